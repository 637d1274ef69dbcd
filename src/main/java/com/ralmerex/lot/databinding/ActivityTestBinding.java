/*
 * Binds the activity_test layout: a LinearLayout root holding 34 required child views. These
 * include the included toolbar, buttons, EditText fields, image and text views, scroll and
 * constraint containers, and the custom ColoringGridView, DKDragView, DragConstraintLayout and
 * FavorLayout. inflate builds the tree and passes its root to bind. bind resolves every id in
 * alphabetical order and returns a binding only when all are present and of the declared type. A
 * missing view stops the walk and raises a NullPointerException carrying that id's resource name,
 * so callers never see a half-filled binding.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.test.ColoringGridView;
import com.ralmerex.lot.ui.test.DKDragView;
import com.ralmerex.lot.utils.view.DragConstraintLayout;
import com.ralmerex.lot.utils.view.FavorLayout;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * Kept private. Callers reach it through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adShowTimeLayout;

  @NonNull
  public final Button adShowTimeRestBtn;

  @NonNull
  public final AppCompatTextView appBaseUrlTxt;

  /**
   * Declared as the custom ColoringGridView, so the view with id color_grid_view must be that
   * class or a subclass. Anything else makes the assignment in bind throw ClassCastException
   * instead of the missing-view NullPointerException.
   */
  @NonNull
  public final ColoringGridView colorGridView;

  @NonNull
  public final Button deviceRunningBtn;

  @NonNull
  public final EditText deviceRunningTime;

  @NonNull
  public final LinearLayout deviceRunningTimeLayout;

  /**
   * Same rule as colorGridView: the views at drag_layout_view and drag_view must be
   * DragConstraintLayout and DKDragView respectively, or bind fails on the cast.
   */
  @NonNull
  public final DragConstraintLayout dragLayoutView;

  @NonNull
  public final DKDragView dragView;

  /**
   * Held as a nested binding, not a View, so the toolbar's own children are reached through
   * includeToolbar rather than through fields of this class.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final EditText playTime;

  @NonNull
  public final Button playTimeBtn;

  @NonNull
  public final LinearLayout playTimeLayout;

  @NonNull
  public final AppCompatTextView testDataContent;

  @NonNull
  public final NestedScrollView testDataContentLayout;

  @NonNull
  public final Button testHideColorGrid;

  @NonNull
  public final AppCompatImageView testKtv1;

  @NonNull
  public final AppCompatImageView testKtv2;

  @NonNull
  public final AppCompatImageView testKtv3;

  /**
   * testKtvOpenBtn is typed AppCompatImageView, not Button, so the view with that id must be an
   * image view even though its name ends in Btn.
   */
  @NonNull
  public final AppCompatImageView testKtvOpenBtn;

  @NonNull
  public final Button testStep1ButtonDevelop;

  @NonNull
  public final Button testStep1ButtonTest;

  @NonNull
  public final Button testStep1ButtonUser;

  @NonNull
  public final AppCompatImageView testStep1Img;

  /**
   * The step containers are typed ConstraintLayout. If a layout change puts another ViewGroup at
   * one of these ids, bind breaks at the cast.
   */
  @NonNull
  public final ConstraintLayout testStep1Layout;

  @NonNull
  public final AppCompatTextView testStep1Txt;

  /**
   * The type is FavorLayout while the id reads test_step_develop_flavorLayout. bind matches by id
   * only, so the spelling difference has no effect, but the view itself must be a FavorLayout.
   */
  @NonNull
  public final FavorLayout testStepDevelopFlavorLayout;

  @NonNull
  public final AppCompatImageView testStepDevelopImage;

  @NonNull
  public final ConstraintLayout testStepDevelopLayout;

  @NonNull
  public final AppCompatTextView testStepDevelopMsg;

  @NonNull
  public final AppCompatImageView testStepDevelopZan;

  @NonNull
  public final ConstraintLayout testStepTestLayout;

  @NonNull
  public final AppCompatImageView testStepUserImage;

  @NonNull
  public final ConstraintLayout testStepUserLayout;

  /**
   * Takes the root plus the 34 child views in field order. Arguments are positional, and several
   * share a type, such as the seven Button and eight AppCompatImageView parameters. Reordering
   * them here or in bind's call would compile and silently swap views.
   */
  private ActivityTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adShowTimeLayout, @NonNull Button adShowTimeRestBtn,
      @NonNull AppCompatTextView appBaseUrlTxt, @NonNull ColoringGridView colorGridView,
      @NonNull Button deviceRunningBtn, @NonNull EditText deviceRunningTime,
      @NonNull LinearLayout deviceRunningTimeLayout, @NonNull DragConstraintLayout dragLayoutView,
      @NonNull DKDragView dragView, @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull EditText playTime, @NonNull Button playTimeBtn,
      @NonNull LinearLayout playTimeLayout, @NonNull AppCompatTextView testDataContent,
      @NonNull NestedScrollView testDataContentLayout, @NonNull Button testHideColorGrid,
      @NonNull AppCompatImageView testKtv1, @NonNull AppCompatImageView testKtv2,
      @NonNull AppCompatImageView testKtv3, @NonNull AppCompatImageView testKtvOpenBtn,
      @NonNull Button testStep1ButtonDevelop, @NonNull Button testStep1ButtonTest,
      @NonNull Button testStep1ButtonUser, @NonNull AppCompatImageView testStep1Img,
      @NonNull ConstraintLayout testStep1Layout, @NonNull AppCompatTextView testStep1Txt,
      @NonNull FavorLayout testStepDevelopFlavorLayout,
      @NonNull AppCompatImageView testStepDevelopImage,
      @NonNull ConstraintLayout testStepDevelopLayout,
      @NonNull AppCompatTextView testStepDevelopMsg, @NonNull AppCompatImageView testStepDevelopZan,
      @NonNull ConstraintLayout testStepTestLayout, @NonNull AppCompatImageView testStepUserImage,
      @NonNull ConstraintLayout testStepUserLayout) {
    this.rootView = rootView;
    this.adShowTimeLayout = adShowTimeLayout;
    this.adShowTimeRestBtn = adShowTimeRestBtn;
    this.appBaseUrlTxt = appBaseUrlTxt;
    this.colorGridView = colorGridView;
    this.deviceRunningBtn = deviceRunningBtn;
    this.deviceRunningTime = deviceRunningTime;
    this.deviceRunningTimeLayout = deviceRunningTimeLayout;
    this.dragLayoutView = dragLayoutView;
    this.dragView = dragView;
    this.includeToolbar = includeToolbar;
    this.playTime = playTime;
    this.playTimeBtn = playTimeBtn;
    this.playTimeLayout = playTimeLayout;
    this.testDataContent = testDataContent;
    this.testDataContentLayout = testDataContentLayout;
    this.testHideColorGrid = testHideColorGrid;
    this.testKtv1 = testKtv1;
    this.testKtv2 = testKtv2;
    this.testKtv3 = testKtv3;
    this.testKtvOpenBtn = testKtvOpenBtn;
    this.testStep1ButtonDevelop = testStep1ButtonDevelop;
    this.testStep1ButtonTest = testStep1ButtonTest;
    this.testStep1ButtonUser = testStep1ButtonUser;
    this.testStep1Img = testStep1Img;
    this.testStep1Layout = testStep1Layout;
    this.testStep1Txt = testStep1Txt;
    this.testStepDevelopFlavorLayout = testStepDevelopFlavorLayout;
    this.testStepDevelopImage = testStepDevelopImage;
    this.testStepDevelopLayout = testStepDevelopLayout;
    this.testStepDevelopMsg = testStepDevelopMsg;
    this.testStepDevelopZan = testStepDevelopZan;
    this.testStepTestLayout = testStepTestLayout;
    this.testStepUserImage = testStepUserImage;
    this.testStepUserLayout = testStepUserLayout;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach. The root's XML
    // layout params then have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here even when attaching. With true, inflate would return the parent, and
    // bind would search the parent's tree and cast the parent to LinearLayout. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // The label and the later local String share the name missingId. Java keeps labels and
    // variables in separate namespaces, so they do not clash.
    missingId: {
      id = R.id.ad_show_time_layout;
      // findChildViewById returns a generic type, so this assignment itself performs the cast. A
      // view of another class at this id throws ClassCastException, while an absent id gives null
      // and leaves the block.
      LinearLayout adShowTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (adShowTimeLayout == null) {
        break missingId;
      }

      id = R.id.ad_show_time_rest_btn;
      Button adShowTimeRestBtn = ViewBindings.findChildViewById(rootView, id);
      if (adShowTimeRestBtn == null) {
        break missingId;
      }

      id = R.id.app_base_url_txt;
      AppCompatTextView appBaseUrlTxt = ViewBindings.findChildViewById(rootView, id);
      if (appBaseUrlTxt == null) {
        break missingId;
      }

      id = R.id.color_grid_view;
      ColoringGridView colorGridView = ViewBindings.findChildViewById(rootView, id);
      if (colorGridView == null) {
        break missingId;
      }

      id = R.id.device_running_btn;
      Button deviceRunningBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceRunningBtn == null) {
        break missingId;
      }

      id = R.id.device_running_time;
      EditText deviceRunningTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceRunningTime == null) {
        break missingId;
      }

      id = R.id.device_running_time_layout;
      LinearLayout deviceRunningTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceRunningTimeLayout == null) {
        break missingId;
      }

      id = R.id.drag_layout_view;
      DragConstraintLayout dragLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (dragLayoutView == null) {
        break missingId;
      }

      id = R.id.drag_view;
      DKDragView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      // Looked up as a plain View and only checked for presence before
      // IncludeToolbarLayoutBinding.bind takes it. The toolbar's inner views are not searched in
      // this method.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.play_time;
      EditText playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.play_time_btn;
      Button playTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (playTimeBtn == null) {
        break missingId;
      }

      id = R.id.play_time_layout;
      LinearLayout playTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (playTimeLayout == null) {
        break missingId;
      }

      id = R.id.test_data_content;
      AppCompatTextView testDataContent = ViewBindings.findChildViewById(rootView, id);
      if (testDataContent == null) {
        break missingId;
      }

      id = R.id.test_data_content_layout;
      NestedScrollView testDataContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (testDataContentLayout == null) {
        break missingId;
      }

      id = R.id.test_hide_color_grid;
      Button testHideColorGrid = ViewBindings.findChildViewById(rootView, id);
      if (testHideColorGrid == null) {
        break missingId;
      }

      // Lookups continue in id order. If test_ktv_2 and test_step_user_layout are both absent, the
      // walk stops at test_ktv_2, and only that name reaches the exception.
      id = R.id.test_ktv_1;
      AppCompatImageView testKtv1 = ViewBindings.findChildViewById(rootView, id);
      if (testKtv1 == null) {
        break missingId;
      }

      id = R.id.test_ktv_2;
      AppCompatImageView testKtv2 = ViewBindings.findChildViewById(rootView, id);
      if (testKtv2 == null) {
        break missingId;
      }

      id = R.id.test_ktv_3;
      AppCompatImageView testKtv3 = ViewBindings.findChildViewById(rootView, id);
      if (testKtv3 == null) {
        break missingId;
      }

      id = R.id.test_ktv_open_btn;
      AppCompatImageView testKtvOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (testKtvOpenBtn == null) {
        break missingId;
      }

      id = R.id.test_step_1_button_develop;
      Button testStep1ButtonDevelop = ViewBindings.findChildViewById(rootView, id);
      if (testStep1ButtonDevelop == null) {
        break missingId;
      }

      id = R.id.test_step_1_button_test;
      Button testStep1ButtonTest = ViewBindings.findChildViewById(rootView, id);
      if (testStep1ButtonTest == null) {
        break missingId;
      }

      id = R.id.test_step_1_button_user;
      Button testStep1ButtonUser = ViewBindings.findChildViewById(rootView, id);
      if (testStep1ButtonUser == null) {
        break missingId;
      }

      id = R.id.test_step_1_img;
      AppCompatImageView testStep1Img = ViewBindings.findChildViewById(rootView, id);
      if (testStep1Img == null) {
        break missingId;
      }

      id = R.id.test_step_1_layout;
      ConstraintLayout testStep1Layout = ViewBindings.findChildViewById(rootView, id);
      if (testStep1Layout == null) {
        break missingId;
      }

      id = R.id.test_step_1_txt;
      AppCompatTextView testStep1Txt = ViewBindings.findChildViewById(rootView, id);
      if (testStep1Txt == null) {
        break missingId;
      }

      id = R.id.test_step_develop_flavorLayout;
      FavorLayout testStepDevelopFlavorLayout = ViewBindings.findChildViewById(rootView, id);
      if (testStepDevelopFlavorLayout == null) {
        break missingId;
      }

      id = R.id.test_step_develop_image;
      AppCompatImageView testStepDevelopImage = ViewBindings.findChildViewById(rootView, id);
      if (testStepDevelopImage == null) {
        break missingId;
      }

      id = R.id.test_step_develop_layout;
      ConstraintLayout testStepDevelopLayout = ViewBindings.findChildViewById(rootView, id);
      if (testStepDevelopLayout == null) {
        break missingId;
      }

      id = R.id.test_step_develop_msg;
      AppCompatTextView testStepDevelopMsg = ViewBindings.findChildViewById(rootView, id);
      if (testStepDevelopMsg == null) {
        break missingId;
      }

      id = R.id.test_step_develop_zan;
      AppCompatImageView testStepDevelopZan = ViewBindings.findChildViewById(rootView, id);
      if (testStepDevelopZan == null) {
        break missingId;
      }

      id = R.id.test_step_test_layout;
      ConstraintLayout testStepTestLayout = ViewBindings.findChildViewById(rootView, id);
      if (testStepTestLayout == null) {
        break missingId;
      }

      id = R.id.test_step_user_image;
      AppCompatImageView testStepUserImage = ViewBindings.findChildViewById(rootView, id);
      if (testStepUserImage == null) {
        break missingId;
      }

      id = R.id.test_step_user_layout;
      ConstraintLayout testStepUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (testStepUserLayout == null) {
        break missingId;
      }

      // Only reached when all 34 lookups succeeded. The cast of rootView is the last check and
      // throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityTestBinding((LinearLayout) rootView, adShowTimeLayout, adShowTimeRestBtn,
          appBaseUrlTxt, colorGridView, deviceRunningBtn, deviceRunningTime,
          deviceRunningTimeLayout, dragLayoutView, dragView, binding_includeToolbar, playTime,
          playTimeBtn, playTimeLayout, testDataContent, testDataContentLayout, testHideColorGrid,
          testKtv1, testKtv2, testKtv3, testKtvOpenBtn, testStep1ButtonDevelop, testStep1ButtonTest,
          testStep1ButtonUser, testStep1Img, testStep1Layout, testStep1Txt,
          testStepDevelopFlavorLayout, testStepDevelopImage, testStepDevelopLayout,
          testStepDevelopMsg, testStepDevelopZan, testStepTestLayout, testStepUserImage,
          testStepUserLayout);
    }
    // getResourceName gives the package:id/name form of whichever id was assigned last, for
    // example ending in id/test_step_1_txt if that view is absent. Because of this throw, a
    // binding that is returned never holds a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

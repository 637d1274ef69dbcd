/*
 * Binds the main screen's layout. inflate expands R.layout.activity_main, and bind finds the four
 * bottom-menu radio buttons, their RadioGroup, the mainBottomMenuMessageRedPoint text view, the
 * content FrameLayout and a ViewStub, then passes them to the private constructor. No included
 * layouts are bound here, and every lookup uses a plain break. The first absent id in declaration
 * order is therefore the one reported in the NullPointerException. All fields are final once the
 * binding is built.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each menu button is looked up from rootView on its own, not through mainBottomMenuLayout, so
   * it is found wherever it sits in the tree.
   */
  @NonNull
  public final RadioButton mainBottomMenu1;

  @NonNull
  public final RadioButton mainBottomMenu2;

  @NonNull
  public final RadioButton mainBottomMenu3;

  @NonNull
  public final RadioButton mainBottomMenu4;

  @NonNull
  public final RadioGroup mainBottomMenuLayout;

  @NonNull
  public final AppCompatTextView mainBottomMenuMessageRedPoint;

  @NonNull
  public final FrameLayout mainContentLayout;

  /**
   * Refers to the ViewStub itself. Once the stub is inflated, it is removed from the hierarchy, so
   * this field then points at a detached view and not at what the stub inflated.
   */
  @NonNull
  public final ViewStub mainGuideVS;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton mainBottomMenu1, @NonNull RadioButton mainBottomMenu2,
      @NonNull RadioButton mainBottomMenu3, @NonNull RadioButton mainBottomMenu4,
      @NonNull RadioGroup mainBottomMenuLayout,
      @NonNull AppCompatTextView mainBottomMenuMessageRedPoint,
      @NonNull FrameLayout mainContentLayout, @NonNull ViewStub mainGuideVS) {
    this.rootView = rootView;
    this.mainBottomMenu1 = mainBottomMenu1;
    this.mainBottomMenu2 = mainBottomMenu2;
    this.mainBottomMenu3 = mainBottomMenu3;
    this.mainBottomMenu4 = mainBottomMenu4;
    this.mainBottomMenuLayout = mainBottomMenuLayout;
    this.mainBottomMenuMessageRedPoint = mainBottomMenuMessageRedPoint;
    this.mainContentLayout = mainContentLayout;
    this.mainGuideVS = mainGuideVS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned and reaches bind. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // Lookups run in declaration order, and the first one that returns null ends the block.
    missingId: {
      id = R.id.main_bottom_menu_1;
      RadioButton mainBottomMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomMenu1 == null) {
        break missingId;
      }

      id = R.id.main_bottom_menu_2;
      RadioButton mainBottomMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomMenu2 == null) {
        break missingId;
      }

      id = R.id.main_bottom_menu_3;
      RadioButton mainBottomMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomMenu3 == null) {
        break missingId;
      }

      id = R.id.main_bottom_menu_4;
      RadioButton mainBottomMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomMenu4 == null) {
        break missingId;
      }

      id = R.id.main_bottom_menu_layout;
      RadioGroup mainBottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.main_bottom_menu_message_red_point;
      AppCompatTextView mainBottomMenuMessageRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomMenuMessageRedPoint == null) {
        break missingId;
      }

      id = R.id.main_content_layout;
      FrameLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      // Looked up last, so a missing stub is reported only when every other view is present.
      id = R.id.main_guide_VS;
      ViewStub mainGuideVS = ViewBindings.findChildViewById(rootView, id);
      if (mainGuideVS == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, mainBottomMenu1, mainBottomMenu2,
          mainBottomMenu3, mainBottomMenu4, mainBottomMenuLayout, mainBottomMenuMessageRedPoint,
          mainContentLayout, mainGuideVS);
    }
    // For example, if main_bottom_menu_3 is absent, buttons 1 and 2 are found and the break leaves
    // id as R.id.main_bottom_menu_3. The message then ends with a name of the form
    // package:id/main_bottom_menu_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_ai_intelligent_recognition_detail layout, so
 * callers reach them through fields instead of repeated lookups. Either inflate overload creates
 * the layout and hands its root to bind. bind looks up every required view by id in a fixed order
 * and builds the only instance through the private constructor. All fields are final and set once,
 * and the object does no further work after construction. A missing view ends bind with a
 * NullPointerException naming the first id not found, so a partly filled binding is never
 * returned.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundImageView;
import com.ralmerex.lot.utils.view.RoundRelativeLayout;

public final class ActivityAiIntelligentRecognitionDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private, so it is reached only through getRoot, which
   * narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView aiIntelligentDetailBuy;

  @NonNull
  public final RoundImageView aiIntelligentDetailDeviceImage;

  @NonNull
  public final AppCompatTextView aiIntelligentDetailDeviceName;

  @NonNull
  public final AppCompatImageView aiIntelligentDetailDifferentImage;

  @NonNull
  public final AppCompatTextView aiIntelligentDetailDifferentTitle;

  @NonNull
  public final RoundRelativeLayout aiIntelligentDetailInfoLayout;

  /**
   * ConstraintLayout helper that acts on the views it references as a group; it sits in the
   * hierarchy like any other view, so bind finds and checks it the same way.
   */
  @NonNull
  public final Layer aiIntelligentDetailMenuInfoLayer;

  /**
   * ConstraintLayout Flow helper, which positions the views it references rather than drawing
   * content of its own.
   */
  @NonNull
  public final Flow aiIntelligentDetailMenuInfoLayout;

  @NonNull
  public final AppCompatTextView aiIntelligentDetailQuestion;

  @NonNull
  public final AppCompatTextView aiIntelligentDetailSetMealDate;

  @NonNull
  public final AppCompatTextView aiIntelligentDetailSetMealName;

  @NonNull
  public final AppCompatImageView aiIntelligentDetailSetMealSetting;

  @NonNull
  public final AppCompatTextView aiIntelligentDetailSetMealStatus;

  @NonNull
  public final AppCompatTextView aiIntelligentDetailVipTxt;

  @NonNull
  public final AppCompatTextView iconAiIntelligent1;

  @NonNull
  public final AppCompatTextView iconAiIntelligent2;

  @NonNull
  public final AppCompatTextView iconAiIntelligent3;

  @NonNull
  public final AppCompatTextView iconAiIntelligent4;

  @NonNull
  public final AppCompatTextView iconAiIntelligent5;

  @NonNull
  public final AppCompatTextView iconAiIntelligent6;

  /**
   * Binding of the included toolbar layout, not a View; the toolbar's own views are reached
   * through this nested object.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Only bind calls this, after every lookup has succeeded, so each stored argument is non-null.
   */
  private ActivityAiIntelligentRecognitionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView aiIntelligentDetailBuy,
      @NonNull RoundImageView aiIntelligentDetailDeviceImage,
      @NonNull AppCompatTextView aiIntelligentDetailDeviceName,
      @NonNull AppCompatImageView aiIntelligentDetailDifferentImage,
      @NonNull AppCompatTextView aiIntelligentDetailDifferentTitle,
      @NonNull RoundRelativeLayout aiIntelligentDetailInfoLayout,
      @NonNull Layer aiIntelligentDetailMenuInfoLayer,
      @NonNull Flow aiIntelligentDetailMenuInfoLayout,
      @NonNull AppCompatTextView aiIntelligentDetailQuestion,
      @NonNull AppCompatTextView aiIntelligentDetailSetMealDate,
      @NonNull AppCompatTextView aiIntelligentDetailSetMealName,
      @NonNull AppCompatImageView aiIntelligentDetailSetMealSetting,
      @NonNull AppCompatTextView aiIntelligentDetailSetMealStatus,
      @NonNull AppCompatTextView aiIntelligentDetailVipTxt,
      @NonNull AppCompatTextView iconAiIntelligent1, @NonNull AppCompatTextView iconAiIntelligent2,
      @NonNull AppCompatTextView iconAiIntelligent3, @NonNull AppCompatTextView iconAiIntelligent4,
      @NonNull AppCompatTextView iconAiIntelligent5, @NonNull AppCompatTextView iconAiIntelligent6,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.aiIntelligentDetailBuy = aiIntelligentDetailBuy;
    this.aiIntelligentDetailDeviceImage = aiIntelligentDetailDeviceImage;
    this.aiIntelligentDetailDeviceName = aiIntelligentDetailDeviceName;
    this.aiIntelligentDetailDifferentImage = aiIntelligentDetailDifferentImage;
    this.aiIntelligentDetailDifferentTitle = aiIntelligentDetailDifferentTitle;
    this.aiIntelligentDetailInfoLayout = aiIntelligentDetailInfoLayout;
    this.aiIntelligentDetailMenuInfoLayer = aiIntelligentDetailMenuInfoLayer;
    this.aiIntelligentDetailMenuInfoLayout = aiIntelligentDetailMenuInfoLayout;
    this.aiIntelligentDetailQuestion = aiIntelligentDetailQuestion;
    this.aiIntelligentDetailSetMealDate = aiIntelligentDetailSetMealDate;
    this.aiIntelligentDetailSetMealName = aiIntelligentDetailSetMealName;
    this.aiIntelligentDetailSetMealSetting = aiIntelligentDetailSetMealSetting;
    this.aiIntelligentDetailSetMealStatus = aiIntelligentDetailSetMealStatus;
    this.aiIntelligentDetailVipTxt = aiIntelligentDetailVipTxt;
    this.iconAiIntelligent1 = iconAiIntelligent1;
    this.iconAiIntelligent2 = iconAiIntelligent2;
    this.iconAiIntelligent3 = iconAiIntelligent3;
    this.iconAiIntelligent4 = iconAiIntelligent4;
    this.iconAiIntelligent5 = iconAiIntelligent5;
    this.iconAiIntelligent6 = iconAiIntelligent6;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container; the caller must place getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityAiIntelligentRecognitionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static ActivityAiIntelligentRecognitionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent. It also makes the inflater return the layout's own root rather than parent, which is
    // what bind needs; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_ai_intelligent_recognition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as that root is a LinearLayout holding every
   * required id.
   */
  @NonNull
  public static ActivityAiIntelligentRecognitionDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id of the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw. The checks run in field order and stop at the first miss. For example,
    // if the device name view is absent, the buy and device image lookups succeed, id is then set
    // to R.id.ai_intelligent_detail_device_name, and the break leaves it there for the message.
    missingId: {
      id = R.id.ai_intelligent_detail_buy;
      // findChildViewById searches the views under rootView and returns null instead of throwing
      // when the id is absent. Its generic result is cast to the declared type here, so a view of
      // another class carrying this id fails with ClassCastException.
      AppCompatTextView aiIntelligentDetailBuy = ViewBindings.findChildViewById(rootView, id);
      if (aiIntelligentDetailBuy == null) {
        break missingId;
      }

      id = R.id.ai_intelligent_detail_device_image;
      RoundImageView aiIntelligentDetailDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (aiIntelligentDetailDeviceImage == null) {
        break missingId;
      }

      id = R.id.ai_intelligent_detail_device_name;
      AppCompatTextView aiIntelligentDetailDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (aiIntelligentDetailDeviceName == null) {
        break missingId;
      }

      id = R.id.ai_intelligent_detail_different_image;
      AppCompatImageView aiIntelligentDetailDifferentImage = ViewBindings.findChildViewById(rootView, id);
      if (aiIntelligentDetailDifferentImage == null) {
        break missingId;
      }

      id = R.id.ai_intelligent_detail_different_title;
      AppCompatTextView aiIntelligentDetailDifferentTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiIntelligentDetailDifferentTitle == null) {
        break missingId;
      }

      id = R.id.ai_intelligent_detail_info_layout;
      RoundRelativeLayout aiIntelligentDetailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiIntelligentDetailInfoLayout == null) {
        break missingId;
      }

      id = R.id.ai_intelligent_detail_menu_info_layer;
      Layer aiIntelligentDetailMenuInfoLayer = ViewBindings.findChildViewById(rootView, id);
      if (aiIntelligentDetailMenuInfoLayer == null) {
        break missingId;
      }

      id = R.id.ai_intelligent_detail_menu_info_layout;
      Flow aiIntelligentDetailMenuInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiIntelligentDetailMenuInfoLayout == null) {
        break missingId;
      }

      id = R.id.ai_intelligent_detail_question;
      AppCompatTextView aiIntelligentDetailQuestion = ViewBindings.findChildViewById(rootView, id);
      if (aiIntelligentDetailQuestion == null) {
        break missingId;
      }

      id = R.id.ai_intelligent_detail_set_meal_date;
      AppCompatTextView aiIntelligentDetailSetMealDate = ViewBindings.findChildViewById(rootView, id);
      if (aiIntelligentDetailSetMealDate == null) {
        break missingId;
      }

      id = R.id.ai_intelligent_detail_set_meal_name;
      AppCompatTextView aiIntelligentDetailSetMealName = ViewBindings.findChildViewById(rootView, id);
      if (aiIntelligentDetailSetMealName == null) {
        break missingId;
      }

      id = R.id.ai_intelligent_detail_set_meal_setting;
      AppCompatImageView aiIntelligentDetailSetMealSetting = ViewBindings.findChildViewById(rootView, id);
      if (aiIntelligentDetailSetMealSetting == null) {
        break missingId;
      }

      id = R.id.ai_intelligent_detail_set_meal_status;
      AppCompatTextView aiIntelligentDetailSetMealStatus = ViewBindings.findChildViewById(rootView, id);
      if (aiIntelligentDetailSetMealStatus == null) {
        break missingId;
      }

      id = R.id.ai_intelligent_detail_vip_txt;
      AppCompatTextView aiIntelligentDetailVipTxt = ViewBindings.findChildViewById(rootView, id);
      if (aiIntelligentDetailVipTxt == null) {
        break missingId;
      }

      id = R.id.icon_ai_intelligent_1;
      AppCompatTextView iconAiIntelligent1 = ViewBindings.findChildViewById(rootView, id);
      if (iconAiIntelligent1 == null) {
        break missingId;
      }

      id = R.id.icon_ai_intelligent_2;
      AppCompatTextView iconAiIntelligent2 = ViewBindings.findChildViewById(rootView, id);
      if (iconAiIntelligent2 == null) {
        break missingId;
      }

      id = R.id.icon_ai_intelligent_3;
      AppCompatTextView iconAiIntelligent3 = ViewBindings.findChildViewById(rootView, id);
      if (iconAiIntelligent3 == null) {
        break missingId;
      }

      id = R.id.icon_ai_intelligent_4;
      AppCompatTextView iconAiIntelligent4 = ViewBindings.findChildViewById(rootView, id);
      if (iconAiIntelligent4 == null) {
        break missingId;
      }

      id = R.id.icon_ai_intelligent_5;
      AppCompatTextView iconAiIntelligent5 = ViewBindings.findChildViewById(rootView, id);
      if (iconAiIntelligent5 == null) {
        break missingId;
      }

      id = R.id.icon_ai_intelligent_6;
      AppCompatTextView iconAiIntelligent6 = ViewBindings.findChildViewById(rootView, id);
      if (iconAiIntelligent6 == null) {
        break missingId;
      }

      // An id set on an include tag is given to the included layout's root, so this finds the
      // toolbar layout's root as a plain View.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Resolving the toolbar's own children is handed to IncludeToolbarLayoutBinding.bind, which
      // runs only after every view of this layout has been found.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The cast requires the root passed to bind to be a LinearLayout, the type held by rootView
      // and returned by getRoot.
      return new ActivityAiIntelligentRecognitionDetailBinding((LinearLayout) rootView,
          aiIntelligentDetailBuy, aiIntelligentDetailDeviceImage, aiIntelligentDetailDeviceName,
          aiIntelligentDetailDifferentImage, aiIntelligentDetailDifferentTitle,
          aiIntelligentDetailInfoLayout, aiIntelligentDetailMenuInfoLayer,
          aiIntelligentDetailMenuInfoLayout, aiIntelligentDetailQuestion,
          aiIntelligentDetailSetMealDate, aiIntelligentDetailSetMealName,
          aiIntelligentDetailSetMealSetting, aiIntelligentDetailSetMealStatus,
          aiIntelligentDetailVipTxt, iconAiIntelligent1, iconAiIntelligent2, iconAiIntelligent3,
          iconAiIntelligent4, iconAiIntelligent5, iconAiIntelligent6, binding_includeToolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message. The String missingId does not clash with the label
    // of the same name, because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view, even when later ones are missing too; because
    // the exception is unchecked, callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated activity_ai_summary_detail layout in an object whose final fields give typed
 * access to its views, so callers need no repeated lookups or casts. An instance comes either from
 * inflate, which builds the view tree from the layout resource and can add it to a parent, or from
 * bind, which works on a tree that already exists. Both paths end in bind, which finds every
 * required view before the private constructor runs, so a constructed binding never holds a null
 * view. The included toolbar is exposed as its own nested binding rather than as a plain View.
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

/**
 * Every field is final and is set exactly once in the constructor, so an instance always refers to
 * the views it was built from.
 */
public final class ActivityAiSummaryDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; this is
   * the top of the tree a caller places on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Layer and Flow are ConstraintLayout helpers that act on other views referenced by id rather
   * than holding them as children, so the views they affect are not reachable through these two
   * fields.
   */
  @NonNull
  public final Layer aiIntelligentDetailMenuInfoLayer;

  @NonNull
  public final AppCompatTextView aiSummaryDetailBuy;

  @NonNull
  public final AppCompatTextView aiSummaryDetailBuyTip;

  /**
   * bind only checks that a view with the matching id exists and assigns it to this declared type;
   * the behaviour of RoundImageView and RoundRelativeLayout is not relied on here.
   */
  @NonNull
  public final RoundImageView aiSummaryDetailDeviceImage;

  @NonNull
  public final AppCompatTextView aiSummaryDetailDeviceName;

  @NonNull
  public final AppCompatImageView aiSummaryDetailDifferentImage;

  @NonNull
  public final AppCompatTextView aiSummaryDetailDifferentTitle;

  @NonNull
  public final RoundRelativeLayout aiSummaryDetailInfoLayout;

  @NonNull
  public final Flow aiSummaryDetailMenuInfoLayout;

  @NonNull
  public final AppCompatTextView aiSummaryDetailQuestion;

  @NonNull
  public final AppCompatTextView aiSummaryDetailSetMealDate;

  @NonNull
  public final AppCompatTextView aiSummaryDetailSetMealName;

  @NonNull
  public final AppCompatImageView aiSummaryDetailSetMealSetting;

  @NonNull
  public final AppCompatTextView aiSummaryDetailSetMealStatus;

  @NonNull
  public final AppCompatTextView aiSummaryDetailVipTxt;

  /**
   * The six iconAiSummary fields are separate views, one for each id from icon_ai_summary_1 to
   * icon_ai_summary_6, and bind looks up and checks each one on its own.
   */
  @NonNull
  public final AppCompatTextView iconAiSummary1;

  @NonNull
  public final AppCompatTextView iconAiSummary2;

  @NonNull
  public final AppCompatTextView iconAiSummary3;

  @NonNull
  public final AppCompatTextView iconAiSummary4;

  @NonNull
  public final AppCompatTextView iconAiSummary5;

  @NonNull
  public final AppCompatTextView iconAiSummary6;

  /**
   * Nested binding built in bind from the view carrying the include_toolbar id; the toolbar's own
   * views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Private so that bind is the only way to create an instance, which guarantees that every
   * argument has already passed its null check.
   */
  private ActivityAiSummaryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Layer aiIntelligentDetailMenuInfoLayer,
      @NonNull AppCompatTextView aiSummaryDetailBuy, @NonNull AppCompatTextView aiSummaryDetailBuyTip,
      @NonNull RoundImageView aiSummaryDetailDeviceImage,
      @NonNull AppCompatTextView aiSummaryDetailDeviceName,
      @NonNull AppCompatImageView aiSummaryDetailDifferentImage,
      @NonNull AppCompatTextView aiSummaryDetailDifferentTitle,
      @NonNull RoundRelativeLayout aiSummaryDetailInfoLayout,
      @NonNull Flow aiSummaryDetailMenuInfoLayout,
      @NonNull AppCompatTextView aiSummaryDetailQuestion,
      @NonNull AppCompatTextView aiSummaryDetailSetMealDate,
      @NonNull AppCompatTextView aiSummaryDetailSetMealName,
      @NonNull AppCompatImageView aiSummaryDetailSetMealSetting,
      @NonNull AppCompatTextView aiSummaryDetailSetMealStatus,
      @NonNull AppCompatTextView aiSummaryDetailVipTxt, @NonNull AppCompatTextView iconAiSummary1,
      @NonNull AppCompatTextView iconAiSummary2, @NonNull AppCompatTextView iconAiSummary3,
      @NonNull AppCompatTextView iconAiSummary4, @NonNull AppCompatTextView iconAiSummary5,
      @NonNull AppCompatTextView iconAiSummary6,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.aiIntelligentDetailMenuInfoLayer = aiIntelligentDetailMenuInfoLayer;
    this.aiSummaryDetailBuy = aiSummaryDetailBuy;
    this.aiSummaryDetailBuyTip = aiSummaryDetailBuyTip;
    this.aiSummaryDetailDeviceImage = aiSummaryDetailDeviceImage;
    this.aiSummaryDetailDeviceName = aiSummaryDetailDeviceName;
    this.aiSummaryDetailDifferentImage = aiSummaryDetailDifferentImage;
    this.aiSummaryDetailDifferentTitle = aiSummaryDetailDifferentTitle;
    this.aiSummaryDetailInfoLayout = aiSummaryDetailInfoLayout;
    this.aiSummaryDetailMenuInfoLayout = aiSummaryDetailMenuInfoLayout;
    this.aiSummaryDetailQuestion = aiSummaryDetailQuestion;
    this.aiSummaryDetailSetMealDate = aiSummaryDetailSetMealDate;
    this.aiSummaryDetailSetMealName = aiSummaryDetailSetMealName;
    this.aiSummaryDetailSetMealSetting = aiSummaryDetailSetMealSetting;
    this.aiSummaryDetailSetMealStatus = aiSummaryDetailSetMealStatus;
    this.aiSummaryDetailVipTxt = aiSummaryDetailVipTxt;
    this.iconAiSummary1 = iconAiSummary1;
    this.iconAiSummary2 = iconAiSummary2;
    this.iconAiSummary3 = iconAiSummary3;
    this.iconAiSummary4 = iconAiSummary4;
    this.iconAiSummary5 = iconAiSummary5;
    this.iconAiSummary6 = iconAiSummary6;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and LayoutInflater has no container to turn the root
    // element's layout attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so LayoutInflater can build layout
    // params that match the parent's type. Attaching is done separately below so that the returned
    // View is the layout root itself; with attachToRoot true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_ai_summary_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiSummaryDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error path then reports.
    int id;
    // The labeled block works as a forward jump: any lookup that returns null breaks out to the
    // error path, and the return inside runs only if all twenty-two lookups succeed.
    missingId: {
      id = R.id.ai_intelligent_detail_menu_info_layer;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared variable type, so a view of the wrong class with this id
      // throws ClassCastException here instead of returning null.
      Layer aiIntelligentDetailMenuInfoLayer = ViewBindings.findChildViewById(rootView, id);
      if (aiIntelligentDetailMenuInfoLayer == null) {
        break missingId;
      }

      id = R.id.ai_summary_detail_buy;
      AppCompatTextView aiSummaryDetailBuy = ViewBindings.findChildViewById(rootView, id);
      if (aiSummaryDetailBuy == null) {
        break missingId;
      }

      id = R.id.ai_summary_detail_buy_tip;
      AppCompatTextView aiSummaryDetailBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (aiSummaryDetailBuyTip == null) {
        break missingId;
      }

      id = R.id.ai_summary_detail_device_image;
      RoundImageView aiSummaryDetailDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (aiSummaryDetailDeviceImage == null) {
        break missingId;
      }

      id = R.id.ai_summary_detail_device_name;
      AppCompatTextView aiSummaryDetailDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (aiSummaryDetailDeviceName == null) {
        break missingId;
      }

      id = R.id.ai_summary_detail_different_image;
      AppCompatImageView aiSummaryDetailDifferentImage = ViewBindings.findChildViewById(rootView, id);
      if (aiSummaryDetailDifferentImage == null) {
        break missingId;
      }

      id = R.id.ai_summary_detail_different_title;
      AppCompatTextView aiSummaryDetailDifferentTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiSummaryDetailDifferentTitle == null) {
        break missingId;
      }

      id = R.id.ai_summary_detail_info_layout;
      RoundRelativeLayout aiSummaryDetailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiSummaryDetailInfoLayout == null) {
        break missingId;
      }

      id = R.id.ai_summary_detail_menu_info_layout;
      Flow aiSummaryDetailMenuInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiSummaryDetailMenuInfoLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first in this
      // sequence is reported. For example, if both ai_summary_detail_question and
      // icon_ai_summary_3 are absent, the break happens here, id stays at
      // R.id.ai_summary_detail_question, and that name appears in the message.
      id = R.id.ai_summary_detail_question;
      AppCompatTextView aiSummaryDetailQuestion = ViewBindings.findChildViewById(rootView, id);
      if (aiSummaryDetailQuestion == null) {
        break missingId;
      }

      id = R.id.ai_summary_detail_set_meal_date;
      AppCompatTextView aiSummaryDetailSetMealDate = ViewBindings.findChildViewById(rootView, id);
      if (aiSummaryDetailSetMealDate == null) {
        break missingId;
      }

      id = R.id.ai_summary_detail_set_meal_name;
      AppCompatTextView aiSummaryDetailSetMealName = ViewBindings.findChildViewById(rootView, id);
      if (aiSummaryDetailSetMealName == null) {
        break missingId;
      }

      id = R.id.ai_summary_detail_set_meal_setting;
      AppCompatImageView aiSummaryDetailSetMealSetting = ViewBindings.findChildViewById(rootView, id);
      if (aiSummaryDetailSetMealSetting == null) {
        break missingId;
      }

      id = R.id.ai_summary_detail_set_meal_status;
      AppCompatTextView aiSummaryDetailSetMealStatus = ViewBindings.findChildViewById(rootView, id);
      if (aiSummaryDetailSetMealStatus == null) {
        break missingId;
      }

      id = R.id.ai_summary_detail_vip_txt;
      AppCompatTextView aiSummaryDetailVipTxt = ViewBindings.findChildViewById(rootView, id);
      if (aiSummaryDetailVipTxt == null) {
        break missingId;
      }

      id = R.id.icon_ai_summary_1;
      AppCompatTextView iconAiSummary1 = ViewBindings.findChildViewById(rootView, id);
      if (iconAiSummary1 == null) {
        break missingId;
      }

      id = R.id.icon_ai_summary_2;
      AppCompatTextView iconAiSummary2 = ViewBindings.findChildViewById(rootView, id);
      if (iconAiSummary2 == null) {
        break missingId;
      }

      id = R.id.icon_ai_summary_3;
      AppCompatTextView iconAiSummary3 = ViewBindings.findChildViewById(rootView, id);
      if (iconAiSummary3 == null) {
        break missingId;
      }

      id = R.id.icon_ai_summary_4;
      AppCompatTextView iconAiSummary4 = ViewBindings.findChildViewById(rootView, id);
      if (iconAiSummary4 == null) {
        break missingId;
      }

      id = R.id.icon_ai_summary_5;
      AppCompatTextView iconAiSummary5 = ViewBindings.findChildViewById(rootView, id);
      if (iconAiSummary5 == null) {
        break missingId;
      }

      id = R.id.icon_ai_summary_6;
      AppCompatTextView iconAiSummary6 = ViewBindings.findChildViewById(rootView, id);
      if (iconAiSummary6 == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Fetched as a plain View rather than a concrete widget, because it is turned into a binding
      // object on the next step instead of being stored directly.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // If IncludeToolbarLayoutBinding.bind throws, the exception propagates as it is; only the
      // null check above goes through the missing-view message.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The cast assumes the layout's top-level element is a LinearLayout. Any other root type
      // throws ClassCastException here, after all the child lookups have already passed.
      return new ActivityAiSummaryDetailBinding((LinearLayout) rootView,
          aiIntelligentDetailMenuInfoLayer, aiSummaryDetailBuy, aiSummaryDetailBuyTip,
          aiSummaryDetailDeviceImage, aiSummaryDetailDeviceName, aiSummaryDetailDifferentImage,
          aiSummaryDetailDifferentTitle, aiSummaryDetailInfoLayout, aiSummaryDetailMenuInfoLayout,
          aiSummaryDetailQuestion, aiSummaryDetailSetMealDate, aiSummaryDetailSetMealName,
          aiSummaryDetailSetMealSetting, aiSummaryDetailSetMealStatus, aiSummaryDetailVipTxt,
          iconAiSummary1, iconAiSummary2, iconAiSummary3, iconAiSummary4, iconAiSummary5,
          iconAiSummary6, binding_includeToolbar);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource
    // name, so the message identifies the layout entry instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

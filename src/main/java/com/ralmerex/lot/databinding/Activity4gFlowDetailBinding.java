/*
 * Wraps the activity_4g_flow_detail layout in an object that holds one typed, non-null reference
 * for each required view, so callers use fields instead of repeated lookups. Either inflate method
 * builds the view tree and passes its root to bind. bind looks up each required id below that root
 * in a fixed order and, once all are found, hands them to the private constructor. A missing view
 * ends bind with a NullPointerException that names its id, so a returned instance always has every
 * field set. The toolbar include is kept as its own IncludeToolbarLayoutBinding, not as a raw
 * View.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

/**
 * The constructor is private, so instances come only from bind. All fields are final, so a binding
 * keeps pointing at the views it was built with even if the tree changes later.
 */
public final class Activity4gFlowDetailBinding implements ViewBinding {
  /**
   * It is private and exposed through getRoot. Its type is LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cloudServiceDetailMenuInfoLayout;

  @NonNull
  public final ConstraintLayout flow4gCurrentSetMealLayout;

  @NonNull
  public final AppCompatTextView flow4gCurrentSetMealNotBuy;

  @NonNull
  public final LinearLayout flow4gCurrentSetMealTitleLayout;

  @NonNull
  public final RelativeLayout flow4gDetailContentLayout;

  @NonNull
  public final AppCompatTextView flow4gDetailInfoBuyBtn;

  @NonNull
  public final AppCompatTextView flow4gDetailInfoCardNo;

  @NonNull
  public final AppCompatTextView flow4gDetailInfoCardState;

  @NonNull
  public final AppCompatImageView flow4gDetailInfoCopyCardNo;

  @NonNull
  public final AppCompatSeekBar flow4gDetailInfoFlowInfoSeekbar;

  @NonNull
  public final ConstraintLayout flow4gDetailInfoLayout;

  @NonNull
  public final AppCompatTextView flow4gDetailInfoRefreshBtn;

  @NonNull
  public final AppCompatTextView flow4gDetailInfoRefreshTip;

  @NonNull
  public final AppCompatTextView flow4gDetailInfoSetMealName;

  @NonNull
  public final AppCompatTextView flow4gDetailInfoSetMealTime;

  @NonNull
  public final AppCompatTextView flow4gDetailInfoUsedFlowTitle;

  @NonNull
  public final AppCompatTextView flow4gDetailMoreSetMealBtn;

  @NonNull
  public final AppCompatTextView flow4gDetailProductDescriptionTitle;

  @NonNull
  public final AppCompatTextView iconFlow4g1;

  @NonNull
  public final AppCompatTextView iconFlow4g2;

  @NonNull
  public final AppCompatTextView iconFlow4g3;

  @NonNull
  public final AppCompatTextView iconFlow4g4;

  @NonNull
  public final AppCompatTextView iconFlow4g5;

  @NonNull
  public final AppCompatTextView iconFlow4g6;

  /**
   * Holds the nested binding built from the view found under include_toolbar, so the toolbar's own
   * children are reached through this field.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Only stores what bind found and does no checks of its own. The non-null guarantee on every
   * field therefore depends on bind being the only caller.
   */
  private Activity4gFlowDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cloudServiceDetailMenuInfoLayout,
      @NonNull ConstraintLayout flow4gCurrentSetMealLayout,
      @NonNull AppCompatTextView flow4gCurrentSetMealNotBuy,
      @NonNull LinearLayout flow4gCurrentSetMealTitleLayout,
      @NonNull RelativeLayout flow4gDetailContentLayout,
      @NonNull AppCompatTextView flow4gDetailInfoBuyBtn,
      @NonNull AppCompatTextView flow4gDetailInfoCardNo,
      @NonNull AppCompatTextView flow4gDetailInfoCardState,
      @NonNull AppCompatImageView flow4gDetailInfoCopyCardNo,
      @NonNull AppCompatSeekBar flow4gDetailInfoFlowInfoSeekbar,
      @NonNull ConstraintLayout flow4gDetailInfoLayout,
      @NonNull AppCompatTextView flow4gDetailInfoRefreshBtn,
      @NonNull AppCompatTextView flow4gDetailInfoRefreshTip,
      @NonNull AppCompatTextView flow4gDetailInfoSetMealName,
      @NonNull AppCompatTextView flow4gDetailInfoSetMealTime,
      @NonNull AppCompatTextView flow4gDetailInfoUsedFlowTitle,
      @NonNull AppCompatTextView flow4gDetailMoreSetMealBtn,
      @NonNull AppCompatTextView flow4gDetailProductDescriptionTitle,
      @NonNull AppCompatTextView iconFlow4g1, @NonNull AppCompatTextView iconFlow4g2,
      @NonNull AppCompatTextView iconFlow4g3, @NonNull AppCompatTextView iconFlow4g4,
      @NonNull AppCompatTextView iconFlow4g5, @NonNull AppCompatTextView iconFlow4g6,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.cloudServiceDetailMenuInfoLayout = cloudServiceDetailMenuInfoLayout;
    this.flow4gCurrentSetMealLayout = flow4gCurrentSetMealLayout;
    this.flow4gCurrentSetMealNotBuy = flow4gCurrentSetMealNotBuy;
    this.flow4gCurrentSetMealTitleLayout = flow4gCurrentSetMealTitleLayout;
    this.flow4gDetailContentLayout = flow4gDetailContentLayout;
    this.flow4gDetailInfoBuyBtn = flow4gDetailInfoBuyBtn;
    this.flow4gDetailInfoCardNo = flow4gDetailInfoCardNo;
    this.flow4gDetailInfoCardState = flow4gDetailInfoCardState;
    this.flow4gDetailInfoCopyCardNo = flow4gDetailInfoCopyCardNo;
    this.flow4gDetailInfoFlowInfoSeekbar = flow4gDetailInfoFlowInfoSeekbar;
    this.flow4gDetailInfoLayout = flow4gDetailInfoLayout;
    this.flow4gDetailInfoRefreshBtn = flow4gDetailInfoRefreshBtn;
    this.flow4gDetailInfoRefreshTip = flow4gDetailInfoRefreshTip;
    this.flow4gDetailInfoSetMealName = flow4gDetailInfoSetMealName;
    this.flow4gDetailInfoSetMealTime = flow4gDetailInfoSetMealTime;
    this.flow4gDetailInfoUsedFlowTitle = flow4gDetailInfoUsedFlowTitle;
    this.flow4gDetailMoreSetMealBtn = flow4gDetailMoreSetMealBtn;
    this.flow4gDetailProductDescriptionTitle = flow4gDetailProductDescriptionTitle;
    this.iconFlow4g1 = iconFlow4g1;
    this.iconFlow4g2 = iconFlow4g2;
    this.iconFlow4g3 = iconFlow4g3;
    this.iconFlow4g4 = iconFlow4g4;
    this.iconFlow4g5 = iconFlow4g5;
    this.iconFlow4g6 = iconFlow4g6;
    this.includeToolbar = includeToolbar;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the outer layout without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into layout params, and the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static Activity4gFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity4gFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, still supplies layout params, and the attach is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_4g_flow_detail, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root that already exists, for example one inflated elsewhere. That root must
   * contain every required id, and it must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static Activity4gFlowDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every lookup, so at any break it holds the id of the lookup that
    // just failed, never an earlier one that succeeded.
    missingId: {
      id = R.id.cloud_service_detail_menu_info_layout;
      // findChildViewById searches below rootView, not rootView itself. It returns null rather
      // than throwing when nothing matches.
      ConstraintLayout cloudServiceDetailMenuInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceDetailMenuInfoLayout == null) {
        break missingId;
      }

      id = R.id.flow_4g_current_set_meal_layout;
      ConstraintLayout flow4gCurrentSetMealLayout = ViewBindings.findChildViewById(rootView, id);
      if (flow4gCurrentSetMealLayout == null) {
        break missingId;
      }

      id = R.id.flow_4g_current_set_meal_not_buy;
      AppCompatTextView flow4gCurrentSetMealNotBuy = ViewBindings.findChildViewById(rootView, id);
      if (flow4gCurrentSetMealNotBuy == null) {
        break missingId;
      }

      id = R.id.flow_4g_current_set_meal_title_layout;
      LinearLayout flow4gCurrentSetMealTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (flow4gCurrentSetMealTitleLayout == null) {
        break missingId;
      }

      id = R.id.flow_4g_detail_content_layout;
      RelativeLayout flow4gDetailContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (flow4gDetailContentLayout == null) {
        break missingId;
      }

      id = R.id.flow_4g_detail_info_buy_btn;
      AppCompatTextView flow4gDetailInfoBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (flow4gDetailInfoBuyBtn == null) {
        break missingId;
      }

      // Worked case: if flow_4g_detail_info_card_no is absent, the six lookups above succeed and
      // this one returns null. The exception message is then "Missing required view with ID: "
      // followed by a name ending in id/flow_4g_detail_info_card_no.
      id = R.id.flow_4g_detail_info_card_no;
      AppCompatTextView flow4gDetailInfoCardNo = ViewBindings.findChildViewById(rootView, id);
      if (flow4gDetailInfoCardNo == null) {
        break missingId;
      }

      id = R.id.flow_4g_detail_info_card_state;
      AppCompatTextView flow4gDetailInfoCardState = ViewBindings.findChildViewById(rootView, id);
      if (flow4gDetailInfoCardState == null) {
        break missingId;
      }

      id = R.id.flow_4g_detail_info_copy_card_no;
      AppCompatImageView flow4gDetailInfoCopyCardNo = ViewBindings.findChildViewById(rootView, id);
      if (flow4gDetailInfoCopyCardNo == null) {
        break missingId;
      }

      id = R.id.flow_4g_detail_info_flow_info_seekbar;
      AppCompatSeekBar flow4gDetailInfoFlowInfoSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (flow4gDetailInfoFlowInfoSeekbar == null) {
        break missingId;
      }

      id = R.id.flow_4g_detail_info_layout;
      ConstraintLayout flow4gDetailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flow4gDetailInfoLayout == null) {
        break missingId;
      }

      id = R.id.flow_4g_detail_info_refresh_btn;
      AppCompatTextView flow4gDetailInfoRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (flow4gDetailInfoRefreshBtn == null) {
        break missingId;
      }

      id = R.id.flow_4g_detail_info_refresh_tip;
      AppCompatTextView flow4gDetailInfoRefreshTip = ViewBindings.findChildViewById(rootView, id);
      if (flow4gDetailInfoRefreshTip == null) {
        break missingId;
      }

      id = R.id.flow_4g_detail_info_set_meal_name;
      AppCompatTextView flow4gDetailInfoSetMealName = ViewBindings.findChildViewById(rootView, id);
      if (flow4gDetailInfoSetMealName == null) {
        break missingId;
      }

      id = R.id.flow_4g_detail_info_set_meal_time;
      AppCompatTextView flow4gDetailInfoSetMealTime = ViewBindings.findChildViewById(rootView, id);
      if (flow4gDetailInfoSetMealTime == null) {
        break missingId;
      }

      id = R.id.flow_4g_detail_info_used_flow_title;
      AppCompatTextView flow4gDetailInfoUsedFlowTitle = ViewBindings.findChildViewById(rootView, id);
      if (flow4gDetailInfoUsedFlowTitle == null) {
        break missingId;
      }

      id = R.id.flow_4g_detail_more_set_meal_btn;
      AppCompatTextView flow4gDetailMoreSetMealBtn = ViewBindings.findChildViewById(rootView, id);
      if (flow4gDetailMoreSetMealBtn == null) {
        break missingId;
      }

      id = R.id.flow_4g_detail_product_description_title;
      AppCompatTextView flow4gDetailProductDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (flow4gDetailProductDescriptionTitle == null) {
        break missingId;
      }

      // The six icon views are checked in numeric order and only the first failure is reached. If
      // icon_flow_4g_3 is absent, that id is reported even when 4 to 6 are missing too.
      id = R.id.icon_flow_4g_1;
      AppCompatTextView iconFlow4g1 = ViewBindings.findChildViewById(rootView, id);
      if (iconFlow4g1 == null) {
        break missingId;
      }

      id = R.id.icon_flow_4g_2;
      AppCompatTextView iconFlow4g2 = ViewBindings.findChildViewById(rootView, id);
      if (iconFlow4g2 == null) {
        break missingId;
      }

      id = R.id.icon_flow_4g_3;
      AppCompatTextView iconFlow4g3 = ViewBindings.findChildViewById(rootView, id);
      if (iconFlow4g3 == null) {
        break missingId;
      }

      id = R.id.icon_flow_4g_4;
      AppCompatTextView iconFlow4g4 = ViewBindings.findChildViewById(rootView, id);
      if (iconFlow4g4 == null) {
        break missingId;
      }

      id = R.id.icon_flow_4g_5;
      AppCompatTextView iconFlow4g5 = ViewBindings.findChildViewById(rootView, id);
      if (iconFlow4g5 == null) {
        break missingId;
      }

      id = R.id.icon_flow_4g_6;
      AppCompatTextView iconFlow4g6 = ViewBindings.findChildViewById(rootView, id);
      if (iconFlow4g6 == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include is fetched as a plain View under its include id, then wrapped on the next
      // step.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Any failure inside the nested bind comes from that call, not from this method's missingId
      // path.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The cast happens only after every lookup succeeds. A root that is not a ViewGroup yields
      // null lookups, so it is reported as a missing id rather than a ClassCastException.
      return new Activity4gFlowDetailBinding((LinearLayout) rootView, cloudServiceDetailMenuInfoLayout,
          flow4gCurrentSetMealLayout, flow4gCurrentSetMealNotBuy, flow4gCurrentSetMealTitleLayout,
          flow4gDetailContentLayout, flow4gDetailInfoBuyBtn, flow4gDetailInfoCardNo,
          flow4gDetailInfoCardState, flow4gDetailInfoCopyCardNo, flow4gDetailInfoFlowInfoSeekbar,
          flow4gDetailInfoLayout, flow4gDetailInfoRefreshBtn, flow4gDetailInfoRefreshTip,
          flow4gDetailInfoSetMealName, flow4gDetailInfoSetMealTime, flow4gDetailInfoUsedFlowTitle,
          flow4gDetailMoreSetMealBtn, flow4gDetailProductDescriptionTitle, iconFlow4g1, iconFlow4g2,
          iconFlow4g3, iconFlow4g4, iconFlow4g5, iconFlow4g6, binding_includeToolbar);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message. It runs
    // only on failure, so a successful bind does no name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

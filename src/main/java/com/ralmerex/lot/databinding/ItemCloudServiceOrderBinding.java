/*
 * Maps the item_cloud_service_order layout, rooted in a RoundRelativeLayout, onto five order text
 * views plus a nested binding for an included split-line layout. inflate creates the tree and
 * calls bind. bind finds each text view, then finds the included root by item_split_line and hands
 * it to IncludeSplitLineBinding.bind, so the nested binding wraps views of this same tree. Only
 * after every lookup succeeds is the outer binding constructed.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundRelativeLayout;

public final class ItemCloudServiceOrderBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final AppCompatTextView itemCloudServiceOrderName;

  @NonNull
  public final AppCompatTextView itemCloudServiceOrderNo;

  @NonNull
  public final AppCompatTextView itemCloudServiceOrderOtherUserPay;

  @NonNull
  public final AppCompatTextView itemCloudServiceOrderState;

  @NonNull
  public final AppCompatTextView itemCloudServiceOrderTime;

  /**
   * Holds a binding object rather than a View, so the included layout's views are reached through
   * this object's own fields.
   */
  @NonNull
  public final IncludeSplitLineBinding itemSplitLine;

  private ItemCloudServiceOrderBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull AppCompatTextView itemCloudServiceOrderName,
      @NonNull AppCompatTextView itemCloudServiceOrderNo,
      @NonNull AppCompatTextView itemCloudServiceOrderOtherUserPay,
      @NonNull AppCompatTextView itemCloudServiceOrderState,
      @NonNull AppCompatTextView itemCloudServiceOrderTime,
      @NonNull IncludeSplitLineBinding itemSplitLine) {
    this.rootView = rootView;
    this.itemCloudServiceOrderName = itemCloudServiceOrderName;
    this.itemCloudServiceOrderNo = itemCloudServiceOrderNo;
    this.itemCloudServiceOrderOtherUserPay = itemCloudServiceOrderOtherUserPay;
    this.itemCloudServiceOrderState = itemCloudServiceOrderState;
    this.itemCloudServiceOrderTime = itemCloudServiceOrderTime;
    this.itemSplitLine = itemSplitLine;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its XML attributes here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; attaching happens solely through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cloud_service_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudServiceOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The five text views are checked first, in a fixed order, and the include comes last; the
      // first absent one decides the reported ID.
      id = R.id.item_cloud_service_order_name;
      AppCompatTextView itemCloudServiceOrderName = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceOrderName == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_order_no;
      AppCompatTextView itemCloudServiceOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceOrderNo == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_order_other_user_pay;
      AppCompatTextView itemCloudServiceOrderOtherUserPay = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceOrderOtherUserPay == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_order_state;
      AppCompatTextView itemCloudServiceOrderState = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceOrderState == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_order_time;
      AppCompatTextView itemCloudServiceOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceOrderTime == null) {
        break missingId;
      }

      id = R.id.item_split_line;
      // Looked up as a plain View, because IncludeSplitLineBinding.bind below takes the included
      // root as a View.
      View itemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLine == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here and reaches the caller directly,
      // without the missing-ID message built below.
      IncludeSplitLineBinding binditemSplitLine = IncludeSplitLineBinding.bind(itemSplitLine);

      // The cast to RoundRelativeLayout happens only after all six lookups and the nested bind
      // have succeeded.
      return new ItemCloudServiceOrderBinding((RoundRelativeLayout) rootView,
          itemCloudServiceOrderName, itemCloudServiceOrderNo, itemCloudServiceOrderOtherUserPay,
          itemCloudServiceOrderState, itemCloudServiceOrderTime, binditemSplitLine);
    }
    // If only item_split_line is absent, id equals R.id.item_split_line after five successful
    // lookups, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the dialog_free_data_usage layout: two image views and three text views under
 * a ConstraintLayout root. inflate creates the tree and calls bind. bind resolves each child by
 * ID, stops at the first one missing, and throws an exception naming it. Otherwise it builds an
 * instance whose public fields are all non-null.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class DialogFreeDataUsageBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView freeDataUsageBg;

  @NonNull
  public final AppCompatImageView freeDataUsageCloseBtn;

  @NonNull
  public final AppCompatTextView freeDataUsageReceiveBtn;

  @NonNull
  public final AppCompatTextView freeDataUsageReceiveInfo;

  @NonNull
  public final AppCompatTextView freeDataUsageReceiveTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogFreeDataUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView freeDataUsageBg,
      @NonNull AppCompatImageView freeDataUsageCloseBtn,
      @NonNull AppCompatTextView freeDataUsageReceiveBtn,
      @NonNull AppCompatTextView freeDataUsageReceiveInfo,
      @NonNull AppCompatTextView freeDataUsageReceiveTitle) {
    this.rootView = rootView;
    this.freeDataUsageBg = freeDataUsageBg;
    this.freeDataUsageCloseBtn = freeDataUsageCloseBtn;
    this.freeDataUsageReceiveBtn = freeDataUsageReceiveBtn;
    this.freeDataUsageReceiveInfo = freeDataUsageReceiveInfo;
    this.freeDataUsageReceiveTitle = freeDataUsageReceiveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeDataUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; adding the root to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns this layout's root rather
    // than the parent. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_free_data_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five children in a fixed order, so with several missing, the first in this
   * sequence is the one reported.
   */
  @NonNull
  public static DialogFreeDataUsageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's ID.
    int id;
    missingId: {
      id = R.id.free_data_usage_bg;
      // Each result is assigned to its declared class; a view with this ID but an incompatible
      // type throws ClassCastException before the null check.
      AppCompatImageView freeDataUsageBg = ViewBindings.findChildViewById(rootView, id);
      if (freeDataUsageBg == null) {
        break missingId;
      }

      id = R.id.free_data_usage_close_btn;
      AppCompatImageView freeDataUsageCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeDataUsageCloseBtn == null) {
        break missingId;
      }

      id = R.id.free_data_usage_receive_btn;
      AppCompatTextView freeDataUsageReceiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeDataUsageReceiveBtn == null) {
        break missingId;
      }

      id = R.id.free_data_usage_receive_info;
      AppCompatTextView freeDataUsageReceiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (freeDataUsageReceiveInfo == null) {
        break missingId;
      }

      id = R.id.free_data_usage_receive_title;
      AppCompatTextView freeDataUsageReceiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeDataUsageReceiveTitle == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogFreeDataUsageBinding((ConstraintLayout) rootView, freeDataUsageBg,
          freeDataUsageCloseBtn, freeDataUsageReceiveBtn, freeDataUsageReceiveInfo,
          freeDataUsageReceiveTitle);
    }
    // Example: if free_data_usage_receive_info were missing, the first three lookups pass, id
    // holds R.id.free_data_usage_receive_info, and the message ends in
    // id/free_data_usage_receive_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

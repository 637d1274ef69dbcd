/*
 * Wraps the toolbar layout's view tree so callers reach its title, its left and right labels, its
 * status background and its split line through typed fields instead of repeated lookups. Both
 * inflate overloads lead into bind, which checks every required child once and then builds the
 * holder. getRoot hands back the same ConstraintLayout that bind received. The constructor is
 * private, so instances come only from these static factories, and every instance has all nine
 * views present.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class IncludeToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Not looked up by id: bind sets this to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView toolbarLeft2tv;

  @NonNull
  public final AppCompatTextView toolbarLeftTv;

  @NonNull
  public final AppCompatTextView toolbarRightTv;

  @NonNull
  public final AppCompatTextView toolbarRightTv2;

  @NonNull
  public final View toolbarStatusBg;

  @NonNull
  public final AppCompatTextView toolbarTitleName;

  @NonNull
  public final View toolbarUnderSplitLine;

  private IncludeToolbarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarLayout, @NonNull AppCompatTextView toolbarLeft2tv,
      @NonNull AppCompatTextView toolbarLeftTv, @NonNull AppCompatTextView toolbarRightTv,
      @NonNull AppCompatTextView toolbarRightTv2, @NonNull View toolbarStatusBg,
      @NonNull AppCompatTextView toolbarTitleName, @NonNull View toolbarUnderSplitLine) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarLeft2tv = toolbarLeft2tv;
    this.toolbarLeftTv = toolbarLeftTv;
    this.toolbarRightTv = toolbarRightTv;
    this.toolbarRightTv2 = toolbarRightTv2;
    this.toolbarStatusBg = toolbarStatusBg;
    this.toolbarTitleName = toolbarTitleName;
    this.toolbarUnderSplitLine = toolbarUnderSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the inflated root, and bind needs the root. The parent still supplies
    // layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.include_toolbar_layout, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so a
    // caller asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is the toolbar layout, so a root that is not a ConstraintLayout fails here
      // with ClassCastException rather than with the missing-view error.
      ConstraintLayout toolbarLayout = (ConstraintLayout) rootView;

      // The checks run in this order and stop at the first failure: if both toolbar_left_2tv and
      // toolbar_title_name are absent, the message names only toolbar_left_2tv.
      id = R.id.toolbar_left_2tv;
      AppCompatTextView toolbarLeft2tv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft2tv == null) {
        break missingId;
      }

      id = R.id.toolbar_left_tv;
      AppCompatTextView toolbarLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftTv == null) {
        break missingId;
      }

      id = R.id.toolbar_right_tv;
      AppCompatTextView toolbarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightTv == null) {
        break missingId;
      }

      id = R.id.toolbar_right_tv2;
      AppCompatTextView toolbarRightTv2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightTv2 == null) {
        break missingId;
      }

      id = R.id.toolbar_status_bg;
      View toolbarStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStatusBg == null) {
        break missingId;
      }

      id = R.id.toolbar_title_name;
      AppCompatTextView toolbarTitleName = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleName == null) {
        break missingId;
      }

      id = R.id.toolbar_under_split_line;
      View toolbarUnderSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUnderSplitLine == null) {
        break missingId;
      }

      return new IncludeToolbarLayoutBinding((ConstraintLayout) rootView, toolbar, toolbarLayout,
          toolbarLeft2tv, toolbarLeftTv, toolbarRightTv, toolbarRightTv2, toolbarStatusBg,
          toolbarTitleName, toolbarUnderSplitLine);
    }
    // getResourceName turns the int id into its package:type/entry form, for example
    // com.ralmerex.lot:id/toolbar, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

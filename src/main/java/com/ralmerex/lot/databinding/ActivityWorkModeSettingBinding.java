/*
 * Keeps typed references to the six views of the activity_work_mode_setting layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind, which finds each required child and passes them all to the private constructor.
 * bind also works on a tree inflated elsewhere, as long as its root is a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityWorkModeSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a tree with any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView workModeAovCb;

  @NonNull
  public final AppCompatTextView workModeAovTip;

  @NonNull
  public final AppCompatTextView workModeAovTitle;

  @NonNull
  public final AppCompatImageView workModePirCb;

  @NonNull
  public final AppCompatTextView workModePirTip;

  @NonNull
  public final AppCompatTextView workModePirTitle;

  /**
   * Private, so bind is the only caller; every public field is therefore non-null whenever an
   * instance exists.
   */
  private ActivityWorkModeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView workModeAovCb, @NonNull AppCompatTextView workModeAovTip,
      @NonNull AppCompatTextView workModeAovTitle, @NonNull AppCompatImageView workModePirCb,
      @NonNull AppCompatTextView workModePirTip, @NonNull AppCompatTextView workModePirTitle) {
    this.rootView = rootView;
    this.workModeAovCb = workModeAovCb;
    this.workModeAovTip = workModeAovTip;
    this.workModeAovTitle = workModeAovTitle;
    this.workModePirCb = workModePirCb;
    this.workModePirTip = workModePirTip;
    this.workModePirTitle = workModePirTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it. Any
    // attaching is done by hand below, so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.activity_work_mode_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkModeSettingBinding bind(@NonNull View rootView) {
    // On a missing child view, id is left holding the id that was not found.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if work_mode_aov_cb is
    // found but work_mode_aov_tip is not, the break leaves id set to R.id.work_mode_aov_tip and
    // the last four lookups never run.
    missingId: {
      id = R.id.work_mode_aov_cb;
      AppCompatImageView workModeAovCb = ViewBindings.findChildViewById(rootView, id);
      if (workModeAovCb == null) {
        break missingId;
      }

      id = R.id.work_mode_aov_tip;
      AppCompatTextView workModeAovTip = ViewBindings.findChildViewById(rootView, id);
      if (workModeAovTip == null) {
        break missingId;
      }

      id = R.id.work_mode_aov_title;
      AppCompatTextView workModeAovTitle = ViewBindings.findChildViewById(rootView, id);
      if (workModeAovTitle == null) {
        break missingId;
      }

      id = R.id.work_mode_pir_cb;
      AppCompatImageView workModePirCb = ViewBindings.findChildViewById(rootView, id);
      if (workModePirCb == null) {
        break missingId;
      }

      id = R.id.work_mode_pir_tip;
      AppCompatTextView workModePirTip = ViewBindings.findChildViewById(rootView, id);
      if (workModePirTip == null) {
        break missingId;
      }

      id = R.id.work_mode_pir_title;
      AppCompatTextView workModePirTitle = ViewBindings.findChildViewById(rootView, id);
      if (workModePirTitle == null) {
        break missingId;
      }

      return new ActivityWorkModeSettingBinding((LinearLayout) rootView, workModeAovCb,
          workModeAovTip, workModeAovTitle, workModePirCb, workModePirTip, workModePirTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps R.layout.activity_auto_track_setting: two RoundLinerLayout rows, each paired with an
 * AppCompatImageView, bound as final fields under a LinearLayout root. Unlike the other bindings
 * in this package, it has no included toolbar, so bind checks only four ids before constructing
 * the instance.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class ActivityAutoTrackSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The *Cb fields are AppCompatImageView, not CheckBox, so these views hold no checked state of
   * their own.
   */
  @NonNull
  public final AppCompatImageView autoTrackAmplificationCb;

  /**
   * RoundLinerLayout is a project view class; bind looks it up by id only and applies no other
   * checks.
   */
  @NonNull
  public final RoundLinerLayout autoTrackAmplificationLayout;

  @NonNull
  public final AppCompatImageView autoTrackAutoTrackingCb;

  @NonNull
  public final RoundLinerLayout autoTrackingLayout;

  private ActivityAutoTrackSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView autoTrackAmplificationCb,
      @NonNull RoundLinerLayout autoTrackAmplificationLayout,
      @NonNull AppCompatImageView autoTrackAutoTrackingCb,
      @NonNull RoundLinerLayout autoTrackingLayout) {
    this.rootView = rootView;
    this.autoTrackAmplificationCb = autoTrackAmplificationCb;
    this.autoTrackAmplificationLayout = autoTrackAmplificationLayout;
    this.autoTrackAutoTrackingCb = autoTrackAutoTrackingCb;
    this.autoTrackingLayout = autoTrackingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityAutoTrackSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it after inflation.
   */
  @NonNull
  public static ActivityAutoTrackSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.activity_auto_track_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: amplification cb, amplification layout, tracking cb, tracking
   * layout. The first null ends the search and its id is the one reported.
   */
  @NonNull
  public static ActivityAutoTrackSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.auto_track_amplification_cb;
      AppCompatImageView autoTrackAmplificationCb = ViewBindings.findChildViewById(rootView, id);
      if (autoTrackAmplificationCb == null) {
        break missingId;
      }

      id = R.id.auto_track_amplification_layout;
      RoundLinerLayout autoTrackAmplificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoTrackAmplificationLayout == null) {
        break missingId;
      }

      id = R.id.auto_track_auto_tracking_cb;
      AppCompatImageView autoTrackAutoTrackingCb = ViewBindings.findChildViewById(rootView, id);
      if (autoTrackAutoTrackingCb == null) {
        break missingId;
      }

      id = R.id.auto_tracking_layout;
      RoundLinerLayout autoTrackingLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoTrackingLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityAutoTrackSettingBinding((LinearLayout) rootView, autoTrackAmplificationCb,
          autoTrackAmplificationLayout, autoTrackAutoTrackingCb, autoTrackingLayout);
    }
    // getResourceName turns the failing id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout include_open_cloud_service_tip, whose root ConstraintLayout holds three
 * required text views: devicePlayBackOpenCloudBtn and two tips. inflate creates the tree and
 * defers to bind. bind resolves the children in a fixed order and builds the binding only when all
 * three are present. devicePlayBackOpenCloudTipLayout is the root itself, so it and getRoot refer
 * to one view.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class IncludeOpenCloudServiceTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView devicePlayBackOpenCloudBtn;

  @NonNull
  public final AppCompatTextView devicePlayBackOpenCloudTip;

  @NonNull
  public final AppCompatTextView devicePlayBackOpenCloudTip2;

  /**
   * Same object as rootView; bind assigns the root here rather than looking up an id.
   */
  @NonNull
  public final ConstraintLayout devicePlayBackOpenCloudTipLayout;

  private IncludeOpenCloudServiceTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView devicePlayBackOpenCloudBtn,
      @NonNull AppCompatTextView devicePlayBackOpenCloudTip,
      @NonNull AppCompatTextView devicePlayBackOpenCloudTip2,
      @NonNull ConstraintLayout devicePlayBackOpenCloudTipLayout) {
    this.rootView = rootView;
    this.devicePlayBackOpenCloudBtn = devicePlayBackOpenCloudBtn;
    this.devicePlayBackOpenCloudTip = devicePlayBackOpenCloudTip;
    this.devicePlayBackOpenCloudTip2 = devicePlayBackOpenCloudTip2;
    this.devicePlayBackOpenCloudTipLayout = devicePlayBackOpenCloudTipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOpenCloudServiceTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOpenCloudServiceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the inflater from attaching. Attaching happens through
    // addView when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_open_cloud_service_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOpenCloudServiceTipBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of that child for the error message.
    int id;
    // Each failed lookup breaks with id still naming that child. With btn missing, the tips are
    // never searched.
    missingId: {
      id = R.id.device_play_back_open_cloud_btn;
      AppCompatTextView devicePlayBackOpenCloudBtn = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackOpenCloudBtn == null) {
        break missingId;
      }

      id = R.id.device_play_back_open_cloud_tip;
      AppCompatTextView devicePlayBackOpenCloudTip = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackOpenCloudTip == null) {
        break missingId;
      }

      id = R.id.device_play_back_open_cloud_tip2;
      AppCompatTextView devicePlayBackOpenCloudTip2 = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackOpenCloudTip2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout, and it runs
      // only after the children are found.
      ConstraintLayout devicePlayBackOpenCloudTipLayout = (ConstraintLayout) rootView;

      return new IncludeOpenCloudServiceTipBinding((ConstraintLayout) rootView,
          devicePlayBackOpenCloudBtn, devicePlayBackOpenCloudTip, devicePlayBackOpenCloudTip2,
          devicePlayBackOpenCloudTipLayout);
    }
    // For example, this gives com.ralmerex.lot:id/device_play_back_open_cloud_btn when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

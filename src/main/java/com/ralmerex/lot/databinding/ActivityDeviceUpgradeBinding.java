/*
 * Gives typed access to the views of the device upgrade screen, whose root is a FrameLayout. It
 * covers the version and upgrade text views, a progress frame with a CircleProgressView and a
 * progress text, a content container, a tip text and the toolbar include. inflate creates the tree
 * and delegates to bind, which checks ten ids one after another and aborts at the first one
 * absent. The lookups follow the ids' alphabetical order, so that order decides which missing id
 * gets reported when several are absent.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.CircleProgressView;

public final class ActivityDeviceUpgradeBinding implements ViewBinding {
  /**
   * The root is typed as FrameLayout, so getRoot needs no cast, but bind's cast requires the
   * layout's top element to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView deviceCurrentVersion;

  @NonNull
  public final TextView deviceNewVersion;

  @NonNull
  public final TextView deviceUpgradeContent;

  @NonNull
  public final TextView deviceUpgradeNow;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final LinearLayout llUpgradeContent;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvUpgradeTip;

  /**
   * This field is typed as the app's CircleProgressView. The layout must declare that class under
   * upgrade_progress, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleProgressView upgradeProgress;

  /**
   * The constructor is only reachable from bind, so it never sees a null argument.
   */
  private ActivityDeviceUpgradeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView deviceCurrentVersion, @NonNull TextView deviceNewVersion,
      @NonNull TextView deviceUpgradeContent, @NonNull TextView deviceUpgradeNow,
      @NonNull FrameLayout flProgress, @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull LinearLayout llUpgradeContent, @NonNull TextView tvCurrentProgress,
      @NonNull TextView tvUpgradeTip, @NonNull CircleProgressView upgradeProgress) {
    this.rootView = rootView;
    this.deviceCurrentVersion = deviceCurrentVersion;
    this.deviceNewVersion = deviceNewVersion;
    this.deviceUpgradeContent = deviceUpgradeContent;
    this.deviceUpgradeNow = deviceUpgradeNow;
    this.flProgress = flProgress;
    this.includeToolbar = includeToolbar;
    this.llUpgradeContent = llUpgradeContent;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvUpgradeTip = tvUpgradeTip;
    this.upgradeProgress = upgradeProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used during inflation only for layout parameters. Adding the view happens
    // separately and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceUpgradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.device_current_version;
      TextView deviceCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (deviceCurrentVersion == null) {
        break missingId;
      }

      id = R.id.device_new_version;
      TextView deviceNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (deviceNewVersion == null) {
        break missingId;
      }

      id = R.id.device_upgrade_content;
      TextView deviceUpgradeContent = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpgradeContent == null) {
        break missingId;
      }

      id = R.id.device_upgrade_now;
      TextView deviceUpgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpgradeNow == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar include is bound partway through the sequence. A failure inside its bind
      // therefore appears before ll_upgrade_content and the later ids are ever looked up.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.ll_upgrade_content;
      LinearLayout llUpgradeContent = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeContent == null) {
        break missingId;
      }

      id = R.id.tv_current_progress;
      TextView tvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_tip;
      TextView tvUpgradeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTip == null) {
        break missingId;
      }

      id = R.id.upgrade_progress;
      CircleProgressView upgradeProgress = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProgress == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Swapping two of the
      // TextView arguments would still compile but wire fields to the wrong views.
      return new ActivityDeviceUpgradeBinding((FrameLayout) rootView, deviceCurrentVersion,
          deviceNewVersion, deviceUpgradeContent, deviceUpgradeNow, flProgress, binding_includeToolbar,
          llUpgradeContent, tvCurrentProgress, tvUpgradeTip, upgradeProgress);
    }
    // For example, a layout lacking only tv_upgrade_tip passes the first eight lookups, then
    // breaks with id equal to R.id.tv_upgrade_tip. The NullPointerException names that resource,
    // and upgrade_progress is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

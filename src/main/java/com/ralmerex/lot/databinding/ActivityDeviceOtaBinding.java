/*
 * Binds the device OTA layout: a ConstraintLayout root holding version and upgrade-content text
 * views, two progress displays, an upgrade-now text view and two nested bindings for included
 * layouts. inflate always inflates unattached and hands the root to bind. bind checks thirteen ids
 * in field order, wraps the two include roots in their own binding classes and throws on the first
 * id it cannot find. Once built, the binding has only final, non-null fields and no other state.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.CircleProgressView;

public final class ActivityDeviceOtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView deviceCurrentVersion;

  @NonNull
  public final AppCompatTextView deviceNewVersion;

  @NonNull
  public final LinearLayout deviceOtaContentLayout;

  /**
   * A nested binding for an included layout, not a raw view. bind builds it from the view found
   * under device_ota_get_mqtt_info_error.
   */
  @NonNull
  public final IncludeGetMqttInfoErrorBinding deviceOtaGetMqttInfoError;

  @NonNull
  public final AppCompatTextView deviceUpgradeContent;

  @NonNull
  public final LinearLayout deviceUpgradeContentLayout;

  @NonNull
  public final AppCompatTextView deviceUpgradeNow;

  /**
   * Typed as ConstraintLayout. The typed local in bind inserts a cast, so a view of another class
   * under fl_progress would throw ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout flProgress;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Typed as ProgressBar, while tvCurrentProgressTxt holds a separate AppCompatTextView.
   */
  @NonNull
  public final ProgressBar tvCurrentProgress;

  @NonNull
  public final AppCompatTextView tvCurrentProgressTxt;

  @NonNull
  public final AppCompatTextView tvUpgradeTip;

  /**
   * CircleProgressView is a class from this app's own utils package. bind only requires that a
   * view of that type exists under upgrade_progress.
   */
  @NonNull
  public final CircleProgressView upgradeProgress;

  /**
   * Private; takes fourteen references in field order and stores them unchanged, with no checks of
   * its own.
   */
  private ActivityDeviceOtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deviceCurrentVersion,
      @NonNull AppCompatTextView deviceNewVersion,
      @NonNull LinearLayout deviceOtaContentLayout,
      @NonNull IncludeGetMqttInfoErrorBinding deviceOtaGetMqttInfoError,
      @NonNull AppCompatTextView deviceUpgradeContent,
      @NonNull LinearLayout deviceUpgradeContentLayout,
      @NonNull AppCompatTextView deviceUpgradeNow,
      @NonNull ConstraintLayout flProgress,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull ProgressBar tvCurrentProgress,
      @NonNull AppCompatTextView tvCurrentProgressTxt,
      @NonNull AppCompatTextView tvUpgradeTip,
      @NonNull CircleProgressView upgradeProgress) {
    this.rootView = rootView;
    this.deviceCurrentVersion = deviceCurrentVersion;
    this.deviceNewVersion = deviceNewVersion;
    this.deviceOtaContentLayout = deviceOtaContentLayout;
    this.deviceOtaGetMqttInfoError = deviceOtaGetMqttInfoError;
    this.deviceUpgradeContent = deviceUpgradeContent;
    this.deviceUpgradeContentLayout = deviceUpgradeContentLayout;
    this.deviceUpgradeNow = deviceUpgradeNow;
    this.flProgress = flProgress;
    this.includeToolbar = includeToolbar;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvCurrentProgressTxt = tvCurrentProgressTxt;
    this.tvUpgradeTip = tvUpgradeTip;
    this.upgradeProgress = upgradeProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root, not the parent. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_ota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceOtaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first missing view in
    // this order. Example: if device_upgrade_now is absent, the seven earlier lookups succeed and
    // id becomes R.id.device_upgrade_now. The break then skips the six remaining lookups, and the
    // error message carries that resource name.
    missingId: {
      id = R.id.device_current_version;
      AppCompatTextView deviceCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (deviceCurrentVersion == null) {
        break missingId;
      }

      id = R.id.device_new_version;
      AppCompatTextView deviceNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (deviceNewVersion == null) {
        break missingId;
      }

      id = R.id.device_ota_content_layout;
      LinearLayout deviceOtaContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceOtaContentLayout == null) {
        break missingId;
      }

      id = R.id.device_ota_get_mqtt_info_error;
      View deviceOtaGetMqttInfoError = ViewBindings.findChildViewById(rootView, id);
      if (deviceOtaGetMqttInfoError == null) {
        break missingId;
      }
      // Wrapped only after its null check passes, so the nested bind never receives null. The same
      // pattern repeats for include_toolbar below.
      IncludeGetMqttInfoErrorBinding binding_deviceOtaGetMqttInfoError = IncludeGetMqttInfoErrorBinding.bind(deviceOtaGetMqttInfoError);

      id = R.id.device_upgrade_content;
      AppCompatTextView deviceUpgradeContent = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpgradeContent == null) {
        break missingId;
      }

      id = R.id.device_upgrade_content_layout;
      LinearLayout deviceUpgradeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpgradeContentLayout == null) {
        break missingId;
      }

      id = R.id.device_upgrade_now;
      AppCompatTextView deviceUpgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpgradeNow == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      ConstraintLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.tv_current_progress;
      ProgressBar tvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tv_current_progress_txt;
      AppCompatTextView tvCurrentProgressTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgressTxt == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_tip;
      AppCompatTextView tvUpgradeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTip == null) {
        break missingId;
      }

      id = R.id.upgrade_progress;
      CircleProgressView upgradeProgress = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProgress == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root cast requires a ConstraintLayout
      // root.
      return new ActivityDeviceOtaBinding((ConstraintLayout) rootView, deviceCurrentVersion,
          deviceNewVersion, deviceOtaContentLayout, binding_deviceOtaGetMqttInfoError,
          deviceUpgradeContent, deviceUpgradeContentLayout, deviceUpgradeNow, flProgress,
          binding_includeToolbar, tvCurrentProgress, tvCurrentProgressTxt, tvUpgradeTip,
          upgradeProgress);
    }
    // getResourceName turns the numeric id back into its full resource name for the message. The
    // failure is reported as a NullPointerException, not as a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

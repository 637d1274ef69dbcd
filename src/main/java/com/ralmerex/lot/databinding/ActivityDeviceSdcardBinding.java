/*
 * Binds the activity_device_sdcard layout, whose root is a ConstraintLayout, to typed references.
 * inflate builds the tree from the layout resource and passes it to bind. bind finds thirteen
 * views by ID in a fixed order, wraps the two includes among them in their own bindings, and hands
 * everything to the private constructor. A binding exists only when every required view was found;
 * otherwise bind throws NullPointerException naming the first ID that failed.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.setting.function_setting.sd_card.view.WaveView;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class ActivityDeviceSdcardBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the other bindings; bind's cast
   * must match the layout's actual root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView deviceSDCardInfoEmptyTxt;

  /**
   * Nested binding for an included layout, stored instead of the included View so that its own
   * children stay reachable through it.
   */
  @NonNull
  public final IncludeGetMqttInfoErrorBinding deviceSDCardInfoGetMqttInfoError;

  @NonNull
  public final LinearLayout deviceSDCardInfoLayout;

  @NonNull
  public final FrameLayout deviceSDCardInfoRecordManager;

  @NonNull
  public final AppCompatTextView deviceSDCardInfoRecordManagerTxt;

  @NonNull
  public final CheckBox deviceSDCardInfoRecordSwitch;

  /**
   * RoundLinerLayout is the project's own layout class; this binding locates and stores it the
   * same way as platform views, with no extra setup.
   */
  @NonNull
  public final RoundLinerLayout deviceSDCardInfoRecordSwitchLayout;

  @NonNull
  public final AppCompatTextView deviceSDCardInfoRestSize;

  @NonNull
  public final RoundLinerLayout deviceSDCardInfoSdcardFormat;

  @NonNull
  public final AppCompatTextView deviceSDCardInfoSdcardState;

  @NonNull
  public final AppCompatTextView deviceSDCardInfoTotalSize;

  @NonNull
  public final WaveView deviceSDCardInfoWaveBallProgress;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Private and non-validating: it assumes every argument is non-null, which holds because bind
   * calls it only after all lookups succeed.
   */
  private ActivityDeviceSdcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deviceSDCardInfoEmptyTxt,
      @NonNull IncludeGetMqttInfoErrorBinding deviceSDCardInfoGetMqttInfoError,
      @NonNull LinearLayout deviceSDCardInfoLayout,
      @NonNull FrameLayout deviceSDCardInfoRecordManager,
      @NonNull AppCompatTextView deviceSDCardInfoRecordManagerTxt,
      @NonNull CheckBox deviceSDCardInfoRecordSwitch,
      @NonNull RoundLinerLayout deviceSDCardInfoRecordSwitchLayout,
      @NonNull AppCompatTextView deviceSDCardInfoRestSize,
      @NonNull RoundLinerLayout deviceSDCardInfoSdcardFormat,
      @NonNull AppCompatTextView deviceSDCardInfoSdcardState,
      @NonNull AppCompatTextView deviceSDCardInfoTotalSize,
      @NonNull WaveView deviceSDCardInfoWaveBallProgress,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceSDCardInfoEmptyTxt = deviceSDCardInfoEmptyTxt;
    this.deviceSDCardInfoGetMqttInfoError = deviceSDCardInfoGetMqttInfoError;
    this.deviceSDCardInfoLayout = deviceSDCardInfoLayout;
    this.deviceSDCardInfoRecordManager = deviceSDCardInfoRecordManager;
    this.deviceSDCardInfoRecordManagerTxt = deviceSDCardInfoRecordManagerTxt;
    this.deviceSDCardInfoRecordSwitch = deviceSDCardInfoRecordSwitch;
    this.deviceSDCardInfoRecordSwitchLayout = deviceSDCardInfoRecordSwitchLayout;
    this.deviceSDCardInfoRestSize = deviceSDCardInfoRestSize;
    this.deviceSDCardInfoSdcardFormat = deviceSDCardInfoSdcardFormat;
    this.deviceSDCardInfoSdcardState = deviceSDCardInfoSdcardState;
    this.deviceSDCardInfoTotalSize = deviceSDCardInfoTotalSize;
    this.deviceSDCardInfoWaveBallProgress = deviceSDCardInfoWaveBallProgress;
    this.includeToolbar = includeToolbar;
  }

  /**
   * Returns the ConstraintLayout root received by bind, with no further lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes from XML are ignored and the caller
   * attaches the returned root to a container.
   */
  @NonNull
  public static ActivityDeviceSdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the value returned is the layout root and not parent.
    // Attaching, when requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_sdcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSdcardBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out, leaving its ID for the error message.
    int id;
    // For example, if device_SD_card_info_record_switch is absent, the first five lookups succeed
    // and id is left at R.id.device_SD_card_info_record_switch. The remaining seven lookups and
    // the toolbar's nested bind are skipped, while the earlier include has already been bound.
    missingId: {
      id = R.id.device_SD_card_info_empty_txt;
      AppCompatTextView deviceSDCardInfoEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceSDCardInfoEmptyTxt == null) {
        break missingId;
      }

      id = R.id.device_SD_card_info_get_mqtt_info_error;
      View deviceSDCardInfoGetMqttInfoError = ViewBindings.findChildViewById(rootView, id);
      if (deviceSDCardInfoGetMqttInfoError == null) {
        break missingId;
      }
      // Bound immediately after its lookup, before the later views are checked, so this nested
      // bind runs even when a later lookup then fails and the whole call throws.
      IncludeGetMqttInfoErrorBinding binding_deviceSDCardInfoGetMqttInfoError = IncludeGetMqttInfoErrorBinding.bind(deviceSDCardInfoGetMqttInfoError);

      id = R.id.device_SD_card_info_layout;
      LinearLayout deviceSDCardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceSDCardInfoLayout == null) {
        break missingId;
      }

      id = R.id.device_SD_card_info_record_manager;
      FrameLayout deviceSDCardInfoRecordManager = ViewBindings.findChildViewById(rootView, id);
      if (deviceSDCardInfoRecordManager == null) {
        break missingId;
      }

      id = R.id.device_SD_card_info_record_manager_txt;
      AppCompatTextView deviceSDCardInfoRecordManagerTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceSDCardInfoRecordManagerTxt == null) {
        break missingId;
      }

      id = R.id.device_SD_card_info_record_switch;
      CheckBox deviceSDCardInfoRecordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deviceSDCardInfoRecordSwitch == null) {
        break missingId;
      }

      id = R.id.device_SD_card_info_record_switch_layout;
      RoundLinerLayout deviceSDCardInfoRecordSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceSDCardInfoRecordSwitchLayout == null) {
        break missingId;
      }

      id = R.id.device_SD_card_info_rest_size;
      AppCompatTextView deviceSDCardInfoRestSize = ViewBindings.findChildViewById(rootView, id);
      if (deviceSDCardInfoRestSize == null) {
        break missingId;
      }

      id = R.id.device_SD_card_info_sdcard_format;
      RoundLinerLayout deviceSDCardInfoSdcardFormat = ViewBindings.findChildViewById(rootView, id);
      if (deviceSDCardInfoSdcardFormat == null) {
        break missingId;
      }

      id = R.id.device_SD_card_info_sdcard_state;
      AppCompatTextView deviceSDCardInfoSdcardState = ViewBindings.findChildViewById(rootView, id);
      if (deviceSDCardInfoSdcardState == null) {
        break missingId;
      }

      id = R.id.device_SD_card_info_total_size;
      AppCompatTextView deviceSDCardInfoTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (deviceSDCardInfoTotalSize == null) {
        break missingId;
      }

      id = R.id.device_SD_card_info_wave_ball_progress;
      WaveView deviceSDCardInfoWaveBallProgress = ViewBindings.findChildViewById(rootView, id);
      if (deviceSDCardInfoWaveBallProgress == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar include is the last lookup; its nested binding is stored in place of the found
      // View.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Reached only when all thirteen lookups succeeded. The cast requires the root to be a
      // ConstraintLayout; otherwise ClassCastException is thrown here.
      return new ActivityDeviceSdcardBinding((ConstraintLayout) rootView, deviceSDCardInfoEmptyTxt,
          binding_deviceSDCardInfoGetMqttInfoError, deviceSDCardInfoLayout,
          deviceSDCardInfoRecordManager, deviceSDCardInfoRecordManagerTxt,
          deviceSDCardInfoRecordSwitch, deviceSDCardInfoRecordSwitchLayout,
          deviceSDCardInfoRestSize, deviceSDCardInfoSdcardFormat, deviceSDCardInfoSdcardState,
          deviceSDCardInfoTotalSize, deviceSDCardInfoWaveBallProgress, binding_includeToolbar);
    }
    // getResourceName turns the saved numeric ID into a "package:id/name" string, so the message
    // names the view in layout terms rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the call-mode screen's layout, with two parallel groups of container, two images and a
 * title, plus an included toolbar, to typed non-null fields. inflate builds the view tree without
 * attaching it and hands it to bind. bind resolves nine ids in a fixed order and throws on the
 * first missing one, so a created binding always has every view set.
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
import com.ralmerex.lot.utils.view.RoundRelativeLayout;

public final class ActivityDeviceCallModeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there. The layout's root element must be a
   * LinearLayout for binding to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRelativeLayout deviceCallModePhone;

  /**
   * Icb and Icon are distinct ids that are both bound as AppCompatImageView. A view of another
   * class under either id fails at the assignment in bind.
   */
  @NonNull
  public final AppCompatImageView deviceCallModePhoneIcb;

  @NonNull
  public final AppCompatImageView deviceCallModePhoneIcon;

  @NonNull
  public final AppCompatTextView deviceCallModePhoneTitle;

  @NonNull
  public final RoundRelativeLayout deviceCallModeSpeak;

  @NonNull
  public final AppCompatImageView deviceCallModeSpeakIcb;

  @NonNull
  public final AppCompatImageView deviceCallModeSpeakIcon;

  @NonNull
  public final AppCompatTextView deviceCallModeSpeakTitle;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Only reachable through bind, which has already checked every argument for null.
   */
  private ActivityDeviceCallModeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRelativeLayout deviceCallModePhone,
      @NonNull AppCompatImageView deviceCallModePhoneIcb,
      @NonNull AppCompatImageView deviceCallModePhoneIcon,
      @NonNull AppCompatTextView deviceCallModePhoneTitle,
      @NonNull RoundRelativeLayout deviceCallModeSpeak,
      @NonNull AppCompatImageView deviceCallModeSpeakIcb,
      @NonNull AppCompatImageView deviceCallModeSpeakIcon,
      @NonNull AppCompatTextView deviceCallModeSpeakTitle,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceCallModePhone = deviceCallModePhone;
    this.deviceCallModePhoneIcb = deviceCallModePhoneIcb;
    this.deviceCallModePhoneIcon = deviceCallModePhoneIcon;
    this.deviceCallModePhoneTitle = deviceCallModePhoneTitle;
    this.deviceCallModeSpeak = deviceCallModeSpeak;
    this.deviceCallModeSpeakIcb = deviceCallModeSpeakIcb;
    this.deviceCallModeSpeakIcon = deviceCallModeSpeakIcon;
    this.deviceCallModeSpeakTitle = deviceCallModeSpeakTitle;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceCallModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceCallModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is left to the check below. A true
    // flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_device_call_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any view whose subtree has all nine ids, and returns either a fully populated binding or
   * throws.
   */
  @NonNull
  public static ActivityDeviceCallModeBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception below names the missing view.
    int id;
    // A successful run returns from inside the block. A null lookup breaks out of it with id still
    // set to the failed lookup.
    missingId: {
      id = R.id.device_call_mode_phone;
      RoundRelativeLayout deviceCallModePhone = ViewBindings.findChildViewById(rootView, id);
      if (deviceCallModePhone == null) {
        break missingId;
      }

      id = R.id.device_call_mode_phone_icb;
      AppCompatImageView deviceCallModePhoneIcb = ViewBindings.findChildViewById(rootView, id);
      if (deviceCallModePhoneIcb == null) {
        break missingId;
      }

      id = R.id.device_call_mode_phone_icon;
      AppCompatImageView deviceCallModePhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceCallModePhoneIcon == null) {
        break missingId;
      }

      id = R.id.device_call_mode_phone_title;
      AppCompatTextView deviceCallModePhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceCallModePhoneTitle == null) {
        break missingId;
      }

      id = R.id.device_call_mode_speak;
      RoundRelativeLayout deviceCallModeSpeak = ViewBindings.findChildViewById(rootView, id);
      if (deviceCallModeSpeak == null) {
        break missingId;
      }

      id = R.id.device_call_mode_speak_icb;
      AppCompatImageView deviceCallModeSpeakIcb = ViewBindings.findChildViewById(rootView, id);
      if (deviceCallModeSpeakIcb == null) {
        break missingId;
      }

      id = R.id.device_call_mode_speak_icon;
      AppCompatImageView deviceCallModeSpeakIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceCallModeSpeakIcon == null) {
        break missingId;
      }

      id = R.id.device_call_mode_speak_title;
      AppCompatTextView deviceCallModeSpeakTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceCallModeSpeakTitle == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar's own children are checked by its nested bind, which can throw for an id
      // inside the included layout.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The cast to LinearLayout fails here if the layout's root is of another type.
      return new ActivityDeviceCallModeBinding((LinearLayout) rootView, deviceCallModePhone,
          deviceCallModePhoneIcb, deviceCallModePhoneIcon, deviceCallModePhoneTitle,
          deviceCallModeSpeak, deviceCallModeSpeakIcb, deviceCallModeSpeakIcon,
          deviceCallModeSpeakTitle, binding_includeToolbar);
    }
    // Converts the failed id to its package:type/entry name, so the message identifies which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the device voice setting screen, a LinearLayout root with two parallel
 * groups plus the toolbar include. Each group has a seekbar, a title text and a text whose id ends
 * in process. One group's ids carry mic and the other's do not. inflate produces the tree and
 * hands it to bind, which resolves seven ids in alphabetical order. Only when all are present does
 * bind construct the object, so a layout missing any id, or one giving an id a view of another
 * type, fails inside bind.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityDeviceVoiceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView deviceVoiceSettingMicProcess;

  @NonNull
  public final AppCompatSeekBar deviceVoiceSettingMicSeekbar;

  @NonNull
  public final AppCompatTextView deviceVoiceSettingMicSeekbarTitle;

  @NonNull
  public final AppCompatTextView deviceVoiceSettingProcess;

  @NonNull
  public final AppCompatSeekBar deviceVoiceSettingSeekbar;

  @NonNull
  public final AppCompatTextView deviceVoiceSettingSeekbarTitle;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * The constructor is private and called only at the end of bind, after every lookup has returned
   * a non-null view.
   */
  private ActivityDeviceVoiceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView deviceVoiceSettingMicProcess,
      @NonNull AppCompatSeekBar deviceVoiceSettingMicSeekbar,
      @NonNull AppCompatTextView deviceVoiceSettingMicSeekbarTitle,
      @NonNull AppCompatTextView deviceVoiceSettingProcess,
      @NonNull AppCompatSeekBar deviceVoiceSettingSeekbar,
      @NonNull AppCompatTextView deviceVoiceSettingSeekbarTitle,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceVoiceSettingMicProcess = deviceVoiceSettingMicProcess;
    this.deviceVoiceSettingMicSeekbar = deviceVoiceSettingMicSeekbar;
    this.deviceVoiceSettingMicSeekbarTitle = deviceVoiceSettingMicSeekbarTitle;
    this.deviceVoiceSettingProcess = deviceVoiceSettingProcess;
    this.deviceVoiceSettingSeekbar = deviceVoiceSettingSeekbar;
    this.deviceVoiceSettingSeekbarTitle = deviceVoiceSettingSeekbarTitle;
    this.includeToolbar = includeToolbar;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers can use the root's
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The explicit addView below is the only attach
    // step, and it dereferences parent.
    View root = inflater.inflate(R.layout.activity_device_voice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceVoiceSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.device_voice_setting_mic_process;
      AppCompatTextView deviceVoiceSettingMicProcess = ViewBindings.findChildViewById(rootView, id);
      if (deviceVoiceSettingMicProcess == null) {
        break missingId;
      }

      id = R.id.device_voice_setting_mic_seekbar;
      // The two seekbars are told apart only by the mic in their ids. A layout that swaps those
      // two ids still binds without error.
      AppCompatSeekBar deviceVoiceSettingMicSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (deviceVoiceSettingMicSeekbar == null) {
        break missingId;
      }

      id = R.id.device_voice_setting_mic_seekbar_title;
      AppCompatTextView deviceVoiceSettingMicSeekbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceVoiceSettingMicSeekbarTitle == null) {
        break missingId;
      }

      id = R.id.device_voice_setting_process;
      AppCompatTextView deviceVoiceSettingProcess = ViewBindings.findChildViewById(rootView, id);
      if (deviceVoiceSettingProcess == null) {
        break missingId;
      }

      id = R.id.device_voice_setting_seekbar;
      AppCompatSeekBar deviceVoiceSettingSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (deviceVoiceSettingSeekbar == null) {
        break missingId;
      }

      id = R.id.device_voice_setting_seekbar_title;
      AppCompatTextView deviceVoiceSettingSeekbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceVoiceSettingSeekbarTitle == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar is looked up last among the ids, so every voice-setting view has already been
      // found before the toolbar include's own bind runs.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Six of these arguments share just two types. Swapping two of the same type compiles but
      // attaches fields to the wrong views.
      return new ActivityDeviceVoiceSettingBinding((LinearLayout) rootView,
          deviceVoiceSettingMicProcess, deviceVoiceSettingMicSeekbar, deviceVoiceSettingMicSeekbarTitle,
          deviceVoiceSettingProcess, deviceVoiceSettingSeekbar, deviceVoiceSettingSeekbarTitle,
          binding_includeToolbar);
    }
    // The existing comment above explains how id is set on a break. The message uses the resource
    // name rather than the raw int, so a failing layout can be identified from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

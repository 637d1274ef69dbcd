/*
 * Binds the activity_sdcard_manager layout to final fields: a FrameLayout root holding a CheckBox,
 * several AppCompatTextViews, two FrameLayouts, a WaveView and an included toolbar. Both inflate
 * overloads read the layout and hand the root to bind. bind looks up all ten views in a fixed
 * order and either returns a complete binding or throws naming the first absent ID. Fields are
 * assigned once, so callers hold the same view instances for the life of the binding.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.waveview.WaveView;

public final class ActivitySdcardManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox deviceRecordSwitch;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatTextView recordSwitch;

  @NonNull
  public final AppCompatTextView restSize;

  @NonNull
  public final FrameLayout sdcardFormat;

  @NonNull
  public final FrameLayout sdcardManager;

  @NonNull
  public final AppCompatTextView sdcardState;

  @NonNull
  public final AppCompatTextView totalSize;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final WaveView waveBallProgress;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private ActivitySdcardManagerBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox deviceRecordSwitch, @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull AppCompatTextView recordSwitch, @NonNull AppCompatTextView restSize,
      @NonNull FrameLayout sdcardFormat, @NonNull FrameLayout sdcardManager,
      @NonNull AppCompatTextView sdcardState, @NonNull AppCompatTextView totalSize,
      @NonNull AppCompatTextView tvEmpty, @NonNull WaveView waveBallProgress) {
    this.rootView = rootView;
    this.deviceRecordSwitch = deviceRecordSwitch;
    this.includeToolbar = includeToolbar;
    this.recordSwitch = recordSwitch;
    this.restSize = restSize;
    this.sdcardFormat = sdcardFormat;
    this.sdcardManager = sdcardManager;
    this.sdcardState = sdcardState;
    this.totalSize = totalSize;
    this.tvEmpty = tvEmpty;
    this.waveBallProgress = waveBallProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the root gets no LayoutParams from a parent and is
   * left detached, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivitySdcardManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySdcardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false but with parent, so layout params come from parent while
    // attaching stays under the control of attachToParent. A true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_sdcard_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySdcardManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, and any null result breaks out of the labeled block
    // with id still naming that view. For example, a layout lacking rest_size fails there even if
    // total_size is also missing.
    missingId: {
      id = R.id.device_record_switch;
      CheckBox deviceRecordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecordSwitch == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as its root is found, before the remaining lookups; an
      // exception from IncludeToolbarLayoutBinding.bind propagates unchanged.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.record_switch;
      AppCompatTextView recordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recordSwitch == null) {
        break missingId;
      }

      id = R.id.rest_size;
      AppCompatTextView restSize = ViewBindings.findChildViewById(rootView, id);
      if (restSize == null) {
        break missingId;
      }

      id = R.id.sdcard_format;
      FrameLayout sdcardFormat = ViewBindings.findChildViewById(rootView, id);
      if (sdcardFormat == null) {
        break missingId;
      }

      id = R.id.sdcard_manager;
      FrameLayout sdcardManager = ViewBindings.findChildViewById(rootView, id);
      if (sdcardManager == null) {
        break missingId;
      }

      id = R.id.sdcard_state;
      AppCompatTextView sdcardState = ViewBindings.findChildViewById(rootView, id);
      if (sdcardState == null) {
        break missingId;
      }

      id = R.id.total_size;
      AppCompatTextView totalSize = ViewBindings.findChildViewById(rootView, id);
      if (totalSize == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.wave_ball_progress;
      WaveView waveBallProgress = ViewBindings.findChildViewById(rootView, id);
      if (waveBallProgress == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout; any other root type fails with
      // ClassCastException after all lookups succeeded.
      return new ActivitySdcardManagerBinding((FrameLayout) rootView, deviceRecordSwitch,
          binding_includeToolbar, recordSwitch, restSize, sdcardFormat, sdcardManager, sdcardState,
          totalSize, tvEmpty, waveBallProgress);
    }
    // This is reached only through a break; getResourceName turns the int ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

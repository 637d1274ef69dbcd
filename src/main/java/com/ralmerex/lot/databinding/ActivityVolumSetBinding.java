/*
 * Binds the volume-setting layout, a FrameLayout root, to a text view, a seek bar and an included
 * toolbar. inflate builds the tree from R.layout.activity_volum_set and calls bind, which checks
 * the three IDs in order and either returns an instance or throws naming the first ID it could not
 * find.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityVolumSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A TextView found by its ID; this class never writes to it.
   */
  @NonNull
  public final TextView deviceVolumeProcess;

  /**
   * Only located here; this class sets no range, progress or listener on the seek bar.
   */
  @NonNull
  public final AppCompatSeekBar deviceVolumeSeekbar;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ActivityVolumSetBinding(@NonNull FrameLayout rootView,
      @NonNull TextView deviceVolumeProcess, @NonNull AppCompatSeekBar deviceVolumeSeekbar,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceVolumeProcess = deviceVolumeProcess;
    this.deviceVolumeSeekbar = deviceVolumeSeekbar;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolumSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolumSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root, which bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.activity_volum_set, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolumSetBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run text, seek bar, then toolbar. If both device_volume_process and include_toolbar
    // are absent, the message names device_volume_process because it is checked first.
    missingId: {
      id = R.id.device_volume_process;
      TextView deviceVolumeProcess = ViewBindings.findChildViewById(rootView, id);
      if (deviceVolumeProcess == null) {
        break missingId;
      }

      id = R.id.device_volume_seekbar;
      AppCompatSeekBar deviceVolumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (deviceVolumeSeekbar == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped only after its null check, and this is the last lookup before
      // construction.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Requires a FrameLayout root; any other root type throws ClassCastException here.
      return new ActivityVolumSetBinding((FrameLayout) rootView, deviceVolumeProcess,
          deviceVolumeSeekbar, binding_includeToolbar);
    }
    // id still holds the last ID tried, so the message names exactly the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the vehicle-whitelist layout to typed fields: an included toolbar, an alarm-setting row
 * with its status text, a RecyclerView and a tip text. inflate builds the tree from
 * R.layout.activity_vehicle_whitelist and calls bind. bind checks the IDs in a fixed order and
 * either returns an instance with every field non-null or throws naming the first ID it could not
 * find.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityVehicleWhitelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * A LinearLayout found inside the root, not the root itself, which stays private and is reached
   * only through getRoot.
   */
  @NonNull
  public final LinearLayout vehicleWhitelistAlarmSet;

  @NonNull
  public final AppCompatTextView vehicleWhitelistAlarmSetStatus;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView vehicleWhitelistRv;

  @NonNull
  public final AppCompatTextView vehicleWhitelistTip;

  /**
   * Private, so instances come only from bind once every lookup has passed.
   */
  private ActivityVehicleWhitelistBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull LinearLayout vehicleWhitelistAlarmSet,
      @NonNull AppCompatTextView vehicleWhitelistAlarmSetStatus,
      @NonNull RecyclerView vehicleWhitelistRv, @NonNull AppCompatTextView vehicleWhitelistTip) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.vehicleWhitelistAlarmSet = vehicleWhitelistAlarmSet;
    this.vehicleWhitelistAlarmSetStatus = vehicleWhitelistAlarmSetStatus;
    this.vehicleWhitelistRv = vehicleWhitelistRv;
    this.vehicleWhitelistTip = vehicleWhitelistTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleWhitelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleWhitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root for bind to cast; attaching, when
    // asked for, is done separately below.
    View root = inflater.inflate(R.layout.activity_vehicle_whitelist, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleWhitelistBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks here with id left at the failing ID, so only the first missing
    // view is ever reported.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Built only after the null check. The found view is wrapped in its own binding before the
      // four views that follow are checked.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.vehicle_whitelist_alarm_set;
      LinearLayout vehicleWhitelistAlarmSet = ViewBindings.findChildViewById(rootView, id);
      if (vehicleWhitelistAlarmSet == null) {
        break missingId;
      }

      id = R.id.vehicle_whitelist_alarm_set_status;
      AppCompatTextView vehicleWhitelistAlarmSetStatus = ViewBindings.findChildViewById(rootView, id);
      if (vehicleWhitelistAlarmSetStatus == null) {
        break missingId;
      }

      id = R.id.vehicle_whitelist_rv;
      RecyclerView vehicleWhitelistRv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleWhitelistRv == null) {
        break missingId;
      }

      id = R.id.vehicle_whitelist_tip;
      AppCompatTextView vehicleWhitelistTip = ViewBindings.findChildViewById(rootView, id);
      if (vehicleWhitelistTip == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ActivityVehicleWhitelistBinding((LinearLayout) rootView, binding_includeToolbar,
          vehicleWhitelistAlarmSet, vehicleWhitelistAlarmSetStatus, vehicleWhitelistRv,
          vehicleWhitelistTip);
    }
    // Example: with the toolbar and alarm row present but vehicle_whitelist_alarm_set_status
    // absent, the message names that entry, and vehicle_whitelist_rv and vehicle_whitelist_tip are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the alarm-message panel layout include_device_detail_alarm_message to typed fields, so
 * callers reach its two text views, the list and its refresh wrapper without repeated lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up each
 * required child and fails fast if one is absent. The binding keeps only final references, so it
 * reflects the views present when bind ran. deviceDetailBottomAlarmMsgLayout and getRoot return
 * the same RelativeLayout.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class IncludeDeviceDetailAlarmMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView deviceDetailBottomAlarmMsgAllTxt;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot() are
   * one object.
   */
  @NonNull
  public final RelativeLayout deviceDetailBottomAlarmMsgLayout;

  @NonNull
  public final RecyclerView deviceDetailBottomAlarmMsgRv;

  @NonNull
  public final SwipeRefreshLayout deviceDetailBottomAlarmMsgRvRefresh;

  @NonNull
  public final AppCompatTextView deviceDetailBottomAlarmTodayTip;

  private IncludeDeviceDetailAlarmMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView deviceDetailBottomAlarmMsgAllTxt,
      @NonNull RelativeLayout deviceDetailBottomAlarmMsgLayout,
      @NonNull RecyclerView deviceDetailBottomAlarmMsgRv,
      @NonNull SwipeRefreshLayout deviceDetailBottomAlarmMsgRvRefresh,
      @NonNull AppCompatTextView deviceDetailBottomAlarmTodayTip) {
    this.rootView = rootView;
    this.deviceDetailBottomAlarmMsgAllTxt = deviceDetailBottomAlarmMsgAllTxt;
    this.deviceDetailBottomAlarmMsgLayout = deviceDetailBottomAlarmMsgLayout;
    this.deviceDetailBottomAlarmMsgRv = deviceDetailBottomAlarmMsgRv;
    this.deviceDetailBottomAlarmMsgRvRefresh = deviceDetailBottomAlarmMsgRvRefresh;
    this.deviceDetailBottomAlarmTodayTip = deviceDetailBottomAlarmTodayTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static IncludeDeviceDetailAlarmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDeviceDetailAlarmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent, while the
    // attach is done below by addView. With attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_device_detail_alarm_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDeviceDetailAlarmMessageBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of that child for the error message.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the
    // first child not found in check order. For example, a layout lacking both the list and the
    // today tip reports the list.
    missingId: {
      id = R.id.device_detail_bottom_alarm_msg_all_txt;
      AppCompatTextView deviceDetailBottomAlarmMsgAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBottomAlarmMsgAllTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout, before
      // the later children are checked.
      RelativeLayout deviceDetailBottomAlarmMsgLayout = (RelativeLayout) rootView;

      id = R.id.device_detail_bottom_alarm_msg_rv;
      RecyclerView deviceDetailBottomAlarmMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBottomAlarmMsgRv == null) {
        break missingId;
      }

      id = R.id.device_detail_bottom_alarm_msg_rv_refresh;
      SwipeRefreshLayout deviceDetailBottomAlarmMsgRvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBottomAlarmMsgRvRefresh == null) {
        break missingId;
      }

      id = R.id.device_detail_bottom_alarm_today_tip;
      AppCompatTextView deviceDetailBottomAlarmTodayTip = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBottomAlarmTodayTip == null) {
        break missingId;
      }

      return new IncludeDeviceDetailAlarmMessageBinding((RelativeLayout) rootView,
          deviceDetailBottomAlarmMsgAllTxt, deviceDetailBottomAlarmMsgLayout,
          deviceDetailBottomAlarmMsgRv, deviceDetailBottomAlarmMsgRvRefresh,
          deviceDetailBottomAlarmTodayTip);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.ralmerex.lot:id/device_detail_bottom_alarm_msg_rv when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

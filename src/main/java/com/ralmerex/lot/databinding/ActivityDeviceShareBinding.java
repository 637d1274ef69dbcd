/*
 * Binds the activity_device_share layout. inflate parses the layout without attaching it, adds the
 * root to a parent when asked, and passes the root to bind. bind finds four required views and the
 * toolbar include beneath a LinearLayout root. A missing id, or a root of another type, stops bind
 * before an instance is created, so every public field is non-null.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityDeviceShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods. bind checks only that the
   * view is present.
   */
  @NonNull
  public final View deviceSettingItemLine;

  /**
   * One of two FrameLayouts found under separate ids. This class creates no link between them.
   */
  @NonNull
  public final FrameLayout deviceShareByAccount;

  @NonNull
  public final FrameLayout deviceShareByWechat;

  @NonNull
  public final RecyclerView deviceShareList;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityDeviceShareBinding(@NonNull LinearLayout rootView,
      @NonNull View deviceSettingItemLine, @NonNull FrameLayout deviceShareByAccount,
      @NonNull FrameLayout deviceShareByWechat, @NonNull RecyclerView deviceShareList,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceSettingItemLine = deviceSettingItemLine;
    this.deviceShareByAccount = deviceShareByAccount;
    this.deviceShareByWechat = deviceShareByWechat;
    this.deviceShareList = deviceShareList;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching below keeps the returned binding's root equal to the
    // layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.activity_device_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceShareBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in this order: item line, account, wechat, list, toolbar. The first absent id is
    // the one reported.
    missingId: {
      id = R.id.device_setting_item_line;
      View deviceSettingItemLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingItemLine == null) {
        break missingId;
      }

      id = R.id.device_share_by_account;
      FrameLayout deviceShareByAccount = ViewBindings.findChildViewById(rootView, id);
      if (deviceShareByAccount == null) {
        break missingId;
      }

      id = R.id.device_share_by_wechat;
      FrameLayout deviceShareByWechat = ViewBindings.findChildViewById(rootView, id);
      if (deviceShareByWechat == null) {
        break missingId;
      }

      id = R.id.device_share_list;
      RecyclerView deviceShareList = ViewBindings.findChildViewById(rootView, id);
      if (deviceShareList == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar's children are bound by IncludeToolbarLayoutBinding, which applies its own
      // checks and may throw before this class is built.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The cast throws a ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ActivityDeviceShareBinding((LinearLayout) rootView, deviceSettingItemLine,
          deviceShareByAccount, deviceShareByWechat, deviceShareList, binding_includeToolbar);
    }
    // Runs only after a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

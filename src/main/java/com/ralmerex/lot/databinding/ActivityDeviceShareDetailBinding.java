/*
 * Binds activity_device_share_detail. bind looks up six required views and the toolbar include
 * beneath a LinearLayout root and stores them in a holder whose constructor is private. The holder
 * is reached either through inflate or by binding an existing tree. Two of the children use the
 * app's own view classes, so those ids must resolve to exactly those classes, or the typed
 * assignment fails with a ClassCastException instead of the missing-view error.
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
import com.ralmerex.lot.utils.view.ImageTextControlView;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class ActivityDeviceShareDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of two ImageTextControlView children, each found under its own id.
   */
  @NonNull
  public final ImageTextControlView deviceShareTypeAccount;

  /**
   * Kept under the RoundLinerLayout type and found like any other child.
   */
  @NonNull
  public final RoundLinerLayout deviceShareTypeLayout;

  @NonNull
  public final AppCompatTextView deviceShareTypeTitle;

  @NonNull
  public final ImageTextControlView deviceShareTypeWechat;

  @NonNull
  public final AppCompatTextView deviceSharedUserListTitle;

  @NonNull
  public final RecyclerView deviceSharedUserRv;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityDeviceShareDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTextControlView deviceShareTypeAccount,
      @NonNull RoundLinerLayout deviceShareTypeLayout,
      @NonNull AppCompatTextView deviceShareTypeTitle,
      @NonNull ImageTextControlView deviceShareTypeWechat,
      @NonNull AppCompatTextView deviceSharedUserListTitle,
      @NonNull RecyclerView deviceSharedUserRv,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceShareTypeAccount = deviceShareTypeAccount;
    this.deviceShareTypeLayout = deviceShareTypeLayout;
    this.deviceShareTypeTitle = deviceShareTypeTitle;
    this.deviceShareTypeWechat = deviceShareTypeWechat;
    this.deviceSharedUserListTitle = deviceSharedUserListTitle;
    this.deviceSharedUserRv = deviceSharedUserRv;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so attaching below leaves bind working on the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_device_share_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceShareDetailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in this order: account, type layout, type title, wechat, list title, user list,
    // toolbar. If both the account entry and the list title are missing, the error names
    // device_share_type_account.
    missingId: {
      id = R.id.device_share_type_account;
      ImageTextControlView deviceShareTypeAccount = ViewBindings.findChildViewById(rootView, id);
      if (deviceShareTypeAccount == null) {
        break missingId;
      }

      id = R.id.device_share_type_layout;
      RoundLinerLayout deviceShareTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceShareTypeLayout == null) {
        break missingId;
      }

      id = R.id.device_share_type_title;
      AppCompatTextView deviceShareTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceShareTypeTitle == null) {
        break missingId;
      }

      id = R.id.device_share_type_wechat;
      ImageTextControlView deviceShareTypeWechat = ViewBindings.findChildViewById(rootView, id);
      if (deviceShareTypeWechat == null) {
        break missingId;
      }

      id = R.id.device_shared_user_list_title;
      AppCompatTextView deviceSharedUserListTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceSharedUserListTitle == null) {
        break missingId;
      }

      id = R.id.device_shared_user_rv;
      RecyclerView deviceSharedUserRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceSharedUserRv == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Binds the include's children through IncludeToolbarLayoutBinding, whose own failure would
      // surface before this method's error.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The constructor receives the nested toolbar binding, not the raw include view.
      return new ActivityDeviceShareDetailBinding((LinearLayout) rootView, deviceShareTypeAccount,
          deviceShareTypeLayout, deviceShareTypeTitle, deviceShareTypeWechat,
          deviceSharedUserListTitle, deviceSharedUserRv, binding_includeToolbar);
    }
    // Runs only after a break, so id holds the first failed lookup, and only that one id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_third_party_account_management layout, a LinearLayout root holding a toolbar
 * include and one text view used as a button. inflate creates the tree and bind checks both
 * children before the private constructor stores them. Callers either get a binding with both
 * fields set or a NullPointerException naming the first missing id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityThirdPartyAccountManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatTextView wechatAccountManagementBtn;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after both lookups
   * succeed.
   */
  private ActivityThirdPartyAccountManagementBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull AppCompatTextView wechatAccountManagementBtn) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.wechatAccountManagementBtn = wechatAccountManagementBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPartyAccountManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPartyAccountManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed even though attachment is false, so the inflater can use it to
    // create the root's layout params.
    View root = inflater.inflate(R.layout.activity_third_party_account_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPartyAccountManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run toolbar first, then the button; if both are absent only the toolbar id is
    // reported, since the block exits on the first null.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.wechat_account_management_btn;
      AppCompatTextView wechatAccountManagementBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatAccountManagementBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityThirdPartyAccountManagementBinding((LinearLayout) rootView,
          binding_includeToolbar, wechatAccountManagementBtn);
    }
    // getResourceName maps the failed id back to its resource name, so the exception text names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_wechat_flow_official_account layout, whose one required child is a copy
 * button text view under a LinearLayout root. An instance comes either from inflate, which builds
 * the tree from the layout resource, or from bind on an existing tree. Both throw a
 * NullPointerException if the button's ID is absent.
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

public final class ActivityWechatFlowOfficialAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView wechatFlowOfficialAccountCopyBtn;

  private ActivityWechatFlowOfficialAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView wechatFlowOfficialAccountCopyBtn) {
    this.rootView = rootView;
    this.wechatFlowOfficialAccountCopyBtn = wechatFlowOfficialAccountCopyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatFlowOfficialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatFlowOfficialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. With attachToParent true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wechat_flow_official_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatFlowOfficialAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.wechat_flow_official_account_copy_btn;
      AppCompatTextView wechatFlowOfficialAccountCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatFlowOfficialAccountCopyBtn == null) {
        break missingId;
      }

      // Reached only when the button was found; the cast requires the layout root to be a
      // LinearLayout, otherwise ClassCastException.
      return new ActivityWechatFlowOfficialAccountBinding((LinearLayout) rootView, wechatFlowOfficialAccountCopyBtn);
    }
    // With only one lookup, reaching here always means wechat_flow_official_account_copy_btn was
    // absent. getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

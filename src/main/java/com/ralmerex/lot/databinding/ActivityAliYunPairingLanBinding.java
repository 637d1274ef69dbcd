/*
 * Binds the activity_ali_yun_pairing_lan layout, whose root is a LinearLayout, to a list view, a
 * tip text and two nested bindings for included sub-layouts. The inflate overloads build the tree
 * and pass its root to bind. bind checks four IDs in order and either returns a fully populated
 * binding or throws NullPointerException naming the first ID it could not find.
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

public final class ActivityAliYunPairingLanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView aliYunPairingLanRv;

  @NonNull
  public final AppCompatTextView aliYunPairingLanTip;

  /**
   * A nested binding built by passing the include's root view to
   * IncludeLoadingDeviceMsgBinding.bind. Callers reach the loading layout's children through it.
   */
  @NonNull
  public final IncludeLoadingDeviceMsgBinding includeLoading;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityAliYunPairingLanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView aliYunPairingLanRv, @NonNull AppCompatTextView aliYunPairingLanTip,
      @NonNull IncludeLoadingDeviceMsgBinding includeLoading,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.aliYunPairingLanRv = aliYunPairingLanRv;
    this.aliYunPairingLanTip = aliYunPairingLanTip;
    this.includeLoading = includeLoading;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliYunPairingLanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliYunPairingLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the returned view is the layout root for bind. A true
    // flag attaches afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ali_yun_pairing_lan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliYunPairingLanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is assigned before each lookup, a break from this block leaves it naming the
    // first missing view. Later IDs are not searched.
    missingId: {
      id = R.id.ali_yun_pairing_lan_rv;
      RecyclerView aliYunPairingLanRv = ViewBindings.findChildViewById(rootView, id);
      if (aliYunPairingLanRv == null) {
        break missingId;
      }

      id = R.id.ali_yun_pairing_lan_tip;
      AppCompatTextView aliYunPairingLanTip = ViewBindings.findChildViewById(rootView, id);
      if (aliYunPairingLanTip == null) {
        break missingId;
      }

      id = R.id.include_loading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      // The include's view is wrapped only after its null check, so the nested bind never receives
      // null.
      IncludeLoadingDeviceMsgBinding binding_includeLoading = IncludeLoadingDeviceMsgBinding.bind(includeLoading);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The root is cast to LinearLayout only after all four lookups succeed.
      return new ActivityAliYunPairingLanBinding((LinearLayout) rootView, aliYunPairingLanRv,
          aliYunPairingLanTip, binding_includeLoading, binding_includeToolbar);
    }
    // Only a break reaches this point, so id names the missing view, and getResourceName turns it
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the 4G device screen's layout to typed fields: a LinearLayout root with a RecyclerView, a
 * recharge-by-card-number button and an included toolbar. inflate builds the view tree and passes
 * it to bind. bind checks that each required view exists before building the object. The first
 * view that cannot be found stops the lookups and raises an exception naming its id.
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

public final class ActivityFlow4gDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView flow4gDeviceRv;

  @NonNull
  public final AppCompatTextView flow4gRechargeByCardNumberBtn;

  /**
   * The include is stored as its own binding, giving typed access to the toolbar's views.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityFlow4gDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView flow4gDeviceRv,
      @NonNull AppCompatTextView flow4gRechargeByCardNumberBtn,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.flow4gDeviceRv = flow4gDeviceRv;
    this.flow4gRechargeByCardNumberBtn = flow4gRechargeByCardNumberBtn;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlow4gDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlow4gDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under the attachToParent flag; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_flow_4g_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlow4gDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flow_4g_device_rv;
      RecyclerView flow4gDeviceRv = ViewBindings.findChildViewById(rootView, id);
      if (flow4gDeviceRv == null) {
        break missingId;
      }

      id = R.id.flow_4g_recharge_by_card_number_btn;
      AppCompatTextView flow4gRechargeByCardNumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (flow4gRechargeByCardNumberBtn == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Looked up as a plain View because its children are resolved by the toolbar binding, not
      // here.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The root cast assumes the layout's top element is a LinearLayout; views are passed in the
      // constructor's parameter order.
      return new ActivityFlow4gDeviceBinding((LinearLayout) rootView, flow4gDeviceRv,
          flow4gRechargeByCardNumberBtn, binding_includeToolbar);
    }
    // If only the toolbar is missing, id equals include_toolbar here even though the first two
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

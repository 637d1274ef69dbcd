/*
 * Binds the 4G recharge-by-card-number screen's layout to typed fields. The LinearLayout root
 * holds a text input, search and switch buttons, a tip text with its image, a scan button and an
 * included toolbar. inflate builds the view tree and passes the root to bind, which can also be
 * called directly on an existing tree. bind checks the seven views one by one in a fixed order and
 * returns an instance only when all are present, so none of its public fields is ever null. A view
 * that is absent ends the lookups, and the exception names that view's id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityFlow4gRechargeByCardNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText flow4gRechargeByCardNumberEd;

  @NonNull
  public final AppCompatTextView flow4gRechargeByCardNumberSearchBtn;

  @NonNull
  public final AppCompatTextView flow4gRechargeByCardNumberSwitchBtn;

  @NonNull
  public final AppCompatTextView flow4gRechargeByCardNumberTip;

  @NonNull
  public final AppCompatImageView flow4gRechargeByCardNumberTipImg;

  /**
   * Plain ImageView, unlike the tip image, which is typed as the AppCompat variant.
   */
  @NonNull
  public final ImageView flow4gRechargeBySnScanBtn;

  /**
   * Nested binding for the included toolbar; its own views are reached through it, not through
   * fields here.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityFlow4gRechargeByCardNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText flow4gRechargeByCardNumberEd,
      @NonNull AppCompatTextView flow4gRechargeByCardNumberSearchBtn,
      @NonNull AppCompatTextView flow4gRechargeByCardNumberSwitchBtn,
      @NonNull AppCompatTextView flow4gRechargeByCardNumberTip,
      @NonNull AppCompatImageView flow4gRechargeByCardNumberTipImg,
      @NonNull ImageView flow4gRechargeBySnScanBtn,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.flow4gRechargeByCardNumberEd = flow4gRechargeByCardNumberEd;
    this.flow4gRechargeByCardNumberSearchBtn = flow4gRechargeByCardNumberSearchBtn;
    this.flow4gRechargeByCardNumberSwitchBtn = flow4gRechargeByCardNumberSwitchBtn;
    this.flow4gRechargeByCardNumberTip = flow4gRechargeByCardNumberTip;
    this.flow4gRechargeByCardNumberTipImg = flow4gRechargeByCardNumberTipImg;
    this.flow4gRechargeBySnScanBtn = flow4gRechargeBySnScanBtn;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlow4gRechargeByCardNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlow4gRechargeByCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; false leaves attaching to the branch
    // below.
    View root = inflater.inflate(R.layout.activity_flow_4g_recharge_by_card_number, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child before binding, so bind works on the same tree
      // whether or not it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlow4gRechargeByCardNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flow_4g_recharge_by_card_number_ed;
      // Each lookup searches below rootView for the id and yields null when nothing matches,
      // rather than throwing.
      EditText flow4gRechargeByCardNumberEd = ViewBindings.findChildViewById(rootView, id);
      if (flow4gRechargeByCardNumberEd == null) {
        break missingId;
      }

      id = R.id.flow_4g_recharge_by_card_number_search_btn;
      AppCompatTextView flow4gRechargeByCardNumberSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (flow4gRechargeByCardNumberSearchBtn == null) {
        break missingId;
      }

      id = R.id.flow_4g_recharge_by_card_number_switch_btn;
      AppCompatTextView flow4gRechargeByCardNumberSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (flow4gRechargeByCardNumberSwitchBtn == null) {
        break missingId;
      }

      id = R.id.flow_4g_recharge_by_card_number_tip;
      AppCompatTextView flow4gRechargeByCardNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (flow4gRechargeByCardNumberTip == null) {
        break missingId;
      }

      id = R.id.flow_4g_recharge_by_card_number_tip_img;
      AppCompatImageView flow4gRechargeByCardNumberTipImg = ViewBindings.findChildViewById(rootView, id);
      if (flow4gRechargeByCardNumberTipImg == null) {
        break missingId;
      }

      id = R.id.flow_4g_recharge_by_sn_scan_btn;
      // The scan button's id uses sn where the other ids use card_number; the lookup matches the
      // layout exactly as written.
      ImageView flow4gRechargeBySnScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (flow4gRechargeBySnScanBtn == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Reached only after all six plain lookups and the include lookup have succeeded.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Arguments follow the constructor's parameter order; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityFlow4gRechargeByCardNumberBinding((LinearLayout) rootView,
          flow4gRechargeByCardNumberEd, flow4gRechargeByCardNumberSearchBtn,
          flow4gRechargeByCardNumberSwitchBtn, flow4gRechargeByCardNumberTip,
          flow4gRechargeByCardNumberTipImg, flow4gRechargeBySnScanBtn, binding_includeToolbar);
    }
    // For example, if the search button is missing, id holds
    // flow_4g_recharge_by_card_number_search_btn and the five lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

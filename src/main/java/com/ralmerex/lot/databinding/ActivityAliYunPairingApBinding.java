/*
 * Binds the views of the activity_ali_yun_pairing_ap layout, whose root is a LinearLayout, to
 * final fields, including two nested bindings for included sub-layouts. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up ten IDs in order, wraps the two
 * include roots in their own binding classes, and only then calls the private constructor. The
 * first missing ID stops the lookups and is reported by name in a NullPointerException.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

/**
 * Instances come only from bind. Every field is non-null and final once bind returns.
 */
public final class ActivityAliYunPairingApBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout aliYunPairingApContentLayout;

  @NonNull
  public final AppCompatTextView aliYunPairingApHelp;

  @NonNull
  public final AppCompatTextView aliYunPairingApPhoneSetting;

  @NonNull
  public final RecyclerView aliYunPairingApRv;

  @NonNull
  public final RoundLinerLayout aliYunPairingApRvLayout;

  @NonNull
  public final AppCompatTextView aliYunPairingApStopSearch;

  @NonNull
  public final AppCompatTextView aliYunPairingApTipTxt;

  /**
   * Holds a nested binding, not a view: bind finds the include's root by its ID and passes that
   * view to IncludeAliYunPairWifiLayoutBinding.bind, so the included children are reached through
   * this object.
   */
  @NonNull
  public final IncludeAliYunPairWifiLayoutBinding includeAliYunPairApWifiLayout;

  /**
   * Same pattern as the field above, applied to the include_toolbar ID.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final ProgressBar loadingProgress;

  private ActivityAliYunPairingApBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout aliYunPairingApContentLayout,
      @NonNull AppCompatTextView aliYunPairingApHelp,
      @NonNull AppCompatTextView aliYunPairingApPhoneSetting,
      @NonNull RecyclerView aliYunPairingApRv, @NonNull RoundLinerLayout aliYunPairingApRvLayout,
      @NonNull AppCompatTextView aliYunPairingApStopSearch,
      @NonNull AppCompatTextView aliYunPairingApTipTxt,
      @NonNull IncludeAliYunPairWifiLayoutBinding includeAliYunPairApWifiLayout,
      @NonNull IncludeToolbarLayoutBinding includeToolbar, @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.aliYunPairingApContentLayout = aliYunPairingApContentLayout;
    this.aliYunPairingApHelp = aliYunPairingApHelp;
    this.aliYunPairingApPhoneSetting = aliYunPairingApPhoneSetting;
    this.aliYunPairingApRv = aliYunPairingApRv;
    this.aliYunPairingApRvLayout = aliYunPairingApRvLayout;
    this.aliYunPairingApStopSearch = aliYunPairingApStopSearch;
    this.aliYunPairingApTipTxt = aliYunPairingApTipTxt;
    this.includeAliYunPairApWifiLayout = includeAliYunPairApWifiLayout;
    this.includeToolbar = includeToolbar;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliYunPairingApBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliYunPairingApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout's own root, not parent, reaches bind, while
    // parent still supplies layout params. Calling with attachToParent true and a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_ali_yun_pairing_ap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliYunPairingApBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves the first missing ID for the message below.
    // Example: if ali_yun_pairing_ap_rv is absent, the first three lookups pass and the error
    // names that ID.
    missingId: {
      id = R.id.ali_yun_pairing_ap_content_layout;
      ConstraintLayout aliYunPairingApContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliYunPairingApContentLayout == null) {
        break missingId;
      }

      id = R.id.ali_yun_pairing_ap_help;
      AppCompatTextView aliYunPairingApHelp = ViewBindings.findChildViewById(rootView, id);
      if (aliYunPairingApHelp == null) {
        break missingId;
      }

      id = R.id.ali_yun_pairing_ap_phone_setting;
      AppCompatTextView aliYunPairingApPhoneSetting = ViewBindings.findChildViewById(rootView, id);
      if (aliYunPairingApPhoneSetting == null) {
        break missingId;
      }

      id = R.id.ali_yun_pairing_ap_rv;
      RecyclerView aliYunPairingApRv = ViewBindings.findChildViewById(rootView, id);
      if (aliYunPairingApRv == null) {
        break missingId;
      }

      id = R.id.ali_yun_pairing_ap_rv_layout;
      RoundLinerLayout aliYunPairingApRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliYunPairingApRvLayout == null) {
        break missingId;
      }

      id = R.id.ali_yun_pairing_ap_stop_search;
      AppCompatTextView aliYunPairingApStopSearch = ViewBindings.findChildViewById(rootView, id);
      if (aliYunPairingApStopSearch == null) {
        break missingId;
      }

      id = R.id.ali_yun_pairing_ap_tip_txt;
      AppCompatTextView aliYunPairingApTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (aliYunPairingApTipTxt == null) {
        break missingId;
      }

      id = R.id.include_ali_yun_pair_ap_wifi_layout;
      View includeAliYunPairApWifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeAliYunPairApWifiLayout == null) {
        break missingId;
      }
      // The nested bind runs before the next ID is searched, so anything it throws propagates out
      // of this method before include_toolbar is checked.
      IncludeAliYunPairWifiLayoutBinding binding_includeAliYunPairApWifiLayout = IncludeAliYunPairWifiLayoutBinding.bind(includeAliYunPairApWifiLayout);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Same two steps as the include above: find the include root by ID, then wrap it in its
      // binding.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once every lookup has passed, so a wrong root class shows
      // up as ClassCastException, not as a missing-ID error.
      return new ActivityAliYunPairingApBinding((LinearLayout) rootView, aliYunPairingApContentLayout,
          aliYunPairingApHelp, aliYunPairingApPhoneSetting, aliYunPairingApRv,
          aliYunPairingApRvLayout, aliYunPairingApStopSearch, aliYunPairingApTipTxt,
          binding_includeAliYunPairApWifiLayout, binding_includeToolbar, loadingProgress);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName
    // expands it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

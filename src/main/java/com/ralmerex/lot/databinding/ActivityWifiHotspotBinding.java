/*
 * Binds the activity_wifi_hotspot layout: a RelativeLayout root with a toolbar include, three
 * TextViews and a Button. inflate builds the tree from the layout resource and passes it to bind,
 * which resolves the toolbar first and then the four other views in field order. Fields are final
 * and non-null once bind returns; otherwise the first absent ID ends bind with a
 * NullPointerException naming it.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityWifiHotspotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the include_toolbar view; the toolbar's children are reached through it.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final TextView wifiHotspotPairingMsg;

  @NonNull
  public final TextView wifiHotspotPairingNeedHelpTxt;

  /**
   * A plain Button, unlike the three TextView fields; the view under this ID must be a Button or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Button wifiHotspotPairingNextBtn;

  @NonNull
  public final TextView wifiHotspotPairingProgress;

  private ActivityWifiHotspotBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull TextView wifiHotspotPairingMsg, @NonNull TextView wifiHotspotPairingNeedHelpTxt,
      @NonNull Button wifiHotspotPairingNextBtn, @NonNull TextView wifiHotspotPairingProgress) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.wifiHotspotPairingMsg = wifiHotspotPairingMsg;
    this.wifiHotspotPairingNeedHelpTxt = wifiHotspotPairingNeedHelpTxt;
    this.wifiHotspotPairingNextBtn = wifiHotspotPairingNextBtn;
    this.wifiHotspotPairingProgress = wifiHotspotPairingProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiHotspotBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no container: the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiHotspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. A true
    // attachToParent then adds the root explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wifi_hotspot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiHotspotBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // id is set before every lookup. If wifi_hotspot_pairing_msg exists but
    // wifi_hotspot_pairing_need_help_txt does not, id holds the latter when the break fires, and
    // the message names it.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.wifi_hotspot_pairing_msg;
      TextView wifiHotspotPairingMsg = ViewBindings.findChildViewById(rootView, id);
      if (wifiHotspotPairingMsg == null) {
        break missingId;
      }

      id = R.id.wifi_hotspot_pairing_need_help_txt;
      TextView wifiHotspotPairingNeedHelpTxt = ViewBindings.findChildViewById(rootView, id);
      if (wifiHotspotPairingNeedHelpTxt == null) {
        break missingId;
      }

      id = R.id.wifi_hotspot_pairing_next_btn;
      Button wifiHotspotPairingNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (wifiHotspotPairingNextBtn == null) {
        break missingId;
      }

      id = R.id.wifi_hotspot_pairing_progress;
      TextView wifiHotspotPairingProgress = ViewBindings.findChildViewById(rootView, id);
      if (wifiHotspotPairingProgress == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout root to be a
      // RelativeLayout, otherwise ClassCastException.
      return new ActivityWifiHotspotBinding((RelativeLayout) rootView, binding_includeToolbar,
          wifiHotspotPairingMsg, wifiHotspotPairingNeedHelpTxt, wifiHotspotPairingNextBtn,
          wifiHotspotPairingProgress);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

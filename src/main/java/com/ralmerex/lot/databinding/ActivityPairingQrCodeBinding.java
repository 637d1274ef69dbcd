/*
 * Maps the activity_pairing_qr_code layout onto typed, final fields so callers reach its views
 * without their own lookups. There are two ways in. inflate builds the view tree and passes its
 * root to bind, or a caller calls bind on a root it already inflated. bind resolves every required
 * child by ID, wraps the toolbar subtree in its own IncludeToolbarLayoutBinding, and only then
 * constructs the holder. Once an instance exists, every field is therefore non-null.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityPairingQrCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding, not a View, so toolbar children are reached through that binding's own
   * fields.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final TextView pairingQrCodeNext;

  @NonNull
  public final TextView wifiHotspotPairingMsg;

  @NonNull
  public final TextView wifiHotspotPairingNeedHelpTxt;

  @NonNull
  public final TextView wifiHotspotPairingProgress;

  private ActivityPairingQrCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar, @NonNull TextView pairingQrCodeNext,
      @NonNull TextView wifiHotspotPairingMsg, @NonNull TextView wifiHotspotPairingNeedHelpTxt,
      @NonNull TextView wifiHotspotPairingProgress) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.pairingQrCodeNext = pairingQrCodeNext;
    this.wifiHotspotPairingMsg = wifiHotspotPairingMsg;
    this.wifiHotspotPairingNeedHelpTxt = wifiHotspotPairingNeedHelpTxt;
    this.wifiHotspotPairingProgress = wifiHotspotPairingProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPairingQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairingQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root with the parent's
    // layout parameters without adding it. Adding happens below, and only on request. A true
    // attachToParent needs a non-null parent for addView to work.
    View root = inflater.inflate(R.layout.activity_pairing_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairingQrCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step writes its ID into id before the lookup, so after a break id still names the view
    // that was missing. For example, if both pairing_qr_code_next and wifi_hotspot_pairing_msg are
    // absent, the message names only pairing_qr_code_next, because it is checked first.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.pairing_qr_code_next;
      TextView pairingQrCodeNext = ViewBindings.findChildViewById(rootView, id);
      if (pairingQrCodeNext == null) {
        break missingId;
      }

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

      id = R.id.wifi_hotspot_pairing_progress;
      TextView wifiHotspotPairingProgress = ViewBindings.findChildViewById(rootView, id);
      if (wifiHotspotPairingProgress == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root class
      // fails here with ClassCastException.
      return new ActivityPairingQrCodeBinding((RelativeLayout) rootView, binding_includeToolbar,
          pairingQrCodeNext, wifiHotspotPairingMsg, wifiHotspotPairingNeedHelpTxt,
          wifiHotspotPairingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

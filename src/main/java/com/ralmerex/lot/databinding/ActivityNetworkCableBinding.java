/*
 * Gives typed access to the views of R.layout.activity_network_cable: a toolbar include, an
 * ImageView and a Button under a RelativeLayout root. inflate builds the tree and forwards its
 * root to bind. bind checks the three required children by id in order and builds the object only
 * when all are present; otherwise it throws with the resource name of the missing id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityNetworkCableBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so it must be the layout's actual root view; any
   * other root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final ImageView networkCablePairingLogo;

  @NonNull
  public final Button networkCablePairingNextBtn;

  private ActivityNetworkCableBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar, @NonNull ImageView networkCablePairingLogo,
      @NonNull Button networkCablePairingNextBtn) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.networkCablePairingLogo = networkCablePairingLogo;
    this.networkCablePairingNextBtn = networkCablePairingNextBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkCableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkCableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters while the
    // return value stays the layout's root, which bind needs. Attaching is done just below.
    View root = inflater.inflate(R.layout.activity_network_cable, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkCableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.network_cable_pairing_logo;
      ImageView networkCablePairingLogo = ViewBindings.findChildViewById(rootView, id);
      if (networkCablePairingLogo == null) {
        break missingId;
      }

      id = R.id.network_cable_pairing_next_btn;
      Button networkCablePairingNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (networkCablePairingNextBtn == null) {
        break missingId;
      }

      // Control reaches this only if the toolbar, logo and next-button lookups all succeeded.
      return new ActivityNetworkCableBinding((RelativeLayout) rootView, binding_includeToolbar,
          networkCablePairingLogo, networkCablePairingNextBtn);
    }
    // For example, a layout lacking network_cable_pairing_next_btn passes the first two checks and
    // breaks with id set to that button's id. The message then ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides typed access to a connect button and a name label, both AppCompatTextView, inside the
 * item_bluetooth_wifi_list layout, whose root is a RoundConstraintLayout. The inflate overloads
 * create the view hierarchy and pass it to bind. bind resolves both children by ID and throws a
 * NullPointerException carrying the resource name of the first one it cannot find.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundConstraintLayout;

public final class ItemBluetoothWifiListBinding implements ViewBinding {
  /**
   * bind casts the root to RoundConstraintLayout, so the layout's root element must be that type.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemBluetoothWifiListConnectBtn;

  @NonNull
  public final AppCompatTextView itemBluetoothWifiListName;

  private ItemBluetoothWifiListBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatTextView itemBluetoothWifiListConnectBtn,
      @NonNull AppCompatTextView itemBluetoothWifiListName) {
    this.rootView = rootView;
    this.itemBluetoothWifiListConnectBtn = itemBluetoothWifiListConnectBtn;
    this.itemBluetoothWifiListName = itemBluetoothWifiListName;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then attaches through addView only if asked; a true flag with a
    // null parent throws.
    View root = inflater.inflate(R.layout.item_bluetooth_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothWifiListBinding bind(@NonNull View rootView) {
    int id;
    // The connect button is looked up first, so when both views are missing the error names
    // item_bluetooth_wifi_list_connect_btn.
    missingId: {
      id = R.id.item_bluetooth_wifi_list_connect_btn;
      AppCompatTextView itemBluetoothWifiListConnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBluetoothWifiListConnectBtn == null) {
        break missingId;
      }

      id = R.id.item_bluetooth_wifi_list_name;
      AppCompatTextView itemBluetoothWifiListName = ViewBindings.findChildViewById(rootView, id);
      if (itemBluetoothWifiListName == null) {
        break missingId;
      }

      return new ItemBluetoothWifiListBinding((RoundConstraintLayout) rootView,
          itemBluetoothWifiListConnectBtn, itemBluetoothWifiListName);
    }
    // getResourceName gives the full resource name, so the message ends in id/ followed by the
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_bluetooth_wifi layout, exposing a RecyclerView and an included loading layout
 * as final fields. inflate creates the root and passes it to bind. bind finds the loading view,
 * wraps it in its own binding, then finds the RecyclerView, and constructs only when both exist;
 * otherwise it throws, naming the first missing ID.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityBluetoothWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included view, so its children are reached through its own fields.
   */
  @NonNull
  public final IncludeLoadingDeviceMsgBinding bluetoothWifiLoading;

  @NonNull
  public final RecyclerView bluetoothWifiRv;

  private ActivityBluetoothWifiBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeLoadingDeviceMsgBinding bluetoothWifiLoading,
      @NonNull RecyclerView bluetoothWifiRv) {
    this.rootView = rootView;
    this.bluetoothWifiLoading = bluetoothWifiLoading;
    this.bluetoothWifiRv = bluetoothWifiRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so bind sees this layout's root rather than parent. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bluetooth_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothWifiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bluetooth_wifi_loading;
      View bluetoothWifiLoading = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothWifiLoading == null) {
        break missingId;
      }
      // Bound before the RecyclerView is searched. If this nested bind throws, bluetooth_wifi_rv
      // is never looked up.
      IncludeLoadingDeviceMsgBinding binding_bluetoothWifiLoading = IncludeLoadingDeviceMsgBinding.bind(bluetoothWifiLoading);

      id = R.id.bluetooth_wifi_rv;
      // If this lookup returns null, id holds R.id.bluetooth_wifi_rv at the break, and the message
      // names that entry.
      RecyclerView bluetoothWifiRv = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothWifiRv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityBluetoothWifiBinding((LinearLayout) rootView, binding_bluetoothWifiLoading,
          bluetoothWifiRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_bluetooth_pair layout, exposing a FrameLayout and an included toolbar as
 * final fields. inflate creates the root and hands it to bind. bind finds both children, wraps the
 * toolbar in its own nested binding, and throws naming the first missing ID if either child is
 * absent.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityBluetoothPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bluetoothPairContentLayout;

  /**
   * A nested binding over the included view, not the view itself.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityBluetoothPairBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bluetoothPairContentLayout,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.bluetoothPairContentLayout = bluetoothPairContentLayout;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives this layout's root. Attaching is done
    // below instead, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bluetooth_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothPairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the toolbar. If both views are missing, the message names
      // bluetooth_pair_content_layout.
      id = R.id.bluetooth_pair_content_layout;
      FrameLayout bluetoothPairContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothPairContentLayout == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs only after the null check. Failures inside come from the toolbar binding, not from
      // this block's error path.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      return new ActivityBluetoothPairBinding((LinearLayout) rootView, bluetoothPairContentLayout,
          binding_includeToolbar);
    }
    // id still holds whichever lookup broke out of the block, and is turned into its resource name
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

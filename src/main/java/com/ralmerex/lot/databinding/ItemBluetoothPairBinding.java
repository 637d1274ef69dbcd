/*
 * Binds the item_bluetooth_pair layout, whose root is a RoundLinerLayout holding an add button and
 * a name label, both AppCompatTextView. inflate produces the view and hands it to bind. bind
 * requires both children and throws, naming the first missing ID.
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
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class ItemBluetoothPairBinding implements ViewBinding {
  /**
   * Root with its project-specific type; bind casts the given view to RoundLinerLayout, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final RoundLinerLayout rootView;

  @NonNull
  public final AppCompatTextView itemBluetoothAddBtn;

  @NonNull
  public final AppCompatTextView itemBluetoothName;

  private ItemBluetoothPairBinding(@NonNull RoundLinerLayout rootView,
      @NonNull AppCompatTextView itemBluetoothAddBtn,
      @NonNull AppCompatTextView itemBluetoothName) {
    this.rootView = rootView;
    this.itemBluetoothAddBtn = itemBluetoothAddBtn;
    this.itemBluetoothName = itemBluetoothName;
  }

  @Override
  @NonNull
  public RoundLinerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by addView below when
    // requested, which throws on a null parent.
    View root = inflater.inflate(R.layout.item_bluetooth_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothPairBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any missing child breaks out to the throw with id still set to that child's
    // ID.
    missingId: {
      id = R.id.item_bluetooth_add_btn;
      AppCompatTextView itemBluetoothAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBluetoothAddBtn == null) {
        break missingId;
      }

      id = R.id.item_bluetooth_name;
      AppCompatTextView itemBluetoothName = ViewBindings.findChildViewById(rootView, id);
      if (itemBluetoothName == null) {
        break missingId;
      }

      return new ItemBluetoothPairBinding((RoundLinerLayout) rootView, itemBluetoothAddBtn,
          itemBluetoothName);
    }
    // If item_bluetooth_name is absent, the add-button lookup passes and the message ends in
    // id/item_bluetooth_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

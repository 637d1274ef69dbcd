/*
 * Binds dialog_bluetooth, a RelativeLayout root with cancel and title text views and a
 * RecyclerView. bind resolves the three children by id in turn, stopping at the first absent one
 * with a NullPointerException that carries its resource name. Only a complete set reaches the
 * private constructor, so the fields are never null.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class DialogBluetoothBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView bluetoothDialogCancel;

  @NonNull
  public final RecyclerView bluetoothDialogRv;

  @NonNull
  public final AppCompatTextView bluetoothDialogTitle;

  private DialogBluetoothBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView bluetoothDialogCancel, @NonNull RecyclerView bluetoothDialogRv,
      @NonNull AppCompatTextView bluetoothDialogTitle) {
    this.rootView = rootView;
    this.bluetoothDialogCancel = bluetoothDialogCancel;
    this.bluetoothDialogRv = bluetoothDialogRv;
    this.bluetoothDialogTitle = bluetoothDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the view comes back detached and its root
    // lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing parent only supplies layout params. The addView below
    // does the attach, so bind still gets the RelativeLayout root.
    View root = inflater.inflate(R.layout.dialog_bluetooth, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBluetoothBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order is cancel, rv, title; the exception names the first missing id in that order.
      id = R.id.bluetooth_dialog_cancel;
      AppCompatTextView bluetoothDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDialogCancel == null) {
        break missingId;
      }

      id = R.id.bluetooth_dialog_rv;
      RecyclerView bluetoothDialogRv = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDialogRv == null) {
        break missingId;
      }

      id = R.id.bluetooth_dialog_title;
      AppCompatTextView bluetoothDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDialogTitle == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a RelativeLayout fails with ClassCastException.
      return new DialogBluetoothBinding((RelativeLayout) rootView, bluetoothDialogCancel,
          bluetoothDialogRv, bluetoothDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_home_device_menu layout: a TextView and a RecyclerView under a RoundLinerLayout
 * root. inflate creates the tree and calls bind. bind looks up both children and either returns an
 * instance holding them or throws an exception naming the first ID it could not find.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class DialogHomeDeviceMenuBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as RoundLinerLayout.
   */
  @NonNull
  private final RoundLinerLayout rootView;

  @NonNull
  public final TextView dialogHomeDeviceMenuAdd;

  @NonNull
  public final RecyclerView dialogHomeDeviceMenuRv;

  private DialogHomeDeviceMenuBinding(@NonNull RoundLinerLayout rootView,
      @NonNull TextView dialogHomeDeviceMenuAdd, @NonNull RecyclerView dialogHomeDeviceMenuRv) {
    this.rootView = rootView;
    this.dialogHomeDeviceMenuAdd = dialogHomeDeviceMenuAdd;
    this.dialogHomeDeviceMenuRv = dialogHomeDeviceMenuRv;
  }

  @Override
  @NonNull
  public RoundLinerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeDeviceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeDeviceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root. If attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_home_device_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeDeviceMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's ID.
    int id;
    // Only two lookups run. If both children are missing, the message names
    // dialog_home_device_menu_add, because it is checked first.
    missingId: {
      id = R.id.dialog_home_device_menu_add;
      TextView dialogHomeDeviceMenuAdd = ViewBindings.findChildViewById(rootView, id);
      if (dialogHomeDeviceMenuAdd == null) {
        break missingId;
      }

      id = R.id.dialog_home_device_menu_rv;
      RecyclerView dialogHomeDeviceMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHomeDeviceMenuRv == null) {
        break missingId;
      }

      // The root must itself be a RoundLinerLayout, or this cast throws ClassCastException.
      return new DialogHomeDeviceMenuBinding((RoundLinerLayout) rootView, dialogHomeDeviceMenuAdd,
          dialogHomeDeviceMenuRv);
    }
    // Reached only by a break, with id holding the missing child's ID; getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

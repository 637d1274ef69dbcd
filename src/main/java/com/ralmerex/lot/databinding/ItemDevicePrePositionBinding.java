/*
 * Binds a LinearLayout row with a CheckBox, an ImageView and a name TextView. The inflate methods
 * produce the row and route it through bind. bind resolves the three children in order and either
 * builds the holder or throws on the first id not found.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemDevicePrePositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemPositionCb;

  @NonNull
  public final ImageView itemPositionIv;

  @NonNull
  public final TextView itemPositionName;

  /**
   * Reached only from bind, so every field is known to be non-null.
   */
  private ItemDevicePrePositionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox itemPositionCb, @NonNull ImageView itemPositionIv,
      @NonNull TextView itemPositionName) {
    this.rootView = rootView;
    this.itemPositionCb = itemPositionCb;
    this.itemPositionIv = itemPositionIv;
    this.itemPositionName = itemPositionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicePrePositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevicePrePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only on request. With attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_device_pre_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicePrePositionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Lookups run checkbox, image, then name. The first null stops the rest, so a later missing
      // view goes unreported until the earlier one exists.
      id = R.id.item_position_cb;
      CheckBox itemPositionCb = ViewBindings.findChildViewById(rootView, id);
      if (itemPositionCb == null) {
        break missingId;
      }

      id = R.id.item_position_iv;
      ImageView itemPositionIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPositionIv == null) {
        break missingId;
      }

      id = R.id.item_position_name;
      TextView itemPositionName = ViewBindings.findChildViewById(rootView, id);
      if (itemPositionName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemDevicePrePositionBinding((LinearLayout) rootView, itemPositionCb,
          itemPositionIv, itemPositionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

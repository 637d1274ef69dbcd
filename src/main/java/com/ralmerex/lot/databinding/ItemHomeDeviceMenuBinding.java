/*
 * Binds the single text view of the item_home_device_menu layout, whose root is a LinearLayout, to
 * a final field. inflate creates the view, optionally adds it to a parent and hands it to bind,
 * which throws naming the id when the text view is absent.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemHomeDeviceMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHomeDeviceMenuTxt;

  private ItemHomeDeviceMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHomeDeviceMenuTxt) {
    this.rootView = rootView;
    this.itemHomeDeviceMenuTxt = itemHomeDeviceMenuTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDeviceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDeviceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent;
    // attachToParent set to true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_home_device_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDeviceMenuBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // With one required view, this is the only id that can reach the error message.
      id = R.id.item_home_device_menu_txt;
      TextView itemHomeDeviceMenuTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeDeviceMenuTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ItemHomeDeviceMenuBinding((LinearLayout) rootView, itemHomeDeviceMenuTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_vehicle_whitelist layout, a LinearLayout row holding a number text and a delete
 * text. inflate produces the row and passes it to bind. bind requires both views, checking delete
 * first, and otherwise throws a NullPointerException carrying the missing id's resource name.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemVehicleWhitelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a text view, so the layout must declare an AppCompatTextView-compatible class for this
   * id, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView itemVehicleWhitelistDeleteBtn;

  @NonNull
  public final AppCompatTextView itemVehicleWhitelistNumberTxt;

  private ItemVehicleWhitelistBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemVehicleWhitelistDeleteBtn,
      @NonNull AppCompatTextView itemVehicleWhitelistNumberTxt) {
    this.rootView = rootView;
    this.itemVehicleWhitelistDeleteBtn = itemVehicleWhitelistDeleteBtn;
    this.itemVehicleWhitelistNumberTxt = itemVehicleWhitelistNumberTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleWhitelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleWhitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The null-parent overload arrives here with parent null and attachToParent false, so addView
    // is skipped and no NullPointerException arises.
    View root = inflater.inflate(R.layout.item_vehicle_whitelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleWhitelistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_vehicle_whitelist_delete_btn;
      AppCompatTextView itemVehicleWhitelistDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleWhitelistDeleteBtn == null) {
        break missingId;
      }

      // Reached only after the delete view was found. The same id variable is overwritten, so the
      // failure path always names the latest lookup.
      id = R.id.item_vehicle_whitelist_number_txt;
      AppCompatTextView itemVehicleWhitelistNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleWhitelistNumberTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast fails for any other root.
      return new ItemVehicleWhitelistBinding((LinearLayout) rootView, itemVehicleWhitelistDeleteBtn,
          itemVehicleWhitelistNumberTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

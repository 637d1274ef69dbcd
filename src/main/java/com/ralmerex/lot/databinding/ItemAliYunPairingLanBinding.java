/*
 * Holds typed references to the two text views of the item_ali_yun_pairing_lan layout, a name and
 * a product name. Both inflate overloads funnel into bind, which searches the root for each ID in
 * turn. It builds the binding only when both views are present; otherwise it throws, naming the
 * first absent ID.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemAliYunPairingLanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAliYunPairingLanName;

  /**
   * Final and set once in the constructor, so it refers to the same view for the binding's whole
   * lifetime.
   */
  @NonNull
  public final TextView itemAliYunPairingLanProductName;

  private ItemAliYunPairingLanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAliYunPairingLanName,
      @NonNull TextView itemAliYunPairingLanProductName) {
    this.rootView = rootView;
    this.itemAliYunPairingLanName = itemAliYunPairingLanName;
    this.itemAliYunPairingLanProductName = itemAliYunPairingLanProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAliYunPairingLanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is left unattached and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAliYunPairingLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it is done by addView only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_ali_yun_pairing_lan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAliYunPairingLanBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so the throw below can name the view that failed; the name
    // is checked before the product name.
    missingId: {
      id = R.id.item_ali_yun_pairing_lan_name;
      TextView itemAliYunPairingLanName = ViewBindings.findChildViewById(rootView, id);
      if (itemAliYunPairingLanName == null) {
        break missingId;
      }

      id = R.id.item_ali_yun_pairing_lan_product_name;
      TextView itemAliYunPairingLanProductName = ViewBindings.findChildViewById(rootView, id);
      if (itemAliYunPairingLanProductName == null) {
        break missingId;
      }

      return new ItemAliYunPairingLanBinding((ConstraintLayout) rootView,
          itemAliYunPairingLanName, itemAliYunPairingLanProductName);
    }
    // For example, a layout missing item_ali_yun_pairing_lan_product_name produces a message
    // ending in id/item_ali_yun_pairing_lan_product_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_ali_yun_pairing_ap layout, whose only required child is a name text view under a
 * ConstraintLayout root. inflate inflates the layout, optionally adds it to the parent, and passes
 * it to bind. bind looks up the text view and throws with its resource name if it is absent.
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

public final class ItemAliYunPairingApBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAliYunPairingApName;

  private ItemAliYunPairingApBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAliYunPairingApName) {
    this.rootView = rootView;
    this.itemAliYunPairingApName = itemAliYunPairingApName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAliYunPairingApBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAliYunPairingApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does that only when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ali_yun_pairing_ap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAliYunPairingApBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports item_ali_yun_pairing_ap_name.
    missingId: {
      id = R.id.item_ali_yun_pairing_ap_name;
      TextView itemAliYunPairingApName = ViewBindings.findChildViewById(rootView, id);
      if (itemAliYunPairingApName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ItemAliYunPairingApBinding((ConstraintLayout) rootView, itemAliYunPairingApName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

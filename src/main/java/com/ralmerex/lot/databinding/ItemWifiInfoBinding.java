/*
 * Binds the item_wifi_info layout, whose ConstraintLayout root holds a frequency-band text, an
 * image and a name text. inflate builds the tree and delegates to bind. bind looks the three ids
 * up in that order and returns a binding only when all of them exist. Because the fields are final
 * and public, holders can reuse one binding per row without repeating lookups.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemWifiInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds only the view; the band text shown in it is set by whoever uses the binding.
   */
  @NonNull
  public final AppCompatTextView itemWifiInfoFrequencyBand;

  @NonNull
  public final AppCompatImageView itemWifiInfoImage;

  @NonNull
  public final AppCompatTextView itemWifiInfoName;

  private ItemWifiInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemWifiInfoFrequencyBand,
      @NonNull AppCompatImageView itemWifiInfoImage,
      @NonNull AppCompatTextView itemWifiInfoName) {
    this.rootView = rootView;
    this.itemWifiInfoFrequencyBand = itemWifiInfoFrequencyBand;
    this.itemWifiInfoImage = itemWifiInfoImage;
    this.itemWifiInfoName = itemWifiInfoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root carries no parent layout
    // params until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wifi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The band view is checked first, so with every view missing the error names
      // item_wifi_info_frequency_band.
      id = R.id.item_wifi_info_frequency_band;
      AppCompatTextView itemWifiInfoFrequencyBand = ViewBindings.findChildViewById(rootView, id);
      if (itemWifiInfoFrequencyBand == null) {
        break missingId;
      }

      id = R.id.item_wifi_info_image;
      AppCompatImageView itemWifiInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (itemWifiInfoImage == null) {
        break missingId;
      }

      id = R.id.item_wifi_info_name;
      AppCompatTextView itemWifiInfoName = ViewBindings.findChildViewById(rootView, id);
      if (itemWifiInfoName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type fails with
      // ClassCastException even after all lookups have succeeded.
      return new ItemWifiInfoBinding((ConstraintLayout) rootView, itemWifiInfoFrequencyBand,
          itemWifiInfoImage, itemWifiInfoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

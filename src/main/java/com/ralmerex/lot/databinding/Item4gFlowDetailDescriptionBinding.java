/*
 * Gives typed access to the image and name views of the item_4g_flow_detail_description layout.
 * bind finds the image first and then the name, and throws naming whichever one is missing first.
 * Both inflate overloads end in bind, and the holder's final fields never change after
 * construction.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class Item4gFlowDetailDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView item4gFlowDetailDescriptionImg;

  @NonNull
  public final AppCompatTextView item4gFlowDetailDescriptionName;

  /**
   * Private, so instances come only from bind, which makes sure neither view argument is null.
   */
  private Item4gFlowDetailDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView item4gFlowDetailDescriptionImg,
      @NonNull AppCompatTextView item4gFlowDetailDescriptionName) {
    this.rootView = rootView;
    this.item4gFlowDetailDescriptionImg = item4gFlowDetailDescriptionImg;
    this.item4gFlowDetailDescriptionName = item4gFlowDetailDescriptionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item4gFlowDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item4gFlowDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated LinearLayout as the returned view; attaching, when asked for, is
    // done afterwards by addView.
    View root = inflater.inflate(R.layout.item_4g_flow_detail_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item4gFlowDetailDescriptionBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.item_4g_flow_detail_description_img;
      // If the image and the name are both absent, the sequence stops here, and the error names
      // the image id and never the name.
      AppCompatImageView item4gFlowDetailDescriptionImg = ViewBindings.findChildViewById(rootView, id);
      if (item4gFlowDetailDescriptionImg == null) {
        break missingId;
      }

      id = R.id.item_4g_flow_detail_description_name;
      AppCompatTextView item4gFlowDetailDescriptionName = ViewBindings.findChildViewById(rootView, id);
      if (item4gFlowDetailDescriptionName == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root of the wrong type throws
      // ClassCastException only when both children exist.
      return new Item4gFlowDetailDescriptionBinding((LinearLayout) rootView,
          item4gFlowDetailDescriptionImg, item4gFlowDetailDescriptionName);
    }
    // Turns the stored id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

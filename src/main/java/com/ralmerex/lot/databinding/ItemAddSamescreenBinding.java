/*
 * Binds a FrameLayout root that holds a device icon, a device title and a cancel button. Both
 * inflate overloads produce the root and pass it to bind, which looks up the button, the icon and
 * the title in that order and throws on the first one that is absent. Only after that is the
 * private constructor called, so every field of a returned binding is non-null.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemAddSamescreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancelSameScreen;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceTitle;

  private ItemAddSamescreenBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCancelSameScreen, @NonNull ImageView deviceIcon,
      @NonNull TextView deviceTitle) {
    this.rootView = rootView;
    this.btnCancelSameScreen = btnCancelSameScreen;
    this.deviceIcon = deviceIcon;
    this.deviceTitle = deviceTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSamescreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSamescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the FrameLayout root is returned; parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.item_add_samescreen, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSamescreenBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.btn_cancel_same_screen;
      // The button is checked first: if the button and the title are both missing, the error names
      // btn_cancel_same_screen.
      Button btnCancelSameScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSameScreen == null) {
        break missingId;
      }

      id = R.id.device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.device_title;
      TextView deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a root that is not a FrameLayout
      // and also lacks a child reports the missing child, not a ClassCastException.
      return new ItemAddSamescreenBinding((FrameLayout) rootView, btnCancelSameScreen, deviceIcon,
          deviceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_pair_select_device_product layout, whose root is a LinearLayout, to typed
 * fields: an included toolbar binding and three ImageTextControlView views. The inflate overloads
 * load the layout and delegate to bind. bind checks the four IDs in order and throws a
 * NullPointerException naming the first one missing, so a returned instance never has a null
 * field.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.ImageTextControlView;

public final class ActivityPairSelectDeviceProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final ImageTextControlView pairSelectDeviceProduct4G;

  @NonNull
  public final ImageTextControlView pairSelectDeviceProductWifi;

  @NonNull
  public final ImageTextControlView pairSelectDeviceProductWired;

  private ActivityPairSelectDeviceProductBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull ImageTextControlView pairSelectDeviceProduct4G,
      @NonNull ImageTextControlView pairSelectDeviceProductWifi,
      @NonNull ImageTextControlView pairSelectDeviceProductWired) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.pairSelectDeviceProduct4G = pairSelectDeviceProduct4G;
    this.pairSelectDeviceProductWifi = pairSelectDeviceProductWifi;
    this.pairSelectDeviceProductWired = pairSelectDeviceProductWired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPairSelectDeviceProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairSelectDeviceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, parent only supplies layout params for the root. Attachment
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pair_select_device_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairSelectDeviceProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so the code after this block can name whichever ID was
    // absent. For example, if pair_select_device_product_wifi is missing, the message names that
    // ID and pair_select_device_product_wired is never checked.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.pair_select_device_product_4G;
      ImageTextControlView pairSelectDeviceProduct4G = ViewBindings.findChildViewById(rootView, id);
      if (pairSelectDeviceProduct4G == null) {
        break missingId;
      }

      id = R.id.pair_select_device_product_wifi;
      ImageTextControlView pairSelectDeviceProductWifi = ViewBindings.findChildViewById(rootView, id);
      if (pairSelectDeviceProductWifi == null) {
        break missingId;
      }

      id = R.id.pair_select_device_product_wired;
      ImageTextControlView pairSelectDeviceProductWired = ViewBindings.findChildViewById(rootView, id);
      if (pairSelectDeviceProductWired == null) {
        break missingId;
      }

      // Reached only once all four views were found. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityPairSelectDeviceProductBinding((LinearLayout) rootView,
          binding_includeToolbar, pairSelectDeviceProduct4G, pairSelectDeviceProductWifi,
          pairSelectDeviceProductWired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a FrameLayout item holding one RulerItemView. inflate creates the layout and bind checks
 * the single child, throwing with its resource name if it is absent.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.play_back.view.ruler.RulerItemView;

public final class ItemDevicePlayBackRulerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RulerItemView itemDevicePlayBackRivRule;

  private ItemDevicePlayBackRulerBinding(@NonNull FrameLayout rootView,
      @NonNull RulerItemView itemDevicePlayBackRivRule) {
    // Set once here; bind only calls this after the ruler view was found, so the field is never
    // null.
    this.rootView = rootView;
    this.itemDevicePlayBackRivRule = itemDevicePlayBackRivRule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicePlayBackRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevicePlayBackRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches manually afterward, so the returned binding always
    // wraps the item root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_play_back_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicePlayBackRulerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.item_device_play_back_riv_rule;
      RulerItemView itemDevicePlayBackRivRule = ViewBindings.findChildViewById(rootView, id);
      if (itemDevicePlayBackRivRule == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; another root type throws ClassCastException.
      return new ItemDevicePlayBackRulerBinding((FrameLayout) rootView, itemDevicePlayBackRivRule);
    }
    // Reachable only through the break, with id equal to the ruler's id, the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

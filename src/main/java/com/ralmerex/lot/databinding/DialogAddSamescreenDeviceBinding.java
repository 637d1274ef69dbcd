/*
 * Binds dialog_add_samescreen_device, a FrameLayout root with an ImageButton and a ListView, to
 * final fields. inflate passes the tree to bind, which requires both children and otherwise throws
 * a NullPointerException naming the missing id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class DialogAddSamescreenDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton addSamescreenBak;

  @NonNull
  public final ListView lvAddSamescreenDevice;

  private DialogAddSamescreenDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton addSamescreenBak, @NonNull ListView lvAddSamescreenDevice) {
    this.rootView = rootView;
    this.addSamescreenBak = addSamescreenBak;
    this.lvAddSamescreenDevice = lvAddSamescreenDevice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSamescreenDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSamescreenDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the FrameLayout root. When attachToParent is true the
    // root is added by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_add_samescreen_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSamescreenDeviceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // add_samescreen_bak is checked before lv_add_samescreen_device, so if both are absent the
      // message names the former.
      id = R.id.add_samescreen_bak;
      ImageButton addSamescreenBak = ViewBindings.findChildViewById(rootView, id);
      if (addSamescreenBak == null) {
        break missingId;
      }

      id = R.id.lv_add_samescreen_device;
      ListView lvAddSamescreenDevice = ViewBindings.findChildViewById(rootView, id);
      if (lvAddSamescreenDevice == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a FrameLayout.
      return new DialogAddSamescreenDeviceBinding((FrameLayout) rootView, addSamescreenBak,
          lvAddSamescreenDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

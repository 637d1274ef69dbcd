/*
 * Binds dialog_bottom_select, a LinearLayout holding one RecyclerView, to a typed field. bind
 * throws a NullPointerException naming device_rv_bottom if that child is absent, so a returned
 * binding always holds it.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class DialogBottomSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView deviceRvBottom;

  private DialogBottomSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deviceRvBottom) {
    this.rootView = rootView;
    this.deviceRvBottom = deviceRvBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent there are no parent layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach is false so bind receives the LinearLayout root. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_bottom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.device_rv_bottom;
      RecyclerView deviceRvBottom = ViewBindings.findChildViewById(rootView, id);
      if (deviceRvBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogBottomSelectBinding((LinearLayout) rootView, deviceRvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

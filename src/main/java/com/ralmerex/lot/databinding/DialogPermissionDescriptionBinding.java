/*
 * Binds the dialog_permission_description layout, a RoundLinerLayout with two TextViews, to typed
 * fields. bind checks both children before the private constructor stores them, so neither field
 * is ever null.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class DialogPermissionDescriptionBinding implements ViewBinding {
  @NonNull
  private final RoundLinerLayout rootView;

  @NonNull
  public final TextView permissionDescriptionSure;

  @NonNull
  public final TextView permissionDescriptionTxt;

  private DialogPermissionDescriptionBinding(@NonNull RoundLinerLayout rootView,
      @NonNull TextView permissionDescriptionSure, @NonNull TextView permissionDescriptionTxt) {
    this.rootView = rootView;
    this.permissionDescriptionSure = permissionDescriptionSure;
    this.permissionDescriptionTxt = permissionDescriptionTxt;
  }

  @Override
  @NonNull
  public RoundLinerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's own root; a parent only lends layout
    // params until addView runs.
    View root = inflater.inflate(R.layout.dialog_permission_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionDescriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // If both TextViews are absent, the exception names permission_description_sure, because it
      // is checked first.
      id = R.id.permission_description_sure;
      TextView permissionDescriptionSure = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescriptionSure == null) {
        break missingId;
      }

      id = R.id.permission_description_txt;
      TextView permissionDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescriptionTxt == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RoundLinerLayout, even with both children
      // present.
      return new DialogPermissionDescriptionBinding((RoundLinerLayout) rootView,
          permissionDescriptionSure, permissionDescriptionTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_test_develop layout, a ConstraintLayout root with a single AppCompatButton
 * exposed as itemTestDevelopName. Both inflate overloads end in bind, which finds the button by ID
 * and fails with a NullPointerException naming the ID when it is absent.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemTestDevelopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton itemTestDevelopName;

  private ItemTestDevelopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton itemTestDevelopName) {
    this.rootView = rootView;
    this.itemTestDevelopName = itemTestDevelopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestDevelopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestDevelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout's root, which bind
    // needs to cast; the optional attach happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_test_develop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestDevelopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before the search so the failure path below can report it.
      id = R.id.item_test_develop_name;
      AppCompatButton itemTestDevelopName = ViewBindings.findChildViewById(rootView, id);
      if (itemTestDevelopName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after the
      // lookup has succeeded.
      return new ItemTestDevelopBinding((ConstraintLayout) rootView, itemTestDevelopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

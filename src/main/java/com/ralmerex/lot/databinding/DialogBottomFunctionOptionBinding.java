/*
 * Binds dialog_bottom_function_option, a RelativeLayout root with title, cancel and confirm text
 * views and a RecyclerView. inflate hands the tree to bind, which finds each child by id and
 * throws a NullPointerException with the resource name of the first absent one. Otherwise it
 * builds the binding through the private constructor, so every public field is set exactly once
 * and is never null.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class DialogBottomFunctionOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView bottomFunctionOptionCancel;

  @NonNull
  public final AppCompatTextView bottomFunctionOptionConfirm;

  @NonNull
  public final RecyclerView bottomFunctionOptionRv;

  @NonNull
  public final AppCompatTextView bottomFunctionOptionTitle;

  private DialogBottomFunctionOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView bottomFunctionOptionCancel,
      @NonNull AppCompatTextView bottomFunctionOptionConfirm,
      @NonNull RecyclerView bottomFunctionOptionRv,
      @NonNull AppCompatTextView bottomFunctionOptionTitle) {
    this.rootView = rootView;
    this.bottomFunctionOptionCancel = bottomFunctionOptionCancel;
    this.bottomFunctionOptionConfirm = bottomFunctionOptionConfirm;
    this.bottomFunctionOptionRv = bottomFunctionOptionRv;
    this.bottomFunctionOptionTitle = bottomFunctionOptionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomFunctionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of the three-argument inflate with a null parent and no attach. The root comes
    // back unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomFunctionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false on the inflater itself, so the returned view is the RelativeLayout
    // root that bind needs. A non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_function_option, parent, false);
    // With attachToParent true the root is appended to parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomFunctionOptionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in the order cancel, confirm, rv, title. For example, with confirm and title both
      // missing, the error names bottom_function_option_confirm.
      id = R.id.bottom_function_option_cancel;
      AppCompatTextView bottomFunctionOptionCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomFunctionOptionCancel == null) {
        break missingId;
      }

      id = R.id.bottom_function_option_confirm;
      AppCompatTextView bottomFunctionOptionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bottomFunctionOptionConfirm == null) {
        break missingId;
      }

      id = R.id.bottom_function_option_rv;
      RecyclerView bottomFunctionOptionRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomFunctionOptionRv == null) {
        break missingId;
      }

      id = R.id.bottom_function_option_title;
      AppCompatTextView bottomFunctionOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomFunctionOptionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a RelativeLayout.
      return new DialogBottomFunctionOptionBinding((RelativeLayout) rootView,
          bottomFunctionOptionCancel, bottomFunctionOptionConfirm, bottomFunctionOptionRv,
          bottomFunctionOptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

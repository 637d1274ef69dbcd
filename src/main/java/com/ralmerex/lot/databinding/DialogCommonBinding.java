/*
 * Binds dialog_common, a LinearLayout with title and content TextViews and cancel and sure
 * Buttons, to final fields. Both inflate overloads end in bind, which looks up the four children
 * by id and throws a NullPointerException naming the first missing one. A returned binding
 * therefore has all four views.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commonDialogCancel;

  @NonNull
  public final TextView commonDialogContent;

  @NonNull
  public final Button commonDialogSure;

  @NonNull
  public final TextView commonDialogTitle;

  private DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull Button commonDialogCancel,
      @NonNull TextView commonDialogContent, @NonNull Button commonDialogSure,
      @NonNull TextView commonDialogTitle) {
    this.rootView = rootView;
    this.commonDialogCancel = commonDialogCancel;
    this.commonDialogContent = commonDialogContent;
    this.commonDialogSure = commonDialogSure;
    this.commonDialogTitle = commonDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is always the LinearLayout root that bind casts.
    // The parent argument only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since the root is added to it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order is cancel, content, sure, title, which fixes which id is reported when
      // several are absent.
      id = R.id.common_dialog_cancel;
      Button commonDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogCancel == null) {
        break missingId;
      }

      id = R.id.common_dialog_content;
      TextView commonDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogContent == null) {
        break missingId;
      }

      id = R.id.common_dialog_sure;
      Button commonDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogSure == null) {
        break missingId;
      }

      id = R.id.common_dialog_title;
      TextView commonDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout, even with all four
      // children found.
      return new DialogCommonBinding((LinearLayout) rootView, commonDialogCancel,
          commonDialogContent, commonDialogSure, commonDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

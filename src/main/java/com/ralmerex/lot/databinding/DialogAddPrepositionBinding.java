/*
 * Binds dialog_add_preposition, a LinearLayout root holding cancel and save buttons, an EditText
 * and an ImageView. Both inflate overloads end in bind, which looks up the four children by id and
 * throws a NullPointerException naming the first missing one. A returned binding therefore always
 * has every field set.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class DialogAddPrepositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addPrepositionCancle;

  @NonNull
  public final EditText addPrepositionEdit;

  @NonNull
  public final ImageView addPrepositionImage;

  @NonNull
  public final Button addPrepositionSave;

  private DialogAddPrepositionBinding(@NonNull LinearLayout rootView,
      @NonNull Button addPrepositionCancle, @NonNull EditText addPrepositionEdit,
      @NonNull ImageView addPrepositionImage, @NonNull Button addPrepositionSave) {
    this.rootView = rootView;
    this.addPrepositionCancle = addPrepositionCancle;
    this.addPrepositionEdit = addPrepositionEdit;
    this.addPrepositionImage = addPrepositionImage;
    this.addPrepositionSave = addPrepositionSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPrepositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent-derived layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPrepositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root that bind casts.
    // Attaching, if requested, happens next through addView on parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_add_preposition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPrepositionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in the order cancel, edit, image, save. If several are absent, only the
      // first in that order is named in the exception.
      id = R.id.add_preposition_cancle;
      Button addPrepositionCancle = ViewBindings.findChildViewById(rootView, id);
      if (addPrepositionCancle == null) {
        break missingId;
      }

      id = R.id.add_preposition_edit;
      EditText addPrepositionEdit = ViewBindings.findChildViewById(rootView, id);
      if (addPrepositionEdit == null) {
        break missingId;
      }

      id = R.id.add_preposition_image;
      ImageView addPrepositionImage = ViewBindings.findChildViewById(rootView, id);
      if (addPrepositionImage == null) {
        break missingId;
      }

      id = R.id.add_preposition_save;
      Button addPrepositionSave = ViewBindings.findChildViewById(rootView, id);
      if (addPrepositionSave == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the bound root is not a LinearLayout.
      return new DialogAddPrepositionBinding((LinearLayout) rootView, addPrepositionCancle,
          addPrepositionEdit, addPrepositionImage, addPrepositionSave);
    }
    // getResourceName maps the numeric id back to its resource name, so the message names
    // something like add_preposition_save rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

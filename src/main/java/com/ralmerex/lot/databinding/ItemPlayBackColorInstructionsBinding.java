/*
 * Binds item_play_back_color_instructions, a LinearLayout row that pairs a plain View with a text
 * view. bind resolves both by id and returns a binding only when both exist. The inflate overloads
 * are thin wrappers that build the view tree and pass its root to bind.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemPlayBackColorInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get just the View API through this field, such as setting a
   * background.
   */
  @NonNull
  public final View itemPlayBackColorInstructionsColor;

  @NonNull
  public final AppCompatTextView itemPlayBackColorInstructionsTxt;

  private ItemPlayBackColorInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull View itemPlayBackColorInstructionsColor,
      @NonNull AppCompatTextView itemPlayBackColorInstructionsTxt) {
    this.rootView = rootView;
    this.itemPlayBackColorInstructionsColor = itemPlayBackColorInstructionsColor;
    this.itemPlayBackColorInstructionsTxt = itemPlayBackColorInstructionsTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayBackColorInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row; no layout parameters were taken from a parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayBackColorInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_play_back_color_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayBackColorInstructionsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_play_back_color_instructions_color;
      // The lookup is assigned to a plain View with no narrower cast, so any view class declared
      // under this id is accepted.
      View itemPlayBackColorInstructionsColor = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayBackColorInstructionsColor == null) {
        break missingId;
      }

      id = R.id.item_play_back_color_instructions_txt;
      AppCompatTextView itemPlayBackColorInstructionsTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayBackColorInstructionsTxt == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point, so every constructor argument is non-null, as
      // its annotations require.
      return new ItemPlayBackColorInstructionsBinding((LinearLayout) rootView,
          itemPlayBackColorInstructionsColor, itemPlayBackColorInstructionsTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps direct references to the views of the item_dialog_message_fragment_alarm layout, including
 * a nested binding for its included split line. Both inflate overloads end in bind, and bind can
 * also be called on a root that is already inflated. bind resolves every required child by id and
 * builds the instance only when all of them are present; otherwise it throws naming the first
 * absent id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemDialogMessageFragmentAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemDialogMessageScreenCheck;

  @NonNull
  public final AppCompatImageView itemDialogMessageScreenImg;

  @NonNull
  public final AppCompatTextView itemDialogMessageScreenName;

  @NonNull
  public final IncludeSplitLineBinding itemSplitLine;

  /**
   * Private, so instances come only from bind, which passes only views it has found; every public
   * field is therefore non-null.
   */
  private ItemDialogMessageFragmentAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemDialogMessageScreenCheck,
      @NonNull AppCompatImageView itemDialogMessageScreenImg,
      @NonNull AppCompatTextView itemDialogMessageScreenName,
      @NonNull IncludeSplitLineBinding itemSplitLine) {
    this.rootView = rootView;
    this.itemDialogMessageScreenCheck = itemDialogMessageScreenCheck;
    this.itemDialogMessageScreenImg = itemDialogMessageScreenImg;
    this.itemDialogMessageScreenName = itemDialogMessageScreenName;
    this.itemSplitLine = itemSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogMessageFragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogMessageFragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind expects;
    // a given parent still supplies layout params. A true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_dialog_message_fragment_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogMessageFragmentAlarmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks to the throw below with id still naming that view: if the check image
    // is found but item_dialog_message_screen_img is not, the message names that id and the later
    // lookups never run.
    missingId: {
      id = R.id.item_dialog_message_screen_check;
      AppCompatImageView itemDialogMessageScreenCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogMessageScreenCheck == null) {
        break missingId;
      }

      id = R.id.item_dialog_message_screen_img;
      AppCompatImageView itemDialogMessageScreenImg = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogMessageScreenImg == null) {
        break missingId;
      }

      id = R.id.item_dialog_message_screen_name;
      AppCompatTextView itemDialogMessageScreenName = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogMessageScreenName == null) {
        break missingId;
      }

      id = R.id.item_split_line;
      View itemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLine == null) {
        break missingId;
      }
      // Wraps the included layout in its own binding, so its children are reached through
      // itemSplitLine.
      IncludeSplitLineBinding binding_itemSplitLine = IncludeSplitLineBinding.bind(itemSplitLine);

      // Throws ClassCastException if the root is not a ConstraintLayout, and only after all four
      // lookups have succeeded.
      return new ItemDialogMessageFragmentAlarmBinding((ConstraintLayout) rootView,
          itemDialogMessageScreenCheck, itemDialogMessageScreenImg, itemDialogMessageScreenName,
          binding_itemSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_bottom_function_option_dialog layout: a ConstraintLayout holding an image view, a
 * rounded icon, title and subtitle text views, their LinearLayout container and an included split
 * line. The inflate overloads inflate this layout and delegate to bind. bind resolves the six
 * children in a fixed order, wraps the included split line in IncludeSplitLineBinding, and then
 * calls the private constructor. A missing child ends the lookups at once and raises a
 * NullPointerException naming it, so a constructed binding always has every field set.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundImageView;

public final class ItemBottomFunctionOptionDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemDialogBottomFunctionOptionCb;

  /**
   * bind assigns the lookup result to a RoundImageView, so the view under this ID must be that
   * type or bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView itemDialogBottomFunctionOptionIcon;

  @NonNull
  public final AppCompatTextView itemDialogBottomFunctionOptionSubtitle;

  @NonNull
  public final AppCompatTextView itemDialogBottomFunctionOptionTitle;

  @NonNull
  public final LinearLayout itemDialogBottomFunctionOptionTitleLayout;

  /**
   * Nested binding for the included split-line layout, exposed instead of its root View so that
   * layout's children are reachable.
   */
  @NonNull
  public final IncludeSplitLineBinding itemSplitLine;

  /**
   * Private: bind is the only caller and passes only views it has confirmed to exist.
   */
  private ItemBottomFunctionOptionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemDialogBottomFunctionOptionCb,
      @NonNull RoundImageView itemDialogBottomFunctionOptionIcon,
      @NonNull AppCompatTextView itemDialogBottomFunctionOptionSubtitle,
      @NonNull AppCompatTextView itemDialogBottomFunctionOptionTitle,
      @NonNull LinearLayout itemDialogBottomFunctionOptionTitleLayout,
      @NonNull IncludeSplitLineBinding itemSplitLine) {
    this.rootView = rootView;
    this.itemDialogBottomFunctionOptionCb = itemDialogBottomFunctionOptionCb;
    this.itemDialogBottomFunctionOptionIcon = itemDialogBottomFunctionOptionIcon;
    this.itemDialogBottomFunctionOptionSubtitle = itemDialogBottomFunctionOptionSubtitle;
    this.itemDialogBottomFunctionOptionTitle = itemDialogBottomFunctionOptionTitle;
    this.itemDialogBottomFunctionOptionTitleLayout = itemDialogBottomFunctionOptionTitleLayout;
    this.itemSplitLine = itemSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomFunctionOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomFunctionOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params but never lets the inflater attach; addView below does
    // that when requested, and it fails if parent is null.
    View root = inflater.inflate(R.layout.item_bottom_function_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomFunctionOptionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID about to be searched, so a break carries the failing
    // ID to the throw. Lookups run in this order: the Cb image, icon, subtitle, title, container,
    // split line.
    missingId: {
      id = R.id.item_dialog_bottom_function_option_cb;
      AppCompatImageView itemDialogBottomFunctionOptionCb = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogBottomFunctionOptionCb == null) {
        break missingId;
      }

      id = R.id.item_dialog_bottom_function_option_icon;
      RoundImageView itemDialogBottomFunctionOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogBottomFunctionOptionIcon == null) {
        break missingId;
      }

      id = R.id.item_dialog_bottom_function_option_subtitle;
      AppCompatTextView itemDialogBottomFunctionOptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogBottomFunctionOptionSubtitle == null) {
        break missingId;
      }

      id = R.id.item_dialog_bottom_function_option_title;
      AppCompatTextView itemDialogBottomFunctionOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogBottomFunctionOptionTitle == null) {
        break missingId;
      }

      id = R.id.item_dialog_bottom_function_option_title_layout;
      LinearLayout itemDialogBottomFunctionOptionTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogBottomFunctionOptionTitleLayout == null) {
        break missingId;
      }

      id = R.id.item_split_line;
      // Fetched as a plain View because it is the root of an included layout;
      // IncludeSplitLineBinding.bind on the next line resolves that layout's own children.
      View itemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLine == null) {
        break missingId;
      }
      IncludeSplitLineBinding binding_itemSplitLine = IncludeSplitLineBinding.bind(itemSplitLine);

      return new ItemBottomFunctionOptionDialogBinding((ConstraintLayout) rootView,
          itemDialogBottomFunctionOptionCb, itemDialogBottomFunctionOptionIcon,
          itemDialogBottomFunctionOptionSubtitle, itemDialogBottomFunctionOptionTitle,
          itemDialogBottomFunctionOptionTitleLayout, binding_itemSplitLine);
    }
    // For example, if only item_split_line is missing, the five earlier lookups succeed and the
    // message ends in id/item_split_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

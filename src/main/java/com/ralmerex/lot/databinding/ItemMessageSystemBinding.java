/*
 * Binds the item_message_system layout, whose root is a RoundConstraintLayout, and exposes its
 * title, content, date, edit image, read point and split line as typed fields. Both inflate
 * overloads end in bind. bind checks each child in turn and breaks out to a single throw that
 * names the first missing id. The split line has its own id, item_message_system_line, and it is
 * wrapped in the middle of the lookup sequence, not at the end.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundConstraintLayout;

public final class ItemMessageSystemBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemMessageSystemContent;

  @NonNull
  public final AppCompatTextView itemMessageSystemDate;

  @NonNull
  public final AppCompatImageView itemMessageSystemEditImg;

  /**
   * A nested binding built from the view with id item_message_system_line, not item_split_line.
   */
  @NonNull
  public final IncludeSplitLineBinding itemMessageSystemLine;

  @NonNull
  public final AppCompatImageView itemMessageSystemReadPoint;

  @NonNull
  public final AppCompatTextView itemMessageSystemTitle;

  private ItemMessageSystemBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatTextView itemMessageSystemContent,
      @NonNull AppCompatTextView itemMessageSystemDate,
      @NonNull AppCompatImageView itemMessageSystemEditImg,
      @NonNull IncludeSplitLineBinding itemMessageSystemLine,
      @NonNull AppCompatImageView itemMessageSystemReadPoint,
      @NonNull AppCompatTextView itemMessageSystemTitle) {
    this.rootView = rootView;
    this.itemMessageSystemContent = itemMessageSystemContent;
    this.itemMessageSystemDate = itemMessageSystemDate;
    this.itemMessageSystemEditImg = itemMessageSystemEditImg;
    this.itemMessageSystemLine = itemMessageSystemLine;
    this.itemMessageSystemReadPoint = itemMessageSystemReadPoint;
    this.itemMessageSystemTitle = itemMessageSystemTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    // The return type narrows the View returned by ViewBinding's getRoot to the actual root class.
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_message_system_content;
      AppCompatTextView itemMessageSystemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageSystemContent == null) {
        break missingId;
      }

      id = R.id.item_message_system_date;
      AppCompatTextView itemMessageSystemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageSystemDate == null) {
        break missingId;
      }

      id = R.id.item_message_system_edit_img;
      AppCompatImageView itemMessageSystemEditImg = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageSystemEditImg == null) {
        break missingId;
      }

      id = R.id.item_message_system_line;
      View itemMessageSystemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageSystemLine == null) {
        break missingId;
      }
      // The nested binding is created before the read point and title are looked up, so a failure
      // inside IncludeSplitLineBinding.bind surfaces before either of those views is checked.
      IncludeSplitLineBinding binditemMessageSystemLine = IncludeSplitLineBinding.bind(itemMessageSystemLine);

      id = R.id.item_message_system_read_point;
      AppCompatImageView itemMessageSystemReadPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageSystemReadPoint == null) {
        break missingId;
      }

      id = R.id.item_message_system_title;
      AppCompatTextView itemMessageSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageSystemTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RoundConstraintLayout or a subclass, and it is
      // the only point where the root's type is checked.
      return new ItemMessageSystemBinding((RoundConstraintLayout) rootView,
          itemMessageSystemContent, itemMessageSystemDate, itemMessageSystemEditImg,
          binditemMessageSystemLine, itemMessageSystemReadPoint, itemMessageSystemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so the @NonNull return of bind holds on
    // every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_terminal_management layout: a ConstraintLayout root holding a nested split-line
 * include, two text views and an image view. inflate loads the layout and calls bind, which looks
 * up each child by ID in a fixed order and stops at the first one absent. The include is located
 * as a plain View and then handed to IncludeSplitLineBinding.bind, so the itemSplitLine field is
 * itself a binding rather than a view. All fields are final and set once in the private
 * constructor.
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

public final class ItemTerminalManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding produced from the view with ID item_split_line, not that view itself.
   */
  @NonNull
  public final IncludeSplitLineBinding itemSplitLine;

  @NonNull
  public final AppCompatTextView itemTerminalManagementName;

  @NonNull
  public final AppCompatImageView itemTerminalManagementSelectImg;

  @NonNull
  public final AppCompatTextView itemTerminalManagementTime;

  private ItemTerminalManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSplitLineBinding itemSplitLine,
      @NonNull AppCompatTextView itemTerminalManagementName,
      @NonNull AppCompatImageView itemTerminalManagementSelectImg,
      @NonNull AppCompatTextView itemTerminalManagementTime) {
    this.rootView = rootView;
    this.itemSplitLine = itemSplitLine;
    this.itemTerminalManagementName = itemTerminalManagementName;
    this.itemTerminalManagementSelectImg = itemTerminalManagementSelectImg;
    this.itemTerminalManagementTime = itemTerminalManagementTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTerminalManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTerminalManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so parent only supplies layout parameters; addView below
    // attaches when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_terminal_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTerminalManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_split_line;
      View itemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLine == null) {
        break missingId;
      }
      // Binding the include happens before the remaining lookups, so anything
      // IncludeSplitLineBinding.bind throws leaves this method uncaught, without reaching them.
      IncludeSplitLineBinding binditemSplitLine = IncludeSplitLineBinding.bind(itemSplitLine);

      id = R.id.item_terminal_management_name;
      AppCompatTextView itemTerminalManagementName = ViewBindings.findChildViewById(rootView, id);
      if (itemTerminalManagementName == null) {
        break missingId;
      }

      id = R.id.item_terminal_management_select_img;
      AppCompatImageView itemTerminalManagementSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTerminalManagementSelectImg == null) {
        break missingId;
      }

      id = R.id.item_terminal_management_time;
      AppCompatTextView itemTerminalManagementTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTerminalManagementTime == null) {
        break missingId;
      }

      return new ItemTerminalManagementBinding((ConstraintLayout) rootView, binditemSplitLine,
          itemTerminalManagementName, itemTerminalManagementSelectImg, itemTerminalManagementTime);
    }
    // Reached only via break; id then holds the ID of the first missing child in the order split
    // line, name, select image, time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_zone layout, a ConstraintLayout row with an included split line, a name text, a
 * select image and a time text. inflate produces the row and calls bind. bind first wraps the
 * split line in its own binding and then resolves the remaining three ids in order. A binding is
 * returned only when all four views are present; otherwise bind throws, naming the first missing
 * id.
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

public final class ItemZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included layout is held as its own binding, so its inner views are reached through that
   * binding rather than through this class.
   */
  @NonNull
  public final IncludeSplitLineBinding itemSplitLine;

  @NonNull
  public final AppCompatTextView itemZoneName;

  @NonNull
  public final AppCompatImageView itemZoneSelect;

  @NonNull
  public final AppCompatTextView itemZoneTime;

  private ItemZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSplitLineBinding itemSplitLine, @NonNull AppCompatTextView itemZoneName,
      @NonNull AppCompatImageView itemZoneSelect, @NonNull AppCompatTextView itemZoneTime) {
    this.rootView = rootView;
    this.itemSplitLine = itemSplitLine;
    this.itemZoneName = itemZoneName;
    this.itemZoneSelect = itemZoneSelect;
    this.itemZoneTime = itemZoneTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching, then attach manually, so the result is always the item root even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_split_line;
      View itemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLine == null) {
        break missingId;
      }
      // Built before the name lookup, so a failure inside IncludeSplitLineBinding.bind is raised
      // ahead of any missing-id error for the other three views.
      IncludeSplitLineBinding binding_itemSplitLine = IncludeSplitLineBinding.bind(itemSplitLine);

      id = R.id.item_zone_name;
      AppCompatTextView itemZoneName = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneName == null) {
        break missingId;
      }

      id = R.id.item_zone_select;
      AppCompatImageView itemZoneSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneSelect == null) {
        break missingId;
      }

      id = R.id.item_zone_time;
      AppCompatTextView itemZoneTime = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneTime == null) {
        break missingId;
      }

      return new ItemZoneBinding((ConstraintLayout) rootView, binding_itemSplitLine, itemZoneName,
          itemZoneSelect, itemZoneTime);
    }
    // Example: with only the time view missing, id holds R.id.item_zone_time when the labeled
    // block is exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

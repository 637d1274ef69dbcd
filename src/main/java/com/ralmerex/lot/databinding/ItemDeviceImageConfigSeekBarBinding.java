/*
 * Wraps the item_device_image_config_seek_bar layout: a RelativeLayout root with two
 * AppCompatTextViews, an AppCompatSeekBar and an included split line. bind resolves the four ids
 * in order and turns the included view into its own IncludeSplitLineBinding. It constructs the
 * instance only when every lookup succeeded; otherwise it throws, naming the first missing id.
 * inflate simply inflates the layout and hands the root to bind.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemDeviceImageConfigSeekBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView itemDeviceImageConfigSeekBarName;

  @NonNull
  public final AppCompatTextView itemDeviceImageConfigSeekBarProgress;

  @NonNull
  public final AppCompatSeekBar itemDeviceImageConfigSeekBarSb;

  /**
   * Nested binding for the included split line rather than a plain view.
   */
  @NonNull
  public final IncludeSplitLineBinding itemSplitLine;

  private ItemDeviceImageConfigSeekBarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView itemDeviceImageConfigSeekBarName,
      @NonNull AppCompatTextView itemDeviceImageConfigSeekBarProgress,
      @NonNull AppCompatSeekBar itemDeviceImageConfigSeekBarSb,
      @NonNull IncludeSplitLineBinding itemSplitLine) {
    this.rootView = rootView;
    this.itemDeviceImageConfigSeekBarName = itemDeviceImageConfigSeekBarName;
    this.itemDeviceImageConfigSeekBarProgress = itemDeviceImageConfigSeekBarProgress;
    this.itemDeviceImageConfigSeekBarSb = itemDeviceImageConfigSeekBarSb;
    this.itemSplitLine = itemSplitLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceImageConfigSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceImageConfigSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params, yet keeps
    // the returned view the item root, as bind requires.
    View root = inflater.inflate(R.layout.item_device_image_config_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceImageConfigSeekBarBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_device_image_config_seek_bar_name;
      AppCompatTextView itemDeviceImageConfigSeekBarName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceImageConfigSeekBarName == null) {
        break missingId;
      }

      id = R.id.item_device_image_config_seek_bar_progress;
      AppCompatTextView itemDeviceImageConfigSeekBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceImageConfigSeekBarProgress == null) {
        break missingId;
      }

      id = R.id.item_device_image_config_seek_bar_sb;
      AppCompatSeekBar itemDeviceImageConfigSeekBarSb = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceImageConfigSeekBarSb == null) {
        break missingId;
      }

      // The include is found by the id it carries in this layout and checked for null before it is
      // bound. An absent include is therefore reported as item_split_line here rather than inside
      // the nested bind.
      id = R.id.item_split_line;
      View itemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLine == null) {
        break missingId;
      }
      // The included subtree is bound only after the other three children were found, so a missing
      // name, progress text or seek bar is reported before the include is touched.
      IncludeSplitLineBinding binditemSplitLine = IncludeSplitLineBinding.bind(itemSplitLine);

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemDeviceImageConfigSeekBarBinding((RelativeLayout) rootView,
          itemDeviceImageConfigSeekBarName, itemDeviceImageConfigSeekBarProgress,
          itemDeviceImageConfigSeekBarSb, binditemSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_popup_video_play_speed, a LinearLayout row with one text view and an included split
 * line exposed as a nested binding. Both inflate overloads lead into bind. bind looks up the text
 * first and the split line second, and throws a NullPointerException naming the first missing id.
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

public final class ItemPopupVideoPlaySpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemPopupVideoPlaySpeedTxt;

  /**
   * Holds the nested binding rather than the raw view, so the split line's root and children are
   * reached through IncludeSplitLineBinding.
   */
  @NonNull
  public final IncludeSplitLineBinding itemSplitLine;

  private ItemPopupVideoPlaySpeedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemPopupVideoPlaySpeedTxt,
      @NonNull IncludeSplitLineBinding itemSplitLine) {
    this.rootView = rootView;
    this.itemPopupVideoPlaySpeedTxt = itemPopupVideoPlaySpeedTxt;
    this.itemSplitLine = itemSplitLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupVideoPlaySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupVideoPlaySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching even when attaching is asked for, which keeps root
    // pointing at the row itself for bind.
    View root = inflater.inflate(R.layout.item_popup_video_play_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupVideoPlaySpeedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_popup_video_play_speed_txt;
      AppCompatTextView itemPopupVideoPlaySpeedTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupVideoPlaySpeedTxt == null) {
        break missingId;
      }

      id = R.id.item_split_line;
      View itemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLine == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives the view found
      // under item_split_line.
      IncludeSplitLineBinding binditemSplitLine = IncludeSplitLineBinding.bind(itemSplitLine);

      return new ItemPopupVideoPlaySpeedBinding((LinearLayout) rootView, itemPopupVideoPlaySpeedTxt,
          binditemSplitLine);
    }
    // id is the value assigned last before the break; for example, it is R.id.item_split_line when
    // only the split line is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

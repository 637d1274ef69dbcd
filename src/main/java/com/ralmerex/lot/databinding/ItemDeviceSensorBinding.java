/*
 * Binds a sensor card rooted in a RoundConstraintLayout: a RecyclerView for data, a history button
 * label, a settings image and an included split line. inflate builds the card and bind resolves
 * the four ids in order. bind wraps the split-line view with IncludeSplitLineBinding.bind before
 * constructing the holder.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundConstraintLayout;

public final class ItemDeviceSensorBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Only the RecyclerView reference is held; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView itemDeviceSensorDataRv;

  @NonNull
  public final AppCompatTextView itemDeviceSensorHistoryBtn;

  @NonNull
  public final AppCompatImageView itemDeviceSensorSettingBtn;

  /**
   * Nested binding of the included split line, found under item_device_sensor_split_line rather
   * than the item_split_line id used by other rows.
   */
  @NonNull
  public final IncludeSplitLineBinding itemDeviceSensorSplitLine;

  /**
   * Private; bind is the only caller, after all four lookups have succeeded.
   */
  private ItemDeviceSensorBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RecyclerView itemDeviceSensorDataRv,
      @NonNull AppCompatTextView itemDeviceSensorHistoryBtn,
      @NonNull AppCompatImageView itemDeviceSensorSettingBtn,
      @NonNull IncludeSplitLineBinding itemDeviceSensorSplitLine) {
    this.rootView = rootView;
    this.itemDeviceSensorDataRv = itemDeviceSensorDataRv;
    this.itemDeviceSensorHistoryBtn = itemDeviceSensorHistoryBtn;
    this.itemDeviceSensorSettingBtn = itemDeviceSensorSettingBtn;
    this.itemDeviceSensorSplitLine = itemDeviceSensorSplitLine;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached. addView below attaches it only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_device_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as NullPointerException, even when the card was already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSensorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.item_device_sensor_data_rv;
      RecyclerView itemDeviceSensorDataRv = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSensorDataRv == null) {
        break missingId;
      }

      id = R.id.item_device_sensor_history_btn;
      AppCompatTextView itemDeviceSensorHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSensorHistoryBtn == null) {
        break missingId;
      }

      id = R.id.item_device_sensor_setting_btn;
      AppCompatImageView itemDeviceSensorSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSensorSettingBtn == null) {
        break missingId;
      }

      id = R.id.item_device_sensor_split_line;
      // Fetched as a plain View; only the nested binding made from it is stored.
      View itemDeviceSensorSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSensorSplitLine == null) {
        break missingId;
      }
      IncludeSplitLineBinding binditemDeviceSensorSplitLine = IncludeSplitLineBinding.bind(itemDeviceSensorSplitLine);

      // The root must be a RoundConstraintLayout or this cast throws ClassCastException.
      return new ItemDeviceSensorBinding((RoundConstraintLayout) rootView,
          itemDeviceSensorDataRv, itemDeviceSensorHistoryBtn, itemDeviceSensorSettingBtn,
          binditemDeviceSensorSplitLine);
    }
    // Example: if the RecyclerView is missing, id is still item_device_sensor_data_rv and the
    // message names it; the other three ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

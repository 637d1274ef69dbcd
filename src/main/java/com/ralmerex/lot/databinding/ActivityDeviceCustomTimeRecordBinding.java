/*
 * Gives typed access to the views of the activity_device_custom_time_record layout, whose root is
 * a LinearLayout. Construction always goes through bind, either directly on an existing tree or
 * through one of the two inflate methods. bind resolves each required child by id in a fixed
 * order, wraps the included toolbar in its own binding, and hands everything to the private
 * constructor in one call. If any view is absent, no binding is created and the caller gets an
 * exception naming the first missing id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.setting.function_setting.sd_card.view.DeviceCustomTimeRecordRecyclerView;

/**
 * Immutable once built: all fields are final and set only by the constructor, so a binding stays
 * tied to the one view tree it was made from.
 */
@SuppressWarnings({"WeakerAccess", "JniMissingFunction"})
public final class ActivityDeviceCustomTimeRecordBinding implements ViewBinding {
  // Kept private; getRoot returns it typed as LinearLayout so callers can use it without casting.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout deviceCustomTimeRecordBottomLayout;

  @NonNull
  public final AppCompatTextView deviceCustomTimeRecordClearBtn;

  // Declared with the app's own RecyclerView subclass, so the field can be used as that subclass
  // with no cast at the call site.
  @NonNull
  public final DeviceCustomTimeRecordRecyclerView deviceCustomTimeRecordDayTimeRv;

  @NonNull
  public final RecyclerView deviceCustomTimeRecordDayTimeTitleRv;

  @NonNull
  public final AppCompatTextView deviceCustomTimeRecordSelectAllBtn;

  @NonNull
  public final AppCompatTextView deviceCustomTimeRecordSelectTip;

  @NonNull
  public final AppCompatTextView deviceCustomTimeRecordUnselectTip;

  @NonNull
  public final LinearLayout deviceCustomTimeRecordWeekTitleLayout;

  // Nested binding of the included toolbar layout, not a view; the toolbar's inner views are
  // reached through it.
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  // Only bind calls this, after every argument has passed its null check.
  private ActivityDeviceCustomTimeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout deviceCustomTimeRecordBottomLayout,
      @NonNull AppCompatTextView deviceCustomTimeRecordClearBtn,
      @NonNull DeviceCustomTimeRecordRecyclerView deviceCustomTimeRecordDayTimeRv,
      @NonNull RecyclerView deviceCustomTimeRecordDayTimeTitleRv,
      @NonNull AppCompatTextView deviceCustomTimeRecordSelectAllBtn,
      @NonNull AppCompatTextView deviceCustomTimeRecordSelectTip,
      @NonNull AppCompatTextView deviceCustomTimeRecordUnselectTip,
      @NonNull LinearLayout deviceCustomTimeRecordWeekTitleLayout,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceCustomTimeRecordBottomLayout = deviceCustomTimeRecordBottomLayout;
    this.deviceCustomTimeRecordClearBtn = deviceCustomTimeRecordClearBtn;
    this.deviceCustomTimeRecordDayTimeRv = deviceCustomTimeRecordDayTimeRv;
    this.deviceCustomTimeRecordDayTimeTitleRv = deviceCustomTimeRecordDayTimeTitleRv;
    this.deviceCustomTimeRecordSelectAllBtn = deviceCustomTimeRecordSelectAllBtn;
    this.deviceCustomTimeRecordSelectTip = deviceCustomTimeRecordSelectTip;
    this.deviceCustomTimeRecordUnselectTip = deviceCustomTimeRecordUnselectTip;
    this.deviceCustomTimeRecordWeekTitleLayout = deviceCustomTimeRecordWeekTitleLayout;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceCustomTimeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attach, leaving the caller to place the
    // root, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceCustomTimeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given; the parent only shapes the
    // layout params, and the manual addView below does the attaching. This keeps the return value
    // the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_device_custom_time_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceCustomTimeRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each lookup sets id first, so at any break id names exactly the view that could not be
    // found.
    missingId: {
      id = R.id.device_custom_time_record_bottom_layout;
      ConstraintLayout deviceCustomTimeRecordBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceCustomTimeRecordBottomLayout == null) {
        break missingId;
      }

      id = R.id.device_custom_time_record_clear_btn;
      AppCompatTextView deviceCustomTimeRecordClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceCustomTimeRecordClearBtn == null) {
        break missingId;
      }

      id = R.id.device_custom_time_record_day_time_rv;
      // findChildViewById is generic, so the declared type here decides what the found view is
      // cast to; a view of another class under this id fails with a ClassCastException.
      DeviceCustomTimeRecordRecyclerView deviceCustomTimeRecordDayTimeRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceCustomTimeRecordDayTimeRv == null) {
        break missingId;
      }

      id = R.id.device_custom_time_record_day_time_title_rv;
      RecyclerView deviceCustomTimeRecordDayTimeTitleRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceCustomTimeRecordDayTimeTitleRv == null) {
        break missingId;
      }

      id = R.id.device_custom_time_record_select_all_btn;
      AppCompatTextView deviceCustomTimeRecordSelectAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceCustomTimeRecordSelectAllBtn == null) {
        break missingId;
      }

      id = R.id.device_custom_time_record_select_tip;
      AppCompatTextView deviceCustomTimeRecordSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (deviceCustomTimeRecordSelectTip == null) {
        break missingId;
      }

      id = R.id.device_custom_time_record_unselect_tip;
      AppCompatTextView deviceCustomTimeRecordUnselectTip = ViewBindings.findChildViewById(rootView, id);
      if (deviceCustomTimeRecordUnselectTip == null) {
        break missingId;
      }

      id = R.id.device_custom_time_record_week_title_layout;
      LinearLayout deviceCustomTimeRecordWeekTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceCustomTimeRecordWeekTitleLayout == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include is found through its own root; the nested bind below then checks the toolbar's
      // inner views and fails with its own missing view error if one is absent.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Arguments are passed in the constructor's parameter order; several share the
      // AppCompatTextView type, so swapping two would still compile but give fields the wrong
      // views. The root cast requires the layout root to be a LinearLayout.
      return new ActivityDeviceCustomTimeRecordBinding((LinearLayout) rootView, deviceCustomTimeRecordBottomLayout, deviceCustomTimeRecordClearBtn, deviceCustomTimeRecordDayTimeRv, deviceCustomTimeRecordDayTimeTitleRv, deviceCustomTimeRecordSelectAllBtn, deviceCustomTimeRecordSelectTip, deviceCustomTimeRecordUnselectTip, deviceCustomTimeRecordWeekTitleLayout, binding_includeToolbar);
    }
    // Runs only after a break, because the block otherwise returns; the message ends with the
    // resource name of the id held at that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

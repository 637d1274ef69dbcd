/*
 * Holds typed, non-null references to the views of the fragment_play_back_cloud_service_ali
 * layout, so callers reach them by field instead of repeating id lookups. A caller gets an
 * instance from one of the inflate overloads, which build the view tree from the layout resource,
 * or from bind when the tree already exists. Both paths end in bind, which resolves every required
 * child id in a fixed order and only then calls the private constructor. Because construction
 * happens only after all sixteen lookups succeed, every public field is set once and is never
 * null, and getRoot returns the LinearLayout at the top of the tree.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.play_back.util.TimeRulerView;
import com.ralmerex.lot.ui.device.play_back.view.ViewDevicePlayBackVideoLarge;
import com.ralmerex.lot.ui.device.play_back.view.ViewDevicePlayBackVideoSmall;

/**
 * Instances are immutable: every view reference is final and is assigned only by the private
 * constructor, so the static factories below are the only way to create one.
 */
public final class FragmentPlayBackCloudServiceAliBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is kept private and exposed through getRoot, which returns it
   * with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout devicePlayBackAliBottomDateLayout;

  @NonNull
  public final AppCompatImageView devicePlayBackAliCenterLineIconTop;

  @NonNull
  public final AppCompatTextView devicePlayBackAliCloudServiceSwitchTxt;

  @NonNull
  public final AppCompatTextView devicePlayBackAliCurrentSelectTime;

  @NonNull
  public final AppCompatTextView devicePlayBackAliDate;

  @NonNull
  public final AppCompatImageView devicePlayBackAliDateLeft;

  @NonNull
  public final AppCompatImageView devicePlayBackAliDateRight;

  @NonNull
  public final LinearLayout devicePlayBackAliDateSelectLayout;

  @NonNull
  public final LinearLayout devicePlayBackAliNoCloudLayout;

  @NonNull
  public final AppCompatTextView devicePlayBackAliNoCloudTxt;

  @NonNull
  public final AppCompatTextView devicePlayBackAliOpenCloudBtn;

  @NonNull
  public final LinearLayout devicePlayBackAliTimeLayout;

  @NonNull
  public final AppCompatTextView devicePlayBackAliTimeLineRecordTip;

  /**
   * The type is the project's TimeRulerView, so if the view carrying this id is of another class,
   * bind throws ClassCastException at the assignment rather than the missing-view exception.
   */
  @NonNull
  public final TimeRulerView devicePlayBackAliTimeLineRv;

  @NonNull
  public final ViewDevicePlayBackVideoLarge devicePlayBackAliVideoLargeView;

  @NonNull
  public final ViewDevicePlayBackVideoSmall devicePlayBackAliVideoSmallView;

  /**
   * Reached only from bind after every lookup has returned a view, so no argument can be null
   * here, and the references are stored without further checks.
   */
  private FragmentPlayBackCloudServiceAliBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout devicePlayBackAliBottomDateLayout,
      @NonNull AppCompatImageView devicePlayBackAliCenterLineIconTop,
      @NonNull AppCompatTextView devicePlayBackAliCloudServiceSwitchTxt,
      @NonNull AppCompatTextView devicePlayBackAliCurrentSelectTime,
      @NonNull AppCompatTextView devicePlayBackAliDate,
      @NonNull AppCompatImageView devicePlayBackAliDateLeft,
      @NonNull AppCompatImageView devicePlayBackAliDateRight,
      @NonNull LinearLayout devicePlayBackAliDateSelectLayout,
      @NonNull LinearLayout devicePlayBackAliNoCloudLayout,
      @NonNull AppCompatTextView devicePlayBackAliNoCloudTxt,
      @NonNull AppCompatTextView devicePlayBackAliOpenCloudBtn,
      @NonNull LinearLayout devicePlayBackAliTimeLayout,
      @NonNull AppCompatTextView devicePlayBackAliTimeLineRecordTip,
      @NonNull TimeRulerView devicePlayBackAliTimeLineRv,
      @NonNull ViewDevicePlayBackVideoLarge devicePlayBackAliVideoLargeView,
      @NonNull ViewDevicePlayBackVideoSmall devicePlayBackAliVideoSmallView) {
    this.rootView = rootView;
    this.devicePlayBackAliBottomDateLayout = devicePlayBackAliBottomDateLayout;
    this.devicePlayBackAliCenterLineIconTop = devicePlayBackAliCenterLineIconTop;
    this.devicePlayBackAliCloudServiceSwitchTxt = devicePlayBackAliCloudServiceSwitchTxt;
    this.devicePlayBackAliCurrentSelectTime = devicePlayBackAliCurrentSelectTime;
    this.devicePlayBackAliDate = devicePlayBackAliDate;
    this.devicePlayBackAliDateLeft = devicePlayBackAliDateLeft;
    this.devicePlayBackAliDateRight = devicePlayBackAliDateRight;
    this.devicePlayBackAliDateSelectLayout = devicePlayBackAliDateSelectLayout;
    this.devicePlayBackAliNoCloudLayout = devicePlayBackAliNoCloudLayout;
    this.devicePlayBackAliNoCloudTxt = devicePlayBackAliNoCloudTxt;
    this.devicePlayBackAliOpenCloudBtn = devicePlayBackAliOpenCloudBtn;
    this.devicePlayBackAliTimeLayout = devicePlayBackAliTimeLayout;
    this.devicePlayBackAliTimeLineRecordTip = devicePlayBackAliTimeLineRecordTip;
    this.devicePlayBackAliTimeLineRv = devicePlayBackAliTimeLineRv;
    this.devicePlayBackAliVideoLargeView = devicePlayBackAliVideoLargeView;
    this.devicePlayBackAliVideoSmallView = devicePlayBackAliVideoSmallView;
  }

  /**
   * Implements ViewBinding; the covariant LinearLayout return type lets callers use LinearLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a standalone tree by passing a null parent and no attachment, so the layout attributes
   * on the root element produce no layout params until the view is added to a container.
   */
  @NonNull
  public static FragmentPlayBackCloudServiceAliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayBackCloudServiceAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes can produce params suited to that
    // parent, but the inflater is always told not to attach; attaching happens by hand below, so
    // the view returned here is the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_play_back_cloud_service_ali, parent, false);
    // A true flag requires a non-null parent; with a null parent, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as a view handed in by a caller.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is this layout's LinearLayout; a root of any
   * other class makes the final cast throw ClassCastException even when every child is found.
   */
  @NonNull
  public static FragmentPlayBackCloudServiceAliBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, and the code after the block turns it into the error message; full success returns
    // from inside the block and never reaches that code.
    missingId: {
      id = R.id.device_play_back_ali_bottom_date_layout;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none carries the id, which the null check turns into a break.
      RelativeLayout devicePlayBackAliBottomDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliBottomDateLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_center_line_icon_top;
      AppCompatImageView devicePlayBackAliCenterLineIconTop = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliCenterLineIconTop == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_cloud_service_switch_txt;
      AppCompatTextView devicePlayBackAliCloudServiceSwitchTxt = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliCloudServiceSwitchTxt == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_current_select_time;
      AppCompatTextView devicePlayBackAliCurrentSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliCurrentSelectTime == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_date;
      AppCompatTextView devicePlayBackAliDate = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliDate == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_date_left;
      AppCompatImageView devicePlayBackAliDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliDateLeft == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_date_right;
      AppCompatImageView devicePlayBackAliDateRight = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliDateRight == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_date_select_layout;
      LinearLayout devicePlayBackAliDateSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliDateSelectLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_no_cloud_layout;
      LinearLayout devicePlayBackAliNoCloudLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliNoCloudLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_no_cloud_txt;
      AppCompatTextView devicePlayBackAliNoCloudTxt = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliNoCloudTxt == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_open_cloud_btn;
      AppCompatTextView devicePlayBackAliOpenCloudBtn = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliOpenCloudBtn == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_time_layout;
      LinearLayout devicePlayBackAliTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliTimeLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_time_line_record_tip;
      AppCompatTextView devicePlayBackAliTimeLineRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliTimeLineRecordTip == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_time_line_rv;
      TimeRulerView devicePlayBackAliTimeLineRv = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliTimeLineRv == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_video_large_view;
      ViewDevicePlayBackVideoLarge devicePlayBackAliVideoLargeView = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliVideoLargeView == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_video_small_view;
      ViewDevicePlayBackVideoSmall devicePlayBackAliVideoSmallView = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliVideoSmallView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded; rootView must be cast because the
      // parameter is declared as a plain View.
      return new FragmentPlayBackCloudServiceAliBinding((LinearLayout) rootView,
          devicePlayBackAliBottomDateLayout, devicePlayBackAliCenterLineIconTop,
          devicePlayBackAliCloudServiceSwitchTxt, devicePlayBackAliCurrentSelectTime,
          devicePlayBackAliDate, devicePlayBackAliDateLeft, devicePlayBackAliDateRight,
          devicePlayBackAliDateSelectLayout, devicePlayBackAliNoCloudLayout,
          devicePlayBackAliNoCloudTxt, devicePlayBackAliOpenCloudBtn, devicePlayBackAliTimeLayout,
          devicePlayBackAliTimeLineRecordTip, devicePlayBackAliTimeLineRv,
          devicePlayBackAliVideoLargeView, devicePlayBackAliVideoSmallView);
    }
    // Example: if both the date text and the time ruler are missing, the lookup for
    // device_play_back_ali_date fails first, so the message names that id and the ruler is never
    // checked; getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails at once and names the missing id, rather than leaving a null field to fail at
    // its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

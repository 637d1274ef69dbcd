/*
 * Holds typed, non-null references to the views of the fragment_play_back_sd_card_ali layout. It
 * follows the same flow as its cloud-service counterpart: the inflate overloads build the tree and
 * pass it to bind, and bind checks sixteen child ids in order before calling the private
 * constructor. Many of these ids are the same R.id constants that
 * FragmentPlayBackCloudServiceAliBinding looks up, but this class checks only its own layout. This
 * layout adds two FrameLayouts and a no-sdcard text, has no cloud switch or open button, and reads
 * its record tip from an id spelled with an upper-case SD.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Every field is final and is set only by the private constructor, which bind calls once all
 * lookups have succeeded, so a held instance never has a null view.
 */
public final class FragmentPlayBackSdCardAliBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot exposes it typed as the LinearLayout that bind's cast requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout devicePlayBackAliBottomDateLayout;

  @NonNull
  public final AppCompatImageView devicePlayBackAliCenterLineIconTop;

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
  public final AppCompatTextView devicePlayBackAliNoSdcard;

  @NonNull
  public final FrameLayout devicePlayBackAliStateLayout;

  @NonNull
  public final LinearLayout devicePlayBackAliTimeLayout;

  @NonNull
  public final TimeRulerView devicePlayBackAliTimeLineRv;

  @NonNull
  public final ViewDevicePlayBackVideoLarge devicePlayBackAliVideoLargeView;

  /**
   * One of the two FrameLayouts in this layout's set, bound the same way as the others and failing
   * bind if absent.
   */
  @NonNull
  public final FrameLayout devicePlayBackAliVideoLayout;

  @NonNull
  public final ViewDevicePlayBackVideoSmall devicePlayBackAliVideoSmallView;

  /**
   * The field name keeps the upper-case SD from its resource id
   * device_play_back_SD_ali_time_line_record_tip, so renaming either one means updating the lookup
   * in bind as well.
   */
  @NonNull
  public final AppCompatTextView devicePlayBackSDAliTimeLineRecordTip;

  /**
   * Parameter order matches the return call in bind position by position; many parameters share a
   * type, so a swapped pair would still compile and would bind the wrong view.
   */
  private FragmentPlayBackSdCardAliBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout devicePlayBackAliBottomDateLayout,
      @NonNull AppCompatImageView devicePlayBackAliCenterLineIconTop,
      @NonNull AppCompatTextView devicePlayBackAliCurrentSelectTime,
      @NonNull AppCompatTextView devicePlayBackAliDate,
      @NonNull AppCompatImageView devicePlayBackAliDateLeft,
      @NonNull AppCompatImageView devicePlayBackAliDateRight,
      @NonNull LinearLayout devicePlayBackAliDateSelectLayout,
      @NonNull AppCompatTextView devicePlayBackAliNoSdcard,
      @NonNull FrameLayout devicePlayBackAliStateLayout,
      @NonNull LinearLayout devicePlayBackAliTimeLayout,
      @NonNull TimeRulerView devicePlayBackAliTimeLineRv,
      @NonNull ViewDevicePlayBackVideoLarge devicePlayBackAliVideoLargeView,
      @NonNull FrameLayout devicePlayBackAliVideoLayout,
      @NonNull ViewDevicePlayBackVideoSmall devicePlayBackAliVideoSmallView,
      @NonNull AppCompatTextView devicePlayBackSDAliTimeLineRecordTip) {
    this.rootView = rootView;
    this.devicePlayBackAliBottomDateLayout = devicePlayBackAliBottomDateLayout;
    this.devicePlayBackAliCenterLineIconTop = devicePlayBackAliCenterLineIconTop;
    this.devicePlayBackAliCurrentSelectTime = devicePlayBackAliCurrentSelectTime;
    this.devicePlayBackAliDate = devicePlayBackAliDate;
    this.devicePlayBackAliDateLeft = devicePlayBackAliDateLeft;
    this.devicePlayBackAliDateRight = devicePlayBackAliDateRight;
    this.devicePlayBackAliDateSelectLayout = devicePlayBackAliDateSelectLayout;
    this.devicePlayBackAliNoSdcard = devicePlayBackAliNoSdcard;
    this.devicePlayBackAliStateLayout = devicePlayBackAliStateLayout;
    this.devicePlayBackAliTimeLayout = devicePlayBackAliTimeLayout;
    this.devicePlayBackAliTimeLineRv = devicePlayBackAliTimeLineRv;
    this.devicePlayBackAliVideoLargeView = devicePlayBackAliVideoLargeView;
    this.devicePlayBackAliVideoLayout = devicePlayBackAliVideoLayout;
    this.devicePlayBackAliVideoSmallView = devicePlayBackAliVideoSmallView;
    this.devicePlayBackSDAliTimeLineRecordTip = devicePlayBackSDAliTimeLineRecordTip;
  }

  /**
   * Implements ViewBinding with a covariant LinearLayout return, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, producing a detached tree whose root-level layout attributes
   * are not turned into layout params.
   */
  @NonNull
  public static FragmentPlayBackSdCardAliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayBackSdCardAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the inflater never attaches here, so root is
    // always this layout's own top view, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_play_back_sd_card_ali, parent, false);
    // When true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; the root must be a LinearLayout for the cast at the
   * end to succeed.
   */
  @NonNull
  public static FragmentPlayBackSdCardAliBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id set to the failing constant for the message below; the
    // order of the checks decides which id gets reported when several are missing.
    missingId: {
      id = R.id.device_play_back_ali_bottom_date_layout;
      // findChildViewById returns null when nothing below rootView has the id; a view of the wrong
      // class instead causes ClassCastException at this typed assignment.
      RelativeLayout devicePlayBackAliBottomDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliBottomDateLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_center_line_icon_top;
      AppCompatImageView devicePlayBackAliCenterLineIconTop = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliCenterLineIconTop == null) {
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

      // This id, together with the state and video FrameLayouts, appears only in this binding and
      // is checked in alphabetical position among the others.
      id = R.id.device_play_back_ali_no_sdcard;
      AppCompatTextView devicePlayBackAliNoSdcard = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliNoSdcard == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_state_layout;
      FrameLayout devicePlayBackAliStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliStateLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_time_layout;
      LinearLayout devicePlayBackAliTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliTimeLayout == null) {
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

      id = R.id.device_play_back_ali_video_layout;
      FrameLayout devicePlayBackAliVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliVideoLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_video_small_view;
      ViewDevicePlayBackVideoSmall devicePlayBackAliVideoSmallView = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliVideoSmallView == null) {
        break missingId;
      }

      // Checked last, so a layout missing only this view still pays for all fifteen earlier
      // lookups before failing.
      id = R.id.device_play_back_SD_ali_time_line_record_tip;
      AppCompatTextView devicePlayBackSDAliTimeLineRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackSDAliTimeLineRecordTip == null) {
        break missingId;
      }

      // Runs only after all sixteen checks have passed; the cast on rootView is the one remaining
      // point where bind can still fail.
      return new FragmentPlayBackSdCardAliBinding((LinearLayout) rootView,
          devicePlayBackAliBottomDateLayout, devicePlayBackAliCenterLineIconTop,
          devicePlayBackAliCurrentSelectTime, devicePlayBackAliDate, devicePlayBackAliDateLeft,
          devicePlayBackAliDateRight, devicePlayBackAliDateSelectLayout, devicePlayBackAliNoSdcard,
          devicePlayBackAliStateLayout, devicePlayBackAliTimeLayout, devicePlayBackAliTimeLineRv,
          devicePlayBackAliVideoLargeView, devicePlayBackAliVideoLayout, devicePlayBackAliVideoSmallView,
          devicePlayBackSDAliTimeLineRecordTip);
    }
    // Example: if device_play_back_ali_no_sdcard and device_play_back_ali_video_layout are both
    // missing, the break happens at the first of them, so only no_sdcard is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so bind never returns a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the video-phone layout, a ConstraintLayout, to thirteen typed fields covering a guideline,
 * image buttons, status and time texts, a RippleView and a FrameLayout. inflate builds the tree
 * from R.layout.activity_video_phone and passes it to bind. bind resolves each ID in declaration
 * order, stopping at the first that is absent. It then either constructs an instance with all
 * thirteen fields set or throws NullPointerException naming the missing ID. No field is ever
 * reassigned after construction, so one instance always reflects one view tree.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RippleView;

public final class ActivityVideoPhoneBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View, so it is looked up and null-checked like any other child; a layout
   * lacking this guideline fails bind even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final AppCompatImageView videoPhoneBackBtn;

  @NonNull
  public final AppCompatImageView videoPhoneCloseBtn;

  @NonNull
  public final AppCompatTextView videoPhoneConnectStatus;

  @NonNull
  public final AppCompatImageView videoPhoneDeviceIcon;

  /**
   * Declared with the app's RippleView type; if the view under this ID is another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RippleView videoPhoneDeviceIconBg;

  @NonNull
  public final AppCompatImageView videoPhoneDeviceImageBg;

  @NonNull
  public final AppCompatTextView videoPhoneDeviceName;

  @NonNull
  public final AppCompatImageView videoPhoneMuteBtn;

  @NonNull
  public final AppCompatImageView videoPhoneOpenBtn;

  @NonNull
  public final AppCompatTextView videoPhoneTime;

  @NonNull
  public final AppCompatImageView videoPhoneViewDevicePhoto;

  /**
   * A FrameLayout container; this class only locates it and adds no children to it.
   */
  @NonNull
  public final FrameLayout videoPhoneViewLayout;

  /**
   * Private, so bind is the only caller and every argument has passed its null check first.
   */
  private ActivityVideoPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline horizontalGuideline, @NonNull AppCompatImageView videoPhoneBackBtn,
      @NonNull AppCompatImageView videoPhoneCloseBtn,
      @NonNull AppCompatTextView videoPhoneConnectStatus,
      @NonNull AppCompatImageView videoPhoneDeviceIcon, @NonNull RippleView videoPhoneDeviceIconBg,
      @NonNull AppCompatImageView videoPhoneDeviceImageBg,
      @NonNull AppCompatTextView videoPhoneDeviceName,
      @NonNull AppCompatImageView videoPhoneMuteBtn, @NonNull AppCompatImageView videoPhoneOpenBtn,
      @NonNull AppCompatTextView videoPhoneTime,
      @NonNull AppCompatImageView videoPhoneViewDevicePhoto,
      @NonNull FrameLayout videoPhoneViewLayout) {
    this.rootView = rootView;
    this.horizontalGuideline = horizontalGuideline;
    this.videoPhoneBackBtn = videoPhoneBackBtn;
    this.videoPhoneCloseBtn = videoPhoneCloseBtn;
    this.videoPhoneConnectStatus = videoPhoneConnectStatus;
    this.videoPhoneDeviceIcon = videoPhoneDeviceIcon;
    this.videoPhoneDeviceIconBg = videoPhoneDeviceIconBg;
    this.videoPhoneDeviceImageBg = videoPhoneDeviceImageBg;
    this.videoPhoneDeviceName = videoPhoneDeviceName;
    this.videoPhoneMuteBtn = videoPhoneMuteBtn;
    this.videoPhoneOpenBtn = videoPhoneOpenBtn;
    this.videoPhoneTime = videoPhoneTime;
    this.videoPhoneViewDevicePhoto = videoPhoneViewDevicePhoto;
    this.videoPhoneViewLayout = videoPhoneViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root rather than parent; bind needs that
    // root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_video_phone, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPhoneBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the reporting code with id still holding the ID that failed. The
    // first absent ID wins, so the order of these lookups decides which name appears in the error.
    missingId: {
      // The guideline is checked first, so a layout missing it reports horizontal_guideline even
      // if other views are also absent.
      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.video_phone_back_btn;
      AppCompatImageView videoPhoneBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPhoneBackBtn == null) {
        break missingId;
      }

      id = R.id.video_phone_close_btn;
      AppCompatImageView videoPhoneCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPhoneCloseBtn == null) {
        break missingId;
      }

      id = R.id.video_phone_connect_status;
      AppCompatTextView videoPhoneConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (videoPhoneConnectStatus == null) {
        break missingId;
      }

      id = R.id.video_phone_device_icon;
      AppCompatImageView videoPhoneDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPhoneDeviceIcon == null) {
        break missingId;
      }

      id = R.id.video_phone_device_icon_bg;
      RippleView videoPhoneDeviceIconBg = ViewBindings.findChildViewById(rootView, id);
      if (videoPhoneDeviceIconBg == null) {
        break missingId;
      }

      id = R.id.video_phone_device_image_bg;
      AppCompatImageView videoPhoneDeviceImageBg = ViewBindings.findChildViewById(rootView, id);
      if (videoPhoneDeviceImageBg == null) {
        break missingId;
      }

      id = R.id.video_phone_device_name;
      AppCompatTextView videoPhoneDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (videoPhoneDeviceName == null) {
        break missingId;
      }

      id = R.id.video_phone_mute_btn;
      AppCompatImageView videoPhoneMuteBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPhoneMuteBtn == null) {
        break missingId;
      }

      id = R.id.video_phone_open_btn;
      AppCompatImageView videoPhoneOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPhoneOpenBtn == null) {
        break missingId;
      }

      id = R.id.video_phone_time;
      AppCompatTextView videoPhoneTime = ViewBindings.findChildViewById(rootView, id);
      if (videoPhoneTime == null) {
        break missingId;
      }

      id = R.id.video_phone_view_device_photo;
      AppCompatImageView videoPhoneViewDevicePhoto = ViewBindings.findChildViewById(rootView, id);
      if (videoPhoneViewDevicePhoto == null) {
        break missingId;
      }

      id = R.id.video_phone_view_layout;
      FrameLayout videoPhoneViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPhoneViewLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here after all thirteen lookups have succeeded.
      return new ActivityVideoPhoneBinding((ConstraintLayout) rootView, horizontalGuideline,
          videoPhoneBackBtn, videoPhoneCloseBtn, videoPhoneConnectStatus, videoPhoneDeviceIcon,
          videoPhoneDeviceIconBg, videoPhoneDeviceImageBg, videoPhoneDeviceName, videoPhoneMuteBtn,
          videoPhoneOpenBtn, videoPhoneTime, videoPhoneViewDevicePhoto, videoPhoneViewLayout);
    }
    // Example: if video_phone_mute_btn is absent while the eight IDs before it resolve, id holds
    // R.id.video_phone_mute_btn when the block is left. The message ends with its
    // package:type/entry name, and the open, time, photo and view-layout lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

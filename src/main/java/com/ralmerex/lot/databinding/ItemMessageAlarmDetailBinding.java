/*
 * Binds the item_message_alarm_detail layout: a ConstraintLayout root with eight required
 * children, all kept as final fields. The children include a RoundConstraintLayout, a
 * RoundImageView, and several AppCompat image and text views. Both inflate overloads end in bind,
 * which looks up each child in a fixed order. bind builds the instance only when every child is
 * present; otherwise it throws a NullPointerException naming the first missing id. The root itself
 * is a plain ConstraintLayout, not a RoundConstraintLayout, so bind casts to that type.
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
import com.ralmerex.lot.utils.view.RoundConstraintLayout;
import com.ralmerex.lot.utils.view.RoundImageView;

public final class ItemMessageAlarmDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One child is typed as RoundConstraintLayout, so the view found under this id must be that
   * class. ViewBindings.findChildViewById returns it through an unchecked generic cast.
   */
  @NonNull
  public final RoundConstraintLayout itemMessageAlarmDetailImageLayout;

  @NonNull
  public final AppCompatImageView itemMessageAlarmDetailImageUrl;

  @NonNull
  public final AppCompatTextView itemMessageAlarmDetailPlayingTxt;

  @NonNull
  public final AppCompatImageView itemMessageAlarmDetailReadPoint;

  @NonNull
  public final AppCompatTextView itemMessageAlarmDetailTime;

  /**
   * Typed as RoundImageView rather than AppCompatImageView, which means the layout must declare
   * that class for this id.
   */
  @NonNull
  public final RoundImageView itemMessageAlarmDetailTypeImg;

  @NonNull
  public final AppCompatTextView itemMessageAlarmDetailTypeName;

  /**
   * The only field whose name lacks the AlarmDetail part. It is still required and is looked up
   * last.
   */
  @NonNull
  public final AppCompatTextView itemMessageVideoLength;

  /**
   * Private, so bind is the only caller, and it passes views it has already null-checked, in
   * declaration order.
   */
  private ItemMessageAlarmDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout itemMessageAlarmDetailImageLayout,
      @NonNull AppCompatImageView itemMessageAlarmDetailImageUrl,
      @NonNull AppCompatTextView itemMessageAlarmDetailPlayingTxt,
      @NonNull AppCompatImageView itemMessageAlarmDetailReadPoint,
      @NonNull AppCompatTextView itemMessageAlarmDetailTime,
      @NonNull RoundImageView itemMessageAlarmDetailTypeImg,
      @NonNull AppCompatTextView itemMessageAlarmDetailTypeName,
      @NonNull AppCompatTextView itemMessageVideoLength) {
    this.rootView = rootView;
    this.itemMessageAlarmDetailImageLayout = itemMessageAlarmDetailImageLayout;
    this.itemMessageAlarmDetailImageUrl = itemMessageAlarmDetailImageUrl;
    this.itemMessageAlarmDetailPlayingTxt = itemMessageAlarmDetailPlayingTxt;
    this.itemMessageAlarmDetailReadPoint = itemMessageAlarmDetailReadPoint;
    this.itemMessageAlarmDetailTime = itemMessageAlarmDetailTime;
    this.itemMessageAlarmDetailTypeImg = itemMessageAlarmDetailTypeImg;
    this.itemMessageAlarmDetailTypeName = itemMessageAlarmDetailTypeName;
    this.itemMessageVideoLength = itemMessageVideoLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAlarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here so that the inflater returns the inflated view and not the
    // parent. The manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_alarm_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAlarmDetailBinding bind(@NonNull View rootView) {
    // Set before each of the eight lookups, so after a break it identifies the view that failed.
    int id;
    // Any failed lookup jumps past the constructor to the exception, and later lookups are
    // skipped.
    missingId: {
      // Lookups follow declaration order, so when several views are missing, only the earliest in
      // this sequence is reported.
      id = R.id.item_message_alarm_detail_image_layout;
      RoundConstraintLayout itemMessageAlarmDetailImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageAlarmDetailImageLayout == null) {
        break missingId;
      }

      id = R.id.item_message_alarm_detail_image_url;
      AppCompatImageView itemMessageAlarmDetailImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageAlarmDetailImageUrl == null) {
        break missingId;
      }

      id = R.id.item_message_alarm_detail_playing_txt;
      AppCompatTextView itemMessageAlarmDetailPlayingTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageAlarmDetailPlayingTxt == null) {
        break missingId;
      }

      id = R.id.item_message_alarm_detail_read_point;
      AppCompatImageView itemMessageAlarmDetailReadPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageAlarmDetailReadPoint == null) {
        break missingId;
      }

      id = R.id.item_message_alarm_detail_time;
      AppCompatTextView itemMessageAlarmDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageAlarmDetailTime == null) {
        break missingId;
      }

      id = R.id.item_message_alarm_detail_type_img;
      RoundImageView itemMessageAlarmDetailTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageAlarmDetailTypeImg == null) {
        break missingId;
      }

      id = R.id.item_message_alarm_detail_type_name;
      AppCompatTextView itemMessageAlarmDetailTypeName = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageAlarmDetailTypeName == null) {
        break missingId;
      }

      id = R.id.item_message_video_length;
      AppCompatTextView itemMessageVideoLength = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageVideoLength == null) {
        break missingId;
      }

      // Reached only when all eight views were found. It throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemMessageAlarmDetailBinding((ConstraintLayout) rootView,
          itemMessageAlarmDetailImageLayout, itemMessageAlarmDetailImageUrl,
          itemMessageAlarmDetailPlayingTxt, itemMessageAlarmDetailReadPoint, itemMessageAlarmDetailTime,
          itemMessageAlarmDetailTypeImg, itemMessageAlarmDetailTypeName, itemMessageVideoLength);
    }
    // For example, if the first five lookups succeed but item_message_alarm_detail_type_img is
    // absent, id holds that id and getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

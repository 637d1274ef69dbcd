/*
 * Binds the popup_calendar hierarchy, whose root is a RoundLinerLayout, into typed fields for its
 * month calendar, navigation arrows, labels and content area. Both inflate overloads delegate to
 * bind. bind resolves each child in a fixed order and builds the binding only when every lookup
 * succeeds; otherwise it throws with the resource name of the first missing id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.necer.calendar.MonthCalendar;
import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class PopupCalendarBinding implements ViewBinding {
  @NonNull
  private final RoundLinerLayout rootView;

  @NonNull
  public final MonthCalendar monthCalendar2;

  @NonNull
  public final View popupCalendar2Bg;

  @NonNull
  public final AppCompatImageView popupCalendar2DateLeft;

  @NonNull
  public final AppCompatImageView popupCalendar2DateRight;

  @NonNull
  public final AppCompatTextView popupCalendar2DateTitle;

  @NonNull
  public final AppCompatTextView popupCalendar2DateToday;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking up a
   * child, so this field and getRoot() are interchangeable.
   */
  @NonNull
  public final RoundLinerLayout popupCalendar2RootLayout;

  @NonNull
  public final AppCompatTextView popupCalendar2ShowAll;

  @NonNull
  public final LinearLayout popupCalendarContentLayout;

  private PopupCalendarBinding(@NonNull RoundLinerLayout rootView,
      @NonNull MonthCalendar monthCalendar2, @NonNull View popupCalendar2Bg,
      @NonNull AppCompatImageView popupCalendar2DateLeft,
      @NonNull AppCompatImageView popupCalendar2DateRight,
      @NonNull AppCompatTextView popupCalendar2DateTitle,
      @NonNull AppCompatTextView popupCalendar2DateToday,
      @NonNull RoundLinerLayout popupCalendar2RootLayout,
      @NonNull AppCompatTextView popupCalendar2ShowAll,
      @NonNull LinearLayout popupCalendarContentLayout) {
    this.rootView = rootView;
    this.monthCalendar2 = monthCalendar2;
    this.popupCalendar2Bg = popupCalendar2Bg;
    this.popupCalendar2DateLeft = popupCalendar2DateLeft;
    this.popupCalendar2DateRight = popupCalendar2DateRight;
    this.popupCalendar2DateTitle = popupCalendar2DateTitle;
    this.popupCalendar2DateToday = popupCalendar2DateToday;
    this.popupCalendar2RootLayout = popupCalendar2RootLayout;
    this.popupCalendar2ShowAll = popupCalendar2ShowAll;
    this.popupCalendarContentLayout = popupCalendarContentLayout;
  }

  @Override
  @NonNull
  public RoundLinerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, inflate cannot build layout params from the root's layout_ attributes, so
   * callers that add the view later must supply their own sizing.
   */
  @NonNull
  public static PopupCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes inflate return the popup's own root instead of parent; if
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCalendarBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names only the
      // first. For example, a missing month_calendar2 is reported even when the show-all label is
      // also absent.
      id = R.id.month_calendar2;
      // findChildViewById searches the root's descendants. If a view with this id exists but is of
      // another class, the assignment fails with ClassCastException rather than with the
      // missing-id error.
      MonthCalendar monthCalendar2 = ViewBindings.findChildViewById(rootView, id);
      if (monthCalendar2 == null) {
        break missingId;
      }

      id = R.id.popup_calendar2_bg;
      View popupCalendar2Bg = ViewBindings.findChildViewById(rootView, id);
      if (popupCalendar2Bg == null) {
        break missingId;
      }

      id = R.id.popup_calendar2_date_left;
      AppCompatImageView popupCalendar2DateLeft = ViewBindings.findChildViewById(rootView, id);
      if (popupCalendar2DateLeft == null) {
        break missingId;
      }

      id = R.id.popup_calendar2_date_right;
      AppCompatImageView popupCalendar2DateRight = ViewBindings.findChildViewById(rootView, id);
      if (popupCalendar2DateRight == null) {
        break missingId;
      }

      id = R.id.popup_calendar2_date_title;
      AppCompatTextView popupCalendar2DateTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupCalendar2DateTitle == null) {
        break missingId;
      }

      id = R.id.popup_calendar2_date_today;
      AppCompatTextView popupCalendar2DateToday = ViewBindings.findChildViewById(rootView, id);
      if (popupCalendar2DateToday == null) {
        break missingId;
      }

      // No lookup is done for this field: the root itself is cast. A root of another class throws
      // ClassCastException here, after the six earlier children have already been found.
      RoundLinerLayout popupCalendar2RootLayout = (RoundLinerLayout) rootView;

      id = R.id.popup_calendar2_show_all;
      AppCompatTextView popupCalendar2ShowAll = ViewBindings.findChildViewById(rootView, id);
      if (popupCalendar2ShowAll == null) {
        break missingId;
      }

      id = R.id.popup_calendar_content_layout;
      LinearLayout popupCalendarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupCalendarContentLayout == null) {
        break missingId;
      }

      return new PopupCalendarBinding((RoundLinerLayout) rootView, monthCalendar2, popupCalendar2Bg,
          popupCalendar2DateLeft, popupCalendar2DateRight, popupCalendar2DateTitle,
          popupCalendar2DateToday, popupCalendar2RootLayout, popupCalendar2ShowAll,
          popupCalendarContentLayout);
    }
    // getResourceName renders the failing id as package:type/entry text, so the message shows the
    // id's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

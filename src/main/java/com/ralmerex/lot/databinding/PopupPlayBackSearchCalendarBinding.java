/*
 * Binds the popup_play_back_search_calendar layout: a MonthCalendar from com.necer.calendar, two
 * arrow images, title and shortcut text views, cancel and reset text views, a background view and
 * a nested content layout. inflate creates the tree and passes its root to bind. bind resolves
 * each child by id in a fixed order and calls the private constructor only when all of them exist.
 * The root-layout field is not looked up: it is the root view itself, so getRoot and
 * popupScreenCalendarRootLayout return the same object. A missing child produces a
 * NullPointerException naming that id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.necer.calendar.MonthCalendar;
import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class PopupPlayBackSearchCalendarBinding implements ViewBinding {
  @NonNull
  private final RoundLinerLayout rootView;

  /**
   * The calendar widget is typed as MonthCalendar, so a view of another class with this id would
   * fail the generic assignment with ClassCastException rather than return null.
   */
  @NonNull
  public final MonthCalendar monthCalendar2;

  /**
   * Plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View popupScreenCalendarBg;

  /**
   * A nested RoundLinerLayout found among the children, distinct from the root.
   */
  @NonNull
  public final RoundLinerLayout popupScreenCalendarContentLayout;

  @NonNull
  public final AppCompatImageView popupScreenCalendarDateLeft;

  @NonNull
  public final AppCompatImageView popupScreenCalendarDateRight;

  @NonNull
  public final AppCompatTextView popupScreenCalendarDateTitle;

  @NonNull
  public final AppCompatTextView popupScreenCalendarLastMonth;

  @NonNull
  public final AppCompatTextView popupScreenCalendarLastWeek;

  /**
   * Same instance as rootView. Changes made through either reference affect the one root layout.
   */
  @NonNull
  public final RoundLinerLayout popupScreenCalendarRootLayout;

  @NonNull
  public final AppCompatTextView popupSearchPlayBackCancel;

  @NonNull
  public final AppCompatTextView popupSearchPlayBackReset;

  /**
   * Parameters are positional, and several share a type, such as LastMonth and LastWeek. Swapping
   * two of them at a call site would still compile, so the order must match the declaration.
   */
  private PopupPlayBackSearchCalendarBinding(@NonNull RoundLinerLayout rootView,
      @NonNull MonthCalendar monthCalendar2, @NonNull View popupScreenCalendarBg,
      @NonNull RoundLinerLayout popupScreenCalendarContentLayout,
      @NonNull AppCompatImageView popupScreenCalendarDateLeft,
      @NonNull AppCompatImageView popupScreenCalendarDateRight,
      @NonNull AppCompatTextView popupScreenCalendarDateTitle,
      @NonNull AppCompatTextView popupScreenCalendarLastMonth,
      @NonNull AppCompatTextView popupScreenCalendarLastWeek,
      @NonNull RoundLinerLayout popupScreenCalendarRootLayout,
      @NonNull AppCompatTextView popupSearchPlayBackCancel,
      @NonNull AppCompatTextView popupSearchPlayBackReset) {
    this.rootView = rootView;
    this.monthCalendar2 = monthCalendar2;
    this.popupScreenCalendarBg = popupScreenCalendarBg;
    this.popupScreenCalendarContentLayout = popupScreenCalendarContentLayout;
    this.popupScreenCalendarDateLeft = popupScreenCalendarDateLeft;
    this.popupScreenCalendarDateRight = popupScreenCalendarDateRight;
    this.popupScreenCalendarDateTitle = popupScreenCalendarDateTitle;
    this.popupScreenCalendarLastMonth = popupScreenCalendarLastMonth;
    this.popupScreenCalendarLastWeek = popupScreenCalendarLastWeek;
    this.popupScreenCalendarRootLayout = popupScreenCalendarRootLayout;
    this.popupSearchPlayBackCancel = popupSearchPlayBackCancel;
    this.popupSearchPlayBackReset = popupSearchPlayBackReset;
  }

  @Override
  @NonNull
  public RoundLinerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPlayBackSearchCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlayBackSearchCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done afterwards so that bind gets the
    // new root, not the parent.
    View root = inflater.inflate(R.layout.popup_play_back_search_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlayBackSearchCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run before the root-layout step and two after it. The root-layout step never
    // changes id, but the next step reassigns it before looking anything up, so a miss is still
    // reported under its own id.
    missingId: {
      id = R.id.month_calendar2;
      MonthCalendar monthCalendar2 = ViewBindings.findChildViewById(rootView, id);
      if (monthCalendar2 == null) {
        break missingId;
      }

      id = R.id.popup_screen_calendar_bg;
      View popupScreenCalendarBg = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenCalendarBg == null) {
        break missingId;
      }

      id = R.id.popup_screen_calendar_content_layout;
      RoundLinerLayout popupScreenCalendarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenCalendarContentLayout == null) {
        break missingId;
      }

      id = R.id.popup_screen_calendar_date_left;
      AppCompatImageView popupScreenCalendarDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenCalendarDateLeft == null) {
        break missingId;
      }

      id = R.id.popup_screen_calendar_date_right;
      AppCompatImageView popupScreenCalendarDateRight = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenCalendarDateRight == null) {
        break missingId;
      }

      id = R.id.popup_screen_calendar_date_title;
      AppCompatTextView popupScreenCalendarDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenCalendarDateTitle == null) {
        break missingId;
      }

      id = R.id.popup_screen_calendar_last_month;
      AppCompatTextView popupScreenCalendarLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenCalendarLastMonth == null) {
        break missingId;
      }

      id = R.id.popup_screen_calendar_last_week;
      AppCompatTextView popupScreenCalendarLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenCalendarLastWeek == null) {
        break missingId;
      }

      // The root layout itself carries this id.
      RoundLinerLayout popupScreenCalendarRootLayout = (RoundLinerLayout) rootView;

      // Lookups resume for the two buttons below the calendar content; either one missing ends the
      // block.
      id = R.id.popup_search_play_back_cancel;
      AppCompatTextView popupSearchPlayBackCancel = ViewBindings.findChildViewById(rootView, id);
      if (popupSearchPlayBackCancel == null) {
        break missingId;
      }

      id = R.id.popup_search_play_back_reset;
      AppCompatTextView popupSearchPlayBackReset = ViewBindings.findChildViewById(rootView, id);
      if (popupSearchPlayBackReset == null) {
        break missingId;
      }

      // rootView is cast and passed twice, once as the root and once as
      // popupScreenCalendarRootLayout. The cast throws ClassCastException if the root is not a
      // RoundLinerLayout.
      return new PopupPlayBackSearchCalendarBinding((RoundLinerLayout) rootView, monthCalendar2,
          popupScreenCalendarBg, popupScreenCalendarContentLayout, popupScreenCalendarDateLeft,
          popupScreenCalendarDateRight, popupScreenCalendarDateTitle, popupScreenCalendarLastMonth,
          popupScreenCalendarLastWeek, popupScreenCalendarRootLayout, popupSearchPlayBackCancel,
          popupSearchPlayBackReset);
    }
    // Example: if everything up to last_week is found but cancel is not, id equals
    // R.id.popup_search_play_back_cancel. The exception text then ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

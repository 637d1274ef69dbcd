/*
 * Shows a month calendar in a popup for picking a playback search date, with month paging,
 * reset-to-today, cancel, and "last 7 days" and "last 30 days" presets. Every constructor passes
 * its values to the eight-argument one, which sizes the window, inflates the binding, sets the
 * month title and wires the clicks. The calendar change listener is attached later through post.
 * The notSelect flag is shared by onClick, setSelectDate and that listener, so paging and
 * programmatic date changes update the title without counting as a pick. Each pick or preset calls
 * the listener and then dismisses, and onDismiss passes the close on to the listener.
 */
package com.ralmerex.lot.utils.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.PopupPlayBackSearchCalendarBinding;
import com.ralmerex.lot.utils.DateUtils;

import java.util.List;

import org.joda.time.LocalDate;

public class PlayBackSearchCalendarPopup extends PopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener {

    private final PopupPlayBackSearchCalendarBinding mViewBinding;
    /**
     * When true, the next calendar change event is not reported as a pick. The listener consumes
     * the flag by setting it back to false, so the change after that one counts as a user
     * selection.
     */
    private boolean notSelect = true;
    /**
     * Filled only once, from the date of the first change event the listener receives.
     */
    private String todayDate;
    /**
     * itemCalendarClick receives LocalDate's yyyy-MM-dd text, monthChange receives the yyyy-MM
     * title, and lastDatClick receives 7 or 30 from the preset buttons.
     */
    public interface PopupWindowListen {
        void dismiss();
        void itemCalendarClick(String date);

        void monthChange(String date);

        void resetClick();

        void lastDatClick(int day);
    }

    private final PopupWindowListen popupWindowListen;

    public PlayBackSearchCalendarPopup(Context context, PopupWindowListen listen) {
        this(context, false, listen);
    }

    public PlayBackSearchCalendarPopup(Context context, boolean isBg, PopupWindowListen listen) {
        this(context, "", isBg, false, 0,0, 0, listen);
    }

    public PlayBackSearchCalendarPopup(Context context, boolean isBg, int margins, int radius, PopupWindowListen listen) {
        this(context, "", isBg, false, margins, 0, radius, listen);
    }

    public PlayBackSearchCalendarPopup(Context context, boolean isBg, int margins, int height, int radius, PopupWindowListen listen) {
        this(context, "", isBg, false, margins, height, radius, listen);
    }

    public PlayBackSearchCalendarPopup(Context context, boolean isBg,  boolean isShowWeek, PopupWindowListen listen) {
        this(context,"", isBg, isShowWeek, listen);
    }

    public PlayBackSearchCalendarPopup(Context context, boolean isBg,  boolean isShowWeek, int height, PopupWindowListen listen) {
        this(context,"", isBg, isShowWeek, 0, height,0, listen);
    }
    public PlayBackSearchCalendarPopup(Context context, String showDate, boolean isBg, boolean isShowWeek, PopupWindowListen listen) {
        this(context, showDate, isBg, isShowWeek, 0,0, 0, listen);
    }

    public PlayBackSearchCalendarPopup(Context context, String showDate, boolean isBg, boolean isShowWeek, int height, PopupWindowListen listen) {
        this(context, showDate, isBg, isShowWeek,0, height,0, listen);
    }
    public PlayBackSearchCalendarPopup(Context context, String showDate, int height, PopupWindowListen listen) {
        this(context, showDate, false, false, 0,height,0, listen);
    }
    /**
     * Width is the screen width minus margins, so 1080 with margins 40 gives 1040. The height is
     * used two ways: with the background shown, any positive value sets the content layout's
     * height; without it, only values over 200 set the window's own height. A height of 0 leaves
     * the default in both cases.
     */
    public PlayBackSearchCalendarPopup(Context context, String initDate, boolean canShowBg, boolean isShowWeek, int margins, int height, int radius, PopupWindowListen listen) {
        super(context);
        this.popupWindowListen = listen;
        setWidth(MyConstants.Screen_Width - margins);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setOnDismissListener(this);
        setClippingEnabled(true);
        // A background drawable is set, even a transparent one, because on older platform versions
        // PopupWindow needs one before a touch outside will dismiss it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        mViewBinding = PopupPlayBackSearchCalendarBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(mViewBinding.getRoot());
        mViewBinding.popupScreenCalendarRootLayout.setCornerRadius(radius);

        if (canShowBg) {
            mViewBinding.popupScreenCalendarBg.setVisibility(View.VISIBLE);
            if (height > 0) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                mViewBinding.popupScreenCalendarContentLayout.setLayoutParams(params);
            }
        } else {
            mViewBinding.popupScreenCalendarBg.setVisibility(View.GONE);
            if (height > 200) {
                setHeight(height);
            }
        }
        // Swiping is turned off, so months change only through the left and right buttons, which
        // set notSelect first.
        mViewBinding.monthCalendar2.setScrollEnable(false);
        if (!TextUtils.isEmpty(initDate)) {
            mViewBinding.monthCalendar2.setInitializeDate(initDate);
            try {
                // For text such as "yyyy-MM-dd HH:mm:ss", the split keeps the day part.
                // indexOf("-", 5) starts after the first dash at index 4 and finds the second one,
                // so the substring is "yyyy-MM". Without a second dash, indexOf gives -1,
                // substring throws, and the catch leaves the title as it was.
                String date = initDate.split(" ")[0];
                String monthDate = date.substring(0, date.indexOf("-", 5));
                mViewBinding.popupScreenCalendarDateTitle.setText(monthDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Because an initial date was given, the flag is cleared here instead of being left at
            // its starting value of true.
            notSelect = false;
        } else {
            // Without an initial date the title shows the current month as yyyy-MM, the form the
            // listener writes on every change event.
            mViewBinding.popupScreenCalendarDateTitle.setText(DateUtils.getCurrentTime("yyyy-MM"));
        }
        // Posting to the calendar's queue attaches the listener after the calendar view has been
        // laid out, not while the constructor runs.
        mViewBinding.monthCalendar2.post(new Runnable() {
            @Override
            public void run() {
                addCalendarChange(listen);
            }
        });

        mViewBinding.popupScreenCalendarDateLeft.setOnClickListener(this);
        mViewBinding.popupScreenCalendarDateRight.setOnClickListener(this);
        mViewBinding.popupSearchPlayBackCancel.setOnClickListener(this);
        mViewBinding.popupSearchPlayBackReset.setOnClickListener(this);
        mViewBinding.popupScreenCalendarBg.setOnClickListener(this);
        mViewBinding.popupScreenCalendarLastWeek.setOnClickListener(this);
        mViewBinding.popupScreenCalendarLastMonth.setOnClickListener(this);
    }

    private void addCalendarChange(PopupWindowListen listen) {
        mViewBinding.monthCalendar2.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior behavior) {
                if (TextUtils.isEmpty(todayDate)) {
                    todayDate = localDate.toString();
                }
                if (!notSelect) {
                    if (listen != null) {
                        listen.itemCalendarClick(localDate.toString());
                        checkLastDayStyle(2);
                    }
                    dismiss();
                } else {
                    notSelect = false;
                }
                // Zero-pads the month, so month 3 becomes "03" while 11 stays "11", giving
                // "yyyy-MM".
                String showMonth = localDate.getYear() + "-" + (localDate.getMonthOfYear() < 10 ? "0" + localDate.getMonthOfYear() : localDate.getMonthOfYear());
                mViewBinding.popupScreenCalendarDateTitle.setText(showMonth);
                if (listen != null) {
                    listen.monthChange(showMonth);
                }
            }
        });
    }


    /**
     * Setting notSelect before moving the calendar means the resulting change refreshes the title
     * and month without calling itemCalendarClick or dismissing.
     */
    public void setSelectDate(String selectDate) {
        if (mViewBinding != null) {
            notSelect = true;
            mViewBinding.monthCalendar2.setInitializeDate(selectDate);
        }
    }

    /**
     * Hands the list to the calendar's painter, which is cast to InnerPainter, so those dates are
     * drawn with a point mark.
     */
    public void setPoint(List<String> pointList) {
        if (mViewBinding != null) {
            ((InnerPainter) mViewBinding.monthCalendar2.getCalendarPainter()).setPointList(pointList);
        }
    }

    /**
     * Runs on every close path, including picks, presets, cancel and outside touches, so the
     * listener's dismiss is called exactly once per close.
     */
    @Override
    public void onDismiss() {
        if (popupWindowListen != null)
            popupWindowListen.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Paging sets notSelect so that the page change updates the title without being taken as a
        // date pick.
        if (id == R.id.popup_screen_calendar_date_left) {
            notSelect = true;
            mViewBinding.monthCalendar2.toLastPager();
        } else if (id == R.id.popup_screen_calendar_date_right) {
            notSelect = true;
            mViewBinding.monthCalendar2.toNextPager();
        } else if (id == R.id.popup_search_play_back_reset) {
            // Moves the calendar to the current day, tells the listener to reset, greys both
            // presets and closes.
            notSelect = true;
            if (popupWindowListen != null) {
                mViewBinding.monthCalendar2.setInitializeDate(DateUtils.getCurrentTime("yyyy-MM-dd"));
                popupWindowListen.resetClick();
                checkLastDayStyle(2);
            }
            dismiss();
        } else if (id == R.id.popup_search_play_back_cancel) {
            dismiss();
        } else if (id == R.id.popup_screen_calendar_last_week) {
            // 7 is passed as the day count, and style 0 highlights the week button.
            if (popupWindowListen != null) {
                popupWindowListen.lastDatClick(7);
                checkLastDayStyle(0);
            }
            dismiss();
        } else if (id == R.id.popup_screen_calendar_last_month) {
            // 30 is passed as the day count, and style 1 highlights the month button.
            if (popupWindowListen != null) {
                popupWindowListen.lastDatClick(30);
                checkLastDayStyle(1);
            }
            dismiss();
        } else if (id == R.id.popup_screen_calendar_bg) {
            dismiss();
        }
    }

    /**
     * Type 0 highlights the last-week button, 1 highlights the last-month button, and any other
     * value greys both. Highlighted means the main-colour background with white text; the other
     * button gets a grey background with black text.
     */
    private void checkLastDayStyle(int type) {
        int backgroundResId;
        int textColor;
        int backgroundResId2;
        int textColor2;
        if (type == 0) {
            backgroundResId = R.drawable.bg_main_color_radius_10;
            textColor = MyApplication.getColorByResId(R.color.white);
            backgroundResId2 = R.drawable.bg_gray_radius_10;
            textColor2 = MyApplication.getColorByResId(R.color.black);

        } else if (type == 1) {
            backgroundResId = R.drawable.bg_gray_radius_10;
            textColor = MyApplication.getColorByResId(R.color.black);
            backgroundResId2 = R.drawable.bg_main_color_radius_10;
            textColor2 = MyApplication.getColorByResId(R.color.white);
        } else {
            backgroundResId = R.drawable.bg_gray_radius_10;
            textColor = MyApplication.getColorByResId(R.color.black);
            backgroundResId2 = R.drawable.bg_gray_radius_10;
            textColor2 = MyApplication.getColorByResId(R.color.black);
        }

        mViewBinding.popupScreenCalendarLastWeek.setBackgroundResource(backgroundResId);
        mViewBinding.popupScreenCalendarLastWeek.setTextColor(textColor);
        mViewBinding.popupScreenCalendarLastMonth.setBackgroundResource(backgroundResId2);
        mViewBinding.popupScreenCalendarLastMonth.setTextColor(textColor2);
    }

}

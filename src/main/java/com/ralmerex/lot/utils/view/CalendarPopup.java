/*
 * A popup month calendar for picking one day, with buttons for the previous month, the next month,
 * today, and an "all" choice. A single flag, notSelect, decides what the calendar's change
 * callback means. While it is true, the next change is taken as a month turn: it updates the
 * year-month title and reports monthChange. While it is false, a change is taken as a pick: it
 * reports the date through itemCalendarClick and closes the popup. The buttons and setSelectDate
 * set the flag before moving the calendar, and every close ends in the listener's dismiss
 * callback.
 */
package com.ralmerex.lot.utils.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;
import com.ralmerex.lot.R;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.PopupCalendarBinding;
import com.ralmerex.lot.utils.DateUtils;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * 简单日历选择器
 */
public class CalendarPopup extends PopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener {

    private String todayDate;//用于操作的今天的日期--仅限界面使用
    private final PopupCalendarBinding binding;
    private final PopupWindowListen popupWindowListen;
    /**
     * Starts true, so without an initial date the first change reported is treated as a month turn
     * rather than a pick; it is cleared right after that one use.
     */
    private boolean notSelect = true;

    /**
     * 包含所有选项
     *
     * @param context                 上下文参数
     * @param initializeDate          初始化日期--不传为当天
     * @param isShowPopupBackground   是否显示背景--如果显示就child高度为全屏，否则为自适应大小，
     * @param isHideAllDate           是否隐藏全部
     * @param specifyDisplayWidth     从屏幕宽中减去的宽度--默认为0即屏幕宽
     * @param specifyDisplayHeight    指定高--默认为自适应
     * @param specifyDisplayRadioSize 指定圆角大小--默认为0
     * @param popupWindowListen       回调
     */
    public CalendarPopup(Context context, String initializeDate, boolean isShowPopupBackground, boolean isHideAllDate, int specifyDisplayWidth, int specifyDisplayHeight, int specifyDisplayRadioSize, PopupWindowListen popupWindowListen) {
        super(context);
        this.popupWindowListen = popupWindowListen;
        // Width is the screen width from MyConstants minus the given amount, so 0 gives the full
        // width.
        setWidth(MyConstants.Screen_Width - specifyDisplayWidth);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setOnDismissListener(this);
        setClippingEnabled(true);
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        binding = PopupCalendarBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());
        binding.popupCalendar2RootLayout.setCornerRadius(specifyDisplayRadioSize);
        if (isShowPopupBackground) {
            binding.popupCalendar2Bg.setVisibility(View.VISIBLE);
            // With the background shown, the content block gets full width and exactly
            // specifyDisplayHeight as its height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, specifyDisplayHeight);
            binding.popupCalendarContentLayout.setLayoutParams(params);
        } else {
            binding.popupCalendar2Bg.setVisibility(View.GONE);
            // Only heights over 200 px set the popup height; the 0 passed by most constructors
            // leaves it as it was.
            if (specifyDisplayHeight > 200) {
                setHeight(specifyDisplayHeight);
            }
        }
        if (isHideAllDate) {
            binding.popupCalendar2ShowAll.setVisibility(View.GONE);
        } else {
            binding.popupCalendar2ShowAll.setVisibility(View.VISIBLE);
        }
        binding.monthCalendar2.setScrollEnable(false);
        // An empty or null date counts as no date, so the overloads that pass "" fall into the
        // else branch.
        if (!TextUtils.isEmpty(initializeDate)) {
            binding.monthCalendar2.setInitializeDate(initializeDate);
            try {
                String dateStr = initializeDate.split(" ")[0];
                // For a string such as yyyy-MM-dd hh:mm, the part before the space is kept and the
                // search for "-" starts at index 5, past the year's dash at index 4, so the title
                // becomes yyyy-MM. Without a second dash, indexOf returns -1, substring throws,
                // and the catch leaves the title unset.
                String monthTitle = dateStr.substring(0, dateStr.indexOf("-", 5));
                binding.popupCalendar2DateTitle.setText(monthTitle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With a given date, the first change reported counts as a pick.
            notSelect = false;
        } else {
            binding.popupCalendar2DateTitle.setText(DateUtils.getCurrentTime("yyyy-MM"));
        }
        // The listener is attached from the calendar's message queue, after the constructor
        // returns, so any change reported before then reaches no listener.
        binding.monthCalendar2.post(new Runnable() {
            @Override
            public void run() {
                addCalendarChange(popupWindowListen);
            }
        });


        binding.popupCalendar2DateLeft.setOnClickListener(this);
        binding.popupCalendar2DateRight.setOnClickListener(this);
        binding.popupCalendar2ShowAll.setOnClickListener(this);
        binding.popupCalendar2DateToday.setOnClickListener(this);
        binding.popupCalendar2Bg.setOnClickListener(this);

    }

    /**
     * 包含所有选项
     *
     * @param context                 上下文参数
     * @param isShowPopupBackground   是否显示背景--如果显示就child高度为全屏，否则为自适应大小，
     * @param specifyDisplayWidth     从屏幕宽中减去的宽度--默认为0即屏幕宽
     * @param specifyDisplayHeight    指定高--默认为自适应
     * @param specifyDisplayRadioSize 指定圆角大小--默认为0
     * @param popupWindowListen       回调
     */
    public CalendarPopup(Context context, boolean isShowPopupBackground, int specifyDisplayWidth, int specifyDisplayHeight, int specifyDisplayRadioSize, PopupWindowListen popupWindowListen) {
        // The shorter constructors all end in the full one, passing "" for no date, false for the
        // flags, and 0 for width, height and radius unless these are given.
        this(context, "", isShowPopupBackground, false, specifyDisplayWidth, specifyDisplayHeight, specifyDisplayRadioSize, popupWindowListen);
    }

    /**
     * 包含所有选项
     *
     * @param context                 上下文参数
     * @param isShowPopupBackground   是否显示背景--如果显示就child高度为全屏，否则为自适应大小，
     * @param specifyDisplayWidth     从屏幕宽中减去的宽度--默认为0即屏幕宽
     * @param specifyDisplayRadioSize 指定圆角大小--默认为0
     * @param popupWindowListen       回调
     */
    public CalendarPopup(Context context, boolean isShowPopupBackground, int specifyDisplayWidth, int specifyDisplayRadioSize, PopupWindowListen popupWindowListen) {
        // Passes height 0, so without the background the popup height is left alone.
        this(context, "", isShowPopupBackground, false, specifyDisplayWidth, 0, specifyDisplayRadioSize, popupWindowListen);
    }

    /**
     * 包含所有选项
     *
     * @param context               上下文参数
     * @param isShowPopupBackground 是否显示背景--如果显示就child高度为全屏，否则为自适应大小，
     * @param isHideAllDate         是否隐藏全部
     * @param popupWindowListen     回调
     */
    public CalendarPopup(Context context, boolean isShowPopupBackground, boolean isHideAllDate, PopupWindowListen popupWindowListen) {
        this(context, "", isShowPopupBackground, isHideAllDate, 0, 0, 0, popupWindowListen);
    }

    /**
     * 包含所有选项
     *
     * @param context               上下文参数
     * @param isShowPopupBackground 是否显示背景--如果显示就child高度为全屏，否则为自适应大小，
     * @param isHideAllDate         是否隐藏全部
     * @param specifyDisplayHeight  指定高--默认为自适应
     * @param popupWindowListen     回调
     */
    public CalendarPopup(Context context, boolean isShowPopupBackground, boolean isHideAllDate, int specifyDisplayHeight, PopupWindowListen popupWindowListen) {
        this(context, "", isShowPopupBackground, isHideAllDate, 0, specifyDisplayHeight, 0, popupWindowListen);
    }

    /**
     * 包含所有选项
     *
     * @param context               上下文参数
     * @param initializeDate        初始化日期--不传为当天
     * @param isShowPopupBackground 是否显示背景--如果显示就child高度为全屏，否则为自适应大小，
     * @param isHideAllDate         是否隐藏全部
     * @param popupWindowListen     回调
     */
    public CalendarPopup(Context context, String initializeDate, boolean isShowPopupBackground, boolean isHideAllDate, PopupWindowListen popupWindowListen) {
        this(context, initializeDate, isShowPopupBackground, isHideAllDate, 0, 0, 0, popupWindowListen);
    }

    /**
     * 包含所有选项
     *
     * @param context               上下文参数
     * @param initializeDate        初始化日期--不传为当天
     * @param isShowPopupBackground 是否显示背景--如果显示就child高度为全屏，否则为自适应大小，
     * @param isHideAllDate         是否隐藏全部
     * @param specifyDisplayHeight  指定高--默认为自适应
     * @param popupWindowListen     回调
     */
    public CalendarPopup(Context context, String initializeDate, boolean isShowPopupBackground, boolean isHideAllDate, int specifyDisplayHeight, PopupWindowListen popupWindowListen) {
        this(context, initializeDate, isShowPopupBackground, isHideAllDate, 0, specifyDisplayHeight, 0, popupWindowListen);
    }

    /**
     * 不显示背景，显示全部
     *
     * @param context              上下文参数
     * @param initializeDate       初始化日期--不传为当天
     * @param specifyDisplayHeight 指定高--默认为自适应
     * @param popupWindowListen    回调
     */
    public CalendarPopup(Context context, String initializeDate, int specifyDisplayHeight, PopupWindowListen popupWindowListen) {
        this(context, initializeDate, false, false, 0, specifyDisplayHeight, 0, popupWindowListen);
    }

    /**
     * 传入上下文参数，其他可以延伸
     *
     * @param context               上下文参数
     * @param isShowPopupBackground 是否显示背景--如果显示就child高度为全屏，否则为自适应大小，
     * @param popupWindowListen     回调
     */
    public CalendarPopup(Context context, boolean isShowPopupBackground, PopupWindowListen popupWindowListen) {
        this(context, "", isShowPopupBackground, false, 0, 0, 0, popupWindowListen);
    }

    /**
     * 传入上下文参数，其他可以延伸
     *
     * @param context           上下文参数
     * @param popupWindowListen 回调
     */
    public CalendarPopup(Context context, PopupWindowListen popupWindowListen) {
        // Shortest form: no background, no initial date, and the "all" button shown.
        this(context, false, popupWindowListen);
    }

    private void addCalendarChange(PopupWindowListen popupWindowListen) {
        binding.monthCalendar2.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int monthOfYear, int year, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                if (TextUtils.isEmpty(todayDate)) {
                    todayDate = localDate.toString();
                }
                // Pick path: the listener hears itemCalendarClick with the date in Joda's
                // yyyy-MM-dd form. Then dismiss() triggers onDismiss, and so the listener's
                // dismiss as well.
                if (!notSelect) {
                    if (popupWindowListen != null) {
                        popupWindowListen.itemCalendarClick(localDate.toString());
                    }
                    dismiss();
                } else {
                    // Month-turn path: the flag is cleared so that the next change, such as
                    // tapping a day on the new page, counts as a pick.
                    notSelect = false;
                    // The month is zero-padded to two digits, so month 3 gives "03" and month 11
                    // stays "11".
                    String yearMonth = localDate.getYear() + "-" + (localDate.getMonthOfYear() < 10 ? "0" + localDate.getMonthOfYear() : localDate.getMonthOfYear());
                    binding.popupCalendar2DateTitle.setText(yearMonth);
                    if (popupWindowListen != null) {
                        popupWindowListen.monthChange(yearMonth);
                    }
                }
            }
        });
    }

    /**
     * 设置选择日期
     *
     * @param date 日期
     */
    public void setSelectDate(String date) {
        if (binding != null) {
            // Setting the flag first makes the jump to the given date update the title and report
            // monthChange instead of closing the popup.
            notSelect = true;
            binding.monthCalendar2.setInitializeDate(date);
        }
    }

    /**
     * 设置标记的点
     */
    public void setPoint(List<String> pointList) {
        // The cast only works when the calendar's painter is an InnerPainter; any other painter
        // throws ClassCastException here.
        if (binding != null) {
            ((InnerPainter) binding.monthCalendar2.getCalendarPainter()).setPointList(pointList);
        }
    }

    /**
     * 弹窗关闭回调
     */
    @Override
    public void onDismiss() {
        // Runs for every close: outside touches, the background tap, a pick and the "all" button.
        if (popupWindowListen != null) {
            popupWindowListen.dismiss();
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.popup_calendar2_date_left) {
            // The flag is set before the page turn, so the change it raises is reported as
            // monthChange rather than as a pick.
            notSelect = true;
            binding.monthCalendar2.toLastPager();
        } else if (id == R.id.popup_calendar2_date_right) {
            notSelect = true;
            binding.monthCalendar2.toNextPager();
        } else if (id == R.id.popup_calendar2_date_today) {
            // Today is treated as a pick, so a change raised by the jump reports the date and
            // closes the popup.
            notSelect = false;
            binding.monthCalendar2.toToday();
        } else if (id == R.id.popup_calendar2_show_all) {
            if (popupWindowListen != null) {
                // An empty string tells the listener that no single date was chosen.
                popupWindowListen.itemCalendarClick("");
            }
            dismiss();
        } else if (id == R.id.popup_calendar2_bg) {
            dismiss();
        }


    }

    /**
     * 对外暴露的修改颜色--仅限描边
     *
     * @param width 宽
     * @param color 颜色
     **/
    public void setMessageStrokeWidth(int width, int color) {
        // Both values go straight to the binding's root view.
        binding.getRoot().setStrokeColor(color);
        binding.getRoot().setStrokeWidth(width);
    }

    //    对外暴露回调监听
    public interface PopupWindowListen {
        void dismiss();

        /**
         * Receives the title text in yyyy-MM form, with a two-digit month.
         */
        void monthChange(String year_month);

        /**
         * Receives a yyyy-MM-dd date for a pick, or "" for the "all" button.
         */
        void itemCalendarClick(String date);
    }
}

/*
 * A full-width, focusable popup window that lists alarm types in a three-column grid, collects the
 * user's picks through MessageDetailAlarmTypeAdapter, and hands them to a PopupWindowListen on
 * confirm. The adapter calls itemCheckListen on each tap, which keeps alarmTypeScreenList in step
 * with the checked beans. setAlterTypeScreenList must be called before the grid shows anything,
 * because the adapter is created there. A click on the background view or on the confirm button
 * dismisses the popup, and every dismissal is reported through dismiss().
 */
package com.ralmerex.lot.utils.view.message_screen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.adapter.GridSpacingItemDecoration;
import com.ralmerex.lot.bean.AlarmTypeBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.PopupMessageDetailAlarmTypeBinding;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailAlarmTypePopup extends PopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener, MessageDetailAlarmTypeAdapter.AdapterListen {

    private MessageDetailAlarmTypeAdapter adapter;
    /**
     * The selection gathered from adapter callbacks and sent on confirm; it is seeded from the
     * checked beans whenever a list is set, then changed by taps, and is not reset between showings.
     */
    private final List<AlarmTypeBean> alarmTypeScreenList = new ArrayList<>();
    private final PopupWindowListen popupWindowListen;
    private PopupMessageDetailAlarmTypeBinding binding;
    private boolean single;

    public MessageDetailAlarmTypePopup(Context context, PopupWindowListen popupWindowListen) {
        super(context);
        this.popupWindowListen = popupWindowListen;

        setWidth(MyConstants.Screen_Width);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setOnDismissListener(this);
        setClippingEnabled(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding = PopupMessageDetailAlarmTypeBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());

        binding.dialogMessageDetailAlarmRv.setLayoutManager(new GridLayoutManager(context, 3));
        binding.dialogMessageDetailAlarmRv.addItemDecoration(new GridSpacingItemDecoration(3, 40, true));
        // With item animations off, the notifyItemChanged rebinds apply check changes without
        // change animations.
        binding.dialogMessageDetailAlarmRv.setItemAnimator(null);
        binding.dialogMessageDetailAlarmBg.setOnClickListener(this);
        binding.dialogMessageDetailAlarmConfirm.setOnClickListener(this);

        if (null != adapter) {
            binding.dialogMessageDetailAlarmRv.setAdapter(adapter);
        }
    }

    /**
     * The single flag is fixed by the first call, which builds the adapter; later calls only swap
     * the data and keep the first mode.
     */
    public void setAlterTypeScreenList(List<AlarmTypeBean> alarmTypeScreenList, boolean single) {
        if (null == adapter) {
            this.single = single;
            adapter = new MessageDetailAlarmTypeAdapter(alarmTypeScreenList, single, this);
            binding.dialogMessageDetailAlarmRv.setAdapter(adapter);
        } else {
            adapter.setData(alarmTypeScreenList);
        }
        this.alarmTypeScreenList.clear();
        if (null != alarmTypeScreenList) {
            for (AlarmTypeBean bean : alarmTypeScreenList) {
                if (bean.isCheck()) {
                    this.alarmTypeScreenList.add(bean);
                }
            }
        }
    }

    /**
     * Returns 0 until a list has been set.
     */
    public int getTypeSize(){
        if (adapter != null) {
            return adapter.getData().size();
        } else {
            return 0;
        }
    }

    public void setAlterTypeScreenList(List<AlarmTypeBean> alarmTypeScreenList) {
        setAlterTypeScreenList(alarmTypeScreenList, false);
    }

    @Override
    public void itemCheckListen(AlarmTypeBean alarmTypeBean) {
        // Single mode keeps exactly one entry, the bean tapped last. Multi mode adds a bean when
        // it becomes checked, skipping one already held, and removes it when it becomes unchecked.
        if (single){
            alarmTypeScreenList.clear();
            alarmTypeScreenList.add(alarmTypeBean);
        }else {
            if (alarmTypeBean.isCheck() && !alarmTypeScreenList.contains(alarmTypeBean)) {
                alarmTypeScreenList.add(alarmTypeBean);
            } else if (!alarmTypeBean.isCheck()) {
                alarmTypeScreenList.remove(alarmTypeBean);
            }
        }
    }

    @Override
    public void onDismiss() {
        if (null != popupWindowListen) {
            popupWindowListen.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_message_detail_alarm_confirm) {
            if (null != popupWindowListen){
                // A lone selected entry with an empty id is reported through clickAll instead of
                // clickComplete. Any other selection, including an empty one, goes to
                // clickComplete.
                if (alarmTypeScreenList.size() == 1 && TextUtils.isEmpty(alarmTypeScreenList.get(0).getId())){
                    popupWindowListen.clickAll();
                }else {
                    popupWindowListen.clickComplete(alarmTypeScreenList);
                }
            }
        }
        // This also runs for the background view's click, so a tap there closes the popup without
        // reporting a selection.
        dismiss();
    }

    public interface PopupWindowListen {
        void dismiss();

        void clickComplete(List<AlarmTypeBean> alarmTypeList);

        void clickAll();
    }

}

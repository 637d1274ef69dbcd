/*
 * Shows the device detail menu as rows of icon-and-label buttons, with one DeviceDetailMenuBean
 * per row, and reports presses through AdapterListen. Each bound child view carries its item, row
 * position and column index as tags. onClick reads these tags back and passes them to menuClick.
 * The item whose label matches the speak string is wired to the touch listener instead of the
 * click listener, so whoever set that listener can handle press-and-hold input.
 */
package com.ralmerex.lot.ui.device.detail.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemDeviceDetailMenuBinding;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

public class DeviceDetailMenuAdapter extends BaseRVListAdapter<DeviceDetailMenuBean> implements View.OnClickListener {

    /**
     * Only applied when a row is bound. It must be set before binding, or rows already on screen
     * need a rebind to pick it up.
     */
    private View.OnTouchListener touchListener;
    private AdapterListen adapterListen;

    public void setTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public DeviceDetailMenuAdapter(List<DeviceDetailMenuBean> datas, AdapterListen adapterListen) {
        super(datas);
        this.setNoBottomView(true);
        this.adapterListen = adapterListen;
    }

    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyHolder(ItemDeviceDetailMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyHolder) holder).setData(getData().get(position), DeviceDetailMenuAdapter.this, touchListener, position);
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped when no listener was given or ClickTooQucik reports a repeat that
        // came too fast.
        if (adapterListen != null && !ClickTooQucik.isFastClick()) {
            // The position tags are Integers set in setData, and unboxing them fails if a view
            // without tags is clicked. Example: a tap on the second child of row 2 calls
            // menuClick(item, 2, 1).
            adapterListen.menuClick((DeviceDetailMenuBean.Item) v.getTag(R.id.tagId_1), (int) v.getTag(R.id.tagId_2), (int) v.getTag(R.id.tagId_3));
        }

    }

    public interface AdapterListen {
        void menuClick(DeviceDetailMenuBean.Item item, int outSide, int inSide);
    }

    static class MyHolder extends BaseViewHolder<ItemDeviceDetailMenuBinding> {

        public MyHolder(ItemDeviceDetailMenuBinding viewBinding) {
            super(viewBinding);
        }

        private void setData(DeviceDetailMenuBean deviceDetailMenuBean, View.OnClickListener listener, View.OnTouchListener touchListener, int outSidePosition) {
            LinearLayout parentView = myViewBinding.getRoot();

            // The layout fixes the child count. Items beyond that count are never shown, and
            // children beyond the item count are hidden.
            int childCount = parentView.getChildCount(), itemListSize = deviceDetailMenuBean.getItemList().size();
            for (int i = 0; i < childCount; i++) {
                RelativeLayout childView = (RelativeLayout) parentView.getChildAt(i);
                if (i < itemListSize) {
                    childView.setVisibility(View.VISIBLE);
                    DeviceDetailMenuBean.Item item = deviceDetailMenuBean.getItemList().get(i);

                    // Each child must hold the icon at index 0 and the label at index 1.
                    ImageView deviceMenuIcon = (ImageView) childView.getChildAt(0);
                    TextView deviceMenuName = (TextView) childView.getChildAt(1);

                    deviceMenuIcon.setImageResource(item.getResId());
                    deviceMenuName.setText(item.getName());
                    childView.setEnabled(item.isEnable());
                    deviceMenuIcon.setEnabled(item.isEnable());
                    deviceMenuName.setEnabled(item.isEnable());

                    childView.setTag(R.id.tagId_1, item);
                    childView.setTag(R.id.tagId_2, outSidePosition);
                    childView.setTag(R.id.tagId_3, i);

                    // 对讲按钮使用按住说话的触摸监听，其余菜单使用点击监听
                    if (item.getName().equals(MyApplication.getStringByResId(R.string.device_speek)) && touchListener != null) {
                        childView.setOnClickListener(null);
                        parentView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                return false;
                            }
                        });
                        childView.setOnTouchListener(touchListener);
                    } else {
                        // Each branch clears the other listener because holders are recycled, so a
                        // child reused for a different item does not keep its old mode.
                        childView.setOnTouchListener(null);
                        childView.setOnClickListener(listener);
                    }
                    continue;
                }
                // INVISIBLE keeps the empty slot's space, so the shown children stay in place. For
                // example, with 4 children and 3 items, only child 3 is hidden.
                childView.setVisibility(View.INVISIBLE);
            }
        }
    }
}

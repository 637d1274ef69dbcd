/*
 * Binds terminal rows for a RecyclerView and forwards row taps to an AdapterListen. Each bound row
 * carries its bean and position as view tags, which one shared click handler reads back. An
 * edit-mode flag, set through setEditMode, changes both the row icon and the click behaviour. In
 * edit mode a tap flips the bean's select flag and redraws that row before the listener is told.
 */
package com.ralmerex.lot.ui.user.user_info.terminal_management;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.TerminalManagementBean;
import com.ralmerex.lot.databinding.ItemTerminalManagementBinding;

import java.util.List;

public class TerminalManagementAdapter extends BaseRVListAdapter<TerminalManagementBean> implements View.OnClickListener {

    private AdapterListen adapterListen;
    /**
     * setEditMode does not notify the adapter, so rows already on screen keep their old look until
     * they are bound again.
     */
    private boolean isEditMode;

    public TerminalManagementAdapter(List<TerminalManagementBean> list, AdapterListen adapterListen) {
        super(list);
        this.adapterListen = adapterListen;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemTerminalManagementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyHolder) holder).setData(getData().get(position), position, isEditMode);
        // Storing the bean and the bind-time position as tags lets this one listener instance
        // serve every row.
        holder.itemView.setTag(R.id.tagId_1, getData().get(position));
        holder.itemView.setTag(R.id.tagId_2, position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (adapterListen == null) {
            return;
        }
        TerminalManagementBean data = (TerminalManagementBean) v.getTag(R.id.tagId_1);
        int pos = (int) v.getTag(R.id.tagId_2);
        if (isEditMode) {
            // Selection lives on the bean itself, so it survives view recycling and is visible to
            // anyone holding the same list.
            data.setSelect(!data.isSelect());
            notifyItemChanged(pos);
        }
        adapterListen.itemClick(data, pos);
    }

    @Override
    public int getMyItemViewType(int position) {
        // All rows share one view type, and the two counts below add no header or footer rows.
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        return 0;
    }

    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    public interface AdapterListen {
        void itemClick(TerminalManagementBean data, int pos);
    }

    private static class MyHolder extends BaseViewHolder<ItemTerminalManagementBinding> {

        public MyHolder(ItemTerminalManagementBinding viewBinding) {
            super(viewBinding);
        }

        private void setData(TerminalManagementBean terminalManagementBean, int position, boolean isEditMode) {
            // The divider is hidden above the first row only.
            if (position == 0) {
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.GONE);
            } else {
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.VISIBLE);
            }
            myViewBinding.itemTerminalManagementName.setText(terminalManagementBean.getLoginDevice());
            myViewBinding.itemTerminalManagementTime.setText(terminalManagementBean.getLoginTime());
            if (isEditMode) {
                // In edit mode, the row whose currentDevice is 1 shows no check image and its root
                // view is disabled. Every other row shows a checked or unchecked image according
                // to isSelect.
                if (terminalManagementBean.getCurrentDevice() == 1) {
                    myViewBinding.itemTerminalManagementSelectImg.setImageDrawable(null);
                    myViewBinding.getRoot().setEnabled(false);
                } else {
                    myViewBinding.getRoot().setEnabled(true);
                    if (terminalManagementBean.isSelect()) {
                        myViewBinding.itemTerminalManagementSelectImg.setImageResource(R.mipmap.icon_check_yellow);
                    } else {
                        myViewBinding.itemTerminalManagementSelectImg.setImageResource(R.mipmap.icon_check_solid_unselect);
                    }
                }
            } else {
                // Outside edit mode every row shows the right-arrow icon, whatever its select
                // flag.
                myViewBinding.itemTerminalManagementSelectImg.setImageResource(R.mipmap.icon_enter_right_gray);
            }
        }
    }

}

/*
 * Lists saved login names in a RecyclerView for the login screen's history dropdown and reports a
 * tapped name to an AdapterListen. Each row's view carries its name as its tag, so one shared
 * click handler can get the string back. The base adapter's top, bottom and empty views are all
 * turned off, so adapter positions map directly onto the list.
 */
package com.ralmerex.lot.ui.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemLoginHistoryBinding;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

public class LoginAdapter extends BaseRVListAdapter<String> implements View.OnClickListener{
    private AdapterListen adapterListen;

    public LoginAdapter(List<String> list, AdapterListen adapterListen) {
        super(list);
        setNoBottomView(true);
        setNoEmptyView(true);
        this.adapterListen=adapterListen;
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

        return new MyHolder(ItemLoginHistoryBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder holder1 = (MyHolder)holder;
        holder1.setData(getData().get(position));
        // onClick reads this tag back and casts it to String.
        holder.itemView.setTag(getData().get(position));
        holder.itemView.setOnClickListener(this);

    }

    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }
    public static class MyHolder extends BaseViewHolder<ItemLoginHistoryBinding> {

        public MyHolder(@NonNull ItemLoginHistoryBinding binding) {
            super(binding);
        }

        private void setData(String itemData){
            myViewBinding.itemLoginHistoryName.setText(itemData);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickTooQucik reports as too fast are dropped, and with a null listener every
        // tap does nothing.
        if(!ClickTooQucik.isFastClick()){
            if(adapterListen!=null){
                adapterListen.itemLoginNameHistoty((String)v.getTag());
            }
        }
    }

    public interface AdapterListen{
        void itemLoginNameHistoty(String loginName);
    }
}

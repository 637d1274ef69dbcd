/*
 * Binds one date's photos and videos into grid cells and handles taps on them. Outside edit mode,
 * a tap goes to AdapterListen.itemClick after a fast-click check. In edit mode, a tap toggles the
 * bean in selectAlbumList, redraws that cell and reports through itemSelect. selectAlbumList
 * decides what is selected: every bind rewrites each bean's check flag from membership in it, and
 * setEdit with clearSelect empties it. The adapter reports no header or footer items and a single
 * view type.
 */
package com.ralmerex.lot.ui.album.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemAlbumItemBinding;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.ArrayList;
import java.util.List;

public class AlbumItemAdapter extends BaseRVListAdapter<AlbumBean> implements View.OnClickListener{

    private boolean isEdit;
    /**
     * Membership here decides the checkbox state on bind; contains and remove compare beans by
     * their equals.
     */
    private List<AlbumBean> selectAlbumList = new ArrayList<>();
    private int maxSelect = 9;
    private final AdapterListen adapterListen;
    public AlbumItemAdapter(List<AlbumBean> data,AdapterListen adapterListen) {
        super(data);
        this.setNoEmptyView(true);
        this.setNoBottomView(true);
        this.adapterListen = adapterListen;
    }

    public interface AdapterListen{
        void itemClick(AlbumBean albumBean);
        void itemSelect(int position,AlbumBean albumBean);
    }

    /**
     * Does not notify the adapter itself; the flags reach the cells only when they are next bound.
     */
    public void setEdit(boolean isEdit,boolean clearSelect) {
        this.isEdit = isEdit;
        if (clearSelect) {
            selectAlbumList.clear();
            for (AlbumBean albumBean:getData()){
                albumBean.setCheck(false);
            }
        }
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
    public int getMyItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(ItemAlbumItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bean's position and edit flag are written on every bind; a bean already checked
        // joins selectAlbumList, and its check flag is then recomputed from that list.
        AlbumBean bean = getData().get(position);
        bean.setPosition(position);
        bean.setEdit(isEdit);
        if (bean.isCheck() && !selectAlbumList.contains(bean)) {
            selectAlbumList.add(bean);
        }
        bean.setCheck(selectAlbumList.contains(bean));
        ((ItemHolder)holder).setData(bean);
        // The bean and its position travel in view tags, so the single shared listener, this
        // adapter, can tell which cell was tapped.
        holder.itemView.setTag(R.id.tagId_1,bean);
        holder.itemView.setTag(R.id.tagId_2,position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // With no listener set, taps do nothing at all, including selection toggling in edit mode.
        if (null != adapterListen) {
            AlbumBean bean = (AlbumBean) view.getTag(R.id.tagId_1);

            if (isEdit) {
                int position = (int) view.getTag(R.id.tagId_2);
                // The flag and the list are toggled together; for example, tapping an unselected
                // bean at position 4 checks it, adds it, redraws cell 4, then calls itemSelect(4,
                // bean).
                bean.setCheck(!bean.isCheck());

                if (selectAlbumList.contains(bean)) {
                    selectAlbumList.remove(bean);
                }else{
                    selectAlbumList.add(bean);
                }
                notifyItemChanged(position);
                adapterListen.itemSelect(position,bean);
            } else {
                // Debounces repeated taps, so a quick double tap opens the item once.
                if (!ClickTooQucik.isFastClick())
                adapterListen.itemClick(bean);
            }
        }



    }


    public static class ItemHolder extends BaseViewHolder<ItemAlbumItemBinding> {
        public ItemHolder(ItemAlbumItemBinding view) {
            super(view);
        }



        public void setData(AlbumBean bean) {

            myViewBinding.itemAlbumCheck.setChecked(bean.isCheck());
            if (bean.isEdit()) {
                myViewBinding.itemAlbumCheck.setVisibility(View.VISIBLE);
            }else{
                myViewBinding.itemAlbumCheck.setVisibility(View.GONE);
            }

            // Names containing .mp4 in any letter case, for example CLIP.MP4, are treated as
            // videos and show the duration overlay; all other items hide it.
            if (bean.getName().toLowerCase().contains(".mp4")) {
                myViewBinding.itemAlbumVideoTime.setText(bean.getVideoLength());
                myViewBinding.itemAlbumVideoLayout.setVisibility(View.VISIBLE);
                GlideApp.
                        with(myViewBinding.itemAlbumImage)
                        .asDrawable()
                        .load(bean.getUrl())
                        .placeholder(R.mipmap.fa_default)
                        .into(myViewBinding.itemAlbumImage);
            }else{
                myViewBinding.itemAlbumVideoLayout.setVisibility(View.GONE);
                GlideApp.
                        with(myViewBinding.itemAlbumImage)
                        .load(bean.getUrl())
                        .placeholder(R.mipmap.fa_default)
                        .into(myViewBinding.itemAlbumImage);
            }

        }
    }



}

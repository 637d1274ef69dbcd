/*
 * Renders each bean as a name, a play button and a check mark. A single click listener serves
 * every row, and it identifies the row through view tags written at bind time. Play clicks are
 * forwarded with the demo URL and the row position. Check clicks first move the selection flag
 * inside the list, redrawing only the rows whose state changed, and then report the bean to the
 * activity. The play icon shown on each row comes from the bean, which the activity updates during
 * playback.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.ai_setting.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemXiaoZhiAiSettingVoiceBinding;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

public class AiXiaoZhiSettingVoiceAdapter extends BaseRVListAdapter<AiXiaoZhiSettingVoiceAdapterBean> implements View.OnClickListener {

    /**
     * Receives the play and select events; onClick does nothing while it is null.
     */
    private AdapterListen adapterListen;

    public interface AdapterListen {
        /**
         * 条目选择点击
         */
        void itemClick(AiXiaoZhiSettingVoiceAdapterBean data);


        /**
         * 播放语音
         */
        void itemPlayVoice(String voiceUrl, int position);
    }

    public AiXiaoZhiSettingVoiceAdapter(List<AiXiaoZhiSettingVoiceAdapterBean> list, AdapterListen adapterListen) {
        super(list);
        //没有底部添加的样式
        setNoBottomView(true);
        this.adapterListen = adapterListen;
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyHolder myHolder = (MyHolder) holder;

        myHolder.setData(getData().get(position));

        // tagId_1 carries the bean and tagId_2 carries the row index; both are rewritten on every
        // bind, so a recycled view always points to its current row.
        myHolder.myViewBinding.itemXiaozhiAiSettingVoicePlayer.setTag(R.id.tagId_1, getData().get(position));
        myHolder.myViewBinding.itemXiaozhiAiSettingVoicePlayer.setTag(R.id.tagId_2, position);
        myHolder.myViewBinding.itemXiaozhiAiSettingVoicePlayer.setOnClickListener(AiXiaoZhiSettingVoiceAdapter.this);

        // The check mark only needs the bean, because selection is matched by id rather than by
        // position.
        myHolder.myViewBinding.itemXiaozhiAiSettingVoiceCb.setTag(R.id.tagId_1, getData().get(position));
        myHolder.myViewBinding.itemXiaozhiAiSettingVoiceCb.setOnClickListener(AiXiaoZhiSettingVoiceAdapter.this);
    }

    /**
     * Returning zero for both extra counts means positions map directly onto getData() indexes.
     */
    @Override
    public int onAddBottomItemCount() {
        return 0;
    }

    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemXiaoZhiAiSettingVoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive too soon after the previous one are dropped entirely.
        if (ClickTooQucik.isFastClick()) {
            return;
        }
        if (adapterListen == null) {
            return;
        }
        AiXiaoZhiSettingVoiceAdapterBean data = (AiXiaoZhiSettingVoiceAdapterBean) v.getTag(R.id.tagId_1);
        // Clicks are routed by view id; any view other than the player button is treated as the
        // check mark.
        if (v.getId() == R.id.item_xiaozhi_ai_setting_voice_player) {
            //播放
            adapterListen.itemPlayVoice(data.getVoice_demo(), (int) v.getTag(R.id.tagId_2));
        } else {
            //选择
            int size = getData().size();
            // For example, with A selected among A, B and C, tapping C sets C to selected and
            // notifies row 2, clears A and notifies row 0, and leaves B untouched.
            for (int i = 0; i < size; i++) {
                AiXiaoZhiSettingVoiceAdapterBean beanTmp = getData().get(i);
                if (beanTmp.getId().equals(data.getId())) {
                    beanTmp.setIs_selected(true);
                    notifyItemChanged(i);
                } else {
                    if (beanTmp.isIs_selected()) {
                        //原来为选中状态的更改为不选中状态，这样就避免，多添加刷新机制
                        beanTmp.setIs_selected(false);
                        notifyItemChanged(i);
                    }
                }
            }
            // Called after the local flags have changed, so the new check mark appears before the
            // server replies.
            adapterListen.itemClick(data);
        }
    }

    static class MyHolder extends BaseViewHolder<ItemXiaoZhiAiSettingVoiceBinding> {

        public MyHolder(ItemXiaoZhiAiSettingVoiceBinding itemViewBinding) {
            super(itemViewBinding);
        }

        /**
         * Uses agent_name when it is present and falls back to name otherwise.
         */
        private void setData(AiXiaoZhiSettingVoiceAdapterBean item) {
            String agent_name = item.getAgent_name();
            if (TextUtils.isEmpty(agent_name)) {
                agent_name = item.getName();
            }
            myViewBinding.itemXiaozhiAiSettingVoiceName.setText(agent_name);
            if ("2".equals(item.getType())) {
                //如果是智能体，则隐藏播放按钮
                myViewBinding.itemXiaozhiAiSettingVoicePlayer.setVisibility(View.GONE);
                // setPadding takes pixels, so this indent of 36 does not scale with screen
                // density.
                myViewBinding.itemXiaozhiAiSettingVoiceName.setPadding(36, 0, 0, 0);
            }
            // Shows the play or pause icon that the activity last stored on the bean.
            myViewBinding.itemXiaozhiAiSettingVoicePlayer.setImageResource(item.getPlayerIcon());
            if (item.isIs_selected()) {
                myViewBinding.itemXiaozhiAiSettingVoiceCb.setImageResource(R.mipmap.icon_check_green);
            } else {
                myViewBinding.itemXiaozhiAiSettingVoiceCb.setImageResource(R.mipmap.icon_check_hollow_unselect);

            }
        }
    }

}

/*
 * Binds the free ad tasks to a single-layout list with no added top or bottom rows. Each item
 * shows a title, a description, a "(done/total)" counter and one action button. The button's look
 * and enabled state come from the task's progress and its claimed flag. A tap on the button passes
 * the bound task to AdapterListen, which the activity implements. Each holder records the button's
 * layout defaults when it is created, so a reused holder can be returned to the plain state.
 */
package com.ralmerex.lot.ui.cloud_service.free_ad;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemCloudServiceFreeAdBinding;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

/**
 * One click listener serves every row; the button's tag carries the task it belongs to.
 */
public class CloudServiceFreeAdAdapter extends BaseRVListAdapter<CloudServiceFreeAdBean> implements View.OnClickListener {

    private AdapterListen adapterListen;

    public CloudServiceFreeAdAdapter(List<CloudServiceFreeAdBean> data, AdapterListen adapterListen) {
        super(data);

        setNoBottomView(true);

        this.adapterListen=adapterListen;

    }

    /**
     * Always 0, so every row uses the one item layout.
     */
    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemCloudServiceFreeAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Tags the button with the same bean that was just bound. onClick can then report the task
     * without looking up a position.
     */
    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.setData(getData().get(position));


        myHolder.myViewBinding.itemCloudServiceFreeAdTaskBtn.setTag(getData().get(position));
        myHolder.myViewBinding.itemCloudServiceFreeAdTaskBtn.setOnClickListener(this);

    }

    /**
     * isFastClick drops quick repeated taps, so one press does not start two ads or two claims. A
     * null listener ignores the click.
     */
    @Override
    public void onClick(View view) {

        if (adapterListen != null&&!ClickTooQucik.isFastClick()) {
            adapterListen.itemClick((CloudServiceFreeAdBean) view.getTag());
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


    /**
     * The four final fields store the button's state as inflated, before setData changes anything.
     */
    static class MyHolder extends BaseViewHolder<ItemCloudServiceFreeAdBinding> {
        private final Drawable defaultBtnBackground;
        private final ColorStateList defaultBtnTextColors;
        private final CharSequence defaultBtnText;
        private final boolean defaultBtnEnabled;

        /**
         * Reads the defaults in the constructor because setData changes the button. Without them,
         * a recycled row that showed "claim now" would keep that look when it is bound to an
         * unfinished task.
         */
        public MyHolder(ItemCloudServiceFreeAdBinding myViewBinding) {
            super(myViewBinding);
            defaultBtnBackground = myViewBinding.itemCloudServiceFreeAdTaskBtn.getBackground();
            defaultBtnTextColors = myViewBinding.itemCloudServiceFreeAdTaskBtn.getTextColors();
            defaultBtnText = myViewBinding.itemCloudServiceFreeAdTaskBtn.getText();
            defaultBtnEnabled = myViewBinding.itemCloudServiceFreeAdTaskBtn.isEnabled();
        }

        private void setData(CloudServiceFreeAdBean bean) {

            myViewBinding.itemCloudServiceFreeAdTaskTitle.setText(bean.getTask_name());
            myViewBinding.itemCloudServiceFreeAdTaskTip.setText(bean.getTask_description());

            int completed_times=bean.getCompleted_times();
            int task_total=bean.getTask_total();

            // Shows progress, for example "(2/3)" for two of three views.
            myViewBinding.itemCloudServiceFreeAdTaskLookCount.setText("("+completed_times+"/"+task_total+")");

            // Three states. With completed at or above total and claimed equal to 0, the button is
            // enabled and styled to claim. With completed at or above total and claimed not 0, it
            // is gray, disabled and reads "明天再来". Otherwise the stored defaults are restored. For
            // example, 3/3 unclaimed can be claimed, 3/3 claimed is disabled, and 1/3 is plain.
            if(completed_times>=task_total){

                if(bean.getClaimed()==0) {
                    myViewBinding.itemCloudServiceFreeAdTaskBtn.setBackgroundResource(R.drawable.bg_pay_button_radius_10);
                    myViewBinding.itemCloudServiceFreeAdTaskBtn.setTextColor(MyApplication.getColorByResId(R.color.cloud_service_set_meal_money));
                    myViewBinding.itemCloudServiceFreeAdTaskBtn.setText(MyApplication.getStringByResId(R.string.claim_now));
                    myViewBinding.itemCloudServiceFreeAdTaskBtn.setEnabled(true);
                }else {
                    myViewBinding.itemCloudServiceFreeAdTaskBtn.setBackgroundResource(R.drawable.bg_grayc8_radius_10);
                    myViewBinding.itemCloudServiceFreeAdTaskBtn.setTextColor(MyApplication.getColorByResId(R.color.white));
                    myViewBinding.itemCloudServiceFreeAdTaskBtn.setText("明天再来");
                    myViewBinding.itemCloudServiceFreeAdTaskBtn.setEnabled(false);
                }

            }else {
                myViewBinding.itemCloudServiceFreeAdTaskBtn.setBackground(defaultBtnBackground);
                myViewBinding.itemCloudServiceFreeAdTaskBtn.setTextColor(defaultBtnTextColors);
                myViewBinding.itemCloudServiceFreeAdTaskBtn.setText(defaultBtnText);
                myViewBinding.itemCloudServiceFreeAdTaskBtn.setEnabled(defaultBtnEnabled);
            }


        }



    }

    /**
     * Implemented by the activity, which decides between claiming and showing an ad.
     */
    public interface AdapterListen {
        void itemClick(CloudServiceFreeAdBean taskBean);
    }

}

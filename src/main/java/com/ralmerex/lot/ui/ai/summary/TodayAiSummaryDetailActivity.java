/*
 * Builds a fixed list of four sample summary rows and shows them in a vertical list with grey
 * separators. Tapping a row opens TodayAiSummaryPlayerActivity. The list is set up in getData,
 * which runs from a Runnable posted to the root view, so it runs after createdViewByBase has
 * returned. The adapter reports taps back through itemClick. itemClick passes the tapped bean to
 * the next screen in a Bundle. The dedicated back button and the title back both end in
 * goBackByQuick.
 */
package com.ralmerex.lot.ui.ai.summary;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.adapter.LinearLaySpacingItemDecoration;
import com.ralmerex.lot.databinding.ActivityTodayAiSummaryDetailBinding;
import com.ralmerex.lot.ui.ai.summary.adapter.TodayAiSummaryDetailAdapter;
import com.ralmerex.lot.ui.ai.summary.adapter.TodayAiSummaryDetailAdapterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日AI总结详情页
 */
public class TodayAiSummaryDetailActivity extends BaseActivity<ActivityTodayAiSummaryDetailBinding>
        implements TodayAiSummaryDetailAdapter.AdapterListen {

    /**
     * Created once in getData with this activity as its tap listener, so row taps arrive in
     * itemClick.
     */
    private TodayAiSummaryDetailAdapter adapter;

    @Override
    public ActivityTodayAiSummaryDetailBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityTodayAiSummaryDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // The activity itself is the listener, so onClick below must tell this button apart by its
        // view id.
        myViewBinding.todayAiSummaryBackBtn.setOnClickListener(this);

        // Posting defers the list setup to a later pass of the main thread's message queue instead
        // of running it inside the creation callback.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        });
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.today_ai_summary_back_btn){
            onClickTitleBack();
        } else {
            // Any other id falls through to BaseActivity's own click handling.
            super.onClick(v);
        }
    }

    @Override
    public void itemClick(TodayAiSummaryDetailAdapterBean todayAiSummaryDetailAdapterBean) {
        Bundle bd = new Bundle();
        // Stored as a Serializable under "KEY_DATA", so the target screen must read the same key
        // with the matching getter.
        bd.putSerializable("KEY_DATA",todayAiSummaryDetailAdapterBean);
        redirectActivity(TodayAiSummaryPlayerActivity.class,bd);
    }

    private void getData(){
        List<TodayAiSummaryDetailAdapterBean> data = new ArrayList<>();

        // Apart from the number in the title, all four rows carry the same values: the
        // description, the "00:23" string, the number 5 and three empty strings.
        data.add(new TodayAiSummaryDetailAdapterBean("白猫1","一只白猫在室内玩耍","00:23",5,"","",""));
        data.add(new TodayAiSummaryDetailAdapterBean("白猫2","一只白猫在室内玩耍","00:23",5,"","",""));
        data.add(new TodayAiSummaryDetailAdapterBean("白猫3","一只白猫在室内玩耍","00:23",5,"","",""));
        data.add(new TodayAiSummaryDetailAdapterBean("白猫4","一只白猫在室内玩耍","00:23",5,"","",""));

        adapter = new TodayAiSummaryDetailAdapter(data,this);
        myViewBinding.todayAiSummaryRv.setLayoutManager(new LinearLayoutManager(this));
        // getData runs only once per creation, so exactly one decoration is added; calling it
        // again would stack a second decoration and replace the adapter.
        myViewBinding.todayAiSummaryRv.addItemDecoration(new LinearLaySpacingItemDecoration(LinearLayoutManager.VERTICAL, 1, getColor(R.color.gray_CC)));
        myViewBinding.todayAiSummaryRv.setAdapter(adapter);
    }

}

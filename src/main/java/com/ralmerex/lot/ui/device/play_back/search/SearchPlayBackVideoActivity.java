/*
 * Searches recorded playback events by a typed or QR-scanned tag over MQTT, shows the matches in a
 * paged list, and returns the picked event to the caller. A search starts from the IME search key,
 * a scan result or a calendar popup filter. Each of these resets page and refreshData, then calls
 * startSearchVideo, which sends command 406. The reply, or its timeout, comes back through
 * setSearchData. That method either replaces or appends the list depending on refreshData and
 * releases the loadingMore guard. Scrolling to the last row requests the next page while the
 * adapter still reports more data.
 */
package com.ralmerex.lot.ui.device.play_back.search;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.CheckPermissionDialogCallBak;
import com.ralmerex.lot.databinding.ActivitySearchPlayBackVideoBinding;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsSearchByTagRequestBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsSearchByTagResponseBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.scan.ScanCodeActivity;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.ScreenUtils;
import com.ralmerex.lot.utils.TextWatchUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.PlayBackSearchCalendarPopup;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchPlayBackVideoActivity extends BaseDeviceSettingActivity<ActivitySearchPlayBackVideoBinding> implements SearPlayBackAdapter.AdapterListen {
    /**
     * True means the next response replaces the list instead of being appended. Each new search
     * sets it, and setSearchData clears it.
     */
    private boolean refreshData;
    /**
     * Blocks a second page request from further scroll events while one is still outstanding.
     */
    private boolean loadingMore;
    //开始时间
    private long time = DateUtils.getCurrentTime10dip();
    // 往前的天数
    private int lastDay = 60;
    // 页数
    private int page = 0;
    // 每页显示条数
    private final int pageSize = 35;
    //搜索词
    private String searchWord = "";
    // 适配器
    private SearPlayBackAdapter searPlayBackAdapter;
    // 日期筛选
    private PlayBackSearchCalendarPopup playBackSearchCalendarPopup;
    /**
     * Created on first need and reused, so repeated taps do not build new dialogs.
     */
    private MessageDialog recordNoVideoMessageDialog;

    @Override
    public ActivitySearchPlayBackVideoBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivitySearchPlayBackVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        initView();
        setScanCallBack();
    }

    private void initView() {
        myViewBinding.searchPlayBackVideoEdClear.setOnClickListener(this);
        myViewBinding.searchPlayBackVideoScreenBtn.setOnClickListener(this);

        myViewBinding.searchPlayBackVideoBackBtn.setOnClickListener(this);
        myViewBinding.searchPlayBackVideoScanQrBtn.setOnClickListener(this);
        TextWatchUtil textWatchUtil = new TextWatchUtil();
        textWatchUtil.setEditClearView(myViewBinding.searchPlayBackVideoEd, myViewBinding.searchPlayBackVideoEdClear);
        textWatchUtil.setTextWatchUtilListen(new TextWatchUtil.TextWatchUtilListen() {
            @Override
            public void clearListen() {
                searchWord = "";
            }
        });
        myViewBinding.searchPlayBackVideoEd.requestFocus();
        myViewBinding.searchPlayBackVideoEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Input is trimmed before validation, so a word padded with spaces is counted
                    // without them. For example, " AB1 " has length 3 and is rejected.
                    String trim = myViewBinding.searchPlayBackVideoEd.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        // 请输入搜索词
                        ToastUtil.showToastShort(getString(R.string.please_input_search_word));
                    } else if (trim.length() < 4) {
                        //输入至少 4 位数
                        ToastUtil.showToastShort(String.format(getString(R.string.input_least), 4));
                    } else {
                        // Page 0 is sent first; startSearchVideo then advances page to 1 for the
                        // next scroll load.
                        page = 0;
                        refreshData = true;
                        searchWord = trim;
                        startSearchVideo();
                    }
                    // The search action is consumed even when the input is rejected, so the
                    // keyboard's default action does not run.
                    return true;
                }
                return false;
            }
        });
        myViewBinding.searchPlayBackVideoRs.setLayoutManager(new LinearLayoutManager(this));
        myViewBinding.searchPlayBackVideoRs.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    // The check runs on every scroll state change. For example, with 35 rows it
                    // fires only when item index 34 is the last one visible.
                    if (lastVisibleItemPosition == layoutManager.getItemCount() - 1) {
                        // 滑动到最后一个条目时加载更多数据
                        // 加载更多数据逻辑
                        if (searPlayBackAdapter != null && !searPlayBackAdapter.isNoMoreData() && !loadingMore) {
                            // The flag is set before sending, so scroll events arriving before the
                            // reply do not request the same page again.
                            loadingMore = true;
                            startSearchVideo();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> commandBean, String dataJson) {
        // Only replies for 406, the id startSearchVideo sends, are handled. Other ids are ignored.
        if (commandBean.getDpId() == DpConstant.dpId_searchByTag) {
            // The timeout is cancelled first, so mqttTimeOut cannot also deliver an empty result
            // for this request.
            removerMqttTimeOutListen();
            showLoadingDialog(false);
            setSearchData(DpsPairUtil.pairDpsSearchByTagJson(dataJson));
        }
    }

    private void setScanCallBack() {
        setActivityForResultCallBack(new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                // A scanned value is used only when it is a non-empty String. Unlike typed input,
                // it is not held to the 4-character minimum.
                if (result instanceof String) {
                    String scanResult = (String) result;
                    if (!TextUtils.isEmpty(scanResult)) {
                        myViewBinding.searchPlayBackVideoEd.setText(scanResult);
                        page = 0;
                        refreshData = true;
                        searchWord = scanResult;
                        startSearchVideo();
                    }
                }
            }
        });
    }


    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search_play_back_video_back_btn) {
            onClickTitleBack();
        } else if (id == R.id.search_play_back_video_scan_qr_btn) {
            // 扫码
            CheckPermissionDialog(new CheckPermissionDialogCallBak() {
                @Override
                public void hasPermission(boolean hasPermission) {
                    if (hasPermission) {
                        Bundle bundle = new Bundle();
                        bundle.putString("KEY_TITLE_NAME", getString(R.string.scan));
                        bundle.putBoolean("KEY_DATA", true);
                        // The title and the KEY_DATA flag go as extras to ScanCodeActivity. Its
                        // result comes back through the callback registered in setScanCallBack.
                        redirectActivityForResult(ScanCodeActivity.class, bundle);
                    }
                }
            }, Manifest.permission.CAMERA);
        } else if (id == R.id.search_play_back_video_screen_btn) {
            // The popup is built only once. Its listener writes straight into this activity's
            // filter fields, so they survive between openings.
            if (playBackSearchCalendarPopup == null) {
                playBackSearchCalendarPopup = new PlayBackSearchCalendarPopup(this, true, new PlayBackSearchCalendarPopup.PopupWindowListen() {
                    @Override
                    public void monthChange(String date) {
                    }

                    @Override
                    public void resetClick() {
                        // Reset restores the default window: 60 days counted back from the current
                        // time.
                        time = DateUtils.getCurrentTime10dip();
                        lastDay = 60;
                        page = 0;
                        refreshData = true;
                        startSearchVideo();

                    }

                    @Override
                    public void lastDatClick(int lastDay) {
                        // Keeps the current searchWord and restarts paging with a new day range
                        // ending at the current time.
                        time = DateUtils.getCurrentTime10dip();
                        SearchPlayBackVideoActivity.this.lastDay = lastDay;
                        page = 0;
                        refreshData = true;
                        startSearchVideo();
                    }

                    @Override
                    public void itemCalendarClick(String date) {
                        // A picked date turns the range off (lastDay 0) and sets time to that day,
                        // parsed from its yyyy-MM-dd string.
                        lastDay = 0;
                        page = 0;
                        time = DateUtils.getTimeLongFromString10dip(date, "yyyy-MM-dd");
                        refreshData = true;
                        startSearchVideo();
                        dismiss();
                    }

                    @Override
                    public void dismiss() {

                    }
                });
                playBackSearchCalendarPopup.setSelectDate(DateUtils.getCurrentTime("yyyy-MM-dd"));
            }
            // The keyboard is hidden before the popup opens so it does not cover the dropdown.
            ScreenUtils.hideKeyboard(myViewBinding.searchPlayBackVideoEd);
            playBackSearchCalendarPopup.showAsDropDown(myViewBinding.searchPlayBackVideoScreenBtn);
        } else {
            super.onClick(v);
        }
    }

    /**
     * Builds the request from the current filter fields. Callers must set page, refreshData and
     * the filters before calling.
     */
    private void startSearchVideo() {
        ScreenUtils.hideKeyboard(myViewBinding.searchPlayBackVideoEd);
        // The loading dialog stays up until mqttMessageArrived hides it for a 406 reply.
        showLoadingDialog(true);
        DpsSearchByTagRequestBean dpsSearchByTagRequestBean = new DpsSearchByTagRequestBean();
        dpsSearchByTagRequestBean.setTagName(searchWord);
        dpsSearchByTagRequestBean.setDays(lastDay);
        dpsSearchByTagRequestBean.setTime(time);
        dpsSearchByTagRequestBean.setPagesize(pageSize);
        // Post-increment sends the current page and then advances it. For example, a new search
        // sends 0 and leaves page at 1, so the next scroll load sends 1.
        dpsSearchByTagRequestBean.setPagenum(page++);
        // The request goes out under dp id 406 with the command name searchByTag, matching the id
        // checked in mqttMessageArrived.
        sendGetMessageMqtt(DpConstant.dpId_searchByTag, "searchByTag", dpsSearchByTagRequestBean);
    }


    /**
     * The first reply creates the adapter. Later replies replace the list when refreshData is set
     * and append otherwise. Every path releases loadingMore so the next scroll can load again.
     */
    private void setSearchData(List<DpsSearchByTagResponseBean> dpsSearchByTagResponseBeans) {
        if (searPlayBackAdapter == null) {
            refreshData = false;
            searPlayBackAdapter = new SearPlayBackAdapter(dpsSearchByTagResponseBeans, this);
            // The adapter is given the same 35 used in each request.
            searPlayBackAdapter.setPageSize(pageSize);
            myViewBinding.searchPlayBackVideoRs.setAdapter(searPlayBackAdapter);
        } else {
            if (refreshData) {
                refreshData = false;
                searPlayBackAdapter.setData(dpsSearchByTagResponseBeans);
            } else {
                searPlayBackAdapter.addData(dpsSearchByTagResponseBeans);
            }
        }
        loadingMore = false;
    }

    @Override
    public void itemClick(DpsSearchByTagResponseBean bean) {
        // A haveRec of 1 sends the bean back to the caller with result code 165 and closes this
        // screen. Any other value shows a message dialog instead.
        if (bean.getHaveRec() == 1) {
            //haveRec:0表示没有这个事件的录像1表示有这个事件的录像。
            Intent intent = new Intent();
            intent.putExtra("KEY_DATA", bean);
            setResult(165, intent);
            finish();
        } else {
            if (recordNoVideoMessageDialog == null) {
                recordNoVideoMessageDialog = new MessageDialog(getString(R.string.record_video_over), new MessageDialog.ClickListen() {
                    @Override
                    public void confirmClick() {

                    }

                    @Override
                    public void cancelClick() {

                    }
                });
            }
            // The visibility check stops a second show of the same dialog fragment on quick
            // repeated taps.
            if (!recordNoVideoMessageDialog.isVisible()) {
                recordNoVideoMessageDialog.show(getSupportFragmentManager(), "recordNoVideoMessageDialog");
            }
        }
    }

    @Override
    public void mqttTimeOut(int dpId) {
        super.mqttTimeOut(dpId);
        // The page counter steps back so the timed-out page is sent again. After a new search the
        // timeout is treated as an empty reply that clears the list; a timed-out scroll load only
        // releases loadingMore, so the list is not marked as ended and the next scroll asks again.
        page--;
        if (!refreshData && searPlayBackAdapter != null) {
            loadingMore = false;
            return;
        }
        setSearchData(new ArrayList<>());
    }
}

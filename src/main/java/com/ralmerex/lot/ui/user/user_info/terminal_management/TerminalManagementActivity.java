/*
 * Lists the account's logged-in devices and lets the user give each one a local label. After
 * creation the device list is fetched and passed to setData. setData overlays labels kept in MMKV
 * under "Terminal_Manage_Device_Name", stored as a JSON map from client id to name, and then
 * builds the adapter. Tapping a row opens a naming dialog; confirming writes the label into that
 * same map and redraws just that row. The toolbar's right button hands the current list to the
 * edit screen.
 */
package com.ralmerex.lot.ui.user.user_info.terminal_management;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.TerminalManagementBean;
import com.ralmerex.lot.databinding.ActivityTerminalManagementBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.user.user_info.terminal_management.edit.TerminalManagementEditActivity;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.SetTextViewDrawable;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * Class Description:终端管理
 *
 */
public class TerminalManagementActivity extends BaseActivity<ActivityTerminalManagementBinding> implements TerminalManagementAdapter.AdapterListen {

    /**
     * Assigned only in setData and replaced on every load; row taps come back to this activity
     * through itemClick.
     */
    private TerminalManagementAdapter adapter;

    @Override
    public ActivityTerminalManagementBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityTerminalManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.terminal_management_title));
        myViewBinding.terminalManagementRv.setLayoutManager(new LinearLayoutManager(this));
        // Posting defers the fetch to a later pass of the main-thread queue, after view creation
        // has finished.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                getTerminalList();
            }
        });
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void onClickRightBtn(View v) {
        Bundle bundle = new Bundle();
        // The cast requires the adapter's list to be a Serializable implementation at runtime;
        // otherwise it throws ClassCastException.
        bundle.putSerializable("KEY_LIST_DATA", (Serializable) adapter.getData());
        redirectActivity(TerminalManagementEditActivity.class, bundle);
    }

    private void getTerminalList() {
        ApiImp.getInstanceByBusiness().getTerminaManageDeviceList(this, bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<List<TerminalManagementBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ErrorResponse error) {
                        ToastUtil.showToastShort(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<List<TerminalManagementBean>> data) {
                        setData(data.getData());
                    }
                });
    }

    private void setData(List<TerminalManagementBean> data) {
        // The edit icon is shown only when at least one device exists; an empty list still gets an
        // adapter with no rows.
        if (data.size() > 0) {
            SetTextViewDrawable.setRightView(myViewBinding.includeToolbar.toolbarRightTv, R.mipmap.icon_album_edit);
            String deviceName = MMKVUtil.getInstance().getString("Terminal_Manage_Device_Name", "");
            if (!TextUtils.isEmpty(deviceName)) {
                // The anonymous TypeToken subclass keeps the HashMap<String, String> generic type
                // so Gson can rebuild the map.
                Type type = new TypeToken<HashMap<String, String>>() {
                }.getType();
                HashMap<String, String> nameMap = GsonUtil.toClass(deviceName, type);
                if (nameMap != null) {
                    for (TerminalManagementBean item : data) {
                        // Stored labels override the server's device name. For example, a map
                        // {"abc":"Office"} renames the row with clientId "abc" to "Office", while
                        // rows without an entry keep the server value.
                        if (nameMap.get(item.getClientId()) != null) {
                            item.setLoginDevice(nameMap.get(item.getClientId()));
                        }
                    }
                }
            }
        }
        adapter = new TerminalManagementAdapter(data, this);
        myViewBinding.terminalManagementRv.setAdapter(adapter);
    }

    @Override
    public void itemClick(TerminalManagementBean data, int pos) {
        editTerminalName(data, pos);
    }

    private void editTerminalName(TerminalManagementBean data, int pos) {
        // The dialog opens with the row's current name. The number 32 is passed both into the hint
        // text and as the dialog's length argument.
        MessageDialog messageDialog = new MessageDialog(getStringByResId(R.string.device_name_tip), true, data.getLoginDevice(),
                String.format(getStringByResId(R.string.input_max_letter), 32), 32, new MessageDialog.ClickListenForEditView() {
            @Override
            public void confirmClick(String str) {
                // data and pos are captured when the dialog opens, so the label goes to that
                // client id and row.
                setTerminalName(str, data.getClientId(), pos);
            }

            @Override
            public void cancelClick() {
            }
        });
        messageDialog.show(getSupportFragmentManager(), "editTerminalDialog");
    }

    private void setTerminalName(String terminalName, String clientId, int pos) {
        // The whole map is read, merged and rewritten on every change. Labels for other clients
        // are kept, and a repeated clientId simply replaces its old label.
        String deviceName = MMKVUtil.getInstance().getString("Terminal_Manage_Device_Name", "");
        HashMap<String, String> nameMap = null;
        if (!TextUtils.isEmpty(deviceName)) {
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            nameMap = GsonUtil.toClass(deviceName, type);
        }
        // The map is null when nothing was stored or GsonUtil returned null for the stored text;
        // in either case a fresh map is started.
        if (nameMap == null) {
            nameMap = new HashMap<>();
        }
        nameMap.put(clientId, terminalName);
        MMKVUtil.getInstance().putString("Terminal_Manage_Device_Name", GsonUtil.toJson(nameMap));
        // The bean is updated in place and only its row is redrawn, so the new label shows without
        // reloading the list.
        if (adapter.getData().get(pos) != null) {
            adapter.getData().get(pos).setLoginDevice(terminalName);
            adapter.notifyItemChanged(pos);
        }
    }
}

/*
 * Shows a list of terminals passed in through the bundle, lets the user select some of them, and
 * deletes them on the server after a confirmation dialog. The adapter reports each row's selection
 * change through itemClick, and that keeps selectId in step with the beans' select flags.
 * Select-all rebuilds selectId from the adapter data. Delete joins the selected client ids with
 * commas and sends them in one request, then drops the matching beans from the adapter when the
 * response arrives.
 */
package com.ralmerex.lot.ui.user.user_info.terminal_management.edit;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.TerminalManagementBean;
import com.ralmerex.lot.databinding.ActivityTerminalManagementEditBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.user.user_info.terminal_management.TerminalManagementAdapter;
import com.ralmerex.lot.utils.SetTextViewDrawable;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TerminalManagementEditActivity extends BaseActivity<ActivityTerminalManagementEditBinding> implements View.OnClickListener,TerminalManagementAdapter.AdapterListen {
    private TerminalManagementAdapter adapter;
    /**
     * Client ids of the rows selected now, with no duplicates; it is created only when list data
     * was passed in.
     */
    private List<String> selectId;

    @Override
    public ActivityTerminalManagementEditBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityTerminalManagementEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.terminal_management_title));
        myViewBinding.terminalManagementEditRv.setLayoutManager(new LinearLayoutManager(this));
        setToolBarBackView(-1);
        SetTextViewDrawable.setRightView(myViewBinding.includeToolbar.toolbarRightTv, R.mipmap.icon_close_web);

        myViewBinding.terminalManagementEditSelectAll.setOnClickListener(this);
        myViewBinding.terminalManagementEditDelete.setOnClickListener(this);

        // The list comes serialized under KEY_LIST_DATA; when it is absent, neither the adapter
        // nor selectId is created.
        List<TerminalManagementBean> dataList = (List<TerminalManagementBean>) getBundle().getSerializable("KEY_LIST_DATA");

        if (dataList != null) {
            selectId = new ArrayList<>();
            adapter = new TerminalManagementAdapter(dataList,this);
            adapter.setNoBottomView(true);
            adapter.setEditMode(true);
            // This replaces the layout manager set in createdViewByBase's first lines, so the list
            // is laid out by this one.
            myViewBinding.terminalManagementEditRv.setLayoutManager(new LinearLayoutManager(TerminalManagementEditActivity.this));
            myViewBinding.terminalManagementEditRv.setAdapter(adapter);
        }

    }

    @Override
    protected void onClickTitleBack() {
        // The toolbar back button and the right close icon both just leave the screen.
        goBackByQuick();
    }

    @Override
    protected void onClickRightBtn(View v) {
        goBackByQuick();
    }

    @Override
    public void itemClick(TerminalManagementBean bean, int position) {
        String clientId = bean.getClientId();
        if (bean.isSelect()) {
            if (!selectId.contains(clientId)) {
                selectId.add(clientId);
            }
        } else {
            selectId.remove(clientId);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.terminal_management_edit_select_all) {
            // Without list data there is no adapter, so select-all does nothing.
            if (adapter == null) {return;}
            // Clearing first keeps a repeated select-all from adding duplicates; beans with
            // getCurrentDevice() == 1 are skipped and never enter selectId.
            selectId.clear();
            for (TerminalManagementBean bean : adapter.getData()){
                if (bean.getCurrentDevice() == 1){continue;}
                bean.setSelect(true);
                selectId.add(bean.getClientId());
            }
            // Full refresh so every row redraws with its new select flag.
            adapter.notifyDataSetChanged();
        } else if(v.getId() == R.id.terminal_management_edit_delete){
            // Without list data there is no selection, so delete does nothing.
            if (selectId == null) {return;}
            deleteTerminal(selectId);
        }else {
            super.onClick(v);
        }
    }

    private void deleteTerminal(List<String> selectId) {
        // An empty selection only shows a toast; no dialog opens and no request is sent.
        if (selectId.size() < 1) {
            ToastUtil.showToastShort(getStringByResId(R.string.please_select_delete_item));
            return ;
        }
        MessageDialog dialog = new MessageDialog(getStringByResId(R.string.delete_device), new MessageDialog.ClickListen() {
            @Override
            public void confirmClick() {
                // Reads the selection when confirm is pressed. For ids a and b the builder holds
                // "a,b," and the substring cuts the trailing comma to give "a,b".
                StringBuilder stringBuilder = new StringBuilder();
                for (String s : selectId) {
                    stringBuilder.append(s).append(",");
                }
                deleteDevice(stringBuilder.substring(0, stringBuilder.toString().length() - 1));
            }

            @Override
            public void cancelClick() {

            }
        });
        dialog.show(getSupportFragmentManager(), "deleteTerminalDialog");
    }

    private void deleteDevice(String ids) {
        showLoadingDialog(true);
        // Bound to the DESTROY event, so the request is disposed with the activity; the loading
        // dialog is hidden in onCompleted.
        ApiImp.getInstanceByBusiness().deleteTerminaManageDeviceName(ids, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse response) {

            }


            @Override
            public void onNext(BaseApiResultData<Object> objectBaseApiResultData) {
                // ids is a comma-joined string; match whole ids, not substrings
                List<String> deletedIds = Arrays.asList(ids.split(","));
                // Keeps only the beans whose client id was not deleted. With ids "a,b" and rows a,
                // b, c, only c remains.
                List<TerminalManagementBean> newList = new ArrayList<>();
                for (TerminalManagementBean bean : adapter.getData()){
                    if (!deletedIds.contains(bean.getClientId())){
                        newList.add(bean);
                    }
                }
                adapter.setData(newList);
                selectId.removeAll(deletedIds);
            }
        });
    }
}

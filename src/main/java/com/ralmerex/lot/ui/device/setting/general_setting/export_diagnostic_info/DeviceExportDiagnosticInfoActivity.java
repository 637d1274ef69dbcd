/*
 * Exports a device's diagnostic log through a local file named after the product id under
 * FileUtil.DownLoadFilePath. On click, a non-empty copy changed within the last six minutes counts
 * as already reported. Otherwise a reminder dialog lets the user send MQTT command 1220, and the
 * device's 1220 reply closes the loading dialog and hands on the address of the uploaded log: the
 * download writes that URL's body into that same file, polling a stop flag between chunks, then
 * opens a share chooser. onDestroy cancels that download and closes the reminder.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.export_diagnostic_info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ActivityExportDiagnosticInfoBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberDisposableCallBack;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.FileUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 设备日志导出
 */
public class DeviceExportDiagnosticInfoActivity extends BaseDeviceSettingActivity<ActivityExportDiagnosticInfoBinding> {

    /**
     * Polled before each chunk in writeResponseBodyToDisk; once true, the copy stops and reports
     * failure, leaving a partial file on disk.
     */
    private boolean stopDownloadWrite = false;
    private MessageDialog downLoadDialog;
    private Disposable stopDownloadDisposable;
    /**
     * Created on the first click that needs an upload and reused for later clicks.
     */
    private MessageDialog upLogMsgDialog;//日志上传提醒

    @Override
    public ActivityExportDiagnosticInfoBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityExportDiagnosticInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        initToolBar("", deviceInfoBean.getNickname());
        myViewBinding.exportDiagnosticInfoBtn.setOnClickListener(this);
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> bean, String mqttMessage) {
        // Only dpId 1220, the device's answer to the uploadLog request sent from the reminder
        // dialog, is handled here.
        switch (bean.getDpId()) {
            //设备日志上报结果
            case DpConstant.dpId_uploadLog:
                showLoadingDialog(false);
                ToastUtil.showToastLong(getStringByResId(R.string.export_device_log_success));
                // The device answers with the address of the log it uploaded, which is fetched
                // into the local copy and shared.
                if (bean.getDpValue() instanceof String) {
                    downLoadFile((String) bean.getDpValue());
                }
                break;
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.export_diagnostic_info_btn) {
            File file = new File(FileUtil.DownLoadFilePath + deviceInfoBean.getProductId() + ".txt");
            LogUtil.e("日志导出", "日志最近更新时间：" + DateUtils.getTimeFormat(file.lastModified(), "yyyy.MM.dd HH:mm:ss"));

            //如果日志超过6分钟或不存在时，则上传日志
            if ((System.currentTimeMillis() - file.lastModified()) <= 360000 && file.exists() && file.length() >= 1) {
                ToastUtil.showToastLong("上报成功！");
            } else {
                if (upLogMsgDialog == null) {
                    upLogMsgDialog = new MessageDialog(getStringByResId(R.string.export_device_log_msg), new MessageDialog.ClickListen() {
                        @Override
                        public void confirmClick() {
                            showLoadingDialog(true);
                            // The loading dialog opened here stays up until the 1220 reply arrives
                            // in mqttMessageArrived.
                            sendGetMessageMqtt(DpConstant.dpId_uploadLog, "uploadLog");
                        }

                        @Override
                        public void cancelClick() {
                        }
                    });
                }
                // The reused DialogFragment is shown only when it is not already added or visible
                // and the activity has not saved its state, since the fragment manager rejects
                // such a show.
                if (!upLogMsgDialog.isVisible() && !upLogMsgDialog.isAdded() && !upLogMsgDialog.isStateSaved()) {
                    upLogMsgDialog.showDialog(getSupportFragmentManager(), "upLogMsgDialog");
                }

            }
        } else {
            super.onClick(v);
        }
    }

    private void downLoadFile(String url) {
        ApiImp.getInstanceByBusiness().downloadFile(url, new IApiSubscriberDisposableCallBack<ResponseBody>() {
            @Override
            public void onDisposable(Disposable d) {
                stopDownloadDisposable = d;
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ErrorResponse e) {
                showDownLoadFailDialog();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // contentLength() is -1 when the length is unknown and 0 for an empty body; both
                // fall through to the failure handling below.
                if (responseBody.contentLength() > 0) {
                    String filePath = FileUtil.DownLoadFilePath + deviceInfoBean.getProductId() + ".txt";
                    if (writeResponseBodyToDisk(responseBody, filePath)) {
                        myViewBinding.exportDiagnosticInfoDownloadStatusTxt.setText(getStringByResId(R.string.download_completed));
                        if (downLoadDialog != null) {
                            downLoadDialog.dismiss();
                        }

                        File file = new File(filePath);
                        // Sharing happens only after a complete write to a regular file; every
                        // other outcome reaches the failure text and dialog.
                        if (file.isFile() && file.exists()) {
                            shareFile(file);
                            return;
                        }
                    }
                }

                responseBody.close();
                LogUtil.e("File Download", "Server contact failed");
                myViewBinding.exportDiagnosticInfoDownloadStatusTxt.setText(getStringByResId(R.string.download_faild));
                showDownLoadFailDialog();
            }
        });
    }

    /**
     * 显示下载失败弹窗
     */
    private void showDownLoadFailDialog() {
        if (downLoadDialog != null) {
            // Switches the existing dialog to its failure look, then dismisses and reshows it so
            // the new title and icon appear; nothing happens if no download dialog exists.
            downLoadDialog.setShowLoading(false).setImageResId(R.mipmap.icon_red_close).setTitle(getString(R.string.download_faild));
            downLoadDialog.dismiss();
            downLoadDialog.show(getSupportFragmentManager(), "downLoadDialog");
        }
    }

    /**
     * Returns true only when the whole stream reached its end and was flushed; an IO error or the
     * stop flag yields false.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String fileName) {
        try {
            File saveFile = new File(fileName);
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];

                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(saveFile);

                while (true) {
                    if (stopDownloadWrite) {
                        outputStream.flush();
                        return false;
                    }
                    // Reads up to 4096 bytes per pass, with -1 marking the end of the stream; the
                    // running total is only logged against contentLength and never checked.
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    LogUtil.e("File Download", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    //分享到其他地方
    public void shareFile(File file) {
        // The authority string must match the FileProvider declared for the app, and the chosen
        // app can read the content URI only because of the read-permission flag added below.
        Uri fileUri = FileProvider.getUriForFile(DeviceExportDiagnosticInfoActivity.this, "com.ralmerex.lot.fileprovider", file);
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_STREAM, fileUri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "分享文件至"));
    }

    @Override
    protected void onDestroy() {
        //停止下载文件
        if (stopDownloadDisposable != null) {
            // Disposing stops an unfinished download so its callbacks no longer update views of
            // this destroyed activity.
            if (!stopDownloadDisposable.isDisposed()) {
                stopDownloadDisposable.dispose();
            }
            stopDownloadDisposable = null;
        }

        //日志上传提醒
        if (upLogMsgDialog != null) {
            upLogMsgDialog.closeDialog();
        }

        super.onDestroy();
    }
}

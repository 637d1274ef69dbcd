/*
 * Runs the about screen: it shows the version text and routes every clickable row through one
 * onClick dispatcher. On creation it starts two silent update checks, passing 1 for the release
 * check and 2 for the beta check, which only mark their rows with a red point. Tapping a row
 * repeats that check with prompts and toasts. A release update opens an app market, while a beta
 * update is downloaded with DownloadManager into the public Downloads folder and installed when a
 * receiver held in a field sees the matching download id. One happyEggClick counter is shared by
 * three hidden tap sequences.
 */
package com.ralmerex.lot.ui.about;

import android.Manifest;
import android.animation.Animator;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.system.Os;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.CheckPermissionDialogCallBak;
import com.ralmerex.lot.bean.AppUpdateBean;
import com.ralmerex.lot.databinding.ActivityAboutBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.test.TestActivity;
import com.ralmerex.lot.ui.web.WebViewActivity;
import com.ralmerex.lot.utils.AppDownloadMarket;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.PackageUtils;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.umeng.message.PushAgent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Random;

/**
 * Every listener set in createdViewByBase is this activity, so all taps arrive in onClick; the
 * receiver field and the dialog field keep state between taps and are released in onDestroy.
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    /**
     * 彩蛋的点击次数
     */
    private int happyEggClick = 0;

    /**
     * 信息弹窗
     */
    private MessageDialog otherInfoMsgDialog;

    @Override
    public ActivityAboutBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    /**
     * Both checks start with showDialog false, so opening the screen never shows a loading dialog
     * or toast; at most the update rows get a red "New" point.
     */
    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.about_us));

        //修改版本信息
        myViewBinding.aboutAppVersion.setText("V" + PackageUtils.getVersionName());//版本号 Text

        //设置不加粗布局字体加粗
        myViewBinding.aboutUserAgreement.setContentTxtBold();
        myViewBinding.aboutPrivacyPolicy.setContentTxtBold();
        myViewBinding.aboutCheckUpdate.setContentTxtBold();
        myViewBinding.aboutOtherInformation.setContentTxtBold();
        myViewBinding.aboutCheckBetaUpdate.setContentTxtBold();

        //设置控件点击
        myViewBinding.aboutUserAgreement.setOnClickListener(this);// 用户协议
        myViewBinding.aboutPrivacyPolicy.setOnClickListener(this);// 隐私政策
        myViewBinding.aboutCheckUpdate.setOnClickListener(this);// 检查更新
        myViewBinding.aboutOtherInformation.setOnClickListener(this);// 其他信息
        myViewBinding.aboutLogoAnima.setOnClickListener(this);//彩蛋控件点击事件
        myViewBinding.aboutAppLogo.setOnClickListener(this);//Logo控件点击事件
        myViewBinding.aboutCheckBetaUpdate.setOnClickListener(this);// 检查 Beta 更新
        // The version text is made clickable only to feed the version-number tap sequence in
        // onClick.
        myViewBinding.aboutAppVersion.setOnClickListener(this);

        //检查App更新
        checkAppUpData(false);
        //检查App Beta 更新
        checkAppBetaUpData(false);

        //设置出现彩蛋控件
        setRandomHappyEggAnima();

    }

    /**
     * 打印当前进程所有 FD 指向的路径
     */
    private void listFd() {
        // Each entry under /proc/<pid>/fd is a symbolic link, so Os.readlink resolves it to the
        // file or socket it points at; a failing entry is logged and the loop moves on to the next
        // one.
        int pid = android.os.Process.myPid();
        String path = "/proc/" + pid + "/fd";
        File[] files = new File(path).listFiles();
        int numberFd = files.length;
        LogUtil.e("TAbout-", "list FD:");

        for (int i = 0; i < numberFd; i++) {
            String name = null;
            try {
                name = Os.readlink(files[i].getAbsolutePath()) + "";
                LogUtil.e("TAbout-", name);
            } catch (Exception e) {
                LogUtil.e("TAbout-", "listFd error=" + e);
            }
        }
    }


    /**
     * 随机出现彩蛋
     * 总共 6个
     */
    private void setRandomHappyEggAnima() {

        // nextInt(6) yields 0 to 5, and adding 1 gives 1 to 6; a value of 1 has no case of its
        // own, so it takes the default branch and loads easter_egg_1.
        switch (new Random().nextInt(6) + 1) {

            case 2:
                myViewBinding.aboutLogoAnima.setAnimation(R.raw.easter_egg_2);
                break;
            case 3:
                myViewBinding.aboutLogoAnima.setAnimation(R.raw.easter_egg_3);
                break;
            case 4:
                myViewBinding.aboutLogoAnima.setAnimation(R.raw.easter_egg_4);
                break;
            case 5:
                myViewBinding.aboutLogoAnima.setAnimation(R.raw.easter_egg_5);
                break;
            case 6:
                myViewBinding.aboutLogoAnima.setAnimation(R.raw.easter_egg_6);
                break;
            default:
                myViewBinding.aboutLogoAnima.setAnimation(R.raw.easter_egg_1);
                break;

        }
    }


    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View view) {
        // Views are matched by id in turn, and any id not listed here falls through to the base
        // class onClick at the end.
        if (view.getId() == R.id.about_privacy_policy) {

            Bundle bd = new Bundle();
            // The page address goes under the "KEY_DATA" bundle key, and WebViewActivity is opened
            // with that bundle.
            bd.putString("KEY_DATA", "https://appversion.example/agreement/AIPC/zh/privacyPolicy.html");
            redirectActivity(WebViewActivity.class, bd);//隐私协议

        } else if (view.getId() == R.id.about_user_agreement) {

            Bundle bd = new Bundle();
            bd.putString("KEY_DATA", "https://appversion.example/agreement/AIPC/zh/AIPC_SerAgreement.html");
            redirectActivity(WebViewActivity.class, bd);//用户协议

        } else if (view.getId() == R.id.about_check_update) {
            //检查更新
            checkAppUpData(true);
        } else if (view.getId() == R.id.about_app_logo) {
            //app图标彩蛋
            happyEggClick++;
            // The equality tests rely on the shared counter. For example, three taps on the
            // version text followed by five taps on the logo still reach 8. The sixth tap shows
            // the hint, and the eighth resets the counter and swaps the logo for the animation
            // view.
            if (happyEggClick == 8) {
                happyEggClick = 0;
                myViewBinding.aboutLogoAnima.setVisibility(View.VISIBLE);
                myViewBinding.aboutAppLogo.setVisibility(View.GONE);
            } else if (happyEggClick == 6) {
                ToastUtil.showToastShort("再点我就要放彩蛋啦~");
            }
        } else if (view.getId() == R.id.about_logo_anima) {
            //动画控件彩蛋
            happyEggClick++;

            // The count continues from 0 after the logo reset. Taps 51 through 135 each add one
            // item to the flavor layout, taps 136 through 179 do nothing, and tap 180 resets the
            // counter and opens TestActivity.
            if (happyEggClick > 50 && happyEggClick < 136) {//飘粉色樱花
                myViewBinding.aboutFlavorLayout.addFavor();
            } else if (happyEggClick == 180) {
                happyEggClick = 0;
                redirectActivity(TestActivity.class);//进测试界面
            }
        } else if (view.getId() == R.id.about_other_information) {
            //其他信息弹窗
            if (otherInfoMsgDialog == null) {
                // The dialog is built only once and then reused, so the push registration id in
                // its text is the one read on the first tap.
                String msg = "PushId = " + PushAgent.getInstance(MyApplication.getContext()).getRegistrationId() + "\n" +

                        "Build: AIPC - release";

                otherInfoMsgDialog = new MessageDialog("", msg, true, new MessageDialog.ClickListen() {
                    @Override
                    public void confirmClick() {

                    }

                    @Override
                    public void cancelClick() {

                    }
                });
            }
            //未显示 未添加
            if (!otherInfoMsgDialog.isVisible() && !otherInfoMsgDialog.isAdded()) {
                // The isVisible and isAdded guard stops a fast second tap from showing the same
                // DialogFragment instance while it is already attached.
                otherInfoMsgDialog.show(getSupportFragmentManager(), "otherInfoMsgDialog");
            }

        } else if (view.getId() == R.id.about_check_beta_update) {
            //检查 Beta 更新
            checkAppBetaUpData(true);
        } else if (view.getId() == R.id.about_app_version) {
            //版本号彩蛋
            happyEggClick++;
            // The 51st tap on the version text shows the large animation and resets the shared
            // counter. A new listener is attached each time this branch runs.
            if (happyEggClick > 50) {
                happyEggClick = 0;
                myViewBinding.aboutAppBigEgg.setVisibility(View.VISIBLE);
                myViewBinding.aboutAppBigEgg.addAnimatorListener(new Animator.AnimatorListener() {
                    private int repeatCount = 0;

                    @Override
                    public void onAnimationStart(@NonNull Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(@NonNull Animator animator) {

                    }

                    @Override
                    public void onAnimationCancel(@NonNull Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(@NonNull Animator animator) {
                        //播放三次后隐藏
                        repeatCount++;
                        // The repeat count belongs to this listener alone; the view is hidden the
                        // second time the animation reports a repeat.
                        if (repeatCount == 2) {
                            myViewBinding.aboutAppBigEgg.setVisibility(View.GONE);
                        }
                    }
                });
            }

        } else {
            super.onClick(view);
        }
    }


    /**
     * 检查App是否需要更新
     * showDialog 是否无更新 提示
     */
    private void checkAppUpData(boolean showDialog) {
        // Only a user-started check shows the loading dialog, while onCompleted always asks for it
        // to be hidden, including during the silent check at startup.
        if (showDialog) {
            showLoadingDialog(true);
        }

        // The release check passes 1 and the beta check passes 2. Binding to DESTROY ends the
        // subscription with the activity, so no callback touches the views once the activity is
        // destroyed.
        com.ralmerex.lot.net.ApiImp.getInstanceByBusiness().appUpData(this, 1,
                bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<AppUpdateBean>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse e) {
                        if (showDialog) {
                            showLoadingDialog(false);
                            ToastUtil.showToastShort(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseApiResultData<AppUpdateBean> stringBaseApiResultData) {
                        // An update counts only when the APK path is non-empty and the server
                        // version code is higher than the installed one. For example, 105 against
                        // an installed 104 sets the red point and version text, while 104 against
                        // 104 is treated as current and, when prompted, shows the up-to-date
                        // toast.
                        AppUpdateBean bean = stringBaseApiResultData.getData();
                        //检查更新返回 不为空执行
                        if (bean != null) {
                            //有下载地址 且下载版本大于当前安装版本
                            if (!TextUtils.isEmpty(bean.getApkPath()) && bean.getAppVersion() > PackageUtils.getVersionCode()) {
                                //检查更新 Bar 显示更新红点
                                myViewBinding.aboutCheckUpdate.setShowRedPoint(true, "New");
                                //检查更新 Bar 显示更新版本号
                                myViewBinding.aboutCheckUpdate.setRightTxt(bean.getVersionName(), 30);
                                if (showDialog) {
                                    // The update prompt appears only when the permission callback
                                    // reports success; a failure ends the flow silently apart from
                                    // the log line.
                                    CheckPermissionDialog(new CheckPermissionDialogCallBak() {
                                        @Override
                                        public void hasPermission(boolean success) {//已获取所有权限
                                            LogUtil.e("ddddddddd", "已获取所有权限=升级App=" + success);
                                            if (success) {
                                                showUpdatePrompt(stringBaseApiResultData.getData());
                                            }
                                        }
                                    }, Manifest.permission.INTERNET);
                                }
                            } else {
                                if (showDialog) {
                                    ToastUtil.showToastShort(getStringByResId(R.string.device_upgrade_is_new));
                                }
                            }
                        } else {
                            if (showDialog) {
                                ToastUtil.showToastShort(getStringByResId(R.string.device_upgrade_is_new));
                            }
                        }
                    }
                });
    }

    /**
     * 显示App可更新提示
     */
    private void showUpdatePrompt(AppUpdateBean appUpdateBean) {
        // The dialog title is the new version name and its message is the server comment. The
        // upgrade button hands a weak reference of this activity to AppDownloadMarket, so the
        // activity itself is not held strongly.
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(appUpdateBean.getVersionName())
                .setMessage(appUpdateBean.getComment())
                .setPositiveButton(getStringByResId(R.string.upgrade), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppDownloadMarket.goToAppMarket(new WeakReference<>(getActivityContext()));
                    }
                });
        // When type is 1, the dialog has only the upgrade button and cannot be closed by back or
        // by tapping outside. Every other type adds a "later" button that does nothing and lets
        // the dialog be cancelled.
        if (appUpdateBean.getType() != 1) {
            builder.setNegativeButton(getStringByResId(R.string.upgrade_later), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).setCancelable(true);
        } else {
            builder.setCancelable(false);
        }
        builder.create().show();
    }

    /**
     * 检查App Beta是否需要更新
     * showDialog 是否无更新 提示
     */
    private void checkAppBetaUpData(boolean showDialog) {
        if (showDialog) {
            showLoadingDialog(true);
        }

        com.ralmerex.lot.net.ApiImp.getInstanceByBusiness().appUpData(this, 2,
                bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<AppUpdateBean>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse e) {
                        // The beta check shows errors as a toast only when the user started the
                        // check, as the release check does.
                        if (showDialog) {
                            showLoadingDialog(false);
                            ToastUtil.showToastShort(e.getMessage());
                        }

                    }

                    @Override
                    public void onNext(BaseApiResultData<AppUpdateBean> stringBaseApiResultData) {
                        AppUpdateBean bean = stringBaseApiResultData.getData();
                        // When prompted, the update test decides between the warning dialog and
                        // the up-to-date toast. When silent, only the red point is set and the
                        // version text is left unchanged, unlike the release check.
                        if (showDialog) {
                            //有下载地址 且下载版本大于当前安装版本
                            if (bean != null && !TextUtils.isEmpty(bean.getApkPath()) && bean.getAppVersion() > PackageUtils.getVersionCode()) {
                                new MessageDialog("温馨提示", "Beta版本为临时紧急修复版本，如使用中未出现问题，建议等待正式版本再更新\n" + bean.getComment(), "继续更新", "暂不更新", false, new MessageDialog.ClickListen() {
                                    @Override
                                    public void confirmClick() {

                                    }

                                    @Override
                                    public void cancelClick() {
                                        // In this dialog the permission check and the download are
                                        // started from cancelClick, while confirmClick is empty;
                                        // the dialog is also built as non-cancelable through its
                                        // false argument.
                                        CheckPermissionDialog(new CheckPermissionDialogCallBak() {
                                            @Override
                                            public void hasPermission(boolean success) {//已获取所有权限
                                                LogUtil.e("ddddddddd", "已获取所有权限=升级App=" + success);
                                                if (success) {
                                                    downLoadApk(stringBaseApiResultData.getData());
                                                }
                                            }
                                        }, Manifest.permission.INTERNET);
                                    }
                                }).setMessageContentGravity(Gravity.START).showDialog(getSupportFragmentManager(), "checkBetaUpdateDialog");
                            } else {
                                ToastUtil.showToastShort(getStringByResId(R.string.device_upgrade_is_new));
                            }
                        } else {
                            //有下载地址 且下载版本大于当前安装版本
                            if (bean != null && !TextUtils.isEmpty(bean.getApkPath()) && bean.getAppVersion() > PackageUtils.getVersionCode()) {
                                //检查更新 Bar 显示更新红点
                                myViewBinding.aboutCheckBetaUpdate.setShowRedPoint(true, "New");
                            }
                        }
                    }
                });
    }


    /**
     * At most one receiver is registered at a time. It is replaced on each new enqueue and cleared
     * in downLoadApk once its download has finished, or in onDestroy.
     */
    private DownloadCompleteReceiver downloadCompleteReceiver;

    /**
     * A static nested class holds no reference to the activity. It receives every
     * DOWNLOAD_COMPLETE broadcast and acts only on the id it was created with.
     */
    public static class DownloadCompleteReceiver extends BroadcastReceiver {
        private long downloadId;
        private String apkName;
        /**
         * Stays true until the matching completion arrives; downLoadApk reads it to tell a
         * finished file from one that is still being written.
         */
        private boolean downloading = true;

        public DownloadCompleteReceiver(long downloadId, String apkName) {
            this.downloadId = downloadId;
            this.apkName = apkName;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // If the extra is missing, the value is -1, which does not equal the id returned by
            // enqueue, so such a broadcast is ignored.
            long completeDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            LogUtil.e("ddddddddd", "升级App=" + completeDownloadId + "--" + downloadId);

            if (this.downloadId == completeDownloadId) {
                downloading = false;
                // Download completed, check if the file exists
                File destFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), apkName);
                if (destFile.exists()) {
                    installApk(context, destFile);
                }
            }
        }

        /**
         * 安装下载的APK
         */
        private void installApk(Context context, File file) {
            // Runs the same steps as the activity's installApk, but with the receiver's context,
            // because the activity may no longer be in the foreground.
            if (!isOwnPackageArchive(context, file)) {
                LogUtil.e("ddddddddd", "升级App=安装包校验失败");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The authority must match the FileProvider declared for this package. The content
            // URI, together with the read grant, lets the system installer open a file it could
            // not reach by path.
            Uri apkUri = FileProvider.getUriForFile(context, PackageUtils.getPageName() + ".fileprovider", file);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // NEW_TASK is needed because the context here can be a receiver context rather than an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From API 26 the app needs permission to request package installs. Without it, the
            // user is sent to that settings page and this call returns without installing, so the
            // install has to be started again later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!context.getPackageManager().canRequestPackageInstalls()) {
                    // 引导用户前往设置页面，授权APP安装未知来源应用权限
                    Intent intent1 = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName()));
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                    return;
                }
            }

            context.startActivity(intent);
        }
    }

    /**
     * 下载App
     */
    private void downLoadApk(AppUpdateBean appUpdateBean) {
        // Set the destination file path and name
        String apkName = PackageUtils.getAppName() + "_" + appUpdateBean.getAppVersion() + ".apk";
        File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), apkName);
        // An existing file that does not parse as this app's package is deleted, so it is
        // downloaded again below; the result of delete is not checked.
        if (apkFile.exists() && !isOwnPackageArchive(this, apkFile)) {
            apkFile.delete();
        }
        // If the file exists but a registered receiver is still downloading, nothing happens and
        // no toast is shown. Once the receiver reports the download finished, it is unregistered
        // before the install starts, so it cannot fire again.
        if (apkFile.exists()) {
            //如果本地文件已经存在 直接安装无需提示消息
            if (downloadCompleteReceiver != null) {
                //下载已结束
                if (!downloadCompleteReceiver.downloading) {
                    //注销下载广播
                    unregisterReceiver(downloadCompleteReceiver);
                    downloadCompleteReceiver = null;
                    //拉起APP安装
                    installApk(this, apkFile);
                }
            } else {
                //拉起APP安装
                installApk(this, apkFile);
            }
        } else {
            //安装包不存在 开始下载
            ToastUtil.showToastLong(getString(R.string.download_apk_tip));
            // The notification stays visible during and after the download, and both Wi-Fi and
            // mobile networks are allowed.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(appUpdateBean.getApkPath()));
            request.setTitle(PackageUtils.getAppName());
            request.setDescription(getString(R.string.download_apk_msg));
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkName);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            // Start the download
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            // The id returned by enqueue is the only link between this request and the completion
            // broadcast the receiver filters on.
            long downloadId = downloadManager.enqueue(request);
            //注销下载广播
            if (downloadCompleteReceiver != null) {
                // The old receiver is unregistered first, so only the newest download id is
                // tracked and no registration is left behind.
                unregisterReceiver(downloadCompleteReceiver);
                downloadCompleteReceiver = null;
            }
            downloadCompleteReceiver = new DownloadCompleteReceiver(downloadId, apkName);
            // From API 33, registerReceiver takes an export flag. The completion broadcast is sent
            // by the system download service from outside this app, so the receiver is registered
            // as exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), RECEIVER_EXPORTED);
            } else {
                registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
        }
    }

    /**
     * 安装下载的APK
     */
    private void installApk(Context context, File file) {
        // This is the activity's copy of the install steps, used when an already-downloaded file
        // is found; it passes this activity as the context.
        if (!isOwnPackageArchive(context, file)) {
            LogUtil.e("ddddddddd", "升级App=安装包校验失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri apkUri = FileProvider.getUriForFile(context, PackageUtils.getPageName() + ".fileprovider", file);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!context.getPackageManager().canRequestPackageInstalls()) {
                // 引导用户前往设置页面，授权APP安装未知来源应用权限
                Intent intent1 = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName()));
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
                return;
            }
        }

        context.startActivity(intent);
    }

    /**
     * 校验安装包是否为本应用的安装包（系统安装器会再校验签名一致）
     */
    private static boolean isOwnPackageArchive(Context context, File file) {
        // getPackageArchiveInfo parses the file and returns null when it is not a readable
        // package, so both unreadable files and other apps' packages are rejected.
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0);
        return info != null && context.getPackageName().equals(info.packageName);
    }

    @Override
    protected void onDestroy() {
        // Unregistering the receiver here means a download that finishes after the screen closes
        // is not installed automatically. A later beta update from this screen finds the file and
        // installs it directly.
        super.onDestroy();
        if (otherInfoMsgDialog != null) {
            otherInfoMsgDialog.closeDialog();
        }
        if (downloadCompleteReceiver != null) {
            unregisterReceiver(downloadCompleteReceiver);
            downloadCompleteReceiver = null;
        }
    }
}

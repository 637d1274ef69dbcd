/*
 * Runs the album screen in one of two modes, chosen when it is created. If the extras carry a
 * non-empty KEY_DATA string, it only shows that one image. Otherwise it embeds an AlbumFragment
 * and drives that fragment's edit, delete, download and share actions. The activity owns the title
 * bar, the bottom menu, the share panel and the full-size image overlay, and it reads the
 * fragment's model and selectAlbum to decide what is allowed. The fragment does the real loading,
 * deleting, saving and URI building. Sharing goes through the Douyin open SDK and WeChat, whose
 * broadcast receivers are registered at creation and released in onDestroy.
 */
package com.ralmerex.lot.ui.album;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.sdk.open.aweme.base.ImageAlbumObject;
import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.VideoObject;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.CheckPermissionDialogCallBak;
import com.ralmerex.lot.databinding.ActivityAlbumBinding;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.PackageUtils;
import com.ralmerex.lot.utils.SetTextViewDrawable;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends BaseActivity<ActivityAlbumBinding> {
    /**
     * Created only in browse mode and stays null in viewer mode; editMode, deleteSelectFile and
     * saveSelectFileLocal check for null, but the share and tab handlers use it directly.
     */
    private AlbumFragment albumFragment;
    //分享给抖音
    public static final String ACTION_STAY_IN_TT = "com.aweme.opensdk.action.stay.in.dy";
    private DouYinOpenApi douYinOpenApi;
    private BroadcastReceiver broadcastReceiverDouYin;
    private BroadcastReceiver broadcastReceiverWX;
    //分享到微信
    private IWXAPI api;
    /**
     * True when the screen was opened only to view one image; back then leaves the screen instead
     * of just hiding the overlay.
     */
    private boolean justShowBigImage = false;//是否只显示大图
    /**
     * Degrees added on each tap of the rotate button. Each tap rotates the bitmap already shown,
     * so turns add up: 90, then 180, then 270.
     */
    private int imageRoate = 90;
    /**
     * Permissions checked before download, share and delete; set only in browse mode, with the set
     * chosen by API level.
     */
    private String[] permission;
    @Override
    public ActivityAlbumBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityAlbumBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // A non-empty value is passed to Glide as the image source and puts the screen into viewer
        // mode; the early return skips the fragment, permissions, receivers and WeChat setup.
        String data = getBundle().getString("KEY_DATA", "");
        if(!TextUtils.isEmpty(data)){
            //这里只是查看图片
            showImage(data);
            justShowBigImage = true;
            myViewBinding.albumFragmentViewImageRotate.setOnClickListener(this);
            myViewBinding.albumFragmentViewImageBack.setOnClickListener(this);
            setFullscreen(false,false,false);
            //清除内容视图的内边距
            View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
            // Without this the overlay image would keep the content view's padding and would not
            // fill the window.
            rootView.setPadding(0, 0, 0, 0);
            return;
        }
        // From Android 13 broad storage access is replaced by per-media read permissions, so the
        // requested set depends on the SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //Android 13
            permission = new String[]{Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        //进行平板适配
        if(isTabletDevice()){
            // Tablets get no share or rotate button and a disabled image view; the margins and
            // back-button padding are changed to fit that layout.
            myViewBinding.albumShareBtn.setVisibility(View.GONE);
            myViewBinding.albumFragmentViewImageRotate.setVisibility(View.GONE);
            myViewBinding.albumFragmentViewImage.setEnabled(false);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) myViewBinding.albumFragmentViewImage.getLayoutParams();
            layoutParams.setMargins(0,40,0,-40);
            myViewBinding.albumFragmentViewImageBack.setPadding(40,30,40,20);
        }

        albumFragment = (AlbumFragment) getSupportFragmentManager().findFragmentById(R.id.album_fragment_content_layout);
        if (albumFragment == null) {
        albumFragment = new AlbumFragment();
        Bundle bundle = new Bundle();
        // Type 1 is the same value the image tab later passes to checkData, so the fragment starts
        // on images.
        bundle.putInt("KEY_TYPE", 1);
        albumFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the add go through even after the state has been saved, at
        // the cost of the transaction maybe being lost if state is restored.
        getSupportFragmentManager().beginTransaction().add(R.id.album_fragment_content_layout, albumFragment).commitAllowingStateLoss();
        }

        // Every view below sends clicks to onClick, which picks the action by view id.
        myViewBinding.albumFragmentViewImageRotate.setOnClickListener(this);
        myViewBinding.albumFragmentViewImageLayout.setOnClickListener(this);
        myViewBinding.albumTitleImage.setOnClickListener(this);
        myViewBinding.albumTitleVideo.setOnClickListener(this);
        myViewBinding.albumEdit.setOnClickListener(this);
        myViewBinding.albumDeleteBtn.setOnClickListener(this);
        myViewBinding.albumDownloadBtn.setOnClickListener(this);
        myViewBinding.albumShareBtn.setOnClickListener(this);
        myViewBinding.albumBack.setOnClickListener(this);
        myViewBinding.albumShareCancel.setOnClickListener(this);
        myViewBinding.albumShareWechat.setOnClickListener(this);
        myViewBinding.albumShareWechatMoments.setOnClickListener(this);
        myViewBinding.albumShareTiktok.setOnClickListener(this);
        myViewBinding.albumFragmentViewImageBack.setOnClickListener(this);

        //抖音api
        douYinOpenApi = DouYinOpenApiFactory.create(this);
        // Only logs the data string of the Douyin stay-in broadcast; no screen state changes.
        broadcastReceiverDouYin = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtil.e("ddddddd",intent.getDataString());
            }
        };
        //动态注册广播，Android 13 及以上需指定导出标志
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceiverDouYin, new IntentFilter(ACTION_STAY_IN_TT));
        }else{
            // From API 33 the flagged overload is used; RECEIVER_NOT_EXPORTED keeps other apps
            // from sending to this receiver.
            registerReceiver(broadcastReceiverDouYin, new IntentFilter(ACTION_STAY_IN_TT),Context.RECEIVER_NOT_EXPORTED);
        }
        // Must run before any WeChat share, because checkVersionValid reads api.
        regToWx();
    }

    @Override
    protected void onDestroy() {
        // Both receivers are null in viewer mode, so each is unregistered only if it was
        // registered, then cleared.
        if(broadcastReceiverDouYin != null){
            unregisterReceiver(broadcastReceiverDouYin);
            broadcastReceiverDouYin = null;
        }
        if(broadcastReceiverWX != null){
            unregisterReceiver(broadcastReceiverWX);
            broadcastReceiverWX = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    /**
     * Changes only whether the edit button is visible; the edit state, which is held in the button
     * text, is not touched.
     */
    public void hideEditBtn(boolean hide){
        if(hide){
            myViewBinding.albumEdit.setVisibility(View.GONE);
        }else{
            myViewBinding.albumEdit.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        int rsId = v.getId();
        if(rsId == R.id.album_back || rsId == R.id.album_fragment_view_image_back){
            // In browse mode an open overlay is closed first and the screen stays; a second press
            // leaves. In viewer mode the overlay is the whole screen, so the screen leaves at
            // once.
            if(!justShowBigImage){
                if(myViewBinding.albumFragmentViewImageLayout.getVisibility() == View.VISIBLE){
                    myViewBinding.albumFragmentViewImageLayout.setVisibility(View.GONE);
                    return;
                }
                goBackByQuick();
            }else{
                goBackByQuick();
            }
        }else if(rsId == R.id.album_title_image){
            myViewBinding.albumTitleImageUnderLine.setVisibility(View.VISIBLE);
            myViewBinding.albumTitleVideoUnderLine.setVisibility(View.GONE);
            myViewBinding.albumTitleImage.setTextColor(MyApplication.getColorByResId(R.color.txt1_color));
            myViewBinding.albumTitleVideo.setTextColor(MyApplication.getColorByResId(R.color.txt3_color));
            // Non-empty edit text means edit mode is on; switching tabs leaves edit mode and
            // clears the selection before other data loads.
            if(!TextUtils.isEmpty(myViewBinding.albumEdit.getText())){
                //处于编辑模式
                editMode();
            }
            // 1 loads images; the video tab passes 2.
            albumFragment.checkData(1);
        }else if(rsId == R.id.album_title_video){
            myViewBinding.albumTitleImageUnderLine.setVisibility(View.GONE);
            myViewBinding.albumTitleVideoUnderLine.setVisibility(View.VISIBLE);
            myViewBinding.albumTitleImage.setTextColor(MyApplication.getColorByResId(R.color.txt3_color));
            myViewBinding.albumTitleVideo.setTextColor(MyApplication.getColorByResId(R.color.txt1_color));
            if(!TextUtils.isEmpty(myViewBinding.albumEdit.getText())){
                //处于编辑模式
                editMode();
            }
            //延后到消息队列中再切换数据
            myViewBinding.albumTitleVideoUnderLine.post(new Runnable() {
                @Override
                public void run() {
                    // Runs on a later pass of the message loop, after editMode has already reset
                    // the selection and the tab styles have changed.
                    albumFragment.checkData(2);
                }
            });

        }else if(rsId == R.id.album_edit){
            editMode();
        }else if(rsId == R.id.album_delete_btn){
            deleteSelectFile();
        }else if(rsId == R.id.album_download_btn){
            // Saving runs only once every entry in permission is granted; a denial is only logged.
            CheckPermissionDialog(new CheckPermissionDialogCallBak() {
                @Override
                public void hasPermission(boolean has) {
                    LogUtil.e("ddddddddd","已获取所有权限=相册分享="+has);
                    if(has){
                        saveSelectFileLocal();
                    }
                }
            },permission);

        }else if(rsId == R.id.album_share_btn){
            // Share limits: at most 9 items in model 1 and at most 1 in model 2. For example, 10
            // selected images show select_max formatted with 9, and the panel stays closed.
            if(albumFragment.model == 1 && albumFragment.selectAlbum.size() > 9){
                ToastUtil.showToastShort(String.format(getStringByResId(R.string.select_max),9));
                return;
            }
            if(albumFragment.model == 2 && albumFragment.selectAlbum.size() > 1){
                ToastUtil.showToastShort(getString(R.string.share_max_video));
                return;
            }
            // The bottom menu is swapped for the share panel only after permission is granted; the
            // panel's buttons then call shareByWechat or shareByDouYin.
            CheckPermissionDialog(new CheckPermissionDialogCallBak() {
                @Override
                public void hasPermission(boolean has) {
                    LogUtil.e("ddddddddd","已获取所有权限=相册分享="+has);
                    if(has){
                        myViewBinding.albumBottomMenuLayout.setVisibility(View.GONE);
                        myViewBinding.albumShareLayout.setVisibility(View.VISIBLE);
                    }
                }
            },permission);
        }else if(v.getId() == R.id.album_fragment_view_image_layout){
            myViewBinding.albumFragmentViewImageLayout.setVisibility(View.GONE);
        }else if(rsId == R.id.album_share_cancel){
            myViewBinding.albumBottomMenuLayout.setVisibility(View.VISIBLE);
            myViewBinding.albumShareLayout.setVisibility(View.GONE);
        }else if(rsId == R.id.album_share_wechat){
            // 1 sends to a chat and 0 to Moments; see shareByWechat.
            shareByWechat(1);
        }else if(rsId == R.id.album_share_wechat_moments){
            shareByWechat(0);
        }else if(rsId == R.id.album_share_tiktok){
            shareByDouYin();
        }else if(rsId == R.id.album_fragment_view_image_rotate){
            if(!(myViewBinding.albumFragmentViewImage.getDrawable() instanceof BitmapDrawable)){
                return;
            }
            Matrix matrix = new Matrix();
            // Works on the bitmap currently displayed and creates a new bitmap on each tap, so a
            // 1920x1080 image becomes 1080x1920 after one tap and returns to 1920x1080 after two.
            Bitmap bitmap = ((BitmapDrawable)myViewBinding.albumFragmentViewImage.getDrawable()).getBitmap();
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            matrix .setRotate(imageRoate);
            Bitmap roateBitmap = Bitmap.createBitmap(bitmap,0,0,bitmapWidth,bitmapHeight,matrix,true);
            myViewBinding.albumFragmentViewImage.setImageBitmap(roateBitmap);
        }else{
            //其余点击交给父类处理
            super.onClick(v);
        }
    }

    private void deleteSelectFile(){
        CheckPermissionDialog(new CheckPermissionDialogCallBak() {
            @Override
            public void hasPermission(boolean has) {
                if(has && albumFragment != null){
                    if(albumFragment.selectAlbum.isEmpty()){
                        ToastUtil.showToastLong(getString(R.string.please_select_delete_file));
                        return;
                    }
                    //弹窗确认删除文件
                    MessageDialog messageDialog = new MessageDialog(getString(R.string.msg_delete_file), new MessageDialog.ClickListen() {
                        @Override
                        public void confirmClick() {
                            albumFragment.deleteAlbum();
                        }

                        @Override
                        public void cancelClick() {

                        }
                    });
                    messageDialog.show(getSupportFragmentManager(),AlbumActivity.class.getSimpleName());
                }
            }
        },permission);

    }

    /**
     * Uses the edit button's text as the state. Empty text enters edit mode: the icon is cleared,
     * the text becomes cancel and the bottom menu shows. Non-empty text leaves edit mode: the
     * fragment's selection is cleared, the icon comes back, and both the menu and the share panel
     * are hidden. The new state is then passed to albumFragment.starEdit.
     */
    public void editMode(){
        if(albumFragment != null){
            boolean changeEditMode = true;
            if(TextUtils.isEmpty(myViewBinding.albumEdit.getText())){
                changeEditMode = true;
                SetTextViewDrawable.claearView(myViewBinding.albumEdit);
                myViewBinding.albumEdit.setText(R.string.cancel);
                myViewBinding.albumBottomMenuLayout.setVisibility(View.VISIBLE);
            }else{
                changeEditMode = false;
                albumFragment.selectAlbum.clear();
                SetTextViewDrawable.setLeftView(myViewBinding.albumEdit,R.mipmap.icon_album_edit);
                myViewBinding.albumEdit.setText("");
                myViewBinding.albumBottomMenuLayout.setVisibility(View.GONE);
                myViewBinding.albumShareLayout.setVisibility(View.GONE);
            }
            albumFragment.starEdit(changeEditMode);
        }else{
            ToastUtil.showToastShort(getString(R.string.error_please_exit_do_again));
        }
    }

    public void showImage(String url){
        // Glide loads into the overlay's image view, and the overlay is made visible at once,
        // before loading ends.
        GlideApp.with(myViewBinding.albumFragmentViewImage).load(url).into(myViewBinding.albumFragmentViewImage);
        myViewBinding.albumFragmentViewImageLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same rule as the back button in onClick: in browse mode an open overlay is closed and
        // returning true consumes the key; everything else goes to the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(!justShowBigImage){
                if(myViewBinding.albumFragmentViewImageLayout.getVisibility() == View.VISIBLE){
                    myViewBinding.albumFragmentViewImageLayout.setVisibility(View.GONE);
                    return true;
                }

            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void shareByDouYin(){
        // Gets the selection as string paths from the fragment. Type 1 is wrapped in an
        // ImageAlbumObject and any other type in a VideoObject. Nothing is sent if the list is
        // empty or the Douyin app package is not installed.
        albumFragment.getFileUri(new AlbumFragment.CallBackListString() {
            @Override
            public void getFileUriResult(List<String> uris,int type) {
                if(uris.isEmpty()){
                    ToastUtil.showToastShort(getString(R.string.please_select_share_file));
                    return;
                }
                PackageManager packageManager =getPackageManager();
                if(!PackageUtils.checkPackageInstalled2(packageManager,"com.ss.android.ugc.aweme")){
                    ToastUtil.showToastShort(getStringByResId(R.string.please_install_douyin));
                    return;
                }
                ArrayList<String> shareFiles = new ArrayList<>(uris);
                Share.Request request = new Share.Request();
                if(type == 1) {
                    ImageAlbumObject albumObject = new ImageAlbumObject(shareFiles, false);
                    MediaContent mediaContent = new MediaContent();
                    mediaContent.mMediaObject = albumObject;
                    request.mMediaContent = mediaContent;
                }else{
                    VideoObject videoObject = new VideoObject();
                    videoObject.mVideoPaths = shareFiles;
                    MediaContent mediaContent = new MediaContent();
                    mediaContent.mMediaObject = videoObject;
                    request.mMediaContent = mediaContent;
                }
                douYinOpenApi.share(request);
            }
        },true);

    }

    /**
     * Creates the WeChat API object, and registers the app with WeChat again each time WeChat's
     * refresh broadcast arrives.
     */
    private void regToWx() {
        final String appId = "YOUR_WECHAT_APP_ID";
        api = WXAPIFactory.createWXAPI(this, appId, true);
        broadcastReceiverWX = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp(appId);
            }
        };
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceiverWX, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }else{
            registerReceiver(broadcastReceiverWX, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),Context.RECEIVER_NOT_EXPORTED);
        }
    }

    private void shareByWechat(int req){
        // Gets the selection as URIs and opens WeChat screens directly by component: req 0 opens
        // the Moments screen and 1 the chat screen. The grant flags let WeChat open the URIs.
        albumFragment.getFileUri(new AlbumFragment.CallBackListUri() {
            @Override
            public void getFileUriResult(List<Uri> uris, int type) {
                if(uris.isEmpty()){
                    ToastUtil.showToastShort(getString(R.string.please_select_share_file));
                    return;
                }
                //检测微信
                PackageManager packageManager =getPackageManager();
                if(!PackageUtils.checkPackageInstalled2(packageManager,"com.tencent.mm")){
                    ToastUtil.showToastShort(getStringByResId(R.string.please_install_wechat));
                    return;
                }
                ArrayList<Uri> shareFiles = new ArrayList<>(uris);
                Intent intent = new Intent();
                //0 分享到朋友圈，1 分享给好友
                if(req == 0){
                    intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
                }else if(req == 1){
                    intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                if(type == 1){
                    // Images choose the send action by WeChat version; in both cases the whole URI
                    // list goes in EXTRA_STREAM with an image type.
                    if(checkVersionValid()) {
                        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareFiles);
                    }else{
                        //微信版本较低时使用 ACTION_SEND
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareFiles);
                    }
                    intent.setType("image/*");
                    startActivity(intent);
                }else{
                    // Videos send only the first URI, with a video type, through a system chooser.
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM,shareFiles.get(0));
                    intent.setType("video/*");
                    Intent shareIntent = Intent.createChooser(intent, "分享到"); // 设置 分享到的目标
                    startActivity(shareIntent);
                }
            }
        });
    }

    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public boolean checkVersionValid() {
        // Compares the API level WeChat reports with a fixed minimum; true selects multi-image
        // sending. regToWx must have run first.
        return api.getWXAppSupportAPI() >= 0x27000D00;
    }

    private void saveSelectFileLocal(){
        // The caller has already checked permission; an empty selection shows a toast, otherwise
        // the fragment saves the files.
        if(albumFragment != null){
            if(albumFragment.selectAlbum.isEmpty()){
                ToastUtil.showToastLong(getString(R.string.please_select_download_file));
                return;
            }
            //保存到本地文件夹

            albumFragment.saveToLocalAlbum();
        }

    }

    public boolean checkAndroidNotBelowN() {
        return true;
    }


}

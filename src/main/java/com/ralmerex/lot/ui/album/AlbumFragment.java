/*
 * Shows the user's stored photos and videos as two date-grouped lists and lets the user select,
 * delete, save or share items. The presenter is created at view setup. It pushes its results back
 * through getImages, getVideos, getUserDeviceList, deleteFileSuccess and saveFileToLocal. The
 * field model decides which list is visible and which adapter every later action works on.
 * selectAlbum is the shared selection: item taps fill it, and the delete, save and share paths
 * read it and then clear it. The two callback interfaces at the end hand the selected files to the
 * host in either path or Uri form.
 */
package com.ralmerex.lot.ui.album;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseFragment;
import com.ralmerex.lot.base.ui.adapter.LinearLaySpacingItemDecoration;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.FragmentAlbumBinding;
import com.ralmerex.lot.ui.album.adapter.AlbumAdapter;
import com.ralmerex.lot.ui.album.adapter.AlbumBean;
import com.ralmerex.lot.ui.album.adapter.AlbumItemAdapter;
import com.ralmerex.lot.ui.video_play.VideoPlayActivity;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.FileUtil;
import com.ralmerex.lot.utils.PackageUtils;
import com.ralmerex.lot.utils.SaveFileToSystemAlbumUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.ralmerex.lot.utils.view.user_device_dialog.UserDeviceDialog;
import com.ralmerex.lot.utils.view.user_device_dialog.UserDeviceDialogAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AlbumFragment extends BaseFragment<FragmentAlbumBinding> implements AlbumContract.View, AlbumItemAdapter.AdapterListen, UserDeviceDialogAdapter.AdapterListen {
    /**
     * The only place this is assigned is setPresenter, so everything that uses it depends on the
     * presenter having called setPresenter while it was being built.
     */
    private AlbumPresenter mPresenter;
    /**
     * Both adapters are created lazily, on the first non-empty result for their mode. A null
     * adapter therefore means that kind of media has not been loaded yet, or came back empty.
     */
    public AlbumAdapter imageAdapter;
    public AlbumAdapter videoAdapter;
    /**
     * The items currently ticked in the visible list, in the order they were tapped. Switching
     * mode does not clear it.
     */
    public List<AlbumBean> selectAlbum = new ArrayList<>();
    public int model = 1;       //1:图片  2:视频
    private DatePickerDialog datePickerDialog;
    /**
     * When this is true, the next non-empty result replaces an existing adapter's data. The flag
     * is then reset, so only one reload gets through.
     */
    private boolean isRefresh;
    private UserDeviceDialog userDeviceDialog;

    @Override
    protected FragmentAlbumBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentAlbumBinding.inflate(inflater,container,false);
    }

    @Override
    protected void onMyCreateView(View view, Bundle savedInstanceState) {
        // Building the presenter is expected to hand it back through setPresenter, which is why
        // start() can be called on the next line without a null check.
        new AlbumPresenter(this, this);
        mPresenter.start();
    }

    @Override
    public void setPresenter(AlbumContract.Presenter presenter) {
        this.mPresenter = (AlbumPresenter) presenter;
    }

    @Override
    public void initView() {
        myViewBinding.albumSelectDeviceTxt.setOnClickListener(this);
        myViewBinding.albumSelectDateTxt.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        myViewBinding.albumRv.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManagerVideo = new LinearLayoutManager(getContext());
        myViewBinding.albumVideoRv.setLayoutManager(linearLayoutManagerVideo);
        // Image loading is paused while the user drags the video list and resumed once scrolling
        // stops. This keeps thumbnail decoding off the main thread's busiest moments.
        myViewBinding.albumVideoRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Glide.with(recyclerView.getContext()).pauseRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(recyclerView.getContext()).resumeRequests();
                }
            }
        });
        // Images are loaded first because model starts at 1. Videos are only fetched the first
        // time checkData switches to mode 2.
        mPresenter.getImages();
    }

    /**
     * Switches the visible list. Calling it with the mode already shown returns at once, so
     * repeated tab taps cost nothing.
     */
    public void checkData(int model){
        if (this.model == model) {
            return;
        }else {
            this.model =model;
        }
        if (model==1){
            myViewBinding.albumRv.setVisibility(View.VISIBLE);
            myViewBinding.albumVideoRv.setVisibility(View.GONE);
            if (imageAdapter == null) {
                mPresenter.getImages();
            } else {
                // Requests for the hidden list are paused. The shown list's requests are resumed
                // only after a post, so that it has been laid out first.
                GlideApp.with(myViewBinding.albumVideoRv).pauseRequests();
                myViewBinding.albumRv.post(() -> {
                    GlideApp.with(myViewBinding.albumRv).resumeRequests();
                });
                // The edit button and the empty-state text are recomputed from the cached adapter,
                // so there is no round trip to the presenter. For example, if every image was
                // deleted earlier, the image map is empty and the empty-image text appears.
                if (!imageAdapter.getData().isEmpty()) {
                    hideEditBtn(false);
                    myViewBinding.albumFragmentEmptyList.setVisibility(View.GONE);
                    myViewBinding.albumRv.setVisibility(View.VISIBLE);
                } else {
                    hideEditBtn(true);
                    myViewBinding.albumFragmentEmptyList.setVisibility(View.VISIBLE);
                    myViewBinding.albumFragmentEmptyList.setText(R.string.empty_album_image);
                    myViewBinding.albumRv.setVisibility(View.GONE);
                }
            }
        }else {
            myViewBinding.albumVideoRv.setVisibility(View.VISIBLE);
            myViewBinding.albumRv.setVisibility(View.GONE);
            if (videoAdapter == null) {
                mPresenter.getVideos();
            } else {
                GlideApp.with(myViewBinding.albumRv).pauseRequests();
                myViewBinding.albumVideoRv.post(() -> {
                    GlideApp.with(myViewBinding.albumVideoRv).resumeRequests();
                });
                if (!videoAdapter.getData().isEmpty()) {
                    hideEditBtn(false);
                    myViewBinding.albumFragmentEmptyList.setVisibility(View.GONE);
                    myViewBinding.albumVideoRv.setVisibility(View.VISIBLE);
                } else {
                    hideEditBtn(true);
                    myViewBinding.albumFragmentEmptyList.setVisibility(View.VISIBLE);
                    myViewBinding.albumFragmentEmptyList.setText(R.string.empty_album_video);
                    myViewBinding.albumVideoRv.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Turns selection mode on or off for the visible adapter only. If that adapter was never
     * created, nothing happens.
     */
    public void starEdit(boolean isEdit){
        if (model==1){
            if (imageAdapter != null) {
                imageAdapter.setEditModel(isEdit);
                // Existing ticks are cleared whenever edit mode is entered or left, and then the
                // rows are redrawn. The pictures' own ticks are cleared here too, since the first
                // tick ends the clearing before rows now off screen are redrawn.
                imageAdapter.setClearSelect(true);
                uncheckAll(imageAdapter);
                // The range redrawn is the size of the adapter's date-keyed map.
                int size = imageAdapter.getData().size();
                imageAdapter.notifyItemRangeChanged(0, size);
            }else {
                return;
            }
        }else {
            if (videoAdapter != null) {
                videoAdapter.setEditModel(isEdit);
                videoAdapter.setClearSelect(true);
                uncheckAll(videoAdapter);
                int size = videoAdapter.getData().size();
                videoAdapter.notifyItemRangeChanged(0, size);
            }else {
                return;
            }
        }
    }

    /**
     * Unticks every picture of the adapter's days, shown or not.
     */
    private void uncheckAll(AlbumAdapter adapter) {
        for (List<AlbumBean> albumBeans : adapter.getData().values()) {
            for (AlbumBean album : albumBeans) {
                album.setCheck(false);
            }
        }
    }

    @Override
    public void itemClick(AlbumBean albumBean) {
        if (getContext() == null) {
            return;
        }
        // The file type is decided by the name alone, without regard to case. For example,
        // "CLIP.MP4" lowercases to "clip.mp4" and opens the player, while any other name is shown
        // as an image by the host activity.
        if (albumBean.getName().toLowerCase().contains(".mp4")){
            Bundle videoBundle = new Bundle();
            // The player receives a file-scheme URI built from the raw path stored in the bean.
            videoBundle.putString("KEY_DATA", "file://" + albumBean.getUrl());
            redirectActivity(VideoPlayActivity.class, videoBundle);
        }else {
            ((AlbumActivity) getContext()).showImage(albumBean.getUrl());
        }
    }

    @Override
    public void itemSelect(int position, AlbumBean albumBean) {
        if (selectAlbum.contains(albumBean)) {
            selectAlbum.remove(albumBean);
        } else {
            selectAlbum.add(albumBean);
        }
        // The first tick ends the clearing that entering or leaving edit mode started, so rows
        // redrawn from here on keep their ticks.
        if (model == 1) {
            imageAdapter.setClearSelect(false);
        } else {
            videoAdapter.setClearSelect(false);
        }
    }

    /**
     * The edit button lives in the host activity. It is hidden whenever the visible list is empty,
     * so there is nothing to edit.
     */
    private void hideEditBtn(boolean isHide) {
        if (getContext() == null) {
            return;
        }
        ((AlbumActivity) getContext()).hideEditBtn(isHide);
    }


    @Override
    public void getImages(Map<String, List<AlbumBean>> imgMap) {
        // An empty map shows the image empty-state text and leaves any existing adapter untouched.
        if (imgMap.isEmpty()) {
            myViewBinding.albumFragmentEmptyList.setVisibility(View.VISIBLE);
            myViewBinding.albumFragmentEmptyList.setText(R.string.empty_album_image);
            myViewBinding.albumRv.setVisibility(View.GONE);
            hideEditBtn(true);
        } else {
            hideEditBtn(false);
            myViewBinding.albumFragmentEmptyList.setVisibility(View.GONE);
            myViewBinding.albumRv.setVisibility(View.VISIBLE);
            if (imageAdapter == null) {
                imageAdapter = new AlbumAdapter(imgMap, this);
                // The spacing decoration is added only where the adapter is first created. Adding
                // it on every reload would stack the spacing.
                myViewBinding.albumRv.addItemDecoration(new LinearLaySpacingItemDecoration(LinearLayoutManager.VERTICAL,40,true));
                myViewBinding.albumRv.setAdapter(imageAdapter);
            } else if (isRefresh) {
                isRefresh = false;
                imageAdapter.setData(imgMap);
            }
        }

    }

    @Override
    public void getVideos(Map<String, List<AlbumBean>> videoMap) {
        if (videoMap.isEmpty()) {
            myViewBinding.albumFragmentEmptyList.setVisibility(View.VISIBLE);
            myViewBinding.albumFragmentEmptyList.setText(R.string.empty_album_video);
            myViewBinding.albumVideoRv.setVisibility(View.GONE);
            hideEditBtn(true);
        } else {
            hideEditBtn(false);
            myViewBinding.albumFragmentEmptyList.setVisibility(View.GONE);
            myViewBinding.albumVideoRv.setVisibility(View.VISIBLE);
            if (videoAdapter == null) {
                videoAdapter = new AlbumAdapter(videoMap, this);
                myViewBinding.albumVideoRv.addItemDecoration(new LinearLaySpacingItemDecoration(LinearLayoutManager.VERTICAL,40,true));
                myViewBinding.albumVideoRv.setAdapter(videoAdapter);
            } else if (isRefresh) {
                isRefresh = false;
                videoAdapter.setData(videoMap);
            }
        }
        // The loading dialog is dismissed after the next layout pass, on both the empty and the
        // non-empty path. This branch of the image path has no matching call.
        myViewBinding.albumVideoRv.post(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(false);
            }
        });
    }

    @Override
    public void getUserDeviceList(List<IotDeviceInfoBean> deviceList) {
        // The device dialog is built only once. It is not shown if the fragment's state is already
        // saved, since a fragment transaction at that point would throw.
        if ((userDeviceDialog == null && !getChildFragmentManager().isStateSaved())) {
            userDeviceDialog = new UserDeviceDialog(deviceList,this);
            userDeviceDialog.show(getChildFragmentManager(), "userDeviceDialog");
        }
    }

    @Override
    public void itemDeviceDialogClick(IotDeviceInfoBean deviceInfoBean) {
        // Picking a device currently only toasts its id.
        ToastUtil.showToastShort(deviceInfoBean.getDeviceId());
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive too close together are dropped before any dialog is opened.
        if (ClickTooQucik.isFastClick()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.album_select_device_txt) {
            // The first tap asks the presenter for the device list, and the dialog appears when it
            // arrives. Later taps reshow the dialog built with that first list.
            if (userDeviceDialog == null) {
                mPresenter.getUserDeviceList();
            } else {
                userDeviceDialog.show(getChildFragmentManager(), "userDeviceDialog");
            }
        } else if (viewId == R.id.album_select_date_txt) {
            // The date picker is created once, opening on today's date, and then reused on every
            // tap.
            if (datePickerDialog == null) {
                Calendar calendar = Calendar.getInstance();
                datePickerDialog = new DatePickerDialog(getContext(), 3, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // Calendar months are zero-based, so month + 1 is shown. For example,
                        // picking March delivers month 2, and the toast shows 3.
                        ToastUtil.showToastShort(year + "年" + (month + 1) + "月" + day + "日");
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            }
            datePickerDialog.show();
        } else {
            // Any view id not handled here falls through to the base fragment's click handling.
            super.onClick(v);
        }
    }

    public void deleteAlbum() {
        // The presenter reports completion through deleteFileSuccess, which also clears the
        // selection.
        mPresenter.deleteFile(selectAlbum);
    }

    public void saveToLocalAlbum() {
        // The loading dialog opened here is closed one second after saveFileToLocal reports back.
        showLoadingDialog(true, getStringByRes(R.string.save_load));
        mPresenter.saveFileToLocal(selectAlbum);
    }

    @Override
    public void deleteFileSuccess(List<AlbumBean> files) {
        // Deleted files are removed from the visible adapter's map in place, rather than reloading
        // from disk.
        Map<String, List<AlbumBean>> dateAlbumMap;
        if (model == 1) {
            dateAlbumMap = imageAdapter.getData();
        } else {
            dateAlbumMap = videoAdapter.getData();
        }
        // Explicit iterators are used so that entries can be removed while looping without a
        // ConcurrentModificationException.
        Iterator<String> dateIterator = dateAlbumMap.keySet().iterator();
        while (dateIterator.hasNext()) {
            String dateKey = dateIterator.next();
            List<AlbumBean> albumBeans = dateAlbumMap.get(dateKey);
            if (albumBeans == null) {
                dateIterator.remove();
                continue;
            } else {
                Iterator<AlbumBean> childIterator = albumBeans.iterator();
                while (childIterator.hasNext()) {
                    AlbumBean album = childIterator.next();
                    if (files.contains(album)) {
                        childIterator.remove();
                    }
                }
            }
            // A date group left with no items is dropped from both the adapter's dateList and the
            // map, so no empty header remains. For example, if a date held two files and both were
            // deleted, both removals run for that date.
            if (albumBeans.size() == 0) {
                if (model == 1) {
                    imageAdapter.dateList.remove(dateKey);
                } else {
                    videoAdapter.dateList.remove(dateKey);
                }
                dateIterator.remove();
            }
        }
        if (model == 1) {
            imageAdapter.notifyDataSetChanged();
        } else {
            videoAdapter.notifyDataSetChanged();
        }
        // The selection is cleared only after the adapter has redrawn.
        selectAlbum.clear();
    }

    /**
     * Reports the selected files to the listener either as plain paths or, when isForWx is true,
     * as content URIs. An absent context or an empty selection yields an empty list with mode 0
     * instead of the current model.
     */
    public void getFileUri(CallBackListString listen, boolean isForWx) {
        if (getContext() == null) {
            listen.getFileUriResult(new ArrayList<>(), 0);
            return;
        }
        if (selectAlbum == null || selectAlbum.size() == 0) {
            listen.getFileUriResult(new ArrayList<>(), 0);
            return;
        }
        List<String> uriList = new ArrayList<>();
        for (AlbumBean album : selectAlbum) {
            String url = album.getUrl();
            if (isForWx) {
                File file = new File(url);
                // The authority is the app's package name plus ".fileprovider". getUriForFile
                // throws if the path falls outside the roots that provider declares.
                Uri imageUri = FileProvider.getUriForFile(getContext(), PackageUtils.getPageName() + ".fileprovider", file);
                // Read access to each URI is granted one by one to three fixed package names. A
                // receiving app outside that set gets no grant from this code.
                getContext().grantUriPermission("com.ss.android.ugc.aweme", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                getContext().grantUriPermission("com.ss.android.ugc.aweme.lite", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                getContext().grantUriPermission("com.tencent.mm", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uriList.add(imageUri.toString());
            } else {
                uriList.add(url);
            }
        }
        listen.getFileUriResult(uriList,model);

    }
    /**
     * Builds content URIs for copies in the public picture directory, keyed by file name, and not
     * for the original paths.
     */
    public void getFileUri( CallBackListUri listen) {
        if (getContext() == null) {
            listen.getFileUriResult(new ArrayList<>(), 0);
            return;
        }
        if (selectAlbum == null || selectAlbum.isEmpty()) {
            listen.getFileUriResult(new ArrayList<>(), 0);
            return;
        }
        List<Uri> uriList = new ArrayList<>();
        for (AlbumBean album : selectAlbum) {
            // The copy is looked up by the bean's name alone, so two selected items with the same
            // name map to the same public file.
            String path = FileUtil.getPublicPictureDirectory() + album.getName();
            File file = new File(path);
            // Copy into the public album first if the file is missing or too small to be valid
            if (!file.exists()||file.length() < 100) {
                if (file.getName().toLowerCase().contains(".mp4")){
                    SaveFileToSystemAlbumUtil.saveVideoToAlbum(MyApplication.getContext(),album.getUrl());
                }else {
                    SaveFileToSystemAlbumUtil.saveImgFileToAlbum(MyApplication.getContext(),album.getUrl());
                }
            }
            // The URI is always built for the public copy, whether it already existed or was just
            // written by the save call above.
            Uri imageUri = FileProvider.getUriForFile(getContext(), PackageUtils.getPageName() + ".fileprovider", file);
            getContext().grantUriPermission("com.ss.android.ugc.aweme", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            getContext().grantUriPermission("com.ss.android.ugc.aweme.lite", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            getContext().grantUriPermission("com.tencent.mm", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uriList.add(imageUri);
        }
        // The current model is passed along so that the receiver can tell images from videos.
        listen.getFileUriResult(uriList,model);

    }
    @Override
    public void saveFileToLocal(boolean isSuccess, String msg) {
        Map<String, List<AlbumBean>> dateAlbumMap;
        if (model == 1) {
            dateAlbumMap = imageAdapter.getData();
        } else {
            dateAlbumMap = videoAdapter.getData();
        }
        for (String dateKey : dateAlbumMap.keySet()) {
            List<AlbumBean> albumBeans = dateAlbumMap.get(dateKey);
            if (albumBeans == null) {
                continue;
            } else {
                for (AlbumBean album : albumBeans) {
                    // Only beans still in selectAlbum are unticked, and this must happen before
                    // the selection is cleared below.
                    if (selectAlbum.contains(album)) {
                        album.setCheck(false);
                    }
                }
            }
        }
        selectAlbum.clear();
        if (model == 1) {
            // The adapter's clear-select flag is held on during this redraw and switched off in
            // the delayed block or by an earlier tick. Any rebinds before then come out with no
            // ticks.
            imageAdapter.setClearSelect(true);
            imageAdapter.notifyDataSetChanged();
        } else {
            videoAdapter.setClearSelect(true);
            videoAdapter.notifyDataSetChanged();
        }

        // The one-second delay keeps the loading dialog up briefly before the result is shown.
        myViewBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(false);
                if (model == 1) {
                    imageAdapter.setClearSelect(false);
                } else {
                    videoAdapter.setClearSelect(false);
                }
                // A success shows msg as a toast. A failure shows msg in a dialog whose two
                // buttons only dismiss it, unless the screen was left within that second.
                if (isSuccess) {
                    ToastUtil.showToastShort(msg);
                } else if (isAdded() && !getChildFragmentManager().isStateSaved()) {
                    new MessageDialog(getString(R.string.save_error), msg, new MessageDialog.ClickListen() {
                        @Override
                        public void confirmClick() {
                        }

                        @Override
                        public void cancelClick() {
                        }
                    }).show(getChildFragmentManager(), "SaveFileToLocalMsgDialog");
                }
            }
        }, 1000);
    }
    /**
     * Receives the selected files as strings: plain paths, or content-URI strings when shared with
     * isForWx. model is 0 when nothing was selected.
     */
    public interface CallBackListString {
        void getFileUriResult(List<String> uriList, int model);
    }
    /**
     * Receives the selected files as content URIs, along with the current model, or 0 when nothing
     * was selected.
     */
    public interface CallBackListUri {
        void getFileUriResult(List<Uri> uriList, int model);
    }
}

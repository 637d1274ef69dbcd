/*
 * Builds the album screen's data from files on local storage. It scans the shared LAN album
 * folder, and also the logged-in user's folder if there is one, on an IO thread. It groups JPEG or
 * MP4 files by their formatted modification date and delivers the map to the view on the main
 * thread. It also deletes chosen files, copies them into the system gallery with a success
 * summary, and fetches the user's device list over the network. Every result goes back through the
 * AlbumContract.View passed to the constructor. getStringListMap and getLocalAlbumFile are the
 * scanning helpers shared by image and video loading.
 */
package com.ralmerex.lot.ui.album;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.GetUserDeviceListRequest;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.album.adapter.AlbumBean;
import com.ralmerex.lot.utils.FileUtil;
import com.ralmerex.lot.utils.SaveFileToSystemAlbumUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 相册的处理
 */
public class AlbumPresenter extends BasePresenterLifecycle implements AlbumContract.Presenter {


    private AlbumContract.View mView;
    private List<AlbumBean> albumBeanList;

    /**
     * Registers this presenter on the view right away, so the view can call back into it before
     * start() runs.
     */
    public AlbumPresenter(LifecycleProvider lifecycleProvider, AlbumContract.View mView) {
        super(lifecycleProvider);
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.initView();
    }

    @Override
    public void getImages() {
        // The dialog is shown here and hidden in onNext or onError once the background scan
        // finishes.
        mView.showLoadingDialog(true);
        Observable.create((ObservableOnSubscribe<Map<String, List<AlbumBean>>>) e -> {
            File file = new File(FileUtil.LAN_Album);
            // Creating the folder first means a fresh install yields an empty map rather than a
            // null listing.
            if (!file.exists()) {
                file.mkdirs();
            }
            Map<String, List<AlbumBean>> albumBeanMap = getStringListMap(file, ".jpeg");
            // The user folder is scanned only when user info is present; otherwise only the shared
            // LAN album is shown.
            if (MyConstants.getUserInfo().isPresent()) {
                //用户文件夹
                String folder = FileUtil.getUserFolder(MyConstants.getUserInfo().get().getUserUuid());
                File fileUser = new File(folder);
                if (!fileUser.exists()) {
                    fileUser.mkdirs();
                }
                Map<String, List<AlbumBean>> albumBeanUser = getStringListMap(fileUser, ".jpeg");
                // Entries from the user folder are added into the shared-folder map under the same
                // date keys.
                albumBeanUser.forEach((day, beans) -> albumBeanMap.merge(day, beans, (lan, user) -> { lan.addAll(user); return lan; }));
            }
            Set<Map.Entry<String, List<AlbumBean>>> entrySet = albumBeanMap.entrySet();
            for (Map.Entry<String, List<AlbumBean>> entry : entrySet) {
                // Each day's list is sorted newest first: a positive rhs - lhs (rhs edited later)
                // puts rhs ahead.
                Collections.sort(entry.getValue(), new Comparator<AlbumBean>() {
                    @Override
                    public int compare(AlbumBean lhs, AlbumBean rhs) {
                        return (int) (rhs.getLastEditTime() - lhs.getLastEditTime());
                    }
                });
            }
            e.onNext(albumBeanMap);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, List<AlbumBean>>>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Map<String, List<AlbumBean>> albumBeanList) {
                        mView.showLoadingDialog(false);
                        mView.getImages(albumBeanList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showLoadingDialog(false);
                        // Any exception from the scan, such as a failed mkdirs or listing, ends up
                        // here and is shown as a short toast.
                        ToastUtil.showToastShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void getVideos() {
        mView.showLoadingDialog(true);
        Observable.create((ObservableOnSubscribe<Map<String, List<AlbumBean>>>) e -> {
            File file = new File(FileUtil.LAN_Album);
            if (!file.exists()) {
                file.mkdirs();
            }
            Map<String, List<AlbumBean>> albumBeanMap = getStringListMap(file, ".mp4");
            if (MyConstants.getUserInfo().isPresent()) {
                //用户文件夹
                String folder = FileUtil.getUserFolder(MyConstants.getUserInfo().get().getUserUuid());
                File fileUser = new File(folder);
                if (!fileUser.exists()) {
                    fileUser.mkdirs();
                }
                Map<String, List<AlbumBean>> albumBeanUser = getStringListMap(fileUser, ".mp4");
                albumBeanUser.forEach((day, beans) -> albumBeanMap.merge(day, beans, (lan, user) -> { lan.addAll(user); return lan; }));
            }
            Set<Map.Entry<String, List<AlbumBean>>> entrySet = albumBeanMap.entrySet();
            for (Map.Entry<String, List<AlbumBean>> entry : entrySet) {
                Collections.sort(entry.getValue(), new Comparator<AlbumBean>() {
                    @Override
                    public int compare(AlbumBean lhs, AlbumBean rhs) {
                        return (int) (rhs.getLastEditTime() - lhs.getLastEditTime());
                    }
                });
                // 视频直接获取对应的用时
                for (AlbumBean albumBean : entry.getValue()) {
                    // Durations are read on the IO thread inside the emitter, so this file-probing
                    // work stays off the main thread.
                    albumBean.setVideoLength(FileUtil.getVideoLength(albumBean.getUrl()));
                }
            }
            e.onNext(albumBeanMap);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, List<AlbumBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Map<String, List<AlbumBean>> albumBeanList) {
                        // Like getImages, this callback hides the dialog before delivering results.
                        mView.showLoadingDialog(false);
                        mView.getVideos(albumBeanList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showLoadingDialog(false);
                        ToastUtil.showToastShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Turns the files found under the folder into AlbumBeans keyed by formatted date. The result
     * is a TreeMap whose keys run in reverse string order, so a key "B" iterates before "A".
     */
    private Map<String, List<AlbumBean>> getStringListMap(File file, String type) {
        List<File> files = getLocalAlbumFile(file, type);
        albumBeanList = new ArrayList<>();
        Map<String, List<AlbumBean>> albumBeanMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                // 降序排序
                return obj2.compareTo(obj1);
            }
        });
        // The pattern comes from a string resource, so the grouping key depends on that resource's
        // format.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(MyApplication.getStringByResId(R.string.format_date_yyyymmdd));

        for (File fileItem : files) {
            // Files whose lastModified values format to the same string share one list. For
            // example, two photos taken on the same day land under one key.
            String dateTime = simpleDateFormat.format(fileItem.lastModified());
            AlbumBean albumBean = new AlbumBean();
            albumBean.setName(fileItem.getName());
            albumBean.setSize(fileItem.length() + "");
            albumBean.setCreateTime(dateTime);
            albumBean.setUrl(fileItem.getAbsolutePath());
            albumBean.setLastEditTime(fileItem.lastModified());
            // The first file for a date creates that date's list; later files with the same date
            // are appended to it.
            if (albumBeanMap.get(dateTime) == null) {
                List<AlbumBean> albumBeanList = new ArrayList<>();
                albumBeanList.add(albumBean);
                albumBeanMap.put(dateTime, albumBeanList);
            } else {
                List<AlbumBean> albumBeanListValue = albumBeanMap.get(dateTime);
                albumBeanListValue.add(albumBean);
            }
        }
        return albumBeanMap;
    }

    /**
     * Looks only one folder level deep: direct files and files inside direct subfolders must
     * contain the given extension in their lower-cased name.
     * Deeper folders are ignored. In both cases files of 10 bytes or less are skipped.
     */
    private static List<File> getLocalAlbumFile(File file, String type) {
        List<File> fileList = new ArrayList<>();
        File[] files = file.listFiles();
        // listFiles returns null when the path is not a readable directory; in that case the
        // method returns an empty list.
        if (files != null) {
            for (File aFile : files) {
                if (aFile.isDirectory()) {
                    // 判断是否为目录 目录的话 取目录下的文件
                    File[] files1 = aFile.listFiles();
                    if (files1 != null) {
                        for (File aFile1 : files1) {
                            // 取出文件 判断是否为文件
                            if (aFile1.isFile() && aFile1.getName().toLowerCase().contains(type)) {
                                // 跳过过小的文件
                                if (aFile1.length() > 10) {
                                    fileList.add(aFile1);
                                }
                            }
                        }
                    }
                } else {
                    // 文件
                    if (aFile.getName().toLowerCase().contains(type)) {
                        if (aFile.length() > 10) {
                            fileList.add(aFile);
                        }
                    }
                }
            }
        }

        return fileList;
    }

    @Override
    public void getImageAndVideoByDevice(final String deviceId) {

    }

    @Override
    public void getImageAndVideoByDate(long time) {

    }

    /**
     * Deletes only entries whose path is a regular file. The view then receives the full input
     * list, regardless of each delete's outcome.
     */
    @Override
    public void deleteFile(List<AlbumBean> file) {
        for (AlbumBean albumBean : file) {
            File fileItem = new File(albumBean.getUrl());
            if (fileItem.isFile()) {
                fileItem.delete();
            }
        }
        mView.deleteFileSuccess(file);
    }

    @Override
    public void getUserDeviceList() {
        // Without a logged-in user, no request is sent; a toast asks the user to log in and the
        // dialog is never shown.
        if (!MyConstants.getUserInfo().isPresent()) {
            ToastUtil.showToastShort(MyApplication.getStringByResId(R.string.login_first));
            return;
        }
        mView.showLoadingDialog(true);
        GetUserDeviceListRequest request = new GetUserDeviceListRequest();
        request.setMqttDeviceId(MyConstants.getUserMQTTDeviceId());
        request.setStart(0);//起始页
        request.setLimit(100);//获取条数
        // The lifecycle transformer ties the request to the fragment's destroy event. onCompleted
        // hides the dialog, and onError passes null to the view.
        ApiImp.getInstanceByBusiness().getUserDeviceLisSimple(request,
                mView,
                getLifecycleTransformerByDestroyToFragment(),
                new IApiSubscriberCallBack<BaseApiResultData<List<IotDeviceInfoBean>>>() {
                    @Override
                    public void onCompleted() {
                        mView.showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse e) {
                        ToastUtil.showToastShort(e.getMessage());
                        mView.getUserDeviceList(null);
                    }

                    @Override
                    public void onNext(BaseApiResultData<List<IotDeviceInfoBean>> data) {
                        mView.getUserDeviceList(data.getDeviceList());
                    }
                });
    }

    @Override
    public void saveFileToLocal(List<AlbumBean> file) {
        // Counts how many entries are treated as saved so it can pick between the success message
        // and the partial-failure message.
        int albumBeanListCount = file.size();
        int successCount = 0;
        for (AlbumBean albumBean : file) {
            File fileItem = new File(albumBean.getUrl());
            // 只有保存失败的文件才不计入成功数
            if (fileItem.exists() && fileItem.length() >= 100) {
                // A lower-cased name containing ".mp4" goes through the video save path;
                // everything else is saved as an image.
                if (fileItem.getName().toLowerCase().contains(".mp4")) {
                    boolean isOk = SaveFileToSystemAlbumUtil.saveVideoToAlbum(MyApplication.getContext(), albumBean.getUrl());
                    if (!isOk) {
                        continue;
                    }
                } else {
                    boolean isOk = SaveFileToSystemAlbumUtil.saveImgFileToAlbum(MyApplication.getContext(), albumBean.getUrl());
                    if (!isOk) {
                        continue;
                    }

                }
            }
            successCount++;
        }
        // Example: 5 files with 2 failed saves gives successCount 3. The failure string is then
        // formatted with 5 and 2, the total and the failed count.
        if (albumBeanListCount == successCount) {
            mView.saveFileToLocal(true, mView.getActivityContext().getString(R.string.save_success));
        } else {
            mView.saveFileToLocal(false, String.format(mView.getActivityContext().getString(R.string.svae_file_local), albumBeanListCount, albumBeanListCount - successCount));
        }
    }
}

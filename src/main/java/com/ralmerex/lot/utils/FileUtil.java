/*
 * The app's folders (each path ends with "/"; the folders are made when this class loads) and a
 * few file helpers. Albums, recordings and downloads live in the app's external files folder,
 * caches in its cache folder; GlideCachePath is Glide's own disk cache.
 */
package com.ralmerex.lot.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import com.ralmerex.lot.application.MyApplication;

import java.io.File;

public class FileUtil {

    private static final String ROOT = rootPath();
    private static final String CACHE = MyApplication.getContext().getCacheDir().getAbsolutePath() + "/";

    public static final String LAN_Album = folder(ROOT + "LAN_Album/");
    public static final String Device_Shot = folder(ROOT + "Device_Shot/");
    public static final String TemporarySave = folder(ROOT + "TemporarySave/");
    public static final String DownLoadFilePath = folder(ROOT + "Download/");
    public static final String AlarmVoice = folder(ROOT + "AlarmVoice/");
    public static final String HttpCachePath = folder(CACHE + "http_cache/");
    public static final String GlideCachePath = folder(CACHE + "image_manager_disk_cache/");

    private static String rootPath() {
        Context context = MyApplication.getContext();
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath() + "/";
    }

    private static String folder(String path) {
        new File(path).mkdirs();
        return path;
    }

    /**
     * The album folder of one signed-in user.
     */
    public static String getUserFolder(String userUuid) {
        return folder(ROOT + "Album/" + userUuid + "/");
    }

    /**
     * The phone's shared pictures folder, where album items are saved for the gallery.
     */
    public static String getPublicPictureDirectory() {
        return folder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/");
    }

    public static boolean checkFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * Deletes everything inside the folder and keeps the folder.
     */
    public static void clearFolder(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                clearFolder(file.getAbsolutePath());
            }
            file.delete();
        }
    }

    /**
     * The length of a video file as "mm:ss", or "00:00" when it can't be read.
     */
    public static String getVideoLength(String path) {
        long seconds = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            seconds = duration == null ? 0 : Long.parseLong(duration) / 1000;
        } catch (RuntimeException e) {
            seconds = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing was opened
            }
        }
        return NumberUtil.getTimeSecond((int) seconds);
    }
}

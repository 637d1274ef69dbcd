/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos.builder.AlbumBuilder): the album's own picker screens aren't
 * rebuilt, so start hands picking to the system picker (ACTION_GET_CONTENT for images, and videos
 * when setVideo(true)) and reports the chosen item to onResult, or onCancel when nothing was
 * chosen or no picker exists.
 */
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class AlbumBuilder {

    private static final AtomicInteger REQUESTS = new AtomicInteger();

    private final FragmentActivity activity;
    private boolean video;

    public AlbumBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    /** The authority serves photos taken with the camera; the system picker brings its own. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    public AlbumBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public void start(SelectCallback callback) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (video) {
            intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            intent.setType("image/*");
        }
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<Intent> picker = activity.getActivityResultRegistry().register(
                "easyphotos_" + REQUESTS.incrementAndGet(), new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    Intent data = result.getData();
                    if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getData() != null) {
                        ArrayList<Photo> photos = new ArrayList<>();
                        photos.add(new Photo(data.getData()));
                        callback.onResult(photos, false);
                    } else {
                        callback.onCancel();
                    }
                });
        launcher[0] = picker;
        try {
            picker.launch(intent);
        } catch (ActivityNotFoundException e) {
            picker.unregister();
            callback.onCancel();
        }
    }
}

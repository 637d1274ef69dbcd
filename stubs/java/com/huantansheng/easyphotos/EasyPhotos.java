/* Stand-in for EasyPhotos (com.huantansheng.easyphotos.EasyPhotos): opens an album to pick from (see AlbumBuilder). */
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean showCamera, boolean showGif, ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }
}

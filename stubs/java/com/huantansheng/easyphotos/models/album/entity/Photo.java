/* Stand-in for EasyPhotos (com.huantansheng.easyphotos.models.album.entity.Photo): one picked image or video, by its content uri. */
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {

    public Uri uri;

    public Photo(Uri uri) {
        this.uri = uri;
    }
}

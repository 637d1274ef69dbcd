/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos.engine.ImageEngine): the image loader an album is given. The
 * stand-in album hands picking to the system picker and draws no thumbnails, so it asks nothing of
 * the engine.
 */
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}

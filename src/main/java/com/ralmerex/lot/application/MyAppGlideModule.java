/*
 * Marks the app for Glide's annotation processor, which generates GlideApp in this package.
 */
package com.ralmerex.lot.application;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}

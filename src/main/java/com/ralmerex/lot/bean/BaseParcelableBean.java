/*
 * Abstract Parcelable base whose toString returns the text produced by GsonUtil.toJson(this).
 */
package com.ralmerex.lot.bean;

import android.os.Parcelable;

import com.ralmerex.lot.utils.GsonUtil;

public abstract class BaseParcelableBean implements Parcelable {

    @Override
    public String toString() {
        return GsonUtil.toJson(this);
    }
}

/*
 * Request base class whose toString renders the object as JSON through GsonUtil.
 */
package com.ralmerex.lot.base.net;

import com.ralmerex.lot.utils.GsonUtil;

import java.io.Serializable;

public class BaseRequest implements Serializable{

    @Override
    public String toString() {
        return GsonUtil.toJson(this);
    }
}

/*
 * Declares the presenter and view pair for SD-card playback; the presenter initialises the panel
 * device and queries recorded time spans, returning results through IPanelCallback rather than
 * through the view.
 */
package com.ralmerex.lot.ui.device.play_back.fragment.sd_card.ali;

import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;

public interface AliSDCardPlayBackContract {

    public interface Presenter extends BasePresenter{
        void IPCDeviceInit(String iotId, boolean oneMoreInit, IPanelCallback panelCallback);

        void queryCardTimeList(String iotId, long beginTime, long endTime, int querySize, int type, IPanelCallback callback);

    }

    interface View extends BaseView<Presenter> {

    }
}

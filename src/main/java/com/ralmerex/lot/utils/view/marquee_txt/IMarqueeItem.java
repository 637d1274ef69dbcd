package com.ralmerex.lot.utils.view.marquee_txt;

/**
 * @Description 走马灯显示条目数据
 */
public interface IMarqueeItem {
    /**
     * 滚动文字
     *
     * @return 滚动的文字信息
     */
    CharSequence marqueeMessage();
}

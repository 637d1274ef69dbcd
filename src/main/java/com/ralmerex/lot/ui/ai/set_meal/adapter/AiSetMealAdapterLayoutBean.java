/*
 * One group of AI plans on the plan screen: the plans sharing an explain text (title) and the
 * plans themselves, in the order the presenter placed them.
 */
package com.ralmerex.lot.ui.ai.set_meal.adapter;

import java.util.List;

public class AiSetMealAdapterLayoutBean {

    private String title;
    private List<AiSetMealAdapterBean> data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<AiSetMealAdapterBean> getData() {
        return data;
    }

    public void setData(List<AiSetMealAdapterBean> data) {
        this.data = data;
    }
}

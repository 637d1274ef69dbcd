/*
 * Groups a user's 4G packages into an in-use list and an unused list of
 * Flow4GUserSetMealAdapterBean. The setters keep the caller's list reference and the getters hand
 * back that same reference, so both lists are null until set.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.ui.flow_4G.user_set_meal.Flow4GUserSetMealAdapterBean;

import java.util.List;

public class Flow4GUserSetMealBean {
    List<Flow4GUserSetMealAdapterBean> listInUse;
    List<Flow4GUserSetMealAdapterBean> listUnused;

    public List<Flow4GUserSetMealAdapterBean> getListInUse() {
        return listInUse;
    }

    public void setListInUse(List<Flow4GUserSetMealAdapterBean> listInUse) {
        this.listInUse = listInUse;
    }

    public List<Flow4GUserSetMealAdapterBean> getListUnused() {
        return listUnused;
    }

    public void setListUnused(List<Flow4GUserSetMealAdapterBean> listUnused) {
        this.listUnused = listUnused;
    }
}

/*
 * One group of cloud-storage packages on the package screen: the packages sharing a lifecycle
 * (title), the group's package type (1 = all-day recording, else activity recording) taken from
 * its first package, and the packages themselves.
 */
package com.ralmerex.lot.ui.cloud_service.set_meal.adapter;

import com.ralmerex.lot.bean.CloudServiceSetMealBean;

import java.util.List;

public class CloudServiceSetMealLayoutAdapterBean {

    private String title;
    private int packageType;
    private List<CloudServiceSetMealBean> itemList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public List<CloudServiceSetMealBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<CloudServiceSetMealBean> itemList) {
        this.itemList = itemList;
    }
}

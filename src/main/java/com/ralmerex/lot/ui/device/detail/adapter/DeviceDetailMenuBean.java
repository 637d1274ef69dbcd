/*
 * One page of the live-view menu: its page index and up to six items, each a label, an icon and
 * whether it can be pressed (items start enabled; playback state turns some off and on).
 */
package com.ralmerex.lot.ui.device.detail.adapter;

import java.util.ArrayList;
import java.util.List;

public class DeviceDetailMenuBean {

    private int index;
    private List<Item> itemList = new ArrayList<>();

    public void setIndex(int index) {
        this.index = index;
    }

    public List<Item> getItemList() {
        return itemList;
    }

    public void setItemList(List<Item> itemList) {
        this.itemList = itemList;
    }

    public static class Item {

        private String name;
        private int resId;
        private boolean enable = true;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }
    }
}

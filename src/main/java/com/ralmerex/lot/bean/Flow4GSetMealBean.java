/*
 * A group of 4G data plans on sale (its name and plans). Each plan has a length (package_value in
 * days, months or years as date_type 1, 2, 3 says), prices, promotion text, status (3 = trial) and
 * its place in the grouped list on screen.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

import java.util.List;

public class Flow4GSetMealBean extends BaseResponse {

    private String name;
    private List<Item> packageList;

    public String getName() {
        return name;
    }

    public List<Item> getPackageList() {
        return packageList;
    }

    public static class Item extends BaseResponse {
        private String uuid;
        private String package_name;
        private int package_value;
        private int date_type;
        private String present_price;
        private String original_price;
        private String explain;
        private int status;
        private int parentPosition;
        private int position;
        private boolean select;

        public String getUuid() {
            return uuid;
        }

        public String getPackage_name() {
            return package_name;
        }

        public int getPackage_value() {
            return package_value;
        }

        public int getDate_type() {
            return date_type;
        }

        public String getPresent_price() {
            return present_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getExplain() {
            return explain;
        }

        public int getStatus() {
            return status;
        }

        public int getParentPosition() {
            return parentPosition;
        }

        public void setParentPosition(int parentPosition) {
            this.parentPosition = parentPosition;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}

/*
 * One row of the bottom option dialog: its id (or string id for values the device names by text),
 * title and subtitle, whether it is checked, an icon resource or a colour swatch, the row type
 * (2 header, 3 arrow row without a check mark), the bit it stands for in a bit-mask value, and the
 * sound file it plays.
 */
package com.ralmerex.lot.ui.device.util.bottom_function_dialog;

public class BottomFunctionOptionDialogBean {

    private int id;
    private String stringId;
    private String title;
    private String subTitle;
    private boolean check;
    private int iconByRes;
    private int colorId;
    private int type;
    private int valueHex;
    private String filePath;
    private String fileName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStringId() {
        return stringId;
    }

    public void setStringId(String stringId) {
        this.stringId = stringId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getIconByRes() {
        return iconByRes;
    }

    public void setIconByRes(int iconByRes) {
        this.iconByRes = iconByRes;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValueHex() {
        return valueHex;
    }

    public void setValueHex(int valueHex) {
        this.valueHex = valueHex;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}

package com.fenritra.android;

/**
 * One drawer row: a name with an icon. A non-null title would make the row a header, which rows
 * built from a name and icon never are.
 */
public class NavDrawerItem {

    private String ItemName;
    private int imgResID;
    private String title;

    public NavDrawerItem(String itemName, int imgResID) {
        this.ItemName = itemName;
        this.imgResID = imgResID;
    }

    public String getItemName() {
        return ItemName;
    }

    public int getImgResID() {
        return imgResID;
    }

    public String getTitle() {
        return title;
    }
}

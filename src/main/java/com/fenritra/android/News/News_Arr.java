package com.fenritra.android.News;

/**
 * One entry of the News or Notifications list; Gson fills the fields from the JSON keys of the same names.
 */
public class News_Arr {

    private String Title;
    private String Date;
    private String Description;

    public String getTitle() {
        return Title;
    }

    public String getDate() {
        return Date;
    }

    public String getDescription() {
        return Description;
    }
}

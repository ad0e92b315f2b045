/*
 * Holds one title string, which TitleAdapter shows in each row.
 */
package com.fenritra.android.UpdateProfile;

class Title {
    private String Title;
    public String getTitle() {
        return Title;

    }

    public void setTitle(String title) {
        this.Title = title;
    }
}

package com.fenritra.android.News;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson target for the NewsEvents.php reply. "1" is success and News holds the list; it stays empty
 * when the key is absent.
 */
public class NewsResponsePojo {
    private String ReasonCode;
    private String Reason;
    private List<News_Arr> News = new ArrayList<News_Arr>();

    public String getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public List<News_Arr> getNews() {
        return News;
    }
}

package com.fenritra.android.FAQs;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson target for the FAQs.php reply. "1" is success and FAQ holds the list; it stays empty when
 * the key is absent.
 */
public class FAQResponsePojo {
    private String ReasonCode;
    private String Reason;
    private List<FAQ_Arr> FAQ = new ArrayList<FAQ_Arr>();

    public String getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public List<FAQ_Arr> getFAQ() {
        return FAQ;
    }
}

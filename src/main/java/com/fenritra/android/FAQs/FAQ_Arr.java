package com.fenritra.android.FAQs;

/**
 * One entry of the FAQ list; Gson fills the fields from the JSON keys of the same names.
 */
public class FAQ_Arr {

    private String Question;
    private String Answer;

    public String getQuestion() {
        return Question;
    }

    public String getAnswer() {
        return Answer;
    }
}

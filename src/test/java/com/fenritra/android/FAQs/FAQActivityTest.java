/*
 * Opens the FAQ screen for a logged-in member and checks that the list holds the server's three
 * entries, that the first row shows its question and answer, and that the progress bar is hidden
 * once rows appear.
 */
package com.fenritra.android.FAQs;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.android.AppTest;
import com.fenritra.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FAQActivityTest extends AppTest {

    @Test
    public void listsTheQuestionsWithTheirAnswers() throws Exception {
        loginAs("rkumar1988", "kumar123");
        FAQActivity activity = Robolectric.buildActivity(FAQActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.faq_recyclerview);

        // Rows appear only after the asynchronous FAQ reply, so the test waits for a first child
        // before it counts items or reads row 0.
        waitFor(() -> list.getChildCount() > 0);

        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("How do I reset my password?",
                ((TextView) row.findViewById(R.id.faq_row_question_textview)).getText().toString());
        assertEquals("Use Forgot Password on the login screen and enter your registered mobile number.",
                ((TextView) row.findViewById(R.id.faq_row_answer_textview)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.faq_progressBar).getVisibility());
    }
}

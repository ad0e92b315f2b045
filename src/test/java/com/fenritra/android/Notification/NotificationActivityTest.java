/*
 * Checks that the notifications screen, once logged in, lists the member's notifications with
 * title, display date and text, reading each row through the same view ids the news rows use.
 */
package com.fenritra.android.Notification;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.android.AppTest;
import com.fenritra.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NotificationActivityTest extends AppTest {

    @Test
    public void listsTheMembersNotificationsWithTitleDateAndText() throws Exception {
        loginAs("asha2024", "pass1234");
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.notification_recyclerview);

        // Rows appear only after the asynchronous reply is bound, so this wait keeps the test from
        // reading an empty list.
        waitFor(() -> list.getChildCount() > 0);

        assertEquals(2, list.getAdapter().getItemCount());
        // Child 0 is the first notification row.
        View row = list.getChildAt(0);
        assertEquals("KYC approved", text(row, R.id.news_row_title_textview));
        assertEquals("10 Feb 2024", text(row, R.id.news_row_date_textview));
        assertEquals("Your KYC documents were verified.", text(row, R.id.news_row_description_textview));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

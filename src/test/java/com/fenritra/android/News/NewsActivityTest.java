/*
 * Drives the news screen against the test server: after a login, one test checks that the list
 * draws each item's title, display date and text, and the other checks two failure paths, a
 * session the server no longer accepts and a request that cannot reach the server.
 */
package com.fenritra.android.News;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.android.AppTest;
import com.fenritra.android.Login.LoginActivity;
import com.fenritra.android.R;
import com.fenritra.android.Utils.AppPreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class NewsActivityTest extends AppTest {

    @Test
    public void listsTheNewsWithTitleDateAndText() throws Exception {
        loginAs("asha2024", "pass1234");
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.news_recyclerview);

        // The list fills from an asynchronous reply, so rows exist only after this wait; reading
        // children earlier would find none.
        waitFor(() -> list.getChildCount() > 0);

        assertEquals(2, list.getAdapter().getItemCount());
        // Child 1 is the second row; its date text is expected in day, short month name, year
        // form.
        View row = list.getChildAt(1);
        assertEquals("Annual meet", text(row, R.id.news_row_title_textview));
        assertEquals("28 Feb 2025", text(row, R.id.news_row_date_textview));
        assertEquals("The annual members' meet is in Pune on 04/20/2025.", text(row, R.id.news_row_description_textview));
    }

    @Test
    public void aLostSessionOpensLoginAndANetworkErrorClosesTheScreen() throws Exception {
        loginAs("asha2024", "pass1234");
        // Overwriting the stored session id after login makes the next request carry a session the
        // server does not know, which must send the screen to LoginActivity.
        new AppPreference(RuntimeEnvironment.getApplication()).setUserSessionId("expired");
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Pointing the service URL at an unreachable local endpoint makes the news request fail at
        // the network level; the screen is then expected to show the retry toast and finish.
        System.setProperty("member.services.url", "http://127.0.0.1:1");
        NewsActivity offline = Robolectric.buildActivity(NewsActivity.class).setup().get();
        waitFor(offline::isFinishing);
        assertEquals("please try later", ShadowToast.getTextOfLatestToast());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

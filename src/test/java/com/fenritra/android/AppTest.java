/*
 * Base for the app's Robolectric tests. Before each test it starts the replacement server on a
 * free port from the data file and sets the member.services.url system property to that port.
 * After each test it stops the app's request queue and the server, then clears the property.
 * Subclasses use loginAs to store a real session in AppPreference before a screen opens, post to
 * call the server directly for setup or checks, and waitFor to pump the main looper until a
 * reply's effect appears. restartServer swaps in an edited copy of the data for tests that need
 * other server contents.
 */
package com.fenritra.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenritra.android.Utils.AppController;
import com.fenritra.android.Utils.AppPreference;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubserver.StubServer;

/** Starts the replacement server for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * restartServer replaces this, so subclasses should read the field each time rather than keep
     * an earlier reference.
     */
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which getPort then reports.
        server = new StubServer(Paths.get("stubs/data.json")).start(0);
        // Screens built after this point send their requests to this port.
        System.setProperty("member.services.url", "http://127.0.0.1:" + server.getPort());
    }

    @After
    public void stopServer() {
        // The app's shared request queue is stopped before the server goes away, so pending work
        // from this test is not delivered after it ends.
        AppController.getInstance().getRequestQueue().stop();
        server.stop();
        // Cleared so that an address a test set itself, such as a closed port, does not carry into
        // the next test.
        System.clearProperty("member.services.url");
    }

    /** Restarts the replacement server on a copy of its data changed by edit. */
    protected void restartServer(Consumer<JsonObject> edit) throws Exception {
        // The original file is read every time, so edits from an earlier restart in the same test
        // are not kept.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(data);
        Path file = Files.createTempFile("data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // The new server gets its own port, so the property is set again below.
        server.stop();
        server = new StubServer(file).start(0);
        System.setProperty("member.services.url", "http://127.0.0.1:" + server.getPort());
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    protected void waitFor(BooleanSupplier condition) {
        // The deadline is checked only after the condition fails, so a condition that is already
        // true returns without any wait.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Robolectric holds posted main-thread work, such as response callbacks, until the
            // looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                // The pause gives the server and network threads time to answer between passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Posts a JSON body to the replacement server, as the app's requests are sent. */
    protected JSONObject post(String file, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort()
                + "/App/Member/WebServices/" + file).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            // The \A delimiter makes next() return the whole body as one token; an empty body
            // throws instead of giving an empty object.
            return new JSONObject(in.useDelimiter("\\A").next());
        }
    }

    /** Logs the member in on the server and stores the session as the login screen does. */
    protected void loginAs(String loginName, String password) throws Exception {
        // getString throws if the reply lacks LoginName or SesId, so a failed login stops the test
        // here instead of leaving an empty session; MemName is optional.
        JSONObject reply = post("Login.php", new JSONObject().put("LoginName", loginName).put("Pwd", password)
                .put("V", "7.0").toString());
        AppPreference preference = new AppPreference(RuntimeEnvironment.getApplication());
        preference.setUserName(reply.getString("LoginName"));
        preference.setUserSessionId(reply.getString("SesId"));
        preference.setUserSereverName(reply.optString("MemName"));
    }
}

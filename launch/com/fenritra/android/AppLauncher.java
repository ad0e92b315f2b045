package com.fenritra.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenritra.android.Splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app in its host, Robolectric, as the system would: creates the application, launches
 * SplashActivity and opens each of the app's screens that the current one starts, running the main
 * looper; other intents, such as a permission request, get no answer. When no new screen comes for
 * five seconds it prints the screen reached and the texts shown on it.
 * Not a test: surefire's default run leaves it out; run it with -Dtest=AppLauncher and
 * -Dmember.services.url=http://127.0.0.1:PORT.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(SplashActivity.class).setup();
        long quietUntil = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < quietUntil) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                ActivityController<? extends Activity> next = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
                screen.pause();
                next.setup();
                screen.stop();
                if (screen.get().isFinishing()) {
                    screen.destroy();
                }
                screen = next;
                quietUntil = System.currentTimeMillis() + 5000;
            }
            Thread.sleep(20);
        }
        System.out.println(screen.get().getClass().getName());
        printTexts(screen.get().getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

/*
 * Boots the app the way a device launch would, inside a Robolectric run. It resolves the launcher
 * intent from the package manager, sets up that activity, lets two seconds of main-looper time
 * pass, and confirms the dialog that is then showing. It then follows the activity the splash
 * started, launches it, and walks that screen's view tree depth-first. Every visible, non-empty
 * text it finds is printed to standard output under the activity's name.
 */
package com.belvovio.lehuiyuan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvovio.lehuiyuan.base.WDApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The app's start as its host here runs it (README): the stand-in mall server on 127.0.0.1, the
 * launcher activity from the manifest, the first-run consent agreed, and the main screen printed.
 * Not a test: run it with `mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false`.
 */
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        // Shows which base URL the app's network layer is configured with, so the output tells
        // which server the screens were filled from.
        System.out.println("mall server: " + com.belvovio.lehuiyuan.base.http.NetworkManager.imgUrl);
        // The entry activity is taken from the manifest's launcher intent rather than named here,
        // so the run follows whatever the manifest declares.
        Intent launcher = WDApplication.getContext().getPackageManager()
                .getLaunchIntentForPackage(WDApplication.getContext().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        // Advances the main-looper clock so the splash's delayed posts run; if no dialog has
        // appeared by then, getLatestDialog returns null and the click below throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();

        // Robolectric records the splash's start call instead of running it, so the recorded
        // intent is read here and launched by hand with its extras.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        StringBuilder screen = new StringBuilder();
        print(main.getWindow().getDecorView(), screen);
        System.out.println(main.getClass().getSimpleName() + " shows:\n" + screen);
    }

    /**
     * A view that is not VISIBLE prunes its whole subtree, and a text view is printed only if it
     * has text and some part of it lies inside the window, so clipped or scrolled-away labels are
     * left out.
     */
    private static void print(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

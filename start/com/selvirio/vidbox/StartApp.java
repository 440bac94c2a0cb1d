package com.selvirio.vidbox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start: runs the app on Robolectric as a device would, against the backend stand-in, and
 * prints each screen. Run with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        InnerShared app = Host.device();
        // Built without Host.launch, so the splash is printed before it settles, while it is still
        // loading.
        InitSplash splash = Robolectric.buildActivity(InitSplash.class, new Intent()).setup().get();
        print("Splash", splash);
        Host.settle();
        // Slot 0 holds the config and slot 1 holds the menu.
        System.out.println("   config from the backend: " + app.getConfig(0));
        System.out.println("   menu from the backend: " + app.getConfig(1).getJSONArray("menu"));
        // Stops once the splash finishes, so a paid start ends the loop early.
        for (int slide = 0; slide < 3 && !splash.isFinishing(); slide++) {
            print("Intro slide " + (slide + 1), splash);
            splash.openContents(splash.nextButton);
            // Lets the pager's scroll run to its end, as a second passes for a person.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Host.settle();
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Only an explicit intent is launched as main; a browser intent is skipped.
        if (next != null && next.getComponent() != null) {
            print("Main", Host.launch(MainActivity.class, next));
        }
    }

    private static void print(String title, Activity activity) {
        System.out.println("== " + title + " (" + activity.getClass().getSimpleName() + ")");
        // A visible loader means the splash video is playing and shows no text.
        if (activity instanceof InitSplash && ((InitSplash) activity).loaderLayout.isShown()) {
            System.out.println("   [splash video]");
        }
        for (String text : Host.screen(activity)) {
            System.out.println("   " + text);
        }
    }
}

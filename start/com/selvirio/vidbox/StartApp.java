package com.selvirio.vidbox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app on Robolectric as a device would, against the backend stand-in, and
 * prints each screen. Run with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        Host.device();
        InitSplash splash = Host.launch(InitSplash.class, new Intent());
        print("Splash", splash);
        for (int slide = 0; slide < 3 && !splash.isFinishing(); slide++) {
            print("Intro slide " + (slide + 1), splash);
            splash.openContents(splash.nextButton);
            Host.settle();
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            print("Main", Host.launch(MainActivity.class, next));
        }
    }

    private static void print(String title, Activity activity) {
        System.out.println("== " + title + " (" + activity.getClass().getSimpleName() + ")");
        for (String text : Host.screen(activity)) {
            System.out.println("   " + text);
        }
    }
}

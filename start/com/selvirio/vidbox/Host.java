package com.selvirio.vidbox;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part under Robolectric: a device with the backend stand-in on 127.0.0.1, the
 * providers a manifest merger would install, the permission a user grants, and a main looper
 * that runs until the app settles.
 */
public final class Host {

    private static BackendServer backend;

    private Host() {
    }

    /** The backend stand-in, started once per JVM. */
    public static BackendServer backend() throws IOException {
        // Started on first use and kept for the whole JVM, so tests compare hits with counts they
        // read first.
        if (backend == null) {
            backend = new BackendServer();
            backend.start();
        }
        return backend;
    }

    /** Prepares the device (its ANDROID_ID gives the app its uuid) and points the app at the backend stand-in. */
    public static InnerShared device() throws IOException {
        InnerShared shared = (InnerShared) RuntimeEnvironment.getApplication();
        shared.encodedBaseUrl = shared.encodeBase64(backend().url());
        // A fixed ANDROID_ID; open() replaces it with a fresh one per start.
        Settings.Secure.putString(shared.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // Picasso takes its context from this provider; without it, image loading fails.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Granted as a user would grant it, so phone-state reads succeed.
        shadowOf(shared).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        return shared;
    }

    /** Runs the main looper until nothing has arrived for half a second (20 s at most). */
    public static void settle() {
        int quiet = 0;
        // Limits: 400 rounds × 50 ms = 20 s, and 10 quiet rounds × 50 ms = 0.5 s of quiet.
        for (int round = 0; round < 400 && quiet < 10; round++) {
            // Read before idle(): a round is quiet only if nothing was queued when it began.
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            quiet = idle ? quiet + 1 : 0;
            try {
                // The pause lets background threads, such as network calls, post their results.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Starts an activity as the system would and lets it settle. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The texts a person sees on the activity's screen, in layout order. */
    public static List<String> screen(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown also checks ancestors, so hidden subtrees are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewPager) {
            // Only the current page of a pager is on screen.
            ViewPager pager = (ViewPager) view;
            // Page i sits at padding + i × (width + margin). For example, width 1080, margin 0 and
            // item 2 give left 2160.
            int left = pager.getPaddingLeft() + pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin());
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).getLeft() == left) {
                    collect(pager.getChildAt(i), texts);
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}

package com.selvirio.vidbox;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

// Steps shared by the MainActivity tests.
final class MainFlow {
    // The real way in, unpaid: the splash stores configs 0 and 1, the intro's Next x3 opens
    // MainActivity.
    static MainActivity start() throws Exception {
        // Billing is reset before the device and the splash are set up, so the run starts unpaid.
        BillingClient.resetForTests();
        Host.device();
        InitSplash splash = Host.launch(InitSplash.class, new Intent());
        // Each Next tap settles before the following one, so the intro steps land in order.
        for (int i = 0; i < 3; i++) {
            splash.openContents(splash.nextButton);
            Host.settle();
        }
        // MainActivity is launched from the intent the splash started, so the test takes the same
        // path a user would.
        return Host.launch(MainActivity.class, shadowOf(splash).getNextStartedActivity());
    }

    // The home row shown at index row, once the list is laid out.
    static View homeRow(MainActivity a, int row) {
        // Idling the main looper lets the ListView lay out. getChildAt only sees laid-out rows, so
        // row must be on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return a.menuList.getChildAt(row);
    }

    // Taps video pos of a home row.
    static void tapHome(MainActivity a, int row, int pos) {
        RecyclerView videos = homeRow(a, row).findViewById(R.id.itemListingRecycle);
        videos.findViewHolderForAdapterPosition(pos).itemView.performClick();
        Host.settle();
    }

    // Taps one half (R.id.videoLeft/videoRight) of a two-video row.
    static void tap(ListView list, int row, int half) {
        // A null convertView makes getView build a fresh row, and the click goes to that new view.
        list.getAdapter().getView(row, null, list).findViewById(half).performClick();
        Host.settle();
    }

    static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // The player's label, view, like and dislike counts.
    static String player(MainActivity a) {
        return text(a, R.id.vidPlayerLabel) + " " + text(a, R.id.vidPlayerSeens) + " " + text(a, R.id.vidPlayerAgree) + " " + text(a, R.id.vidPlayerDisAgree);
    }

    // What each row shows: "Title=n videos" (home), "[Title:]left/right" names with * for a
    // lock and - for a hidden half (video rows), or "ad" (banner rows).
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView home = row.findViewById(R.id.menu_title);
            TextView title = row.findViewById(R.id.list_title);
            // Only home rows have menu_title, and a hidden title marks an ad row there.
            if (home != null) {
                RecyclerView videos = row.findViewById(R.id.itemListingRecycle);
                rows.add(home.getVisibility() == View.VISIBLE ? home.getText() + "=" + videos.getAdapter().getItemCount() : "ad");
            } else if (row.findViewById(R.id.videoRow).getVisibility() != View.VISIBLE) {
                rows.add("ad");
            } else {
                rows.add((title.getVisibility() == View.VISIBLE ? title.getText() + ":" : "") + half(row, R.id.videoLeft) + "/" + half(row, R.id.videoRight));
            }
        }
        return rows;
    }

    private static String half(View row, int id) {
        View half = row.findViewById(id);
        if (half.getVisibility() != View.VISIBLE) {
            return "-";
        }
        // A visible videoLock on a half adds "*" after its name.
        return ((TextView) half.findViewById(R.id.videoName)).getText() + (half.findViewById(R.id.videoLock).getVisibility() == View.VISIBLE ? "*" : "");
    }
}

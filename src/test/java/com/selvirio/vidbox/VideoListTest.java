package com.selvirio.vidbox;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    // Videos "name:views"; the i-th has id "v<i>", likes 10+i and dislikes 20+i.
    private static JSONArray videos(String specs) throws Exception {
        JSONArray data = new JSONArray();
        for (String spec : specs.split(" ")) {
            String[] p = spec.split(":");
            // The index is read before the put, so it is the video's position: the first video has
            // id v0, likes 10 and dislikes 20.
            int i = data.length();
            JSONObject info = new JSONObject().put("playback_time", "01:00").put("total_view", p[1]).put("total_like", "" + (10 + i)).put("total_dislike", "" + (20 + i));
            data.put(new JSONObject().put("file_id", "v" + i).put("file_name", p[0]).put("thumnail", p[0] + ".png").put("file_path", p[0] + ".mp4").put("file_info", info));
        }
        return data;
    }

    // loadVideoList pairs two videos a row, and the odd tail I sits alone ("-": no right video).
    // Counts under 1000 show whole. Every row but the one at index 0 is locked while constant 1 is
    // "1"; twoPairs 2 lists of an unpaid user get a banner row after the 2nd and 4th pair. A
    // purchase lifts locks and banners.
    @Test
    public void rowsPairLockAndCarryBannersUntilPaid() throws Exception {
        MainActivity a = MainFlow.start();
        JSONArray data = videos("A:48210 B:12904 C:12 D:900 E:1000 F:2000 G:3000 H:4000 I:5000");
        a.loadVideoList("", 2, data, "t/", "s/", 1);
        // Notation: "left/right", "*" locked, "-" no right video, "ad" a banner row. Nine videos
        // make 5 rows, with an ad after pairs 2 and 4.
        assertEquals("[A/B, C*/D*, ad, E*/F*, G*/H*, ad, I*/-]", MainFlow.rows(a.menuList).toString());
        a.loadVideoList("", 1, data, "t/", "s/", 1);
        // This list gets no ad rows, only locks.
        assertEquals("[A/B, C*/D*, E*/F*, G*/H*, I*/-]", MainFlow.rows(a.relatedItemList).toString());
        // With no ad rows, position 1 is the C/D row.
        View row = a.relatedItemList.getAdapter().getView(1, null, a.relatedItemList);
        assertEquals("12 views", ((TextView) row.findViewById(R.id.videoLeft).findViewById(R.id.total_view)).getText().toString());
        assertEquals("900 views", ((TextView) row.findViewById(R.id.videoRight).findViewById(R.id.total_view)).getText().toString());
        BillingClient.succeedNextPurchase();
        a.callIAPPurchaserBtn(null);
        Host.settle();
        // The list is reloaded after the purchase so the unpaid marks can be checked as gone.
        a.loadVideoList("", 2, data, "t/", "s/", 1);
        assertEquals("[A/B, C/D, E/F, G/H, I/-]", MainFlow.rows(a.menuList).toString());
    }

    // A home row's holder, bound again to a video with a short view count, shows and plays it.
    @Test
    public void homeRowReboundToAShortCountShowsAndPlaysIt() throws Exception {
        MainActivity a = MainFlow.start();
        VideoListAdapter home = new VideoListAdapter(a, "t/", "s/", videos("A:48210 B:42"));
        VideoListAdapter.VideoViewHolder holder = home.onCreateViewHolder(new FrameLayout(a), 0);
        home.onBindViewHolder(holder, 0);
        // Binding the same holder a second time must overwrite every text left from A's long
        // count.
        home.onBindViewHolder(holder, 1);
        assertEquals("B 42 views", holder.getVideoName().getText() + " " + holder.getTotalView().getText());
        holder.itemView.performClick();
        // Shows name, views, likes and dislikes. B is video 1, so likes 11 and dislikes 21.
        assertEquals("B 42 11 21", MainFlow.player(a));
    }

    // The home rows (twoPairs 0, itemMode 1) lock only in a VIP country: past the first video a
    // tap opens the VIP sign-up while the subscription is not valid (a non-VIP one plays; see PlayerTest).
    @Test
    public void homeVideosPastTheFirstLockOnlyForVip() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setNetworkOperator("50212");
        MainActivity a = MainFlow.start();
        // Closes the VIP box the start opens, so the tap's effect can be seen.
        a.closeVipBox();
        MainFlow.tapHome(a, 0, 1);
        assertEquals(View.VISIBLE, a.vipBox.getVisibility());
        assertEquals(View.GONE, a.playNowLayout.getVisibility());
        a.closeVipBox();
        MainFlow.tapHome(a, 0, 0);
        assertEquals(View.VISIBLE, a.playNowLayout.getVisibility());
        assertEquals("Rabbit and the Moon 48210 3120 41", MainFlow.player(a));
    }
}

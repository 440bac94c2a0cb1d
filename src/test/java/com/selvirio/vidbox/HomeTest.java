/*
 * Drives MainActivity through MainFlow's helpers and checks the home list, as MainFlow.rows
 * renders it, against HOME. It also counts how often the test backend serves the contents
 * endpoint, to show which navigations fetch data and which reuse what was already loaded. Every UI
 * action is followed by Host.settle, so asynchronous loads finish before anything is asserted.
 */
package com.selvirio.vidbox;

import static org.junit.Assert.*;

import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * A category title with its video count per row, and an "ad" banner row after every second
     * category: 8 categories give 3 ad rows.
     */
    private static final String HOME = "[Cartoons=2, Cooking=2, ad, Creative=2, Learning=2, ad, Fashion=2, Magic=1, ad, Sport=1]";

    /**
     * An absolute count on the shared backend; the tests only compare it with a value read earlier
     * in the same test.
     */
    private static int contentHits() throws Exception {
        return Host.backend().hits("playappgetcontents");
    }

    /**
     * Selecting the item programmatically runs the same listener as a tap.
     */
    private static void nav(MainActivity a, int id) {
        ((BottomNavigationView) a.findViewById(R.id.navigation)).setSelectedItemId(id);
        Host.settle();
    }

    private static void viewMore(MainActivity a, int row) {
        MainFlow.homeRow(a, row).findViewById(R.id.menu_viewmove).performClick();
        Host.settle();
    }

    // One row per backend category with its own videos and thumbnails; menu contents once.
    @Test
    public void homeShowsEachCategoryWithItsVideos() throws Exception {
        MainActivity a = MainFlow.start();
        assertEquals(HOME, MainFlow.rows(a.menuList).toString());
        RecyclerView cartoons = MainFlow.homeRow(a, 0).findViewById(R.id.itemListingRecycle);
        View first = cartoons.findViewHolderForAdapterPosition(0).itemView;
        // A non-null drawable shows that the first video's thumbnail was loaded into its view.
        assertNotNull(((ImageView) first.findViewById(R.id.videoThumb)).getDrawable());
        assertTrue(Host.screen(a).containsAll(List.of("Rabbit and the Moon", "48K views", "03:12")));
        int hits = contentHits();
        nav(a, R.id.navigation_home);
        assertEquals(HOME, MainFlow.rows(a.menuList).toString());
        // Going back to home rebuilds the same rows without another contents request.
        assertEquals(hits, contentHits());
    }

    // Each category is fetched once (then "cateid_<id>"). The side menu lists it; "view more"
    // keeps the home rows (mode 0 lists with twoPairs 0) and makes it the related list.
    @Test
    public void categoriesLatestAndSettingsOpenFromTheMenus() throws Exception {
        MainActivity a = MainFlow.start();
        int hits = contentHits();
        viewMore(a, 1);
        assertEquals(HOME, MainFlow.rows(a.menuList).toString());
        viewMore(a, 0);
        for (int visit = 0; visit < 2; visit++) {
            a.sideMenu.getMenu().performIdentifierAction(5, 0);
            Host.settle();
            assertEquals("[Creative:Origami Crane/Bottle Cap Mosaic]", MainFlow.rows(a.menuList).toString());
        }
        // +3 comes from three distinct categories: the two view-more rows and the side-menu entry.
        // The second menu visit adds nothing.
        assertEquals(hits + 3, contentHits());
        nav(a, R.id.navigation_settings);
        assertEquals(View.VISIBLE, a.findViewById(R.id.appConfs).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.vidItems).getVisibility());
        nav(a, R.id.navigation_latest);
        assertEquals(View.GONE, a.findViewById(R.id.appConfs).getVisibility());
        assertEquals("Bottle Cap Mosaic/The Vanishing Coin", MainFlow.rows(a.menuList).get(0));
        nav(a, R.id.navigation_home);
        assertEquals(HOME, MainFlow.rows(a.menuList).toString());
        viewMore(a, 1);
        // Settings, latest, home and a repeated view more on row 1 add just one more contents
        // request.
        assertEquals(hits + 4, contentHits());
        MainFlow.tapHome(a, 0, 0);
        // The tapped video is from the first row, but the related list shows the second row's
        // videos, set by the last view more.
        assertEquals("Five Minute Fried Rice/Mango Sticky Rice", MainFlow.rows(a.relatedItemList).get(0));
    }
}

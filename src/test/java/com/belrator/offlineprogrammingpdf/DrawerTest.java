/*
 * Drives Home's navigation drawer as a user would: the toolbar toggle opens and closes it, each
 * drawer item puts its fragment into frame_layout and closes the drawer, Back closes an open
 * drawer before it finishes Home, and the exit item finishes Home. Every check on the drawer's
 * state comes after settle, which advances the paused main looper and draws the window so the
 * slide can complete.
 */
package com.belrator.offlineprogrammingpdf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.belrator.offlineprogrammingpdf.fragments.AboutFragment;
import com.belrator.offlineprogrammingpdf.fragments.FragFavorites;
import com.belrator.offlineprogrammingpdf.fragments.FragHome;
import com.belrator.offlineprogrammingpdf.ui.Home;
import com.belrator.offlineprogrammingpdf.util.AppPreferences;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /** Draws frames until the drawer's slide settles. */
    private static void settle(Home home) {
        View root = home.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Sixty steps of 16 ms move the clock about 960 ms, with one drawn frame per step, which
        // leaves the slide time to finish.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    private static void selectWithDrawerOpen(Home home, AdvanceDrawerLayout drawer, int itemId, Class<?> shown) {
        // Opening without animation leaves the drawer open at once, so only the close that the
        // selection triggers has to play out.
        drawer.openDrawer(GravityCompat.START, false);
        ListsTest.select(home, itemId);
        settle(home);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(shown.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.frame_layout)));
    }

    @Test
    public void itemsSwapTheScreenAndCloseTheDrawerAndBackClosesItFirst() throws Exception {
        // With the splash recorded as done, the launcher starts Home directly, so follow yields
        // Home without waiting out the splash.
        new AppPreferences(RuntimeEnvironment.getApplication()).setSplashed(true);
        Home home = AppDriver.follow(AppDriver.launch().get());
        AdvanceDrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof FragHome);

        // The toggle is taken to be the last ImageButton child of the toolbar; if there were none
        // it would stay null and performClick would throw.
        View toggle = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            toggle = toolbar.getChildAt(i) instanceof ImageButton ? toolbar.getChildAt(i) : toggle;
        }
        toggle.performClick();
        settle(home);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        toggle.performClick();
        settle(home);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        selectWithDrawerOpen(home, drawer, R.id.nav_fav, FragFavorites.class);
        selectWithDrawerOpen(home, drawer, R.id.nav_about, AboutFragment.class);
        selectWithDrawerOpen(home, drawer, R.id.nav_home, FragHome.class);

        drawer.openDrawer(GravityCompat.START, false);
        home.onBackPressed();
        settle(home);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());
        // The drawer is closed now, so this second Back falls through and finishes Home.
        home.onBackPressed();
        assertTrue(home.isFinishing());

        // A fresh Home, still marked as splashed, tests the exit item on its own because the Home
        // above is already finishing.
        Home other = AppDriver.follow(AppDriver.launch().get());
        ListsTest.select(other, R.id.nav_exit);
        assertTrue(other.isFinishing());
    }
}

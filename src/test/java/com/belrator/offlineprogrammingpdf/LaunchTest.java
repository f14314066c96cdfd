/*
 * Covers the splash's first-run work: the first launch seeds 48 PDF rows, none of them favorite,
 * records the splash as done and opens Home after 5 s, while later launches finish at once and
 * start Home without seeding again. The held launches check that recreating the splash mid-wait
 * neither seeds twice nor opens Home twice, and that leaving it with Back opens no Home, while the
 * next launch still goes straight to Home with no more seeding.
 */
package com.belrator.offlineprogrammingpdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.belrator.offlineprogrammingpdf.room.PdfTable;
import com.belrator.offlineprogrammingpdf.ui.Home;
import com.belrator.offlineprogrammingpdf.ui.SplashScreen;
import com.belrator.offlineprogrammingpdf.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstLaunchSeedsEveryPdfThenLaterLaunchesOpenHomeAtOnce() throws Exception {
        Activity splash = AppDriver.launch().get();
        assertTrue(splash instanceof SplashScreen);
        // Seeding runs off the main thread, so the row count is polled until every row is present.
        AppDriver.waitFor(() -> AppDriver.rows().size() == 48);
        assertTrue(AppDriver.launchAfterSplash(splash) instanceof Home);
        assertTrue(new AppPreferences(RuntimeEnvironment.getApplication()).isSplashed());
        assertTrue(splash.isFinishing());

        // Keying by name means any repeated name would leave fewer than 48 entries.
        Map<String, String> pdfByName = new HashMap<>();
        for (PdfTable row : AppDriver.rows()) {
            assertEquals("false", row.getFavorite());
            pdfByName.put(row.getName(), row.getPdfName());
        }
        assertEquals(48, pdfByName.size());
        // Spot checks of the name-to-file mapping, including a leading dot and a space written as
        // an underscore in the file name.
        assertEquals("09-C#.pdf", pdfByName.get("C#"));
        assertEquals("10-.NET.pdf", pdfByName.get(".NET"));
        assertEquals("14-HTML5_Canvas.pdf", pdfByName.get("HTML5 Canvas"));
        assertEquals("47-iOS.pdf", pdfByName.get("iOS"));

        Activity again = AppDriver.launch().get();
        assertTrue(again.isFinishing());
        assertEquals(Home.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals(48, AppDriver.rows().size());
    }

    /** Starts the splash with the ripple's frames held, so that its 5 s pass only when the test lets them. */
    private static ActivityController<Activity> launchHeld() throws Exception {
        ShadowChoreographer.setPaused(true);
        ActivityController<Activity> splash = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.rows().size() == 48);
        // With frames held, the seeding still finishes, but no Home may have started yet.
        assertEquals(0, homesStarted());
        return splash;
    }

    private static int homesStarted() {
        int homes = 0;
        Intent next;
        // Each getNextStartedActivity call removes the intent it returns, so this drains the queue
        // and a later call counts only newer starts.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            homes += next.getComponent().getClassName().equals(Home.class.getName()) ? 1 : 0;
        }
        return homes;
    }

    @Test
    public void aSplashRecreatedDuringItsWaitSeedsOnceAndOpensHomeOnce() throws Exception {
        ActivityController<Activity> splash = launchHeld();
        Bundle state = new Bundle();
        // Saving state, destroying, then building a new splash from that bundle imitates a
        // recreation during the wait.
        splash.saveInstanceState(state).pause().stop().destroy();
        Robolectric.buildActivity(splash.get().getClass(), splash.getIntent()).setup(state);
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        AppDriver.settle();
        assertEquals(48, AppDriver.rows().size());
        // Two splash instances lived through the wait, yet the rows stay at 48 and exactly one
        // Home starts.
        assertEquals(1, homesStarted());
    }

    @Test
    public void backDuringTheSplashOpensNoHomeAndTheNextLaunchSeedsNoMore() throws Exception {
        ActivityController<Activity> splash = launchHeld();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals(0, homesStarted());

        assertTrue(AppDriver.launch().get().isFinishing());
        assertEquals(1, homesStarted());
        AppDriver.settle();
        assertEquals(48, AppDriver.rows().size());
    }
}

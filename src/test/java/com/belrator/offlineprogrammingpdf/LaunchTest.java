package com.belrator.offlineprogrammingpdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.belrator.offlineprogrammingpdf.room.PdfTable;
import com.belrator.offlineprogrammingpdf.ui.Home;
import com.belrator.offlineprogrammingpdf.ui.SplashScreen;
import com.belrator.offlineprogrammingpdf.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstLaunchSeedsEveryPdfThenLaterLaunchesOpenHomeAtOnce() throws Exception {
        Activity splash = AppDriver.launch().get();
        assertTrue(splash instanceof SplashScreen);
        AppDriver.waitFor(() -> AppDriver.rows().size() == 48);
        assertTrue(AppDriver.launchAfterSplash(splash) instanceof Home);
        assertTrue(new AppPreferences(RuntimeEnvironment.getApplication()).isSplashed());
        assertTrue(splash.isFinishing());

        Map<String, String> pdfByName = new HashMap<>();
        for (PdfTable row : AppDriver.rows()) {
            assertEquals("false", row.getFavorite());
            pdfByName.put(row.getName(), row.getPdfName());
        }
        assertEquals(48, pdfByName.size());
        assertEquals("09-C#.pdf", pdfByName.get("C#"));
        assertEquals("10-.NET.pdf", pdfByName.get(".NET"));
        assertEquals("14-HTML5_Canvas.pdf", pdfByName.get("HTML5 Canvas"));
        assertEquals("47-iOS.pdf", pdfByName.get("iOS"));

        Activity again = AppDriver.launch().get();
        assertTrue(again.isFinishing());
        assertEquals(Home.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals(48, AppDriver.rows().size());
    }
}

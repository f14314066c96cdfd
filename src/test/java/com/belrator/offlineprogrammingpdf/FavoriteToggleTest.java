/*
 * Checks the favorite action in PreviewPdf's toolbar: a tap changes the toast and the icon at
 * once, while the stored favorite column catches up later off the main thread, so each tap polls
 * the database until it holds the expected string. It then checks that a reopened preview and the
 * Favorites list both reflect what was stored, and that a failed write shows the error toast.
 */
package com.belrator.offlineprogrammingpdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.belrator.offlineprogrammingpdf.room.PdfTable;
import com.belrator.offlineprogrammingpdf.ui.Home;
import com.belrator.offlineprogrammingpdf.ui.PreviewPdf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavoriteToggleTest {

    private static MenuItem favoriteItem(PreviewPdf preview) {
        Toolbar toolbar = preview.findViewById(R.id.preview_toolbar);
        return toolbar.getMenu().findItem(R.id.menu_favorite);
    }

    private static int icon(MenuItem item) {
        // Icons are compared by the drawable resource they were created from, not by their pixels.
        return shadowOf(item.getIcon()).getCreatedFromResId();
    }

    private static void tapAndWaitFor(PreviewPdf preview, String toast, int icon, String stored, PdfTable row) {
        MenuItem item = favoriteItem(preview);
        preview.onOptionsItemSelected(item);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(icon, icon(item));
        // The column holds the strings "true" and "false" and is looked up by the row's PDF file
        // name.
        AppDriver.waitFor(() -> stored.equals(AppDriver.database().getPdfDao().getFavoriteByPdfName(row.getPdfName())));
    }

    @Test
    public void tapsAddAndRemoveTheFavoriteAndTheStoredStateShowsOnReopen() throws Exception {
        Home home = AppDriver.launchSeeded();
        PdfTable kotlin = AppDriver.row("Kotlin");
        PreviewPdf preview = PreviewPdfTest.open(kotlin.getId(), kotlin.getName(), kotlin.getPdfName());
        assertEquals(R.drawable.ic_unfavorite, icon(favoriteItem(preview)));

        // Three taps go add, remove, add, so the row ends as a favorite for the checks that
        // follow.
        tapAndWaitFor(preview, "Successfully added to Favorites.", R.drawable.ic_favorite, "true", kotlin);
        tapAndWaitFor(preview, "Successfully removed from Favorites.", R.drawable.ic_unfavorite, "false", kotlin);
        tapAndWaitFor(preview, "Successfully added to Favorites.", R.drawable.ic_favorite, "true", kotlin);

        PreviewPdf reopened = PreviewPdfTest.open(kotlin.getId(), kotlin.getName(), kotlin.getPdfName());
        assertEquals(R.drawable.ic_favorite, icon(favoriteItem(reopened)));

        ListsTest.select(home, R.id.nav_fav);
        RecyclerView favorites = home.findViewById(R.id.pdf_favorite_recycler_view);
        AppDriver.waitFor(() -> favorites.getVisibility() == View.VISIBLE);
        assertEquals(1, favorites.getAdapter().getItemCount());

        // android.R.id.home is the Up item, and choosing it finishes the preview.
        preview.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(preview.isFinishing());
        reopened.onBackPressed();
        assertTrue(reopened.isFinishing());
    }

    @Test
    public void aFailedUpdateShowsTheErrorToast() {
        PreviewPdf preview = PreviewPdfTest.open(1, "Kotlin", "20-Kotlin.pdf");
        // No seeding runs in this test; dropping tbl_pdf makes the write fail, and the error toast
        // only appears once that failure arrives asynchronously, hence the wait.
        AppDriver.database().getOpenHelper().getWritableDatabase().execSQL("DROP TABLE tbl_pdf");
        preview.onOptionsItemSelected(favoriteItem(preview));
        AppDriver.waitFor(() -> "Error occur while adding PDF to Favorites.".equals(ShadowToast.getTextOfLatestToast()));
    }
}

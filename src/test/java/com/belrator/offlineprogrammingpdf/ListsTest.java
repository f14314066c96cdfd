/*
 * Checks Home's two lists against the database: the main list shows every seeded row with a heart
 * only on favorites, the Favorites screen lists only favorites or shows its empty layout when
 * there are none, and a tap on a row starts PreviewPdf with that row's id, name and file name.
 * select is shared with the other tests for choosing drawer items.
 */
package com.belrator.offlineprogrammingpdf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belrator.offlineprogrammingpdf.room.PdfTable;
import com.belrator.offlineprogrammingpdf.ui.Home;
import com.belrator.offlineprogrammingpdf.ui.PreviewPdf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Test
    public void homeListsEveryPdfWithHeartsAndFavoritesOnlyTheFavorite() throws Exception {
        Activity splash = AppDriver.launch().get();
        AppDriver.waitFor(() -> AppDriver.rows().size() == 48);
        // Rows come sorted by name, so index 0 is the first name; it is made a favorite before
        // Home opens, so both lists start with it.
        PdfTable net = AppDriver.rows().get(0);
        net.setFavorite("true");
        AppDriver.database().getPdfDao().update(net);
        Home home = AppDriver.launchAfterSplash(splash);

        RecyclerView list = home.findViewById(R.id.pdf_recycler_view);
        // Waits for the adapter, all 48 items and a bound view holder at position 1, which heart()
        // needs.
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 48
                && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(View.VISIBLE, heart(list, 0).getVisibility());
        assertEquals(View.GONE, heart(list, 1).getVisibility());
        PdfTable algorithms = AppDriver.rows().get(1);
        assertTapOpens(home, list, 1, algorithms);

        select(home, R.id.nav_fav);
        RecyclerView favorites = home.findViewById(R.id.pdf_favorite_recycler_view);
        AppDriver.waitFor(() -> favorites.getVisibility() == View.VISIBLE
                && favorites.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, favorites.getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.no_favorite_layout).getVisibility());
        assertTapOpens(home, favorites, 0, net);
    }

    @Test
    public void favoritesShowsTheEmptyLayoutWithoutFavorites() throws Exception {
        Home home = AppDriver.launchSeeded();
        select(home, R.id.nav_fav);
        RecyclerView favorites = home.findViewById(R.id.pdf_favorite_recycler_view);
        // A fixed second lets the asynchronous favorites query answer before the empty state is
        // checked.
        AppDriver.settle();
        assertEquals(View.GONE, favorites.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_favorite_layout).getVisibility());
    }

    static void select(Home home, int itemId) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        // executePendingTransactions returns false once nothing was left to run, so the loop ends
        // when the fragment swap is done.
        AppDriver.waitFor(() -> !home.getSupportFragmentManager().executePendingTransactions());
    }

    private static View heart(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.fave_image);
    }

    private static void assertTapOpens(Activity activity, RecyclerView list, int position, PdfTable row) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewPdf.class.getName(), intent.getComponent().getClassName());
        // The -1 default makes a missing id extra fail instead of matching.
        assertEquals(row.getId(), intent.getIntExtra("id", -1));
        assertEquals(row.getName(), intent.getStringExtra("name"));
        assertEquals(row.getPdfName(), intent.getStringExtra("pdf_name"));
    }
}

/*
 * Opens PreviewPdf over the stub PDF viewer with native graphics, so drawing yields real pixels.
 * It checks that a seeded asset is fitted to the view's width and visibly drawn, that a missing
 * asset leaves an open but empty viewer, and how the default link handler treats page links, empty
 * links and URI links with and without an activity to open them.
 */
package com.belrator.offlineprogrammingpdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;

import com.belrator.offlineprogrammingpdf.room.PdfTable;
import com.belrator.offlineprogrammingpdf.ui.PreviewPdf;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler;
import com.github.barteksc.pdfviewer.model.LinkTapEvent;
import com.shockwave.pdfium.PdfDocument;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewPdfTest {

    static PreviewPdf open(int id, String name, String pdfName) {
        // open is shared by other tests; the extras id, name and pdf_name are the ones Home's
        // lists send.
        Intent intent = new Intent().putExtra("id", id).putExtra("name", name).putExtra("pdf_name", pdfName);
        return Robolectric.buildActivity(PreviewPdf.class, intent).setup().get();
    }

    @Test
    public void showsTheSeededAssetFittedToTheViewWidth() throws Exception {
        // Only the launcher is started, to seed the rows that supply Java's id and file name.
        AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.rows().size() == 48);
        PdfTable java = AppDriver.row("Java");
        PreviewPdf preview = open(java.getId(), java.getName(), java.getPdfName());
        PDFView pdfView = preview.findViewById(R.id.pdf_view);

        assertEquals(1, pdfView.getPageCount());
        // Width fitting gives the page the view's width, and the height follows the page's 842 to
        // 595 ratio, floored: a 320 wide view would give floor(452.8), which is 452.
        assertEquals(pdfView.getWidth(), pdfView.getPageSize(0).getWidth(), 0.01);
        assertEquals(Math.floor(pdfView.getWidth() * 842 / 595f), pdfView.getPageSize(0).getHeight(), 0);
        Bitmap shown = Bitmap.createBitmap(pdfView.getWidth(), pdfView.getHeight(), Bitmap.Config.ARGB_8888);
        pdfView.draw(new Canvas(shown));
        // Counts pixels in the top quarter whose red channel is below 128; more than 50 such
        // pixels shows that the page's text was drawn.
        int dark = 0;
        for (int x = 0; x < shown.getWidth(); x++) {
            for (int y = 0; y < shown.getHeight() / 4; y++) {
                dark += Color.red(shown.getPixel(x, y)) < 128 ? 1 : 0;
            }
        }
        assertTrue("the title is drawn", dark > 50);
    }

    @Test
    public void aMissingAssetLeavesTheScreenOpenAndEmpty() {
        PreviewPdf preview = open(1, "Gone", "gone.pdf");
        PDFView pdfView = preview.findViewById(R.id.pdf_view);
        assertFalse(preview.isFinishing());
        assertEquals(0, pdfView.getPageCount());
        // With no document the stub never builds its calculator, so the page size is null.
        assertNull(pdfView.getPageSize(0));
    }

    @Test
    public void linksJumpToTheirPageOrOpenTheirUriWhenSomethingResolvesIt() {
        PreviewPdf preview = open(0, "Two pages", "test/two-pages.pdf");
        PDFView pdfView = preview.findViewById(R.id.pdf_view);
        DefaultLinkHandler handler = new DefaultLinkHandler(pdfView);
        RectF bounds = new RectF(0, 0, 10, 10);

        // A link with a page and no URI jumps to that page; one with neither leaves the page where
        // it was.
        handler.handleLinkTap(new LinkTapEvent(new PdfDocument.Link(bounds, 1, null)));
        assertEquals(1, pdfView.getCurrentPage());
        handler.handleLinkTap(new LinkTapEvent(new PdfDocument.Link(bounds, null, null)));
        assertEquals(1, pdfView.getCurrentPage());

        PdfDocument.Link uriLink = new PdfDocument.Link(bounds, null, "https://example.org/book");
        handler.handleLinkTap(new LinkTapEvent(uriLink));
        // Nothing resolves an https VIEW intent yet, so the URI tap starts no activity.
        assertNull(shadowOf(preview).getNextStartedActivity());

        // Registering a browser activity with a VIEW filter for https in the default category lets
        // the same tap start a VIEW intent for the URI, without moving the page.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(preview.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(preview.getPackageManager()).addIntentFilterForActivity(browser, filter);
        handler.handleLinkTap(new LinkTapEvent(uriLink));
        Intent started = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.org/book"), started.getData());
        assertEquals(1, pdfView.getCurrentPage());
    }
}

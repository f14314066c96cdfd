package com.github.barteksc.pdfviewer.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.model.LinkTapEvent;

/**
 * The default link handler for the PDF viewer.
 * It handles both URI links and internal page jumps by default.
 */
public class DefaultLinkHandler implements LinkHandler {

    private static final String TAG = DefaultLinkHandler.class.getSimpleName();
    private PDFView pdfView;

    public DefaultLinkHandler(PDFView pdfView) {
        this.pdfView = pdfView;
    }

    // Jumps to the specified page in the PDF document
    private void jumpToPage(int pageIndex) {
        pdfView.jumpTo(pageIndex);
    }

    // Opens the given URI in an external application
    private void openUri(String uri) {
        Uri parsedUri = Uri.parse(uri);
        Intent intent = new Intent(Intent.ACTION_VIEW, parsedUri);
        Context context = pdfView.getContext();

        // Checking that some activity resolves the intent first keeps startActivity from throwing
        // ActivityNotFoundException. When nothing handles the URI, only a warning is logged.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Log.w(TAG, "No activity found for URI: " + uri);
        }
    }

    @Override
    public void handleLinkTap(LinkTapEvent event) {
        // Get the link information from the tap event
        String uri = event.getLink().getUri();
        // The destination page is a boxed Integer, so null means the link has no page target.
        Integer targetPage = event.getLink().getDestPageIdx();

        // A non-empty URI takes precedence over a page target. A link with neither is ignored.
        if (uri != null && !uri.isEmpty()) {
            // If there's a URI, open it in an external app
            openUri(uri);
        } else if (targetPage != null) {
            // If there's a target page, jump to that page
            jumpToPage(targetPage);
        }
    }
}

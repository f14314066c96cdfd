package com.github.barteksc.pdfviewer.model;

import com.shockwave.pdfium.PdfDocument;

/**
 * Stand-in for the PDF viewer library's link tap event (not served): the link that was tapped.
 */
public class LinkTapEvent {
    private final PdfDocument.Link link;

    public LinkTapEvent(PdfDocument.Link link) {
        this.link = link;
    }

    public PdfDocument.Link getLink() {
        return link;
    }
}

package com.github.barteksc.pdfviewer.link;

import com.github.barteksc.pdfviewer.model.LinkTapEvent;

/**
 * Stand-in for the PDF viewer library's link handler type (not served): told of each tapped link.
 */
public interface LinkHandler {
    void handleLinkTap(LinkTapEvent event);
}

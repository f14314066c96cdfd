package com.github.barteksc.pdfviewer.scroll;

/**
 * Stand-in for the PDF viewer library's scroll handle (not served). PreviewPdf passes none.
 */
public interface ScrollHandle {
}

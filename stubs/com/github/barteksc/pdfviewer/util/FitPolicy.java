package com.github.barteksc.pdfviewer.util;

/**
 * Stand-in for the PDF viewer library's fit policy (not served): which side of the view a page fills.
 */
public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}

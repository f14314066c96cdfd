package com.shockwave.pdfium.util;

/**
 * Stand-in for the PDFium binding's integer size (its native library can't load here).
 */
public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

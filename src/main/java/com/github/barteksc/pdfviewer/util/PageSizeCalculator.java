/*
 * Computes on-screen page sizes for a FitPolicy. The constructor stores two reference page sizes
 * and the view size, and calculateSizes derives optimalPageSize, scaledPageSize and the widthRatio
 * or heightRatio scale factors once. calculatePageSize then scales any other page by those stored
 * ratios alone, so its result depends on the constructor having run calculateSizes. HEIGHT fits to
 * the view height, BOTH fits inside the view box, and any other policy fits to the view width.
 */
package com.github.barteksc.pdfviewer.util;

import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

public class PageSizeCalculator {

    /**
     * Holds the originalMaxWidthPageSize argument.
     */
    private final Size originalSize;
    /**
     * Holds the originalMaxHeightPageSize argument.
     */
    private final Size thumbnailSize;
    private final Size viewSize;

    private SizeF optimalPageSize;
    private SizeF scaledPageSize;

    /**
     * Set only by the default and BOTH branches. HEIGHT leaves it at 0 and never reads it.
     */
    private float widthRatio;
    /**
     * Set only by the HEIGHT and BOTH branches. The default branch leaves it at 0 and never reads
     * it.
     */
    private float heightRatio;

    private FitPolicy fitPolicy;

    public PageSizeCalculator(FitPolicy fitPolicy, Size originalMaxWidthPageSize, Size originalMaxHeightPageSize, Size viewSize) {
        this.fitPolicy = fitPolicy;
        this.originalSize = originalMaxWidthPageSize;
        this.thumbnailSize = originalMaxHeightPageSize;
        this.viewSize = viewSize;
        calculateSizes();
    }

    /**
     * Fit the page to the view width.
     * The result height may be off-screen.
     */
    private SizeF fitToWidth(Size pageSize, float viewWidth) {
        // Example: a 600x800 page fitted to width 300 gives ratio 0.75 and height floor(300 /
        // 0.75) = 400, so the result is 300x400.
        float widthRatio = (float) pageSize.getWidth() / (float) pageSize.getHeight();
        float height = (float) Math.floor(viewWidth / widthRatio);
        return new SizeF(viewWidth, height);
    }

    /**
     * Fit the page within viewWidth x viewHeight box.
     * If the page height is still larger than viewHeight, it will be scaled down to fit viewHeight.
     */
    private SizeF fitWithin(Size pageSize, float viewWidth, float viewHeight) {
        float widthRatio = (float) pageSize.getWidth() / (float) pageSize.getHeight();
        float height = (float) Math.floor(viewWidth / widthRatio);
        float width = viewWidth;
        // Example: a 600x800 page in a 300x300 box first gets 300x400. Because 400 exceeds 300,
        // the width becomes floor(300 * 0.75) = 225, giving 225x300.
        if (height > viewHeight) {
            height = viewHeight;
            width = (float) Math.floor(viewHeight * widthRatio);
        }
        return new SizeF(width, height);
    }

    private SizeF fitToHeight(Size pageSize, float viewHeight) {
        // Example: a 400x800 page fitted to height 600 has ratio 2, so the width is floor(600 / 2)
        // = 300, giving 300x600.
        float pageRatio = (float) pageSize.getHeight() / (float) pageSize.getWidth();
        float width = (float) Math.floor(viewHeight / pageRatio);
        return new SizeF(width, viewHeight);
    }

    private void calculateSizes() {
        switch (fitPolicy) {
            case HEIGHT: {
                // heightRatio is the scale that makes thumbnailSize exactly as tall as the view,
                // and originalSize then gets the same vertical scale.
                scaledPageSize = fitToHeight(thumbnailSize, viewSize.getHeight());
                heightRatio = scaledPageSize.getHeight() / thumbnailSize.getHeight();
                optimalPageSize = fitToHeight(originalSize, originalSize.getHeight() * heightRatio);
                break;
            }
            case BOTH: {
                //  First calculate "best fit" size (fit to width or fit to height)
                SizeF optimalSize = fitWithin(originalSize, viewSize.getWidth(), viewSize.getHeight());

                //  Then calculate optimal thumbnail size with that proportion
                float widthRatio = optimalSize.getWidth() / originalSize.getWidth();
                // The width of thumbnailSize is scaled by the factor from the first fit, then the
                // page is fitted within that width and the view height.
                float width = thumbnailSize.getWidth() * widthRatio;
                scaledPageSize = fitWithin(thumbnailSize, width, viewSize.getHeight());
                heightRatio = scaledPageSize.getHeight() / thumbnailSize.getHeight();

                //  Scale optimal size from thumbnail page size
                float height = originalSize.getHeight() * heightRatio;
                // originalSize is refitted against the view width and the height implied by
                // heightRatio, so it can end up smaller than the first fit.
                optimalPageSize = fitWithin(originalSize, viewSize.getWidth(), height);

                //  Recalculate widthRatio from fit within result
                this.widthRatio = optimalPageSize.getWidth() / originalSize.getWidth();
                break;
            }
            default: {
                // Example: a 500x800 originalSize in a 1000-wide view becomes 1000x1600, so
                // widthRatio is 2 and thumbnailSize is then fitted to twice its own width.
                optimalPageSize = fitToWidth(originalSize, viewSize.getWidth());
                widthRatio = optimalPageSize.getWidth() / originalSize.getWidth();
                scaledPageSize = fitToWidth(thumbnailSize, thumbnailSize.getWidth() * widthRatio);
                break;
            }
        }
    }

    public SizeF getOptimalPageSize() {
        return optimalPageSize;
    }

    public SizeF calculatePageSize(Size pageSize) {
        SizeF newOptimalSize;
        // Zero or negative dimensions return 0x0 before any ratio is taken, which keeps the fits
        // from dividing by zero.
        if (pageSize.getWidth() <= 0 || pageSize.getHeight() <= 0) {
            newOptimalSize = new SizeF(0, 0);
        } else {
            switch (fitPolicy) {
                case HEIGHT: {
                    // Uses only the stored heightRatio. For example, with heightRatio 0.5 a
                    // 400x800 page gets height 400 and width floor(400 / 2) = 200.
                    newOptimalSize = fitToHeight(pageSize, pageSize.getHeight() * heightRatio);
                    break;
                }
                case BOTH: {
                    // Scales both dimensions first, then fitWithin keeps the page's aspect ratio
                    // inside that box.
                    newOptimalSize = fitWithin(pageSize, pageSize.getWidth() * widthRatio, pageSize.getHeight() * heightRatio);
                    break;
                }
                default: {
                    // Example: with widthRatio 2, a 300x600 page becomes 600 wide and floor(600 /
                    // 0.5) = 1200 tall.
                    newOptimalSize = fitToWidth(pageSize, pageSize.getWidth() * widthRatio);
                    break;
                }
            }
        }
        return newOptimalSize;
    }

    public SizeF getScaledPageSize() {
        return scaledPageSize;
    }
}

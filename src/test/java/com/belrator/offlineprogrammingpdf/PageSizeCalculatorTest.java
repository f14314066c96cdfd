/*
 * Pins the library's PageSizeCalculator for each FitPolicy, with a 500x500 widest page, a 250x500
 * tallest page, a 1000x900 view and a page of zero width.
 */
package com.belrator.offlineprogrammingpdf;

import static org.junit.Assert.assertEquals;

import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.github.barteksc.pdfviewer.util.PageSizeCalculator;
import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

import org.junit.Test;

public class PageSizeCalculatorTest {

    private static final Size WIDEST = new Size(500, 500);
    private static final Size TALLEST = new Size(250, 500);
    private static final Size VIEW = new Size(1000, 900);

    private static String sizes(FitPolicy policy) {
        PageSizeCalculator calculator = new PageSizeCalculator(policy, WIDEST, TALLEST, VIEW);
        SizeF wide = calculator.calculatePageSize(WIDEST);
        SizeF tall = calculator.calculatePageSize(TALLEST);
        SizeF empty = calculator.calculatePageSize(new Size(0, 500));
        return wide.getWidth() + "x" + wide.getHeight() + " " + tall.getWidth() + "x" + tall.getHeight()
                + " " + empty.getWidth() + "x" + empty.getHeight();
    }

    @Test
    public void eachPolicyFitsPagesToItsSideAndAZeroSizedPageToNothing() {
        // WIDTH scales the widest page to 1000, a factor of 2 (250x500 becomes 500x1000); HEIGHT
        // scales the tallest to 900, a factor of 1.8; BOTH matches HEIGHT because fitting the
        // width would make pages 1000 tall, over the 900 available.
        assertEquals("1000.0x1000.0 500.0x1000.0 0.0x0.0", sizes(FitPolicy.WIDTH));
        assertEquals("900.0x900.0 450.0x900.0 0.0x0.0", sizes(FitPolicy.HEIGHT));
        assertEquals("900.0x900.0 450.0x900.0 0.0x0.0", sizes(FitPolicy.BOTH));
    }
}

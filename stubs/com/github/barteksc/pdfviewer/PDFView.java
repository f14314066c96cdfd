/*
 * Unlike the library's PDFView, which decodes the document on a background task and renders tiles
 * of every page on a rendering thread, this stub opens the document synchronously in load(), on
 * the calling thread, and draws only the current page as one bitmap at the top left.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.link.DefaultLinkHandler;
import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.model.LinkTapEvent;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.github.barteksc.pdfviewer.source.PathDocumentSource;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.github.barteksc.pdfviewer.util.PageSizeCalculator;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

import java.io.IOException;

/**
 * Stand-in for the PDF viewer library's PDFView (not served): shows one page at a time, sized by
 * PageSizeCalculator and rendered by the PdfiumCore stand-in. A swipe in the swipe direction moves
 * one page; a tap on a link goes to the link handler.
 * Kept but not honoured by this plain viewer: double-tap zoom, annotation rendering, scroll handle,
 * antialiasing, spacing, page snap, page fling and night mode.
 */
public class PDFView extends View {

    private static final String TAG = PDFView.class.getSimpleName();

    private final PdfiumCore core;
    private final GestureDetector gestureDetector;
    private final LinkHandler linkHandler = new DefaultLinkHandler(this);
    private Configurator configurator;
    private PdfDocument document;
    private int pageCount;
    private int currentPage;
    private PageSizeCalculator calculator;
    private Bitmap pageBitmap;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        core = new PdfiumCore(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return tapLink(e.getX(), e.getY());
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || configurator == null || !configurator.enableSwipe) {
                    return false;
                }
                float along = configurator.swipeHorizontal ? e2.getX() - e1.getX() : e2.getY() - e1.getY();
                float across = configurator.swipeHorizontal ? e2.getY() - e1.getY() : e2.getX() - e1.getX();
                if (Math.abs(along) <= Math.abs(across)) {
                    return false;
                }
                jumpTo(currentPage + (along < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(new PathDocumentSource(assetName));
    }

    public void jumpTo(int page) {
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        showPage();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    /**
     * The page's size in the view, or null before the document and the view's size are known.
     */
    public SizeF getPageSize(int pageIndex) {
        // Before a document is loaded, the library returns a zero size here, not null.
        return calculator == null ? null : calculator.calculatePageSize(core.getPageSize(document, pageIndex));
    }

    private void load(Configurator configurator) {
        this.configurator = configurator;
        currentPage = configurator.defaultPage;
        try {
            document = configurator.source.createDocument(getContext(), core, configurator.password);
        } catch (IOException e) {
            // The stub's Configurator has no onError listener, unlike the library's, so a failed
            // open is only logged and pageCount stays at 0.
            Log.e(TAG, "Cannot open the document", e);
            return;
        }
        pageCount = core.getPageCount(document);
        jumpTo(currentPage);
    }

    private void showPage() {
        if (document == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (calculator == null) {
            Size widest = core.getPageSize(document, 0);
            Size tallest = widest;
            for (int i = 1; i < pageCount; i++) {
                Size size = core.getPageSize(document, i);
                widest = size.getWidth() > widest.getWidth() ? size : widest;
                tallest = size.getHeight() > tallest.getHeight() ? size : tallest;
            }
            calculator = new PageSizeCalculator(configurator.pageFitPolicy, widest, tallest, new Size(getWidth(), getHeight()));
        }
        SizeF size = getPageSize(currentPage);
        pageBitmap = Bitmap.createBitmap(Math.max(1, (int) size.getWidth()), Math.max(1, (int) size.getHeight()), Bitmap.Config.ARGB_8888);
        try {
            core.renderPageBitmap(document, pageBitmap, currentPage);
        } catch (IOException e) {
            Log.e(TAG, "Cannot render page " + currentPage, e);
        }
        invalidate();
    }

    private boolean tapLink(float x, float y) {
        if (document == null || calculator == null) {
            return false;
        }
        float scale = getPageSize(currentPage).getWidth() / core.getPageSize(document, currentPage).getWidth();
        try {
            for (PdfDocument.Link link : core.getPageLinks(document, currentPage)) {
                if (link.getBounds().contains(x / scale, y / scale)) {
                    linkHandler.handleLinkTap(new LinkTapEvent(link));
                    return true;
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Cannot read the links of page " + currentPage, e);
        }
        return false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calculator = null;
        showPage();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageBitmap != null) {
            canvas.drawBitmap(pageBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Collects the viewer's options; load() opens the document with them.
     */
    public class Configurator {
        private final DocumentSource source;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal;
        private boolean enableDoubletap;
        private int defaultPage;
        private boolean enableAnnotationRendering;
        private String password;
        private ScrollHandle scrollHandle;
        private boolean enableAntialiasing;
        private int spacing;
        private FitPolicy pageFitPolicy = FitPolicy.WIDTH;
        private boolean pageSnap;
        private boolean pageFling;
        private boolean nightMode;

        private Configurator(DocumentSource source) {
            this.source = source;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enableAnnotationRendering) {
            this.enableAnnotationRendering = enableAnnotationRendering;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator enableAntialiasing(boolean enableAntialiasing) {
            this.enableAntialiasing = enableAntialiasing;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            this.pageFitPolicy = pageFitPolicy;
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            this.pageSnap = pageSnap;
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            this.pageFling = pageFling;
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}

/*
 * Fills and clears the PDF view and toolbar fields of a PreviewPdf. The constructor finds both in
 * the given view and fails if either is missing. unbind sets them back to null.
 */
package com.belrator.offlineprogrammingpdf.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.belrator.offlineprogrammingpdf.R;

public class PreviewPdf_ViewBinding implements Unbinder {
    private PreviewPdf target;

    public PreviewPdf_ViewBinding(PreviewPdf target, View source) {
        this.target = target;

        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
        target.previewToolbar = Utils.findRequiredViewAsType(source, R.id.preview_toolbar, "field 'previewToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        PreviewPdf target = this.target;
        // After one unbind, target is null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pdfView = null;
        target.previewToolbar = null;
    }
}

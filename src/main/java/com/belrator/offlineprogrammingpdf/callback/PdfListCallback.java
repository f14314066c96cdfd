/*
 * Receives the list of PdfTable rows that a query delivers.
 */
package com.belrator.offlineprogrammingpdf.callback;

import com.belrator.offlineprogrammingpdf.room.PdfTable;

import java.util.List;

public interface PdfListCallback {
    public void onPdfsLoaded(List<PdfTable> pdfs);
}

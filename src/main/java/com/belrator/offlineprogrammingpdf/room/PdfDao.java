/*
 * Declares the operations on stored PDF records: two observable lists sorted by name, a favorite
 * lookup by file name, and single-row insert and update.
 */
package com.belrator.offlineprogrammingpdf.room;

import io.reactivex.Flowable;

import java.util.List;

public interface PdfDao {

    Flowable<List<PdfTable>> getAllPdfs();

    String getFavoriteByPdfName(String pdfName);

    void insert(PdfTable pdfTable);

    Flowable<List<PdfTable>> getFavoritePdfs();

    void update(PdfTable pdfTable);

}

package com.belrator.offlineprogrammingpdf.room;

import a.a.f_2;

import java.util.List;

/**
 * Reads return observable lists. Writes and the favorite lookup run on the calling thread.
 */
public interface PdfDao {

    f_2<List<PdfTable>> getAllPdfs();

    String getFavoriteByPdfName(String pdfName);

    void insert(PdfTable pdfTable);

    f_2<List<PdfTable>> getFavoritePdfs();

    void update(PdfTable pdfTable);

}

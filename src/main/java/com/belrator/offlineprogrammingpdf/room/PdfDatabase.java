package com.belrator.offlineprogrammingpdf.room;

import android.arch.b.b.f;

/**
 * Room database holding tbl_pdf; PdfDatabase_Impl supplies the DAO.
 */
public abstract class PdfDatabase extends f {

    public abstract PdfDao getPdfDao();

}

/*
 * Abstract database whose getPdfDao supplies the data access object for PDF records.
 */
package com.belrator.offlineprogrammingpdf.room;

import android.arch.persistence.room.RoomDatabase;

public abstract class PdfDatabase extends RoomDatabase {

    public abstract PdfDao getPdfDao();

}

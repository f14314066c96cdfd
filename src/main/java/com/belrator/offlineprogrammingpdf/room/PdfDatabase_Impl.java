package com.belrator.offlineprogrammingpdf.room;

import android.arch.b.b.h;

import java.util.HashMap;
import java.util.HashSet;

public class PdfDatabase_Impl extends PdfDatabase {

    /**
     * Must stay volatile for the double-checked locking in getPdfDao, or another thread could see
     * a partly built DAO.
     */
    private volatile PdfDao pdfDao;

    // Builds the SQLite open helper for the tbl_pdf schema
    @Override
    protected android.arch.b.a.c b(android.arch.b.b.a_2 configuration) {
        h openHelper = new h(configuration, new h.a_2(1) {
            // Drops all tables
            @Override
            public void a(android.arch.b.a.b database) {
                database.c("DROP TABLE IF EXISTS `tbl_pdf`");
            }

            // Creates all tables
            @Override
            public void b(android.arch.b.a.b database) {
                // These columns must match the expected map in e(). Changing one without the other
                // makes opening throw IllegalStateException.
                database.c("CREATE TABLE IF NOT EXISTS `tbl_pdf` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `col_name` TEXT, `col_pdf_name` TEXT, `col_favorite` TEXT, `col_time_modified` TEXT, `col_date_modified` TEXT)");
                database.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This literal is also the first hash passed to the helper below. Keep the two
                // equal.
                database.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"cc2d40499e3d56bf48cfde4533ca5f59\")");
            }

            // Called when the database is opened
            @Override
            public void c(android.arch.b.a.b database) {
                // The field is assigned before any callbacks run, so they see the open database.
                PdfDatabase_Impl.this.a = database;
                PdfDatabase_Impl.this.a(database);
                // The callback list may be null. When present, callbacks run in list order.
                if (PdfDatabase_Impl.this.c_3 != null) {
                    int size = PdfDatabase_Impl.this.c_3.size();
                    for (int i = 0; i < size; i++) {
                        (PdfDatabase_Impl.this.c_3.get(i)).b(database);
                    }
                }
            }

            // Called when the database is created
            @Override
            protected void d(android.arch.b.a.b database) {
                if (PdfDatabase_Impl.this.c_3 != null) {
                    int size = PdfDatabase_Impl.this.c_3.size();
                    for (int i = 0; i < size; i++) {
                        (PdfDatabase_Impl.this.c_3.get(i)).a(database);
                    }
                }
            }

            // Checks that the existing table matches the expected schema
            @Override
            protected void e(android.arch.b.a.b database) {
                final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsTblPdf = new HashMap<String, android.arch.b.b.b.a_2.a_3>(6);
                // The true and 1 on id mirror NOT NULL and PRIMARY KEY in the CREATE statement.
                // The other columns are nullable, with 0.
                _columnsTblPdf.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
                _columnsTblPdf.put("col_name", new android.arch.b.b.b.a_2.a_3("col_name", "TEXT", false, 0));
                _columnsTblPdf.put("col_pdf_name", new android.arch.b.b.b.a_2.a_3("col_pdf_name", "TEXT", false, 0));
                _columnsTblPdf.put("col_favorite", new android.arch.b.b.b.a_2.a_3("col_favorite", "TEXT", false, 0));
                _columnsTblPdf.put("col_time_modified", new android.arch.b.b.b.a_2.a_3("col_time_modified", "TEXT", false, 0));
                _columnsTblPdf.put("col_date_modified", new android.arch.b.b.b.a_2.a_3("col_date_modified", "TEXT", false, 0));
                // Both sets are empty because the CREATE statement declares no foreign keys or
                // indices. Adding either needs changes in both places.
                final HashSet<android.arch.b.b.b.a_2.b> _foreignKeysTblPdf = new HashSet<android.arch.b.b.b.a_2.b>(0);
                final HashSet<android.arch.b.b.b.a_2.d> _indicesTblPdf = new HashSet<android.arch.b.b.b.a_2.d>(0);
                final android.arch.b.b.b.a_2 _infoTblPdf = new android.arch.b.b.b.a_2("tbl_pdf", _columnsTblPdf, _foreignKeysTblPdf, _indicesTblPdf);
                final android.arch.b.b.b.a_2 _existingTblPdf = android.arch.b.b.b.a_2.a(database, "tbl_pdf");
                // On a mismatch, the message prints both expected and found layouts so the
                // differing column can be spotted.
                if (!_infoTblPdf.equals(_existingTblPdf)) {
                    throw new IllegalStateException("Migration didn't properly handle tbl_pdf(com.belrator.offlineprogrammingpdf.room.PdfTable).\n"
                            + " Expected:\n" + _infoTblPdf + "\n" + " Found:\n" + _existingTblPdf);
                }
            }
        }, "cc2d40499e3d56bf48cfde4533ca5f59","ecc57eea53a54e3e7216af976689a951");
        final android.arch.b.a.c.b _sqliteConfig = android.arch.b.a.c.b.a(configuration.b)
                .a(configuration.c)
                .a(openHelper)
                .a();
        final android.arch.b.a.c _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    // Tracks changes to tbl_pdf
    @Override
    protected android.arch.b.b.d c() {
        return new android.arch.b.b.d(this, "tbl_pdf");
    }

    @Override
    public PdfDao getPdfDao() {
        // Double-checked locking creates at most one DAO per database instance.
        if (pdfDao != null) {
            return pdfDao;
        } else {
            synchronized (this) {
                if(pdfDao == null) {
                    pdfDao = new PdfDao_Impl(this);
                }
                return pdfDao;
            }
        }
    }

}

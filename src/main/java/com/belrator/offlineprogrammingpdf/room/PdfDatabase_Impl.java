/*
 * Concrete database for the PDF records. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, validates and opens the tbl_pdf schema at version 1, and
 * createInvalidationTracker registers tbl_pdf for change tracking. getPdfDao lazily builds one
 * PdfDao_Impl bound to this instance. The CREATE TABLE text, the expected columns in
 * validateMigration and the identity hash written to room_master_table describe the same schema
 * and must change together.
 */
package com.belrator.offlineprogrammingpdf.room;

import android.arch.persistence.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public class PdfDatabase_Impl extends PdfDatabase {

    /**
     * volatile so that the double-checked locking in getPdfDao gives other threads a fully built
     * DAO.
     */
    private volatile PdfDao pdfDao;

    // Builds the SQLite open helper for the tbl_pdf schema
    @Override
    protected android.arch.persistence.db.SupportSQLiteOpenHelper createOpenHelper(android.arch.persistence.room.DatabaseConfiguration configuration) {
        // Delegate(1) sets schema version 1. The first string after the delegate is the identity
        // hash that createAllTables also inserts into room_master_table; the two literals must
        // stay identical, or opening an existing database fails the identity check.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Drops all tables
            @Override
            public void dropAllTables(android.arch.persistence.db.SupportSQLiteDatabase database) {
                // Drops only tbl_pdf; room_master_table is left in place.
                database.execSQL("DROP TABLE IF EXISTS `tbl_pdf`");
            }

            // Creates all tables
            @Override
            public void createAllTables(android.arch.persistence.db.SupportSQLiteDatabase database) {
                // These columns must match the expected map in validateMigration(). Changing one without the other
                // makes opening throw IllegalStateException.
                database.execSQL("CREATE TABLE IF NOT EXISTS `tbl_pdf` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `col_name` TEXT, `col_pdf_name` TEXT, `col_favorite` TEXT, `col_time_modified` TEXT, `col_date_modified` TEXT)");
                // room_master_table holds one keyed row carrying the identity hash, and INSERT OR
                // REPLACE keeps it to that one row if creation runs again.
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"cc2d40499e3d56bf48cfde4533ca5f59\")");
            }

            // Called when the database is opened
            @Override
            public void onOpen(android.arch.persistence.db.SupportSQLiteDatabase database) {
                // mDatabase is set first, so the invalidation tracker and the callbacks below see
                // the opened database.
                PdfDatabase_Impl.this.mDatabase = database;
                PdfDatabase_Impl.this.internalInitInvalidationTracker(database);
                // mCallbacks is null when no callbacks were added, hence the check; each callback
                // gets onOpen in list order.
                if (PdfDatabase_Impl.this.mCallbacks != null) {
                    int size = PdfDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        (PdfDatabase_Impl.this.mCallbacks.get(i)).onOpen(database);
                    }
                }
            }

            // Called when the database is created
            @Override
            protected void onCreate(android.arch.persistence.db.SupportSQLiteDatabase database) {
                // Same null check; each registered callback gets onCreate in list order.
                if (PdfDatabase_Impl.this.mCallbacks != null) {
                    int size = PdfDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        (PdfDatabase_Impl.this.mCallbacks.get(i)).onCreate(database);
                    }
                }
            }

            // Checks that the existing table matches the expected schema
            @Override
            protected void validateMigration(android.arch.persistence.db.SupportSQLiteDatabase database) {
                final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsTblPdf = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(6);
                // Column arguments are name, declared type, not-null flag and primary-key
                // position. id is NOT NULL and key column 1, while the five text columns are
                // nullable and outside the key.
                _columnsTblPdf.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
                _columnsTblPdf.put("col_name", new android.arch.persistence.room.util.TableInfo.Column("col_name", "TEXT", false, 0));
                _columnsTblPdf.put("col_pdf_name", new android.arch.persistence.room.util.TableInfo.Column("col_pdf_name", "TEXT", false, 0));
                _columnsTblPdf.put("col_favorite", new android.arch.persistence.room.util.TableInfo.Column("col_favorite", "TEXT", false, 0));
                _columnsTblPdf.put("col_time_modified", new android.arch.persistence.room.util.TableInfo.Column("col_time_modified", "TEXT", false, 0));
                _columnsTblPdf.put("col_date_modified", new android.arch.persistence.room.util.TableInfo.Column("col_date_modified", "TEXT", false, 0));
                // Empty sets because the schema declares no foreign keys or indices; an index
                // present in the database would make the comparison below fail.
                final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysTblPdf = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
                final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesTblPdf = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
                final android.arch.persistence.room.util.TableInfo _infoTblPdf = new android.arch.persistence.room.util.TableInfo("tbl_pdf", _columnsTblPdf, _foreignKeysTblPdf, _indicesTblPdf);
                // Reads the live schema of tbl_pdf for comparison with the expected TableInfo
                // built above.
                final android.arch.persistence.room.util.TableInfo _existingTblPdf = android.arch.persistence.room.util.TableInfo.read(database, "tbl_pdf");
                if (!_infoTblPdf.equals(_existingTblPdf)) {
                    throw new IllegalStateException("Migration didn't properly handle tbl_pdf(com.belrator.offlineprogrammingpdf.room.PdfTable).\n"
                            + " Expected:\n" + _infoTblPdf + "\n" + " Found:\n" + _existingTblPdf);
                }
            }
        }, "cc2d40499e3d56bf48cfde4533ca5f59","ecc57eea53a54e3e7216af976689a951");
        // The database file name comes from configuration.name, and the open helper above is
        // installed as the SQLite callback, so creation, version checks and opening all pass
        // through the delegate.
        final android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        final android.arch.persistence.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Tracks changes to tbl_pdf
    @Override
    protected android.arch.persistence.room.InvalidationTracker createInvalidationTracker() {
        // tbl_pdf is the only tracked table; the Flowables in PdfDao_Impl name this same table to
        // receive its change notifications.
        return new android.arch.persistence.room.InvalidationTracker(this, "tbl_pdf");
    }

    @Override
    public void clearAllTables() {
        // Removes every row but keeps the table and its schema, inside a transaction so the delete
        // commits as one step.
        beginTransaction();
        try {
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `tbl_pdf`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public PdfDao getPdfDao() {
        // Returns without locking once the DAO exists. The synchronized block checks again, so
        // concurrent first calls build only one PdfDao_Impl.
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

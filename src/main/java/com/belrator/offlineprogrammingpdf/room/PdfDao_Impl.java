/*
 * Implements the PDF record DAO on a RoomDatabase. The constructor prepares the insert and update
 * statement adapters, the write methods run them inside a transaction, and the read methods run a
 * SELECT and map each cursor row into a PdfTable. The two list queries return Flowables built with
 * RxRoom over tbl_pdf, so they run their query again and emit a new list after each change to that
 * table. getFavoriteByPdfName runs once, synchronously, on the caller's thread. Every method uses
 * the database passed to the constructor, and each query statement is taken from RoomSQLiteQuery's
 * pool and released when it is no longer needed.
 */
package com.belrator.offlineprogrammingpdf.room;

import io.reactivex.Flowable;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class PdfDao_Impl implements PdfDao {

    /**
     * Shared by every query and transaction in this DAO; the DAO keeps no other state.
     */
    private final RoomDatabase database;
    /**
     * Holds the INSERT text and the binding of a PdfTable's six fields; insert() runs it inside a
     * transaction.
     */
    private final EntityInsertionAdapter insertionAdapter;
    /**
     * Holds the UPDATE text and its binding, with seven parameters; update() runs it inside a
     * transaction.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    public PdfDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PdfTable>(database) {
            @Override
            public String createQuery() {
                // Columns and placeholders line up one to one with bind() indices 1 to 6.
                // nullif(?, 0) turns an id of 0 into NULL, so a PdfTable whose id was never set
                // (int default 0) gets a fresh AUTOINCREMENT id. Any other id is inserted as
                // given, and OR ABORT makes a clash with an existing id fail the statement.
                return "INSERT OR ABORT INTO `tbl_pdf`(`id`,`col_name`,`col_pdf_name`,`col_favorite`,`col_time_modified`,`col_date_modified`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PdfTable value) {
                // The int id is bound as a long; a value of 0 here is the case nullif maps to
                // NULL.
                statement.bindLong(1, value.getId());
                // Each text field binds SQL NULL when it is null, matching the nullable TEXT
                // columns in the schema.
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getPdfName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPdfName());
                }
                if (value.getFavorite() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getFavorite());
                }
                if (value.getTimeModified() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getTimeModified());
                }
                if (value.getDateModified() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDateModified());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<PdfTable>(database) {
            @Override
            public String createQuery() {
                // SET id and WHERE id are both bound from getId(), so the row is found by its id
                // and keeps it. An object whose id matches no row updates nothing and raises no
                // error.
                return "UPDATE OR ABORT `tbl_pdf` SET `id` = ?,`col_name` = ?,`col_pdf_name` = ?,`col_favorite` = ?,`col_time_modified` = ?,`col_date_modified` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PdfTable value) {
                statement.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getPdfName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPdfName());
                }
                if (value.getFavorite() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getFavorite());
                }
                if (value.getTimeModified() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getTimeModified());
                }
                if (value.getDateModified() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDateModified());
                }
                // Parameter 7 feeds the WHERE clause. Because it repeats getId(), the SET of id at
                // parameter 1 leaves the key unchanged.
                statement.bindLong(7, value.getId());
            }
        };
    }

    @Override
    public Flowable<List<PdfTable>> getAllPdfs() {
        // Sorted ascending by col_name; SQLite places rows with a NULL name before any text.
        final String _sql = "SELECT * FROM tbl_pdf ORDER BY col_name ASC";
        // The query has no placeholders, hence zero arguments. The statement lives as long as the
        // Flowable and is released in finalize().
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom runs call() once on subscription and again whenever the invalidation tracker
        // reports a change to tbl_pdf, the table named in the array. Subscribers therefore get a
        // fresh full list after each insert or update.
        return RxRoom.createFlowable(database,
                new String[]{"tbl_pdf"}, new Callable() {
                    @Override
                    public List<PdfTable> call() {
                        final Cursor _cursor = database.query(statement);
                        try {
                            // Column positions are looked up by name once per run rather than per
                            // row. getColumnIndexOrThrow throws if the result lacks one of these
                            // columns.
                            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("col_name");
                            final int _cursorIndexOfPdfName = _cursor.getColumnIndexOrThrow("col_pdf_name");
                            final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("col_favorite");
                            final int _cursorIndexOfTimeModified = _cursor.getColumnIndexOrThrow("col_time_modified");
                            final int _cursorIndexOfDateModified = _cursor.getColumnIndexOrThrow("col_date_modified");
                            // Presized to the row count; an empty table yields an empty list,
                            // never null.
                            final List<PdfTable> _result = new ArrayList<PdfTable>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final PdfTable _item;
                                final String _tmpName;
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                                final String _tmpPdfName;
                                _tmpPdfName = _cursor.getString(_cursorIndexOfPdfName);
                                final String _tmpFavorite;
                                _tmpFavorite = _cursor.getString(_cursorIndexOfFavorite);
                                final String _tmpTimeModified;
                                _tmpTimeModified = _cursor.getString(_cursorIndexOfTimeModified);
                                final String _tmpDateModified;
                                _tmpDateModified = _cursor.getString(_cursorIndexOfDateModified);
                                // The constructor takes only the five text columns, so the id is
                                // set afterwards. It is read with getInt to match PdfTable's int
                                // field.
                                _item = new PdfTable(_tmpName,_tmpPdfName,_tmpFavorite,_tmpTimeModified,_tmpDateModified);
                                _item.setId(_cursor.getInt(_cursorIndexOfId));
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // Closing in finally frees the cursor even when a column lookup or
                            // read throws.
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        statement.release();
                    }
                });
    }

    /**
     * Runs immediately on the calling thread and returns col_favorite from the first row whose
     * col_pdf_name equals pdfName. It returns null when no row matches or the stored value is
     * NULL. If several rows share the name, the query has no ORDER BY, so this code does not fix
     * which row comes first.
     */
    @Override
    public String getFavoriteByPdfName(String pdfName) {
        final String _sql = "SELECT col_favorite FROM tbl_pdf WHERE col_pdf_name = ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null argument binds SQL NULL, and col_pdf_name = NULL is never true, so a null pdfName
        // always yields null.
        if (pdfName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, pdfName);
        }
        final Cursor _cursor = database.query(statement);
        try {
            final String _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // This statement is used once, so it is released here, after the cursor is closed.
            statement.release();
        }
    }

    /**
     * Writes one row. After commit, the change to tbl_pdf reaches the invalidation tracker, and
     * both Flowable queries emit again.
     */
    @Override
    public void insert(PdfTable pdfTable) {
        // Begin, mark successful and end the transaction
        database.beginTransaction();
        try {
            // If the adapter throws, for example on a duplicate id, setTransactionSuccessful() is
            // skipped but endTransaction() still runs.
            insertionAdapter.insert(pdfTable);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Uses the same row mapping as getAllPdfs but keeps only rows whose col_favorite is exactly
     * the text 'true'. With the default case-sensitive collation, values such as 'TRUE', '1' or
     * NULL are left out.
     */
    @Override
    public Flowable<List<PdfTable>> getFavoritePdfs() {
        final String _sql = "SELECT * FROM tbl_pdf WHERE col_favorite = 'true' ORDER BY col_name ASC";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observes tbl_pdf, so changing a favorite through update() makes this emit a list with
        // that row added or removed.
        return RxRoom.createFlowable(database,
                new String[]{"tbl_pdf"}, new Callable() {
                    @Override
                    public List<PdfTable> call() {
                        final Cursor _cursor = database.query(statement);
                        try {
                            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("col_name");
                            final int _cursorIndexOfPdfName = _cursor.getColumnIndexOrThrow("col_pdf_name");
                            final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("col_favorite");
                            final int _cursorIndexOfTimeModified = _cursor.getColumnIndexOrThrow("col_time_modified");
                            final int _cursorIndexOfDateModified = _cursor.getColumnIndexOrThrow("col_date_modified");
                            final List<PdfTable> _result = new ArrayList<PdfTable>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final PdfTable _item;
                                final String _tmpName;
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                                final String _tmpPdfName;
                                _tmpPdfName = _cursor.getString(_cursorIndexOfPdfName);
                                final String _tmpFavorite;
                                _tmpFavorite = _cursor.getString(_cursorIndexOfFavorite);
                                final String _tmpTimeModified;
                                _tmpTimeModified = _cursor.getString(_cursorIndexOfTimeModified);
                                final String _tmpDateModified;
                                _tmpDateModified = _cursor.getString(_cursorIndexOfDateModified);
                                // As in getAllPdfs, the id is set after the five-argument
                                // constructor.
                                _item = new PdfTable(_tmpName,_tmpPdfName,_tmpFavorite,_tmpTimeModified,_tmpDateModified);
                                _item.setId(_cursor.getInt(_cursorIndexOfId));
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        // Released only when the Callable is collected, because every re-query
                        // reuses the statement.
                        statement.release();
                    }
                });
    }

    /**
     * Finds the row by id, so a PdfTable obtained from one of the list queries, which carries its
     * stored id, can be changed and passed back here. An id of 0 can never be stored, because
     * insert maps 0 to NULL; an update with id 0 therefore changes nothing.
     */
    @Override
    public void update(PdfTable pdfTable) {
        // Same pattern as insert: setTransactionSuccessful() runs only if the update succeeds, and
        // endTransaction() always runs.
        database.beginTransaction();
        try {
            updateAdapter.handle(pdfTable);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

}

package com.belrator.offlineprogrammingpdf.room;

import a.a.f_2;

import android.arch.b.b.b_2;
import android.arch.b.b.f;
import android.arch.b.b.i;
import android.arch.b.b.j;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class PdfDao_Impl implements PdfDao {

    private final f database;
    /**
     * The insert and update adapters are built once and reused for every call.
     */
    private final android.arch.b.b.c insertionAdapter;
    private final b_2 updateAdapter;

    public PdfDao_Impl(f database) {
        this.database = database;
        this.insertionAdapter = new android.arch.b.b.c<PdfTable>(database) {
            @Override
            public String a() {
                // nullif turns an id of 0 into NULL, so AUTOINCREMENT assigns a fresh id. A
                // PdfTable built with the five-argument constructor keeps id 0 and gets a new row.
                // An id of 5 is inserted as 5, and OR ABORT fails if 5 already exists.
                return "INSERT OR ABORT INTO `tbl_pdf`(`id`,`col_name`,`col_pdf_name`,`col_favorite`,`col_time_modified`,`col_date_modified`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void a(android.arch.b.a.f statement, PdfTable value) {
                // Indices 1 to 6 follow the column order in the SQL above. A null field takes the
                // one-argument form rather than passing null as a value.
                statement.a(1, value.getId());
                if (value.getName() == null) {
                    statement.a(2);
                } else {
                    statement.a(2, value.getName());
                }
                if (value.getPdfName() == null) {
                    statement.a(3);
                } else {
                    statement.a(3, value.getPdfName());
                }
                if (value.getFavorite() == null) {
                    statement.a(4);
                } else {
                    statement.a(4, value.getFavorite());
                }
                if (value.getTimeModified() == null) {
                    statement.a(5);
                } else {
                    statement.a(5, value.getTimeModified());
                }
                if (value.getDateModified() == null) {
                    statement.a(6);
                } else {
                    statement.a(6, value.getDateModified());
                }
            }
        };
        this.updateAdapter = new b_2<PdfTable>(database) {
            @Override
            public String a() {
                // id is written back with its own value and also matched in WHERE, so an update
                // never changes a row's id. An id with no matching row changes nothing.
                return "UPDATE OR ABORT `tbl_pdf` SET `id` = ?,`col_name` = ?,`col_pdf_name` = ?,`col_favorite` = ?,`col_time_modified` = ?,`col_date_modified` = ? WHERE `id` = ?";
            }

            @Override
            public void a(android.arch.b.a.f statement, PdfTable value) {
                statement.a(1, value.getId());
                if (value.getName() == null) {
                    statement.a(2);
                } else {
                    statement.a(2, value.getName());
                }
                if (value.getPdfName() == null) {
                    statement.a(3);
                } else {
                    statement.a(3, value.getPdfName());
                }
                if (value.getFavorite() == null) {
                    statement.a(4);
                } else {
                    statement.a(4, value.getFavorite());
                }
                if (value.getTimeModified() == null) {
                    statement.a(5);
                } else {
                    statement.a(5, value.getTimeModified());
                }
                if (value.getDateModified() == null) {
                    statement.a(6);
                } else {
                    statement.a(6, value.getDateModified());
                }
                // Parameter 7 is the WHERE id, bound to the same value as parameter 1.
                statement.a(7, value.getId());
            }
        };
    }

    @Override
    public f_2<List<PdfTable>> getAllPdfs() {
        // In SQLite, rows with a NULL col_name sort first in ascending order.
        final String _sql = "SELECT * FROM tbl_pdf ORDER BY col_name ASC";
        final i statement = i.a(_sql, 0);
        // The table array names the same table as the FROM clause. Keep them in step if the query
        // changes.
        return j.a(database,
                new String[]{"tbl_pdf"}, new Callable() {
                    @Override
                    public List<PdfTable> call() {
                        final Cursor _cursor = database.a(statement);
                        try {
                            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("col_name");
                            final int _cursorIndexOfPdfName = _cursor.getColumnIndexOrThrow("col_pdf_name");
                            final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("col_favorite");
                            final int _cursorIndexOfTimeModified = _cursor.getColumnIndexOrThrow("col_time_modified");
                            final int _cursorIndexOfDateModified = _cursor.getColumnIndexOrThrow("col_date_modified");
                            // The row count is used only as the initial list capacity.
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
                                _item = new PdfTable(_tmpName,_tmpPdfName,_tmpFavorite,_tmpTimeModified,_tmpDateModified);
                                // The constructor takes no id, so it is set afterwards from the
                                // cursor.
                                _item.setId(_cursor.getInt(_cursorIndexOfId));
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // The cursor is closed even if a column lookup throws.
                            _cursor.close();
                        }
                    }

                    // call() reuses the same statement on every run, so it is not touched in the
                    // finally block. Its cleanup is left to finalize.
                    @Override
                    protected void finalize() {
                        statement.b();
                    }
                });
    }

    @Override
    public String getFavoriteByPdfName(String pdfName) {
        // A null pdfName never matches, because = NULL is never true in SQL. If no row matches,
        // the result is null. If several rows share a name, the first one returned wins, and the
        // order is unspecified.
        final String _sql = "SELECT col_favorite FROM tbl_pdf WHERE col_pdf_name = ?";
        final i statement = i.a(_sql, 1);
        if (pdfName == null) {
            statement.a(1);
        } else {
            statement.a(1, pdfName);
        }
        final Cursor _cursor = database.a(statement);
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
            // Unlike the observable queries, this statement is used once, so it is cleaned up
            // right after the cursor.
            statement.b();
        }
    }

    @Override
    public void insert(PdfTable pdfTable) {
        // Begin, mark successful and end the transaction
        database.f();
        try {
            // If the adapter throws, for example on a duplicate id, h() is skipped but g() still
            // runs.
            insertionAdapter.a(pdfTable);
            database.h();
        } finally {
            database.g();
        }
    }

    @Override
    public f_2<List<PdfTable>> getFavoritePdfs() {
        // Favorites must be stored as the exact text true. SQLite compares text case-sensitively
        // by default, so TRUE, false or NULL are excluded.
        final String _sql = "SELECT * FROM tbl_pdf WHERE col_favorite = 'true' ORDER BY col_name ASC";
        final i statement = i.a(_sql, 0);
        return j.a(database,
                new String[]{"tbl_pdf"}, new Callable() {
                    @Override
                    public List<PdfTable> call() {
                        final Cursor _cursor = database.a(statement);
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
                        statement.b();
                    }
                });
    }

    @Override
    public void update(PdfTable pdfTable) {
        // Same pattern as insert: h() runs only if the update succeeds, and g() always runs.
        database.f();
        try {
            updateAdapter.a(pdfTable);
            database.h();
        } finally {
            database.g();
        }
    }

}

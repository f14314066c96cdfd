/*
 * Wraps the Room PdfDatabase stored as "offline_pdf.db" behind callbacks. The two load methods run
 * a DAO query on the io scheduler and hand each list to a PdfListCallback on the Android main
 * thread. addPdf and updatePdf run one write on the io scheduler and report completion or failure
 * on the main thread. getFavorite queries synchronously on the caller's thread. Each instance
 * builds its own database object, and both list fragments create one in onCreateView.
 */
package com.belrator.offlineprogrammingpdf.repository;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.belrator.offlineprogrammingpdf.callback.InsertCallback;
import com.belrator.offlineprogrammingpdf.callback.PdfListCallback;
import com.belrator.offlineprogrammingpdf.callback.UpdateCallback;
import com.belrator.offlineprogrammingpdf.room.PdfDatabase;
import com.belrator.offlineprogrammingpdf.room.PdfTable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PdfRepository {
    private Context context;
    private PdfDatabase database;

    public PdfRepository(Context context){
        this.context = context;

        // allowMainThreadQueries lets getFavorite run on the main thread without Room throwing,
        // while the other methods move their own work to Schedulers.io.
        database = Room.databaseBuilder(context, PdfDatabase.class, "offline_pdf.db")
                .allowMainThreadQueries().build();
    }

    public String getFavorite(String pdfName){
        // Runs immediately on the calling thread and returns the DAO's stored favorite string for
        // that pdfName.
        return database.getPdfDao().getFavoriteByPdfName(pdfName);
    }

    /**
     * The callback gets each list the getFavoritePdfs query delivers. This method does not keep the
     * subscription.
     */
    public void loadFavorites(final PdfListCallback callback){
        // No error consumer is passed, so a failing query goes to RxJava's global RxJavaPlugins
        // error handler rather than to the callback.
        database.getPdfDao().getFavoritePdfs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PdfTable>>() {
                    @Override
                    public void accept(final List<PdfTable> pdfTables) {
                        // Runs on the main thread because of observeOn, so the callback may touch
                        // views.
                        callback.onPdfsLoaded(pdfTables);
                    }
                });
    }

    public void addPdf(final InsertCallback callback, final String name, final String pdfName, final String favorite, final String timeModified, final String dateModified){

        // fromAction defers the insert until subscribe. subscribeOn applies to the whole chain
        // wherever it appears, so the row is built and inserted on an io thread, while observeOn
        // moves onComplete and onError to the main thread.
        Completable.fromAction(new Action() {
            @Override
            public void run() {
                PdfTable pdfTable = new PdfTable(name, pdfName, favorite, timeModified, dateModified);
                database.getPdfDao().insert(pdfTable);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    // The Disposable is not kept, so a started write cannot be cancelled from
                    // here.
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any Throwable from the insert becomes a bare onError call, and the cause
                        // is dropped.
                        callback.onError();
                    }
                });

    }

    /**
     * Uses the same threading and callback pattern as addPdf, but writes through the DAO's update
     * with a PdfTable carrying the given id.
     */
    public void updatePdf(final UpdateCallback callback, final int id, final String name, final String pdfName, final String favorite, final String timeModified, final String dateModified){

        Completable.fromAction(new Action() {
            @Override
            public void run() {
                // Every field set here comes from the arguments, and none is read from the stored
                // row first.
                PdfTable pdfTable = new PdfTable();
                pdfTable.setId(id);
                pdfTable.setName(name);
                pdfTable.setPdfName(pdfName);
                pdfTable.setFavorite(favorite);
                pdfTable.setTimeModified(timeModified);
                pdfTable.setDateModified(dateModified);

                database.getPdfDao().update(pdfTable);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // As in addPdf, the Throwable is dropped and only onError is called.
                        callback.onError();
                    }
                });

    }

    /**
     * Same as loadFavorites, but with the DAO's getAllPdfs query.
     */
    public void loadAllPdfs(final PdfListCallback callback){
        database.getPdfDao().getAllPdfs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PdfTable>>() {
                    @Override
                    public void accept(final List<PdfTable> pdfTables) {
                        callback.onPdfsLoaded(pdfTables);
                    }
                });
    }

}

/*
 * Reports whether an insert finished or failed, without the error's details.
 */
package com.belrator.offlineprogrammingpdf.callback;

public interface InsertCallback {
    public void onComplete();
    public void onError();
}

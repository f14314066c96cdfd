/*
 * Reports whether an update finished or failed, without the error's details.
 */
package com.belrator.offlineprogrammingpdf.callback;

public interface UpdateCallback {
    public void onComplete();
    public void onError();
}

/*
 * Callback for passing a single int from the code that produces it to a listener.
 */
package com.belrator.offlineprogrammingpdf.util;

public interface IntValueListener {
    void onValueChanged(int value);
}

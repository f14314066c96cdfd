/*
 * Stores and reads a single "splashed" flag in the private "App" shared preferences file, so it
 * survives app restarts; each instance opens the preferences in its constructor and reads or
 * writes through them.
 */
package com.belrator.offlineprogrammingpdf.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    SharedPreferences prefs;

    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences("App", Context.MODE_PRIVATE);
    }

    public void setSplashed(boolean splashed) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("splashed", splashed);
        // commit() writes to storage before returning, so a later isSplashed() call sees the new
        // value right away.
        editor.commit();
    }

    public boolean isSplashed() {
        // Returns false until setSplashed has been called at least once.
        return prefs.getBoolean("splashed", false);
    }
}

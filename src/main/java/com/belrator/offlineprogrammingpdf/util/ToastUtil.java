package com.belrator.offlineprogrammingpdf.util;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Shows a short toast from a view's context or from a context.
 */
public class ToastUtil {

    public static void show(View view, String message) {
        show(view.getContext(), message);
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Runs under the test runner with native graphics so the screenshots hold real pixels. It captures
 * the splash once seeding has filled the table, then advances to Home and captures it once its
 * text includes ".NET", a seeded name, which shows that the list is bound.
 */
package com.belrator.offlineprogrammingpdf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric from its launcher entry, as README says: prints the texts of each
 * screen and saves a screenshot of it to target/screens/. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity splash = AppDriver.launch().get();
        AppDriver.waitFor(() -> AppDriver.rows().size() == 48);
        show(splash);
        Activity home = AppDriver.launchAfterSplash(splash);
        AppDriver.waitFor(() -> texts(home.getWindow().getDecorView(), new StringBuilder()).indexOf(".NET") >= 0);
        show(home);
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name + ":" + texts(root, new StringBuilder()));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the file is named after the activity,
        // so each run overwrites the previous shot.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        // isShown leaves out text inside hidden ancestors; children are walked depth first, so
        // texts print in view-tree order.
        if (view instanceof TextView && view.isShown()) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}

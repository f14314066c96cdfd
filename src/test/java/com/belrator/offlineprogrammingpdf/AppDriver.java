package com.belrator.offlineprogrammingpdf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.persistence.room.Room;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.belrator.offlineprogrammingpdf.room.PdfDatabase;
import com.belrator.offlineprogrammingpdf.room.PdfTable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as it runs: launches it from the manifest's launcher entry, follows the
 * activities it starts and waits on the paused main looper while Room and Rx work on their threads.
 */
public final class AppDriver {

    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets a second of work on other threads reach the main thread. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return (ActivityController<Activity>) Robolectric.buildActivity(launcher, intent).setup();
    }

    /** The activity that the given one started last, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Lets the splash's 5 s pass and opens what it starts. */
    public static <T extends Activity> T launchAfterSplash(Activity splash) throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        return follow(splash);
    }

    /** First launch: waits for the seeding, then opens Home as the splash does. */
    public static <T extends Activity> T launchSeeded() throws ClassNotFoundException {
        Activity splash = launch().get();
        waitFor(() -> rows().size() == 48);
        return launchAfterSplash(splash);
    }

    public static PdfDatabase database() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), PdfDatabase.class, "offline_pdf.db")
                .allowMainThreadQueries().build();
    }

    public static List<PdfTable> rows() {
        return database().getPdfDao().getAllPdfs().blockingFirst();
    }

    public static PdfTable row(String name) {
        for (PdfTable row : rows()) {
            if (row.getName().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }
}

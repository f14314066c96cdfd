package com.belrator.offlineprogrammingpdf.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrator.offlineprogrammingpdf.R;
import com.belrator.offlineprogrammingpdf.callback.InsertCallback;
import com.belrator.offlineprogrammingpdf.repository.PdfRepository;
import com.belrator.offlineprogrammingpdf.util.AppPreferences;
import com.belrator.offlineprogrammingpdf.util.DateTimeUtils;
import com.belrator.offlineprogrammingpdf.util.ProgrammingLanguages;
import com.skyfishjy.library.RippleBackground;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The first launch seeds one database row per language and then opens Home after a delay. Later
 * launches open Home at once.
 */
public class SplashScreen extends AppCompatActivity implements InsertCallback {
    @BindView(R.id.splash_icon)
    RippleBackground splashIcon;

    private Context context;
    private Handler handler;
    private List<String> pdfNames = new ArrayList<>();
    private List<String> languageNames = new ArrayList<>();
    private PdfRepository repository;
    private AppPreferences firstRunPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        ButterKnife.bind(this);
        context = this;
        repository = new PdfRepository(context);
        firstRunPrefs = new AppPreferences(context);
        handler = new Handler();
        // The splashed flag is set after the 5000 ms (5 s) wait, or when the splash is closed
        // before it. If the process dies before then, the next launch seeds the rows again.
        if (!firstRunPrefs.isSplashed()) {
            splashIcon.startRippleAnimation();
            languageNames = ProgrammingLanguages.getLanguages();
            fetchLocalPdfs();
            // Must run after fetchLocalPdfs: rows pair languageNames and pdfNames by index.
            // A splash recreated with saved state (after a rotation) has seeded already.
            if (savedInstanceState == null) {
                insertPdfNames();
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    firstRunPrefs.setSplashed(true);
                    startActivity(new Intent(SplashScreen.this, Home.class));
                    // onBackPressed here only calls finish, so the splash screen is not left
                    // behind Home.
                    onBackPressed();
                }
            }, 5000);
        } else {
            splashIcon.stopRippleAnimation();
            startActivity(new Intent(this, Home.class));
            onBackPressed();
        }
    }

    private void insertPdfNames() {
        if (languageNames != null && languageNames.size() > 0) {
            // The loop runs over languageNames. pdfNames needs at least as many entries, or get(i)
            // throws IndexOutOfBoundsException. Each name pairs with the file at the same
            // position.
            for (int i = 0; i < languageNames.size(); i++) {
                repository.addPdf(this, languageNames.get(i), pdfNames.get(i), "false", DateTimeUtils.getCurrentTime(),
                        DateTimeUtils.getCurrentDate());
            }
        }
    }

    private void fetchLocalPdfs() {
        AssetManager manager = getApplicationContext().getAssets();
        String path = "";
        try {
            // The empty path lists the asset root. Only names ending in ".pdf" are kept, in list
            // order. On IOException pdfNames stays empty.
            String[] pdfs = manager.list(path);
            for (String filename : pdfs) {
                Log.e("pdf_names", "fetchLocalPdf: " + filename);
                if (filename.endsWith(".pdf")) {
                    pdfNames.add(filename);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        splashIcon.startRippleAnimation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        splashIcon.stopRippleAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        splashIcon.stopRippleAnimation();
        // The wait ends with this splash: a recreated one waits anew, a closed one opens nothing.
        handler.removeCallbacksAndMessages(null);
        if (isFinishing()) {
            firstRunPrefs.setSplashed(true);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onComplete() {
        Log.e("insert", "Success");
    }

    @Override
    public void onError() {
        Log.e("insert", "Error");
    }
}

/*
 * Renders one PDF from the app assets and lets the user mark it as a favorite. The intent supplies
 * the id, title and asset file name. onCreate reads the saved favorite status for that file before
 * the menu exists, and onCreateOptionsMenu turns it into the isFavorite flag and the star icon.
 * Each star tap writes the opposite status back through the repository, which reports to
 * onComplete or onError.
 */
package com.belrator.offlineprogrammingpdf.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.belrator.offlineprogrammingpdf.R;
import com.belrator.offlineprogrammingpdf.callback.UpdateCallback;
import com.belrator.offlineprogrammingpdf.repository.PdfRepository;
import com.belrator.offlineprogrammingpdf.util.DateTimeUtils;
import com.belrator.offlineprogrammingpdf.util.ToastUtil;

public class PreviewPdf extends AppCompatActivity implements UpdateCallback {
    @BindView(R.id.pdf_view)
    PDFView pdfView;
    @BindView(R.id.preview_toolbar)
    Toolbar previewToolbar;

    private Context context;
    private String pdfTitle;
    private int pdfId;
    private String pdfFileName;
    /**
     * Holds the stored status text, "true" or "false" when set. When it is null, the menu icon
     * stays as inflated and isFavorite stays false.
     */
    private String favoriteStatus;
    private PdfRepository repository;
    private boolean isFavorite = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_pdf);
        ButterKnife.bind(this);
        context = this;
        setSupportActionBar(previewToolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        repository = new PdfRepository(this);
        // Missing extras give id 0 and null strings.
        pdfId = getIntent().getIntExtra("id", 0);
        pdfTitle = getIntent().getStringExtra("name");
        pdfFileName = getIntent().getStringExtra("pdf_name");

        favoriteStatus = repository.getFavorite(pdfFileName);
        Log.e("onCreate", "favorite: " + favoriteStatus);

        // The file name is a path inside the assets folder. Pages move horizontally, snap one per
        // swipe, and are scaled to the view width.
        pdfView.fromAsset(pdfFileName)
                .enableSwipe(true)
                .swipeHorizontal(true)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(1)
                .pageFitPolicy(FitPolicy.WIDTH)
                .pageSnap(true)
                .pageFling(false)
                .nightMode(false)
                .load();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.favorite, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_favorite);
        // Runs after onCreate, so favoriteStatus has already been read here.
        if (favoriteStatus != null) {
            if (favoriteStatus.equals("true")) {
                isFavorite = true;
                menuItem.setIcon(getResources().getDrawable(R.drawable.ic_favorite));
            } else {
                isFavorite = false;
                menuItem.setIcon(getResources().getDrawable(R.drawable.ic_unfavorite));
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen the same way as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_favorite) {
            // Example: status "false" gives isFavorite false, so the first tap writes "true" and
            // sets the flag to true, and the next tap writes "false". The toast and the icon
            // change happen before the repository reports back.
            if (!isFavorite) {
                ToastUtil.show(pdfView, "Successfully added to Favorites.");
                item.setIcon(getResources().getDrawable(R.drawable.ic_favorite));
                repository.updatePdf(this, pdfId, pdfTitle, pdfFileName, "true", DateTimeUtils.getCurrentTime(),
                        DateTimeUtils.getCurrentDate());
            } else {
                ToastUtil.show(pdfView, "Successfully removed from Favorites.");
                item.setIcon(getResources().getDrawable(R.drawable.ic_unfavorite));
                repository.updatePdf(this, pdfId, pdfTitle, pdfFileName, "false", DateTimeUtils.getCurrentTime(),
                        DateTimeUtils.getCurrentDate());
            }
            // The flag flips on every tap, so the next tap takes the other branch.
            isFavorite = !isFavorite;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onComplete() {
        Log.e("preview", "onSuccess: success");
    }

    @Override
    public void onError() {
        // This is the only callback that tells the user anything, and the success toast has
        // already shown by this point.
        ToastUtil.show(context, "Error occur while adding PDF to Favorites.");
        Log.e("preview", "onError: error");
    }
}

/*
 * Home screen listing every stored PDF. onCreateView binds the RecyclerView, creates a
 * PdfRepository and starts loadAllPdfs. Each delivered list goes to onPdfsLoaded, which builds a
 * fresh adapter and AutoFitGridLayoutManager and attaches both. A tap on a card opens PreviewPdf
 * with that row's id, name and pdf_name, and the views are unbound in onDestroyView.
 */
package com.belrator.offlineprogrammingpdf.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belrator.offlineprogrammingpdf.R;
import com.belrator.offlineprogrammingpdf.adapter.PdfListAdapter;
import com.belrator.offlineprogrammingpdf.callback.PdfListCallback;
import com.belrator.offlineprogrammingpdf.repository.PdfRepository;
import com.belrator.offlineprogrammingpdf.room.PdfTable;
import com.belrator.offlineprogrammingpdf.ui.PreviewPdf;
import com.belrator.offlineprogrammingpdf.util.AutoFitGridLayoutManager;
import com.belrator.offlineprogrammingpdf.util.IntValueListener;

import java.util.List;

/**
 * Shows the rows from repository.loadAllPdfs. Unlike FragFavorites, it has no empty-state view.
 */
public class FragHome extends Fragment implements PdfListCallback {

    /**
     * Assigned by FragHome_ViewBinding during ButterKnife.bind and set to null again on unbind.
     */
    @BindView(R.id.pdf_recycler_view) RecyclerView pdfRecyclerView;

    private View rootView;
    /**
     * Kept from onCreateView so that onDestroyView can release the binding.
     */
    Unbinder unbinder;

    private PdfListAdapter adapter;
    private PdfRepository repository;
    private AutoFitGridLayoutManager layoutManager;

    @Override
    public void onPdfsLoaded(final List<PdfTable> pdfs) {
        // Each delivery replaces the layout manager and adapter, so a changed list redraws the
        // grid from the start.
        layoutManager = new AutoFitGridLayoutManager(getContext(), 500);
        adapter = new PdfListAdapter();
        // setPdfs runs before setAdapter, so the adapter already has its list when the
        // RecyclerView first queries it.
        adapter.setPdfs(pdfs);

        pdfRecyclerView.setAdapter(adapter);
        pdfRecyclerView.setLayoutManager(layoutManager);

        adapter.setItemClickListener(new IntValueListener() {
            @Override
            public void onValueChanged(int position) {
                // Reads from the list captured with this delivery, which is the same list the
                // adapter shows, so the tapped position indexes the right row.
                int id = pdfs.get(position).getId();
                String name = pdfs.get(position).getName();
                String pdfName = pdfs.get(position).getPdfName();

                Intent intent = new Intent(getContext(), PreviewPdf.class);
                intent.putExtra("id", id);
                intent.putExtra("name", name);
                intent.putExtra("pdf_name", pdfName);
                startActivity(intent);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_home, null, false);
        // Binds before loading, because onPdfsLoaded writes to pdfRecyclerView.
        unbinder = ButterKnife.bind(this, rootView);
        repository = new PdfRepository(getContext());
        // Returns at once, and the list arrives later on the main thread through onPdfsLoaded.
        repository.loadAllPdfs(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets pdfRecyclerView back to null through FragHome_ViewBinding.
        unbinder.unbind();
    }
}

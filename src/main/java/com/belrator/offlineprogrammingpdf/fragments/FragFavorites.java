/*
 * Favorites screen: onCreateView binds the views, creates a PdfRepository and asks it for
 * favorites. Each delivery to onPdfsLoaded stores the list in favorites, and refreshList rebuilds
 * the grid and the empty-state toggle from that field. onResume asks again, so the screen reloads
 * each time it comes back into view. A tap opens PreviewPdf with the tapped row's id, name and
 * pdf_name, and onDestroyView releases the bound views.
 */
package com.belrator.offlineprogrammingpdf.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * Lists the rows from repository.loadFavorites, or shows noFavoriteLayout when that list is null or
 * empty.
 */
public class FragFavorites extends Fragment implements PdfListCallback {

    private View rootView;
    /**
     * Holds the binding from onCreateView so that onDestroyView can null out the bound views.
     */
    Unbinder unbinder;

    @BindView(R.id.pdf_favorite_recycler_view)
    RecyclerView pdfFavoriteRecyclerView;
    @BindView(R.id.no_favorite_layout) LinearLayout noFavoriteLayout;

    private PdfListAdapter adapter;
    private PdfRepository repository;
    /**
     * Last list delivered by loadFavorites, which stays null until the first delivery arrives.
     */
    private List<PdfTable> favorites;

    private void refreshList(){

        if(favorites != null && favorites.size()>0){
            pdfFavoriteRecyclerView.setVisibility(View.VISIBLE);
            noFavoriteLayout.setVisibility(View.GONE);
        }
        else{
            pdfFavoriteRecyclerView.setVisibility(View.GONE);
            noFavoriteLayout.setVisibility(View.VISIBLE);
        }

        // Each call builds a new adapter and layout manager, so each refresh starts the grid from
        // scratch rather than updating the old one.
        adapter = new PdfListAdapter();
        adapter.setPdfs(favorites);

        AutoFitGridLayoutManager autoFitGridLayoutManager = new AutoFitGridLayoutManager(getContext(), 500);
        pdfFavoriteRecyclerView.setAdapter(adapter);
        pdfFavoriteRecyclerView.setLayoutManager(autoFitGridLayoutManager);

        adapter.setItemClickListener(new IntValueListener() {
            @Override
            public void onValueChanged(int position) {
                // The click reads the field favorites at tap time. The adapter holds that same
                // list object, so positions match until the next refreshList replaces both
                // together.
                int id = favorites.get(position).getId();
                String name = favorites.get(position).getName();
                String pdfName = favorites.get(position).getPdfName();

                // Extras go under the keys "id", "name" and "pdf_name", and the receiving activity
                // must look them up by the same keys.
                Intent intent = new Intent(getContext(), PreviewPdf.class);
                intent.putExtra("id", id);
                intent.putExtra("name", name);
                intent.putExtra("pdf_name", pdfName);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onPdfsLoaded(List<PdfTable> pdfs) {
        favorites = pdfs;
        refreshList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_favorites, null, false);
        // Binding must come before loadFavorites, because its callback reaches refreshList, which
        // writes to the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        repository = new PdfRepository(getContext());
        // onResume also calls loadFavorites, so on first display the query is subscribed twice and
        // each delivery runs its own refreshList.
        repository.loadFavorites(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null until onCreateView runs again.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();

        Log.e("fave", "onPause: called" );
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("fave", "onResume: called" );
        // refreshList redraws right away with the list already held. onPdfsLoaded redraws again
        // once loadFavorites calls back.
        repository.loadFavorites(this);
        refreshList();
    }
}

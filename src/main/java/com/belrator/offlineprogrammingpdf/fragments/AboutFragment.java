/*
 * Shows the static frag_about layout. It is inflated with a null parent, so the container's layout
 * params are not applied, and the Fragment attaches the returned view itself.
 */
package com.belrator.offlineprogrammingpdf.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belrator.offlineprogrammingpdf.R;

public class AboutFragment extends Fragment {

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_about, null, false);
        return rootView;
    }
}

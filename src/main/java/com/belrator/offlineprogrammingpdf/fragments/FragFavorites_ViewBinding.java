/*
 * Wires the two views of FragFavorites. The constructor finds the RecyclerView and the empty-state
 * LinearLayout in the inflated frag_favorites view and assigns them to the fragment's fields. It
 * fails with an exception naming the field if either view is absent or has another type. unbind
 * clears both fields and throws if called a second time.
 */
package com.belrator.offlineprogrammingpdf.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrator.offlineprogrammingpdf.R;

public class FragFavorites_ViewBinding implements Unbinder {
  private FragFavorites target;

  public FragFavorites_ViewBinding(FragFavorites target, View source) {
    this.target = target;

    target.pdfFavoriteRecyclerView = Utils.findRequiredViewAsType(source, R.id.pdf_favorite_recycler_view, "field 'pdfFavoriteRecyclerView'", RecyclerView.class);
    target.noFavoriteLayout = Utils.findRequiredViewAsType(source, R.id.no_favorite_layout, "field 'noFavoriteLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragFavorites target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfFavoriteRecyclerView = null;
    target.noFavoriteLayout = null;
  }
}

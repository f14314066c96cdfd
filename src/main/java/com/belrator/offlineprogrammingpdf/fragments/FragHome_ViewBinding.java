/*
 * Finds the pdf_recycler_view RecyclerView in the FragHome layout and assigns it to the fragment's
 * field, failing if the view is absent or has another type. unbind sets the field to null and
 * throws on a second call.
 */
package com.belrator.offlineprogrammingpdf.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrator.offlineprogrammingpdf.R;

public class FragHome_ViewBinding implements Unbinder {
  private FragHome target;

  public FragHome_ViewBinding(FragHome target, View source) {
    this.target = target;

    target.pdfRecyclerView = Utils.findRequiredViewAsType(source, R.id.pdf_recycler_view, "field 'pdfRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfRecyclerView = null;
  }
}

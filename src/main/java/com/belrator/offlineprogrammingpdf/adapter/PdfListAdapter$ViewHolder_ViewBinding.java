/*
 * ButterKnife-style binding for PdfListAdapter.ViewHolder. The constructor looks up the title
 * TextView and the favorite ImageView in the item view by id and writes them straight into the
 * holder's fields, and unbind later sets those fields back to null.
 */
package com.belrator.offlineprogrammingpdf.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrator.offlineprogrammingpdf.R;

public class PdfListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PdfListAdapter.ViewHolder target;

  public PdfListAdapter$ViewHolder_ViewBinding(PdfListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent from
    // source or the view has another type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.pdf_item_title, "field 'txtTitle'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fave_image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PdfListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.imageView = null;
  }
}

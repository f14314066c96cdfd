/*
 * Feeds a RecyclerView with PdfTable rows. setPdfs swaps the list and redraws, and
 * onCreateViewHolder inflates an item_pdf_view card. onBindViewHolder fills the card's title and
 * favorite icon and wires a click that reports the row position to the IntValueListener the caller
 * set. Callers call setPdfs before attaching the adapter, because getItemCount reads the list
 * directly.
 */
package com.belrator.offlineprogrammingpdf.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrator.offlineprogrammingpdf.R;
import com.belrator.offlineprogrammingpdf.room.PdfTable;
import com.belrator.offlineprogrammingpdf.util.IntValueListener;

import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so holders arrive typed as RecyclerView.ViewHolder and are
 * cast to ViewHolder when bound.
 */
public class PdfListAdapter extends RecyclerView.Adapter {

    private List<PdfTable> pdfs;
    private IntValueListener itemClickListener;

    @Override
    public int getItemCount() {
        // pdfs must be non-null whenever the RecyclerView asks for the count.
        return pdfs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder itemHolder, final int position) {
        final PdfTable pdfTable = pdfs.get(position);

        ViewHolder viewHolder = ((ViewHolder) itemHolder);

        // Only the exact string "true" shows the icon, and "false", "TRUE" or any other value
        // hides it. A null favorite would throw here. Both branches are needed because a recycled
        // holder keeps the visibility of the row it showed before.
        if(pdfTable.getFavorite().equals("true")){
            viewHolder.imageView.setVisibility(View.VISIBLE);
        }
        else{
            viewHolder.imageView.setVisibility(View.GONE);
        }

        viewHolder.txtTitle.setText(pdfTable.getName());

        // The listener captures the position from this bind, not the holder's later adapter
        // position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClickListener != null){
                    itemClickListener.onValueChanged(position);
                }
            }
        });

    }

    /**
     * Null is allowed, and clicks are then ignored.
     */
    public void setItemClickListener(IntValueListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setPdfs(List<PdfTable> pdfs) {
        this.pdfs = pdfs;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_pdf_view, viewGroup,false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pdf_item_title) TextView txtTitle;
        @BindView(R.id.fave_image) ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills txtTitle and imageView through PdfListAdapter$ViewHolder_ViewBinding, which
            // assigns these package-private fields directly.
            ButterKnife.bind(this, itemView);
        }
    }
}

package com.github.barteksc.pdfviewer.source;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.github.barteksc.pdfviewer.util.FileUtils;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;

/**
 * A {@link DocumentSource} implementation that opens a PDF document from a named file.
 * It resolves the actual file using {@link FileUtils} and then
 * uses PdfiumCore to create and return a {@link PdfDocument} instance.
 */
public class PathDocumentSource implements DocumentSource {

    private final String path;

    public PathDocumentSource(String path) {
        this.path = path;
    }

    /**
     * Resolves the given path to a File,
     * opens it read-only, and returns a PdfDocument instance using the provided core.
     *
     * @param context used to resolve the file
     * @param core PDFium core for document creation
     * @param password PDF password
     * @return a new PdfDocument
     * @throws IOException if resolution or opening fails
     */
    @Override
    public PdfDocument createDocument(Context context, PdfiumCore core, String password) throws IOException {
        // The path goes through FileUtils.fileFromAsset rather than being opened directly. Any
        // IOException from resolving or opening propagates to the caller.
        File pdfFile = FileUtils.fileFromAsset(context, path);
        // This method does not close the descriptor. It is handed to core.newDocument together
        // with the password.
        ParcelFileDescriptor parcelFileDescriptor =
                ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
        return core.newDocument(parcelFileDescriptor, password);
    }
}

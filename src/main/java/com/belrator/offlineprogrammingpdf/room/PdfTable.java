/*
 * Mutable record mirroring one tbl_pdf row. The DAO builds it from the five text columns through
 * the constructor and sets id separately, then reads it back through the getters when binding
 * inserts and updates.
 */
package com.belrator.offlineprogrammingpdf.room;

public class PdfTable {

    /**
     * Stays 0 until set. insert turns 0 into an auto-assigned id, and update finds the row by this
     * value.
     */
    private int id;
    private String name;
    private String pdfName;
    /**
     * Stored as text; getFavoritePdfs returns a row only when this is exactly "true".
     */
    private String favorite;
    private String timeModified;
    private String dateModified;

    /**
     * Leaves every text field null and id at 0.
     */
    public PdfTable() {
    }

    public PdfTable(String name, String pdfName, String favorite, String timeModified, String dateModified) {
        this.name = name;
        this.pdfName = pdfName;
        this.favorite = favorite;
        this.timeModified = timeModified;
        this.dateModified = dateModified;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPdfName(String pdfName) {
        this.pdfName = pdfName;
    }

    public String getPdfName() {
        return pdfName;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    public String getFavorite() {
        return favorite;
    }

    public void setTimeModified(String timeModified) {
        this.timeModified = timeModified;
    }

    public String getTimeModified() {
        return timeModified;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public String getDateModified() {
        return dateModified;
    }

}

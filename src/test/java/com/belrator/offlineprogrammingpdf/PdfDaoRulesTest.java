/*
 * Pins the DAO's rules on a fresh database: only a favorite value of exactly "true" counts as a
 * favorite, lists come sorted by name, an unknown file name gives null, and an update changes just
 * the row it is given.
 */
package com.belrator.offlineprogrammingpdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belrator.offlineprogrammingpdf.room.PdfDao;
import com.belrator.offlineprogrammingpdf.room.PdfTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PdfDaoRulesTest {

    @Test
    public void favoritesAreExactlyTrueListsSortByNameAndAnUpdateTouchesOneRow() {
        PdfDao dao = AppDriver.database().getPdfDao();
        dao.insert(new PdfTable("Ruby", "ruby.pdf", "true", "10:00 AM", "2026-01-01"));
        // "TRUE" in capitals and null are stored as given, but neither counts as a favorite.
        dao.insert(new PdfTable("Bash", "bash.pdf", "TRUE", "10:00 AM", "2026-01-01"));
        dao.insert(new PdfTable("Java", "java.pdf", "true", "10:00 AM", "2026-01-01"));
        dao.insert(new PdfTable("Perl", "perl.pdf", null, "10:00 AM", "2026-01-01"));

        assertEquals("[Java, Ruby]", names(dao.getFavoritePdfs().blockingFirst()).toString());
        List<PdfTable> all = dao.getAllPdfs().blockingFirst();
        assertEquals("[Bash, Java, Perl, Ruby]", names(all).toString());
        // A file name with no row gives null rather than throwing.
        assertNull(dao.getFavoriteByPdfName("swift.pdf"));
        assertEquals("TRUE", dao.getFavoriteByPdfName("bash.pdf"));

        // In name order, Java sits at index 1.
        PdfTable java = all.get(1);
        java.setFavorite("false");
        java.setTimeModified("11:00 AM");
        dao.update(java);
        List<PdfTable> after = dao.getAllPdfs().blockingFirst();
        assertEquals("false", after.get(1).getFavorite());
        assertEquals("11:00 AM", after.get(1).getTimeModified());
        assertEquals("[Ruby]", names(dao.getFavoritePdfs().blockingFirst()).toString());
        // Indexes 0, 2 and 3 are Bash, Perl and Ruby, whose id, favorite and time must be
        // untouched by the update.
        for (int i : new int[]{0, 2, 3}) {
            assertEquals(all.get(i).getId(), after.get(i).getId());
            assertEquals(all.get(i).getFavorite(), after.get(i).getFavorite());
            assertEquals("10:00 AM", after.get(i).getTimeModified());
        }
    }

    private static List<String> names(List<PdfTable> rows) {
        List<String> names = new ArrayList<>();
        for (PdfTable row : rows) {
            names.add(row.getName());
        }
        return names;
    }
}

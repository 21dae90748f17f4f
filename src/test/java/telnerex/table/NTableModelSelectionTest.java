package telnerex.table;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Application;
import telnerex.sys.image.ImageManager;

import java.util.List;
import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import com.jidesoft.grid.TableModelWrapperUtils;

/**
 * A list of an NTableModel filled row by row (as the Export Media wizard lists the media): the
 * selected rows map to the rows of the model that holds the data, sorted or not, so that Finish reads
 * the selected media.
 */
class NTableModelSelectionTest
{
    @Test
    void selectedRowsAddressTheRowsOfTheData() throws Exception
    {
        System.setProperty("java.awt.headless", "true");
        Application.instance().setIconSource(ImageManager.getInstance());
        SwingUtilities.invokeAndWait(() -> {
            NTableModel model = new NTableModel(new Vector<Object>(List.of("Barcode", "Media")), new Vector<Object>());
            NTable media = new NTable(model);
            media.getTable().getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            for (String barcode : List.of("000101L6", "000102L6", "000103L6"))
            {
                model.addRowNFresh(new Vector<Object>(List.of(barcode, "node " + barcode)));
            }
            media.getTable().setRowSelectionInterval(1, 1);
            int[] rows = media.getUnsortedSelectedRows();
            assertArrayEquals(new int[] {1}, rows);
            assertEquals("node 000102L6", TableModelWrapperUtils.getActualTableModel(media.getTableModel()).getValueAt(rows[0], 1));

            media.sortByColumn(0, false);
            media.getTable().setRowSelectionInterval(0, 0);
            rows = media.getUnsortedSelectedRows();
            assertEquals("node 000103L6", TableModelWrapperUtils.getActualTableModel(media.getTableModel()).getValueAt(rows[0], 1));
        });
    }
}

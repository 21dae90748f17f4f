package telnerex.cte.component.table;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class CVTreeTableModelTest {

    private static CVTreeTableRow row(String name, String size) {
        return new CVTreeTableRow(new Vector<Object>(Arrays.asList(name, size)));
    }

    @Test
    void showsTheChildrenOfExpandedRowsAndGivesEachRowItsPath() {
        CVTreeTableRow server = row("server", "10 GB");
        CVTreeTableRow disk = row("disk1", "4 GB");
        server.addChild(disk);
        CVTreeTableModel model = new CVTreeTableModel(Arrays.asList(server, row("laptop", "")),
            new String[] {"Name", "Size"}, new Class[] {String.class, String.class});
        assertEquals(2, model.getRowCount());

        server.setExpanded(true);
        model.refresh();
        assertEquals(3, model.getRowCount());
        assertEquals("4 GB", model.getValueAt(1, 1));
        assertEquals(1, model.getColumnIndex("Size"));
        assertArrayEquals(new CVTreeTableRow[] {server, disk}, disk.getPath());
    }
}

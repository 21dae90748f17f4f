package telnerex.cte.component.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

import com.jidesoft.grid.DefaultGroupRow;

class CVGroupableStyledTableModelTest {

    private static DefaultTableModel jobs() {
        return new DefaultTableModel(new Object[][] { { "Backup", "1" }, { "Restore", "2" }, { "Backup", "3" } },
                new Object[] { "Type", "Job" });
    }

    @Test
    void stripesRowsInTwoOrThreeColours() {
        CVGroupableStyledTableModel model = new CVGroupableStyledTableModel(jobs());
        assertEquals(model.BACKGROUND1, model.getCellStyleAt(0, 1).getBackground());
        assertEquals(model.BACKGROUND2, model.getCellStyleAt(1, 1).getBackground());
        model.setHighlightPattern(CVGroupableStyledTableModel.HighlightPattern.ThreeColor);
        assertEquals(model.BACKGROUND2, model.getCellStyleAt(0, 1).getBackground());
        assertEquals(model.BACKGROUND3, model.getCellStyleAt(2, 1).getBackground());
    }

    @Test
    void groupRowsShowTheirValueAndRowCount() {
        CVGroupableStyledTableModel model = new CVGroupableStyledTableModel(jobs());
        model.addGroupColumn(0);
        model.groupAndRefresh();
        assertEquals(5, model.getRowCount());
        assertTrue(model.getValueAt(0, 0) instanceof DefaultGroupRow);
        assertEquals("Type: Backup (2)", model.getRowAt(0).getValueAt(0));
        assertEquals("3", model.getValueAt(2, 1));
        assertEquals("Type: Restore (1)", model.getRowAt(3).getValueAt(0));
    }
}

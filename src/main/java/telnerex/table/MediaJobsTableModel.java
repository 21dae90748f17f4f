/*
 * Provides a table model for media job rows. It picks column types from the header text and styles
 * each row from its status cells. Rows are Vectors in the inherited data list; getCellStyleAt
 * reads an IdNameItem from column 1 and a String from column 2.
 */
package telnerex.table;

import com.jidesoft.grid.CellStyle;

import telnerex.components.StringBank;
import telnerex.net.IdNameItem;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class MediaJobsTableModel extends NTableModel {

    public MediaJobsTableModel() {
        super();
    }

    /**
     * @param dataVector
     * @param columnIdentifiers
     */
    public MediaJobsTableModel(Vector dataVector, Vector columnIdentifiers) {
        super(dataVector, columnIdentifiers);
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getColumnClass(int)
     */
    public Class getColumnClass(int columnIndex) {
        Object s = null;
        // Column 0 skips the header checks and falls through to sampling its first value.
        if (columnIndex == 0) {
            //don't do anything
        } else if (getColumnName(columnIndex).equals(StringBank.STATUS.getI18n())
                || getColumnName(columnIndex).equals(StringBank.DataStatus.getI18n())) {
            return HistoryJobStatus.class;
        } else if (getColumnName(columnIndex).equals(StringBank.AGED_1.getI18n())) {
            return Boolean.class;
        }

        // Other columns take the class of the value in row 0; an empty table or any exception
        // falls back to Object.
        try {
            s = getValueAt(0, columnIndex);
        } catch (Exception e) {
        }
        if (s != null) {
            return s.getClass();
        } else {
            return Object.class;
        }
    }

    public CellStyle getCellStyleAt(int row, int col) {
        CellStyle style = super.getCellStyleAt(row, col);

        // Cast to Vector, so every row must be a Vector with an IdNameItem at index 1 and a String
        // at index 2.
        Vector cellData = (Vector) data.get(row);

        Color temp = new Color(163, 163, 163);

        Color temp2 = new Color(83, 83, 83);

        //aged jobs are shown greyed out in italics
        if (((IdNameItem) cellData.get(1)).getName()
                .equalsIgnoreCase(StringBank.AGED_1.getI18n())) {
            style.setFontStyle(Font.ITALIC);
            style.setForeground(temp);
        } else {
            style.setFontStyle(Font.PLAIN);
            style.setForeground(Color.black);
            // Non-aged rows are plain black, except pending-consolidation rows, which get the
            // darker grey (83, 83, 83).
            String s = (String) cellData.get(2);
            if (s.equalsIgnoreCase(TableStringBank.PendingConsolidation.getI18n()))
                style.setForeground(temp2);
        }

        return style;
    }

    /**
     * Returns a new list holding the same row Vector objects. Adding or removing entries in it
     * leaves the model alone, but changing a row changes the model's row.
     */
    public List getData() {
        List copy = new ArrayList(data.size());
        for (Iterator it = data.iterator(); it.hasNext();) {
            copy.add(it.next());
        }
        return copy;
    }

}

package telnerex.cte.component.table.renderer;

import com.jidesoft.grid.MultilineTableCellRenderer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * CV MultilineTableCellRenderer
 * Renders a cell value given as a Vector of strings, one line per element.
 */
public class CVMultilineTableCellRenderer extends MultilineTableCellRenderer implements TableCellRenderer {

    /*
     * (non-Javadoc)
     *
     * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object,
     * boolean, boolean, int, int)
     */
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                   int row, int column) {
        // The value must be a Vector of strings; the cast below fails for any other type.
        Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        Font f = c.getFont();
        FontMetrics fm = c.getFontMetrics(f);
        int charWidth = fm.charWidth('m'); // this is arbit..it determines approximately how chars can a column hold
        int rh = fm.getHeight(); // height of a row in a column
        // Column width divided by the width of 'm', e.g. 200 px / 10 px gives 20; this is only a
        // rough character count.
        int columnInterval = (int) Math.floor((double) table.getColumnModel().getColumn(column).getWidth() / charWidth);
        int noOfLines = 0; // total no of lines
        // value is a Vector holding one string per line
        Vector lines = (Vector) value;
        String columnData = "";
        // Despite its name this tracks the widest pixel width, starting from the column width, not
        // a height.
        int newHeight = table.getColumnModel().getColumn(column).getWidth();

        for (int i = 0; i < lines.size(); i++) {
            if (i != 0) {
                columnData += "\n";
            }
            columnData += (String) lines.elementAt(i);

            // One line per element; wrapping inside a long line is not counted here.
            noOfLines += 1;
            int j = ((String) lines.elementAt(i)).length();

            if (newHeight < fm.stringWidth((String) lines.elementAt(i))) {
                newHeight = fm.stringWidth((String) lines.elementAt(i));
            }

            if (columnInterval < j) {
                columnInterval = j;
            }
        }

        ((MultilineTableCellRenderer) c).setText(columnData);

        // Widens the preferred size past the column when a line is wider; height is line height
        // times line count plus 10 px, e.g. 3 lines at 16 px gives 58.
        if (table.getColumnModel().getColumn(column).getWidth() < newHeight) {
            c.setPreferredSize(new Dimension(newHeight, (rh * noOfLines) + 10));
        } else {
            c.setPreferredSize(new Dimension(table.getColumnModel().getColumn(column).getWidth(),
                    (rh * noOfLines) + 10));
        }
        return c;
    }

}

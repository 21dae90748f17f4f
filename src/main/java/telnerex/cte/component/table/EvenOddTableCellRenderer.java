package telnerex.cte.component.table;

import telnerex.cte.reports.util.ReportConverterUtilities;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Table cell renderer whose unselected rows alternate between white (even rows) and light grey
 * (odd rows).
 */
public class EvenOddTableCellRenderer extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                   int row, int column) {
        Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (!isSelected) {
            comp.setBackground(row % 2 == 0 ? Color.WHITE : ReportConverterUtilities.COLOR_LIGHT_LIGHT_GREY);
        }
        return comp;
    }
}

/*
 * Renders a table cell holding an Integer chunk size as a new label, showing N/A for zero and the
 * number otherwise.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class DataPathChunkSizeRenderer extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

        // The cell value must be an Integer. A fresh label is returned on each call, so the
        // selection and focus flags are not shown.
        Integer chunkSize = (Integer) value;
        JSLabel label = new JSLabel();
        if (chunkSize.intValue() == 0) {
            label.setText(StringBank.N_SLASH_A.getI18n());
        } else {
            label.setText(chunkSize.toString());
        }
        return label;
    }

}

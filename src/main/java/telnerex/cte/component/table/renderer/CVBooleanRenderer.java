/*
 * Renders a table cell as a centered check box that is ticked only when the value is Boolean true.
 * Its colors follow the table's selection colors or its normal colors, and the border is reset to
 * the same empty padding on every call.
 */
package telnerex.cte.component.table.renderer;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.UIResource;
import javax.swing.table.TableCellRenderer;

/**
 * CV Boolean renderer
 */
public class CVBooleanRenderer extends JCheckBox implements TableCellRenderer, UIResource {

    private static final Border noFocusBorder = new EmptyBorder(1, 5, 1, 1);

    /**
     * CheckBox renderer
     */
    public CVBooleanRenderer() {
        super();
        setHorizontalAlignment(SwingConstants.CENTER);
        setBorderPainted(true);
    }

    /**
     *
     * @return
     * The CheckBox renderer component
     */
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        if (isSelected) {
            setForeground(table.getSelectionForeground());
            super.setBackground(table.getSelectionBackground());
        } else {
            setForeground(table.getForeground());
            setBackground(table.getBackground());
        }
        // A null value shows an unticked box, while a value that is not a Boolean throws
        // ClassCastException.
        setSelected((value != null && ((Boolean) value).booleanValue()));
        setBorder(noFocusBorder);
        // The same instance is returned for every cell, so each call resets the colors, tick state
        // and border it uses.
        return this;
    }
}

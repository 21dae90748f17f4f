package telnerex.cte.component.table.renderer;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Extends TableCellRendererWithHyperlink. Use it when you want the table cell renderer decides if the value passed to
 * it should be expressed as hyperlink or not.
 *
 * Use TableCellRendererWithConditionalHyperLink.CONDITION_FOR_NOHYPERLINK as prefix of value you want to have
 * displayed as-is by this renderer.
 */
public class TableCellRendererWithConditionalHyperLink extends TableCellRendererWithHyperlink {
    /**
     * Values starting with this prefix have it stripped and are rendered as plain text.
     */
    public static final String CONDITION_FOR_NOHYPERLINK = "!@#/:;<>\\_-()";

    private DefaultTableCellRenderer defaultRenderer = new DefaultTableCellRenderer();

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                   int row, int column) {
        // A null value throws NullPointerException here.
        String sValue = value.toString();
        if (sValue.startsWith(CONDITION_FOR_NOHYPERLINK)) {
            sValue = sValue.substring(CONDITION_FOR_NOHYPERLINK.length());
            return defaultRenderer.getTableCellRendererComponent(table, sValue, isSelected, hasFocus, row, column);
        } else {
            return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
    }
}

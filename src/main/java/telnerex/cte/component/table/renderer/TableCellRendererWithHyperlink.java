/*
 * Renders a cell's toString as underlined HTML text, top-aligned, with a horizontal alignment
 * chosen at construction. Unselected rows alternate white and light-grey backgrounds.
 */
package telnerex.cte.component.table.renderer;

import telnerex.cte.reports.util.ReportConverterUtilities;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * CV table cell renderer with hyperlink
 */
public class TableCellRendererWithHyperlink extends DefaultTableCellRenderer {

    /**
     * Defaults to LEFT unless the one-argument constructor sets it.
     */
    protected int alignMent = JLabel.LEFT;

    /**
     * Empty table cell renderer with hyperlink
     */
    public TableCellRendererWithHyperlink() {
        super();
    }

    /**
     *
     * CV table cell renderer with hyperlink
     * @param alignMent_
     * Alignment to use
     */
    public TableCellRendererWithHyperlink(int alignMent_) {
        super();
        alignMent = alignMent_;
    }


    /*
     * (non-Javadoc)
     *
     * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object,
     * boolean, boolean, int, int)
     */
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                   int row, int column) {
        // A null value throws NullPointerException here.
        String celvalue = value.toString();
        Object secondobj = table.getValueAt(row, 0);
        // The component returned is this renderer itself, so alignment and background are set
        // again on every call rather than carried over from the previous cell.
        Component mycomp = super.getTableCellRendererComponent(table, celvalue, isSelected, hasFocus, row, column);
        ((JLabel) mycomp).setVerticalAlignment(JLabel.TOP);
        ((JLabel) mycomp).setHorizontalAlignment(alignMent);
        if (!isSelected) {
            // Even rows get white and odd rows light grey, e.g. row 3 is grey; selected rows keep
            // the selection background chosen by super.
            if (row % 2 == 0) {
                mycomp.setBackground(Color.WHITE);
            } else {
                mycomp.setBackground(ReportConverterUtilities.COLOR_LIGHT_LIGHT_GREY);
            }
        }

        ((JLabel) mycomp).setText("<html><u>" + celvalue + "</u></html>");

        return mycomp;

    }

}

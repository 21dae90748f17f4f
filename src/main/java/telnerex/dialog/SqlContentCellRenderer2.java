package telnerex.dialog;

import telnerex.cte.component.JSLabel;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * <p>Title: Content Cell Renderer</p>
 * <p>Description: Table cell renderer that shows a backup type icon next to the cell text</p>
 */
class SqlContentCellRenderer2
        implements TableCellRenderer {

    /**
     * One shared delegate renders every cell, so an icon set here stays on it until it is cleared.
     */
    DefaultTableCellRenderer tRenderer  = new DefaultTableCellRenderer();
    JLabel    aalabel  ;
    /**
     * Constructor for the SqlContentCellRenderer2 Class
     *
     */
    public SqlContentCellRenderer2()
    {
        aalabel     = new JSLabel();
    }

    /**
     * Returns the component used to draw the given cell.
     *
     * @param table - the table being rendered
     * @param value - value of the cell
     * @param isSelected - flag to find whether the cell is selected or not
     * @param hasFocus - flag to find whether the cell has the focus or not
     * @param row - row number of the table
     * @param column - column number of the table
     * @return - the rendering component
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,  boolean hasFocus, int row, int column)
    {

        aalabel.setEnabled(true);
        // Only a column with index 1000 reads a Boolean value. The delegate's icon is cleared
        // after this case but not after the column 1 case.
        if (column == 1000) {
            if(((Boolean)table.getValueAt(row, column)).booleanValue())
                tRenderer.setIcon(ImageManager.getInstance().getIcon("fullnewIcon"));
            else
                tRenderer.setIcon(ImageManager.getInstance().getIcon("fullIcon"));
            aalabel = (JLabel) tRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            tRenderer.setIcon(null);
            return aalabel;
        } else if(column == 1) {
            // Column 1 holds IdNameItem. Id 1 gets the full-new icon and the cell shows the item's
            // name.
            IdNameItem bkType = (IdNameItem) table.getValueAt(row, column);
            if(bkType.getId() == 1)
                tRenderer.setIcon(ImageManager.getInstance().getIcon("fullnewIcon"));
            else
                tRenderer.setIcon(ImageManager.getInstance().getIcon("fullIcon"));
            aalabel = (JLabel) tRenderer.getTableCellRendererComponent(table, bkType.getName(), isSelected, hasFocus, row, column);
            return aalabel;
        }
        else
            return tRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }
}

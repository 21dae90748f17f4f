package telnerex.cte.component.explorer;

import telnerex.cte.component.table.NTable;

import java.awt.Dimension;

import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**
 * ExplorerTable which can override certain portions in the classes
 * but this extends
 */

public class ExplorerTable extends NTable {

    /**
     * This will call use to the super class of NTable
     * @param model The model used to setup the table
     */
    public ExplorerTable(CommNetBrowseTreeNode  model) {
        super(model);
    }

    /**
     * Calculate the width of each column based on this tree table model
     */

    public void recalculateColSizes() {
        recalculateColSizes((CommNetBrowseTreeNode)getModel());
    }

     /**
     * Calculate the width of each column based on this tree table model
     * @param model The CommNetBrowseTreeNode to recalculate sizes on
     */

    public void recalculateColSizes(CommNetBrowseTreeNode model) {
        int[] colSizeMap = model.getColumnSizeMap();
        if (colSizeMap == null || colSizeMap.length == 0) {
            return;
        }
        int diff = 0;
        boolean forceToParentWidth = false;
        boolean doSizeColumnsToFit = true;
        int currTotalWidth = 0;

        // When auto-resize is off, any space left over is split evenly across the columns. For
        // example, with a parent width of 500 and sizes of 100 and 200, each column gets 100 more.
        if (table.getAutoResizeMode() == JTable.AUTO_RESIZE_OFF) {
            int parentWidth = scrollPane.getWidth();
            for (int i = colSizeMap.length - 1; i >= 0; i--) {
                currTotalWidth += colSizeMap[i];
            }
            if (currTotalWidth < parentWidth) {
                diff = (parentWidth - currTotalWidth) / colSizeMap.length;
            }
            forceToParentWidth = true;
            doSizeColumnsToFit = false;
        }
        for (int i = 0; i < colSizeMap.length; i++) {
            // Columns sized zero or less keep their current width and do not receive the share.
            if (colSizeMap[i] > 0) {
                table.getColumnModel().getColumn(i).setPreferredWidth(colSizeMap[i] + diff);
            }
        }

        if (forceToParentWidth) {
            Dimension dim = table.getPreferredSize();
            // The view width uses the unpadded total, not the widened column sum. With the example
            // above, that is 300 rather than 500.
            dim.width = currTotalWidth;
            JViewport viewPort = scrollPane.getViewport();
            if (viewPort != null) {
                viewPort.setViewSize(dim);
            }

            table.revalidate();
            table.repaint();

            JTableHeader th = table.getTableHeader();
            if (th != null) {
                th.revalidate();
                th.repaint();
            }
        }
        if (doSizeColumnsToFit) {
            sizeColumnsToFit(-1);
        }
    }

    /**
     * Takes care of Initializing all the values for JTable and this layout
     * @param model The JTableModel to determine if we have a match here
     */
    public void setModel(CommNetBrowseTreeNode model) {
        // Reset the model for this JTable
        super.setModel(model);

        // Default fitting runs first, and then the model's own size map overrides it.
        table.sizeColumnsToFit(-1);

        // Now figure out the column sizes
        recalculateColSizes(model);
    }

    /**
     * Sizes the columns to confirm that the user will accept these sizes
     * @param resizingColumn The column number we are discretely going to fir
     */
    public void sizeColumnsToFit(int resizingColumn) {
        int[] colSizes = ((CommNetBrowseTreeNode)getModel()).getColumnSizeMap();
        if (colSizes.length == 0) {
            table.sizeColumnsToFit(resizingColumn);
            return;
        }
        int i;
        TableColumn columnToResize = null;

        // The size map must not have more entries than the table has columns, or getColumn throws.
        for (i = 0; i < colSizes.length; i++) {
            columnToResize = table.getColumnModel().getColumn(i);
            columnToResize.setPreferredWidth(colSizes[i]);
        }
        table.sizeColumnsToFit(-1);
    }
}

/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * A TreeTable over a DefaultGroupTableModel: its group rows expand and collapse like tree rows.
 * A default cell renderer, when set, renders the cells of columns that have none of their own.
 */
public class GroupTable extends TreeTable
{
    private TableCellRenderer defaultCellRenderer;

    public GroupTable()
    {
        super();
    }

    public GroupTable(TableModel model)
    {
        super(model);
    }

    public GroupTable(TableModel model, TableColumnModel columnModel)
    {
        super(model, columnModel);
    }

    public void setDefaultCellRenderer(TableCellRenderer renderer)
    {
        defaultCellRenderer = renderer;
        repaint();
    }

    @Override
    protected TableCellRenderer getActualCellRenderer(int row, int column)
    {
        if (defaultCellRenderer != null && getColumnModel().getColumn(column).getCellRenderer() == null) {
            return defaultCellRenderer;
        }
        return super.getActualCellRenderer(row, column);
    }
}

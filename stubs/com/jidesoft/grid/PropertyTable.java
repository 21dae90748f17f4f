/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import javax.swing.table.TableModel;

/**
 * A tree table of properties (a PropertyTableModel): one row a property, its children under it.
 * A column width keeper, when set, carries the column widths over to each new model.
 */
public class PropertyTable extends TreeTable
{
    private DefaultTableColumnWidthKeeper columnWidthKeeper;

    public PropertyTable()
    {
        super();
    }

    public PropertyTable(PropertyTableModel<?> model)
    {
        super(model);
    }

    /** The property of the selected row, null when none is selected. */
    public Property getSelectedProperty()
    {
        int row = getSelectedRow();
        if (row < 0) {
            return null;
        }
        Row selected = getRowAt(row);
        return selected instanceof Property ? (Property) selected : null;
    }

    public DefaultTableColumnWidthKeeper getTableColumnWidthKeeper()
    {
        return columnWidthKeeper;
    }

    public void setTableColumnWidthKeeper(DefaultTableColumnWidthKeeper keeper)
    {
        this.columnWidthKeeper = keeper;
    }

    @Override
    public void setModel(TableModel model)
    {
        if (columnWidthKeeper != null && getModel() != null) {
            columnWidthKeeper.keepWidths(this);
        }
        super.setModel(model);
        if (columnWidthKeeper != null) {
            columnWidthKeeper.restoreWidths(this);
        }
    }
}

/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * A TreeTable over a DefaultGroupTableModel: its group rows expand and collapse like tree rows.
 */
public class GroupTable extends TreeTable
{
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
}

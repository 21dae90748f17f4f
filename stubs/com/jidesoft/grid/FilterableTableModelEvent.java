/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.util.EventObject;

import javax.swing.table.TableModel;

/** Tells that the filters of a model changed; the column is the one concerned. */
public class FilterableTableModelEvent extends EventObject
{
    private final int column;

    public FilterableTableModelEvent(TableModel source, int column)
    {
        super(source);
        this.column = column;
    }

    public int getColumn()
    {
        return column;
    }
}

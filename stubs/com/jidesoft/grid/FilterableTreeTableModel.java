/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.util.List;
import java.util.TreeSet;

import javax.swing.table.TableModel;

/**
 * A FilterableTableModel over a tree of rows: a row that stays keeps its parents shown too, so
 * that it keeps its place in the tree.
 */
public class FilterableTreeTableModel extends FilterableTableModel
{
    public FilterableTreeTableModel(TableModel model)
    {
        super(model);
    }

    /** The row object shown at the given row, from the tree model under this one. */
    public Row getRowAt(int row)
    {
        return TreeTableUtils.getRowAt(getActualModel(), getActualRowAt(row));
    }

    @Override
    protected void keepAncestors(List<Integer> shown)
    {
        TreeSet<Integer> rows = new TreeSet<Integer>(shown);
        for (Integer index : shown) {
            Row row = TreeTableUtils.getRowAt(getActualModel(), index);
            for (Expandable parent = row == null ? null : row.getParent(); parent instanceof Row; parent = parent.getParent()) {
                int parentIndex = TreeTableUtils.getRowIndex(getActualModel(), (Row) parent);
                if (parentIndex >= 0) {
                    rows.add(parentIndex);
                }
            }
        }
        shown.clear();
        shown.addAll(rows);
    }
}

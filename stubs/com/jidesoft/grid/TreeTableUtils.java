/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import javax.swing.table.TableModel;

/** Finds the row objects of a chain of table models over a tree (TreeTableModel or grouping). */
public class TreeTableUtils
{
    /** The row object shown at the given row of the model, from the first tree model of its chain. */
    public static Row getRowAt(TableModel model, int row)
    {
        while (model != null && row >= 0) {
            if (model instanceof TreeTableModel) {
                return ((TreeTableModel<?>) model).getRowAt(row);
            }
            if (model instanceof DefaultGroupTableModel) {
                Row groupRow = ((DefaultGroupTableModel) model).getGroupRowAt(row);
                if (groupRow != null) {
                    return groupRow;
                }
            }
            if (!(model instanceof TableModelWrapper)) {
                return null;
            }
            row = ((TableModelWrapper) model).getActualRowAt(row);
            model = ((TableModelWrapper) model).getActualModel();
        }
        return null;
    }

    /** The depth in the tree of the given row of the model (0 for a top row). */
    static int getLevelAt(TableModel model, int row)
    {
        while (model != null && row >= 0) {
            if (model instanceof TreeTableModel) {
                Row r = ((TreeTableModel<?>) model).getRowAt(row);
                return r == null ? 0 : r.getLevel();
            }
            if (model instanceof DefaultGroupTableModel) {
                return ((DefaultGroupTableModel) model).getLevelAt(row);
            }
            if (!(model instanceof TableModelWrapper)) {
                return 0;
            }
            row = ((TableModelWrapper) model).getActualRowAt(row);
            model = ((TableModelWrapper) model).getActualModel();
        }
        return 0;
    }

    /** The row of the model that shows the given row object, or -1. */
    public static int getRowIndex(TableModel model, Row row)
    {
        if (model instanceof TreeTableModel) {
            return ((TreeTableModel<?>) model).getRowIndex(row);
        }
        if (model instanceof DefaultGroupTableModel && row instanceof DefaultGroupRow) {
            return ((DefaultGroupTableModel) model).getGroupRowIndex(row);
        }
        if (!(model instanceof TableModelWrapper)) {
            return -1;
        }
        int inner = getRowIndex(((TableModelWrapper) model).getActualModel(), row);
        return inner < 0 ? -1 : ((TableModelWrapper) model).getVisualRowAt(inner);
    }

    /**
     * How many rows lie under the given row, at every depth (only those with no children of their
     * own when leafOnly). The rows under a row are the ones that its model shows (visibleOnly is
     * kept for the callers: the models here hold only the rows that their filters let through).
     */
    public static int getDescendantCount(TableModel model, Row row, boolean leafOnly, boolean visibleOnly)
    {
        if (!(row instanceof Expandable)) {
            return 0;
        }
        Expandable parent = (Expandable) row;
        int count = 0;
        for (int i = 0; i < parent.getChildrenCount(); i++) {
            Object child = parent.getChildAt(i);
            boolean hasChildren = child instanceof Expandable && ((Expandable) child).hasChildren();
            if (!leafOnly || !hasChildren) {
                count++;
            }
            if (child instanceof Row) {
                count += getDescendantCount(model, (Row) child, leafOnly, visibleOnly);
            }
        }
        return count;
    }
}

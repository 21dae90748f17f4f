/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.table.TableModel;

/**
 * A SortableTableModel over a tree of rows: rows are sorted among their siblings only, and each
 * row keeps its children right under it.
 */
public class SortableTreeTableModel extends SortableTableModel
{
    public SortableTreeTableModel(TableModel model)
    {
        super(model);
    }

    /** Rows of a column are sortable at no level (option 0) or at the levels the option names. */
    public static final int SORTABLE_NONE = 0;

    /** The levels at which the column sorts; SORTABLE_NONE makes the column unsortable. */
    public void setSortableOption(int column, int option)
    {
        setColumnSortable(column, option != SORTABLE_NONE);
    }

    @Override
    protected void sort()
    {
        super.sort();
        if (_indexes == null) {
            return;
        }
        List<Branch> top = new ArrayList<Branch>();
        List<Branch> open = new ArrayList<Branch>();
        for (int i = 0; i < _model.getRowCount(); i++) {
            int level = TreeTableUtils.getLevelAt(_model, i);
            while (open.size() > level) {
                open.remove(open.size() - 1);
            }
            Branch branch = new Branch(i);
            (open.isEmpty() ? top : open.get(open.size() - 1).children).add(branch);
            open.add(branch);
        }
        List<Integer> order = new ArrayList<Integer>();
        flatten(top, order, rowComparator());
        for (int i = 0; i < _indexes.length; i++) {
            _indexes[i] = order.get(i);
        }
    }

    private void flatten(List<Branch> nodes, List<Integer> order, Comparator<Integer> comparator)
    {
        nodes.sort((a, b) -> comparator.compare(a.row, b.row));
        for (Branch branch : nodes) {
            order.add(branch.row);
            flatten(branch.children, order, comparator);
        }
    }

    private static class Branch
    {
        final int row;
        final List<Branch> children = new ArrayList<Branch>();

        Branch(int row)
        {
            this.row = row;
        }
    }
}

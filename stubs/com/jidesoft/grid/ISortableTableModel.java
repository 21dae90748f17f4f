/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.util.List;

/** A table model that shows the rows of its actual model sorted by one or more columns. */
public interface ISortableTableModel extends TableModelWrapper
{
    /** A column that the rows are sorted by, and the direction. */
    class SortItem
    {
        private final int column;
        private final boolean ascending;

        public SortItem(int column, boolean ascending)
        {
            this.column = column;
            this.ascending = ascending;
        }

        public int getColumn()
        {
            return column;
        }

        public boolean isAscending()
        {
            return ascending;
        }
    }

    /** Sorts by the column: alone when reset, else after the columns already sorted by. */
    void sortColumn(int column, boolean reset, boolean ascending);

    void unsort();

    /** Drops the sorting, like unsort. */
    void reset();

    boolean isSortable();

    /** Off: sortColumn does nothing. */
    void setSortable(boolean sortable);

    void addSortListener(SortListener listener);

    void removeSortListener(SortListener listener);

    List<SortItem> getSortingColumns();

    void setSortingColumns(List<SortItem> items);

    boolean isColumnSorted(int column);

    boolean isColumnAscending(int column);

    boolean isColumnSortable(int column);

    void setColumnSortable(int column, boolean sortable);
}

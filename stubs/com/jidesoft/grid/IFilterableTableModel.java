/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import com.jidesoft.filter.Filter;

/** A table model that hides the rows that its filters hide, while its filters are applied. */
@SuppressWarnings("rawtypes")
public interface IFilterableTableModel extends TableModelWrapper
{
    /** A filter of this column is asked about each column of a row: the row stays when one passes. */
    int ANY_COLUMN = -1;

    /** The column of the filters that addFilter(Filter) adds; they work as those of ANY_COLUMN. */
    int ALL_COLUMNS = -2;

    /** A filter and the column it filters. */
    class FilterItem
    {
        public int column;
        public Filter filter;

        public FilterItem()
        {
        }

        public FilterItem(int column, Filter filter)
        {
            this.column = column;
            this.filter = filter;
        }

        public int getColumn()
        {
            return column;
        }

        public void setColumn(int column)
        {
            this.column = column;
        }

        public Filter getFilter()
        {
            return filter;
        }

        public void setFilter(Filter filter)
        {
            this.filter = filter;
        }
    }

    /** Every filter with its column, column by column. */
    java.util.List<FilterItem> getFilterItems();

    void addFilter(int column, Filter filter);

    void addFilter(Filter filter);

    void removeFilter(int column, Filter filter);

    void removeFilter(Filter filter);

    void removeAllFilters(int column);

    void clearFilters();

    Filter[] getFilters(int column);

    boolean hasFilter();

    boolean hasFilter(int column);

    boolean isFiltersApplied();

    void setFiltersApplied(boolean applied);

    void refresh();

    void addFilterableTableModelListener(FilterableTableModelListener listener);

    void removeFilterableTableModelListener(FilterableTableModelListener listener);
}

/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.event.EventListenerList;
import javax.swing.table.TableModel;

import com.jidesoft.filter.Filter;

/**
 * Shows the rows of the actual model that no enabled filter hides, while the filters are applied.
 * A filter of a column is asked about that column's value; one of ANY_COLUMN or ALL_COLUMNS hides a
 * row only when it hides the value of every column. In AND mode a row must pass the filters of
 * every filtered column, in OR mode of one of them. refresh() filters again.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class FilterableTableModel extends DefaultTableModelWrapper implements IFilterableTableModel
{
    private final Map<Integer, List<Filter>> filters = new TreeMap<Integer, List<Filter>>();
    private boolean filtersApplied;
    private boolean andMode = true;
    private final EventListenerList filterListeners = new EventListenerList();

    public FilterableTableModel(TableModel model)
    {
        super(model);
    }

    public void addFilter(int column, Filter filter)
    {
        List<Filter> list = filters.get(column);
        if (list == null) {
            list = new ArrayList<Filter>();
            filters.put(column, list);
        }
        list.add(filter);
    }

    public void addFilter(Filter filter)
    {
        addFilter(ALL_COLUMNS, filter);
    }

    public void addFilter(FilterItem filterItem)
    {
        addFilter(filterItem.getColumn(), filterItem.getFilter());
    }

    public void removeFilter(FilterItem filterItem)
    {
        removeFilter(filterItem.getColumn(), filterItem.getFilter());
    }

    public void removeFilter(int column, Filter filter)
    {
        List<Filter> list = filters.get(column);
        if (list != null) {
            list.remove(filter);
            if (list.isEmpty()) {
                filters.remove(column);
            }
        }
    }

    public void removeFilter(Filter filter)
    {
        for (Integer column : new ArrayList<Integer>(filters.keySet())) {
            removeFilter(column, filter);
        }
    }

    public void removeAllFilters(int column)
    {
        filters.remove(column);
    }

    public void clearFilters()
    {
        filters.clear();
    }

    /** The columns that have filters, in order. */
    public int[] getFilteredColumns()
    {
        int[] columns = new int[filters.size()];
        int i = 0;
        for (Integer column : filters.keySet()) {
            columns[i++] = column;
        }
        return columns;
    }

    public List<FilterItem> getFilterItems()
    {
        List<FilterItem> items = new ArrayList<FilterItem>();
        for (Map.Entry<Integer, List<Filter>> entry : filters.entrySet()) {
            for (Filter filter : entry.getValue()) {
                items.add(new FilterItem(entry.getKey(), filter));
            }
        }
        return items;
    }

    public Filter[] getFilters(int column)
    {
        List<Filter> list = filters.get(column);
        return list == null ? new Filter[0] : list.toArray(new Filter[list.size()]);
    }

    public boolean hasFilter()
    {
        return !filters.isEmpty();
    }

    public boolean hasFilter(int column)
    {
        return filters.containsKey(column);
    }

    public boolean isAndMode()
    {
        return andMode;
    }

    /** On (the default): a row stays when it passes the filters of every column; off: of one column. */
    public void setAndMode(boolean andMode)
    {
        this.andMode = andMode;
    }

    /** The rows of the actual model shown, in order (null: all of them). */
    public int[] getIndexes()
    {
        return _indexes;
    }

    /** The distinct values of the column in the actual model, ordered by the comparator when one is given. */
    public Object[] getPossibleValues(int column, java.util.Comparator comparator)
    {
        java.util.Set<Object> values = new java.util.LinkedHashSet<Object>();
        for (int row = 0; _model != null && row < _model.getRowCount(); row++) {
            values.add(_model.getValueAt(row, column));
        }
        List<Object> list = new ArrayList<Object>(values);
        if (comparator != null) {
            list.sort(comparator);
        }
        return list.toArray();
    }

    public boolean isFiltersApplied()
    {
        return filtersApplied;
    }

    public void setFiltersApplied(boolean applied)
    {
        filtersApplied = applied;
    }

    @Override
    protected void buildRows()
    {
        filter(false);
    }

    /** Builds the list of shown rows again. */
    protected void filter(boolean repeatingSearch)
    {
        if (!filtersApplied || filters.isEmpty() || _model == null) {
            _indexes = null;
            return;
        }
        List<Integer> shown = new ArrayList<Integer>();
        for (int row = 0; row < _model.getRowCount(); row++) {
            if (!isRowFiltered(row)) {
                shown.add(row);
            }
        }
        keepAncestors(shown);
        _indexes = new int[shown.size()];
        for (int i = 0; i < _indexes.length; i++) {
            _indexes[i] = shown.get(i);
        }
    }

    /** Lets subclasses add rows that must stay with the shown ones (e.g. their parents). */
    protected void keepAncestors(List<Integer> shown)
    {
    }

    /** True when an enabled filter hides the given row of the actual model. */
    protected boolean isRowFiltered(int row)
    {
        boolean anyColumn = false;
        for (Map.Entry<Integer, List<Filter>> entry : filters.entrySet()) {
            boolean hidden = isRowFiltered(row, entry.getKey(), entry.getValue());
            if (andMode && hidden) {
                return true;
            }
            if (!andMode && !hidden) {
                return false;
            }
            anyColumn = true;
        }
        return !andMode && anyColumn;
    }

    /** True when one of the column's enabled filters hides the row. */
    private boolean isRowFiltered(int row, int column, List<Filter> columnFilters)
    {
        for (Filter filter : columnFilters) {
            if (!filter.isEnabled()) {
                continue;
            }
            if (column >= 0) {
                if (column < _model.getColumnCount() && isFiltered(filter, row, column)) {
                    return true;
                }
            }
            else {
                boolean passes = false;
                for (int c = 0; c < _model.getColumnCount() && !passes; c++) {
                    passes = !isFiltered(filter, row, c);
                }
                if (!passes) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isFiltered(Filter filter, int row, int column)
    {
        if (filter instanceof AbstractTableFilter) {
            AbstractTableFilter tableFilter = (AbstractTableFilter) filter;
            tableFilter.setTableModel(this);
            tableFilter.setRowIndex(row);
            tableFilter.setColumnIndex(column);
        }
        return filter.isValueFiltered(_model.getValueAt(row, column));
    }

    public void addFilterableTableModelListener(FilterableTableModelListener listener)
    {
        filterListeners.add(FilterableTableModelListener.class, listener);
    }

    public void removeFilterableTableModelListener(FilterableTableModelListener listener)
    {
        filterListeners.remove(FilterableTableModelListener.class, listener);
    }

    public void fireFilterChanged(FilterableTableModelEvent event)
    {
        for (FilterableTableModelListener l : filterListeners.getListeners(FilterableTableModelListener.class)) {
            l.filterableTableModelChanged(event);
        }
    }
}

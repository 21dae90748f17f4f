/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.event.EventListenerList;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

import com.jidesoft.comparator.ComparatorContext;
import com.jidesoft.comparator.ObjectComparatorManager;

/**
 * Shows the rows of the actual model sorted by its sorting columns (stable, the first column
 * first), with the comparator that ObjectComparatorManager has for the column's class (or for the
 * values' class when the column's class is Object and alwaysUseComparators is off: then values
 * of different classes compare as text). No sorting column: the actual order.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class SortableTableModel extends DefaultTableModelWrapper implements ISortableTableModel
{
    /** Gives the comparator context of a column (e.g. to ignore case). */
    public interface ColumnComparatorContextProvider
    {
        ComparatorContext getColumnComparatorContext(SortableTableModel model, int column);
    }

    private final List<SortItem> sortItems = new ArrayList<SortItem>();
    private final Set<Integer> unsortableColumns = new HashSet<Integer>();
    private boolean alwaysUseComparators;
    private boolean sortable = true;
    private final EventListenerList sortListeners = new EventListenerList();
    private ColumnComparatorContextProvider contextProvider;

    public SortableTableModel(TableModel model)
    {
        super(model);
    }

    public void setAlwaysUseComparators(boolean alwaysUseComparators)
    {
        this.alwaysUseComparators = alwaysUseComparators;
    }

    public boolean isAlwaysUseComparators()
    {
        return alwaysUseComparators;
    }

    public void setColumnComparatorContextProvider(ColumnComparatorContextProvider provider)
    {
        this.contextProvider = provider;
    }

    public ColumnComparatorContextProvider getColumnComparatorContextProvider()
    {
        return contextProvider;
    }

    public void sortColumn(int column, boolean reset, boolean ascending)
    {
        if (!sortable || !isColumnSortable(column)) {
            return;
        }
        if (reset) {
            sortItems.clear();
        }
        for (int i = 0; i < sortItems.size(); i++) {
            if (sortItems.get(i).getColumn() == column) {
                sortItems.remove(i);
                break;
            }
        }
        sortItems.add(new SortItem(column, ascending));
        refresh();
    }

    /** Sorts by the column alone, ascending, or the other way if it is so already. */
    public void sortColumn(int column)
    {
        sortColumn(column, true, !(isColumnSorted(column) && isColumnAscending(column)));
    }

    public void unsort()
    {
        sortItems.clear();
        refresh();
    }

    public void reset()
    {
        unsort();
    }

    public boolean isSortable()
    {
        return sortable;
    }

    public void setSortable(boolean sortable)
    {
        this.sortable = sortable;
    }

    public void addSortListener(SortListener listener)
    {
        sortListeners.add(SortListener.class, listener);
    }

    public void removeSortListener(SortListener listener)
    {
        sortListeners.remove(SortListener.class, listener);
    }

    public List<SortItem> getSortingColumns()
    {
        return new ArrayList<SortItem>(sortItems);
    }

    public void setSortingColumns(List<SortItem> items)
    {
        sortItems.clear();
        sortItems.addAll(items);
        refresh();
    }

    public boolean isColumnSorted(int column)
    {
        return getSortItem(column) != null;
    }

    public boolean isColumnAscending(int column)
    {
        SortItem item = getSortItem(column);
        return item == null || item.isAscending();
    }

    private SortItem getSortItem(int column)
    {
        for (SortItem item : sortItems) {
            if (item.getColumn() == column) {
                return item;
            }
        }
        return null;
    }

    public boolean isColumnSortable(int column)
    {
        return !unsortableColumns.contains(column);
    }

    public void setColumnSortable(int column, boolean sortable)
    {
        if (sortable) {
            unsortableColumns.remove(column);
        }
        else {
            unsortableColumns.add(column);
        }
    }

    /** Sorts again and tells the listeners (the sort listeners before and after). */
    @Override
    public void refresh()
    {
        SortEvent event = new SortEvent(this);
        for (SortListener l : sortListeners.getListeners(SortListener.class)) {
            l.sortChanging(event);
        }
        sort();
        fireTableChanged(new TableModelEvent(this));
        for (SortListener l : sortListeners.getListeners(SortListener.class)) {
            l.sortChanged(event);
        }
    }

    @Override
    protected void buildRows()
    {
        sort();
    }

    /** Builds the sorted order of the actual rows. */
    protected void sort()
    {
        if (sortItems.isEmpty() || _model == null) {
            _indexes = null;
            return;
        }
        List<Integer> rows = new ArrayList<Integer>();
        for (int i = 0; i < _model.getRowCount(); i++) {
            rows.add(i);
        }
        rows.sort(rowComparator());
        _indexes = new int[rows.size()];
        for (int i = 0; i < _indexes.length; i++) {
            _indexes[i] = rows.get(i);
        }
    }

    /** Compares two rows of the actual model by the sorting columns. */
    protected Comparator<Integer> rowComparator()
    {
        final List<SortItem> items = new ArrayList<SortItem>(sortItems);
        return (a, b) -> {
            for (SortItem item : items) {
                int c = compareValues(_model.getValueAt(a, item.getColumn()), _model.getValueAt(b, item.getColumn()), item.getColumn());
                if (c != 0) {
                    return item.isAscending() ? c : -c;
                }
            }
            return 0;
        };
    }

    private int compareValues(Object a, Object b, int column)
    {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        Class<?> type = _model.getColumnClass(column);
        if (type == null || (type == Object.class && !alwaysUseComparators)) {
            if (a.getClass() != b.getClass()) {
                return a.toString().compareTo(b.toString());
            }
            type = a.getClass();
        }
        ComparatorContext context = contextProvider == null ? null : contextProvider.getColumnComparatorContext(this, column);
        Comparator comparator = context == null ? ObjectComparatorManager.getComparator(type) : ObjectComparatorManager.getComparator(type, context);
        try {
            return comparator == null ? a.toString().compareTo(b.toString()) : comparator.compare(a, b);
        }
        catch (ClassCastException e) {
            return a.toString().compareTo(b.toString());
        }
    }
}

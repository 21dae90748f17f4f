/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.list;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractListModel;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * A view of another list model that shows only the elements its filter accepts, in the same
 * order. It follows every change of the model under it.
 */
public class FilterableListModel extends AbstractListModel<Object> implements ListDataListener
{
    private final ListModel<?> actualModel;
    private Predicate<Object> filter;
    private final List<Integer> rows = new ArrayList<Integer>();

    public FilterableListModel(ListModel<?> actualModel)
    {
        this.actualModel = actualModel;
        actualModel.addListDataListener(this);
        refresh();
    }

    public ListModel<?> getActualModel()
    {
        return actualModel;
    }

    /** Sets the elements to show (null shows all) and refilters. */
    public void setFilter(Predicate<Object> filter)
    {
        this.filter = filter;
        refresh();
    }

    public void refresh()
    {
        int old = rows.size();
        rows.clear();
        for (int i = 0; i < actualModel.getSize(); i++) {
            if (filter == null || filter.test(actualModel.getElementAt(i))) {
                rows.add(i);
            }
        }
        if (old > 0) {
            fireIntervalRemoved(this, 0, old - 1);
        }
        if (!rows.isEmpty()) {
            fireIntervalAdded(this, 0, rows.size() - 1);
        }
    }

    /** The row in the model under this one of the given row here. */
    public int getActualIndexAt(int index)
    {
        return rows.get(index);
    }

    public int getSize()
    {
        return rows.size();
    }

    public Object getElementAt(int index)
    {
        return actualModel.getElementAt(rows.get(index));
    }

    public void intervalAdded(ListDataEvent e) { refresh(); }

    public void intervalRemoved(ListDataEvent e) { refresh(); }

    public void contentsChanged(ListDataEvent e) { refresh(); }
}

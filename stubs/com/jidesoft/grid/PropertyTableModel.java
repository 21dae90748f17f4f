/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The model of a property table: the properties and, under each expanded one, its children.
 * Columns: name, value and, when shown, the type's name. With the order ALPHABETICAL the top
 * properties are shown sorted by name, otherwise (UNSORTED) in the order given.
 */
public class PropertyTableModel<T extends Property> extends TreeTableModel<T>
{
    public static final int CATEGORIZED = 0;
    public static final int ALPHABETICAL = 1;
    public static final int UNSORTED = 2;

    private int order = UNSORTED;
    private boolean editable = true;
    private boolean showTypeNameColumn = true;

    public PropertyTableModel()
    {
        this(null);
    }

    public PropertyTableModel(List<T> properties)
    {
        super(properties);
    }

    /** The properties as given (the list the model shows from; refresh() after changing it). */
    @SuppressWarnings("rawtypes")
    public List getOriginalProperties()
    {
        return getOriginalRows();
    }

    public int getOrder()
    {
        return order;
    }

    public void setOrder(int order)
    {
        this.order = order;
        refresh();
    }

    @Override
    public void refresh()
    {
        if (order == ALPHABETICAL && getOriginalRows() != null) {
            Collections.sort(getOriginalRows());
        }
        super.refresh();
    }

    public boolean isEditable()
    {
        return editable;
    }

    public void setEditable(boolean editable)
    {
        this.editable = editable;
    }

    public boolean isShowTypeNameColumn()
    {
        return showTypeNameColumn;
    }

    public void setShowTypeNameColumn(boolean showTypeNameColumn)
    {
        this.showTypeNameColumn = showTypeNameColumn;
        fireTableStructureChanged();
    }

    /** Expands the top properties only. */
    public void expandFirstLevel()
    {
        List<T> top = getOriginalRows();
        if (top != null) {
            for (T property : new ArrayList<T>(top)) {
                property.setExpanded(true);
            }
        }
        refresh();
    }

    /** The property shown at the row, null past the end. */
    public Property getPropertyAt(int rowIndex)
    {
        Row row = getRowAt(rowIndex);
        return row instanceof Property ? (Property) row : null;
    }

    public int getColumnCount()
    {
        return showTypeNameColumn ? 3 : 2;
    }

    @Override
    public String getColumnName(int column)
    {
        switch (column) {
            case 0:
                return "Name";
            case 1:
                return "Value";
            default:
                return "Type";
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return editable && super.isCellEditable(rowIndex, columnIndex);
    }
}

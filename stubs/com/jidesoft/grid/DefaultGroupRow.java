/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.List;

import com.jidesoft.converter.DefaultObjectConverter;
import com.jidesoft.converter.ObjectConverterManager;

/**
 * A row of a DefaultGroupTableModel that holds the rows having the same values in the grouped
 * columns (its conditions: a column and its value each).
 */
public class DefaultGroupRow extends DefaultExpandableRow
{
    private DefaultGroupTableModel treeTableModel;
    private final List<Integer> conditionColumns = new ArrayList<Integer>();
    private final List<Object> conditionValues = new ArrayList<Object>();

    public DefaultGroupTableModel getTreeTableModel()
    {
        return treeTableModel;
    }

    void setTreeTableModel(DefaultGroupTableModel treeTableModel)
    {
        this.treeTableModel = treeTableModel;
    }

    void addCondition(int column, Object value)
    {
        conditionColumns.add(column);
        conditionValues.add(value);
    }

    public int getNumberOfConditions()
    {
        return conditionColumns.size();
    }

    public int getConditionColumn(int index)
    {
        return conditionColumns.get(index);
    }

    public Object getConditionValue(int index)
    {
        return conditionValues.get(index);
    }

    public String getConditionValueAsString(int index)
    {
        return String.valueOf(getConditionValue(index));
    }

    /** The children shown under this row: all of them when it is expanded, none otherwise. */
    public int getNumberOfVisibleChildren()
    {
        return isExpanded() ? getChildrenCount() : 0;
    }

    /** The row's text in the first column. */
    @Override
    public Object getValueAt(int columnIndex)
    {
        return columnIndex == 0 ? toString() : null;
    }

    /**
     * The text of the group: what the converter registered for DefaultGroupRow makes of it, else
     * "column: value" for each condition.
     */
    @Override
    public String toString()
    {
        if (!(ObjectConverterManager.getConverter(DefaultGroupRow.class) instanceof DefaultObjectConverter)) {
            return ObjectConverterManager.toString(this, DefaultGroupRow.class);
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < getNumberOfConditions(); i++) {
            if (i > 0) {
                text.append(", ");
            }
            if (treeTableModel != null && treeTableModel.getActualModel() != null) {
                text.append(treeTableModel.getActualModel().getColumnName(getConditionColumn(i))).append(": ");
            }
            text.append(getConditionValue(i));
        }
        return text.toString();
    }
}

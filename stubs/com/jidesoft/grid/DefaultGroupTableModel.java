/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.table.TableModel;

import com.jidesoft.comparator.ObjectComparatorManager;

/**
 * Groups the rows of the actual model by the values of its group columns: each distinct value
 * (in ascending order) gets a DefaultGroupRow holding the rows that have it, one level for each
 * group column (or one level for all of them with single-level grouping). With no group column the
 * rows pass through as the actual model has them (also rows it took with no event). Columns pass through. A group row's cells hold the group row itself.
 * groupAndRefresh() groups again; a group keeps its expanded state across regroupings.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class DefaultGroupTableModel extends DefaultTableModelWrapper implements StyleModel
{
    private final List<Integer> groupColumns = new ArrayList<Integer>();
    private final List<Object> shown = new ArrayList<Object>();
    private final List<Integer> levels = new ArrayList<Integer>();
    private final Map<List<Object>, Boolean> expandedStates = new HashMap<List<Object>, Boolean>();
    private RootExpandableRow root = new RootExpandableRow();
    // whether the last grouping had group columns (otherwise rows pass through)
    private boolean grouped;
    private boolean singleLevelGrouping;
    private boolean summaryMode;
    private boolean autoExpand = true;
    private boolean keepColumnOrder;
    private boolean displayCountColumn = true;

    public DefaultGroupTableModel(TableModel model)
    {
        super(model);
        groupAndRefresh();
    }

    public void addGroupColumn(int column)
    {
        if (!groupColumns.contains(column)) {
            groupColumns.add(column);
        }
    }

    public void removeGroupColumn(int column)
    {
        groupColumns.remove(Integer.valueOf(column));
    }

    public void clearGroupColumns()
    {
        groupColumns.clear();
    }

    public void setGroupColumns(int[] columns)
    {
        groupColumns.clear();
        for (int column : columns) {
            addGroupColumn(column);
        }
    }

    public int getGroupColumnCount()
    {
        return groupColumns.size();
    }

    public int getGroupColumnAt(int index)
    {
        return groupColumns.get(index);
    }

    public boolean isGroupEnabled()
    {
        return !groupColumns.isEmpty();
    }

    /** Columns are not moved by grouping: a shown column is the actual one. */
    public int getActualColumnAt(int column)
    {
        return column;
    }

    public boolean isKeepColumnOrder()
    {
        return keepColumnOrder;
    }

    public void setKeepColumnOrder(boolean keepColumnOrder)
    {
        this.keepColumnOrder = keepColumnOrder;
    }

    public boolean isSingleLevelGrouping()
    {
        return singleLevelGrouping;
    }

    public void setSingleLevelGrouping(boolean singleLevelGrouping)
    {
        this.singleLevelGrouping = singleLevelGrouping;
    }

    public boolean isSummaryMode()
    {
        return summaryMode;
    }

    public void setSummaryMode(boolean summaryMode)
    {
        this.summaryMode = summaryMode;
    }

    public boolean isDisplayCountColumn()
    {
        return displayCountColumn;
    }

    public void setDisplayCountColumn(boolean displayCountColumn)
    {
        this.displayCountColumn = displayCountColumn;
    }

    public boolean isAutoExpand()
    {
        return autoExpand;
    }

    public void setAutoExpand(boolean autoExpand)
    {
        this.autoExpand = autoExpand;
    }

    public boolean isCellStyleOn()
    {
        return false;
    }

    public CellStyle getCellStyleAt(int rowIndex, int columnIndex)
    {
        return null;
    }

    protected DefaultGroupRow createGroupRow()
    {
        DefaultGroupRow row = summaryMode ? new SummaryGroupRow() : new DefaultGroupRow();
        row.setExpanded(autoExpand);
        return row;
    }

    /** Groups the rows of the actual model again and tells the listeners. */
    public void groupAndRefresh()
    {
        regroup();
        show();
    }

    /** Groups again and lists the rows shown, telling no listener. */
    @Override
    protected void buildRows()
    {
        regroup();
        listShown();
    }

    private void regroup()
    {
        rememberExpanded(root, new ArrayList<Object>());
        root = new RootExpandableRow();
        List<Integer> rows = new ArrayList<Integer>();
        for (int i = 0; _model != null && i < _model.getRowCount(); i++) {
            rows.add(i);
        }
        grouped = !groupColumns.isEmpty();
        if (!grouped) {
            for (Integer row : rows) {
                root.addChild(row);
            }
        }
        else {
            group(root, rows, 0, new ArrayList<Object>());
        }
    }

    private void rememberExpanded(Expandable parent, List<Object> path)
    {
        for (int i = 0; i < parent.getChildrenCount(); i++) {
            Object child = parent.getChildAt(i);
            if (child instanceof DefaultGroupRow) {
                DefaultGroupRow row = (DefaultGroupRow) child;
                List<Object> key = new ArrayList<Object>(path);
                for (int c = 0; c < row.getNumberOfConditions(); c++) {
                    key.add(row.getConditionColumn(c));
                    key.add(row.getConditionValue(c));
                }
                expandedStates.put(key, row.isExpanded());
                rememberExpanded(row, key);
            }
        }
    }

    private void group(Expandable parent, List<Integer> rows, int level, List<Object> path)
    {
        int[] columns = singleLevelGrouping ? toArray(groupColumns) : new int[] { groupColumns.get(level) };
        Map<List<Object>, List<Integer>> groups = new LinkedHashMap<List<Object>, List<Integer>>();
        for (Integer row : rows) {
            List<Object> values = new ArrayList<Object>();
            for (int column : columns) {
                values.add(_model.getValueAt(row, column));
            }
            List<Integer> members = groups.get(values);
            if (members == null) {
                members = new ArrayList<Integer>();
                groups.put(values, members);
            }
            members.add(row);
        }
        List<List<Object>> keys = new ArrayList<List<Object>>(groups.keySet());
        keys.sort((a, b) -> {
            for (int i = 0; i < a.size(); i++) {
                int c = compare(a.get(i), b.get(i));
                if (c != 0) {
                    return c;
                }
            }
            return 0;
        });
        boolean last = singleLevelGrouping || level == groupColumns.size() - 1;
        for (List<Object> values : keys) {
            DefaultGroupRow groupRow = createGroupRow();
            groupRow.setTreeTableModel(this);
            List<Object> key = new ArrayList<Object>(path);
            for (int i = 0; i < columns.length; i++) {
                groupRow.addCondition(columns[i], values.get(i));
                key.add(columns[i]);
                key.add(values.get(i));
            }
            Boolean expanded = expandedStates.get(key);
            if (expanded != null) {
                groupRow.setExpanded(expanded);
            }
            parent.addChild(groupRow);
            if (last) {
                for (Integer row : groups.get(values)) {
                    groupRow.addChild(row);
                }
            }
            else {
                group(groupRow, groups.get(values), level + 1, key);
            }
        }
    }

    private static int compare(Object a, Object b)
    {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a.getClass() == b.getClass()) {
            return ObjectComparatorManager.compare(a, b, a.getClass());
        }
        return a.toString().compareTo(b.toString());
    }

    private static int[] toArray(List<Integer> list)
    {
        int[] array = new int[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = list.get(i);
        }
        return array;
    }

    /** Shows the rows again after a group row was expanded or collapsed, and tells the listeners. */
    @Override
    public void refresh()
    {
        show();
    }

    /**
     * Lists the rows shown again and tells the listeners. (The model's own work does this, not
     * refresh(), which a subclass may give work of its own, such as asking for its rows anew.)
     */
    private void show()
    {
        listShown();
        fireTableChanged(new javax.swing.event.TableModelEvent(this));
    }

    private void listShown()
    {
        shown.clear();
        levels.clear();
        addShown(root, 0);
    }

    private void addShown(Expandable parent, int level)
    {
        for (int i = 0; i < parent.getChildrenCount(); i++) {
            Object child = parent.getChildAt(i);
            shown.add(child);
            levels.add(level);
            if (child instanceof Expandable && ((Expandable) child).isExpanded()) {
                addShown((Expandable) child, level + 1);
            }
        }
    }

    /** The actual model changed: group again. */
    @Override
    public void tableChanged(javax.swing.event.TableModelEvent e)
    {
        groupAndRefresh();
        if (e.getFirstRow() == javax.swing.event.TableModelEvent.HEADER_ROW) {
            fireTableStructureChanged();
        }
    }

    public void expandAll()
    {
        setExpanded(root, true, true);
        show();
    }

    public void collapseAll()
    {
        setExpanded(root, false, true);
        show();
    }

    public void collapseFirstLevel()
    {
        setExpanded(root, false, false);
        show();
    }

    private void setExpanded(Expandable parent, boolean expanded, boolean deep)
    {
        for (int i = 0; i < parent.getChildrenCount(); i++) {
            Object child = parent.getChildAt(i);
            if (child instanceof DefaultGroupRow) {
                ((DefaultGroupRow) child).setExpanded(expanded);
                if (deep) {
                    setExpanded((DefaultGroupRow) child, expanded, deep);
                }
            }
        }
    }

    public void expandRow(ExpandableRow row, boolean expanded)
    {
        row.setExpanded(expanded);
        show();
    }

    /** The group row shown at the given row, or null for a row of the actual model. */
    public Row getGroupRowAt(int row)
    {
        Object value = grouped && row >= 0 && row < shown.size() ? shown.get(row) : null;
        return value instanceof DefaultGroupRow ? (Row) value : null;
    }

    /** The depth of the given row in the tree: group levels above it, and its level in the model below. */
    int getLevelAt(int row)
    {
        int level = grouped && row >= 0 && row < levels.size() ? levels.get(row) : 0;
        return getGroupRowAt(row) != null ? level : level + TreeTableUtils.getLevelAt(_model, getActualRowAt(row));
    }

    public int getGroupRowIndex(Row row)
    {
        return row instanceof DefaultGroupRow ? shown.indexOf(row) : -1;
    }

    /** The row object shown at the given row: the group row, or that of the tree model below. */
    public Row getRowAt(int row)
    {
        Row groupRow = getGroupRowAt(row);
        return groupRow != null ? groupRow : TreeTableUtils.getRowAt(_model, getActualRowAt(row));
    }

    @Override
    public int getActualRowAt(int row)
    {
        if (!grouped) {
            return super.getActualRowAt(row);
        }
        Object value = row >= 0 && row < shown.size() ? shown.get(row) : null;
        return value instanceof Integer ? (Integer) value : -1;
    }

    @Override
    public int getVisualRowAt(int actualRow)
    {
        if (!grouped) {
            return super.getVisualRowAt(actualRow);
        }
        return shown.indexOf(actualRow);
    }

    @Override
    public int getRowCount()
    {
        return grouped ? shown.size() : super.getRowCount();
    }

    @Override
    public Object getValueAt(int row, int column)
    {
        Row groupRow = getGroupRowAt(row);
        return groupRow != null ? groupRow : super.getValueAt(row, column);
    }

    @Override
    public boolean isCellEditable(int row, int column)
    {
        return getGroupRowAt(row) == null && super.isCellEditable(row, column);
    }
}

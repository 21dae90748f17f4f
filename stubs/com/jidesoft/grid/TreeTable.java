/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.UIManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * A sortable table over a tree of rows (a TreeTableModel or a DefaultGroupTableModel somewhere in
 * its chain of models): the first column indents each row by its level and shows the expand or
 * collapse icon of a row with children; a click on that icon expands or collapses the row.
 */
public class TreeTable extends SortableTable
{
    static final int INDENT = 16;

    private boolean showTreeLines = true;
    private boolean expandable = true;
    private TableCellRenderer defaultCellRenderer;

    public TreeTable()
    {
        super();
        installToggle();
    }

    public TreeTable(TableModel model)
    {
        super(model);
        installToggle();
    }

    public TreeTable(TableModel model, TableColumnModel columnModel)
    {
        super(model, columnModel);
        installToggle();
    }

    @Override
    protected ISortableTableModel createSortableTableModel(TableModel model)
    {
        return new SortableTreeTableModel(model);
    }

    private void installToggle()
    {
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e)
            {
                int row = rowAtPoint(e.getPoint());
                int column = columnAtPoint(e.getPoint());
                if (row < 0 || column != 0 || !expandable) {
                    return;
                }
                int x = e.getX() - getCellRect(row, column, false).x;
                int level = TreeTableUtils.getLevelAt(getModel(), row);
                if (x >= level * INDENT && x < (level + 1) * INDENT) {
                    Row r = getRowAt(row);
                    if (r instanceof ExpandableRow && ((ExpandableRow) r).hasChildren()) {
                        expandRow(r, !((ExpandableRow) r).isExpanded());
                    }
                }
            }
        });
    }

    public boolean isShowTreeLines()
    {
        return showTreeLines;
    }

    public void setShowTreeLines(boolean showTreeLines)
    {
        this.showTreeLines = showTreeLines;
        repaint();
    }

    public boolean isExpandable()
    {
        return expandable;
    }

    /** Off: a click no longer expands or collapses rows. */
    public void setExpandable(boolean expandable)
    {
        this.expandable = expandable;
    }

    /** Selects the row that shows the given row object and scrolls to it. */
    public void setSelectedRow(Row row)
    {
        int index = getRowIndex(row);
        if (index >= 0) {
            setRowSelectionInterval(index, index);
            scrollRectToVisible(getCellRect(index, 0, true));
        }
    }

    /** The row object shown at the given row. */
    public Row getRowAt(int row)
    {
        return TreeTableUtils.getRowAt(getModel(), row);
    }

    public int getRowIndex(Row row)
    {
        return TreeTableUtils.getRowIndex(getModel(), row);
    }

    public void addTreeWillExpandListener(TreeWillExpandListener listener)
    {
        listenerList.add(TreeWillExpandListener.class, listener);
    }

    public void addTreeExpansionListener(TreeExpansionListener listener)
    {
        listenerList.add(TreeExpansionListener.class, listener);
    }

    /**
     * Expands or collapses the row in the model that holds it; the tree-will-expand listeners may
     * veto it, the tree expansion listeners hear of it after.
     */
    public void expandRow(Row row, boolean expand)
    {
        if (!(row instanceof ExpandableRow)) {
            return;
        }
        TreeExpansionEvent event = new TreeExpansionEvent(this, new TreePath(row));
        try {
            for (TreeWillExpandListener l : listenerList.getListeners(TreeWillExpandListener.class)) {
                if (expand) {
                    l.treeWillExpand(event);
                }
                else {
                    l.treeWillCollapse(event);
                }
            }
        }
        catch (ExpandVetoException e) {
            return;
        }
        changeExpanded(row, expand);
        for (TreeExpansionListener l : listenerList.getListeners(TreeExpansionListener.class)) {
            if (expand) {
                l.treeExpanded(event);
            }
            else {
                l.treeCollapsed(event);
            }
        }
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private void changeExpanded(Row row, boolean expand)
    {
        if (row instanceof DefaultGroupRow && ((DefaultGroupRow) row).getTreeTableModel() != null) {
            ((DefaultGroupRow) row).getTreeTableModel().expandRow((ExpandableRow) row, expand);
            return;
        }
        TableModel tree = TableModelWrapperUtils.getActualTableModel(getModel(), TreeTableModel.class);
        if (tree != null) {
            ((TreeTableModel) tree).expandRow((ExpandableRow) row, expand);
        }
        else {
            ((ExpandableRow) row).setExpanded(expand);
        }
    }

    public void expandAll()
    {
        for (int i = 0; i < getRowCount(); i++) {
            Row row = getRowAt(i);
            if (row instanceof ExpandableRow && ((ExpandableRow) row).hasChildren() && !((ExpandableRow) row).isExpanded()) {
                expandRow(row, true);
            }
        }
    }

    public void collapseAll()
    {
        for (int i = getRowCount() - 1; i >= 0; i--) {
            Row row = getRowAt(i);
            if (row instanceof ExpandableRow && ((ExpandableRow) row).isExpanded()) {
                expandRow(row, false);
            }
        }
    }

    /**
     * A cell that holds its row object (a group row) shows that row's value of the column; a group
     * row spans the table, so it shows in the first column only.
     */
    @Override
    public Object getValueAt(int row, int column)
    {
        Object value = super.getValueAt(row, column);
        if (value instanceof Row && value == getRowAt(row)) {
            return value instanceof DefaultGroupRow && column != 0 ? null : ((Row) value).getValueAt(convertColumnIndexToModel(column));
        }
        return value;
    }

    /**
     * A default cell renderer, when set, renders the cells of columns that have none of their own.
     */
    public void setDefaultCellRenderer(TableCellRenderer renderer)
    {
        defaultCellRenderer = renderer;
        repaint();
    }

    /** The renderer of the cell's own content. */
    protected TableCellRenderer getActualCellRenderer(int row, int column)
    {
        if (defaultCellRenderer != null && getColumnModel().getColumn(column).getCellRenderer() == null) {
            return defaultCellRenderer;
        }
        return super.getCellRenderer(row, column);
    }

    /** The first column's cells show the row's level and expand or collapse icon around the cell's own renderer. */
    @Override
    public TableCellRenderer getCellRenderer(int row, int column)
    {
        final TableCellRenderer renderer = getActualCellRenderer(row, column);
        if (column != 0) {
            return renderer;
        }
        return new TableCellRenderer() {
            public Component getTableCellRendererComponent(javax.swing.JTable table, Object value, boolean isSelected, boolean hasFocus, int r, int c)
            {
                Component content = renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, r, c);
                Row treeRow = getRowAt(r);
                Icon icon = null;
                if (treeRow instanceof ExpandableRow && ((ExpandableRow) treeRow).hasChildren()) {
                    icon = UIManager.getIcon(((ExpandableRow) treeRow).isExpanded() ? "Tree.expandedIcon" : "Tree.collapsedIcon");
                }
                return new TreeExpandablePanel(TreeTableUtils.getLevelAt(getModel(), r) * INDENT, icon, content);
            }
        };
    }
}

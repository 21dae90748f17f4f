/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

/**
 * A table whose rows, when their HierarchicalTableModel has a child for them, expand to show
 * under the row the component that the component factory makes from the row's child value. With
 * single expansion, expanding a row collapses the others. Changing the model's rows collapses all.
 */
public class HierarchicalTable extends JideTable
{
    private HierarchicalTableComponentFactory componentFactory;
    private int hierarchicalColumn;
    private boolean singleExpansion;
    private final Map<Integer, Component> children = new TreeMap<Integer, Component>();

    public HierarchicalTable()
    {
        super();
    }

    public HierarchicalTable(TableModel model)
    {
        super(model);
    }

    public void setComponentFactory(HierarchicalTableComponentFactory componentFactory)
    {
        this.componentFactory = componentFactory;
    }

    public HierarchicalTableComponentFactory getComponentFactory()
    {
        return componentFactory;
    }

    /** The column that shows the expand mark (-1: none). */
    public void setHierarchicalColumn(int hierarchicalColumn)
    {
        this.hierarchicalColumn = hierarchicalColumn;
    }

    public int getHierarchicalColumn()
    {
        return hierarchicalColumn;
    }

    public void setSingleExpansion(boolean singleExpansion)
    {
        this.singleExpansion = singleExpansion;
    }

    public boolean isSingleExpansion()
    {
        return singleExpansion;
    }

    public boolean isExpanded(int row)
    {
        return children.containsKey(row);
    }

    public void expandRow(int row)
    {
        if (isExpanded(row) || componentFactory == null || !(getModel() instanceof HierarchicalTableModel)) {
            return;
        }
        HierarchicalTableModel model = (HierarchicalTableModel) getModel();
        if (row < 0 || row >= getRowCount() || !model.hasChild(row) || !model.isExpandable(row)) {
            return;
        }
        if (singleExpansion) {
            collapseAllRows();
        }
        Component child = componentFactory.createChildComponent(this, model.getChildValueAt(row), row);
        if (child == null) {
            return;
        }
        children.put(row, child);
        add(child);
        setRowHeight(row, super.getRowHeight() + child.getPreferredSize().height);
        revalidate();
        repaint();
    }

    public void collapseRow(int row)
    {
        Component child = children.remove(row);
        if (child != null) {
            remove(child);
            if (componentFactory != null) {
                componentFactory.destroyChildComponent(this, child, row);
            }
            if (row < getRowCount()) {
                setRowHeight(row, super.getRowHeight());
            }
            revalidate();
            repaint();
        }
    }

    public void collapseAllRows()
    {
        for (Integer row : children.keySet().toArray(new Integer[0])) {
            collapseRow(row);
        }
    }

    @Override
    public void tableChanged(TableModelEvent e)
    {
        if (children != null) {
            collapseAllRows();
        }
        super.tableChanged(e);
    }

    /** Places each child under its row, across the table. */
    @Override
    public void doLayout()
    {
        super.doLayout();
        for (Map.Entry<Integer, Component> entry : children.entrySet()) {
            Rectangle r = getCellRect(entry.getKey(), 0, true);
            int base = super.getRowHeight();
            entry.getValue().setBounds(0, r.y + base, getWidth(), Math.max(0, getRowHeight(entry.getKey()) - base));
        }
    }
}

/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A cell renderer for values of a given type: numbers right-aligned, anything else as its text
 * on the left.
 */
public class ContextSensitiveCellRenderer extends DefaultTableCellRenderer
{
    private final Class<?> type;

    public ContextSensitiveCellRenderer()
    {
        this(String.class);
    }

    public ContextSensitiveCellRenderer(Class<?> type)
    {
        this.type = type;
    }

    public Class<?> getType()
    {
        return type;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        boolean number = type != null && Number.class.isAssignableFrom(type);
        setHorizontalAlignment(number ? SwingConstants.RIGHT : SwingConstants.LEFT);
        return this;
    }
}

/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.awt.Color;

import javax.swing.JTable;

/** Stripes rows with the given background colours in turn. */
public class RowStripeTableStyleProvider implements TableStyleProvider
{
    private final Color[] colors;
    private final CellStyle style = new CellStyle();

    public RowStripeTableStyleProvider(Color[] colors)
    {
        this.colors = colors;
    }

    public CellStyle getCellStyleAt(JTable table, int rowIndex, int columnIndex)
    {
        style.setBackground(colors == null || colors.length == 0 ? null : colors[rowIndex % colors.length]);
        return style;
    }
}

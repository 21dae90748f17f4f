/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import javax.swing.JTable;

/** Gives the style of a cell of a table, whatever its model. */
public interface TableStyleProvider
{
    CellStyle getCellStyleAt(JTable table, int rowIndex, int columnIndex);
}

/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import javax.swing.CellEditor;

/** A cell editor of a JIDE table (the editors the program writes itself say so by this type). */
public interface JideCellEditor extends CellEditor
{
}

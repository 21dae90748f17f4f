/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import javax.swing.table.TableModel;

/** A table model that gives each cell a style. */
public interface StyleTableModel extends TableModel, StyleModel
{
}

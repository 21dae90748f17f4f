/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import javax.swing.table.TableModel;

/** A table model that names its columns by identifiers that stay when their titles are translated. */
public interface ColumnIdentifierTableModel extends TableModel
{
    Object getColumnIdentifier(int column);
}

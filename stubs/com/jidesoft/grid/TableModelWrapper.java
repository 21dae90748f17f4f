/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import javax.swing.table.TableModel;

/** A table model that shows the rows of another (actual) model, maybe fewer or in another order. */
public interface TableModelWrapper extends TableModel
{
    TableModel getActualModel();

    /** The row of the actual model shown at the given row, or -1 for a row of this model's own. */
    int getActualRowAt(int row);

    /** The row that shows the given row of the actual model, or -1 when it is not shown. */
    int getVisualRowAt(int actualRow);
}

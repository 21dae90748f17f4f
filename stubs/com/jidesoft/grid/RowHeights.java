/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

/** The heights of the rows of a JideTable: setting new ones and firing the change resizes its rows. */
public class RowHeights
{
    private final JideTable table;
    private int[] heights;

    RowHeights(JideTable table)
    {
        this.table = table;
    }

    /** The heights the rows have now (or were last set to). */
    public int[] getRowHeights()
    {
        if (heights == null || heights.length != table.getRowCount()) {
            heights = new int[table.getRowCount()];
            for (int i = 0; i < heights.length; i++) {
                heights[i] = table.getRowHeight(i);
            }
        }
        return heights;
    }

    public void setRowHeights(int[] heights)
    {
        this.heights = heights;
    }

    /** Gives the rows of the table the heights set. */
    public void fireRowHeightChanged(RowHeightChangeEvent event)
    {
        int[] h = getRowHeights();
        for (int i = 0; i < h.length && i < table.getRowCount(); i++) {
            if (h[i] > 0 && table.getRowHeight(i) != h[i]) {
                table.setRowHeight(i, h[i]);
            }
        }
    }
}

/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

/** The invisible, always expanded row that holds the top rows of a TreeTableModel. */
public class RootExpandableRow extends DefaultExpandableRow
{
    public RootExpandableRow()
    {
        setExpanded(true);
    }
}

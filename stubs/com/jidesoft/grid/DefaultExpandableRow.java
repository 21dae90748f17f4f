/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

/** An AbstractExpandableRow with no cell values of its own (subclasses give them). */
public class DefaultExpandableRow extends AbstractExpandableRow
{
    public Object getValueAt(int columnIndex)
    {
        return null;
    }
}

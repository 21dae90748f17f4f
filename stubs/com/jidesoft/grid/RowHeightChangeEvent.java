/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.util.EventObject;

/** Tells that the heights of a RowHeights changed. */
public class RowHeightChangeEvent extends EventObject
{
    public RowHeightChangeEvent(RowHeights source)
    {
        super(source);
    }
}

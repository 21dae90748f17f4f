/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.util.EventObject;

/** Tells that a sortable model is about to sort or has sorted its rows. */
public class SortEvent extends EventObject
{
    public SortEvent(Object source)
    {
        super(source);
    }
}

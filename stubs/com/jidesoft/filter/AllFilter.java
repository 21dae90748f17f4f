/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.filter;

/** The "(All)" choice: hides nothing. */
public class AllFilter<T> extends AbstractFilter<T>
{
    public boolean isValueFiltered(T value)
    {
        return false;
    }
}

/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.filter;

/** Shows only empty values (null or empty text). */
public class EmptyFilter<T> extends AbstractFilter<T>
{
    public boolean isValueFiltered(T value)
    {
        return value != null && value.toString().length() > 0;
    }
}

/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.filter;

/** Hides the values equal to the given one. */
public class NotEqualFilter<T> extends EqualFilter<T>
{
    public NotEqualFilter(T value)
    {
        super(value);
    }

    @Override
    public boolean isValueFiltered(T v)
    {
        return !super.isValueFiltered(v);
    }
}

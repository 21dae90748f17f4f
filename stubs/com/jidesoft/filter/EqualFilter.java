/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.filter;

/** Shows only the values equal to the given one. */
public class EqualFilter<T> extends AbstractFilter<T>
{
    private final T value;

    public EqualFilter(T value)
    {
        this.value = value;
    }

    public T getValue()
    {
        return value;
    }

    public boolean isValueFiltered(T v)
    {
        return value == null ? v != null : !value.equals(v);
    }
}

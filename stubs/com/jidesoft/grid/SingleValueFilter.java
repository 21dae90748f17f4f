/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

/** The filter of a value chosen in an auto filter drop-down: shows only the cells equal to it. */
public class SingleValueFilter<T> extends AbstractTableFilter<T>
{
    private final Object value;

    public SingleValueFilter(Object value)
    {
        this.value = value;
        setName(String.valueOf(value));
    }

    public Object getValue()
    {
        return value;
    }

    public boolean isValueFiltered(T v)
    {
        return value == null ? v != null : !value.equals(v);
    }
}

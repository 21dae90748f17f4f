/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.filter;

/** Hides what the given filter shows, and shows what it hides. */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class NotFilter<T> extends AbstractFilter<T>
{
    private final Filter filter;

    public NotFilter(Filter filter)
    {
        this.filter = filter;
    }

    public Filter getFilter()
    {
        return filter;
    }

    public boolean isValueFiltered(T value)
    {
        return !filter.isValueFiltered(value);
    }
}

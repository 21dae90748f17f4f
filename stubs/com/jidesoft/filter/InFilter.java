/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.filter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Shows only the values among the given ones. */
public class InFilter<T> extends AbstractFilter<T>
{
    private final Set<Object> values;

    public InFilter(Object[] values)
    {
        this.values = values == null ? new HashSet<Object>() : new HashSet<Object>(Arrays.asList(values));
    }

    public Object[] getValues()
    {
        return values.toArray();
    }

    public boolean isValueFiltered(T value)
    {
        return !values.contains(value);
    }
}

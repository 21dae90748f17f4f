/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.filter;

import java.util.Locale;

/** Makes filters of one kind (its name) from the values the user gives. */
public interface FilterFactory
{
    @SuppressWarnings("rawtypes")
    Filter createFilter(Object... values);

    @SuppressWarnings("rawtypes")
    Class[] getExpectedDataTypes();

    String getName();

    String getConditionString(Locale locale);
}

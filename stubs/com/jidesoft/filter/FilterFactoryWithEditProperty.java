/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.filter;

import java.util.Locale;

/** A FilterFactory that also tells which of its values the user may edit. */
public abstract class FilterFactoryWithEditProperty implements FilterFactory
{
    public abstract boolean[] getEditableProperties();

    public String getConditionString(Locale locale)
    {
        return AbstractFilter.getConditionString(locale, "", getName());
    }
}

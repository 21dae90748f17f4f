/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.filter;

import java.io.Serializable;
import java.util.Locale;

/** A Filter with a name and an enabled flag; subclasses decide isValueFiltered. */
public abstract class AbstractFilter<T> implements Filter<T>, Serializable
{
    private String name;
    private boolean enabled = true;

    public AbstractFilter()
    {
    }

    public AbstractFilter(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    /**
     * The words of a condition for the user, from its name: "not.contain" gives "not contain",
     * "beginWith" gives "begin with". The type ("string", ...) names the group of conditions.
     */
    public static String getConditionString(Locale locale, String type, String name)
    {
        if (name == null) {
            return "";
        }
        return name.replace('.', ' ').replaceAll("([a-z])([A-Z])", "$1 $2").toLowerCase(locale == null ? Locale.getDefault() : locale);
    }

    @Override
    public String toString()
    {
        return name == null ? super.toString() : name;
    }
}

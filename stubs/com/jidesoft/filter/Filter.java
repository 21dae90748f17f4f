/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.filter;

/** Decides whether a value is filtered out (hidden): isValueFiltered returns true to hide it. */
public interface Filter<T>
{
    boolean isValueFiltered(T value);

    String getName();

    void setName(String name);

    boolean isEnabled();

    void setEnabled(boolean enabled);
}

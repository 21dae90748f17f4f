/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.filter;

/** The part of a custom filter editor where the user gives a value. */
public interface ValueEditor
{
    Object getValue();

    void setValue(Object value);
}

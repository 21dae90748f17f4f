/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

/** A Property that keeps its value itself; setting it fires "value" to the listeners. */
public class DefaultProperty extends Property
{
    private Object value;

    @Override
    public Object getValue()
    {
        return value;
    }

    @Override
    public void setValue(Object value)
    {
        Object old = this.value;
        this.value = value;
        firePropertyChange("value", old, value);
    }
}

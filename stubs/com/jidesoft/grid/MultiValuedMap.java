/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A map that keeps every value added under a key: get gives the value itself while the key has
 * one, and the list of its values (in the order added) once it has more.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class MultiValuedMap extends HashMap
{
    private static class Values extends ArrayList<Object>
    {
    }

    public void add(Object key, Object value)
    {
        if (!containsKey(key)) {
            put(key, value);
            return;
        }
        Object old = get(key);
        if (old instanceof Values) {
            ((Values) old).add(value);
        }
        else {
            Values values = new Values();
            values.add(old);
            values.add(value);
            put(key, values);
        }
    }

    /** The values of the key, none, one or more. */
    public List<Object> getValues(Object key)
    {
        Object value = get(key);
        List<Object> values = new ArrayList<Object>();
        if (value instanceof Values) {
            values.addAll((Values) value);
        }
        else if (containsKey(key)) {
            values.add(value);
        }
        return values;
    }
}

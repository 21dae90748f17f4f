/*
 * Wraps a 64-bit value from Integer64NA so that its text is the formatted value, and equality and
 * ordering compare the underlying Long values.
 */
package telnerex.reports.util;

public class Integer64NAEx extends Integer64NA
{
    public Integer64NAEx(long val)
    {
        super(val);
    }

    public Integer64NAEx(String val)
    {
        super(val);
    }

    public String toString()
    {
        return getFormattedValue();
    }

    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }

        if (obj == this)
        {
            return true;
        }

        if (obj instanceof Integer64NA)
        {
            Integer64NA i64 = (Integer64NA) obj;
            // Any Integer64NA, not only this subclass, is equal when getValue gives equal Long
            // objects.
            return getValue().equals(i64.getValue());
        }

        return false;
    }

    public int compareTo(Object obj)
    {
        if (obj == null)
        {
            return 1;
        }

        if (equals(obj))
        {
            return 0;
        }

        // An argument that is not an Integer64NA throws ClassCastException here.
        Integer64NA i64 = (Integer64NA) obj;
        Long l1 = getValue();
        Long l2 = i64.getValue();
        return l1.compareTo(l2);
    }
}

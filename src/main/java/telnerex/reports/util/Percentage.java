/*
 * Holds a percentage as a float on a 0 to 100 scale and formats it with the default locale's
 * percent format using at least two decimals. The text is built lazily and cached, ordering
 * compares the raw floats, and setValue changes the value and clears the cache.
 */
package telnerex.reports.util;

import java.text.NumberFormat;

public class Percentage extends Number implements Comparable {
    private float _value;
    private String _text = null;
    /**
     * Each instance gets its own formatter, configured once in the constructor.
     */
    NumberFormat formatter = NumberFormat.getPercentInstance();

    public Percentage(final float usages) {
        _value = usages;
        formatter.setMinimumFractionDigits(2);
    }

    public String toString() {
        if (_text == null) {
            synchronized (this) {
                if (_text == null) {
                    // a value of 100 means 100%

                    // Real percentage is expressed as a number between 0.0 and 1.0.
                    // For example, 75% is expressed as .75
                    _text = formatter.format(floatValue() / 100.0);
                }
            }
        }
        return _text;
    }

    public int compareTo(final Object obj) {
        if (obj == null)
            return 1;
        if (obj == this)
            return 0;
        final Percentage nu2 = (Percentage) obj;
        // The sign of the float difference decides the order, for example 40 against 60 gives -20
        // and returns -1.
        final float fv = _value - nu2._value;
        if (fv == 0)
            return 0;
        if (fv > 0)
            return 1;
        return -1;
    }

    public int compareTo(final Percentage obj) {
        if (obj == null)
            return 1;
        if (obj == this)
            return 0;
        final float fv = _value - obj._value;
        if (fv == 0)
            return 0;
        if (fv > 0)
            return 1;
        return -1;
    }

    public double doubleValue() {
        return _value;
    }

    public float floatValue() {
        return _value;
    }

    public int intValue() {
        // Rounds to the nearest integer, so 99.5 gives 100.
        return Math.round(_value);
    }

    public long longValue() {
        return Math.round(_value);
    }

    public int hashCode() {
        // Equal values round alike, so they always share a hash code.
        return intValue();
    }

    public boolean equals(final Object obj) {
        return (obj == null) ? false : obj instanceof Percentage && _value == ((Percentage) obj)._value;
    }

    public boolean equals(final Percentage obj) {
        return obj != null && _value == obj._value;
    }

    public synchronized void setValue(final float value) {
        _value = value;
        // Clearing the cache makes the next toString reflect the new value.
        _text = null;
    }
}

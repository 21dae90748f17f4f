/*
 * Holds a float percentage such as 12.5 for 12.5% and formats it with the default locale's percent
 * format, with at least two fraction digits. The text is cached until setValue changes the value.
 * Comparison and equality use the exact float, while hashing and the int and long views round it.
 */
package telnerex.cte.reports.util;

import java.text.NumberFormat;

public class Percentage extends Number implements Comparable {

    private float _value;
    private String _text = null;
    NumberFormat formatter = NumberFormat.getPercentInstance();

    public Percentage(float f) {
        _value = f;
        formatter.setMinimumFractionDigits(2);
    }

    @Override
    public String toString() {
        if (_text == null) {
            synchronized (this) {
                if (_text == null) {
                    // The percent format multiplies by 100, so the value is divided first: 12.5
                    // becomes 0.125 and prints as "12.50%" in an English locale.
                    _text = formatter.format(floatValue() / 100.0);
                }
            }
        }
        return _text;
    }

    public int compareTo(Object o) {
        if (o == null) {
            return 1;
        }
        if (o == this) {
            return 0;
        }
        Percentage p = (Percentage) o;
        float diff = _value - p._value;
        if (diff == 0) {
            return 0;
        }
        if (diff > 0) {
            return 1;
        }
        return -1;
    }

    /**
     * This overload is picked at compile time when the argument's static type is Percentage; it
     * gives the same result as the Object version.
     */
    public int compareTo(Percentage p) {
        if (p == null) {
            return 1;
        }
        if (p == this) {
            return 0;
        }
        float diff = _value - p._value;
        if (diff == 0) {
            return 0;
        }
        if (diff > 0) {
            return 1;
        }
        return -1;
    }

    @Override
    public double doubleValue() {
        return _value;
    }

    @Override
    public float floatValue() {
        return _value;
    }

    @Override
    public int intValue() {
        return Math.round(_value);
    }

    @Override
    public long longValue() {
        return Math.round(_value);
    }

    @Override
    public int hashCode() {
        // Rounding keeps equal values on equal hashes; 2.4 hashes to 2 and 2.5 to 3.
        return intValue();
    }

    @Override
    public boolean equals(Object o) {
        return ((o != null) && (o instanceof Percentage) && (_value == ((Percentage) o)._value));
    }

    public boolean equals(Percentage p) {
        return ((p != null) && (_value == p._value));
    }

    public synchronized void setValue(float f) {
        _value = f;
        _text = null;
    }
}

/*
 * Wraps a long as a Number whose negative values mean "not available", with a cached display
 * string and a Swing cell renderer for such values. getFormattedValue builds the text once, either
 * the shared N/A string or the locale's number format, and the setValue methods clear that cache
 * so the next call rebuilds it. Equality, hash and ordering all follow the wrapped Long. The
 * nested renderer is one shared instance that right-aligns text and shows the N/A string or the
 * formatted value for NumberNA cells.
 */
package telnerex.cte.reports.util;

import telnerex.cte.component.table.EvenOddTableCellRenderer;

import java.awt.Component;
import java.text.NumberFormat;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class Integer64NA extends Number implements NumberNA, Comparable {

    /**
     * Cached display text; null means not built yet or cleared by setValue.
     */
    private String _formattedValue = null;
    private Long _value;

    public Integer64NA(long value) {
        _value = new Long(value);
    }

    /**
     * new Long(String) throws NumberFormatException for text that is not a decimal long.
     */
    public Integer64NA(String value) {
        _value = new Long(value);
    }

    public String getFormattedValue() {
        // Checked once outside and once inside the lock so the formatting runs once per value.
        // Example: 1234567 gives "1,234,567" in an English locale, and -1 gives the N/A string.
        if (_formattedValue == null) {
            synchronized (this) {
                if (_formattedValue == null) {
                    _formattedValue = isNA() ? ReportConstants.NA_STRING : NumberFormat.getNumberInstance().format(_value);
                }
            }
        }
        return _formattedValue;
    }

    /**
     * Any negative value counts as not available, so 0 is still a real value.
     */
    public boolean isNA() {
        return longValue() < 0;
    }

    public void setValue(long l) {
        _value = new Long(l);
        _formattedValue = null;
    }

    public void setValue(String s) {
        _value = new Long(s);
        _formattedValue = null;
    }

    public Long getValue() {
        return _value;
    }

    @Override
    public double doubleValue() {
        return _value.doubleValue();
    }

    @Override
    public float floatValue() {
        return _value.floatValue();
    }

    @Override
    public int intValue() {
        return _value.intValue();
    }

    @Override
    public long longValue() {
        return _value.longValue();
    }

    @Override
    public int hashCode() {
        return _value.hashCode();
    }

    @Override
    public String toString() {
        return _value.toString();
    }

    @Override
    public boolean equals(Object o) {
        return ((o != null) && ((o == this) || ((o instanceof Integer64NA) && _value.equals(((Integer64NA) o)._value))));
    }

    public int compareTo(Object o) {
        if (o == null) {
            return 1;
        }
        if (equals(o)) {
            return 0;
        }
        // An argument that is not an Integer64NA throws ClassCastException here; null sorts before
        // every value because it returns 1 above.
        Integer64NA na = (Integer64NA) o;
        return _value.compareTo(na._value);
    }

    // uses the singleton pattern.
    public static class NumberNACellRenderer extends EvenOddTableCellRenderer {

        private static final NumberNACellRenderer __singleton = new NumberNACellRenderer();

        public static TableCellRenderer getInstance() {
            return __singleton;
        }

        private NumberNACellRenderer() {
            super();
            setHorizontalAlignment(RIGHT);
        }

        @Override
        protected void setValue(Object o) {
            NumberNA v = (NumberNA) o;
            setText(v.isNA() ? ReportConstants.NA_STRING : v.getFormattedValue());
        }

        @Override
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            // Only NumberNA values get their text replaced after the inherited rendering; other
            // values keep whatever the superclass set.
            if (value instanceof NumberNA) {
                setValue(value);
            }
            return this;
        }
    }
}

/*
 * Wraps a long as a Number in which any negative value means not available. It also supplies a
 * table renderer that shows such values as the NA string and shows other values as grouped
 * numbers. The formatted text is built on first request and cached until setValue replaces the
 * value.
 */
package telnerex.reports.util;

import telnerex.cte.component.table.EvenOddTableCellRenderer;

import java.awt.Component;
import java.text.NumberFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

public class Integer64NA
    extends Number
    implements NumberNA, Comparable{

    private String _formattedValue = null;
    private Long _value;

    public Integer64NA(long value){
        _value = new Long(value);
    }

    public Integer64NA(String value){
        // The text must parse as a long, or NumberFormatException is thrown.
        _value = new Long(value);
    }

    public String getFormattedValue(){
        if(_formattedValue == null){
            // Make sure that if two threads get here at the same time, they do not overwrite each other.
            synchronized(this){
                // Checked again inside the lock so that only the first thread formats. For
                // example, 1234567 becomes 1,234,567 in an English locale, and -1 becomes the NA
                // string.
                if(_formattedValue == null){
                    _formattedValue = isNA() ? QsmConstants.NA_STRING : NumberFormat.getNumberInstance().format(_value);
                }
            }
        }
        return _formattedValue;
    }

    public boolean isNA(){
        // Zero counts as available, and only negative values are NA.
        return longValue() < 0;
    }

    public void setValue(long value){
        _value = new Long(value);
        _formattedValue = null; // Invalidate
    }

    public void setValue(String value){
        _value = new Long(value);
        _formattedValue = null; // Invalidate
    }

    public Long getValue(){
        return _value;
    }

    public double doubleValue(){
        return _value.doubleValue();
    }

    public float floatValue(){
        return _value.floatValue();
    }

    public int intValue(){
        return _value.intValue();
    }

    public long longValue(){
        return _value;
    }

    public int hashCode(){
        // Use the Long hash code for this.
        return _value.hashCode();
    }

    /**
     * Unlike getFormattedValue, this returns the raw digits, so -1 stays -1.
     */
    public String toString(){
        return _value.toString();
    }

    public boolean equals(Object obj){
        return (obj != null) && ((obj == this) || ((obj instanceof Integer64NA)
            && (_value.equals(((Integer64NA)obj)._value))));
    }

    /**
     * Ordering follows the Long value. Null sorts before this, and equal values return 0 early.
     */
    public int compareTo(Object obj){
        if(obj == null)
            return 1;
        if(equals(obj))
            return 0;
        Integer64NA other = (Integer64NA)obj;
        return _value.compareTo(other._value);
    }

    /**
     A cell renderer for NumberNA values
    */
    public static class NumberNACellRenderer
        extends EvenOddTableCellRenderer{

        /**
         * One shared renderer instance serves every table and aligns numbers to the right.
         */
        private static final NumberNACellRenderer __singleton = new NumberNACellRenderer();

        public static TableCellRenderer getInstance(){
            return NumberNACellRenderer.__singleton;
        }

        private NumberNACellRenderer(){
            this.setHorizontalAlignment(SwingConstants.RIGHT);
        }

        protected void setValue(Object newValue){
            NumberNA val = (NumberNA)newValue;
            this.setText(val.isNA() ? QsmConstants.NA_STRING : val.getFormattedValue());
        }

        public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column){
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            // The text is replaced only for NumberNA values. Any other value keeps whatever the
            // superclass rendered.
            if(value instanceof NumberNA){
                setValue(value);
            }
            return this;
        }
    }
}

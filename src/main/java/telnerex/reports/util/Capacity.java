package telnerex.reports.util;

import telnerex.components.StringBank;
import telnerex.cte.component.table.EvenOddTableCellRenderer;
import telnerex.cte.util.Logger;

import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * This class is used to represent capacity. When printed, the capacity is printed within the
 * largest unit (KB, MB, GB, etc.) that the value reaches.
 * <p>
 * For example, a capacity of 1024 B would print 1 KB. A capacity of 1048576 B would print 
 * 1 MB.
 */
public class Capacity extends Number implements Comparable
{
	/**
	 * Raw byte count. Negative values mean N/A, so isNA() reports true and toString() prints the
	 * N/A string.
	 */
	private long			_value				= 0;
	/**
	 * Byte value of the rounded display text. It is filled only by formatValue(), so it stays 0
	 * until toString() has run.
	 */
	private double		_fuzzyValue		= 0;
	/**
	 * Cached display text; every setter resets it to null so toString() formats again.
	 */
	private String		_text				= null;
	public boolean		useLongBytes	= false;	// Using "Bytes" for B, instead of just B

	/**
	 * Constructs a capacity object
	 * @param cap capacity
	 */
	public Capacity(long cap) {
		_value = cap;
	}

	/**
	 * Constructs a capacity object
	 * @param cap capacity
	 * @param formatter formatter
	 */
	public Capacity(long cap, Formatter formatter) {
		setValue(cap, formatter);
	}
	

	/**
	 * Constructs a capacity object
	 * @param cap capacity
	 * @param formatter formatter
	 */
	public Capacity(double cap, Formatter formatter) {
		setValue(cap, formatter);
	}

	/**
	 * Constructs a capacity object
	 */
	public Capacity() {
	}
	
	/**
	 * set the actual value
	 * @param value actual value
	 */
	public void setValue(long value) {
		_value = value;
		_text = null;
	}
	
	/**
	 * returns the actual value
	 */
	public long getValue() {
		return _value;
	}

	/**
	 * set the actual value with specific format
	 * @param value actual value
	 */
	public void setValue(long value, Formatter formatter) {
		// The value is given in the formatter's unit and stored as bytes, e.g. 3 with MBYTES gives
		// 3 * 1048576 = 3145728. The multiplication can overflow long for large inputs.
		_value = value * formatter.getMinFactor();
		_text = null;
	}

	/**
	 * set the actual value with specific format
	 * @param value actual value
	 */
	public void setValue(double value, Formatter formatter) {
		// Casting to long truncates toward zero, e.g. 1.5 KB gives 1536 bytes and 0.0005 KB gives
		// 0.
		_value = (long)(value * formatter.getMinFactor());
		_text = null;
	}

	/**
	 * Returns the actual value within the specified unit
	 * @param formatter formatter
	 * @return value within the unit
	 */
	public double getValue(Formatter formatter) {
		// Converts bytes back to the unit as a double, e.g. 1536 bytes in KBYTES gives 1.5.
		return doubleValue()/formatter.getMinFactor();
	}
	
	protected String getText() {
		return _text;
	}

	protected void setText(String strVal) {
		_text = strVal;
	}

	/**
	 * compares the two <code>Capacity</code> objects by value
	 * @param o another <code>Capacity</code> object
	 * @return -1 if this is less than o, 1 if this is greater than o, and 0 if they are equal
	 */
	public final int compareTo(Object o) {
		// Casting a non-Capacity argument throws ClassCastException. Only _value is compared,
		// which matches equals() and hashCode().
		if(this==o) return 0;
		Capacity cap = (Capacity)o;
		if(_value<cap._value) return -1;
		if(_value>cap._value) return 1;
		return 0;
	}

	/**
	 * returns a <code>String</code> representation of this <code>Capacity</code> object.
	 * @return string representation
	 */
	public String toString() {
		// The text is built lazily and cached, with a second null check under the lock so it is
		// formatted only once.
		if(_text==null) {
			synchronized(this) {
				if(_text==null) {
					_text = isNA() ? QsmConstants.NA_STRING : formatValue();
				}
			}
		}
		return _text;
	}
	
	/**
	 * returns if this represents N/A value. Negative values are used to represent N/A
	 * @return true/false
	 */
	public boolean isNA() {
		return longValue() < 0;
	}
	
	public final int hashCode() {
		// Folds the high 32 bits into the low 32 bits, the same way Long.hashCode does.
		return (int)(_value ^ (_value >> 32));
	}

	public final boolean equals(Object o) {
		return (this==o) || (o instanceof Capacity && _value==((Capacity)o)._value);
	}
	
	/**
	 * Calling toString() first makes sure both fuzzy values are computed. Two capacities that
	 * print the same rounded text compare as equal here, even when their byte counts differ.
	 */
	public boolean fuzzyEquals(Capacity obj) {
		toString();
		obj.toString();
		return (this==obj) || (_fuzzyValue==obj._fuzzyValue);
	}
	
	public boolean fuzzyLess(Capacity obj) {
		toString();
		obj.toString();
		return (this!=obj) && (_fuzzyValue<obj._fuzzyValue);
	}
	
	public boolean fuzzyGreater(Capacity obj) {
		toString();
		obj.toString();
		return (this!=obj) && (_fuzzyValue>obj._fuzzyValue);
	}
	
	public final long asLong() {
		return _value;
	}
	
	protected double getFuzzyValue() {
		return _fuzzyValue;
	}

	protected void setFuzzyValue(double fuzzyValue) {
		this._fuzzyValue = fuzzyValue;
	}

	/**
	 * returns the actual capacity string
	 * @return capacity string
	 */
	private final String formatValue() {
		String strVal = null;
		Formatter sizer = null;
		NumberFormat df = NumberFormat.getInstance();
		df.setMaximumFractionDigits(2);
		double ratio = 0;
		double value = 0;
		strVal = "0.0";
		// Walks from the largest unit down and picks the first one whose factor is no larger than
		// the value. For 1536 bytes that is KB, printed as "1.5 KB".
		for(int i=Formatter._formats.length-1; i>=0; i--) {
			sizer = Formatter._formats[i];
			// With useLongBytes set, the bytes unit shows the localized long word instead of "B".
			// The factor is still 1024^0 = 1.
			if(i == 0 && useLongBytes) {
				sizer = new Formatter(0, StringBank.BYTES.getI18n());
			}
			long factor = sizer.getMinFactor();
			if(_value < factor) continue;

			value = (double)_value;
			ratio = value/factor;
			strVal = df.format(ratio);

			String txtval = strVal + " " + sizer.getUnits();
			// fuzzy value
			try {
				// Parses the rounded text back and scales it to bytes, e.g. "1.33" KB gives
				// 1361.92. Equal displays therefore give equal fuzzy values.
				_fuzzyValue = df.parse(strVal).doubleValue();
				_fuzzyValue *= factor;
			} catch (ParseException e) {
				_fuzzyValue = ratio;
				Logger.instance().println("Error. Determining capacity fuzzy value." + e);
			}
			return txtval;
		}
		// Reached only when the value is below 1, which means 0 or negative. The negative case is
		// handled earlier by toString() as N/A.
		sizer = Formatter._formats[0];
		if(useLongBytes) {
			sizer = new Formatter(0, StringBank.BYTES.getI18n());
		}
		ratio = _value;
		strVal = df.format(ratio);
		_fuzzyValue = ratio;
		return strVal + " " + sizer.getUnits();
	}

	public final Formatter getFormatter() {
		Formatter sizer = null;
		for(int i=Formatter._formats.length-1; i>=0; i--) {
			sizer = Formatter._formats[i];
			long factor = sizer.getMinFactor();
			// Picks the same unit that formatValue() uses, but it never applies the useLongBytes
			// substitution.
			if(_value >= factor) {
				return sizer;
			}
		}
		return Formatter._formats[0];
	}

	/**
	 * @see Number#doubleValue()
	 */
	public double doubleValue() {
		return (double)_value;
	}

	/**
	 * @see Number#floatValue()
	 */
	public float floatValue() {
		return (float)_value;
	}

	/**
	 * @see Number#intValue()
	 */
	public int intValue() {
		return (int)_value;
	}

	/**
	 * @see Number#longValue()
	 */
	public long longValue() {
		return _value;
	}

	/**
	 * This class indicates the format of the capacity string  
	 */
	public static final class Formatter {
		private static final long MULTIPLIER = 1024;
		public static final Formatter BYTES = new Formatter(0, "B");
		public static final Formatter KBYTES = new Formatter(1, "KB");
		public static final Formatter MBYTES = new Formatter(2, "MB");
		public static final Formatter GBYTES = new Formatter(3, "GB");
		public static final Formatter TBYTES = new Formatter(4, "TB");
		public static final Formatter PBYTES = new Formatter(5, "PB");
		/**
		 * The largest unit is 1024^6. A long holds just under 8 XB, so there is no higher unit to
		 * reach.
		 */
		public static final Formatter EBYTES = new Formatter(6, "XB");

		/**
		 * Order matters: the index equals the power of 1024, and the formatting loops scan this
		 * array from the end.
		 */
		public static final Formatter[] _formats = { 
			BYTES,
			KBYTES,
			MBYTES,
			GBYTES,
			TBYTES,
			PBYTES,
			EBYTES
		};
		
		private long _minfactor = 1;
		private final String _units;
		
		/**
		 * Constructs this Formatter with the suitable items
		 * @param multiplier power of 1024 for this unit
		 * @param sfx unit string
		 */
		public Formatter(int multiplier, String sfx) {
			// The result of Math.pow is exact for these powers because each is a power of two that
			// fits in a long.
			_minfactor = (long)Math.pow(MULTIPLIER, multiplier);
			_units = sfx;
		}
		
		/**
		 * returns the minimum factor (number of bytes in one of this unit)
		 * @return minimum factor
		 */
		public long getMinFactor() {
			return _minfactor;
		}
		
		/**
		 * returns the name of the unit (for example GB, MB, KB, B)
		 * @return unit text
		 */
		public String getUnits() {
			return _units;
		}

		/**
		 * returns the string representation of this Formatter. This is same as calling 
		 * {@link #getUnits()}.
		 * @return string representation
		 */
		public String toString() {
			return _units;
		}
	}



	//
	//	Inner Class
	//

	/**
	 * This class is an <code>EvenOddTableCellRenderer</code> with right alignment. 
	 */
	public static final class CapacityTableCellRenderer extends EvenOddTableCellRenderer {
		/**
		 * Singleton object
		 */
		private static CapacityTableCellRenderer _singleton = null;

		/**
		 * Returns the singleton object
		 * @return <code>CapacityTableCellRenderer</code> object
		 */
		public static TableCellRenderer getInstance() {
			// Lazy singleton creation with double-checked locking on the class object.
			if (_singleton == null) {
				synchronized (CapacityTableCellRenderer.class) {
					if (_singleton == null) {
						_singleton = new CapacityTableCellRenderer();
					}
				}
			}
			return _singleton;
		}

		/**
		 * Constructs this TableCellRenderer with right alignment 
		 */
		private CapacityTableCellRenderer() {
			// Right alignment keeps the numbers lined up in table columns.
			this.setHorizontalAlignment(SwingConstants.RIGHT);
		}
	}
}

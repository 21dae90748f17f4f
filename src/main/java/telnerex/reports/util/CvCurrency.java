package telnerex.reports.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

/**
 * Class that prints a value as a currency amount, using the given currency symbol,
 * ',' as grouping separator and '.' as decimal separator.
 */
public class CvCurrency extends Number implements Comparable
{
	private float	_value;
	private String _text = null;
	/**
	 * Currency symbol placed in the formatted output. The default locale decides where it appears.
	 */
	private String _currency = "";
	/**
	 * Parameter Constructor
	 * @param f - the value to be formatted and displayed
	 * @param cur - the currency symbol
	 */
	public CvCurrency(float f, String cur) { _value = f; _currency=cur; }

	public String toString()
	{
		if(_text==null) {
			synchronized(this) {
				if(_text==null) {
					// Starts from the default-locale currency format and then forces ',' for
					// grouping and '.' for decimals. The fraction digits still follow the locale.
					NumberFormat nf = NumberFormat.getCurrencyInstance();
					// The symbols are replaced only when the format is a DecimalFormat. Any other
					// format keeps its locale symbols.
					if(nf instanceof DecimalFormat) {
						DecimalFormatSymbols symbols = ((DecimalFormat)nf).getDecimalFormatSymbols();
						// getDecimalFormatSymbols returns a copy, so the changed symbols have to
						// be set back on the format.
						symbols.setCurrencySymbol(_currency);
						symbols.setGroupingSeparator(',');
						symbols.setMonetaryDecimalSeparator('.');
						((DecimalFormat)nf).setDecimalFormatSymbols(symbols);
					}
					_text = nf.format(floatValue()); 
				}
			}
		}
		return _text;
	}

	/**
	 * compares the value of the two <code>CvCurrency</code> objects
	 * @param o another <code>CvCurrency</code> object
	 * @return -1 if this is less than o, 1 if this is greater than o, and 0 if they are equal
	 */
	public int compareTo(Object o) {
		int nRet = 0;
		if(o == null) {
			// A null argument sorts before any value.
			nRet = 1;
		} else if(o == this) {
			nRet = 0;
		} else {
			CvCurrency cnt = (CvCurrency)o;
			// Casting a non-CvCurrency argument throws ClassCastException.
			float diff = _value - cnt._value;
			if(diff == 0) {
				nRet = 0;
			} else if(diff > 0) {
				nRet = 1;
			} else {
				nRet = -1;
			}
		}
		return nRet;
	}

	/**
	 * compares the value of the two <code>CvCurrency</code> objects
	 * @param cnt another <code>CvCurrency</code> object
	 * @return -1 if this is less than cnt, 1 if this is greater than cnt, and 0 if they are equal
	 */
	public int compareTo(CvCurrency cnt) {
		int nRet = 0;
		if(cnt == null) {
			nRet = 1;
		} else if(cnt == this) {
			nRet = 0;
		} else {
			// The float difference decides the sign. Values that are very close can still compare
			// as unequal.
			float diff = _value - cnt._value;
			if(diff == 0) {
				nRet = 0;
			} else if(diff > 0) {
				nRet = 1;
			} else {
				nRet = -1;
			}
		}
		return nRet;
	}

	//
	//
	//	Number
	//
	//

	/** @see Number#doubleValue() */
	public double doubleValue() { return (double)_value; }
	/** @see Number#floatValue() */
	public float floatValue() { return (float)_value; }
	/** @see Number#intValue() */
	public int intValue() { return Math.round(_value); }
	/** @see Number#longValue() */
	public long longValue() { return Math.round(_value); }

	//
	//
	//	Object
	//
	//

	public int hashCode() { 
		// Rounded value, which stays consistent with the exact float comparison in equals.
		return (int)intValue(); 
	}

	public boolean equals(Object o) {
		return o==null ? false : o instanceof CvCurrency ? _value == ((CvCurrency)o)._value : false;
	}
	public boolean equals(CvCurrency cnt) {
		return cnt==null ? false : _value == cnt._value;
	}
	/**
	 * sets the value and clears the cached text
	 * @param f the new value
	 */
	public void setValue(float f) {
		// Clearing the cache makes toString() format the new amount.
		_value = f;
		_text = null;
	}
}

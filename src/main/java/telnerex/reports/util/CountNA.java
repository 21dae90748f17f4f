package telnerex.reports.util;

import telnerex.cte.reports.util.CountFormatter;

import java.text.NumberFormat;

/**
 * This class is used to represent a count. Negative values are shown as N/A. Otherwise the value
 * is shown either plainly number formatted or scaled with the unit given by a
 * <code>CountFormatter</code>.
 */
public class CountNA extends Number implements Comparable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Negative values mean N/A.
	 */
	private float _value;
	private String _text = null;
	/**
	 * When true the value is printed as a plain number. When false it is scaled to a count unit.
	 */
	private boolean _showNumberFormatValue = false;

	/**
	 * Parameter Constructor
	 * @param f - the value to be formatted and displayed
	 */
	public CountNA(float f) {
		// The default is plain number formatting.
		this(f, true);
	}

	/**
	 * Parameter constructor
	 * @param f - the number to be displayed
	 * @param isNumberFormat - display only number format of factor
	 */
	public CountNA(float f, boolean isNumberFormat) {
		_value = f;
		_showNumberFormatValue = isNumberFormat;
	}

	/**
	 * Returns if the value represents N/A
	 */
	public boolean isNA() {
		return floatValue() < 0;
	}

	/**
	 * returns a string representation of this <code>CountNA</code> object. This overridden method
	 * determines the value to be shown based on the magnitude of the number.
	 * 
	 * @return a suitable string representation of this object
	 */
	public String toString()
	{
		if (_text == null) {
			synchronized (this) {
				if (_text == null) {
					// Negative counts show the N/A string.
					if (isNA()) {
						_text = QsmConstants.NA_STRING;
					} else {
						if (_showNumberFormatValue) {
							_text = NumberFormat.getNumberInstance().format(floatValue());
						} else {
							CountFormatter countFormatter = telnerex.cte.util.ReportUtilities
									.getCountFormatter(floatValue());
							// Divides by the unit chosen for the value, which makes large counts
							// print in a shorter scaled form with the unit name after.
							_text = NumberFormat.getNumberInstance().format(
									floatValue() / countFormatter.getUnitValue())
									+ " " + countFormatter.getUnitString();
						}
					}
				}
			}
		}
		return _text;
	}

	/**
	 * compares the <code>CountNA</code> value of the two <code>CountNA</code> objects
	 * 
	 * @param o another <code>CountNA</code> object
	 * @return -1 if this is less than o, 1 if this is greater than o, and 0 if they are equal
	 */
	public int compareTo(Object o) {
		int nRet = 0;
		if (o == null) {
			// A null argument sorts before any value.
			nRet = 1;
		} else if (o == this) {
			nRet = 0;
		} else {
			CountNA cnt = (CountNA) o;
			// The sign of the float difference decides the order. NaN fails every test and ends up
			// as -1.
			float diff = _value - cnt._value;
			if (diff == 0) {
				nRet = 0;
			} else if (diff > 0) {
				nRet = 1;
			} else {
				nRet = -1;
			}
		}
		return nRet;
	}

	/**
	 * compares the <code>CountNA</code> value of the two <code>CountNA</code> objects
	 * 
	 * @param o another <code>CountNA</code> object
	 * @return -1 if this is less than o, 1 if this is greater than o, and 0 if they are equal
	 */
	public int compareTo(CountNA o) {
		int nRet = 0;
		if (o == null) {
			nRet = 1;
		} else if (o == this) {
			nRet = 0;
		} else {
			CountNA cnt = o;
			float diff = _value - cnt._value;
			if (diff == 0) {
				nRet = 0;
			} else if (diff > 0) {
				nRet = 1;
			} else {
				nRet = -1;
			}
		}
		return nRet;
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
		// Rounds to the nearest integer instead of truncating, e.g. 2.5 gives 3.
		return Math.round(_value);
	}

	@Override
	public long longValue() {
		return Math.round(_value);
	}

	@Override
	public int hashCode() {
		// Values that are unequal but round to the same integer share a hash code, which is still
		// consistent with equals.
		return (int) intValue();
	}

	@Override
	public boolean equals(Object o) {
		return o == null ? false : o instanceof CountNA ? _value == ((CountNA) o)._value : false;
	}

	/**
	 * checks to see if two <code>CountNA</code> objects are equal.
	 * 
	 * @param cna another <code>CountNA</code> object
	 * @return true if they are equal. false otherwise
	 */
	public boolean equals(CountNA cna) {
		return cna == null ? false : _value == cna._value;
	}

	/**
	 * Synchronized against the lazy toString(). Clearing _text forces the text to be rebuilt.
	 */
	public synchronized void setValue(float value) {
		_value = value;
		_text = null;
	}
}

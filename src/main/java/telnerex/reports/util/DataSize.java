/*
 * Capacity that, when given a Formatter, prints its byte count in that one fixed unit instead of
 * the largest unit reached; without a Formatter, toString defers to Capacity's own formatting and
 * caching.
 */
package telnerex.reports.util;

import telnerex.cte.util.Logger;

import java.text.NumberFormat;
import java.text.ParseException;

public class DataSize extends Capacity {

	Formatter formatter = null;

	public DataSize(long cap){

		super.setValue(cap);
	}

	public DataSize(long cap, Formatter formatter) {
		// The value is stored as raw bytes, not scaled by the formatter.
		setValue(cap);
		this.formatter = formatter;
	}

	public DataSize(double cap, Formatter formatter) {
		setValue((long) cap);
		this.formatter = formatter;
	}

	public String toString(){
		if(getText()==null) {
			synchronized(this) {
				if(formatter==null){
					return super.toString();
				}
				setText(isNA() ? QsmConstants.NA_STRING : formatValue());
			}
		}
		return getText();
	}

	private final String formatValue() {
		String strVal = null;
		NumberFormat df = NumberFormat.getInstance();
		df.setMaximumFractionDigits(2);
		double ratio = 0;
		double value = 0;
		double fuzzyValue = 0;
		strVal = "0.0";
		// Held as double so the division below is not integer division: 3145728 bytes with MBYTES
		// gives 3, printed "3 MB".
		double factor = formatter.getMinFactor();

		ratio = super.getValue()/factor;
		strVal = df.format(ratio);
		String txtval = strVal + " " + formatter.getUnits();

		// fuzzy value
		try {
			// The rounded display figure is scaled back to bytes for the fuzzy comparisons, e.g.
			// "1.5" with MB gives 1572864.
			fuzzyValue = df.parse(strVal).doubleValue();
			fuzzyValue *= factor;
		} catch (ParseException e) {
			fuzzyValue = ratio;
			Logger.instance().println("Error. Determining capacity fuzzy value." + e);
		}
		super.setFuzzyValue(fuzzyValue);
		return txtval;
	}
}

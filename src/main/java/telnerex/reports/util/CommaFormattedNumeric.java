/*
 * Wraps a numeric string, keeping the text for display and equality and a parsed Double for
 * ordering, so sorting follows numeric value while toString adds the locale's grouping separators.
 */
package telnerex.reports.util;

import java.text.NumberFormat;

public class CommaFormattedNumeric implements Comparable<CommaFormattedNumeric>{

	private String value;
	private Double numericValue;
	
	public CommaFormattedNumeric(String val){
		this.value = val;
		numericValue = Double.parseDouble(value);
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
		numericValue = Double.parseDouble(value);
	}

	public int compareTo(CommaFormattedNumeric obj) {
		if(obj == null){
			return 0;
		}
		
		return this.numericValue.compareTo(obj.numericValue);
	}
	
	@Override
	public String toString() {
		try{
			// Whole numbers are formatted as long so no float rounding creeps in; text such as
			// "12.5" makes parseLong throw and falls back to float.
			long numVal = Long.parseLong(value);
			return NumberFormat.getInstance().format(numVal);	
		}catch(NumberFormatException nfe){
			float numValue = Float.parseFloat(value);
			return NumberFormat.getInstance().format(numValue);
		}
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public boolean equals(Object o) {
		// Equality uses the raw text, so "1" and "1.0" compare as 0 yet are not equal.
		if(o instanceof CommaFormattedNumeric){
			CommaFormattedNumeric obj = (CommaFormattedNumeric) o;
			return value.equals(obj.value);
		}
		return false;
	}
}

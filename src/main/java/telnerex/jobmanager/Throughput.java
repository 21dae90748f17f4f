/*
 * Throughput value used as a sortable, filterable table cell. The number is shown through one of
 * two localized unit patterns chosen by the isMbps flag, always with two decimals. The shown text
 * is cached until setValue changes the value. Equality and hashing go by that text and ordering by
 * the value rounded to two decimals, while getObjectFromString turns a leading number in filter
 * text back into an instance. The static getFormattedThroughputData builds a separate summary of
 * read, write, network and SIDB lookup time shares.
 */
package telnerex.jobmanager;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.table.decorator.SortableValue;
import telnerex.cte.component.table.filter.FilterColumnType;
import telnerex.dialog.DialogStringBank;
import telnerex.msgs.JobManager.JobDetailThroughput;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;

public class Throughput extends FilterColumnType implements SortableValue<Throughput>, Comparable, Serializable {

    private static final long serialVersionUID = 1L;

    private float _value = 0.0f;

    final static NumberFormat numberFormatter = NumberFormat.getInstance(); // used to format value into text
    
    final static DecimalFormat decimalFormatter = new DecimalFormat(); // used to parse text into value

    final static String PERCENT_TIME = JobmanagerStringBank.TimeInPercent.getI18n();

    /**
     * Cached display text; null means it has not been formatted yet, and negative values bypass
     * it.
     */
    private String _text = null;

    private boolean isMbps = false;
    
    // initializes the parse formatter with '.' as decimal separator and two fraction digits
    static {
        DecimalFormatSymbols symb = new DecimalFormatSymbols();
        symb.setDecimalSeparator('.');
        decimalFormatter.setDecimalFormatSymbols(symb);
        decimalFormatter.setGroupingUsed(false);
        decimalFormatter.setMaximumFractionDigits(2);
        decimalFormatter.setMinimumFractionDigits(2);
    }

    public Throughput() {

        // do nothing
    }
    
    public Throughput (float value) {
        _value = value;
    }
    
    /**
     * @param value
     * @param isMBPS
     */
    public Throughput (float value, boolean isMBPS) {
        _value = value;
        isMbps = isMBPS;
    }
    
    /**
     * Sets the value to this throughput
     * 
     * @param value
     */
    public void setValue(float value) {
        _value = value;
        _text = null;
    }

    /**
     * Required to fulfill interface SortableValue
     * 
     * @param other
     * @return
     */
    public final int compareTo (Object other) {
        // Throws ClassCastException for any argument that is not a Throughput.
        Throughput otherThroughput = (Throughput) other;
        
        // Equal raw values, which may still differ in unit, are ordered by their display text.
        if (this._value == otherThroughput._value) {
            return toString().compareTo(otherThroughput.toString());
        }

        float _firstObjValue = 0f;
        float _otherObjValue = 0f;
        try {
        	// Both values go through the two-decimal formatter that uses '.' as separator and are
        	// parsed back, so 1.234 and 1.2349 both become 1.23 and compare as 0.
        	String _str  = decimalFormatter.format(this._value);
        	if (_str!=null && _str.trim().length() > 0)
        		_firstObjValue = Float.parseFloat(_str);        	
        	
        	_str  = decimalFormatter.format(otherThroughput._value);
        	if (_str!=null && _str.trim().length() > 0)
        		_otherObjValue = Float.parseFloat(_str);
        }catch(Exception ex) {
        	ex.printStackTrace();
        }
        return _firstObjValue > _otherObjValue ? 1 :(_firstObjValue < _otherObjValue ? -1 : 0);
    }

    /**
     * @see java.lang.Object#toString()
     */
    public final String toString() {
        // Negative values render as empty text and are never cached.
        if (_value < 0f) 
        	return "";
        if (_text == null) {
            // Checked again inside the lock so that concurrent callers format the text only once.
            synchronized (this) {
                if (_text == null)
                    _text = formatValue();
            }
        }
        return _text;
    }

    public final int hashCode() {
        // Built from the display text; blank text gives 0.
        String value = toString();        
        if (value==null || value.trim().length() <= 0)
        	return 0;         
        return value.hashCode();
    }

    public final boolean equals (Object other) {
        // Compares displayed text ignoring case, so 2.001 and 2.004 with the same unit are equal
        // because both show as 2.00.
        return (this == other ||
                ((other instanceof Throughput) && this.toString().equalsIgnoreCase(((Throughput)other).toString())));
    }

    private final String formatValue() {
    	String throughputUnit = null;
    	if (this.isMbps) {
    		throughputUnit = JobmanagerStringBank.MB_Sec.getI18n();
    	} else {
    		throughputUnit = JobmanagerStringBank._10012_GB26hr.getI18n();
    	}
        
    	// The shared locale formatter is set to exactly two decimals, and its output fills
    	// argument 0 of the unit pattern.
    	this.numberFormatter.setMaximumFractionDigits(2);
    	this.numberFormatter.setMinimumFractionDigits(2);
        return MessageFormat.format(throughputUnit, 
                this.numberFormatter.format (_value)
        );
    }

    /**
     * Utility method to parse float value from text
     * 
     * @return float value
     */
    private float parseFloatValue(String text) {
        // Blank or unparsable text gives 0. The text must use '.' as the decimal separator.
        if (text == null || text.trim().length() == 0) return 0f;
        try {
            return new Float(decimalFormatter.parse(text).floatValue()).floatValue();
        }
        catch (ParseException e) {
            return 0f;
        }
    }

    public Object getObjectFromString(String text) {
        
    	try {
    		int index = -1;
    		// Finds the first whitespace or space character, which separates the number from the
    		// unit. For example, "12.50 unit" gives index 5 and the value text "12.50".
    		if(text != null) {
    			for(int i = 0; i < text.length(); i++) {
    				if(Character.isWhitespace(text.charAt(i)) || Character.isSpaceChar(text.charAt(i))) {
    					index = i;
    					break;
    				}
    			}
    		}
    		
    		// When the separator is absent or sits at position 0, falls back to the first plain
    		// space.
    		if(index <= 0)
            	index = text.indexOf(" ");
            
            String valueText = null;
            
            if (index!=-1) {
            	valueText = text.substring(0, index);
            }
            else {
            	// Text with no separator yields a zero throughput whose display text is already
            	// filled in.
            	Throughput th = new Throughput(0f, Utilities.isThroughPutInMbps());
            	th._text = th.formatValue();
            	return th;
            }

            float value = parseFloatValue(valueText);
            
            // The unit comes from the current Utilities setting, not from the parsed text.
            return new Throughput(value, Utilities.isThroughPutInMbps());
    	} catch(Exception e) {
    		e.printStackTrace();
    		Throughput th = new Throughput(0f, Utilities.isThroughPutInMbps());
        	th._text = th.formatValue();
        	return th;
    	}
    }

    /**
     * Method defined in interface FilterColumnType
     * Returns the string representation of data. Used when user saves table to file 
     * 
     * @return  Data in string format
     */
    public String getStringToSaveInFile() {
        return toString();
    }

    public static String getFormattedThroughputData(CXJob job, JobDetailThroughput jobDetailThroughput) {

    	String ret = "";
    	// One of the two sources is enough, and job takes priority when both are given.
    	if(job == null && jobDetailThroughput == null) {
	    	return ret;
	    }
    	
    	String readPercentageTime = Utilities.getFormattedPercentTime(PERCENT_TIME,job != null ? job.getReadAverageGetTime() : jobDetailThroughput.getReadThroughPut().getPercentageTime());
    	String writePercentageTime = Utilities.getFormattedPercentTime(PERCENT_TIME, job != null ? job.getWriteAverageGetTime() : jobDetailThroughput.getWriteThroughPut().getPercentageTime());
    	String networkPercentageTime = Utilities.getFormattedPercentTime(PERCENT_TIME, job != null ? job.getNetworkAverageGetTime() : jobDetailThroughput.getNetworkThroughPut().getPercentageTime());
    	String sidbLookUpPercentageTime = Utilities.getFormattedPercentTime(PERCENT_TIME, job != null ? job.getSidbAverageGetTime() : jobDetailThroughput.getSidbLookupInfo().getPercentageTime());

        // Parts are joined with ", ", and each part is left out when its text is blank or is the
        // not-applicable label. For example, with only read R and network N present the result is
        // "Read: R, Network: N" with localized labels.
        if(isApplicable(readPercentageTime)) {
            ret += DialogStringBank.Read.getI18n() + ": " + readPercentageTime;
        }
        if(isApplicable(writePercentageTime)) {
        	ret += (ret.trim().length() > 0 ? ", " : "") + DialogStringBank.Write.getI18n() + ": " + writePercentageTime;
        }
        if(isApplicable(networkPercentageTime)) {
            ret += (ret.trim().length() > 0 ? ", " : "") +  StringBank.NETWORK.getI18n() + ": " + networkPercentageTime;
        }
        if(isApplicable(sidbLookUpPercentageTime) || sidbLookUpPercentageTime.equalsIgnoreCase("0.00")) {
            ret += (ret.trim().length() > 0 ? ", " : "") + JobmanagerStringBank.SIDB_lookup.getI18n() + ": " + sidbLookUpPercentageTime;
        }
        
        return ret;
    }

    /**
     * True unless the text is blank or matches the not-applicable label ignoring case.
     */
    private static boolean isApplicable(String value) {
    	if(value.trim().isEmpty() || value.equalsIgnoreCase(StringBank.NOT_APPLICABLE.getI18n())) {
    		return false;
    	} else {
    		return true;
    	}
    }    
}

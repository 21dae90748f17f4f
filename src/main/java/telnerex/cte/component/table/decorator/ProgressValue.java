/*
 * Holds a progress amount for a filterable table column. It is an integer, a fractional number, a
 * not-applicable marker, or the CALCULATING sentinel. toString renders these as localized N/A
 * text, localized calculating text, a three-digit zero-padded integer, or a number with at most
 * two decimals. Equality, hashing and ordering look only at the stored number.
 */
package telnerex.cte.component.table.decorator;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.table.filter.FilterColumnType;

import java.text.NumberFormat;

/**
 * A generic table column type to be used by the filter.
 */
public final class ProgressValue extends FilterColumnType<ProgressValue>
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Kept as a Double even for int inputs; the no-arg and not-applicable constructors leave 0.0,
	 * so such values compare and match as zero.
	 */
	Double value = 0.0;
	private boolean isDouble = false;
	private boolean valueNotApplicable = false;
	/**
	 * Sentinel progress meaning the value is still being worked out; both toString and the
	 * renderer test for it through getIntValue.
	 */
	protected static final int CALCULATING = -999;
	NumberFormat formatter = NumberFormat.getInstance();
	
	public ProgressValue() {
	}
	
	public ProgressValue(boolean notApplicable) {
        this.valueNotApplicable = notApplicable;
    }
	
	public ProgressValue(int val) {
        value = Double.valueOf(val);
    }
	
	public ProgressValue(double val){
        value = val;
        isDouble = true;
	}
		
    public int getIntValue() {
        // Truncates toward zero, so 12.9 gives 12.
        return value.intValue();
    }
    
    public Double getDoubleValue(){
    	return value;
    }    
    
    public boolean isNotApplicable() {
        return valueNotApplicable;
    }
    
    public String toString() {
        if(valueNotApplicable) {
            return CteStringBank.N_SLASH_A.getI18n();
        }
        
        if(this.getIntValue() == CALCULATING){
        	 return CteStringBank.CALCULATING.getI18n();
        }
        
        // Zero-pads integers to three characters, e.g. 7 becomes 007, so that text order matches
        // numeric order for 0 to 100; a number of four or more characters would index below p[0]
        // and throw.
        if(isDouble == false){
	        char[] p = new char[3];
	        
	        p[0] = '0';
	        p[1] = '0';
	        p[2] = '0';
	        
	        String stringValue = String.valueOf(getIntValue());
	        for (int i=0; i < stringValue.length(); i++) {
	            p[3-stringValue.length()+i] = stringValue.charAt(i);
	        }
	        return new String(p);
        }else {
        	// Fractional values print with at most two decimals in the default locale, e.g. 33.333
        	// prints as 33.33.
        	formatter.setMaximumFractionDigits(2);
        	return formatter.format(value);
        }
    }
    
    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if (!(obj instanceof ProgressValue)) return false;
        ProgressValue pVal = (ProgressValue)obj;
        return value.equals(pVal.value);
    }

    @Override
    public int hashCode() {
        // Equal Doubles share an integer part, so this agrees with equals.
        return value.intValue();
    }

	public boolean isDouble() {
		return isDouble;
	}
    
    @Override
    public int compareTo(ProgressValue obj) {        
    	// Both values are unboxed and the sign of their difference picks the result; 10.5 against
    	// 10.25 returns 1.
    	if ((value-obj.value)<0){
    		return -1;
    	}else if((value-obj.value)>0){
    		return 1;
    	}else{
    		return 0;
    	}
    }
}

/*
 * Swing document for a decimal-number text field that screens every insertion. It trims text to
 * maxChars, limits the digits after the decimal point to maxFracts, and only accepts typed text
 * that parses as a double within minValue..maxValue. The last value that passed the range check is
 * kept in validValue, and resetToValidValue rewrites the text from it. Changing a bound through
 * setMinValue or setMaxValue re-checks the current text and replaces an out-of-range value with
 * that bound.
 */
package telnerex.cte.component;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class FloatNumericDocument extends PlainDocument
{
    /**
     * Double.MIN_VALUE is the smallest positive double, so with this default, zero and negative
     * values fall below the minimum.
     */
    private double minValue = Double.MIN_VALUE;
    private double maxValue = Double.MAX_VALUE;
    /**
     * Last value accepted by the range check; resetToValidValue writes it back.
     */
    private double validValue = 0;
    private int maxChars = -1;
    
    private boolean allowNonNumericValue = false;

    public static final int UNLIMITED_FRACTION_DIGITS = -1;
    protected int maxFracts = UNLIMITED_FRACTION_DIGITS;
    
    public FloatNumericDocument()
    {
        this.minValue = Double.MIN_VALUE;
        this.maxValue = Double.MAX_VALUE;
    }

    public FloatNumericDocument( float _minValue, float _maxValue)
    {
        this.minValue = _minValue;
        this.maxValue = _maxValue;        
    }

    public FloatNumericDocument( double _minValue, double _maxValue)
    {
        this.minValue = _minValue;
        this.maxValue = _maxValue;        
    }

    public void insertString( int offs, String str, AttributeSet a) throws BadLocationException
    {
        if( str == null)
            return;
        
        // Handle Max Chars
        if( getMaxChars() != -1)
        {     
            try
            {    
                if( str.length() + getContentString().length() > getMaxChars())
                {
                    // Cuts the inserted text so the whole content fits: with maxChars 5 and "12"
                    // present, inserting "3456" leaves "345".
                    str = str.substring( 0,  getMaxChars() - getContentString().length());
                }
            }
            catch (Exception ex){}
        }

        // Handle Max Fractions
        try
        {
        	String contents = getContentString();
        	String toInsert = "";

        	char c = (char)49;

        	// A single typed character is checked against the fraction limit at its insertion
        	// point; longer text takes the paste path below.
        	if(str.length() == 1)
        	{
        		c = str.charAt(0);
        		toInsert = contents.substring(0,offs) + c + contents.substring(offs); 
        	}
        	else
        	{	
        		// Pasted text keeps only maxFracts digits after its first dot and is inserted
        		// directly, without the range check. With maxFracts 2, "3.14159" gives index 1,
        		// count 4 and "3.14". If the cut index is out of range, substring throws, the
        		// exception is swallowed, and the uncut text goes on to the range check instead.
        		int index = str.indexOf('.');
        		int count = index + maxFracts + 1;

        		str = str.substring(0,count) ;
        		super.insertString(offs, str, a);
        	    return;
        	}

        	// Typing '4' at the end of "1.23" with maxFracts 2 gives "1.234", which has three
        	// fraction digits, so the key is dropped.
        	if(isMaximumFractionDigitsExceeded(toInsert,maxFracts,offs))
        			return ;
        	
        }
        catch (Exception ex){}

        // Handle Min/Max
        if( !allowNonNumericValue)
        { 
            try
            {    
                String orig = getText( this.getStartPosition().getOffset(), getLength());
                StringBuffer valBuf = new StringBuffer( orig );
                valBuf.insert( offs, str);

                // Text that is not a number, such as a lone "-" or ".", makes this throw, and the
                // insertion is silently dropped.
                double checkValue = Double.parseDouble( valBuf.toString());

                // last known valid value, raised to the minimum if below it
                double validValueTemp = ( validValue < this.getMinValue()) ? this.getMinValue() : validValue;

                if( (checkValue < this.getMinValue()) || (checkValue > this.getMaxValue()) ) 
                {
                    // An out-of-range value is still let in when the field is empty or already
                    // below the minimum, so a value can be built digit by digit. With minimum 10,
                    // "1" is accepted into an empty field before "5" makes "15".
                    if( (getFloatValue() < this.getMinValue()) || (getContentString().length() == 0) )
                    {    
                        // Since invalid value
                        setLastKnownValidValue( validValueTemp);
                        super.insertString( offs, str, a); 
                    }
                }
                else 
                {
                    super.insertString( offs, str, a); 
                    setLastKnownValidValue( this.getFloatValue());
                }
            }
            catch( Exception ex) {}
        }
        else
        {
            super.insertString( offs, str, a);
        }        
    }

    /**
     * Parses the text as a float, clears it if it is out of range, and inserts the violated bound
     * as text; text that does not parse is left unchanged.
     */
    private void recalculateValue()
    {
        try
        {
            int start = this.getStartPosition().getOffset();
            int end = this.getLength();
            String str = super.getText( start, end);
            float val = Float.parseFloat( str);

            if ((val < this.getMinValue()) || 
                (val > this.getMaxValue()))
                    super.remove( start, end);

            if( val < this.getMinValue())
                super.insertString( 0, Double.toString( getMinValue()), null);
            else if( val > this.getMaxValue())
                super.insertString( 0, Double.toString( getMaxValue()), null);
        }
        catch( Exception ex) {}
    }

    public void setMaxValue( float _maxValue)    
    { 
        this.maxValue = _maxValue;
        recalculateValue();
    }

    public void setMinValue( float _minValue)    
    {
        this.minValue = _minValue;
        recalculateValue();
    }
    
    public double getMinValue() 
    { 
        return minValue; 
    }

    public double getMaxValue()    
    { 
        return maxValue; 
    }

    public boolean isMaxValueReached()
    {
        boolean result = false;
        if ( this.getMaxValue() <= getFloatValue())
            result = true;
        return result;
    }

    public boolean isMinValueReached()
    {
        boolean result = false;
        if ( this.getMinValue() >= getFloatValue())
            result = true;
        return result;
    }

    public boolean isValidValue()
    {
        boolean result = true;
        if ( (this.getMaxValue() < getFloatValue() ) || (this.getMinValue() > getFloatValue()))
            result = false;
        return result;
    }
    
    public double getFloatValue()
    { 
        try
        {    
            String str = getContentString();
            double value = Double.parseDouble( str);
            return value;
        }
        catch (Exception ex) {}
        
        // Empty or non-numeric text reads as the minimum, so isMinValueReached is true for an
        // empty field.
        return minValue;
    }
    
    public String getContentString() throws Exception
    {
        String str = "";
        try
        {
            str = getText( this.getStartPosition().getOffset(), getLength());
        }
        catch( Exception ex)
        {
            throw ex;
        }
        
        return str;
    }

    public void setLastKnownValidValue( double _validValue)
    {
        this.validValue = _validValue;
    }
    
    public double getLastKnownValidValue() 
    {
        return this.validValue;
    }
    
    public void resetToValidValue()
    {
        try 
        { 
            double validValue = this.getLastKnownValidValue(); 
            super.remove( this.getStartPosition().getOffset(), this.getLength());
            // Reinserted through this class's insertString, so the paste path applies the
            // fraction-digit cut to the restored text.
            insertString( 0, java.lang.Double.toString( validValue), null);
        } 
        catch( Exception ex) 
        { 
            ex.printStackTrace();
        } 
    }

    /**
     * Set the maxChars.
     * @param maxChars The maxChars to set
     */
    public void setMaxChars(int maxChars)
    {
        this.maxChars = maxChars;
    }
    /**
     * Get the maxChars.
     * @return maxChars as int.
     */
    public int getMaxChars()
    {
        return maxChars;
    }

    public void setAllowNonNumericValue( boolean b)
    {
        allowNonNumericValue = b;
    }
    public boolean isAllowNonNumericValue()
    {
        return allowNonNumericValue;
    }
    
    
    public int getMaximumFractionDigits() 
    {
        return maxFracts;
    }
    
    public void setMaximumFractionDigits(int maxFracts) 
    {
    	this.maxFracts = maxFracts;
    }

    // Counts the digits after the first decimal point
    public boolean isMaximumFractionDigitsExceeded(String value  ,int maxFracts, int position){
    	
    	 if(value == null)
    		 return false;
    	 if(value.length() == 0)
    		 return false;
    	 
    	 // -1, the UNLIMITED_FRACTION_DIGITS value, turns the limit off.
    	 if(maxFracts == -1)
    		 return false;
    	 
    	// Digits are counted only after the first dot; later dots and other characters are
    	// skipped, so "1.2.34" has three fraction digits.
    	int counter = 0;
    	boolean foundDecimal = false;
    	for(int i = 0 ; i < value.length(); i ++){
    		if(!foundDecimal){
    			char digit = value.charAt(i);
    			if(digit == '.')
    				foundDecimal = true;
    			continue;
    		}
    		
    		char digit = value.charAt(i);
    		if(Character.isDigit(digit)){
    			counter++;
    		}
    	}
    	if(counter > maxFracts){
    		return true;
    	}
    	
    	return false;
    }
    
}

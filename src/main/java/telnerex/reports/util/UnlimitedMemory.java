package telnerex.reports.util;

import telnerex.cte.util.Logger;
import telnerex.reports.ReportsStringBank;

import java.text.NumberFormat;
import java.text.ParseException;

/**
 * Subclass of Capacity that represents a instance of capacity with a strings value
 * which is rendered instead of the numeric value if present. 
 * Special values (unlimited, not applicable, error) are shown as strings.
 * 
 * The comparison should just use the numeric values regardless. 
 * For example, capacity sorting is just by numeric values.
 *  
 */
public class UnlimitedMemory extends Capacity
{
	Formatter formatter=null;
	/**
	 * With no formatter, toString falls back to Capacity's own formatting for ordinary values.
	 */
	public UnlimitedMemory(long bytes)
	{
        super.setValue(bytes);
	}
	
	public UnlimitedMemory(long bytes,Formatter format)
	  {
	        setValue(bytes);
	        formatter=format;
	  }
    /**
     * Returns a innternationalized string repersenting the number value.
     * @return the display text for the value
     */
    @Override
    public String toString()
    {
        if(getText() == null)
        {
            synchronized(this)
            {
	            // The special values -10, -1 and -2 show text instead of a number, but still sort
	            // by their numeric value.
	            if(longValue() == -10)
	            {
	                setText(ReportsStringBank.Unlimited.getI18n());
	            }
	            else if(longValue() == -1)
	            {
	                setText(QsmConstants.NA_STRING);
	            }
	            else if(longValue() == -2)
	            {
	                setText(ReportsStringBank.Error.getI18n());
	            }else
	            {
	            	if(formatter==null)
	            		return super.toString();
	               setText(formatValue());	            
	            }
            }
        }
        return getText();
    }
    private final String formatValue()
	{
	    NumberFormat numberFormat = null;
	    
	      String retString = null; 
	      double minFactor = 0.0;
	      double newValue = 0.0;
	      double fuzzyValue = 0.0;
	        
	        minFactor = formatter.getMinFactor();
	        numberFormat = NumberFormat.getInstance();
	        numberFormat.setMaximumFractionDigits(2);
	        newValue = super.getValue() / minFactor;
	        
	        String formattedValue = numberFormat.format(newValue);
	        
	        retString = formattedValue + " " + formatter.getUnits(); 
	
	        try
	        {
	            // The fuzzy value is the rounded display amount turned back into bytes. For
	            // example, 1536 bytes with a KB factor of 1024 shows "1.5 KB" and gives a fuzzy
	            // value of 1536.
	            fuzzyValue = numberFormat.parse(formattedValue).doubleValue() * minFactor;
	        }
	        catch(ParseException e)
	        {
	            Object[] args = { "Error. Determining capacity fuzzy value."+e };
	            Logger.instance().println(args);
	            // If the reparse fails, the unscaled quotient is kept as the fuzzy value.
	            fuzzyValue = newValue;
	        }
	        
	        super.setFuzzyValue(fuzzyValue);
	
	    return retString;
	}
}

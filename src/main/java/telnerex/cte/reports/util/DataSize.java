/*
 * A Capacity that, when it is given a scale, always formats in that one unit instead of picking
 * the largest unit that fits. Without a scale, toString falls back to Capacity's own formatting.
 * The computed text and fuzzy value are stored through the parent's protected setters, so the
 * fuzzy comparisons use them.
 */
package telnerex.cte.reports.util;

import telnerex.cte.util.Logger;

import java.text.NumberFormat;
import java.text.ParseException;

public class DataSize extends Capacity
{
    Capacity.Formatter formatter = null;

    public DataSize( long value )
    {
        super();
        super.setValue( value );
    }

    public DataSize( long value , Capacity.Formatter scale )
    {
      super();
      // The value is stored in bytes as given and is not multiplied by the scale's factor; the
      // scale only picks the unit used for display.
      setValue( value );
      formatter = scale;
    }

    public DataSize( double value , Capacity.Formatter scale )
    {
      super();
      // The cast drops the fraction, so 2.9 is stored as 2 bytes.
      setValue( (long) value );
      formatter = scale;
    }

     /** Formats this capacity */
    public String toString()
    {
        if ( getText() == null )
        {
            synchronized( this )
            {
    	                // Only a DataSize built with a scale formats here, and the result is
    	                // cached through setText so later calls return the same text.
    	                if ( formatter != null )
                        {
                            setText( isNA() ? ReportConstants.NA_STRING : formatValue() );
                        }
                        else
                	        {
    				// With no fixed scale, Capacity's own formatting picks the largest unit the
    				// value reaches.
    				return super.toString();
                        }
            }
        }

        return getText();
    }

    // Scales value to the fixed formatter's units and returns it as a formatted string.
    private final String formatValue()
    {
        String formattedText = null;
        
        NumberFormat nformatter = NumberFormat.getInstance();
        nformatter.setMaximumFractionDigits( 2 );
        double minFactor;
        double asNum = 0;

        minFactor = formatter.getMinFactor();
        // For example, 1536 bytes with KBYTES (factor 1024) gives 1.5, shown as "1.5 KB", with the
        // locale's decimal separator.
        double val = ((double)super.getValue()) / minFactor;
        asNum = val;
        String numberText = nformatter.format( val );
        formattedText = numberText;
        formattedText += ' ';
        formattedText += formatter.getUnits();

        // Attempt to leverage the Java formatter's smarts on rounding.
        // Pick up the text and parse to yield a 'fuzzy' standard long value.
        double fuzzyValue = 0;
        try
        {
            fuzzyValue = nformatter.parse( numberText ).doubleValue();
            // Parses the rounded text back and rescales it: 1500 bytes in KB is 1.4648…, shown as
            // "1.46", which gives a fuzzy value of 1.46 × 1024 = 1495.04.
            fuzzyValue *= minFactor;
        }
        catch ( java.text.ParseException exc )
        {
            fuzzyValue = asNum;
            Object[] objs = new Object[1];
            objs[0] = "Error. Determining capacity fuzzy value." + exc;
            Logger.instance().println(objs);
        }
        // Stored on the parent so that fuzzyEquals, fuzzyLess and fuzzyGreater compare using the
        // rounded value.
        super.setFuzzyValue( fuzzyValue );

        return formattedText;
    }
}

/*
 * Wraps a float number of seconds as a Number, and treats every negative value as not available.
 * toString builds localized text once, using a unit formatter from
 * telnerex.cte.util.ReportUtilities, and caches it until setValue clears the cache. Ordering and
 * equality compare the raw float, so missing values sort before any zero or positive duration.
 */
package telnerex.reports.util;

import telnerex.cte.reports.util.SecondsDurationFormatter;

import java.text.NumberFormat;

/**
 * Represents a time duration in seconds, supporting the concept of a missing
 * value which is logically smaller than that of any defined value.
 */
public class SecondsDuration extends Number
    implements Comparable
{

    private static final long serialVersionUID = 1L;
    /**
     * No range check is made, so any float is accepted, and any negative value means not
     * available.
     */
    protected float _value;
    protected String _text = null; // lazily initialized
    
    public SecondsDuration(float seconds)
    {
        _value = seconds;
    }
    
    public boolean isNA()
    {
        return floatValue() < 0.0f;
    }
    
    public String toString()
    {
        if (_text == null)
        {
            // The second null test inside the lock stops two threads from both building the text.
            // setValue synchronizes on the same object.
            synchronized (this)
            {
                if (_text == null)
                {
                    if (isNA())
                    {
                        // A not-available value caches the shared NA string and skips unit
                        // formatting.
                        return _text = QsmConstants.NA_STRING;
                    }
                    SecondsDurationFormatter formatter = telnerex.cte.util.ReportUtilities.getSecondsDurationFormatter(floatValue());
                    // The seconds are divided by the chosen unit's size. If that size were 60,
                    // then 90 seconds would format as 1.5, in the default locale's number style,
                    // followed by the unit string.
                    double value = floatValue() / formatter.getUnitValue();
                    _text = NumberFormat.getNumberInstance().format(value) + " " + formatter.getUnitString();
                }
            }
        }
        return _text;
    }
    
    public int compareTo(Object object)
    {
        if ( object == null )
        {
            return 1;
        }
        else if ( object == this )
        {
            return 0;
        }
        else
        {
            // A non-null argument that is not a SecondsDuration makes this cast throw
            // ClassCastException.
            SecondsDuration other = (SecondsDuration)object;
            // Ordering follows the sign of the difference, so negative values order below every
            // defined value. A NaN makes both tests false and yields -1.
            float difference = this._value - other._value;
            if (difference == 0.0f)
            {
                return 0;
            }
            else if (difference > 0) 
            { 
            		return 1;
            } 
            else
            {
            		return-1;
            }
        }
    }
    
    /**
     * Gives the same ordering as the Object overload, and is chosen at compile time when the
     * argument's static type is SecondsDuration.
     */
    public int compareTo(SecondsDuration other)
    {
        if ( other == null )
        {
            return 1;
        }
        else if ( other == this )
        {
            return 0;
        }
        else
        {
            float difference = this._value - other._value;
            if (difference == 0.0f)
            {
                return 0;
            }
            else if (difference > 0) 
            { 
            		return 1;
            } 
            else
            {
            		return-1;
            }
        }
    }

    public double doubleValue()
    {
        return this._value;
    }

    public float floatValue()
    {
        return this._value;
    }

    public int intValue()
    {
        // Rounds to the nearest whole second, so 2.5 gives 3 and 2.4 gives 2.
        return (int)Math.round(_value);
    }

    public long longValue()
    {
        return (long)Math.round(_value);
    }
    
    public int hashCode()
    {
        // Hashing the rounded value stays consistent with equals, because equal floats always
        // round to the same int.
        return intValue();
    }
    
    public boolean equals(Object object)
    {
        // The exact floats are compared, so 2.4 and 2.0 are unequal even though both hash to 2.
        return ((object != null) && 
                (object instanceof SecondsDuration) && 
                (this._value == ((SecondsDuration)object)._value));
    }
    
    public boolean equals(SecondsDuration other)
    {
        return ((other != null) && (this._value == other._value));
    }
    
    public synchronized void setValue(float value)
    {
        this._value = value;
        // Clearing the cache makes the next toString rebuild from the new value. This method holds
        // the same lock that toString takes while it builds the text.
        this._text = null;
    }
    
}

package telnerex.cte.component;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Same rules as NumericDocument but parses with Long, so the full long range is usable.
 */
public final class NumericDocument2 extends PlainDocument
{
    // Declare the quantities..
    private long         minValue = Long.MIN_VALUE;
    /**
     * Default bounds span all longs, so any parsable value is accepted until bounds are set.
     */
    private long    maxValue = Long.MAX_VALUE;
    /**
     * Last in-range value; starts at 0 whatever the bounds are.
     */
    private long         validValue = 0;
    /**
     * -1 means unlimited; the limit is checked against the current text length.
     */
    private int          maxChars = -1;
    private boolean allowNonNumericValue = false;

    // constructor I.. empty
    public NumericDocument2 ()
    {
        this.minValue = Long.MIN_VALUE;
        this.maxValue = Long.MAX_VALUE;
    }

    // constructor II.. with specific values
    public NumericDocument2 (long m, long y)
    {
        this.minValue = m;
        this.maxValue = y;
    }

    public void insertString(int offset, String str,AttributeSet attributes) throws BadLocationException
    {

        if (str == null)
            return;

        // Cuts the insert to the remaining room, e.g. limit 3 with "9" present keeps two chars.
        // Negative room makes substring throw, and the catch lets the full string through.
        try
        {
        // does maxchars impose a limitation
        if (getMaxChars()!=-1)
            if (str.length()+getContentString().length() > getMaxChars())
                str = str.substring (0,getMaxChars() - getContentString().length());
        } catch (Exception e){}

        // are non-numeric values rejected
        if (!allowNonNumericValue)
        {
            // A failed Long.parseLong, from empty or partial text such as "-" or overflow, drops
            // the insert silently.
            try
            {
                // get the content string of the current textfield
                String oldValueStr = getText (getStartPosition().getOffset(), getLength());

                // convert it into a StringBuffer
                StringBuffer sb = new StringBuffer (oldValueStr);

                // isnert new str at offset
                sb.insert (offset,str);

                // Attempt to parse the new string
                long newValue = Long.parseLong(sb.toString());
                // Kept so that an accepted below-minimum edit leaves the earlier valid value in
                // place.
                long tmpValidValue = validValue;

                    // is the newValue within min and max values
                    if (newValue >= getMinValue() && newValue <= getMaxValue())
                    {
                        super.insertString (offset, str, attributes);
                        // getLongValue now reads the content just inserted.
                        setLastKnownValidValue (getLongValue());
                    }
                    else
                    {
                        // if the current value is less than the minval or empty then we allow it
                        if (getLongValue () < getMinValue () || getContentString().length() == 0)
                        {
                            // keep the previous valid value
                            setLastKnownValidValue (tmpValidValue);

                            // and allow the string to be inserted
                            super.insertString (offset, str, attributes);
                        }
                    }

            }catch (Exception e)
            {}
        }
        else super.insertString (offset, str, attributes);

    }

    /**
     * This is called to make sure the current databuffer falls within the accepted limits
     */
    private void recalculateValue ()
    {
        // Runs after each bound change; text that does not parse is left as it is.
        try
        {
            int offset = getStartPosition().getOffset();
            int length = getLength ();

            // extract the string
            String oldValueStr = super.getText(offset, length);

            // The bound is inserted with super, so it bypasses insertString's own checks.
            long oldValue = Long.parseLong(oldValueStr);

            // must we remove the string ?
            if (oldValue < getMinValue() || oldValue > getMaxValue())
            {
                // remove this contents
                super.remove(offset,length);
            };

            // now depending..
            // 1) if the string was too little then set this to be minValue
            if (oldValue < getMinValue())
                super.insertString(0,Long.toString(getMinValue()),null);

            // 2) if the string was too big then set this to be maxValue
            else if (oldValue > getMaxValue())
                super.insertString(0,Long.toString(getMaxValue()),null);

        } catch (Exception e)
        {
        }
    }

    /**
     * Sets the maximum value of the long in a textfield
     * @param maxValue give the maximum
     */
    public void setMaxValue (long maxValue)
    {

        // Set the maxvalue
        this.maxValue = maxValue;

        // After setting this maxValue ensure that it conforms to maximum
        this.recalculateValue();

    }

    /**
     * Sets the minimum value of the long in a textfield
     * @param minValue give the minimum
     */
    public void setMinValue (long minValue)
    {

        // Set the minvalue
        this.minValue = minValue;

        // After setting this minValue ensure that it conforms to minimum
        this.recalculateValue();

    }

    /**
     * Return the minimum value of the long in a textfield
     *
     * @return long minValue
     */
    public long getMinValue ()
    {
        return this.minValue;
    }

    /**
     * Return the maximum value of the long in a textfield
     *
     * @return long maxValue
     */
    public long getMaxValue ()
    {
        return this.maxValue;
    }

    /**
     * Is the data filled till the maxValue
     */
    public boolean isMaxValueReached ()
    {

        // Unparsable text reads as minValue here.
        if (getMaxValue () <= getLongValue ())
            return true;

        return false;
    }

    /**
     * Is the data filled till the minValue
     */
    public boolean isMinValueReached ()
    {

        if (getMinValue () >= getLongValue ())
            return true;

        return false;
    }

    /**
     * Is the data now set to what is valid
     */
    public boolean isValidValue ()
    {

        if (getMaxValue () >= getLongValue () && getMinValue () <= getLongValue ())
            return true;

        return false;
    }

    /**
     * Return the long value present in this textfield
     */
    public long getLongValue ()
    {

        // parse the value passed
        try
        {
            // Empty or non-numeric text yields minValue, so an empty field counts as valid.
            return Long.parseLong (this.getContentString());
        } catch (Exception e)
        {
        }

        // if nothing parsable found
        return minValue;
    }

    /**
     * Return the string content of the textfield
     */
    public String getContentString () throws Exception
    {
        return this.getText (this.getStartPosition().getOffset(), this.getLength());
    }

    /**
     * Keep track of last known valid value
     */
    public void setLastKnownValidValue (long date)
    {
        this.validValue = date;
    }

    /**
     * Return the last valid value found by this class before this current touch
     */
    public long getLastKnownValidValue ()
    {
        return validValue;
    }

    /**
     * Reset the contents of this field to contain the last known Valid value
     */
    public  void resetToValidValue ()
    {
        // Goes through the checked insertString, so a restored value outside the current bounds is
        // discarded and the field stays empty.
        try
        {
            // get the last known good value
            long tmpValidValue = this.getLastKnownValidValue();

            // remove the current contents
            super.remove (this.getStartPosition ().getOffset (),this.getLength ());

            // put in teh new strings
            this.insertString (0,Long.toString(tmpValidValue),null);

        }catch (Exception e)
        {
            System.out.println("Exception in NumericDocument.resetToValidValue ():"+e);
        }
    }


    public void setMaxChars (int m)
    {
        this.maxChars = m;
    }

    public int getMaxChars ()
    {
        return this.maxChars;
    }

    public void setAllowNonNumericValue (boolean ok)
    {
        this.allowNonNumericValue = ok;
    }

    public boolean isAllowNonNumericValue()
    {
        return this.allowNonNumericValue;
    }


}

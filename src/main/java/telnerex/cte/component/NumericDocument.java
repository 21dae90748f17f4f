package telnerex.cte.component;

import telnerex.cte.util.Logger;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document that accepts an edit only if the whole resulting text parses as an int within
 * [minValue, maxValue], or while the text is still below the minimum.
 */
public class NumericDocument extends PlainDocument
{
    // Declare the quantities..
    private long         minValue = Integer.MIN_VALUE;
    /**
     * Bounds are longs but parsing uses Integer.parseInt, so values outside the int range are
     * never accepted.
     */
    private long    maxValue = Integer.MAX_VALUE;
    /**
     * Last value that was inside the range; resetToValidValue restores it. It starts at 0 even if
     * 0 is out of range.
     */
    private long         validValue = 0;
    /**
     * -1 means no length limit.
     */
    private int          maxChars = -1;
    private boolean allowNonNumericValue = false;

    // constructor I.. empty
    public NumericDocument ()
    {
        this.minValue = Integer.MIN_VALUE;
        this.maxValue = Integer.MAX_VALUE;
    }

    // constructor II.. with specific values
    public NumericDocument (long m, long y)
    {
        this.minValue = m;
        this.maxValue = y;
    }

    public void insertString(int offset, String str,AttributeSet attributes) throws BadLocationException
    {

        if (str == null)
            return;

        // Truncates the insert to fit maxChars, e.g. limit 4, content "12", insert "345" keeps
        // "34". If the content is already longer, substring throws and the insert goes on
        // untruncated.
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
            // Any parse failure, such as a letter, a lone "-" or a value past the int range, lands
            // in the empty catch and drops the insert.
            try
            {
                // get the content string of the current textfield
                String oldValueStr = getText (getStartPosition().getOffset(), getLength());

                // convert it into a StringBuffer
                StringBuffer sb = new StringBuffer (oldValueStr);

                // isnert new str at offset
                sb.insert (offset,str);

                // Attempt to parse the new string
                int newValue = Integer.parseInt (sb.toString());
                // Saved before the insert so a below-range edit keeps the earlier valid value.
                long tmpValidValue = validValue;

                    // is the newValue within min and max values
                    if (newValue >= getMinValue() && newValue <= getMaxValue())
                    {
                        // Inserts first, then records the new content as the valid value.
                        super.insertString (offset, str, attributes);
                        setLastKnownValidValue (getIntValue());
                    }
                    else
                    {
                        // if the current value is less than the minval or empty then we allow it
                        if (getIntValue () < getMinValue () || getContentString().length() == 0)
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
        // Clamps the current text to the bounds after they change; empty or non-numeric text fails
        // to parse and is left unchanged.
        try
        {
            int offset = getStartPosition().getOffset();
            int length = getLength ();

            // extract the string
            String oldValueStr = super.getText(offset, length);

            // The removal and the insertion of a bound use super, so the range check in
            // insertString cannot reject the clamped value.
            int oldValue = Integer.parseInt (oldValueStr);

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
     * Sets the maximum value of the int in a textfield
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
     * Sets the minimum value of the int in a textfield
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
     * Return the minimum value of the int in a textfield
     *
     * @return long minValue
     */
    public long getMinValue ()
    {
        return this.minValue;
    }

    /**
     * Return the maximum value of the int in a textfield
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

        // Unparsable text counts as minValue here, via getIntValue.
        if (getMaxValue () <= getIntValue ())
            return true;

        return false;
    }

    /**
     * Is the data filled till the minValue
     */
    public boolean isMinValueReached ()
    {

        if (getMinValue () >= getIntValue ())
            return true;

        return false;
    }

    /**
     * Is the data now set to what is valid
     */
    public boolean isValidValue ()
    {

        if (getMaxValue () >= getIntValue () && getMinValue () <= getIntValue ())
            return true;

        return false;
    }

    /**
     * Return the integer value present in this textfield
     */
    public int getIntValue ()
    {

        // parse the intvalue passed
        try
        {
            // Empty or non-numeric text falls back to minValue cast to int, which truncates if the
            // minimum lies outside the int range.
            return Integer.parseInt (this.getContentString());
        } catch (Exception e)
        {
        }

        // if nothing parsable found
        return (int) minValue;
    }

    /**
     * Same fallback as getIntValue but keeps the full long, so it can differ from getIntValue for
     * large values.
     */
    public long getLongValue()
    {
        try
        {
            return Long.parseLong (getContentString());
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
        // getStartPosition is always 0 for a document, so this is the whole text.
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
        // Reinserts through this.insertString, so the value goes through the range and maxChars
        // checks again and may be dropped.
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
            Logger.write(Logger.INFO,this.getClass(),"resetToValidValue","Exception in NumericDocument.resetToValidValue ():"+e);
        }
    }


    public void setMaxChars (int maxChars)
    {
        this.maxChars = maxChars;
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

package telnerex.cte.component;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JTextField;
import javax.swing.text.Document;

/**
 * This class represents a numeric textField. As long arithmetic inputs are allowed
 */
public final class NumericTextField extends JTextField implements FocusListener
{
    // Members
    NumericDocument  nDoc;
    int behavior = 0;
    boolean bAllowEmptyField = false;
    boolean addZeroBeforeSingleDigitNumber = false;


    public NumericTextField (String strNum, NumericDocument nDoc)
    {
        // The column count of 2 sets the preferred width only; it does not limit input.
        super (nDoc,null,2);
        this.nDoc = nDoc;
        // Runs this class's setText, so out-of-range or non-numeric strNum leaves the field
        // unchanged.
        this.setText (strNum);
        this.setHorizontalAlignment(JTextField.RIGHT);

        // add ourselves as focus listeners required only if invalid values.
        super.removeFocusListener (this);
        // Removing first keeps the field from registering itself twice.
        super.addFocusListener (this);



    }// end of costructor I
    
    public NumericTextField()
    {
    	// The default range is 1 to Integer.MAX_VALUE, so "" or 0 does not count as valid.
    	this("",new NumericDocument ((long) 1,(long)Integer.MAX_VALUE));
    }

    /*
     * sets the text without the range check done by setText
     */
    public void setNonNumericText( String strN )
    {
    	super.setText(strN);
    }

    /*
     * verify if the value passed is within-limits and try setting it
     */
    public void setText (String strNum)
    {
        // Parse failures and out-of-range values are ignored without any change, so setText("")
        // cannot clear the field.
        try
        {
            // try parsing to get the value.
            int tmpVal = Integer.parseInt (strNum);

            // if the value is within times of our respect
            if (tmpVal >= getMinValue() && tmpVal <=getMaxValue() )
            {
				if (strNum.length() == 1 && addZeroBeforeSingleDigitNumber)
				{
					// Zero-pads only single characters, e.g. "7" becomes "07". A result that is
					// out of range is rejected by the document.
					super.setText("0"+strNum);
				}
				else
				{
					super.setText(strNum);
				}
            }
        }
        catch (Exception e)
        {
        }
    }

    // protected - need this only if we implement ourselves..
    protected Document createDefaultModel()
    {
        // Returns nDoc, which is still null while the JTextField constructor runs; the model comes
        // from the document passed to super instead.
        return nDoc;
    }

    public long getMaxValue()
    {
        return nDoc.getMaxValue();
    }

    public long getMinValue()
    {
        return nDoc.getMinValue();
    }

    public void setBehavior (int behaveLikeThis)
    {
        behavior = behaveLikeThis;
    }

    /**
     * Takes an int although the document stores long bounds.
     */
    public void setMaxValue (int intChk)
    {
        nDoc.setMaxValue (intChk);
    }

    public void setMinValue (int intChk)
    {
        nDoc.setMinValue (intChk);
    }

    public boolean isMaxValueReached()
    {
        return nDoc.isMaxValueReached();
    }

    public boolean isMinValueReached()
    {
        return nDoc.isMinValueReached();
    }


    public void focusGained(FocusEvent e)
    {
        try
        {
            this.setSelectionStart(0);
            this.setSelectionEnd(getText().length());
        }
        catch (Exception ex)
        {
        }
    }


    public boolean isInvalidValue()
    {
        String sName = super.getText();
        if (sName == null || sName.trim().length() == 0)
        {
            // Empty text is invalid unless empty fields are allowed.
            return !bAllowEmptyField;
        }
        // otherwise check the validity of the value
        if ( !nDoc.isValidValue() )
        {
            return true;
        }
        return false;
    }

	Vector focusLostListeners = new Vector();

	public interface FocusLostListener
	{
		public void lostFocus();
	}


    public void focusLost(FocusEvent e)
    {
        // Behavior 0 restores the last valid value; any other behavior leaves invalid text for the
        // caller.
        if (isInvalidValue() && behavior == 0)
        {
            nDoc.resetToValidValue();
        }

		// Listeners run after the reset, so they see the restored value.
		for (int i=0; i < focusLostListeners.size(); i++)
		{
			FocusLostListener f = (FocusLostListener) focusLostListeners.elementAt(i);
			f.lostFocus();
		}
    }


	/**
	 * A method to add Listeners to this view.
	 */
	public void addFocusLostListener( FocusLostListener f )
	{
		if (f != null)
			focusLostListeners.addElement(f);
	}

    public void setIntValue (int val)
    {
        this.setText( String.valueOf(val) );
    }

    public int getIntValue()
    {
        return nDoc.getIntValue();
    }

    public void setMaxChars(int max)
    {
        nDoc.setMaxChars (max);
    }

	/// Allow empty field and return false in case of isInvalidValue()
	public void setAllowAllowEmptyField( boolean bAllow )
	{
		bAllowEmptyField = bAllow;
	}

    public void setAllowNonNumericValue (boolean ok)
    {
        nDoc.setAllowNonNumericValue (ok);
    }

    public boolean isAllowNonNumericValue()
    {
        return nDoc.isAllowNonNumericValue();
    }

    public long getLongValue()
    {
       return nDoc.getLongValue();
    }

	public void addZerotoSingleDisgitNumber(boolean addZero)
	{
		addZeroBeforeSingleDigitNumber = addZero;
	}

}

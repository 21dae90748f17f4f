package telnerex.cte.component;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JTextField;
import javax.swing.text.Document;

/**
 * Long-range version of NumericTextField; empty text is always treated as invalid.
 */
public final class NumericTextField2 extends JTextField implements FocusListener
{
    // Members
    NumericDocument2  nDoc;
    int behavior = 0;

	Vector focusLostListeners = new Vector();

	public interface FocusLostListener
	{
		public void lostFocus();
	}


    public NumericTextField2 (String strNum, NumericDocument2 nDoc)
    {
        // Passing strNum to super goes through the overridden setText while nDoc is still null, so
        // that call throws into its empty catch; the setText below sets the text.
        super (nDoc,strNum,2);
        this.setHorizontalAlignment(JTextField.RIGHT);
        this.nDoc = nDoc;
        // Takes effect only when strNum parses and lies within the document's range.
        this.setText (strNum);

        // add ourselves as focus listeners required only if invalid values.
        super.removeFocusListener (this);
        // Removing first stops a second registration of the same listener.
        super.addFocusListener (this);
    }// end of costructor I
    
    public NumericTextField2()
    {
    	// The JTextField default model is swapped out here, and createDefaultModel returned null
    	// before nDoc was set.
    	this.setHorizontalAlignment(JTextField.RIGHT);
    	nDoc = new NumericDocument2((long) 1,Long.MAX_VALUE);
    	this.setDocument(nDoc);
    	// "" does not parse, so this leaves the field as it is.
    	this.setText("");
    }

    /*
     * sets the text without the range check done by setText
     */
    public void setNonNumericText( String strN )
    {
    	super.setText(strN);
    }

	public void setLong(long val)
	{
		this.setText(new Long(val).toString());
	}
	
    /*
     * verify if the value passed is within-limits and try setting it
     */
    public void setText (String strNum)
    {
        // Empty or non-numeric input, or a value outside the bounds, is dropped without notice.
        try
        {
            // try parsing to get the value.
            long tmpVal = Long.parseLong (strNum);

            // if the value is within times of our respect
            if (tmpVal >= getMinValue() && tmpVal <=getMaxValue() )
                super.setText(strNum);
        }
        catch (Exception e)
        {
        }
    }

    // the numeric document is used as the model
    protected Document createDefaultModel()
    {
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

    public void setMaxValue (long intChk)
    {
        nDoc.setMaxValue (intChk);
    }

    public void setMinValue (long intChk)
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
            // An empty field is always invalid here, so focus loss with behavior 0 triggers a
            // reset.
            return true;
        }
        // otherwise check the validity of the value
        if ( !nDoc.isValidValue() )
        {
            return true;
        }
        return false;
    }


    public void focusLost(FocusEvent e)
    {
        // Only behavior 0 resets; the listeners below are notified in every case.
        if (isInvalidValue() && behavior == 0)
        {
            nDoc.resetToValidValue();
        }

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

    public long getLongValue()
    {
       return nDoc.getLongValue();
    }

    public void setMaxChars(int max)
    {
        nDoc.setMaxChars (max);
    }

    public void setAllowNonNumericValue (boolean ok)
    {
        nDoc.setAllowNonNumericValue (ok);
    }

    public boolean isAllowNonNumericValue()
    {
        return nDoc.isAllowNonNumericValue();
    }
}

/*
 * Right-aligned text field whose content model is a FloatNumericDocument; range, fraction-digit
 * and character limits are all delegated to that document. setText silently ignores text that does
 * not parse or lies outside the document's range, while setNonNumericText bypasses that check.
 * When the field is its own focus listener, gaining focus selects all text. Losing focus restores
 * the last valid value when behavior is 0, then notifies FocusLostListeners in the order they were
 * added.
 */
package telnerex.cte.component;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JTextField;
import javax.swing.text.Document;

public class FloatNumericTextField extends JTextField implements FocusListener
{
    FloatNumericDocument nDoc;
    /**
     * 0 makes focusLost reset invalid text; any other value leaves the text as typed.
     */
    int behavior = 0;    
    Vector focusLostListeners = new Vector();
    
    public FloatNumericTextField(String s, int digits, FloatNumericDocument numericDoc)
    {
        // The given document becomes the model, and the field is two columns wide.
        super( numericDoc, s, 2);
        
        setHorizontalAlignment(JTextField.RIGHT);
        this.nDoc = numericDoc;        
        this.nDoc.setMaximumFractionDigits(digits);
        setText( s);
        // Removing first keeps the field from being registered as its own listener twice.
        super.removeFocusListener( this);
        super.addFocusListener( this);
    }
    
    public FloatNumericTextField( int digits)
    {
        super();
        setHorizontalAlignment( JTextField.RIGHT);

        // This constructor allows values from 1 up to Float.MAX_VALUE and does not register the
        // field as its own focus listener.
        nDoc = new FloatNumericDocument( 1, Float.MAX_VALUE);

        nDoc.setMaximumFractionDigits(digits);
        setDocument( nDoc);
        // An empty string does not parse, so this call leaves the text unchanged.
        setText( "");
    }
    
    public void setNonNumericText(String s) 
    {
        super.setText( s);
    }
    
    public void setLong(long i) 
    {
        setText( new Long( i).toString());
    }
    
    public void setText(String s) 
    { 
        try
        {    
            double newVal = Double.parseDouble( s);
            // With range 1..100, both "150" and "abc" are ignored, and the old text stays.
            if( (newVal < getMinValue()) || (newVal > getMaxValue()))
                return;
        
            super.setText( s);
        }
        catch (Exception ex) {}
    }
    
    protected Document createDefaultModel() 
    {
        return nDoc;
    }
    
    public double getMaxValue()
    {
        return nDoc.getMaxValue();
    }
    
    public double getMinValue()
    {
        return nDoc.getMinValue();
    }
    public void setBehavior(int i) 
    {
        behavior = i;
    }
    
    public void setMaxValue( float maxValue) 
    {
        nDoc.setMaxValue(maxValue);
    }
    
    public void setMinValue( float minValue) 
    {
        nDoc.setMinValue(minValue);
    }
    
    public boolean isMaxValueReached()
    {
        return nDoc.isMaxValueReached();
    }
    
    public boolean isMinValueReached()
    {
        return nDoc.isMinValueReached();
    }
    
    public void focusGained( FocusEvent fe)
    {
        try
        {
            setSelectionStart(0);
            setSelectionEnd( getText().length());
        }
        catch (Exception e) {}
    }

    public boolean isInvalidValue() 
    {
        String text = super.getText();
        // Blank text counts as invalid, even though the document would read it as the minimum
        // value.
        if ((text == null) || (text.trim().length() == 0))
            return true;
        else 
        {
            boolean result = !nDoc.isValidValue();
            return result;
        }
    }

    public void focusLost(FocusEvent fe)
    {
        if ((isInvalidValue()) && (behavior == 0))
            nDoc.resetToValidValue();
        

        for( int i = 0; i < focusLostListeners.size(); i++)
        {
            FocusLostListener l = (FocusLostListener)focusLostListeners.elementAt(i);
            l.lostFocus();
        }
    }

    public interface FocusLostListener
    {
        public void lostFocus();
    }

    public void addFocusLostListener( FocusLostListener listener)
    {
        // Null listeners are ignored; duplicates are kept and notified once per registration.
        if( listener != null)
            focusLostListeners.addElement( listener);
    }

    public double getFloatValue()
    {
        return nDoc.getFloatValue();
    }
    
    /**
     * Specify the maximum number of chars that a textfield will
     * contain. The default is unlimited (-1)
     * @param maxChars The maxChars to set
     */
    public void setMaxChars(int maxChars)
    {
        nDoc.setMaxChars(maxChars);
    }

   
    public void setAllowNonNumericValue( boolean b)
    {
        nDoc.setAllowNonNumericValue( b);
    }
    
    public boolean isAllowNonNumericValue()
    {
        return nDoc.isAllowNonNumericValue();
    }
    
    public int getMaximumFractionDigits() 
    {
        return nDoc.getMaximumFractionDigits();
    }
    
}

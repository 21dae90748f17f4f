package telnerex.mediamanagement.dialog;

import telnerex.cte.util.Logger;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * Text field that accepts only hexadecimal digits, up to a maximum length.
 */
class HexNumberField extends JTextField implements KeyListener
{
    private Toolkit toolkit;
    private NumberFormat integerFormatter;
	/**
	 * This starts at 0 until setMaxCharsAllowed is called. With 0, every typed key except
	 * backspace and delete is rejected.
	 */
	private int maxLength;
    /**
	* Constructor for HexNumberField
	*/
    public HexNumberField()
    { 
		toolkit = Toolkit.getDefaultToolkit();
		integerFormatter = NumberFormat.getNumberInstance(Locale.US);
		integerFormatter.setParseIntegerOnly(true);
		addKeyListener(this);
	}
	//getting the document to get the document length 
	Document doc=this.getDocument();
	/**
	* Method keyTyped
	*
	*/
	public void keyTyped(KeyEvent e) 
	{
		if(e.getKeyChar()!=KeyEvent.VK_BACK_SPACE&&e.getKeyChar()!=KeyEvent.VK_DELETE)
		{
		   try{ 
				// Typing over a selection is always allowed, since it replaces text rather than
				// adding to it. Pasted text goes through insertString instead, and no length limit
				// is applied there.
				if(this.getSelectedText()==null && doc.getLength()>=maxLength) {
				    toolkit.beep();
	            	e.consume();
				}
		   }
		   catch(Exception ex)
		  {
		   }
		}
	}
        
	//to remove abstract methods
   public void keyPressed(KeyEvent e){}
   public void keyReleased(KeyEvent e){}
   
   /**
	* Method getValue
	*
	* @return value
	*/
   public int getValue()
   { 
		int value = 0;
		try 
		{
	    	// The text is parsed as a US decimal number, not as hexadecimal. A letter stops the
	    	// parse, so "1A" gives 1. An empty field, or one starting with a letter, beeps and
	    	// returns 0.
	    	value = integerFormatter.parse(getText()).intValue();
		} 
		catch (ParseException ex) 
		{
	  		toolkit.beep();
		}
			
		return value;
    }
        
    /**
	* Method setValue
	*
	* @param value
	*/
    public void setValue(int value) 
    {
 		// US format adds grouping separators, so 12345 becomes "12,345". insertString then drops
 		// the comma, leaving "12345".
 		setText(integerFormatter.format(value));
    }
	
		/**
	* Method createDefaultModel
	*
	*/
    protected Document createDefaultModel() 
    {
		return new HexaDecimalNumberDocument();
	}
        
    /**
	 * Specifies the total number of chars allowed 
	 *
	 * @param mChar
	 */    
	public void setMaxCharsAllowed(int mChar)
	{
	   maxLength = mChar;
	}
    protected class HexaDecimalNumberDocument extends PlainDocument 
	{
		/**
		* Method insertString
		*
		* @param offs
		* @param str
		* @param a
		*/

		public void insertString(int offs,String str,AttributeSet a)
		    throws BadLocationException
		{	
			char[] source = str.toCharArray();
			char[] result = new char[source.length];
			int j = 0;
				
			for (int i = 0; i < result.length; i++) 
			{
			    // Characters are uppercased before the range test, so the lowercase range can
			    // never match. Only 0-9 and A-F are kept.
			    if (Character.isDigit(source[i]) || Character.isLetter(source[i])) 
			    {
					char temp=Character.toUpperCase(source[i]);
					if ((temp>=48 && temp<=57)||(temp>=65 && temp<=70)||(temp>=97 && temp<=102)) 
					{
						result[j++] = temp;
					}
			    } 
			    else 
			    {
					// Only characters that are neither digits nor letters beep and get logged.
					// Letters outside A-F are dropped without a sound.
					toolkit.beep();
					Object[] set={"insertString: " + source[i]};
					Logger.instance().println(set);
		    	}
			}
	
			super.insertString(offs,new String(result, 0, j),a);
	}	
	}
}

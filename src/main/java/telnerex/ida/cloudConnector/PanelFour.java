/*
 * Shows a single text field for a regular expression under a separator, with a gray prompt text.
 * The panel's own focus listener clears the prompt when the field gains focus and restores it when
 * the field is left empty. isUserInputValid rejects both empty text and text equal to the prompt,
 * so the prompt itself is never accepted as input.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

//Regex Panel
public class PanelFour extends JPanel implements FocusListener{
	IContext context;
    /**
     * Holds the regular expression text; the panel registers itself as this field's focus
     * listener.
     */
    JTextField username;
    public PanelFour(IContext ctx) {
        super();
        context=ctx;
        initComponents();
    }
    private void initComponents() {
        setLayout(new GridBagLayout());
        
        // The same Insets object is reused for the separator and the field, so both get a bottom
        // gap of 20 and a right gap of 15.
        Insets insets = new Insets(2, 5, 20, 15);
        
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridwidth = 1;
        gc.gridheight = 1;
        gc.weightx = 1;
        gc.anchor = GridBagConstraints.WEST;
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.insets = insets;
        add(new JSeparator(JSeparator.HORIZONTAL), gc);
        
        username = new JTextField();
        username.addFocusListener(this);
        username.setForeground(Color.GRAY);
        //Initially there is a placeholder text "Enter Regular Expression"
        username.setText( CloudConnectorStringBank.Enter_Regular_Expression.getI18n());
        
        
        gc.gridx = 0;
        gc.gridy = 1;
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.anchor = GridBagConstraints.NORTH;
        gc.insets = insets;
        add(username, gc);
        
      
    }
	@Override
	public void focusGained(FocusEvent e) {
		//Delete the text from username when clicked on it
		if(username.getText().equals( CloudConnectorStringBank.Enter_Regular_Expression.getI18n()))
		{
			// Only the prompt text is cleared, so text the user typed earlier stays when the field
			// regains focus.
			username.setText("");
		}
		//change the color of the text
		username.setForeground(Color.black);
		
	}
	@Override
	public void focusLost(FocusEvent e) {
		// When lost focus reset it to the default again.
		if(username.getText().length() == 0)
		{
			username.setText( CloudConnectorStringBank.Enter_Regular_Expression.getI18n());
		}
		// The text turns gray on every focus loss, including when it holds a user-entered
		// expression.
		username.setForeground(Color.GRAY);
		
	}
	protected boolean isUserInputValid(){
        // The prompt check is needed because focusLost refills an empty field with the prompt; a
        // field left blank holds the prompt, not an empty string.
        if(username.getText().length()== 0 || username.getText().equals(CloudConnectorStringBank.Enter_Regular_Expression.getI18n())) {
            Utilities.showErrorMessage(CloudConnectorStringBank.Please_Enter_Regular_Expression.getI18n());
            return false;
        }
        return true;
    }

 }

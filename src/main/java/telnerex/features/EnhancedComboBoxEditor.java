package telnerex.features;

import telnerex.cte.component.JSLabel;
import telnerex.cte.util.UTF8String;

import java.awt.Color;
import java.awt.event.FocusEvent;

import javax.swing.JComboBox;
import javax.swing.plaf.basic.BasicComboBoxEditor;

public class EnhancedComboBoxEditor extends BasicComboBoxEditor
{
	private JSLabel initialText;
	private JComboBox editableCombo;
	
	public EnhancedComboBoxEditor(JSLabel initialText, JComboBox editableCombo)
	{
		this.initialText = initialText;
		this.editableCombo = editableCombo;
	}
	
	public void setItem( Object item )
	{
		// A String equal to the placeholder text is shown in the placeholder font and gray, and
		// this editor starts listening for focus.
		if ( item instanceof String && item.equals(initialText.getText()) ) {
			super.setItem(initialText.getText());
			//initialize editor pane anew
			getEditorComponent().setFont(initialText.getFont());		
			getEditorComponent().setForeground(Color.GRAY);
			//add this as a focus listener to handle removal of initialText when in focus
			getEditorComponent().addFocusListener(this);
		} else {
			// Any other non-String item throws ClassCastException at this cast.
			super.setItem((String) item);
			//reinitialize editor pane
			getEditorComponent().setFont(editableCombo.getFont());
			getEditorComponent().setForeground(editableCombo.getForeground());
		}
	}
	
	public void focusGained(FocusEvent e) 
	{
		//initialText must disappear when editor gets in focus
		Object value = getItem(); 
		// Clearing the placeholder on focus lets the user type over an empty field instead of the
		// gray hint.
		if ( value instanceof String && value.equals(initialText.getText()) ) {
			setItem(UTF8String.emptyString);
		}
		super.focusGained(e);
	}
	
	public void focusLost(FocusEvent e) 
	{
		/*
		 * When focus is lost, check to see if user has typed something else instead of
		 * {@link initialText}, if not then {@link initialText} should reappear.
		 * Also, take this off the focus listeners 
		 */
		Object value = getItem(); 
		// Only an empty field brings back the placeholder; the listener is removed here and added
		// again by the next setItem of the placeholder.
		if ( value instanceof String && value.equals(UTF8String.emptyString) )	{
			setItem(initialText.getText());
			getEditorComponent().removeFocusListener(this);
		}
		super.focusLost(e);
	}
}

/*
 * Places a title above the content in a BorderLayout, with an optional 20 pixel indent on the
 * left. When the title is a button, its selection drives the enabled state of the whole panel
 * through setState. setState runs once during construction and again on every change.
 */
package telnerex.cte.component;

import java.awt.BorderLayout;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * TitledComponent renders a component below a title.
 *
 */
public class TitledComponent extends JPanel {
	
	/**
	 * Creates a TitledComponent with the given title and content.
	 * @param	title	the null-allowed title of this component
	 * @param	content	the non-null content of this component
	 */
	public TitledComponent(String title, JComponent content) {
		this(title, content, false);
	}
	
	public TitledComponent(JComponent title, JComponent content) {
		this(title, content, false);
	}
	
	/**
	 * Creates a TitledComponent with the given title and content, optionally indenting the content.
	 * @param	title	the null-allowed title of this component
	 * @param	content	the non-null content of this component
	 */
	public TitledComponent(String title, JComponent content, boolean indent) {
		// A null title gives an empty label.
		this(new JLabel(title), content, indent);
	}
			
	/**
	 * If the title is an AbstractButton, the content is disabled while the button is not selected.
	 */
	public TitledComponent(JComponent title, JComponent content, boolean indent) {
		super(new BorderLayout());

		setOpaque(false);		  
		title.setOpaque(false);		  
		  
		add(title, BorderLayout.NORTH);
		if (indent) {
		    add(Box.createHorizontalStrut(20), BorderLayout.WEST);
		}
		
		add(content);
		
		if ( title instanceof AbstractButton ) {
			final AbstractButton checkBox = (AbstractButton)title;
			
			// Set state initially. 
			setState(checkBox);
				
			checkBox.addChangeListener(new ChangeListener() {

				@Override
				public void stateChanged(ChangeEvent e) {
					setState(checkBox);
				}				
			});
		}
	}
	
	private void setState(AbstractButton button) {
		// Work is done only when the panel's enabled state differs from the selection. This branch
		// covers a title that has been moved out of this panel, so it needs no restore.
		if ( (isEnabled() != button.isSelected()) &&
				button.getParent() != this)
			Utilities.disableComponent(this, !button.isSelected());
		else if (isEnabled() != button.isSelected()) {
			// The title sits inside this panel, so its own enabled state is saved before
			// disableComponent runs on the panel and put back afterward.
			boolean state = button.isEnabled();
			Utilities.disableComponent(this, !button.isSelected());
			button.setEnabled(state);	// Restore the button's own enabled state
		}
	}
}

package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.help.CVHelp;
import telnerex.frame.BaseFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;

/**
 * A common base class used for drop down selection dialog
 * boxes.
 *
 */
public class SelectionDialog extends PDialog {
	protected JSLabel	messageLabel = new JSLabel();
	protected SComboBox	filterComboBox = new SComboBox(new SortedComboBoxModel());
	protected CVHelp helper = null;
	/**
	 * Set only when saveChanges() succeeds on OK; stays false on cancel or on a failed save, so a
	 * dialog closed any other way reports no selection.
	 */
	protected boolean	accept = false;
	/**
	 * Constructs a modal SelectionDialog box with an empty title
	 * for the given context.
	 *
	 */
	public SelectionDialog(IContext ctx) {
		// The dialog is modal, so callers regain control only after it closes and can then read
		// isAccept().
		super(ctx,BaseFrame.instance(),"",true);
	}
	
	/** Initializes the dialog content.
	 */
	protected void init() {
		this.init(35);
	}
	/**
	 * Subclasses call this once, after their fields are set, because it calls overridable getters
	 * and populateFields() before packing.
	 */
	protected void init(int topMargin) {
		// Set the title of the dialog
		setTitle(getTitle());
		JPanel panel = new JPanel(new GridBagLayout());
		
		GridBagConstraints c = new GridBagConstraints();
		
		// Replace the tabbed pane with the selection panel
		getContentPane().remove(tabbedPane);
		getContentPane().add(panel, BorderLayout.CENTER);
		
		// Set the message label text and make it the label for
		// the filter combo box
		messageLabel.setText(getMessage());
		messageLabel.setDisplayedMnemonic(getMnemonic());
		// Linking the label lets its mnemonic move focus to the combo box.
		messageLabel.setLabelFor(filterComboBox);
		
		panel.add(messageLabel, Utilities.getConstraints(c, 0, 0, 1, 1, 0.0, 0.0,
												   GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(topMargin, 20, 5, 5)));
		// Width 0 is REMAINDER, ending the row so the combo box takes the rest of it.
		panel.add(filterComboBox, Utilities.getConstraints(c, 1, 0, 0, 1, 1.0, 0.0,
													 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(topMargin, 10, 5, 20)));
		// This blank label has width and height 0 (REMAINDER) and weighty 1.0, absorbing spare
		// height so the controls stay at the top.
		panel.add(new JSLabel(" "), Utilities.getConstraints(c, 1, 0, 0, 0, 1.0, 1.0,
										  GridBagConstraints.WEST, GridBagConstraints.NONE));
		
		// Set the size of the filter combo box.
		filterComboBox.setPreferredSize(new Dimension(220, 24));
		// At most five entries show before the list scrolls.
		filterComboBox.setMaximumRowCount(5);
		// Populate the fields in the panel
		populateFields();
		// Create the help broker
		helper = new CVHelp(this);
		helper.createHelpBroker(getHelpModule());
		helper.setCurrentID(getHelpID());
		// Pack this dialog.
		pack();
	}
	/** Returns the help ID of this dialog.
	 */
	public String	getHelpID() { 
		return StringBank.DEFAULT.getI18n();
	}
	/** Returns the help module ID associated with this dialog; default is Utilities.MAINHELPMODULE.
	 */
	public String	getHelpModule() { return Utilities.MAINHELPMODULE; }
	/** Returns the message shown beside the combo box; default is an empty string.
	 */
	public String	getMessage() { return ""; }
	/** Returns the mnemonic to use for the combo box label; default is 'S'.
	 */
	public char		getMnemonic() { return 'S'; }
	
	/**
	 * Accepts the selection if the changes could be saved and closes the dialog.
	 */
	
	public void okButtonActionPerformed(ActionEvent e) {
		// A false save leaves the dialog open, so the user can correct the entry.
		if (saveChanges()) {
			accept = true;
			// Perform the Cancel, this will hide the dialog
			cancelButtonActionPerformed(e);
		}
	}
	/**
	 * Closes the dialog without selecting a value.
	 */
	public void cancelButtonActionPerformed(ActionEvent e) {
		dispose();
	}
	/**
	 * Displays the help for this dialog.
	 */
	public void helpButtonActionPerformed(ActionEvent e) {
		helper.displayHelp();
	}
	/** Saves user-entered information. Returns true if successful; default is true.
	 */
	public boolean	saveChanges() { return true; }
	/**
	 * Fills in the content for this dialog. Designed to be overridden for specifying content.
	 */
	public void populateFields() {}
	public boolean isAccept() { return accept; }
}

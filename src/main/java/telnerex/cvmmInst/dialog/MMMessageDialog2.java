/*
 * A modal yes or no question dialog. It shows a question icon beside one or more message lines,
 * with the inherited OK and Cancel buttons relabelled Yes and No. The constructor builds and packs
 * the whole layout and centres it over the CVMMInstDialog instance. isOkButtonPressed reports
 * whether Yes was chosen.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.treenode.MMLibraryNode;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.UIManager;

public class MMMessageDialog2  extends MMPropertyDialog {
	
	MMLibraryNode libraryNode = null;

	JSLabel infoLabel = new JSLabel();
	JSLabel infoLabel1 = new JSLabel();
	boolean okButtonPressed = false;
	
	JSLabel iconLabel = new JSLabel();
	
	private IContext context;
	
	public MMMessageDialog2 (IContext context, Vector messages, String title) {
		super(context, CVMMInstDialog.instance(context), title, true);
		this.context = context;
	
		setResizable(true);
		contentPane.removeAll();
		contentPane.setLayout (new GridBagLayout());

		GridBagConstraints constraints = new GridBagConstraints();
		iconLabel.setIcon (UIManager.getIcon ("OptionPane.questionIcon"));	
		// The icon's height in rows equals the number of messages, so it sits beside every line.
		contentPane.add(iconLabel, Utilities.getConstraints (constraints, 0, 0, 1, messages.size(), 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (20, 15, 0, 5)));

		// The first message needs a Vector with at least one element; elementAt(0) throws on an
		// empty one. It gets the larger top inset of 20.
		infoLabel.setText ((String)messages.elementAt(0));
		contentPane.add (infoLabel, Utilities.getConstraints (constraints, 1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (20, 5, 0, 5)));

		int i;
		// The remaining messages take rows 1 to size minus 1 in the text column. The loop leaves i
		// equal to messages.size(), which becomes the button panel's row: three messages use rows
		// 0 to 2, and the buttons go on row 3.
		for (i=1; i<messages.size(); i++)
			contentPane.add(new JSLabel((String)messages.elementAt(i)), Utilities.getConstraints (constraints, 1, i, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (0, 5, 0, 5)));

		JPanel panel = new JPanel (new FlowLayout (FlowLayout.CENTER, 5, 0));
		panel.add (okButton);
		okButton.setText (StringBank.YES.getI18n());
		panel.add (cancelButton);
		cancelButton.setText (StringBank.NO.getI18n());
		okButton.setPreferredSize (Utilities.STANDARD_BUTTON_DIMENSION);
		cancelButton.setPreferredSize (Utilities.STANDARD_BUTTON_DIMENSION);

		contentPane.add (panel, Utilities.getConstraints (constraints, 0, i, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets (15, 5, 5, 5)));
		
		okButton.setDefaultOn (true);
		
		pack();

		setLocationRelativeTo (CVMMInstDialog.instance(context));
	}

	public void okButtonActionPerformed(ActionEvent evt) {
		// The flag is set before the parent handler runs, so it is already true when the dialog
		// closes.
		okButtonPressed = true;
		super.okButtonActionPerformed( evt );
	}

	public boolean isOkButtonPressed () {
		return okButtonPressed;
	}
}

/*
 * Wraps an OConfigPanel in a property dialog and records whether the user closed it with OK, so
 * getContentList hands back the panel's selection only after OK and null after Cancel or before
 * either button is pressed.
 */
package telnerex.ida.oracle;

import telnerex.dialog.PropertyDialog2;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JPanel;

public class OConfigDialog extends PropertyDialog2 {
	OConfigPanel panel = null;
	boolean okConfirmed = false;

	public OConfigDialog(OConfigPanel panel) {
		super(panel.getContext());

		this.panel = panel;

		init();
	}

	protected void init() {
		JPanel cP = getCenterPanel();
		cP.setLayout(new BorderLayout(5, 5));
		cP.add(panel);
		panel.setPreferredSize(new Dimension(400, 380));
		pack();
	}

	/**
	 * When click the OK button.
	 * 
	 * @param ae
	 */
	public void okButtonActionPerformed(ActionEvent ae) {
		// Commits any open checkbox edit so that its change reaches the data files before the
		// dialog closes.
		panel.stopEditing();
		okConfirmed = true;

		setVisible(false);
		dispose();
	}

	/**
	 * When click the cancel button.
	 * 
	 * @param ae
	 */
	public void cancelButtonActionPerformed(ActionEvent ae) {
		panel.stopEditing();
		okConfirmed = false;

		setVisible(false);
		dispose();
	}

	public Vector getContentList() {
		if (!okConfirmed)
			return null;

		return panel.getContentList();
	}
}

/*
 * Builds a dialog around a FilerPropPanel that collects a filer name, user name and password,
 * using the OK and Cancel buttons inherited from PDialog. The constructor stores the initial name
 * and user name, then calls init, which builds the panel, lays out the buttons, packs the dialog
 * and makes it visible. On OK the panel's checks must pass before the three values are copied into
 * fields and the base OK handling runs. Callers read the values back through the getters.
 */
package telnerex.ida.fsdm;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;

/**
 * Class FilerPropDialog.
 */

public class FilerPropDialog extends PDialog {
	String filerName;
	String filerUserName;
	String filerPasswd;
	FilerPropPanel filerProp;

	/**
	 * Constructor
	 * 
	 * @param parent
	 */
	public FilerPropDialog(IContext parent, String filerName, String filerUserName) {
		super(parent);
		this.filerName = filerName;
		this.filerUserName = filerUserName;
		init();

	}


	/**
	 * This method initializes the panel
	 */
	public void init() {
		this.setTitle(FsdmStringBank.Filer_Properties.getI18n());
		filerProp = new FilerPropPanel(filerName, filerUserName);

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

		this.contentPane.removeAll();
		this.contentPane.add(filerProp, BorderLayout.CENTER);
		this.contentPane.add(buttonPanel, BorderLayout.SOUTH);

		pack();
		setVisible(true);
	}

	/**
	 * Overridden ok button listener.
	 * 
	 * @see telnerex.dialog.PDialog#okButtonActionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void okButtonActionPerformed(ActionEvent event) {
		// Check for errors/edits
		boolean isValid = filerProp.checkForNameValidity();
		// The panel has already shown an error for the first empty field, so returning before the
		// base handler runs leaves the stored values as they were.
		if (!isValid)
			return;

		filerName = filerProp.getFilerName();
		filerUserName = filerProp.getFilerUserName();
		// This is the only place filerPasswd is set, so getFilerPasswd returns null unless OK
		// passed validation at least once.
		filerPasswd = new String(filerProp.getFilerPasswd());

		super.okButtonActionPerformed(event);
	}

	public String getFilerName() {
		return this.filerName;
	}

	public String getFilerUserName() {
		return this.filerUserName;
	}

	public String getFilerPasswd() {
		return this.filerPasswd;
	}

}

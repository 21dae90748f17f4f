/*
 * A dialog that asks for a license key in a single text field and, on OK, writes the trimmed key
 * into the supplied UpdateExpressLicenseData. OK is blocked while the field is blank. On valid
 * input the key is stored, the okClicked flag is set, and the parent OK handling runs. After the
 * dialog closes, callers check okClicked to learn whether the data holds a new key.
 */
package telnerex.features.licensing;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class UpdateExpressLicenseDialog extends PropertyDialog2 {
	
	/**********************************************************************************
	 * UI Strings
	 **********************************************************************************/
	private static final String PLEASE_ENTER_A_VALID_LICENSE_KEY_ = LicensingStringBank.Please_enter_a_valid_license_key6.getI18n();
	private static final String ENTER_KEY = LicensingStringBank.Enter_the_2515character_license_key.getI18n(); 
	private static final String UPDATE_LICENSE = LicensingStringBank.Activate_License.getI18n(); 
	
	
	/**********************************************************************************
	 * Member fields
	 **********************************************************************************/
	private UpdateExpressLicenseData data;
	/**
	 * Stays false whenever the dialog closes by any route other than a valid OK.
	 */
	private boolean okClicked = false;

	/**********************************************************************************
	 * UI Elements
	 **********************************************************************************/
	private JSLabel uiEnterLb;
	private JTextField uiEnterTf;
	
	
	/**********************************************************************************
	 * Constructors
	 **********************************************************************************/
	
	public UpdateExpressLicenseDialog(IContext context, JDialog owner, UpdateExpressLicenseData data) {
		super(context, owner, UPDATE_LICENSE, true);
		this.data = data;
		initDialog();
		
		setLocationRelativeTo(owner);
	}
	

	private void initDialog() {
		uiEnterLb = new JSLabel(ENTER_KEY);
		// The 25 columns set the field's preferred width, not a limit on key length.
		uiEnterTf = new JTextField(25);
		
		JPanel panel = getCenterPanel();
		panel.setLayout(new GridBagLayout());
		
		GridBagConstraints gc = new GridBagConstraints();
		gc.weightx = 1.0;
		// REMAINDER ends the row after each component, so the label and the field stack
		// vertically.
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(12, 10, 2, 20);
		panel.add(uiEnterLb, gc);
		
		// Horizontal fill is set only before the field is added, so the label keeps its natural
		// width while the field stretches across the panel.
		gc.fill = GridBagConstraints.HORIZONTAL;	
		gc.insets = new Insets(2, 10, 6, 20);
		panel.add(uiEnterTf, gc);
		
		pack();
	}
	
	
	/**********************************************************************************
	 * Public interface
	 **********************************************************************************/
	public void okButtonActionPerformed(ActionEvent ae) {
	    // Returning early skips the parent handler, so the dialog stays open for correction.
	    if (!isInputValid()) {
			return;
	    }
	    
		updateDataWithUserInput();
		// Set before the parent handler runs, so the flag is already true by the time that handler
		// closes the dialog.
		okClicked = true;
		
		super.okButtonActionPerformed(ae);
	}
	
	private boolean isInputValid() {
        // Whitespace-only input such as "   " trims to length 0 and is rejected just like empty
        // input.
        if (uiEnterTf.getText().trim().length() == 0) {
			Utilities.showErrorMessage(this, PLEASE_ENTER_A_VALID_LICENSE_KEY_);
			uiEnterTf.requestFocus();
			return false;
		}
		
		return true;
	}
	
	
	private void updateDataWithUserInput() {
		data.setLicenseKey(uiEnterTf.getText().trim());
	}

	public boolean okClicked() {
		return okClicked;
	}

}

/*
 * Collects a template password and its confirmation for a VM provisioning policy, and checks that
 * the two match as the user types. When the controller reports that a policy is being modified,
 * the password field shows a placeholder and stays locked until a change button unlocks it; only
 * then is the confirmation row shown. Each keystroke and each toggle re-runs checkValid, whose
 * result enables or disables wizard buttons. getCredentials returns the typed password only for a
 * new policy or a changed one.
 */
package telnerex.features.vmProvisioning;

import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.dialog.DialogStringBank;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Ida.VMAllocationPolicy;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class UserCredentialsPage extends VMProvisioningWizardPage {

	public UserCredentialsPage(VMProvisioningWizardDialog wizard, String title, VMAllocationPolicy data) {
        super(wizard, title, data);
    }
	
	/**
	 * editMode is set during activation from the controller, and passwordChanged flips with each
	 * press of the change button.
	 */
	boolean editMode = false;
	boolean passwordChanged = false;
	
    /**
     * Declared as JTextField but built as password fields, so getText returns the typed
     * characters.
     */
    JTextField labPassword = new JPasswordField (14);
    JTextField confirmPassword = new JPasswordField (14);
    private JLabel labPasswordLabel,labConfirmPasswordLabel; 
    @Override
    protected void actualActivatedAction () {
        setLayout(new GridBagLayout ());
        createPageTitle (super.getTitle());
        GridbagHelper.addGapBetweenRows(this);
        GridbagHelper.addGapBetweenRows(this);
        
        labPasswordLabel = new JLabel (DialogStringBank.labTemplatePassword.getI18n());
        labConfirmPasswordLabel = new JLabel (DialogStringBank.Confirm_Password.getI18n());
        // In edit mode the stored password is not shown: the asterisks are placeholder text and
        // the field is disabled.
        if(((VMProvisioningWizardController)getController()).policyIsBeingModified) {
        	editMode = true;
        	JButton changeButton = new JButton(StringBank.CHANGE.getI18n());
        	labPassword.setText("******");
        	labPassword.setEnabled(false);	
        	GridbagHelper.addLabelTextFieldButton(this, labPasswordLabel, labPassword, changeButton);
        	GridbagHelper.addLabelTextField(this, labConfirmPasswordLabel, confirmPassword);
        	labConfirmPasswordLabel.setVisible(passwordChanged);
            confirmPassword.setVisible(passwordChanged);
        	changeButton.addActionListener(new ActionListener() {
        		@Override
        		public void actionPerformed(ActionEvent event) {        			
        			// Each press toggles between change and cancel. Changing clears the field for
        			// a new entry; cancelling puts the placeholder back and hides the confirmation
        			// row again.
        			labPassword.setEnabled(!labPassword.isEnabled());
        			passwordChanged = !passwordChanged;
        			if(passwordChanged) {
                        changeButton.setText(StringBank.CANCEL.getI18n());
            			labPassword.setText("");
        			} else {
        			    changeButton.setText(StringBank.CHANGE.getI18n());
                         labPassword.setText("******");
        			}
        			triggerValidation();
        			labConfirmPasswordLabel.setVisible(passwordChanged);
                    confirmPassword.setVisible(passwordChanged);
        		}
        	});
        	
        } else {
        	GridbagHelper.addLabelTextField(this, labPasswordLabel, labPassword);
            GridbagHelper.addLabelTextField(this, labConfirmPasswordLabel, confirmPassword);	
        }
        
        // Validation runs on key release in both fields, after each keystroke has reached the
        // field.
        KeyListener passwordValidator = new KeyListener() {
			
			@Override
			public void keyTyped(KeyEvent event) {
				
				
			}
			
			@Override
			public void keyReleased(KeyEvent event) {
				
				triggerValidation();
			}
			
			@Override
			public void keyPressed(KeyEvent event) {
				
				
			}
		};
		labPassword.addKeyListener(passwordValidator);
		confirmPassword.addKeyListener(passwordValidator);
		

        // lblUseFor shows the help text and, when checkValid sets it, a mismatch message below it;
        // it spans the rest of the row.
        lblUseFor = new JLabel (DialogStringBank.VMCredentialsHelpText.getI18n());
        GridBagConstraints gc = new GridBagConstraints ();
        gc.gridwidth = GridBagConstraints.REMAINDER;
        gc.anchor = GridBagConstraints.WEST;
        gc.fill = GridBagConstraints.BOTH;
        gc.insets = new Insets (0, 10, 6, 10);
        add (lblUseFor, gc);
        
        GridbagHelper.addPanelStretched(this, new JPanel());
    }
    
    /**
     * Enables wizard button 2 from the validity result, and in edit mode button 4 as well.
     */
    public void triggerValidation () {
		boolean isValid = checkValid ();
        wizard.setEnableButton (2, isValid);
        if(editMode)
        	wizard.setEnableButton (4, isValid);
	}
    
    @Override
    public boolean checkValid () {
        // First time default text
        String errorText = null;
        // An unchanged password in edit mode is always valid and resets the label to the plain
        // help text.
        if(editMode && !passwordChanged) {
        	lblUseFor.setText (DialogStringBank.VMCredentialsHelpText.getI18n ());
        	return true;
        }
        // When both fields are empty, the result is invalid and the label is left as it was.
        // Example: abc and abd give the mismatch message under the help text and return false; abc
        // and abc give only the help text and return true.
        if(labPassword.getText ().length() > 0 || confirmPassword.getText ().length() > 0) {
	        if (!labPassword.getText ().equals (confirmPassword.getText ()))
	        {
	            errorText = DialogStringBank.Password_and_Confirm_password_do_not_match.getI18n ();
	        }
        } else
        	return false;
       
        String outStr = "<html>" + DialogStringBank.VMCredentialsHelpText.getI18n ();
        if (errorText != null) {
            outStr += "<br />" + errorText;
        }
        outStr += "</html>";

        lblUseFor.setText (outStr);
        return (errorText == null);
    }
    
    public UserPassword getCredentials() {
    	UserPassword retVal = new UserPassword();
    	// With an unchanged password in edit mode, no password is set on the result; otherwise the
    	// field text is encoded with the platform default charset.
    	if(!editMode || passwordChanged)
    		retVal.setPassword(labPassword.getText ().getBytes ());
    	return retVal;
    }
}

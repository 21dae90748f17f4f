/*
 * Shows the Salesforce connection details tab of a backupset, reusing the instance panel's
 * username, password, token and certificate fields in its own layout. init adds a REST checkbox
 * that is forced on and cannot be changed, and mirrors every username edit into the backupset
 * name. validatePanel checks the username, then the password, then the token.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.SalesforceBackupsetProps;

import java.awt.GridBagLayout;
import java.text.MessageFormat;

import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This component is rendered as the Connection details tab
 * Inside Salesforce Instance under Salesforce
 *
 */

public class SalesforceBackupsetPanel extends SalesforceInstancePanel implements SalesforceBackupsetProps.Fields {

	private String originalApiToken;

	public SalesforceBackupsetPanel(IContext context, BackupSetInfo backupSetInfo, InstanceInformation instanceInfo) {
		super(context, instanceInfo, backupSetInfo);

		// Holds the token text at construction time. validatePanel uses it to let an existing
		// backupset that had no token pass with the field still empty.
		originalApiToken = tokenTf.getText();
	}
	
	private boolean isCreateBackupSet() {
		// A backupset id of zero or less means the backupset has not been saved yet.
		return backupSetInfo.getBackupSetEntity().getBackupsetId() <= 0;
	}
	
    protected void init() {
    	super.init();
		// The checkbox is created against the backupset's Salesforce props under the enableREST
		// field. It is then selected and disabled so the user cannot turn it off.
		enableRestCb = UIFactory.createCheckBox(backupSetInfo.getCloudAppsBackupset().getSalesforceBackupSet(), "enableREST", CloudConnectorStringBank.Enable_Rest.getI18n());
		enableRestCb.setSelected(true);
		enableRestCb.setEnabled(false);

		// keep the backupset name in sync with the user name
		usernameTf.getDocument().addDocumentListener(new DocumentListener() {
			
			// All three document events update the name, so deletions count too; clearing the
			// username leaves the backupset name empty.
			@Override
			public void removeUpdate(DocumentEvent e) {
				updateBackupsetName();
			}
			
			@Override
			public void insertUpdate(DocumentEvent e) {
				updateBackupsetName();
			}
			
			@Override
			public void changedUpdate(DocumentEvent e) {
				updateBackupsetName();
			}
		});
    }
    
    private void updateBackupsetName() {
    	backupSetInfo.getBackupSetEntity().setBackupsetName(usernameTf.getText());
    }

    @Override
    protected void initLayout() {
        setLayout(new GridBagLayout());
        
        LayoutUtils.addRow(this, usernameLb, usernameTf, true);
        LayoutUtils.addRow(this, passLb, passTf, true);
        LayoutUtils.addRow(this, tokenLb, tokenTf, true);
                
        LayoutUtils.fillHorizontal(mutualAuthCertTf);
        LayoutUtils.setTopInset(mutualAuthCertBrowseBt, 8);
        LayoutUtils.addRow(this, new JComponent[]{mutualAuthCertLb, mutualAuthCertTf, mutualAuthCertBrowseBt}, false);
        
        LayoutUtils.addRow(this, enableRestCb, true);
        LayoutUtils.addRowRightAlign(this, null, testConnectionButton, false);
        LayoutUtils.fillRemaining(this);
        LayoutUtils.addRow(this, new JSLabel(CloudConnectorStringBank.User_Name_Note_For_Salesforce.getI18n()));
    }

	public boolean validatePanel(boolean silent) {
		if (!usernameTf.validateName(StringBank.USER_1.getI18n())) {
			usernameTf.requestFocus();
			return false;
		}
		else if (passTf.getPassword().length == 0) {
			Utilities.showErrorMessage(MessageFormat.format(StringBank.Please_Enter.getI18n(), passLb.getText()));
			return false;
		}
		else if (!isCreateBackupSet() && originalApiToken.isEmpty() || tokenTf.getPassword().length != 0 || tokenEmptyOk()) {
			return true;
		}
		else {
			tokenTf.requestFocus();
			return false;
		}
	}

}

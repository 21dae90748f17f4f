/*
 * Credential vault dialog parented to BaseFrame, with a Manage Credentials tab
 * (UserCredentialsPanel) and a Vault Configuration tab (ExternalCredentialsPanel); OK and cancel
 * just defer to PDialog.
 */
package telnerex.controlpanel;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.CredentialType;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

public class UserCredentialsManagerDialog extends PDialog {

	private IContext	context;
	
	public UserCredentialsManagerDialog(IContext context) {
		this(context, null);
	}
	public UserCredentialsManagerDialog(IContext context, CredentialType type) {
		super(context,BaseFrame.instance(),ControlpanelStringBank.CredentialVault,true);
        this.context=context;
        initUI();
	}
	
	private void initUI() {
		tabbedPane.add(ControlpanelStringBank.ManageCredentials, new UserCredentialsPanel(context,this));
		tabbedPane.add(ControlpanelStringBank.VaultConfiguration, new ExternalCredentialsPanel(context, this));
		getContentPane().add(tabbedPane);
		// 350x300 is both the initial and the minimum size; centering on BaseFrame is deferred to
		// the event queue, after pack.
		setSize(new Dimension(350,300));
		setMinimumSize(new Dimension(350,300));
		SwingUtilities.invokeLater(()-> setLocationRelativeTo(BaseFrame.instance()));  
		pack();		
	}
	
	@Override
	public void cancelButtonActionPerformed(ActionEvent ev) {
		super.cancelButtonActionPerformed(ev);
	}
	
	@Override
	public void okButtonActionPerformed(ActionEvent ev) {
		super.okButtonActionPerformed(ev);
	}

}

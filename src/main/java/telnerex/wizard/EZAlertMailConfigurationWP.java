/*
 * Shows a wizard page that collects an alert mail server and the e-mail address of the user whose
 * id is 1. The server field is prefilled from the root node's alertMailServer and the address from
 * that user's record. The constructor builds the components on a shared pool thread. validateInput
 * checks both fields before the wizard moves on, and saveChanges then writes the address through a
 * user-detail dialog and the server through a mail-settings dialog.
 */
package telnerex.wizard;

import telnerex.components.Utilities;
import telnerex.controlpanel.MailServerSettingsDialog;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.features.security.UserDetailDialog;
import telnerex.ida.common.Utils;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.UserNode;
import telnerex.treenode.UsersNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class EZAlertMailConfigurationWP extends WizardPage2 {

	/**
	 * Caches the root browser node for the context, because getEmailPanel reads its
	 * alertMailServer when it fills the server field.
	 */
	public void initCommCellAwareFields() {
		csNode =  CommNetBrowserRootNode.instance( getContext() ) ;
	}

	private ControlledTextField txtServer = new ControlledTextField(UTF8String.emptyString, 250);
	private ControlledTextField txtEmail = new ControlledTextField(UTF8String.emptyString, 250);
	private JSLabel sendersAddr;
	/**
	 * Set only by setCVAdminEmail; saveChanges relies on this having been found.
	 */
	private UserNode userNode = null;
	private CommNetBrowserRootNode csNode = null;
	private IContext context ;

	public EZAlertMailConfigurationWP( IContext context,
			Wizard wizard) {
		super(wizard);
		initCommCellAwareFields();
		this.context = context;
		// The page's components are built on a shared pool thread, off the caller's thread.
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				addComponents();
			}
		});				
	}

	public void init(Enumeration<EZBackupTaskItem> selectedElements) {
		addComponents();		
	}

	public void addComponents() {
		setLayout(new BorderLayout());

		add(EZAvailableOptionsWP.getHeaderPanel(WizardStringBank.Enter_e15mail_details_for_CV_admin.getI18n()), BorderLayout.NORTH);
		add(getEmailPanel(), BorderLayout.CENTER);
	}

	private JPanel getEmailPanel() {
		JPanel tmpPnl = new JPanel(new GridBagLayout());
		tmpPnl.setBorder(BorderFactory.createTitledBorder(WizardStringBank.Enter_e15mail_details.getI18n())); 
		tmpPnl.setPreferredSize(new Dimension(300,100));

		Dimension textFieldSize = new Dimension(200,23);

		GridBagConstraints c = new GridBagConstraints();	
		JSLabel lblSrvr = new JSLabel(WizardStringBank.E15mail_server.getI18n());
		lblSrvr.setLabelFor(txtServer);

		txtServer.setText(csNode.alertMailServer);
		txtServer.setMinimumSize(textFieldSize);
		txtServer.setPreferredSize(textFieldSize);		

		sendersAddr = new JSLabel(WizardStringBank.E15mail_for_CV_admin.getI18n());
		sendersAddr.setLabelFor(txtEmail);

		// Must run before the panel is returned, because it both fills txtEmail and captures the
		// userNode that saveChanges edits.
		setCVAdminEmail();
		txtEmail.setMinimumSize(textFieldSize);
		txtEmail.setPreferredSize(textFieldSize);

		tmpPnl.add(lblSrvr, Utilities.getConstraints(c, 0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, 
				GridBagConstraints.NONE, new Insets(5, 10, 0, 5)));
		tmpPnl.add(txtServer, Utilities.getConstraints(c, 1, 0, GridBagConstraints.REMAINDER, 1, 1, 0, 
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5)));
		tmpPnl.add(sendersAddr, Utilities.getConstraints(c, 0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, 
				GridBagConstraints.NONE, new Insets(5, 10, 10, 5)));
		tmpPnl.add(txtEmail, Utilities.getConstraints(c, 1, 2, GridBagConstraints.REMAINDER, 1, 1, 0, 
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 10, 5)));

		// A filler panel with weight 1 on both axes takes up the extra space, so the two rows stay
		// at the top left.
		tmpPnl.add(new JPanel(), Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
				GridBagConstraints.REMAINDER, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));				

		JPanel p = new JPanel(new GridBagLayout());
		Utils.addRow(p, null, tmpPnl, 10, false, 10, 10);
		
		JPanel pnl = new JPanel(new GridBagLayout());
		Utils.addRow(pnl, null, p, 10, false, 5, 5);
		
		return pnl;
	}

	private void setCVAdminEmail() {
		// populate can take time, so the page is flagged busy while the user list loads.
		setBusy(true);
		UsersNode usersNode = UsersNode.instance(getContext());
		usersNode.populate();
		int subNodesCount = usersNode.getLogicalChildCount();
		for(int i = 0; i < subNodesCount; i++ ) {
			Object cvtreenode1 = usersNode.getLogicalChildAt( i ) ;
			if(cvtreenode1 instanceof UserNode) {
				UserNode userNod = (UserNode) cvtreenode1;
				// Only the user with id 1 is taken; the loop stops at the first match, and if none
				// is found userNode and the e-mail field are left as they were.
				if(userNod.getId() == 1) {
					userNode = userNod;
					txtEmail.setText(userNod.getEmail());
					break;
				}
			}
		}
		setBusy(false);
	}

	private boolean checkMail() {
		String s = getEmailServer();

		if(s == null || s.length() == 0) {
			Utilities.showErrorMessage(this, WizardStringBank.Enter_a_valid_e15mail_server.getI18n());
			txtServer.requestFocus();
			return false;
		}

		s = getEmailForCVAdmin();

		// The address must contain '@' after at least one character: "a@b" gives index 1 and
		// passes, while "@b" gives 0 and "ab" gives -1, and both fail.
		int index = s.indexOf('@');

		if(s == null || s.length() == 0 || index <= 0) {
			Utilities.showErrorMessage(this, WizardStringBank.Enter_a_valid_e15mail.getI18n());
			txtEmail.requestFocus();
			return false;
		}

		return true;
	}

	public String getEmailServer() {
		return txtServer.getText();
	}

	public String getEmailForCVAdmin() {
		return txtEmail.getText();
	}

	public boolean validateInput() {
		return checkMail();
	}

	/**
	 * The user's e-mail is saved first and the mail server second, each through its own dialog's
	 * saveChanges.
	 */
	public void saveChanges() {
		// Mode 3 is set on the node before the dialog is built around it.
		userNode.setMode(3);
		UserDetailDialog userDetailDialog = new UserDetailDialog(userNode, true);
		userDetailDialog.setEmail(getEmailForCVAdmin());
		userDetailDialog.saveChanges();

		MailServerSettingsDialog mailServerSetting = new MailServerSettingsDialog(getContext(), true);
		mailServerSetting.setMailServer(getEmailServer());
		mailServerSetting.saveChanges();
	}

	public IContext getContext() {
		return context;
	}
}

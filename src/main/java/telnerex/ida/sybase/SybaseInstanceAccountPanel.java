/*
 * Builds a panel with two user/password editors, one for the local administrator and one for the
 * SA user, both bound to the node's SybaseInstance data. When asked, the constructor seeds the
 * passwords with a fixed default (the local administrator only on non-Unix nodes). saveChanges
 * calls updateCVTask on both editors, then clears any password still equal to that default.
 * isUserInputValid and saveChanges each consult both editors.
 */
package telnerex.ida.sybase;

import telnerex.components.UserPasswordPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.App.SybaseInstance;

import java.awt.GridBagLayout;

import javax.swing.JPanel;

public class SybaseInstanceAccountPanel extends JPanel {
	private UserPasswordPanel localAdminUserPanel;
	private UserPasswordPanel saUserPanel;
	private SybaseInstance data;
	/**
	 * On Unix nodes the local-user editor uses Unix titles, an info subtitle, and no password
	 * column. Both editors hide the confirm-password field.
	 */
	public SybaseInstanceAccountPanel(SybaseInstanceNode node, boolean setDefaultPasswords) {
		super();
		setLayout(new GridBagLayout());

		data = node.getInstanceInfo().getSybaseInstance();
		
		if (setDefaultPasswords){
     		 // support for windows platform
     		 if(!node.isUnixOs()){
     			 data.getLocalAdministrator().setPassword("CVS123Sys41".getBytes());
     			 data.getLocalAdministrator().setConfirmPassword("CVS123Sys41".getBytes());
     		 }
     		 data.getSaUser().setPassword("CVS123Sys41".getBytes());
     		 data.getSaUser().setConfirmPassword("CVS123Sys41".getBytes());	
		 }
		
		localAdminUserPanel = new UserPasswordPanel(data.getLocalAdministrator());
		// shows password column as well in windows
		localAdminUserPanel.setDialogTitle(SybaseStringBank.Local_User_Details.getI18n());
		if(node.isUnixOs()){
			localAdminUserPanel.setDialogTitle(SybaseStringBank.UNIX_Local_User_Details.getI18n());
			localAdminUserPanel.setDialogSubTitle(SybaseStringBank.UNIX_Local_User_Details_Help.getI18n());
			localAdminUserPanel.setDialogSubTitleIconName("infoIcon");
			localAdminUserPanel.setShowPassword(false);
		}
		localAdminUserPanel.setShowConfirmPassword(false);
		localAdminUserPanel.createUserPasswordPanel();

		saUserPanel = new UserPasswordPanel(data.getSaUser());
		// shows password column as well in windows
		saUserPanel.setDialogTitle(SybaseStringBank.SA_User_Details.getI18n());
		saUserPanel.setShowConfirmPassword(false);
		saUserPanel.createUserPasswordPanel();
		
		LayoutUtils.addRow(this, localAdminUserPanel, true);
		LayoutUtils.addRow(this, saUserPanel, true);
		LayoutUtils.fillRemaining(this);
	}
	
	/**
	 * Returns true only if both editors accept their input; the local administrator is checked
	 * first.
	 */
	public boolean isUserInputValid() {
		if(!localAdminUserPanel.isUserInputValid()){
			return false;
		}
		if(!saUserPanel.isUserInputValid()){
			return false;
		}
		return true;
	}

	public void saveChanges() {
		 localAdminUserPanel.updateCVTask();
		 saUserPanel.updateCVTask(); 
		 
     	 // Check for password match with defaults 
     	 if(data.getLocalAdministrator().getPassword() != null && new String(data.getLocalAdministrator().getPassword()).equals("CVS123Sys41")){
     		data.getLocalAdministrator().setPassword(null);
     		data.getLocalAdministrator().setConfirmPassword(null);
     	 }
     	 if(data.getSaUser().getPassword() != null &&  new String(data.getSaUser().getPassword()).equals("CVS123Sys41")) {
     		data.getSaUser().setPassword(null);
     		data.getSaUser().setConfirmPassword(null);
     	 }
	}
}

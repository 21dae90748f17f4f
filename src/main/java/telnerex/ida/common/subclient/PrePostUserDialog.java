/*
 * Dialog wrapping an ImpersonationPanel so the user can pick the account that pre/post commands
 * run as; on OK the chosen user and password are pushed to the SetPrePostUserInterface caller.
 * Each constructor stores its arguments and then calls init, which builds the panel, the button
 * row and the help context. With showUserCredential 0, init shows the dialog itself. With 1, the
 * caller must show it, optionally after passing credential info through setUserCredentialInfo.
 */
package telnerex.ida.common.subclient;

import telnerex.components.ImpersonationPanel;
import telnerex.components.SetPrePostUserInterface;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;

public  class PrePostUserDialog extends PDialog 
{
	IdNameItem m_userNameItem;
	String m_password;
	ImpersonationPanel m_impersonationPanel;
	SetPrePostUserInterface m_caller;
	/**
	 * Same literal as PrePostUserPanel.dummyPassword, which that panel treats as the
	 * unchanged-password marker.
	 */
	public static final String dummyPassword = "CVS123Sys41";
	boolean m_unixStyle = false;
	/**
	 * 1 selects the credential-aware ImpersonationPanel constructor and leaves showing the dialog
	 * to the caller; 0 uses the plain panel and shows the dialog from init.
	 */
	private int showUserCredential = 0;

	public PrePostUserDialog(IContext context, IdNameItem userNameItem, String password, SetPrePostUserInterface caller, boolean unixStyle)
	{
		super(context);
		this.m_userNameItem = userNameItem;
		this.m_password = password;
		this.m_caller = caller;
		this.m_unixStyle = unixStyle;
		init();
	}
	
	/**
	 * Leaves m_unixStyle false and showUserCredential 0, so this dialog shows itself from init.
	 */
	public PrePostUserDialog(IContext context, JDialog parent, IdNameItem userNameItem, String password, SetPrePostUserInterface caller)
	{
		super(context,parent);
		this.m_userNameItem = userNameItem;
		this.m_password = password;
		this.m_caller = caller;
		init();
	}

	public PrePostUserDialog(IContext context, IdNameItem userNameItem, String password, SetPrePostUserInterface caller, boolean unixStyle, int showUserCredential)
	{
		super(context);
		this.m_userNameItem = userNameItem;
		this.m_password = password;
		this.m_caller = caller;
		this.m_unixStyle = unixStyle;
		this.showUserCredential = showUserCredential;
		init();
	}

	public void init()
	{
		this.setTitle(StringBank.USER_ACCOUNT_2.getI18n());


		if (showUserCredential == 1){
			m_impersonationPanel = new ImpersonationPanel(this.m_userNameItem, this.m_password,this.m_unixStyle,this.showUserCredential);
		} else{
			m_impersonationPanel = new ImpersonationPanel(this.m_userNameItem, this.m_password,this.m_unixStyle);
		}
		m_impersonationPanel.setuserChangeListener();
		JPanel JP=new JPanel();
		JP.setLayout(new FlowLayout(FlowLayout.CENTER));
		JP.add(okButton);
		JP.add(cancelButton);
		JP.add(helpButton);
		okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

		// Clears whatever PDialog placed in the content pane before adding the impersonation panel
		// and the button row.
		contentPane.removeAll();

		contentPane.add(m_impersonationPanel, BorderLayout.CENTER);
		contentPane.add(JP,BorderLayout.SOUTH);
		
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-Pre/PostImpersonation");
		pack();
		if (showUserCredential == 0) {
			this.setVisible(true);
		}
	}

	/**
	 * A failed makeMin or name check keeps the dialog open. In credential mode, choosing a saved
	 * credential sends the caller a null user and an empty password; otherwise the panel's user
	 * and password are forwarded. The super call runs last, after the caller already holds the new
	 * values.
	 */
	public void okButtonActionPerformed(ActionEvent a)
	{
		if(m_impersonationPanel.makeMin() == false)
			return;
		if(m_impersonationPanel.checkForNameValidity()==false)
			return;
		if (showUserCredential == 1) {
			m_impersonationPanel.setUserCredentialInfo();
			if (m_impersonationPanel.isCredentialSelected()) {
				this.m_caller.setPrePostUser(null);
				this.m_caller.setPrePostPassword("");
			} else {
				IdNameItem userItem = m_impersonationPanel.getUserIdNameItem();
				String password = m_impersonationPanel.getUserPassword();
				this.m_caller.setPrePostUser(userItem);
				this.m_caller.setPrePostPassword(password);
			}
		}else {
			IdNameItem userItem = m_impersonationPanel.getUserIdNameItem();
			String password = m_impersonationPanel.getUserPassword();
			this.m_caller.setPrePostUser(userItem);
			this.m_caller.setPrePostPassword(password);
		}
		super.okButtonActionPerformed(a);
	}
  	/**
  	 * Delegates to the impersonation panel created in init, passing this dialog and its context.
  	 */
  	public void setUserCredentialInfo(UserCredentialsManagerServiceProvider.IUserCredentialInfo iUserCredentialInfo){
		m_impersonationPanel.setUserCredentialInfo(this,iUserCredentialInfo,this.getContext());
	}
}

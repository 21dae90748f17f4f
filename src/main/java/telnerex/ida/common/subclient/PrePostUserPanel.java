/*
 * Compact row showing a Run As label, the current impersonation account and a Change button that
 * opens PrePostUserDialog. The panel is itself that dialog's SetPrePostUserInterface callback, and
 * it forwards users and passwords to an optional outer caller. m_userName holds the current choice
 * and m_userNameCopy the value given at construction. The password starts as the dummyPassword
 * marker, so getUserIdNameItem and getUserPassword can report an unchanged account as id -1 and a
 * null password. setUserCredentialInfo switches the panel to credential mode, which changes which
 * dialog constructor is used and how a null user is displayed.
 */
package telnerex.ida.common.subclient;

import telnerex.client.ClientNode;
import telnerex.components.SetPrePostUserInterface;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.CommonStringBank;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class PrePostUserPanel extends JPanel implements ActionListener, SetPrePostUserInterface
{
	JSLabel impersonationMode;
	JButton changeUserBtn;
	JSLabel runAsLabel;
	/**
	 * Working item whose id and name are copied from the constructor argument, so the caller's
	 * object is not the one held here until setPrePostUser replaces it.
	 */
	IdNameItem m_userName;
	/**
	 * Initial item used for change detection: the caller's own object, or m_userName itself when
	 * none was given.
	 */
	IdNameItem m_userNameCopy;
	String m_password;
	boolean unixStyle ;
	/**
	 * Client looked up when Change is pressed; it stays 0 unless the constructor taking unixStyle
	 * and clientId is used.
	 */
	int clientId;
	private IContext context;	
	/**
	 * Marker password meaning no new password was entered; getUserPassword and
	 * getUserPasswordBytes turn it into null.
	 */
	public static final String dummyPassword = "CVS123Sys41";
	UserCredentialsManagerServiceProvider.IUserCredentialInfo iUserCredentialInfo;
	private SetPrePostUserInterface caller;
	private int showUserCredential = 0;


	public PrePostUserPanel(IContext context,IdNameItem userName)
	{
		this(context,userName, 12);
	}
	
	public PrePostUserPanel(IContext context,IdNameItem userName,int indent)
	{
		this(context,userName, -1, 12);
	}
	
	public PrePostUserPanel(IContext context,IdNameItem userName, int labelWidth, int indent)
	{
		this(context,userName, labelWidth, indent,false);
	}
	
	public PrePostUserPanel(IContext context,IdNameItem userName,boolean unixStyle)
	{
		this(context,userName, -1, 12,unixStyle);
	}
	public PrePostUserPanel(IContext context,IdNameItem userName,boolean unixStyle, int clientId)
	{
		this(context,userName, -1, 12,unixStyle);
		this.clientId = clientId;
	}
	/**
	 * Other constructors chain here. Ids 0, 1 and 2 set the account label to not-selected, to root
	 * or the local system account depending on unixStyle, or to the user name. A labelWidth of -1
	 * keeps the label's natural size.
	 */
	public PrePostUserPanel(IContext context,IdNameItem userName, int labelWidth, int indent,boolean unixStyle)
	{
		this.runAsLabel = new JSLabel(CommonStringBank.Run_As7.getI18n());
		this.changeUserBtn = new JButton(StringBank.CHANGE.getI18n());
		this.m_userName = new IdNameItem(0,"");
		this.m_userNameCopy = null;
		this.m_password = UTF8String.emptyString;
		this.unixStyle= false;
		this.unixStyle = unixStyle;
		
		this.context = context;
		GridBagLayout gridBagLay = new GridBagLayout();
		this.setLayout(gridBagLay);
		if(userName!=null)
		{
			m_userName.setId(userName.getId());
			m_userName.setName(userName.getName());
			this.m_userNameCopy=userName;
		}
		else
		{
			this.m_userNameCopy=m_userName;
		}
		this.m_password = dummyPassword;
		GridBagConstraints gbc = new GridBagConstraints();
		
		changeUserBtn.addActionListener(this);
		changeUserBtn.setMnemonic('C');
		
		impersonationMode = new JSLabel();
		
		if(userName != null)
		{
			if(userName.getId() == 0) //Default
			{
				impersonationMode.setText(StringBank.NOT_SELECTED_1.getI18n());
			}
			else if(userName.getId() == 1) //Local System Account
			{
				if(unixStyle)
					impersonationMode.setText(StringBank.Root.getI18n());
				else
					impersonationMode.setText(StringBank.USE_LOCAL_FILE_SYSTEM_ACCOUNT_1.getI18n());
			}
			else if(userName.getId() == 2) //Some specific user account
			{
				impersonationMode.setText(userName.getName());
			}
		}
		if(labelWidth > -1)
		{
			impersonationMode.setMinimumSize(new Dimension(labelWidth,24));
			impersonationMode.setPreferredSize(new Dimension(labelWidth,24));
		}

		// Three relative cells in one row; only the account label grows horizontally, and the
		// button's left inset is the indent argument.
		gbc = Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(5,00,0,0) );
		gridBagLay.setConstraints(runAsLabel, gbc);
		this.add(runAsLabel);

		gbc = Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(5,5,0,0) );
		gridBagLay.setConstraints(impersonationMode, gbc);
		this.add(impersonationMode);


		gbc = Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(5,indent,0,0) );
		gridBagLay.setConstraints(changeUserBtn, gbc);
		this.add(changeUserBtn);
	}
	
	/**
	 * Reports id -1 with the current name when the id, the name and the marker password all still
	 * match the initial state, unless both ids are 0, in which case the item is returned as is.
	 * E.g. initial (2,"svc") with no change gives (-1,"svc"); after a new password it gives
	 * (2,"svc").
	 */
	public IdNameItem getUserIdNameItem()
	{
		// unchanged user and password are reported with id -1
		if(m_userNameCopy.getId()==m_userName.getId() && m_userNameCopy.getName().equals(m_userName.getName()) && m_password.equals(dummyPassword)){
			if(m_userNameCopy.getId()==0 && m_userName.getId()==0)
				return m_userName;
			else
				return new IdNameItem(-1,m_userName.getName());
		}
		else
			return m_userName;	
	}
	
	/**
	 * The name comes from getUserIdNameItem, so it is the current name whether or not the id is
	 * reported as -1.
	 */
	public String getUsername()
	{
		IdNameItem item = getUserIdNameItem();
		if(item != null)
			return item.getName();
		else
			return null;	
	}
	
	public String getUserPassword()
	{
		if(m_password.equals(dummyPassword))
			return null;
		else
			return m_password;
	}
	
	/**
	 * getBytes encodes with the platform default charset.
	 */
	public byte[] getUserPasswordBytes()
	{
		if(m_password.equals(dummyPassword))
			return null;
		else
			return m_password.getBytes();
	}

	/**
	 * Goes through setPrePostUser with id 0, which keeps the current label text but still forwards
	 * the item to the outer caller.
	 */
	public void setUser(String userName)
	{
		IdNameItem userItem = new IdNameItem(0, userName);
		setPrePostUser(userItem);
	}
	
	public void setPwd(String password)
	{
	}
	
	public int getSelectedMode()
	{
		return 0;
	}
	
	public boolean makeMin()
	{
		return true;
	}
	
	public void enableOrdisablePrePost(boolean enable)
	{
		this.changeUserBtn.setEnabled(enable);
	}
	
	/**
	 * A client with secure install enabled shows an error instead of the dialog. In credential
	 * mode the dialog is built without showing itself, receives any credential info, and is then
	 * shown; otherwise the dialog shows itself from its constructor.
	 */
	public void actionPerformed(ActionEvent a)
	{
		if(a.getSource() == changeUserBtn)
		{
			ClientNode clientNode = ClientsNode.instance(context).getClientForId(clientId);
			if(clientNode != null && clientNode.loadClientProperties().getClientProps().getIsSecureInstallEnabled())
			{
				Utilities.showErrorMessage( CommonStringBank.secure_install_enabled.getI18n());
				return ;		
			}
			
			if (showUserCredential == 1) {
				PrePostUserDialog prePostUserDialog = new PrePostUserDialog(context, m_userName, m_password, this, this.unixStyle, showUserCredential);
				if (this.iUserCredentialInfo != null)
					prePostUserDialog.setUserCredentialInfo(this.iUserCredentialInfo);
				prePostUserDialog.setVisible(true);
			}else {
				new PrePostUserDialog(context,m_userName, m_password, this, this.unixStyle);
			}
		}
	}
	
	/**
	 * In credential mode, a null user (sent when a saved credential is chosen) shows the
	 * credential's user name or blank text. Any null user then returns without touching m_userName
	 * or the caller; id 0 replaces m_userName but keeps the label text.
	 */
	public void setPrePostUser(IdNameItem user) {

		if (user == null && showUserCredential == 1 && iUserCredentialInfo != null) {
			IdNameItem userItem = (IdNameItem)iUserCredentialInfo.getUserCredential();
			if(userItem != null)
				impersonationMode.setText(userItem.getName());
			else
				impersonationMode.setText("");
		}
		if(user==null)
			return;
		this.m_userName=user;
		if(m_userName.getId() == 0) //Default
		{
		}
		else if(m_userName.getId() == 1) //Local System Account
		{
			if(unixStyle)
				impersonationMode.setText(StringBank.Root.getI18n());
			else
				impersonationMode.setText(StringBank.USE_LOCAL_FILE_SYSTEM_ACCOUNT_1.getI18n());
		}
		else if(m_userName.getId() == 2) //Some specific user account
		{
			impersonationMode.setText(m_userName.getName());
		}
		
		if (caller != null) {
			caller.setPrePostUser(user);
		}
	}

	/**
	 * Blank or whitespace-only passwords become UTF8String.emptyString before being stored and
	 * forwarded; any other value, including the marker, is kept as given.
	 */
	public void setPrePostPassword(String pwd) {
		if(pwd==null || pwd.trim().equals(""))
			pwd = UTF8String.emptyString;
		this.m_password=pwd;
		if (caller != null) {
			caller.setPrePostPassword(pwd);
		}
	}

	public void setChangeUserButtonDimension(Dimension dimension)
	{
		changeUserBtn.setMinimumSize(dimension);
		changeUserBtn.setPreferredSize(dimension);
	}
	
	public JSLabel getRunAsLabel()
	{
		return runAsLabel;
	}
	
	public JSLabel getImpersonationModeLabel()
	{
		return impersonationMode;
	}
	
	public JButton getChangeUserButton()
	{
		return changeUserBtn;
	}
	
	/**
	 * Optional outer listener that receives the users and passwords this panel accepts from the
	 * dialog.
	 */
	public void setPrePostUserInterface(SetPrePostUserInterface caller) {
		this.caller = caller;
	}

	/**
	 * @param iUserCredentialInfo the iUserCredentialInfo to set
	 */
	public void setUserCredentialInfo(UserCredentialsManagerServiceProvider.IUserCredentialInfo iUserCredentialInfo) {
		// Turns on credential mode for the rest of this panel's life; the label is overwritten
		// only when the credential's user has a positive id.
		this.iUserCredentialInfo = iUserCredentialInfo;
		this.showUserCredential = 1;
		IdNameItem userItem = (IdNameItem)iUserCredentialInfo.getUserCredential();
		if (userItem != null && userItem.getId() > 0) {
			impersonationMode.setText(userItem.getName());
		}
	}

}

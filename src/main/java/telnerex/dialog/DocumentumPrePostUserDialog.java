/*
 * Asks for the user account that pre/post commands run under, using an impersonation panel seeded
 * with an id and user name and an empty password. On OK it validates the panel, records the chosen
 * impersonation type and, for impersonation only, copies the name and password into its own
 * UserPassword. Callers read the results through the getters.
 */
package telnerex.dialog;

import telnerex.components.ImpersonationPanel;
import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Ida.UserImpersonationType;
import telnerex.net.IdNameItem;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;

public class DocumentumPrePostUserDialog extends PropertyDialog2 {
	
	IdNameItem m_userNameItem;
	String m_password;	
	ImpersonationPanel m_impersonationPanel;
	UserImpersonationType impersonationType; 
	
	public ImpersonationPanel getImpersonationPanel() {
		return m_impersonationPanel;
	}
	
	/**
	 * A fresh object, separate from the constructor argument; it is filled only when impersonation
	 * is chosen on OK.
	 */
	UserPassword userInfo = new UserPassword();

	public DocumentumPrePostUserDialog(IContext context, int id,  UserPassword userInfo) {
		super(context);
		// The passed UserPassword supplies only the initial user name; its password is not shown.
		m_userNameItem = new IdNameItem(id, userInfo.getUserName());		
		m_password = "";		
		init();		
		setDisposeOnClose(false);		
	}
	
	public void init(){		
		setTitle(StringBank.USER_ACCOUNT_2.getI18n());
		m_impersonationPanel = new ImpersonationPanel(m_userNameItem, m_password);		
		JPanel center = getCenterPanel();
		center.removeAll();
		center.setLayout(new GridBagLayout());
	
		LayoutUtils.fillRemaining(center, m_impersonationPanel);
		
		pack();
	}
	
	
	public void okButtonActionPerformed(ActionEvent event) {
		// If either panel check fails, the method returns early and the dialog stays open without
		// calling the base OK handling.
		if (!m_impersonationPanel.makeMin()) {
			return;
		}
		if (!m_impersonationPanel.checkForNameValidity()) {
			return;
		}

		IdNameItem userIdItem = m_impersonationPanel.getUserIdNameItem();

		// The selected item's id is compared against the enum values. Any id other than local
		// admin or impersonation becomes CV_NO_SELECTION.
		if (userIdItem.getId() == UserImpersonationType.CV_USE_LOCAL_SYS_ADMIN.getEnumValue()) {
			impersonationType = UserImpersonationType.CV_USE_LOCAL_SYS_ADMIN;
		}else if(userIdItem.getId() == UserImpersonationType.CV_USE_IMPERSONATION.getEnumValue()) {
			impersonationType = UserImpersonationType.CV_USE_IMPERSONATION;
			String userPassword = m_impersonationPanel.getUserPassword();
			System.out.println(UserImpersonationType.CV_NO_SELECTION.getEnumValue());
			userInfo.setUserName(userIdItem.getName());
			// An empty password is stored as null rather than as zero bytes.
			userInfo.setPassword((userPassword.length()!=0)?userPassword.getBytes():null);
		} else {
			impersonationType = UserImpersonationType.CV_NO_SELECTION;
		}

		super.okButtonActionPerformed(event);
	}

	public void setUserNameItem(IdNameItem userNameItem) {
		this.m_userNameItem = userNameItem;
	}
	
	public UserPassword getUserInfo() {
		return userInfo;
	}

	public UserImpersonationType getUserImpersonationType() {
		return impersonationType;
	}
}

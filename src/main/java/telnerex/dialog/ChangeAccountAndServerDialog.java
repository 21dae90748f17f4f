/*
 * Edits a user name, a password and an optional server name in a modal dialog, starting from the
 * values passed to the constructor. The form is built and filled during construction; callers may
 * then relabel or hide the server row and attach help. OK validates the fields and, only when they
 * pass, copies them into the stored values and raises the changed flag. Callers read that flag
 * through hasDataChanged and the values through the getters, which return the constructor's values
 * until then.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class ChangeAccountAndServerDialog extends PropertyDialog2 {

	/**
	 * These three hold the constructor values until a valid OK overwrites them with the field
	 * contents.
	 */
	private String m_userName;
	private String m_password;
	private String m_server;
	private String m_serverNameLbTxt = DialogStringBank.Server_Name7.getI18n();
	private boolean m_dataChanged = false;
	/**
	 * Controls which validation rules apply, as well as whether the server row is visible.
	 */
	private boolean m_showServerNameField = true;

	private JSLabel userNameLb;
	private JSLabel passwordLb;	
	private JSLabel confirmPasswordLb;	
	private JSLabel serverLb;
	private JTextField userNameTf;
	private JTextField serverTf;
    private JPasswordField passwordPf;
    private JPasswordField confirmPasswordPf;

	public ChangeAccountAndServerDialog(IContext context, JDialog theFrame, String title, 
			String username, String password, String server) {
		super(context, theFrame, title, true);
		m_userName = username;
		m_password = password;
		m_server = server;
		initDialog();
	}
	
	private void initDialog() {
		userNameLb = new JSLabel();
		userNameLb.setText(StringBank.USER_NAME.getI18n());
		userNameTf = new JTextField();
		userNameTf.setColumns(20);
        
        passwordLb= new JSLabel();
        passwordLb.setText(StringBank.PASSWORD.getI18n());
        passwordPf = new JPasswordField();
        passwordPf.setColumns(20);
        
        confirmPasswordLb= new JSLabel();
        confirmPasswordLb.setText(StringBank.CONFIRM_PASSWORD.getI18n());
        confirmPasswordPf = new JPasswordField();
        confirmPasswordPf.setColumns(20);

		serverLb = new JSLabel();
		serverLb.setText(m_serverNameLbTxt);
		serverTf = new JTextField();
		serverTf.setColumns(20);
		
		//content panel
		JPanel contentPn = getCenterPanel();
		contentPn.setLayout(new GridBagLayout());
		
		GridBagConstraints labelGc = new GridBagConstraints();
		labelGc.anchor = GridBagConstraints.WEST;
		labelGc.insets = new Insets(12, 15, 6, 10);
		
		GridBagConstraints textGc = new GridBagConstraints();
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so each text field ends its row and
		// the next label starts a new one.
		textGc.gridwidth = 0;
		textGc.weightx = 1.0;
		textGc.anchor = GridBagConstraints.WEST;
		textGc.fill = GridBagConstraints.HORIZONTAL;
		textGc.insets = new Insets(12, 5, 6, 20);
		
		//user name
		contentPn.add(userNameLb, labelGc);
		contentPn.add(userNameTf, textGc);

		// The first row keeps a 12-pixel top inset; later rows use 6 because labelGc and textGc
		// are reused.
		labelGc.insets = new Insets(6, 15, 6, 10);
		textGc.insets = new Insets(6, 5, 6, 20);
		//password
		contentPn.add(passwordLb, labelGc);
		contentPn.add(passwordPf, textGc);
		//confirm
		contentPn.add(confirmPasswordLb, labelGc);
		contentPn.add(confirmPasswordPf, textGc);
		
		//server name
		contentPn.add(serverLb, labelGc);
		contentPn.add(serverTf, textGc);
		
		//vertical filler
		textGc.insets = new Insets(2, 2, 2, 2);
		textGc.weighty  = 1.0;
		textGc.fill = GridBagConstraints.BOTH;
		contentPn.add(new JPanel(), textGc);
		
		loadData();
		pack();
	}
	
	private void loadData() {
		if (m_userName != null)
			userNameTf.setText(m_userName);
		// The password fills both password boxes, so an unchanged password passes the confirm
		// check.
		if (m_password != null) {
			passwordPf.setText(m_password);
			confirmPasswordPf.setText(m_password);			
		}
		
		if (m_server != null)
			serverTf.setText(m_server);
	}
	
	public void setHelpLinkData(int helpModuleId, String JumpId){
		createHelpBroker(Utilities.getHelpModuleTitle(helpModuleId));
		setCurrentID(JumpId);
	}

	public boolean hasDataChanged() {
		return m_dataChanged;
	}

	/**
	 * @return Returns the userName.
	 */
	public String getUserName() {
		return m_userName;
	}

	/**
	 * @return Returns the password.
	 */
	public String getPassword() {
		return m_password;		
	}

	/**
	 * @return Returns the server.
	 */
	public String getServer() {
		return m_server;
	}

	/**
	 * serverLb is created in the constructor, so the label can be changed any time after
	 * construction.
	 */
	public void setServerNameLbTxt(String serverNameLbTxt) {
		m_serverNameLbTxt = serverNameLbTxt;
		serverLb.setText(m_serverNameLbTxt);
	}
	
	/**
	 * Hiding the row also switches isDataValid to the rules that require a user name; pack re-lays
	 * out the dialog without the row.
	 */
	public void setShowServerField(boolean showServerNameField) {
		this.m_showServerNameField = showServerNameField;
		serverLb.setVisible(showServerNameField);
		serverTf.setVisible(showServerNameField);
		pack();
	}
	/**
	 * The server box's text is stored even when the row is hidden, so m_server then keeps the
	 * loaded value, or becomes "" if it was null.
	 */
	public void okButtonActionPerformed(ActionEvent e) {
		if (!isDataValid())
			return;
		m_userName = userNameTf.getText();
		m_password = new String(passwordPf.getPassword());
		m_server = serverTf.getText();		
		m_dataChanged = true;

		super.okButtonActionPerformed(e);
	}
	
	/**
	 * Without the server row, the trimmed user name must be non-empty, the password must be
	 * non-empty (spaces count), and the confirm box must match it. Each failure shows one message
	 * and focuses the box to correct.
	 */
	private boolean isDataValid() {
		if (m_showServerNameField)
			return isDataValidForServerNameCase();
		
		String userName = userNameTf.getText();
		String password = new String(passwordPf.getPassword());
		String confirm = new String(confirmPasswordPf.getPassword());
		String serverName = serverTf.getText();

		if (userName == null || userName.trim().length() == 0) {
			Utilities.showErrorMessage(this, DialogStringBank.Please_specify_User_Name6.getI18n());
			userNameTf.requestFocus();
			return false;
		}

		if (password == null || password.length() == 0) {
			Utilities.showErrorMessage(this, DialogStringBank.Please_specify_password6.getI18n());

			passwordPf.requestFocus();
			return false;
		}

		// On a mismatch only the confirm box is cleared and focus goes to the password box, so the
		// user retypes from the first box.
		if (!password.equals(confirm)) {
			Utilities.showErrorMessage(this, StringBank.PLEASE_RETYPE_PASSWORD_1.getI18n());
			confirmPasswordPf.setText("");
			passwordPf.requestFocus();
			return false;
		}

		return true;
	}
	
	/**
	 * At least one of user name and server name must be non-blank, and a password with a matching
	 * confirm is required only when a user name is given. For example, server "srv" with an empty
	 * user name and empty password passes.
	 */
	private boolean isDataValidForServerNameCase() {
		String userName = userNameTf.getText();
		String password = new String(passwordPf.getPassword());
		String confirm = new String(confirmPasswordPf.getPassword());
		String serverName = serverTf.getText();

		boolean userNameEntered = (userName != null && userName.trim().length() != 0); 
		boolean serverNameEntered = (serverName != null && serverName.trim().length() != 0); 
		
		if (!userNameEntered && !serverNameEntered) {
			Utilities.showErrorMessage(this, DialogStringBank.dialog_ChangeAccountAndServerDialog_key7.getI18n());
			userNameTf.requestFocus();
			return false;
		}

		if (userNameEntered) {
			if (password == null || password.length() == 0) {
				Utilities.showErrorMessage(this, DialogStringBank.Please_specify_password6.getI18n());
				passwordPf.requestFocus();
				return false;
			}

			if (!password.equals(confirm)) {
				Utilities.showErrorMessage(this, StringBank.PLEASE_RETYPE_PASSWORD_1.getI18n());
				confirmPasswordPf.setText("");
				passwordPf.requestFocus();
				return false;
			}			
		}
		
		return true;
	}
}

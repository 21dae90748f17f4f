/*
 * Collects a user name, a password typed twice and a domain. The name and domain fields can be
 * prefilled from constructor arguments. okButtonActionPerformed requires a non-blank trimmed user
 * name and matching passwords. It then stores the trimmed domain, sets okButtonClicked and passes
 * control to the superclass's OK handling. Callers read the values through the getters and use
 * isOkButtonClicked to tell a completed entry from one that never got past the checks.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class EnterUserPasswordDomainDialog extends PropertyDialog2 {
	private String userName;
	private String domainName;
	private String password;
	/**
	 * Becomes true only after every check in okButtonActionPerformed passes; userName may already
	 * be overwritten by a rejected attempt, so check this flag first.
	 */
	private boolean okButtonClicked = false;
	

	private JSLabel userLb;
	private JSLabel passwordLb;
	private JSLabel confirmPasswordLb;
	private JSLabel domainLb;
	
	private JTextField userTf;
	private JTextField domainTf;
	private JPasswordField passwordPf;
	private JPasswordField confirmPasswordPf;

	public EnterUserPasswordDomainDialog(IContext context, JDialog parentDialog,
			Enum titleKey, String userName, String domainName) {

		super(context, parentDialog, titleKey, true);
		this.userName = userName;
		this.domainName = domainName;
		initDialog();
    	setLocationRelativeTo(parentDialog);
	}


	private void initDialog() {
		userLb = new JSLabel(StringBank.USER_NAME.getI18n());
		userTf = new JTextField(25);
		// A null argument leaves the field empty rather than showing text.
		if (userName != null)
			userTf.setText(userName);
		passwordLb = new JSLabel(StringBank.PASSWORD.getI18n());
		passwordPf = new JPasswordField(25);
		confirmPasswordLb = new JSLabel(StringBank.CONFIRM_PASSWORD.getI18n());
		confirmPasswordPf = new JPasswordField(25);

		domainLb = new JSLabel(DialogStringBank.Domain7.getI18n());
		domainTf = new JTextField(25);
		if (domainName != null)
			domainTf.setText(domainName);
		JPanel jPanel1 = getCenterPanel();
		jPanel1.setLayout(new BorderLayout());
		JPanel jPanel2 = new JPanel(new GridBagLayout());
		jPanel1.add(jPanel2, BorderLayout.NORTH);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 15, 6, 10);

		GridBagConstraints gbcEntry = new GridBagConstraints();
		gbcEntry.gridwidth = GridBagConstraints.REMAINDER;
		gbcEntry.weightx = 1.0;
		gbcEntry.fill = GridBagConstraints.HORIZONTAL;
		gbcEntry.insets = new Insets(12, 10, 6, 20);

		jPanel2.add(userLb, gbc);
		jPanel2.add(userTf, gbcEntry);

		// The first row uses a 12-pixel top gap; these smaller insets apply to every later row.
		gbc.insets = new Insets(6, 15, 6, 10);
		gbcEntry.insets = new Insets(6, 10, 6, 20);

		jPanel2.add(passwordLb, gbc);
		jPanel2.add(passwordPf, gbcEntry);
		
		jPanel2.add(confirmPasswordLb, gbc);
		jPanel2.add(confirmPasswordPf, gbcEntry);

		jPanel2.add(domainLb, gbc);
		jPanel2.add(domainTf, gbcEntry);

		createHelpBroker(Utilities.MAINHELPMODULE);
		// Default help topic; setHelpLink can replace both the broker and the topic.
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-UserAccount");
		this.pack();
	}

	public void okButtonActionPerformed(ActionEvent e) {

		// Trimmed before testing, so a name of only spaces fails as empty; the trimmed form is
		// what getUserName returns.
		userName = userTf.getText().trim();
		if (userName.length() == 0) {
			Utilities.showErrorMessage(this, DialogStringBank.You_must_enter_a_valid_user_name6.getI18n());
			userTf.requestFocus();
			return;
		}
		
		// No blank check is made, so an empty password is accepted when both fields are empty.
		password = new String(passwordPf.getPassword());
		String confirmPassword = new String(confirmPasswordPf.getPassword());
		if(!password.equals(confirmPassword)){
			Utilities.showErrorMessage(this, DialogStringBank.dialog_EnterUserPasswordDomainDialog_key6.getI18n());
			passwordPf.requestFocus();
			return;
		}

		// The domain may be empty; it is read even when hideDomainField has hidden it, so any
		// prefilled value still comes back.
		domainName = domainTf.getText().trim();

		okButtonClicked = true;
		super.okButtonActionPerformed(e);
	}

	public String getUserName() {
		return userName;
	}

	public String getDomainName() {
		return domainName;
	}

	public String getPassword() {
		return password;
	}

	public boolean isOkButtonClicked() {
		return okButtonClicked;
	}

	public void setHelpLink(int module, String helpID) {
		
		createHelpBroker(Utilities.getHelpModuleExtension(module));
		setCurrentID(helpID);
	}
	
	/**
	 * Hides only the label and the field; the value is still read when OK is accepted.
	 */
	public void hideDomainField(){
		domainLb.setVisible(false);
		domainTf.setVisible(false);
	}
}

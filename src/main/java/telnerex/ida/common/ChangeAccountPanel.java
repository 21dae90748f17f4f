/*
 * A form panel for entering a user account name and a password typed twice, laid out as three
 * label and field rows on a GridBagLayout. Callers can read the fields directly, or call
 * showInDialog, which hosts the panel in a PropertyDialog2 and accepts OK only when both password
 * entries are non-empty and equal. The help topic that dialog shows is derived from helpAppId,
 * which defaults to 1 and is read when showInDialog runs.
 */
package telnerex.ida.common;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class ChangeAccountPanel extends JPanel  implements CommCellAware
{
	private IContext context;
	public IContext getContext() {
		return context;
	}

	/**
	 * The field initializers at the bottom of the class run after super(...) returns and before
	 * the rest of this body, so layoutControls already sees every label and field.
	 */
	public ChangeAccountPanel(IContext context)
	{
		super(new GridBagLayout());
		this.context = context;
		layoutControls();
		Utils.fillRemaining(this);
	}
	
	public ChangeAccountPanel(IContext context, String userAccountName)
	{
		this(context);
		// A null name keeps the default label text; a non-null one replaces the text of the
		// user-name label, not of the text field.
		if(userAccountName != null)
		{
			userNameLb.setText(userAccountName);
		}
	}
	
	protected void layoutControls()
	{
		Utils.addRow(this, userNameLb, userNameTF);
		Utils.addRow(this, passwordLb, passwordTF);
		Utils.addRow(this, confirmPassLb, confirmpassTF);
	}
	
	public String getUserName()
	{
		return userNameTF.getText();
	}
	
	public void setUserName(String userName)
	{
		userNameTF.setText(userName);
	}
	
	public char[] getPassword()
	{
		return passwordTF.getPassword();
	}
	
	/**
	 * Both password fields get the same value, so a later isValidPassword check passes for any
	 * non-empty pwd; pwd must not be null, since new String(char[]) throws on null.
	 */
	public void setPassword(char[] pwd)
	{
		passwordTF.setText(new String(pwd));
		confirmpassTF.setText(new String(pwd));
	}
	
	/**
	 * True only for a non-empty password that matches the confirmation character for character:
	 * "abc"/"abc" gives true, "abc"/"abd" gives false, and an empty first field gives false
	 * whatever the second holds.
	 */
	public boolean isValidPassword()
	{
		if(passwordTF.getPassword() != null && passwordTF.getPassword().length != 0)
		{
			return new String(passwordTF.getPassword()).equals(new String(confirmpassTF.getPassword()));
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * On failure the error is shown first, then both fields are cleared and focus moves to the
	 * first one, so the user retypes from the start.
	 */
	public boolean validatePassword()
	{
		if(!isValidPassword())
		{
			Utilities.showErrorMessage(this, StringBank.PLEASE_RETYPE_PASSWORD_1.getI18n());
			passwordTF.setText("");
			confirmpassTF.setText("");
			passwordTF.requestFocus();		
			return false;
		}
		return true;
	}	
	
	public boolean showInDialog()
	{
		PropertyDialog2 dlg = new PropertyDialog2(getContext());
		dlg.setTitle(StringBank.CHANGE_USER_ACCOUNT_1.getI18n());
		dlg.getCenterPanel().setLayout(new BorderLayout());
		dlg.getCenterPanel().add(this);
		// Both the help module extension and its title come from helpAppId; the topic id places
		// the extension between a fixed locale prefix and the ChangeUserAccount suffix.
		String helpName = Utilities.getHelpModuleExtension(getHelpAppId());
		String customName = Utilities.getHelpModuleTitle(getHelpAppId());
		String helpTopic = "english-en-us-" + helpName + "-NO_TOCHEADINGS.txt-ChangeUserAccount";
		dlg.createHelpBroker(customName);
		dlg.setCurrentID(helpTopic);
		dlg.pack();
		dlg.setVisible(true);
		// Pressing OK with mismatched or empty passwords shows the dialog again; closing it any
		// other way returns false.
		if(dlg.isOkButtonClicked())
		{
			if(validatePassword())
			{
				return true;
			}
			showInDialog();
		}
		return false;
	}
	
	public int getHelpAppId() {
		return helpAppId;
	}
	public void setHelpAppId(int helpAppId) {
		this.helpAppId = helpAppId;
	}

	
	private int helpAppId =1;
	private JSLabel userNameLb = new JSLabel(StringBank.USER_ACCOUNT_1.getI18n());
	private JSLabel passwordLb = new JSLabel(StringBank.PASSWORD.getI18n());	
	private JSLabel confirmPassLb = new JSLabel(StringBank.CONFIRM_PASSWORD.getI18n());	
	private JTextField userNameTF = new JTextField(26);
	private JPasswordField passwordTF = new JPasswordField(30);
	private JPasswordField confirmpassTF = new JPasswordField(30);
}

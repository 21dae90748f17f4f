/*
 * Asks for a user name and password with confirmation, and passes them to a
 * ChangeSiteAccountInterface when OK is pressed. OK checks the user name, then the password, then
 * the confirmation. The first failing check is shown as an error and the dialog stays open. If an
 * existing user name is passed in, both password fields are prefilled with dummyPassword. A
 * password left as that placeholder is handed on as "". After the dialog closes, isOkButtonClicked
 * tells the caller whether the values were accepted.
 */
package telnerex.components;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.PropertyDialog;
import telnerex.ida.common.Utils;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * <p>Title: SimpleUserNamePasswordDialog</p>
 * <p>Description: This class is used to get username and password from the user</p>
 */

public class SimpleUserNamePasswordDialog extends PropertyDialog
{
	private String userName;
	private JTextField userNameTf;
	private JPasswordField passwordTf,confirmPassword;
	/**
	 * Shown in place of the real password. On OK this exact text is treated the same as an
	 * unchanged, empty password.
	 */
	public static final String dummyPassword="abcdefg";
	private Component parent;
	private ChangeSiteAccountInterface changeAccount;
	/**
	 * Set only after all three checks pass and the account values have been handed on.
	 */
	private boolean okButtonClicked=false;
	private JPanel centeralPanel;
	
	public SimpleUserNamePasswordDialog(IContext context,Component parent, String userName,ChangeSiteAccountInterface changeAccount)
	{
		super(context);
		// super.setTitle is used because the override below needs centeralPanel, which does not
		// exist until init runs.
		super.setTitle(ComponentsStringBank.User_Name_and_Password.getI18n());
		this.parent=parent;
		this.userName=userName;
		this.changeAccount=changeAccount;
		init();
	}
	
	public void setTitle(String title)
	{
		centeralPanel.setBorder(new TitledBorder(ComponentsStringBank.Enter.getI18n()+" "+title));
		super.setTitle(title);
	}
	
	private void init()
	{
		// Clears what the base dialog placed in the content pane before this layout is built.
		contentPane.removeAll();
		contentPane.setLayout(new GridBagLayout());
		centeralPanel = new JPanel();
		centeralPanel.setLayout(new GridBagLayout());
		centeralPanel.setPreferredSize( new Dimension(350,130));
		centeralPanel.setBorder(new TitledBorder(ComponentsStringBank.Enter_User_Name_and_Password.getI18n()));
		userNameTf = new JTextField(userName);
		Utils.addRow(centeralPanel,new JSLabel(StringBank.USER_NAME_1.getI18n()),userNameTf,true);
		passwordTf = new JPasswordField();
		Utils.addRow(centeralPanel,new JSLabel(StringBank.PASSWORD2.getI18n()),passwordTf,true);
		confirmPassword = new JPasswordField();
		Utils.addRow(centeralPanel,new JSLabel(StringBank.CONFIRM_PASSWORD_2.getI18n()),confirmPassword,true);
		// Prefilling only when a user name exists means an empty or null name starts with blank
		// password fields.
		if(userName!=null && !userName.equals(""))
		{
			passwordTf.setText(dummyPassword);
			confirmPassword.setText(dummyPassword);
		}
		JPanel fillerPanel = new JPanel();
		Utils.addRow(centeralPanel,fillerPanel);
		JPanel btPanel = new JPanel(new FlowLayout(FlowLayout.CENTER,5,0));
		// The inherited OK, Cancel and Help buttons are placed in a centered row below the fields.
		btPanel.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);
		
		Utils.addRow(contentPane, null, centeralPanel, false);
		Utils.addRow(contentPane, null, btPanel, true);
		Utils.addRow(contentPane, fillerPanel);
		pack();
		setLocationRelativeTo(parent);	
	}
	
	public String validateUserName()
	{
		if(userNameTf.getText().equals(""))
		{
			return ComponentsStringBank.Please_enter_User_Name_in_the_User_Name_Field.getI18n();
		}
		return null;
	}
	
	public String validatePassword()
	{
		if((new String(passwordTf.getPassword())).equals(""))
		{
			return ComponentsStringBank.Please_provide_Password_in_the_Passsword_field.getI18n();
		}
		return null;
	}
	
	public String validateConfirmPassword()
	{
		// The confirmation must match the password text exactly; two empty fields count as a
		// match.
		if(!(new String(passwordTf.getPassword())).equals(new String(confirmPassword.getPassword())))
		{
			return ComponentsStringBank.components_SimpleUserNamePasswordDialog_key9.getI18n();
		}
		return null;
	}
	
	public void okButtonActionPerformed(ActionEvent e)
	{
		String str = null;
		if((str = validateUserName())!=null)
		{
			Utilities.showErrorMessage(str,StringBank.ERROR.getI18n());
			return;
		}
		if((str = validatePassword())!=null)
		{
			Utilities.showErrorMessage(str,StringBank.ERROR.getI18n());
			return;
		}
		if((str = validateConfirmPassword())!=null)
		{
			Utilities.showErrorMessage(str,StringBank.ERROR.getI18n());
			return;
		}
		changeAccount.setAccount(userNameTf.getText());
		String pwd = new String(passwordTf.getPassword());
		// For example, an untouched prefilled field yields "abcdefg", which is passed on as "".
		if(pwd.equals("") || pwd.equals(dummyPassword))
		{
			changeAccount.setPassword("");
		}
		else
		{
			changeAccount.setPassword(pwd);
		}
		okButtonClicked=true;
		super.okButtonActionPerformed(e);
	}
	
	public boolean isOkButtonClicked() {
		return okButtonClicked;
	}
}

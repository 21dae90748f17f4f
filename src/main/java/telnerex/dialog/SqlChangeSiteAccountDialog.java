/*
 * Asks for an MSSQL user account and password with a retype field. On OK, when both passwords
 * match, it hands the name and password to the ChangeSiteAccountInterface given at construction
 * and closes.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;

import java.awt.event.ActionEvent;

public class SqlChangeSiteAccountDialog extends ChangeSiteAccountDialog{

	public SqlChangeSiteAccountDialog(IContext context, ChangeSiteAccountInterface changeSiteAccountInterface) {
		super(context, BaseFrame.instance(), DialogStringBank.Change_MSSQL_User_Account.getI18n(), true);
		xmbDialog = changeSiteAccountInterface;
		init();
		init(changeSiteAccountInterface);
		JLabel1.setText(DialogStringBank.MSSQL_User_Account7.getI18n());
	}

    public void okButtonActionPerformed(ActionEvent event)
	{
		String s = JTextField1.getText();
		String s2 = new String(JTextField2.getPassword());
		String s3 = new String(JTextField3.getPassword());
		// On a mismatch the dialog stays open, clears only the retype field and puts the focus
		// back on the first password field.
		if(!s2.equals(s3))
		{
			Utilities.showErrorMessage(this, StringBank.PLEASE_RETYPE_PASSWORD_1.getI18n());
			JTextField3.setText("");
			JTextField2.requestFocus();
	    	return;
		}
		// With no target interface the entries are dropped and the dialog just closes.
		if(xmbDialog != null)
		{
			xmbDialog.setAccount(s);
			xmbDialog.setPassword(s2);
		}
		this.dispose();
	}
}

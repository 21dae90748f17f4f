/*
 * Adapts the change-site-account dialog for impersonating an NT user, with Oracle help and its own
 * labels. The OK handler checks the account format first and the password second, and passes
 * control to the parent handler only when both checks pass.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;

import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
public class OChangeSiteAccountDialog extends ChangeSiteAccountDialog {
    
    public OChangeSiteAccountDialog(IContext context, ChangeSiteAccountInterface CSAInterface) {
        super(context, CSAInterface);
        
        //setting the resource strings
        setTitle(DialogStringBank.Impersonate_NT_User.getI18n());
        JLabel1.setText(StringBank.USER_ACCOUNT_1.getI18n());
        JLabel2.setText(DialogStringBank.Enter_Password7.getI18n());
        JLabel2.setDisplayedMnemonic('E');
        
        /*******************************************************************************************************/
        /************************************ Context Sensitive Help ******************************************/
        
        createHelpBroker(Utilities.ORACLEHELPMODULE);
        setCurrentID("english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-ImpersonateNTUser");
        /*******************************************************************************************************/
    }
    
    /**
     * Overridden so that no info message is shown.
     */
    protected void UtilitiesShowInfoMessage(){}
    
    public void okButtonActionPerformed(ActionEvent e) 
    {
    	boolean isError = false;
    	String userName = JTextField1.getText();/*get the text from UserName textfield*/
    	int textLength = userName.length();
    	int first_slash_pos = userName.indexOf('\\', 0);
    	int last_slash_pos = userName.lastIndexOf('\\', textLength);
    	int first_formansl_pos = userName.indexOf('/', 0);
    	int last_formansl_pos  = userName.lastIndexOf('/', textLength);
    	
    	if(userName.equals("\\"))
    	{
    		//allow to proceed
    	}
    	else if((first_slash_pos == 0 || first_slash_pos == -1 || first_slash_pos != last_slash_pos
    			|| last_slash_pos == textLength - 1)&&(first_formansl_pos == 0 || first_formansl_pos == -1 ||first_formansl_pos != last_formansl_pos
    			|| last_formansl_pos == textLength - 1))
		{
    		Utilities.showErrorMessage(this, DialogStringBank.dialog_OChangeSiteAccountDialog_key4.getI18n());/*Please enter domain\\user or domain/user as user account*/
			isError = true;
			JTextField1.requestFocus();
		}
    	else
    	{
    		
    		// The password is checked only when the user name passed. A password made only of
    		// spaces counts as empty.
    		String password = new String(JTextField2.getPassword());	  //Get the Password from the Textfield
    		if(password.trim().equals(""))
    		{
    			Utilities.showErrorMessage(this, DialogStringBank.Password_should_not_be_empty.getI18n());//Password cannot be empty
    			// When the password is rejected, JTextField3 is cleared and focus goes back to the
    			// password field.
    			JTextField3.setText("");
    			JTextField2.requestFocus();		
    			isError = true;
    		}
    	}
	    // If either check failed, the parent OK handling is skipped and the dialog stays in its
	    // current state.
	    if (!isError)
	    {
	    	super.okButtonActionPerformed(e);	    	
	    }
    }
}

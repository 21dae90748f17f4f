package telnerex.dialog;

import telnerex.components.ImpersonationPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.IdNameItem;

import java.awt.event.ActionEvent;

import javax.swing.JDialog;

/**
 * Instance property dialog for Oracle on NT. Lets the user change the
 * impersonation account and password.
 */
@SuppressWarnings("serial")
public class ONTInstancePropertyDialog extends OInstancePropertyDialog 
											implements ChangeSiteAccountInterface
{
	/**
	 * A lone backslash in the user field marks the local system account rather than an NT user.
	 */
	public static String SEP = "\\";
	/**
	 * Instantiates object of ONTInstancePropertyDialog for an instance.
	 *  
	 * @param context
	 * @param oinstanceEntity Instance information. Should not be null.
	 * @param isControlEnabled
	 */
	public ONTInstancePropertyDialog(IContext context, InstanceEntity oinstanceEntity,boolean isControlEnabled)
	{
		this(context, oinstanceEntity, isControlEnabled, true);
	}
	
	 public ONTInstancePropertyDialog(IContext context, InstanceEntity oinstanceEntity,boolean isControlEnabled, boolean addToButtonRegistry)
	{
		// addToButtonRegistry is not passed on; the super call always gets true.
		super(context, oinstanceEntity, isControlEnabled, true);
		JButton1.setText(StringBank.CHANGE.getI18n());
		JButton1.addActionListener(this);
		JButton1.setVisible(true);
		userTf.setLabel(true);
		ORACLEUSER = StringBank.USER_ACCOUNT_1.getI18n();
		userLb.setText(ORACLEUSER);
		userLb.setDisplayedMnemonic('N');
		homeLb.setDisplayedMnemonic('O');
		JButton1.setMnemonic('C');
		setLocationRelativeTo(BaseFrame.instance());
		pack();
	}
	
	/**
	 * event handling method for the property dialog buttons and text controls.
	 * 
	 * @param e the event generated when an action is performed in dialog.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == JButton1)
		{
			changeAccountAction();
		}
		else
		{
			super.actionPerformed(e);
		}
	}
	
	
	/**
	 * opens change account dialog box for user to enter the user name and password.
	 * 
	 */
	private void changeAccountAction()
	{
		IdNameItem item = new IdNameItem();
		// Mode 1 is the local system account with an empty name; mode 2 is an NT user with the
		// typed name.
		if(userTf.getText().equals(SEP))
		{
			item.setId(1);
			item.setName(new String());
		}
		else
		{
			item.setId(2);
			item.setName(userTf.getText());
		}
		final ImpersonationPanel impPanel = new ImpersonationPanel(item, this.getPassword(),true);
		
		//setting the resource strings for 'Use Local system account' button
		impPanel.getUseLocalSystemAccountButton().setText(StringBank.USE_LOCAL_FILE_SYSTEM_ACCOUNT_1.getI18n());
		
		PropertyDialog2 pdialog = new PropertyDialog2(getContext()) {
			
			@Override
			public String getDialogClassName() {
				return "OChangeSiteAccountDialog";
			}
			
			@Override
			public void okButtonActionPerformed(ActionEvent e) {
				boolean hasErrorOccured = false;
				hasErrorOccured = !impPanel.checkForNameValidity();
				if (hasErrorOccured) return;
				String user = impPanel.getUser().trim();
		    	int textLength = user.length();
		    	int first_slash_pos = user.indexOf(SEP, 0);
		    	
		    	// 2: NT user account
		    	if(impPanel.getSelectedMode() == 2)
		    	{
					if((first_slash_pos <= 0 || first_slash_pos == textLength - 1))
					{
						//show message
						Utilities.showErrorMessage(this, DialogStringBank.dialog_OChangeSiteAccountDialog_key4.getI18n());//Please enter domain\\user as user account
						return;
					}
		    	}
				
				// 1: local system account
				if (impPanel.getSelectedMode()==1)
				{
					// Local system stores the backslash marker and clears the password; the values
					// are copied back only after all checks pass.
					ONTInstancePropertyDialog.this.userTf.setText(SEP);
					ONTInstancePropertyDialog.this.setPassword(null);					
				}
				else
				{
					ONTInstancePropertyDialog.this.userTf.setText(impPanel.getUser());
					ONTInstancePropertyDialog.this.setPassword(impPanel.getUserPassword());
				}
				
				super.okButtonActionPerformed(e);
			}

		};
		pdialog.setTitle(DialogStringBank.Impersonate_NT_User.getI18n());
		pdialog.setModal(true);
		pdialog.add(impPanel);
		pdialog.pack();		
		pdialog.setLocationRelativeTo(this);
		pdialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// The dialog is modal, so the lines below run only after it closes, repainting the panel
		// with the updated account.
		pdialog.setVisible(true);
		
		JPanel1.validate();
		JPanel1.repaint(10);
	}	
	
	
	
	public String getPassword(){
	    return password;
	}
	
	public void setAccount(String str){
		userTf.setText(str);
	}
	
	public void setPassword(String str){
		// An empty string or the "<DEFAULT_PASSWORD>" placeholder is stored as null, so no
		// password is kept for either.
		if (str!=null) {
			if (str.isEmpty() || str.equals("<DEFAULT_PASSWORD>")) {
				 str = null;
			}
		}

		this.password = str;
	}
	
	public String getSiteAccount(){
		return getUser();
	}
	
	public void dispose() 
	{
		super.dispose();
	}
	
}

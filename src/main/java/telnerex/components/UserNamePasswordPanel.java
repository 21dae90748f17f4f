package telnerex.components;

import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.Utils;
import telnerex.ida.informix.InformixStringBank;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class UserNamePasswordPanel extends JPanel implements ItemListener
{
    JSLabel m_userNameLabel = new JSLabel(ComponentsStringBank.User_name7.getI18n());
    ControlledTextField m_userNameValue = new ControlledTextField(32);
    
    JSLabel m_passwordLabel = new JSLabel (StringBank.PASSWORD.getI18n ());
    JPasswordField m_userPasswordValue = new JPasswordField();
    JCheckBox m_useUsernamePassword = new JCheckBox(ComponentsStringBank.Use_Username_and_password.getI18n());
    
    JSLabel m_confirmPasswordLabel = new JSLabel(StringBank.CONFIRM_PASSWORD.getI18n());
    JSLabel m_LocationLabel = new JSLabel(StringBank.LOCATION_2.getI18n());
    JTextField m_LocationTextField;
    
    JPasswordField m_confirmPasswordValue = new JPasswordField ();
    
    String m_userName = null;

    boolean m_allowEmptypassword = true;
    boolean m_isFtpProxy = false;
    boolean isInformix = false;
	String m_FTP_Location = "";
	
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
    
    // change user password case
    JSLabel m_OldPasswordLabel = new JSLabel (StringBank.OLD_PASSWORD.getI18n ());
    JPasswordField m_OldUserPasswordValue = new JPasswordField();
    
    // change user to another user case
    JSLabel m_changeUserNmaeLabel = new JSLabel(StringBank.New_USERNAME.getI18n ());
    ControlledTextField m_ChangeUserNameValue = new ControlledTextField(32);
    boolean changePasswordCase = false;
    boolean changeUserToAnotherUserCase = false;
    public JCheckBox changeUserNameChk = new JCheckBox(StringBank.CHANGE_USER_ACCOUNT.getI18n());
    
    public UserNamePasswordPanel(String userName, boolean allowEmptypassword)
    {
        m_userName = userName;
        m_allowEmptypassword = allowEmptypassword;
        init();
    }

    public UserNamePasswordPanel(String userName, boolean allowEmptypassword, boolean isInformix)
    {
        m_userName = userName;
        m_allowEmptypassword = allowEmptypassword;
        this.isInformix = isInformix;
        init();
    }    
    public UserNamePasswordPanel(String userName, boolean allowEmptypassword,String FTP_Location, boolean isFtpProxy)
    {
        m_userName = userName;
        m_allowEmptypassword = allowEmptypassword;
        m_isFtpProxy = isFtpProxy;
        m_FTP_Location = FTP_Location;
        init ();
    }
    
    // change account case
    public UserNamePasswordPanel (String userName, boolean allowEmptypassword, boolean changeUserToAnotherUserCase, boolean changePasswordCase)
    {
        m_userName = userName;
        m_allowEmptypassword = allowEmptypassword;
        this.changePasswordCase = changePasswordCase;
        this.changeUserToAnotherUserCase = changeUserToAnotherUserCase;
        init();
    }
    
    
    /**
     * The constructors only set fields and then call this; every layout step reads those fields,
     * so they must be assigned before init runs.
     */
    public void init()
    {
        // The placeholder is written to both fields so the match check in makeMin passes when
        // nothing is typed, and getPassword turns it back into null.
        if (m_allowEmptypassword)
        {
            // set the password temporarly to some string to avoid 'enter password' message
            m_userPasswordValue.setText ("CVS123Sys41");
            m_confirmPasswordValue.setText ("CVS123Sys41");
        }
        if (m_userName!=null) m_userNameValue.setText(m_userName);

        m_userNameValue.addKeyListener(new KeyListener()
        {
            public void keyPressed(KeyEvent e)
            {
            }
            public void keyReleased(KeyEvent e)
            {
                // if user enter a new user name
                // and the pass-word dummy just clear it
                if (!m_userNameValue.getText().equals(m_userName)
                        && "CVS123Sys41".equals(new String(m_userPasswordValue.getPassword())))
                {
                    m_userPasswordValue.setText("");
                    m_confirmPasswordValue.setText("");
                }
            }
            public void keyTyped(KeyEvent e)
            {
            }
        });
        
        // Rows are added in sequence with RELATIVE positions, so the order of the add calls below
        // is the order on screen. Each value field ends its row with REMAINDER.
        TogglePanel rightPanel = new TogglePanel (m_useUsernamePassword);        
        rightPanel.setLayout (new GridBagLayout ());

        // change user account 
        if (changeUserToAnotherUserCase)
        {
        	// Old user name
        	Utils.addRow (rightPanel, changeUserNameChk);
        	// The new user name row starts disabled and is only enabled through itemStateChanged
        	// when this box is ticked.
        	changeUserNameChk.addItemListener(this);
        	m_changeUserNmaeLabel.setEnabled(false);
        	m_ChangeUserNameValue.setEnabled(false);
            rightPanel.add (m_changeUserNmaeLabel, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));
            rightPanel.add (m_ChangeUserNameValue, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10)));
        	// End of old user name
        }
        // End of chnage user account
        rightPanel.add (m_userNameLabel, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));
        rightPanel.add (m_userNameValue, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10)));
        
        // change password case
        if (changePasswordCase)
        {
        	 rightPanel.add (m_OldPasswordLabel, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 0)));
        	 rightPanel.add (m_OldUserPasswordValue, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10)));
        }
        // End of change pass-word
        
        rightPanel.add (m_passwordLabel, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 0)));
        rightPanel.add (m_userPasswordValue, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10)));
        rightPanel.add (m_confirmPasswordLabel, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 0)));
        rightPanel.add (m_confirmPasswordValue, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10)));
        // The location field is created but never added to the panel. It exists only in the FTP
        // proxy case, and the other code tells that case apart by checking it for null.
        if (m_isFtpProxy)
        {
        	m_LocationTextField = new JTextField(32);
        	m_LocationTextField.setText(m_FTP_Location);
        }
        
        
        this.add(rightPanel, BorderLayout.CENTER);
        // If the username is set, use this information.
        // this helps in indicating which user is currently configured for the client
        if ((m_userName!=null) && (m_userName.length()>0))
        {
        	m_useUsernamePassword.doClick();
        }
    }
    
    /**
     * Returns false after showing the first failed check, so the user sees one message at a time.
     * Checks inside the first block only run while the toggle is ticked.
     */
    public boolean makeMin()
    {
        if (m_useUsernamePassword.isSelected())
        {
            if (m_userNameValue.getText()==null || m_userNameValue.getText().length()==0)
            {
                Utilities.showErrorMessage(this, ComponentsStringBank.You_need_to_enter_username6.getI18n() );
                return false;
            }
            // Compares the text of both fields, so two placeholders, or two empty fields, count as
            // a match.
            if (!new String(m_userPasswordValue.getPassword()).equals(new String(m_confirmPasswordValue.getPassword())))
            {
                Utilities.showErrorMessage(this, ComponentsStringBank.Passwords_does_not_match6.getI18n());
                return false;
            }
            
            // if empty password not allowed and password is empty than just show an error message
            if (!m_allowEmptypassword && m_userPasswordValue.getPassword().length==0)
            {
                Utilities.showErrorMessage(this, ComponentsStringBank.You_need_to_enter_password6.getI18n());
                return false;
            }
	    if (m_LocationTextField!=null && m_LocationTextField.getText().length() == 0)
	    {
		Utilities.showErrorMessage(this, ComponentsStringBank.You_need_to_enter_FTP_Proxy_Location.getI18n()
						+ " ");
	        return false;
	    }		
        }
        // Check change user account
		if (changeUserNameChk.isSelected()) 
		{
			if (m_ChangeUserNameValue.getText() == null||m_ChangeUserNameValue.getText().length() == 0) {
				Utilities.showErrorMessage(ControlpanelStringBank.CHANGE_USER_ACCOUNT.getI18n());
				return false;
			}
		}
        // change password case or change user to another user case
         if ((changePasswordCase || changeUserToAnotherUserCase) && m_OldUserPasswordValue.getPassword().length == 0)
         {
         	Utilities.showErrorMessage(this, ComponentsStringBank.You_need_to_enter_existing_password.getI18n());
         	return false;
         }
        
        if (isInformix)
        {
        	String txtUserName = m_userNameValue.getText();
            // Needs a backslash with at least one character on each side. For example, "a\b" gives
            // index 1 with length 3 and passes, "\b" gives 0 and fails, and "a\" gives 1, which
            // equals length - 1, and fails.
            int slashIndex = txtUserName.indexOf('\\');
            if ((slashIndex < 1) || (slashIndex >= txtUserName.length() - 1))
            {
                Utilities.showErrorMessage(InformixStringBank.dialog_ChangeSiteAccountDialog_UserName_Check.getI18n());
                return false;
            }
        }
        return true;
    }
    


    public String getUserName()
    {
        String userName = m_userNameValue.getText();

        if (!m_useUsernamePassword.isSelected())
            userName = UTF8String.emptyString;

        // With the toggle unticked the result is always the empty string, never the typed name.
        if (userName == null)
            userName = UTF8String.emptyString;

        return userName;
    }
    
    public String getPassword()
    {
    	if (!m_useUsernamePassword.isSelected()){
            return UTF8String.emptyString;
    	}
        String password = new String(m_userPasswordValue.getPassword());
        // if allowed to have an empty password
        // check if the password similar to dummy password, if so than just set it as null
        // gui will show empty password and it will NOT be accessible
        if (m_allowEmptypassword&&"CVS123Sys41".equals(password))
        {
            password = null;
        }

        return password;
    }
    
    //old user information getter
    public String getOldUserName()
    {
        String oldUserName = m_ChangeUserNameValue.getText();

        if (!m_useUsernamePassword.isSelected())
            oldUserName = UTF8String.emptyString;

        // This null test comes after getText has already been called on the same field, so it
        // changes nothing.
        if (m_ChangeUserNameValue == null)
            oldUserName = UTF8String.emptyString;

        return oldUserName;
    }

    
    //Old password getter
    public String getOldPassword()
    {
    	
    	if (!m_useUsernamePassword.isSelected()){
            return UTF8String.emptyString;
    	}
        String oldPassword = new String(m_OldUserPasswordValue.getPassword());
        // if allowed to have an empty password
        // check if the password similar to dummy password, if so than just set it as null
        // gui will show empty password and it will NOT be accessible
        if (m_allowEmptypassword&&"CVS123Sys41".equals(oldPassword))
        {
        	oldPassword = null;
        }

        return oldPassword;
    }    
    
	public String getFtpLocation() {

		// Only usable in the FTP proxy case. In every other case the field was never created.
		String location = m_LocationTextField.getText();
		if (!m_useUsernamePassword.isSelected())
			location = UTF8String.emptyString;
		if (location == null)
			location = UTF8String.emptyString;
		return location;
	}
    
    /**
     * Change the text of the toggle check-box.
     * @param newText : newText to center inside toggle panel title.
     */
    public void setTextOfToggleCheckBox(String newText)
    {
    	m_useUsernamePassword.setText(newText);
    }
    
    /**
	 * Select and disable the toggle check-box.
     * This is useful when toggle panel doesn't behave like a toggle panel, and stays disabled.
     * It doesn't matter if its expanded or not.
     *
	 */
    public void SelectAndDisableToggleCheckBox()
    {
    	// Selecting through setSelected does not pass through doClick, unlike the preselection in
    	// init.
    	m_useUsernamePassword.setSelected(true);
    	m_useUsernamePassword.setEnabled(false);
    }
        
    public boolean isUseUserNamePasswdToggle(){
    	if(m_useUsernamePassword.isSelected()){
    		return true;
    	}else{
    		return false;
    	}
    }

	/* (non-Javadoc)		
	 * Invoked when an item has been selected or deselected by the user.
	 * The code written for this method performs the operations 
	 * that need to occur when an item is selected (or deselected).
	 */
	@Override
	public void itemStateChanged(ItemEvent event) {
		// Only the change user box is registered with this listener, and only in the change user
		// account case.
		if (event.getSource()==changeUserNameChk){
			if (changeUserNameChk.isSelected()){
				m_changeUserNmaeLabel.setEnabled(true);
				m_ChangeUserNameValue.setEnabled(true);
			}else{
				m_changeUserNmaeLabel.setEnabled(false);
				m_ChangeUserNameValue.setEnabled(false);
			}
		}
		
	}
	
	/**
	 * Clears the content of the password text fields.
	 */
	public void clearPassword() {
		m_userPasswordValue.setText("");
		m_confirmPasswordValue.setText("");
	}
}

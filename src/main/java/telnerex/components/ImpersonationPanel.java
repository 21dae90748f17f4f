/*
 * Builds a Swing panel that lets the user pick an identity: a local account radio (relabelled for
 * root in unix style), a user name and password entry, and, when showUserCredential is 1, a saved
 * credential record chosen from a combo. Each constructor stores its inputs and calls init, which
 * builds one of two layouts and preselects a radio from the id of the given IdNameItem. Callers
 * read the choice with getUserIdNameItem and getUserPassword and check it with makeMin and
 * checkForNameValidity. In the credential layout, setUserCredentialInfo with an info object fills
 * the combo through DataPopulator, and setUserCredentialInfo() later writes the choice back into
 * that object.
 */
package telnerex.components;

import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.Dialog2StringBank;
import telnerex.msgs.App.CredentialRecordInfo;
import telnerex.msgs.App.GetCredentialRecordResp;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.PrePostImpersonationType;
import telnerex.net.IdNameItem;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ImpersonationPanel extends JPanel implements ActionListener
{

    ControlledTextField loginField;
    JPasswordField passwordField;
    JPasswordField confirmPasswordField;

    JSLabel loginLabel = new JSLabel(StringBank.USER_NAME.getI18n());
    JSLabel passwordLabel = new JSLabel(StringBank.PASSWORD.getI18n());
    JSLabel confirmPasswordLabel = new JSLabel(StringBank.CONFIRM_PASSWORD.getI18n());
    /**
     * Selection id 1. In unix style its text becomes the Use_Root string, and clicking it shows no
     * warning.
     */
    JRadioButton button1 = new JRadioButton(StringBank.USE_LOCAL_FILE_SYSTEM_ACCOUNT_1.getI18n());
    /**
     * Selection id 2. Its TogglePanel holds the login and password rows, and in the credential
     * layout its text becomes the EnterCredential string.
     */
    JRadioButton useUserNameAndPassword = new JRadioButton(
                    ComponentsStringBank.Impersonate_User.getI18n());
    /**
     * Keeps the radios mutually exclusive, so at most one is selected at a time; the
     * saved-credential radio joins the group in the credential layout.
     */
    ButtonGroup buttonGrp = new ButtonGroup();
    
    /**
     * Written into both password fields when init receives an empty password for a named user; the
     * login change listener clears the password field while it still holds exactly this text.
     */
    public final static String dummyPassword = "CVS123Sys41";

    /**
     * The item passed to the constructor; its id picks the preselected radio and its name fills
     * the login field.
     */
    IdNameItem m_userName = null;

    /**
     * Unix style adds the confirm password row, relabels button1 and turns on the password match
     * check in checkForNameValidity.
     */
    private boolean unixStyle = false;
    
    /**
     * Created only when showUserCredential is 1, so it stays null in the plain layout; every use
     * below checks it for null.
     */
    private JRadioButton useUserCrRb;

    //1 shows the saved credential option
    private int showUserCredential;

    /**
     * Set by setUserCredentialInfo with arguments; setUserCredentialInfo() with no arguments
     * writes the chosen type and record back into it.
     */
    private UserCredentialsManagerServiceProvider.IUserCredentialInfo iUserCredentialInfo;

    /**
     * Like useUserCrRb, this is created only in the credential layout.
     */
    private UserCredentialComboPanel userCredentialComboPanel;

    /**
     * This constructor and the next two leave showUserCredential at 0, so they always build the
     * plain layout without the saved credential option.
     */
    public ImpersonationPanel(IdNameItem userName)
    {
        this(userName, null);
    }

    public ImpersonationPanel(IdNameItem userName, String pwd)
    {
        this(userName, pwd, false);
    }

    public ImpersonationPanel(IdNameItem userName2, String pwd, boolean unixStyle1)
    {
        this.m_userName = userName2;
        this.unixStyle = unixStyle1;
        this.init(this.m_userName, pwd);
    }

    public ImpersonationPanel(IdNameItem userName2, String pwd, boolean unixStyle1, int showUserCredential)
    {
        this.m_userName = userName2;
        this.unixStyle = unixStyle1;
        this.showUserCredential = showUserCredential;
        this.init(this.m_userName, pwd);
    }

    /**
     * Each constructor calls this after setting unixStyle and showUserCredential, and it reads
     * both of them to decide which rows to build.
     */
    public void init(IdNameItem userName, String pwd)
    {

        // This panel and userPanel share this GridBagLayout, so the constraints set on gbl in the
        // plain layout apply to components added to either container.
        GridBagLayout gbl = new GridBagLayout();
        this.setLayout(gbl);
        this.setBorder(new EmptyBorder(24,24,24,24));
        GridBagConstraints cnsTronic = new GridBagConstraints();
        
        buttonGrp.add(button1);
        buttonGrp.add(useUserNameAndPassword);

        // Only button1 gets this listener, and actionPerformed reacts to nothing else.
        button1.addActionListener(this);

        TogglePanel userPanel = new TogglePanel(this.useUserNameAndPassword);
        userPanel.setLayout(gbl       );

        loginField = new ControlledTextField("", "", 128);
        loginField.setFocusAccelerator('u');

        passwordField = new JPasswordField();
        passwordField.setFocusAccelerator('p');
        passwordField.setEchoChar('*');
        
        confirmPasswordField = new JPasswordField();
        confirmPasswordField.setFocusAccelerator('c');
        confirmPasswordField.setEchoChar('*');
        
        // The password fields are prefilled only when a password is given and the user has a
        // non-empty name. For example, pwd "" with name "bob" fills both fields with
        // dummyPassword, and pwd "x" fills both with "x".
        if (pwd != null && userName != null && userName.getName().length() > 0)
        {
        	if(pwd.length() == 0)
        	{
                passwordField.setText(dummyPassword);
                confirmPasswordField.setText(dummyPassword);
        	}
        	else
        	{
                passwordField.setText(pwd);
                confirmPasswordField.setText(pwd);
        	}
        	
        }

        // At construction no radio is selected yet, so id 0 leaves both clear, id 1 picks button1,
        // and any other id, such as 2, picks the user name and password radio; the login field
        // gets the name in every case.
        if(userName != null)
        {
        	if (userName.getId() == 0)
        	{
        		button1.setSelected(false);
        		useUserNameAndPassword.setSelected(false);
        	}
        	else if(userName.getId() == 1)
        	{
        		button1.setSelected(true);
        		useUserNameAndPassword.setSelected(false);
        	}
            else
            {
                useUserNameAndPassword.setSelected(true);
            }
            loginField.setText(userName.getName());
        }


        // Giving the same minimum, maximum and preferred size fixes the dimensions of button1, the
        // password label, the login field and the password field.
        button1.setMinimumSize(new Dimension(172,24));
        button1.setMaximumSize(new Dimension(172,24));
        button1.setPreferredSize(new Dimension(172,24));

        passwordLabel.setMinimumSize(new Dimension(72,24));
        passwordLabel.setMaximumSize(new Dimension(72,24));
        passwordLabel.setPreferredSize(new Dimension(72,24));
        loginField.setMinimumSize(new Dimension(170,24));
        loginField.setMaximumSize(new Dimension(170,24));
        loginField.setPreferredSize(new Dimension(170,24));
        passwordField.setMinimumSize(new Dimension(170,24));
        passwordField.setMaximumSize(new Dimension(170,24));
        passwordField.setPreferredSize(new Dimension(170,24));
        
        // The credential layout stacks rows with LayoutUtils and puts both credential choices
        // under one titled border; the plain layout places each component with chained
        // GridBagConstraints.
        if(showUserCredential == 1)
        {
            //Use Local File System Account Button
            LayoutUtils.addRow(this, button1);
            
            JPanel groupedRadioPanel = new JPanel(new GridBagLayout());
            groupedRadioPanel.setBorder(BorderFactory.createTitledBorder(ComponentsStringBank.Impersonate_User.getI18n()));

            //Panel 1
            useUserNameAndPassword.setText(Dialog2StringBank.EnterCredential.getI18n());  //Enter Credential Username & Password

            LayoutUtils.addRow(userPanel, loginLabel, loginField, true);
            LayoutUtils.addRow(userPanel, passwordLabel, passwordField, true);
             // The confirm row exists only in unix style, which matches the password comparison in
             // checkForNameValidity.
             if (unixStyle)
             {
                     button1.setText(StringBank.Use_Root.getI18n());
                     LayoutUtils.addRow(userPanel, confirmPasswordLabel, confirmPasswordField, true);
             }
             LayoutUtils.addRow(groupedRadioPanel, userPanel);
            
             //Panel 2
             useUserCrRb = new JRadioButton(StringBank.UserSavedCredential.getI18n());  //User Saved Credential
             // Because it joins the same group, choosing it clears the other two radios, and
             // getSelectedMode then returns 0.
             buttonGrp.add(useUserCrRb);
             TogglePanel savedCredentialPanel = new TogglePanel(this.useUserCrRb);
             savedCredentialPanel.setLayout(new GridBagLayout());
             this.userCredentialComboPanel = new UserCredentialComboPanel();
             LayoutUtils.addRow(savedCredentialPanel, new JComponent[]{this.userCredentialComboPanel}, 15, true);
             LayoutUtils.addRow(groupedRadioPanel, savedCredentialPanel);
    
             LayoutUtils.addRow(this, groupedRadioPanel);
        }
        else
        {
	        // Each getConstraints call takes the previous constraints object as its first
	        // argument, and each result is bound to one component through gbl before that
	        // component is added.
	        GridBagConstraints cons = Utilities.getConstraints(cnsTronic, -1,-1, 0,1, 0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10,20,0,0));
	        gbl.setConstraints(button1, cons);
	        this.add(button1);
	
	        GridBagConstraints cons1 = Utilities.getConstraints(cons, -1, -1, 1,1, 0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,5,0,0));
	        gbl.setConstraints(loginLabel, cons1);
	        userPanel.add(loginLabel);
	
	        GridBagConstraints cons2 = Utilities.getConstraints(cons1,-1, -1, 0,1, 0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10,5,0,0));
	        gbl.setConstraints(loginField, cons2);
	        userPanel.add(loginField);
	
	        GridBagConstraints cons3 = Utilities.getConstraints(cons2,-1, -1, 1,1, 0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,5,0,0));
	        gbl.setConstraints(passwordLabel, cons3);
	        userPanel.add(passwordLabel);
	
	        GridBagConstraints cons4 = Utilities.getConstraints(cons3,-1, -1, 0,1, 0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10,5,0,0));
	        gbl.setConstraints(passwordField, cons4);
	        userPanel.add(passwordField);
	
	        // In unix style the confirm label and field are placed after the password field, and
	        // cons4 is reassigned so that the filler below chains from whichever field came last.
	        if (unixStyle)
	        {
	        	button1.setText(StringBank.Use_Root.getI18n());
	
	            GridBagConstraints cons5 = Utilities.getConstraints(cons4, -1, -1, 1,1, 0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,5,0,0));
	            gbl.setConstraints(confirmPasswordLabel, cons5);
	            userPanel.add(confirmPasswordLabel);
	            cons4 = Utilities.getConstraints(cons5, -1, -1, 0,1, 0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10,5,0,0));
	            gbl.setConstraints(confirmPasswordField, cons4);
	            userPanel.add(confirmPasswordField);
	        }
	
	        // Empty labels with BOTH fill sit after the fields, first inside userPanel and then in
	        // this panel.
	        JSLabel filler = new JSLabel("");
	        GridBagConstraints cons5 = Utilities.getConstraints(cons4,-1, -1, 0,1, 0.0,1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10,5,0,0));
	        gbl.setConstraints(filler, cons5);
	        userPanel.add(filler);
	
	        GridBagConstraints tpCon = Utilities.getConstraints(cons5, -1,-1, 0,1, 0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,10,10,10));
	        gbl.setConstraints(userPanel, tpCon);
	        this.add(userPanel);
	
	        JSLabel filler2 = new JSLabel("");
	        gbl.setConstraints(filler2, Utilities.getConstraints(tpCon,-1, -1, 0,1, 1.0,1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0,0,0,0)));
        
	        this.add(filler2);
        }
    }


    /**
     * Stores the info. When the info is not null, it loads the info into the combo and selects the
     * saved-credential radio if the info already uses a credential record. It then gives the combo
     * the context and calls UserCredentialsManagerServiceProvider.populateData, whose result comes
     * back through DataPopulator. The combo panel it uses is created only when showUserCredential
     * is 1.
     */
    public void setUserCredentialInfo(BasicJDialog parent, UserCredentialsManagerServiceProvider.IUserCredentialInfo info, IContext ctx )
    {
        this.iUserCredentialInfo = info;
        if(null != this.iUserCredentialInfo){
            //populate user credential combo
            this.userCredentialComboPanel.setUserCredentialInfo(this.iUserCredentialInfo);
            if(PrePostImpersonationType.CV_USE_CREDENTIAL_RECORD == this.iUserCredentialInfo.getPrePostImpersonationType())
            {
                if (null != useUserCrRb)
                {
                    this.useUserCrRb.setSelected(true);
                }
            }
            
            if(null != this.userCredentialComboPanel)
            {
                this.userCredentialComboPanel.setContext(ctx);
            }
        
            //Call populate data
            UserCredentialsManagerServiceProvider.populateData(parent, ctx, new DataPopulator(), ListPropertyLevels.ListOnly, 0, this.iUserCredentialInfo.getCredentialType());
        }
    }
    
    public String getUser()
    {
        return this.loginField.getText();
    }
    
    /**
     * Pairs the radio id from getSelectedMode with the login text, in the same id scheme init
     * reads. With the user name and password radio chosen and login "bob" it returns id 2 and name
     * "bob"; with the saved-credential radio chosen the id is 0.
     */
    public IdNameItem getUserIdNameItem()
    {
        int id = getSelectedMode();
        String name = getUser();
        if(name == null)
        {
            name = "";
        }
        
        return new IdNameItem(id, name);
    }
    
    /**
     * Copies the password characters into a String; when no array is returned the result is "".
     */
    public String getUserPassword()
    {
    	String password = "";
    	char[] pwd = passwordField.getPassword();
    	if(pwd != null)
    	{
    		password = new String (pwd);
    	}
        return password;
    }

    /**
     * Returns 2 for the user name and password radio, 1 for button1, and 0 when neither is
     * selected, which includes the saved-credential choice.
     */
    public int getSelectedMode()
    {
        int id = 0;
    	
    	if(this.useUserNameAndPassword.isSelected())
    	{
    		id = 2;
    	}
        else if (button1.isSelected())
        {
            id = 1;
        }
        return id;
    }

    /**
     * Checks in this order. A chosen saved-credential option needs a combo item whose id is not 0.
     * After that, any choice other than user name and password passes. Otherwise the login must be
     * non-empty and, in unix style, both password fields must hold the same characters.
     */
    public boolean checkForNameValidity()
    {
        if(showUserCredential == 1)
        {
            if(null != this.iUserCredentialInfo)
            {
                if(null != this.useUserCrRb && this.useUserCrRb.isSelected())
                {
                    // A missing selection, or one with id 0, counts as no record chosen and shows
                    // an error.
                    if( null == this.userCredentialComboPanel.getSelectedItem() || 
                            ((IdNameItem)this.userCredentialComboPanel.getSelectedItem()).getId() == 0)
                    {
                        Utilities.showErrorMessage(StringBank.UserCredentialValidationMessage.getI18n());
                        return false;
                    }
                }
            }
        }

        if (!useUserNameAndPassword.isSelected())
        {
            return true;
        }
        if (loginField.getText().length() == 0)
        {
            Utilities.showErrorMessage(ComponentsStringBank.Enter_a_valid_user_name6.getI18n());
            return false;
        }
        else if(this.useUserNameAndPassword.isSelected() && this.unixStyle)
        {
        	// Arrays.equals compares the char arrays element by element, so "abc" against "abd"
        	// fails and shows the mismatch message.
        	if (!Arrays.equals(passwordField.getPassword(), confirmPasswordField.getPassword()))
                {
                        Utilities.showErrorMessage(ComponentsStringBank.components_SimpleUserNamePasswordDialog_key9.getI18n());
                        return false;
                }
        }
            return true;
    }

    /**
     * Returns false with an error when no radio is selected; the saved-credential radio counts
     * only in the credential layout, the only layout where it exists.
     */
    public boolean makeMin()
    {
        if(showUserCredential == 1)
        {
            boolean isAtLeastOneRadButtonSelected = (this.useUserNameAndPassword.isSelected() || this.button1.isSelected() || ((null != this.useUserCrRb) && this.useUserCrRb.isSelected())) ? true : false;
            if(!isAtLeastOneRadButtonSelected)
            {
                Utilities.showErrorMessage(ComponentsStringBank.You_need_to_select_at_least_one_option6.getI18n());
                return false;
            }
        }
        else
        {
            if( ! (useUserNameAndPassword.isSelected() || button1.isSelected()) )
            {
                Utilities.showErrorMessage(ComponentsStringBank.You_need_to_select_at_least_one_option6.getI18n());
                return false;
            }
        }
        return true;
    }

    /**
     * Enables or disables only button1 and the user name and password radio, and leaves the
     * saved-credential radio as it is.
     */
    public void enableOrDisablePrePost(boolean flag)
    {
        useUserNameAndPassword.setEnabled(flag);
        button1.setEnabled(flag);
    }

    /**
     * Clicking button1 outside unix style shows a warning; in unix style the button is the root
     * option and shows no warning.
     */
    public void actionPerformed(ActionEvent evt)
    {
        if( (evt.getSource() == button1) && ! unixStyle)
        {
            Utilities.showWarningMessage(ComponentsStringBank.components_ImpersonationPanel_key5.getI18n());
        }
    }

    public void setLoginName(String login)
    {
        this.loginField.setText(login);
    }

    public JRadioButton getUseLocalSystemAccountButton()
    {
    	return button1;
    }
    
    /**
     * reset password field
     */
    public void resetPasswordField()
    {
    	// Clears only the password field and leaves the confirm field unchanged.
    	this.passwordField.setText("");
    }
    
    /**
     * Mode 1 selects button1, and every mode other than 0 and 1 selects the user name and password
     * radio; because of the group, selecting one radio clears the other.
     */
    public void setSelectedMode(int mode)
    {
    	if(mode == 0)
    	{
    		 button1.setSelected(false);
             useUserNameAndPassword.setSelected(false);;
    	}
    	else if( mode == 1)
    	{
    		button1.setSelected(true);
    	}
    	else
    	{
    		 useUserNameAndPassword.setSelected(true);
    	}
        
    }
    
    /**
     * Writes the choice back only in the credential layout and only when the info is set. The
     * saved-credential radio gives CV_USE_CREDENTIAL_RECORD plus the combo's selected item, and
     * any other choice gives CV_NO_SELECTION.
     */
    public void setUserCredentialInfo()
    {
        if(showUserCredential == 1)
        {
            if(null != this.iUserCredentialInfo && null != this.useUserCrRb)
            {
                if(this.useUserCrRb.isSelected())
                {
                    this.iUserCredentialInfo.setPrePostImpersonationType(PrePostImpersonationType.CV_USE_CREDENTIAL_RECORD);
                    if(null != this.userCredentialComboPanel)
                    {
                        this.iUserCredentialInfo.setUserCredential(userCredentialComboPanel.getSelectedItem());
                    }
                }
                else
                {
                    this.iUserCredentialInfo.setPrePostImpersonationType(PrePostImpersonationType.CV_NO_SELECTION);
                }
            }
        }
    }
    
    /**
     * True only in the credential layout with the saved-credential radio selected.
     */
    public boolean isCredentialSelected()
    {
        return showUserCredential == 1 && useUserCrRb != null && useUserCrRb.isSelected();
    }
    
    /**
     * Callback passed to populateData. It turns each credential record in the response into an
     * IdNameItem of credential id and name, fills the combo with them, and preselects the record
     * already held in iUserCredentialInfo; a null response leaves the combo untouched.
     */
    private class DataPopulator implements UserCredentialsManagerServiceProvider.IDataPopulator
    {
        public void populateGUI(GetCredentialRecordResp msg, boolean  isListOnly)
        {
            if(null != msg)
            {
                List<CredentialRecordInfo> crInfos = msg.getCredentialRecordInfo();
                Vector<IdNameItem> iNameItems = new Vector<IdNameItem>();
                for(CredentialRecordInfo cri : crInfos)
                {
                    iNameItems.add(new IdNameItem(cri.getCredentialRecord().getCredentialId(), cri.getCredentialRecord().getCredentialName()));
                }
            
                userCredentialComboPanel.populateGUI(iNameItems, (IdNameItem)iUserCredentialInfo.getUserCredential());
             }
        }

    }
        
    /**
     * A change listener attached to user name field which 
     * on change clears the password field if dummy password is set.
     * This function gets called on setting user name as well.
     */
    public void setuserChangeListener()
    {
       // No constructor calls this, so the caller must call it separately. Every insert, removal
       // or attribute change in the login document runs changed.
       loginField.getDocument().addDocumentListener(
            new DocumentListener()
            {

                public void removeUpdate(DocumentEvent arg0)
                {
                   changed();
                }
    
                public void insertUpdate(DocumentEvent arg0)
                {
                   changed();
                }
    
                public void changedUpdate(DocumentEvent arg0)
                {
                   changed();
                }
    
                public void changed()
                {
                    // The password text must equal dummyPassword exactly, so a password the user
                    // typed is kept and only the prefilled constant is removed.
                    if((new String (passwordField.getPassword()).equals(dummyPassword)))
                    {
                        passwordField.setText("");
                    }
                }
            });
    
    }
    
}

/*
 * A Swing panel bound to a Credentials bean either edits a user name and password with a
 * confirmation field, or shows the user name read-only next to a Change button. In editable mode
 * the rows are added through LayoutUtils and the fields are bound to the panel's model. In
 * read-only mode the button opens a new editable panel in a dialog and loops until the input
 * passes its checks or the dialog returns something other than OK; only then are the values
 * written back to the bound bean. Static helpers check a Credentials or UserPassword, show an
 * error message and return false on failure.
 */
package telnerex.schedule.common;

import com.jgoodies.binding.value.Trigger;
import com.jgoodies.validation.ValidationResult;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.events.CTEAction;
import telnerex.features.security.SecurityStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.Credentials;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * The layout depends on readOnly, isGridLayout and the three flags, so each constructor assigns
 * the flags before it calls initGUI.
 */
public class UserPasswordPanel extends BindingPanel implements Credentials.Fields, ActionListener
{
    /**
     * Replaced by a bound field only when the editable form shows password rows; otherwise this
     * plain field stays.
     */
    private JPasswordField confirmPassword = new JPasswordField();
    /**
     * When true, the editable form shows the domain example row and actionPerformed requires a
     * backslash inside the user name.
     */
    private boolean showDomainLabel = false;
    /**
     * Only created in the read-only layouts; it stays null in the editable layout.
     */
    private JButton configBtn = null;
    /**
     * Assigned only in the editable layout, which is the only layout where setUserNameLabel finds
     * a label.
     */
    private JSLabel userName;
    private boolean hidePassword = false;
    private boolean showExample = false;
    private JTextField userTextField;
    /**
     * Passed to every showInDialog call; only the seven-argument constructor sets it, so the
     * others leave it null.
     */
    private String helpId = null;



    public JButton getConfigBtn() {
        return configBtn;
    }

    public UserPasswordPanel(Credentials b, boolean readOnly)
    {
         this(b, readOnly, false);
    }
    
    public UserPasswordPanel(Credentials b, boolean readOnly, boolean showDomainLabel)
    {
         this(b, readOnly, showDomainLabel, false, false);
    }

    public UserPasswordPanel(Credentials b, boolean readOnly, boolean showDomainLabel, boolean hidePassword)
    {
         this(b, readOnly, showDomainLabel, hidePassword, false);
    }
    
    /**
     * The flags must be set before initGUI, because initGUI reads showDomainLabel, showExample and
     * hidePassword while it builds the rows.
     */
    public UserPasswordPanel(Credentials b, boolean readOnly, boolean showDomainLabel, boolean hidePassword, boolean showExample)
    {
         super(b);
        this.showDomainLabel = showDomainLabel;
         this.hidePassword = hidePassword;
        this.showExample = showExample;
         this.initGUI(readOnly);
    }
    
    /**
     * isGridLayout only matters when readOnly is true; the editable form ignores it.
     */
    public UserPasswordPanel(Credentials b, boolean readOnly, boolean showDomainLabel, boolean hidePassword, boolean showExample, boolean isGridLayout,String helpId)
    {
    	super(b);
        this.helpId = helpId;
    	this.showDomainLabel = showDomainLabel;
    	this.hidePassword = hidePassword;
        this.showExample = showExample;
    	this.initGUI(readOnly,isGridLayout);
    }

    /**
     * This variant passes a Trigger to the base panel and always uses the BorderLayout read-only
     * form or the plain editable form.
     */
    public UserPasswordPanel(Credentials b, Trigger trigger, boolean readOnly)
    {
        super(b, trigger);
       showDomainLabel = false;
        this.initGUI(readOnly);
    }

    public void setUserNameLabel(String label)
    {
        userName.setText(label );
    }

    public void setUserNameEnabled ( boolean ctrl )
    {
        userTextField.setEnabled ( ctrl );
    }


    private void initGUI(boolean readOnly)
    {
    	initGUI(readOnly, false);
    }
    
    private void initGUI(boolean readOnly, boolean isGridLayout)
    {
        // The user name field is bound to the "userName" property of the bean's User through its
        // own CVPresentationModel, and it is created in every mode.
        userTextField = UIFactory.createTextField(new CVPresentationModel(getBeanObject().getUser()).getModel("userName"));
        if(!readOnly)
        {
            
            LayoutUtils.addRow(this,userName= new JSLabel(StringBank.USER_NAME.getI18n()),userTextField,true);
            // The domain example wins over showExample; when both flags are false, no example row
            // is added.
            if (showDomainLabel)
            LayoutUtils.addRow(this,new JSLabel(), new JSLabel(IdasStringBank.Eg7domain29username.getI18n()), GridBagConstraints.WEST,true, 0, 1 );
            else if ( showExample )
            LayoutUtils.addRow(this,new JSLabel(), new JSLabel(IdasStringBank.Egusername.getI18n()), GridBagConstraints.WEST,true, 0, 1 );
            // With hidePassword set, neither password row exists, so only the user name is edited.
            if ( isHidePassword() == false )
            {
                LayoutUtils.addRow(this, new JSLabel(StringBank.PASSWORD.getI18n()), UIFactory.createCVPasswordField(model.getModel("password")), true);
                confirmPassword = UIFactory.createCVPasswordField(model.getModel("confirmPassword"));
                LayoutUtils.addRow(this, new JSLabel(StringBank.CONFIRM_PASSWORD.getI18n()), confirmPassword , true);
            }
            LayoutUtils.fillRemaining(this);
        }
        else if(isGridLayout)
        {
        	// Grid form: label, stretching user field, then the Change button ending the row.
        	setLayout(new GridBagLayout());
        	this.userTextField.setColumns( 15 );
            this.userTextField.setEditable( false );
            this.userTextField.setEnabled( false );
            JSLabel userLabel=new JSLabel(StringBank.USER_ACCOUNT_2.getI18n());           
            
            GridBagConstraints leftComponentConstraints=new GridBagConstraints();
            leftComponentConstraints.anchor=GridBagConstraints.WEST;
            leftComponentConstraints.insets = new Insets(6, 0, 6, 10);

            GridBagConstraints centerComponentConstraints=new GridBagConstraints();
            centerComponentConstraints.weightx=1.0;
            centerComponentConstraints.fill=GridBagConstraints.HORIZONTAL;
            // The large left inset pushes the user field away from the label in this layout.
            centerComponentConstraints.insets = new Insets(6, 62, 6, 0);

            GridBagConstraints lastComponentConstraints=new GridBagConstraints();
            lastComponentConstraints.gridwidth=GridBagConstraints.REMAINDER;
            lastComponentConstraints.fill=GridBagConstraints.HORIZONTAL;
            lastComponentConstraints.insets = new Insets(6, 10, 6, 0);

            add(userLabel,leftComponentConstraints);
            add(userTextField,centerComponentConstraints);
            // CTEAction is given this panel as its listener, so a click lands in actionPerformed.
            add(configBtn = new JButton(new CTEAction(StringBank.CHANGE.getI18n(), this)),lastComponentConstraints);
        }
        else
        {
           setLayout(new BorderLayout(10,10));
           
           // This local name shadows the userName label field; it is the same text field.
           JTextField userName = this.userTextField;
           userName.setColumns( 15 );
           userName.setEditable( false );
           userName.setEnabled( false );
           
           add( new JSLabel(StringBank.USER_ACCOUNT_2.getI18n()), BorderLayout.WEST );
           add( userName );
           add(configBtn = new JButton(new CTEAction(StringBank.CHANGE.getI18n(), this)), BorderLayout.EAST ); 
        }
    }

    public Credentials getBeanObject()
    {
        return (Credentials) model.getBean();
    }

    /**
     * Edits a new Credentials built from the bound bean, so the bound bean is only written once
     * every check below passes.
     */
    public void actionPerformed(ActionEvent e) 
    {
        Credentials userPwd = new Credentials(getBeanObject());

        PropertyDialog m_userAccDialog = null;
       // The dialog panel is editable and keeps the domain and hide-password choices, but it is
       // built without showExample.
       UserPasswordPanel userPasswordPanel = new UserPasswordPanel (userPwd, false, showDomainLabel, isHidePassword());
      
        String rc_getusr = PropertyDialog.showInDialog(BaseFrame.getInstance(), userPasswordPanel,
                IdasStringBank.Enter_User_Name_and_Password.getI18n(), helpId);
        // Each rejection shows the same panel again, so what was typed is kept. Any result other
        // than OK ends the loop and leaves the bound bean unchanged.
        while (rc_getusr == PropertyDialog.OK) 
        {
            if (userPwd.getUser().getUserName().length() <= 0){
                JOptionPane.showMessageDialog ( userPasswordPanel,
                IdasStringBank.Please_enter_user_name.getI18n() );
                rc_getusr = PropertyDialog.showInDialog(BaseFrame.getInstance(), userPasswordPanel,
                IdasStringBank.Enter_User_Name_and_Password.getI18n(), helpId);
                continue;
            }
        
            if(showDomainLabel)
            {
                // The backslash must be neither first nor last. For example, "DOM\bob" has it at
                // index 3 with length 7 and passes; "\bob" (index 0), "bob\" (index 3 = length-1)
                // and "bob" (-1) are all rejected.
                int ret = userPwd.getUser().getUserName().indexOf('\\');
                if (ret < 1 || ret >= (userPwd.getUser().getUserName().length()-1))
                {
                    JOptionPane.showMessageDialog ( userPasswordPanel, IdasStringBank.Please_enter_domain_name_also.getI18n());        
                    rc_getusr = PropertyDialog.showInDialog(BaseFrame.getInstance(), userPasswordPanel,
                    IdasStringBank.Enter_User_Name_and_Password.getI18n(), helpId);
                    continue;
                }
            }
            
            // Nulls become empty arrays, so the String comparison below never sees null and an
            // empty pair counts as matching.
            if(userPwd.getPassword() == null)
              userPwd.setPassword(new byte[0]);
              
            if(userPwd.getConfirmPassword() == null)
              userPwd.setConfirmPassword(new byte[0]);

            // The arrays are compared as Strings built with the platform charset; when passwords
            // are hidden, the comparison is skipped.
            if (isHidePassword() || (new String(userPwd.getConfirmPassword())).equals(new String(userPwd.getPassword()))) 
            {
                getBeanObject().getUser().setUserName(userPwd.getUser().getUserName()) ;
                getBeanObject().setPassword(userPwd.getPassword());
                getBeanObject().setConfirmPassword(userPwd.getConfirmPassword());
                break;
            }
            else
            {
                // After this message the code falls through and shows the dialog again.
                JOptionPane.showMessageDialog ( userPasswordPanel,
                IdasStringBank.Password_and_Confirm_password_do_not_match.getI18n() );
            }

            rc_getusr = PropertyDialog.showInDialog(BaseFrame.getInstance(), userPasswordPanel,
            IdasStringBank.Enter_User_Name_and_Password.getI18n(), helpId);
        }
    }

    /**
     * check whether the user name contains forward slash,if so
     * return false
     * @param userPassword an <CODE>UserPassword</CODE> object
     **/

    public static boolean checkForForwardSlash ( UserPassword userPassword )
    {
        // Any '/' in the name, at any position, shows an error and returns false.
        if (userPassword.getUserName().indexOf ( '/' ) >= 0){
            Utilities.showErrorMessage ( IdasStringBank.Forward_Slash_not_allowed.getI18n() );
            return false;
        }
        return true;
    }

    public void validateUserInput()
    {
        // A new ValidationResult is created on each call, so errors from a previous run are
        // dropped.
        setValidationResult(new ValidationResult());
        // The bean's user name is trimmed in place before the check, so a name of only spaces
        // counts as empty.
        getBeanObject().getUser().setUserName(getBeanObject().getUser().getUserName().trim());
        if (((Credentials)model.getBean()).getUser().getUserName().length() == 0)
            getValidationResult().addError(IdasStringBank.User_name_is_required.getI18n());
        // Both a null password and a zero-length array give the same error; the confirmation field
        // is not checked here.
        if ((((Credentials)model.getBean()).getPassword()==null)|| (((Credentials)model.getBean()).getPassword().length == 0))
			getValidationResult().addError(IdasStringBank.Password_cannot_be_empty.getI18n());
    }


    /** static method to validate the password
        and confirmpassword of a Credentials object
        @param userPassword the credentials to check
        @return true if the validation passes, false otherwise
    */
    public static boolean isValidPassword(Credentials userPassword)
    {
        // An empty name stops the check before the passwords are looked at.
        if ( userPassword.getUser().getUserName (false) == null || userPassword.getUser().getUserName(false).equals("")) {
            Utilities.showErrorMessage ( IdasStringBank.Enter_User_Name.getI18n() );
            return false;
        }

        // Nulls are turned into empty arrays, so two null passwords count as matching.
        byte[] bytePassword = userPassword.getPassword();
        byte[] byteConfirmPassword = userPassword.getConfirmPassword();
        if(bytePassword == null)
         bytePassword = new byte[0];

        if(byteConfirmPassword == null)
         byteConfirmPassword = new byte[0];

        // Password and confirmation must have equal String forms, built with the platform charset.
        if (!(new String(bytePassword)).equals ( new String(byteConfirmPassword) )){
            Utilities.showErrorMessage (  IdasStringBank.Password_and_Confirm_password_does_not_match.getI18n() );
            return false;
        }

        return true;
    }

    /** static method to validate the user name, password
        and confirmpassword of a Credentials object
        @param userPassword the credentials to check
        @return true if the validation passes, false otherwise
    */
    public static boolean isValidUserNameAndPassword(Credentials userPassword)
    {
        // Runs the same name check as isValidPassword, then adds rules for a blank password.
        if ( userPassword.getUser().getUserName (false) == null || userPassword.getUser().getUserName(false).equals("")) {
            Utilities.showErrorMessage ( IdasStringBank.Enter_User_Name.getI18n() );
            return false;
        }
        // A name containing a backslash must have a non-empty password. For other names a blank
        // password is allowed only after the user answers Yes to a confirmation.
        if (userPassword.getUser().getUserName(false).contains("\\"))
        {
            if (userPassword.getPassword (false) == null || userPassword.getPassword ( false ).equals ( "" ))
            {
                Utilities.showErrorMessage ( IdasStringBank.Password_cannot_be_empty.getI18n() );
                return false;
            }
        }
        else if (userPassword.getPassword (false) == null || userPassword.getPassword ( false ).equals ( "" ))
        {
            boolean confirm = Utilities.showConfirmMessage (BaseFrame.getInstance(), SecurityStringBank.text_for_blank_password.getI18n(),
                                              StringBank.CONFIRMATION_1.getI18n(), Integer.valueOf(JOptionPane.YES_NO_OPTION)) == JOptionPane.YES_OPTION;

            // Answering No, or closing the confirmation, returns false without checking the
            // confirmation field.
            if (!confirm) return false;
        }
        // Same null-to-empty handling and match check as isValidPassword.
        byte[] bytePassword = userPassword.getPassword();
        byte[] byteConfirmPassword = userPassword.getConfirmPassword();
        if(bytePassword == null)
         bytePassword = new byte[0];

        if(byteConfirmPassword == null)
         byteConfirmPassword = new byte[0];

        if (!(new String(bytePassword)).equals ( new String(byteConfirmPassword) ))
        {
            Utilities.showErrorMessage (  IdasStringBank.Password_and_Confirm_password_does_not_match.getI18n() );
            return false;
        }

        return true;
    }

    public void setConfigBtnText(String txt)
    {
        // Only works for the read-only layouts, where configBtn was created.
        this.configBtn.setText(txt);
    }

    public boolean isHidePassword() {
        return hidePassword;
    }

}

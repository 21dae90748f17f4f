/*
 * Builds the general tab of a user add/modify form as Swing rows in a GridBagLayout, with most
 * inputs bound to a UserInfo bean through the inherited binding model. The constructor stores the
 * context, domain, parent dialog and operation type, then initComponents lays out the rows in
 * order: domain name, login name, password pair, change-password flag, name/email/UPN, enable
 * flag, password aging, the optional file system quota block, the edge drive quota block from
 * addEdgeDriveQuotaPanel, and the optional linked ID row. isUserInputValid checks the entries and
 * stops at the first failure with an error message, while updateUserInfo copies the aging days
 * and, when modifying, a fallback edge drive quota into the bean. The inner LinkTelnerexIdDialog
 * edits the linked user on the same bean and raises userUnlinkedFromTelnerexId when a link that
 * existed at build time is cleared.
 */
package telnerex.features.security;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.Disabler;
import telnerex.cte.common.Enabler;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.features.security.activedir.ExternalDomain;
import telnerex.features.security.activedir.NameServerTypes;
import telnerex.msgs.App.UserInfo;
import telnerex.msgs.App.UserOrGroupDetails;
import telnerex.msgs.Common.OperationType;
import telnerex.oem.OEMType;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JTextField;

public class UserDetailGeneralPanel extends BindingPanel implements UserInfo.Fields
{
    /**
     * Drives the enabled state of both password fields and their labels. For ADD it is forced on
     * and never added to the layout.
     */
    JCheckBox           changePassword;
    
    JSLabel             pwLabel                  = new JSLabel(StringBank.PASSWORD.getI18n());
    JSLabel             cpwLabel                 = new JSLabel(StringBank.CONFIRM_PASSWORD.getI18n());
    JPasswordField      pwField;
    JPasswordField      cpwField;
    
    JCheckBox           agePswdCB                = new JCheckBox(SecurityStringBank.Age_Password_in.getI18n());
    
    JTextField          loginNameTf;
    JTextField          emailTf;
    JTextField          upnTf;
    
    JNumericTextField   agePswdNumericTF;
    
    /**
     * When null, the user is treated as local and every RADIUS or organization-specific branch is
     * skipped.
     */
    protected ExternalDomain domain;
    IContext            context;


    UserOrGroupDetails  selectedUser;
    
    JDialog             parent;
    
    OperationType       opType;
    
    /**
     * Stays null unless file system quota management is enabled, which is why isUserInputValid
     * null-checks it.
     */
    JSpinner            exceedsSize              = null;
    
    /**
     * Linked user name captured once while the panel is built, so the link dialog can tell whether
     * clearing the link removes an existing one.
     */
    String              oldLinkedCommvaultid;
    

    JNumericTextField edgeDriveQuotaSize;
    
    JSLabel             telnerexIdLbl           = new JSLabel(SecurityStringBank.TelnerexId.getI18n());
    /**
     * Only created when linking is enabled.
     */
    JSLabel             linkedTelnerexIdLbl;
    
    JButton             telnerexIdChangeBtn     = new JButton(StringBank.CHANGE.getI18n());

    
    /**
     * Set by LinkTelnerexIdDialog only when the link is cleared and a non-empty linked name was
     * present when the panel was built.
     */
    boolean             userUnlinkedFromTelnerexId = false;

    JRadioButton inheritUserGroupEdgeDriveQuota, enforceEdgeDriveQuota;

    /**
     * Stores the arguments before calling initComponents, because the layout code reads domain and
     * opType and the link dialog reads context.
     */
    public UserDetailGeneralPanel(IContext context, UserInfo ui, OperationType optType,ExternalDomain domain, JDialog parent)
    {
        
        super(ui);

        this.context = context;
        this.domain = domain;
        this.parent = parent;
        this.opType = optType;
        initComponents(optType);
    }

    /**
     * Row order matters because each LayoutUtils.addRow call appends below the previous one.
     * Fields created here (pwField, changePassword, agePswdNumericTF, emailTf, upnTf) must exist
     * before validation or update methods run.
     */
    protected void initComponents(OperationType optType)
    {

        setLayout(new GridBagLayout());
        
        UserInfo userInfo = (UserInfo) getBindingModel().getBean();

        pwField = UIFactory.createCVPasswordField(getBindingModel().getModel("password"));

        cpwField = UIFactory.createCVPasswordField(getBindingModel().getModel("confirmPassword"));
        
        // if domain user is added, then just show domain name
        if ((domain != null)
                && ((domain.getServiceType() == NameServerTypes.ORGANIZATION.getEnumValue()) || (domain.getServiceType() == NameServerTypes.RADIUS
                        .getEnumValue())))
        {
            // Only organization and RADIUS domains reach this block, so exactly one of these two
            // labels is added.
            if (domain.getServiceType() == NameServerTypes.ORGANIZATION.getEnumValue())
            {
                LayoutUtils.addRow(this, new JSLabel(SecurityStringBank.CompanyName.getI18n() + ":"), new JSLabel(domain.getDomainName()), true);
            }
            else if (isRadius())
            {
                LayoutUtils.addRow(this, new JSLabel(SecurityStringBank.RADIUS_SERVER_NAME.getI18n() + ":"), new JSLabel(domain.getDomainName()), true);
            }

            // Strips a domain prefix before the name is bound to the text field. For example
            // "CORP\\jdoe" becomes "jdoe". A name with no backslash gives lastIndexOf -1, so
            // substring starts at 0 and the name is kept whole.
            if (optType == OperationType.MODIFY)
            {
                String uName = userInfo.getUserEntity().getUserName();
                userInfo.getUserEntity().setUserName(uName.substring(uName.lastIndexOf("\\") + 1, uName.length()));
            }
        }
        
        loginNameTf = UIFactory.createTextField(SecurityUtils.createUserEntityToStringConverter(getBindingModel().getModel("userEntity")), false);
        LayoutUtils.addRow(this, new JSLabel(StringBank.USER_NAME.getI18n()), loginNameTf, true);
        
        // RADIUS users get no password rows. The fields are still created above, so
        // enableDisablePasswordFields can run on them.
        if (domain == null || !isRadius())
        {
            LayoutUtils.addRow(this, pwLabel, pwField, true);
            LayoutUtils.addRow(this, cpwLabel, cpwField, true);
        }
        
        // Read before any dialog edits the linked user, so it holds the value as loaded.
        oldLinkedCommvaultid = userInfo.getLinkedTelnerexUser().getUserName();
        
        changePassword = new JCheckBox(StringBank.CHANGE_PASSWORD.getI18n());
        
        // A new user always needs a password, so the flag is locked on. Because it is only added
        // to the layout in the MODIFY branch, the checkbox is not shown for ADD.
        if (optType == OperationType.ADD)
        {
            // for new user, enable password create fields
            changePassword.setSelected(true);
            changePassword.setEnabled(false);
        }
        else
        {
            // for existing user, provide change password option
            changePassword.addItemListener(new ItemListener()
            {
                public void itemStateChanged(ItemEvent e)
                {
                    enableDisablePasswordFields();
                }
            });

            // RADIUS users cannot change a password here, so the flag stays hidden for them.
            if (!isRadius())
                LayoutUtils.addRow(this, changePassword);
        }

        // set initial state
        enableDisablePasswordFields();
        
        LayoutUtils.addRow(this, new JSeparator());
        
        JSLabel fullName = new JSLabel(SecurityStringBank.Full_Name7.getI18n());

        // for the user with id 1, don't allow fullName and description modification
        if (userInfo.getUserEntity().getUserId() == 1)
        {
            LayoutUtils.addRow(this, fullName, new JSLabel(userInfo.getFullName()), true);
            
            LayoutUtils.addRow(this, new JSLabel(SecurityStringBank.Email_Id7.getI18n()), emailTf = createTextField("email"), true);
            
            LayoutUtils.addRow(this, new JSLabel(SecurityStringBank.UserPrincipalName.getI18n()), upnTf = createTextField("UPN"), true);
        }
        else
        {
            LayoutUtils.addRow(this, fullName, createTextField("fullName"), true);

            LayoutUtils.addRow(this, new JSLabel(SecurityStringBank.Email_Id7.getI18n()), emailTf = createTextField("email"), true);

            LayoutUtils.addRow(this, new JSLabel(SecurityStringBank.UserPrincipalName.getI18n()), upnTf = createTextField("UPN"), true);
            
            LayoutUtils.addRow(this, UIFactory.createDescriptionUI(getBindingModel().getModel("description")));
        }
        
        emailTf.addFocusListener(new FocusAdapter(){
        	public void focusLost(FocusEvent fe)
        	{
        		if(upnTf != null && upnTf.getText().isEmpty())
        			upnTf.setText(emailTf.getText());
        	}
        });

        LayoutUtils.addRow(this, new JSeparator());

        JCheckBox enableUserCB = createCheckBox("enableUser");
        if (optType == OperationType.ADD)
        {
            enableUserCB.setSelected(true);
        }
        
        LayoutUtils.addRow(this, enableUserCB);

        // add age password fields
        JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

        // Bound to agePasswordDays with the limits 1 and 999. The text is read back directly in
        // updateUserInfo and isUserInputValid.
        agePswdNumericTF = UIFactory.createNumericTF("90", getBindingModel().getModel("agePasswordDays"), 1, 999, null);

        if (!isRadius())
            p1.add(agePswdCB);
        
        // The checkbox reflects the loaded value before the ADD default of 90 is written, so a new
        // user whose bean holds 0 starts with aging unchecked but 90 ready in the field.
        agePswdCB.setSelected(userInfo.getAgePasswordDays() > 0);
        if (optType == OperationType.ADD)
        	userInfo.setAgePasswordDays(90);
        
        agePswdCB.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent event)
            {
                agePswdNumericTF.setEnabled(agePswdCB.isSelected());
            }
        });

        // Sets the initial state. The action listener only reacts to later clicks.
        agePswdNumericTF.setEnabled(agePswdCB.isSelected());

        // Starts as an empty label that is never added, so the user-id-1 branch below can call
        // setEnabled on jl even when the days row was skipped for RADIUS.
        JSLabel jl = new JSLabel();
        if (domain == null || !isRadius())
        {
            p1.add(agePswdNumericTF);
            jl = new JSLabel(StringBank.DAYS.getI18n());
            p1.add(jl);
        }

        LayoutUtils.addRow(this, p1);

        // When inheritance is ticked, the listener clears an enforced flag, disables the size
        // panel and disables the enforce checkbox. Unticking re-enables the checkbox but leaves
        // enforce cleared.
        if (Utilities.isFSQuotaManagementEnabled())
        {
            LayoutUtils.addRow(this, new JSeparator(), true);

            JCheckBox inheritUserGroupQuota = createCheckBox("inheritGroupQuotaSettings");

            final JCheckBox enforceFileSystem = createCheckBox("enforceFSQuota");

            // Bound to quotaLimitInGB. isUserInputValid rejects a value of 0 while this spinner is
            // enabled.
            exceedsSize = createNumberSpinner("quotaLimitInGB", 100, 0, Integer.MAX_VALUE, 1);

            enforceFileSystem.setText(SecurityStringBank.Enforce_FileSystem_Quota.getI18n()); 

            inheritUserGroupQuota.setText(SecurityStringBank.Inherit_UserGroup_Quota_Settings.getI18n()); 

            final JPanel execcedsSizePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            
            inheritUserGroupQuota.addItemListener(new ItemListener()
            {
                @Override
                public void itemStateChanged(ItemEvent e)
                {
                    if (enforceFileSystem.isSelected())
                    {
                        enforceFileSystem.setSelected(!inheritUserGroupQuota.isSelected());
                    }

                    Utilities.disableComponent(execcedsSizePanel, inheritUserGroupQuota.isSelected());

                    enforceFileSystem.setEnabled(!inheritUserGroupQuota.isSelected());
                    
                    exceedsSize.setEnabled(false);

                }
            });

            enforceFileSystem.addItemListener(new ItemListener()
            {
                @Override
                public void itemStateChanged(ItemEvent e)
                {
                    exceedsSize.setEnabled(enforceFileSystem.isSelected());
                }
            });

            GridbagHelper.addCheckBox(this, inheritUserGroupQuota);
            GridbagHelper.addCheckBox(this, enforceFileSystem);

            execcedsSizePanel.setBorder(BorderFactory.createEmptyBorder());
            execcedsSizePanel.add(new JLabel(SecurityStringBank.Disable_data_protection.getI18n())); 

            exceedsSize.setPreferredSize(new Dimension(50, 18));
            execcedsSizePanel.add(exceedsSize);

            execcedsSizePanel.add(new JLabel(StringBank.GB.getI18n())); 

            GridbagHelper.addCheckBox(this, execcedsSizePanel);

            // Repeats the listeners' effects once, because item listeners only fire on later state
            // changes.
            Utilities.disableComponent(execcedsSizePanel, inheritUserGroupQuota.isSelected());

            enforceFileSystem.setEnabled(!inheritUserGroupQuota.isSelected());

            exceedsSize.setEnabled(enforceFileSystem.isSelected());
            
            // Selecting inheritance after the listeners are registered fires them if the state
            // changes, which disables the enforce checkbox and the size panel for new users.
            if(optType==OperationType.ADD)
            inheritUserGroupQuota.setSelected(true);
        }
        
        addEdgeDriveQuotaPanel();


        // The dialog is built once and reused on every click, so its fields keep what was last
        // typed.
        if (Utilities.isLinkCommvaulIdEnabled())
        {
            final LinkTelnerexIdDialog linkedIdDialog = new LinkTelnerexIdDialog(userInfo);
            
            linkedTelnerexIdLbl = new JSLabel(userInfo.getLinkedTelnerexUser().getUserName());
            
            // Reads the linked name back from the bean when setVisible returns, so the label shows
            // what the dialog's OK handler stored.
            telnerexIdChangeBtn.addActionListener(new ActionListener()
            {
                
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    linkedIdDialog.setVisible(true);
                    linkedTelnerexIdLbl.setText(userInfo.getLinkedTelnerexUser().getUserName());
                }
            });
            
            // The three constraints put the label, linked name and button on one grid row. The
            // button's REMAINDER gridwidth ends that row, and only the name cell has weightx, so
            // it takes the extra width.
            GridBagConstraints telnerexIdLblGbc = new GridBagConstraints();
            telnerexIdLblGbc.anchor = GridBagConstraints.WEST;
            telnerexIdLblGbc.insets = new Insets(15, 20, 0, 10);
            add(telnerexIdLbl, telnerexIdLblGbc);
            
            GridBagConstraints linkedTelnerexIdLblGbc = new GridBagConstraints();
            linkedTelnerexIdLblGbc.weightx = 1;
            linkedTelnerexIdLblGbc.anchor = GridBagConstraints.WEST;
            linkedTelnerexIdLblGbc.fill = GridBagConstraints.HORIZONTAL;
            linkedTelnerexIdLblGbc.insets = new Insets(15, 10, 0, 10);
            add(linkedTelnerexIdLbl, linkedTelnerexIdLblGbc);
            
            GridBagConstraints telnerexIdChangeBtnGbc = new GridBagConstraints();
            telnerexIdChangeBtnGbc.gridwidth = GridBagConstraints.REMAINDER;
            telnerexIdChangeBtnGbc.anchor = GridBagConstraints.EAST;
            telnerexIdChangeBtnGbc.fill = GridBagConstraints.HORIZONTAL;
            telnerexIdChangeBtnGbc.insets = new Insets(15, 10, 0, 20);
            add(telnerexIdChangeBtn, telnerexIdChangeBtnGbc);
            
        }

        LayoutUtils.fillRemaining(this);
        
        // User id 1 cannot have password aging or its enabled flag changed. The days label is
        // greyed to match.
        if (userInfo.getUserEntity().getUserId() == 1)
        {
            agePswdCB.setEnabled(false);
            enableUserCB.setEnabled(false);
            jl.setEnabled(false);           
        }

    }

    /**
     * Add panel for ED quota (quota specific to edge drive directory)
     */
    protected void addEdgeDriveQuotaPanel()
    {
        // Sharing one ButtonGroup lets only one of inherit or enforce be selected at a time.
        ButtonGroup grp = new ButtonGroup();
        inheritUserGroupEdgeDriveQuota = createRadioButton("inheritGroupEdgeDriveQuotaSettings", grp,
                SecurityStringBank.Inherit_UserGroup_Edge_Drive_Quota_Settings.getI18n());
        // New users default to inheriting. A missing or zero limit is seeded with 100 so the field
        // starts with a usable value if enforcement is chosen.
        if (opType == OperationType.ADD)
        {
            inheritUserGroupEdgeDriveQuota.setSelected(true);
            UserInfo ui = (UserInfo) getBindingModel().getBean();
            Integer edgeDriveQuotaLimit = ui.getEdgeDriveQuotaLimitInGB(false);
            if (edgeDriveQuotaLimit == null || edgeDriveQuotaLimit == 0)
            {
                ui.setEdgeDriveQuotaLimitInGB(100);
            }
        }

        // Disabler and Enabler follow the bound inherit and enforce models. The row panel is
        // disabled while inheriting, and the size field and GB label are enabled only while
        // enforcing.
        Disabler d1 = new Disabler(model.getModel("inheritGroupEdgeDriveQuotaSettings"));

        enforceEdgeDriveQuota = createRadioButton("enforceEdgeDriveQuota", grp, SecurityStringBank.EnforceEdgeDriveQuota.getI18n());
        
        Enabler enforceDQuotaEnabler = new Enabler(model.getModel("enforceEdgeDriveQuota"));
        enforceDQuotaEnabler.enable(edgeDriveQuotaSize = UIFactory.createNumericTF("100", model.getModel("edgeDriveQuotaLimitInGB"),
                1, Integer.MAX_VALUE, ""));
        
        edgeDriveQuotaSize.setPreferredSize(new Dimension(100,20));
        edgeDriveQuotaSize.setMaximumSize(new Dimension(100,20));
        JPanel edgeDriveQuotaN = new JPanel();
        edgeDriveQuotaN.setLayout(new BoxLayout(edgeDriveQuotaN, BoxLayout.X_AXIS));
        edgeDriveQuotaN.add(Box.createHorizontalStrut(5));
        edgeDriveQuotaN.add(new JLabel(SecurityStringBank.DisableUploadOfNewDataWhenEdgeDriveQuotaExceeds.getI18n())); 
        edgeDriveQuotaN.add(Box.createHorizontalStrut(5));
        d1.disable(edgeDriveQuotaN);
        edgeDriveQuotaN.add(edgeDriveQuotaSize);
        JLabel gb = new JLabel(StringBank.GB.getI18n());
        gb.setBorder(null);
        enforceDQuotaEnabler.enable(gb);
        edgeDriveQuotaN.add(gb);
        LayoutUtils.addRow(this, new JSeparator(), true);
        LayoutUtils.addRow(this, inheritUserGroupEdgeDriveQuota);
        LayoutUtils.addRow(this, enforceEdgeDriveQuota);
        LayoutUtils.addRow(this, new JComponent[] {edgeDriveQuotaN} ,32, 2);
        LayoutUtils.addRow(this, new JSeparator(), true);
        

        
    }
   

    /**
     * Writes values that are not fully covered by binding. Aging becomes 0 when the checkbox is
     * off, otherwise the parsed text. Integer.parseInt throws NumberFormatException on empty or
     * non-numeric text, so this relies on the field holding digits.
     */
    public void updateUserInfo()
    {
        UserInfo ui = (UserInfo) getBindingModel().getBean();

        // set age password days
        if (!agePswdCB.isSelected())
        {
            ui.setAgePasswordDays(0);
        }
        else
        {
            ui.setAgePasswordDays(Integer.parseInt(agePswdNumericTF.getText()));
        }
        
        // When modifying a user whose stored edge drive limit is null or 0, takes the typed value
        // if it is positive. For example, stored 0 with field 50 gives 50, while a stored 20 is
        // left alone whatever is typed.
        if (opType == OperationType.MODIFY)
        {
            if (edgeDriveQuotaSize != null)
            {
                Integer eDQLIGB = ui.getEdgeDriveQuotaLimitInGB(false);
                if (eDQLIGB == null || eDQLIGB == 0)
                {
                    int eDQLIGBtextfeild = edgeDriveQuotaSize.getIntValue();
                    if (eDQLIGBtextfeild > 0)
                    {
                        ui.setEdgeDriveQuotaLimitInGB(eDQLIGBtextfeild);
                    }
                }
            }
        }
        
    }
    
    /**
     * True only for a non-null domain whose service type is RADIUS. A local user (null domain) is
     * never RADIUS.
     */
    public boolean isRadius()
    {
        return (domain != null && domain.getServiceType() == NameServerTypes.RADIUS.getEnumValue()) ? true : false;
    }

    /**
     * Checks run in a fixed order and return at the first failure after showing its message, so
     * only one error is reported per call. Only the login name checks move focus to the offending
     * field, along with the email and UPN checks.
     */
    public boolean isUserInputValid()
    {
        boolean isDataCorrect = true;
        
        String userName = loginNameTf.getText().trim();
        
        // The name is trimmed first, so "CORP\\jdoe" is rejected here, and "a/b" is rejected in
        // the next branch.
        if(userName.indexOf("\\") > -1){

            Utilities.showErrorMessage(this, SecurityStringBank.Backslash_is_not_allowed_in_User_Name6.getI18n());
            loginNameTf.requestFocus();
            isDataCorrect = false;
            return isDataCorrect;

        }
        else if(userName.indexOf("/") > -1){

            Utilities.showErrorMessage(this, SecurityStringBank.Forwardslash_is_not_allowed_in_User_Name6.getI18n());

            loginNameTf.requestFocus();

            isDataCorrect = false;
            return isDataCorrect;
        }

        // skip for radius users
        if (domain == null || !isRadius())
        {
            // Password checks are skipped for express OEM builds and for RADIUS users. The aging
            // check below still runs for non-RADIUS users.
            if (!OEMType.isExpressOem())
            {
                String pwd = new String(pwField.getPassword());
                String cpwd = new String(cpwField.getPassword());
    
                // set empty password
                if (pwd.isEmpty() && (changePassword.isSelected()))
                {
                    ((UserInfo) getBindingModel().getBean()).setPassword(new String("").getBytes());
                }
                
                // compare password with confirm password
                if (!pwd.equals(cpwd))
                {
                    Utilities.showErrorMessage(this, SecurityStringBank.dialog_UserDetailDialog_key12.getI18n());
                    return false;
                }
    
                // if password only contains blank, show error
                if (pwd.length() > 0 && pwd.trim().length() == 0)
                {
                    Utilities.showErrorMessage(this, SecurityStringBank.Please_enter_a_valid_Password6.getI18n());
                    return false;
                }
            }
            // check age password
            if (agePswdCB.isSelected() && (Integer.parseInt(agePswdNumericTF.getText()) == 0))
            {
                Utilities.showErrorMessage(this, SecurityStringBank.dialog_UserDetailDialog_key14.getI18n());
                return false;
            }
        }

        // email must be entered
        if (emailTf != null)
        {
            String email = emailTf.getText();
            if (email == null || email.isEmpty())
            {
                Utilities.showErrorMessage(this, SecurityStringBank.EmailIDValidationMsg.getI18n());
                emailTf.requestFocus();
                return false;
            }
        }
        
        // UPN must be entered
        if (upnTf != null)
        {
            String upn = upnTf.getText();
            if (upn == null || upn.isEmpty())
            {
                Utilities.showErrorMessage(this, SecurityStringBank.UserPrincipalNameValidationMsg.getI18n());
                upnTf.requestFocus();
                return false;
            }
        }

        // check threshold; the spinner exists only with file system quota management
        if (exceedsSize != null && exceedsSize.isEnabled() && exceedsSize.getValue().equals(0))
        {
            Utilities.showErrorMessage(this, SecurityStringBank.dialog_UserDetailDialog_threshold.getI18n());
            return false;
        }

        return isDataCorrect;
    }


    /**
     * Enable / disable password fields based change password flag
     */
    private void enableDisablePasswordFields()
    {
        // enable only when change password flag is set
        pwField.setEnabled(changePassword.isSelected());
        cpwField.setEnabled(changePassword.isSelected());
        pwLabel.setEnabled(changePassword.isSelected());
        cpwLabel.setEnabled(changePassword.isSelected());

        // set focus only when user clicks on the flag
        // do not set when setting initial state
        if (changePassword.isSelected() && changePassword.isVisible())
            pwField.requestFocus();
    }

    /**
     * Always true for ADD, because the flag is forced on and disabled there.
     */
    public boolean isPasswordChanged()
    {
        return changePassword.isSelected();
    }
    /**
     * Inner class, so it reads the enclosing panel's context and oldLinkedCommvaultid and can set
     * userUnlinkedFromTelnerexId.
     */
    public class LinkTelnerexIdDialog extends PropertyDialog2
    {
        /**
         * Created selected. init later sets it from the loaded name, and that change fires the
         * listener that enables or disables the fields.
         */
        JCheckBox linkTelnerexId = new JCheckBox(SecurityStringBank.Link_With_TelnerexId.getI18n(), true);
        
        JSLabel telnerexIdLbl = new JSLabel(SecurityStringBank.TelnerexId.getI18n());
        JSLabel telnerexIdPswdLbl = new JSLabel(StringBank.PASSWORD.getI18n());
        JTextField telnerexId;
        JPasswordField telnerexIdPswd;
        
        UserInfo userInfo;
        JPanel centralPanel;

        public LinkTelnerexIdDialog(UserInfo userInfo)
        {
            super(context);
            this.userInfo = userInfo;
            init();
        }
        
        /**
         * The listener is registered before the final setSelected, so that call updates the field
         * state. With an empty linked name, the change from true to false fires the listener and
         * disables and clears the fields. With a non-empty name the state does not change, so the
         * fields stay enabled.
         */
        void init()
        {
            setTitle(SecurityStringBank.Link_With_TelnerexId.getI18n());
            setPreferredSize(new Dimension(390, 180));
            
            centralPanel = getCenterPanel();
            centralPanel.setLayout(new GridBagLayout());
            telnerexId = new JTextField(userInfo.getLinkedTelnerexUser().getUserName());
            telnerexIdPswd = new JPasswordField();
            
            linkTelnerexId.addItemListener(new ItemListener(){
                @Override
                public void itemStateChanged(ItemEvent ie) {
                    telnerexIdPswdLbl.setEnabled(linkTelnerexId.isSelected());
                    telnerexIdLbl.setEnabled(linkTelnerexId.isSelected());
                    telnerexId.setEnabled(linkTelnerexId.isSelected());
                    telnerexIdPswd.setEnabled(linkTelnerexId.isSelected());
                    // Unlinking clears both inputs, so re-ticking the box starts from blank
                    // fields.
                    if (!linkTelnerexId.isSelected())
                    {
                        telnerexId.setText(null);
                        telnerexIdPswd.setText(null);
                    }                    
                }
                
            });
            
            LayoutUtils.addRow(centralPanel, linkTelnerexId);
            LayoutUtils.addRow(centralPanel, telnerexIdLbl, telnerexId, true);
            LayoutUtils.addRow(centralPanel, telnerexIdPswdLbl, telnerexIdPswd, true);
            pack();
            
            linkTelnerexId.setSelected(telnerexId.getText() == null || telnerexId.getText().length() <= 0 ? false : true);
            
        }
        
        /**
         * Writes into the shared bean only on OK. Returning early without the superclass call
         * keeps the dialog open after a validation error.
         */
        @Override
        public void okButtonActionPerformed(ActionEvent ae)
        {
            if (linkTelnerexId.isSelected())
            {
                // Both a name and a non-empty password are required. The bean is not touched until
                // both are present.
                if (telnerexId.getText().isEmpty() || telnerexIdPswd.getPassword().length <= 0)
                {
                    Utilities.showErrorMessage(SecurityStringBank.Please_Enter_TelnerexId_And_Password.getI18n());
                    return;
                }                
                userInfo.getLinkedTelnerexUser().setUserName(telnerexId.getText());
                userInfo.getLinkedTelnerexUser().setPassword(new String(telnerexIdPswd.getPassword()).getBytes());
            }
            else
            {
                // Clears the link in the bean. The unlink flag is only raised if a linked name
                // existed when the panel was built, so clearing a link added in this same session
                // does not set it.
                userInfo.getLinkedTelnerexUser().setUserName(null);
                userInfo.getLinkedTelnerexUser().setPassword(null);
                if ((oldLinkedCommvaultid != null) && (!oldLinkedCommvaultid.isEmpty()))
                    userUnlinkedFromTelnerexId = true;
            }
            
            super.okButtonActionPerformed(ae);
        }
    }
}

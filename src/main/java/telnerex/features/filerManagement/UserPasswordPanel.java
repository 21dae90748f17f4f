/*
 * Shows a titled row with a read-only, disabled field for a credential name and a button that
 * opens a credential editor. Clicking the button builds a CredentialPanel from a copy of the bound
 * UserPassword bean and the shared CredentialEntity. The editor is shown again after each OK that
 * fails validation, until the user accepts valid input or leaves. Accepting either copies a saved
 * credential's id and name into the entity and blanks the manual fields, or writes the manual user
 * name and password into the bean and resets the entity to id -1.
 */
package telnerex.features.filerManagement;

import telnerex.components.StringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.dialog.PDialog;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.EVGui.MMSMConfigs;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class UserPasswordPanel extends BindingPanel implements UserPassword.Fields, ActionListener {
    private JButton configBtn=null;
    private JSLabel userName;
    private JTextField userTextField;
    private PDialog parent;
    private IContext context;
    private CredentialEntity credEntity;
    /**
     * Becomes true only after an OK that passes validation in actionPerformed, and is never set
     * back to false in this class.
     */
    public boolean isOkSelected = false;
    private MMSMConfigs configs;
    private String arrayUserNameLabel;
    private String arrayPasswordLabel;
    private int vendorId;
    /**
     * Passed unchanged to each CredentialPanel; setAuthMode only affects editors opened after the
     * call.
     */
    private String authMode;

    public JButton getConfigBtn() {
        return configBtn;
    }

    public UserPasswordPanel(UserPassword obj, PDialog parent, IContext context, CredentialEntity credEntity,
                             MMSMConfigs configs, String arrayUserNameLabel
                             ,String arrayPasswordLabel, int vendorId, String authMode) {
        super(obj);
        this.parent = parent;
        this.context = context;
        this.credEntity = credEntity;
        this.configs = configs;
        this.arrayUserNameLabel = arrayUserNameLabel;
        this.arrayPasswordLabel = arrayPasswordLabel;
        this.vendorId = vendorId;
        this.authMode = authMode;
        initGUI();
    }

    public void setAuthMode(String authMode) {
        this.authMode = authMode;
    }


    public void setUserNameLabel(String text) {
        userName.setText(text);
    }


    public void setUserNameEnabled(boolean b) {
        userTextField.setEnabled(b);

    }

    private void initGUI() {
        // The field is bound to the model's "userName" property, but when the entity already has
        // an id above 0 its text is then replaced by the credential name.
        userTextField = UIFactory.createTextField(model.getModel("userName"));

        if (credEntity.getCredentialId() > 0) {  //If the entity already exist, show the cred name
            userTextField.setText(credEntity.getCredentialName());
        }

        this.setLayout(new GridBagLayout());
        this.setBorder(new TitledBorder(StringBank.Credentials.getI18n()));

        userTextField.setColumns(39);
        // The field is both non-editable and disabled; setUserNameEnabled can re-enable it, but it
        // still cannot be typed into.
        userTextField.setEditable(false);
        userTextField.setEnabled(false);

        userName = new JSLabel(StringBank.USER_ACCOUNT_2.getI18n());
        LayoutUtils.addRowNoFillLeftAligned(this, userName, userTextField);
        // Passing this as the listener routes button clicks to actionPerformed.
        configBtn = new JButton(new CTEAction(StringBank.CHANGE.getI18n(), this));
        LayoutUtils.addRow(this, configBtn, false);

    }

    public UserPassword getBeanObject() {
        return (UserPassword) model.getBean();
    }

    public void actionPerformed(ActionEvent e) {

        // Create a CredentialM with original User Account info
        UserPassword obj = new UserPassword(getBeanObject());        
        PDialog cDialog = null;
        
        // The editor works on the copy, so the bound bean changes only when a valid OK is accepted
        // below.
        CredentialPanel credentialPanel  = new CredentialPanel(obj,credEntity, StringBank.USER_ACCOUNT_2.getI18n(),
                configs,arrayUserNameLabel, arrayPasswordLabel, vendorId, authMode);        
        credentialPanel.setUserCredentialInfo(parent, context);

        String result = PropertyDialog.showInDialog(this, credentialPanel, StringBank.USER_ACCOUNT_2.getI18n(), null);        
        // An OK that fails checkValidCredential reopens the same panel with its entries kept;
        // Cancel or any other result ends the loop and leaves the entity and bean untouched.
        while (PropertyDialog.OK.equals(result)) {
            if (!credentialPanel.checkValidCredential())
                result = PropertyDialog.showInDialog(this, credentialPanel, StringBank.USER_ACCOUNT_2.getI18n(), null);
            else {
                // A saved credential was chosen, so the entity takes its id and name and the
                // manual user name and passwords are cleared.
                if (credentialPanel.isUserCRSelected()) {

                    CredentialEntity returned = credentialPanel.getUserCR();

                    credEntity.setCredentialId(returned.getCredentialId());
                    credEntity.setCredentialName(returned.getCredentialName());
                    userTextField.setText(credEntity.getCredentialName());
                    // Reset the manual credentialProperties

                    getBeanObject().setUserName("");
                    getBeanObject().setPassword("".getBytes());
                    getBeanObject().setConfirmPassword("".getBytes());

                } else {
                    // The id -1 marks that no saved credential is used, which fails the id > 0
                    // test in initGUI.
                    credEntity.setCredentialId(-1);
                    credEntity.setCredentialName("");
                    getBeanObject().setUserName(obj.getUserName());
                    getBeanObject().setPassword(obj.getPassword());
                    // The confirm password takes the copy's password value, so both fields match
                    // after acceptance.
                    getBeanObject().setConfirmPassword(obj.getPassword());
                    credentialPanel.saveSnapConfigs();
                }
                isOkSelected = true;
                // The result is still OK at this point, so without the break the loop would never
                // end.
                break;

            }
        }
        
        
    }
    
    public void setConfigBtnText(String btnText) {
        configBtn.setText(btnText);
    }
    

    
}

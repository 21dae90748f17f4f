/*
 * Builds a passkey form bound to a PasskeyInfo bean, shows it in a PropertyDialog, and checks the
 * entered passkeys when OK is pressed. The flags given to the constructor decide which password
 * rows initGUI lays out, and showInDialog and isUserInputValid read the same flags to pick the
 * dialog height and the checks. okClicked first copies the field contents into the bean and then
 * validates the bean, so validation always sees what was typed. Title and help id are read when a
 * dialog is created, so they must be set before showInDialog or getUserDialog.
 */
package telnerex.components;

import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.PasskeyInfo;

import java.awt.Component;
import java.awt.Dimension;

/**
 * For pass key 
 *
 */
public class UserPassKeyPanel extends BindingPanel implements PasskeyInfo.Fields, PropertyDialog.OkListener
{
    private String title = "";       // the dialog title
    private String helpId="english-en-us-universl-NO_TOCHEADINGS.txt-" ; // the help key
    /**
     * Recomputed each time a dialog is created, so it only holds a meaningful size after
     * showInDialog or getUserDialog.
     */
    private Dimension preferedSize; //have different size for different cases
    
    /**
     * These three flags are set only by the four-argument constructor; the two-argument
     * constructor leaves all false, so validation there takes the branch that needs only the
     * current passkey.
     */
    private boolean passkeyEnabled = false; //if the passkey is enabled for this user or not
    private boolean isEdit = false;   // whether edit or not
    private boolean isSecondPasskeyValidation = false; //whether this panel will be used as passkey 2 for this user 
    
    
    /**
     * Pass the model object as parameter.
     * @param model the passkey bean
     */
    public UserPassKeyPanel(PasskeyInfo model, boolean passkeyEnabled, boolean isEdit, boolean isSecondPasskeyValidation)
    {
        super(model);
        this.passkeyEnabled = passkeyEnabled;
        this.isEdit = isEdit;
        this.isSecondPasskeyValidation = isSecondPasskeyValidation;
        initGUI(passkeyEnabled, isEdit, false, isSecondPasskeyValidation);
    }

    /**
     * In access-to-data mode this adds an explanatory label row under the single passkey field;
     * otherwise only the field is shown.
     */
    public UserPassKeyPanel(PasskeyInfo model, boolean showForAccessToData)
    {
        super(model);
        initGUI(false, false, showForAccessToData, false);
    }
    
    /**
     * Initialize the GUI.
     */
    private void initGUI(boolean passkeyEnabled, boolean edit, boolean showForAccessToData, boolean isSecondPasskeyValidation)
    {
        if (passkeyEnabled)
        {
            // Second-passkey mode is tested before edit mode, so passkeyEnabled, isEdit and
            // isSecondPasskeyValidation all true give the Tenant label rows, not the Existing
            // ones.
            if (isSecondPasskeyValidation) {
                LayoutUtils.addRow(this, new JSLabel(ComponentsStringBank.Tenant_Passkey.getI18n()), UIFactory.createCVPasswordField(model.getModel("currentPasskey")), true);
                LayoutUtils.addRow(this, new JSLabel(ComponentsStringBank.New_Passkey.getI18n()), UIFactory.createCVPasswordField(model.getModel("newPasskey")), true);
                LayoutUtils.addRow(this, new JSLabel(ComponentsStringBank.Confirm_Passkey.getI18n()), UIFactory.createCVPasswordField(model.getModel("confirmPasskey")), true);
            } else if (edit) {
                LayoutUtils.addRow(this, new JSLabel(ComponentsStringBank.Existing_Passkey.getI18n()), UIFactory.createCVPasswordField(model.getModel("currentPasskey")), true);
                LayoutUtils.addRow(this, new JSLabel(ComponentsStringBank.New_Passkey.getI18n()), UIFactory.createCVPasswordField(model.getModel("newPasskey")), true);
                LayoutUtils.addRow(this, new JSLabel(ComponentsStringBank.Confirm_Passkey.getI18n()), UIFactory.createCVPasswordField(model.getModel("confirmPasskey")), true);
            } else {                
                // Creation binds only newPasskey and confirmPasskey, so currentPasskey stays
                // unfilled; isUserInputValid skips the existing-passkey check in this same case.
                LayoutUtils.addRow(this, new JSLabel(ComponentsStringBank.Passkey.getI18n()), UIFactory.createCVPasswordField(model.getModel("newPasskey")), true);
                LayoutUtils.addRow(this, new JSLabel(ComponentsStringBank.Confirm_Passkey.getI18n()), UIFactory.createCVPasswordField(model.getModel("confirmPasskey")), true);
            }
            LayoutUtils.addRow(this, new JSLabel(ComponentsStringBank.Passkey_Restore_Data.getI18n()), true);
        }
        else
        {
            if (showForAccessToData)
            {
                LayoutUtils.addRow(this, new JSLabel(ComponentsStringBank.Passkey.getI18n()), UIFactory.createCVPasswordField(model.getModel("currentPasskey")), true);
                LayoutUtils.addRow(this, new JSLabel(ComponentsStringBank.Passkey_Access_To_Data.getI18n()), true);
            }
            else
            {
                LayoutUtils.addRow(this, new JSLabel(ComponentsStringBank.Passkey.getI18n()), UIFactory.createCVPasswordField(model.getModel("currentPasskey")), true);
            }
        }
        // Called after all rows so leftover space goes below them instead of stretching the rows.
        LayoutUtils.fillRemaining(this);
    }
    
    /**
     * Returns the bean.
     * 
     * @return Bean
     */
    public PasskeyInfo getBeanObject()
    {
        return (PasskeyInfo) model.getBean();
    }
    
    /**
     * @param parent - parent component.
     * @return Returns the value returned from the dialog.
     */
    public boolean showInDialog(Component parent)
    {
        return showInDialog(parent, -1);
    }
    
    /**
     * @param parent - parent component.
     * @param style - style to be applied. (e.g.
     *            <code>PropertyDialog.APPLICATION_MODAL</code> |
     *            <code>PropertyDialog.CENTERED</code>
     * @return Returns the value returned from the dialog.
     */
    public boolean showInDialog(Component parent, int style)
    {
        PropertyDialog p = PropertyDialog.createDialog(parent, this, title, helpId, this, style);
        
        // Heights follow the row counts: 220 for the three-field edit and second-passkey forms,
        // 190 for the two-field creation form, 140 when passkeys are disabled.
        if (passkeyEnabled)
        {
            if (isEdit || isSecondPasskeyValidation) {
                preferedSize = new Dimension(485, 220);
            } else {
                preferedSize = new Dimension(485, 190);
            }
        }
        else
        {
            preferedSize = new Dimension(485, 140);
        }
        p.setSize(preferedSize);
        p.setLocationRelativeTo(parent == null ? BaseFrame.instance() : parent);
        p.setVisible(true);
        
        String lastAction = p.getLastAction();
        
        // True only when the dialog's last action equals OK; a null action or any other action,
        // such as cancelling, gives false.
        return (lastAction != null && lastAction.equals(PropertyDialog.OK));
    }
    
    /**
     * @param parent - parent component.
     * @param style - style to be applied. (e.g.
     *            <code>PropertyDialog.APPLICATION_MODAL</code> |
     *            <code>PropertyDialog.CENTERED</code>
     * @return Returns the created dialog.
     */
    public PropertyDialog getUserDialog(Component parent, int style)
    {
        // Uses a fixed 400 by 170 size whatever the mode, and does not make the dialog visible;
        // the caller must show it.
        PropertyDialog p = PropertyDialog.createDialog(parent, this, title, helpId, this, style);
        preferedSize = new Dimension(400, 170);
        p.setSize(preferedSize);
        p.setLocationRelativeTo(parent == null ? BaseFrame.instance() : parent);
        return p;
    }

    /**
     * Called when OK is clicked.
     */
    public boolean okClicked()
    {
        // The bean must be updated from the bound fields first, or the checks below would read
        // stale bean values.
        updateCVTask();
        return isUserInputValid();
    }
    
    /**
     * @return whether user input valid
     */
    public boolean isUserInputValid()
    {
        // All three are read up front; the ones not bound in the current mode may be null, which
        // the checks treat as empty.
        byte[] existingPasskey = getBeanObject().getCurrentPasskey();
        byte[] confirmPasskey = getBeanObject().getConfirmPasskey();
        byte[] newPasskey = getBeanObject().getNewPasskey();
        if (passkeyEnabled)
        {
            if (!isEdit && !isSecondPasskeyValidation) {
                if (newPasskey == null || newPasskey.length <= 0)
                {
                    Utilities.showErrorMessage(ComponentsStringBank.Passkey_cannot_be_empty.getI18n());
                    return false;
                }
                if (confirmPasskey == null || confirmPasskey.length <= 0)
                {
                    Utilities.showErrorMessage(ComponentsStringBank.Confirm_Passkey_cannot_be_empty.getI18n());
                    return false;
                }
                // Compares by turning both byte arrays into Strings with the platform default
                // charset, so equal bytes always match.
                if (!new String(newPasskey).equals(new String(confirmPasskey)))
                {
                    Utilities.showErrorMessage(ComponentsStringBank.Passkey_and_Confirm_passkey_do_not_match.getI18n());
                    return false;
                }
            } else {
                // Edit and second-passkey modes share this branch; only the first message differs,
                // naming the tenant passkey when isSecondPasskeyValidation is set.
                if (existingPasskey == null || existingPasskey.length <= 0)
                {
                    Utilities.showErrorMessage(isSecondPasskeyValidation ? ComponentsStringBank.Tenant_passkey_cannot_be_empty.getI18n() : ComponentsStringBank.Existing_passkey_cannot_be_empty.getI18n());
                    return false;
                }
                if (newPasskey == null || newPasskey.length <= 0)
                {
                    Utilities.showErrorMessage(ComponentsStringBank.New_passkey_cannot_be_empty.getI18n());
                    return false;
                }
                if (confirmPasskey == null || confirmPasskey.length <= 0)
                {
                    Utilities.showErrorMessage(ComponentsStringBank.Confirm_Passkey_cannot_be_empty.getI18n());
                    return false;
                }
                // The must-differ rule applies only in edit mode; in second-passkey mode the
                // tenant passkey may equal the new one.
                if (isEdit && new String(existingPasskey).equals(new String(newPasskey)))
                {
                    Utilities.showErrorMessage(ComponentsStringBank.Existing_passkey_and_New_passkey_should_be_different.getI18n());
                    return false;
                }  
                if (!new String(newPasskey).equals(new String(confirmPasskey)))
                {
                    Utilities.showErrorMessage(ComponentsStringBank.New_passkey_and_Confirm_passkey_do_not_match.getI18n());
                    return false;
                }
            }
        }
        else
        {
            // With passkeys disabled the form has only the current passkey field, so that is the
            // only check.
            if (existingPasskey == null || existingPasskey.length <= 0)
            {
                Utilities.showErrorMessage(ComponentsStringBank.Existing_passkey_cannot_be_empty.getI18n());
                return false;
            }
        }
        return true;
    }
    
    /**
     * Sets the title of the dialog.
     *
     * @param title New title.
     */
    public void setTitle(String title)
    {
        this.title = title;
    }
    

    /**
     * Sets the help id of the dialog.
     *
     * @param helpId New help id.
     */
    public void setHelpId(String helpId)
    {
        // Appends to the existing value instead of replacing it, so two calls leave both suffixes
        // joined after the default prefix.
        this.helpId = this.helpId + helpId;
    }

}

/*
 * Builds the restore-task section where the user chooses whether the restore runs under another
 * account and enters that account's name and password. The check box and the user/password panel
 * are bound to the task's impersonation options, so edits land directly in that object. On
 * construction the source application type decides whether the box is preset, enabled or forced
 * off. Validation reads back the same object, and isUserInputValid clears old results first and
 * reports only the first error.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.value.Trigger;
import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.common.base.Strings;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.ComponentsStringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.msgs.TMMsg.Impersonate;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class UserAccountPanel extends BindingPanel implements Impersonate.Fields {
    private TogglePanel userPanel;
    private UserPasswordPanel panel;
    private JCheckBox impersonateChk;
    private CVTask task;
    private Trigger trigger = null;
    private boolean dontshowpassword = false;

    public UserAccountPanel(CVTask task) {
        super(task.getRestoreOptions().getImpersonation());
        this.task = task;
        initUI();
    }

    /**
     * The trigger is shared with the binding base and the user/password panel; the one-argument
     * form leaves trigger null, so initUI takes the other UserPasswordPanel constructor.
     */
    public UserAccountPanel(CVTask task, Trigger trigger) {
        super(task.getRestoreOptions().getImpersonation(), trigger);
        this.task = task;
        this.trigger = trigger;
        initUI();
    }

    private void initUI() {
        impersonateChk = createCheckBox("useImpersonation");

        // application id 10: NetWare
        if (task.getSourceAppId().getApplicationId() == 10) {
            impersonateChk.setText(RestoreStringBank.Impersonate_NetWare_user.getI18n());
        }

        impersonateChk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Looks up the restore's destination client; if it is unknown, no warning can be
                // decided and the click passes silently.
                IClient clientObj = ClientsUtil.getInstance(task.getContext()).getClient(task.getRestoreOptions().getDestination().getDestClient().getClientId());
                if (clientObj == null) {
                    return;
                }
                // Only a Unix destination with the box now cleared matters, e.g. turning
                // impersonation off for a DB2 restore to a Unix client warns, while the same click
                // for a non-Unix client shows nothing.
                if (GUIMessage.isUnixOS(clientObj.getOsType()) && (!impersonateChk.isSelected())) {
                    int apptype = task.getSourceAppId().getApplicationId();
                    if (GUIMessage.isDB2AppType(apptype) || GUIMessage.isOracleAppType(apptype) || GUIMessage.isSybaseAppType(apptype)
                            || GUIMessage.isSAPApptype(apptype)) {
                        String msg = ComponentsStringBank.Warning_Files_Created_With_root_Privileges.getI18n();
                        Utilities.showWarningMessage(panel, msg);
                    }
                }

            }
        });

        // Runs after the listener is attached, so a doClick inside it also fires the warning
        // logic, and before the toggle panel and password panel are built.
        checkForApptypes();

        userPanel = new TogglePanel(impersonateChk);
        userPanel.setLayout(new BorderLayout());
        // With a trigger the user/password panel commits on the same trigger; without one it is
        // built with the dontshowpassword flag instead.
        if (trigger != null) {
            panel = new UserPasswordPanel(task.getRestoreOptions().getImpersonation().getUser(), trigger, false);
        } else {
            panel = new UserPasswordPanel(task.getRestoreOptions().getImpersonation().getUser(), false, false, dontshowpassword);
        }
        userPanel.add(panel);
    }

    public JPanel getPanel() {
        return userPanel;
    }

    /**
     * @see BindingPanel#validateUserInput()
     */
    @Override
    public void validateUserInput() {
        if (impersonateChk == null || !impersonateChk.isSelected()) {
            return;
        }
        boolean ok = true;

        int apptype = task.getSourceAppId().getApplicationId();
        // A blank user name sets ok to false and so skips the password checks below; Unix file
        // system sources get their own message, all other types the general one.
        if (Strings.isEmpty(task.getRestoreOptions().getImpersonation().getUser().getUserName())) {
            ok = false;
            if (GUIMessage.isDB2AppType(apptype) || GUIMessage.isOracleAppType(apptype) || GUIMessage.isSybaseAppType(apptype)
                    || GUIMessage.isSAPApptype(apptype)) {
                addError(RestoreStringBank.schedule_restore_ImpersonateUserError_1.getI18n());
            } else if (GUIMessage.isUnixFileSystem(apptype)) {
                addError(RestoreStringBank.schedule_restore_ImpersonateUserError_UnixFS.getI18n());
            } else {
                addError(RestoreStringBank.schedule_restore_ImpersonateUserError_1.getI18n());
            }

        }
        
        // Each check below adds its own error, so an empty password and an empty confirmation give
        // two errors in one pass.
        if (ok && !dontshowpassword) {
            if (task.getRestoreOptions().getImpersonation().getUser().getPassword() == null || 
                    (task.getRestoreOptions().getImpersonation().getUser().getPassword() != null && 
                     task.getRestoreOptions().getImpersonation().getUser().getPassword().length <= 0)) {
                addError(ClientgroupStringBank.Password_cannot_be_empty.getI18n());
            }
            
            if (task.getRestoreOptions().getImpersonation().getUser().getConfirmPassword() == null || 
                    (task.getRestoreOptions().getImpersonation().getUser().getConfirmPassword() != null && 
                     task.getRestoreOptions().getImpersonation().getUser().getConfirmPassword().length <= 0)) {
                addError(ClientgroupStringBank.Confirm_Password_cannot_be_empty.getI18n());
            }
            
            // Compares the byte arrays as strings in the platform charset; e.g. password abc with
            // confirmation abd gives the mismatch error, while abc with abc gives none.
            if (task.getRestoreOptions().getImpersonation().getUser().getPassword() != null &&
                    task.getRestoreOptions().getImpersonation().getUser().getConfirmPassword() != null &&
                    !(new String(task.getRestoreOptions().getImpersonation().getUser().getPassword())).equals(new String(task.getRestoreOptions().getImpersonation().getUser().getConfirmPassword()))) {
                addError(ComponentsStringBank.components_SimpleUserNamePasswordDialog_key9.getI18n());
            }
        }

    }
    
    @Override
    public boolean isUserInputValid() {
        // validateUserInput only adds errors, so starting from a fresh result keeps earlier runs
        // from piling up.
        setValidationResult(new ValidationResult());
        validateUserInput();
        if (!getValidationResult().getErrors().isEmpty()) {
            Utilities.showErrorMessage(((ValidationMessage) getValidationResult().getErrors().get(0)).formattedText());
            return false;
        }
        return true;
    }

    void checkForApptypes() {
        int apptype = task.getSourceAppId().getApplicationId();
        // For Unix application types the box stays usable only for Unix file system sources; for
        // any other Unix type a ticked box is cleared and the box disabled.
        if (GUIMessage.isUnixAppType(apptype)) {
            if (!GUIMessage.isUnixAppType(task.getSourceAppId().getApplicationId())
                    && 40 != task.getSourceAppId().getApplicationId()) {
                impersonateChk.setEnabled(true);
            } else {
                boolean ok = GUIMessage.isUnixFileSystem(apptype);
                if (impersonateChk.isSelected() && !ok) {
                    // doClick clears the box as a user click would, so the action listeners run as
                    // well.
                    impersonateChk.doClick();
                }
                impersonateChk.setEnabled(ok);

            }
        } else if (GUIMessage.isDB2AppType(apptype) || GUIMessage.isOracleAppType(apptype) || GUIMessage.isSybaseAppType(apptype)
                || GUIMessage.isSAPApptype(apptype) || apptype == 125) {

            // Database-style applications, and type 125, start with impersonation ticked; the box
            // stays enabled.
            impersonateChk.setSelected(true);

        }
    }

    public void clearPassword() {
        // Clears confirmation and password on the panel's bean together, and only when a password
        // is set; before the panel exists nothing happens.
        if (panel != null && panel.getBeanObject().getPassword() != null) {
            panel.getBeanObject().setConfirmPassword((byte[]) null);
            panel.getBeanObject().setPassword((byte[]) null);
        }
    }
}

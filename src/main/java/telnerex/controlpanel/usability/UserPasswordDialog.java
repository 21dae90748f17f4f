/*
 * Modal dialog that edits a UserPassword through UserPasswordPanel. A jgoodies Trigger buffers the
 * edits: OK commits them to the bean and then validates, and the dialog stays open if the check
 * fails. Cancel flushes the buffered edits. A confirm-password field is requested only when the
 * parent dialog is an ApplicationPropertyDialogXML or an MsSqlInstancePropertyDialog.
 */
package telnerex.controlpanel.usability;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.application.ApplicationPropertyDialogXML;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.ida.sql.MsSqlInstancePropertyDialog;
import telnerex.msgs.Common.UserPassword;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class UserPasswordDialog extends PropertyDialog2{
    private Trigger trigger;
    private UserPasswordPanel passwordPanel;
    private UserPassword userAccount;
    private JDialog parentDialog = null;
    /**
     * configure is never changed from false in this class, and it is passed to both the panel and
     * the validation.
     */
    private boolean configure = false;
    private boolean showConfirmPassword= false;
    private boolean allowEmpty = false;
    public UserPasswordDialog(IContext context, String title,
                              UserPassword userAccount) {
        // With no parent dialog and allowEmpty false, this form shows no confirm field.
        this(context, title, userAccount, null, false);
    }

    public UserPasswordDialog(IContext context, String title,
                              UserPassword userAccount, JDialog parentDialog, boolean allowEmpty) {
        super(context, BaseFrame.instance(), title ,true);
        this.userAccount = userAccount;
        this.parentDialog = parentDialog;
        this.allowEmpty = allowEmpty;
        this.trigger = new Trigger();
        initComponents();
    }    
    private void initComponents(){
        setPreferredSize(new Dimension(390, 180));
        
        // Only these two parent dialog types turn on the confirm-password field. With a null
        // parent it stays off.
        if(parentDialog!=null && (parentDialog instanceof ApplicationPropertyDialogXML || (Object) parentDialog instanceof MsSqlInstancePropertyDialog)){
            showConfirmPassword = true;
        }

        passwordPanel = new UserPasswordPanel(userAccount, trigger,configure,showConfirmPassword,parentDialog);
        JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout(new GridBagLayout());
        LayoutUtils.fillRemaining(centerPanel, passwordPanel);
        pack();
    }
    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        // The commit has to come first: validation reads userAccount, which holds the typed values
        // only once the buffered edits are committed.
        trigger.triggerCommit(); 
        if(UserPasswordPanel.isValidUserNameAndPassword(userAccount,configure,showConfirmPassword,allowEmpty)){
            super.okButtonActionPerformed(e);
        }
    }

    @Override
    public void cancelButtonActionPerformed(ActionEvent e) {
        // Throws away the buffered edits so the UserPassword bean keeps its earlier values.
        trigger.triggerFlush();
        super.cancelButtonActionPerformed(e);
    }

}

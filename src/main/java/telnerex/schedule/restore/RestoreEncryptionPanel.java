/*
 * Collects a pass phrase for the media option and a second entry to confirm it. Only the first
 * field is bound to the model's passPhrase property; the confirmation field is used only for
 * comparison. The match check applies only when the backup set's client has an RSA public key
 * recorded, as reported by ClientsNode for the task's context. isUserInputValid shows an error
 * dialog and returns false on a mismatch, while validateUserInput records the same message as a
 * panel error.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.MediaBrowseOption;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * Panel that collects and confirms the pass phrase for the media browse
 * option.
 */

public class RestoreEncryptionPanel extends BindingPanel implements
        MediaBrowseOption.Fields {

    private CVTask task = null;
    private JPasswordField passwordField = null;
    /**
     * Not bound to the model, so its content is never stored in the task.
     */
    private JPasswordField confirmPasswordField = null;
    

    /**
     * Constructor. Contains the pass phrase fields for the media browse option
     */
    public RestoreEncryptionPanel(CVTask task, Trigger revertTrigger) {
        super(task.getRestoreOptions().getBrowseOption().getMediaOption(),
                revertTrigger);
        this.task = task;
        initUI();
        LayoutUtils.fillRemaining(this);
    }

    private void initUI() {

        passwordField = UIFactory.createCVPasswordField(
                model.getModel("passPhrase"));
        confirmPasswordField = new JPasswordField();

        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());

        LayoutUtils.addRow(panel, new LabelLikeTextArea(
                RestoreStringBank.schedule_restore_RestoreEncryptionPanel_key1.
                        getI18n()),
                true);
        LayoutUtils.addRow(panel, new JSLabel(getLabel("passPhrase")),
                passwordField, true);
        LayoutUtils.addRow(panel, new JSLabel(RestoreStringBank.Re15enter_Pass_Phrase7.
                getI18n()),
                confirmPasswordField, true);
        LayoutUtils.addRow(this, panel);
    }

    @Override
    public boolean isUserInputValid() {
        // Clients without a recorded RSA public key skip the comparison and always pass.
        if (ClientsNode.instance(getContext()).
                        isRSAPublicKeyPresentInDBForClientWithID(
                        task.getRestoreOptions().getBrowseOption().
                                getBackupset().getClientId())) 
        {
            // Compares the two character arrays as strings, so two empty fields count as a match.
            if (!new String(passwordField.getPassword())
                    .equals(new String(confirmPasswordField.getPassword()))) 
            {
                Utilities.showErrorMessage(RestoreStringBank.
                        Pass_Phrase_do_not_match6.getI18n());
                return false;
            }
        }
        return true;
    }

    @Override
    public void validateUserInput() {
        
        if (ClientsNode.instance(getContext()).
                        isRSAPublicKeyPresentInDBForClientWithID(
                        task.getRestoreOptions().getBrowseOption().
                        getBackupset().getClientId())) 
        {
            if (!new String(passwordField.getPassword()).equals(
                    new String(confirmPasswordField.getPassword()))) 
            {
                addError(RestoreStringBank.Pass_Phrase_do_not_match6.getI18n());
            }
        }
    }
    
    /**
     * ClientsNode lookups in both validation methods use the context taken from the task.
     */
    public IContext getContext() {
        return task.getContext();
    }
     
}

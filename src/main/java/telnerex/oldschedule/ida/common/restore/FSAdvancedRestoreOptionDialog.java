package telnerex.oldschedule.ida.common.restore;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import telnerex.components.ComponentsStringBank;
import telnerex.components.PrioritySelectionPanel2;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.dialog.PDialog;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.net.GetDefaultTaskPriorityMsg;
import telnerex.oldschedule.JobDurationPanel;

/**
 * The advanced restore options common to the agents: General (exact index, wildcard
 * auto-detection, description; shown when one of the first two is), Startup (priority, start suspended), Pre/Post, Copy Precedence
 * (with the data path), Encryption (pass phrase) and Job Retry. The agent's dialog says which to
 * show (show... methods) before initDialog builds them; agents add their own tabs after these.
 */
public class FSAdvancedRestoreOptionDialog extends AdvancedRestoreOptionDialog
{
    private boolean generalTab;
    private boolean exactIndex;
    private boolean autoDetect;
    private boolean startUpTab;
    private boolean startSuspended;
    private boolean prePostTab;
    private boolean copyPrecedenceTab;
    private boolean mediaAgentTab;
    private boolean decryptionTab;
    private boolean jobRetryTab;

    private JPanel generalPanel;
    private JCheckBox exactIndexCb;
    private JCheckBox autoDetectCb;
    private JTextField descriptionTf;
    private JPanel startUpPanel;
    private PrioritySelectionPanel2 priorityPanel;
    private JCheckBox startSuspendedCb;
    private JPanel prePostPanel;
    private JTextField preTf;
    private JTextField postTf;
    private AdvancedRestoreOptionsCopyPrecedencePanel copyPrecedencePanel;
    private JPanel decryptionPanel;
    private JPasswordField passPhraseTf;
    private JobDurationPanel jobRetryPanel;

    public FSAdvancedRestoreOptionDialog(PDialog parent, String title, RestoreOptionsArgument arg)
    {
        super(parent, title, arg);
    }

    public void showGeneralTab()
    {
        generalTab = true;
    }

    public void showExactIndexPanel(boolean show)
    {
        exactIndex = show;
    }

    public void showAutoDetect(boolean show)
    {
        autoDetect = show;
    }

    public void showStartUpTab(boolean show)
    {
        startUpTab = show;
    }

    public void showStartSuspended(boolean show)
    {
        startSuspended = show;
    }

    public void showPrePostTab(boolean show)
    {
        prePostTab = show;
    }

    public void showCopyPrecedenceTab(boolean show)
    {
        copyPrecedenceTab = show;
    }

    /**
     * The data path rows of the Copy Precedence tab.
     */
    public void showMediaAgentTab(boolean show)
    {
        mediaAgentTab = show;
    }

    public void showDecryptionTab(boolean show)
    {
        decryptionTab = show;
    }

    public void showJobRetryTab(boolean show)
    {
        jobRetryTab = show;
    }

    /**
     * Options that this dialog keeps nowhere in the argument: hiding them is all there is to do.
     */
    public void showRenamePanel(boolean show)
    {
    }

    public void showMapTab(boolean show)
    {
    }

    public void showRestoreDeviceFilesasRegularFilesPanel(boolean show)
    {
    }

    public void showImpersonateUserIDPanel(boolean show)
    {
    }

    public void showPathsFiltersTab(boolean show)
    {
    }

    public void showAllTabs(boolean show)
    {
        generalTab = exactIndex = autoDetect = show;
        startUpTab = startSuspended = prePostTab = show;
        copyPrecedenceTab = mediaAgentTab = decryptionTab = jobRetryTab = show;
    }

    public void initDialog()
    {
        if (generalTab && (exactIndex || autoDetect) && generalPanel == null)
        {
            generalPanel = new JPanel(new GridBagLayout());
            if (exactIndex)
            {
                exactIndexCb = new JCheckBox(CommonStringBank.Use_Exact_Index.getI18n(), arg.getRestoreOptionsItem().useExactIndex);
                Utils.addRow(generalPanel, null, exactIndexCb);
            }
            if (autoDetect)
            {
                autoDetectCb = new JCheckBox(CommonStringBank.Treat_characters_as_regular_expressions.getI18n(), arg.isAutoDetectWildCard());
                Utils.addRow(generalPanel, null, autoDetectCb);
            }
            descriptionTf = new JTextField(arg.getDescription() == null ? "" : arg.getDescription());
            Utils.addRow(generalPanel, new JSLabel(StringBank.DESCRIPTION_2.getI18n()), descriptionTf, true);
            Utils.fillRemaining(generalPanel);
            addPanel(StringBank.GENERAL.getI18n(), generalPanel);
        }
        if (startUpTab && startUpPanel == null)
        {
            startUpPanel = new JPanel(new GridBagLayout());
            int defaultPriority = GetDefaultTaskPriorityMsg.getDefaultTaskPriority(getContext(), arg.getSrcClientID(),
                    arg.getAppTypeId(), 0);
            priorityPanel = new PrioritySelectionPanel2(arg.isM_useDefaultPriority(), defaultPriority, arg.getM_newPriority());
            Utils.addRow(startUpPanel, null, priorityPanel, true);
            if (startSuspended)
            {
                startSuspendedCb = new JCheckBox(ComponentsStringBank.Start_Suspended.getI18n(), arg.isStartJobInSuspendedState());
                Utils.addRow(startUpPanel, null, startSuspendedCb);
            }
            Utils.fillRemaining(startUpPanel);
            addPanel(StringBank.STARTUP_1.getI18n(), startUpPanel);
        }
        if (prePostTab && prePostPanel == null)
        {
            prePostPanel = new JPanel(new GridBagLayout());
            preTf = new JTextField(arg.getPreItem() == null ? "" : arg.getPreItem().getName());
            postTf = new JTextField(arg.getPostItem() == null ? "" : arg.getPostItem().getName());
            Utils.addRow(prePostPanel, new JSLabel(RestorePrePostDialog.PRERESTORE), preTf, true);
            Utils.addRow(prePostPanel, new JSLabel(RestorePrePostDialog.POSTRESTORE), postTf, true);
            Utils.fillRemaining(prePostPanel);
            addPanel(StringBank.PRE_POST_PROCESS.getI18n(), prePostPanel);
        }
        if (copyPrecedenceTab && copyPrecedencePanel == null)
        {
            copyPrecedencePanel = createCopyPrecedencePanel();
            copyPrecedencePanel.getMediaAgentsPanel().setVisible(mediaAgentTab);
            addPanel(StringBank.COPY_PRECEDENCE_1.getI18n(), copyPrecedencePanel);
        }
        if (decryptionTab && decryptionPanel == null)
        {
            decryptionPanel = new JPanel(new GridBagLayout());
            passPhraseTf = new JPasswordField(arg.getEncryptionPass() == null ? "" : arg.getEncryptionPass());
            Utils.addRow(decryptionPanel, new JSLabel(StringBank.PASSPHRASE.getI18n()), passPhraseTf, true);
            Utils.fillRemaining(decryptionPanel);
            addPanel(StringBank.ENCRYPTION_1.getI18n(), decryptionPanel);
        }
        if (jobRetryTab && jobRetryPanel == null)
        {
            jobRetryPanel = new JobDurationPanel(arg.getJobRetryOptions());
            addPanel(StringBank.JOB_RETRY_1.getI18n(), jobRetryPanel);
        }
        pack();
    }

    protected AdvancedRestoreOptionsCopyPrecedencePanel createCopyPrecedencePanel()
    {
        return new AdvancedRestoreOptionsCopyPrecedencePanel(arg);
    }

    /**
     * Takes the shown tabs into the argument and hides the dialog; an invalid copy precedence
     * keeps it open on that tab.
     */
    public void okButtonActionPerformed(ActionEvent actionEvent)
    {
        if (checkAndUpdateUserInput())
            super.okButtonActionPerformed(actionEvent);
    }

    /**
     * Checks the shown tabs and takes them into the argument; false (nothing taken) when the copy
     * precedence is invalid, whose tab is then selected.
     */
    public boolean checkAndUpdateUserInput()
    {
        if (copyPrecedencePanel != null)
        {
            if (!copyPrecedencePanel.isUserInputValid())
            {
                tabbedPane.setSelectedComponent(copyPrecedencePanel);
                return false;
            }
            copyPrecedencePanel.updateRestoreOptionsWithUserInput();
        }
        if (exactIndexCb != null)
            arg.getRestoreOptionsItem().useExactIndex = exactIndexCb.isSelected();
        if (autoDetectCb != null)
            arg.setAutoDetectWildCard(autoDetectCb.isSelected());
        if (descriptionTf != null)
            arg.setDescription(descriptionTf.getText().trim().length() == 0 ? null : descriptionTf.getText().trim());
        if (priorityPanel != null)
        {
            arg.setM_useDefaultPriority(priorityPanel.useDefaultPriority());
            arg.setM_newPriority(priorityPanel.getNewPriority());
        }
        if (startSuspendedCb != null)
            arg.setStartJobInSuspendedState(startSuspendedCb.isSelected());
        if (preTf != null)
        {
            arg.setPreItem(RestorePrePostDialog.toCommand(preTf.getText()));
            arg.setPostItem(RestorePrePostDialog.toCommand(postTf.getText()));
        }
        if (passPhraseTf != null)
        {
            String pass = new String(passPhraseTf.getPassword());
            arg.setEncryptionPass(pass.length() == 0 ? null : pass);
        }
        if (jobRetryPanel != null)
            arg.getJobRetryOptions().init(jobRetryPanel.getJobDurationObject());
        return true;
    }

    public void collectGarbageFromAllPanels()
    {
        if (copyPrecedencePanel != null)
            copyPrecedencePanel.collectGarbage();
        copyPrecedencePanel = null;
        priorityPanel = null;
        jobRetryPanel = null;
        generalPanel = startUpPanel = prePostPanel = decryptionPanel = null;
    }
}

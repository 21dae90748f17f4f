/*
 * Modal options dialog for an install-patches job aimed at one client, where the user chooses to
 * run now or schedule and sets alert, reboot, update and description options. initDialog builds
 * the controls from the constructor values, and which rows appear depends on the operation code,
 * the noReboot flag and a setting loaded from the root tree node. Pressing OK hands a task to the
 * shared thread pool and closes through the superclass at once. That task either submits an
 * InstallPatchesTaskItem directly or, for scheduling, moves to the Swing thread to build the item
 * and open ScheduleDetailDialog with it.
 */
package telnerex.dialog;

import telnerex.alert.AlertJobPanel;
import telnerex.commcell.CommCellAware;
import telnerex.components.PatchInstallJobOptionsPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.InstallPatchesTaskItem;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

public class ClientPatchInstallJobOptionsDialog extends PropertyDialog2 implements CommCellAware
{
    private IContext context;

    public IContext getContext()
    {
        return context;
    }

    private telnerex.net.IdNameItem m_client;

    /**
     * When true, the reboot checkbox and its note are never shown, the sync checkbox replaces
     * installUpdatesCB (which then stays null), and getDialogClassName may report the download
     * name; only the Frame constructor with noReboot can set it.
     */
    private boolean noRebootOption = false;

    /**
     * Operation code passed into the task item; 108 adds the type-of-operation panel and the
     * upgrade settings, and 107 changes the alert panel argument.
     */
    int m_operation = 0;
    int m_invokeLevel = -1;

    /**
     * This JDialog-owned form has no noReboot parameter, so noRebootOption keeps its default of
     * false.
     */
    public ClientPatchInstallJobOptionsDialog(IContext context, JDialog parent, String title, IdNameItem client, int operation,
            int invokeLevel)
    {
        super(context, parent, title, true);
        this.m_client = client;
        this.m_operation = operation;
        this.m_invokeLevel = invokeLevel;
        initDialog();
        setLocationRelativeTo(parent);

    }

    public ClientPatchInstallJobOptionsDialog(IContext context, Frame parent, String title, IdNameItem client, int operation,
            int invokeLevel, boolean noReboot)
    {
        super(context, parent, title, true);
        this.noRebootOption = noReboot;
        this.m_client = client;
        this.m_operation = operation;
        this.m_invokeLevel = invokeLevel;
        initDialog();
        setLocationRelativeTo(parent);
    }

    public ClientPatchInstallJobOptionsDialog(IContext context, Frame parent, String title, IdNameItem client, int operation,
            int invokeLevel)
    {
        this(context, parent, title, client, operation, invokeLevel, false);
    }

    private void initDialog()
    {
        runImmeRb = new JRadioButton(StringBank.RUN_IMMIDIATE.getI18n());
        scheduleRb = new JRadioButton(StringBank.SCHEDULE.getI18n());
        rebootRb = new JCheckBox(DialogStringBank.Reboot_Client_if_Required.getI18n());
        // Created checked, and added to the layout only when noRebootOption is true, yet its state
        // is passed as the skip-sync value in both submit paths.
        updateAgentSyncUpCB = new JCheckBox(DialogStringBank.Sync_Update_Caches.getI18n(), true);

        // installUpdatesCB exists only in this case, which is why both submit methods null-check
        // it.
        if (!noRebootOption)
        {

            installUpdatesCB = new JCheckBox(
                    DialogStringBank.dialog_ClientPatchInstallJobOptionsDialog_key3.getI18n());
        }
        ButtonGroup btn = new ButtonGroup();
        btn.add(runImmeRb);
        btn.add(scheduleRb);

        // schedule is selected by default
        scheduleRb.setSelected(true);

        JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout(new GridBagLayout());

        // getTypeOfOperationsPanel builds the radio pair lazily, so for other operations
        // rbtnUpgradeclients stays null and isUpgradeClients returns false.
        if(this.m_operation == 108)
        {
            Utils.addRow(centerPanel, null, getTypeOfOperationsPanel());
        }
        Utils.addRow(centerPanel, null, runImmeRb);
        Utils.addRow(centerPanel, null, scheduleRb);

       // The alert panel is created inline and kept in alert, which getAlertId reads during
       // submission; its constructor gets 19 for operation 107 and 20 otherwise.
       Utils.addRow(centerPanel, null,
        alert = new AlertJobPanel(getContext(),this.m_operation == 107 ? 19 : 20 ), true);
        // Properties are reloaded before isQRebbotDisabled is read; the reboot checkbox exists
        // either way and reads as unselected when its row is hidden.
        CommNetBrowserRootNode.instance(getContext()).loadProperties();
        if (!this.noRebootOption && !CommNetBrowserRootNode.instance(getContext()).isQRebbotDisabled())
        {
            Utils.addRow(centerPanel, null, rebootRb);
            Utils.addRow(centerPanel, null, rebootIfRequiredNote);
        }
        if (noRebootOption)
        {
            Utils.addRow(centerPanel, null, updateAgentSyncUpCB);
        } else
        {
            Utils.addRow(centerPanel, null, installUpdatesCB);
        }
        // The description row goes in last and fillRemaining follows it, before pack sizes the
        // dialog.
        Utils.addRow(centerPanel, descriptionPanel);
        Utils.fillRemaining(centerPanel);
        pack();
        // Help is wired for module 0; setHelpID lets a caller replace the topic ID afterwards.
        int module = 0;

        createHelpBroker(Utilities.getHelpModuleTitle(module));

        setCurrentID("english-en-us-" + Utilities.getHelpModuleExtension(module)
        + "-NO_TOCHEADINGS.txt-" + "FTPDownloadOptions");
        
    }

    @Override
    public void okButtonActionPerformed(ActionEvent evt)
    {

        Runnable r = new Runnable()
        {
            @Override
            public void run()
            {
                // Radio state is read inside the task on a pool thread, not at the moment OK is
                // pressed.
                if (runImmeRb.isSelected())
                {
                    submitImmediate();
                } else
                {
                    // Disposal is switched off before scheduling, so this dialog can still act as
                    // owner of the schedule dialog that opens later.
                    setDisposeOnClose(false);
                    submitSchedule();
                }

            }

        };

        // The job is only queued; super.okButtonActionPerformed runs at once without waiting for
        // submission.
        ThreadPoolManager.runJobInSharedInstance(r);
        super.okButtonActionPerformed(evt);

    }

    /**
     * Builds a single-client task item from the current controls and submits it directly. Extended
     * option 13 is set only when installUpdatesCB exists and is checked, and for operation 108 the
     * upgrade choice goes to both setUpgradeClients and extended option 17.
     */
    private void submitImmediate()
    {
        InstallPatchesTaskItem item = new InstallPatchesTaskItem();
        item.setAlertId(getAlertId());
        List<Integer> list = new ArrayList<Integer>();
        list.add(Integer.valueOf(m_client.getId()));
        item.setClientList(list);
        item.setOperation(m_operation);
        item.setInvokeLevel(m_invokeLevel);
        item.setNeedReboot(rebootRb.isSelected());
        item.setSkipSyncingWithCS(updateAgentSyncUpCB.isSelected());

        if (this.installUpdatesCB != null && this.installUpdatesCB.isSelected())
        {
            item.setExtendedOption(13, true);
        }

        item.setDescription(descriptionPanel.getDescription());
        if (m_operation == 108)
        {
            item.setUpgradeClients(isUpgradeClients());
            item.setExtendedOption(17, isUpgradeClients());

        }

        item.submitImmediate();

    }

    private void submitSchedule()
    {
        // Creating and showing ScheduleDetailDialog is moved onto the Swing event thread, because
        // okButtonActionPerformed reaches this method from a pool thread.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {

                submitScheduleInnewThread();

            }
        });
    }

    /**
     * Builds the same task item as submitImmediate but hands it to ScheduleDetailDialog, with this
     * dialog as owner, instead of submitting; any change to the item fields has to be made in both
     * methods.
     */
    private void submitScheduleInnewThread()
    {

        InstallPatchesTaskItem item = new InstallPatchesTaskItem();
        item.setAlertId(getAlertId());
        List<Integer> list = new ArrayList<Integer>();
        list.add(Integer.valueOf(m_client.getId()));
        item.setClientList(list);
        item.setOperation(m_operation);
        item.setInvokeLevel(m_invokeLevel);
        item.setNeedReboot(rebootRb.isSelected());
        item.setSkipSyncingWithCS(updateAgentSyncUpCB.isSelected());

        if (this.installUpdatesCB != null && this.installUpdatesCB.isSelected())
        {

            item.setExtendedOption(13, true);
        }

        item.setDescription(descriptionPanel.getDescription());
        if (m_operation == 108)
        {
            item.setUpgradeClients(isUpgradeClients());
            item.setExtendedOption(17, isUpgradeClients());

        }
        doNotDisposeOnClose();
        ScheduleDetailDialog d = new ScheduleDetailDialog(item, this);

 
        d.setVisible(true);

    }

    private void doNotDisposeOnClose()
    {
        setDisposeOnClose(false);
    }

    public void setHelpID(String id)
    {
        setCurrentID(id);
    }

    /**
     * This initializer runs right after the superclass constructor and before initDialog assigns
     * the real panel, so that assignment is kept.
     */
    AlertJobPanel alert = null;

    /**
     * Relies on initDialog having created alert; calling it earlier dereferences null.
     */
    public long getAlertId()
    {
        return alert.getAlertId();
    }

    @Override
    public String getDialogClassName()
    {
        // When noRebootOption is set and the title matches the localized download-updates title,
        // ignoring case, the name ClientPatchDownloadJobOptionsDialog is reported in place of the
        // inherited one.
        String name = super.getDialogClassName();
        if (noRebootOption && this.getTitle().equalsIgnoreCase(DialogStringBank.Download_Updates_Job_Options.getI18n()))
            name = "ClientPatchDownloadJobOptionsDialog";
        return name;
    }

    public boolean isUpgradeClients()
    {
        // False when the type-of-operation panel was never built; otherwise true only when the
        // upgrade radio is the selected one.
        return rbtnUpgradeclients != null && (rbtnUpgradeclients.isSelected() ? true : false);
    }

    private JRadioButton runImmeRb;
    private JRadioButton scheduleRb;
    private JCheckBox rebootRb;
    private JCheckBox updateAgentSyncUpCB;
    private JCheckBox installUpdatesCB;
    /**
     * Field initializers run before the constructor body, so these two exist by the time
     * initDialog adds them.
     */
    private JSLabel rebootIfRequiredNote = new JSLabel(PatchInstallJobOptionsPanel.REBOOT_NOTE);
    private DescriptionPanel descriptionPanel = new DescriptionPanel();

    private JPanel getTypeOfOperationsPanel()
    {
        // Built once and cached; Install Updates starts selected, so isUpgradeClients stays false
        // until the user switches.
        if(typeofOperationPanel == null)
        {
            typeofOperationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
            typeofOperationPanel.setBorder(BorderFactory.createTitledBorder(DialogStringBank.Type_Of_Operation.getI18n()));
            rbtnInstallUpdates = new JRadioButton(DialogStringBank.Install_Updates.getI18n());
            rbtnUpgradeclients = new JRadioButton(DialogStringBank.Upgrade_Clients.getI18n());
            btnGroup = new ButtonGroup();
            btnGroup.add(rbtnInstallUpdates);
            btnGroup.add(rbtnUpgradeclients);
            typeofOperationPanel.add(rbtnInstallUpdates);
            typeofOperationPanel.add(rbtnUpgradeclients);
            rbtnInstallUpdates.setSelected(true);
        }
        
        return typeofOperationPanel;
    }
    private JRadioButton rbtnInstallUpdates;
    private JRadioButton rbtnUpgradeclients;
    private ButtonGroup btnGroup;
    private JPanel typeofOperationPanel;
}

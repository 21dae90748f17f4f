/*
 * Presents the one-touch recovery step where the user picks which backup to restore from: the
 * latest, one taken before a chosen date and time zone, or, on AIX nodes only, nothing beyond the
 * root volume group. The page also holds credentials and an Advanced tab dialog. Activation builds
 * the controls, then either embeds the supplied restore-options panel (AIX with a panel given) or
 * forces the task's recover-all-volume-groups and reboot flags off, and then lays the page out.
 * When the user moves on, isUserInputValid checks the credentials and asks the server for a
 * point-in-time response file, which it stores on the task's first virtual-machine request;
 * deactivated copies the choices into the shared wizard data. Controls exist only after
 * activation, so validation and deactivation must follow it.
 */
package telnerex.schedule.restore.onetouch;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.HelpUtil;
import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.dialog.PDialog;
import telnerex.dialog.WizardDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.onetouch.config.OneTouchReponseFileUtils;
import telnerex.ida.onetouch.config.UserCredentialsDialog;
import telnerex.ida.unixfs.OneTouchAdvancedRestoreOptionsDialog;
import telnerex.ida.unixfs.UnixfsStringBank;
import telnerex.msgs.CVGui.GetResponseFilesReq;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Ida.VMOpReq;
import telnerex.msgs.ResponseFile.ClientInfo;
import telnerex.msgs.ResponseFile.ResponseFileBean;
import telnerex.msgs.TMMsg.OneTouchRestoreOptions;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.VMProvisioningOption;
import telnerex.oldschedule.restore.onetouch.AbstractOneTouchRecoveryWizardPage;
import telnerex.oldschedule.restore.onetouch.OneTouchRecoveryWizardData;
import telnerex.oldschedule.restore.onetouch.OneTouchRecoveryWizardHelper;
import telnerex.oldschedule.restore.onetouch.OneTouchTaskProvider;
import telnerex.schedule.AdvancedTabComponentsValueResetUtil;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.SimpleTimeZone;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class EnterRecoverOptionsPage extends AbstractOneTouchRecoveryWizardPage {

    private static final String SELECT_RECOVERY_OPTIONS =
            UnixfsStringBank.Select_Recovery_Options.getI18n();

    protected static final String RESTORE_DATA_FROM_THE_BACKUP_THAT_OCCURRED_BEFORE_THIS_DATE =
            UnixfsStringBank.ida_unixfs_recwizard_EnterRecoverOptionsPage_key2.getI18n();

    protected static final String RESTORE_DATA_FROM_THE_LATEST_BACKUP =
            UnixfsStringBank.Restore_data_from_the_latest_backup.getI18n();

    protected static final String DO_NOT_RESTORE_DATA_OTHER_THAN_ON_ROOT_VOLUME_GROUP =
            UnixfsStringBank.ida_unixfs_recwizard_EnterRecoverOptionsPage_key4.getI18n();

    protected static final String AUTOMATIC_CLIENT_REBOOT =
            UnixfsStringBank.Automatic_client_reboot.getI18n();

    protected static final String PRESERVE_EXISTING_VOLUME_GROUPS =
            UnixfsStringBank.Preserve_existing_volume_groups.getI18n();

    protected static final String RECOVER_ALL_VOLUME_GROUPS =
            UnixfsStringBank.Recover_all_volume_groups.getI18n();

    /**
     * Options panel embedded on AIX nodes; it stays null when the two-argument constructor is
     * used.
     */
    JComponent comp;
    /**
     * Supplies the task whose restore options, subtasks and entity this page reads and writes; the
     * two-argument constructor leaves it unset.
     */
    OneTouchTaskProvider action;
    private UserCredentialsDialog userCredentials;
    private JCheckBox uiRecoverAllVolumeGroupsCb;
    private JCheckBox uiPreserveExistingVolumeGroupCb;
    private JCheckBox uiAutomaticClientRebootCb;
    private JRadioButton uiDoNotRestoreDataRb;
    private JRadioButton uiRestoreDataFromLatestBackupRb;
    private JRadioButton uiRestoreDataFromBackupBeforeDateRb;
    private JPanel uiVolumeGroupOptionsPanel;
    private JPanel uiDateTimeOptionsPanel;
    private TimeChooser uiTimeChooser;
    private TimeZonePanel uiTimeZonePanel;
    private JButton uiAdvancedBt;
    private OneTouchAdvancedRestoreOptionsDialog advancedRestoreOptionsDialog;

    public EnterRecoverOptionsPage(WizardDialog wizard
            , OneTouchRecoveryWizardHelper helper
            , JPanel comp
            , OneTouchTaskProvider action) {

        super(wizard, helper);
        this.action = action;
        this.comp = comp;
        setTitle(SELECT_RECOVERY_OPTIONS);
    }

    /**
     * Leaves comp and action unset, so activation never embeds an options panel.
     */
    public EnterRecoverOptionsPage(WizardDialog wizard
            , OneTouchRecoveryWizardHelper helper) {
        super(wizard, helper);
        setTitle(SELECT_RECOVERY_OPTIONS);
    }

    protected void actualActivatedAction() {
        setLayout(new GridBagLayout());

        initComponents();
        // The embedded panel is used only when one was supplied and the node is AIX; every other
        // case falls to the branch that clears the flags.
        if (comp != null && wizardHelper.isAixNode()) {
            if (comp instanceof OneTouchRestoreOptionsPanel) {
                ResponseFileBean rbfFile =
                        getWizardController().getData().getResponseFileBean();
                if (rbfFile != null) {
                    // Only the first client of the response file is consulted. The reboot option
                    // stays visible for non-clone clients and is hidden for clones, and the panel
                    // unchecks it in both cases.
                    boolean isCloneClient = rbfFile.getClients().get(0).
                            getClone();
                    ((OneTouchRestoreOptionsPanel) comp)
                            .hideAutoClientRebootOption(!isCloneClient);
                }
            }

            GridbagHelper.addPanel(this, comp);
        } else {
            // Without the embedded panel there is no control for these flags, so they are forced
            // off on the task.
            OneTouchRestoreOptions restoreOpts = action.getTask()
                    .getRestoreOptions().getOneTouchRestoreOption();
            restoreOpts.setRecoverAllVolumeGroups(false);
            restoreOpts.setAutomaticClientReboot(false);
        }
        // layoutPage must run after initComponents because it places the controls created there.
        layoutPage();
    }

    ///////////////////////////////////////////////////////////////////////
    // Private Methods
    ///////////////////////////////////////////////////////////////////////
    private void initComponents() {
        uiDoNotRestoreDataRb =
                new JRadioButton(DO_NOT_RESTORE_DATA_OTHER_THAN_ON_ROOT_VOLUME_GROUP);

        uiRestoreDataFromLatestBackupRb = new JRadioButton(RESTORE_DATA_FROM_THE_LATEST_BACKUP);

        uiRestoreDataFromBackupBeforeDateRb =
                new JRadioButton(RESTORE_DATA_FROM_THE_BACKUP_THAT_OCCURRED_BEFORE_THIS_DATE);

        ButtonGroup group = new ButtonGroup();
        group.add(uiDoNotRestoreDataRb);
        group.add(uiRestoreDataFromLatestBackupRb);
        group.add(uiRestoreDataFromBackupBeforeDateRb);
        // Latest backup is the default, and it is selected before resetStateOfControls so the date
        // and time-zone controls start disabled.
        uiRestoreDataFromLatestBackupRb.setSelected(true);

        uiTimeChooser = new TimeChooser();

        uiTimeZonePanel = new TimeZonePanel(true);
        // The time chooser is registered to hear time-zone changes made in the zone panel.
        uiTimeZonePanel.addTimZoneListener(uiTimeChooser);
        uiTimeZonePanel.setBrowseTimeZone();

        resetStateOfControls();

        ItemListener opListener = new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                resetStateOfControls();
            }

        };

        // One listener on the before-date button suffices. The three buttons share a group, so
        // picking either other button deselects this one, which still fires an item event and
        // disables the date controls again.
        uiRestoreDataFromBackupBeforeDateRb.addItemListener(opListener);

        // 21: file system application type
        if ((wizardHelper.getAppTypeId()) == 21) {
            // The prefill must run before the credentials dialog below is built from this same
            // credentials object.
            getWizardController().getData().getResponseFileBean()
                    .getCsinfo().getCreds().setUserName(
                            CommCellRuntimeContext
                                    .instance(RuntimeContext.instance()
                                            .getMasterCSContext())
                                    .getUserName());
        }

        // The dialog edits the credentials held in the wizard's response file bean, the same
        // object whose token populateResponseFile later updates.
        userCredentials = new UserCredentialsDialog(wizardHelper.getContext(),
                BaseFrame.instance(),
                getWizardController().getData().getResponseFileBean()
                        .getCsinfo().getCreds(), true);

        uiAdvancedBt = new JButton(telnerex.components.StringBank.ADVANCED.getI18n());

        uiAdvancedBt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // A new factory and dialog are built on each click from the current task, so the
                // tabs reflect the task at that moment.
                final TaskPanelFactory fact = TaskPanelFactory.createFactory(
                        action.getTask());

                PDialog dlg = new PDialog(action.getTask().getContext()) {
                    public void okButtonActionPerformed(ActionEvent evt) {

                        // Pending edits are committed first. The task is updated only when the
                        // advanced input validates, but the dialog closes either way.
                        fact.getTrigger().triggerCommit();

                        if (fact.isUserInputValidInAdvancedDialog()) {
                            fact.updateCVTaskWithUserInputInAdvancedDialog();
                        }

                        super.okButtonActionPerformed(evt);
                    }

                    public void cancelButtonActionPerformed(ActionEvent evt) {
                        // Pending edits are discarded and the tab values reset, so a cancelled
                        // dialog leaves the task unchanged.
                        if (fact.getTrigger() != null) {
                            fact.getTrigger().triggerFlush();
                        }
                        AdvancedTabComponentsValueResetUtil.resetValues(
                                getTabbedPane(), fact);
                        super.cancelButtonActionPerformed(evt);
                    }

                    public java.util.List<String> getHelpIds() {

                        List<String> retList = new ArrayList<String>();

                        return HelpUtil.getHelpIds(getContext(),
                                (Enum) getTabbedPane()
                                        .getEnumValueForSelectedTab(),
                                action.getTask().getEntity(),
                                action.getTask().getJob().getSubTask()
                                        .getOperationType());
                    }

                };
                // The factory is given the tabbed pane before any panel is created, and each
                // advanced tab enum becomes one tab.
                fact.setAdvancedTabbedPane(dlg.getTabbedPane());
                java.util.List<Enum> advancedTabs = fact.getAdvancedTabs();
                for (Enum e : advancedTabs) {
                    JPanel panel = (JPanel) fact.createPanel(e);
                    dlg.getTabbedPane().addTab(e, panel);
                }

                dlg.setTitle(fact.getAdvancedTitle());

                // help id depends on whether the entity has an application
                dlg.setAppTypeIdForHelp((action.getTask()
                        .getEntity().getApplicationId() > 0) ? 511111
                        : -1);

                dlg.pack();
                dlg.setVisible(true);

            }
        });

    }

    /**
     * Creates the dialog lazily, at most once. If construction throws, the stack trace is printed
     * and the field stays null, which turns updateFromAdvancedDialog into a no-op.
     */
    private void initAdvancedRestoreOptionsDialog() {
        try {
            if (advancedRestoreOptionsDialog == null) {
                advancedRestoreOptionsDialog = new OneTouchAdvancedRestoreOptionsDialog(
                        wizard,
                        getWizardController().getData().getRestoreOptionsItem());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the dialog's selections into the wizard's restore browse request; nothing happens
     * until the dialog has been created.
     */
    private void updateFromAdvancedDialog() {
        if (advancedRestoreOptionsDialog != null) {
            advancedRestoreOptionsDialog.fillStructure(getWizardController()
                    .getData().getRestoreBrowseRequest());
        }
    }

    private void layoutPage() {
        JSLabel certRevoke =
                new JSLabel(UnixfsStringBank.oneTouchRecoverySolarisCerificateRevoke.getI18n());

        // Row order is latest backup, then before-date with its time and zone controls, then the
        // AIX-only option and the Solaris-only certificate note.
        uiDateTimeOptionsPanel = new JPanel(new GridBagLayout());
        GridbagHelper.addCheckBox(uiDateTimeOptionsPanel, uiRestoreDataFromLatestBackupRb);
        GridbagHelper
                .addTwoOrMoreRows(uiDateTimeOptionsPanel, new JComponent[]{uiRestoreDataFromBackupBeforeDateRb,
                        uiTimeChooser, uiTimeZonePanel});

        // Display only for aix nodes
        if (wizardHelper.isAixNode()) {
            GridbagHelper.addCheckBox(uiDateTimeOptionsPanel, uiDoNotRestoreDataRb);
        }

        if (wizardHelper.isSolarisNode()) {
            Utils.addRow(uiDateTimeOptionsPanel, certRevoke);
        }

        GridbagHelper.addPanel(this, uiDateTimeOptionsPanel);

        // Credentials are shown only for application type 21, matching the user-name prefill in
        // initComponents. constructUI builds the dialog's components before they are embedded.
        if ((wizardHelper.getAppTypeId()) == 21) {
            userCredentials.constructUI();
            LayoutUtils.addRow(this, userCredentials, true);
        }

        GridbagHelper.addButtons(this, new JComponent[]{uiAdvancedBt});

        // The empty stretched panel takes the remaining space so the rows above stay at the top.
        GridbagHelper.addPanelStretched(this, new JPanel());
    }

    /**
     * Returns false only when the credentials check fails; otherwise the result comes from
     * populateResponseFile, which returns true whenever it completes.
     */
    public boolean isUserInputValid() {

        if (userCredentials != null && !userCredentials.isUserInputValid()) {
            return false;
        }

        return populateResponseFile();
    }

    /**
     * Gives seconds since the epoch of the chosen time; for example, a calendar at
     * 1,700,000,000,500 ms yields 1,700,000,000. A result of 0 means no point in time was chosen.
     */
    protected int getToTime() {
        if (uiRestoreDataFromBackupBeforeDateRb.isSelected()) {
            return (int) (uiTimeChooser.getTime().getTime().getTime() / 1000);
        }

        return 0;
    }

    /**
     * The first subtask and the first VM request are reused, and each is created and added only
     * when absent, so repeated calls overwrite rather than append.
     */
    protected boolean populateResponseFile() {
        CVTask task = action.getTask();
        TaskInfo taskInfo = task.getTaskInfo();
        SubTaskInfo subtaskinfo = null;

        if (taskInfo.getSubTasks().size() > 0) {
            subtaskinfo = taskInfo.getSubTasks().get(0);
        } else {
            subtaskinfo = new SubTaskInfo();
            taskInfo.getSubTasks().add(subtaskinfo);
        }

        VMProvisioningOption va = subtaskinfo.getOptions()
                .getAdminOpts().getVmProvisioningOption();

        VMOpReq reqinfo = null;

        if (va.getVirtualMachineOption().size() > 0) {
            reqinfo = va.getVirtualMachineOption().get(0);
        } else {
            reqinfo = new VMOpReq();
            va.getVirtualMachineOption().add(reqinfo);
        }

        GetResponseFilesReq req = new GetResponseFilesReq();

        // The first association is taken as the entity being recovered, and both the request and
        // the client lookup come from it.
        GenericEntity originalEntity = (GenericEntity) taskInfo
                .getAssociations().get(0);

        ClientNode clientNode =
                ClientsNode.instance(task.getContext()).getClientForId(originalEntity.getClientId());

        BackupSetEntity be = new BackupSetEntity();

        be.set_type_(EntityType.BACKUPSET_ENTITY);

        be.setCommCellId(originalEntity.getCommCellId());

        be.setCommCellName(originalEntity.getCommCellName());

        be.setClientId(originalEntity.getClientId());

        be.setClientName(originalEntity.getClientName());

        // Instance, backup set and application fields go into the request only for clients passing
        // this version check; otherwise CommCell and client alone identify the backup set.
        if (ClientsUtil.getInstance(task.getContext())
                .is10OrMoreRecentClient(originalEntity.getClientId())) {

            be.setInstanceId(originalEntity.getInstanceId());
            be.setInstanceName(originalEntity.getInstanceName());

            be.setBackupsetId(originalEntity.getBackupsetId());
            be.setBackupsetName(originalEntity.getBackupsetName());

            be.setApplicationId(originalEntity.getApplicationId());
            be.setAppName(originalEntity.getAppName());

        }

        req.setEntity(be);

        req.setVirtualizeME(false);

        req.setPlatform(OneTouchReponseFileUtils.getPlatformType(
                clientNode.getOSType()));

        CVDate time = new CVDate();

        int to_time = 0;

        to_time = getToTime();

        // With 0 the CVDate is sent as newly constructed, with no time set.
        if (to_time > 0) {

            time.setTime(to_time);
        }

        req.setRecoveryTime(time);

        ResponseFileBean responseFileInfoForPointInTime =
                OneTouchReponseFileUtils
                        .getResponseFileForPointInTime(task.getContext(), req);

        OneTouchReponseFileUtils.injectAdditionalInfo(task.getContext(),
                responseFileInfoForPointInTime);

        // An empty ClientInfo is appended, so the client list is never empty at the later size
        // check. The first entry there is the server's client whenever the response already held
        // one.
        ClientInfo info = new ClientInfo();

        responseFileInfoForPointInTime.getClients().add(info);

        responseFileInfoForPointInTime.getHwconfig().setCpu_count(1);

        // The browse time is recorded both as seconds and as text formatted MM/dd/yyyy HH:mm:ss.
        // The text uses the zone picked in the panel rather than the machine's default zone.
        if (to_time > 0) {

            SimpleTimeZone timeZone = uiTimeZonePanel.getSelectedTimeZone();
            SimpleDateFormat formatter = new SimpleDateFormat(
                    "MM/dd/yyyy HH:mm:ss");

            GregorianCalendar calender = uiTimeChooser.getTime();
            formatter.setTimeZone(timeZone);
            CVDate dbdttime = new CVDate();
            dbdttime.setTime(to_time);
            dbdttime.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(timeZone));
            dbdttime.setTimeZoneName(timeZone.getID());
            dbdttime.setTimeValue(formatter.format(calender.getTime()));

            responseFileInfoForPointInTime.setDataBrowseTime(dbdttime);
        }

        if (responseFileInfoForPointInTime.getClients().size() > 0) {
            responseFileInfoForPointInTime.getClients().get(0)
                    .getBackupSet().setBackupsetId(originalEntity.getBackupsetId());
            responseFileInfoForPointInTime.getClients().get(0).
                    getBackupSet().setBackupsetName(originalEntity.getBackupsetName());

            // The task entity receives the original instance, backup set and application even for
            // older clients whose request omitted them.
            task.getEntity().setInstanceId(originalEntity.getInstanceId());
            task.getEntity().setInstanceName(originalEntity.getInstanceName());

            task.getEntity().setBackupsetId(originalEntity.getBackupsetId());
            task.getEntity().setBackupsetName(originalEntity.getBackupsetName());

            task.getEntity().setApplicationId(originalEntity.getApplicationId());
            task.getEntity().setAppName(originalEntity.getAppName());

            // The comparison ignores case, so a name differing only in letter case is left as the
            // server returned it.
            ClientEntity client =
                    responseFileInfoForPointInTime.getClients().get(0).getClient();
            // Keep the client name of the original entity
            if (!client.getClientName()
                    .equalsIgnoreCase(originalEntity.getClientName())) {
                client.setClientName(originalEntity.getClientName());
            }
        }

        // The token from the server's response is copied into the wizard's credentials for use by
        // later steps.
        reqinfo.setOneTouchResponse(responseFileInfoForPointInTime);
        getWizardController().getData().getResponseFileBean()
                .getCsinfo().getCreds().setToken(responseFileInfoForPointInTime.getCsinfo().getCreds().getToken());

        return true;
    }

    public boolean checkValid() {
        return true;
    }

    /**
     * Volume-group and reboot flags are read from the task's options, set by the embedded panel or
     * forced off at activation, and not from this page's unused check boxes.
     */
    public void deactivated() {
        OneTouchRecoveryWizardData data = getWizardController().getData();
        OneTouchRestoreOptions restoreOptions = action.getTask()
                .getRestoreOptions().getOneTouchRestoreOption();

        data.setRecoverAllVolumeGroups(restoreOptions.getRecoverAllVolumeGroups());
        data.setPreserveExistingVolumeGroups(restoreOptions.getPreserveExistingVolumeGroups());
        data.setAutomaticClientReboot(restoreOptions.getAutomaticClientReboot());
        // The buttons are checked in order, and before-date is the fallback when neither of the
        // other two is selected.
        if (uiDoNotRestoreDataRb.isSelected()) {
            data.setDoNotRestoreDataOtherThanOnRoot();
        } else if (uiRestoreDataFromLatestBackupRb.isSelected()) {
            data.setRestoreFromLatestBackup();
        } else {
            data.setRestoreFromBackupBeforeDate();
        }

        // The chooser's time is stored even when the before-date option is not selected.
        data.setUnixTimeForBackupSelection(uiTimeChooser.getUnixTime());

        restoreOptions.setRestoreFromBackupBeforeDate
                (uiRestoreDataFromBackupBeforeDateRb.isSelected());
    }

    ///////////////////////////////////////////////////////////////////////
    // Helper Methods
    ///////////////////////////////////////////////////////////////////////
    private void initStateOfControls() {
        uiRecoverAllVolumeGroupsCb.setSelected(true);
        uiAutomaticClientRebootCb.setSelected(true);
    }

    /**
     * Date and zone controls are enabled only while the before-date option is selected.
     */
    private void resetStateOfControls() {
        uiTimeChooser.setEnabled(uiRestoreDataFromBackupBeforeDateRb.isSelected());
        uiTimeZonePanel.setEnabled(uiRestoreDataFromBackupBeforeDateRb.isSelected());
    }
}

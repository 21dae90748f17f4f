/*
 * Summary step of a VM restore wizard: it renders the choices held in the shared restore info
 * object as a read-only HTML table and submits the work when the wizard finishes. activated()
 * rebuilds the HTML each time the page is shown, and initUI() only creates the pane that displays
 * it. finish() chooses one of three paths: block replication settings are sent to the server as an
 * edit request, a task that already has a positive id is sent as a modify request, and any other
 * task goes through the shared restore submit helper. When a block replication response reports
 * failed VMs, a popup table lists every VM status. performAdditionalSanityChecks() clears a file
 * filter for replication tasks and asks the user to confirm overwriting.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.PDialog;
import telnerex.dialog.WizardDialog;
import telnerex.features.FeatureStringBank;
import telnerex.features.virtualapp.VAppHelper;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VMWBlockReplicationTimeConfigPanel;
import telnerex.msgs.BlockReplication.BLRRecoveryOptions;
import telnerex.msgs.BlockReplication.BLRRecoveryType;
import telnerex.msgs.EVGui.BLRConfigStatus;
import telnerex.msgs.EVGui.SetReplicationOPType;
import telnerex.msgs.EVGui.SetVMBlockLevelReplicationReq;
import telnerex.msgs.EVGui.SetVMBlockLevelReplicationResp;
import telnerex.msgs.EVGui.VMBlockReplConfigStatus;
import telnerex.msgs.TMMsg.ModifyTaskReq;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonStringBank;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Provides an option 'Summary' page as part of VM Restore Wizard
 * 
 */
public class VSARestoreSummaryPage extends VSARestoreBasePage {
    /**
     * Created by initUI() and refilled by activated(), so initUI() must have run before the page
     * is first activated or the call there has no pane to write into.
     */
    private JEditorPane summary = null;
    /**
     * Holds the per-VM block replication status rows; it is assigned only when a replication
     * response contains at least one failed entry.
     */
    protected CVTableModel blrTableModel = null;
    /**
     * Kept as a field rather than a local so the Runnable queued in sendBlockReplicationDetails()
     * can reach the table when it runs later.
     */
    protected NTable table;
    private static final long serialVersionUID = 1L;

    /**
     * Public constructor
     * 
     * @param dlg
     *            the wizard dialog
     * @param info
     *            the restore option that helps to store the values
     */
    public VSARestoreSummaryPage(final WizardDialog dlg, final VSARestoreInfo info) {
        super(dlg, info);
        // Runs after super() so the dialog and restore info passed to the base class are already
        // stored when the page is built.
        init();
    }

    public void activated() {
        // Regenerated on every activation instead of once, so changes made on earlier wizard pages
        // after a first visit still show up here.
        summary.setText(getRestoreSummary());
    }

    @Override
    public boolean checkValid() {
        // The page collects no input, so there is nothing that can make it invalid.
        return true;
    }

    @Override
    public void initProperties() {
    }

    @Override
    public void initUI() {
        // Clears earlier children so that running initUI() again does not stack a second summary
        // pane on the page.
        removeAll();
        setLayout(new GridBagLayout());
        // Placeholder shown only until activated() replaces it with the real summary.
        final String msg = FeatureStringBank.could_not_load_summary.getI18n();

        try {
            this.setLayout(new GridBagLayout());
            // The text/html content type makes the pane render the markup produced by
            // getRestoreSummary() rather than showing raw tags.
            this.summary = new JEditorPane("text/html", msg);
            this.summary.setEditable(false);
            this.summary.setCaretPosition(0); // Keep Caret at the beginning
            final JScrollPane pane = new JScrollPane(this.summary);
            final JPanel panel = new JPanel(new BorderLayout());
            panel.add(pane, BorderLayout.CENTER);

            final JPanel wrapperPanel = new JPanel(new GridBagLayout());

            LayoutUtils.addRow(wrapperPanel, null, panel, 20, true, 0);

            // A fixed preferred size of 750 by 350 keeps the viewport stable; longer summaries
            // scroll inside it instead of growing the page.
            panel.setPreferredSize(new Dimension(750, 350));
            LayoutUtils.fillRemaining(wrapperPanel);

            // The wrapper goes into the base page's componentPanel, not onto this page directly.
            LayoutUtils.addRow(this.componentPanel, wrapperPanel);
            LayoutUtils.fillRemaining(this.componentPanel);
        } catch (final Exception e) {
            // Layout failures are only printed; the page keeps whatever components were already
            // added.
            e.printStackTrace();
        }

    }

    /**
     * Builds the document section by section, each section appearing only when restoreOption says
     * the matching wizard page or feature applies. Headers come from makeHTMLHeader and
     * label/value rows from the convertFieldToHTML helpers, all appended to one buffer in a fixed
     * order: destination, machines, default settings, recovery options, VM options, job options.
     */
    public String getRestoreSummary() {
        final StringBuffer boxMsg = new StringBuffer();
        // Taken from the size of the advanced restore option list; it is computed before any
        // branching even though it is used only in the machines section.
        final String numberOfMachines = String.valueOf(getNumberofMachines());
        boxMsg.append("<html><body><table border=\"0\" width=\"100%\">");

        // End-user restores skip the destination and machine sections entirely and start with
        // default settings.
        if (!this.restoreOption.isEndUSerVMRestore()) {
            boxMsg.append(VAppHelper.makeHTMLHeader(IdasStringBank.Destination.getI18n()));
            if (this.restoreOption.isInPlaceSupported()) {

                boxMsg.append(VAppHelper.convertFieldToHTML(IdasStringBank.VSA_Restore_In_Place.getI18n(),
                        getRestoreType()));
            }

            boxMsg.append(VAppHelper.convertFieldToHTML_NoColon(this.restoreOption.getVirtualizationClientLabel(),
                    getDestVirtualizationClient()));
            boxMsg.append(VAppHelper.convertFieldToHTML_NoColon(this.restoreOption.getProxyClientLabel(),
                    getProxyClientName()));
            // The destination vendor row appears only when the restore converts a VM to another
            // vendor.
            if (VSARestoreUtilities.isVMConversion(this.restoreOption)) {
                boxMsg.append(VAppHelper.convertFieldToHTML(IdasStringBank.VSA_Restore_Destination_Vendor.getI18n(),
                        getDestVendor()));
            }
            // Disk restores get no machine section; block replication titles it as the source VM,
            // other restores use the generic virtual machines label.
            if (!VSARestoreUtilities.isDiskRestore(this.restoreOption)) {
                if (this.restoreOption.isBlockReplication()) {
                    boxMsg.append(VAppHelper.makeHTMLHeader(IdasStringBank.VSA_Restore_Source_VM.getI18n()));
                } else {
                    boxMsg.append(VAppHelper.makeHTMLHeader(this.restoreOption.getVirtualMachinesLabel()));
                }
                boxMsg.append(VAppHelper.convertFieldToHTML(this.restoreOption.getLabelForVMCountForSummary(),
                        numberOfMachines));
            }
        }

        // The default host and datastore are read through the full option chain each time; any
        // missing link there throws instead of leaving the row blank.
        if (this.restoreOption.isDefaultSettingsPageSupported()) {

            boxMsg.append(VAppHelper.makeHTMLHeader(this.restoreOption.getDefaultSettingsLabel()));
            boxMsg.append(VAppHelper.convertFieldToHTML(IdasStringBank.ESX_Server.getI18n(), this.restoreOption
                    .getTask().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption()
                    .getDefaultRestoreSettings().getEsxHost()));
            boxMsg.append(VAppHelper.convertFieldToHTML(IdasStringBank.Datastore.getI18n(), this.restoreOption.getTask()
                    .getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption()
                    .getDefaultRestoreSettings().getDatastore()));

            // A non-empty prefix wins; the suffix is shown only when the prefix is null or empty,
            // so at most one of the two rows appears.
            if ((this.restoreOption.getDefaultSettingsVMStrPrefix() != null)
                    && !this.restoreOption.getDefaultSettingsVMStrPrefix().isEmpty()) {

                boxMsg.append(VAppHelper.convertFieldToHTML(IdasStringBank.Apply_Prefix.getI18n(),
                        this.restoreOption.getDefaultSettingsVMStrPrefix()));
            } else if ((this.restoreOption.getDefaultSettingsVMStrSuffix() != null)
                    && !this.restoreOption.getDefaultSettingsVMStrSuffix().isEmpty()) {
                boxMsg.append(VAppHelper.convertFieldToHTML(IdasStringBank.Apply_Suffix.getI18n(),
                        this.restoreOption.getDefaultSettingsVMStrSuffix()));
            }

        }

        // Always lists the recovery type, then adds rows only for SNAPSHOT, GRANULAR and
        // GRANULARV2; any other type shows the type row alone.
        if (this.restoreOption.isRecoveryOptionPageSupported()) {
            boxMsg.append(VAppHelper.makeHTMLHeader(this.restoreOption.getDefaultRecoverOptionsLabel()));
            final BLRRecoveryOptions blrRecoveryOpts = this.restoreOption.getTask().getRestoreOptions()
                    .getVirtualServerRstOption().getDiskLevelVMRestoreOption().getDefaultRestoreSettings()
                    .getBlrRecoveryOpts();

            boxMsg.append(VAppHelper.convertFieldToHTML(IdasStringBank.VMware_Block_Level_VM_Level_Recovery_Option
                    .getI18n(), EnumUtil.getI18n(blrRecoveryOpts.getRecoveryType())));
            // Retention is shown in days and hours while the interval is shown in hours, minutes
            // and seconds, using the two local formatters at the end of this class.
            if (blrRecoveryOpts.getRecoveryType() == BLRRecoveryType.SNAPSHOT) {
                boxMsg.append(VAppHelper.convertFieldToHTML(IdaStringBank.VSAReplication_Snapshot_Retention.getI18n(),
                        getSecondsToDayHour(blrRecoveryOpts.getSnap().getSnapRetentionTime())));
                boxMsg.append(VAppHelper.convertFieldToHTML(IdaStringBank.VSAReplication_Snapshot_Interval.getI18n(),
                        getSecondsToHourMinSeconds(blrRecoveryOpts.getSnap().getSnapInterval())));
                boxMsg.append(VAppHelper.convertFieldToHTML(
                        IdaStringBank.VSAReplication_Use_Snap_Consistent_Snapshot.getI18n(), blrRecoveryOpts.getSnap()
                                .getBCrpSnaps() ? IdaStringBank.YES.getI18n() : IdaStringBank.NO.getI18n()));
            } else if (blrRecoveryOpts.getRecoveryType() == BLRRecoveryType.GRANULAR) {
                boxMsg.append(VAppHelper.convertFieldToHTML_NoColon(
                        IdaStringBank.VSAReplication_RP_Interval1.getI18n(), getSecondsToHourMinSeconds(blrRecoveryOpts
                                .getGranular().getRpInterval())));

                boxMsg.append(VAppHelper.convertFieldToHTML(IdaStringBank.VSAReplication_RP_Retention1.getI18n(),
                        getSecondsToDayHour(blrRecoveryOpts.getGranular().getRpRetentionTime())));
                boxMsg.append(VAppHelper.convertFieldToHTML(
                        IdaStringBank.VSAReplication_Granular_Snapshot_Retention.getI18n(), getSecondsToDayHour(blrRecoveryOpts.getGranular().getSnapRetentionTime())));
                // The application-consistent interval row is added only when that option is
                // enabled; otherwise a single No row stands in for both.
                if (blrRecoveryOpts.getGranular().getBUseCrps()) {
                    boxMsg.append(VAppHelper.convertFieldToHTML(
                            IdaStringBank.VSAReplication_Enable_App_Consistent_Recovery1.getI18n(),
                            IdaStringBank.YES.getI18n()));
                    boxMsg.append(VAppHelper.convertFieldToHTML(
                            IdaStringBank.VSAReplication_RP_Interval_App_Consistent2.getI18n(),
                            getSecondsToHourMinSeconds(blrRecoveryOpts.getGranular().getCrpInterval())));
                } else {
                    boxMsg.append(VAppHelper.convertFieldToHTML(
                            IdaStringBank.VSAReplication_Enable_App_Consistent_Recovery1.getI18n(),
                            IdaStringBank.NO.getI18n()));
                }
                // The recovery point store is stored as an id and turned into a name through the
                // wizard context for display.
                boxMsg.append(VAppHelper.convertFieldToHTML(IdaStringBank.VSAReplication_RP_Store.getI18n(),
                        VSARestoreUtilities.getRPStoreName(this.restoreOption.getContext(), blrRecoveryOpts
                                .getGranular().getRpStoreId())));
            } else if (blrRecoveryOpts.getRecoveryType() == BLRRecoveryType.GRANULARV2) {
                // The GRANULARV2 rows use the time formatter of VMWBlockReplicationTimeConfigPanel
                // instead of the local helpers used for the other recovery types.
                boxMsg.append(VAppHelper.convertFieldToHTML_NoColon(IdasStringBank.Block_Level_Replication_Create_Crash_Consistent_Recovery_Points_Every.getI18n(), VMWBlockReplicationTimeConfigPanel.getTimeFromSeconds(blrRecoveryOpts.getGranularV2().getCcrpInterval())));
                boxMsg.append(VAppHelper.convertFieldToHTML_NoColon(IdasStringBank.Block_Level_Replication_Create_Application_Consistent_Recovery_Points_Every.getI18n(), VMWBlockReplicationTimeConfigPanel.getTimeFromSeconds(blrRecoveryOpts.getGranularV2().getAcrpInterval())));
                boxMsg.append(VAppHelper.convertFieldToHTML_NoColon(IdasStringBank.Block_Level_Replication_Merge_Recovery_Points_Older_Than.getI18n(), VMWBlockReplicationTimeConfigPanel.getTimeFromSeconds(blrRecoveryOpts.getGranularV2().getRpMergeDelay())));
                boxMsg.append(VAppHelper.convertFieldToHTML_NoColon(IdasStringBank.Block_Level_Replication_Change_Journal_Retention.getI18n(), VMWBlockReplicationTimeConfigPanel.getTimeFromSeconds(blrRecoveryOpts.getGranularV2().getRpRetention())));
                boxMsg.append(VAppHelper.convertFieldToHTML_NoColon(IdasStringBank.Block_Level_Replication_Recovery_Point_Interval_At_The_End_Of_Retention.getI18n(), VMWBlockReplicationTimeConfigPanel.getTimeFromSeconds(blrRecoveryOpts.getGranularV2().getMaxRpInterval())));
                boxMsg.append(VAppHelper.convertFieldToHTML_NoColon(IdasStringBank.Block_Level_Replication_Switch_To_Live_Recovery_If_RpStore_Is_Offline_For_More_Than.getI18n(), VMWBlockReplicationTimeConfigPanel.getTimeFromSeconds(blrRecoveryOpts.getGranularV2().getMaxRpStoreOfflineTime())));
                if (blrRecoveryOpts.getGranularV2().getUseOffPeakSchedule()) {
                    boxMsg.append(VAppHelper.convertFieldToHTML_NoColon(IdasStringBank.Block_Level_Replication_Prune_And_Merge_Changes_During_Off_Peak_Time_Only.getI18n(), IdaStringBank.YES.getI18n()));
                } else {
                    boxMsg.append(VAppHelper.convertFieldToHTML_NoColon(IdasStringBank.Block_Level_Replication_Prune_And_Merge_Changes_During_Off_Peak_Time_Only.getI18n(), IdaStringBank.NO.getI18n()));
                }
                boxMsg.append(VAppHelper.convertFieldToHTML(IdaStringBank.VSAReplication_RP_Store.getI18n(), VSARestoreUtilities.getRPStoreName(this.restoreOption.getContext(), blrRecoveryOpts
                                .getGranularV2().getRpStoreId())));
            }

        }

        // The section header is written only if the page is supported and at least one of its four
        // options is, so an empty header is never emitted.
        if (this.restoreOption.isRestoreOptionPageSupported()
                && (this.restoreOption.isPowerOptionSupported() || this.restoreOption.isOverwriteOptionSupported()
                        || this.restoreOption.isDiskProvisionSupported() || this.restoreOption
                        .isTransportModeSupported())) {
            boxMsg.append(VAppHelper.makeHTMLHeader(this.restoreOption.getVirtualMachinesOptionsLabel()));
            if (this.restoreOption.isPowerOptionSupported()) {
                final String str = powerOnVM() ? IdasStringBank.VSA_Restore_Yes.getI18n() : IdasStringBank.VSA_Restore_No
                        .getI18n();
                boxMsg.append(VAppHelper.convertFieldToHTML(this.restoreOption.getPowerONVMForSummary(), str));
            }

            if (this.restoreOption.isOverwriteOptionSupported()) {
                final String str = overWriteExistingVM() ? IdasStringBank.VSA_Restore_Yes.getI18n()
                        : IdasStringBank.VSA_Restore_No.getI18n();
                boxMsg.append(VAppHelper.convertFieldToHTML(this.restoreOption.getOverwriteLabelForSummary(), str));
            }

            // Disk provisioning and transport mode are hidden for end-user restores even when the
            // restore type supports them.
            if (this.restoreOption.isDiskProvisionSupported() && !this.restoreOption.isEndUSerVMRestore()) {
                boxMsg.append(VAppHelper.convertFieldToHTML(this.restoreOption.getDiskProvisionLabel(),
                        getDiskProvisioning()));
            }

            if (this.restoreOption.isTransportModeSupported() && !this.restoreOption.isEndUSerVMRestore()) {
                boxMsg.append(VAppHelper.convertFieldToHTML(this.restoreOption.getTransportModeLabel(),
                        getTransferMode()));
            }
        }

        if (this.restoreOption.isJobOptionPageSupported()) {
            boxMsg.append(VAppHelper.makeHTMLHeader(RestoreStringBank.VSA_Restore_Job_Options.getI18n()));
            boxMsg.append(VAppHelper.convertFieldToHTML(CommonStringBank.Job_Initiation.getI18n(), getTaskType()));
        }
        // Closes the table and document opened at the start of the buffer.
        boxMsg.append("</td></tr></table></body></html>");
        return boxMsg.toString();
    }

    /**
     * Counts the entries in the advanced restore option list; an empty list gives 0.
     */
    public int getNumberofMachines() {
        return this.restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption()
                .getDiskLevelVMRestoreOption().getAdvancedRestoreOptions().size();
    }

    public String getRestoreType() {

        // Reads the in-place flag of the task destination and maps true to Yes and false to No.
        return this.restoreOption.getTask().getRestoreOptions().getDestination().getInPlace() ? IdasStringBank.VSA_Restore_Yes
                .getI18n()
                : IdasStringBank.VSA_Restore_No.getI18n();
    }

    public String getTaskType() {
        // Only IMMEDIATE keeps its own label; every other task type is shown with the SCHEDULE
        // label.
        return this.restoreOption.getTask().getTask().getTaskType() == TaskType.IMMEDIATE ? EnumUtil
                .getI18n(TaskType.IMMEDIATE) : EnumUtil.getI18n(TaskType.SCHEDULE);
    }

    public String getDestVirtualizationClient() {

        // With no virtualization client selected the method returns an empty string, so the
        // summary row shows a blank value instead of failing.
        if (this.restoreOption.getSelectedVirtualClient() != null) {
            return this.restoreOption.getSelectedVirtualClient().getClientName();
        }

        return "";
    }

    public String getProxyClientName() {
        // Looks the proxy up by id among the children of the clients tree for this context; an
        // unknown id yields null and therefore an empty name.
        final ClientNode clientNode = (ClientNode) (Object) ClientsNode.instance(this.restoreOption.getContext()).getChildOfId(
                this.restoreOption.getProxyClientId());
        if (clientNode != null) {
            return clientNode.getClientName();
        } else {
            return "";
        }
    }

    public String getTransferMode() {

        // Converts the transport mode enum of the disk-level options into its localised text.
        return EnumUtil.getI18n(this.restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption()
                .getDiskLevelVMRestoreOption().getTransportMode());
    }

    public String getDiskProvisioning() {
        // restoreOption chooses the label for the stored disk option, so the wording can differ by
        // restore type.
        return this.restoreOption.getDiskProvisionTypeLabel(this.restoreOption.getTask().getRestoreOptions()
                .getVirtualServerRstOption().getDiskLevelVMRestoreOption().getDiskOption());

    }

    public boolean overWriteExistingVM() {

        // The same flag also triggers the overwrite confirmation in
        // performAdditionalSanityChecks().
        return this.restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption()
                .getDiskLevelVMRestoreOption().getPassUnconditionalOverride();
    }

    public boolean powerOnVM() {
        return this.restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption()
                .getDiskLevelVMRestoreOption().getPowerOnVmAfterRestore();
    }

    public String getDestVendor() {
        // Converts the destination vendor enum into its localised name for the summary.
        return EnumUtil.getI18n(this.restoreOption.getDestVendor());
    }

    @Override
    public String getTitle() {
        return IdasStringBank.VSA_Restore_Summary.getI18n();
    }

    @Override
    public void finish() {
        // Block replication never submits a restore task here; it only sends the replication
        // configuration.
        if (this.restoreOption.isBlockReplication()) {
            sendBlockReplicationDetails();
        } else {
            if (isModifyTaskReq(this.restoreOption.getTask())) {
                submitModifyTask(this.restoreOption.getTask());
            } else {
                RestoreTaskUtil.submitTask(this.restoreOption.getTask());
            }
        }
    }

    private boolean isModifyTaskReq(final CVTask task) {
        // A positive task id means the task already exists and must be modified; an id of zero or
        // below means a new task.
        if (task.getTask().getTaskId() > 0) {
            return true;
        }
        return false;
    }

    public void submitModifyTask(final CVTask task) {
        try {
            // Only when sub-tasks exist is the first one replaced with the current job and the
            // task prepared for submission; without sub-tasks the task info is sent unchanged.
            if (task.getTaskInfo().getSubTasks().size() > 0) {
                task.getTaskInfo().getSubTasks().set(0, task.getJob());

                RestoreTaskUtil.prepRestoreTaskBeforeSubmit(task);
            }

            final ModifyTaskReq req = new ModifyTaskReq();
            req.setTaskInfo(task.getTaskInfo());

            // For application id 106, and only when the request has sub-tasks, the browse paths
            // are copied into the first sub-task options before sending.
            if (106 == task.getSourceAppId().getApplicationId()
                    && req.getTaskInfo().getSubTasks() != null && req.getTaskInfo().getSubTasks().size() > 0) {
                RestoreTaskUtil.copyBrowsePaths(task.getVmbrowsePaths(), req.getTaskInfo().getSubTasks().get(0)
                        .getOptions().getVmBrowsePathNodes());
            }
            // The server reply is not inspected; only a RemoteException is reported to the user.
            XMLServerObject.getInstance(task.getContext()).requestServer(req);

            // The schedule cache is cleared and detached only after the request returns, because a
            // RemoteException jumps straight to the catch and leaves it in place.
            if (task.getScheduleModifyCacheHelper() != null) {
                task.getScheduleModifyCacheHelper().clear();
                task.setScheduleModifyCacheHelper(null);
            }
        } catch (final RemoteException e) {
            // The exception text is shown as is in an error dialog.
            Utilities.showErrorMessage(e.getMessage());
        }

    }

    /**
     * Sends the block level replication configuration and lists the VM statuses when any of them failed.
     */
    private void sendBlockReplicationDetails() {
        try {
            // The request carries the subclient id, the whole task info serialised to XML, and the
            // EDIT operation type.
            final SetVMBlockLevelReplicationReq req = new SetVMBlockLevelReplicationReq();
            req.setSubclientId(this.restoreOption.getTask().getSourceAppId().getSubclientId());
            req.setBlockLevelReplicationTaskXML(Utilities.serialiseToXML(this.restoreOption.getTask().getTaskInfo()));
            req.setOpType(SetReplicationOPType.EDIT);

            final Object response = XMLServerObject.getInstance(this.restoreOption.getContext()).requestServer(req);

            // A reply of any other type is ignored without any message.
            if (response instanceof SetVMBlockLevelReplicationResp) {
                final SetVMBlockLevelReplicationResp resp = (SetVMBlockLevelReplicationResp) response;
                // The reply counts as successful when the error code is 0 or no error message is
                // present; otherwise that message is shown.
                if (resp.getErrorCode() == 0 || resp.getErrorMessage() == null) {
                    // The status popup opens only if at least one VM entry is FAILED; when every
                    // entry succeeds nothing is shown and the wizard simply finishes.
                    if (resp.getBlrConfigStatus().parallelStream().anyMatch((p)->{
                        return (p.getStatus() == BLRConfigStatus.FAILED);
                    })) {

                        final JPanel panel = new JPanel(new GridBagLayout());
                        final JScrollPane scrollPane = new JScrollPane();
                        // These names are passed to the table model together with the status
                        // class, in the order the columns are shown.
                        List<String> columns = new ArrayList<String>();
                        columns.add("vmName");
                        columns.add("status");
                        columns.add("statusDescription");

                        // The model receives every status entry, not just the failed ones, so
                        // successful VMs are listed alongside the failures.
                        blrTableModel = new BLRConfigStatusTableModel<VMBlockReplConfigStatus>(
                                VMBlockReplConfigStatus.class, columns,
                                resp.getBlrConfigStatus());
                        table = new NTable(blrTableModel);
                        table.getTable().setShowGrid(false);
                        table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
                        table.getScrollPane().setNoItemDisplay(true);
                        table.getScrollPane().setHorizontalScrollBarPolicy(
                                JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
                        table.getScrollPane().setVerticalScrollBarPolicy(
                                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                        // Sizing columns to the data is queued to run later on the Swing event
                        // thread, after the current event has finished rather than during table
                        // setup.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                table.fitToData();
                            }
                        });
                        LayoutUtils.addRow(panel, table, true, true);
                        LayoutUtils.fillHorizontal(table);
                        // Keeps the preferred width and fixes the height at 300, with a minimum of
                        // 100 so the table never collapses.
                        table.setPreferredSize(new Dimension(table
                                .getPreferredSize().width, 300));
                        table.setMinimumSize(new Dimension(table
                                .getPreferredSize().width, 100));

                        // The anonymous subclass returns a fixed dialog class name built from this
                        // class name, the number 106 and the BLRConfigStatus class name.
                        PDialog dialog = new PDialog(
                                this.restoreOption.getContext()) {
                            public String getDialogClassName() {
                                return VSARestoreSummaryPage.class
                                        .getSimpleName()
                                        + 106
                                        + BLRConfigStatus.class
                                                .getSimpleName();
                            }
                        };
                        // Dispose on close frees the dialog instead of hiding it, since it is
                        // rebuilt on each failure report.
                        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                        dialog.setTitle(IdasStringBank.BLOCK_LEVEL_CONFIGURATION_STATUS
                                .getI18n());
                        dialog.add(new JScrollPane(panel));
                        dialog.setPreferredSize(new Dimension(500, 325));
                        dialog.pack();
                        dialog.setVisible(true);
                    }
                } else {
                    Utilities.showErrorMessage(resp.getErrorMessage());
                }
            }
        } catch (RemoteException e) {
            // Remote failures are only printed, so the wizard gets no signal that the
            // configuration was not sent.
            e.printStackTrace();
        }
    }

    /**
     * Runs in a fixed order: the filter is cleared first whatever the outcome, then the overwrite
     * confirmation, then the block replication confirmation; the result of the first warning shown
     * is returned.
     */
    public boolean performAdditionalSanityChecks() {

        if (RestoreTaskUtil.isReplicationTask(this.restoreOption.getTask())) {

            // Replication tasks drop the file filter item before submission.
            this.restoreOption.getTask().getRestoreOptions().getFileOption().setFilterItem(null);

        }

        if (this.restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption()
                .getPassUnconditionalOverride()) {

            // When the page has a parent, its first child is used as the owner of the warning
            // dialog; otherwise the warning has no owner.
            if (getParent() != null) {
                return this.restoreOption.showOverwriteVMWarning(getParent().getComponent(0));
            } else {
                return this.restoreOption.showOverwriteVMWarning(null);

            }
        }
        if (this.restoreOption.isBlockReplication()) {
            // Block replication shows the warning even when overwrite is off; when overwrite is
            // on, the branch above has already returned.
            return this.restoreOption.showOverwriteVMWarning(null);
        }

        // Reached only when no confirmation was needed.
        return true;

    }

    @Override
    public boolean isTaskDetailsValid() {
        return true;

    }

    @Override
    public void updateTaskDetails() {

    }

    @Override
    public String getValidationError() {
        return "";
    }

    /**
     * Keeps whole hours only; integer division drops any minutes and seconds. For example 90000
     * seconds is 25 hours, giving 1 day and then 1 hour, while any value under 3600 yields an
     * empty string.
     */
    private String getSecondsToDayHour(int seconds) {

        int hours = seconds / 60 / 60;

        StringBuffer str = new StringBuffer();

        int days = hours / 24;

        if (days > 0) {
            str.append(days);
            str.append(' ');
            if (days == 1) {
                str.append(IdasStringBank.Block_Level_Replication_Time_Duration_Day.getI18n());
            } else {
                str.append(IdasStringBank.Block_Level_Replication_Time_Duration_Days.getI18n());
            }
        }

        // Leaves only the hours left over after whole days, so 25 becomes 1.
        hours = hours % 24;
        if (hours > 0) {
            str.append(hours);
            str.append(' ');
            if (hours == 1) {
                str.append(IdasStringBank.Block_Level_Replication_Time_Duration_Hour.getI18n());
            } else {
                str.append(IdasStringBank.Block_Level_Replication_Time_Duration_Hours.getI18n());
            }
        }
        return str.toString();
    }

    /**
     * Splits the value into hours, minutes and seconds, adding each part only when it is non-zero.
     * For example 3725 gives 62 minutes and 5 seconds, then 1 hour and 2 minutes, so the output is
     * 1 hour, 2 mins, 5 seconds.
     */
    private String getSecondsToHourMinSeconds(int seconds) {

        int minutes = seconds / 60;
        seconds = seconds % 60;

        StringBuffer str = new StringBuffer();

        int hours = minutes / 60;
        if (hours > 0) {
            str.append(hours);
            str.append(' ');
            if (hours == 1) {
                str.append(IdasStringBank.Block_Level_Replication_Time_Duration_Hour.getI18n());
            } else {
                str.append(IdasStringBank.Block_Level_Replication_Time_Duration_Hours.getI18n());
            }
        }

        // Keeps only the minutes left over after whole hours.
        minutes = minutes % 60;
        if (minutes > 0) {
            str.append(minutes);
            str.append(' ');
            if (minutes == 1) {
                str.append(IdasStringBank.Block_Level_Replication_Time_Duration_Min.getI18n());
            } else {
                str.append(IdasStringBank.Block_Level_Replication_Time_Duration_Mins.getI18n());
            }
        }

        if (seconds > 0) {
            str.append(seconds);
            str.append(' ');
            if (seconds == 1) {
                str.append(IdasStringBank.Block_Level_Replication_Time_Duration_Second.getI18n());
            } else {
                str.append(IdasStringBank.Block_Level_Replication_Time_Duration_Seconds.getI18n());
            }
        }

        // A zero input would otherwise return an empty string, so a bare 0 without a unit is
        // returned instead.
        if (str.length() == 0)
            str.append(0);

        return str.toString();
    }
}

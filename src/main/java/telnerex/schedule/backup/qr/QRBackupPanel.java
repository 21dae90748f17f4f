/*
 * Builds the Swing panel in which a QR backup task picks its operation and its snapshot-engine
 * options: a snapshot, or QR volume creation with optional incremental updates. Several checkboxes
 * are bound directly to the task's option beans through JGoodies presentation models. The
 * constructor builds and lays out every component once. A presenter then calls loadViewFromModel
 * and enableDisableControls, and before saving it calls updateCVTask and updateModelWithView,
 * which fold the radio and checkbox state into one BackupLevel. enableDisableControls either
 * applies the OSSV layout and returns early, or derives enablement and visibility from the
 * helper's replication policy and subclient data. A task-type listener and
 * multipleIncrementalUpdateData can each switch the incremental-update checkbox off.
 */
package telnerex.schedule.backup.qr;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.ValueModel;

import telnerex.client.OSSVMigrationUtil;
import telnerex.client.OSSVStringBank;
import telnerex.components.StringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.recdir.QRMultipleIncrementalUpdateInterface;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.BackupOption;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.snrconfig.MultipleIncrementalUpdateData;
import telnerex.snrconfig.MultipleIncrementalUpdateDataInitializer;
import telnerex.snrconfig.ReplicationBackupTypeOptionPanel;
import telnerex.snrconfig.ReplicationPolicy;
import telnerex.snrconfig.ReplicationSubClientData;

import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class QRBackupPanel extends BindingPanel implements QRMultipleIncrementalUpdateInterface,
BackupOption.Fields {

    /**
     * Source of the backup options, task type, job and context that most methods read, so it must
     * be assigned before initPanel runs.
     */
    private CVTask task = null;

    private JRadioButton uiSnapshotRb;

    private JRadioButton uiCreateQRVolumesRb;

    /**
     * Not bound to any property; its state reaches the backup level only through
     * updateModelWithView and updateCVTask.
     */
    private JCheckBox uiIncrementalUpdateCb;

    private JCheckBox uiMakeShadowTransportableCb;

    private JCheckBox uiImportShadowCb;

    private JButton uiVssSourceDestBt;

    private JCheckBox uiActivateSnapshotCb;

    private JButton uiSpecifyDestinationVolumesBt;

    private JCheckBox uiRunDeduplicationCb = null;

    private JCheckBox uiBackupSnapshotCb = null;

    /**
     * Horizontal box holding uiBackupSnapshotCb, built in initBackupSnapshotPanel; its visibility
     * is what enableDisableControls and applyOSSVChanges toggle.
     */
    private JPanel backupSnapshotPanel = null;

    /**
     * Stays null unless set through the update interface; when it is non-null after the
     * initializer runs, enableDisableControls clears and locks incremental updates.
     */
    private MultipleIncrementalUpdateData multipleIncrementalUpdateData
    = null;

    public QRBackupPanel(CVTask task)
    {
        // The task's backup options become the panel's binding bean.
        super(task.getBackupOpts());

        this.task = task;
        // Runs after task is assigned because initComponents builds models from
        // task.getBackupOpts() and task.getTask().
        initPanel();
    }

    private void initPanel()
    {
        initComponents();
        layoutPanel();

        // Initial enablement depends only on the task type; enableDisableControls recomputes it
        // later from the policy and the radio selection.
        uiIncrementalUpdateCb.setEnabled(!isTaskImmediate());
    }

    /**
     * Hides the snapshot and VSS controls and relabels the QR volume controls with OSSV strings.
     * Because the snapshot choice is hidden, it forces QR volume creation to be selected and
     * enabled, so updateModelWithView can never yield QR_SNAPSHOT in this layout.
     */
    private void applyOSSVChanges()
    {
        //Hiding the option which is not needed in OSSV
        uiSnapshotRb.setVisible(false);
        uiMakeShadowTransportableCb.setVisible(false);
        uiImportShadowCb.setVisible(false);
        uiVssSourceDestBt.setVisible(false);

        //Replacing the descriptive text here
        uiCreateQRVolumesRb.setText(
                OSSVStringBank.Replicate_baseline.getI18n());
        uiIncrementalUpdateCb.setText(
                OSSVStringBank.Replicate_incremental_changes.getI18n());

        //Showing the options which are applicable to OSSV
        uiRunDeduplicationCb.setVisible(true);
        uiBackupSnapshotCb.setVisible(true);

        if (!uiCreateQRVolumesRb.isSelected())
        {
            uiCreateQRVolumesRb.setSelected(true);
        }
        uiCreateQRVolumesRb.setEnabled(true);

        backupSnapshotPanel.setVisible(true);
        uiActivateSnapshotCb.setVisible(false);
    }


    private void initComponents()
    {
        // Both radio buttons are created against the same backupLevel property, each with its own
        // BackupLevel value.
        uiSnapshotRb = createRadioButton("backupLevel",
                BackupLevel.QR_SNAPSHOT);


        uiCreateQRVolumesRb = createRadioButton("backupLevel",
                BackupLevel.QR_CREATE_QR_VOLUME);

        //This checkbox will be enable/disable dynamically
        //so not using uiFactory method
        uiIncrementalUpdateCb = new JCheckBox(BackupStringBank.
                Incrementally_update_QR_Volumes.getI18n());

        // Each of these checkboxes gets its own PresentationModel over the task's QR options bean,
        // so toggling it edits the named property on that bean directly.
        uiMakeShadowTransportableCb =
            UIFactory.createCheckBox(new PresentationModel(task.getBackupOpts().
                    getQrOptions()).getModel(
                    "makeShadowTransportable"), "makeShadowTransportable");

        uiImportShadowCb = UIFactory.createCheckBox(new PresentationModel(task.getBackupOpts().
                getQrOptions()).getModel(
                "importSnapshot"), "importSnapshot");

        uiVssSourceDestBt = new JButton(BackupStringBank.
                Source15Destination_Map.getI18n());

        uiActivateSnapshotCb = UIFactory.createCheckBox(new PresentationModel(task.getBackupOpts().
                getQrOptions()).getModel(
                "activateSnapshot"), "activateSnapshot");

        uiSpecifyDestinationVolumesBt = new JButton(
                BackupStringBank.Specify_Destination_Volumes.getI18n());

        PresentationModel nasOptionsPM
        = new PresentationModel(task.getBackupOpts().getNasOptions());

        // The label is looked up by the options bean's simple class name plus the property name.
        uiRunDeduplicationCb  = UIFactory.createCheckBox(nasOptionsPM.
                getModel("runDeDuplication"),
                getLabel(task.getBackupOpts().getNasOptions().getClass()
                        .getSimpleName(), "runDeDuplication"));

        initBackupSnapshotPanel();

        // Watches the taskType property of the task's task object, so the incremental checkbox
        // reacts while the user changes the schedule type.
        ValueModel aPm = new PresentationModel(task.getTask()).getModel("taskType");

        // Incremental updates are not allowed for immediate tasks
        aPm.addValueChangeListener(new PropertyChangeListener()
        {
            public void propertyChange(PropertyChangeEvent evt)
            {
                if (evt.getPropertyName().equals("value"))
                {
                    TaskType type = (TaskType)evt.getNewValue();
                    // For example, with the level at QR_CREATE_QR_VOLUME, switching to SCHEDULE
                    // enables the checkbox, while switching to IMMEDIATE disables it and the next
                    // step clears it.
                    uiIncrementalUpdateCb.setEnabled(type != TaskType.IMMEDIATE
                            && task.getBackupOpts().getBackupLevel() ==
                                BackupLevel.QR_CREATE_QR_VOLUME);

                    if (type == TaskType.IMMEDIATE)
                    {
                        uiIncrementalUpdateCb.setSelected(false);
                    }
                }
            }
        });

        //For new task in OSSV by default Incrementally Update QR Volume option
        //should be selected
        if (task.getTask().getTaskId() <= 0 &&
                OSSVMigrationUtil.isUIChangeNeeded())
        {
            task.getJob().getOptions().getBackupOpts()
            .setBackupLevel(BackupLevel.QR_INCREMENTALLY_UPDATE_QR_VOLUME);
            task.getTask().setTaskType(TaskType.SCHEDULE);
            uiIncrementalUpdateCb.setSelected(true);
        }
    }

    private void layoutPanel()
    {
        // Rows are added top to bottom in this order, so the incremental checkbox sits directly
        // under the create QR volumes button.
        GridbagHelper.addGapOnTop(this);

        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(BackupStringBank.
                SelectOperation.getI18n()));

        GridbagHelper.addCheckBox(panel, uiSnapshotRb);

        GridbagHelper.addTwoRows(panel, GridbagHelper.
                createHorizontalBox(new JComponent[]{uiCreateQRVolumesRb}), uiIncrementalUpdateCb);

        GridbagHelper.addCheckBox(panel, uiMakeShadowTransportableCb);

        GridbagHelper.addPanel(panel, GridbagHelper.createHorizontalBox(
                new JComponent[]{uiImportShadowCb, uiVssSourceDestBt}));

        GridbagHelper.addCheckBox(panel, uiActivateSnapshotCb);

        GridbagHelper.addCheckBox(panel, uiRunDeduplicationCb);

        // The backup snapshots box is added as a single row like a checkbox.
        GridbagHelper.addCheckBox(panel, backupSnapshotPanel);

        LayoutUtils.fillRemaining(panel);
        // The titled inner panel fills one row of this panel, and the remaining space is padded
        // below it.
        LayoutUtils.addRow(this, panel);
        LayoutUtils.fillRemaining(this);
    }

    /**
     * Snapshot and create QR volumes are set as opposites from isCreateQRVolume. An
     * incremental-update level then also forces create QR volumes on, so that state never displays
     * with only the snapshot choice selected.
     */
    public void loadViewFromModel(QRBackupData data)
    {

        uiSnapshotRb.setSelected(!data.isCreateQRVolume());

        uiCreateQRVolumesRb.setSelected(data.isCreateQRVolume());

        //New task always having Incrementally Update option selected by
        //default for OSSV
        if (task.getTask().getTaskId() <= 0 &&
                OSSVMigrationUtil.isUIChangeNeeded())
        {
            // New OSSV tasks ignore the stored flag, matching the default level set in
            // initComponents.
            uiIncrementalUpdateCb.setSelected(true);
        }
        else
        {
            uiIncrementalUpdateCb.setSelected(data.isIncrementallyUpdateQRVolume());
        }

        if (data.isIncrementallyUpdateQRVolume())
        {
            uiCreateQRVolumesRb.setSelected(true);
        }
    }

    /**
     * Precedence: create plus incremental gives QR_INCREMENTALLY_UPDATE_QR_VOLUME, create alone
     * gives QR_CREATE_QR_VOLUME, and anything else gives QR_SNAPSHOT. For example, incremental
     * checked while snapshot is selected still yields QR_SNAPSHOT.
     */
    public void updateModelWithView(QRBackupData data)
    {

        if (OSSVMigrationUtil.isUIChangeNeeded())
        {
            // In OSSV mode create QR volumes is forced on first, so the result is always one of
            // the two QR volume levels.
            uiCreateQRVolumesRb.setSelected(true);
        }

        if (uiCreateQRVolumesRb.isSelected() && uiIncrementalUpdateCb.isSelected())
        {
            data.setBackupLevel(BackupLevel.QR_INCREMENTALLY_UPDATE_QR_VOLUME);
        }
        else if (uiCreateQRVolumesRb.isSelected())
        {
            data.setBackupLevel(BackupLevel.QR_CREATE_QR_VOLUME);
        }
        else
        {
            data.setBackupLevel(BackupLevel.QR_SNAPSHOT);
        }

    }

    /**
     * Called from the presenter at setup and whenever its enable/disable listener fires;
     * recomputes every control's state from the current selections plus the helper's policy and
     * subclient data.
     */
    public void enableDisableControls(QRBackupData data, QRBackupHelper helper)
    {
        if (OSSVMigrationUtil.isOSSVChangeToBeAppliedToBackupPanel())
        {
            applyOSSVChanges();
            uiIncrementalUpdateCb.setEnabled(uiCreateQRVolumesRb.isSelected() &&
                    !isTaskImmediate());

            // Returning here skips all policy checks, including the multiple incremental update
            // check at the end.
            return;
        }

        ReplicationPolicy qrPolicy = helper.getQRPolicy();
        ReplicationSubClientData qrSubclientData = helper.
        getQRSubclientData();

        // Snapshot is enabled when the ENABLE_SNAP switch is on and the CSS snap engine is used,
        // or when the policy supports snapshots at all.
        uiSnapshotRb.setEnabled((ReplicationBackupTypeOptionPanel.
                ENABLE_SNAP && qrPolicy.usesCSSSnapEngine())||
                qrPolicy.supportsSnapshot());

        if (qrPolicy.usesEchoviewSnapEngine())
        {
            uiSnapshotRb.setText(BackupStringBank.
                    Create_consistency_points_using_Echoview.getI18n());
        }

        uiCreateQRVolumesRb.setEnabled(qrPolicy.isGalaxyReplicationEnabled() &&
                qrPolicy.supportsQRVolumeCreation());

        // Order matters here. The checkbox first follows the create button, then a subclient that
        // disables incrementals or already has incremental updates locks it checked, and finally
        // an unselected create button clears it, overriding that forced check.
        uiIncrementalUpdateCb.setEnabled(uiCreateQRVolumesRb.isSelected());

        if (qrSubclientData.isDisableIncrementals() || helper.isIncrementalUpdatesExist())
        {
            uiIncrementalUpdateCb.setEnabled(false);
            uiIncrementalUpdateCb.setSelected(true);
        }

        if (!uiCreateQRVolumesRb.isSelected())
        {
            uiIncrementalUpdateCb.setSelected(false);
        }

        // Destination volumes only make sense for QR volume creation, so the button is disabled
        // while snapshot is selected.
        uiSpecifyDestinationVolumesBt.setEnabled(!uiSnapshotRb.isSelected());

        // These VSS controls show only for the VSS shadow copy engine.
        uiMakeShadowTransportableCb.setVisible(qrPolicy.usesVssShadowCopySnapEngine());
        uiImportShadowCb.setVisible(qrPolicy.usesVssShadowCopySnapEngine());
        uiVssSourceDestBt.setVisible(qrPolicy.usesVssShadowCopySnapEngine());

        // Import and the source/destination map depend on a transportable shadow; their state is
        // refreshed only when this method runs.
        uiImportShadowCb.setEnabled(uiMakeShadowTransportableCb.isSelected());
        uiVssSourceDestBt.setEnabled(uiMakeShadowTransportableCb.isSelected());

        uiActivateSnapshotCb.setVisible(qrPolicy.usesEmcSnapViewEngine());

        uiRunDeduplicationCb.setVisible(qrSubclientData.isUsingSnapvaultScratchPool());

        backupSnapshotPanel.setVisible(qrSubclientData.isBackupSnapshotsToTapeApplicable());

        // The initializer receives this panel, and the stored data is checked immediately
        // afterward.
        MultipleIncrementalUpdateDataInitializer.init(BaseFrame.instance(),
                task.getEntity().getSubclientId(), this);
        if (getMultipleIncrementalUpdateData() != null)
        {
            disableIncrementalUpdates();
        }
    }

    private boolean isTaskImmediate()
    {
        // Null-guarded, so a missing task or inner task counts as not immediate.
        return task != null && task.getTask() != null &&
        task.getTask().getTaskType() == TaskType.IMMEDIATE;
    }

    private void disableIncrementalUpdates()
    {
        uiIncrementalUpdateCb.setSelected(false);
        uiIncrementalUpdateCb.setEnabled(false);
    }

    public void addEnableDisableListener(ItemListener listener)
    {
    }

    public void addVSSSourceDestMapListener(ActionListener listener)
    {
        uiVssSourceDestBt.addActionListener(listener);
    }

    public void addSpecifyDestinationVolumesActionListener(ActionListener listener)
    {
        uiSpecifyDestinationVolumesBt.addActionListener(listener);
    }

    /**
     * Writes only the incremental-update level to the task's backup options; every other
     * combination leaves the task's level untouched.
     */
    public void updateCVTask()
    {
        if (uiCreateQRVolumesRb.isSelected() && uiIncrementalUpdateCb.isSelected())
        {
            this.task.getBackupOpts().setBackupLevel(
                    BackupLevel.QR_INCREMENTALLY_UPDATE_QR_VOLUME);
        }
    }

    private void initBackupSnapshotPanel()
    {
        // Bound to the QR options bean's backupSnapshots property, with its label taken from that
        // bean's class name.
        PresentationModel nasOptionsPM  = new PresentationModel(task.getBackupOpts().getQrOptions());
        uiBackupSnapshotCb = UIFactory.createCheckBox(nasOptionsPM.
                getModel("backupSnapshots"),
                getLabel(task.getBackupOpts().getQrOptions().getClass()
                        .getSimpleName(), "backupSnapshots"));

        JButton uiEnterSnapshotBackupDetailsBt = new JButton(StringBank.ENTER_BACKUP_DETAILS.getI18n());

        uiBackupSnapshotCb.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                // The details button's enabled state follows the checkbox on every item change.
                uiEnterSnapshotBackupDetailsBt.setEnabled(uiBackupSnapshotCb.isSelected());

            }
        });

        // Only the checkbox is placed in the box.
        backupSnapshotPanel = GridbagHelper.createHorizontalBox(
                new JComponent[]{uiBackupSnapshotCb});
    }

    public IContext getContext()
    {
        return task.getContext();
    }

    /**
     * Part of the incremental update interface; the value stored here decides whether
     * disableIncrementalUpdates runs.
     */
    public void setMultipleIncrementalUpdateData(MultipleIncrementalUpdateData
            data)
    {
        this.multipleIncrementalUpdateData = data;
    }
    
    public MultipleIncrementalUpdateData getMultipleIncrementalUpdateData()
    {
        return this.multipleIncrementalUpdateData;
    }
}

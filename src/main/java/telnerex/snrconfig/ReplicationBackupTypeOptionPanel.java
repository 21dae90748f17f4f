package telnerex.snrconfig;

import telnerex.ida.common.backup.BackupTypeOptionPanel;
import telnerex.ida.recdir.QRMultipleIncrementalUpdateInterface;
import telnerex.net.IdNameItem;
import telnerex.ida.common.backup.ScheduleOptionPanel;
import telnerex.schedule.backup.BackupStringBank;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

/**
 * The backup options of a quick recovery (QR) subclient: a snapshot or QR volumes (incrementally
 * updated or not), a transportable VSS shadow and the activation of the snapshot. What can be
 * chosen follows the subclient's QR policy. The choices are kept in the panel's QR task item.
 */
public class ReplicationBackupTypeOptionPanel extends BackupTypeOptionPanel implements QRMultipleIncrementalUpdateInterface
{
    /** Lets the snapshot be chosen for policies of the CSS engine too (switched by the focus manager). */
    public static boolean ENABLE_SNAP = false;

    /** The QR specific option flag of a transportable shadow (as WfSchedule sets it). */
    private static final int QR_OPTION_TRANSPORTABLE = 2;

    private ReplicationSubClientData data;

    private ReplicationBackupTaskItem qrTaskItem;

    private ScheduleOptionPanel schedulePane;

    private int selection;

    private JRadioButton snapshotRb = new JRadioButton(SnrconfigStringBank.Create_Snapshot.getI18n());

    private JRadioButton createQRVolumesRb = new JRadioButton(SnrconfigStringBank.Create_QR_Volume3s4.getI18n());

    private JCheckBox incrementalUpdateCb = new JCheckBox(BackupStringBank.Incrementally_update_QR_Volumes.getI18n());

    private JCheckBox transportableCb = new JCheckBox(BackupStringBank.Make_shadow_transportable.getI18n());

    private JCheckBox activateSnapshotCb = new JCheckBox(BackupStringBank.Activate_Snapshot.getI18n());

    public ReplicationBackupTypeOptionPanel(ReplicationSubClientData data)
    {
        super(data.getContext());
        this.data = data;
        qrTaskItem = new ReplicationBackupTaskItem(data.getClient(), data.getAppType(),
                new IdNameItem(data.getInstanceId(), ""), new IdNameItem(data.getBackupSetId(), ""),
                new IdNameItem(data.getSubClientId(), data.getSubClientName()), 1);
        qrTaskItem.setQrPolicy(data.getReplicationPolicyDetails());
        initComponents();
        refreshState();
    }

    private void initComponents()
    {
        ButtonGroup group = new ButtonGroup();
        group.add(snapshotRb);
        group.add(createQRVolumesRb);

        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(2, 5, 2, 5);
        add(snapshotRb, gbc);
        add(activateSnapshotCb, gbc);
        add(createQRVolumesRb, gbc);
        gbc.insets = new Insets(2, 25, 2, 5);
        add(incrementalUpdateCb, gbc);
        gbc.insets = new Insets(2, 5, 2, 5);
        add(transportableCb, gbc);
        add(getAdvanceButton(), gbc);

        ItemListener listener = new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                refreshState();
            }
        };
        snapshotRb.addItemListener(listener);
        createQRVolumesRb.addItemListener(listener);
        incrementalUpdateCb.addItemListener(listener);
        transportableCb.addItemListener(listener);
        activateSnapshotCb.addItemListener(listener);
    }

    private ReplicationPolicy getPolicy()
    {
        return qrTaskItem.getQrPolicy();
    }

    /** Enables what the policy allows (as the QR backup panel of the schedules does) and keeps the task in step. */
    private void refreshState()
    {
        ReplicationPolicy policy = getPolicy();
        boolean snapAllowed = policy != null && ((ENABLE_SNAP && policy.usesCSSSnapEngine()) || policy.supportsSnapshot());
        boolean volumesAllowed = policy != null && policy.isGalaxyReplicationEnabled() && policy.supportsQRVolumeCreation();
        if (policy != null && policy.usesEchoviewSnapEngine())
            snapshotRb.setText(BackupStringBank.Create_consistency_points_using_Echoview.getI18n());
        snapshotRb.setEnabled(snapAllowed);
        createQRVolumesRb.setEnabled(volumesAllowed);
        if (!snapshotRb.isSelected() && !createQRVolumesRb.isSelected())
        {
            if (volumesAllowed)
                createQRVolumesRb.setSelected(true);
            else if (snapAllowed)
                snapshotRb.setSelected(true);
        }
        incrementalUpdateCb.setEnabled(createQRVolumesRb.isSelected() && !qrTaskItem.areMultipleIncrementalUpdatesApplicable());
        if (!createQRVolumesRb.isSelected())
            incrementalUpdateCb.setSelected(false);
        updateTaskItem();
    }

    private void updateTaskItem()
    {
        qrTaskItem.setMakeShadowTransportable(transportableCb.isEnabled() && transportableCb.isSelected());
        qrTaskItem.applyFlagToQrSpecificOptions(QR_OPTION_TRANSPORTABLE, qrTaskItem.makeShadowTransportable());
        qrTaskItem.setActivateSnapshot(activateSnapshotCb.isEnabled() && activateSnapshotCb.isSelected());
    }

    /** The transportable shadow applies to VSS shadow copy policies only. */
    public void refreshStateOfVssOptions()
    {
        ReplicationPolicy policy = getPolicy();
        boolean vss = policy != null && policy.usesVssShadowCopySnapEngine();
        transportableCb.setEnabled(vss);
        if (!vss)
            transportableCb.setSelected(false);
        updateTaskItem();
    }

    /** A snapshot can be activated when a snapshot is taken. */
    public void refreshStateOfActivateSnapshotOptions()
    {
        activateSnapshotCb.setEnabled(snapshotRb.isEnabled() && snapshotRb.isSelected());
        if (!activateSnapshotCb.isEnabled())
            activateSnapshotCb.setSelected(false);
        updateTaskItem();
    }

    /** Sets up the VSS shadow import of the task for the subclient's content volumes. */
    public void initVssShadowData()
    {
        qrTaskItem.getVssShadowData().executionHost = SNRHost.getInstance(getContext(), data.getClient().getId());
    }

    public ReplicationBackupTaskItem getQrTaskItem()
    {
        updateTaskItem();
        return qrTaskItem;
    }

    public void addSchedulePane(ScheduleOptionPanel schedulePane)
    {
        this.schedulePane = schedulePane;
    }

    /** The dialog's choice (2 immediate, 4 advanced, 1 schedule, ...): the schedule pane shows only for a schedule. */
    public void selectionChanged(int selection)
    {
        this.selection = selection;
        if (schedulePane != null)
            schedulePane.setVisible((selection & 1) != 0);
    }

    public void setMultipleIncrementalUpdateData(MultipleIncrementalUpdateData mdata)
    {
        qrTaskItem.setMultipleIncrementalUpdateData(mdata);
        // an update of a previous incremental update replaces the single incremental update
        incrementalUpdateCb.setSelected(false);
        incrementalUpdateCb.setEnabled(false);
    }
}

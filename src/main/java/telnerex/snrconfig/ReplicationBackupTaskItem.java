package telnerex.snrconfig;

import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.wizard.BackupTaskItem;

import java.util.Iterator;
import java.util.Vector;

/**
 * A quick recovery (QR) backup task of a workflow schedule: a backup task of a replication
 * subclient with the QR options (QR specific option flags, VSS shadow import, activation of the
 * snapshot), its policy, and the source volume -> destination volume / mount point pairs.
 */
public class ReplicationBackupTaskItem extends BackupTaskItem
{
    /** Source volume id, destination volume id (0: none) and mount point ("" : none) of each content volume. */
    public Vector sourceDestinationPairs = new Vector();

    /** Whether the destination volumes of the pairs are used. */
    public boolean isDestinationVolumeSelected = false;

    /** Whether the mount points of the pairs are used. */
    public boolean isSelectMountPointSelected = false;

    public ReplicationBackupTaskItem(long jobId, int taskId, int options)
    {
        super(jobId, taskId, options);
    }

    public ReplicationBackupTaskItem(IdNameItem client, IdNameItem appType, IdNameItem instance, IdNameItem backupSet,
            IdNameItem subclient, int options)
    {
        super(client, appType, instance, backupSet, subclient, options);
    }

    /** Sets or clears a QR specific option flag. */
    public void applyFlagToQrSpecificOptions(int flag, boolean set)
    {
        qrSpecificOptions = set ? qrSpecificOptions | flag : qrSpecificOptions & ~flag;
    }

    protected int qrSpecificOptions;

    public int getQrSpecificOptions()
    {
        return qrSpecificOptions;
    }

    /** The VSS shadow import settings of the QR backup (WfSchedule fills them in). */
    protected ImportVssShadowData m_vssShadowData = new ImportVssShadowData();

    public ImportVssShadowData getVssShadowData()
    {
        return m_vssShadowData;
    }

    protected IdNameItem m_workflowMountHost;

    public IdNameItem getWorkflowMountHost()
    {
        return m_workflowMountHost;
    }

    public void setWorkflowMountHost(IdNameItem value)
    {
        m_workflowMountHost = value;
    }

    protected boolean m_makeShadowTransportable;

    public boolean makeShadowTransportable()
    {
        return m_makeShadowTransportable;
    }

    public void setMakeShadowTransportable(boolean value)
    {
        m_makeShadowTransportable = value;
    }

    protected boolean m_activateSnapshot;

    public boolean isActivateSnapshot()
    {
        return m_activateSnapshot;
    }

    public void setActivateSnapshot(boolean value)
    {
        m_activateSnapshot = value;
    }

    protected boolean m_destinationMounted;

    public boolean isDestinationMounted()
    {
        return m_destinationMounted;
    }

    public void setDestinationMounted(boolean value)
    {
        m_destinationMounted = value;
    }

    /** The source -> destination map as the server keeps it with a stored schedule. */
    protected String m_optionString = "";

    public void setOptionString(String value)
    {
        m_optionString = value;
    }

    public String getOptionString()
    {
        return m_optionString;
    }

    /** The map of a previous incremental update to update again, null when there is none. */
    protected MultipleIncrementalUpdateData m_multipleIncrementalUpdateData;

    public MultipleIncrementalUpdateData getMultipleIncrementalUpdateData()
    {
        return m_multipleIncrementalUpdateData;
    }

    public void setMultipleIncrementalUpdateData(MultipleIncrementalUpdateData value)
    {
        m_multipleIncrementalUpdateData = value;
    }

    public boolean areMultipleIncrementalUpdatesApplicable()
    {
        return m_multipleIncrementalUpdateData != null;
    }

    /** The QR policy of the subclient the task backs up. */
    protected ReplicationPolicy m_qrPolicy;

    public ReplicationPolicy getQrPolicy()
    {
        return m_qrPolicy;
    }

    public void setQrPolicy(ReplicationPolicy value)
    {
        m_qrPolicy = value;
    }

    /**
     * Pairs each content volume (ReplicationSubClientVolumeItem) with its mount point (same index,
     * "" for none); no destination volume is chosen yet.
     */
    public void setMountPoints(Vector mountPoints, Vector content, boolean selectMountPoint)
    {
        sourceDestinationPairs = new Vector();
        for (int i = 0; i < content.size(); i++)
        {
            ReplicationSubClientVolumeItem item = (ReplicationSubClientVolumeItem) content.get(i);
            String mountPoint = i < mountPoints.size() ? (String) mountPoints.get(i) : "";
            sourceDestinationPairs.add(new IdIdNameItem(item.volume.getId(), 0, mountPoint));
        }
        isSelectMountPointSelected = selectMountPoint;
    }

    /** Whether every source volume has a destination volume. */
    public boolean allDestinationVolumeDefined()
    {
        for (Iterator it = sourceDestinationPairs.iterator(); it.hasNext();)
        {
            if (((IdIdNameItem) it.next()).getSecondId() <= 0)
                return false;
        }
        return true;
    }

    /**
     * Drops from the pairs what the two selections leave out: the destination volumes when they
     * are not selected, the mount points when those are not.
     */
    public void updateSourceDestinationPairsOfBooValues()
    {
        Vector pairs = new Vector();
        for (Iterator it = sourceDestinationPairs.iterator(); it.hasNext();)
        {
            IdIdNameItem pair = (IdIdNameItem) it.next();
            pairs.add(new IdIdNameItem(pair.getFirstId(), isDestinationVolumeSelected ? pair.getSecondId() : 0,
                    isSelectMountPointSelected ? pair.getName() : ""));
        }
        sourceDestinationPairs = pairs;
    }
}

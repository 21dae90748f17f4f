package telnerex.snrconfig;

/**
 * A volume of a replication (recovery) setup, as the server lists it.
 */
public class SNRVolume
{

    // -- properties read and written by the property dialogs --

    protected Object m_volumeID;

    public Object getVolumeID()
    {
        return m_volumeID;
    }

    protected Object m_displayText2;

    public Object getDisplayText2()
    {
        return m_displayText2;
    }

    protected Object m_capacity;

    public Object getCapacity()
    {
        return m_capacity;
    }

    protected boolean m_unixVolume;

    public boolean isUnixVolume()
    {
        return m_unixVolume;
    }

    protected Object m_deviceNameAsString;

    protected Object m_mountPoints;

    protected Object m_displayText;

    protected boolean m_volumeLocked;

    public boolean isVolumeLocked()
    {
        return m_volumeLocked;
    }

    protected Object m_firstAssociatedHost;

    public Object getFirstAssociatedHost()
    {
        return m_firstAssociatedHost;
    }

    protected Object m_role;

    public Object getRole()
    {
        return m_role;
    }

    protected Object m_associatedHost;

    protected Object m_associatedHosts;

    public Object getAssociatedHosts()
    {
        return m_associatedHosts;
    }

    protected Object m_firstMountPointPath;

    public Object getFirstMountPointPath()
    {
        return m_firstMountPointPath;
    }

    protected boolean m_allocVolume;

    public boolean isAllocVolume()
    {
        return m_allocVolume;
    }

    protected boolean m_snapvaultSecondaryVolume;

    public boolean isSnapvaultSecondaryVolume()
    {
        return m_snapvaultSecondaryVolume;
    }

    protected Object m_iD;

    public Object getID()
    {
        return m_iD;
    }

    protected Object m_pointInTime;

    public Object getPointInTime()
    {
        return m_pointInTime;
    }

    protected boolean m_recoveryVolume;

    public boolean isRecoveryVolume()
    {
        return m_recoveryVolume;
    }

    protected Object m_scratchVolumeID;

    public Object getScratchVolumeID()
    {
        return m_scratchVolumeID;
    }

    protected Object m_replicationVolumeID;

    public Object getReplicationVolumeID()
    {
        return m_replicationVolumeID;
    }

    protected Object m_idNameItem;

    public Object getIdNameItem()
    {
        return m_idNameItem;
    }

    protected boolean m_echoviewProtectedVolume;

    public boolean isEchoviewProtectedVolume()
    {
        return m_echoviewProtectedVolume;
    }

    protected boolean m_snapvaultPrimaryVolume;

    public boolean isSnapvaultPrimaryVolume()
    {
        return m_snapvaultPrimaryVolume;
    }

    protected boolean m_nasLun;

    public boolean isNasLun()
    {
        return m_nasLun;
    }

    protected Object m_echoviewApplianceId;

    public Object getEchoviewApplianceId()
    {
        return m_echoviewApplianceId;
    }

    protected Object m_context;

    public Object getContext()
    {
        return m_context;
    }

    protected Object m_jobId;

    public Object getJobId()
    {
        return m_jobId;
    }

    protected Object m_primaryVolumeID;

    public Object getPrimaryVolumeID()
    {
        return m_primaryVolumeID;
    }

    protected Object m_qrSnapEngineType;

    public Object getQrSnapEngineType()
    {
        return m_qrSnapEngineType;
    }

    protected boolean m_nasSnapshotOrLocalVolume;

    public boolean isNasSnapshotOrLocalVolume()
    {
        return m_nasSnapshotOrLocalVolume;
    }

}

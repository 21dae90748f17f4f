package telnerex.snrconfig;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A volume of a replication (recovery) setup, as the server lists it.
 */
public class SNRVolume
{
    /** Flags of a volume (SNR_VOLUME_ITEM): chosen. */
    static final int FLAG_UNIX = 0x1;
    static final int FLAG_LOCKED = 0x2;
    static final int FLAG_ALLOC = 0x4;
    static final int FLAG_SNAPVAULT_SECONDARY = 0x8;
    static final int FLAG_RECOVERY = 0x10;
    static final int FLAG_ECHOVIEW_PROTECTED = 0x20;
    static final int FLAG_SNAPVAULT_PRIMARY = 0x40;
    static final int FLAG_NAS_LUN = 0x80;
    static final int FLAG_NAS_SNAPSHOT_OR_LOCAL = 0x100;

    public SNRVolume()
    {
    }

    /**
     * A volume as the server lists it: ints volume id, flags, scratch volume id, replication volume
     * id, primary volume id, job id, point in time (s, 0 = none), size (MB).
     */
    public SNRVolume(IContext context, int[] v, String displayText, String deviceName)
    {
        m_context = context;
        m_volumeID = v[0];
        m_iD = v[0];
        int flags = v[1];
        m_unixVolume = (flags & FLAG_UNIX) != 0;
        m_volumeLocked = (flags & FLAG_LOCKED) != 0;
        m_allocVolume = (flags & FLAG_ALLOC) != 0;
        m_snapvaultSecondaryVolume = (flags & FLAG_SNAPVAULT_SECONDARY) != 0;
        m_recoveryVolume = (flags & FLAG_RECOVERY) != 0;
        m_role = m_recoveryVolume ? RVRole.QR_VOLUME : RVRole.SNAPSHOT;
        m_echoviewProtectedVolume = (flags & FLAG_ECHOVIEW_PROTECTED) != 0;
        m_snapvaultPrimaryVolume = (flags & FLAG_SNAPVAULT_PRIMARY) != 0;
        m_nasLun = (flags & FLAG_NAS_LUN) != 0;
        m_nasSnapshotOrLocalVolume = (flags & FLAG_NAS_SNAPSHOT_OR_LOCAL) != 0;
        m_scratchVolumeID = v[2];
        m_replicationVolumeID = v[3];
        m_primaryVolumeID = v[4];
        m_jobId = v[5];
        m_pointInTime = v[6] == 0 ? null : new Date(v[6] * 1000L);
        m_capacity = new Capacity(v[7], true);
        m_displayText = displayText;
        m_displayText2 = displayText;
        m_deviceNameAsString = deviceName;
        m_idNameItem = new IdNameItem(m_volumeID, displayText);
        m_mountPoints = new ArrayList();
        m_associatedHosts = new ArrayList();
    }

    /** Records that the volume is mounted at path on host (the first host is the volume's first associated host). */
    public void addMountPoint(SNRHost host, String path)
    {
        m_mountPoints.add(new MountPoint(host, path));
        if (getAssociatedHost(host.getClientID()) == null)
            m_associatedHosts.add(host);
        if (m_firstAssociatedHost == null)
        {
            m_firstAssociatedHost = host;
            m_associatedHost = host;
            m_firstMountPointPath = path;
        }
    }


    // -- properties read and written by the property dialogs --

    protected int m_volumeID;

    public int getVolumeID()
    {
        return m_volumeID;
    }

    protected String m_displayText2;

    public String getDisplayText2()
    {
        return m_displayText2;
    }

    protected Capacity m_capacity;

    public Capacity getCapacity()
    {
        return m_capacity;
    }

    protected boolean m_unixVolume;

    public boolean isUnixVolume()
    {
        return m_unixVolume;
    }

    protected String m_deviceNameAsString;

    /**
     * The device name of a Unix volume, as the host sees it (the volume keeps one device name;
     * null when none is known).
     */
    public String getDeviceNameAsString(SNRHost host)
    {
        return m_deviceNameAsString;
    }

    /** MountPoint items: where the volume is mounted, on which host. */
    protected List m_mountPoints;

    /** The paths at which the volume is mounted on the given host (matched by client id). */
    public ArrayList<MountPoint> getMountPoints(SNRHost host)
    {
        ArrayList<MountPoint> result = new ArrayList<MountPoint>();
        if (m_mountPoints == null || host == null)
            return result;
        for (Object o : m_mountPoints)
        {
            MountPoint mp = (MountPoint) o;
            if (mp.getHost() != null && mp.getHost().getClientID() == host.getClientID())
                result.add(mp);
        }
        return result;
    }

    protected String m_displayText;

    /**
     * The volume as the host with the given client id sees it: its first mount point there, else
     * the volume's display text.
     */
    public String getDisplayText(int clientId)
    {
        SNRHost host = getAssociatedHost(clientId);
        if (host != null)
        {
            ArrayList<MountPoint> mountPoints = getMountPoints(host);
            if (!mountPoints.isEmpty())
                return mountPoints.get(0).getPathAsString();
        }
        return m_displayText;
    }

    /** As above; with the host's name in brackets after it when withHostName is set. */
    public String getDisplayText(int clientId, boolean withHostName)
    {
        String text = getDisplayText(clientId);
        SNRHost host = getAssociatedHost(clientId);
        if (withHostName && host != null)
            return text + " [" + host.toString() + "]";
        return text;
    }

    protected IdNameItem m_replicationPolicyID;

    /** The QR policy that made the volume (a replication volume); null when not known. */
    public IdNameItem getReplicationPolicyID()
    {
        return m_replicationPolicyID;
    }

    public void setReplicationPolicyID(IdNameItem replicationPolicy)
    {
        m_replicationPolicyID = replicationPolicy;
    }

    /** The volume's id with its text as the host with the given client id sees it. */
    public IdNameItem getIdNameItem(int clientId)
    {
        return new IdNameItem(m_volumeID, getDisplayText(clientId));
    }

    /** The associated host with the given client id, or null. */
    public SNRHost getAssociatedHost(int clientId)
    {
        if (m_associatedHosts == null)
            return null;
        for (Object o : m_associatedHosts)
        {
            if (((SNRHost) o).getClientID() == clientId)
                return (SNRHost) o;
        }
        return null;
    }

    protected boolean m_volumeLocked;

    public boolean isVolumeLocked()
    {
        return m_volumeLocked;
    }

    protected SNRHost m_firstAssociatedHost;

    public SNRHost getFirstAssociatedHost()
    {
        return m_firstAssociatedHost;
    }

    protected RVRole m_role;

    /** A recovery volume is a QR volume, any other volume a snapshot. */
    public RVRole getRole()
    {
        return m_role;
    }

    protected Object m_associatedHost;

    protected List m_associatedHosts;

    public List getAssociatedHosts()
    {
        return m_associatedHosts;
    }

    protected String m_firstMountPointPath;

    public String getFirstMountPointPath()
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

    protected int m_iD;

    public int getID()
    {
        return m_iD;
    }

    protected Date m_pointInTime;

    public Date getPointInTime()
    {
        return m_pointInTime;
    }

    protected boolean m_recoveryVolume;

    public boolean isRecoveryVolume()
    {
        return m_recoveryVolume;
    }

    protected int m_scratchVolumeID;

    public int getScratchVolumeID()
    {
        return m_scratchVolumeID;
    }

    protected int m_replicationVolumeID;

    public int getReplicationVolumeID()
    {
        return m_replicationVolumeID;
    }

    protected IdNameItem m_idNameItem;

    public IdNameItem getIdNameItem()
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

    protected IdNameItem m_echoviewApplianceId;

    public IdNameItem getEchoviewApplianceId()
    {
        return m_echoviewApplianceId;
    }

    protected VolumeSnapParams m_snapParams;

    public VolumeSnapParams getSnapParams()
    {
        return m_snapParams;
    }

    public void setSnapParams(VolumeSnapParams snapParams)
    {
        m_snapParams = snapParams;
    }

    /**
     * inferred: sends this volume's snap parameters to the server (and adds the volume to the pool
     * when add2Pool); failures are added to errors. Nothing is sent while no parameters are set.
     */
    public boolean updateSnapParams(boolean add2Pool, java.util.List errors)
    {
        if (m_snapParams == null)
            return false;
        return telnerex.snrconfig.net.VolumeSnapParamsCommand.setParams(this, add2Pool, errors);
    }

    protected IContext m_context;

    public IContext getContext()
    {
        return m_context;
    }

    protected int m_jobId;

    public int getJobId()
    {
        return m_jobId;
    }

    protected int m_primaryVolumeID;

    public int getPrimaryVolumeID()
    {
        return m_primaryVolumeID;
    }

    protected int m_qrSnapEngineType;

    /** The type of the snap engine that made the volume (SnapEngine types); 0 when not known. */
    public int getQrSnapEngineType()
    {
        return m_qrSnapEngineType;
    }

    protected boolean m_nasSnapshotOrLocalVolume;

    public boolean isNasSnapshotOrLocalVolume()
    {
        return m_nasSnapshotOrLocalVolume;
    }

}

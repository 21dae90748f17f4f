package telnerex.snrconfig;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;

/**
 * A quick recovery (QR) policy: the snap engine that takes the snapshots, whether and how data is
 * copied to QR volumes (copy manager, scratch pool) and how many destination snapshots are kept.
 * What the policy can do follows from its snap engine (SnapEngineMgr).
 */
public class ReplicationPolicy
{
    /** Policy flags (QR_POLICY_ITEM): chosen. */
    public static final int FLAG_GALAXY_REPLICATION = 0x1;
    public static final int FLAG_ALLOW_DESTINATION_SNAPSHOTS = 0x2;
    public static final int FLAG_OSSV_COPY_MANAGER = 0x4;

    private IContext context;

    private int replicationPolicyId = 0;

    private String replicationPolicyName = "";

    private int snapEngineId;

    private int retentionSeconds;

    private int copyManagerID;

    private int scratchPoolId;

    private int numDestinationSnaps;

    private int flags;

    public ReplicationPolicy()
    {
    }

    ReplicationPolicy(IContext context, int id, String name, int snapEngineId, int retentionSeconds, int copyManagerID,
                      int scratchPoolId, int numDestinationSnaps, int flags)
    {
        this.context = context;
        this.replicationPolicyId = id;
        this.replicationPolicyName = name;
        this.snapEngineId = snapEngineId;
        this.retentionSeconds = retentionSeconds;
        this.copyManagerID = copyManagerID;
        this.scratchPoolId = scratchPoolId;
        this.numDestinationSnaps = numDestinationSnaps;
        this.flags = flags;
    }

    public IContext getContext()
    {
        return context;
    }

    void setContext(IContext context)
    {
        this.context = context;
    }

    public int getReplicationPolicyId()
    {
        return replicationPolicyId;
    }

    public String getReplicationPolicyName()
    {
        return replicationPolicyName;
    }

    public void setReplicationPolicyName(String name)
    {
        replicationPolicyName = name;
    }

    public IdNameItem getIdNameItem()
    {
        return new IdNameItem(replicationPolicyId, replicationPolicyName);
    }

    public int getSnapEngineId()
    {
        return snapEngineId;
    }

    public void setSnapEngineId(int snapEngineId)
    {
        this.snapEngineId = snapEngineId;
    }

    public int getRetentionSeconds()
    {
        return retentionSeconds;
    }

    public void setRetentionSeconds(int retentionSeconds)
    {
        this.retentionSeconds = retentionSeconds;
    }

    public int getCopyManagerID()
    {
        return copyManagerID;
    }

    public void setCopyManagerID(int copyManagerID)
    {
        this.copyManagerID = copyManagerID;
    }

    public int getScratchPoolId()
    {
        return scratchPoolId;
    }

    public void setScratchPool(int scratchPoolId)
    {
        this.scratchPoolId = scratchPoolId;
    }

    /** The policy's scratch pool, null when it has none. */
    public RVScratchPool getScratchPool()
    {
        if (scratchPoolId <= 0 || context == null)
            return null;
        return RVScratchPoolMgr.getScratchPool(scratchPoolId, context);
    }

    public int getNumDestinationSnaps()
    {
        return numDestinationSnaps;
    }

    public void setNumDestinationSnaps(int numDestinationSnaps)
    {
        this.numDestinationSnaps = numDestinationSnaps;
    }

    int getFlags()
    {
        return flags;
    }

    private void setFlag(int flag, boolean b)
    {
        flags = b ? flags | flag : flags & ~flag;
    }

    public boolean isGalaxyReplicationEnabled()
    {
        return (flags & FLAG_GALAXY_REPLICATION) != 0;
    }

    public void setEnableGalaxyReplication(boolean b)
    {
        setFlag(FLAG_GALAXY_REPLICATION, b);
    }

    public boolean getAllowDestinationSnapshots()
    {
        return (flags & FLAG_ALLOW_DESTINATION_SNAPSHOTS) != 0;
    }

    public void setAllowDestinationSnapshots(boolean b)
    {
        setFlag(FLAG_ALLOW_DESTINATION_SNAPSHOTS, b);
    }

    public boolean usesOssvCopyManager()
    {
        return (flags & FLAG_OSSV_COPY_MANAGER) != 0;
    }

    // -- what the snap engine is and can do --

    public int getSnapEngineType()
    {
        return context == null ? 0 : SnapEngineMgr.getEngineType(context, snapEngineId);
    }

    public boolean supportsSnapshot()
    {
        return context != null && SnapEngineMgr.hasCapability(context, snapEngineId, SnapEngineMgr.CAP_SNAPSHOT);
    }

    public boolean supportsQRVolumeCreation()
    {
        return context != null && SnapEngineMgr.supportsQRVolumeCreation(context, snapEngineId);
    }

    public boolean usesVssShadowCopySnapEngine()
    {
        return getSnapEngineType() == SnapEngineMgr.ENGINE_TYPE_VSS_SHADOW_COPY;
    }

    public boolean usesEchoviewSnapEngine()
    {
        return getSnapEngineType() == SnapEngineMgr.ENGINE_TYPE_ECHOVIEW;
    }

    public boolean usesCSSSnapEngine()
    {
        return getSnapEngineType() == SnapEngineMgr.ENGINE_TYPE_CSS;
    }

    public boolean usesEmcSnapViewEngine()
    {
        return getSnapEngineType() == SnapEngineMgr.ENGINE_TYPE_EMC_SNAPVIEW;
    }

    public boolean usesGenericSnapEngine()
    {
        return getSnapEngineType() == SnapEngineMgr.ENGINE_TYPE_GENERIC;
    }

    public boolean usesUnixGenericSnapEngine()
    {
        return getSnapEngineType() == SnapEngineMgr.ENGINE_TYPE_UNIX_GENERIC;
    }

    public boolean isOntapBasedPolicy()
    {
        return getSnapEngineType() == SnapEngineMgr.ENGINE_TYPE_ONTAP;
    }

    public boolean isSnapMirrorBasedPolicy()
    {
        return getSnapEngineType() == SnapEngineMgr.ENGINE_TYPE_SNAPMIRROR;
    }

    public boolean isNetappLocalPolicy()
    {
        return getSnapEngineType() == SnapEngineMgr.ENGINE_TYPE_NETAPP_LOCAL;
    }

    public String toString()
    {
        return replicationPolicyName;
    }
}

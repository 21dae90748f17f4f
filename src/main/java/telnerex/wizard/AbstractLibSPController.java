package telnerex.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.StoragepolicyAttributes;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.StoragePoolsNode;
import telnerex.msgs.App.CreateStoragePolicyReq;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.net.IdNameItem;
import telnerex.net.StoreLibraryItem;

/**
 * Base of the controllers that create a storage policy on a library (magnetic, tape or optical,
 * global deduplication): holds what the policy wizard gathered before them (name, type, primary
 * copy, libraries, options) and what their own pages gather (retention, streams, WORM), and builds
 * the primary copy from it; the subclasses add what their kind of library needs.
 */
public abstract class AbstractLibSPController extends DefaultWizardController
{
    protected StoragepolicyAttributes spAttributes;
    protected int policyType;
    protected String policyName;
    protected String primaryCopyName;
    protected StoreLibraryItem library;
    protected StoreLibraryItem libraryForSnapCopy;
    protected StoreLibraryItem libraryForSecondaryDataPath;
    protected IdNameItem incrementalSP;
    protected IdNameItem logSP;
    protected IdNameItem replicationProtocolType;
    protected boolean dfmServerInfoFlag;
    protected boolean cdmPolicy;
    protected boolean securedSite;
    protected boolean autoDetectMountPathSelected;
    protected boolean allowReuseData;
    protected ClientGroupEntity clientGroup;

    /** Retention of the primary copy; -1 where the policy does not age by it. */
    protected int retentionTime;
    protected int retentionCycles;
    protected int archiverRetentionTime;
    protected int retentionByJobs;
    protected int noOfStreams;

    protected boolean isHardwareWormEnabled;
    protected boolean isSoftwareWormEnabled;
    protected int wormLockDays;
    protected boolean isObjectLevelLockSupported;

    public AbstractLibSPController(Wizard wizard)
    {
        super(wizard);
    }

    public AbstractLibSPController(IContext context, Wizard wizard)
    {
        super(context, wizard);
    }

    public int getPolicyType()
    {
        return policyType;
    }

    public void setPolicyType(int policyType)
    {
        this.policyType = policyType;
    }

    public String getPolicyName()
    {
        return policyName;
    }

    public void setPolicyName(String policyName)
    {
        this.policyName = policyName;
    }

    public String getPrimaryCopyName()
    {
        return primaryCopyName;
    }

    public void setPrimaryCopyName(String primaryCopyName)
    {
        this.primaryCopyName = primaryCopyName;
    }

    public void setLibrary(StoreLibraryItem library)
    {
        this.library = library;
    }

    public void setLibraryForSnapCopy(StoreLibraryItem libraryForSnapCopy)
    {
        this.libraryForSnapCopy = libraryForSnapCopy;
    }

    public void setLibraryForSecondaryDataPath(StoreLibraryItem libraryForSecondaryDataPath)
    {
        this.libraryForSecondaryDataPath = libraryForSecondaryDataPath;
    }

    public void setIncrementalSP(IdNameItem incrementalSP)
    {
        this.incrementalSP = incrementalSP;
    }

    public void setLogSP(IdNameItem logSP)
    {
        this.logSP = logSP;
    }

    public void setReplicationProtocolType(IdNameItem replicationProtocolType)
    {
        this.replicationProtocolType = replicationProtocolType;
    }

    /** Whether the policy's data is managed through a DFM server (its page is then shown). */
    public boolean getDFMServerInfoFlag()
    {
        return dfmServerInfoFlag;
    }

    public void setDFMServerInfoFlag(boolean dfmServerInfoFlag)
    {
        this.dfmServerInfoFlag = dfmServerInfoFlag;
    }

    public void setCDMPolicy(boolean cdmPolicy)
    {
        this.cdmPolicy = cdmPolicy;
    }

    public void setSecuredSite(boolean securedSite)
    {
        this.securedSite = securedSite;
    }

    public void setAutoDetectMountPathSelected(boolean autoDetectMountPathSelected)
    {
        this.autoDetectMountPathSelected = autoDetectMountPathSelected;
    }

    public void setAllowReuseData(boolean allowReuseData)
    {
        this.allowReuseData = allowReuseData;
    }

    public void setRetentionTime(int retentionTime)
    {
        this.retentionTime = retentionTime;
    }

    public void setRetentionCycles(int retentionCycles)
    {
        this.retentionCycles = retentionCycles;
    }

    public void setArchiverRetentionTime(int archiverRetentionTime)
    {
        this.archiverRetentionTime = archiverRetentionTime;
    }

    public void setRetentionByJobs(int retentionByJobs)
    {
        this.retentionByJobs = retentionByJobs;
    }

    /**
     * The primary copy as far as the common settings go: its name, retention, number of streams,
     * library and replication protocol, and WORM.
     */
    protected CopyNode createCopyNode()
    {
        CopyNode copyNode = new CopyNode(getContext());
        copyNode.setName(primaryCopyName);
        copyNode.setPrimary(true);
        copyNode.setRetentionTime(retentionTime);
        copyNode.setRetentionCycles(retentionCycles);
        copyNode.setArchiverRetentionTime(archiverRetentionTime);
        copyNode.setRetentionByJobs(retentionByJobs);
        copyNode.setNumStreams(noOfStreams);
        if (library != null)
        {
            copyNode.setCopyLibrary(new IdNameItem(library.getFirstId(), library.getName()));
            copyNode.setCopyLibraryType(library.getThirdId());
        }
        if (libraryForSnapCopy != null)
            copyNode.setCopyLibraryForSnapCopy(new IdNameItem(libraryForSnapCopy.getFirstId(), libraryForSnapCopy.getName()));
        if (replicationProtocolType != null)
            copyNode.setReplicationProtocolType(replicationProtocolType);
        copyNode.setIsWormEnabledPool(isHardwareWormEnabled || isSoftwareWormEnabled);
        // the new policy, with this copy as its only copy (a node that reads no copies of its own)
        DeviceNode policy = new DeviceNode(getContext(), new IdNameItem(0, policyName), policyType, noOfStreams, 1, 0);
        policy.setIncrementalSP(incrementalSP != null ? incrementalSP : new IdNameItem(0, ""));
        policy.setLogSP(logSP != null ? logSP : new IdNameItem(0, ""));
        policy.setReplicationProtocolType(replicationProtocolType);
        policy.addCopy(copyNode);
        policy.setVirgin(false);
        return copyNode;
    }

    /**
     * Creates the storage policy (or storage pool) with its primary copy as the pages set them, then
     * closes the wizard; the storage policies and pools are read again.
     */
    public void finish()
    {
        if (busy)
            return;
        CopyNode copy = createCopyNode();
        ((DeviceNode) copy.getParent()).save(new CreateStoragePolicyReq(), copy);
        DevicesNode.instance(getContext()).refresh(null);
        StoragePoolsNode.instance(getContext()).refresh(null);
        super.finish();
    }
}

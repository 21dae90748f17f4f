package telnerex.mediamanagement.treenode;

import java.util.Vector;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

/**
 * Tree node of a storage policy (a "device" of the media management): its children are the
 * policy's copies.
 */
public class DeviceNode extends CommNetTreeNode
{
    /** 1 when the next backup of the policy's subclients is to be a full backup, else 0. */
    public int nextFull;

    public DeviceNode(IContext context, IdNameItem item)
    {
        super(context, item.getName(), true);
        Id = item.getId();
    }

    /**
     * A policy as the policy list gives it: its type, number of streams, number of copies (the
     * copies themselves are read when the node is populated) and archive group flags.
     */
    public DeviceNode(IContext context, IdNameItem item, int policyType, int noOfStreams, int noOfCopies,
                      int archiveGroupFlags)
    {
        this(context, item);
        m_policyType = policyType;
        m_noOfStreams = noOfStreams;
        m_archiveGroupFlags = archiveGroupFlags;
    }

    public String getName()
    {
        return toString();
    }

    public void setName(String name)
    {
        setUserObject(name);
    }

    public CopyNode getCopy(int index)
    {
        populate();
        return (CopyNode) getChildAt(index);
    }

    public CopyNode getCopyById(int copyId)
    {
        populate();
        return (CopyNode) getChildOfId(copyId);
    }

    public int getNumCopies()
    {
        populate();
        return getChildCount();
    }

    public int getNoOfCopies()
    {
        return getNumCopies();
    }

    /** True when one of the policy's copies is a snapshot copy. */
    public boolean hasSnapCopies()
    {
        for (int i = 0; i < getNumCopies(); i++)
        {
            if (getCopy(i).isSnapCopy())
                return true;
        }
        return false;
    }

    /** True when the policy has a copy besides its primary copy. */
    public boolean hasSecondaryCopies()
    {
        for (int i = 0; i < getNumCopies(); i++)
        {
            if (!getCopy(i).isPrimary())
                return true;
        }
        return false;
    }

    /** True when the primary copy retains its data for 0 days. */
    public boolean primaryCopyHasZeroRetention()
    {
        CopyNode primary = getPrimaryCopy();
        return primary != null && primary.getRetentionTime() == 0;
    }

    public void setArchiveGroupFlag(int flag, boolean set)
    {
        if (set)
            m_archiveGroupFlags |= flag;
        else
            m_archiveGroupFlags &= ~flag;
    }

    public boolean isGSP()
    {
        return (m_archiveGroupFlags & 0x10000) != 0;
    }

    public boolean canHaveIncrementalSP()
    {
        return getIncrementalSP() == null || getIncrementalSP().getId() <= 0;
    }

    public boolean canHaveLogSP()
    {
        return getLogSP() == null || getLogSP().getId() <= 0;
    }

    // -- properties read and written by the property dialogs --

    protected int m_archiveGroupFlags;

    public int getArchiveGroupFlags()
    {
        return m_archiveGroupFlags;
    }

    public void setArchiveGroupFlags(int value)
    {
        m_archiveGroupFlags = value;
    }

    protected int m_noOfStreams;

    public int getNoOfStreams()
    {
        return m_noOfStreams;
    }

    public void setNoOfStreams(int value)
    {
        m_noOfStreams = value;
    }

    protected CopyNode m_primaryCopy;

    public CopyNode getPrimaryCopy()
    {
        return m_primaryCopy;
    }

    protected IdNameItem m_incrementalSP;

    public IdNameItem getIncrementalSP()
    {
        return m_incrementalSP;
    }

    public void setIncrementalSP(IdNameItem value)
    {
        m_incrementalSP = value;
    }

    protected boolean m_multiplexingEnabled;

    public boolean isMultiplexingEnabled()
    {
        return m_multiplexingEnabled;
    }

    protected IdNameItem m_replicationProtocolType;

    public IdNameItem getReplicationProtocolType()
    {
        return m_replicationProtocolType;
    }

    public void setReplicationProtocolType(IdNameItem value)
    {
        m_replicationProtocolType = value;
    }

    protected IdNameItem m_logSP;

    public IdNameItem getLogSP()
    {
        return m_logSP;
    }

    public void setLogSP(IdNameItem value)
    {
        m_logSP = value;
    }

    protected boolean m_eRPolicy;

    public boolean isERPolicy()
    {
        return m_eRPolicy;
    }

    protected boolean m_legalHoldforSPEnabled;

    public boolean isLegalHoldforSPEnabled()
    {
        return m_legalHoldforSPEnabled;
    }

    protected int m_iBMVTL;

    public int isIBMVTL()
    {
        return m_iBMVTL;
    }

    public void setIBMVTL(int value)
    {
        m_iBMVTL = value;
    }

    protected boolean m_dDREnabled;

    public boolean isDDREnabled()
    {
        return m_dDREnabled;
    }

    protected boolean m_migratedStoragepolicy;

    public boolean isMigratedStoragepolicy()
    {
        return m_migratedStoragepolicy;
    }

    protected boolean m_hasCenteraDrivePoolsInDefCopy;

    public boolean getHasCenteraDrivePoolsInDefCopy()
    {
        return m_hasCenteraDrivePoolsInDefCopy;
    }

    public void setHasCenteraDrivePoolsInDefCopy(boolean value)
    {
        m_hasCenteraDrivePoolsInDefCopy = value;
    }

    protected int m_archiveType;

    public int getArchiveType()
    {
        return m_archiveType;
    }

    public void setArchiveType(int value)
    {
        m_archiveType = value;
    }

    protected Object m_contentWithRelationGraph;

    protected int m_newlyCreatedCopyId;

    public int getNewlyCreatedCopyId()
    {
        return m_newlyCreatedCopyId;
    }

    protected boolean m_hasSILOCopiesOnSP;

    public boolean getHasSILOCopiesOnSP()
    {
        return m_hasSILOCopiesOnSP;
    }

    protected int m_deDuplicationOnCopy;

    public int getDeDuplicationOnCopy()
    {
        return m_deDuplicationOnCopy;
    }

    public void setDeDuplicationOnCopy(int value)
    {
        m_deDuplicationOnCopy = value;
    }

    protected boolean m_nonGDSPDedupeCopiesExists;

    public boolean isNonGDSPDedupeCopiesExists()
    {
        return m_nonGDSPDedupeCopiesExists;
    }

    public void setNonGDSPDedupeCopiesExists(boolean value)
    {
        m_nonGDSPDedupeCopiesExists = value;
    }

    protected boolean m_hiddenStoragePolicy;

    public boolean isHiddenStoragePolicy()
    {
        return m_hiddenStoragePolicy;
    }

    protected GenericEntity m_backupCopyEntity;

    public void setBackupCopyEntity(GenericEntity value)
    {
        m_backupCopyEntity = value;
    }

    protected Vector m_selectedSubclientAssociations;

    public Vector getSelectedSubclientAssociations()
    {
        return m_selectedSubclientAssociations;
    }

    public void setSelectedSubclientAssociations(Vector value)
    {
        m_selectedSubclientAssociations = value;
    }

    protected int m_policyType;

    public int getPolicyType()
    {
        return m_policyType;
    }

    public void setPolicyType(int value)
    {
        m_policyType = value;
    }

    protected boolean m_legalHoldforSP;

    public void setLegalHoldforSP(boolean value)
    {
        m_legalHoldforSP = value;
    }

    protected int m_snapShotTypeFlag;

    public int getSnapShotTypeFlag()
    {
        return m_snapShotTypeFlag;
    }

    public void setSnapShotTypeFlag(int value)
    {
        m_snapShotTypeFlag = value;
    }

    protected boolean m_magnecticLibAssociatedStoragePolicy;

    public boolean isMagnecticLibAssociatedStoragePolicy()
    {
        return m_magnecticLibAssociatedStoragePolicy;
    }

    protected IdNameItem m_dFMServerName;

    public IdNameItem getDFMServerName()
    {
        return m_dFMServerName;
    }

    public void setDFMServerName(IdNameItem value)
    {
        m_dFMServerName = value;
    }

    protected boolean m_dataMigratorPolicy;

    public boolean isDataMigratorPolicy()
    {
        return m_dataMigratorPolicy;
    }

    protected boolean m_gDSP;

    public boolean isGDSP()
    {
        return m_gDSP;
    }

    protected int m_sIBlockSize;

    public int getSIBlockSize()
    {
        return m_sIBlockSize;
    }

    public void setSIBlockSize(int value)
    {
        m_sIBlockSize = value;
    }

    protected boolean m_storagePool;

    public boolean IsStoragePool()
    {
        return m_storagePool;
    }

    protected int m_sPTimeZoneType;

    public int getSPTimeZoneType()
    {
        return m_sPTimeZoneType;
    }

    public void setSPTimeZoneType(int value)
    {
        m_sPTimeZoneType = value;
    }

    protected Vector m_descriptionItems;

    public Vector getDescriptionItems()
    {
        return m_descriptionItems;
    }

    public void setDescriptionItems(Vector value)
    {
        m_descriptionItems = value;
    }

    protected boolean m_nDMPServerOnMediaAgent;

    public boolean isNDMPServerOnMediaAgent()
    {
        return m_nDMPServerOnMediaAgent;
    }

    protected boolean m_activeSynchronousCopyPresent;

    public boolean isActiveSynchronousCopyPresent()
    {
        return m_activeSynchronousCopyPresent;
    }

    protected String m_sPTimeZoneItem = "";

    public String getSPTimeZoneItem()
    {
        return m_sPTimeZoneItem;
    }

    public void setSPTimeZoneItem(String value)
    {
        m_sPTimeZoneItem = value;
    }

    protected boolean m_isStoragePool;

    public void setIsStoragePool(boolean value)
    {
        m_isStoragePool = value;
    }

    protected int m_dDBExtensionFlag;

    public int getDDBExtensionFlag()
    {
        return m_dDBExtensionFlag;
    }

    public void setDDBExtensionFlag(int value)
    {
        m_dDBExtensionFlag = value;
    }

    protected boolean m_blockLevelSIForCopyEnabled;

    public boolean isBlockLevelSIForCopyEnabled()
    {
        return m_blockLevelSIForCopyEnabled;
    }

    protected int m_sPTimeZoneIdItem;

    public int getSPTimeZoneIdItem()
    {
        return m_sPTimeZoneIdItem;
    }

    protected Object m_policyIcon;

    protected int m_mode;

    public int getMode()
    {
        return m_mode;
    }

    public void setMode(int value)
    {
        m_mode = value;
    }

    protected boolean m_auxCopyFallenBehind;

    public boolean isAuxCopyFallenBehind()
    {
        return m_auxCopyFallenBehind;
    }

    public void setAuxCopyFallenBehind(boolean value)
    {
        m_auxCopyFallenBehind = value;
    }

    protected boolean m_contentIndexingEnabled;

    public boolean isContentIndexingEnabled()
    {
        return m_contentIndexingEnabled;
    }

    protected CopyNode m_snapPrimaryCopy;

    public CopyNode getSnapPrimaryCopy()
    {
        return m_snapPrimaryCopy;
    }

    protected Object m_activeSelectiveCopyPresentWithMostRecentJob;

    protected String m_clientGroupEntity = "";

    public String getClientGroupEntity()
    {
        return m_clientGroupEntity;
    }

    protected boolean m_changePwdFlag;

    public boolean getChangePwdFlag()
    {
        return m_changePwdFlag;
    }

    public void setChangePwdFlag(boolean value)
    {
        m_changePwdFlag = value;
    }

    protected Object m_oldMediaPassword;

    public Object getOldMediaPassword()
    {
        return m_oldMediaPassword;
    }

    public void setOldMediaPassword(Object value)
    {
        m_oldMediaPassword = value;
    }

    protected Object m_newMediaPassword;

    public Object getNewMediaPassword()
    {
        return m_newMediaPassword;
    }

    public void setNewMediaPassword(Object value)
    {
        m_newMediaPassword = value;
    }

    protected Object m_policyTypeStr;

    public Object getPolicyTypeStr()
    {
        return m_policyTypeStr;
    }

    protected Object m_noOfCopiesStr;

    public Object getNoOfCopiesStr()
    {
        return m_noOfCopiesStr;
    }

    protected boolean m_eraseDataEnabled;

    public boolean isEraseDataEnabled()
    {
        return m_eraseDataEnabled;
    }

    protected long m_archiveGroupDDBExtensionTimeStamp;

    public long getArchiveGroupDDBExtensionTimeStamp()
    {
        return m_archiveGroupDDBExtensionTimeStamp;
    }

    protected boolean m_mediaPwdEnabled;

    public boolean isMediaPwdEnabled()
    {
        return m_mediaPwdEnabled;
    }

    protected boolean m_objectLevelSIForCopyEnabled;

    public boolean isObjectLevelSIForCopyEnabled()
    {
        return m_objectLevelSIForCopyEnabled;
    }

    protected int m_oSId;

    public int getOSId()
    {
        return m_oSId;
    }

    public void setOSId(int value)
    {
        m_oSId = value;
    }

    protected boolean m_showArchiverRetentionOptions;

    public boolean isShowArchiverRetentionOptions()
    {
        return m_showArchiverRetentionOptions;
    }

    protected int m_numberOfActiveSynchronousCopies;

    public int getNumberOfActiveSynchronousCopies()
    {
        return m_numberOfActiveSynchronousCopies;
    }

    protected boolean m_gACP;

    public boolean isGACP()
    {
        return m_gACP;
    }

    protected boolean m_isNDMPServerOnMediaAgent;

    public void setIsNDMPServerOnMediaAgent(boolean value)
    {
        m_isNDMPServerOnMediaAgent = value;
    }

    protected int m_clientsCount;

    public void setClientsCount(int value)
    {
        m_clientsCount = value;
    }

    protected int m_canHaveIncrementalSP;

    public void setCanHaveIncrementalSP(int value)
    {
        m_canHaveIncrementalSP = value;
    }

    protected int m_canHaveLogSP;

    public void setCanHaveLogSP(int value)
    {
        m_canHaveLogSP = value;
    }

    protected IdNameItem m_drivePoolTypeItem;

    public void setDrivePoolTypeItem(IdNameItem value)
    {
        m_drivePoolTypeItem = value;
    }

    protected boolean m_isContentIndexingEnabled;

    public void setIsContentIndexingEnabled(boolean value)
    {
        m_isContentIndexingEnabled = value;
    }

    protected boolean m_isMultiplexingEnabled;

    public void setIsMultiplexingEnabled(boolean value)
    {
        m_isMultiplexingEnabled = value;
    }

    protected int m_noOfSnapCopies;

    public void setNoOfSnapCopies(int value)
    {
        m_noOfSnapCopies = value;
    }

    protected int m_hasSILOCopy;

    public void setHasSILOCopy(int value)
    {
        m_hasSILOCopy = value;
    }

    protected int m_validJobsOnPolicy;

    public void setValidJobsOnPolicy(int value)
    {
        m_validJobsOnPolicy = value;
    }

    protected int m_spFlags;

    public void setSpFlags(int value)
    {
        m_spFlags = value;
    }

    protected int m_deleteOperationType;

    public void setDeleteOperationType(int value)
    {
        m_deleteOperationType = value;
    }

    protected CopyNode m_defaultVaultCopy;

    public CopyNode getDefaultVaultCopy()
    {
        return m_defaultVaultCopy;
    }

    protected boolean m_netAppCloudCopyExists;

    public boolean isNetAppCloudCopyExists()
    {
        return m_netAppCloudCopyExists;
    }

    protected int m_noOfCopies;

    public void setNoOfCopies(int value)
    {
        m_noOfCopies = value;
    }

}

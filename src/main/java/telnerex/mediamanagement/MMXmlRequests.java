/*
 * Turns the GUI's storage policy and copy nodes into server request messages, sends them, and
 * shows any error text the server returns. Private and package-level helpers decode integer option
 * bitmasks into typed flag objects. setStoragePolicyCopyInfoForAll combines those flag objects
 * with a CopyNode, and optionally its DeviceNode, into one StoragePolicyCopyInfo that the create,
 * update and add-data-path requests embed. setDeviceNodeOnlyXML and setCopyNodeXML read a node's
 * mode code and call the matching policy-level or copy-level request method. Every request goes
 * through XMLServerObject.requestServer; caught exceptions are printed or logged rather than
 * rethrown.
 */
package telnerex.mediamanagement;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.App.AddDataPathReq;
import telnerex.msgs.App.AppParallelDedupConfig;
import telnerex.msgs.App.AppSIDBMAInfo;
import telnerex.msgs.App.AppSubStoreInfo;
import telnerex.msgs.App.ArchiveGroupType;
import telnerex.msgs.App.ChangeCopyDataPathReq;
import telnerex.msgs.App.ChangeStoragePolicyCopyPrecedenceReq;
import telnerex.msgs.App.CipherTypeDef;
import telnerex.msgs.App.CloneStoragePolicyReq;
import telnerex.msgs.App.CopyType;
import telnerex.msgs.App.CreateStoragePolicyCopyReq;
import telnerex.msgs.App.CreateStoragePolicyCopyResp;
import telnerex.msgs.App.CreateStoragePolicyReq;
import telnerex.msgs.App.CreateStoragePolicyResp;
import telnerex.msgs.App.DataInterface;
import telnerex.msgs.App.DataPathProperties;
import telnerex.msgs.App.DayOfTheWeek;
import telnerex.msgs.App.DedupeFlags;
import telnerex.msgs.App.DeleteStoragePolicyCopyReq;
import telnerex.msgs.App.DeleteStoragePolicyReq;
import telnerex.msgs.App.ExtendedRetentionRule;
import telnerex.msgs.App.ExtendedRule;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.GenericArchiveGroupResp;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.HardwareEncryption;
import telnerex.msgs.App.IdName;
import telnerex.msgs.App.IdxSIDBStore;
import telnerex.msgs.App.MarkMediaFullReq;
import telnerex.msgs.App.MediaRefreshFlags;
import telnerex.msgs.App.MonthOfTheYear;
import telnerex.msgs.App.PeriodType;
import telnerex.msgs.App.ReassociateStoragePolicyReq;
import telnerex.msgs.App.ResourcePools;
import telnerex.msgs.App.RetentionFlags;
import telnerex.msgs.App.SIDBStoreFlags;
import telnerex.msgs.App.SealSIDBStoreReq;
import telnerex.msgs.App.Storage;
import telnerex.msgs.App.StoragePolicyCopyExtendedFlags;
import telnerex.msgs.App.StoragePolicyCopyFlags;
import telnerex.msgs.App.StoragePolicyCopyInfo;
import telnerex.msgs.App.StoragePolicyCopyPrecedence;
import telnerex.msgs.App.StoragePolicyFlags;
import telnerex.msgs.App.SubclientAssociationOperation;
import telnerex.msgs.App.TimeZoneType;
import telnerex.msgs.App.UpdateStoragePolicyCopyReq;
import telnerex.msgs.App.UpdateStoragePolicyReq;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.EVGui.ParallelDedupConfig;
import telnerex.msgs.EVGui.SIDBMAInfo;
import telnerex.msgs.EVGui.SubStoreInfo;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.XMLServerObject;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;
import java.util.Vector;

/**
 * Extends CommNetTreeNode for its context. Most request methods obtain their XMLServerObject
 * through getContext(), so the context given at construction decides which XMLServerObject
 * instance handles them. The exception is createArchiveGroupXML, which uses the device node's own
 * context instead.
 */
public class MMXmlRequests extends CommNetTreeNode  {

    /**
     * Leaves the context to whatever the superclass no-arg constructor provides; requests sent
     * through getContext() then use that.
     */
    public MMXmlRequests()
    {
    }

    /** Requests sent for a node of the given CommCell's session. */
    public MMXmlRequests(IContext context)
    {
        super(context);
    }

    /**
     * Decodes the copy's extended option bitmask into StoragePolicyCopyExtendedFlags. Each
     * recognised bit sets its flag to value 1, and a clear bit leaves its flag unset; bit 0x800 is
     * the exception. Example: 0x805 sets GlobalAuxCopyPolicy (bit 1), DynamicStreamAllocation (bit
     * 4) and OverRideGACPRetention SET_TRUE. Bits such as 0x10 or 0x20 are not examined.
     * setStoragePolicyCopyInfoForAll calls this once on every call, and again with the same input
     * inside its create/update block, so the second result replaces an equal first one.
     */
    private StoragePolicyCopyExtendedFlags setArchiveGroupCopyExtendedFlags(int iExtendedOptions)
    {
        // A new flags object per call means no flag can leak from one request into another.
        StoragePolicyCopyExtendedFlags extendedflag = new StoragePolicyCopyExtendedFlags();
        if((iExtendedOptions & 1) != 0 )
            extendedflag.setGlobalAuxCopyPolicy(EnumUtil.getEnum(FlagEnum.class,1));
        if((iExtendedOptions & 2) != 0 )
            extendedflag.setUseGlobalAuxCopyPolicy(EnumUtil.getEnum(FlagEnum.class,1));
        if((iExtendedOptions & 4) != 0 )
        	extendedflag.setDynamicStreamAllocation(EnumUtil.getEnum(FlagEnum.class,1));
        if((iExtendedOptions & 8) != 0 )
        	extendedflag.setSecondarySiloCopy(EnumUtil.getEnum(FlagEnum.class,1));       
        // The bits are tested out of numeric order; each one writes a distinct flag, so the order
        // has no effect on the result.
        if((iExtendedOptions & 0x40000) != 0 )
        	extendedflag.setEncryptOnDependentPrimary(EnumUtil.getEnum(FlagEnum.class,1));
        if((iExtendedOptions & 0x2000) != 0 )
        	extendedflag.setUseGlobalStoragePolicy(EnumUtil.getEnum(FlagEnum.class,1));
        if((iExtendedOptions & 0x1000) != 0 )
        	extendedflag.setGlobalStoragePolicy(EnumUtil.getEnum(FlagEnum.class,1));
        // Unlike the other bits, this one is written both ways, so the server always receives an
        // explicit SET_TRUE or SET_FALSE for the override.
        extendedflag.setOverRideGACPRetention((((iExtendedOptions & 0x800) != 0) ? FlagEnum.SET_TRUE: FlagEnum.SET_FALSE));
        return extendedflag;
    }

    /**
     * Decodes the aging-rule bitmask into the RetentionFlags of the copy's retention rules. Bits 1
     * and 8 through 0x100 each turn one flag on with value 1. Bit 4 works inverted: when set,
     * EnableDataAging gets value 0; when clear, it gets value 1. Example: 0x84 yields
     * EnableDataAging 0 and JobBasedRetention 1, with the other examined flags unset. An input of
     * 0 still sends EnableDataAging with value 1.
     */
    private RetentionFlags setRetentionFlags(int iAgingRuleFlag)
    {
        RetentionFlags ret = new RetentionFlags();
        if((iAgingRuleFlag & 1) != 0)
            ret.setExtendedRetentionFirst(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iAgingRuleFlag & 0) != 0)
            ret.setDirtyExtendedRetention(EnumUtil.getEnum(FlagEnum.class, 1));
        // Because of the else branch, EnableDataAging is present in every result, while the other
        // flags stay unset when their bit is clear.
        if((iAgingRuleFlag & 4) != 0)
            ret.setEnableDataAging(EnumUtil.getEnum(FlagEnum.class,0));
        else
            ret.setEnableDataAging(EnumUtil.getEnum(FlagEnum.class,1));
        if((iAgingRuleFlag & 8) != 0)
            ret.setEnableManagedDiskSpace(EnumUtil.getEnum(FlagEnum.class,1));
        if((iAgingRuleFlag & 0x10) != 0)
            ret.setIgnoreJobDependencyCheck(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iAgingRuleFlag & 0x20) != 0)
            ret.setSelectJobsFromPreviousTier(EnumUtil.getEnum(FlagEnum.class,1));
        if((iAgingRuleFlag & 0x40) != 0)
            ret.setRetainFullAndLastDifferential(EnumUtil.getEnum(FlagEnum.class,1));
        if((iAgingRuleFlag & 0x80) != 0)
            ret.setJobBasedRetention(EnumUtil.getEnum(FlagEnum.class,1));
        if((iAgingRuleFlag & 0x100) != 0)
            ret.setGrcRemoteCopy(EnumUtil.getEnum(FlagEnum.class, 1));
        return ret;
    }

    /**
     * Decodes copy option bits into StoragePolicyCopyFlags, one flag per examined bit from 0x2 to
     * 0x40000000, each set to value 1 only when its bit is on. Example: 0x20401 sets only
     * InlineAuxCopy (0x400) and StoreKeyOnMedia (0x20000), because bit 1 is not examined. Bit
     * 0x20000 is also the one setStoragePolicyCopyInfoForAll can switch on in the copy node just
     * before calling this.
     */
    private StoragePolicyCopyFlags setArchiveGroupCopyFlags(int iCopyOptions, boolean iEncFlag)
    {
        // The object starts empty, so any option whose bit is clear is left out of the request
        // instead of being sent as false.
        StoragePolicyCopyFlags copyBrief = new StoragePolicyCopyFlags();
        if((iCopyOptions & 2) != 0)
            copyBrief.setMultiplexSourceStreams(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 4) != 0)
            copyBrief.setCombineStreams(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 8) != 0)
            copyBrief.setSwitchIfOffline(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x10) != 0)
            copyBrief.setSwitchIfBusy(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x40) != 0)
            copyBrief.setMarkMediaToBeErasedAfterRecycling(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x80) != 0)
            copyBrief.setArchiveCheckAll(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x80) != 0)
            copyBrief.setArchiveCheckAll(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x100) != 0)
            copyBrief.setArchiveCheckFull(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x200) != 0)
            copyBrief.setRoundRobbinDataPath(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x400) != 0)
            copyBrief.setInlineAuxCopy(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x800) != 0)
            copyBrief.setEnableParallelCopy(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x1000) != 0)
            copyBrief.setLastFull(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x2000) != 0)
            copyBrief.setLastFullWait(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x4000) != 0)
            copyBrief.setAutoAddDataPaths(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x8000) != 0)
            copyBrief.setNoInlineCopyToSameLibrary(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x10000) != 0)
            copyBrief.setNoAuxCopyToSameLibrary(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x20000) != 0)
            copyBrief.setStoreKeyOnMedia(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x40000) != 0)
            copyBrief.setSourceCopyForSnapToTape(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x80000) != 0)
        	copyBrief.setSiloCopy(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x800000) != 0)
        	copyBrief.setAuxCopyReencryptData(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x1000000) != 0)
        	copyBrief.setWormCopy(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x2000000) != 0)
            copyBrief.setEnableMediaRefresh(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x4000000) != 0)
            copyBrief.setUseHardwareSnapshot(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x8000000) != 0)
            copyBrief.setEnableLanFreeReservationOnly(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x10000000) != 0)
            copyBrief.setUseStreamsOverMultiplexing(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x40000000) != 0)
        	copyBrief.setDeleteCopyAfterJobsAreDeleted(EnumUtil.getEnum(FlagEnum.class, 1));
        // The three encryption-related bits (0x100000, 0x200000, 0x400000) are tested last; each
        // writes its own flag, so the order does not change the result.
        if((iCopyOptions & 0x200000) != 0)
            copyBrief.setStorePlainText(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x400000) != 0)
            copyBrief.setEncryptOnNetworkUsingSelectedCipher(EnumUtil.getEnum(FlagEnum.class, 1));
        if((iCopyOptions & 0x100000) != 0)
            copyBrief.setPreserveEncryptionModeAsInSource(EnumUtil.getEnum(FlagEnum.class, 1));
        return copyBrief;
    }
    
    
    /**
     * Decodes the copy's deduplication option bits into DedupeFlags; only set bits produce a flag,
     * each with value 1. Example: 0xC0000 (0x40000 | 0x80000) yields EnableDeduplication and
     * EnableClientSideDedup and nothing else. Below 0x20000, only bits 2, 4 and 8 are examined.
     */
    DedupeFlags setDedupeFlags(int dedupOption)
{
	// A new instance per call; setStoragePolicyCopyInfoForAll sends it on every copy info it
	// builds.
	DedupeFlags DedupFlags = new DedupeFlags();
	
	if ((dedupOption & 2) != 0)
	{
		DedupFlags.setUseDDBPrimingOption(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((dedupOption & 4) != 0)
	{
		DedupFlags.setOptimizeHighLatencyNetwork(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((dedupOption & 8) != 0)
	{
		DedupFlags.setAllowJobsToRunWithoutAllPartitions(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((dedupOption & 0x20000) != 0)
	{
		DedupFlags.setEnableSIDBArchive(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((dedupOption & 0x40000) != 0)
	{
		DedupFlags.setEnableDeduplication(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((dedupOption & 0x80000) != 0)
	{
		DedupFlags.setEnableClientSideDedup(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((dedupOption & 0x100000) != 0)
	{
		DedupFlags.setTemporarilyDisableDeduplication(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((dedupOption & 0x200000) != 0)
	{
		DedupFlags.setBackupSiloEnabled(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((dedupOption & 0x400000) != 0)
	{
		DedupFlags.setIsSilosToBeKeptInCache(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((dedupOption & 0x800000) != 0)
	{
		DedupFlags.setEnableDASHFull(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((dedupOption & 0x1000000) != 0)
	{
		DedupFlags.setEnableSiloDiskSpaceManagement(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((dedupOption & 0x2000000) != 0)
	{
		DedupFlags.setPauseAndRecoverCurrentDDB(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((dedupOption & 0x4000000) != 0)
	{
		DedupFlags.setAutomaticallyPauseAndRecoverDDB(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((dedupOption & 0x8000000) != 0)
	{
		DedupFlags.setUseGlobalDedupStore(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((dedupOption & 0x10000000) != 0)
	{
		DedupFlags.setHostGlobalDedupStore(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((dedupOption & 0x40000000) != 0)
	{
		DedupFlags.setEnableSourceSideDiskCache(EnumUtil.getEnum(FlagEnum.class, 1));
	
	}
	return DedupFlags;
}


/**
 * Decodes the SIDB store flags. Only bit 2 is examined, and it turns on software compression, so
 * 0x3 and 0x2 give the same result. In this code it is used only for the IdxSIDBStore built during
 * a copy create or update.
 */
SIDBStoreFlags setSidbStoreFlags(int flags)
{
	SIDBStoreFlags store = new SIDBStoreFlags();
	if ((flags & 2) != 0)
	{
		store.setEnableSoftwareCompression(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	
	return store;

}

/**
 * Decodes the media refresh flags. Bit 1 is the only bit examined; it turns on
 * EnableMediaRetirementThreshold, and all other bits are ignored.
 */
MediaRefreshFlags setMediaRefreshFlags(int flags)
{
	MediaRefreshFlags mediaRefresh = new MediaRefreshFlags();
	if ((flags & 1) != 0)
	{
		mediaRefresh.setEnableMediaRetirementThreshold(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((flags & 1) != 0)
	{
		mediaRefresh.setEnableMediaRetirementThreshold(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	
	return mediaRefresh;
	
}

/**
 * Decodes storage policy flag bits into StoragePolicyFlags, setting value 1 for each recognised
 * bit that is on. Example: 0x800120 sets BlockLevelDedup (0x20), EnableGlobalDeduplication (0x100)
 * and GlobalStoragePolicy (0x800000). Bits such as 0x80, 0x200 and 0x1000000 are not mapped here,
 * although 0x1000000 is read directly in setStoragePolicyCopyInfoForAll. Callers are
 * setStoragePolicyCopyInfoForAll, for both device and copy flags, and UpdateArchiveGroupXML.
 */
StoragePolicyFlags setArchiveGroupFlags(int flags)
{
	StoragePolicyFlags flg = new StoragePolicyFlags();
	if ((flags & 1) != 0)
	{
		flg.setLegalHold(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((flags & 2) != 0)
	{
		flg.setAllowEraseData(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((flags & 4) != 0)
	{
		flg.setRandomizeStream(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((flags & 8) != 0)
	{
		flg.setEnableAuxCopyAlert(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((flags & 0x10) != 0)
	{
		flg.setStoragePolicyLevelMediaPassword(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((flags & 0x20) != 0)
	{
		flg.setBlockLevelDedup(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((flags & 0x40) != 0)
	{
		flg.setHideStoragePolicy(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((flags & 0x100) != 0)
	{
		flg.setEnableGlobalDeduplication(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((flags & 0x800000) != 0)
	{
		flg.setGlobalStoragePolicy(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((flags & 0x400) != 0)
	{
		flg.setDdrSnapshot(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((flags & 0x800) != 0)
	{
		flg.setEnableSnapshot(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((flags & 0x4000) != 0)
	{
		flg.setGlobalAuxCopyPolicy(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((flags & 0x8000) != 0)
	{
		flg.setConsiderIncrSnapsAsFull(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((flags & 0x10000) != 0)
	{
		flg.setStopNewSubclientAssociationDueToStoreLimit(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((flags & 0x100000) != 0)
	{
		flg.setCacheResourceReservationForJobs(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((flags & 0x20000) != 0)
	{
		flg.setDistributeDataEvenlyAmongStreams(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((flags & 0x10000000) != 0)
	{
		flg.setEnableCDMPolicy(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	if ((flags & 0x8000000) != 0)
	{
		flg.setEnableAirgap(EnumUtil.getEnum(FlagEnum.class, 1));
	}
	
	return flg;
}

	/**
	 * Builds the StoragePolicyCopyInfo shared by the create-policy, create-copy, update-copy and
	 * add-data-path requests. The copy's own fields are filled on every call: ids, compression,
	 * encryption, media agent, library, pools, basic retention and flags. Data paths, media
	 * refresh, extended retention, wait times, seal-store data, resource pools and the SIDB store
	 * are added only when createCopy or updateCopy is true. deviceNode may be null; the first
	 * policy flags and the final media-agent rule then come only from the copy or are skipped.
	 * copyNode and its selected-subclient vector must be non-null.
	 */
	public final StoragePolicyCopyInfo setStoragePolicyCopyInfoForAll(DeviceNode deviceNode, CopyNode copyNode, boolean createCopy,
            boolean updateCopy, boolean selectiveCopy)
    {
		
		StoragePolicyCopyInfo storagePolicyCopyInfo = new StoragePolicyCopyInfo(); 
		// Reading the size before anything else means a null association vector throws before any
		// field is filled.
		int countSelectedSubclientAssociations = copyNode.getSelectedSubclientAssociations().size();
		Vector vSelectedSubclientAssociations = copyNode.getSelectedSubclientAssociations();
		// These vectors are read only inside the create/update block; the failover rows become
		// data paths, and the DFM pool rows become resource pool entries.
		Vector vFailOverMessageData = copyNode.getFailOverMessageData();
		Vector vDFMResourcePoolData = copyNode.getDFMResourcePoolData();
		Vector vDFMResourcePoolNameData = copyNode.getDFMResourcePoolNameData();
		boolean isCopyEncrypted = false;
		int i;
		if(deviceNode != null)
		{
			// When createCopy or updateCopy is true, this value is replaced later by flags decoded
			// from the copy's own archive-group flags.
			storagePolicyCopyInfo.setStoragePolicyFlags(setArchiveGroupFlags(deviceNode.getArchiveGroupFlags()));
		}
		
		// Every copy info built here is marked as coming from the GUI, whatever the request type.
		storagePolicyCopyInfo.setIsFromGui(true);
		
		storagePolicyCopyInfo.getStoragePolicyCopy().setCopyId(copyNode.getArchiveGroupCopyId());
		storagePolicyCopyInfo.getStoragePolicyCopy().setStoragePolicyId(copyNode.getArchiveGroupId());
		// Hardware compression goes out as a long 1 or 0. Hardware encryption uses the node's
		// stored value only while isHardwareEncryption is true, and NONE otherwise, so a stored
		// value is ignored while the switch is off.
		storagePolicyCopyInfo.setHardWareCompression(copyNode.getCompression() ? 1L:0L);
		HardwareEncryption hEncryption = (copyNode.isHardwareEncryption()? HardwareEncryption.getEnumByValue(copyNode.getHardwareEncryptionValue()) :HardwareEncryption.NONE );
		storagePolicyCopyInfo.setHardwareEncryption(hEncryption);
		
		
				
		// Any positive auto-detect setting is sent as true; zero or a negative value sends false.
		storagePolicyCopyInfo.setAutoDetectMountPath(copyNode.getAutoDetectMountPath()>0 ? true:false);
		
		// The primary copy is sent with isDefault value 1, and every other copy with 0.
		storagePolicyCopyInfo.setIsDefault( copyNode.isPrimary() ? EnumUtil.getEnum(FlagEnum.class, 1) : EnumUtil.getEnum(FlagEnum.class, 0));
		// The integer copy type is converted through EnumUtil; the create/update block converts
		// the same value again later.
		storagePolicyCopyInfo.setCopyType(EnumUtil.getEnum(CopyType.class, copyNode.getCopyType()));
				
		storagePolicyCopyInfo.setIsSnapCopy(copyNode.isSnapCopy() ? EnumUtil.getEnum(FlagEnum.class, 1) : EnumUtil.getEnum(FlagEnum.class, 0));
		storagePolicyCopyInfo.setIsMirrorCopy(copyNode.isMirrorCopy() ? EnumUtil.getEnum(FlagEnum.class, 1) : EnumUtil.getEnum(FlagEnum.class, 0));
		storagePolicyCopyInfo.setActive(copyNode.isActive() ? EnumUtil.getEnum(FlagEnum.class, 1) : EnumUtil.getEnum(FlagEnum.class, 0));
		// startTime and archiveCheckStartTime are read as fields of copyNode, and each is wrapped
		// in a new CVDate for the request.
		CVDate startDate = new CVDate();
        startDate.setTime(copyNode.startTime);
		storagePolicyCopyInfo.setStartTime(startDate);		
		
		CVDate tmpTime = new CVDate();
		tmpTime.setTime(copyNode.archiveCheckStartTime);
        storagePolicyCopyInfo.getDataVerification().setJobsOnOrAfterDate(tmpTime);
                	
        // The verification expiry is split into a count and a separately stored period type, and
        // the type integer is converted to PeriodType.
        storagePolicyCopyInfo.getDataVerification().setVerificationExpiresAfterPeriod(copyNode.archiveCheckExpireMediaPeriod);
        storagePolicyCopyInfo.getDataVerification().setVerificationExpiresAfterPeriodType(EnumUtil.getEnum(PeriodType.class, copyNode.archiveCheckExpireMediaPeriodType));
                	
        storagePolicyCopyInfo.setNumberOfStreamsToCombine(copyNode.maxStreamNum);
        
        		                
        // isCopyEncrypted follows getEncryptFlag and feeds only the second argument passed to
        // setArchiveGroupCopyFlags.
        storagePolicyCopyInfo.getDataEncryption().setEncryptData(copyNode.getEncryptFlag() ? EnumUtil.getEnum(FlagEnum.class, 1) : EnumUtil.getEnum(FlagEnum.class, 0));
        
        if(copyNode.getEncryptFlag())
        	isCopyEncrypted = true;
        
    	// Cipher type and key length are sent whether or not encryption is on. The key provider
    	// name is added only when a KMIP item exists and its provider name is non-null and
    	// non-empty; otherwise that field is left unset.
    	storagePolicyCopyInfo.getDataEncryption().setEncryptionType(EnumUtil.getEnum(CipherTypeDef.class, copyNode.getEncType()));
    	storagePolicyCopyInfo.getDataEncryption().setEncryptionKeyLength(copyNode.getEncKeyLen());
    	if(copyNode.getKmipEncryptionItem() != null){
    		if(null != copyNode.getKmipEncryptionItem().getProviderName() && !copyNode.getKmipEncryptionItem().getProviderName().isEmpty()){
    	    	storagePolicyCopyInfo.getDataEncryption().setKeyProviderName(copyNode.getKmipEncryptionItem().getProviderName());
    		}
    	}
    		
    	// This runs before getCopyOptions is read for setArchiveGroupCopyFlags, where bit 0x20000
    	// maps to StoreKeyOnMedia. The call changes the caller's copyNode itself, not only the
    	// request being built, so the change outlives this method.
    	if(copyNode.getEncryptDrToolAccess()==1){
    		copyNode.setCopyOption(0x20000, true);
    	}
                 	
        storagePolicyCopyInfo.setThrottleNetworkBandWidthMBHR(copyNode.getNetWorkWriteSpeed());
        
        // Dedupe flags and block cache days are sent on every call, including policy creation,
        // where the create/update block is skipped.
        storagePolicyCopyInfo.setDedupeFlags(setDedupeFlags(copyNode.getDedupeOptions()));
        
        storagePolicyCopyInfo.setBlockCacheValidDays(copyNode.getBlockCacheValidDays());
                	                	                	        
        // Copy flags are built here on every call, and built again from the same options inside
        // the create/update block.
        storagePolicyCopyInfo.setCopyFlags(setArchiveGroupCopyFlags(copyNode.getCopyOptions(), !isCopyEncrypted));
        
        // Media agent and library are copied only when present; when one is absent, its request
        // fields are left as the new copy info holds them.
        if(copyNode.getCopyMediaAgent() != null)
        {
        	storagePolicyCopyInfo.getMediaAgent().setMediaAgentId(copyNode.getCopyMediaAgent().getId());
        	storagePolicyCopyInfo.getMediaAgent().setMediaAgentName(copyNode.getCopyMediaAgent().getName());
    	}
        if(copyNode.getCopyLibrary() != null)
        {

            storagePolicyCopyInfo.getLibrary().setLibraryId(copyNode.getCopyLibrary().getId());                
            storagePolicyCopyInfo.getLibrary().setLibraryName(copyNode.getCopyLibrary().getName());
            
            // For an IBM VTL library with a secondary data path, the DataPathProperties object
            // returned by the node is marked as an add operation and appended to the data path
            // list before any failover rows are added.
            if (copyNode.getCopyLibraryItem() != null && ((copyNode.getCopyLibraryItem().isIBMVTL()) && (copyNode.getSecondaryDataPathForLibrary() != null)) )
            {
                DataPathProperties dpp = copyNode.getSecondaryDataPathForLibrary();
                dpp.getOperationFlags().setAddDataPath(true);
                storagePolicyCopyInfo.getDataPathProperties().add(dpp);
            }
        }
        if(copyNode.getCopyDrivePool() != null)
        {
        	storagePolicyCopyInfo.getDrivePool().setDrivePoolId(copyNode.getCopyDrivePool().getId());
            // The drive pool name is sent only when its display text differs, case-insensitively,
            // from both the localised N/A string and the dummy placeholder; the id is sent either
            // way.
            if (!copyNode.getCopyDrivePool().toString().equalsIgnoreCase(StringBank.N_SLASH_A.getI18n()) && !copyNode.getCopyDrivePool().toString().equalsIgnoreCase(MediamanagementStringBank.dummy.getI18n()))
            {
            	storagePolicyCopyInfo.getDrivePool().setDrivePoolName(copyNode.getCopyDrivePool().toString());
            }
        }
        if(copyNode.getCopySpareMedia() != null)
        {
        	storagePolicyCopyInfo.getSpareMediaGroup().setSpareMediaGroupId(copyNode.getCopySpareMedia().getId());
            // This name test reads getCopyDrivePool, so a drive pool must be set whenever spare
            // media is, or the branch throws.
            if (!copyNode.getCopyDrivePool().toString().equalsIgnoreCase(StringBank.N_SLASH_A.getI18n()) && 
            		!copyNode.getCopyDrivePool().toString().equalsIgnoreCase(MediamanagementStringBank.dummy.getI18n()))
            {
            	storagePolicyCopyInfo.getSpareMediaGroup().setSpareMediaGroupName(copyNode.getCopySpareMedia().getName());
            	
            }
        }
        // The snap copy fields repeat the pattern above for the snapshot media agent, library,
        // drive pool and spare media group, filtering the snap drive pool's text against the same
        // placeholders.
        if(copyNode.getMediaAgentForSnapCopy() != null)
        {
        	storagePolicyCopyInfo.getSnapMediaAgent().setMediaAgentId(copyNode.getMediaAgentForSnapCopy().getId());
        	storagePolicyCopyInfo.getSnapMediaAgent().setMediaAgentName(copyNode.getMediaAgentForSnapCopy().getName());
        }
        if(copyNode.getCopyLibraryForSnapCopy() != null)
        {
        	storagePolicyCopyInfo.getSnapLibrary().setLibraryId(copyNode.getCopyLibraryForSnapCopy().getId());
        	storagePolicyCopyInfo.getSnapLibrary().setLibraryName(copyNode.getCopyLibraryForSnapCopy().getName());
        }
        if(copyNode.getCopyDrivePoolForSnapCopy() != null)
        {
        	storagePolicyCopyInfo.getSnapDrivePool().setDrivePoolId(copyNode.getCopyDrivePoolForSnapCopy().getId());
            if (!copyNode.getCopyDrivePoolForSnapCopy().toString().equalsIgnoreCase(StringBank.N_SLASH_A.getI18n()) && 
            		!copyNode.getCopyDrivePoolForSnapCopy().toString().equalsIgnoreCase(MediamanagementStringBank.dummy.getI18n()))
            {
            	storagePolicyCopyInfo.getSnapDrivePool().setDrivePoolName(copyNode.getCopyDrivePoolForSnapCopy().toString());
            }
        }
        if(copyNode.getCopySpareMediaForSnapCopy() != null)
        {
        	storagePolicyCopyInfo.getSnapSpareMediaGroup().setSpareMediaGroupId(copyNode.getCopySpareMediaForSnapCopy().getId());
            // As with the primary spare media, the name test reads the snap drive pool, so that
            // pool must be non-null when snap spare media is set.
            if (!copyNode.getCopyDrivePoolForSnapCopy().toString().equalsIgnoreCase(StringBank.N_SLASH_A.getI18n()) 
            		&& !copyNode.getCopyDrivePoolForSnapCopy().toString().equalsIgnoreCase(MediamanagementStringBank.dummy.getI18n()))
            {
            	storagePolicyCopyInfo.getSnapSpareMediaGroup().setSpareMediaGroupName(copyNode.getCopySpareMediaForSnapCopy().getName());
            }
        }
        
        // Basic retention is sent on every call: days, cycles, archiver days, job count and the
        // decoded aging flags. Policy creation relies on this, because it skips the block below.
        storagePolicyCopyInfo.getRetentionRules().setRetainBackupDataForDays(copyNode.getRetentionTime());
        storagePolicyCopyInfo.getRetentionRules().setRetainBackupDataForCycles(copyNode.getRetentionCycles());
        storagePolicyCopyInfo.getRetentionRules().setRetainArchiverDataForDays(copyNode.getArchiverRetentionTime());
        storagePolicyCopyInfo.getRetentionRules().setJobs(copyNode.getRetentionByJobs());                                        
        storagePolicyCopyInfo.getRetentionRules().setRetentionFlags(setRetentionFlags(copyNode.getAgingRuleFlag()));
        storagePolicyCopyInfo.setExtendedFlags(setArchiveGroupCopyExtendedFlags(copyNode.getExtendedOptions()));
        
        
        
        // Used when creating or updating a copy
        if(createCopy || updateCopy)
        {
        	// For selective copies, the sparse header repeats the copy and policy ids next to the
        	// schedule type, period and day number.
        	if (selectiveCopy) 
        	{
                storagePolicyCopyInfo.getSparseCopyHeader().getArchiveGroupCopy().setStoragePolicyId(copyNode.getArchiveGroupId());
                storagePolicyCopyInfo.getSparseCopyHeader().getArchiveGroupCopy().setCopyId(copyNode.getArchiveGroupCopyId());                                                
                storagePolicyCopyInfo.getSparseCopyHeader().setScheduleType(copyNode.getSelectiveCopyScheduleType());
                storagePolicyCopyInfo.getSparseCopyHeader().setNumPeriod(copyNode.getSelectiveCopyPeriod());
                storagePolicyCopyInfo.getSparseCopyHeader().setDayNumber(copyNode.getSelectiveCopyDayNumber());
            }
        	
        	
            // Associations are sent only when at least one subclient is selected, and then with
            // REPLACE; an empty selection leaves the association list untouched.
            if(countSelectedSubclientAssociations > 0)
            {
            	storagePolicyCopyInfo.getAssociations().setOperation(SubclientAssociationOperation.REPLACE);
            	storagePolicyCopyInfo.getAssociations().setEntities(vSelectedSubclientAssociations);                    
            }
            
            storagePolicyCopyInfo.getMediaProperties().getMediaRefreshProperties().setRefreshFlags(setMediaRefreshFlags(copyNode.getArchiveGroupCopyMediaRefreshingFlag()));
            // Media refresh thresholds are stored in days and sent as months plus days, counting a
            // month as 30 days. For example, 75 days becomes 2 months and 15 days, and 29 days
            // becomes 0 months and 29 days.
            storagePolicyCopyInfo.getMediaProperties().getMediaRefreshProperties().getMonthsAfterMediaWritten()
                .setMonths(copyNode.getArchiveGroupCopyMediaRefreshingDaysAfterWritten()/30);
            
            storagePolicyCopyInfo.getMediaProperties().getMediaRefreshProperties().getMonthsAfterMediaWritten()
            	.setDays(copyNode.getArchiveGroupCopyMediaRefreshingDaysAfterWritten()%30);
            
            storagePolicyCopyInfo.getMediaProperties().getMediaRefreshProperties().getMonthsBeforeMediaAged().setMonths(
                copyNode.getArchiveGroupCopyMediaRefreshingDaysBeforeAged()/30);
            storagePolicyCopyInfo.getMediaProperties().getMediaRefreshProperties().getMonthsBeforeMediaAged().setDays(
                    copyNode.getArchiveGroupCopyMediaRefreshingDaysBeforeAged()%30);
            
            // The refresh percentage is copied as stored, with no range check here.
            storagePolicyCopyInfo.getMediaProperties().getMediaRefreshProperties().setPercentage(copyNode.getArchiveGroupCopyPercentage());
            
            storagePolicyCopyInfo.setCopyFlags(setArchiveGroupCopyFlags(copyNode.getCopyOptions(), !isCopyEncrypted));
            
            storagePolicyCopyInfo.getRetentionRules().getFinancialCalendarXML().setCalendarId(copyNode.getCustomCalendarId());

			// Each failover row is a Vector read by position: 1 media agent, 2 library, 3 drive
			// pool, 4 spare media, 5 selected, 6 silo, 7 replication, 9 add options, 11 the value
			// held as mediaAgentId and sent as the data path id, 12 chunk MB, 13 flush KB, 14
			// compression, 17 hardware encryption, 22 data path flags. A row shorter than 23
			// elements, or holding other types, throws. Every row produces one DataPathProperties.
			for(i = 0; i < vFailOverMessageData.size(); i++)
            {
                Vector v = (Vector)vFailOverMessageData.get(i);
                IdNameItem miMA = (IdNameItem)v.get(1);
                IdNameItem miLib = (IdNameItem)v.get(2);
                IdNameItem miPool = (IdNameItem)v.get(3);
                IdNameItem miSpare = (IdNameItem)v.get(4);
                Boolean selected = (Boolean)v.get(5);
                Integer addOptions = (Integer)v.get(9);
                Boolean isSilo = (Boolean)v.get(6);
                Boolean isReplication = (Boolean)v.get(7);
                int dpFlags = (Integer)v.get(22);
                int siloFlag = 0;
                int replicationFlag = 0;    
                DataPathProperties dpp = new DataPathProperties();
                // Operation flags are set only when bit 2 of the row's data path flags is on. The
                // path is then added, and enabled or disabled according to the selected value.
                // Add-option bit 1 makes it the default, bit 2 makes it active, and bit 0x80 asks
                // to modify its properties. Example: flags 2, selected true and options 3 give
                // add, enable, set default and set active. Rows without bit 2 are still sent,
                // carrying only ids and sizes.
                if((dpFlags & 2) > 0)
                {
                    dpp.getOperationFlags().setAddDataPath( true);
                    dpFlags |= selected ? 4 : 8;
                    if (selected)
                    {
                    	dpp.getOperationFlags().setEnableDataPath(true);
                    }
                    else 
                    { 
                    	dpp.getOperationFlags().setDisableDataPath(true);
                    }
                    if((addOptions & 1) > 0)
                    {
                        dpFlags |= 0x10;
                        
                        dpp.getOperationFlags().setSetDefault(true);
                        // A path made default takes the copy's spare media as its scratch pool
                        // when the copy has one; otherwise it keeps the row's spare item.
                        if(copyNode.getCopySpareMedia() != null)
                        {
                            miSpare = new IdNameItem(copyNode.getCopySpareMedia().getId(), copyNode.getCopySpareMedia().getName());
                        }
                    }
                    if((addOptions & 2) > 0){
                        dpFlags |= 0x20;
                        dpp.getOperationFlags().setSetActive(true);
                    }
                    if((addOptions & 0x80) > 0)
                    {
                        dpFlags |= 0x80;
                        dpp.getOperationFlags().setModifyDataPathProperties(true);
                    }
                }
                int copyId = copyNode.getArchiveGroupCopyId();
                // isSilo and isReplication are Boolean objects that are unboxed here, so a null at
                // position 6 or 7 throws.
                if((isSilo) )
        		{
                	siloFlag |= 8;
        		}
        		if((isReplication) )
        		{
        			replicationFlag |= 16;
        		}
        		
                int mediaAgentId = ((Integer) v.get(11)).intValue();
                int chunkSize = ((Integer) v.get(12)).intValue();
                int flushSize = ((Integer) v.get(13)).intValue();
                int compression = ((Integer) v.get(14)).intValue();
                int hardwareEncryption = ((Integer) v.get(17)).intValue();
                 
                // The data path inherits the copy's CommCell and copy id. Only ids are sent for
                // media agent, pool, library and spare, not names.
                dpp.getCommCell().setCommCellId(copyNode.getCommCellId());
                dpp.getArchiveGroupCopy().setCopyId(copyId);
                dpp.getMediaAgent().setMediaAgentId(miMA.getId());                
                dpp.getDrivePool().setDrivePoolId(miPool.getId());
                dpp.getLibrary().setLibraryId(miLib.getId());
                dpp.getScratchPool().setScratchPoolId(miSpare.getId());
                dpp.getDataPath().setDatapathId(mediaAgentId);
                dpp.setChunkSizeMB(chunkSize);
                dpp.setFlushBlockSizeKB(flushSize);
                // Any positive compression value is sent as 1; zero or a negative value is sent as
                // 0.
                dpp.setUseHardwareCompression(compression > 0 ? EnumUtil.getEnum(FlagEnum.class, 1):EnumUtil.getEnum(FlagEnum.class, 0));
                dpp.setUseHardwareEncryption(EnumUtil.getEnum(HardwareEncryption.class,hardwareEncryption));
                // The silo and replication markers reach the request as booleans that are true
                // when their flag was set from the row.
                dpp.setIsSiloDataPath(siloFlag != 0);
                dpp.setIsReplicationDataPath(replicationFlag != 0);
                storagePolicyCopyInfo.getDataPathProperties().add(dpp);                    
            }
                        
			storagePolicyCopyInfo.setCopyType(EnumUtil.getEnum(CopyType.class, copyNode.getCopyType()));
            // Builds the three extended retention rules: i runs from 1 to 3 and selects slot One,
            // Two or Three. getRule must therefore return a Rule with a non-null rule item for
            // each index. An enabledFlag of 1 sends enabled value 1, and any other value sends 0.
            for(i = 1; i <= 3; i++)
            {
                
            	ExtendedRetentionRule temp = new ExtendedRetentionRule();
            	
            	CopyNode.Rule rule = copyNode.getRule(i);
            	temp.setEndDays(rule.days);
            	temp.setEveryXHours(rule.everyXHours);
            	temp.setGraceDays(rule.graceDays);
            	temp.setIsEnabled(rule.enabledFlag == 1 ? EnumUtil.getEnum(FlagEnum.class, 1): EnumUtil.getEnum(FlagEnum.class, 0));
            	
            	temp.setRule(EnumUtil.getEnum(ExtendedRule.class,rule.rule.getId())); 
            	temp.setRulename(rule.rule.getName());
            	
            	if(i==1)
            	{
            		storagePolicyCopyInfo.getRetentionRules().setExtendedRetentionRuleOne(temp);
            		
            	}
            	else if(i==2)
            	{
            		storagePolicyCopyInfo.getRetentionRules().setExtendedRetentionRuleTwo(temp);
            		
            	}
            	else if(i==3)
            	{
            		storagePolicyCopyInfo.getRetentionRules().setExtendedRetentionRuleThree(temp);
            		
            	}
            
            }
            // The retention flags are rebuilt from the same aging value. The financial calendar
            // then gets the week start day and start month as enums, and the month's start day as
            // a plain number.
            storagePolicyCopyInfo.getRetentionRules().setRetentionFlags(setRetentionFlags(copyNode.getAgingRuleFlag()));
            storagePolicyCopyInfo.getRetentionRules().getFinancialCalendarXML().setWeekStartsOn(EnumUtil.getEnum(DayOfTheWeek.class, copyNode.getExtendedRulesWeekStart()));
            storagePolicyCopyInfo.getRetentionRules().getFinancialCalendarXML().setStartingMonthOfYear(EnumUtil.getEnum(MonthOfTheYear.class, copyNode.getExtendedRulesMonthStart() ));
            storagePolicyCopyInfo.getRetentionRules().getFinancialCalendarXML().setMonthStartsOn(copyNode.getExtendedRulesMonthDayStart());
            
            
            // Offline and busy wait times are stored in seconds and split into hours, minutes and
            // seconds. For example, 3725 becomes 1 h, 2 min, 5 s, since 3725 % 3600 = 125 and 125
            // / 60 = 2. Hours are not wrapped at 24, so 90000 gives 25 h.
            storagePolicyCopyInfo.getDataPathConfiguration().getResourcesOfflineWaitTimeInHoursMinutes().setHours(copyNode.getOfflineWaitTime() / 3600);
            storagePolicyCopyInfo.getDataPathConfiguration().getResourcesOfflineWaitTimeInHoursMinutes().setMinutes(copyNode.getOfflineWaitTime() % 3600/60);
            storagePolicyCopyInfo.getDataPathConfiguration().getResourcesOfflineWaitTimeInHoursMinutes().setSeconds(copyNode.getOfflineWaitTime() % 60);
            
            storagePolicyCopyInfo.getDataPathConfiguration().getResourcesBusyWaitTimeInHoursMinutes().setHours(copyNode.getBusyWaitTime() / 3600);
            storagePolicyCopyInfo.getDataPathConfiguration().getResourcesBusyWaitTimeInHoursMinutes().setMinutes(copyNode.getBusyWaitTime() % 3600/60 );
            storagePolicyCopyInfo.getDataPathConfiguration().getResourcesBusyWaitTimeInHoursMinutes().setSeconds(copyNode.getBusyWaitTime() % 60);
            
            
            storagePolicyCopyInfo.setExtendedFlags(setArchiveGroupCopyExtendedFlags(copyNode.getExtendedOptions()));
                   
            // A global aux copy policy is attached only when getGlobalAuxcopyPolicyIdForCopy is
            // non-null; the id sent is taken from getHostAuxpolicyForCopy.
            if(copyNode.getGlobalAuxcopyPolicyIdForCopy() != null)
            {
            	storagePolicyCopyInfo.getGlobalAuxCopy().setStoragePolicyId(copyNode.getHostAuxpolicyForCopy());
            }
            // The multiplexing factor and the aux copy deferral days are copied as stored.
            storagePolicyCopyInfo.getMediaProperties().setMultiplexingFactor(copyNode.getMultiplexingIdItem());

            storagePolicyCopyInfo.setDeferAuxiliaryCopyDays(copyNode.getDelayDays());
            // Inside this block the policy flags come from the copy's own archive-group flags,
            // replacing any value set from deviceNode at the start.
            storagePolicyCopyInfo.setStoragePolicyFlags(setArchiveGroupFlags(copyNode.getArchGroupFlags()));
            
            // The source copy and the seal-store settings are copied field by field, including the
            // current and next store creation times read directly as fields of the node.
            storagePolicyCopyInfo.getSourceCopy().setCopyId(copyNode.getCopySourceId());
            storagePolicyCopyInfo.getSourceCopy().setCopyName(copyNode.getCopySourceName());
            storagePolicyCopyInfo.getSealStore().setType(copyNode.getSealStoreType());
            storagePolicyCopyInfo.getSealStore().setFlags(copyNode.getSealStoreFlags());
            storagePolicyCopyInfo.getSealStore().setActive(copyNode.getSealStoreActive());
            storagePolicyCopyInfo.getSealStore().setPeriodType(copyNode.getSealStorePeriodType());
            storagePolicyCopyInfo.getSealStore().setNumPeriod(copyNode.getSealStoreNumPeriod());
            storagePolicyCopyInfo.getSealStore().setDayNumber(copyNode.getSealStoreNumDays());
            storagePolicyCopyInfo.getSealStore().setDataSizeGB(copyNode.getSealStoreDataSize());
            storagePolicyCopyInfo.getSealStore().setLastEvent(copyNode.currentStoreCreationTime);
            storagePolicyCopyInfo.getSealStore().setNextEvent(copyNode.nextStoreCreationTime);
            
            storagePolicyCopyInfo.setProvisioningPolicyName(copyNode.getProvisioningPolicyName());
            
            // Adds one ADD entry per DFM resource pool row, named from the same index of the name
            // vector, so the name vector must be at least as long as the pool data vector.
            for(i = 0; i < vDFMResourcePoolData.size(); i++)
            {
            	ResourcePools temp = new ResourcePools();
            	temp.setOperation(OperationType.ADD);
            	temp.setResourcePoolName(((String) vDFMResourcePoolNameData.get(i)));
            	storagePolicyCopyInfo.getResourcePoolsList().add(temp);
            } 	            	
        }
        
        
        
        
        // Builds the deduplication partition config only when the node has one. For each SIDB
        // media agent, its substores are copied into App types, with access path details when
        // present. The data-interface list ends with at most one entry, the copy media agent.
        // getCopyMediaAgent is read once per media agent, so a config that lists media agents
        // needs a copy media agent.
        if(copyNode.getDedupConfig() != null)
        {
        	AppParallelDedupConfig appParllelDedupConfig = new AppParallelDedupConfig();
        	List maList = new ArrayList();
        	List<SIDBMAInfo> maInfoList = copyNode.getDedupConfig().getMaInfoList();
        	List<DataInterface> medaiAgentList = new ArrayList();
        	
        	// With a null media agent list, neither list is set here; on create or update, the MA
        	// list is still set below, then empty.
        	if(maInfoList != null){
        		
	        	for(SIDBMAInfo ma:maInfoList){
	        		
	        		List<SubStoreInfo> subStoreInfoList = ma.getSubStoreList();
	            	List maSubStoreList = new ArrayList();
	            	AppSIDBMAInfo appSIDBMAInfo = new AppSIDBMAInfo();
	            	
	            	if(subStoreInfoList != null){
	            	
		            	for(SubStoreInfo subStoreInfo: subStoreInfoList){
		            		AppSubStoreInfo appSubStoreInfo = new AppSubStoreInfo();
		            		
		            		// Access path details are copied only when the substore has one;
		            		// substore ids, group, partition, row and disk thresholds are copied
		            		// in every case.
		            		if(subStoreInfo.getAccessPath() != null){
		            			appSubStoreInfo.getAccessPath().setIdxAccessPathId(subStoreInfo.getAccessPath().getIdxAccessPathId());	
		            			appSubStoreInfo.getAccessPath().setIdxCacheId(subStoreInfo.getAccessPath().getIdxCacheId());
		            			appSubStoreInfo.getAccessPath().getMediaAgent().setMediaAgentId(subStoreInfo.getAccessPath().getClientId());
		            			appSubStoreInfo.getAccessPath().getMediaAgent().setMediaAgentName(subStoreInfo.getAccessPath().getClientName());
		            			appSubStoreInfo.getAccessPath().setPath(subStoreInfo.getAccessPath().getPath());
		            			appSubStoreInfo.getAccessPath().setUserName(subStoreInfo.getAccessPath().getUserName());            			
			            		appSubStoreInfo.getAccessPath().setPassword(subStoreInfo.getAccessPath().getPassword());
			            		appSubStoreInfo.getAccessPath().setEnabled(subStoreInfo.getAccessPath().getEnabled());
			            		appSubStoreInfo.getAccessPath().setSoftState(subStoreInfo.getAccessPath().getSoftState());
			            		appSubStoreInfo.getAccessPath().setOfflineReason(subStoreInfo.getAccessPath().getOfflineReason());
			            		appSubStoreInfo.getAccessPath().setPriority(subStoreInfo.getAccessPath().getPriority());
		            		} 

		            		appSubStoreInfo.setSubStoreId(subStoreInfo.getSubStoreId());
		            		appSubStoreInfo.setGroupNum(subStoreInfo.getGroupNum());
		            		appSubStoreInfo.setPartition(subStoreInfo.getPartition());
		            		appSubStoreInfo.setRowId(subStoreInfo.getRowId());
		            		appSubStoreInfo.setDiskFreeThresholdMB(subStoreInfo.getDiskFreeThresholdMB());
		            		appSubStoreInfo.setDiskFreeWarningThreshholdMB(subStoreInfo.getDiskFreeWarningThreshholdMB());
		            		
		            	
		            	  maSubStoreList.add(appSubStoreInfo);
		            	}
	            	}
	            	  
	            	appSIDBMAInfo.setSubStoreList(maSubStoreList);
	            	// Client info is optional. Without it, the media agent id keeps the App
	            	// object's initial value, and that value is what the comparison with the copy
	            	// media agent below reads.
	            	if(ma.getClientInfo() != null){
	            	appSIDBMAInfo.getMediaAgent().setMediaAgentName(ma.getClientInfo().getName());
	            	appSIDBMAInfo.getMediaAgent().setMediaAgentId(ma.getClientInfo().getId());
	            	}
	            	appSIDBMAInfo.setVssDestinationVolume(ma.getVssDestinationVolume());
	            	appSIDBMAInfo.setClientIPAddress(ma.getClientIPAddress());
	            	
	            	//set clientIP address to null if client id is same as copymediaAgent id
	            	if(appSIDBMAInfo.getMediaAgent().getMediaAgentId() == copyNode.getCopyMediaAgent().getId()){
	            		appSIDBMAInfo.setClientIPAddress(null);
	            	}
	            	  
	            	maList.add(appSIDBMAInfo);
	            	
	            	 // Adding the copy media agent once for data interface,
	            	 // unless this MA is the copy MA and has no IP address
	            	if(! ((appSIDBMAInfo.getMediaAgent().getMediaAgentId() == copyNode.getCopyMediaAgent().getId()) &&
	            			(appSIDBMAInfo.getClientIPAddress().length() == 0)) )
	            	{
	            		// The size check keeps a single data-interface entry across the whole
	            		// loop. That entry always describes the copy media agent, whichever SIDB
	            		// media agent's pass adds it.
	            		if(medaiAgentList.size() == 0){	            	   
		            		DataInterface dataInterface = new DataInterface();
		            		ClientEntity client = new ClientEntity();
		            		client.setClientId(copyNode.getCopyMediaAgent().getId());
		            		client.setClientName(copyNode.getCopyMediaAgent().getName());
		            		dataInterface.setClient(client);
			            	medaiAgentList.add(dataInterface);
	            		}
	            	}
	            	
	        	}
        	  appParllelDedupConfig.setMaInfoList(maList);
        	  appParllelDedupConfig.setMediaAgents(medaiAgentList);
        	  
        	}      	
        	
        	
        	// The SIDB store is attached only for create or update. Every field comes from
        	// copyNode.getSidbStore(), which must then be non-null.
        	if(createCopy || updateCopy)
        	{
        		
	    		IdxSIDBStore idxSidbStore = new IdxSIDBStore(); 
	        		        		
	        		idxSidbStore.setSIDBStoreId(copyNode.getSidbStore().getSIDBStoreId());
	        		idxSidbStore.setCopyId(copyNode.getSidbStore().getCopyId());
	        		idxSidbStore.setCopyName(copyNode.getSidbStore().getCopyName());
	        		
	        		idxSidbStore.setCreatedTime(copyNode.getSidbStore().getCreatedTime());
	        			        		
	        		idxSidbStore.setAllStoreInstancedDataSizeBytes(copyNode.getSidbStore().getAllStoreInstancedDataSizeBytes());
	        		idxSidbStore.setAllStoreTotalBytesOnDisk(copyNode.getSidbStore().getAllStoreTotalBytesOnDisk());
	        		idxSidbStore.setAllStoreTotalDataSizeBytes(copyNode.getSidbStore().getAllStoreTotalDataSizeBytes());
	        		idxSidbStore.setBaseLineSizeBytes(copyNode.getSidbStore().getBaseLineSizeBytes());
	        		idxSidbStore.setBlockCacheValidDays(copyNode.getSidbStore().getBlockCacheValidDays());
	        		idxSidbStore.setClientId(copyNode.getSidbStore().getClientId());
	        		idxSidbStore.setClientName(copyNode.getSidbStore().getClientName());
	        		idxSidbStore.setCommCellId(copyNode.getSidbStore().getCommCellId());
	        		idxSidbStore.setCommCellName(copyNode.getSidbStore().getCommCellName());
	        		idxSidbStore.setDiskFreeSpaceMB(copyNode.getSidbStore().getDiskFreeSpaceMB());
	        		
	        		idxSidbStore.setDiskFreeSpaceMB(copyNode.getSidbStore().getDiskFreeThresholdMB() );
	        		idxSidbStore.setFreeSpaceWarningMB(copyNode.getSidbStore().getDiskFreeWarningThreshholdMB() );
	        		
	        		idxSidbStore.setCreatedTime(copyNode.getSidbStore().getCreatedTime());        		
	        		idxSidbStore.setFirstBackupTime(copyNode.getSidbStore().getFirstBackupTime());
	        		// The store's flag integer goes through setSidbStoreFlags, so only its bit 2
	        		// (software compression) reaches the request.
	        		idxSidbStore.setSidbStoreFlags(setSidbStoreFlags(copyNode.getSidbStore().getFlags()));
	        		
	        		idxSidbStore.setIdxAccessPathId(copyNode.getSidbStore().getIdxAccessPathId());
	        		idxSidbStore.setIdxCacheId((copyNode.getSidbStore().getIdxCacheId()));
	        		idxSidbStore.setInstancedDataSizeBytes(copyNode.getSidbStore().getInstancedDataSizeBytes());
	        		idxSidbStore.setMinObjSizeKB((copyNode.getSidbStore().getMinObjSizeKB()));
	        		idxSidbStore.setNDataInstance(copyNode.getSidbStore().getNDataInstance());
	        		idxSidbStore.setNSiloStreams(copyNode.getSidbStore().getNSiloStreams());
	        		idxSidbStore.setNumSIDBStore(copyNode.getSidbStore().getNumSIDBStore());
	        		idxSidbStore.setNumSIDBStoreInCache(copyNode.getSidbStore().getNumSIDBStoreInCache());
	        		idxSidbStore.setOldestEligibleObjArchiveTime(copyNode.getSidbStore().getOldestEligibleObjArchiveTime());
	        		idxSidbStore.setSIDBSnapIntervalHours(copyNode.getSidbStore().getSIDBSnapIntervalHours());
	        		idxSidbStore.setSIDBStoreAliasName(copyNode.getSidbStore().getSIDBStoreAliasName());
	        		
	        		idxSidbStore.setSIDBStoreId(copyNode.getSidbStore().getSIDBStoreId());
	        		idxSidbStore.setSIDBStoreName(copyNode.getSidbStore().getSIDBStoreName());
	        		idxSidbStore.setSignatureType(copyNode.getSidbStore().getSignatureType());
	        		idxSidbStore.setSiloCopyId(copyNode.getSidbStore().getSiloCopyId());
	        		idxSidbStore.setSiloCopyName(copyNode.getSidbStore().getSiloCopyName());
	        		idxSidbStore.setSiloRestoreClientId(copyNode.getSidbStore().getSiloRestoreClientId());
	        		idxSidbStore.setSiloRestoreClientName(copyNode.getSidbStore().getSiloRestoreClientName());
	        		idxSidbStore.setSiloRestoreMAId(copyNode.getSidbStore().getSiloRestoreMAId());
	        		idxSidbStore.setSiloRestoreMAName(copyNode.getSidbStore().getSiloRestoreMAName());
	        		idxSidbStore.setTotalBytesInSilo(copyNode.getSidbStore().getTotalBytesInSilo());
	        		idxSidbStore.setTotalBytesOnDisk(copyNode.getSidbStore().getTotalBytesOnDisk());
	        		idxSidbStore.setTotalBytesToBeInSilo(copyNode.getSidbStore().getTotalBytesToBeInSilo());
	        		idxSidbStore.setTotalDataSizeBytes(copyNode.getSidbStore().getTotalDataSizeBytes());
	        		// The operation code stays 1 unless updateCopy is true, when it becomes 3. A
	        		// call with createCopy alone therefore keeps 1.
	        		idxSidbStore.setOperation(1);
	        		if(updateCopy)
	        		   idxSidbStore.setOperation(3);
	        		
	        		appParllelDedupConfig.setSidbStoreInfo(idxSidbStore);
	        		appParllelDedupConfig.setMaInfoList(maList);
	        	}
        	
        	// The CV disk performance switch is sent as 1 or 0 whenever a dedup config exists,
        	// including during policy creation.
        	appParllelDedupConfig.setCvDiskPerfOn((copyNode.getisCvDiskPerfOn()) ? 1 : 0 );
        	storagePolicyCopyInfo.setDDBPartitionInfo(appParllelDedupConfig);
        }
        
                                                                    
        // The global dedupe policy is referenced only for a positive id, so an item with id 0
        // counts as none.
        if(copyNode.getUseAsHostGlobalDedupePolicy() != null && copyNode.getUseAsHostGlobalDedupePolicy().getId() > 0)
        {
        	storagePolicyCopyInfo.getUseGlobalPolicy().setStoragePolicyId(copyNode.getUseAsHostGlobalDedupePolicy().getId());
        	storagePolicyCopyInfo.getUseGlobalPolicy().setStoragePolicyName(copyNode.getUseAsHostGlobalDedupePolicy().getName());
        }
        
        
        // Drops the media agent when the device flags contain bit 0x100 (global deduplication) or
        // 0x800000 (global storage policy), together with bit 0x1000000, and the copy's library id
        // is non-zero. Example: flags 0x1000100 with library id 5 send no media agent, while 0x100
        // alone keeps it. The library must be non-null when this test runs.
        if(copyNode.getCopyMediaAgent() != null && deviceNode != null)
        {
        	if((((deviceNode.getArchiveGroupFlags() & 0x100) > 0 || (deviceNode.getArchiveGroupFlags() & (long)0x800000) > 0)) && (deviceNode.getArchiveGroupFlags() & (long)0x1000000) > 0 && copyNode.getCopyLibrary().getId() != 0)            		
        	{
            	storagePolicyCopyInfo.setMediaAgent(null);
            	
            }
        }
        
		return storagePolicyCopyInfo;    		
    }
	
	/**
	 * Static form of the dedup partition conversion in setStoragePolicyCopyInfoForAll, using the
	 * given mediaAgent where that method uses the copy's media agent. The result always carries an
	 * IdxSIDBStore with only operation code 1 set, and CvDiskPerfOn is not set here.
	 * parallelDedupConfig must be non-null, and mediaAgent must be non-null whenever media agents
	 * are listed.
	 */
	public static final AppParallelDedupConfig getParallelDedupConfig(ParallelDedupConfig parallelDedupConfig
			,IdNameItem mediaAgent) {
        AppParallelDedupConfig appParllelDedupConfig = new AppParallelDedupConfig();
    	List maList = new ArrayList();
    	List<SIDBMAInfo> maInfoList = parallelDedupConfig.getMaInfoList();
    	List<DataInterface> medaiAgentList = new ArrayList();
    	
    	// With a null media agent list, the result holds only the SIDB store, with neither MA list
    	// nor data interfaces.
    	if(maInfoList != null){
    		
	    	for(SIDBMAInfo ma:maInfoList){
	    		
	    		List<SubStoreInfo> subStoreInfoList = ma.getSubStoreList();
	        	List maSubStoreList = new ArrayList();
	        	AppSIDBMAInfo appSIDBMAInfo = new AppSIDBMAInfo();
	        	
	        	if(subStoreInfoList != null){
	        	
	            	for(SubStoreInfo subStoreInfo: subStoreInfoList){
	            		AppSubStoreInfo appSubStoreInfo = new AppSubStoreInfo();
	            		
	            		// Access path details are copied only when present, exactly as in the
	            		// instance method, so both conversions stay in step.
	            		if(subStoreInfo.getAccessPath() != null){
	            			appSubStoreInfo.getAccessPath().setIdxAccessPathId(subStoreInfo.getAccessPath().getIdxAccessPathId());	
	            			appSubStoreInfo.getAccessPath().setIdxCacheId(subStoreInfo.getAccessPath().getIdxCacheId());
	            			appSubStoreInfo.getAccessPath().getMediaAgent().setMediaAgentId(subStoreInfo.getAccessPath().getClientId());
	            			appSubStoreInfo.getAccessPath().getMediaAgent().setMediaAgentName(subStoreInfo.getAccessPath().getClientName());
	            			appSubStoreInfo.getAccessPath().setPath(subStoreInfo.getAccessPath().getPath());
	            			appSubStoreInfo.getAccessPath().setUserName(subStoreInfo.getAccessPath().getUserName());            			
		            		appSubStoreInfo.getAccessPath().setPassword(subStoreInfo.getAccessPath().getPassword());
		            		appSubStoreInfo.getAccessPath().setEnabled(subStoreInfo.getAccessPath().getEnabled());
		            		appSubStoreInfo.getAccessPath().setSoftState(subStoreInfo.getAccessPath().getSoftState());
		            		appSubStoreInfo.getAccessPath().setOfflineReason(subStoreInfo.getAccessPath().getOfflineReason());
		            		appSubStoreInfo.getAccessPath().setPriority(subStoreInfo.getAccessPath().getPriority());
	            		} 

	            		appSubStoreInfo.setSubStoreId(subStoreInfo.getSubStoreId());
	            		appSubStoreInfo.setGroupNum(subStoreInfo.getGroupNum());
	            		appSubStoreInfo.setPartition(subStoreInfo.getPartition());
	            		appSubStoreInfo.setRowId(subStoreInfo.getRowId());
	            		appSubStoreInfo.setDiskFreeThresholdMB(subStoreInfo.getDiskFreeThresholdMB());
	            		appSubStoreInfo.setDiskFreeWarningThreshholdMB(subStoreInfo.getDiskFreeWarningThreshholdMB());
	            		
	            	
	            	  maSubStoreList.add(appSubStoreInfo);
	            	}
	        	}
	        	  
	        	appSIDBMAInfo.setSubStoreList(maSubStoreList);
	        	if(ma.getClientInfo() != null){
	        	appSIDBMAInfo.getMediaAgent().setMediaAgentName(ma.getClientInfo().getName());
	        	appSIDBMAInfo.getMediaAgent().setMediaAgentId(ma.getClientInfo().getId());
	        	}
	        	appSIDBMAInfo.setVssDestinationVolume(ma.getVssDestinationVolume());
	        	appSIDBMAInfo.setClientIPAddress(ma.getClientIPAddress());
	        	
	        	//set clientIP address to null if client id is same as the given media agent id
	        	if(appSIDBMAInfo.getMediaAgent().getMediaAgentId() == mediaAgent.getId()){
	        		appSIDBMAInfo.setClientIPAddress(null);
	        	}
	        	  
	        	maList.add(appSIDBMAInfo);
	        	
	        	 // Adding the given media agent once for data interface,
	        	 // unless this MA is that media agent and has no IP address
	        	if(! ((appSIDBMAInfo.getMediaAgent().getMediaAgentId() == mediaAgent.getId()) &&
	        			(appSIDBMAInfo.getClientIPAddress().length() == 0)) )
	        	{
	        		// The size check limits the data interfaces to one entry, which describes the
	        		// given mediaAgent.
	        		if(medaiAgentList.size() == 0){	            	   
	            		DataInterface dataInterface = new DataInterface();
	            		ClientEntity client = new ClientEntity();
	            		client.setClientId(mediaAgent.getId());
	            		client.setClientName(mediaAgent.getName());
	            		dataInterface.setClient(client);
		            	medaiAgentList.add(dataInterface);
	        		}
	        	}
	        	
	    	}

    	  appParllelDedupConfig.setMaInfoList(maList);
    	  appParllelDedupConfig.setMediaAgents(medaiAgentList);
    	  
    	}    	
        		
        // Unlike the instance method, no store fields are copied from a node; only the operation
        // code is set.
        IdxSIDBStore idxSidbStore = new IdxSIDBStore(); 
        idxSidbStore.setOperation(1);
        
        appParllelDedupConfig.setSidbStoreInfo(idxSidbStore);
		return appParllelDedupConfig;
	}
    
	
	/**
	 * Creates a storage policy from a DeviceNode. It fills the caller's request and sends it
	 * through the device node's own context, not this object's. Copy info is built with createCopy
	 * and updateCopy false, so only the basic copy fields are included. When anything throws, the
	 * exception is printed and null is returned.
	 */
	public final CreateStoragePolicyResp createArchiveGroupXML(DeviceNode deviceNode, CreateStoragePolicyReq request)
	{    		
		CreateStoragePolicyResp createStoragePolicyResp = null;
		try
		{   			    		
    		// The policy type integer becomes an ArchiveGroupType. The incremental and log
    		// policies are optional and are skipped when null.
    		request.setType(EnumUtil.getEnum(ArchiveGroupType.class, deviceNode.getPolicyType()));
    		if (deviceNode.getIncrementalSP() != null)
            {
    			request.getIncrementalStoragePolicy().setStoragePolicyId(deviceNode.getIncrementalSP().getId());
    			request.getIncrementalStoragePolicy().setStoragePolicyName(deviceNode.getIncrementalSP().getName());
            }
            if (deviceNode.getLogSP() != null)
            {
            	request.getLogStoragePolicy().setStoragePolicyId(deviceNode.getLogSP().getId());
            	request.getLogStoragePolicy().setStoragePolicyName(deviceNode.getLogSP().getName());
            }
            // A block size of zero or less leaves the request's SIDB block size unset.
            if(deviceNode.getSIBlockSize() > 0)
            	request.setSidbBlockSizeKB(deviceNode.getSIBlockSize());
            
            // The DFM server is sent by name only, with id 0, and only for a non-empty name. The
            // replication protocol follows the same non-empty rule but sends both id and name.
            if (deviceNode.getDFMServerName() != null && !deviceNode.getDFMServerName().getName().isEmpty() )
            {
            	IdName dfm = new IdName();
            	dfm.setId(0);
            	dfm.setName(deviceNode.getDFMServerName().getName());
            	request.setDfmServer(dfm);
            }            
            // Copy count, name, stream count and client group are copied from the device node as
            // they stand.
            request.setNumberOfCopies(deviceNode.getNoOfCopies());
            request.setStoragePolicyName(deviceNode.getName());
            request.setNumberOfStreams(deviceNode.getNoOfStreams());
            request.setClientGroup(deviceNode.getClientGroupEntity());
            
            if (deviceNode.getReplicationProtocolType() != null && !deviceNode.getReplicationProtocolType().getName().isEmpty() )
            {
            	IdName replType = new IdName();
            	replType.setId(deviceNode.getReplicationProtocolType().getId());
            	replType.setName(deviceNode.getReplicationProtocolType().getName());
            	request.setReplicationProtocolType(replType);
            }
            
            // getCopy must return a copy for every index below getNoOfCopies. Each pass overwrites
            // the CommCell id, copy name and copy info, so the request carries the last copy's
            // values, while the storage list can be filled only once.
            for(int i = 0; i < deviceNode.getNoOfCopies(); i++)
            {
            	CopyNode copyNode = deviceNode.getCopy(i);
            	String sCopyName = copyNode.getName();
                // A null copy name is sent as an empty string.
                if(sCopyName == null)
                {
                	sCopyName = "";
                }
                request.getCommCell().setCommCellId(copyNode.getCommCellId());
                request.setCopyName(sCopyName);
                request.setStoragePolicyCopyInfo(setStoragePolicyCopyInfoForAll(deviceNode,copyNode,false,false,false));
                // Device flag bit 0x10000000, which setArchiveGroupFlags maps to EnableCDMPolicy,
                // also forces IgnoreJobDependencyCheck in the copy's retention flags.
                if((deviceNode.getArchiveGroupFlags() & 0x10000000) > 0)
                    request.getStoragePolicyCopyInfo().getRetentionRules().getRetentionFlags()
                    	.setIgnoreJobDependencyCheck((EnumUtil.getEnum(FlagEnum.class, 1)));
                // Storage is added only while the list is empty and the copy has library id 0, no
                // global deduplication and no extended option 0x2000. The library name is sent as
                // the storage path. The media agent entity gets a type, id and name only when the
                // copy has a media agent; otherwise it is added blank.
                if(request.getStorage().size() == 0)
                {
                    Storage storage = new Storage();
                    if(copyNode.getCopyLibrary().getId() == 0 && !copyNode.getuseGlobalDeDuplicationFlag() && !copyNode.getExtendedOption(0x2000))
                    {
                    	MediaAgentEntity medaiAgentEntity = new MediaAgentEntity();
                		
                        if(copyNode.getCopyMediaAgent() != null)
                        {
                        	medaiAgentEntity.set_type_(EntityType.MEDIAAGENT_ENTITY);
                        	medaiAgentEntity.setMediaAgentId(copyNode.getCopyMediaAgent().getId());
                        	medaiAgentEntity.setMediaAgentName(copyNode.getCopyMediaAgent().getName());
                        }
                        
                        
                        storage.setMediaAgent(medaiAgentEntity);
                        storage.setPath(copyNode.getCopyLibrary().getName()); // path is the name of library
                        List storageList = new ArrayList();
                        storageList.add(storage);
                        request.setStorage(storageList);
                        
                    }
                }
                
            }
                                    
            // The cast assumes the server answers a create request with a CreateStoragePolicyResp;
            // any other type throws and is caught below.
            createStoragePolicyResp = (CreateStoragePolicyResp)XMLServerObject.getInstance(deviceNode.getContext()).requestServer(request);
		}
		catch (RemoteException remoteException)
		{
			remoteException.printStackTrace();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return createStoragePolicyResp;
	}
	
	/**
	 * Creates one copy. The copy info is built with createCopy true and no device node, so policy
	 * flags come only from the copy's own archive-group flags. It is sent through this object's
	 * context, and on failure the exception is logged and null is returned.
	 */
	public final CreateStoragePolicyCopyResp CreateArchiveGroupCopyXML(CopyNode copyNode, boolean selectiveCopies, CreateStoragePolicyCopyReq request)
	{
		CreateStoragePolicyCopyResp copyResp = null;			
        try
        {
        	request.getCommCell().setCommCellId(copyNode.getCommCellId());
            request.setCopyName(copyNode.getName());
            request.setStoragePolicyCopyInfo(setStoragePolicyCopyInfoForAll(null, copyNode, true, false, selectiveCopies));
            
            copyResp =  (CreateStoragePolicyCopyResp)XMLServerObject.getInstance(getContext()).requestServer(request);
        }
        catch(Exception e)
        {
        	Object aobj[] = {e};
            Logger.instance().println(aobj);
        }            
		return copyResp;
	}

	/**
	 * Updates a copy, passing pathsOnly as the force-update flag. The start time is first written
	 * into the request's existing copy info. setStoragePolicyCopyInfoForAll then replaces that
	 * copy info with a new object that carries the same start time from copyNode.startTime.
	 */
	public final GenericArchiveGroupResp UpdateArchiveGroupCopyXML(CopyNode copyNode, boolean selectiveCopies,
			boolean pathsOnly, UpdateStoragePolicyCopyReq request)
	{			
        GenericArchiveGroupResp updateResp = null;
        try
        {        	
        	request.setForceUpdate(pathsOnly);
            // The not-in-sync flag is read directly as a field of the node.
            request.setCopiesNotInSync(copyNode.copyNotInSyncFlag);
            request.setNewCopyName(copyNode.getName());
            CVDate cvDate = new CVDate();            
            cvDate.setTime(copyNode.startTime);
            request.getStoragePolicyCopyInfo().setStartTime(cvDate);
            request.getCommCell().setCommCellId(copyNode.getCommCellId());
            request.setStoragePolicyCopyInfo(setStoragePolicyCopyInfoForAll(null, copyNode, false, true, selectiveCopies));
                        
            updateResp = 
                (GenericArchiveGroupResp)XMLServerObject
                .getInstance(getContext())
                .requestServer(request);
        }
        catch(Exception e)
        {
        	Object aobj[] = {e};
            Logger.instance().println(aobj);
        }
        if(updateResp.getError().getErrorMessage() != "")
    	{
    		Utilities.showErrorMessage(updateResp.getError().getErrorMessage());
    	}
				
		return updateResp;
	}
	
    /**
     * Sends a policy-level change chosen by the device node's mode. Modes 3 and 67 send an update,
     * and modes 2 and 44 a delete; the two groups do not overlap, so at most one request goes out.
     * Any other mode sends nothing. Thrown exceptions are logged.
     */
    public final void setDeviceNodeOnlyXML(DeviceNode deviceNode)
    {    
    	int mode = deviceNode.getMode();
        try
        {
        	if( mode == 3 ||  mode == 67 )
            {
                Object aobj[] = {"DeviceNode.getMode = GUIMessage.OPERATION_UPDATE"};
                Logger.instance().println(aobj);
                
                GenericResp updatedResp = UpdateArchiveGroupXML(deviceNode);
                
                if(updatedResp.getErrorMessage() != "")
            	{
            		Utilities.showErrorMessage(updatedResp.getErrorMessage());
            	}
            }
	        if(mode == 2 ||  mode == 44 )
	        {
	        	Object aobj[] = {"DeviceNode.getMode = GUIMessage.OPERATION_DELETE"};
	            Logger.instance().println(aobj);
		        GenericArchiveGroupResp deletedResp = DeleteArchiveGroupXML(deviceNode);
		            
		        if(deletedResp.getError().getErrorMessage() != "")
	            {
	            	Utilities.showErrorMessage(deletedResp.getError().getErrorMessage());
	            }
	        }            
        }
        catch(Exception e)
        {
        	Object aobj[] = {e};
            Logger.instance().println(aobj);
        }
    }
	
    /**
     * Sends the policy-level settings of a DeviceNode. getIncrementalSP and getLogSP are
     * dereferenced without checks, so both must be non-null. getSPTimeZoneType must be a valid
     * index into TimeZoneType.values(), or the call throws before anything is sent.
     */
    public final GenericResp UpdateArchiveGroupXML(DeviceNode deviceNode)
    {
        UpdateStoragePolicyReq updateStoragePolicyReq = new UpdateStoragePolicyReq();
        GenericResp response = null;
                
        updateStoragePolicyReq.getIncrementalStoragePolicy().setStoragePolicyId(deviceNode.getIncrementalSP().getId());
        updateStoragePolicyReq.getIncrementalStoragePolicy().setStoragePolicyName((deviceNode.getIncrementalSP().getName()));
        
        updateStoragePolicyReq.getLogStoragePolicy().setStoragePolicyId(deviceNode.getLogSP().getId());
        updateStoragePolicyReq.getLogStoragePolicy().setStoragePolicyName((deviceNode.getLogSP().getName()));
        
        // Unlike createArchiveGroupXML, the block size is sent even when it is zero.
        updateStoragePolicyReq.setSidbBlockSizeKB(deviceNode.getSIBlockSize());
        
        updateStoragePolicyReq.setFlag(setArchiveGroupFlags(deviceNode.getArchiveGroupFlags()));
        // Any non-zero nextFull forces the next backup to full.
        updateStoragePolicyReq.setForceNextBkpToFull(deviceNode.nextFull != 0);
        updateStoragePolicyReq.setTimeZoneType(TimeZoneType.values()[deviceNode.getSPTimeZoneType()]);
        CVTimeZone timeZone = new CVTimeZone();
        
        timeZone.setTimeZoneName(deviceNode.getSPTimeZoneItem());
        updateStoragePolicyReq.setTimeZone(timeZone);
        
        
        try
        {
            // Passwords go out as UTF-8 bytes. When no change is flagged, both old and new are the
            // bytes of UTF8String.emptyString. An encoding failure is only logged, and the request
            // is still sent.
            if(deviceNode.getChangePwdFlag())
            {
            	updateStoragePolicyReq.setOldMediaPassword(deviceNode.getOldMediaPassword().getBytes("UTF-8"));
            	updateStoragePolicyReq.setNewMediaPassword(deviceNode.getNewMediaPassword().getBytes("UTF-8"));
            }
            else
            {
            	updateStoragePolicyReq.setOldMediaPassword(UTF8String.emptyString.getBytes("UTF-8"));
            	updateStoragePolicyReq.setNewMediaPassword(UTF8String.emptyString.getBytes("UTF-8"));
            }
        }
        catch(Exception exception)
        {
        	Object aobj1[] = {exception};
            Logger.instance().println(aobj1);
        }
        // setDescription is called once per item, so the last item is the one that stays in the
        // request, while every item is logged.
        if(deviceNode.getDescriptionItems() != null)
        {
            for(int i = 0; i < deviceNode.getDescriptionItems().size(); i++)
            {
            	updateStoragePolicyReq.setDescription((String) deviceNode.getDescriptionItems().elementAt(i));
                Object aobj2[] = {"Sent ARCHIVE_GROUP_DESCRIPTION_ITEM: " + (String)deviceNode.getDescriptionItems().elementAt(i)};
                Logger.instance().println(aobj2);
            }
        }
        String sName = deviceNode.getName();
        updateStoragePolicyReq.setNumberOfStreams(deviceNode.getNoOfStreams());
        updateStoragePolicyReq.setNumberOfCopies(deviceNode.getNoOfCopies());
        
        // The policy is addressed by its id and the node's current name, and that same name is
        // also sent as the new name.
        updateStoragePolicyReq.getStoragePolicy().setStoragePolicyId(deviceNode.getId());
        updateStoragePolicyReq.getStoragePolicy().setStoragePolicyName(sName);
        updateStoragePolicyReq.setNewStoragePolicyName(sName);
                            
        try
        {
            response =  (GenericResp)XMLServerObject.getInstance(getContext()).requestServer(updateStoragePolicyReq);
        }
        catch(RemoteException remoteException)
        {
        	remoteException.printStackTrace();
        }
        if(response.getErrorMessage() != "")
    	{
    		Utilities.showErrorMessage(response.getErrorMessage());
    	}
		
        return response;		
    }
    
    /**
     * Deletes the policy identified by the device node's id and name, then shows any error text
     * the server returns.
     */
    public final GenericArchiveGroupResp DeleteArchiveGroupXML(DeviceNode deviceNode)
    {
        DeleteStoragePolicyReq deleteStoragePolicyReq = new DeleteStoragePolicyReq();
        deleteStoragePolicyReq.getArchiveGroup().setStoragePolicyId(deviceNode.getId());
        deleteStoragePolicyReq.getArchiveGroup().setStoragePolicyName(deviceNode.getName());
        GenericArchiveGroupResp response = null;
        
        try
        {
            response =  (GenericArchiveGroupResp)XMLServerObject.getInstance(getContext()).requestServer(deleteStoragePolicyReq);
        }
        catch(RemoteException remoteException)
        {
        	remoteException.printStackTrace();
        }
        if(response.getError().getErrorMessage() != "")
    	{
    		Utilities.showErrorMessage(response.getError().getErrorMessage());
    	}
		
        return response;            
    }
    
    /**
     * Moves the selected subclients from deviceNode's policy to iNewArchiveGroupId. Each vector
     * element must be an IdNameItem, and a null vector sends no subclients. The CommCell is always
     * the default domain id, not a node's own CommCell. Only IOException is caught here.
     */
    public final void setDeviceAssociationXML(DeviceNode deviceNode, Vector selectedSubclientsVector, int iNewArchiveGroupId, boolean forceBackupToFull, boolean runSyntheticFullForTurbo)
    {    	
    	ReassociateStoragePolicyReq reassociateStoragePolicyReq = new ReassociateStoragePolicyReq();
        GenericResp response = null;
        try
        {        	
            reassociateStoragePolicyReq.getNewStoragePolicy().setStoragePolicyId(iNewArchiveGroupId);
            if(selectedSubclientsVector != null)
            {
                for(int i = 0; i < selectedSubclientsVector.size(); i++)
                {
                	IdNameItem subclient = (IdNameItem)selectedSubclientsVector.get(i);
					SubClientEntity subClientEntity = new SubClientEntity(); 
					subClientEntity.setSubclientId(subclient.getId()) ;
					subClientEntity.setSubclientName(subclient.getName());

					reassociateStoragePolicyReq.getSubClients().add(subClientEntity);
                }
            }
            // The force-full and synthetic-full switches are passed through unchanged from the
            // caller.
            reassociateStoragePolicyReq.getCommCell().setCommCellId(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            reassociateStoragePolicyReq.setForceNextBkpToFull(forceBackupToFull);
			reassociateStoragePolicyReq.setRunSyntheticFullForTurbo(runSyntheticFullForTurbo);
	    	
            String sName = deviceNode.getName();
            
            reassociateStoragePolicyReq.getCurrentStoragePolicy().setStoragePolicyId(deviceNode.getId());
            reassociateStoragePolicyReq.getCurrentStoragePolicy().setStoragePolicyName(sName);
            
            response =  (GenericResp)XMLServerObject.getInstance(getContext()).requestServer(reassociateStoragePolicyReq);
        }
        catch(IOException e)
        {
        	Object aobj[] = {e};
            Logger.instance().println(aobj);
        } 
        
        if(response.getErrorMessage() != "")
    	{
    		Utilities.showErrorMessage(response.getErrorMessage());
    	}
		
    }
    
    /**
     * Sends a new copy precedence order for a policy. A MessageQueue that notifies component is
     * registered with the network thread under its own id before the request is sent. Each list
     * element must be an IdIdNameItem whose first id is the copy id, second id the precedence, and
     * name the copy name.
     */
    public final void setCopyPrecedencesXML(int ArchiveGroupId, ArrayList spCopyList, Observer component)
    {    	
		MessageQueue messageQueue = new MessageQueue(getContext());
        messageQueue.addObserver(component, new Observer[0]);
        int nQueueId = messageQueue.getId();
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(messageQueue, nQueueId);        
        
        ChangeStoragePolicyCopyPrecedenceReq storagePolicyPrecedenceReq = new ChangeStoragePolicyCopyPrecedenceReq();
        storagePolicyPrecedenceReq.getArchiveGroup().setStoragePolicyId(ArchiveGroupId);        
        GenericResp genericResp = null;
        
        try
        {
           // Elements are sent in list order, and each one carries its own precedence number.
           for(int i = 0; i < spCopyList.size(); i++)
            {
            	IdIdNameItem copyItem = (IdIdNameItem)spCopyList.get(i);        	        	
	        	StoragePolicyCopyPrecedence precedence = new StoragePolicyCopyPrecedence();
	        	precedence.setPrecedence(copyItem.getSecondId());
	        	precedence.getArchiveGroupCopy().setCopyId(copyItem.getFirstId());
	        	precedence.getArchiveGroupCopy().setCopyName(copyItem.getName());
	        	storagePolicyPrecedenceReq.getCopyPrecedence().add(precedence);
            }
            
           genericResp =  (GenericResp)(XMLServerObject.getInstance(getContext())).requestServer(storagePolicyPrecedenceReq);

        }
        catch(RemoteException remoteException)
        {
        	remoteException.printStackTrace();
        }	 
        
        if(genericResp.getErrorMessage() != "")
    	{
    		Utilities.showErrorMessage(genericResp.getErrorMessage());    		
    	}
    }

    /**
     * Moves a copy to a different library, drive pool and spare media group, addressed by
     * CommCell, copy id and policy id. iLib, iPool and iSpare must be non-null. The pool name
     * comes from iPool.toString(), while library and spare use getName().
     */
    public final void migrateCopyXML(CopyNode copyNode, IdNameItem iLib, IdNameItem iPool, IdNameItem iSpare, boolean bIsSelectiveCopy)
    {
        ChangeCopyDataPathReq changeCopyDataPathReq = new ChangeCopyDataPathReq();
        GenericResp response = null;
        try
        {
            int nMAId = 0;
            int nLibId = 0;
            Object oldPool = null;
            if(copyNode.getName() == null)
            {
                String sCopyName = "";
            }
            
            changeCopyDataPathReq.getCommCell().setCommCellId(copyNode.getCommCellId());
            changeCopyDataPathReq.getArchiveGroupCopy().setCopyId(copyNode.getArchiveGroupCopyId()); 
            changeCopyDataPathReq.getArchiveGroupCopy().setStoragePolicyId(copyNode.getArchiveGroupId());

            changeCopyDataPathReq.getDrivePool().setDrivePoolId(iPool.getId()); 
            changeCopyDataPathReq.getDrivePool().setDrivePoolName(iPool.toString());

            changeCopyDataPathReq.getSpareMediaGroup().setSpareMediaGroupId(iSpare.getId()); 
            changeCopyDataPathReq.getSpareMediaGroup().setSpareMediaGroupName(iSpare.getName());
            
            changeCopyDataPathReq.getLibrary().setLibraryId(iLib.getId());
            changeCopyDataPathReq.getLibrary().setLibraryName(iLib.getName());            

            response =  (GenericResp)(XMLServerObject.getInstance(getContext())).requestServer(changeCopyDataPathReq);
        }
        catch(IOException ioException)
        {
        	Object aobj[] = {ioException};
            Logger.instance().println(aobj);
        }
        if(response.getErrorMessage() != "")
    	{
    		Utilities.showErrorMessage(response.getErrorMessage());    		
    	}
    }
    
    /**
     * Adds data paths by sending the full copy info built with updateCopy true. Failover rows
     * whose data path flags have bit 2 set become add operations.
     */
    public final GenericResp AddDataPathXML(CopyNode copyNode, boolean selectiveCopies)
    {
    	AddDataPathReq request = new AddDataPathReq();
    	GenericResp genericResp = null;
    	
        try
        {
        	request.getCommCell().setCommCellId(copyNode.getCommCellId());
            request.setStoragePolicyCopyInfo(setStoragePolicyCopyInfoForAll(null, copyNode, false, true, selectiveCopies));
            
            genericResp = (GenericResp)XMLServerObject.getInstance(getContext()).requestServer(request);
        }
        catch(Exception e)
        {
        	Object aobj[] = {e};
            Logger.instance().println(aobj);
        }
        if(genericResp.getErrorMessage() != "")
    	{
    		Utilities.showErrorMessage(genericResp.getErrorMessage());    		
    	}
		return genericResp;		
    }
    
    /**
     * Deletes a copy addressed by CommCell, copy name, copy id and policy id; no copy info is
     * built.
     */
    public final GenericArchiveGroupResp DeleteArchiveGroupCopyXML(CopyNode copyNode, boolean selectiveCopies)
    {    	
        GenericArchiveGroupResp updateResp = null;
        DeleteStoragePolicyCopyReq request = new DeleteStoragePolicyCopyReq();
        
        try
        {
        	request.getCommCell().setCommCellId(copyNode.getCommCellId());
        	request.getArchiveGroupCopy().setCopyName(copyNode.getName());
        	request.getArchiveGroupCopy().setCopyId(copyNode.getArchiveGroupCopyId());
        	request.getArchiveGroupCopy().setStoragePolicyId(copyNode.getArchiveGroupId());
            updateResp = 
                (GenericArchiveGroupResp)XMLServerObject.getInstance(getContext()).requestServer(request);
        }
        catch(Exception e)
        {
        	Object aobj[] = {e};
            Logger.instance().println(aobj);
        }
        if(updateResp.getError().getErrorMessage() != "")
    	{
    		Utilities.showErrorMessage(updateResp.getError().getErrorMessage());    		
    	}
		return updateResp;		
    }
    
    /**
     * Seals the copy's SIDB store, addressing the copy the same way as the delete request.
     */
    public final GenericResp SealSIDBStoreXML(CopyNode copyNode, boolean selectiveCopies)
    {    	
        GenericResp updateResp = null;
        SealSIDBStoreReq request = new SealSIDBStoreReq();
        
        try
        {
        	request.getCommCell().setCommCellId(copyNode.getCommCellId());
        	request.getArchiveGroupCopy().setCopyName(copyNode.getName());
        	request.getArchiveGroupCopy().setCopyId(copyNode.getArchiveGroupCopyId());
        	request.getArchiveGroupCopy().setStoragePolicyId(copyNode.getArchiveGroupId());
            updateResp = 
                (GenericResp)XMLServerObject.getInstance(getContext()).requestServer(request);
        }
        catch(Exception e)
        {
        	Object aobj[] = {e};
            Logger.instance().println(aobj);
        }
        if(updateResp.getErrorMessage() != "")
    	{
    		Utilities.showErrorMessage(updateResp.getErrorMessage());    		
    	}
		return updateResp;		
    }
    
    /**
     * Sends a copy-level change chosen by copyNode.getMode(). Mode 1 creates the copy and 168 adds
     * data paths. Mode 67 updates with pathsOnly true and mode 3 with false. Modes 2 and 44 delete
     * the copy, and 153 seals its SIDB store. Modes 43 and 167 mark media full with the silo flag
     * false and true. Any other mode sends nothing, and any exception is logged.
     */
    public final void setCopyNodeXML(CopyNode copyNode, boolean selectiveCopies)
    {
        try
        {
        	int i = 0;
            Object object = null;	            
            
            telnerex.net.IdNameItem iMA = copyNode.getCopyMediaAgent();
            Vector selectedSubclientsVector = copyNode.getSelectedSubclientAssociations();
            int countSelectedItems = copyNode.getSelectedSubclientAssociations().size();
            Vector vFailOverMessageData = copyNode.getFailOverMessageData();
            Vector vDFMResourcePoolData = copyNode.getDFMResourcePoolData();
            
            // dispatch on the GUI operation code of the node
            if(copyNode.getMode() == 1)
            {
            	CreateStoragePolicyCopyReq request = new CreateStoragePolicyCopyReq();

                // Only the create branch shows the response error here; the other branches rely on
                // the called method to show it.
                CreateStoragePolicyCopyResp response = CreateArchiveGroupCopyXML(copyNode, selectiveCopies, request);
                if(response.getError().getErrorMessage() != "")
            	{
            		Utilities.showErrorMessage(response.getError().getErrorMessage());
            	}
                
            }
            else if(copyNode.getMode() == 168)
            {
            	AddDataPathXML(copyNode, selectiveCopies);
                                       
            }
            else if(copyNode.getMode() == 67)
            {
            	UpdateStoragePolicyCopyReq request = new UpdateStoragePolicyCopyReq();
                
                UpdateArchiveGroupCopyXML(copyNode,selectiveCopies,true,request);
            }                                      
            else if(copyNode.getMode() == 44)
            {
            	DeleteArchiveGroupCopyXML(copyNode,selectiveCopies);
            }
            else if(copyNode.getMode() == 2)
            {
            	DeleteArchiveGroupCopyXML(copyNode,selectiveCopies);
            }	            			
            else if(copyNode.getMode() == 3) 
            {
            	UpdateStoragePolicyCopyReq request = new UpdateStoragePolicyCopyReq();
                UpdateArchiveGroupCopyXML(copyNode,selectiveCopies,false,request);
            }
            else if(copyNode.getMode() == 153) 
            {
            	SealSIDBStoreXML(copyNode,selectiveCopies);                
            }
            else if(copyNode.getMode() == 43) 
            {
            	MarkMediaFullXML(copyNode,selectiveCopies, false);
                
            }
            else if(copyNode.getMode() == 167)
            {
            	MarkMediaFullXML(copyNode,selectiveCopies, true);
            }
                				
        }
        catch(Exception e)
        {
        	Object aobj[] = {e};
            Logger.instance().println(aobj);
        }      
    }
	
	/**
	 * mediaSilo sets the request's MarkSiloMediaFull value, and the copy is addressed as in the
	 * delete and seal requests.
	 */
	public final GenericResp MarkMediaFullXML(CopyNode copyNode, boolean selectiveCopies, boolean mediaSilo)
    {    	
        GenericResp updateResp = null;
        MarkMediaFullReq request = new MarkMediaFullReq();
        
        try
        {
        	request.setMarkSiloMediaFull(mediaSilo);
        	request.getCommCell().setCommCellId(copyNode.getCommCellId());
        	request.getArchiveGroupCopy().setCopyName(copyNode.getName());
        	request.getArchiveGroupCopy().setCopyId(copyNode.getArchiveGroupCopyId());
        	request.getArchiveGroupCopy().setStoragePolicyId(copyNode.getArchiveGroupId());
            updateResp = 
                (GenericResp)XMLServerObject.getInstance(getContext()).requestServer(request);
        }
        catch(Exception e)
        {
        	Object aobj[] = {e};
            Logger.instance().println(aobj);
        }
        if(updateResp.getErrorMessage() != "")
    	{
    		Utilities.showErrorMessage(updateResp.getErrorMessage());    		
    	}
		return updateResp;		
    }
	
	 /**
	  * Clones a policy within the default domain; the newCopyName argument is sent as the new
	  * storage policy name.
	  */
	 public final GenericResp cloneStoragePolicyXML(int policyId, String newCopyName)
	    {
	    	CloneStoragePolicyReq cloneStoragePolicy = new CloneStoragePolicyReq();
	    	GenericResp response = null;
	        try
	        {	        	
	        	cloneStoragePolicy.getCommCell().setCommCellId(CommCellRuntimeContext.DEFAULT_DOMAIN_ID); 
	        	cloneStoragePolicy.getArchiveGroup().setStoragePolicyId(policyId);

	        	cloneStoragePolicy.setNewStoragePolicyName(newCopyName);
	        	response =  (GenericResp)XMLServerObject.getInstance(getContext()).requestServer(cloneStoragePolicy);
	        }
	        catch(IOException e)
	        {
	        	Object aobj[] = {e};
	            Logger.instance().println(aobj);
	        } 
	        
	        if(response.getErrorMessage() != "")
	    	{
	    		Utilities.showErrorMessage(response.getErrorMessage());
	    	}
			return response;
	    }
		
}

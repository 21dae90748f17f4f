package telnerex.mediamanagement;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.StoragePoolNode;
import telnerex.msgs.Api.GenericResp;
import telnerex.msgs.Api.GetStoragePoolListReq;
import telnerex.msgs.Api.GetStoragePoolListResp;
import telnerex.msgs.Api.StoragePoolInfo;
import telnerex.msgs.Api.StoragePoolType;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.StoragePolicyCopyInfo;
import telnerex.msgs.App.StorageSubType;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.EVGui.GSPStoragePool;
import telnerex.msgs.EVGui.MMSMArrayReplicaPair;
import telnerex.msgs.EVGui.MMSMArrayReplicaPairReq;
import telnerex.msgs.GuiServer.GetStoragePolicyCopySizeInfoReq;
import telnerex.msgs.GuiServer.GetStoragePolicyCopySizeInfoResp;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * CopyCreationInfo Class.
 */
public class CopyCreationInfo {
    /**
     * the storagepool copy info get from wizard
     */
    private StoragePolicyCopyInfo copyInfo;

    /**
     * parent node of the copy
     */
    private DeviceNode devicenode;

    /**
     * all the storage pool which is used for NORMAL SP
     */
    private ArrayList<StoragePoolNode> nonDedupeList;

    /**
     * all the storage pool which is used for DEDUPE SP
     */
    private ArrayList<StoragePoolNode> dedupeList;

    /**
     * all the storage pool which is used as secondary storage pool for Tape Primary copy
     */
    private ArrayList<StoragePoolNode> tapeSecondaryList;

    private boolean isSnapPrimary;

    private boolean isMagLibSelected;

    private boolean isCloudStorage;

    private boolean isSiloCopy;

    private List<MMSMArrayReplicaPair> replPairList;

    private StoragePolicyCopyEntity copyEntity;

    private boolean isTapeLibrary;
    
    private boolean isWormEnabledPool;
    
    private int wormLockStorageType;

    private boolean copyOverridingPoolRetentionExist;

    private int libraryDeviceType;

    private CopyNode copyNode;

    private IContext context = CommCellAware.DEFAULT;

    public CopyCreationInfo(DeviceNode node, StoragePolicyCopyInfo copyInfo) {
        this(node, null, copyInfo);
    }

    public CopyCreationInfo(DeviceNode node, CopyNode copy, StoragePolicyCopyInfo copyInfo) {
        setDevicenode(node);
        setCopyNode(copy);
        setCopyInfo(copyInfo);
        populateBasicInformation();
    }

    /**
     * populate and initialize the info if these values changed, need reconstruct it
     */
    private void populateBasicInformation() {
        // Falls back to the default context only when no device node is given, and every later
        // server call reads the context through the device node, so a null node is only workable
        // for the fields set here.
        setContext(devicenode != null ? devicenode.getContext() : context);
        dedupeList = new ArrayList<StoragePoolNode>();
        nonDedupeList = new ArrayList<StoragePoolNode>();
        tapeSecondaryList = new ArrayList<StoragePoolNode>();
        // A snap copy counts as the snap primary only when it is also the default copy;
        // isSnapSecondaryCopy relies on this flag, so it must be set before any caller asks.
        if ((copyInfo.getIsSnapCopy() == FlagEnum.SET_TRUE)
            && (copyInfo.getIsDefault() == FlagEnum.SET_TRUE)) {
            isSnapPrimary = true;
        }
        // Pools are listed only under a policy node, not a pool node; with a null device node the
        // three lists stay empty.
        if ((devicenode != null) && !devicenode.IsStoragePool()) {
            populateStoragepools();
        }
    }

    /**
     * 
     * @return StoragePolicyCopyInfo
     */
    public StoragePolicyCopyInfo getSpCopyInfo() {
        return copyInfo;
    }

    /**
     * 
     * @param copyinfo
     *        the copyInfo to set
     */
    public void setCopyInfo(StoragePolicyCopyInfo copyinfo) {
        copyInfo = copyinfo;
    }

    /**
     * 
     * @return DeviceNode
     */
    public DeviceNode getDevicenode() {
        return devicenode;
    }

    /**
     * 
     * @param devicenode
     *        the devicenode to set
     */
    public void setDevicenode(DeviceNode devicenode) {
        this.devicenode = devicenode;
    }

    /**
     * 
     * @param copyNode
     *        the copyNode to set
     */
    public void setCopyNode(CopyNode copyNode) {
        this.copyNode = copyNode;
    }

    /**
     * @return CopyNode
     */
    public CopyNode getCopyNode() {
        return copyNode;
    }

    /**
     * @param context
     */
    public void setContext(IContext context) {
        this.context = context;
    }

    /**
     * @return the context
     */
    public IContext getContext() {
        return context;
    }

    /**
     * 
     * @return boolean
     */
    public boolean isSnapSecondaryCopy() {
        boolean ret = false;
        if (copyInfo.getIsSnapCopy() == FlagEnum.SET_TRUE) {
            ret = !isSnapPrimary();
        }
        return ret;
    }

    /**
     * @return the dedupeList
     */
    public List<StoragePoolNode> getDedupeStoragepools() {
        // Each call inserts another placeholder entry with id -1 at index 0 and nothing removes
        // it, so calling this twice without repopulating gives two placeholder rows.
        if (dedupeList.size() > 0) {
            GSPStoragePool storagepool = new GSPStoragePool();
            storagepool.getStoragePool().setStoragePoolId(-1);
            storagepool.getStoragePool().setStoragePoolName(
                MediamanagementStringBank.DeduplicationPool.getI18n());
            dedupeList.add(0, new StoragePoolNode(getDevicenode().getContext(), storagepool));
        }
        return dedupeList;
    }

    /**
     * @return the nonDedupeList
     */
    public List<StoragePoolNode> getNonDedupeStoragepools() {
        // Same as for the dedupe list: the id -1 header row is inserted at the top on every call
        // while the list is non-empty.
        if (nonDedupeList.size() > 0) {
            GSPStoragePool storagepool = new GSPStoragePool();
            storagepool.getStoragePool().setStoragePoolId(-1);
            storagepool.getStoragePool().setStoragePoolName(
                MediamanagementStringBank.StandardPool.getI18n());
            nonDedupeList.add(0, new StoragePoolNode(getDevicenode().getContext(), storagepool));
        }
        return nonDedupeList;
    }

    /**
     * @return the tapeSecondaryList
     */
    public List<StoragePoolNode> getTapeStorageStoragepools() {
        // Same placement of an id -1 header row, labelled for tape secondary pools, added on every
        // call.
        if (tapeSecondaryList.size() > 0) {
            GSPStoragePool storagepool = new GSPStoragePool();
            storagepool.getStoragePool().setStoragePoolId(-1);
            storagepool.getStoragePool().setStoragePoolName(
                MediamanagementStringBank.TapeSecondaryPool.getI18n());
            tapeSecondaryList.add(0, new StoragePoolNode(getDevicenode().getContext(), storagepool));
        }
        return tapeSecondaryList;
    }

    /**
     * populate storagepool list
     */
    public void populateStoragepools() {
        // The lists are cleared first so that a repeated call rebuilds them rather than appending
        // duplicates.
        dedupeList.clear();
        nonDedupeList.clear();
        tapeSecondaryList.clear();
        // When editing an existing copy, the lists stay empty and no server request is sent.
        if (getCopyNode() != null) {
            return;
        }
        DeviceNode dnode = getDevicenode();
        // The IBMi VTL bit of the archive group flags chooses the pool subtype: a node id of 0
        // asks for all pools, otherwise only VTL pools or only non-VTL pools.
        boolean ibmiVtl = (dnode.getArchiveGroupFlags() & 0x4000000) == 0x4000000;
        GetStoragePoolListReq bb = new GetStoragePoolListReq();
        GetStoragePoolListResp resp = new GetStoragePoolListResp();
        bb.setStorageSubType((dnode.getId() == 0) ? StorageSubType.ALL : (ibmiVtl) ? StorageSubType.IBMi_VTL
            : StorageSubType.ALL_EXCEPT_IBMi_VTL);
        try {
            resp = (GetStoragePoolListResp) XMLServerObject.getInstance(getDevicenode().getContext()).requestServer(bb);
        } catch (RemoteException ex) {
            // On a remote failure the error is shown and the loop below runs over the empty
            // response created above, so the lists stay empty.
            Utilities.showErrorMessage(ex.getMessage());
        }
        for (StoragePoolInfo info : resp.getStoragePoolList()) {
            populateStoragepools(info);
        }
    }

    /**
     * Sorts one pool from the server into the dedupe, tape secondary or non-dedupe list, or drops
     * it; pools of any other type are dropped silently.
     */
    private void populateStoragepools(StoragePoolInfo info) {
        // For non-snap copies, skip pools (other than non-dedupe pools) that an
        // existing non-snap copy already uses
        if ((copyInfo.getIsSnapCopy() != FlagEnum.SET_TRUE)
            && (info.getStoragePoolType() != StoragePoolType.NON_DEDUPLICATION)) {
            // Every child of the device node is cast to CopyNode, so the node must hold only copy
            // children here.
            for (int i = 0; i < getDevicenode().getChildCount(); i++) {
                CopyNode copy = (CopyNode) getDevicenode().getChildAt(i);
                // compare the pool id with the global policy of the existing copy
                if (!copy.isSnapCopy()) {
                    IdNameItem globalSPPolicy = copy.getGlobalPolicyIdForCopy();
                    if ((null != globalSPPolicy)
                        && (globalSPPolicy.getId() == info.getStoragePoolEntity().getStoragePoolId())) {
                        return;
                    }
                    // and with the global aux copy policy of the existing copy
                    IdIdNameItem globalAuxCopyPolicy = copy.getGlobalAuxcopyPolicyIdForCopy();
                    if ((null != globalAuxCopyPolicy)
                        && (globalAuxCopyPolicy.getFirstId() == info.getStoragePoolEntity().getStoragePoolId())) {
                        return;
                    }
                }
            }
        }
        // skip Hedvig pools when the archive group has flag 0x10000000 set
        if ((getDevicenode() != null)
            && ((getDevicenode().getArchiveGroupFlags() & 0x10000000) > 0)
            && (info.getStorageSubType() == StorageSubType.HEDVIG)) {
            return;
        }
        
        GSPStoragePool storagepool = new GSPStoragePool();
        storagepool.getStoragePool().setStoragePoolId(info.getStoragePoolEntity().getStoragePoolId());
        storagepool.getStoragePool().setStoragePoolName(info.getStoragePoolEntity().getStoragePoolName());

        StoragePoolNode storagepoolnode = new StoragePoolNode(getDevicenode().getContext(),
            storagepool);
        storagepoolnode.setStorageSubType(info.getStorageSubType());
        storagepoolnode.setWormStoragePoolFlag(info.getWormStoragePoolFlag());
        storagepoolnode.setIsArchiveStorage(info.getIsArchiveStorage());

        if ((info.getStoragePoolType() == StoragePoolType.DEDUPLICATION)
            || (info.getStoragePoolType() == StoragePoolType.SCALE_OUT)) {
            // These pool type values are stored on the pool for later use and differ per list: 256
            // for dedupe and scale-out, 16384 for secondary copy, 8388608 for non-dedupe.
            storagepool.setStoragePoolType(256L);
            dedupeList.add(storagepoolnode);
            // Sorting on every insert keeps the list in case-insensitive name order; the
            // placeholder row is inserted at index 0 later, after sorting.
            dedupeList.sort((s1, s2) -> s1.toString().toLowerCase().compareTo(s2.toString().toLowerCase()));
        } else if (info.getStoragePoolType() == StoragePoolType.SECONDARY_COPY) {
            storagepool.setStoragePoolType(16384L);
            tapeSecondaryList.add(storagepoolnode);
            tapeSecondaryList.sort((s1, s2) -> s1.toString().toLowerCase().compareTo(s2.toString().toLowerCase()));
        } else if (info.getStoragePoolType() == StoragePoolType.NON_DEDUPLICATION) {
            storagepool.setStoragePoolType(8388608L);
            nonDedupeList.add(storagepoolnode);
            nonDedupeList.sort((s1, s2) -> s1.toString().toLowerCase().compareTo(s2.toString().toLowerCase()));
        }
    }

    /**
     * 
     * @return boolean
     */
    public boolean isSnapPrimary() {
        return isSnapPrimary;
    }

    /**
     * 
     * @param isPrimary
     */
    public void setSnapPrimary(boolean isPrimary) {
        isSnapPrimary = isPrimary;
    }
    
	/**
	 * When the user does a copy creation, this key sets the copy to having a
	 * WORM pool, so that appropriate nodes can be neglected.
	 */
    
    public boolean isWormEnabledPool() {
		return isWormEnabledPool;
	}

	public void setWormEnabledPool(boolean isWormEnabledPool) {
		this.isWormEnabledPool = isWormEnabledPool;
	}
	
	/***
	 * This value determines if the pool is partially or fully locked for the whole volume
	 * @return the WORM lock storage type
	 */
	public int getWormLockStorageType() {
		return wormLockStorageType;
	}

	public void setWormLockStorageType(int wormLockStorageType) {
		this.wormLockStorageType = wormLockStorageType;
	}

    /***
     * Method used to return the copy size resp from the server
     *
     * @param copyId
     * @return the copy size response
     */
    public GetStoragePolicyCopySizeInfoResp getSpCopySizeInfoResp(int copyId){
    	GetStoragePolicyCopySizeInfoResp resp=new GetStoragePolicyCopySizeInfoResp();
    	// A snap primary gets an empty response and no request is sent.
    	if (isSnapPrimary()){
    		return resp;
    	}
    	GetStoragePolicyCopySizeInfoReq info=new GetStoragePolicyCopySizeInfoReq();
    	// The policy id comes from the device node's actual id and the size is asked for data
    	// still to be copied.
    	info.getStoragePolicy().setStoragePolicyId(getDevicenode().getActualId());
    	info.getSpCopy().setCopyId(copyId);
    	info.setForTobeCopiedSize(true);
    	try {
            resp = (GetStoragePolicyCopySizeInfoResp) XMLServerObject.getInstance(getDevicenode().getContext()).requestServer(info);
        } catch (RemoteException ex) {
            // On a remote failure the empty response created above is returned, so callers cannot
            // tell a failure from a copy with no size.
            Utilities.showErrorMessage(ex.getMessage());
        }
    	return resp;
    }

    /**
     * 
     * @return boolean
     */
    public boolean isMagLibSelected() {
        return isMagLibSelected;
    }

    /**
     * 
     * @param isMagLibSelected
     */
    public void setMagLibSelected(boolean isMagLibSelected) {
        this.isMagLibSelected = isMagLibSelected;
    }

    /**
     * 
     * @return boolean
     */
    public boolean IsCloudStorage() {
        return isCloudStorage;
    }

    /**
     * 
     * @param isCloudStorage
     */
    public void setCloudStorage(boolean isCloudStorage) {
        this.isCloudStorage = isCloudStorage;
    }

    /**
     * 
     * @return boolean
     */
    public boolean IsSiloCopy() {
        return isSiloCopy;
    }

    /**
     * 
     * @param isSiloCopy
     */
    public void setSiloCopy(boolean isSiloCopy) {
        this.isSiloCopy = isSiloCopy;
    }

    /**
     * 
     * @return true, if selected library type is any one of the tape or optical types.
     */
    public boolean isTapeOrOpticalLibrary(int deviceType) {
        // Device types 1, 2, 4 and 5 count as tape or optical; any other value returns false.
        boolean isTapeOrOpticalLib = false;
        switch (deviceType) {
            case 1:
            case 2:
            case 4:
            case 5:
                isTapeOrOpticalLib = true;
                break;
        }
        return isTapeOrOpticalLib;
    }

    /**
     * 
     * @param replPairList
     */
    public void setReplPairList(List<MMSMArrayReplicaPair> replPairList) {
        this.replPairList = replPairList;
    }

    /**
     * 
     * @return the replPairList
     */
    public List<MMSMArrayReplicaPair> getReplPairList() {
        return replPairList;
    }

    /**
     * Sends the replica pair mapping of a newly created snap secondary copy
     */
    public synchronized void saveSVMMappingConfigInfo() {
        // Only a snap secondary copy that has been created (set through setNewlyCreatedCopy) and
        // has a non-empty replica pair list sends anything.
        if (isSnapSecondaryCopy() && (copyEntity != null)) {
            if ((getReplPairList() != null) && (getReplPairList().size() != 0)) {
                MMSMArrayReplicaPairReq requestObject = new MMSMArrayReplicaPairReq();
                requestObject.setReplPairList(getReplPairList());
                requestObject.setCopyId(copyEntity.getCopyId());
                // Operation code 2 is sent with the new copy's id and the current user id.
                requestObject.setOperation(2);
                requestObject.setUserId(CommCellRuntimeContext.CURRENT_USER_ID);
                sendSVMConfigurationMessage(requestObject);
            }
        }
    }

    /**
     * 
     * @param requestObject
     */
    private synchronized void sendSVMConfigurationMessage(MMSMArrayReplicaPairReq requestObject) {
        // The busy cursor is set here, and the request runs on a SwingWorker thread so the caller
        // is not blocked; nothing shown here resets the cursor.
        RuntimeContext.setRequestStatusMessage();
        BaseFrame.instance().setFullBusyCursor();
        SwingWorker sw = new SwingWorker() {

            Object respObject = null;

            public Object construct() {
                try {
                    respObject = XMLServerObject.getInstance(getDevicenode().getContext()).requestSPFromServer(requestObject);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // A message is shown only for a GenericResp that has both a non-zero error code
                // and a non-empty message.
                if ((respObject instanceof GenericResp)
                    && (((GenericResp) respObject).getErrorCode() != 0)
                    && (((GenericResp) respObject).getErrorMessage().length() > 0)) {
                    Utilities.showErrorMessage(((GenericResp) respObject).getErrorMessage());
                }
                return respObject;
            }
        };
        sw.start();
    }

    /**
     * 
     * @return copyOverridingPoolRetentionExist
     */
    public boolean copyOverridingPoolRetentionExist() {
        return copyOverridingPoolRetentionExist;
    }

    /**
     * 
     * @param copyOverridingPoolRetentionExist
     */
    public void setCopyOverridingPoolRetentionExist(boolean copyOverridingPoolRetentionExist) {
        this.copyOverridingPoolRetentionExist = copyOverridingPoolRetentionExist;
    }

    /**
     * 
     * @param copyEntity
     */
    public void setNewlyCreatedCopy(StoragePolicyCopyEntity copyEntity) {
        this.copyEntity = copyEntity;
    }

    /**
     * Sets the Tape library flag.
     * 
     * @param isTapeLibrary true if a tape library was chosen as the Device.
     */
    public void setIsTapeLibrary(boolean isTapeLibrary) {
        this.isTapeLibrary = isTapeLibrary;
    }

    /**
     * Gets the Tape library flag.
     * 
     * @return true if a tape library was chosen as the Device for the copy.
     */
    public boolean getIsTapeLibrary() {
        return isTapeLibrary;
    }

    /**
     * Method gets the GACP from extendedFlags.
     * 
     * @return true if the global aux copy policy flag is set
     */
    public boolean isGACP() {
        if (copyInfo.getExtendedFlags().getUseGlobalAuxCopyPolicy() == FlagEnum.SET_TRUE) {
            return true;
        }
        return false;
    }

    /**
     * to check if the non dedupe pool is selected
     * 
     * @return true if the global storage policy flag is set
     */
    public boolean isNonDedupePool() {
        return copyInfo.getExtendedFlags().getUseGlobalStoragePolicy() == FlagEnum.SET_TRUE ? true
            : false;
    }

    /**
     * Method to check whether a pool is selected
     * 
     * @return true if Pool selected was global
     */
    public boolean isStoragePoolSelected() {
        // True when any one of the global aux copy, global dedupe store or global storage policy
        // flags is set.
        if ((copyInfo.getExtendedFlags().getUseGlobalAuxCopyPolicy() == FlagEnum.SET_TRUE)
            || (copyInfo.getDedupeFlags().getUseGlobalDedupStore() == FlagEnum.SET_TRUE) || (copyInfo.getExtendedFlags().getUseGlobalStoragePolicy() == FlagEnum.SET_TRUE)) {
            return true;
        }
        return false;
    }

    public void setLibraryDeviceType(int deviceType) {
        this.libraryDeviceType = deviceType;
    }

    public int getLibraryDeviceType() {
        return this.libraryDeviceType;
    }

	public boolean isWORMLockFlagSet() {
		// Bit 0x2 of the WORM lock storage type marks the WORM lock.
		return (wormLockStorageType & 0x2) > 0;
	}




}

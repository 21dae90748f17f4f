/*
 * Holds the settings of one replication group as a plain mutable bean: the source VSAClient, the
 * VM list, the target allocation policy, the schedule and task, proxy, storage and snapshot
 * choices, several restore and recovery option objects and block-replication site data. Every
 * property has a getter and a setter that store and return the value as given, with no validation,
 * defaulting or cross-field checks. Callers therefore decide which fields a given request needs,
 * and must fill them before any code reads them.
 */
package telnerex.web.vsa.model;

import telnerex.msgs.web.App.VMStatusInfo;
import telnerex.msgs.web.BlockReplication.BLRRecoveryOptions;
import telnerex.msgs.web.BlockReplication.BlockReplicationInfo;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.SnapShotEngineEntity;
import telnerex.msgs.web.Ida.VMAllocationPolicy;
import telnerex.msgs.web.TMMsg.DRReplicationType;
import telnerex.msgs.web.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.web.TMMsg.FailoverNetworkMapping;
import telnerex.msgs.web.TMMsg.GuestCredentials;
import telnerex.msgs.web.TMMsg.MediaBrowseOption;
import telnerex.msgs.web.TMMsg.ReplicationGroupContentOpType;
import telnerex.msgs.web.TMMsg.ReplicationType;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.msgs.web.TMMsg.VMWAdvancedRestoreOptions;

import java.util.List;

public class ReplicationGroup {

	/**
	 * Kept apart from replicationType further down; nothing in this class links the two, so
	 * setting one leaves the other unchanged.
	 */
	private DRReplicationType type;

	/**
	 * VSAClient exposes getters but no setters, so changing the source means assigning a new
	 * instance built through VSAClient.Builder.
	 */
	private VSAClient sourceServer;

	private String name;

	/**
	 * Boxed so that an unset plan reads as null rather than 0; subClientId, storageId and
	 * replicationGroupId behave the same way.
	 */
	private Integer planId;

	/**
	 * The setter stores the caller's list itself, and the getter hands back that same list.
	 * Changes made through either reference therefore show up in this group; vmAdvRestOptions,
	 * siteInfo and testFailoverNetworkDetails work the same way.
	 */
	private List<VMStatusInfo> vms;

	private VMAllocationPolicy target;

	private SubTaskInfo schedule;
	
	private DiskLevelVMRestoreOption diskLevelRestoreOpts;
	
	private List<VMWAdvancedRestoreOptions> vmAdvRestOptions;
	
	/**
	 * Primitive, so a group whose precedence was never set reports 0 rather than null.
	 */
	private int copyPrecedence;

    private TaskInfo taskInfo;
    
    private Integer subClientId;
    
    private ClientEntity proxyClientEntity;
    
    private ClientGroupEntity proxyClientGroupEntity;
    
    private SnapShotEngineEntity snapEngineEntity;
    
    private Integer storageId;
    
    /**
     * Boxed Boolean with three states: true, false, or null when never set. A caller that unboxes
     * it straight into a boolean gets a NullPointerException in the null case.
     */
    private Boolean useAllocationPolicyForRestore;
    
    private ReplicationGroupRecoveryOptions recoveryOptions;
    
    private ReplicationType replicationType;
    
    private CollectionContent selectedContent;
    
    /**
     * Under the boolean property convention its accessors are isSimplifiedLiveSync and
     * setSimplifiedLiveSync, which makes the bean property simplifiedLiveSync rather than the
     * field's own name.
     */
    private boolean isSimplifiedLiveSync;
    
    private Integer replicationGroupId;
    
    
    private List<BlockReplicationInfo> siteInfo ;
    
    private ReplicationGroupContentOpType operationType;
    
    /**
     * Stored separately from recoveryOptions; the class never copies or reconciles values between
     * the two option objects.
     */
    private BLRRecoveryOptions blrRecoveryOpts;
    
    private GuestCredentials vmGuestCredentials;
    
    private MediaBrowseOption mediaOption;
    
    /**
     * Defaults to false, so replication reads as disabled until setEnableReplication(true) is
     * called.
     */
    private boolean enableReplication;
    
    private List<FailoverNetworkMapping> testFailoverNetworkDetails;

    
	public DRReplicationType getType() {
		return type;
	}

	public void setType(DRReplicationType type) {
		this.type = type;
	}

	public VSAClient getSourceServer() {
		return sourceServer;
	}

	public void setSourceServer(VSAClient sourceServer) {
		this.sourceServer = sourceServer;
	}

	public String getName() {
		return name;
	}

	public DiskLevelVMRestoreOption getDiskLevelRestoreOpts() {
		return diskLevelRestoreOpts;
	}

	public void setDiskLevelRestoreOpts(DiskLevelVMRestoreOption diskLevelRestoreOpts) {
		this.diskLevelRestoreOpts = diskLevelRestoreOpts;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<VMStatusInfo> getVms() {
		return vms;
	}

	public void setVms(List<VMStatusInfo> vms) {
		this.vms = vms;
	}

	public VMAllocationPolicy getTarget() {
		return target;
	}

	public void setTarget(VMAllocationPolicy target) {
		this.target = target;
	}

	public SubTaskInfo getSchedule() {
		return schedule;
	}

	public void setSchedule(SubTaskInfo schedule) {
		this.schedule = schedule;
	}

	public Integer getPlanId() {
		return planId;
	}
	
	public void setPlanId(Integer planId) {
		this.planId = planId;
	}

	public Integer getStorageId() {
		return storageId;
	}

	public void setStorageId(Integer storageId) {
		this.storageId = storageId;
	}

	public List<VMWAdvancedRestoreOptions> getVmAdvRestOptions() {
		return vmAdvRestOptions;
	}

	public void setVmAdvRestOptions(List<VMWAdvancedRestoreOptions> vmAdvRestOptions) {
		this.vmAdvRestOptions = vmAdvRestOptions;
	}

	/**
	 * Returns 0 for a group that never had a precedence set, because the backing field is an int.
	 */
	public int getCopyPrecedence() {
		return copyPrecedence;
	}

	public void setCopyPrecedence(int copyPrecedence) {
		this.copyPrecedence = copyPrecedence;
	}
	
	public TaskInfo getTaskInfo() {
		return taskInfo;
	}

	public void setTaskInfo(TaskInfo taskInfo) {
		this.taskInfo = taskInfo;
	}

	public Integer getSubClientId() {
		return subClientId;
	}

	public void setSubClientId(Integer subClientId) {
		this.subClientId = subClientId;
	}

	public ClientEntity getProxyClientEntity() {
		return proxyClientEntity;
	}

	public void setProxyClientEntity(ClientEntity proxyClientEntity) {
		this.proxyClientEntity = proxyClientEntity;
	}

	public ClientGroupEntity getProxyClientGroupEntity() {
		return proxyClientGroupEntity;
	}

	public void setProxyClientGroupEntity(ClientGroupEntity proxyClientGroupEntity) {
		this.proxyClientGroupEntity = proxyClientGroupEntity;
	}

	public SnapShotEngineEntity getSnapEngineEntity() {
		return snapEngineEntity;
	}

	public void setSnapEngineEntity(SnapShotEngineEntity snapEngineEntity) {
		this.snapEngineEntity = snapEngineEntity;
	}

	/**
	 * May return null, unlike isSimplifiedLiveSync and isEnableReplication, whose primitive fields
	 * default to false.
	 */
	public Boolean getUseAllocationPolicyForRestore() {
		return useAllocationPolicyForRestore;
	}

	public void setUseAllocationPolicyForRestore(Boolean useAllocationPolicyForRestore) {
		this.useAllocationPolicyForRestore = useAllocationPolicyForRestore;
	}

	public ReplicationGroupRecoveryOptions getRecoveryOptions() {
		return recoveryOptions;
	}

	public void setRecoveryOptions(ReplicationGroupRecoveryOptions recoveryOptions) {
		this.recoveryOptions = recoveryOptions;
	}

	/**
	 * Returns only the ReplicationType field; getType reports the separate DRReplicationType.
	 */
	public ReplicationType getReplicationType() {
		return replicationType;
	}

	public void setReplicationType(ReplicationType replicationType) {
		this.replicationType = replicationType;
	}

		public CollectionContent getSelectedContent() {
				return selectedContent;
		}

		public void setSelectedContent(CollectionContent selectedContent) {
				this.selectedContent = selectedContent;
		}

		public boolean isSimplifiedLiveSync() {
			return isSimplifiedLiveSync;
		}

		public void setSimplifiedLiveSync(boolean isSimplifiedLiveSync) {
			this.isSimplifiedLiveSync = isSimplifiedLiveSync;
		}

		public Integer getReplicationGroupId() {
			return replicationGroupId;
		}
	
		public void setReplicationGroupId(Integer replicationGroupId) {
			this.replicationGroupId = replicationGroupId;
		}

		/**
		 * Same shared-list behaviour as getVms: the caller receives the stored list, not a copy.
		 */
		public List<BlockReplicationInfo> getSiteInfo() {
			return siteInfo;
		}

		public void setSiteInfo(List<BlockReplicationInfo> siteInfo) {
			this.siteInfo = siteInfo;
		}

		public ReplicationGroupContentOpType getOperationType() {
			return operationType;
		}

		public void setOperationType(ReplicationGroupContentOpType operationType) {
			this.operationType = operationType;
		}

		public BLRRecoveryOptions getBlrRecoveryOpts() {
			return blrRecoveryOpts;
		}

		public void setBlrRecoveryOpts(BLRRecoveryOptions blrRecoveryOpts) {
			this.blrRecoveryOpts = blrRecoveryOpts;
		}

		public GuestCredentials getVmGuestCredentials() {
			return vmGuestCredentials;
		}

		public void setVmGuestCredentials(GuestCredentials vmGuestCredentials) {
			this.vmGuestCredentials = vmGuestCredentials;
		}

		public MediaBrowseOption getMediaOption() {
				return mediaOption;
		}

		public void setMediaOption(MediaBrowseOption mediaOption) {
			this.mediaOption = mediaOption;
		}

		public boolean isEnableReplication() {
			return enableReplication;
		}

		public void setEnableReplication(boolean enableReplication) {
			this.enableReplication = enableReplication;
		}

		public List<FailoverNetworkMapping> getTestFailoverNetworkDetails() {
			return testFailoverNetworkDetails;
		}

		public void setTestFailoverNetworkDetails(List<FailoverNetworkMapping> testFailoverNetworkDetails) {
			this.testFailoverNetworkDetails = testFailoverNetworkDetails;
		}



}

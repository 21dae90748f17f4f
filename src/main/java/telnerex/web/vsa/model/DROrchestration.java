/*
 * Collects the inputs of a DR orchestration operation through a fluent Builder, which yields
 * either this model object through build() or a DROrchestrationOption message through
 * buildDROrchestrationOption(). Callers chain the with methods in any order and then call one of
 * the two build methods; the Builder keeps its own copy of every field, so one Builder can produce
 * both. Several with methods create an empty DRReplicationInfo or DROrchestrationAdvancedOption
 * when none has been set, so those holders are non-null in what the Builder passes on. The model's
 * own setters stay public and let fields change after construction.
 */
package telnerex.web.vsa.model;

import telnerex.msgs.web.CvEntities.VirtualAppEntity;
import telnerex.msgs.web.TMMsg.DRConfigOption;
import telnerex.msgs.web.TMMsg.DROrchestrationAdvancedOption;
import telnerex.msgs.web.TMMsg.DROrchestrationOption;
import telnerex.msgs.web.TMMsg.DROrchestrationType;
import telnerex.msgs.web.TMMsg.DRReplicationInfo;
import telnerex.msgs.web.TMMsg.VirtualServerRestoreOption;

import java.util.List;

public class DROrchestration {
	
	private List<Integer> repIds;
	private Integer taskId;
	private DROrchestrationType operationType;
	private Boolean initiatedfromMonitor;
	
	private DRReplicationInfo replicationInfo;
	
	private List<VirtualAppEntity> vAppEntities; 
	private VirtualAppEntity vAppEntity;
	private VirtualServerRestoreOption virtualServerRstOption;
	private DROrchestrationAdvancedOption advancedOptions;
	/**
	 * Held boxed but also exposed through primitive accessors below; the Builder starts it at
	 * false.
	 */
	private Boolean skipDisableNetworkAdapter;
	private DRConfigOption configOption;
	private Boolean deleteDestVmFromHypervisor;
	private Long expirationTimeInHours;
	
	public List<Integer> getRepIds() {
		return repIds;
	}
	public void setRepIds(List<Integer> repIds) {
		this.repIds = repIds;
	}

	public Integer getTaskId() {
		return taskId;
	}
	public void setTaskId(Integer taskId) {
		this.taskId = taskId;
	}
	
	public DROrchestrationType getOperationType() {
		return operationType;
	}
	public void setOperationType(DROrchestrationType operationType) {
		this.operationType = operationType;
	}
	
	public Boolean getInitiatedfromMonitor() {
		return initiatedfromMonitor;
	}
	
	public void setInitiatedfromMonitor(Boolean initiatedfromMonitor) {
		this.initiatedfromMonitor = initiatedfromMonitor;
	}
	
	public DRReplicationInfo getReplicationInfo() {
		return replicationInfo;
	}
	public void setReplicationInfo(DRReplicationInfo replicationInfo) {
		this.replicationInfo = replicationInfo;
	}
	
	public List<VirtualAppEntity> getvAppEntities() {
		return vAppEntities;
	}
	public void setvAppEntities(List<VirtualAppEntity> vAppEntities) {
		this.vAppEntities = vAppEntities;
	}
	public VirtualAppEntity getvAppEntity() {
		return vAppEntity;
	}
	public void setvAppEntity(VirtualAppEntity vAppEntity) {
		this.vAppEntity = vAppEntity;
	}

	public VirtualServerRestoreOption getVirtualServerRstOption() {
		return virtualServerRstOption;
	}
	public void setVirtualServerRstOption(VirtualServerRestoreOption virtualServerRstOption) {
		this.virtualServerRstOption = virtualServerRstOption;
	}
	public DROrchestrationAdvancedOption getAdvancedOptions() {
		return advancedOptions;
	}
	public void setAdvancedOptions(DROrchestrationAdvancedOption advancedOptions) {
		this.advancedOptions = advancedOptions;
	}
	
	/**
	 * Unboxes the field, so it needs a non-null value; instances built by Builder start with false
	 * unless null was passed to withSkipDisableNetworkAdapter.
	 */
	public boolean isSkipDisableNetworkAdapter() {
		return skipDisableNetworkAdapter;
	}
	/**
	 * The primitive and boxed setters write the same field; Java picks the overload from the
	 * argument's static type.
	 */
	public void setSkipDisableNetworkAdapter(boolean skipDisableNetworkAdapter) {
		this.skipDisableNetworkAdapter = skipDisableNetworkAdapter;
	}
	public Boolean getSkipDisableNetworkAdapter() {
		return this.skipDisableNetworkAdapter;
	}
	public void setSkipDisableNetworkAdapter(Boolean skipDisableNetworkAdapter) {
		this.skipDisableNetworkAdapter = skipDisableNetworkAdapter;
	}
	public DRConfigOption getConfigOption() {
		return configOption;
	}
	public void setConfigOption(DRConfigOption configOption) {
		this.configOption = configOption;
	}
	public Boolean getDeleteDestVmFromHypervisor() {
		return deleteDestVmFromHypervisor;
	}
	public void setDeleteDestVmFromHypervisor(Boolean deleteDestVmFromHypervisor) {
		this.deleteDestVmFromHypervisor = deleteDestVmFromHypervisor;
	}
	// constructor

	private DROrchestration(Builder builder) {
		// The constructor is private, so instances come only from Builder.build(); each field
		// receives the Builder's reference, so lists and message objects are shared between the
		// Builder and every object it builds.
		super();
		this.repIds = builder.repIds;
		this.taskId = builder.taskId;
		this.operationType = builder.operationType;
		this.initiatedfromMonitor = builder.initiatedfromMonitor;
		this.replicationInfo = builder.replicationInfo;
		this.vAppEntities = builder.vAppEntities;
		this.vAppEntity = builder.vAppEntity;
		this.virtualServerRstOption = builder.virtualServerRstOption;
		this.advancedOptions = builder.advancedOptions;	
		this.skipDisableNetworkAdapter = builder.skipDisableNetworkAdapter;
		this.expirationTimeInHours = builder.expirationTimeInHours;
	}
	public Long getExpirationTimeInHours() {
		return expirationTimeInHours;
	}
	public void setExpirationTimeInHours(Long expirationTimeInHours) {
		this.expirationTimeInHours = expirationTimeInHours;
	}
	// builder pattern

	/**
	 * 
	 * Builder for DROrchestration and DROrchestrationOption.
	 *
	 */
	public static class Builder{
		
		private List<Integer> repIds;
		private Integer taskId;
		private DROrchestrationType operationType;
		/**
		 * Defaults: initiatedfromMonitor starts true and deleteDestVmFromHypervisor and
		 * skipDisableNetworkAdapter start false, so an option built without those calls still
		 * carries definite values; every other field starts null.
		 */
		private Boolean initiatedfromMonitor = true;
		private Boolean deleteDestVmFromHypervisor = false;
		private DRReplicationInfo replicationInfo;
		private List<VirtualAppEntity> vAppEntities; 
		private VirtualAppEntity vAppEntity;
		private VirtualServerRestoreOption virtualServerRstOption;
		private DROrchestrationAdvancedOption advancedOptions;
		private Boolean skipDisableNetworkAdapter = false;
		private DRConfigOption configOption;
		private Long expirationTimeInHours;

		/**
		 * 
		 * public rep ids  Builder with list of replIDs
		 * 
		 * @param repIds list of replication Ids
		 * @return Builder object
		 */
		public Builder withRepIds(List<Integer> repIds){
			// Besides storing the list, creates an empty DRReplicationInfo if none exists, so
			// buildDROrchestrationOption can read its app type; a holder set earlier through
			// withReplicationInfo is kept.
			this.repIds = repIds;
			if (this.replicationInfo == null) {
				this.replicationInfo = new DRReplicationInfo();
			}
			return this;
		}
		
		/**
		 * public task named Builder with ID
		 * 
		 * @param taskId value
		 * @return Builder object
		 */
		public Builder withTaskId(Integer taskId){
			this.taskId = taskId;
			// Same lazy creation as withRepIds; calling withReplicationInfo afterwards replaces
			// that empty holder.
			if (this.replicationInfo == null) {
				this.replicationInfo = new DRReplicationInfo();
			}
			return this;
		}
		
		
		/**
		 * public operationType Builder with operation
		 * 
		 * @param operationType value
		 * @return Builder object
		 */
		public Builder withOperationType(DROrchestrationType operationType){
			this.operationType = operationType;
			return this;
		}
		
		/**
		 * public initiated from monitor Builder 
		 * 
		 * @param initiatedFromMonitor value
		 * @return Builder object
		 */
		public Builder withInitiatedFromMonitor(Boolean initiatedFromMonitor){
			this.initiatedfromMonitor = initiatedFromMonitor;
			return this;
		}
		
		/**
		 * public replication info Builder 
		 * 
		 * @param replicationInfo value
		 * @return Builder object
		 */
		
		public Builder withReplicationInfo(DRReplicationInfo replicationInfo) {
			// Replaces any holder created by withRepIds, withTaskId or withConfigOption; passing
			// null clears it again.
			this.replicationInfo = replicationInfo;
			return this;
			}	
		/**
		 * 
		 * public Virtual app entity Builder with list of appEntities
		 * 
		 * @param vAppEntities list of Virtual App Entities
		 * @return Builder object
		 */
		public Builder withVAppEntities(List<VirtualAppEntity> vAppEntities){
			this.vAppEntities = vAppEntities;
			return this;
		}
		
		
		/**
		 * public Virtual app entity Builder with appEntity
		 * 
		 * @param vAppEntity value
		 * @return Builder object
		 */
		public Builder withVAppEntity(VirtualAppEntity vAppEntity){
			this.vAppEntity = vAppEntity;
			return this;
		}
		
		/**
		 * public expiration time Builder
		 * 
		 * @param expirationTimeInHours value
		 * @return Builder object
		 */
		public Builder withExpirationTimeInHours(Long expirationTimeInHours){
			this.expirationTimeInHours = expirationTimeInHours;
			return this;
		}
		
		/**	
		 * public virtual server rst option Builder with rst Option
		 * 
		 * @param virtualServerRstOption value
		 * @return Builder object
		 */
		public Builder withVirtualServerRstOption(VirtualServerRestoreOption virtualServerRstOption) {
			this.virtualServerRstOption = virtualServerRstOption;
			return this;
		}
		
		/**
		 * public DROrchestrationAdvanced option Builder with advanced option
		 * 
		 * @param advancedOptions value
		 * @return Builder object
		 */
		
		public Builder withAdvancedOptions(DROrchestrationAdvancedOption advancedOptions) {
			this.advancedOptions = advancedOptions;
			return this;
		}
		
		/**
		 * public Builder with skip disable network 
		 * 
		 * @param skipDisableNetworkAdapter value
		 * @return Builder object
		 */
		public Builder withSkipDisableNetworkAdapter(Boolean skipDisableNetworkAdapter){
			this.skipDisableNetworkAdapter = skipDisableNetworkAdapter;
			// Also makes sure an advanced-options holder exists, so build() passes a non-null
			// advancedOptions after this call; a holder given earlier through withAdvancedOptions
			// is kept.
			if (this.advancedOptions == null) {
				this.advancedOptions = new DROrchestrationAdvancedOption();
			}
			return this;
		}
		
		/**
		 * public Config Option Builder
		 * 
		 * @param configOption value
		 * @return Builder object
		 */
		public Builder withConfigOption(DRConfigOption configOption) {
			this.configOption = configOption;
			// Same lazy DRReplicationInfo creation as withRepIds and withTaskId.
			if (this.replicationInfo == null) {
				this.replicationInfo = new DRReplicationInfo();
			}
			return this;
		}
		/**
		 * withDeleteDestVmFromHypervisor Option Builder
		 * 
		 * @param deleteDestVmFromHypervisor value
		 * @return Builder object
		 */
		public Builder withDeleteDestVmFromHypervisor(Boolean deleteDestVmFromHypervisor) {
			this.deleteDestVmFromHypervisor = deleteDestVmFromHypervisor;
			return this;
		}
		/**
		 * public build method
		 * 
		 * @return DROrchestration object
		 */
		
		public DROrchestration build(){
			// Copies the Builder's current state into a new DROrchestration; calling it again
			// gives a separate object holding the same references.
			return new DROrchestration(this);
		}
		
		public DROrchestrationOption buildDROrchestrationOption(){
			// Reads the app type from replicationInfo, so replicationInfo must be non-null here,
			// which withRepIds, withTaskId, withConfigOption or a non-null withReplicationInfo
			// ensures.
			DROrchestrationOption drOrchestrationOption = new DROrchestrationOption();
			drOrchestrationOption.setInitiatedfromMonitor(initiatedfromMonitor);
			drOrchestrationOption.setDeleteDestVmFromHypervisor(deleteDestVmFromHypervisor);
			drOrchestrationOption.setOperationType(operationType);
			// Replication ids and task id come from the Builder's own fields, not from
			// replicationInfo, so only the app type of a DRReplicationInfo passed to
			// withReplicationInfo is carried over.
			drOrchestrationOption.getReplicationInfo().setReplicationId(repIds);
			drOrchestrationOption.getReplicationInfo().setTaskId(taskId);
			drOrchestrationOption.getReplicationInfo().setAppType(replicationInfo.getAppType());
			// Of the two vApp fields only the single vAppEntity is mapped, as VApp.
			drOrchestrationOption.setVApp(vAppEntity);
			drOrchestrationOption.setVirtualServerRstOption(virtualServerRstOption);
			// The flag goes into the advanced options of the new message, not into the Builder's
			// own advancedOptions holder.
			drOrchestrationOption.getAdvancedOptions().setSkipDisableNetworkAdapter(skipDisableNetworkAdapter);
			// configOption is appended to the config list of the freshly created option rather
			// than replacing it.
			drOrchestrationOption.getReplicationInfo().getConfigOption().add(configOption);
			drOrchestrationOption.setExpirationTimeInHours(expirationTimeInHours);
			return drOrchestrationOption;
		} 
	
	}
}

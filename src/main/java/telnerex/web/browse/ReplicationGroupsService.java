/*
 * Builds and sends replication group requests to the server through ServerBroker: list, detail and
 * monitor lookups, delete, run, enable or disable, failover and failback calls, and the creation
 * and modification of live sync groups. Two request styles sit side by side. Task-based calls wrap
 * a TaskInfo in a CreateTaskReq or ModifyTaskReq and post it to task endpoints. Replication group
 * calls send ReplicationGroupInfo or ReplicationGroupDetails to Vsa/ReplicationGroup paths. The
 * create paths copy fields from a ReplicationGroup model onto a message tree, resolve subclient,
 * instance and host data through EntityService and ServerService, and then hand the per-VM
 * override list to populateAdvancedRestoreOptions. The update paths edit the TaskInfo already held
 * in the model and post it back whole, so the caller must have loaded that task first.
 */
package telnerex.web.browse;

import telnerex.cte.util.EnumUtil;
import telnerex.msgs.web.Api.CreateReplicationGroupReq;
import telnerex.msgs.web.Api.CreateReplicationGroupResp;
import telnerex.msgs.web.Api.GetReplicationGroupResp;
import telnerex.msgs.web.Api.ModifyReplicationGroupReq;
import telnerex.msgs.web.Api.ModifyReplicationGroupResp;
import telnerex.msgs.web.Api.PlanInfo;
import telnerex.msgs.web.Api.ReplicationGroupInfo;
import telnerex.msgs.web.Api.ReplicationGroupOperationReq;
import telnerex.msgs.web.Api.ReplicationGroupOperationResp;
import telnerex.msgs.web.App.FlagEnum;
import telnerex.msgs.web.App.GetVSAReplicationResp;
import telnerex.msgs.web.App.SnapCopyInfo;
import telnerex.msgs.web.App.StoragePolicyCopyInfo;
import telnerex.msgs.web.App.StoragePolicyInfoResp;
import telnerex.msgs.web.App.SubClientCommonProp;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.VMStatusInfo;
import telnerex.msgs.web.App.VSASubclientProp;
import telnerex.msgs.web.App.VirtualServerRetention;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.CommCellType;
import telnerex.msgs.web.CvEntities.ESXServerEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.ReplicationGroupEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.CvEntities.SubtaskEntity;
import telnerex.msgs.web.CvEntities.TaskEntity;
import telnerex.msgs.web.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.web.EVGui.ApplicationProp;
import telnerex.msgs.web.TMMsg.AccessNodeList;
import telnerex.msgs.web.TMMsg.CopyPrecedence;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.DRReplicationType;
import telnerex.msgs.web.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.web.TMMsg.FailoverNetworkMapping;
import telnerex.msgs.web.TMMsg.FileRstOption;
import telnerex.msgs.web.TMMsg.GenericResp;
import telnerex.msgs.web.TMMsg.GetTaskDetailResp;
import telnerex.msgs.web.TMMsg.GetTaskListResp;
import telnerex.msgs.web.TMMsg.InitFromType;
import telnerex.msgs.web.TMMsg.JobOption;
import telnerex.msgs.web.TMMsg.ModifyTaskReq;
import telnerex.msgs.web.TMMsg.OptionFilter;
import telnerex.msgs.web.TMMsg.PolicyType;
import telnerex.msgs.web.TMMsg.QRRstOption;
import telnerex.msgs.web.TMMsg.ReplicationGroupContentOpType;
import telnerex.msgs.web.TMMsg.ReplicationGroupDetails;
import telnerex.msgs.web.TMMsg.ReplicationGroupListResp;
import telnerex.msgs.web.TMMsg.ReplicationType;
import telnerex.msgs.web.TMMsg.RestoreACLsType;
import telnerex.msgs.web.TMMsg.RestoreOption;
import telnerex.msgs.web.TMMsg.SubTask;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.SubTaskType;
import telnerex.msgs.web.TMMsg.TModifyOperationType;
import telnerex.msgs.web.TMMsg.Task;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.msgs.web.TMMsg.TaskOpType;
import telnerex.msgs.web.TMMsg.TaskOperationReq;
import telnerex.msgs.web.TMMsg.TaskOperationType;
import telnerex.msgs.web.TMMsg.TaskType;
import telnerex.msgs.web.TMMsg.VMBrowsePathNode;
import telnerex.msgs.web.TMMsg.VMIPAddressOptions;
import telnerex.msgs.web.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.web.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.msgs.web.TMMsg.VirtualServerRestoreOption;
import telnerex.msgs.web.TMMsg.VolumeLevelRestoreType;
import telnerex.msgs.web.VirtualServer.VMSubClientEntity;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CSInfo;
import telnerex.web.core.CVUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.core.util.UriUtil;
import telnerex.web.entity.EntityService;
import telnerex.web.fs.model.FsReplicationGroup;
import telnerex.web.util.ClientPropertiesUtil;
import telnerex.web.vsa.ServerService;
import telnerex.web.vsa.VmService;
import telnerex.web.vsa.model.ReplicationGroup;
import telnerex.web.vsa.model.ReplicationGroupType;
import telnerex.web.vsa.model.VSAClient;

import jakarta.inject.Inject;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no per-call data in fields; every public method builds a new request from its arguments
 * and the injected services, and most methods return the parsed reply or discard it.
 */
public class ReplicationGroupsService {
	private static Logger logger = LoggerFactory.getLogger(ReplicationGroupsService.class);

	@Inject
	CVUtil cvUtil;
	
	/**
	 * Every outbound call in this class goes through this broker, which parses each reply into the
	 * message class passed alongside the request.
	 */
	@Inject
	ServerBroker serverBroker;

	@Inject
	RestoreServiceUtil restoreUtil;

	/**
	 * Supplies the current user's name as task owner, and for LiveSyncIO groups also the user id.
	 */
	@Inject
	LoginContext loginContext;

	/**
	 * Source of the CommCell id stamped on the association entity in createLiveSyncTaskRequest.
	 */
	@Inject
	CSInfo csInfo;

	/**
	 * Resolves subclients, either one by id or all subclients of a client under application id
	 * 106; in the second form the first entry returned supplies the instance and subclient ids
	 * used in requests.
	 */
	@Inject
	EntityService entityService;
	
	@Inject
	VmService vmService;
	
	/**
	 * Localizes the text of the ServerExceptions thrown here, together with the locale from
	 * sessionContext.
	 */
	@Inject
	ClientPropertiesUtil propertiesUtil;
	
	/**
	 * Only its locale is read, to localize error text.
	 */
	@Inject
	CVSessionContext sessionContext;

	/**
	 * Looks up instance properties and application properties of the destination hypervisor client
	 * by client id.
	 */
	@Inject
	ServerService serverService;

	/**
	 * A different ServerService from the one above; it is used only to turn the run-operation
	 * reply into a CreateTaskResp or raise an error.
	 */
	@Inject
	telnerex.web.dbs.ServerService dbServerService;
   
	/**
	 * Returns the task-based list of groups filtered by both ids; a null argument is concatenated
	 * as the text "null" into the query string.
	 */
	public GetTaskListResp getReplicationGroups(Integer applicationId, Integer appGroupId)
	{
		final String api = "/Replications/Groups" + "?applicationId=" + applicationId + "&appGroupId=" + appGroupId;
		RequestObject reqHolder = RequestObject.get(api);
		GetTaskListResp resp = serverBroker.getResponse(reqHolder, GetTaskListResp.class);
		return resp;
	}
	
	/**
	 * Replication-group-style counterpart of getReplicationGroups with the same query;
	 * isReplicationGroupConfigured calls it with both ids set to 0.
	 */
	public ReplicationGroupListResp getReplicationGroupsSimplified(Integer applicationId, Integer appGroupId)
	{
		final String api = "/ReplicationGroups" + "?applicationId=" + applicationId + "&appGroupId=" + appGroupId;
		RequestObject reqHolder = RequestObject.get(api);
		ReplicationGroupListResp resp = serverBroker.getResponse(reqHolder, ReplicationGroupListResp.class);
		return resp;
	}

	/**
	 * The detail lookup is keyed by task id, not by replication group id.
	 */
	public GetTaskDetailResp getReplicationGroupDetail(Integer taskId) {
		final String api = "/Task/" + taskId + "/Details";
		RequestObject reqHolder = RequestObject.get(api);
		GetTaskDetailResp resp = serverBroker.getResponse(reqHolder, GetTaskDetailResp.class);
		return resp;
	}
	
	/**
	 * Fetches one group through the Vsa/ReplicationGroup path, keyed by replication group id
	 * rather than task id.
	 */
	public GetReplicationGroupResp getReplicationGroupInfo(Integer repGrpId) {
		final String api = "/Vsa/ReplicationGroup/" + repGrpId;
		RequestObject reqHolder = RequestObject.get(api);
		GetReplicationGroupResp resp = serverBroker.getResponse(reqHolder, GetReplicationGroupResp.class);
		return resp;

	}

	public GetVSAReplicationResp getReplicationGroupMonitor(Integer taskId)
	{
	
		// The application id in the query is fixed at 106, so only the task id varies between
		// calls.
		final String api = "/Replications/Monitors/Streaming" + "?applicationId=106" + "&taskId=" + taskId;
		RequestObject reqHolder = RequestObject.get(api);
		GetVSAReplicationResp resp = serverBroker.getResponse(reqHolder, GetVSAReplicationResp.class);
		return resp;
	  
	}


	public void deleteReplicationGroups(Integer taskId) {
		
		// The same task id is placed in the path, in taskIds and in a TASK_ENTITY entry of the
		// request body.
		final String api = "/Task/" + taskId + "/Operation/" + TaskOpType.DELETE;

		// setting task id object
		List<Integer> tasks = new ArrayList<>();
		tasks.add(taskId);

		// setting task entities object
		List<TaskEntity> taskEntities = new ArrayList<>();
		TaskEntity taskEntity = new TaskEntity();
		taskEntity.setTaskId(taskId);
		taskEntity.set_type_(EntityType.TASK_ENTITY);
		taskEntities.add(taskEntity);

		// creating request for delete operation
		TaskOperationReq request = new TaskOperationReq();
		request.setOpType(TaskOpType.DELETE);
		request.setTaskIds(tasks);
		request.setTaskEntities(taskEntities);

		GenericResp resp = serverBroker.getResponse(RequestObject.post(api, request), GenericResp.class);
		// Only the error code is logged; this method never raises an error based on it, so the
		// caller gets no signal of a failed delete.
		logger.debug("delete replication groups:" + resp.getErrorCode());

	}

	public void deleteReplicationGroupsSimplified(Integer repGrpId) {
		
		// Deletes by replication group id and reads the reply as the App GenericResp rather than
		// the TMMsg one used by the task-based delete.
		final String api = "ReplicationGroups/" + repGrpId;

		RequestObject reqHolder = RequestObject.delete(api);
		telnerex.msgs.web.App.GenericResp resp = serverBroker.getResponse(reqHolder, telnerex.msgs.web.App.GenericResp.class);
		logger.debug("delete replication groups:" + resp.getErrorCode());

	}
	
	public CreateTaskResp runReplicationGroups(Integer taskId, Integer subtaskId, String subtaskName, Integer clientId, Boolean fullSync) {

		// Starts a run of one subtask of a task; the subtask is identified by id, task id and name
		// in a single SubtaskEntity.
		final String api = "/TaskOperation";

		// setting task id object
		List<Integer> tasks = new ArrayList<>();

		tasks.add(taskId);

		// creating subtask entities
		List<SubtaskEntity> subtaskEntities = new ArrayList<>();
		SubtaskEntity subtaskEntity = new SubtaskEntity();
		subtaskEntity.setSubtaskId(subtaskId);
		subtaskEntity.setTaskId(taskId);
		subtaskEntity.setSubtaskName(subtaskName);
		subtaskEntities.add(subtaskEntity);

		// creating request for  operation
		TaskOperationReq request = new TaskOperationReq();
		request.setOpType(TaskOpType.RUN);
		request.setTaskIds(tasks);
		request.setSubtaskEntity(subtaskEntities);
		// fullSync is unboxed here, so a null Boolean throws NullPointerException; when true, one
		// option filter with the fixed id and value "1" is appended to the run options.
		if(fullSync)
		{
			OptionFilter optionFilter = new OptionFilter();
			optionFilter.setOptionId(681152843L);
			optionFilter.setValue("1");
			// The list returned by getRunTaskOptions().getOptions() is modified in place, so the
			// filter reaches the request only through that returned list.
			request.getRunTaskOptions().getOptions().add(optionFilter);			
		}

		// Both a success class and an error class are given to the broker; the raw ServerResponse
		// is then passed to processResponseAndThrowError, which returns the CreateTaskResp, with
		// clientId handed along.
		ServerResponse serviceResp = serverBroker.getServerResponse(RequestObject.post(api, request), CreateTaskResp.class, telnerex.msgs.web.Api.GenericResp.class);

		CreateTaskResp resp = dbServerService.processResponseAndThrowError(serviceResp, clientId);
		return resp;
	}

	
	public void disableReplicationGroups(Integer taskId, Boolean disable) {
		
		// The path ends in DISABLE or ENABLE depending on the flag, while the body carries the
		// task id in taskIds and as a TASK_ENTITY, matching the delete layout.
		String api = "/Task/" + taskId + "/Operation/";
		// disable == true unboxes the Boolean, so null throws NullPointerException; false selects
		// ENABLE.
		if (disable == true)
			api += TaskOpType.DISABLE;
		else
			api += TaskOpType.ENABLE;

		// setting task id object
		List<Integer> tasks = new ArrayList<>();
		tasks.add(taskId);

		// setting task entities object
		List<TaskEntity> taskEntities = new ArrayList<>();
		TaskEntity taskEntity = new TaskEntity();
		taskEntity.setTaskId(taskId);
		taskEntity.set_type_(EntityType.TASK_ENTITY);
		taskEntities.add(taskEntity);

		// creating request for delete operation
		TaskOperationReq request = new TaskOperationReq();
		request.setOpType(TaskOpType.DELETE);
		request.setTaskIds(tasks);
		request.setTaskEntities(taskEntities);

		GenericResp resp = serverBroker.getResponse(RequestObject.post(api, request), GenericResp.class);
		// As with delete, only the error code is logged and no error is raised.
		logger.debug("delete eplication groups:" + resp.getErrorCode());

	}

	/**
	 * Disables or enables a replication group through the replication group API.
	 */
	public void disableSimplifiedReplicationGroup(Integer replicationGroupId, Boolean disable) {
		// The Action segment alone selects Disable or Enable; the request body is an empty
		// ReplicationGroupOperationReq.
		String api = "/Vsa/ReplicationGroup/" + replicationGroupId + "/Action/";
		// Comparing with true unboxes the Boolean, so a null flag throws NullPointerException.
		if (disable == true)
			api += "Disable";
		else
			api += "Enable";

		ReplicationGroupOperationReq request = new ReplicationGroupOperationReq();

		// Sent as a PUT; only the error code is logged.
		GenericResp resp = serverBroker.getResponse(RequestObject.put(api, request), GenericResp.class);
		logger.debug("disable/enable replication group error:" + resp.getErrorCode()); 
	}
	
	public void deleteVMReplicationInfo(DRReplicationType replicationType, int replicationId)
	{
		String api = "/Replications/Monitors/{0}/{1}";
		// Maps the DRReplicationType to a ReplicationGroupType through its enum value with
		// EnumUtil and lowercases that constant's name to form the first path segment.
		String repType =  ((ReplicationGroupType)EnumUtil.getEnum(ReplicationGroupType.class, replicationType.getEnumValue())).toString().toLowerCase();
		// Integer.toString is used so MessageFormat does not apply locale number grouping:
		// formatting 12345 directly would yield "12,345" in an English locale, while the string
		// stays "12345".
		RequestObject reqHolder = RequestObject.delete(MessageFormat.format(api,repType, Integer.toString(replicationId)));
		// The reply is parsed but discarded.
		serverBroker.getResponse(reqHolder, telnerex.msgs.web.App.GenericResp.class);		
	}

	public void createLiveSyncGroup(ReplicationGroup replicationGroup)
	{
		// Task-based creation: the request is built by createLiveSyncTaskRequest and posted to
		// /CreateTask; the reply is not returned.
		CreateTaskReq createTaskReq = createLiveSyncTaskRequest(replicationGroup);		
		serverBroker.getResponse(RequestObject.post("/CreateTask", createTaskReq), CreateTaskResp.class);
	}
	
	/**
	 * Creates a live sync group through the replication group API.
	 * @param replicationGroup
	 * @return
	 */
	public CreateReplicationGroupResp createLiveSyncGroupSimplified(ReplicationGroup replicationGroup) {
		// The request tree is filled by createSimplifiedLiveSyncRequest and wrapped in a
		// CreateReplicationGroupReq.
		ReplicationGroupInfo repGrpInfo = createSimplifiedLiveSyncRequest(replicationGroup);
		CreateReplicationGroupReq req = new CreateReplicationGroupReq();
		req.setReplicationGroupInfo(repGrpInfo);
		// Posts to Vsa/ReplicationGroup and returns the reply as parsed.
		CreateReplicationGroupResp resp = serverBroker.getResponse(RequestObject.post("Vsa/ReplicationGroup", req), CreateReplicationGroupResp.class);
		return resp;
	}
	
	public ReplicationGroupInfo createSimplifiedLiveSyncRequest(ReplicationGroup replicationGroup)
	{
		// Fills a ReplicationGroupInfo from the model, starting from a tree that already holds one
		// target TaskInfo with one SubTaskInfo. References into that tree are taken first and
		// every later set writes through them. The model is also modified: for VMW policy types
		// the target hypervisor client name may be replaced, and the model's
		// DiskLevelVMRestoreOption gets host or cluster and ESX server name set before it is
		// attached.
		ReplicationGroupInfo repGrpInfo = getReplicationGroupInfoObject();

		SubClientInfo sourceInfo = repGrpInfo.getSourceInfo();
		SubClientEntity subClientEntity = sourceInfo.getSubClientEntity();
		VMSubClientEntity vmContent = sourceInfo.getVmContent();
		VSASubclientProp vsaSubclientProp = sourceInfo.getVsaSubclientProp();
		
		// setting values for Plan and storage
		PlanInfo replicationInfo = repGrpInfo.getReplicationInfo();
		StoragePolicyInfoResp storage = replicationInfo.getStorage();
		
		// get(0) relies on the single TaskInfo and SubTaskInfo added by
		// getReplicationGroupInfoObject; without that seeding these calls would throw.
		TaskInfo taskInfo = replicationInfo.getReplicationTargets().getTaskInfo().get(0);
		SubTaskInfo subTask = taskInfo.getSubTasks().get(0);
		JobOption options = subTask.getOptions();		
		RestoreOption restoreOptions = options.getRestoreOptions();
		VirtualServerRestoreOption virtualServerRstOption = restoreOptions.getVirtualServerRstOption();
		InstanceEntity vCenterInstance = virtualServerRstOption.getVCenterInstance();			
		
		// set storage policy for restore operation
		if(replicationGroup.getRecoveryOptions() != null && replicationGroup.getRecoveryOptions().getStorage() != null)
		{		
			// The first copy that is neither default nor snap becomes the restore storage policy;
			// copies [default, snap, secondary, tertiary] select secondary. When no copy
			// qualifies, no storage policy is set.
			for(StoragePolicyCopyInfo copy : replicationGroup.getRecoveryOptions().getStorage().getCopy())
			{
				// equals is called on each flag, so a copy with a null isDefault or isSnapCopy
				// throws NullPointerException.
				if(copy.getIsDefault().equals(FlagEnum.SET_FALSE) && copy.getIsSnapCopy().equals(FlagEnum.SET_FALSE))
				{
					
					restoreOptions.setStoragePolicy(copy.getStoragePolicyCopy());
					break;
				}
			}		
		}
		
		// Setting replication group name
		repGrpInfo.getReplicationGroup().setReplicationGroupName(replicationGroup.getName());
		// The model's replication type is stored as the group type; the same value later chooses
		// the periodic or continuous branch.
		repGrpInfo.setType(replicationGroup.getReplicationType());
			
		//setting properties for source server
		VSAClient sourceServer = replicationGroup.getSourceServer();
		subClientEntity.setClientId(sourceServer.getClientId());
		subClientEntity.setInstanceId(sourceServer.getInstanceId());
		
		// VSVendor.valueOf throws IllegalArgumentException when the source server type is not an
		// exact constant name, and NullPointerException when it is null.
		VSVendor sourceVendor = VSVendor.valueOf(sourceServer.getType());
		vsaSubclientProp.setVendorType(sourceVendor);
		// Only for VSVendor.GOOGLE_CLOUD sources is guest quiescing turned off; other vendors keep
		// the value the new message holds.
		if(sourceVendor == VSVendor.GOOGLE_CLOUD)
		{
			vsaSubclientProp.setQuiesceGuestFileSystemAndApplications(false);
		}
		SubClientCommonProp commonProperties = sourceInfo.getCommonProperties();
		SnapCopyInfo snapCopyInfo = commonProperties.getSnapCopyInfo();
				
		// Snap backup is enabled only when a snap engine is selected
		if(replicationGroup.getSnapEngineEntity() != null)
		{
			// With a snap engine, snap backup is switched on in both the common properties and the
			// snap copy info, failover hosts become the first target ESX server name, and the
			// destination hypervisor client's instance is attached; a target with no ESX servers
			// throws here.
			VirtualServerRetention virtualServerRetention = vsaSubclientProp.getVirtualServerRetention();
			// setting snap backup info for task creation
			commonProperties.setIsSnapbackupEnabled(true);
			snapCopyInfo.setIsSnapBackupEnabled(true);		
			snapCopyInfo.setSnapToTapeSelectedEngine(replicationGroup.getSnapEngineEntity());
			vsaSubclientProp.getProxyESXServer().setSnapFailoverESXHosts(Arrays.asList(replicationGroup.getTarget().getEsxServers().get(0).getEsxServerName()));
			// Snap copy retention is fixed at 3 here and not read from the model.
			virtualServerRetention.setSnapCopiesToRetain(3);
			virtualServerRetention.setRetentionOverride(true);			
			InstanceEntity instance = serverService.getInstanceProperties((replicationGroup.getTarget().getDestinationHyperV().getClientId()));
			vsaSubclientProp.getProxyESXServer().setVsInstance(instance);
		}
		else
		{
			//disabling snap backup
			commonProperties.setIsSnapbackupEnabled(false);
			// Both flags are cleared together so the common properties and the snap copy info
			// agree.
			snapCopyInfo.setIsSnapBackupEnabled(false);
		}	
		// RPO is taken only when recovery options exist, and the storage copy list only when
		// storage is present as well; otherwise the summary and storage keep the new message's
		// values.
		if(replicationGroup.getRecoveryOptions() != null)
		{	
			replicationInfo.getSummary().setRpoInMinutes(replicationGroup.getRecoveryOptions().getRpoInMinutes());
			if(replicationGroup.getRecoveryOptions().getStorage() != null)
			{
				storage.setCopy(replicationGroup.getRecoveryOptions().getStorage().getCopy());
			}		
		}
		// LiveSync is the default replication type; the continuous branch below replaces it with
		// LiveSyncIO.
		restoreOptions.setReplicationType(DRReplicationType.LiveSync);

		// setting properties of destination server info
		virtualServerRstOption.setAllocationPolicy(replicationGroup.getTarget().getEntity());

		//setting VM Credentials
		repGrpInfo.setVmGuestCredentials(replicationGroup.getVmGuestCredentials());

		ClientGroupEntity proxyGroup = replicationGroup.getProxyClientGroupEntity();
		ClientEntity proxy = replicationGroup.getProxyClientEntity();

		// A proxy client group with a positive id wins over a single proxy client; when neither
		// has a positive id, no destination client is set here, unlike createLiveSyncTaskRequest,
		// which falls back to the target's proxies and then the hypervisor client.
		if(proxyGroup != null && proxyGroup.getClientGroupId() != null && proxyGroup.getClientGroupId() > 0){
			restoreOptions.getDestination().setDestClientGroup(proxyGroup);
		} else if(proxy != null && proxy.getClientId() != null && proxy.getClientId() > 0){
			restoreOptions.getDestination().setDestClient(proxy);
		}
		
		// Replication always restores out of place, never over the source.
		restoreOptions.getDestination().setInPlace(false);
		
		// The destination client's subclients under application id 106 are fetched once; the first
		// subclient's instance is preferred and the target data center instance is used only when
		// the list is empty. The continuous branch reads destSCList.get(0) again, so it needs this
		// list to be non-empty.
		List<SubClientInfo> destSCList = entityService.getSubclientsForClient(replicationGroup.getTarget().getDestinationHyperV().getClientId(), 106);
		int instanceID;
		String instanceName;
		
		if(!destSCList.isEmpty())
		{
			instanceID = destSCList.get(0).getSubClientEntity().getInstanceId();
			instanceName = destSCList.get(0).getSubClientEntity().getInstanceName();	
		}
		else
		{
			instanceID = replicationGroup.getTarget().getDataCenter().getInstanceEntity().getInstanceId();
			instanceName = replicationGroup.getTarget().getDataCenter().getInstanceEntity().getInstanceName();
		}
		
		virtualServerRstOption.setIsDiskBrowse(true);
		
		//set test failover network info
		List<FailoverNetworkMapping> testFailoverNetworkDetails = replicationGroup.getTestFailoverNetworkDetails();
		// A null or empty mapping list leaves the test failover details as they are in the new
		// message.
		if (testFailoverNetworkDetails != null && testFailoverNetworkDetails.size() > 0) {
			virtualServerRstOption.setTestFailoverNetworkDetails(testFailoverNetworkDetails);
		}

		vCenterInstance.setClientId(replicationGroup.getTarget().getDestinationHyperV().getClientId());
		// The vCenter instance takes the hypervisor client name read now; the VMW host name lookup
		// below runs later, so only the ESX server name set after it picks up a replaced name.
		vCenterInstance.setClientName(replicationGroup.getTarget().getDestinationHyperV().getClientName());

		vCenterInstance.setInstanceId(instanceID);
		vCenterInstance.setInstanceName(instanceName);	

		// Unmapped policy types fall to VSVendor.VMW inside getDestinationVendor; a null policy
		// type throws there.
		VSVendor destinationVendor = getDestinationVendor(replicationGroup.getTarget().getEntity().getPolicyType());
		restoreOptions.getVolumeRstOption().setDestinationVendor(destinationVendor);
			
		DiskLevelVMRestoreOption diskVMRestOption = replicationGroup.getDiskLevelRestoreOpts();
		// Only the first target ESX server name is used as host or cluster, and only when the list
		// is non-empty.
		if (replicationGroup.getTarget().getEsxServers() != null && replicationGroup.getTarget().getEsxServers().size() > 0) {
			diskVMRestOption.setHostOrCluster(replicationGroup.getTarget().getEsxServers().get(0).getEsxServerName());	
		}
		virtualServerRstOption.setDiskLevelVMRestoreOption(diskVMRestOption);
	
		// Per-VM overrides are applied only when the model carries a list;
		// populateAdvancedRestoreOptions throws if none of its entries names an ESX host.
		if(replicationGroup.getVmAdvRestOptions() != null)
		{			
			populateAdvancedRestoreOptions(replicationGroup, restoreOptions);		  
		}
		// For the three VMW policy types the destination client name in the model is replaced by
		// the host name from its application properties; any failure in the lookup is ignored and
		// the earlier name is kept.
		if(isVMWPolicyType(replicationGroup.getTarget().getEntity().getPolicyType()))
		{
			try{
				ApplicationProp appProp =  serverService.getAppProperties((replicationGroup.getTarget().getDestinationHyperV().getClientId()));
				replicationGroup.getTarget().getDestinationHyperV().setClientName(appProp.getVirtualServerInfo().getHostName());	        	  
			}
			catch(Exception e)
			{

			}
		}
		// Set after the lookup above, so it carries the resolved host name when that lookup
		// succeeded.
		diskVMRestOption.setEsxServerName(replicationGroup.getTarget().getDestinationHyperV().getClientName());
	
		SubTask sTask = subTask.getSubTask();
		// The single subtask is a restore-type subtask with the site replication operation, in
		// both the periodic and continuous cases.
		sTask.setOperationType(TaskOperationType.SITE_REPLICATION);
		sTask.setSubTaskType(SubTaskType.RESTORE);
		// Only a disabled group changes the task's disabled flag; an enabled one leaves the flag
		// as the new message holds it.
		if(!replicationGroup.isEnableReplication())
			taskInfo.getTask().getTaskFlags().setDisabled(true);

		// logic for periodic or continuous replication
		if (replicationGroup.getReplicationType() == ReplicationType.PERIODIC) {

			// Periodic groups get a new random GUID on every call, the selected VM content copied
			// into the source VM content, and the allocation policy flag from the model; a null
			// selected content throws.
			virtualServerRstOption.setReplicationGuid(UUID.randomUUID().toString());
			vmContent.getChildren().addAll(replicationGroup.getSelectedContent().getContent());
			restoreOptions.setUseAllocationPolicyForRestore(replicationGroup.getUseAllocationPolicyForRestore());

		}
		else if (replicationGroup.getReplicationType() == ReplicationType.CONTINOUS) {

			// setting BLR options
		  
			virtualServerRstOption.setIsBlockLevelReplication(true);
			// Continuous groups use block level replication with sync restore, browse path nodes
			// from setBLROptions, LiveSyncIO as replication type and a virtual machine volume
			// level restore type.
			restoreOptions.getCommonOptions().setSyncRestore(true);			
			// setBLROptions reads the advanced restore option list filled by
			// populateAdvancedRestoreOptions above, so it must run after it; with no overrides
			// that list is empty and setBLROptions only logs the resulting error.
			setBLROptions(replicationGroup, options);
			// setBLROptions clears the ESX server name on the disk level option it reads, and this
			// line sets the destination client name on diskVMRestOption again.
			diskVMRestOption.setEsxServerName(replicationGroup.getTarget().getDestinationHyperV().getClientName());
			restoreOptions.setReplicationType(DRReplicationType.LiveSyncIO);
			
			//Setting volume Level restore type to Virtual Machine
			restoreOptions.getVolumeRstOption().setVolumeLevelRestoreType(VolumeLevelRestoreType.VIRTUAL_MACHINE);

			// Requires destSCList to be non-empty; the first destination subclient id replaces the
			// source subclient id.
			int subclientId = destSCList.get(0).getSubClientEntity().getSubclientId();

			sourceInfo.getSubClientEntity().setSubclientId(subclientId);
			// Common properties and VM content are removed from the source, so the snap settings
			// written above are not part of a continuous request.
			sourceInfo.setCommonProperties(null);
			sourceInfo.setVmContent(null);

			//Adding association
			taskInfo.getAssociations().add(new GenericEntity());
			// The association read back at index 0 describes the destination backup set:
			// application id 106, the destination client, the resolved instance id and a fixed
			// instance name.
			GenericEntity assocEntity = taskInfo.getAssociations().get(0);
			assocEntity.setSubclientId(subclientId);
			assocEntity.setApplicationId(106);
			assocEntity.setClientName(replicationGroup.getTarget().getDestinationHyperV().getClientName());
			assocEntity.setInstanceId(instanceID);
			assocEntity.setClientId(replicationGroup.getTarget().getDestinationHyperV().getClientId());
			assocEntity.setInstanceName("VMWare");
			assocEntity.setSrmReportSet(0);
			assocEntity.setSrmReportType(0);
			assocEntity.setClientSidePackage(true);
			assocEntity.setConsumeLicense(true);
			assocEntity.set_type_(EntityType.BACKUPSET_ENTITY);
		}
		return repGrpInfo;
	}

	private ReplicationGroupInfo getReplicationGroupInfoObject() {
		// Seeds a new ReplicationGroupInfo with exactly one TaskInfo holding one SubTaskInfo,
		// added through the lists returned by the getters; createSimplifiedLiveSyncRequest reaches
		// both with get(0).
		ReplicationGroupInfo replicationGroupInfo = new ReplicationGroupInfo();
		List<TaskInfo> taskInfoList = replicationGroupInfo.getReplicationInfo().getReplicationTargets().getTaskInfo();
		TaskInfo taskInfo = new TaskInfo();
		taskInfoList.add(taskInfo);
		SubTaskInfo subTask = new SubTaskInfo();
		List<SubTaskInfo> subTaskList = taskInfo.getSubTasks();
		subTaskList.add(subTask);
		return replicationGroupInfo;
	}

	private VSVendor getDestinationVendor(VMAllocationPolicyType policyType)
	{
		VSVendor vendor;
		// Maps allocation policy types to vendors: AMAZON and AMAZON_SNAP_MANAGEMENT both give
		// VSVendor.AMAZON, ORACLE_CLOUD gives VSVendor.OPENSTACK, RHEV gives VSVendor.NONE, and
		// any type not listed gives VSVendor.VMW. A null policyType makes the switch throw
		// NullPointerException.
		switch(policyType)
		{
		case AZURE:
			vendor = VSVendor.AZURE;
			break;
		case AZURE_STACK:
			vendor = VSVendor.AZURE_STACK;
			break;
		case AZURE_RESOURCE_MANAGER:
			vendor = VSVendor.AZURE_V2;
			break;
		case AMAZON:
		case AMAZON_SNAP_MANAGEMENT:
			vendor = VSVendor.AMAZON;
			break;
		case GOOGLE_CLOUD:
			vendor = VSVendor.GOOGLE_CLOUD;		
			break;
		case NUTANIX_AHV:
			vendor = VSVendor.NUTANIX;
			break;
		case OPENSTACK:
			vendor = VSVendor.OPENSTACK;
		case ORACLE_CLOUD:
			vendor = VSVendor.OPENSTACK;
			break;
		case ORACLE_CLOUD_INFRASTRUCTURE:
			vendor = VSVendor.ORACLE_CLOUD_INFRASTRUCTURE;
			break;
		case DOCKER:
			vendor = VSVendor.DOCKER;
			break;
		case VMWARE:
		case VMW_BACKUP_LABTEMPLATE:
		case VMW_LABTEMPLATE:
		case VMW_LIVEMOUNT:
			vendor = VSVendor.VMW;
			break;
		case RHEV:
			vendor = VSVendor.NONE;
			break;
		case MICROSOFT:
		case MICROSOFT_BACKUP_LABTEMPLATE:
		case MICROSOFT_LABTEMPLATE:
			vendor = VSVendor.MICROSOFT;
			break;
		default:
			vendor = VSVendor.VMW;
		}
		return vendor;
	}
	/**
	 * @param replicationGroup
	 * @return
	 */
	public CreateTaskReq createLiveSyncTaskRequest(ReplicationGroup replicationGroup) {

		// Builds the task-based create request: a SCHEDULE task owned by the current user, one
		// association entity describing the source, and the model's schedule object as the only
		// subtask with its restore options filled in. The model is modified along the way: its
		// schedule, its DiskLevelVMRestoreOption and, for VMW policy types, its target hypervisor
		// client name.
		CreateTaskReq createTaskReq = new CreateTaskReq();
		TaskInfo taskInfo = createTaskReq.getTaskInfo();
		Task task = taskInfo.getTask();

		task.getTaskFlags().setDisabled(false);
		// The task starts enabled and is disabled when the disk level option asks for VMs to be
		// created during failover.
		if (replicationGroup.getDiskLevelRestoreOpts().getCreateVmsDuringFailover()) {
			task.getTaskFlags().setDisabled(true);
		}		
		task.getTaskFlags().setIsEdgeDrive(false);
		task.setPolicyType(PolicyType.DATA_PROTECTION);
		task.setTaskType(TaskType.SCHEDULE);
		task.setInitiatedFrom(InitFromType.GUI);
		task.setOwnerName(loginContext.getUserEntity().getUserName());
		// Only LiveSyncIO tasks also get the owner id and the editing flag.
		if(replicationGroup.getType() == DRReplicationType.LiveSyncIO)
		{
			task.setOwnerId(loginContext.getUserEntity().getUserId());
			task.setIsEditing(true);
		}
		
		// setting association object
		//creating a generic entity object
		GenericEntity ge = new GenericEntity();		

		SubClientEntity scEntity = null;
		// For non-LiveSyncIO groups the source subclient is looked up by the model's subclient id,
		// which also goes on the association; for LiveSyncIO it is the first subclient of the
		// source client under application id 106, and an empty list throws
		// IndexOutOfBoundsException.
		if(replicationGroup.getType() != DRReplicationType.LiveSyncIO)
		{
			scEntity = entityService.getSubclientForId(replicationGroup.getSubClientId()).getSubClientEntity();		
			ge.setSubclientId(replicationGroup.getSubClientId());
		}
		else
		{
			List<SubClientInfo> scList = entityService.getSubclientsForClient(replicationGroup.getSourceServer().getClientId(), 106);
			scEntity = scList.get(0).getSubClientEntity();
		}

		// Association type is BACKUPSET_ENTITY for LiveSyncIO, SUBCLIENT_ENTITY for LiveSync and
		// CLIENT_ENTITY for any other type.
		if(replicationGroup.getType() == DRReplicationType.LiveSyncIO)
			ge.set_type_(EntityType.BACKUPSET_ENTITY);
		else if (replicationGroup.getType() == DRReplicationType.LiveSync)
			ge.set_type_(EntityType.SUBCLIENT_ENTITY);
		else
			ge.set_type_(EntityType.CLIENT_ENTITY);

		//setting common properties
		ge.setCommCellId(csInfo.getCcId());
		ge.setConsumeLicense(true);
		ge.setType(CommCellType.GALAXY);
		ge.setClientSidePackage(true);
		ge.setSrmReportSet(0);
		ge.setSrmReportType(0);

		// setting entity info
		ge.setClientId(replicationGroup.getSourceServer().getClientId());
		ge.setClientName(replicationGroup.getSourceServer().getClientName());
		ge.setBackupsetName(scEntity.getBackupsetName());
		ge.setBackupsetId(scEntity.getBackupsetId());
		ge.setInstanceName(scEntity.getInstanceName());
		ge.setAppName(scEntity.getAppName());
		ge.setInstanceId(scEntity.getInstanceId());
		ge.setApplicationId(scEntity.getApplicationId());
			
		// creating subtask object
		taskInfo.getSubTasks().add(replicationGroup.getSchedule());
		SubTask sTask = replicationGroup.getSchedule().getSubTask();
		sTask.setOperationType(TaskOperationType.SITE_REPLICATION);
		sTask.setSubTaskName(replicationGroup.getName());
		sTask.setSubTaskType(SubTaskType.RESTORE);

		JobOption options = replicationGroup.getSchedule().getOptions();
		RestoreOption restOptions = options.getRestoreOptions();
		// The replication type is taken from getType(), the same field that chose the association
		// type above.
		restOptions.setReplicationType(replicationGroup.getType());
		// The browse backupset repeats the association's client, backup set, instance and
		// application values.
		restOptions.getBrowseOption().getBackupset().setClientId(replicationGroup.getSourceServer().getClientId());
		restOptions.getBrowseOption().getBackupset().setClientName(replicationGroup.getSourceServer().getClientName());
		restOptions.getBrowseOption().getBackupset().setBackupsetName(scEntity.getBackupsetName());
		restOptions.getBrowseOption().getBackupset().setBackupsetId(scEntity.getBackupsetId());
		restOptions.getBrowseOption().getBackupset().setInstanceName(scEntity.getInstanceName());
		restOptions.getBrowseOption().getBackupset().setAppName(scEntity.getAppName());
		restOptions.getBrowseOption().getBackupset().setInstanceId(scEntity.getInstanceId());
		restOptions.getBrowseOption().getBackupset().setApplicationId(scEntity.getApplicationId());

		// setting use allocation policy bit
		restOptions.setUseAllocationPolicyForRestore(replicationGroup.getUseAllocationPolicyForRestore());


		/* Setting media options */
		CopyPrecedence cp = restOptions.getBrowseOption().getMediaOption().getCopyPrecedence();
		// A precedence of 0 marks copy precedence as not applicable; 2 gives applicable with
		// precedence 2.
		cp.setCopyPrecedence(replicationGroup.getCopyPrecedence());
		cp.setCopyPrecedenceApplicable((replicationGroup.getCopyPrecedence() == 0) ? false : true);

		//set test failover network info
		List<FailoverNetworkMapping> testFailoverNetworkDetails = replicationGroup.getTestFailoverNetworkDetails();
		// Only a non-empty mapping list replaces the test failover details.
		if (testFailoverNetworkDetails != null && testFailoverNetworkDetails.size() > 0) {
			restOptions.getVirtualServerRstOption(true).setTestFailoverNetworkDetails(testFailoverNetworkDetails);
		}

		MediaAgentEntity maEntity = replicationGroup.getMediaOption().getMediaAgent(true);
		// A media agent is attached only when its id is positive.
		if(maEntity.getMediaAgentId(true)>0)
			restOptions.getBrowseOption().getMediaOption().setMediaAgent(maEntity);
		// Proxy 
		ClientGroupEntity proxyGroup = replicationGroup.getProxyClientGroupEntity();
		ClientEntity proxy = replicationGroup.getProxyClientEntity();

		// Destination is chosen in order: the group's proxy client group, its proxy client, the
		// target's proxy client group, the target's proxy client, and finally the destination
		// hypervisor client itself; each needs a positive id. With no group proxies and a target
		// proxy client of id 7, client 7 is chosen.
		if(proxyGroup != null && proxyGroup.getClientGroupId() != null && proxyGroup.getClientGroupId() > 0){
			restOptions.getDestination().setDestClientGroup(proxyGroup);
		} else if(proxy != null && proxy.getClientId() != null && proxy.getClientId() > 0){
			restOptions.getDestination().setDestClient(proxy);
		} else {
			proxyGroup = replicationGroup.getTarget().getProxyClientGroupEntity();
			proxy = replicationGroup.getTarget().getProxyClientEntity();
			if(proxyGroup != null && proxyGroup.getClientGroupId() != null && proxyGroup.getClientGroupId() > 0){
				restOptions.getDestination().setDestClientGroup(proxyGroup);
			} else if(proxy != null && proxy.getClientId() != null && proxy.getClientId() > 0){
				restOptions.getDestination().setDestClient(proxy);
			} else {
				//setting destination client details
				ClientEntity destinationClient = new ClientEntity();
				destinationClient.setClientName(replicationGroup.getTarget().getDestinationHyperV().getClientName());
				destinationClient.setClientId(replicationGroup.getTarget().getDestinationHyperV().getClientId());
				               	
				restOptions.getDestination().setDestClient(destinationClient);
			}
		}
		
		restOptions.getDestination().setInPlace(false);
		restOptions.getVirtualServerRstOption().setIsDiskBrowse(true);

		// The vCenter client id is set before the host name lookup and the name after it, so the
		// name reflects the lookup when it succeeds.
		restOptions.getVirtualServerRstOption().getVCenterInstance().setClientId(replicationGroup.getTarget().getDestinationHyperV().getClientId());

		// Same three VMW policy types as isVMWPolicyType; any failure in the lookup is ignored and
		// the earlier name is kept.
		if ((replicationGroup.getTarget().getEntity().getPolicyType() == VMAllocationPolicyType.VMWARE 
				|| replicationGroup.getTarget().getEntity().getPolicyType() == VMAllocationPolicyType.VMW_LIVEMOUNT 
				|| replicationGroup.getTarget().getEntity().getPolicyType() == VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE)) {
			try {
				ApplicationProp appProp = serverService.getAppProperties((replicationGroup.getTarget().getDestinationHyperV().getClientId()));
				replicationGroup.getTarget().getDestinationHyperV().setClientName(appProp.getVirtualServerInfo().getHostName());
			} catch (Exception e) {

			}
		}
		restOptions.getVirtualServerRstOption().getVCenterInstance().setClientName(replicationGroup.getTarget().getDestinationHyperV().getClientName());

		// Instance selection matches createSimplifiedLiveSyncRequest: the first destination
		// subclient's instance, else the target data center instance when the list is empty.
		List<SubClientInfo> destSCList = entityService.getSubclientsForClient(replicationGroup.getTarget().getDestinationHyperV().getClientId(), 106);
		int instanceID;
		String instanceName;
		
		if(!destSCList.isEmpty())
		{
			instanceID = destSCList.get(0).getSubClientEntity().getInstanceId();
			instanceName = destSCList.get(0).getSubClientEntity().getInstanceName();	
		}
		else
		{
			instanceID = replicationGroup.getTarget().getDataCenter().getInstanceEntity().getInstanceId();
			instanceName = replicationGroup.getTarget().getDataCenter().getInstanceEntity().getInstanceName();
		}

		restOptions.getVirtualServerRstOption().getVCenterInstance().setInstanceId(instanceID);
		restOptions.getVirtualServerRstOption().getVCenterInstance().setInstanceName(instanceName);

		// set disk Level VM restore option
		restOptions.getVirtualServerRstOption().setDiskLevelVMRestoreOption(replicationGroup.getDiskLevelRestoreOpts());

		// logic for replication specific auguments
		if (replicationGroup.getType() == DRReplicationType.LiveSyncIO) {

			// LiveSyncIO gets block level replication with sync restore; every other type instead
			// gets a new random replication GUID on each call.
			restOptions.getVirtualServerRstOption().setIsBlockLevelReplication(true);
			restOptions.getCommonOptions().setSyncRestore(true);
		} else {
			// random GUID generation
			restOptions.getVirtualServerRstOption().setReplicationGuid(UUID.randomUUID().toString());
		}

		restOptions.getVirtualServerRstOption().setAllocationPolicy(replicationGroup.getTarget().getEntity());

		// Reads the model's disk level option again and sets host or cluster on it from the first
		// target ESX server, when the target has any.
		DiskLevelVMRestoreOption diskVMRestOption = replicationGroup.getDiskLevelRestoreOpts();
		if (replicationGroup.getTarget().getEsxServers() != null && replicationGroup.getTarget().getEsxServers().size() > 0) {
			diskVMRestOption.setHostOrCluster(replicationGroup.getTarget().getEsxServers().get(0).getEsxServerName());	
		}

		// populateAdvancedRestoreOptions throws when the override list has no entry with an ESX
		// host, so creation fails before any request is sent.
		if (replicationGroup.getVmAdvRestOptions() != null) {         
			populateAdvancedRestoreOptions(replicationGroup, restOptions);       
		}

		// The association list holds only the single entity built above.
		taskInfo.setAssociations(Arrays.asList(ge));

		// taskInfo is the object taken from createTaskReq at the start; it is set back on the same
		// request.
		createTaskReq.setTaskInfo(taskInfo);

		return createTaskReq;

	}

	public void modifyReplicationGroupRequest(TaskInfo taskInfo) {

		// Posts the given TaskInfo unchanged to the qcommand endpoint; the reply is parsed as
		// CreateTaskResp and discarded.
		final String api = "qcommand/qoperation execute";

		ModifyTaskReq modifyTaskReq = new ModifyTaskReq();
		modifyTaskReq.setTaskInfo(taskInfo);
		serverBroker.getResponse(RequestObject.post(api, modifyTaskReq), CreateTaskResp.class);

	}
	
	public void changeReplicationGroupName(Integer groupId, String newName)
	{
		// Only the group id and new name are sent; the reply is discarded.
		ReplicationGroupDetails repGrpDetail = new ReplicationGroupDetails(); 
		ReplicationGroupEntity replicationGroup = new ReplicationGroupEntity();
		replicationGroup.setReplicationGroupId(groupId);
		replicationGroup.setReplicationGroupName(newName);
		repGrpDetail.setReplicationGroup(replicationGroup);
		ModifyReplicationGroupReq req = new ModifyReplicationGroupReq();
		req.setReplicationGroupDetails(repGrpDetail);
		serverBroker.getResponse(RequestObject.post("Vsa/ReplicationGroup/" + groupId, req), ModifyReplicationGroupResp.class);	
	}

	public void updateLiveSyncGroup(ReplicationGroup replicationGroup) {

		// Setting SubTask name
		replicationGroup.getTaskInfo().getSubTasks().get(0).getSubTask().setSubTaskName(replicationGroup.getName());
		// The name is written both on the SubTask and on its nested subtask entity.
		replicationGroup.getTaskInfo().getSubTasks().get(0).getSubTask().getSubTask().setSubtaskName(replicationGroup.getName());
		RestoreOption restOption = replicationGroup.getTaskInfo().getSubTasks().get(0).getOptions().getRestoreOptions();
		VirtualServerRestoreOption vsRestOption = restOption.getVirtualServerRstOption();
		// Only pass unconditional override, transport mode, disk option and power-on are copied;
		// other disk level settings stay as loaded.
		vsRestOption.getDiskLevelVMRestoreOption().setPassUnconditionalOverride(replicationGroup.getDiskLevelRestoreOpts().getPassUnconditionalOverride());
		vsRestOption.getDiskLevelVMRestoreOption().setTransportMode(replicationGroup.getDiskLevelRestoreOpts().getTransportMode());
		vsRestOption.getDiskLevelVMRestoreOption().setDiskOption(replicationGroup.getDiskLevelRestoreOpts().getDiskOption());
		vsRestOption.getDiskLevelVMRestoreOption().setPowerOnVmAfterRestore(replicationGroup.getDiskLevelRestoreOpts().getPowerOnVmAfterRestore());
		
		//set browse filter
		if(restOption.getFileOption().getBrowseFilters().size()>0 && !StringUtils.isBlank(restOption.getFileOption().getBrowseFilters().get(0)))
		{
			try
			{
	        	   // The first browse filter is URI-decoded in place when present and non-blank;
	        	   // if decoding throws, the filter is left as it was.
	        	   String browseFilter = UriUtil.decodeURIComponent(restOption.getFileOption().getBrowseFilters().get(0));
	        	   restOption.getFileOption().getBrowseFilters().set(0, browseFilter);
			}
			catch(Exception e){
	
			}


		}
		
		//set test failover network info
		List<FailoverNetworkMapping> testFailoverNetworkDetails = replicationGroup.getTestFailoverNetworkDetails();
		// Set unconditionally, so a null list from the model replaces the loaded mapping.
		vsRestOption.setTestFailoverNetworkDetails(testFailoverNetworkDetails);
		// Source items are cleared and VM browse path nodes dropped;
		// populateAdvancedRestoreOptions below rebuilds source items only when the model has
		// overrides.
		restOption.getFileOption().setSourceItem(new ArrayList());
		replicationGroup.getTaskInfo().getSubTasks().get(0).getOptions().setVmBrowsePathNodes(null);

		// Copy precedence 0 means not applicable, as in createLiveSyncTaskRequest.
		restOption.getBrowseOption().getMediaOption().getCopyPrecedence().setCopyPrecedenceApplicable((replicationGroup.getCopyPrecedence() == 0) ? false : true);
		restOption.getBrowseOption().getMediaOption().getCopyPrecedence().setCopyPrecedence(replicationGroup.getCopyPrecedence());
		
		// A proxy group with a positive id wins and the direct destination client is cleared; a
		// null group id throws on unboxing.
		if(replicationGroup.getProxyClientGroupEntity() != null && replicationGroup.getProxyClientGroupEntity().getClientGroupId() > 0)
		{
			restOption.getDestination().setDestClientGroup(replicationGroup.getProxyClientGroupEntity());
			replicationGroup.getTaskInfo().getSubTasks().get(0).getOptions().getRestoreOptions().getDestination().setDestClient(null);
		}
		else
		{
			// Otherwise the proxy client or, failing that, the target hypervisor client becomes
			// the destination, and the client group is cleared.
			if(replicationGroup.getProxyClientEntity() != null && replicationGroup.getProxyClientEntity().getClientId() > 0)
			{				
				restOption.getDestination().setDestClient(replicationGroup.getProxyClientEntity());
			}
			else if(replicationGroup.getTarget() != null){
				//setting destination client details
				ClientEntity destinationClient = new ClientEntity();
				destinationClient.setClientName(replicationGroup.getTarget().getDestinationHyperV().getClientName());
				destinationClient.setClientId(replicationGroup.getTarget().getDestinationHyperV().getClientId());
				               	
				restOption.getDestination().setDestClient(destinationClient);
			}
			// When there is neither a proxy nor a target, the previously loaded destination client
			// remains while the group is cleared.
			replicationGroup.getTaskInfo().getSubTasks().get(0).getOptions().getRestoreOptions().getDestination().setDestClientGroup(null);
		}

		if(replicationGroup.getVmAdvRestOptions() != null)
		{			
			// Overrides are rebuilt on the same restore options the earlier lines edited.
			populateAdvancedRestoreOptions(replicationGroup ,replicationGroup.getTaskInfo().getSubTasks().get(0).getOptions().getRestoreOptions());		  
		}

		final String api = "qcommand/qoperation execute";

		ModifyTaskReq modifyTaskReq = new ModifyTaskReq();
		modifyTaskReq.setTaskInfo(replicationGroup.getTaskInfo());
		serverBroker.getResponse(RequestObject.post(api, modifyTaskReq), CreateTaskResp.class);

	}
	public void updateAdvanceRestoreOptions(ReplicationGroup replicationGroup)
	{
		// Rebuilds only the per-VM overrides on subtask 0 and posts the whole TaskInfo;
		// getVmAdvRestOptions must be non-null because it is iterated.
		populateAdvancedRestoreOptions(replicationGroup ,replicationGroup.getTaskInfo().getSubTasks().get(0).getOptions().getRestoreOptions());
		final String api = "qcommand/qoperation execute";
		ModifyTaskReq modifyTaskReq = new ModifyTaskReq();
		modifyTaskReq.setTaskInfo(replicationGroup.getTaskInfo());
		serverBroker.getResponse(RequestObject.post(api, modifyTaskReq), CreateTaskResp.class);	
	}
	/**
	 * Modify Replication group API for continuous replication group
	 * @param replicationGroup
	 * @return
	 */

	public ModifyReplicationGroupResp updateAdvanceRestoreOptionsContinuousReplicationGroup(ReplicationGroup replicationGroup) {
		// Sends a content change for a continuous group: ADD carries the model's override list
		// after normalizing wildcard source networks on every NIC, DELETE carries the site info,
		// and any other type throws a localized ServerException before anything is sent. A null
		// operation type throws NullPointerException. Only the id identifies the group; the name
		// is sent empty.
		Integer groupId = replicationGroup.getReplicationGroupId();
		ReplicationGroupDetails repGrpDetail = new ReplicationGroupDetails();
		ReplicationGroupContentOpType operationType = replicationGroup.getOperationType();
		ReplicationGroupEntity replicationGroupEntity = new ReplicationGroupEntity(); 
		replicationGroupEntity.setReplicationGroupId(groupId);
		replicationGroupEntity.setReplicationGroupName("");
		repGrpDetail.setReplicationGroup(replicationGroupEntity);
		repGrpDetail.setRepGroupContentOpType(operationType);
		if(operationType.equals(ReplicationGroupContentOpType.ADD))
		{
			repGrpDetail.setReplicationGroupContent(replicationGroup.getVmAdvRestOptions());
			List<VMWAdvancedRestoreOptions> advRstOptions = repGrpDetail.getReplicationGroupContent();
			if (advRstOptions.size()>=0) {
				// Every NIC of every override is normalized, regardless of target vendor.
				advRstOptions.forEach((advRstOption) -> configureVMWAnyNetworkName(advRstOption.getNics()));
			}
		}
		else if(operationType.equals(ReplicationGroupContentOpType.DELETE))
		{
			repGrpDetail.setSiteInfo(replicationGroup.getSiteInfo());
		}
		else
		{
			throw new ServerException(propertiesUtil.localizeWithClientBundle("error.operationNotSupported", "localization.replicationGroups", sessionContext.getLocale()));
		}
		ModifyReplicationGroupReq modifyReplicationGroupReq = new ModifyReplicationGroupReq();
		modifyReplicationGroupReq.setReplicationGroupDetails(repGrpDetail);
		ModifyReplicationGroupResp resp = serverBroker.getResponse(RequestObject.post("Vsa/ReplicationGroup/" + groupId, modifyReplicationGroupReq), ModifyReplicationGroupResp.class);	
		return resp;
	}

	/**
	 * Updates the BLR recovery options of a continuous replication group
	 * @param replicationGroup
	 * @return
	 */
	public ModifyReplicationGroupResp updateBLRRecoveryOptionsReplicationGroups(ReplicationGroup replicationGroup) {
		// Sends only the group id, an empty name and the model's BLR recovery options.
		Integer groupId = replicationGroup.getReplicationGroupId();
		ReplicationGroupDetails repGrpDetail = new ReplicationGroupDetails();
		ReplicationGroupEntity replicationGroupEntity = new ReplicationGroupEntity();
		replicationGroupEntity.setReplicationGroupId(groupId);
		replicationGroupEntity.setReplicationGroupName("");
		repGrpDetail.setReplicationGroup(replicationGroupEntity);
		repGrpDetail.setBlrRecoveryOpts(replicationGroup.getBlrRecoveryOpts());
		ModifyReplicationGroupReq modifyReplicationGroupReq = new ModifyReplicationGroupReq();
		modifyReplicationGroupReq.setReplicationGroupDetails(repGrpDetail);
		ModifyReplicationGroupResp resp = serverBroker.getResponse(RequestObject.post("Vsa/ReplicationGroup/" + groupId, modifyReplicationGroupReq), ModifyReplicationGroupResp.class);
		return resp;
	}
	
	
	private void populateAdvancedRestoreOptions(ReplicationGroup replicationGroup, RestoreOption restOptions)
	{
		// Rebuilds the per-VM advanced restore list and source item list of restOptions from the
		// model. Overrides are indexed by GUID, and the first one with a non-empty ESX host is the
		// base; if none has one, a localized ServerException is thrown before anything changes.
		// Every VM in getVms() gets an entry in order, but only VMs with an override get placement
		// and network settings.
		VMWAdvancedRestoreOptions baseAdvOptions = null;
		Map<String, VMWAdvancedRestoreOptions> advRestOptionsMap = new HashMap<String, VMWAdvancedRestoreOptions>();		
		for(VMWAdvancedRestoreOptions advOptions : replicationGroup.getVmAdvRestOptions())
		{
			// A duplicate GUID keeps the later override in the map, while the base stays the
			// earliest one with a host.
			advRestOptionsMap.put(advOptions.getGuid(), advOptions);
			
			if(baseAdvOptions == null && StringUtils.isNotEmpty(advOptions.getEsxHost())){
				baseAdvOptions = advOptions;
			}
		}
		
		if(baseAdvOptions == null){
			throw new ServerException(propertiesUtil.localizeWithClientBundle("error.mandatory.overrideVM", "localization.vmsJs", sessionContext.getLocale()));
		}
		
		// Both lists are replaced rather than appended to, so repeated calls do not accumulate
		// entries.
		restOptions.getVirtualServerRstOption().getDiskLevelVMRestoreOption().setAdvancedRestoreOptions(new ArrayList<VMWAdvancedRestoreOptions>());
		restOptions.getFileOption().setSourceItem(new ArrayList<String>());
		for(VMStatusInfo vmInfo : replicationGroup.getVms())
		{
			VMWAdvancedRestoreOptions vmOptions = new VMWAdvancedRestoreOptions();			 
			vmOptions.setGuid(vmInfo.getStrGUID());
			vmOptions.setName(vmInfo.getName());
			// A VM with no matching override gets an entry holding only its GUID and name.
			if(advRestOptionsMap.get(vmInfo.getStrGUID())!=null)
			{
				VMWAdvancedRestoreOptions advRestoreOptions = advRestOptionsMap.get(vmInfo.getStrGUID());
				
				// An override without an ESX host keeps its own new name, or its name plus the
				// current time in milliseconds when none was given, such as web plus 1234 giving
				// web1234; all other settings then come from the base override.
				if(StringUtils.isEmpty(advRestoreOptions.getEsxHost())){
					vmOptions.setNewName(StringUtils.isEmpty(advRestoreOptions.getNewName())?advRestoreOptions.getName()+System.currentTimeMillis():advRestoreOptions.getNewName());
					
					// For content selection case base options will be used
					advRestoreOptions = baseAdvOptions;
				}else{
					vmOptions.setNewName(advRestoreOptions.getNewName());
				}
				
				// The override's name is used only when the VM record's name is empty; a null VM
				// name throws.
				if(vmOptions.getName().isEmpty())
					vmOptions.setName(advRestoreOptions.getName());

				vmOptions.setEsxHost(advRestoreOptions.getEsxHost());
				vmOptions.setCluster(advRestoreOptions.getCluster());
				vmOptions.setDatastore(advRestoreOptions.getDatastore());
				vmOptions.setDatastoreClusterName(advRestoreOptions.getDatastoreClusterName());
				vmOptions.setResourcePoolPath(advRestoreOptions.getResourcePoolPath());
				// IP options pass through getValidIPAddressOptions, so empty lists or lists with
				// only empty source IPs become null.
				vmOptions.setVmIPAddressOptions(getValidIPAddressOptions(advRestoreOptions.getVmIPAddressOptions()));
				vmOptions.setVmTestFailoverIPAddressOptions(getValidIPAddressOptions(advRestoreOptions.getVmTestFailoverIPAddressOptions()));
				vmOptions.setStagingStorage(advRestoreOptions.getStagingStorage());
				// Wildcard NIC normalization runs only for VMW groups and changes the override's
				// own NIC objects, which may belong to the base override shared by several VMs.
				if (isVMWareReplicationGroup(replicationGroup)) {
					configureVMWAnyNetworkName(advRestoreOptions.getNics());
				}
				vmOptions.setNics(advRestoreOptions.getNics());
				vmOptions.setSecurityGroups(advRestoreOptions.getSecurityGroups());
				vmOptions.setKeypairList(advRestoreOptions.getKeypairList());
				vmOptions.setVmSize(advRestoreOptions.getVmSize());
				vmOptions.setVolumeType(advRestoreOptions.getVolumeType());

				// Encryption, availability zones, disks and the storage policy name and id are
				// copied only when present, so the new entry otherwise keeps its own values.
				if (advRestoreOptions.getEncryptionOption()!=null) {
					vmOptions.setEncryptionOption(advRestoreOptions.getEncryptionOption());
				}
				if (advRestoreOptions.getAvailabilityZones()!=null) {
					vmOptions.setAvailabilityZones(advRestoreOptions.getAvailabilityZones());
				}

				vmOptions.setDatacenter(advRestoreOptions.getDatacenter());
				vmOptions.setDestComputerName(advRestoreOptions.getDestComputerName());
				vmOptions.setDestComputerUserName(advRestoreOptions.getDestComputerUserName());
				vmOptions.setInstanceAdminPassword(advRestoreOptions.getInstanceAdminPassword());
				vmOptions.setNMaxSnapshotsPerDRVM(advRestoreOptions.getNMaxSnapshotsPerDRVM());
				vmOptions.setCreatePublicIP(advRestoreOptions.getCreatePublicIP());
				vmOptions.setAddToFailoverCluster(advRestoreOptions.getAddToFailoverCluster());
				vmOptions.setDestinationPath(advRestoreOptions.getDestinationPath());
				vmOptions.setRestoreAsManagedVM(advRestoreOptions.getRestoreAsManagedVM());
				vmOptions.setEsxHostDisplayName(advRestoreOptions.getEsxHostDisplayName());
				vmOptions.setFolderPath(advRestoreOptions.getFolderPath());
				vmOptions.setProjectId(advRestoreOptions.getProjectId());
				vmOptions.setVmCustomMetadata(advRestoreOptions.getVmCustomMetadata());
				vmOptions.setVmNodeAffinity(advRestoreOptions.getVmNodeAffinity());	          
				
				if (advRestoreOptions.getDisks() != null && advRestoreOptions.getDisks().size()>0) {
					vmOptions.setDisks(advRestoreOptions.getDisks());
				}
				vmOptions.setUserPassword(advRestoreOptions.getUserPassword());				
				vmOptions.setCredentialEntity(advRestoreOptions.getCredentialEntity());	
				
				if (advRestoreOptions.getVmStoragePolicyName() != null) vmOptions.setVmStoragePolicyName(advRestoreOptions.getVmStoragePolicyName());
				if (advRestoreOptions.getVmStoragePolicyId() != null) vmOptions.setVmStoragePolicyId(advRestoreOptions.getVmStoragePolicyId());		  
				vmOptions.setVmDependencyOrder(advRestoreOptions.getVmDependencyOrder());
				vmOptions.setRoleInfo(advRestoreOptions.getRoleInfo());
			}

			// Entries are appended in getVms() order, which setBLROptions relies on when it
			// indexes this list by VM position.
			restOptions.getVirtualServerRstOption().getDiskLevelVMRestoreOption().getAdvancedRestoreOptions().add(vmOptions);
			// The source item is a backslash followed by the VM GUID; a GUID already in the list
			// is not added twice.
			String guid = "\\" + vmInfo.getStrGUID();
			if(!restOptions.getFileOption().getSourceItem().contains(guid))
			{
				restOptions.getFileOption().getSourceItem().add(guid);
			}
		}
	}

	public int fsCreateLiveSyncGroup(FsReplicationGroup fsReplicationGroup) {

		final String api = "/CreateTask";

		// Creates or modifies a file system replication task: with no TaskInfo in the model a new
		// task with the model's generic entity as its association is posted to /CreateTask;
		// otherwise the existing task id, subtask id and common options are copied in and the
		// request is posted as a MODIFY. Returns the task id from the reply in both cases.
		CreateTaskReq createTaskReq = new CreateTaskReq();
		TaskInfo taskInfo = createTaskReq.getTaskInfo();

		// EntityType.valueOf throws for a type string that is not an exact constant name.
		fsReplicationGroup.getGenericEntity().set_type_(EntityType.valueOf(fsReplicationGroup.getentityType()));
		
		
		// setting properties for the task object
		Task task = taskInfo.getTask();
		task.getTaskFlags().setDisabled(false);
		
		task.getTaskFlags().setIsEdgeDrive(false);
		task.setPolicyType(PolicyType.DATA_PROTECTION);
		task.setTaskType(TaskType.SCHEDULE);
		task.setInitiatedFrom(InitFromType.GUI);
		task.setOwnerName(loginContext.getUserEntity().getUserName());
		
		// creating subtask object
		taskInfo.getSubTasks().add(fsReplicationGroup.getSchedule());
		SubTask sTask = fsReplicationGroup.getSchedule().getSubTask();
		sTask.setOperationType(TaskOperationType.SITE_REPLICATION);
		sTask.setSubTaskName(fsReplicationGroup.getName());
		sTask.setSubTaskType(SubTaskType.RESTORE);


		JobOption options = fsReplicationGroup.getSchedule().getOptions();

		RestoreOption restoreOptions = options.getRestoreOptions();
		// Impersonation is switched on whenever a user with a user name is present; otherwise the
		// flag is left as supplied.
		if(fsReplicationGroup.getImpersonate().getUser(false) != null && fsReplicationGroup.getImpersonate().getUser(false).getUserName(false) != null){
			fsReplicationGroup.getImpersonate().setUseImpersonation(true);
		}
		
		restoreOptions.setImpersonation(fsReplicationGroup.getImpersonate());
		restoreOptions.setBrowseOption(fsReplicationGroup.getBrowseOption());
		restoreOptions.setDestination(fsReplicationGroup.getRestoreDestination());
		restoreOptions.setCloudAppsRestoreOptions(fsReplicationGroup.getCloudAppsRestoreOptions());
		restoreOptions.setDistributedAppsRestoreOptions(fsReplicationGroup.getDistributedAppsRestoreOptions());
		// restoreACLs selects ACL_DATA or DATA_ONLY.
		restoreOptions.setRestoreACLsType(fsReplicationGroup.getRestoreCommonOptions().getRestoreACLs() ? RestoreACLsType.ACL_DATA : RestoreACLsType.DATA_ONLY);
		
		// Starts at 29. When the destination client differs from the source, the destination app
		// id is kept if it is 33, 29, 64, 134 or 21; otherwise the source entity's application id
		// is checked against the same set. Any other value leaves 29, so destination app id 50 on
		// another client gives 29.
		int destAppID = 29;
		// Objects.equals treats two null client ids as the same client.
		if(!Objects.equals(fsReplicationGroup.getRestoreDestination().getDestClient().getClientId(), fsReplicationGroup.getGenericEntity().getClientId())){
			if(fsReplicationGroup.getRestoreDestination().getDestAppId() == 33){
				destAppID = 33;
			}else if(fsReplicationGroup.getRestoreDestination().getDestAppId() == 29){
				destAppID = 29;
			}else if(fsReplicationGroup.getRestoreDestination().getDestAppId() == 64){
				destAppID = 64;
			}else if(fsReplicationGroup.getRestoreDestination().getDestAppId() == 134){
				destAppID = 134;
			}else if(fsReplicationGroup.getRestoreDestination().getDestAppId() == 21){
				destAppID = 21;
			}
		}else{				
			if(fsReplicationGroup.getGenericEntity().getApplicationId() == 33){
				destAppID = 33;
			}else if(fsReplicationGroup.getGenericEntity().getApplicationId() == 29){
				destAppID = 29;
			}else if(fsReplicationGroup.getGenericEntity().getApplicationId() == 64){
				destAppID = 64;
			}else if(fsReplicationGroup.getGenericEntity().getApplicationId() == 134){
				destAppID = 134;
			}else if(fsReplicationGroup.getGenericEntity().getApplicationId() == 21){
				destAppID = 21;
			}
		}

		QRRstOption qrOption = new QRRstOption();
		qrOption.setDestAppTypeId(destAppID);
		restoreOptions.setQrOption(qrOption);
			
		// A new FileRstOption replaces any existing one and carries only the source items.
		FileRstOption fileOption = new FileRstOption();

		fileOption.setSourceItem(fsReplicationGroup.getSourceItemsToRestore());
		restoreOptions.setFileOption(fileOption);
		/* Setting media options */
		CopyPrecedence cp = restoreOptions.getBrowseOption().getMediaOption().getCopyPrecedence();
		cp.setCopyPrecedence(fsReplicationGroup.getCopyPrecedence());
		cp.setCopyPrecedenceApplicable((fsReplicationGroup.getCopyPrecedence() == 0) ? false : true);
		// Common options are replaced by the model's object after the ACL choice above read from
		// it.
		restoreOptions.setCommonOptions(fsReplicationGroup.getRestoreCommonOptions());
		
		CreateTaskResp resp ;	
		if(fsReplicationGroup.getTaskInfo() == null)
		{
			taskInfo.setAssociations(Arrays.asList(fsReplicationGroup.getGenericEntity()));
			createTaskReq.setTaskInfo(taskInfo);
			resp = serverBroker.getResponse(RequestObject.post(api, createTaskReq), CreateTaskResp.class);	
		}
		else
		{
			// Assumes the existing task has at least one subtask, whose id and common options are
			// copied.
			task.setTaskId(fsReplicationGroup.getTaskInfo().getTask().getTaskId());
			taskInfo.setTaskOperation(TModifyOperationType.MODIFY);
			sTask.setSubTaskId(fsReplicationGroup.getTaskInfo().getSubTasks().get(0).getSubTask().getSubTaskId());
			options.setCommonOpts(fsReplicationGroup.getTaskInfo().getSubTasks().get(0).getOptions().getCommonOpts());
			
			final String modifyapi = "qcommand/qoperation execute";
			ModifyTaskReq modifyTaskReq = new ModifyTaskReq();
			modifyTaskReq.setTaskInfo(taskInfo);
			resp = serverBroker.getResponse(RequestObject.post(modifyapi, modifyTaskReq), CreateTaskResp.class);		
		}
	    	
		// The task id comes from whichever reply the create or modify branch received.
		return resp.getTaskId();
	}

	
	private void setBLROptions(ReplicationGroup replicationGroup, JobOption options)
	{
		// Builds one VM browse path node per VM from the advanced restore option at the same index
		// and copies the matching override's BLR recovery options onto it; the first entry also
		// fills the default restore settings and clears ESX server name and power-on. Any
		// exception, such as fewer options than VMs, is logged and stops the loop, and nodes built
		// so far are dropped because they are stored only after it.
		List<VMWAdvancedRestoreOptions> advancedRestoreOptions = options.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getAdvancedRestoreOptions();
		List<VMBrowsePathNode> vmBrowsePathNodes= new ArrayList<VMBrowsePathNode>();
		try
		{
			for(int i=0;i<replicationGroup.getVms().size(); i++)
			{
				VMWAdvancedRestoreOptions advRestoreOptions = advancedRestoreOptions.get(i);		

				VMBrowsePathNode vmBrowsePathNode = new VMBrowsePathNode();
				vmBrowsePathNode.setVmGUID(advRestoreOptions.getGuid());
				vmBrowsePathNode.setEsxHost(advRestoreOptions.getEsxHost());
				vmBrowsePathNode.setVmEsxHost(advRestoreOptions.getEsxHost());
				vmBrowsePathNode.setDatastore(advRestoreOptions.getDatastore());
				vmBrowsePathNode.setVmDataStore(advRestoreOptions.getDatastore());
				vmBrowsePathNode.setIsMetadataAvaiable(false);
				vmBrowsePathNode.setVmeResourcePoolPath(advRestoreOptions.getResourcePoolPath());	
				vmBrowsePathNode.setResourcePoolPath(advRestoreOptions.getResourcePoolPath());	
				vmBrowsePathNode.setBrowsePath(advRestoreOptions.getName());
				vmBrowsePathNode.setDisplayName(advRestoreOptions.getName());
				vmBrowsePathNodes.add(vmBrowsePathNode);
				// Indexes both the advanced restore list and the model's override list by the same
				// position i.
				advRestoreOptions.setBlrRecoveryOpts(replicationGroup.getVmAdvRestOptions().get(i).getBlrRecoveryOpts());
				if(i==0)
				{
					//set default settings
					DiskLevelVMRestoreOption diskLevelVMRestoreOptions = options.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption() ;
					diskLevelVMRestoreOptions.setEsxServerName(null);
					diskLevelVMRestoreOptions.setPowerOnVmAfterRestore(false);
					diskLevelVMRestoreOptions.getDefaultRestoreSettings().setEsxHost(advRestoreOptions.getEsxHost());
					diskLevelVMRestoreOptions.getDefaultRestoreSettings().setResourcePoolPath(advRestoreOptions.getResourcePoolPath());
					diskLevelVMRestoreOptions.getDefaultRestoreSettings().setDatastore(advRestoreOptions.getDatastore());
					diskLevelVMRestoreOptions.getDefaultRestoreSettings().setBlrRecoveryOpts(replicationGroup.getVmAdvRestOptions().get(0).getBlrRecoveryOpts());
				}
			}
			options.setVmBrowsePathNodes(vmBrowsePathNodes);

		}	
		catch(Exception ex)
		{
			logger.error("Error while setting additional options" + ex.getMessage());
		}

	}

	/**
   * Check if any replication group is already configured or not
   * @return
   */
  public boolean isReplicationGroupConfigured()
  {
    // Queries with both ids 0 and reports true when at least one group is returned; a null reply
    // gives false.
    Integer applicationId = 0;
    Integer appGroupId = 0;
    ReplicationGroupListResp resp = getReplicationGroupsSimplified(applicationId, appGroupId);
    if(resp != null && resp.getReplicationGroups().size() > 0 )
    {
      return true;
    }
    return false;
  }

	public void configureVMWAnyNetworkName(List<VMWAdvancedRestoreOptionsNic> advRstOptionsNics) {
		// NICs whose source network is "Any Network" in any case, or whose id is "*", get both
		// fields set to "*"; network "any network" with id "n1" becomes "*" and "*". A null source
		// network throws NullPointerException.
		advRstOptionsNics.forEach((nic) -> {
			if(nic.getSourceNetwork().equalsIgnoreCase("Any Network") || nic.getSourceNetworkId().equalsIgnoreCase("*")) {
				nic.setSourceNetwork("*");
				nic.setSourceNetworkId("*");
			}
		});
	}
	
	private boolean isVMWareReplicationGroup(ReplicationGroup replicationGroup) {

		// Prefers the target's allocation policy; without a target entity it reads the allocation
		// policy of the loaded task's first subtask, and returns false when neither is available.
		if (replicationGroup.getTarget() !=null && replicationGroup.getTarget().getEntity() !=null) {
			return isVMWPolicyType(replicationGroup.getTarget().getEntity().getPolicyType());
		}
		TaskInfo taskInfo = replicationGroup.getTaskInfo();
		if (taskInfo!=null) {
			List<SubTaskInfo> subTasks = taskInfo.getSubTasks();
			if (subTasks.size() > 0) {
				return isVMWPolicyType(subTasks.get(0).getOptions().getRestoreOptions().getVirtualServerRstOption().getAllocationPolicy().getPolicyType());	
			}
		}
		return false;
		
	}
	
	private boolean isVMWPolicyType(VMAllocationPolicyType policyType) {
		// Only these three types count; VMW_LABTEMPLATE is not among them, although
		// getDestinationVendor maps it to VSVendor.VMW.
		return (policyType == VMAllocationPolicyType.VMWARE|| 
				policyType == VMAllocationPolicyType.VMW_LIVEMOUNT|| 
				policyType == VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE);
	}

	private List<VMIPAddressOptions> getValidIPAddressOptions(List<VMIPAddressOptions> vmIPAddressOptions) {
		if (vmIPAddressOptions == null || vmIPAddressOptions.size()==0) {
			return null;
		} else {
			List<VMIPAddressOptions> validIPAddressOptions = vmIPAddressOptions.stream().filter(ip->!ip.getSourceIP().isEmpty()).collect(Collectors.toList());
			return (validIPAddressOptions.size() > 0) ? validIPAddressOptions : null;
		}
	}


	public boolean hasRepGroupAccessNodes(String vendors){
		// The vendors text is appended to the query as given.
		StringBuilder api = new StringBuilder("/AccessNodes" + "?vendors=" + vendors);
		try {
			AccessNodeList accessNode = serverBroker.getResponse(RequestObject.get(api.toString()), AccessNodeList.class);
			// Returns whether any access node exists for the vendors.
			return (accessNode.getVsaClientList().size() > 0);
		} catch ( Exception e) {
			logger.error("Error while fetching access nodes" + e.getMessage());
		}
		// Reached only after an error was logged, so a failed lookup reports that access nodes
		// exist.
		return true;
	}

	/**
	 * Failover API for replication groups
	 * @param replicationGroupId
	 * @param failoverType
	 * @return
	 */
	public ReplicationGroupOperationResp failoverReplicationGroup(Integer replicationGroupId, String failoverType) {
		
		// failoverType is appended as the action segment as given, so it must be an action name
		// the server accepts; the body is empty.
		String api = "/Vsa/ReplicationGroup/" + replicationGroupId + "/Action/" + failoverType;
		ReplicationGroupOperationReq request = new ReplicationGroupOperationReq();
		ReplicationGroupOperationResp resp = serverBroker.getResponse(RequestObject.put(api, request),
				ReplicationGroupOperationResp.class);
		return resp;
	}

	public ReplicationGroupOperationResp failbackReplicationGroup(Integer replicationGroupId) {
		
		// Same call shape as failover with the action fixed to Failback.
		String api = "/Vsa/ReplicationGroup/" + replicationGroupId + "/Action/Failback";
		ReplicationGroupOperationReq request = new ReplicationGroupOperationReq();
		ReplicationGroupOperationResp resp = serverBroker.getResponse(RequestObject.put(api, request),
				ReplicationGroupOperationResp.class);
		return resp;
	}

	
}

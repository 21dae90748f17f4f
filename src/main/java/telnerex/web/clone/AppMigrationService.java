/*
 * Turns cloud migration requests into server calls sent through ServerBroker, posting request
 * messages and unwrapping typed responses for allocation policies, virtual machines and storage
 * layout. Starting a migration builds one XML string of workflow inputs and posts it to the
 * Migrate-To-Cloud workflow. That string joins three parts: the migration config as XML encoded in
 * Base64, a CreateTaskReq for a restore or replication task built from the source instance and the
 * JSON subtask options in the config, and the firewall settings as XML. getXMLStrForObject does
 * all XML encoding and drops the XML declaration so the parts can be nested.
 */
package telnerex.web.clone;

import telnerex.msgs.web.Api.GetSQLRestoreOptionsResponse;
import telnerex.msgs.web.Api.SQLDbDevicesItem;
import telnerex.msgs.web.App.BackupSetInfo;
import telnerex.msgs.web.CVInstallManager.FirewallInstall;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.Ida.AmazonVolumeType;
import telnerex.msgs.web.Ida.AppMigrationConfig;
import telnerex.msgs.web.Ida.CloudStorageVolume;
import telnerex.msgs.web.Ida.GetAppStorageConfigReq;
import telnerex.msgs.web.Ida.GetAppStorageConfigResp;
import telnerex.msgs.web.Ida.GetVMFilter;
import telnerex.msgs.web.Ida.GetVMPolicyReq;
import telnerex.msgs.web.Ida.GetVMPolicyResp;
import telnerex.msgs.web.Ida.GetVirtualMachinesReq;
import telnerex.msgs.web.Ida.GetVirtualMachinesResp;
import telnerex.msgs.web.Ida.VMAllocationPolicy;
import telnerex.msgs.web.Ida.VirtualMachine;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CtrlandSpFileBackupType;
import telnerex.msgs.web.TMMsg.FreqType;
import telnerex.msgs.web.TMMsg.InitFromType;
import telnerex.msgs.web.TMMsg.OracleRstOption;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.SubTaskType;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.msgs.web.TMMsg.TaskOperationType;
import telnerex.msgs.web.TMMsg.TaskType;
import telnerex.msgs.web.Workflow.StartWorkflow;
import telnerex.msgs.web.Workflow.StartWorkflowResponse;
import telnerex.web.browse.RestoreService;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.entity.EntityService;
import telnerex.web.util.Base64;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppMigrationService {
	private static Logger logger = LoggerFactory.getLogger(AppMigrationService.class);

	/**
	 * Supplies the logged-in user's id for policy lookups.
	 */
	@Inject
	LoginContext loginContext;

	@Inject
	RestoreService restoreService;

	@Inject
	ServerBroker serverBroker;
	/**
	 * Used to find the source instance's backup sets when the task is built.
	 */
	@Inject
	EntityService entityService;

	public AppMigrationService() {
	}

	/**
	 * Asks for every policy visible to the logged-in user: policy id 0 is sent instead of a single
	 * id, disabled and resource group policies are included, and user association is checked. The
	 * response's policy list is returned as is.
	 */
	public List<VMAllocationPolicy> getPoliciesList(String vender) {

		GetVMPolicyReq req = new GetVMPolicyReq();
		UserEntity user = new UserEntity();
		user.setUserId(loginContext.getUserEntity().getUserId());
		req.setUser(user);
		req.setPolicyid(0);
		req.setShowDisabled(true);
		req.setCheckUserAssociation(true);
		req.setShowResourceGroupPolicy(true);
		req.setFlags(0);

		RequestObject rObject = RequestObject.post("GetVMAllocationPolicies", req);

		GetVMPolicyResp getVMPolicyResp = (GetVMPolicyResp) serverBroker.getResponse(rObject, GetVMPolicyResp.class);
		return getVMPolicyResp.getPolicy();
	}

	public List<VirtualMachine> getVMsList(String cloudType, Integer vmAllocPolicyId) {

		GetVMFilter filter = new GetVMFilter();
		GetVirtualMachinesReq vmsReq = new GetVirtualMachinesReq();
		VSVendor vendor;
		// "1" is accepted as an alias for ORACLE_CLOUD
		if (cloudType.equals("1") || cloudType.equals(("ORACLE_CLOUD"))) {
			vendor = VSVendor.ORACLE_CLOUD;
		} else {
			// Any other string is looked up by constant name, so it must match a VSVendor constant
			// exactly; a null cloudType already throws NullPointerException at the first equals.
			vendor = VSVendor.valueOf(cloudType);
		}
		// The filter carries only the vendor.
		filter.setVendor(vendor);
		vmsReq.setFilter(filter);

		RequestObject rObject = RequestObject.post("getVirtualMachineList", vmsReq);

		GetVirtualMachinesResp respon = (GetVirtualMachinesResp) serverBroker.getResponse(rObject,
				GetVirtualMachinesResp.class);

		return respon.getVirtualMachines();

	}

	/**
	 * Deep lookup of one policy by id; returns the first policy in the response, or null when the
	 * list is empty.
	 */
	public VMAllocationPolicy getPolicyDetails(Integer vmAllocPolicyId) {
		GetVMPolicyReq req = new GetVMPolicyReq();
		req.setPolicyid(vmAllocPolicyId);
		req.setDeep(true);
		RequestObject rObject = RequestObject.post("GetVMAllocationPolicies", req);
		GetVMPolicyResp getVMPolicyResp = (GetVMPolicyResp) serverBroker.getResponse(rObject, GetVMPolicyResp.class);
		if (getVMPolicyResp.getPolicy().size() > 0)
			return getVMPolicyResp.getPolicy().get(0);
		return null;
	}

	/**
	 * Each SQL device item becomes a CloudStorageVolume with its file name as device name, its
	 * maximum file size as volume size and its database name as tag, in the order the restore
	 * options list them.
	 */
	private List<CloudStorageVolume> getSQLContentFilter(InstanceEntity instance, List selectedDBs) {

		GetSQLRestoreOptionsResponse responce = restoreService.getSQLRestoreOptions(instance.getInstanceId(),
				selectedDBs);
		List<SQLDbDevicesItem> diviceList = responce.getSqlDbdeviceItem();

		List<CloudStorageVolume> filterList = new ArrayList<CloudStorageVolume>(diviceList.size());
		for (SQLDbDevicesItem sqlDeviceInfo : diviceList) {

			CloudStorageVolume sVolume = new CloudStorageVolume();

			sVolume.setDeviceName(sqlDeviceInfo.getFileName());
			sVolume.setVolumeSize(sqlDeviceInfo.getFileMaxSize());
			sVolume.setVolumeTag(sqlDeviceInfo.getSqlDBInfo().getDatabaseName());
			filterList.add(sVolume);
		}
		return filterList;
	}

	/**
	 * Sends the instance, plus the selected databases' files when the application id is 81 and a
	 * selection was given, and returns the server's storage layout with volume defaults filled in.
	 */
	public GetAppStorageConfigResp getStorageList(InstanceEntity instance, List selectedDBs) {
		GetAppStorageConfigReq req = new GetAppStorageConfigReq();
		if (instance.getApplicationId() == 81 && selectedDBs != null)
			req.setAppFiles(getSQLContentFilter(instance, selectedDBs));
		req.setInstance(instance);

		RequestObject rObject = RequestObject.post("/Instance/GetAppStorageConfig", req);
		GetAppStorageConfigResp respon = (GetAppStorageConfigResp) serverBroker.getResponse(rObject,
				GetAppStorageConfigResp.class);

		// A volume config without a volume type gets Standard and one without an IOPS limit gets
		// 100, while values already set stay; a volume with no type and IOPS 300 ends as Standard
		// and 300.
		for (CloudStorageVolume volume : respon.getVolume_list()) {
			if (volume.getAmazonVolConfig().getVolumeType(false) == null)
				volume.getAmazonVolConfig().setVolumeType(AmazonVolumeType.Standard);
			if (volume.getAmazonVolConfig().getIopsLimit(false) == null)
				volume.getAmazonVolConfig().setIopsLimit(100);
		}
		return respon;
	}

	/**
	 * Builds the workflow input string, posts it to the Migrate-To-Cloud execute endpoint and
	 * returns the job id; a null response leaves the result at -1.
	 */
	public Integer runAppMiagration(AppMigrationConfig appMgrconfig, FirewallInstall firewallConfig) throws ServletException, IOException {

		logger.debug("run app migration rquest");
		String inputs = getInputXML(appMgrconfig,firewallConfig);

		StartWorkflow startWorkFlow = new StartWorkflow();
		logger.debug("input xml for the workflow job : " + inputs);
		startWorkFlow.setOptions(inputs);
		startWorkFlow.getWorkflow().setWorkflowName("Migrate-To-Cloud");
		StartWorkflowResponse startWorkfow = (StartWorkflowResponse) serverBroker.getResponse(
				RequestObject.post("/workflow/Migrate-To-Cloud/Action/Execute", startWorkFlow),
				StartWorkflowResponse.class);
		int jobId = -1;
		if (startWorkfow != null)
			jobId = startWorkfow.getJobId();
		logger.debug("sucessfuly submited job with id : " + jobId);
		return jobId;

	}

	/**
	 * Cuts everything up to and including the first "?>", so "<?xml version="1.0"?><a/>" becomes
	 * "<a/>"; when "?>" ends the string it stays unchanged. Any exception prints a stack trace and
	 * returns an empty string, which callers embed without checking.
	 */
	public String getXMLStrForObject(Object message) {

		String xmlStr = "";
		try {
			xmlStr = CVCoreUtil.encodeXml(message);
			// Removing XML Tag
			int xmlTagIndex = xmlStr.indexOf("?>");
			if (xmlTagIndex >= 0 && xmlStr.length() > (xmlTagIndex + 2)) {
				xmlStr = xmlStr.substring(xmlTagIndex + 2);
			}
			return xmlStr;
		} catch (Exception excep) {
			excep.printStackTrace();
			return "";
		}
	}

	/**
	 * Builds an immediate GUI task tied to the source instance, with one subtask decoded from the
	 * config's live sync options, and returns it as declaration-free XML.
	 */
	private String getLiveSyncXML(AppMigrationConfig appConfig) {

		TaskInfo task = new TaskInfo();
		List<GenericEntity> associations = new ArrayList<>();
		GenericEntity ent = new GenericEntity();
		ent.set_type_(EntityType.INSTANCE_ENTITY);
		ent.setCommCellId(appConfig.getSrcInst().getCommCellId());
		ent.setClientId(appConfig.getSrcInst().getClientId());
		ent.setClientName(appConfig.getSrcInst().getClientName());
		ent.setInstanceId(appConfig.getSrcInst().getInstanceId());
		ent.setInstanceName(appConfig.getSrcInst().getInstanceName());
		ent.setAppName(appConfig.getSrcInst().getAppName());
		ent.setApplicationId(appConfig.getSrcInst().getApplicationId());

		// Only the first backup set is used, so the instance needs at least one; an empty list
		// throws IndexOutOfBoundsException at the get below.
		List<BackupSetInfo> backupsetsInfo = entityService.getBackupSetsByInstance(appConfig.getSrcInst().getClientId(),
				appConfig.getSrcInst().getApplicationId(), appConfig.getSrcInst().getInstanceId());

		ent.setBackupsetId(backupsetsInfo.get(0).getBackupSetEntity().getBackupsetId());
		ent.setBackupsetName(backupsetsInfo.get(0).getBackupSetEntity().getBackupsetName());

		ent.setSubclientId(-1);
		ent.setSubclientName("");

		associations.add(ent);

		task.setAssociations(associations);

		task.getTask().setInitiatedFrom(InitFromType.GUI);
		task.getTask().getTaskFlags().setDisabled(false);
		task.getTask().setTaskType(TaskType.IMMEDIATE);

		// The options are parsed as JSON into a SubTaskInfo, and every option set below is written
		// onto that parsed object.
		SubTaskInfo subTaskInfo = (SubTaskInfo) CVCoreUtil.getRespObjectFromJson(SubTaskInfo.class,
				appConfig.getLiveSyncOptionsXML());

		// subtask
		TaskOperationType operationType = subTaskInfo.getPattern().getFreq_type() == FreqType.After_Job_Completes
				? TaskOperationType.SITE_REPLICATION
				: TaskOperationType.RESTORE;
		// Operation type follows the schedule frequency: After_Job_Completes gives
		// SITE_REPLICATION and any other frequency gives RESTORE, while the subtask type is
		// RESTORE either way.
		subTaskInfo.getSubTask().setOperationType(operationType);

		subTaskInfo.getSubTask().setSubTaskType(SubTaskType.RESTORE);

		// Application id 22 gets a fixed set of OracleRstOption values that override whatever the
		// JSON options held.
		if (appConfig.getSrcInst().getApplicationId() == 22) {
			OracleRstOption oraOptions = subTaskInfo.getOptions().getRestoreOptions().getOracleOpt();

			oraOptions.setNoCatalog(true);
			oraOptions.setRestoreControlFile(true);
			oraOptions.setRestoreData(true);
			oraOptions.setRecover(true);
			oraOptions.setPartialRestore(false);
			oraOptions.setRecoverFrom(3);
			oraOptions.setRestoreFrom(3);
			oraOptions.setCtrlRestoreFrom(true);
			oraOptions.setCtrlFileBackupType(CtrlandSpFileBackupType.AUTO_BACKUP);
			oraOptions.setArchiveLog(false);
			oraOptions.setRestoreSPFile(false);

		} else if (appConfig.getSrcInst().getApplicationId() == 81) {
			// sql options
		}

		// These browse, common restore and analytics settings are forced for every application,
		// with baseline job id and time zeroed.
		subTaskInfo.getOptions().getRestoreOptions().getBrowseOption().setListMedia(false);
		subTaskInfo.getOptions().getRestoreOptions().getCommonOptions().setRestoreToDisk(false);
		subTaskInfo.getOptions().getRestoreOptions().getCommonOptions().setBaselineJobId(0L);
		subTaskInfo.getOptions().getRestoreOptions().getCommonOptions().setBaselineRefTime(0L);

		subTaskInfo.getOptions().getAdminOpts().getContentIndexingOption().setSubClientBasedAnalytics(false);

		// destination
		ClientEntity destClient = new ClientEntity();
		String destClientName = "";
		// Destination name comes from the target VM name when set, else from the config's cloud
		// machine name, else stays empty.
		if (appConfig.getTargetCloudMachine().getVm().getVmName(false) != null)
			destClientName = appConfig.getTargetCloudMachine().getVm().getVmName(false);
		else if (appConfig.getCloudMachineName(false) != null) {
			destClientName = appConfig.getCloudMachineName();
		}
		destClient.setClientName(destClientName);
		subTaskInfo.getOptions().getRestoreOptions().getDestination().setDestClient(destClient);

		// The same name goes to both destination client and destination instance, which also takes
		// the source application name.
		InstanceEntity destiNationInst = subTaskInfo.getOptions().getRestoreOptions().getDestination()
				.getDestinationInstance();
		destiNationInst.setClientName(destClientName);
		destiNationInst.setAppName(appConfig.getSrcInst().getAppName());

		task.getSubTasks().add(subTaskInfo);

		CreateTaskReq createTask = new CreateTaskReq();
		createTask.setTaskInfo(task);

		// The task is wrapped in a CreateTaskReq, so that request message is the XML root.
		String xmlString = this.getXMLStrForObject(createTask);
		return xmlString;

	}

	/**
	 * Produces
	 * <inputs><inputXML>…</inputXML><liveSyncXML>…</liveSyncXML><firewallConfigXML>…</firewallConfigXML></inputs>.
	 * The live sync XML must be built first because it reads the options from appConfig, and those
	 * options are cleared further down.
	 */
	public String getInputXML(AppMigrationConfig appConfig, FirewallInstall firewallConfig) {

		String liveSyXML = this.getLiveSyncXML(appConfig);
		
		  String firewallConfigXML = this.getXMLStrForObject(firewallConfig);
		  // Renames the firewall root element to firewallInstall; replaceAll reads the first
		  // argument as a regex, which here holds no special characters.
		  firewallConfigXML = firewallConfigXML.replaceAll("CVInstallManager_FirewallInstall", "firewallInstall");

		// Clears the live sync options on the caller's own config object, so the encoded config
		// below no longer carries them and the caller sees the change.
		appConfig.setLiveSyncOptionsXML("");
		StringBuffer strbfr = new StringBuffer();
		strbfr.append("<inputs>");
		strbfr.append("<inputXML>");
		String appConfigStr = getXMLStrForObject(appConfig);
		// The config XML is carried as Base64 text instead of nested markup; getBytes with no
		// argument uses the platform default charset.
		appConfigStr = Base64.encode(appConfigStr.getBytes());
		strbfr.append(appConfigStr);
		strbfr.append("</inputXML>");

		strbfr.append("<liveSyncXML>");
		// Live sync and firewall XML are appended raw, so they nest as child elements.
		strbfr.append(liveSyXML);
		strbfr.append("</liveSyncXML>");

		strbfr.append("<firewallConfigXML>");
		strbfr.append(firewallConfigXML);
		strbfr.append("</firewallConfigXML>");
		
		strbfr.append("</inputs>");
		String retValue = strbfr.toString();

		return retValue;
	}
}

/*
 * Static helpers that collect the data for an application migration and turn it into a restore
 * job. Most query methods build one request message, send it through sendRquestObject and then
 * filter or unpack the reply, falling back to an empty default reply when the server reports an
 * error or the call fails. getDeviceList feeds both getStorageList, which turns SQL Server
 * database files into cloud volume sizes, and createTaskObject, which writes the same files as
 * device lines into the restore options. createTaskObject finishes SQL Server tasks through
 * updateSQLJobOptions, and getInputXML packs the migration config together with its live sync and
 * firewall settings for the job input.
 */
package telnerex.ida.migration;

import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Base64;
import telnerex.ida.sql.SqlDatabaseObject;
import telnerex.ida.sql.SqlFileGroupObject;
import telnerex.msgs.Api.GetSQLRestoreOptionsRequest;
import telnerex.msgs.Api.GetSQLRestoreOptionsResponse;
import telnerex.msgs.Api.SQLBrowseReq;
import telnerex.msgs.Api.SQLBrowseResponse;
import telnerex.msgs.Api.SQLDbDevicesItem;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.GetFirewallProxyClientsForTppmReq;
import telnerex.msgs.App.GetFirewallProxyClientsForTppmReqType;
import telnerex.msgs.App.GetFirewallProxyClientsForTppmResp;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.SQLDatabaseInfo;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.RegionEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.CvEntities.VirtualMachineEntity;
import telnerex.msgs.Ida.AppMetaData;
import telnerex.msgs.Ida.AppMigrationConfig;
import telnerex.msgs.Ida.CloudStorageVolume;
import telnerex.msgs.Ida.GetAmazonVMInstanceTypeListReq;
import telnerex.msgs.Ida.GetAmazonVMInstanceTypeListResp;
import telnerex.msgs.Ida.GetAppStorageConfigReq;
import telnerex.msgs.Ida.GetAppStorageConfigResp;
import telnerex.msgs.Ida.GetVMFilter;
import telnerex.msgs.Ida.GetVMPolicyReq;
import telnerex.msgs.Ida.GetVMPolicyResp;
import telnerex.msgs.Ida.GetVirtualMachinesReq;
import telnerex.msgs.Ida.GetVirtualMachinesResp;
import telnerex.msgs.Ida.InstanceTypeDetails;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VirtualMachine;
import telnerex.msgs.TMMsg.CtrlandSpFileBackupType;
import telnerex.msgs.TMMsg.OracleRstOption;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.sql.SqlDatabaseDevice;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.workflow.Util;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.jdom2.Element;

public class MigrationUtils {
	/**
	 * The private constructor keeps the class from being instantiated, so every member is reached
	 * statically.
	 */
	private MigrationUtils(){}
	
	/**
	 * Asks for the policies visible to the given user, disabled ones included, with errors kept
	 * silent; on any failure the list comes from the empty default reply.
	 */
	public static List<VMAllocationPolicy> getPoliciesList(IContext context, UserEntity userEntity){
		
		GetVMPolicyReq policyReq = new GetVMPolicyReq();
		policyReq.setUser(userEntity);
		policyReq.setPolicyid(0);
		policyReq.setShowDisabled(true);
		policyReq.setCheckUserAssociation(true);
		policyReq.setFlags(1);
		GetVMPolicyResp resp = sendRquestObject(context, policyReq, new GetVMPolicyResp(), true);
		
		return resp.getPolicy();		
	}
	
	
	
	/**
	 * Requests a single policy in deep form and returns the first policy in the reply, or null
	 * when the reply holds none, including when the call failed and the empty default came back.
	 */
	public static VMAllocationPolicy getPolicyDetails(IContext context, UserEntity userEntity, int policyId){
		GetVMPolicyReq policyReq = new GetVMPolicyReq();
		policyReq.setPolicyid(policyId);
		policyReq.setDeep(true);
		
		GetVMPolicyResp resp = sendRquestObject(context, policyReq, new GetVMPolicyResp(), true);
		if (resp.getPolicy().size() > 0){
			return resp.getPolicy().get(0);
		}
		
		return null;		
	}
	
	/**
	 * Uses the same deep policy request as getPolicyDetails but returns only the first policy's
	 * templates, or null when no policy came back.
	 */
	public static List<VirtualMachineEntity> getVMTTemplatesList(IContext context, UserEntity userEntity, int policyId){
		GetVMPolicyReq policyReq = new GetVMPolicyReq();
		policyReq.setPolicyid(policyId);
		policyReq.setDeep(true);
		
		GetVMPolicyResp resp = sendRquestObject(context, policyReq, new GetVMPolicyResp(), true);
		if (resp.getPolicy().size() > 0){
			return resp.getPolicy().get(0).getTemplates();
		}
		
		return null;		
	}
	
	/**
	 * Lists the instances of one client, application and instance at list-only detail and drops
	 * every instance whose Oracle properties mark it as on-demand.
	 */
	public static List<InstanceInformation> getInstanceList(IContext context, int clientId, int applicationId, int instanceId){
		
		GetInstancePropertiesRequest req = new GetInstancePropertiesRequest();
		ListOptions listOptions = new ListOptions();
		listOptions.setPropertyLevel(ListPropertyLevels.ListOnly);
		req.setFilterOptions(listOptions);
		
		GenericEntity entity = new GenericEntity();
		entity.setClientId(clientId);
		entity.setInstanceId(instanceId);
		entity.setApplicationId(applicationId);
		entity.set_type_(EntityType.INSTANCE_ENTITY);
		
		List<GenericEntity> entities = new ArrayList<>();
		entities.add(entity);
		Associations associations = new Associations();
		associations.setEntity(entities);
		req.setAssociation(associations);
		
		GetInstancePropertiesResponse resp = sendRquestObject(context, req, new GetInstancePropertiesResponse(),false);
		
		List<InstanceInformation> retListInstance = new ArrayList<>();
		
		// The list is checked for null first, so a reply without instance properties gives an
		// empty list instead of failing in the loop.
		if(resp.getInstanceProperties(false) != null){	
			for(InstanceInformation info : resp.getInstanceProperties()){			
				if(info.getOracleInstance().getIsOnDemand() == false){
					retListInstance.add(info);
				}			
			}
		}
		
		return retListInstance;
	}

	/**
	 * Copies the identity fields of a CvEntity into a new InstanceEntity; the CommCell id comes
	 * from the entity's context rather than from the entity itself.
	 */
	public static InstanceEntity createAssocEntity(CvEntity entity){
		InstanceEntity instanceEntity = new InstanceEntity();
		
		instanceEntity.setClientId(entity.getClientId());
		instanceEntity.setClientName(entity.getClientName());
		instanceEntity.setApplicationId(entity.getApplicationId());
		instanceEntity.setAppName(entity.getAppName());
		instanceEntity.setInstanceId(entity.getInstanceId());
		instanceEntity.setInstanceName(entity.getInstanceName());
		instanceEntity.setCommCellId(entity.getContext().getCommCellId());
		instanceEntity.set_type_(entity.get_type_());
		return instanceEntity;
	}
	
	/**
	 * Updates or adds a metadata entry by name. If the list holds the name twice, only the last
	 * match is changed; for example, setting "a" to "2" in [a=1, b=5] gives [a=2, b=5], and
	 * setting "c" to "3" appends c=3.
	 */
	public static void addMetaDataValue(String name, String value, List<AppMetaData> metaData){
		AppMetaData md = null;
		for(AppMetaData tmd : metaData){
			if(tmd.getName().equals(name)){
				md = tmd;
			}
		}
		if(md == null){
			md = new AppMetaData();
			metaData.add(md);
		}
		md.setName(name);
		md.setValue(value);
	}

	
	/**
	 * Fetches the database file devices of the chosen databases on the source instance, with the
	 * request made on behalf of the user in the current runtime context; restore type 0 is passed
	 * as given.
	 */
	public static List<SQLDbDevicesItem> getDeviceList(IContext context, Integer sourceInstanceId,
			List<SQLDatabaseInfo> selectedDatabases) {
		GetSQLRestoreOptionsRequest req = new GetSQLRestoreOptionsRequest();
		
		CommCellRuntimeContext cRuntimeContext = CommCellRuntimeContext.instance(context);
		req.setUserId(cRuntimeContext.getUserEntity().getUserId());
		req.setSourceInstanceId(sourceInstanceId);
		req.setSelectedDatabases(selectedDatabases);
		req.setRestoreDbType(0);

		GetSQLRestoreOptionsResponse resp = sendRquestObject(context, req, new GetSQLRestoreOptionsResponse(), false);

		return resp.getSqlDbdeviceItem();
	}
	
	/**
	 * Browses the databases of the given entity as the current user and keeps only those that
	 * isSytemDB does not match.
	 */
	public static List<SQLDatabaseInfo> getDatabases(IContext context, GenericEntity entity) {
		SQLBrowseReq req = new SQLBrowseReq();
		
		req.setGenericEntity(entity);
		CommCellRuntimeContext cRuntimeContext = CommCellRuntimeContext.instance(context);
		// The user id is written onto the request's entity after it has been attached, so the
		// browse runs for the logged-in user.
		req.getGenericEntity().setUserId(cRuntimeContext.getUserEntity().getUserId());
		
		SQLBrowseResponse resp = sendRquestObject(context, req, new SQLBrowseResponse(),false);
		List<SQLDatabaseInfo> ret = new ArrayList<>();
		// A null reply gives an empty list rather than an exception.
		if(resp != null){
			for(SQLDatabaseInfo info : resp.getSqlDatabase()){
				if(!isSytemDB(info)){
					ret.add(info);
				}				
			}
		}
		
		return ret;
	}	
	
	/**
	 * Matches the three names exactly and case-sensitively; any other name, including a name that
	 * differs only in case, counts as a user database.
	 */
	private static boolean isSytemDB(SQLDatabaseInfo db){
		if(db.getDatabaseName().equals("master") ||
		   db.getDatabaseName().equals("model")  ||
		   db.getDatabaseName().equals("msdb")){
			return true;
		}		
		return false;
	}
	
	/**
	 * Maps the policy type to a hypervisor vendor: ORACLE_CLOUD maps to ORACLE_CLOUD, and every
	 * other type falls back to AMAZON.
	 */
	private static VSVendor getVendorType(VMAllocationPolicyType vmAllocationPolicyType){
		VSVendor vs = VSVendor.AMAZON;
		switch (vmAllocationPolicyType) {
		case ORACLE_CLOUD:
			vs = VSVendor.ORACLE_CLOUD;
			break;
		default:
			break;
		}
		
		return vs;
	}
	
	
	/**
	 * Lists the virtual machines of the vendor that matches the policy type; the flag chooses
	 * between templates (true) and ordinary machines (false).
	 */
	public static List<VirtualMachine> getVirtualMachines(IContext context, VMAllocationPolicyType vmAllocationPolicyType, boolean b){
		GetVMFilter filter = new GetVMFilter();
		filter.setIsTemplate(b);
		filter.setVendor(getVendorType(vmAllocationPolicyType));
		
		GetVirtualMachinesReq req = new GetVirtualMachinesReq();
		req.setFilter(filter);
		
		GetVirtualMachinesResp  resp = sendRquestObject(context, req, new GetVirtualMachinesResp(),false);
		
		return resp.getVirtualMachines();
	}	
	
	/**
	 * Integer division truncates, so 1610612736 bytes (1.5 GB) becomes 1, and anything under
	 * 1073741824 bytes becomes 0. A null value fails on unboxing.
	 */
	public static Long converBytesToGB(Long value){
		return (value / 1024) / 1024 / 1024;
	}
	
	/**
	 * Works in long arithmetic because the unboxed Long widens each 1024 factor; for example, 2
	 * gives 2147483648.
	 */
	public static Long converGBToBytes(Long gb){
		return gb * 1024 * 1024 * 1024;
	}	
	
	public static String getXMLStrForObject(Object obj) {

		// Encode the object and strip the XML declaration
		String xmlString = "";
		try{
			xmlString = telnerex.cte.common.xml.XMLEncoder.encode(obj, true);
			int indexOf = xmlString.indexOf("?>");
			// The text up to "?>" is cut only when something follows it, so "<?xml
			// version='1.0'?><a/>" becomes "<a/>", while a string that ends at "?>" is kept whole.
			if(indexOf >= 0 && xmlString.length() > (indexOf + 2)){
				xmlString = xmlString.substring(indexOf+2);			
			}			
		} catch (Exception e){
			e.printStackTrace();
			return "";
		}
		
		return xmlString;
	}	
	

	/**
	 * Builds the job input document with three children: the config itself as Base64 XML, the live
	 * sync options as raw XML and the firewall settings as raw XML.
	 */
	public static String getInputXML(MigrationConfigurerParams opt, AppMigrationConfig input){
		// The live sync XML is read before it is cleared on the input, so it travels only once, as
		// its own element, and not inside the encoded config. After the call the input's live sync
		// field is left empty.
		String liveOptXml = input.getLiveSyncOptionsXML();
		String firewallConfigXML = getXMLStrForObject(opt.getFirewallInstall());		
		// The encoded firewall object's element name is swapped for firewallInstall wherever it
		// appears in the text.
		firewallConfigXML = firewallConfigXML.replaceAll("CVInstallManager_FirewallInstall", "firewallInstall");
		input.setLiveSyncOptionsXML("");
		StringBuffer jobOptsXML = new StringBuffer();
        jobOptsXML.append("<inputs>");
        jobOptsXML.append("<inputXML>");
        
        // Base64 keeps the config's XML from being parsed as part of the surrounding document.
        jobOptsXML.append(Base64.encode(getXMLStrForObject(input)));
        jobOptsXML.append("</inputXML>");
        jobOptsXML.append("<liveSyncXML>");
        jobOptsXML.append(liveOptXml);
        jobOptsXML.append("</liveSyncXML>");
        jobOptsXML.append("<firewallConfigXML>");
        jobOptsXML.append(firewallConfigXML);
        jobOptsXML.append("</firewallConfigXML>");
        jobOptsXML.append("</inputs>");        
        
        Element rootElement = null;
        try {
        	// The round trip through the parser checks that the raw live sync and firewall
        	// fragments form well-formed XML; if parsing fails, the whole input becomes an empty
        	// string.
        	rootElement = Util.parseXml(jobOptsXML.toString());
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}    
        
        return Util.serializeElement(rootElement);		
	}
	
	/**
	 * Builds a synchronous restore task with one RESTORE subtask that is associated with the
	 * source entity and pointed at the target machine. Oracle and SQL Server sources then get
	 * their own options.
	 */
	public static CVTask createTaskObject(MigrationConfigurerParams opt, AppMigrationConfig input){
		
		TaskInfo taskInfo = new TaskInfo();
		SubTaskInfo subTaskInfo = new SubTaskInfo();
		subTaskInfo.getSubTask().setSubTaskType(SubTaskType.RESTORE);
		subTaskInfo.getSubTask().setOperationType(TaskOperationType.RESTORE);
		taskInfo.getSubTasks().add(subTaskInfo);
		
		
		taskInfo.getAssociations().add(opt.getSourceEntity());
		
		subTaskInfo.getOptions().getRestoreOptions().getCommonOptions().setSyncRestore(true);
		
		CVTask task = new CVTask(opt.getContext(), taskInfo);
		
		
		task.getJob().getOptions().getCommonOpts();
		
		RestoreDestination destination = task.getRestoreOptions().getDestination();
		String clientName = opt.getSourceEntity().getClientName();
		// The target VM name replaces the source client name only when it is set, so with no VM
		// name the restore goes back to the source client.
		if(input.getTargetCloudMachine().getVm().getVmName(false) != null){
			clientName = input.getTargetCloudMachine().getVm().getVmName(false);
		}
		destination.getDestClient().setClientName(clientName);
		
		// Baseline job id 0 is passed with the current time as the baseline reference time.
		task.getRestoreOptions().getCommonOptions().setBaselineJobId(0L);
		task.getRestoreOptions().getCommonOptions().setBaselineRefTime(System.currentTimeMillis());
		task.getRestoreOptions().getCommonOptions().setIsDBArchiveRestore(false);
		
		// The destination instance takes the source instance's application and instance names and
		// differs only in the client name.
		InstanceEntity destInstanceEntity = new InstanceEntity();
		destInstanceEntity.setClientName(clientName);
		destInstanceEntity.setAppName(input.getSrcInst().getAppName());
		destInstanceEntity.setInstanceName(input.getSrcInst().getInstanceName());
			
		destination.setDestinationInstance(destInstanceEntity);		
		
		if(GUIMessage.isOracleAppType(opt.getSourceEntity().getApplicationId())){
			OracleRstOption oraOpt = subTaskInfo.getOptions().getRestoreOptions().getOracleOpt();
			oraOpt.setNoCatalog(true);
			oraOpt.setRestoreControlFile(true);
			oraOpt.setRestoreData(true);
			oraOpt.setRecover(true);
			oraOpt.setPartialRestore(false);
			// The values 3 for recover-from and restore-from are passed through as given.
			oraOpt.setRecoverFrom(3);
			oraOpt.setRestoreFrom(3);
			
			oraOpt.setCtrlRestoreFrom(true);
			// Together with setCtrlRestoreFrom, the control file is restored from the automatic
			// backup.
			oraOpt.setCtrlFileBackupType(CtrlandSpFileBackupType.AUTO_BACKUP);
			
		}else if(GUIMessage.isSqlServerAppType(opt.getSourceEntity().getApplicationId())){
			List<String> deviceInfo = new ArrayList<>();
			// Each device of the selected databases becomes one text line; the list of selected
			// databases is cast without a check, so it is expected to hold SQLDatabaseInfo items.
			for (SQLDbDevicesItem item : getDeviceList(opt.getContext(), opt.getSourceEntity().getInstanceId(), (List<SQLDatabaseInfo>) opt.getSelectedDBs())){
				SqlDatabaseDevice device = new SqlDatabaseDevice();
				device.setLogicalName(item.getLogicalFileName());
				device.m_databaseId = new IdNameItem((int)item.getSqlDBInfo().getDatabaseId(), item.getSqlDBInfo().getDatabaseName());
				device.m_deviceId = new IdNameItem((int)item.getId(), item.getFileName());
				device.m_physicalName = item.getFileName();
				device.m_size  = item.getFileMaxSize();
				// The device info travels as tab-separated text: db id, db name, device id, device
				// name, physical path, logical name, size and original db name, each tab-ended.
				String tab = "\t";
				deviceInfo.add(device.m_databaseId.getId() + tab + device.m_databaseId.getName() + tab + device.m_deviceId.getId()
						+ tab + device.m_deviceId.getName() + tab + device.m_physicalName + tab
						+ (device.getLogicalName() == null ? " " : device.getLogicalName()) + tab + device.m_size + tab
						+ device.m_databaseId.getName() + tab);
			}
			
			
			task.getRestoreOptions().getSqlServerRstOption().getDeviceInfo().addAll(deviceInfo);
			// The database and restore-source lists are written after the device lines, from the
			// same selection.
			updateSQLJobOptions(task, opt.getSelectedDBs());
		}

		return task;
	}

	@SuppressWarnings("unchecked")
	public static void updateSQLJobOptions(CVTask jobOpts, List<?> selectedDatabasesList){
		// Parse selected databases
		int len = selectedDatabasesList.size();
		List<String> restoreSouceList = new ArrayList<>();
		List<String> databaseList = new ArrayList<>();
		for (int i = 0; i < len; i++) {
			Object selectedNode = selectedDatabasesList.get(i);
			if (selectedNode instanceof SQLDatabaseInfo) {
				// restore source and database is the same value for this case
				String db = ((SQLDatabaseInfo) selectedNode).getDatabaseName();
				databaseList.add(db);
				restoreSouceList.add(db);
			} else if (selectedNode instanceof SqlDatabaseObject) {
				SqlDatabaseObject dbObj = (SqlDatabaseObject) selectedNode;
				String source = "";;
				// With no SQL backup file set, a database is named by its name; otherwise its
				// source path is used for both lists.
				if (RestoreTaskUtil.getSQLBackupFile() == null) 
					source = dbObj.getName();
				else{
					source = dbObj.getSourcePath();
				}
				restoreSouceList.add(source);
				databaseList.add(source);
				
			} else if (selectedNode instanceof SqlFileGroupObject) {
				// do nothing
			} else if (selectedNode instanceof SqlFileGroupObject.SqlDbFileObject) {
				SqlFileGroupObject.SqlDbFileObject dbfObj = (SqlFileGroupObject.SqlDbFileObject) selectedNode;
				String source = dbfObj.getFileGroup().getDatabase().getName()
						+ '\u0012'
						+ dbfObj.getFileGroup().getFileGroupId().getName()
						+ '\u0012'
						+ dbfObj.getLogicalFileName();
				databaseList.add(dbfObj.getFileGroup().getDatabase().getName());
				restoreSouceList.add(source);
			}
		}// end of for loop

		// Both lists replace any earlier values on the task.
		jobOpts.getRestoreOptions().getSqlServerRstOption().setRestoreSource(restoreSouceList);
		jobOpts.getRestoreOptions().getSqlServerRstOption().setDatabase(databaseList);
	}
	
	/**
	 * Lists the cloud instance types offered in the given region; errors are reported to the user
	 * because the call is not silent.
	 */
	public static List<InstanceTypeDetails> getInstanceTypes(IContext context, RegionEntity region) {
		GetAmazonVMInstanceTypeListReq req = new GetAmazonVMInstanceTypeListReq();		
		req.setRegion(region);

		GetAmazonVMInstanceTypeListResp resp = sendRquestObject(context, req, new GetAmazonVMInstanceTypeListResp(), false);

		return resp.getInstanceType();
	}

	
	/**
	 * Asks for the storage configuration of the target instance. For SQL Server it first sends
	 * each database file as a cloud volume, so the server can size storage from the files' maximum
	 * sizes.
	 */
	public static GetAppStorageConfigResp getStorageList(MigrationConfigurerParams opt, InstanceEntity instance){
		GetAppStorageConfigReq req = new GetAppStorageConfigReq();		
		req.setInstance(instance);

		if(GUIMessage.isSqlServerAppType(instance.getApplicationId())){
			List<SQLDbDevicesItem> devicesList = getDeviceList(opt.getContext(), instance.getInstanceId(), opt.getSelectedDBs());
			// The device list is kept on the params so that later steps can reuse it without
			// another request.
			opt.setDivceList(devicesList);
			
			List<CloudStorageVolume> listVolumes = new ArrayList<>(devicesList.size());
			
			for(SQLDbDevicesItem dbItem : devicesList){
				CloudStorageVolume storageVolume = new CloudStorageVolume();
				storageVolume.setDeviceName(dbItem.getFileName());
				storageVolume.setVolumeSize(dbItem.getFileMaxSize());
				// Each volume is tagged with its database name, so the volumes of one database can
				// be grouped together.
				storageVolume.setVolumeTag(dbItem.getSqlDBInfo().getDatabaseName());
				listVolumes.add(storageVolume);
			}			
			
			req.setAppFiles(listVolumes);;
		}
		return sendRquestObject(opt.getContext(), req, new GetAppStorageConfigResp(), false);
	}	
	
	/**
	 * Fetches the DMZ proxy clients. This goes straight to the server instead of through
	 * sendRquestObject, so no error message is shown: a null reply, an unexpected reply type or a
	 * RemoteException all give an empty list.
	 */
	public static List<GenericEntity> getProxyClients(MigrationConfigurerParams opt) {
		List<GenericEntity> ret = new ArrayList<>();
		
		GetFirewallProxyClientsForTppmReq req = new GetFirewallProxyClientsForTppmReq();
		req.setRequestFlag(GetFirewallProxyClientsForTppmReqType.DMZ.getEnumValue());
		try {
			Object response = XMLServerObject.getInstance(opt.getContext()).requestServer(req);
			if (response == null || !(response instanceof GetFirewallProxyClientsForTppmResp)) {
				return ret;
			}
			GetFirewallProxyClientsForTppmResp resp = (GetFirewallProxyClientsForTppmResp) response;
			ret = resp.getProxyEntities();
		} catch (RemoteException ex) {
			ex.printStackTrace();
		}
		return ret;
	}	
	
	
	@SuppressWarnings("unchecked")
	private static <T> T sendRquestObject(IContext context, Object req, T resp, boolean silence) {
		try {			
			Object response = XMLServerObject.getInstance(context).requestServer(req, false);
			try {
				// The encoded reply is printed to standard output on every call; a failure to
				// encode is only printed and does not stop the request.
				System.out.println(XMLEncoder.encode(response));
			} catch (Exception e) {
				e.printStackTrace();
			}
			if ((response instanceof GenericResp) && ((GenericResp) response).getErrorCode() != 0) {
				Utilities.showErrorMessage(((GenericResp) response).getErrorMessage());
			} else {
				// A reply that is neither an error nor of type T is still returned here, since the
				// cast is not checked at this point.
				return (T) response;
			}
		} catch (RemoteException e) {
			if (!silence) {
				Utilities.showErrorMessage(e.getMessage());
			}
		}

		return resp;
	}	
	
}

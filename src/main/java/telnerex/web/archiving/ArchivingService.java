/*
 * Builds request messages for archiving and index-server operations from web-layer inputs and
 * sends them through the injected ServerBroker, returning the decoded response object. Most
 * methods follow one path: copy input fields into message objects, build a GET or POST
 * RequestObject for a fixed endpoint, and cast the broker's result to the expected type.
 * enableArchiving and getArchivingProperties convert units in opposite directions (months to days,
 * size multiplied then divided by 1024) and carry the owner list as an encoded XML string.
 * isArchivingDataSourcesConfigured and getExistingClients both build on getAllClients. Apart from
 * the injected services and the logger, no state is kept between calls.
 */
package telnerex.web.archiving;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.App.ArchiveClientInfo;
import telnerex.msgs.web.App.ArchiverDataSource;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.CloudInfo;
import telnerex.msgs.web.App.CloudNodeInfo;
import telnerex.msgs.web.App.CloudOperationResp;
import telnerex.msgs.web.App.CloudServerType;
import telnerex.msgs.web.App.CollectInfo;
import telnerex.msgs.web.App.DetectNDMPServerRequest;
import telnerex.msgs.web.App.DetectNDMPServerResponse;
import telnerex.msgs.web.App.DiskCleanupFileOwnerInfo;
import telnerex.msgs.web.App.FileTypesAndExtensionsReq;
import telnerex.msgs.web.App.FileTypesAndExtensionsResp;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetArchivingClientsResponse;
import telnerex.msgs.web.App.GetArchivingPropertiesResponse;
import telnerex.msgs.web.App.GetSubClientPropertiesResponse;
import telnerex.msgs.web.App.NDMPServerDetails;
import telnerex.msgs.web.App.NameValueMap;
import telnerex.msgs.web.App.NasTurboFScreateReq;
import telnerex.msgs.web.App.OwnerInfo;
import telnerex.msgs.web.App.RoleBasedInfo;
import telnerex.msgs.web.App.RulesInformation;
import telnerex.msgs.web.App.SetArchivingPropertiesRequest;
import telnerex.msgs.web.App.SetArchivingPropertiesResponse;
import telnerex.msgs.web.App.SolrCloudInfo;
import telnerex.msgs.web.App.SubClientContents;
import telnerex.msgs.web.App.TurboNAS;
import telnerex.msgs.web.App.VendorType;
import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.CommCellType;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.SearchCloudEntity;
import telnerex.msgs.web.DM2ContentIndexing.GetCIServerResp;
import telnerex.msgs.web.DM2ContentIndexing.SESearchView;
import telnerex.msgs.web.DM2ContentIndexing.SESearchViewGenericResp;
import telnerex.msgs.web.TMMsg.ConfigureArchivingDataSourceRequest;
import telnerex.msgs.web.TMMsg.ConfigureArchivingDataSourceResponse;
import telnerex.msgs.web.TMMsg.Pattern;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.TaskOperationType;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityService;
import telnerex.web.schedule.ScheduleConverterUtil;
import telnerex.web.schedule.model.RepeatSetting;
import telnerex.web.schedule.model.Schedule;
import telnerex.web.schedule.model.ScheduleFreqType;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every method builds fresh message objects and never writes to a field, so calls share only the
 * injected services and need no particular order.
 */
public class ArchivingService {
	
	/**
	 * Sends every request built here; each caller casts getResponse's result to the class it
	 * passes in.
	 */
	@Inject
	ServerBroker serverBroker;
	@Inject
	RequestUtil reqUtil;
	
	/**
	 * Used only by getExistingClients to fetch the full client list.
	 */
	@Inject private  EntityService entityService;
	
	 private Logger logger = LoggerFactory.getLogger(ArchivingService.class);
	 
	 /**
	  * Bodiless GET; the decoded response is returned without any check.
	  */
	 public GetCIServerResp getAnalyticsEngine(){
		 String url = "/dcube/getAnalyticsEngine";
		 RequestObject r = RequestObject.get(url);
		 logger.debug("Using API {}", url);
		 GetCIServerResp resp = (GetCIServerResp) serverBroker.getResponse(r, GetCIServerResp.class);
		 return resp;
	 }
	 
	 /**
	  * Registers an already known client as a data source by id and name. Unlike createDataSource,
	  * it sends no folder paths, access node or impersonation user, and its description is always
	  * empty.
	  */
	 public ConfigureArchivingDataSourceResponse addExistingFileServer(CreateDataSourceRequest props){
		 int indesServerID = props.getEngineId();
		 int clientId = props.getClientId();
		 String clientName = props.getName();
		 Schedule schedule = props.getSchedule();
		 CollectInfo collectOwnerInfo = props.getCollectOwnerInfo();
		 
		 ConfigureArchivingDataSourceRequest createDataSourceRequest = new ConfigureArchivingDataSourceRequest();
			
			// The schedule is merged into a scratch SubTaskInfo only to obtain its Pattern; with a
			// null schedule the request carries no schedule at all.
			ScheduleConverterUtil util = new ScheduleConverterUtil();
			SubTaskInfo taskInfo = new SubTaskInfo();
				
			if(schedule != null) {
				util.convertSchedule_MergeIntoXmlMessage(schedule, taskInfo, false);
				Pattern p = taskInfo.getPattern();
				createDataSourceRequest.setSchedule(p);
			}
			
			// Only the client id of the indexing server is sent, with no name.
			ClientEntity entity_indexingServer = new ClientEntity();
			entity_indexingServer.setClientId(indesServerID);
			
			createDataSourceRequest.setIndexingServer(entity_indexingServer);
			
			ArchiverDataSource ads = new ArchiverDataSource();
			ads.setDescription("");
			ClientEntity entity_ds = new ClientEntity();
			entity_ds.setClientId(clientId);
			entity_ds.setClientName(clientName);
			
			ads.setClient(entity_ds);
			ads.setOwnerInfo(collectOwnerInfo);
			
			createDataSourceRequest.setRunAnalyticsJobNow(props.isRunAnalyticsJobNow());
			createDataSourceRequest.setDataSource(ads);
			// Same endpoint as createDataSource; the two methods differ only in what the data
			// source carries.
			String url = "/archiving/createDatasource";
			logger.debug("Using API {}", url);
			RequestObject reqObj = RequestObject.post(url, createDataSourceRequest);
			
			ConfigureArchivingDataSourceResponse resp = (ConfigureArchivingDataSourceResponse) serverBroker.getResponse(reqObj, ConfigureArchivingDataSourceResponse.class);
			
			return resp;
		 
	 }
	 
	 /**
	  * Builds a new data source by name with impersonation credentials, content paths and an
	  * access node. getPassword and the three path lists are dereferenced without null checks, so
	  * callers must supply all of them, using empty lists where nothing applies.
	  */
	 public ConfigureArchivingDataSourceResponse createDataSource(CreateDataSourceRequest props){
		 
		 ConfigureArchivingDataSourceRequest createDataSourceRequest = new ConfigureArchivingDataSourceRequest();
		 Schedule schedule = props.getSchedule();
		 
		 ScheduleConverterUtil util = new ScheduleConverterUtil();
			SubTaskInfo taskInfo = new SubTaskInfo();
			CollectInfo collectOwnerInfo = props.getCollectOwnerInfo();
			
			if(schedule != null) {
				util.convertSchedule_MergeIntoXmlMessage(schedule, taskInfo, false);
				Pattern p = taskInfo.getPattern();
				createDataSourceRequest.setSchedule(p);
			}
			
			ClientEntity entity_indexingServer = new ClientEntity();
			entity_indexingServer.setClientId(props.getEngineId());
			
			ClientEntity entity_accessNode = new ClientEntity();
			entity_accessNode.setClientId(props.getAccessNodeId());
			
			ArchiverDataSource ads = new ArchiverDataSource();
			ClientEntity entity_ds = new ClientEntity();
			entity_ds.setClientName(props.getName());
			UserPassword userInfo = new UserPassword();
			userInfo.setUserName(props.getUsername());
			// String.getBytes encodes with the platform default charset.
			userInfo.setPassword(props.getPassword().getBytes());
			ads.setImpersonateUser(userInfo);
			
			ads.setClient(entity_ds);
			
			// Plain, exclude and include paths share one list, added in that order, and each entry
			// sets exactly one of path, excludePath or includePath. For example, paths [A],
			// excludes [B] and includes [] give two entries: {path A} then {excludePath B}.
			List<SubClientContents> folderPaths = new ArrayList<SubClientContents>();
			
			for(String path : props.getFolderpaths()){
				SubClientContents contents = new SubClientContents();
				contents.setPath(path);
				folderPaths.add(contents);
			}
			
			for(String path : props.getExcludeFolderpaths()){
				SubClientContents contents = new SubClientContents();
				contents.setExcludePath(path);
				folderPaths.add(contents);
			}
			
			for(String path : props.getIncludeFolderpaths()){
				SubClientContents contents = new SubClientContents();
				contents.setIncludePath(path);
				folderPaths.add(contents);
			}
			ads.setFolderPaths(folderPaths);
			ads.setDescription(props.getDescription());
			ads.setAccessNode(entity_accessNode);
			ads.setOwnerInfo(collectOwnerInfo);
			
			createDataSourceRequest.setDataSource(ads);
			createDataSourceRequest.setRunAnalyticsJobNow(props.isRunAnalyticsJobNow());
			createDataSourceRequest.setIndexingServer(entity_indexingServer);
			
			String url = "/archiving/createDatasource";
			logger.debug("Using API {}", url);
			RequestObject reqObj = RequestObject.post(url, createDataSourceRequest);
			
			ConfigureArchivingDataSourceResponse resp = (ConfigureArchivingDataSourceResponse) serverBroker.getResponse(reqObj, ConfigureArchivingDataSourceResponse.class);
			
			return resp;
	 }
	 
	 
	/**
	 * Lists configured archiving data sources. Unlike most endpoints here, the URL has no leading
	 * slash.
	 */
	public GetArchivingClientsResponse getAllClients(){

		String url = "archiving/DataSources";
		logger.debug("Using API {}", url);
		RequestObject r = RequestObject.get(url);
		GetArchivingClientsResponse response = null;
		response = (GetArchivingClientsResponse) serverBroker.getResponse(r, GetArchivingClientsResponse.class);
        
		return response;
    }
	
	/**
	 * Sends one setArchivingProperties POST that may carry disk-cleanup rules, a plan, content
	 * paths, an access node, and NDMP detection plus NAS creation parts. Each optional part is
	 * attached only when its inputs are present, and the target data source is always identified
	 * by getDataSourceId.
	 */
	public SetArchivingPropertiesResponse enableArchiving(EnableArchivingProperties props){
		SetArchivingPropertiesRequest req = new SetArchivingPropertiesRequest();
		ArchiverDataSource ads = new ArchiverDataSource();
		
		// The rule block is built when any one of these inputs is set, and it is then filled from
		// all of them.
		if(props.getAccessedDateValue() != null || props.getModifiedDateValue() != null || props.getFileSize() != null || (props.getExtensions() != null && props.getExtensions().size() > 0)){
			
			RulesInformation rules = new RulesInformation();
			
			// One Period is reused. Its months field is set to the accessed value and converted to
			// days, then overwritten with the modified value and converted again. The other fields
			// keep whatever a new Period starts with.
			Period p = new Period();
			p.months = props.getAccessedDateValue();
			rules.setFileAccessTimeOlderThan(Period.getNumberOfDays(p));
			p.months = props.getModifiedDateValue();
			rules.setFileModifiedTimeOlderThan(Period.getNumberOfDays(p));
			// The stored value is the input times 1024, and getArchivingProperties divides by 1024
			// when reading. So 5 is sent as 5120 and read back as 5. Inputs above 2097151 overflow
			// int.
			rules.setFileSizeGreaterThan(props.getFileSize().intValue()*1024);
			rules.setEnableArchivingWithRules(true);
			// For NFS sources both cleaning thresholds are fixed at 100 whatever the other inputs
			// are.
			if(props.isNFS()) {
				rules.setStartCleaningIfLessThan(100);
				rules.setStopCleaningIfupto(100);
			}
			List<String> fileTypes = new ArrayList<String>();
			for(String extension: props.getExtensions()) {
				fileTypes.add(extension);
			}
			// Extensions are copied into a new list, which is then set on the rules' existing
			// file-type holder.
			rules.getDiskCleanupFileTypes().setFileTypes(fileTypes);
			
			List<OwnerInfo> ownerInfo_List = props.getOwnerInfo();
			DiskCleanupFileOwnerInfo ownerInfo = new DiskCleanupFileOwnerInfo();
			ownerInfo.setOwnerInfo(ownerInfo_List);
			
			// The owner list is sent as an XML string. If encoding throws, the stack trace is
			// printed and the owner field stays unset, while the rest of the rules are still sent.
			String ownerInfoXML = null;
			try {
				ownerInfoXML = XMLEncoder.encode(ownerInfo);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			if(ownerInfoXML != null) {
				rules.setDiskCleanupOwner(ownerInfoXML);
			}
		
			ads.setDiskCleanupRules(rules);
		}
		
		// A plan is attached only when both its id and its name are present.
		if(props.getPlanId() != null && props.getPlanName() != null){
			PlanEntity plan = new PlanEntity();
			plan.setPlanId(props.getPlanId());
			plan.setPlanName(props.getPlanName());
			
			ads.setPlan(plan);
		}
		
		// Same plain, exclude, include layout as createDataSource, except that a null list is
		// skipped here. An empty folderPaths list is still set on the data source.
		List<SubClientContents> folderPaths = new ArrayList<SubClientContents>();
		
		if(props.getFolderpaths() != null){
			for(String path : props.getFolderpaths()){
				SubClientContents contents = new SubClientContents();
				contents.setPath(path);
				folderPaths.add(contents);
			}
		}
		if(props.getExcludefolderpaths() != null){
			for(String path : props.getExcludefolderpaths()){
				SubClientContents contents = new SubClientContents();
				contents.setExcludePath(path);
				folderPaths.add(contents);
			}
		}
		if(props.getIncludefolderpaths() != null){
			for(String path : props.getIncludefolderpaths()){
				SubClientContents contents = new SubClientContents();
				contents.setIncludePath(path);
				folderPaths.add(contents);
			}
		}
		
		ads.setFolderPaths(folderPaths);
		
		
		// The access node is attached only when an id is given.
		if(props.getAccessNodeId() != null){
			ClientEntity entity_accessNode = new ClientEntity();
			entity_accessNode.setClientId(props.getAccessNodeId());
			
			ads.setAccessNode(entity_accessNode);
		}
		
		
		// NDMP details add both a detection request and a NAS creation request to the same
		// message. The NDMP server client name comes from getDsName, not from the NDMP details.
		if(props.getNdmpDetails() != null){
			NDMPDetails ndmpDetails = props.getNdmpDetails();
			
			NDMPServerDetails serverDetails = new NDMPServerDetails();
			serverDetails.setNdmpServerClientName(props.getDsName());
			serverDetails.setNdmpServerHostName(ndmpDetails.getNdmpHostName());
			
			UserPassword cred = new UserPassword();
			cred.setUserName(ndmpDetails.getNdmpLogin());
			cred.setPassword(ndmpDetails.getNdmpPassword().getBytes());
			
			serverDetails.setNdmpCredentials(cred);
			
			DetectNDMPServerRequest ndmpRequest = new DetectNDMPServerRequest();
			ndmpRequest.setNdmpServerDetails(serverDetails);
			ndmpRequest.setListenPort((int)ndmpDetails.getListenPort());
			
			NasTurboFScreateReq nasDetails = new NasTurboFScreateReq();
			TurboNAS turboNASproperties = new TurboNAS();
			
			// The vendor type decides which TurboNAS fields are filled. The first constant checked
			// sets primary and secondary proxy clients by id, and the second sets the HTTP port
			// and the recall path. Any other vendor sends an empty TurboNAS.
			if(ndmpDetails.getVendorType() == VendorType.Network_Appliance.getEnumValue()){
				
				ClientEntity primaryProxy = new ClientEntity();
				primaryProxy.setClientId(ndmpDetails.getPrimaryProxyClientID());
				turboNASproperties.setPrimaryClient(primaryProxy);
				
				ClientEntity secondaryProxy = new ClientEntity();
				secondaryProxy.setClientId(ndmpDetails.getSecondaryProxyClientID());
				turboNASproperties.setSecondaryClient(secondaryProxy);
				
			}else if(ndmpDetails.getVendorType() == VendorType.EMC_Celerra.getEnumValue()){
				
				turboNASproperties.setNas_http_port(ndmpDetails.getHttpPort());
				turboNASproperties.setHttp_cifs_addr(ndmpDetails.getRecallPath());
			}
			
			nasDetails.setTurboNASproperties(turboNASproperties);
			
			req.setDetectNDMPSrvReq(ndmpRequest);
			req.setNasTurboFSCreateReq(nasDetails);
		}
		
		ClientEntity entity_client = new ClientEntity();
		entity_client.setClientId(props.getDataSourceId());
		
		ads.setClient(entity_client);
		
		// Collect owner info goes into the ACL info here, whereas both create methods put it into
		// the owner info.
		if(props.getCollectOwnerInfo() != null){
			ads.setACLInfo(props.getCollectOwnerInfo());
		}
		
		req.setArchivingDataSource(ads);
		String url = "/archiving/setArchivingProperties";
		RequestObject reqObj = RequestObject.post(url, req);
		
		SetArchivingPropertiesResponse resp = (SetArchivingPropertiesResponse) serverBroker.getResponse(reqObj, SetArchivingPropertiesResponse.class);
		
		return resp;
	}
	
	/**
	 * Returns false when the response is null or lists no clients. One entry is enough for true,
	 * whether or not that entry has a data source id.
	 */
	public Boolean isArchivingDataSourcesConfigured(){
		GetArchivingClientsResponse resp = getAllClients();
		if(resp == null){
			return false;
		}
		List<ArchiveClientInfo> allClients=  resp.getArchiveclientInfo();
		if(allClients != null && allClients.size() >0){
			return true;
		}
		return false;
	}
	/**
	 * Reverses enableArchiving's unit conversions in place on the response before returning it, so
	 * callers see months and the original size unit.
	 */
	public GetArchivingPropertiesResponse getArchivingProperties(int dataSourceId){
		String url = "/archiving/getArchivingProperties?dataSourceID="+dataSourceId;
		RequestObject r = RequestObject.get(url);
		logger.debug("Using API {}", url);
		GetArchivingPropertiesResponse resp = (GetArchivingPropertiesResponse) serverBroker.getResponse(r,GetArchivingPropertiesResponse.class);
		
		if(resp != null && resp.getArchivingProperties() != null && resp.getArchivingProperties().getDiskCleanupRules() != null){
			// Only years and months of the split period are used. For example, 1 year and 3 months
			// becomes 15; any part smaller than a month is dropped.
			Period p = Period.getPeriod(resp.getArchivingProperties().getDiskCleanupRules().getFileAccessTimeOlderThan());
			int totalMonths = p.years * 12 + p.months;
			resp.getArchivingProperties().getDiskCleanupRules().setFileAccessTimeOlderThan(totalMonths);
			
			p = Period.getPeriod(resp.getArchivingProperties().getDiskCleanupRules().getFileModifiedTimeOlderThan());
			totalMonths = p.years * 12 + p.months;
			resp.getArchivingProperties().getDiskCleanupRules().setFileModifiedTimeOlderThan(totalMonths);
			
			int fileSize = resp.getArchivingProperties().getDiskCleanupRules().getFileSizeGreaterThan();
			// Integer division truncates: 5120 gives 5, and 5000 gives 4.
			resp.getArchivingProperties().getDiskCleanupRules().setFileSizeGreaterThan(fileSize/1024);
			
			if(resp.getArchivingProperties() != null && resp.getArchivingProperties().getDiskCleanupRules() != null) {
				
				DiskCleanupFileOwnerInfo ownerInfoXML = null;
				String ownerInfo = resp.getArchivingProperties().getDiskCleanupRules().getDiskCleanupOwner();
				// A null or empty owner string leaves fileOwnerInfo unset.
				if(ownerInfo != null && ownerInfo.length() > 0) {
					
					try {
						ownerInfoXML = (DiskCleanupFileOwnerInfo) XMLDecoder.decode(ownerInfo, "telnerex.msgs.web.");
						
						resp.setFileOwnerInfo(ownerInfoXML);
						
					} catch (Exception e) {
						logger.warn("Failed to retrieve all properties for datasource id " + dataSourceId);
						throw new ServerException("Internal Server Error");
					}
					
				}
				
				
			}
		}
		
		return resp;
	}
	
	/**
	 * Returns a new weekly backup schedule on each call, with one day flag set in the seven-entry
	 * array, the given start time value and a repeat duration of 1.
	 */
	public Schedule getDefaultSchedule(){
		Schedule sched = new Schedule();

		RepeatSetting repeat = new RepeatSetting();
		repeat.setDuration(1);
		sched.setActiveStartTime(32400);
		sched.setDaysToRun(new boolean[] {false,false,false,false,false,true,false});
		sched.setFreqType(ScheduleFreqType.WEEKLY);
		sched.setRepeat(repeat);
		sched.setOperationType(TaskOperationType.BACKUP);
		
		return sched;
	}
	
	/**
	 * The detection request carries only the host name and credentials; unlike enableArchiving, it
	 * sends no listen port and no server client name. getNdmpPassword must not be null.
	 */
	public DetectNDMPServerResponse getNASDetails(NDMPDetails nasdetails){
		
		String url = "/archiving/detectNDMPServer";
		DetectNDMPServerRequest detectReq = new DetectNDMPServerRequest();
		nasdetails.setListenPort(nasdetails.getListenPort());
		
		NDMPServerDetails serverDetails = new NDMPServerDetails();
		serverDetails.setNdmpServerHostName(nasdetails.getNdmpHostName());
		
		UserPassword cred = new UserPassword();
		cred.setUserName(nasdetails.getNdmpLogin());
		cred.setPassword(nasdetails.getNdmpPassword().getBytes());
		
		serverDetails.setNdmpCredentials(cred);
		detectReq.setNdmpServerDetails(serverDetails);
		
		RequestObject reqObj = RequestObject.post(url, detectReq);
		
		DetectNDMPServerResponse resp = (DetectNDMPServerResponse) serverBroker.getResponse(reqObj, DetectNDMPServerResponse.class);
		
		return resp;
	}

	
	/**
	 * Builds an add request for an analytics-engine cloud with one node and two roles. Items are
	 * added to the lists returned by CloudInfo's getters, and cloudInfo itself is posted, so those
	 * getters must return the object's own live lists.
	 */
	public CloudOperationResp createIndexServer(CreateIndexSeverRequest req){
		String cloudName = req.getCloudName();
		// The display name is also taken from the cloud name.
		String cloudDisplayName = req.getCloudName();
		int nodeClientID = req.getNodeClientID();
		String indexLocation = req.getIndexLocation();
		
		
		CloudInfo cloudInfo = new CloudInfo();
		cloudInfo.setType(CloudServerType.AnalyticsEngine);
		cloudInfo.setOpType(OperationType.ADD);
		
		SearchCloudEntity cloudInfoEntity = cloudInfo.getCloudInfoEntity();
		
		//CloudInfoEntity
		
		cloudInfoEntity.setCloudName(cloudName);
		cloudInfoEntity.setCloudDisplayName(cloudDisplayName);
		
		//CloudNodeInfo
		
		List<CloudNodeInfo> cloudNodes = cloudInfo.getCloudNodes();
		CloudNodeInfo nodeInfo = new CloudNodeInfo();
		cloudNodes.add(nodeInfo);
		
		nodeInfo.setOpType(OperationType.ADD);
		
		//nodeClientEntity
		ClientEntity clientEntity = nodeInfo.getNodeClientEntity();
		clientEntity.setClientId(nodeClientID);
		clientEntity.setType(CommCellType.GALAXY);
		
		//NodeMetaInfo
		List<NameValueMap> nodeMetaInfos = nodeInfo.getNodeMetaInfos();
		
		// Node meta entries are fixed name and value strings. Only the node client id above comes
		// from the request.
		NameValueMap val = new NameValueMap();
		val.setName("ISENABLED");
		val.setValue("false");
		nodeMetaInfos.add(val);
		
		val = new NameValueMap();
		val.setName("JVMMAXMEMORY");
		val.setValue("4096");
		nodeMetaInfos.add(val);
		
		
		val = new NameValueMap();
		val.setName("PORTNO");
		val.setValue("20000");
		nodeMetaInfos.add(val);
		
		val = new NameValueMap();
		val.setName("WEBSERVER");
		val.setValue("false");
		nodeMetaInfos.add(val);
		
		val = new NameValueMap();
		val.setName("URL");
		val.setValue("");
		nodeMetaInfos.add(val);
		
		
		val = new NameValueMap();
		val.setName("INDEXLOCATION");
		val.setValue("");
		nodeMetaInfos.add(val);
		
		
		// The requested index location goes into the cloud-level meta list, while the node-level
		// INDEXLOCATION entry added above stays empty.
		val = new NameValueMap();
		val.setName("INDEXLOCATION");
		val.setValue(indexLocation);
		
		cloudInfo.getCloudMetaInfos().add(val);
		
		
		
		//SolrCloudInfo
		
		SolrCloudInfo solrCloudInfo = cloudInfo.getSolrCloudInfo();
		
		// 2 roles
		
		RoleBasedInfo roleBasedInfo = new RoleBasedInfo();
		// Role ids and names are constants sent as they are; both roles start disabled and not in
		// cloud mode.
		roleBasedInfo.setRoleId(15);
		roleBasedInfo.setOperationType(OperationType.ADD);
		roleBasedInfo.setRoleName("FileSystem Index");
		
		
		List<NameValueMap> roleMetaInfos = roleBasedInfo.getRoleMetaInfos();
		
		val = new NameValueMap();
		val.setName("ISENABLED");
		val.setValue("false");
		roleMetaInfos.add(val);
		
		val = new NameValueMap();
		val.setName("ISCLOUDMODE");
		val.setValue("false");
		roleMetaInfos.add(val);
		
		solrCloudInfo.getRoles().add(roleBasedInfo);
		
		
		//DataAnalytics
		
		
		roleBasedInfo = new RoleBasedInfo();
		roleBasedInfo.setRoleId(2);
		roleBasedInfo.setOperationType(OperationType.ADD);
		roleBasedInfo.setRoleName("Data Analytics");
		
		
		roleMetaInfos = roleBasedInfo.getRoleMetaInfos();
		
		val = new NameValueMap();
		val.setName("ISENABLED");
		val.setValue("false");
		roleMetaInfos.add(val);
		
		val = new NameValueMap();
		val.setName("ISCLOUDMODE");
		val.setValue("false");
		roleMetaInfos.add(val);
		
		solrCloudInfo.getRoles().add(roleBasedInfo);
		
		
		// The response is returned without checking its result.
		String url = "/cloud/create";
		RequestObject reqObj = RequestObject.post(url, cloudInfo);
		CloudOperationResp resp = (CloudOperationResp) serverBroker.getResponse(reqObj, CloudOperationResp.class);
		
		return resp;
		
	}
	
	/**
	 * GET by client id; the decoded subclient properties are returned unchanged.
	 */
	public GetSubClientPropertiesResponse getAllSubclients(int clientId){
		String url = "/Subclient?clientId="+clientId;
		RequestObject r = RequestObject.get(url);
		logger.debug("Using API {}", url);
		GetSubClientPropertiesResponse resp = (GetSubClientPropertiesResponse) serverBroker.getResponse(r, GetSubClientPropertiesResponse.class);
		return resp;
	}
	
	/**
	 * The client id is sent in the DataSourceType query parameter.
	 */
	public GenericResp runAnalytics(int clientID){
		String url = "/archiving/RunAnalyticsJob?DataSourceType="+clientID;
		RequestObject r = RequestObject.get(url);
		logger.debug("Using API {}", url);
		GenericResp resp = (GenericResp) serverBroker.getResponse(r, GenericResp.class);
		return resp;
	}
	
	
	
	/**
	 * Package-private. Posts the extension list and returns the broker's decoded file types
	 * unchanged.
	 */
	FileTypesAndExtensionsResp getFileExtensions(List<String> extensions) {
		
		String url = "/GetFileTypesAndExtensions";
		FileTypesAndExtensionsReq req = new FileTypesAndExtensionsReq();
		req.setFiletypeList(extensions);
		RequestObject reqObj = RequestObject.post(url, req);
		FileTypesAndExtensionsResp resp = (FileTypesAndExtensionsResp) serverBroker.getResponse(reqObj, FileTypesAndExtensionsResp.class);
		return resp;
		
	}
	
	/**
	 * Returns null for a null schedule. Otherwise it converts the schedule to a Pattern the same
	 * way the create methods do and returns the converter's display text for it.
	 */
	public String getScheduleDescription(Schedule schedule) {
		ScheduleConverterUtil util = new ScheduleConverterUtil();
		SubTaskInfo taskInfo = new SubTaskInfo();
			
		if(schedule != null) {
			util.convertSchedule_MergeIntoXmlMessage(schedule, taskInfo, false);
			Pattern p = taskInfo.getPattern();
			String text = util.getDisplayString(p);
			
			return text;
		}
		
		return null;
		
	}
	
	/**
	 * Makes two calls. The first finds the data source's search views; the second queries the
	 * first view's handler and returns its raw text response. Returns null when no search view
	 * comes back.
	 */
	public String getAllOwners(int dsId){
		String url = "/dcube/getHandlerId/"+dsId+"/default";
		RequestObject r = RequestObject.get(url);
		logger.debug("Using API {}", url);
		
		String response = null;
		SESearchViewGenericResp resp = (SESearchViewGenericResp) serverBroker.getResponse(r, SESearchViewGenericResp.class);
		List<SESearchView> handlerInfo = resp.getSearchViewList();
		List<String> owners = new ArrayList<String>();
		if(handlerInfo != null && handlerInfo.size() > 0 && handlerInfo.get(0) != null){
			SESearchView temp = handlerInfo.get(0);
			int handlerId = temp.getSearchViewId();
			
			// The query asks for JSON grouped by OwnerSID, returning only the OwnerName field.
			url = "dcube/handler/" + handlerId + "/default?wt=json&group=true&group.field=OwnerSID&fl=OwnerName&rows=-1";
			
			r = RequestObject.get(url);
			
			// A broker failure is logged with its message and rethrown as a generic
			// ServerException.
			try {
				response = serverBroker.getStringResponseForReq(r);
			
			} catch (Exception e) {
				logger.warn("Failed to retrieve owners list due to " + e.getMessage());
				throw new ServerException("Internal Server Error");
			}
		}
		
		return response;
		
	}
	
	/**
	 * Returns every client from the entity service that has no archiving data source yet, keeping
	 * the entity service's order.
	 */
	public List<ClientInfo> getExistingClients(){
		
		List<ClientInfo> existingClients_notConfigured = new ArrayList<ClientInfo>();
		HashSet<Integer> already_configured_clients = new HashSet<Integer>();
		
		GetArchivingClientsResponse alreadyConfiguredClients = getAllClients();
		
		if(alreadyConfiguredClients != null && alreadyConfiguredClients.getArchiveclientInfo() != null && alreadyConfiguredClients.getArchiveclientInfo().size() > 0){
			List<ArchiveClientInfo> tempClients = alreadyConfiguredClients.getArchiveclientInfo();
			for(ArchiveClientInfo info: tempClients) {
				// A client counts as configured when it has a positive data source id or a
				// non-empty data source list string. Null entries and entries failing both tests
				// do not exclude the client.
				if(info != null && (info.getDataSourceId() > 0 || ((info.getDataSourceList() != null && info.getDataSourceList().length() > 0))))
					already_configured_clients.add(info.getClientId());
			}
			
		}
		
		
		// The whole client list is fetched with these fixed arguments and filtered here against
		// the set built above.
		List<ClientInfo> allClients = entityService.getClientsForClientGroup(0, "", "");
		
		for(ClientInfo info : allClients) {
			// Entries without a client or a client entity are skipped, because they have no id to
			// compare.
			if(info.getClient() == null || info.getClient().getClientEntity() == null)
				continue;
			int clientId = info.getClient().getClientEntity().getClientId();
			if(!already_configured_clients.contains(clientId)) {
				existingClients_notConfigured.add(info);
			} 
			
		}
		
		return existingClients_notConfigured;
	}

}

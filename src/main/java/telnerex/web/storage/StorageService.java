/*
 * Wraps REST-style calls made through the server broker for storage administration: configuring
 * and listing libraries and mount paths, creating and reading storage policies, listing media
 * agents and index servers, and pointing subclients or instances at a storage device. Every
 * library change goes through sendLibraryRequest, which first clears the MOUNTPATHS cache context,
 * so mount path data cached before a change is dropped. Policy creation fills a request with fixed
 * retention and deduplication settings and posts it with extra headers. The two lookup methods at
 * the end work out which storage policy or plan storage applies to an entity by walking its
 * subclients.
 */
package telnerex.web.storage;

import telnerex.msgs.web.App.AppIdxAccessPath;
import telnerex.msgs.web.App.AppParallelDedupConfig;
import telnerex.msgs.web.App.AppSIDBMAInfo;
import telnerex.msgs.web.App.AppSubStoreInfo;
import telnerex.msgs.web.App.CreateStoragePolicyReq;
import telnerex.msgs.web.App.CreateStoragePolicyResp;
import telnerex.msgs.web.App.DedupeFlags;
import telnerex.msgs.web.App.EdgeDriveIndexServerDiscoverReq;
import telnerex.msgs.web.App.EdgeDriveIndexServerDiscoverResp;
import telnerex.msgs.web.App.FlagEnum;
import telnerex.msgs.web.App.GenericEntityNode;
import telnerex.msgs.web.App.GenericEntityResp;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.IdName;
import telnerex.msgs.web.App.InstanceInformation;
import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.msgs.web.App.RetentionFlags;
import telnerex.msgs.web.App.StorageDevice;
import telnerex.msgs.web.App.StoragePolicyCopyInfo;
import telnerex.msgs.web.App.StoragePolicyFlags;
import telnerex.msgs.web.App.StoragePolicyInfoResp;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.UserStoragePolicyMsg;
import telnerex.msgs.web.CVGui.SetSmartMAStateManagementReq;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.EVGui.ConfigureStorageLibraryReq;
import telnerex.msgs.web.EVGui.ConfigureStorageLibraryResp;
import telnerex.msgs.web.EVGui.GetLibraryInfoWCResp;
import telnerex.msgs.web.EVGui.MediaAgentMountPathInfo;
import telnerex.msgs.web.EVGui.MountPathInfo;
import telnerex.msgs.web.EVGui.StorageLibraryInfo;
import telnerex.web.commonForAllAgents.InstanceService;
import telnerex.web.commonForAllAgents.SubclientService;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVUtil;
import telnerex.web.core.CacheService;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.dlo.ProfileDetailResponse;
import telnerex.web.dlo.ProfileService;
import telnerex.web.entity.EntityService;

import jakarta.inject.Inject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StorageService implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Custom header names sent with every storage policy creation, each always set to "true".
	 */
	private static final String AUTO_FILL_ACCESS_PATH = "autoFillAccessPath";
	private static final String USE_EXISTING = "useExisting";

	/**
	 * Cache context key that sendLibraryRequest clears before each library request.
	 */
	public static final String MOUNTPATHS = "MOUNTPATHS";
	private static Logger logger = LoggerFactory
			.getLogger(StorageService.class);

	@Inject
	CVUtil cvUtil;

	@Inject
	ServerBroker serverBroker;

	@Inject
	CacheService cacheService;

	@Inject
	CVConfig cvConfig;

	@Inject
	SubclientService subclientService;

	@Inject
	InstanceService instanceService;

	@Inject
	EntityService entityService;

	@Inject
	ProfileService profileService;
	
	/**
	 * Each wrapper below passes its own fixed op type to addMountPathOrLibrary: 4 here, 1 for
	 * addLibrary, 2 for deleteLibrary, 16 for deleteMountPath.
	 */
	public String addMountPath(StorageLibraryInfo lib) {
		return addMountPathOrLibrary(lib, 4);
	}

	/**
	 * Unlike the other edits, this one sends the new values in a separate StorageLibraryInfo given
	 * as the new properties, while the passed lib identifies the target. The media agent id and op
	 * type on lib are overwritten with fixed values, and the password is sent as its bytes in the
	 * platform default charset.
	 */
	public void editMountPath(StorageLibraryInfo lib, String newMountPath, String loginName, String password) {
		lib.setMediaAgentId(2);
		lib.setOpType(8);
		ConfigureStorageLibraryReq req = new ConfigureStorageLibraryReq();	
		req.setLibrary(lib);
		StorageLibraryInfo newInfo = new StorageLibraryInfo();
		newInfo.setMountPath(newMountPath);
		newInfo.setLoginName(loginName);
		newInfo.setPassword(password.getBytes());
		req.setLibNewProp(newInfo);
		sendLibraryRequest(req);
	}

	/**
	 * Sends the new name as the new properties, with the config-required flag set, and leaves the
	 * other fields of lib as they are.
	 */
	public void editLibrary(StorageLibraryInfo lib, String newName) {
		lib.setOpType(32);
		ConfigureStorageLibraryReq req = new ConfigureStorageLibraryReq();	
		req.setLibrary(lib);
		req.setIsConfigRequired(1);
		StorageLibraryInfo newInfo = new StorageLibraryInfo();
		newInfo.setLibraryName(newName);
		req.setLibNewProp(newInfo);
		sendLibraryRequest(req);
	}

	public String addLibrary(StorageLibraryInfo lib) {
		return addMountPathOrLibrary(lib, 1);
	}

	/**
	 * The only path that sets the deconfigure flag instead of the config flag; the returned
	 * library name is ignored.
	 */
	public void deleteLibrary(StorageLibraryInfo lib) {
		addMountPathOrLibrary(lib, 2, true);
	}

	public void deleteMountPath(StorageLibraryInfo lib) {
		addMountPathOrLibrary(lib, 16);
	}

	public String addMountPathOrLibrary(StorageLibraryInfo lib, int opt) {
		return addMountPathOrLibrary(lib, opt, false);
	}

	/**
	 * Mutates the caller's lib by setting its op type. Exactly one of the two flags is set:
	 * deconfigure when isDeconfigRequired is true, config otherwise.
	 */
	public String addMountPathOrLibrary(StorageLibraryInfo lib, int opt, boolean isDeconfigRequired) {
		ConfigureStorageLibraryReq req = new ConfigureStorageLibraryReq();
		req.setLibrary(lib);
		lib.setOpType(opt);

		if (!isDeconfigRequired) {
			req.setIsConfigRequired(1);
		} else {
			req.setIsDeconfigLibrary(1);
		}

		return sendLibraryRequest(req);
	}

	/**
	 * The cache is cleared before the POST, so it is cleared even if the request then fails. The
	 * result is the library name from the response, which for addLibrary is the name the server
	 * reports.
	 */
	public String sendLibraryRequest(ConfigureStorageLibraryReq req) {
		cacheService.clearContext(MOUNTPATHS, null);
		String url = "/Library";
		ConfigureStorageLibraryResp resp = serverBroker.getResponse(
				RequestObject.post(url, req),
				ConfigureStorageLibraryResp.class);
		
		return resp.getLibrary().getLibraryName();
	}

	public List<GenericEntityNode> getLibraries() {
		String url = "/Library";
		RequestObject r = RequestObject.get(url);
		return (serverBroker.getResponse(r, GenericEntityResp.class)).getResponse();
	}

	public GetLibraryInfoWCResp getLibrary(int libraryId) {
		String url = "/Library" + "/" + libraryId;
		RequestObject req = RequestObject.get(url);
		GetLibraryInfoWCResp response = serverBroker.getResponse(req,
				GetLibraryInfoWCResp.class);
		return response;
	}

	/**
	 * Returns null for a null library without calling the server; otherwise requests the mount
	 * paths of that library id.
	 */
	public MediaAgentMountPathInfo getMountPaths(IdName library) {
		if (library == null) {
			return null;
		}
		String url = "/Library" + "/" + library.getId()
				+ "/MountPath";
		RequestObject r = RequestObject.get(url);
		return serverBroker.getResponse(r, MediaAgentMountPathInfo.class);
	}

	/**
	 * setDedupOptions changes the request's copy info in place before it is sent. A nonzero error
	 * code in the response becomes a ServerException carrying the server's message; otherwise the
	 * new policy id comes from the archive group copy.
	 */
	private int addStoragePolicy(CreateStoragePolicyReq req) {
		String url = "/StoragePolicy";
		RequestObject apiReq = RequestObject.post(url, req);
		apiReq.addCustomHeader(StorageService.USE_EXISTING,
				Boolean.TRUE.toString());
		apiReq.addCustomHeader(StorageService.AUTO_FILL_ACCESS_PATH,
				Boolean.TRUE.toString());
		setDedupOptions(req.getStoragePolicyCopyInfo());
		CreateStoragePolicyResp spResp = serverBroker.getResponse(apiReq,
				CreateStoragePolicyResp.class);
		if (spResp.getError().getErrorCode() != 0) {
			throw new ServerException(-1, spResp.getError().getErrorMessage(),
					true);
		}
		return spResp.getArchiveGroupCopy().getStoragePolicyId();
	}
	
	/**
	 * Turns on block-level, client-side and DASH full deduplication, then builds a single
	 * partition: one entry for the copy's media agent holding one substore. That substore gets the
	 * free-space thresholds below and the path from getAccessPath. Any partition info already on
	 * spci is replaced.
	 */
	public void setDedupOptions(StoragePolicyCopyInfo spci) {
		StoragePolicyFlags storagePolicyFlags = spci.getStoragePolicyFlags();
		storagePolicyFlags.setBlockLevelDedup(FlagEnum.SET_TRUE);
		spci.setStoragePolicyFlags(storagePolicyFlags);

		DedupeFlags dedupeFlags = new DedupeFlags();
		dedupeFlags.setEnableDeduplication(FlagEnum.SET_TRUE);
		dedupeFlags.setEnableClientSideDedup(FlagEnum.SET_TRUE);
		dedupeFlags.setEnableDASHFull(FlagEnum.SET_TRUE);
		spci.setDedupeFlags(dedupeFlags);

		AppParallelDedupConfig ddbPi = new AppParallelDedupConfig();
		List<AppSIDBMAInfo> maInfoList = new ArrayList<AppSIDBMAInfo>();
		AppSIDBMAInfo sidbInfo = new AppSIDBMAInfo();
		sidbInfo.setMediaAgent(spci.getMediaAgent());
		List<AppSubStoreInfo> subStoreList = new ArrayList<AppSubStoreInfo>();
		AppSubStoreInfo subStore = new AppSubStoreInfo();
		subStore.setDiskFreeThresholdMB(getDiskFreeThresholdMB());
		subStore.setDiskFreeWarningThreshholdMB(getDiskFreeWarningThreshholdMB());
		AppIdxAccessPath accessPath = new AppIdxAccessPath();
		String path = getAccessPath();
		accessPath.setPath(path);
		subStore.setAccessPath(accessPath);
		subStoreList.add(subStore);
		sidbInfo.setSubStoreList(subStoreList);
		maInfoList.add(sidbInfo);
		ddbPi.setMaInfoList(maInfoList);
		spci.setDDBPartitionInfo(ddbPi);
	}

	private String getAccessPath() {
		return "";
	}

	/**
	 * Thresholds are in MB: 5 * 1024 = 5120 MB for the hard limit and 10 * 1024 = 10240 MB for the
	 * warning.
	 */
	private Integer getDiskFreeThresholdMB() {
		return 5 * 1024;
	}

	private Integer getDiskFreeWarningThreshholdMB() {
		return 10 * 1024;
	}

	/**
	 * Uses library id 0 in the path instead of a real library. For example, filterMA 7 gives
	 * "/Library/0/MountPath?filterMA=7", and null gives no query string.
	 */
	public List<MountPathInfo> getAllMountPaths(Integer filterMA) {
		String filter = "";
		if (filterMA != null) {
			filter = "?filterMA=" + filterMA;
		}
		String url = "/Library" + "/0"
				+ "/MountPath" + filter;
		RequestObject r = RequestObject.get(url);
		return serverBroker.getResponse(r, MediaAgentMountPathInfo.class)
				.getMountPathDetails();
	}

	/**
	 * The default name joins both ids. For example, retention 30 and library 5 give
	 * "Retention_30_Lib_5". It is used only when the request carries no name yet. Backup data is
	 * kept for the given days and 2 cycles, managed disk space is off, and 50 streams are
	 * requested. A null retentionPeriod or selectedLibrary throws when the name is built.
	 */
	public int createStoragePolicy(Integer retentionPeriod,
			Integer selectedLibrary, Integer mediaAgentId) {
		String spName = "Retention_" + retentionPeriod.intValue() + "_Lib_"
				+ selectedLibrary.intValue();
		CreateStoragePolicyReq req = new CreateStoragePolicyReq();
		req.setNumberOfStreams(50);
		req.getStoragePolicyCopyInfo().getRetentionRules()
				.setRetainBackupDataForDays(retentionPeriod.longValue());
		req.getStoragePolicyCopyInfo().getRetentionRules()
				.setRetainBackupDataForCycles(2L);
		req.getStoragePolicyCopyInfo().getRetentionRules()
				.setRetainArchiverDataForDays(-1L);
		RetentionFlags retentionFlags = new RetentionFlags();
		retentionFlags.setEnableManagedDiskSpace(FlagEnum.SET_FALSE);
		req.getStoragePolicyCopyInfo().getRetentionRules()
				.setRetentionFlags(retentionFlags);
		req.getStoragePolicyCopyInfo().getLibrary()
				.setLibraryId(selectedLibrary);
		req.getStoragePolicyCopyInfo().getMediaAgent()
				.setMediaAgentId(mediaAgentId);
		if (req.getStoragePolicyName(false) == null){
			req.setStoragePolicyName(spName);
		}
		return addStoragePolicy(req);
	}
	
	public StoragePolicyInfoResp getStoragePolicyDetails(Integer spId){
		return serverBroker.getResponse(RequestObject.get("/storagePolicy/"+spId), StoragePolicyInfoResp.class);
	}
	
	public List<GenericEntityNode> getMediaAgentsList(){
		// The query asks the server to leave out deconfigured media agents.
		RequestObject reqObj = RequestObject.get("MediaAgent?excludeDeconfigured=true");
		return serverBroker.getResponse(reqObj, GenericEntityResp.class).getResponse();
	}
	
	/**
	 * Finds the media agent from the mount path info of the chosen library, using its client id.
	 * That costs one extra request before the policy is created.
	 */
	public int createStoragePolicy(Integer retentionPeriod,
			Integer selectedLibrary) {
		IdName lib = new IdName();
		lib.setId(selectedLibrary);
		int mediaAgentId = getMountPaths(lib).getMediaAgent().getClientId();
		return createStoragePolicy(retentionPeriod, selectedLibrary,
				mediaAgentId);
	}
	
	public List<StoragePolicyEntity> getStoragePoliciesList() {
		UserStoragePolicyMsg respMsg = serverBroker.getResponse(RequestObject.get("/storagePolicy"), UserStoragePolicyMsg.class);
		return respMsg.getPolicies();
	}
	
	/**
	 * Same call as getStoragePoliciesList, with getAll=true added to the query.
	 */
	public List<StoragePolicyEntity> getAllStoragePoliciesList() {
		UserStoragePolicyMsg respMsg = serverBroker.getResponse(RequestObject.get("/storagePolicy?getAll=true"), UserStoragePolicyMsg.class);
		return respMsg.getPolicies();
	}
	
	/**
	 * Builds a minimal update holding only the target entity id and the new storage device.
	 * Subclients return whatever updateSubclient returns. Instances return the update's error
	 * code. Any other entity type returns null without calling the server.
	 */
	public Long updateStoragePolicy(GenericEntity nodeEntity, StorageDevice sDevice){
		if(nodeEntity.get_type_() == EntityType.SUBCLIENT_ENTITY) {
			SubClientInfo scProps = new SubClientInfo();
			SubClientEntity scEntity = new SubClientEntity();
			scEntity.setSubclientId(nodeEntity.getSubclientId());
			scEntity.set_type_(EntityType.SUBCLIENT_ENTITY);			
			scProps.setSubClientEntity(scEntity);
			scProps.getCommonProperties().setStorageDevice(sDevice);			
			return subclientService.updateSubclient(nodeEntity, scProps);
		} else if (nodeEntity.get_type_() == EntityType.INSTANCE_ENTITY){
			InstanceInformation inInfo = new InstanceInformation();
			InstanceEntity inEntity = new InstanceEntity();
			inEntity.setInstanceId(nodeEntity.getInstanceId());
			inEntity.set_type_(EntityType.INSTANCE_ENTITY);			
			inInfo.setInstance(inEntity);
			// The storage device is attached to a different part of the instance info depending on
			// the application id. Application id 125 sends only the log backup storage policy. Any
			// other id sends the instance update without a storage device.
			if(nodeEntity.getApplicationId() == 22){
				inInfo.getOracleInstance().setOracleStorageDevice(sDevice);
			} else if (nodeEntity.getApplicationId() == 135){
				inInfo.getSaphanaInstance().setSaphanaStorageDevice(sDevice);	
			} else if (nodeEntity.getApplicationId() == 125){
				inInfo.getPostGreSQLInstance().setLogStoragePolicy(sDevice.getLogBackupStoragePolicy());	
			}
			return instanceService.updateInstance(nodeEntity, inInfo, null, null).getErrorCode();
		}
		return null;
	}
	
	/**
	 * Posts an empty discovery request as a qoperation command. A null response gives null, not an
	 * empty list.
	 */
	public List<ClientEntity> getIndexServers(){
		RequestObject reqHolder = RequestObject.post(
				"qcommand/qoperation execute",
				new EdgeDriveIndexServerDiscoverReq());

		EdgeDriveIndexServerDiscoverResp resp = serverBroker.getResponse(
				reqHolder, EdgeDriveIndexServerDiscoverResp.class);

		if (resp != null) {
			return resp.getIndexServers();
		}
		return null;
	}
	
	public Boolean updateSmartMAAssociations(SetSmartMAStateManagementReq setSmartMAStateManagementReq) {
		RequestObject reqObj = RequestObject.post("Commserv/SmartStateMA", setSmartMAStateManagementReq);
		GenericEntityResponse resp = serverBroker.getResponse(reqObj, GenericEntityResponse.class);
		// Throws only when there is both a nonzero code and an error string. A nonzero code with a
		// null string still returns true.
		if (resp.getErrorCode() != 0 && resp.getErrorString() != null) {
			throw new ServerException(resp.getErrorString());
		}	
		return true;
	}
	
	/**
	 * Resolves exactly one subclient: the given one for a subclient entity, otherwise the default
	 * subclients of the client, application, instance and backup set. With zero or several matches
	 * it returns null.
	 */
	public StoragePolicyInfoResp getStoragePolicyDetailsForEntity(String entityType, int entityId){
		List<SubClientInfo> subclients = new ArrayList<SubClientInfo>();
		
		if (entityType.equals(EntityType.SUBCLIENT_ENTITY.toString())){
			subclients.add(entityService.getSubclientForId(entityId));
		} else {
			GenericEntity entity = entityService.getNodeEntity(entityType, entityId);
			List<SubClientInfo> allSubs = entityService.getSublientsForClient(entity.getClientId(), entity.getApplicationId(), entity.getInstanceId(), entity.getBackupsetId(), false);
			for (SubClientInfo sub: allSubs){
				if (sub.getCommonProperties().getIsDefaultSubclient()){
					subclients.add(sub);
				}
			}
		}
		if (subclients.size() != 1){
			return null;
		}
		SubClientInfo subInfo = subclients.get(0);
		// A plan takes precedence: when the subclient has a plan id above 0, the plan's storage
		// details are returned and the subclient's own policy is ignored.
		if (subInfo.getPlanEntity().getPlanId() > 0){
			ProfileDetailResponse profileInfo = profileService.getProfileDetails(subInfo.getPlanEntity().getPlanId(), ListPropertyLevels.AdminConsoleRelatedProperties);
			return profileInfo.getProfile().getStorage();
		} 
		int storagePolicyId = subInfo.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy().getStoragePolicyId();
		
		// A policy id of 0 or below means no data backup policy is assigned, so no request is
		// made.
		if (storagePolicyId <= 0){
			return null;
		}
		
		return getStoragePolicyDetails(storagePolicyId);
		
	}
	
	/**
	 * Walks every subclient of the entity and returns the storage with the most copies. Each
	 * distinct plan or policy is fetched only once; the maps are used only as sets of ids already
	 * seen. A tie goes to a default subclient's storage. For example, subclient A uses a plan with
	 * 2 copies, then default subclient B uses policy 9, also with 2 copies. A sets the maximum to
	 * 2, and B ties and is the default, so policy 9's details are returned. If no subclient gives
	 * a plan or policy, the result is null.
	 */
	public StoragePolicyInfoResp getStoragePolicyDetailsForInstance(String entityType, int entityId){
		StoragePolicyInfoResp resp = null;
		GenericEntity entity = entityService.getNodeEntity(entityType, entityId);
		List<SubClientInfo> allSubs = entityService.getSublientsForClient(entity.getClientId(), entity.getApplicationId(), entity.getInstanceId(), entity.getBackupsetId(), false);
		Map<Integer, Boolean> planMap = new HashMap<Integer, Boolean>();
		Map<Integer, Boolean> storagePolicyMap = new HashMap<Integer, Boolean>();
		int maxCopiesInPlan = 0;
		
		for (SubClientInfo subInfo: allSubs){
			if (subInfo.getPlanEntity().getPlanId() > 0){
				if (!planMap.containsKey(subInfo.getPlanEntity().getPlanId())){
					ProfileDetailResponse profileInfo = profileService.getProfileDetails(subInfo.getPlanEntity().getPlanId(), ListPropertyLevels.AdminConsoleRelatedProperties);
					StoragePolicyInfoResp storage = profileInfo.getProfile().getStorage();
					
					// Because the maximum starts at 0, storage with no copies is picked only when
					// it belongs to a default subclient.
					if (storage.getCopy().size() > maxCopiesInPlan || (subInfo.getCommonProperties().getIsDefaultSubclient() && storage.getCopy().size() == maxCopiesInPlan) ){
						resp = storage;
						maxCopiesInPlan = storage.getCopy().size();
					}
					planMap.put(subInfo.getPlanEntity().getPlanId(), true);
				}
			} else {
				// Subclients without a plan fall back to their data backup policy; ids of 0 or
				// below are skipped.
				int storagePolicyId = subInfo.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy().getStoragePolicyId();
				if (storagePolicyId > 0){
					if (!storagePolicyMap.containsKey(storagePolicyId)){
						StoragePolicyInfoResp storage = getStoragePolicyDetails(storagePolicyId);							
						if (storage.getCopy().size() > maxCopiesInPlan || (subInfo.getCommonProperties().getIsDefaultSubclient() && storage.getCopy().size() == maxCopiesInPlan) ){
							resp = storage;
							maxCopiesInPlan = storage.getCopy().size();
						}
						storagePolicyMap.put(storagePolicyId, true);
					}
				}
			}
		}
		return resp;
	}

}

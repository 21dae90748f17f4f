/*
 * Wraps the commcell REST calls that read, create, change, clone, delete, back up and validate VM
 * group subclients (called collections here), sending each request through the injected
 * ServerBroker. Most write paths build an UpdateSubClientPropertiesRequest, post it to
 * /Subclient/{id} and scan the returned entity responses, throwing ServerException on the first
 * non-zero error code. VM content moves between three shapes: a JSON array of VsaInventoryItem, a
 * two-level VMSubClientEntity tree, and the flat content, filter and disk-filter lists held in
 * CollectionContent, with groupInVMSubClientEntity rebuilding the wrapper node on every write.
 * Backup, validation and schedule requests go to CreateTask as TaskInfo trees, and proxy,
 * snapshot-engine and storage-policy work is handed to the injected services.
 */
package telnerex.web.vsa;

import telnerex.msgs.web.App.AdvancedIndexingInfo;
import telnerex.msgs.web.App.Associations;
import telnerex.msgs.web.App.AttributeInfo;
import telnerex.msgs.web.App.CloneSubClientRequest;
import telnerex.msgs.web.App.CloneSubClientResponse;
import telnerex.msgs.web.App.Compression;
import telnerex.msgs.web.App.CreateSubClientRequest;
import telnerex.msgs.web.App.CreateSubClientResponse;
import telnerex.msgs.web.App.DeleteSubClientResponse;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GetSubClientPropertiesResponse;
import telnerex.msgs.web.App.HCSubclientProp;
import telnerex.msgs.web.App.InstanceInformation;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.msgs.web.App.MemberServer;
import telnerex.msgs.web.App.MemberServers;
import telnerex.msgs.web.App.SnapCopyInfo;
import telnerex.msgs.web.App.StorageDevice;
import telnerex.msgs.web.App.SubClientCommonProp;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.TransportModeForVMWare;
import telnerex.msgs.web.App.UpdateSubClientPropertiesRequest;
import telnerex.msgs.web.App.UpdateSubClientPropertiesResponse;
import telnerex.msgs.web.App.VSASubclientProp;
import telnerex.msgs.web.App.VirtualServerInstance;
import telnerex.msgs.web.App.VirtualServerRetention;
import telnerex.msgs.web.CVGui.GenericResp;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.CommCellType;
import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.SnapShotEngineEntity;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.web.EVGui.AppId;
import telnerex.msgs.web.EVGui.ApplicationProp;
import telnerex.msgs.web.EVGui.GetSnapShotEngineReq;
import telnerex.msgs.web.EVGui.GetSnapShotEngineResp;
import telnerex.msgs.web.EVGui.IdName;
import telnerex.msgs.web.EVGui.PreviewInventoryReq;
import telnerex.msgs.web.EVGui.TestVMBackupReq;
import telnerex.msgs.web.EVGui.TestVMBackupResp;
import telnerex.msgs.web.EVGui.VirtualGuestHostList;
import telnerex.msgs.web.Ida.VMOpReq;
import telnerex.msgs.web.Ida.VMTargetType;
import telnerex.msgs.web.TMMsg.AdminOption;
import telnerex.msgs.web.TMMsg.BackupLevel;
import telnerex.msgs.web.TMMsg.BackupOption;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.IdIdName;
import telnerex.msgs.web.TMMsg.IncrementalLevel;
import telnerex.msgs.web.TMMsg.InitFromType;
import telnerex.msgs.web.TMMsg.InvokedFrom;
import telnerex.msgs.web.TMMsg.JobOption;
import telnerex.msgs.web.TMMsg.Pattern;
import telnerex.msgs.web.TMMsg.PolicyType;
import telnerex.msgs.web.TMMsg.SubTask;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.SubTaskType;
import telnerex.msgs.web.TMMsg.Task;
import telnerex.msgs.web.TMMsg.TaskFlags;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.msgs.web.TMMsg.TaskOperationType;
import telnerex.msgs.web.TMMsg.TaskType;
import telnerex.msgs.web.TMMsg.UpdateOption;
import telnerex.msgs.web.TMMsg.VMOperationType;
import telnerex.msgs.web.TMMsg.VMProvisioningOption;
import telnerex.msgs.web.TMMsg.VSABkpOption;
import telnerex.msgs.web.TMMsg.VSASelectiveVMInfo;
import telnerex.msgs.web.VirtualServer.VMSubClientEntity;
import telnerex.msgs.web.VirtualServer.VMSubclientDiskFilter;
import telnerex.msgs.web.VirtualServer.VMSubclientDiskFilterList;
import telnerex.msgs.web.VirtualServer.VSObjType;
import telnerex.msgs.web.VirtualServer.VSSnapInfo;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CSInfo;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.dlo.ProfileDetailResponse;
import telnerex.web.dlo.ProfileService;
import telnerex.web.entity.EntityService;
import telnerex.web.schedule.ScheduleConverterUtil;
import telnerex.web.schedule.model.Schedule;
import telnerex.web.storage.StorageService;
import telnerex.web.util.ClientPropertiesUtil;
import telnerex.web.vsa.model.CollectionContent;
import telnerex.web.vsa.model.VsaInventoryItem;

import jakarta.inject.Inject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no per-call state; every method builds its request from scratch, so methods can be called
 * in any order and only the injected services are shared.
 */
public class CollectionService {
	private static Logger logger = LoggerFactory.getLogger(CollectionService.class);

	@Inject
	private EntityService entityService;
	
	@Inject
	private StorageService storageService;
	
	@Inject
	ServerBroker serverBroker;
	
	/**
	 * Supplies the commcell id stamped on the task association entities built by validateSubclient
	 * and backupSubClient.
	 */
	@Inject
	CSInfo csInfo;
	
	@Inject
	CVConfig cvConfig;
	
	/**
	 * Gives the logged-in user's name, which backupSubClient records as the backup task owner.
	 */
	@Inject
	LoginContext loginContext;
	
	/**
	 * Supplies the locale for the localized error that manageIntellisnapOperation raises when no
	 * snapshot engine is found.
	 */
	@Inject
	CVSessionContext sessionContext;
	
	/**
	 * Resolves a plan id to its full plan entity when updateOptions attaches a plan.
	 */
	@Inject
	ProfileService profileService;
	
	@Inject
	ClientPropertiesUtil clientPropertiesUtil;
	
	@Inject
	ServerService serverService;

	/**
	 * Gets the collection content by Id.
	 *
	 * @param collectionId
	 * @return
	 */
	public CollectionContent getCollectionContent(Integer collectionId) {
		if (logger.isDebugEnabled()) {
			logger.debug("Getting content for collection: collectionId=" + collectionId);
		}
		// The GET answers with a list of subclient property sets; only the first one is read
		// below.
		RequestObject reqHolder = RequestObject.get("/Subclient/" + collectionId);
		GetSubClientPropertiesResponse scPropsResp = serverBroker.getResponse(reqHolder,
						GetSubClientPropertiesResponse.class);
		logger.debug("Received collection for id {}", collectionId);
		
		List<SubClientInfo> scPropsList = scPropsResp.getSubClientProperties();
		// A null or empty list ends the call with ServerException, so callers never receive
		// content for an id the server did not return.
		if (scPropsList == null || scPropsList.isEmpty()) {
			logger.error("Failed to get collection content - collection info empty for server {}", collectionId);
			throw new ServerException("Failed to get collection content - collection info empty for server " + collectionId);
		}
		SubClientInfo scInfo = scPropsList.get(0);
		// The stored content and filters are children of a wrapper node; only the children are
		// kept, and groupInVMSubClientEntity recreates the wrapper when content is written back.
		List<VMSubClientEntity> content = scInfo.getVmContent().getChildren();
		List<VMSubClientEntity> filters = scInfo.getVmFilter().getChildren();
		List<VMSubclientDiskFilter> contentDiskFilters = scInfo.getVmDiskFilter().getFilters();
		return new CollectionContent(content, filters, contentDiskFilters);
	}
	
	/**
	 * Gets the preview for the virtual machines selected for backup
	 *
	 * @param collectionContent
	 * @return
	 */
	public VirtualGuestHostList previewCollectionContent(CollectionContent collectionContent, Integer clientId, Integer collectionId,
			Integer backupsetId, Integer instanceId, Integer applicationId) {
		PreviewInventoryReq previewInventoryReq = new PreviewInventoryReq();
		// The preview request takes the same wrapper-plus-children shape that the subclient
		// stores, so each flat list is wrapped in an empty parent node.
		VMSubClientEntity vmContent = groupInVMSubClientEntity(collectionContent.getContent());
		previewInventoryReq.setContentEntity(vmContent);
		
		VMSubClientEntity vmFilters = groupInVMSubClientEntity(collectionContent.getFilters());
		previewInventoryReq.setFilterEntity(vmFilters);
		
		// The AppId names the full hierarchy (application type, client, instance, backup set,
		// subclient) that the preview is evaluated against; collectionId goes into the subclient
		// slot.
		AppId appId = new AppId();
		appId.setApptypeId(applicationId);
		appId.setBackupsetId(backupsetId);
		appId.setClientId(clientId);
		appId.setInstanceId(instanceId);
		appId.setSubclientId(collectionId);
		previewInventoryReq.setAppId(appId);
		
		// The preview is read-only: it returns the matching VMs and hosts and changes nothing on
		// the subclient.
		RequestObject reqObj = RequestObject.post("/Subclient/Content/Preview", previewInventoryReq);
		VirtualGuestHostList response = serverBroker.getResponse(reqObj, VirtualGuestHostList.class);
		return response;
	}

	/**
	 * Modifies the collection content.
	 *
	 * @param vsaInventoryItemListJson
	 * @param collectionId
	 * @deprecated Use {@link CollectionService#modifyCollectionContent(CollectionContent, Integer)}
	 */
	@Deprecated
	public void legacyModifyCollectionContent(String vsaInventoryItemListJson, Integer collectionId) {
		if (logger.isDebugEnabled()) {
			logger.debug("Modify collection request: collectionId={}; content={}",
					collectionId, vsaInventoryItemListJson);
		}
		// The JSON is parsed into a two-level tree; see vsaInventoryArrayJsonToVMSubClientEntity
		// for the depth limit.
		VMSubClientEntity vmContent = vsaInventoryArrayJsonToVMSubClientEntity(vsaInventoryItemListJson);
		// Only the content tree is sent in this PUT; no filters or disk filters are part of the
		// request.
		GenericResp resp = serverBroker.getResponse(RequestObject.put(
				"/subclient/" + collectionId + "/Content", vmContent),
				GenericResp.class);
		// A non-zero code becomes a ServerException carrying the server's code and message.
		if (resp.getErrorCode(true) != 0) {
			logger.error("Failed to modify collection: collectionId={}, errorCode={}, errorMessage={}",
					collectionId, resp.getErrorCode(true), resp.getErrorMessage());
			throw new ServerException(resp.getErrorCode(true).intValue(), resp.getErrorMessage(), true);
		}
	}
	
	/**
	 * Writes content, filters and disk filters together; the CollectionContent passed in must hold
	 * the complete intended lists.
	 */
	public void modifyCollectionContent(CollectionContent collectionContent, Integer collectionId) {
		if (logger.isDebugEnabled()) {
			logger.debug("Modify collection request: collectionId={}; content={}",
					collectionId, collectionContent);
		}
		UpdateSubClientPropertiesRequest updateReq = new UpdateSubClientPropertiesRequest();
		SubClientInfo scProps = updateReq.getSubClientProperties();
		scProps.setVmContent(groupInVMSubClientEntity(collectionContent.getContent()));
		// Each of the three lists is sent with OVERWRITE, whereas createCollection uses ADD, so a
		// caller removing one VM must send the rest of the list too, as removeVMfromSubClient
		// does.
		scProps.setVmContentOperationType(ListOperationType.OVERWRITE);
		scProps.setVmFilter(groupInVMSubClientEntity(collectionContent.getFilters()));
		scProps.setVmFilterOperationType(ListOperationType.OVERWRITE);
		VMSubclientDiskFilterList vmdf = new VMSubclientDiskFilterList();
		vmdf.setFilters(collectionContent.getDiskFilters());
		scProps.setVmDiskFilter(vmdf);
		scProps.setVmDiskFilterOperationType(ListOperationType.OVERWRITE);
		RequestObject reqHolder = RequestObject.post("/Subclient/" + collectionId, updateReq);
		// A code of 0 and a null message together mean success; either one set afterwards triggers
		// the exception below.
		Long errorCode = 0L;
		String errorMessage = null;
		// Broker failures and an empty response list, where get(0) throws, are caught alike and
		// their message kept, so every failure leaves through the single ServerException below.
		try {
			UpdateSubClientPropertiesResponse resp = serverBroker.getResponse(reqHolder, UpdateSubClientPropertiesResponse.class);
			// Only the first entity response is inspected; any later entries are ignored.
			if (resp.getResponse().get(0) != null) {
				errorCode = resp.getResponse().get(0).getErrorCode();
			}
		} catch (Exception e) {
			errorMessage = e.getMessage();
		}
		// Example: code 5 with no exception throws code 5; a broker exception with message
		// "timeout" and code still 0 throws code 0 with "timeout".
		if (errorCode != 0l || errorMessage != null) {
			logger.error("Failed to modify collection: collectionId={}, errorCode={}, errorMessage={}",
					collectionId, errorCode, errorMessage);
			throw new ServerException(errorCode == null ? null : errorCode.intValue(), errorMessage, true);
		} 
		
	}

	/**
	 * Update the collection's options.
	 *
	 * @param collectionId
	 * @param numberOfReaders
	 * @param backupType
	 * @param transportMode
	 * @param datastoreFreespaceCheck
	 * @param datastoreFreespaceRequired
	 * @param useChangedTrackingOnVM
	 * @param name
	 * @param autoDetectVMOwner
	 * @param isSnapBackupEnabled
	 * @param snapToTapeSelectedEngine
	 * @param collectFileDetails
	 * @param retainSnap 
	 */
	public void updateOptionsOld(Integer collectionId, Integer numberOfReaders, String backupType, String transportMode,
			Boolean datastoreFreespaceCheck, Integer datastoreFreespaceRequired, Boolean useChangedTrackingOnVM,
			String name, Boolean autoDetectVMOwner, Boolean isSnapBackupEnabled,
			SnapShotEngineEntity snapToTapeSelectedEngine, Boolean collectFileDetails, Boolean collectFileDetailsForSnap,
			Boolean retainSnap) {
		UpdateSubClientPropertiesRequest updateScReq = new UpdateSubClientPropertiesRequest();
		// A null or empty name leaves the current name unchanged; only a non-empty value renames.
		if (StringUtils.isNotEmpty(name)) {
			updateScReq.setNewName(name);
		}
		//setting numberOfReaders, TransportMisionMode and snap settings in common properties
		SubClientInfo scProps = updateScReq.getSubClientProperties();
		SubClientCommonProp commonProps = scProps.getCommonProperties();
		// Null or 0 readers leaves the stream count unchanged, so 0 cannot be sent as a stream
		// count.
		if (numberOfReaders != null && numberOfReaders != 0) {
			commonProps.setNumberOfBackupStreams(numberOfReaders.longValue());
		}
		// The snap flag is written both inside SnapCopyInfo and on the common properties, and both
		// carry the same value.
		if (isSnapBackupEnabled != null) {
			commonProps.getSnapCopyInfo().setIsSnapBackupEnabled(isSnapBackupEnabled);
			commonProps.setIsSnapbackupEnabled(isSnapBackupEnabled);
		}
		if (snapToTapeSelectedEngine != null) {
			commonProps.getSnapCopyInfo().setSnapToTapeSelectedEngine(snapToTapeSelectedEngine);
		}
		if(transportMode != null) {
			// TransportModeForVMWare.valueOf fails with IllegalArgumentException for a string that
			// is not an enum constant name.
			commonProps.getSnapCopyInfo().setTransportModeForVMWare(TransportModeForVMWare.valueOf(transportMode));
		}
		
		//setting the vsa subclient properties
		SubClientEntity scEntity = scProps.getSubClientEntity();
		scEntity.setSubclientId(collectionId);
		VSASubclientProp vsaSubclientProp = scProps.getVsaSubclientProp();
		// "AppAware" only turns on application-aware snap and leaves quiescing unset; any other
		// non-empty value sets quiescing to true unless it is exactly "CRASH". Example: "CRASH"
		// gives false, "FS" gives true.
		if (StringUtils.isNotEmpty(backupType)) {
			if ("AppAware".equals(backupType)) {
				scProps.getCommonProperties().getSnapCopyInfo().setApplicationAware(true);
			} else {
				vsaSubclientProp.setQuiesceGuestFileSystemAndApplications(!"CRASH".equals(backupType));
			}
		}
		if (datastoreFreespaceCheck != null) {
			vsaSubclientProp.setDatastoreFreespaceCheck(datastoreFreespaceCheck);
		}
		if (datastoreFreespaceRequired != null) {
			vsaSubclientProp.setDatastoreFreespaceRequired(datastoreFreespaceRequired);
		}
		if (useChangedTrackingOnVM != null) {
			vsaSubclientProp.setUseChangedTrackingOnVM(useChangedTrackingOnVM);
		}
		if (autoDetectVMOwner != null) {
			vsaSubclientProp.setAutoDetectVMOwner(autoDetectVMOwner);
		}
		if (retainSnap != null) {
			vsaSubclientProp.setRetainSnap(retainSnap);
		}
		
		scProps.getVirtualServerSubclientProp();
		// Unlike the flags above, both file-detail flags are set even when null.
		vsaSubclientProp.setCollectFileDetails(collectFileDetails);
		vsaSubclientProp.setCollectFileDetailsForSnap(collectFileDetailsForSnap);
		// The association names the same subclient id as the URL and the subclient entity.
		Associations association = updateScReq.getAssociation();
		GenericEntity ge = new GenericEntity();
		ge.setSubclientId(collectionId);
		association.getEntity().add(ge);
		UpdateSubClientPropertiesResponse updateResp = serverBroker.getResponse((RequestObject.post(
				"/Subclient/" + collectionId, updateScReq)),
				UpdateSubClientPropertiesResponse.class);
		// A null response list counts as success; otherwise the first entry with a non-zero code
		// is thrown.
		List<GenericEntityResponse> resp = updateResp.getResponse();
		if (resp != null) {
			for (GenericEntityResponse geResp : resp) {
				if (geResp.getErrorCode(true) != 0) {
					throw new ServerException(geResp.getErrorCode().intValue(), geResp.getErrorString(), true);
				}
			}
		}
		logger.debug("updated settings for collectionId {}", collectionId);
	}
	
	/**
	 * Update the collection's options.
	 *
	 * @param collectionId
	 * @param options which will be used to update the collection/subclient
	 */
	public String updateOptions(Integer collectionId, SubClientOptions options) {
		// Delegates with no vendor, plan id 0 and region id 0, so the plan and region branch of
		// the full overload is skipped.
		return updateOptions(collectionId, options, null, 0, 0);
	}
	public String updateOptions(Integer collectionId, SubClientOptions options, String vendor, Integer planId, int regionId) {
		UpdateSubClientPropertiesRequest updateScReq = new UpdateSubClientPropertiesRequest();
			VSVendor vsVendor = null;
		// A non-empty vendor string that is not a VSVendor constant fails here with
		// IllegalArgumentException before any request is built.
		if(vendor != null && !vendor.isEmpty()) {
			vsVendor = VSVendor.valueOf(vendor);
		}
		if (StringUtils.isNotEmpty(options.getName())) {
			updateScReq.setNewName(options.getName());
		}
		//setting numberOfReaders, TransportMisionMode and snap settings in common properties
		SubClientInfo scProps = updateScReq.getSubClientProperties();
		// A plan is applied only when planId is positive, and regionId is applied only inside that
		// branch, so a region given with planId 0 is ignored.
		if(planId>0) {
			if(regionId!=0) {
				updateScReq.getSubClientProperties().getRegion().setRegionId(regionId);
			}
			ProfileDetailResponse profileResp =null;
			// The plan entity sent is the one returned in the profile details, not one built from
			// the id alone.
			profileResp= profileService.getProfileDetails(planId, ListPropertyLevels.AdminConsoleRelatedProperties);
			updateScReq.getSubClientProperties().setPlanEntity(profileResp.getProfile().getSummary().getPlan());
		}
		// When the options are flagged as a VS option, every common-property setting in this block
		// is skipped, including streams, snap, transport, validation, credentials, job start time
		// and copy.
		if (!options.isVSOption()) {
			SubClientCommonProp commonProps = scProps.getCommonProperties();
			// As in updateOptionsOld, a null or 0 reader count leaves the stream count as it is.
			if (options.getNumberOfReaders() != null && options.getNumberOfReaders() != 0) {
				commonProps.setNumberOfBackupStreams(options.getNumberOfReaders().longValue());
			}
			if (options.getIsSnapBackupEnabled() != null) {
				commonProps.getSnapCopyInfo().setIsSnapBackupEnabled(options.getIsSnapBackupEnabled());
				commonProps.setIsSnapbackupEnabled(options.getIsSnapBackupEnabled());
			}
			if (options.getSnapToTapeSelectedEngine() != null) {
				commonProps.getSnapCopyInfo().setSnapToTapeSelectedEngine(options.getSnapToTapeSelectedEngine());
			}
			if(options.getTransportMode() != null) {
				commonProps.getSnapCopyInfo().setTransportModeForVMWare(TransportModeForVMWare.valueOf(options.getTransportMode()));
			}
			if(options.getIsBackupValidationEnabled() != null) {
				commonProps.getVmBackupValidationSettings().setIsAppValidationEnabled(options.getIsBackupValidationEnabled());
			}
			if(options.getBackupValidationThreadCount() != null) {
				commonProps.getVmBackupValidationSettings().setBackupValidationThreadCount(options.getBackupValidationThreadCount());
			}
			if(options.getTaskId() !=null) {
				commonProps.getVmBackupValidationSettings().setTaskId(options.getTaskId());
			}
			if(options.getUseSourceVMEsxToMount() !=null) {
				commonProps.getVmBackupValidationSettings().setUseSourceVMEsxToMount(options.getUseSourceVMEsxToMount());
			}
			// Only id, name and policy type are copied into a fresh VMAllocationPolicyEntity; any
			// other field on the supplied policy is not sent.
			if(options.getVmallocPolicy() !=null) {
				VMAllocationPolicyEntity vmAllocPolicy = new VMAllocationPolicyEntity();
				vmAllocPolicy.setVmAllocPolicyId(options.getVmallocPolicy().getVmAllocPolicyId());
				vmAllocPolicy.setVmAllocPolicyName(options.getVmallocPolicy().getVmAllocPolicyName());
				vmAllocPolicy.setPolicyType(options.getVmallocPolicy().getPolicyType());
				commonProps.getVmBackupValidationSettings().setVmallocPolicy(vmAllocPolicy);
			}
			// A credential id becomes a CredentialEntity holding only that id and is set as the
			// guest credential.
			if(options.getCredentailsId() !=null) {
				CredentialEntity gEntity = new CredentialEntity();
				gEntity.setCredentialId(options.getCredentailsId());
				commonProps.setGuestCredentialinfo(gEntity);
			}
			if(options.getCustomAppScript()!=null) {
				commonProps.getVmBackupValidationSettings().setCustomApp(options.getCustomAppScript());
			}
			if(options.getRunAsDevTestGroup()!=null) {
				commonProps.getVmBackupValidationSettings().setRunAsDevTestGroup(options.getRunAsDevTestGroup());
			}
			if(options.getUncScriptImpersonateUser() !=null) {
				commonProps.getVmBackupValidationSettings().setUncScriptImpersonateUser(options.getUncScriptImpersonateUser());
			}
			if(options.getJobStartTime() !=null) {
				commonProps.setJobStartTime(options.getJobStartTime());
			}
			if(options.getCopy()!=null) {
				commonProps.getVmBackupValidationSettings().setCopy(options.getCopy());
			}
		}
		//setting the vsa subclient properties
		SubClientEntity scEntity = scProps.getSubClientEntity();
		scEntity.setSubclientId(collectionId);
		VSASubclientProp vsaSubclientProp = scProps.getVsaSubclientProp();
		// The backup type is compared case-insensitively against five names and all four flags are
		// then written, so choosing one type clears the others. Example: "application_aware" sets
		// application-aware true and the checkpoint, quiesce and app-based flags false;
		// "CRASH_CONSISTENT" sets all four false.
		if (StringUtils.isNotEmpty(options.getBackupType())) {
			boolean isVMCheckPoint = "VM_CHECKPOINT_SETTING".equalsIgnoreCase(options.getBackupType());
			boolean isAppAware = "APPLICATION_AWARE".equalsIgnoreCase(options.getBackupType());
			boolean isQuiesceGuest = "FILE_SYSTEM_AND_APPLICATION_CONSISTENT".equalsIgnoreCase(options.getBackupType());
			boolean isAppBasedBackup = "APP_BASED_BACKUP".equalsIgnoreCase(options.getBackupType());
			boolean isCrashConsistent = "CRASH_CONSISTENT".equalsIgnoreCase(options.getBackupType());
			vsaSubclientProp.setUseVMCheckpointSetting(isVMCheckPoint);
			scProps.getCommonProperties().getSnapCopyInfo().setApplicationAware(isAppAware);
			vsaSubclientProp.setQuiesceGuestFileSystemAndApplications(isQuiesceGuest);
			vsaSubclientProp.setAppBasedBackup(isAppBasedBackup);
		}
		if (options.getDatastoreFreespaceCheck() != null) {
			vsaSubclientProp.setDatastoreFreespaceCheck(options.getDatastoreFreespaceCheck());
		}
		if (options.getDatastoreFreespaceRequired() != null) {
			vsaSubclientProp.setDatastoreFreespaceRequired(options.getDatastoreFreespaceRequired());
		}
		if (options.getUseChangedTrackingOnVM() != null) {
			vsaSubclientProp.setUseChangedTrackingOnVM(options.getUseChangedTrackingOnVM());
		}
		if (options.getAutoDetectVMOwner() != null) {
			vsaSubclientProp.setAutoDetectVMOwner(options.getAutoDetectVMOwner());
		}
		if (options.getRetainSnap() != null) {
			vsaSubclientProp.setRetainSnap(options.getRetainSnap());
		}
		// Both file-detail flags are set even when the options hold null.
		vsaSubclientProp.setCollectFileDetails(options.getCollectFileDetails());
		vsaSubclientProp.setCollectFileDetailsForSnap(options.getCollectFileDetailsForSnap());
		

		// Indexing info is always sent with a fresh object, carrying whatever enableIndexing value
		// the options hold, null included.
		AdvancedIndexingInfo advancedIndexingInfo = new AdvancedIndexingInfo();
		advancedIndexingInfo.setEnableIndexing(options.getEnableIndexing());
		scProps.setIndexingInfo(advancedIndexingInfo);
		if(options.getMeditechSystem() !=null) {
			scProps.setHcSubclientProp(options.getMeditechSystem());
		}
		Associations association = updateScReq.getAssociation();
		GenericEntity ge = new GenericEntity();
		ge.setSubclientId(collectionId);
		association.getEntity().add(ge);
		// All failures in this block, including the per-entity ServerException thrown inside it,
		// reach the catch below and are rethrown as a ServerException holding only the message, so
		// the numeric code is not passed on.
		try {
			UpdateSubClientPropertiesResponse updateResp = serverBroker.getResponse((RequestObject.post(
					"/Subclient/" + collectionId, updateScReq)),
					UpdateSubClientPropertiesResponse.class);
			List<GenericEntityResponse> resp = updateResp.getResponse();
			if (resp != null) {
				for (GenericEntityResponse geResp : resp) {
					if (geResp.getErrorCode(true) != 0) {
						throw new ServerException(geResp.getErrorCode().intValue(), geResp.getErrorString(), true);
					}
				}
				// After the error scan, a first entry with code 0 decides the result: one
				// particular warning code returns that entry's warning message, any other warning
				// returns "Success".
				if(resp.size()>0 && resp.get(0)!=null && resp.get(0).getErrorCode() ==0) {
					if(resp.get(0).getWarningCode()== 587206551) {
						return resp.get(0).getWarningMessage();
					}else {
						return "Success";
					}
				}
			}
		}catch (Exception e){
			throw new ServerException(e.getMessage(), true);
		}
		logger.debug("updated settings for collectionId {}", collectionId);
		// "Error" is returned only when the response list is null, empty or starts with a null
		// entry.
		return "Error";
	}
	
	/**
	 * Update the application credentials of the collection.
	 *
	 * @param guestCredentialinfo
	 * @param vmAppUser
	 * @param guestUser
	 * @param collectionId
	 */
	public void updateAppCredentials(
			CredentialEntity guestCredentialinfo,
			UserPassword vmAppUser,
			UserPassword guestUser,
			Integer collectionId) {
		// Sets only the three credential pieces; no subclient entity or association is filled in,
		// so the target subclient is named by the URL alone.
		UpdateSubClientPropertiesRequest updateScReq = new UpdateSubClientPropertiesRequest();
		SubClientInfo scProps = updateScReq.getSubClientProperties();
		SubClientCommonProp commonProps = scProps.getCommonProperties();
		// Arguments are set as given, null included; no field is skipped for a null value.
		commonProps.getSnapCopyInfo().setVmApplicationUser(vmAppUser);
		commonProps.getSnapCopyInfo().setQuiesceImpersonateUser(guestUser);
		commonProps.setGuestCredentialinfo(guestCredentialinfo);
		UpdateSubClientPropertiesResponse updateResp = serverBroker.getResponse((RequestObject.post(
				"/Subclient/" + collectionId, updateScReq)),
				UpdateSubClientPropertiesResponse.class);
		// Same error scan as the other updates: a null list counts as success and the first
		// non-zero code is thrown.
		List<GenericEntityResponse> resp = updateResp.getResponse();
		if (resp != null) {
			for (GenericEntityResponse geResp : resp) {
				if (geResp.getErrorCode(true) != 0) {
					throw new ServerException(geResp.getErrorCode().intValue(), geResp.getErrorString(), true);
				}
			}
		}
		logger.debug("updated credentials for collectionId {}", collectionId);
	}
	
	/**
	 * Create a backup collection in the system with attributes setup provided
	 *
	 * @param name
	 * @param vsaInventoryItemListJson
	 * @param retentionPeriod
	 * @param selectedLibrary
	 * @param serverId
	 * @param readers
	 * @param planId
	 * @param regionId
	 * @param backupType
	 * @param transportMode
	 * @param isSnapBackupEnabled
	 * @param snapToTapeSelectedEngine
	 * @param storageId
	 * @param meditechSystem 
	 * @return
	 */
	public Integer createCollection(String name, String vsaInventoryItemListJson, Integer retentionPeriod, Integer selectedLibrary, Integer serverId, Integer readers, Integer planId, Integer regionId, String backupType, String transportMode, Boolean isSnapBackupEnabled, SnapShotEngineEntity snapToTapeSelectedEngine, Integer storageId, HCSubclientProp meditechSystem) {
		// Delegates with no proxy ESX snap info and no retention, so those two VSA properties are
		// left unset.
		return createCollection(name,vsaInventoryItemListJson, retentionPeriod, selectedLibrary, serverId, readers, planId, regionId, 
				backupType, transportMode, isSnapBackupEnabled, snapToTapeSelectedEngine, null, null, storageId, meditechSystem);
	}
	public Integer createCollection(String name, String vsaInventoryItemListJson, Integer retentionPeriod, Integer selectedLibrary, Integer serverId, Integer readers, Integer planId, Integer regionId, String backupType, 
			String transportMode, Boolean isSnapBackupEnabled, SnapShotEngineEntity snapToTapeSelectedEngine, VSSnapInfo vsSnapInfo, VirtualServerRetention vsRetention, Integer storageId, HCSubclientProp meditechSystem) {
		
		// building request for subclient creation
		CreateSubClientRequest scReq = new CreateSubClientRequest();
		SubClientInfo scProps = new SubClientInfo();
		SubClientCommonProp commonProps = scProps.getCommonProperties();
		commonProps.setEnableBackup(true);
		// Without a plan (null or 0) a storage policy is required. Example: storageId 12 uses
		// policy 12; storageId null or 0 creates a new policy from retentionPeriod and
		// selectedLibrary and uses the returned id.
		if (planId == null || planId == 0) {
			int spId = storageId == null ? 0 : storageId;
			if (storageId == null || storageId == 0) {
				spId = storageService.createStoragePolicy(retentionPeriod, selectedLibrary);
			}
			StorageDevice sp = new StorageDevice();
			StoragePolicyEntity spe = new StoragePolicyEntity();
			spe.setStoragePolicyId(spId);
			sp.setDataBackupStoragePolicy(spe);
			sp.setSoftwareCompression(Compression.USE_STORAGE_POLICY_SETTINGS);
			commonProps.setStorageDevice(sp);
		}
		// A region is applied only for a non-null, non-zero id.
		if (regionId != null && regionId != 0) {
			scProps.getRegion().setRegionId(regionId);
		}
		
		SnapCopyInfo snapCopyInfo = new SnapCopyInfo();
		// transportMode must be a valid constant name; Enum.valueOf throws NullPointerException on
		// null and IllegalArgumentException on an unknown name.
		TransportModeForVMWare transportModeEnum = TransportModeForVMWare.valueOf(transportMode);
		snapCopyInfo.setTransportModeForVMWare(transportModeEnum);
		if (isSnapBackupEnabled != null) {
			snapCopyInfo.setIsSnapBackupEnabled(isSnapBackupEnabled);
			commonProps.setIsSnapbackupEnabled(isSnapBackupEnabled);
		}
		if (snapToTapeSelectedEngine != null) {
			snapCopyInfo.setSnapToTapeSelectedEngine(snapToTapeSelectedEngine);
		}
		
		commonProps.setSnapCopyInfo(snapCopyInfo);
		// readers must be non-null, because unboxing it here throws on null.
		commonProps.setNumberOfBackupStreams(readers.longValue());
		
		// Any backupType other than exactly "CRASH" enables quiescing, and backupType must be
		// non-null; the Google Cloud check below can still override this.
		boolean quiesceGuestFileSystemAndApplications = true;
		if (backupType.equals("CRASH")) {
			quiesceGuestFileSystemAndApplications = false;
		}
		scProps.getVsaSubclientProp().setQuiesceGuestFileSystemAndApplications(quiesceGuestFileSystemAndApplications);
		if(vsSnapInfo!= null) {
			scProps.getVsaSubclientProp().setProxyESXServer(vsSnapInfo);
		}
		if(vsRetention!= null) {
			scProps.getVsaSubclientProp().setVirtualServerRetention(vsRetention);
		}
		scReq.setSubClientProperties(scProps);
		
		// The parsed content is sent with ADD, so it is added to the new subclient rather than
		// overwriting a list.
		VMSubClientEntity vmContent = vsaInventoryArrayJsonToVMSubClientEntity(vsaInventoryItemListJson);
		scProps.setVmContentOperationType(ListOperationType.ADD);
		scProps.setVmContent(vmContent);
		
		// The first subclient returned for the server (queried with application id 106) serves as
		// the template for the instance id, application id and vendor type; an empty list ends
		// creation with RuntimeException.
		List<SubClientInfo> scList = entityService.getSubclientsForClient(serverId, 106);
		if (scList.isEmpty()) {
			String message = "No subclient found to get entity info";
			logger.error(message);
			throw new RuntimeException(message);
		}
		SubClientEntity defaultScEntity = scList.get(0).getSubClientEntity();
		// For MICROSOFT vendors, changed block tracking is switched on when the instance has
		// custom property VMInfoProp_ChangeBlockTrackingOnVM equal to "1". Any failure while
		// reading it is logged at debug level only, and creation goes on without that setting.
		try {
			if(VSVendor.MICROSOFT == scList.get(0).getVsaSubclientProp().getVendorType()) {
				ApplicationProp appProp = serverService.getAppPropertiesForInstance(defaultScEntity.getInstanceId());
				for(AttributeInfo attr : appProp.getVirtualServerInfo().getCustomPropList()) {
					if(attr.getName().equalsIgnoreCase("VMInfoProp_ChangeBlockTrackingOnVM") && attr.getValue().equals("1")) {
						scProps.getVsaSubclientProp().setUseChangedTrackingOnVM(true);
					}
				}
			}
		}catch (Exception e) {
			logger.debug("CBT property not properly set due to"+e.getMessage());
		}
		// The new subclient entity takes client id and name from the arguments and its application
		// id from the template subclient.
		SubClientEntity scEntity = new SubClientEntity();
		scEntity.setClientId(serverId);
		scEntity.setSubclientName(name);
		scEntity.setAppName("Virtual Server");
		scEntity.setApplicationId(defaultScEntity.getApplicationId());
		scProps.setSubClientEntity(scEntity);
		// The plan id is sent even when it is null or 0, the no-plan case handled by the storage
		// branch above.
		scProps.setPlanEntity(new PlanEntity().setPlanId(planId));
		
		// vCloud and Azure Stack vendors always get changed block tracking, and Google Cloud
		// always gets quiescing off, whatever backupType asked for.
		if(VSVendor.VCLOUD == scList.get(0).getVsaSubclientProp().getVendorType() || VSVendor.AZURE_STACK == scList.get(0).getVsaSubclientProp().getVendorType()){
			scProps.getVsaSubclientProp().setUseChangedTrackingOnVM(true);
		}
		if(VSVendor.GOOGLE_CLOUD == scList.get(0).getVsaSubclientProp().getVendorType()){
			scProps.getVsaSubclientProp().setQuiesceGuestFileSystemAndApplications(false);
		}
		
		scProps.getVsaSubclientProp().setAutoDetectVMOwner(false);
		// Being applied last, a supplied HC property set turns changed block tracking off,
		// overriding any earlier step that turned it on.
		if(meditechSystem !=null) {
			scProps.setHcSubclientProp(meditechSystem);
			scProps.getVsaSubclientProp().setUseChangedTrackingOnVM(false);
		}
		
		RequestObject requestObj = RequestObject.post("/subclient", scReq);
		// The LookupNames header is added to this create request only; no other request in this
		// class sets it.
		Map<String, String> headerMap = new HashMap<String, String>();
		headerMap.put("LookupNames", "true");
		requestObj.setCustomHeaders(headerMap);
		
		
		// creating the subclient based on the built request
		CreateSubClientResponse scCreateResp = serverBroker.getResponse(requestObj, CreateSubClientResponse.class);
		GenericEntityResponse resp = scCreateResp.getResponse();
		// A non-zero code throws; otherwise the id of the newly created subclient is returned.
		if (resp.getErrorCode(true) != 0) {
			throw new ServerException(resp.getErrorCode(true).intValue(), resp.getErrorString(), true);
		}
		return scCreateResp.getResponse().getEntity().getSubclientId();
	}

	public VMSubClientEntity vsaInventoryArrayJsonToVMSubClientEntity(String vsaInventoryItemListJson) {
		// The input must be a JSON array of inventory items; each item becomes one child of a new
		// root node.
		VsaInventoryItem[] items = CVGson.buildGson().fromJson(vsaInventoryItemListJson, VsaInventoryItem[].class);
		VMSubClientEntity vmContent = new VMSubClientEntity();
		List<VMSubClientEntity> vms = new ArrayList<VMSubClientEntity>();
		// Only two levels are converted: an item's own children are kept, but their children are
		// dropped. Example: [host{children:[vm1, vm2]}] yields root, then host, then vm1 and vm2.
		for (VsaInventoryItem item : items) {
			VMSubClientEntity vm = new VMSubClientEntity();
			setVMSubClientEntityHelper(vm,item);
			if(item.getChildren()!=null && item.getChildren().size()>0) {
				List<VMSubClientEntity> vmSubClientEntityChildren=new ArrayList<VMSubClientEntity>();
				for(VsaInventoryItem child : item.getChildren()){
					VMSubClientEntity vmChild = new VMSubClientEntity();
					setVMSubClientEntityHelper(vmChild,child);
					vmSubClientEntityChildren.add(vmChild);
				}
				vm.setChildren(vmSubClientEntityChildren);
			}
			vms.add(vm);
			
		}
		vmContent.setChildren(vms);
		return vmContent;
	}

	/**
	 * Set VMSubClientEntity object properties from VsaInventoryItem
	 *
	 * @param vm
	 * @param item
	 */
	
	private void setVMSubClientEntityHelper(VMSubClientEntity vm , VsaInventoryItem item) {

		// Type, display name and the two match flags are copied as they are, null included.
		vm.setType(item.getType());
		vm.setDisplayName(item.getDisplayName());
		// The entity name prefers the item's name and falls back to its guid; with neither, the
		// name stays unset. The value is copied only when non-null.
		if (item.getName() != null) {
			vm.setName(item.getName());
		}
		else if(item.getGuid() != null) {
			vm.setName(item.getGuid());
		}
		if (item.getValue() != null) {
			vm.setValue(item.getValue());
		}
		vm.setAllOrAnyChildren(item.getAllOrAnyChildren());
		vm.setEqualsOrNotEquals(item.getEqualsOrNotEquals());
	}

	/**
	 * Builds the wrapper node that the subclient content, filter and preview requests expect, with
	 * the given list as its children.
	 */
	private VMSubClientEntity groupInVMSubClientEntity(List<VMSubClientEntity> contentEntities) {
		VMSubClientEntity parent = new VMSubClientEntity();
		parent.setChildren(contentEntities);
		return parent;
	}
	
	/**
	 * Get SubTask information for Backup validation operation
	 *
	 * @param sched
	 * @return
	 */
	protected SubTaskInfo getBackupValidationSTInfo(final Schedule sched, VMOperationType vmOperationType, Locale locale, GenericEntity validationEntity) {
		// The formatter and locale are used only to stamp generated description and name text,
		// never for the schedule times themselves.
		SimpleDateFormat tsFormatter = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss.S", locale);
		ScheduleConverterUtil scheduleConverterUtil = new ScheduleConverterUtil();
		Pattern nPattern = null;

		nPattern = new Pattern();
		// The schedule's timing is converted into the pattern; the schedule's own name is then
		// kept and the generated timestamp text goes only into the description.
		scheduleConverterUtil.convertSchedule_ToXmlMessagePattern(sched, nPattern);
		String name = "Admin Console schedule pattern " + tsFormatter.format(new Date());
		nPattern.setName(sched.getName());
		nPattern.setDescription(name);
		// add in new set of subtasks
		SubTask nSubTask = new SubTask();
		nSubTask.setOperationType(sched.getOperationType());
		nSubTask.setSubTaskType(sched.getSubTaskType());
		nSubTask.setFlags(sched.getFlags());

		String desc = sched.getName();
		// A null or empty schedule name yields a generated subtask name that includes the current
		// timestamp.
		if (desc == null || desc.isEmpty()) {
			desc = "Admin Console vmGroup backup validation schedule " + tsFormatter.format(new Date());
		}
		nSubTask.setSubTaskName(desc);

		AdminOption nAdminOption = new AdminOption();
		JobOption nJobOption = new JobOption();
		ArrayList<VMOpReq> vmOptionsList = new ArrayList<VMOpReq>();;
		// The single VM option powers the VM on, targets out of place, uses no linked clone and
		// fixes the vendor to VMW.
		VMOpReq vmOption = new VMOpReq();
		vmOption.setPowerOnVM(true);
		vmOption.setFlags(0);
		vmOption.setUseLinkedClone(false);
		vmOption.setVmTargetType(VMTargetType.OUTOFPLACE);
		vmOption.setDoLinkedCloneFromLocalTemplateCopy(false);
		vmOption.setVendor(VSVendor.VMW);
		vmOptionsList.add(vmOption);
		
		// The validation entity and operation type passed in decide what is validated and how; the
		// admin option carrying them is attached to the job options below.
		VMProvisioningOption vmProvisioningOption = nAdminOption.getVmProvisioningOption();
		vmProvisioningOption.setValidationEntity(validationEntity);
		vmProvisioningOption.setOperationType(vmOperationType);
		vmProvisioningOption.setVirtualMachineOption(vmOptionsList);	
		
		nJobOption.setAdminOpts(nAdminOption);

		SubTaskInfo nSubTaskInfo = new SubTaskInfo();
		if (nPattern != null) {
			nSubTaskInfo.setPattern(nPattern);
		}
		nSubTaskInfo.setSubTask(nSubTask);
		nSubTaskInfo.setOptions(nJobOption);
		return nSubTaskInfo;
	}
	
	/**
	 * Encodes a value for a URL query using UTF-8; spaces become '+', so "a b/c" becomes
	 * "a+b%2Fc". null is returned only if UTF-8 is unsupported, which the Java platform requires
	 * it never to be.
	 */
	public String urlEncode(String url) {
		try {
			return URLEncoder.encode(url, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return null;
		}
	}
	/**
	 * Create a schedule for backup validation on a subclient.
	 *
	 * @param subClientEntity the subclient
	 * @param schedule the schedule
	 * @param locale the locale
	 * @return the create task response
	 */
	public CreateTaskResp createSubclientBackupValidationSchedule(SubClientEntity subClientEntity,
			Schedule schedule, Locale locale) {
		
		TaskInfo taskInfo = new TaskInfo();

		GenericEntity ge = new GenericEntity();
		// The validation entity names the subclient whose backups are live-mounted.
		ge.setSubclientId(subClientEntity.getSubclientId());
		ge.setClientSidePackage(true);
		ge.setConsumeLicense(true);
		
		// The subtask is built for LIVE_MOUNT, then its operation type is replaced with
		// VIRTUAL_MACHINE_MANAGEMENT, overriding the one copied from the schedule.
		SubTaskInfo subTaskInfo = getBackupValidationSTInfo(schedule, VMOperationType.LIVE_MOUNT, locale, ge);
		subTaskInfo.getSubTask().setOperationType(TaskOperationType.VIRTUAL_MACHINE_MANAGEMENT);
		List<SubTaskInfo> subTasks = new ArrayList<SubTaskInfo>();
		subTasks.add(subTaskInfo);
		taskInfo.setSubTasks(subTasks);

		Task task = new Task();
		// A SCHEDULE task with task id 0 and sequence number 0, owned by id 1 named "admin"; the
		// owner is fixed rather than taken from the logged-in user.
		task.setTaskType(TaskType.SCHEDULE);
		task.setOwnerId(1);
		task.setOwnerName("admin");
		task.setSequenceNumber(new Long(0));
		task.setInitiatedFrom(InitFromType.NONE);
		task.setPolicyType(PolicyType.DATA_PROTECTION);
		task.setTaskId(0);
		taskInfo.setTask(task);

		GenericEntity association = new GenericEntity();
		association.setType(CommCellType.GALAXY);
		association.setClientSidePackage(true);
		association.setConsumeLicense(true);
		association.setClientSidePackage(true);
		List<GenericEntity> associations = new ArrayList<GenericEntity>();
		associations.add(association);
		taskInfo.setAssociations(associations);

		CreateTaskReq req = new CreateTaskReq();
		req.setTaskInfo(taskInfo);
		// send it to createTask api.
		CreateTaskResp resp = serverBroker.getResponse(RequestObject.post("/CreateTask", req),
				CreateTaskResp.class);
		return resp;
	}
	
	/**
	 * This method is used to trigger validation on subclient 
	 * 
	 * @param subClientId
	 * @param clientId
	 * @param toTime
	 * @return
	 */
	public CreateTaskResp validateSubclient(Integer subClientId, Integer clientId, Integer toTime) {
		GenericEntity ge = new GenericEntity();
        if(clientId != null){
            ge.set_type_(EntityType.CLIENT_ENTITY);
            ge.setClientId(clientId);
        }else {
            ge.set_type_(EntityType.SUBCLIENT_ENTITY);
            ge.setSubclientId(subClientId);
        }
        // Whatever the branch above chose, the entity ends up typed SUBCLIENT_ENTITY with
        // subClientId; a non-null clientId still stays in the client id field.
        ge.set_type_(EntityType.SUBCLIENT_ENTITY);
        ge.setSubclientId(subClientId);
        ge.setClientSidePackage(true);
        ge.setCommCellId(csInfo.getCcId());
        ge.setConsumeLicense(true);
        ge.setType(CommCellType.GALAXY);
        ge.setClientSidePackage(true);
        ge.setSrmReportSet(0);
        ge.setSrmReportType(0);
        ArrayList<VMOpReq> vmOptionsList = new ArrayList<VMOpReq>();;
        VMOpReq vmOption = new VMOpReq();
        vmOption.setPowerOnVM(true);
        vmOption.setFlags(0);
        vmOption.setUseLinkedClone(false);
        vmOption.setVmTargetType(VMTargetType.OUTOFPLACE);
        vmOption.setDoLinkedCloneFromLocalTemplateCopy(false);
        vmOption.setVendor(VSVendor.VMW);
        // A non-null toTime sets the data browse time on the VM option; null leaves it unset.
        if(toTime !=null) {
        	vmOption.getOneTouchResponse().getDataBrowseTime().setTime(toTime);
        }
        vmOptionsList.add(vmOption);
        
        // The provisioning option asks for a workflow per job and a LIVE_MOUNT of the validation
        // entity with the single VM option above.
        VMProvisioningOption vmProvisioningOption = new VMProvisioningOption();
        vmProvisioningOption.setInvokeWorkflowperJob(true);
        vmProvisioningOption.setOperationType(VMOperationType.LIVE_MOUNT);
        vmProvisioningOption.setValidationEntity(ge);	
        vmProvisioningOption.setVirtualMachineOption(vmOptionsList);
        
        
        CreateTaskReq taskReq = new CreateTaskReq();
        TaskInfo info= new TaskInfo();
        Task task= new Task();
        // An IMMEDIATE, enabled task started from the GUI, with one ADMIN subtask of type
        // VIRTUAL_MACHINE_MANAGEMENT.
        task.setInitiatedFrom(InitFromType.GUI);
        task.setTaskType(TaskType.IMMEDIATE);
        TaskFlags flags= new TaskFlags();
        flags.setDisabled(false);
        task.setTaskFlags(flags);
        info.setTask(task);
        JobOption option4 = new JobOption();
        option4.getAdminOpts().setVmProvisioningOption(vmProvisioningOption);
        ArrayList<SubTaskInfo> subtasks = new ArrayList<SubTaskInfo>();
        subtasks.add(new SubTaskInfo());
        SubTask subtask = new SubTask();
        subtask.setOperationType(TaskOperationType.VIRTUAL_MACHINE_MANAGEMENT);
        subtask.setSubTaskType(SubTaskType.ADMIN);
        subtasks.get(0).setSubTask(subtask);
        subtasks.get(0).setOptions(option4);
        List<GenericEntity> associations = info.getAssociations();
        GenericEntity association = new GenericEntity();
        association.setConsumeLicense(true);
        association.setType(CommCellType.GALAXY);
        association.setClientSidePackage(true);
        associations.add(association);
        info.setAssociations(associations);
        info.setSubTasks(subtasks);
        taskReq.setTaskInfo(info);
  
        // The response is returned without inspection; callers must check it for errors.
        CreateTaskResp resp = serverBroker.getResponse(RequestObject.post("CreateTask", taskReq), CreateTaskResp.class);
        return resp;
	}
	
	/**
	 * Backup subclients with given id's
	 * @param subClientList
	 * @param backupType
	 * @return
	 */
	public CreateTaskResp backupSubClient(List<Integer> subClientList, String backupType, List<String> vmGuidList, boolean notifyUser){
		CreateTaskReq createTaskReq = new CreateTaskReq();
		TaskInfo taskInfo = createTaskReq.getTaskInfo();
		
		List<GenericEntity> geList = new ArrayList<GenericEntity>();
		// Each subclient id becomes one association entity; an empty list sends a task with no
		// associations.
		for(Integer subClientId : subClientList){
			GenericEntity ge = new GenericEntity();
			ge.set_type_(EntityType.CLIENT_ENTITY);
			ge.setClientSidePackage(true);
			ge.setCommCellId(csInfo.getCcId());
			ge.setConsumeLicense(true);
			ge.setSubclientId(subClientId);
			ge.setType(CommCellType.GALAXY);
			ge.setClientSidePackage(true);
			ge.setSrmReportSet(0);
			ge.setSrmReportType(0);
			geList.add(ge);
		}
		
		Task task =new Task();
		taskInfo.setTask(task);
		// The task owner is the logged-in user, unlike the schedule task above, which uses a fixed
		// owner.
		task.setOwnerName(loginContext.getUserEntity().getUserName());
		task.setTaskType(TaskType.IMMEDIATE);
		task.setPolicyType(PolicyType.DATA_PROTECTION);
		task.setInitiatedFrom(InitFromType.GUI);
		TaskFlags taskFlags = new TaskFlags();
		taskFlags.setDisabled(Boolean.FALSE);
		task.setTaskFlags(taskFlags);
		
		SubTaskInfo subTask =new SubTaskInfo();
		SubTask sTask = subTask.getSubTask();
		sTask.setOperationType(TaskOperationType.BACKUP);
		sTask.setSubTaskName("web sub task");
		sTask.setSubTaskType(SubTaskType.BACKUP);
		subTask.getOptions().getCommonOpts().setNotifyUserOnJobCompletion(notifyUser);
		JobOption options = subTask.getOptions();
		AdminOption adminOpts = options.getAdminOpts();
		UpdateOption updateOption = adminOpts.getUpdateOption();
		updateOption.setInvokeLevel(InvokedFrom.NONE);
		adminOpts.setUpdateOption(updateOption);
		options.setAdminOpts(adminOpts);
		BackupOption backupOptions = options.getBackupOpts();
		// backupType must be a BackupLevel constant name, or valueOf throws. Example:
		// "SYNTHETIC_FULL" sets the incremental level to BEFORE_SYNTH and turns
		// runIncrementalBackup off; any other level keeps it on.
		backupOptions.setBackupLevel(BackupLevel.valueOf(backupType));
		backupOptions.setIsSpHasInLineCopy(false);
		backupOptions.setRunIncrementalBackup(true);
		if (BackupLevel.SYNTHETIC_FULL == BackupLevel.valueOf(backupType)) {
			backupOptions.setIncLevel(IncrementalLevel.BEFORE_SYNTH);
			backupOptions.setRunIncrementalBackup(false);
		}
		// A non-empty GUID list limits the job to those VMs, with the failed-only flag off; a null
		// or empty list backs up every VM the subclient selects.
		if (!CVCoreUtil.isNullOrEmpty(vmGuidList)) {
			VSABkpOption vsaBkpOpts=new VSABkpOption();
			vsaBkpOpts.setBackupFailedVMsOnly(false);
			for (String vmGuid : vmGuidList) {
				VSASelectiveVMInfo vmInfo = new VSASelectiveVMInfo();
				vmInfo.setVmGuid(vmGuid);
				vsaBkpOpts.getSelectiveVMInfo().add(vmInfo);
			}
			backupOptions.setVsaBackupOptions(vsaBkpOpts);
			
		}
		
		// Arrays.asList gives a fixed-size list holding the single subtask.
		taskInfo.setSubTasks(Arrays.asList(subTask));
		taskInfo.setAssociations(geList);
		createTaskReq.setTaskInfo(taskInfo);
		
		return serverBroker.getResponse((RequestObject.post("/CreateTask",
				createTaskReq)),
				CreateTaskResp.class);
	}
		
	/**
	 * Delete a backup collection/sub client.
	 *
	 * @param subclientId
	 */
	public void deleteSubclient(Integer subclientId) {
		// The subclient is looked up before the DELETE, so any failure of that lookup stops the
		// delete from being sent.
		SubClientInfo subClient  = entityService.getSubclientForId(subclientId);
		subClient.getSubClientEntity().getClientId();
		DeleteSubClientResponse delResp = serverBroker.getResponse(RequestObject.delete(
				"/subclient/" + subclientId), DeleteSubClientResponse.class);
		// A null response list counts as success; the first non-zero entity code is thrown.
		List<GenericEntityResponse> resp = delResp.getResponse();
		if (resp != null) {
			for (GenericEntityResponse geResp : resp) {
				if (geResp.getErrorCode(true) != 0) {
					throw new ServerException(geResp.getErrorCode().intValue(), geResp.getErrorString(), true);
				}
			}
		}
	}

	/**
	 * updated storage settings for a collection
	 *
	 * @param collectionId
	 */
	public void updateStorageForCollection(
			Integer collectionId,
			Integer libId, Integer retention,
			String name, Integer readers, String backupType, String transportMode,Boolean autoDetectVMOwner,
			Integer storagePolicyId) {
		logger.debug("Updating storage for collection {}", collectionId);
		String api = "/Subclient/" + collectionId;
		UpdateSubClientPropertiesRequest updateScReq = new UpdateSubClientPropertiesRequest();
		if (StringUtils.isNotEmpty(name)) {
			updateScReq.setNewName(name);
		}
		GenericEntity ge = new GenericEntity();
		ge.setSubclientId(collectionId);
		updateScReq.getAssociation().getEntity().add(ge);
		
		SubClientInfo scProps = updateScReq.getSubClientProperties();
		SubClientEntity scEntity = scProps.getSubClientEntity();
		scEntity.setSubclientId(collectionId);
		scProps.setSubClientEntity(scEntity);
		SubClientCommonProp commonProps = scProps.getCommonProperties();
		commonProps.setEnableBackup(true);
		
		// With no storage policy id (null or 0), a new policy is created from retention and libId.
		// Example: storagePolicyId 0, retention 30 and libId 4 give whatever id
		// createStoragePolicy(30, 4) returns.
		if (storagePolicyId == null || storagePolicyId == 0) {
			storagePolicyId = storageService.createStoragePolicy(retention, libId);
		}
		// The storage device held by the common properties is filled in through its getters rather
		// than replaced.
		StorageDevice sp = scProps.getCommonProperties().getStorageDevice();
		sp.getDataBackupStoragePolicy().setStoragePolicyId(storagePolicyId);
		sp.setSoftwareCompression(Compression.USE_STORAGE_POLICY_SETTINGS);
		// As elsewhere, a reader count of null or 0 leaves the stream count unchanged.
		if (readers != null && readers != 0) {
			scProps.getCommonProperties().setNumberOfBackupStreams(readers.longValue());
		}
		if (autoDetectVMOwner != null) {
		  scProps.getVsaSubclientProp().setAutoDetectVMOwner(autoDetectVMOwner);
		}
		if (StringUtils.isNotEmpty(transportMode)) {
		 scProps.getCommonProperties().getSnapCopyInfo().setTransportModeForVMWare(TransportModeForVMWare.valueOf(transportMode));
		}
		// Same rule as updateOptionsOld: any non-empty backupType other than exactly "CRASH"
		// enables quiescing.
		if (StringUtils.isNotEmpty(backupType)) {
			scProps.getVsaSubclientProp().setQuiesceGuestFileSystemAndApplications(!"CRASH".equals(backupType));
		}
	
		updateScReq.setSubClientProperties(scProps);
		
		UpdateSubClientPropertiesResponse updateResp = serverBroker.getResponse(RequestObject.post(api, 
				updateScReq), UpdateSubClientPropertiesResponse.class);
		List<GenericEntityResponse> resp = updateResp.getResponse();
		if (resp != null) {
			for (GenericEntityResponse geResp : resp) {
				if (geResp.getErrorCode(true) != 0) {
					throw new ServerException(geResp.getErrorCode().intValue(), geResp.getErrorString(), true);
				}
			}
		}
		logger.debug("Storage for collection {} updated", collectionId);
	}
	
	
	/**
	 * Get the proxies for a collection
	 *
	 * @param subclientId
	 * @param includeClientProxy falls back to the client's proxies when the collection has none
	 * @return
	 */
	public InstanceInformation getProxyForSubClient(Integer subclientId, boolean includeClientProxy) {
		// All property levels are requested so that the proxy list is filled in.
		SubClientInfo subClientInfo =entityService.getSubClientDetailsWithPropertyLevel(subclientId, ListPropertyLevels.AllProperties.getEnumValue());
		MemberServers proxyList = subClientInfo.getVsaSubclientProp().getProxies();
		// The client's proxies are returned only when the caller allows it and the subclient has
		// no member servers; otherwise the subclient's list, possibly empty, is wrapped in the
		// same InstanceInformation shape the client lookup returns.
		if(includeClientProxy && proxyList.getMemberServers().size() == 0){
			return serverService.getProxyForClientByClientId(subClientInfo.getSubClientEntity().getClientId());		
		} else {
			VirtualServerInstance vsi = new VirtualServerInstance();
			InstanceInformation instance= new InstanceInformation();
			vsi.setAssociatedClients(proxyList);
			instance.setVirtualServerInstance(vsi);
			return instance;
		}
	}
	
	/**
	 * Update vm_group proxies.
	 *
	 * @param subclientId
	 * @param proxyList the list
	 */
	public void updateProxyForSubClient(Integer subclientId, List<IdIdName> proxyList) {
		// Only the subclient id and the proxy list are sent, so this request changes nothing
		// besides the proxies.
		SubClientInfo scProps = new SubClientInfo();
		SubClientEntity scEntity = new SubClientEntity();
		scEntity.setSubclientId(subclientId);
		VSASubclientProp vsaSubclientProp = new VSASubclientProp();
		scProps.setSubClientEntity(scEntity);
		scProps.setVsaSubclientProp(vsaSubclientProp);
		MemberServers proxies = new MemberServers();
		for (IdIdName idName : proxyList) {
			MemberServer proxy = new MemberServer();
			GenericEntity ge = proxy.getClient();
			// id2 picks the entity kind: 0 is a client, 1 is a client group. Example: (7, 1,
			// "grpA") becomes client group 7 named grpA. Any other id2 still adds a proxy whose
			// client entity is left unfilled.
			if (idName.getId2() == 0) {
				ge.set_type_(EntityType.CLIENT_ENTITY);
				ge.setClientId(idName.getId1());
				ge.setClientName(idName.getName());
			}
			if (idName.getId2() == 1) {
				ge.set_type_(EntityType.CLIENT_GROUP_ENTITY);
				ge.setClientGroupId(idName.getId1());
				ge.setClientGroupName(idName.getName());
			}
			proxies.getMemberServers().add(proxy);
		}
		vsaSubclientProp.setProxies(proxies);
		UpdateSubClientPropertiesRequest updateScReq = new UpdateSubClientPropertiesRequest();
		updateScReq.setSubClientProperties(scProps);
		UpdateSubClientPropertiesResponse updateResp = serverBroker.getResponse((RequestObject.post(
				"/Subclient/" + subclientId, updateScReq)),
				UpdateSubClientPropertiesResponse.class);
		List<GenericEntityResponse> resp = updateResp.getResponse();
		if (resp != null) {
			for (GenericEntityResponse geResp : resp) {
				if (geResp.getErrorCode(true) != 0) {
					throw new ServerException(geResp.getErrorCode().intValue(), geResp.getErrorString(), true);
				}
			}
		}
	logger.debug("Proxies for collection {} updated", subclientId);
	}
	
	/**
	 * Update esx server for vm_group.
	 *
	 * @param clientId
	 * @param subclientId
	 * @param esxServer
	 */
	public void updateEsxProxyForSubClient(Integer clientId, Integer subclientId, String esxServer) {
		SubClientInfo scProps = new SubClientInfo();
		// The first subclient of the client (application id 106) provides the client and instance
		// ids for the instance entity below; none found ends with RuntimeException.
		List<SubClientInfo> scList = entityService.getSubclientsForClient(clientId, 106);
		if (scList.isEmpty()) {
			String message = "No subclient found to get entity info";
			logger.error(message);
			throw new RuntimeException(message);
		}
		SubClientEntity defaultScEntity = scList.get(0).getSubClientEntity();
		VSASubclientProp vsaSubClientInfo = new VSASubclientProp();
		VSSnapInfo snapInfo = new VSSnapInfo();
		InstanceEntity insEntity = new InstanceEntity();
		insEntity.setClientId(defaultScEntity.getClientId());
		insEntity.setInstanceId(defaultScEntity.getInstanceId());
		// The instance entity is given application id 106 and app name "Virtual Server", matching
		// the values createCollection uses.
		insEntity.setApplicationId(106);
		insEntity.setAppName("Virtual Server");
		snapInfo.setVsInstance(insEntity);
		ArrayList<String> serverList = new ArrayList<String>();
		// The failover host list always holds exactly the single ESX server given.
		serverList.add(esxServer);
		snapInfo.setSnapFailoverESXHosts(serverList);
		vsaSubClientInfo.setProxyESXServer(snapInfo);
		// No subclient entity is set in the properties, so the subclient is named by the URL
		// alone.
		scProps.setVsaSubclientProp(vsaSubClientInfo);
		UpdateSubClientPropertiesRequest updateScReq = new UpdateSubClientPropertiesRequest();
		updateScReq.setSubClientProperties(scProps);
		UpdateSubClientPropertiesResponse updateResp = serverBroker.getResponse((RequestObject.post(
				"/Subclient/" + subclientId, updateScReq)),
				UpdateSubClientPropertiesResponse.class);
		List<GenericEntityResponse> resp = updateResp.getResponse();
		if (resp != null) {
			for (GenericEntityResponse geResp : resp) {
				if (geResp.getErrorCode(true) != 0) {
					throw new ServerException(geResp.getErrorCode().intValue(), geResp.getErrorString(), true);
				}
			}
		}
	logger.debug("Proxies for collection {} updated", subclientId);
	}
	
	/**
	 * Removes a vm from the collection
	 *
	 * @param vmGuid
	 * @param vmName
	 * @param subclientId
	 */
	public void removeVMfromSubClient(String vmGuid, String vmName, Integer subclientId) {
		// Removal works on the stored lists, which are then written back whole through
		// modifyCollectionContent.
		SubClientInfo subclient = entityService.getSubclientForId(subclientId);
		
		boolean isContent = false;
		List<VMSubClientEntity> vmContent = subclient.getVmContent().getChildren();
		
		// Content entries are matched by name against the GUID, since setVMSubClientEntityHelper
		// stores the GUID as the name when no name is given; only the first match is removed.
		if (StringUtils.isNotEmpty(vmGuid)) {
			for (Iterator<VMSubClientEntity> itr = vmContent.iterator(); itr.hasNext();) {
				VMSubClientEntity vm = itr.next();
				if (vm.getName().equals(vmGuid)) {
					itr.remove();
					isContent = true;
					break;
				}
			}
		}
		
		List<VMSubClientEntity> vmFilters = subclient.getVmFilter().getChildren();
		// When the VM was not directly in the content, for example because a rule selected it, an
		// exclusion filter on its display name is added instead, and only if an identical filter
		// is not already present. Example: vmName "db01" not in content adds a VMName filter equal
		// to db01.
		if (!isContent && StringUtils.isNotEmpty(vmName)) {
			VMSubClientEntity newFilter = new VMSubClientEntity();
			newFilter.setAllOrAnyChildren(true);
			newFilter.setType(VSObjType.VMName);
			newFilter.setDisplayName(vmName);
			newFilter.setEqualsOrNotEquals(true);
			boolean filterExists = false;;
			for (VMSubClientEntity filter : vmFilters) {
				if (filter.getAllOrAnyChildren().equals(newFilter.getAllOrAnyChildren())
						&& filter.getType().equals(newFilter.getType())
						&& filter.getDisplayName().equals(newFilter.getDisplayName())
						&& filter.getEqualsOrNotEquals().equals(newFilter.getEqualsOrNotEquals())) {
					filterExists = true;
					break;
				}
			}
			if (!filterExists) {
				vmFilters.add(newFilter);
			}
		}
		// The disk filters are passed back unchanged, because the OVERWRITE write replaces all
		// three lists.
		CollectionContent content = new CollectionContent(vmContent, vmFilters, subclient.getVmDiskFilter().getFilters());
		modifyCollectionContent(content, subclientId);
	}
	
	public List<IdName> getSnapShotEngines(InstanceEntity instance, Integer subclientId) {
		GetSnapShotEngineReq req = new GetSnapShotEngineReq();
		req.getSubClientInfo().setClientId(instance.getClientId());
		req.getSubClientInfo().setInstanceId(instance.getInstanceId());
		req.getSubClientInfo().setApplicationId(instance.getApplicationId());
		req.getSubClientInfo().setSubclientId(subclientId);
		// Snapshot engines are fetched through the qcommand endpoint, keyed by the client,
		// instance, application and subclient ids.
		RequestObject reqHolder = RequestObject.post("qcommand/qoperation execute", req);
		return serverBroker.getResponse(reqHolder,GetSnapShotEngineResp.class).getSnapShotEngine();
	}
	
	public SnapShotEngineEntity getVSASnapEngine(InstanceEntity instance, int subclientId, String vendor) {
		SnapShotEngineEntity snapShotEngine = new SnapShotEngineEntity();
		List<IdName> snapEngines = getSnapShotEngines(instance, subclientId);
		String snapName ="";
		// The vendor name chooses the engine name to look for; a string that is not a VSVendor
		// constant throws IllegalArgumentException. Nutanix and unlisted vendors look for an empty
		// name.
		switch(VSVendor.valueOf(vendor))
		{
		  case VMW:
			case AZURE_V2:
			case AZURE_STACK:
			    snapName = "Virtual Server Agent snap";
			    break;
			case AMAZON:
			    snapName = "Amazon Web Services";
			    break;
			case NUTANIX:
				snapName = "";
				break;
			case GOOGLE_CLOUD:
				snapName="Google Cloud Platform Snap";
				break;	
 			case KUBERNETES:
				snapName = "Kubernetes CSI Snap";
				break; 
			default :
			    snapName = "";
			 	break; 
		}
		
		// The lambda below needs an effectively final copy of the chosen name.
		String snapNameToMatch = snapName;
		// The first engine whose name matches ignoring case wins; with no match the returned
		// entity has no id or name set.
		Optional<IdName> result = snapEngines.stream().filter(engine -> engine.getName().equalsIgnoreCase(snapNameToMatch)).findFirst();
		if(result.isPresent()) {
			snapShotEngine.setSnapShotEngineId(result.get().getId());
			snapShotEngine.setSnapShotEngineName(result.get().getName());
		}
		return snapShotEngine;
	}
	
	public void manageIntellisnapOperation(String vendor, String action, String serverId, String collectionId) {
		UpdateSubClientPropertiesRequest updateReq = new UpdateSubClientPropertiesRequest();
		// serverId and collectionId must be decimal integer strings, or parseInt throws
		// NumberFormatException.
		InstanceEntity instance = serverService.getInstanceProperties(Integer.parseInt(serverId));
		SnapShotEngineEntity snapShotEngine = getVSASnapEngine(instance, Integer.parseInt(collectionId), vendor);
		SnapCopyInfo snapCopyInfo = new SnapCopyInfo();
		SubClientCommonProp commonProps = new SubClientCommonProp();
		
		// Only for AMAZON, an engine with id 0 or an empty name stops the operation with a
		// localized error before any update is sent.
		if(VSVendor.AMAZON.name().equals(vendor) && (snapShotEngine.getSnapShotEngineId() == 0 
				|| CVCoreUtil.isNullOrEmpty(snapShotEngine.getSnapShotEngineName()))) {
				 throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("error.noSnapShotEngineAvailable", "localization.collectionsJs", sessionContext.getLocale()), true);
		}
		// Only "enable", ignoring case, switches snap backup on and keeps the engine; any other
		// action switches it off and sends no engine.
		snapCopyInfo.setIsSnapBackupEnabled(action.equalsIgnoreCase("enable"));
		commonProps.setIsSnapbackupEnabled(action.equalsIgnoreCase("enable"));
		snapShotEngine = action.equalsIgnoreCase("enable") ? snapShotEngine: null;
		snapCopyInfo.setSnapToTapeSelectedEngine(snapShotEngine);
		
		commonProps.setSnapCopyInfo(snapCopyInfo);
		updateReq.getSubClientProperties().setCommonProperties(commonProps);
		RequestObject reqHolder = RequestObject.post("/Subclient/"+collectionId, updateReq);
		// Unlike the other update methods, the response is not scanned for entity error codes.
		UpdateSubClientPropertiesResponse resp = serverBroker.getResponse(reqHolder, UpdateSubClientPropertiesResponse.class);
	}


	/**
	 * Clones a subclient of given subclient id.
	 *		
	 * @param templateVMGroupId 		sub client Id of the template
	 * @param vsaInventoryItemListJson 	Vm contents
	 * @param vmGroupName 				vmGroupName
	 * @param serverId 					server id
	 * @return subclient id 
	 * 
	 */
	public Integer  cloneVMGroup(Integer templateVMGroupId, String vsaInventoryItemListJson , String vmGroupName, Integer serverId ) {
		CloneSubClientRequest scReq = new CloneSubClientRequest();
		SubClientInfo scInfo = new SubClientInfo();
		// The new group's content comes from the JSON, parsed with the same two-level limit as
		// createCollection.
		VMSubClientEntity vmContent = vsaInventoryArrayJsonToVMSubClientEntity(vsaInventoryItemListJson);
		scInfo.getSubClientEntity().setSubclientName(vmGroupName);
		scInfo.setVmContent(vmContent);
		// The clone entity names the template subclient that the new group is copied from, while
		// the properties carry the new name and content.
		scReq.getCloneEntity().setSubclientId(templateVMGroupId);;
		scReq.getCloneEntity().setAppName("Virtual Server");
		scReq.setSubClientProperties(scInfo);
		
		String reqURL = "/Subclient/" +templateVMGroupId+"/action/Clone";
		CloneSubClientResponse scCloneResp = serverBroker.getResponse(RequestObject.post(reqURL,scReq), CloneSubClientResponse.class);
		GenericEntityResponse resp = scCloneResp.getResponse();
		// A non-zero code throws; otherwise the id of the cloned subclient is returned.
		if(resp.getErrorCode(true) != 0 ){
			throw new ServerException(resp.getErrorCode(true).intValue(), resp.getErrorString(), true);
		}
		return scCloneResp.getResponse().getEntity().getSubclientId();
	}
	
	/**
	 * Renames the VM group
	 *  
	 * @param vmGroupId
	 * @param newVMGroupName
	 */
	public void  changeVMGroupName(Integer vmGroupId , String newVMGroupName) {
		
		try {			
			UpdateSubClientPropertiesRequest updateRequest= new UpdateSubClientPropertiesRequest();
			// The description is explicitly set to null in the request alongside the new name.
			updateRequest.getSubClientProperties().getCommonProperties().setDescription(null);
			//set new name
			updateRequest.setNewName(newVMGroupName);
			// The subclient is looked up first, so an unknown id fails before the rename is
			// posted.
			SubClientInfo scInfo  = entityService.getSubclientForId(vmGroupId);
			scInfo.getSubClientEntity().getClientId();
			String reqURL = "/Subclient/" + vmGroupId;
			UpdateSubClientPropertiesResponse updateResponse= serverBroker.getResponse(RequestObject.post(reqURL,updateRequest), UpdateSubClientPropertiesResponse.class);
			
			// Only the first entity response is checked; an empty list throws and lands in the
			// catch below.
			GenericEntityResponse resp = (GenericEntityResponse) updateResponse.getResponse().get(0);
			if(resp.getErrorCode(true) != 0 ){
				throw new ServerException(resp.getErrorCode(true).intValue(), resp.getErrorString(), true);
			}
		}catch (Exception e) {
			logger.error("Attempt to change VM group name to {} for Id: {} failed", newVMGroupName, vmGroupId);
			throw new ServerException(e);
		}	
	}
	
	/**
	 * Backup test VMs of a subclient/collection
	 *
	 * @param collectionId
	 * @return
	 */
	public TestVMBackupResp testBackupVMs(
													VirtualGuestHostList virtualGuestHostInfo,
													Integer serverId,
													Integer collectionId,
													Integer backupsetId,
													Integer instanceId,
													Integer applicationId,
													Integer proxyClientId,
													String transportMode
													) {
		
		TestVMBackupReq testVMBackupReq = new TestVMBackupReq();
		
		//vmGuids list
		testVMBackupReq.setVmList(virtualGuestHostInfo.getScList());
		
		AppId appId = new AppId();
		appId.setApptypeId(applicationId);
		appId.setBackupsetId(backupsetId);
		appId.setClientId(serverId);
		appId.setInstanceId(instanceId);
		appId.setSubclientId(collectionId);
		testVMBackupReq.setAppId(appId);
		
		// A proxy client is named only for a positive id; otherwise none is set in the request.
		if (proxyClientId != null && proxyClientId >0) {
			ClientEntity proxyClientEntity = new ClientEntity();
			proxyClientEntity.setClientId(proxyClientId);
			testVMBackupReq.setProxyClient(proxyClientEntity);
		}
		
		// The transport mode string is passed as given, only when non-empty, with no enum check.
		if (transportMode != null && transportMode.length() > 0) {
			testVMBackupReq.setTransportMode(transportMode);
		}
		
		RequestObject reqObj = RequestObject.post("/VM/TestBackup", testVMBackupReq);
		
		// The broker may decode the body as either the success type or a GenericResp, so the
		// branches below test which one arrived.
		ServerResponse serverResponse = serverBroker.getServerResponse(reqObj, TestVMBackupResp.class, GenericResp.class);
		GenericResp errResp = null;
		TestVMBackupResp resp = null;
	
		// A success body with a non-zero code throws; a GenericResp always throws its message; any
		// other response returns null.
		if (serverResponse.getResponse() instanceof TestVMBackupResp) {
			resp = (TestVMBackupResp) serverResponse.getResponse();
			if (resp.getErrorCode() !=0) {
				throw new ServerException(resp.getErrorMessage());
			}
		}
		else if (serverResponse.getResponse() instanceof GenericResp) {
			errResp = (GenericResp) serverResponse.getResponse();
			throw new ServerException(errResp.getErrorMessage());
		}
		
		return resp;
	}
}

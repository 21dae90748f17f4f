/*
 * Builds restore jobs from the items a user picked in a web backup browse, sends them to the
 * server, and writes the first job id back as JSON. Subclasses call handleInitiateRestore or
 * handleInitiateRestoreToVm and supply isBackupSetRestore. The entry point picks one of three
 * server calls: a retrieve-to-client request, a create-task restore, or a create-task restore for
 * distributed file systems. Each request builder looks up the source client's cached info through
 * createKey and ClientManager. It then turns the selections into source paths, version GUIDs and,
 * for sync folders, a version filter query. Bad selections and server failures end in a
 * RuntimeException, so no job id is written.
 */
package telnerex.web.restore;

import telnerex.cte.util.Base64;
import telnerex.msgs.web.App.ClientType;
import telnerex.msgs.web.App.DistributedAppsRestoreOptions;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.CVTimeRange;
import telnerex.msgs.web.CvEntities.CVTimeZone;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.ShareFolderEntity;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.Contents;
import telnerex.msgs.web.DM2ContentIndexing.RestoreDest;
import telnerex.msgs.web.DM2ContentIndexing.RestoreHeader;
import telnerex.msgs.web.DM2ContentIndexing.RetrieveToClientReq;
import telnerex.msgs.web.DM2ContentIndexing.RetrieveToClientResp;
import telnerex.msgs.web.DM2ContentIndexing.SiteMode;
import telnerex.msgs.web.DM2ContentIndexing.UserInfo;
import telnerex.msgs.web.TMMsg.BrowseOption;
import telnerex.msgs.web.TMMsg.CommonOption;
import telnerex.msgs.web.TMMsg.CopyPrecedence;
import telnerex.msgs.web.TMMsg.CopyPrecedenceType;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.FileLevelVMRestoreOption;
import telnerex.msgs.web.TMMsg.FileRstOption;
import telnerex.msgs.web.TMMsg.Impersonate;
import telnerex.msgs.web.TMMsg.InitFromType;
import telnerex.msgs.web.TMMsg.JobOption;
import telnerex.msgs.web.TMMsg.MediaBrowseOption;
import telnerex.msgs.web.TMMsg.PolicyType;
import telnerex.msgs.web.TMMsg.RestoreACLsType;
import telnerex.msgs.web.TMMsg.RestoreCommonOptions;
import telnerex.msgs.web.TMMsg.RestoreDestination;
import telnerex.msgs.web.TMMsg.RestoreOption;
import telnerex.msgs.web.TMMsg.StripLevelType;
import telnerex.msgs.web.TMMsg.SubTask;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.SubTaskType;
import telnerex.msgs.web.TMMsg.SysVolOptionsType;
import telnerex.msgs.web.TMMsg.Task;
import telnerex.msgs.web.TMMsg.TaskFlags;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.msgs.web.TMMsg.TaskOperationType;
import telnerex.msgs.web.TMMsg.TaskType;
import telnerex.msgs.web.TMMsg.VSAAlternateViewType;
import telnerex.msgs.web.TMMsg.VirtualServerRestoreOption;
import telnerex.msgs.web.TMMsg.VolumeRestoreOption;
import telnerex.msgs.web.databrowse.Criteria;
import telnerex.msgs.web.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.web.databrowse.FilteredBrowseField;
import telnerex.msgs.web.databrowse.LogicalOperator;
import telnerex.msgs.web.databrowse.Query;
import telnerex.msgs.web.databrowse.QueryType;
import telnerex.web.backupbrowse.BrowseResultItem;
import telnerex.web.backupbrowse.fs.FsBackupBrowseHandler;
import telnerex.web.backupbrowse.fs.FsBrowseResultItem;
import telnerex.web.backupbrowse.selection.BrowseSelections;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.model.AppType;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.CciKey;
import telnerex.web.model.cci.FsCci;
import telnerex.web.model.cci.FsCciKey;
import telnerex.web.model.cci.SyncFolderCciKey;
import telnerex.web.model.cci.VirtualServerCci;
import telnerex.web.model.cci.VirtualServerCciKey;
import telnerex.web.util.ClientManager;
import telnerex.web.util.VMBrowseHelper;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no per-call state of its own, so every method reads its inputs from the current request,
 * the session or the injected helpers.
 */
public abstract class RestoreHandler extends DefaultHandler {
	/**
	 * Protected and static, so every subclass logs through this same RestoreHandler logger.
	 */
	protected static Logger logger = LoggerFactory.getLogger(RestoreHandler.class);

	/**
	 * Both CreateTask paths are appended to RequestContext.getBaseUrl(). The retrieveToClient and
	 * CreateTask calls made for VM restores use getBaseURL() instead.
	 */
	private static final String CREATE_TASK_API = "CreateTask/Restore";
	private static final String CREATE_TASK_FOR_DISTRIBUTED_APP_API = "CreateTask/Restore/DistributedApp";

	/**
	 * Supplies the logged-in user's UserInfo, which both the retrieve-to-client and VM restore
	 * builders copy from.
	 */
	@Inject
	private LoginContext loginContext;
	/**
	 * Read only for the optional copy precedence in VM restores.
	 */
	@Inject
	protected CVConfig cvConfig;
	/**
	 * Wraps request parameter access; the getRequired variant is used where a missing clientId
	 * must stop the restore.
	 */
	@Inject
	private RequestUtil reqUtil;

	/**
	 * Sends the distributed-file-system form of the create-task request. It differs from
	 * startRestoreUsingCreateTaskReq only in the endpoint; the body comes from the same builder.
	 */
	private void startDistributedAppRestoreUsingCreateTaskReq(AppType appType) {
		RequestObject reqObject = new RequestObject(RequestContext.getBaseUrl() + CREATE_TASK_FOR_DISTRIBUTED_APP_API,
				createRestoreTaskRequest(appType));
		ServerResponse serverResp = serverBroker.getServerResponse(reqObject, CreateTaskResp.class);
		// An unsuccessful server response is treated like a missing one, so both end up in the
		// same exception below.
		CreateTaskResp resp = (CreateTaskResp) (serverResp.isSuccessful() ? serverResp.getResponse() : null);
		// An empty job id list also counts as failure, because only the first id is reported to
		// the browser.
		if (resp == null || resp.getJobIds().isEmpty()) {
			throw new RuntimeException("Job could not be submitted.");
		} else {
			Util.writeResponseAsJson(resp.getJobIds().get(0));
		}
	}

	/**
	 * Routes a restore to one of three submission paths. Sync folders always use CreateTask. File
	 * systems use CreateTask for shared folders, the distributed endpoint for distributed file
	 * systems, and retrieveToClient otherwise. Every other app type goes to retrieveToClient.
	 */
	protected final void handleInitiateRestore(AppType appType) {
		switch (appType) {
		case SYNCFOLDER:
			startRestoreUsingCreateTaskReq(appType);
			break;
		case FILESYSTEM:
			// The file system client info is keyed from the current request, so the same lookup
			// inside createKey resolves to the same client.
			FsCci cci = ClientManager.getClientInfo(new FsCciKey(this.getRequest()));
			// The shared-folder check comes first, so a client that reports both shared and
			// distributed still takes the plain CreateTask path.
			if (cci.isSharedFsFolder())
				startRestoreUsingCreateTaskReq(appType);
			else if (cci.isDistributedFs())
				startDistributedAppRestoreUsingCreateTaskReq(appType);
			else
				startRestoreUsingRetrieveToClientReq(appType);
			break;
		default:
			// Any app type that createKey does not handle will throw there, unless the browse is a
			// share folder browse.
			startRestoreUsingRetrieveToClientReq(appType);
			return;
		}
	}

	/**
	 * Submits a retrieve-to-client request and writes its job id. Server-side errors arrive in the
	 * response's error list rather than as a failed call.
	 */
	private void startRestoreUsingRetrieveToClientReq(AppType appType) {
		RetrieveToClientReq req = createRetrieveToClientReq(appType);

		RequestObject reqObj = new RequestObject(getBaseURL() + "retrieveToClient", req);
		reqObj.setCacheable(false); //do not want to cache this authenticated request
		RetrieveToClientResp response = (RetrieveToClientResp) serverBroker.getResponse(reqObj, RetrieveToClientResp.class);
		// Only the first reported error is logged and thrown; any later errors in the list are
		// dropped.
		if (response.getErrList() != null && !response.getErrList().isEmpty()) {
			telnerex.msgs.web.DM2ContentIndexing.Error error = response.getErrList().get(0);
			String errMsg = error.getErrLogMessage();
			logger.error(errMsg);
			throw new RuntimeException(errMsg);
		}
		logger.debug("Restore request submitted successfully - job ID=" + response.getJobId());
		Util.writeResponseAsJson(response.getJobId());
	}

	/**
	 * Submits the generic create-task restore used for sync folders and shared file system
	 * folders. Failure handling matches the distributed variant.
	 */
	private void startRestoreUsingCreateTaskReq(AppType appType) {
		RequestObject reqObject = new RequestObject(RequestContext.getBaseUrl() + CREATE_TASK_API, createRestoreTaskRequest(appType));
		ServerResponse serverResp = serverBroker.getServerResponse(reqObject, CreateTaskResp.class);
		CreateTaskResp resp = (CreateTaskResp) (serverResp.isSuccessful() ? serverResp.getResponse() : null);
		if (resp == null || resp.getJobIds().isEmpty()) {
			throw new RuntimeException("Job could not be submitted.");
		} else {
			Util.writeResponseAsJson(resp.getJobIds().get(0));
		}
	}

	/**
	 * Submits a file-level restore into a virtual machine through the generic CreateTask endpoint.
	 * Unlike the other paths, an empty job id list is not an error here.
	 */
	protected final void handleInitiateRestoreToVm(AppType appType) {
		CreateTaskReq req = this.createRestoreToVmRequest(appType);

		RequestObject reqObj = new RequestObject(getBaseURL() + "CreateTask", req);
		reqObj.setCacheable(false);
		CreateTaskResp response = (CreateTaskResp) serverBroker.getResponse(reqObj, CreateTaskResp.class);

		// A null response is the only failure detected on this path.
		if (response == null) {
			String errMsg = "Restore to VM request failed";
			logger.error(errMsg);
			throw new RuntimeException(errMsg);
		}
		logger.debug("Restore request submitted successfully - job ID=" + response.getTaskId());

		// The browser receives an empty string when the server created the task but returned no
		// job ids.
		String jobId = "";
		if (!response.getJobIds().isEmpty()) {
			jobId = response.getJobIds().get(0);
		}
		Util.writeResponseAsJson(jobId);
	}

	/**
	 * Overridable hook for the source paths sent with every request type; the default takes them
	 * from the browse selections.
	 */
	protected List<String> createFilePathsList(AppType appType, String osDelim) {
		return createFilePathsListFromRequest(appType, osDelim);
	}

	/**
	 * Overridable hook for browse filters. The default builds one only for sync folders and
	 * returns null for every other app type.
	 */
	protected List<String> createFilterPathsList(AppType appType, String osDelim) {
		// Sync folder restores need a browse filter built from the selected version.
		if (appType == AppType.SYNCFOLDER) {
			return createVersionFilterQuery(appType);
		}
		return null;
	}

	/**
	 * Reports a moniker restore only when the servlet context flag is on, the app type is
	 * FILESYSTEM and the first selected item is a moniker. Later items are not examined.
	 */
	private boolean isMonikerRestore(AppType appType) {
		boolean isMoniker = false;
		Boolean isMonikerBrowseEnabled = (Boolean)RequestContext.getServletContext().getAttribute("isMonikerBrowseEnabled");
		if (isMonikerBrowseEnabled && appType == AppType.FILESYSTEM) {
			// Only the first selection decides the result, so a mix of moniker and plain items is
			// classified by whichever comes first.
			List<? extends BrowseResultItem> items = BrowseSelections.getBrowseItemsListFromRequest(appType);
			if (items != null && items.size() > 0) {
				FsBrowseResultItem item = (FsBrowseResultItem) items.get(0);
				isMoniker = item.isMoniker();
			}
		}
		
		return isMoniker;
	}
	
	/**
	 * Collects one version GUID per selected item, in selection order. An item without a GUID adds
	 * whatever getVersionGuid returns. No selections gives an empty list, never null.
	 */
	protected List<String> createVersionGUIDsList(AppType appType, String osDelim) {
		List<? extends BrowseResultItem> items = BrowseSelections.getBrowseItemsListFromRequest(appType);

		List<String> versions = new ArrayList<>();

		if (items != null) {
			for (BrowseResultItem item : items) {
				versions.add(item.getVersionGuid());
			}
		}
		return versions;
	}

	/**
	 * Turns the selections into restore source paths. Either all items are plain paths, or all are
	 * versions of one single path.
	 */
	protected List<String> createFilePathsListFromRequest(AppType appType, String osDelim) {
		List<? extends BrowseResultItem> items = BrowseSelections.getBrowseItemsListFromRequest(appType);

		List<String> paths = new ArrayList<String>();
		List<Integer> versions = new ArrayList<>();

		if (items != null) {
			for (BrowseResultItem item : items) {
				// Sync folders restore by display path; every other app type uses the item's raw
				// path.
				String pathItem = item.getPath();

				if (appType == AppType.SYNCFOLDER)
					pathItem = item.getDisplayPath();

				// A plain item after any version item is rejected, because the version suffixes
				// added below would otherwise attach to unrelated paths.
				if (!item.isVersionItem() && !versions.isEmpty())
					throw new RuntimeException("Mixed version and non-version selections are not allowed");

				if (item.isVersionItem()) {
					// A version item is accepted only while paths is empty or holds exactly this
					// same path. For example, two versions of P give paths [P], and a version of Q
					// after them throws.
					if (paths.isEmpty()) {
						paths.add(pathItem);
					} else if (paths.size() == 1 && paths.get(0).equals(pathItem)) {
						// pass
					} else {
						throw new RuntimeException("Mixed paths for version selections are not allowed");
					}

					// A version item must carry its number, because the number becomes part of the
					// path suffix below.
					if (item.getVersion() == null) {
						throw new RuntimeException("Version number for version selection missing");
					}

					versions.add(item.getVersion());
				} else {
					paths.add(pathItem);
				}
			}

			// For non-sync-folder apps each version becomes its own path entry. For example,
			// versions 3 and 5 of P with osDelim "/" give [P, "/" + VERSION_DELIMITER + "/3", "/"
			// + VERSION_DELIMITER + "/5"]. Sync folders instead select versions through the filter
			// query.
			if (!versions.isEmpty() && appType != AppType.SYNCFOLDER) {
				// if restore selection was versions, append a version path
				// for each selected version
				for (Integer ver : versions) {
					paths.add(osDelim + RestoreConstants.VERSION_DELIMITER + osDelim + ver);
				}
			}
		}

		// Returns an empty list when there are no selections.
		return paths;
	}

	/**
	 * Lets the subclass choose a backupset-level restore, in which the subclient id is left out of
	 * the retrieve-to-client contents.
	 */
	protected abstract boolean isBackupSetRestore(AppType appType);

	/**
	 * Builds the retrieve-to-client request from request parameters, the logged-in user and the
	 * source client's cached info. clientId is required; the other options have defaults.
	 */
	private RetrieveToClientReq createRetrieveToClientReq(AppType appType) {
		Integer sourceClientId = reqUtil.getRequiredIntegerParameter("clientId");
		boolean restoreToSameFolder = reqUtil.getCheckBoxParameter("restoreToSameFolder");
		String restoreToDestPath = reqUtil.getParameter("destinationPath", null);
		boolean restoreDeletedFiles = reqUtil.getBooleanParameter("restoreDeleted", true);
		Integer shareFolderId = reqUtil.getIntegerParameter("shareFolderId", null);
		Integer destClientId = reqUtil.getIntegerParameter("destinationClientId", null);
		boolean isMoniker = isMonikerRestore(appType);
		Long toTimeMs = reqUtil.getLongParameter("toTime", null);
		Long fromTimeMs = reqUtil.getLongParameter("fromTime", null);
		boolean overwriteFiles = reqUtil.getBooleanParameter("overwrite", false);

		// ACLs should only be restored when the user specifies a destination
		// client (destination client means restore to another machine) and the
		// destination path is not a UNC, and the destination client is the same
		// as source client ID.
		boolean restoreAcls = true;
		// ACLs stay on only when a destination client is given, the destination path does not
		// start with two backslashes, and that client equals the source. For example, source 7
		// with destination 7 and path D:\out keeps ACLs, while destination 8 or no destination
		// turns them off.
		if (destClientId == null || (restoreToDestPath != null && restoreToDestPath.startsWith("\\\\")))
			restoreAcls = false;
		if (destClientId != null && sourceClientId != null && !sourceClientId.equals(destClientId)) {
			restoreAcls = false;
		}

		// The impersonation user name arrives Base64 encoded and is decoded here. The password in
		// iup is passed on as it was received.
		String impersonateUserName = reqUtil.getParameter("iun", null);
		if (impersonateUserName != null) {
			impersonateUserName = Base64.decode(impersonateUserName);
		}
		String impersonateUserPassword = reqUtil.getParameter("iup", null);

		// Times come in milliseconds and are sent as whole seconds; the integer division
		// truncates, so 90500 ms becomes 90.
		Integer toTime = toTimeMs == null ? null : (int) (toTimeMs / 1000);
		Integer fromTime = fromTimeMs == null ? null : (int) (fromTimeMs / 1000);

		RetrieveToClientReq request = new RetrieveToClientReq();
		UserInfo userInfo = loginContext.getUserInfo();
		// The user sent to the server always carries the logged-in user's GUID. When
		// impersonating, it also takes the given name and password along with the caller's alias,
		// address, groups and domain.
		UserInfo impersonatedUserInfo = new UserInfo();
		if (impersonateUserName != null) {
			impersonatedUserInfo.setUserName(impersonateUserName);
			impersonatedUserInfo.setPassword(impersonateUserPassword);
			impersonatedUserInfo.setUserGuid(userInfo.getUserGuid());
			impersonatedUserInfo.setAliasName(userInfo.getAliasName());
			impersonatedUserInfo.setSmtpAddress(userInfo.getSmtpAddress());
			impersonatedUserInfo.setGroupList(userInfo.getGroupList());
			impersonatedUserInfo.setDomain(userInfo.getDomain());
		} else {
			impersonatedUserInfo.setUserGuid(userInfo.getUserGuid());
		}

		request.setUserInfo(impersonatedUserInfo);

		CachedClientInfo srcCci;
		// A share folder browse resolves the client from the URL instead of through createKey, so
		// any app type can reach this path in that mode.
		if (FsBackupBrowseHandler.isShareFolderBrowse())
			srcCci = ClientManager.getClientInfo(FsCciKey.createFsCciKeyFromUrl());
		else
			srcCci = ClientManager.getClientInfo(createKey(appType, sourceClientId));

		// header start
		RestoreHeader restoreHeader = new RestoreHeader();
		// The version GUIDs go in the header alongside the paths, so version selections are
		// identified both ways.
		List<String> versionGuids = createVersionGUIDsList(appType, srcCci.getOsDelim());
		restoreHeader.setVersioGuids(versionGuids);
		request.setHeader(restoreHeader);

		Contents contents = new Contents();
		contents.setFromTime(fromTime);
		contents.setToTime(toTime);
		contents.setAppTypeId(srcCci.getAppTypeId());
		contents.setBackupSetId(srcCci.getBackupsetId());

		// A share folder entity is always attached; its id is null when the shareFolderId
		// parameter is absent.
		SyncWebFolderEntity shareFolder = new SyncWebFolderEntity();
		shareFolder.setSyncWebFolderId(shareFolderId);
		contents.setShareFolder(shareFolder);
		// VM image browses name the vCenter client as the source, which requires that the cached
		// info be a VirtualServerCci.
		if (VMBrowseHelper.isVMImageBrowse()) {
			contents.setClientId(((VirtualServerCci) srcCci).getVCenterClientId());
		} else {
			contents.setClientId(srcCci.getClientId());
		}
		contents.setInstanceId(srcCci.getInstanceId());

		if (isBackupSetRestore(appType)) {
			logger.debug("Performing backupset-level restore - omitting subclientID");
			//do not set the subclient id
		} else {
			contents.setSubclientId(srcCci.getSubclientId());
		}
		// The header gets its source contents first and then the paths and filters, all from the
		// same cached info and OS delimiter.
		restoreHeader.setSrcContent(contents);
		restoreHeader.setFilePaths(createFilePathsList(appType, srcCci.getOsDelim()));
		List<String> filterPaths = createFilterPathsList(appType, srcCci.getOsDelim());
		restoreHeader.setFilterPaths(filterPaths);

		RestoreDest destination = new RestoreDest();
		// Restoring in place sends no destination path; otherwise the single destinationPath
		// value, possibly null, becomes the path list.
		if (restoreToSameFolder) {
			destination.setInPlace(true);
		} else {
			destination.setInPlace(false);
			destination.setDestPath(CVCoreUtil.createList(restoreToDestPath));
		}
		// A destination client id of 0 is treated the same as an absent one and is not sent.
		if (destClientId != null && destClientId != 0) {
			destination.setClientId(destClientId);
		}
		// getAdvanced(true) creates the advanced options on first use. The later getAdvanced()
		// call without the flag relies on them already existing by then.
		if (VMBrowseHelper.isVMImageBrowse())
			request.getAdvanced(true).setIsVSAEndUserFileRestore(true);
		// destination end
		restoreHeader.setDestination(destination);
		// header end

		request.setMode(SiteMode.Compliance);
		request.setServiceType(1);

		request.getAdvanced(true).setRestoreDeletedFiles(restoreDeletedFiles);
		request.getAdvanced(true).setRestoreDataAndACL(restoreAcls);
		// Without overwrite only missing files are restored. With overwrite, unconditional
		// overwrite is also switched on.
		request.getAdvanced(true).setRestoreOnlyMissingFile(!overwriteFiles);
		if (overwriteFiles)
			request.getAdvanced(true).setUnconditionalOverwrite(true);
		
		// Moniker restores ask the server to browse the SmartContent and default views.
		if (isMoniker) {
			List<String> browseViewNameList = new ArrayList<String>();
			browseViewNameList.add("SmartContent");
			browseViewNameList.add("default");
			request.getAdvanced().setBrowseViewNameList(browseViewNameList);
		}

		return request;
	}

	/**
	 * Builds a CreateTask restore into a virtual machine guest. The source is the browsed
	 * backupset, and the destination is the VM identified by destinationClientId, which defaults
	 * to the source client. Files are written through the destination's proxy client.
	 */
	private CreateTaskReq createRestoreToVmRequest(AppType appType) {
		Integer sourceClientId = reqUtil.getRequiredIntegerParameter("clientId");
		boolean restoreToSameFolder = reqUtil.getCheckBoxParameter("restoreToSameFolder");
		String restoreToDestPath = reqUtil.getParameter("destinationPath", null);
		boolean restoreDeletedFiles = reqUtil.getBooleanParameter("restoreDeleted", true);
		Long toTimeMs = reqUtil.getLongParameter("toTime", null);
		Long fromTimeMs = reqUtil.getLongParameter("fromTime", null);
		boolean overwriteFiles = reqUtil.getBooleanParameter("overwrite", false);

		// Nothing in this method clears restoreAcls, so the request always asks for ACL_DATA.
		boolean restoreAcls = true;
		String impersonateUserName = reqUtil.getParameter("iun", null);
		if (impersonateUserName != null) {
			// The decoded bytes from Base64.decode are turned into a String here with the platform
			// default charset.
			impersonateUserName = new String(Base64.decode(impersonateUserName));
		}
		String impersonateUserPassword = reqUtil.getParameter("iup", null);

		Integer toTime = toTimeMs == null ? null : (int) (toTimeMs / 1000);
		Integer fromTime = fromTimeMs == null ? null : (int) (fromTimeMs / 1000);

		UserInfo userInfo = loginContext.getUserInfo();
		// The task is an immediate data protection task marked as started from the GUI.
		Task task = new Task();
		task.setInitiatedFrom(InitFromType.GUI);
		task.setIsEZOperation(false);
		task.setOwnerName(userInfo.getUserName());
		task.setPolicyType(PolicyType.DATA_PROTECTION);
		task.setTaskType(TaskType.IMMEDIATE);

		CachedClientInfo srcCci = ClientManager.getClientInfo(createKey(appType, sourceClientId));
		// The association always names a backupset and carries the subclient id, whatever
		// isBackupSetRestore would return.
		GenericEntity associationsEntity = new GenericEntity();
		associationsEntity.set_type_(EntityType.BACKUPSET_ENTITY);
		associationsEntity.setApplicationId(srcCci.getAppTypeId());
		associationsEntity.setBackupsetId(srcCci.getBackupsetId());
		if (VMBrowseHelper.isVMImageBrowse()) {
			associationsEntity.setClientId(((VirtualServerCci) srcCci).getVCenterClientId());
		} else {
			associationsEntity.setClientId(srcCci.getClientId());
		}
		associationsEntity.setInstanceId(srcCci.getInstanceId());
		associationsEntity.setSubclientId(srcCci.getSubclientId());

		SubTask subTask = new SubTask();
		subTask.setOperationType(TaskOperationType.RESTORE);
		subTask.setSubTaskType(SubTaskType.RESTORE);

		CVTimeRange timeRange = new CVTimeRange();
		timeRange.setFromTime(fromTime);
		timeRange.setToTime(toTime);

		BrowseOption browseOption = new BrowseOption();
		browseOption.setTimeRange(timeRange);

		// The server time zone is taken from the session when present, so the time range is read
		// in that zone.
		String csTimeZoneId = (String) getSession().getAttribute("CS_TIMEZONE");
		if (csTimeZoneId != null) {
			CVTimeZone cvTimeZone = new CVTimeZone();
			cvTimeZone.setTimeZoneName(csTimeZoneId);
			browseOption.setTimeZone(cvTimeZone);
		}

		RestoreDestination destination = new RestoreDestination();
		if (restoreToSameFolder) {
			destination.setInPlace(true);
		} else {
			destination.setInPlace(false);
			destination.setDestPath(CVCoreUtil.createList(restoreToDestPath));
		}

		// The restoreDeleted flag is carried through the browse option's no-image setting.
		browseOption.setNoImage(restoreDeletedFiles);

		// Copy precedence is sent only when configured, and the same value fills both the general
		// and the synchronous precedence.
		if (cvConfig.getCopyPrecedence() != null) {
			MediaBrowseOption mediaOption = new MediaBrowseOption();
			CopyPrecedence copyPrecedence = new CopyPrecedence();
			copyPrecedence.setCopyPrecedence(cvConfig.getCopyPrecedence());
			copyPrecedence.setCopyPrecedenceApplicable(true);
			copyPrecedence.setCopyPrecedenceType(CopyPrecedenceType.SYNCHRONOUS);
			copyPrecedence.setSynchronousCopyPrecedence(cvConfig.getCopyPrecedence());
			mediaOption.setCopyPrecedence(copyPrecedence);
			browseOption.setMediaOption(mediaOption);
		}

		// Without a destinationClientId, the files are restored back into the source VM.
		Integer destClientId = reqUtil.getIntegerParameter("destinationClientId", sourceClientId);

		VirtualServerCci destCci = ClientManager.getVirtualServerClientInfo(destClientId);

		// The destination client is the VM's proxy client. The VM itself is named through its GUID
		// and name in the file-level option.
		ClientEntity destClient = new ClientEntity();
		destClient.setClientId(destCci.getProxyClientId());
		destination.setDestClient(destClient);

		VolumeRestoreOption volumeRstOption = new VolumeRestoreOption();
		volumeRstOption.setVolumeLeveRestore(false);

		FileLevelVMRestoreOption vmRestOpt = new FileLevelVMRestoreOption();
		vmRestOpt.setVmGuid(destCci.getVmGuid());
		vmRestOpt.setVmName(destCci.getClientName());
		vmRestOpt.setServerName(destCci.getVCenterClientName());

		// Marks the browse as a file browse in the default view, not a disk or volume browse.
		VirtualServerRestoreOption virtualServerRstOption = new VirtualServerRestoreOption();
		virtualServerRstOption.setIsDiskBrowse(false);
		virtualServerRstOption.setIsFileBrowse(true);
		virtualServerRstOption.setIsVolumeBrowse(false);
		virtualServerRstOption.setViewType(VSAAlternateViewType.DEFAULT);
		virtualServerRstOption.setFileLevelVMRestoreOption(vmRestOpt);

		FileRstOption fileOption = new FileRstOption();
		fileOption.setSourceItem(createFilePathsList(appType, srcCci.getOsDelim()));
		fileOption.setFilterItem(createFilterPathsList(appType, srcCci.getOsDelim()));

		Impersonate impersonation = new Impersonate();
		// iup is required once iun is present, because it is Base64-decoded into bytes here. The
		// same credentials serve as the impersonation user and as the guest login for the VM.
		if (impersonateUserName != null) {
			byte[] pw = Base64.decode(impersonateUserPassword.getBytes());

			UserPassword upw = new UserPassword();
			upw.setUserName(impersonateUserName);
			upw.setPassword(pw);

			impersonation.setUseImpersonation(true);
			impersonation.setUser(upw);

			vmRestOpt.setGuestUserPassword(upw);
		}

		RestoreCommonOptions commonOptions = new RestoreCommonOptions();
		commonOptions.setClusterDBBackedup(false);
		commonOptions.setClusterDbBackupType(SysVolOptionsType.ER_NON_AUTHORITATIVE);
		commonOptions.setDetectRegularExpression(false);
		commonOptions.setCrossHardwareRestore(false);
		commonOptions.setIsFromBrowseBackup(true);
		commonOptions.setOfflineMiningRestore(false);
		commonOptions.setOnePassRestore(false);
		commonOptions.setPowerRestore(false);
		commonOptions.setRecreateMountPoints(true);
		commonOptions.setRestoreOnlyStubExists(false);
		commonOptions.setRestoreToDisk(false);
		// The strip and preserve levels are fixed here and do not come from the request.
		commonOptions.setStripLevel(0);
		commonOptions.setPreserveLevel(1);
		commonOptions.setStripLevelType(StripLevelType.PRESERVE_LEVEL);
		commonOptions.setSystemStateBackup(false);
		commonOptions.setWildCard(false);
		// With overwrite, the files on disk are replaced unconditionally. Otherwise only the
		// overwrite flag is cleared and the other two keep their defaults.
		if (overwriteFiles) {
			commonOptions.setOverwriteFiles(true);
			commonOptions.setUnconditionalOverwrite(true);
			commonOptions.setDoNotOverwriteFileOnDisk(false);
		} else {
			commonOptions.setOverwriteFiles(false);
		}

		RestoreOption restoreOption = new RestoreOption();
		restoreOption.setRestoreACLsType(restoreAcls ? RestoreACLsType.ACL_DATA : RestoreACLsType.DATA_ONLY);
		restoreOption.setBrowseOption(browseOption);
		restoreOption.setDestination(destination);
		restoreOption.setVolumeRstOption(volumeRstOption);
		restoreOption.setVirtualServerRstOption(virtualServerRstOption);
		restoreOption.setFileOption(fileOption);
		restoreOption.setImpersonation(impersonation);
		restoreOption.setCommonOptions(commonOptions);

		// Media read speed and pipeline transmitting speed reporting are both turned off for this
		// restore.
		CommonOption commonOpts = new CommonOption();
		commonOpts.getPerfJobOpts().getRstPerfJobOpts().setMediaReadSpeed(false);
		commonOpts.getPerfJobOpts().getRstPerfJobOpts().setPipelineTransmittingSpeed(false);

		JobOption jobOption = new JobOption();
		jobOption.setRestoreOptions(restoreOption);
		jobOption.setCommonOpts(commonOpts);

		// The finished request holds a single association and a single restore subtask.
		SubTaskInfo subTaskInfo = new SubTaskInfo();
		subTaskInfo.setSubTask(subTask);
		subTaskInfo.setOptions(jobOption);

		TaskInfo taskInfo = new TaskInfo();
		taskInfo.setTask(task);
		taskInfo.setAssociations(CVCoreUtil.createList(associationsEntity));
		taskInfo.setSubTasks(CVCoreUtil.createList(subTaskInfo));

		CreateTaskReq request = new CreateTaskReq();
		request.setTaskInfo(taskInfo);
		return request;
	}

	/**
	 * Builds the create-task restore used for sync folders, shared file system folders and
	 * distributed file systems. Options come from request parameters and the session login token.
	 * The distributed-FS settings are added only when the file system client reports itself as
	 * distributed.
	 */
	private CreateTaskReq createRestoreTaskRequest(AppType appType) {
		// clientId is optional here; createKey ignores it for file system and sync folder keys,
		// which come from the request.
		Integer sourceClientId = reqUtil.getIntegerParameter("clientId", null);
		boolean restoreToSameFolder = reqUtil.getCheckBoxParameter("restoreToSameFolder");
		String restoreToDestPath = reqUtil.getParameter("destinationPath", null);
		boolean restoreDeletedFiles = reqUtil.getBooleanParameter("restoreDeleted", true);
		reqUtil.getIntegerParameter("shareFolderId", null);
		boolean overwriteFiles = reqUtil.getBooleanParameter("overwrite", false);
		String impersonateUserName = reqUtil.getParameter("iun", null);
		String impersonateUserPassword = reqUtil.getParameter("iup", null);
		Integer destClientId = reqUtil.getIntegerParameter("destinationClientId", null);
		boolean distributedRestore = reqUtil.getBooleanParameter("distributedFileSystemRestore", false);
		// The destination instance defaults to 0 and is applied only in the distributed file
		// system branch.
		Integer destInstanceId = reqUtil.getIntegerParameter("instanceId", 0);
		Long toTimeMs = reqUtil.getLongParameter("toTime", null);
		Long fromTimeMs = reqUtil.getLongParameter("fromTime", null);

		CachedClientInfo srcCci = ClientManager.getClientInfo(createKey(appType, sourceClientId));

		CreateTaskReq req = new CreateTaskReq();
		TaskInfo taskInfo = new TaskInfo();

		// The owner comes from the login token stored in the session rather than from
		// loginContext, so a session without that attribute cannot build this request.
		CheckCredentialResp currUser = (CheckCredentialResp) RequestContext.getRequest().getSession().getAttribute("LOGIN_TOKEN_INFO");

		boolean isMoniker = isMonikerRestore(appType);
		
		Task task = new Task();
		taskInfo.setTask(task);
		task.setOwnerName(currUser.getUserName());
		task.setTaskType(TaskType.IMMEDIATE);
		task.setPolicyType(PolicyType.DATA_PROTECTION);
		task.setInitiatedFrom(InitFromType.GUI);
		TaskFlags taskFlags = new TaskFlags();
		taskFlags.setDisabled(Boolean.FALSE);
		task.setTaskFlags(taskFlags);

		List<GenericEntity> associations = new ArrayList<GenericEntity>();
		taskInfo.setAssociations(associations);
		// The association carries the cached info's share folder id. Its instance id is fixed here
		// and is replaced from the client info only in the distributed branch.
		GenericEntity client = new GenericEntity();
		client.setSubclientId(srcCci.getSubclientId());
		client.setShareId(srcCci.getShareFolderId());
		client.setApplicationId(srcCci.getAppTypeId());
		client.setClientId(srcCci.getClientId());
		client.setBackupsetId(srcCci.getBackupsetId());
		client.setInstanceId(1);
		associations.add(client);

		List<SubTaskInfo> subTasks = new ArrayList<SubTaskInfo>();
		SubTaskInfo subTaskInfo = new SubTaskInfo();
		SubTask subTask = new SubTask();
		subTask.setOperationType(TaskOperationType.RESTORE);
		subTask.setSubTaskType(SubTaskType.RESTORE);
		subTaskInfo.setSubTask(subTask);

		JobOption options = new JobOption();
		RestoreOption restoreOptions = new RestoreOption();

		// ACLs should only be restored when the user specifies a destination
		// client (destination client means restore to another machine) and the
		// destination path is not a UNC.
		if (destClientId != null && (restoreToDestPath == null || !restoreToDestPath.startsWith("\\\\"))) {
			// ACLs are restored only when a destination client is given and the path is empty or
			// not a UNC path. Unlike the retrieve-to-client builder, the destination does not have
			// to equal the source client.
			restoreOptions.setRestoreACLsType(RestoreACLsType.ACL_DATA);
		} else {
			restoreOptions.setRestoreACLsType(RestoreACLsType.DATA_ONLY);
		}

		// An empty iun counts as no impersonation. When a name is present, iup must be present
		// too, because it is Base64-decoded into bytes.
		if (impersonateUserName != null && !impersonateUserName.isEmpty()) {
			impersonateUserName = Base64.decode(impersonateUserName);
			byte[] pw = Base64.decode(impersonateUserPassword.getBytes());

			Impersonate impersonation = new Impersonate();
			impersonation.setUseImpersonation(true);

			UserPassword user = new UserPassword();
			user.setUserName(impersonateUserName);
			user.setPassword(pw);

			impersonation.setUser(user);
			restoreOptions.setImpersonation(impersonation);
		}

		// Overwrite and unconditional overwrite always share the overwrite value on this path.
		RestoreCommonOptions commonOptions = new RestoreCommonOptions();
		commonOptions.setOverwriteFiles(overwriteFiles);
		commonOptions.setUnconditionalOverwrite(overwriteFiles);
		commonOptions.setPreserveLevel(1);
		commonOptions.setStripLevelType(StripLevelType.PRESERVE_LEVEL);
		restoreOptions.setCommonOptions(commonOptions);

		RestoreDestination destination = new RestoreDestination();
		// The destination client is set only when a destination client id is given.
		destination.setInPlace(restoreToSameFolder);
		if (destClientId != null) {
			ClientEntity destClient = new ClientEntity();
			destClient.setClientId(destClientId);
			destination.setDestClient(destClient);
		}

		// The path list always holds exactly one entry, even for in-place restores or when
		// destinationPath is absent, in which case that entry is null.
		List<String> destPath = new ArrayList<String>();
		destPath.add(restoreToDestPath);
		destination.setDestPath(destPath);
		restoreOptions.setDestination(destination);

		FileRstOption fileOption = new FileRstOption();
		fileOption.setSourceItem(createFilePathsList(appType, srcCci.getOsDelim()));
		// The filter paths go out as browse filters here, which is where the sync folder version
		// query lands; the VM builder puts them in the filter items instead.
		fileOption.setBrowseFilters(createFilterPathsList(appType, srcCci.getOsDelim()));
		fileOption.setVersionGuids(createVersionGUIDsList(appType, srcCci.getOsDelim()));
		restoreOptions.setFileOption(fileOption);

		CommonOption commonOpts = new CommonOption();
		ShareFolderEntity shareInfo = new ShareFolderEntity();
		shareInfo.setShareId(srcCci.getShareFolderId());
		commonOpts.setShareInfo(shareInfo);
		options.setCommonOpts(commonOpts);

		// The views, distributed options and time range below apply only to file system restores.
		// Sync folder requests carry no time range at all.
		if (appType == AppType.FILESYSTEM) {
			// moniker restores browse the SmartContent and default views
			if (isMoniker) {
				// getBrowseOption() is called here without a create flag and is used the same way
				// in the distributed branch below.
				List<String> browseViewNameList = new ArrayList<String>();
				browseViewNameList.add("SmartContent");
				browseViewNameList.add("default");
				restoreOptions.getBrowseOption().setBrowseViewNameList(browseViewNameList);
			}

			// The cached info is looked up again with a fresh key from the request, matching the
			// key createKey built for srcCci.
			FsCci cci = ClientManager.getClientInfo(new FsCciKey(this.getRequest()));
			if (cci.isDistributedFs()) {
				DistributedAppsRestoreOptions distributedRstOptions = new DistributedAppsRestoreOptions();

				distributedRstOptions.setDistributedRestore(distributedRestore);
				// A distributed restore marks the client as a distributed IDA and sets a fixed
				// destination app type. A non-distributed one restores to a Windows client and
				// takes the app type from the destination's cached info when that is found.
				if (distributedRestore) {
					distributedRstOptions.setClientType(ClientType.DISTRIBUTED_IDA);
					restoreOptions.getQrOption().setDestAppTypeId(64);
				} else {
					// When no destination client id is given, the destination app type is set only
					// if this lookup still returns info.
					FsCci destinationSrcCci = ClientManager.getFsClientInfo(destClientId);
					if (destinationSrcCci != null)
						restoreOptions.getQrOption().setDestAppTypeId(destinationSrcCci.getAppTypeId());
					distributedRstOptions.setClientType(ClientType.WINDOWS);
				}

				restoreOptions.setDistributedAppsRestoreOptions(distributedRstOptions);
				// Distributed file system restores always ask for the data instead of stubs.
				commonOptions.setRestoreDataInsteadOfStub(true);

				destination.getDestinationInstance().setInstanceId(destInstanceId);
				// The association is switched to the client's real instance with subclient -1,
				// which overwrites the values set when it was created.
				client.setInstanceId(cci.getInstanceId());
				client.setSubclientId(-1);

				// Milliseconds become whole seconds by truncating division, so 1999 ms becomes 1.
				Integer toTime = toTimeMs == null ? null : (int) (toTimeMs / 1000);
				Integer fromTime = fromTimeMs == null ? null : (int) (fromTimeMs / 1000);
				CVTimeRange timeRange = new CVTimeRange();
				timeRange.setFromTime(fromTime);
				timeRange.setToTime(toTime);
				restoreOptions.getBrowseOption().setTimeRange(timeRange);
				restoreOptions.getBrowseOption().setNoImage(restoreDeletedFiles);
			}
		}

		// The options are attached only now, after every branch has finished changing
		// restoreOptions.
		options.setRestoreOptions(restoreOptions);

		subTaskInfo.setOptions(options);
		subTasks.add(subTaskInfo);
		taskInfo.setSubTasks(subTasks);

		req.setTaskInfo(taskInfo);
		return req;
	}

	/**
	 * Maps an app type to its cache key. File system and sync folder keys are built from the
	 * current request and ignore clientId; virtual server keys use clientId. Any other type
	 * throws.
	 */
	private CciKey createKey(AppType appType, Integer clientId) {
		if (appType == AppType.FILESYSTEM)
			return new FsCciKey(this.getRequest());
		else if (appType == AppType.VIRTUALSERVER)
			return new VirtualServerCciKey(clientId);
		else if (appType == AppType.SYNCFOLDER)
			return new SyncFolderCciKey(this.getRequest());
		else
			throw new RuntimeException("Unhandled apptype: " + appType);
	}

	// Converts the selected version record into a filter query.
	private List<String> createVersionFilterQuery(final AppType appType) {
		// Requires at least one selection; an empty list makes get(0) throw.
		List<? extends BrowseResultItem> browseItems = BrowseSelections.getBrowseItemsListFromRequest(appType);

		// the query is built from the first selected item only
		final BrowseResultItem browseItem = browseItems.get(0);
		// Returns null unless the first selection is a version item with an object GUID, so
		// callers must accept a null filter list.
		if (browseItem.isVersionItem()) {
			if (browseItem.getObjGuid() != null) {

				// Builds one data query whose single AND criterion matches the VersionGUID field
				// against the item's object GUID.
				Query query = new Query();
				query.setType(QueryType.DATA);
				query.setQueryId("0");

				Criteria whereClause = new Criteria();
				whereClause.setConnector(LogicalOperator.AND);
				query.getWhereClause().add(whereClause);

				FilteredBrowseCriteriaValue fieldCriteria = whereClause.getCriteria(true);
				fieldCriteria.setField(FilteredBrowseField.VersionGUID);
				fieldCriteria.getValues(true).add(browseItem.getObjGuid());
				List<String> filters = new ArrayList<String>();

				// If XML encoding throws, the exception is printed and the list comes back empty
				// rather than null.
				try {
					filters.add(CVCoreUtil.encodeXml(query, false));
				} catch (Exception e) {
					e.printStackTrace();
				}

				return filters;
			}
		}
		return null;
	}
}

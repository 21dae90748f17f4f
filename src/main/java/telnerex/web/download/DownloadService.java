/*
 * Runs the download flow for backed-up items. It asks the server for each result item's restore
 * status and submits a restore when the item is not yet restored: a power restore through
 * /addRetrieveItems or /addDownLoadItems followed by /startRetrieveProcess, or a /CreateTask job
 * for Salesforce objects. Completion is polled later, and an OpenFileReq is built and posted to
 * /DownloadFile to fetch the content. The caller's DownloadItem carries state between calls: the
 * submit methods write its job id, download id and completion flag, and
 * checkDownloadStatusForMultiFile reads the download id written earlier. Most public entry points
 * report failure as a localized message string, with an empty string meaning success.
 */
package telnerex.web.download;

import telnerex.msgs.web.App.CloudAppsInstanceType;
import telnerex.msgs.web.App.NameValueMaps;
import telnerex.msgs.web.App.VMStatusInfo;
import telnerex.msgs.web.CVGui.AddRetrieveItemsResp;
import telnerex.msgs.web.CVGui.ErrorInfo;
import telnerex.msgs.web.CVGui.InsertPowerRstCommCellInfo;
import telnerex.msgs.web.CVGui.Mode;
import telnerex.msgs.web.CVGui.StartPowerRestoreReq;
import telnerex.msgs.web.CVGui.StartPowerRestoreReqData;
import telnerex.msgs.web.CVGui.StartPowerRestoreResp;
import telnerex.msgs.web.CVGui.StartPowerRstSearchReq;
import telnerex.msgs.web.CvEntities.CVTimeRange;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.DM2ContentIndexing.AddRetrieveItemsReq;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchFilter;
import telnerex.msgs.web.DM2ContentIndexing.ClientItem;
import telnerex.msgs.web.DM2ContentIndexing.CommonDataItem;
import telnerex.msgs.web.DM2ContentIndexing.DownLoadReq;
import telnerex.msgs.web.DM2ContentIndexing.EJobStatus;
import telnerex.msgs.web.DM2ContentIndexing.ERestoreStatus;
import telnerex.msgs.web.DM2ContentIndexing.GResultItem;
import telnerex.msgs.web.DM2ContentIndexing.GResultItems;
import telnerex.msgs.web.DM2ContentIndexing.GetResultItemsMetaDataReq;
import telnerex.msgs.web.DM2ContentIndexing.NameValueMap;
import telnerex.msgs.web.DM2ContentIndexing.OpenFileReq;
import telnerex.msgs.web.DM2ContentIndexing.OpenFileResp;
import telnerex.msgs.web.DM2ContentIndexing.eDownloadType;
import telnerex.msgs.web.DM2ContentIndexing.eGroupingField;
import telnerex.msgs.web.DM2ContentIndexing.eOpenFileParams;
import telnerex.msgs.web.TMMsg.CloudAppsRestoreOptions;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.InitFromType;
import telnerex.msgs.web.TMMsg.PolicyType;
import telnerex.msgs.web.TMMsg.RestoreOption;
import telnerex.msgs.web.TMMsg.SalesforceRestoreOptions;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.SubTaskType;
import telnerex.msgs.web.TMMsg.TaskOperationType;
import telnerex.msgs.web.TMMsg.TaskType;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CSInfo;
import telnerex.web.core.net.APIResponse;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityService;
import telnerex.web.util.ClientPropertiesUtil;
import telnerex.web.vsa.CollectionService;
import telnerex.web.vsa.VmService;

import jakarta.inject.Inject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no download state of its own; the only instance fields are injected collaborators, and
 * every method works on the DownloadItem and GResultItem objects it is given, changing them in
 * place.
 */
public class DownloadService implements Serializable {
	private static final long serialVersionUID = 1L;
	private static Logger logger = LoggerFactory.getLogger(CollectionService.class);
	
    @Inject
    ServerBroker serverBroker;
    @Inject
    EntityService entityService;
    @Inject
    VmService vmService;
    @Inject
    ClientPropertiesUtil clientPropUtil;
    @Inject
    CVSessionContext sessionContext;
    @Inject
    CSInfo csInfo;
    @Inject
    CVConfig cvConfig;
    
    /**
     * Endpoint name that getFSPreview posts the search filter to.
     */
    static final String GET_FS_PREVIEW = "GetDocPreviewWithFields";        
    static final String GET_FS_THUMBNAIL = "GetDocThumbnail";
    /**
     * Reply prefix that getFSPreview treats as an error; it is matched case-insensitively after
     * trimming.
     */
    static final String PREVIEW_ERROR_PREFIX = "PREVIEW_CV_ERROR_";
    /**
     * getFSPreview treats a trimmed reply that starts with this text, in any case, as "no
     * preview".
     */
    static final String PREVIEW_NOT_AVAILABLE = "Preview not available";
    /**
     * Unlike the two markers above, this one only counts when the trimmed reply equals it exactly,
     * ignoring case.
     */
    static final String PREVIEW_RIGHTS_MISSING = "User does not have compliance OR end user search rights";
    
    /**
     * Returns the preview text the server produced for the filter. Replies that are known failure
     * markers are turned into a ServerException, so a returned string is always a real preview
     * body.
     */
    public String getFSPreview(CVSearchFilter cvSearchFilter) {
        String resp;
        try {
            RequestObject req = RequestObject.post(GET_FS_PREVIEW, cvSearchFilter);
            req.setSuppressAllLogging(true);
            resp = serverBroker.getResponse(req, String.class);
            // Five failure forms: null, empty, starts with the not-available text, equals the
            // rights text, or starts with the error prefix. Example: a reply of "
            // preview_cv_error_x" trims and lowercases to a string starting with
            // "preview_cv_error_", so it fails.
            if (resp == null || resp.length() <= 0
                    || resp.trim().toLowerCase().
                            startsWith(PREVIEW_NOT_AVAILABLE.toLowerCase())
                    || resp.trim().toLowerCase().equals(PREVIEW_RIGHTS_MISSING.toLowerCase())
                    || resp.trim().toLowerCase().startsWith(PREVIEW_ERROR_PREFIX.toLowerCase())) {
                logger.error("Preview generation faile due to error " + resp.trim());
                // Thrown inside the try, so the catch below takes it and throws a new
                // ServerException built from its message. Callers therefore get one exception type
                // for every failure path.
                throw new ServerException("");
            }
        } catch (Exception e) {
            logger.error("Failed to get preview", e);
            throw new ServerException(e.getLocalizedMessage());
        }
        return resp;
    }

    
    /**
     * Performs a plain GET of the URL the caller supplies and returns the body as a string. Unlike
     * the preview call, the reply content is not checked; only transport or server errors become a
     * ServerException.
     */
    public String getFSThumbnail(String url) {                 
        String resp;
        try {            
            resp = serverBroker.getResponse(RequestObject.get(url), String.class);
        } catch (Exception e) {
            logger.error("Failed to get thumbnail view", e);
            throw new ServerException(e.getLocalizedMessage());
        }
        return resp;        
    }    
    
    /**
     * Posts the items to /ResultItemsMetaData and returns the server's copy of them, which carries
     * the current restore status of each item. A ServerException is always replaced by one whose
     * message is a localized text chosen from the HTTP code, so callers can show se.getMessage()
     * directly.
     */
    public GResultItems checkRestoreStatus(final List<GResultItem> downloadItems) {
        GetResultItemsMetaDataReq req = new GetResultItemsMetaDataReq();
        GResultItems items = new GResultItems();
        items.setResultItem(downloadItems);
        req.setInput(items);
        
        final RequestObject reqObj = RequestObject.post("/ResultItemsMetaData", req);
        logger.debug("Fetching the result items metadata to check for restore status.");
        GResultItems gResultItems = null;
        try {
            gResultItems = serverBroker.getResponse(reqObj, GResultItems.class);
        } catch(ServerException se) {
            // 413 maps to the size-limit message and 403 to the not-allowed message; any other
            // code, including a missing one, maps to the generic download-failed message.
            if (se.getRespCode() == 413) {
                logger.debug("Download size limit exceeded:" + se.getMessage());
                throw new ServerException(clientPropUtil.localizeWithClientBundle("error.downloadSizeExceeded", 
                        "localization.vmManagementJs", sessionContext.getLocale()));
            } else if (se.getRespCode() == 403) {
                logger.error("Download not allowed:" + se.getMessage());
                throw new ServerException(clientPropUtil.localizeWithClientBundle("error.downloadNotAllowed", 
                        "localization.vmManagementJs", sessionContext.getLocale()));
            } else {
                logger.error("Check restore status failed: " + se.getMessage());
                throw new ServerException(clientPropUtil.localizeWithClientBundle("error.downloadFailed", 
                        "localization.vmManagementJs", sessionContext.getLocale()));
            }
        }
        return gResultItems;
    }
    
    /**
     * Single-item form of the status check. It skips the server call when the item already reports
     * a finished restore, and otherwise returns the first item of the server reply, or null when
     * the reply or its list is null.
     */
    public GResultItem checkRestoreStatus(final GResultItem downloadItem) throws ServerException {
        // getRestoreStatus(false) is used to test for a status before the status value is read and
        // passed to isItemRestored.
        if (downloadItem != null && downloadItem.getRestoreStatus(false) != null &&
                isItemRestored(downloadItem.getRestoreStatus())) {
            logger.debug("File is already restored.");
            return downloadItem;
        } else {
            // Wraps the single item in a one-element list so the list overload and its HTTP-code
            // error mapping can be reused.
            List<GResultItem> downloadItems = new ArrayList<GResultItem>();
            downloadItems.add(downloadItem);
            GResultItems gResultItems = this.checkRestoreStatus(downloadItems);
            downloadItems = (gResultItems != null) ? gResultItems.getResultItem() : null;
            // Only index 0 is read because exactly one item was sent.
            return (downloadItems != null) ? downloadItems.get(0) : null;
        }
    }

    /**
     * Submits a Salesforce restore-to-file-system job for every item in the DownloadItem, then
     * records the job id on it. Returns null when the job was created and the exception's message
     * otherwise, so a non-null result is the error to show.
     */
    public String startSalesforceObjectRestore(DownloadItem downloadItem, Integer appType, Integer backupsetId) {
        try {
            CreateTaskReq createTaskReq = new CreateTaskReq();
            // getTaskInfo(true)/getTask(true) create the nested objects on first access; later
            // calls in this method rely on them already existing when they use the no-argument
            // getters.
            createTaskReq.getTaskInfo(true).getTask(true).setPolicyType(PolicyType.DATA_PROTECTION);
            createTaskReq.getTaskInfo(true).getTask(true).setTaskType(TaskType.IMMEDIATE);
            createTaskReq.getTaskInfo(true).getTask(true).setInitiatedFrom(InitFromType.GUI);
            
            GenericEntity entity = new GenericEntity();
            entity.setBackupsetId(backupsetId);
            entity.setApplicationId(appType);
            // The association tells the task which backupset and application the restore reads
            // from.
            createTaskReq.getTaskInfo().getAssociations(true).add(entity);
            
            SubTaskInfo subTask = new SubTaskInfo();
            subTask.getSubTask(true).setSubTaskType(SubTaskType.RESTORE);
            subTask.getSubTask().setOperationType(TaskOperationType.RESTORE);
            
            RestoreOption restoreOption = subTask.getOptions(true).getRestoreOptions(true);
            // The browse window is the DownloadItem's from/to time, and the CommCell id comes from
            // the injected CSInfo.
            restoreOption.getBrowseOption(true).setCommCellId(csInfo.getCcId());
            restoreOption.getBrowseOption().getTimeRange(true).setFromTime(downloadItem.getFromTime());
            restoreOption.getBrowseOption().getTimeRange(true).setToTime(downloadItem.getToTime());
            // The destination client is taken from the first result item only, so all items are
            // restored to that client; an empty item list fails here and is reported through the
            // catch below.
            restoreOption.getDestination(true).getDestClient(true).setClientId(downloadItem.getResultItems().getResultItem().get(0).getClientId());
            
            // Every item's file path becomes a source item of the one restore subtask.
            for (GResultItem item: downloadItem.getResultItems().getResultItem()) {
                restoreOption.getFileOption(true).getSourceItem(true).add(item.getFilePath());
            }
            
            CloudAppsRestoreOptions cappsRestoreOptions = restoreOption.getCloudAppsRestoreOptions(true);
            cappsRestoreOptions.setInstanceType(CloudAppsInstanceType.SALESFORCE);
            
            SalesforceRestoreOptions sfRestoreOptions = cappsRestoreOptions.getSalesforceRestoreOptions(true);
            // Restores from the database to the file system rather than back into Salesforce, is
            // flagged as a download operation, and uses dependent restore level 0.
            sfRestoreOptions.setRestoreToFileSystem(true);
            sfRestoreOptions.setRestoreToSalesforce(false);
            sfRestoreOptions.setRestoreFromDatabase(true);
            sfRestoreOptions.setIsDownloadOperation(true);
            sfRestoreOptions.setDependentRestoreLevel(0);
            
            createTaskReq.getTaskInfo().getSubTasks(true).add(subTask);
            
            RequestObject reqObject = RequestObject.post("/CreateTask", createTaskReq);
            CreateTaskResp resp = serverBroker.getResponse(reqObject, CreateTaskResp.class);
            // The first job id string is parsed to an int. A missing or non-numeric id throws, and
            // the catch returns that exception's message. The download is marked incomplete so
            // later polling decides when it is ready.
            downloadItem.setJobId(Integer.parseInt(resp.getJobIds().get(0)));
            downloadItem.setDownloadComplete(false);

        } catch (Exception e) {
            return e.getMessage();
        }
        return null;
    }
    
    /**
     * Submits the selected items for a power restore and updates the DownloadItem with the result.
     * The first call registers the items and returns CommCell info. Live-browse items stop there
     * and are marked ready. All other items go on to a /startRetrieveProcess call that starts a
     * restore job, whose job id and download id are stored for later polling. Any failure is
     * thrown as a ServerException.
     */
    public void startPowerRestore(VMStatusInfo vmInfo, DownloadItem downloadItem, boolean isMultiFileDownload, Integer appType, Integer fsBackupsetId) {
        logger.debug("Starting Power Restore");        
        
        AddRetrieveItemsReq addRequest = new AddRetrieveItemsReq();
        GResultItems listOfItems = new GResultItems();
        // The request reuses the DownloadItem's own result item list, so the custom property set
        // below changes those same objects.
        listOfItems.setResultItem(downloadItem.getResultItems().getResultItem());
        List<NameValueMap> nvm = new ArrayList<NameValueMap>();
        boolean doRegularRestore = false;
        
        // For extent-based backups, IS_EXTENT_BACKUP=true is set on the first result item only;
        // the other items get no such property.
        if (downloadItem.hasExtents()){
        	NameValueMap extNameValueMap = new NameValueMap();
        	extNameValueMap.setName("IS_EXTENT_BACKUP");
        	extNameValueMap.setValue("true");
        	nvm.add(extNameValueMap);
        	listOfItems.getResultItem().get(0).getCustomProperties().setNameValues(nvm);
        }
        
        addRequest.setListOfItems(listOfItems);
        RequestObject request = null;
        // Live-browse items always go through /addDownLoadItems with restore type 8 for several
        // files or 9 for one file, and no grouping.
        if (downloadItem.isLiveBrowse()) {
            DownLoadReq downloadRequest = new DownLoadReq();            
            downloadRequest.setInsertPoerRstReq(addRequest);
            if (isMultiFileDownload) {
                downloadRequest.setRestoreType(8);
            } else {
                downloadRequest.setRestoreType(9);
            }
            // A positive client id is sent as the review set id in string form, e.g. client 57
            // becomes "57"; zero or negative leaves it unset.
            if (downloadItem.getClientId().intValue() > 0) {
                addRequest.setReviewSetId(Integer.toString(downloadItem.getClientId().intValue()));
            }
            downloadRequest.setGrouping(eGroupingField.None);
            request = RequestObject.post("/addDownLoadItems", downloadRequest);
        } else {
            // Several files or a folder use /addDownLoadItems; a single plain file uses
            // /addRetrieveItems with the bare AddRetrieveItemsReq.
            if (isMultiFileDownload || downloadItem.getContainsFolder()) {
                DownLoadReq downloadRequest = new DownLoadReq();
                downloadRequest.setInsertPoerRstReq(addRequest);
                
                // appType 106 gets restore type 11 for several files or 12 for one. Other app
                // types get 6 only for several files, which also sets doRegularRestore. A single
                // folder for another app type leaves the restore type unset.
                if (appType.intValue() == 106) {
                    if (isMultiFileDownload) {
                        downloadRequest.setRestoreType(11);
                    } else {
                        downloadRequest.setRestoreType(12);
                    }
                }
                else if (isMultiFileDownload) {                
                    downloadRequest.setRestoreType(6);
                    doRegularRestore = true;
                }
                downloadRequest.setGrouping(eGroupingField.None);
                request = RequestObject.post("/addDownLoadItems", downloadRequest);
            } else {
                request = RequestObject.post("/addRetrieveItems", addRequest);
            }
        }
        // The timeout is raised only for live-browse requests. The configured value is multiplied
        // by 60000 to get milliseconds: 20 gives 1,200,000, below 1,800,000, so 1,800,000 is used;
        // 45 gives 2,700,000, which is used as is.
        if (downloadItem.isLiveBrowse()) {
            // Use the configured connection timeout or 30 mins (whichever is higher)
            int defaultTimeout = (int)(cvConfig.getConnectionTimeout() * 60000L);
            int incTimeout = 1800000;
            request.setTimeout((defaultTimeout > incTimeout) ? defaultTimeout : incTimeout);
        }
        
        AddRetrieveItemsResp addResponse = serverBroker.getResponse(request, AddRetrieveItemsResp.class);
        
        // The throw sits inside the loop, so only the first reported error is logged before the
        // request fails.
        if (addResponse != null && addResponse.getErrList() != null && addResponse.getErrList().size() > 0) {
            for (final ErrorInfo error : addResponse.getErrList()) {
                logger.error("Power restore failed: " + error.getErrorString());
                throw new ServerException("Power restore failed");
            }
        } else if (addResponse != null && addResponse.getCommCellInfo() != null && addResponse.getCommCellInfo().size() > 0) {
            // Live browse needs no restore job: the item is marked complete at once, with job id 0
            // and the download id from the first CommCell entry.
            if (downloadItem.isLiveBrowse()) {
                downloadItem.setDownloadComplete(true);
                downloadItem.setJobId(0);
                downloadItem.setDownloadId(addResponse.getCommCellInfo().get(0).getDownLoadId());
                return;
            }
            // Only the first CommCell entry is used for the start request, even if the server
            // returned several.
            final InsertPowerRstCommCellInfo powerRestoreInfo = addResponse.getCommCellInfo().get(0);
            final List<StartPowerRestoreReqData> startPowerRestoreReqList = new ArrayList<StartPowerRestoreReqData>();
            final StartPowerRestoreReqData startPowerRestoreReqData = new StartPowerRestoreReqData();            
            startPowerRestoreReqData.setCommCellNo(powerRestoreInfo.getCommcellNo());
            // A folder restore is requested for folder items and for the non-106 multi-file case
            // flagged above.
            startPowerRestoreReqData.setFolderRestore(downloadItem.getContainsFolder() || doRegularRestore);
            // For multi-file downloads that already have a download id, all items count as
            // restored when the search id is 0, and that download id is passed on.
            if (isMultiFileDownload && !StringUtils.isEmpty(powerRestoreInfo.getDownLoadId()) ) {
                startPowerRestoreReqData.setAllItemsRestored(powerRestoreInfo.getSearchId().intValue() == 0);
                startPowerRestoreReqData.setDownLoadId(powerRestoreInfo.getDownLoadId());                
            }
            // Same restore-type rule as the registration request above, so the two requests agree:
            // 11/12 for appType 106, 6 for other multi-file downloads, unset otherwise.
            if (appType.intValue() == 106) {
                if (isMultiFileDownload) {
                    startPowerRestoreReqData.setRestoreType(11);
                } else {
                    startPowerRestoreReqData.setRestoreType(12);
                }
            }
            else if (isMultiFileDownload) {                
                startPowerRestoreReqData.setRestoreType(6);
            }
            
            final StartPowerRstSearchReq startPowerRequest = new StartPowerRstSearchReq();                                   
            // For appType 106 with VM details, the backupset comes from the VM subclient when
            // indexing v2 is on, otherwise from the VSA subclient. Every other case uses the
            // file-system backupset id passed in, which may be null.
            if (vmInfo != null && appType.intValue() == 106) {
                
            	int backupsetId = 0;
            	if(vmInfo.getIsIndexingV2()){
            		backupsetId = vmInfo.getVmSubClientEntity().getBackupsetId();
            	} else {
            		backupsetId = vmInfo.getVsaSubClientEntity().getBackupsetId();
            	}
                startPowerRequest.setBackupSetId(backupsetId);
            }
            else {
                startPowerRequest.setBackupSetId(fsBackupsetId);
            }
            startPowerRequest.setAppType(appType);
            startPowerRequest.setSearchId(powerRestoreInfo.getSearchId());
            startPowerRequest.setRestoreDeletedFiles(downloadItem.getRestoreDeletedFiles());
            
            // The start request carries the same from/to window as the DownloadItem, marked with
            // the TIME_RANGE entity type.
            final CVTimeRange cvTimeRange = new CVTimeRange();
            cvTimeRange.set_type_(EntityType.TIME_RANGE);
            cvTimeRange.setToTime(downloadItem.getToTime());
            cvTimeRange.setFromTime(downloadItem.getFromTime());
            startPowerRequest.setTimeRange(cvTimeRange);
            startPowerRestoreReqData.setStartPowerRequest(startPowerRequest);
            startPowerRestoreReqList.add(startPowerRestoreReqData);
            final StartPowerRestoreReq startRequest = new StartPowerRestoreReq();
            startRequest.setStartPowerRestoreReqData(startPowerRestoreReqList);
            // The start request is always sent in Compliance site mode.
            startRequest.setSiteMode(Mode.Compliance);
            
            // All optional inputs below add to one shared list, and each block sets that same list
            // on additionalInput again, so the order of the blocks decides the order of the pairs.
            final NameValueMaps additionalInput = new NameValueMaps();
            final List<telnerex.msgs.web.App.NameValueMap> nameValues = new ArrayList<telnerex.msgs.web.App.NameValueMap>();
            
            // Copy precedence is sent only when it is not blank and not the text "0"; "0" is
            // treated as unset. The media agent check below uses the same rule.
            if (!StringUtils.isBlank(downloadItem.getCopyPrecedence()) && !downloadItem.getCopyPrecedence().equalsIgnoreCase("0")) {
                final telnerex.msgs.web.App.NameValueMap copyPrecedence = new telnerex.msgs.web.App.NameValueMap();
                copyPrecedence.setName("copyPrecedence");
                copyPrecedence.setValue(downloadItem.getCopyPrecedence());
                nameValues.add(copyPrecedence);
                additionalInput.setNameValues(nameValues);
            }
            
            if (!StringUtils.isBlank(downloadItem.getMediaAgent()) && !downloadItem.getMediaAgent().equalsIgnoreCase("0")) {
                final telnerex.msgs.web.App.NameValueMap mediaAgent = new telnerex.msgs.web.App.NameValueMap();
                mediaAgent.setName("mediaAgent");
                mediaAgent.setValue(downloadItem.getMediaAgent());
                nameValues.add(mediaAgent);
                additionalInput.setNameValues(nameValues);
            }

            if (downloadItem.isSkipInvalidMimeClassification()) {
                final telnerex.msgs.web.App.NameValueMap skipInvalidMimeClassification = new telnerex.msgs.web.App.NameValueMap();
                skipInvalidMimeClassification.setName("SkipInvalidMimeClassificationCheck");
                skipInvalidMimeClassification.setValue("true");
                nameValues.add(skipInvalidMimeClassification);
                additionalInput.setNameValues(nameValues);
            }

            // The subscription id comes from the HTTP session attribute SESSION_SUBSCRIPTION_ID
            // and is added only when present.
            String sessionSubscriptionId = (String) sessionContext.getSession().getAttribute("SESSION_SUBSCRIPTION_ID");
            if (sessionSubscriptionId != null) {
                logger.debug("Assigning the subscriptionId to the download request:" + sessionSubscriptionId);
                final telnerex.msgs.web.App.NameValueMap nvMap = new telnerex.msgs.web.App.NameValueMap();
                nvMap.setName("subscriptionId");
                nvMap.setValue(sessionSubscriptionId);
                nameValues.add(nvMap);
                additionalInput.setNameValues(nameValues);
            }                                   

            // additionalInput is attached only when at least one pair was added above.
            if (additionalInput.getNameValues().size() > 0) {
                startRequest.setAdditionalInput(additionalInput);
            }
            request = RequestObject.post("/startRetrieveProcess", startRequest);
            StartPowerRestoreResp response = serverBroker.getResponse(request, StartPowerRestoreResp.class);
            if (response != null) {
                // Entries are sorted into ignored, harmless and failing. Every failing entry is
                // logged before one localized exception is thrown, so a single bad entry fails the
                // whole request.
                if (response.getErrList() != null && response.getErrList().size() > 0) {
                    boolean failed = false;
                    for (final ErrorInfo error: response.getErrList()) {
                        // Code 9507 is only logged at debug level. Code 0 with a message other
                        // than "" is ignored. Any other non-null entry, including code 0 with "",
                        // marks the request failed. Null entries are skipped.
                        if (error != null && error.getErrorCode() == 9507) {
                            logger.debug("Ignoring download error: errorCode=" + error.getErrorCode() + ", errorString=" + error.getErrorString());
                        } else if (error != null && error.getErrorCode() == 0 && !"".equals(error.getErrorString())) {
                            // Error code 0 carrying a message is not a failure
                        } else if (error != null) {
                            failed = true;
                            logger.error("Power restore failed: errorCode=" + error.getErrorCode() + ", errorString=" + error.getErrorString());
                        }
                    }
                    if (failed) {
                        throw new ServerException(clientPropUtil.localizeWithClientBundle
                                ("error.powerRestoreFailed", "localization.vmManagementJs", sessionContext.getLocale()));
                    }
                }
                // The job id comes from the first response entry, and the download id from the
                // earlier registration step, so later polling can use either one.
                if (response.getStartPowerRestoreRespData() != null && response.getStartPowerRestoreRespData().size() > 0 &&
                    response.getStartPowerRestoreRespData().get(0) != null) {
                    downloadItem.setJobId(response.getStartPowerRestoreRespData().get(0).getJobId());                                        
                    downloadItem.setDownloadId(powerRestoreInfo.getDownLoadId());                    
                    // When the server says all items are already restored for a multi-file
                    // download with a download id, the item is marked ready at once. Otherwise the
                    // completion flag is left as it was and the job has to be polled.
                    if (powerRestoreInfo.getAllItemRestored() && isMultiFileDownload && !StringUtils.isEmpty(powerRestoreInfo.getDownLoadId())) {
                        downloadItem.setDownloadComplete(true);
                        logger.debug("The items are already available for download");
                        return;
                    }
                }
            }
        }
        else {
            // Reached when the registration reply is null, or has neither errors nor CommCell
            // entries.
            throw new ServerException(clientPropUtil.localizeWithClientBundle
                    ("error.powerRestoreFailed", "localization.vmManagementJs", sessionContext.getLocale()));
        }
    }
    
    /**
     * True only for Ready_to_be_viewed or Restore_completed; null gives false, and callers use
     * that to treat a missing item as not restored.
     */
    public boolean isItemRestored(final Integer restoreStatus) {
        return (restoreStatus != null && 
                (restoreStatus == ERestoreStatus.Ready_to_be_viewed.getEnumValue() ||                
                 restoreStatus == ERestoreStatus.Restore_completed.getEnumValue()));
    }

    /**
     * True for statuses that allow a new submission: Not_submitted, Failed or Killed. In-progress
     * statuses and null give false, so a running restore is not submitted twice.
     */
    public boolean canItemBeRestored(final Integer restoreStatus) {
        return (restoreStatus != null && 
               (restoreStatus == ERestoreStatus.Not_submitted.getEnumValue() ||
                restoreStatus == ERestoreStatus.Failed.getEnumValue() ||
                restoreStatus == ERestoreStatus.Killed.getEnumValue()));
    }
    
    /**
     * Compares the text status case-insensitively with the enum names, so "failed" and "FAILED"
     * both match. Pending counts as a failure here, as it does in didRestoreJobFail.
     */
    public boolean didPowerRestoreFail(final String jobStatus) {
        return (jobStatus != null &&
               (jobStatus.equalsIgnoreCase(EJobStatus.Failed.toString()) ||
                jobStatus.equalsIgnoreCase(EJobStatus.Killed.toString()) ||
                jobStatus.equalsIgnoreCase(EJobStatus.Stopped.toString()) ||
                jobStatus.equalsIgnoreCase(EJobStatus.Pending.toString())));
    }
    
    /**
     * Completed_Partial counts as complete, so a partly successful job still lets the download go
     * ahead.
     */
    private boolean isRestoreJobComplete(EJobStatus jobStatus) {
        return (jobStatus == EJobStatus.Completed || jobStatus == EJobStatus.Completed_Partial);
    }
    
    /**
     * Enum form of the failure test used for multi-file polling; any status not listed here and
     * not complete is treated as still running.
     */
    private boolean didRestoreJobFail(EJobStatus jobStatus) {
        return (jobStatus == EJobStatus.Failed || 
                jobStatus == EJobStatus.Killed ||
                jobStatus == EJobStatus.Stopped ||
                jobStatus == EJobStatus.Pending);
    }

    /**
     * Builds the OpenFileReq for /DownloadFile as a list of id/name pairs keyed by
     * eOpenFileParams. A document id means a prepared multi-item download; otherwise the single
     * result item id is used with the "normal" download type.
     */
    public OpenFileReq createDownloadRequest(GResultItem downloadItem, boolean isLiveBrowse, boolean isMultiFile) {
        logger.debug("creating download request");
        OpenFileReq downloadRequest = new OpenFileReq();
        ClientItem clientItem = new ClientItem();
        clientItem.setId(downloadItem.getClientId());
        clientItem.setName(downloadItem.getClientName());
        downloadRequest.setClient(clientItem);
        // The app type id is always 106, whatever the item's own app type.
        downloadRequest.setAppTypeId(106);
        List<CommonDataItem> fileParams = new ArrayList<CommonDataItem>();
        
        // A non-empty document id selects the multi-item form: the document id, a download type
        // and an output file name.
        if (downloadItem.getDocumentId(false) != null && !downloadItem.getDocumentId().isEmpty()) {
            logger.debug("Creating request for multiple files/folder(s)");
            CommonDataItem dataItem = new CommonDataItem();
            dataItem.setId(eOpenFileParams.id.getEnumValue());
            dataItem.setName(downloadItem.getDocumentId());
            fileParams.add(dataItem);
            
            String fileName = "";
            // Live browse sends the type "live" and names the file "Download_" plus the current
            // milliseconds plus ".zip" for several files, e.g. "Download_12345.zip", or uses the
            // item's own file name for one file.
            if (isLiveBrowse) {
                dataItem = new CommonDataItem();
                dataItem.setId(eOpenFileParams.downloadType.getEnumValue());
                dataItem.setName("live");
                if (isMultiFile) {
                    fileName = "Download_" + System.currentTimeMillis() + "." + 
                            eDownloadType.zip.toString();
                } else {
                    fileName = downloadItem.getFileName();
                }
            } else {
                // Outside live browse a document download is always a zip, named with the same
                // millisecond pattern.
                dataItem = new CommonDataItem();
                dataItem.setId(eOpenFileParams.downloadType.getEnumValue());
                dataItem.setName(eDownloadType.zip.toString());
                fileName = "Download_" + System.currentTimeMillis() + "." + 
                        eDownloadType.zip.toString();
            }
            fileParams.add(dataItem);
            
            dataItem = new CommonDataItem();
            dataItem.setId(eOpenFileParams.originalFileName.getEnumValue());
            dataItem.setName(fileName);
            fileParams.add(dataItem);
        } else {
            // Single-file form: the result item id, download type "normal", and the item's file
            // name.
            logger.debug("Creating request for a single file");
            CommonDataItem dataItem = new CommonDataItem();
            dataItem.setId(eOpenFileParams.id.getEnumValue());
            dataItem.setName(downloadItem.getResultItemID());
            fileParams.add(dataItem);
            
            dataItem = new CommonDataItem();
            dataItem.setId(eOpenFileParams.downloadType.getEnumValue());
            dataItem.setName(eDownloadType.normal.toString());
            fileParams.add(dataItem);
            
            dataItem = new CommonDataItem();
            dataItem.setId(eOpenFileParams.originalFileName.getEnumValue());
            String fileName = downloadItem.getFileName();
            // When the item has no file name, the last backslash-separated part of its path is
            // used.
            if (StringUtils.isEmpty(fileName)) {
                fileName = extractFileName(downloadItem.getFilePath());
            }
            dataItem.setName(fileName);
            fileParams.add(dataItem);
        }
        downloadRequest.setFileParams(fileParams);        
        logger.debug("Download request created");
        return downloadRequest;
    }
      
    /**
     * Fetches the results of a finished job as a raw APIResponse. Example: jobId 42 and "a.txt"
     * give "/Job/42/FetchJobResults?searchFiles=a.txt"; a blank name leaves the query off. The
     * name is appended exactly as given.
     */
    public APIResponse startDownloadingJobResults(final Integer jobId, final String searchFileName) {
        String url = "/Job/"+jobId+"/FetchJobResults";
        if(StringUtils.isNotBlank(searchFileName)) {
            url += "?searchFiles="+searchFileName;
        }
        RequestObject reqObj = RequestObject.get(url);
        reqObj.setResponseLoggingDisabled(true);
        return serverBroker.getResponse(reqObj,false);          
    }

    /**
     * Posts the open-file request and returns the server's response, or null if the server
     * returned none. Any error list entry, or any exception, becomes a ServerException with a
     * fixed message, and the error details go only to the log.
     */
    public OpenFileResp startDownloadProcess(OpenFileReq downloadReq, boolean isLiveBrowseDownload) {
        logger.debug("Starting the actual download process");
        RequestObject reqObj = RequestObject.post("/DownloadFile", downloadReq);
        // Same timeout rule as in startPowerRestore: the configured value times 60000 ms, but
        // never below 1,800,000 ms, for live-browse downloads only.
        if (isLiveBrowseDownload) {
            // Use the configured connection timeout or 30 mins (whichever is higher)
            int defaultTimeout = (int)(cvConfig.getConnectionTimeout() * 60000L);
            int incTimeout = 1800000;
            reqObj.setTimeout((defaultTimeout > incTimeout) ? defaultTimeout : incTimeout);
        }
        OpenFileResp fileResponse = null;
        boolean failed = false;
        try {
            // Response logging is turned off for this call.
            reqObj.setResponseLoggingDisabled(true);
            fileResponse = serverBroker.getResponse(reqObj, OpenFileResp.class);
            if (fileResponse != null) {
                // Any entry in the error list fails the call, even when every entry is null;
                // non-null entries are logged first.
                if (fileResponse.getErrList() != null && fileResponse.getErrList().size() > 0) {
                    failed = true;
                    for (final telnerex.msgs.web.DM2ContentIndexing.Error error: fileResponse.getErrList()) {
                        if (error != null) {
                            logger.error("Open File request failed: errorCode=" + error.getErrorCode() +
                                                    ", errorString=" + error.getErrLogMessage());
                        }
                    }
                }
                if (failed) {
                    throw new ServerException("Open File request failed.");
                }
            }
            logger.debug("Open File request complete.");
        } catch (Exception e) {
            logger.error("Open File request failed: " + e.getMessage());
            throw new ServerException("Open File request failed");
        }
        return fileResponse;
    }    
    
    /**
     * Returns the text after the last backslash. "C:\dir\a.txt" gives "a.txt". A path whose only
     * backslash is at index 0, or a path without backslashes such as "/dir/a.txt", is returned
     * whole. Null or empty input is returned unchanged.
     */
    public String extractFileName(String filePath) {
        String fileName = filePath;
        if (!StringUtils.isEmpty(fileName)) {            
            int index = fileName.lastIndexOf("\\");
            fileName = (index > 0) ? fileName.substring(index+1) : fileName;
        }
        return fileName;
    }

    /**
     * Download step for one item. It returns "" when the file is ready or a restore was submitted,
     * and a localized message otherwise. A ready item is stored back on the DownloadItem and
     * marked complete; a restorable item gets a power restore job.
     */
    public String downloadSingleFile(DownloadItem downloadItem, Integer appType, Integer fsBackupsetId) { 
        
    	// appType 134 with a Salesforce instance bypasses the restore-status check and uses the
    	// task-based restore; its null-or-message result is returned as is.
    	if(appType.intValue() == 134 && downloadItem.getCloudAppsInstanceType() == CloudAppsInstanceType.SALESFORCE) {
            return startSalesforceObjectRestore(downloadItem, appType, fsBackupsetId);
        }
    	
        List<GResultItem> items = downloadItem.getResultItems().getResultItem();
        String errorString = "";        
        GResultItem resultItem;
        try {            
            // Only the first result item is checked; a status-check failure returns the already
            // localized message from checkRestoreStatus.
            resultItem = checkRestoreStatus(items.get(0));            
        } catch (ServerException se) {
            errorString = se.getMessage();
            return errorString;
        }
        
        // The refreshed item from the server replaces the DownloadItem's list, so later open-file
        // requests use the server's current metadata.
        boolean isRestoreComplete = isItemRestored((resultItem != null) ? resultItem.getRestoreStatus() : null);
        if (isRestoreComplete) {
            items = new ArrayList<GResultItem>();
            items.add(resultItem);
            GResultItems resultItems = new GResultItems();
            resultItems.setResultItem(items);
            downloadItem.setResultItems(resultItems);
            downloadItem.setDownloadComplete(true);
        } else {
            // With no item or no status, nothing is submitted and "" is returned.
            if (resultItem != null && resultItem.getRestoreStatus(false) != null) {                
                if (canItemBeRestored(resultItem.getRestoreStatus())) {
                    try {
                    	// For appType 106, the first VM status entry for the item's VM GUID
                    	// supplies the backupset used by startPowerRestore; other app types pass
                    	// null and rely on fsBackupsetId.
                    	if(appType.intValue() == 106) {
                    		VMStatusInfo vmInfo  = vmService.getVmDetails(downloadItem.getvmGUID()).getVmStatusInfoList().get(0);
                            startPowerRestore(vmInfo, downloadItem, false, appType, fsBackupsetId);
                    	}
                    	else {
                    		startPowerRestore(null, downloadItem, false, appType, fsBackupsetId);
                    	}

                        logger.debug("Power restore submitted with jobId: " + downloadItem.getJobId());
                    } catch (ServerException se) {
                        logger.error("Power restore job failed: " + se);
                        errorString = se.getMessage();
                    }
                } else if (resultItem.getRestoreStatus() == ERestoreStatus.Folder_Download_Unavailable.getEnumValue()) {
                    logger.error("Folder download unavailable for file: " + extractFileName(resultItem.getFilePath()));
                    errorString = clientPropUtil.localizeWithClientBundle("error.folderDownloadUnavailableSingle", 
                                            "localization.vmManagementJs", sessionContext.getLocale()) + " " +
                                            extractFileName(resultItem.getFilePath());
                } else {
                    errorString = clientPropUtil.localizeWithClientBundle("error.downloadInProgress", 
                            "localization.vmManagementJs", sessionContext.getLocale()) + " " +
                            extractFileName(resultItem.getFilePath());
                }
            }
        }
        return errorString;
    }
    
    /**
     * Download step for several items. The statuses of all items are checked in one call; if any
     * item is a folder that cannot be downloaded the whole request is refused, and otherwise one
     * multi-file power restore is submitted. Returns "" on success or a localized message.
     */
    public String downloadMultipleFiles(DownloadItem downloadItem, Integer appType, Integer fsBackupsetId) {
        List<GResultItem> items = downloadItem.getResultItems().getResultItem();
        String errorString = "";        
        GResultItems resultItems;
        try {            
            resultItems = checkRestoreStatus(items);            
        } catch (ServerException se) {
            errorString = se.getMessage();
            return errorString;
        }
        
        // A null or empty status reply submits nothing and returns "".
        if (resultItems != null && resultItems.getResultItem(false) != null && resultItems.getResultItem().size() > 0) {
            final StringBuilder fileList = new StringBuilder();
            for (final GResultItem resultItem: resultItems.getResultItem()) {
                // Names of unavailable folders are collected only for the log; the returned
                // message does not list them.
                if (resultItem.getRestoreStatus() == ERestoreStatus.Folder_Download_Unavailable.getEnumValue()) {
                    fileList.append(extractFileName(resultItem.getFilePath()) + ", ");
                }
            }
            if (fileList != null && fileList.length() > 0) {
                logger.error("Folder download unavailable for files: " + fileList);
                errorString = clientPropUtil.localizeWithClientBundle("error.folderDownloadUnavailableMulti", 
                                        "localization.vmManagementJs", sessionContext.getLocale());
                return errorString;
            }
            
            // Unlike the single-file path, the restore is submitted whatever the items' statuses
            // are, once no folder is unavailable.
            try {
            	if(appType.intValue() == 106) {
            		VMStatusInfo vmInfo  = vmService.getVmDetails(downloadItem.getvmGUID()).getVmStatusInfoList().get(0);
            		startPowerRestore(vmInfo, downloadItem, true, appType, fsBackupsetId);
            	}
            	else {
            		startPowerRestore(null, downloadItem, true, appType, fsBackupsetId);
            	}
                logger.debug("Power restore submitted with jobId: " + downloadItem.getJobId());
            } catch (ServerException se) {
                logger.error("Power restore job failed: " + se);
                errorString = se.getMessage();
            }    
        }
        return errorString;
    }
    
    /**
     * Turns browse selections into Salesforce result items: the given client and app type, with
     * the path and name of each selection. Returns an empty list for no selections.
     */
    public List<GResultItem> getSalesforceDownloadItems(Integer clientId, String clientName, List<BrowseData> selections, 
            Integer appType) {
        List<GResultItem> downloadItems = new ArrayList<GResultItem>();
        
        GResultItem downloadItem;
        for (BrowseData selection: selections) {
            downloadItem = new GResultItem();
            downloadItem.setClientId(clientId);
            downloadItem.setClientName(clientName);
            downloadItem.setFilePath(selection.getPath());
            downloadItem.setFileName(selection.getName());
            downloadItem.setAppType(appType);
            downloadItems.add(downloadItem);
        }        
        return downloadItems;
    }
    
    /**
     * Turns file-system browse selections into result items. Each selection must carry advanced
     * data with subclient, stub metadata, advanced config and an archive file id, since all of
     * them are read without checks.
     */
    public List<GResultItem> getFSDownloadItems(Integer clientId, String clientName, List<BrowseData> selections, 
                                                    Integer appType) {
        List<GResultItem> downloadItems = new ArrayList<GResultItem>();
        GResultItem downloadItem;
        for (BrowseData selection: selections) {
            downloadItem = new GResultItem();
            downloadItem.setClientId(clientId);
            downloadItem.setClientName(clientName);
            downloadItem.setFilePath(selection.getPath());
            downloadItem.setFileName(selection.getName());
            downloadItem.setAppType(appType);
            downloadItem.setAppId(selection.getAdvancedData().getSubclient().getApplicationId());
            downloadItem.setTurboGuid(selection.getAdvancedData().getBrowseMetaData().getDmStubData().getGuid());
            downloadItem.setCommcellNo(selection.getAdvancedData().getAdvConfig().getBrowseAdvancedConfigResp().getCommcellNumber());
            // The archive file id is read through intValue() and then boxed as a Long.
            downloadItem.setAFileId(new Long(selection.getAdvancedData().getArchiveFileId().intValue()));
            downloadItem.setAFileOffset(selection.getAdvancedData().getOffset());
            downloadItem.setModifiedTime(selection.getModificationTime());
            downloadItems.add(downloadItem);
        }        
        return downloadItems;
    }
    
    /**
     * Builds result items for files browsed inside a VM. The first VM status entry supplies the
     * proxy client, which becomes each item's client. The app type is fixed at 106 and the
     * CommCell number at 2.
     */
    public List<GResultItem> getDownloadItems(String vmGUID, List<BrowseData> selections) {
        VMStatusInfo vmInfo  = vmService.getVmDetails(vmGUID).getVmStatusInfoList().get(0);
        List<GResultItem> downloadItems = new ArrayList<GResultItem>();
        GResultItem downloadItem;
        for (BrowseData selection: selections) {
            downloadItem = new GResultItem();
            downloadItem.setClientId(vmInfo.getProxyClient().getClientId());
            downloadItem.setClientName(vmInfo.getProxyClient().getClientName());
            downloadItem.setFilePath(selection.getPath());
            downloadItem.setAppType(106);
            
            int subclientId = 0;
            // With indexing v2 the subclient id comes from the VM subclient entity; otherwise it
            // comes from the VM status itself.
            if(vmInfo.getIsIndexingV2()){
            	subclientId = vmInfo.getVmSubClientEntity().getSubclientId();
            } else {
            	subclientId = vmInfo.getSubclientId();
            }
            
            downloadItem.setAppId(subclientId);
            downloadItem.setCommcellNo(2);
            downloadItem.setAFileId(new Long(selection.getAdvancedData().getArchiveFileId().intValue()));
            downloadItem.setAFileOffset(selection.getAdvancedData().getOffset());
            downloadItem.setModifiedTime(selection.getModificationTime());
            downloadItems.add(downloadItem);
        }        
        return downloadItems;
    }
    
    /**
     * Handles a finished restore job. For one file it checks the item's status again and either
     * stores the refreshed item and marks it complete or returns a failure message with the file
     * name. For several files it delegates to the download-id check. batchGUID is not read here.
     */
    public String jobCompletionHandler(String batchGUID, DownloadItem downloadItem) {
        String errorString = "";
        if (!downloadItem.getMultiFile()) {
            List<GResultItem> items = downloadItem.getResultItems().getResultItem();        
            GResultItem resultItem;
            try {
                resultItem = checkRestoreStatus(items.get(0));
            } catch (ServerException se) {
                errorString = se.getMessage();
                return errorString;
            }
            // Unlike downloadSingleFile, any status other than restored counts as a failure here,
            // because the job has already ended.
            boolean isRestoreComplete = isItemRestored((resultItem != null) ? resultItem.getRestoreStatus() : null);
            if (isRestoreComplete) {
                items = new ArrayList<GResultItem>();
                items.add(resultItem);
                GResultItems resultItems = new GResultItems();
                resultItems.setResultItem(items);
                downloadItem.setResultItems(resultItems);
                downloadItem.setDownloadComplete(true);
            } else {
                errorString = clientPropUtil.localizeWithClientBundle("error.downloadFailedSingle", 
                                        "localization.vmManagementJs", sessionContext.getLocale()) + " " +
                                        extractFileName(resultItem.getFilePath());
                downloadItem.setDownloadComplete(false);                
                logger.debug("Download failed for file: " + extractFileName(resultItem.getFilePath()));
            }
        } else {
            errorString = checkDownloadStatusForMultiFile(downloadItem);
        }
        return errorString;
    }
    
    
    //Check the download status for a particular document.
    private EJobStatus checkDocumentDownloadComplete(String documentId) {
         // The document id is sent both in the URL path and as the request body; the reply is read
         // directly as an EJobStatus.
         final RequestObject reqObj = RequestObject.post("/isDownloadComplete/" + documentId, documentId);
         logger.debug("Checking the Job status for a particular document.");
         return serverBroker.getResponse(reqObj, EJobStatus.class);
    }
    
    /**
     * Polls the multi-file download by the download id stored at submission. Complete means ready,
     * and a failed status gives the download-failed message. Anything else leaves the item
     * incomplete and returns "", so the caller keeps polling. A missing download id fails at once.
     */
    public String checkDownloadStatusForMultiFile(DownloadItem downloadItem) {
        String errorString = "";        
        if (!StringUtils.isEmpty(downloadItem.getDownloadId())) {
            EJobStatus jobStatus = checkDocumentDownloadComplete(downloadItem.getDownloadId());
            if (isRestoreJobComplete(jobStatus)) {
                downloadItem.setDownloadComplete(true);
                logger.debug("Multi-file download is ready to process.");
            } else if (didRestoreJobFail(jobStatus)) {
                downloadItem.setDownloadComplete(false);
                errorString = clientPropUtil.localizeWithClientBundle("error.downloadFailed", 
                                        "localization.vmManagementJs", sessionContext.getLocale());
                logger.error("Multi-file download has failed.");
            } else {
                // Statuses neither complete nor failed, such as Running, land here; the empty
                // result tells the caller to poll again rather than report an error.
                logger.debug("Multi-file download is still running, client must poll to get updated status");
                downloadItem.setDownloadComplete(false);
            }
        } else {
            errorString = clientPropUtil.localizeWithClientBundle("error.downloadFailed", 
                    "localization.vmManagementJs", sessionContext.getLocale());
            logger.error("DownloadId doesn't exist for multi-file download.");
        }
        return errorString;
    }
}

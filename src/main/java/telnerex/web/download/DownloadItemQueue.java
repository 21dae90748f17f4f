/*
 * Keeps, per user session, the downloads that have been submitted, and turns a DownloadParam into
 * a submitted download. addDownloadItem builds a DownloadItem, asks DownloadService for the result
 * items by application type and submits a single- or multiple-file download. It then stores the
 * item under a new random batch GUID and, for a non-zero job id, maps that job to the GUID. Later
 * calls read and prune both maps by GUID or job id, and the outcome goes back to the caller as a
 * JSON string.
 */
package telnerex.web.download;

import telnerex.msgs.web.App.CloudAppsInstanceType;
import telnerex.msgs.web.DM2ContentIndexing.GResultItem;
import telnerex.msgs.web.DM2ContentIndexing.GResultItems;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.web.core.net.ServerException;

import jakarta.enterprise.context.SessionScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

/**
 * Session scope gives each HTTP session its own queue, and such beans must be Serializable so the
 * container can passivate them.
 */
@Named("downloadItemQueue")
@SessionScoped
public class DownloadItemQueue implements Serializable {

	private static final long serialVersionUID = 1L;
	@Inject DownloadService downloadService;
	/**
	 * Maps batch GUID to item, using concurrent maps because requests from one session can run at
	 * once; the getters hand out these live maps, not copies.
	 */
	private Map<String, DownloadItem> downloadItemsList = new ConcurrentHashMap<String, DownloadItem>();
	private Map<Integer, String> jobToBatchMap = new ConcurrentHashMap<Integer, String>();

	public Map<String, DownloadItem> getDownloadItemsList() {
		return downloadItemsList;
	}

	public Map<Integer, String> getJobToBatchMap() {
		return jobToBatchMap;
	}

	/*
	 *  Create the download item object from downloadParam and call service layer to submit the download job
	 */ 
	public String addDownloadItem(DownloadParam downloadParam)  {
		List<BrowseData> dataResultSet = downloadParam.getDataResultSet();			
		Integer clientId = downloadParam.getClientId();
		String clientName = downloadParam.getClientName();
		String vmGUID = downloadParam.getVmGUID();
		Integer appType = downloadParam.getAppType();
		UUID batchGUID = UUID.randomUUID();
		DownloadItem downloadItem = new DownloadItem();
		String errorString = "";
		List<GResultItem> items = new ArrayList<GResultItem>();			
		// Requires a non-null app type. Type 106 fetches items by vmGUID, 134 with a Salesforce
		// instance uses the Salesforce lookup, and anything else, including 134 for other instance
		// types, takes the file-system lookup.
		if(downloadParam.getAppType().intValue() == 106) {				
			items = downloadService.getDownloadItems(vmGUID, dataResultSet);
			downloadItem.setvmGUID(vmGUID);							
		}
		else if (downloadParam.getAppType().intValue() == 134
				&& downloadParam.getCloudAppsInstanceType() ==  CloudAppsInstanceType.SALESFORCE) {
			items = downloadService.getSalesforceDownloadItems(clientId, clientName, dataResultSet, appType);
			
		}
		else {
			items = downloadService.getFSDownloadItems(clientId, clientName, dataResultSet, appType);
		}
		final GResultItems resultItems = new GResultItems();
		resultItems.setResultItem(items);
		downloadItem.setResultItems(resultItems);			
		downloadItem.setFromTime(downloadParam.getFromTimeFormatted());
		downloadItem.setToTime(downloadParam.getToTimeFormatted());
		downloadItem.setCopyPrecedence(downloadParam.getCopyPrecedence());				
		downloadItem.setMediaAgent(downloadParam.getMediaAgent());	
		downloadItem.setCloudAppsInstanceType(downloadParam.getCloudAppsInstanceType());
		downloadItem.setAppType(appType);
		downloadItem.setClientId(clientId);
		// Requires at least one selection, since get(0) on an empty list throws. One plain file
		// gives a single-file download, while two files or one directory give a multiple-file
		// download.
		if (dataResultSet.size() > 1 || dataResultSet.get(0).getFlags().getDirectory())
			downloadItem.setMultiFile(true);
		if (downloadParam.isLiveBrowse())
			downloadItem.setLiveBrowse(true);
		for(BrowseData selection: dataResultSet) {
			if (selection.getFlags().getDirectory())
				downloadItem.setContainsFolder(true);
			if (selection.getFlags().getHasExtents())
				downloadItem.setHasExtents(true);
		}	
		downloadItem.setRestoreDeletedFiles(downloadParam.isDownloadDeletedFiles());			
		downloadItem.setSkipInvalidMimeClassification(downloadParam.isSkipInvalidMimeClassification());

		if (downloadItem.getMultiFile())
			errorString = downloadService.downloadMultipleFiles(downloadItem, appType, downloadParam.getBackupsetId());
		else 
			errorString = downloadService.downloadSingleFile(downloadItem, appType, downloadParam.getBackupsetId());

		// Checked after the download call, so any job id or completion that call set on the item
		// decides storage; an item with neither is dropped and only the JSON reports it.
		if (downloadItem.getDownloadComplete() || downloadItem.getJobId() != null) {
			getDownloadItemsList().put(batchGUID.toString(), downloadItem);
			// A job id of 0 still counts for storage above, but is kept out of the job map.
			if (downloadItem.getJobId() != null && downloadItem.getJobId()!=0)
				addJobToBatchMap(downloadItem.getJobId(), batchGUID.toString());	
		}

		final JSONObject jObject = new JSONObject();						
		try {			
			jObject.put("downloadComplete", downloadItem.getDownloadComplete());
			// Null and 0 job ids are both sent as an empty string.
			jObject.put("jobId", downloadItem.getJobId() == null || downloadItem.getJobId() == 0 ? "" : downloadItem.getJobId());
			// Sent under the same condition that stored the item, so the client never gets a GUID
			// the queue cannot resolve; for example, downloadComplete false with jobId 42 stores
			// the item and returns its GUID.
			jObject.put("batchGUID", !downloadItem.getDownloadComplete() && downloadItem.getJobId() == null ? "" : batchGUID.toString());
			jObject.put("multiFile",downloadItem.getMultiFile());
			jObject.put("errorString",errorString);
		} catch (JSONException je) {
			throw new ServerException(je);
		}

		return jObject.toString();
	}

	public void removeDownloadItem(String guid) {
		getDownloadItemsList().remove(guid);
	}
	
	public DownloadItem getDownloadItem(String guid) {
		return getDownloadItemsList().get(guid);
	}
	
	/*
	 *  Check if downloadItem exists in queue
	 */ 
	public boolean doesDownloadItemExist(String guid) {
		return getDownloadItemsList().containsKey(guid);
	}
	
	public boolean doesJobExist(Integer jobId) {
		return getJobToBatchMap().containsKey(jobId);
	}
	
	/**
	 * Overwrites any earlier batch recorded for the same job id.
	 */
	public void addJobToBatchMap(Integer jobId, String batchGUID) {
		getJobToBatchMap().put(jobId,  batchGUID);
	}
	
	public String getBatchForJob(Integer jobId) {
		return getJobToBatchMap().get(jobId);
	}
	
	public void removeJobToBatchMap(Integer jobId) {
		getJobToBatchMap().remove(jobId);
	}	
}

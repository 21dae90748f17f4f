/*
 * Holds the state of one download request: the selected result items, the job and download ids,
 * the restore options copied from a request, and flags such as multiFile and downloadComplete.
 * DownloadItemQueue builds one per request, fills it through the setters, passes it to the
 * download service and keeps it only when it has a job id or is complete. Most setters return the
 * item so calls can be chained, but setHasExtents, setSkipInvalidMimeClassification,
 * setCloudAppsInstanceType, setAppType and setLiveBrowse return void and end a chain.
 */
package telnerex.web.download;

import telnerex.msgs.web.App.CloudAppsInstanceType;
import telnerex.msgs.web.DM2ContentIndexing.GResultItems;

public class DownloadItem {
	private Integer jobId;
	private String downloadId;
	private GResultItems resultItems;
	/**
	 * Set when more than one entry is selected or the single entry is a directory, and decides
	 * between the multiple-file and single-file download calls.
	 */
	private boolean multiFile;
	/**
	 * True if any selected entry is a directory, so one plain file leaves both flags false and two
	 * plain files set multiFile but not this.
	 */
	private boolean containsFolder;
	private String vmGUID;
	/**
	 * Read after the download call together with jobId, and either one being set is what makes the
	 * queue keep this item.
	 */
	private boolean downloadComplete;
	private Integer fromTime;
	private Integer toTime;
	private String copyPrecedence;		
	private String mediaAgent;	
	/**
	 * Filled from DownloadParam's downloadDeletedFiles, and the explicit false matches the field's
	 * default.
	 */
	private boolean restoreDeletedFiles = false;	;
	/**
	 * True if any selected entry reports extents, and its accessors break the get/set pattern:
	 * hasExtents() reads it and setHasExtents returns void.
	 */
	private boolean hasExtents;
	private boolean skipInvalidMimeClassification;
	private CloudAppsInstanceType cloudAppsInstanceType;
	private Integer appType;
	private boolean liveBrowse;
	private Integer clientId;


public boolean hasExtents()
{
return hasExtents;
}

public void setHasExtents(boolean hasExtents)
{
this.hasExtents = hasExtents;
}


	
	public DownloadItem() {
		
	}

	public DownloadItem(final Integer jobId, final String downloadId, GResultItems resultItems) {
		this.jobId  = jobId;
		this.downloadId = downloadId;
		this.resultItems = resultItems;
	}

	public Integer getJobId() {
		return jobId;
	}

	public String getDownloadId() {
		return downloadId;
	}

	public GResultItems getResultItems() {
		return resultItems;
	}

	public boolean getMultiFile() {
		return multiFile;
	}
	
	public boolean getContainsFolder() {
		return containsFolder;
	}

	public boolean getRestoreDeletedFiles() {
		return restoreDeletedFiles;
	}

	public boolean getDownloadComplete() {
		return downloadComplete;
	}
	
	public String getvmGUID() {
		return vmGUID;
	}
	
	public String getCopyPrecedence() {
		return copyPrecedence;
	}
	
	public String getMediaAgent() {
		return mediaAgent;
	}

	public Integer getFromTime() {
		return fromTime;
	}

	public Integer getToTime() {
		return toTime;
	}

	/**
	 * Returns this, so calls such as setJobId(5).setDownloadId(id) can be chained.
	 */
	public DownloadItem setJobId(final Integer jobId) {
		this.jobId = jobId;
		return this;
	}

	public DownloadItem setDownloadId(final String downloadId) {
		this.downloadId = downloadId;
		return this;
	}

	public DownloadItem setResultItems(GResultItems resultItems) {
		this.resultItems = resultItems;
		return this;
	}

	public DownloadItem setMultiFile(boolean multiFile) {
		this.multiFile = multiFile;
		return this;
	}

	public DownloadItem setContainsFolder(boolean containsFolder) {
		this.containsFolder = containsFolder;
		return this;
	}

	public DownloadItem setRestoreDeletedFiles(boolean restoreDeletedFiles) {
		this.restoreDeletedFiles = restoreDeletedFiles;
		return this;
	}

	public DownloadItem setvmGUID(String vmGUID) {
		this.vmGUID = vmGUID;
		return this;
	}

	public DownloadItem setDownloadComplete(boolean downloadComplete) {
		this.downloadComplete = downloadComplete;
		return this;
	}
	
	public DownloadItem setCopyPrecedence(final String copyPrecedence) {
		this.copyPrecedence = copyPrecedence;
		return this;
	}
	
	public DownloadItem setMediaAgent(final String mediaAgent) {
		this.mediaAgent = mediaAgent;
		return this;
	}
	
	public DownloadItem setFromTime(Integer time) {
		this.fromTime = time;
		return this;
	}

	public DownloadItem setToTime(Integer time) {
		this.toTime = time;
		return this;
	}

	public boolean isSkipInvalidMimeClassification() {
		return skipInvalidMimeClassification;
	}

	public void setSkipInvalidMimeClassification(boolean skipInvalidMimeClassification) {
		this.skipInvalidMimeClassification = skipInvalidMimeClassification;
	}

	/**
	 * Shows only the two ids, so result items and options never appear in the string form.
	 */
	public String toString() {
		return "jobID=" + jobId + ", downloadID=" + downloadId;
	}

	public CloudAppsInstanceType getCloudAppsInstanceType() {
		return cloudAppsInstanceType;
	}

	public void setCloudAppsInstanceType(CloudAppsInstanceType cloudAppsInstanceType) {
		this.cloudAppsInstanceType = cloudAppsInstanceType;
	}
	
	public Integer getAppType() {
		return appType;
	}
	
	public void setAppType(Integer appType) {
		this.appType = appType;
	}
	
	public boolean isLiveBrowse() {
		return liveBrowse;
	}
	
	public void setLiveBrowse(boolean liveBrowse) {
		this.liveBrowse = liveBrowse;
	}
	
	public DownloadItem setClientId(Integer clientId) {
		this.clientId = clientId;
		return this;
	}	
	
	public Integer getClientId() {
		return clientId;
	}
}

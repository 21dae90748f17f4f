/*
 * Carries the parameters of one download request into DownloadItemQueue.addDownloadItem, which
 * reads the selections, client, app type and restore options and copies most of them onto a
 * DownloadItem. It only stores values and checks or converts nothing, so whoever builds it must
 * fill in the Integer times, a non-null app type and a non-empty selection list.
 */
package telnerex.web.download;

import telnerex.msgs.web.App.CloudAppsInstanceType;
import telnerex.msgs.web.databrowse.BrowseData;

import java.util.List;

public class DownloadParam {

	/**
	 * Must be non-empty, because the queue reads its first entry and uses the count to choose a
	 * single- or multiple-file download.
	 */
	private List<BrowseData> dataResultSet;
	/**
	 * Used only when appType is 106, where it drives the item lookup and is copied onto the item.
	 */
	private String vmGUID;
	/**
	 * Each time bound is held in both string and Integer form, and the queue copies only the
	 * Integer forms onto the item.
	 */
	private String fromTime;
	private String toTime;
	private Integer fromTimeFormatted;
	private Integer toTimeFormatted;
	private String copyPrecedence;	
	private Integer clientId;
	private String clientName;
	/**
	 * Passed to the download call but not stored on the DownloadItem.
	 */
	private Integer backupsetId;
	/**
	 * Must be non-null, since the queue unboxes it to choose the item lookup.
	 */
	private Integer appType;
	/**
	 * Becomes restoreDeletedFiles on the DownloadItem.
	 */
	private boolean downloadDeletedFiles;	
	private String mediaAgent;	
	private boolean skipInvalidMimeClassification;
	private CloudAppsInstanceType cloudAppsInstanceType;
	private boolean liveBrowse;

	public List<BrowseData> getDataResultSet() {
		return dataResultSet;
	}

	public void setDataResultSet(List<BrowseData> dataResultSet) {
		this.dataResultSet = dataResultSet;
	}

	public String getVmGUID() {
		return vmGUID;
	}

	public Integer getAppType() {
		return appType;
	}

	public void setAppType(Integer appType) {
		this.appType = appType;
	}

	public void setVmGUID(String vmGUID) {
		this.vmGUID = vmGUID;
	}

	public String getFromTime() {
		return fromTime;
	}

	public void setFromTime(String fromTime) {
		this.fromTime = fromTime;
	}

	public String getToTime() {
		return toTime;
	}

	public void setToTime(String toTime) {
		this.toTime = toTime;
	}

	public Integer getFromTimeFormatted() {
		return fromTimeFormatted;
	}

	public void setFromTimeFormatted(Integer fromTimeFormatted) {
		this.fromTimeFormatted = fromTimeFormatted;
	}

	public Integer getToTimeFormatted() {
		return toTimeFormatted;
	}

	public void setToTimeFormatted(Integer toTimeFormatted) {
		this.toTimeFormatted = toTimeFormatted;
	}
	
	public String getMediaAgent() {
		return mediaAgent;
	}

	public void setMediaAgent(String mediaAgent) {
		this.mediaAgent = mediaAgent;
	}
	public String getCopyPrecedence() {
		return copyPrecedence;
	}

	public void setCopyPrecedence(String copyPrecedence) {
		this.copyPrecedence = copyPrecedence;
	}

	public Integer getClientId() {
		return clientId;
	}

	public void setClientId(Integer clientId) {
		this.clientId = clientId;
	}
	
	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public Integer getBackupsetId() {
		return backupsetId;
	}

	public void setBackupsetId(Integer backupsetId) {
		this.backupsetId = backupsetId;
	}

	public boolean isDownloadDeletedFiles() {
		return downloadDeletedFiles;
	}

	public void setDownloadDeletedFiles(boolean downloadDeletedFiles) {
		this.downloadDeletedFiles = downloadDeletedFiles;
	}

	public boolean isSkipInvalidMimeClassification() {
		return skipInvalidMimeClassification;
	}

	public void setSkipInvalidMimeClassification(boolean skipInvalidMimeClassification) {
		this.skipInvalidMimeClassification = skipInvalidMimeClassification;
	}

	public CloudAppsInstanceType getCloudAppsInstanceType() {
		return cloudAppsInstanceType;
	}

	public void setCloudAppsInstanceType(
			CloudAppsInstanceType cloudAppsInstanceType) {
		this.cloudAppsInstanceType = cloudAppsInstanceType;
	}

	public boolean isLiveBrowse() {
		return liveBrowse;
	}

	public void setLiveBrowse(boolean liveBrowse) {
		this.liveBrowse = liveBrowse;
	}
}

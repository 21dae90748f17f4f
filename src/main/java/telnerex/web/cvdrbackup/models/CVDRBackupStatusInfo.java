/*
 * Holds DR backup status as three strings, the backup URL, the upload status and the last upload
 * time, each with a getter and setter.
 */
package telnerex.web.cvdrbackup.models;

public class CVDRBackupStatusInfo {
	private String DRbackupURL;

	private String UploadStatus;
	
	
	public String getUploadStatus() {
		return UploadStatus;
	}

	public void setUploadStatus(String uploadStatus) {
		UploadStatus = uploadStatus;
	}

	/**
	 * Stored as a string, so no date format is checked or parsed here.
	 */
	private String DRLastUploadedTime;


	public String getDRLastUploadedTime() {
		return DRLastUploadedTime;
	}

	public void setDRLastUploadedTime(String dRLastUploadedTime) {
		DRLastUploadedTime = dRLastUploadedTime;
	}

	public String getDRbackupURL() {
		return DRbackupURL;
	}

	public void setDRbackupURL(String dRbackupURL) {
		DRbackupURL = dRbackupURL;
		DRbackupURL = dRbackupURL;
	}
}

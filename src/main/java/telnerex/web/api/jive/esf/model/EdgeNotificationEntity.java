/*
 * Data holder for one activity notification: who acted, on which share and on which file or
 * folder, the activity's name and id, the owner, share details and a time. Every field is kept as
 * a raw string with a plain getter and setter, so no parsing or checking happens here.
 */
package telnerex.web.api.jive.esf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped on reading instead of failing, so extra fields in an
 * incoming notification do not break deserialisation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EdgeNotificationEntity {
	private String user;
	private String userEmail;
	private String shareName;
	private String activityName;
	private String activityId;
	/**
	 * Held as text, not boolean, so callers must compare the string themselves.
	 */
	private String isFileActivity;
	private String fileFolderName;
	private String fileFolderOldName;
	private String entityGuid;
	private String ownerName;
	private String ownerEmail;
	private String shareEntityInfo;
	private String shareId;
	/**
	 * Kept as the string received, and no time format is enforced.
	 */
	private String timeUTC;
	
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getShareName() {
		return shareName;
	}
	public void setShareName(String shareName) {
		this.shareName = shareName;
	}
	public String getActivityName() {
		return activityName;
	}
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}
	public String getActivityId() {
		return activityId;
	}
	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}
	public String getIsFileActivity() {
		return isFileActivity;
	}
	public void setIsFileActivity(String isFileActivity) {
		this.isFileActivity = isFileActivity;
	}
	public String getFileFolderName() {
		return fileFolderName;
	}
	public void setFileFolderName(String fileFolderName) {
		this.fileFolderName = fileFolderName;
	}
	public String getFileFolderOldName() {
		return fileFolderOldName;
	}
	 
	public void setFileFolderOldName(String fileFolderOldName) {
		this.fileFolderOldName = fileFolderOldName;
	}
	public String getEntityGuid() {
		return entityGuid;
	}
	public void setEntityGuid(String entityGuid) {
		this.entityGuid = entityGuid;
	}
	public String getOwnerName() {
		return ownerName;
	}
	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}
	public String getOwnerEmail() {
		return ownerEmail;
	}
	public void setOwnerEmail(String ownerEmail) {
		this.ownerEmail = ownerEmail;
	}
	public String getShareEntityInfo() {
		return shareEntityInfo;
	}
	public void setShareEntityInfo(String shareEntityInfo) {
		this.shareEntityInfo = shareEntityInfo;
	}
	
	public String getTimeUTC() {
		return timeUTC;
	}
	public void setTimeUTC(String timeUTC) {
		this.timeUTC = timeUTC;
	}
	public String getShareId() {
		return shareId;
	}
	public void setShareId(String shareId) {
		this.shareId = shareId;
	}
	public String getUserEmail() {
		return userEmail;
	}
	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}
	

}

/*
 * Holds the description of one downloadable package: where its file sits on the server, its name,
 * size and times, release and build details, an optional readme, a remote location and an optional
 * custom script description. It is a plain mutable bean whose setters store values as given, with
 * no checks. Every field starts non-null except packagedCreatedTimeString and
 * customScriptDescription, which stay null until set. No serialVersionUID is declared, so the
 * runtime derives one from the class shape, and adding or removing fields breaks reading back
 * instances serialized earlier.
 */
package telnerex.web.download;

import telnerex.msgs.web.App.CustomScriptDescription;

import java.io.Serializable;

public class DownloadInfo implements Serializable
{
	private String absoluteFileName=""; //absolute path of the file, local to the server
	private String fileName=""; //Just the name of the file
	private Long fileModifiedTime=0L; //this is the modification time of the file
	/**
	 * Kept as text already formatted for a locale, so sorting or summing sizes means parsing it
	 * back with that same locale.
	 */
	private String fileSize="0"; //the size of the downloadable file in locale format
	private String displayName=""; //display name of the package
	
	private String platform="";
	private String category="";
	
	/**
	 * Starts at 15, not at zero like recutNumber, so a package whose release was never set reports
	 * 15.
	 */
	private Integer releaseID=Integer.valueOf(15);
	private String releaseString="";
	
	private String buildNumber="";
	
	private Long packagedCreatedTime =0L; //epoch time of package creation
	
	/**
	 * Set separately from packagedCreatedTime; nothing here keeps the two in step, and it is null
	 * until set.
	 */
	private String packagedCreatedTimeString;
	
	private Integer recutNumber=0;
	
	private String description="";
	private String vendor="";
	private String readMeFileName=""; //absolute path, same format as absoluteFileName
	
	private Boolean remoteFile=false;
	/**
	 * Nothing ties this path to the remoteFile flag; each must be set on its own.
	 */
	private String remoteFilePath="";
    protected Boolean remoteFileSecure=false;
    private String remoteSecureAccessLink="";
    
    //in case of a custom packages
    private CustomScriptDescription customScriptDescription;
 
    
    



	public String getAbsoluteFileName() {
		return absoluteFileName;
	}
	public void setAbsoluteFileName(String absoluteFileName) {
		this.absoluteFileName = absoluteFileName;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	/**
	 * Returns a boxed Long; if null was stored, unboxing it in arithmetic throws
	 * NullPointerException.
	 */
	public Long getFileModifiedTime() {
		return fileModifiedTime;
	}
	public void setFileModifiedTime(Long fileModifiedTime) {
		this.fileModifiedTime = fileModifiedTime;
	}
	public String getFileSize() {
		return fileSize;
	}
	public void setFileSize(String fileSize) {
		this.fileSize = fileSize;
	}
	public String getDisplayName() {
		return displayName;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	public String getPlatform() {
		return platform;
	}
	public void setPlatform(String platform) {
		this.platform = platform;
	}
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public Integer getReleaseID() {
		return releaseID;
	}
	public void setReleaseID(Integer releaseID) {
		this.releaseID = releaseID;
	}
	public String getReleaseString() {
		return releaseString;
	}
	public void setReleaseString(String releaseString) {
		this.releaseString = releaseString;
	}
	public String getBuildNumber() {
		return buildNumber;
	}
	public void setBuildNumber(String buildNumber) {
		this.buildNumber = buildNumber;
	}
	public Long getPackagedCreatedTime() {
		return packagedCreatedTime;
	}
	public void setPackagedCreatedTime(Long packagedCreatedTime) {
		this.packagedCreatedTime = packagedCreatedTime;
	}
	
	public String getPackagedCreatedTimeString() {
		return packagedCreatedTimeString;
	}
	public void setPackagedCreatedTimeString(String packagedCreatedTimeString) {
		this.packagedCreatedTimeString = packagedCreatedTimeString;
	}
	public Integer getRecutNumber() {
		return recutNumber;
	}
	public void setRecutNumber(Integer recutNumber) {
		this.recutNumber = recutNumber;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getVendor() {
		return vendor;
	}
	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getReadMeFileName() {
		return readMeFileName;
	}
	public void setReadMeFileName(String readMeFileName) {
		this.readMeFileName = readMeFileName;
	}
	/**
	 * Also boxed; using a stored null directly in a condition unboxes it and throws
	 * NullPointerException.
	 */
	public Boolean getRemoteFile() {
		return remoteFile;
	}
	public void setRemoteFile(Boolean remoteFile) {
		this.remoteFile = remoteFile;
	}
	public String getRemoteFilePath() {
		return remoteFilePath;
	}
	public void setRemoteFilePath(String remoteFilePath) {
		this.remoteFilePath = remoteFilePath;
	}
	public Boolean getRemoteFileSecure() {
		return remoteFileSecure;
	}
	public void setRemoteFileSecure(Boolean remoteFileSecure) {
		this.remoteFileSecure = remoteFileSecure;
	}
	public String getRemoteSecureAccessLink() {
		return remoteSecureAccessLink;
	}
	public void setRemoteSecureAccessLink(String remoteSecureAccessLink) {
		this.remoteSecureAccessLink = remoteSecureAccessLink;
	}
	/**
	 * Null unless the setter was called; serializing this object works only if the stored
	 * description's runtime class is serializable.
	 */
	public CustomScriptDescription getCustomScriptDescription() {
		return customScriptDescription;
	}
	public void setCustomScriptDescription(
			CustomScriptDescription customScriptDescription) {
		this.customScriptDescription = customScriptDescription;
	}
	
}

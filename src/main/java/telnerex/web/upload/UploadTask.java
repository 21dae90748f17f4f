/*
 * Holds the state of one upload request. Request-wide settings such as client id, share folder,
 * root path, mode flags, tokens and repository ids sit beside per-file values such as name, size,
 * chunk offset, end-of-file flag, file GUID and workflow info. clearForNextFile resets only the
 * per-file group, which also includes the machine credentials and the target archive ids, so a
 * multi-file upload keeps its request settings between files. Callers must invoke it before
 * filling in the next file. Several setters are package-private, so only code in
 * telnerex.web.upload can set values such as client id, file name and size. toString builds a log
 * line from the fields that are set.
 */
package telnerex.web.upload;

import com.google.gson.JsonObject;

import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;

public class UploadTask {

	private boolean streamingProtocol;
	/**
	 * Starts at 0 rather than null, so toString prints it unless it is explicitly set to null.
	 */
	private Integer clientId = 0;
	/**
	 * Null means not yet set, and toString then skips the field.
	 */
	private Boolean compatibleBrowser;
	private Integer shareFolderId;
	private String parentGUID;
	private String actualFilePath;
	private SyncWebFolderEntity syncWebFolderEntity;
	private JsonObject lmUploadParams;
	private String rootPath;
	private boolean debug;
	private boolean resumeUpload;
	private boolean isEmailUpload;
	private boolean isWfFileUpload;
	private boolean isEDCFileUpload;
	/**
	 * toString prints none of the login tokens.
	 */
	private String  EDCLoginToken;
	private String  appStudioUploadUrl;
	private boolean isArchiveLicense;
	private String  archiveLicenseLoginToken;
	
	//target archive cloudid
	private Integer caCloudId;
	/**
	 * Unlike the fields around it, this id, caCloudId and entityKey are reset by clearForNextFile,
	 * so each file must set them again.
	 */
	private Integer entityId;
	private String entityKey;

	public Integer getCaCloudId() {
		return caCloudId;
	}

	public void setCaCloudId(Integer caCloudId) {
		this.caCloudId = caCloudId;
	}

	public Integer getEntityId() {
		return entityId;
	}

	public void setEntityId(Integer entityId) {
		this.entityId = entityId;
	}

	public String getEntityKey() {
		return entityKey;
	}

	public void setEntityKey(String entityKey) {
		this.entityKey = entityKey;
	}

	// Variables set for each file of a multi file upload
	private String fileName;
	private Long fileSize;
	/**
	 * Stored as an Integer, so any time value the caller sets must fit in 32 bits.
	 */
	private Integer fileLastModifitedTime;
	private Boolean isFile;
	private String filePath;
	private String displayName;
	private String requestId;
	
	private Long chunkOffset;
	/**
	 * A freshly built task holds null here, but clearForNextFile stores false. After the first
	 * reset it stays non-null unless a caller sets null.
	 */
	private Boolean endOfFile;
	/**
	 * This starts as null yet is reset to an empty string, so a check for "no GUID" has to accept
	 * both.
	 */
	private String  fileGUID;
	private Integer datasourceId;
	/**
	 * WorkflowFileUploadHandler.uploadTaskOptionalFileInfo sets this for each file, and
	 * clearForNextFile drops it.
	 */
	private WorkflowFileUploadInfo wfUploadInfo;

	private String machineUser;
	private String machinePassword;
	
   /**
    * The repository id and type, overrideCookieToken, caClientId and appStudioUploadUrl are not
    * touched by clearForNextFile, so they carry over to every file of the request.
    */
   private String dcRepositoryId;
	
	private String dcRepositoryType;
	
	private String overrideCookieToken;
	
	private Integer caClientId;
	
	//Clears the variables which are set for each file of a multi file upload
	public void clearForNextFile() {
		this.fileName = null;
		this.fileSize = null;
		this.fileLastModifitedTime = null;
		this.isFile = null;
		this.displayName = null;
		this.filePath = null;
		this.requestId = null;
		
		this.chunkOffset = null;
		// The reset state differs from a new task: endOfFile becomes false and fileGUID an empty
		// string instead of null.
		this.endOfFile = false;
		this.fileGUID = "";
		this.wfUploadInfo = null;
		this.setDatasourceId(null);
		
		this.machineUser = null;
		this.machinePassword = null;

		// Going through the setters here has the same effect as assigning the fields directly.
		this.setCaCloudId(null);
		this.setEntityId(null);
		this.setEntityKey(null);
		
	}

	public WorkflowFileUploadInfo getWfUploadInfo() {
		return wfUploadInfo;
	}

	public void setWfUploadInfo(WorkflowFileUploadInfo wfUploadInfo) {
		this.wfUploadInfo = wfUploadInfo;
	}

	public boolean isStreamingProtocol() {
		return streamingProtocol;
	}

	public void setStreamingProtocol(boolean streamingProtocol) {
		this.streamingProtocol = streamingProtocol;
	}

	public Integer getClientId() {
		return clientId;
	}
	/**
	 * Package-private, so only classes in this package can change the client id.
	 */
	void setClientId(Integer clientId) {
		this.clientId = clientId;
	}

	public Boolean getCompatibleBrowser() {
		return compatibleBrowser;
	}
	/**
	 * The parameter is named incompatibleBrowser, but the value is stored unchanged as
	 * compatibleBrowser with no negation.
	 */
	void setCompatibleBrowser(Boolean incompatibleBrowser) {
		this.compatibleBrowser = incompatibleBrowser;
	}

	public Integer getShareFolderId() {
		return shareFolderId;
	}
	public void setShareFolderId(Integer shareFolderId) {
		this.shareFolderId = shareFolderId;
	}

	public String getParentGUID() {
		return parentGUID;
	}
	void setParentGUID(String parentGUID) {
		this.parentGUID = parentGUID;
	}

	public String getActualFilePath() {
		return actualFilePath;
	}
	public void setActualFilePath(String actualFilePath) {
		this.actualFilePath = actualFilePath;
	}

	public SyncWebFolderEntity getSyncWebFolderEntity() {
		return syncWebFolderEntity;
	}
	public void setSyncWebFolderEntity(SyncWebFolderEntity syncWebFolderEntity) {
		this.syncWebFolderEntity = syncWebFolderEntity;
	}

	public JsonObject getLmUploadParams() {
		return lmUploadParams;
	}

	void setLmUploadParams(JsonObject lmUploadParams) {
		this.lmUploadParams = lmUploadParams;
	}

	public String getFileName() {
		return fileName;
	}
	void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Package-private, like the getters for last-modified time and isFile. Outside this package
	 * these per-file values can be read only through toString.
	 */
	Long getFileSize() {
		return fileSize;
	}
	void setFileSize(Long fileSize) {
		this.fileSize = fileSize;
	}

	Integer getFileLastModifitedTime() {
		return fileLastModifitedTime;
	}
	void setFileLastModifitedTime(Integer fileLastModifitedTime) {
		this.fileLastModifitedTime = fileLastModifitedTime;
	}

	Boolean getIsFile() {
		return isFile;
	}
	void setIsFile(Boolean isFile) {
		this.isFile = isFile;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public boolean isEmailUpload() {
		return isEmailUpload;
	}

	public void setEmailUpload(boolean isEmailUpload) {
		this.isEmailUpload = isEmailUpload;
	}
	public boolean isWfFileUpload() {
		return isWfFileUpload;
	}
	public void setWfFileUpload(boolean isWfFileUpload) {
		this.isWfFileUpload = isWfFileUpload;
	}
	
	public boolean isEDCFileUpload() {
		return isEDCFileUpload;
	}
	public void setEDCFileUpload(boolean isEDCFileUpload) {
		this.isEDCFileUpload = isEDCFileUpload;
	}

	public String getEDCLoginToken() {
		return EDCLoginToken;
	}
	public void setEDCLoginToken(String EDCLoginToken) {
		this.EDCLoginToken = EDCLoginToken;
	}

	public Long getChunkOffset() {
		return chunkOffset;
	}

	public void setChunkOffset(Long chunkOffset) {
		this.chunkOffset = chunkOffset;
	}
	
	@Override
	public String toString() {
		// Each non-null field is added as "name=value, " in declaration order. For example,
		// clientId 5, fileName "a.txt" and all other optional fields null give "clientId=5,
		// isEmailUpload=false, fileName=a.txt, ".
		StringBuilder builder = new StringBuilder();
		if ( clientId != null) {
			builder.append("clientId=");
			builder.append(clientId);
			builder.append(", ");
		}

		if ( compatibleBrowser != null) {
			builder.append("compatibleBrowser=");
			builder.append(compatibleBrowser);
			builder.append(", ");
		}

		if ( shareFolderId != null) {
			builder.append("shareFolderId=");
			builder.append(shareFolderId);
			builder.append(", ");
		}

		if ( parentGUID != null) {
			builder.append("parentGUID=");
			builder.append(parentGUID);
			builder.append(", ");
		}

		if ( actualFilePath != null) {
			builder.append("actualFilePath=");
			builder.append(actualFilePath);
			builder.append(", ");
		}

		if ( syncWebFolderEntity != null) {
			builder.append("syncWebFolderEntity=");
			builder.append(syncWebFolderEntity);
			builder.append(", ");
		}

		if ( lmUploadParams != null) {
			builder.append("lmUploadParams=");
			builder.append(lmUploadParams);
			builder.append(", ");
		}

		// isEmailUpload is a primitive, so it is printed every time.
		builder.append("isEmailUpload=");
		builder.append(isEmailUpload);
		builder.append(", ");

		if ( fileName != null) {
			builder.append("fileName=");
			builder.append(fileName);
			builder.append(", ");
		}

		if ( fileSize != null) {
			builder.append("fileSize=");
			builder.append(fileSize);
			builder.append(", ");
		}

		if ( fileLastModifitedTime != null) {
			builder.append("fileLastModifitedTime=");
			builder.append(fileLastModifitedTime);
			builder.append(", ");
		}

		if ( isFile != null) {
			builder.append("isFile=");
			builder.append(isFile);
			builder.append(", ");
		}

		if ( filePath != null) {
			builder.append("filePath=");
			builder.append(filePath);
			builder.append(", ");
		}

		if ( displayName != null) {
			builder.append("displayName=");
			builder.append(displayName);
			builder.append(", ");
		}

		if ( requestId != null) {
			builder.append("requestId=");
			builder.append(requestId);
			builder.append(", ");
		}
		
		// The last two entries get no separator. For example, offset 1024 with endOfFile false
		// yields "chunkOffset=1024endOfFile=false".
		if ( chunkOffset != null) {
			builder.append("chunkOffset=");
			builder.append(chunkOffset);
		}

		// This is skipped only for a task that has never been cleared and never had endOfFile set.
		if ( endOfFile != null) {
			builder.append("endOfFile=");
			builder.append(endOfFile);
		}

		return builder.toString();
	}

	public boolean isDebug() {
		return debug;
	}
	public void setDebug(boolean debug) {
		this.debug = debug;
	}
	public String getRootPath() {
		return rootPath;
	}
	public void setRootPath(String rootPath) {
		this.rootPath = rootPath;
	}

	public boolean isResumeUpload() {
		return resumeUpload;
	}

	public void setResumeUpload(boolean resumeUpload) {
		this.resumeUpload = resumeUpload;
	}

	/**
	 * This can return null before the first clearForNextFile, so unboxing it straight into a
	 * boolean would throw NullPointerException.
	 */
	public Boolean isEndOfFile() {
		return this.endOfFile;
	}

	public void setEndOfFile(Boolean isEndOfFile) {
		this.endOfFile = isEndOfFile;
	}

	public String getFileGUID() {
		return fileGUID;
	}

	public void setFileGUID(String fileGUID) {
		this.fileGUID = fileGUID;
	}

	public Integer getDatasourceId() {
		return datasourceId;
	}

	public void setDatasourceId(Integer datasourceId) {
		this.datasourceId = datasourceId;
	}
	
	public void setMachineUser(String machineUser) {
		this.machineUser = machineUser;
	}
	
	public void setMachinePassword(String machinePassword) {
		this.machinePassword = machinePassword;
	}
	
	public String getMachineUser() {
		return machineUser;
	}
	
	public String getMachinePassword() {
		return machinePassword;
	}

	public String getDcRepositoryId() {
		return dcRepositoryId;
	}

	public void setDcRepositoryId(String dcRepositoryId) {
		this.dcRepositoryId = dcRepositoryId;
	}

	public String getDcRepositoryType() {
		return dcRepositoryType;
	}

	public void setDcRepositoryType(String dcRepositoryType) {
		this.dcRepositoryType = dcRepositoryType;
	}

        public boolean isArchiveLicense() {
                return isArchiveLicense;
        }
        public void setArchiveLicense(boolean isArchiveLicense) {
                this.isArchiveLicense = isArchiveLicense;
        }

        public String getArchiveLicenseLoginToken() {
                return archiveLicenseLoginToken;
        }
        public void setArchiveLicenseLoginToken(String archiveLicenseLoginToken) {
                this.archiveLicenseLoginToken = archiveLicenseLoginToken;
        }
        
        public String getOverrideCookieToken() {
			return overrideCookieToken;
		}

		public void setOverrideCookieToken(String overrideCookieToken) {
			this.overrideCookieToken = overrideCookieToken;
		}
		
		public String getAppStudioUploadUrl() {
			return appStudioUploadUrl;
		}

		public void setAppStudioUploadUrl(String appStudioUploadUrl) {
			this.appStudioUploadUrl = appStudioUploadUrl;
		}
		
		public Integer getCaClientId() {
			return caClientId;
		}

		public void setCaClientId(Integer caClientId) {
			this.caClientId = caClientId;
		}

}

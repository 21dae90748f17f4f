/*
 * Holds the settings for one log-collection request about a client as a serializable bean of
 * nullable fields: ids, a start and end time, flag words, command, pattern and folder lists,
 * upload address and credentials, pseudo-client details and free-form name/value pairs. Every
 * field starts null, meaning unset. Each plain getter stores and returns a default on first read
 * (0, 0L, false, an empty string or a new empty list). The overload taking a boolean returns the
 * raw, possibly null, value when passed false. Setters keep the given reference and return the
 * same object for chaining, and getAllFields and Fields give the field names as strings.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.cte.common.xml.Password;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SendLogFilesClientParams implements Serializable {
	
	/**
	 * Free-form name/value pairs, created on demand by getMetaInfo or addMetaInfo; unlike every
	 * other field it has no entry in getAllFields or in Fields.
	 */
	protected List<NameValue> metaInfo;

	// int32 - clientid
	protected Integer clientId = null;

	// int64 - jobId
	protected Long jobId = null;

	// int64 - list of childjobs
	protected List<Long> childJobs = null;

	// int64 - start time
	protected Long startTime = null;

	// int64 - end time
	protected Long endTime = null;

	// int64 - log flag
	protected Long logFlag = null;

	// int64 - log flag 2
	protected Long logFlag2 = null;

	// string - list of cmds
	protected List<String> cmdList = null;

	// string - file name pattern list
	protected List<String> fileNamePatternList = null;

	// string - additional list of folders
	protected List<String> additionalFoldersList = null;

	// string - proc dumps
	protected List<String> procDumps = null;

	// array<SendLogsDumpProcess> procDumpInfos
	protected List<SendLogsDumpProcess> procDumpInfos = null;

	// string - client name
	protected String clientName = null;

	// int64 - pair id
	protected Long pairId = null;

	// string - search content
	protected String searchContent = null;

	// string - scrub patterns file path
	protected String scrubPatternsFilePath = null;

	// int32 - http secured
	protected Integer httpSecured = null;

	// string - sendLogFilesJobId
	protected String sendLogFilesJobId = null;

	// string - httpUploadUrlHandler
	protected String httpUploadUrlHandler = null;

	// int32 - Zip Volume Size
	protected Integer zipVolumeSize = null;

	// string - commcell id
	protected String commcellID = null;

	// string - Upload Url
	protected String uploadUrl = null;

	// binary - Upload Url user
	@Password
	protected byte[] uploadUrlUser = null;

	// binary - Upload Url password
	@Password
	protected byte[] uploadUrlPassword = null;

	// bool - use private metrics as public proxy
	protected Boolean usePrivateMetricsAsPublicProxy = null;

	// string - Cassandra options to collect
	protected String cassandraOptions = null;

	// int32 - filter logs flag
	protected Integer filterLogsFlag = null;

	// int32 - Psuedo Client agent type.
	protected Integer PsuedoAppType = null;

	// string - Subclient Ids for psuedo client
	protected String subClientIdsForPsuedoClient = null;

	// string - Latest jobs for psuedo client
	protected String latestJobsForPsuedoClient = null;

	// string - Backupset Ids for psuedo client
	protected String backupSetIdsForPsuedoClient = null;

	// int32 - Destination server id
	protected Integer destinationServerId = null;

	// string - staging folder
	protected String stagingFolder = null;

	// string - support folder on cs
	protected String supportFolderOnCS = null;

	// int32 - is this a metallic collection.
	protected Integer isMetallic = null;

	// int32 - Enable log line prediction.
	protected Integer enableLogLinePrediction = null;

	// int32 - Enable Hedvig Collection.
	protected Integer enableHedvigCollection = null;

	// string - NetHost Name of client.
	protected String netHostName = null;

	// int32 - Max File Count Limit.
	protected Integer fileNumberLimit = null;

	// int32 - Enable CollectJob Result With Job Id.
	protected Integer enableCollectJobResultWithJobId = null;

	// string - Job Id Post Fix.
	protected String jobIdPostFix = null;

	// binary - Pseudo client user name.
	@Password
	protected byte[] pseudoClientUserName = null;

	// binary - Pseudo client password.
	@Password
	protected byte[] pseudoClientPassword = null;

	// string - Pseudo client JR Folder.
	protected String pseudoJRFolder = null;

	// string - Pseudo client name.
	protected String pseudoClientName = null;

	// string - session handle.
	protected String sessionHandle = null;

	// int32 - quit collection.
	protected Integer quitCollection = null;

	/**
	 * Leaves every field null, so each plain getter fills in its default on first read, and each
	 * getter passed false returns null until a setter runs.
	 */
	public SendLogFilesClientParams() {
	}

	/**
	 * Builds a field-by-field copy of obj; a null obj returns at once and gives the same result as
	 * the no-argument constructor. Each test reads obj's raw field rather than its getter, so a
	 * null in obj stays null here instead of turning into a default, and obj itself is not changed
	 * by being read.
	 */
	public SendLogFilesClientParams(SendLogFilesClientParams obj) {
		if (obj == null) {
			return;
		}

		if (obj.clientId != null) {
			// new Integer makes a separate wrapper with the same value, e.g. clientId 42 in obj
			// gives an Integer here that is equal to obj's by equals but is not the same object by
			// ==.
			this.clientId = new Integer(obj.clientId.intValue());
		}

		if (obj.jobId != null) {
			this.jobId = new Long(obj.jobId.longValue());
		}

		if (obj.childJobs != null) {
			// The null test above is what lets getChildJobs be called without side effects: with
			// the field already non-null the getter just returns it. The new list is sized to
			// match, e.g. three child job ids give an ArrayList of capacity 3, filled in the same
			// order.
			this.childJobs = new ArrayList<Long>(obj.getChildJobs().size());
			for (Long obj2 : obj.getChildJobs()) {
				// Each element is unboxed and boxed again, so a null entry in obj's list throws
				// NullPointerException here and the constructor does not finish.
				this.childJobs.add(new Long(obj2.longValue()));
			}
		}

		if (obj.startTime != null) {
			this.startTime = new Long(obj.startTime.longValue());
		}

		if (obj.endTime != null) {
			this.endTime = new Long(obj.endTime.longValue());
		}

		if (obj.logFlag != null) {
			this.logFlag = new Long(obj.logFlag.longValue());
		}

		if (obj.logFlag2 != null) {
			this.logFlag2 = new Long(obj.logFlag2.longValue());
		}

		if (obj.cmdList != null) {
			this.cmdList = new ArrayList<String>(obj.getCmdList().size());
			for (String obj2 : obj.getCmdList()) {
				// new String(obj2) gives a separate String with the same characters; as with the
				// child jobs, a null entry throws NullPointerException.
				this.cmdList.add(new String(obj2));
			}
		}

		if (obj.fileNamePatternList != null) {
			this.fileNamePatternList = new ArrayList<String>(obj.getFileNamePatternList().size());
			for (String obj2 : obj.getFileNamePatternList()) {
				this.fileNamePatternList.add(new String(obj2));
			}
		}

		if (obj.additionalFoldersList != null) {
			this.additionalFoldersList = new ArrayList<String>(obj.getAdditionalFoldersList().size());
			for (String obj2 : obj.getAdditionalFoldersList()) {
				this.additionalFoldersList.add(new String(obj2));
			}
		}

		if (obj.procDumps != null) {
			this.procDumps = new ArrayList<String>(obj.getProcDumps().size());
			for (String obj2 : obj.getProcDumps()) {
				this.procDumps.add(new String(obj2));
			}
		}

		if (obj.procDumpInfos != null) {
			this.procDumpInfos = new ArrayList<SendLogsDumpProcess>(obj.getProcDumpInfos().size());
			for (SendLogsDumpProcess obj2 : obj.getProcDumpInfos()) {
				// Each entry is handed to SendLogsDumpProcess's own copy constructor, so how deep
				// the copy of these entries goes is decided by that type.
				this.procDumpInfos.add(new SendLogsDumpProcess(obj2));
			}
		}

		if (obj.clientName != null) {
			this.clientName = new String(obj.clientName);
		}

		if (obj.pairId != null) {
			this.pairId = new Long(obj.pairId.longValue());
		}

		if (obj.searchContent != null) {
			this.searchContent = new String(obj.searchContent);
		}

		if (obj.scrubPatternsFilePath != null) {
			this.scrubPatternsFilePath = new String(obj.scrubPatternsFilePath);
		}

		if (obj.httpSecured != null) {
			this.httpSecured = new Integer(obj.httpSecured.intValue());
		}

		if (obj.sendLogFilesJobId != null) {
			this.sendLogFilesJobId = new String(obj.sendLogFilesJobId);
		}

		if (obj.httpUploadUrlHandler != null) {
			this.httpUploadUrlHandler = new String(obj.httpUploadUrlHandler);
		}

		if (obj.zipVolumeSize != null) {
			this.zipVolumeSize = new Integer(obj.zipVolumeSize.intValue());
		}

		if (obj.commcellID != null) {
			this.commcellID = new String(obj.commcellID);
		}

		if (obj.uploadUrl != null) {
			this.uploadUrl = new String(obj.uploadUrl);
		}

		// The credential byte arrays are assigned by reference, not cloned, so the copy and obj
		// hold the same arrays and a byte changed through either object shows in both; a null
		// stays null.
		this.uploadUrlUser = obj.uploadUrlUser;

		this.uploadUrlPassword = obj.uploadUrlPassword;

		if (obj.usePrivateMetricsAsPublicProxy != null) {
			this.usePrivateMetricsAsPublicProxy = new Boolean(obj.usePrivateMetricsAsPublicProxy.booleanValue());
		}

		if (obj.cassandraOptions != null) {
			this.cassandraOptions = new String(obj.cassandraOptions);
		}

		if (obj.filterLogsFlag != null) {
			this.filterLogsFlag = new Integer(obj.filterLogsFlag.intValue());
		}

		if (obj.PsuedoAppType != null) {
			this.PsuedoAppType = new Integer(obj.PsuedoAppType.intValue());
		}

		if (obj.subClientIdsForPsuedoClient != null) {
			this.subClientIdsForPsuedoClient = new String(obj.subClientIdsForPsuedoClient);
		}

		if (obj.latestJobsForPsuedoClient != null) {
			this.latestJobsForPsuedoClient = new String(obj.latestJobsForPsuedoClient);
		}

		if (obj.backupSetIdsForPsuedoClient != null) {
			this.backupSetIdsForPsuedoClient = new String(obj.backupSetIdsForPsuedoClient);
		}

		if (obj.destinationServerId != null) {
			this.destinationServerId = new Integer(obj.destinationServerId.intValue());
		}

		if (obj.stagingFolder != null) {
			this.stagingFolder = new String(obj.stagingFolder);
		}

		if (obj.supportFolderOnCS != null) {
			this.supportFolderOnCS = new String(obj.supportFolderOnCS);
		}

		if (obj.isMetallic != null) {
			this.isMetallic = new Integer(obj.isMetallic.intValue());
		}

		if (obj.enableLogLinePrediction != null) {
			this.enableLogLinePrediction = new Integer(obj.enableLogLinePrediction.intValue());
		}

		if (obj.enableHedvigCollection != null) {
			this.enableHedvigCollection = new Integer(obj.enableHedvigCollection.intValue());
		}

		if (obj.netHostName != null) {
			this.netHostName = new String(obj.netHostName);
		}

		if (obj.fileNumberLimit != null) {
			this.fileNumberLimit = new Integer(obj.fileNumberLimit.intValue());
		}

		if (obj.enableCollectJobResultWithJobId != null) {
			this.enableCollectJobResultWithJobId = new Integer(obj.enableCollectJobResultWithJobId.intValue());
		}

		if (obj.jobIdPostFix != null) {
			this.jobIdPostFix = new String(obj.jobIdPostFix);
		}

		// The pseudo-client credential arrays are shared with obj in the same way as the upload
		// credentials above.
		this.pseudoClientUserName = obj.pseudoClientUserName;

		this.pseudoClientPassword = obj.pseudoClientPassword;

		if (obj.pseudoJRFolder != null) {
			this.pseudoJRFolder = new String(obj.pseudoJRFolder);
		}

		if (obj.pseudoClientName != null) {
			this.pseudoClientName = new String(obj.pseudoClientName);
		}

		if (obj.sessionHandle != null) {
			this.sessionHandle = new String(obj.sessionHandle);
		}

		if (obj.quitCollection != null) {
			this.quitCollection = new Integer(obj.quitCollection.intValue());
		}

	}

	/**
	 * Lets a caller tell unset from set: with init false it returns the field as stored, null if
	 * nothing was set, and with init true it defers to getClientId(), which fills in 0. On a new
	 * object getClientId(false) gives null and getClientId(true) gives 0; after that
	 * getClientId(false) also gives 0, because the default was stored.
	 */
	public Integer getClientId(boolean init) {
		if (init) {
			return this.getClientId();
		}
		return this.clientId;
	}

	/**
	 * Reading has a side effect: a null field is replaced by 0 and kept, so after this call the
	 * value looks set to any code that checks the raw field.
	 */
	public Integer getClientId() {
		if (clientId == null) {
			clientId = 0;
		}
		return clientId;
	}

	/**
	 * Accepts null, which puts the field back to unset. Returning this lets calls chain, e.g. new
	 * SendLogFilesClientParams().setClientId(5).setJobId(7L).
	 */
	public SendLogFilesClientParams setClientId(Integer clientId) {
		this.clientId = clientId;
		return this;
	}

	public Long getJobId(boolean init) {
		if (init) {
			return this.getJobId();
		}
		return this.jobId;
	}

	/**
	 * new Long(0) stores a freshly made Long of zero, not the cached one, so callers must compare
	 * the result with equals or by unboxing, never with ==.
	 */
	public Long getJobId() {
		if (jobId == null) {
			jobId = new Long(0);
		}
		return jobId;
	}

	public SendLogFilesClientParams setJobId(Long jobId) {
		this.jobId = jobId;
		return this;
	}

	/**
	 * With init false the result may be null; with init true it is never null, because
	 * getChildJobs() creates and stores an empty list first.
	 */
	public List<Long> getChildJobs(boolean init) {
		if (init) {
			return this.getChildJobs();
		}
		return this.childJobs;
	}

	/**
	 * Returns the live list, not a copy, so ids added to the result land in this object. When the
	 * field is null a new empty ArrayList is stored first, so two calls on a new object return the
	 * very same list.
	 */
	public List<Long> getChildJobs() {
		if (childJobs == null) {
			childJobs = new ArrayList<Long>();
		}
		return childJobs;
	}

	/**
	 * Stores the caller's list itself, so later changes the caller makes to it are seen here;
	 * passing null resets the field, and the next getChildJobs() creates a new empty list.
	 */
	public SendLogFilesClientParams setChildJobs(List<Long> childJobs) {
		this.childJobs = childJobs;
		return this;
	}

	public Long getStartTime(boolean init) {
		if (init) {
			return this.getStartTime();
		}
		return this.startTime;
	}

	/**
	 * Defaults to 0 when unset. Nothing here checks the time range, so a startTime later than
	 * endTime is stored as given; on a new object both read as 0.
	 */
	public Long getStartTime() {
		if (startTime == null) {
			startTime = new Long(0);
		}
		return startTime;
	}

	public SendLogFilesClientParams setStartTime(Long startTime) {
		this.startTime = startTime;
		return this;
	}

	public Long getEndTime(boolean init) {
		if (init) {
			return this.getEndTime();
		}
		return this.endTime;
	}

	/**
	 * Defaults to 0 when unset, independently of startTime, so setting only startTime leaves
	 * getEndTime() at 0.
	 */
	public Long getEndTime() {
		if (endTime == null) {
			endTime = new Long(0);
		}
		return endTime;
	}

	public SendLogFilesClientParams setEndTime(Long endTime) {
		this.endTime = endTime;
		return this;
	}

	public Long getLogFlag(boolean init) {
		if (init) {
			return this.getLogFlag();
		}
		return this.logFlag;
	}

	/**
	 * An unset flag word reads as 0, so every bit tested on the result is clear, e.g.
	 * (getLogFlag() & 1L) is 0 on a new object.
	 */
	public Long getLogFlag() {
		if (logFlag == null) {
			logFlag = new Long(0);
		}
		return logFlag;
	}

	public SendLogFilesClientParams setLogFlag(Long logFlag) {
		this.logFlag = logFlag;
		return this;
	}

	public Long getLogFlag2(boolean init) {
		if (init) {
			return this.getLogFlag2();
		}
		return this.logFlag2;
	}

	/**
	 * A separate flag word from logFlag with its own null state and 0 default; setting one never
	 * touches the other.
	 */
	public Long getLogFlag2() {
		if (logFlag2 == null) {
			logFlag2 = new Long(0);
		}
		return logFlag2;
	}

	public SendLogFilesClientParams setLogFlag2(Long logFlag2) {
		this.logFlag2 = logFlag2;
		return this;
	}

	public List<String> getCmdList(boolean init) {
		if (init) {
			return this.getCmdList();
		}
		return this.cmdList;
	}

	/**
	 * Lazily creates and stores an empty ArrayList, and hands back the live list, so commands
	 * added to the result become part of this object.
	 */
	public List<String> getCmdList() {
		if (cmdList == null) {
			cmdList = new ArrayList<String>();
		}
		return cmdList;
	}

	public SendLogFilesClientParams setCmdList(List<String> cmdList) {
		this.cmdList = cmdList;
		return this;
	}

	public List<String> getFileNamePatternList(boolean init) {
		if (init) {
			return this.getFileNamePatternList();
		}
		return this.fileNamePatternList;
	}

	/**
	 * Same lazy, live-list behaviour as getCmdList; a new object reports an empty list, not null.
	 */
	public List<String> getFileNamePatternList() {
		if (fileNamePatternList == null) {
			fileNamePatternList = new ArrayList<String>();
		}
		return fileNamePatternList;
	}

	public SendLogFilesClientParams setFileNamePatternList(List<String> fileNamePatternList) {
		this.fileNamePatternList = fileNamePatternList;
		return this;
	}

	public List<String> getAdditionalFoldersList(boolean init) {
		if (init) {
			return this.getAdditionalFoldersList();
		}
		return this.additionalFoldersList;
	}

	/**
	 * Creates the folder list on first read; callers must pass init false to the other overload to
	 * learn whether it was ever set.
	 */
	public List<String> getAdditionalFoldersList() {
		if (additionalFoldersList == null) {
			additionalFoldersList = new ArrayList<String>();
		}
		return additionalFoldersList;
	}

	public SendLogFilesClientParams setAdditionalFoldersList(List<String> additionalFoldersList) {
		this.additionalFoldersList = additionalFoldersList;
		return this;
	}

	public List<String> getProcDumps(boolean init) {
		if (init) {
			return this.getProcDumps();
		}
		return this.procDumps;
	}

	/**
	 * Creates the list on first read and returns it live; it is a separate list from
	 * procDumpInfos, and the two are kept and copied independently.
	 */
	public List<String> getProcDumps() {
		if (procDumps == null) {
			procDumps = new ArrayList<String>();
		}
		return procDumps;
	}

	public SendLogFilesClientParams setProcDumps(List<String> procDumps) {
		this.procDumps = procDumps;
		return this;
	}

	public List<SendLogsDumpProcess> getProcDumpInfos(boolean init) {
		if (init) {
			return this.getProcDumpInfos();
		}
		return this.procDumpInfos;
	}

	/**
	 * Creates and stores an empty list of SendLogsDumpProcess entries on first read; the entries
	 * themselves are the stored objects, so changing one changes this object.
	 */
	public List<SendLogsDumpProcess> getProcDumpInfos() {
		if (procDumpInfos == null) {
			procDumpInfos = new ArrayList<SendLogsDumpProcess>();
		}
		return procDumpInfos;
	}

	public SendLogFilesClientParams setProcDumpInfos(List<SendLogsDumpProcess> procDumpInfos) {
		this.procDumpInfos = procDumpInfos;
		return this;
	}

	/**
	 * With init false an unset name comes back as null, while the plain getter gives the empty
	 * string; this is the only way to tell never set from set to empty, and only until the plain
	 * getter has run once.
	 */
	public String getClientName(boolean init) {
		if (init) {
			return this.getClientName();
		}
		return this.clientName;
	}

	/**
	 * An unset name becomes the empty string and is stored, so after this call a null check on the
	 * raw field no longer reports it as missing.
	 */
	public String getClientName() {
		if (clientName == null) {
			clientName = "";
		}
		return clientName;
	}

	public SendLogFilesClientParams setClientName(String clientName) {
		this.clientName = clientName;
		return this;
	}

	public Long getPairId(boolean init) {
		if (init) {
			return this.getPairId();
		}
		return this.pairId;
	}

	/**
	 * Unset reads as 0, through a freshly made Long as with jobId, so compare with equals.
	 */
	public Long getPairId() {
		if (pairId == null) {
			pairId = new Long(0);
		}
		return pairId;
	}

	public SendLogFilesClientParams setPairId(Long pairId) {
		this.pairId = pairId;
		return this;
	}

	public String getSearchContent(boolean init) {
		if (init) {
			return this.getSearchContent();
		}
		return this.searchContent;
	}

	/**
	 * Unset reads as the empty string and that string is stored in the field.
	 */
	public String getSearchContent() {
		if (searchContent == null) {
			searchContent = "";
		}
		return searchContent;
	}

	public SendLogFilesClientParams setSearchContent(String searchContent) {
		this.searchContent = searchContent;
		return this;
	}

	public String getScrubPatternsFilePath(boolean init) {
		if (init) {
			return this.getScrubPatternsFilePath();
		}
		return this.scrubPatternsFilePath;
	}

	/**
	 * Returns the empty string, not null, when no path was given; callers must test for emptiness
	 * rather than null.
	 */
	public String getScrubPatternsFilePath() {
		if (scrubPatternsFilePath == null) {
			scrubPatternsFilePath = "";
		}
		return scrubPatternsFilePath;
	}

	public SendLogFilesClientParams setScrubPatternsFilePath(String scrubPatternsFilePath) {
		this.scrubPatternsFilePath = scrubPatternsFilePath;
		return this;
	}

	public Integer getHttpSecured(boolean init) {
		if (init) {
			return this.getHttpSecured();
		}
		return this.httpSecured;
	}

	/**
	 * Unset reads as 0; the value is an Integer, and this code gives no meaning to any other
	 * value.
	 */
	public Integer getHttpSecured() {
		if (httpSecured == null) {
			httpSecured = 0;
		}
		return httpSecured;
	}

	public SendLogFilesClientParams setHttpSecured(Integer httpSecured) {
		this.httpSecured = httpSecured;
		return this;
	}

	public String getSendLogFilesJobId(boolean init) {
		if (init) {
			return this.getSendLogFilesJobId();
		}
		return this.sendLogFilesJobId;
	}

	/**
	 * Kept as a String, separate from the numeric jobId, and defaulting to the empty string rather
	 * than 0; setting one never changes the other.
	 */
	public String getSendLogFilesJobId() {
		if (sendLogFilesJobId == null) {
			sendLogFilesJobId = "";
		}
		return sendLogFilesJobId;
	}

	public SendLogFilesClientParams setSendLogFilesJobId(String sendLogFilesJobId) {
		this.sendLogFilesJobId = sendLogFilesJobId;
		return this;
	}

	public String getHttpUploadUrlHandler(boolean init) {
		if (init) {
			return this.getHttpUploadUrlHandler();
		}
		return this.httpUploadUrlHandler;
	}

	/**
	 * Unset reads as the empty string, stored on first read.
	 */
	public String getHttpUploadUrlHandler() {
		if (httpUploadUrlHandler == null) {
			httpUploadUrlHandler = "";
		}
		return httpUploadUrlHandler;
	}

	public SendLogFilesClientParams setHttpUploadUrlHandler(String httpUploadUrlHandler) {
		this.httpUploadUrlHandler = httpUploadUrlHandler;
		return this;
	}

	public Integer getZipVolumeSize(boolean init) {
		if (init) {
			return this.getZipVolumeSize();
		}
		return this.zipVolumeSize;
	}

	/**
	 * Unset reads as 0, and no range check is made on any value that is set, so a negative size is
	 * kept as given.
	 */
	public Integer getZipVolumeSize() {
		if (zipVolumeSize == null) {
			zipVolumeSize = 0;
		}
		return zipVolumeSize;
	}

	public SendLogFilesClientParams setZipVolumeSize(Integer zipVolumeSize) {
		this.zipVolumeSize = zipVolumeSize;
		return this;
	}

	public String getCommcellID(boolean init) {
		if (init) {
			return this.getCommcellID();
		}
		return this.commcellID;
	}

	/**
	 * A String, not a number, so an unset id reads as the empty string.
	 */
	public String getCommcellID() {
		if (commcellID == null) {
			commcellID = "";
		}
		return commcellID;
	}

	public SendLogFilesClientParams setCommcellID(String commcellID) {
		this.commcellID = commcellID;
		return this;
	}

	public String getUploadUrl(boolean init) {
		if (init) {
			return this.getUploadUrl();
		}
		return this.uploadUrl;
	}

	/**
	 * Unset reads as the empty string; the text is not parsed or checked here.
	 */
	public String getUploadUrl() {
		if (uploadUrl == null) {
			uploadUrl = "";
		}
		return uploadUrl;
	}

	public SendLogFilesClientParams setUploadUrl(String uploadUrl) {
		this.uploadUrl = uploadUrl;
		return this;
	}

	/**
	 * Both branches give the same result, because getUploadUrlUser() has no default to fill in; a
	 * null array comes back as null either way.
	 */
	public byte[] getUploadUrlUser(boolean init) {
		if (init) {
			return this.getUploadUrlUser();
		}
		return this.uploadUrlUser;
	}

	/**
	 * Unlike the other plain getters this never substitutes a default, so callers must handle
	 * null. The stored array itself is returned, so writing into it changes this object.
	 */
	public byte[] getUploadUrlUser() {
		return uploadUrlUser;
	}

	/**
	 * Keeps the caller's array rather than a copy, so a later change to that array by the caller,
	 * such as clearing it, shows here too.
	 */
	public SendLogFilesClientParams setUploadUrlUser(byte[] uploadUrlUser) {
		this.uploadUrlUser = uploadUrlUser;
		return this;
	}

	/**
	 * Returns the same array with init true or false, since the plain getter below fills in
	 * nothing.
	 */
	public byte[] getUploadUrlPassword(boolean init) {
		if (init) {
			return this.getUploadUrlPassword();
		}
		return this.uploadUrlPassword;
	}

	/**
	 * May return null; the array is the stored one, not a copy.
	 */
	public byte[] getUploadUrlPassword() {
		return uploadUrlPassword;
	}

	/**
	 * Stores the given array by reference; null leaves no password set.
	 */
	public SendLogFilesClientParams setUploadUrlPassword(byte[] uploadUrlPassword) {
		this.uploadUrlPassword = uploadUrlPassword;
		return this;
	}

	public Boolean getUsePrivateMetricsAsPublicProxy(boolean init) {
		if (init) {
			return this.getUsePrivateMetricsAsPublicProxy();
		}
		return this.usePrivateMetricsAsPublicProxy;
	}

	/**
	 * An unset value reads as false and is stored through autoboxing as Boolean.FALSE.
	 */
	public Boolean getUsePrivateMetricsAsPublicProxy() {
		if (usePrivateMetricsAsPublicProxy == null) {
			usePrivateMetricsAsPublicProxy = false;
		}
		return usePrivateMetricsAsPublicProxy;
	}

	public SendLogFilesClientParams setUsePrivateMetricsAsPublicProxy(Boolean usePrivateMetricsAsPublicProxy) {
		this.usePrivateMetricsAsPublicProxy = usePrivateMetricsAsPublicProxy;
		return this;
	}

	public String getCassandraOptions(boolean init) {
		if (init) {
			return this.getCassandraOptions();
		}
		return this.cassandraOptions;
	}

	/**
	 * Unset reads as the empty string, stored on first read.
	 */
	public String getCassandraOptions() {
		if (cassandraOptions == null) {
			cassandraOptions = "";
		}
		return cassandraOptions;
	}

	public SendLogFilesClientParams setCassandraOptions(String cassandraOptions) {
		this.cassandraOptions = cassandraOptions;
		return this;
	}

	public Integer getFilterLogsFlag(boolean init) {
		if (init) {
			return this.getFilterLogsFlag();
		}
		return this.filterLogsFlag;
	}

	/**
	 * Unset reads as 0; the stored Integer is passed on as is, without bit checks here.
	 */
	public Integer getFilterLogsFlag() {
		if (filterLogsFlag == null) {
			filterLogsFlag = 0;
		}
		return filterLogsFlag;
	}

	public SendLogFilesClientParams setFilterLogsFlag(Integer filterLogsFlag) {
		this.filterLogsFlag = filterLogsFlag;
		return this;
	}

	/**
	 * The field name starts with a capital letter, and that exact spelling is what getAllFields
	 * and Fields._PSUEDO_APP_TYPE carry, so code matching field names as strings must use it
	 * unchanged.
	 */
	public Integer getPsuedoAppType(boolean init) {
		if (init) {
			return this.getPsuedoAppType();
		}
		return this.PsuedoAppType;
	}

	/**
	 * Unset reads as 0 and is stored.
	 */
	public Integer getPsuedoAppType() {
		if (PsuedoAppType == null) {
			PsuedoAppType = 0;
		}
		return PsuedoAppType;
	}

	public SendLogFilesClientParams setPsuedoAppType(Integer PsuedoAppType) {
		this.PsuedoAppType = PsuedoAppType;
		return this;
	}

	public String getSubClientIdsForPsuedoClient(boolean init) {
		if (init) {
			return this.getSubClientIdsForPsuedoClient();
		}
		return this.subClientIdsForPsuedoClient;
	}

	/**
	 * Kept as one String, not a list; it is not split or parsed here, and an unset value reads as
	 * the empty string.
	 */
	public String getSubClientIdsForPsuedoClient() {
		if (subClientIdsForPsuedoClient == null) {
			subClientIdsForPsuedoClient = "";
		}
		return subClientIdsForPsuedoClient;
	}

	public SendLogFilesClientParams setSubClientIdsForPsuedoClient(String subClientIdsForPsuedoClient) {
		this.subClientIdsForPsuedoClient = subClientIdsForPsuedoClient;
		return this;
	}

	public String getLatestJobsForPsuedoClient(boolean init) {
		if (init) {
			return this.getLatestJobsForPsuedoClient();
		}
		return this.latestJobsForPsuedoClient;
	}

	/**
	 * Unset reads as the empty string, stored on first read.
	 */
	public String getLatestJobsForPsuedoClient() {
		if (latestJobsForPsuedoClient == null) {
			latestJobsForPsuedoClient = "";
		}
		return latestJobsForPsuedoClient;
	}

	public SendLogFilesClientParams setLatestJobsForPsuedoClient(String latestJobsForPsuedoClient) {
		this.latestJobsForPsuedoClient = latestJobsForPsuedoClient;
		return this;
	}

	public String getBackupSetIdsForPsuedoClient(boolean init) {
		if (init) {
			return this.getBackupSetIdsForPsuedoClient();
		}
		return this.backupSetIdsForPsuedoClient;
	}

	/**
	 * A single String like the sub-client ids above, defaulting to the empty string.
	 */
	public String getBackupSetIdsForPsuedoClient() {
		if (backupSetIdsForPsuedoClient == null) {
			backupSetIdsForPsuedoClient = "";
		}
		return backupSetIdsForPsuedoClient;
	}

	public SendLogFilesClientParams setBackupSetIdsForPsuedoClient(String backupSetIdsForPsuedoClient) {
		this.backupSetIdsForPsuedoClient = backupSetIdsForPsuedoClient;
		return this;
	}

	public Integer getDestinationServerId(boolean init) {
		if (init) {
			return this.getDestinationServerId();
		}
		return this.destinationServerId;
	}

	/**
	 * Unset reads as 0 and is stored.
	 */
	public Integer getDestinationServerId() {
		if (destinationServerId == null) {
			destinationServerId = 0;
		}
		return destinationServerId;
	}

	public SendLogFilesClientParams setDestinationServerId(Integer destinationServerId) {
		this.destinationServerId = destinationServerId;
		return this;
	}

	public String getStagingFolder(boolean init) {
		if (init) {
			return this.getStagingFolder();
		}
		return this.stagingFolder;
	}

	/**
	 * Unset reads as the empty string; no check is made that it names an existing folder.
	 */
	public String getStagingFolder() {
		if (stagingFolder == null) {
			stagingFolder = "";
		}
		return stagingFolder;
	}

	public SendLogFilesClientParams setStagingFolder(String stagingFolder) {
		this.stagingFolder = stagingFolder;
		return this;
	}

	public String getSupportFolderOnCS(boolean init) {
		if (init) {
			return this.getSupportFolderOnCS();
		}
		return this.supportFolderOnCS;
	}

	/**
	 * Unset reads as the empty string, stored on first read.
	 */
	public String getSupportFolderOnCS() {
		if (supportFolderOnCS == null) {
			supportFolderOnCS = "";
		}
		return supportFolderOnCS;
	}

	public SendLogFilesClientParams setSupportFolderOnCS(String supportFolderOnCS) {
		this.supportFolderOnCS = supportFolderOnCS;
		return this;
	}

	public Integer getIsMetallic(boolean init) {
		if (init) {
			return this.getIsMetallic();
		}
		return this.isMetallic;
	}

	/**
	 * An Integer rather than a Boolean; unset reads as 0, and any non-zero value set by a caller
	 * is returned unchanged.
	 */
	public Integer getIsMetallic() {
		if (isMetallic == null) {
			isMetallic = 0;
		}
		return isMetallic;
	}

	public SendLogFilesClientParams setIsMetallic(Integer isMetallic) {
		this.isMetallic = isMetallic;
		return this;
	}

	public Integer getEnableLogLinePrediction(boolean init) {
		if (init) {
			return this.getEnableLogLinePrediction();
		}
		return this.enableLogLinePrediction;
	}

	/**
	 * Integer switch defaulting to 0 when unset.
	 */
	public Integer getEnableLogLinePrediction() {
		if (enableLogLinePrediction == null) {
			enableLogLinePrediction = 0;
		}
		return enableLogLinePrediction;
	}

	public SendLogFilesClientParams setEnableLogLinePrediction(Integer enableLogLinePrediction) {
		this.enableLogLinePrediction = enableLogLinePrediction;
		return this;
	}

	public Integer getEnableHedvigCollection(boolean init) {
		if (init) {
			return this.getEnableHedvigCollection();
		}
		return this.enableHedvigCollection;
	}

	/**
	 * Integer switch defaulting to 0 when unset.
	 */
	public Integer getEnableHedvigCollection() {
		if (enableHedvigCollection == null) {
			enableHedvigCollection = 0;
		}
		return enableHedvigCollection;
	}

	public SendLogFilesClientParams setEnableHedvigCollection(Integer enableHedvigCollection) {
		this.enableHedvigCollection = enableHedvigCollection;
		return this;
	}

	public String getNetHostName(boolean init) {
		if (init) {
			return this.getNetHostName();
		}
		return this.netHostName;
	}

	/**
	 * Unset reads as the empty string, stored on first read.
	 */
	public String getNetHostName() {
		if (netHostName == null) {
			netHostName = "";
		}
		return netHostName;
	}

	public SendLogFilesClientParams setNetHostName(String netHostName) {
		this.netHostName = netHostName;
		return this;
	}

	public Integer getFileNumberLimit(boolean init) {
		if (init) {
			return this.getFileNumberLimit();
		}
		return this.fileNumberLimit;
	}

	/**
	 * Unset reads as 0; no range check is made here, so any value set is returned as given.
	 */
	public Integer getFileNumberLimit() {
		if (fileNumberLimit == null) {
			fileNumberLimit = 0;
		}
		return fileNumberLimit;
	}

	public SendLogFilesClientParams setFileNumberLimit(Integer fileNumberLimit) {
		this.fileNumberLimit = fileNumberLimit;
		return this;
	}

	public Integer getEnableCollectJobResultWithJobId(boolean init) {
		if (init) {
			return this.getEnableCollectJobResultWithJobId();
		}
		return this.enableCollectJobResultWithJobId;
	}

	/**
	 * Integer switch defaulting to 0 when unset.
	 */
	public Integer getEnableCollectJobResultWithJobId() {
		if (enableCollectJobResultWithJobId == null) {
			enableCollectJobResultWithJobId = 0;
		}
		return enableCollectJobResultWithJobId;
	}

	public SendLogFilesClientParams setEnableCollectJobResultWithJobId(Integer enableCollectJobResultWithJobId) {
		this.enableCollectJobResultWithJobId = enableCollectJobResultWithJobId;
		return this;
	}

	public String getJobIdPostFix(boolean init) {
		if (init) {
			return this.getJobIdPostFix();
		}
		return this.jobIdPostFix;
	}

	/**
	 * Unset reads as the empty string, stored on first read.
	 */
	public String getJobIdPostFix() {
		if (jobIdPostFix == null) {
			jobIdPostFix = "";
		}
		return jobIdPostFix;
	}

	public SendLogFilesClientParams setJobIdPostFix(String jobIdPostFix) {
		this.jobIdPostFix = jobIdPostFix;
		return this;
	}

	/**
	 * Returns the same array with init true or false, since the plain getter below has no default.
	 */
	public byte[] getPseudoClientUserName(boolean init) {
		if (init) {
			return this.getPseudoClientUserName();
		}
		return this.pseudoClientUserName;
	}

	/**
	 * May return null; the stored array itself is returned, so writing into it changes this
	 * object.
	 */
	public byte[] getPseudoClientUserName() {
		return pseudoClientUserName;
	}

	public SendLogFilesClientParams setPseudoClientUserName(byte[] pseudoClientUserName) {
		this.pseudoClientUserName = pseudoClientUserName;
		return this;
	}

	public byte[] getPseudoClientPassword(boolean init) {
		if (init) {
			return this.getPseudoClientPassword();
		}
		return this.pseudoClientPassword;
	}

	/**
	 * May return null and is never defaulted; the stored array is returned, not a copy.
	 */
	public byte[] getPseudoClientPassword() {
		return pseudoClientPassword;
	}

	/**
	 * Keeps the caller's array by reference; null clears it.
	 */
	public SendLogFilesClientParams setPseudoClientPassword(byte[] pseudoClientPassword) {
		this.pseudoClientPassword = pseudoClientPassword;
		return this;
	}

	public String getPseudoJRFolder(boolean init) {
		if (init) {
			return this.getPseudoJRFolder();
		}
		return this.pseudoJRFolder;
	}

	/**
	 * Unset reads as the empty string, stored on first read.
	 */
	public String getPseudoJRFolder() {
		if (pseudoJRFolder == null) {
			pseudoJRFolder = "";
		}
		return pseudoJRFolder;
	}

	public SendLogFilesClientParams setPseudoJRFolder(String pseudoJRFolder) {
		this.pseudoJRFolder = pseudoJRFolder;
		return this;
	}

	public String getPseudoClientName(boolean init) {
		if (init) {
			return this.getPseudoClientName();
		}
		return this.pseudoClientName;
	}

	/**
	 * Unset reads as the empty string, stored on first read.
	 */
	public String getPseudoClientName() {
		if (pseudoClientName == null) {
			pseudoClientName = "";
		}
		return pseudoClientName;
	}

	public SendLogFilesClientParams setPseudoClientName(String pseudoClientName) {
		this.pseudoClientName = pseudoClientName;
		return this;
	}

	public String getSessionHandle(boolean init) {
		if (init) {
			return this.getSessionHandle();
		}
		return this.sessionHandle;
	}

	/**
	 * Unset reads as the empty string, stored on first read.
	 */
	public String getSessionHandle() {
		if (sessionHandle == null) {
			sessionHandle = "";
		}
		return sessionHandle;
	}

	public SendLogFilesClientParams setSessionHandle(String sessionHandle) {
		this.sessionHandle = sessionHandle;
		return this;
	}

	public Integer getQuitCollection(boolean init) {
		if (init) {
			return this.getQuitCollection();
		}
		return this.quitCollection;
	}

	/**
	 * Unset reads as 0 and is stored; a caller that must tell never set from set to 0 should read
	 * getQuitCollection(false) before anything calls this getter.
	 */
	public Integer getQuitCollection() {
		if (quitCollection == null) {
			quitCollection = 0;
		}
		return quitCollection;
	}

	public SendLogFilesClientParams setQuitCollection(Integer quitCollection) {
		this.quitCollection = quitCollection;
		return this;
	}

	/**
	 * Creates and stores an empty ArrayList on first call, so addMetaInfo can always append; the
	 * live list is returned.
	 */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	/**
	 * With init false gives null until a list is set, read or appended to; with init true it goes
	 * through getMetaInfo() and never returns null.
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return this.getMetaInfo();
		}
		return this.metaInfo;
	}

	/**
	 * Stores the caller's list itself, so later addMetaInfo calls append to that same list.
	 */
	public SendLogFilesClientParams setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends through getMetaInfo, so the first call on a new object creates the list. Nothing
	 * checks for null or for repeated names, so adding the same name twice gives two entries, kept
	 * in insertion order.
	 */
	public SendLogFilesClientParams addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Wraps the pair in a new NameValue built with chained setName and setValue calls, then hands
	 * it to the other overload; e.g. addMetaInfo("a", "1") followed by addMetaInfo("a", "2")
	 * leaves two pairs named a.
	 */
	public SendLogFilesClientParams addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on every call, so callers may change it freely. It names 47 fields in
	 * declaration order, from clientId to quitCollection, and leaves out metaInfo. Each string
	 * equals a field name and the matching Fields constant; a new field appears here only if it is
	 * added by hand.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();

		list.add("clientId");
		list.add("jobId");
		list.add("childJobs");
		list.add("startTime");
		list.add("endTime");
		list.add("logFlag");
		list.add("logFlag2");
		list.add("cmdList");
		list.add("fileNamePatternList");
		list.add("additionalFoldersList");
		list.add("procDumps");
		list.add("procDumpInfos");
		list.add("clientName");
		list.add("pairId");
		list.add("searchContent");
		list.add("scrubPatternsFilePath");
		list.add("httpSecured");
		list.add("sendLogFilesJobId");
		list.add("httpUploadUrlHandler");
		list.add("zipVolumeSize");
		list.add("commcellID");
		list.add("uploadUrl");
		list.add("uploadUrlUser");
		list.add("uploadUrlPassword");
		list.add("usePrivateMetricsAsPublicProxy");
		list.add("cassandraOptions");
		list.add("filterLogsFlag");
		list.add("PsuedoAppType");
		list.add("subClientIdsForPsuedoClient");
		list.add("latestJobsForPsuedoClient");
		list.add("backupSetIdsForPsuedoClient");
		list.add("destinationServerId");
		list.add("stagingFolder");
		list.add("supportFolderOnCS");
		list.add("isMetallic");
		list.add("enableLogLinePrediction");
		list.add("enableHedvigCollection");
		list.add("netHostName");
		list.add("fileNumberLimit");
		list.add("enableCollectJobResultWithJobId");
		list.add("jobIdPostFix");
		list.add("pseudoClientUserName");
		list.add("pseudoClientPassword");
		list.add("pseudoJRFolder");
		list.add("pseudoClientName");
		list.add("sessionHandle");
		list.add("quitCollection");

		return list;
	}

	/**
	 * Holds each field name as a constant equal to the string in getAllFields, so callers can name
	 * a field without typing its text; metaInfo has no constant. Constant names are the field
	 * names in upper case split by underscores, which is why PsuedoAppType, starting with a
	 * capital, becomes _PSUEDO_APP_TYPE and pseudoJRFolder becomes PSEUDO_JRFOLDER.
	 */
	public interface Fields {
		public static final String CLIENT_ID = "clientId";
		public static final String JOB_ID = "jobId";
		public static final String CHILD_JOBS = "childJobs";
		public static final String START_TIME = "startTime";
		public static final String END_TIME = "endTime";
		public static final String LOG_FLAG = "logFlag";
		public static final String LOG_FLAG2 = "logFlag2";
		public static final String CMD_LIST = "cmdList";
		public static final String FILE_NAME_PATTERN_LIST = "fileNamePatternList";
		public static final String ADDITIONAL_FOLDERS_LIST = "additionalFoldersList";
		public static final String PROC_DUMPS = "procDumps";
		public static final String PROC_DUMP_INFOS = "procDumpInfos";
		public static final String CLIENT_NAME = "clientName";
		public static final String PAIR_ID = "pairId";
		public static final String SEARCH_CONTENT = "searchContent";
		public static final String SCRUB_PATTERNS_FILE_PATH = "scrubPatternsFilePath";
		public static final String HTTP_SECURED = "httpSecured";
		public static final String SEND_LOG_FILES_JOB_ID = "sendLogFilesJobId";
		public static final String HTTP_UPLOAD_URL_HANDLER = "httpUploadUrlHandler";
		public static final String ZIP_VOLUME_SIZE = "zipVolumeSize";
		public static final String COMMCELL_ID = "commcellID";
		public static final String UPLOAD_URL = "uploadUrl";
		public static final String UPLOAD_URL_USER = "uploadUrlUser";
		public static final String UPLOAD_URL_PASSWORD = "uploadUrlPassword";
		public static final String USE_PRIVATE_METRICS_AS_PUBLIC_PROXY = "usePrivateMetricsAsPublicProxy";
		public static final String CASSANDRA_OPTIONS = "cassandraOptions";
		public static final String FILTER_LOGS_FLAG = "filterLogsFlag";
		public static final String _PSUEDO_APP_TYPE = "PsuedoAppType";
		public static final String SUB_CLIENT_IDS_FOR_PSUEDO_CLIENT = "subClientIdsForPsuedoClient";
		public static final String LATEST_JOBS_FOR_PSUEDO_CLIENT = "latestJobsForPsuedoClient";
		public static final String BACKUP_SET_IDS_FOR_PSUEDO_CLIENT = "backupSetIdsForPsuedoClient";
		public static final String DESTINATION_SERVER_ID = "destinationServerId";
		public static final String STAGING_FOLDER = "stagingFolder";
		public static final String SUPPORT_FOLDER_ON_CS = "supportFolderOnCS";
		public static final String IS_METALLIC = "isMetallic";
		public static final String ENABLE_LOG_LINE_PREDICTION = "enableLogLinePrediction";
		public static final String ENABLE_HEDVIG_COLLECTION = "enableHedvigCollection";
		public static final String NET_HOST_NAME = "netHostName";
		public static final String FILE_NUMBER_LIMIT = "fileNumberLimit";
		public static final String ENABLE_COLLECT_JOB_RESULT_WITH_JOB_ID = "enableCollectJobResultWithJobId";
		public static final String JOB_ID_POST_FIX = "jobIdPostFix";
		public static final String PSEUDO_CLIENT_USER_NAME = "pseudoClientUserName";
		public static final String PSEUDO_CLIENT_PASSWORD = "pseudoClientPassword";
		public static final String PSEUDO_JRFOLDER = "pseudoJRFolder";
		public static final String PSEUDO_CLIENT_NAME = "pseudoClientName";
		public static final String SESSION_HANDLE = "sessionHandle";
		public static final String QUIT_COLLECTION = "quitCollection";
	}
}

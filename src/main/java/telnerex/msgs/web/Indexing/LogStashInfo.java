/*
 * Holds upload settings and upload lists as a mutable bean: a Long id, two strings, four integer
 * codes, pending and completed LogStashUpload lists and name-value pairs. Plain getters replace a
 * null field with a default (0, an empty string or an empty list) and store it. Getters taking a
 * flag return the raw field when passed false, and setters return the same object for chaining.
 * The copy constructor builds a new instance from the set fields of another, and getAllFields
 * lists the property names held in Fields.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <h1>APIs</h1>
 * 
 * <br>&nbsp;&nbsp; &nbsp;&nbsp; LogStashInfo(LogStashInfo) <br>&nbsp;&nbsp;
 * &nbsp;&nbsp; LogStashInfo addMetaInfo(NameValue) <br>&nbsp;&nbsp; &nbsp;&nbsp; LogStashInfo
 * addMetaInfo(String, String) <br>&nbsp;&nbsp; &nbsp;&nbsp; Long getCommcellId()
 * <br>&nbsp;&nbsp; &nbsp;&nbsp; String getClientName() <br>&nbsp;&nbsp;
 * &nbsp;&nbsp; Integer getBackupType() <br>&nbsp;&nbsp; &nbsp;&nbsp;
 * Integer getUploadInterval() <br>&nbsp;&nbsp; &nbsp;&nbsp; Integer
 * getMountPathId() <br>&nbsp;&nbsp; &nbsp;&nbsp; Integer getDeviceTypeId() <br>&nbsp;&nbsp;
 * &nbsp;&nbsp; String getRemotePath() <br>&nbsp;&nbsp; &nbsp;&nbsp;
 * List<LogStashUpload> getPendingUploads() <br>&nbsp;&nbsp; &nbsp;&nbsp;
 * List<LogStashUpload> getCompleteUploads() <br>&nbsp;&nbsp; &nbsp;&nbsp;
 * List<NameValue> getMetaInfo() <br>&nbsp;&nbsp; &nbsp;&nbsp; List<NameValue>
 * getMetaInfo(boolean) <br>&nbsp;&nbsp; &nbsp;&nbsp; LogStashInfo
 * setMetaInfo(List<NameValue>) <br>&nbsp;&nbsp; &nbsp;&nbsp; LogStashInfo
 * setCommcellId(Long) <br>&nbsp;&nbsp; &nbsp;&nbsp; LogStashInfo
 * setClientName(String) <br>&nbsp;&nbsp; &nbsp;&nbsp; LogStashInfo
 * setBackupType(Integer) <br>&nbsp;&nbsp; &nbsp;&nbsp; LogStashInfo
 * setUploadInterval(Integer) <br>&nbsp;&nbsp; &nbsp;&nbsp; LogStashInfo
 * setMountPathId(Integer) <br>&nbsp;&nbsp; &nbsp;&nbsp; LogStashInfo
 * setDeviceTypeId(Integer) <br>&nbsp;&nbsp; &nbsp;&nbsp; LogStashInfo
 * setRemotePath(String) <br>&nbsp;&nbsp; &nbsp;&nbsp; LogStashInfo
 * setPendingUploads(List<LogStashUpload>) <br>&nbsp;&nbsp; &nbsp;&nbsp;
 * LogStashInfo setCompleteUploads(List<LogStashUpload>) <br>&nbsp;&nbsp;
 * &nbsp;&nbsp; static List<String> getAllFields() &nbsp;&nbsp; <br>
 * 
 */
public class LogStashInfo implements Serializable {

	/**
	 * <h1>Elements</h1>
	 * <br>&nbsp;&nbsp;  static final String COMMCELL_ID
	 * <br>&nbsp;&nbsp;  static final String CLIENT_NAME
	 * <br>&nbsp;&nbsp;  static final String BACKUP_TYPE
	 * <br>&nbsp;&nbsp;  static final String UPLOAD_INTERVAL
	 * <br>&nbsp;&nbsp;  static final String MOUNT_PATH_ID
	 * <br>&nbsp;&nbsp;  static final String DEVICE_TYPE_ID
	 * <br>&nbsp;&nbsp;  static final String REMOTE_PATH
	 * <br>&nbsp;&nbsp;  static final String PENDING_UPLOADS
	 * <br>&nbsp;&nbsp;  static final String COMPLETE_UPLOADS
	 */
	public interface Fields {

		/**
		 * Constants match the member field names one for one, and getAllFields returns all nine in
		 * this order.
		 */
		public static final String COMMCELL_ID = "commcellId";

		public static final String CLIENT_NAME = "clientName";

		public static final String BACKUP_TYPE = "backupType";

		public static final String UPLOAD_INTERVAL = "uploadInterval";

		public static final String MOUNT_PATH_ID = "mountPathId";

		public static final String DEVICE_TYPE_ID = "deviceTypeId";

		public static final String REMOTE_PATH = "remotePath";

		public static final String PENDING_UPLOADS = "pendingUploads";

		public static final String COMPLETE_UPLOADS = "completeUploads";

	}
	// Class members

	protected Long commcellId;

	protected String clientName;

	protected Integer backupType;

	protected Integer uploadInterval;

	protected Integer mountPathId;

	protected Integer deviceTypeId;

	protected String remotePath;

	protected java.util.List<LogStashUpload> pendingUploads;

	protected java.util.List<LogStashUpload> completeUploads;

	protected java.util.List<NameValue> metaInfo;

	// Constructor(s)

	public LogStashInfo() {
	}

	/**
	 * Copy Constructor creates a deep copy of the given LogStashInfo.
	 *
	 * @param obj  Object to be copied.
	 *
	 */
	public LogStashInfo(LogStashInfo obj) {
		// A null source leaves every field null, as with the no-argument constructor.
		if (obj == null) {
			return;
		}
		if (obj.commcellId != null) {
			commcellId = new Long(obj.commcellId);
		}
		if (obj.clientName != null) {
			// Strings are copied into new String objects. Because strings are immutable, the copy
			// behaves the same as a shared reference, and a null name stays null.
			clientName = new String(obj.clientName);
		}
		if (obj.backupType != null) {
			backupType = new Integer(obj.backupType);
		}
		if (obj.uploadInterval != null) {
			uploadInterval = new Integer(obj.uploadInterval);
		}
		if (obj.mountPathId != null) {
			mountPathId = new Integer(obj.mountPathId);
		}
		if (obj.deviceTypeId != null) {
			deviceTypeId = new Integer(obj.deviceTypeId);
		}
		if (obj.remotePath != null) {
			remotePath = new String(obj.remotePath);
		}
		// The raw field is tested first so the source's getter cannot install an empty list in it.
		// Each upload is rebuilt through the LogStashUpload constructor that takes another
		// instance, giving the copy its own element objects in the same order.
		if (obj.pendingUploads != null) {
			pendingUploads = new ArrayList<>(obj.getPendingUploads().size());
			for (LogStashUpload listObj : obj.getPendingUploads()) {
				pendingUploads.add(new LogStashUpload(listObj));
			}
		}
		if (obj.completeUploads != null) {
			completeUploads = new ArrayList<>(obj.getCompleteUploads().size());
			for (LogStashUpload listObj : obj.getCompleteUploads()) {
				completeUploads.add(new LogStashUpload(listObj));
			}
		}
	}

	// Getters and Setters
	// For getters if in flag is true will set default value of variable

	public Long getCommcellId(boolean init) {
		// With true the id is defaulted and stored; with false the field is returned as is. On a
		// fresh object getCommcellId(false) is null, and after getCommcellId() it is 0.
		if (init) {
			return getCommcellId();
		} else {
			return commcellId;
		}
	}

	public Long getCommcellId() {
		if (commcellId == null) {
			commcellId = new Long(0);
		}
		return commcellId;
	}

	public LogStashInfo setCommcellId(Long commcellId) {
		this.commcellId = commcellId;
		return this;
	}

	public String getClientName(boolean init) {
		if (init) {
			return getClientName();
		} else {
			return clientName;
		}
	}

	public String getClientName() {
		// An unset name reads as the empty string and is stored. Afterwards the field is no longer
		// null, and getClientName(false) returns the empty string too.
		if (clientName == null) {
			clientName = "";
		}
		return clientName;
	}

	public LogStashInfo setClientName(String clientName) {
		this.clientName = clientName;
		return this;
	}

	public Integer getBackupType(boolean init) {
		if (init) {
			return getBackupType();
		} else {
			return backupType;
		}
	}

	/**
	 * All four integer codes default to 0 through autoboxing, so once a plain getter has run, 0
	 * cannot be told from unset. Before that, only the getter given false shows null.
	 */
	public Integer getBackupType() {
		if (backupType == null) {
			backupType = 0;
		}
		return backupType;
	}

	public LogStashInfo setBackupType(Integer backupType) {
		this.backupType = backupType;
		return this;
	}

	public Integer getUploadInterval(boolean init) {
		if (init) {
			return getUploadInterval();
		} else {
			return uploadInterval;
		}
	}

	public Integer getUploadInterval() {
		if (uploadInterval == null) {
			uploadInterval = 0;
		}
		return uploadInterval;
	}

	public LogStashInfo setUploadInterval(Integer uploadInterval) {
		this.uploadInterval = uploadInterval;
		return this;
	}

	public Integer getMountPathId(boolean init) {
		if (init) {
			return getMountPathId();
		} else {
			return mountPathId;
		}
	}

	public Integer getMountPathId() {
		if (mountPathId == null) {
			mountPathId = 0;
		}
		return mountPathId;
	}

	public LogStashInfo setMountPathId(Integer mountPathId) {
		this.mountPathId = mountPathId;
		return this;
	}

	public Integer getDeviceTypeId(boolean init) {
		if (init) {
			return getDeviceTypeId();
		} else {
			return deviceTypeId;
		}
	}

	public Integer getDeviceTypeId() {
		if (deviceTypeId == null) {
			deviceTypeId = 0;
		}
		return deviceTypeId;
	}

	/**
	 * Setters store the value unchecked, including null. Null puts the property back in its unset
	 * state, so the next plain getter defaults it again.
	 */
	public LogStashInfo setDeviceTypeId(Integer deviceTypeId) {
		this.deviceTypeId = deviceTypeId;
		return this;
	}

	public String getRemotePath(boolean init) {
		if (init) {
			return getRemotePath();
		} else {
			return remotePath;
		}
	}

	public String getRemotePath() {
		if (remotePath == null) {
			remotePath = "";
		}
		return remotePath;
	}

	public LogStashInfo setRemotePath(String remotePath) {
		this.remotePath = remotePath;
		return this;
	}

	public List<LogStashUpload> getPendingUploads(boolean init) {
		if (init) {
			return getPendingUploads();
		} else {
			return pendingUploads;
		}
	}

	/**
	 * The list is created once and then returned by reference, so callers add pending uploads
	 * directly to it.
	 */
	public List<LogStashUpload> getPendingUploads() {
		if (pendingUploads == null) {
			pendingUploads = new ArrayList<LogStashUpload>();
		}
		return pendingUploads;
	}

	/**
	 * The given list is kept, not copied, so changes the caller makes to it after this call are
	 * seen through the getters too.
	 */
	public LogStashInfo setPendingUploads(List<LogStashUpload> pendingUploads) {
		this.pendingUploads = pendingUploads;
		return this;
	}

	public List<LogStashUpload> getCompleteUploads(boolean init) {
		if (init) {
			return getCompleteUploads();
		} else {
			return completeUploads;
		}
	}

	public List<LogStashUpload> getCompleteUploads() {
		if (completeUploads == null) {
			completeUploads = new ArrayList<LogStashUpload>();
		}
		return completeUploads;
	}

	public LogStashInfo setCompleteUploads(List<LogStashUpload> completeUploads) {
		this.completeUploads = completeUploads;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		} else {
			return metaInfo;
		}
	}

	public LogStashInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public LogStashInfo addMetaInfo(NameValue nv) {
		// The pair is appended through getMetaInfo so a null list is created first. Duplicates and
		// null are accepted, and a list given to setMetaInfo must support add.
		getMetaInfo().add(nv);
		return this;
	}

	public LogStashInfo addMetaInfo(String name, String val) {
		// Builds a NameValue from the two strings and delegates to the single-argument form,
		// returning this for chaining.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	// Public Utility methods.
	public static List<String> getAllFields() {
		// Returns a new list on each call, so callers may change it freely. It holds the nine
		// Fields names starting with commcellId.
		ArrayList<String> list = new ArrayList<String>();

		list.add(Fields.COMMCELL_ID);
		list.add(Fields.CLIENT_NAME);
		list.add(Fields.BACKUP_TYPE);
		list.add(Fields.UPLOAD_INTERVAL);
		list.add(Fields.MOUNT_PATH_ID);
		list.add(Fields.DEVICE_TYPE_ID);
		list.add(Fields.REMOTE_PATH);
		list.add(Fields.PENDING_UPLOADS);
		list.add(Fields.COMPLETE_UPLOADS);
		return list;
	}
}

/*
 * Holds a job id, an integer backup code and a mount path id, plus name-value pairs, as a mutable
 * bean. Plain getters store and return 0, or an empty list, for unset fields, and getters given
 * false return the raw, possibly null, field. Setters return the same object for chaining. The
 * copy constructor copies the set scalar fields, and getAllFields names the three Fields
 * constants.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <h1>APIs</h1>
 * 
 * <br>&nbsp;&nbsp; &nbsp;&nbsp; LogStashJobEntry(LogStashJobEntry) <br>&nbsp;&nbsp;
 * &nbsp;&nbsp; LogStashJobEntry addMetaInfo(NameValue) <br>&nbsp;&nbsp; &nbsp;&nbsp; LogStashJobEntry
 * addMetaInfo(String, String) <br>&nbsp;&nbsp; &nbsp;&nbsp; Long getJobId()
 * <br>&nbsp;&nbsp; &nbsp;&nbsp; Integer getBkpType() <br>&nbsp;&nbsp;
 * &nbsp;&nbsp; Long getMountPathId() <br>&nbsp;&nbsp; &nbsp;&nbsp;
 * List<NameValue> getMetaInfo() <br>&nbsp;&nbsp; &nbsp;&nbsp; List<NameValue>
 * getMetaInfo(boolean) <br>&nbsp;&nbsp; &nbsp;&nbsp; LogStashJobEntry
 * setMetaInfo(List<NameValue>) <br>&nbsp;&nbsp; &nbsp;&nbsp; LogStashJobEntry
 * setJobId(Long) <br>&nbsp;&nbsp; &nbsp;&nbsp; LogStashJobEntry
 * setBkpType(Integer) <br>&nbsp;&nbsp; &nbsp;&nbsp; LogStashJobEntry
 * setMountPathId(Long) <br>&nbsp;&nbsp; &nbsp;&nbsp; static List<String>
 * getAllFields() &nbsp;&nbsp; <br>
 * 
 */
public class LogStashJobEntry implements Serializable {

	/**
	 * <h1>Elements</h1>
	 * <br>&nbsp;&nbsp;  static final String JOB_ID
	 * <br>&nbsp;&nbsp;  static final String BKP_TYPE
	 * <br>&nbsp;&nbsp;  static final String MOUNT_PATH_ID
	 */
	public interface Fields {

		/**
		 * Constants match the member field names, and getAllFields returns them in this order.
		 */
		public static final String JOB_ID = "jobId";

		public static final String BKP_TYPE = "bkpType";

		public static final String MOUNT_PATH_ID = "mountPathId";

	}
	// Class members

	protected Long jobId;

	protected Integer bkpType;

	protected Long mountPathId;

	protected java.util.List<NameValue> metaInfo;

	// Constructor(s)

	public LogStashJobEntry() {
	}

	/**
	 * Copy Constructor creates a deep copy of the given LogStashJobEntry.
	 *
	 * @param obj  Object to be copied.
	 *
	 */
	public LogStashJobEntry(LogStashJobEntry obj) {
		// A null source leaves all fields null.
		if (obj == null) {
			return;
		}
		// Only set fields are copied, so a field that is null in the source stays null in the copy
		// and defaults to 0 there only when read.
		if (obj.jobId != null) {
			jobId = new Long(obj.jobId);
		}
		if (obj.bkpType != null) {
			bkpType = new Integer(obj.bkpType);
		}
		if (obj.mountPathId != null) {
			mountPathId = new Long(obj.mountPathId);
		}
	}

	// Getters and Setters
	// For getters if in flag is true will set default value of variable

	public Long getJobId(boolean init) {
		// For example, a fresh entry returns null from getJobId(false) but 0 from getJobId(true).
		// After that call getJobId(false) also returns 0, because the default is stored.
		if (init) {
			return getJobId();
		} else {
			return jobId;
		}
	}

	public Long getJobId() {
		if (jobId == null) {
			jobId = new Long(0);
		}
		return jobId;
	}

	public LogStashJobEntry setJobId(Long jobId) {
		this.jobId = jobId;
		return this;
	}

	public Integer getBkpType(boolean init) {
		if (init) {
			return getBkpType();
		} else {
			return bkpType;
		}
	}

	public Integer getBkpType() {
		if (bkpType == null) {
			bkpType = 0;
		}
		return bkpType;
	}

	public LogStashJobEntry setBkpType(Integer bkpType) {
		this.bkpType = bkpType;
		return this;
	}

	public Long getMountPathId(boolean init) {
		if (init) {
			return getMountPathId();
		} else {
			return mountPathId;
		}
	}

	public Long getMountPathId() {
		if (mountPathId == null) {
			mountPathId = new Long(0);
		}
		return mountPathId;
	}

	/**
	 * Takes a Long, unlike the Integer mountPathId of LogStashInfo, so moving a value between the
	 * two needs a conversion.
	 */
	public LogStashJobEntry setMountPathId(Long mountPathId) {
		this.mountPathId = mountPathId;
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

	public LogStashJobEntry setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public LogStashJobEntry addMetaInfo(NameValue nv) {
		// Creates the list on first use through getMetaInfo and appends without checking for
		// duplicates or null.
		getMetaInfo().add(nv);
		return this;
	}

	public LogStashJobEntry addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	// Public Utility methods.
	public static List<String> getAllFields() {
		// A new list is built on each call, holding jobId, bkpType and mountPathId in that order.
		ArrayList<String> list = new ArrayList<String>();

		list.add(Fields.JOB_ID);
		list.add(Fields.BKP_TYPE);
		list.add(Fields.MOUNT_PATH_ID);
		return list;
	}
}

/*
 * Holds three optional values about a restore job and a workflow job, plus a free-form list of
 * name/value metaInfo pairs, as a serializable message object. Each value stays null until it is
 * set or read through a no-argument getter, and that getter stores a default of 0 or false the
 * first time. The one-argument getters let a caller choose between the raw field, which may be
 * null, and that defaulting path. Setters and addMetaInfo return this so calls can be chained.
 * getAllFields and the Fields constants list the three job properties by name, and metaInfo is not
 * among them.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndexRecallJobStatusQueryResp implements Serializable {
	/**
	 * Created lazily by getMetaInfo(); addMetaInfo always goes through that getter, so adding to a
	 * fresh object never meets a null list.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * Null means the value was never set. Once a no-argument getter has run, the field holds 0 or
	 * false and can no longer be told apart from an explicit value.
	 */
	protected Long indexRestoreJobId = null;
	protected Long cloudRecallWorkflowJobId = null;
	protected Boolean isRestoreRunning = null;

	public IndexRecallJobStatusQueryResp() {
	}

	/**
	 * Copies each boxed value into a new wrapper only when the source field is non-null, so unset
	 * fields stay null in the copy. metaInfo is not carried over, and a null source gives an
	 * object with every field null.
	 */
	public IndexRecallJobStatusQueryResp(IndexRecallJobStatusQueryResp obj) {
		if (obj == null) return;
		if(obj.indexRestoreJobId != null )
			this.indexRestoreJobId = new Long(obj.indexRestoreJobId.longValue());
		if(obj.cloudRecallWorkflowJobId != null )
			this.cloudRecallWorkflowJobId = new Long(obj.cloudRecallWorkflowJobId.longValue());
		if(obj.isRestoreRunning != null )
			this.isRestoreRunning = new Boolean(obj.isRestoreRunning.booleanValue());

	}

	/**
	 * Get The indexRestoreJobId in a Long object.
	 * @param init If True, this object will be initialized
	 * @return {@link Long  }
	 */
	public Long getIndexRestoreJobId(boolean init) {
		// With init false the stored field comes back unchanged and may be null. With init true
		// the default is written into the field. For example, on a fresh object
		// getIndexRestoreJobId(false) returns null, getIndexRestoreJobId(true) returns 0, and
		// after that getIndexRestoreJobId(false) also returns 0.
		if (init) {
			return getIndexRestoreJobId();
		}
		return indexRestoreJobId;
	}

	/**
	 * Get The non-null indexRestoreJobId in a Long object
	 * @return {@link Long }
	 */
	public Long getIndexRestoreJobId() {
		// Reading has a side effect: the default 0 is stored, so the object is changed by this
		// call.
		if (indexRestoreJobId == null) {
			indexRestoreJobId = new Long(0);
		}
		return indexRestoreJobId;
	}

	/**
	 * Set The indexRestoreJobId in a Long object
	 * @return {@link IndexRecallJobStatusQueryResp }
	 */
	public IndexRecallJobStatusQueryResp setIndexRestoreJobId(Long indexRestoreJobId) {
		// Passing null puts the field back into the unset state that the one-argument getter
		// reports as null.
		this.indexRestoreJobId = indexRestoreJobId;
		return this;
	}

	/**
	 * Get The cloudRecallWorkflowJobId in a Long object.
	 * @param init If True, this object will be initialized
	 * @return {@link Long  }
	 */
	public Long getCloudRecallWorkflowJobId(boolean init) {
		if (init) {
			return getCloudRecallWorkflowJobId();
		}
		return cloudRecallWorkflowJobId;
	}

	/**
	 * Get The non-null cloudRecallWorkflowJobId in a Long object
	 * @return {@link Long }
	 */
	public Long getCloudRecallWorkflowJobId() {
		if (cloudRecallWorkflowJobId == null) {
			cloudRecallWorkflowJobId = new Long(0);
		}
		return cloudRecallWorkflowJobId;
	}

	/**
	 * Set The cloudRecallWorkflowJobId in a Long object
	 * @return {@link IndexRecallJobStatusQueryResp }
	 */
	public IndexRecallJobStatusQueryResp setCloudRecallWorkflowJobId(Long cloudRecallWorkflowJobId) {
		this.cloudRecallWorkflowJobId = cloudRecallWorkflowJobId;
		return this;
	}

	/**
	 * Get The isRestoreRunning in a Boolean object.
	 * @param init If True, this object will be initialized
	 * @return {@link Boolean  }
	 */
	public Boolean getIsRestoreRunning(boolean init) {
		if (init) {
			return getIsRestoreRunning();
		}
		return isRestoreRunning;
	}

	/**
	 * Get The non-null isRestoreRunning in a Boolean object
	 * @return {@link Boolean }
	 */
	public Boolean getIsRestoreRunning() {
		if (isRestoreRunning == null) {
			// The default is false, so an unset running flag reads the same as an explicit false.
			isRestoreRunning = new Boolean(false);
		}
		return isRestoreRunning;
	}

	/**
	 * Set The isRestoreRunning in a Boolean object
	 * @return {@link IndexRecallJobStatusQueryResp }
	 */
	public IndexRecallJobStatusQueryResp setIsRestoreRunning(Boolean isRestoreRunning) {
		this.isRestoreRunning = isRestoreRunning;
		return this;
	}

	/**
	 * Get The metaInfo in a List of NameValue objects.
	 * @return {@link List<NameValue>  }
	 */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	/**
	 * Get The metaInfo in a List of NameValue objects.
	 * @param init If True, this object will be initialized
	 * @return {@link List<NameValue>  }
	 */
	public List<NameValue> getMetaInfo(boolean init) {

		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	/**
	 * Set The metaInfo in a List of NameValue objects
	 * @return {@link IndexRecallJobStatusQueryResp }
	 */
	public IndexRecallJobStatusQueryResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Add a new value to the metaInfo List<NameValue>
	 * @return {@link IndexRecallJobStatusQueryResp }
	 */
	public IndexRecallJobStatusQueryResp addMetaInfo(NameValue nv) {
		// getMetaInfo() creates the list on first use. The NameValue is stored as passed, and
		// duplicates or null entries are not checked.
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Add a new value to the metaInfo List<NameValue>
	 * @return {@link IndexRecallJobStatusQueryResp }
	 */
	public IndexRecallJobStatusQueryResp addMetaInfo(String name, String val) {
		// Builds the NameValue by chaining setName and setValue, then hands it to the
		// single-argument overload so list creation happens in one place.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * The string values match the Java field names exactly, so they can be used where properties
	 * are looked up by name.
	 */
	public static interface Fields {
		String INDEX_RESTORE_JOB_ID = "indexRestoreJobId";
		String CLOUD_RECALL_WORKFLOW_JOB_ID = "cloudRecallWorkflowJobId";
		String IS_RESTORE_RUNNING = "isRestoreRunning";
	}

	/**
	 * Get the complete list of properties of this object
	 * @return List<String>
	 */
	public static List<String> getAllFields() {
		// Builds a new list on each call, in declaration order, so a caller can modify the result
		// without affecting later calls.
		List<String> list = new ArrayList<String>();
		list.add(Fields.INDEX_RESTORE_JOB_ID);
		list.add(Fields.CLOUD_RECALL_WORKFLOW_JOB_ID);
		list.add(Fields.IS_RESTORE_RUNNING);
		return list;
	}
}

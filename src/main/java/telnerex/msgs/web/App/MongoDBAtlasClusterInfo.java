/*
 * Holds a source cluster name and project id, plus a target organization, project, cluster name
 * and id. It also holds an out-of-place flag, a time value, API keys as a UserPassword, and
 * NameValue metadata. Every field starts null, and the plain getters fill null with a default
 * (empty string, false, 0 or an empty UserPassword) and store it. getX(false) returns the raw
 * value, setters store the reference and return this, and the copy constructor rebuilds each field
 * so the copy is independent.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class MongoDBAtlasClusterInfo implements java.io.Serializable {

	/** clusterName. **/
	protected String clusterName = null;

	/** projectId. **/
	protected String projectId = null;

	/** targetProjectId. **/
	protected String targetProjectId = null;

	/** targetOrgId. **/
	protected String targetOrgId = null;

	/** targetClusterName. **/
	protected String targetClusterName = null;

	/** targetClusterId. **/
	protected String targetClusterId = null;

	/** isOutOfPlaceRestore. **/
	protected Boolean isOutOfPlaceRestore = null;

	/** restoreToTime. **/
	protected Long restoreToTime = null;

	/** apiAccessKeys. **/
	protected UserPassword apiAccessKeys = null;

	/** metaInfo. **/
	protected List<NameValue> metaInfo;

	public MongoDBAtlasClusterInfo() {
	}

	/**
	 * A null obj leaves the new object all-null; otherwise only non-null source fields are copied,
	 * so an unset field stays unset instead of taking its getter default.
	 */
	public MongoDBAtlasClusterInfo(MongoDBAtlasClusterInfo obj) {

		if (obj == null) {
			return;
		}

		if (obj.clusterName != null) {
			this.clusterName = new String(obj.clusterName);
		}
		if (obj.projectId != null) {
			this.projectId = new String(obj.projectId);
		}
		if (obj.targetProjectId != null) {
			this.targetProjectId = new String(obj.targetProjectId);
		}
		if (obj.targetOrgId != null) {
			this.targetOrgId = new String(obj.targetOrgId);
		}
		if (obj.targetClusterName != null) {
			this.targetClusterName = new String(obj.targetClusterName);
		}
		if (obj.targetClusterId != null) {
			this.targetClusterId = new String(obj.targetClusterId);
		}
		// The Boolean here and the Long below are rewrapped with the same value; because both
		// types are immutable, only identity differs.
		if (obj.isOutOfPlaceRestore != null) {
			this.isOutOfPlaceRestore = new Boolean(
					obj.isOutOfPlaceRestore.booleanValue());
		}
		if (obj.restoreToTime != null) {
			this.restoreToTime = new Long(obj.restoreToTime.longValue());
		}
		// apiAccessKeys is rebuilt through UserPassword's copy constructor, so later changes to
		// the copy's keys are not seen in obj.
		if (obj.apiAccessKeys != null) {
			this.apiAccessKeys = new UserPassword(obj.apiAccessKeys);
		}
	}

	public String getClusterName(boolean init) {

		if (init) {
			return getClusterName();
		}

		return clusterName;
	}

	public String getClusterName() {

		if (this.clusterName == null) {
			this.clusterName = "";
		}
		return clusterName;
	}

	public MongoDBAtlasClusterInfo setClusterName(String clusterName) {
		this.clusterName = clusterName;
		return this;
	}

	public String getProjectId(boolean init) {

		if (init) {
			return getProjectId();
		}

		return projectId;
	}

	public String getProjectId() {

		if (this.projectId == null) {
			this.projectId = "";
		}
		return projectId;
	}

	public MongoDBAtlasClusterInfo setProjectId(String projectId) {
		this.projectId = projectId;
		return this;
	}

	public String getTargetProjectId(boolean init) {

		if (init) {
			return getTargetProjectId();
		}

		return targetProjectId;
	}

	public String getTargetProjectId() {

		if (this.targetProjectId == null) {
			this.targetProjectId = "";
		}
		return targetProjectId;
	}

	public MongoDBAtlasClusterInfo setTargetProjectId(String targetProjectId) {
		this.targetProjectId = targetProjectId;
		return this;
	}

	public String getTargetOrgId(boolean init) {

		if (init) {
			return getTargetOrgId();
		}

		return targetOrgId;
	}

	public String getTargetOrgId() {

		if (this.targetOrgId == null) {
			this.targetOrgId = "";
		}
		return targetOrgId;
	}

	public MongoDBAtlasClusterInfo setTargetOrgId(String targetOrgId) {
		this.targetOrgId = targetOrgId;
		return this;
	}

	public String getTargetClusterName(boolean init) {

		if (init) {
			return getTargetClusterName();
		}

		return targetClusterName;
	}

	public String getTargetClusterName() {

		if (this.targetClusterName == null) {
			this.targetClusterName = "";
		}
		return targetClusterName;
	}

	public MongoDBAtlasClusterInfo setTargetClusterName(
			String targetClusterName) {
		this.targetClusterName = targetClusterName;
		return this;
	}

	public String getTargetClusterId(boolean init) {

		if (init) {
			return getTargetClusterId();
		}

		return targetClusterId;
	}

	public String getTargetClusterId() {

		if (this.targetClusterId == null) {
			this.targetClusterId = "";
		}
		return targetClusterId;
	}

	public MongoDBAtlasClusterInfo setTargetClusterId(String targetClusterId) {
		this.targetClusterId = targetClusterId;
		return this;
	}

	/**
	 * Example: if isOutOfPlaceRestore is unset, init false returns null, while init true stores
	 * false and returns it; after that both forms return false. A caller that must tell unset
	 * apart from false has to use init false.
	 */
	public Boolean getIsOutOfPlaceRestore(boolean init) {

		if (init) {
			return getIsOutOfPlaceRestore();
		}

		return isOutOfPlaceRestore;
	}

	public Boolean getIsOutOfPlaceRestore() {

		if (this.isOutOfPlaceRestore == null) {
			this.isOutOfPlaceRestore = new Boolean(false);
		}
		return isOutOfPlaceRestore;
	}

	public MongoDBAtlasClusterInfo setIsOutOfPlaceRestore(
			Boolean isOutOfPlaceRestore) {
		this.isOutOfPlaceRestore = isOutOfPlaceRestore;
		return this;
	}

	public Long getRestoreToTime(boolean init) {

		if (init) {
			return getRestoreToTime();
		}

		return restoreToTime;
	}

	/**
	 * Unset restoreToTime becomes 0 and is stored; no conversion or range check is applied to any
	 * value set here.
	 */
	public Long getRestoreToTime() {

		if (this.restoreToTime == null) {
			this.restoreToTime = new Long(0);
		}
		return restoreToTime;
	}

	public MongoDBAtlasClusterInfo setRestoreToTime(Long restoreToTime) {
		this.restoreToTime = restoreToTime;
		return this;
	}

	public UserPassword getApiAccessKeys(boolean init) {

		if (init) {
			return getApiAccessKeys();
		}

		return apiAccessKeys;
	}

	/**
	 * Creates and stores an empty UserPassword on first call, so a caller can fill in the keys
	 * through the returned object.
	 */
	public UserPassword getApiAccessKeys() {

		if (this.apiAccessKeys == null) {
			this.apiAccessKeys = new UserPassword();
		}
		return apiAccessKeys;
	}

	/**
	 * Keeps the caller's object rather than a copy, so the caller's later edits to it also change
	 * this cluster info.
	 */
	public MongoDBAtlasClusterInfo setApiAccessKeys(
			UserPassword apiAccessKeys) {
		this.apiAccessKeys = apiAccessKeys;
		return this;
	}

	/**
	 * The metadata list is created once and then reused, so entries added through the returned
	 * list persist.
	 */
	public List<NameValue> getMetaInfo() {

		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}

		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {

		if (init) {
			return getMetaInfo();
		}

		return metaInfo;
	}

	public MongoDBAtlasClusterInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public MongoDBAtlasClusterInfo addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Builds a NameValue through its chained setters and appends it via the single-argument form.
	 */
	public MongoDBAtlasClusterInfo addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Each constant spells a field name exactly as declared; metaInfo has no entry.
	 */
	public static interface Fields {

		public static final String CLUSTER_NAME = "clusterName";
		public static final String PROJECT_ID = "projectId";
		public static final String TARGET_PROJECT_ID = "targetProjectId";
		public static final String TARGET_ORG_ID = "targetOrgId";
		public static final String TARGET_CLUSTER_NAME = "targetClusterName";
		public static final String TARGET_CLUSTER_ID = "targetClusterId";
		public static final String IS_OUT_OF_PLACE_RESTORE = "isOutOfPlaceRestore";
		public static final String RESTORE_TO_TIME = "restoreToTime";
		public static final String API_ACCESS_KEYS = "apiAccessKeys";
	}

	/**
	 * Returns a new list in declaration order with the same names as Fields, so callers may change
	 * it freely.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();

		list.add("clusterName");
		list.add("projectId");
		list.add("targetProjectId");
		list.add("targetOrgId");
		list.add("targetClusterName");
		list.add("targetClusterId");
		list.add("isOutOfPlaceRestore");
		list.add("restoreToTime");
		list.add("apiAccessKeys");

		return list;
	}
}

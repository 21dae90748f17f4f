/*
 * Pairs a project id with a list of cluster names and optional NameValue metadata. Getters supply
 * defaults lazily, setters return this for chaining, and a copy constructor duplicates the names
 * one by one.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class MongoDBAtlasBackupObject implements java.io.Serializable {

	/** projectId. **/
	protected String projectId = null;

	/** clusterNamesList. **/
	protected List<String> clusterNamesList = null;

	/** metaInfo. **/
	protected List<NameValue> metaInfo;

	public MongoDBAtlasBackupObject() {
	}

	/**
	 * Copies each cluster name into a new String, so the result shares no list with obj; a null
	 * entry in obj's list makes new String throw NullPointerException.
	 */
	public MongoDBAtlasBackupObject(MongoDBAtlasBackupObject obj) {

		if (obj == null) {
			return;
		}

		if (obj.projectId != null) {
			this.projectId = new String(obj.projectId);
		}
		if (obj.clusterNamesList != null) {
			this.clusterNamesList = new ArrayList<String>(obj
					.getClusterNamesList().size());
			for (String listObj : obj.getClusterNamesList()) {
				this.clusterNamesList.add(new String(listObj));
			}
		}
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

	public MongoDBAtlasBackupObject setProjectId(String projectId) {
		this.projectId = projectId;
		return this;
	}

	public List<String> getClusterNamesList(boolean init) {

		if (init) {
			return getClusterNamesList();
		}

		return clusterNamesList;
	}

	public List<String> getClusterNamesList() {

		// First call stores an empty list, so names added to the returned list stay on this
		// object.
		if (this.clusterNamesList == null) {
			this.clusterNamesList = new ArrayList<String>();
		}
		return clusterNamesList;
	}

	public MongoDBAtlasBackupObject setClusterNamesList(
			List<String> clusterNamesList) {
		this.clusterNamesList = clusterNamesList;
		return this;
	}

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

	public MongoDBAtlasBackupObject setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Adds to the list from getMetaInfo, creating it if needed; the list accepts repeated names.
	 */
	public MongoDBAtlasBackupObject addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}

	public MongoDBAtlasBackupObject addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static interface Fields {

		public static final String PROJECT_ID = "projectId";
		public static final String CLUSTER_NAMES_LIST = "clusterNamesList";
	}

	/**
	 * Returns a new list each call, in the same order as the Fields constants.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();

		list.add("projectId");
		list.add("clusterNamesList");

		return list;
	}
}

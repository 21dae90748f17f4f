/*
 * Carries the options for a MongoDB Atlas restore: target cluster names, a target project id,
 * whether the restore is out of place, to latest or to a point in time, a source project app id,
 * and extra name/value pairs. Fields stay null until set. Plain getters store a default on first
 * read (an empty list, an empty string, false or 0). Init-flag getters choose between that default
 * and the raw value, and setters return the object for chaining.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MongoDBAtlasRestoreOptions  implements Serializable
{

	public interface Fields {
		final String TARGET_CLUSTER_NAMES_LIST = "targetClusterNamesList";
		final String TARGET_PROJECT_ID = "targetProjectId";
		final String IS_OUT_OF_PLACE_RESTORE = "isOutOfPlaceRestore";
		final String IS_RESTORE_TO_LATEST = "isRestoreToLatest";
		final String IS_RESTORE_TO_PIT = "isRestoreToPIT";
		final String SOURCE_PROJECT_APP_ID = "sourceProjectAppId";
	}

	/**
	 * The three restore-mode flags are independent fields, each read as false through its plain
	 * getter when unset.
	 */
	protected List<String> targetClusterNamesList = null;
	protected String targetProjectId = null;
	protected Boolean isOutOfPlaceRestore = null;
	protected Boolean isRestoreToLatest = null;
	protected Boolean isRestoreToPIT = null;
	protected Integer sourceProjectAppId = null;
	
	protected List<NameValue> metaInfo;
	
	public MongoDBAtlasRestoreOptions ()
	{
	}
	/**
	 * Copy constructor: a null source leaves everything null, and metaInfo is never copied.
	 */
	public MongoDBAtlasRestoreOptions (MongoDBAtlasRestoreOptions obj)
	{
		if (obj == null) {
			return;
		}
		// The list is rebuilt with the source's size as its initial capacity, and each name is
		// copied into a new String, so later edits to either list do not reach the other. A null
		// element makes new String throw a NullPointerException.
		if (obj.targetClusterNamesList != null) {
			// Calling the getter here cannot create a new list, since the field was just checked
			// to be non-null.
			this.targetClusterNamesList = new ArrayList<String>(obj.getTargetClusterNamesList().size());
			for(String listObj : obj.getTargetClusterNamesList()) {
				this.targetClusterNamesList.add(new String(listObj));
			}
		}
		if (obj.targetProjectId != null) {
			this.targetProjectId = new String(obj.targetProjectId);
		}
		if (obj.isOutOfPlaceRestore != null) {
			this.isOutOfPlaceRestore = new Boolean(obj.isOutOfPlaceRestore);
		}
		if (obj.isRestoreToLatest != null) {
			this.isRestoreToLatest = new Boolean(obj.isRestoreToLatest);
		}
		if (obj.isRestoreToPIT != null) {
			this.isRestoreToPIT = new Boolean(obj.isRestoreToPIT);
		}
		if (obj.sourceProjectAppId != null) {
			this.sourceProjectAppId = new Integer(obj.sourceProjectAppId);
		}
	}
	/**
	 * With init true this returns the object's own list, creating and storing an empty one if
	 * unset; with init false it can return null.
	 */
	public List<String> getTargetClusterNamesList(boolean init) {
		if (init) {
			return getTargetClusterNamesList();
		}
		return targetClusterNamesList;
	}
	/**
	 * The returned list is the stored one, so adding cluster names to it changes this object.
	 */
	public List<String> getTargetClusterNamesList() {
		if (this.targetClusterNamesList == null) {
			this.targetClusterNamesList = new ArrayList<String>();
		}
		return this.targetClusterNamesList;
	}
	public MongoDBAtlasRestoreOptions setTargetClusterNamesList(List<String> targetClusterNamesList) {
		this.targetClusterNamesList = targetClusterNamesList;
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
		return this.targetProjectId;
	}
	public MongoDBAtlasRestoreOptions setTargetProjectId(String targetProjectId) {
		this.targetProjectId = targetProjectId;
		return this;
	}
	public Boolean getIsOutOfPlaceRestore(boolean init) {
		if (init) {
			return getIsOutOfPlaceRestore();
		}
		return isOutOfPlaceRestore;
	}
	/**
	 * An unset flag is stored as false on first read, after which the init-false getter no longer
	 * reports it as unset.
	 */
	public Boolean getIsOutOfPlaceRestore() {
		if (this.isOutOfPlaceRestore == null) {
			this.isOutOfPlaceRestore = false;
		}
		return this.isOutOfPlaceRestore;
	}
	public MongoDBAtlasRestoreOptions setIsOutOfPlaceRestore(Boolean isOutOfPlaceRestore) {
		this.isOutOfPlaceRestore = isOutOfPlaceRestore;
		return this;
	}
	public Boolean getIsRestoreToLatest(boolean init) {
		if (init) {
			return getIsRestoreToLatest();
		}
		return isRestoreToLatest;
	}
	public Boolean getIsRestoreToLatest() {
		if (this.isRestoreToLatest == null) {
			this.isRestoreToLatest = false;
		}
		return this.isRestoreToLatest;
	}
	public MongoDBAtlasRestoreOptions setIsRestoreToLatest(Boolean isRestoreToLatest) {
		this.isRestoreToLatest = isRestoreToLatest;
		return this;
	}
	public Boolean getIsRestoreToPIT(boolean init) {
		if (init) {
			return getIsRestoreToPIT();
		}
		return isRestoreToPIT;
	}
	public Boolean getIsRestoreToPIT() {
		if (this.isRestoreToPIT == null) {
			this.isRestoreToPIT = false;
		}
		return this.isRestoreToPIT;
	}
	public MongoDBAtlasRestoreOptions setIsRestoreToPIT(Boolean isRestoreToPIT) {
		this.isRestoreToPIT = isRestoreToPIT;
		return this;
	}
	public Integer getSourceProjectAppId(boolean init) {
		if (init) {
			return getSourceProjectAppId();
		}
		return sourceProjectAppId;
	}
	/**
	 * An unset id reads as 0, and that 0 is stored.
	 */
	public Integer getSourceProjectAppId() {
		if (this.sourceProjectAppId == null) {
			this.sourceProjectAppId = 0;
		}
		return this.sourceProjectAppId;
	}
	public MongoDBAtlasRestoreOptions setSourceProjectAppId(Integer sourceProjectAppId) {
		this.sourceProjectAppId = sourceProjectAppId;
		return this;
	}
	public List<NameValue> getMetaInfo() {
		if(this.metaInfo == null)
			this.metaInfo= new ArrayList<NameValue>();
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}
	
	public MongoDBAtlasRestoreOptions setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public MongoDBAtlasRestoreOptions addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	/**
	 * Each call appends a new pair, even if the name is already present.
	 */
	public MongoDBAtlasRestoreOptions addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a fresh list of the six keys in declaration order; metaInfo is left out.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.TARGET_CLUSTER_NAMES_LIST);
		list.add(Fields.TARGET_PROJECT_ID);
		list.add(Fields.IS_OUT_OF_PLACE_RESTORE);
		list.add(Fields.IS_RESTORE_TO_LATEST);
		list.add(Fields.IS_RESTORE_TO_PIT);
		list.add(Fields.SOURCE_PROJECT_APP_ID);
		return list;
	}
}

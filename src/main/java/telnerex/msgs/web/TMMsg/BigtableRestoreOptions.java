/*
 * Collects the options for a Bigtable restore: a target project id, a mergeTables flag, override
 * flags for the cloud staging path and the credentials, a staging path, a credentials entity, and
 * a list of BigtableRestoreItem source/destination pairs. Each field starts null. The getters that
 * take no argument store and return a default: an empty string, true for mergeTables, false for
 * both override flags, a new CredentialEntity or an empty list. The boolean overloads, when passed
 * false, return the raw field. The copy constructor copies the whole tree down through each item
 * and entity.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BigtableRestoreOptions implements Serializable 		//Restore options for Big Table
{
	public interface Fields {
		public static final String TARGET_PROJECT_ID = "targetProjectId";
		public static final String MERGE_TABLES = "mergeTables";
		public static final String OVERRIDE_CLOUD_STAGING_PATH = "overrideCloudStagingPath";
		public static final String CLOUD_STAGING_PATH = "cloudStagingPath";
		public static final String OVERRIDE_CREDENTIALS = "overrideCredentials";
		public static final String CREDENTIALS = "credentials";
		public static final String RESTORE_ITEMS = "restoreItems";
	}
	protected String targetProjectId = null;												//target project id
	protected Boolean mergeTables = null;													//to merge table
	protected Boolean overrideCloudStagingPath = null;										//whether to override the cloud staging path
	protected String cloudStagingPath = null;												//staging path
	protected Boolean overrideCredentials = null;											//whether to override the credentials
	protected CredentialEntity credentials = null;											//credentials to be used
	protected List<BigtableRestoreItem> restoreItems = null;								//List of restore items
	/**
	 * Open name/value extras, created only by the first getMetaInfo() or addMetaInfo call, or set
	 * directly.
	 */
	protected List<NameValue> metaInfo;
	public BigtableRestoreOptions() {		
	}
	/**
	 * A null source leaves every field null. Boolean flags get new Boolean objects with the same
	 * value, strings get new String objects, and credentials go through the CredentialEntity copy
	 * constructor. metaInfo is not copied.
	 */
	public BigtableRestoreOptions(BigtableRestoreOptions obj) {
    	if (obj == null) return;
    	if (obj.targetProjectId != null) this.targetProjectId = new String (obj.targetProjectId);
    	if (obj.mergeTables != null) this.mergeTables = new Boolean(obj.mergeTables.booleanValue());
    	if (obj.overrideCloudStagingPath != null) this.overrideCloudStagingPath = new Boolean(obj.overrideCloudStagingPath.booleanValue());
    	if (obj.cloudStagingPath != null) this.cloudStagingPath = new String (obj.cloudStagingPath);
    	if (obj.overrideCredentials != null) this.overrideCredentials = new Boolean(obj.overrideCredentials.booleanValue());
    
    	if (obj.credentials != null) this.credentials = new CredentialEntity(obj.credentials);
    	// The list is rebuilt item by item with the BigtableRestoreItem copy constructor, so the
    	// copy shares no item with the source. Because restoreItems is non-null here,
    	// obj.getRestoreItems() returns the existing list and does not change obj. A null element
    	// becomes an empty item, since that constructor returns early on null: a source list
    	// [itemA, null] copies to [copy of itemA, empty item].
    	if (obj.restoreItems != null) {
			// Presizing to the source size avoids growth while adding.
			this.restoreItems = new ArrayList<BigtableRestoreItem>(obj.getRestoreItems().size());
			for (BigtableRestoreItem listObj : obj.getRestoreItems()) {
				this.restoreItems.add(new BigtableRestoreItem(listObj));
			}
		}
	}

	/**
     * @return if <b>init</b> is set, returns the value after initializing it. Otherwise,
     * returns the value as it is.
     */
	public String getTargetProjectId(boolean init) {
		if (init) return getTargetProjectId();
		return targetProjectId;
	}
	/**
     * @return the targetProjectId
     */
	public String getTargetProjectId() {
		if (targetProjectId == null) this.targetProjectId = ""; 
		return targetProjectId;
	}
	/**
     * @param targetProjectId the targetProjectId to set
     */
	public BigtableRestoreOptions setTargetProjectId(String targetProjectId) {
		this.targetProjectId = targetProjectId;
		return this;
	}
	/**
     * @return if <b>init</b> is set, returns the value after initializing it. Otherwise,
     * returns the value as it is.
     */
	public Boolean getMergeTables(boolean init) {
		if (init) return getMergeTables();
		return mergeTables;
	}
	/**
     * @return the mergeTables
     */
	public Boolean getMergeTables() {
		// Unset means true. On a fresh object, getMergeTables() stores and returns true, while
		// getMergeTables(false) returns null only until that first no-argument call.
		if (mergeTables == null) this.mergeTables = new Boolean(true); 
		return mergeTables;
	}
	/**
     * @param mergeTables the mergeTables to set
     */
	public BigtableRestoreOptions setMergeTables(Boolean mergeTables) {
		this.mergeTables = mergeTables;
		return this;
	}
	/**
     * @return if <b>init</b> is set, returns the value after initializing it. Otherwise,
     * returns the value as it is.
     */
	public Boolean getOverrideCloudStagingPath(boolean init) {
		if (init) return getOverrideCloudStagingPath();
		return overrideCloudStagingPath;
	}
	/**
     * @return the overrideCloudStagingPath
     */
	public Boolean getOverrideCloudStagingPath() {
		// Unset means false, unlike mergeTables. The stored false then also shows through
		// getOverrideCloudStagingPath(false).
		if (overrideCloudStagingPath == null) this.overrideCloudStagingPath = new Boolean(false); 
		return overrideCloudStagingPath;
	}
	/**
     * @param overrideCloudStagingPath the overrideCloudStagingPath to set
     */
	public BigtableRestoreOptions setOverrideCloudStagingPath(Boolean overrideCloudStagingPath) {
		this.overrideCloudStagingPath = overrideCloudStagingPath;
		return this;
	}
	/**
     * @return if <b>init</b> is set, returns the value after initializing it. Otherwise,
     * returns the value as it is.
     */
	public String getCloudStagingPath(boolean init) {
		if (init) return getCloudStagingPath();
		return cloudStagingPath;
	}
	/**
     * @return the cloudStagingPath
     */
	public String getCloudStagingPath() {
		// The default path is the empty string. Nothing here ties it to overrideCloudStagingPath,
		// so a path may be set while that flag reads false.
		if (cloudStagingPath == null) this.cloudStagingPath = ""; 
		return cloudStagingPath;
	}
	/**
     * @param cloudStagingPath the cloudStagingPath to set
     */
	public BigtableRestoreOptions setCloudStagingPath(String cloudStagingPath) {
		this.cloudStagingPath = cloudStagingPath;
		return this;
	}
	/**
     * @return if <b>init</b> is set, returns the value after initializing it. Otherwise,
     * returns the value as it is.
     */
	public Boolean getOverrideCredentials(boolean init) {
		if (init) return getOverrideCredentials();
		return overrideCredentials;
	}
	/**
     * @return the overrideCredentials
     */
	public Boolean getOverrideCredentials() {
		// Defaults to false, like the staging path flag, and is independent of whether credentials
		// is set.
		if (overrideCredentials == null) this.overrideCredentials = new Boolean(false); 
		return overrideCredentials;
	}
	/**
     * @param overrideCredentials the overrideCredentials to set
     */
	public BigtableRestoreOptions setOverrideCredentials(Boolean overrideCredentials) {
		this.overrideCredentials = overrideCredentials;
		return this;
	}
	/**
     * @return if <b>init</b> is set, returns the value after initializing it. Otherwise,
     * returns the value as it is.
     */
	public CredentialEntity getCredentials(boolean init) {
		if (init) return getCredentials();
		return credentials;
	}
	/**
     * @return the credentials
     */
	public CredentialEntity getCredentials() {
		// An empty CredentialEntity is created and kept on the first read, so after that
		// getCredentials(false) is non-null.
		if (credentials == null) this.credentials = new CredentialEntity(); 
		return credentials;
	}
	/**
     * @param credentials the credentials to set
     */
	public BigtableRestoreOptions setCredentials(CredentialEntity credentials) {
		this.credentials = credentials;
		return this;
	}
	/**
     * @return if <b>init</b> is set, returns the list after initializing it. Otherwise,
     * returns the list as it is.
     */
	public List<BigtableRestoreItem> getRestoreItems(boolean init) {
		if (init) return getRestoreItems();
		return restoreItems;
	}
	/**
     * @return the restoreItems
     */
	public List<BigtableRestoreItem> getRestoreItems() {
		// The returned list is the stored field itself, so callers can append items to it
		// directly. The first call creates it empty.
		if (restoreItems == null) this.restoreItems = new ArrayList<BigtableRestoreItem>(); 
		return restoreItems;
	}
	/**
     * @param restoreItems the restoreItems to set
     */
	public BigtableRestoreOptions setRestoreItems(List<BigtableRestoreItem> restoreItems) {
		// Stores the caller's list without copying, so later changes on either side are seen by
		// both. Passing null resets the field to unset.
		this.restoreItems = restoreItems;
		return this;
	}
	/**
     * @return the metaInfo list, initialized if it was not set
     */
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
    		this.metaInfo = new ArrayList<NameValue>();
    	}
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean initialize) { 
		if (initialize) return getMetaInfo();
		return metaInfo;
	}
	/**
     * @param metaInfo the metaInfo to set
     */
	public BigtableRestoreOptions setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Creates metaInfo on first use through getMetaInfo().
	 */
	public BigtableRestoreOptions addMetaInfo(NameValue nv) {
    	getMetaInfo().add(nv);
    	return this;
    }
    public BigtableRestoreOptions addMetaInfo(String name, String val) {
    	return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
	/**
	 * Names the seven option fields in declaration order and leaves metaInfo out. Each call
	 * returns a new list that the caller may change.
	 */
	public static List <String> getAllFields() {
		List <String> list = new ArrayList<String>();
		list.add(Fields.TARGET_PROJECT_ID);
		list.add(Fields.MERGE_TABLES);
		list.add(Fields.OVERRIDE_CLOUD_STAGING_PATH);
		list.add(Fields.CLOUD_STAGING_PATH);
		list.add(Fields.OVERRIDE_CREDENTIALS);
		list.add(Fields.CREDENTIALS);
		list.add(Fields.RESTORE_ITEMS);
		return list;
	}
}

/*
 * Holds the options for a Cloud Spanner restore: target project and instance, a merge flag, a
 * staging path with its override flag, replacement credentials, and a list of name/value metadata.
 * Every field starts as null. Each field has two getters. The no-argument getter fills in a
 * default on first use and stores it. The getter that takes a boolean, called with false, returns
 * the raw field so callers can tell an unset value from a default. Setters return this, so calls
 * can be chained.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.CredentialEntity;

import java.io.Serializable;

/*This is purposed to defined the cloud spanner specialized restore options
 * 
 * 
 *
 */

public class CloudSpannerRestoreOptions implements Serializable
{
    
    public CloudSpannerRestoreOptions() {}
    
    /**
     * Passing null leaves every field unset. Only non-null fields are copied, so a field unset in
     * the source stays null here rather than taking its default. Strings and Booleans are copied
     * as new instances, and credentials go through CredentialEntity's copy constructor.
     */
    public CloudSpannerRestoreOptions(CloudSpannerRestoreOptions obj)
    {
        if (obj == null)
        { 
            return;
        }
        
        if (obj.targetProjectId != null)
        { 
            targetProjectId = (new String(obj.targetProjectId)); 
        }

        if (obj.targetInstanceId != null)
        { 
            targetInstanceId = (new String(obj.targetInstanceId)); 
        }

        if (obj.mergeDatabase != null)
        { 
            mergeDatabase = (new Boolean(obj.mergeDatabase)); 
        }
        
        if (obj.overrideCloudStagingPath != null)
        { 
        	overrideCloudStagingPath = (new Boolean(obj.overrideCloudStagingPath)); 
        }

        if (obj.cloudStagingPath != null)
        { 
            cloudStagingPath = (new String(obj.cloudStagingPath)); 
        }

        if (obj.overrideCredentials != null)
        { 
            overrideCredentials = (new Boolean(obj.overrideCredentials)); 
        }

        if (obj.credentials != null)
        { 
            credentials = new CredentialEntity(obj.credentials); 
        }

    }
    
    protected String targetProjectId = null;
    /**
     * With init true this calls the defaulting getter, which also writes the default into the
     * field. With false it returns null while the field is unset. Every other boolean-taking
     * getter in the class follows the same rule.
     */
    public String getTargetProjectId(boolean init) {
        if (init) {
            return getTargetProjectId();
        }
        return this.targetProjectId; 
    }
    /**
     * Null is replaced by an empty string and stored, so after one call getTargetProjectId(false)
     * no longer returns null.
     */
    public String getTargetProjectId() { if (targetProjectId == null) { targetProjectId = ""; } return targetProjectId; }
    public CloudSpannerRestoreOptions setTargetProjectId(String targetProjectId) { this.targetProjectId = targetProjectId; return this; }

    protected String targetInstanceId = null;
    public String getTargetInstanceId(boolean init) {
        if (init) {
            return getTargetInstanceId();
        }
        return this.targetInstanceId; 
    }
    public String getTargetInstanceId() { if (targetInstanceId == null) { targetInstanceId = ""; } return targetInstanceId; }
    public CloudSpannerRestoreOptions setTargetInstanceId(String targetInstanceId) { this.targetInstanceId = targetInstanceId; return this; }

    protected Boolean mergeDatabase = null; //Default - true
    public Boolean getMergeDatabase(boolean init) {
        if (init) {
            return getMergeDatabase();
        }
        return this.mergeDatabase; 
    }
    /**
     * On a fresh object this returns true and leaves the field holding true. An explicit false set
     * through the setter is returned unchanged.
     */
    public Boolean getMergeDatabase() { if (mergeDatabase == null) { mergeDatabase = new Boolean(true); } return mergeDatabase; }
    public CloudSpannerRestoreOptions setMergeDatabase(Boolean mergeDatabase) { this.mergeDatabase = mergeDatabase; return this; }
    
    protected Boolean overrideCloudStagingPath = null; // default - false
    public Boolean getOverrideCloudStagingPath(boolean init) {
        if (init) {
        	return getOverrideCloudStagingPath();
        }
        return this.overrideCloudStagingPath;
    }
    
    /**
     * Null becomes false and is stored, so the staging path override reads as off until it is set.
     */
    public Boolean getOverrideCloudStagingPath() {
    	if (overrideCloudStagingPath == null) {
    		overrideCloudStagingPath = new Boolean(false);
        }
        return overrideCloudStagingPath;
    }
    public CloudSpannerRestoreOptions setOverrideCloudStagingPath(Boolean overrideCloudStagingPath) {
    	this.overrideCloudStagingPath = overrideCloudStagingPath; return this;
    }

    protected String cloudStagingPath = null;
    public String getCloudStagingPath(boolean init) {
        if (init) {
            return getCloudStagingPath();
        }
        return this.cloudStagingPath; 
    }
    /**
     * Null becomes an empty string and is stored, the same as for the project and instance ids.
     */
    public String getCloudStagingPath() { if (cloudStagingPath == null) { cloudStagingPath = ""; } return cloudStagingPath; }
    public CloudSpannerRestoreOptions setCloudStagingPath(String cloudStagingPath) { this.cloudStagingPath = cloudStagingPath; return this; }
    
    protected Boolean overrideCredentials = null; // default - false
    public Boolean getOverrideCredentials(boolean init) {
        if (init) {
        	return getOverrideCredentials();
        }
        return this.overrideCredentials;
    }
    
    /**
     * Null becomes false and is stored, so the credential override reads as off until it is set.
     */
    public Boolean getOverrideCredentials() {
    	if (overrideCredentials == null) {
    		overrideCredentials = new Boolean(false);
        }
        return overrideCredentials;
    }
    public CloudSpannerRestoreOptions setOverrideCredentials(Boolean overrideCredentials) {
    	this.overrideCredentials = overrideCredentials; return this;
    }
    
    protected CredentialEntity credentials = null;
    public CredentialEntity getCredentials(boolean init) {
        if (init) {
            return getCredentials();
        }
        return this.credentials; 
    }
    /**
     * An empty CredentialEntity is created and kept on first call. A caller can therefore fill in
     * the returned object in place, and the changes stay with this one.
     */
    public CredentialEntity getCredentials() { if (credentials == null) { credentials = new CredentialEntity(); } return credentials; }
    public CloudSpannerRestoreOptions setCredentials(CredentialEntity credentials) { this.credentials = credentials; return this; }


    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
    /**
     * The list is created lazily and the field itself is returned, so additions made through the
     * returned list change this object's metadata.
     */
    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
        if (metaInfo == null) { metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>(); } return metaInfo; }
    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo; }        
    /**
     * The given list is stored as is, including null. The next getMetaInfo() or add call then
     * replaces a null with a new empty list.
     */
    public CloudSpannerRestoreOptions setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) { this.metaInfo = metaInfo; return this; }
    /**
     * Goes through getMetaInfo(), so the first add creates the list. Duplicate entries are
     * appended without any check.
     */
    public CloudSpannerRestoreOptions addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) { this.getMetaInfo().add(nv); return this; }
    /**
     * Builds a NameValue from the pair and appends it through the single-argument add.
     */
    public CloudSpannerRestoreOptions addMetaInfo(String name, String val) { return this.addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val)); }

    
    /**
     * Builds a new list on every call, in declaration order, so a caller can change it without
     * affecting other callers.
     */
    public static java.util.List<String> getAllFields() 
    {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add("targetProjectId");
        list.add("targetInstanceId");
        list.add("mergeDatabase");
        list.add("overrideCloudStagingPath");
        list.add("cloudStagingPath");
        list.add("overrideCredentials");
        list.add("credentials");
        return list;
    }

    /**
     * These constants hold the same strings that getAllFields returns, so code can name a property
     * without repeating the literal.
     */
    public static interface Fields 
    {
        public static final String TARGET_PROJECT_ID = "targetProjectId";
        public static final String TARGET_INSTANCE_ID = "targetInstanceId";
        public static final String MERGE_DATABASE = "mergeDatabase";
        public static final String OVERRIDE_CLOUD_STAGING_PATH = "overrideCloudStagingPath";
        public static final String CLOUD_STAGING_PATH = "cloudStagingPath";
        public static final String OVERRIDE_CREDENTIALS = "overrideCredentials";
    	public static final String CREDENTIALS = "credentials";
    }
}

/*
 * Carries the inputs of a LiveSync replication query: site details, a property level, a user, two
 * migration filter flags and free-form metaInfo. Object-valued fields are created empty on the
 * first call of their no-argument getter, the Boolean flags default to false the same way, and
 * propertyLevel alone stays null until set. Each boolean getter overload returns the raw field
 * when init is false, which lets a caller tell an unset value from a default one. Setters store
 * the given reference and return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Annotation tying this request type to the name AppLiveSyncReplicationsGetInfo.
 */
@StoredProcedure(name = "AppLiveSyncReplicationsGetInfo") 
public class LiveSyncReplicationReq implements Serializable {
    protected LiveSyncReplicationInfo siteInfo = null;
    protected ListPropertyLevels propertyLevel = null;
    protected UserEntity user = null;
    protected Boolean excludeMigrations = null;
    protected Boolean includeOnlyMigrations = null;
    protected List<NameValue> metaInfo;

    public LiveSyncReplicationReq() {}
    /**
     * Builds an independent copy: siteInfo and user go through their own copy constructors, the
     * enum is shared because each constant is a single instance, and the two flags are re-boxed
     * from their primitive values. A null source, or a null field in it, leaves the matching field
     * null.
     */
    public LiveSyncReplicationReq(
        LiveSyncReplicationReq obj) {
        if (obj == null) return;
        if (obj.siteInfo != null)
            this.siteInfo =
                new LiveSyncReplicationInfo(obj.siteInfo);
        this.propertyLevel = obj.propertyLevel;
        if (obj.user != null)
            this.user =
                new UserEntity(obj.user);
        if (obj.excludeMigrations != null)
            this.excludeMigrations =
                new Boolean(obj.excludeMigrations.booleanValue());
        if (obj.includeOnlyMigrations != null)
            this.includeOnlyMigrations =
                new Boolean(obj.includeOnlyMigrations.booleanValue());
		 
    }

    /**
     * getter for siteInfo 
     */
    public LiveSyncReplicationInfo getSiteInfo(boolean init) {
        if (init) return getSiteInfo();
        return siteInfo;
    }
	
    /**
     * By default returns empty object instead of null 
     */
    public LiveSyncReplicationInfo getSiteInfo() {
        // The new LiveSyncReplicationInfo is kept in the field, so changes made through the
        // returned object stay in this request.
        if (this.siteInfo == null)
            this.siteInfo = new LiveSyncReplicationInfo();
        return siteInfo;
    }
	
    /**
     * setter for siteInfo 
     */
    public LiveSyncReplicationReq setSiteInfo(LiveSyncReplicationInfo siteInfo) {
        this.siteInfo = siteInfo;
        return this;
    }

    /**
     * getter for propertyLevel 
     */
    public ListPropertyLevels getPropertyLevel(boolean init) {
        // Both branches return the same field here, because the no-argument getter for
        // propertyLevel has no default to fill in.
        if (init) return getPropertyLevel();
        return propertyLevel;
    }
	
    /**
     * getter for propertyLevel, may return null 
     */
    public ListPropertyLevels getPropertyLevel() {
        return propertyLevel;
    }
	
    /**
     * setter for propertyLevel 
     */
    public LiveSyncReplicationReq setPropertyLevel(ListPropertyLevels propertyLevel) {
        this.propertyLevel = propertyLevel;
        return this;
    }

    /**
     * getter for user 
     */
    public UserEntity getUser(boolean init) {
        if (init) return getUser();
        return user;
    }
	
    /**
     * By default returns empty object instead of null 
     */
    public UserEntity getUser() {
        if (this.user == null)
            this.user = new UserEntity();
        return user;
    }
	
    /**
     * setter for user 
     */
    public LiveSyncReplicationReq setUser(UserEntity user) {
        this.user = user;
        return this;
    }

    /**
     * getter for excludeMigrations 
     */
    public Boolean getExcludeMigrations(boolean init) {
        if (init) return getExcludeMigrations();
        return excludeMigrations;
    }
	
    /**
     * By default returns default value instead of null 
     */
    public Boolean getExcludeMigrations() {
        // Storing false on first read means a later getExcludeMigrations(false) reports false
        // rather than null, so the unset state is lost once this getter runs.
        if (this.excludeMigrations == null)
            this.excludeMigrations = Boolean.valueOf(false);
        return excludeMigrations;
    }
	
    /**
     * setter for excludeMigrations 
     */
    public LiveSyncReplicationReq setExcludeMigrations(Boolean excludeMigrations) {
        this.excludeMigrations = excludeMigrations;
        return this;
    }

    /**
     * getter for includeOnlyMigrations 
     */
    public Boolean getIncludeOnlyMigrations(boolean init) {
        if (init) return getIncludeOnlyMigrations();
        return includeOnlyMigrations;
    }
	
    /**
     * By default returns default value instead of null 
     */
    public Boolean getIncludeOnlyMigrations() {
        // Nothing in this class stops both this flag and excludeMigrations from being true at
        // once; each defaults to false on its own.
        if (this.includeOnlyMigrations == null)
            this.includeOnlyMigrations = Boolean.valueOf(false);
        return includeOnlyMigrations;
    }
	
    /**
     * setter for includeOnlyMigrations 
     */
    public LiveSyncReplicationReq setIncludeOnlyMigrations(Boolean includeOnlyMigrations) {
        this.includeOnlyMigrations = includeOnlyMigrations;
        return this;
    }

    /**
     * getter for metaInfo 
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) metaInfo = new ArrayList<>();
        return metaInfo;
    }
    /**
     * getter for metaInfo 
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) return getMetaInfo();
        return metaInfo;
    }
    /**
     * setter for metaInfo 
     */
    public LiveSyncReplicationReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * adder for metaInfo 
     */
    public LiveSyncReplicationReq addMetaInfo(NameValue nv) {
        // Goes through getMetaInfo so a null list is created before the add; after setMetaInfo(x),
        // entries land in the caller's list x.
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * adder for metaInfo 
     */
    public LiveSyncReplicationReq addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
	
    /**
     * Lists the five request properties in declaration order; metaInfo is not included, and each
     * call builds a fresh mutable list.
     */
    public static java.util.List<String> getAllFields() {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();

        list.add("siteInfo");
        list.add("propertyLevel");
        list.add("user");
        list.add("excludeMigrations");
        list.add("includeOnlyMigrations");
        return list;
    }
    public interface Fields {
        public static final String SITE_INFO =
            "siteInfo";
        public static final String PROPERTY_LEVEL =
            "propertyLevel";
        public static final String USER =
            "user";
        public static final String EXCLUDE_MIGRATIONS =
            "excludeMigrations";
        public static final String INCLUDE_ONLY_MIGRATIONS =
            "includeOnlyMigrations";
    }
}

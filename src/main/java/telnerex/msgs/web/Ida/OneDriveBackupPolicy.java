/*
 * Holds four optional on/off settings for a OneDrive backup, plus a free-form list of name/value
 * pairs, as a serializable message object. Each setting is a nullable Boolean, and null means
 * unset. The no-argument getter replaces null with a fixed default and stores it, so reading a
 * field can change the object's state. The getter overload taking init returns the raw value, null
 * included, when init is false. Setters return the object itself so calls can be chained, and
 * getAllFields and Fields give the four setting names as plain strings for API field selection.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

/**
 * OneDrive backup policy
 */

public class OneDriveBackupPolicy implements java.io.Serializable
{
    /**
     * Create backup versions
     */
    
    protected java.lang.Boolean backupVersions=null;
    
    /**
     * Enable content index
     */
    
    protected java.lang.Boolean enableContentIndex=null;
    
    /**
     * Backup OneNote
     */
    
    protected java.lang.Boolean backupOneNote=null;

    /**
     * Skip OneNote sections greater than 2 GB
     */

    protected java.lang.Boolean skipOneNoteSectionGreaterThan_2GB=null;
    
    /**
     * Every setting starts null, so each reads as unset through getX(false) until it is set or
     * read through the no-argument getter.
     */
    public OneDriveBackupPolicy()    {
    }
    
    /**
     * This is a deep copy constructor
     */
    public OneDriveBackupPolicy(OneDriveBackupPolicy obj)    {
        // A null source gives an object with every field null, the same as the no-argument
        // constructor, instead of throwing.
        if (obj==null) return;
        
        // Each Boolean is copied only when non-null, so an unset setting stays unset in the copy;
        // metaInfo is not carried over, so the copy starts with no list.
        if (obj.backupVersions != null) backupVersions = new java.lang.Boolean(obj.backupVersions);
        if (obj.enableContentIndex != null) enableContentIndex = new java.lang.Boolean(obj.enableContentIndex);
        if (obj.backupOneNote != null) backupOneNote = new java.lang.Boolean(obj.backupOneNote);
        if (obj.skipOneNoteSectionGreaterThan_2GB != null) skipOneNoteSectionGreaterThan_2GB = new java.lang.Boolean(obj.skipOneNoteSectionGreaterThan_2GB);
    }
    
    /**
     * Returns the Create backup versions
     * if init is set and backupVersions is null, it is initialized
     */
    public java.lang.Boolean getBackupVersions(boolean init)
    {
        // With init true this defers to the defaulting getter, so null becomes true and is stored;
        // with init false the raw field comes back, which lets a caller tell an unset value from
        // an explicit true.
        if(init) return getBackupVersions();
        return this.backupVersions;
    }
    
    /**
     * Returns the Create backup versions
     * if backupVersions is null, it is initialized
     */
    public java.lang.Boolean getBackupVersions()
    {
        // Defaults to true: on a fresh object getBackupVersions() returns true, and afterwards
        // getBackupVersions(false) also returns true rather than null because the default was
        // stored.
        if(this.backupVersions==null) this.backupVersions=new java.lang.Boolean(true);
        return this.backupVersions;
    }
    
    /**
     * Sets the value of Create backup versions
     */
    public OneDriveBackupPolicy setBackupVersions(final java.lang.Boolean _backupVersions)
    {
        // Passing null clears the setting, so the next no-argument getter call applies the default
        // again.
        this.backupVersions=_backupVersions;
        return this;
    }
    
    /**
     * Returns the Enable content index
     * if init is set and enableContentIndex is null, it is initialized
     */
    public java.lang.Boolean getEnableContentIndex(boolean init)
    {
        if(init) return getEnableContentIndex();
        return this.enableContentIndex;
    }
    
    /**
     * Returns the Enable content index
     * if enableContentIndex is null, it is initialized
     */
    public java.lang.Boolean getEnableContentIndex()
    {
        // Unlike backupVersions, this setting defaults to false, and the false is stored.
        if(this.enableContentIndex==null) this.enableContentIndex=new java.lang.Boolean(false);
        return this.enableContentIndex;
    }
    
    /**
     * Sets the value of Enable content index
     */
    public OneDriveBackupPolicy setEnableContentIndex(final java.lang.Boolean _enableContentIndex)
    {
        this.enableContentIndex=_enableContentIndex;
        return this;
    }
    
    /**
     * Returns the Backup OneNote
     * if init is set and backupOneNote is null, it is initialized
     */
    public java.lang.Boolean getBackupOneNote(boolean init)
    {
        if(init) return getBackupOneNote();
        return this.backupOneNote;
    }
    
    /**
     * Returns the Backup OneNote
     * if backupOneNote is null, it is initialized
     */
    public java.lang.Boolean getBackupOneNote()
    {
        // Defaults to false and stores it, so an unset value reads as false from then on.
        if(this.backupOneNote==null) this.backupOneNote=new java.lang.Boolean(false);
        return this.backupOneNote;
    }
    
    /**
     * Sets the value of Backup OneNote
     */
    public OneDriveBackupPolicy setBackupOneNote(final java.lang.Boolean _backupOneNote)
    {
        this.backupOneNote=_backupOneNote;
        return this;
    }

    /**
     * Returns the Skip OneNote sections greater than 2 GB
     * if init is set and skipOneNoteSectionGreaterThan_2GB is null, it is initialized
     */
    public java.lang.Boolean getSkipOneNoteSectionGreaterThan_2GB(boolean init)
    {
        if(init) return getSkipOneNoteSectionGreaterThan_2GB();
        return this.skipOneNoteSectionGreaterThan_2GB;
    }

    /**
     * Returns the Skip OneNote sections greater than 2 GB
     * if skipOneNoteSectionGreaterThan_2GB is null, it is initialized
     */
    public java.lang.Boolean getSkipOneNoteSectionGreaterThan_2GB()
    {
        // Defaults to true, like backupVersions and unlike the two settings that default to false.
        if(this.skipOneNoteSectionGreaterThan_2GB==null) this.skipOneNoteSectionGreaterThan_2GB=new java.lang.Boolean(true);
        return this.skipOneNoteSectionGreaterThan_2GB;
    }

    /**
     * Sets the value of Skip OneNote sections greater than 2 GB
     */
    public OneDriveBackupPolicy setSkipOneNoteSectionGreaterThan_2GB(final java.lang.Boolean _skipOneNoteSectionGreaterThan_2GB)
    {
        this.skipOneNoteSectionGreaterThan_2GB=_skipOneNoteSectionGreaterThan_2GB;
        return this;
    }

    /**
     * Map of optional string values
     */
    
    protected java.util.List<NameValue> metaInfo;
    
    /**
     * Returns the Map of optional string values
     * if init is set and metaInfo is null, it is initialized
     */
    public java.util.List<NameValue> getMetaInfo(boolean init)
    {
        if(init) return getMetaInfo();
        return this.metaInfo;
    }
    
    /**
     * Returns the Map of optional string values
     * if metaInfo is null, it is initialized
     */
    public java.util.List<NameValue> getMetaInfo()
    {
        // A missing list becomes an empty ArrayList that is stored, so items added to the returned
        // list stay on this object.
        if(this.metaInfo==null) this.metaInfo=new java.util.ArrayList<NameValue>();
        return this.metaInfo;
    }
    
    /**
     * Sets the value of Map of optional string values
     */
    public OneDriveBackupPolicy setMetaInfo(final java.util.List<NameValue> _metaInfo)
    {
        // The caller's list is stored as is, not copied, so later addMetaInfo calls append to that
        // same list and the caller sees them.
        this.metaInfo=_metaInfo;
        return this;
    }
    
    /**
     * add into metaInfo. metaInfo is initialized if necessary
     */
    public OneDriveBackupPolicy addMetaInfo(final NameValue nv)
    {
        // Going through getMetaInfo() makes sure the list exists before adding; entries are
        // appended with no check for a repeated name, so two pairs with the same name both stay.
        this.getMetaInfo().add(nv);
        return this;
    }
    
    /**
     * helper method to construct and add into metaInfo. metaInfo is initialized if necessary
     */
    public OneDriveBackupPolicy addMetaInfo(final String name, final String val)
    {
        // Builds one NameValue from the two strings and hands it to the single-item add, so both
        // overloads share the same lazy list creation.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    /**
     * get the list of all fields so that clients can specify fields in the fields parameter, if necessary
     */
    public static java.util.List<String> getAllFields()
    {
        // A new list is built on each call, so a caller may change it without affecting later
        // calls; metaInfo is not among the names.
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add("backupVersions");
        list.add("enableContentIndex");
        list.add("backupOneNote");
        list.add("skipOneNoteSectionGreaterThan_2GB");
        return list;
    }
    
    /**
     * String constants for all field names. Used in API parameters. Eg. if one wants to request certain fields in API calls
     */
    public interface Fields {
        /**
         * These strings equal the names getAllFields returns, so a renamed field needs both places
         * updated to stay consistent.
         */
        public static final java.lang.String BACKUP_VERSIONS= "backupVersions";
        public static final java.lang.String ENABLE_CONTENT_INDEX= "enableContentIndex";
        public static final java.lang.String BACKUP_ONE_NOTE= "backupOneNote";
        public static final java.lang.String SKIP_ONE_NOTE_SECTION_GREATER_THAN_2_GB= "skipOneNoteSectionGreaterThan_2GB";

    }
}

/*
 * Describes one file-system item as a serializable message, plus a name/value list. Its properties
 * are sizes, owner ids, an inode, times, an archive file number and offset, two flag words, a
 * mode, path and link strings, and four GUID strings. Every property is a boxed value that stays
 * null until set or until its plain getter stores a default: 0 for numbers, the empty string for
 * most strings, and a fixed literal for parentGuid. The boolean getters return the raw field when
 * init is false. The copy constructor and getAllFields cover the nineteen scalar properties but
 * not metaInfo, and all setters return the item for chaining.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FSItem implements Serializable {
    public FSItem()
    {
    }

    /**
     * Copies field by field: numbers are reboxed and strings rebuilt with new String, giving equal
     * but distinct instances. A null obj or null source field leaves that field unset, and
     * metaInfo is not copied, so the new item starts with no list.
     */
    public FSItem(FSItem obj)
    {
        if (obj == null)
            return;

        if (obj.size != null)
            size = new Long(obj.size);
        
        if (obj.mediaSize != null)
            mediaSize = new Long(obj.mediaSize);
        
        if (obj.userId != null)
            userId = new Long(obj.userId);
        
        if (obj.groupId != null)
            groupId = new Long(obj.groupId);
        
        if (obj.inode != null)
            inode = new Long(obj.inode);
        
        if (obj.modifiedtime != null)
            modifiedtime = new Long(obj.modifiedtime);
        
        if (obj.changetime != null)
            changetime = new Long(obj.changetime);
        
        if (obj.backupTime != null)
            backupTime = new Long(obj.backupTime);
        
        if (obj.offset != null)
            offset = new Long(obj.offset);
        
        if (obj.flags != null)
            flags = new Integer(obj.flags);
        
        if (obj.afileNumber != null)
            afileNumber = new Integer(obj.afileNumber);
        
        if (obj.mode != null)
            mode = new Integer(obj.mode);
        
        if (obj.path != null)
            path = new String(obj.path);
        
        if (obj.link != null)
            link = new String(obj.link);
        
        if (obj.objectGuid != null)
            objectGuid = new String(obj.objectGuid);
        
        if (obj.parentGuid != null)
            parentGuid = new String(obj.parentGuid);
        
        if (obj.contentGuid != null)
            contentGuid = new String(obj.contentGuid);
        
        if (obj.versionGuid != null)
            versionGuid = new String(obj.versionGuid);
        
        if (obj.additionalFlags != null)
            additionalFlags = new Long(obj.additionalFlags);
        
    }

    protected Long size = null; 

    /**
     * With init false returns null for an unset size, letting callers tell a missing size from 0.
     * With true it delegates to getSize() and stores 0.
     */
    public Long getSize(boolean init) {
        if (init)
            return getSize();
        else
            return this.size;
    }

    /**
     * Lazy default: on a fresh item getSize(false) is null, getSize() returns 0 and writes it, and
     * getSize(false) then returns 0 as well.
     */
    public Long getSize()
    {
    	if (this.size == null)
            this.size = new Long(0L);

        return this.size;
    }
    
    /**
     * Null is accepted and returns the size to its unset state.
     */
    public FSItem setSize(Long size)
    {
    	this.size = size;
        return this;
    }

    protected Long mediaSize = null; ///< size on media

    public Long getMediaSize(boolean init) {
        if (init)
            return getMediaSize();
        else
            return this.mediaSize;
    }

    /**
     * Defaults to 0 independently of size; the class never derives one from the other.
     */
    public Long getMediaSize()
    {
    	if (this.mediaSize == null)
            this.mediaSize = new Long(0L);

        return this.mediaSize;
    }
    
    public FSItem setMediaSize(Long mediaSize)
    {
    	this.mediaSize = mediaSize;
        return this;
    }

    protected Long userId = null; 

    public Long getUserId(boolean init) {
        if (init)
            return getUserId();
        else
            return this.userId;
    }

    /**
     * Owner ids share the numeric default, so an unset userId or groupId reads as 0 through the
     * plain getter.
     */
    public Long getUserId()
    {
    	if (this.userId == null)
            this.userId = new Long(0L);

        return this.userId;
    }
    
    public FSItem setUserId(Long userId)
    {
    	this.userId = userId;
        return this;
    }

    protected Long groupId = null; 

    public Long getGroupId(boolean init) {
        if (init)
            return getGroupId();
        else
            return this.groupId;
    }

    public Long getGroupId()
    {
    	if (this.groupId == null)
            this.groupId = new Long(0L);

        return this.groupId;
    }
    
    public FSItem setGroupId(Long groupId)
    {
    	this.groupId = groupId;
        return this;
    }

    protected Long inode = null; 

    public Long getInode(boolean init) {
        if (init)
            return getInode();
        else
            return this.inode;
    }

    /**
     * Stored as given with no range check; an unset inode reads as 0.
     */
    public Long getInode()
    {
    	if (this.inode == null)
            this.inode = new Long(0L);

        return this.inode;
    }
    
    public FSItem setInode(Long inode)
    {
    	this.inode = inode;
        return this;
    }

    protected Long modifiedtime = null; 

    public Long getModifiedtime(boolean init) {
        if (init)
            return getModifiedtime();
        else
            return this.modifiedtime;
    }

    /**
     * Times are passed through unchanged, with no unit conversion; an unset time reads as 0 and
     * that 0 is kept.
     */
    public Long getModifiedtime()
    {
    	if (this.modifiedtime == null)
            this.modifiedtime = new Long(0L);

        return this.modifiedtime;
    }
    
    public FSItem setModifiedtime(Long modifiedtime)
    {
    	this.modifiedtime = modifiedtime;
        return this;
    }

    protected Long changetime = null; 

    public Long getChangetime(boolean init) {
        if (init)
            return getChangetime();
        else
            return this.changetime;
    }

    public Long getChangetime()
    {
    	if (this.changetime == null)
            this.changetime = new Long(0L);

        return this.changetime;
    }
    
    public FSItem setChangetime(Long changetime)
    {
    	this.changetime = changetime;
        return this;
    }

    protected Long backupTime = null; 

    public Long getBackupTime(boolean init) {
        if (init)
            return getBackupTime();
        else
            return this.backupTime;
    }

    /**
     * Same lazy 0 default as the other times; it is independent of modifiedtime and changetime.
     */
    public Long getBackupTime()
    {
    	if (this.backupTime == null)
            this.backupTime = new Long(0L);

        return this.backupTime;
    }
    
    public FSItem setBackupTime(Long backupTime)
    {
    	this.backupTime = backupTime;
        return this;
    }

    protected Long offset = null; ///< Archive file offset

    public Long getOffset(boolean init) {
        if (init)
            return getOffset();
        else
            return this.offset;
    }

    /**
     * Read with afileNumber to place the item in an archive file. Once both plain getters have
     * run, an unset location looks like file 0 at offset 0.
     */
    public Long getOffset()
    {
    	if (this.offset == null)
            this.offset = new Long(0L);

        return this.offset;
    }
    
    public FSItem setOffset(Long offset)
    {
    	this.offset = offset;
        return this;
    }

    protected Integer flags = null; 

    public Integer getFlags(boolean init) {
        if (init)
            return getFlags();
        else
            return this.flags;
    }

    /**
     * flags is a 32-bit Integer while additionalFlags is a 64-bit Long; this class stores both as
     * plain numbers and tests no bits.
     */
    public Integer getFlags()
    {
    	if (this.flags == null)
            this.flags = (int) 0;

        return this.flags;
    }
    
    public FSItem setFlags(Integer flags)
    {
    	this.flags = flags;
        return this;
    }

    protected Integer afileNumber = null; ///< Archive File Number

    public Integer getAfileNumber(boolean init) {
        if (init)
            return getAfileNumber();
        else
            return this.afileNumber;
    }

    public Integer getAfileNumber()
    {
    	if (this.afileNumber == null)
            this.afileNumber = (int) 0;

        return this.afileNumber;
    }
    
    public FSItem setAfileNumber(Integer afileNumber)
    {
    	this.afileNumber = afileNumber;
        return this;
    }

    protected Integer mode = null; ///< Unix item type

    public Integer getMode(boolean init) {
        if (init)
            return getMode();
        else
            return this.mode;
    }

    /**
     * Defaults to 0 when unset; the value is stored as given and never decoded here.
     */
    public Integer getMode()
    {
    	if (this.mode == null)
            this.mode = (int) 0;

        return this.mode;
    }
    
    public FSItem setMode(Integer mode)
    {
    	this.mode = mode;
        return this;
    }

    protected String path = null; 

    public String getPath(boolean init) {
        if (init)
            return getPath();
        else
            return this.path;
    }

    /**
     * Unset paths read as the empty string, which is then stored, so getPath(false) no longer
     * returns null.
     */
    public String getPath()
    {
    	if (this.path == null)
            this.path = "";

        return this.path;
    }
    
    public FSItem setPath(String path)
    {
    	this.path = path;
        return this;
    }

    protected String link = null; 

    public String getLink(boolean init) {
        if (init)
            return getLink();
        else
            return this.link;
    }

    /**
     * Same empty-string default as getPath; an item with no link target reads as empty.
     */
    public String getLink()
    {
    	if (this.link == null)
            this.link = "";

        return this.link;
    }
    
    public FSItem setLink(String link)
    {
    	this.link = link;
        return this;
    }

    protected String objectGuid = null; ///< Unique identifier (or index id)

    public String getObjectGuid(boolean init) {
        if (init)
            return getObjectGuid();
        else
            return this.objectGuid;
    }

    /**
     * Defaults to the empty string, unlike parentGuid.
     */
    public String getObjectGuid()
    {
    	if (this.objectGuid == null)
            this.objectGuid = "";

        return this.objectGuid;
    }
    
    public FSItem setObjectGuid(String objectGuid)
    {
    	this.objectGuid = objectGuid;
        return this;
    }

    protected String parentGuid = null; ///< Unique identifier of parent
    /// directory (or index id)

    public String getParentGuid(boolean init) {
        if (init)
            return getParentGuid();
        else
            return this.parentGuid;
    }

    /**
     * Unlike the other string getters, an unset parentGuid becomes a fixed literal rather than the
     * empty string, and that literal is stored. Emptiness checks on the result therefore do not
     * detect a missing parent.
     */
    public String getParentGuid()
    {
    	if (this.parentGuid == null)
            this.parentGuid = (new String("00000000000000000000000000000000"));

        return this.parentGuid;
    }
    
    /**
     * Null clears the value, after which getParentGuid() fills in the fixed literal again.
     */
    public FSItem setParentGuid(String parentGuid)
    {
    	this.parentGuid = parentGuid;
        return this;
    }

    protected String contentGuid = null; 

    public String getContentGuid(boolean init) {
        if (init)
            return getContentGuid();
        else
            return this.contentGuid;
    }

    /**
     * Empty-string default, stored on first read like the other GUID getters except parentGuid.
     */
    public String getContentGuid()
    {
    	if (this.contentGuid == null)
            this.contentGuid = "";

        return this.contentGuid;
    }
    
    public FSItem setContentGuid(String contentGuid)
    {
    	this.contentGuid = contentGuid;
        return this;
    }

    protected String versionGuid = null; 

    public String getVersionGuid(boolean init) {
        if (init)
            return getVersionGuid();
        else
            return this.versionGuid;
    }

    public String getVersionGuid()
    {
    	if (this.versionGuid == null)
            this.versionGuid = "";

        return this.versionGuid;
    }
    
    public FSItem setVersionGuid(String versionGuid)
    {
    	this.versionGuid = versionGuid;
        return this;
    }

    protected Long additionalFlags = null; 

    public Long getAdditionalFlags(boolean init) {
        if (init)
            return getAdditionalFlags();
        else
            return this.additionalFlags;
    }

    /**
     * Defaults to 0L when unset; the 64-bit value is kept as given.
     */
    public Long getAdditionalFlags()
    {
    	if (this.additionalFlags == null)
            this.additionalFlags = new Long(0L);

        return this.additionalFlags;
    }
    
    public FSItem setAdditionalFlags(Long additionalFlags)
    {
    	this.additionalFlags = additionalFlags;
        return this;
    }

    protected List<NameValue> metaInfo;

    /**
     * Returns the live list, creating and keeping an empty ArrayList on first use so that
     * additions stay in this item.
     */
    public List<NameValue> getMetaInfo()
    {
        if (this.metaInfo == null)
            this.metaInfo = new ArrayList<NameValue>();

        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init)
            return getMetaInfo();
        else
            return this.metaInfo;
    }

    /**
     * Stores the caller's list reference itself; null clears it until the next getMetaInfo().
     */
    public FSItem setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Uses getMetaInfo so the list exists before appending; duplicates and repeated names are all
     * kept.
     */
    public FSItem addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue through its chained setters and appends it.
     */
    public FSItem addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Constants equal to the field names and to getAllFields entries, for referring to properties
     * by name; metaInfo has none.
     */
    public interface Fields {
    	String SIZE = "size" ;
        String MEDIA_SIZE = "mediaSize" ; ///< size on media
        String USER_ID = "userId" ;
        String GROUP_ID = "groupId" ;
        String INODE = "inode" ;
        String MODIFIEDTIME = "modifiedtime" ;
        String CHANGETIME = "changetime" ;
        String BACKUP_TIME = "backupTime" ;
        String OFFSET = "offset" ; ///< Archive file offset
        String FLAGS = "flags" ;
        String AFILE_NUMBER = "afileNumber" ; ///< Archive File Number
        String MODE = "mode" ; ///< Unix item type
        String PATH = "path" ;
        String LINK = "link" ;
        String OBJECT_GUID = "objectGuid" ; ///< Unique identifier (or index id)
        String PARENT_GUID = "parentGuid" ; ///< Unique identifier of parent
        ///< directory (or index id)
        String CONTENT_GUID = "contentGuid" ;
        String VERSION_GUID = "versionGuid" ;
        String ADDITIONAL_FLAGS = "additionalFlags" ;
    }

    /**
     * Returns a new modifiable list of the nineteen property names in declaration order, each
     * matching a Fields constant.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("size");
        list.add("mediaSize");
        list.add("userId");
        list.add("groupId");
        list.add("inode");
        list.add("modifiedtime");
        list.add("changetime");
        list.add("backupTime");
        list.add("offset");
        list.add("flags");
        list.add("afileNumber");
        list.add("mode");
        list.add("path");
        list.add("link");
        list.add("objectGuid");
        list.add("parentGuid");
        list.add("contentGuid");
        list.add("versionGuid");
        list.add("additionalFlags");
        return list;
    }
}

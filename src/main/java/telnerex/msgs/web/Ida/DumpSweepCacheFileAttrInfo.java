/*
 * Describes one file entry through a mount path id, a filePath, uid and gid, an isDir flag, a size
 * and the Long values ctime and mtime, plus an open list of name/value pairs in metaInfo.
 * Instances are the elements of DumpSweepCacheFileListResp's fileList, and that class's copy
 * constructor copies each element through the copy constructor here. Every scalar follows one
 * pattern. A plain getter stores and returns a default when the field is null: 0, 0L, false or the
 * empty string. A getter taking a boolean returns the raw field when passed false. A setter
 * returns this for chaining.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DumpSweepCacheFileAttrInfo
    implements Serializable
{
    /**
     *
     *
     *  Field interface definition.
     **/
    public interface Fields {
        /**
         * getAllFields returns these eight names in this same order.
         */
        String MOUNT_PATH_ID = "mountPathId";
        String FILE_PATH = "filePath";
        String UID = "uid";
        String GID = "gid";
        String IS_DIR = "isDir";
        String SIZE = "size";
        String CTIME = "ctime";
        String MTIME = "mtime";
    }

    /**
     * A null field means unset. The plain getters overwrite null with a default, so a caller that
     * needs to know whether a value was ever given must read through the boolean getter with false
     * before any plain getter runs.
     */
    protected Long mountPathId = null;
    protected String filePath = null;
    protected Integer uid = null;
    protected Integer gid = null;
    protected Boolean isDir = null;
    protected Long size = null;
    protected Long ctime = null;
    protected Long mtime = null;
    protected List<NameValue> metaInfo;



    /**
     *
     * Default constructor
     **/
    public DumpSweepCacheFileAttrInfo() {
    }

    /**
     *
     * Copy constructor
     * @param obj
     **/
    public DumpSweepCacheFileAttrInfo(DumpSweepCacheFileAttrInfo obj) {
        // A null source gives an instance with every field null; DumpSweepCacheFileListResp
        // depends on this, so a null list entry becomes an empty entry instead of failing.
        if (obj == null) return;
        if (obj.mountPathId != null) {
            // Each non-null value is rewrapped, so the copy shares no scalar references with the
            // source; null stays null and gets no default.
            this.mountPathId = new Long(obj.mountPathId.longValue());
        }
        if (obj.filePath != null) {
            this.filePath = new String( obj.filePath );
        }
        if (obj.uid != null) {
            this.uid = new Integer(obj.uid.intValue());
        }
        if (obj.gid != null) {
            this.gid = new Integer(obj.gid.intValue());
        }
        if (obj.isDir != null) {
            this.isDir = new Boolean(obj.isDir.booleanValue());
        }
        if (obj.size != null) {
            this.size = new Long(obj.size.longValue());
        }
        if (obj.ctime != null) {
            this.ctime = new Long(obj.ctime.longValue());
        }
        if (obj.mtime != null) {
            this.mtime = new Long(obj.mtime.longValue());
        }
    }

    /**
     * With true this defers to getMountPathId(), which stores 0L when unset; with false it returns
     * the field as it is, possibly null.
     */
    public Long getMountPathId(boolean init) {
        if (init) {
            return getMountPathId();
        }
        return mountPathId;
    }

    /**
     * Gets Long mountPathId
     *
     * <br><br>Mount Path Id
     *
     * @return value of mountPathId
     */
    public Long getMountPathId() {
        if (mountPathId == null ) {
            // The default is stored, so a later getMountPathId(false) also returns 0 instead of
            // null.
            mountPathId = new Long( 0 );
        }
        return mountPathId;
    }

    /**
     *
     *  Sets Long mountPathId
     *
     *  <br><br>Mount Path Id
     *
     * @param  value for mountPathId
     * @return instance of DumpSweepCacheFileAttrInfo
     */
    public DumpSweepCacheFileAttrInfo setMountPathId(Long mountPathId) {
        this.mountPathId = mountPathId;
        return this;
    }

    /**
     * With false this returns null for a path that was never set; with true it returns "" in that
     * case.
     */
    public String getFilePath(boolean init) {
        if (init) {
            return getFilePath();
        }
        return filePath;
    }

    /**
     * Gets String filePath
     *
     * <br><br>File Path
     *
     * @return value of filePath
     */
    public String getFilePath() {
        if (filePath == null ) {
            // The empty-string default is kept in the field, the same as for the other scalars.
            filePath = "";
        }
        return filePath;
    }

    /**
     *
     *  Sets String filePath
     *
     *  <br><br>File Path
     *
     * @param  value for filePath
     * @return instance of DumpSweepCacheFileAttrInfo
     */
    public DumpSweepCacheFileAttrInfo setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    /**
     * With true this defers to getUid(), which stores 0 when unset; with false it returns the
     * field as it is, possibly null.
     */
    public Integer getUid(boolean init) {
        if (init) {
            return getUid();
        }
        return uid;
    }

    /**
     * Gets Integer uid
     *
     * <br><br>User Id
     *
     * @return value of uid
     */
    public Integer getUid() {
        if (uid == null ) {
            // An unset uid reads as 0, the same as a real 0, unless getUid(false) is checked
            // before this getter runs.
            uid = 0;
        }
        return uid;
    }

    /**
     *
     *  Sets Integer uid
     *
     *  <br><br>User Id
     *
     * @param  value for uid
     * @return instance of DumpSweepCacheFileAttrInfo
     */
    public DumpSweepCacheFileAttrInfo setUid(Integer uid) {
        this.uid = uid;
        return this;
    }

    public Integer getGid(boolean init) {
        if (init) {
            return getGid();
        }
        return gid;
    }

    /**
     * Gets Integer gid
     *
     * <br><br>Group Id
     *
     * @return value of gid
     */
    public Integer getGid() {
        if (gid == null ) {
            // gid follows the same rule as uid: an unset value reads and is stored as 0.
            gid = 0;
        }
        return gid;
    }

    /**
     *
     *  Sets Integer gid
     *
     *  <br><br>Group Id
     *
     * @param  value for gid
     * @return instance of DumpSweepCacheFileAttrInfo
     */
    public DumpSweepCacheFileAttrInfo setGid(Integer gid) {
        this.gid = gid;
        return this;
    }

    public Boolean getIsDir(boolean init) {
        if (init) {
            return getIsDir();
        }
        return isDir;
    }

    /**
     * Gets Boolean isDir
     *
     * <br><br>isDir
     *
     * @return value of isDir
     */
    public Boolean getIsDir() {
        if (isDir == null ) {
            // An unset flag is stored as false, so after this call getIsDir(false) no longer
            // returns null.
            isDir = false;
        }
        return isDir;
    }

    /**
     *
     *  Sets Boolean isDir
     *
     *  <br><br>isDir
     *
     * @param  value for isDir
     * @return instance of DumpSweepCacheFileAttrInfo
     */
    public DumpSweepCacheFileAttrInfo setIsDir(Boolean isDir) {
        this.isDir = isDir;
        return this;
    }

    public Long getSize(boolean init) {
        if (init) {
            return getSize();
        }
        return size;
    }

    /**
     * Gets Long size
     *
     * <br><br>Size
     *
     * @return value of size
     */
    public Long getSize() {
        if (size == null ) {
            // An unset size reads as 0L; check getSize(false) first to tell an unknown size from a
            // size of zero.
            size = new Long( 0 );
        }
        return size;
    }

    /**
     *
     *  Sets Long size
     *
     *  <br><br>Size
     *
     * @param  value for size
     * @return instance of DumpSweepCacheFileAttrInfo
     */
    public DumpSweepCacheFileAttrInfo setSize(Long size) {
        this.size = size;
        return this;
    }

    public Long getCtime(boolean init) {
        if (init) {
            return getCtime();
        }
        return ctime;
    }

    /**
     * Gets Long ctime
     *
     * <br><br>ctime
     *
     * @return value of ctime
     */
    public Long getCtime() {
        if (ctime == null ) {
            // ctime and mtime keep whatever Long value the setter was given, with no unit
            // conversion here; an unset value reads and is stored as 0L.
            ctime = new Long( 0 );
        }
        return ctime;
    }

    /**
     *
     *  Sets Long ctime
     *
     *  <br><br>ctime
     *
     * @param  value for ctime
     * @return instance of DumpSweepCacheFileAttrInfo
     */
    public DumpSweepCacheFileAttrInfo setCtime(Long ctime) {
        this.ctime = ctime;
        return this;
    }

    public Long getMtime(boolean init) {
        if (init) {
            return getMtime();
        }
        return mtime;
    }

    /**
     * Gets Long mtime
     *
     * <br><br>mtime
     *
     * @return value of mtime
     */
    public Long getMtime() {
        if (mtime == null ) {
            // This uses the same stored 0L default as getCtime().
            mtime = new Long( 0 );
        }
        return mtime;
    }

    /**
     *
     *  Sets Long mtime
     *
     *  <br><br>mtime
     *
     * @param  value for mtime
     * @return instance of DumpSweepCacheFileAttrInfo
     */
    public DumpSweepCacheFileAttrInfo setMtime(Long mtime) {
        this.mtime = mtime;
        return this;
    }

    /**
     * Gets List<NameValue> of metaInfo
     *
     * @return instance of List<NameValue>
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            // The empty list is created on the first call and kept, so additions made through the
            // returned list stay in this object.
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        // This returns null when no list was ever set or created.
        return this.metaInfo;
    }


    /**
     *
     *  Sets List<NameValue>
     *
     * @param  metaInfo
     * @return instance of DumpSweepCacheFileAttrInfo
     */
    public DumpSweepCacheFileAttrInfo setMetaInfo(List<NameValue> metaInfo) {
        // The caller's list itself is stored, not copied, so later addMetaInfo calls append to it.
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     *
     *  Adds NameValue to List metaInfo
     *
     * @param  nv - object to be added
     * @return  instance of DumpSweepCacheFileAttrInfo
     */
    public DumpSweepCacheFileAttrInfo addMetaInfo(NameValue nv) {
        // getMetaInfo() creates the list if it is null, so adding never meets a null list field.
        getMetaInfo().add(nv);
        return this;
    }

    /**
     *
     *  Adds NameValue to List metaInfo
     *
     * @param  name
     * @param  value
     * @return instance of DumpSweepCacheFileAttrInfo
     */
    public DumpSweepCacheFileAttrInfo addMetaInfo(String name, String value) {
        // This builds a NameValue from the two strings and passes it to the single-argument
        // overload.
        return addMetaInfo(new NameValue().setName(name).setValue(value));
    }


    /**
     * Returns all fields of DumpSweepCacheFileAttrInfo
     * @return fields
     */
    public static List<String> getAllFields() {
        // A fresh list is returned on every call, holding the eight Fields names in declaration
        // order.
        List<String> list = new ArrayList<>();
        list.add(Fields.MOUNT_PATH_ID);
        list.add(Fields.FILE_PATH);
        list.add(Fields.UID);
        list.add(Fields.GID);
        list.add(Fields.IS_DIR);
        list.add(Fields.SIZE);
        list.add(Fields.CTIME);
        list.add(Fields.MTIME);
        return list;
    }
}

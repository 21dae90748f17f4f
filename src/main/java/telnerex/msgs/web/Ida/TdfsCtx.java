/*
 * Holds a serializable set of optional values (a SubClientEntity, several Integer and Long
 * identifiers and several strings) plus a free-form list of NameValue pairs. Every field starts as
 * null, meaning unset. Each no-argument getter replaces that null with a default (a new
 * SubClientEntity, 0, 0L or the empty string) and stores it, while the getter given false returns
 * the raw field untouched. Setters and addMetaInfo return the same instance so calls can be
 * chained. The copy constructor duplicates each set field, and getAllFields and the Fields
 * constants name the seventeen fields but not metaInfo.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.CVTime;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TdfsCtx implements Serializable {

    public TdfsCtx() {

    }

    /**
     * Builds a copy field by field. Fields that are null in the source stay null here, so an unset
     * value still differs from a default after copying. metaInfo is not copied, so the new object
     * has no list until getMetaInfo or addMetaInfo creates one.
     */
    public TdfsCtx(TdfsCtx obj) {
        // A null source yields the same all-unset object the no-argument constructor gives.
        if(obj == null) return;
        if(obj.appId != null) {
            // appId is passed to SubClientEntity's copy constructor, so this object does not take
            // the source's reference.
            this.appId = new SubClientEntity(obj.appId);
        }
        if(obj.browseTime != null) {
            // Boxed numbers are rewrapped in new objects; Integer and Long are immutable, so the
            // copied values simply equal the source's.
            this.browseTime = new Integer(obj.browseTime);
        }
        if(obj.aFileId != null) {
            this.aFileId = new Integer(obj.aFileId);
        }
        if(obj.copyPrecedence != null) {
            this.copyPrecedence = new Integer(obj.copyPrecedence);
        }
        if(obj.tdfsMAMangledName != null) {
            // Strings are copied into new String objects with equal contents, so they compare
            // equal with equals but not with ==.
            this.tdfsMAMangledName = new String(obj.tdfsMAMangledName);
        }
        if(obj.tdfsLocalMAMangledName != null) {
            this.tdfsLocalMAMangledName = new String(obj.tdfsLocalMAMangledName);
        }
        if(obj.esxServerName != null) {
            this.esxServerName = new String(obj.esxServerName);
        }
        if(obj.tdfsDatastoreName != null) {
            this.tdfsDatastoreName = new String(obj.tdfsDatastoreName);
        }
        if(obj.tdfsShare != null) {
            this.tdfsShare = new String(obj.tdfsShare);
        }
        if(obj.tdfsAccessPath != null) {
            this.tdfsAccessPath = new String(obj.tdfsAccessPath);
        }
        if(obj.jobId != null) {
            this.jobId = new Long(obj.jobId);
        }
        if(obj.snapJobId != null) {
            this.snapJobId = new Long(obj.snapJobId);
        }
        if(obj.vsInstanceType != null) {
            this.vsInstanceType = new Integer(obj.vsInstanceType);
        }
        if(obj.copyId != null) {
            this.copyId = new Integer(obj.copyId);
        }
        if(obj.tdfsShareId != null) {
            this.tdfsShareId = new Integer(obj.tdfsShareId);
        }
        if(obj.tdfsProxyClientId != null) {
            this.tdfsProxyClientId = new Integer(obj.tdfsProxyClientId);
        }
        if(obj.srcInstanceId != null) {
            this.srcInstanceId = new Integer(obj.srcInstanceId);
        }
    }
    //names of all fields
    public interface Fields {
        /**
         * Each constant equals the name of the field it refers to, and getAllFields lists the same
         * strings in the same order. Interface constants are implicitly public static final, so
         * callers read them as TdfsCtx.Fields.JOB_ID.
         */
        final String APP_ID = "appId";
        final String BROWSE_TIME = "browseTime";
        final String A_FILE_ID = "aFileId";
        final String COPY_PRECEDENCE = "copyPrecedence";
        final String TDFS_MAMANGLED_NAME = "tdfsMAMangledName";
        final String TDFS_LOCAL_MAMANGLED_NAME = "tdfsLocalMAMangledName";
        final String ESX_SERVER_NAME = "esxServerName";
        final String TDFS_DATASTORE_NAME = "tdfsDatastoreName";
        final String TDFS_SHARE = "tdfsShare";
        final String TDFS_ACCESS_PATH = "tdfsAccessPath";
        final String JOB_ID = "jobId";
        final String SNAP_JOB_ID = "snapJobId";
        final String VS_INSTANCE_TYPE = "vsInstanceType";
        final String COPY_ID = "copyId";
        final String TDFS_SHARE_ID = "tdfsShareId";
        final String TDFS_PROXY_CLIENT_ID = "tdfsProxyClientId";
        final String SRC_INSTANCE_ID = "srcInstanceId";
    }
    /**
     * Every field below starts as null, which the boolean getters report as unset; the no-argument
     * getters overwrite that null with a default on their first call.
     */
    protected SubClientEntity appId = null;
    @CVTime
    protected Integer browseTime = null;
    protected Integer aFileId = null;
    protected Integer copyPrecedence = null;
    protected String tdfsMAMangledName = null;
    protected String tdfsLocalMAMangledName = null;
    protected String esxServerName = null;
    protected String tdfsDatastoreName = null;
    protected String tdfsShare = null;
    protected String tdfsAccessPath = null;
    protected Long jobId = null;
    protected Long snapJobId = null;
    protected Integer vsInstanceType = null;
    protected Integer copyId = null;
    protected Integer tdfsShareId = null;
    protected Integer tdfsProxyClientId = null;
    protected Integer srcInstanceId = null;
    /*
     * Arbitrary name-value pairs
     */
    protected List<NameValue> metaInfo;

    /**
     * With init true this delegates to getAppId(), which creates and stores an empty
     * SubClientEntity if none is set. With false it returns the field as is, possibly null, and
     * leaves the object unchanged.
     */
    public SubClientEntity getAppId(boolean init) {
        if(init) {
            return getAppId();
        }
        return appId;
    }
    /**
     * Creates the entity lazily so callers can fill it in place: on a fresh object the first call
     * stores a new SubClientEntity, and later calls return that same instance.
     */
    public SubClientEntity getAppId() {
        if( this.appId == null ) {
            this.appId = new SubClientEntity();
        }
        return appId;
    }
    /**
     * Stores the given reference without copying it; passing null returns the field to the unset
     * state.
     */
    public TdfsCtx setAppId(SubClientEntity appId) {
        this.appId = appId;
        return this;
    }
    public Integer getBrowseTime(boolean init) {
        if(init) {
            return getBrowseTime();
        }
        return browseTime;
    }
    /**
     * Worked example: on a fresh object getBrowseTime(false) returns null, and getBrowseTime()
     * returns 0 and stores it. A later getBrowseTime(false) then returns 0, so a value read
     * through this getter can no longer be told apart from an explicit setBrowseTime(0).
     */
    public Integer getBrowseTime() {
        if( this.browseTime == null ) {
            this.browseTime = 0;
        }
        return browseTime;
    }
    /**
     * Accepts null, which makes the field unset again so getBrowseTime(false) reports null.
     */
    public TdfsCtx setBrowseTime(Integer browseTime) {
        this.browseTime = browseTime;
        return this;
    }
    public Integer getAFileId(boolean init) {
        if(init) {
            return getAFileId();
        }
        return aFileId;
    }
    public Integer getAFileId() {
        if( this.aFileId == null ) {
            this.aFileId = 0;
        }
        return aFileId;
    }
    public TdfsCtx setAFileId(Integer aFileId) {
        this.aFileId = aFileId;
        return this;
    }
    public Integer getCopyPrecedence(boolean init) {
        if(init) {
            return getCopyPrecedence();
        }
        return copyPrecedence;
    }
    public Integer getCopyPrecedence() {
        if( this.copyPrecedence == null ) {
            this.copyPrecedence = 0;
        }
        return copyPrecedence;
    }
    public TdfsCtx setCopyPrecedence(Integer copyPrecedence) {
        this.copyPrecedence = copyPrecedence;
        return this;
    }
    public String getTdfsMAMangledName(boolean init) {
        if(init) {
            return getTdfsMAMangledName();
        }
        return tdfsMAMangledName;
    }
    /**
     * String fields default to the empty string rather than null, so once this getter has run the
     * result can be used without a null check.
     */
    public String getTdfsMAMangledName() {
        if( this.tdfsMAMangledName == null ) {
            this.tdfsMAMangledName = "";
        }
        return tdfsMAMangledName;
    }
    public TdfsCtx setTdfsMAMangledName(String tdfsMAMangledName) {
        this.tdfsMAMangledName = tdfsMAMangledName;
        return this;
    }
    public String getTdfsLocalMAMangledName(boolean init) {
        if(init) {
            return getTdfsLocalMAMangledName();
        }
        return tdfsLocalMAMangledName;
    }
    public String getTdfsLocalMAMangledName() {
        if( this.tdfsLocalMAMangledName == null ) {
            this.tdfsLocalMAMangledName = "";
        }
        return tdfsLocalMAMangledName;
    }
    public TdfsCtx setTdfsLocalMAMangledName(String tdfsLocalMAMangledName) {
        this.tdfsLocalMAMangledName = tdfsLocalMAMangledName;
        return this;
    }
    public String getEsxServerName(boolean init) {
        if(init) {
            return getEsxServerName();
        }
        return esxServerName;
    }
    public String getEsxServerName() {
        if( this.esxServerName == null ) {
            this.esxServerName = "";
        }
        return esxServerName;
    }
    public TdfsCtx setEsxServerName(String esxServerName) {
        this.esxServerName = esxServerName;
        return this;
    }
    public String getTdfsDatastoreName(boolean init) {
        if(init) {
            return getTdfsDatastoreName();
        }
        return tdfsDatastoreName;
    }
    public String getTdfsDatastoreName() {
        if( this.tdfsDatastoreName == null ) {
            this.tdfsDatastoreName = "";
        }
        return tdfsDatastoreName;
    }
    public TdfsCtx setTdfsDatastoreName(String tdfsDatastoreName) {
        this.tdfsDatastoreName = tdfsDatastoreName;
        return this;
    }
    public String getTdfsShare(boolean init) {
        if(init) {
            return getTdfsShare();
        }
        return tdfsShare;
    }
    public String getTdfsShare() {
        if( this.tdfsShare == null ) {
            this.tdfsShare = "";
        }
        return tdfsShare;
    }
    public TdfsCtx setTdfsShare(String tdfsShare) {
        this.tdfsShare = tdfsShare;
        return this;
    }
    public String getTdfsAccessPath(boolean init) {
        if(init) {
            return getTdfsAccessPath();
        }
        return tdfsAccessPath;
    }
    public String getTdfsAccessPath() {
        if( this.tdfsAccessPath == null ) {
            this.tdfsAccessPath = "";
        }
        return tdfsAccessPath;
    }
    public TdfsCtx setTdfsAccessPath(String tdfsAccessPath) {
        this.tdfsAccessPath = tdfsAccessPath;
        return this;
    }
    public Long getJobId(boolean init) {
        if(init) {
            return getJobId();
        }
        return jobId;
    }
    /**
     * Long fields default to 0L; the L suffix is needed because an int literal cannot be autoboxed
     * into a Long field.
     */
    public Long getJobId() {
        if( this.jobId == null ) {
            this.jobId = 0L;
        }
        return jobId;
    }
    public TdfsCtx setJobId(Long jobId) {
        this.jobId = jobId;
        return this;
    }
    public Long getSnapJobId(boolean init) {
        if(init) {
            return getSnapJobId();
        }
        return snapJobId;
    }
    public Long getSnapJobId() {
        if( this.snapJobId == null ) {
            this.snapJobId = 0L;
        }
        return snapJobId;
    }
    public TdfsCtx setSnapJobId(Long snapJobId) {
        this.snapJobId = snapJobId;
        return this;
    }
    public Integer getVsInstanceType(boolean init) {
        if(init) {
            return getVsInstanceType();
        }
        return vsInstanceType;
    }
    public Integer getVsInstanceType() {
        if( this.vsInstanceType == null ) {
            this.vsInstanceType = 0;
        }
        return vsInstanceType;
    }
    public TdfsCtx setVsInstanceType(Integer vsInstanceType) {
        this.vsInstanceType = vsInstanceType;
        return this;
    }
    public Integer getCopyId(boolean init) {
        if(init) {
            return getCopyId();
        }
        return copyId;
    }
    public Integer getCopyId() {
        if( this.copyId == null ) {
            this.copyId = 0;
        }
        return copyId;
    }
    public TdfsCtx setCopyId(Integer copyId) {
        this.copyId = copyId;
        return this;
    }
    public Integer getTdfsShareId(boolean init) {
        if(init) {
            return getTdfsShareId();
        }
        return tdfsShareId;
    }
    public Integer getTdfsShareId() {
        if( this.tdfsShareId == null ) {
            this.tdfsShareId = 0;
        }
        return tdfsShareId;
    }
    public TdfsCtx setTdfsShareId(Integer tdfsShareId) {
        this.tdfsShareId = tdfsShareId;
        return this;
    }
    public Integer getTdfsProxyClientId(boolean init) {
        if(init) {
            return getTdfsProxyClientId();
        }
        return tdfsProxyClientId;
    }
    public Integer getTdfsProxyClientId() {
        if( this.tdfsProxyClientId == null ) {
            this.tdfsProxyClientId = 0;
        }
        return tdfsProxyClientId;
    }
    public TdfsCtx setTdfsProxyClientId(Integer tdfsProxyClientId) {
        this.tdfsProxyClientId = tdfsProxyClientId;
        return this;
    }
    public Integer getSrcInstanceId(boolean init) {
        if(init) {
            return getSrcInstanceId();
        }
        return srcInstanceId;
    }
    /**
     * Follows the same lazy default as the other numeric getters: the first call on an unset
     * object stores 0 in srcInstanceId.
     */
    public Integer getSrcInstanceId() {
        if( this.srcInstanceId == null ) {
            this.srcInstanceId = 0;
        }
        return srcInstanceId;
    }
    /**
     * Every setter returns this, so a chain such as new TdfsCtx().setJobId(5L).setCopyId(2) builds
     * the object in one expression.
     */
    public TdfsCtx setSrcInstanceId(Integer srcInstanceId) {
        this.srcInstanceId = srcInstanceId;
        return this;
    }

    /*
      * Arbitrary name-value pairs
      */
    public List<NameValue> getMetaInfo() {
        // Creates the list on first use so additions never meet a null list. The stored list
        // itself is returned, so changes a caller makes to it alter this object.
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    /**
     * With ret false the stored list is returned as is, and it stays null until it has been set or
     * created.
     */
    public List<NameValue> getMetaInfo(boolean ret) {
        if (ret == true) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    /**
     * Keeps the caller's list itself, so later addMetaInfo calls append to that same list. A null
     * argument makes the next getMetaInfo or addMetaInfo start a fresh ArrayList.
     */
    public TdfsCtx setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo so the list exists first. Entries are never merged, so adding
     * the same name twice keeps both pairs.
     */
    public TdfsCtx addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the name and value in a new NameValue and appends it; for example, addMetaInfo("k",
     * "v") adds exactly one pair.
     */
    public TdfsCtx addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Builds a new mutable list on every call, with the seventeen field names in declaration order
     * and metaInfo left out. A caller can change the result without affecting other callers.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("appId");
        list.add("browseTime");
        list.add("aFileId");
        list.add("copyPrecedence");
        list.add("tdfsMAMangledName");
        list.add("tdfsLocalMAMangledName");
        list.add("esxServerName");
        list.add("tdfsDatastoreName");
        list.add("tdfsShare");
        list.add("tdfsAccessPath");
        list.add("jobId");
        list.add("snapJobId");
        list.add("vsInstanceType");
        list.add("copyId");
        list.add("tdfsShareId");
        list.add("tdfsProxyClientId");
        list.add("srcInstanceId");
        return list;
    }
}

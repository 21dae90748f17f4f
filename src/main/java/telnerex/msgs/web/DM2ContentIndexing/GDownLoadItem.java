/*
 * Holds one record of download-related values as nullable fields, each with a fluent setter and a
 * pair of getters, plus a list of name/value pairs. Every scalar field starts null, meaning unset.
 * The no-argument getter replaces null with a default ("" for String, 0 for Integer and Long) by
 * writing that default into the field. The boolean overload with false returns the raw value, so
 * callers can tell unset from default. getAllFields and the Fields interface name the same scalar
 * fields as strings in declaration order, and the copy constructor duplicates each non-null
 * scalar.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so every value it holds must itself be serializable for an instance to
 * be written out; String, Integer, Long and ArrayList are, while NameValue's own declaration
 * decides whether a non-empty metaInfo can be.
 */
public class GDownLoadItem implements Serializable {

    /**
     * Leaves every field null, so every getX(false) returns null until a setter or the matching
     * no-argument getter assigns it.
     */
    public GDownLoadItem()
    {
    }

    /**
     * Builds a field-by-field duplicate of obj: each non-null String and boxed number is recreated
     * with new, and each null field stays null, so the copy keeps the same set/unset pattern.
     * metaInfo is not assigned here, so the copy's list starts null and is created empty on its
     * first getMetaInfo() call.
     */
    public GDownLoadItem(GDownLoadItem obj) { 
        // Returning early on null leaves all fields at their null initializers, matching the
        // no-argument constructor, instead of throwing on the first obj access.
        if (obj == null) { return; } 
        // Reads obj's fields directly rather than through getDownLoadSetID(), because the
        // no-argument getter would write "" into obj as a side effect and make the source look
        // set.
        if (obj.downLoadSetID != null) { this.downLoadSetID = new String(obj.downLoadSetID); }
        if (obj.downLoadID != null) { this.downLoadID = new String(obj.downLoadID); }
        if (obj.destinationPath != null) { this.destinationPath = new String(obj.destinationPath); }
        if (obj.userGUID != null) { this.userGUID = new String(obj.userGUID); }
        if (obj.containerID != null) { this.containerID = new String(obj.containerID); }
        // Unboxes and reboxes, so the copy holds its own Integer object with the same int value;
        // the other Integer fields and the Long fileSizeKB follow the same pattern.
        if (obj.attribute != null) { this.attribute = new Integer(obj.attribute.intValue()); }
        if (obj.description != null) { this.description = new String(obj.description); }
        if (obj.fileSizeKB != null) { this.fileSizeKB = new Long(obj.fileSizeKB.longValue()); }
        if (obj.createTime != null) { this.createTime = new String(obj.createTime); }
        if (obj.fileType != null) { this.fileType = new Integer(obj.fileType.intValue()); }
        if (obj.restoreJobID != null) { this.restoreJobID = new Integer(obj.restoreJobID.intValue()); }
        if (obj.status != null) { this.status = new Integer(obj.status.intValue()); }
        if (obj.downloadTime != null) { this.downloadTime = new String(obj.downloadTime); }
        if (obj.totalItemsCount != null) { this.totalItemsCount = new Integer(obj.totalItemsCount.intValue()); }
        if (obj.successItemsCount != null) { this.successItemsCount = new Integer(obj.successItemsCount.intValue()); }
        if (obj.userName != null) { this.userName = new String(obj.userName); }
        if (obj.retentionDays != null) { this.retentionDays = new Integer(obj.retentionDays.intValue()); }
        if (obj.singleShare != null) { this.singleShare = new Integer(obj.singleShare.intValue()); }
        if (obj.cloudUploadPath != null) { this.cloudUploadPath = new String(obj.cloudUploadPath); }
        if (obj.cloudUploadStatus != null) { this.cloudUploadStatus = new String(obj.cloudUploadStatus); }
        if (obj.webServerClientId != null) { this.webServerClientId = new String(obj.webServerClientId); }
        if (obj.resultSetID != null) { this.resultSetID = new String(obj.resultSetID); }
        if (obj.itemID != null) { this.itemID = new String(obj.itemID); }
        if (obj.appType != null) { this.appType = new Integer(obj.appType.intValue()); }
        if (obj.fileName != null) { this.fileName = new String(obj.fileName); }
        if (obj.ownerField != null) { this.ownerField = new String(obj.ownerField); }
        if (obj.folderPath != null) { this.folderPath = new String(obj.folderPath); }
        if (obj.storageAccountName != null) { this.storageAccountName = new String(obj.storageAccountName); }
        if (obj.percentComplete != null) { this.percentComplete = new Integer(obj.percentComplete.intValue()); }
    }


    /**
     * Returns a freshly built, mutable ArrayList on every call, so callers may change it without
     * affecting later calls. The names match the Fields constants and the field declaration order;
     * metaInfo is not listed, so code that walks only these names skips the name/value list.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("downLoadSetID");
        list.add("downLoadID");
        list.add("destinationPath");
        list.add("userGUID");
        list.add("containerID");
        list.add("attribute");
        list.add("description");
        list.add("fileSizeKB");
        list.add("createTime");
        list.add("fileType");
        list.add("restoreJobID");
        list.add("status");
        list.add("downloadTime");
        list.add("totalItemsCount");
        list.add("successItemsCount");
        list.add("userName");
        list.add("retentionDays");
        list.add("singleShare");
        list.add("cloudUploadPath");
        list.add("cloudUploadStatus");
        list.add("webServerClientId");
        list.add("resultSetID");
        list.add("itemID");
        list.add("appType");
        list.add("fileName");
        list.add("ownerField");
        list.add("folderPath");
        list.add("storageAccountName");
        list.add("percentComplete");        
        // The cast only widens ArrayList to List and has no effect at run time.
        return (List<String>)list;     
    }
    /**
     * Gives compile-time names for the same strings that getAllFields returns, and each trailing
     * comment records the field's boxed type. When a field is added or renamed, this interface,
     * getAllFields and the field declarations must change together, or the names will stop
     * matching.
     */
    public static interface Fields
    {
        public static final String DOWN_LOAD_SET_ID = "downLoadSetID"; //String
        public static final String DOWN_LOAD_ID = "downLoadID"; //String
        public static final String DESTINATION_PATH = "destinationPath"; //String
        public static final String USER_GUID = "userGUID"; //String
        public static final String CONTAINER_ID = "containerID"; //String
        public static final String ATTRIBUTE = "attribute"; //Integer
        public static final String DESCRIPTION = "description"; //String
        public static final String FILE_SIZE_KB = "fileSizeKB"; //Long
        public static final String CREATE_TIME = "createTime"; //String
        public static final String FILE_TYPE = "fileType"; //Integer
        public static final String RESTORE_JOB_ID = "restoreJobID"; //Integer
        public static final String STATUS = "status"; //Integer
        public static final String DOWNLOAD_TIME = "downloadTime"; //String
        public static final String TOTAL_ITEMS_COUNT = "totalItemsCount"; //Integer
        public static final String SUCCESS_ITEMS_COUNT = "successItemsCount"; //Integer
        public static final String USER_NAME = "userName"; //String
        public static final String RETENTION_DAYS = "retentionDays"; //Integer
        public static final String SINGLE_SHARE = "singleShare"; //Integer
        public static final String CLOUD_UPLOAD_PATH = "cloudUploadPath"; //String
        public static final String CLOUD_UPLOAD_STATUS = "cloudUploadStatus"; //String
        public static final String WEB_SERVER_CLIENT_ID = "webServerClientId"; //String
        public static final String RESULT_SET_ID = "resultSetID"; //String
        public static final String ITEM_ID = "itemID"; //String
        public static final String APP_TYPE = "appType"; //Integer
        public static final String FILE_NAME = "fileName"; //String
        public static final String OWNER_FIELD = "ownerField"; //String
        public static final String FOLDER_PATH = "folderPath"; //String
        public static final String STORAGE_ACCOUNT_NAME = "storageAccountName"; //String
        public static final String PERCENT_COMPLETE = "percentComplete"; //Integer      
    }
    

    /**
     * Null means unset. getDownLoadSetID() turns it into "" permanently, and
     * setDownLoadSetID(null) makes it unset again.
     */
    protected String downLoadSetID = null;
    
    /**
     * With init_if_null true, delegates to the no-argument getter, so a null field is replaced by
     * "" and stays that way; with false, returns the stored value unchanged, null included.
     * Example: on a new instance getDownLoadSetID(false) returns null and getDownLoadSetID(true)
     * returns "". After that, getDownLoadSetID(false) also returns "".
     */
    public String getDownLoadSetID(boolean init_if_null)
    {
        if ( init_if_null ) {return getDownLoadSetID();}
        return this.downLoadSetID;
    }

    /**
     * This getter has a side effect: the first call on an unset field stores "" in it, so any
     * later null check on the field sees it as set. Every String field below follows this same
     * pattern.
     */
    public String getDownLoadSetID()
    {
        if(downLoadSetID == null) {downLoadSetID = ""; }
        return this.downLoadSetID;
    }

    
    /**
     * Stores the reference as given, null included, and returns this so calls can be chained, as
     * in new GDownLoadItem().setDownLoadSetID(a).setDownLoadID(b).
     */
    public GDownLoadItem setDownLoadSetID(String downLoadSetID)
    {
        this.downLoadSetID = downLoadSetID;
        return this;
    }


    protected String downLoadID = null;
    
    public String getDownLoadID(boolean init_if_null)
    {
        if ( init_if_null ) {return getDownLoadID();}
        return this.downLoadID;
    }

    public String getDownLoadID()
    {
        if(downLoadID == null) {downLoadID = ""; }
        return this.downLoadID;
    }

    
    public GDownLoadItem setDownLoadID(String downLoadID)
    {
        this.downLoadID = downLoadID;
        return this;
    }


    protected String destinationPath = null;
    
    public String getDestinationPath(boolean init_if_null)
    {
        if ( init_if_null ) {return getDestinationPath();}
        return this.destinationPath;
    }

    public String getDestinationPath()
    {
        if(destinationPath == null) {destinationPath = ""; }
        return this.destinationPath;
    }

    
    public GDownLoadItem setDestinationPath(String destinationPath)
    {
        this.destinationPath = destinationPath;
        return this;
    }


    protected String userGUID = null;
    
    public String getUserGUID(boolean init_if_null)
    {
        if ( init_if_null ) {return getUserGUID();}
        return this.userGUID;
    }

    public String getUserGUID()
    {
        if(userGUID == null) {userGUID = ""; }
        return this.userGUID;
    }

    
    public GDownLoadItem setUserGUID(String userGUID)
    {
        this.userGUID = userGUID;
        return this;
    }


    protected String containerID = null;
    
    public String getContainerID(boolean init_if_null)
    {
        if ( init_if_null ) {return getContainerID();}
        return this.containerID;
    }

    public String getContainerID()
    {
        if(containerID == null) {containerID = ""; }
        return this.containerID;
    }

    
    public GDownLoadItem setContainerID(String containerID)
    {
        this.containerID = containerID;
        return this;
    }


    /**
     * The Integer fields share the same lazy-default pattern, with 0 as the default instead of "".
     */
    protected Integer attribute = null;
    
    public Integer getAttribute(boolean init_if_null)
    {
        if ( init_if_null ) {return getAttribute();}
        return this.attribute;
    }

    public Integer getAttribute()
    {
        // The int 0 is autoboxed to an Integer on assignment, so the field is non-null from here
        // on and getAttribute(false) returns 0, not null.
        if(attribute == null) {attribute = (int)(0); }
        return this.attribute;
    }

    
    public GDownLoadItem setAttribute(Integer attribute)
    {
        this.attribute = attribute;
        return this;
    }


    protected String description = null;
    
    public String getDescription(boolean init_if_null)
    {
        if ( init_if_null ) {return getDescription();}
        return this.description;
    }

    public String getDescription()
    {
        if(description == null) {description = ""; }
        return this.description;
    }

    
    public GDownLoadItem setDescription(String description)
    {
        this.description = description;
        return this;
    }


    /**
     * This is the only Long field; its no-argument getter defaults it to 0.
     */
    protected Long fileSizeKB = null;
    
    public Long getFileSizeKB(boolean init_if_null)
    {
        if ( init_if_null ) {return getFileSizeKB();}
        return this.fileSizeKB;
    }

    public Long getFileSizeKB()
    {
        // Stores a new Long of zero, so after the first call getFileSizeKB(false) also returns 0
        // rather than null.
        if(fileSizeKB == null) {fileSizeKB = new Long((long)(0)); }
        return this.fileSizeKB;
    }

    
    public GDownLoadItem setFileSizeKB(Long fileSizeKB)
    {
        this.fileSizeKB = fileSizeKB;
        return this;
    }


    /**
     * Held as a String; nothing in this class parses or checks its format, and the unset default
     * is the empty string.
     */
    protected String createTime = null;
    
    public String getCreateTime(boolean init_if_null)
    {
        if ( init_if_null ) {return getCreateTime();}
        return this.createTime;
    }

    public String getCreateTime()
    {
        if(createTime == null) {createTime = ""; }
        return this.createTime;
    }

    
    public GDownLoadItem setCreateTime(String createTime)
    {
        this.createTime = createTime;
        return this;
    }


    protected Integer fileType = null;
    
    public Integer getFileType(boolean init_if_null)
    {
        if ( init_if_null ) {return getFileType();}
        return this.fileType;
    }

    public Integer getFileType()
    {
        if(fileType == null) {fileType = (int)(0); }
        return this.fileType;
    }

    
    public GDownLoadItem setFileType(Integer fileType)
    {
        this.fileType = fileType;
        return this;
    }


    protected Integer restoreJobID = null;
    
    public Integer getRestoreJobID(boolean init_if_null)
    {
        if ( init_if_null ) {return getRestoreJobID();}
        return this.restoreJobID;
    }

    public Integer getRestoreJobID()
    {
        if(restoreJobID == null) {restoreJobID = (int)(0); }
        return this.restoreJobID;
    }

    
    public GDownLoadItem setRestoreJobID(Integer restoreJobID)
    {
        this.restoreJobID = restoreJobID;
        return this;
    }


    protected Integer status = null;
    
    public Integer getStatus(boolean init_if_null)
    {
        if ( init_if_null ) {return getStatus();}
        return this.status;
    }

    public Integer getStatus()
    {
        if(status == null) {status = (int)(0); }
        return this.status;
    }

    
    public GDownLoadItem setStatus(Integer status)
    {
        this.status = status;
        return this;
    }


    protected String downloadTime = null;
    
    public String getDownloadTime(boolean init_if_null)
    {
        if ( init_if_null ) {return getDownloadTime();}
        return this.downloadTime;
    }

    public String getDownloadTime()
    {
        if(downloadTime == null) {downloadTime = ""; }
        return this.downloadTime;
    }

    
    public GDownLoadItem setDownloadTime(String downloadTime)
    {
        this.downloadTime = downloadTime;
        return this;
    }


    protected Integer totalItemsCount = null;
    
    public Integer getTotalItemsCount(boolean init_if_null)
    {
        if ( init_if_null ) {return getTotalItemsCount();}
        return this.totalItemsCount;
    }

    public Integer getTotalItemsCount()
    {
        // This class enforces no relation between totalItemsCount and successItemsCount; each is
        // set and defaulted to 0 on its own.
        if(totalItemsCount == null) {totalItemsCount = (int)(0); }
        return this.totalItemsCount;
    }

    
    public GDownLoadItem setTotalItemsCount(Integer totalItemsCount)
    {
        this.totalItemsCount = totalItemsCount;
        return this;
    }


    protected Integer successItemsCount = null;
    
    public Integer getSuccessItemsCount(boolean init_if_null)
    {
        if ( init_if_null ) {return getSuccessItemsCount();}
        return this.successItemsCount;
    }

    public Integer getSuccessItemsCount()
    {
        if(successItemsCount == null) {successItemsCount = (int)(0); }
        return this.successItemsCount;
    }

    
    public GDownLoadItem setSuccessItemsCount(Integer successItemsCount)
    {
        this.successItemsCount = successItemsCount;
        return this;
    }


    protected String userName = null;
    
    public String getUserName(boolean init_if_null)
    {
        if ( init_if_null ) {return getUserName();}
        return this.userName;
    }

    public String getUserName()
    {
        if(userName == null) {userName = ""; }
        return this.userName;
    }

    
    public GDownLoadItem setUserName(String userName)
    {
        this.userName = userName;
        return this;
    }


    protected Integer retentionDays = null;
    
    public Integer getRetentionDays(boolean init_if_null)
    {
        if ( init_if_null ) {return getRetentionDays();}
        return this.retentionDays;
    }

    public Integer getRetentionDays()
    {
        if(retentionDays == null) {retentionDays = (int)(0); }
        return this.retentionDays;
    }

    
    public GDownLoadItem setRetentionDays(Integer retentionDays)
    {
        this.retentionDays = retentionDays;
        return this;
    }


    /**
     * Held as an Integer, not a Boolean; the setter stores any value, and the no-argument getter
     * defaults it to 0.
     */
    protected Integer singleShare = null;
    
    public Integer getSingleShare(boolean init_if_null)
    {
        if ( init_if_null ) {return getSingleShare();}
        return this.singleShare;
    }

    public Integer getSingleShare()
    {
        if(singleShare == null) {singleShare = (int)(0); }
        return this.singleShare;
    }

    
    public GDownLoadItem setSingleShare(Integer singleShare)
    {
        this.singleShare = singleShare;
        return this;
    }


    protected String cloudUploadPath = null;
    
    public String getCloudUploadPath(boolean init_if_null)
    {
        if ( init_if_null ) {return getCloudUploadPath();}
        return this.cloudUploadPath;
    }

    public String getCloudUploadPath()
    {
        if(cloudUploadPath == null) {cloudUploadPath = ""; }
        return this.cloudUploadPath;
    }

    
    public GDownLoadItem setCloudUploadPath(String cloudUploadPath)
    {
        this.cloudUploadPath = cloudUploadPath;
        return this;
    }


    protected String cloudUploadStatus = null;
    
    public String getCloudUploadStatus(boolean init_if_null)
    {
        if ( init_if_null ) {return getCloudUploadStatus();}
        return this.cloudUploadStatus;
    }

    public String getCloudUploadStatus()
    {
        if(cloudUploadStatus == null) {cloudUploadStatus = ""; }
        return this.cloudUploadStatus;
    }

    
    public GDownLoadItem setCloudUploadStatus(String cloudUploadStatus)
    {
        this.cloudUploadStatus = cloudUploadStatus;
        return this;
    }


    protected String webServerClientId = null;
    
    public String getWebServerClientId(boolean init_if_null)
    {
        if ( init_if_null ) {return getWebServerClientId();}
        return this.webServerClientId;
    }

    public String getWebServerClientId()
    {
        if(webServerClientId == null) {webServerClientId = ""; }
        return this.webServerClientId;
    }

    
    public GDownLoadItem setWebServerClientId(String webServerClientId)
    {
        this.webServerClientId = webServerClientId;
        return this;
    }


    protected String resultSetID = null;
    
    public String getResultSetID(boolean init_if_null)
    {
        if ( init_if_null ) {return getResultSetID();}
        return this.resultSetID;
    }

    public String getResultSetID()
    {
        if(resultSetID == null) {resultSetID = ""; }
        return this.resultSetID;
    }

    
    public GDownLoadItem setResultSetID(String resultSetID)
    {
        this.resultSetID = resultSetID;
        return this;
    }


    protected String itemID = null;
    
    public String getItemID(boolean init_if_null)
    {
        if ( init_if_null ) {return getItemID();}
        return this.itemID;
    }

    public String getItemID()
    {
        if(itemID == null) {itemID = ""; }
        return this.itemID;
    }

    
    public GDownLoadItem setItemID(String itemID)
    {
        this.itemID = itemID;
        return this;
    }


    protected Integer appType = null;
    
    public Integer getAppType(boolean init_if_null)
    {
        if ( init_if_null ) {return getAppType();}
        return this.appType;
    }

    public Integer getAppType()
    {
        if(appType == null) {appType = (int)(0); }
        return this.appType;
    }

    
    public GDownLoadItem setAppType(Integer appType)
    {
        this.appType = appType;
        return this;
    }


    protected String fileName = null;
    
    public String getFileName(boolean init_if_null)
    {
        if ( init_if_null ) {return getFileName();}
        return this.fileName;
    }

    public String getFileName()
    {
        if(fileName == null) {fileName = ""; }
        return this.fileName;
    }

    
    public GDownLoadItem setFileName(String fileName)
    {
        this.fileName = fileName;
        return this;
    }


    protected String ownerField = null;
    
    public String getOwnerField(boolean init_if_null)
    {
        if ( init_if_null ) {return getOwnerField();}
        return this.ownerField;
    }

    public String getOwnerField()
    {
        if(ownerField == null) {ownerField = ""; }
        return this.ownerField;
    }

    
    public GDownLoadItem setOwnerField(String ownerField)
    {
        this.ownerField = ownerField;
        return this;
    }


    protected String folderPath = null;
    
    public String getFolderPath(boolean init_if_null)
    {
        if ( init_if_null ) {return getFolderPath();}
        return this.folderPath;
    }

    public String getFolderPath()
    {
        if(folderPath == null) {folderPath = ""; }
        return this.folderPath;
    }

    
    public GDownLoadItem setFolderPath(String folderPath)
    {
        this.folderPath = folderPath;
        return this;
    }


    protected String storageAccountName = null;
    
    public String getStorageAccountName(boolean init_if_null)
    {
        if ( init_if_null ) {return getStorageAccountName();}
        return this.storageAccountName;
    }

    public String getStorageAccountName()
    {
        if(storageAccountName == null) {storageAccountName = ""; }
        return this.storageAccountName;
    }

    
    public GDownLoadItem setStorageAccountName(String storageAccountName)
    {
        this.storageAccountName = storageAccountName;
        return this;
    }


    /**
     * The setter accepts any Integer and no range is checked here; the no-argument getter defaults
     * it to 0.
     */
    protected Integer percentComplete = null;
    
    public Integer getPercentComplete(boolean init_if_null)
    {
        if ( init_if_null ) {return getPercentComplete();}
        return this.percentComplete;
    }

    public Integer getPercentComplete()
    {
        if(percentComplete == null) {percentComplete = (int)(0); }
        return this.percentComplete;
    }

    
    public GDownLoadItem setPercentComplete(Integer percentComplete)
    {
        this.percentComplete = percentComplete;
        return this;
    }
    
    
    
    /**
     * Unlike the scalar fields, this one has no explicit initializer, but it still starts null as
     * a field default. It is absent from getAllFields, Fields and the copy constructor.
     */
    protected List<NameValue> metaInfo;

    /**
     * Creates an empty ArrayList on first access and stores it, so the returned list is the live
     * one held by this object, and adding to it changes this instance.
     */
    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null)
        {
        	metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    /**
     * With false, returns null when no list has been created or set, so a caller can check for
     * metadata without allocating an empty list.
     */
    public List<NameValue> getMetaInfo(boolean init_if_null)
    {
        if ( init_if_null ) {return getMetaInfo(); }
        return metaInfo;
    }

    /**
     * Keeps the caller's list reference as given, so later changes made through addMetaInfo or
     * through the caller's own reference show up in both places. Passing null resets the field,
     * and the next getMetaInfo() starts a new empty list.
     */
    public GDownLoadItem setMetaInfo(List<NameValue> al_metaInfo)
    {
        metaInfo = al_metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo() so a null list is created first; duplicate and null entries are
     * appended without any check.
     */
    public GDownLoadItem addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue through its setters, appends it through
     * addMetaInfo(NameValue), and returns this for chaining.
     */
    public GDownLoadItem addMetaInfo(String nv_name, String nv_val)
    {
        return addMetaInfo(new NameValue().setName(nv_name).setValue(nv_val));
    }
    
}

/*
 * Holds the parameters of a file upload request: the local file, the destination folder and
 * subfolder, the CommCell and job ids, the origin application, and flags for backup, compression
 * and bundling, plus free-form name/value metadata. Every field starts null. Setters store values
 * as given and return the object for chaining. No-argument getters replace a null with a default
 * and keep it, so a read can change what later raw reads see. getAllFields reports the names
 * declared in the Fields interface.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class RFCUploadReq implements java.io.Serializable
{
    /**
     * String names of the scalar properties, as getAllFields returns them; the metadata list has
     * no entry here, so getAllFields never reports it.
     */
    public static interface Fields
    {
        public static final String LOCAL_FILE_NAME = "localFileName";
        public static final String REMOTE_JOB_FOLDER_PATH = "remoteJobFolderPath";
        public static final String SUB_FOLDER_NAME = "subFolderName";
        public static final String COMM_CELL_ID = "commCellId";
        public static final String JOB_ID = "jobId";
        public static final String APP_GUID = "appGUID";
        public static final String SHOULD_BACKUP = "shouldBackup";
        public static final String IS_COMPRESSED = "isCompressed";
        public static final String IS_BUNDLED_FILE = "isBundledFile";
    }

    /** Name of the file to be uploaded along with path. */
    protected String localFileName = null;

    /** Folder to upload to. */
    protected String remoteJobFolderPath = null;

    /**
     * Stays null until set; nothing in this class ties it to remoteJobFolderPath or checks the two
     * together.
     */
    protected String subFolderName = null;

    /** CommCell Id */
    protected Long commCellId = null;

    /** JobId the file belongs to. */
    protected Long jobId = null;

    /** Origin application of the file. */
    protected String appGUID = null;

    /** Should backup or not. */
    protected Boolean shouldBackup = null;

    /** TRUE if compression is needed, else false. */
    protected Boolean isCompressed = null;

    /** TRUE if multiple files need to be bundled into one, else false. */
    protected Boolean isBundledFile = null;

    /** To pass any extra information. */
    protected List<NameValue> metaInfo;

    public RFCUploadReq()
    {
    }

    /**
     * Gives each non-null scalar field of the source a new wrapper or String object. A null source
     * leaves every field null, and fields that are null in the source stay null rather than taking
     * their getter defaults.
     */
    public RFCUploadReq(RFCUploadReq obj)
    {
        if (obj == null) {
            return;
        }
        if (obj.localFileName != null) {
            this.localFileName = new String(obj.localFileName);
        }
        if (obj.remoteJobFolderPath != null) {
            this.remoteJobFolderPath = new String(obj.remoteJobFolderPath);
        }
        if (obj.subFolderName != null) {
            this.subFolderName = new String(obj.subFolderName);
        }
        if (obj.commCellId != null) {
            this.commCellId = new Long(obj.commCellId.longValue());
        }
        if (obj.jobId != null) {
            this.jobId = new Long(obj.jobId.longValue());
        }
        if (obj.appGUID != null) {
            this.appGUID = new String(obj.appGUID);
        }
        if (obj.shouldBackup != null) {
            this.shouldBackup = new Boolean(obj.shouldBackup.booleanValue());
        }
        if (obj.isCompressed != null) {
            this.isCompressed = new Boolean(obj.isCompressed.booleanValue());
        }
        if (obj.isBundledFile != null) {
            this.isBundledFile = new Boolean(obj.isBundledFile.booleanValue());
        }
    }

    /**
     * With init true this defers to getLocalFileName(), which stores "" when the field is null;
     * with init false it returns the raw field, possibly null, and changes nothing. Every paired
     * getter in this class follows the same pattern.
     */
    public String getLocalFileName(boolean init)
    {
        if (init) {
            return getLocalFileName();
        }
        return localFileName;
    }

    /**
     * Defaults lazily: a null field becomes "" and stays so, so after this call
     * getLocalFileName(false) also returns "" rather than null.
     */
    public String getLocalFileName()
    {
        if (localFileName == null) {
            localFileName = "";
        }
        return localFileName;
    }

    /**
     * Stores the value as given, null included, which puts the field back in its unset state;
     * returning this allows chained calls such as new RFCUploadReq().setJobId(5L).setAppGUID(g).
     */
    public RFCUploadReq setLocalFileName(String val)
    {
        localFileName = val;
        return this;
    }

    public String getRemoteJobFolderPath(boolean init)
    {
        if (init) {
            return getRemoteJobFolderPath();
        }
        return remoteJobFolderPath;
    }

    public String getRemoteJobFolderPath()
    {
        if (remoteJobFolderPath == null) {
            remoteJobFolderPath = "";
        }
        return remoteJobFolderPath;
    }

    public RFCUploadReq setRemoteJobFolderPath(String val)
    {
        remoteJobFolderPath = val;
        return this;
    }

    public String getSubFolderName(boolean init)
    {
        if (init) {
            return getSubFolderName();
        }
        return subFolderName;
    }

    public String getSubFolderName()
    {
        if (subFolderName == null) {
            subFolderName = "";
        }
        return subFolderName;
    }

    public RFCUploadReq setSubFolderName(String val)
    {
        subFolderName = val;
        return this;
    }

    public Long getCommCellId(boolean init)
    {
        if (init) {
            return getCommCellId();
        }
        return commCellId;
    }

    /**
     * Defaults to 0 on the first read of a null field, so once this has run a caller cannot tell
     * an id explicitly set to 0 from one never set.
     */
    public Long getCommCellId()
    {
        if (commCellId == null) {
            commCellId = new Long(0);
        }
        return commCellId;
    }

    public RFCUploadReq setCommCellId(Long val)
    {
        commCellId = val;
        return this;
    }

    public Long getJobId(boolean init)
    {
        if (init) {
            return getJobId();
        }
        return jobId;
    }

    public Long getJobId()
    {
        if (jobId == null) {
            jobId = new Long(0);
        }
        return jobId;
    }

    public RFCUploadReq setJobId(Long val)
    {
        jobId = val;
        return this;
    }

    public String getAppGUID(boolean init)
    {
        if (init) {
            return getAppGUID();
        }
        return appGUID;
    }

    public String getAppGUID()
    {
        if (appGUID == null) {
            appGUID = "";
        }
        return appGUID;
    }

    public RFCUploadReq setAppGUID(String val)
    {
        appGUID = val;
        return this;
    }

    public Boolean getShouldBackup(boolean init)
    {
        if (init) {
            return getShouldBackup();
        }
        return shouldBackup;
    }

    /**
     * Unlike the other two flags, the default here is true: an unset request reads as wanting a
     * backup, while isCompressed and isBundledFile default to false.
     */
    public Boolean getShouldBackup()
    {
        if (shouldBackup == null) {
            shouldBackup = new Boolean(true);
        }
        return shouldBackup;
    }

    public RFCUploadReq setShouldBackup(Boolean val)
    {
        shouldBackup = val;
        return this;
    }

    public Boolean getIsCompressed(boolean init)
    {
        if (init) {
            return getIsCompressed();
        }
        return isCompressed;
    }

    public Boolean getIsCompressed()
    {
        if (isCompressed == null) {
            isCompressed = new Boolean(false);
        }
        return isCompressed;
    }

    public RFCUploadReq setIsCompressed(Boolean val)
    {
        isCompressed = val;
        return this;
    }

    public Boolean getIsBundledFile(boolean init)
    {
        if (init) {
            return getIsBundledFile();
        }
        return isBundledFile;
    }

    public Boolean getIsBundledFile()
    {
        if (isBundledFile == null) {
            isBundledFile = new Boolean(false);
        }
        return isBundledFile;
    }

    public RFCUploadReq setIsBundledFile(Boolean val)
    {
        isBundledFile = val;
        return this;
    }

    /**
     * Creates and keeps an empty ArrayList on first access, so callers can add to the returned
     * list directly and the change stays in this object.
     */
    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    /**
     * With init false this returns null when no list exists yet, letting callers tell an untouched
     * list from an empty one without creating it.
     */
    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    /**
     * Keeps the given list itself, so later changes through either reference are seen by both;
     * null discards the current list, and the next getMetaInfo() starts a fresh one.
     */
    public RFCUploadReq setMetaInfo(List<NameValue> val)
    {
        metaInfo = val;
        return this;
    }

    /**
     * Appends through getMetaInfo(), so the list is created when absent; entries are never checked
     * for duplicate names, so adding a name twice keeps both entries.
     */
    public RFCUploadReq addMetaInfo(NameValue val)
    {
        getMetaInfo().add(val);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue through its chained setters and hands it to the
     * single-argument overload.
     */
    public RFCUploadReq addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new mutable list on each call, in the order the fields are declared, so callers
     * may change it without affecting later calls.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> fields = new ArrayList<String>();
        fields.add(Fields.LOCAL_FILE_NAME);
        fields.add(Fields.REMOTE_JOB_FOLDER_PATH);
        fields.add(Fields.SUB_FOLDER_NAME);
        fields.add(Fields.COMM_CELL_ID);
        fields.add(Fields.JOB_ID);
        fields.add(Fields.APP_GUID);
        fields.add(Fields.SHOULD_BACKUP);
        fields.add(Fields.IS_COMPRESSED);
        fields.add(Fields.IS_BUNDLED_FILE);
        return fields;
    }
}

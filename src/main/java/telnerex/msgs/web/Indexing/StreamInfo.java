/*
 * Holds the details of one backup stream as a serializable bean: job and application identifiers,
 * backup set and commcell numbers, the stream client, several Boolean flags, one nested IdxDbInfo
 * and a free-form list of NameValue pairs. Every field starts null, meaning unset. Each field has
 * three accessors: a plain getter that fills in and stores a default on first read, an overload
 * whose boolean decides whether to do that or return the raw value, and a setter that returns this
 * so calls can be chained. The Fields constants, the copy constructor and getAllFields all cover
 * the same fifteen scalar and nested fields.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.IdxMetadata.IdxDbInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


/**
 * Backup Stream
 *
 */
public class StreamInfo   implements Serializable {
    /**
     * Extra name/value pairs for the stream, created only on demand by getMetaInfo or addMetaInfo,
     * so it stays null until one of them or setMetaInfo is called.
     */
    protected List<NameValue> metaInfo;

    // Job Id 
    protected Long jobId = null;
    

    // Rerunnable Ids 
    protected Integer jobFlags = null;
    

    // BackupType 
    protected Integer bkpType = null;
    

    // App Type 
    protected Integer appType = null;
    

    // API1 Jobs will fill this guid with appName GUID 
    protected String appGUID = null;
    

    // Backup Set Guid 
    protected String backupSetGUID = null;
    

     
    /**
     * The only nested bean field; unlike the boxed fields, its default is a fresh IdxDbInfo, and
     * callers that edit what getDbInfo returns are editing the object held here.
     */
    protected IdxDbInfo dbInfo = null;
    

    // Unique identified for the stream 
    protected String streamId = null;
    

    // Commcell Number 
    protected Integer commCellNumber = null;
    

    // Commcell Id 
    protected Integer commcellId = null;
    

    // Stream Client 
    protected String clientName = null;
    

    // Spool copy snap job 
    protected Boolean isSpoolCopySnapJob = null;
    

    // Request to do soft commit in Indexing Server 
    protected Boolean doSoftCommit = null;
    

    // If Do Partial Commit set, Indexing Server holds on the backups committed so far with IndexChecksum on the Milestone, and append new backups seperately 
    protected Boolean doPartialCommit = null;
    

    // Is stream is from storage account controller to indicate logs only job 
    protected Boolean isStorageAccStreamMode = null;
    


    /**
     * Interface defining Fields for StreamInfo
     *
     */
    public interface Fields {

        /**
         * Each constant equals the Java field name it labels, and getAllFields returns the same
         * strings in the same order, so the two must change together when a field is added or
         * renamed.
         */
        public static final String JOB_ID = "jobId";
        public static final String JOB_FLAGS = "jobFlags";
        public static final String BKP_TYPE = "bkpType";
        public static final String APP_TYPE = "appType";
        public static final String APP_GUID = "appGUID";
        public static final String BACKUP_SET_GUID = "backupSetGUID";
        public static final String DB_INFO = "dbInfo";
        public static final String STREAM_ID = "streamId";
        public static final String COMM_CELL_NUMBER = "commCellNumber";
        public static final String COMMCELL_ID = "commcellId";
        public static final String CLIENT_NAME = "clientName";
        public static final String IS_SPOOL_COPY_SNAP_JOB = "isSpoolCopySnapJob";
        public static final String DO_SOFT_COMMIT = "doSoftCommit";
        public static final String DO_PARTIAL_COMMIT = "doPartialCommit";
        public static final String IS_STORAGE_ACC_STREAM_MODE = "isStorageAccStreamMode";
        
    }
    /**
     * Default constructor
     */
    public StreamInfo() {

    }

    /**
     * Copy constructor
     * @param obj
    */
    public StreamInfo(StreamInfo obj) {

        // A null source yields an object with every field still null, the same state the default
        // constructor gives.
        if (obj == null) {
            return;
        }

        // copy constructor all variables of simple type (such is String ar Bean)
        if (obj.jobId != null) jobId = new Long(obj.jobId);
        // As with jobId above, each field is copied only when set, so a field that is unset in the
        // source stays null in the copy instead of becoming 0, "" or false; the boxed values are
        // new objects holding equal values.
        if (obj.jobFlags != null) jobFlags = new Integer(obj.jobFlags);
        if (obj.bkpType != null) bkpType = new Integer(obj.bkpType);
        if (obj.appType != null) appType = new Integer(obj.appType);
        if (obj.appGUID != null) appGUID = new String(obj.appGUID);
        if (obj.backupSetGUID != null) backupSetGUID = new String(obj.backupSetGUID);
        // The copy gets its own IdxDbInfo built by that type's copy constructor instead of sharing
        // the source's reference, so later setter calls on one stream's dbInfo object do not reach
        // the other's.
        if (obj.dbInfo != null) dbInfo = new IdxDbInfo(obj.dbInfo);
        if (obj.streamId != null) streamId = new String(obj.streamId);
        if (obj.commCellNumber != null) commCellNumber = new Integer(obj.commCellNumber);
        if (obj.commcellId != null) commcellId = new Integer(obj.commcellId);
        if (obj.clientName != null) clientName = new String(obj.clientName);
        if (obj.isSpoolCopySnapJob != null) isSpoolCopySnapJob = new Boolean(obj.isSpoolCopySnapJob);
        if (obj.doSoftCommit != null) doSoftCommit = new Boolean(obj.doSoftCommit);
        if (obj.doPartialCommit != null) doPartialCommit = new Boolean(obj.doPartialCommit);
        if (obj.isStorageAccStreamMode != null) isStorageAccStreamMode = new Boolean(obj.isStorageAccStreamMode);

    }


    /*
     * Getter for variable jobId
     * @return Long
     */
    public Long getJobId (boolean init) {
        // With init true this defers to the defaulting getter, so the field is filled in as a side
        // effect; with init false it returns the stored value untouched, which lets callers tell
        // an unset field (null) from one set to 0.
        if (init) {
            return getJobId();
        }
        // Example: on a fresh object getJobId(false) returns null, getJobId(true) returns 0, and a
        // second getJobId(false) now also returns 0 because the first true call stored the
        // default.
        return jobId;
    }
    /*
     * Getter for variable jobId
     * @return Long
     */
    public Long getJobId () {
        // Reading through this getter is not side-effect free: it writes 0 into the field, so the
        // value becomes indistinguishable from one explicitly set to 0.
        if (jobId== null) {
            jobId = new Long(0);
        }
        return jobId;
    }

    /*
     * Setter for variable jobId
     * @param jobId
     * @return StreamInfo with updated var
     */

    public StreamInfo setJobId (Long jobId) {
        // Null is accepted and puts the field back into the unset state; the return of this allows
        // chaining such as setJobId(id).setStreamId(s).
        this.jobId = jobId;
        return this;
    }

    

    /*
     * Getter for variable jobFlags
     * @return Integer
     */
    public Integer getJobFlags (boolean init) {
        if (init) {
            return getJobFlags();
        }
        return jobFlags;
    }
    /*
     * Getter for variable jobFlags
     * @return Integer
     */
    public Integer getJobFlags () {
        if (jobFlags== null) {
            // Same lazy default as jobId, here by autoboxing 0 into an Integer.
            jobFlags = 0;
        }
        return jobFlags;
    }

    /*
     * Setter for variable jobFlags
     * @param jobFlags
     * @return StreamInfo with updated var
     */

    public StreamInfo setJobFlags (Integer jobFlags) {
        this.jobFlags = jobFlags;
        return this;
    }

    

    /*
     * Getter for variable bkpType
     * @return Integer
     */
    public Integer getBkpType (boolean init) {
        if (init) {
            return getBkpType();
        }
        return bkpType;
    }
    /*
     * Getter for variable bkpType
     * @return Integer
     */
    public Integer getBkpType () {
        if (bkpType== null) {
            bkpType = 0;
        }
        return bkpType;
    }

    /*
     * Setter for variable bkpType
     * @param bkpType
     * @return StreamInfo with updated var
     */

    public StreamInfo setBkpType (Integer bkpType) {
        this.bkpType = bkpType;
        return this;
    }

    

    /*
     * Getter for variable appType
     * @return Integer
     */
    public Integer getAppType (boolean init) {
        if (init) {
            return getAppType();
        }
        return appType;
    }
    /*
     * Getter for variable appType
     * @return Integer
     */
    public Integer getAppType () {
        if (appType== null) {
            appType = 0;
        }
        return appType;
    }

    /*
     * Setter for variable appType
     * @param appType
     * @return StreamInfo with updated var
     */

    public StreamInfo setAppType (Integer appType) {
        this.appType = appType;
        return this;
    }

    

    /*
     * Getter for variable appGUID
     * @return String
     */
    public String getAppGUID (boolean init) {
        if (init) {
            return getAppGUID();
        }
        return appGUID;
    }
    /*
     * Getter for variable appGUID
     * @return String
     */
    public String getAppGUID () {
        if (appGUID== null) {
            // The empty string is stored, not just returned, so getAppGUID(false) afterwards gives
            // "" rather than null.
            appGUID = "";
        }
        return appGUID;
    }

    /*
     * Setter for variable appGUID
     * @param appGUID
     * @return StreamInfo with updated var
     */

    public StreamInfo setAppGUID (String appGUID) {
        this.appGUID = appGUID;
        return this;
    }

    

    /*
     * Getter for variable backupSetGUID
     * @return String
     */
    public String getBackupSetGUID (boolean init) {
        if (init) {
            return getBackupSetGUID();
        }
        return backupSetGUID;
    }
    /*
     * Getter for variable backupSetGUID
     * @return String
     */
    public String getBackupSetGUID () {
        if (backupSetGUID== null) {
            backupSetGUID = "";
        }
        return backupSetGUID;
    }

    /*
     * Setter for variable backupSetGUID
     * @param backupSetGUID
     * @return StreamInfo with updated var
     */

    public StreamInfo setBackupSetGUID (String backupSetGUID) {
        this.backupSetGUID = backupSetGUID;
        return this;
    }

    

    /*
     * Getter for variable dbInfo
     * @return IdxDbInfo
     */
    public IdxDbInfo getDbInfo (boolean init) {
        if (init) {
            return getDbInfo();
        }
        return dbInfo;
    }
    /*
     * Getter for variable dbInfo
     * @return IdxDbInfo
     */
    public IdxDbInfo getDbInfo () {
        if (dbInfo== null) {
            // The new IdxDbInfo is stored before being returned, so fields set on the returned
            // object stay on this stream; without the store they would be lost on the next call.
            dbInfo = new IdxDbInfo();
        }
        return dbInfo;
    }

    /*
     * Setter for variable dbInfo
     * @param dbInfo
     * @return StreamInfo with updated var
     */

    public StreamInfo setDbInfo (IdxDbInfo dbInfo) {
        this.dbInfo = dbInfo;
        return this;
    }

    

    /*
     * Getter for variable streamId
     * @return String
     */
    public String getStreamId (boolean init) {
        if (init) {
            return getStreamId();
        }
        // Example: if setStreamId(null) was called, getStreamId(false) returns null while
        // getStreamId() returns "" and also stores it.
        return streamId;
    }
    /*
     * Getter for variable streamId
     * @return String
     */
    public String getStreamId () {
        if (streamId== null) {
            streamId = "";
        }
        return streamId;
    }

    /*
     * Setter for variable streamId
     * @param streamId
     * @return StreamInfo with updated var
     */

    public StreamInfo setStreamId (String streamId) {
        this.streamId = streamId;
        return this;
    }

    

    /*
     * Getter for variable commCellNumber
     * @return Integer
     */
    public Integer getCommCellNumber (boolean init) {
        if (init) {
            return getCommCellNumber();
        }
        return commCellNumber;
    }
    /*
     * Getter for variable commCellNumber
     * @return Integer
     */
    public Integer getCommCellNumber () {
        if (commCellNumber== null) {
            commCellNumber = 0;
        }
        return commCellNumber;
    }

    /*
     * Setter for variable commCellNumber
     * @param commCellNumber
     * @return StreamInfo with updated var
     */

    public StreamInfo setCommCellNumber (Integer commCellNumber) {
        this.commCellNumber = commCellNumber;
        return this;
    }

    

    /*
     * Getter for variable commcellId
     * @return Integer
     */
    public Integer getCommcellId (boolean init) {
        if (init) {
            return getCommcellId();
        }
        return commcellId;
    }
    /*
     * Getter for variable commcellId
     * @return Integer
     */
    public Integer getCommcellId () {
        if (commcellId== null) {
            commcellId = 0;
        }
        return commcellId;
    }

    /*
     * Setter for variable commcellId
     * @param commcellId
     * @return StreamInfo with updated var
     */

    public StreamInfo setCommcellId (Integer commcellId) {
        this.commcellId = commcellId;
        return this;
    }

    

    /*
     * Getter for variable clientName
     * @return String
     */
    public String getClientName (boolean init) {
        if (init) {
            return getClientName();
        }
        return clientName;
    }
    /*
     * Getter for variable clientName
     * @return String
     */
    public String getClientName () {
        if (clientName== null) {
            clientName = "";
        }
        return clientName;
    }

    /*
     * Setter for variable clientName
     * @param clientName
     * @return StreamInfo with updated var
     */

    public StreamInfo setClientName (String clientName) {
        this.clientName = clientName;
        return this;
    }

    

    /*
     * Getter for variable isSpoolCopySnapJob
     * @return Boolean
     */
    public Boolean getIsSpoolCopySnapJob (boolean init) {
        if (init) {
            return getIsSpoolCopySnapJob();
        }
        return isSpoolCopySnapJob;
    }
    /*
     * Getter for variable isSpoolCopySnapJob
     * @return Boolean
     */
    public Boolean getIsSpoolCopySnapJob () {
        if (isSpoolCopySnapJob== null) {
            // Boolean flags default to false when first read; the stored object is a new Boolean,
            // so compare with equals or unbox rather than using ==.
            isSpoolCopySnapJob = new Boolean(false);
        }
        return isSpoolCopySnapJob;
    }

    /*
     * Setter for variable isSpoolCopySnapJob
     * @param isSpoolCopySnapJob
     * @return StreamInfo with updated var
     */

    public StreamInfo setIsSpoolCopySnapJob (Boolean isSpoolCopySnapJob) {
        this.isSpoolCopySnapJob = isSpoolCopySnapJob;
        return this;
    }

    

    /*
     * Getter for variable doSoftCommit
     * @return Boolean
     */
    public Boolean getDoSoftCommit (boolean init) {
        if (init) {
            return getDoSoftCommit();
        }
        return doSoftCommit;
    }
    /*
     * Getter for variable doSoftCommit
     * @return Boolean
     */
    public Boolean getDoSoftCommit () {
        if (doSoftCommit== null) {
            doSoftCommit = new Boolean(false);
        }
        return doSoftCommit;
    }

    /*
     * Setter for variable doSoftCommit
     * @param doSoftCommit
     * @return StreamInfo with updated var
     */

    public StreamInfo setDoSoftCommit (Boolean doSoftCommit) {
        this.doSoftCommit = doSoftCommit;
        return this;
    }

    

    /*
     * Getter for variable doPartialCommit
     * @return Boolean
     */
    public Boolean getDoPartialCommit (boolean init) {
        if (init) {
            return getDoPartialCommit();
        }
        return doPartialCommit;
    }
    /*
     * Getter for variable doPartialCommit
     * @return Boolean
     */
    public Boolean getDoPartialCommit () {
        // An unset doPartialCommit reads as false here, so a caller checking getDoPartialCommit()
        // cannot see whether the flag was ever sent; getDoPartialCommit(false) can.
        if (doPartialCommit== null) {
            doPartialCommit = new Boolean(false);
        }
        return doPartialCommit;
    }

    /*
     * Setter for variable doPartialCommit
     * @param doPartialCommit
     * @return StreamInfo with updated var
     */

    public StreamInfo setDoPartialCommit (Boolean doPartialCommit) {
        this.doPartialCommit = doPartialCommit;
        return this;
    }

    

    /*
     * Getter for variable isStorageAccStreamMode
     * @return Boolean
     */
    public Boolean getIsStorageAccStreamMode (boolean init) {
        if (init) {
            return getIsStorageAccStreamMode();
        }
        return isStorageAccStreamMode;
    }
    /*
     * Getter for variable isStorageAccStreamMode
     * @return Boolean
     */
    public Boolean getIsStorageAccStreamMode () {
        if (isStorageAccStreamMode== null) {
            isStorageAccStreamMode = new Boolean(false);
        }
        return isStorageAccStreamMode;
    }

    /*
     * Setter for variable isStorageAccStreamMode
     * @param isStorageAccStreamMode
     * @return StreamInfo with updated var
     */

    public StreamInfo setIsStorageAccStreamMode (Boolean isStorageAccStreamMode) {
        // Null clears the flag back to unset rather than to false.
        this.isStorageAccStreamMode = isStorageAccStreamMode;
        return this;
    }

    
    /**
     * Creates and keeps an empty ArrayList on first call, so the result is never null and later
     * adds go into this object's own list.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    /**
     * Same pattern as the field getters: init false returns the raw list, which is null when
     * nothing was ever added or set.
     */
    public List<NameValue> getMetaInfo(boolean init) {
    	if (init) {
            return getMetaInfo();
        }
    	return metaInfo;
    }
    
    /**
     * Stores the caller's list reference itself, so later addMetaInfo calls append to that same
     * list and the caller sees them; passing null returns the field to unset.
     */
    public StreamInfo setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    
    /**
     * Goes through getMetaInfo so the list exists before the add; no check is made for repeated
     * names, so adding the same name twice keeps both entries in insertion order.
     */
    public StreamInfo addMetaInfo(NameValue nv) {
    	getMetaInfo().add(nv);
    	return this;
    }
    
    /**
     * Wraps the pair in a new NameValue built by chained setName and setValue calls, then reuses
     * the single-entry overload.
     */
    public StreamInfo addMetaInfo(String name, String val) {
    	return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on every call, so callers may change the result without affecting later
     * calls.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();

        list.add("jobId");

        list.add("jobFlags");

        list.add("bkpType");

        list.add("appType");

        list.add("appGUID");

        list.add("backupSetGUID");

        list.add("dbInfo");

        list.add("streamId");

        list.add("commCellNumber");

        list.add("commcellId");

        list.add("clientName");

        list.add("isSpoolCopySnapJob");

        list.add("doSoftCommit");

        list.add("doPartialCommit");

        list.add("isStorageAccStreamMode");

        return list;
    }


}

/*
 * Carries error details for a named database as a serializable message, with null marking an unset
 * value. It holds an error level and description, a server name, an engine type, three failed job
 * ids and two flags. Each value has a chaining setter and two getters. On its first call the
 * no-argument getter stores a default of an empty string, 0 or false, except for the engine type,
 * which has no default. The copy constructor copies each set value into new boxed or string
 * instances, and getAllFields with Fields gives the wire names.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.App.IdxDbEngineType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetIdxReconFailureStatus implements Serializable{
    /**
     * Name/value pairs outside the typed fields. The list is created on first use by getMetaInfo()
     * or addMetaInfo and is not listed by getAllFields.
     */
    protected List<NameValue> metaInfo;


    /**
     * Database Name
     */


    protected String dbName = null;


    /**
     * When unset, this field reads as 0 through the lazy getter, like the other numeric fields. A
     * caller that must know whether a level was actually sent has to use getErrorLvl(false).
     */
    protected Integer errorLvl = null;


    protected String errorDesc = null;


    protected String idxSrvrCN = null;


    protected IdxDbEngineType idxDbEngineType = null;


    protected Long failedPlaybackJobId = null;


    protected Boolean isDbCorrupt = null;


    protected Long failedLogRestoreJobId = null;


    protected Long failedCheckpointRestoreJobId = null;


    protected Boolean isPitDBFailure = null;

    public SetIdxReconFailureStatus() {}


    /**
     * A null obj leaves every field unset. Otherwise each non-null field is copied into a new
     * instance, and null fields stay null.
     */
    public SetIdxReconFailureStatus(SetIdxReconFailureStatus obj) {
        if (obj == null) {
            return;
        }

        if (obj.dbName != null) {
            // new String gives the copy its own String instance with the same characters.
            this.dbName = new String(obj.dbName);
        }

        if (obj.errorLvl != null) {
            this.errorLvl = new Integer(obj.errorLvl);
        }

        if (obj.errorDesc != null) {
            this.errorDesc = new String(obj.errorDesc);
        }

        if (obj.idxSrvrCN != null) {
            this.idxSrvrCN = new String(obj.idxSrvrCN);
        }

        // Assigned without a null check because a null source simply leaves this field null. The
        // IdxDbEngineType value is shared with obj rather than rebuilt.
        this.idxDbEngineType = obj.idxDbEngineType;

        if (obj.failedPlaybackJobId != null) {
            this.failedPlaybackJobId = new Long(obj.failedPlaybackJobId);
        }

        if (obj.isDbCorrupt != null) {
            this.isDbCorrupt = new Boolean(obj.isDbCorrupt);
        }

        if (obj.failedLogRestoreJobId != null) {
            this.failedLogRestoreJobId = new Long(obj.failedLogRestoreJobId);
        }

        if (obj.failedCheckpointRestoreJobId != null) {
            this.failedCheckpointRestoreJobId = new Long(obj.failedCheckpointRestoreJobId);
        }

        if (obj.isPitDBFailure != null) {
            this.isPitDBFailure = new Boolean(obj.isPitDBFailure);
        }

    }


    public String getDbName(boolean init) {
        if (init) { return getDbName(); }
        return dbName;
    }


    /**
     * Example: if dbName was never set, this stores and returns an empty string. After that,
     * getDbName(false) also returns the empty string instead of null.
     */
    public String getDbName() {
        if (dbName == null) {
            dbName= "";
        }
        return dbName;
    }

    public SetIdxReconFailureStatus setDbName(String dbName) {
        this.dbName = dbName;
        return this;
    }

    public Integer getErrorLvl(boolean init) {
        if (init) { return getErrorLvl(); }
        return errorLvl;
    }


    public Integer getErrorLvl() {
        if (errorLvl == null) {
            errorLvl= 0;
        }
        return errorLvl;
    }

    public SetIdxReconFailureStatus setErrorLvl(Integer errorLvl) {
        this.errorLvl = errorLvl;
        return this;
    }

    public String getErrorDesc(boolean init) {
        if (init) { return getErrorDesc(); }
        return errorDesc;
    }


    public String getErrorDesc() {
        if (errorDesc == null) {
            errorDesc= "";
        }
        return errorDesc;
    }

    public SetIdxReconFailureStatus setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
        return this;
    }

    public String getIdxSrvrCN(boolean init) {
        if (init) { return getIdxSrvrCN(); }
        return idxSrvrCN;
    }


    public String getIdxSrvrCN() {
        if (idxSrvrCN == null) {
            idxSrvrCN= "";
        }
        return idxSrvrCN;
    }

    public SetIdxReconFailureStatus setIdxSrvrCN(String idxSrvrCN) {
        this.idxSrvrCN = idxSrvrCN;
        return this;
    }

    public IdxDbEngineType getIdxDbEngineType(boolean init) {
        if (init) { return getIdxDbEngineType(); }
        return idxDbEngineType;
    }


    /**
     * Unlike the other getters, this one has no default. It returns null whenever the type was
     * never set, so getIdxDbEngineType(true) and getIdxDbEngineType(false) always give the same
     * result.
     */
    public IdxDbEngineType getIdxDbEngineType() {
        return idxDbEngineType;
    }

    public SetIdxReconFailureStatus setIdxDbEngineType(IdxDbEngineType idxDbEngineType) {
        this.idxDbEngineType = idxDbEngineType;
        return this;
    }

    public Long getFailedPlaybackJobId(boolean init) {
        if (init) { return getFailedPlaybackJobId(); }
        return failedPlaybackJobId;
    }


    public Long getFailedPlaybackJobId() {
        if (failedPlaybackJobId == null) {
            // Stores a fresh boxed zero. The three job id getters behave alike, so 0 stands for
            // both an unset id and an id set to zero unless the boolean overload is called with
            // false.
            failedPlaybackJobId= new Long(0);
        }
        return failedPlaybackJobId;
    }

    public SetIdxReconFailureStatus setFailedPlaybackJobId(Long failedPlaybackJobId) {
        this.failedPlaybackJobId = failedPlaybackJobId;
        return this;
    }

    public Boolean getIsDbCorrupt(boolean init) {
        if (init) { return getIsDbCorrupt(); }
        return isDbCorrupt;
    }


    public Boolean getIsDbCorrupt() {
        if (isDbCorrupt == null ) {
           // Stores false on the first read, so the flag never reads as null through this getter.
           this.isDbCorrupt = false;
        }
        return isDbCorrupt;
    }

    public SetIdxReconFailureStatus setIsDbCorrupt(Boolean isDbCorrupt) {
        this.isDbCorrupt = isDbCorrupt;
        return this;
    }

    public Long getFailedLogRestoreJobId(boolean init) {
        if (init) { return getFailedLogRestoreJobId(); }
        return failedLogRestoreJobId;
    }


    public Long getFailedLogRestoreJobId() {
        if (failedLogRestoreJobId == null) {
            failedLogRestoreJobId= new Long(0);
        }
        return failedLogRestoreJobId;
    }

    public SetIdxReconFailureStatus setFailedLogRestoreJobId(Long failedLogRestoreJobId) {
        this.failedLogRestoreJobId = failedLogRestoreJobId;
        return this;
    }

    public Long getFailedCheckpointRestoreJobId(boolean init) {
        if (init) { return getFailedCheckpointRestoreJobId(); }
        return failedCheckpointRestoreJobId;
    }


    public Long getFailedCheckpointRestoreJobId() {
        if (failedCheckpointRestoreJobId == null) {
            failedCheckpointRestoreJobId= new Long(0);
        }
        return failedCheckpointRestoreJobId;
    }

    public SetIdxReconFailureStatus setFailedCheckpointRestoreJobId(Long failedCheckpointRestoreJobId) {
        this.failedCheckpointRestoreJobId = failedCheckpointRestoreJobId;
        return this;
    }

    public Boolean getIsPitDBFailure(boolean init) {
        if (init) { return getIsPitDBFailure(); }
        return isPitDBFailure;
    }


    public Boolean getIsPitDBFailure() {
        if (isPitDBFailure == null ) {
           this.isPitDBFailure = false;
        }
        return isPitDBFailure;
    }

    public SetIdxReconFailureStatus setIsPitDBFailure(Boolean isPitDBFailure) {
        this.isPitDBFailure = isPitDBFailure;
        return this;
    }


    public List<NameValue> getMetaInfo() {
        if (metaInfo == null)
        {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
        {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public SetIdxReconFailureStatus setMetaInfo(List<NameValue> metaObj)
    {
        this.metaInfo = metaObj;
        return this;
    }

    public SetIdxReconFailureStatus addMetaInfo(NameValue nv)
    {
        // Goes through getMetaInfo() so the first add creates the list, and returns this so
        // further pairs can be chained.
        getMetaInfo().add(nv);
        return this;
    }

    public SetIdxReconFailureStatus addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Returns a new list of the ten data field names in declaration order. It includes
     * IDX_DB_ENGINE_TYPE even though that field's getter has no default.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();

        list.add(Fields.DB_NAME);

        list.add(Fields.ERROR_LVL);

        list.add(Fields.ERROR_DESC);

        list.add(Fields.IDX_SRVR_CN);

        list.add(Fields.IDX_DB_ENGINE_TYPE);

        list.add(Fields.FAILED_PLAYBACK_JOB_ID);

        list.add(Fields.IS_DB_CORRUPT);

        list.add(Fields.FAILED_LOG_RESTORE_JOB_ID);

        list.add(Fields.FAILED_CHECKPOINT_RESTORE_JOB_ID);

        list.add(Fields.IS_PIT_DBFAILURE);

        return list;
    }

    /**
     * Each constant equals the matching Java field name, and the constants are reachable as
     * SetIdxReconFailureStatus.Fields.X because interface fields are implicitly public, static and
     * final.
     */
    public interface Fields {

        static final String DB_NAME  = "dbName" ;

        static final String ERROR_LVL  = "errorLvl" ;

        static final String ERROR_DESC  = "errorDesc" ;

        static final String IDX_SRVR_CN  = "idxSrvrCN" ;

        static final String IDX_DB_ENGINE_TYPE  = "idxDbEngineType" ;

        static final String FAILED_PLAYBACK_JOB_ID  = "failedPlaybackJobId" ;

        static final String IS_DB_CORRUPT  = "isDbCorrupt" ;

        static final String FAILED_LOG_RESTORE_JOB_ID  = "failedLogRestoreJobId" ;

        static final String FAILED_CHECKPOINT_RESTORE_JOB_ID  = "failedCheckpointRestoreJobId" ;

        static final String IS_PIT_DBFAILURE  = "isPitDBFailure" ;

    }
}

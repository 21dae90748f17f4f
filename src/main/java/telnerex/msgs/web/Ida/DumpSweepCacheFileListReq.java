/*
 * Carries a request made of a subclient id and a backupsetGUID string, plus an open list of
 * name/value pairs in metaInfo. Both scalars follow the shared pattern. A plain getter stores and
 * returns a default (0L or the empty string) when the field is null. A getter taking a boolean
 * returns the raw field when passed false. A chaining setter returns this. The copy constructor
 * copies the two scalars, and getAllFields lists their names in Fields order.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DumpSweepCacheFileListReq
    implements Serializable
{
    /**
     *
     *
     *  Field interface definition.
     **/
    public interface Fields {
        /**
         * getAllFields returns these two names in this order.
         */
        String SUBCLIENT_ID = "subclientId";
        String BACKUPSET_GUID = "backupsetGUID";
    }

    /**
     * Both fields start null, meaning unset.
     */
    protected Long subclientId = null;
    protected String backupsetGUID = null;
    protected List<NameValue> metaInfo;



    /**
     *
     * Default constructor
     **/
    public DumpSweepCacheFileListReq() {
    }

    /**
     *
     * Copy constructor
     * @param obj
     **/
    public DumpSweepCacheFileListReq(DumpSweepCacheFileListReq obj) {
        // A null source leaves both fields null.
        if (obj == null) return;
        if (obj.subclientId != null) {
            // Non-null values are rewrapped, and null values stay null instead of taking defaults.
            this.subclientId = new Long(obj.subclientId.longValue());
        }
        if (obj.backupsetGUID != null) {
            this.backupsetGUID = new String( obj.backupsetGUID );
        }
    }

    /**
     * With false this returns null for an unset id; with true it returns 0 and stores it.
     */
    public Long getSubclientId(boolean init) {
        if (init) {
            return getSubclientId();
        }
        return subclientId;
    }

    /**
     * Gets Long subclientId
     *
     * <br><br>Subclient ID
     *
     * @return value of subclientId
     */
    public Long getSubclientId() {
        if (subclientId == null ) {
            // The default is written back, so after this call getSubclientId(false) returns 0
            // instead of null.
            subclientId = new Long( 0 );
        }
        return subclientId;
    }

    /**
     *
     *  Sets Long subclientId
     *
     *  <br><br>Subclient ID
     *
     * @param  value for subclientId
     * @return instance of DumpSweepCacheFileListReq
     */
    public DumpSweepCacheFileListReq setSubclientId(Long subclientId) {
        this.subclientId = subclientId;
        return this;
    }

    /**
     * With false this returns null for an unset GUID; with true it returns "" in that case.
     */
    public String getBackupsetGUID(boolean init) {
        if (init) {
            return getBackupsetGUID();
        }
        return backupsetGUID;
    }

    /**
     * Gets String backupsetGUID
     *
     * <br><br>Backupset GUID
     *
     * @return value of backupsetGUID
     */
    public String getBackupsetGUID() {
        if (backupsetGUID == null ) {
            // The GUID is stored as given, with no format check; an unset one reads and is stored
            // as "".
            backupsetGUID = "";
        }
        return backupsetGUID;
    }

    /**
     *
     *  Sets String backupsetGUID
     *
     *  <br><br>Backupset GUID
     *
     * @param  value for backupsetGUID
     * @return instance of DumpSweepCacheFileListReq
     */
    public DumpSweepCacheFileListReq setBackupsetGUID(String backupsetGUID) {
        this.backupsetGUID = backupsetGUID;
        return this;
    }

    /**
     * Gets List<NameValue> of metaInfo
     *
     * @return instance of List<NameValue>
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            // The empty list is created on the first call and kept in this object.
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }


    /**
     *
     *  Sets List<NameValue>
     *
     * @param  metaInfo
     * @return instance of DumpSweepCacheFileListReq
     */
    public DumpSweepCacheFileListReq setMetaInfo(List<NameValue> metaInfo) {
        // The given list is stored as is, and later additions go into it.
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     *
     *  Adds NameValue to List metaInfo
     *
     * @param  nv - object to be added
     * @return  instance of DumpSweepCacheFileListReq
     */
    public DumpSweepCacheFileListReq addMetaInfo(NameValue nv) {
        // The add goes through getMetaInfo() so that a null list is created first.
        getMetaInfo().add(nv);
        return this;
    }

    /**
     *
     *  Adds NameValue to List metaInfo
     *
     * @param  name
     * @param  value
     * @return instance of DumpSweepCacheFileListReq
     */
    public DumpSweepCacheFileListReq addMetaInfo(String name, String value) {
        // The pair is wrapped in a new NameValue and passed to the single-argument overload.
        return addMetaInfo(new NameValue().setName(name).setValue(value));
    }


    /**
     * Returns all fields of DumpSweepCacheFileListReq
     * @return fields
     */
    public static List<String> getAllFields() {
        // A new list is built on every call, holding only the two scalar names.
        List<String> list = new ArrayList<>();
        list.add(Fields.SUBCLIENT_ID);
        list.add(Fields.BACKUPSET_GUID);
        return list;
    }
}

/*
 * Carries a request made of a subclient id and a filePath, plus an open list of name/value pairs
 * in metaInfo. Both scalars follow the shared pattern. A plain getter stores and returns a default
 * (0L or the empty string) when the field is null. A getter taking a boolean returns the raw field
 * when passed false. A setter returns this so a request can be built in one chained expression.
 * metaInfo is created on first use.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DumpSweepCacheFileExistReq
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
        String FILE_PATH = "filePath";
    }

    /**
     * Both fields start null, meaning unset.
     */
    protected Long subclientId = null;
    protected String filePath = null;
    protected List<NameValue> metaInfo;



    /**
     *
     * Default constructor
     **/
    public DumpSweepCacheFileExistReq() {
    }

    /**
     *
     * Copy constructor
     * @param obj
     **/
    public DumpSweepCacheFileExistReq(DumpSweepCacheFileExistReq obj) {
        // A null source leaves both fields null.
        if (obj == null) return;
        if (obj.subclientId != null) {
            // Non-null values are rewrapped so the two objects share no field references; null
            // fields stay null.
            this.subclientId = new Long(obj.subclientId.longValue());
        }
        if (obj.filePath != null) {
            this.filePath = new String( obj.filePath );
        }
    }

    /**
     * With false this returns null for an unset id; with true it goes through getSubclientId(),
     * which stores 0L.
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
            // Storing the default means that after this call getSubclientId(false) returns 0, so
            // an unset id can no longer be told apart.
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
     * @return instance of DumpSweepCacheFileExistReq
     */
    public DumpSweepCacheFileExistReq setSubclientId(Long subclientId) {
        this.subclientId = subclientId;
        return this;
    }

    /**
     * With false this returns null for an unset path; with true it returns "" in that case.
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
            // The empty string is stored here, so a later getFilePath(false) returns "" rather
            // than null.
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
     * @return instance of DumpSweepCacheFileExistReq
     */
    public DumpSweepCacheFileExistReq setFilePath(String filePath) {
        this.filePath = filePath;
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
        // This returns null when no list exists yet.
        return this.metaInfo;
    }


    /**
     *
     *  Sets List<NameValue>
     *
     * @param  metaInfo
     * @return instance of DumpSweepCacheFileExistReq
     */
    public DumpSweepCacheFileExistReq setMetaInfo(List<NameValue> metaInfo) {
        // The given list is stored as is, and later additions go into it.
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     *
     *  Adds NameValue to List metaInfo
     *
     * @param  nv - object to be added
     * @return  instance of DumpSweepCacheFileExistReq
     */
    public DumpSweepCacheFileExistReq addMetaInfo(NameValue nv) {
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
     * @return instance of DumpSweepCacheFileExistReq
     */
    public DumpSweepCacheFileExistReq addMetaInfo(String name, String value) {
        // The pair is wrapped in a new NameValue and passed to the single-argument overload.
        return addMetaInfo(new NameValue().setName(name).setValue(value));
    }


    /**
     * Returns all fields of DumpSweepCacheFileExistReq
     * @return fields
     */
    public static List<String> getAllFields() {
        // A new list is built on every call, holding only the two scalar names.
        List<String> list = new ArrayList<>();
        list.add(Fields.SUBCLIENT_ID);
        list.add(Fields.FILE_PATH);
        return list;
    }
}

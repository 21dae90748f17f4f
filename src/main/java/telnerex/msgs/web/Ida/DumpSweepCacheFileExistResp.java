/*
 * Carries the result of an existence check: a fileExist flag, a mount path id, an error code and
 * an error message, plus an open list of name/value pairs in metaInfo. Every scalar defaults
 * lazily. A response built with no setters reads through the plain getters as fileExist false,
 * mountPathId 0, errorCode 0 and an empty message, and those defaults are then stored. The boolean
 * getters passed false return the raw, possibly null, fields, which is the only way to tell a
 * value that was never set from one that was set to its default.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DumpSweepCacheFileExistResp
    implements Serializable
{
    /**
     *
     *
     *  Field interface definition.
     **/
    public interface Fields {
        /**
         * getAllFields returns these four names in this order.
         */
        String FILE_EXIST = "fileExist";
        String MOUNT_PATH_ID = "mountPathId";
        String ERROR_CODE = "errorCode";
        String ERROR_MESSAGE = "errorMessage";
    }

    /**
     * All four start null, meaning unset.
     */
    protected Boolean fileExist = null;
    protected Long mountPathId = null;
    protected Integer errorCode = null;
    protected String errorMessage = null;
    protected List<NameValue> metaInfo;



    /**
     *
     * Default constructor
     **/
    public DumpSweepCacheFileExistResp() {
    }

    /**
     *
     * Copy constructor
     * @param obj
     **/
    public DumpSweepCacheFileExistResp(DumpSweepCacheFileExistResp obj) {
        // A null source leaves every field null.
        if (obj == null) return;
        if (obj.fileExist != null) {
            // Each non-null value is rewrapped, and null values stay null instead of taking
            // defaults.
            this.fileExist = new Boolean(obj.fileExist.booleanValue());
        }
        if (obj.mountPathId != null) {
            this.mountPathId = new Long(obj.mountPathId.longValue());
        }
        if (obj.errorCode != null) {
            this.errorCode = new Integer(obj.errorCode.intValue());
        }
        if (obj.errorMessage != null) {
            this.errorMessage = new String( obj.errorMessage );
        }
    }

    /**
     * With false this returns null for an unset flag; with true it goes through getFileExist(),
     * which stores false.
     */
    public Boolean getFileExist(boolean init) {
        if (init) {
            return getFileExist();
        }
        return fileExist;
    }

    public Boolean getFileExist() {
        if (fileExist == null ) {
            // An unset flag reads as false, so the plain getter cannot tell an explicit false from
            // a field that was never filled in; call getFileExist(false) first to see the null.
            fileExist = false;
        }
        return fileExist;
    }

    /**
     *
     *  Sets Boolean fileExist
     *
     *
     * @param  value for fileExist
     * @return instance of DumpSweepCacheFileExistResp
     */
    public DumpSweepCacheFileExistResp setFileExist(Boolean fileExist) {
        // Passing null returns the flag to its unset state.
        this.fileExist = fileExist;
        return this;
    }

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
        // An unset id reads and is stored as 0L.
        if (mountPathId == null ) {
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
     * @return instance of DumpSweepCacheFileExistResp
     */
    public DumpSweepCacheFileExistResp setMountPathId(Long mountPathId) {
        this.mountPathId = mountPathId;
        return this;
    }

    /**
     * With false this returns null for an unset code; with true it stores and returns 0.
     */
    public Integer getErrorCode(boolean init) {
        if (init) {
            return getErrorCode();
        }
        return errorCode;
    }

    /**
     * Gets Integer errorCode
     *
     * <br><br>Error Code
     *
     * @return value of errorCode
     */
    public Integer getErrorCode() {
        if (errorCode == null ) {
            // An unset code reads as 0, so a response whose code was never set and one set to 0
            // look the same through this getter.
            errorCode = 0;
        }
        return errorCode;
    }

    /**
     *
     *  Sets Integer errorCode
     *
     *  <br><br>Error Code
     *
     * @param  value for errorCode
     * @return instance of DumpSweepCacheFileExistResp
     */
    public DumpSweepCacheFileExistResp setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public String getErrorMessage(boolean init) {
        if (init) {
            return getErrorMessage();
        }
        return errorMessage;
    }

    /**
     * Gets String errorMessage
     *
     * <br><br>Error Message
     *
     * @return value of errorMessage
     */
    public String getErrorMessage() {
        if (errorMessage == null ) {
            // An unset message reads and is stored as "".
            errorMessage = "";
        }
        return errorMessage;
    }

    /**
     *
     *  Sets String errorMessage
     *
     *  <br><br>Error Message
     *
     * @param  value for errorMessage
     * @return instance of DumpSweepCacheFileExistResp
     */
    public DumpSweepCacheFileExistResp setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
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
     * @return instance of DumpSweepCacheFileExistResp
     */
    public DumpSweepCacheFileExistResp setMetaInfo(List<NameValue> metaInfo) {
        // The caller's list is stored, not copied.
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     *
     *  Adds NameValue to List metaInfo
     *
     * @param  nv - object to be added
     * @return  instance of DumpSweepCacheFileExistResp
     */
    public DumpSweepCacheFileExistResp addMetaInfo(NameValue nv) {
        // getMetaInfo() creates the list if needed before the add.
        getMetaInfo().add(nv);
        return this;
    }

    /**
     *
     *  Adds NameValue to List metaInfo
     *
     * @param  name
     * @param  value
     * @return instance of DumpSweepCacheFileExistResp
     */
    public DumpSweepCacheFileExistResp addMetaInfo(String name, String value) {
        // The pair is wrapped in a new NameValue and passed to the single-argument overload.
        return addMetaInfo(new NameValue().setName(name).setValue(value));
    }


    /**
     * Returns all fields of DumpSweepCacheFileExistResp
     * @return fields
     */
    public static List<String> getAllFields() {
        // A new list is returned on every call, holding the four scalar names in declaration
        // order.
        List<String> list = new ArrayList<>();
        list.add(Fields.FILE_EXIST);
        list.add(Fields.MOUNT_PATH_ID);
        list.add(Fields.ERROR_CODE);
        list.add(Fields.ERROR_MESSAGE);
        return list;
    }
}

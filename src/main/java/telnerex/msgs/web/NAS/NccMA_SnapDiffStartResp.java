/*
 * Carries the fields of one reply as a mutable, serializable bean: two session strings, a Long
 * error code with its message, reserve slots and a NameValue list. It follows the same scheme as
 * NccMA_SnapDiffStartReq. getX(false) returns the raw field, getX() and getX(true) store and
 * return a default when the field is null, setters return this, and a copy constructor clones the
 * fields that are set. Nothing here checks or derives values; each one is whatever the last setter
 * or default put there.
 */
package telnerex.msgs.web.NAS;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Silences the warnings for the deprecated Long and Integer constructors used below.
 */
@SuppressWarnings("deprecation")
public class NccMA_SnapDiffStartResp implements Serializable {

    /**
     * Constant values equal the Java field names, and getAllFields lists the same strings in the
     * same order.
     */
    public static interface Fields {
        String S_SESSION_UUID = "sSessionUUID";
        String S_SESSION_HANDLE = "sSessionHandle";
        String ERROR_CODE = "errorCode";
        String ERROR_MESSAGE = "errorMessage";
        String _RESERVE_FIELD1 = "ReserveField1";
        String _RESERVE_FIELD2 = "ReserveField2";
        String STR_RESERVE_FIELD1 = "strReserveField1";
    }

 protected String sSessionUUID;
 protected String sSessionHandle;
 /**
  * Stays null until set; see getErrorCode for how a null code is reported.
  */
 protected Long errorCode;
 protected String errorMessage;
 protected Integer ReserveField1;
 protected Integer ReserveField2;
 protected String strReserveField1;
 protected List<NameValue> metaInfo;


    public NccMA_SnapDiffStartResp() {
        super();
        this.sSessionUUID = null;
        this.sSessionHandle = null;
        this.errorCode = null;
        this.errorMessage = null;
        this.ReserveField1 = null;
        this.ReserveField2 = null;
        this.strReserveField1 = null;
    }

    /**
     * A null source gives an all-null object. Otherwise each non-null field is rebuilt, strings
     * with new String and numbers with new Long or new Integer, so the copy shares none of these
     * field objects with the source.
     */
    public NccMA_SnapDiffStartResp(NccMA_SnapDiffStartResp obj) {
        super();
        if (obj == null) {
            return;
        }
        if (obj.sSessionUUID != null) 
            this.sSessionUUID = new String(obj.sSessionUUID);
        if (obj.sSessionHandle != null) 
            this.sSessionHandle = new String(obj.sSessionHandle);
        if (obj.errorCode != null) 
            this.errorCode = new Long(obj.errorCode.longValue());
        if (obj.errorMessage != null) 
            this.errorMessage = new String(obj.errorMessage);
        if (obj.ReserveField1 != null) 
            this.ReserveField1 = new Integer(obj.ReserveField1.intValue());
        if (obj.ReserveField2 != null) 
            this.ReserveField2 = new Integer(obj.ReserveField2.intValue());
        if (obj.strReserveField1 != null) 
            this.strReserveField1 = new String(obj.strReserveField1);
    }


    /**
     * With true this may store "" in the field; with false it never changes the object, which
     * makes it the way to see whether a session UUID was ever set.
     */
    public String getSSessionUUID(boolean _init_) {
        if (_init_) { return getSSessionUUID(); }
        return sSessionUUID;
    }


    /**
     * Example: if the field is null, the first call stores and returns "", and
     * getSSessionUUID(false) then returns "" instead of null.
     */
    public String getSSessionUUID() {
        if (sSessionUUID == null) {
            sSessionUUID = "";
        }
        return sSessionUUID;
    }


    public NccMA_SnapDiffStartResp setSSessionUUID(String sSessionUUID) {
        this.sSessionUUID = sSessionUUID;
        return this;
    }


    public String getSSessionHandle(boolean _init_) {
        if (_init_) { return getSSessionHandle(); }
        return sSessionHandle;
    }


    public String getSSessionHandle() {
        if (sSessionHandle == null) {
            sSessionHandle = "";
        }
        return sSessionHandle;
    }


    public NccMA_SnapDiffStartResp setSSessionHandle(String sSessionHandle) {
        this.sSessionHandle = sSessionHandle;
        return this;
    }


    public Long getErrorCode(boolean _init_) {
        if (_init_) { return getErrorCode(); }
        return errorCode;
    }


    /**
     * A missing code reads as 0, because a null field is replaced by a stored Long 0. This getter
     * therefore returns 0 both for an unset code and for an explicit 0, while getErrorCode(false)
     * returns null for the unset case.
     */
    public Long getErrorCode() {
        if (errorCode == null) {
            errorCode = new Long(0L);
        }
        return errorCode;
    }


    /**
     * Stores the Long reference as given; null returns the code to the unset state.
     */
    public NccMA_SnapDiffStartResp setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }


    public String getErrorMessage(boolean _init_) {
        if (_init_) { return getErrorMessage(); }
        return errorMessage;
    }


    /**
     * Returns "" for a missing message and keeps that value in the field.
     */
    public String getErrorMessage() {
        if (errorMessage == null) {
            errorMessage = "";
        }
        return errorMessage;
    }


    public NccMA_SnapDiffStartResp setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }


    public Integer getReserveField1(boolean _init_) {
        if (_init_) { return getReserveField1(); }
        return ReserveField1;
    }


    /**
     * A null field becomes 0 through autoboxing and stays stored, as in the other numeric getters.
     */
    public Integer getReserveField1() {
        if (ReserveField1 == null) {
            ReserveField1 = 0;
        }
        return ReserveField1;
    }


    public NccMA_SnapDiffStartResp setReserveField1(Integer ReserveField1) {
        this.ReserveField1 = ReserveField1;
        return this;
    }


    public Integer getReserveField2(boolean _init_) {
        if (_init_) { return getReserveField2(); }
        return ReserveField2;
    }


    public Integer getReserveField2() {
        if (ReserveField2 == null) {
            ReserveField2 = 0;
        }
        return ReserveField2;
    }


    public NccMA_SnapDiffStartResp setReserveField2(Integer ReserveField2) {
        this.ReserveField2 = ReserveField2;
        return this;
    }


    public String getStrReserveField1(boolean _init_) {
        if (_init_) { return getStrReserveField1(); }
        return strReserveField1;
    }


    public String getStrReserveField1() {
        if (strReserveField1 == null) {
            strReserveField1 = "";
        }
        return strReserveField1;
    }


    public NccMA_SnapDiffStartResp setStrReserveField1(String strReserveField1) {
        this.strReserveField1 = strReserveField1;
        return this;
    }


    /**
     * Returns the live backing list, created empty on first use, so additions through it change
     * this response.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }


    public List<NameValue> getMetaInfo(boolean _init_) {
        if (_init_) { return getMetaInfo(); }
        return metaInfo;
    }


    public NccMA_SnapDiffStartResp setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }


    /**
     * Appends through getMetaInfo, creating the list if needed; repeated names are not checked.
     */
    public NccMA_SnapDiffStartResp addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }


    /**
     * Builds the NameValue with chained setName and setValue, then appends it.
     */
    public NccMA_SnapDiffStartResp addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Returns a fresh list on each call, in the order of the Fields constants.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
                list.add("sSessionUUID");
                list.add("sSessionHandle");
                list.add("errorCode");
                list.add("errorMessage");
                list.add("ReserveField1");
                list.add("ReserveField2");
                list.add("strReserveField1");
        return list;
    }
}

/*
 * Holds the fields of one request as a mutable, serializable bean. The fields are a nested
 * NccMA_ManageOntapRequestHdr, four strings, a Long limit, two Integer reserve slots, one String
 * reserve slot and a free-form list of NameValue pairs. Each property has a fluent setter and two
 * getters. getX(false) returns the raw field, which may be null, while getX() and getX(true)
 * replace null with a default (an empty string, zero, a new header or a new list) and keep that
 * default in the field. A copy constructor clones the fields that are set, and getAllFields
 * reports the same property names that Fields declares.
 */
package telnerex.msgs.web.NAS;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Silences the warnings for the deprecated Long and Integer constructors used in the copy
 * constructor and the getters.
 */
@SuppressWarnings("deprecation")
public class NccMA_SnapDiffStartReq implements Serializable {

    /**
     * Property names as string constants, each equal to its Java field name, including the
     * capitalised ReserveField1 and ReserveField2. getAllFields repeats the same literals, so a
     * rename must touch both places.
     */
    public static interface Fields {
        String REQUEST_HEADER = "requestHeader";
        String S_VOLUME_NAME = "sVolumeName";
        String S_PREV_SNAP = "sPrevSnap";
        String S_CURR_SNAP = "sCurrSnap";
        String S_ACCESS_PROTOCOL = "sAccessProtocol";
        String UL_MAX_SNAP_DIFFS = "ulMaxSnapDiffs";
        String _RESERVE_FIELD1 = "ReserveField1";
        String _RESERVE_FIELD2 = "ReserveField2";
        String STR_RESERVE_FIELD1 = "strReserveField1";
    }

 /**
  * Every field starts null, meaning unset; only the no-argument getters fill in a default.
  */
 protected NccMA_ManageOntapRequestHdr requestHeader;
 protected String sVolumeName;
 protected String sPrevSnap;
 protected String sCurrSnap;
 protected String sAccessProtocol;
 protected Long ulMaxSnapDiffs;
 protected Integer ReserveField1;
 protected Integer ReserveField2;
 protected String strReserveField1;
 /**
  * Extra name/value pairs; the field stays null until getMetaInfo, addMetaInfo or setMetaInfo
  * fills it.
  */
 protected List<NameValue> metaInfo;


    public NccMA_SnapDiffStartReq() {
        super();
        this.requestHeader = null;
        this.sVolumeName = null;
        this.sPrevSnap = null;
        this.sCurrSnap = null;
        this.sAccessProtocol = null;
        this.ulMaxSnapDiffs = null;
        this.ReserveField1 = null;
        this.ReserveField2 = null;
        this.strReserveField1 = null;
    }

    /**
     * Builds a copy field by field. A null source yields an all-null object, and null fields are
     * skipped so they stay null. Strings and boxed numbers are rebuilt with their constructors,
     * and the header goes through NccMA_ManageOntapRequestHdr's own copy constructor.
     */
    public NccMA_SnapDiffStartReq(NccMA_SnapDiffStartReq obj) {
        super();
        if (obj == null) {
            return;
        }
        if (obj.requestHeader != null) 
            this.requestHeader = new NccMA_ManageOntapRequestHdr(obj.requestHeader);
        if (obj.sVolumeName != null) 
            this.sVolumeName = new String(obj.sVolumeName);
        if (obj.sPrevSnap != null) 
            this.sPrevSnap = new String(obj.sPrevSnap);
        if (obj.sCurrSnap != null) 
            this.sCurrSnap = new String(obj.sCurrSnap);
        if (obj.sAccessProtocol != null) 
            this.sAccessProtocol = new String(obj.sAccessProtocol);
        if (obj.ulMaxSnapDiffs != null) 
            this.ulMaxSnapDiffs = new Long(obj.ulMaxSnapDiffs.longValue());
        if (obj.ReserveField1 != null) 
            this.ReserveField1 = new Integer(obj.ReserveField1.intValue());
        if (obj.ReserveField2 != null) 
            this.ReserveField2 = new Integer(obj.ReserveField2.intValue());
        if (obj.strReserveField1 != null) 
            this.strReserveField1 = new String(obj.strReserveField1);
    }


    /**
     * Pattern shared by every getX(boolean): true delegates to getX(), which may store a default,
     * while false reads the field without changing the object. Use false to tell an unset value
     * from an explicit default.
     */
    public NccMA_ManageOntapRequestHdr getRequestHeader(boolean _init_) {
        if (_init_) { return getRequestHeader(); }
        return requestHeader;
    }


    /**
     * Creates and stores an empty header on the first call, so later calls return that same
     * instance and edits to it change this request.
     */
    public NccMA_ManageOntapRequestHdr getRequestHeader() {
        if (requestHeader == null) {
            requestHeader = new NccMA_ManageOntapRequestHdr();
        }
        return requestHeader;
    }


    /**
     * Stores the reference as given, without a copy; passing null puts the property back into the
     * unset state. All setters return this so calls can be chained.
     */
    public NccMA_SnapDiffStartReq setRequestHeader(NccMA_ManageOntapRequestHdr requestHeader) {
        this.requestHeader = requestHeader;
        return this;
    }


    public String getSVolumeName(boolean _init_) {
        if (_init_) { return getSVolumeName(); }
        return sVolumeName;
    }


    /**
     * Example of the lazy default: on a fresh object getSVolumeName(false) returns null, this
     * method stores and returns "", and from then on getSVolumeName(false) also returns "".
     */
    public String getSVolumeName() {
        if (sVolumeName == null) {
            sVolumeName = "";
        }
        return sVolumeName;
    }


    public NccMA_SnapDiffStartReq setSVolumeName(String sVolumeName) {
        this.sVolumeName = sVolumeName;
        return this;
    }


    public String getSPrevSnap(boolean _init_) {
        if (_init_) { return getSPrevSnap(); }
        return sPrevSnap;
    }


    public String getSPrevSnap() {
        if (sPrevSnap == null) {
            sPrevSnap = "";
        }
        return sPrevSnap;
    }


    public NccMA_SnapDiffStartReq setSPrevSnap(String sPrevSnap) {
        this.sPrevSnap = sPrevSnap;
        return this;
    }


    public String getSCurrSnap(boolean _init_) {
        if (_init_) { return getSCurrSnap(); }
        return sCurrSnap;
    }


    public String getSCurrSnap() {
        if (sCurrSnap == null) {
            sCurrSnap = "";
        }
        return sCurrSnap;
    }


    public NccMA_SnapDiffStartReq setSCurrSnap(String sCurrSnap) {
        this.sCurrSnap = sCurrSnap;
        return this;
    }


    public String getSAccessProtocol(boolean _init_) {
        if (_init_) { return getSAccessProtocol(); }
        return sAccessProtocol;
    }


    public String getSAccessProtocol() {
        if (sAccessProtocol == null) {
            sAccessProtocol = "";
        }
        return sAccessProtocol;
    }


    public NccMA_SnapDiffStartReq setSAccessProtocol(String sAccessProtocol) {
        this.sAccessProtocol = sAccessProtocol;
        return this;
    }


    public Long getUlMaxSnapDiffs(boolean _init_) {
        if (_init_) { return getUlMaxSnapDiffs(); }
        return ulMaxSnapDiffs;
    }


    /**
     * Defaults to a stored Long 0, so through this getter an unset limit cannot be told apart from
     * an explicit 0; getUlMaxSnapDiffs(false) keeps them apart.
     */
    public Long getUlMaxSnapDiffs() {
        if (ulMaxSnapDiffs == null) {
            ulMaxSnapDiffs = new Long(0L);
        }
        return ulMaxSnapDiffs;
    }


    public NccMA_SnapDiffStartReq setUlMaxSnapDiffs(Long ulMaxSnapDiffs) {
        this.ulMaxSnapDiffs = ulMaxSnapDiffs;
        return this;
    }


    public Integer getReserveField1(boolean _init_) {
        if (_init_) { return getReserveField1(); }
        return ReserveField1;
    }


    public Integer getReserveField1() {
        if (ReserveField1 == null) {
            ReserveField1 = 0;
        }
        return ReserveField1;
    }


    public NccMA_SnapDiffStartReq setReserveField1(Integer ReserveField1) {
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


    public NccMA_SnapDiffStartReq setReserveField2(Integer ReserveField2) {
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


    public NccMA_SnapDiffStartReq setStrReserveField1(String strReserveField1) {
        this.strReserveField1 = strReserveField1;
        return this;
    }


    /**
     * Creates and keeps an empty ArrayList on the first call and returns the live list, so adding
     * to it changes the request.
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


    /**
     * Keeps the caller's list itself, so changes the caller later makes to it show up here.
     */
    public NccMA_SnapDiffStartReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }


    /**
     * Goes through getMetaInfo, so the list is created on the first add; no check is made for an
     * existing pair with the same name.
     */
    public NccMA_SnapDiffStartReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }


    /**
     * Builds the pair with NameValue's chained setName and setValue, then delegates to
     * addMetaInfo(NameValue).
     */
    public NccMA_SnapDiffStartReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Builds a new list on each call, in the same order as Fields, so callers may modify the
     * result without affecting later calls.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
                list.add("requestHeader");
                list.add("sVolumeName");
                list.add("sPrevSnap");
                list.add("sCurrSnap");
                list.add("sAccessProtocol");
                list.add("ulMaxSnapDiffs");
                list.add("ReserveField1");
                list.add("ReserveField2");
                list.add("strReserveField1");
        return list;
    }
}

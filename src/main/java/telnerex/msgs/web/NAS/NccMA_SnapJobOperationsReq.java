/*
 * Holds the parameters of one operation request as a mutable, serializable bean. The fields are an
 * operation type of SNAPJOBOPS_REQTYPE, a client id and restart string, separate groups of svs and
 * svp client, volume and id fields, a subdirectoy string, a copyMgrType and a NameValue list. As
 * in the other message classes, getX(false) returns the raw field, getX() and getX(true) store and
 * return a default for null, setters return this, and a copy constructor clones the fields that
 * are set. The operation type is the exception: it has no default, so its getters return null
 * until it is set.
 */
package telnerex.msgs.web.NAS;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Silences the warnings for the deprecated Long and Integer constructors used in the copy
 * constructor and getters.
 */
@SuppressWarnings("deprecation")
public class NccMA_SnapJobOperationsReq implements Serializable {

    /**
     * String names of the properties, each equal to its Java field name. SUBDIRECTOY holds
     * "subdirectoy", spelt as the field is, so lookups by name must use that spelling.
     */
    public static interface Fields {
        String SNAP_JOB_OP_TYPE = "snapJobOpType";
        String CLIENT_ID = "clientId";
        String RESTART_STRING = "restartString";
        String SVS_CLIENT_ID = "svsClientId";
        String SVS_VOLUME = "svsVolume";
        String SVP_CLIENT_ID = "svpClientId";
        String SVP_VOLUME_ID = "svpVolumeId";
        String SVP_VOLUME = "svpVolume";
        String SVP_UNIQUE_ID_TYPE = "svpUniqueIdType";
        String SUBDIRECTOY = "subdirectoy";
        String COPY_MGR_TYPE = "copyMgrType";
    }

 /**
  * The only field whose getter gives no default, so callers must handle null.
  */
 protected SNAPJOBOPS_REQTYPE snapJobOpType;
 protected Long clientId;
 protected String restartString;


 /**
  * svsClientId and svsVolume are copied and defaulted independently; nothing here ties them
  * together or checks them against clientId.
  */
 protected Long svsClientId;
 protected String svsVolume;


 /**
  * Each of the three svp fields has its own setter and default, so setting one leaves the others
  * unset.
  */
 protected Long svpClientId;
 protected Long svpVolumeId;
 protected String svpVolume;


 protected Integer svpUniqueIdType;
 protected String subdirectoy;


 protected Integer copyMgrType;

 protected List<NameValue> metaInfo;


    /**
     * All fields start null, and metaInfo keeps its Java default null until first accessed.
     */
    public NccMA_SnapJobOperationsReq() {
        super();
        this.snapJobOpType = null;
        this.clientId = null;
        this.restartString = null;
        this.svsClientId = null;
        this.svsVolume = null;
        this.svpClientId = null;
        this.svpVolumeId = null;
        this.svpVolume = null;
        this.svpUniqueIdType = null;
        this.subdirectoy = null;
        this.copyMgrType = null;
    }

    /**
     * Copies field by field. A null source yields an all-null object, non-null numbers and strings
     * are rebuilt with their constructors, and null fields stay null.
     */
    public NccMA_SnapJobOperationsReq(NccMA_SnapJobOperationsReq obj) {
        super();
        if (obj == null) {
            return;
        }
        // Assigned without a null check or a new instance, so the copy refers to the same
        // operation-type object as the source, and a null stays null.
        this.snapJobOpType = obj.snapJobOpType;
        if (obj.clientId != null) 
            this.clientId = new Long(obj.clientId.longValue());
        if (obj.restartString != null) 
            this.restartString = new String(obj.restartString);


        if (obj.svsClientId != null) 
            this.svsClientId = new Long(obj.svsClientId.longValue());
        if (obj.svsVolume != null) 
            this.svsVolume = new String(obj.svsVolume);


        if (obj.svpClientId != null) 
            this.svpClientId = new Long(obj.svpClientId.longValue());
        if (obj.svpVolumeId != null) 
            this.svpVolumeId = new Long(obj.svpVolumeId.longValue());
        if (obj.svpVolume != null) 
            this.svpVolume = new String(obj.svpVolume);


        if (obj.svpUniqueIdType != null) 
            this.svpUniqueIdType = new Integer(obj.svpUniqueIdType.intValue());
        if (obj.subdirectoy != null) 
            this.subdirectoy = new String(obj.subdirectoy);


        if (obj.copyMgrType != null) 
            this.copyMgrType = new Integer(obj.copyMgrType.intValue());
    }


    /**
     * Because getSnapJobOpType() has no default, true and false both return the raw field here,
     * unlike the other boolean getters.
     */
    public SNAPJOBOPS_REQTYPE getSnapJobOpType(boolean _init_) {
        if (_init_) { return getSnapJobOpType(); }
        return snapJobOpType;
    }


    public SNAPJOBOPS_REQTYPE getSnapJobOpType() {
        return snapJobOpType;
    }


    public NccMA_SnapJobOperationsReq setSnapJobOpType(SNAPJOBOPS_REQTYPE snapJobOpType) {
        this.snapJobOpType = snapJobOpType;
        return this;
    }


    public Long getClientId(boolean _init_) {
        if (_init_) { return getClientId(); }
        return clientId;
    }


    /**
     * Example: on a fresh request getClientId(false) returns null; this call stores and returns
     * Long 0, after which getClientId(false) also returns 0.
     */
    public Long getClientId() {
        if (clientId == null) {
            clientId = new Long(0L);
        }
        return clientId;
    }


    public NccMA_SnapJobOperationsReq setClientId(Long clientId) {
        this.clientId = clientId;
        return this;
    }


    public String getRestartString(boolean _init_) {
        if (_init_) { return getRestartString(); }
        return restartString;
    }


    /**
     * Stores "" for a null restart string, so an unset value and an empty one look the same here;
     * getRestartString(false) tells them apart.
     */
    public String getRestartString() {
        if (restartString == null) {
            restartString = "";
        }
        return restartString;
    }


    public NccMA_SnapJobOperationsReq setRestartString(String restartString) {
        this.restartString = restartString;
        return this;
    }


    public Long getSvsClientId(boolean _init_) {
        if (_init_) { return getSvsClientId(); }
        return svsClientId;
    }


    public Long getSvsClientId() {
        if (svsClientId == null) {
            svsClientId = new Long(0L);
        }
        return svsClientId;
    }


    public NccMA_SnapJobOperationsReq setSvsClientId(Long svsClientId) {
        this.svsClientId = svsClientId;
        return this;
    }


    public String getSvsVolume(boolean _init_) {
        if (_init_) { return getSvsVolume(); }
        return svsVolume;
    }


    public String getSvsVolume() {
        if (svsVolume == null) {
            svsVolume = "";
        }
        return svsVolume;
    }


    public NccMA_SnapJobOperationsReq setSvsVolume(String svsVolume) {
        this.svsVolume = svsVolume;
        return this;
    }


    public Long getSvpClientId(boolean _init_) {
        if (_init_) { return getSvpClientId(); }
        return svpClientId;
    }


    public Long getSvpClientId() {
        if (svpClientId == null) {
            svpClientId = new Long(0L);
        }
        return svpClientId;
    }


    public NccMA_SnapJobOperationsReq setSvpClientId(Long svpClientId) {
        this.svpClientId = svpClientId;
        return this;
    }


    public Long getSvpVolumeId(boolean _init_) {
        if (_init_) { return getSvpVolumeId(); }
        return svpVolumeId;
    }


    public Long getSvpVolumeId() {
        if (svpVolumeId == null) {
            svpVolumeId = new Long(0L);
        }
        return svpVolumeId;
    }


    public NccMA_SnapJobOperationsReq setSvpVolumeId(Long svpVolumeId) {
        this.svpVolumeId = svpVolumeId;
        return this;
    }


    public String getSvpVolume(boolean _init_) {
        if (_init_) { return getSvpVolume(); }
        return svpVolume;
    }


    public String getSvpVolume() {
        if (svpVolume == null) {
            svpVolume = "";
        }
        return svpVolume;
    }


    public NccMA_SnapJobOperationsReq setSvpVolume(String svpVolume) {
        this.svpVolume = svpVolume;
        return this;
    }


    public Integer getSvpUniqueIdType(boolean _init_) {
        if (_init_) { return getSvpUniqueIdType(); }
        return svpUniqueIdType;
    }


    /**
     * Defaults to Integer 0 by autoboxing and keeps it stored.
     */
    public Integer getSvpUniqueIdType() {
        if (svpUniqueIdType == null) {
            svpUniqueIdType = 0;
        }
        return svpUniqueIdType;
    }


    public NccMA_SnapJobOperationsReq setSvpUniqueIdType(Integer svpUniqueIdType) {
        this.svpUniqueIdType = svpUniqueIdType;
        return this;
    }


    public String getSubdirectoy(boolean _init_) {
        if (_init_) { return getSubdirectoy(); }
        return subdirectoy;
    }


    /**
     * Uses the same lazy empty-string default as the other string getters, under the field's own
     * spelling subdirectoy.
     */
    public String getSubdirectoy() {
        if (subdirectoy == null) {
            subdirectoy = "";
        }
        return subdirectoy;
    }


    public NccMA_SnapJobOperationsReq setSubdirectoy(String subdirectoy) {
        this.subdirectoy = subdirectoy;
        return this;
    }


    public Integer getCopyMgrType(boolean _init_) {
        if (_init_) { return getCopyMgrType(); }
        return copyMgrType;
    }


    /**
     * Returns and stores 0 when unset; use getCopyMgrType(false) to see null.
     */
    public Integer getCopyMgrType() {
        if (copyMgrType == null) {
            copyMgrType = 0;
        }
        return copyMgrType;
    }


    public NccMA_SnapJobOperationsReq setCopyMgrType(Integer copyMgrType) {
        this.copyMgrType = copyMgrType;
        return this;
    }


    /**
     * Creates an empty ArrayList on first use and returns the live list, so changes to it change
     * the request.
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
     * Keeps the caller's list itself, not a copy. Passing null makes the list unset again, and the
     * next getMetaInfo creates a new empty one.
     */
    public NccMA_SnapJobOperationsReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }


    /**
     * Appends via getMetaInfo so the list exists first; repeated names are not checked.
     */
    public NccMA_SnapJobOperationsReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }


    /**
     * Wraps the pair in a NameValue with chained setName and setValue, then appends it.
     */
    public NccMA_SnapJobOperationsReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Returns a fresh list on each call, in the order of the Fields constants. The strings are
     * literals, so a renamed field must be changed both here and in Fields.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
                list.add("snapJobOpType");
                list.add("clientId");
                list.add("restartString");
                list.add("svsClientId");
                list.add("svsVolume");
                list.add("svpClientId");
                list.add("svpVolumeId");
                list.add("svpVolume");
                list.add("svpUniqueIdType");
                list.add("subdirectoy");
                list.add("copyMgrType");
        return list;
    }
}

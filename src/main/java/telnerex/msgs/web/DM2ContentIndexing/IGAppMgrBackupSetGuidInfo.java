/*
 * Serializable holder pairing a string guid with an integer subClientId, plus a name/value list.
 * Both scalar fields start null. Each becomes an empty string or 0 the first time the no-argument
 * getter reads it, and can be read raw through the boolean overload. Setters chain by returning
 * this.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrBackupSetGuidInfo implements Serializable{

    public interface Fields {
        public static final String GUID = "guid";
        public static final String SUB_CLIENT_ID = "subClientId";
    }

    public IGAppMgrBackupSetGuidInfo() {}

    /**
     * Copies guid into a new String and subClientId into a new Integer of equal value; a null obj
     * yields an object with nothing set.
     */
    public IGAppMgrBackupSetGuidInfo(IGAppMgrBackupSetGuidInfo obj) {

        if (obj == null) {
            return;
        }
                
                this.guid = obj.guid != null ? new String(obj.guid): null;
                this.subClientId = obj.subClientId != null ? obj.subClientId.intValue(): null;
    }

    protected String guid = null;

    public String getGuid(boolean init) {
        if (init) {
            return getGuid();
        } else {
            return this.guid;
        }
    }

    /**
     * Writes the empty-string default into the field, so getGuid(false) afterwards no longer
     * returns null.
     */
    public String getGuid() {
        if (this.guid == null) {
            this.guid = "";
        }
        return this.guid;
    }

    public IGAppMgrBackupSetGuidInfo setGuid(String guid) {
        this.guid = guid;
        return this;
    }


    protected Integer subClientId = null;

    public Integer getSubClientId(boolean init) {
        if (init) {
            return getSubClientId();
        } else {
            return this.subClientId;
        }
    }

    /**
     * Lazy zero default, kept in the field after the first read.
     */
    public Integer getSubClientId() {
        if (this.subClientId == null) {
            this.subClientId = Integer.valueOf(0);
        }
        return this.subClientId;
    }

    public IGAppMgrBackupSetGuidInfo setSubClientId(Integer subClientId) {
        this.subClientId = subClientId;
        return this;
    }


    /**
     * Null until getMetaInfo() or an addMetaInfo call creates it.
     */
    protected List<NameValue> metaInfo;

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }

        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        } else {
            return this.metaInfo;
        }
    }

    /**
     * Keeps the given list itself; no copy is made.
     */
    public IGAppMgrBackupSetGuidInfo setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public IGAppMgrBackupSetGuidInfo addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue from name and val and appends it, creating the list on first use.
     */
    public IGAppMgrBackupSetGuidInfo addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Lists guid and subClientId in that order, in a new list on each call.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(IGAppMgrBackupSetGuidInfo.Fields.GUID);
        list.add(IGAppMgrBackupSetGuidInfo.Fields.SUB_CLIENT_ID);

        return list;
    }
}

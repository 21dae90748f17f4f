/*
 * Serializable data holder for a user id, an XML input string, a create mode and a list of
 * name/value pairs. Each scalar field starts null. The no-argument getters turn null into 0 or an
 * empty string and store it, while the boolean overloads can return the raw field. Setters return
 * this so calls chain, and getAllFields reports the three scalar field names in declaration order.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrAppValidateIndexServerRoleReq implements Serializable{

    public interface Fields {
        public static final String USER_ID = "userId";
        public static final String INPUT_XML = "inputXml";
        public static final String CREATE_MODE = "createMode";
    }

    public IGAppMgrAppValidateIndexServerRoleReq() {}

    /**
     * Copies userId, inputXml and createMode from obj into new wrapper and String objects of equal
     * value; a null obj leaves every field null.
     */
    public IGAppMgrAppValidateIndexServerRoleReq(IGAppMgrAppValidateIndexServerRoleReq obj) {

        if (obj == null) {
            return;
        }
                
                this.userId = obj.userId != null ? obj.userId.intValue(): null;
                this.inputXml = obj.inputXml != null ? new String(obj.inputXml): null;
                this.createMode = obj.createMode != null ? obj.createMode.intValue(): null;
    }

    protected Integer userId = null;

    public Integer getUserId(boolean init) {
        if (init) {
            return getUserId();
        } else {
            return this.userId;
        }
    }

    /**
     * Writes the default back, so once a new object has been read here, getUserId(false) also
     * reports 0 instead of null.
     */
    public Integer getUserId() {
        if (this.userId == null) {
            this.userId = Integer.valueOf(0);
        }
        return this.userId;
    }

    public IGAppMgrAppValidateIndexServerRoleReq setUserId(Integer userId) {
        this.userId = userId;
        return this;
    }


    protected String inputXml = null;

    public String getInputXml(boolean init) {
        if (init) {
            return getInputXml();
        } else {
            return this.inputXml;
        }
    }

    /**
     * Same lazy default as the integer getters, using an empty string, which is then stored in the
     * field.
     */
    public String getInputXml() {
        if (this.inputXml == null) {
            this.inputXml = "";
        }
        return this.inputXml;
    }

    public IGAppMgrAppValidateIndexServerRoleReq setInputXml(String inputXml) {
        this.inputXml = inputXml;
        return this;
    }


    protected Integer createMode = null;

    public Integer getCreateMode(boolean init) {
        if (init) {
            return getCreateMode();
        } else {
            return this.createMode;
        }
    }

    public Integer getCreateMode() {
        if (this.createMode == null) {
            this.createMode = Integer.valueOf(0);
        }
        return this.createMode;
    }

    public IGAppMgrAppValidateIndexServerRoleReq setCreateMode(Integer createMode) {
        this.createMode = createMode;
        return this;
    }


    /**
     * Left null until getMetaInfo() or addMetaInfo creates an empty ArrayList.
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
     * Stores the caller's list itself, so later changes through either reference show in both.
     */
    public IGAppMgrAppValidateIndexServerRoleReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo() so the first add creates the list.
     */
    public IGAppMgrAppValidateIndexServerRoleReq addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps name and val into a new NameValue and appends it through the overload above.
     */
    public IGAppMgrAppValidateIndexServerRoleReq addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on each call, so callers may change it without affecting later calls.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(IGAppMgrAppValidateIndexServerRoleReq.Fields.USER_ID);
        list.add(IGAppMgrAppValidateIndexServerRoleReq.Fields.INPUT_XML);
        list.add(IGAppMgrAppValidateIndexServerRoleReq.Fields.CREATE_MODE);

        return list;
    }
}

/*
 * Asks for Salesforce user permission details for one backup set, given as a BackupSetEntity, with
 * optional name/value metadata. The no-argument getters create the entity and the metadata list on
 * first use, and the copy constructor copies only the entity.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.BackupSetEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSalesforceUserPermissionsInfoRequest implements Serializable {

    protected List<NameValue> metaInfo;

    public interface Fields {
        String ENTITY = "entity";
    };

    protected BackupSetEntity entity = null;

    public GetSalesforceUserPermissionsInfoRequest(){
    }

    /**
     * Copies entity through the BackupSetEntity copy constructor. A null source or an unset entity
     * leaves the field null, and metaInfo always starts null.
     */
    public GetSalesforceUserPermissionsInfoRequest(GetSalesforceUserPermissionsInfoRequest obj){
        if (obj==null) return;
        if (obj.entity != null) this.entity = new BackupSetEntity(obj.entity);
    }

    public BackupSetEntity getEntity(boolean doInit) {
        if (doInit) return getEntity();
        return this.entity;
    }

    public BackupSetEntity getEntity() {
        if (this.entity == null) {
            this.entity = new BackupSetEntity();
        }
        return this.entity;
    }

    /**
     * Stores the caller's object, not a copy, and returns this so calls can be chained.
     */
    public GetSalesforceUserPermissionsInfoRequest setEntity(BackupSetEntity obj) {
        this.entity = obj;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean doInit) {
        if (doInit) return getMetaInfo();
        return this.metaInfo;
    }

    public GetSalesforceUserPermissionsInfoRequest setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetSalesforceUserPermissionsInfoRequest addMetaInfo(NameValue metaInfo) {
        getMetaInfo().add(metaInfo);
        return this;
    }

    /**
     * Appends a new NameValue on every call, even for a key that is already present.
     */
    public GetSalesforceUserPermissionsInfoRequest addMetaInfo(String key, String val) {
        return addMetaInfo(new NameValue().setName(key).setValue(val));
    }

    /**
     * Returns a fresh list with the one field name, which matches Fields.ENTITY and leaves out
     * metaInfo.
     */
    public static List<String> getAllFields() {
        ArrayList<String> ret = new ArrayList<String>();
        ret.add("entity");
        return ret;
    }

}

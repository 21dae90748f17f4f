/*
 * Request holding a user id plus optional name/value metadata. getUserId() and getMetaInfo() store
 * 0 or an empty list the first time they find the field unset. The boolean overloads with false
 * return the raw field, which is null when never set. Setters and adders return this for chaining.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetEdgeDriveSubClient implements Serializable{

    protected Integer userId;
    protected List<NameValue> metaInfo;
    
    public IGAppMgrGetEdgeDriveSubClient() {
        userId = null;
    }

    /**
     * A null source leaves userId unset; otherwise a set id is re-boxed from its int value.
     */
    public IGAppMgrGetEdgeDriveSubClient(IGAppMgrGetEdgeDriveSubClient obj) {
        if (obj == null) return;
        if (obj.userId != null)
        userId = new Integer (obj.userId.intValue());
    }

    public Integer getUserId(boolean init) {
        if (init)
            return getUserId();
        return userId;
    }

    public Integer getUserId() {
        if (userId == null) {
            userId = 0;
        }
        return userId;
    }

    public IGAppMgrGetEdgeDriveSubClient setUserId(Integer userId) {
        this.userId = userId;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return metaInfo;
    }

    /**
     * Keeps the caller's list by reference; passing null makes the next getMetaInfo() create a
     * fresh empty list.
     */
    public IGAppMgrGetEdgeDriveSubClient setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public IGAppMgrGetEdgeDriveSubClient addMetaInfo(NameValue value) {
        getMetaInfo().add(value);
        return this;
    }

    public IGAppMgrGetEdgeDriveSubClient addMetaInfo(String name, String value) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(value));
    }

    public static List<String> getAllFields() {
        List<String> allFields = new ArrayList();
        allFields.add(Fields.USER_ID);
        return allFields;
    }

    public interface Fields {
        public final static String USER_ID = "userId";
    }
}

/*
 * Request holding a core id plus optional name/value metadata. The no-argument getters replace an
 * unset field with a default (0 or an empty list) and keep it, so after one call the field is no
 * longer null. The boolean overloads with false return the raw field, which lets callers tell
 * unset from zero. Setters and adders return this for chaining.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetDatasourceIdReq implements Serializable{

    protected Integer coreId;
    protected List<NameValue> metaInfo;
    
    public IGAppMgrGetDatasourceIdReq() {
        coreId = null;
    }

    /**
     * A null source leaves every field unset; otherwise coreId is re-boxed from its int value.
     */
    public IGAppMgrGetDatasourceIdReq(IGAppMgrGetDatasourceIdReq obj) {
        if (obj == null) return;
        if (obj.coreId != null)
        coreId = new Integer (obj.coreId.intValue());
    }

    public Integer getCoreId(boolean init) {
        if (init)
            return getCoreId();
        return coreId;
    }

    public Integer getCoreId() {
        if (coreId == null) {
            coreId = 0;
        }
        return coreId;
    }

    public IGAppMgrGetDatasourceIdReq setCoreId(Integer coreId) {
        this.coreId = coreId;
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

    public IGAppMgrGetDatasourceIdReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo(), so the first add on a fresh request creates the list before
     * appending.
     */
    public IGAppMgrGetDatasourceIdReq addMetaInfo(NameValue value) {
        getMetaInfo().add(value);
        return this;
    }

    public IGAppMgrGetDatasourceIdReq addMetaInfo(String name, String value) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(value));
    }

    public static List<String> getAllFields() {
        List<String> allFields = new ArrayList();
        allFields.add(Fields.CORE_ID);
        return allFields;
    }

    public interface Fields {
        public final static String CORE_ID = "coreId";
    }
}

/*
 * Request naming a data source id and an entity type, plus optional name/value metadata. The plain
 * getters default an unset field to 0 or an empty list and store that default. The boolean
 * overloads with false return what was set, possibly null. Setters and adders return this, so a
 * request can be filled in one chained expression.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetEntityHashInfos implements Serializable{

    protected Integer datasourceId;
    protected Integer entityType;
    protected List<NameValue> metaInfo;
    
    public IGAppMgrGetEntityHashInfos() {
        datasourceId = null;
        entityType = null;
    }

    /**
     * A null source leaves both ids unset; each set id is re-boxed on its own, so one can be
     * copied while the other stays null.
     */
    public IGAppMgrGetEntityHashInfos(IGAppMgrGetEntityHashInfos obj) {
        if (obj == null) return;
        if (obj.datasourceId != null)
        datasourceId = new Integer (obj.datasourceId.intValue());
        if (obj.entityType != null)
        entityType = new Integer (obj.entityType.intValue());
    }

    public Integer getDatasourceId(boolean init) {
        if (init)
            return getDatasourceId();
        return datasourceId;
    }

    public Integer getDatasourceId() {
        if (datasourceId == null) {
            datasourceId = 0;
        }
        return datasourceId;
    }

    public IGAppMgrGetEntityHashInfos setDatasourceId(Integer datasourceId) {
        this.datasourceId = datasourceId;
        return this;
    }

    /**
     * With init true this behaves like getEntityType() and may store 0; with false it never
     * changes the field.
     */
    public Integer getEntityType(boolean init) {
        if (init)
            return getEntityType();
        return entityType;
    }

    public Integer getEntityType() {
        if (entityType == null) {
            entityType = 0;
        }
        return entityType;
    }

    public IGAppMgrGetEntityHashInfos setEntityType(Integer entityType) {
        this.entityType = entityType;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList();
        }
        return metaInfo;
    }

    /**
     * Same split as the scalar getters: true creates and stores an empty list when none exists,
     * false returns the field as it is.
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return metaInfo;
    }

    public IGAppMgrGetEntityHashInfos setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public IGAppMgrGetEntityHashInfos addMetaInfo(NameValue value) {
        getMetaInfo().add(value);
        return this;
    }

    public IGAppMgrGetEntityHashInfos addMetaInfo(String name, String value) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(value));
    }

    /**
     * Returns a fresh list on each call, holding the two names from Fields in this order.
     */
    public static List<String> getAllFields() {
        List<String> allFields = new ArrayList();
        allFields.add(Fields.DATASOURCE_ID);
        allFields.add(Fields.ENTITY_TYPE);
        return allFields;
    }

    public interface Fields {
        public final static String DATASOURCE_ID = "datasourceId";
        public final static String ENTITY_TYPE = "entityType";
    }
}

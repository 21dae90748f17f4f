/*
 * Response carrying a data source id on top of whatever PrintError holds. getDataSourceId() stores
 * 0 when the id is unset, while getDataSourceId(false) returns the stored value, which may be
 * null.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetDatasourceIdResp extends PrintError{

    protected Integer dataSourceId;
    
    public IGAppMgrGetDatasourceIdResp() {
        dataSourceId = null;
    }

    /**
     * The superclass copy runs first, before the null check; when obj is non-null, a set id is
     * re-boxed from its int value.
     */
    public IGAppMgrGetDatasourceIdResp(IGAppMgrGetDatasourceIdResp obj) {
        super(obj);
        if (obj == null) return;
        if (obj.dataSourceId != null)
        dataSourceId = new Integer (obj.dataSourceId.intValue());
    }

    public Integer getDataSourceId(boolean init) {
        if (init)
            return getDataSourceId();
        return dataSourceId;
    }

    public Integer getDataSourceId() {
        if (dataSourceId == null) {
            dataSourceId = 0;
        }
        return dataSourceId;
    }

    public IGAppMgrGetDatasourceIdResp setDataSourceId(Integer dataSourceId) {
        this.dataSourceId = dataSourceId;
        return this;
    }

    public static List<String> getAllFields() {
        List<String> allFields = new ArrayList();
        allFields.add(Fields.DATA_SOURCE_ID);
        return allFields;
    }

    public interface Fields {
        public final static String DATA_SOURCE_ID = "dataSourceId";
    }
}

/*
 * Holds request values: cloudId, datasourceType and coreName, plus a metaInfo list of NameValue
 * pairs. When read through the no-argument getters, the numbers default to 0 and the name to "",
 * and those defaults are written back. The setters and both addMetaInfo overloads return this, so
 * a request can be built in one chained expression.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class IGAppMgrDatasourceIdReq implements Serializable {
    protected Integer cloudId = null;
    protected Integer datasourceType = null;
    protected String coreName = null;
    protected List<NameValue> metaInfo;

    public IGAppMgrDatasourceIdReq() {

    }

    /**
     * Copies the three scalars one at a time, each only when it is non-null, so a property that
     * was unset stays unset.
     */
    public IGAppMgrDatasourceIdReq(IGAppMgrDatasourceIdReq obj) {
        if (obj == null) {
            return;
        }
        if (obj.cloudId != null) {
            this.cloudId= new Integer(obj.cloudId.intValue());
        } 
        if (obj.datasourceType != null) {
            this.datasourceType= new Integer(obj.datasourceType.intValue());
        } 
        if (obj.coreName != null) {
            this.coreName= new String(obj.coreName);
        } 
    }

    public interface Fields { 
        String CLOUD_ID = "cloudId";
        String DATASOURCE_TYPE = "datasourceType";
        String CORE_NAME = "coreName";
    }

    /**
     * With false, returns the stored value, which is null if it was never set. With true, it goes
     * through getCloudId(), which returns 0 for an unset id and stores that 0.
     */
    public Integer getCloudId(boolean init) {
        if (init) {
            return getCloudId();
        }
        return this.cloudId;
    }

    public Integer getCloudId() {
        if (this.cloudId== null) {
            this.cloudId=0;
        }
        return this.cloudId;
    }

    public IGAppMgrDatasourceIdReq setCloudId(Integer cloudId) {
        this.cloudId = cloudId;
        return this;
    }

    public Integer getDatasourceType(boolean init) {
        if (init) {
            return getDatasourceType();
        }
        return this.datasourceType;
    }

    public Integer getDatasourceType() {
        if (this.datasourceType== null) {
            this.datasourceType=0;
        }
        return this.datasourceType;
    }

    /**
     * No range check is done: any Integer, including a negative value or null, is kept as given.
     */
    public IGAppMgrDatasourceIdReq setDatasourceType(Integer datasourceType) {
        this.datasourceType = datasourceType;
        return this;
    }

    public String getCoreName(boolean init) {
        if (init) {
            return getCoreName();
        }
        return this.coreName;
    }

    /**
     * An unset coreName becomes "" and keeps that value until setCoreName is called again.
     */
    public String getCoreName() {
        if (this.coreName== null) {
            this.coreName="";
        }
        return this.coreName;
    }

    public IGAppMgrDatasourceIdReq setCoreName(String coreName) {
        this.coreName = coreName;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo== null) {
            this.metaInfo= new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public IGAppMgrDatasourceIdReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public IGAppMgrDatasourceIdReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Example: addMetaInfo("a", "b") on a new request creates the list and leaves it with one
     * entry, named a with value b.
     */
    public IGAppMgrDatasourceIdReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Lists only the three scalar names from Fields; metaInfo is not among them.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        list.add(Fields.CLOUD_ID);
        list.add(Fields.DATASOURCE_TYPE);
        list.add(Fields.CORE_NAME);
        return list;
    }
}

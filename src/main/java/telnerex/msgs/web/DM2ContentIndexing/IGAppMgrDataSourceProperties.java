/*
 * Describes one named property of a data source: the datasourceId it belongs to, a propertyName
 * and a propertyValue, plus an optional metaInfo list of NameValue pairs. Each scalar reads as 0
 * or "" through its no-argument getter, which also stores that default. The boolean getters called
 * with false return the raw value, which may be null. IGAppMgrDataSourcePropertiesList collects
 * these objects.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class IGAppMgrDataSourceProperties implements Serializable {
    protected Integer datasourceId = null;
    protected String propertyName = null;
    protected String propertyValue = null;
    protected List<NameValue> metaInfo;

    public IGAppMgrDataSourceProperties() {

    }

    /**
     * Copies the three scalars only when they are set, so an unset propertyValue in obj stays null
     * here instead of becoming "".
     */
    public IGAppMgrDataSourceProperties(IGAppMgrDataSourceProperties obj) {
        if (obj == null) {
            return;
        }
        if (obj.datasourceId != null) {
            this.datasourceId= new Integer(obj.datasourceId.intValue());
        } 
        if (obj.propertyName != null) {
            this.propertyName= new String(obj.propertyName);
        } 
        if (obj.propertyValue != null) {
            this.propertyValue= new String(obj.propertyValue);
        } 
    }

    public interface Fields { 
        String DATASOURCE_ID = "datasourceId";
        String PROPERTY_NAME = "propertyName";
        String PROPERTY_VALUE = "propertyValue";
    }

    /**
     * Passing false is the only way to see whether datasourceId was ever set, because the other
     * getter turns null into 0.
     */
    public Integer getDatasourceId(boolean init) {
        if (init) {
            return getDatasourceId();
        }
        return this.datasourceId;
    }

    public Integer getDatasourceId() {
        if (this.datasourceId== null) {
            this.datasourceId=0;
        }
        return this.datasourceId;
    }

    public IGAppMgrDataSourceProperties setDatasourceId(Integer datasourceId) {
        this.datasourceId = datasourceId;
        return this;
    }

    public String getPropertyName(boolean init) {
        if (init) {
            return getPropertyName();
        }
        return this.propertyName;
    }

    public String getPropertyName() {
        if (this.propertyName== null) {
            this.propertyName="";
        }
        return this.propertyName;
    }

    public IGAppMgrDataSourceProperties setPropertyName(String propertyName) {
        this.propertyName = propertyName;
        return this;
    }

    public String getPropertyValue(boolean init) {
        if (init) {
            return getPropertyValue();
        }
        return this.propertyValue;
    }

    /**
     * A missing value reads as the empty string. After this call, a property that had no value
     * cannot be told apart from one set explicitly to "".
     */
    public String getPropertyValue() {
        if (this.propertyValue== null) {
            this.propertyValue="";
        }
        return this.propertyValue;
    }

    public IGAppMgrDataSourceProperties setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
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

    public IGAppMgrDataSourceProperties setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo(), so the first add creates the list. The NameValue is stored as
     * given, even if it is null.
     */
    public IGAppMgrDataSourceProperties addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public IGAppMgrDataSourceProperties addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns datasourceId, propertyName and propertyValue, in that order.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        list.add(Fields.DATASOURCE_ID);
        list.add(Fields.PROPERTY_NAME);
        list.add(Fields.PROPERTY_VALUE);
        return list;
    }
}

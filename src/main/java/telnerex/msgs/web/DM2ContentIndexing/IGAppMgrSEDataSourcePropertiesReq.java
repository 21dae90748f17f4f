/*
 * Holds a data-source property request: a single datasourceId, a String of several ids, a single
 * property name, a String of several properties, and NameValue metadata. Unset fields are null.
 * Plain getters store and return 0, the empty string or an empty list. Flag-taking getters with
 * false return the stored value unchanged. Setters return this so requests can be built with
 * chained calls.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrSEDataSourcePropertiesReq implements Serializable  {
    public IGAppMgrSEDataSourcePropertiesReq() {
    }
  
    public static interface Fields {
        public static final String DATASOURCE_ID = "datasourceId";
        public static final String DATASOURCE_IDS = "datasourceIds";
        public static final String PROPERTY = "property";
        public static final String PROPERTIES = "properties";
    }
    /*
      Creates a copy of obj
    */
    public IGAppMgrSEDataSourcePropertiesReq(IGAppMgrSEDataSourcePropertiesReq obj) {
        // A null source leaves every field null.
        if(obj == null)
            return;
        // Each value is duplicated into a new Integer or String with the same content; metaInfo is
        // not copied.
        if(obj.datasourceId != null) 
            datasourceId = new Integer(obj.datasourceId.intValue());
        if(obj.datasourceIds != null) 
            datasourceIds = new String(obj.datasourceIds);
        if(obj.property != null) 
            property = new String(obj.property);
        if(obj.properties != null) 
            properties = new String(obj.properties);
    }
    
    /**
     * Null marks an unset id; reading it through getDatasourceId() replaces that with 0 for good.
     */
    protected Integer datasourceId = null;

    /*
      Returns datasourceId, defaulting it first if init is set
    */
    public Integer getDatasourceId(boolean init) {
        // Passing true defaults and stores the value; passing false returns null when nothing was
        // set.
        if(init) {
            return getDatasourceId();
        }
        return(datasourceId);
    }

    /*
      Returns datasourceId
    */
    public Integer getDatasourceId() {
        if(datasourceId == null) {
            datasourceId = 0;
        }
        return(datasourceId);
    }

    /*
      Sets datasourceId to specified value
    */
    public IGAppMgrSEDataSourcePropertiesReq setDatasourceId(Integer datasourceId) {
        this.datasourceId = datasourceId;
        return this;
    }
    
    /**
     * Several ids held in one String; this class does not split or check them.
     */
    protected String datasourceIds = null;

    /*
      Returns datasourceIds, defaulting it first if init is set
    */
    public String getDatasourceIds(boolean init) {
        if(init) {
            return getDatasourceIds();
        }
        return(datasourceIds);
    }

    /*
      Returns datasourceIds
    */
    public String getDatasourceIds() {
        if(datasourceIds == null) {
            // Stores the empty string, so later flag-taking reads with false also return the empty
            // string instead of null.
            datasourceIds = "";
        }
        return(datasourceIds);
    }

    /*
      Sets datasourceIds to specified value
    */
    public IGAppMgrSEDataSourcePropertiesReq setDatasourceIds(String datasourceIds) {
        this.datasourceIds = datasourceIds;
        return this;
    }
    
    protected String property = null;

    /*
      Returns property, defaulting it first if init is set
    */
    public String getProperty(boolean init) {
        if(init) {
            return getProperty();
        }
        return(property);
    }

    /*
      Returns property
    */
    public String getProperty() {
        if(property == null) {
            property = "";
        }
        return(property);
    }

    /*
      Sets property to specified value
    */
    public IGAppMgrSEDataSourcePropertiesReq setProperty(String property) {
        this.property = property;
        return this;
    }
    
    protected String properties = null;

    /*
      Returns properties, defaulting it first if init is set
    */
    public String getProperties(boolean init) {
        if(init) {
            return getProperties();
        }
        return(properties);
    }

    /*
      Returns properties
    */
    public String getProperties() {
        if(properties == null) {
            properties = "";
        }
        return(properties);
    }

    /*
      Sets properties to specified value
    */
    public IGAppMgrSEDataSourcePropertiesReq setProperties(String properties) {
        this.properties = properties;
        return this;
    }
    
    /**
     * Created lazily by the no-argument getMetaInfo; it is not one of the names in getAllFields.
     */
    protected List<NameValue> metaInfo;
    
    public List<NameValue> getMetaInfo() {
        if( metaInfo == null)
            metaInfo = new ArrayList<NameValue>();             
        return metaInfo; 
    }
    /*
      This will return the value held by field metaInfo
    */
    public List<NameValue> getMetaInfo(boolean init) {
        if(init) {
            return getMetaInfo();
        }
        return(metaInfo);
    }

    /*
      This will take the supplied value and save it in the field named metaInfo 
    */
    public IGAppMgrSEDataSourcePropertiesReq setMetaInfo(List<NameValue> metaInfo) {
        // Stores the given list itself, so additions through addMetaInfo land in the caller's
        // list.
        this.metaInfo = metaInfo;
        return this; 
    }
    public IGAppMgrSEDataSourcePropertiesReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    public IGAppMgrSEDataSourcePropertiesReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    static public List<String> getAllFields() {
        // A new list on every call; the order matches the field declarations.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.DATASOURCE_ID);
        list.add(Fields.DATASOURCE_IDS);
        list.add(Fields.PROPERTY);
        list.add(Fields.PROPERTIES);
        return list;
    }
    
}

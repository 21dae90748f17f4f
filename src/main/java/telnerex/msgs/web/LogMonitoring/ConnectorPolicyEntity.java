/*
 * Holds one connector policy entry: the data type it covers, whether it is enabled, and a template
 * string, plus a free list of name-value metadata. Each property has a plain getter that stores
 * and returns a default when the field is null, a flagged getter that does so only when the flag
 * is true, and a setter that returns the object so calls can be chained. The copy constructor
 * builds a new instance from another one, and a null source gives an empty object.
 */
package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConnectorPolicyEntity implements Serializable {
    public ConnectorPolicyEntity() {
    }

    public ConnectorPolicyEntity(ConnectorPolicyEntity obj) {
        if(obj==null) {return;}

        // The data type is an enum constant and is shared by reference; enabled and template get
        // new wrapper objects, and a null source field stays null.
        this.dataType = obj.dataType;
        if(obj.enabled!=null)
            this.enabled = new Boolean(obj.enabled);
        if(obj.template!=null)
            this.template = new String(obj.template);
    }
    protected DataTypeEntity dataType = null;
    public DataTypeEntity getDataType(boolean init)
    {
        if (init)
            return getDataType();
        return dataType;
    }
    public DataTypeEntity getDataType()
    {
        return dataType;
    }
    public ConnectorPolicyEntity setDataType(DataTypeEntity dataType)
    {
        this.dataType = dataType;
        return this;
    }
    protected Boolean enabled = null;
    public Boolean getEnabled(boolean init)
    {
        if (init)
            return getEnabled();
        return enabled;
    }
    public Boolean getEnabled()
    {
        // A missing flag reads as false and is written back, so a later getEnabled(false) also
        // sees false instead of null.
        if (this.enabled == null) {
            this.enabled = false;
        }
        return enabled;
    }
    public ConnectorPolicyEntity setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
        return this;
    }
    protected String template = null;
    public String getTemplate(boolean init)
    {
        if (init)
            return getTemplate();
        return template;
    }
    public String getTemplate()
    {
        if (this.template == null) {
            this.template = "";
        }
        return template;
    }
    public ConnectorPolicyEntity setTemplate(String template)
    {
        this.template = template;
        return this;
    }
    /**
     * Left out of Fields and getAllFields, and the copy constructor does not touch it, so a copy
     * starts with metaInfo null.
     */
    protected List<NameValue> metaInfo;
    public List<NameValue> getMetaInfo() {
        if(this.metaInfo== null)
            this.metaInfo = new ArrayList<>();
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return this.metaInfo;
    }
    public ConnectorPolicyEntity setMetaInfo(List<NameValue> _xx) {
        this.metaInfo = _xx;
        return this;
    }
    public ConnectorPolicyEntity addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ConnectorPolicyEntity addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    public interface Fields {
        public final static  String DATA_TYPE = "dataType";
        public final static  String ENABLED = "enabled";
        public final static  String TEMPLATE = "template";
    }
    /**
     * Builds a fresh list on every call, in declaration order, so a caller may change it without
     * affecting other callers.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add("dataType");
        list.add("enabled");
        list.add("template");
        return list;
    }
}

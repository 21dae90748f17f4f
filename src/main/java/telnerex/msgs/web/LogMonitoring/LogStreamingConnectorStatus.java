/*
 * Describes one log streaming connector: its id and name, an operation type, the kind of entity it
 * sends to with that entity's id and name, a list of policy entries and an enabled flag, plus
 * name-value metadata. Integer, string and boolean fields get stored defaults of 0, "" and false
 * from their plain getters, and the policy list is created empty on first use, while the operation
 * and entity type have no default and can be null. Flagged getters with false return the raw field
 * so callers can tell unset from default. The copy constructor copies each policy entry through
 * ConnectorPolicyEntity's own copy constructor, so the copy's policy list is separate from the
 * source's.
 */
package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LogStreamingConnectorStatus implements Serializable {
    public LogStreamingConnectorStatus() {
    }

    public LogStreamingConnectorStatus(LogStreamingConnectorStatus obj) {
        if(obj==null) {return;}

        // A null connector id in the source stays null here rather than becoming 0.
        if(obj.connectorid!=null)
            this.connectorid = new Integer(obj.connectorid);

        // opType and connectorEntityType are assigned by reference, not copied, and null is
        // carried over as null.
        this.opType = obj.opType;
        if(obj.connectorName!=null)
            this.connectorName = new String(obj.connectorName);

        this.connectorEntityType = obj.connectorEntityType;
        if(obj.connectorEntityId!=null)
            this.connectorEntityId = new Integer(obj.connectorEntityId);
        if(obj.connectorEntityName!=null)
            this.connectorEntityName = new String(obj.connectorEntityName);
        // Reads the source list through getConnectorPolicy only after checking the field is
        // non-null, so a null source list is not turned into an empty one.
        if(obj.connectorPolicy!=null) {
            this.connectorPolicy = new ArrayList<>(obj.getConnectorPolicy().size());
            for (ConnectorPolicyEntity listObj : obj.getConnectorPolicy()) {
                this.connectorPolicy.add(new ConnectorPolicyEntity(listObj));
            }
        }
        // A new Boolean is boxed from the source value; null is kept as null.
        if(obj.enabled!=null)
            this.enabled = new Boolean(obj.enabled);
    }
    protected Integer connectorid = null;
    public Integer getConnectorid(boolean init)
    {
        if (init)
            return getConnectorid();
        return connectorid;
    }
    /**
     * Stores 0 in place of null, so after this call getConnectorid(false) returns 0 as well.
     */
    public Integer getConnectorid()
    {
        if (this.connectorid == null) {
            this.connectorid = 0;
        }
        return connectorid;
    }
    public LogStreamingConnectorStatus setConnectorid(Integer connectorid)
    {
        this.connectorid = connectorid;
        return this;
    }
    protected Operation opType = null;
    public Operation getOpType(boolean init)
    {
        if (init)
            return getOpType();
        return opType;
    }
    /**
     * No default is filled in, so a status built without setOpType returns null here.
     */
    public Operation getOpType()
    {
        return opType;
    }
    public LogStreamingConnectorStatus setOpType(Operation opType)
    {
        this.opType = opType;
        return this;
    }
    protected String connectorName = null;
    public String getConnectorName(boolean init)
    {
        if (init)
            return getConnectorName();
        return connectorName;
    }
    /**
     * An unset name reads as an empty string, which is then stored in the field.
     */
    public String getConnectorName()
    {
        if (this.connectorName == null) {
            this.connectorName = "";
        }
        return connectorName;
    }
    public LogStreamingConnectorStatus setConnectorName(String connectorName)
    {
        this.connectorName = connectorName;
        return this;
    }
    protected ConnectorEntityType connectorEntityType = null;
    public ConnectorEntityType getConnectorEntityType(boolean init)
    {
        if (init)
            return getConnectorEntityType();
        return connectorEntityType;
    }
    /**
     * Like getOpType, returns null when unset; no ConnectorEntityType is chosen by default.
     */
    public ConnectorEntityType getConnectorEntityType()
    {
        return connectorEntityType;
    }
    public LogStreamingConnectorStatus setConnectorEntityType(ConnectorEntityType connectorEntityType)
    {
        this.connectorEntityType = connectorEntityType;
        return this;
    }
    protected Integer connectorEntityId = null;
    public Integer getConnectorEntityId(boolean init)
    {
        if (init)
            return getConnectorEntityId();
        return connectorEntityId;
    }
    /**
     * An unset entity id reads as 0 and is stored.
     */
    public Integer getConnectorEntityId()
    {
        if (this.connectorEntityId == null) {
            this.connectorEntityId = 0;
        }
        return connectorEntityId;
    }
    public LogStreamingConnectorStatus setConnectorEntityId(Integer connectorEntityId)
    {
        this.connectorEntityId = connectorEntityId;
        return this;
    }
    protected String connectorEntityName = null;
    public String getConnectorEntityName(boolean init)
    {
        if (init)
            return getConnectorEntityName();
        return connectorEntityName;
    }
    /**
     * An unset entity name reads as "" and is kept, so later flagged reads return "" too.
     */
    public String getConnectorEntityName()
    {
        if (this.connectorEntityName == null) {
            this.connectorEntityName = "";
        }
        return connectorEntityName;
    }
    public LogStreamingConnectorStatus setConnectorEntityName(String connectorEntityName)
    {
        this.connectorEntityName = connectorEntityName;
        return this;
    }
    protected List<ConnectorPolicyEntity> connectorPolicy = null;
    /**
     * With init false, returns null for a list never set; with true, creates, stores and returns
     * an empty list.
     */
    public List<ConnectorPolicyEntity> getConnectorPolicy(boolean init)
    {
        if (init)
            return getConnectorPolicy();
        return connectorPolicy;
    }
    /**
     * Returns the live stored list, so entries added to the result become part of this status.
     */
    public List<ConnectorPolicyEntity> getConnectorPolicy()
    {
        if (this.connectorPolicy == null) {
            this.connectorPolicy = new ArrayList<>();
        }
        return connectorPolicy;
    }
    public LogStreamingConnectorStatus setConnectorPolicy(List<ConnectorPolicyEntity> connectorPolicy)
    {
        this.connectorPolicy = connectorPolicy;
        return this;
    }
    protected Boolean enabled = null;
    public Boolean getEnabled(boolean init)
    {
        if (init)
            return getEnabled();
        return enabled;
    }
    /**
     * A missing enabled flag reads as false, and that false is written back into the field.
     */
    public Boolean getEnabled()
    {
        if (this.enabled == null) {
            this.enabled = false;
        }
        return enabled;
    }
    public LogStreamingConnectorStatus setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
        return this;
    }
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
    public LogStreamingConnectorStatus setMetaInfo(List<NameValue> _xx) {
        this.metaInfo = _xx;
        return this;
    }
    /**
     * Goes through getMetaInfo, so the first add creates the list.
     */
    public LogStreamingConnectorStatus addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LogStreamingConnectorStatus addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    public interface Fields {
        public final static  String CONNECTORID = "connectorid";
        public final static  String OP_TYPE = "opType";
        public final static  String CONNECTOR_NAME = "connectorName";
        public final static  String CONNECTOR_ENTITY_TYPE = "connectorEntityType";
        public final static  String CONNECTOR_ENTITY_ID = "connectorEntityId";
        public final static  String CONNECTOR_ENTITY_NAME = "connectorEntityName";
        public final static  String CONNECTOR_POLICY = "connectorPolicy";
        public final static  String ENABLED = "enabled";
    }
    /**
     * Builds a fresh list in declaration order, matching the Fields constants; metaInfo is not
     * included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add("connectorid");
        list.add("opType");
        list.add("connectorName");
        list.add("connectorEntityType");
        list.add("connectorEntityId");
        list.add("connectorEntityName");
        list.add("connectorPolicy");
        list.add("enabled");
        return list;
    }
}

/*
 * A serializable request message that carries an InstanceInformation, an Associations object and a
 * free-form list of NameValue metaInfo pairs. Every field starts as null, which means it is unset.
 * The no-argument getters replace a null field with a newly constructed object and keep it. The
 * overloads that take false return the raw field, so callers can tell an unset field from a
 * default one. Setters and adders return this, so calls can be chained.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class ConfigureAzureResourceDiscoveryInstanceRequest  implements java.io.Serializable {

    protected List<NameValue> metaInfo;
    protected InstanceInformation instanceProperties = null;
    protected Associations association = null;



    public ConfigureAzureResourceDiscoveryInstanceRequest(){}
    /**
     * Builds new InstanceInformation and Associations objects through their own copy constructors,
     * so edits to the copy's nested objects do not reach the source. A null source gives an object
     * with every field unset. metaInfo is not carried over, so the copy starts with none.
     */
    public ConfigureAzureResourceDiscoveryInstanceRequest(ConfigureAzureResourceDiscoveryInstanceRequest obj)
     
    {
        if (obj == null) return;
        if ( obj.instanceProperties != null ) {
            this.instanceProperties  = new InstanceInformation(obj.instanceProperties);
        }
        if ( obj.association != null ) {
            this.association  = new Associations(obj.association);
        }
    }

    /**
     * Passing true gives the no-argument getter's result, which creates and stores a new
     * InstanceInformation if none was set; passing false may return null. Example: on a new
     * request getInstanceProperties(false) is null, but after one call to getInstanceProperties()
     * it returns that stored object.
     */
    public InstanceInformation getInstanceProperties(boolean backward) {
        if(backward)
            return getInstanceProperties();
        return this.instanceProperties;
    }
    
    public InstanceInformation getInstanceProperties() {
        if( instanceProperties == null ) {
            instanceProperties = new InstanceInformation();
        }
        return this.instanceProperties;
    }
    
    public ConfigureAzureResourceDiscoveryInstanceRequest setInstanceProperties(InstanceInformation instanceProperties) {
        this.instanceProperties = instanceProperties;
        return this;
    }
  
    public Associations getAssociation(boolean backward) {
        if(backward)
            return getAssociation();
        return this.association;
    }
    
    public Associations getAssociation() {
        if( association == null ) {
            association = new Associations();
        }
        return this.association;
    }
    
    public ConfigureAzureResourceDiscoveryInstanceRequest setAssociation(Associations association) {
        this.association = association;
        return this;
    }
  

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean backward) {
        if(backward)
            return getMetaInfo();
        return this.metaInfo;
    }

    public ConfigureAzureResourceDiscoveryInstanceRequest setMetaInfo(List<NameValue> value) {
        this.metaInfo = value;
        return this;
    }

    public ConfigureAzureResourceDiscoveryInstanceRequest addMetaInfo(NameValue value) {
        this.getMetaInfo().add(value);
        return this;
    }
    
    public ConfigureAzureResourceDiscoveryInstanceRequest addMetaInfo(String name, String value) {
        return addMetaInfo(new NameValue().setName(name).setValue(value));
    }


    /**
     * Builds a new list on every call, in field order; metaInfo is not included.
     */
    static public List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.INSTANCE_PROPERTIES);
        list.add(Fields.ASSOCIATION);
        return list;
    }

    public interface Fields {
        public static final String INSTANCE_PROPERTIES = "instanceProperties";
        public static final String ASSOCIATION = "association";
   }

}

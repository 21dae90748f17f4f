/*
 * Describes one VM network card by name, label and network id, with an optional list of name/value
 * metadata, as a chainable, serializable bean. Getters without arguments turn null into "" or an
 * empty list and store it, while the overloads called with false expose the raw, possibly null
 * value.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMNetworkCard implements Serializable
{
    /**
     * Key strings equal to the Java field names; getAllFields returns all three in this order.
     */
    public interface Fields
    {
        String NAME  = "name";
        String LABEL  = "label";
        String NETWORK_ID = "networkId";
     }
    
    protected String name = null;
    protected String label = null;
    protected String networkId = null;
    protected List<NameValue> metaInfo;
    
    public VMNetworkCard() {}
    
    /**
     * Copies the three strings into new String objects; metaInfo is not copied and stays null, and
     * a null source yields an all-null instance.
     */
    public VMNetworkCard(VMNetworkCard obj) {
        if (obj == null) {
            return;
        }
        if ( obj.name != null ) {
            this.name=new String(obj.name);
        }
        if ( obj.label != null ) {
            this.label=new String(obj.label);
        }
        if ( obj.networkId != null ) {
            this.networkId=new String(obj.networkId);
        }
    }
    
    public String getName(boolean init) {
        if(init)
            return getName();
        return this.name;
    }
    /**
     * Stores "" on first read of an unset name, so getName(false) afterwards returns "" rather
     * than null.
     */
    public String getName() {
        if (this.name == null)
            this.name = "";
        return this.name;
    }
    
    /**
     * Setters keep the value as given, null included, and return this so calls can be chained.
     */
    public VMNetworkCard setName(String name) {
        this.name = name;
        return this;
    }
    
    public String getLabel(boolean init) {
        if(init)
            return getLabel();
        return this.label;
    }
    public String getLabel() {
        if (this.label == null)
            this.label = "";
        return this.label;
    }
    
    public VMNetworkCard setLabel(String label) {
        this.label = label;
        return this;
    }
    
    public String getNetworkId(boolean init) {
        if(init)
            return getNetworkId();
        return this.networkId;
    }
    public String getNetworkId() {
        if (this.networkId == null)
            this.networkId = "";
        return this.networkId;
    }
    
    public VMNetworkCard setNetworkId(String networkId) {
        this.networkId = networkId;
        return this;
    }
    
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null)
            this.metaInfo = new ArrayList<>();
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if(init)
            return getMetaInfo();
        return this.metaInfo;
    }
    public VMNetworkCard setMetaInfo(List<NameValue> metaInfo ) {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * Goes through getMetaInfo() so the first add creates the list; duplicate names are all kept.
     */
    public VMNetworkCard addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    public VMNetworkCard addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Builds a fresh three-entry list on each call; metaInfo is not among the keys.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(Fields.NAME );
        list.add(Fields.LABEL );
        list.add(Fields.NETWORK_ID );
        return list;
    }
}

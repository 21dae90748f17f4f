/*
 * Describes one private IP entry of a VM as a serializable bean of eight string properties plus an
 * optional name/value metadata list. Every field starts null. The no-argument getters replace null
 * with "" or a new empty list and keep it, so a read can change the object; the getX(boolean)
 * overloads return the raw field when called with false, letting callers tell unset from empty.
 * Setters and addMetaInfo return this for chained building, and getAllFields lists the Fields keys
 * in declaration order.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMPrivateIPInfo implements Serializable
{
    /**
     * Key strings match the Java field names one for one; metaInfo has no key here.
     */
    public interface Fields
    {
        String NAME   = "name";
        String ID     = "id";
        String ADDRESS   = "address";
        String REGION = "region";
        String STATUS = "status";
        String SUBNET = "subnet";
        String NETWORK_TIER = "networkTier";
        String VERSION = "version";
    }
    
    /**
     * Null marks a property that was never set; nothing is filled in until a setter or a
     * defaulting getter runs.
     */
    protected String name = null;
    protected String id = null;
    protected String address = null;
    protected String region = null;
    protected String status = null;
    protected String subnet = null;
    protected String networkTier = null;
    protected String version = null;
    protected List<NameValue> metaInfo;
    
    public VMPrivateIPInfo() {}

    /**
     * Each non-null string is copied into a new String object and null ones stay null; metaInfo is
     * not copied, and a null source gives an empty instance.
     */
    public VMPrivateIPInfo(VMPrivateIPInfo obj) {
        if (obj == null) {
            return;
        }
        if ( obj.name != null ) {
            this.name=new String(obj.name);
        }
        if ( obj.id != null ) {
            this.id=new String(obj.id);
        }
        if ( obj.address != null ) {
            this.address=new String(obj.address);
        }
        if ( obj.region != null ) {
            this.region=new String(obj.region);
        }
        if ( obj.status != null ) {
            this.status=new String(obj.status);
        }
        if ( obj.subnet != null ) {
            this.subnet=new String(obj.subnet);
        }
        if ( obj.networkTier != null ) {
            this.networkTier=new String(obj.networkTier);
        }
        if ( obj.version != null ) {
            this.version=new String(obj.version);
        }
    }
    
    /**
     * With init true this delegates to getName(), which may store ""; with false it returns the
     * field as is. All getX(boolean) methods below follow this pattern.
     */
    public String getName(boolean init) {
        if(init)
            return getName();
        return this.name;
    }
    /**
     * Example: on a fresh object getName(false) is null; after getName() it is "", because the
     * default is written back into the field.
     */
    public String getName() {
        if (this.name == null)
            this.name = "";
        return this.name;
    }
    
    /**
     * Stores the argument as given, null included, which resets the field to unset, and returns
     * this for chaining.
     */
    public VMPrivateIPInfo setName(String name) {
        this.name = name;
        return this;
    }
    
    public String getId(boolean init) {
        if(init)
            return getId();
        return this.id;
    }
    public String getId() {
        if (this.id == null)
            this.id = "";
        return this.id;
    }
    
    public VMPrivateIPInfo setId(String id) {
        this.id = id;
        return this;
    }
    
    public String getAddress(boolean init) {
        if(init)
            return getAddress();
        return this.address;
    }
    public String getAddress() {
        if (this.address == null)
            this.address = "";
        return this.address;
    }
    
    public VMPrivateIPInfo setAddress(String address) {
        this.address = address;
        return this;
    }
    
    public String getRegion(boolean init) {
        if(init)
            return getRegion();
        return this.region;
    }
    public String getRegion() {
        if (this.region == null)
            this.region = "";
        return this.region;
    }
    
    public VMPrivateIPInfo setRegion(String region) {
        this.region = region;
        return this;
    }
    
    public String getStatus(boolean init) {
        if(init)
            return getStatus();
        return this.status;
    }
    public String getStatus() {
        if (this.status == null)
            this.status = "";
        return this.status;
    }
    
    public VMPrivateIPInfo setStatus(String status) {
        this.status = status;
        return this;
    }
    
    public String getSubnet(boolean init) {
        if(init)
            return getSubnet();
        return this.subnet;
    }
    public String getSubnet() {
        if (this.subnet == null)
            this.subnet = "";
        return this.subnet;
    }
    
    public VMPrivateIPInfo setSubnet(String subnet) {
        this.subnet = subnet;
        return this;
    }
    
    public String getNetworkTier(boolean init) {
        if(init)
            return getNetworkTier();
        return this.networkTier;
    }
    public String getNetworkTier() {
        if (this.networkTier == null)
            this.networkTier = "";
        return this.networkTier;
    }
    
    public VMPrivateIPInfo setNetworkTier(String networkTier) {
        this.networkTier = networkTier;
        return this;
    }
    
    public String getVersion(boolean init) {
        if(init)
            return getVersion();
        return this.version;
    }
    public String getVersion() {
        if (this.version == null)
            this.version = "";
        return this.version;
    }
    
    public VMPrivateIPInfo setVersion(String version) {
        this.version = version;
        return this;
    }

    /**
     * Creates and stores an empty list when unset, so items added to the returned list stay on
     * this object.
     */
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null)
            this.metaInfo = new ArrayList<>();
        return this.metaInfo;
    }
    /**
     * Called with false this can return null, which tells "no metadata list" apart from an empty
     * one.
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if(init)
            return getMetaInfo();
        return this.metaInfo;
    }
    /**
     * Keeps the caller's list itself, so the caller's later changes to it are seen here.
     */
    public VMPrivateIPInfo setMetaInfo(List<NameValue> metaInfo ) {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * Appends through getMetaInfo() so the list exists on first use; entries with the same name
     * are all kept in order.
     */
    public VMPrivateIPInfo addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    /**
     * Builds a NameValue from the pair with chained setters and passes it to the single-argument
     * overload.
     */
    public VMPrivateIPInfo addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on every call holding the eight keys in declaration order; callers may
     * change it without touching any other result.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(Fields.NAME );
        list.add(Fields.ID );
        list.add(Fields.ADDRESS );
        list.add(Fields.REGION );
        list.add(Fields.STATUS );
        list.add(Fields.SUBNET );
        list.add(Fields.NETWORK_TIER );
        list.add(Fields.VERSION );
        return list;
    }
    
}

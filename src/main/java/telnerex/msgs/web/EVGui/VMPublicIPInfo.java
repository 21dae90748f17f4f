/*
 * Describes one public IP entry of a VM as a serializable bean of nine string properties,
 * including region, zone, resource group and allocation method, plus an optional name/value
 * metadata list. All fields start null. The no-argument getters replace null with "" or a new
 * empty list and store the default, while the getX(boolean) overloads called with false return the
 * stored value untouched. Setters and addMetaInfo return this so an entry can be built in one
 * chain, and getAllFields returns the Fields keys in declaration order.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMPublicIPInfo implements Serializable
{
    /**
     * Key strings equal to the Java field names, so each key names the property it belongs to;
     * metaInfo has no key.
     */
    public interface Fields
    {
        String NAME   = "name";
        String ID     = "id";
        String REGION = "region";
        String ZONE   = "zone";
        String RESOURCE_GROUP = "resourceGroup";
        String ADDRESS   = "address";
        String VERSION = "version";
        String ALLOCATION_METHOD = "allocationMethod";
        /**
         * The constant name carries a leading underscore but its value is "SKU", matching the
         * field below, which keeps the all-caps spelling.
         */
        String _SKU = "SKU";
     }
    
    /**
     * A null field means the property was never set; getX(false) shows this, while getX() replaces
     * it with "".
     */
    protected String name = null;
    protected String id = null;
    protected String region = null;
    protected String zone = null;
    protected String resourceGroup = null;
    protected String address = null;
    protected String version = null;
    protected String allocationMethod = null;
    /**
     * Uses an all-caps name, so its accessors are getSKU and setSKU and its key in Fields is
     * "SKU".
     */
    protected String SKU = null;
    protected List<NameValue> metaInfo;
    
    public VMPublicIPInfo() {}
    
    /**
     * Copies each non-null string into a new String object, leaves null fields null, and does not
     * copy metaInfo; a null source gives an instance with every field null.
     */
    public VMPublicIPInfo(VMPublicIPInfo obj) {
        if (obj == null) {
            return;
        }
        if ( obj.name != null ) {
            this.name=new String(obj.name);
        }
        if ( obj.id != null ) {
            this.id=new String(obj.id);
        }
        if ( obj.region != null ) {
            this.region=new String(obj.region);
        }
        if ( obj.zone != null ) {
            this.zone=new String(obj.zone);
        }
        if ( obj.resourceGroup != null ) {
            this.resourceGroup=new String(obj.resourceGroup);
        }
        if ( obj.address != null ) {
            this.address=new String(obj.address);
        }
        if ( obj.version != null ) {
            this.version=new String(obj.version);
        }
        if ( obj.allocationMethod != null ) {
            this.allocationMethod=new String(obj.allocationMethod);
        }
        if ( obj.SKU != null ) {
            this.SKU=new String(obj.SKU);
        }
    }

    /**
     * init true defers to getName(), which may write "" into the field; init false returns the
     * field exactly as stored. The later getX(boolean) methods work the same way.
     */
    public String getName(boolean init) {
        if(init)
            return getName();
        return this.name;
    }
    /**
     * Example: a fresh entry gives getName(false) null, then getName() returns "" and stores it,
     * so getName(false) is "" from then on.
     */
    public String getName() {
        if (this.name == null)
            this.name = "";
        return this.name;
    }
    
    /**
     * Stores the argument as is and returns this; passing null puts the property back into the
     * unset state.
     */
    public VMPublicIPInfo setName(String name) {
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
    
    public VMPublicIPInfo setId(String id) {
        this.id = id;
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
    
    public VMPublicIPInfo setRegion(String region) {
        this.region = region;
        return this;
    }
    
    public String getZone(boolean init) {
        if(init)
            return getZone();
        return this.zone;
    }
    public String getZone() {
        if (this.zone == null)
            this.zone = "";
        return this.zone;
    }
    
    public VMPublicIPInfo setZone(String zone) {
        this.zone = zone;
        return this;
    }
    
    public String getResourceGroup(boolean init) {
        if(init)
            return getResourceGroup();
        return this.resourceGroup;
    }
    public String getResourceGroup() {
        if (this.resourceGroup == null)
            this.resourceGroup = "";
        return this.resourceGroup;
    }
    
    public VMPublicIPInfo setResourceGroup(String resourceGroup) {
        this.resourceGroup = resourceGroup;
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
    
    public VMPublicIPInfo setAddress(String address) {
        this.address = address;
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
    
    public VMPublicIPInfo setVersion(String version) {
        this.version = version;
        return this;
    }
    
    public String getAllocationMethod(boolean init) {
        if(init)
            return getAllocationMethod();
        return this.allocationMethod;
    }
    public String getAllocationMethod() {
        if (this.allocationMethod == null)
            this.allocationMethod = "";
        return this.allocationMethod;
    }
    
    public VMPublicIPInfo setAllocationMethod(String allocationMethod) {
        this.allocationMethod = allocationMethod;
        return this;
    }
    
    public String getSKU(boolean init) {
        if(init)
            return getSKU();
        return this.SKU;
    }
    /**
     * Same lazy default as the other getters: an unset SKU becomes "" and is kept.
     */
    public String getSKU() {
        if (this.SKU == null)
            this.SKU = "";
        return this.SKU;
    }
    
    public VMPublicIPInfo setSKU(String SKU) {
        this.SKU = SKU;
        return this;
    }

    /**
     * Creates and stores an empty list when unset, so additions made to the returned list stay on
     * this entry.
     */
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
    /**
     * Keeps the caller's list itself rather than a copy of it, so changes the caller makes later
     * are seen here.
     */
    public VMPublicIPInfo setMetaInfo(List<NameValue> metaInfo ) {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * Uses getMetaInfo() so the first add creates the list; repeated names are all kept in
     * insertion order.
     */
    public VMPublicIPInfo addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    /**
     * Builds a NameValue from the two strings with chained setters and passes it to the
     * single-argument overload.
     */
    public VMPublicIPInfo addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Builds a new nine-entry list on each call in declaration order, ending with "SKU"; metaInfo
     * is not included.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(Fields.NAME );
        list.add(Fields.ID );
        list.add(Fields.REGION );
        list.add(Fields.ZONE );
        list.add(Fields.RESOURCE_GROUP );
        list.add(Fields.ADDRESS );
        list.add(Fields.VERSION );
        list.add(Fields.ALLOCATION_METHOD );
        list.add(Fields._SKU );
        return list;
    }
}

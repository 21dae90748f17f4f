/*
 * Holds one node of a VM inventory tree as a mutable, serializable bean: scalar properties, a
 * child list of the same type, host names and name/value metadata. Every field starts null. The
 * no-argument getters swap null for a default and store it, while the overloads called with false
 * return the raw value, so callers can tell "never set" from "empty". Setters and addMetaInfo
 * return this, so a node can be built in one chained expression. The copy constructor walks the
 * child list recursively, copying the tree node by node, and getAllFields exposes the Fields key
 * strings in declaration order.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.VirtualServer.VSObjType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances nest through inventoryInfo, so one root object can carry a whole hierarchy; each level
 * follows the same null-default rules described below.
 */
public class VMInventoryInfo implements Serializable
{
    /**
     * Each constant's value equals the name of the matching Java field, so these strings can be
     * used as property keys for the bean; metaInfo has no constant here.
     */
    public interface Fields
    {
        String NAME             = "name";
        String TYPE             = "type";
        String STR_GUID         = "strGUID";
        String STR_GUEST_OS     = "strGuestOS";
        String TEMPLATE_VM      = "templateVM";
        String IS_SHARED_TEMPLATE = "isSharedTemplate";
        String POWERED_OFF      = "poweredOff";
        String TOOLS_STATUS     = "toolsStatus";
        String MAINTENANCE_MODE = "maintenanceMode";
        String IS_DEFAULT       = "isDefault";
        String INVENTORY_INFO   = "inventoryInfo";
        String PATH             = "path";
        String IS_DISCONNECTED  = "isDisconnected";
        String HOSTNAMES        = "hostnames";
        String STR_REGION       = "strRegion";
    }
    
    /**
     * Null means "not set"; no field is given a value until a setter or a defaulting getter runs.
     */
    protected String name = null;
    protected VSObjType type = null;
    protected String strGUID = null;
    protected String strGuestOS = null;
    protected Boolean templateVM = null;
    protected Boolean isSharedTemplate = null;
    protected Boolean poweredOff = null;
    protected Boolean toolsStatus = null;
    protected Boolean maintenanceMode = null;
    protected Boolean isDefault = null;
    /**
     * Child nodes of the same type; the copy constructor and any recursive walk over this list
     * must not meet the same node again deeper down, or they would never finish.
     */
    protected List<VMInventoryInfo> inventoryInfo = null;
    protected String path = null;
    protected Boolean isDisconnected = null;
    protected List<String> hostnames = null;
    protected String strRegion = null;
	/**
	 * Unlike the other fields, this one is absent from Fields and getAllFields and is not carried
	 * over by the copy constructor.
	 */
	protected List<NameValue> metaInfo;
    
    public VMInventoryInfo() {}
    
    /**
     * Builds a copy of obj field by field, making new String and Boolean objects and new lists, so
     * later changes to the copy's lists do not reach obj; metaInfo is left null in the copy.
     */
    public VMInventoryInfo(VMInventoryInfo obj) {
        // A null source gives an instance with every field still null, the same as the no-argument
        // constructor.
        if (obj == null) {
            return;
        }
        if ( obj.name != null ) {
            this.name=new String(obj.name);
        }
        // The type reference is shared with the source rather than rebuilt.
        this.type=obj.type;
        if ( obj.strGUID != null ) {
            this.strGUID=new String(obj.strGUID);
        }
        if ( obj.strGuestOS != null ) {
            this.strGuestOS=new String(obj.strGuestOS);
        }
        if ( obj.templateVM != null ) {
            this.templateVM=new Boolean(obj.templateVM);
        }
        if ( obj.isSharedTemplate != null ) {
            this.isSharedTemplate=new Boolean(obj.isSharedTemplate);
        }
        if ( obj.poweredOff != null ) {
            this.poweredOff=new Boolean(obj.poweredOff);
        }
        if ( obj.toolsStatus != null ) {
            this.toolsStatus=new Boolean(obj.toolsStatus);
        }
        if ( obj.maintenanceMode != null ) {
            this.maintenanceMode=new Boolean(obj.maintenanceMode);
        }
        if ( obj.isDefault != null ) {
            this.isDefault=new Boolean(obj.isDefault);
        }
        // Each child goes through this same constructor, so nesting of any depth is copied; a null
        // child becomes an empty instance rather than null, because the constructor returns early
        // on null.
        if ( obj.inventoryInfo != null ) {
            // The list is presized to the source size; calling obj.getInventoryInfo() here cannot
            // change obj, since the field was just checked to be non-null.
            this.inventoryInfo=new ArrayList<VMInventoryInfo>(obj.getInventoryInfo().size());
            for(VMInventoryInfo listObj : obj.getInventoryInfo() ) {
                this.inventoryInfo.add(new VMInventoryInfo(listObj));
            }
        }
        if ( obj.path != null ) {
            this.path=new String(obj.path);
        }
        if ( obj.isDisconnected != null ) {
            this.isDisconnected=new Boolean(obj.isDisconnected);
        }
        // new String on a null element throws NullPointerException, so the source host name list
        // must hold no null entries to be copied.
        if ( obj.hostnames != null ) {
            this.hostnames=new ArrayList<String>(obj.getHostnames().size());
            for(String listObj : obj.getHostnames() ) {
                this.hostnames.add(new String(listObj));
            }
        }
        if ( obj.strRegion != null ) {
            this.strRegion=new String(obj.strRegion);
        }
    }
    
    /**
     * With init true this defers to getName(), which stores "" if the field is null; with false it
     * returns the field untouched, possibly null. The other getX(boolean) overloads follow this
     * pattern.
     */
    public String getName(boolean init) {
        if(init)
            return getName();
        return this.name;
    }
    /**
     * Lazily stores "" on first read of an unset name, so reading changes state: afterwards
     * getName(false) also returns "" instead of null.
     */
    public String getName() {
        if (this.name == null)
            this.name = "";
        return this.name;
    }
    
    /**
     * Stores the reference as given and returns this for chaining; passing null puts the field
     * back into the unset state.
     */
    public VMInventoryInfo setName(String name) {
        this.name = name;
        return this;
    }
    
    public VSObjType getType(boolean init) {
        if(init)
            return getType();
        return this.type;
    }
    /**
     * Unlike the other getters this supplies no default, so it can return null, and getType(true)
     * and getType(false) give the same result.
     */
    public VSObjType getType() {
        return this.type;
    }
    
    public VMInventoryInfo setType(VSObjType type) {
        this.type = type;
        return this;
    }
    
    public String getStrGUID(boolean init) {
        if(init)
            return getStrGUID();
        return this.strGUID;
    }
    public String getStrGUID() {
        if (this.strGUID == null)
            this.strGUID = "";
        return this.strGUID;
    }
    
    public VMInventoryInfo setStrGUID(String strGUID) {
        this.strGUID = strGUID;
        return this;
    }
    
    public String getStrGuestOS(boolean init) {
        if(init)
            return getStrGuestOS();
        return this.strGuestOS;
    }
    public String getStrGuestOS() {
        if (this.strGuestOS == null)
            this.strGuestOS = "";
        return this.strGuestOS;
    }
    
    public VMInventoryInfo setStrGuestOS(String strGuestOS) {
        this.strGuestOS = strGuestOS;
        return this;
    }
    
    public Boolean getTemplateVM(boolean init) {
        if(init)
            return getTemplateVM();
        return this.templateVM;
    }
    /**
     * Example: on a fresh object getTemplateVM(false) is null, getTemplateVM() returns false and
     * stores it, and a later getTemplateVM(false) returns false. The other Boolean getters behave
     * the same way.
     */
    public Boolean getTemplateVM() {
        if (this.templateVM == null)
            this.templateVM = false;
        return this.templateVM;
    }
    
    public VMInventoryInfo setTemplateVM(Boolean templateVM) {
        this.templateVM = templateVM;
        return this;
    }
    
    public Boolean getIsSharedTemplate(boolean init) {
        if(init)
            return getIsSharedTemplate();
        return this.isSharedTemplate;
    }
    public Boolean getIsSharedTemplate() {
        if (this.isSharedTemplate == null)
            this.isSharedTemplate = false;
        return this.isSharedTemplate;
    }
    
    public VMInventoryInfo setIsSharedTemplate(Boolean isSharedTemplate) {
        this.isSharedTemplate = isSharedTemplate;
        return this;
    }
    
    public Boolean getPoweredOff(boolean init) {
        if(init)
            return getPoweredOff();
        return this.poweredOff;
    }
    public Boolean getPoweredOff() {
        if (this.poweredOff == null)
            this.poweredOff = false;
        return this.poweredOff;
    }
    
    public VMInventoryInfo setPoweredOff(Boolean poweredOff) {
        this.poweredOff = poweredOff;
        return this;
    }
    
    public Boolean getToolsStatus(boolean init) {
        if(init)
            return getToolsStatus();
        return this.toolsStatus;
    }
    public Boolean getToolsStatus() {
        if (this.toolsStatus == null)
            this.toolsStatus = false;
        return this.toolsStatus;
    }
    
    public VMInventoryInfo setToolsStatus(Boolean toolsStatus) {
        this.toolsStatus = toolsStatus;
        return this;
    }
    
    public Boolean getMaintenanceMode(boolean init) {
        if(init)
            return getMaintenanceMode();
        return this.maintenanceMode;
    }
    public Boolean getMaintenanceMode() {
        if (this.maintenanceMode == null)
            this.maintenanceMode = false;
        return this.maintenanceMode;
    }
    
    public VMInventoryInfo setMaintenanceMode(Boolean maintenanceMode) {
        this.maintenanceMode = maintenanceMode;
        return this;
    }
    
    public Boolean getIsDefault(boolean init) {
        if(init)
            return getIsDefault();
        return this.isDefault;
    }
    public Boolean getIsDefault() {
        if (this.isDefault == null)
            this.isDefault = false;
        return this.isDefault;
    }
    
    public VMInventoryInfo setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
        return this;
    }
    
    public List<VMInventoryInfo> getInventoryInfo(boolean init) {
        if(init)
            return getInventoryInfo();
        return this.inventoryInfo;
    }
    /**
     * Creates and keeps an empty list when unset, so callers can add children straight to the
     * returned list and the additions stay on this node.
     */
    public List<VMInventoryInfo> getInventoryInfo() {
        if (this.inventoryInfo == null)
            this.inventoryInfo = new ArrayList<VMInventoryInfo>();
        return this.inventoryInfo;
    }
    
    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list show up in
     * this node.
     */
    public VMInventoryInfo setInventoryInfo(List<VMInventoryInfo> inventoryInfo) {
        this.inventoryInfo = inventoryInfo;
        return this;
    }
    
    public String getPath(boolean init) {
        if(init)
            return getPath();
        return this.path;
    }
    public String getPath() {
        if (this.path == null)
            this.path = "";
        return this.path;
    }
    
    public VMInventoryInfo setPath(String path) {
        this.path = path;
        return this;
    }
    
    public Boolean getIsDisconnected(boolean init) {
        if(init)
            return getIsDisconnected();
        return this.isDisconnected;
    }
    public Boolean getIsDisconnected() {
        if (this.isDisconnected == null)
            this.isDisconnected = false;
        return this.isDisconnected;
    }
    
    public VMInventoryInfo setIsDisconnected(Boolean isDisconnected) {
        this.isDisconnected = isDisconnected;
        return this;
    }
    
    public List<String> getHostnames(boolean init) {
        if(init)
            return getHostnames();
        return this.hostnames;
    }
    /**
     * Same lazy pattern as getInventoryInfo: the returned list is the stored one, so adding to it
     * changes this object.
     */
    public List<String> getHostnames() {
        if (this.hostnames == null)
            this.hostnames = new ArrayList<String>();
        return this.hostnames;
    }
    
    public VMInventoryInfo setHostnames(List<String> hostnames) {
        this.hostnames = hostnames;
        return this;
    }
    
    public String getStrRegion(boolean init) {
        if(init)
            return getStrRegion();
        return this.strRegion;
    }
    public String getStrRegion() {
        if (this.strRegion == null)
            this.strRegion = "";
        return this.strRegion;
    }
    
    public VMInventoryInfo setStrRegion(String strRegion) {
        this.strRegion = strRegion;
        return this;
    }

    /**
     * Creates the metadata list on first use so addMetaInfo always has a list to append to.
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
    public VMInventoryInfo setMetaInfo(List<NameValue> metaInfo ) {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * Appends without checking for an existing entry with the same name, so duplicates are kept in
     * insertion order.
     */
    public VMInventoryInfo addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    /**
     * Wraps the pair in a new NameValue built by chained setters and hands it to the
     * single-argument overload.
     */
    public VMInventoryInfo addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    /**
     * Returns a new list on each call, so callers may change it freely; it holds the 15 Fields
     * keys in declaration order, without metaInfo.
     */
    public static List<String> getAllFields() {
    	List<String> list = new ArrayList<String>();
		list.add(Fields.NAME );
		list.add(Fields.TYPE );
		list.add(Fields.STR_GUID );
		list.add(Fields.STR_GUEST_OS );
		list.add(Fields.TEMPLATE_VM );
		list.add(Fields.IS_SHARED_TEMPLATE );
		list.add(Fields.POWERED_OFF );
		list.add(Fields.TOOLS_STATUS );
		list.add(Fields.MAINTENANCE_MODE );
		list.add(Fields.IS_DEFAULT );
		list.add(Fields.INVENTORY_INFO );
		list.add(Fields.PATH );
		list.add(Fields.IS_DISCONNECTED );
		list.add(Fields.HOSTNAMES );
		list.add(Fields.STR_REGION );
		return list;
	}
}

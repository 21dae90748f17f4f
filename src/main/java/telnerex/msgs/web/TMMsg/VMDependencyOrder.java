/*
 * Holds the settings for one virtual machine within a dependency or sequence arrangement: its
 * identity, pre and post scripts for the operation and for failback, its position and delay, IP,
 * network card and hardware options, and the destination computer name. Every property starts as
 * null, meaning unset. The no-argument getter swaps in a default and stores it, while the getter
 * taking false returns the raw value so callers can tell unset from default. Setters return the
 * object itself so calls chain, and Fields and getAllFields expose the property names as strings.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.VirtualMachineEntity;
import telnerex.msgs.web.Ida.NetworkCard;
import telnerex.msgs.web.ResponseFile.HardwareConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Information about a VM's dependencies or sequence
 * 
 */
public class VMDependencyOrder implements Serializable
{
    /**
     * Leaves every property null, so each reads as unset until a setter or a no-argument getter
     * fills it.
     */
    public VMDependencyOrder()
    {

    }

    /**
     * Builds a copy in which each non-null nested object goes through its own copy constructor and
     * each list is rebuilt with copied elements, so adding to or removing from a list on the copy
     * leaves the source's list unchanged. A null argument yields the same all-null state as the
     * default constructor. metaInfo is never read here, so the copy always starts with it null.
     */
    public VMDependencyOrder(VMDependencyOrder obj)
    {
        if( obj == null )
        {
            return;
        }

        if( obj.vmInfo != null )
        {
            this.vmInfo = new VirtualMachineEntity(obj.vmInfo);
        }

        if( obj.preScript != null )
        {
            this.preScript = new VMScript(obj.preScript);
        }

        if( obj.postScript != null )
        {
            this.postScript = new VMScript(obj.postScript);
        }

        if( obj.preFailbackScript != null )
        {
            this.preFailbackScript = new VMScript(obj.preFailbackScript);
        }

        if( obj.postFailbackScript != null )
        {
            this.postFailbackScript = new VMScript(obj.postFailbackScript);
        }

        if( obj.order != null )
        {
            // Unboxes and reboxes the value, so the copy holds an equal number (3 stays 3) in its
            // own Integer object.
            this.order = new Integer(obj.order);
        }

        if( obj.delay != null )
        {
            this.delay = new Integer(obj.delay);
        }

        // The null test reads the field directly, so an unset list stays null in the copy instead
        // of becoming an empty list.
        if( obj.vmStaticIPAddressOptions != null )
        {
            // The getter cannot create a list here because the field is already known to be
            // non-null. The new list's initial capacity is the source's size, so copying three
            // options reserves room for three at once.
            this.vmStaticIPAddressOptions = new ArrayList<>(obj.getVmStaticIPAddressOptions().size());
            for( VMIPAddressOptions val : obj.getVmStaticIPAddressOptions() )
            {
                this.vmStaticIPAddressOptions.add(new VMIPAddressOptions(val));
            }
        }

        if( obj.copyPrecedence != null )
        {
            this.copyPrecedence = new Integer(obj.copyPrecedence);
        }

        if( obj.networkCards != null )
        {
            this.networkCards = new ArrayList<>(obj.getNetworkCards().size());
            for( NetworkCard val : obj.getNetworkCards() )
            {
                this.networkCards.add(new NetworkCard(val));
            }
        }

        if( obj.replicationId != null )
        {
            this.replicationId = new Integer(obj.replicationId);
        }

        if( obj.privateIpPreferenceOrder != null )
        {
            this.privateIpPreferenceOrder = new Integer(obj.privateIpPreferenceOrder);
        }

        // Assigned directly with no null check or copy, so the copy holds the same infoSource
        // reference and a null source stays null.
        this.infoSource = obj.infoSource;

        if( obj.isPhysical != null )
        {
            // Same rewrapping as the integers: true stays true, and an unset value stays null
            // rather than becoming false.
            this.isPhysical = new Boolean(obj.isPhysical);
        }

        if( obj.hwconfig != null )
        {
            this.hwconfig = new HardwareConfig(obj.hwconfig);
        }

        if( obj.createPublicIp != null )
        {
            this.createPublicIp = new Boolean(obj.createPublicIp);
        }

        if( obj.enableOnlyBootDisk != null )
        {
            this.enableOnlyBootDisk = new Boolean(obj.enableOnlyBootDisk);
        }

        if( obj.nics != null )
        {
            this.nics = new ArrayList<>(obj.getNics().size());
            for( VMWAdvancedRestoreOptionsNic val : obj.getNics() )
            {
                this.nics.add(new VMWAdvancedRestoreOptionsNic(val));
            }
        }

        if( obj.destComputerName != null )
        {
            // Gives a distinct String with the same characters; a null name was already skipped by
            // the check above.
            this.destComputerName = new String(obj.destComputerName);
        }
    }

    /**
     * Free-form name and value pairs kept beside the named properties; they appear in neither
     * Fields nor getAllFields.
     */
    protected List<NameValue> metaInfo;

    /**
     * Null in any of these means the value was never set; the no-argument getters are the only
     * code here that replaces null with a default.
     */
    protected VirtualMachineEntity vmInfo = null;
    protected VMScript preScript = null;
    protected VMScript postScript = null;
    protected VMScript preFailbackScript = null;
    protected VMScript postFailbackScript = null;
    protected Integer order = null;
    protected Integer delay = null;
    protected List<VMIPAddressOptions> vmStaticIPAddressOptions = null;
    protected Integer copyPrecedence = null;
    protected List<NetworkCard> networkCards = null;
    protected Integer replicationId = null;
    protected Integer privateIpPreferenceOrder = null;
    protected DROpSourceType infoSource = null;
    protected Boolean isPhysical = null;
    protected HardwareConfig hwconfig = null;
    protected Boolean createPublicIp = null;
    protected Boolean enableOnlyBootDisk = null;
    protected List<VMWAdvancedRestoreOptionsNic> nics = null;
    protected String destComputerName = null;


    /**
     * Passing true behaves like getVmInfo(), creating and storing an empty entity when unset.
     * Passing false returns the field as is, possibly null, without changing the object. Every
     * other property repeats this pair of getters.
     */
    public VirtualMachineEntity getVmInfo(boolean init) 
    {
        if( init ) 
        {
            return getVmInfo(); 
        }
        return vmInfo;
    }
    
    /**
     * The created entity is kept, so after this call getVmInfo(false) no longer returns null and a
     * later copy constructor call copies the empty entity.
     */
    public VirtualMachineEntity getVmInfo() 
    {
        if((this.vmInfo) == null) 
        {
            this.vmInfo = new VirtualMachineEntity();
        }
        return vmInfo;
    }

    /**
     * Stores the reference without copying; passing null returns the property to the unset state.
     */
    public VMDependencyOrder setVmInfo(VirtualMachineEntity vmInfo) 
    {
        this.vmInfo = vmInfo;
        return this;
    }

    
    public VMScript getPreScript(boolean init) 
    {
        if( init ) 
        {
            return getPreScript(); 
        }
        return preScript;
    }
    
    /**
     * Like the other script getters, hands back a new empty VMScript on first access and the same
     * instance afterward, so edits to the returned script change this object.
     */
    public VMScript getPreScript() 
    {
        if((this.preScript) == null) 
        {
            this.preScript = new VMScript();
        }
        return preScript;
    }

    public VMDependencyOrder setPreScript(VMScript preScript) 
    {
        this.preScript = preScript;
        return this;
    }

    
    public VMScript getPostScript(boolean init) 
    {
        if( init ) 
        {
            return getPostScript(); 
        }
        return postScript;
    }
    
    public VMScript getPostScript() 
    {
        if((this.postScript) == null) 
        {
            this.postScript = new VMScript();
        }
        return postScript;
    }

    public VMDependencyOrder setPostScript(VMScript postScript) 
    {
        this.postScript = postScript;
        return this;
    }

    
    public VMScript getPreFailbackScript(boolean init) 
    {
        if( init ) 
        {
            return getPreFailbackScript(); 
        }
        return preFailbackScript;
    }
    
    public VMScript getPreFailbackScript() 
    {
        if((this.preFailbackScript) == null) 
        {
            this.preFailbackScript = new VMScript();
        }
        return preFailbackScript;
    }

    public VMDependencyOrder setPreFailbackScript(VMScript preFailbackScript) 
    {
        this.preFailbackScript = preFailbackScript;
        return this;
    }

    
    public VMScript getPostFailbackScript(boolean init) 
    {
        if( init ) 
        {
            return getPostFailbackScript(); 
        }
        return postFailbackScript;
    }
    
    public VMScript getPostFailbackScript() 
    {
        if((this.postFailbackScript) == null) 
        {
            this.postFailbackScript = new VMScript();
        }
        return postFailbackScript;
    }

    public VMDependencyOrder setPostFailbackScript(VMScript postFailbackScript) 
    {
        this.postFailbackScript = postFailbackScript;
        return this;
    }

    
    public Integer getOrder(boolean init) 
    {
        if( init ) 
        {
            return getOrder(); 
        }
        return order;
    }
    
    /**
     * An unset order reads as 0, and that 0 is stored, so getOrder(false) returns 0 afterwards
     * rather than null.
     */
    public Integer getOrder() 
    {
        if((this.order) == null) 
        {
            this.order = 0;
        }
        return order;
    }

    public VMDependencyOrder setOrder(Integer order) 
    {
        this.order = order;
        return this;
    }

    
    public Integer getDelay(boolean init) 
    {
        if( init ) 
        {
            return getDelay(); 
        }
        return delay;
    }
    
    /**
     * An unset delay becomes 0 in the same way and stays 0 on later reads.
     */
    public Integer getDelay() 
    {
        if((this.delay) == null) 
        {
            this.delay = 0;
        }
        return delay;
    }

    public VMDependencyOrder setDelay(Integer delay) 
    {
        this.delay = delay;
        return this;
    }

    
    public List<VMIPAddressOptions> getVmStaticIPAddressOptions(boolean init) 
    {
        if( init ) 
        {
            return getVmStaticIPAddressOptions(); 
        }
        return vmStaticIPAddressOptions;
    }
    
    /**
     * Returns the live list rather than a copy, so callers can add options directly; an unset list
     * becomes a new empty ArrayList stored on the object.
     */
    public List<VMIPAddressOptions> getVmStaticIPAddressOptions() 
    {
        if((this.vmStaticIPAddressOptions) == null) 
        {
            this.vmStaticIPAddressOptions = new ArrayList<>();
        }
        return vmStaticIPAddressOptions;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up here.
     */
    public VMDependencyOrder setVmStaticIPAddressOptions(List<VMIPAddressOptions> vmStaticIPAddressOptions) 
    {
        this.vmStaticIPAddressOptions = vmStaticIPAddressOptions;
        return this;
    }

    
    public Integer getCopyPrecedence(boolean init) 
    {
        if( init ) 
        {
            return getCopyPrecedence(); 
        }
        return copyPrecedence;
    }
    
    /**
     * copyPrecedence, replicationId and privateIpPreferenceOrder all default to 0 on first read
     * and store that 0.
     */
    public Integer getCopyPrecedence() 
    {
        if((this.copyPrecedence) == null) 
        {
            this.copyPrecedence = 0;
        }
        return copyPrecedence;
    }

    public VMDependencyOrder setCopyPrecedence(Integer copyPrecedence) 
    {
        this.copyPrecedence = copyPrecedence;
        return this;
    }

    
    public List<NetworkCard> getNetworkCards(boolean init) 
    {
        if( init ) 
        {
            return getNetworkCards(); 
        }
        return networkCards;
    }
    
    public List<NetworkCard> getNetworkCards() 
    {
        if((this.networkCards) == null) 
        {
            this.networkCards = new ArrayList<>();
        }
        return networkCards;
    }

    public VMDependencyOrder setNetworkCards(List<NetworkCard> networkCards) 
    {
        this.networkCards = networkCards;
        return this;
    }

    
    public Integer getReplicationId(boolean init) 
    {
        if( init ) 
        {
            return getReplicationId(); 
        }
        return replicationId;
    }
    
    public Integer getReplicationId() 
    {
        if((this.replicationId) == null) 
        {
            this.replicationId = 0;
        }
        return replicationId;
    }

    public VMDependencyOrder setReplicationId(Integer replicationId) 
    {
        this.replicationId = replicationId;
        return this;
    }

    
    public Integer getPrivateIpPreferenceOrder(boolean init) 
    {
        if( init ) 
        {
            return getPrivateIpPreferenceOrder(); 
        }
        return privateIpPreferenceOrder;
    }
    
    public Integer getPrivateIpPreferenceOrder() 
    {
        if((this.privateIpPreferenceOrder) == null) 
        {
            this.privateIpPreferenceOrder = 0;
        }
        return privateIpPreferenceOrder;
    }

    public VMDependencyOrder setPrivateIpPreferenceOrder(Integer privateIpPreferenceOrder) 
    {
        this.privateIpPreferenceOrder = privateIpPreferenceOrder;
        return this;
    }

    
    public DROpSourceType getInfoSource(boolean init) 
    {
        if( init ) 
        {
            return getInfoSource(); 
        }
        return infoSource;
    }
    
    /**
     * Unlike the other getters this supplies no default, so getInfoSource() and
     * getInfoSource(true) both return null when unset.
     */
    public DROpSourceType getInfoSource() 
    {
        return infoSource;
    }

    public VMDependencyOrder setInfoSource(DROpSourceType infoSource) 
    {
        this.infoSource = infoSource;
        return this;
    }

    
    public Boolean getIsPhysical(boolean init) 
    {
        if( init ) 
        {
            return getIsPhysical(); 
        }
        return isPhysical;
    }
    
    /**
     * An unset isPhysical reads as false and is stored as false.
     */
    public Boolean getIsPhysical() 
    {
        if((this.isPhysical) == null) 
        {
            this.isPhysical = false;
        }
        return isPhysical;
    }

    public VMDependencyOrder setIsPhysical(Boolean isPhysical) 
    {
        this.isPhysical = isPhysical;
        return this;
    }

    
    public HardwareConfig getHwconfig(boolean init) 
    {
        if( init ) 
        {
            return getHwconfig(); 
        }
        return hwconfig;
    }
    
    public HardwareConfig getHwconfig() 
    {
        if((this.hwconfig) == null) 
        {
            this.hwconfig = new HardwareConfig();
        }
        return hwconfig;
    }

    public VMDependencyOrder setHwconfig(HardwareConfig hwconfig) 
    {
        this.hwconfig = hwconfig;
        return this;
    }

    
    public Boolean getCreatePublicIp(boolean init) 
    {
        if( init ) 
        {
            return getCreatePublicIp(); 
        }
        return createPublicIp;
    }
    
    /**
     * An unset createPublicIp reads as false and is stored.
     */
    public Boolean getCreatePublicIp() 
    {
        if((this.createPublicIp) == null) 
        {
            this.createPublicIp = false;
        }
        return createPublicIp;
    }

    public VMDependencyOrder setCreatePublicIp(Boolean createPublicIp) 
    {
        this.createPublicIp = createPublicIp;
        return this;
    }

    
    public Boolean getEnableOnlyBootDisk(boolean init) 
    {
        if( init ) 
        {
            return getEnableOnlyBootDisk(); 
        }
        return enableOnlyBootDisk;
    }
    
    /**
     * The only boolean here that defaults to true: on a new object getEnableOnlyBootDisk() returns
     * true, while getCreatePublicIp() and getIsPhysical() return false.
     */
    public Boolean getEnableOnlyBootDisk() 
    {
        if((this.enableOnlyBootDisk) == null) 
        {
            this.enableOnlyBootDisk = new Boolean(true);
        }
        return enableOnlyBootDisk;
    }

    public VMDependencyOrder setEnableOnlyBootDisk(Boolean enableOnlyBootDisk) 
    {
        this.enableOnlyBootDisk = enableOnlyBootDisk;
        return this;
    }

    
    public List<VMWAdvancedRestoreOptionsNic> getNics(boolean init) 
    {
        if( init ) 
        {
            return getNics(); 
        }
        return nics;
    }
    
    /**
     * Returns the live NIC list, creating and storing an empty one when unset.
     */
    public List<VMWAdvancedRestoreOptionsNic> getNics() 
    {
        if((this.nics) == null) 
        {
            this.nics = new ArrayList<>();
        }
        return nics;
    }

    public VMDependencyOrder setNics(List<VMWAdvancedRestoreOptionsNic> nics) 
    {
        this.nics = nics;
        return this;
    }

    
    public String getDestComputerName(boolean init) 
    {
        if( init ) 
        {
            return getDestComputerName(); 
        }
        return destComputerName;
    }
    
    /**
     * An unset name reads as the empty string, which is then stored.
     */
    public String getDestComputerName() 
    {
        if((this.destComputerName) == null) 
        {
            this.destComputerName = "";
        }
        return destComputerName;
    }

    public VMDependencyOrder setDestComputerName(String destComputerName) 
    {
        this.destComputerName = destComputerName;
        return this;
    }

    /**
     * Creates the list on first use so callers can always add to the result.
     */
    public List<NameValue> getMetaInfo()
    {
        if( (this.metaInfo) == null )
        {
            this.metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if( init )
        {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public VMDependencyOrder setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo() so adding works on an object whose list is still null; no check
     * is made for an entry with the same name already present.
     */
    public VMDependencyOrder addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue through its chained setters and adds it, returning this
     * object for further chaining.
     */
    public VMDependencyOrder addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * The constants hold the exact property names, matching the entries of getAllFields in the
     * same order.
     */
    public interface Fields
    {
        public static final String VM_INFO = "vmInfo";
        public static final String PRE_SCRIPT = "preScript";
        public static final String POST_SCRIPT = "postScript";
        public static final String PRE_FAILBACK_SCRIPT = "preFailbackScript";
        public static final String POST_FAILBACK_SCRIPT = "postFailbackScript";
        public static final String ORDER = "order";
        public static final String DELAY = "delay";
        public static final String VM_STATIC_IPADDRESS_OPTIONS = "vmStaticIPAddressOptions";
        public static final String COPY_PRECEDENCE = "copyPrecedence";
        public static final String NETWORK_CARDS = "networkCards";
        public static final String REPLICATION_ID = "replicationId";
        public static final String PRIVATE_IP_PREFERENCE_ORDER = "privateIpPreferenceOrder";
        public static final String INFO_SOURCE = "infoSource";
        public static final String IS_PHYSICAL = "isPhysical";
        public static final String HWCONFIG = "hwconfig";
        public static final String CREATE_PUBLIC_IP = "createPublicIp";
        public static final String ENABLE_ONLY_BOOT_DISK = "enableOnlyBootDisk";
        public static final String NICS = "nics";
        public static final String DEST_COMPUTER_NAME = "destComputerName";
    }

    /**
     * Builds a new list on every call, so a caller may modify the result without affecting other
     * callers. The order follows the field declarations, and metaInfo is left out.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("vmInfo");
        list.add("preScript");
        list.add("postScript");
        list.add("preFailbackScript");
        list.add("postFailbackScript");
        list.add("order");
        list.add("delay");
        list.add("vmStaticIPAddressOptions");
        list.add("copyPrecedence");
        list.add("networkCards");
        list.add("replicationId");
        list.add("privateIpPreferenceOrder");
        list.add("infoSource");
        list.add("isPhysical");
        list.add("hwconfig");
        list.add("createPublicIp");
        list.add("enableOnlyBootDisk");
        list.add("nics");
        list.add("destComputerName");
        return list;
    }

}

/*
 * Describes one virtual machine network attachment. It holds label, id, name, addressing (subnet,
 * IP, MAC, mask, gateway), DNS and WINS servers, two flags for a public IP and connection state,
 * and free-form name/value pairs. Each value has three accessors: a setter that returns this so
 * calls chain, a plain getter that turns null into a stored default (empty string, or false for
 * the flags), and a boolean-argument getter that returns the raw field when passed false. The copy
 * constructor duplicates the fourteen typed fields, and getAllFields gives their names in
 * declaration order.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMNetwork implements Serializable {

    /**
     * Key names for the typed fields, each identical to the field name and to its entry in
     * getAllFields, which lists them in this same order; keep the three in step when adding a
     * field.
     */
    public interface Fields {

        public static final String LABEL = "label";
        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String SUBNET = "subnet";
        public static final String IP_ADDRESS = "ipAddress";
        public static final String MAC_ADDRESS = "macAddress";
        public static final String SUBNET_MASK = "subnetMask";
        public static final String NETWORK_GATEWAY = "networkGateway";
        public static final String PRIMARY_DNS = "primaryDNS";
        public static final String ALTERNATE_DNS = "alternateDNS";
        public static final String PRIMARY_WINS = "primaryWins";
        public static final String ALTERNATE_WINS = "alternateWins";
        public static final String HAS_PUBLIC_IP = "hasPublicIP";
        public static final String IS_CONNECTED = "isConnected";
    }


    /**
     * All typed fields start null, meaning unset; only the plain getters replace that null with a
     * default.
     */
    protected   String  label = null;
    protected   String  id = null;
    protected   String  name = null;
    protected   String  subnet = null;
    protected   String  ipAddress = null;
    protected   String  macAddress = null;
    protected   String  subnetMask = null;
    protected   String  networkGateway = null;
    protected   String  primaryDNS = null;
    protected   String  alternateDNS = null;
    protected   String  primaryWins = null;
    protected   String  alternateWins = null;
    protected   Boolean  hasPublicIP = null;
    protected   Boolean  isConnected = null;

    /**
     * Name/value extras, null until getMetaInfo or an addMetaInfo call creates the list.
     */
    protected   List<NameValue>  metaInfo;



    public VMNetwork()
    {

    }

    /**
     * Copies every typed field from obj into a new String or Boolean, skipping nulls so they stay
     * null. metaInfo is not copied, so the copy has no extras until one is added. A null obj gives
     * the same all-null state as the default constructor.
     */
    public VMNetwork(VMNetwork obj)
    {
        if ( obj == null )
        { return; }

        if ( obj.label != null )
        { this.label = new String(obj.label); }
        if ( obj.id != null )
        { this.id = new String(obj.id); }
        if ( obj.name != null )
        { this.name = new String(obj.name); }
        if ( obj.subnet != null )
        { this.subnet = new String(obj.subnet); }
        if ( obj.ipAddress != null )
        { this.ipAddress = new String(obj.ipAddress); }
        if ( obj.macAddress != null )
        { this.macAddress = new String(obj.macAddress); }
        if ( obj.subnetMask != null )
        { this.subnetMask = new String(obj.subnetMask); }
        if ( obj.networkGateway != null )
        { this.networkGateway = new String(obj.networkGateway); }
        if ( obj.primaryDNS != null )
        { this.primaryDNS = new String(obj.primaryDNS); }
        if ( obj.alternateDNS != null )
        { this.alternateDNS = new String(obj.alternateDNS); }
        if ( obj.primaryWins != null )
        { this.primaryWins = new String(obj.primaryWins); }
        if ( obj.alternateWins != null )
        { this.alternateWins = new String(obj.alternateWins); }
        if ( obj.hasPublicIP != null )
        { this.hasPublicIP = new Boolean(obj.hasPublicIP); }
        if ( obj.isConnected != null )
        { this.isConnected = new Boolean(obj.isConnected); }

    }

    /**
     * True applies the empty-string default through getLabel(); false returns the field as is,
     * possibly null. Every getter of this shape below works the same way.
     */
    public String getLabel(boolean init)
    {
        if ( init )
        { return getLabel(); }
        return this.label;
    }

    /**
     * On first read a null label is replaced by "" and stored, which changes state: a later
     * getLabel(false) also returns "". Calling setLabel(null) makes it null again.
     */
    public String getLabel()
    {
        if ( label == null )
        { this.label = ""; }
        return this.label;
    }

    /**
     * Stores the value without checks, null included, and returns this so setters chain, as in new
     * VMNetwork().setName(n).setIpAddress(ip).
     */
    public VMNetwork setLabel( String label )
    {

        this.label = label;
        return this;
    }


    public String getId(boolean init)
    {
        if ( init )
        { return getId(); }
        return this.id;
    }

    public String getId()
    {
        if ( id == null )
        { this.id = ""; }
        return this.id;
    }

    public VMNetwork setId( String id )
    {

        this.id = id;
        return this;
    }


    public String getName(boolean init)
    {
        if ( init )
        { return getName(); }
        return this.name;
    }

    public String getName()
    {
        if ( name == null )
        { this.name = ""; }
        return this.name;
    }

    public VMNetwork setName( String name )
    {

        this.name = name;
        return this;
    }


    public String getSubnet(boolean init)
    {
        if ( init )
        { return getSubnet(); }
        return this.subnet;
    }

    public String getSubnet()
    {
        if ( subnet == null )
        { this.subnet = ""; }
        return this.subnet;
    }

    public VMNetwork setSubnet( String subnet )
    {

        this.subnet = subnet;
        return this;
    }


    public String getIpAddress(boolean init)
    {
        if ( init )
        { return getIpAddress(); }
        return this.ipAddress;
    }

    /**
     * No format is checked here, so the address comes back as stored, and an unset one reads as ""
     * rather than null.
     */
    public String getIpAddress()
    {
        if ( ipAddress == null )
        { this.ipAddress = ""; }
        return this.ipAddress;
    }

    public VMNetwork setIpAddress( String ipAddress )
    {

        this.ipAddress = ipAddress;
        return this;
    }


    public String getMacAddress(boolean init)
    {
        if ( init )
        { return getMacAddress(); }
        return this.macAddress;
    }

    public String getMacAddress()
    {
        if ( macAddress == null )
        { this.macAddress = ""; }
        return this.macAddress;
    }

    public VMNetwork setMacAddress( String macAddress )
    {

        this.macAddress = macAddress;
        return this;
    }


    public String getSubnetMask(boolean init)
    {
        if ( init )
        { return getSubnetMask(); }
        return this.subnetMask;
    }

    public String getSubnetMask()
    {
        if ( subnetMask == null )
        { this.subnetMask = ""; }
        return this.subnetMask;
    }

    public VMNetwork setSubnetMask( String subnetMask )
    {

        this.subnetMask = subnetMask;
        return this;
    }


    public String getNetworkGateway(boolean init)
    {
        if ( init )
        { return getNetworkGateway(); }
        return this.networkGateway;
    }

    public String getNetworkGateway()
    {
        if ( networkGateway == null )
        { this.networkGateway = ""; }
        return this.networkGateway;
    }

    public VMNetwork setNetworkGateway( String networkGateway )
    {

        this.networkGateway = networkGateway;
        return this;
    }


    public String getPrimaryDNS(boolean init)
    {
        if ( init )
        { return getPrimaryDNS(); }
        return this.primaryDNS;
    }

    public String getPrimaryDNS()
    {
        if ( primaryDNS == null )
        { this.primaryDNS = ""; }
        return this.primaryDNS;
    }

    public VMNetwork setPrimaryDNS( String primaryDNS )
    {

        this.primaryDNS = primaryDNS;
        return this;
    }


    public String getAlternateDNS(boolean init)
    {
        if ( init )
        { return getAlternateDNS(); }
        return this.alternateDNS;
    }

    public String getAlternateDNS()
    {
        if ( alternateDNS == null )
        { this.alternateDNS = ""; }
        return this.alternateDNS;
    }

    public VMNetwork setAlternateDNS( String alternateDNS )
    {

        this.alternateDNS = alternateDNS;
        return this;
    }


    public String getPrimaryWins(boolean init)
    {
        if ( init )
        { return getPrimaryWins(); }
        return this.primaryWins;
    }

    public String getPrimaryWins()
    {
        if ( primaryWins == null )
        { this.primaryWins = ""; }
        return this.primaryWins;
    }

    public VMNetwork setPrimaryWins( String primaryWins )
    {

        this.primaryWins = primaryWins;
        return this;
    }


    public String getAlternateWins(boolean init)
    {
        if ( init )
        { return getAlternateWins(); }
        return this.alternateWins;
    }

    public String getAlternateWins()
    {
        if ( alternateWins == null )
        { this.alternateWins = ""; }
        return this.alternateWins;
    }

    public VMNetwork setAlternateWins( String alternateWins )
    {

        this.alternateWins = alternateWins;
        return this;
    }


    public Boolean getHasPublicIP(boolean init)
    {
        if ( init )
        { return getHasPublicIP(); }
        return this.hasPublicIP;
    }

    /**
     * An unset flag defaults to false and is stored, so getHasPublicIP(false) afterwards returns
     * false instead of null. Only getHasPublicIP(false) called before any plain read shows that
     * the flag was never set.
     */
    public Boolean getHasPublicIP()
    {
        if ( hasPublicIP == null )
        { this.hasPublicIP = false; }
        return this.hasPublicIP;
    }

    public VMNetwork setHasPublicIP( Boolean hasPublicIP )
    {

        this.hasPublicIP = hasPublicIP;
        return this;
    }


    public Boolean getIsConnected(boolean init)
    {
        if ( init )
        { return getIsConnected(); }
        return this.isConnected;
    }

    /**
     * Same defaulting as the public-IP flag: null reads as false and the false is kept.
     */
    public Boolean getIsConnected()
    {
        if ( isConnected == null )
        { this.isConnected = false; }
        return this.isConnected;
    }

    public VMNetwork setIsConnected( Boolean isConnected )
    {

        this.isConnected = isConnected;
        return this;
    }


    /**
     * Creates an empty ArrayList on first call and keeps it, so additions through the returned
     * reference stay with this object.
     */
    public List<NameValue> getMetaInfo()
    {
        if ( metaInfo == null )
        { metaInfo = new ArrayList<NameValue>(); }
        return metaInfo;
    }

    /**
     * False returns null when no list exists, without creating one.
     */
    public List<NameValue> getMetaInfo(boolean init)
    {
        if ( init )
        { return getMetaInfo() ; }
        return metaInfo;
    }

    /**
     * Holds the caller's list by reference, so later addMetaInfo calls append to that same list.
     * Null resets it, and the next getMetaInfo makes a fresh one.
     */
    public VMNetwork setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo, which creates the list if needed; a null nv or a repeated name
     * is appended as is.
     */
    public VMNetwork addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue from the pair and appends it through addMetaInfo(NameValue).
     */
    public VMNetwork addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call, so callers can change it; metaInfo is left out, giving
     * fourteen names.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add( "label" );
        list.add( "id" );
        list.add( "name" );
        list.add( "subnet" );
        list.add( "ipAddress" );
        list.add( "macAddress" );
        list.add( "subnetMask" );
        list.add( "networkGateway" );
        list.add( "primaryDNS" );
        list.add( "alternateDNS" );
        list.add( "primaryWins" );
        list.add( "alternateWins" );
        list.add( "hasPublicIP" );
        list.add( "isConnected" );
        return list;
    }
}

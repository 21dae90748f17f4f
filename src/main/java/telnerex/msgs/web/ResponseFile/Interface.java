/*
 * Describes one network interface: NIC names, MAC address, network label, DNS and WINS settings,
 * protocols, enabled flag, VLAN, adapter and MAC address types, bonding options and name/value
 * metadata. Fields start null. No-argument getters create and store a default ("", true, 0, an
 * empty object or list), while the boolean-argument getters can return the raw value. The copy
 * constructor deep-copies strings, nested objects and the protocol list, and the Fields constants
 * and getAllFields list the field names.
 */
package telnerex.msgs.web.ResponseFile;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise
public class Interface implements Serializable
{

	@Text(text="NIC name :")
	protected String name = null;
	
	@Text(text="MAC Address :")
	protected String mac = null;
	
	@Text(text="Network Label :")
	protected String networkLabel = null;
	
	protected DNS dns = null;
	protected WINS wins = null;
	protected List<Protocol> protocols = null;
	
	/**
	 * Defaults to true on first read, so an interface with no stated flag counts as enabled.
	 */
	@Text(text="Enabled")
	protected Boolean isEnabled = null;
	
	@Text(text="Classic NIC name :")
	protected String classicname = null;
	
	/**
	 * Boxed so that "not set" (null) differs from 0, the value getVlan stores on first read.
	 */
	protected Integer vlan = null;
	/**
	 * Neither this field nor macAddressType has a lazy default, and a copy shares the same
	 * reference for both.
	 */
	protected NetworkAdapterType adapter = null;
	protected MacAddressType macAddressType = null;
	
	@Text(text="Bond Master :")
	protected String bondMaster = null;
	
	@Text(text="Bond Opts :")
	protected String bondOpts = null;
	protected List<NameValue> metaInfo;
	
	public Interface()
	{
		
	}
	/**
	 * A null source leaves every field null, and metaInfo is never copied. Each non-null string,
	 * DNS, WINS and protocol becomes a new object, so edits to the copy's nested settings do not
	 * reach the source.
	 */
	public Interface(Interface obj)
	{
		if(obj == null) return;
		if(obj.name/*name*/ != null) this.name = new String(obj.name);
		if(obj.mac/*mac*/ != null) this.mac = new String(obj.mac);
		if(obj.networkLabel/*networkLabel*/ != null) this.networkLabel = new String(obj.networkLabel);
		if(obj.dns/*dns*/ != null) this.dns = new DNS(obj.dns);
		if(obj.wins/*wins*/ != null) this.wins = new WINS(obj.wins);
		
		if(obj.protocols != null)
		{
			// Reading obj.getProtocols() cannot allocate here because the field is non-null. Each
			// Protocol is copied in order into a list of the same size.
			this.protocols = new ArrayList<Protocol>( obj.getProtocols().size() );
			for ( Protocol listObj : obj.getProtocols() ) 
			{
				this.protocols.add( new Protocol(listObj) );
			}
		}
		
		if(obj.isEnabled/*isEnabled*/ != null) this.isEnabled = new Boolean(obj.isEnabled.booleanValue()); 
		if(obj.classicname/*classicname*/ != null) this.classicname = new String(obj.classicname);
		// Copies the number into a new Integer with the same value.
		if(obj.vlan/*vlan*/ != null) this.vlan = new Integer(obj.vlan.intValue());
		this.adapter/*adapter*/ = obj.adapter;
		this.macAddressType/*macAddressType*/ = obj.macAddressType;
		if(obj.bondMaster/*bondMaster*/ != null) this.bondMaster = new String(obj.bondMaster);
		if(obj.bondOpts/*bondOpts*/ != null) this.bondOpts = new String(obj.bondOpts);
		
	}
	
	/**
	 * With init true the no-argument getter stores "" before returning; with false the result may
	 * be null.
	 */
	public String getName(boolean init)
	{
		if(init) return getName();
		return name;
	}
	public String getName(){ if(name == null) name = ""; return name; }
	public Interface setName(String name) {
		this.name = name;
		return this;
	}
	

	public String getMac(boolean init)
	{
		if(init) return getMac();
		return mac;
	}
	public String getMac(){ if(mac == null) mac = ""; return mac; }
	public Interface setMac(String mac) {
		this.mac = mac;
		return this;
	}
	

	public String getNetworkLabel(boolean init)
	{
		if(init) return getNetworkLabel();
		return networkLabel;
	}
	public String getNetworkLabel(){ if(networkLabel == null) networkLabel = ""; return networkLabel; }
	public Interface setNetworkLabel(String networkLabel) {
		this.networkLabel = networkLabel;
		return this;
	}
	

	public DNS getDns(boolean init)
	{
		if(init) return getDns();
		return dns;
	}
	public DNS getDns(){ if(dns == null) dns = new DNS(); return dns; }
	public Interface setDns(DNS dns) {
		this.dns = dns;
		return this;
	}
	

	public WINS getWins(boolean init)
	{
		if(init) return getWins();
		return wins;
	}
	public WINS getWins(){ if(wins == null) wins = new WINS(); return wins; }
	public Interface setWins(WINS wins) {
		this.wins = wins;
		return this;
	}
	

	public List<Protocol> getProtocols(boolean init)
	{
		if(init) return getProtocols();
		return protocols;
	}
	/**
	 * Returns the live list, so protocols added through it belong to this interface.
	 */
	public List<Protocol> getProtocols(){ if(protocols == null) protocols = new ArrayList<Protocol>(); return protocols; }
	public Interface setProtocols(List<Protocol> protocols) {
		this.protocols = protocols;
		return this;
	}
	

	public Boolean getIsEnabled(boolean init)
	{
		if(init) return getIsEnabled();
		return isEnabled;
	}
	public Boolean getIsEnabled(){ if(isEnabled == null) isEnabled = new Boolean(true); return isEnabled; }
	public Interface setIsEnabled(Boolean isEnabled) {
		this.isEnabled = isEnabled;
		return this;
	}
	

	public String getClassicname(boolean init)
	{
		if(init) return getClassicname();
		return classicname;
	}
	public String getClassicname(){ if(classicname == null) classicname = ""; return classicname; }
	public Interface setClassicname(String classicname) {
		this.classicname = classicname;
		return this;
	}
	

	public Integer getVlan(boolean init)
	{
		if(init) return getVlan();
		return vlan;
	}
	/**
	 * Example: a fresh instance gives getVlan(false) null, getVlan() 0, and afterwards
	 * getVlan(false) 0.
	 */
	public Integer getVlan(){ if(vlan == null) vlan = 0; return vlan; }
	public Interface setVlan(Integer vlan) {
		this.vlan = vlan;
		return this;
	}
	

	public NetworkAdapterType getAdapter(boolean init)
	{
		if(init) return getAdapter();
		return adapter;
	}
	/**
	 * Returns the field as is, so both overloads may return null.
	 */
	public NetworkAdapterType getAdapter(){ return adapter; }
	public Interface setAdapter(NetworkAdapterType adapter) {
		this.adapter = adapter;
		return this;
	}
	

	public MacAddressType getMacAddressType(boolean init)
	{
		if(init) return getMacAddressType();
		return macAddressType;
	}
	public MacAddressType getMacAddressType(){ return macAddressType; }
	public Interface setMacAddressType(MacAddressType macAddressType) {
		this.macAddressType = macAddressType;
		return this;
	}
	

	public String getBondMaster(boolean init)
	{
		if(init) return getBondMaster();
		return bondMaster;
	}
	public String getBondMaster(){ if(bondMaster == null) bondMaster = ""; return bondMaster; }
	public Interface setBondMaster(String bondMaster) {
		this.bondMaster = bondMaster;
		return this;
	}
	

	public String getBondOpts(boolean init)
	{
		if(init) return getBondOpts();
		return bondOpts;
	}
	public String getBondOpts(){ if(bondOpts == null) bondOpts = ""; return bondOpts; }
	public Interface setBondOpts(String bondOpts) {
		this.bondOpts = bondOpts;
		return this;
	}
	
	

	/**
	 * Created on demand; addMetaInfo appends through this getter, so the first add creates the
	 * list.
	 */
	public List<NameValue> getMetaInfo()  { if(metaInfo == null) metaInfo = new ArrayList<NameValue>(); return metaInfo; }
	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init) return getMetaInfo();
		return metaInfo;
	}
	public Interface setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public Interface addMetaInfo(NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Wraps name and val in a new NameValue built by chained setters and appends it.
	 */
	public Interface addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Each constant equals its field's name; metaInfo has none.
	 */
	public interface Fields
	{
			public static final String NAME = "name";
		
    		public static final String MAC = "mac";
		
    		public static final String NETWORK_LABEL = "networkLabel";
		
    		public static final String DNS = "dns";
		
    		public static final String WINS = "wins";
		
    		public static final String PROTOCOLS = "protocols";
		
    		public static final String IS_ENABLED = "isEnabled";
		
    		public static final String CLASSICNAME = "classicname";
		
    		public static final String VLAN = "vlan";
		
    		public static final String ADAPTER = "adapter";
		
    		public static final String MAC_ADDRESS_TYPE = "macAddressType";
		
    		public static final String BOND_MASTER = "bondMaster";
		
    		public static final String BOND_OPTS = "bondOpts";
		
    			}

	/**
	 * Returns a new mutable list of the 13 names in declaration order; metaInfo is not included.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
			    		list.add("name");
	    		list.add("mac");
	    		list.add("networkLabel");
	    		list.add("dns");
	    		list.add("wins");
	    		list.add("protocols");
	    		list.add("isEnabled");
	    		list.add("classicname");
	    		list.add("vlan");
	    		list.add("adapter");
	    		list.add("macAddressType");
	    		list.add("bondMaster");
	    		list.add("bondOpts");
	    		return list;
	}
}

/*
 * Describes one network adapter as a serializable bean: label, network name, MAC address,
 * connection flags, ports, addresses, VLAN id, a list of SubnetInfo entries and a list of
 * name/value meta pairs. Every field starts null. A defaulting getter stores "", false, 0 or a
 * zero Long into a null field; an init-flag getter returns the raw field unless init is true; and
 * a setter returns this for chaining. The copy constructor rebuilds every field except metaInfo
 * and copies the subnet list element by element. getAllFields and the nested Fields constants give
 * the field names as strings.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NetworkCard implements Serializable
{
	/**
	 * label: label of given adapter
	 */
	protected java.lang.String	label;
	
		/**
	 * networkName: Name of the network to which this adapter is connected
	 */
	protected java.lang.String	networkName;
	
		/**
	 * macAddress: macAddress of given adapter
	 */
	protected java.lang.String	macAddress;
	
		/**
	 * isConnected: is this adapter connected to any network
	 */
	protected java.lang.Boolean	isConnected;
	
		/**
	 * legacyAdapter: is this a legacy adapter
	 */
	protected java.lang.Boolean	legacyAdapter;
	
		/**
	 * subnetNames: List of subnetwork which is associated with network offering to which this adapter is connected
	 */
	protected List<SubnetInfo>	subnetNames;
	
		/**
	 * port: Port Information for NetworkCard.
	 */
	protected java.lang.Long	port;
	
		/**
	 * privatePort: Private Port Information for NetworkCard.
	 */
	protected java.lang.Long	privatePort;
	
		/**
	 * privateIPAddress: IPAddress for NetworkCard.
	 */
	protected java.lang.String	privateIPAddress;
	
		/**
	 * portProtocol: Port Protocol information for NetworkCard.
	 */
	protected java.lang.String	portProtocol;
	
		/**
	 * vlanId: Vlan ID for NetworkCard.
	 */
	protected java.lang.Integer	vlanId;
	
		/**
	 * publicIPPrefixId: PublicIPPrefixId for NetworkCard.
	 */
	protected java.lang.String	publicIPPrefixId;
	
		/**
	 * metaInfo: meta information to support backward compatibility
	 */
	protected List<NameValue>	metaInfo;
	

	/**
	 * Both lists start null along with the scalars. A list appears only when its getter is first
	 * called or a setter supplies one.
	 */
	public NetworkCard()
	{
	}
	
	public NetworkCard (NetworkCard obj) {

		// A null source leaves the new card fully unset instead of throwing.
		if (obj == null)
			return;
		// Strings and wrappers are re-created from their values, and a null source field stays
		// null rather than taking its getter default.
		label = (obj.label==null) ? null : new String(obj.label);
		networkName = (obj.networkName==null) ? null : new String(obj.networkName);
		macAddress = (obj.macAddress==null) ? null : new String(obj.macAddress);
		isConnected = (obj.isConnected==null) ? null : new java.lang.Boolean(obj.isConnected.booleanValue());
		legacyAdapter = (obj.legacyAdapter==null) ? null : new java.lang.Boolean(obj.legacyAdapter.booleanValue());
		
		// The subnet list is copied deeply. A null source list stays null; otherwise each entry is
		// rebuilt with new SubnetInfo(entry), so later adds or removals on either card's list do
		// not touch the other.
		if (obj.subnetNames == null)
			subnetNames = null;
		else {
			// obj.subnetNames was just found non-null, so obj.getSubnetNames() returns that same
			// list without creating one on the source. The initial capacity matches its size, so
			// three subnets give capacity 3.
			subnetNames = new ArrayList<>(obj.getSubnetNames().size());
			for (SubnetInfo listObj : obj.getSubnetNames())
				subnetNames.add(new SubnetInfo(listObj));
		} 
		port = (obj.port==null) ? null : new java.lang.Long(obj.port.longValue());
		privatePort = (obj.privatePort==null) ? null : new java.lang.Long(obj.privatePort.longValue());
		privateIPAddress = (obj.privateIPAddress==null) ? null : new String(obj.privateIPAddress);
		portProtocol = (obj.portProtocol==null) ? null : new String(obj.portProtocol);
		vlanId = (obj.vlanId==null) ? null : new java.lang.Integer(obj.vlanId.intValue());
		// This is the last field copied, and metaInfo stays null on the new card.
		publicIPPrefixId = (obj.publicIPPrefixId==null) ? null : new String(obj.publicIPPrefixId);
	}

	/**
	 * label: label of given adapter
	 * @return java.lang.String
	 */
	public java.lang.String getLabel(boolean init)
	{
		// True routes through the defaulting getter and stores "" into a null label. False returns
		// the raw field, possibly null.
		if(init){
			return getLabel( );
		}
		return label;
	}

	/**
	 * label: label of given adapter
	 * default value: ""
	 */

	public java.lang.String getLabel()
	{
			// The empty-string default is stored in the field, so after this call getLabel(false)
			// returns "" as well.
			if (label ==null)
				label=
					"";
		return label;
	}

	/**
	 * label: label of given adapter
	 */

	public NetworkCard setLabel(final java.lang.String label)
	{
		this.label = label;
		return this;
	}



	/**
	 * networkName: Name of the network to which this adapter is connected
	 * @return java.lang.String
	 */
	public java.lang.String getNetworkName(boolean init)
	{
		if(init){
			return getNetworkName( );
		}
		return networkName;
	}

	/**
	 * networkName: Name of the network to which this adapter is connected
	 * default value: ""
	 */

	public java.lang.String getNetworkName()
	{
			if (networkName ==null)
				networkName=
					"";
		return networkName;
	}

	/**
	 * networkName: Name of the network to which this adapter is connected
	 */

	public NetworkCard setNetworkName(final java.lang.String networkName)
	{
		this.networkName = networkName;
		return this;
	}



	/**
	 * macAddress: macAddress of given adapter
	 * @return java.lang.String
	 */
	public java.lang.String getMacAddress(boolean init)
	{
		if(init){
			return getMacAddress( );
		}
		return macAddress;
	}

	/**
	 * macAddress: macAddress of given adapter
	 * default value: ""
	 */

	public java.lang.String getMacAddress()
	{
			// macAddress is kept as any string with no format check, and an unset value reads as
			// "".
			if (macAddress ==null)
				macAddress=
					"";
		return macAddress;
	}

	/**
	 * macAddress: macAddress of given adapter
	 */

	public NetworkCard setMacAddress(final java.lang.String macAddress)
	{
		this.macAddress = macAddress;
		return this;
	}



	/**
	 * isConnected: is this adapter connected to any network
	 * @return java.lang.Boolean
	 */
	public java.lang.Boolean getIsConnected(boolean init)
	{
		if(init){
			return getIsConnected( );
		}
		return isConnected;
	}

	/**
	 * isConnected: is this adapter connected to any network
	 * default value: false
	 */

	public java.lang.Boolean getIsConnected()
	{
			// A null flag becomes a stored false, so read getIsConnected(false) first if an
			// unknown connection state must stay distinct from a disconnected one.
			if (isConnected ==null)
				isConnected=
					false;
		return isConnected;
	}

	/**
	 * isConnected: is this adapter connected to any network
	 */

	public NetworkCard setIsConnected(final java.lang.Boolean isConnected)
	{
		this.isConnected = isConnected;
		return this;
	}



	/**
	 * legacyAdapter: is this a legacy adapter
	 * @return java.lang.Boolean
	 */
	public java.lang.Boolean getLegacyAdapter(boolean init)
	{
		if(init){
			return getLegacyAdapter( );
		}
		return legacyAdapter;
	}

	/**
	 * legacyAdapter: is this a legacy adapter
	 * default value: false
	 */

	public java.lang.Boolean getLegacyAdapter()
	{
			// Same stored-false default as isConnected, applied independently to legacyAdapter.
			if (legacyAdapter ==null)
				legacyAdapter=
					false;
		return legacyAdapter;
	}

	/**
	 * legacyAdapter: is this a legacy adapter
	 */

	public NetworkCard setLegacyAdapter(final java.lang.Boolean legacyAdapter)
	{
		this.legacyAdapter = legacyAdapter;
		return this;
	}



	/**
	 * subnetNames: List of subnetwork which is associated with network offering to which this adapter is connected
	 * @return List<SubnetInfo>
	 */
	public List<SubnetInfo> getSubnetNames()
	{
		// Creates and keeps an empty list when none exists, so callers can add SubnetInfo entries
		// straight into the returned list.
		if (subnetNames == null)
			subnetNames = new ArrayList<>();
		return subnetNames;
	}

	/**
	 * subnetNames: List of subnetwork which is associated with network offering to which this adapter is connected
	 * @return List<SubnetInfo>
	 */
	public List<SubnetInfo> getSubnetNames(boolean init)
	{
		// False returns null when no list was ever set or created, which lets a caller tell an
		// absent subnet list from an empty one.
		if(init){
			return getSubnetNames( );
		}
		return subnetNames;
	}


	/**
	 * subnetNames: List of subnetwork which is associated with network offering to which this adapter is connected
	 */

	public NetworkCard setSubnetNames(final List<SubnetInfo> subnetNames)
	{
		// Keeps the caller's list reference as is, unlike the copy constructor, which builds new
		// elements.
		this.subnetNames = subnetNames;
		return this;
	}



	/**
	 * port: Port Information for NetworkCard.
	 * @return java.lang.Long
	 */
	public java.lang.Long getPort(boolean init)
	{
		if(init){
			return getPort( );
		}
		return port;
	}

	/**
	 * port: Port Information for NetworkCard.
	 * default value: java.lang.Long( 0L )
	 */

	public java.lang.Long getPort()
	{
			// The default is a new Long holding 0, stored into the field. A card never given a
			// port reports 0 after the first defaulting read, and getPort(false) then also returns
			// 0.
			if (port ==null)
				port=
					new java.lang.Long( 0L );
		return port;
	}

	/**
	 * port: Port Information for NetworkCard.
	 */

	public NetworkCard setPort(final java.lang.Long port)
	{
		this.port = port;
		return this;
	}



	/**
	 * privatePort: Private Port Information for NetworkCard.
	 * @return java.lang.Long
	 */
	public java.lang.Long getPrivatePort(boolean init)
	{
		if(init){
			return getPrivatePort( );
		}
		return privatePort;
	}

	/**
	 * privatePort: Private Port Information for NetworkCard.
	 * default value: java.lang.Long( 0L )
	 */

	public java.lang.Long getPrivatePort()
	{
			// privatePort gets its own zero default, separate from port, so reading one does not
			// set the other.
			if (privatePort ==null)
				privatePort=
					new java.lang.Long( 0L );
		return privatePort;
	}

	/**
	 * privatePort: Private Port Information for NetworkCard.
	 */

	public NetworkCard setPrivatePort(final java.lang.Long privatePort)
	{
		this.privatePort = privatePort;
		return this;
	}



	/**
	 * privateIPAddress: IPAddress for NetworkCard.
	 * @return java.lang.String
	 */
	public java.lang.String getPrivateIPAddress(boolean init)
	{
		if(init){
			return getPrivateIPAddress( );
		}
		return privateIPAddress;
	}

	/**
	 * privateIPAddress: IPAddress for NetworkCard.
	 * default value: ""
	 */

	public java.lang.String getPrivateIPAddress()
	{
			if (privateIPAddress ==null)
				privateIPAddress=
					"";
		return privateIPAddress;
	}

	/**
	 * privateIPAddress: IPAddress for NetworkCard.
	 */

	public NetworkCard setPrivateIPAddress(final java.lang.String privateIPAddress)
	{
		this.privateIPAddress = privateIPAddress;
		return this;
	}



	/**
	 * portProtocol: Port Protocol information for NetworkCard.
	 * @return java.lang.String
	 */
	public java.lang.String getPortProtocol(boolean init)
	{
		if(init){
			return getPortProtocol( );
		}
		return portProtocol;
	}

	/**
	 * portProtocol: Port Protocol information for NetworkCard.
	 * default value: ""
	 */

	public java.lang.String getPortProtocol()
	{
			if (portProtocol ==null)
				portProtocol=
					"";
		return portProtocol;
	}

	/**
	 * portProtocol: Port Protocol information for NetworkCard.
	 */

	public NetworkCard setPortProtocol(final java.lang.String portProtocol)
	{
		this.portProtocol = portProtocol;
		return this;
	}



	/**
	 * vlanId: Vlan ID for NetworkCard.
	 * @return java.lang.Integer
	 */
	public java.lang.Integer getVlanId(boolean init)
	{
		if(init){
			return getVlanId( );
		}
		return vlanId;
	}

	/**
	 * vlanId: Vlan ID for NetworkCard.
	 * default value: 0
	 */

	public java.lang.Integer getVlanId()
	{
			// A null vlanId becomes a stored 0. Any integer set by a caller is returned without a
			// range check.
			if (vlanId ==null)
				vlanId=
					0;
		return vlanId;
	}

	/**
	 * vlanId: Vlan ID for NetworkCard.
	 */

	public NetworkCard setVlanId(final java.lang.Integer vlanId)
	{
		this.vlanId = vlanId;
		return this;
	}



	/**
	 * publicIPPrefixId: PublicIPPrefixId for NetworkCard.
	 * @return java.lang.String
	 */
	public java.lang.String getPublicIPPrefixId(boolean init)
	{
		if(init){
			return getPublicIPPrefixId( );
		}
		return publicIPPrefixId;
	}

	/**
	 * publicIPPrefixId: PublicIPPrefixId for NetworkCard.
	 * default value: ""
	 */

	public java.lang.String getPublicIPPrefixId()
	{
			if (publicIPPrefixId ==null)
				publicIPPrefixId=
					"";
		return publicIPPrefixId;
	}

	/**
	 * publicIPPrefixId: PublicIPPrefixId for NetworkCard.
	 */

	public NetworkCard setPublicIPPrefixId(final java.lang.String publicIPPrefixId)
	{
		this.publicIPPrefixId = publicIPPrefixId;
		return this;
	}



	/**
	 * metaInfo: meta information to support backward compatibility
	 * @return List<NameValue>
	 */
	public List<NameValue> getMetaInfo()
	{
		// The meta list is created on first access and reused, so entries added to the returned
		// list persist.
		if (metaInfo == null)
			metaInfo = new ArrayList<>();
		return metaInfo;
	}

	/**
	 * metaInfo: meta information to support backward compatibility
	 * @return List<NameValue>
	 */
	public List<NameValue> getMetaInfo(boolean init)
	{
		// False returns null when no meta list exists yet, without allocating one.
		if(init){
			return getMetaInfo( );
		}
		return metaInfo;
	}


	/**
	 * metaInfo: meta information to support backward compatibility
	 */

	public NetworkCard setMetaInfo(final List<NameValue> metaInfo)
	{
		// Stores the caller's list itself, so addMetaInfo later appends into that same list.
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo so a list exists before the add, and duplicate names are kept side
	 * by side.
	 */
	public NetworkCard addMetaInfo(final NameValue _val)
	{
		this.getMetaInfo().add(_val);
		return this;
	}
	/**
	 * Builds a NameValue from the two strings and delegates, returning this for chaining.
	 */
	public NetworkCard addMetaInfo(final String _name, final String _val)
	{
		return addMetaInfo( new NameValue()
			.setName(_name)
			.setValue(_val));
	}
	/**
	 * Returns a new list of 12 names in declaration order. subnetNames is included and metaInfo is
	 * not.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.LABEL);
		list.add(Fields.NETWORK_NAME);
		list.add(Fields.MAC_ADDRESS);
		list.add(Fields.IS_CONNECTED);
		list.add(Fields.LEGACY_ADAPTER);
		list.add(Fields.SUBNET_NAMES);
		list.add(Fields.PORT);
		list.add(Fields.PRIVATE_PORT);
		list.add(Fields.PRIVATE_IPADDRESS);
		list.add(Fields.PORT_PROTOCOL);
		list.add(Fields.VLAN_ID);
		list.add(Fields.PUBLIC_IPPREFIX_ID);

		return list;
	}

	/**
	 * Each constant equals its field's Java name, for example PRIVATE_IPADDRESS holds
	 * "privateIPAddress", so these must change together with the fields and getAllFields.
	 */
	public interface Fields
	{
		/**
		 * label: label of given adapter
		 */
		public static final java.lang.String	LABEL					= "label";

		/**
		 * networkName: Name of the network to which this adapter is connected
		 */
		public static final java.lang.String	NETWORK_NAME					= "networkName";

		/**
		 * macAddress: macAddress of given adapter
		 */
		public static final java.lang.String	MAC_ADDRESS					= "macAddress";

		/**
		 * isConnected: is this adapter connected to any network
		 */
		public static final java.lang.String	IS_CONNECTED					= "isConnected";

		/**
		 * legacyAdapter: is this a legacy adapter
		 */
		public static final java.lang.String	LEGACY_ADAPTER					= "legacyAdapter";

		/**
		 * subnetNames: List of subnetwork which is associated with network offering to which this adapter is connected
		 */
		public static final java.lang.String	SUBNET_NAMES					= "subnetNames";

		/**
		 * port: Port Information for NetworkCard.
		 */
		public static final java.lang.String	PORT					= "port";

		/**
		 * privatePort: Private Port Information for NetworkCard.
		 */
		public static final java.lang.String	PRIVATE_PORT					= "privatePort";

		/**
		 * privateIPAddress: IPAddress for NetworkCard.
		 */
		public static final java.lang.String	PRIVATE_IPADDRESS					= "privateIPAddress";

		/**
		 * portProtocol: Port Protocol information for NetworkCard.
		 */
		public static final java.lang.String	PORT_PROTOCOL					= "portProtocol";

		/**
		 * vlanId: Vlan ID for NetworkCard.
		 */
		public static final java.lang.String	VLAN_ID					= "vlanId";

		/**
		 * publicIPPrefixId: PublicIPPrefixId for NetworkCard.
		 */
		public static final java.lang.String	PUBLIC_IPPREFIX_ID					= "publicIPPrefixId";

	}

}

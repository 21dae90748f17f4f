/*
 * Holds the settings for one network interface of an Azure destination: network, subnet, private
 * address and public address identifier, all as strings, plus metaInfo name/value pairs. It
 * follows the same lazy-default pattern as the class that holds its list. Fields start null, the
 * no-argument getters replace null with an empty string and keep it, and the getters called with
 * false return the raw value. AzureDestinationInfo copies its nics list through this class's copy
 * constructor.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureDestinationInfoNic implements Serializable  {

	public AzureDestinationInfoNic() {}
	
	/**
	 * A null obj yields an object with all fields null, which is how a null element in a copied
	 * nics list becomes an empty interface entry. Only the four strings are copied; metaInfo is
	 * not.
	 */
	public AzureDestinationInfoNic(AzureDestinationInfoNic obj) {
		if (obj == null) {
			return;
		}
		
		if (obj.networkId != null) {
			this.networkId = new String(obj.networkId);
		}
		
		if (obj.subnetId != null) {
			this.subnetId = new String(obj.subnetId);
		}
		
		if (obj.privateIpAddress != null) {
			this.privateIpAddress = new String(obj.privateIpAddress);
		}
		
		if (obj.publicIpAddressId != null) {
			this.publicIpAddressId = new String(obj.publicIpAddressId);
		}
		
	}

	
	public String getNetworkId(boolean init) {
		if (init)
			return getNetworkId();
		return networkId;
	}
	
	/**
	 * Storing "" on the first read means getNetworkId(false) returns "" from then on, not null.
	 */
	public String getNetworkId() {
		if (this.networkId == null) { 
			this.networkId = "";
		}
		return this.networkId;
	}
	
	/**
	 * Setters accept null to clear a field and return this, so all four values can be set in one
	 * chain.
	 */
	public AzureDestinationInfoNic setNetworkId(String networkId) {
		this.networkId = networkId;
		return this;
	}

	public String getSubnetId(boolean init) {
		if (init)
			return getSubnetId();
		return subnetId;
	}
	
	public String getSubnetId() {
		if (this.subnetId == null) { 
			this.subnetId = "";
		}
		return this.subnetId;
	}
	
	public AzureDestinationInfoNic setSubnetId(String subnetId) {
		this.subnetId = subnetId;
		return this;
	}

	public String getPrivateIpAddress(boolean init) {
		if (init)
			return getPrivateIpAddress();
		return privateIpAddress;
	}
	
	public String getPrivateIpAddress() {
		if (this.privateIpAddress == null) { 
			this.privateIpAddress = "";
		}
		return this.privateIpAddress;
	}
	
	public AzureDestinationInfoNic setPrivateIpAddress(String privateIpAddress) {
		this.privateIpAddress = privateIpAddress;
		return this;
	}

	public String getPublicIpAddressId(boolean init) {
		if (init)
			return getPublicIpAddressId();
		return publicIpAddressId;
	}
	
	public String getPublicIpAddressId() {
		if (this.publicIpAddressId == null) { 
			this.publicIpAddressId = "";
		}
		return this.publicIpAddressId;
	}
	
	public AzureDestinationInfoNic setPublicIpAddressId(String publicIpAddressId) {
		this.publicIpAddressId = publicIpAddressId;
		return this;
	}


	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}
	public AzureDestinationInfoNic setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public AzureDestinationInfoNic addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public AzureDestinationInfoNic addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields {
		public final static String NETWORK_ID = "networkId";
		public final static String SUBNET_ID = "subnetId";
		public final static String PRIVATE_IP_ADDRESS = "privateIpAddress";
		public final static String PUBLIC_IP_ADDRESS_ID = "publicIpAddressId";
		}

	/**
	 * Returns a new list of the four data field names in declaration order, matching Fields;
	 * metaInfo is excluded.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("networkId");
		list.add("subnetId");
		list.add("privateIpAddress");
		list.add("publicIpAddressId");
		return list;
	}
	
	protected String networkId = null;

	protected String subnetId = null;

	protected String privateIpAddress = null;

	protected String publicIpAddressId = null;
	
}

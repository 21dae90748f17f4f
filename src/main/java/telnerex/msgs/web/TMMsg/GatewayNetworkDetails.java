/*
 * Carries a gateway IP address and a subnet mask as two independent strings, plus an optional list
 * of name/value metaInfo pairs. No format is checked: the setters store any string, including
 * null, and return this so calls can be chained. The no-argument getters turn a null field into ""
 * and keep it there, so a later getX(false) sees "" rather than null.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GatewayNetworkDetails implements Serializable 
{
	public interface Fields { 
		public static final String GATEWAY_IPADDRESS = "gatewayIPAddress";
		public static final String GATEWAY_SUBNET_MASK = "gatewaySubnetMask";
	}
	protected String gatewayIPAddress = null;
	protected String gatewaySubnetMask = null;

	protected List<NameValue> metaInfo;

	public GatewayNetworkDetails() {
	}

	/**
	 * A null argument leaves every field null. Only the two string fields are copied; metaInfo
	 * stays null in the new object.
	 */
	public GatewayNetworkDetails(GatewayNetworkDetails obj) 
	{
		if (obj == null) return;
		if (obj.gatewayIPAddress !=null) {
			this.gatewayIPAddress = new String(obj.gatewayIPAddress);
		}
		if (obj.gatewaySubnetMask !=null) {
			this.gatewaySubnetMask = new String(obj.gatewaySubnetMask);
		}
	}

	public String getGatewayIPAddress(boolean init) {
		if (init) return getGatewayIPAddress();
		return gatewayIPAddress; 
	}
	public String getGatewayIPAddress() { 
		if (gatewayIPAddress == null) {
			gatewayIPAddress= "";
		}
		return gatewayIPAddress; 
	}
	public GatewayNetworkDetails setGatewayIPAddress(String gatewayIPAddress) { 
		this.gatewayIPAddress = gatewayIPAddress; 
		return this;
	}
	public String getGatewaySubnetMask(boolean init) {
		if (init) return getGatewaySubnetMask();
		return gatewaySubnetMask; 
	}
	public String getGatewaySubnetMask() { 
		if (gatewaySubnetMask == null) {
			gatewaySubnetMask= "";
		}
		return gatewaySubnetMask; 
	}
	public GatewayNetworkDetails setGatewaySubnetMask(String gatewaySubnetMask) { 
		this.gatewaySubnetMask = gatewaySubnetMask; 
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo =  new ArrayList<NameValue> ();
		}
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) return getMetaInfo();
		return metaInfo;
	}
	public GatewayNetworkDetails setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Goes through getMetaInfo, so the first add creates the list. If a list was passed to
	 * setMetaInfo, that same list is the one appended to.
	 */
	public GatewayNetworkDetails addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public GatewayNetworkDetails addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Returns a fresh list on each call, in Fields order. metaInfo is not among the names.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.GATEWAY_IPADDRESS);
		list.add(Fields.GATEWAY_SUBNET_MASK);
		return list;
	}


}

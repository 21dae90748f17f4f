/*
 * Lists the topology kinds, each carrying the fixed integer that getEnumValue returns, from
 * Proxied as 1 through OneWayForwarding as 5.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

/** This is the Topology type. **/
public enum TopologyType
{

	@Text(text = "Network Gateway" ) Proxied (1),
	@Text(text = "One-Way" ) OneWay (2),
	@Text(text = "Two-Way" ) TwoWay (3),
	@Text(text = "Cascading Gateways" ) CascadingProxies (4),
	@Text(text = "One-Way Forwarding" ) OneWayForwarding (5);

	int value;

	private TopologyType(int enumVal)
	{
		value = enumVal;
	}

	public int getEnumValue()
	{
		return value;
	}
}

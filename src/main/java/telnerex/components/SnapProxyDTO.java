/*
 * Holds an int value, a proxy IdNameItem and a list of IdNameItems.
 */
package telnerex.components;

import telnerex.net.IdNameItem;

import java.util.List;

public class SnapProxyDTO
{
	int useSourceProxyUnreach;
	IdNameItem proxyClient;
	public List<IdNameItem> oracleRACPhysicalClients;
}

package telnerex.components;

import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.nas.NDMPCapabilities;

import java.util.HashMap;

public class HostToCapabilitiesMap
{
	/**
	 * Client id to capabilities. It stays null until init runs, and reInit discards and rebuilds
	 * it.
	 */
	private static HashMap<Integer, NDMPCapabilities> _capabilitiesMap = null;
	
	private HostToCapabilitiesMap()
	{
	}
	
	public synchronized static void init(IContext context)
	{
		// Only the first call loads data; later calls keep the cached map until reInit.
		if (_capabilitiesMap != null) return;
		
		_capabilitiesMap = new HashMap<Integer, NDMPCapabilities>();
		populateCapabilitiesOfHosts(context);
	}
	
	public synchronized static void reInit(IContext context)
	{
		_capabilitiesMap = null;
		init(context);
	}

	private static void populateCapabilitiesOfHosts(IContext context) 
	{
		IClient[] hosts = DataService.getInstance(getContext(context)).getDataService().getAllClients();
		int hostsLength = hosts.length;
		for (int i=0; i<hostsLength; i++)
		{
			IClient host = hosts[i]; 
			int capabilities = host.getCapabilities();
			Object[] args = {"client=" + host + ", capabilities=0x" + Integer.toHexString(capabilities)};
			Logger.instance().println(args);
			int clientId = host.getId();
			Integer IntCId = new Integer(clientId);
			// If a client id appears twice, the first entry is kept.
			if (_capabilitiesMap.get(IntCId) != null) continue;
	
			_capabilitiesMap.put(IntCId, new NDMPCapabilities(capabilities));
		}
	}


	private static IContext getContext(IContext context)
	{
		return context;
	}

	public static NDMPCapabilities getCapabilitiesOfHost(IContext context, int clientId) 
	{
		// This null check happens outside the lock, but init re-checks under synchronization, so
		// the map is built only once.
		if (_capabilitiesMap == null) init(context);
		
		Integer	IntCId = new Integer(clientId);
		NDMPCapabilities capabilties = _capabilitiesMap.get(IntCId);
		// An unknown client gets an empty capability set, so every capability check for it returns
		// false instead of throwing.
		if (capabilties == null)
		{
			Object[] args = {"ERROR: clientId=" + clientId + " has NULL capabilities object."};
			Logger.instance().println(args);
			return new NDMPCapabilities(0);
		}
		
		Object[] args = {"clientId=" + clientId + ", capabilities=" + capabilties};
		Logger.instance().println(args);
		return capabilties;
	}
	
	/**
	 * Answers true only if the host with the passed clientId supports
	 * Snapvault as primary.
	 *  
	 * @param clientId : id of the selected client
	 * @return boolean value indicating whether Snapvault is supported or not
	 *
	 */
	public static boolean isSnapvaultPrimaryHost(IContext context, int clientId) 
	{
		NDMPCapabilities capabilities = getCapabilitiesOfHost(context, clientId);
		return capabilities.isSnapvaultPrimarySupported();
	}
	
	/**
	 * Answers true only if the host with the passed clientId supports
	 * Snapvault as secondary.
	 *
	 * @param clientId : id of the selected client
	 * @return boolean value indicating whether Snapvault is supported or not
	 */
	public static boolean isSnapvaultSecondaryHost(IContext context, int clientId) 
	{
		NDMPCapabilities capabilities = getCapabilitiesOfHost(context, clientId);
		return capabilities.isSnapvaultSecondarySupported();
	}
	
	/**
	 * Answers true only if the host with the passed clientId supports
	 * SnapMirror.
	 * 
	 * @param clientId : id of the selected client
	 * @return boolean value indicating whether SnapMirror is supported or not
	 */
	public static boolean isSnapmirrorHost(IContext context, int clientId) 
	{
		NDMPCapabilities capabilities = getCapabilitiesOfHost(context, clientId);
		return capabilities.isSnapmirrorSupported();		
	}
	
}

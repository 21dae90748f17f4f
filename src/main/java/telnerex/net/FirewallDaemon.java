/*
 * Keeps one process-wide map from lower-cased cs host name to FirewallConfig. The map is filled
 * once from an XML file in the CommCell files directory, when instance() first builds the object.
 * Callers then look up, add or toggle configs by host name, and saveFirewallConfig writes the
 * whole map back to the same file as XML. Every put and get lower-cases the host name, so lookups
 * ignore case.
 */
package telnerex.net;

import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.sys.RuntimeContext;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * FirewallDaemon
 */

public class FirewallDaemon
{	
	private static final String FIREWALL_CONFIG_FILE = "firewall";
	
	private static FirewallDaemon firewallDaemon = null;
	
	private HashMap<String,FirewallConfig> firewallConfigs;
	
	/**
	 * Wrapper whose list XMLDecoder fills on load and XMLEncoder writes on save, so the file holds
	 * a single list of configs.
	 */
	static class FirewallConfigs
	{
		@SuppressWarnings("unchecked")
		List<FirewallConfig> firewallConfig = new ArrayList<FirewallConfig>();
	}
	
	private FirewallDaemon()
	{
		firewallConfigs = new HashMap<String,FirewallConfig>();
		loadProxyConfigs();
	}

	public static synchronized FirewallDaemon instance()
	{
		if (firewallDaemon == null)
		{
			firewallDaemon = new FirewallDaemon();
		}
		return firewallDaemon;
	}
	
	@SuppressWarnings("unchecked")
	private void loadProxyConfigs()
	{
		try
		{
			FirewallConfigs configs = new FirewallConfigs();
			File file = new File(RuntimeContext.getCommcellFilesStoredDir(),
					FIREWALL_CONFIG_FILE);
			// A missing file is not an error: the list stays empty, so the map starts empty.
			if (file.exists())
			{
				XMLDecoder.decode(
					EncoderUtil.getFileContent(file.getAbsolutePath()),
					configs);
			}

			for (FirewallConfig fwc : configs.firewallConfig)
			{
				addFirewallConfig(fwc);
			}
		}
		catch (Exception excp)
		{
			// A read or decode failure is only printed, and the daemon keeps any configs that were
			// added before the failure.
			excp.printStackTrace();
		}
	}
	
	public void addFirewallConfig(FirewallConfig configObj)
	{
		// A later config for the same host, whatever its letter case, replaces the earlier one.
		firewallConfigs.put(configObj.getCsHostName().toLowerCase(), configObj);
	}

	public FirewallConfig getFirewallConfig(String csHostName)
	{
		return firewallConfigs.get(csHostName.toLowerCase());
	}
	
	public void seFirewallEnabled(String csHostName ,boolean isEnabled )
	{
		FirewallConfig config = firewallConfigs.get(csHostName.toLowerCase());
		if( config != null )config.setIsEnabled(isEnabled);
	}
	
	public boolean isFirewallEnabled(String csHostName )
	{
		// Null is turned into the empty string so this lookup cannot throw. getFirewallConfig and
		// seFirewallEnabled call toLowerCase directly, so their callers must pass a non-null name.
		csHostName = csHostName == null ? "" : csHostName;
		return firewallConfigs.get(csHostName.toLowerCase()) != null
				? firewallConfigs.get(csHostName.toLowerCase()).isEnabled()
				: false;
	}

	public void saveFirewallConfig() throws Exception
	{
		FirewallConfigs configs = new FirewallConfigs();
		// The configs are written in HashMap iteration order, not in the order they were added.
		configs.firewallConfig.addAll(firewallConfigs.values());

		String data = XMLEncoder.encode(configs, true, true);

		FileWriter fwriter = null;
		try
		{
			fwriter = new FileWriter(new File(RuntimeContext
					.getCommcellFilesStoredDir(), FIREWALL_CONFIG_FILE));
			fwriter.write(data);
		}
		finally
		{
			// Closing in finally releases the file even when write throws, and that exception
			// still reaches the caller.
			if (fwriter != null)
			{
				fwriter.close();
				fwriter = null;
			}
		}
	}
	
	
}

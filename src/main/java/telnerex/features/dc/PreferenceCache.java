/*
 * Keeps one PreferencesCache of known host names. It is loaded from DcPreferenceCache.xml in the
 * working directory when the instance is first requested, then merged with the hosts from the user
 * preferences. The XML is decoded with XMLDecoder, and savePreferences encodes it with XMLEncoder
 * and writes it back, replacing the file. The cache can be null when the file cannot be read and
 * no hosts are supplied.
 */
package telnerex.features.dc;

import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.DataC.PreferencesCache;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

public class PreferenceCache
{
	private PreferencesCache prefCache = null;
	
	private static PreferenceCache instance = null;
	
	private PreferenceCache() {
		initPreferencesCache();
        updatePreferencesCache(UserPreferences.instance().getDcClients());
	}
	
	/**
	 * Not synchronized, so concurrent first calls can each build an instance and read the file.
	 */
	public static PreferenceCache getInstance() {
		if ( instance == null ) {
			instance = new PreferenceCache();
		}
		return instance;
	}
	
	private void initPreferencesCache()
	{
		// Lines are joined with no separator before decoding.
		StringBuffer cpref= new StringBuffer("");
	    String line = null;
	    
	    try {
	        FileReader fr = new FileReader("DcPreferenceCache.xml");
	        BufferedReader br = new BufferedReader(fr);
	        
	        while ((line = br.readLine()) != null) {
	            cpref.append(line);
	        }
	    } catch (Exception ae) {
            // On any read failure the busy cursor on DCFrame is reset and prefCache stays null.
            DCFrame.getInstance().resetFullBusyCursor();
	        ae.printStackTrace();
	        return;
	    }
	    
        prefCache = (PreferencesCache) getMessageFromXML(cpref.toString());
	}

	private Object getMessageFromXML(String sMsg) 
	{
		Object decodedMsg = null;
		
		if(sMsg!=null)
		{
			try
			{
				decodedMsg = XMLDecoder.decode(sMsg);
			}
			catch (Exception se)
			{
				se.printStackTrace();
			}

			// Null when decoding throws.
			return decodedMsg;
		}

		System.out.println("Didn't unserialize. NULL String, probably because of failure in Deciphering the received data. Returning NULL message to Processing Thread.");
			return null;
	}
	
	private String getXMLStringFromMessage(Object msg) {
		String xmlStr = null;
		try {
			xmlStr = XMLEncoder.encode(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}		
		return xmlStr;
	}

	public PreferencesCache getPrefCache() {
		return prefCache;
	}

	public void setPrefCache(PreferencesCache prefCache) {
		this.prefCache = prefCache;
	}
	
	private void writeToFile(String xmlStr) {
		try {
            FileWriter outfile = new FileWriter("DcPreferenceCache.xml");
            BufferedWriter out = new BufferedWriter(outfile);
            out.write(xmlStr);
            out.flush();
		} catch(Exception e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		}
	}
	
	public void savePreferences(Object preferenceCache) {
		writeToFile(getXMLStringFromMessage(preferenceCache));
	}
	
	/**
	 * Adds each host that is not yet present, ignoring case; for example, cached ["HostA"] with
	 * hosts ["hosta", "hostB"] adds only "hostB". A missing cache is created at the first host,
	 * and a null or empty list changes nothing.
	 */
	public void updatePreferencesCache(List<String> hosts)
	{
		if ( hosts != null && hosts.size() > 0 ) 
		{
			for (String host : hosts) 
			{
				boolean found = false;
				if ( prefCache == null ) {
					prefCache = new PreferencesCache();
					prefCache.setHosts(new ArrayList<String>());
				}
				for (String cachedHost : prefCache.getHosts()) {
					if ( cachedHost.equalsIgnoreCase(host) ) {
						found = true;
						break;
					}
				}
				if ( !found )
					prefCache.getHosts().add(host);
			}
		}
	}
}

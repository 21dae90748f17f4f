/*
 * Keeps a lazily created shared instance with a list of clients filled from the cached
 * preferences' host names. Two static helpers turn a numeric init status and a registry entry into
 * display text. getClients hands back the instance's own list, not a copy.
 */
package telnerex.features.dc;

import telnerex.components.StringBank;
import telnerex.msgs.DataC.DCClient;
import telnerex.msgs.DataC.PreferencesCache;
import telnerex.msgs.DataC.RegistryInfo;

import java.util.ArrayList;
import java.util.List;

/*
 * 
 * Data Classification Global class, to hold all static information details
 * and also caching Data.
 * 
 */
public class DCApplication {
	private static DCApplication application = null;
	List<DCClient> clients;
	public DCApplication(){
		clients = new ArrayList<DCClient>();
		
	}
	
	public static DCApplication getInstance(){
		if(null == application){
			application =  new DCApplication();
		}
		return application;
		
	}
	
	/**
	 * Returns the list untouched when no preferences are cached. Otherwise it appends one DCClient
	 * per cached host, setting only the client name, without clearing the list first, so entries
	 * from earlier calls stay.
	 */
	public List<DCClient> getClients(){
		PreferencesCache prefCache = PreferenceCache.getInstance().getPrefCache();
		if(prefCache == null){
			return clients;
		}
		List<String> list = prefCache.getHosts();
		for(int i = 0; i < list.size(); ++i){
			String s = list.get(i);
			DCClient dcclient = new DCClient();
			dcclient.setClientName(s);
			clients.add(dcclient);
		}
		
		return this.clients;
	}
	
	public static String getDBInitStatus(int dbInitStatus){
		String returnValue;
		// Only five codes are mapped; any other value, for example 40, falls to the default and
		// shows the same text as 37.
		switch (dbInitStatus){
		case 36:
			returnValue = DcStringBank.Monitoring.getI18n();
	
		break;
		
		case 37:
			returnValue =  DcStringBank.Unmonitored.getI18n();
		break;
		
		case 38:
			returnValue =  DcStringBank.Full_scan_attempted.getI18n();
		break;
		
		case 39:
			returnValue =  DcStringBank.Incremental_scan_attempted.getI18n();
		break;
		
		case 42:
			returnValue =  DcStringBank.Not_monitoring.getI18n();
		break;
		
		default:
			returnValue =  DcStringBank.Unmonitored.getI18n();
		
		}
		return returnValue;
	}
	
	
	/**
	 * For the two priority keys the value is trimmed and parsed, so " 2 " looks up priority 2, and
	 * a non-numeric value throws NumberFormatException. MonitorAllVolumes shows yes only for Y in
	 * either case; any other key shows its raw value.
	 */
	public static String getRegDisplayValue(RegistryInfo info) {
		if (info.getKey().equalsIgnoreCase(RegistryEditDialog.DCProcessPriority)
				|| info.getKey().equalsIgnoreCase(RegistryEditDialog.RunTimeScanPriority)) {
			RegistryEditDialog.Priority p = RegistryEditDialog.Priority.getPriority(Integer.parseInt(info.getValue().trim()));
			return p.getDisplayText();
		} else if (info.getKey().equalsIgnoreCase(RegistryEditDialog.MonitorAllVolumes)) {
			if (info.getValue().equalsIgnoreCase("Y"))
				return StringBank.YES.getI18n();
			else
				return StringBank.NO.getI18n();
		}
		return info.getValue();
	}
	
	
}

/*
 * Holds boot server details for a recovery panel: a boot server item, its directory, and a
 * subclient flag.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;
import telnerex.net.IdNameItem;

public class OneTouchRecoveryPanelData extends GenericPanelData {

	private IdNameItem bootServerName;
	private String bootServerDir;
	private boolean isSRSubclient;
	
	public interface Fields  
    {
		String BOOTSERVER_DIR = "bootServerDir";
    }
	
	/**
	 * Stores the item that getBootServerName returns, although the setter and getter names differ.
	 */
	public void setBootServerInfo(IdNameItem bootServerName)
	{
		this.bootServerName = bootServerName;
	}
	
	public IdNameItem getBootServerName()
	{
		return this.bootServerName;
	}
	
	public String getBootServerDir()
	{
		return this.bootServerDir;
	}
	
	public void setBootServerDir(String oneTouchRecoveryDir)
	{
		this.bootServerDir = oneTouchRecoveryDir;
		// Only the directory setter raises an update; the item and flag setters just store.
		super.fireUpdate(this.fireUpdate);
	}
	
	public void setBMRSubClient(boolean isSubclient)
	{
		this.isSRSubclient = isSubclient;
	}
	
	public boolean getIsSRSubclient()
	{
		return this.isSRSubclient;
	}
}

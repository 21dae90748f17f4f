package telnerex.wizard;

import telnerex.net.IdNameItem;

/* 
 * Restore Task interface to implement to perform a restore by navigating 
 * destination tree view 
 */
public interface RestoreTaskInterface {
	
	/* 
	 * Source Client from view
	 */
	public IdNameItem getSrcClient();
	
	/* 
	 * Destination client from view
	 */
	public IdNameItem getDstClient();
	
	/* 
	 * iDa selection from view
	 */
	public IdNameItem getApplication();
	
	/* 
	 * Instance from view
	 */
	public IdNameItem getInstance();
	
	/* 
	 * Source instance from predefined Id values
	 */
	public String getInstanceStr();
	
	/* 
	 * Backup set selection from view
	 */
	public IdNameItem getBackupSet();
	
	/* 
	 * Backup set from predefined Id values
	 */
	public String getBackupSetStr();
	
	/* 
	 * options selected from view
	 */
	public long getOptions();
}

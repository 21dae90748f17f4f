package telnerex.components;

import telnerex.net.IdNameItem;

/**
 * Implemented by dialogs so that associated commands can get pre/post command params
 * and set them to param item of the command
 * */
public interface SetPrePostInterface
{	
	/**
	* set post command params
	*/
	public void setPostItem(IdNameItem item);
	
	/**
	* set pre command params
	*/
	public void setPreItem(IdNameItem item);
	
	/**
	* returns clientId in which pre/post command has to be entered by the user
	*/
	public int getPrimaryClientId();
	
	/**
	* returns ClientId of physical client in which pre/post command might work
	*/
	public int getSecondaryClientId();
	
	/**
	* tells us if command is supposed to run its post command even if command failed
	*/
	public boolean getRunPostWhenFail();
	
	/**
	* set runPostWhenFail param
	*/
	public void setRunPostWhenFail(boolean bval);
	
	/**
	 * Sets the account the pre and post commands run under.
	 */
	public void setPrePostUser(IdNameItem item);
	/**
	 * Sets the password for that account as plain text.
	 */
	public void setPrePostPassword(String pass);
}

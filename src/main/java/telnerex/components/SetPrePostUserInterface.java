package telnerex.components;

import telnerex.net.IdNameItem;

/**
 * Implemented by dialogs so that associated commands can get the pre/post command user
 * and set it to param item of the command
 * */
public interface SetPrePostUserInterface
{	
	/**
	* set pre/post users and password
	*/
	public void setPrePostUser(IdNameItem item);
	/**
	 * Sets the password for the pre/post account.
	 */
	public void setPrePostPassword(String pass);
	
}

package telnerex.components;

/**
 * Implemented by dialogs so that associated panels can get the current tri-state options
 * and set them to param item of the dialog
 * */
public interface SetTriStateInterface
{	
	/**
	* set new options for job
	*/
	public void setTriState(byte enabled);
	
	/**
	* get current options for job
	*/
	public byte getTriState();
	
	/**
	 * Redeclared so implementers provide a readable label.
	 */
	public String toString();
	
}

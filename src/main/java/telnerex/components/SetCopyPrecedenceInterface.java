package telnerex.components;

/**
 * Implemented by dialogs so that associated commands can read the app type
 * and set the copy, media agent, library and drive pool of the running instance
 * of the command
 * */
public interface SetCopyPrecedenceInterface
{	
	/**
	* set ID to running instance of command
	*/
	public void setCopyId(int copyId);
	
	/**
	 * Returns the app type the command reads to decide how to apply the precedence.
	 */
	public int getAppTypeID();
	/**
	 * Media agent, library and drive pool are passed as server ids.
	 */
	public void setMediaAgent(int iMediaAgentId);
	public int getMediaAgent();
	public int getLibrary();
	public void setLibrary(int iLibraryId);
	public int getDrivePool();
	public void setDrivePool(int iDrivePoolId);

	
}

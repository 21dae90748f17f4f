package telnerex.cte.component;

import java.util.ArrayList;

/**
 * Implementations report the outcome of collecting a list of names, either the list or an error.
 */
public interface ListCollector
{
	/**
	* Returns {@code true} if an error was received instead of the list.
	* @return  see above
	*/
	
	public boolean isErrorReceived();

	/**
	* Returns whether a message must be displayed if an error is received.
	* @return whether to display a message when an error is received
	*/
	
	public boolean getDisplayMsgOnError();
	
	/**
	 * Text for the error reported by isErrorReceived.
	 */
	public String getErrorText();
	
	/**
	* Returns the collected list names.
	* @return  see above
	*/
	
	public ArrayList getListNames();
}

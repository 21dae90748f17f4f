/*
 * Callback interface through which option settings push a from-time, a to-time and a content
 * vector.
 */
package telnerex.ida.xChange.mailbox;

import java.util.Vector;

public interface XmbOptionObserver
{
	
		
	public void setFromTime(int nRefreshTime);
	public void setToTime (int nRefreshTime);
	public void setContent(Vector content); 
}

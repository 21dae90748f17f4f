/*
 * Waits for a reply from a server message stream. An observer callback, update, reads every item
 * from the message iterator it receives and keeps the last IdNameItem, logging each one. It then
 * wakes any thread blocked in getResponse. getResponse must already be waiting when update runs,
 * because a notification sent earlier is not stored and wait would block until the next one.
 */
package telnerex.ida.oraclerac;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;

import java.io.IOException;
import java.util.Observable;

public class ResponseReturnHandler implements ObserverEx{
	
	private IContext context;
	
	public ResponseReturnHandler(IContext iContext)
	{
	    context = iContext;
	}
	
    public IContext getContext()
    {
        return context;
    }
	IdNameItem response = null;
	/**
	 * Blocks on this object's monitor until update calls notifyAll; an exception during the wait
	 * is printed and the current response, possibly null, is returned.
	 */
	public synchronized IdNameItem getResponse()
	{
		try {
		 wait();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return response;
	}
	
	
	public void update(Observable o, Object arg) {
		GUIMessageIterator it = (GUIMessageIterator)arg;
	
		try {
			// Each item overwrites response, so only the last item of the stream is kept.
			while (it.next())
			{
			    int type = it.getItemType();
			    int size = it.getItemSize();
			    Object buff[] = {"Received type="  + type + "; size=" + size};
			    Logger.instance().println(buff);
			    
			    response = it.getIdNameItem();	
			    buff = new Object[] {"RESPONSE_ITEM id = " + response.getId() + " Name = " + response.getName()};
			    Logger.instance().println(buff);			    
			}
			
		} catch (IOException e)
		{
			e.printStackTrace();
		}
		// Notifies even after an IOException, so a waiting caller is released with whatever
		// response was read before the failure.
		synchronized (this)
		{
			notifyAll();
		}		
	}


}

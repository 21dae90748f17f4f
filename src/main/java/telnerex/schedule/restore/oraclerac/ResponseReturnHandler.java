/*
 * Gives a thread waiting in getResponse the IdNameItem that arrives through update. update reads
 * every item from the GUIMessageIterator, logs each type, size, id and name, and keeps only the
 * last item in response. It then wakes all waiters. getResponse blocks in wait() until that
 * wake-up and returns whatever response holds. That value stays null if no item was read or if an
 * IOException ended the read early.
 */
package telnerex.schedule.restore.oraclerac;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;

import java.io.IOException;
import java.util.Observable;

public class ResponseReturnHandler implements ObserverEx{
    private IContext context;
    
    public ResponseReturnHandler(IContext context) {
    	this.context=context;
	}

    public IContext getContext(){
        return context;
    }
    
    IdNameItem response = null;
    
    public synchronized IdNameItem getResponse(){
        try{
            wait();
        } catch(Exception de){de.printStackTrace();}
        
        return response;
    }
    
    public void update(Observable observable, Object arg) {
        GUIMessageIterator iter = (GUIMessageIterator)arg;
        try{
            while(iter.next()){
                int type = iter.getItemType();
                int size = iter.getItemSize();
                
                Object [] responseType = {"Received type="+type+"; size="+size};
                Logger.instance().println(responseType);
                
                response = iter.getIdNameItem();
                
                Object [] responseMessage = {"RESPONSE_ITEM id = "+response.getId()+" Name = "+response.getName()};
                Logger.instance().println(responseMessage);
            }
        }catch(IOException e){e.printStackTrace();}
        // notifyAll needs the monitor, and update itself is not synchronized, so it takes the lock
        // only here.
        synchronized(this){
            notifyAll();
        }
    }

}

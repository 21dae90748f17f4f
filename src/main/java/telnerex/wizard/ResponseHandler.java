/*
 * Lets a thread block until the response for a given sequence number arrives. waitForSqn registers
 * a listener under that number and waits on it. respReceived wakes every listener registered for
 * that number and then drops them. The listener map is shared by all callers of the single
 * instance, and access to it is serialized by locking the map.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResponseHandler implements CommCellAware{
	
	private static ResponseHandler respHandler ;
	private IContext context;
	
	public IContext getContext() {
		return context;
	}
	
	/**
	 * Holds the map lock while it notifies and removes, so no listener can be added between the
	 * wake-up and the removal. Numbers with no waiters are ignored.
	 */
	public void respReceived(final int sqn){
		
		synchronized(listenerMap){
			if (listenerMap.containsKey(sqn)){
				List<SqnListener> listeners = listenerMap.get(sqn);
				for (SqnListener l : listeners)
					l.responseReceived(sqn);
				
				listenerMap.remove(sqn);
			}
		}
	}
	
	public void waitForSqn(int sqn){
		// Returns at once when the network thread no longer has this number outstanding. A waiter
		// registered after its response was handled would otherwise never be woken.
		if (!CommCellRuntimeContext.instance(getContext()).getNetworkThread().isSqnOutstanding(sqn))
			return;
		
		SqnListener listener = new SqnListener(sqn);
		registerListener(sqn, listener);
		listener.waitForResponse();
	}
	
	/**
	 * Maps each sequence number to every thread waiting on it. Several waiters for one number
	 * share a list.
	 */
	Map<Integer, List<SqnListener>> listenerMap = new HashMap<Integer, List<SqnListener>>();
	
	private class SqnListener{
		int sqn;
		boolean respRcvd = false;
		
		SqnListener(int sqnNumber){
			this.sqn = sqnNumber;
		}
		
		synchronized void responseReceived(int sqnNumber){
			this.respRcvd = true;
			notifyAll();
		}
		
		synchronized void waitForResponse(){
			// The loop re-checks the flag after every wake-up and swallows interruptions, so the
			// only way out is a delivered response.
			while(!respRcvd){
				try{
					wait();
				}catch(Exception e){}
			}
		}
	}
	
	private void registerListener(int sqn, SqnListener listener){
		synchronized(listenerMap){
			List<SqnListener> listeners = listenerMap.get(sqn);
			
			if (listeners == null){
				listeners = new ArrayList<SqnListener>();
				listenerMap.put(sqn, listeners);
			}
			
			listeners.add(listener);
		}
	}
	
	
	private ResponseHandler(IContext context){
	}
	
	/**
	 * The first call creates the instance. Later calls return it and ignore their context
	 * argument.
	 */
	public static synchronized ResponseHandler instance(IContext context){
		if(respHandler == null)
			respHandler = new ResponseHandler(context);
		return respHandler;
	}
}

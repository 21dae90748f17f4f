/*
 * Keeps two kinds of listeners. A list of DatchangeListener objects all receive each boolean
 * passed to fireNotify. A map from view title to a single StateListener is reached by title
 * through fireStateChanged and getUiState. The add, remove and fire methods synchronize on the
 * notifier, so listener callbacks run while its lock is held.
 */
package telnerex.ida.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DataChangeNotifier
{
	ArrayList<DatchangeListener> listenerList = new ArrayList<DatchangeListener>();
	public Map<String,StateListener> viewListenerMap = new HashMap<String, DataChangeNotifier.StateListener>();
	public interface DatchangeListener
	{
		public void fireDataChange(boolean isChanged);
	}
	
	public interface StateListener
	{
		public void stateChanged(String name,Object value);
		public Object getUiState(String name,Object value);
	}

	public synchronized void add(DatchangeListener dataChangeListener)
	{
		listenerList.add(dataChangeListener);
	}

	public synchronized void remove(DatchangeListener dataChangeListener)
	{
		listenerList.remove(dataChangeListener);
	}
	public synchronized void fireNotify(boolean isChanged){
		for(DatchangeListener listener : listenerList){
			listener.fireDataChange(isChanged);
		}
	}
	/**
	 * Registering another listener under a title already present replaces the earlier one.
	 */
	public synchronized void add(String viewTitle,StateListener stateChangeListener)
	{
		viewListenerMap.put(viewTitle, stateChangeListener );
	}

	public synchronized void remove(String viewTitle)
	{
		viewListenerMap.remove(viewTitle);
	}
	public synchronized void fireStateChanged(String viewTitle,String name,Object value){
		StateListener listener = viewListenerMap.get(viewTitle);
        if(listener!=null)
        	listener.stateChanged(name, value);
	}
	/**
	 * Returns null when no listener is registered for the title; otherwise it returns whatever
	 * that listener returns.
	 */
	public synchronized Object getUiState(String viewTitle,String name,Object value){
		StateListener listener = viewListenerMap.get(viewTitle);
		if(listener!=null)
			return listener.getUiState(name, value);
		return null;
	}
	/**
	 * The map is left null afterwards, so the view-title methods throw NullPointerException if
	 * they are used again on this notifier.
	 */
	public void clearViewList(){
		if(viewListenerMap!=null){
			viewListenerMap.clear();
		}
		viewListenerMap=null;
	}
	/**
	 * The list is left null afterwards, so add, remove and fireNotify throw NullPointerException
	 * if they are used again on this notifier.
	 */
	public void clearListenerList(){
		if(listenerList!=null){
			listenerList.clear();
		}
		listenerList=null;
	}
}

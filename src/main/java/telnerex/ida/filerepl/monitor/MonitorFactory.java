/*
 * Singleton that keeps one master collection of pair entries, fed through MonitorUpdateObserver,
 * and a list of open MonitorFrames, each with its own filtered collection. Polling through
 * MsgGetMonitorPairs starts when the first frame is created and stops once the last one is
 * released. Each update refreshes the master list and then pushes the raw pairs through every
 * frame's filter. Frames are then refreshed, with their selection saved before and restored after.
 * instance(context) overwrites the stored context on every call, so later work uses the latest
 * context.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.net.MonitorUpdateObserver;
import telnerex.ida.filerepl.net.MsgGetMonitorPairs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MonitorFactory implements MonitorUpdateObserver.MonitorUpdateListener, CommCellAware
{
	public IContext getContext() {
		return context;
	}

	/**
	 * The constructor registers the factory as a listener only after this runs, because the
	 * observer does not exist before.
	 */
	public void initCommCellAwareFields(){
		observer = new MonitorUpdateObserver(getContext());
		monitorEntries = new MonitorTableEntriesCollection(getContext());
	}

	private static MonitorFactory instance = null;
	private IContext context;
	private MonitorUpdateObserver observer = null;
	private MonitorTableEntriesCollection monitorEntries = null;
	private List monitorFrames = new ArrayList();  //MonitorFrame
	private boolean updatesStarted = false;
	
	public static MonitorFactory instance(IContext context)
	{
		if(instance == null)
		{
			// The first caller's context builds the observer and the master collection.
			instance = new MonitorFactory(context);
		}
		
		instance.context = context;
		return instance;
	}
	
    private MonitorFactory(IContext context) 
    {
    	this.context=context;
    	initCommCellAwareFields();
		observer.addListener(this);    	
    }
    
    public MonitorFrame createMonitor(AbstractFilter filter)
    {
    	// This local collection belongs to the new frame. The master this.monitorEntries seeds it
    	// at once, so the frame shows the current pairs before the next update arrives.
    	MonitorTableEntriesCollection monitorEntries = 
    		new MonitorTableEntriesCollection(getContext());
    	monitorEntries.setFilter(filter);
    	MonitorFrame monitorFrame = new MonitorFrame(monitorEntries);
    	//load the existing pairs to this frame
    	monitorFrame.updateMonitorEntries(this.monitorEntries.getPairs());
    	monitorFrame.refreshMonitor();
    	
		monitorFrames.add(monitorFrame);
    	// Only the first frame starts polling. For example, going from 0 to 1 frames starts it,
    	// and 1 to 2 does nothing.
    	startMonitorUpdatesIfNeeded();
    	
    	return monitorFrame;
    }
    
    public void releaseMonitor(MonitorFrame monitorFrame)
    {
		monitorFrames.remove(monitorFrame);
		// Polling stops only when the list becomes empty, for example when the last open frame
		// closes.
		stopMonitorUpdatesIfNeeded();
    }
    
    private void startMonitorUpdatesIfNeeded()
    {
		if(!updatesStarted && monitorFrames.size() > 0)
		{
			startMonitorUpdates();
		}
    }
    
    private void stopMonitorUpdatesIfNeeded()
    {
    	if(updatesStarted && monitorFrames.size() == 0)
    	{
    		stopMonitorUpdates();
    	}
    }
    
    private void startMonitorUpdates()
    {
		MsgGetMonitorPairs.start(getContext(), observer);
		// This flag keeps start and stop paired, so repeated creates or releases don't restart or
		// re-stop polling.
		updatesStarted = true;
    }
    
    private void stopMonitorUpdates()
    {
    	MsgGetMonitorPairs.stop(getContext(), null);
    	updatesStarted = false;
    }

	public void update(List pairs)
	{
		// The master list is updated first, so frames created or re-filtered later are seeded with
		// these latest pairs.
		monitorEntries.update(pairs);
    	updateMonitorFrames(pairs);
    	refreshMonitors();
	}
	
	private void updateMonitorFrames(List pairs)
	{
		MonitorFrame mf;
		Iterator iter = monitorFrames.iterator();
		while(iter.hasNext())
		{
			mf = (MonitorFrame)iter.next();
			mf.updateMonitorEntries(pairs);
		}		
	}
	
	private void refreshMonitors()
	{
		MonitorFrame mf;
		Iterator iter = monitorFrames.iterator();
		while(iter.hasNext())
		{
			mf = (MonitorFrame)iter.next();
			
			// Selection is saved by pair id before the model rebuild and reapplied afterwards.
			// Without this order, the selected rows would be lost on every update.
			mf.preRefreshAction();
	    	mf.refreshMonitor();
			mf.postRefreshAction();
		}		
	}
    
    public void applyFilterToFrame(MonitorFrame monitorFrame, AbstractFilter filter)
    {
    	// The frame's collection is refilled from the master list because changing the filter
    	// alone leaves the old contents in place.
    	monitorFrame.setFilter(filter);
    	//reload the existing pairs to this frame
    	monitorFrame.updateMonitorEntries(monitorEntries.getPairs());       	
    	monitorFrame.refreshMonitor();
    }
}

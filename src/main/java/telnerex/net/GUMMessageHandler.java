package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * This thread that processes the GUM Message queue.
 * 
 */

@Singleton
final public class GUMMessageHandler extends Thread implements CommCellAware, RuntimeContext.ExitApplicationListener
{
	private IContext context;
	
	/**
	 * The queue contains partial GUM messages for further reconstruction when the GUM is completely received
	 */
	private HashMap<Integer, List<GUIMessage>> gumMessageQueue = new HashMap<Integer, List<GUIMessage>>();
	
	/**
	 * The queue which holds the complete gum messages for processing
	 */
	
	private List<List<GUIMessage>> processQueue = Collections.synchronizedList(new LinkedList<List<GUIMessage>>());	
	
	/**
	 * The entity reponsible for processing the gum
	 */
	private GUMMessageProtocolHandler protocolHandler = null;
	
	/**
	 * State of the thread.
	 */
	private boolean isThreadRunning = true;
	
	/**
	 * The lock.
	 */
	private Object lockObject = new Object();

	/**
	 * Constructor
	 * This is not meant to be used externally; instances are obtained through CommCellFactory.
	 * 
	 * @param context the context
	 * @see CommCellFactory
	 */
	
	GUMMessageHandler(IContext context)
	{
		// The thread runs in the CommCell's thread group and is named after the context.
		super(CommCellRuntimeContext.instance(context).getThreadGroup(), context.toString());
		this.context = context;
		protocolHandler = new GUMMessageProtocolHandler(getContext());
		// Registered for application exit so that the loop stops and a waiting thread is woken.
		RuntimeContext.instance().addExitApplicationListener(this);
	}
	
	public static GUMMessageHandler instance(IContext context)
	{
		return CommCellFactory.instance(context).createInstance(GUMMessageHandler.class);
	}

	public static void addGUMMessageToQueue(GUIGUMMessage message)
	{
		// A message without a context cannot be routed to a per-CommCell handler, so it is only
		// logged and dropped.
		if( message.getContext() != null )
		{
			instance(message.getContext()).addToQueue(message);
		}
		else
		{
			Object[] params = new Object[]{"The GUM Message Handler is null"};
			Logger.instance().println(params);
		}
	}
	
	private void addToQueue(GUIGUMMessage message){
		
		// Parts are grouped by sequence number and kept in arrival order until the final part
		// arrives.
		Integer integer = new Integer( message.getSqn());
		List lstGumQueue = gumMessageQueue.get(integer);
		if (lstGumQueue == null)
		{ // if the sequence number of the GUM message not yet in the hashmap do this...
			lstGumQueue = new LinkedList();
			lstGumQueue.add( message);
			gumMessageQueue.put( integer, lstGumQueue);
		}
		else
		{
			lstGumQueue.add( message);
		}
		
		// 100002 marks the last part of a GUM message
		if( message.getType() == 100002 )
		{
			// The complete list leaves the partial map before it is handed to the processing
			// thread, so a later message with the same sqn starts a new group.
			gumMessageQueue.remove(integer);
			Object[] params1 = new Object[]{"Adding to process queue, sqn="+integer};
			Logger.instance().println( params1);
			
			processQueue.add(lstGumQueue);						
			// Notify happens after the add, so a waiting run loop sees a non-empty queue when it
			// wakes.
			synchronized( lockObject )
		   	{
				lockObject.notifyAll();
			}
			Object[] params2 = new Object[]{"Message Handler notified of new message."};
		   	Logger.instance().println(params2);
			if( !(this.isAlive()) )
			{
				Object[] params = new Object[]{"The GUM Message Handler is not alive."};
				Logger.instance().println(params);				
			}
		}
	}
	
	public static synchronized void startGUMMessageHandler(IContext context)
	{
		if( context == null){
			return;
		}
		GUMMessageHandler messageHandler = instance(context);
		
		//It will ignore the call if the thread is already started. 
		if( messageHandler.getState() == java.lang.Thread.State.NEW )
		{
			messageHandler.start();
		}
	}
	
	public void run()
	{
		while(true)
		{
            Object[] params3 = new Object[]{"Started GUM Message Handler"};
			Logger.instance().println(params3);
    		break;
		}

		while ( true == isThreadRunning )
		{
			try
			{
				while(true)
				{
					// The empty check is made outside the lock, so a notify sent between the check
					// and wait can be missed until the next message. The loop then re-checks
					// isThreadRunning.
					if (processQueue.size() == 0)
					{
						synchronized( lockObject )
						{
							lockObject.wait();
						}
					}
					// After exit, a wake-up must not remove from a possibly empty queue. Without
					// this check the remove would throw.
					if( isThreadRunning )
					{                   
						protocolHandler.processMessage(processQueue.remove(0));
					}
					break;
				}
			}
			catch(Exception excp)
			{
				Object[] params4 = new Object[]{"GUMMessageHandler::run ();Error in loop:"};
	    		Logger.instance().println(params4);
	    		excp.printStackTrace();
	    	    
	    		// Processing errors keep the loop alive unless the application is shutting down.
	    		if( RuntimeContext.isExiting() )
	    	    {
					Object[] params1 = new Object[]{"RuntimeContext isExiting"+"::"+"Exiting GUM Message Handler"};
			    	Logger.instance().println(params1);
	    	    	break;
	    	    }
	        	
				Object[] params2 = new Object[]{"Continuing message processing"};
	    		Logger.instance().println(params2);
			}			
		}
	}

	public void releaseLock()
	{
		synchronized( lockObject )
		{
			lockObject.notify();				
		}		
	}
	
	private void stopRunning()
	{
		// Not volatile. The run loop relies on the lock's wait and notify to observe the change.
		isThreadRunning = false;
	}

	public void exit()
	{
		stopRunning();
		releaseLock();
	}
	
	public IContext getContext()
	{
		return context;
	}

	public void appExit()
	{
		exit();
	}

}

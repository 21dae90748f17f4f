/*
 * Obtains and releases a server-side lock on a tree node. Requests go out through the GUI server
 * and replies come back through update. The blocking getLock and cancelLock hold this object's
 * monitor, send their request, then wait. update, also synchronized, can handle a reply arriving
 * during such a call only after wait has released the monitor; it stores the reply in the fields
 * and calls notify. The node-based getLock stores the send call's result as the handle and returns
 * without waiting. Both getLock forms return true, so success is read from getLockHandle.
 */
package telnerex.components;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.text.MessageFormat;
import java.util.Observable;

public final class CommNetTreeNodeLock implements ObserverEx
{

    /**
     * @return Returns the lockHandle.
     */
    public int getLockHandle()
    {
        return this.lockHandle;
    }

    /**
     * @param lockHandle The lockHandle to set.
     */
    public void setLockHandle(int lockHandle)
    {
        this.lockHandle = lockHandle;
    }

    private boolean gotLock = false;

    /**
     * Zero means no lock. Written by setLockHandle, by the node-based getLock from the send
     * result, and by update from a 2666 item; cancelLock sends whatever value is current.
     */
    private int lockHandle = 0;
    
    private IContext context = null;
    
    public CommNetTreeNodeLock(IContext context)
    {
        this.context = context;
    }

    public boolean getLock(CommNetTreeNode commNetTreeNode)
    {
        //lock the node
        //see if this can be a blocking wait as well
    	gotLock = false;
    	// The context is replaced by the node's own, so later requests such as cancelLock go
    	// through that node's server.
    	context = commNetTreeNode.getContext();
        lockHandle = CommCellRuntimeContext.instance(this.getContext()).getGUIServer().lock(commNetTreeNode, this);
        return true;
    }
    

    public synchronized boolean getLock(IContext context, int commCell, int operation, int clientId, int nodeType, int instanceId, int subclientId)
    {
    	gotLock = false;
    	this.context = context;
        
        // The return value is kept as the sequence number, not the handle, which arrives later in
        // the reply. Holding the monitor here means a reply handled on another thread cannot
        // notify before wait starts.
        seqNo = CommCellRuntimeContext.instance(this.getContext()).getGUIServer().lock(commCell, operation, clientId, nodeType, instanceId, subclientId, this);
        // wait releases the monitor until update calls notify; an interrupt ends it early,
        // printing the stack trace, and the check below then reads whatever handle is present.
        try
        {
            //wait for the the lock Handle to arrive
            wait();
        }
        catch(Exception e){ e.printStackTrace();}
        
        // Only a 2666 item writes lockHandle, so a reply without one leaves the previous value; a
        // handle of 0 counts as refused.
        if(lockHandle == 0)
        {
        	gotLock = false;
        }
        else
        {
        	gotLock = true;
        }
        
        if(gotLock==false)
        	Utilities.showWarningMessage(getErrorMessage(),StringBank.WARNING.getI18n());
        
        return true;
    }
    
    private String getErrorMessage()
    {
    	// The server's message fills both placeholders, so a pattern using {0} and {1} shows it
    	// twice; a null message is formatted as the text null.
    	return MessageFormat.format(TreenodeStringBank.treenode_CommNetTreeNode_key5a.getI18n(), new Object[]{getLockErrorMessage(), getLockErrorMessage()});    	
    }

    public int getSequenceNumber()
    {
    	return seqNo;
    }
    int responseId = -1;

    String  responseText = null;

    int timeModified = -1;
    
    int capabilities = -1; 
    
    String errorMessage = null;
    
    int	seqNo = -1;
    

    public String	getLockErrorMessage()
    {
    	return errorMessage;
    }
    
    /* (non-Javadoc)
     * @see telnerex.net.ObserverEx#update(java.util.Observable, java.lang.Object)
     */
    public  synchronized void update(Observable dispatcher, Object m) {
        GUIMessageIterator iter = (GUIMessageIterator)m;
        // Type 8 carries nothing to read and just wakes the waiter; type 9 is parsed item by item;
        // any other type returns before notify, so a blocked caller keeps waiting.
        switch(iter.getType())
        {
            case 8:
                break;
            case 9:
                try
                {
                    Object args []  = { "noOfItems=", iter.getNoOfItems() };
                    Logger.instance().println(args);
                    
                    while(iter.next())
                    {
                        int itemType = iter.getItemType();
                        int itemSize = iter.getItemSize();
                        
                        Object args1 [] = { "type=", itemType, ", size=", itemSize};
                        Logger.instance().println(args1);
                        
                        if(itemType == 2051)
                        {
                            Object args2[]={"ResponseItem" };
                            Logger.instance().println(args2);
                            
                            responseId = iter.readInt();
                            responseText = iter.getUTFString();
                            
                            Object args3[] = { "responseText=", responseText};
                            Logger.instance().println(args3);
                        }
                        else if(itemType == 2666)
                        {
                            // lock response: handle, modification time, capabilities, message
                            Object args2[]={"ResponseItem" };
                            Logger.instance().println(args2);
                            
                            
                            lockHandle  = iter.readInt();
                            timeModified= iter.readInt();
                            capabilities= iter.readInt();
                            errorMessage = iter.getUTFString();
                           
                            Object args3[] = { "lockHandle = " + lockHandle};
                            Logger.instance().println(args3);

                            Object args4[] = { "timeModified = " + timeModified };
                            Logger.instance().println(args4);
                            
                            Object args5[] = { "capabilities = " + capabilities};
                            Logger.instance().println(args5);
                            
                            Object args6[] = { "message = " + errorMessage};
                            Logger.instance().println(args6);
                            
                        }

                        else
                        {
                            iter.skip(itemSize);
                        }

                        // Percentage of items done, e.g. item 3 of 12 gives 3*100/12 = 25;
                        // multiplying first keeps integer division from truncating to 0.
                        RuntimeContext.instance().getStatusBar().setProgress( iter.getCurrentItemNo()*100 /iter.getNoOfItems());

                    }

                }
                catch(Exception e)
                {
                    //handle exception
                    e.printStackTrace();
                }
                break;

            default:
                return;
        }

        // Reached after type 8 or 9, including after a parsing exception, so the waiter wakes for
        // both types.
        notify();
        //clear status message also
        RuntimeContext.instance().getStatusBar().setProgress(0);
    }

    public synchronized IdNameItem cancelLock()
    {
        CommCellRuntimeContext.instance(this.getContext()).getGUIServer().cancelLock(lockHandle, this);
        try
        {
            wait();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        // Only a 2051 item in the reply sets these; otherwise the earlier values, or -1 and null,
        // are returned.
        return new IdNameItem(responseId, responseText);
    }

	public IContext getContext() {
		return context;
	}
}

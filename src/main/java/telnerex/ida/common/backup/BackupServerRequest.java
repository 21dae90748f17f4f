/*
 * Asks the server, as a blocking call, whether inline copy is enabled for a subclient under given
 * options. isSpHasInLineCopy registers a fresh message queue, observed by an
 * InLineCopyCheckHandler, with the network thread. It then sends message 173 and waits on this
 * object's monitor. The handler reads reply items on the network side, records the flag from item
 * 8163, and calls releaseLock when a type 8 reply arrives. That wakes the caller, which returns
 * the recorded flag.
 */
package telnerex.ida.common.backup;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.Observable;

public class BackupServerRequest  implements CommCellAware
{
	private IContext context;
	
	public IContext getContext() {
		return context;
	}

	public BackupServerRequest(IContext context)
	{
		this.context = context;
	}

	/**
	 * synchronized is required so that this.wait() below holds the monitor. It also means only one
	 * request per instance is in flight at a time.
	 */
	public synchronized boolean isSpHasInLineCopy(CvEntity cvEntity, int options)
    {
        InLineCopyCheckHandler inLineCopyCheckHandler = new InLineCopyCheckHandler();
        // Each call gets its own queue and handler. The handler observes the queue before the
        // queue is registered and before the message is sent, and replies are routed to this queue
        // by the queue id carried in the message.
        MessageQueue msgQueue = new MessageQueue(getContext());
        msgQueue.addObserver(inLineCopyCheckHandler);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(msgQueue);
        CXByteArrayOutputStream baos = new CXByteArrayOutputStream();
        UTFOuputStream uos = new UTFOuputStream(baos);
        try
        {
            // The request body is five ints in this order: domain id, instance id, backup set id,
            // subclient id, options.
            uos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            uos.writeInt(cvEntity.getInstanceId());
            uos.writeInt(cvEntity.getBackupsetId());
            uos.writeInt(cvEntity.getSubclientId());
            uos.writeInt(options);
            GUIMessage msg = new GUIMessage(getContext(), 173, msgQueue.getId(), baos);
            msg.send();
        }
        catch(IOException e)
        {
            RuntimeContext.instance();
            Logger.instance().println(e);
        }
        
        RuntimeContext.instance();
        Logger.instance().println("Requesting " + "MSG_BACKUP_CHECK_IF_INLINE_AUXCOPY_ENABLED");
        //wait until reply is processed.
        try
        {
            // wait releases this object's monitor, so releaseLock, which synchronizes on the same
            // object, can run on the network thread and call notifyAll.
            this.wait();
        }
        catch (InterruptedException e)
        {
            RuntimeContext.instance();
            Logger.instance().println("Error: Blocking call interrupted.");
            RuntimeContext.instance();
            Logger.instance().println(e);
            // An interrupted wait is reported as false, the same as "no inline copy".
            return false;
        }

        // Returns false unless a reply item 8163 carried a nonzero value.
        return inLineCopyCheckHandler.isInLineCopyExits();
    }
    
    /**
     * Called from the handler and synchronized on the outer request object, not on the handler, so
     * it reaches the monitor that isSpHasInLineCopy is waiting on.
     */
    private synchronized void releaseLock()
    {
        this.notifyAll();
    }

    private class InLineCopyCheckHandler implements ObserverEx
    {
        boolean inLineCopyExits = false;
        
        public boolean isInLineCopyExits()
        {
            RuntimeContext.instance();
            Logger.instance().println("Returning isInLineCopyExits()");
            return inLineCopyExits;
        }
        
        public synchronized void update( Observable o, Object arg )
        {
            // The observable passes each reply as a GUIMessageIterator, and its type selects the
            // handling.
            GUIMessageIterator iterator = (GUIMessageIterator)arg;
            int numItems;
            switch(iterator.getType())
            {
                // Type 8 ends the exchange and wakes the waiting caller, so any type 9 data should
                // arrive before it.
                case 8 :
                    releaseLock();
                    break;
                case 9:
                    try
                    {
                        numItems = iterator.getNoOfItems();
                        Logger.instance().println("Number of Items = " + numItems);
                        // Walks every item in the reply. Only item type 8163 is read; the rest are
                        // logged and discarded.
                        while(iterator.next())
                        {
                            int itemType = iterator.getItemType();
    
                            switch(itemType)
                            {
                                case 8163:
                                    int inLineCopyExists = iterator.readInt();
                                    // Any nonzero value counts as enabled. For example, 1 gives
                                    // true and 0 gives false.
                                    inLineCopyExits = (inLineCopyExists) != 0 ? true : false;
                                    Logger.instance().println("BACKUP_CHECK_INLINE_AUXCOPY_ENABLED_ITEM = " + inLineCopyExists);
                                    break;
                                default:
                                    Logger.instance().println("Unrecognized type = " + itemType);
                                    // An unrecognised item is discarded so the iterator can move
                                    // on to the next item.
                                    iterator.discard();
                                    break;
                            }
                        }
                        
                    }
                    catch (IOException e)
                    {
                        Logger.instance().println(e);
                    }
                    break;
                // Reply types other than 8 and 9 are ignored.
                default:
                    ;
            }
        }

        
		@Override
		public IContext getContext() {
			return context;
		}
        
    }
}

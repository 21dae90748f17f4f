/*
 * Asks the server for a backupset's most recent index time and blocks until an answer comes. The
 * constructor creates a MessageQueue, observes it, registers it with the network thread, and sends
 * message 15225 carrying the backupset id and a time. It then waits on this object's monitor until
 * update() sets received. update() sets the flag on a type 8 acknowledgement, or on a type 9 reply
 * whose item 15227 arrives under subtype 15226, in which case it also replaces time. getTime
 * therefore returns the server's value, or the time passed in if only an acknowledgement arrived.
 */
package telnerex.ida.common.browse;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.common.CommonStringBank;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Observable;

public class GetRecentIndexTime implements ObserverEx
{
    /**
     * Holds the requested time until a matching reply overwrites it.
     */
    int   time;
    private IContext  m_context;
    /**
     * Guarded by this object's monitor; update() sets it and the constructor's wait loop reads it.
     */
    boolean received = false;

    public int getTime()
    {
        return time;
    }

    /**
     * Synchronized so that setting received and calling notifyAll happen under the same monitor
     * the constructor waits on.
     */
    @Override
    public synchronized void update(Observable obs, Object arg) 
    {   	 
        try 
        {   	
            GUIMessageIterator messageIter = (GUIMessageIterator) arg;
            int subType = messageIter.getSubType();     
            int iType = messageIter.getType();
            
            // 8: acknowledgement
            if (iType == 8) 
            {                
                received = true;
                notifyAll(); // Wake the waiting block
            }
                        
            // 9: reply
            if(iType == 9)
            {
                // A reply with no items returns without setting received, so the constructor goes
                // on waiting.
                if(!messageIter.next())
                    return;
                int itemType = messageIter.getItemType();
                messageIter.getItemSize();

                if ((itemType == 15227) && (subType == 15226))
                {
                    time     = messageIter.readInt();
                    received = true;
                    notifyAll(); // Wake the waiting blocks
                }
                else
                {
                    // For any other item, received stays false and the constructor keeps blocking.
                    System.err.println("Error: Unexpected message received: type=subType=" + subType + " itemType=" + itemType);
                }
            }
        } 
        catch (Exception e) 
        {
            // Failures here, such as arg not being a GUIMessageIterator, are only printed and
            // leave received unchanged.
            e.printStackTrace();
        }
    }
    

    @Override
    public IContext getContext()
    {
        return this.m_context;
    }

    public GetRecentIndexTime(IContext a_context, int a_backupsetId, int time)
    {
        m_context = a_context;
        MessageQueue msgQueue = new MessageQueue(getContext());
        msgQueue.addObserver(this);
        // The queue is observed and registered before the message is sent, and its id travels in
        // the message, so a reply can be routed back to this observer.
        CommCellRuntimeContext.instance(m_context).getNetworkThread().addMessageQueue(msgQueue);

        this.time = time;
        CXByteArrayOutputStream outStream = new CXByteArrayOutputStream();
        UTFOuputStream outputStream = new UTFOuputStream(outStream);
        Object[] msgs = {"Sending message MSG_GET_MOST_RECENT_INDEX_TIME  = 15225 backupset="+a_backupsetId+" time="+time};
        Logger.instance().println(msgs);
        try
        {
            // The payload is two ints in this order: backupset id, then time.
            outputStream.writeInt(a_backupsetId);
            outputStream.writeInt(time);

            // 15225: MSG_GET_MOST_RECENT_INDEX_TIME
            GUIMessage m = new GUIMessage(getContext(), 15225, msgQueue
                    .getId(), outStream);
            m.send();
        }catch (IOException e) {
            // After a send failure an error dialog is shown, yet the wait loop below still runs.
            Utilities.showErrorMessage(CommonStringBank.Error7_Unable_to_fetch_global_filters.getI18n());
        }

        // Block until update() reports the acknowledgement or the reply
        while (true)
        {
            // The flag is tested under the lock in a loop, so an answer that arrives before wait()
            // is not missed and a spurious wakeup only leads to another wait.
            synchronized (this)
            {
                if (received)
                {
                    break;
                }
                try
                {
                    // An interrupt is caught and dropped, so the loop waits again and the thread's
                    // interrupted status is not kept.
                    wait();
                } catch (InterruptedException e)
                {
                    // keep waiting
                }
            }
        }
    }
}

/*
 * Asks the GUI server, through appTypeControl with operation code 2, to act on one client and
 * application type, with this object as the observer of the reply. The calling thread then blocks
 * until update sees a 2051 response item inside a type-9 message. The item's id decides the
 * returned result, and its name is shown as an error dialog when the id is 0.
 */
package telnerex.ida.recdir.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Observable;

/**
 * Message for requesting a hard delete of an application node.
 */
public class MsgHardDeleteApplicationNode
    implements GUIMessageConstants, ObserverEx
{
    public IContext getContext()
    {
        return context;
    }
    private IContext context;
    private IdNameItem client;
    private IdNameItem appType;
    private boolean responseReceived = false;
    private boolean result = false;

    public MsgHardDeleteApplicationNode(IContext context, IdNameItem client, IdNameItem appType)
    {
        this.context = context;
        this.client = client;
        this.appType = appType;
    }

    public static boolean send(IContext context, IdNameItem client, IdNameItem appType)
    {
        return (new MsgHardDeleteApplicationNode(context, client, appType)).sendRequest();
    }

    private boolean sendRequest()
    {
        // Registers this instance as the observer in the same call that issues the request, so
        // update can run before the wait below begins; the flag check covers that case.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().appTypeControl(client, appType, 2, this);
        // No timeout, and interrupts are swallowed; only a 2051 item in a type-9 message ends this
        // wait, so other replies leave the thread blocked.
        synchronized(this)
        {
            do
            {
                if(responseReceived)
                    break;
                try
                {
                    wait();
                }
                catch(InterruptedException e) { }
            } while(true);
        }
        return result;
    }

    public void update(Observable observable, Object obj)
    {
        GUIMessageIterator gmi = (GUIMessageIterator)obj;
        // Messages of any type other than 9 are ignored and do not release the waiter.
        switch(gmi.getType())
        {
        case 9:
            try
            {
                int noOfItems = gmi.getNoOfItems();
                Logger.instance().println(new Object[] {
                    "noOfItems=" + noOfItems
                });
                do
                {
                    if(!gmi.next())
                        break;
                    int itemType = gmi.getItemType();
                    int itemSize = gmi.getItemSize();
                    Logger.instance().println(new Object[] {
                        "Received type=" + itemType + "; size=" + itemSize
                    });
                    // Every 2051 item sets result and wakes the waiter, so when a message holds
                    // several of them, the last one processed decides the outcome.
                    if(itemType == 2051)
                    {
                        IdNameItem errItem = gmi.getIdNameItem();
                        if(errItem.getId() == 0)
                        {
                            result = false;
                            Utilities.showErrorMessage(Utilities.getFocusOwner(), errItem.getName());
                        } else
                        {
                            result = true;
                        }
                        Logger.instance().println(new Object[] {
                            "RESPONSE_ITEM=" + itemType + ", id=" + errItem.getId() + ", name=" + errItem.getName()
                        });
                        synchronized(this)
                        {
                            responseReceived = true;
                            notifyAll();
                        }
                    }
                } while(true);
            }
            catch(IOException e)
            {
                e.printStackTrace();
            }
            break;

        default:
            break;
        }
    }
}

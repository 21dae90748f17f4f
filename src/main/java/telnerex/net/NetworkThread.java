package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.IConnectionStatusListener;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.NetworkInterface;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Vector;

/**
 * Reads the frames of one CommServe connection. A frame whose sequence id names a registered
 * MessageQueue goes to that queue's observers; GUM pushes go to GUMMessageHandler, asynchronous
 * messages (1104) to AsyncMessageHandler, other pushes to the real-time listeners of their
 * subtype. The thread starts the key exchange and reports the connection status.
 */
public class NetworkThread extends Thread implements CommCellAware
{
    private final IContext context;
    private final Socket socket;
    private final Map<Integer, MessageQueue> queues = new Hashtable<Integer, MessageQueue>();
    private final Map<Integer, List<Observer>> realTimeListeners = new Hashtable<Integer, List<Observer>>();
    private IConnectionStatusListener connectionStatusListener;
    private volatile boolean exiting;
    /** The stream the thread reads its frames from (once it runs). */
    private volatile DataInputStream input;
    /** Frames received since startCount (once the console is logged in); -1 before. */
    private volatile long frameCount = -1;

    public NetworkThread(IContext context, Socket socket) throws IOException
    {
        super("NetworkThread-" + context);
        setDaemon(true);
        this.context = context;
        this.socket = socket;
        CommCellRuntimeContext.instance(context).setNetworkThread(this);
        new GUIServer(context, socket);
    }

    public static boolean isNetworkThreadCurrent()
    {
        return Thread.currentThread() instanceof NetworkThread;
    }

    public IContext getContext()
    {
        return context;
    }

    public void setConnectionStatusListener(IConnectionStatusListener listener)
    {
        this.connectionStatusListener = listener;
    }

    public void addMessageQueue(MessageQueue queue)
    {
        addMessageQueue(queue, queue.getId());
    }

    public void addMessageQueue(MessageQueue queue, int sqn)
    {
        queues.put(sqn, queue);
    }

    /** The queue registered for sqn, or null. */
    public MessageQueue getMessageQueue(int sqn)
    {
        return queues.get(sqn);
    }

    public void removeMessageQueue(int sqn)
    {
        queues.remove(sqn);
    }

    /** The reply to sqn is complete: its queue gets no more frames. */
    public void removeOutStanding(int sqn)
    {
        queues.remove(sqn);
    }

    public boolean isSqnOutstanding(int sqn)
    {
        return queues.containsKey(sqn);
    }

    /** Detaches owner from every queue; queues left without observers are dropped. */
    public void commandQueueCleanup(CommCellAware owner)
    {
        if (!(owner instanceof Observer))
        {
            return;
        }
        synchronized (queues)
        {
            for (Integer sqn : new ArrayList<Integer>(queues.keySet()))
            {
                MessageQueue q = queues.get(sqn);
                q.deleteObserver((Observer) owner);
                if (q.countObservers() == 0)
                {
                    queues.remove(sqn);
                }
            }
        }
    }

    /** Starts counting the frames received (the console calls it once it is logged in). */
    public void startCount()
    {
        frameCount = 0;
    }

    public void printOutAllPendingRequests()
    {
        Object[] msg = {"Pending requests: " + queues.keySet() + (frameCount >= 0 ? ", frames since the login: " + frameCount : "")};
        Logger.instance().println(msg);
    }

    public void addRealTimeMessageListener(int subType, Observer listener)
    {
        synchronized (realTimeListeners)
        {
            List<Observer> list = realTimeListeners.get(subType);
            if (list == null)
            {
                list = new Vector<Observer>();
                realTimeListeners.put(subType, list);
            }
            if (!list.contains(listener))
            {
                list.add(listener);
            }
        }
    }

    /** Hands a push to the real-time listeners of its subtype; false if there are none. */
    boolean notifyRealTimeListeners(GUIMessageIterator iterator)
    {
        List<Observer> list = realTimeListeners.get(iterator.getSubType());
        if (list == null || list.isEmpty())
        {
            return false;
        }
        for (Observer o : new ArrayList<Observer>(list))
        {
            o.update(null, iterator);
        }
        return true;
    }

    public boolean isConnected()
    {
        return !exiting && socket.isConnected() && !socket.isClosed();
    }

    /** True when the CommServe runs on this machine. */
    public boolean isRunningOnCommserver()
    {
        try
        {
            return socket.getInetAddress().isLoopbackAddress()
                || NetworkInterface.getByInetAddress(socket.getInetAddress()) != null;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    /** Stops reading and closes the connection. */
    public void selfExit()
    {
        exiting = true;
        try
        {
            socket.close();
        }
        catch (IOException e)
        {
            Object[] msg = {e};
            Logger.instance().println(msg);
        }
    }

    public void run()
    {
        if (connectionStatusListener != null)
        {
            connectionStatusListener.statusChanged(IConnectionStatusListener.CONNECTING);
            new CVKeyAgreement(connectionStatusListener).beginHandshake();
        }
        try
        {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            input = in;
            GUIMessage msg;
            while (!exiting && (msg = GUIMessage.read(context, in)) != null)
            {
                if (frameCount >= 0)
                {
                    frameCount++;
                }
                dispatch(msg);
            }
        }
        catch (IOException e)
        {
            if (!exiting)
            {
                Object[] msg = {"Connection to the CommServe lost: ", e};
                Logger.instance().println(msg);
            }
        }
        if (!exiting && connectionStatusListener != null)
        {
            connectionStatusListener.statusChanged(IConnectionStatusListener.CONNECTION_FAILED);
        }
        if (!exiting && telnerex.frame.BaseFrame.isCreated() && CommCellRuntimeContext.reloginUserName != null)
        {
            relogin();
        }
        exiting = true;
    }

    /**
     * The connection to the CommServe the console was logged in to is lost: once the CommServe answers
     * again, the console connects to it anew for the same CommCell, and the login window that follows asks
     * the same user to log in again (a relogin keeps the main window).
     */
    private void relogin()
    {
        final String host = CommCellRuntimeContext.instance(context).getCommServerName();
        CommCellRuntimeContext.reloginAttempt = true;
        new Thread("Relogin-" + context)
        {
            public void run()
            {
                FirewallConfig firewall = FirewallDaemon.instance().getFirewallConfig(host);
                while (!telnerex.sys.GalaxyGUIConsole.connectPing(host, firewall))
                {
                    try
                    {
                        Thread.sleep(3000);
                    }
                    catch (InterruptedException e)
                    {
                        return;
                    }
                }
                telnerex.sys.GalaxyGUIConsole.connectCS(context, host, firewall, false, false);
            }
        }.start();
    }

    /**
     * For a request made on this thread while it hands a reply to its observer (a node that
     * reloads on a response): reads and dispatches the frames that follow, as run does, until
     * done says the reply came; false if the connection ends first.
     */
    public boolean dispatchUntil(java.util.function.BooleanSupplier done)
    {
        try
        {
            GUIMessage msg;
            while (!done.getAsBoolean())
            {
                if (exiting || input == null || (msg = GUIMessage.read(context, input)) == null)
                {
                    return false;
                }
                dispatch(msg);
            }
            return true;
        }
        catch (IOException e)
        {
            Object[] msg = {"Connection to the CommServe lost: ", e};
            Logger.instance().println(msg);
            return false;
        }
    }

    private void dispatch(GUIMessage msg)
    {
        try
        {
            MessageQueue queue = queues.get(msg.getSqn());
            if (queue != null)
            {
                queue.post(msg);
            }
            else if (msg.getType() == GUIMessageConstants.MSG_GUM_LAST || msg.getType() == GUIMessageConstants.MSG_GUM_LAST - 1)
            {
                GUMMessageHandler.addGUMMessageToQueue(new GUIGUMMessage(context, context.getCommCellId(),
                    msg.getType(), msg.getSubType(), msg.getSqn(), msg.getData()));
            }
            else if (msg.getSubType() == GUIMessageConstants.ASYNC_MESSAGE)
            {
                AsyncMessageHandler.instance(context).addMessage(msg);
            }
            else if (!notifyRealTimeListeners(new GUIMessageIterator(msg)))
            {
                Object[] log = {"Unrouted message: type=" + msg.getType() + ", subType=" + msg.getSubType() + ", sqn=" + msg.getSqn()};
                Logger.instance().println(log);
            }
        }
        catch (RuntimeException e)
        {
            Object[] log = {"Error while handling a message: ", e};
            Logger.instance().println(log);
        }
    }
}

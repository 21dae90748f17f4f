package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.jobmanager.JobUpdateObserver;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.UserLoginData;
import telnerex.treenode.CommNetTreeNode;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.Observer;

/**
 * Sends the console's requests on the CommServe connection. Each request gets a MessageQueue
 * whose id is the frame's sequence id, so that the replies reach the given observer. Servers made
 * for one agent share the connection (and the stream) of the context's main server.
 */
public abstract class AbstractGUIServer implements CommCellAware, GUIMessageConstants
{
    public static boolean debug = false;

    private final IContext context;
    protected final Socket socket;
    protected final DataOutputStream socketOutputStream;

    protected AbstractGUIServer(IContext context, Socket socket) throws IOException
    {
        this.context = context;
        this.socket = socket;
        AbstractGUIServer main = CommCellRuntimeContext.instance(context).getGUIServer();
        this.socketOutputStream = (main != null && main.socket == socket) ? main.socketOutputStream
            : new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        setGUIServer();
    }

    /** Writes text as UTF-8 in a field of fieldSize bytes, cut or filled with NULs to that size. */
    public static void addToStream(int fieldSize, String text, UTFOuputStream out) throws IOException
    {
        byte[] field = new byte[fieldSize];
        byte[] bytes = text == null ? new byte[0] : text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, field, 0, Math.min(bytes.length, fieldSize));
        out.write(field);
    }

    /** Makes this the context's main server; agent servers override it with an empty body. */
    protected void setGUIServer()
    {
        CommCellRuntimeContext.instance(getContext()).setGUIServer(this);
    }

    public IContext getContext()
    {
        return context;
    }

    public Socket getSocket()
    {
        return socket;
    }

    public DataOutputStream getSocketOutputStream()
    {
        return socketOutputStream;
    }

    /** Registers a queue for observer and returns its id. */
    protected int register(Observer observer)
    {
        MessageQueue queue = new MessageQueue(getContext());
        if (observer != null)
        {
            queue.addObserver(observer);
        }
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);
        return queue.getId();
    }

    /** A one-frame request; the replies go to observer. */
    public void send(Observer observer, int subType, CXByteArrayOutputStream data)
    {
        int sqn = register(observer);
        MessageLogger.logMessage(true, "MESSAGE", subType);
        new GUIMessage(getContext(), MSG_DATA, subType, sqn, data).sendSub(socketOutputStream);
    }

    public void sendCDRBeginMessage(int subType, int sqn)
    {
        new GUIMessage(getContext(), MSG_REQUEST_BEGIN, subType, sqn, new byte[0]).sendSub(socketOutputStream);
    }

    public void sendCDREndMessage(int subType, int sqn)
    {
        new GUIMessage(getContext(), MSG_REQUEST_END, subType, sqn, new byte[0]).sendSub(socketOutputStream);
    }

    /** Asks for the CommCell's domains; the reply (1012) goes to observer. */
    public void getDomainList(Observer observer)
    {
        CXByteArrayOutputStream buf = new CXByteArrayOutputStream();
        UTFOuputStream out = new UTFOuputStream(buf);
        try
        {
            out.writeInt(2);
            out.writeIDItem(DOMAIN_ID_ITEM, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            out.writeEndItem();
        }
        catch (IOException e)
        {
            Object[] msg = {e};
            Logger.instance().println(msg);
        }
        send(observer, MSG_GET_DOMAINS, buf);
    }

    /** Asks for the CommServe's time zone; the reply carries it in a TIMEZONE_ITEM. */
    public void getCommServerTimeZone(Observer observer)
    {
        CXByteArrayOutputStream buf = new CXByteArrayOutputStream();
        UTFOuputStream out = new UTFOuputStream(buf);
        try
        {
            out.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
        }
        catch (IOException e)
        {
            Object[] msg = {e};
            Logger.instance().println(msg);
        }
        send(observer, MSG_GET_COMMSERVE_TIMEZONE, buf);
    }

    /**
     * Logs in with the session key of the key exchange: the password travels sealed. The reply
     * (1024, its response item carrying the user id, 0 on failure) goes to observer.
     */
    public void secureUserLogin(UserLoginData loginData, Observer observer)
    {
        CXByteArrayOutputStream buf = new CXByteArrayOutputStream();
        UTFOuputStream out = new UTFOuputStream(buf);
        try
        {
            byte[] systime = loginData.getCvsystime() == null ? new byte[0] : loginData.getCvsystime();
            out.writeInt(5);
            out.writeNameItem(USER_NAME_ITEM, loginData.getUser());
            out.writePasswordItem(USER_PASSWORD_ITEM, loginData.getPasswd());
            MessageLogger.logItemWithoutValue("USER_PASSWORD_ITEM", USER_PASSWORD_ITEM);
            out.writeNameItem(CV_SYSTIME_ITEM, systime, false);
            out.writeNameItem(LOCALE_NAME_ITEM, loginData.getLocaleName());
            out.writeEndItem();
        }
        catch (IOException e)
        {
            Object[] msg = {e};
            Logger.instance().println(msg);
            return;
        }
        send(observer, MSG_SECURE_LOGIN, buf);
    }

    /**
     * Sends a request whose body the collector writes (writeData gets the request's sequence id
     * and the message id); the replies go to observer. Returns the sequence id.
     */
    public int pumpData(DataCollector collector, int messageId, Observer observer)
    {
        return pump(collector, messageId, observer, null);
    }

    /** The same for a request made under a lock: writeData gets the lock handle. */
    public int pumpData(DataCollector collector, int messageId, Observer observer, int lockHandle)
    {
        return pump(collector, messageId, observer, lockHandle);
    }

    private int pump(DataCollector collector, int messageId, Observer observer, Integer lockHandle)
    {
        int sqn = register(observer);
        CXByteArrayOutputStream buf = new CXByteArrayOutputStream();
        UTFOuputStream out = new UTFOuputStream(buf);
        collector.writeData(lockHandle == null ? sqn : lockHandle, out, messageId);
        try
        {
            out.flush();
        }
        catch (IOException e)
        {
            Object[] msg = {e};
            Logger.instance().println(msg);
        }
        MessageLogger.logMessage(true, "MESSAGE", messageId);
        new GUIMessage(getContext(), MSG_DATA, messageId, sqn, buf).sendSub(socketOutputStream);
        return sqn;
    }

    /**
     * Asks for a lock on an object; the reply's LOCK_RESPONSE_ITEM (handle, modification time,
     * capabilities, message) goes to observer. Returns the sequence id.
     */
    public int lock(int commCell, int operation, int clientId, int nodeType, int instanceId, int subclientId,
        Observer observer)
    {
        CXByteArrayOutputStream buf = new CXByteArrayOutputStream();
        UTFOuputStream out = new UTFOuputStream(buf);
        try
        {
            out.writeInt(2);
            out.writeInt(LOCK_REQUEST_ITEM);
            out.writeInt(24);
            out.writeInt(commCell);
            out.writeInt(operation);
            out.writeInt(clientId);
            out.writeInt(nodeType);
            out.writeInt(instanceId);
            out.writeInt(subclientId);
            out.writeEndItem();
        }
        catch (IOException e)
        {
            Object[] msg = {e};
            Logger.instance().println(msg);
        }
        int sqn = register(observer);
        MessageLogger.logMessage(true, "MESSAGE", MSG_LOCK);
        new GUIMessage(getContext(), MSG_DATA, MSG_LOCK, sqn, buf).sendSub(socketOutputStream);
        return sqn;
    }

    /** Locks the object a tree node stands for (its CommCell, type, client, instance and subclient). */
    public int lock(CommNetTreeNode node, Observer observer)
    {
        CvEntity entity = node.getEntity();
        if (entity == null)
        {
            entity = new CvEntity(node.getContext());
        }
        int type = entity.get_type_() == null ? 0 : entity.get_type_().getEnumValue();
        return lock(node.getContext().getCommCellId(), 0, entity.getClientId(), type, entity.getInstanceId(),
            entity.getSubclientId(), observer);
    }

    /** Releases a lock; the reply (RESPONSE_ITEM) goes to observer. */
    public void cancelLock(int lockHandle, Observer observer)
    {
        CXByteArrayOutputStream buf = new CXByteArrayOutputStream();
        UTFOuputStream out = new UTFOuputStream(buf);
        try
        {
            out.writeInt(2);
            out.writeIDItem(LOCK_HANDLE_ITEM, lockHandle);
            out.writeEndItem();
        }
        catch (IOException e)
        {
            Object[] msg = {e};
            Logger.instance().println(msg);
        }
        send(observer, MSG_CANCEL_LOCK, buf);
    }

    /** Releases the lock a tree node holds, without waiting for the reply. */
    public void cancelLock(CommNetTreeNode node)
    {
        cancelLock(node.getLockHandle(), null);
    }

    /**
     * Asks for the attempts of a job and for updates of them until stopJobAttempts; the replies
     * (JOB_ATTEMPTS_RETURN) go to observer.
     */
    public void getJobAttempts(int commCellId, long jobId, Observer observer)
    {
        send(observer, JobUpdateObserver.MSG_GET_JOB_ATTEMPTS, jobRequest(commCellId, jobId));
    }

    /** Stops the attempt updates of a job that getJobAttempts asked for. */
    public void stopJobAttempts(int commCellId, long jobId)
    {
        send(null, JobUpdateObserver.MSG_STOP_JOB_ATTEMPTS, jobRequest(commCellId, jobId));
    }

    private static CXByteArrayOutputStream jobRequest(int commCellId, long jobId)
    {
        CXByteArrayOutputStream buf = new CXByteArrayOutputStream();
        UTFOuputStream out = new UTFOuputStream(buf);
        try
        {
            out.writeInt(3);
            out.writeIDItem(DOMAIN_ID_ITEM, commCellId);
            out.writeLongIDItem(JOB_ID_ITEM, jobId);
            out.writeEndItem();
        }
        catch (IOException e)
        {
            Object[] msg = {e};
            Logger.instance().println(msg);
        }
        return buf;
    }

    /**
     * Asks for the data interface pairs between two computers (or client groups); the replies
     * (an item 8336 for side A and 8337 for side B of each pair) go to observer.
     */
    public void getPipelineInterfaces(int computerA, int computerB, int srcGroupId, int destGroupId, Observer observer)
    {
        CXByteArrayOutputStream buf = new CXByteArrayOutputStream();
        UTFOuputStream out = new UTFOuputStream(buf);
        try
        {
            out.writeInt(2);
            out.writeInt(PIPELINE_COMPUTERS_ITEM);
            out.writeInt(16);
            out.writeInt(computerA);
            out.writeInt(computerB);
            out.writeInt(srcGroupId);
            out.writeInt(destGroupId);
            out.writeEndItem();
        }
        catch (IOException e)
        {
            Object[] msg = {e};
            Logger.instance().println(msg);
        }
        send(observer, MSG_GET_PIPELINE_INTERFACES, buf);
    }

    /**
     * Changes the user's password with the session key of the key exchange: both passwords travel
     * sealed. The reply (RESPONSE_RETURN, its response item 0 on failure) goes to observer.
     */
    public void secureUserChangePassword(String user, String oldPassword, String newPassword, byte[] cvSysTime,
        Observer observer)
    {
        CXByteArrayOutputStream buf = new CXByteArrayOutputStream();
        UTFOuputStream out = new UTFOuputStream(buf);
        try
        {
            out.writeInt(5);
            out.writeNameItem(USER_NAME_ITEM, user);
            out.writePasswordItem(USER_PASSWORD_ITEM, oldPassword);
            MessageLogger.logItemWithoutValue("USER_PASSWORD_ITEM", USER_PASSWORD_ITEM);
            out.writePasswordItem(USER_NEW_PASSWORD_ITEM, newPassword);
            MessageLogger.logItemWithoutValue("USER_NEW_PASSWORD_ITEM", USER_NEW_PASSWORD_ITEM);
            out.writeNameItem(CV_SYSTIME_ITEM, cvSysTime == null ? new byte[0] : cvSysTime, false);
            out.writeEndItem();
        }
        catch (IOException e)
        {
            Object[] msg = {e};
            Logger.instance().println(msg);
            return;
        }
        send(observer, MSG_SECURE_CHANGE_PASSWORD, buf);
    }
}

package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.jobmanager.JobUpdateObserver;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.UserLoginData;
import telnerex.treenode.ApplicationNode;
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

    /** A one-frame request; the replies go to observer. Returns the sequence id. */
    public int send(Observer observer, int subType, CXByteArrayOutputStream data)
    {
        int sqn = register(observer);
        MessageLogger.logMessage(true, "MESSAGE", subType);
        new GUIMessage(getContext(), MSG_DATA, subType, sqn, data).sendSub(socketOutputStream);
        return sqn;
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

    /**
     * A request of items: the count (the end item included), the items the body writes, the end
     * item. The replies go to observer; returns the sequence id.
     */
    protected int request(int subType, Observer observer, RequestBody body)
    {
        CXByteArrayOutputStream buf = new CXByteArrayOutputStream();
        UTFOuputStream out = new UTFOuputStream(buf);
        try
        {
            body.write(out);
            out.writeEndItem();
            out.writeItemCount();
        }
        catch (IOException e)
        {
            Object[] msg = {e};
            Logger.instance().println(msg);
            return 0;
        }
        int sqn = register(observer);
        MessageLogger.logMessage(true, "MESSAGE", subType);
        new GUIMessage(getContext(), MSG_DATA, subType, sqn, buf).sendSub(socketOutputStream);
        return sqn;
    }

    /** Writes the items of a request. */
    protected interface RequestBody
    {
        void write(UTFOuputStream out) throws IOException;
    }

    private static IdNameItem orNone(IdNameItem item)
    {
        return item == null ? new IdNameItem(0, "") : item;
    }

    /**
     * Runs an operation (2 deletes) on a subclient, named by its client, app type, instance and
     * backup set; the reply (RESPONSE_RETURN) goes to observer. Returns the sequence id.
     */
    public int subClientControl(final IdNameItem client, final IdNameItem appType, final IdNameItem instance,
        final IdNameItem backupSet, final IdNameItem subClient, final int operation, Observer observer)
    {
        return request(MSG_SUBCLIENT_CONTROL, observer, new RequestBody()
        {
            public void write(UTFOuputStream out) throws IOException
            {
                out.writeIDItem(OPERATION_ITEM, operation);
                out.writeIDNameItem(CLIENT_ITEM, orNone(client));
                out.writeIDNameItem(APP_TYPE_ITEM, orNone(appType));
                out.writeIDNameItem(INSTANCE_ITEM, orNone(instance));
                out.writeIDNameItem(BACKUP_SET_ITEM, orNone(backupSet));
                out.writeIDNameItem(SUB_CLIENT_ITEM, orNone(subClient));
            }
        });
    }

    /** Runs an operation on a backup set of the app type's default instance. */
    public int backupSetControl(IdNameItem client, IdNameItem appType, IdNameItem backupSet, int operation,
        Observer observer)
    {
        return backupSetControl(client, appType, null, backupSet, operation, observer);
    }

    /** Runs an operation (2 deletes) on a backup set; the reply goes to observer. */
    public int backupSetControl(final IdNameItem client, final IdNameItem appType, final IdNameItem instance,
        final IdNameItem backupSet, final int operation, Observer observer)
    {
        return request(MSG_BACKUPSET_CONTROL, observer, new RequestBody()
        {
            public void write(UTFOuputStream out) throws IOException
            {
                out.writeIDItem(OPERATION_ITEM, operation);
                out.writeIDNameItem(CLIENT_ITEM, orNone(client));
                out.writeIDNameItem(APP_TYPE_ITEM, orNone(appType));
                out.writeIDNameItem(INSTANCE_ITEM, orNone(instance));
                out.writeIDNameItem(BACKUP_SET_ITEM, orNone(backupSet));
            }
        });
    }

    /** Runs an operation (2 deletes) on an instance; the reply goes to observer. */
    public int instanceControl(final IdNameItem client, final IdNameItem appType, final IdNameItem instance,
        final int operation, Observer observer)
    {
        return request(MSG_INSTANCE_CONTROL, observer, new RequestBody()
        {
            public void write(UTFOuputStream out) throws IOException
            {
                out.writeIDItem(OPERATION_ITEM, operation);
                out.writeIDNameItem(CLIENT_ITEM, orNone(client));
                out.writeIDNameItem(APP_TYPE_ITEM, orNone(appType));
                out.writeIDNameItem(INSTANCE_ITEM, orNone(instance));
            }
        });
    }

    /** The objects of a level below an app type: the ids as the caller gives them, then the level's ids. */
    private int list(int subType, Observer observer, final int[] args, final int clientId, final int appId,
        final int instanceId, final int backupSetId)
    {
        return request(subType, observer, new RequestBody()
        {
            public void write(UTFOuputStream out) throws IOException
            {
                out.writeIntsItem(REQUEST_ARGS_ITEM, args);
                out.writeIDItem(CLIENT_ITEM, clientId);
                out.writeIDItem(APP_TYPE_ITEM, appId);
                out.writeIDItem(INSTANCE_ITEM, instanceId);
                out.writeIDItem(BACKUP_SET_ITEM, backupSetId);
            }
        });
    }

    /**
     * Lists the subclients of a backup set as of refTime (0: now); flags choose what the reply
     * holds (0x20000000 properties, 0x80000000 all). Replies go to observer.
     */
    public int getSubClients(int refTime, int flags, int clientId, int appId, int instanceId, int backupSetId,
        Observer observer)
    {
        return list(MSG_GET_SUBCLIENTS, observer, new int[] {refTime, flags}, clientId, appId, instanceId, backupSetId);
    }

    /** The same for a feature and alert type; policies: the VM policies' subclients; the last int the policy type (-1 all). */
    public int getSubClients(int refTime, int flags, int clientId, int appId, int instanceId, int backupSetId,
        int feature, int alertType, Observer observer, boolean policies, int policyType)
    {
        return list(MSG_GET_SUBCLIENTS, observer,
            new int[] {refTime, flags, feature, alertType, policies ? 1 : 0, policyType}, clientId, appId, instanceId,
            backupSetId);
    }

    /** Lists the backup sets of an instance as of refTime (0: now); replies go to observer. */
    public int getBackupSetList(int refTime, int flags, int clientId, int appId, int instanceId, Observer observer)
    {
        return list(MSG_GET_BACKUPSETS, observer, new int[] {refTime, flags}, clientId, appId, instanceId, 0);
    }

    /**
     * Lists backup sets for a feature: requestType names the kind of list, vsClientId the virtual
     * server client (0 none), jobSubType the job's subtype.
     */
    public int getBackupSetList(int requestType, int vsClientId, int flags, int clientId, int appId, int jobSubType,
        int feature, Observer observer)
    {
        return getBackupSetList(requestType, vsClientId, flags, clientId, appId, jobSubType, feature, 0, observer);
    }

    public int getBackupSetList(int requestType, int vsClientId, int flags, int clientId, int appId, int jobSubType,
        int feature, int alertType, Observer observer)
    {
        return list(MSG_GET_BACKUPSETS, observer,
            new int[] {requestType, vsClientId, flags, jobSubType, feature, alertType}, clientId, appId, 0, 0);
    }

    /** Lists the instances of a client's app type as of refTime (0: now); replies go to observer. */
    public int getInstance(int refTime, int flags, int clientId, int appId, Observer observer)
    {
        return list(MSG_GET_INSTANCES, observer, new int[] {refTime, flags}, clientId, appId, 0, 0);
    }

    public int getInstance(int refTime, int flags, int clientId, int appId, int feature, int alertType,
        Observer observer)
    {
        return list(MSG_GET_INSTANCES, observer, new int[] {refTime, flags, feature, alertType}, clientId, appId, 0, 0);
    }

    /** The same with the instance kind (2: the RAC instances). */
    public int getInstance(int refTime, int flags, int clientId, int appId, int feature, int alertType,
        int instanceKind, Observer observer)
    {
        return list(MSG_GET_INSTANCES, observer, new int[] {refTime, flags, feature, alertType, instanceKind},
            clientId, appId, 0, 0);
    }

    /** Lists the copies of a storage policy with their precedence; replies go to observer. */
    public int getCopyPrecedences(final int policyId, Observer observer)
    {
        return request(MSG_GET_COPY_PRECEDENCES, observer, new RequestBody()
        {
            public void write(UTFOuputStream out) throws IOException
            {
                out.writeIDItem(STORAGE_POLICY_ITEM, policyId);
            }
        });
    }

    /** Asks the agent for the objects it finds that are not configured yet; replies go to observer. */
    public int getNewFound(int clientId, int appId, int instanceId, int backupSetId, Observer observer)
    {
        return list(MSG_GET_NEW_FOUND, observer, new int[0], clientId, appId, instanceId, backupSetId);
    }

    public int getNewFound(int clientId, int appId, int instanceId, int backupSetId, int subClientId, int flags,
        Observer observer)
    {
        return list(MSG_GET_NEW_FOUND, observer, new int[] {subClientId, flags}, clientId, appId, instanceId,
            backupSetId);
    }

    /** The same for a named instance and a path (the DB2 partitions). */
    public int getNewFound(final int clientId, final int appId, final int instanceId, final int backupSetId,
        final int subClientId, final int flags, final String instanceName, final String path, Observer observer)
    {
        return request(MSG_GET_NEW_FOUND, observer, new RequestBody()
        {
            public void write(UTFOuputStream out) throws IOException
            {
                out.writeIntsItem(REQUEST_ARGS_ITEM, subClientId, flags);
                out.writeIDItem(CLIENT_ITEM, clientId);
                out.writeIDItem(APP_TYPE_ITEM, appId);
                out.writeIDNameItem(INSTANCE_ITEM, instanceId, instanceName);
                out.writeIDItem(BACKUP_SET_ITEM, backupSetId);
                out.writeNameItem(PATH_ITEM, path);
            }
        });
    }

    /** Asks whether snapshots of a client's app type can be browsed; the reply's response item is 1 if so. */
    public int getIsSnapAvailable(int clientId, int appId, Observer observer)
    {
        return list(MSG_GET_IS_SNAP_AVAILABLE, observer, new int[0], clientId, appId, 0, 0);
    }

    /** Asks for the properties an app type reports from the client (versions, ...); replies go to observer. */
    public int getAppTypeRemoteProperties(int clientId, int appId, Observer observer)
    {
        return list(MSG_GET_APPTYPE_REMOTE_PROPERTIES, observer, new int[0], clientId, appId, 0, 0);
    }

    /**
     * A request whose items are its arguments: the ints (longs as two ints, high first; booleans
     * as 0 or 1) in one REQUEST_ARGS_ITEM in the order given, then each text as a
     * REQUEST_TEXT_ITEM and each id and name as a REQUEST_ID_NAME_ITEM, in the order given.
     * The replies go to observer; returns the sequence id.
     */
    protected int requestArgs(int subType, Observer observer, Object... given)
    {
        final java.util.List<Object> args = new java.util.ArrayList<Object>();
        flatten(given, args);
        return request(subType, observer, new RequestBody()
        {
            public void write(UTFOuputStream out) throws IOException
            {
                java.util.List<Integer> ints = new java.util.ArrayList<Integer>();
                for (Object arg : args)
                {
                    if (arg instanceof Long)
                    {
                        long value = ((Long) arg).longValue();
                        ints.add((int) (value >>> 32));
                        ints.add((int) value);
                    }
                    else if (arg instanceof Boolean)
                    {
                        ints.add(((Boolean) arg).booleanValue() ? 1 : 0);
                    }
                    else if (arg instanceof Number)
                    {
                        ints.add(((Number) arg).intValue());
                    }
                }
                int[] values = new int[ints.size()];
                for (int i = 0; i < values.length; i++)
                {
                    values[i] = ints.get(i);
                }
                out.writeIntsItem(REQUEST_ARGS_ITEM, values);
                for (Object arg : args)
                {
                    if (arg instanceof IdNameItem)
                    {
                        out.writeIDNameItem(REQUEST_ID_NAME_ITEM, (IdNameItem) arg);
                    }
                    else if (arg instanceof String || arg == null)
                    {
                        out.writeNameItem(REQUEST_TEXT_ITEM, (String) arg);
                    }
                    else if (arg instanceof UTFOuputStream.Writable)
                    {
                        ((UTFOuputStream.Writable) arg).writeToStream(out);
                    }
                    else if (!(arg instanceof Number || arg instanceof Boolean))
                    {
                        try
                        {
                            out.writeNameItem(XML_MESSAGE_ITEM, telnerex.cte.common.xml.XMLEncoder.encode(arg));
                        }
                        catch (Exception e)
                        {
                            throw new IOException("Cannot encode " + arg.getClass().getName(), e);
                        }
                    }
                }
            }
        });
    }

    /**
     * A request of the arguments as requestArgs sends them; a last argument that is an Observer
     * gets the replies instead of being sent.
     */
    protected int requestObjects(int subType, Object... args)
    {
        int count = args.length;
        Observer observer = null;
        if (count > 0 && args[count - 1] instanceof Observer)
        {
            observer = (Observer) args[--count];
        }
        return requestArgs(subType, observer, java.util.Arrays.copyOf(args, count));
    }

    /**
     * The values that travel of the arguments: the elements of arrays, collections and maps, a
     * node's id, characters as text; windows and panels are not sent.
     */
    private static void flatten(Object arg, java.util.List<Object> values)
    {
        if (arg instanceof Object[])
        {
            for (Object element : (Object[]) arg)
            {
                flatten(element, values);
            }
        }
        else if (arg instanceof int[])
        {
            for (int element : (int[]) arg)
            {
                values.add(element);
            }
        }
        else if (arg instanceof char[])
        {
            values.add(new String((char[]) arg));
        }
        else if (arg instanceof java.util.Collection)
        {
            flatten(((java.util.Collection<?>) arg).toArray(), values);
        }
        else if (arg instanceof java.util.Map)
        {
            for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) arg).entrySet())
            {
                flatten(entry.getKey(), values);
                flatten(entry.getValue(), values);
            }
        }
        else if (arg instanceof CommNetTreeNode)
        {
            values.add(((CommNetTreeNode) arg).getId());
        }
        else if (arg instanceof Enum)
        {
            values.add(((Enum<?>) arg).ordinal());
        }
        else if (!(arg instanceof java.awt.Component))
        {
            values.add(arg);
        }
    }

    /** The schedule policies (policy true) or schedules that the CommServe lists, as GetTaskListReq asks for them; empty on a failure. */
    private java.util.List<telnerex.msgs.TMMsg.TaskInfo> getTaskList(boolean policy)
    {
        telnerex.msgs.TMMsg.GetTaskListReq req = new telnerex.msgs.TMMsg.GetTaskListReq();
        req.getFilter().setPolicy(policy);
        try
        {
            Object resp = XMLServerObject.getInstance(getContext()).requestServer(req);
            if (resp instanceof telnerex.msgs.TMMsg.GetTaskListResp)
            {
                return ((telnerex.msgs.TMMsg.GetTaskListResp) resp).getTaskDetail();
            }
        }
        catch (java.rmi.RemoteException e)
        {
            Object[] msg = {e};
            Logger.instance().println(msg);
        }
        return new java.util.ArrayList<telnerex.msgs.TMMsg.TaskInfo>();
    }

    /** The EZ (quick) schedule policies, or schedules when policy is false. */
    public java.util.List<telnerex.msgs.TMMsg.TaskInfo> getEzSchedulePolicies(boolean policy)
    {
        java.util.List<telnerex.msgs.TMMsg.TaskInfo> ez = new java.util.ArrayList<telnerex.msgs.TMMsg.TaskInfo>();
        for (telnerex.msgs.TMMsg.TaskInfo task : getTaskList(policy))
        {
            if (task.getTask().getIsEZOperation())
            {
                ez.add(task);
            }
        }
        return ez;
    }

    /** The ids and names of the schedule policies. */
    public java.util.Vector<IdNameItem> getQuickSchedulePolicyNames()
    {
        java.util.Vector<IdNameItem> names = new java.util.Vector<IdNameItem>();
        for (telnerex.msgs.TMMsg.TaskInfo task : getTaskList(true))
        {
            names.add(new IdNameItem(task.getTask().getTaskId(), task.getTask().getTaskName()));
        }
        return names;
    }

    // Requests whose arguments are ints, texts and ids with names (see requestArgs).

    public int addMediaToShelfByBarcodes(Object shelflibitem, int id, Object barcodesList, Object location, Object groupnode)
    {
        return requestObjects(MSG_ADD_MEDIA_TO_SHELF_BY_BARCODES, shelflibitem, id, barcodesList, location, groupnode);
    }

    public int addMediaToShelfByPattern(Object shelflibitem, int id, Object patternItem, Object location, Object groupnode)
    {
        return requestObjects(MSG_ADD_MEDIA_TO_SHELF_BY_PATTERN, shelflibitem, id, patternItem, location, groupnode);
    }

    public int approveWorkflowConfiguration(int authId)
    {
        return requestObjects(MSG_WORKFLOW_APPROVE_CONFIGURATION, authId);
    }

    public int rejectWorkflowAuthorization(int authId)
    {
        return requestObjects(MSG_WORKFLOW_REJECT_AUTHORIZATION, authId);
    }

    public int takeWorkflowOwnership(Object workflow)
    {
        return requestObjects(MSG_WORKFLOW_TAKE_OWNERSHIP, workflow);
    }

    public int deleteWorkflow(Object workflow)
    {
        return requestObjects(MSG_WORKFLOW_DELETE, workflow);
    }

    public int saveWorkflowSchemaLocation(Object schemaLocation)
    {
        return requestObjects(MSG_WORKFLOW_SAVE_SCHEMA_LOCATION, schemaLocation);
    }

    public int backup(Object backupTask, Object taskIdObserver)
    {
        return requestObjects(MSG_BACKUP, backupTask, taskIdObserver);
    }

    public int browse(int clientId, String startLoc, int operation, int browseFlags, int appId, int arg5, int arg6, String arg7, String arg8, String arg9, Object arg10)
    {
        return requestObjects(MSG_BROWSE, clientId, startLoc, operation, browseFlags, appId, arg5, arg6, arg7, arg8, arg9, arg10);
    }

    public int cancelExports(Object exportItems, Object arg1)
    {
        return requestObjects(MSG_CANCEL_EXPORTS, exportItems, arg1);
    }

    public int changeMANames(int id, Object name, Object hostName, Object csHostName, int arg4, Object arg5)
    {
        return requestObjects(MSG_CHANGE_MANAMES, id, name, hostName, csHostName, arg4, arg5);
    }

    public int cleanDrives(int mediaagentid, int id, Object vDriveIds, int arg3, int arg4, String description, Object arg6)
    {
        return requestObjects(MSG_CLEAN_DRIVES, mediaagentid, id, vDriveIds, arg3, arg4, description, arg6);
    }

    public int cleanDrives(Object schedule, String name, int mediaAgentId, int id, Object drivesList, int validationflags, int validationreservedflags, Object schedule2)
    {
        return requestObjects(MSG_CLEAN_DRIVES, schedule, name, mediaAgentId, id, drivesList, validationflags, validationreservedflags, schedule2);
    }

    public int createShelfLibrary(Object shelflibitem, Object nongalnode)
    {
        return requestObjects(MSG_CREATE_SHELF_LIBRARY, shelflibitem, nongalnode);
    }

    public int createSpareMediaGroup(int arg0, int id, int libraryType, int arg3, int arg4, String text, Object arg6, int flags, int jobretention, Object item, int arg10, Object library)
    {
        return requestObjects(MSG_CREATE_SPARE_MEDIA_GROUP, arg0, id, libraryType, arg3, arg4, text, arg6, flags, jobretention, item, arg10, library);
    }

    public int deleteFilter(Object options, Object arg1)
    {
        return requestObjects(MSG_DELETE_FILTER, options, arg1);
    }

    public int deleteJobsForContentIndexing(Object listOfCommCellIds, Object listOfJobs, int sPolicyId, Object arg3)
    {
        return requestObjects(MSG_DELETE_JOBS_FOR_CONTENT_INDEXING, listOfCommCellIds, listOfJobs, sPolicyId, arg3);
    }

    public int deleteMedia(int libId, Object mediaIds, int mediaOp, Object arg3)
    {
        return requestObjects(MSG_DELETE_MEDIA, libId, mediaIds, mediaOp, arg3);
    }

    public int deleteShelf(Object shelfLibraryItem, Object arg1)
    {
        return requestObjects(MSG_DELETE_SHELF, shelfLibraryItem, arg1);
    }

    public int discoverMediaBySlot(int id, int id2, Object mediaType, Object listOfSlotsToDiscover, Object library)
    {
        return requestObjects(MSG_DISCOVER_MEDIA_BY_SLOT, id, id2, mediaType, listOfSlotsToDiscover, library);
    }

    public int dumpContentIndexingTaskNow(Object task, Object task2)
    {
        return requestObjects(MSG_DUMP_CONTENT_INDEXING_TASK_NOW, task, task2);
    }

    public int dumpDRTaskNow(Object dumpTask, Object dumpTask2)
    {
        return requestObjects(MSG_DUMP_DRTASK_NOW, dumpTask, dumpTask2);
    }

    public int dumpEraseMultipleSpareMedia(Object arrMedias, Object arg1)
    {
        return requestObjects(MSG_DUMP_ERASE_MULTIPLE_SPARE_MEDIA, arrMedias, arg1);
    }

    public int dumpEraseSpareMediaTaskNow(Object task, Object task2)
    {
        return requestObjects(MSG_DUMP_ERASE_SPARE_MEDIA_TASK_NOW, task, task2);
    }

    public int dumpReuseMultipleForeignMedia(Object arrMedias, Object arg1)
    {
        return requestObjects(MSG_DUMP_REUSE_MULTIPLE_FOREIGN_MEDIA, arrMedias, arg1);
    }

    public int eraseSpareMediaSchedule(Object schedule, Object arg1, Object schedule2)
    {
        return requestObjects(MSG_ERASE_SPARE_MEDIA_SCHEDULE, schedule, arg1, schedule2);
    }

    public int exportMediaFromLibrary(int arg0, int libraryID, int libraryType, Object loc, String sLoc, int arg5, String arg6, Object vaulttrackerOptions, Object mediaInLibNode)
    {
        return requestObjects(MSG_EXPORT_MEDIA_FROM_LIBRARY, arg0, libraryID, libraryType, loc, sLoc, arg5, arg6, vaulttrackerOptions, mediaInLibNode);
    }

    public int exportMediaFromLibrary(Object schedule, String name, int arg2, int id, int libraryType, Object mediaList, String location, int arg7, String arg8, Object optionsData, Object schedule2)
    {
        return requestObjects(MSG_EXPORT_MEDIA_FROM_LIBRARY, schedule, name, arg2, id, libraryType, mediaList, location, arg7, arg8, optionsData, schedule2);
    }

    public int exportMediaFromSpareMediaGroup(int id, int id2, int id3, Object mediaList, Object smgNode)
    {
        return requestObjects(MSG_EXPORT_MEDIA_FROM_SPARE_MEDIA_GROUP, id, id2, id3, mediaList, smgNode);
    }

    public int findMedia(long jobId, int attemptNo, Object arg2)
    {
        return requestObjects(MSG_FIND_MEDIA, jobId, attemptNo, arg2);
    }

    public int findMedia(int subclientId, int attemptNo, int copyID, Object cvEntity, int fromWhere, Object arg5)
    {
        return requestObjects(MSG_FIND_MEDIA, subclientId, attemptNo, copyID, cvEntity, fromWhere, arg5);
    }

    public int getAdminJobHistory(long jobId, long jobIdRange_f, long jobIdRange_t, long jobType, int jobStatus, int maxNum, int startTime, int endTime, boolean useAgedData, int backupsetId, int taskId, int subTaskId, int clientId, int subStoreId, int lmPolicyId, int arg15, Object contentIndexingPolicy, Object entity, Object arg18)
    {
        return requestObjects(MSG_GET_ADMIN_JOB_HISTORY, jobId, jobIdRange_f, jobIdRange_t, jobType, jobStatus, maxNum, startTime, endTime, useAgedData, backupsetId, taskId, subTaskId, clientId, subStoreId, lmPolicyId, arg15, contentIndexingPolicy, entity, arg18);
    }

    public int getBackupHistoryDetail(Object job, Object lc)
    {
        return requestObjects(MSG_GET_BACKUP_HISTORY_DETAIL, job, lc);
    }

    public int getDB2BackupImages(Object task, int fromTime, int browseTime, Object arg3)
    {
        return requestObjects(MSG_GET_DB2_BACKUP_IMAGES, task, fromTime, browseTime, arg3);
    }

    public int getDB2BackupImages(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, Object arg7)
    {
        return requestObjects(MSG_GET_DB2_BACKUP_IMAGES, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public int getDB2BackupSets(Object selfAppIdItem, Object arg1)
    {
        return requestObjects(MSG_GET_DB2_BACKUP_SETS, selfAppIdItem, arg1);
    }

    public int getDependantJobs(long jobId, int id, int copyId, int actionType, Object arg4)
    {
        return requestObjects(MSG_GET_DEPENDANT_JOBS, jobId, id, copyId, actionType, arg4);
    }

    public int getFilteredJobsForCopy(int commcellId, int storagePolicyId, int storagePolicyCopyId, int backupLevel, int startTime, int endTime, int agedJobs, int copyStateFilter, Object clientList, int options, Object arg10)
    {
        return requestObjects(MSG_GET_FILTERED_JOBS_FOR_COPY, commcellId, storagePolicyId, storagePolicyCopyId, backupLevel, startTime, endTime, agedJobs, copyStateFilter, clientList, options, arg10);
    }

    public int getFilteredJobsForPolicy(int commcellId, int storagePolicyId, int arg2, int backupLevel, int startTime, int endTime, int agedJobs, int copyStateFilter, Object clientList, int options, int backupcopyFilter, Object arg11)
    {
        return requestObjects(MSG_GET_FILTERED_JOBS_FOR_POLICY, commcellId, storagePolicyId, arg2, backupLevel, startTime, endTime, agedJobs, copyStateFilter, clientList, options, backupcopyFilter, arg11);
    }

    public int getMBWildCardDisplayNames(Object arg0, Object arg1)
    {
        return requestObjects(MSG_GET_MBWILD_CARD_DISPLAY_NAMES, arg0, arg1);
    }

    public int getMediaAgents(Object taskNotifier, int arg1, int feature, int alertType)
    {
        return requestObjects(MSG_GET_MEDIA_AGENTS, taskNotifier, arg1, feature, alertType);
    }

    public int getMediaForJob(int requestId, int commcellId, Object jobId, int filterOnCopyID, int arg4, String arg5, int copyPrecedence, Object arg7)
    {
        return requestObjects(MSG_GET_MEDIA_FOR_JOB, requestId, commcellId, jobId, filterOnCopyID, arg4, arg5, copyPrecedence, arg7);
    }

    /** arg0 gets the replies (the settings and their end). */
    public int getPatchConfiguration(Object arg0, int arg1)
    {
        return requestArgs(MSG_GET_PATCH_CONFIGURATION, arg0 instanceof Observer ? (Observer) arg0 : null, arg1);
    }

    public int getRestoreJobDetailHistory(Object aJob, Object arg1)
    {
        return requestObjects(MSG_GET_RESTORE_JOB_DETAIL_HISTORY, aJob, arg1);
    }

    public int getSchedules(Object filter, int arg1, Object arg2)
    {
        return requestObjects(MSG_GET_SCHEDULES, filter, arg1, arg2);
    }

    public int getSelectedDataPaths(Object appId, int id, Object arg2)
    {
        return requestObjects(MSG_GET_SELECTED_DATA_PATHS, appId, id, arg2);
    }

    public int getSubStore(Object arg0, int type, Object arg2)
    {
        return requestObjects(MSG_GET_SUB_STORE, arg0, type, arg2);
    }

    public int getSystemDatabases(Object rstOptions, Object arg1)
    {
        return requestObjects(MSG_GET_SYSTEM_DATABASES, rstOptions, arg1);
    }

    public int getSystemStateData(Object restoreOptionsItem, Object arg1)
    {
        return requestObjects(MSG_GET_SYSTEM_STATE_DATA, restoreOptionsItem, arg1);
    }

    public int importMediaByType(int id, int id2, int libraryType, int spgId, String barcode, Object arg5)
    {
        return requestObjects(MSG_IMPORT_MEDIA_BY_TYPE, id, id2, libraryType, spgId, barcode, arg5);
    }

    public int importMediaByType(int id, int id2, int libraryType, int spgId, String arg4, int arg5, Object arg6, int arg7)
    {
        return requestObjects(MSG_IMPORT_MEDIA_BY_TYPE, id, id2, libraryType, spgId, arg4, arg5, arg6, arg7);
    }

    public int inventoryJobSchedule(Object schedule, String taskDesc, int arg2, Object libraryId, int id, int id2, int doFullScan, Object schedule2)
    {
        return requestObjects(MSG_INVENTORY_JOB_SCHEDULE, schedule, taskDesc, arg2, libraryId, id, id2, doFullScan, schedule2);
    }

    public int jobsForSnapshot(Object listOfCommCellIds, Object listOfJobs, int snapShotFlag, int sPolicyId, Object arg4, boolean isCatalog)
    {
        return requestObjects(MSG_JOBS_FOR_SNAPSHOT, listOfCommCellIds, listOfJobs, snapShotFlag, sPolicyId, arg4, isCatalog);
    }

    public int mediaPrefetch(Object mediaList, Object arg1)
    {
        return requestObjects(MSG_MEDIA_PREFETCH, mediaList, arg1);
    }

    public int migrateCopy(Object cpNode, Object arg1, Object drivePoolIdNameItem, Object spIdNameItem, Object arg4)
    {
        return requestObjects(MSG_MIGRATE_COPY, cpNode, arg1, drivePoolIdNameItem, spIdNameItem, arg4);
    }

    public int moveMedia(int id, Object listOfMedia, int id2, int id3, Object arg4)
    {
        return requestObjects(MSG_MOVE_MEDIA, id, listOfMedia, id2, id3, arg4);
    }

    public int optionalCommServeBrowse(int browseType, String arg1, Object arg2, int options, Object additionalParams)
    {
        return requestObjects(MSG_OPTIONAL_COMM_SERVE_BROWSE, browseType, arg1, arg2, options, additionalParams);
    }

    public int performMultiDriveOperation(int libraryID, int arg1, int drivePoolId, Object driveIds, int type, Object arg5)
    {
        return requestObjects(MSG_PERFORM_MULTI_DRIVE_OPERATION, libraryID, arg1, drivePoolId, driveIds, type, arg5);
    }

    public int pickForContentIndexing(Object listOfCommCellIds, Object listOfJobs, int contentIndexFlag, int sPolicyId, Object arg4)
    {
        return requestObjects(MSG_PICK_FOR_CONTENT_INDEXING, listOfCommCellIds, listOfJobs, contentIndexFlag, sPolicyId, arg4);
    }

    public int pickForContentVerification(boolean pickForContentV, boolean arg1, Object listOfCommCellIds, Object listOfJobs, int copyId, Object arg5)
    {
        return requestObjects(MSG_PICK_FOR_CONTENT_VERIFICATION, pickForContentV, arg1, listOfCommCellIds, listOfJobs, copyId, arg5);
    }

    public int pinMedia(int libraryID, Object mediaList, int iOptions, int getexpTime, Object arg4)
    {
        return requestObjects(MSG_PIN_MEDIA, libraryID, mediaList, iOptions, getexpTime, arg4);
    }

    public int preventOrAllowOrRecopyJobOnMedia(Object mediaIds, int operationItem, Object arg2)
    {
        return requestObjects(MSG_PREVENT_OR_ALLOW_OR_RECOPY_JOB_ON_MEDIA, mediaIds, operationItem, arg2);
    }

    public int pruneArchiveData(long alertId, Object jobDurationObject, String arg2, Object arg3, Object libraryIdItems, Object copyIdItems, Object clientIdItems, String description)
    {
        return requestObjects(MSG_PRUNE_ARCHIVE_DATA, alertId, jobDurationObject, arg2, arg3, libraryIdItems, copyIdItems, clientIdItems, description);
    }

    public int recallMediaOperationControl(int arg0, int arg1, int arg2, Object mediaList, int arg4, int exptime, String reason, Object inTransitLoc, Object destLoc, Object spareGroup, int option, Object arg11, String i18n, int arg13, Object arg14)
    {
        return requestObjects(MSG_RECALL_MEDIA_OPERATION_CONTROL, arg0, arg1, arg2, mediaList, arg4, exptime, reason, inTransitLoc, destLoc, spareGroup, option, arg11, i18n, arg13, arg14);
    }

    public int renameXdbSubClient(Object arg0, Object newNameIdName)
    {
        return requestObjects(MSG_RENAME_XDB_SUB_CLIENT, arg0, newNameIdName);
    }

    public int renameXmbSubClient(Object arg0, Object idNameItemNew)
    {
        return requestObjects(MSG_RENAME_XMB_SUB_CLIENT, arg0, idNameItemNew);
    }

    public int restoreOrBrowse(Object brhi, Object arg1, Object arg2, String arg3, String arg4, int arg5, int arg6, boolean useDefaultPriority, int newPriority, boolean arg9, Object dialog)
    {
        return requestObjects(MSG_RESTORE_OR_BROWSE, brhi, arg1, arg2, arg3, arg4, arg5, arg6, useDefaultPriority, newPriority, arg9, dialog);
    }

    public int restoreOrBrowse(Object browseReqHeader, Object selected, Object filterPaths, String destPath, String destPath2, int copyPrecedence, int arg6, boolean useDefaultPriority, int newPriority, boolean arg9, boolean arg10, Object pd)
    {
        return requestObjects(MSG_RESTORE_OR_BROWSE, browseReqHeader, selected, filterPaths, destPath, destPath2, copyPrecedence, arg6, useDefaultPriority, newPriority, arg9, arg10, pd);
    }

    public int restoreOrBrowse(int arg0, Object srcPaths, int arg2, String arg3, long arg4, int arg5, int arg6, int arg7, int arg8, int arg9, int arg10, Object filterPaths, String arg12, String arg13, int arg14, int arg15, boolean arg16, int arg17, boolean arg18, boolean arg19, int arg20, int arg21, Object arg22)
    {
        return requestObjects(MSG_RESTORE_OR_BROWSE, arg0, srcPaths, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, filterPaths, arg12, arg13, arg14, arg15, arg16, arg17, arg18, arg19, arg20, arg21, arg22);
    }

    public int saveFilter(Object options, Object arg1)
    {
        return requestObjects(MSG_SAVE_FILTER, options, arg1);
    }

    public int scheduleMediaExport(Object schedule, String name, int id, Object storagePolicyCopyList, int mediaCount, int rangeType, int rangeValue, long options, int cycles, String location, int arg10, Object schedule2)
    {
        return requestObjects(MSG_SCHEDULE_MEDIA_EXPORT, schedule, name, id, storagePolicyCopyList, mediaCount, rangeType, rangeValue, options, cycles, location, arg10, schedule2);
    }

    public int sendBigBuffer(Object dataContent, int srl, int seqNo, boolean arg3)
    {
        return requestObjects(MSG_SEND_BIG_BUFFER, dataContent, srl, seqNo, arg3);
    }

    public int sendEncryptionDetail(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, String arg6, Object arg7, Object arg8)
    {
        return requestObjects(MSG_SEND_ENCRYPTION_DETAIL, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public int sendProxySettings(Object arg0, int arg1, Object os)
    {
        return requestObjects(MSG_SEND_PROXY_SETTINGS, arg0, arg1, os);
    }

    public int sendTroubleShootSettings(String arg0, String arg1, String arg2, String arg3, String text, String text2, String text3, String arg7, Object value, int arg9, Object arg10)
    {
        return requestObjects(MSG_SEND_TROUBLE_SHOOT_SETTINGS, arg0, arg1, arg2, arg3, text, text2, text3, arg7, value, arg9, arg10);
    }

    public int setAssociations(int arg0, int id, int arg2, int id2, int arg4, int backupSetId, int arg6, int subClientId, Object securtiyAssociations, String arg9)
    {
        return requestObjects(MSG_SET_ASSOCIATIONS, arg0, id, arg2, id2, arg4, backupSetId, arg6, subClientId, securtiyAssociations, arg9);
    }

    public int setClientProperty(Object clientPropsMessage, Object clientNode)
    {
        return requestObjects(MSG_SET_CLIENT_PROPERTY, clientPropsMessage, clientNode);
    }

    // The media movement requests of the older dialogs (their data of telnerex.components); the
    // Vault Tracker's own dialogs send theirs through VaultrackerGUIServer.

    public int mediaMovementActions(Object actionsData, Object observer)
    {
        return requestObjects(MSG_MEDIA_MOVEMENT_ACTIONS, actionsData, observer);
    }

    public int getMediaMovementHistoryList(Object filterData, Object observer)
    {
        return requestObjects(MSG_GET_MEDIA_MOVEMENT_HISTORY_LIST, filterData, observer);
    }

    public int setContainer(Object containerData, Object observer)
    {
        return requestObjects(MSG_SET_CONTAINER, containerData, observer);
    }

    public int setMediaMovementPolicy(Object policyData, Object observer)
    {
        return requestObjects(MSG_SET_MEDIA_MOVEMENT_POLICY, policyData, observer);
    }

    public int scheduleMediaMovementPolicy(Object taskItem, Object observer, boolean fullTask)
    {
        return requestArgs(MSG_SCHEDULE_MEDIA_MOVEMENT_POLICY, observer instanceof Observer ? (Observer) observer : null,
            taskItem, fullTask);
    }

    public int deleteMediaMovementPolicy(Object policies, Object observer)
    {
        return requestObjects(MSG_DELETE_MEDIA_MOVEMENT_POLICY, policies, observer);
    }

    public int setCustomerId(String customerId, Object observer)
    {
        return requestObjects(MSG_SET_CUSTOMER_ID, customerId, observer);
    }

    public int setCopyNode(Object arg0, Object arg1)
    {
        return requestObjects(MSG_SET_COPY_NODE, arg0, arg1);
    }

    public int setCopyPrecedences(int id, Object preferenceList, Object arg2)
    {
        return requestObjects(MSG_SET_COPY_PRECEDENCES, id, preferenceList, arg2);
    }

    public int setDB2BackupSetData(int lockHandle, Object data0, Object node)
    {
        return requestObjects(MSG_SET_DB2_BACKUP_SET_DATA, lockHandle, data0, node);
    }

    public int setDB2InstanceData(int lockHandle, Object idata, int deviceOperation, Object o)
    {
        return requestObjects(MSG_SET_DB2_INSTANCE_DATA, lockHandle, idata, deviceOperation, o);
    }

    public int setDB2SubClientData(int lockHandle, Object resetDB2RTData, int resetAll, Object subclientNode)
    {
        return requestObjects(MSG_SET_DB2_SUB_CLIENT_DATA, lockHandle, resetDB2RTData, resetAll, subclientNode);
    }

    /**
     * Sends an event filter within the request reqId that setFilterNodeBegin opened: its edit mode (1 new, 2 delete,
     * 3 update), id, name and where clause.
     */
    public int setFilterNode(telnerex.treenode.FilterNode filter, int reqId)
    {
        return requestArgs(MSG_SET_FILTER_NODE, null, reqId, filter.getMode(), filter.getId(), filter.getName(),
            filter.getWhereClauseStr());
    }

    public int setFilterNodeBegin(Object arg0, Object arg1)
    {
        return requestObjects(MSG_SET_FILTER_NODE_BEGIN, arg0, arg1);
    }

    public int setFilterNodeEnd(Object arg0, int reqId)
    {
        return requestObjects(MSG_SET_FILTER_NODE_END, arg0, reqId);
    }

    public int setGroup(int mode, Object arg1, String description, int arg3, int arg4, int arg5, Object users, Object capabilities, String complianceDelegationUsers, String complianceDelegationUserGroups, Object group)
    {
        return requestObjects(MSG_SET_GROUP, mode, arg1, description, arg3, arg4, arg5, users, capabilities, complianceDelegationUsers, complianceDelegationUserGroups, group);
    }

    public int setHSMApplicationProperty(Object messageData, Object app, boolean arg2, boolean arg3)
    {
        return requestObjects(MSG_SET_HSMAPPLICATION_PROPERTY, messageData, app, arg2, arg3);
    }

    public int setHSMInstanceProperty(Object node, Object propObj, Object node2)
    {
        return requestObjects(MSG_SET_HSMINSTANCE_PROPERTY, node, propObj, node2);
    }

    public int setJobManagerParams(Object arg0, int aLiveCheckInterval, int stateUpdateIntervalForFileReplication, int jobAliveRetryCount, boolean arg4, boolean arg5, boolean arg6, boolean priorityFlag, int arg8, int arg9, int arg10, int arg11, int arg12, int arg13, int dceUpdateInterval, int arg15, int multiplexingFlag, int jobThrottleFlag, int arg18, Object arg19)
    {
        return requestObjects(MSG_SET_JOB_MANAGER_PARAMS, arg0, aLiveCheckInterval, stateUpdateIntervalForFileReplication, jobAliveRetryCount, arg4, arg5, arg6, priorityFlag, arg8, arg9, arg10, arg11, arg12, arg13, dceUpdateInterval, arg15, multiplexingFlag, jobThrottleFlag, arg18, arg19);
    }

    public int setLDriveStatus(int libraryID, int arg1, int id, String name, int enableOption, int brokenOption, Object changedControllers, Object descLines, int newFlag, Object ldrive)
    {
        return requestObjects(MSG_SET_LDRIVE_STATUS, libraryID, arg1, id, name, enableOption, brokenOption, changedControllers, descLines, newFlag, ldrive);
    }

    public int setLowWaterMark(int id, int arg1, int id2, int arg3, int arg4, String text, Object arg6, int arg7, int flags, Object item, int libraryType, Object groupnode)
    {
        return requestObjects(MSG_SET_LOW_WATER_MARK, id, arg1, id2, arg3, arg4, text, arg6, arg7, flags, item, libraryType, groupnode);
    }

    public int setMAgentProperties(Object mAgent_Forced, Object defMAInterface_Forced, String indexDir_Forced, int activityStatus_Forced, int indextRetentionTime_Forced, int indexCleanupPercent_Forced, String userName_Forced, String password_Forced, boolean sendAccountInfo_Forced, int bShareIndexCache_Forced, int storePatchLocally_Forced, String patchDownloadDirectory_Forced, Object clientName_Forced, Object hostName_Forced, Object csHostName_Forced, int attributes_Forced, int scaninterval_Forced, Object mIndexCacheName_Forced, int catServMediaAgentConnFlag, Object indexCache_AccessPath_Enabled_Forced, int arg20, Object hostIdItem_Forced, Object descriptionItems_Forced, int maxreservations_Forced, int indexMinFreeSpaceMB_Forced, int indexFreeSpaceWarning_Forced, Object retryNetErr_Forced, Object newIntermIndexDir_Forced, int arg28, int autoDisableMaintDateTime_Forced, int autoDisableMaintTimeZone_Forced, Object arg31, Object arg32, Object arg33)
    {
        return requestObjects(MSG_SET_MAGENT_PROPERTIES, mAgent_Forced, defMAInterface_Forced, indexDir_Forced, activityStatus_Forced, indextRetentionTime_Forced, indexCleanupPercent_Forced, userName_Forced, password_Forced, sendAccountInfo_Forced, bShareIndexCache_Forced, storePatchLocally_Forced, patchDownloadDirectory_Forced, clientName_Forced, hostName_Forced, csHostName_Forced, attributes_Forced, scaninterval_Forced, mIndexCacheName_Forced, catServMediaAgentConnFlag, indexCache_AccessPath_Enabled_Forced, arg20, hostIdItem_Forced, descriptionItems_Forced, maxreservations_Forced, indexMinFreeSpaceMB_Forced, indexFreeSpaceWarning_Forced, retryNetErr_Forced, newIntermIndexDir_Forced, arg28, autoDisableMaintDateTime_Forced, autoDisableMaintTimeZone_Forced, arg31, arg32, arg33);
    }

    public int setMagneticLibraryMaintenance(int id, Object vectorWithActionsOnly, Object arg2)
    {
        return requestObjects(MSG_SET_MAGNETIC_LIBRARY_MAINTENANCE, id, vectorWithActionsOnly, arg2);
    }

    public int setMagneticLibraryMaintenance(Object arg0, int arg1, Object arg2, Object arg3)
    {
        return requestObjects(MSG_SET_MAGNETIC_LIBRARY_MAINTENANCE, arg0, arg1, arg2, arg3);
    }

    public int setMagneticLibraryProperties(int arg0, int id, int libraryType, String libName, int bOnline, int newLow, int newHigh, int maxWriters, int arg8, Object costCategoryDrivePoolChangedList, Object costCategoryItemChangedList, int attribute, int extendedAttribute, Object descriptionValues, int thresholdPercentage, int thresholdVariation, int mntTimeout, int unmntTimeout, int daysCount, int hybridCloudLibraryId, Object libraryNode)
    {
        return requestObjects(MSG_SET_MAGNETIC_LIBRARY_PROPERTIES, arg0, id, libraryType, libName, bOnline, newLow, newHigh, maxWriters, arg8, costCategoryDrivePoolChangedList, costCategoryItemChangedList, attribute, extendedAttribute, descriptionValues, thresholdPercentage, thresholdVariation, mntTimeout, unmntTimeout, daysCount, hybridCloudLibraryId, libraryNode);
    }

    public int setMediaLibraryProperties(int id, Object idNameItem, int libraryType, String name, int arg4, int arg5, int arg6, int arg7, Object arg8, int arg9, int arg10, int arg11, int arg12, int arg13, int arg14, int arg15, Object arg16, Object v, Object arg18, int arg19, int gui2Flags, Object arg21, int arg22, int arg23, int arg24, int arg25, Object arg26, int arg27, int arg28, int arg29, Object library)
    {
        return requestObjects(MSG_SET_MEDIA_LIBRARY_PROPERTIES, id, idNameItem, libraryType, name, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, v, arg18, arg19, gui2Flags, arg21, arg22, arg23, arg24, arg25, arg26, arg27, arg28, arg29, library);
    }

    public int setMediaPassword(char[] password, char[] password2, Object arg2)
    {
        return requestObjects(MSG_SET_MEDIA_PASSWORD, password, password2, arg2);
    }

    public int setMultipleJobOptionsOnCopy(int action, boolean arg1, Object joblist, int id, long retEndTime, Object listener)
    {
        return requestObjects(MSG_SET_MULTIPLE_JOB_OPTIONS_ON_COPY, action, arg1, joblist, id, retEndTime, listener);
    }

    public int setNDSProperty(int lockHandle, Object domainId, int clientID, int id, int timeLimit, int changeAcctFlag, int setInquireFlag, String siteAccount, String siteAccountPassword, String description, Object arg10, Object app)
    {
        return requestObjects(MSG_SET_NDSPROPERTY, lockHandle, domainId, clientID, id, timeLimit, changeAcctFlag, setInquireFlag, siteAccount, siteAccountPassword, description, arg10, app);
    }

    /** Renames the CommCell (the CommServe client's id); the reply goes to observer. */
    public int changeCommCellName(String newName, int commServeClientId, int arg, Observer observer)
    {
        return requestObjects(MSG_CHANGE_COMMCELL_NAME, newName, commServeClientId, arg, observer);
    }

    /** Sets up a newly registered client as a roaming client (ClientNode.configureRoamingClient). */
    public int configureRoamingClient(int clientId)
    {
        return requestObjects(MSG_CONFIGURE_ROAMING_CLIENT, clientId);
    }

    /** An agent's properties as ApplicationNode.FSPropertyData holds them, then the agent's node. */
    public int setFSProperty(ApplicationNode.FSPropertyData data, Object app)
    {
        return requestFSPropertyData(MSG_SET_FSPROPERTY, data, app);
    }

    public int setDefaultApplicationProperty(ApplicationNode.FSPropertyData data, Object app)
    {
        return requestFSPropertyData(MSG_SET_DEFAULT_APPLICATION_PROPERTY, data, app);
    }

    public int setMSSQLApplicationProperty(ApplicationNode.FSPropertyData data, Object app)
    {
        return requestFSPropertyData(MSG_SET_MSSQL_APPLICATION_PROPERTY, data, app);
    }

    public int setMySQLApplicationProperty(ApplicationNode.FSPropertyData data, Object app)
    {
        return requestFSPropertyData(MSG_SET_MYSQL_APPLICATION_PROPERTY, data, app);
    }

    private int requestFSPropertyData(int subType, ApplicationNode.FSPropertyData d, Object app)
    {
        return requestObjects(subType, d.lockHandle, d.domainId, d.clientId, d.appTypeId, d.priority, d.creatFullIndex,
            d.creatFailIndex, d.description, d.enableOCSBackup, d.agentPropertiesFlag, d.maxRecoveryStub,
            d.timeBetweenRecalls, d.timeToWaitBetweenRecalls, d.indexSubClientSP, d.xml, d.enableInstanceDiscovery,
            d.isOptimizeDataForSearch, d.includeSRMDCFlag, d.cachePruningTime, d.qsnapMaxCacheSize, d.qsnapMinCacheSize,
            d.dirSharePairs, d.overrideOption, d.useLocalSystemAccount, d.userName, d.password, app);
    }

    public int setXpbProperty(int lockHandle, int clientId, int appId, String siteAccount, String siteAccountPassword, int arg5, int arg6, boolean arg7, String arg8, boolean arg9, String arg10, String arg11, int arg12, String arg13, Object arg14, int arg15, Object indexSubClientSP, int arg17, String[] arg18, int arg19, int arg20, int arg21, Object sharepointDBProperty, String arg23, String description, boolean arg25, boolean arg26, boolean arg27, Object offlineMiningLicense, Object arg29, Object observer)
    {
        return requestObjects(MSG_SET_XPB_PROPERTY, lockHandle, clientId, appId, siteAccount, siteAccountPassword, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, indexSubClientSP, arg17, arg18, arg19, arg20, arg21, sharepointDBProperty, arg23, description, arg25, arg26, arg27, offlineMiningLicense, arg29, observer);
    }

    public int setFSBKProperty(int lockHandle, Object domainId, int clientId, int appTypeId, int instanceId, int backupSetId, String name, int defaultFlag, int archiveBit, int properties, String description, int fanIn, boolean nasTurbo, Object observer)
    {
        return requestObjects(MSG_SET_FSBKPROPERTY, lockHandle, domainId, clientId, appTypeId, instanceId, backupSetId, name, defaultFlag, archiveBit, properties, description, fanIn, nasTurbo, observer);
    }

    public int setNWBKProperty(int arg0, Object arg1, int arg2, int arg3, int arg4, String arg5, int arg6, int arg7, int arg8, String arg9, Object arg10)
    {
        return requestObjects(MSG_SET_NWBKPROPERTY, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10);
    }

    public int setNewDB2BackupSet(int lockHandle, Object arg1, Object selection, Object defaultSP, Object idNameItem, Object bkNode)
    {
        return requestObjects(MSG_SET_NEW_DB2_BACKUP_SET, lockHandle, arg1, selection, defaultSP, idNameItem, bkNode);
    }

    public int setNewTargetMailboxes(Object entity, Object mailboxListData, Object arg2)
    {
        return requestObjects(MSG_SET_NEW_TARGET_MAILBOXES, entity, mailboxListData, arg2);
    }

    public int setOInstanceProperty(int lockHandle, int operation, Object arg2, Object arg3, Object arg4)
    {
        return requestObjects(MSG_SET_OINSTANCE_PROPERTY, lockHandle, operation, arg2, arg3, arg4);
    }

    public int setOInstanceProperty(int controlFlag, int clientId, Object instanceInfo, Object metaInstance, boolean arg4, Object retHandler)
    {
        return requestObjects(MSG_SET_OINSTANCE_PROPERTY, controlFlag, clientId, instanceInfo, metaInstance, arg4, retHandler);
    }

    public int setOracleInstanceForQRAgent(Object instance, int arg1, Object arg2)
    {
        return requestObjects(MSG_SET_ORACLE_INSTANCE_FOR_QRAGENT, instance, arg1, arg2);
    }

    public int addTemplate(Object templateItem, Object observer)
    {
        return requestObjects(MSG_ADD_TEMPLATE, templateItem, observer);
    }

    public int setTemplate(Object templateItem, Object observer)
    {
        return requestObjects(MSG_SET_TEMPLATE, templateItem, observer);
    }

    public int deleteOracleInstanceForQRAgent(Object instance, Object observer)
    {
        return requestObjects(MSG_DELETE_ORACLE_INSTANCE_FOR_QRAGENT, instance, observer);
    }

    public int setOracleSubClient(int lockHandle, Object commands, Object subClientNode)
    {
        return requestObjects(MSG_SET_ORACLE_SUB_CLIENT, lockHandle, commands, subClientNode);
    }

    public int setPatchConfiguration(Object config, Object arg1)
    {
        return requestObjects(MSG_SET_PATCH_CONFIGURATION, config, arg1);
    }

    public int setPipelineConfig(int idVal, int backupSet, int subClientIdVal, Object pipeLineConfigData, String arg4)
    {
        return requestObjects(MSG_SET_PIPELINE_CONFIG, idVal, backupSet, subClientIdVal, pipeLineConfigData, arg4);
    }

    public int setSQLiDAAuthentication(Object obj, int clientID, int appTypeId, Object applicationNode)
    {
        return requestObjects(MSG_SET_SQLI_DAAUTHENTICATION, obj, clientID, appTypeId, applicationNode);
    }

    public int setSchedule(Object item, Object item2)
    {
        return requestObjects(MSG_SET_SCHEDULE, item, item2);
    }

    public int setScratch(int iLibID, Object arrMedisToPrefetch, boolean i_setScartch, Object arg3)
    {
        return requestObjects(MSG_SET_SCRATCH, iLibID, arrMedisToPrefetch, i_setScartch, arg3);
    }

    public int setSharePointV2SubClient(Object subClientNode, String preBackup, String postBackup, int retentionTime, int retentionCycle, Object archiveGroup, Object indexArchiveGroup, Object content, String subClientName, boolean isDefault, Object subClientNode2, boolean configured, int backupStream, Object userIdNameItem, String sp, int softwareCompression, int networkAgent, int networkThrottle, int activityControll, int selectedEncryption, long subClientPropertiesFlags, Object appToDataPathItemsToServer, boolean arg22, String description, int singleInstancingWhere, int bufferSize, Object includedFilters, Object excludedFilters)
    {
        return requestObjects(MSG_SET_SHARE_POINT_V2_SUB_CLIENT, subClientNode, preBackup, postBackup, retentionTime, retentionCycle, archiveGroup, indexArchiveGroup, content, subClientName, isDefault, subClientNode2, configured, backupStream, userIdNameItem, sp, softwareCompression, networkAgent, networkThrottle, activityControll, selectedEncryption, subClientPropertiesFlags, appToDataPathItemsToServer, arg22, description, singleInstancingWhere, bufferSize, includedFilters, excludedFilters);
    }

    public int setSharePointV2SubClientContents(Object appNode, Object newMap, Object origMap, boolean userConfirm, boolean arg4, Object arg5)
    {
        return requestObjects(MSG_SET_SHARE_POINT_V2_SUB_CLIENT_CONTENTS, appNode, newMap, origMap, userConfirm, arg4, arg5);
    }

    public int setShareProfiles(Object newProfiles, Object fsIdxCacheData, int operation, Object arg3)
    {
        return requestObjects(MSG_SET_SHARE_PROFILES, newProfiles, fsIdxCacheData, operation, arg3);
    }

    public int setShelfProperties(Object sli, Object shelflibnode)
    {
        return requestObjects(MSG_SET_SHELF_PROPERTIES, sli, shelflibnode);
    }

    public int setSubClient(int lockHandle, Object xmbsubClient, int arg2, int lastSubClient)
    {
        return requestObjects(MSG_SET_SUB_CLIENT, lockHandle, xmbsubClient, arg2, lastSubClient);
    }

    public int setSubClient(int lockHandle, Object subclientVector, boolean arg2, boolean arg3, boolean arg4, boolean arg5, boolean arg6)
    {
        return requestObjects(MSG_SET_SUB_CLIENT, lockHandle, subclientVector, arg2, arg3, arg4, arg5, arg6);
    }

    public int setSubClientBegin(Object backupSet, Object arg1)
    {
        return requestObjects(MSG_SET_SUB_CLIENT_BEGIN, backupSet, arg1);
    }

    public int setSubClientEnd(Object backupSet)
    {
        return requestObjects(MSG_SET_SUB_CLIENT_END, backupSet);
    }

    public int setSubStores(Object arg0, Object subToStoresMap, int type, String arg3)
    {
        return requestObjects(MSG_SET_SUB_STORES, arg0, subToStoresMap, type, arg3);
    }

    public int setThresholds(int nsToKeep, int infoFreq, int gUITimeoutValue, int maxEventRetentionDays, boolean arg4, Object thresholdValues, int twofactorAuthValue, int preventAdminAccessUserDataValue, int intValue, Object csNode)
    {
        return requestObjects(MSG_SET_THRESHOLDS, nsToKeep, infoFreq, gUITimeoutValue, maxEventRetentionDays, arg4, thresholdValues, twofactorAuthValue, preventAdminAccessUserDataValue, intValue, csNode);
    }

    public int setUser(int mode, Object arg1, String currentPassword, String password, String desc, String loginName, String email, int agingRule, int arg8, int arg9, Object memberGroups, Object user)
    {
        return requestObjects(MSG_SET_USER, mode, arg1, currentPassword, password, desc, loginName, email, agingRule, arg8, arg9, memberGroups, user);
    }

    public int setXMBWildCardMailBox(Object arg0, Object mbs, int xmbID, Object arg3)
    {
        return requestObjects(MSG_SET_XMBWILD_CARD_MAIL_BOX, arg0, mbs, xmbID, arg3);
    }

    public int setXOnePassSubClientProperty(Object data, Object subClientNode)
    {
        return requestObjects(MSG_SET_XONE_PASS_SUB_CLIENT_PROPERTY, data, subClientNode);
    }

    public int setXdbSubClient(Object subClientNode, Object prePostPanel, int retentionTime, int retentionCycle, Object archiveGroup, Object indexArchiveGroup, Object content, String text, boolean arg8, Object subClientNode2, boolean configured, int backupStream, int softwareCompression, int networkAgent, int networkThrottle, int activityControll, int selectedEncryption, long subClientPropertiesFlags, boolean arg18, int singleInstancingWhere, long subClientExtendedPropertiesFlags)
    {
        return requestObjects(MSG_SET_XDB_SUB_CLIENT, subClientNode, prePostPanel, retentionTime, retentionCycle, archiveGroup, indexArchiveGroup, content, text, arg8, subClientNode2, configured, backupStream, softwareCompression, networkAgent, networkThrottle, activityControll, selectedEncryption, subClientPropertiesFlags, arg18, singleInstancingWhere, subClientExtendedPropertiesFlags);
    }

    public int setXdbSubClientContents(Object backupSet, Object content, boolean sync, boolean arg3, Object arg4)
    {
        return requestObjects(MSG_SET_XDB_SUB_CLIENT_CONTENTS, backupSet, content, sync, arg3, arg4);
    }

    public int setXmbProperty(int lockHandle, int clid, int ida, String siteAccount, String siteAccountPassword, int isIDA, int isDMA, boolean arg7, String text, boolean arg9, String text2, String text3, int arg12, String arg13, Object aDServerList, int autoDiscover, Object indexSubClientSP, int alertThreshold, Object arg18, int arg19, int arg20, String arg21, String description, boolean arg23, boolean arg24, boolean arg25, Object arg26)
    {
        return requestObjects(MSG_SET_XMB_PROPERTY, lockHandle, clid, ida, siteAccount, siteAccountPassword, isIDA, isDMA, arg7, text, arg9, text2, text3, arg12, arg13, aDServerList, autoDiscover, indexSubClientSP, alertThreshold, arg18, arg19, arg20, arg21, description, arg23, arg24, arg25, arg26);
    }

    public int setXmbProperty(int lockHandle, int clid, int ida, String siteAccount, String siteAccountPassword, int isIDA, int isDMA, boolean arg7, String text, boolean arg9, String text2, String text3, int arg12, String arg13, Object aDServerList, int autoDiscover, Object indexSubClientSP, int alertThreshold, Object arg18, int arg19, int arg20, int arg21, String arg22, String description, boolean arg24, boolean arg25, boolean arg26, int enableSrmdc, Object arg28, int agentPropertiesFlag, boolean arg30, String siteOnlineAccount, String siteOnlineAccountPassword, String text4, Object arg34)
    {
        return requestObjects(MSG_SET_XMB_PROPERTY, lockHandle, clid, ida, siteAccount, siteAccountPassword, isIDA, isDMA, arg7, text, arg9, text2, text3, arg12, arg13, aDServerList, autoDiscover, indexSubClientSP, alertThreshold, arg18, arg19, arg20, arg21, arg22, description, arg24, arg25, arg26, enableSrmdc, arg28, agentPropertiesFlag, arg30, siteOnlineAccount, siteOnlineAccountPassword, text4, arg34);
    }

    public int setXmbSubClient(int lockHandle, int clientId, int appId, int instanceId, Object validSC, Object o)
    {
        return requestObjects(MSG_SET_XMB_SUB_CLIENT, lockHandle, clientId, appId, instanceId, validSC, o);
    }

    public int setXmbSubClientContents(Object backupSet, Object addedContent, Object removedContent, Object temp)
    {
        return requestObjects(MSG_SET_XMB_SUB_CLIENT_CONTENTS, backupSet, addedContent, removedContent, temp);
    }

    public int setXmbSubClientProperty(Object data, Object subClientNode)
    {
        return requestObjects(MSG_SET_XMB_SUB_CLIENT_PROPERTY, data, subClientNode);
    }

    public int simpleMediaControl(int arg0, int arg1, int arg2, Object mediaList, int markType, String arg5, Object arg6)
    {
        return requestObjects(MSG_SIMPLE_MEDIA_CONTROL, arg0, arg1, arg2, mediaList, markType, arg5, arg6);
    }

    public int simpleMediaControl(int arg0, int arg1, int arg2, Object mediaList, int arg4, Object name, Object cntrName, Object arg7)
    {
        return requestObjects(MSG_SIMPLE_MEDIA_CONTROL, arg0, arg1, arg2, mediaList, arg4, name, cntrName, arg7);
    }

    public int simpleMediaControl(int libId, int arg1, int id, Object arg3, int arg4, String change, String newBarCode, Object mobileAllocContanier, Object description, Object callBackNode)
    {
        return requestObjects(MSG_SIMPLE_MEDIA_CONTROL, libId, arg1, id, arg3, arg4, change, newBarCode, mobileAllocContanier, description, callBackNode);
    }

    /** A browse of the paths under a header, as the directory nodes ask for their children. */
    public int tempRestoreOrBrowse(Object browseRequest, Object paths, Object arg2, Object arg3, Object arg4, int arg5, Object observer)
    {
        return requestObjects(MSG_TEMP_RESTORE_OR_BROWSE, browseRequest, paths, arg2, arg3, arg4, arg5, observer);
    }

    public int moveMediaFromUnidentifiedGroup(int arg0, int arg1, int arg2, int arg3, int arg4, Object observer)
    {
        return requestObjects(MSG_MOVE_MEDIA_FROM_UNIDENTIFIED_GROUP, arg0, arg1, arg2, arg3, arg4, observer);
    }

    public int tempRestoreOrBrowse(Object browseRequest, Object items, Object arg2, String arg3, String arg4, int copyPrecedence, boolean arg6, String tempContentSearchString, String advancedContentsAnd, String advancedContentsOR, Object arg10, int sampling, Object arg12)
    {
        return requestObjects(MSG_TEMP_RESTORE_OR_BROWSE, browseRequest, items, arg2, arg3, arg4, copyPrecedence, arg6, tempContentSearchString, advancedContentsAnd, advancedContentsOR, arg10, sampling, arg12);
    }

    public int getOTableSpaces(int clientId, int applicationId, int instanceId, int backupsetId, int browseOption, int pointInTime, Observer observer)
    {
        return requestArgs(MSG_GET_OTABLE_SPACES, observer, clientId, applicationId, instanceId, backupsetId, browseOption, pointInTime);
    }

    public int getOTableSpaces(int clientId, int appTypeId, int instanceId, int browseOption, int actualRefTime, Observer observer)
    {
        return requestArgs(MSG_GET_OTABLE_SPACES, observer, clientId, appTypeId, instanceId, browseOption, actualRefTime);
    }

    public int getDrives(int arg0, int arg1, int libraryID, int id, Observer observer)
    {
        return requestArgs(MSG_GET_DRIVES, observer, arg0, arg1, libraryID, id);
    }

    public int getDrives(int arg0, int arg1, int libraryID, int drivePool, int id, Observer observer)
    {
        return requestArgs(MSG_GET_DRIVES, observer, arg0, arg1, libraryID, drivePool, id);
    }

    public int getUserCapabilities(int adminType, int copyPrecedenceApplicable, int clientId, int dedupeLevel, int applicationId, int includeSubTasks, int instanceId, int includeOperations, int backupsetId, Observer observer)
    {
        return requestArgs(MSG_GET_USER_CAPABILITIES, observer, adminType, copyPrecedenceApplicable, clientId, dedupeLevel, applicationId, includeSubTasks, instanceId, includeOperations, backupsetId);
    }

    public int getUserCapabilities(int arg0, int arg1, int id, int arg3, int appTypeId, int arg5, int instanceId, Observer observer)
    {
        return requestArgs(MSG_GET_USER_CAPABILITIES, observer, arg0, arg1, id, arg3, appTypeId, arg5, instanceId);
    }

    public int getExportLocationList(Observer observer)
    {
        return requestArgs(MSG_GET_EXPORT_LOCATION_LIST, observer);
    }

    public int getOracleStatus(IdNameItem clientIdName, IdNameItem appTypeId, IdNameItem instanceName, IdNameItem backupset, String address, Observer observer)
    {
        return requestArgs(MSG_GET_ORACLE_STATUS, observer, clientIdName, appTypeId, instanceName, backupset, address);
    }

    public int getOracleStatus(IdNameItem client, IdNameItem idNameItem, IdNameItem idnameItem2, Observer observer)
    {
        return requestArgs(MSG_GET_ORACLE_STATUS, observer, client, idNameItem, idnameItem2);
    }

    public int getSpareMediaGroupProperties(int arg0, int libraryID, int id, Observer observer)
    {
        return requestArgs(MSG_GET_SPARE_MEDIA_GROUP_PROPERTIES, observer, arg0, libraryID, id);
    }

    public int deleteSpareMediaGroup(int libraryID, int arg1, int id, Observer observer)
    {
        return requestArgs(MSG_DELETE_SPARE_MEDIA_GROUP, observer, libraryID, arg1, id);
    }

    public int getBackupHistory(long clientId, int defaultDomainId, int type, int lvl, int agentID, int backupSetId, int subClientId, int fromTime, int toTime, int status, int numJobs, int storagePolicyId, int retainByNumCycles, boolean retentionDone, int arg14, int arg15, int arg16, Observer observer)
    {
        return requestArgs(MSG_GET_BACKUP_HISTORY, observer, clientId, defaultDomainId, type, lvl, agentID, backupSetId, subClientId, fromTime, toTime, status, numJobs, storagePolicyId, retainByNumCycles, retentionDone, arg14, arg15, arg16);
    }

    public int getBackupHistory(long jobId, long jobIdRange_f, long jobIdRange_t, int commcellId, int clientGroupId, int clientId, int appTypeTocheck, int instanceId, int backupSetId, int subClientId, int maxNum, int backupLevel, int jobStatus, int startTime, int endTime, boolean useAgeData, int compliancePolicyId, int taskId, int subTaskId, Observer observer)
    {
        return requestArgs(MSG_GET_BACKUP_HISTORY, observer, jobId, jobIdRange_f, jobIdRange_t, commcellId, clientGroupId, clientId, appTypeTocheck, instanceId, backupSetId, subClientId, maxNum, backupLevel, jobStatus, startTime, endTime, useAgeData, compliancePolicyId, taskId, subTaskId);
    }

    public int getBackupHistory(long jobId, long jobIdRange_f, long jobIdRange_t, int action, int taskId, int subTaskId, int commcellId, int maxNum, int backupLevel, int jobStatus, int startTime, int endTime, boolean useAgeData, Observer observer)
    {
        return requestArgs(MSG_GET_BACKUP_HISTORY, observer, jobId, jobIdRange_f, jobIdRange_t, action, taskId, subTaskId, commcellId, maxNum, backupLevel, jobStatus, startTime, endTime, useAgeData);
    }

    public int getBarcodePatterns(Observer observer)
    {
        return requestArgs(MSG_GET_BARCODE_PATTERNS, observer);
    }

    /** The CommCell's parameters: the reply is COMM_CELL_PARAMETERS_RETURN, then its end. */
    public int getCommCellParameters(Observer observer)
    {
        return requestArgs(MSG_GET_COMM_CELL_PARAMETERS, observer);
    }

    public int getJobEvents(String whereClause, Observer observer)
    {
        return requestArgs(MSG_GET_JOB_EVENTS, observer, whereClause);
    }

    public int getJobEvents(long jobId, int commcellId, Observer observer)
    {
        return requestArgs(MSG_GET_JOB_EVENTS, observer, jobId, commcellId);
    }

    public int getLibraryChildren(int parentId, int id, int arg2, Observer observer)
    {
        return requestArgs(MSG_GET_LIBRARY_CHILDREN, observer, parentId, id, arg2);
    }

    public int getLibraryList(int arg0, int arg1, int feature, int alertType, Observer observer)
    {
        return requestArgs(MSG_GET_LIBRARY_LIST, observer, arg0, arg1, feature, alertType);
    }

    public int getLibraryList(int arg0, int arg1, Observer observer)
    {
        return requestArgs(MSG_GET_LIBRARY_LIST, observer, arg0, arg1);
    }

    public int getODataFiles(int clientId, int appTypeId, int instanceId, int id, int arg4, int browseTime, String name, Observer observer)
    {
        return requestArgs(MSG_GET_ODATA_FILES, observer, clientId, appTypeId, instanceId, id, arg4, browseTime, name);
    }

    public int getODataFiles(int clientId, int appTypeId, int instanceId, int flags, int actualRefTime, String dataFile, Observer observer)
    {
        return requestArgs(MSG_GET_ODATA_FILES, observer, clientId, appTypeId, instanceId, flags, actualRefTime, dataFile);
    }

    public int releaseReservation(int id, int arg1, Observer observer)
    {
        return requestArgs(MSG_RELEASE_RESERVATION, observer, id, arg1);
    }

    public int cancelDiscoverJob(int clientId, int appTypeId, int instanceId, int backupSetId, int jobId, Observer observer)
    {
        return requestArgs(MSG_CANCEL_DISCOVER_JOB, observer, clientId, appTypeId, instanceId, backupSetId, jobId);
    }

    public int getArchiveGroupApplications(int spId, Observer observer)
    {
        return requestArgs(MSG_GET_ARCHIVE_GROUP_APPLICATIONS, observer, spId);
    }

    public int getCopyParameters(int arg0, int commCellId, int archiveGroupId, int id, int arg4, Observer observer)
    {
        return requestArgs(MSG_GET_COPY_PARAMETERS, observer, arg0, commCellId, archiveGroupId, id, arg4);
    }

    public int getCopyParameters(int arg0, int defaultDomainId, int storagePolicyId, int storagePolicyCopyId, int arg4, int agedJobs, Observer observer)
    {
        return requestArgs(MSG_GET_COPY_PARAMETERS, observer, arg0, defaultDomainId, storagePolicyId, storagePolicyCopyId, arg4, agedJobs);
    }

    public int getInstanceProperties(int clientId, int applicationId, int instanceId, Observer observer)
    {
        return requestArgs(MSG_GET_INSTANCE_PROPERTIES, observer, clientId, applicationId, instanceId);
    }

    public int getLibraryProperties(int id, int parentId, int id2, int libraryType, Observer observer)
    {
        return requestArgs(MSG_GET_LIBRARY_PROPERTIES, observer, id, parentId, id2, libraryType);
    }

    public int getMediaAgentsList(Observer observer)
    {
        return requestArgs(MSG_GET_MEDIA_AGENTS_LIST, observer);
    }

    public int getMountPaths(int defaultDomainId, int id, int libraryType, int mediaAgentNodeId, Observer observer)
    {
        return requestArgs(MSG_GET_MOUNT_PATHS, observer, defaultDomainId, id, libraryType, mediaAgentNodeId);
    }

    public int getSpareMediaGroupChildren(int arg0, int libraryID, int id, int arg3, Observer observer)
    {
        return requestArgs(MSG_GET_SPARE_MEDIA_GROUP_CHILDREN, observer, arg0, libraryID, id, arg3);
    }

    public int identifyNewMedia(int id, int id2, int libraryType, int importSlot, String barcode, int auto, Observer observer)
    {
        return requestArgs(MSG_IDENTIFY_NEW_MEDIA, observer, id, id2, libraryType, importSlot, barcode, auto);
    }

    public int loadShareProfiles(Observer observer)
    {
        return requestArgs(MSG_LOAD_SHARE_PROFILES, observer);
    }

    public int resetLibrary(int id, int id2, int libraryType, Observer observer)
    {
        return requestArgs(MSG_RESET_LIBRARY, observer, id, id2, libraryType);
    }

    public int setNASClient(int defaultDomainId, String ndmpServerName, String backupContentPath, IdNameItem idNameItem, IdNameItem mediaAgent, int storagePolicyId, int storagePolicyId2, int arg7, Observer observer)
    {
        return requestArgs(MSG_SET_NASCLIENT, observer, defaultDomainId, ndmpServerName, backupContentPath, idNameItem, mediaAgent, storagePolicyId, storagePolicyId2, arg7);
    }

    public int validateDrive(int libraryID, int mediaagentId, int mediaId, IdNameItem mediaSideItem, int drivenodeId, IdNameItem drivepoolItem, int volblocksize, int totaldatasize, int chunksize, int arg9, int filemarker, int arg11, String description, int numOfThreads, Observer observer)
    {
        return requestArgs(MSG_VALIDATE_DRIVE, observer, libraryID, mediaagentId, mediaId, mediaSideItem, drivenodeId, drivepoolItem, volblocksize, totaldatasize, chunksize, arg9, filemarker, arg11, description, numOfThreads);
    }

    public int cancelEvents(int seqNo)
    {
        return requestArgs(MSG_CANCEL_EVENTS, null, seqNo);
    }

    public int changeClientNames(int lockHandle, int domainId, int clientId, String clientName, String hostName, String csHostName, int arg6, boolean nasClientComputer, Observer observer)
    {
        return requestArgs(MSG_CHANGE_CLIENT_NAMES, observer, lockHandle, domainId, clientId, clientName, hostName, csHostName, arg6, nasClientComputer);
    }

    public int clientControl(IdNameItem client, int arg1, Observer observer)
    {
        return requestArgs(MSG_CLIENT_CONTROL, observer, client, arg1);
    }

    public int exportPassPhrase(int lockHandle, int domainId, int cId, String passPhrase, int destinationComputerId, Observer observer)
    {
        return requestArgs(MSG_EXPORT_PASS_PHRASE, observer, lockHandle, domainId, cId, passPhrase, destinationComputerId);
    }

    public int getApplicationList(int arg0, int arg1, int clientId, int feature, int alertType, Observer observer)
    {
        return requestArgs(MSG_GET_APPLICATION_LIST, observer, arg0, arg1, clientId, feature, alertType);
    }

    public int getCatalogMediaGroupChildren(int arg0, int libraryID, int id, int arg3, Observer observer)
    {
        return requestArgs(MSG_GET_CATALOG_MEDIA_GROUP_CHILDREN, observer, arg0, libraryID, id, arg3);
    }

    public int getDeviceList(int arg0, int arg1, int alertType, Observer observer)
    {
        return requestArgs(MSG_GET_DEVICE_LIST, observer, arg0, arg1, alertType);
    }

    public int getDeviceList(int arg0, Observer observer)
    {
        return requestArgs(MSG_GET_DEVICE_LIST, observer, arg0);
    }

    public int getDoNotBackupSubClient(int clientId, int appTypeId, int instanceId, int backupSetId, Observer observer)
    {
        return requestArgs(MSG_GET_DO_NOT_BACKUP_SUB_CLIENT, observer, clientId, appTypeId, instanceId, backupSetId);
    }

    public int getDrivePools(int arg0, int arg1, int libraryID, int id, Observer observer)
    {
        return requestArgs(MSG_GET_DRIVE_POOLS, observer, arg0, arg1, libraryID, id);
    }

    public int getEvents(IdNameItem eventIdName, Observer observer)
    {
        return requestArgs(MSG_GET_EVENTS, observer, eventIdName);
    }

    public int getExportedMediaList(int arg0, int libraryID, Observer observer)
    {
        return requestArgs(MSG_GET_EXPORTED_MEDIA_LIST, observer, arg0, libraryID);
    }

    public int getIndexCacheProperty(int aMediaId, Observer observer)
    {
        return requestArgs(MSG_GET_INDEX_CACHE_PROPERTY, observer, aMediaId);
    }

    public int getJobResults(long jobId, int clientId, int jobType, int arg3, int pageSize, int filterType, Observer observer)
    {
        return requestArgs(MSG_GET_JOB_RESULTS, observer, jobId, clientId, jobType, arg3, pageSize, filterType);
    }

    public int getJobResults(long jobId, int clientId, int jobType, long fromID, int pageSize, int arg5, Observer observer)
    {
        return requestArgs(MSG_GET_JOB_RESULTS, observer, jobId, clientId, jobType, fromID, pageSize, arg5);
    }

    public int getLibraries(Observer observer)
    {
        return requestArgs(MSG_GET_LIBRARIES, observer);
    }

    public int getLogFileSettings(int arg0, Observer observer)
    {
        return requestArgs(MSG_GET_LOG_FILE_SETTINGS, observer, arg0);
    }

    public int getMAgentProperties(int id, Observer observer)
    {
        return requestArgs(MSG_GET_MAGENT_PROPERTIES, observer, id);
    }

    public int getMagneticLibraryMaintenance(int magLibraryId, Observer observer)
    {
        return requestArgs(MSG_GET_MAGNETIC_LIBRARY_MAINTENANCE, observer, magLibraryId);
    }

    public int getMediaForArchiveGroupCopy(int commCellId, int archiveGroupID, int copyID, int agedMedia, Observer observer)
    {
        return requestArgs(MSG_GET_MEDIA_FOR_ARCHIVE_GROUP_COPY, observer, commCellId, archiveGroupID, copyID, agedMedia);
    }

    public int getMediaListByDrive(int drivenodeId, Observer observer)
    {
        return requestArgs(MSG_GET_MEDIA_LIST_BY_DRIVE, observer, drivenodeId);
    }

    public int getMediaProperties(int mediaId, Observer observer)
    {
        return requestArgs(MSG_GET_MEDIA_PROPERTIES, observer, mediaId);
    }

    public int getNASClients(int defaultDomainId, Observer observer)
    {
        return requestArgs(MSG_GET_NASCLIENTS, observer, defaultDomainId);
    }

    public int getPolicyCopyListForLibrary(int libraryId, Observer observer)
    {
        return requestArgs(MSG_GET_POLICY_COPY_LIST_FOR_LIBRARY, observer, libraryId);
    }

    public int getSlotViewList(int libraryId, int arg1, Observer observer)
    {
        return requestArgs(MSG_GET_SLOT_VIEW_LIST, observer, libraryId, arg1);
    }

    public int getSnapContent(int actualRefTime, int id, int id2, int instanceId, int backupSetId, Observer observer)
    {
        return requestArgs(MSG_GET_SNAP_CONTENT, observer, actualRefTime, id, id2, instanceId, backupSetId);
    }

    public int getSpareMediaListForErase(int libraryId, Observer observer)
    {
        return requestArgs(MSG_GET_SPARE_MEDIA_LIST_FOR_ERASE, observer, libraryId);
    }

    public int getStyleSheets(int reportType, int localeId, Observer observer)
    {
        return requestArgs(MSG_GET_STYLE_SHEETS, observer, reportType, localeId);
    }

    public int getUsersLoggedIn(Observer observer)
    {
        return requestArgs(MSG_GET_USERS_LOGGED_IN, observer);
    }

    public int getVerifyContentByBarCodeList(int domainId, int spId, int copyId, Observer observer)
    {
        return requestArgs(MSG_GET_VERIFY_CONTENT_BY_BAR_CODE_LIST, observer, domainId, spId, copyId);
    }

    public int libraryScan(IdNameItem libraryId, int libraryTypeId, int operationId, int arg3, Observer observer)
    {
        return requestArgs(MSG_LIBRARY_SCAN, observer, libraryId, libraryTypeId, operationId, arg3);
    }

    public int markMediaExported(int itemIdToExport, int exportType, int libraryType, int arg3, String exportLocationName, IdNameItem idNameItem, Observer observer)
    {
        return requestArgs(MSG_MARK_MEDIA_EXPORTED, observer, itemIdToExport, exportType, libraryType, arg3, exportLocationName, idNameItem);
    }

    public int pruneOrMarkJobBad(boolean arg0, boolean primary, IdNameItem commcell, IdNameItem client, IdNameItem appType, int copyId, long jobId, Observer observer)
    {
        return requestArgs(MSG_PRUNE_OR_MARK_JOB_BAD, observer, arg0, primary, commcell, client, appType, copyId, jobId);
    }

    public int resetPassPhrase(int lockHandle, int domainId, int cId, String newPass, String oldPass, Observer observer)
    {
        return requestArgs(MSG_RESET_PASS_PHRASE, observer, lockHandle, domainId, cId, newPass, oldPass);
    }

    public int setERBackupParams(String strDumpLocation, String strDrWildCardPattern, IdNameItem eRStoragePolicy, int nfull, String ntUser, String ntPassword, boolean accountSet, String preBackup, String postBackup, boolean runPostBackup, String preScan, String postScan, boolean runPostScan, IdNameItem userIdNameItem, String userPassword, boolean selected, Observer observer)
    {
        return requestArgs(MSG_SET_ERBACKUP_PARAMS, observer, strDumpLocation, strDrWildCardPattern, eRStoragePolicy, nfull, ntUser, ntPassword, accountSet, preBackup, postBackup, runPostBackup, preScan, postScan, runPostScan, userIdNameItem, userPassword, selected);
    }

    public int setJobOptionsOnCopy(int action, boolean primary, int commcell, IdNameItem client, IdNameItem appType, int copyId, long jobId, long retEndTime, int arg8, Observer observer)
    {
        return requestArgs(MSG_SET_JOB_OPTIONS_ON_COPY, observer, action, primary, commcell, client, appType, copyId, jobId, retEndTime, arg8);
    }

    public int setJobOptionsOnCopy(int operationType, boolean primary, IdNameItem commCellName, IdNameItem client, IdNameItem appType, int copyId, long jobId, long arg7, int arg8, Observer observer)
    {
        return requestArgs(MSG_SET_JOB_OPTIONS_ON_COPY, observer, operationType, primary, commCellName, client, appType, copyId, jobId, arg7, arg8);
    }

    public int setXmbBackupSetProperty(int lockHandle, int clientId, int appTypeId, int instanceId, int backupSetId, int autoBackup, int defaultBackup, int arg7, String name, int backupSetProperties, String description, Observer observer)
    {
        return requestArgs(MSG_SET_XMB_BACKUP_SET_PROPERTY, observer, lockHandle, clientId, appTypeId, instanceId, backupSetId, autoBackup, defaultBackup, arg7, name, backupSetProperties, description);
    }

    public int appTypeControl(IdNameItem client, IdNameItem appType, int arg2, Observer observer)
    {
        return requestArgs(MSG_APP_TYPE_CONTROL, observer, client, appType, arg2);
    }

    public int cancelOracleLog(long jobId)
    {
        return requestArgs(MSG_CANCEL_ORACLE_LOG, null, jobId);
    }

    public int cleanClient(int commcellId, int clientId, int platformType, int apptypeId, int instanceId, int deconfigure, Observer observer)
    {
        return requestArgs(MSG_CLEAN_CLIENT, observer, commcellId, clientId, platformType, apptypeId, instanceId, deconfigure);
    }

    public int detectDevices(int id, String name, int arg2, Observer observer)
    {
        return requestArgs(MSG_DETECT_DEVICES, observer, id, name, arg2);
    }

    public int discoverNewPartitions(int defaultDomainId, int clientID, int id, Observer observer)
    {
        return requestArgs(MSG_DISCOVER_NEW_PARTITIONS, observer, defaultDomainId, clientID, id);
    }

    public int dumpEraseSpareMediaTaskOnMediaNow(int libraryID, String arg1, int iMediaAgentID, int arg3, int id, int iLibType, Observer observer)
    {
        return requestArgs(MSG_DUMP_ERASE_SPARE_MEDIA_TASK_ON_MEDIA_NOW, observer, libraryID, arg1, iMediaAgentID, arg3, id, iLibType);
    }

    public int dumpReuseForeignMediaTaskNow(int libraryID, String name, int iMediaAgentID, int arg3, int id, int iLibType, Observer observer)
    {
        return requestArgs(MSG_DUMP_REUSE_FOREIGN_MEDIA_TASK_NOW, observer, libraryID, name, iMediaAgentID, arg3, id, iLibType);
    }

    public int exportMedia(int libraryID, int arg1, int id, String location, IdNameItem mediaContainer, Observer observer)
    {
        return requestArgs(MSG_EXPORT_MEDIA, observer, libraryID, arg1, id, location, mediaContainer);
    }

    public int exportMediaBySlot(int libraryID, String name, String location, Observer observer)
    {
        return requestArgs(MSG_EXPORT_MEDIA_BY_SLOT, observer, libraryID, name, location);
    }

    public int getAdminJobHistoryDetail(long jobId, Observer observer)
    {
        return requestArgs(MSG_GET_ADMIN_JOB_HISTORY_DETAIL, observer, jobId);
    }

    public int getAdvancedSubclientConfigInfo(int clientId, int appId, int instanceId, int backupSetId, int subClientId, int primaryCopyId, int deviceId, Observer observer)
    {
        return requestArgs(MSG_GET_ADVANCED_SUBCLIENT_CONFIG_INFO, observer, clientId, appId, instanceId, backupSetId, subClientId, primaryCopyId, deviceId);
    }

    public int getAgedMediaGroupChildren(int libraryID, int id, Observer observer)
    {
        return requestArgs(MSG_GET_AGED_MEDIA_GROUP_CHILDREN, observer, libraryID, id);
    }

    public int getArchivedMessagesList(int commCellId, long jobId, int jobAppType, int instanceId, int arg4, int pageSize, int arg6, Observer observer)
    {
        return requestArgs(MSG_GET_ARCHIVED_MESSAGES_LIST, observer, commCellId, jobId, jobAppType, instanceId, arg4, pageSize, arg6);
    }

    public int getAssignedMediaList(int arg0, int libraryID, Observer observer)
    {
        return requestArgs(MSG_GET_ASSIGNED_MEDIA_LIST, observer, arg0, libraryID);
    }

    public int getBackupSetProperties(int clientId, int appTypeId, int arg2, int id, Observer observer)
    {
        return requestArgs(MSG_GET_BACKUP_SET_PROPERTIES, observer, clientId, appTypeId, arg2, id);
    }

    public int getCleaningMedia(int libraryID, int id, Observer observer)
    {
        return requestArgs(MSG_GET_CLEANING_MEDIA, observer, libraryID, id);
    }

    public int getClientInterfaces(int clientId, Observer observer)
    {
        return requestArgs(MSG_GET_CLIENT_INTERFACES, observer, clientId);
    }

    public int getClientListWithJobsInCopy(int copyId, Observer observer)
    {
        return requestArgs(MSG_GET_CLIENT_LIST_WITH_JOBS_IN_COPY, observer, copyId);
    }

    public int getCompatibleMediaAgentListForAuxCopy(int spDrivePoolId, int spId, Observer observer)
    {
        return requestArgs(MSG_GET_COMPATIBLE_MEDIA_AGENT_LIST_FOR_AUX_COPY, observer, spDrivePoolId, spId);
    }

    public int getDB2StroagePaths(int clientId, int appTypeId, int instanceId, int id, int arg4, int browseTime, Observer observer)
    {
        return requestArgs(MSG_GET_DB2_STROAGE_PATHS, observer, clientId, appTypeId, instanceId, id, arg4, browseTime);
    }

    public int getDataPaths(int policyIdId, int clientIdId, boolean snapEngineDataReplication, Observer observer)
    {
        return requestArgs(MSG_GET_DATA_PATHS, observer, policyIdId, clientIdId, snapEngineDataReplication);
    }

    public int getDeprecatedMediaList(int libraryID, int id, Observer observer)
    {
        return requestArgs(MSG_GET_DEPRECATED_MEDIA_LIST, observer, libraryID, id);
    }

    public int getDevicePathsForMountPoint(int id, Observer observer)
    {
        return requestArgs(MSG_GET_DEVICE_PATHS_FOR_MOUNT_POINT, observer, id);
    }

    public int getDrivePoolProperties(int arg0, int drivePoolId, Observer observer)
    {
        return requestArgs(MSG_GET_DRIVE_POOL_PROPERTIES, observer, arg0, drivePoolId);
    }

    public int getExportViewList(int libraryId, Observer observer)
    {
        return requestArgs(MSG_GET_EXPORT_VIEW_LIST, observer, libraryId);
    }

    public int getExtendedMediaProperties(int mediaId, int deviceId, Observer observer)
    {
        return requestArgs(MSG_GET_EXTENDED_MEDIA_PROPERTIES, observer, mediaId, deviceId);
    }

    public int getFilterList(int currentUserId, Observer observer)
    {
        return requestArgs(MSG_GET_FILTER_LIST, observer, currentUserId);
    }

    public int getFilters(Observer observer)
    {
        return requestArgs(MSG_GET_FILTERS, observer);
    }

    public int getHostInterfaces(int id, int type, Observer observer)
    {
        return requestArgs(MSG_GET_HOST_INTERFACES, observer, id, type);
    }

    public int getIncrementalSPCompatibility(int deviceId, int storagePolicyId, Observer observer)
    {
        return requestArgs(MSG_GET_INCREMENTAL_SPCOMPATIBILITY, observer, deviceId, storagePolicyId);
    }

    public int getLDriveChildren(int arg0, int libraryID, int id, int arg3, Observer observer)
    {
        return requestArgs(MSG_GET_LDRIVE_CHILDREN, observer, arg0, libraryID, id, arg3);
    }

    public int getLDriveProperties(int arg0, int libraryID, int masterDrivePoolID, int drivePoolID, int ldriveId, Observer observer)
    {
        return requestArgs(MSG_GET_LDRIVE_PROPERTIES, observer, arg0, libraryID, masterDrivePoolID, drivePoolID, ldriveId);
    }

    public int getLibraryResourceView(int arg0, int libraryID, Observer observer)
    {
        return requestArgs(MSG_GET_LIBRARY_RESOURCE_VIEW, observer, arg0, libraryID);
    }

    public int getLicense(Observer observer)
    {
        return requestArgs(MSG_GET_LICENSE, observer);
    }

    public int getLogFileReceipentsEmail(Observer observer)
    {
        return requestArgs(MSG_GET_LOG_FILE_RECEIPENTS_EMAIL, observer);
    }

    public int getLogsByJobId(long jobId, int startIndex, int pageSize, Observer observer)
    {
        return requestArgs(MSG_GET_LOGS_BY_JOB_ID, observer, jobId, startIndex, pageSize);
    }

    public int getMAgentInterfaces(int id, Observer observer)
    {
        return requestArgs(MSG_GET_MAGENT_INTERFACES, observer, id);
    }

    public int getMasterDrPoolProperties(int arg0, int masterdrPoolId, Observer observer)
    {
        return requestArgs(MSG_GET_MASTER_DR_POOL_PROPERTIES, observer, arg0, masterdrPoolId);
    }

    public int getMasterDrivePools(int id, int id2, int id3, int arg3, Observer observer)
    {
        return requestArgs(MSG_GET_MASTER_DRIVE_POOLS, observer, id, id2, id3, arg3);
    }

    public int getMediaAgentChildren(int id, Observer observer)
    {
        return requestArgs(MSG_GET_MEDIA_AGENT_CHILDREN, observer, id);
    }

    public int getMediaAgentsForLibrary(int id, Observer observer)
    {
        return requestArgs(MSG_GET_MEDIA_AGENTS_FOR_LIBRARY, observer, id);
    }

    public int getMediaForStoragePolicy(int commCellId, int archiveGroupID, Observer observer)
    {
        return requestArgs(MSG_GET_MEDIA_FOR_STORAGE_POLICY, observer, commCellId, archiveGroupID);
    }

    public int getMountPathProperties(int defaultDomainId, int libraryID, int id, int deviceId, Observer observer)
    {
        return requestArgs(MSG_GET_MOUNT_PATH_PROPERTIES, observer, defaultDomainId, libraryID, id, deviceId);
    }

    public int getNewTargetMailboxes(int clientId, int appId, int instanceId, int defaultBackupSetId, Observer observer)
    {
        return requestArgs(MSG_GET_NEW_TARGET_MAILBOXES, observer, clientId, appId, instanceId, defaultBackupSetId);
    }

    public int getNotesDocRestoreViewNames(int defaultDomainId, int appId, int instanceId, int rstDestinationId, String sourcePath, Observer observer)
    {
        return requestArgs(MSG_GET_NOTES_DOC_RESTORE_VIEW_NAMES, observer, defaultDomainId, appId, instanceId, rstDestinationId, sourcePath);
    }

    public int getOTableSpacesForPDB(int clientId, int appTypeId, int instanceId, int flags, int actualRefTime, String toString, Observer observer)
    {
        return requestArgs(MSG_GET_OTABLE_SPACES_FOR_PDB, observer, clientId, appTypeId, instanceId, flags, actualRefTime, toString);
    }

    public int getOracleLog(long jobId, Observer observer)
    {
        return requestArgs(MSG_GET_ORACLE_LOG, observer, jobId);
    }

    public int getOraclePDBs(int clientId, int appTypeId, int instanceId, int msgCount, int actualRefTime, Observer observer)
    {
        return requestArgs(MSG_GET_ORACLE_PDBS, observer, clientId, appTypeId, instanceId, msgCount, actualRefTime);
    }

    public int getRestoreHistory(long jobId, long jobIdRange_f, long jobIdRange_t, int commcelid, int clientGroupId, int clientId, int appTypeId, int instanceId, int backupSetId, int maxNum, int jobStatus, int startTime, int endTime, int dstClientId, int taskId, int subTaskId, Observer observer)
    {
        return requestArgs(MSG_GET_RESTORE_HISTORY, observer, jobId, jobIdRange_f, jobIdRange_t, commcelid, clientGroupId, clientId, appTypeId, instanceId, backupSetId, maxNum, jobStatus, startTime, endTime, dstClientId, taskId, subTaskId);
    }

    public int getSearchCriteriaList(int clientId, int appTypeId, Observer observer)
    {
        return requestArgs(MSG_GET_SEARCH_CRITERIA_LIST, observer, clientId, appTypeId);
    }

    public int getShelfLibraries(Observer observer)
    {
        return requestArgs(MSG_GET_SHELF_LIBRARIES, observer);
    }

    public int getShelfLibraryProperties(int id, int id2, Observer observer)
    {
        return requestArgs(MSG_GET_SHELF_LIBRARY_PROPERTIES, observer, id, id2);
    }

    public int getSpareGroupListForLibraryOrDrivePool(int libraryId, int arg1, int arg2, Observer observer)
    {
        return requestArgs(MSG_GET_SPARE_GROUP_LIST_FOR_LIBRARY_OR_DRIVE_POOL, observer, libraryId, arg1, arg2);
    }

    public int getUnCopiedMediaForArchiveGroupCopy(int commCellId, int archiveGroupID, int copyID, boolean mediaRefreshList, Observer observer)
    {
        return requestArgs(MSG_GET_UN_COPIED_MEDIA_FOR_ARCHIVE_GROUP_COPY, observer, commCellId, archiveGroupID, copyID, mediaRefreshList);
    }

    public int getUserGroups(int id, Observer observer)
    {
        return requestArgs(MSG_GET_USER_GROUPS, observer, id);
    }

    public int getUserPreferences(Observer observer)
    {
        return requestArgs(MSG_GET_USER_PREFERENCES, observer);
    }

    public int importMediaFromIEport(int libId, int libraryType, String iEports, String mediaSlots, Observer observer)
    {
        return requestArgs(MSG_IMPORT_MEDIA_FROM_IEPORT, observer, libId, libraryType, iEports, mediaSlots);
    }

    public int libraryFullScan(int id, int libraryType, Observer observer)
    {
        return requestArgs(MSG_LIBRARY_FULL_SCAN, observer, id, libraryType);
    }

    public int loadSubClientsAssociated(int archiveGroupId, int archiveGroupCopyId, Observer observer)
    {
        return requestArgs(MSG_LOAD_SUB_CLIENTS_ASSOCIATED, observer, archiveGroupId, archiveGroupCopyId);
    }

    public int loadSubClientsAssociatedForContentIndexing(int archiveGroupId, int archiveGroupCopyId, int apptype, Observer observer)
    {
        return requestArgs(MSG_LOAD_SUB_CLIENTS_ASSOCIATED_FOR_CONTENT_INDEXING, observer, archiveGroupId, archiveGroupCopyId, apptype);
    }

    public int makeDefaultXdbSubClient(Observer observer)
    {
        return requestArgs(MSG_MAKE_DEFAULT_XDB_SUB_CLIENT, observer);
    }

    public int makeDefaultXmbSubClient(Observer observer)
    {
        return requestArgs(MSG_MAKE_DEFAULT_XMB_SUB_CLIENT, observer);
    }

    public int makeFSBKDefault(int lockHandle, int clientId, int appTypeId, int instanceId, int backupSetId, Observer observer)
    {
        return requestArgs(MSG_MAKE_FSBKDEFAULT, observer, lockHandle, clientId, appTypeId, instanceId, backupSetId);
    }

    public int makeFSBKOnDemand(int lockHandle, int clientId, int appTypeId, int defaultInstanceId, int backupSetId, Observer observer)
    {
        return requestArgs(MSG_MAKE_FSBKON_DEMAND, observer, lockHandle, clientId, appTypeId, defaultInstanceId, backupSetId);
    }

    public int makeFanInBackupSet(int lockHandle, int clientId, int appTypeId, int instanceId, int backupSetId, Observer observer)
    {
        return requestArgs(MSG_MAKE_FAN_IN_BACKUP_SET, observer, lockHandle, clientId, appTypeId, instanceId, backupSetId);
    }

    public int markLibraryFixed(int id, int libraryType, Observer observer)
    {
        return requestArgs(MSG_MARK_LIBRARY_FIXED, observer, id, libraryType);
    }

    public int mediaControl(int mediaId, int arg1, int isaged, Observer observer)
    {
        return requestArgs(MSG_MEDIA_CONTROL, observer, mediaId, arg1, isaged);
    }

    public int moveMediaFromSpareMediaGroup(int srcLibNameId, int arg1, int srcSpareMediaId, int dstSpareMediaId, int nMedia, Observer observer)
    {
        return requestArgs(MSG_MOVE_MEDIA_FROM_SPARE_MEDIA_GROUP, observer, srcLibNameId, arg1, srcSpareMediaId, dstSpareMediaId, nMedia);
    }

    public int performDriveOperation(int libraryID, int arg1, int drivePoolId, int id, int type, Observer observer)
    {
        return requestArgs(MSG_PERFORM_DRIVE_OPERATION, observer, libraryID, arg1, drivePoolId, id, type);
    }

    public int performForceDetectOperation(int libraryID, IdNameItem parentDrivePool, int drivePoolID, int ldriveId, int arg4, Observer observer)
    {
        return requestArgs(MSG_PERFORM_FORCE_DETECT_OPERATION, observer, libraryID, parentDrivePool, drivePoolID, ldriveId, arg4);
    }

    public int preallocateMediaForSpareMediaGroup(int id, int id2, int spareMediaId, int agId, int agcId, int nMedia, Observer observer)
    {
        return requestArgs(MSG_PREALLOCATE_MEDIA_FOR_SPARE_MEDIA_GROUP, observer, id, id2, spareMediaId, agId, agcId, nMedia);
    }

    public int reboot(int clientId)
    {
        return requestArgs(MSG_REBOOT, null, clientId);
    }

    public int refreshUser(int id, int arg1, Observer observer)
    {
        return requestArgs(MSG_REFRESH_USER, observer, id, arg1);
    }

    public int replaceActiveController(int arg0, int libraryId, int libraryType, IdNameItem controller, IdNameItem oldController1, Observer observer)
    {
        return requestArgs(MSG_REPLACE_ACTIVE_CONTROLLER, observer, arg0, libraryId, libraryType, controller, oldController1);
    }

    public int resetLibraryController(int arg0, int libraryId, int libraryType, IdNameItem controller, Observer observer)
    {
        return requestArgs(MSG_RESET_LIBRARY_CONTROLLER, observer, arg0, libraryId, libraryType, controller);
    }

    public int saveEnabledStateForLibraryController(int arg0, int libraryId, int libraryType, IdNameItem temp, boolean arg4, Observer observer)
    {
        return requestArgs(MSG_SAVE_ENABLED_STATE_FOR_LIBRARY_CONTROLLER, observer, arg0, libraryId, libraryType, temp, arg4);
    }

    public int saveUserPreferences(int arg0, String arg1, Observer observer)
    {
        return requestArgs(MSG_SAVE_USER_PREFERENCES, observer, arg0, arg1);
    }

    public int scanMAHardware(int id, String name, int arg2, Observer observer)
    {
        return requestArgs(MSG_SCAN_MAHARDWARE, observer, id, name, arg2);
    }

    public int searchMedia(int defaultDomainId, int searchType, String searchText, Observer observer)
    {
        return requestArgs(MSG_SEARCH_MEDIA, observer, defaultDomainId, searchType, searchText);
    }

    public int sendCalculateDriveThroughput(int driveId, int intValue, Observer observer)
    {
        return requestArgs(MSG_SEND_CALCULATE_DRIVE_THROUGHPUT, observer, driveId, intValue);
    }

    public int sendLoadMediaMessage(int mediaId, int libraryId, String mediaAgentName, IdNameItem mediaSideItem, IdNameItem drivePoolItem, IdNameItem driveItem, Observer observer)
    {
        return requestArgs(MSG_SEND_LOAD_MEDIA_MESSAGE, observer, mediaId, libraryId, mediaAgentName, mediaSideItem, drivePoolItem, driveItem);
    }

    public int setClientGroupQutotaEnabled(boolean selected, Observer observer)
    {
        return requestArgs(MSG_SET_CLIENT_GROUP_QUTOTA_ENABLED, observer, selected);
    }

    public int setIsMSPCommserve(boolean selected, Observer observer)
    {
        return requestArgs(MSG_SET_IS_MSPCOMMSERVE, observer, selected);
    }

    public int setMagneticLibraryVolReconciliation(int copyLibraryId, int archiveGroupCopyId, int arg2, Observer observer)
    {
        return requestArgs(MSG_SET_MAGNETIC_LIBRARY_VOL_RECONCILIATION, observer, copyLibraryId, archiveGroupCopyId, arg2);
    }

    public int setMaintenaceUserInfo(String text, String arg1, Observer observer)
    {
        return requestArgs(MSG_SET_MAINTENACE_USER_INFO, observer, text, arg1);
    }

    public int setNWFSProperty(int lockHandle, int clientID, int appId, int priority, int lan, int wan, String siteAccount, String siteAccountPassword, int startJnsi, int nasTurboFlag, int proxyNo, String cifsPath, IdNameItem primCl, IdNameItem secondCl, String proxyStubPath, String description, Observer observer)
    {
        return requestArgs(MSG_SET_NWFSPROPERTY, observer, lockHandle, clientID, appId, priority, lan, wan, siteAccount, siteAccountPassword, startJnsi, nasTurboFlag, proxyNo, cifsPath, primCl, secondCl, proxyStubPath, description);
    }

    public int setSearchCriteriaList(String criteria, int clientId, int applicationId, Observer observer)
    {
        return requestArgs(MSG_SET_SEARCH_CRITERIA_LIST, observer, criteria, clientId, applicationId);
    }

    public int setSharePointV2Properties(int lockHandle, int clientId, int appId, String sharePtServerName, String ssoAccountName, String ssoAccountPassword, String adminGroupAccountName, String adminGroupAccountPassword, int arg8, int topMngrInt, int sqlDbsHostedRemotelyInt, String indexBackupRestorePath, String description, Observer observer)
    {
        return requestArgs(MSG_SET_SHARE_POINT_V2_PROPERTIES, observer, lockHandle, clientId, appId, sharePtServerName, ssoAccountName, ssoAccountPassword, adminGroupAccountName, adminGroupAccountPassword, arg8, topMngrInt, sqlDbsHostedRemotelyInt, indexBackupRestorePath, description);
    }

    public int setXdbProperty(int lockHandle, int clientId, int appId, String serverName, String siteAccount, String siteAccountPassword, int backupLevel, int arg7, long exchangeFlags, String description, String text, boolean arg11, boolean selected, int arg13, IdNameItem selectedVersion, Observer observer)
    {
        return requestArgs(MSG_SET_XDB_PROPERTY, observer, lockHandle, clientId, appId, serverName, siteAccount, siteAccountPassword, backupLevel, arg7, exchangeFlags, description, text, arg11, selected, arg13, selectedVersion);
    }

    public int simpleLibraryControl(int spId, int id, int libraryType, int arg3, Observer observer)
    {
        return requestArgs(MSG_SIMPLE_LIBRARY_CONTROL, observer, spId, id, libraryType, arg3);
    }

    public int stampMediaFromDrive(int libraryID, int drivenodeId, int arg2, int arg3, String mlabel, String location, Observer observer)
    {
        return requestArgs(MSG_STAMP_MEDIA_FROM_DRIVE, observer, libraryID, drivenodeId, arg2, arg3, mlabel, location);
    }

    public int subClientControlForSnapshotVolumeUnit(IdNameItem client, IdNameItem appType, IdNameItem instance, IdNameItem backupSet, IdNameItem subclient, IdNameItem snapshotVolumeUnit, int arg6, Observer observer)
    {
        return requestArgs(MSG_SUB_CLIENT_CONTROL_FOR_SNAPSHOT_VOLUME_UNIT, observer, client, appType, instance, backupSet, subclient, snapshotVolumeUnit, arg6);
    }

    public int unloadMedia(int arg0, int arg1, int arg2, Observer observer)
    {
        return requestArgs(MSG_UNLOAD_MEDIA, observer, arg0, arg1, arg2);
    }

    /** Asks for all jobs (or the active ones only); a null observer leaves the replies to the job push. */
    /**
     * Starts (allJobs) or stops the job controller's job list. The CommServe sends the list, its
     * updates and the job manager's updates under the fixed ids of JobUpdateObserver.JmSequenceNumbers,
     * so the observer's queue takes those ids too.
     */
    public int getAllJobs(boolean allJobs, String filter, Observer observer)
    {
        if (observer != null)
        {
            MessageQueue queue = new MessageQueue(getContext(), telnerex.jobmanager.JobUpdateObserver.JmSequenceNumbers.JC_EVMGRS_INITIAL);
            queue.addObserver(observer);
            for (int id = queue.getId(); id <= telnerex.jobmanager.JobUpdateObserver.JmSequenceNumbers.JC_JM_UPDATE; id++)
            {
                CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue, id);
            }
        }
        return requestArgs(MSG_GET_ALL_JOBS, observer, allJobs, filter);
    }

    /** Gives a medium of a library a new barcode (the id and name of the rename item). */
    public int renameBarcodes(int libraryId, Object mediaIds, IdNameItem barcode, Observer observer)
    {
        return requestArgs(MSG_RENAME_BARCODES, observer, libraryId, mediaIds, barcode);
    }

    /** Sets the attributes of a library (its overwrite-media choice and attribute bits). */
    public int updateLibraryAttribute(int libraryId, int libraryType, boolean overwriteMedia, int libraryAttribute,
        boolean notify, Observer observer)
    {
        return requestArgs(MSG_UPDATE_LIBRARY_ATTRIBUTE, observer, libraryId, libraryType, overwriteMedia,
            libraryAttribute, notify);
    }

    public int getBlockReplicationInfo(boolean arg0, String xml, Observer observer)
    {
        return requestArgs(MSG_GET_BLOCK_REPLICATION_INFO, observer, arg0, xml);
    }

    public int getLiveSyncInfo(boolean arg0, String cursorId, Observer observer)
    {
        return requestArgs(MSG_GET_LIVE_SYNC_INFO, observer, arg0, cursorId);
    }

    /** Lists the copies a storage policy's copy can fail over to, for the request's archive group and choices. */
    public int getFailoverCopyList(telnerex.mediamanagement.dialog.AGCDetailDialog.GetFailOverCandidatesReq request,
        Observer observer)
    {
        return requestArgs(MSG_GET_FAILOVER_COPY_LIST, observer, request.archGroupId, request.archGroupTypeId,
            request.showMAsForLibrary, request.showDrivePoolsForMA, request.defDrivePoolId, request.selectMode);
    }

    /** A request messageId of the given values (names, numbers), as requestArgs sends them. */
    public int controlActivity(int messageId, java.util.Vector values, Observer observer)
    {
        return requestArgs(messageId, observer, values);
    }

    /** The CommCells (domains) whose objects a feature's alerts of alertType may name. */
    public int getDomainList(int feature, int alertType, Observer observer)
    {
        return requestArgs(MSG_GET_SECURED_DOMAINS, observer, feature, alertType);
    }

    /** send for a request that names its message (requestId, logged) besides the subtype. */
    public int send(int requestId, Observer observer, int subType, CXByteArrayOutputStream data)
    {
        MessageLogger.logMessage(true, "REQUEST", requestId);
        return send(observer, subType, data);
    }

    /**
     * Enables or disables the activities (bits of mask) of an object: request messageId with the
     * object's level, the mask and the new values (REQUEST_ARGS_ITEM), then the items that name
     * the object (item type, then its value: an IdNameItem, a name or a number).
     */
    public int controlActivity(int messageId, final int level, final java.util.Vector items, final int mask,
        final int values, Observer observer)
    {
        return request(messageId, observer, new RequestBody()
        {
            public void write(UTFOuputStream out) throws IOException
            {
                out.writeIntsItem(REQUEST_ARGS_ITEM, level, mask, values);
                for (int i = 0; items != null && i + 1 < items.size(); i += 2)
                {
                    int type = ((Number) items.get(i)).intValue();
                    Object value = items.get(i + 1);
                    if (value instanceof IdNameItem)
                        out.writeIDNameItem(type, (IdNameItem) value);
                    else if (value instanceof Number)
                        out.writeIDItem(type, ((Number) value).intValue());
                    else
                        out.writeNameItem(type, String.valueOf(value));
                }
            }
        });
    }

}

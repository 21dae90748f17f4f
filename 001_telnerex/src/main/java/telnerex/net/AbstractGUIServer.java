package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.UserLoginData;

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
}

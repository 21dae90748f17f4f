package telnerex.net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.ProtectedString;
import telnerex.standin.CommServeStandIn;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.IConnectionStatusListener;
import telnerex.sys.UserLoginData;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * For the tests: a stand-in CommServe on a free port with the data folder of the stubs, and the console's
 * connection to it (the key exchange done), for one context; logins through the console's network layer.
 */
public final class StandInConnection implements AutoCloseable
{
    private final IContext context;
    private final ServerSocket listener;
    private final NetworkThread thread;

    private StandInConnection(IContext context, ServerSocket listener, NetworkThread thread)
    {
        this.context = context;
        this.listener = listener;
        this.thread = thread;
    }

    /** Starts a stand-in for the users (name, password) and connects the context to it. */
    public static StandInConnection open(final IContext context, Map<String, String> users) throws Exception
    {
        // each connection's key exchange makes its own session key: drop the one an earlier test of this JVM made
        telnerex.cte.util.SecureCryptor.instance().resetSessionKey();
        ServerSocket listener = new ServerSocket(0);
        CommServeStandIn standIn = new CommServeStandIn(users, Paths.get("stubs/telnerex/standin/data"), "cell");
        new Thread(() -> standIn.serve(listener)).start();
        final BlockingQueue<Integer> status = new LinkedBlockingQueue<Integer>();
        NetworkThread thread = SocketFactory.createNetworkThread(context, SocketFactory.createInstance("localhost", listener.getLocalPort(), null));
        thread.setConnectionStatusListener(new IConnectionStatusListener()
        {
            public void statusChanged(int s)
            {
                status.add(s);
            }

            public void sendAdvanceLoginRequest()
            {
            }

            public IContext getContext()
            {
                return context;
            }
        });
        thread.start();
        Integer s;
        do
        {
            s = status.poll(20, TimeUnit.SECONDS);
        }
        while (s != null && s < IConnectionStatusListener.CONNECTED);
        assertEquals(IConnectionStatusListener.CONNECTED, s);
        return new StandInConnection(context, listener, thread);
    }

    /** Logs in: the reply's response item (the user id, or 0 or below and the text of a refusal). */
    public IdNameItem login(String user, String password) throws Exception
    {
        UserLoginData data = new UserLoginData();
        data.setUser(user);
        data.setPasswd(new ProtectedString(password));
        data.setCvsystime(CVKeyAgreement.getStartTime());
        data.setLocaleName("en_US");
        BlockingQueue<IdNameItem> reply = new LinkedBlockingQueue<IdNameItem>();
        CommCellRuntimeContext.instance(context).getGUIServer().secureUserLogin(data, responseTo(reply));
        return reply.poll(20, TimeUnit.SECONDS);
    }

    /** Changes the user's password (the reply logs the user in, as the login's does). */
    public IdNameItem changePassword(String user, String oldPassword, String newPassword) throws Exception
    {
        BlockingQueue<IdNameItem> reply = new LinkedBlockingQueue<IdNameItem>();
        CommCellRuntimeContext.instance(context).getGUIServer().secureUserChangePassword(user, oldPassword, newPassword,
            CVKeyAgreement.getStartTime(), responseTo(reply));
        return reply.poll(20, TimeUnit.SECONDS);
    }

    private ObserverEx responseTo(final BlockingQueue<IdNameItem> reply)
    {
        return new ObserverEx()
        {
            public void update(Observable o, Object arg)
            {
                GUIMessageIterator it = (GUIMessageIterator) arg;
                try
                {
                    while (it.next())
                    {
                        if (it.getItemType() == GUIMessageConstants.RESPONSE_ITEM)
                        {
                            reply.add(new IdNameItem(it.getResponseID(), it.getString()));
                        }
                    }
                }
                catch (IOException e)
                {
                    reply.add(new IdNameItem(-1, e.toString()));
                }
            }

            public IContext getContext()
            {
                return context;
            }
        };
    }

    @Override
    public void close() throws Exception
    {
        thread.selfExit();
        listener.close();
    }
}

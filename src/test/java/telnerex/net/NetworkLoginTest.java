package telnerex.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.ProtectedString;
import telnerex.standin.CommServeStandIn;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.IConnectionStatusListener;
import telnerex.sys.UserLoginData;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.net.ServerSocket;
import java.time.Duration;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The key exchange and a login through the network layer against the stand-in CommServe, and the
 * clients that the CommCell browser lists from it, with their agents, backup sets and subclients.
 */
class NetworkLoginTest
{
    private static final IContext CTX = CommCellAware.DEFAULT;
    private static ServerSocket listener;
    private static NetworkThread thread;

    @BeforeAll
    static void connect() throws Exception
    {
        listener = new ServerSocket(0);
        CommServeStandIn standIn = new CommServeStandIn(Map.of("admin", "secret"), Paths.get("stubs/telnerex/standin/data"), "cell");
        new Thread(() -> standIn.serve(listener)).start();
        BlockingQueue<Integer> status = new LinkedBlockingQueue<Integer>();
        thread = SocketFactory.createNetworkThread(CTX, SocketFactory.createInstance("localhost", listener.getLocalPort(), null));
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
                return CTX;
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
    }

    @AfterAll
    static void close() throws Exception
    {
        thread.selfExit();
        listener.close();
    }

    /** Logs in and returns the id of the reply's response item (the user id, 0 on failure). */
    private static int login(String password) throws Exception
    {
        BlockingQueue<Integer> ids = new LinkedBlockingQueue<Integer>();
        UserLoginData data = new UserLoginData();
        data.setUser("admin");
        data.setPasswd(new ProtectedString(password));
        data.setCvsystime(CVKeyAgreement.getStartTime());
        data.setLocaleName("en_US");
        CommCellRuntimeContext.instance(CTX).getGUIServer().secureUserLogin(data, new ObserverEx()
        {
            public void update(java.util.Observable o, Object arg)
            {
                GUIMessageIterator it = (GUIMessageIterator) arg;
                try
                {
                    while (it.next())
                    {
                        if (it.getItemType() == GUIMessageConstants.RESPONSE_ITEM)
                        {
                            ids.add(it.getResponseID());
                        }
                    }
                }
                catch (java.io.IOException e)
                {
                    ids.add(-1);
                }
            }

            public IContext getContext()
            {
                return CTX;
            }
        });
        return ids.poll(20, TimeUnit.SECONDS);
    }

    @Test
    void goodPasswordGivesTheUserId() throws Exception
    {
        assertTrue(login("secret") > 0);
    }

    @Test
    void wrongPasswordIsRefused() throws Exception
    {
        assertEquals(0, login("wrong"));
    }

    @Test
    void theCommCellBrowserListsTheClientsOfTheCommServeDownToTheirSubclients() throws Exception
    {
        assertTrue(login("secret") > 0);
        ClientsNode clients = ClientsNode.instance(CTX);
        clients.populateClientsNode(true);
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < clients.getChildCount(); i++)
        {
            names.add(clients.getChildAt(i).toString());
        }
        assertEquals(List.of("archive01", "cdr01", "dbserver01", "dc01", "exchange01", "fileserver01", "hadoop01", "indexsrv01", "nas01", "sqlserver01", "standin", "vcenter01"), names);
        // down to the client's subclient: each level loads its children from the CommServe
        List<String> path = new ArrayList<String>();
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            CommNetTreeNode node = (CommNetTreeNode) clients.getChildAt(names.indexOf("fileserver01"));
            for (String name : List.of("File System", "defaultBackupSet", "default"))
            {
                node.populate();
                for (int i = 0; i < node.getChildCount(); i++)
                {
                    if (node.getChildAt(i).toString().equals(name))
                    {
                        node = (CommNetTreeNode) node.getChildAt(i);
                        path.add(name);
                        break;
                    }
                }
            }
        });
        assertEquals(List.of("File System", "defaultBackupSet", "default"), path);
    }
}

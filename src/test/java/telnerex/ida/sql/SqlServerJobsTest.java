package telnerex.ida.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.ProtectedString;
import telnerex.databrowse.ClientRootNode2;
import telnerex.net.CVKeyAgreement;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.NetworkThread;
import telnerex.net.ObserverEx;
import telnerex.net.SocketFactory;
import telnerex.standin.CommServeStandIn;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.IConnectionStatusListener;
import telnerex.sys.UserLoginData;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * The jobs of a SQL Server instance through the console's own classes against the stand-in
 * CommServe: its menu, the browse of its backed-up databases and the restore of one of them.
 */
class SqlServerJobsTest
{
    private static final IContext CTX = CommCellAware.DEFAULT;
    private static ServerSocket listener;
    private static NetworkThread thread;

    @BeforeAll
    static void connect() throws Exception
    {
        System.setProperty("java.awt.headless", "true");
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
        BlockingQueue<Integer> ids = new LinkedBlockingQueue<Integer>();
        UserLoginData data = new UserLoginData();
        data.setUser("admin");
        data.setPasswd(new ProtectedString("secret"));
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
        assertTrue(ids.poll(20, TimeUnit.SECONDS) > 0);
    }

    @AfterAll
    static void close() throws Exception
    {
        thread.selfExit();
        listener.close();
    }

    private static List<String> children(CommNetTreeNode node)
    {
        node.populate();
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < node.getChildCount(); i++)
        {
            names.add(node.getChildAt(i).toString());
        }
        return names;
    }

    /** The node below the parent of the name, its children loaded first. */
    private static CommNetTreeNode child(CommNetTreeNode parent, String name)
    {
        parent.populate();
        for (int i = 0; i < parent.getChildCount(); i++)
        {
            if (parent.getChildAt(i).toString().equals(name))
            {
                return (CommNetTreeNode) parent.getChildAt(i);
            }
        }
        throw new AssertionError(name + " is not below " + parent + ": " + children(parent));
    }

    /** The logical children's names of a browse node, once its load has answered. */
    private static List<String> rows(CommNetTreeNode node) throws InterruptedException
    {
        node.populate();
        for (int i = 0; i < 100 && node.getRowCount() == 0; i++)
        {
            Thread.sleep(100);
        }
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < node.getRowCount(); i++)
        {
            names.add(node.getLogicalChildAt(i).toString());
        }
        return names;
    }

    /** sqlserver01's SQL Server instance. */
    private static CVSqlInstanceNode instance()
    {
        ClientsNode clients = ClientsNode.instance(CTX);
        clients.populateClientsNode(true);
        return (CVSqlInstanceNode) child(child(child(clients, "sqlserver01"), "SQL Server"), "SQLSERVER01");
    }

    /** The browse of the instance's agent as the browse options make it, and its instance below. */
    private static CVSqlBrowseInstanceNode browse()
    {
        CVSqlInstanceNode instance = instance();
        ClientRootNode2 root = new ClientRootNode2(instance.getClientNode(), 81, 111, false, false);
        CVSqlBrowseAppTypeNode agent = new CVSqlBrowseAppTypeNode((CommNetTreeNode) instance.getParent(), 1, null, false);
        root.add(agent);
        return (CVSqlBrowseInstanceNode) child(agent, "SQLSERVER01");
    }

    @Test
    void theBrowseOfAnInstanceListsItsBackedUpDatabases()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            List<String> menu = Arrays.asList(instance().getPopupStrings());
            assertTrue(menu.contains(StringBank.BROWSE_AND_RECOVER_2.getI18n()) || menu.toString().contains("Browse and Restore"), menu.toString());
            assertEquals(List.of("master", "Sales", "HR"), rows(browse()));
        });
    }

    @Test
    void theRestoreOfACheckedInstanceStartsARestoreJob()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            CVSqlBrowseInstanceNode instance = browse();
            rows(instance);
            instance.toggleRestoreCheck();
            // what the browse window's Recover All Selected restores: the node the check was made in
            telnerex.databrowse.CommNetBrowseTreeNode scope = ((ClientRootNode2) instance.getRoot()).getCurrentScopeNode();
            assertEquals(instance, scope);
            telnerex.schedule.CVTask task = telnerex.schedule.restore.RestoreTaskUtil.createTask(scope);
            new telnerex.schedule.restore.RestoreAction(scope).setDefaultValues(task);
            telnerex.msgs.TMMsg.CreateTaskReq request = new telnerex.msgs.TMMsg.CreateTaskReq();
            request.setTaskInfo(task.getTaskInfo());
            telnerex.msgs.TMMsg.CreateTaskResp response = (telnerex.msgs.TMMsg.CreateTaskResp)
                telnerex.net.XMLServerObject.getInstance(CTX).requestServer(request);
            assertFalse(response.getJobIds().isEmpty());
        });
    }
}

package telnerex.ida.nas;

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
 * The jobs of a NAS (NDMP) client through the console's own classes against the stand-in CommServe:
 * its agent, backup set and subclient in the tree, the subclient's contents, and its backup.
 */
class NasJobsTest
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
    private static CommNetTreeNode child(CommNetTreeNode parent, String name) throws InterruptedException
    {
        parent.populate();
        // the subclients of an instance come in the reply to its load, after populate returns
        for (int i = 0; i < 50 && parent.getChildCount() == 0; i++)
        {
            Thread.sleep(100);
        }
        for (int i = 0; i < parent.getChildCount(); i++)
        {
            if (parent.getChildAt(i).toString().equals(name))
            {
                return (CommNetTreeNode) parent.getChildAt(i);
            }
        }
        throw new AssertionError(name + " is not below " + parent + ": " + children(parent));
    }

    @Test
    void theSubclientOfAFilerHoldsItsVolumesAndBacksUp()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            ClientsNode clients = ClientsNode.instance(CTX);
            clients.populateClientsNode(true);
            CommNetTreeNode agent = child(child(clients, "nas01"), "NDMP");
            assertTrue(agent instanceof NasApplicationNode, agent.getClass().toString());
            CommNetTreeNode subclient = child(child(agent, "defaultBackupSet"), "default");
            assertTrue(subclient instanceof NasSubClientNode, subclient.getClass().toString());
            // the contents the subclient's properties list (the content child of its content tree)
            assertEquals("/vol/vol1", ((NasSubClientNode) subclient).getContent().getChildAt(2).getChildAt(0).toString());
            assertTrue(Arrays.asList(subclient.getPopupStrings()).contains(StringBank.BACKUP.getI18n()));
            telnerex.sys.LicenseType.instance(CTX);
            telnerex.schedule.CVTask task = telnerex.schedule.backup.BackupTaskUtil.createTask(subclient);
            task.getBackupOpts().setBackupLevel(telnerex.msgs.TMMsg.BackupLevel.FULL);
            telnerex.msgs.TMMsg.CreateTaskReq request = new telnerex.msgs.TMMsg.CreateTaskReq();
            request.setTaskInfo(task.getTaskInfo());
            telnerex.msgs.TMMsg.CreateTaskResp response = (telnerex.msgs.TMMsg.CreateTaskResp)
                telnerex.net.XMLServerObject.getInstance(CTX).requestServer(request);
            assertFalse(response.getJobIds().isEmpty());
        });
    }

    /** Control Panel › Manage NAS Clients: the list the dialog reads (its items as the dialog takes them). */
    @Test
    void theNasClientsOfTheCommCellAreListedWithTheirMediaAgent() throws Exception
    {
        BlockingQueue<String> rows = new LinkedBlockingQueue<String>();
        CommCellRuntimeContext.instance(CTX).getGUIServer().getNASClients(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, new ObserverEx()
        {
            public void update(java.util.Observable o, Object arg)
            {
                GUIMessageIterator it = (GUIMessageIterator) arg;
                try
                {
                    String row = "";
                    while (it.getSubType() == 11501 && it.next())
                    {
                        if (it.getItemType() == 2009 || it.getItemType() == 2048)
                        {
                            it.readInt();
                            row += it.getUTFString() + " ";
                        }
                        else if (it.getItemType() == 2052)
                        {
                            rows.add(row.trim());
                            row = "";
                        }
                        else
                        {
                            it.skip(it.getItemSize());
                        }
                    }
                }
                catch (java.io.IOException e)
                {
                    rows.add(e.toString());
                }
            }

            public IContext getContext()
            {
                return CTX;
            }
        });
        assertEquals("nas01 standin", rows.poll(20, TimeUnit.SECONDS));
    }

    /** Browse and Restore of the filer's backup set: its volume is listed, and a checked one is restored in place. */
    @Test
    void aCheckedVolumeOfTheFilersBrowseIsRestored()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            ClientsNode clients = ClientsNode.instance(CTX);
            clients.populateClientsNode(true);
            CommNetTreeNode backupSet = child(child(child(clients, "nas01"), "NDMP"), "defaultBackupSet");
            telnerex.databrowse.ClientRootNode2 root = new telnerex.databrowse.ClientRootNode2(
                ((telnerex.treenode.BackupSetNode) backupSet).getClientNode(), 13, 0, false, false);
            telnerex.treenode.FsBrowseBackupSetNode browse = new telnerex.treenode.FsBrowseBackupSetNode(backupSet);
            root.add(browse);
            assertEquals(List.of("vol"), children(browse));
            ((telnerex.databrowse.CommNetBrowseTreeNode) browse.getChildAt(0)).toggleRestoreCheck();
            // the task Recover All Selected makes from the browse's top node, as the NAS restore options send it
            telnerex.schedule.CVTask task = telnerex.schedule.restore.RestoreTaskUtil.createTask(browse);
            new telnerex.schedule.restore.RestoreAction(browse).setDefaultValues(task);
            task.getRestoreOptions().getDestination().setInPlace(true);
            assertFalse(task.getRestoreOptions().getFileOption().getSourceItem().isEmpty());
            telnerex.msgs.TMMsg.CreateTaskReq request = new telnerex.msgs.TMMsg.CreateTaskReq();
            request.setTaskInfo(task.getTaskInfo());
            telnerex.msgs.TMMsg.CreateTaskResp response = (telnerex.msgs.TMMsg.CreateTaskResp)
                telnerex.net.XMLServerObject.getInstance(CTX).requestServer(request);
            assertFalse(response.getJobIds().isEmpty());
        });
    }
}

package telnerex.ida.idas.vmw;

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
 * The jobs of a virtualization client through the console's own classes against the stand-in
 * CommServe: its agent, instance and subclient in the tree, their menus, and the backup of the subclient.
 */
class VirtualServerJobsTest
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

    /** vcenter01's VMware instance below its Virtual Server agent. */
    private static CommNetTreeNode instance() throws InterruptedException
    {
        ClientsNode clients = ClientsNode.instance(CTX);
        clients.populateClientsNode(true);
        return child(child(child(clients, "vcenter01"), "Virtual Server"), "VMware");
    }

    @Test
    void theSubclientOfAVirtualizationClientIsListedWithItsMenusAndBacksUp()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            CommNetTreeNode instance = instance();
            assertTrue(instance instanceof telnerex.treenode.VSInstanceNode, instance.getClass().toString());
            assertTrue(Arrays.asList(instance.getPopupStrings()).contains(telnerex.components.Utilities.PROPERTIES));
            CommNetTreeNode subclient = child(child(instance, "defaultBackupSet"), "default");
            assertEquals(telnerex.msgs.Common.VSVendor.VMW, ((telnerex.treenode.VSInstanceNode) instance).getInstanceVendor());
            List<String> menu = Arrays.asList(subclient.getPopupStrings());
            assertTrue(menu.containsAll(Arrays.asList(StringBank.BACKUP.getI18n(), telnerex.components.Utilities.PROPERTIES)), menu.toString());
            // the licence features as the console's login reads them (none here)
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

    @Test
    void theBrowseOfTheSubclientListsItsVirtualMachines()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            CommNetTreeNode subclient = child(child(instance(), "defaultBackupSet"), "default");
            // what the browse options' OK opens for the subclient: the browse of its backup data
            telnerex.databrowse.ClientRootNode2 root = new telnerex.databrowse.ClientRootNode2(
                ((telnerex.treenode.SubClientNode) subclient).getClientNode(), 106, 121, false, false);
            telnerex.treenode.FsBrowseBackupSetNode browse = new telnerex.treenode.FsBrowseBackupSetNode(subclient);
            root.add(browse);
            assertEquals(List.of("web01", "db01"), children(browse));
            assertTrue(browse.getColumnCount() > 0);
            assertEquals("web01", browse.getValueAt(0, browse.getColumnNames().indexOf(StringBank.NAME.getI18n())));
        });
    }
    @Test
    void aCheckedVirtualMachineOfTheBrowseIsRestoredWhole()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            CommNetTreeNode subclient = child(child(instance(), "defaultBackupSet"), "default");
            telnerex.databrowse.ClientRootNode2 root = new telnerex.databrowse.ClientRootNode2(
                ((telnerex.treenode.SubClientNode) subclient).getClientNode(), 106, 121, false, false);
            // what the browse options' OK sets for the type of intended restore "virtual machine"
            telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions options =
                new telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions();
            options.setExtendedOption(91, true);
            options.setExtendedOption(60, true);
            root.setExtendedOptions(options);
            telnerex.treenode.FsBrowseBackupSetNode browse = new telnerex.treenode.FsBrowseBackupSetNode(subclient);
            root.add(browse);
            children(browse);
            ((telnerex.databrowse.CommNetBrowseTreeNode) browse.getChildAt(0)).toggleRestoreCheck();
            // the task Recover All Selected makes from the browse's top node
            telnerex.schedule.CVTask task = telnerex.schedule.restore.RestoreTaskUtil.createTask(browse);
            new telnerex.schedule.restore.RestoreAction(browse).setDefaultValues(task);
            assertEquals(telnerex.msgs.TMMsg.VolumeLevelRestoreType.VIRTUAL_MACHINE,
                task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType());
            assertTrue(telnerex.components.Utilities.isVSARestoreWizardSupported(task));
            assertFalse(task.getVmbrowsePaths().isEmpty());
            task.getRestoreOptions().getDestination().setInPlace(true);
            telnerex.msgs.TMMsg.CreateTaskReq request = new telnerex.msgs.TMMsg.CreateTaskReq();
            request.setTaskInfo(task.getTaskInfo());
            telnerex.msgs.TMMsg.CreateTaskResp response = (telnerex.msgs.TMMsg.CreateTaskResp)
                telnerex.net.XMLServerObject.getInstance(CTX).requestServer(request);
            assertFalse(response.getJobIds().isEmpty());
        });
    }
    @Test
    void theLiveMountPolicyIsListedWithItsMountedVirtualMachines()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            telnerex.features.vmProvisioning.VirtualMachinePoliciesNode policies = (telnerex.features.vmProvisioning.VirtualMachinePoliciesNode)
                telnerex.features.vmProvisioning.VirtualMachinePoliciesNode.getInstance(CTX);
            policies.refreshProvisioningPolicies();
            assertEquals(List.of("lm-web"), policies.getPolicyNames());
            // what its View Active Mounts asks for the policy
            telnerex.msgs.Ida.GetVirtualMachinesReq request = new telnerex.msgs.Ida.GetVirtualMachinesReq();
            request.getFilter().getAllocationPolicy().setVmAllocPolicyId(1);
            telnerex.msgs.Ida.GetVirtualMachinesResp response = (telnerex.msgs.Ida.GetVirtualMachinesResp)
                telnerex.net.XMLServerObject.getInstance(CTX).requestServer(request);
            assertEquals("web01_LM", response.getVirtualMachines().get(0).getVm().getVmName());
        });
    }
}

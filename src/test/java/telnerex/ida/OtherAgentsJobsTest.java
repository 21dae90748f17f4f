package telnerex.ida;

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
 * The jobs of the other agents (Active Directory, the distributed apps, ...) through the console's own
 * classes against the stand-in CommServe: their nodes in the tree, their menus and their main jobs.
 */
class OtherAgentsJobsTest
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

    /** The node of the path below Client Computers. */
    private static CommNetTreeNode node(String... path) throws InterruptedException
    {
        ClientsNode clients = ClientsNode.instance(CTX);
        clients.populateClientsNode(true);
        CommNetTreeNode node = clients;
        for (String name : path)
        {
            node = child(node, name);
        }
        return node;
    }

    /** Backup now of a subclient, as the backup options' OK sends it (full): the job ids of the reply. */
    private static List<String> backup(CommNetTreeNode subclient) throws Exception
    {
        // the licence features as the console's login reads them (none here)
        telnerex.sys.LicenseType.instance(CTX);
        telnerex.schedule.CVTask task = telnerex.schedule.backup.BackupTaskUtil.createTask(subclient);
        task.getBackupOpts().setBackupLevel(telnerex.msgs.TMMsg.BackupLevel.FULL);
        telnerex.msgs.TMMsg.CreateTaskReq request = new telnerex.msgs.TMMsg.CreateTaskReq();
        request.setTaskInfo(task.getTaskInfo());
        telnerex.msgs.TMMsg.CreateTaskResp response = (telnerex.msgs.TMMsg.CreateTaskResp)
            telnerex.net.XMLServerObject.getInstance(CTX).requestServer(request);
        return response.getJobIds();
    }

    @Test
    void theActiveDirectorySubclientBacksUp()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            CommNetTreeNode agent = node("dc01", "Active Directory");
            assertTrue(agent instanceof telnerex.ida.activeDirectory.ADApplicationNode, agent.getClass().toString());
            CommNetTreeNode subclient = child(child(agent, "defaultBackupSet"), "default");
            assertTrue(subclient instanceof telnerex.ida.activeDirectory.ADSubClientNode, subclient.getClass().toString());
            assertTrue(Arrays.asList(subclient.getPopupStrings()).contains(StringBank.BACKUP.getI18n()));
            assertFalse(backup(subclient).isEmpty());
        });
    }

    @Test
    void theHadoopInstanceListsItsSubclientWhichBacksUp()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            CommNetTreeNode agent = node("hadoop01", "Big Data Apps");
            assertEquals(telnerex.msgs.App.DistributedClusterType.HADOOP,
                ((telnerex.ida.distributed.DistibutedApplicationNode) agent).getType());
            CommNetTreeNode instance = child(agent, "hdfs01");
            assertTrue(instance instanceof telnerex.ida.distributed.HadoopInstanceNode, instance.getClass().toString());
            assertFalse(backup(child(child(instance, "defaultBackupSet"), "default")).isEmpty());
        });
    }
    @Test
    void theIndexServersListTheirClientWithItsSolrInstance()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            telnerex.treenode.IndexServersNode servers = telnerex.treenode.IndexServersNode.instance(CTX);
            ClientsNode.instance(CTX).populateClientsNode(true);
            CommNetTreeNode agent = child(child(servers, "indexsrv01"), "Big Data Apps");
            child(agent, "indexsrv01_Solr");
            assertEquals(telnerex.msgs.App.DistributedClusterType.SOLRINDEXSERVER,
                ((telnerex.ida.distributed.DistibutedApplicationNode) agent).getType());
        });
    }
    @Test
    void theReplicationSetListsItsPairsWhichTheMonitorShows()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            CommNetTreeNode agent = node("cdr01", "ContinuousDataReplicator");
            assertTrue(agent instanceof telnerex.ida.filerepl.FileReplicationApplicationNode, agent.getClass().toString());
            // what the agent's and the set's loads read (they set the main frame's cursor, which a headless run has not), with
            // the client cache that the console loads at its start
            telnerex.bizdata.ClientsUtil.getInstance(CTX).getAllUnixClients(0);
            telnerex.ida.filerepl.FileReplicationCache cache = new telnerex.ida.filerepl.FileReplicationCache(CTX, 34, false,
                false, 84);
            List<String> errors = new ArrayList<String>();
            List<?> sets = cache.getReplicationSets(errors);
            assertEquals("rs_documents", ((telnerex.ida.filerepl.ReplicationSetData) sets.get(0)).getName());
            assertEquals(2, cache.getReplicationPairs(341, errors).size());
            // the monitor's start: its first return lists the pairs
            BlockingQueue<List<?>> updates = new LinkedBlockingQueue<List<?>>();
            telnerex.ida.filerepl.net.MonitorUpdateObserver monitor = new telnerex.ida.filerepl.net.MonitorUpdateObserver(CTX);
            monitor.addListener(pairs -> updates.add(new ArrayList<Object>(pairs)));
            telnerex.ida.filerepl.net.MsgGetMonitorPairs.start(CTX, monitor);
            List<?> pairs = updates.poll(20, TimeUnit.SECONDS);
            assertEquals(3, pairs.size()); // those of rs_documents and of the workstation policy
            assertEquals("D:\\Shares\\Documents",
                ((telnerex.ida.filerepl.monitor.MonitorTableEntry) pairs.get(0)).getSourcePath());
        });
    }
    @Test
    void theConfigurationPoliciesListTheirPoliciesAndKeepANewOne()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            telnerex.ida.xChange.ExchangeManagementPoliciesNode exchange =
                telnerex.ida.xChange.ExchangeManagementPoliciesNode.getInstance(CTX);
            exchange.loadFromServer();
            assertEquals(1, exchange.getPoliciesList().size());
            // a new Exchange cleanup policy as its dialog's OK sends it
            telnerex.msgs.Ida.ConfigurationPolicy policy = new telnerex.msgs.Ida.ConfigurationPolicy();
            policy.setPolicyType(telnerex.msgs.Ida.ConfigurationPolicyType.EMAIL_POLICY_TYPE);
            policy.getDetail().getEmailPolicy().setEmailPolicyType(telnerex.msgs.Ida.EmailPolicyType.CLEANUP);
            policy.getAgentType().setAppTypeId(137);
            policy.getPolicyEntity().setPolicyName("Mailbox cleanup");
            telnerex.msgs.Ida.SetConfigurationPolicyReq request = new telnerex.msgs.Ida.SetConfigurationPolicyReq();
            request.setPolicy(policy);
            assertTrue(telnerex.net.XMLServerObject.getInstance(CTX).requestServer(request)
                instanceof telnerex.msgs.Ida.ConfigurationPolicyResp);
            exchange.loadFromServer();
            assertEquals(List.of("Mailbox archive", "Mailbox cleanup"), exchange.getPoliciesList().stream()
                .map(Object::toString).sorted().collect(java.util.stream.Collectors.toList()));
            // the file system policies: the content indexing policy
            telnerex.ida.filesystem.FileSystemManagementPoliciesNode files =
                telnerex.ida.filesystem.FileSystemManagementPoliciesNode.getInstance(CTX);
            files.loadFromServer();
            assertEquals("Documents indexing", files.getPoliciesList().get(0).toString());
        });
    }
    @Test
    void theArchivingInstanceOfTheFilerListsItsSubclientWhichArchives()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            CommNetTreeNode agent = node("archive01", "File Share Archiver");
            assertTrue(agent instanceof telnerex.ida.fsdm.HSMApplicationNode, agent.getClass().toString());
            CommNetTreeNode instance = child(agent, "filer01");
            assertTrue(instance instanceof telnerex.ida.fsdm.HSMInstanceNode, instance.getClass().toString());
            assertFalse(backup(child(child(instance, "defaultArchivingSet"), "default")).isEmpty());
        });
    }
    @Test
    void aNewGoogleDriveClientIsCreated()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            // what New Client › Google Drive's dialog sends on OK (its instance type, account and access node)
            telnerex.msgs.App.InstanceInformation instance = new telnerex.msgs.App.InstanceInformation();
            instance.getCloudAppsInstance().setInstanceType(telnerex.msgs.App.CloudAppsInstanceType.GOOGLE_DRIVE);
            instance.getInstance().setClientName("gdrive01");
            instance.getInstance().setInstanceName("gdrive01_Instance001");
            instance.getCloudAppsInstance().getGInstance().setEmailId("admin@example.com");
            telnerex.msgs.App.CreatePseudoClientRequest request = new telnerex.msgs.App.CreatePseudoClientRequest();
            request.getEntity().setClientName("gdrive01");
            request.getClientInfo().setClientType(telnerex.msgs.App.ClientType.CLOUD_CONNECTOR_CLIENT);
            request.getClientInfo().getCloudClonnectorProperties().setInstanceType(
                telnerex.msgs.App.CloudAppsInstanceType.GOOGLE_DRIVE);
            request.getClientInfo().getCloudClonnectorProperties().setInstance(instance);
            // sent as ClientsUtil.sendNewClientCreationRequest sends it (its success path then sets the main frame's cursor)
            Object reply = telnerex.net.XMLServerObject.getInstance(CTX).requestServer(request);
            assertEquals(0, ((telnerex.msgs.App.CreatePseudoClientResponse) reply).getResponse().getErrorCode());
            assertTrue(((telnerex.msgs.App.CreatePseudoClientResponse) reply).getResponse().getEntity().getClientId() > 0);
        });
    }
    @Test
    void aNewObjectStoreIsCreatedOnAMemberServer()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            // New Client › ObjectStore: the dialog lists the member servers the CommServe discovers
            telnerex.msgs.Ida.ObjectServerDiscoverReq discover = new telnerex.msgs.Ida.ObjectServerDiscoverReq();
            discover.setObjServerType(telnerex.msgs.Ida.ObjectServerType.CONTENT_STORE);
            List<?> members = ((telnerex.msgs.Ida.ObjectServerDiscoverResp) telnerex.net.XMLServerObject.getInstance(CTX)
                .requestServer(discover)).getMemberServers();
            assertEquals(2, members.size());
            // OK with the first member server checked, as its dialog sends it
            telnerex.msgs.App.CreatePseudoClientRequest request = new telnerex.msgs.App.CreatePseudoClientRequest();
            request.getEntity().setClientName("objstore01");
            request.getClientInfo().setClientType(telnerex.msgs.App.ClientType.CONTENT_STORE_CLIENT);
            request.getClientInfo().getObjectServerClientProperties().getMemberServers().add(
                (telnerex.msgs.CvEntities.ClientEntity) members.get(0));
            Object reply = telnerex.net.XMLServerObject.getInstance(CTX).requestServer(request);
            assertEquals("objstore01",
                ((telnerex.msgs.App.CreatePseudoClientResponse) reply).getResponse().getEntity().getClientName());
        });
    }
    @Test
    void theSqlServerInstanceOffersItsMigrationToTheCloud()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            CommNetTreeNode instance = node("sqlserver01", "SQL Server", "SQLSERVER01");
            assertTrue(Arrays.asList(instance.getPopupStrings()).contains(telnerex.ida.IdaStringBank.MIGRATE_TO_CLOUD.getI18n()));
        });
    }
    @Test
    void aNewIndexServerWithARoleAndANodeIsCreatedAndListed()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            // the new index server dialog's tables keep the node (a client entity) that its list dialog includes
            telnerex.msgs.CvEntities.ClientEntity node = new telnerex.msgs.CvEntities.ClientEntity();
            node.setClientId(33);
            node.setClientName("indexsrv01");
            assertTrue(((Object) node) instanceof telnerex.msgs.CvEntities.EntityLevel);
            // its OK, as SolrIndexClientDialog sends it (cloud name, the node, cluster type of a Solr index server)
            telnerex.msgs.App.CreatePseudoClientRequest request = new telnerex.msgs.App.CreatePseudoClientRequest();
            request.getClientInfo().setClientType(telnerex.msgs.App.ClientType.DISTRIBUTED_IDA);
            telnerex.msgs.App.DistributedClusterInstanceProperties cluster =
                request.getClientInfo().getDistributedClusterInstanceProperties();
            cluster.setClusterType(telnerex.msgs.App.DistributedClusterType.SOLRINDEXSERVER);
            cluster.getClusterConfig().getCloudInfo().getCloudInfoEntity().setCloudName("idxsrv02");
            Object reply = telnerex.net.XMLServerObject.getInstance(CTX).requestServer(request);
            assertEquals(0, ((telnerex.msgs.App.CreatePseudoClientResponse) reply).getResponse().getErrorCode());
            telnerex.treenode.IndexServersNode servers = telnerex.treenode.IndexServersNode.instance(CTX);
            servers.removeAllChildren();
            servers.loadFromServer();
            assertTrue(children(servers).contains("idxsrv02"), children(servers).toString());
        });
    }
}

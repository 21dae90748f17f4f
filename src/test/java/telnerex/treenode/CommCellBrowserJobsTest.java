package telnerex.treenode;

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

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.ProtectedString;
import telnerex.databrowse.ClientRootNode2;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.net.CVKeyAgreement;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.sys.IConnectionStatusListener;
import telnerex.net.NetworkThread;
import telnerex.net.ObserverEx;
import telnerex.net.SocketFactory;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.standin.CommServeStandIn;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.UserLoginData;

/**
 * The jobs of the CommCell browser's clients, agents, backup sets and subclients, through the
 * console's own classes against the stand-in CommServe: the browser's top nodes, a subclient's
 * menu, a backup now, the browse of a subclient's backed-up data and the restore's destinations.
 */
class CommCellBrowserJobsTest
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

    /** fileserver01's documents subclient (File System, defaultBackupSet). */
    private static SubClientNode documents()
    {
        ClientsNode clients = ClientsNode.instance(CTX);
        clients.populateClientsNode(true);
        CommNetTreeNode client = child(clients, "fileserver01");
        CommNetTreeNode backupSet = child(child(client, "File System"), "defaultBackupSet");
        return (SubClientNode) child(backupSet, "documents");
    }

    @Test
    void theBrowsersRootHoldsTheCommCellsTopNodesAndPoliciesTheirKinds()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            List<String> top = children(CommNetBrowserRootNode.instance(CTX));
            assertTrue(top.containsAll(Arrays.asList("Client Computer Groups", "Client Computers", "Security",
                "Storage Resources", "Policies", "Workflows")), top.toString());
            List<String> policies = children(PoliciesNode.instance(CTX));
            assertTrue(policies.containsAll(Arrays.asList("Storage Policies", "Schedule Policies", "Subclient Policies")),
                policies.toString());
        });
    }

    @Test
    void theCommCellsMenuRunsDataAgingAndTheDRBackupAndOpensItsJobHistories()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            List<String> menu = Arrays.asList(CommNetBrowserRootNode.instance(CTX).getPopupStrings());
            assertTrue(menu.containsAll(Arrays.asList(StringBank.ARCHIVE_PRUNING_1.getI18n(), StringBank.EXPRESS_RECOVERY_BACKUP_1.getI18n(),
                StringBank.VIEW_JOB_HISTORY_1.getI18n(), Utilities.VIEW_ADMIN_JOB_HISTORY)), menu.toString());
            telnerex.msgs.CvEntities.GenericEntity commCell = new telnerex.msgs.CvEntities.GenericEntity();
            commCell.setCommCellId(CTX.getCommCellId());
            telnerex.schedule.admin.DataAgingAction dataAging = new telnerex.schedule.admin.DataAgingAction(CTX);
            CreateTaskResp aging = (CreateTaskResp) dataAging.submitTask(telnerex.schedule.admin.AdminTaskUtil.createDataAgingTask(CTX, commCell));
            assertFalse(aging.getJobIds().isEmpty());
            telnerex.schedule.admin.DumpDRAction drBackup = new telnerex.schedule.admin.DumpDRAction(CTX);
            CreateTaskResp dr = (CreateTaskResp) drBackup.submitTask(telnerex.schedule.admin.AdminTaskUtil.createDisasterRecoveryTask(CTX,
                new telnerex.msgs.CvEntities.GenericEntity()));
            assertFalse(dr.getJobIds().isEmpty());
        });
    }

    @Test
    void aClientsBackupHistoryListsItsCompletedBackups()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            telnerex.table.BackupHistoryTableModel history = new telnerex.table.BackupHistoryTableModel(CTX, 2, 0, 0);
            history.getBackupHistory(0L, 0L, 0L, 2, 0, 3, 0, 0, 0, 0, 100, 0, 0, 0, 0, false, 0, false, 0, 0);
            while (!history.isResponseReceived())
            {
                Thread.sleep(50);
            }
            javax.swing.SwingUtilities.invokeAndWait(() -> { });
            assertEquals(1, history.getRowCount());
            telnerex.jobmanager.CXJob job = (telnerex.jobmanager.CXJob) history.getRowDataAt(0);
            assertEquals(1011, job.getJobId());
            assertEquals("fileserver01", job.getClientName());
        });
    }

    @Test
    void aClientsRestoreHistoryListsItsCompletedRestores()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            telnerex.jobmanager.jobhistory.RestoreJobHistoryObserver history = new telnerex.jobmanager.jobhistory.RestoreJobHistoryObserver(CTX);
            history.getRestoreHistory(0L, 2, 0, 3, 0, 0, 0, 100, 0, 0, 0, 0, 0, 0);
            while (history.isLoadingFreshData())
            {
                Thread.sleep(50);
            }
            assertEquals(1, history.getListNames().size());
            telnerex.jobmanager.CXJob job = (telnerex.jobmanager.CXJob) history.getListNames().get(0);
            assertEquals(1013, job.getJobId());
            assertEquals("fileserver01", job.getClientName());
        });
    }

    @Test
    void aSubclientsMenuOffersItsJobsAndTheDefaultSubclientCannotBeDeleted()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            SubClientNode documents = documents();
            List<String> menu = Arrays.asList(documents.getPopupStrings());
            assertTrue(menu.containsAll(Arrays.asList(StringBank.BACKUP.getI18n(), StringBank.BROWSE_BACKUP_DATA.getI18n(),
                Utilities.VIEW_BACKUP_HISTORY, Utilities.PROPERTIES, Utilities.DELETE)), menu.toString());
            SubClientNode defaultSubclient = (SubClientNode) child((CommNetTreeNode) documents.getParent(), "default");
            assertTrue(Arrays.asList(defaultSubclient.getPopupStrings()).contains('*' + Utilities.DELETE));
        });
    }

    @Test
    void aNewSubclientIsListedUnderItsBackupSetAfterwards()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            CommNetTreeNode backupSet = (CommNetTreeNode) documents().getParent();
            SubClientNode node = new SubClientNode(CTX, "", -1, backupSet, "");
            node.setDataArchiveGroup(new telnerex.net.IdNameItem(1, "SP-Disk"));
            javax.swing.tree.DefaultMutableTreeNode content = new javax.swing.tree.DefaultMutableTreeNode();
            for (int i = 0; i <= BackupSetNode.INCLUDE_FILTER; i++)
            {
                content.add(new javax.swing.tree.DefaultMutableTreeNode());
            }
            ((javax.swing.tree.DefaultMutableTreeNode) content.getChildAt(BackupSetNode.CONTENT))
                .add(new javax.swing.tree.DefaultMutableTreeNode("D:\\Projects"));
            SetSubClientNode create = new SetSubClientNode(SetSubClientNode.CREATE, node, content);
            create.setChangedName("projects");
            BlockingQueue<Object> replies = new LinkedBlockingQueue<Object>();
            create.setObserver((o, reply) -> replies.add(reply));
            create.send();
            assertTrue(replies.poll(20, TimeUnit.SECONDS) != null);
            backupSet.repopulate();
            assertTrue(children(backupSet).contains("projects"), children(backupSet).toString());
        });
    }

    @Test
    void aClientRenamedInItsPropertiesIsReadUnderItsNewName()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            ClientsNode clients = ClientsNode.instance(CTX);
            clients.populateClientsNode(true);
            ClientNode node = (ClientNode) clients.getChildOfId(11);
            // the client's properties, then their save as the properties dialog sends a new name and client name
            telnerex.msgs.CvEntities.GenericEntity client = new telnerex.msgs.CvEntities.GenericEntity();
            client.setClientId(11);
            telnerex.msgs.App.GetClientPropertiesRequest get = new telnerex.msgs.App.GetClientPropertiesRequest();
            get.getAssociation().getEntity().add(client);
            telnerex.msgs.App.ClientInfo info = ((telnerex.msgs.App.GetClientPropertiesResponse) XMLServerObject.getInstance(CTX)
                .requestServer(get)).getClientProperties().get(0);
            telnerex.msgs.App.SetClientPropertiesRequest set = new telnerex.msgs.App.SetClientPropertiesRequest();
            telnerex.msgs.CvEntities.GenericEntity renamed = new telnerex.msgs.CvEntities.GenericEntity();
            renamed.setClientId(11);
            renamed.setClientName("sqlserver01");
            renamed.setNewName("sqlprod01");
            renamed.setDisplayName("SQL production");
            info.getClient().getClientEntity().setDisplayName("SQL production");
            info.getClient().setDisplayName("SQL production");
            set.getAssociation().getEntity().add(renamed);
            set.setClientProperties(info);
            XMLServerObject.getInstance(CTX).requestServer(set);
            assertEquals("sqlprod01", ((telnerex.msgs.App.GetClientPropertiesResponse) XMLServerObject.getInstance(CTX)
                .requestServer(get)).getClientProperties().get(0).getClient().getClientEntity().getClientName());
            // the dialog's refresh of the client's node; the browser then still finds the client by its id
            node.updateProperties((telnerex.bizdata.impl.Client) telnerex.bizdata.impl.DataService.getInstance(CTX).getDataService()
                .updateClientCache(node.getClient()));
            assertEquals("sqlprod01", node.getClientName());
            node.getIdNameItem(); // as the browser reads the node's item when it shows it
            assertTrue(clients.getChildOfId(11) == node);
            // the client's name back, for the other tests of this run that read the stand-in's sqlserver01
            renamed.setClientName("sqlprod01");
            renamed.setNewName("sqlserver01");
            renamed.setDisplayName("sqlserver01");
            info.getClient().getClientEntity().setDisplayName("sqlserver01");
            info.getClient().setDisplayName("sqlserver01");
            XMLServerObject.getInstance(CTX).requestServer(set);
            node.updateProperties((telnerex.bizdata.impl.Client) telnerex.bizdata.impl.DataService.getInstance(CTX).getDataService()
                .updateClientCache(node.getClient()));
        });
    }

    @Test
    void backupNowOfASubclientStartsAJob()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            CVTask task = BackupTaskUtil.createTask(documents());
            task.getBackupOpts().setBackupLevel(BackupLevel.FULL);
            CreateTaskReq request = new CreateTaskReq();
            request.setTaskInfo(task.getTaskInfo());
            CreateTaskResp response = (CreateTaskResp) XMLServerObject.getInstance(CTX).requestServer(request);
            assertFalse(response.getJobIds().isEmpty());
        });
    }

    @Test
    void theBrowseOfASubclientListsItsBackedUpFolders()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            SubClientNode documents = documents();
            ClientRootNode2 root = new ClientRootNode2(documents.getClientNode(), documents.getAppId(), 0, false, false);
            FsBrowseBackupSetNode browse = new FsBrowseBackupSetNode(documents);
            root.add(browse);
            assertEquals(List.of("D:"), children(browse));
            assertEquals(List.of("Shares"), children((CommNetTreeNode) browse.getChildAt(0)));
        });
    }

    @Test
    void aRestoreGoesToTheClientsWithTheAgentTheSourceClientFirst()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            List<String> names = new ArrayList<String>();
            for (ClientNode client : ClientsNode.instance(CTX).getRestoreClients(33, 3, 0))
            {
                names.add(client.getClientName());
            }
            assertEquals(List.of("fileserver01"), names);
        });
    }

    @Test
    void theClientGroupsListTheirClientsAndAGroupsChangeIsKept()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            telnerex.bizdata.IDataService data = telnerex.bizdata.impl.DataService.getInstance(CTX).getDataService();
            List<String> groups = new ArrayList<String>();
            for (telnerex.bizdata.IClientGroup group : data.getAllGroups())
            {
                groups.add(group.getName());
            }
            java.util.Collections.sort(groups);
            assertEquals(List.of("Linux Servers", "Windows Servers"), groups);
            List<String> linux = new ArrayList<String>();
            for (telnerex.bizdata.IClient client : data.getClientsForGroup(2))
            {
                linux.add(client.getName());
            }
            java.util.Collections.sort(linux);
            assertEquals(List.of("dbserver01", "standin"), linux);
            // the group dialog's lists: all clients, and the group changed as its OK sends it
            telnerex.bizdata.ClientsUtil.getInstance(CTX).updateClientCache(3);
            assertEquals(12, telnerex.bizdata.ClientsUtil.getInstance(CTX).getAllClients(3).size());
            telnerex.bizdata.impl.ClientGroup windows = new telnerex.bizdata.impl.ClientGroup(1, "Windows Servers");
            windows.setDescription("Windows and the database server");
            windows.setClients(new telnerex.net.IdNameItem[] { new telnerex.net.IdNameItem(3, "fileserver01"),
                new telnerex.net.IdNameItem(4, "dbserver01") });
            data.updateGroup(windows);
            telnerex.msgs.App.PerformClientGroupReq get = new telnerex.msgs.App.PerformClientGroupReq();
            get.setClientGroupOperationType(telnerex.msgs.App.ClientGroupOperationType.Get);
            telnerex.msgs.App.ClientGroupInfo info = new telnerex.msgs.App.ClientGroupInfo();
            info.getClientGroup().setClientGroupId(1);
            get.setClientGroupDetail(info);
            telnerex.msgs.App.ClientGroupInfo got = ((telnerex.msgs.App.PerformClientGroupResp) XMLServerObject.getInstance(CTX)
                .requestServer(get)).getClientGroupDetail();
            assertEquals("Windows and the database server", got.getDescription());
            List<String> members = new ArrayList<String>();
            for (telnerex.msgs.CvEntities.ClientEntity client : got.getAssociatedClients())
            {
                members.add(client.getClientName());
            }
            assertEquals(List.of("fileserver01", "dbserver01"), members);
        });
    }

    @Test
    void theAgentsViewGroupsTheClientsByAgentAndOperatingSystem()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            // the view's request and its tree as AgentsView builds them (its window parts need a display)
            telnerex.features.agentsview.AgentsView view = new telnerex.features.agentsview.AgentsView(CTX);
            Object reply = XMLServerObject.getInstance(CTX).requestServer(new telnerex.msgs.EVGui.GetClientsListPerAgentTypeReq());
            java.lang.reflect.Field list = telnerex.features.agentsview.AgentsView.class.getDeclaredField("clientsList");
            list.setAccessible(true);
            list.set(view, ((telnerex.msgs.EVGui.GetClientsListPerAgentTypeResp) reply).getClients());
            java.lang.reflect.Method build = telnerex.features.agentsview.AgentsView.class.getDeclaredMethod("parseResponseAndBuildTree");
            build.setAccessible(true);
            build.invoke(view);
            java.lang.reflect.Field rootField = telnerex.features.agentsview.AgentsView.class.getDeclaredField("rootNode");
            rootField.setAccessible(true);
            javax.swing.tree.TreeNode root = (javax.swing.tree.TreeNode) rootField.get(view);
            List<String> groups = new ArrayList<String>();
            for (int i = 0; i < root.getChildCount(); i++)
            {
                groups.add(root.getChildAt(i).toString());
            }
            assertEquals(List.of("File System(3)", "Database(7)", "Virtualization(1)"), groups);
            javax.swing.tree.TreeNode windows = root.getChildAt(0).getChildAt(1).getChildAt(0);
            assertEquals("Windows File System(1) Windows(1)", root.getChildAt(0).getChildAt(1) + " " + windows);
            assertEquals(3, ((telnerex.features.agentsview.GenericAgentViewNode) windows.getChildAt(0)).getClientId());
        });
    }

    @Test
    void theSubclientPoliciesAreListedRenamedAndCloned()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            telnerex.scp.SubclientPoliciesNode policies = telnerex.scp.SubclientPoliciesNode.getInstance(CTX);
            assertEquals(List.of("Linux Servers Policy", "Windows Servers Policy"), sorted(policies.getSubclientPolicies(null)));
            telnerex.bizdata.scp.ISubclientPolicy windows = null;
            for (telnerex.bizdata.scp.ISubclientPolicy p : telnerex.bizdata.impl.DataService.getInstance(CTX).getSubclientService().getSubclientPolicies())
            {
                windows = p.getName().startsWith("Windows") ? p : windows;
            }
            assertEquals(telnerex.bizdata.scp.FileSystemType.Windows, windows.getFileSystemType());
            // the properties dialog's save (a renamed copy) and the clone, as the policy's menu sends them
            telnerex.msgs.App.SubclientPolicyInfo info = telnerex.scp.SubclientPolicyUtils.getSubclientPolicyInfo(CTX, windows);
            telnerex.bizdata.impl.scp.SubclientPolicy renamed = new telnerex.bizdata.impl.scp.SubclientPolicy(windows);
            renamed.setName("Windows File Servers");
            renamed.setSubClientType(windows.getSubClientType());
            assertTrue(telnerex.scp.SubclientPolicyUtils.performSubclientOperation(CTX, info,
                telnerex.msgs.Common.OperationType.MODIFY, renamed.getName(), renamed, null));
            assertTrue(telnerex.scp.SubclientPolicyUtils.performSubclientOperation(CTX, info,
                telnerex.msgs.Common.OperationType.CLONE, "Windows Desktops", null, null));
            assertEquals(List.of("Linux Servers Policy", "Windows Desktops", "Windows File Servers"), sorted(policies.getSubclientPolicies(null)));
        });
    }

    @Test
    void aClientsSummaryTabReadsItsInstallDateAndFolder()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            ClientsNode clients = ClientsNode.instance(CTX);
            clients.populateClientsNode(true);
            Object summary = ((ClientNode) clients.getChildOfId(3)).loadSummary();
            telnerex.msgs.EVGui.SummPageGetClientInfo info = (telnerex.msgs.EVGui.SummPageGetClientInfo) summary;
            assertEquals("2026-11-20 16:40 C:\\Program Files\\Telnerex", info.getInstallDate() + " " + info.getInstallDir());
        });
    }

    @Test
    void theNameChangeWizardsDomainChangeIsReadBackForTheClientsChosen()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            // the wizard's client list and its domain change of two of the clients (operation 137), as it builds them
            telnerex.msgs.EVGui.GetClientForNameControlReq list = new telnerex.msgs.EVGui.GetClientForNameControlReq();
            list.setHeader(new telnerex.msgs.EVGui.Header());
            telnerex.msgs.EVGui.ClientNameControlReq change = new telnerex.msgs.EVGui.ClientNameControlReq();
            change.setHeader(new telnerex.msgs.EVGui.Header());
            change.setOldName("localdomain");
            change.setNewName("lab.example");
            change.setOperation(137);
            change.getClientList().add(3);
            change.getClientList().add(4);
            telnerex.msgs.EVGui.ClientNameControlResp resp = (telnerex.msgs.EVGui.ClientNameControlResp) XMLServerObject.getInstance(CTX)
                .requestServer(change);
            assertTrue(resp.getError().getErrorCode() != 0);
            List<String> domains = new ArrayList<String>();
            for (telnerex.msgs.EVGui.Client client : ((telnerex.msgs.EVGui.GetClientForNameControlResp) XMLServerObject.getInstance(CTX)
                .requestServer(list)).getClientList())
            {
                domains.add(client.getName() + " " + client.getDomain());
            }
            assertTrue(domains.containsAll(List.of("standin localdomain", "fileserver01 lab.example", "dbserver01 lab.example")), domains.toString());
        });
    }

    private static List<String> sorted(List<telnerex.msgs.CvEntities.SubclientPolicyEntity> policies)
    {
        List<String> names = new ArrayList<String>();
        for (telnerex.msgs.CvEntities.SubclientPolicyEntity p : policies)
        {
            names.add(p.getSubclientPolicyName());
        }
        java.util.Collections.sort(names);
        return names;
    }

    @Test
    void aSmartGroupIsSavedWithItsRuleAndLoadsItBack() throws Exception
    {
        // the request as the group dialog's Automatic Association sends it: client display name equal to fileserver01
        telnerex.msgs.App.SCGRuleGroup leaf = new telnerex.msgs.App.SCGRuleGroup();
        leaf.setPropID(1);
        leaf.setFilterID(0);
        leaf.setPropType(telnerex.msgs.App.SCGPropType.SCGP_STRING);
        leaf.setValue("fileserver01");
        telnerex.msgs.App.SCGRuleGroup group = new telnerex.msgs.App.SCGRuleGroup();
        group.setOp(telnerex.msgs.App.SCGOperation.SCGP_AND);
        telnerex.msgs.App.SCGGroupRuleWraper w = new telnerex.msgs.App.SCGGroupRuleWraper();
        w.setRule(leaf);
        group.setRules(new ArrayList<telnerex.msgs.App.SCGGroupRuleWraper>(List.of(w)));
        telnerex.msgs.App.SCGRuleGroup top = new telnerex.msgs.App.SCGRuleGroup();
        top.setOp(telnerex.msgs.App.SCGOperation.SCGP_AND);
        telnerex.msgs.App.SCGGroupRuleWraper g = new telnerex.msgs.App.SCGGroupRuleWraper();
        g.setRule(group);
        top.setRules(new ArrayList<telnerex.msgs.App.SCGGroupRuleWraper>(List.of(g)));
        telnerex.msgs.App.PerformClientGroupReq create = new telnerex.msgs.App.PerformClientGroupReq();
        telnerex.msgs.App.ClientGroupInfo info = new telnerex.msgs.App.ClientGroupInfo();
        telnerex.msgs.CvEntities.ClientGroupEntity entity = new telnerex.msgs.CvEntities.ClientGroupEntity();
        entity.setClientGroupName("File Servers");
        info.setClientGroup(entity);
        info.setIsSmartClientGroup(true);
        info.setScgRule(top);
        create.setClientGroupDetail(info);
        create.setClientGroupOperationType(telnerex.msgs.App.ClientGroupOperationType.Create);
        telnerex.net.XMLServerObject server = telnerex.net.XMLServerObject.getInstance(CTX);
        int id = ((telnerex.msgs.App.PerformClientGroupResp) server.requestServer(create)).getClientGroupDetail()
            .getClientGroup().getClientGroupId();
        try
        {
            // the group list as Client Computer Groups reads it
            telnerex.bizdata.IClientGroup saved = null;
            for (telnerex.bizdata.IClientGroup c : telnerex.bizdata.impl.DataService.getInstance(CTX).getDataService().getAllGroups())
            {
                saved = c.getId() == id ? c : saved;
            }
            assertTrue(saved.isSmartGroup());
            telnerex.clientgroup.smartgroup.SCGModel model = telnerex.clientgroup.smartgroup.SCGModel.loadClientDefinition("File Servers", id, CTX);
            telnerex.clientgroup.smartgroup.SCGModel.GroupCondition rules = (telnerex.clientgroup.smartgroup.SCGModel.GroupCondition) model.getGroupCondition().getConditions().get(0);
            assertEquals("fileserver01", rules.getConditions().get(0).getValue());
        }
        finally
        {
            // the group's delete as the console makes it (which also takes it out of the group list)
            telnerex.bizdata.impl.DataService.getInstance(CTX).getDataService().deleteGroup(id);
        }
    }

    @Test
    void anAgentsAndABackupSetsSummaryTabAskForTheirOwnEntity()
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        {
            BackupSetNode backupSet = (BackupSetNode) documents().getParent();
            ApplicationNode agent = (ApplicationNode) backupSet.getParent();
            // the stand-in holds no agent or backup set summary (the console would show that it has no
            // reply, which headless fails to do): only the request's entity is checked
            for (CommNetTreeNode node : Arrays.asList(backupSet, agent))
            {
                try
                {
                    node.loadSummary();
                }
                catch (java.awt.HeadlessException noReplyShown)
                {
                }
            }
            telnerex.msgs.CvEntities.GenericEntity set = backupSet.summaryRequest.getEntity();
            telnerex.msgs.CvEntities.GenericEntity app = agent.summaryRequest.getEntity();
            assertEquals("3/33/" + backupSet.getId(), set.getClientId() + "/" + set.getApplicationId() + "/" + set.getBackupsetId());
            assertEquals("3/33", app.getClientId() + "/" + app.getApplicationId());
        });
    }
}

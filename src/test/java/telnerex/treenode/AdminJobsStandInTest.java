package telnerex.treenode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Application;
import telnerex.cte.component.dock.IContext;
import telnerex.features.logMonitoring.LMUtils;
import telnerex.features.pushinstall.InstallerBlackListClientSelectionPanel;
import telnerex.features.pushinstall.InstallerPackageTree;
import telnerex.features.complience.ComplianceDirectorServerUtils;
import telnerex.features.complience.CompliancePolicyNode;
import telnerex.msgs.DM2ContentIndexing.LegalHold;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.Operation;
import telnerex.msgs.TMMsg.BlacklistedClient;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.GetBlackListClientReq;
import telnerex.msgs.TMMsg.GetBlackListClientResp;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InstallPackageListReq;
import telnerex.msgs.TMMsg.InstallPackageListResp;
import telnerex.net.StandInConnection;
import telnerex.net.XMLServerObject;
import telnerex.newreports.ReportsUtil;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleContext;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.msgs.TMMsg.CCMMergeOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.wizard.CCMMergeGeneralOptionsPanel;
import telnerex.sys.image.ImageManager;
import telnerex.workflow.context.WorkflowContext;

import com.jgoodies.binding.value.Trigger;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.tree.TreeNode;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Jobs of the console's workflows, reports, monitoring policies and software installs, run through the console's own
 * classes against the stand-in CommServe: the Workflows node lists its workflows, a saved report is listed among the
 * saved reports, a monitoring policy is disabled, the install wizard's package tree is built from its packages, a
 * machine is added to those installs skip, the workflow engines are named for the deployment's script, Content
 * Director's legal holds are listed and a CommCell import's options page binds its merge options.
 */
class AdminJobsStandInTest
{
    private static final IContext CTX = CommCellAware.DEFAULT;
    private static StandInConnection cs;

    @BeforeAll
    static void connect() throws Exception
    {
        System.setProperty("java.awt.headless", "true");
        Application.instance().setIconSource(ImageManager.getInstance());
        cs = StandInConnection.open(CTX, Map.of("admin", "secret"));
        assertTrue(cs.login("admin", "secret").getId() > 0);
    }

    @AfterAll
    static void close() throws Exception
    {
        cs.close();
    }

    @Test
    void theWorkflowsNodeListsTheWorkflowsAndTheirInteractions()
    {
        WorkflowsNode workflows = WorkflowsNode.getInstance(CTX);
        assertTimeoutPreemptively(Duration.ofSeconds(20), () -> workflows.loadFromServer());
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < workflows.getLogicalChildCount(); i++)
        {
            names.add(workflows.getLogicalChildAt(i).toString());
        }
        assertTrue(names.containsAll(List.of("Backup Report Mailer", "Client Onboarding", "Disk Space Cleanup")), names.toString());
        assertEquals(4, names.size(), names.toString());
    }

    @Test
    void aSavedReportIsListedAmongTheSavedReports() throws Exception
    {
        // the report task as the report choosers make it, saved as the Save As dialog saves it
        CVTask task = ReportsUtil.createTask(CTX);
        task.getTask().setTaskType(TaskType.SAVED_REPORT);
        task.getTask().setTaskName("Weekly job summary");
        task.getTaskInfo().setAssociations(null);
        CreateTaskReq request = new CreateTaskReq();
        request.setTaskInfo(task.getTaskInfo());
        CreateTaskResp saved = (CreateTaskResp) XMLServerObject.getInstance(CTX).requestServer(request);
        assertTrue(saved.getTaskId() > 0);
        List<String> names = new ArrayList<String>();
        for (TaskInfo info : ScheduleContext.createSavedReportsContext(MySavedReportsNode.instance(CTX)).getSchedules(null))
        {
            names.add(info.getTask().getTaskName());
        }
        assertTrue(names.contains("Weekly job summary"), names.toString());
    }

    @Test
    void aDisabledMonitoringPolicyIsListedDisabled()
    {
        MonitoringPolicy watch = policy("Job manager log watch");
        assertEquals(false, watch.getDisabled());
        List<MonitoringPolicy> full = LMUtils.getMonitoringpolicies(List.of((int) watch.getMonitoringPolicyid()), CTX);
        MonitoringPolicy changed = full.get(0);
        changed.setDisabled(true);
        assertEquals(0, LMUtils.sendMonitoringPolicyOperationReq(CTX, Operation.MODIFY, changed));
        assertEquals(true, policy("Job manager log watch").getDisabled());
    }

    private static MonitoringPolicy policy(String name)
    {
        return LMUtils.getMonitoringPolicies(CTX).getMonitoringPolicies().stream()
            .filter(p -> p.getMonitoringPolicyName().equals(name)).findFirst().get();
    }

    @Test
    void theInstallWizardsPackageTreeHoldsTheCommServesPackages() throws Exception
    {
        InstallPackageListReq req = new InstallPackageListReq();
        req.setInstallOSType(InstallOSType.UNIX);
        InstallPackageListResp resp = (InstallPackageListResp) XMLServerObject.getInstance(CTX).requestServer(req);
        InstallerPackageTree tree = InstallerPackageTree.prepareInstallerPackage(resp.getInstallPackageInfo(), false);
        TreeNode root = (TreeNode) tree.getModel().getRoot();
        List<String> top = new ArrayList<String>();
        for (int i = 0; i < root.getChildCount(); i++)
        {
            top.add(root.getChildAt(i).toString());
        }
        assertEquals(List.of("Server", "Client Modules"), top);
        assertEquals(List.of("File System Core", "MediaAgent"),
            List.of(root.getChildAt(0).getChildAt(0).toString(), root.getChildAt(0).getChildAt(1).toString()));
    }

    @Test
    void aMachineAddedToTheExclusionsIsListedWithItsReason() throws Exception
    {
        assertTrue(InstallerBlackListClientSelectionPanel.saveBlacklistedClients(CTX, List.of("lab07.localdomain"), "Lab machine"));
        GetBlackListClientResp resp = (GetBlackListClientResp) XMLServerObject.getInstance(CTX).requestServer(new GetBlackListClientReq());
        List<String> hosts = new ArrayList<String>();
        for (BlacklistedClient c : resp.getBlackListClient())
        {
            hosts.add(c.getClient().getHostName() + " (" + c.getReasonForSkip() + ")");
        }
        assertTrue(hosts.contains("oldhost.localdomain (Retired; keep its software as it is)"), hosts.toString());
        assertTrue(hosts.contains("lab07.localdomain (Lab machine)"), hosts.toString());
    }

    @Test
    void theWorkflowEnginesAreNamedForTheDeploymentsScript() throws Exception
    {
        // the Save As Script dialog of a deployment lists the engines by their display names
        List<String> names = new ArrayList<String>();
        for (ClientEntity engine : WorkflowContext.getInstance().getWorkflowEngines())
        {
            names.add(engine.getDisplayName());
        }
        assertEquals(List.of("standin"), names);
    }

    @Test
    void theLegalHoldsNodeListsTheLegalHolds()
    {
        FeatureTreeNode legalHolds = (FeatureTreeNode) CompliancePolicyNode.instance(CTX).getChildAt(0);
        Feature view = legalHolds.createFeature();
        NTable table = (NTable) view.createFeatureUI();
        List<String> names = new ArrayList<String>();
        for (int row = 0; row < table.getTable().getRowCount(); row++)
        {
            names.add(String.valueOf(table.getTable().getValueAt(row, 0)));
        }
        assertEquals(List.of("Finance audit 2026", "Contract dispute 14"), names);
    }

    @Test
    void aLegalHoldCreatedIsListed() throws Exception
    {
        // the Legal Holds view's Add, after its dialog's OK (LegalHoldFeature.createRow)
        LegalHold hold = new LegalHold();
        hold.setName("Merger review");
        hold.setDescription("Documents of the merger team");
        hold.setRetentionPeriod(-1);
        LegalHold created = ComplianceDirectorServerUtils.getInstance(CTX).createLegalHold(hold);
        assertTrue(created.getLegalHoldId() > 2);
        LegalHold listed = null;
        for (LegalHold h : ComplianceDirectorServerUtils.getInstance(CTX).getLegalHolds())
        {
            if (h.getLegalHoldId() == created.getLegalHoldId())
            {
                listed = h;
            }
        }
        assertEquals("Merger review", listed.getName());
        assertEquals("Documents of the merger team", listed.getDescription());
        // deleted again, so the other tests see the stand-in's holds
        ComplianceDirectorServerUtils.getInstance(CTX).deleteLegalHolds(List.of(created));
        assertEquals(2, ComplianceDirectorServerUtils.getInstance(CTX).getLegalHolds().size());
    }

    @Test
    void theImportsOptionsPageBindsTheMergeOptions()
    {
        // the task of Import From Folder, with the import options page its wizard shows
        CVTask task = AdminTaskUtil.createCommCellMerge(CommNetBrowserRootNode.instance(CTX));
        new CCMMergeGeneralOptionsPanel(task, new Trigger());
        CCMMergeOption merge = ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts()
            .getCcmOption().getMergeOptions();
        assertEquals(false, merge.getSkipConflictMedia());
    }
}

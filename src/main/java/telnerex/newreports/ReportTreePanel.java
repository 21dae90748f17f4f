/*
 * Builds and manages the report-chooser tree shown on the left of a `NewReportChooserDialog1` and
 * forwards each report selection to that dialog. The constructor resolves the context and builds
 * the filter map from the task's common report options. It then creates the `JTree` and calls
 * `populateReportNodes`. That method fills one folder node per category through the paired
 * get/load methods, attaches only folders that have children, expands them and selects a default
 * report. Every report node goes through `addReportNode`, which applies the filter map and hands
 * the node the shared task. Selection changes then drive the dialog through `valueChanged`, and
 * `dispose` releases the report nodes two levels below the root.
 */
package telnerex.newreports;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.common.xml.ReportTemplateDef;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.NewReportChooserDialog1;
import telnerex.msgs.DM2.DisplayReportTypes;
import telnerex.msgs.TMMsg.ReportTemplateType;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptCommonOptions;
import telnerex.net.IdNameItem;
import telnerex.newreports.treenode.ArchiveSummaryReportTreeNode;
import telnerex.newreports.treenode.CommCellGrowthReportTreeNode;
import telnerex.newreports.treenode.CommCellReadynessReportTreeNode;
import telnerex.newreports.treenode.CommCellSummaryReportTreeNode;
import telnerex.newreports.treenode.DRFCReportTreeNode;
import telnerex.newreports.treenode.DiscoveryTreeNode;
import telnerex.newreports.treenode.EventReportTreeNode;
import telnerex.newreports.treenode.FLAReportTreeNode;
import telnerex.newreports.treenode.GUIAuditTrailReportTreeNode;
import telnerex.newreports.treenode.JobScheduleReportTreeNode;
import telnerex.newreports.treenode.JobSummaryReportTreeNode;
import telnerex.newreports.treenode.JobsInSPCReportTreeNode;
import telnerex.newreports.treenode.LibraryDriveReportTreeNode;
import telnerex.newreports.treenode.LicenseSummaryReportTreeNode;
import telnerex.newreports.treenode.MediaForRecoveryReportTreeNode;
import telnerex.newreports.treenode.MediaInformationReportTreeNode;
import telnerex.newreports.treenode.ReportTreeNode;
import telnerex.newreports.treenode.SLAWebReportTreeNode;
import telnerex.newreports.treenode.ScratchPoolReportTreeNode;
import telnerex.newreports.treenode.StoragePolicyReportTreeNode;
import telnerex.newreports.treenode.TrackingReportTreeNode;
import telnerex.newreports.treenode.UserCapabilityReportTreeNode;
import telnerex.oem.OEMType;
import telnerex.schedule.CVTask;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class ReportTreePanel extends JPanel implements TreeSelectionListener,
		TreeWillExpandListener,CommCellAware {
	
	/**
	 * Context used for every license check and handed to every node. When the dialog's context is
	 * a `CommNetTreeNode`, the constructor unwraps it to that node's own context.
	 */
	private IContext context;
	
	public IContext getContext()
	{
		return context;
	}

	JSplitPane reportSplitPane = null;
	/**
	 * Resolved once, when the class loads, from whatever look and feel is installed at that
	 * moment.
	 */
	public static Icon DIRECTORY_ICON  = UIManager.getIcon("FileView.directoryIcon");
	/**
	 * Receives the right-hand panel, cursor, help and button updates from `valueChanged`. It must
	 * be set before any selection fires.
	 */
	NewReportChooserDialog1 m_dialog = null;
	public JTree reportTree;
	/**
	 * Fallback returned by `getSelectedNode` when the tree has no selection. It is set by
	 * `loadJobsReports`, then `loadFLAReports`, then `setDefaultSelection`, and the last writer
	 * wins.
	 */
	TreePath defaultSelectionTreePath ;

	/**
	 * Folder paths recorded by `populateReportNodes` so that `expandTreePaths` can open each
	 * category.
	 */
	TreePath commserveNodePath;
	TreePath jobsNodePath;
	TreePath storageNodePath;
	TreePath vaultTrackerNodePath;
	TreePath jobSummaryReportTreePath;
	TreePath infoMgmtNodePath;
	TreePath flaNodePath;

	DefaultMutableTreeNode reportRootNode;
	
	private CVTask task;

	/**
	 * Maps a report's enum value to true when it may be shown. When the map is empty, no filtering
	 * applies and every report node is kept.
	 */
	private HashMap<Integer,Boolean> filteredReportList  = new HashMap<Integer,Boolean>();

	
	/**
	 * Cache from template type to the option item for the filter list, so repeated calls reuse the
	 * same `IdNameItem` objects.
	 */
	private HashMap<ReportTemplateType,IdNameItem> reportTemplateMap  = new HashMap<ReportTemplateType,IdNameItem>();

	/**
	 * Builds one `IdNameItem` per template type from `ReportsUtil`, creating each item only on
	 * first request. `Native` gets the "show all reports" text, and every other type gets the
	 * "show only" message formatted with its localized name. The returned array follows `HashMap`
	 * value order, not the template list order.
	 */
	private Object[] getReportFilterList()
	{
		ArrayList<IdNameItem> list = new ArrayList<IdNameItem>();
		
		Vector<ReportTemplateType> rptList = ReportsUtil.getReportTemplateList();
		
		for (int i=0; i< ReportsUtil.getReportTemplateList().size(); i++)
		{
			Object dt = reportTemplateMap.get(rptList.get(i));
			if (dt == null)
			{
				String descp = "";
				if (rptList.get(i) == ReportTemplateType.Native)
					descp = NewreportsStringBank.Show_all_reports.getI18n();
				else
					descp = MessageFormat.format(NewreportsStringBank.Show_Only_100_reports.getI18n(),EnumUtil.getI18n(rptList.get(i)));
				
				IdNameItem reportIdNameItem = new IdNameItem(rptList.get(i).getEnumValue(),descp);
				reportTemplateMap.put(rptList.get(i), reportIdNameItem);
			
			}
		}
		
		for (IdNameItem dt: reportTemplateMap.values())
			list.add(dt);
		
		return list.toArray();

	}

	
	/**
	 * Opens every category folder. The vault tracker folder is opened only under the full vault
	 * tracker license, although `populateReportNodes` also adds it under the lite license. The
	 * default selection is applied afterwards, so the selected row is already visible.
	 */
	private void expandTreePaths() {
		reportTree.expandPath(commserveNodePath);
		reportTree.expandPath(infoMgmtNodePath);
		reportTree.expandPath(jobsNodePath);
		reportTree.expandPath(storageNodePath);
		
		if(LicenseType.instance(getContext()).isVaultTrackerLicensed())
			reportTree.expandPath(vaultTrackerNodePath);
		reportTree.expandPath(flaNodePath);
		
		setDefaultSelection();
		reportTree.repaint();

	
	}
	
	public void setReportChooserDialog(NewReportChooserDialog1 dialog)
	{
		m_dialog = dialog;
	}

	/**
	 * The order here matters. `m_dialog` is assigned before `populateReportNodes`, because
	 * selecting the default report fires `valueChanged`, which calls into the dialog.
	 */
	public ReportTreePanel(NewReportChooserDialog1 dialog, CVTask t) {
		if(dialog.getContext() instanceof CommNetTreeNode)
			this.context = ((CommNetTreeNode)dialog.getContext()).getContext();
		else
			this.context = dialog.getContext();
		m_dialog = dialog;
		this.task = t;

		// This fills the filter before any node exists. `populateReportNodes` refills it from the
		// same options.
		initializeReportMap(task.getReportOption().getCommonOpt());

		reportRootNode = new CommCellAwareTreeNode(NewreportsStringBank.Reports.getI18n(),true,getContext());
		DefaultTreeModel model = new DefaultTreeModel(reportRootNode);

		reportTree = new JTree(model);
		reportTree.addTreeWillExpandListener(this);
		reportTree.addTreeSelectionListener(this);
		reportTree.putClientProperty("JTree.lineStyle", NewreportsStringBank.Horizontal.getI18n());
		reportTree.setEditable(false);

		// `valueChanged` and `getSelectedNode` read a single selection path, so multiple selection
		// is turned off.
		reportTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		reportTree.setShowsRootHandles(false);
		reportTree.setScrollsOnExpand(true);
		reportTree.setDoubleBuffered(false);
		Utilities.resetRowHeight(reportTree);

		javax.swing.JScrollPane pane = new javax.swing.JScrollPane(reportTree);
		pane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		pane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		pane.setBorder(new BevelBorder(BevelBorder.LOWERED));

		setLayout(new BorderLayout());
		add(pane, BorderLayout.CENTER);

		populateReportNodes();
	}
	
	/**
	 * Folder node that carries the panel's context, so category and root nodes can answer
	 * `CommCellAware.getContext` like the report nodes do.
	 */
	private static class CommCellAwareTreeNode extends DefaultMutableTreeNode implements CommCellAware
	{

		private IContext context;
		@Override
		public IContext getContext() {
			return context;
		}
		
		public CommCellAwareTreeNode(String view,boolean isFolder,IContext context)
		{
			super(view,isFolder);
			this.context = context;
			
		}
		
	}

	/**
	 * Rebuilds the filter first, then fills each category through its load method.
	 * `addReportsNode` attaches a folder to the root only if the filter left it at least one
	 * report, so the root order is CommServe, information management, jobs, analysis, storage,
	 * then vault tracker. The root is not cleared here, and the paths are taken after attachment
	 * so they run from the root.
	 */
	public void populateReportNodes() {

		initializeReportMap(task.getReportOption().getCommonOpt());

		DefaultTreeModel model = (DefaultTreeModel) reportTree.getModel();
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();

		CommCellAwareTreeNode commserveNode = new CommCellAwareTreeNode(StringBank.COMMSERVE_1.getI18n(),true,getContext());
		DefaultMutableTreeNode jobsNode = new CommCellAwareTreeNode(StringBank.JOBS_1.getI18n(),true,getContext());
		DefaultMutableTreeNode storageNode = new CommCellAwareTreeNode(NewreportsStringBank.Storage.getI18n(), true,getContext());
		DefaultMutableTreeNode vaultTrackerNode = new CommCellAwareTreeNode(NewreportsStringBank.VaultTracker.getI18n(), true,getContext());
		DefaultMutableTreeNode infoMgmtNode = new CommCellAwareTreeNode(NewreportsStringBank.InformationManagement.getI18n(), true,getContext());
		DefaultMutableTreeNode flaNode = new CommCellAwareTreeNode(NewreportsStringBank.Analysis.getI18n(), true,getContext());



		// `loadJobsReports` runs before `loadFLAReports`, so the analysis report's path overwrites
		// the job summary path in `defaultSelectionTreePath` until `setDefaultSelection` runs.
		loadCommserveReports(commserveNode);
		
		loadJobsReports(jobsNode);
	
		loadStorageReports(storageNode);
		
		loadInfoMgmtReports(infoMgmtNode);
		loadFLAReports(flaNode);
		
		addReportsNode(root, commserveNode);
		addReportsNode(root, infoMgmtNode);
		addReportsNode(root, jobsNode);
		addReportsNode(root, flaNode);
		addReportsNode(root, storageNode);
		
		commserveNodePath = new TreePath(commserveNode.getPath());
		infoMgmtNodePath = new TreePath(infoMgmtNode.getPath());
		jobsNodePath = new TreePath(jobsNode.getPath());
		storageNodePath = new TreePath(storageNode.getPath());
		flaNodePath = new TreePath(flaNode.getPath());

		// The vault tracker folder is built and recorded only when either the full or the lite
		// vault tracker license is present. Otherwise `vaultTrackerNodePath` keeps its previous
		// value.
		if (LicenseType.instance(getContext()).isVaultTrackerLicensed()
				|| LicenseType.instance(getContext()).isVaultTrackerLiteLicense()) {
			
			loadValutTrackerReports(vaultTrackerNode);
			addReportsNode(root, vaultTrackerNode);
			vaultTrackerNodePath = new TreePath(vaultTrackerNode.getPath());
			
		}
		
		
		expandTreePaths();

	}

	/**
	 * Skips empty folders, so no category is shown without reports beneath it. For example, a
	 * NetBackup filter that excludes every storage report leaves the storage folder out.
	 */
	private void addReportsNode(DefaultMutableTreeNode parent,
			DefaultMutableTreeNode report) {
		if (report.getChildCount() > 0) {

			parent.add(report);
		}
	}

	/**
	 * Filtering applies only to the NetBackup template type. For that type, reflection reads the
	 * `ReportTemplateDef` annotation on each `DisplayReportTypes` constant's field, and the
	 * constant's enum value is recorded when `supportsNetBackup` is true. Any other type leaves
	 * the map empty, so nothing is filtered. Any exception is printed and stops the loop, keeping
	 * the entries added so far.
	 */
	private void initializeReportMap(RptCommonOptions rptCommon) {
		filteredReportList.clear();

		if (rptCommon.getReportTemplateType() == ReportTemplateType.NetBackup) {
			try {
				for (DisplayReportTypes r : DisplayReportTypes.values()) {
					ReportTemplateDef def = r.getClass().getField(r.name())
							.getAnnotation(ReportTemplateDef.class);
					if ((rptCommon.getReportTemplateType() == ReportTemplateType.NetBackup)
							&& def.supportsNetBackup()) {
						filteredReportList.put(new Integer(r.getEnumValue()),
								new Boolean(true));
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

	}

	/**
	 * A node is kept when no filter is active or when its id is in the filter map. For example,
	 * under a NetBackup filter a report whose enum value was never recorded is dropped. Kept nodes
	 * receive the shared task, so every visible report node works on the same `CVTask`.
	 */
	private void addReportNode(Vector<ReportTreeNode> reports,
			ReportTreeNode dmTreeNode) {

		if (filteredReportList.isEmpty()
				|| filteredReportList.get(dmTreeNode.getIdNameItem().getId()) != null) {
			dmTreeNode.setCVTask(task);
			reports.add(dmTreeNode);
		}
	}

	/**
	 * Returns the report tree
	 */
	public JTree getTree() {
		return reportTree;
	}

	/**
	 * Both expansion callbacks are empty, so no collapse or expansion is ever vetoed.
	 */
	public void treeWillCollapse(TreeExpansionEvent event) {
	}

	public void treeWillExpand(TreeExpansionEvent event) {
	}

	

	/**
	 * Adds only the reports whose `isClientComputersTabSupported` returns true, and consumes the
	 * iterator. A null argument makes it do nothing.
	 */
	private static void addOnlyClientComputerTabSupportedReportNodes(
			Iterator<ReportTreeNode> reportTreeNodes, DefaultMutableTreeNode dmParentNode) {
		if (reportTreeNodes == null || dmParentNode == null)
			return;
		while (reportTreeNodes.hasNext()) {
			ReportTreeNode report = reportTreeNodes.next();
			if (report.isClientComputersTabSupported())
				dmParentNode.add(report);
		}		
	}

	/**
	 * Builds the CommServe reports in display order, each gated by its own check. CommCell summary
	 * is always created. Readiness needs its license, and growth needs a master user. Event and
	 * audit trail need a non-restricted user. License summary needs a master user or the non-admin
	 * switch in `Utilities`. User capability needs a master user outside the LittleQ OEM. Each
	 * created node still passes through the filter.
	 */
	public Vector<ReportTreeNode> getCommserveReportNodes(IContext context)
	{
		Vector<ReportTreeNode> commserveReports = new Vector<ReportTreeNode>();
		addReportNode(commserveReports, new CommCellSummaryReportTreeNode(context,
				new IdNameItem(ReportType.COMMCELL_CONFIGURATION_REPORT
						.getEnumValue(), StringBank.COMMCELL_SUMMARY_1.getI18n())));
		if (LicenseType.instance(context).isCommCellReadinessLicensed())
			addReportNode(commserveReports,
					new CommCellReadynessReportTreeNode(context, new IdNameItem(
							ReportType.COMMCELL_READINESS_REPORT.getEnumValue(),
							NewreportsStringBank.CommCell_Readiness.getI18n())));
		if (RuntimeContext.instance().isMasterUser())
		{
			addReportNode(commserveReports,
					new CommCellGrowthReportTreeNode(context, new IdNameItem(
							ReportType.COMMCELL_GROWTH_REPORT.getEnumValue(),
							NewreportsStringBank.CommCell_Growth.getI18n())));
		}
		if (RuntimeContext.isNotResctrictedUser()) {
			addReportNode(commserveReports, new EventReportTreeNode(context,
					new IdNameItem(ReportType.EVENT_REPORT.getEnumValue(),
							StringBank.EVENT_1.getI18n())));
			addReportNode(commserveReports,
					new GUIAuditTrailReportTreeNode(context, new IdNameItem(
							ReportType.GUI_AUDIT_REPORT.getEnumValue(),
							NewreportsStringBank.GUI_Audit_Trail.getI18n())));
		}
		if (RuntimeContext.instance().isMasterUser() || 
				telnerex.components.Utilities.enableLicenseSummaryReportForNonAdmin())
			addReportNode(commserveReports,
					new LicenseSummaryReportTreeNode(context, new IdNameItem(
							ReportType.LICENSE_REPORT.getEnumValue(),
							NewreportsStringBank.License_Summary.getI18n())));
		if (!OEMType.isLittleQOem() && RuntimeContext.instance().isMasterUser()) // no user capability for LittleQ
			addReportNode(commserveReports,
					new UserCapabilityReportTreeNode(context, new IdNameItem(
							ReportType.USER_CAPABILITY_REPORT.getEnumValue(),
							StringBank.USER_CAPABILITY_1.getI18n())));
		return commserveReports;
	}
	
	public void loadCommserveReports(DefaultMutableTreeNode commserveNode)
	{
		DefaultMutableTreeNode dmnCReports;


		// The list is built with this panel's resolved context, not the dialog's raw one.
		Vector<ReportTreeNode> commserveReports = getCommserveReportNodes(getContext());

		dmnCReports = commserveNode;

		addToNode(commserveReports.iterator(), dmnCReports);

	}
	
	public Vector<ReportTreeNode> getFLAReportNodes(IContext context)
	{
		Vector<ReportTreeNode> flaReports = new Vector<ReportTreeNode>();
		addReportNode(flaReports,
				new FLAReportTreeNode(context, new IdNameItem(
						ReportType.FLA_REPORT.getEnumValue(),
						NewreportsStringBank.FLA.getI18n())));

		return flaReports;
	}
	
	/**
	 * SLA needs a non-restricted user, and jobs in storage policy copies is left out for the
	 * LittleQ OEM. Schedule and job summary are always created, subject to the filter.
	 */
	public Vector<ReportTreeNode> getJobReportNodes(IContext context)
	{
		Vector<ReportTreeNode> jobsReports = new Vector<ReportTreeNode>();
		if(RuntimeContext.isNotResctrictedUser())
			addReportNode(jobsReports,
					new SLAWebReportTreeNode(context, new IdNameItem(
							ReportType.SLA.getEnumValue(),
							NewreportsStringBank.SLA.getI18n())));
		addReportNode(jobsReports,
				new JobScheduleReportTreeNode(context, new IdNameItem(
						ReportType.SCHEDULE_VIEW_REPORT.getEnumValue(),
						StringBank.JOB_SCHEDULE_1.getI18n())));
		addReportNode(jobsReports, new JobSummaryReportTreeNode(context,
				new IdNameItem(ReportType.ALL_JOBS_HISTORY_REPORT
						.getEnumValue(), NewreportsStringBank.Job_Summary.getI18n())));
		if (!OEMType.isLittleQOem()) // no storage policy jobs for LittleQ
			addReportNode(jobsReports, new JobsInSPCReportTreeNode(context,
					new IdNameItem(
							ReportType.JOBS_IN_STORAGE_POLICY_REPORT
									.getEnumValue(), StringBank.JOBS_IN_SP_COPIES_1.getI18n())));
		
		return jobsReports;
	}
	
	public void loadJobsReports(DefaultMutableTreeNode jobsNode)
	{
		DefaultMutableTreeNode dmnJobsReports;

		Vector<ReportTreeNode> jobReports = getJobReportNodes(getContext());
		// Picks the first matching report as the fallback selection: archive summary for the
		// archiver mini OEM, and job summary otherwise. The nodes are not attached yet, so the
		// stored path holds only the node itself; `setDefaultSelection` later replaces it with a
		// full path when it finds a match.
		for (ReportTreeNode reportTreeNode : jobReports) {
			if (OEMType.isArchiverMiniOemType()) {
				if (reportTreeNode instanceof ArchiveSummaryReportTreeNode) {
					ArchiveSummaryReportTreeNode asNode = (ArchiveSummaryReportTreeNode) reportTreeNode;
					defaultSelectionTreePath=  new TreePath(asNode.getPath());
					break;
				}
			} else {
				if (reportTreeNode instanceof JobSummaryReportTreeNode) {
					JobSummaryReportTreeNode jsNode = (JobSummaryReportTreeNode) reportTreeNode;
					defaultSelectionTreePath=  new TreePath(jsNode.getPath());
					jobSummaryReportTreePath=  new TreePath(jsNode.getPath());
					break;
				}
			}
		}

		dmnJobsReports = jobsNode;

		addToNode(jobReports.iterator(), dmnJobsReports);

	}
	
	public void loadFLAReports(DefaultMutableTreeNode flaNode)
	{
		DefaultMutableTreeNode dmnFLAReports;

		Vector<ReportTreeNode> flaReports = getFLAReportNodes(getContext());
		// Marks the analysis report as the fallback selection. Because this runs after
		// `loadJobsReports`, it overwrites the jobs choice whenever the analysis node survives the
		// filter.
		for (ReportTreeNode reportTreeNode : flaReports) {
		
				if (reportTreeNode instanceof FLAReportTreeNode) {
					FLAReportTreeNode fNode = (FLAReportTreeNode) reportTreeNode;
					defaultSelectionTreePath=  new TreePath(fNode.getPath());
					break;
				}
		
		}

		dmnFLAReports = flaNode;

		addToNode(flaReports.iterator(), dmnFLAReports);

	}
	
	/**
	 * Every storage report is created unconditionally, in display order, and only the filter can
	 * drop one.
	 */
	public Vector<ReportTreeNode> getStorageReportNodes(IContext context)
	{
		Vector<ReportTreeNode> storageReports = new Vector<ReportTreeNode>();
		addReportNode(storageReports,
				new LibraryDriveReportTreeNode(context, new IdNameItem(
						ReportType.DRIVE_AND_LIBRARY_REPORT.getEnumValue(),
						NewreportsStringBank.LIBRARY_AND_DRIVE_1.getI18n())));
		addReportNode(storageReports,
				new DRFCReportTreeNode(context, new IdNameItem(
						ReportType.DATA_RETENTION_FORECAST_REPORT
								.getEnumValue(),
						NewreportsStringBank.Data_Retention_Forecast_and_Compliance.getI18n())));
		addReportNode(storageReports,
				new ScratchPoolReportTreeNode(context, new IdNameItem(
						ReportType.SCRATCH_POOL_REPORT.getEnumValue(),
						StringBank.SCRATCH_POOL_1.getI18n())));

		addReportNode(storageReports,
				new StoragePolicyReportTreeNode(context, new IdNameItem(
						ReportType.STORAGE_POLICY_REPORT
								.getEnumValue(),
								StringBank.STORAGE_POLICY.getI18n())));

		addReportNode(storageReports,
				new MediaInformationReportTreeNode(context, new IdNameItem(
						ReportType.MEDIA_INFORMATION_REPORT
								.getEnumValue(),
						NewreportsStringBank.Media_Information.getI18n())));

		addReportNode(storageReports,
				new MediaForRecoveryReportTreeNode(context, new IdNameItem(
						ReportType.MEDIA_PREDICTION_REPORT
								.getEnumValue(),
						StringBank.MEDIA_PREDICTION.getI18n())));

		return storageReports;
	}
	
	public void loadStorageReports(DefaultMutableTreeNode storageNode)
	{
		DefaultMutableTreeNode dmnStorageReports;
		Vector<ReportTreeNode> storageReports = getStorageReportNodes(getContext());

		dmnStorageReports = storageNode;

		addToNode(storageReports.iterator(), dmnStorageReports);

	}
	
	/**
	 * Holds only the tracking report. `populateReportNodes` calls this only when a vault tracker
	 * license is present.
	 */
	public Vector<ReportTreeNode> getVaultTrackerReportNodes(IContext context)
	{
		Vector<ReportTreeNode> storageReports = new Vector<ReportTreeNode>();
		addReportNode(storageReports,
				new TrackingReportTreeNode(context, new IdNameItem(
						ReportType.VAULT_TRACKING_REPORT.getEnumValue(), NewreportsStringBank.Tracking.getI18n())));
		return storageReports;
	}
	
	public void loadValutTrackerReports(DefaultMutableTreeNode vaultTrackerNode) {
		
		DefaultMutableTreeNode vaultTrackerReports;
		Vector<ReportTreeNode> vaultTrackerReportNodes = getVaultTrackerReportNodes(getContext());

		vaultTrackerReports = vaultTrackerNode;

		addToNode(vaultTrackerReportNodes.iterator(), vaultTrackerReports);
	}
	
	public Vector<ReportTreeNode> getInfoMgmtReportNodes(IContext context)
	{
		Vector<ReportTreeNode> infoMgmtReports = new Vector<ReportTreeNode>();
		addReportNode(infoMgmtReports,
				new DiscoveryTreeNode(context, new IdNameItem(
						ReportType.DM2_REVIEWSET_POSTING_REPORT
								.getEnumValue(),
						NewreportsStringBank.Discovery.getI18n())));

		return infoMgmtReports;
	}

	
	
	public void loadInfoMgmtReports(DefaultMutableTreeNode infoMgmtNode)
	{

		DefaultMutableTreeNode infoMgmtReports;
		
		// The list from this call is discarded. The nodes that are attached come from the second
		// call below.
		getInfoMgmtReportNodes(getContext());

		infoMgmtReports = infoMgmtNode;

		addToNode(getInfoMgmtReportNodes(getContext()).iterator(), infoMgmtReports);

	
	}

	/**
	 * Adds all the TreeNodes in the list to the node
	 */
	public static void addToNode(Iterator<ReportTreeNode> iter,
			DefaultMutableTreeNode node) {
		if (node == null || iter == null)
			return;

		while (iter.hasNext()) {
			node.add(iter.next());
		}
	}

	/**
	 * Reacts only to report leaves, and category folders are ignored. The busy cursor is set
	 * before the report panel is built and swapped in, and reset after the buttons are enabled.
	 * The help links are wired before the job label and buttons change, so the dialog reflects the
	 * newly chosen report.
	 */
	public void valueChanged(TreeSelectionEvent e) {
		JTree arg = (JTree) e.getSource();

		TreePath path = arg.getSelectionPath();
		if (path != null) {
			DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) path
					.getLastPathComponent();
			if (dmtn instanceof ReportTreeNode) {
				m_dialog.setBusyCursor();

				JPanel p = ((ReportTreeNode) dmtn).getReportComponentsPanel();
				m_dialog.setRightComponent(p);
				setCurrentHelpLinks((ReportTreeNode) dmtn);
				m_dialog.resetJobLabel();		
				m_dialog.enableActionButtons((ReportTreeNode) dmtn );
				m_dialog.resetCursor();

			}

		}

	}

	/**
	 * Registers the dialog for help changes on the node's tabs, then sets the dialog's current
	 * help id to the node's default.
	 */
	public void setCurrentHelpLinks(ReportTreeNode dmtn) {
		dmtn.setTabListenerForHelp(m_dialog);		
		m_dialog.setCurrentID(dmtn.getDefaultHelpId());
	}

	/**
	 * Falls back to the default path when nothing is selected and expands it. If no default was
	 * ever set, the path stays null and the final call throws a `NullPointerException`.
	 */
	public DefaultMutableTreeNode getSelectedNode() {
		TreePath path = reportTree.getSelectionPath();
		if(path==null){
			path = defaultSelectionTreePath;
			reportTree.expandPath(path);
			
		}
		return (DefaultMutableTreeNode) path.getLastPathComponent();
	}
	
	/**
	 * Scans the second level: each folder's reports. Outside the archiver mini OEM, the first job
	 * summary node gets a full path, is selected (which fires `valueChanged`) and ends the method.
	 * For the archiver mini OEM, `break` leaves only the inner loop, so later folders are still
	 * scanned and the last archive summary match stays selected. With no match, the selection and
	 * the fallback path are unchanged.
	 */
	private void setDefaultSelection()
	{
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) reportTree.getModel().getRoot();
		
	
		for(int i=0; i< root.getChildCount(); i++)
		{
			for (int j =0; j< root.getChildAt(i).getChildCount(); j++)
			{
				if (OEMType.isArchiverMiniOemType() ) {
					
					if (root.getChildAt(i).getChildAt(j) instanceof ArchiveSummaryReportTreeNode) {
						ArchiveSummaryReportTreeNode asNode = (ArchiveSummaryReportTreeNode) root.getChildAt(i).getChildAt(j);
						defaultSelectionTreePath=  new TreePath(asNode.getPath());
						reportTree.setSelectionPath(defaultSelectionTreePath);
						break;
					}
				} else {
					
					if (root.getChildAt(i).getChildAt(j) instanceof JobSummaryReportTreeNode) {
						JobSummaryReportTreeNode asNode = (JobSummaryReportTreeNode) root.getChildAt(i).getChildAt(j);
						defaultSelectionTreePath=  new TreePath(asNode.getPath());
					
						jobSummaryReportTreePath  =new TreePath(asNode.getPath());
						reportTree.setSelectionPath(defaultSelectionTreePath);
						return;
						
					}
				}
			}
		}

	}
	
	/**
	 * Drops the task and both maps, then calls `dispose` on every report node one level below each
	 * category. The root and folder nodes stay in the tree. After this, building nodes again
	 * fails, because `addReportNode` reads the now-null filter map.
	 */
	public void dispose()
	{
		task = null;
		reportTemplateMap = null;
		filteredReportList = null;
		int len = reportRootNode.getChildCount();
		for(int i=0;i<len ;i++)
		{
			DefaultMutableTreeNode dmtnew = (DefaultMutableTreeNode)reportRootNode.getChildAt(i);
			int len1 = dmtnew.getChildCount();
			for(int x=0;x<len1;x++)
			{
				DefaultMutableTreeNode dmtnew1 = (DefaultMutableTreeNode)dmtnew.getChildAt(x);
				if(dmtnew1 instanceof ReportTreeNode)
					((ReportTreeNode)dmtnew1).dispose();
			}
		}

	}

}

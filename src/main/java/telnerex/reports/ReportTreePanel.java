/*
 * Builds a Swing tree of report entries grouped under four category nodes (Commserve, Jobs,
 * Storage, VaultTracker), and when a report node is selected, shows that node's component panel in
 * the owning chooser dialog and updates its help. The constructor creates the tree and calls
 * populateReportNodes, which adds the categories and calls one load method per category. Those
 * methods record TreePath fields that the constructor then expands and selects, so population must
 * run before those expand and select calls. The final selection fires valueChanged during
 * construction, which already needs the dialog reference. dispose walks the same two-level
 * structure to release each report node.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.NewReportChooserDialog;
import telnerex.net.IdNameItem;
import telnerex.oem.OEMType;
import telnerex.reports.treenode.CommCellGrowthReportTreeNode;
import telnerex.reports.treenode.CommCellReadynessReportTreeNode;
import telnerex.reports.treenode.CommCellSummaryReportTreeNode;
import telnerex.reports.treenode.DRFCReportTreeNode;
import telnerex.reports.treenode.EventReportTreeNode;
import telnerex.reports.treenode.GUIAuditTrailReportTreeNode;
import telnerex.reports.treenode.JobScheduleReportTreeNode;
import telnerex.reports.treenode.JobSummaryReportTreeNode;
import telnerex.reports.treenode.JobsInSPCReportTreeNode;
import telnerex.reports.treenode.LibraryDriveReportTreeNode;
import telnerex.reports.treenode.LicenseSummaryReportTreeNode;
import telnerex.reports.treenode.MediaForRecoveryReportTreeNode;
import telnerex.reports.treenode.MediaInformationReportTreeNode;
import telnerex.reports.treenode.NasNdmpBackupArchReportTreeNode;
import telnerex.reports.treenode.ReportTreeNode;
import telnerex.reports.treenode.ScratchPoolReportTreeNode;
import telnerex.reports.treenode.StoragePolicyReportTreeNode;
import telnerex.reports.treenode.TrackingReportTreeNode;
import telnerex.reports.treenode.UserCapabilityReportTreeNode;
import telnerex.sys.LicenseType;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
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

/**
 * Displays the tree of all available reports.
 *
 */
public class ReportTreePanel extends JPanel implements TreeSelectionListener, TreeWillExpandListener
{

	/**
	 * The tree over reportRootNode; getTree returns this same instance.
	 */
	public JTree reportTree;
	JSplitPane reportSplitPane = null;
	/**
	 * Looked up once from the look and feel active when the class loads.
	 */
	public static Icon DIRECTORY_ICON = UIManager.getIcon("FileView.directoryIcon");
	/**
	 * dialog object
	 */
	NewReportChooserDialog m_dialog = null;
	/**
	 * Set by loadJobsReports to the job summary node; the constructor expands and selects it.
	 */
	TreePath defaultSelectionTreePath;
	/**
	 * This path and the next three point at the category nodes; populateReportNodes fills them and
	 * the constructor expands each one.
	 */
	TreePath commserveNodePath;
	TreePath jobsNodePath;
	TreePath storageNodePath;
	TreePath vaultTrackerNodePath;
	/**
	 * Also set to the job summary node; it is the fallback for the constructor and for
	 * getSelectedNode.
	 */
	TreePath jobSummaryReportTreePath;
	/**
	 * The root that dispose walks; populateReportNodes reaches the same node through the model.
	 */
	DefaultMutableTreeNode reportRootNode;

	public ReportTreePanel(NewReportChooserDialog NewReportChooserDialogReference)
	{
		super();
		// Assigned before any listener is added, because the selection at the end of the
		// constructor calls valueChanged, which uses m_dialog immediately.
		m_dialog = NewReportChooserDialogReference;
		reportRootNode = new DefaultMutableTreeNode(ReportsStringBank.Reports.getI18n());
		DefaultTreeModel reportTreeModel = new DefaultTreeModel(reportRootNode);
		reportTree = new JTree(reportTreeModel);
		reportTree.addTreeWillExpandListener(this);
		reportTree.addTreeSelectionListener(this);
		reportTree.putClientProperty("JTree.lineStyle", "Horizontal");
		reportTree.setEditable(false);
		// With single selection, valueChanged only has to handle one path at a time.
		reportTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		reportTree.setShowsRootHandles(false);
		reportTree.setScrollsOnExpand(true);
		reportTree.setDoubleBuffered(false);
		Utilities.resetRowHeight(reportTree);
		JScrollPane scrollPane = new JScrollPane(reportTree);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setBorder(new BevelBorder(BevelBorder.LOWERED));

		this.setLayout(new BorderLayout());
		this.add(scrollPane, BorderLayout.CENTER);
		// Must come before the expand and select calls below, since it is what assigns every path
		// field they use.
		populateReportNodes();
		// loadJobsReports sets both fields to the same node, so this takes effect only if
		// defaultSelectionTreePath was left unset.
		if (defaultSelectionTreePath == null)
			defaultSelectionTreePath = jobSummaryReportTreePath;
		// Expanding the default report's path also opens its Jobs parent, so the selected row is
		// visible.
		reportTree.expandPath(defaultSelectionTreePath);
		reportTree.expandPath(commserveNodePath);
		reportTree.expandPath(jobsNodePath);
		reportTree.expandPath(storageNodePath);
		reportTree.expandPath(vaultTrackerNodePath);
		// Done last so the resulting selection event shows the job summary report's panel in the
		// dialog as soon as the panel is built.
		reportTree.setSelectionPath(defaultSelectionTreePath);

	}

	/**
	 * Replaces the dialog that later selection events and help updates are sent to.
	 */
	public void setReportChooserDialog(NewReportChooserDialog dlg)
	{
		m_dialog = dlg;
	}

	/**
	 * Populate the Commserve, Jobs, Storage Resources and VaultTracker nodes
	 */
	public void populateReportNodes()
	{

		// Each call appends a fresh set of four category nodes to the root. The nodes are added
		// directly rather than through the model, so no model events are fired for them.
		DefaultTreeModel reportTreeModel = (DefaultTreeModel) reportTree.getModel();
		DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) reportTreeModel.getRoot();
		DefaultMutableTreeNode commserveNode = new DefaultMutableTreeNode(StringBank.COMMSERVE_1.getI18n(), true);
		DefaultMutableTreeNode jobsNode = new DefaultMutableTreeNode(StringBank.JOBS_1.getI18n(), true);
		DefaultMutableTreeNode storageResRootNode = new DefaultMutableTreeNode(ReportsStringBank.Storage.getI18n(), true);
		DefaultMutableTreeNode vaultTrackerNode = new DefaultMutableTreeNode(ReportsStringBank.VaultTracker.getI18n(), true);
		rootNode.add(commserveNode);
		rootNode.add(jobsNode);
		rootNode.add(storageResRootNode);
		// Paths are taken after the nodes are attached to the root, so each path starts at the
		// root node.
		commserveNodePath = new TreePath(commserveNode.getPath());
		jobsNodePath = new TreePath(jobsNode.getPath());
		storageNodePath = new TreePath(storageResRootNode.getPath());

		// Each load method receives its category node already attached to the root, so paths built
		// inside them also begin at the root.
		loadCommserveReports(commserveNode);
		loadJobsReports(jobsNode);
		loadStorageReports(storageResRootNode);

		// VaultTracker is attached after the other three are filled, which makes it the last
		// category shown.
		rootNode.add(vaultTrackerNode);
		vaultTrackerNodePath = new TreePath(vaultTrackerNode.getPath());
		loadValutTrackerReports(vaultTrackerNode);


	}

	public JTree getTree()
	{
		return reportTree;
	}

	/**
	 * Part of the expansion listener
	 */
	public void treeWillCollapse(TreeExpansionEvent arg0)
	{
	}

	/**
	 * Part of the expansion listener
	 */
	public void treeWillExpand(TreeExpansionEvent arg0)
	{
	}

	/**
	 * loads all the commserve reports in commserve node
	 */
	public void loadCommserveReports(DefaultMutableTreeNode commserveNode)
	{
		// Each report node is built from an IdNameItem that pairs a numeric id with the localized
		// display name.
		CommCellSummaryReportTreeNode commcellSumRepTN = new CommCellSummaryReportTreeNode(new IdNameItem(7731, StringBank.COMMCELL_SUMMARY_1.getI18n()));

		CommCellReadynessReportTreeNode ccreadynessreporttn =
				new CommCellReadynessReportTreeNode(new IdNameItem(7791,
						ReportsStringBank.CommCell_Readiness.getI18n()));
		CommCellGrowthReportTreeNode ccGrowthRN = new CommCellGrowthReportTreeNode(new IdNameItem(7713,
				ReportsStringBank.CommCell_Growth.getI18n()));

		EventReportTreeNode eventReportTN = new EventReportTreeNode(new IdNameItem(7705, StringBank.EVENT_1.getI18n()));

		GUIAuditTrailReportTreeNode guiAuditTrailReportTN = new GUIAuditTrailReportTreeNode(new IdNameItem(7798, ReportsStringBank.GUI_Audit_Trail.getI18n()));

		LicenseSummaryReportTreeNode licenseSummaryReportTN =
				new LicenseSummaryReportTreeNode(new IdNameItem(7797,
						StringBank.LICENSE_SUMMARY_1.getI18n()));
		UserCapabilityReportTreeNode userCapabilityReportTN =
				new UserCapabilityReportTreeNode(new IdNameItem(7799, StringBank.USER_CAPABILITY_1.getI18n()));


		// Children appear in the order they are added. Readiness, when licensed, sits between
		// Growth and Event.
		commserveNode.add(commcellSumRepTN);
		commserveNode.add(ccGrowthRN);
		// The license check uses the context from getContext, which is always
		// CommCellAware.DEFAULT.
		if(LicenseType.instance(getContext()).isCommCellReadinessLicensed())
		    commserveNode.add(ccreadynessreporttn);
		commserveNode.add(eventReportTN);
		commserveNode.add(guiAuditTrailReportTN);
		commserveNode.add(licenseSummaryReportTN);
		// The user capability report is added only when isLittleQOem is false.
		if(!OEMType.isLittleQOem())
			commserveNode.add(userCapabilityReportTN);
	}

	/**
	 * loads all the jobs reports in jobs node
	 */
	public void loadJobsReports(DefaultMutableTreeNode jobsNode)
	{
		JobScheduleReportTreeNode jobScheduleTN = new JobScheduleReportTreeNode(new IdNameItem(7710, StringBank.JOB_SCHEDULE_1.getI18n()));
		JobSummaryReportTreeNode jobSummaryRN = new JobSummaryReportTreeNode(new IdNameItem(7795, StringBank.JOB_SUMMARY_1.getI18n()));
		JobsInSPCReportTreeNode jobsInSPC = new JobsInSPCReportTreeNode(new IdNameItem(7796, StringBank.JOBS_IN_SP_COPIES_1.getI18n()));
		NasNdmpBackupArchReportTreeNode nasNdmpBRN = new NasNdmpBackupArchReportTreeNode(new IdNameItem(7770, StringBank.NAS_NDMP_BACKUP_1.getI18n()));

		jobsNode.add(jobScheduleTN);
		jobsNode.add(jobSummaryRN);
		// Both of these reports share the same isLittleQOem condition. When it holds, only Job
		// Schedule and Job Summary are listed.
		if(!OEMType.isLittleQOem())
			jobsNode.add(jobsInSPC);
		if(!OEMType.isLittleQOem())
			jobsNode.add(nasNdmpBRN);
		// Both fields point to the same job summary node, which the constructor selects by
		// default.
		defaultSelectionTreePath = new TreePath(jobSummaryRN.getPath());
		jobSummaryReportTreePath = new TreePath(jobSummaryRN.getPath());
	}

	/**
	 * loads all the storage reports in storageRes node
	 */
	public void loadStorageReports(DefaultMutableTreeNode storageRes)
	{
		LibraryDriveReportTreeNode libDRTN =
				new LibraryDriveReportTreeNode(new IdNameItem(7740, StringBank.LIBRARY_AND_DRIVE_1.getI18n()));

		DRFCReportTreeNode DRFCRN =
				new DRFCReportTreeNode(new IdNameItem(7738,
						ReportsStringBank.Data_Retention_Forecast_and_Compliance.getI18n()));

		ScratchPoolReportTreeNode scratchPoolRN =
				new ScratchPoolReportTreeNode(new IdNameItem(7756, StringBank.SCRATCH_POOL_1.getI18n()));

		StoragePolicyReportTreeNode spTN = new StoragePolicyReportTreeNode(new IdNameItem(7750, StringBank.STORAGE_POLICY.getI18n()));

		MediaInformationReportTreeNode MITN =
				new MediaInformationReportTreeNode(new IdNameItem(7766, ReportsStringBank.Media_Information.getI18n()));

		MediaForRecoveryReportTreeNode mediaForRecRN =
				new MediaForRecoveryReportTreeNode(new IdNameItem(7761,
						StringBank.MEDIA_PREDICTION.getI18n()));


		// The add order, not the creation order above, decides how these reports are listed: DRFC
		// first, Storage Policy last.
		storageRes.add(DRFCRN);
		storageRes.add(libDRTN);
		storageRes.add(MITN);
		storageRes.add(mediaForRecRN);
		storageRes.add(scratchPoolRN);
		storageRes.add(spTN);

	}

	/**
	 * Adds the single Tracking report under the VaultTracker category node it is given.
	 */
	public void loadValutTrackerReports(DefaultMutableTreeNode vtrsrovtrnode)
	{
		TrackingReportTreeNode trrovttrnode =
				new TrackingReportTreeNode(new IdNameItem(7767, ReportsStringBank.Tracking.getI18n()));
		vtrsrovtrnode.add(trrovttrnode);
	}

	/**
	 * When a tree node is selected, display the dialog according to the report selected
	 */
	public void valueChanged(TreeSelectionEvent tse)
	{
		// The path is null when the selection is cleared; in that case nothing happens.
		JTree tree = (JTree) tse.getSource();
		TreePath tPath = tree.getSelectionPath();
		if (tPath != null)
		{
			DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) tPath.getLastPathComponent();

			// Category and root nodes are not ReportTreeNodes, so selecting them leaves the dialog
			// showing the last report's panel.
			if (treeNode instanceof ReportTreeNode)
			{
				// The busy cursor brackets the work of building the report panel and swapping it
				// into the dialog.
				m_dialog.setBusyCursor();
				ReportTreeNode reportTreeNode = (ReportTreeNode) treeNode;
				JPanel componentsPanel = reportTreeNode.getReportComponentsPanel();
				m_dialog.setRightComponent(componentsPanel);
				setCurrentHelpLinks(reportTreeNode);
				m_dialog.resetCursor();
			}
		}
	}

	/**
	 * when tree node 'reportTreeNode' is selected then corresponding HelpTab is added and ID-to-HTML mapping is corrected
	 * @param reportTreeNode
	 */
	public void setCurrentHelpLinks(ReportTreeNode reportTreeNode)
	{
		// Registers the help tab listener first, then sets the default help id for the dialog.
		reportTreeNode.setTabListenerForHelp(m_dialog);
		m_dialog.setCurrentID(reportTreeNode.getDefaultHelpId());
	}

	/**
	 * return the selected node, falling back to the job summary report node
	 */
	public DefaultMutableTreeNode getSelectedNode()
	{
		// With nothing selected, it falls back to the job summary node and expands its path so the
		// node is visible, but it does not select it.
		TreePath selPath = reportTree.getSelectionPath();
		if (selPath == null)
		{
			selPath = jobSummaryReportTreePath;
			reportTree.expandPath(selPath);
		}

		return (DefaultMutableTreeNode) selPath.getLastPathComponent();

	}

	/**
	 * disposes all the report treenodes of the report tree
	 */
	public void dispose()
	{
		// Counts every category under the root, not only Storage; report nodes are looked for only
		// one level below each category.
		int storageNodeCount = reportRootNode.getChildCount();

		for (int i = 0; i < storageNodeCount; i++)
		{
			DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) reportRootNode.getChildAt(i);
			int treeNodeCount = treeNode.getChildCount();
			for (int j = 0; j < treeNodeCount; j++)
			{
				DefaultMutableTreeNode treesubNode = (DefaultMutableTreeNode) treeNode.getChildAt(j);
				// Category nodes themselves are skipped; only ReportTreeNode children are
				// disposed.
				if (treesubNode instanceof ReportTreeNode)
				{
					ReportTreeNode reportTN = (ReportTreeNode) treesubNode;
					reportTN.dispose();
				}
			}
		}

	}

    /**
     * Always returns the shared default context. loadCommserveReports uses it for the readiness
     * license check.
     */
    public IContext getContext()
    {
        return CommCellAware.DEFAULT;
    }

}

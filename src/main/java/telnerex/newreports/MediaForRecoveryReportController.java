/*
 * Builds and drives the wizard pages of the media prediction report: computers, application types,
 * time range, output, prediction level and one Storage Policy tab. That tab shows one of two
 * storage policy trees, each with its own hidden/global checkbox pair. mediaPredictionLevel
 * decides which tree is active: content indexing selects spTreePage, otherwise treePage is used
 * when its storage policy tab flag is set. getCVTaskDetails reads the pages into a new task's
 * ReportOption, and setCVReportTaskItem writes a saved ReportOption back into them. verifyValues
 * checks the same active pages. All pages and checkboxes are built in init, which runs in the
 * constructor.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.newreports.treenode.MediaForRecoveryReportTreeNode;
import telnerex.schedule.CVTask;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class MediaForRecoveryReportController extends ReportWizardController
		implements SetReportController, ItemListener {

	/**
	 * treePage and spTreePage are the two alternative contents of the single Storage Policy tab;
	 * the one that is displayed, validated and read follows
	 * mediaPredictionLevel.isContentIndexingSelected(), where true means spTreePage.
	 */
	private ReportMediaInCopyWP treePage;
	private ReportStoragePolicysWP spTreePage;
	
	private ReportComputerChooserWP computer;		
	private ReportApplicationTypeWP appTypes;
	private ReportOutputWP output;
	private ReportTimeChooserWP1 timeChooser;
	private MediaPredictionLevelWP mediaPredictionLevel;
	
	private MediaForRecoveryReportTreeNode treeNode;
	private JTabbedPane tabbedPane;
	
	/**
	 * Each tree page has its own hidden/global checkbox pair, so ticking a box beside one tree
	 * never rebuilds the other; itemStateChanged routes events by which field fired.
	 */
	private JCheckBox hiddenStoragePolicyCBTreePage;
	private JCheckBox hiddenStoragePolicyCBSPTreePage;
	private JCheckBox globalStoragePolicyCBTreePage;
	private JCheckBox globalStoragePolicyCBSPTreePage; 

	public MediaForRecoveryReportController(IContext context, MediaForRecoveryReportTreeNode treeNode,
			JTabbedPane tabbedPane) {
		this(context, treeNode, tabbedPane, null);
	}

	/**
	 * The task is stored before init builds the pages; the three-argument constructor passes null
	 * here.
	 */
	public MediaForRecoveryReportController(IContext context, MediaForRecoveryReportTreeNode treeNode,
			JTabbedPane tabbedPane, CVTask task) {
		super(context);
		this.treeNode = treeNode;
		this.tabbedPane = tabbedPane;
		this.setCvTask(task);
		init();
	}

	private void init() {
		treePage = new ReportMediaInCopyWP(getContext(), wizard);
		spTreePage = new ReportStoragePolicysWP(wizard);
		mediaPredictionLevel = new MediaPredictionLevelWP(getContext(), this);
		computer = new ReportComputerChooserWP(ReportType.MEDIA_PREDICTION_REPORT,getContext(), this);
		appTypes = new ReportApplicationTypeWP(wizard,0x40);
		timeChooser = new ReportTimeChooserWP1(wizard, ReportType.MEDIA_PREDICTION_REPORT);
		output = new ReportOutputWP(this,wizard);
		output.enableFormatOption();
		
		hiddenStoragePolicyCBTreePage = new JCheckBox(NewreportsStringBank.Storage_Policies_Disabled_For_Backup.getI18n());
		// An ItemListener also fires when setSelected changes the state in code, not only on
		// clicks; setCVReportTaskItem relies on this to rebuild the tree before it applies saved
		// copies.
		hiddenStoragePolicyCBTreePage.addItemListener(this);
		hiddenStoragePolicyCBSPTreePage = new JCheckBox(NewreportsStringBank.Storage_Policies_Disabled_For_Backup.getI18n());
		hiddenStoragePolicyCBSPTreePage.addItemListener(this);
		globalStoragePolicyCBTreePage = new JCheckBox(NewreportsStringBank.ShowGlobalPolicies.getI18n());
		globalStoragePolicyCBTreePage.addItemListener(this);
		globalStoragePolicyCBSPTreePage = new JCheckBox(NewreportsStringBank.ShowGlobalPolicies.getI18n());
		globalStoragePolicyCBSPTreePage.addItemListener(this);
	}
	
	public ReportOutputWP getOutputWP() {
		return output;
	}
	
	public ReportTimeChooserWP1 getTimeChooserWP() {
		return timeChooser;
	}

	public boolean verifyValues() {
		// The Computers tab is found by its localized title, so it must be present: indexOfTab
		// returns -1 when it is absent, and isEnabledAt(-1) throws.
		int compPage = tabbedPane.indexOfTab(StringBank.COMPUTERS_1.getI18n());
		if (tabbedPane.isEnabledAt(compPage)) {
			if (!computer.validateInput()) {
				return false;
			}
		}

		// Content indexing takes precedence over the storage policy flag. Because &&
		// short-circuits, the first page that fails stops the later checks, so only its problem is
		// reported.
		if (mediaPredictionLevel.isContentIndexingSelected()) {
			return (spTreePage.validateInput() && timeChooser.validateInput() && output.validatePath());
		} else {
			if (mediaPredictionLevel.isStoragePolicyTabEnabled()) {
				return (treePage.validateInput() && timeChooser.validateInput() && output.validatePath());
			} else {
				return timeChooser.validateInput() && output.validatePath();
			}
		}
	}
	
	public ReportApplicationTypeWP getApplicationTypeWP(){
		return appTypes;
	}
	
	public ReportComputerChooserWP getComputerChooserWP() {
		return computer;
	}
	public MediaPredictionLevelWP getMediaPredictionLevel() {
		return mediaPredictionLevel;
	}
	public ReportMediaInCopyWP getPage() {
		return treePage;
	}
	
	public ReportStoragePolicysWP getSpTreePage() {
		return spTreePage;
	}

	public void enableOrdisableTimeChooserOptions(boolean isEnable) {
		timeChooser.enableOrdisableAllOption(isEnable);
	}
	
	public void enableOrdisableTab(String tabName, boolean isEnabled) {
		treeNode.enableOrdisableTab(this, tabbedPane, tabName, isEnabled);
	}

	public void loadStoragePolicyTree(boolean isContentIndexing) {

		int spPageIndex = tabbedPane.indexOfTab(StringBank.STORAGE_POLICY.getI18n());
		// Removing the tab and reinserting it at spPageIndex keeps it in its place; the Storage
		// Policy tab must already exist, since remove(-1) throws.
		tabbedPane.remove(spPageIndex);
	
		JPanel tempPanel = new JPanel(new GridBagLayout());

		tempPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		GridBagConstraints constraints = new GridBagConstraints();
		
		if(isContentIndexing) {
			// Adding a page to tempPanel takes it out of its previous parent, so repeated calls
			// move the same page instance rather than copying it. The tree fills in both
			// directions, while the checkboxes below keep their natural size with a 5-pixel top
			// inset.
			tempPanel.add(spTreePage, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1, 1, GridBagConstraints.WEST,
					GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
			
			tempPanel.add(hiddenStoragePolicyCBSPTreePage, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1, 0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0)));
			
			tempPanel.add(globalStoragePolicyCBSPTreePage, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1, 0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0)));
		}
		else {
			tempPanel.add(treePage, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1, 1, GridBagConstraints.WEST,
					GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
			
			tempPanel.add(hiddenStoragePolicyCBTreePage, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1, 0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0)));
			
			tempPanel.add(globalStoragePolicyCBTreePage, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1, 0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0)));
			
			
		}

		tabbedPane.insertTab(StringBank.STORAGE_POLICY.getI18n(), null, tempPanel, null, spPageIndex);		
	}

	public void setCVReportTaskItem(ReportOption rptOpt, CVTask task) {
		
		mediaPredictionLevel.setMediaPredictionJobType(rptOpt.getMediaRecoveryReport());
		
		// Only the content-indexing branch rebuilds the tab; the other branch fills treePage in
		// whatever panel currently holds it.
		if(mediaPredictionLevel.isContentIndexingSelected())
		{
			loadStoragePolicyTree(true);
			// The checkboxes are set before the copy list. Their item events first rebuild the
			// tree with the chosen hidden and global policies, and then the saved copies are
			// applied to that tree.
			hiddenStoragePolicyCBSPTreePage.setSelected(rptOpt.getShowHiddenStoragePolicies());
			globalStoragePolicyCBSPTreePage.setSelected(rptOpt.getShowGlobalStoragePolicies());
			spTreePage.setReportTaskItem1(rptOpt.getStoragePolicyCopyList());
		}
		else if(mediaPredictionLevel.isStoragePolicyTabEnabled())
		{
			hiddenStoragePolicyCBTreePage.setSelected(rptOpt.getShowHiddenStoragePolicies());
			globalStoragePolicyCBTreePage.setSelected(rptOpt.getShowGlobalStoragePolicies());
			treePage.setReportTaskItem(rptOpt.getStoragePolicyCopyList());
		}
		
		// The computers, time and output pages are restored whatever branch was taken above.
		ReportsUtil.setClientsAndGroupsTo(computer, rptOpt);
		timeChooser.setCVReportTaskItem(rptOpt);
		output.setCVReportTaskItem(rptOpt);
	}
	
	public CVTask getCVTaskDetails() {
		
		// A fresh task is created on every call; its ReportOption is filled in place and the same
		// task is returned.
		CVTask task = ReportsUtil.createTask(getContext());
		ReportOption rptOpt = task.getReportOption();
		
		rptOpt.setMediaRecoveryReport(mediaPredictionLevel.getMediaPrediction(rptOpt.getMediaRecoveryReport()));
		if(mediaPredictionLevel.isContentIndexingSelected())
			rptOpt.setStoragePolicyCopyList(ReportsUtil.getStoragePolicyList(spTreePage));
		else if(mediaPredictionLevel.isStoragePolicyTabEnabled())
			rptOpt.setStoragePolicyCopyList(ReportsUtil.getStoragePolicyList(treePage));
		else
			rptOpt.setStoragePolicyCopyList(null);

		rptOpt.getComputerSelectionList().setIncludeAll(computer.isIncludeAll());
		rptOpt.getComputerSelectionList().setClientList(
				ReportsUtil.getClientList(computer.getClientComputers()));
		rptOpt.getComputerSelectionList().setClientGroupList(
				ReportsUtil.getClientGroupList(computer.getClientGroups()));
		rptOpt.setAgentList(appTypes.getSelectedAgentList());
		
		rptOpt.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(timeChooser,
						rptOpt.getTimeRangeOption()));
		
		rptOpt.setCommonOpt(ReportsUtil.setOutputDetails(output,
				rptOpt.getCommonOpt()));
		
		rptOpt.setCommonOpt(ReportsUtil.setCommonOptions(task));
		
		// The report type is set after both setCommonOpt calls, so neither of them replaces it.
		rptOpt.getCommonOpt().setReportType(ReportType.MEDIA_PREDICTION_REPORT);
		
		// The flags are written only when the Storage Policy tab itself is enabled, and they come
		// from the checkbox pair of the tree that supplied the copy list.
		if(isStoragePolicyTabEnabled()) {
			if(mediaPredictionLevel.isContentIndexingSelected()) {
				rptOpt.setShowHiddenStoragePolicies(hiddenStoragePolicyCBSPTreePage.isSelected());
				rptOpt.setShowGlobalStoragePolicies(globalStoragePolicyCBSPTreePage.isSelected());				
			}
			else {
				rptOpt.setShowHiddenStoragePolicies(hiddenStoragePolicyCBTreePage.isSelected());
				rptOpt.setShowGlobalStoragePolicies(globalStoragePolicyCBTreePage.isSelected());
			}
		}
		
	return task;
	}
	
	public boolean isStoragePolicyTabEnabled() {
		// Reads the enabled state of the tab in tabbedPane, unlike
		// mediaPredictionLevel.isStoragePolicyTabEnabled, which verifyValues and getCVTaskDetails
		// use to pick a tree.
		int spPageIndex = tabbedPane.indexOfTab(StringBank.STORAGE_POLICY.getI18n());
		 
		return tabbedPane.isEnabledAt(spPageIndex) ? true : false;
	}
	
	/*
	 * On Selection/Deselection of Hidden/Global Storage Policies
	 * checkboxes reload the Storage Policies of the matching tree page
	 */
	public void itemStateChanged(ItemEvent e) {
		
		// Either box of a pair triggers the same handler. For example, ticking the global box
		// beside spTreePage repopulates spTreePage's root and reloads only that tree.
		if(e.getSource().equals(hiddenStoragePolicyCBTreePage) || e.getSource().equals(globalStoragePolicyCBTreePage)) 
			handleStoragePoliciesSelection_TreePage();
		else if(e.getSource().equals(hiddenStoragePolicyCBSPTreePage) || e.getSource().equals(globalStoragePolicyCBSPTreePage)) 
			handleStoragePoliciesSelection_SpTreePage();
		
	}
	
	protected void handleStoragePoliciesSelection_TreePage() {
		// The null guards treat a missing checkbox as unchecked. Both flags are read every time,
		// so a change to either box rebuilds the tree with the current state of both.
		boolean isHiddenPolicySelected = (hiddenStoragePolicyCBTreePage == null) ? false : hiddenStoragePolicyCBTreePage.isSelected(); 
		boolean isGlobalPolicySelected = (globalStoragePolicyCBTreePage == null) ? false : globalStoragePolicyCBTreePage.isSelected();
		treePage.getRootNode().addStoragePolicies(isHiddenPolicySelected, isGlobalPolicySelected);
		// addStoragePolicies changes nodes under the root directly. The reload afterwards tells
		// the JTree, which otherwise keeps showing the old structure.
		reloadStoragePolicyTree();
	}
	
	protected void handleStoragePoliciesSelection_SpTreePage() {
		boolean isHiddenPolicySelected = (hiddenStoragePolicyCBSPTreePage == null) ? false : hiddenStoragePolicyCBSPTreePage.isSelected(); 
		boolean isGlobalPolicySelected = (globalStoragePolicyCBSPTreePage == null) ? false : globalStoragePolicyCBSPTreePage.isSelected();
		spTreePage.getRootNode().addStoragePolicies(isHiddenPolicySelected, isGlobalPolicySelected);
		reloadStoragePolicySPTree();
	}
	
	/*
	 * Reload the Storage Policy Tree Page
	 */
	protected void reloadStoragePolicyTree() {
		// The cast requires the tree to use a DefaultTreeModel; reload(root) signals that the
		// whole structure below the root changed.
		DefaultTreeModel model = (DefaultTreeModel) treePage.getsPolicyTree().getModel();
		model.reload((DefaultMutableTreeNode)model.getRoot());
	}
	
	/*
	 * Reload the StoragePolicySP Tree Page
	 */
	
	protected void reloadStoragePolicySPTree() {
		DefaultTreeModel model = (DefaultTreeModel) spTreePage.getSPolicyTree().getModel();
		model.reload((DefaultMutableTreeNode)model.getRoot());
	}
}

/*
 * Drives the report wizard for DM2 review set, legal hold and search activity reports. The
 * constructor creates one working CVTask, and each panel binds to part of its report option: the
 * report-type radio buttons, the posting and search checkboxes, and the review set and web server
 * selection lists. The review sets and web servers are fetched from the server once, during
 * construction. verifyValues checks the selections before getCVTaskDetails builds a new task from
 * the working option, where an "include all" choice becomes a single entity flagged include.
 * setCVReportTaskItem goes the other way and loads a saved task back into the pages and lists.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.ReviewSetEntity;
import telnerex.msgs.CvEntities.WebServerEntity;
import telnerex.msgs.EVGui.GetWebServerListReq;
import telnerex.msgs.EVGui.GetWebServerListResp;
import telnerex.msgs.TMMsg.GetDM2ContainersReq;
import telnerex.msgs.TMMsg.GetDM2ContainersResp;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptCommonOptions;
import telnerex.msgs.TMMsg.RptDM2Options;
import telnerex.net.XMLServerObject;
import telnerex.newreports.treenode.DiscoveryTreeNode;
import telnerex.schedule.CVTask;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class DiscoveryReportController extends ReportWizardController implements SetReportController {
	private ReportOutputWP output;
	private ReportTimeChooserWP timeChooser;
	private ReportType reportType;
	private Dm2ReportPanel dm2ReportPanel;
	/**
	 * Working task whose report option all the binding panels edit; getCVTaskDetails returns a
	 * different task and leaves this one in place.
	 */
	private CVTask task;
	private CNFilterListSelectionPanel reviewSetPanel;
	private CNFilterListSelectionPanel webServerPanel;
	private DiscoveryTreeNode treenode;
	private ReviewSetPostingPanel reviewSetPostingPanel ;
	private SearchActivityPanel searchActivityPanel;
	
	public DiscoveryReportController(IContext context, DiscoveryTreeNode treenode) {
		super(context);
		init(treenode);
	}
   
	/**
	 * Order matters: the task must exist before any panel, because each panel binds to part of its
	 * report option. reviewSetPostingPanel and searchActivityPanel must be built before
	 * dm2ReportPanel, because its addComponents places them in its rows and would otherwise add
	 * null.
	 */
	private void init(DiscoveryTreeNode treenode) {
		this.treenode =treenode;
		// Default report type for a new report; the time chooser page is also built for this type.
		this.reportType =ReportType.DM2_REVIEWSET_POSTING_REPORT;
		task =ReportsUtil.createTask(getContext());
		task.getReportOption().getCommonOpt().setReportType(reportType);
		output =new ReportOutputWP(this, wizard);
		output.enableFormatOption();
		timeChooser =new ReportTimeChooserWP(wizard, this.reportType);
		reviewSetPostingPanel =new ReviewSetPostingPanel(task.getReportOption().getDm2Options());
		searchActivityPanel =new SearchActivityPanel(task.getReportOption().getDm2Options());
		dm2ReportPanel =new Dm2ReportPanel(task.getReportOption().getCommonOpt());
		// These local names shadow the fields; the fields are set only once createDnDPanel builds
		// the list panels below.
		DnDBindingPanel reviewSetPanel = new DnDBindingPanel(task, getReviewSets());
		// Orders review sets by name, ignoring case, so "alpha" sorts before "Beta". It is set
		// before the first sort so the available list starts in order.
		Comparator comp = new Comparator<ReviewSetEntity>(){

			public int compare(ReviewSetEntity a1, ReviewSetEntity a2) {
				return a1.getReviewSetName().compareToIgnoreCase(a2.getReviewSetName());
			}
		
		};
		CIServerBindingPanel webServerPanel = new CIServerBindingPanel(task, getWebServers());
		this.reviewSetPanel = reviewSetPanel.createDnDPanel();
		this.reviewSetPanel.setComparator(comp);
		this.reviewSetPanel.sort();
		// Both lists start in include-all mode, so a new report covers every entry unless the user
		// turns it off.
		this.reviewSetPanel.setIncludeAllSelected(true);
		this.webServerPanel = webServerPanel.createDnDPanel();
		this.webServerPanel.setIncludeAllSelected(true);
 	}
	/**
	 * Asks the server for the DM2 containers and keeps only their review sets. If the request
	 * throws, the stack trace is printed and the empty list is returned, so the panel opens with
	 * nothing to choose.
	 */
	private List<ReviewSetEntity> getReviewSets() {
		List<ReviewSetEntity> reviewSets =new ArrayList<ReviewSetEntity>();

		try {
			GetDM2ContainersReq req =new GetDM2ContainersReq();
			GetDM2ContainersResp resp = (GetDM2ContainersResp) XMLServerObject.getInstance(getContext()).requestServer(req);
			reviewSets = resp.getReviewSets();
		} catch(Exception e) {
			e.printStackTrace();}
		return reviewSets;
	}
	/**
	 * Same pattern for web servers: on any exception, the empty starting list is returned.
	 */
	private List<WebServerEntity> getWebServers() {
		List<WebServerEntity> webserverList =new ArrayList<WebServerEntity>();
		try {
			GetWebServerListReq req =new GetWebServerListReq();
			GetWebServerListResp resp = (GetWebServerListResp) XMLServerObject.getInstance(getContext()).requestServer(req);
			webserverList =resp.getWebServersList();
		} catch(Exception e) { 
			e.printStackTrace(); }
		return webserverList;
	}
	public ReportOutputWP getOutputWP() {
		return output;
	}
	public ReportTimeChooserWP getTimeChooserWP() {
		return timeChooser;
	}
	public JPanel getReviewSetPanel() {
		return reviewSetPanel ;
	}
	public JPanel getWebServerPanel() {
		return webServerPanel ;
	}
	/**
	 * A list is checked only when the chosen report type uses it and include-all is off; it must
	 * then hold at least one selected entry, or an error is shown and false is returned. The time
	 * range and output path are checked last, so a missing selection is reported first.
	 */
	public boolean verifyValues() {
		if(dm2ReportPanel.isReviewSetApplicable() && !isAllSelected(reviewSetPanel)) {
			SortedListModel model = (SortedListModel) reviewSetPanel.selectedList.
					getActualModel();
			Object[] selectedReviewsets =  model.toArray();
			if(selectedReviewsets == null || selectedReviewsets.length == 0 ) {
				Utilities.showErrorMessage(NewreportsStringBank.PleaseSelectReviewSets.getI18n());
				return false;
			}
		}
		if(dm2ReportPanel.isWebServerApplicable() && !isAllSelected(webServerPanel)) {
			SortedListModel model = (SortedListModel) webServerPanel.selectedList.
					getActualModel();
			Object[] selectedServers =  model.toArray();	
			if(selectedServers == null || selectedServers.length == 0 ) {
				Utilities.showErrorMessage(NewreportsStringBank.PleaseSelectAtleastOneWebServer.getI18n());
				return false;
			}	
		}
		// The || short-circuits, so the output path is not validated when the time range already
		// fails.
		if(!timeChooser.validateInput() || !output.validatePath()) 
			return false;
		return true;
	}
	/**
	 * Builds a fresh task around a new ReportOption made from the working option, then edits that
	 * option, not the working one.
	 */
	public CVTask getCVTaskDetails() {
		CVTask task = ReportsUtil.createTask(getContext());
		ReportOption option = new ReportOption(this.task.getReportOption());
		task.setReportOption(option);
		// When include-all is off, the review sets bound from the selected list are kept as they
		// are. When the report type does not use review sets, they are set to null.
		if(dm2ReportPanel.isReviewSetApplicable()) {
			// a single entity flagged as include stands for "all"
			if(isAllSelected(reviewSetPanel)) {
				ReviewSetEntity review = new ReviewSetEntity();
				review.getFlags().setInclude(true);
				List<ReviewSetEntity> reviewList = new ArrayList<ReviewSetEntity>();
				reviewList.add(review);
				option.getDm2Options().setReviewSets(reviewList);
			}
		} else {
			option.getDm2Options().setReviewSets(null);
		}
		// Web servers follow the same rule: a single include-flagged entity for "all", the bound
		// selection otherwise, and null when the type does not use them.
		if(dm2ReportPanel.isWebServerApplicable()) {
			if(isAllSelected(webServerPanel)) {
				WebServerEntity review = new WebServerEntity();
				review.getFlags().setInclude(true);
				List<WebServerEntity> webserverList = new ArrayList<WebServerEntity>();
				webserverList.add(review);
				option.getDm2Options().setWebServers(webserverList);
			}
		} else {
			option.getDm2Options().setWebServers(null);
		}
		// Time range and output settings are pulled from their wizard pages into the option. The
		// last call sets commonOpt a second time from the new task, so its result is what the task
		// keeps.
		option.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(timeChooser,option.getTimeRangeOption()));
		option.setCommonOpt(ReportsUtil.setOutputDetails(output,option.getCommonOpt()));
		option.setCommonOpt(ReportsUtil.setCommonOptions(task));
 		return task;
	}
	/**
	 * Restores a saved task. The wizard pages read the option, the report type and its
	 * type-specific flags are copied into the working task, the tabs are refreshed, and then both
	 * lists are rebuilt.
	 */
	public void setCVReportTaskItem(ReportOption option, CVTask task) {
		timeChooser.setCVReportTaskItem(option);
		output.setCVReportTaskItem(option);
		this.task.getReportOption().getCommonOpt().setReportType(task.getReportOption().getCommonOpt().getReportType());
		// Only posting reports copy the restore and legal hold flags, and only search activity
		// reports copy the search options; other types copy no DM2 flags.
		if(task.getReportOption().getCommonOpt().getReportType() == ReportType.DM2_REVIEWSET_POSTING_REPORT ) {
			this.task.getReportOption().getDm2Options().setRestoreStatus(task.getReportOption().getDm2Options().getRestoreStatus());
			this.task.getReportOption().getDm2Options().setLegalHoldStatus(task.getReportOption().getDm2Options().getLegalHoldStatus());
		} else if(task.getReportOption().getCommonOpt().getReportType() == ReportType.DM2_SEARCH_ACTIVITY_REPORT) {
			this.task.getReportOption().getDm2Options().setSearchOptions(task.getReportOption().getDm2Options().getSearchOptions());
		}
		// Runs after the report type is copied, so the tab states follow the loaded report.
		dm2ReportPanel.enableDisableTabs();
		
		// A one-entry list flagged include is the "all" marker written by getCVTaskDetails; any
		// other list is moved into the selected list entry by entry.
		List<ReviewSetEntity> selReviews = task.getReportOption().getDm2Options().getReviewSets();
		if(selReviews.size() == 1 && selReviews.get(0).getFlags().getInclude())
			reviewSetPanel.setIncludeAllSelected(true);
		else
			setSelectedList(reviewSetPanel, selReviews);
			
		List<WebServerEntity> selWebServers = task.getReportOption().getDm2Options().getWebServers();
		if(selWebServers.size() == 1 && selWebServers.get(0).getFlags().getInclude())
			webServerPanel.setIncludeAllSelected(true);
		else
			setSelectedList(webServerPanel, selWebServers);
	}
	/**
	 * Turns include-all off. For each saved entity, it removes the first available entry with the
	 * same id and name, then appends the saved object to the selected list. A saved entity that
	 * matches nothing available is still added, so it shows as selected.
	 */
	private void setSelectedList(CNFilterListSelectionPanel panel, Collection selList) {
		panel.setIncludeAllSelected(false);
		SortedListModel selectedModel =(SortedListModel) panel.selectedList.
				getActualModel();
		SortedListModel availModel =(SortedListModel) panel.availableList.
				getActualModel();
		// move each selected entry from the available list to the selected list
		for (Object selected : selList) {
			for(int i=0; i<availModel.getSize(); i++) {
				// A match needs both the id and the name to be equal; the instanceof test picks
				// which entity type the available entry is cast to.
				if(selected instanceof ReviewSetEntity) {
					ReviewSetEntity item = (ReviewSetEntity) availModel.get(i);
					if(((ReviewSetEntity)selected).getReviewSetId() == item.getReviewSetId() &&
							((ReviewSetEntity)selected).getReviewSetName().equals(item.getReviewSetName())) {
						availModel.removeElementAt(i);
						break;
					}
				} else if (selected instanceof WebServerEntity) {
					WebServerEntity item = (WebServerEntity) availModel.get(i);
					if(((WebServerEntity)selected).getWebServerId() == item.getWebServerId() &&
							((WebServerEntity)selected).getWebServerName().equals(item.getWebServerName())) {
						availModel.removeElementAt(i);
						break;
					}
				}
			}
			selectedModel.addElement(selected);
		}
		// checkList and sort run once, after all the moves, not once per entry.
		panel.checkList();
		panel.sort();
	}
	/**
	 * Reads the include-all checkbox directly. Its state decides both whether a list is validated
	 * and whether the "all" marker is written.
	 */
	private boolean isAllSelected(CNFilterListSelectionPanel panel) {
		return panel.includeAllCheckBox.isSelected();
	}
	/**
	 * Every radio button binds to the reportType field of the common options, so choosing one sets
	 * the report type. Each choice refreshes the tabs and greys out the sub-panels of the types
	 * not chosen.
	 */
	class Dm2ReportPanel extends BindingPanel implements RptCommonOptions.Fields, ActionListener{
		
		private JRadioButton reviewSetPostingRB;
		private JRadioButton reviewSetActivityRB;
		private JRadioButton legalHoldRB;
		private JRadioButton searchActivityRB;
		private JRadioButton reviewSetSummaryRB;
		
		public Dm2ReportPanel(RptCommonOptions options) {
			super(options);
			initializePanel();
			addComponents();
		}
		private void addComponents() {	
			LayoutUtils.addRow(this, new TitledComponent(reviewSetPostingRB, 
					reviewSetPostingPanel));
			LayoutUtils.addRow(this, reviewSetActivityRB);
			LayoutUtils.addRow(this, reviewSetSummaryRB);
			LayoutUtils.addRow(this, legalHoldRB);
			LayoutUtils.addRow(this, new TitledComponent(searchActivityRB, 
					searchActivityPanel));
			LayoutUtils.fillRemaining(this);
		}
		private void initializePanel() {
			reviewSetPostingRB = createRadioButton("reportType", ReportType.DM2_REVIEWSET_POSTING_REPORT);
			reviewSetPostingRB.setText(NewreportsStringBank.ReviewSetPosting.getI18n());
			reviewSetActivityRB =createRadioButton("reportType", ReportType.DM2_REVIEWSET_ACTIVITY_REPORT);
			reviewSetActivityRB.setText(NewreportsStringBank.ReviewSetActivity.getI18n());
			legalHoldRB =createRadioButton("reportType", ReportType.DM2_LEGALHOLD_SUMMARY_REPORT);
			legalHoldRB.setText(NewreportsStringBank.LegalHoldSummary.getI18n());
			searchActivityRB = createRadioButton("reportType", ReportType.DM2_SEARCH_ACTIVITY_REPORT);
			searchActivityRB.setText(NewreportsStringBank.SearchActivity.getI18n());
			reviewSetSummaryRB = createRadioButton("reportType", ReportType.DM2_REVIEWSET_SUMMARY_REPORT);
			reviewSetSummaryRB.setText(NewreportsStringBank.ReviewSetSummary.getI18n());
			
			reviewSetPostingRB.addActionListener(this);
			reviewSetActivityRB.addActionListener(this);
			legalHoldRB.addActionListener(this);
			searchActivityRB.addActionListener(this);
			reviewSetSummaryRB.addActionListener(this);
		}
		public void actionPerformed(ActionEvent e) {
			enableDisableTabs();
			// Each sub-panel is greyed out unless its own radio button is selected; before the
			// first click, neither is disabled.
			Utilities.disableComponent(reviewSetPostingPanel, !reviewSetPostingRB.isSelected());
			Utilities.disableComponent(searchActivityPanel, !searchActivityRB.isSelected());
		}
		/**
		 * The time range tab is disabled only for review set summary. The review set tab is
		 * enabled only for posting and summary. The web server tab is enabled for every type
		 * except review set activity.
		 */
		private void enableDisableTabs() {
			treenode.enableOrdisableTab(StringBank.TIMERANGE.getI18n(), !reviewSetSummaryRB.isSelected());
			treenode.enableOrdisableTab(StringBank.ReviewSet.getI18n(), isReviewSetApplicable());
			treenode.enableOrdisableTab(StringBank.WebServer.getI18n(), isWebServerApplicable());
		}
		
		private boolean isWebServerApplicable() {
			return !reviewSetActivityRB.isSelected();
		}
		protected boolean isReviewSetApplicable() {
			return !searchActivityRB.isSelected() && !legalHoldRB.isSelected() && !reviewSetActivityRB.isSelected();
		}
	}
	public JPanel getDm2ReportPanel() {
		return dm2ReportPanel;
	}
	/**
	 * Binds the review set list panel to the reviewSets field of the DM2 options, with the fetched
	 * review sets offered as available entries.
	 */
	class DnDBindingPanel extends BindingPanel implements RptDM2Options.Fields {
		private List<ReviewSetEntity> availableReviewSets;
		public DnDBindingPanel(CVTask task, List<ReviewSetEntity> availableReviewSets) {
        	super(task.getReportOption().getDm2Options());
        	this.availableReviewSets= availableReviewSets;
        }          
        public CNFilterListSelectionPanel createDnDPanel() { 
        	CNFilterListSelectionPanel panel = UIFactory.
        			createCNFilterDnDPanel(model.getModel("reviewSets"),
        							availableReviewSets, true,false, new DefaultListCellRenderer() {
        				// Adds nothing to the default renderer, so each entry shows the entity's
        				// toString text.
        				public Component getListCellRendererComponent(JList list, Object value, int index, 
        						boolean isSelected, boolean cellHasFocus) {
        					super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        					return this;
        				}        				
        			});
        	panel.setPreferredSize(new Dimension(100, 250));
        	return panel;
        }       
    }
	
	

	/**
	 * Binds the web server list panel to the webServers field of the DM2 options, with the fetched
	 * servers offered as available entries.
	 */
	class CIServerBindingPanel extends BindingPanel implements RptDM2Options.Fields {
		private List<WebServerEntity> availableWebServers;
		
		public CIServerBindingPanel(CVTask task, List<WebServerEntity> availableWebServers) {
			super(task.getReportOption().getDm2Options());	
			this.availableWebServers = availableWebServers;
		}
		public CNFilterListSelectionPanel createDnDPanel() { 
			CNFilterListSelectionPanel panel = UIFactory.
					createCNFilterDnDPanel(model.getModel("webServers"),
							availableWebServers, true, false, new DefaultListCellRenderer() {
						public Component getListCellRendererComponent(JList list, Object value, int index, 
								boolean isSelected, boolean cellHasFocus) {
							super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
							// Shows the server name in place of the default text; any other value
							// keeps what the default renderer set.
							if(value instanceof WebServerEntity) {
								this.setText(((WebServerEntity)value).getWebServerName());
							}
							return this;
						}
					});
			panel.setPreferredSize(new Dimension(100, 250));
			return panel;
		}
	}
	
	/**
	 * Puts two checkboxes on one row, bound to restoreStatus and legalHoldStatus. These are the
	 * flags setCVReportTaskItem copies back for posting reports.
	 */
	class ReviewSetPostingPanel extends BindingPanel implements RptDM2Options.Fields {
		
		public ReviewSetPostingPanel (RptDM2Options option) {
			super(option);
			this.setLayout(new GridBagLayout());
			LayoutUtils.addRow(this, new JComponent[] {createCheckBox("restoreStatus"),
					createCheckBox("legalHoldStatus")},15);
		}
	}
	
	
	/**
	 * Holds one checkbox bound to searchOptions. Dm2ReportPanel greys it out whenever search
	 * activity is not the chosen type.
	 */
	class SearchActivityPanel extends BindingPanel implements RptDM2Options.Fields {
		
		public SearchActivityPanel(RptDM2Options options) {
			super(options);
			this.setLayout(new GridBagLayout());
			LayoutUtils.addRow(this, new JComponent[] {createCheckBox("searchOptions")},15,true);
		}
		
	}
}

/*
 * Builds the docked view for a browser tree node: a tab pane with a Content view (either a panel
 * of child actions or an NTable of the node's children), a Summary tab, an optional
 * extended-summary tab and, for Exchange backup sets, extra mailbox, auto-discovery and PST
 * tables, or the content view alone when the node has no summary data. The constructor calls
 * layout, which sends client, application, backup set, clients and group nodes to layoutXML and
 * builds everything else itself. createTable and createExchangeTable attach popups, double-click
 * navigation, icon renderers and hidden columns. load and refresh repopulate the node and switch
 * each table between loading, empty and changed states, and afterRefresh re-runs layout once
 * summary data appears. The chosen tab index is shared through UserPreferences, and featureClosed
 * releases the tables, listeners and path.
 */
package telnerex.features.summary;

import com.jidesoft.grid.DefaultGroupRow;
import com.jidesoft.grid.TableColumnChooser;
import com.jidesoft.icons.JideIconsFactory;
import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.JideTabbedPane;

import telnerex.client.AddNewClientDialogEx;
import telnerex.client.ClientNode;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.clientgroup.GroupNode;
import telnerex.components.CNBrowser;
import telnerex.components.CXFocusManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.filter.CVFilter;
import telnerex.components.filter.CVTableFilterPanel;
import telnerex.components.filter.FilterUtils;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.ControlPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.KeyHandler;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.dock.FeatureEvent;
import telnerex.cte.component.dock.IFeatureFactory;
import telnerex.cte.component.events.CTEAction;
import org.pushingpixels.flamingo.api.common.icon.ImageWrapperResizableIcon;
import telnerex.cte.component.table.AbstractPopupAdapter;
import telnerex.cte.component.table.MyPopupMenu;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.filter.ClientType;
import telnerex.features.extendedsummary.ExtendedSummaryPanel;
import telnerex.features.logMonitoring.MonitoringPoliciesNode;
import telnerex.frame.BaseFrame;
import telnerex.frame.UIPersistenceUtils;
import telnerex.ida.xChange.ExchangeOnePassBackupSetNode;
import telnerex.ida.xChange.ExchangeUserMailBoxesNode;
import telnerex.ida.xChange.PSTArchiveAssociationsNode;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.op.ExchangeAutoDiscoverAssociationsNode;
import telnerex.ida.xChange.op.ExchangeOnePassAutoDiscoverNode;
import telnerex.mediamanagement.treenode.AgedMediaGroupNode;
import telnerex.mediamanagement.treenode.AssignedMediaNode;
import telnerex.mediamanagement.treenode.CatalogMediaGroupNode;
import telnerex.mediamanagement.treenode.CleaningMediaGroupNode;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeprecatedGroupNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.ExportViewNode;
import telnerex.mediamanagement.treenode.ExportedMediaNode;
import telnerex.mediamanagement.treenode.ForeignGroupNode;
import telnerex.mediamanagement.treenode.IEPortViewNode;
import telnerex.mediamanagement.treenode.MasterDrivePoolNode;
import telnerex.mediamanagement.treenode.MediaConstants;
import telnerex.mediamanagement.treenode.MediaGroupNode;
import telnerex.mediamanagement.treenode.MediaInLibraryGroupNode;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.mediamanagement.treenode.MultiSelectActionNode;
import telnerex.mediamanagement.treenode.OrphanedMediaNode;
import telnerex.mediamanagement.treenode.ShelfLibraryNode;
import telnerex.mediamanagement.treenode.SlotViewMediaNode;
import telnerex.mediamanagement.treenode.SpareMediaGroupNode;
import telnerex.mediamanagement.vaulttracker.treenode.ActionsNode;
import telnerex.mediamanagement.vaulttracker.treenode.ContainerNode;
import telnerex.mediamanagement.vaulttracker.treenode.ContainersNode;
import telnerex.mediamanagement.vaulttracker.treenode.LocationNode;
import telnerex.mediamanagement.vaulttracker.treenode.MediaActionNode;
import telnerex.msgs.Api.TableFilterType;
import telnerex.msgs.App.ExchangeOnePassBackupsetType;
import telnerex.msgs.EVGui.SummPageGetClientInfo;
import telnerex.msgs.Ida.EmailDiscoverByType;
import telnerex.msgs.Ida.EmailStatusType;
import telnerex.net.IdNameItem;
import telnerex.newreports.util.ReportSummaryPanel;
import telnerex.oldschedule.SchedulePoliciesNode;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.Browseable;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.RolesNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.UserGroupNode;
import telnerex.treenode.UsersNode;
import telnerex.treenode.WorkflowsNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.FocusManager;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.table.TableCellRenderer;

/**
 * Keeps the tree node being shown, its browse path and the tables built for it; the tab pane is
 * created only when a summary exists, so the keyboard and tab code checks it for null before use.
 */
public class SummaryFeature extends AbstractFeature implements KeyHandler {
	/**
	 * Localized feature name passed to the base feature; tab lookups elsewhere call
	 * StringBank.SUMMARY.getI18n() directly and must produce the same text so indexOfTab finds the
	 * Summary tab.
	 */
	public static final String SUMMARY = StringBank.SUMMARY.getI18n();
	private final Browseable node;
	/**
	 * Browse path from the root to the node; it feeds NodePathUI.setParentsInHierarchy before
	 * popups and navigation, expandPathTreeOnly on activation and goParentUp, is rewritten by
	 * updatePath and is set to null in featureClosed.
	 */
	private Object[] paths;

	/**
	 * Set once a tab pane has been built; afterRefresh reads a false value as "no summary yet" and
	 * lays the feature out again.
	 */
	private boolean summaryPanelAdded;
	/**
	 * table is the main child table from createTable; the other three are built by
	 * createExchangeTable and exist only for Exchange backup sets of the matching mailbox type.
	 */
	private NTable table, exchangeMBTable, exchangeDBTable,
			pstArchiveTable;
	/**
	 * Tree nodes behind the Exchange tables, kept so load and exchangeRefresh can check their
	 * child counts and pick the empty message.
	 */
	private CommNetTreeNode policyRootNode, autoDiscoverNode,
			pstArchiveAssociationsNode;

	/**
	 * Component that ensureFocus grabs; each of createControlPanel, createTable and
	 * createExchangeTable overwrites it, so the last one built during layout wins.
	 */
	private JComponent focusableComponent;
	/**
	 * Listener of the most recently built table; handleKeyEvent routes Enter to its buildAndShow,
	 * so with Exchange tabs it acts on the last Exchange table created.
	 */
	private TableDoubleClickListener tableDoubleClickListener;
	private TabbedPane pane;
	/**
	 * Current Summary tab component and the panel it came from; TabbedPane.setSelectedIndex and
	 * layoutXML replace both when the summary bean is reloaded.
	 */
	private JComponent summaryComp = null;
	private JComponent summaryPanel = null;
	/**
	 * Created only when filters are supported for the node's entity type; getFeatureContext saves
	 * its selected filter name and applyContext restores it.
	 */
	private CVTableFilterPanel filterPanel;
	private List<CVFilter> filters;	

	/**
	 * Builds the whole layout inside the constructor, so the node must already expose its columns,
	 * children and any summary bean; the node's tree icon and name become the feature icon, title
	 * and tab title.
	 */
	public SummaryFeature(Browseable node) {
		super(Feature.FeatureType.COMMCELL_SUMMARY,
				SUMMARY,
				node.getCommnetTreeNode().getTreeIcon(),
				node.toString());
		setTabTitle(node.toString());
		setLayout(new BorderLayout(0, 0));
		this.node = node;
		paths = node.getBrowsePath();
		setOpaque(false);

		// A client groups node is swapped for the instance that ClientGroupsNode.instance returns
		// for the node's context, and that instance is what gets laid out.
		if (node.getCommnetTreeNode() instanceof ClientGroupsNode) {
			Object o = null;
			layout(ClientGroupsNode.instance(this.node.getCommnetTreeNode().getContext(), true));
		} else
			layout(node.getCommnetTreeNode());

		// Only when the console setting bEnableNewTab is true does the feature store the node's
		// hash code under the key "nodekey"; with the default false nothing is stored.
		if (this.node != null) {
			if (Utilities.getConsoleSettingKeyValue("bEnableNewTab", false)
					.equals(false))
				;
			else {
				this.putValue("nodekey", this.node.hashCode());
			}
		}

		// A node opened from a selection gets its saved table layout applied right away;
		// afterRefresh repeats this and then clears the flag.
		if (node instanceof CommNetTreeNode) {
			if (((CommNetTreeNode) node).isFromSelection == true) {
				if (table != null) {
					applyTableContext();
				}
			}
		}
	}

	/**
	 * Returns a label in the bold variant of the JSLabel's own font.
	 */
	protected JSLabel getTitleLabel(String text) {
		JSLabel l = new JSLabel(text);
		l.setFont(l.getFont().deriveFont(Font.BOLD));
		return l;
	}

	/**
	 * ExtendedSummaryPanel built next to the main table; its data is fetched lazily through
	 * loadData when its tab is selected, and several places cast it, so it must be set whenever
	 * the extended tab can be shown.
	 */
	private JComponent contentEx = null;

	/**
	 * Lays out client, application, backup set, clients and group nodes: builds the content view,
	 * normalizes a SummPageGetClientInfo bean, picks the summary panel, builds the Content,
	 * Summary and optional extended tabs, chooses the starting tab and installs a listener that
	 * persists later tab changes.
	 */
	private void layoutXML(CommNetTreeNode node) {
		JComponent content;

		// A node with no columns has no table view, so its children are shown as icon actions;
		// contentEx then keeps whatever value it already had.
		if (node.getColumnCount() == 0) {
			content = createControlPanel(node);
		} else {
			content = createTable(node);
			contentEx = createTableEx(node);
		}
		// Clears earlier children so that a second layout pass from afterRefresh replaces the old
		// content instead of stacking on it.
		removeAll();
		Object xmlbean = node.getXmlBeanObject();
		if (xmlbean != null) {
			// When the client node reports that readiness checks are not supported, the field name
			// clientReadiness is passed to Utilities.setNull for this bean before the summary view
			// is built from it.
			if (xmlbean instanceof SummPageGetClientInfo) {
				if (node instanceof ClientNode) {
				if (((ClientNode)node).isCheckReadinessSupported() == false) {
					Utilities.setNull("clientReadiness",
							(SummPageGetClientInfo) xmlbean);
				}
				}
				// Rewrites sentinel text in the bean: an install date or install directory of "-1"
				// becomes the StringBank.N_SLASH_A text and "-5" becomes the StringBank.NONE_1
				// text; any other value is left as it is.
				if (xmlbean instanceof SummPageGetClientInfo) {
					if (((SummPageGetClientInfo) xmlbean).getInstallDate()
							.equals("-1")) {
						((SummPageGetClientInfo) xmlbean)
								.setInstallDate(StringBank.N_SLASH_A.getI18n());
					} else if (((SummPageGetClientInfo) xmlbean)
							.getInstallDate().equals("-5")) {
						((SummPageGetClientInfo) xmlbean)
								.setInstallDate(StringBank.NONE_1.getI18n());
					}
					if (((SummPageGetClientInfo) xmlbean).getInstallDir()
							.equals("-1")) {
						((SummPageGetClientInfo) xmlbean)
								.setInstallDir(StringBank.N_SLASH_A.getI18n());
					} else if (((SummPageGetClientInfo) xmlbean)
							.getInstallDir().equals("-5")) {
						((SummPageGetClientInfo) xmlbean)
								.setInstallDir(StringBank.NONE_1.getI18n());
					}
				}
				summaryPanel = node.getSummaryPanel(xmlbean);
				if (summaryPanel == null) {
					summaryPanel = node.getSummaryPanel();
				}
			}
			// The panel built from the bean is preferred; the node's no-argument panel is the
			// fallback when that returns null.
			summaryPanel = node.getSummaryPanel(xmlbean);
			if (summaryPanel == null) {
				summaryPanel = node.getSummaryPanel();
			}
		} else {
			summaryPanel = node.getSummaryPanel();
		}

		// Set unconditionally on this path, because these node kinds always get a tab pane here,
		// even without a bean.
		summaryPanelAdded = true;

		// The inner TabbedPane subclass reloads the summary for these node kinds whenever its
		// Summary tab is selected, so summary data is fetched on demand rather than only here.
		pane = new TabbedPane(JTabbedPane.BOTTOM);
		pane.setTabShape(JideTabbedPane.SHAPE_BOX);
		// Device nodes wrap the content in a view that also shows their relation graph.
		if (node instanceof DeviceNode) {
			content = ((DeviceNode) node).getContentWithRelationGraph(content);
		}
		pane.addTab(StringBank.CONTENT.getI18n(),
				JideIconsFactory.getImageIcon("jide/view_design.gif"), content,
				SummaryStringBank.Use_ALT30C_to_see_content_tab.getI18n());
		// getSummaryComponent prefers the panel, then an empty component when there is no bean,
		// then a view generated from the bean; a null result is replaced by an empty JPanel so
		// addTab gets a component.
		summaryComp = getSummaryComponent(summaryPanel, xmlbean);
		if (summaryComp == null) {
			summaryComp = new JPanel();
		}
		pane.addTab(StringBank.SUMMARY.getI18n(), ImageManager.getInstance()
				.getIcon("Summary"), summaryComp,
				SummaryStringBank.Use_ALT30S_to_see_summary_tab.getI18n());

		// The extended tab appears only when the console setting bEnableExtendedSummaryFeature is
		// true and the node reports support; it is placed third, after Content and Summary.
		if (Utilities.getConsoleSettingKeyValue(
				"bEnableExtendedSummaryFeature", false).equals(true)
				&& node.isExtendedSummary()) {
			pane.addTab(
					StringBank.EX_SUMMARY.getI18n(),
					JideIconsFactory.getImageIcon("jide/view_html.gif"),
					contentEx,
					SummaryStringBank.Use_ALT30C_to_see_content_tab.getI18n());
		}
		
		// The index is shared by every summary feature, because each change listener writes the
		// newly selected index back to UserPreferences.
		int defaultIndex = UserPreferences.instance().getSummaryTabIndex();

		// Nodes that prefer the summary open on the tab titled with the Summary text, looked up by
		// title rather than by position.
		if (node.showSummaryTabByDefault()) {
			int index = pane.indexOfTab(StringBank.SUMMARY.getI18n());

			if (index > -1) {
				pane.setSelectedIndex(index);
			} else if (defaultIndex > -1) {
				// Clamps a stale saved index to the last tab: with a saved index of 4 and three
				// tabs, the loop stops at 2.
				while (pane.getTabCount() <= defaultIndex) {
					defaultIndex--;
				}
				// After the saved tab is selected, landing on the extended tab triggers its data
				// load, and landing on Summary loads a fresh summary bean, stores it on the node
				// and replaces the Summary tab component with a view built from it.
				pane.setSelectedIndex(defaultIndex);
				if (defaultIndex == pane.indexOfTab(StringBank.EX_SUMMARY.getI18n()))
				{
					((ExtendedSummaryPanel)contentEx).loadData();
				}
				else if (defaultIndex == pane.indexOfTab(StringBank.SUMMARY.getI18n())) {
					pane.getSelectedIndex();
					Object xmlbean1 = node.loadSummary();
					node.setXmlSummaryBean(xmlbean1);
					summaryPanel = node.getSummaryPanel(xmlbean1);
					if (summaryPanel == null) {
						summaryPanel = node.getSummaryPanel();
					}
					summaryComp = getSummaryComponent(summaryPanel, xmlbean1);
					pane.setComponentAt(pane.getSelectedIndex(), summaryComp);
					
				}
			}
		} else if (defaultIndex > -1) {
			while (pane.getTabCount() <= defaultIndex) {
				defaultIndex--;
			}
			pane.setSelectedIndex(defaultIndex);
			if (defaultIndex == pane.indexOfTab(StringBank.EX_SUMMARY.getI18n()))
			{
				((ExtendedSummaryPanel)contentEx).loadData();
			}
			else if (defaultIndex == pane.indexOfTab(StringBank.SUMMARY.getI18n())) {
				pane.getSelectedIndex();
				Object xmlbean1 = node.loadSummary();
				node.setXmlSummaryBean(xmlbean1);
				summaryPanel = node.getSummaryPanel(xmlbean1);
				if (summaryPanel == null) {
					summaryPanel = node.getSummaryPanel();
				}
				summaryComp = getSummaryComponent(summaryPanel, xmlbean1);
				pane.setComponentAt(pane.getSelectedIndex(), summaryComp);
				
			}
		}
		// Added after the starting tab is chosen, so that choice is not written back to
		// UserPreferences; later changes load extended data lazily, refresh the display, move
		// focus back to the content component and save the new index.
		pane.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				if (pane.getSelectedIndex() >= 0) {
					if (pane.getSelectedIndex() == pane.indexOfTab(StringBank.EX_SUMMARY.getI18n()))
					{
						((ExtendedSummaryPanel)contentEx).loadData();
					}
					
					SummaryFeature.this.revalidate();
					SummaryFeature.this.repaint();
					ensureFocus();
					UserPreferences.instance().setSummaryTabIndex(
							pane.getSelectedIndex());
				}
			}
		});
		// revalidate and repaint are needed because this can run after the feature is already
		// visible, when afterRefresh lays it out again.
		add(pane);
		revalidate();
		repaint();
	}

	/**
	 * Entry point for layout: adds the workflow store link to the title bar for workflow nodes,
	 * then either hands the node to layoutXML or builds the content view itself and wraps it in a
	 * tab pane only when summary data, a summary panel or charts exist.
	 */
	private void layout(CommNetTreeNode node) {

		// The link appears only for a master user when the software store is enabled for the
		// feature node's context.
		if (node instanceof WorkflowsNode
				&& RuntimeContext.instance().isMasterUser()
				&& (Utilities.isSoftwareStoreEnabled(this.node
						.getCommnetTreeNode().getContext()))) {
			// A transparent, read-only HTML pane so the link looks like plain title-bar text.
			final JEditorPane textPane = new JEditorPane();
			textPane.setContentType("text/html");
			textPane.setEditable(false);
			textPane.setOpaque(false);
			textPane.setBorder(BorderFactory.createEmptyBorder());
			// With a web console URL, the link points at the software store URL followed by
			// "console/workflows.jsp" and is opened through Utilities.launchWebConsoleUrl when
			// activated; otherwise the text is underlined but inert and its tooltip shows the
			// Workflow_Check_Failed text.
			if (RuntimeContext.getWebConsoleURL() != null) {
				textPane.setText("<html><a href="
						+ Utilities.getSoftwareStoreURL()
						+ "console/workflows.jsp><font size = 2 face='verdana'>"
						+ SummaryStringBank.Workflow_Store.getI18n()
						+ "</font> </a></html>");
				textPane.addHyperlinkListener(new HyperlinkListener() {
					public void hyperlinkUpdate(HyperlinkEvent he) {
						if (he.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
							Utilities.launchWebConsoleUrl(he.getURL()
									.toString(), SummaryFeature.this.node
									.getCommnetTreeNode().getContext());
						}

					}
				});
			} else {
				textPane.setText("<html><a><u><font size = 2 face='verdana'>"
						+ SummaryStringBank.Workflow_Store.getI18n()
						+ "</font></u></a></html>");

				textPane.setToolTipText(SummaryStringBank.Workflow_Check_Failed
						.getI18n());
			}
			// createTitleBarUI places this link east of the node path.
			setTitleBarLink(textPane);
		}

		// Only these node kinds take the layoutXML path, which always builds a tab pane; every
		// other kind gets a tab pane only when it has data to summarize.
		if (node instanceof ClientNode || node instanceof ApplicationNode
				|| node instanceof ClientApplicationTypeNode
				|| node instanceof BackupSetNode
				|| node instanceof ClientsNode || node instanceof GroupNode) {
			layoutXML(node);
		} else {
			JComponent content = null;
			if (node.getColumnCount() == 0) {
				content = createControlPanel(node);
			} else {
				content = createTable(node);
				contentEx = createTableEx(node);
			}
			// Clears earlier children so that a relayout from afterRefresh does not add a second
			// content view.
			removeAll();
			Object obj = node.getXmlBeanObject();
			// This local variable shadows the summaryPanel field, so the field is not updated on
			// this path.
			ReportSummaryPanel summaryPanel = null;
			if (obj != null) {
				if (obj instanceof SummPageGetClientInfo) {
					if (((SummPageGetClientInfo) obj).getInstallDate().equals(
							"-1")) {
						((SummPageGetClientInfo) obj)
								.setInstallDate(StringBank.N_SLASH_A.getI18n());
					} else if (((SummPageGetClientInfo) obj).getInstallDate()
							.equals("-5")) {
						((SummPageGetClientInfo) obj)
								.setInstallDate(StringBank.NONE_1.getI18n());
					}
					if (((SummPageGetClientInfo) obj).getInstallDir().equals(
							"-1")) {
						((SummPageGetClientInfo) obj)
								.setInstallDir(StringBank.N_SLASH_A.getI18n());
					} else if (((SummPageGetClientInfo) obj).getInstallDir()
							.equals("-5")) {
						((SummPageGetClientInfo) obj)
								.setInstallDir(StringBank.NONE_1.getI18n());
					}
				}
				summaryPanel = node.getSummaryPanel(obj);
				if (summaryPanel == null) {
					summaryPanel = node.getSummaryPanel();
				}
			} else {
				summaryPanel = node.getSummaryPanel();

			}
			// Charts are checked only for copy nodes, so a copy node whose summary has charts
			// still gets a tab pane even without a bean or summary panel.
			boolean hasCharts = false;
			
			if(node instanceof CopyNode)
			{
				hasCharts = node.summaryHasCharts();
			}

		
			// Workflow nodes are given the content view to update their own summary.
			if (node instanceof WorkflowsNode) {
				((WorkflowsNode) node).updateSummary(content);
			
			}
			
			// Without a bean, panel or charts, the content is added alone and summaryPanelAdded
			// stays false, which lets afterRefresh build the tabs once data arrives.
			if (obj != null || summaryPanel != null || hasCharts == true) {
				summaryPanelAdded = true;

				pane = new TabbedPane(JTabbedPane.BOTTOM);
				pane.setTabShape(JideTabbedPane.SHAPE_BOX);
				// Nodes with content charts have their content wrapped in a chart panel before it
				// is placed in the Content tab.
				if (node.contentHasCharts()) {
					content = node.getContentChartPanel(content);
				}
				
				if (node instanceof DeviceNode) {
					content = ((DeviceNode) node).getContentWithRelationGraph(content);
				}

				pane.addTab(StringBank.CONTENT.getI18n(),
						JideIconsFactory.getImageIcon("jide/view_design.gif"),
						content, SummaryStringBank.Use_ALT30C_to_see_content_tab.getI18n());
				// The summary component is wrapped in a chart panel when the node's summary has
				// charts.
				JComponent jc = getSummaryComponent(summaryPanel, obj);
				if (node.summaryHasCharts()) {
					jc = node.getSummaryChartPanel(jc);
				}
				pane.addTab(StringBank.SUMMARY.getI18n(), ImageManager
						.getInstance().getIcon("Summary"), jc,
						SummaryStringBank.Use_ALT30S_to_see_summary_tab.getI18n());
				
				if (Utilities.getConsoleSettingKeyValue(
						"bEnableExtendedSummaryFeature", false).equals(true)
						&& node.isExtendedSummary()) {
					pane.addTab(
							StringBank.EX_SUMMARY.getI18n(),
							JideIconsFactory.getImageIcon("jide/view_html.gif"),
							contentEx,
							SummaryStringBank.Use_ALT30C_to_see_content_tab
									.getI18n());
				}
					
				// Exchange backup sets get extra tabs after Content, Summary and any extended tab:
				// MailBoxes for every type, then auto-discovered associations and PST ingestion
				// for user mailboxes, or PST ingestion alone for journal mailboxes.
				if (node instanceof ExchangeOnePassBackupSetNode) {

					// The auto-discover node is fetched only for user mailbox sets; for other
					// types the field keeps its earlier value, so no auto-discovery table is
					// built.
					if (((ExchangeOnePassBackupSetNode) node)
							.getBackupsetType() == ExchangeOnePassBackupsetType.USER_MAILBOXES) {
						autoDiscoverNode = ((ExchangeOnePassBackupSetNode) node)
								.getAutoDiscoverNode();
					}

					if (autoDiscoverNode != null) {
						exchangeDBTable = createExchangeTable(autoDiscoverNode,
								exchangeDBTable);
					}

					// The policy root node backs the MailBoxes table; load and exchangeRefresh
					// read its child count to decide between the empty message and a data refresh.
					policyRootNode = node.getPolicyRootNode();
					if (policyRootNode != null) {
						exchangeMBTable = createExchangeTable(policyRootNode,
								exchangeMBTable);
					}

					pane.addTab(
							SummaryStringBank.MailBoxes.getI18n(),
							JideIconsFactory
									.getImageIcon("jide/view_design.gif"),
							exchangeMBTable,
							SummaryStringBank.Use_ALT30M_to_see_mailboxes_tab
									.getI18n());

					if (((ExchangeOnePassBackupSetNode) node)
							.getBackupsetType() == ExchangeOnePassBackupsetType.USER_MAILBOXES) {
						pane.addTab(
								SummaryStringBank.Auto_Discovered_Association
										.getI18n(),
								JideIconsFactory
										.getImageIcon("jide/view_design.gif"),
								exchangeDBTable,
								SummaryStringBank.Use_ALT30A_to_see_autodiscover_tab
										.getI18n());

						pstArchiveAssociationsNode = ((ExchangeOnePassBackupSetNode) node)
								.getPstArchiveAssociationsNode();

						// The second argument is replaced inside createExchangeTable, so the
						// returned table is what gets stored and shown.
						pstArchiveTable = createExchangeTable(
								pstArchiveAssociationsNode, pstArchiveTable);

						pane.addTab(
								SummaryStringBank.PST_Ingestion.getI18n(),
								JideIconsFactory
										.getImageIcon("jide/view_design.gif"),
								pstArchiveTable,
								SummaryStringBank.Use_ALT30P_to_see_PST_Ingestion_tab
										.getI18n());

					} else if (((ExchangeOnePassBackupSetNode) node)
							.getBackupsetType() == ExchangeOnePassBackupsetType.JOURNAL_MAILBOXES) {
						pstArchiveAssociationsNode = ((ExchangeOnePassBackupSetNode) node)
								.getPstArchiveAssociationsNode();

						pstArchiveTable = createExchangeTable(
								pstArchiveAssociationsNode, pstArchiveTable);

						pane.addTab(
								SummaryStringBank.PST_Ingestion.getI18n(),
								JideIconsFactory
										.getImageIcon("jide/view_design.gif"),
								pstArchiveTable,
								SummaryStringBank.Use_ALT30P_to_see_PST_Ingestion_tab
										.getI18n());
					}

				}

				// Same clamping and selection rule as layoutXML, except that selecting Summary
				// here does not reload the summary bean.
				int defaultIndex = UserPreferences.instance()
						.getSummaryTabIndex();

				// Nodes that prefer the summary open on the Summary tab, found by its localized
				// title.
				if (node.showSummaryTabByDefault()) {
					int index = pane.indexOfTab(StringBank.SUMMARY
							.getI18n());

					if (index > -1) {
						pane.setSelectedIndex(index);
					} else if (defaultIndex > -1) {
						while (pane.getTabCount() <= defaultIndex) {
							defaultIndex--;
						}
						pane.setSelectedIndex(defaultIndex);
						if (defaultIndex == pane.indexOfTab(StringBank.EX_SUMMARY.getI18n()))
						{
							((ExtendedSummaryPanel)contentEx).loadData();
						}
					}
				} else if (defaultIndex > -1) {
					while (pane.getTabCount() <= defaultIndex) {
						defaultIndex--;
					}
					pane.setSelectedIndex(defaultIndex);
					if (defaultIndex == pane.indexOfTab(StringBank.EX_SUMMARY.getI18n()))
					{
						((ExtendedSummaryPanel)contentEx).loadData();
					}
				}
				// Persists later tab changes and loads the extended tab lazily; unlike the
				// listener in layoutXML it does not revalidate or repaint.
				pane.addChangeListener(new ChangeListener() {
					public void stateChanged(ChangeEvent e) {
						if (pane.getSelectedIndex() >= 0) {
							if (pane.getSelectedIndex() == pane.indexOfTab(StringBank.EX_SUMMARY.getI18n()))
							{
								((ExtendedSummaryPanel)contentEx).loadData();
							}
							ensureFocus();
							UserPreferences.instance().setSummaryTabIndex(
									pane.getSelectedIndex());
						}
					}
				});
				add(pane);
			} else {
				// Content alone, still wrapped in a chart panel when the node has content charts.
				if (node.contentHasCharts()) {
					content = node.getContentChartPanel(content);
				}

				add(content);
			}
		}
	}

	/**
	 * Chooses the Summary tab component: the given panel when there is one, an empty anonymous
	 * JComponent when there is neither panel nor bean, and otherwise a view that
	 * SummaryControlPanel.createView builds from the bean.
	 */
	private JComponent getSummaryComponent(JComponent summaryPanel, Object xmlbean) {
		if (summaryPanel != null) {
			return summaryPanel;
		} else if (xmlbean == null) {
			return new JComponent() {
			};
		} else {
			return SummaryControlPanel.createView(xmlbean);
		}
	}

	/**
	 * Does nothing when no focusable component was recorded, for example after featureClosed has
	 * cleared it.
	 */
	private void ensureFocus() {
		if (focusableComponent != null) {
			focusableComponent.grabFocus();
		}
	}

	/**
	 * Used when the node has no columns: each child becomes an Action whose name, tooltip and
	 * small, medium and large icons come from the child, shown in an icon-view ControlPanel; the
	 * panel's first focusable component becomes the focus target.
	 */
	private JComponent createControlPanel(CommNetTreeNode node) {
		List<Action> actions = new ArrayList<Action>();
		// The unchecked cast assumes getChildrens returns CommNetTreeNode elements; any other
		// element fails with a ClassCastException.
		for (final CommNetTreeNode comp : (List<CommNetTreeNode>) node
				.getChildrens()) {
			// Running the action first sets the feature's path as the parent hierarchy, then
			// expands that child in the browser.
			Action action = new AbstractAction(comp.toString()) {
				public void actionPerformed(ActionEvent e) {
					NodePathUI.setParentsInHierarchy(paths);
					CNBrowser.instance().expandNode(comp);
				}

				// Under the popup key this builds a new MyPopupMenu bound to this child on every
				// request, so the menu reflects the child's current state; other keys return the
				// stored values.
				public Object getValue(String key) {
					if (key == "popup") {
						MyPopupMenu popup = new MyPopupMenu();
						popup.setSelectedNode(comp);
						return popup;
					} else {
						return super.getValue(key);
					}
				}
			};
			action.putValue(Action.SHORT_DESCRIPTION, comp.toString());
			action.putValue(Action.SMALL_ICON, comp.getTreeIcon());
			action.putValue("LARGE_ICON", comp.getTreeIcon());
			action.putValue("MEDIUM_ICON", comp.getTreeIcon());

			actions.add(action);
		}
		ControlPanel ctrlPanel = new ControlPanel(actions
				.toArray(new Action[0]), ControlPanel.VIEW_ICON, true, false);
		focusableComponent = ctrlPanel.getFirstFocusableComponent();
		return ctrlPanel;
	}

	/**
	 * Wraps the node in an ExtendedSummaryPanel; nothing is loaded here, because loadData runs
	 * when the extended tab is selected.
	 */
	private ExtendedSummaryPanel createTableEx(CommNetTreeNode currentNode) {
		ExtendedSummaryPanel table;
		table = new ExtendedSummaryPanel(currentNode);		
		return table;
	}

	/**
	 * Builds an NTable over one Exchange sub-node with the same popup and double-click handling as
	 * createTable, plus a renderer that marks disabled or excluded auto-discovery rules, default
	 * hidden columns and, for mailbox nodes, a toggle between active and all mailboxes.
	 */
	private NTable createExchangeTable(final CommNetTreeNode currentNode,
			NTable table) {

		table = new NTable(currentNode);
		table.setMessageLabelRequired(true);
		currentNode.getPath();
		// The loading text stays until load or refresh replaces it with the empty message or fires
		// a data change.
		table.getScrollPane().setNoItemDisplay(true);
		table.getScrollPane().setDisplayString(
				StringBank.LOADING_DATA_DOTS.getI18n());
		final NTable source = table;
		// Each table built overwrites the focus target, so the last table created during layout
		// receives focus.
		this.focusableComponent = table.getTable();
		// Chooses which node the right-click popup acts on: the container node by default, the
		// selected child in single-select tables, or the single or multi-select node from
		// getSelectedNodeForMultiSelectCase when the click falls on a row.
		table.setShowPopupInterface(new AbstractPopupAdapter() {

			public void popupAction(final MouseEvent e) {
				final MyPopupMenu popup = new MyPopupMenu();
				CommNetTreeNode node = currentNode;
				// Roots are compared by identity with the browser root for the feature node's
				// context; a node under any other root needs the feature's path set as the parent
				// hierarchy before the popup's actions run.
				if (currentNode.getRoot() != CommNetBrowserRootNode
						.instance(SummaryFeature.this.node.getCommnetTreeNode()
								.getContext())) {
					NodePathUI.setParentsInHierarchy(SummaryFeature.this.paths);
				}
				node = currentNode;
				// In multi-select tables a click on a row with a selection resolves the selection;
				// a click outside the rows clears the selection when the clicked component lacks
				// focus, so the popup then acts on the container.
				if (isMultiselectRequired(currentNode)) {

					if (source.getUnsortedSelectedRow() >= 0) {
						int row = source.getRowAtPoint(e.getPoint());
						if (row >= 0)
							node = getSelectedNodeForMultiSelectCase(
									currentNode, source);
						else {
							if (e.getComponent().hasFocus() == false) {
								int[] sel = source.getUnsortedSelectedRows();
								if (sel != null && sel.length > 0) {
									source.getTable().getSelectionModel()
											.clearSelection();
								}
							}
						}
					} else {
						if (e.getComponent().hasFocus() == false) {
							int[] sel = source.getUnsortedSelectedRows();
							if (sel != null && sel.length > 0) {
								source.getTable().getSelectionModel()
										.clearSelection();
							}
						}
					}
				} else {
					// Single-select tables use the child at the unsorted selected row, so sorting
					// the view does not change which child is picked.
					if (source.getUnsortedSelectedRow() >= 0
							&& source.getRowAtPoint(e.getPoint()) >= 0) {
						node = currentNode.getLogicalChildAt(source
								.getUnsortedSelectedRow());
					} else {
						if (e.getComponent().hasFocus() == false) {
							int[] sel = source.getUnsortedSelectedRows();
							if (sel != null && sel.length > 0) {
								source.getTable().getSelectionModel()
										.clearSelection();
							}
						}
					}
				}
				if (node != null) {

					popup.setSelectedNode(node);
				}
				// Shown on the component that received the click, at the click position.
				popup.show(e.getComponent(), e.getX(), e.getY());
			}

			protected Action[] getActions() {
				return null;
			}
		});

		// The listener replaces the field, so Enter in handleKeyEvent acts on the most recently
		// built table.
		tableDoubleClickListener = new TableDoubleClickListener(table,
				currentNode);

		table.addMouseListener(tableDoubleClickListener);
		table.addJTableMouseListener(tableDoubleClickListener);
		// Only the node kinds listed in isMultiselectRequired allow selecting several row ranges
		// at once.
		if (isMultiselectRequired(currentNode)) {
			table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		}
		// The delegate renderer is read from the feature's main table (this.table) rather than
		// from the Exchange table just built.
		final TableCellRenderer oRenderer = this.table.getTable()
				.getDefaultRenderer(Object.class);
		table.getTable().setDefaultRenderer(Object.class,
				new TableCellRenderer() {

					public Component getTableCellRendererComponent(
							JTable tableParam, Object value,
							boolean isSelected, boolean hasFocus, int row,
							int column) {

						Component comp = oRenderer
								.getTableCellRendererComponent(tableParam,
										value, isSelected, hasFocus, row,
										column);
						// The "table.parent" client property links the JTable back to its NTable
						// wrapper, whose model is the tree node that supplies each row's child.
						NTable parentTable = (NTable) tableParam
								.getClientProperty("table.parent");
						parentTable.getUnsortedColumn(column);

						// Only column 0 gets a per-row icon; the view row is mapped to the
						// unsorted model row, falling back to the view row when the mapping
						// returns a negative value.
						if (column == 0 && parentTable != null
								&& parentTable.getModel() instanceof CommNetTreeNode) {
							if (comp instanceof JLabel) {

								if (!(value instanceof DefaultGroupRow)) {
									CommNetTreeNode parentNode = (CommNetTreeNode) parentTable
											.getModel();
									int unSortedRow = parentTable
											.getUnsortedRow(row);
									if (unSortedRow < 0)
										unSortedRow = row;
									CommNetTreeNode ctn = (CommNetTreeNode) parentNode
											.getLogicalChildAt(unSortedRow);
									// Children without an icon or with the generic directory icon
									// fall through, and their icon is cleared further down.
									if (ctn != null
											&& ctn.getTreeIcon() != null
											&& ctn.getTreeIcon() != CommNetTreeNode.DIRECTORY_ICON) {
										// Auto-discovery rules of the ALL_USERS,
										// ALL_OFFICE365_GROUPS or ALL_PUBLIC_FOLDERS kind that are
										// DISABLED get the gray group icon and italic text; other
										// DISABLED or DO_NOT_ARCHIVE rules get the uninstalled
										// database icon when discovered by database and the gray
										// group icon otherwise; enabled rules keep the delegate's
										// icon.
										if (ctn instanceof ExchangeOnePassAutoDiscoverNode) {
											ExchangeOnePassAutoDiscoverNode node = (ExchangeOnePassAutoDiscoverNode) ctn;										

											if ((node
													.getDiscoverType() == EmailDiscoverByType.ALL_USERS
													|| node.getDiscoverType() == EmailDiscoverByType.ALL_OFFICE365_GROUPS
													|| node.getDiscoverType() == EmailDiscoverByType.ALL_PUBLIC_FOLDERS)
													&& node.getEmailStatus() == EmailStatusType.DISABLED) {
												((JLabel) comp)
														.setIcon(
																ImageManager.getInstance()
																		.getIcon(
																				"userGroupsNodeGrayIcon"));
												((JLabel) comp)
														.setFont(comp
																.getFont()
																.deriveFont(
																		Font.ITALIC));
											} else if (node.getEmailStatus() == EmailStatusType.DISABLED
													|| node.getEmailStatus() == EmailStatusType.DO_NOT_ARCHIVE) {
												if (EmailDiscoverByType.DATABASE == node
														.getDiscoverType()) {
													((JLabel) comp)
															.setIcon(ImageManager
																	.getInstance()
																	.getIcon(
																			"DBappTypeNodeUninstalledIcon"));
												} else
													((JLabel) comp)
															.setIcon(ImageManager
																	.getInstance()
																	.getIcon(
																			"userGroupsNodeGrayIcon"));

											}
										} else {
											((JLabel) comp).setIcon(ctn
													.getTreeIcon());
										}

										// Returns early so that the icon set above is not removed
										// by the clearing step below.
										return comp;
									}
								}
							}
						}

						// Grouped views show the number of visible children after the group title,
						// so a group labelled Disabled with three visible rows reads Disabled(3).
						if (value instanceof DefaultGroupRow) {
							if (comp instanceof JLabel) {
								((JLabel) comp)
										.setText(((JLabel) comp).getText()
												+ "("
												+ ((DefaultGroupRow) value)
														.getNumberOfVisibleChildren()
												+ ")");
							}
						}

						// Cells outside column 0 use italic text for the same disabled all-user,
						// group and public-folder rules and have their icon cleared, because the
						// delegate's label component is reused across cells and would otherwise
						// carry an icon over.
						if (comp instanceof JLabel) {
							CommNetTreeNode parentNode = (CommNetTreeNode) parentTable
									.getModel();
							int unSortedRow = parentTable.getUnsortedRow(row);
							if (unSortedRow < 0)
								unSortedRow = row;
							CommNetTreeNode ctn = (CommNetTreeNode) parentNode
									.getLogicalChildAt(unSortedRow);

							if (ctn != null) {
								if (ctn instanceof ExchangeOnePassAutoDiscoverNode) {
									ExchangeOnePassAutoDiscoverNode node = (ExchangeOnePassAutoDiscoverNode) ctn;
									if ((node
											.getDiscoverType() == EmailDiscoverByType.ALL_USERS
											|| node.getDiscoverType() == EmailDiscoverByType.ALL_OFFICE365_GROUPS
											|| node.getDiscoverType() == EmailDiscoverByType.ALL_PUBLIC_FOLDERS)
											&& node.getEmailStatus() == EmailStatusType.DISABLED) {
										((JLabel) comp)
												.setFont(comp.getFont()
														.deriveFont(
																Font.ITALIC));
									}
								}
							}

							((JLabel) comp).setIcon(null);
						}
						return comp;
					}

				});

		// When the node has no logical children at build time the empty message replaces the
		// loading text immediately.
		if (currentNode.getCommnetTreeNode().getLogicalChildCount() == 0) {
			table.getScrollPane().setDisplayString(
					SummaryStringBank.No_Items_to_display.getI18n());
		}

		// Hides each default hidden column by its identifier; TableColumnModel.getColumnIndex
		// throws IllegalArgumentException for an identifier the table lacks, and that exception is
		// printed and skipped so the remaining columns are still processed.
		Object[] columns = currentNode.getDefaultHiddenColumns().toArray();
		for (Object col : columns) {
			try {
				int index = table.getTable().getColumnModel()
						.getColumnIndex(col);
				TableColumnChooser.hideColumn(table.getTable(), index);
			} catch (Exception e) {// column is missing. ignore it
				e.printStackTrace();
			}
		}

		// Mailbox tables that are not content-store mailbox backup sets get a toggle: selected
		// shows all mailboxes and relabels the button to offer active ones, unselected shows
		// active mailboxes and offers all of them.
		if (currentNode instanceof ExchangeUserMailBoxesNode
				&& !((ExchangeUserMailBoxesNode) currentNode)
						.isContentStoreMailboxBackupset()) {

			final JToggleButton toggleButton = new JToggleButton(
					XChangeStringBank.Show_All_Mailboxes.getI18n());
			toggleButton.addChangeListener(new ChangeListener() {

				public void stateChanged(ChangeEvent e) {
					if (toggleButton.isSelected()) {
						toggleButton.setText(XChangeStringBank.Show_Active_Mailboxes
								.getI18n());
						((ExchangeUserMailBoxesNode) currentNode)
								.setShowAllMailboxes(true);
					} else {
						toggleButton.setText(XChangeStringBank.Show_All_Mailboxes
								.getI18n());
						((ExchangeUserMailBoxesNode) currentNode)
								.setShowAllMailboxes(false);
					}
				}
			});

			// The action bar is made visible and given a preferred height of 30 so the toggle has
			// room in the toolbar.
			table.addToToolbar(toggleButton);
			table.setActionBarVisible(true);
			table.getActionBar().setPreferredSize(new Dimension(40, 30));
		}
		return table;

	}

	/**
	 * Builds the main child table and stores it in the table field; it applies the global find
	 * option and full-refresh flag, an optional layout save handler, popup, double-click and
	 * multi-select handling, the icon renderer, default hidden columns and, where supported, the
	 * filter panel.
	 */
	private NTable createTable(final CommNetTreeNode currentNode) {
		currentNode.setFindState(telnerex.cte.component.Utilities.isFindOptionOpted);
		table = new NTable(currentNode);
		table.setMessageLabelRequired(true);
		// The layout save handler is attached only when TableLayoutSaveHandler reports it
		// applicable; applyTableContext does nothing without it.
		if (TableLayoutSaveHandler.isApplicable()) {
			table.setITableLayoutSaveHandler(TableLayoutSaveHandler
					.getInstance());
		}

		currentNode.getPath();
		table.getScrollPane().setNoItemDisplay(true);
		table.getScrollPane().setDisplayString(
				StringBank.LOADING_DATA_DOTS.getI18n());
		final NTable source = table;
		this.focusableComponent = table.getTable();
		// The node's full-refresh flag is copied to the table when the table is created.
		table.setisFullRefresh(currentNode.isFullRefresh());
		table.setShowPopupInterface(new AbstractPopupAdapter() {

			public void popupAction(final MouseEvent e) {
				final MyPopupMenu popup = new MyPopupMenu();
				CommNetTreeNode node = currentNode;
				if (currentNode.getRoot() != CommNetBrowserRootNode
						.instance(SummaryFeature.this.node.getCommnetTreeNode()
								.getContext())) {
					NodePathUI.setParentsInHierarchy(SummaryFeature.this.paths);
				}
				node = currentNode;
				if (isMultiselectRequired(currentNode)) {

					if (source.getUnsortedSelectedRow() >= 0) {
						int row = source.getRowAtPoint(e.getPoint());
						if (row >= 0)
							node = getSelectedNodeForMultiSelectCase(
									currentNode, table);
						else {
							if (e.getComponent().hasFocus() == false) {
								int[] sel = source.getUnsortedSelectedRows();
								if (sel != null && sel.length > 0) {
									source.getTable().getSelectionModel()
											.clearSelection();
								}
							}
						}
					} else {
						if (e.getComponent().hasFocus() == false) {
							int[] sel = source.getUnsortedSelectedRows();
							if (sel != null && sel.length > 0) {
								source.getTable().getSelectionModel()
										.clearSelection();
							}
						}
					}
				} else {
					if (source.getUnsortedSelectedRow() >= 0
							&& source.getRowAtPoint(e.getPoint()) >= 0) {
						node = currentNode.getLogicalChildAt(source
								.getUnsortedSelectedRow());
					} else {
						if (e.getComponent().hasFocus() == false) {
							int[] sel = source.getUnsortedSelectedRows();
							if (sel != null && sel.length > 0) {
								source.getTable().getSelectionModel()
										.clearSelection();
							}
						}
					}
				}

				// The favorites menu is offered only when the node allows it and the console
				// setting bEnableFavoritesMenu, true by default, is true.
				popup.setFavoritesMenuApplicable(currentNode
						.isFavoritesMenuApplicable()
						&& (Boolean) Utilities.getConsoleSettingKeyValue(
								"bEnableFavoritesMenu", true));

				if (node != null) {

					popup.setSelectedNode(node);
				}
				// Unlike the Exchange tables, the popup is anchored to the main table's JTable
				// rather than to the clicked component.
				popup.show(SummaryFeature.this.table.getTable(), e.getX(), e
						.getY());
			}

			protected Action[] getActions() {
				return null;
			}
		});

		tableDoubleClickListener = new TableDoubleClickListener(table,
				currentNode);

		table.addMouseListener(tableDoubleClickListener);
		table.addJTableMouseListener(tableDoubleClickListener);
		if (isMultiselectRequired(currentNode)) {
			table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		}
		// Wraps the table's existing default Object renderer so the base look is kept and only
		// icons and group counts are changed.
		final TableCellRenderer oRenderer = table.getTable()
				.getDefaultRenderer(Object.class);
		table.getTable().setDefaultRenderer(Object.class,
				new TableCellRenderer() {
					public Component getTableCellRendererComponent(
							JTable tableParam, Object value,
							boolean isSelected, boolean hasFocus, int row,
							int column) {
						Component comp = oRenderer
								.getTableCellRendererComponent(tableParam,
										value, isSelected, hasFocus, row,
										column);
						NTable parentTable = (NTable) tableParam
								.getClientProperty("table.parent");
						parentTable.getUnsortedColumn(column);
						// Column 0 shows each child's own tree icon, found through the unsorted
						// row so sorting does not mismatch icons; directory icons are left to the
						// clearing step.
						if (column == 0 && parentTable != null
								&& parentTable.getModel() instanceof CommNetTreeNode) {
							if (comp instanceof JLabel) {
								if (!(value instanceof DefaultGroupRow)) {
									CommNetTreeNode parentNode = (CommNetTreeNode) parentTable
											.getModel();
									int unSortedRow = parentTable
											.getUnsortedRow(row);
									if (unSortedRow < 0)
										unSortedRow = row;
									CommNetTreeNode ctn = (CommNetTreeNode) parentNode
											.getLogicalChildAt(unSortedRow);
									if (ctn != null
											&& ctn.getTreeIcon() != null
											&& ctn.getTreeIcon() != CommNetTreeNode.DIRECTORY_ICON) {

										((JLabel) comp).setIcon(ctn
												.getTreeIcon());
										return comp;
									}
								}
							}
						}
						if (value instanceof DefaultGroupRow) {
							if (comp instanceof JLabel) {
								((JLabel) comp)
										.setText(((JLabel) comp).getText()
												+ "("
												+ ((DefaultGroupRow) value)
														.getNumberOfVisibleChildren()
												+ ")");
							}
						}

						// Every other cell has its icon cleared because the renderer's label is
						// shared between cells.
						if (comp instanceof JLabel) {
							((JLabel) comp).setIcon(null);
						}
						return comp;
					}
				});

		// The empty message is shown only when the feature node does not expect a later message
		// update and has no children; otherwise the loading text stays.
		if (node.getCommnetTreeNode().isMessageUpdateRequired() == false
				&& node.getCommnetTreeNode().getLogicalChildCount() == 0) {
			table.getScrollPane().setDisplayString(
					SummaryStringBank.No_Items_to_display.getI18n());
		}

		Object[] columns = currentNode.getDefaultHiddenColumns().toArray();
		for (Object col : columns) {
			try {
				int index = table.getTable().getColumnModel()
						.getColumnIndex(col);
				TableColumnChooser.hideColumn(table.getTable(), index);
			} catch (Exception e) {
				// ignore it as column not present
				e.printStackTrace();
			}
		}

		// Filters are used only when the feature node has an entity whose type FilterUtils
		// supports for summaries; the filter list and the panel both use that entity type.
		if (node.getCommnetTreeNode() != null && node.getCommnetTreeNode().getEntity()!=null && FilterUtils.areFiltersSupportedForSummary(node.getCommnetTreeNode().getEntity().get_type_())) {			
			filters = FilterUtils.getFiltersForSummary(
					currentNode.getContext(), node.getCommnetTreeNode().getEntity()
							.get_type_());
			List<JComponent> additionalFields = null;

			// For a clients node and a master user, a New Client button opening
			// AddNewClientDialogEx for the node's context is placed before the filter controls,
			// followed by a blank label as spacing.
			if (currentNode instanceof ClientsNode
					&& RuntimeContext.instance().isMasterUser()) {
				// The button icon is read from the classpath resource images/Tools/NewClient.png
				// and scaled to 16 by 16 pixels.
				ImageIcon ONA_ICON = new ImageIcon(this.getClass()
						.getClassLoader().getResource(
								"images/Tools/NewClient.png"));

				ImageWrapperResizableIcon icon = null;

				if (ONA_ICON != null) {
					icon = ImageWrapperResizableIcon.getIcon(ONA_ICON
							.getImage(), new Dimension(16, 16));
				}

				JideButton addClient = new JideButton(StringBank.New_Client
						.getI18n());
				addClient.setBorderPainted(false);
				addClient.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
				addClient.setMargin(new Insets(0, 40, 0, 50));
				if (icon != null) {
					addClient.setIcon(icon);
				}
				addClient.addActionListener(new ActionListener() {

					public void actionPerformed(ActionEvent e) {
						AddNewClientDialogEx
								.getInstance(currentNode.getContext())
								.setVisible(true);
					}
				});

				additionalFields = new ArrayList<JComponent>();
				additionalFields.add(addClient);
				additionalFields.add(new JSLabel("   "));
			}
			// The panel works on the table just built and is kept in filterPanel so its selected
			// filter can be saved and restored with the feature context.
			filterPanel = new CVTableFilterPanel(currentNode.getContext(),
					TableFilterType.SUMMARY, table, filters,
					true, additionalFields,
					node.getCommnetTreeNode().getEntity().get_type_());
			table.setActionBarVisible(true);
		}

		return table;
	}

	/**
	 * Applies the saved column layout through the table's layout save handler when one is
	 * attached, then moves focus to the content component.
	 */
	private void applyTableContext() {
		if (table != null && table.getITableLayoutSaveHandler() != null) {
			table.getITableLayoutSaveHandler().applyLayout(table);
		}
		ensureFocus();
	}

	/**
	 * Resolves the popup target in multi-select tables: with no children or at most one selected
	 * row it returns the container (nothing selected, listed kinds only) or the selected child;
	 * with two or more rows it gathers the children and wraps them in a MultiSelectActionNode
	 * whose popup entries depend on the container kind.
	 */
	private CommNetTreeNode getSelectedNodeForMultiSelectCase(
			final CommNetTreeNode currentNode,
			final NTable table) {
		CommNetTreeNode node = null;
		if ((currentNode.getTotalChildCount() == 0)
				|| (table.getSelectedRowCount() <= 1)) {
			// With no row selected, these container kinds return themselves so the popup shows
			// their own actions; any other kind falls to the next branch.
			if (table.getSelectedRowCount() == 0
					&& (currentNode instanceof MonitoringPoliciesNode
							|| currentNode instanceof UsersNode
							|| currentNode instanceof UserGroupNode
							|| currentNode instanceof RolesNode
							|| currentNode instanceof ExchangeUserMailBoxesNode
							|| currentNode instanceof ExchangeAutoDiscoverAssociationsNode
							|| currentNode instanceof PSTArchiveAssociationsNode)) {
				node = currentNode;
			} else {
				// A selected row yields the child at its unsorted index; no selection yields null,
				// and the popup then keeps its container node.
				node = table.getUnsortedSelectedRow() != -1 ? currentNode
						.getLogicalChildAt(table.getUnsortedSelectedRow())
						: null;
			}
		} else {
			// Children are taken by unsorted row index, so the selection order follows the view
			// while each row still maps to the right child after sorting.
			Vector<CommNetTreeNode> selectedNodes = new Vector<CommNetTreeNode>();
			int[] nodeIndex = table.getUnsortedSelectedRows();
			for (int count = 0; count < nodeIndex.length; count++) {
				CommNetTreeNode tempNode = (CommNetTreeNode) currentNode
						.getLogicalChildAt(nodeIndex[count]);
				selectedNodes.addElement(tempNode);
			}
			String[] multiSelectPopupString = null;
			// Media groups start with the generic media list and refine it by subtype and by
			// whether the parent is a shelf library.
			if (currentNode instanceof MediaGroupNode) {
				multiSelectPopupString = MediaConstants.MULTI_SELECT_POPUP_STRINGS;

				if (currentNode instanceof AssignedMediaNode) {
					if (currentNode.getParent() instanceof ShelfLibraryNode) {
						multiSelectPopupString = MediaConstants.MULTI_SELECT_SHELF_ASSIGNED_GROUP_POPUP_STRINGS;
					} else {
						multiSelectPopupString = MediaConstants.MULTI_SELECT__ASSIGNED_GROUP_POPUP_STRINGS;

						if ((((AssignedMediaNode) currentNode)
								.getLibraryNode() != null)
								&& (((AssignedMediaNode) currentNode)
										.getLibraryNode()
										.isDeconfiguredLibrary())) {
							// For a deconfigured library the aged list is used only if every
							// selected MediaNode is aged; entries that are not MediaNode instances
							// do not count either way, and the loop stops at the first non-aged
							// media.
							boolean areAllNodesAgedMedia = true;
							for (Object mediaNode : selectedNodes) {
								if (mediaNode instanceof MediaNode) {
									if (!(((MediaNode) mediaNode)
											.isAgedMedia())) {
										areAllNodesAgedMedia = false;
										break;
									}
								}
							}
							if (areAllNodesAgedMedia) {
								multiSelectPopupString = MediaConstants.MULTI_SELECT__ASSIGNED_GROUP_DECONFIGURED_AGED_POPUP_STRINGS;
							} else {
								multiSelectPopupString = MediaConstants.MULTI_SELECT__ASSIGNED_GROUP_DECONFIGURED_POPUP_STRINGS;
							}
						}
					}
				} else if (currentNode instanceof CleaningMediaGroupNode
						|| currentNode instanceof ForeignGroupNode) {
					// Cleaning and foreign groups change their list only under a shelf library;
					// elsewhere they keep the generic media list.
					if (currentNode.getParent() instanceof ShelfLibraryNode) {
						multiSelectPopupString = MediaConstants.MULTI_SELECT_SHELF_GROUP_POPUP_STRINGS;
					}
				} else if (currentNode instanceof ExportedMediaNode) {
					multiSelectPopupString = MediaConstants.MULTI_SELECT_EXPORTED_GROUP_STRINGS;
				} else if (currentNode instanceof DeprecatedGroupNode) {
					if (currentNode.getParent() instanceof ShelfLibraryNode) {
						multiSelectPopupString = MediaConstants.MULTI_SELECT_SHELF_EXPIRED_GROUP_STRINGS;
					} else {
						multiSelectPopupString = MediaConstants.MULTI_SELECT_EXPIRED_GROUP_STRINGS;
					}
				} else if (currentNode instanceof MediaInLibraryGroupNode) {
					multiSelectPopupString = MediaConstants.MULTI_SELECT_MEDIA_IN_LIBRARY_STRINGS;
				} else if (currentNode instanceof SpareMediaGroupNode) {
					if (currentNode.getParent() instanceof ShelfLibraryNode) {
						multiSelectPopupString = MediaConstants.MULTI_SELECT_SPARE_GROUP_FOR_SHELF_POPUP_STRINGS;
					} else {
						multiSelectPopupString = MediaConstants.MULTI_SELECT_SPARE_GROUP_POPUP_STRINGS;
					}
				} else if (currentNode instanceof CatalogMediaGroupNode) {
					multiSelectPopupString = MediaConstants.MULTI_SELECT_CATALOG_GROUP_POPUP_STRINGS;
				} else if (currentNode instanceof AgedMediaGroupNode) {
					if (currentNode.getParent() instanceof ShelfLibraryNode) {
						multiSelectPopupString = MediaConstants.MULTI_SELECT_SHELF_OVERWRITEPROTECT_GROUP_POPUP_STRINGS;
					} else {
						multiSelectPopupString = MediaConstants.MULTI_SELECT_OVERWRITEPROTECT_GROUP_POPUP_STRINGS;
					}
				}
			} else if (currentNode instanceof ExportViewNode) {
				multiSelectPopupString = ExportViewNode.MULTI_SELECT_POPUP_STRINGS;
			} else if (currentNode instanceof SchedulePoliciesNode) {
				multiSelectPopupString = ((SchedulePoliciesNode) currentNode)
						.getMultiSelectPopupString();
			} else if (currentNode instanceof ActionsNode) {
				multiSelectPopupString = ((ActionsNode) currentNode)
						.getMultiSelectPopupString(getSelectedNodesState(selectedNodes));
			} else if (currentNode instanceof ContainerNode) {
				multiSelectPopupString = ContainerNode.MULTI_SELECT_POPUP_STRINGS;
			} else if (currentNode instanceof MonitoringPoliciesNode) {
				multiSelectPopupString = ((MonitoringPoliciesNode) currentNode)
						.getMultiSelectPopupString(selectedNodes);
			} else if (currentNode instanceof OrphanedMediaNode) {
				multiSelectPopupString = MediaConstants.MULTI_SELECT__ORPHANED_SPARE_POPUP_STRINGS;
				// Orphaned media use the spare list unless any selected MediaNode is not spare, in
				// which case the not-spare list is used.
				for (Object mediaNode : selectedNodes) {
					if (mediaNode instanceof MediaNode) {
						if (!(((MediaNode) mediaNode).isSpareMedia())) {
							multiSelectPopupString = MediaConstants.MULTI_SELECT__ORPHANED_NOTSPARE_POPUP_STRINGS;
							break;
						}
					}
				}
			} else if (currentNode instanceof UsersNode) {
				multiSelectPopupString = ((UsersNode) currentNode)
						.getMultiSelectPopupString(selectedNodes);
			} else if (currentNode instanceof UserGroupNode) {
				multiSelectPopupString = ((UserGroupNode) currentNode)
						.getMultiSelectPopupString(selectedNodes);
			} else if (currentNode instanceof RolesNode) {
				multiSelectPopupString = ((RolesNode) currentNode)
						.getMultiSelectPopupString(selectedNodes);
			} else if (currentNode instanceof ClientGroupsNode) {
				multiSelectPopupString = ((ClientGroupsNode) currentNode)
						.getMultiSelectPopupString(selectedNodes);
			} else if (currentNode instanceof ContainersNode) {
				multiSelectPopupString = ((ContainersNode) currentNode)
						.getMultiSelectPopupString();
			} else if (currentNode instanceof IEPortViewNode) {
				// Counts the selected slot entries that are occupied; with none occupied the list
				// is null, otherwise the port view's own list is used.
				int count = 0;
				for (Object value : selectedNodes) {
					if (value instanceof SlotViewMediaNode) {
						if (((SlotViewMediaNode) value).getSlotViewItem()
								.isOccupied())
							count++;
					}
				}
				if (count == 0) {
					multiSelectPopupString = null;
				} else {
					multiSelectPopupString = ((IEPortViewNode) currentNode)
							.getMultiSelectPopupString();
				}
			} else if (currentNode instanceof LocationNode) {
				multiSelectPopupString = ((LocationNode) currentNode)
						.getMultiSelectPopupString();
			} else if (currentNode instanceof ExchangeUserMailBoxesNode) {
				multiSelectPopupString = ((ExchangeUserMailBoxesNode) currentNode)
						.getMultiSelectPopupString();
			} else if (currentNode instanceof ExchangeAutoDiscoverAssociationsNode) {
				multiSelectPopupString = ((ExchangeAutoDiscoverAssociationsNode) currentNode)
						.getMultiSelectPopupString();
			} else if (currentNode instanceof PSTArchiveAssociationsNode) {
				multiSelectPopupString = ((PSTArchiveAssociationsNode) currentNode)
						.getMultiSelectPopupString();
			} else if (currentNode instanceof MasterDrivePoolNode) {
				multiSelectPopupString = ((MasterDrivePoolNode) currentNode)
						.getMultiSelectPopupString();
			}
			// Container kinds not matched above, and import/export ports with no occupied slot,
			// pass a null list to MultiSelectActionNode.
			MultiSelectActionNode msan = new MultiSelectActionNode(currentNode
					.getContext(), selectedNodes, multiSelectPopupString);
			node = msan;

		}
		return node;
	}

	/**
	 * Classifies the selected media actions by history id; every element must be a MediaActionNode
	 * or the cast fails, and an empty vector sets neither flag, so it returns 3.
	 */
	private int getSelectedNodesState(Vector selectedNodes) {

		int vectorSize = selectedNodes.size();
		boolean historyFound = false;
		boolean noHistoryFound = false;

		// A history id greater than 0 counts as history; for example ids 7 and 0 set both flags
		// and give 3, while ids 7 and 9 give 2.
		for (int count = 0; count < vectorSize; count++) {
			if ((((MediaActionNode) selectedNodes.get(count))
					.getMediaActionData().getHistoryId() > 0L))
				historyFound = true;
			else
				noHistoryFound = true;
		}

		// 3: mixed selection, 2: all items have history, 1: no item has history
		int state = 3;
		if (historyFound && noHistoryFound)
			state = 3;
		else if (historyFound && !noHistoryFound)
			state = 2;
		else if (noHistoryFound && !historyFound)
			state = 1;

		return state;
	}

	/**
	 * Lists the container kinds whose tables allow multiple-interval selection and multi-select
	 * popups; subclasses of a listed kind, such as the media group subtypes, also match because of
	 * instanceof.
	 */
	private boolean isMultiselectRequired(CommNetTreeNode node) {
		return (node instanceof MediaGroupNode
				|| node instanceof ExportViewNode
				|| node instanceof SchedulePoliciesNode
				|| node instanceof ActionsNode
				|| node instanceof ContainerNode
				|| node instanceof MonitoringPoliciesNode
				|| node instanceof OrphanedMediaNode
				|| node instanceof UsersNode
				|| node instanceof UserGroupNode
				|| node instanceof RolesNode
				|| node instanceof ContainersNode
				|| node instanceof IEPortViewNode
				|| node instanceof ExchangeUserMailBoxesNode
				|| node instanceof ExchangeAutoDiscoverAssociationsNode
				|| node instanceof PSTArchiveAssociationsNode
				|| node instanceof LocationNode || node instanceof ClientGroupsNode || node instanceof MasterDrivePoolNode);
	}

	/**
	 * Double-click handler attached both to the NTable and to its inner JTable; it opens the
	 * selected child and is also driven by Enter through buildAndShow.
	 */
	private class TableDoubleClickListener extends MouseAdapter {
		private final NTable table;
		private final CommNetTreeNode baseNode;
		/**
		 * True except while a Ctrl event this listener has synthesized is being processed, so
		 * buildAndShow treats only a real Ctrl press as a request for properties.
		 */
		private boolean isCtrlCicked = true;

		public TableDoubleClickListener(NTable table, CommNetTreeNode baseNode) {
			this.table = table;
			this.baseNode = baseNode;
		}

		/**
		 * Clicks other than a double click return immediately.
		 */
		public void mouseClicked(MouseEvent event) {
			if (event.getClickCount() != 2)
				return;
			// With bEnableNewTab on and no real Ctrl held, a Ctrl key press carrying
			// CXFocusManager.AUTO_CTRL_MOUSE_VLAUE as its key code is sent through the current
			// focus manager, and the flag is lowered so the press is not read as a properties
			// request.
			if (table != null
					&& event != null
					&& ((Boolean) Utilities.getConsoleSettingKeyValue(
							"bEnableNewTab", false))
							&& !event.isControlDown()
							&& event.getID() == MouseEvent.MOUSE_CLICKED
									&& event.getClickCount() == 2) {
				Component component = event.getComponent();
				KeyEvent e = new KeyEvent(component, KeyEvent.KEY_PRESSED,
						CXFocusManager.AUTO_CTRL_MOUSE_VLAUE, KeyEvent.CTRL_MASK,
						0, KeyEvent.CHAR_UNDEFINED);
				FocusManager.getCurrentManager().processKeyEvent(component, e);
				isCtrlCicked = false;
			}

			// The full busy cursor is shown while buildAndShow runs, since opening a child can run
			// its default action or expand it in the browser.
			if (table != null) {
				BaseFrame.instance().setFullBusyCursor();
				buildAndShow();
				BaseFrame.instance().resetFullBusyCursor();
			}
			// Restored after every double click so the next one starts from the default.
			isCtrlCicked = true;
		}

		/**
		 * Opens the child at the unsorted selected row and returns when nothing is selected; a
		 * real Ctrl press runs the child's properties action, otherwise the child's default menu
		 * action runs, or it is expanded in the browser when that action is null, empty or EXPLORE
		 * compared ignoring case.
		 */
		public void buildAndShow() {
			int row = table.getUnsortedSelectedRow();
			if (row < 0)
				return;

			CommNetTreeNode node = (CommNetTreeNode) baseNode
					.getLogicalChildAt(row);
			if ((isCtrlCicked && BaseFrame.instance().isControlKeyPressed())) {
				node.menuAction(StringBank.PROPERTIES.getI18n());
			} else {
				NodePathUI.setParentsInHierarchy(paths);
				// EXPLORE and empty defaults mean plain navigation, so those children are expanded
				// rather than given a menu action.
				if (node.getDefaultString() != null
						&& !node.getDefaultString().equals("")
						&& !node.getDefaultString().equalsIgnoreCase(
								Utilities.EXPLORE)) {
					node.menuAction(node.getDefaultString());
				} else {
					// Resetting the saved tab index to 0 makes the feature opened for the child
					// start on its first tab, Content.
					UserPreferences.instance().setSummaryTabIndex(0);
					CNBrowser.instance().expandNode(node);
				}
			}

		}
	}

	/**
	 * Lets nodes that implement IFeatureFactory supply their own feature; other nodes must also be
	 * Browseable, or the cast fails.
	 */
	public static Feature createFeature(CommNetTreeNode node) {
		if (node instanceof IFeatureFactory) {
			Feature feature = ((IFeatureFactory) node).createFeature();
			if (feature != null) {
				// A NullFeature from the factory means no feature at all and yields null; a null
				// from the factory falls through to a plain SummaryFeature.
				return feature instanceof NullFeature ? null : feature;
			}
		}
		return new SummaryFeature((Browseable) node);
	}

	public Map<String, Action[]> getActionGroups() {
		return getActionGroups(node.getCommnetTreeNode());
	}
	
	
	/**
	 * Turns the node's popup menu into named action groups: each top-level submenu becomes one
	 * group keyed by its text, with nested submenus flattened into it, and loose top-level
	 * components go into a "More" group placed last.
	 */
	public static Map<String, Action[]> getActionGroups(CommNetTreeNode node) {
		// LinkedHashMap keeps the groups in the popup's menu order.
		Map<String, Action[]> actionGroups = new LinkedHashMap<String, Action[]>();
		MyPopupMenu popup = new MyPopupMenu();
		popup.setSelectedNode(node);

		List<CTEAction> moreActions = null;
		for (int i = 0; i < popup.getComponentCount(); i++) {
			final Component component = popup.getComponent(i);

			if (component instanceof JMenu) {
				JMenu menu = (JMenu) component;
				List<Action> result = new ArrayList<Action>();

				result = getAllActions(menu, result);
				actionGroups.put(menu.getText(), result
						.toArray(new Action[0]));
			} else {
				// Any top-level component that is not a submenu creates the More list, even one
				// that is not a menu item, so a lone separator yields an empty More group.
				if (moreActions == null) {
					moreActions = new ArrayList<CTEAction>();
				}
				if (component instanceof JMenuItem) {
					final JMenuItem item1 = (JMenuItem) component;
					// Each action replays the original item's click through doClick and takes its
					// enabled state as it was when the groups were built.
					moreActions.add(new CTEAction(item1.getText(),
							new ActionListener() {

								public void actionPerformed(ActionEvent e) {
									item1.doClick();
								}

							}, item1.isEnabled()));
				}
			}
		}

		if (moreActions != null) {
			actionGroups.put("More", moreActions
					.toArray(new Action[0]));
		}

		return actionGroups;
	}

	/**
	 * Walks the menu depth first, appending every menu item, including items of nested submenus,
	 * in display order to the same list it returns.
	 */
	private static List<Action> getAllActions(JMenu menu, List<Action> result) {
		for (int i = 0; i < menu.getMenuComponentCount(); i++) {
			final Component component = menu.getMenuComponent(i);
			if (component instanceof JMenu) {
				JMenu subMenu = (JMenu) component;
				getAllActions(subMenu, result);
			} else if (component instanceof JMenuItem) {
				final JMenuItem item = (JMenuItem) component;
				Action action = new CTEAction(item.getText(),
						new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								item.doClick();
							}
						}, item.isEnabled());
				result.add(action);
			}
		}
		return result;
	}

	/**
	 * Fills the tables synchronously: shows the loading text, populates the node on the calling
	 * thread when a main table exists, then shows the empty message for any table whose node has
	 * no children.
	 */
	public void load() {
		if (exchangeMBTable != null)
			exchangeMBTable.getScrollPane().setDisplayString(
					StringBank.LOADING_DATA_DOTS.getI18n());
		
		if (exchangeDBTable != null)
			exchangeDBTable.getScrollPane().setDisplayString(
					StringBank.LOADING_DATA_DOTS.getI18n());
		
		if (table != null) {
			table.getScrollPane().setDisplayString(
					StringBank.LOADING_DATA_DOTS.getI18n());

			// Population runs on the calling thread, unlike refresh, which repopulates inside a
			// SwingWorker.
			node.populate(true);

			if (node.getCommnetTreeNode().isMessageUpdateRequired() == false
					&& node.getCommnetTreeNode().getLogicalChildCount() == 0) {
				table.getScrollPane().setDisplayString(
						SummaryStringBank.No_Items_to_display.getI18n());
			}
		}

		// Exchange tables switch to the empty message only when their backing node exists and has
		// no children; otherwise the loading text stays until refresh.
		if (exchangeMBTable != null && policyRootNode != null
				&& policyRootNode.getCommnetTreeNode().getLogicalChildCount() == 0)
			exchangeMBTable.getScrollPane().setDisplayString(
					SummaryStringBank.No_Items_to_display.getI18n());

		if (exchangeDBTable != null && autoDiscoverNode != null
				&& autoDiscoverNode.getCommnetTreeNode().getLogicalChildCount() == 0)
			exchangeDBTable.getScrollPane().setDisplayString(
					SummaryStringBank.No_Items_to_display.getI18n());
	}

	
	/**
	 * Repopulates the node in the background and refreshes the summary tables.
	 */
	public void refresh() {
		// Nothing happens without a main table, so Exchange tables are refreshed only alongside
		// it.
		if (table != null) {
			table.getScrollPane().setDisplayString(
					StringBank.LOADING_DATA_DOTS.getI18n());
			if (exchangeMBTable != null)
				exchangeMBTable.getScrollPane().setDisplayString(
						StringBank.LOADING_DATA_DOTS.getI18n());
			if (exchangeDBTable != null)
				exchangeDBTable.getScrollPane().setDisplayString(
						StringBank.LOADING_DATA_DOTS.getI18n());

			// construct does the repopulation inside the worker; finished then updates the main
			// and Exchange tables from the new child counts.
			SwingWorker worker = new SwingWorker() {
				public Object construct() {
					node.repopulate(true);
					return null;
				}

				public void finished() {
					// With no children the empty message is shown only when no later message
					// update is expected; otherwise the table is told its data changed.
					if (node.getCommnetTreeNode().getLogicalChildCount() == 0) {
						if (node.getCommnetTreeNode().isMessageUpdateRequired() == false) {
							table.getScrollPane()
									.setDisplayString(
											SummaryStringBank.No_Items_to_display
													.getI18n());
						}
					} else {
						table.fireTableDataChanged();
					}

					// Passes the current Exchange tables and their nodes so each gets the empty
					// message or a data-changed event.
					exchangeRefresh(exchangeMBTable, policyRootNode,
							exchangeDBTable, autoDiscoverNode);
				}
			};
			worker.start();
		}
	}

	/**
	 * A table whose node is null or has children receives fireTableDataChanged; only a node with
	 * zero children switches it to the empty message.
	 */
	private void exchangeRefresh(NTable exchangeMBTable2,
			CommNetTreeNode policyRootNode2, NTable exchangeDBTable2,
			CommNetTreeNode autoDiscoverNode2) {
		if (exchangeMBTable2 != null) {
			if (policyRootNode2 != null
					&& policyRootNode2.getCommnetTreeNode().getLogicalChildCount() == 0)
				exchangeMBTable2.getScrollPane().setDisplayString(
						SummaryStringBank.No_Items_to_display.getI18n());
			else {
				exchangeMBTable2.fireTableDataChanged();
			}
		}

		if (exchangeDBTable2 != null) {
			if (autoDiscoverNode2 != null
					&& autoDiscoverNode2.getCommnetTreeNode().getLogicalChildCount() == 0)
				exchangeDBTable2.getScrollPane().setDisplayString(
						SummaryStringBank.No_Items_to_display.getI18n());
			else {
				exchangeDBTable2.fireTableDataChanged();
			}
		}
	}

	/**
	 * Returns just the node path when there is no title-bar link, otherwise a transparent panel
	 * with the path in the centre and the link on the right.
	 */
	public JComponent createTitleBarUI() {
		if (titleBarLink == null) {
			return new NodePathUI(node);
		}
		JPanel titleBar = new JPanel(new BorderLayout());
		titleBar.setOpaque(false);
		titleBar.add(new NodePathUI(node), BorderLayout.CENTER);
		titleBar.add(titleBarLink, BorderLayout.EAST);
		return titleBar;
	}

	/** A link shown at the right of the title bar (beside the node path). */
	private JComponent titleBarLink;

	/**
	 * Must be called before createTitleBarUI builds the bar for the link to appear; layout does
	 * this for workflow nodes.
	 */
	public void setTitleBarLink(JComponent link) {
		this.titleBarLink = link;
	}

	/**
	 * Saves the path as fresh id and name pairs taken from each Browseable element, plus the main
	 * table's column state and the selected filter name; after featureClosed the path is null and
	 * an empty list is saved.
	 */
	public FeatureContext getFeatureContext() {
		Context context = new Context();
		List<telnerex.net.IdNameItem> paths = new ArrayList<telnerex.net.IdNameItem>();
		if (this.paths != null) {
			for (Object obj : this.paths) {
				Browseable b = (Browseable) obj;
				IdNameItem item = b.getIdNameItem();
				telnerex.net.IdNameItem item1 = new telnerex.net.IdNameItem();
				item1.setId(item.getId());
				item1.setName(item.getName());
				paths.add(item1);
			}
		}
		context.setPath(paths);
		// Column state is recorded only for the main table, not for the Exchange tables.
		if (table != null && table.getTable() != null) {
			UIPersistenceUtils.pupulateTableInfo(context, table.getTable());
		}
		if (filterPanel != null) {
			context.setFilterName(filterPanel.getSelectedFilter());
		}
		FeatureContext fc = new FeatureContext(this, Feature.FeatureType.COMMCELL_SUMMARY, context);
		return fc;
	}

	/**
	 * Expands the browser tree to this feature's path, then notifies listeners that the feature
	 * was activated.
	 */
	public void featureActivated() {
		CNBrowser.instance().expandPathTreeOnly(paths);
		notifyEvent(new FeatureEvent(this, FeatureEvent.Type.ACTIVATED));
	}

	/**
	 * Restores saved state in order: main table columns, the base feature's context, a non-empty
	 * saved filter name, then the saved layout through the layout save handler, so the handler's
	 * settings are applied last.
	 */
	public void applyContext(FeatureContext featureContext) {
		if (table != null) {
			UIPersistenceUtils.applyTableInfo(featureContext.getContext(),
					table.getTable());
		}
		super.applyContext(featureContext);
		if (filterPanel != null && featureContext.getContext().getFilterName()!=null && !featureContext.getContext().getFilterName().isEmpty()) {
			filterPanel.setSelectedFilter(featureContext.getContext().getFilterName());
		}
		applyTableContext();
		ensureFocus();

	}

	/**
	 * If no tab pane was built yet and the node now has a bean or is one of the listed kinds,
	 * layout runs again, the tables are loaded and the Swing look is reapplied to the new
	 * components; selection-based layout is then applied and its flag cleared when a main table
	 * exists.
	 */
	public void afterRefresh() {
		if (!summaryPanelAdded
				&& (node.getCommnetTreeNode().getXmlBeanObject() != null
						|| node instanceof ClientNode
						|| node instanceof ApplicationNode
						|| node instanceof ClientApplicationTypeNode
						|| node instanceof SubClientNode
						|| node instanceof BackupSetNode
						|| node instanceof ClientsNode || node instanceof GroupNode)) {

			layout(node.getCommnetTreeNode());
			load();
			SwingUtilities.updateComponentTreeUI(this);
		}
		if (node instanceof CommNetTreeNode) {
			if (((CommNetTreeNode) node).isFromSelection == true) {
				if (table != null) {
					applyTableContext();
					((CommNetTreeNode) node).isFromSelection = false;
				}
			}
		}
		ensureFocus();
		notifyEvent(new FeatureEvent(this, FeatureEvent.Type.AFTER_REFRESH));
	}

	/**
	 * Expands the browser to the path without its last element; for example a path of root,
	 * clients, c1 expands root, clients, and a path of one element or fewer does nothing.
	 */
	public void goParentUp() {
		if (paths.length <= 1) //there is no parents to go
			return;
		Object[] npaths = new Object[paths.length - 1];
		for (int i = 0; i < (paths.length - 1); i++) {
			npaths[i] = paths[i];
		}
		CNBrowser.instance().expandPath(npaths, false);
	}

	/**
	 * Alt+S and Alt+C switch to tab 1 (Summary) and tab 0 (Content); Backspace goes up to the
	 * parent unless a text field or the table search bar has focus; Enter opens the selected
	 * child.
	 */
	public void handleKeyEvent(KeyEvent event) {
		// Alt shortcuts are consumed on every event id but switch tabs only on key press, which
		// keeps key release events from reaching other handlers.
		if (event.isAltDown() == true) {
			if (pane != null) {
				if (event.getKeyCode() == KeyEvent.VK_S) {
					event.consume();
					if (event.getID() == KeyEvent.KEY_PRESSED)
						pane.setSelectedIndex(1);
				}
				if (event.getKeyCode() == KeyEvent.VK_C) {
					event.consume();
					if (event.getID() == KeyEvent.KEY_PRESSED)
						pane.setSelectedIndex(0);
				}
			}

		}
		if (event.getKeyCode() == KeyEvent.VK_BACK_SPACE
				&& event.getID() == KeyEvent.KEY_PRESSED) {
			// Checks the feature's direct children and nested JPanels, so typing Backspace in a
			// text field there edits text instead of navigating.
			if (textFieldComponentHasFocus(getComponents()))
				return;
			else if (!(table != null) || !table.isSearchBarHasFocus()) {
				if (table != null
						&& (event.getSource() instanceof JTextField)
						&& ((JTextField) event.getSource()).hasFocus())
					return;
				else {
					event.consume();
					goParentUp();
				}
			}

		}
		if (event.getID() == KeyEvent.VK_F5
				&& (tableDoubleClickListener != null)) {
			tableDoubleClickListener.buildAndShow();
		}
		// Enter is consumed and handed to the last table's double-click listener, acting like a
		// double click on its selected row.
		if (event.getKeyCode() == KeyEvent.VK_ENTER
				&& event.getID() == KeyEvent.KEY_PRESSED
				&& (tableDoubleClickListener != null)) {
			event.consume();
			tableDoubleClickListener.buildAndShow();
		}
	}

	/**
	 * Checks whether a text field among the given components, or inside
	 * nested panels, has the focus.
	 */
	private boolean textFieldComponentHasFocus(Component[] components) {

		// Recurses only into JPanel children, so text fields inside other container types are not
		// checked.
		for (Component component : components) {
			if (component instanceof JTextField) {
				if (component.hasFocus())
					return true;
			}
			if (component instanceof JPanel) {
				Component component2[] = ((JPanel) component).getComponents();
				if (textFieldComponentHasFocus(component2))
					return true;
			}
		}
		return false;
	}

	public Object[] getPaths() {
		return paths;
	}

	/**
	 * Re-parents the old path elements that lie beyond the node's new path length into a chain
	 * under the node, then replaces the path with the node's own path.
	 */
	public void updatePath(CommNetTreeNode node) {
		Object[] updatedPaths = node.getPath();

		int updatedPathLength = updatedPaths.length;
		int pathsLength = paths.length;
		CommNetTreeNode parent1 = node;

		// For example, with a new path of length 3 and an old path of length 5, paths[3] gets the
		// node as parent and paths[4] gets paths[3].
		for (; updatedPathLength < pathsLength; updatedPathLength++) {
			CommNetTreeNode child = (CommNetTreeNode) paths[updatedPathLength];
			child.setParent(parent1);
			parent1 = child;
		}

		paths = node.getPath();
	}

	/**
	 * Returns the component recorded during layout, or null after featureClosed.
	 */
	public Component getDefaultFocusComponent() {
		return focusableComponent;
	}

	/**
	 * Releases the tables, tab contents and node listeners and clears the selection flag; the node
	 * must be a CommNetTreeNode for that cast, and afterwards focus, path, listener and pane
	 * references are null.
	 */
	public void featureClosed() {
		super.featureClosed();

		if (table != null)
			table.clearup();		

		if (exchangeMBTable != null) {
			exchangeMBTable.clearup();
		}

		if (exchangeDBTable != null) {
			exchangeDBTable.clearup();
		}

		if (pane != null)
			pane.removeAll();

		if (node != null) {
			node.getCommnetTreeNode().clearListeners();

			((CommNetTreeNode) node).isFromSelection = false;
		}

		focusableComponent = null;
		paths = null;
		tableDoubleClickListener = null;
		pane = null;

		// explicitly call garbage collector to clear up the feature
		System.gc();
	}

	/**
	 * Tab pane that ignores out-of-range indexes and, for client, application, backup set, clients
	 * and group nodes, reloads the summary bean and rebuilds the Summary tab each time that tab is
	 * selected.
	 */
	class TabbedPane extends JideTabbedPane {

		public TabbedPane() {
			super();
		}

		public TabbedPane(int tabPlacement) {
			super(tabPlacement);
		}

		/**
		 * When no tab is selected yet, the requested index is selected first, before the Summary
		 * reload logic runs.
		 */
		public void setSelectedIndex(int index) {
			if (index < 0 || index >= this.getTabCount())
				return;

			if (this.getSelectedIndex() == -1) {
				super.setSelectedIndex(index);
			}

			// The Summary tab is recognized by its localized title, so its position in the pane
			// does not matter.
			if (index == this.indexOfTab(StringBank.SUMMARY.getI18n())) {
				CommNetTreeNode node = SummaryFeature.this.node
						.getCommnetTreeNode();
				if (node instanceof ClientNode
						|| node instanceof ApplicationNode
						|| node instanceof ClientApplicationTypeNode
						|| node instanceof BackupSetNode
						|| node instanceof ClientsNode
						|| node instanceof GroupNode) {

					node.getXmlBeanObject();

					// Each selection loads a fresh bean and stores it on the node, so switching to
					// Summary shows current data; the panel built from the bean is preferred, with
					// the no-argument panel as fallback.
					Object xmlbean = node.loadSummary();
					node.setXmlSummaryBean(xmlbean);

					SummaryFeature.this.summaryPanel = node
							.getSummaryPanel(xmlbean);
					if (SummaryFeature.this.summaryPanel == null) {
						SummaryFeature.this.summaryPanel = node.getSummaryPanel();
					}
					SummaryFeature.this.summaryComp = getSummaryComponent(
							SummaryFeature.this.summaryPanel, xmlbean);
					setComponentAt(index, summaryComp);
					super.setSelectedIndex(index);
				} else {
					super.setSelectedIndex(index);
				}
			} else {
				super.setSelectedIndex(index);
			}
		}
	}

	/**
	 * Forwards to the main table and does nothing when there is none.
	 */
	public void setSelectedRow(int rowIndex) {
		if (table != null)
			table.setSelectedRow(rowIndex);
	}

	/**
	 * true shows the loading text and false the empty message on the main table.
	 */
	public void showMessage(boolean loadingItems) {
		if (table != null) {
			if (loadingItems) {
				table.getScrollPane().setDisplayString(
						StringBank.LOADING_DATA_DOTS.getI18n());
			} else {
				table.getScrollPane().setDisplayString(
						SummaryStringBank.No_Items_to_display.getI18n());
			}
		}
	}

	/**
	 * Only switches the main table to the empty message when the node has no children; it never
	 * puts the loading text back.
	 */
	public void setDisplayMessage() {
		if (node != null && node.getCommnetTreeNode() != null
				&& node.getCommnetTreeNode().getLogicalChildCount() == 0
				&& table != null) {
			table.getScrollPane().setDisplayString(
					SummaryStringBank.No_Items_to_display.getI18n());
		}
	}

	/**
	 * Returns -1 when there is no main table.
	 */
	public int getSelectedRow() {
		if (table != null)
			return table.getSelectedRow();

		return -1;
	}

	/**
	 * Selects the first row whose cell in the named column is a ClientType for the given client id
	 * and leaves the selection unchanged when none matches; if the lookup throws, the given row is
	 * selected instead.
	 */
	public void selectRow(int row, int clientId, String columnName) {
		if (table != null && table.getTable() != null) {
			for (int i = 0; i < table.getTable().getRowCount(); i++) {
				try {
					// TableColumnModel.getColumnIndex throws IllegalArgumentException for an
					// unknown column name, which sends control to the catch and its fallback row.
					int columnIndex = table.getTable().getColumnModel()
							.getColumnIndex(columnName);
					if (columnIndex != -1) {
						Object obj = table.getTable().getValueAt(i,
								columnIndex);

						if (obj instanceof ClientType) {

							ClientType clientType = (ClientType) obj;
							if (clientType.getClient() != null
									&& clientType.getClient().getId() == clientId) {
								table.clearSelection();
								table.getTable()
										.addRowSelectionInterval(i, i);
								break;
							}
						}

					}
				} catch (Exception e) {
					// On any exception the selection becomes only the given fallback row and
					// scanning stops.
					table.clearSelection();
					table.getTable().addRowSelectionInterval(row, row);
					break;
				}
			}
		}
	}

	/**
	 * Selects and scrolls to the first row whose String cell in the named column matches the
	 * mailbox ignoring case; a null mailbox matches nothing, and an exception selects the given
	 * fallback row.
	 */
	public void selectRow(int row, String mailbox, String columnName) {
		if (table != null && table.getTable() != null) {
			for (int i = 0; i < table.getTable().getRowCount(); i++) {
				try {
					int columnIndex = table.getTable().getColumnModel()
							.getColumnIndex(columnName);
					if (columnIndex != -1) {
						Object obj = table.getTable().getValueAt(i,
								columnIndex);

						if (obj instanceof String) {

							String eamil = (String) obj;
							if (mailbox != null
									&& mailbox.equalsIgnoreCase(eamil
											.toString())) {
								table.clearSelection();
								table.getTable()
										.addRowSelectionInterval(i, i);
								// Scrolls the matching row's first cell into view so the selected
								// mailbox is visible.
								table.getTable().scrollRectToVisible(
										table.getTable().getCellRect(i, 0,
												true));
								
								break;
							}
						}

					}
				} catch (Exception e) {
					table.clearSelection();
					table.getTable().addRowSelectionInterval(row, row);
					break;
				}
			}
		}
	}

	/**
	 * Compares the selected index with the index of the tab titled with the extended-summary text;
	 * without a pane it returns false.
	 */
	public boolean isExtendedSummarySelected() {			
		return ((pane != null) && (pane.getSelectedIndex() == pane.indexOfTab(StringBank.EX_SUMMARY.getI18n())));
	}
	
	/**
	 * Forwards to the extended summary panel, so contentEx must have been built, which requires a
	 * node with columns.
	 */
	public void setExtendedTablePrefernces() {
		
		((ExtendedSummaryPanel)contentEx).setTablePreferences();
		
	}
	
	public Browseable getNode() {
		return this.node;
	}

	/**
	 * The main table from createTable, or null when the node had no columns and got a control
	 * panel instead.
	 */
	public NTable getTable() {
		return table;
	}
}

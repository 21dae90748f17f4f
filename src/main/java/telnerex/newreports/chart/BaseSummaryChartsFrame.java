/*
 * Builds a scrollable tree of titled report sections under a root node, with a header panel
 * holding the timestamp and export buttons as the first child. Subclasses add sections through
 * addChartFrame or addNewFrame, which register each title node, and each chart panel, by title so
 * later calls can expand them or show messages in them. Export buttons stay disabled until
 * initPostRequestTasks runs. PDF, MHTML, Excel and print presses go through SaveListener to save
 * or print. Both first walk the root's children to fill a fresh ReportFormatter, hand it to a
 * ReportManager, then drop the formatter.
 */
package telnerex.newreports.chart;

import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.cte.component.CNTreePanel;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.CVJScrollpane;
import telnerex.cte.component.ExpandCollapseListener;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.TreeTablePanel;
import telnerex.cte.reports.components.ConversionType;
import telnerex.cte.reports.components.HeaderItem;
import telnerex.cte.reports.components.ReportFormatter;
import telnerex.cte.reports.components.ReportManager;
import telnerex.cte.util.Application;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.ReportUtilities;
import telnerex.cte.util.RuntimeContext;
import telnerex.features.summary.NameValuePair;
import telnerex.features.summary.SummaryControlPanel;
import telnerex.features.summary.SummaryStringBank;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.newreports.NewreportsStringBank;
import telnerex.reports.ReportsStringBank;
import telnerex.reports.components.HeaderPanel;
import telnerex.schedule.ScheduleStringBank;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Base frame for all Task summary pages
 */

public abstract class BaseSummaryChartsFrame extends javax.swing.JPanel implements ExpandCollapseListener {

	private static final long serialVersionUID = 1L;

	/** Tree Node object used to populate this panel */
	protected CommNetTreeNode treeNode = null;

	/** Report Tree Panel, main component of this frame */
	protected CNTreePanel reportTree = new CNTreePanel();

	/** Top level node, that will contain all other nodes */
	protected CNSummaryTreeNode topLevelNode = null;

	/** Scroll pane component to view the tree */
	protected CVJScrollpane scrollPane = new CVJScrollpane(reportTree);

	// buttons
	private JButton pdfButton = new JButton();
	private JButton htmlButton = new JButton();
	private JButton excelButton = new JButton();
	private JButton printButton = new JButton();

	/**
	 * Holds only the text passed to setTimeStamp; it is separate from the header panel's own
	 * timestamp, which updateHeaderTimeStamp changes.
	 */
	private JSLabel timeStampLabel = new JSLabel();

	/** Header panel */
	private HeaderPanel headerPanel = null;

	/** Formatter for timestamp string */
	private DateFormat timeStampFormatter = new SimpleDateFormat(DateUtilities.instance().getUserSpecificLongDateAndTimeFormat());

	// used for printing
	private ReportFormatter reportFormatter = null;

	/**
	 * Folder name that save appends to the default output path, turning /opt/app into
	 * /opt/app/Reports.
	 */
	public static final String SUMMARY_FOLDER = "Reports";

	/**
	 * One listener serves all four buttons and tells them apart by action command.
	 */
	private SaveListener saveListener = new SaveListener();

	/**
	 * Resolved once when the class loads; the stored strings do not change afterwards.
	 */
	protected static final String GENERAL = SummaryStringBank.General.getI18n();
	protected static final String CONTENT = StringBank.CONTENT.getI18n();

	/** Option to show the top line in header panel */
	private boolean showHeaderTopLine = false;

	/**
	 * Chart panels keyed by title; a second addChartFrame with the same title replaces the
	 * mapping, so getChartTablePanel returns the newest panel.
	 */
	private Map<String, SummaryChartTablePanel> panelsMap = new HashMap<String, SummaryChartTablePanel>();

	/**
	 * Title nodes keyed by title, filled by addNewFrame; on a duplicate title the older node stays
	 * in the tree but can no longer be looked up here.
	 */
	private Map<String, CNSummaryTreeNode> nodesMap = new HashMap<String, CNSummaryTreeNode>();

	public BaseSummaryChartsFrame(CommNetTreeNode node) {
		this(node, false);
	}

	/**
	 * showHeaderTopLine must be set before createHeaderPanel reads it. createHeaderPanel calls the
	 * abstract getHeaderTitle during construction, so a subclass override runs before that
	 * subclass's own field initializers. The buttons are configured after being added to the
	 * header panel, which works because the panel holds these same button objects.
	 */
	public BaseSummaryChartsFrame(CommNetTreeNode node, boolean showHeaderTopLine) {
		this.treeNode = node;
		this.showHeaderTopLine = showHeaderTopLine;
		createHeaderPanel();
		configureButton(pdfButton, "PDF", Application.instance().getIconSource().getIcon("savePDF"));
		configureButton(htmlButton, "MHTML", Application.instance().getIconSource().getIcon("saveMHTML"));
		configureButton(excelButton, "Excel", Application.instance().getIconSource().getIcon("saveEXCEL"));
		configureButton(printButton, "Print", Application.instance().getIconSource().getIcon("print"));
		init();
	}

	private void init() {

		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.WHITE);

		// Every section node, header included, becomes a direct child of this root, and
		// populateReportTree walks the tree from here one level down.
		topLevelNode = new CNSummaryTreeNode(new JSLabel(NewreportsStringBank.InvisibleRootNode.getI18n()));

		// initialize tree
		reportTree.initComponents(new DefaultTreeModel(topLevelNode));
		scrollPane.getCVJViewPort().setView(reportTree);
		// Scroll steps are 25 per unit and 50 per block, in both directions.
		scrollPane.getVerticalScrollBar().setUnitIncrement(25);
		scrollPane.getVerticalScrollBar().setBlockIncrement(50);
		scrollPane.getHorizontalScrollBar().setUnitIncrement(25);
		scrollPane.getHorizontalScrollBar().setBlockIncrement(50);

		// add header panel node
		addHeaderNode();

		// The model is built again now that the header node has been added, so the header sits at
		// index 0 until a section is inserted ahead of it.
		reportTree.initComponents(new DefaultTreeModel(topLevelNode));
		reportTree.revalidate();

		scrollPane.getCVJViewPort().setNoItemDisplay(false);

		add(scrollPane);
	}

	/**
	 * Adds a node that holds the header panel
	 */
	private void addHeaderNode() {
		// The header panel itself is the user object, so populateReportTree passes it to the
		// per-type writer rather than treating it as a title.
		topLevelNode.add(new CNSummaryTreeNode(getHeaderPanel()));
	}

	/**
	 * adds a frame for given title at the end of the tree
	 * 
	 * @param title
	 *            of the frame (with label)
	 */
	protected void addChartFrame(String title) {
		// Defaults to the combined chart and table layout.
		addChartFrame(title, SummaryChartTablePanel.UI_Type.CHART_TABLE);
	}

	/**
	 * adds a chart frame of given type
	 * 
	 * @param title
	 * @param type
	 */
	protected void addChartFrame(String title, SummaryChartTablePanel.UI_Type type) {
		SummaryChartTablePanel panel = new SummaryChartTablePanel(title, type);
		panelsMap.put(title, panel);
		addNewFrame(panel, title);
	}

	/**
	 * adds a frame with given title, and component to the top level node of the
	 * tree
	 * 
	 * @param component
	 *            the component to be added as a leaf node of the tree
	 * @param title
	 *            of the frame (with label)
	 */
	protected void addNewFrame(javax.swing.JComponent component, String title) {
		// An index of -1 means append at the end.
		addNewFrame(component, title, -1);
	}

	/**
	 * adds a frame with given title, and component to the top level node of the
	 * tree with position specified
	 * 
	 * @param component
	 *            the component to be added as a leaf node of the tree
	 * @param title
	 *            of the frame (with label)
	 * @param index
	 *            to add to
	 */
	protected void addNewFrame(javax.swing.JComponent component, String title, int index) {

		// Add the label as the title for the Tree Node
		CNSummaryTreeNode node = new CNSummaryTreeNode(getTitleLabel(title));
		// The title is kept as the data object so populateReportTree can recognise Content,
		// Topology, General and Charts sections by their text.
		node.setDataObject(title);
		node.setTitleBackground(true);
		// Because nodes start collapsed, populateReportTree exports only their title unless this
		// flag is later turned on or the title equals the General text.
		node.setInitiallyExpanded(false);
		// The node is inserted only for an index in [0, childCount); any other index, including -1
		// or exactly childCount, appends. With three children, index 1 places the node second,
		// while 3 or 7 place it last.
		if (index >= 0 && index < topLevelNode.getChildCount()) {
			topLevelNode.insert(node, index);
		} else {
			topLevelNode.add(node);
		}
		nodesMap.put(title, node);

		if (component != null) {

			// A SummaryControlPanel gets its own scrolling, and an NTable's scroll pane is drawn
			// without a border.
			if (component instanceof SummaryControlPanel) {
				((SummaryControlPanel) component).setScrollVisible(true);
			} else if (component instanceof NTable) {
				((NTable) component).getScrollPane().setBorder(BorderFactory.createEmptyBorder());

			}

			// A null component leaves the title node with no children, so only the title appears
			// in the tree and in exports.
			node.add(new CNSummaryTreeNode(component));
		}
	}

	/**
	 * configures the given button with provided parameters
	 * 
	 * @param but
	 *            the button to be configured
	 * @param butname
	 *            the command string to be used for action performed
	 * @param icon
	 *            icon
	 */
	private void configureButton(JButton but, String butname, Icon icon) {

		java.awt.Insets margin = new java.awt.Insets(0, 0, 0, 0);

		// SaveListener compares this action command without regard to case, so "Excel" matches its
		// "EXCEL" check.
		but.setActionCommand(butname);
		but.setIcon(icon);
		but.addActionListener(saveListener);
		but.setToolTipText(butname);
		// Fixed 32 by 32 size with an empty margin and border and no filled background, so only
		// the icon is drawn.
		but.setSize(32, 32);
		but.setMargin(margin);
		but.setBorder(BorderFactory.createEmptyBorder());
		but.setRequestFocusEnabled(false);
		but.setContentAreaFilled(false);
		but.setBorderPainted(false);
	}

	/**
	 * creates header panel with timestamp
	 */
	protected void createHeaderPanel() {

        java.util.Calendar calen = java.util.Calendar.getInstance(RuntimeContext.instance().getLoggedInLocale());

        // Builds the "Data as of" text from the current time in the logged-in locale, using the
        // user's long date and time pattern.
        HeaderItem item = new HeaderItem("", ReportsStringBank.Data_as_of.getI18n() + " " + timeStampFormatter.format(calen.getTimeInMillis()));
        item.setTitle(getHeaderTitle());

        headerPanel = new HeaderPanel(item, showHeaderTopLine);

		headerPanel.addButton(pdfButton);
		headerPanel.addButton(htmlButton);
		headerPanel.addButton(excelButton);
		headerPanel.addSpaceToToolBar();

		// Exports stay off until initPostRequestTasks enables them.
		enableExportOptions(false);
	}

	protected void enableExportOptions(boolean enable) {
		pdfButton.setEnabled(enable);
		htmlButton.setEnabled(enable);
		excelButton.setEnabled(enable);
		printButton.setEnabled(enable);
	}

	/**
	 * Tasks performed before requests
	 */
	protected void initPreRequestTasks() {

	}

	/**
	 * Tasks performed after requests
	 */
	protected void initPostRequestTasks() {
		// An override that still wants the exports enabled must call this base implementation.
		enableExportOptions(true);
	}

	/**
	 * 
	 * @param fontSize
	 */
	public void updateTitleFont(int fontSize, boolean isBold) {
		// Requires headerPanel to be set, which createHeaderPanel does during construction.
		headerPanel.updateTitleFont(fontSize, isBold);
	}

	public CNSummaryTreeNode getTopLevelNode() {
		return topLevelNode;
	}

	public CNTreePanel getReportTree() {
		return reportTree;
	}

	public IContext getContext() {
		// Delegates to the node passed to the constructor; save uses this context for PDF
		// conversion.
		return treeNode.getContext();
	}

	/**
	 * 
	 * @return title for the header panel
	 */
	public abstract String getHeaderTitle();

	/**
	 * gets the title label to be used in the tree
	 */
	protected JSLabel getTitleLabel(String title) {
		JSLabel label = new JSLabel(title);
		// Same bold styling that updateContentTable applies to its Content label.
		label.setFont(label.getFont().deriveFont(Font.BOLD));
		return label;
	}

	/**
	 * resets the tree model and revalidates the table content pane
	 */
	public void updateTree() {
		// Call this after any structural change under topLevelNode, as updateContentTable does.
		reportTree.initComponents(new DefaultTreeModel(topLevelNode));
		reportTree.revalidate();

		// init sets this flag to false; from the first call to updateTree it is true.
		scrollPane.getCVJViewPort().setNoItemDisplay(true);
	}

	protected void updateHeaderTimeStamp() {

		// Returns quietly if createHeaderPanel has not set the panel.
		if (headerPanel == null) {
			return;
		}

        java.util.Calendar calen = java.util.Calendar.getInstance(RuntimeContext.instance().getLoggedInLocale());
        // Uses the same text pattern as createHeaderPanel, recomputed from the current time.
        headerPanel.setTimeStamp(ReportsStringBank.Data_as_of.getI18n() + " " + timeStampFormatter.format(calen.getTimeInMillis()));
	}

	public HeaderPanel getHeaderPanel() {
		return headerPanel;
	}

	/**
	 * sets the time stamp label
	 * 
	 * @param timeStamp
	 */
	public void setTimeStamp(String timeStamp) {
		// Changes only the standalone label, not the header panel's timestamp.
		timeStampLabel.setText(timeStamp);
	}

	/**
	 * gets the time stamp label
	 * 
	 * @return timeStamp
	 */
	public String getTimeStamp() {
		return timeStampLabel.getText();
	}

	/**
	 * gets the header data (title and time stamp)
	 * 
	 * @return HeaderItem
	 */
	public HeaderItem getHeaderData() {
        java.util.Calendar calen = java.util.Calendar.getInstance(RuntimeContext.instance().getLoggedInLocale());
        // populateReportTree uses this outside GUI mode instead of reading the header panel; the
        // timestamp is taken at call time.
        return new HeaderItem("HeadergetReportTitle()", ReportsStringBank.Data_as_of.getI18n() + " " + timeStampFormatter.format(calen.getTimeInMillis()));
	}

	protected SummaryChartTablePanel getChartTablePanel(String title) {
		// Returns null for titles not added through addChartFrame.
		return panelsMap.get(title);
	}

	protected CNSummaryTreeNode getTitleNode(String title) {
		return nodesMap.get(title);
	}

	/**
	 * Collapsing needs no action; expansion goes to nodeExpanded, which this class does not
	 * define.
	 */
	public void nodeCollapsed(DefaultMutableTreeNode node) {
	}

	protected void expandAndLoad(String title) {
		// Expands the node in the tree, then calls nodeExpanded directly with the same node; the
		// title must have been registered by addNewFrame.
		reportTree.expand(getTitleNode(title));
		nodeExpanded(getTitleNode(title));
	}

	protected void showInfoMessage(String title, String msg) {
		// The title must come from addChartFrame; otherwise the lookup returns null and this call
		// throws NullPointerException.
		getChartTablePanel(title).showInfoMessage(msg);
	}

	protected void showInfoMessageOnChart(String title, String msg) {
		// Same precondition as showInfoMessage: the title must belong to a chart panel.
		getChartTablePanel(title).showInfoMessageOnChart(msg);
	}

	/**
	 * class used to handle saves
	 */
	class SaveListener implements ActionListener {

		public SaveListener() {
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Because matching ignores case, all four button commands map to an action, and any
			// other command does nothing.
			if (e.getActionCommand().equalsIgnoreCase("PDF")) {
				save(ConversionType.PDF);
			} else if (e.getActionCommand().equalsIgnoreCase("MHTML")) {
				save(ConversionType.MHTML);
			} else if (e.getActionCommand().equalsIgnoreCase("EXCEL")) {
				save(ConversionType.EXCEL);
			} else if (e.getActionCommand().equalsIgnoreCase("Print")) {
				print();
			}
		}
	}

	public void print() {

		// Builds a fresh formatter from the current tree; the ReportManager below reads it, so
		// this step must come first.
		populateReportTree();

		// Get the printable document
		ReportManager reportManager = new ReportManager(reportFormatter, ConversionType.PDF);
		reportManager.print();

		// Dropping the formatter after use means each print or save starts from a new one.
		reportFormatter = null;

		ThreadPoolManager.gc();
	}

	/**
	 * exports the report in the given format
	 * 
	 * @param type
	 *            the type of save to be done
	 */
	private void save(ConversionType type) {

		populateReportTree();

		ReportManager reportManager = new ReportManager(reportFormatter, type);

		// Outside GUI mode this method saves nothing, and the manager is simply discarded.
		if (ReportManager.getGUIMode()) {
			// Stays null unless the browse directory is the working directory ".", in which case
			// save receives the computed Reports path.
			String outputDirectory = null;
			File browseDir = ReportUtilities.getCurrentBrowseDirectory();
			// when browsing from the working directory, default to the Reports folder beside the GUI folder
			if (browseDir != null && browseDir.isDirectory() && browseDir.getPath().equals(".")) {
				try {
					outputDirectory = browseDir.getCanonicalPath();
					// Trace: if "." resolves to /opt/app/GUI, the parent /opt/app is taken here
					// and becomes /opt/app/Reports below.
					if (outputDirectory.endsWith(File.separator + "GUI")) {
						// A File made from "." has no parent, so it is rebuilt from the canonical
						// path to reach the real parent directory.
						if (browseDir.getParentFile() == null) {
							browseDir = new File(outputDirectory);
						}
						if (browseDir.getParentFile() != null) {
							outputDirectory = browseDir.getParentFile().getCanonicalPath();
						}
					}
					// Appends the folder unless the path already ends with it, adding a separator
					// only when one is missing: /opt/app becomes /opt/app/Reports, and / becomes
					// /Reports.
					if (!outputDirectory.endsWith(File.separator + SUMMARY_FOLDER)) {
						outputDirectory = outputDirectory + (outputDirectory.endsWith(File.separator) ? SUMMARY_FOLDER : File.separator + SUMMARY_FOLDER);
					}
				} catch (Exception ex) {
					// On failure, outputDirectory keeps whatever it held when the exception
					// struck, either null or a partly adjusted path.
					ex.printStackTrace();
				}
			}
			// The file name is the header title plus seconds since the epoch; for example,
			// 12,345,678 ms gives Title_12345.
			if (reportManager.save(getHeaderTitle() + "_" + (new java.util.Date().getTime() / 1000), outputDirectory)) {
				// PDF needs a second step that converts the exported HTML files to PDF; other
				// types show no message here.
				if (reportManager.isPDF()) {
					CVFrame.instance().setBusyCursor();
					boolean result = false;
					try {
						result = telnerex.reports.util.ReportUtilities.convertAndSaveHTMLtoPDF(reportManager.getPDFpdfExportFiles(), getContext(), reportManager.getExportFileName());
					} catch (Exception ex) {
						ex.printStackTrace();
						Logger.write(Logger.ERROR, this, "Save", ex);
					}
					// Reached even when the conversion throws, because the catch above takes the
					// exception, so the busy cursor is always cleared.
					CVFrame.instance().resetCursor();
					if (result) {
						Utilities.showInfoMessage(CteStringBank.Successfully_saved_the_file.getI18n(), ""); //$NON-NLS-1$
					} else {
						Utilities.showErrorMessage(CteStringBank.Unable_to_save_file.getI18n(), true); //$NON-NLS-1$
					}
				}
			}
		}
		reportManager = null;
		reportFormatter = null;

		ThreadPoolManager.gc();
	}

	/**
	 * Populates the report tree
	 */
	private void populateReportTree() {

		if (reportFormatter != null) {
			reportFormatter = null;
		}

		reportFormatter = new ReportFormatter();
		reportFormatter.setIsMultipleCharts(true);

		// GUI mode takes the title and timestamp from the visible header; otherwise getHeaderData
		// builds them at this moment.
		if (ReportManager.getGUIMode()) {
			reportFormatter.addReportTitle(getHeaderPanel().getHeaderData());

		} else {
			reportFormatter.addReportTitle(getHeaderData());
		}

		reportFormatter.addNewLine();

		if (!ReportManager.getGUIMode()) {
			// Outside GUI mode the formatter is told not to create a new file.
			reportFormatter.setCreateNewFile(false);
		}

		// Only direct children of the root are visited here; section contents are reached one
		// level further down below.
		for (int i = 0; i < topLevelNode.getChildCount(); i++) {

			CNSummaryTreeNode aChildNode = (CNSummaryTreeNode) topLevelNode.getChildAt(i);

			Object userObject = aChildNode.getUserObject();
			Object dataObj = aChildNode.getDataObject();

			// handle the case of title
			if (userObject instanceof JSLabel) {

				// Content and Topology sections are left out of the export, while titles with no
				// data object are kept.
				if (dataObj == null
						|| (!(dataObj.equals(StringBank.CONTENT.getI18n()) || dataObj.equals(MediamanagementStringBank.Topology.getI18n()))))

				{
					// A section with a title background gets a banner, except one labelled Charts,
					// which gets its banner later with a suffix if it is expanded; plain labels
					// are written as bold text.
					if (aChildNode.isTitleBackground()) {
						if (!((JSLabel) userObject).getText().equals(StringBank.Charts.getI18n())) {
							reportFormatter.addBannerTitle(((JSLabel) userObject).getText());
						}
					} else {
						reportFormatter.addBoldText(((JSLabel) userObject).getText());
					}
					reportFormatter.addNewLine();

					// Children are exported only when the node starts expanded or its data object
					// is the General text.
					if (aChildNode.isInitiallyExpanded() || (dataObj != null && dataObj.equals(StringBank.GENERAL.getI18n()))) {
						if (dataObj != null && dataObj.equals(StringBank.Charts.getI18n())) {
							// append is fixed and non-empty, so the check always passes and a
							// title "Charts" becomes "Charts (entities)".
							String append = "entities";
							String title = ((JSLabel) userObject).getText();
							if (append != null && append.length() > 0) {
								title += " (" + append + ")";
							}
							reportFormatter.addBannerTitle(title);
							reportFormatter.addNewLine();
							// If the first child's data object is a String, it is written as text;
							// otherwise a page break follows the banner.
							if (aChildNode.getChildCount() > 0 && ((CNSummaryTreeNode) aChildNode.getChildAt(0)).getDataObject() instanceof String) {
								reportFormatter.addText(((CNSummaryTreeNode) aChildNode.getChildAt(0)).getDataObject().toString());
								reportFormatter.addNewLine();
							} else {
								reportFormatter.addNewPage();
							}
						} else {
							// This is the same node as aChildNode; each of its children goes to
							// the per-type writer in order.
							CNSummaryTreeNode currentNode = (CNSummaryTreeNode) topLevelNode.getChildAt(i);
							for (int j = 0; j < currentNode.getChildCount(); j++) {
								CNSummaryTreeNode aChild = (CNSummaryTreeNode) currentNode.getChildAt(j);
								populateReportTree(aChild.getUserObject());
							}
						}
					}
				}

			} else {
				// Top-level objects that are not labels, such as the header panel, go straight to
				// the per-type writer.
				populateReportTree(userObject);
			}

		}
		// Every export ends with a Task Summary banner holding the subclass rows from
		// getReportSummary.
		reportFormatter.addBannerTitle(ScheduleStringBank.Task_Summary.getI18n());
		reportFormatter.addReportSummary(getReportSummary());
		reportFormatter.addNewLine();

	}

	private void populateReportTree(Object userObject) {

		// Dispatches by type; objects that match no branch, including null, add nothing.
		if (userObject instanceof SummaryControlPanel) {
			// removeLastEntry is called before the rows; for a section's first child, the entry
			// added last was the new line written after its title.
			reportFormatter.removeLastEntry();
			reportFormatter.addReportSummary(getSummarySection((SummaryControlPanel) userObject));
			reportFormatter.addNewLine();
		} else if (userObject instanceof SummaryChartTablePanel) {
			SummaryChartTablePanel panel = (SummaryChartTablePanel) userObject;
			// Chart panels write themselves into the shared formatter, followed by two blank
			// lines.
			panel.populateReportTree(reportFormatter);

			reportFormatter.addNewLine();
			reportFormatter.addNewLine();

		} else if (userObject instanceof TreeTablePanel) {
			reportFormatter.addTreeTableTable(((TreeTablePanel) userObject).getTable());
			reportFormatter.addNewLine();
		} else if (userObject instanceof NTable) {
			JTable jTable = ((NTable) userObject).getTable();
			reportFormatter.addTable(jTable);
			reportFormatter.addNewLine();
		} else if (userObject instanceof JSLabel) {
			// Labels are written as bold text with no new line after them.
			reportFormatter.addBoldText(((JSLabel) userObject).getText());

		} else if (userObject instanceof String) {
			// Plain strings are written bold, the same way as labels.
			reportFormatter.addBoldText(userObject.toString());

		} else if (userObject instanceof QuickPropertiesPanel) {

			// Handled the same way as SummaryControlPanel: removeLastEntry, then the name/value
			// rows.
			reportFormatter.removeLastEntry();
			reportFormatter.addReportSummary(getSummarySection((QuickPropertiesPanel)userObject));
			reportFormatter.addNewLine();
			
		}
	}

	/**
	 * To be overridden, to add filter parameters to report formatter
	 */
	protected void updateFormatterWithParameters() {
		// reportFormatter is null outside print and save, so this hook does nothing at other
		// times.
		if (reportFormatter == null) {
			return;
		}

	}

	/**
	 * Rows written under the closing Task Summary banner of every export.
	 */
	public abstract Vector<Vector<String>> getReportSummary();

	/**
	 * gets the summary section
	 * 
	 * @param pane
	 * @return name/value rows of the panel
	 */
	private Vector<Vector<String>> getSummarySection(SummaryControlPanel pane) {
		Vector<Vector<String>> details = new Vector<Vector<String>>();
		// Each pair becomes a two-element row of name and value text, kept in pair order; a pair
		// Status with value 3 gives [Status, 3]. A null value would throw NullPointerException.
		for (NameValuePair pair : pane.getNameValuePairs()) {
			Vector<String> current = new Vector<String>();
			current.add(pair.getName());
			current.add(pair.getValue().toString());
			details.add(current);
		}
		return details;
	}

	/**
	 * gets the summary section
	 * 
	 * @param pane
	 * @return name/value rows of the panel
	 */
	private Vector<Vector<String>> getSummarySection(QuickPropertiesPanel pane) {
		Vector<Vector<String>> details = new Vector<Vector<String>>();
		// Same conversion as the SummaryControlPanel overload.
		for (NameValuePair pair : pane.getNameValuePairs()) {
			Vector<String> current = new Vector<String>();
			current.add(pair.getName());
			current.add(pair.getValue().toString());
			details.add(current);
		}
		return details;
	}

	public void updateContentTable(JComponent contentTable) {

		try {
			// Calling getChildAt on a root with no children throws ArrayIndexOutOfBoundsException,
			// which is caught below, leaving the tree unchanged.
			CNSummaryTreeNode firstChild = (CNSummaryTreeNode) topLevelNode.getChildAt(0);
			// This branch handles a first section that has children; that section is replaced only
			// when its first child holds an NTable.
			if (firstChild != null && firstChild.getChildCount() > 0) {
				CNSummaryTreeNode child = (CNSummaryTreeNode) firstChild.getChildAt(0);
				if (child != null) {

					if (child.getUserObject() instanceof NTable) {
						// Removes the whole first section, so the new Content section replaces it
						// instead of stacking above it.
						topLevelNode.remove(0);
					}

					if (contentTable instanceof NTable) {
						((NTable) contentTable).getScrollPane().setBorder(BorderFactory.createEmptyBorder());
					}

					// The content table gets a fixed preferred size of 500 by 200.
					contentTable.setPreferredSize(new Dimension(500, 200));

					JSLabel label = new JSLabel(StringBank.CONTENT.getI18n());
					label.setFont(label.getFont().deriveFont(Font.BOLD));

					CNSummaryTreeNode contentNode = new CNSummaryTreeNode(label);
					// Marking the node with the Content text makes populateReportTree skip this
					// section in exports.
					contentNode.setDataObject(StringBank.CONTENT.getI18n());
					contentNode.setTitleBackground(true);
					// Inserted at index 0, so it goes ahead of the header node when the header is
					// still first.
					topLevelNode.insert(contentNode, 0);

					contentNode.add(new CNSummaryTreeNode(contentTable));
					updateTree();
				}
			} else if (firstChild != null) {

				// This branch handles a first node with no children, as the header node is right
				// after init; that node is removed only if its own user object is an NTable.
				if (firstChild.getUserObject() instanceof NTable) {
					topLevelNode.remove(0);
				}

				if (contentTable instanceof NTable) {
					((NTable) contentTable).getScrollPane().setBorder(BorderFactory.createEmptyBorder());
				}

				contentTable.setPreferredSize(new Dimension(500, 200));

				JSLabel label = new JSLabel(StringBank.CONTENT.getI18n());
				label.setFont(label.getFont().deriveFont(Font.BOLD));

				CNSummaryTreeNode contentNode = new CNSummaryTreeNode(label);
				contentNode.setDataObject(StringBank.CONTENT.getI18n());
				contentNode.setTitleBackground(true);
				topLevelNode.insert(contentNode, 0);

				contentNode.add(new CNSummaryTreeNode(contentTable));
				updateTree();

			}
		} catch (ArrayIndexOutOfBoundsException exp) {
			// The exception is only logged, and the tree keeps whatever state it had reached.
			exp.printStackTrace();
		}

	}
}

/*
 * Shows a summary report as a tree of nodes (a header, a Charts node holding a card panel that
 * switches between a message label and a grid of charts, and titled table nodes) and exports that
 * tree as a report. Subclasses implement sendMessage, which init queues once, to load data. They
 * then feed results through updatePieChart, drawBarChart, drawLineChart, updateTable or addTable,
 * and showMessage puts the message card back in front. The chartPanels list is shared by layout,
 * title lookup and export. Back, forward and breadcrumb links go through processHistoryHolder,
 * which restores the saved summaryType and hands the page to the processHistory hook. Save and
 * print rebuild a ReportFormatter from the tree nodes and chartPanels on each call and pass it to
 * ReportManager.
 */
package telnerex.newreports.chart;

import com.jidesoft.swing.JideButton;

import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.cte.component.CNTreePanel;
import telnerex.cte.component.CVJScrollpane;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.chart.ChartMainPanel.ChartDataType;
import telnerex.cte.component.chart.ChartMainPanel.ChartType;
import telnerex.cte.component.chart.DateLabelGenerator;
import telnerex.cte.component.chart.PieChartSeriesData;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.TreeTablePanel;
import telnerex.cte.component.table.decorator.ProgressBarTableCellRenderer;
import telnerex.cte.component.table.decorator.ProgressValue;
import telnerex.cte.reports.components.ChartItem;
import telnerex.cte.reports.components.ConversionType;
import telnerex.cte.reports.components.HeaderItem;
import telnerex.cte.reports.components.ReportFormatter;
import telnerex.cte.reports.components.ReportManager;
import telnerex.cte.util.Application;
import telnerex.cte.util.RuntimeContext;
import telnerex.dialog.PropertyDialog;
import telnerex.features.summary.NameValuePair;
import telnerex.features.summary.SummaryControlPanel;
import telnerex.features.summary.SummaryStringBank;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.newreports.NewreportsStringBank;
import telnerex.reports.ReportsStringBank;
import telnerex.reports.chart.ChartPanelWrapper;
import telnerex.reports.components.HeaderPanel;
import telnerex.reports.util.ReportUtilities;
import telnerex.schedule.ScheduleStringBank;
import telnerex.sys.image.ImageManager;
import telnerex.table.HistoryJobStatus;
import telnerex.table.HistoryJobStatusRenderer;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultTreeModel;

/*
 * Summary panel that shows charts and tables as nodes of a report tree,
 * with history navigation and export of the content as a report.
 */
public abstract class SummaryChartPanel extends JPanel implements ActionListener {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Source of getContext, so it must be non-null before getContext or getPropertyDialog runs;
	 * the no-argument constructor leaves it null.
	 */
	private CommNetTreeNode treeNode = null;
	protected JSLabel initialLoadingLabel = new JSLabel();
	/**
	 * Main chart, redrawn by draw calls made with createAsNew or updatePanel false; the
	 * constructor creates it first, so its wrapper is the first entry in chartPanels.
	 */
	private SummaryPieChartPanel chartPanel = null;
	
	private JPanel chartMainPanel = new JPanel(); //this panel will hold all the charts.
	/**
	 * Ordered wrappers (panel plus title) that layoutCharts places in chartMainPanel and that
	 * export turns into chart items; the lookup, rename, remove and error methods match titles
	 * here ignoring case.
	 */
	private Vector<ChartPanelWrapper> chartPanels = new Vector<ChartPanelWrapper>();
	
	/*History Fields*/
	protected SummaryHistory history = new SummaryHistory();
	private final JideButton backBtn = new JideButton(" << ");
    private final JideButton forwardBtn = new JideButton(" >> ");
	/**
	 * Main table under the main table node; it is built before init because showLoadingMessage,
	 * called from init, replaces its model.
	 */
	private NTable table = null;
	
	/*Tree Display Section*/
	protected CNTreePanel reportTree = new CNTreePanel(); // tree table panel to display report tree
	protected CNSummaryTreeNode topLevelNode = null;  //top level node which is the container to hold all the nodes.
	protected CVJScrollpane scrollPane = new CVJScrollpane(reportTree);
	
	protected SummaryType summaryType = SummaryType.CHART_TABLE;
	/**
	 * Breadcrumb row of history link buttons, rebuilt by updateLinkButtonsPanel.
	 */
	private final JPanel linkButonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	/**
	 * Holds two cards, the MESSAGE label and the CHART panel; updatePanels and showMessage pick
	 * the visible one.
	 */
	private final JPanel cards = new JPanel(new CardLayout());
	private static final String CHART = "Chart";
	private static final String MESSAGE = "Message";
	private final JPanel titleBarPanel = new JPanel(new BorderLayout());
	
	/**
	 * True while the message card should win over the charts: showMessage sets it, updatePieChart,
	 * drawBarChart and drawLineChart clear it, and updatePanels reads it.
	 */
	private boolean showErrorMessage = false;
	
	private boolean showJobsButton = false;
		
	private JPanel chartMessagePanel = null;
	
	private JButton pdfButton = new JButton();
	private JButton htmlButton = new JButton();
	private JButton excelButton = new JButton();
	private JButton printButton = new JButton();
	private JSLabel timeStampLabel = new JSLabel();
	private HeaderPanel headerPanel = null;
	/**
	 * Formats the "Data as of" stamp used in the header and in the report title.
	 */
	private DateFormat timeStampFormatter = new SimpleDateFormat("MMMM dd, yyyy hh:mm a");
	private ReportFormatter reportFormatter = null;
	public static final String SUMMARY_FOLDER = "Reports";
	private SaveListener saveListener = new SaveListener();
	
	private boolean showHeaderTopLine = false;
    /**
     * Held only for subclasses through setData and getData.
     */
    private List data = null;
    
    //Add chart labels print together in the report if chart has more than 25 characters, 
    //if at least one has more than 25 characters this will not be empty
    private LinkedHashMap<String, Vector<Vector>> chartLablesMap = new LinkedHashMap<String, Vector<Vector>>();
    
    private boolean showOtherCharts = false;
    
    //Summary panel type
    //CHART_TABLE -> shows chart and table, default
    //CHART_ONLY  -> shows chart only
    //TABLE_ONLY  -> shows table only
	public enum SummaryType {
		CHART_ONLY, TABLE_ONLY, CHART_TABLE
	}
	
    public SummaryChartPanel() {
    	this(null);
    }

    public SummaryChartPanel(CommNetTreeNode nodeObject) {
    	this(nodeObject, false);
    }
    
    public SummaryChartPanel(CommNetTreeNode nodeObject, boolean showTitle) {
    	this(nodeObject, showTitle, false, false);
    }
    
    public SummaryChartPanel(CommNetTreeNode nodeObject, boolean showTitle, boolean headerTopLine, boolean showOtherCharts) {
    	// The constructor runs its steps in this order because later steps read earlier results:
    	// the main chart must exist before the charts are laid out, the table before
    	// showLoadingMessage clears it, and the header panel before addHeaderNode adds it.
    	// Overrides of the methods called here run before a subclass's own field initialisers.
    	treeNode = nodeObject;

    	showJobsButton = false;
    	showHeaderTopLine = headerTopLine;
    	this.showOtherCharts = showOtherCharts;
    	//initializing graphics components.
    	chartPanel = createSummaryPieChartPanel(getMainChartTitle());
    	chartMainPanel.setOpaque(false);
    	chartMainPanel.setLayout(new GridBagLayout());
    	table = getNewTable(new DefaultTableModel());
        table.getTable().setDefaultRenderer(HistoryJobStatus.class, new HistoryJobStatusRenderer());
        createHeaderPanel();
        configureButton(pdfButton, "PDF", Application.instance().getIconSource().getIcon("savePDF"));
        configureButton(htmlButton, "MHTML", Application.instance().getIconSource().getIcon("saveMHTML"));
        configureButton(excelButton, "Excel", Application.instance().getIconSource().getIcon("saveEXCEL"));
        configureButton(printButton, "Print", Application.instance().getIconSource().getIcon("print"));

    	// init builds the tree and queues sendMessage; layoutCharts then fills chartMainPanel from
    	// chartPanels, which at this point holds only the main chart unless an override added
    	// more.
    	init();
    	layoutCharts();
    }
    
    //To get the main chart title
    public String getMainChartTitle() {
    	// Title of the main chart wrapper and of the main table node, so an override renames both.
    	return NewreportsStringBank.DistributionByBackedupData.getI18n();
    }
    
    //Creates Summary Pie chart panel to be use in Summary chart panel
	public SummaryPieChartPanel createSummaryPieChartPanel(String title) {
    	return createSummaryPieChartPanel(title, ChartType.PIE);
    }
	
	//Creates Summary Pie chart panel to be use in Summary chart panel
	public SummaryPieChartPanel createSummaryPieChartPanel(String title, ChartType chartType) {
		// Each call appends a wrapper to chartPanels, so every panel made here is laid out by
		// layoutCharts and exported, even when the caller keeps no reference to it.
		SummaryPieChartPanel sPnl = new SummaryPieChartPanel(chartType, showJobsButton);
		chartPanels.add(new ChartPanelWrapper(sPnl, title));
		return sPnl;
	}
	
	/**
	 * Builds the report tree with the header, chart and main table nodes and hooks up the history buttons.
	 */
	protected void init() {
		setLayout(new BorderLayout());
		setBackground(Color.WHITE);
		//tree components initializing components
		topLevelNode = new CNSummaryTreeNode(new JSLabel(NewreportsStringBank.InvisibleRootNode.getI18n()));
        // The tree is first initialised on the bare root; the header, chart and table nodes only
        // appear after the second initialisation below.
        reportTree.initComponents(new DefaultTreeModel(topLevelNode));
    	scrollPane.getCVJViewPort().setView(reportTree);
    	// Scrolling moves 25 pixels per unit and 50 per block on both bars.
    	scrollPane.getVerticalScrollBar().setUnitIncrement(25);
    	scrollPane.getVerticalScrollBar().setBlockIncrement(50);
    	scrollPane.getHorizontalScrollBar().setUnitIncrement(25);
    	scrollPane.getHorizontalScrollBar().setBlockIncrement(50);
    	
    	//end tree initialization
    	showLoadingMessage();
    	
    	JPanel navBtnpnl = new JPanel();
    	navBtnpnl.setLayout(new FlowLayout(FlowLayout.RIGHT));
    	navBtnpnl.setOpaque(false);
    	backBtn.setOpaque(false);
    	forwardBtn.setOpaque(false);
    	backBtn.setToolTipText(NewreportsStringBank.Back.getI18n());
    	forwardBtn.setToolTipText(NewreportsStringBank.Forward.getI18n());
    	navBtnpnl.add(backBtn);
    	navBtnpnl.add(forwardBtn);
    	titleBarPanel.setBackground(Color.WHITE);
    	titleBarPanel.setOpaque(false);
    	
    	linkButonPanel.setBackground(Color.WHITE);
    	linkButonPanel.setOpaque(false);
    	titleBarPanel.add(linkButonPanel, BorderLayout.WEST);
    	
    	
    	// The MESSAGE card is added first, and CardLayout shows the first card added, so the
    	// loading text stays in front until updatePanels switches to CHART.
    	cards.add(initialLoadingLabel, MESSAGE); //Loading message
    	cards.add(chartMainPanel, CHART);
    	cards.setBackground(Color.WHITE);
    	
    	
    	// These three calls fix the top-level order as header, charts, main table; addComponent
    	// appends after them or inserts at a given index.
    	addHeaderNode();
    	addChartNode();
    	addMainTableNode();
    		
    	// Re-initialising with the same root now that it has children makes the tree show them;
    	// updateTree does the same for later changes.
    	reportTree.initComponents(new DefaultTreeModel(topLevelNode));
    	reportTree.revalidate();
    	scrollPane.getCVJViewPort().setNoItemDisplay(false);
    	
    	add(scrollPane);
    	
        // Add listeners.
        backBtn.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
		        gotoHistoryPage(-1);
            }
        });
        
        forwardBtn.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
		        gotoHistoryPage(1);
            }
        });
        
        //make sure this happens after initializing all the objects.
        SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// init runs inside this class's constructor, so running sendMessage on a later
				// event-thread turn lets a subclass constructor finish before its data request
				// starts.
				sendMessage();
				
			}
		});
        updateHistoryButtons();
	}
	
	public void addHeaderNode() {
		// The header panel is a non-label node, so export passes it straight to
		// populateReportTree(Object), which adds output only for the types it handles.
		topLevelNode.add(new CNSummaryTreeNode(getHeaderPanel()));
	}
	
	/*Graphics Components*/
	//In order to add more charts override addChartNode method
	protected void addChartNode() {
		JPanel mainChartPanel = new JPanel(new BorderLayout(10,0));
		mainChartPanel.setBackground(Color.WHITE);
		mainChartPanel.add(titleBarPanel, BorderLayout.NORTH);
		mainChartPanel.add(cards, BorderLayout.CENTER);
		
		// The label text and the data object are both the Charts string; export finds this node by
		// its data object and doesn't print its label as a separate banner.
		CNSummaryTreeNode chartNode = new CNSummaryTreeNode(getTitleLabel(StringBank.Charts.getI18n()));
		chartNode.setDataObject(StringBank.Charts.getI18n());
		chartNode.setTitleBackground(true);
    	topLevelNode.add(chartNode);
    	// The single child holds the title bar and cards; export checks whether this child's data
    	// object is a String to choose between plain text and the charts.
    	chartNode.add(new CNSummaryTreeNode(mainChartPanel));
	}
	
	protected void addMainTableNode() {
		addMainTableNode(getMainChartTitle());
    	
	}

	protected void addMainTableNode(String tableName) {
		CNSummaryTreeNode tableNode = new CNSummaryTreeNode(getTitleLabel(tableName));
    	tableNode.setDataObject(tableName);
		tableNode.setTitleBackground(true);
    	topLevelNode.add(tableNode);
    	// Export finds the table through this child and adds it under the banner made from the
    	// title label.
    	tableNode.add(new CNSummaryTreeNode(table));
	}

	
	//After adding , removing or changing charts or tables, this method will be call for tree to refresh with new data.
	public void updateTree() {
		// Rebuilding the model from the same root is how added, removed or renamed nodes become
		// visible.
		reportTree.initComponents(new DefaultTreeModel(topLevelNode));
    	reportTree.revalidate();
		scrollPane.getCVJViewPort().setNoItemDisplay(true);
	}
	
	//updates any node title with new title. if oldTitle parameter match with title param the title will be update with newTitle param
	protected boolean updateTableTitle(String oldTitle, String newTitle) {
		// Only direct children of the root are checked, their label text is compared ignoring case
		// and every match is renamed; each node's data object keeps the old title, and the result
		// is always true.
		for (int i=0; i<topLevelNode.getChildCount(); i++) {
    		CNSummaryTreeNode childNode = (CNSummaryTreeNode) topLevelNode.getChildAt(i);
        	if (childNode.getUserObject() instanceof JSLabel) {
    			JSLabel jsLbl = (JSLabel) childNode.getUserObject();
    			if (jsLbl.getText().equalsIgnoreCase(oldTitle)) {
    				jsLbl.setText(newTitle);
    			}
    		}
    	}
		updateTree();
		return true;
	}
	
	//updates any chart title with new title. if oldTitle parameter match with title param the title will be update with newTitle param
	protected boolean updateChartTitle(String oldTitle, String newTitle) {
		// Renames every wrapper whose title matches ignoring case, then lays the charts out again
		// so the new titles show; always returns true.
		for (ChartPanelWrapper wrapper : chartPanels) {
    		if (wrapper.getChartTitle().equalsIgnoreCase(oldTitle)) {
    			wrapper.setChartTitle(newTitle);
    		}
    	}
		layoutCharts();
		return true;
	}
	
	//get the chart panel by title, if title param match with node title will return JPanel, otherwise return null
	protected JPanel getChartPanel(String title) {
		// Returns the first wrapper whose title matches ignoring case, in chartPanels order.
		for (ChartPanelWrapper wrapper : chartPanels) {
    		if (wrapper.getChartTitle().equalsIgnoreCase(title)) {
    			return wrapper.getChartPanel();
    		}
    	}
    	return null;
	}
	
   
    public void setTreeNode(CommNetTreeNode treeNode) {
    	this.treeNode = treeNode;
    }
    
    //returns main node.
    public CNSummaryTreeNode getTopLevelNode() {
    	return topLevelNode;
    }
    
    protected JSLabel getTitleLabel(String title) {
    	JSLabel titleLbl =  new JSLabel(title);
    	titleLbl.setFont(titleLbl.getFont().deriveFont(Font.BOLD));
    	return titleLbl;
    }
	
    public CommNetTreeNode getTreeNode() {
        return treeNode;
    }	
    
    
    /**
     * Subclasses start their data load here; init queues one call through invokeLater.
     */
    public abstract void sendMessage();
    
    public void updatePanels() {
    	// Cases in order: a pending message wins unless the type is TABLE_ONLY, leaving table
    	// visibility as it was; CHART_ONLY shows the charts and hides the table; TABLE_ONLY shows
    	// the "chart not available" message with the table; CHART_TABLE shows both. For
    	// TABLE_ONLY, showInfoMessage goes through showMessage, which sets the flag again and
    	// gives the table an empty model.
    	CardLayout cl = (CardLayout)(cards.getLayout());
    	if (showErrorMessage && summaryType != SummaryType.TABLE_ONLY) {
    		cl.show(cards, MESSAGE);
    	} else if (summaryType == SummaryType.CHART_ONLY) {
    		cl.show(cards, CHART);
    		table.setVisible(false);
    	} else if (summaryType == SummaryType.TABLE_ONLY){
    		cl.show(cards, MESSAGE);
    		table.setVisible(true);
    		showInfoMessage(NewreportsStringBank.ChartN_A.getI18n());
    	} else if (summaryType == SummaryType.CHART_TABLE) {
    		cl.show(cards, CHART);
    		table.setVisible(true);
    	}
    	repaint();
    }
    
    /**
     * Overrides for updating the PIE chart
     * Default used for data
     */
    public SummaryPieChartPanel updatePieChart(double [][] data, String [] colors) {
    	 // The shortest overload draws into the main chart as DATA_SIZE, with percentages on and
    	 // labels off.
    	 return updatePieChart(data, colors, ChartDataType.DATA_SIZE);
    }
    
    public SummaryPieChartPanel updatePieChart(double [][] data, String [] colors, ChartDataType dataType) {
        return updatePieChart(data, colors, dataType, false, "");
    }
    
    
    public SummaryPieChartPanel updatePieChart(double [][] data, String [] colors, ChartDataType dataType, boolean updatePanel, String panelTitle) {
        return updatePieChart(data, colors, dataType, updatePanel, panelTitle, true);
    }
    
    public SummaryPieChartPanel updatePieChart(double [][] data, String [] colors, ChartDataType dataType, boolean updatePanel, String panelTitle, boolean showPercentage) {
        return updatePieChart(data, colors, dataType, updatePanel, panelTitle, showPercentage, false);
    }
    
    public SummaryPieChartPanel updatePieChart(double [][] data, String [] colors, ChartDataType dataType, boolean updatePanel, String panelTitle, boolean showPercentage, boolean drawLabels) {
    	// Clearing the flag lets the next updatePanels bring the CHART card back.
    	showErrorMessage = false;
        // With updatePanel true, a new wrapper titled panelTitle is appended and the grid is laid
        // out again; otherwise the main chart is redrawn in place and chartPanels is left as is.
        if (updatePanel) {
        	SummaryPieChartPanel sPnl = createSummaryPieChartPanel(panelTitle, ChartType.PIE);
        	sPnl.setShowPercent(showPercentage);
        	sPnl.setChartDataType(dataType);
            sPnl.drawPIEChart(data, colors, drawLabels);
            layoutCharts();
            repaint();
            return sPnl;
        } else {
        	chartPanel.setShowPercent(showPercentage);
        	chartPanel.setChartDataType(dataType);
            chartPanel.drawPIEChart(data, colors, drawLabels);
            repaint();
            return chartPanel;
        }
    }
    
    /**
     * This method will be called once data queries 
     * This method will be empty and needs to implement on child class
     *
     */
    public void updateChart(String key, Vector<PieChartSeriesData> capacityByPoolData) {
    	
    }
    
    public void updateTable(TableModel tableModel) {
    	// Replaces the model of the main table only; tables added through addTable keep their own
    	// models.
    	table.setModel(tableModel);
    	
    }
    
    public void updateLinkButtonsPanel() {
    	// Makes one link per history entry from index 0 up to the current position, with " > "
    	// between them, so entries A, B, C at position 2 give "A > B > C"; entries past the
    	// current position get no link.
    	List list = history.getList();
    	linkButonPanel.removeAll();
    	// Maps each button to its entry's report type, so a click looks the holder up by the
    	// button text together with that type.
    	final Map map = new HashMap();
    	for (int j=0; j<=history.getCurrentPos(); j++) {
         	SummaryHistoryHolder holder = (SummaryHistoryHolder) list.get(j);
         	JButton linkButton = UIFactory.createLinkButton(new CTEAction(holder.getChartDesc(), new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					JButton button = (JButton)evt.getSource();
					String chartName = button.getText();
					processHistoryHolder(history.getHolderByName(chartName, (CVEnum)map.get(button)));
				}
			}));
         	map.put(linkButton, holder.getRepoortType());
         	linkButonPanel.add(linkButton);
         	if (j < history.getCurrentPos()) {
         		JSLabel s = new JSLabel(" > ");
         		s.setBackground(Color.WHITE);
         		s.setOpaque(false);
         		linkButonPanel.add(s);
         	}
         	
        }
    	linkButonPanel.repaint();
    	repaint();
    	updateUI();
    }
    
    public void actionPerformed(ActionEvent evt) {
        
	}

    public SummaryHistoryHolder getCurrentHolder() {
    	return history.getCurrentHolder();
    }
    
    private void gotoHistoryPage(int backOrForward) {
		// Passes -1 to step back and 1 to step forward; the returned holder is handled like a
		// breadcrumb click.
		processHistoryHolder(history.getHolder(backOrForward));
    	
    }
    
    private void processHistoryHolder(SummaryHistoryHolder holder) {
	    // A null holder, or one without a request, is not processed, but the buttons and cards are
	    // refreshed either way.
	    if (holder != null) {
	    	if (holder.getRequest() != null) {
	    		// The saved summary type is restored before processHistory, so both the hook and
	    		// the following updatePanels use the type that belongs to that page.
	    		summaryType = holder.getSummaryType();
	    		processHistory(holder);
	    	}
	    }
    	    
	    updateHistoryButtons();
	    updatePanels();
    }
    
    /**
     * childs needs to implement this method if needed otherwise ignore.
     * @param holder
     * @param addToList
     */
    protected void addToHistory(SummaryHistoryHolder holder, boolean addToList) {
    	// With addToList false, only the button states are refreshed.
    	if (addToList) {
    		history.addToList(holder);
    	}
    	updateHistoryButtons();
    }
    
    /**
     * childs needs to implement this method if needed otherwise ignore. is History click should process new request use this method
     * @param holder
     */
    protected void processHistory(SummaryHistoryHolder holder) {
    	
    	
    }
    
    private void updateHistoryButtons() {
    	boolean backEnable = history.enableBackButton();
    	backBtn.setEnabled(backEnable);
    	boolean forwardEnable = history.enableForwardButton();
    	forwardBtn.setEnabled(forwardEnable);
    }
	public void setTitle(String title) {
	}
	
	public void showLoadingMessage() {
		// Puts the progress icon and the loading text in the MESSAGE card.
		showMessage(CteStringBank.LOADING_DOTS.getI18n(), ImageManager.getInstance().getIcon("Progress-Blue"));
	}
	
	public void showInfoMessage(String msg) {
		showMessage(msg, ImageManager.getInstance().getIcon("informationIcon"));
	}
	
	public void showMessage(String msg, ImageIcon icon) {
		// The message also goes into the emptied main table, so neither charts nor old rows stay
		// visible until new data is drawn and updatePanels runs.
		showErrorMessage = true; //show message panel.
		initialLoadingLabel.setText(msg);
		initialLoadingLabel.setIcon(icon);
		initialLoadingLabel.repaint();
		CardLayout cl = (CardLayout)(cards.getLayout());
	    cl.show(cards, MESSAGE);
		//clear table
		showMessageOnTable(msg);
		updateUI();
		repaint();
	}
	
	public void showMessageOnTable() {
		showMessageOnTable(SummaryStringBank.No_Items_to_display.getI18n());
	}
	
	public void showMessageOnTable(String msg) {
		// An empty DefaultTableModel has no rows or columns, so the scroll pane's display string
		// is what remains visible.
		table.setModel(new DefaultTableModel());
		table.getScrollPane().setDisplayString(msg);
	}
	
	public String getFormatedTitle(String title, String type) {
		return "<Html>" + type + "</Html>";
	}
	
	public  void setSummaryType(SummaryType summaryType) {
		this.summaryType = summaryType;
	}
	
	public SummaryType getSummaryType() {
		return this.summaryType;
	}
	
	public NTable getNewTable(AbstractTableModel model) {
		// Uses a default preferred height of 150 pixels.
		return getNewTable(model, 150);
	}
	
	public NTable getNewTable(AbstractTableModel model, int tableHeight) {
		// Each table gets a preferred width of 200 and the given height, scrolls horizontally and
		// draws ProgressValue cells as progress bars.
		NTable table = new NTable(model);
		table.setPreferredSize(new Dimension(200, tableHeight));
		table.setHorizontalScrollEnabled(true);
		table.getScrollPane().setBorder(BorderFactory.createEmptyBorder());
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS); 
		table.getCVJViewPort().setNoItemDisplay(true);
		
		table.getTable().setDefaultRenderer(ProgressValue.class, new ProgressBarTableCellRenderer(true));
		return table;
	}
	
	/**
	 * Adds a new table to the tree
	 *
	 */
	public void addTable(AbstractTableModel model, String tableTitle) {
		addComponent(getNewTable(model), tableTitle);
	}
	
	public void addComponent(JComponent component, String title) {
		// Builds the same node shape as the main table node (bold label, title as data object,
		// title background, so export prints a banner) and refreshes the tree at once.
		CNSummaryTreeNode childNode = new CNSummaryTreeNode(getTitleLabel(title));
    	childNode.setDataObject(title);
		childNode.setTitleBackground(true);
    	topLevelNode.add(childNode);
       	childNode.add(new CNSummaryTreeNode(component));
       	updateTree();
	}
	
	public void addComponent(JComponent component, String title, int index) {
		CNSummaryTreeNode childNode = new CNSummaryTreeNode(getTitleLabel(title));
    	childNode.setDataObject(title);
		childNode.setTitleBackground(true);
    	// The index counts top-level nodes; after init the header, charts and main table hold
    	// positions 0 to 2.
    	topLevelNode.insert(childNode, index);
       	childNode.add(new CNSummaryTreeNode(component));
       	updateTree();
	}
	//removes all nodes from summary tree
	public void removeAllNodes() {
		// The tree doesn't show the removal until updateTree runs.
		topLevelNode.removeAllChildren();
	}
	/**
	 * Draws a stacked bar chart on the main chart panel
	 *
	 */
	public void drawBarChart(float [][] data, String [] xCategories, String [] stackCat, String chartTitle, ChartType chartType) {
		// The argument named chartTitle fills the yCategory slot and so also keys chartLablesMap;
		// with createAsNew false, the main title passed here names no new chart.
		drawBarChart(data, xCategories, stackCat, chartTitle, chartType, getMainChartTitle(), false);
	}
	
	/**
	 * Draws a stacked bar chart
	 *
	 */
	public SummaryPieChartPanel drawBarChart(float[][] data, String[] xCategories, String[] yStacks, String yCategory, ChartType chartType, String chartTitle, boolean createAsNew) {
		return drawBarChart(data, xCategories, yStacks,  yCategory, chartType, chartTitle, createAsNew, false);
	}
	
	public SummaryPieChartPanel drawBarChart(float[][] data, String[] xCategories, String[] yStacks, String yCategory, ChartType chartType, String chartTitle, boolean createAsNew, boolean showLabel) {
		showErrorMessage = false;
		//gather lables.
		boolean wrapLbls = false;
		// If any x category is longer than 25 characters, every category becomes a one-column row
		// and the list is reversed and stored under yCategory. For example, ["Short", a
		// 30-character name] stores the rows [name], [Short]. If none is longer than 25, nothing
		// is stored and any earlier entry under that key stays.
		Vector wrapLblsVec = new Vector();
		for (int i=0; i<xCategories.length; i++) {
			String value = xCategories[i];
			if (value.length() > 25) {
				wrapLbls = true; 
			}
			Vector rowData = new Vector();
			rowData.add(value);
			wrapLblsVec.add(rowData);
        }
		
		
		if (wrapLbls) {
			Collections.reverse(wrapLblsVec);
		} else {
			wrapLblsVec = null;
		}
		
		if (wrapLblsVec != null && wrapLblsVec.size() > 0 ) {
			
			if (yCategory != null) {
				// LinkedHashMap keeps the order of first insertion, so a repeated key replaces its
				// rows but keeps its place among the exported label tables; a null yCategory
				// stores nothing.
				chartLablesMap.put(yCategory, wrapLblsVec);
			}
		}
		
		// createAsNew true appends a wrapper titled chartTitle and lays the grid out again; false
		// redraws the main chart in place.
		if (createAsNew) {
			SummaryPieChartPanel sPnl = createSummaryPieChartPanel(chartTitle);
			sPnl.setAutomaticSizeConversion(true);
			sPnl.drawBarStackChart(data, xCategories, yStacks, (String[][])null, yCategory, chartType, showLabel);
			layoutCharts();
			return sPnl;
		} else {
			chartPanel.setAutomaticSizeConversion(true);
			chartPanel.drawBarStackChart(data, xCategories, yStacks, (String[][])null, yCategory, chartType, showLabel);
			repaint();
			return chartPanel;
		}
	}
	
	public void showTitlePanel(boolean show) {
		titleBarPanel.setVisible(show);
	}
    
	public SummaryPieChartPanel getChartPanel() {
		return chartPanel;
	}

	public void setChartPanel(SummaryPieChartPanel chartPanel) {
		this.chartPanel = chartPanel;
	}

	public IContext getContext() {
		return treeNode.getContext();
	}
	
	public SummaryPieChartPanel drawLineChart(Map<String, List<DateValueTuple>> list, String title, String yLabel, boolean createAsNew, ChartDataType chartDataType) {
		return drawLineChart(list, title, yLabel, createAsNew, DateLabelGenerator.fullDateTimeFormatter, chartDataType);
	}
	
	public SummaryPieChartPanel drawLineChart(Map<String, List<DateValueTuple>> list, String title, String yLabel, boolean createAsNew, DateFormat format, ChartDataType chartDataType) {
		// -1 is passed on as the default scale type.
		return drawLineChart(list, title, yLabel, createAsNew, format, chartDataType, -1);
	}
	
	public SummaryPieChartPanel drawLineChart(Map<String, List<DateValueTuple>> list, String title, String yLabel, boolean createAsNew, DateFormat format, ChartDataType chartDataType, int scaleType) {
		// Clearing the flag lets updatePanels show the CHART card again.
		showErrorMessage = false;
		if (createAsNew) {
			SummaryPieChartPanel sPnl = createSummaryPieChartPanel(title);
			sPnl.setChartDataType(chartDataType);
			sPnl.setAutomaticSizeConversion(true);
			sPnl.drawLineChart(list, yLabel, format, scaleType);
			layoutCharts();
			return sPnl;
		} else {
			chartPanel.setChartDataType(chartDataType);
			chartPanel.setAutomaticSizeConversion(true);
			chartPanel.drawLineChart(list, yLabel, format, scaleType);
			
			repaint();
			return chartPanel;
		}
	}
	
	
	
	public void showErrorMessage(String msg, String chartTitle) {
		this.showErrorMessage = false;
		JPanel panel = new JPanel();
		panel.setOpaque(false);
		MultilineLabel ml = new MultilineLabel(msg);
		ml.setColumns(50);
		panel.add(new JLabel("", ImageManager.getInstance().getIcon("informationIcon"), SwingConstants.LEFT));
		panel.add(ml);
		
		// The message panel takes the chart's slot: a wrapper whose title matches ignoring case
		// gets the panel, otherwise a new wrapper is appended; after the layout, export also sees
		// the message in that slot.
		boolean isChartExists = false;
		ChartPanelWrapper chartPanelWrapper = null;
		for (ChartPanelWrapper wrapper : chartPanels) {
    		if (wrapper.getChartTitle().equalsIgnoreCase(chartTitle)) {
    			chartPanelWrapper = wrapper;
    			 isChartExists = true;
    			 break;
    		}
    	}
		
		if (isChartExists) {
			chartPanelWrapper.setChartPanel(panel);
		} else {
			chartPanelWrapper = new ChartPanelWrapper(chartTitle);
			chartPanelWrapper.setChartPanel(panel);
			chartPanels.add(chartPanelWrapper);
		}
		
		

		
		layoutCharts();
		updateUI();
	}
	
	public SummaryPieChartPanel drawBarChart2(float[][] data, String[] xCategories, String[][] yStacks, String[] yCategories, String title, double maxValue, String chartTitle, boolean createAsNew) {
		//gather lables.
		Vector wrapLblsVec = new Vector();
		// Same label gathering as drawBarChart, keyed by chartTitle instead of yCategory.
		boolean wrapLbls = false;
		for (int i=0; i<xCategories.length; i++) {
			String value = xCategories[i];
			if (value.length() > 25) {
				wrapLbls = true; 
			}
			Vector rowData = new Vector();
			rowData.add(value);
			wrapLblsVec.add(rowData);
        }
		if (wrapLbls) {
			Collections.reverse(wrapLblsVec);
		} else {
			wrapLblsVec = null;
		}
		
		if (wrapLblsVec != null && wrapLblsVec.size() > 0 ) {
			if (chartTitle != null) {
				chartLablesMap.put(chartTitle, wrapLblsVec);
			}
		}
		
		if (createAsNew) {
			// This path creates a BAR-type panel and sets the data type to DATA_SIZE.
			SummaryPieChartPanel sPnl = createSummaryPieChartPanel(chartTitle, ChartType.BAR);
			sPnl.setChartDataType(ChartDataType.DATA_SIZE);
			sPnl.drawBarChart(data, xCategories, yStacks, yCategories, title, maxValue);
			return sPnl;
		} else {
			chartPanel.setChartDataType(ChartDataType.DATA_SIZE);
			repaint();
			return chartPanel;
		}
	}
	
	//Set a custom panel to show instead of charts panel.
	public void setChartMainPanel(JPanel chartMainPanel) {
		this.chartMainPanel = chartMainPanel;
	}

	//returns chart panel
	public JPanel getChartMainPanel() {
		return this.chartMainPanel;
	}

	public void setChartPanels(Vector<ChartPanelWrapper> chartPanels) {
		this.chartPanels = chartPanels;
	}

	public Vector<ChartPanelWrapper> getChartPanels() {
		return chartPanels;
	}
	
	/**
	 * Lays out all chart panels in the chart main panel.
	 */
	public void layoutCharts() {
		// Clearing first stops repeated calls from stacking duplicates; ReportUtilities then
		// places the wrappers in chartPanels order.
		chartMainPanel.removeAll();
		
		ReportUtilities.layoutChartPanels(chartPanels, chartMainPanel, null, true);
		
	}
	
	public void setShowErrorMessage(boolean showErrorMessage) {
		this.showErrorMessage = showErrorMessage;
	}

	public boolean isShowErrorMessage() {
		return showErrorMessage;
	}
	
	/**
	 * this methods will create an empty Property dialog titled with the selected entity.
	 * @return PropertyDialog
	 */
	public PropertyDialog getPropertyDialog(String title) {
		// Adds the breadcrumb in brackets, so the title "Details" with history A > B becomes
		// "Details [A > B]"; the content pane is emptied for the caller to fill and the size is
		// 800 by 300.
		String entity = " [" + getSelectedEntity() + "]";
		PropertyDialog dlg = new PropertyDialog(getContext(), BaseFrame.instance(), title + entity, true);
		dlg.getContentPane().removeAll();
		dlg.setLocationRelativeTo(SwingUtilities.getWindowAncestor(dlg));
		dlg.setDisposeOnClose(false);
		dlg.setSize(800, 300);
		
		return dlg;
	}

	public String getSelectedEntity() {
		StringBuffer buffer = new StringBuffer();
		List list = history.getList();
		// Walks the same entries as updateLinkButtonsPanel; if the current position is below 0 the
		// loop doesn't run and the result is empty.
		for (int j=0; j<=history.getCurrentPos(); j++) {
         	SummaryHistoryHolder holder = (SummaryHistoryHolder) list.get(j);
         	buffer.append(holder.getChartDesc());
         	if (j < history.getCurrentPos()) {
         		buffer.append(" > ");
         	}
        }
		
		return buffer.toString();
	}
	
	public CNTreePanel getReportTree() {
		return this.reportTree;
	}
	
	private void configureButton(JButton button, String command, Icon icon) {
        Insets zeroInsets = new Insets(0, 0, 0, 0);
        // SaveListener compares the action command ignoring case, so "Excel" here matches its
        // "EXCEL" branch; the command also serves as the tooltip.
        button.setActionCommand(command);
        button.setIcon(icon);
        button.addActionListener(saveListener);
        button.setToolTipText(command);
        button.setSize(32, 32);
        button.setMargin(zeroInsets);
        button.setBorder(BorderFactory.createEmptyBorder());
        button.setRequestFocusEnabled(false);
        button.setContentAreaFilled(false);
        button.setBorderPainted(false);
    }
	
	class SaveListener implements ActionListener {
        public SaveListener() {}
        public void actionPerformed(ActionEvent e) {
            // Each command picks a conversion type for save, and "Print" prints instead.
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
	
	protected void createHeaderPanel() {
		// The calendar uses the logged-in locale; the stamp is fixed at creation until
		// updateHeaderTimeStamp replaces it.
		Calendar cal = Calendar.getInstance(RuntimeContext.instance().getLoggedInLocale());
		HeaderItem stationInfo = new HeaderItem("", ReportsStringBank.Data_as_of.getI18n() + " " + timeStampFormatter.format(cal.getTimeInMillis()));
		
		stationInfo.setTitle(getHeaderTitle());
	    headerPanel = new HeaderPanel(stationInfo, showHeaderTopLine);
	    // Only the MHTML and Excel buttons are placed in the header toolbar here.
	    headerPanel.addButton(htmlButton);
	    headerPanel.addButton(excelButton);
	    headerPanel.addSpaceToToolBar();
	    headerPanel.addPagingPanel(this);
	}

	public String getHeaderTitle() {
		return ReportsStringBank.Storage_Summary.getI18n();
	}
	
	protected void updateHeaderTimeStamp() {
		// Returns early when called before createHeaderPanel has made the header.
		if (headerPanel == null) {
			return;
		}
		Calendar cal = Calendar.getInstance(RuntimeContext.instance().getLoggedInLocale());
	    headerPanel.setTimeStamp(ReportsStringBank.Data_as_of.getI18n() + " " + timeStampFormatter.format(cal.getTimeInMillis()));
	}
	
	public HeaderPanel getHeaderPanel() {
		return headerPanel;
	}
	
	public void setTimeStamp (String timeStamp) {
		timeStampLabel.setText(timeStamp);
	}

	public String getTimeStamp () {
		return timeStampLabel.getText();
	}
	
	public HeaderItem getHeaderData() {
		// Builds a fresh stamp on each call; export uses it outside GUI mode in place of the
		// header panel's stored one.
		Calendar cal = Calendar.getInstance(RuntimeContext.instance().getLoggedInLocale());
		return new HeaderItem("", ReportsStringBank.Data_as_of.getI18n() + " " + timeStampFormatter.format(cal.getTimeInMillis()));
	}
	
	/*Print and save section*/
	
    private void save(ConversionType type) {
        // The report is rebuilt on every save, so it reflects the current tree and charts.
        populateReportTree();
        ReportManager rm = new ReportManager(reportFormatter, type);
        //check whether we are running in gui mode or from SDK.
        if (ReportManager.getGUIMode()) {
            String defaultPath = null;
	    	File defaultPathFile = telnerex.cte.util.ReportUtilities.getCurrentBrowseDirectory();
	    	// A default folder is worked out only when the browse directory's path is exactly ".";
	    	// otherwise defaultPath is still null when passed to save.
	    	if (defaultPathFile != null && defaultPathFile.isDirectory() && defaultPathFile.getPath().equals(".")) {
	    		try
	    		{
	    			defaultPath = defaultPathFile.getCanonicalPath();

	    			if( defaultPath.endsWith(File.separator + "GUI") ){
	    				// File(".").getParentFile() is null because the path has no parent part,
	    				// so the file is rebuilt from the canonical path to reach the real parent;
	    				// X/GUI becomes X, and X/Reports below.
	    				if(defaultPathFile.getParentFile() == null){	//Going to make the file object now
	    					defaultPathFile = new File(defaultPath);
	    				}
	    				if(defaultPathFile.getParentFile() != null){
	    					defaultPath = defaultPathFile.getParentFile().getCanonicalPath();

	    				}
	    			}
	    			if( !(defaultPath.endsWith(File.separator + SUMMARY_FOLDER) ) ){
	    				// "Reports" is appended with exactly one separator, whether or not the
	    				// path already ends with one.
	    				defaultPath = defaultPath + (defaultPath.endsWith(File.separator) ? SUMMARY_FOLDER : File.separator + SUMMARY_FOLDER);
		    		}
	    		}
	    		catch(Exception e)
	    		{
	    			// An exception from canonicalisation is printed, and defaultPath keeps
	    			// whatever was set before it.
	    			e.printStackTrace();
	    		}
	    	}
            // The file name is the header title, an underscore and the current time in whole
            // seconds since the epoch; outside GUI mode the report is built but not saved here.
            rm.save(getHeaderTitle() + "_" + (new Date().getTime()/1000), defaultPath);
        }
        rm = null;
    }
    private void populateReportTree() {
    		if (reportFormatter != null) {
    			reportFormatter = null;
    		}
    		// A new formatter is made for each export, in multiple-chart mode whenever at least
    		// one chart wrapper exists.
    		reportFormatter = new ReportFormatter();
    		reportFormatter.setIsMultipleCharts((chartPanels.size() > 0));
    		updateFormatterWithParameters();
        //add station header information
        if (ReportManager.getGUIMode()) {
        	// In GUI mode the title comes from the header panel's stored data; otherwise
        	// getHeaderData supplies a current stamp.
        	reportFormatter.addReportTitle(getHeaderPanel().getHeaderData());
        } else {
        	reportFormatter.addReportTitle(getHeaderData());
        }
 		reportFormatter.addNewLine();
 		if (!ReportManager.getGUIMode()) {
         	// Outside GUI mode the formatter is told not to create a new file.
         	reportFormatter.setCreateNewFile(false);
         }
 		// Each top-level label node is skipped if its data object is Contents or Topology, printed
 		// as a banner if it has a title background (except the Charts label) or as bold text if
 		// not, and followed by a new line. The Charts node then gets the charts section, other
 		// label nodes have each child rendered, and non-label nodes are rendered directly.
 		for (int i=0; i<topLevelNode.getChildCount(); i++) {
    		CNSummaryTreeNode childNode = (CNSummaryTreeNode) topLevelNode.getChildAt(i);
        	Object userObj = childNode.getUserObject();
        	Object dataObj = childNode.getDataObject();
        	
        	if (userObj instanceof JSLabel) {
        		
        		//Ignore Contents and Topology node. 
        		if ((dataObj != null) && (dataObj.equals(StringBank.CONTENT.getI18n()) 
        				|| dataObj.equals(MediamanagementStringBank.Topology.getI18n()))) {
        			continue;
        		}
        		
        		if (childNode.isTitleBackground()) { //node with title background gets a banner
        			if (!((JSLabel)userObj).getText().equals(StringBank.Charts.getI18n())) {
        				reportFormatter.addBannerTitle(((JSLabel)userObj).getText());
        			}
       			} else {
       				reportFormatter.addBoldText(((JSLabel)userObj).getText()); //chart and tree table node
       			}
        		reportFormatter.addNewLine();
        		
        		//if data equals Charts add chart title
        		if (dataObj != null && dataObj.equals(StringBank.Charts.getI18n())) {
        			
        			// Adds the breadcrumb to the banner, so history A > B gives "Charts (A > B)".
        			String title = ((JSLabel)userObj).getText();
        			String entity = getSelectedEntity();
    				if (entity != null && entity.length() > 0) {
    					title = title + " (" + entity + ")";
    				}
    				reportFormatter.addBannerTitle(title);
            		reportFormatter.addNewLine();
            		
            		//check to see sub child exists
            		if (childNode.getChildCount() > 0) {
            			// A String data object on the first child replaces the charts with that
            			// text, so no chart items, page switch or label tables are added.
            			if (((CNSummaryTreeNode)childNode.getChildAt(0)).getDataObject() instanceof String) {
            				reportFormatter.addText(((CNSummaryTreeNode)childNode.getChildAt(0)).getDataObject().toString());
                    		reportFormatter.addNewLine();
            				
            			} else {
            				populateChartsReportTree();
                        	//switch the page template after the charts
                            if (chartPanels.size() >= 1) {
                            	// After the charts, the page template switches to "8p5x11_3" and a
                            	// new page starts before the chart label tables.
                            	reportFormatter.adjustPageTemplate("8p5x11_3");
                            }
                            reportFormatter.addNewPage();
                            addChartLables();
            			}
            			
            		} else {
            			populateChartsReportTree();
                    	//switch the page template after the charts
                        if (chartPanels.size() >= 1) {
                        	reportFormatter.adjustPageTemplate("8p5x11_3");
                        }
                        reportFormatter.addNewPage();
                        addChartLables();
            		}
            		
            		
        		} else {
        			// Each child of a non-chart label node is rendered by its type.
        			CNSummaryTreeNode node = (CNSummaryTreeNode)topLevelNode.getChildAt(i);
        			for (int j=0; j<node.getChildCount(); j++) {
        				populateReportTree(((CNSummaryTreeNode)node.getChildAt(j)).getUserObject());
        			}
        		}
        		
        	} else {
        		//Summary from Table
        		populateReportTree(userObj);
        	}
        }
 		//add Task Summary
        reportFormatter.addBannerTitle(ScheduleStringBank.Task_Summary.getI18n());
 		// Rows come from getReportSummary, which is empty unless a subclass overrides it.
 		reportFormatter.addReportSummary(getReportSummary());
 		reportFormatter.addNewLine();
    }
    
    private void populateReportTree(Object obj) {
    	
    	if (obj instanceof SummaryControlPanel) {
    		// SummaryControlPanel and QuickPropertiesPanel drop the formatter's last entry and add
    		// name/value rows; tree tables and tables add their JTable; labels and strings add
    		// bold text; any other type adds nothing.
    		reportFormatter.removeLastEntry();
        	reportFormatter.addReportSummary(getSummarySection((SummaryControlPanel) obj));
        	reportFormatter.addNewLine();
     	} else if (obj instanceof TreeTablePanel) {
     		reportFormatter.addTreeTableTable(((TreeTablePanel) obj).getTable());
     		reportFormatter.addNewLine();
     	}  else if (obj instanceof NTable) {
    		JTable tbl = ((NTable) obj).getTable();
    		reportFormatter.addTable((tbl));
     		reportFormatter.addNewLine();
    	} else if (obj instanceof JSLabel) {
    		reportFormatter.addBoldText(((JSLabel)obj).getText());
    	} else if (obj instanceof String) { 
    		reportFormatter.addBoldText(obj.toString());
    	}  else if (obj instanceof QuickPropertiesPanel) {
    		reportFormatter.removeLastEntry(); //removes the last entry before adding the summary
    		reportFormatter.addReportSummary(getSummarySection((QuickPropertiesPanel) obj));
    		reportFormatter.addNewLine();
		}
    	
    	
    }
    
    private void populateChartsReportTree() {
    	ChartItem chartItem1 = null;
    	ChartItem chartItem2 = null;
    	
    	// index is 1 while waiting for the first chart of a pair and 2 for the second.
    	int index = 1;
    	if (chartPanels.size() > 1) {
    		// More than one chart switches to the two-column "8p5x11_2" template; a single chart
    		// only gets a frame break.
    		reportFormatter.adjustPageTemplate("8p5x11_2");
    		reportFormatter.addFrameBreak();
    		reportFormatter.setColumnCount(2);
    		
    	} else {
    		reportFormatter.addFrameBreak();
    	}
    	//charts are added in pairs, a last chart without a pair is added on its own
    	for (int i=0; i<chartPanels.size(); i++) {
    		ChartPanelWrapper chartWrapper = chartPanels.get(i);
    		boolean goToNextRow = true;
    		// With three charts: i=0 keeps item1 and index becomes 2; i=1 pairs it with item2 and
    		// resets index to 1; i=2 is last with index 1, so goToNextRow is false and it is added
    		// alone. One chart is added alone, and two make one pair.
    		if (index == 1 && i == chartPanels.size() - 1) {
    			goToNextRow = false;
    			
    		}
    		
    		if (index == 1) {
    			chartItem1 = ReportUtilities.getChartItem(chartWrapper, goToNextRow);
    			if (!goToNextRow) {
    				reportFormatter.addChart(chartItem1);
    				reportFormatter.addNewLine();
    			}
    		} else if (index == 2) {
    			chartItem2 = ReportUtilities.getChartItem(chartWrapper, goToNextRow);
    			
    			

				Vector<ChartItem> chartVector = new Vector<ChartItem>();
				chartVector.add(chartItem1);
				chartVector.add(chartItem2);
				
				reportFormatter.addMultipleChart(chartVector);
				
				// Clearing both items and resetting index starts the next pair.
				chartItem1 = null; 
				chartItem2 = null;
				index = 1;
				continue;
    		}
			index = index + 1;
    	}
		
    }
    
    /**
	 * Hook for subclasses to add parameters to the formatter.
	 *
	 */
	protected void updateFormatterWithParameters() {
		// The base hook only returns on a null formatter and adds nothing; populateReportTree
		// calls it before the report title is added.
		if (reportFormatter == null) {
			return;
		}
	}

    
    //task summary rows, empty by default
    public Vector<Vector<String>> getReportSummary() {
    	Vector<Vector<String>> summaryDetails = new Vector<Vector<String>>(); 
    	return summaryDetails;
    }
    
    private Vector<Vector<String>> getSummarySection(SummaryControlPanel controlPanel) {
    	Vector<Vector<String>> summarySection = new Vector<Vector<String>>();
    	// Each pair becomes a [name, value] row, with the value turned into text by toString.
    	for (NameValuePair nameValuePair : controlPanel.getNameValuePairs()) {
			Vector<String> data = new Vector<String>();
			data.add(nameValuePair.getName());
			data.add(nameValuePair.getValue().toString());
			summarySection.add(data);
		}
    	return summarySection;
    }
    
    private Vector<Vector<String>> getSummarySection(QuickPropertiesPanel propertiesPanel) {
    	Vector<Vector<String>> summarySection = new Vector<Vector<String>>();
    	for (NameValuePair nameValuePair : propertiesPanel.getNameValuePairs()) {
			Vector<String> data = new Vector<String>();
			data.add(nameValuePair.getName());
			data.add(nameValuePair.getValue().toString());
			summarySection.add(data);
		}
    	return summarySection;
    }

	public void setChartMessagePanel(JPanel chartMessagePanel) {
		this.chartMessagePanel = chartMessagePanel;
	}

	public JPanel getChartMessagePanel() {
		return chartMessagePanel;
	}
	
	public void setTableHeight(int height) {
		// Only the height changes; the preferred width stays 200.
		table.setPreferredSize(new Dimension(200, height));
	}
	
	public void print() {
		// Builds the same report as save, as PDF, and sends it to the printer instead of a file.
		populateReportTree();
        ReportManager rm = new ReportManager(reportFormatter, ConversionType.PDF);
		rm.print();
		rm = null;
	}

	public void setData(List data) {
		this.data = data;
	}

	public List getData() {
		return data;
	}
	
	private void addChartLables() {
		// Each entry becomes a one-column table headed by its key, in insertion order, with rows
		// in the reversed order they were stored; the Chart Labels banner is printed once, before
		// the first table. The map is not cleared here, so entries from earlier draws appear in
		// later exports.
		Iterator itr = chartLablesMap.entrySet().iterator();
		boolean showTitleOnce = false;
		while (itr.hasNext()) {
			Vector  headerVector = new Vector();
			Vector  data = new Vector();
			String key = (String) ((Map.Entry) itr.next()).getKey();
			data = chartLablesMap.get(key);
			headerVector.add(key);
			// Entries with a null key or no rows are skipped and don't trigger the banner.
			if (key != null && data != null && data.size() > 0) {
				JTable tbl = new JTable(data, headerVector);
				if (!showTitleOnce) {
					reportFormatter.addBannerTitle(ScheduleStringBank.Chart_Lables.getI18n());
					showTitleOnce = true;
				}
				reportFormatter.addTable(tbl);
			}
		}
	}
	
	public boolean removeChartPanel(String chartPanel) {
		ChartPanelWrapper chartPanelWrapper = null;
		for (ChartPanelWrapper wrapper : chartPanels) {
    		if (wrapper.getChartTitle().equalsIgnoreCase(chartPanel)) {
    			chartPanelWrapper = wrapper;
    			break;
    		}
    	}
		if (chartPanelWrapper != null) {
			// Only the list changes, and the grid shows the removal after layoutCharts runs; false
			// means no title matched ignoring case.
			chartPanels.remove(chartPanelWrapper);
			return true;
		}
		return false;
	}
	
	
}

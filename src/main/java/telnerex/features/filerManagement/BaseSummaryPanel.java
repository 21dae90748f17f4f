/*
 * Builds a summary report screen as a tree of CNSummaryTreeNode sections under an invisible root,
 * with a header carrying export buttons, a loading or error message node, property and table
 * sections, and one combined charts section. init lays out the panel and then calls getData.
 * getData builds a request through the subclass, sends it on a shared thread pool, and hands the
 * response back on the Swing event thread to onResponseReceived. That method runs the subclass
 * processResponse, sets the header time stamp and rebuilds the tree. The chart methods only queue
 * wrapped panels in chartPanels until layoutChartPanel inserts them at index beforeCharts, a
 * counter raised by the header and properties sections so charts follow them.
 */
package telnerex.features.filerManagement;

import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.cte.component.CNTreePanel;
import telnerex.cte.component.CVJScrollpane;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.chart.CVChart;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.component.chart.ChartMainPanel.ChartDataType;
import telnerex.cte.component.chart.ChartMainPanel.ChartType;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.reports.components.HeaderItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.RuntimeContext;
import telnerex.cte.util.ThreadPoolManager;
import telnerex.msgs.EVGui.DataType;
import telnerex.msgs.EVGui.Property;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.chart.DateValueTuple;
import telnerex.newreports.chart.MultiAxisDateValueTupleContainer;
import telnerex.newreports.chart.QuickPropertiesPanel;
import telnerex.newreports.chart.QuickReportRow;
import telnerex.newreports.chart.SummaryHistory;
import telnerex.newreports.chart.SummaryHistoryHolder;
import telnerex.newreports.chart.SummaryPieChartPanel;
import telnerex.reports.ReportsStringBank;
import telnerex.reports.chart.ChartPanelWrapper;
import telnerex.reports.components.HeaderPanel;
import telnerex.reports.util.DataColumn;
import telnerex.reports.util.DateClass;
import telnerex.reports.util.ReportUtilities;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultTreeModel;

/**
 * Subclasses supply getRequest() and processResponse(). getRequest(Object) defaults to null, so
 * drilling into an entity sends nothing unless it is overridden.
 */
public abstract class BaseSummaryPanel extends JPanel
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Its context selects the server connection in sendRequest, and getTreeNode exposes it.
	 */
	protected final CommNetTreeNode node;
    
    /**
     * Every structural change to topLevelNode is followed by reportTree.initComponents with a new
     * DefaultTreeModel over that root, so the tree shows the current children.
     */
    protected CNTreePanel reportTree        = new CNTreePanel();
    protected CNSummaryTreeNode topLevelNode = new CNSummaryTreeNode(new JSLabel(NewreportsStringBank.InvisibleRootNode.getI18n()));
    protected CVJScrollpane scrollPane   = new CVJScrollpane(reportTree);
    
    private QuickPropertiesPanel _properties;
    
    /**
     * Each chart method appends one wrapper here, and layoutChartPanel lays out every wrapper in
     * the list as a single section.
     */
    protected List<ChartPanelWrapper> chartPanels = new ArrayList<ChartPanelWrapper>();
    private HeaderPanel headerPanel   = null;
    private final DateFormat timeStampFormatter = new SimpleDateFormat(
                                    DateUtilities.instance().getUserSpecificLongDateAndTimeFormat());
    
    //for parent
    protected int beforeCharts = 0; 
    
    private String title          = "";    
    
    //UI components
    JPanel centerPanel;
    /**
     * Shared label inside firstNode. It starts with the loading text, and setMessage replaces that
     * with an error message.
     */
    JSLabel errorLabel          = new JSLabel();
    
    /**
     * Message section. It is attached to the root only while a loading or error message is shown.
     */
    CNSummaryTreeNode firstNode;
    public static String LOADING = CteStringBank.LOADING_DOTS.getI18n();

    //panel components
    CNSummaryTreeNode headerNode;
    private Icon headerIcon;   
    private final JButton pdfButton        = new JButton();
    private final JButton htmlButton       = new JButton();
    private final JButton excelButton      = new JButton();
    private final JButton printButton      = new JButton();
    
    /**
     * One listener serves all the export buttons, which differ only by the action command set in
     * configureButton.
     */
    private final SaveListener saveListener = new SaveListener(this);

    //history
    protected SummaryHistory history      	 	= new SummaryHistory();

    /**
     * Milliseconds since the epoch, starting at construction time. calculateHeaderTimeStamp
     * replaces it from the response, and a value of 0 makes updateHeaderTimeStamp show no time
     * stamp.
     */
    protected Long headerTimeStamp            	= Calendar.getInstance(
    									RuntimeContext.instance().getLoggedInLocale()).getTimeInMillis();
    
    /**
     * Breadcrumb entries that getLinkPanel renders. Clicking an earlier entry cuts the list back
     * to that entry.
     */
    List<SummaryData> historyStack = new ArrayList<SummaryData>();
    
    /**
     * Applied to each chart as it is created, so setSeriesColors affects only charts built after
     * the call.
     */
    private Color[] seriesColors					= ChartMainPanel.SERIES_COLORS;
    
    public BaseSummaryPanel(CommNetTreeNode node) {
		super();
		this.node = node;
	}
    
    /*
     * to be overridden by derived classes
     */
    public JPanel init()
    {
    	// The layout must exist first, because getData goes through setMessage, which relies on
    	// firstNode and headerNode.
    	initLayout();
    	
    	// A null entity selects the no-argument getRequest.
    	getData(null);
    	
    	return this;
    }

    public void notSupported()
    {
    	setLayout(new BorderLayout());

    	// With an empty title, createHeaderPanel builds no header if initLayout runs later.
    	setHeaderTitle("");

		final JSLabel label = new JSLabel(FilerManagementStringBank.SnapReportingNotSupported.getI18n());
    	label.setHorizontalTextPosition(JLabel.RIGHT);
    	label.setFont(label.getFont().deriveFont(Font.BOLD, 18));
    	label.setForeground(Color.BLACK);
    	label.setHorizontalAlignment(SwingConstants.CENTER);
    	add(label, BorderLayout.CENTER);
    }

    public void hideHeaderPanel(boolean truth)
    {
    	// headerPanel stays null when createHeaderPanel returned early on an empty title, so call
    	// this only once a header exists.
    	headerPanel.setVisible(truth);
    }
    
    public void initLayout()
    {
        setLayout(new BorderLayout());
        
        // The header goes in at root index 0 before initLoadingPanel adds firstNode, so it stays
        // on top.
        createHeaderPanel(); //set the specifics
        
        //panel components            
        configureButton(pdfButton, "PDF", 
                Application.instance().getIconSource().getIcon("savePDF"));
        configureButton(htmlButton, "MHTML", 
                Application.instance().getIconSource().getIcon("saveMHTML"));
        configureButton(excelButton, "EXCEL", 
                Application.instance().getIconSource().getIcon("saveEXCEL"));
        configureButton(printButton, "Print", 
                Application.instance().getIconSource().getIcon("print"));

        
        // A CardLayout holding the single card named mainPanel, which wraps the tree's scroll
        // pane.
        centerPanel = new JPanel(new CardLayout());
        centerPanel.add(scrollPane, "mainPanel");
        scrollPane.getCVJViewPort().setView(reportTree);
        add(centerPanel, BorderLayout.CENTER);
        
        initLoadingPanel();
    }
    
    public void initLoadingPanel()
    {
        //only thing in here is a error panel holding either an error message or a loading message
        firstNode = new CNSummaryTreeNode(
        		getTitleLabel(getFirstNodeTitle()));
        // firstNode is the titled parent and errorNode its only child, holding errorLabel.
        firstNode.setTitleBackground(true);
        
        // Starts as the loading text, and setMessage later swaps in any error text.
        errorLabel.setText(LOADING);
        errorLabel.setIcon(ImageManager.getInstance().getIcon("informationIcon"));
        errorLabel.setBackground(Color.white);
            
        CNSummaryTreeNode errorNode = new CNSummaryTreeNode(errorLabel);
        firstNode.add(errorNode);
        topLevelNode.add(firstNode);
        
        // Makes the loading section visible right away, before any data arrives.
        reportTree.initComponents(new DefaultTreeModel(topLevelNode));
    }
    
    protected void getData(final Object entity)
    {
    	// A null request means nothing to fetch: no loading message is set, sendRequest returns
    	// null, and onResponseReceived still runs with a null response.
    	final Object request = (entity == null) ? getRequest() : getRequest(entity);

        if (request != null)
        	setMessage(LOADING);

        // The server call runs on a pooled background thread so the Swing thread is never blocked
        // by the network.
        ThreadPoolManager.runJobInSharedInstance(new Runnable()
        {
            public void run()
            {
                try
                {
                    final Object response = sendRequest(request);

                    // The tree and panels must be changed on the event thread, so the response is
                    // passed back through invokeLater.
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                        	onResponseReceived(response, request);
                        }
                    });
                }
                catch(Exception e)
                {
                	// On failure the exception text replaces the loading text and also goes to an
                	// error dialog, and onResponseReceived is skipped, so no report content is
                	// built.
                	e.printStackTrace();
                	setMessage(e.getMessage());
                    showErrorMessage(e.getMessage());
                }
            }
        });
    }
    
    /**
     * The default returns null, which makes getData show no loading message and send nothing.
     */
    protected Object getRequest(Object entity) {
    	return null;
    }
    
    private void configureButton(JButton button, String actionCommand, Icon icon)
    {
        // Zero margins, an empty border, no content fill and no border painting leave only the
        // 32x32 icon visible.
        Insets margins = new Insets(0, 0, 0, 0);
        button.setActionCommand(actionCommand);
        
        button.setIcon(icon);
        button.addActionListener(saveListener);
        // The tooltip reuses the action command, for example "PDF".
        button.setToolTipText(actionCommand);
    	button.setSize(32, 32);
    	button.setMargin(margins);
    	button.setBorder(BorderFactory.createEmptyBorder());
    	// A click does not move keyboard focus to the button.
    	button.setRequestFocusEnabled(false); 
        
        button.setContentAreaFilled(false);
        button.setBorderPainted(false);
    }
    
    /**
     * helper method to generate an error message dialog. can be called when we are not on the Swing Thread
     *
     * @param message the message to display
     */
    public static void showErrorMessage(final String message)
    {
        // The dialog is queued, so the caller returns before it appears.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                Utilities.showErrorMessage(message);
            }
        });
    }
    
    protected void onResponseReceived(Object response, Object request)
    {
        // A null message detaches the loading node before the subclass adds its own sections.
        setMessage(null);
        
        // Order matters: the subclass adds its sections and charts first, then the time stamp is
        // read from the response, and updatePanels runs last so the charts section is inserted
        // among the finished sections and the tree is rebuilt once.
        processResponse(response, request);
        calculateHeaderTimeStamp(response);
        updateHeaderTimeStamp();
    	updatePanels();
    }
    
    /**
     * Looks up a public no-argument getLastUpdateTime by reflection. An Integer result is taken as
     * seconds, so 1500 becomes 1500000 ms; any other result type leaves the previous value.
     */
    protected void calculateHeaderTimeStamp(Object response) {
    	// A null response or a missing method throws inside this block, and the empty catch leaves
    	// headerTimeStamp unchanged.
    	try {
    		Method m = response.getClass().getMethod("getLastUpdateTime");
    		if (m != null) {
    			Object result = m.invoke(response);
    			if (result instanceof Integer)
    				headerTimeStamp = ((Integer) result).longValue() * 1000;
    		}    		
    	} catch (Exception ex) {
    	}
    }
  
    protected Object sendRequest(Object request) throws RemoteException
    {
    	// A null request returns null without contacting the server.
    	if (request == null)
    		return null;
    	
		// The request goes through the XMLServerObject instance for the node's context. A
		// RemoteException propagates to the catch in getData.
		return XMLServerObject.getInstance(node.getContext()).requestServer(request);
    }
    
    /**
     * Builds the first request for init. Returning null means no fetch is made.
     */
    protected abstract Object getRequest();
    
    /**
     * Called on the event thread. Both arguments may be null, and the request is null when
     * linkSelected replays a stored response.
     */
    protected abstract void processResponse(Object data, Object request);
    
    /**
     * Cases: a null message detaches firstNode if it is attached; a message while firstNode is
     * detached rebuilds the root as the header plus firstNode and sets the label; a message while
     * firstNode is still attached leaves the label as it is. A null firstNode does nothing, and
     * the tree model is not rebuilt here.
     */
    public void setMessage(String message)
    {
        //this is meant to place message in the panel if there is an error
        if ((firstNode != null) && (message == null)) {
            if (firstNode.getParent() != null)
                topLevelNode.remove(firstNode);
        }
        else if ((firstNode != null) && (firstNode.getParent() == null))
        {
            //build the tree with only a message - remove the summarytreenode from the hier
            topLevelNode.removeAllChildren();
            
            // Keeps the header above the message when the root is cleared.
            if (headerNode != null)
                topLevelNode.add(headerNode);
            
            topLevelNode.add(firstNode);
            
            errorLabel.setText(message);
        }
    }
    
    /**
     * Title of the loading section; subclasses may override it.
     */
    protected String getFirstNodeTitle() {
    	return StringBank.PROPERTIES.getI18n();
    }

    /**
     * layoutChartPanel inserts a new charts section on each call, and the rebuild then shows
     * whatever the root holds.
     */
    public void updatePanels() {
    	layoutChartPanel();
        
        reportTree.initComponents(new DefaultTreeModel(topLevelNode));
    	reportTree.revalidate();
    }
    
    
    //add methods
    //properties panel
    public QuickPropertiesPanel addPropertiesPanel(DataColumn[] props)
    {
        // Kept so updateProperties can fill in the values later.
        _properties = propertiesPanel(props);        
        
        CNSummaryTreeNode propertiesNode = new CNSummaryTreeNode(
        		getTitleLabel(StringBank.PROPERTIES.getI18n()));
        propertiesNode.setTitleBackground(true);
        propertiesNode.add(new CNSummaryTreeNode(_properties));
        topLevelNode.add(propertiesNode);

        reportTree.initComponents(new DefaultTreeModel(topLevelNode));
        // Moves the charts insert point past this properties section.
        beforeCharts++;
        
        return _properties;
    }
    
    public QuickPropertiesPanel propertiesPanel(DataColumn[] props) {
		return new QuickPropertiesPanel(props);
	}

	public void updateProperties(QuickReportRow row)
    {
        // The assert only runs with assertions enabled. Otherwise a missing addPropertiesPanel
        // call shows up as a NullPointerException.
        assert (_properties != null);
        
        _properties.updateProps(row);
    }

    //table panel
    public NTable addTable(String title, TableModel model)
    {
        // The header reads like "<b>Disks</b> - 3 Rows". Only a count of exactly 1 uses the
        // singular, so 0 rows is plural.
        String rows;
        if (model.getRowCount() == 1)
            rows = FilerManagementStringBank.Row.getI18n();
        else
            rows = FilerManagementStringBank.Rows.getI18n();
                    
        
        JSLabel label = new JSLabel("<html><b>" + title + "</b> - " + model.getRowCount() + " " + rows  + "</html>");
        CNSummaryTreeNode treeNode = new CNSummaryTreeNode(label);
        treeNode.setTitleBackground(true);

        NTable table = new NTable(model);
        // Cells whose column class is Capacity get the Capacity renderer.
        table.getTable().setDefaultRenderer(Capacity.class, Capacity.CapacityTableCellRenderer.getInstance());
        table.setPreferredSize(new Dimension(200, 150));
        
        table.setHorizontalScrollEnabled(true);
        table.getScrollPane().setBorder(BorderFactory.createEmptyBorder());
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        table.getCVJViewPort().setNoItemDisplay(true);
        // Under 20 rows the visible height matches the row count, so 5 rows show 5 lines. With 20
        // or more rows the table keeps its default height and scrolls.
        if (model.getRowCount() < 20)  
            table.setNumberOfRowsVisible(model.getRowCount());
        
        treeNode.add(new CNSummaryTreeNode(table));
        topLevelNode.add(treeNode);
        
        // Tables are appended at the end of the root and shown at once, so any charts inserted
        // later at beforeCharts sit above them.
        reportTree.initComponents(new DefaultTreeModel(topLevelNode));
        
        return table;
    }
    //add pie chart
    public JPanel addPieChart(String title, double[][] chartData, 
            String[] seriesTitles, String label, ActionListener listener, int index, boolean isWhole)
    {        
    	// Defaults the chart data type to DATA_SIZE.
    	return addPieChart(title, chartData, seriesTitles, label, listener, index, isWhole, 
    			ChartMainPanel.ChartDataType.DATA_SIZE);
    }
    
    public JPanel addPieChart(String title, double[][] chartData, 
            String[] seriesTitles, String label, ActionListener listener, int index, boolean isWhole
            , ChartMainPanel.ChartDataType chartType)
    {        
        //possible for no data
        boolean hasData = false;
        
        // Changes the caller's array in place: every value of 0 or less becomes 0, and hasData
        // turns true if any value is positive, so {{-2},{0}} has no data. chartData needs at least
        // one row because chartData[0] is read.
        for (int i = 0; i < chartData[0].length; i++)
            for (int j = 0; j < chartData.length; j++)
            {
                if (chartData[j][i] <= 0)
                	chartData[j][i] = 0;
                else
                    hasData = true;
            }
        
        JPanel piePanel;
        // Without data a placeholder message panel is still wrapped and queued, so the charts area
        // shows the notice.
        if (!hasData) {
            piePanel = new JPanel();
            piePanel.setOpaque(false);
            piePanel.add(new JLabel(StringBank.No_chartable_data.getI18n(), 
                    ImageManager.getInstance().getIcon("informationIcon"), JLabel.LEFT));
        }
        else
        {
            SummaryPieChartPanel chartPanel = new SummaryPieChartPanel(ChartType.PIE, false);
            piePanel = chartPanel;
            chartPanel.setChartDataType(chartType);
            // Percentages are shown only when the values form a whole.
            chartPanel.setShowPercent(isWhole);
            chartPanel.setSeriesColors(seriesColors);
            chartPanel.drawPIEChart(chartData, seriesTitles);
            chartPanel.setChartTitle(title);
            
            // A null listener strips the chart's listeners, so clicks do nothing.
            if (listener == null)
                chartPanel.removeAllListeners();
            else
                chartPanel.setActionListener(listener);  
        }
        
        // Unlike the bar charts, the wrapper takes the chart title rather than the label.
        ChartPanelWrapper chartWrapper = new ChartPanelWrapper(title);
        chartWrapper.setChartPanel(piePanel);
        
        // Queued only; it appears when layoutChartPanel runs.
        chartPanels.add(chartWrapper);
        
        return piePanel;
    }
    
    //add bar chart
    public JPanel addBarChart(float[][] chartData, String title, String[] chartlabels, String[] seriesLabels,
    		String label, ActionListener listener) {
    	return addBarChart(chartData, title, chartlabels, seriesLabels, label, listener, 
    			ChartMainPanel.ChartDataType.DATA_SIZE);
    }
    
    public JPanel addBarChart(float[][] chartData, String title, String[] chartLabels,
    		String[] seriesLabels, String label, ActionListener listener, ChartMainPanel.ChartDataType dataType) {
    	// Plain bar charts use the grouped bar type.
    	return addBarStackChart(chartData, title, chartLabels, seriesLabels, label, listener, 
    			ChartType.BAR_GROUPED, dataType);
    }
    
    public JPanel addBarStackChart(float[][] chartData, String title, String[] chartLabels,
    		String[] seriesLabels, String label, ActionListener listener) {
    	// Defaults to the STACK type with DATA_SIZE values.
    	return addBarStackChart(chartData, title, chartLabels, seriesLabels, label, listener,
    			ChartType.STACK, ChartMainPanel.ChartDataType.DATA_SIZE);
    }
    //add bar chart
    public JPanel addBarStackChart(float[][] chartData, String title, String[] chartLabels,
            String[] seriesLabels, String label, ActionListener listener, ChartType chartType,
            ChartMainPanel.ChartDataType dataType)
    {
    	//minimum width is 5
    	if (chartData[0].length < 5) {
    		// Pads to at least five columns. Two columns {a,b} become {a,b,0,0,0} and labels {x,y}
    		// become {x,y," "," "," "}. The caller's arrays are left untouched here, and the label
    		// copy assumes at most five series labels.
    		float[][] dataCopy = new float[chartData.length][5];
    		for (int i = 0; i < chartData.length; i++) {
    			for (int j = 0; j < chartData[0].length; j++) {
    				dataCopy[i][j] = chartData[i][j];
    			}    	
    			for (int j = chartData[0].length; j < 5; j++) {
    				dataCopy[i][j] = 0;
    			}
    		}
    		chartData = dataCopy;
    		
    		String[] seriesLabelsCopy= new String[5];
    		for (int i = 0; i < seriesLabels.length; i++) {
    			seriesLabelsCopy[i] = seriesLabels[i];
    		}
    		for (int i = seriesLabels.length; i < 5; i++) {
    			seriesLabelsCopy[i] = " ";
    		}
    		seriesLabels = seriesLabelsCopy;
    	}
		// The argument order dataType then chartType selects the next overload, not this method,
		// so there is no recursion.
		return addBarStackChart(chartData, title, chartLabels, seriesLabels, label,
				listener, dataType, chartType);
    }
    
	public JPanel addBarStackChart(float[][] chartData, String title, String[] chartLabels,
            String[] seriesLabels, String label, ActionListener listener, ChartMainPanel.ChartDataType dataType,
            ChartType chartType)
    {
        //possible for no data
        boolean hasData = false; 
        
        for (int i = 0; i < chartData[0].length; i++)
            for (int j = 0; j < chartData.length; j++)
            {
                // The same in-place clamp as the pie chart: values of 0 or less become 0, and any
                // positive value counts as data.
                if (chartData[j][i] <= 0)
                	chartData[j][i] = 0;
                else
                    hasData = true;
            }
        
        JPanel piePanel;
        if (!hasData) {
            piePanel = new JPanel();
            piePanel.setOpaque(false);
            piePanel.add(new JLabel(StringBank.No_chartable_data.getI18n(), 
                    ImageManager.getInstance().getIcon("informationIcon"), JLabel.LEFT));
        }
        else
        {
        	SummaryPieChartPanel barStackPanel = new SummaryPieChartPanel(
                    chartType, false);
            
            piePanel = barStackPanel;
            
            barStackPanel.setSeriesColors(seriesColors);
            barStackPanel.setAutomaticSizeConversion(true);
            barStackPanel.setChartDataType(dataType);
            barStackPanel.drawBarStackChart(chartData, seriesLabels, chartLabels, title, chartType);
            
            Dimension d = null;
            if (d == null)
            	d = (Dimension) barStackPanel.getChart().getPreferredSize();
            // Width is fixed at 450. Height is the label count times 40 for grouped charts with
            // one data row, 30 times the row count for grouped charts with more rows, and 30
            // otherwise. For example, grouped with 3 rows and 5 labels gives 450.
            d = new Dimension(450, seriesLabels.length * ((ChartType.BAR_GROUPED == chartType) ? ((chartData.length == 1) ? 40 : 30 * chartData.length)
        				: 30));
    		// Sets a floor, so a stacked chart with 2 labels (60) is raised to 110.
    		if (d.height < 110)
    			d.height = 110;

    		barStackPanel.getChart().setPreferredSize(d);
    		// Re-lays the chart at its new preferred size.
    		barStackPanel.getChart().doLayout();
            if (listener == null)
                barStackPanel.removeAllListeners();
            else
                barStackPanel.setActionListener(listener);  
        }
        
        // The wrapper is titled with the label argument here.
        ChartPanelWrapper chartWrapper = new ChartPanelWrapper(label);
        chartWrapper.setChartPanel(piePanel);
        
        chartPanels.add(chartWrapper);
        
        return piePanel;
    }
    
    public void layoutChartPanel() {
    	// With no queued charts, no charts section is added.
    	if ((null == chartPanels)||(chartPanels.size() < 1) )
    		return;
    	
    	//all this should be set by specefic classes
        CNSummaryTreeNode chartsNode = new CNSummaryTreeNode(
        		getTitleLabel(StringBank.Charts.getI18n()));
        
        chartsNode.setDataObject(StringBank.Charts.getI18n());
        
        chartsNode.setTitleBackground(true);
        JPanel thePanel = new JPanel(new BorderLayout());
        thePanel.setOpaque(false);
                
        JPanel chartPanel = new JPanel(new GridBagLayout());
        chartPanel.setOpaque(false);
        
        ReportUtilities.layoutChartPanels(chartPanels, chartPanel, null, true);
        
        // The breadcrumb links sit above the chart grid.
        thePanel.add(getLinkPanel(), BorderLayout.NORTH);
        thePanel.add(chartPanel, BorderLayout.CENTER);
        
        chartsNode.add(new CNSummaryTreeNode(thePanel));
        // Inserted at beforeCharts so the header and properties sections come first and every
        // other section follows.
        topLevelNode.insert(chartsNode, beforeCharts);
    }
    
    protected Component getLinkPanel() {
    	JPanel thePanel = new JPanel();
    	thePanel.setOpaque(false);
    	
    	// One link per history entry, labelled with the entry's toString and joined by " > "
    	// separators.
    	for (int tmpIdx = 0; tmpIdx < historyStack.size(); tmpIdx++) {
    		// The final copy of the index lets the anonymous listener capture it.
    		final int index = tmpIdx;
    		final SummaryData id = historyStack.get(tmpIdx);
    		CTEAction action = new CTEAction(id.toString(), new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Clicking the last, current entry does nothing.
					if (index == historyStack.size() - 1) {
						return;
					}
					// Keeps the entries up to the clicked one, so with 4 entries a click on index
					// 1 keeps entries 0 and 1.
					historyStack = historyStack.subList(0, index + 1);
					// Replays the stored response with no server request.
					linkSelected(id);
				}
			});
    		Component linkButton = UIFactory.createLinkButton(action);
    		thePanel.add(linkButton);
    		
    		// The separator goes only between entries, never after the last one.
    		if (tmpIdx < (historyStack.size() - 1)) {
    			JSLabel label = new JSLabel(" > ");
    			label.setBackground(Color.WHITE);
    			label.setOpaque(false);
    			thePanel.add(label);
    		}
    	}
    	
    	
		return thePanel;
	}

	/**
	 * Lays the charts out two per row in an untitled section appended at the end of the root, then
	 * rebuilds the tree.
	 */
	public void addChartNode(String nodeTitle, CVChart ... charts) {
		JPanel panel = new JPanel();
		panel.setOpaque(false);
		GridBagConstraints theRestsContraints = null;
		
		if (charts.length == 1) {
			theRestsContraints = new GridBagConstraints();
			theRestsContraints.anchor = GridBagConstraints.WEST; 
			panel.setLayout(new GridLayout(0, 2));
		} else
			panel.setLayout(new GridLayout(0, 2));

		for (CVChart cvChart : charts) {
			JPanel chartPanel = new JPanel();
			chartPanel.setOpaque(false);
			chartPanel.add(cvChart);      

			panel.add(chartPanel);
		}
		
		// An odd count gets an empty filler cell, so 3 charts fill 4 cells.
		if (charts.length%2 == 1)
			panel.add(new JSLabel(""));
		
		
		CNSummaryTreeNode chartsNode = new CNSummaryTreeNode(panel);
		topLevelNode.add(chartsNode);

		reportTree.initComponents(new DefaultTreeModel(topLevelNode));

	}
	
	//helpers
    //this method does not add it to the hier, just supplies it as a component to use in a node
    protected JSLabel getTitleLabel(String label) {
        JSLabel titleLabel = new JSLabel(label);
        titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD));
        
        return titleLabel;
    }
    
    //panel components
    protected void createHeaderPanel()
    {
    	// A null or empty title builds no header: headerNode stays null and beforeCharts is
    	// unchanged.
    	if ((getHeaderTitle() == null)||(getHeaderTitle().equals(""))) {
    		return;
    	}
    	Calendar time = Calendar.getInstance(RuntimeContext.instance().getLoggedInLocale());
        
        HeaderItem data = new HeaderItem("", "");
        data.setTitle(getHeaderTitle());
        data.setTitleIcon(getHeaderIcon());
        
        headerPanel = new HeaderPanel(data, true);
        headerPanel.addButton(pdfButton);
        headerPanel.addButton(htmlButton);
        headerPanel.addButton(excelButton);
        headerPanel.addSpaceToToolBar();
        headerNode = new CNSummaryTreeNode(headerPanel);
        // Index 0 keeps the header as the first section.
        topLevelNode.insert(headerNode, 0);
        beforeCharts++;
    }
    
    /**
     * @return Returns the title.
     */
    public String getHeaderTitle() {
        return title;
    }
    
    /**
     * @param title The title to set.
     */
    public void setHeaderTitle(String title) {
        this.title = title;
    }
    
    /**
     * @return Returns the headerIcon.
     */
    public Icon getHeaderIcon() {
        return headerIcon;
    }
    
    /**
     * @param headerIcon The headerIcon to set.
     */
    public void setHeaderIcon(Icon headerIcon) {
        // Stores the icon for a header built later, and also pushes it to the header if one
        // already exists.
        this.headerIcon = headerIcon;
        
        //the header panel may not have been created
        if (headerPanel != null)
            headerPanel.setTitleIcon(headerIcon);
    }
    
    public String getHeaderTimeStamp()
    {
    	// The time zone from DateUtilities is set again on each call before the millisecond value
    	// is formatted.
    	timeStampFormatter.setTimeZone(DateUtilities.getTimeZone());
        return timeStampFormatter.format(headerTimeStamp);
    }
    
    protected void updateHeaderTimeStamp()
    {
    	if((headerPanel != null) && (headerTimeStamp != null))
    	{
    		// 0 shows the no-time-stamp state instead of a formatted date.
    		if(headerTimeStamp == 0)
    			headerPanel.noTimeStampAvailable();
    		else
    			headerPanel.setTimeStamp(ReportsStringBank.Data_as_of.getI18n() + " " + getHeaderTimeStamp());
    	}
    }
    
    public HeaderPanel getHeaderPanel()
    {
        return headerPanel;
    }
    
    public HeaderItem getHeaderData()
    {
        // Uses the current time rather than headerTimeStamp.
        Calendar time = Calendar.getInstance(RuntimeContext.instance().getLoggedInLocale());
        
        HeaderItem data = new HeaderItem("", ReportsStringBank.Data_as_of.getI18n() + " " +
                timeStampFormatter.format(time.getTimeInMillis()));
        
        return data;
    }
    
    /**
     * Joins the chart descriptions at history positions 0 through currentPos with " > ". Entries
     * A, B, C with currentPos 1 give "A > B", and a currentPos of -1 gives an empty string.
     */
    public String getSelectedEntity() {
    	StringBuffer sb = new StringBuffer();
    	List<SummaryHistoryHolder> chartList = history.getList(); 
		for (int i = 0; i <= history.getCurrentPos(); i++) {
			sb.append(chartList.get(i).getChartDesc());
			if (i < history.getCurrentPos()) {
				sb.append(" > ");
			}
		}
    	return sb.toString();
    }
    
    private void linkSelected(SummaryData data)
    {
    	// A null request marks this as a replay of a stored response.
    	onResponseReceived(data.getResponse(), null);
    }
	
	/**
	 * This listener is never null, so addBarChart2 and both line-chart methods always attach it to
	 * their charts.
	 */
	ActionListener listener = new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
			onDrillDown();
		}
	};

	private void onDrillDown() {
		;
		
	}
	
	/**
	 * Column names come from the array and rows from the list, which is kept as given, so the row
	 * count follows later list changes. Subclasses override getValueAt(T, int), which returns an
	 * empty string for every cell by default.
	 */
	public static class SummaryTableModel<T> extends AbstractTableModel 
	{
		protected String[] columnNames;
		private final List<T> values;
		
		public SummaryTableModel(String[] columnNames, List<T> values)
		{
			this.columnNames = columnNames;
			this.values = values; 
		}
		
		@Override
		public String getColumnName(int column)
		{
			return columnNames[column];
		}
		
		@Override
		public int getColumnCount()
		{
			return columnNames.length;
		}
		
		@Override
		public int getRowCount()
		{
			return values.size();
		}
		
		protected Object getValueAt(T item, int column)
		{
			return "";
		}
		
		@Override
		public Object getValueAt(int row, int column)
		{
			// Fetches the row's item and passes it to the typed getValueAt.
			return getValueAt(values.get(row), column);
		}	}
	
	/**
	 * Removes entries with a null or empty name from the caller's list. The i-- re-checks the
	 * index that the next element shifts into, so two empty names in a row are both removed.
	 */
	public void addPropertiesToFeature(final List<Property> staticProperties) {
		for (int i=0; i<staticProperties.size(); i++) {
			if (staticProperties.get(i).getName() == null ||
					staticProperties.get(i).getName().equals("")) {
				staticProperties.remove(i--);
			}
		}
		DataColumn[] props = new DataColumn[staticProperties.size()];
		// Each column index refers to the filtered list, so column 0 is the first property with a
		// name.
		QuickReportRow staticPropQuickReportRow = new QuickReportRow() {
			public Object getValueForColumn(int column) {
				return BaseSummaryPanel.this.getValueForColumn(column, staticProperties);
			}
		};
		
		int i=0;
		for (Property prop : staticProperties) {
			// The property name serves as both the column id and the column name, and the enum
			// type id comes from the property type.
			props[i++] = new DataColumn(prop.getName(), prop.getName());
			props[i-1].setReportEnumTypeId(prop.getType().getEnumValue());
		}
		// A hook for subclasses to adjust the columns before the panel is built; it does nothing
		// by default.
		updateDataColumns(props);
		addPropertiesPanel(props);
		updateProperties(staticPropQuickReportRow);
	}
	protected void updateDataColumns(DataColumn[] props) {
		
	}
	/**
	 * Formats the raw string value by its property type. Unparsable numbers throw
	 * NumberFormatException, and types not listed here return the raw value.
	 */
	protected Object getValueForColumn(int column, List<Property> staticProperties)
	{
		if (staticProperties.get(column).getType() == DataType.SizeMB) {
			// Megabytes become bytes, so "2" is 2097152 before Capacity formats it.
			return new Capacity(Long.parseLong(staticProperties.get(column).getValue())*1024*1024).toString();
		} else if (staticProperties.get(column).getType() == DataType.SizeBytes) {
			return new Capacity(Long.parseLong(staticProperties.get(column).getValue())).toString();
		} else if (staticProperties.get(column).getType() == DataType.Boolean &&
				staticProperties.get(column).getValue() != null) {
			final String boolVal = staticProperties.get(column).getValue().toString();
			// Only "0", "1", "true" and "false" (in any case) map to No or Yes. Other Boolean
			// values fall through to the raw value.
			if (boolVal.equals("0") || boolVal.equalsIgnoreCase("false"))
					return StringBank.NO.getI18n();
			else if (boolVal.equals("1") || boolVal.equalsIgnoreCase("true"))
				return StringBank.YES.getI18n();
		} else if (staticProperties.get(column).getType() == DataType.Percent) {
			return staticProperties.get(column).getValue()+"%";
		} else if (staticProperties.get(column).getType() == DataType.LongInteger ||
				staticProperties.get(column).getType() == DataType.Integer) {
			// Long.decode also accepts a 0x prefix, so "0x10" is 16. The grouping pattern turns
			// 1234567 into "1,234,567".
			Long longVal = Long.decode(staticProperties.get(column).getValue());
			return new  DecimalFormat("###,###,###,###").format(longVal);
		} else if (staticProperties.get(column).getType() == DataType.DateOnly) {
			Long longVal = Long.decode(staticProperties.get(column).getValue());
			SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
			return new DateClass(longVal.longValue(), formatter);
		} else if (staticProperties.get(column).getType() == DataType.DateTime) {
			Long longVal = Long.decode(staticProperties.get(column).getValue());
			SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy hh:mm");
			return new DateClass(longVal.longValue(), formatter);
		} else if (staticProperties.get(column).getType() == DataType.DateTimeAMPM) {
			Long longVal = Long.decode(staticProperties.get(column).getValue());
			return new DateClass(longVal.longValue());
		}

		// Used for every type not matched above and for unmatched Boolean values.
		return staticProperties.get(column).getValue();

	}
	/**
	 * Builds a BAR-type chart with one label array per series plus dates and a maximum value. The
	 * wrapper is titled with the label.
	 */
	public JPanel addBarChart2(float[][] chartData, String[] chartlabels, 
    		String[][] seriesLabels, String[] dates, String title, double maxValue, String label, 
    		ChartDataType dataType) {
		boolean hasData = true;
		JPanel barPanel = null;
        if (!hasData) {
        	barPanel = new JPanel();
        	barPanel.setOpaque(false);
        	barPanel.add(new JLabel(StringBank.No_chartable_data.getI18n(), 
        			ImageManager.getInstance().getIcon("informationIcon"), JLabel.LEFT));
        }
        else
        {
        	SummaryPieChartPanel chartPanel = new SummaryPieChartPanel(ChartType.BAR, false);
        	barPanel = chartPanel;
        	
            
            chartPanel.setSeriesColors(seriesColors);
            chartPanel.setAutomaticSizeConversion(true);
            chartPanel.setChartDataType(dataType);
            chartPanel.drawBarChart(chartData, chartlabels, seriesLabels, dates, title, maxValue);
            chartPanel.setChartTitle(label);
            
        	// Uses the listener field, not a parameter.
        	if (listener == null)
        		chartPanel.removeAllListeners();
        	else
        		chartPanel.setActionListener(listener);            	
        }
        ChartPanelWrapper chartWrapper = new ChartPanelWrapper(label);
        chartWrapper.setChartPanel(barPanel);
        
        chartPanels.add(chartWrapper);
        
		return barPanel;
	}
	
	public CommNetTreeNode getTreeNode() {
		return node;
	}

	public void setSeriesColors(Color[] seriesColors) {
		this.seriesColors = seriesColors;
	}
	public CNSummaryTreeNode getTopLevelNode() {
		return topLevelNode;
	}
	
	public JPanel drawLineChart(Map<String, List<DateValueTuple>> chartData, long totalSize, String chartTitle, 
			String title, boolean useAutoRangeTimeString, DateFormat timeFormat, ChartMainPanel.ChartDataType dataType) {
		// Defaults timeRangeUnit to -1 and queues the chart for layout.
		return drawLineChart(chartData, totalSize, chartTitle, title, useAutoRangeTimeString, timeFormat, dataType, -1, true);
	}
	
	public JPanel drawLineChart(Map<String, List<DateValueTuple>> chartData, long totalSize, String chartTitle, 
			String title, boolean useAutoRangeTimeString, DateFormat timeFormat, ChartMainPanel.ChartDataType dataType
			, int timeRangeUnit, boolean addToChartWrapper) {
        JPanel linePanel;
        // Only totalSize decides whether there is data: 0 or less shows the message, and chartData
        // is not checked.
        if (totalSize <= 0) {
        	linePanel = new JPanel();
        	linePanel.setOpaque(false);
        	linePanel.add(new JLabel(StringBank.No_chartable_data.getI18n(), 
        			ImageManager.getInstance().getIcon("informationIcon"), JLabel.LEFT));
        }
        else
        {
            SummaryPieChartPanel chartPanel = new SummaryPieChartPanel(ChartType.LINE, false);
            linePanel = chartPanel;
            
            chartPanel.setSeriesColors(seriesColors);
            chartPanel.setChartDataType(dataType);
            chartPanel.setAutomaticSizeConversion(true);
            chartPanel.drawLineChart(chartData, title, timeFormat, timeRangeUnit);
            chartPanel.setChartTitle(chartTitle);
            
        	if (listener == null)
        		chartPanel.removeAllListeners();
        	else
        		chartPanel.setActionListener(listener);            	
        }
        // When false, the panel is returned without being queued, so the caller must place it.
        if (addToChartWrapper) {
        ChartPanelWrapper chartWrapper = new ChartPanelWrapper(chartTitle);
        chartWrapper.setChartPanel(linePanel);
        
        chartPanels.add(chartWrapper);
        }
		return linePanel;
	}
	/**
	 * totalSize must not be null, because the comparison unboxes it.
	 */
	public SummaryPieChartPanel drawMultiAxisLineChart(List<MultiAxisDateValueTupleContainer> multiAxisChartData, 
			String chartTitle, Long totalSize, DateFormat timeFormat) {
        SummaryPieChartPanel linePanel;
        if (totalSize <= 0) {
        	// The placeholder is also a SummaryPieChartPanel, showing the message, so the return
        	// type holds on both paths.
        	linePanel = new SummaryPieChartPanel();
        	linePanel.showMessage(StringBank.No_chartable_data.getI18n());
        }
        else
        {
            SummaryPieChartPanel chartPanel = new SummaryPieChartPanel(ChartType.LINE, false);
            linePanel = chartPanel;
            
            chartPanel.setSeriesColors(seriesColors);
            chartPanel.setAutomaticSizeConversion(true);
            chartPanel.drawMultiAxisLineChart(multiAxisChartData, timeFormat, -1);
            
        	if (listener == null)
        		chartPanel.removeAllListeners();
        	else
        		chartPanel.setActionListener(listener);            	
        }
        
        // Always queued, titled with chartTitle.
        ChartPanelWrapper chartWrapper = new ChartPanelWrapper(chartTitle);
        chartWrapper.setChartPanel(linePanel);
        
        chartPanels.add(chartWrapper);
        
		return linePanel;
	}
}

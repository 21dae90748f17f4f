package telnerex.features.filerManagement;

import telnerex.components.StringBank;
import telnerex.cte.common.IMutable;
import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.cte.component.CNTreePanel;
import telnerex.cte.component.CVJScrollpane;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.chart.CVChart;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.reports.components.HeaderItem;
import telnerex.cte.util.RuntimeContext;
import telnerex.features.summary.NodePathUI;
import telnerex.features.summary.SummaryFeature;
import telnerex.net.IdNameItem;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.chart.QuickPropertiesPanel;
import telnerex.newreports.chart.QuickReportRow;
import telnerex.newreports.chart.SummaryPieChartPanel;
import telnerex.reports.ReportsStringBank;
import telnerex.reports.chart.ChartPanelWrapper;
import telnerex.reports.components.HeaderPanel;
import telnerex.reports.util.DataColumn;
import telnerex.reports.util.ReportUtilities;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.Browseable;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultTreeModel;

/**
 * Summary feature that stacks properties, header, tables and charts as children of an invisible
 * root node in a tree panel; the charts are collected first and placed only when layoutChartPanel
 * runs.
 */
public class ArrayFeature extends AbstractFeature {

	private static final long serialVersionUID = 1L;
	/**
	 * Kept as Browseable so getFeatureContext can walk its browse path; action groups are offered
	 * only when it is also a CommNetTreeNode.
	 */
	private final Browseable node;

	protected CNTreePanel reportTree;
	protected CNSummaryTreeNode topLevelNode;
	protected CVJScrollpane scrollPane;
	private QuickPropertiesPanel _properties;

	List<ChartPanelWrapper> chartPanels = new ArrayList<ChartPanelWrapper>();

	private HeaderPanel headerPanel=null;
	/**
	 * SimpleDateFormat is not thread safe, so this shared instance must only be used from one
	 * thread, normally the Swing event thread.
	 */
	private final DateFormat timeStampFormatter = new SimpleDateFormat("MMMM dd, yyyy hh:mm a");

	// where to insert the charts
	// in case where there are multiple elements to be added before the charts, they will be added in ascending order ...
	int beforeCharts = 0; 
	private String title = "";
	
	// various UI elements located in the summary panel
	public static final int PROPERTIES = 1;
	public static final int CHART = 2;
	public static final int TABLE = 4;


	public ArrayFeature(Feature.FeatureType type, String title, Icon image,
			CommNetTreeNode node) {
		super(type,title,image);
		reportTree = new CNTreePanel();
		topLevelNode = new CNSummaryTreeNode(new JSLabel(NewreportsStringBank.InvisibleRootNode.getI18n()));

		scrollPane = new CVJScrollpane(reportTree);
		this.node = node;
	}

	public void setChartType(int chartType)
	{
	}

	public Component createFeatureUI() {
		return new JPanel();
	}

	/**
	 * keys for the dataset (lefthand labels) are fixed here
	 */
	public void addPropertiesPanel(DataColumn[] dataColumns) {
		_properties = new QuickPropertiesPanel(dataColumns);
		CNSummaryTreeNode propertiesNode = new CNSummaryTreeNode(getTitleLabel(StringBank.PROPERTIES.getI18n()));
		propertiesNode.setTitleBackground(true);
		propertiesNode.add(new CNSummaryTreeNode(_properties));
		topLevelNode.add(propertiesNode);
		// The tree model is rebuilt after every add, so the panel always shows the current set of
		// root children.
		reportTree.initComponents(new DefaultTreeModel(topLevelNode));
		// maintain the property as the first item
		beforeCharts++;
	}
	
	public void updateProperties( final QuickReportRow dataset ) {
		// Only enforced when assertions are enabled; otherwise calling before addPropertiesPanel
		// fails on the null panel.
		assert (_properties != null);
		_properties.updateProps(dataset);
	}

	public NTable addTable(String caption, TableModel model) {
		CNSummaryTreeNode tableNode = new CNSummaryTreeNode(getTitleLabel(caption));
		tableNode.setTitleBackground(true);
		NTable table = new NTable(model);
		table.getTable().setDefaultRenderer(Capacity.class, Capacity.CapacityTableCellRenderer.getInstance());

		// adjust the height of the table, so that there is no scroll bar shown ...
		if (model.getRowCount() < 20) {			
			table.setNumberOfRowsVisible(model.getRowCount());
		}

		tableNode.add(new CNSummaryTreeNode(table));
		topLevelNode.add(tableNode);
		reportTree.initComponents(new DefaultTreeModel(topLevelNode));
		return table;
	}

	/**
	 * 
	 * @param values : dimensions:  <1 for # of series (pie slices)> * 1
	 * @param names : dimensions <of series>
	 */
	public void addPieChart( String caption, double[][] values, String[] names, String tooltip_key, ActionListener actListener ) {
		// the pie chart panel
		SummaryPieChartPanel pie_chart_panel;
		JPanel chartArea;

		// determine if there is any non-zero data to show
		boolean chartableData = false;
		for (int j = 0; j < values[0].length; j++) {  
			for (int i = 0; i < values.length; i++) {
				if (values[i][j] <= 0) {
					// convert negative values to zero
					values[i][j] = 0;
				} else {
					chartableData = true;
				}
			}
		}
		// When every value is zero or negative, a "no chartable data" label is shown in place of
		// the chart, so the caption still appears.
		if (!chartableData) {
			chartArea = new JPanel();
			chartArea.setOpaque(false);
			chartArea.add(new JLabel(StringBank.No_chartable_data.getI18n(),
					ImageManager.getInstance().getIcon("informationIcon"),SwingConstants.LEFT));
		}
		else {
			pie_chart_panel	= new SummaryPieChartPanel(ChartMainPanel.ChartType.PIE, false);

			// draw the chart ...
			chartArea = pie_chart_panel;
			pie_chart_panel.drawPIEChart( values, names );
			pie_chart_panel.setChartTitle(caption);

			// A null listener removes every listener, so the chart then has no click or drill-down
			// behaviour.
			if( actListener == null ) {
				pie_chart_panel.removeAllListeners();
			}
			else {
				// set the action listener, which includes the drill down
				pie_chart_panel.setActionListener(actListener);
			}
		}
		// switch to a wrapper
		ChartPanelWrapper wrapperPanel = new ChartPanelWrapper(caption);
		wrapperPanel.setChartPanel(chartArea);
		this.chartPanels.add(wrapperPanel);
	}

	/**
	 * Same checks as addPieChart: doubles must hold at least one row, each row as long as
	 * doubles[0], and non-positive cells are set to 0 in the caller's array.
	 */
	public void addBarStackChart( float[][]doubles, String yAxis, String[] bars,String[] xAxis, String caption, ActionListener actListener ) {
		// the stacked bar chart panel
		SummaryPieChartPanel chart_panel;
		JPanel chartArea;

		// determine if there is any non-zero data to show
		boolean chartableData = false;
		for (int j = 0; j < doubles[0].length; j++) { 
			for (int i = 0; i < doubles.length; i++) {
				if (doubles[i][j] <= 0 ) {
					// convert negative values to zero
					doubles[i][j] = 0;
				} else {
					chartableData = true;
				}
			}
		}
		if (!chartableData) {
			chartArea = new JPanel();
			chartArea.setOpaque(false);
			chartArea.add(new JLabel(StringBank.No_chartable_data.getI18n(),
					ImageManager.getInstance().getIcon("informationIcon"),SwingConstants.LEFT));
		}
		else {
			chart_panel	= new SummaryPieChartPanel(ChartMainPanel.ChartType.STACK, false);
			// draw the chart ...
			chartArea = chart_panel;
			chart_panel.drawBarStackChart( doubles, xAxis, bars, yAxis, ChartMainPanel.ChartType.STACK);
			chart_panel.setChartTitle(caption);

			Dimension d = null;
			if (d == null) {
				d = chart_panel.getChart().getPreferredSize();
			}

			// adjust the height of the chart panel, when ...
			int height = d.height;
			if ( d.height < 110 ) {
				height = 110;
			} 
			chart_panel.getChart().doLayout();

			if( actListener == null ) {
				chart_panel.removeAllListeners();
			}
			else {
				// set the action listener, which includes the drill down
				chart_panel.setActionListener(actListener);
			}
		}
		// switch to a wrapper
		ChartPanelWrapper wrapperPanel = new ChartPanelWrapper(caption);
		wrapperPanel.setChartPanel(chartArea);		
		this.chartPanels.add(wrapperPanel);
		
	}

	/**
	 * Inserts all queued charts as one node at index beforeCharts, for example after the header
	 * (1) and the properties (2) when both were added. Calling it twice inserts a second chart
	 * node.
	 */
	public void layoutChartPanel() { 
		if(chartPanels == null || chartPanels.size() < 1) {
			// return if no chart panels are added to be laid out
			return;
		}
		// let's create a clean set of chart panels
		CNSummaryTreeNode chartTree = new CNSummaryTreeNode(getTitleLabel(StringBank.Charts.getI18n()));
		chartTree.setTitleBackground(true);
		
		JPanel layout = new JPanel(new GridBagLayout());
		layout.setOpaque(false);
		ReportUtilities.layoutChartPanels(chartPanels, layout, null, true);
		chartTree.add(new CNSummaryTreeNode(layout));
		// No initComponents here, unlike the add methods, so the new node shows once a later add
		// rebuilds the model.
		topLevelNode.insert(chartTree, beforeCharts);
	}
	public void addChartNode(String caption, CVChart... charts) {

		JPanel horizontalPanel = new JPanel();
		horizontalPanel.setOpaque(false);
		
		// This constraints object is used for a one chart case
		GridBagConstraints gc = null;

		// Both branches use a two-column grid; gc is built for the one-chart case but never used.
		if (1 == charts.length) {
			gc = new GridBagConstraints();
			gc.anchor = GridBagConstraints.WEST;
			
			// To avoid display expansion - set a 2 column grid layout
			horizontalPanel.setLayout(new GridLayout(0, 2));
		}
		else {
			horizontalPanel.setLayout(new GridLayout(0, 2));
		}
		

		for (CVChart chart : charts) {
			JPanel tempPanel = new JPanel();
			tempPanel.setOpaque(false);
			tempPanel.add(chart);
			horizontalPanel.add(tempPanel);
		}

		// Add an empty label to avoid display "stretching".
		if((charts.length % 2) == 1)
			horizontalPanel.add(new JSLabel(""));
		
		CNSummaryTreeNode chartNode = new CNSummaryTreeNode(horizontalPanel);
		topLevelNode.add(chartNode);
		reportTree.initComponents(new DefaultTreeModel(topLevelNode));

	}

	protected JSLabel getTitleLabel(String caption) {
		final JSLabel lab = new JSLabel(caption);
		lab.setFont(lab.getFont().deriveFont(Font.BOLD));
		return lab;
	}

	public void refresh() {
	}

	/**
	 * Do things you need to do on close ...
	 */
	@Override
	public void featureClosed() {
		super.featureClosed();
	}

	/**
	 * Is the feature allowed to close ... return true to allow close
	 */
	public boolean featureClosing() {
		return true;
	}

	/**
	 * Do things you need to do on open ...
	 */
	public void load() {		
	}

	public Map<String, Action[]> getActionGroups() {
		if (node != null && node instanceof CommNetTreeNode) {
			return SummaryFeature.getActionGroups((CommNetTreeNode)node);
		}

		return null;
	}

	public JComponent createTitleBarUI() {
		return new NodePathUI(node);
	}

	@Override
	public void mutated(IMutable changes) {
		super.mutated(changes);
	}

	/**
	 * Builds the feature context from the browse path of the node.
	 */
	@Override
	public FeatureContext getFeatureContext(){
		List<telnerex.net.IdNameItem> path = new ArrayList<telnerex.net.IdNameItem>();
		Context context = new Context();

		Object[] browsePath = node.getBrowsePath();
		for (Object eachNode: browsePath) {
			IdNameItem item = ((Browseable) eachNode).getIdNameItem();
			telnerex.net.IdNameItem pathItem = new telnerex.net.IdNameItem();
			pathItem.setId(item.getId());
			pathItem.setName(item.getName());
			path.add(pathItem);
		}

		context.setPath(path);
		return new FeatureContext(this, Feature.FeatureType.COMMCELL_SUMMARY, context);
	}	
	
	/**
	 * Divides by 1024 only once, so 1048576 bytes gives "1024.0GB"; the unit shown does not match
	 * the scale of the result.
	 */
	public static String formatSpace(long bytes) {
		return (bytes/1024.0) + "GB";
	}
        
	/**
	 * Skipped when the title is null or empty; otherwise the header goes at index 0 and
	 * beforeCharts grows so the charts stay after it.
	 */
	protected void createHeaderPanel() {
		if(getHeaderTitle() == null || getHeaderTitle().equals("")) {
			return;
		}
		
		final Calendar c=Calendar.getInstance(RuntimeContext.instance().getLoggedInLocale());
		HeaderItem headerItem = new HeaderItem("",ReportsStringBank.Data_as_of.getI18n()+" "+timeStampFormatter.format(c.getTimeInMillis()));
		headerItem.setTitle(getHeaderTitle());
		headerPanel = new HeaderPanel(headerItem, true);
		topLevelNode.insert(new CNSummaryTreeNode(headerPanel), 0);
		beforeCharts++;
	}
	
	public String getHeaderTitle() {
		return title;
	}

	public void setHeaderTitle(String headerTitle) {
		this.title = headerTitle;
	}

	/**
	 * Does nothing until createHeaderPanel has built a header.
	 */
	protected void updateHeaderTimeStamp() {
		if(headerPanel == null) {
			return;
		}
		final Calendar cal = Calendar.getInstance(RuntimeContext.instance().getLoggedInLocale());
		headerPanel.setTimeStamp(ReportsStringBank.Data_as_of.getI18n()+" "+timeStampFormatter.format(cal.getTimeInMillis()));
	}
}

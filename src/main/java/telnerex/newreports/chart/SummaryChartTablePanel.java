package telnerex.newreports.chart;

import telnerex.cte.CteStringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.chart.ChartMainPanel.ChartDataType;
import telnerex.cte.component.chart.ChartMainPanel.ChartType;
import telnerex.cte.component.chart.DateLabelGenerator;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.decorator.ProgressBarTableCellRenderer;
import telnerex.cte.component.table.decorator.ProgressValue;
import telnerex.cte.reports.components.ChartItem;
import telnerex.cte.reports.components.ReportFormatter;
import telnerex.features.summary.NameValuePair;
import telnerex.features.summary.SummaryControlPanel;
import telnerex.features.summary.SummaryStringBank;
import telnerex.newreports.NewreportsStringBank;
import telnerex.reports.chart.ChartPanelWrapper;
import telnerex.reports.util.ReportUtilities;
import telnerex.schedule.ScheduleStringBank;
import telnerex.sys.image.ImageManager;
import telnerex.table.HistoryJobStatus;
import telnerex.table.HistoryJobStatusRenderer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * Combined Chart and Table Panel. It keeps track of clicks on the Chart and provides a History of the different
 * Levels
 */
public class SummaryChartTablePanel extends JPanel implements ActionListener {

	private static final long serialVersionUID = 1L;

	protected JSLabel initialLoadingLabel = new JSLabel();

	private SummaryPieChartPanel chart = null;

	private JPanel chartMainPanel = new JPanel();

	private Vector<ChartPanelWrapper> chartPanels = new Vector<ChartPanelWrapper>();

	protected SummaryHistory history = new SummaryHistory(); // current history state

	private NTable table = null;

	private final JPanel linkButonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

	private final JPanel titleBarPanel = new JPanel(new BorderLayout());

	private JPanel chartMessagePanel = null;

	private final JPanel dataPanel = new JPanel(new BorderLayout(10, 0));

	private List data = null; // objects behind the chart items, looked up on chart click

	private UI_Type uiType = UI_Type.CHART_TABLE;

	public enum UI_Type {
		CHART_ONLY, TABLE_ONLY, CHART_TABLE, GENERAL_SUMMARY
	}

	private String title = "";

	private List<DrilldownListener> drilldownListeners = new ArrayList<DrilldownListener>();

	private List<HistoryListener> historyListeners = new ArrayList<HistoryListener>();

	private SummaryControlPanel summaryPanel = null;

	// We will maintain a list of Pie Chart Labels...
	private LinkedHashMap<String, Vector<Vector>> chartLablesMap = new LinkedHashMap<String, Vector<Vector>>();

	/**
	 * The Constructor Takes the name of the Panel and creates a SummaryPieChartPanel and an Empty Table, also creating
	 * the History Panel.
	 * 
	 * @param title
	 */
	public SummaryChartTablePanel(String title) {
		this(title, UI_Type.CHART_TABLE);
	}

	/**
	 * The Constructor Takes the name of the Panel and creates a SummaryPieChartPanel and an Empty Table, depending on
	 * the UI type, also creating the History Panel.
	 * 
	 * @param title
	 */
	public SummaryChartTablePanel(String title, UI_Type uiType) {
		this.title = title;
		this.uiType = uiType;
		// GENERAL_SUMMARY creates neither chart nor table. Methods that touch chart or table, such
		// as updatePieChart without addNew, updateTable or setTableHeight, then fail with a null
		// reference.
		if (this.uiType != UI_Type.GENERAL_SUMMARY) {
			// Only TABLE_ONLY leaves chart null; the chart is registered in chartPanels as its
			// first entry.
			if (this.uiType != UI_Type.TABLE_ONLY) {
				chart = createSummaryPieChartPanel(title);
				chart.setActionListener(this);
				chartMainPanel.setOpaque(false);
				chartMainPanel.setLayout(new GridBagLayout());
			}
			if (this.uiType != UI_Type.CHART_ONLY) {
				table = getNewTable(new DefaultTableModel());
				table.getTable().setDefaultRenderer(HistoryJobStatus.class, new HistoryJobStatusRenderer());
			}
		}
		// init must come after chart and table are created, because it adds the table to
		// dataPanel.
		init();
		layoutCharts();
	}

	/**
	 * creates a pie chart panel and returns it.
	 * 
	 * @param pieChartTitle
	 */
	public SummaryPieChartPanel createSummaryPieChartPanel(String pieChartTitle) {
		return createSummaryPieChartPanel(pieChartTitle, ChartType.PIE);
	}

	/**
	 * creates a chart panel of the given type and returns it.
	 * 
	 * @param pieChartTitle
	 */
	public SummaryPieChartPanel createSummaryPieChartPanel(String pieChartTitle, ChartType chartType) {
		SummaryPieChartPanel summaryPieChartPanel = new SummaryPieChartPanel(chartType);
		chartPanels.add(new ChartPanelWrapper(summaryPieChartPanel, pieChartTitle));
		return summaryPieChartPanel;
	}

	/**
	 * Initialize the Chart and Table Panel. The drill path appears as title, the charts in the center and the table
	 * below them.
	 * 
	 */
	protected void init() {
		setLayout(new BorderLayout());
		setBackground(Color.white);
		// The loading label is shown and dataPanel hidden until the first data update calls
		// showDataPanel(true).
		showLoadingMessage();
		final JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.setOpaque(false);
		titleBarPanel.setBackground(Color.white);
		titleBarPanel.setOpaque(false);
		linkButonPanel.setBackground(Color.white);
		linkButonPanel.setOpaque(false);
		titleBarPanel.add(linkButonPanel, BorderLayout.WEST);
		dataPanel.setBackground(Color.white);
		if (uiType != UI_Type.GENERAL_SUMMARY) {
			if (uiType != UI_Type.TABLE_ONLY) {
				dataPanel.add(titleBarPanel, BorderLayout.NORTH);
				dataPanel.add(chartMainPanel, BorderLayout.CENTER);
			}
			if (uiType != UI_Type.CHART_ONLY) {
				dataPanel.add(table, BorderLayout.SOUTH);
			}
		}
		add(initialLoadingLabel, BorderLayout.NORTH);
		add(dataPanel, BorderLayout.CENTER);
	}

	/**
	 * Update Summary Panel
	 * 
	 * @param summaryPanel
	 */
	public void updateSummary(SummaryControlPanel summaryPanel) {
		if (summaryPanel != null) {
			this.summaryPanel = summaryPanel;
			this.summaryPanel.setScrollVisible(true);
			// The summary panel replaces whatever occupies the CENTER of dataPanel, since
			// BorderLayout holds one component per region.
			dataPanel.add(this.summaryPanel, BorderLayout.CENTER);
			showDataPanel(true);
		}
	}

	/**
	 * Add Another JPanel below the Data
	 * 
	 * @param panel
	 */
	public void addDataSummaryPanel(JPanel panel) {
		if (panel != null) {
			add(panel, BorderLayout.SOUTH);
		}
	}

	/**
	 * add the Title panel to the Chart Node
	 */
	protected void addChartNode() {
		dataPanel.add(titleBarPanel, BorderLayout.NORTH);
	}

	public boolean updateChartTitle(String oldName, String newName) {
		for (ChartPanelWrapper chartPanelWrapper : chartPanels) {
			// Titles are matched ignoring case, and every wrapper with the old title is renamed,
			// not just the first.
			if (chartPanelWrapper.getChartTitle().equalsIgnoreCase(oldName)) {
				chartPanelWrapper.setChartTitle(newName);
			}
		}
		layoutCharts();
		return true;
	}

	/**
	 * get the Chart Panel
	 * 
	 * @param chartTitle
	 */
	protected JPanel getChartPanel(String chartTitle) {
		for (ChartPanelWrapper chartPanelWrapper : chartPanels) {
			if (chartPanelWrapper.getChartTitle().equalsIgnoreCase(chartTitle)) {
				return chartPanelWrapper.getChartPanel();
			}
		}
		return null;
	}

	protected JSLabel getTitleLabel(String title) {
		JSLabel label = new JSLabel(title);
		label.setFont(label.getFont().deriveFont(Font.BOLD));
		return label;
	}

	/**
	 * This Methods Updates the Data of the Chart Panel.
	 * 
	 * @param data
	 *            Data is assumed to be double[][] is a 1D array of values with Labels Specified
	 * @param categoryArray
	 *            These are the labels of each assigned Cell.
	 * @return Chart Panel with the Data.
	 */
	public SummaryPieChartPanel updatePieChart(double data[][], String categoryArray[]) {
		return updatePieChart(data, categoryArray, ChartDataType.DATA_SIZE);
	}

	/**
	 * This Methods Updates the Data of the Chart Panel.
	 * 
	 * @param data
	 *            Data is assumed to be double[][] is a 1D array of values with Labels Specified
	 * @param categoryArray
	 *            These are the labels of each assigned Cell.
	 * @return Chart Panel with the Data.
	 */
	public SummaryPieChartPanel updatePieChart(double data[][], String categoryArray[], ChartDataType dataType) {
		return updatePieChart(data, categoryArray, dataType, false, "");
	}

	/**
	 * This Methods Updates the Data of the Chart Panel.
	 * 
	 * @param data
	 *            Data is assumed to be double[][] is a 1D array of values with Labels Specified
	 * @param categoryArray
	 *            These are the labels of each assigned Cell.
	 * @return Chart Panel with the Data.
	 */
	public SummaryPieChartPanel updatePieChart(double data[][], String categoryArray[], ChartDataType dataType,
			boolean addNew, String title) {
		return updatePieChart(data, categoryArray, dataType, addNew, title, true);
	}

	/**
	 * To show the series values or percentages. If you want to show percentages of a categorial value, set the
	 * showPercent true.
	 * 
	 * @param data
	 *            Data is assumed to be double[][] is a 1D array of values with Labels Specified
	 * @param categoryArray
	 *            These are the labels of each assigned Cell.
	 * @return Chart Panel with the Data.
	 */
	public SummaryPieChartPanel updatePieChart(double data[][], String categoryArray[], ChartDataType dataType,
			boolean addNew, String title, boolean showPercent) {
		return updatePieChart(data, categoryArray, dataType, addNew, title, showPercent, false);
	}

	public SummaryPieChartPanel updatePieChart(double data[][], String categoryArray[], ChartDataType dataType,
			boolean addNew, String title, boolean showPercent, boolean showValueLabels) {

		// With addNew, a separate pie chart is added to the layout and returned. The first chart
		// is left untouched.
		if (addNew) {
			SummaryPieChartPanel smChart = createSummaryPieChartPanel(title, ChartType.PIE);
			smChart.setShowPercent(showPercent);
			smChart.setChartDataType(dataType);
			smChart.drawPIEChart(data, categoryArray, showValueLabels);
			layoutCharts();
			showDataPanel(true);
			repaint();
			return smChart;
		} else {
			chart.setShowPercent(showPercent);
			chart.setChartDataType(dataType);
			chart.drawPIEChart(data, categoryArray, showValueLabels);
			showDataPanel(true);
			repaint();
			return chart;
		}
	}

	/**
	 * This Method is Given from the Summary to update the Table Models.
	 * 
	 * @param tableModel
	 *            The Model Which will be updated
	 */
	public void updateTable(TableModel tableModel) {
		// An empty model is never installed. The table keeps its previous model and shows the
		// no-data message instead.
		if (tableModel.getRowCount() > 0) {
			showDataPanel(true);
			table.setModel(tableModel);
		} // Showing No data Availble, if no data has been returned in the table ...
		else {
			showMessageOnTable(NewreportsStringBank.No_data_found.getI18n());
		}
	}

	/**
	 * Update Drill Path
	 * 
	 */
	public void updateLinkButtonsPanel() {
		List<SummaryHistoryHolder> historyHolders = history.getList();
		linkButonPanel.removeAll();
		final Map<JButton, CVEnum> jButtonMap = new HashMap<JButton, CVEnum>();
		// One link button is built per history level up to and including the current position.
		// Later levels, such as those reached before going back, are left out.
		for (int i = 0; i <= history.getCurrentPos(); i++) {
			SummaryHistoryHolder historyHolder = historyHolders.get(i);
			CTEAction action = new CTEAction(historyHolder.getChartDesc(), new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ae) {
					JButton button = (JButton) ae.getSource();
					String desc = button.getText();
					// The lookup uses both the button text and the report type. Levels that share
					// a description but differ in type each go back to their own holder.
					processHistoryHolder(history.getHolderByName(desc, jButtonMap.get(button)));
				}
			});

			JButton button = UIFactory.createLinkButton(action);
			jButtonMap.put(button, historyHolder.getRepoortType());
			linkButonPanel.add(button);
			// A " > " separator goes between levels but not after the last one.
			if (i < history.getCurrentPos()) {
				JSLabel arrowLabel = new JSLabel(" > ");
				arrowLabel.setBackground(Color.white);
				arrowLabel.setOpaque(false);
				linkButonPanel.add(arrowLabel);
			}
		}
		linkButonPanel.repaint();
		repaint();
		updateUI();
	}

	/**
	 * Handles a click on the chart. The event id is the index of the clicked item, which is passed to the drilldown
	 * listeners.
	 * 
	 * @param e
	 */
	public void actionPerformed(ActionEvent e) {
		// The chart reports the clicked item's index through the event id rather than through a
		// command string.
		int index = e.getID();
		// Only item indexes 0 to 9 start a drilldown. getData() must be set with at least index+1
		// items, otherwise get throws.
		if (index >= 0 && index < 10) {
			// on click, an object is passed for the chart
			Object clickedItem = getData().get(index);
			for (DrilldownListener listener : drilldownListeners) {
				listener.drillAction(title, clickedItem);
			}
		}
	}

	/**
	 * Get the History
	 * 
	 * @return
	 */
	public SummaryHistory getHistory() {
		return history;
	}

	/**
	 * get the current position in the History
	 * 
	 * @return
	 */
	public SummaryHistoryHolder getCurrentHolder() {
		return history.getCurrentHolder();
	}

	/**
	 * Show History holder with in a certain position
	 * 
	 * @param position
	 */
	@SuppressWarnings("unused")
	private void gotoHistoryPage(final int position) {
		processHistoryHolder(history.getHolder(position));
	}

	/**
	 * Process History Holder
	 * 
	 * @param holder
	 */
	private void processHistoryHolder(SummaryHistoryHolder holder) {
		if (holder != null && holder.getRequest() != null) {
			processHistory(holder);
		}
	}

	/**
	 * Adds the holder to the History if canReplace is set.
	 * 
	 * @param historyHolder
	 * @param canReplace
	 */
	public void addToHistory(SummaryHistoryHolder historyHolder, boolean canReplace) {
		if (canReplace) {
			history.addToList(historyHolder);
		}
	}

	protected void processHistory(SummaryHistoryHolder historyHolder) {
		for (HistoryListener historyListener : historyListeners) {
			historyListener.historyAction(title, historyHolder);
		}
		updateLinkButtonsPanel();
	}

	/**
	 * Does nothing; the title of the Panel is not changed.
	 * 
	 * @param title
	 */
	public void setTitle(String title) {
	}

	/**
	 * show loading message when changing view list
	 */
	public void showLoadingMessage() {
		showMessage(CteStringBank.LOADING_DOTS.getI18n(), ImageManager.getInstance().getIcon("Progress-Blue"));
	}

	/**
	 * show message when changing view list
	 */
	public void showInfoMessage(String message) {
		showMessage(message, ImageManager.getInstance().getIcon("informationIcon"));
	}

	/**
	 * show message on panel
	 */
	public void showMessage(String message, ImageIcon icon) {
		showDataPanel(false);
		initialLoadingLabel.setText(message);
		initialLoadingLabel.setIcon(icon);
		initialLoadingLabel.repaint();
	}

	/**
	 * to keep the code general, when there is no data show "No Data available" in the middle of the chart for all
	 * scenarios.
	 */
	public void showInfoMessageOnChart(String message) {
		showDataPanel(true);
		chart.showMessage(message);
	}

	/**
	 * Show the message on the chart with the given title, creating that chart if it does not exist.
	 * 
	 * @param message
	 * @param title
	 */
	public void showInfoMessageOnChart(String message, String title) {
		showDataPanel(true);
		boolean found = false;
		ChartPanelWrapper chartPanelWrapper = null;
		for (ChartPanelWrapper aChartPanelWrapper : chartPanels) {
			if (aChartPanelWrapper.getChartTitle().equalsIgnoreCase(title)) {
				chartPanelWrapper = aChartPanelWrapper;
				found = true;
				break;
			}
		}
		// A missing chart is created on demand, so a message can be shown for a chart title that
		// has not been drawn yet.
		if (!found) {
			chartPanelWrapper = new ChartPanelWrapper(title);
			chartPanelWrapper.setChartPanel(new SummaryPieChartPanel());
			chartPanels.add(chartPanelWrapper);
		}
		((SummaryPieChartPanel) chartPanelWrapper.getChartPanel()).showMessage(message);
		layoutCharts();
		updateUI();
	}

	/**
	 * show or hide the data panel
	 * 
	 */
	private void showDataPanel(boolean show) {
		dataPanel.setVisible(show);
		// The loading label and dataPanel are always shown as opposites of each other. Report
		// export relies on the label's visibility to tell whether data has arrived.
		initialLoadingLabel.setVisible(!show);
		updateUI();
		repaint();
	}

	/**
	 * this method will be called when nodes are empty
	 */
	public void showMessageOnTable() {
		showMessageOnTable(SummaryStringBank.No_Items_to_display.getI18n());
	}

	/**
	 * Call when want to set the table display message
	 * 
	 * @param message
	 */
	public void showMessageOnTable(String message) {
		// Only TABLE_ONLY falls back to the panel-wide info message. For CHART_ONLY, table is
		// null, so this branch throws.
		if (uiType != UI_Type.TABLE_ONLY) {
			table.setModel(new DefaultTableModel());
			table.getScrollPane().setDisplayString(message);
		} else {
			showInfoMessage(message);
		}
	}

	public String getFormatedTitle(String title, String suffix) {
		return "<Html>" + suffix + "</Html>";
	}

	public NTable getNewTable(AbstractTableModel tableModel) {
		return getNewTable(tableModel, 150);
	}

	/**
	 * 200 is only the preferred width. The table stretches to fill the SOUTH region of the layout.
	 */
	public NTable getNewTable(AbstractTableModel tableModel, int heightOfTable) {
		NTable smTable = new NTable(tableModel);
		smTable.setPreferredSize(new Dimension(200, heightOfTable));
		smTable.setHorizontalScrollEnabled(true);
		smTable.getScrollPane().setBorder(BorderFactory.createEmptyBorder());
		smTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		smTable.getCVJViewPort().setNoItemDisplay(true);
		smTable.getTable().setDefaultRenderer(ProgressValue.class, new ProgressBarTableCellRenderer(true));
		return smTable;
	}

	/**
	 * Creates a Table for the model; the table is not added to the panel.
	 * 
	 * @param tableModel
	 * @param tableTitle
	 */
	public void addTable(AbstractTableModel tableModel, String tableTitle) {
		getNewTable(tableModel);
	}

	/**
	 * Draw Bar Chart
	 * 
	 * @param series
	 * @param categories
	 * @param dataType
	 * @param chartTitle
	 */
	public void drawBarChart(float[][] series, String[] categories, String[] labels, String dataType,
			ChartType chartType, String chartTitle) {
		drawBarChart(series, categories, labels, dataType, chartType, chartTitle, false);
	}

	public SummaryPieChartPanel drawBarChart(float[][] series, String[] categories, String[] labels, String dataType,
			ChartType chartType, String chartTitle, boolean addNew) {
		return drawBarChart(series, categories, labels, (String[][]) null, dataType, chartType, chartTitle, addNew, null);
	}

	public SummaryPieChartPanel drawBarChart(float[][] series, String[] categories, String[] labels,
			String[][] subLabels, String dataType, ChartType chartType, String chartTitle, boolean addNew,
			Color[] colors) {
		return drawBarChart(series, categories, labels, subLabels, dataType, chartType, chartTitle, addNew, colors,
				false);
	}

	public SummaryPieChartPanel drawBarChart(float[][] series, String[] categories, String[] labels,
			String[][] subLabels, String dataType, ChartType chartType, String chartTitle, boolean addNew,
			Color[] colors, boolean showClinentNames) {
		if (addNew) {
			SummaryPieChartPanel smPanel = createSummaryPieChartPanel(chartTitle);
			smPanel.setAutomaticSizeConversion(true);
			if (colors != null) {
				smPanel.setSeriesColors(colors);
			}
			smPanel.drawBarStackChart(series, categories, labels, subLabels, dataType, chartType, showClinentNames);
			layoutCharts();
			showDataPanel(true);
			return smPanel;
		} else {
			// This path ignores subLabels and colors; they apply only when a new chart is added.
			chart.setAutomaticSizeConversion(true);
			chart.drawBarStackChart(series, categories, labels, (String[][]) null, dataType, chartType,
					showClinentNames);
			repaint();
			showDataPanel(true);
			return chart;
		}
	}

	public void showTitlePanel(boolean showTitle) {
		titleBarPanel.setVisible(showTitle);
	}

	/**
	 * get the table object in this panel
	 * 
	 * @return
	 */
	public NTable getTable() {
		return table;
	}

	/**
	 * get the first chart panel
	 * 
	 * @return
	 */
	public SummaryPieChartPanel getChartPanel() {
		return chart;
	}

	/**
	 * set the first chart panel
	 * 
	 * @param chartPanel
	 */
	public void setChartPanel(SummaryPieChartPanel chartPanel) {
		this.chart = chartPanel;
	}

	public SummaryPieChartPanel drawLineChart(Map<String, List<DateValueTuple>> lineDataMap, String categoryLabels,
			String yAxisName, boolean addNew, ChartDataType chartDataType) {
		return drawLineChart(lineDataMap, categoryLabels, yAxisName, addNew, DateLabelGenerator.fullDateTimeFormatter,
				chartDataType);
	}

	public SummaryPieChartPanel drawLineChart(Map<String, List<DateValueTuple>> lineDataMap, String categoryLabels,
			String yAxisName, boolean addNew, DateFormat dateFormat, ChartDataType chartDataType) {
		return drawLineChart(lineDataMap, categoryLabels, yAxisName, addNew, dateFormat, chartDataType, -1);
	}

	public SummaryPieChartPanel drawLineChart(Map<String, List<DateValueTuple>> lineDataMap, String categoryLabels,
			String yAxisName, boolean addNew, DateFormat dateFormat, ChartDataType chartDataType, int tickCount) {
		// A new line chart does not call showDataPanel, so if nothing else has shown data, the
		// loading label stays visible.
		if (addNew) {
			SummaryPieChartPanel smPanel = createSummaryPieChartPanel(categoryLabels);
			smPanel.setChartDataType(chartDataType);
			smPanel.setAutomaticSizeConversion(true);
			smPanel.drawLineChart(lineDataMap, yAxisName, dateFormat, tickCount);
			layoutCharts();
			return smPanel;
		} else {
			chart.setChartDataType(chartDataType);
			chart.setAutomaticSizeConversion(true);
			chart.drawLineChart(lineDataMap, yAxisName, dateFormat, tickCount);
			showDataPanel(true);
			repaint();
			return chart;
		}
	}

	public void showErrorMessage(String message, String title) {
		JPanel errorPanel = new JPanel();
		errorPanel.setOpaque(false);
		MultilineLabel multilineLabel = new MultilineLabel(message);
		multilineLabel.setColumns(50);
		JLabel messageLabel = new JLabel("", ImageManager.getInstance().getIcon("informationIcon"), JLabel.LEFT);
		errorPanel.add(messageLabel);
		errorPanel.add(multilineLabel);
		boolean found = false;
		ChartPanelWrapper chartPanelWrapper = null;
		for (ChartPanelWrapper aChartPanelWrapper : chartPanels) {
			if (aChartPanelWrapper.getChartTitle().equalsIgnoreCase(title)) {
				chartPanelWrapper = aChartPanelWrapper;
				found = true;
				break;
			}
		}
		// The error panel replaces the wrapper's chart panel. Because it is not a
		// SummaryPieChartPanel, a later report export casts it and fails.
		if (found) {
			chartPanelWrapper.setChartPanel(errorPanel);
		} else {
			chartPanelWrapper = new ChartPanelWrapper(title);
			chartPanelWrapper.setChartPanel(errorPanel);
			chartPanels.add(chartPanelWrapper);
		}

		layoutCharts();
		updateUI();
	}

	public SummaryPieChartPanel drawBarChart2(float[][] series, String[] categories, String[][] labels,
			String subLabels[], String dataType, double maxValue, String chartTitle, boolean addNew) {
		return drawBarChart2(series, categories, labels, subLabels, dataType, maxValue, chartTitle, addNew, false);
	}

	public SummaryPieChartPanel drawBarChart2(float[][] series, String[] categories, String[][] labels,
			String subLabels[], String dataType, double maxValue, String chartTitle, boolean addNew,
			boolean showClientNames) {
		if (addNew) {
			SummaryPieChartPanel smPanel = createSummaryPieChartPanel(chartTitle, ChartType.BAR_GROUPED);
			smPanel.setChartDataType(ChartDataType.DATA_SIZE);
			smPanel.drawBarStackChart(series, categories, subLabels, labels, dataType, ChartType.BAR_GROUPED,
					showClientNames);
			layoutCharts();
			return smPanel;
		} else {
			chart.setChartDataType(ChartDataType.DATA_SIZE);
			showDataPanel(true);
			repaint();
			return chart;
		}
	}

	public void setChartMainPanel(JPanel chartMainPanel) {
		this.chartMainPanel = chartMainPanel;
	}

	public JPanel getChartMainPanel() {
		return chartMainPanel;
	}

	public void setChartPanels(Vector<ChartPanelWrapper> chartPanels) {
		this.chartPanels = chartPanels;
	}

	public Vector<ChartPanelWrapper> getChartPanels() {
		return chartPanels;
	}

	public void layoutCharts() {
		// Every layout starts from an empty chartMainPanel, so charts are never added twice.
		chartMainPanel.removeAll();
		ReportUtilities.layoutChartPanels(chartPanels, chartMainPanel, null, true);
	}

	/**
	 * get entities to the current position in the history ...
	 * 
	 * @return
	 */
	public String getSelectedEntity() {
		StringBuffer groupBuffer = new StringBuffer();
		List<SummaryHistoryHolder> historyHolders = history.getList();
		// Builds the drill path shown in the link buttons as text. For example, levels A, B and C
		// with current position 1 give "A > B".
		for (int i = 0; i <= history.getCurrentPos(); i++) {
			SummaryHistoryHolder historyHolder = historyHolders.get(i);
			groupBuffer.append(historyHolder.getChartDesc());
			if (i < history.getCurrentPos()) {
				groupBuffer.append(" > ");
			}
		}
		return groupBuffer.toString();
	}

	public void setChartMessagePanel(JPanel chartMessagePanel) {
		this.chartMessagePanel = chartMessagePanel;
	}

	public JPanel getChartMessagePanel() {
		return chartMessagePanel;
	}

	public void setTableHeight(int heightOfTable) {
		table.setPreferredSize(new Dimension(200, heightOfTable));
	}

	/**
	 * set data
	 * 
	 * @param data
	 */
	public void setData(List data) {
		this.data = data;
	}

	/**
	 * get data
	 * 
	 * @return
	 */
	public List getData() {
		return data;
	}

	/**
	 * remove a chart panel by title
	 * 
	 * @param title
	 * @return
	 */
	public boolean removeChartPanel(String title) {
		boolean found = false;
		ChartPanelWrapper chartPanelWrapper = null;
		for (ChartPanelWrapper aChartPanelWrapper : chartPanels) {
			if (aChartPanelWrapper.getChartTitle().equalsIgnoreCase(title)) {
				chartPanelWrapper = aChartPanelWrapper;
				found = true;
				break;
			}
		}
		if (found) {
			// This removes the chart only from the list. The panel stays on screen until
			// layoutCharts runs again.
			chartPanels.remove(chartPanelWrapper);
			return true;
		} else {
			return false;
		}
	}

	public void removeAllListeners() {
		chart.removeAllListeners();
	}

	public void addListeners() {
		chart.addListeners();
	}

	/**
	 * Add a Drilldown Listener for this Panel
	 * 
	 * @param drilldownListener
	 * @return
	 */
	public boolean addDrilldownListener(DrilldownListener drilldownListener) {
		return drilldownListeners.add(drilldownListener);
	}

	/**
	 * Remove a Drilldown Listener from this Panel
	 * 
	 * @param drilldownListener
	 * @return
	 */
	public boolean removeDrilldownListener(DrilldownListener drilldownListener) {
		return drilldownListeners.remove(drilldownListener);
	}

	/**
	 * Add a History Listener to this Panel
	 * 
	 * @param historyListener
	 * @return
	 */
	public boolean addHistoryListener(HistoryListener historyListener) {
		return historyListeners.add(historyListener);
	}

	/**
	 * Remove a History Listener from this Panel
	 * 
	 * @param historyListener
	 * @return
	 */
	public boolean removeHistoryListener(HistoryListener historyListener) {
		return historyListeners.remove(historyListener);
	}

	public void populateReportTree(ReportFormatter reportFormatter) {

		String reportTitle = title;

		// printing the selected state
		String selectedEntity = getSelectedEntity();
		if (selectedEntity != null && selectedEntity.length() > 0) {
			reportFormatter.addText(NewreportsStringBank.Drill_Path.getI18n() + selectedEntity);// add path
			reportFormatter.addNewLine();
		}

		// Main panel with summary
		if (uiType == UI_Type.GENERAL_SUMMARY) {
			Vector<Vector<String>> inputData = getSummarySection(summaryPanel);
			reportFormatter.addReportSummary(inputData);
			reportFormatter.addNewLine();
		} else if (uiType == UI_Type.CHART_ONLY) {
			// While the loading or info label is visible, the report contains only its text, not
			// the charts or table.
			if (initialLoadingLabel.isVisible()) {
				reportFormatter.addText(initialLoadingLabel.getText());
			} else {
				populateChartsReportTree(reportFormatter);
				// adjustPageTemplate is called after the charts are added, which restores a page
				// template for the content that follows.
				if (chartPanels.size() >= 1) {
					reportFormatter.adjustPageTemplate("8p5x11_3");
				}
			}
			reportFormatter.addNewLine();
		} // table only
		else if (uiType == UI_Type.TABLE_ONLY) {
			if (initialLoadingLabel.isVisible()) {
				reportFormatter.addText(initialLoadingLabel.getText());
			} else {
				reportFormatter.addTable(table.getTable());
			}
			reportFormatter.addNewLine();
		} else {
			if (initialLoadingLabel.isVisible()) {
				reportFormatter.addText(initialLoadingLabel.getText());
			} else {
				populateChartsReportTree(reportFormatter);
				if (chartPanels.size() >= 1) {
					reportFormatter.adjustPageTemplate("8p5x11_3");
				}

				reportFormatter.addNewLine();
				// the data table gets its own banner only when chart labels were added before it
				if (chartLablesMap.size() > 0) {
					reportFormatter.addChartBannerTitle(NewreportsStringBank.DataTable.getI18n());
				}
				reportFormatter.addTable(table.getTable());
				reportFormatter.addNewLine();
			}
		}
	}

	/**
	 * add the charts, two of them side by side
	 * 
	 * @param reportFormatter
	 */
	private void populateChartsReportTree(ReportFormatter reportFormatter) {
		// add charts
		ChartItem firstChartItem = null;

		// Counts position within a pair of charts, not a report page: 1 means the next chart
		// starts a pair, 2 means it completes one. After a pair it is reset to 0 and the increment
		// brings it back to 1.
		int pageNumber = 1;
		String chartSubTitle = null;
		// Adjust template here and adjust the page properties
		if (chartPanels.size() > 1) {
			reportFormatter.adjustPageTemplate("8p5x11_2");
			reportFormatter.addFrameBreak();
			reportFormatter.setColumnCount(2);
		} else {
			reportFormatter.addFrameBreak();
		}
		for (int k = 0; k < chartPanels.size(); k++) {
			ChartPanelWrapper chartPanelWrapper = chartPanels.get(k);

			boolean adjustFont = true;
			// The only chart that stands alone is the last one when it lands in the first slot of
			// a pair. For example, with three charts, charts 0 and 1 form a pair and chart 2 is
			// added by itself. For that single chart adjustFont is false.
			if (pageNumber == 1 && k == chartPanels.size() - 1) {
				adjustFont = false;
			}

			if (pageNumber == 1) {
				firstChartItem = ReportUtilities.getChartItem(chartPanelWrapper, adjustFont);
				SummaryPieChartPanel summaryPieChartPanel = (SummaryPieChartPanel) chartPanelWrapper.getChartPanel();
				if (summaryPieChartPanel.hasErrorMessage()) {
					firstChartItem.setMessage(summaryPieChartPanel.getErrorMessage());
					firstChartItem.setIcon(summaryPieChartPanel.getErrorIcon());
				}

				// a last chart without a partner is added alone
				if (!adjustFont) {
					reportFormatter.addChart(firstChartItem);
					reportFormatter.addNewLine();
				}
			} else if (pageNumber == 2) {
				ChartItem secondChartItem = ReportUtilities.getChartItem(chartPanelWrapper, adjustFont);

				SummaryPieChartPanel summaryPieChartPanel = (SummaryPieChartPanel) chartPanelWrapper.getChartPanel();
				if (summaryPieChartPanel.hasErrorMessage()) {
					secondChartItem.setMessage(summaryPieChartPanel.getErrorMessage());
					secondChartItem.setIcon(summaryPieChartPanel.getErrorIcon());
				}
				Vector<ChartItem> mutiplePageSet = new Vector<ChartItem>();
				mutiplePageSet.add(firstChartItem);
				mutiplePageSet.add(secondChartItem);
				reportFormatter.addMultipleChart(mutiplePageSet);
				// Set to 0, not 1, because the pageNumber++ below runs after this branch and makes
				// the next chart start a new pair.
				pageNumber = 0;

				// reset to avoid duplication
				firstChartItem = null;
			}
			pageNumber++;

		}
		addChartLables(reportFormatter);
	}

	/**
	 * Builds name/value rows from the summary panel.
	 * 
	 * @param panel
	 * @return
	 */
	private Vector<Vector<String>> getSummarySection(SummaryControlPanel panel) {
		List<NameValuePair> nvPairs = panel.getNameValuePairs();
		Vector<Vector<String>> data = new Vector<Vector<String>>();
		for (NameValuePair nameValuePair : nvPairs) {
			Vector<String> dataItem = new Vector<String>();
			dataItem.add(nameValuePair.getName());
			// The value must be non-null, or toString throws.
			dataItem.add(nameValuePair.getValue().toString());
			data.add(dataItem);
		}
		return data;
	}

	/**
	 * Adds a table of the long chart labels for each chart.
	 * 
	 * @param reportFormatter
	 */
	private void addChartLables(ReportFormatter reportFormatter) {

		// The map is refreshed just before use, so the labels reflect the charts at report time.
		updateChartLabelsMap();// update charts labels before adding to the report
		if (chartLablesMap.size() <= 0) {
			return;
		}
		Iterator<Entry<String, Vector<Vector>>> iterator = chartLablesMap.entrySet().iterator();

		int counter = 0;
		while (iterator.hasNext()) {
			Vector<String> columnNames = new Vector<String>();
			Vector<Vector> labelsData = new Vector<Vector>();
			Entry<String, Vector<Vector>> entry = iterator.next();
			String chartTitle = entry.getKey().toString();
			labelsData = chartLablesMap.get(chartTitle);
			columnNames.add(chartTitle);

			if (chartTitle != null && labelsData != null && labelsData.size() > 0) {
				JTable lableTable = new JTable(labelsData, columnNames);
				// the banner is added only once, before the first label table
				if (counter == 0) {
					reportFormatter.addChartBannerTitle(ScheduleStringBank.Chart_Lables.getI18n());
					counter++;
				}
				reportFormatter.addTable(lableTable);

			}
		}
	}

	private void updateChartLabelsMap() {
		for (int i = 0; i < chartPanels.size(); i++) {
			ChartPanelWrapper chartPanelWrapper = chartPanels.get(i);
			SummaryPieChartPanel summaryPieChartPanel = (SummaryPieChartPanel) chartPanelWrapper.getChartPanel();

			// Charts showing an error message have no series labels worth listing, so they are
			// skipped. Every panel in chartPanels must be a SummaryPieChartPanel, or the cast
			// above throws; panels put in place by showErrorMessage are plain JPanels.
			if (!summaryPieChartPanel.hasErrorMessage()) {
				int labelLength = 12;

				// Setting max label length for none pie charts
				if (!chart.getChartType().equals(ChartType.PIE)) {
					labelLength = 25;
				}
				String[] labels = summaryPieChartPanel.getSeriesLabels();
				if (labels != null) {
					Vector<Vector> labelsData = new Vector<Vector>();
					boolean canShowTxtLables = false;
					for (int j = 0; j < labels.length; j++) {
						String label = labels[j].trim();
						if (label.length() > 0) {
							// A chart gets a label table only if at least one trimmed label is
							// longer than the limit. When that happens, all of its non-blank
							// labels are listed, including the short ones.
							if (label.length() > labelLength) {
								canShowTxtLables = true;
							}
							Vector<String> labelVector = new Vector<String>();
							labelVector.add(label);
							labelsData.add(labelVector);
						}
					}
					if (canShowTxtLables) {
						// The reverse also depends on the first chart's type. It applies to every
						// chart with long labels when the first chart is not a pie chart.
						if (!getChartPanel().getChartType().equals(ChartType.PIE)) {
							Collections.reverse(labelsData);
						}
						if (labelsData.size() > 0 && chartPanelWrapper.getChartTitle() != null) {
							// Entries are keyed by chart title and never removed. A chart whose
							// labels have since become short keeps its old entry, and charts with
							// the same title overwrite one another.
							chartLablesMap.put(chartPanelWrapper.getChartTitle(), labelsData);
						}
					}
				}
			}
		}
	}
}

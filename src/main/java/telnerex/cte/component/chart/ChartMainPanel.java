/*
 * Builds a JIDE bar chart panel with a legend, a chart-type combo box, a gridline checkbox and an
 * info message that can take the chart's place. init creates the chart (unless one was set first)
 * and its controls, and layoutComponents arranges them, so both must run before methods that use
 * chart or the combo box. drawChart(...) detaches the legend, clears the chart's models, picks a
 * vertical or horizontal drawing routine from the type and orientation, and reattaches the legend.
 * When the chart's focus point changes, a property listener looks up the tooltip in the label
 * table that drawChart or setToolTipLabels stored, using the series and point index. The mouse
 * adapter shows a hand cursor over the chart when isClickable is set.
 */
package telnerex.cte.component.chart;

import com.jidesoft.chart.Legend;
import com.jidesoft.chart.Orientation;
import com.jidesoft.chart.axis.Axis;
import com.jidesoft.chart.axis.CategoryAxis;
import com.jidesoft.chart.axis.NumericAxis;
import com.jidesoft.chart.axis.SimpleNumericTickCalculator;
import com.jidesoft.chart.model.ChartCategory;
import com.jidesoft.chart.model.ChartPoint;
import com.jidesoft.chart.model.Highlight;
import com.jidesoft.chart.render.Axis3DRenderer;
import com.jidesoft.chart.render.CylinderBarRenderer;
import com.jidesoft.chart.style.ChartStyle;
import com.jidesoft.chart.style.StripePaint;
import com.jidesoft.range.CategoryRange;
import com.jidesoft.range.NumericRange;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MessagePanel;
import telnerex.cte.component.Utilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Listens to its own chart-type combo box as an ActionListener; its private serialization hooks
 * write and read none of this class's fields.
 */
public abstract class ChartMainPanel extends JPanel implements ActionListener, Serializable {

	/**
	 * Created by init only when still null, set to null by dispose, and used by almost every
	 * method, so those calls need init first and must not follow dispose.
	 */
	protected CVChart chart = null;
	/**
	 * One-column legend made by init; drawChart removes the chart from it before a redraw and adds
	 * it back afterwards, so the legend shows the new series.
	 */
	protected Legend legend = null;

	// contains the legend and the chart.
	private JPanel chartPanel = new JPanel(new BorderLayout());

	/**
	 * Created in init and attached or detached by the add/removeChartMouseMotionAdapter methods.
	 */
	ChartMouseMotionAdapter motionAdapter;
	GridLineItemListener lineListener;

	MouseAdapter tableMouseAdapter;
	protected JComboBox chartTypeComboBox;
	protected JCheckBox showGridLineCheckBox;
	JLabel showGridLineLabel;
	protected JPanel optionPanel = null;
	protected boolean isFromDashboard = false;
	/**
	 * Eleven fill colours. The array is static, so every panel shares it, and dispose assigns null
	 * to it for all of them.
	 */
	public static Color[] SERIES_COLORS = { new Color(0, 140, 210), Color.yellow, new Color(204, 153, 255),
			Color.CYAN, Color.PINK, Color.GREEN.darker(), Color.magenta, Color.GRAY, new Color(255, 102, 0),
			new Color(192, 80, 77), Color.BLUE.darker() };

	/**
	 * Ten darkened colours; SERIES_COLORS_LINE2 below holds the same hues in a different order.
	 */
	public static Color[] SERIES_COLORS_LINE = { new Color(0, 140, 210).darker(), Color.ORANGE.darker(),
			new Color(51, 153, 102).darker(), Color.magenta.darker(), new Color(255, 102, 0).darker(),
			Color.CYAN.darker(), Color.GREEN.darker(), new Color(192, 80, 77).darker(), Color.GRAY.darker(),
			Color.BLUE.darker(), };

	public static Color[] SERIES_COLORS_LINE2 = { new Color(0, 140, 210).darker(), Color.ORANGE.darker(),
			Color.magenta.darker(), Color.GREEN.darker(), new Color(192, 80, 77).darker(),
			new Color(51, 153, 102).darker(), new Color(255, 102, 0).darker(), Color.CYAN.darker(), Color.GRAY.darker(),
			Color.BLUE.darker(), };

	/**
	 * Overwritten by each drawChart call; drawHorizontalChart and the stack routines read it to
	 * choose the bar layout and whether bars are grouped.
	 */
	protected ChartType chartType = ChartType.BAR;

	// tooltip text per series and point
	private String[][] rawChartLabels = null;

	private ChartOrientation orientation = ChartOrientation.Vertical;

	/**
	 * This is the max number of legends that will be displayed per row.
	 */
	protected final int MAX_LEGEND_PER_ROW = 2;

	private boolean showChartTypes = true;
	private boolean showToolTip = false;
	private boolean isClickable = false;; // clickable
	/**
	 * Starts at the same value as DEFAULT_NUM_BARPOINTS and changes only through its setter.
	 */
	private int numberOfBarPoints = 10;
	private boolean includeAllBarPoints = false;
	/**
	 * Shares the layout with the chart; setShowInfoMessage always gives the two opposite
	 * visibility.
	 */
	private MessagePanel messagePanel = new MessagePanel(CteStringBank.Not_Applicable.getI18n(),
			UIManager.getIcon("OptionPane.informationIcon"));

	public static final int DEFAULT_NUM_BARPOINTS = 10;

	/**
	 * Creates a ChartMainPanel.
	 */
	public ChartMainPanel(ChartType defaultChartType) {

		// Only records the starting type; no components exist until init runs.
		this.chartType = defaultChartType;
	}

	/**
	 * Creates the chart, its option controls and the legend panel.
	 */
	protected void init() {

		motionAdapter = new ChartMouseMotionAdapter();

		// Keeps a chart that a subclass assigned before calling init.
		if (chart == null)
			chart = new CVChart();
		chart.setOpaque(false);
		// The items are the enum constant names (default toString), not the localized names from
		// getEnumName; setSupportedChartTypes can replace the list.
		String[] chartTypesList = { ChartType.BAR.toString(), ChartType.LINE.toString() };
		this.chartTypeComboBox = new JComboBox(chartTypesList);
		this.chartTypeComboBox.setSelectedIndex(0);

		this.showGridLineCheckBox = new JCheckBox(CteStringBank.Show_Gridlines.getI18n());
		this.showGridLineCheckBox.setContentAreaFilled(false);
		this.showGridLineCheckBox.setOpaque(false);

		chartTypeComboBox.addActionListener(this);
		lineListener = new GridLineItemListener();
		showGridLineCheckBox.addItemListener(lineListener);

		chart.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				// The point's indices pick the tooltip: with the focus on point 3 of series 1, the
				// tooltip becomes rawChartLabels[1][3]. Nothing changes while either the point or
				// the label table is null.
				if (evt.getPropertyName().equals("ChartFocusPoint")) {
					ChartPointEx p = (ChartPointEx) chart.getCurrentChartPoint();

					if (p != null && rawChartLabels != null)
						chart.setToolTipText(rawChartLabels[p.getSeriesIndex()][p.getPointIndex()]);
				}
			}
		});

		// Passes 1 as the column count, so legend entries stack in one column.
		this.legend = new Legend(this.chart, 1);

		JPanel jpanel = new JPanel();
		jpanel.add(this.legend);

		// Replaces the panel made by the field initializer. A Swing component has only one parent,
		// so when layoutComponents later adds chart to its own grid, the chart leaves this panel.
		chartPanel = new JPanel(new BorderLayout());

		jpanel.setOpaque(false);
		chartPanel.setOpaque(false);
		chartPanel.add(jpanel, BorderLayout.NORTH);

		chartPanel.add(this.chart, BorderLayout.CENTER);
	}

	/**
	 * Casts the focused point, so it only works for charts whose points were added as
	 * ChartPointEx.
	 */
	public ChartPointEx getCurrentChartPointData() {
		return (ChartPointEx) chart.getCurrentChartPoint();
	}

	/**
	 * @param showToolTip
	 */
	public void setShowToolTip(boolean showToolTip) {
		this.showToolTip = showToolTip;
	}

	/**
	 * set the supported chart types
	 * 
	 * @param supportedChartTypes
	 */
	public void setSupportedChartTypes(ChartType[] supportedChartTypes) {
		// A null array hides the options panel (if it has been laid out) and records the flag.
		// Otherwise the combo box's items are replaced by the given types' names, and the box is
		// created first if init has not yet made it.
		if (supportedChartTypes == null) {
			this.showChartOptions(false);
		} else {
			if (chartTypeComboBox == null) {
				chartTypeComboBox = new JComboBox();
			} else {
				chartTypeComboBox.removeAllItems();
			}
			for (int i = 0; i < supportedChartTypes.length; i++) {
				chartTypeComboBox.addItem(supportedChartTypes[i].toString());
			}
		}
	}

	public boolean isShowChartTypes() {

		return showChartTypes;
	}

	protected abstract void drawChart();

	/**
	 * True only for BAR; STACK and BAR_GROUPED count as false here.
	 */
	protected boolean isBarChart() {
		return this.chartType.equals(ChartType.BAR);
	}

	/**
	 * add all the components to the panel and layout
	 */
	protected void layoutComponents() {
		// Places the chart-type label and combo box in one row of the options panel, then stacks
		// the options panel, the message panel and the chart in a grid that fills this panel. The
		// gridline checkbox is not added here.
		int columnSpan = 1;
		int rowSpan = 1;

		this.optionPanel = new JPanel(new GridBagLayout());
		this.optionPanel.setOpaque(false);

		GridBagConstraints gbc = new GridBagConstraints();

		JLabel chartTypeLabel = new JLabel(CteStringBank.Chart_Type.getI18n());
		chartTypeLabel.setFont(chartTypeLabel.getFont().deriveFont(Font.BOLD));

		Insets insets = new Insets(10, 10, 0, 0);
		optionPanel.add(chartTypeLabel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, columnSpan, rowSpan, 0, // gridWeightX
				0, // gridWeightY
				GridBagConstraints.WEST, // finalCellAlignment
				GridBagConstraints.NONE, // fillDirection
				insets));

		insets = new Insets(5, 15, 0, 0);

		optionPanel.add(chartTypeComboBox, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, columnSpan, rowSpan, 0, // gridWeightX
				0, // gridWeightY
				GridBagConstraints.WEST, // finalCellAlignment
				GridBagConstraints.NONE, // fillDirection
				insets));

		JPanel all = new JPanel();
		all.setLayout(new GridBagLayout());
		all.setOpaque(false);

		// Replaces this panel's own layout manager, so anything added earlier with other
		// constraints is laid out again under the grid bag.
		setLayout(new GridBagLayout());
		this.setOpaque(false);

		// Starts hidden so the chart is what shows until setShowInfoMessage(true) is called.
		messagePanel.setVisible(false);

		insets = new Insets(5, 10, 0, 10);
		all.add(optionPanel, Utilities.getConstraints(gbc, // GridBagConstraints
				GridBagConstraints.RELATIVE, // gridx
				GridBagConstraints.RELATIVE, // gridy
				GridBagConstraints.REMAINDER, // gridwidth
				rowSpan, // heightt
				0, // weightx
				1, // weighty
				GridBagConstraints.NORTHWEST, // anchorinsets,
				GridBagConstraints.NONE, insets));

		all.add(messagePanel, Utilities.getConstraints(gbc, // GridBagConstraints
				GridBagConstraints.RELATIVE, // gridx
				GridBagConstraints.RELATIVE, // gridy
				GridBagConstraints.REMAINDER, // gridwidth
				rowSpan, // heightt
				0, // weightx
				1, // weighty
				GridBagConstraints.NORTHWEST, // anchorinsets,
				GridBagConstraints.NONE, insets));

		// Fresh constraints for the chart cell. Width and height of 0 equal
		// GridBagConstraints.REMAINDER, and weights of 1 give the chart the spare space.
		gbc = new GridBagConstraints();

		all.add(this.chart, Utilities.getConstraints(gbc, // GridBagConstraints
				GridBagConstraints.RELATIVE, // gridx
				GridBagConstraints.RELATIVE, // gridy
				0, // gridwidth
				0, // heightt
				1, // weightx
				1, // weighty
				GridBagConstraints.WEST, // anchorinsets,
				GridBagConstraints.NONE // filldirection
		));

		gbc = new GridBagConstraints();

		add(all, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1, 1,
				GridBagConstraints.CENTER, GridBagConstraints.NONE));

		// Asks Swing to lay out again, since components were added after the panel may already
		// have been shown.
		revalidate();
	}

	public void clearChartPanel() {
		// Takes the legend wrapper and the chart out of the holder panel and drops every model,
		// leaving an empty chart.
		this.chartPanel.removeAll();
		this.chart.removeModels();
	}

	public JPanel getChartPanel() {
		return this.chartPanel;
	}

	/**
	 * Shows the info message instead of the chart, or the chart instead of the
	 * message.
	 * 
	 * @param visible
	 */
	public void setShowInfoMessage(boolean visible) {

		this.messagePanel.setVisible(visible);

		this.chart.setVisible(!visible);

	}

	public boolean isChartVisible() {
		return this.chart.isVisible();
	}

	/**
	 * Before layoutComponents has run, only the flag is stored.
	 */
	public void showChartOptions(boolean showChartTypes) {
		this.showChartTypes = showChartTypes;
		if (this.optionPanel != null)
			this.optionPanel.setVisible(showChartTypes);
	}

	public void drawChart(float[][] data, String[] categoryNames, String[][] rawChartLabels, String[] seriesNames,
			Color[] barColor, String titlex,
			double maxY,
			ChartType chartType, ChartOrientation orientation, int tickCount) {

		// Passes an empty stripe array, so no series gets a striped paint.
		drawChart(data, categoryNames, rawChartLabels, seriesNames, barColor, new Color[0], titlex, maxY, chartType,
				orientation, tickCount);
	}

	public void drawChart(float[][] data, String[] categoryNames, String[][] rawChartLabelz, String[] seriesNames,
			Color[] barColor, Color[] stripeColor, String titlex,
			double maxY,
			ChartType chartType, ChartOrientation orientation, int tickCount) {

		if (legend != null) {
			legend.removeChart(chart);
		}

		this.chart.removeModels();
		this.chartType = chartType;
		this.rawChartLabels = rawChartLabelz;

		// Only BAR, STACK and BAR_GROUPED are drawn. For PIE, LINE, GAUGE or UNKNOWN the models
		// stay cleared while chartType and the label table are still updated.
		if (chartType == ChartType.BAR || chartType == ChartType.STACK || chartType == ChartType.BAR_GROUPED) {
			// Vertical goes to the vertical routine, which has no stripe parameter. Any other
			// value, including null, takes the horizontal path.
			if (orientation == ChartOrientation.Vertical) {
				drawVerticalChart(data, categoryNames, rawChartLabelz, seriesNames, barColor, titlex,
						maxY,
						tickCount);
			} else {
				drawHorizontalChart(data, categoryNames, rawChartLabelz, seriesNames, barColor, stripeColor, titlex,
						maxY,
						tickCount);
			}
		}

		if (legend != null) {
			legend.addChart(chart);
		}
	}

	/**
	 * Each row i of data becomes a series named seriesNames[i] and also a category named
	 * categoryNames[i], and all of that row's points go into that one category. For example, a 2×3
	 * data array gives two categories, each holding three points of one series. seriesNames,
	 * categoryNames and barColor need at least data.length entries, and every row needs
	 * data[0].length values.
	 */
	public void drawVerticalChart(float[][] data, String[] categoryNames, String[][] rawChartLabelz,
			String[] seriesNames, Color[] barColor, String titlex,
			double maxY,
			int tickCount) {
		ChartStyle chartStyle = null;
		CVDefaultChartModel aModel = null;
		Axis xAxis;
		NumericAxis yAxis;
		ChartCategory aCategory = null;
		CategoryRange range = new CategoryRange();
		

		for (int i = 0; i < data.length; i++) {

			aModel = new CVDefaultChartModel(seriesNames[i]);
			aCategory = new ChartCategory(categoryNames[i]);
			range.add(aCategory);

			chartStyle = new ChartStyle(barColor[i], false, false, true);

			// The inner bound comes from the first row. With zero rows the outer loop never runs,
			// so data[0] is never read.
			for (int j = 0; j < data[0].length; j++) {
				aModel.addPoint(new ChartPoint(aCategory, //
						data[i][j]));

			}

			chartStyle.setBarsVisible(true);

			chartStyle.setBarColor(barColor[i]);
			chartStyle.setBarOrientation(Orientation.vertical);

			chart.addModelToView(aModel, chartStyle);
		}

		xAxis = new CategoryAxis(range);
		
		chart.setXAxis(xAxis);

		// The value axis always starts at 0 and ends at maxY, whatever the data holds.
		yAxis = new NumericAxis(new NumericRange(0d, maxY), titlex);
		// Half the tick count, but at least 1: tickCount 10 gives 5, tickCount 1 gives 0 and is
		// raised to 1.
		int major = tickCount / 2;
		if (major < 1)
			major = 1;

		SimpleNumericTickCalculator ca = new SimpleNumericTickCalculator(0d, tickCount, major);
		yAxis.setTickCalculator(ca);

		chart.setYAxis(yAxis);

		// Cylinder bars with no value labels or outlines and a gap of 5.
		CylinderBarRenderer cylinderBarRenderer = new CylinderBarRenderer();
		cylinderBarRenderer.setLabelsVisible(false);
		cylinderBarRenderer.setAlwaysShowOutlines(false);
		chart.setBarRenderer(cylinderBarRenderer);
		chart.setBarGap(5);
	}

	public void drawHorizontalChart(float[][] data, String[] categoryNames, String[][] rawChartLabelz,
			String[] seriesNames, Color[] barColor, Color[] stripeColor, String titlex,
			double maxY,
			int tickCount) {

		// Uses the chartType field that drawChart has just set. A Color[] stripe array resolves to
		// the Color[] overload of drawHorizontalStackChart.
		if (chartType == ChartType.BAR) {
			drawHorizontalBarChart(data, categoryNames, rawChartLabelz, seriesNames, barColor, titlex,
					maxY, tickCount);
		} else if (chartType == ChartType.STACK || chartType == ChartType.BAR_GROUPED) {
			drawHorizontalStackChart(data, categoryNames, rawChartLabelz, seriesNames, barColor, stripeColor, titlex,
					maxY, tickCount);
		}

		// Switches the JIDE chart to its XY type after models and axes are in place.
		chart.setChartType(com.jidesoft.chart.ChartType.XY);

	}

	/**
	 * Uses the same row-to-category mapping as the vertical routine. Points are ChartPointEx
	 * carrying row i and column j, which is what the tooltip listener and getCurrentChartPointData
	 * need.
	 */
	public void drawHorizontalBarChart(float[][] data, String[] categoryNames, String[][] rawChartLabelz,
			String[] seriesNames, Color[] barColor, String titlex,
			double maxY,
			int tickCount) {
		ChartStyle chartStyle = null;
		CVDefaultChartModel aModel = null;
		Axis3DRenderer bar3DRenderer;
		NumericAxis xAxis;
		Axis yAxis;
		ChartCategory aCategory = null;
		CategoryRange range = new CategoryRange();
		for (int i = 0; i < data.length; i++) {

			aModel = new CVDefaultChartModel(seriesNames[i]);
			aCategory = new ChartCategory(categoryNames[i]);
			range.add(aCategory);

			chartStyle = new ChartStyle(barColor[i], false, false, true);

			for (int j = 0; j < data[0].length; j++) {
				aModel.addPoint(new ChartPointEx(data[i][j], //
						aCategory, i, j));

			}

			chartStyle.setBarsVisible(true);

			chartStyle.setBarColor(barColor[i]);
			chartStyle.setBarOrientation(Orientation.horizontal);

			chart.addModelToView(aModel, chartStyle);
		}
		// One axis renderer with front height 2 is shared by both axes.
		bar3DRenderer = new Axis3DRenderer();
		bar3DRenderer.setFrontHeight(2);

		// Categories go on the y axis because the bars are horizontal.
		yAxis = new CategoryAxis(range);
		chart.setYAxis(yAxis);
		yAxis.setAxisRenderer(bar3DRenderer);

		xAxis = new NumericAxis(new NumericRange(0d, maxY), titlex);
		int major = tickCount / 2;
		if (major < 1)
			major = 1;

		SimpleNumericTickCalculator ca = new SimpleNumericTickCalculator(0d, tickCount, major);
		xAxis.setTickCalculator(ca);
		xAxis.setAxisRenderer(bar3DRenderer);

		chart.setXAxis(xAxis);

		CylinderBarRenderer cylinderBarRenderer = new CylinderBarRenderer();
		// Depth ratio 0.4 and bar gap 2 make the cylinders flatter and closer together than in the
		// vertical routine.
		cylinderBarRenderer.setDepthRatio(.4d);
		chart.setBarRenderer(cylinderBarRenderer);
		chart.setBarGap(2);
	}

	/**
	 * Unlike the bar routines, categories come from categoryNames and are matched by column: point
	 * j of every series goes into category j. Each series then has one bar in every category, so
	 * categoryNames needs at least data[0].length entries.
	 */
	public void drawHorizontalStackChart(float[][] data, String[] categoryNames, String[][] rawChartLabelz,
			String[] seriesNames, Color[] barColor, Highlight[] stripeColor, String titlex,
			double maxY,
			int tickCount) {
		ChartStyle chartStyle = null;
		CVDefaultChartModel aModel = null;
		Axis3DRenderer bar3DRenderer;
		NumericAxis xAxis;
		Axis yAxis;

		ChartCategory aCategory = null;

		ArrayList<ChartCategory> catList = new ArrayList<ChartCategory>();
		ArrayList<Highlight> highlights = new ArrayList<Highlight>();
		CategoryRange range = new CategoryRange();
		// Each category gets its position i as its value, so categories keep the order of
		// categoryNames on the axis.
		for (int i = 0; i < categoryNames.length; i++) {

			aCategory = new ChartCategory(categoryNames[i], i);
			range.add(aCategory);
			catList.add(aCategory);

			highlights.add(new Highlight(categoryNames[i]));
		}

		for (int i = 0; i < data.length; i++) {

			aModel = new CVDefaultChartModel(seriesNames[i]);

			chartStyle = new ChartStyle(barColor[i], false, false, true);

			for (int j = 0; j < data[0].length; j++) {

				aCategory = catList.get(j);
				aModel.addPoint(new ChartPointEx(data[i][j], //
						aCategory, i, j));

			}

			chartStyle.setBarsVisible(true);

			chartStyle.setBarColor(barColor[i]);
			chartStyle.setBarOrientation(Orientation.horizontal);

			chart.addModelToView(aModel, chartStyle);

		}

		bar3DRenderer = new Axis3DRenderer();
		bar3DRenderer.setFrontHeight(2);

		yAxis = new CategoryAxis(range);
		chart.setYAxis(yAxis);
		yAxis.setAxisRenderer(bar3DRenderer);

		xAxis = new NumericAxis(new NumericRange(0d, maxY), titlex);
		int major = tickCount / 2;
		if (major < 1)
			major = 1;

		SimpleNumericTickCalculator ca = new SimpleNumericTickCalculator(0d, tickCount);
		xAxis.setTickCalculator(ca);
		xAxis.setAxisRenderer(bar3DRenderer);

		chart.setXAxis(xAxis);

		CylinderBarRenderer cylinderBarRenderer = new CylinderBarRenderer();
		cylinderBarRenderer.setDepthRatio(.4d);
		chart.setBarRenderer(cylinderBarRenderer);
		chart.setBarGap(2);

		// For BAR_GROUPED the series' bars are grouped, and gaps of 1 within a group and 3 between
		// groups replace the gap of 2 set above.
		if (chartType == ChartType.BAR_GROUPED) {
			chart.setBarsGrouped(true);
			chart.setBarGap(1);
			chart.setBarGroupGap(3);
		}
	}

	/**
	 * The Color[] overload reached from drawHorizontalChart. It uses the same column-to-category
	 * mapping as the Highlight overload and adds optional striping for each series.
	 */
	public void drawHorizontalStackChart(float[][] data, String[] categoryNames, String[][] rawChartLabelz,
			String[] seriesNames, Color[] barColor, Color[] stripeColor, String titlex,
			double maxY,
			int tickCount) {
		ChartStyle chartStyle = null;
		CVDefaultChartModel aModel = null;
		Axis3DRenderer bar3DRenderer;
		NumericAxis xAxis;
		Axis yAxis;
		ChartCategory aCategory = null;

		ArrayList<ChartCategory> catList = new ArrayList<ChartCategory>();
		CategoryRange range = new CategoryRange();
		for (int i = 0; i < categoryNames.length; i++) {

			aCategory = new ChartCategory(categoryNames[i], i);
			range.add(aCategory);
			catList.add(aCategory);
		}

		for (int i = 0; i < data.length; i++) {

			aModel = new CVDefaultChartModel(seriesNames[i]);

			chartStyle = new ChartStyle(barColor[i], false, false, true);

			for (int j = 0; j < data[0].length; j++) {

				// reuse the categories created above rather than recreating them
				aCategory = catList.get(j);
				aModel.addPoint(new ChartPointEx(data[i][j], //
						aCategory, i, j));

			}

			chartStyle.setBarsVisible(true);

			chartStyle.setBarColor(barColor[i]);
			chartStyle.setBarOrientation(Orientation.horizontal);

			// A stripe array that is null or too short, or a null entry, leaves series i with
			// plain barColor[i]. A non-null entry only turns striping on: the StripePaint is built
			// with arguments 45, 10 and 1 and paints white over barColor[i].
			if (stripeColor != null && stripeColor.length > i && stripeColor[i] != null) {
				StripePaint paint = new StripePaint(45, 10, 1);
				paint.setBackground(barColor[i]);
				paint.setForeground(Color.white);
				chartStyle.setBarPaint(paint);
			}

			chart.addModelToView(aModel, chartStyle);

		}

		bar3DRenderer = new Axis3DRenderer();
		bar3DRenderer.setFrontHeight(2);

		yAxis = new CategoryAxis(range);
		chart.setYAxis(yAxis);
		yAxis.setAxisRenderer(bar3DRenderer);

		xAxis = new NumericAxis(new NumericRange(0d, maxY), titlex);
		int major = tickCount / 2;
		if (major < 1)
			major = 1;

		SimpleNumericTickCalculator ca = new SimpleNumericTickCalculator(0d, tickCount);
		xAxis.setTickCalculator(ca);
		xAxis.setAxisRenderer(bar3DRenderer);

		chart.setXAxis(xAxis);

		CylinderBarRenderer cylinderBarRenderer = new CylinderBarRenderer();
		cylinderBarRenderer.setDepthRatio(.4d);
		chart.setBarRenderer(cylinderBarRenderer);
		chart.setBarGap(2);

		if (chartType == ChartType.BAR_GROUPED) {
			chart.setBarsGrouped(true);
			chart.setBarGap(1);
			chart.setBarGroupGap(3);
		}
	}

	/**
	 * Creates a legend for the chart with the provided number of columns
	 * 
	 * @param columns
	 */
	public Legend createLegend(int columns) {

		// The new legend is not stored in the legend field or placed in any panel; the caller must
		// add it.
		Legend legend = new Legend(chart, columns);
		legend.setBorder(BorderFactory.createEmptyBorder());
		return legend;

	}

	/**
	 * Creates a legend with the provided number of columns and position. The
	 * position chosen will show how the legend will be "docked" to the chart area.
	 * 
	 * @param columns
	 * @param position
	 */
	public void createLegend(int columns, LegendPosition position) {
		// Clears the holder panel, so an existing legend wrapper and the chart are removed before
		// the new legend is placed. The legend field still refers to the legend from init.
		this.chartPanel.removeAll();
		this.chartPanel.setOpaque(false);
		try {

			Legend legend = new Legend(chart, columns);
			legend.setOpaque(false);
			legend.setBorder(BorderFactory.createEmptyBorder());

			JPanel jpanel = new JPanel();
			jpanel.setOpaque(false);

			// Side positions put the legend in a grid-bag row; top and bottom keep the JPanel's
			// default flow layout.
			if (position == LegendPosition.RIGHT || position == LegendPosition.LEFT) {
				jpanel.setLayout(new GridBagLayout());
				LayoutUtils.addRow(jpanel, legend, true);
			} else {
				jpanel.add(legend);
			}

			// A null position passes the comparisons above but makes this switch throw. The catch
			// prints the stack trace and no legend is added.
			switch (position) {
			case TOP:
				this.chartPanel.add(jpanel, BorderLayout.NORTH);
				break;
			case RIGHT: {
				this.chartPanel.add(jpanel, BorderLayout.EAST);
				break;
			}
			case BOTTOM:
				this.chartPanel.add(jpanel, BorderLayout.SOUTH);
				break;
			case LEFT: {
				this.chartPanel.add(jpanel, BorderLayout.WEST);
				break;
			}
			default:
				break;
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// Runs even after an exception, so the chart always returns to the centre.
		this.chartPanel.add(chart, BorderLayout.CENTER);
		this.setOpaque(false);
	}

	/**
	 * Hides the x-axis ticks when point is false.
	 * 
	 * @param point
	 */
	public void setXAxisPointLabelVisible(boolean point) {
		// Only hides the ticks; passing true does not show them again. The chart's axes must
		// exist, which means drawChart has already run.
		if (!point) {
			chart.getXAxis().setTicksVisible(false);
		}
	}

	/**
	 * Hides the y-axis ticks when point is false.
	 * 
	 * @param point
	 */
	public void setYAxisPointLabelVisible(boolean point) {
		if (!point) {
			chart.getYAxis().setTicksVisible(false);
		}
	}

	public void updateChartDataView(int mode, long[][] data, String[] categoryNames, String[][] rawChartLabelz,
			String[] seriesNames, java.awt.Color[] barColor, ChartType oldChartType) {
	}

	/**
	 * @return the show grid line.
	 */
	public boolean showGridLine() {
		// False when the checkbox has not been created yet.
		return this.showGridLineCheckBox != null && this.showGridLineCheckBox.isSelected();
	}

	/**
	 * @param gridLine
	 */
	public void setShowGridLine(boolean gridLine) {
		// Needs init to have created the checkbox. Both gridline directions follow the same flag.
		this.showGridLineCheckBox.setSelected(gridLine);
		chart.setHorizontalGridLinesVisible(gridLine);
		chart.setVerticalGridLinesVisible(gridLine);
	}

	/**
	 * Remove the mouse adapter
	 */
	public void removeChartMouseMotionAdapter() {
		// Drops both listener roles and resets the cursor; isClickable keeps its value.
		this.chart.removeMouseListener(this.motionAdapter);
		this.chart.removeMouseMotionListener(this.motionAdapter);
		this.chart.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * Add the mouse adapter
	 */
	public void addChartMouseMotionAdapter() {
		// Treats the chart as clickable, so the hand cursor appears.
		this.addChartMouseMotionAdapter(true);
	}

	/**
	 * Add the mouse adapter
	 */
	public void addChartMouseMotionAdapter(boolean isClickable2) {
		// Swing keeps duplicate registrations, so each extra call makes the adapter receive every
		// event once more.
		this.chart.addMouseListener(this.motionAdapter);
		this.chart.addMouseMotionListener(this.motionAdapter);
		isClickable = isClickable2;
	}

	public CVChart getChart() {
		return this.chart;
	}

	/**
	 * Creates a two-column legend above the chart.
	 */
	public void initChartLegend() {
		// Two columns, docked above the chart.
		this.createLegend(2, LegendPosition.TOP);
	}

	public void initChartLegend(int rowIndex, int columnIndex) {
	}

	public void initChartLegend(int rowIndex, int columnIndex, int span) {
	}

	public void setChartInverted(boolean inverted) {
	}

	public void setNumberOfBarPoints(int numOfPoints) {
		this.numberOfBarPoints = numOfPoints;
	}

	public int getNumberOfBarPoints() {
		return numberOfBarPoints;
	}

	public void setIncludeAllBarPoints(boolean includeAllBarPoints) {
		this.includeAllBarPoints = includeAllBarPoints;
	}

	public boolean isIncludeAllBarPoints() {
		return this.includeAllBarPoints;
	}

	public void setChartSize(int width, int height) {
		// Only asks the chart to lay out its children again.
		chart.doLayout();

	}

	public void setChartLayoutHints(int layoutHints) {
		chart.doLayout();
	}

	public JComboBox getChartTypeComboBox() {
		return chartTypeComboBox;
	}

	public JCheckBox getshowGridLineCheckBox() {
		return showGridLineCheckBox;
	}

	public void setChartTitle(String title) {
		chart.setTitle(title);
	}

	public void setChartType(String chartType) {
		// Selects an item only if the string equals its text, which is a constant name such as
		// "BAR".
		this.chartTypeComboBox.setSelectedItem(chartType);
	}

	public void setChartType(int chartTypeIndex) {
		// An index outside the combo box's current items is ignored.
		if (chartTypeIndex < 0 || chartTypeIndex >= chartTypeComboBox.getModel().getSize())
			return;
		this.chartTypeComboBox.setSelectedIndex(chartTypeIndex);
	}

	public void setToolTipLabels(String[][] rawChartLabels) {
		this.rawChartLabels = rawChartLabels;
	}

	public ChartType getChartType() {
		return this.chartType;
	}

	/**
	 * Null gives an empty string. Paragraph breaks are turned into newlines before any lone <p> or
	 * </p> is removed, so "<html><b>Total</b></p><p>Bytes</html>" becomes "Total\nBytes". Matching
	 * is case-sensitive, so upper-case tags stay in the text.
	 */
	public static String stripHTMLFromColumnName(String columnName) {
		if (columnName == null) {
			return "";
		}
		return columnName.replaceAll("<html>", "").replaceAll("</html>", "").replaceAll("<center>", "")
				.replaceAll("</center>", "").replaceAll("<b>", "").replaceAll("</b>", "").replaceAll("</p><p>", "\n")
				.replaceAll("</p> <p>", "\n").replaceAll("<p>", "").replaceAll("</p>", "");
	}

	/**
	 * Disposes memory-intensive objects so they can be garbage-collected.
	 */
	public void dispose() {
		// Dipose chart first
		if (chart != null) {
			// Listeners on the chart are not removed. Any later method that uses chart throws
			// NullPointerException, so dispose must be the last call.
			chart = null;
		}
		motionAdapter = null;
		if (chartTypeComboBox != null) {
			// Removing the listener first means clearing the items cannot call back into
			// actionPerformed.
			chartTypeComboBox.removeActionListener(this);
			chartTypeComboBox.removeAllItems();
			chartTypeComboBox = null;
		}
		if (showGridLineCheckBox != null) {
			showGridLineCheckBox.removeItemListener(lineListener);
			showGridLineCheckBox = null;
			lineListener = null;
		}
		// The field is static, so this affects every panel, not just this one.
		SERIES_COLORS = null;
	}

	public void actionPerformed(ActionEvent e) {
		// Only events from this panel's own combo box are considered.
		if (e.getSource() == chartTypeComboBox) {
			if (getChartType() == null) {
				return;
			}
		}

	}

	/**
	 * Serialization calls this instead of the default mechanism and it writes nothing. After
	 * readObject the fields hold Java defaults (null, false, 0), not their initializers, so chart
	 * is null.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	}
	
	/**
	 * Vertical is the default for the orientation field; getEnumValue returns 1 or 2.
	 */
	public enum ChartOrientation {
		Horizontal(1), Vertical(2);
		
		private int value = 0;
		
		private ChartOrientation(int value) {
			this.value = value;
		}
		
		public int getEnumValue() {
			return this.value;
		}
	}

	/**
	 * Shows a hand cursor over a clickable chart and remembers the previous cursor so it can be
	 * put back when the pointer leaves.
	 */
	class ChartMouseMotionAdapter extends MouseAdapter implements Serializable {

		private static final long serialVersionUID = 1L;

		Cursor saveCursor = null;
		Cursor handCursor = new Cursor(Cursor.HAND_CURSOR);

		public ChartMouseMotionAdapter() {
			super();
		}

		public void mousePressed(MouseEvent e) {
		}

		public void mouseReleased(MouseEvent e) {
		}

		public void mouseEntered(MouseEvent e) {
			if (isClickable) {
				// Saving only when the cursor is not already a hand keeps saveCursor holding the
				// earlier cursor across repeated events.
				if (chart.getCursor().getType() != Cursor.HAND_CURSOR) {
					saveCursor = chart.getCursor();
					chart.setCursor(handCursor);
				}
			}
		}

		public void mouseExited(MouseEvent e) {
			// saveCursor is not cleared here, so later exits restore the same saved cursor.
			if (saveCursor != null) {
				chart.setCursor(saveCursor);
			}
		}

		private void writeObject(ObjectOutputStream out) throws IOException {
		}

		private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		}

		/**
		 * Repeats the entered check, so the hand appears even when isClickable turns true while
		 * the pointer is already over the chart.
		 */
		public void mouseMoved(MouseEvent e) {
			if (isClickable) {
				if (chart.getCursor().getType() != Cursor.HAND_CURSOR) {
					saveCursor = chart.getCursor();
					chart.setCursor(handCursor);
				}
			}
		}

	}

	class GridLineItemListener implements ItemListener, Serializable {

		public void itemStateChanged(ItemEvent e) {
			if (e.getSource() == showGridLineCheckBox) {
			}
		}

		private void writeObject(ObjectOutputStream out) throws IOException {
		}

		private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		}

	}
	
	/**
	 * getEnumVal gives 0 to 3 in the order top, right, bottom, left; createLegend switches on the
	 * constant itself.
	 */
	public enum LegendPosition {
		TOP(0), RIGHT(1), BOTTOM(2), LEFT(3);

		private int enumVal = 0;

		private LegendPosition(int enumVal) {
			this.enumVal = enumVal;
		}

		public int getEnumVal() {
			return enumVal;
		}
	}

	/**
	 * Used to denote what the displayed values are
	 */
	public enum ChartDataType {
		/**
		 * getEnumVal gives codes 0 to 7 in declaration order.
		 */
		COUNT(0), DATA_SIZE(1), PERCENT(2), NETWORK_USAGE(3), COST(4), DURATION(5),
		SECONDS_DURATION(6), MICRO_SECONDS_DURATION(7);

		private int enumVal = 0;
		@SuppressWarnings("unused")
		private String enumName = "";

		private ChartDataType(int enumVal) {
			this.enumVal = enumVal;
		}

		public int getEnumVal() {
			return enumVal;
		}
	}
	
	/**
	 * Chart axes with their display names
	 */
	public enum ChartAxis {
		/**
		 * The localized names are fetched once, when the enum class initializes, and keep those
		 * values afterwards.
		 */
		XAxis(CteStringBank.XAxis.getI18n()), YAxis(CteStringBank.YAxis.getI18n());

		private String axisName = "";

		private ChartAxis(String val) {
			this.axisName = val;
		}

		public String getAxisName() {
			return axisName;
		}
	}
	
	/**
	 * getEnumName returns the localized name fetched at class initialization, while the combo box
	 * shows the constant name. GAUGE and BAR_GROUPED both carry 16, so compare the constants
	 * themselves rather than getEnumVal.
	 */
	public enum ChartType {
		UNKNOWN(0, CteStringBank.Unknown.getI18n()), BAR(1, CteStringBank.Bar.getI18n()), PIE(2,
				CteStringBank.Pie.getI18n()), STACK(4, CteStringBank.Stack.getI18n()), LINE(8,
						CteStringBank.Line.getI18n()), GAUGE(
								16, CteStringBank.Gauge.getI18n()),

		BAR_GROUPED(16, CteStringBank.Bar.getI18n());

		private int enumVal = 0;
		private String enumName = "";

		private ChartType(int enumVal, String enumName) {
			this.enumVal = enumVal;
			this.enumName = enumName;
		}

		public int getEnumVal() {
			return enumVal;
		}

		public String getEnumName() {
			return this.enumName;
		}
	}
}

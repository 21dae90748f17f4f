/*
 * A Swing panel built on ChartMainPanel that draws pie, horizontal stacked-bar, single-axis
 * time-line and multi-axis time-line charts from caller data, or shows a message label in the
 * chart's place. Each draw method first calls showChart(true) to hide the label. It then picks a
 * display unit (data size, count or duration) from the largest value through ReportUtilities,
 * scales the values and builds titles carrying the unit name, and hands models and styles to the
 * inherited chart. chartDataType, dataUnit and the automatic-conversion flag are shared state: set
 * the data type before drawing, and note that drawing overwrites dataUnit, which getObjectValue
 * reads later. Once addListeners or addChartPickListener registers the pick adapter, a click on a
 * chart point becomes an ActionEvent with the PICHART_DRILL command, sent to the listener given to
 * setActionListener.
 */
package telnerex.newreports.chart;

import com.jidesoft.chart.axis.Axis;
import com.jidesoft.chart.axis.AxisPlacement;
import com.jidesoft.chart.axis.DefaultTimeTickCalculator;
import com.jidesoft.chart.axis.NumericAxis;
import com.jidesoft.chart.axis.SimpleNumericTickCalculator;
import com.jidesoft.chart.axis.Tick;
import com.jidesoft.chart.axis.TimeAxis;
import com.jidesoft.chart.model.ChartModel;
import com.jidesoft.chart.model.ChartPoint;
import com.jidesoft.chart.style.ChartStyle;
import com.jidesoft.range.NumericRange;
import com.jidesoft.range.Range;
import com.jidesoft.range.TimeRange;

import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.ByteDataSizeEnum;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.chart.CVDefaultChartModel;
import telnerex.cte.component.chart.ChartLabelGenerator;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.component.chart.ChartPointEx;
import telnerex.cte.component.chart.DateLabelGenerator;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.reports.util.CapacityFormatter;
import telnerex.cte.util.Application;
import telnerex.cte.util.ChartUnitConverter;
import telnerex.cte.util.ChartUtilities;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.ReportUtilities;
import telnerex.cte.util.RuntimeContext;
import telnerex.newreports.NewreportsStringBank;
import telnerex.reports.ReportsStringBank;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPanel;

public class SummaryPieChartPanel extends ChartMainPanel {
	private static final long	serialVersionUID	= 1L;
	/**
	 * Created in init(); addChartPickListener and removeChartPickListener attach it to the chart
	 * and detach it.
	 */
	private MouseListener		pickListener		= null;

	/**
	 * Receives the drill events built in handlePickEvent; while this is null, clicks send nothing.
	 */
	private ActionListener		actionListener		= null;
	/**
	 * Action command carried by every drill event, so a listener can tell these events from
	 * others.
	 */
	public static final String	PICHART_DRILL		= "Pie Chart DRILL";

	/**
	 * Shown in place of the chart; showChart keeps it and the chart in opposite visibility, and
	 * hasErrorMessage reports its visibility.
	 */
	private final JSLabel	messageLabel			= new JSLabel(StringBank.No_data_is_currently_available.getI18n());
	/**
	 * Selects the unit, suffix and title logic every draw method follows; defaults to data size.
	 */
	private ChartDataType	chartDataType			= ChartDataType.DATA_SIZE;
	/**
	 * Current display unit, reassigned by the draw methods from the largest value and read by
	 * getObjectValue to scale single values.
	 */
	private ChartUnitConverter	dataUnit				= ByteDataSizeEnum.MB;
	/**
	 * When true, data-size charts choose their unit from the data; when false, the unit already in
	 * dataUnit (MB unless changed by an earlier draw) is kept.
	 */
	private boolean				isAutomaticSizeConversion	= true;
	/**
	 * Locale-specific and shared: drawBarStackChart sets it to two fraction digits, and that
	 * setting stays for later getObjectValue calls.
	 */
	private final NumberFormat	numberFormatter = NumberFormat.getInstance(RuntimeContext.instance().getLoggedInLocale());

	// variable for showing jobs button
	private boolean	showJobsButton	= false;
	/**
	 * Looked up each time the jobs button is clicked, so it can be set after construction; a
	 * second call to addJobsListener replaces it.
	 */
	private StorageSummaryJobsListener jobsListener = null;

	/**
	 * Palette for pie slices and bar legend items; drawBarStackChart reuses colors cyclically by
	 * index modulo its length, so it must hold at least one color.
	 */
	private Color[] seriesColors = ChartMainPanel.SERIES_COLORS;

	/**
	 * Only stored and returned by its accessors within this class.
	 */
	private List<String> chartMsgStrings = null;
	
	/**
	 * When true, pie labels get each slice's share in percent and the name part is truncated
	 * shorter.
	 */
	private boolean showPercent = true;
	
	/**
	 * Holds the axis labels of the most recent stacked bar chart.
	 */
	private String[] seriesLabels = null;

	/**
	 * A pie chart panel without the jobs button.
	 */
	public SummaryPieChartPanel() {
		this(ChartType.PIE);
	}

	public SummaryPieChartPanel(final ChartType ct) {
		this(ct, false);
	}

	/**
	 * showJobsButton must be assigned before layoutComponents, which decides from it whether to
	 * add the button; init creates the pick listener that the listener methods use.
	 */
	public SummaryPieChartPanel(final ChartType ct, final boolean showJobsButton) {
		super(ct);

		this.showJobsButton = showJobsButton;
		init();
		layoutComponents();
	}

	public void addChartPickListener() {
		chart.addMouseListener(pickListener);
	}

	private void addDataViewToLineChart(final int type_of_line, final double[][] x, final double[][] y, final String[] seriesName, final Color lineColor,
			final String[][] markerLabels, int drawLines, int drawPoints, boolean drawBorder) {
	}

	/**
	 * Enables click drill-down, the inherited mouse-motion handling and tooltips in one call;
	 * removeAllListeners undoes the first two.
	 */
	public void addListeners() {
		addChartPickListener();
		addChartMouseMotionAdapter();
		setShowToolTip(true);
	}

	@Override
	public synchronized void dispose() {
		// Child components are removed before the parent class disposes its own resources.
		removeAll();
		super.dispose();
	}

	public void drawBarStackChart(float[][] barStackValues, String[] axisLabels, String[] legendLabels, String title, ChartType chartType) {
		// Same as the full form with no caller popup labels and isSingleBar false.
		drawBarStackChart(barStackValues, axisLabels, legendLabels, (String[][]) null, title, chartType);
	}

	public void drawBarStackChart(float[][] barStackValues, String[] axisLabels, String[] legendLabels, String[][] markedLabels, String title,
			ChartType chartType) {
		drawBarStackChart(barStackValues, axisLabels, legendLabels, markedLabels, title, chartType, false);
	}

	/**
	 * barStackValues is indexed [legend row][axis column]: legendLabels gives the row count and
	 * axisLabels the column count, so both arrays must match its shape; negative entries are left
	 * out of totals and popups.
	 */
	public void drawBarStackChart(float[][] barStackValues, String[] axisLabels, String[] legendLabels, String[][] markedLabels, String title,
			ChartType chartType, boolean isSingleBar) {
		// first make sure the chart panel is reset and visible
		showChart(true);

		// MessageFormat pattern for each popup, filled with {0} value plus unit, {1} legend label
		// and {2} axis label.
		String charPopUpFormat = NewreportsStringBank.text_1.getI18n();

		setSeriesLabels(axisLabels);

		// get maximum value for all the bars
		final int clientLables = legendLabels.length;
		final int backupLabels = axisLabels.length;

		// Largest column total over non-negative entries only; for a column holding 3, -1 and 5
		// the total is 8. This total picks the unit the whole chart shares.
		double maxDataBarStackValue = 0;
		for (int backupIndex = 0; backupIndex < backupLabels; backupIndex++) {
			double totalStackValue = 0;
			for (int clientIndex = 0; clientIndex < clientLables; clientIndex++) {
				float stackValue = barStackValues[clientIndex][backupIndex];
				if (stackValue < 0) {
					continue;
				}

				totalStackValue += stackValue;
			}
			if (maxDataBarStackValue < totalStackValue) {
				maxDataBarStackValue = totalStackValue;
			}
		}

		final ChartLabelGenerator labelGenerator = new ChartLabelGenerator(0);
		// set the data converter local variable
		if (isDataSizeChart()) {
			if (isAutomaticSizeConversion()) {
				// The unit comes from the largest bar, so every bar is drawn on one scale; a null
				// formatter leaves the previous dataUnit in place.
				final CapacityFormatter capacityFormatter = ReportUtilities.getCapacityFormatter(maxDataBarStackValue, isSingleBar);
				if (capacityFormatter != null) {
					dataUnit = ReportUtilities.getDataSizeUnit(capacityFormatter);
				}
			}
			labelGenerator.set(dataUnit.getUnitValue(), 0);
		} else if (isDurationChart()) {
			dataUnit = ReportUtilities.getDurationFormatter(maxDataBarStackValue);
			labelGenerator.set(dataUnit.getUnitValue(), 0);
		} else if (isMicroSecondsDurationChart()) {
			dataUnit = ReportUtilities.getMicroSecondsDurationFormatter(maxDataBarStackValue);
			labelGenerator.set(dataUnit.getUnitValue(), 0);
		} else if (isSecondsDurationChart()) {
			dataUnit = ReportUtilities.getSecondsDurationFormatter(maxDataBarStackValue);
			labelGenerator.set(dataUnit.getUnitValue(), 0);
		} else if (isCountChart()) {
			dataUnit = ReportUtilities.getCountFormatter(maxDataBarStackValue);
			labelGenerator.set(dataUnit.getUnitValue(), 0);
		}

		// The leading space yields text such as "12.5 GB"; percent charts replace the whole suffix
		// with "%", with no space.
		String dataFormatSuffix = " ";

		if (isDataSizeChart() || isDurationChart() || isSecondsDurationChart() || isMicroSecondsDurationChart()) {
			dataFormatSuffix += dataUnit.getUnitString();
		} else if (isPercentChart()) {
			dataFormatSuffix = "%";
		} else if (isCountChart()) {
			dataFormatSuffix += dataUnit.getDisplayName();
		}

		float[][] stackValues = new float[clientLables][backupLabels];

		String[][] chartPopUpLabels = null;
		// if markedLabels is specified then we don't need to
		// chartPopUpLabels
		if (markedLabels == null) {
			// Caller-supplied markedLabels are used as the popups as they are; the check inside
			// the loop keeps them from being overwritten.
			chartPopUpLabels = new String[clientLables][backupLabels];
		} else {
			chartPopUpLabels = markedLabels;
		}

		double maxClientValue = 0;

		for (int clientIndex = 0; clientIndex < clientLables; clientIndex++) {
			double clientMaxValue = 0;
			for (int backupIndex = 0; backupIndex < backupLabels; backupIndex++) {
				// When the converted value is negative the cell is skipped: its stack value stays
				// 0 and a generated popup entry stays null.
				float convertedBarStackValue = labelGenerator.getConvertedValue(barStackValues[clientIndex][backupIndex], isSingleBar);
				if (convertedBarStackValue < 0) {
					continue;
				}

				String valueStr = convertedBarStackValue + "";
				String dataSuffix = dataFormatSuffix;

				// For data size the tooltip value is rescaled with a unit chosen from that single
				// cell, so a small segment in a chart scaled in GB can read in MB in its popup
				// while its bar length still uses the chart-wide unit.
				if (isDataSizeChart()) {
					ChartUnitConverter clientDataUnit = dataUnit;
					// we will have to change the scale
					if (isAutomaticSizeConversion()) {
						final CapacityFormatter clientCapacityFormatter = ReportUtilities.getCapacityFormatter(barStackValues[clientIndex][backupIndex],
								isSingleBar);
						if (clientCapacityFormatter != null) {
							clientDataUnit = ReportUtilities.getDataSizeUnit(clientCapacityFormatter);
						}
					}

					// update the converted values to show it in the tool tip
					final ChartLabelGenerator clientlabelGenerator = new ChartLabelGenerator(0);
					clientlabelGenerator.set(clientDataUnit.getUnitValue(), 0);

					numberFormatter.setMaximumFractionDigits(2);
					valueStr = numberFormatter.format(clientlabelGenerator.getConvertedValue(barStackValues[clientIndex][backupIndex], isSingleBar));
					dataSuffix = " " + clientDataUnit.getUnitString();
				}

				stackValues[clientIndex][backupIndex] = convertedBarStackValue;
				Object[] args = new Object[] { (valueStr + dataSuffix), legendLabels[clientIndex], axisLabels[backupIndex] };

				if (markedLabels == null) {
					// A blank axis label gives a popup of just the value and legend label, without
					// the format pattern.
					if (axisLabels[backupIndex] == null || axisLabels[backupIndex].trim().equals("")) {
						chartPopUpLabels[clientIndex][backupIndex] = args[0] + " " + args[1];
					} else {
						chartPopUpLabels[clientIndex][backupIndex] = MessageFormat.format(charPopUpFormat, args);
					}
				}

				clientMaxValue += convertedBarStackValue;
			}
			if (maxClientValue < clientMaxValue) {
				maxClientValue = clientMaxValue;
			}
		}

		final double minYValue = 0;
		final double maxYValue = (maxClientValue <= 0) ? 1 : maxClientValue;

		final float originalMaxValue = labelGenerator.getConvertedValue(maxDataBarStackValue, isSingleBar);

		// we will add 25% whitespace at the top of the chart
		long maxValue = (long) (originalMaxValue + Math.ceil(originalMaxValue * 0.25));

		if (isPercentChart()) {
			// Percent bars use a fixed axis top of 110, so a 100% bar still leaves space above it.
			maxValue = 110;
		}

		// create the title format
		if (isDataSizeChart() || isCountChart() || isDurationChart()) {
			if (dataUnit.getDisplayName().length() > 0) {
				title += " (" + dataUnit.getDisplayName() + ")";
			}
		} else if (isSecondsDurationChart() || isMicroSecondsDurationChart()) {
			if (dataUnit.getUnitString().length() > 0) {
				title += " (" + dataUnit.getUnitString() + ")";
			}
		} else if (isPercentChart()) {
			title += " (" + ReportsStringBank.Percent.getI18n() + ")";
		}

		// update the backup stack labels -- based on the bar size
		final String[] updatedbackupLables = new String[axisLabels.length];

		for (int index = 0; index < axisLabels.length; index++) {
			// Names longer than 25 characters become their first 25 characters plus "...".
			updatedbackupLables[index] = getTruncatedString(axisLabels[index], TRUNC_STRING_LENGTH_BAR);
		}

		final Color[] legendItemColors = new Color[legendLabels.length];
		for (int index = 0; index < legendItemColors.length; index++) {
			// Colors repeat cyclically; with a three-color palette, legend item 4 gets color 1.
			legendItemColors[index] = seriesColors[index % seriesColors.length];
		}
		// now draw the bar stack chart
		drawChart(stackValues, updatedbackupLables, chartPopUpLabels, legendLabels, legendItemColors, title, maxValue, chartType,
				ChartOrientation.Horizontal, (int) labelGenerator.getNumberSpacing(maxValue, 5));
		createLegend(legendLabels.length, LegendPosition.TOP);
		// Preferred height grows 40 pixels per bar on a 100-pixel base, so five bars ask for 300
		// pixels.
		chart.setPreferredSize(new Dimension(400, backupLabels * 40 + 100));
	}

	public void setLegendPosition(final int position) {
	}

	public void drawBarChart(float[][] barValues, String[] axisLabels, String[][] markedLabels, String[] legendLabels, String title, double valueMaxValue) {
		showChart(true);
	}

	protected void drawChart() {
	}

	/**
	 * Defaults to the full date-time format and -1, which leaves every line at width 1.
	 */
	public void drawLineChart(Map<String, List<DateValueTuple>> map, String title) {
		DateFormat labelFormat = DateLabelGenerator.fullDateTimeFormatter;
		drawLineChart(map, title, labelFormat, -1);
	}

	/**
	 * Each map entry becomes one line series keyed by its name; values are scaled into one unit
	 * shared by all series.
	 */
	public void drawLineChart(Map<String, List<DateValueTuple>> map, String title, DateFormat labelFormat, int pointerForOneLineData) {
		showChart(true);

		int setSize = map.size();

		final ChartLabelGenerator labelGenerator = new ChartLabelGenerator(0);
		double unitMultiplier = 1;

		// Largest value over every series, converted before the generator has been given a unit.
		double graphMaxValue = labelGenerator.getConvertedValue(getYMaxValue(map));

		// set the data converter local variable
		if (isDataSizeChart()) {
			if (isAutomaticSizeConversion()) {
				final CapacityFormatter capacityFormatter = ReportUtilities.getCapacityFormatter(graphMaxValue);
				if (capacityFormatter != null) {
					dataUnit = ReportUtilities.getDataSizeUnit(capacityFormatter);
				}
			}
			labelGenerator.set(dataUnit.getUnitValue(), 0);
			// The multiplier is passed to DateValueTuple.getNumberValues so points are expressed
			// in the same unit as the axis; plain duration, percent and cost charts keep a
			// multiplier of 1.
			unitMultiplier = dataUnit.getUnitValue();
		} else if (isCountChart()) {
			dataUnit = ReportUtilities.getCountFormatter(graphMaxValue);
			labelGenerator.set(dataUnit.getUnitValue(), 0);
			unitMultiplier = dataUnit.getUnitValue();
		} else if (isMicroSecondsDurationChart()) {
			dataUnit = ReportUtilities.getMicroSecondsDurationFormatter(graphMaxValue);
			labelGenerator.set(dataUnit.getUnitValue(), 0);
			unitMultiplier = dataUnit.getUnitValue();
		} else if (isSecondsDurationChart()) {
			dataUnit = ReportUtilities.getSecondsDurationFormatter(graphMaxValue);
			labelGenerator.set(dataUnit.getUnitValue(), 0);
			unitMultiplier = dataUnit.getUnitValue();
		}

		String dataFormatSuffix = " ";

		if (isDataSizeChart() || isSecondsDurationChart() || isMicroSecondsDurationChart()) {
			dataFormatSuffix += dataUnit.getUnitString();
		}

		double maxValue = labelGenerator.getConvertedValue(graphMaxValue);

		if (maxValue == 0) {
			// A zero maximum becomes 1 so the axis range has a nonzero span.
			maxValue += 1;
		}

		String axisTitle = "";
		String chartTitle = title;
		if (isDataSizeChart() || isCountChart() || isCostChart()) {
			chartTitle = title;

			// Cost titles never get a unit suffix.
			if (!isCostChart() && dataUnit.getDisplayName().length() > 0) {
				chartTitle += " (" + dataUnit.getDisplayName() + ")";
			}
		} else if (isPercentChart()) {
			chartTitle = title + " (" + ReportsStringBank.Percent.getI18n() + ")";
		} else if (isSecondsDurationChart() || isMicroSecondsDurationChart()) {

			chartTitle = title;
			if (dataUnit.getUnitString().length() > 0) {
				chartTitle += " (" + dataUnit.getUnitString() + ")";
			}
		} else {
			chartTitle = title;
		}

		if (map.size() > 0) {
			List<DateValueTuple> values = null;
			for (String key : map.keySet()) {
				values = map.get(key);
				if (values != null) {
					break;
				}
			}

			Date startDate = DateValueTuple.getMinDate(values);

			Date endDate = DateValueTuple.getMaxDate(values);
			long dateDiffInSec = (endDate.getTime() - startDate.getTime()) / 1000;
			long dateDiffInMinutes = dateDiffInSec / 60;
			long dateDiffInDays = dateDiffInMinutes / 60 / 24;
			// For any non-empty map the label format is set to the full date-time formatter here,
			// so the caller's format only counts when the map is empty.
			labelFormat = DateLabelGenerator.fullDateTimeFormatter;
		}

		int currentSeries = 0;
		Date minDate = null;
		Date maxDate = null;

		for (String key : map.keySet()) {
			List<DateValueTuple> timeSeriesList = map.get(key);
			// Sorts the caller's lists in place by date.
			Collections.sort(timeSeriesList, DateValueTuple.getDateNumberTupleDateComparator());

			if (minDate == null && maxDate == null) {
				// The time axis span comes only from the first series the map's iteration yields;
				// later series do not widen it.
				minDate = DateValueTuple.getMinDate(timeSeriesList);
				maxDate = DateValueTuple.getMaxDate(timeSeriesList);
			}

			double[] timeSeries = DateValueTuple.getDateValues(timeSeriesList);
			double[] dataSeries = DateValueTuple.getNumberValues(timeSeriesList, unitMultiplier);
			String[][] chartPopupLabels = DateValueTuple.getChartPopupLabels(timeSeriesList, 1);
			String[] seriesName = new String[] { key };

			CVDefaultChartModel model = new CVDefaultChartModel(key);
			// The model records the axis maximum, which updateDataView reads back.
			model.setMaxValue(maxValue);
			for (int x = 0; x < timeSeries.length; x++) {
				ChartPoint point = new ChartPoint(timeSeries[x], dataSeries[x]);
				model.addPoint(point);
			}

			int colorIndex = currentSeries % SERIES_COLORS_LINE2.length;
			Color color = SERIES_COLORS_LINE2[colorIndex];
			// A series gets width 2 when currentSeries equals pointerForOneLineData - 1 and width
			// 1 otherwise; a negative pointer leaves every series at width 1.
			int lineWidth = (pointerForOneLineData < 0) ? 1 : (currentSeries == (pointerForOneLineData - 1)) ? 2 : 1;
			ChartStyle style = new ChartStyle(color).withLines();
			style.setLineWidth(lineWidth);
			this.chart.addModelToView(model, style);

			currentSeries++;

			currentSeries++;
		}

		TimeRange timeRange = new TimeRange(minDate.getTime(), maxDate.getTime());
		Axis xAxis = new TimeAxis(timeRange);

		SimpleDateFormat df = new SimpleDateFormat(DateUtilities.instance().getUserSpecificShortDateFormat());
		com.jidesoft.chart.axis.TimeTickCalculator timeTickCalculator = (com.jidesoft.chart.axis.TimeTickCalculator) xAxis.getTickCalculator();

		// Time-axis tick labels use the user's short date format.
		timeTickCalculator.setDateFormat(df);

		this.chart.setXAxis(xAxis);
		this.chart.setPreferredSize(new Dimension(600, 300));

		// Percent charts round up to a multiple of ten (87 gives ceil(8.7) * 10 = 90); others get
		// 25% headroom truncated to a whole number (40 gives 50).
		double yMaxValue = isPercentChart() ? Math.ceil(maxValue / 10) * 10 : (long) (maxValue + Math.ceil(maxValue * 0.25));

		final NumericAxis yAxis = new NumericAxis(new NumericRange(0.0, yMaxValue), chartTitle);
		final long numberSpacing = ChartUtilities.getNumberSpacing(yMaxValue, 5);

		// Minor ticks use half the major spacing, by integer division, so a spacing of 5 gives
		// minor ticks every 2.
		yAxis.setTickCalculator(new SimpleNumericTickCalculator(0.0, numberSpacing, numberSpacing / 2));
		this.chart.setYAxis(yAxis);

		String xAxisTextLable = "";

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateUtilities.instance().getUserSpecificDateAndTimeFormat());
		// The formats are compared by reference, not by equality; any other format keeps the
		// date-and-time pattern.
		if (labelFormat == DateLabelGenerator.fullDateTimeFormatter) {
			simpleDateFormat = new SimpleDateFormat(DateUtilities.instance().getUserSpecificDateAndTimeFormat());
		} else if (labelFormat == DateLabelGenerator.dailyFormatter) {
			simpleDateFormat = new SimpleDateFormat(DateUtilities.instance().getUserSpecificShortDateFormat());
		}

		if (minDate != null && maxDate != null) {
			// The chart title states the time span of the first series, or "all" when there is no
			// span.
			xAxisTextLable = ReportsStringBank.Time_Range.getI18n() + ": " + simpleDateFormat.format(minDate) + " - " + simpleDateFormat.format(maxDate);
		} else {
			xAxisTextLable = ReportsStringBank.Time_Range.getI18n() + ": " + StringBank.ALL.getI18n();
		}

		setChartTitle(xAxisTextLable);
		ChartUtilities.applyShowGridLine(this.chart, true);

		createLegend(setSize, LegendPosition.BOTTOM);

	}

	public void drawPIEChart(final double[][] data, final String[] labels) {
		// Passes isSingleData as false to the full form.
		drawPIEChart(data, labels, false);
	}

	/**
	 * Labels and percentages use only column 0 of each data row, while the whole array goes to
	 * updatePieChart.
	 */
	public void drawPIEChart(final double[][] data, final String[] labels, final boolean isSingleData) {
		// Marks the inherited chart type as PIE, so handlePickEvent reports series indexes rather
		// than point indexes.
		chartType = ChartType.PIE;
		// first make sure the chart panel is reset and visible
		showChart(true);

		final int len = data.length;
		final double[] sumArray = new double[len];
		Arrays.fill(sumArray, 0);

		double totalValue = 0;
		for (int index = 0; index < data.length; index++) {
			sumArray[index] = data[index][0];
			totalValue += data[index][0];
		}

		// convert the data into appropriate units
		final StringBuilder labelString = new StringBuilder();
		final String[] chartLabels = new String[len];
		final String[] chartLabelsWithoutTrim = new String[len];
		for (int index = 0; index < len; index++) {
			// One builder is reused and cleared on each pass before the next label is appended.
			final int length = labelString.length();
			if (length != 0) {
				labelString.delete(0, length);
			}
			labelString.append(labels[index]);

			final StringBuilder addLabel = new StringBuilder();
			addLabel.append(": ");
			if (isDataSizeChart()) {
				// Data sizes go through Capacity after truncation to a whole long; percent values
				// print raw with "%"; anything else uses the shared number formatter of
				// SummaryChartTemplate.
				addLabel.append(new Capacity((long) sumArray[index], isSingleData).toString());
			} else if (isPercentChart()) {
				addLabel.append(sumArray[index] + "%");
			} else {
				addLabel.append(SummaryChartTemplate.getNumberFormatter().format(sumArray[index]));
			}

			// a zero total would give NaN, which BigDecimal rejects
			double percentage = totalValue != 0 ? (sumArray[index] / totalValue) * 100 : 0;

			// The share is cut, not rounded, to two decimals: one slice of three totals 33.333...
			// and shows 33.33, while two of three shows 66.66.
			final BigDecimal bd = new BigDecimal(percentage).setScale(2, BigDecimal.ROUND_DOWN);

			// Percent charts skip the share because the value is already a percentage.
			if (showPercent && !isPercentChart()) {
				addLabel.append(" (" + bd + "%)");
			}

			// Only the name is truncated, to 12 characters when shares are shown and 22 otherwise;
			// the value text after it is always kept whole.
			String keyFileName = getTruncatedString(labelString.toString(), showPercent ? TRUNC_STRING_LENGTH : (TRUNC_STRING_LENGTH * 2) - 2)
					+ addLabel.toString();
			String keyFileNameWithoutTrim = labelString.toString() + addLabel.toString();
			chartLabels[index] = keyFileName;
			chartLabelsWithoutTrim[index] = keyFileNameWithoutTrim;
		}

		final String[][] updatedLabelArray = new String[chartLabelsWithoutTrim.length][1];

		for (int i = 0; i < chartLabelsWithoutTrim.length; i++) {
			updatedLabelArray[i][0] = chartLabelsWithoutTrim[i];
		}
		// Tooltips get the full, untruncated label for each slice, one column per slice.
		setToolTipLabels(updatedLabelArray);
		try {
			// An exception while updating the pie does not stop the method; the legend below is
			// still created.
			ChartUtilities.updatePieChart(chart, data, chartLabels, seriesColors);
		} catch (Exception e) {
		}
		
		createLegend(1, LegendPosition.RIGHT);

	}

	public ChartDataType getChartDataType() {
		return chartDataType;
	}

	/**
	 * shortens the part of each label before " : " to fit the bar label length
	 */
	private String[] getFormattedSeriesLables(final String[] superAxisLabels) {
		final String[] formattedAxisLabels = new String[superAxisLabels.length];

		for (int index = 0; index < superAxisLabels.length; index++) {
			// The separator must occur after position 0; a name longer than 25 characters is cut
			// to 22 plus "...", so a 30-character name followed by " : 5 GB" becomes 22
			// characters, "...", then " : 5 GB".
			if (superAxisLabels[index].indexOf(" : ") > 0) {
				String labelTmp = superAxisLabels[index].substring(0, superAxisLabels[index].indexOf(" : "));
				if (labelTmp.length() > TRUNC_STRING_LENGTH_BAR) {
					labelTmp = labelTmp.substring(0, TRUNC_STRING_LENGTH_BAR - 3) + "...";
				}
				formattedAxisLabels[index] = labelTmp.concat(superAxisLabels[index].substring(superAxisLabels[index].indexOf(" : ")));
			} else {
				formattedAxisLabels[index] = superAxisLabels[index];
			}
		}

		return formattedAxisLabels;
	}

	/**
	 * Data sizes are divided by the current dataUnit and formatted with the shared formatter;
	 * other types print the raw double, so 3 appears as "3.0".
	 */
	protected String getObjectValue(final double value) {
		String textValue = null;
		if (isDataSizeChart()) {
			textValue = numberFormatter.format(value / dataUnit.getUnitValue());
		} else {
			textValue = value + "";
		}

		return textValue;
	}

	/**
	 * Label lengths before "...": 12 for pie names, 25 for bar axis names.
	 */
	public static final int	TRUNC_STRING_LENGTH			= 12;
	public static final int	TRUNC_STRING_LENGTH_BAR		= 25;

	/**
	 * truncate the string to the first 12 characters, then pad it with ... to represent more
	 * 
	 * @param origString
	 * @return truncated string
	 */
	private String getTruncatedString(final String origString) {
		return getTruncatedString(origString, TRUNC_STRING_LENGTH);
	}

	/**
	 * truncate the string to the first MAX_LENGTH characters, then pad it with ... to represent more
	 * 
	 * @param origString
	 * @param MAX_LENGTH
	 * @return truncated string
	 */
	private String getTruncatedString(String origString, final int MAX_LENGTH) {
		// The result can be up to MAX_LENGTH + 3 characters; "ABCDEFGHIJKLMNOP" with 12 becomes
		// "ABCDEFGHIJKL...", 15 characters. A null string throws NullPointerException here.
		if (origString.length() > MAX_LENGTH) {
			origString = origString.substring(0, MAX_LENGTH);
			origString += "...";

		}
		return origString;
	}

	/**
	 * Largest of every value in every tuple of every series, starting from 0, so a map holding
	 * only negative values yields 0.
	 */
	private double getYMaxValue(Map<String, List<DateValueTuple>> dateTimeValueMap) {
		List<DateValueTuple> timeSeries;
		double seriesData[];

		double lineGraphYMax = 0;

		for (final Iterator<String> seriesIterator = dateTimeValueMap.keySet().iterator(); seriesIterator.hasNext();) {
			final String seriesName = seriesIterator.next();
			timeSeries = dateTimeValueMap.get(seriesName);

			double yMax = 0;
			for (final Iterator<DateValueTuple> dateValueTupleListIterator = timeSeries.iterator(); dateValueTupleListIterator.hasNext();) {
				seriesData = dateValueTupleListIterator.next().getDoubleValues();

				for (int iIndex = 0; iIndex < seriesData.length; iIndex++) {
					double graphValue = seriesData[iIndex];
					if (lineGraphYMax < graphValue) {
						lineGraphYMax = graphValue;
					}

					if (yMax < graphValue) {
						yMax = graphValue;
					}
				}
			}

		}
		return lineGraphYMax;
	}

	private void handlePickEvent(ChartPointEx chartPointEx) {
		int clientId = chartPointEx.getSeriesIndex();
		// On stacked charts the bar, given by the point index, identifies the client; on other
		// charts the series index does.
		if (getChartType() == ChartType.STACK) {
			clientId = chartPointEx.getPointIndex();
		}

		// TODO: convert this to use a ChartPickEvent instead of action event
		ActionEvent evt = new ActionEvent(Integer.valueOf(chartPointEx.getPointIndex()), clientId, SummaryPieChartPanel.PICHART_DRILL);

		if (actionListener != null) {
			actionListener.actionPerformed(evt);
		}
	}

	@Override
	public void init() {
		// The parent initialises first; the pick adapter is then created, before the constructor
		// calls layoutComponents.
		super.init();
		pickListener = new PickActionAdapter();
	}

	/**
	 * @return the isAutomaticSizeConversion
	 */
	public boolean isAutomaticSizeConversion() {
		return isAutomaticSizeConversion;
	}

	public boolean isCostChart() {
		return chartDataType == ChartDataType.COST;
	}

	public boolean isCountChart() {
		return chartDataType == ChartDataType.COUNT;
	}

	public boolean isDataSizeChart() {
		return chartDataType == ChartDataType.DATA_SIZE;
	}

	public boolean isDurationChart() {
		return chartDataType == ChartDataType.DURATION;
	}

	public boolean isPercentChart() {
		return chartDataType == ChartDataType.PERCENT;
	}

	public boolean isSecondsDurationChart() {
		return chartDataType == ChartDataType.SECONDS_DURATION;
	}

	public boolean isMicroSecondsDurationChart() {
		return chartDataType == ChartDataType.MICRO_SECONDS_DURATION;
	}

	/**
	 * Replaces the chart with the given text and an information icon.
	 */
	public void showMessage(final String message) {
		messageLabel.setText(message);
		messageLabel.setIcon(ImageManager.getInstance().getIcon("informationIcon"));
		showMessage(true);
	}

	public void showLoadingMessage() {
		messageLabel.setText(CteStringBank.LOADING_DOTS.getI18n());
		messageLabel.setIcon(ImageManager.getInstance().getIcon("Progress-Blue"));
		showMessage(true);
		// Forces a UI update and repaint so the loading text appears before the data work that
		// follows.
		updateUI();
		repaint();
	}

	/**
	 * true shows the message and hides the chart; false does the reverse.
	 */
	public void showMessage(final boolean show) {
		showChart(!show);
	}

	public void showChart(final boolean show) {
		messageLabel.setVisible(!show);
		chart.setVisible(show);
	}

	public boolean hasErrorMessage() {
		// Reports whether any message is visible, so loading and information messages count here
		// too.
		return messageLabel.isVisible();
	}

	public String getErrorMessage() {
		return messageLabel.getText();
	}

	public Icon getErrorIcon() {
		return messageLabel.getIcon();
	}

	/**
	 * Message label at the top, chart in the centre, and the optional jobs button on the right.
	 */
	protected void layoutComponents() {
		setLayout(new BorderLayout());
		setOpaque(false);

		messageLabel.setOpaque(false);
		messageLabel.setVisible(false);
		drawChart();
		add(messageLabel, BorderLayout.NORTH);
		add(getChartPanel(), BorderLayout.CENTER);

		if (showJobsButton) {
			JButton button = new JButton(NewreportsStringBank.ViewJobs.getI18n());
			button.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent evt) {

					if (jobsListener != null) {
						jobsListener.showJobs();
					}
				}
			});
			JPanel buttonPanel = new JPanel();
			buttonPanel.setOpaque(false);
			buttonPanel.add(button);
			add(buttonPanel, BorderLayout.EAST);
		}

	}

	public void removeAllListeners() {
		removeChartPickListener();
		removeChartMouseMotionAdapter();
	}

	public void removeChartPickListener() {
		chart.removeMouseListener(pickListener);
	}

	public void setActionListener(ActionListener actionListener) {
		this.actionListener = actionListener;
	}

	public void setAutomaticSizeConversion(final boolean isAutomaticSizeConversion) {
		this.isAutomaticSizeConversion = isAutomaticSizeConversion;
	}

	/**
	 * Takes effect on the next draw call; drawMultiAxisLineChart also calls this once per
	 * container.
	 */
	public void setChartDataType(final ChartDataType chartDataType) {
		this.chartDataType = chartDataType;
	}

	@Override
	public void setChartTitle(String chartTitle) {
		super.setChartTitle(chartTitle);
	}

	/**
	 * Holds one listener; a second call replaces the first.
	 */
	public void addJobsListener(StorageSummaryJobsListener jobsListener) {
		this.jobsListener = jobsListener;
	}

	public StorageSummaryJobsListener getJobsListener() {
		return jobsListener;
	}

	public void setChartMsgStrings(List<String> chartMsgStrings) {
		this.chartMsgStrings = chartMsgStrings;
	}

	public List<String> getChartMsgStrings() {
		return chartMsgStrings;
	}

	/**
	 * Turns a click into a drill event only when the chart reports a current point under the
	 * pointer.
	 */
	public class PickActionAdapter extends MouseAdapter implements Serializable {

		private static final long serialVersionUID = 1L;

		@Override
		public void mouseClicked(MouseEvent evt) {

			// lets see if it exists
			ChartPointEx chartPoint = (ChartPointEx) (Object) chart.getCurrentChartPoint();

			if (chartPoint != null) {
				handlePickEvent(chartPoint);
			}
		}

		private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		}

		private void writeObject(ObjectOutputStream stream) throws IOException {
		}

	}

	/**
	 * Stored by reference and used by the next pie or stacked-bar draw; resetSeriesColors restores
	 * the default palette.
	 */
	public void setSeriesColors(Color[] seriesColors) {
		this.seriesColors = seriesColors;
	}

	public void resetSeriesColors() {
		this.seriesColors = SERIES_COLORS;
	}

	/**
	 * Read by the next drawPIEChart call.
	 */
	public void setShowPercent(boolean showPercent) {
		this.showPercent = showPercent;
	}
	
	private void setSeriesLabels(String[] aSeriesLabels) {
		seriesLabels = aSeriesLabels;
	}

	/**
	 * Returns the same array that drawBarStackChart stored, not a copy.
	 */
	public String[] getSeriesLabels() {
		return seriesLabels;
	}

	public void drawMultiAxisLineChart(Map<String, List<DateValueTuple>> dateTimeValueMap, String title, DateFormat labelFormat, int pointerToOneLineData) {
	}

	/**
	 * Each container supplies one y axis and its series: the first becomes the chart's main axis,
	 * each later one is placed on the trailing side and coloured like its series. The list must
	 * not be empty, since get(0) is read.
	 */
	public void drawMultiAxisLineChart(List<MultiAxisDateValueTupleContainer> ltSeriesList, DateFormat labelFormat, int pointerToOneLineData) {
		// Clears the previous chart so axes from an earlier call do not remain.
		clearChartPanel();
		showChart(true);

		double lineGraphYMax = 0;
		int setSize = 0;
		/* first calculate the total series */
		for (MultiAxisDateValueTupleContainer container : ltSeriesList) {
			// Total series count over all containers, used to size the legend.
			setSize += container.getDateValueMap().size();
		}

		int currentSeries = 0;
		int extraSeriesCount = 0;
		int extraObjectCount = 0;

		int yAxisCount = 0;
		Date minDate = null;
		Date maxDate = null;

		double unitMultiplier = 1;
		TimeRangeType rangeType = TimeRangeType.DAILY;

		Map<String, List<DateValueTuple>> firstAxisData = ltSeriesList.get(0).getDateValueMap();
		if (firstAxisData.size() > 0) {
			List<DateValueTuple> values = null;
			for (String key : firstAxisData.keySet()) {
				values = firstAxisData.get(key);
				if (values != null) {
					break;
				}

			}
			// The date span comes from the first non-null series of the first container, sorted in
			// place.
			Collections.sort(values, DateValueTuple.getDateNumberTupleDateComparator());

			minDate = DateValueTuple.getMinDate(values);
			maxDate = DateValueTuple.getMaxDate(values);
			long dateDiffInSec = (maxDate.getTime() - minDate.getTime()) / 1000;
			long dateDiffInMinutes = dateDiffInSec / 60;
			long dateDiffInDays = dateDiffInMinutes / 60 / 24;
			// Spans of at least 365 days count as monthly and at least 2 days as daily; a 36-hour
			// span is 1 whole day, so it counts as hourly and the label format becomes full
			// date-time.
			if (dateDiffInDays >= 365) {
				rangeType = TimeRangeType.MONTHLY;
			} else if (dateDiffInDays >= 2) {
				rangeType = TimeRangeType.DAILY;
			} else {
				rangeType = TimeRangeType.HOURLY;
				labelFormat = DateLabelGenerator.fullDateTimeFormatter;
			}

		}

		int step = 0;
		Color color = null;
		int lineWidth = 2;
		ChartStyle style = null;
		for (MultiAxisDateValueTupleContainer container : ltSeriesList) {
			// Switches the data type to this container's, so after the call chartDataType holds
			// the last container's type.
			setChartDataType(container.getDataType());

			Map<String, List<DateValueTuple>> dateValueMap = container.getDateValueMap();
			lineGraphYMax = getYMaxValue(dateValueMap);

			String yAxisLabel = container.getyAxisString();

			step = extraSeriesCount != 0 ? 2 : 1;

			if (isDataSizeChart()) {
				if (isAutomaticSizeConversion()) {
					// Each container picks its own unit from its own maximum, so every axis is
					// scaled on its own.
					final CapacityFormatter capacityFormatter = ReportUtilities.getCapacityFormatter(lineGraphYMax);
					if (capacityFormatter != null) {
						dataUnit = ReportUtilities.getDataSizeUnit(capacityFormatter);
					}
				}
				unitMultiplier = dataUnit.getUnitValue();
			} else if (isCountChart()) {
				dataUnit = ReportUtilities.getCountFormatter(lineGraphYMax);
				unitMultiplier = dataUnit.getUnitValue();
			} else if (isMicroSecondsDurationChart()) {
				dataUnit = ReportUtilities.getMicroSecondsDurationFormatter(lineGraphYMax);
				unitMultiplier = dataUnit.getUnitValue();
			} else if (isSecondsDurationChart()) {
				dataUnit = ReportUtilities.getSecondsDurationFormatter(lineGraphYMax);
				unitMultiplier = dataUnit.getUnitValue();
			}

			String dataFormatSuffix = " ";

			if (isDataSizeChart() || isSecondsDurationChart() || isMicroSecondsDurationChart()) {
				dataFormatSuffix += dataUnit.getUnitString();
			} else if (isCountChart()) {
				dataFormatSuffix += dataUnit.getDisplayName();
			}

			// Scales the maximum into the container's unit, passing through float precision.
			lineGraphYMax = (float) (lineGraphYMax / dataUnit.getUnitValue());

			if (lineGraphYMax == 0) {
				lineGraphYMax += 1;
			}

			// Adds 10% headroom rounded up: 40 gives 44 and 41 gives 41 + ceil(4.1) = 46.
			double yMaxValue = lineGraphYMax + Math.ceil(lineGraphYMax * .1);

			String axisTitle = "";

			if (isDataSizeChart() || isCountChart() || isCostChart()) {
				axisTitle = yAxisLabel;
				if (!isCostChart() && dataUnit.getDisplayName().length() > 0) {
					axisTitle += " (" + dataUnit.getDisplayName() + ")";
				}
			} else if (isPercentChart()) {
				axisTitle = yAxisLabel + " (" + ReportsStringBank.Percent.getI18n() + ")";
			} else if (isSecondsDurationChart() || isMicroSecondsDurationChart()) {
				axisTitle = yAxisLabel;
				if (dataUnit.getUnitString().length() > 0) {
					axisTitle += " (" + dataUnit.getUnitString() + ")";
				}
			} else {
				axisTitle = yAxisLabel;
			}

			NumericAxis yAxis = new NumericAxis(new NumericRange(0.0, yMaxValue), axisTitle);

			final long numberSpacing = ChartUtilities.getNumberSpacing(yMaxValue, 5);

			yAxis.setTickCalculator(new SimpleNumericTickCalculator(0.0, numberSpacing, numberSpacing / 2));

			if (yAxisCount == 0) {
				// The first container's axis replaces the chart's main y axis; later ones are
				// added next to it.
				this.chart.setYAxis(yAxis);
			} else {
				yAxis.setPlacement(AxisPlacement.TRAILING);
				this.chart.addYAxis(yAxis);
			}

			for (final String key : dateValueMap.keySet()) {
				final List<DateValueTuple> timeSeriesList = dateValueMap.get(key);
				Collections.sort(timeSeriesList, DateValueTuple.getDateNumberTupleDateComparator());

				final double[] timeSeries = DateValueTuple.getDateValues(timeSeriesList);
				final double[] dataSeries = DateValueTuple.getNumberValues(timeSeriesList, unitMultiplier);

				CVDefaultChartModel model = new CVDefaultChartModel(key);
				model.setMaxValue(yMaxValue);
				for (int x = 0; x < timeSeries.length; x++) {
					ChartPoint point = new ChartPoint(timeSeries[x], dataSeries[x]);
					model.addPoint(point);
				}

				int colorIndex = currentSeries % SERIES_COLORS_LINE2.length;
				color = SERIES_COLORS_LINE2[colorIndex];

				lineWidth = 2;
				style = new ChartStyle(color).withLines();
				style.setLineWidth(lineWidth);

				if (yAxisCount != 0) {
					// Series of later containers are bound to their own axis, and that axis takes
					// the series color; with several series on one axis the last one's color
					// stays.
					this.chart.addModelToView(model, yAxis, style);
					yAxis.setAxisColor(color);
					yAxis.setTickColor(color);
					yAxis.setTickLabelColor(color);
				} else {
					this.chart.addModelToView(model, style);
				}

				currentSeries++;

			}

			yAxisCount++;
		}

		// minDate and maxDate are set only when the first container holds data.
		TimeRange timeRange = new TimeRange(minDate.getTime(), maxDate.getTime());

		Axis xAxis = new TimeAxis(timeRange);
		SimpleDateFormat df = new SimpleDateFormat(DateUtilities.instance().getUserSpecificShortDateFormat());
		com.jidesoft.chart.axis.TimeTickCalculator timeTickCalculator = (com.jidesoft.chart.axis.TimeTickCalculator) xAxis.getTickCalculator();

		timeTickCalculator.setDateFormat(df);

		this.chart.setXAxis(xAxis);

		this.chart.setPreferredSize(new Dimension(600, 300));

		// The title shows the first container's stated start and end dates in the communication
		// server's time zone, rather than the span of the data points.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateUtilities.instance().getUserSpecificShortDateFormat());
		simpleDateFormat.setTimeZone(Application.commServerTimeZone);
		String xAxisTextLable = ReportsStringBank.Time_Range.getI18n() + ": " + StringBank.ALL.getI18n();
		MultiAxisDateValueTupleContainer container = ltSeriesList.get(0);
		if (container.getStartDate() != null && container.getEndDate() != null) {
			xAxisTextLable = ReportsStringBank.Time_Range.getI18n() + ": " + simpleDateFormat.format(container.getStartDate()) + " - "
					+ simpleDateFormat.format(container.getEndDate());
		}
		setChartTitle(xAxisTextLable);

		/* Check if we need to add Extra series from the last update time Chart */
		if (extraObjectCount != 0) {
			setSize++;

		}
		// Legend argument is 1 for up to three series and 2 for more.
		createLegend(setSize <= 3 ? 1 : 2, LegendPosition.BOTTOM);

	}

	/**
	 * Chosen in drawMultiAxisLineChart from the length of the data's time span.
	 */
	enum TimeRangeType {
		HOURLY,
		DAILY,
		MONTHLY
	}

	class TimeTickCalculator extends DefaultTimeTickCalculator {

		SimpleDateFormat dailyFormatter = new SimpleDateFormat(DateUtilities.instance().getUserSpecificShortDateFormat());

		SimpleDateFormat formatter = dailyFormatter;

		public TimeTickCalculator(TimeRangeType rangeType) {
			switch (rangeType) {
			case HOURLY:
				formatter = dailyFormatter;
				break;

			default:
				break;
			}

		}

		public Tick[] calculateTicks(Range<Date> range) {
			return new Tick[0];
		}

	}

	public void updateDataView() {
		chart.updateDataView();
		// Same rule as drawMultiAxisLineChart: 1 for up to three models, else 2.
		createLegend(chart.getModels().size() <= 3 ? 1 : 2, LegendPosition.BOTTOM);
		
		double yMaxValue = 0;
		// Every model must be a CVDefaultChartModel, as the draw methods add; any other type
		// throws ClassCastException.
		for (ChartModel model : (List<ChartModel>) (List) chart.getModels()) {
			CVDefaultChartModel tempModel = (CVDefaultChartModel) model;
			if (yMaxValue < tempModel.getMaxValue()) {
				yMaxValue = tempModel.getMaxValue();
			}
		}
	}
	
	/**
	 * Hides or shows the y axis at that index without removing it or its series.
	 */
	public void updateYAxis(int index, boolean isVisible) {
		chart.getYAxis(index).setVisible(isVisible);
		
	}

}

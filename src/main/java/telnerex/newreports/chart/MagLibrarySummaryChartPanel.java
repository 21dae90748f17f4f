/*
 * Builds a library disk-usage summary panel from server replies. A request for library space
 * information runs on a shared thread pool, and its reply is handled on the Swing event thread and
 * stored in libSpaceInfo. That data drives three charts: a pie of consumed against free space, a
 * bar pair of application size against data written, and a bar pair of average daily space
 * consumed and freed with watermark estimates. Drawing those starts a SILO summary request, whose
 * worker thread then requests the per-mountpath data-written history, so the three server calls
 * run one after another. The SILO and history replies each add a table and a chart.
 */
package telnerex.newreports.chart;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ByteDataSizeEnum;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.MessagePanel;
import telnerex.cte.component.chart.ChartLabelGenerator;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.component.chart.DateLabelGenerator;
import telnerex.cte.component.table.NTable;
import telnerex.cte.reports.util.CapacityFormatter;
import telnerex.cte.util.Application;
import telnerex.cte.util.ReportUtilities;
import telnerex.cte.util.RuntimeContext;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.EVGui.ErrorInfo;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.GetLibrarySpaceInfoReq;
import telnerex.msgs.EVGui.GetLibrarySpaceInfoResp;
import telnerex.msgs.EVGui.LibDataWrittenUsage;
import telnerex.msgs.EVGui.LibrarySpaceInfo;
import telnerex.msgs.EVGui.LibrarySummaryDataWrittenHistoryReq;
import telnerex.msgs.EVGui.LibrarySummaryDataWrittenHistoryResp;
import telnerex.msgs.EVGui.SILOData;
import telnerex.msgs.EVGui.SILOSummaryReq;
import telnerex.msgs.EVGui.SILOSummaryResp;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.reports.ReportsStringBank;
import telnerex.reports.components.DateToDisplayNone;
import telnerex.reports.util.Capacity;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 * Supplies the data, labels and message text for each chart and passes them to the inherited
 * helpers (updatePieChart, drawBarChart2, drawBarChart, drawLineChart, getNewTable, addComponent,
 * showErrorMessage).
 */
public class MagLibrarySummaryChartPanel extends SummaryChartPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until the space-information reply is handled; initUI and every draw method that
	 * reads it must run only after loadSpaceInformation has assigned it.
	 */
	private LibrarySpaceInfo libSpaceInfo = null;
	/**
	 * Fixed at construction; when true, the free-space slice, the watermark estimates and the
	 * fill-percentage text are left out.
	 */
	private boolean isCloudStorage = false;

	public MagLibrarySummaryChartPanel(CommNetTreeNode n, boolean isCloudStorage) {
		super(n);
		this.isCloudStorage = isCloudStorage;
		setTitle(MediamanagementStringBank.Disk_Usage.getI18n());
		showTitlePanel(false);
	}

	/**
	 * Entry point for loading: asks for space information of the tree node's id with mountpath id
	 * 0.
	 */
	@Override
	public void sendMessage() {
		loadSpaceInformation(getTreeNode().getId());
	}

	/**
	 * Order matters: the three space charts read libSpaceInfo, and loadSILOData then starts the
	 * SILO request, which in turn starts the history request; the panels are refreshed only after
	 * all three space charts have been added.
	 */
	private void initUI() {
		drawDiskSpaceUtilizationChart();
		drawDiskSpaceSavingsChart(libSpaceInfo.getTotalDataWritten(), libSpaceInfo.getTotalAppSize());
		drawAvgDiskDailyConsumptionChart(libSpaceInfo.getAvgDataWrittenPerDayMB(), libSpaceInfo.getAvgCapacityFreedMB(), libSpaceInfo.getLastNumDays(), libSpaceInfo.getEstimatedSpaceRunoutDays());
		loadSILOData();
		updatePanels();
		updateUI();
	}

	@Override
	public String getMainChartTitle() {
		return MediamanagementStringBank.Disk_Space_Utilization.getI18n();
	}

	/**
	 * Left empty, so this summary adds no main table node.
	 */
	@Override
	protected void addMainTableNode() {

	}

	private void drawDiskSpaceUtilizationChart() {
		// Initial scale is the larger of data written and free space; the next line replaces it
		// unless neither of its other two cases applies.
		long maxSize = libSpaceInfo.getTotalDataWritten() > libSpaceInfo.getTotalFreeSpace() ? libSpaceInfo.getTotalDataWritten() : libSpaceInfo.getTotalFreeSpace();
		CapacityFormatter formatter = null;
		ByteDataSizeEnum display_unit = null;
		// Cloud storage scales to data written alone. Otherwise total space is used when some
		// space is neither written nor free; for example total 100, written 60, free 30 leaves 10,
		// so the scale is 100. If nothing is left over, the earlier maximum stays.
		maxSize = isCloudStorage ? libSpaceInfo.getTotalDataWritten() : (libSpaceInfo.getTotalSpace()-libSpaceInfo.getTotalDataWritten()-libSpaceInfo.getTotalFreeSpace()) > 0 ? libSpaceInfo.getTotalSpace() : maxSize;
		// Values from libSpaceInfo are multiplied by 1024*1024 here and throughout, so they are
		// handled as megabytes and converted to bytes before formatting.
		formatter = ReportUtilities.getCapacityFormatter(maxSize * 1024L * 1024L);
		if (formatter != null) {
			display_unit = ReportUtilities.getDataSizeUnit(formatter);
		}

		// The consumed slice is always counted. Non-cloud storage adds the free slice, and one
		// more is counted when total space exceeds written plus free.
		int datSize = 1;

		if(!isCloudStorage){
			 if (((libSpaceInfo.getTotalSpace()-libSpaceInfo.getTotalDataWritten()-libSpaceInfo.getTotalFreeSpace()) > 0))
				 datSize++;
			 datSize++;
		}

		double[][] data = new double[datSize][];
		String[] legend = new String[datSize];
		int dataIndex = 0;
		double totalSize = 0;

		double [] usedSpace = new double[1];
		// Pie values are converted to bytes as doubles, so large megabyte counts don't overflow
		// long arithmetic.
		usedSpace[0] = libSpaceInfo.getTotalDataWritten() * 1024.0 * 1024.0;
		totalSize += usedSpace[0];
		data[dataIndex] = usedSpace;
		legend[dataIndex++] = MediamanagementStringBank.Consumed.getI18n();

		if(!isCloudStorage){
			double [] freeSpace = new double[1];
			freeSpace[0] = libSpaceInfo.getTotalFreeSpace() * 1024.0 * 1024.0;
			totalSize += freeSpace[0];
			data[dataIndex] = freeSpace;
			legend[dataIndex++] = MediamanagementStringBank.Free.getI18n();
		}


		// An empty or all-zero library shows the no-data message in place of the pie and returns
		// before the chart is sized or drawn.
		if(totalSize <= 0){
			showInfoMessage(StringBank.No_chartable_data.getI18n());
			updateUI();
			return;
		}

		getChartPanel().getChart().setPreferredSize(new Dimension(350, 200));

		// The preferred size is set before the pie update and again after listeners are removed,
		// so the chart keeps 350x200 after both calls.
		updatePieChart(data, legend);

		// Removing the chart's listeners after drawing leaves the pie without its usual
		// interaction handlers.
		getChartPanel().removeAllListeners();

		getChartPanel().getChart().setPreferredSize(new Dimension(350, 200));

	}

	private void drawDiskSpaceSavingsChart(long dataWritten, long appSize) {
		// Both inputs arrive in megabytes and are rescaled to bytes for the size strings and the
		// unit conversion.
		dataWritten = dataWritten * 1024L * 1024L;
		appSize = appSize * 1024L * 1024L;

		// Row 0 is application size and row 1 is data written, each with one column for this
		// library; tooltips and row labels use the same indices.
		float data[][] = new float[2][1];
		String[][] toolTipLables = new String[2][1];
		String[] rows = new String[2];

		long maxSize = dataWritten > appSize ? dataWritten : appSize;
		// Adds 25% headroom above the larger bar, rounded up: a 400-byte maximum becomes 500.
		maxSize = maxSize + (long) Math.ceil(maxSize * 0.25);
		String label = StringBank.SIZE.getI18n();

		toolTipLables[1][0] = MessageFormat.format(MediamanagementStringBank.Data_Written_Param.getI18n(), Utilities.getSizeString(dataWritten) + "");
		toolTipLables[0][0] = MessageFormat.format(MediamanagementStringBank.Application_Size_Param.getI18n(), Utilities.getSizeString(appSize) + "");
		rows[1] = MediamanagementStringBank.Data_Written.getI18n();
		rows[0] = MediamanagementStringBank.Application_Size.getI18n();
		String[] cols = {getTreeNode().toString()};

		// Keeps the scale positive when both sizes are zero, so the formatter still gets a usable
		// value.
		if (maxSize <= 0) {
			maxSize = 1;
		}

		ByteDataSizeEnum bdse = null;
		ChartLabelGenerator labelGenerator = new ChartLabelGenerator(0);
		CapacityFormatter formatter = ReportUtilities.getCapacityFormatter(maxSize);
		if (formatter != null) {
			bdse = ReportUtilities.getDataSizeUnit(formatter);
		}
		// The unit picked from the headroom-scaled maximum sets the divisor that turns both byte
		// counts into chart values.
		labelGenerator.set(bdse.getUnitValue(), 0);

		data[1][0] = labelGenerator.getConvertedValue(dataWritten);
		data[0][0] = labelGenerator.getConvertedValue(appSize);

		SummaryPieChartPanel pnl = drawBarChart2(data, cols, toolTipLables, rows, label, maxSize, MediamanagementStringBank.Disk_Space_Savings.getI18n(), true);
		pnl.removeAllListeners();
		GridBagConstraints cst = new GridBagConstraints();
		JPanel chartMessagePanel = new JPanel();
		setChartMessagePanel(chartMessagePanel);
		chartMessagePanel.setLayout(new GridBagLayout());
		chartMessagePanel.setOpaque(false);
		JSLabel label1 = new JSLabel();
		Font f = label1.getFont().deriveFont(Font.BOLD);
		String s;
		List<String> chartInfo = new ArrayList<String>();
		// With any data, one message line is shown: a savings percentage when less was written
		// than the application size, otherwise a note to turn on compression or dedupe.
		if (dataWritten>0||appSize>0){
			if(dataWritten < appSize){
				NumberFormat percentFormatter = NumberFormat.getPercentInstance(RuntimeContext.instance().getLoggedInLocale());
				percentFormatter.setMaximumFractionDigits(2);
				percentFormatter.setMinimumFractionDigits(2);
				// Savings is the fraction of application size not written: app 1000 and written
				// 250 give 0.75, shown as 75.00% in the logged-in locale.
				s = MessageFormat.format(MediamanagementStringBank.Space_Savings.getI18n(), percentFormatter.format((appSize - dataWritten)/(double)appSize));
				chartInfo.add(s);
				chartMessagePanel.add(getLabel(s), Utilities.getConstraints(cst, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 10)));
			} else {
				s = MediamanagementStringBank.Note_Enable_compression_or_dedupe_to_reduce_the_data_written_size.getI18n();
				chartInfo.add(s);
				chartMessagePanel.add(getLabel(s), Utilities.getConstraints(cst, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 10)));
			}
		} else {
			// With both sizes zero the bar chart contents are cleared and only the no-data message
			// is shown; an empty string keeps one entry in the message list.
			pnl.removeAll();
			chartInfo.add("");
			MessagePanel message = new MessagePanel(MediamanagementStringBank.No_data_found.getI18n(), ImageManager.getInstance().getIcon("informationIcon"));
			chartMessagePanel.add(message, Utilities.getConstraints(cst, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(20, 0, 20, 0)));
		}
		// The message strings are handed to the chart panel as well as placed in labels, so both
		// carry the same text.
		pnl.setChartMsgStrings(chartInfo);
		// A last filler label with weight 1.0 in both directions takes the spare space, keeping
		// the message lines packed at the top left.
		chartMessagePanel.add(new JSLabel(""), Utilities.getConstraints(cst, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH));
		pnl.add(chartMessagePanel, BorderLayout.SOUTH);
		pnl.repaint();
	}

	private JSLabel getLabel(String s){
		JSLabel label = new JSLabel(s);
		Font f = label.getFont().deriveFont(Font.BOLD);
		label.setFont(f);
		return label;
	}

	/**
	 * Inputs are average daily megabytes consumed and freed, the day window, and the estimated
	 * days until space runs out, where -1 means no run-out at the current rate.
	 */
	private void drawAvgDiskDailyConsumptionChart(long spaceConsumed, long spaceFreed, long includeLast, long estSpaceRunout) {

		spaceConsumed = spaceConsumed * 1024L * 1024L;
		spaceFreed = spaceFreed * 1024L * 1024L;
		long numDays = includeLast;
		long estRunoutDays = estSpaceRunout;
		// Total and free space are read from libSpaceInfo in bytes for the fill percentage and the
		// watermark arithmetic.
		long totalSpace = libSpaceInfo.getTotalSpace() * 1024L * 1024L;
		long freeSpace = libSpaceInfo.getTotalFreeSpace() * 1024L * 1024L;

		float data[][] = new float[2][1];
		String[][] toolTipLables = new String[2][1];
		String[] rows = new String[2];
		Color[] colors = new Color[2];

		long maxSize = spaceConsumed > spaceFreed ? spaceConsumed : spaceFreed;
		// Same 25% headroom as the savings chart; both bars share one column for this library.
		maxSize = maxSize + (long) Math.ceil(maxSize * 0.25);
		String label = StringBank.SIZE.getI18n();
		toolTipLables[0][0] = MessageFormat.format(MediamanagementStringBank.Space_Consumed_Param.getI18n(), Utilities.getSizeString(spaceConsumed) + "");
		toolTipLables[1][0] = MessageFormat.format(MediamanagementStringBank.Space_Freed_Param.getI18n(), Utilities.getSizeString(spaceFreed) + "");
		rows[0] = MediamanagementStringBank.Space_Consumed.getI18n();
		rows[1] = MediamanagementStringBank.Space_Freed.getI18n();
		String[] cols = {getTreeNode().toString()};

		// Consumed is blue and freed is green, matching rows 0 and 1.
		colors[0] = Color.BLUE;
		colors[1] = Color.GREEN;

		if (maxSize <= 0) {
			maxSize = 1;
		}

		ByteDataSizeEnum bdse = null;
		ChartLabelGenerator labelGenerator = new ChartLabelGenerator(0);
		CapacityFormatter formatter = ReportUtilities.getCapacityFormatter(maxSize);
		if (formatter != null) {
			bdse = ReportUtilities.getDataSizeUnit(formatter);
		}
		labelGenerator.set(bdse.getUnitValue(), 0);
		// The unit string is built from the chosen unit but is not used further in this method.
		String unitString = " "+bdse.getUnitString();

		data[0][0] = labelGenerator.getConvertedValue(spaceConsumed);
		data[1][0] = labelGenerator.getConvertedValue(spaceFreed);
		String title = MediamanagementStringBank.AverageDailyDiskConsumption.getI18n();
		// A zero day window is shown as 30 days in the closing label; the includeLast test below
		// still uses the original value.
		if (numDays == 0){
			numDays = 30;
		}

		// The bars are drawn before any empty-data check, so the panel exists even when it is
		// cleared just below.
		SummaryPieChartPanel pnl = drawBarChart2(data, cols, toolTipLables, rows, label, maxSize, title, true);
		pnl.removeAllListeners();
		GridBagConstraints cst = new GridBagConstraints();
		JPanel chartMessagePanel = new JPanel();
		setChartMessagePanel(chartMessagePanel);
		chartMessagePanel.setLayout(new GridBagLayout());
		chartMessagePanel.setOpaque(false);
		// Makes the whole summary panel transparent, not only the message panel.
		this.setOpaque(false);
		String s;
		// When both converted bars are zero the chart contents are removed and a no-data message
		// added, but the text lines below are still built.
		if (data[0][0] + data[1][0] <= 0.0f){
			pnl.removeAll();
			MessagePanel message = new MessagePanel(StringBank.No_chartable_data.getI18n(), ImageManager.getInstance().getIcon("informationIcon"));
			chartMessagePanel.add(message, Utilities.getConstraints(cst, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(20, 0, 20, 0)));
		}
		List<String> chartInfo = new ArrayList<String>();
		// Watermark and fill text appear only when the server reports a positive day window;
		// otherwise a single no-recent-activity message is shown.
		if (includeLast > 0) {

			if(!isCloudStorage){
				long written = totalSpace - freeSpace;
				// Fill fraction is written space over total space: total 1000 and free 250 give
				// 0.75.
				double percentWritten = (double)written / (double)totalSpace;
				Calendar currCalendar = Calendar.getInstance(Application.commServerTimeZone);
				long currTimeStamp = currCalendar.getTimeInMillis() / 1000L;
				long currDay = Calendar.getInstance(Application.commServerTimeZone).getTimeInMillis() / 1000L;
				// Run-out timestamp in seconds: now plus days times 86400, so 10 days adds 864000
				// seconds.
				long estFullTimeStamp = (currTimeStamp + (estRunoutDays * 24 * 60 * 60));
				String estFullDate = null;
				String estLWMDate = null;
				Locale loggedInLocale = RuntimeContext.instance().getLoggedInLocale();
				DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, loggedInLocale);

				// Low watermark in bytes as a percentage of total space: 10% of 1000 bytes gives
				// 100.
				long LowWaterMarkValue = (long)(totalSpace * (((double)libSpaceInfo.getLowWaterMark()) / 100.0));

				//Estimated space run out (low water mark)
				//If the estRunoutDays is -1, it means na, which implies it is not running out of space in the current rate.
				//if so, we will be showing "Never" on the UI.
				if (estRunoutDays > -1){

					//If the low water mark is less than free space, we will show the estimated Date.
					//or else show "Reached"
					if (LowWaterMarkValue < freeSpace){
						// Space still usable before reaching the low watermark.
						long spaceLeft = freeSpace - LowWaterMarkValue;
						// Net daily growth is average consumed minus average freed, in bytes.
						long avgSpacePerSec = (spaceConsumed - spaceFreed);
						// The quotient is used as a count of days and multiplied by 86400 on the
						// next line: 300 bytes left at 100 net per day gives 3 days.
						long estLWMDateInSec = spaceLeft / avgSpacePerSec;
						estLWMDate = DateToDisplayNone.toString( (currDay + (estLWMDateInSec * 24 * 60 * 60)), dateFormat, (SimpleTimeZone) Application.commServerTimeZone);
					} else {
						estLWMDate = MediamanagementStringBank.Reached.getI18n();
					}
					// With a known run-out day count, the full date is that many days from the
					// current server-time-zone moment.
					estFullDate  = DateToDisplayNone.toString(estFullTimeStamp, dateFormat, (SimpleTimeZone) Application.commServerTimeZone);

				} else {

					//Low water mark is always less than library size (based on the total-space). So we should compare with the free-space percentage.
					if (percentWritten < (100 - libSpaceInfo.getLowWaterMark()) / 100.0){
						// With no run-out estimate, the watermark is reported as never reached
						// while the fill fraction stays below 1 minus the low watermark, e.g.
						// below 0.9 for a 10% watermark.
						estLWMDate = TreenodeStringBank.Never.getI18n();
					} else {
						estLWMDate = MediamanagementStringBank.Reached.getI18n();
					}
					estFullDate = TreenodeStringBank.Never.getI18n();
				}

				// The watermark line is added first; the full-date and current-fill labels then
				// share one left-aligned row.
				s = MessageFormat.format(MediamanagementStringBank.Disk_Library_is_estimated_to_be_below_low_watermark_on_Param.getI18n(), estLWMDate);
				chartInfo.add(s);
				chartMessagePanel.add(getLabel(s), Utilities.getConstraints(cst, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 10)));

				JPanel subPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
				subPanel.setOpaque(false);

				String estFullMessage = MessageFormat.format(MediamanagementStringBank.Disk_Library_is_estimated_to_be_Full_on_Param.getI18n(), estFullDate);
				JLabel estLabel = getLabel(estFullMessage);
				subPanel.add(estLabel);

				// Fill fraction is shown with exactly two decimals in the logged-in locale, e.g.
				// 0.75 as 75.00%.
				NumberFormat percentFormatter = NumberFormat.getPercentInstance(loggedInLocale);
				percentFormatter.setMaximumFractionDigits(2);
				percentFormatter.setMinimumFractionDigits(2);
				String percent = percentFormatter.format(percentWritten);
				s = MessageFormat.format(MediamanagementStringBank.Currently_Full_Param.getI18n(), percent);
				// Full-date and current-fill text are joined into one entry to match the single
				// row they share on screen.
				chartInfo.add(estFullMessage + s);
				JLabel currentLabel = getLabel(s);
				// Status icon bands: with warning 20 and low 10, fill below 0.8 is good, below 0.9
				// is bad and anything higher is error.
				if (percentWritten < (100 - libSpaceInfo.getWarningWaterMark()) / 100.0) {
					currentLabel.setIcon(ImageManager.getInstance().getIcon("goodStatusIcon"));
				} else if (percentWritten < (100 - libSpaceInfo.getLowWaterMark()) / 100.0) {
					currentLabel.setIcon(ImageManager.getInstance().getIcon("badStatusIcon"));
				} else {
					currentLabel.setIcon(ImageManager.getInstance().getIcon("errorStatusIcon"));
				}

				// At 80% full or more both labels on the row turn red, apart from the icon bands.
				if (percentWritten >= 0.8) {
					estLabel.setForeground(Color.RED);
					currentLabel.setForeground(Color.RED);
				}
				subPanel.add(currentLabel);
				chartMessagePanel.add(subPanel, Utilities.getConstraints(cst, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 10)));
			}

			// The SILO note is added for cloud and disk libraries alike whenever the day window is
			// positive.
			s = MediamanagementStringBank.Note_Average_Disk_usage_includes_SILO_data.getI18n();
			chartInfo.add(s);
			chartMessagePanel.add(getLabel(s), Utilities.getConstraints(cst, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 10)));
		} else {
			s = MediamanagementStringBank.No_space_consumed_or_released_recently.getI18n();
			chartInfo.add(s);
			MessagePanel message = new MessagePanel(s, ImageManager.getInstance().getIcon("informationIcon"));
			chartMessagePanel.add(message, Utilities.getConstraints(cst, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(20, 0, 20, 0)));
		}
		// The day window line is always added last, after any of the branches above.
		s = MessageFormat.format(MediamanagementStringBank.For_last_n_days.getI18n(), numDays);
		chartInfo.add(s);
		chartMessagePanel.add(getLabel(s), Utilities.getConstraints(cst, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 10)));
		chartMessagePanel.add(new JSLabel(""), Utilities.getConstraints(cst, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH));
		pnl.setChartMsgStrings(chartInfo);
		pnl.add(chartMessagePanel, BorderLayout.SOUTH);
		pnl.repaint();
	}

	/**
	 * Loads the whole library with mountpath id 0.
	 */
	public void loadSpaceInformation(int libId) {
		loadSpaceInformation(libId, 0);
	}

	public void loadSpaceInformation(int libId, int mpId) {
		final GetLibrarySpaceInfoReq req = new GetLibrarySpaceInfoReq();
		req.setLibraryId(libId);
		req.setMountpathId(mpId);
		// The request carries this component's getName value as the library name.
		req.setLibraryName(getName());
		// The server call runs on a shared pool thread; the reply is handled on the Swing event
		// thread through invokeLater, since it builds UI.
		ThreadPoolManager.runJobInSharedInstance(new Runnable(){
			@Override
			public void run() {
				try {
					// Any exception while getting the server object is printed only; no message is
					// shown and the panel stays unloaded.
					XMLServerObject server = XMLServerObject.getInstance(getTreeNode().getContext());
					try {
						Object resp = server.requestServer(req);
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								GetLibrarySpaceInfoResp lsirs = null;
								boolean isError = false;
								// A missing reply, a reply of another type or a non-blank error
								// string counts as an error; a blank or absent error string does
								// not.
								if (resp == null || !(resp instanceof GetLibrarySpaceInfoResp) ) {
									isError = true;
								} else {
									lsirs = (GetLibrarySpaceInfoResp) resp;
									ErrorInfo error = lsirs.getError();
									String errorString =  error != null ? error.getErrorString() : null;
									isError = errorString == null || errorString.trim().equals("") ? false : true;
								}
								if (isError) {
									Utilities.showErrorMessage(MediamanagementStringBank.Error_loading_space_information.getI18n());
								}
								// After an error message the charts are still drawn: from the
								// reply's space info if one arrived, else from an empty
								// LibrarySpaceInfo.
								libSpaceInfo = lsirs != null ? lsirs.getLibrarySpaceInfo() : new LibrarySpaceInfo();
								// Chart-only mode is set before initUI so the charts are added in
								// that mode.
								setSummaryType(SummaryType.CHART_ONLY);
								initUI();
								// Lays the charts out after initUI has added the three space
								// charts.
								layoutCharts();
							}
						});
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public String getHeaderTitle() {
		// Header is the library summary title, a dash, then the tree node's text.
		String s = NewreportsStringBank.MagneticLibrarySummary.getI18n() +" - "+ getTreeNode().toString();
		return s;
	}

	@Override
	public Vector<Vector<String>> getReportSummary() {
		Vector<Vector<String>> ret = new Vector<Vector<String>>();
		String s = NewreportsStringBank.Library.getI18n();
		Vector<String> v = new Vector<String>();
		v.add(s);
		v.add(getTreeNode().toString());
		ret.add(v);
		return ret;
	}

	/**
	 * Started from the SILO loader's worker thread after its request returns, so history is always
	 * requested after the SILO request.
	 */
	public void loadMountpathsHistory(){

		final LibrarySummaryDataWrittenHistoryReq req = new LibrarySummaryDataWrittenHistoryReq();
		req.setLibId(getTreeNode().getId());

		ThreadPoolManager.runJobInSharedInstance(new Runnable(){
			@Override
			public void run() {
				try {
					XMLServerObject server = XMLServerObject.getInstance(getTreeNode().getContext());
					try {
						Object obj = server.requestServer(req);
						SwingUtilities.invokeLater(new Runnable() {

							@Override
							public void run() {
								// A null reply or a GenericResp is reported as an error under the
								// data-usage title; any other type is ignored without a message.
								if (obj == null) {
									showErrorMessage(NewreportsStringBank.Invalidresponse.getI18n(), NewreportsStringBank.LibraryDataUsage.getI18n());
								} else if(obj instanceof GenericResp){
									GenericResp temp = (GenericResp)obj;
									showErrorMessage(temp.getErrorMessage(),  NewreportsStringBank.LibraryDataUsage.getI18n());
								} else if(obj instanceof LibrarySummaryDataWrittenHistoryResp){
									drawMountpathsHistoryChart((LibrarySummaryDataWrittenHistoryResp)obj);
									layoutCharts();
								}
							}
						});
					} catch (RemoteException e) {
						// A RemoteException is reported under the same title and also printed.
						showErrorMessage(e.getMessage(), NewreportsStringBank.LibraryDataUsage.getI18n());
						e.printStackTrace();
					}
				} catch (Exception e) {
					showErrorMessage(e.getMessage(), NewreportsStringBank.LibraryDataUsage.getI18n());
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Groups history rows by mountpath name into dated byte values, adds a table of the raw rows,
	 * then draws one daily line series per mountpath.
	 */
	private void drawMountpathsHistoryChart(LibrarySummaryDataWrittenHistoryResp resp) {
		List<LibDataWrittenUsage> usages = new ArrayList<LibDataWrittenUsage>();
		usages.addAll(resp.getMountpathUsage());
		// An empty history shows no-data and adds neither table nor chart.
		if (usages.size() <= 0) {
			showErrorMessage(NewreportsStringBank.No_data_found.getI18n(), NewreportsStringBank.LibraryDataUsage.getI18n());
			return;
		}
		Long totalConsumed = 0L;
		// LinkedHashMap keeps mountpaths in the order they first appear, which sets the series
		// order.
		Map<String, List<DateValueTuple>> usageData = new LinkedHashMap<String, List<DateValueTuple>>();
		for (LibDataWrittenUsage u : usages) {
			String name = u.getMountpath().getName();
			// Megabytes written are converted to bytes as a long for the value and the Capacity
			// tooltip.
			long consumed = u.getDataWrittenSizeinMB() * 1024L * 1024L;

			List<DateValueTuple> dvt;
			// A repeated mountpath name reuses its list, so all its points go into one series.
			if(usageData.containsKey(name)){
				dvt = usageData.get(name);
			} else{
				dvt = new ArrayList<DateValueTuple>();
				usageData.put(name, dvt);
			}
			// As-of values are seconds, scaled to milliseconds for Date.
			Date tmp = new Date((u.getAsof() * 1000L));
			SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
			formatter.setTimeZone(Application.commServerTimeZone);
			String dateString = formatter.format(tmp);
			// Formatting in the server time zone and reparsing the MM/dd/yyyy string with the
			// deprecated Date(String) constructor, which uses the JVM's default time zone, drops
			// the time of day, so points fall on whole days.
			Date dt = new Date(dateString);
			totalConsumed += consumed;
			Number[] items = new Number[1];
			items[0] = consumed;
			String desc = NewreportsStringBank.text_1.getI18n();
			// Tooltip arguments are the formatted size, a backed-up-data-as-of phrase with the
			// date, and the mountpath name.
			Object[] args = {new Capacity(consumed).toString(), " "+ NewreportsStringBank.BackedupData.getI18n() + " " + ReportsStringBank.AS_OF.getI18n() +" "+ dateString, name};
			String tooltip[] = new String[1];
			tooltip[0] = MessageFormat.format(desc, args);
			DateValueTuple dvtuple = new DateValueTuple(dt, items, tooltip);
			dvt.add(dvtuple);
		}

		// The table is added before the total check, so it shows even when all values are zero and
		// no chart is drawn.
		addMountpathsUsageTable(usages);
		if (totalConsumed <= 0) {
			showErrorMessage(StringBank.No_chartable_data.getI18n(), NewreportsStringBank.LibraryDataUsage.getI18n());
			return;
		}


		drawLineChart(
				usageData,
				NewreportsStringBank.LibraryDataUsage.getI18n(),
				NewreportsStringBank.BackedupData.getI18n(),
				true,
				DateLabelGenerator.dailyFormatter,
				ChartMainPanel.ChartDataType.DATA_SIZE,
				0);
	}

	/**
	 * Wraps the history rows in a table model and adds the table under the data-usage title.
	 */
	private void addMountpathsUsageTable(List<LibDataWrittenUsage> usages){

		NTable msp = getNewTable(new MountpathsUsageTableModel(usages), 300);
		addComponent(msp, NewreportsStringBank.LibraryDataUsage.getI18n());
	}


	/**
	 * Read-only table over history rows, with columns mountpath, as-of date and data written; any
	 * other column index returns an empty string.
	 */
	class MountpathsUsageTableModel extends AbstractTableModel {
		private static final long serialVersionUID = 1L;
		private final String mountpath = NewreportsStringBank.MountPath.getI18n();
		private final String dataWritten = NewreportsStringBank.BackedupData.getI18n();
		private final String asOf = NewreportsStringBank.AsOf.getI18n();
		private final String[] columns;
		private List<LibDataWrittenUsage> dataList = null;

		/**
		 * The list is kept by reference; getRowCount and getValueAt read it directly.
		 */
		public MountpathsUsageTableModel(List<LibDataWrittenUsage> dataList) {
			this.dataList = dataList;
			columns = new String[3];
			columns[0] = mountpath;
			columns[1] = asOf;
			columns[2] = dataWritten;
		}

		@Override
		public int getRowCount() {
			return dataList.size();
		}

		@Override
		public int getColumnCount() {
			return columns.length;
		}

		@Override
		public String getColumnName(int column) {
			return columns[column];
		}

		@Override
		public Object getValueAt(int row, int column) {
			LibDataWrittenUsage usage = dataList.get(row);

			switch (column) {
			case 0:
				return usage.getMountpath().getName();
			// Dates use the same MM/dd/yyyy server-time-zone format as the chart points.
			case 1:
				Date tmp = new Date((usage.getAsof() * 1000L));
				SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
				formatter.setTimeZone(Application.commServerTimeZone);
				String dateString = formatter.format(tmp);
				return dateString;
			// Data written is returned as a Capacity of bytes.
			case 2:
				long dw = usage.getDataWrittenSizeinMB();
				return new Capacity(dw * 1024L * 1024L);
			}
			return "";
		}
	}

	/**
	 * Orders history rows by as-of time, earliest first.
	 */
	private class DateComparator implements Comparator<LibDataWrittenUsage>{
		@Override
		public int compare(LibDataWrittenUsage o1, LibDataWrittenUsage o2) {
			Long l1 = new Long(o1.getAsof());
			Long l2 = new Long(o2.getAsof());
			return l1.compareTo(l2);
		}
	}

	//------------------------------------------------------
	//-------------- SILO data ----------------------------
	//-----------------------------------------------------

	private void loadSILOData(){
		// Requests SILO totals for this library's id on a pool thread.
		final SILOSummaryReq req = new SILOSummaryReq();
		req.setLibId(getTreeNode().getId());
		ThreadPoolManager.runJobInSharedInstance(new Runnable(){
			@Override
			public void run() {
				try {
					XMLServerObject server = XMLServerObject.getInstance(getTreeNode().getContext());
					try {
						final Object obj = server.requestServer(req);
						// Starting the history request here, after the SILO reply arrives but
						// before it is handled, chains the two calls.
						loadMountpathsHistory();
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								if (obj == null) {
									showErrorMessage(NewreportsStringBank.Invalidresponse.getI18n(), NewreportsStringBank.SILO_Data_Usage.getI18n());
								} else if(obj instanceof GenericResp){
									GenericResp temp = (GenericResp)obj;
									showErrorMessage(temp.getErrorMessage(),  NewreportsStringBank.SILO_Data_Usage.getI18n());
								} else if(obj instanceof SILOSummaryResp){
									drawSILODataChart((SILOSummaryResp)obj);
									layoutCharts();
								}
							}
						});
					} catch (RemoteException e) {
						showErrorMessage(e.getMessage(), NewreportsStringBank.SILO_Data_Usage.getI18n());
						e.printStackTrace();
						// A RemoteException also starts the history request; other exceptions show
						// an error and skip it.
						loadMountpathsHistory();
					}
				} catch (Exception e) {
					showErrorMessage(e.getMessage(), NewreportsStringBank.SILO_Data_Usage.getI18n());
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Builds a stacked bar per mountpath, with to-be-SILOed and already-SILOed sizes, plus a table
	 * of the same rows.
	 */
	private void drawSILODataChart(SILOSummaryResp resp){
		String chartTitle = NewreportsStringBank.SILO_Data_Usage.getI18n();
		List<SILOData> silodata = resp.getData();
		// An empty SILO list shows no-data and adds neither table nor chart.
		if(silodata.size() <= 0){
			showErrorMessage(NewreportsStringBank.No_data_found.getI18n(), chartTitle);
			return;
		}
		Long totalConsumed = 0L;
		String[] dataType = new String[2];
		dataType[0] = NewreportsStringBank.Data_to_be_SILO_ed.getI18n();
		dataType[1] = NewreportsStringBank.Size_aleady_SILO_ed.getI18n();
		int rows = dataType.length;
		int cols = silodata.size();
		// Row 0 holds sizes still to be SILOed and row 1 sizes already SILOed; column i is
		// mountpath i.
		float[][] dataSet = new float[rows][cols];
		String [] colTitles = new String[cols];

		for(int i=0;i<silodata.size();i++){
			SILOData sd = silodata.get(i);
			// Chart values are bytes stored as float.
			dataSet[0][i] = sd.getSilo_Tobe() * 1024L * 1024L;
			dataSet[1][i] = sd.getSilo_Done() * 1024L * 1024L;
			colTitles[i] = sd.getOutentity().getName();
			// The total sums the unscaled megabyte values; only whether it is above zero is
			// tested.
			totalConsumed = totalConsumed + (sd.getSilo_Tobe() + sd.getSilo_Done());
		}

		// The table is added before the zero check, so it appears even when the chart is skipped.
		addSILODataTable(silodata);

		if (totalConsumed <= 0) {
			showErrorMessage(StringBank.No_chartable_data.getI18n(), chartTitle);
			return;
		}

		String cols_Label = NewreportsStringBank.Size.getI18n();

		// STACK draws both rows on top of each other in each mountpath column.
		SummaryPieChartPanel snPnl = drawBarChart(dataSet, colTitles, dataType, cols_Label, ChartMainPanel.ChartType.STACK, chartTitle, true);
		// Lays out the chart again right after it is created.
		snPnl.getChart().doLayout();
	}

	/**
	 * Wraps the SILO rows in a table model and adds the table under the SILO title.
	 */
	private void addSILODataTable(List<SILOData> silodata){

		NTable msp = getNewTable(new SILODataTableModel(silodata));
		addComponent(msp, NewreportsStringBank.SILO_Data_Usage.getI18n());
	}

	/**
	 * Read-only table with columns mountpath, total, to-be-SILOed and already-SILOed; any other
	 * column index returns an empty string.
	 */
	class SILODataTableModel extends AbstractTableModel {
		private static final long serialVersionUID = 1L;
		private final String mountpath = NewreportsStringBank.MountPath.getI18n();
		private final String silo_all = NewreportsStringBank.Total_SILO_size.getI18n();
		private final String silo_tobe = NewreportsStringBank.Data_to_be_SILO_ed.getI18n();
		private final String silo_done = NewreportsStringBank.Size_aleady_SILO_ed.getI18n();

		private final String[] columns;
		private List<SILOData> dataList = null;

		/**
		 * The list is kept by reference and read on each call.
		 */
		public SILODataTableModel(List<SILOData> dataList) {
			this.dataList = dataList;
			columns = new String[4];
			columns[0] = mountpath;
			columns[1] = silo_all;
			columns[2] = silo_tobe;
			columns[3] = silo_done;
		}

		@Override
		public int getRowCount() {
			return dataList.size();
		}

		@Override
		public int getColumnCount() {
			return columns.length;
		}

		@Override
		public String getColumnName(int column) {
			return columns[column];
		}

		@Override
		public Object getValueAt(int row, int column) {
			SILOData rows = dataList.get(row);
			switch (column) {
			case 0:
				return rows.getOutentity().getName();
			case 1:
				// The table passes megabyte values with the MBYTES formatter rather than
				// converting them to bytes as the chart does.
				return new Capacity(rows.getSilo_All(), Capacity.Formatter.MBYTES);
			case 2:
				return new Capacity(rows.getSilo_Tobe(), Capacity.Formatter.MBYTES);
			case 3:
				return new Capacity(rows.getSilo_Done(), Capacity.Formatter.MBYTES);
			}
			return "";
		}

	}


}

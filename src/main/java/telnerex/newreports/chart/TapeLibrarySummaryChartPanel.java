/*
 * Displays a tape library summary for the selected tree node: a pie chart of media counts by type,
 * a line chart of spare, released and used media over time with a predicted date, and a table of
 * usage per date. sendMessage records a history entry and then sends the request, and
 * procesResponse builds the charts and table from the reply. Clicking a pie slice drills down one
 * level, from library to the media of one type, and from there to mount paths. The inherited
 * reportType decides which branch each method takes. The list stored with setData is what
 * actionPerformed indexes by the event ID, so the order of slices and the order of stored data
 * must agree.
 */
package telnerex.newreports.chart;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.component.chart.DateLabelGenerator;
import telnerex.cte.util.Application;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.RuntimeContext;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.LibrarySummaryReport;
import telnerex.msgs.EVGui.LibrarySummaryReq;
import telnerex.msgs.EVGui.MediaUsageType;
import telnerex.msgs.EVGui.TapeLibrarySummaryReq;
import telnerex.msgs.EVGui.TapeLibrarySummaryResp;
import telnerex.msgs.EVGui.TapeMediaCount;
import telnerex.msgs.EVGui.TapeMediaInfo;
import telnerex.msgs.EVGui.TapeMediaUsage;
import telnerex.newreports.NewreportsStringBank;
import telnerex.reports.ReportsStringBank;
import telnerex.reports.util.Capacity;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.JPanel;
import javax.swing.table.AbstractTableModel;

public class TapeLibrarySummaryChartPanel<T> extends LibrarySummaryChartPanel {

	/**
	 * Serial Version ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 * @param manaTreenode
	 */
	public TapeLibrarySummaryChartPanel(CommNetTreeNode manaTreenode) {
		// The two false flags go to the parent constructor. The tree is then cleared and rebuilt
		// with only a header node and a chart node.
		super(manaTreenode, false, false);
		setTitle(NewreportsStringBank.DistributionByMediaCount.getI18n());
		showTitlePanel(false);
		getTopLevelNode().removeAllChildren();
		addHeaderNode();
		addChartNode();

	}

	@Override
	public String getMainChartTitle() {
		return NewreportsStringBank.DistributionByMediaCount.getI18n();
	}

	@Override
	protected void addJobsTable() {
		// no table display for jobs in tape lib summary

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see telnerex.newreports.chart.LibrarySummaryChartPanel#sendMessage()
	 */
	@Override
	public void sendMessage() {
		// update history holder
		SummaryHistoryHolder summaryHistoryHolder = new SummaryHistoryHolder();
		// The history entry is added before the request goes out, so the parent's history and back
		// navigation can return to this library view.
		summaryHistoryHolder.setChartDesc(getTreeNode().toString());
		summaryHistoryHolder.setSummaryType(summaryType);
		summaryHistoryHolder.setRepoortType(LibrarySummaryReport.TAPE_LIB);
		addToHistory(summaryHistoryHolder, true);

		// send message

		TapeLibrarySummaryReq request = new TapeLibrarySummaryReq();
		request.setReportType(LibrarySummaryReport.TAPE_LIB);
		// Library reports are keyed by the node's actual id, not by its display text.
		request.setLibId(getTreeNode().getActualId());
		sendMessage(request, request.getReportType());
	}

	/**
	 * Only TAPE_LIB responses are handled here, and that branch returns without calling the
	 * parent. Every other report type, TAPE_MEDIA included, falls through to super.procesResponse.
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected void procesResponse(Object response) {

		if (reportType == LibrarySummaryReport.TAPE_LIB) {
			if (response instanceof TapeLibrarySummaryResp) {
				TapeLibrarySummaryResp tapeLibrarySummaryResp = (TapeLibrarySummaryResp) response;
				List dataList = tapeLibrarySummaryResp.getData().getSummary().getSummarylist();
				// An empty summary list only replaces the pie chart with an error message. The
				// line chart and usage table below are still built from the same response.
				if (dataList.size() > 0) {
					createPieChartData(dataList, true);
				} else {
					showErrorMessage(NewreportsStringBank.No_data_found.getI18n(), getMainChartTitle());
				}
				createLineChartData(tapeLibrarySummaryResp.getData().getMediaUsage(), tapeLibrarySummaryResp.getData()
						.getSpareMediaCount(), true);
				procesHistoryTable(tapeLibrarySummaryResp.getData().getMediaUsage(), true);
				updatePanels();
			} else if (response instanceof GenericResp) {
				GenericResp genericResp = (GenericResp) response;
				showInfoMessage(genericResp.getErrorMessage());
			} else {
				showInfoMessage(NewreportsStringBank.Invalidresponse.getI18n());
				// An unrecognised response type clears the table by giving it an empty library
				// model.
				updateTable(new TapeLibraryTableModel(new ArrayList<TapeMediaCount>()));
			}
			return;
		} else if (reportType == LibrarySummaryReport.TAPE_MEDIA) {

		}
		super.procesResponse(response);

	}

	@SuppressWarnings("unchecked")
	private void procesHistoryTable(List<TapeMediaUsage> data, boolean storehistory) {

		// Collections.sort reorders the response's own list in place by ascending asof.
		// createLineChartData has already run on the unsorted order by this point.
		Collections.sort(data, new DateComparator());
		addComponent(getNewTable(new TapeMediaUsageTableModel(data), 300), NewreportsStringBank.TapeMediaUsage.getI18n());

	}

	/**
	 * Create table data
	 */
	@SuppressWarnings("unchecked")
	private void procesTable(List<T> dataList, boolean storedata) {

		// With storedata false, as on the no-chartable-data path of createPieChartData, only the
		// table is refreshed and the stored data list is left unchanged.
		if (storedata) {
			history.getCurrentHolder();
			if (reportType == LibrarySummaryReport.TAPE_LIB) {
				setData(dataList);
			} else if (reportType == LibrarySummaryReport.TAPE_MEDIA) {
				setData(dataList);
			}
		}
		if (reportType == LibrarySummaryReport.TAPE_LIB) {
			// The unchecked cast relies on reportType matching the element type: TapeMediaCount
			// for TAPE_LIB, TapeMediaInfo for TAPE_MEDIA.
			updateTable(new TapeLibraryTableModel((List<TapeMediaCount>) dataList));
		} else if (reportType == LibrarySummaryReport.TAPE_MEDIA) {
			updateTable(new TapeMediaTableModel((List<TapeMediaInfo>) dataList));
		}

	}

	/**
	 * Create the media usage line chart along with the predicted date
	 */
	@SuppressWarnings("unchecked")
	private void createLineChartData(List<?> dataList, int spare, boolean defaultSize) {

		if (dataList.size() <= 0) {
			showErrorMessage(NewreportsStringBank.No_data_found.getI18n(), NewreportsStringBank.TapeMediaUsage
					.getI18n());
			return;
		}

		getChartPanel().removeAllListeners();
		Long storeCount = 0L;
		// A TreeMap orders the three series by their localized label text, not by the order in
		// which they are put.
		Map<String, List<DateValueTuple>> lineChartMap = new TreeMap<String, List<DateValueTuple>>();
		String SPARE = NewreportsStringBank.SpareMedia.getI18n();
		String FREED = NewreportsStringBank.ReleasedMedia.getI18n();
		String USED = NewreportsStringBank.UsedMedia.getI18n();
		lineChartMap.put(SPARE, new ArrayList<DateValueTuple>());
		lineChartMap.put(FREED, new ArrayList<DateValueTuple>());
		lineChartMap.put(USED, new ArrayList<DateValueTuple>());
		for (TapeMediaUsage poCopyJob : (List<TapeMediaUsage>) dataList) {
			String tool = null;
			// asof is in seconds and is multiplied by 1000 for Date, which takes milliseconds.
			Date time = new Date(poCopyJob.getAsof() * 1000L);
			DateFormat df = null;
			// Tooltip dates use the user's short date format when one is enabled, and the shared
			// popup daily formatter otherwise.
			if (DateUtilities.instance().isUseUserdefinedDateTimeFormat()) {
				df = new SimpleDateFormat(DateUtilities.instance().getUserSpecificShortDateFormat());
			} else {
				df = DateLabelGenerator.popupDailyFormatter;
			}

			// storeCount adds every count from every series. It is used only to detect data with
			// nothing to plot, such as all zeros.
			storeCount += poCopyJob.getSpareMediaCount();
			List<DateValueTuple> values1 = lineChartMap.get(SPARE);
			Number[] yvalues1 = { poCopyJob.getSpareMediaCount() };
			tool = NewreportsStringBank.text_1.getI18n();
			Object[] msgValues1 = { poCopyJob.getSpareMediaCount(),
					ReportsStringBank.AS_OF.getI18n() + " " + df.format(time), SPARE };
			// text_1 is the tooltip pattern, filled as {0}=count, {1}="as of" plus the date,
			// {2}=series label.
			String[] addiotional1 = { MessageFormat.format(tool, msgValues1) };
			DateValueTuple poNewCopyJob1 = new DateValueTuple(time, yvalues1, addiotional1);
			values1.add(poNewCopyJob1);

			storeCount += poCopyJob.getReleasedMediaCount();
			List<DateValueTuple> values2 = lineChartMap.get(FREED);
			Number[] yvalues2 = { poCopyJob.getReleasedMediaCount() };
			tool = NewreportsStringBank.text_1.getI18n();
			Object[] msgValues2 = { poCopyJob.getReleasedMediaCount(),
					ReportsStringBank.AS_OF.getI18n() + " " + df.format(time), FREED };
			String[] addiotional2 = { MessageFormat.format(tool, msgValues2) };
			DateValueTuple poNewCopyJob2 = new DateValueTuple(time, yvalues2, addiotional2);
			values2.add(poNewCopyJob2);

			storeCount += poCopyJob.getUsedMediaCount();
			List<DateValueTuple> values3 = lineChartMap.get(USED);
			Number[] yvalues3 = { poCopyJob.getUsedMediaCount() };
			tool = NewreportsStringBank.text_1.getI18n();
			Object[] msgValues3 = { poCopyJob.getUsedMediaCount(),
					ReportsStringBank.AS_OF.getI18n() + " " + df.format(time), USED };
			String[] addiotional3 = { MessageFormat.format(tool, msgValues3) };
			DateValueTuple poNewCopyJob3 = new DateValueTuple(time, yvalues3, addiotional3);
			values3.add(poNewCopyJob3);
		}
		if (storeCount <= 0) {
			showErrorMessage(StringBank.No_chartable_data.getI18n(), NewreportsStringBank.TapeMediaUsage.getI18n());
			return;
		}

		JSLabel messageLabel = null;

		// The prediction text is computed once. It is shown in a label under the chart and is also
		// handed to the chart as a message string.
		messageLabel = new JSLabel(MessageFormat.format(NewreportsStringBank.PredictionDate.getI18n(),
				getPredicatedDate(dataList, spare)));
		messageLabel.setFont(messageLabel.getFont().deriveFont(Font.BOLD));
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));
		panel.setOpaque(false);
		panel.setBackground(Color.WHITE);
		panel.add(messageLabel);

		SummaryPieChartPanel pieChart;
		pieChart = drawLineChart(lineChartMap, NewreportsStringBank.TapeMediaUsage.getI18n(), NewreportsStringBank.Count
				.getI18n(), true, DateLabelGenerator.dailyFormatter, ChartMainPanel.ChartDataType.COUNT);

		List<String> smsgs = new ArrayList<String>();
		smsgs.add(messageLabel.getText());
		pieChart.setChartMsgStrings(smsgs);
		pieChart.add(panel, BorderLayout.SOUTH);
		pieChart.repaint();
	}

	@SuppressWarnings("unchecked")
	private String getPredicatedDate(List<?> dataList, int spare) {
		Locale locale = RuntimeContext.instance().getLoggedInLocale();
		// The "MM/dd/yyyy" key groups entries by calendar day in the logged-in locale. Because the
		// TreeMap sorts these as strings, day order has no effect on the sums.
		DateFormat foramter = new SimpleDateFormat("MM/dd/yyyy", locale);
		Map<String, List<TapeMediaUsage>> data = new TreeMap<String, List<TapeMediaUsage>>();
		long maxTime = 0L;
		for (TapeMediaUsage usage : (List<TapeMediaUsage>) dataList) {
			String asof = foramter.format(new Date(usage.getAsof() * 1000L));
			List<TapeMediaUsage> usages = data.get(asof);
			if (usages == null) {
				usages = new ArrayList<TapeMediaUsage>();
				data.put(asof, usages);
			}
			usages.add(usage);
			// maxTime is overwritten on each pass, so it holds the last entry's asof and not a
			// computed maximum.
			maxTime = usage.getAsof();
		}
		// for every date - extract daily average of usage
		Map<String, Float> usageData = new TreeMap<String, Float>();
		for (String date : data.keySet()) {
			List<TapeMediaUsage> usages = data.get(date);
			int count = 0;
			float sum = 0f;
			for (TapeMediaUsage tapeMediaUsage : usages) {
				// add used and subtract released
				sum += (float) (tapeMediaUsage.getUsedMediaCount() - tapeMediaUsage.getReleasedMediaCount());
				count++;
			}
			float usage = 0f;
			if (sum > 0 && count > 0) {
				usage = sum / count;
			}
			usageData.put(date, usage);
		}
		// find total average usage for all dates
		float total = 0f;
		int count = 0;
		for (String date : usageData.keySet()) {
			float average = usageData.get(date);
			total += average;
			count++;
		}

		// The result is N/A when there is no net consumption, because a total of 0 would make the
		// division meaningless.
		if (total <= 0 || count <= 0) {
			return StringBank.N_SLASH_A.getI18n();
		}
		// calculate number of days possible
		try {
			float avgUsage = total / count; // it is not zero
			// spare/daily usage
			float possible = 0f;
			if (avgUsage > 0) {
				possible = spare / avgUsage;
			}
			// from max time, add possible
			Date max = new Date(maxTime * 1000L);
			GregorianCalendar gc = new GregorianCalendar();
			gc.setTime(max);
			// The cast truncates the fractional days, so 20.7 becomes 20.
			gc.add(GregorianCalendar.DATE, (int) possible);
			return foramter.format(gc.getTime());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return StringBank.N_SLASH_A.getI18n();
	}

	/**
	 * Create pie chart data
	 */
	@SuppressWarnings("unchecked")
	private void createPieChartData(List<T> dataList, boolean defaultSize) {
		String methodName = "createPieChartData";
		getChartPanel().removeAllListeners();
		List<String> mediaTypes = new ArrayList<String>();
		List<Long> mediaCounts = new ArrayList<Long>();
		Long totalStoreCount = 0L;
		double totalTopThreeCount = 0;

		ChartMainPanel.ChartDataType dataType = ChartMainPanel.ChartDataType.DATA_SIZE;
		if (reportType == LibrarySummaryReport.TAPE_LIB) {
			// for tape lib summary
			dataType = ChartMainPanel.ChartDataType.COUNT;
			for (TapeMediaCount mediaCount : (List<TapeMediaCount>) dataList) {
				if (reportType == LibrarySummaryReport.TAPE_LIB) {
					// An entry with a null type is logged and skipped. It adds nothing to the
					// labels, the values or the total.
					if (mediaCount.getType() == null) {
						Logger.instance().log(
								Level.SEVERE,
								this,
								methodName,
								new Object[] { "Received unknown/null media type. Count is " + mediaCount.getCount() });
						continue;
					}
					mediaTypes.add(mediaCount.getType().name());
					mediaCounts.add(mediaCount.getCount());
					totalStoreCount += mediaCount.getCount();
				}
			}
		} else if (reportType == LibrarySummaryReport.TAPE_MEDIA) {
			// for tape media summary
			dataType = ChartMainPanel.ChartDataType.DATA_SIZE;
			for (TapeMediaInfo mediaInfo : (List<TapeMediaInfo>) dataList) {
				if (reportType == LibrarySummaryReport.TAPE_MEDIA) {
					mediaTypes.add(mediaInfo.getMedia().getName());
					mediaCounts.add(mediaInfo.getCapacity());
					totalStoreCount += mediaInfo.getCapacity();
				}
			}
		}

		// A total of zero or less cannot be drawn as a pie, so the table is shown instead with an
		// info message. Data is not stored in this case.
		if (totalStoreCount <= 0) {
			procesTable(dataList, false);
			showInfoMessage(StringBank.No_chartable_data.getI18n());
			return;
		}

		// show the first ten entries and group the rest as "Others"
		int totSize = mediaTypes.size();
		// At most ten real slices are kept, plus one "Others" slice. Example: 13 types gives 11
		// slots, with indexes 0 to 9 for the first ten types and index 10 for "Others".
		int tolInger = (totSize > 10) ? 11 : totSize;
		double[][] newvalues = new double[tolInger][];
		String[] tlabelarry = new String[tolInger];
		int index = 0;
		for (int i = 0; i < totSize; i++) {
			if (i < 10) {
				tlabelarry[i] = mediaTypes.get(i);
				double[] keyvalues = { mediaCounts.get(i) };
				newvalues[i] = keyvalues;
				totalTopThreeCount += mediaCounts.get(i);
				index++;
			}

		}
		if (totSize > 10) {
			tlabelarry[index] = NewreportsStringBank.Others.getI18n();
			// The Others value is the grand total minus the first ten values. With 13 counts
			// totalling 100 and the first ten summing to 85, Others is 15.
			double[] keyvalues = { totalStoreCount - totalTopThreeCount };

			newvalues[index] = keyvalues;

		}

		updatePieChart(newvalues, tlabelarry, dataType, false, "", false);
		// The chart is fixed at 350 by 200 after updatePieChart, which may set its own size.
		getChartPanel().getChart().setPreferredSize(new Dimension(350, 200));
		SummaryHistoryHolder summaryHistoryHolder = history.getCurrentHolder();
		summaryHistoryHolder.setRepoortType(reportType);
		if (reportType == LibrarySummaryReport.TAPE_LIB) {
			setData(dataList);
		} else if (reportType == LibrarySummaryReport.TAPE_MEDIA) {
			setData(dataList);
		}

	}

	@Override
	protected void processHistory(SummaryHistoryHolder currentHolder) {
		// The report type is restored from the history entry first, so later responses and clicks
		// take the right branch. Tape types then resend the request stored in the entry.
		reportType = (LibrarySummaryReport) currentHolder.getRepoortType();
		if (reportType == LibrarySummaryReport.TAPE_LIB || reportType == LibrarySummaryReport.TAPE_MEDIA) {
			sendMessage(currentHolder.getRequest(), reportType);
			updateLinkButtonsPanel();
		} else {
			super.processHistory(currentHolder);
		}
	}

	/**
	 * Slice clicks pass the slice position as the event ID, which serves as an index into
	 * getData(). A TAPE_LIB click asks for TAPE_MEDIA of that media type. A TAPE_MEDIA click asks
	 * for the MOUNTPATH report of that media id. Each drill-down adds a history entry named after
	 * the clicked item before sending.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void actionPerformed(ActionEvent event) {
		if (reportType == LibrarySummaryReport.TAPE_LIB || reportType == LibrarySummaryReport.TAPE_MEDIA) {
			// Drill-down views are always shown as chart plus table.
			setSummaryType(SummaryChartPanel.SummaryType.CHART_TABLE);
			int index = event.getID();
			if (reportType == LibrarySummaryReport.TAPE_LIB) {
				TapeMediaCount mediaCount = (TapeMediaCount) getData().get(index);
				TapeLibrarySummaryReq tapeLibReq = new TapeLibrarySummaryReq();
				tapeLibReq.setReportType(LibrarySummaryReport.TAPE_MEDIA);
				tapeLibReq.setLibId(getTreeNode().getActualId());
				tapeLibReq.setType(mediaCount.getType());

				// update history holder
				SummaryHistoryHolder summaryHistoryHolder = new SummaryHistoryHolder();
				summaryHistoryHolder.setRepoortType(tapeLibReq.getReportType());
				summaryHistoryHolder.setSummaryType(summaryType);
				summaryHistoryHolder.setChartDesc(mediaCount.getType().name());
				addToHistory(summaryHistoryHolder, true);
				sendMessage(tapeLibReq, tapeLibReq.getReportType());
			} else if (reportType == LibrarySummaryReport.TAPE_MEDIA) {
				TapeMediaInfo mediaInfo = (TapeMediaInfo) getData().get(index);

				LibrarySummaryReq librarySummaryReq = new LibrarySummaryReq();
				librarySummaryReq.setReportType(LibrarySummaryReport.MOUNTPATH);
				librarySummaryReq.setLibId(getTreeNode().getActualId());
				librarySummaryReq.setMediaId(mediaInfo.getMedia().getId());

				SummaryHistoryHolder summaryHistoryHolder = new SummaryHistoryHolder();
				summaryHistoryHolder.setRepoortType(librarySummaryReq.getReportType());
				summaryHistoryHolder.setSummaryType(summaryType);
				summaryHistoryHolder.setChartDesc(mediaInfo.getMedia().getName());
				addToHistory(summaryHistoryHolder, true);
				sendMessage(librarySummaryReq, librarySummaryReq.getReportType());
			}

		} else {
			super.actionPerformed(event);
		}

	}

	/**
	 * Table model for Tape library summary
	 */
	class TapeLibraryTableModel extends AbstractTableModel {

		/**
		 * Serial Version ID
		 */
		private static final long serialVersionUID = 1L;
		/**
		 * The localized headers are read once, when each model is created.
		 */
		private final String media = NewreportsStringBank.MediaType.getI18n();
		private final String count = NewreportsStringBank.Count.getI18n();

		private List<TapeMediaCount> dataList = null;

		private final String[] columns;

		public TapeLibraryTableModel(List<TapeMediaCount> dataList) {
			this.dataList = dataList;
			columns = new String[] { media, count };

		}

		public int getRowCount() {

			return dataList.size();
		}

		public int getColumnCount() {

			return columns.length;
		}

		@Override
		public String getColumnName(int columnIndex) {

			return columns[columnIndex];
		}

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {
			TapeMediaCount data = dataList.get(rowIndex);
			switch (columnIndex) {
			case 0:
				// The raw type value is returned, so the table shows the enum's string form and
				// not a localized label.
				return data.getType();

			case 1:
				return data.getCount();

			default:
				return "";
			}
		}

	}

	/**
	 * Table model for Tape media usage
	 */
	class TapeMediaUsageTableModel extends AbstractTableModel {

		/**
		 * Serial Version ID
		 */
		private static final long serialVersionUID = 1L;
		private final String spare = NewreportsStringBank.SpareMedia.getI18n();
		private final String used = NewreportsStringBank.UsedMedia.getI18n();
		private final String released = NewreportsStringBank.ReleasedMedia.getI18n();
		private final String asof = NewreportsStringBank.CountAsOf.getI18n();

		private List<TapeMediaUsage> dataList = null;

		private final String[] columns;

		public TapeMediaUsageTableModel(List<TapeMediaUsage> dataList) {
			this.dataList = dataList;
			columns = new String[] { asof, spare, used, released };

		}

		public int getRowCount() {

			return dataList.size();
		}

		public int getColumnCount() {

			return columns.length;
		}

		@Override
		public String getColumnName(int columnIndex) {

			return columns[columnIndex];
		}

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {

			TapeMediaUsage data = dataList.get(rowIndex);
			SimpleDateFormat df = null;
			switch (columnIndex) {
			case 0:
				// This column formats the date in the comm server time zone. The line chart
				// tooltips use the default formatters, so the two can show different days near
				// midnight.
				df = new SimpleDateFormat("MM/dd/yyyy");
				df.setTimeZone(Application.commServerTimeZone);
				return df.format(new Date(data.getAsof() * 1000L));
			case 1:
				return data.getSpareMediaCount();
			case 2:
				return data.getUsedMediaCount();

			case 3:
				return data.getReleasedMediaCount();
			default:
				return "";
			}
		}

	}

	/**
	 * Returns the media usage type as an I18n string
	 * 
	 * @param mediaUsageType
	 * @return the I18n string for the usage type
	 */
	private String getMediaUsageType(MediaUsageType mediaUsageType) {
		// Maps the three known usage kinds to the same localized labels the line chart uses. Any
		// other value falls back to the enum constant's name.
		switch (mediaUsageType) {
		case NumberOfMediaFreed:
			return NewreportsStringBank.ReleasedMedia.getI18n();
		case NumberOfMediaUsed:
			return NewreportsStringBank.UsedMedia.getI18n();
		case Spare:
			return NewreportsStringBank.SpareMedia.getI18n();
		default:
			return mediaUsageType.name();
		}

	}

	/**
	 * Table model for Tape media
	 */
	class TapeMediaTableModel extends AbstractTableModel {

		/**
		 * Serial Version ID
		 */
		private static final long serialVersionUID = 1L;
		private final String media = NewreportsStringBank.MediaType.getI18n();
		private final String mediaName = NewreportsStringBank.MediaName.getI18n();
		private final String capacity = NewreportsStringBank.Capacity.getI18n();
		private final String usedSpace = NewreportsStringBank.UsedSpace.getI18n();

		private List<TapeMediaInfo> dataList = null;

		private final String[] columns;

		public TapeMediaTableModel(List<TapeMediaInfo> dataList) {
			this.dataList = dataList;
			columns = new String[] { media, mediaName, capacity, usedSpace };

		}

		public int getRowCount() {

			return dataList.size();
		}

		public int getColumnCount() {

			return columns.length;
		}

		@Override
		public String getColumnName(int columnIndex) {

			return columns[columnIndex];
		}

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {
			TapeMediaInfo data = dataList.get(rowIndex);
			switch (columnIndex) {
			case 0:
				return data.getType();

			case 1:
				return data.getMedia().getName();

			case 2:
				// Capacity and used space are wrapped in Capacity objects so the table renders
				// sizes through that class rather than as raw numbers.
				return new Capacity(data.getCapacity());

			case 3:
				return new Capacity(data.getUsedSpace());

			default:
				return "";
			}
		}

	}

	private class DateComparator implements Comparator<TapeMediaUsage> {
		/**
		 * Sorts by ascending asof. Equal timestamps compare as 0 and keep their relative order
		 * under Collections.sort.
		 */
		public int compare(TapeMediaUsage n1, TapeMediaUsage n2) {
			return (new Long(n1.getAsof())).compareTo(new Long(n2.getAsof()));
		}
	}

	/**
	 * composing header title of the report
	 */
	@Override
	public String getHeaderTitle() {
		return NewreportsStringBank.TapeLibrarySummary.getI18n() + " - " + getTreeNode().toString();
	}

	@Override
	public Vector<Vector<String>> getReportSummary() {
		// Returns a single row for the report summary, holding the Library label and the node's
		// display name.
		Vector<Vector<String>> chartInfo = new Vector<Vector<String>>();

		// add library info
		Vector<String> summary = null;
		String libraryStr = NewreportsStringBank.Library.getI18n();
		summary = new Vector<String>();
		summary.add(libraryStr);
		summary.add(getTreeNode().toString());
		chartInfo.add(summary);

		return chartInfo;
	}

}

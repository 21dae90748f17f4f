/*
 * Builds a tape library summary view with a general panel and two chart frames. One chart frame
 * shows the media count per type as a pie chart and table. The other shows spare, released and
 * used media over time as a line chart, with a predicted date. The first expansion of a chart node
 * sends a TapeLibrarySummaryReq through sendMessage on a shared thread pool. The reply is routed
 * by frame title through procesResponse to the matching chart builder, which fills the
 * SummaryChartTablePanel registered under that title. reportType is written by sendMessage and
 * read by the pie builder, so a request must come before any chart is built.
 */
package telnerex.newreports.storagesummary;

import telnerex.components.StringBank;
import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.component.chart.DateLabelGenerator;
import telnerex.cte.util.Application;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.RuntimeContext;
import telnerex.cte.util.ThreadPoolManager;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.LibrarySummaryReport;
import telnerex.msgs.EVGui.TapeLibrarySummaryReq;
import telnerex.msgs.EVGui.TapeLibrarySummaryResp;
import telnerex.msgs.EVGui.TapeMediaCount;
import telnerex.msgs.EVGui.TapeMediaUsage;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.chart.DateValueTuple;
import telnerex.newreports.chart.SummaryChartTablePanel;
import telnerex.reports.ReportsStringBank;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.DefaultMutableTreeNode;

public class TapeLibSummaryTabFrame extends StorageSummaryChartsFrame {

	private static final long serialVersionUID = 1L;
	/**
	 * These titles also name the chart frames and route replies, because nodeExpanded and
	 * procesResponse compare node text against them with equalsIgnoreCase.
	 */
	private static final String DIST_BY_MEDIA_COUNT = NewreportsStringBank.DistributionByMediaCount.getI18n();
	private static final String TAPE_MEDIA_USAGE = NewreportsStringBank.TapeMediaUsage.getI18n();
	
	/**
	 * Set by sendMessage before the server call. createMediaCountChart fills pie data only when
	 * this is TAPE_LIB; otherwise totcount stays 0 and the no-chartable-data message is shown.
	 */
	protected LibrarySummaryReport reportType = null;
	
	/**
	 * The tree expands only its first child and reports expansions to this frame, so nodeExpanded
	 * drives all loading. A non-null component becomes the GENERAL frame.
	 */
	public TapeLibSummaryTabFrame(CommNetTreeNode cn, JComponent comp) {
		super(cn);
		
		getReportTree().setExpandOnlyFirstChild(true);
		getReportTree().addExpandCollapseListerner(this);

		if (comp != null) {
			super.addNewFrame(comp, GENERAL);
			// For example, a preferred size of 640x300 becomes 500x400, while 320x600 is kept as
			// is.
			Dimension dim = comp.getPreferredSize();
			// cap the width at 500 and keep the height at least 400
			comp.setPreferredSize(new Dimension(dim.width>500?500:dim.width, dim.height<400?400:dim.height));
			comp.updateUI();
		}
		addFrames();
	}

	/**
	 * Both chart frames must be registered before updateTree rebuilds the tree. Expanding GENERAL
	 * afterwards goes through nodeExpanded, which only marks that node as expanded.
	 */
	private void addFrames() {
		super.addChartFrame(DIST_BY_MEDIA_COUNT);
		super.addChartFrame(TAPE_MEDIA_USAGE);
		super.updateTree();
		super.expandAndLoad(GENERAL);
		super.enableExportOptions(true);
	}


	/**
	 * A chart is requested only on its node's first expansion; setInitiallyExpanded marks the node
	 * so later expansions keep the drawn chart. A title that matches neither chart still sends a
	 * request with no response flag and leaves the node unmarked.
	 */
	@Override
	public void nodeExpanded(DefaultMutableTreeNode node) {
		final CNSummaryTreeNode otn = (CNSummaryTreeNode) node;
		String text = otn.getDataObject().toString();

		if (text.equalsIgnoreCase(GENERAL)) {
			// General Panel.
			otn.setInitiallyExpanded(true);
		}

		// If not initially expanded before just load the report from server...
		else if (!otn.isInitiallyExpanded()) {
			SummaryChartTablePanel cPanel = this.getChartTablePanel(text);
			cPanel.showLoadingMessage();

			// The library id is taken from this frame's tree node. respFlag chooses the part of
			// the summary wanted: 1 for the media count distribution, 2 for the usage history.
			final TapeLibrarySummaryReq req = new TapeLibrarySummaryReq();
			req.setReportType(LibrarySummaryReport.TAPE_LIB);
			req.setLibId(this.treeNode.getActualId());
			
			final String title = text;
			if (text.equalsIgnoreCase(DIST_BY_MEDIA_COUNT)) {
				req.setRespFlag(1);
				otn.setInitiallyExpanded(true);
			} else if (text.equalsIgnoreCase(TAPE_MEDIA_USAGE)) {
				req.setRespFlag(2);
				otn.setInitiallyExpanded(true);
			}
			
			this.sendMessage(req,req.getReportType(),title);
		}
	}
	
	/**
	 * Records the report type and shows a loading message in the panel named by title, then runs
	 * the blocking server call on a pool thread. A null reply, a GenericResp carrying the server's
	 * error text, or a RemoteException each end as a message in that panel. Any other object goes
	 * on to procesResponse.
	 */
	protected void sendMessage(final Object req,final LibrarySummaryReport repType, final String title) {
		this.reportType = repType;
			SummaryChartTablePanel cPanel = this
							.getChartTablePanel(title);
			cPanel.showLoadingMessage();
			ThreadPoolManager.runJobInSharedInstance(new Runnable() {
				@Override
				public void run() {
					try {
						Object o = XMLServerObject.getInstance(treeNode).requestServer(req);
						if (o == null) {
							getChartTablePanel(title)
							.showInfoMessage(NewreportsStringBank.Invalidresponse.getI18n());
						} else if (o instanceof GenericResp) {
							GenericResp r = (GenericResp) o;
							getChartTablePanel(title).
							showInfoMessage(r.getErrorMessage());
						} else {
							procesResponse(o,title);
						}
					} catch (RemoteException e) {
						getChartTablePanel(title).
						showInfoMessage(e.getMessage());
						e.printStackTrace();
					}
				}
			});
		
	}
	
	/**
	 * Only TapeLibrarySummaryResp is handled; any other object leaves the loading message in
	 * place. An empty count list gives a no-data message here, while an empty usage list is
	 * handled inside createLineChartData.
	 */
	protected void procesResponse(Object o,String title) {
		if(o instanceof TapeLibrarySummaryResp) {
			TapeLibrarySummaryResp resp = (TapeLibrarySummaryResp) o;
			if(title.equalsIgnoreCase(DIST_BY_MEDIA_COUNT)) {
				List<TapeMediaCount> mediaCountList = resp.getData().getSummary().getSummarylist();
				if (mediaCountList.size() > 0) {
					createMediaCountChart(mediaCountList);
				} else {
					getChartTablePanel(title).
					showInfoMessage(NewreportsStringBank.No_data_found.getI18n());
				}
			} else if(title.equalsIgnoreCase(TAPE_MEDIA_USAGE)) {
				createLineChartData(resp.getData().getMediaUsage(),resp.getData().getSpareMediaCount(),true);
			}
		}
	}
	
	/**
	 * Draws one pie slice for each of the first ten known media types, plus one Others slice when
	 * there are more. Entries with a null type are logged and left out of the pie but still appear
	 * in the table, since the table model receives the full list.
	 */
	private void createMediaCountChart(List<TapeMediaCount> mediaCountList) {
		SummaryChartTablePanel cPanel = this.getChartTablePanel(DIST_BY_MEDIA_COUNT);
		String methodName = "createPieChartData";
		cPanel.removeAllListeners();
		
		//Create the pie data
		List<String> mediatypes = new ArrayList<String>();
		List<Long> mediacount = new ArrayList<Long>();
		Long	totcount = 0l;
		ChartMainPanel.ChartDataType type = ChartMainPanel.ChartDataType.DATA_SIZE;
		
		double othersTotalValue = 0;
		if(this.reportType == LibrarySummaryReport.TAPE_LIB) {
			// Tape library counts are shown as plain counts rather than data sizes.
			type = ChartMainPanel.ChartDataType.COUNT;
			for(TapeMediaCount tc : mediaCountList) {
				if(this.reportType == LibrarySummaryReport.TAPE_LIB) {
					if(tc.getType() == null) {
						Logger.instance().log(Level.SEVERE, this, methodName,new Object[]{"Received unknown/null media type. Count is "+tc.getCount()});
						continue;
					}
					mediatypes.add(tc.getType().name());
					mediacount.add(Long.valueOf(tc.getCount()));
					totcount += tc.getCount();
				}
			}
		}
		
		// If every count is zero, or no entry has a known type, the table is still filled and the
		// chart area shows a message instead.
		if (totcount <= 0) {
			cPanel.updateTable(new TapeMediaCountTableModel(mediaCountList));
			cPanel.showInfoMessageOnChart(StringBank.No_chartable_data.getI18n());
			return; 
		}
		
		// first 10 media types plus one "Others" slice
		int totalizeOther = 11;
		if(mediatypes.size() <= 10) {
			totalizeOther = mediatypes.size();
		}
		
		double[][] pieData = new double[totalizeOther][];
		String[] labels = new String[totalizeOther];
		int indx = 0;
		for(int i = 0; i < mediatypes.size(); i++) {
			if(i < 10) {
				labels[indx] = mediatypes.get(i);
				pieData[indx] = new double[]{mediacount.get(i)};
				// Despite its name, othersTotalValue sums the first ten counts; the Others slice
				// is the total minus that sum. For example, a total of 100 with 85 in the first
				// ten gives Others 15.
				othersTotalValue += mediacount.get(i);
				indx++;
			}
		}
		//Title - Others
		if(mediatypes.size() > 10) {
			labels[indx] = NewreportsStringBank.Others.getI18n();
			pieData[indx] = new double[] { totcount - othersTotalValue};
		}
		
		cPanel.updatePieChart(pieData, labels,type, false, "",false);
		cPanel.updateTable(new TapeMediaCountTableModel(mediaCountList));
		cPanel.getChartPanel().setPreferredSize(new Dimension(350, 200));
	}
	
	/**
	 * Builds three series, each keyed by its localized name in a TreeMap, so series order follows
	 * the sort order of those names. Every usage record adds one point to each series, and the
	 * prediction label is placed below the chart.
	 */
	private void createLineChartData(List<TapeMediaUsage> tapeMediaUsageList,int spareCount,boolean showPrediction) {
		SummaryChartTablePanel cPanel = this.getChartTablePanel(TAPE_MEDIA_USAGE);
		if(tapeMediaUsageList.size() <= 0) {
			cPanel.showInfoMessage(NewreportsStringBank.No_data_found.getI18n());
			return;
		}
		cPanel.removeAllListeners();
		Long totcount = 0l;
		Map<String,List<DateValueTuple>> mediaUsageMap = (Map<String,List<DateValueTuple>>)new TreeMap<String,List<DateValueTuple>>();
		String spareMedia = NewreportsStringBank.SpareMedia.getI18n();
		String releasedMedia = NewreportsStringBank.ReleasedMedia.getI18n();
		String usedMedia = NewreportsStringBank.UsedMedia.getI18n();

		mediaUsageMap.put(spareMedia, new ArrayList<DateValueTuple>());
		mediaUsageMap.put(releasedMedia, new ArrayList<DateValueTuple>());
		mediaUsageMap.put(usedMedia, new ArrayList<DateValueTuple>());
		List<String> mediatypes = null;
		DateFormat sdf = null;
		// Uses the user's short date pattern if one is configured, else the shared daily
		// formatter. Either way dates are rendered in the server's time zone.
		if(DateUtilities.instance().isUseUserdefinedDateTimeFormat()) {
			sdf = new SimpleDateFormat(DateUtilities.instance().getUserSpecificShortDateFormat());
		} else {
			sdf = DateLabelGenerator.popupDailyFormatter;
		}
		sdf.setTimeZone(Application.commServerTimeZone);
		for(TapeMediaUsage tu : tapeMediaUsageList) {
			// getAsof is in seconds, hence the multiplication by 1000. Formatting and then parsing
			// drops whatever the pattern omits, so with a date-only pattern every record from one
			// day plots at that day's start. On ParseException the full timestamp is kept.
			Date asofDate = new Date(tu.getAsof()*1000L);
			String asofDateStr = sdf.format(asofDate);
			try {
				asofDate = sdf.parse(asofDateStr);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			//Spare Media usage
			totcount += tu.getSpareMediaCount();
			mediaUsageMap.get(spareMedia).add(
					new DateValueTuple(asofDate, 
							new Number[]{tu.getSpareMediaCount()}, 
							new String[] {MessageFormat.format(
									NewreportsStringBank.text_1.getI18n(), 
									new Object[]{tu.getSpareMediaCount(), 
										ReportsStringBank.AS_OF.getI18n() + " " + sdf.format(asofDate),
										spareMedia})}));
			//Released Media usage						
			totcount += tu.getReleasedMediaCount();
			mediaUsageMap.get(releasedMedia).add(
					new DateValueTuple(asofDate, 
							new Number[]{tu.getReleasedMediaCount()}, 
							new String[] {MessageFormat.format(
									NewreportsStringBank.text_1.getI18n(), 
									new Object[]{tu.getReleasedMediaCount(), 
										ReportsStringBank.AS_OF.getI18n() + " " + sdf.format(asofDate),
										releasedMedia})}));
			//Used Media usage					
			totcount += tu.getUsedMediaCount();
			mediaUsageMap.get(usedMedia).add(
					new DateValueTuple(asofDate, 
							new Number[]{tu.getUsedMediaCount()}, 
							new String[] {MessageFormat.format(
									NewreportsStringBank.text_1.getI18n(), 
									new Object[]{tu.getUsedMediaCount(), 
										ReportsStringBank.AS_OF.getI18n() + " " + sdf.format(asofDate),
										usedMedia})}));
			
		}
		
		// For example, if every record has spare, released and used counts of 0, only the table is
		// shown.
		if (totcount <= 0) {
			cPanel.updateTable(new TapeMediaUsageTableModel(tapeMediaUsageList));
			cPanel.showInfoMessageOnChart(StringBank.No_chartable_data.getI18n());
			return; 
		}
		// The predicted date comes from getPredicatedDate, using the spare count sent in the
		// response rather than any per-record value.
		JSLabel summaryLabel = new JSLabel(MessageFormat.format(
				NewreportsStringBank.PredictionDate.getI18n(),new Object[] {getPredicatedDate(tapeMediaUsageList,spareCount)}));
		summaryLabel.setFont(summaryLabel.getFont().deriveFont(Font.BOLD));
		
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,10));
		panel.setOpaque(false);
		panel.setBackground(Color.WHITE);
		panel.add(summaryLabel);
		// DateLabelGenerator.dailyFormatter formats the axis dates; the values are counts, not
		// sizes.
		cPanel.drawLineChart(mediaUsageMap, 
				NewreportsStringBank.TapeMediaUsage.getI18n(),
				NewreportsStringBank.Count.getI18n(),
				false,DateLabelGenerator.dailyFormatter,ChartMainPanel.ChartDataType.COUNT);
		List<String> summaryLabels = new ArrayList<String>();
		summaryLabels.add(summaryLabel.getText());
		cPanel.add(panel,BorderLayout.SOUTH);
		cPanel.updateTable(new TapeMediaUsageTableModel(tapeMediaUsageList));
		cPanel.repaint();
	}
	
	/**
	 * Groups records by MM/dd/yyyy day in the server time zone. It averages net consumption (used
	 * minus released) within each day, then averages those day values. spareCount divided by that
	 * daily rate gives a number of days, which is added to the as-of date of the last record. For
	 * example, day averages 4 and 6 give 5 per day; a spareCount of 52 gives 10.4, so the result
	 * is ten days later.
	 */
	private String getPredicatedDate(List<TapeMediaUsage> usageList,int spareCount) {
		Locale loggedInLocale = RuntimeContext.instance().getLoggedInLocale();
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", loggedInLocale);
		sdf.setTimeZone(Application.commServerTimeZone);
		Map<String,List<TapeMediaUsage>> usageMap = new TreeMap<String,List<TapeMediaUsage>>();
		long asofDate = 0l;
		String dateStr = null;
		for(TapeMediaUsage media : usageList) {
			dateStr = sdf.format(new Date(media.getAsof() * 1000L));
			List<TapeMediaUsage> uList = usageMap.get(dateStr);
			if(uList == null) {
				uList = new ArrayList<TapeMediaUsage>();
				usageMap.put(dateStr, uList);
			}
			uList.add(media);
			// This ends as the as-of time of the last element in list order, which is the latest
			// record only if the list is sorted by time.
			asofDate = media.getAsof();
		}
		Map<String,Float> averageList = new TreeMap<String,Float>();
		for(String key : usageMap.keySet()) {
			List<TapeMediaUsage> uList = usageMap.get(key);
			float average = 0f;
			float totVal = 0f;
			int count = 0;
			for(TapeMediaUsage m : uList) {
				totVal += (m.getUsedMediaCount() - m.getReleasedMediaCount());
				count++;
			}
			// A day whose net is zero or negative keeps average 0 but still counts toward the day
			// average. For example, days at 0 and 6 average 3.
			if(totVal > 0 && count > 0) {
				average = totVal / count;
			}
			averageList.put(key, average);
		}
		float totVal = 0f;
		int count = 0;
		//Day average
		for(String key : averageList.keySet()) {
			totVal += averageList.get(key);
			count++;
		}
		// If no day shows positive net use, or grouping finds no days, the result is the N/A
		// string.
		if(totVal > 0 && count > 0) {
			try {
				totVal = totVal / count;
				float days = 0;
				if(totVal > 0) {
					days = spareCount / totVal;
				}
				Date date = new Date(asofDate * 1000);
				GregorianCalendar gregorianCalendar = new GregorianCalendar();
				gregorianCalendar.setTime(date);
				// The cast truncates, so 10.9 days adds 10 days.
				gregorianCalendar.add(GregorianCalendar.DATE, (int)days);
				return sdf.format(gregorianCalendar.getTime());
			} catch (Exception e) {
				e.printStackTrace();
				return StringBank.N_SLASH_A.getI18n();
			}
		} 
		return StringBank.N_SLASH_A.getI18n(); 
	}
	
	/**
	 * Table model for tape media counts
	 */
	class TapeMediaCountTableModel extends AbstractTableModel {
		
		/**
		 * serialVer ID
		 */
		private static final long serialVersionUID = 1L;
		private final String media = NewreportsStringBank.MediaType.getI18n();
		private final String count = NewreportsStringBank.Count.getI18n();
		private List<TapeMediaCount> dataList = null;
		
		private final String[] columns;
		
		/**
		 * Wraps the given list as is, including entries the pie skipped, with a media type column
		 * and a count column.
		 */
		public TapeMediaCountTableModel(List<TapeMediaCount> dataList) {
			this.dataList = dataList;
			columns = new String[] { media,count};
		}

		public int getRowCount() {
			return dataList.size();
		}
		
		public int getColumnCount() {
			return columns.length;
		}
		
		public String getColumnName(int column) {
			return columns[column];
		}
		
		/**
		 * Column 0 returns the type object itself, which may be null, not its name string.
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			TapeMediaCount tapeMediaCount = dataList.get(rowIndex);

			switch (columnIndex) {

			case 0: {

				return tapeMediaCount.getType();
			}
			case 1: {
				return tapeMediaCount.getCount();
			}
			default:
				return "";
			}
		}

	}
	
	/**
	 * Table model for tape media usage
	 */
	class TapeMediaUsageTableModel extends AbstractTableModel {
		
		/**
		 * serialVer ID
		 */
		private static final long serialVersionUID = 1L;
		private final String spare = NewreportsStringBank.SpareMedia.getI18n();
		private final String used = NewreportsStringBank.UsedMedia.getI18n();
		private final String released = NewreportsStringBank.ReleasedMedia.getI18n();
		private final String asof = NewreportsStringBank.CountAsOf.getI18n();
		private List<TapeMediaUsage> dataList = null;
		
		private final String[] columns;
		
		/**
		 * The column order is as-of, spare, used, released, which differs from the order of the
		 * chart series.
		 */
		public TapeMediaUsageTableModel(List<TapeMediaUsage> dataList) {
			this.dataList = dataList;
			columns = new String[] { asof,spare, used,released};
		}

		public int getRowCount() {
			return dataList.size();
		}
		
		public int getColumnCount() {
			return columns.length;
		}
		
		public String getColumnName(int column) {
			return columns[column];
		}
		
		public Object getValueAt(int rowIndex, int columnIndex) {
			TapeMediaUsage tapeMediaUsage = dataList.get(rowIndex);

			switch (columnIndex) {

			case 0: {
				// A new formatter is built on each call. It uses the default locale, while
				// getPredicatedDate uses the logged-in locale, and dates are formatted in the
				// server time zone.
				SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
				sdf.setTimeZone(Application.commServerTimeZone);
				return sdf.format(new Date(tapeMediaUsage.getAsof()*1000L));
			}
			case 1: {
							
				return tapeMediaUsage.getSpareMediaCount();
			}
			case 2: {
				
				return tapeMediaUsage.getUsedMediaCount();
			}
			case 3: {
				
				return tapeMediaUsage.getReleasedMediaCount();
			}
			default:
				return "";
			}
		}

	}
	
	@Override
	public String getHeaderTitle() {
		// Appends the tree node's text to the localized report title.
		return NewreportsStringBank.TapeLibrarySummary.getI18n()+" - "+treeNode.toString();
	}
	
	@Override
	public Vector<Vector<String>> getReportSummary() {
		Vector<Vector<String>> vect = new Vector<Vector<String>>();
		String label = NewreportsStringBank.Library.getI18n();
		Vector<String> tempVec = new Vector<String>();
		tempVec.add(label);
		tempVec.add(this.treeNode.toString());
		
		vect.add(tempVec);
		
		return vect;
	}
	
}

/*
 * Shows a storage policy's data-freed-up prediction as a bar chart with a summary table and a jobs
 * table, and lets the user drill from per-date totals into the per-copy breakdown of one date.
 * sendMessage and actionPerformed build an SPDataFreedupPredictionReq, record a history entry, and
 * hand off to loadPredictionChartInThread. That method queries the server on a shared pool thread
 * and passes the response to createBarChartData. The reportType and selectedDate fields carry the
 * current level and the drilled date between these calls, and the list passed to setData is what
 * click indexes refer to. processHistory resends a stored request for back and forward navigation.
 */
package telnerex.newreports.chart;

import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.component.chart.DateLabelGenerator;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Application;
import telnerex.cte.util.DateUtilities;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.SPDataFreedupPrediction;
import telnerex.msgs.EVGui.SPDataFreedupPredictionReq;
import telnerex.msgs.EVGui.SPDataFreedupPredictionResp;
import telnerex.msgs.EVGui.SPJobFreedupPrediction;
import telnerex.msgs.EVGui.SPReportType;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.reports.ReportsStringBank;
import telnerex.reports.util.Capacity;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.HistoryJobStatus;
import telnerex.table.HistoryJobStatusRenderer;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class StoragePolicySummaryChartPanel extends SummaryChartPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * Current view level: STORAGE_POLICY for per-date totals, or DATE for the per-copy breakdown
	 * of one date. It is set by loadPredictionChartInThread and processHistory and read when the
	 * chart is built.
	 */
	protected SPReportType reportType = null;
	/**
	 * As-of time, in seconds, of the date the user drilled into; it stays 0 until a bar is
	 * clicked. Copy and job rows are kept only when their as-of equals it exactly.
	 */
	private long selectedDate = 0;

	/**
	 * Created lazily by the first sendMessage, so updateJTable and showMessageOnJobsTable, which
	 * use it without a null check, expect that call to have happened.
	 */
	private NTable jobsTable = null;

	public StoragePolicySummaryChartPanel(final CommNetTreeNode tNode) {
		super(tNode);
		getChartPanel().setActionListener(this);

	}

	@Override
	public void sendMessage() {
		// Only the first request adds the jobs table; later requests reuse it.
		if (jobsTable == null) {
			addJobsTable();
		}
		// The history entry is added before the request is sent because
		// loadPredictionChartInThread writes the request into the current holder.
		SummaryHistoryHolder holder = new SummaryHistoryHolder();
		holder.setChartDesc(getTreeNode().toString());
		holder.setSummaryType(summaryType);
		holder.setRepoortType(SPReportType.STORAGE_POLICY);
		addToHistory(holder, true);

		final SPDataFreedupPredictionReq req = new SPDataFreedupPredictionReq();
		final CommNetTreeNode tNode = getTreeNode();
		int spid = tNode.getActualId();
		// For a copy node, the policy id comes from the parent node and the copy id narrows the
		// request to that copy.
		if (tNode instanceof CopyNode) {
			spid = tNode.getParentNode().getActualId();
			req.setSpCopyId(getTreeNode().getActualId());
		}
		req.setSpId(spid);
		req.setForcastdays(req.getForcastdays());
		req.setReportType(SPReportType.STORAGE_POLICY);
		loadPredictionChartInThread(req, req.getReportType());
	}

	@Override
	public String getMainChartTitle() {
		return NewreportsStringBank.SP_Data_Freedup_Prediction.getI18n();
	}

	@Override
	public String getHeaderTitle() {
		return NewreportsStringBank.StoragePolicySummary.getI18n() + " - " + getTreeNode().toString();
	}

	protected void addJobsTable() {
		jobsTable = getNewTable(new DefaultTableModel());
		jobsTable.getTable().setDefaultRenderer(HistoryJobStatus.class, new HistoryJobStatusRenderer());
		addComponent(jobsTable, NewreportsStringBank.SP_Data_Freedup_Prediction_Jobs.getI18n());
	}

	public void updateJTable(TableModel dataModel) {
		jobsTable.setModel(dataModel);
	}

	@Override
	public void showLoadingMessage() {
		super.showLoadingMessage();
		if (jobsTable != null) {
			jobsTable.setModel(new DefaultTableModel());
			jobsTable.getScrollPane().setDisplayString(CteStringBank.LOADING_DOTS.getI18n());
		}
	}

	public void showMessageOnJobsTable(String message) {
		jobsTable.setModel(new DefaultTableModel());
		jobsTable.getScrollPane().setDisplayString(message);
	}

	@Override
	protected void processHistory(SummaryHistoryHolder his) {
		reportType = (SPReportType) his.getRepoortType();
		summaryType = his.getSummaryType();
		loadPredictionChartInThread(his.getRequest(), reportType);
		updateLinkButtonsPanel();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		getChartPanel().addListeners();
		final int action = e.getID();
		String desc = getTreeNode().toString();
		setSummaryType(SummaryType.CHART_TABLE);
		// The event id is the index of the clicked bar in the list last passed to setData. Only
		// ids 0 through 9 are handled; any other id is ignored.
		if (action >= 0 && action < 10) {
			SPDataFreedupPrediction data = (SPDataFreedupPrediction) getData().get(action);
			final SPDataFreedupPredictionReq req = new SPDataFreedupPredictionReq();
			final CommNetTreeNode tNode = getTreeNode();
			int spid = tNode.getActualId();
			if (tNode instanceof CopyNode) {
				spid = tNode.getParentNode().getActualId();
				req.setSpCopyId(getTreeNode().getActualId());
			}
			req.setSpId(spid);
			req.setForcastdays(req.getForcastdays());
			// Drill-down happens only from the top level. The request switches to DATE for the
			// clicked as-of, and the history label becomes that date formatted in the server time
			// zone, e.g. an asof of 86400 seconds becomes new Date(86400000).
			if (reportType == SPReportType.STORAGE_POLICY) {
				req.setReportType(SPReportType.DATE);
				req.setPredictionDate(data.getAsof());
				setSelectedDate(data.getAsof());
				SimpleDateFormat formatter = new SimpleDateFormat(DateUtilities.instance()
						.getUserSpecificShortDateFormat());
				formatter.setTimeZone(Application.commServerTimeZone);
				desc = formatter.format(new Date(data.getAsof() * 1000L));
			}
			SummaryHistoryHolder his = new SummaryHistoryHolder();
			his.setChartDesc(desc);
			his.setSummaryType(summaryType);
			his.setRepoortType(req.getReportType());
			addToHistory(his, true);
			loadPredictionChartInThread(req, req.getReportType());
		}
	}

	public long getSelectedDate() {
		return selectedDate;
	}

	/**
	 * Returns the value it was given, not the previous value.
	 */
	public long setSelectedDate(final long selectedDate) {
		this.selectedDate = selectedDate;
		return selectedDate;
	}

	/**
	 * Stores req on the current history holder so processHistory can resend it later; a null
	 * current holder would throw here. The server call runs on a ThreadPoolManager shared thread.
	 * A null reply or a GenericResp becomes a message on the chart and table, and only an
	 * SPDataFreedupPredictionResp redraws the panels.
	 */
	protected void loadPredictionChartInThread(final Object req, final SPReportType reportType) {
		final String title = NewreportsStringBank.SP_Data_Freedup_Prediction.getI18n();
		this.reportType = reportType;
		SummaryHistoryHolder holder = history.getCurrentHolder();
		holder.setRepoortType(this.reportType);
		holder.setRequest(req);
		updateLinkButtonsPanel();
		showLoadingMessage();
		Runnable runnable = new Runnable() {
			public void run() {
				try {
					Object response = XMLServerObject.getInstance(getContext()).requestServer(req);
					if (response == null) {
						showErrorMessageForSP(NewreportsStringBank.Invalidresponse.getI18n(), title);
					} else if (response instanceof GenericResp) {
						GenericResp resp = (GenericResp) response;
						showErrorMessageForSP(resp.getErrorMessage(), title);
					} else if (response instanceof SPDataFreedupPredictionResp) {
						
						createBarChartData((SPDataFreedupPredictionResp) response);
						updatePanels();
						updateUI();
						
					}
				} catch (RemoteException re) {
					showErrorMessageForSP(re.getMessage(), title);
					re.printStackTrace();
				}
			}
		};
		ThreadPoolManager.runJobInSharedInstance(runnable);

	}

	/**
	 * Puts the same text in the info area and in the summary table, then repaints.
	 */
	private void showErrorMessageForSP(String response, String title) {
		showInfoMessage(response);
		showMessageOnTable(response);
		updateUI();
	}

	/**
	 * Builds a line chart from the same response. Policy rows, relabelled with the node name, are
	 * merged with copy rows, grouped into one series per copy name in first-seen order, and
	 * plotted over their as-of dates. Values are MB converted to bytes, e.g. 3 MB gives 3145728,
	 * and nothing is drawn unless their sum is positive.
	 */
	private void processSPDataFreedupPredictionResponse(SPDataFreedupPredictionResp resp) {
		final String title = NewreportsStringBank.SP_Data_Freedup_Prediction.getI18n();
		List<SPDataFreedupPrediction> lst = new ArrayList<SPDataFreedupPrediction>();
		for (SPDataFreedupPrediction data : resp.getSpPrediction()) {
			data.getSpCopy().setName(
					NewreportsStringBank.StoragePolicy.getI18n() + "(" + getTreeNode().toString() + ")");
			lst.add(data);
		}
		lst.addAll(resp.getSpCopyPrediction());
		addSPDataFreedupPredictionTable(lst);
		if (lst.size() <= 0) {
			showErrorMessageForSP(NewreportsStringBank.No_data_found.getI18n(), title);
			showMessageOnJobsTable(NewreportsStringBank.No_data_found.getI18n());
			return;
		}
		long total = 0;
		Map<String, List<DateValueTuple>> values = new LinkedHashMap<String, List<DateValueTuple>>();
		SimpleDateFormat formatter = new SimpleDateFormat(DateUtilities.instance().getUserSpecificShortDateFormat());
		formatter.setTimeZone(Application.commServerTimeZone);
		for (SPDataFreedupPrediction data : lst) {
			String name = data.getSpCopy().getName();
			long value = data.getDataWrittenSizeinMB() * 1024L * 1024L;
			List<DateValueTuple> objList = null;
			if (values.containsKey(name)) {
				objList = values.get(name);
			} else {
				objList = new ArrayList<DateValueTuple>();
				values.put(name, objList);
			}
			// The short-date text is parsed back with Date(String), so each point is placed by its
			// formatted date rather than by its exact timestamp. The same text goes into the
			// tooltip.
			String tmp = formatter.format(new Date(data.getAsof() * 1000L));
			Date asofDate = new Date(tmp);
			total += value;
			Number[] vals = { value };
			String ttip = "" + MessageFormat.format(
					NewreportsStringBank.text_1.getI18n(),
					new Object[] {
							new Capacity(value).toString(),
							" " + NewreportsStringBank.DataFreedup.getI18n() + " " + ReportsStringBank.AS_OF.getI18n()
									+ " " + tmp, name });
			String ttips[] = { "" + ttip };
			objList.add(new DateValueTuple(asofDate, vals, ttips));
		}
		if (total > 0) {
			removeChartPanel(title);
			drawLineChart(values, title, NewreportsStringBank.DataFreedup.getI18n(), true,
					DateLabelGenerator.dailyFormatter, ChartMainPanel.ChartDataType.DATA_SIZE, 1);
			updateTree();
			updateUI();
		} else {
			showErrorMessageForSP(StringBank.No_chartable_data.getI18n(), title);
		}

	}

	/**
	 * Fills the summary table, the bar chart and the jobs table from one response, using
	 * reportType to pick the rows. At STORAGE_POLICY there is one bar per policy prediction,
	 * labelled by date. At DATE there is one bar per copy whose as-of equals selectedDate,
	 * labelled by copy name. Empty policy data puts a no-data message in both tables, and a
	 * non-positive total stops before the jobs table is touched.
	 */
	private void createBarChartData(SPDataFreedupPredictionResp resp) {
		
		// Bars become clickable only at the top level, so a DATE view cannot be drilled into
		// again.
		getChartPanel().removeAllListeners();
		if (reportType == SPReportType.STORAGE_POLICY) {
			getChartPanel().addListeners();
		}
		
		final String title = NewreportsStringBank.SP_Data_Freedup_Prediction.getI18n();
		final String[] categories = { NewreportsStringBank.Estimate_Data_To_Prune.getI18n() };
		final int numOfCategories = categories.length;
		final String yAxesTitle = NewreportsStringBank.StoragePolicy_Copy_Usage_Size.getI18n();

		List<SPDataFreedupPrediction> lstStoragePolicyData = new ArrayList<SPDataFreedupPrediction>();
		// Every policy row gets the same label built from the tree node, and the summary table
		// shows that label too.
		for (SPDataFreedupPrediction data : resp.getSpPrediction()) {
			data.getSpCopy().setName(
					NewreportsStringBank.StoragePolicy.getI18n() + "(" + getTreeNode().toString() + ")");
			lstStoragePolicyData.add(data);
		}
		if (lstStoragePolicyData.size() <= 0) {
			showErrorMessageForSP(NewreportsStringBank.No_data_found.getI18n(), title);
			showMessageOnJobsTable(NewreportsStringBank.No_data_found.getI18n());
			return;
		}
		List<SPDataFreedupPrediction> lstCopyData = new ArrayList<SPDataFreedupPrediction>();
		// Local copy of the drilled date. At the top level it holds whatever was last set, which
		// is 0 before any click.
		long selectedDate = getSelectedDate();

		if (reportType == SPReportType.DATE) {
			List<SPDataFreedupPrediction> lst = resp.getSpCopyPrediction();
			for (int index = 0; index < lst.size(); index++) {
				if (lst.get(index).getAsof() == selectedDate) {
					lstCopyData.add(lst.get(index));
				}
			}

			addSPDataFreedupPredictionTable(lstCopyData);
		} else {
			addSPDataFreedupPredictionTable(lstStoragePolicyData);
		}
		List<SPDataFreedupPrediction> list = (reportType == SPReportType.STORAGE_POLICY) ? lstStoragePolicyData
				: lstCopyData;
		SimpleDateFormat formatter = new SimpleDateFormat(DateUtilities.instance().getUserSpecificShortDateFormat());
		formatter.setTimeZone(Application.commServerTimeZone);

		// This must be the same list the bars are built from, in the same order, because
		// actionPerformed maps a click index straight back into it.
		setData(list);
		long total = 0;
		int index = 0;

		int numOfIntervals = list.size();
		float[][] values = new float[numOfCategories][numOfIntervals];
		String[] intervals = new String[numOfIntervals];
		for (SPDataFreedupPrediction data : list) {
			// Converts MB to bytes, e.g. 2 MB gives 2097152, and stores the result as a float for
			// the chart.
			long value = data.getDataWrittenSizeinMB() * 1024L * 1024L;
			values[0][index] = value;
			String interval = data.getSpCopy().getName();
			if (reportType == SPReportType.STORAGE_POLICY) {
				interval = formatter.format(new Date(data.getAsof() * 1000L));
				Date lastDate = new Date(interval);
			}
			intervals[index++] = interval;
			total += value;
		}
		// A list of only zero sizes, or an empty DATE list, ends here with a no-data message.
		if (total <= 0) {
			showErrorMessageForSP(StringBank.No_chartable_data.getI18n(), title);
			return;
		} else {
			drawBarChart(values, intervals, categories, yAxesTitle, ChartMainPanel.ChartType.STACK);
			Dimension panelSize = getChartPanel().getChart().getPreferredSize();
			// Keeps the chart at least 120 pixels high, e.g. a preferred height of 80 becomes 120
			// with the width unchanged.
			if (panelSize.height < 120) {
				getChartPanel().getChart().setPreferredSize(new Dimension(panelSize.width, 120));
			}
			getChartPanel().getChart().doLayout();
			getChartPanel().getChart().revalidate();
		}

		List<SPJobFreedupPrediction> lstJobData = new ArrayList<SPJobFreedupPrediction>();
		// Only jobs whose as-of equals selectedDate are listed.
		for (SPJobFreedupPrediction job : resp.getSpJobPrediction()) {
			if (job.getAsof() == selectedDate) {
				lstJobData.add(job);
			}
		}
		if (lstJobData.size() <= 0) {
			showMessageOnJobsTable(NewreportsStringBank.No_data_found.getI18n());
			return;
		}
		addSPDataFreedupPredictionTable1(lstJobData);
	}

	private void addSPDataFreedupPredictionTable(List<SPDataFreedupPrediction> list) {
		SPDataFreedupPredictionTableModel model = new SPDataFreedupPredictionTableModel(list);
		updateTable(model);
	}

	private void addSPDataFreedupPredictionTable1(List<SPJobFreedupPrediction> list) {
		JobsTableModel model = new JobsTableModel(list);
		updateJTable(model);
	}

	/**
	 * Read-only view of prediction rows: name, formatted as-of date, MB size as a Capacity, and
	 * job count. It holds the caller's list rather than a copy.
	 */
	class SPDataFreedupPredictionTableModel extends AbstractTableModel {
		private static final long serialVersionUID = 1L;
		private List<SPDataFreedupPrediction> dataList = null;
		private final String[] columns = { NewreportsStringBank.SP_SPCopy.getI18n(),
				NewreportsStringBank.AsOf.getI18n(), NewreportsStringBank.Estimate_Data_To_Prune.getI18n(),
				NewreportsStringBank.NoOfJobs.getI18n() };

		public SPDataFreedupPredictionTableModel(List<SPDataFreedupPrediction> lst) {
			this.dataList = lst;
		}

		public int getRowCount() {
			return dataList.size();
		}

		public int getColumnCount() {
			return columns.length;
		}

		public String getColumnName(int col) {
			return columns[col];
		}

		public Object getValueAt(int row, int col) {
			SPDataFreedupPrediction data = dataList.get(row);
			switch (col) {
			case 0:
				return data.getSpCopy().getName();
			case 1: {
				SimpleDateFormat formatter = new SimpleDateFormat(DateUtilities.instance()
						.getUserSpecificShortDateFormat());
				formatter.setTimeZone(Application.commServerTimeZone);
				return formatter.format(new Date(data.getAsof() * 1000L));
			}
			case 2:
				return new Capacity(data.getDataWrittenSizeinMB(), Capacity.Formatter.MBYTES);
			case 3:
				return data.getJobsCount();
			}
			// Any column index past the last case yields an empty string.
			return "";
		}
	}

	@Override
	public Vector<Vector<String>> getReportSummary() {
		Vector<Vector<String>> parameters = new Vector<Vector<String>>();
		String spName = NewreportsStringBank.StoragePolicy.getI18n();
		String spNameText = getTreeNode().toString();
		Vector<String> row = new Vector<String>();
		row.add(spName);
		row.add(spNameText);
		parameters.add(row);
		return parameters;
	}
	
 
	/**
	 * Read-only view of job rows with eleven columns. The order of the columns array must match
	 * the cases in getValueAt.
	 */
	class JobsTableModel extends AbstractTableModel {
		private static final long serialVersionUID = 1L;
		private final String jobid = NewreportsStringBank.JobId.getI18n();
		private final String client = NewreportsStringBank.Client.getI18n();
		private final String agent = NewreportsStringBank.AgentType.getI18n();
		private final String instance = NewreportsStringBank.InstanceName.getI18n();
		private final String backupSet = NewreportsStringBank.BackupSetName.getI18n();
		private final String subclient = NewreportsStringBank.SubclientName.getI18n();
		private final String status = NewreportsStringBank.Status.getI18n();
		private final String dataWrittenSize = NewreportsStringBank.DataWrittenSize.getI18n();
		private final String applicationData = NewreportsStringBank.ApplicationDataSize.getI18n();
		private final String spCopy = NewreportsStringBank.SP_SPCopy.getI18n();
		private final String asOf = NewreportsStringBank.AsOf.getI18n();

		private List<SPJobFreedupPrediction> dataList = null;
		private final String[] columns = { jobid, status, client, agent, instance, backupSet, subclient, spCopy, asOf,
				dataWrittenSize, applicationData };

		public JobsTableModel(List<SPJobFreedupPrediction> lst) {
			this.dataList = lst;
		}

		public int getRowCount() {
			return dataList.size();
		}

		public int getColumnCount() {
			return columns.length;
		}

		public String getColumnName(int col) {
			return columns[col];
		}

		/**
		 * Returns HistoryJobStatus for the column whose header equals the localized status text,
		 * skipping column 0, so that the renderer set in addJobsTable draws it.
		 */
		public Class<?> getColumnClass(int col) {
			if (col != 0 && getColumnName(col).equals(NewreportsStringBank.Status.getI18n())) {
				return HistoryJobStatus.class;
			} else {
				return super.getColumnClass(col);
			}
		}

		public Object getValueAt(int row, int col) {
			SPJobFreedupPrediction data = dataList.get(row);
			switch (col) {
			case 0:
				return data.getJobId();
			case 1: {
				// The raw status is the name by default. A numeric status also sets the id and
				// takes its display name from HistoryJobStatusRenderer, e.g. "4" gives id 4.
				HistoryJobStatus hjs = new HistoryJobStatus();
				hjs.setName(data.getStatus());
				try {
					int statusId = Integer.parseInt(data.getStatus());
					hjs.setId(statusId);
					hjs.setName(HistoryJobStatusRenderer.getStatusName(statusId));
				} catch (NumberFormatException e) {
					// non-numeric status: keep the raw text as the name
				}
				return hjs;
			}
			case 2:
				return data.getClient().getName();
			case 3:
				return data.getAppType().getName();
			case 4:
				return data.getInstance().getName();
			case 5:
				return data.getBackupSet().getName();
			case 6:
				return data.getSubclient().getName();
			case 7:
				return data.getSpCopy().getName();
			case 8: {
				SimpleDateFormat formatter = new SimpleDateFormat(DateUtilities.instance()
						.getUserSpecificShortDateFormat());
				formatter.setTimeZone(Application.commServerTimeZone);
				return formatter.format(new Date(data.getAsof() * 1000L));
			}
			case 9:
				// These sizes are passed to Capacity without the MBYTES formatter that the summary
				// table uses.
				return new Capacity(data.getDataWrittenSize());
			case 10:
				return new Capacity(data.getApplicationDataSize());
			}
			return "";
		}
	}
}

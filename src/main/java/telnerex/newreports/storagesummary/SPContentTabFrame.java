/*
 * Builds the storage-policy summary frame for a storage policy or policy-copy tree node: an
 * optional content panel, an estimated-media-size pie chart with a table, and an active
 * auxiliary-copy jobs table; it can also fill a by-copies chart. Each chart loads only on its
 * first expansion in nodeExpanded, which builds a StoragePolicySummaryReq or
 * ActiveAuxiliaryCopyJobReq and sends it through XMLServerObject away from the expansion call.
 * sendMessage stores the request and report type in the chart's history, and the reply goes
 * through procesMainResponse to the pie-chart and table builders. Drilldown steps the main chart
 * from application type to client to subclient and, for GDSP or GSP policies, to storage policy;
 * history navigation replays a stored request. The shared reportType field drives chart labels,
 * click listeners and table column layout, so it must be set before a reply is rendered.
 */
package telnerex.newreports.storagesummary;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.ThreadPoolManager;
import telnerex.graph.CVGraphPanel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.EVGui.ActiveAuxiliaryCopyJobData;
import telnerex.msgs.EVGui.ActiveAuxiliaryCopyJobReq;
import telnerex.msgs.EVGui.ActiveAuxiliaryCopyJobResp;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.GetClientsOfBackupByAGReq;
import telnerex.msgs.EVGui.GetClientsOfBackupByAGResp;
import telnerex.msgs.EVGui.SPReportType;
import telnerex.msgs.EVGui.StoragePolicyCopyData;
import telnerex.msgs.EVGui.StoragePolicyData;
import telnerex.msgs.EVGui.StoragePolicySummaryReq;
import telnerex.msgs.EVGui.StoragePolicySummaryResp;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.DateNameItem;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.chart.DrilldownListener;
import telnerex.newreports.chart.HistoryListener;
import telnerex.newreports.chart.SummaryChartTablePanel;
import telnerex.newreports.chart.SummaryHistoryHolder;
import telnerex.reports.util.Capacity;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Implements DrilldownListener and HistoryListener so its chart panels can call back into
 * drillAction when a slice is clicked and into historyAction when the user steps back through
 * earlier levels.
 */
public class SPContentTabFrame extends StorageSummaryChartsFrame implements
		DrilldownListener, HistoryListener {
	private static final long serialVersionUID = 1L;
	/**
	 * Localized box titles serve both as frame names and as routing keys; nodeExpanded,
	 * sendMessage, procesMainResponse and getRespFlag compare them with equalsIgnoreCase to decide
	 * which chart a request or reply belongs to.
	 */
	protected static final String DIST_BY_EST_MEDIA_SIZE = NewreportsStringBank.DistributionByEstMediaSize.getI18n();
	private static final String ESTIMATED_MEDIA_SIZE_BY_COPIES = NewreportsStringBank.EstimatedMediaSizeDistributionByCopies.getI18n();
	protected static final String ACTIVE_AUX_COPY_JOBS = NewreportsStringBank.ActiveAuxiliaryCopyJobs.getI18n();
	private static final String TOPOLOGY = MediamanagementStringBank.Topology.getI18n();
	/**
	 * Level currently shown in the main chart. sendMessage sets it for the main box and
	 * historyAction restores it; the pie builder, drillAction and DistByDataWrittenTableModel read
	 * it.
	 */
	protected SPReportType reportType = null;
	/**
	 * Both flags come from the device node, or from the parent device node for a copy node. They
	 * unlock the extra storage-policy drill level and its ten-column table, and for a device node
	 * they suppress the active aux copy jobs table.
	 */
	private boolean isGDSP = false;
	private boolean isGSP = false;

	public SPContentTabFrame(CommNetTreeNode node, JComponent panel) {
		super(node, true);
		// For a CopyNode the parent is cast straight to DeviceNode, so a copy node is expected to
		// sit directly under a device node.
		if (treeNode instanceof DeviceNode)
			isGDSP = ((DeviceNode) treeNode).isGDSP();
		else if (treeNode instanceof CopyNode)
			isGDSP = ((DeviceNode) treeNode.getParentNode()).isGDSP();
		if (treeNode instanceof DeviceNode)
			isGSP = ((DeviceNode) treeNode).isGSP();
		else if (treeNode instanceof CopyNode)
			isGSP = ((DeviceNode) treeNode.getParentNode()).isGSP();

		// Copy nodes keep the default title font; only policy-level frames get the larger title.
		if (!(treeNode instanceof CopyNode))
			updateTitleFont(15, false);
		// Registers this frame for expand events so nodeExpanded can start each chart's load on
		// demand; only the first child opens on its own.
		getReportTree().setExpandOnlyFirstChild(true);
		getReportTree().addExpandCollapseListerner(this);

		// Add content panel tree
		if (panel != null && !(treeNode instanceof CopyNode)) {
			// The content panel is inserted at index 0 so it sits above every chart frame that
			// addFrames adds afterwards; copy nodes never get one.
			panel.setPreferredSize(new Dimension(500, 200));
			addNewFrame(panel, CONTENT, 0);
		}
		addFrames();
	}

	/**
	 * Adds the chart frames for this node type, then rebuilds the tree so the new frames appear.
	 */
	private void addFrames() {
		// Only a copy node gets the media-size chart here, wired for drilldown and history, with a
		// bold valid-jobs note under the chart.
		if (treeNode instanceof CopyNode) {
			addChartFrame(DIST_BY_EST_MEDIA_SIZE);
			SummaryChartTablePanel chartTablePanel = getChartTablePanel(DIST_BY_EST_MEDIA_SIZE);
			chartTablePanel.addDrilldownListener(this);
			chartTablePanel.addHistoryListener(this);

			JPanel naymsg2 = new JPanel();
			naymsg2.setLayout(new GridBagLayout());
			naymsg2.setOpaque(false);
			JSLabel label2 = new JSLabel(NewreportsStringBank.note_valid_jobs.getI18n());
			label2.setFont(label2.getFont().deriveFont(Font.BOLD));

			// The empty label adds a blank row above the note as spacing.
			LayoutUtils.addRow(naymsg2, new JSLabel(""));
			LayoutUtils.addRow(naymsg2, label2);
			chartTablePanel.getChartPanel().add(naymsg2, BorderLayout.SOUTH);
			chartTablePanel.getChartPanel().repaint();
		}
		// The jobs table is skipped only for a DeviceNode that is GDSP or GSP; copy nodes and all
		// other nodes get it as a table with no chart.
		if (!(treeNode instanceof DeviceNode) || !(isGDSP || isGSP))
			addChartFrame(ACTIVE_AUX_COPY_JOBS,
					SummaryChartTablePanel.UI_Type.TABLE_ONLY);
		updateTree();
	}

	@Override
	public String getHeaderTitle() {
		return NewreportsStringBank.DataInStoragePolicy.getI18n() + " - " + treeNode.toString();
	}

	@Override
	public void nodeExpanded(DefaultMutableTreeNode node) {
		// Every node under the report tree is a CNSummaryTreeNode whose data object is the frame
		// title, so the title string selects the chart to load.
		CNSummaryTreeNode selnode = (CNSummaryTreeNode) node;
		String name = selnode.getDataObject().toString();
		// The content frame has no remote data; it is only marked expanded.
		if (name.equalsIgnoreCase(CONTENT)) {
			selnode.setInitiallyExpanded(true);
			return;
		}
		// The initially-expanded flag makes each chart load once; later collapses and
		// re-expansions keep the data already shown.
		if (!selnode.isInitiallyExpanded()) {
			SummaryChartTablePanel panel = getChartTablePanel(name);
			// The loading message appears before the request so the panel is never blank while
			// waiting.
			panel.showLoadingMessage();

			if (name.equalsIgnoreCase(DIST_BY_EST_MEDIA_SIZE)) {
				selnode.setInitiallyExpanded(true);
				sendMainMessage(name);
			} else if (name.equalsIgnoreCase(ESTIMATED_MEDIA_SIZE_BY_COPIES)) {
				selnode.setInitiallyExpanded(true);
				sendByCopiesMessage(name);
			} else if (name.equalsIgnoreCase(ACTIVE_AUX_COPY_JOBS)) {
				selnode.setInitiallyExpanded(true);
				loadActiveAuxCopyJobsInThread();
			}
			enableExportOptions(true);
		}
	}

	/**
	 * Builds a Topology title node from the device node's copy graph panels: with two or more
	 * panels the first two go into Classic and Snap tabs, otherwise the single panel goes into a
	 * scroll pane. The else branch reads index 0, so at least one panel is expected.
	 */
	private void addTopology() {
		if (treeNode instanceof DeviceNode) {
			List<CVGraphPanel> panels = ((DeviceNode) treeNode)
					.createCopyGraphPanels();
			JSLabel label = new JSLabel(TOPOLOGY);
			label.setFont(label.getFont().deriveFont(Font.BOLD));
			CNSummaryTreeNode contentNode = new CNSummaryTreeNode(label);
			contentNode.setTitleBackground(true);
			contentNode.setDataObject(TOPOLOGY);
			contentNode.setAllowsChildren(true);
			if (panels.size() > 1) {
				CVGraphPanel panel = panels.get(0);
				CVGraphPanel panel2 = panels.get(1);
				JTabbedPane tabbedPane = new JTabbedPane();
				tabbedPane.setTabPlacement(SwingConstants.BOTTOM);
				tabbedPane.setPreferredSize(new Dimension(500, 400));
				tabbedPane.addTab(MediamanagementStringBank.Classic.getI18n(), new JScrollPane(panel));
				tabbedPane.addTab(StringBank.SNAP.getI18n(),
						new JScrollPane(panel2));
				contentNode.add(new CNSummaryTreeNode(tabbedPane));
			} else {
				CVGraphPanel panel = panels.get(0);
				panel.setPreferredSize(new Dimension(500, 400));
				contentNode.add(new CNSummaryTreeNode(new JScrollPane(panel)));
			}
			getTopLevelNode().add(contentNode);

		}
	}

	public void sendMainMessage(String name) {
		// Starts a fresh history at the top level, labelled with the node name, so back-navigation
		// in the main chart begins at the application-type view.
		SummaryHistoryHolder history = new SummaryHistoryHolder();
		history.setChartDesc(treeNode.toString());
		history.setRepoortType(SPReportType.APPTYPE);
		getChartTablePanel(DIST_BY_EST_MEDIA_SIZE).addToHistory(history, true);
		StoragePolicySummaryReq req = new StoragePolicySummaryReq();
		req.setReportType(SPReportType.APPTYPE);
		// For a copy node the policy id comes from the parent and the copy id narrows the request
		// to that copy; for a policy node no copy id is set.
		int spId = treeNode.getActualId();
		if (treeNode instanceof CopyNode) {
			spId = treeNode.getParentNode().getActualId();
			req.setSpCopyId(treeNode.getActualId());
		}
		req.setSpId(spId);
		// The response flag tells the server which parts to return, based on which boxes are
		// already expanded.
		req.setRespFlag(getRespFlag(name));
		sendMessage(req, req.getReportType(), DIST_BY_EST_MEDIA_SIZE);
	}

	/**
	 * When the main chart has already loaded, the copies request reuses the main chart's current
	 * request through Utilities.clone, so the copies view follows the same drill level; only the
	 * response flag changes. Otherwise it asks for the top application-type level of this node's
	 * policy.
	 */
	public void sendByCopiesMessage(String name) {
		if (getTitleNode(DIST_BY_EST_MEDIA_SIZE).isInitiallyExpanded()) {
			SummaryChartTablePanel chartTablePanel = getChartTablePanel(DIST_BY_EST_MEDIA_SIZE);
			StoragePolicySummaryReq req = (StoragePolicySummaryReq) Utilities
					.clone(chartTablePanel.getCurrentHolder().getRequest());
			req.setRespFlag(getRespFlag(name));
			sendMessage(req, req.getReportType(), name);
		} else {
			StoragePolicySummaryReq req = new StoragePolicySummaryReq();
			req.setReportType(SPReportType.APPTYPE);
			req.setSpId(treeNode.getActualId());
			req.setRespFlag(getRespFlag(name));
			sendMessage(req, req.getReportType(), name);
		}
	}

	/**
	 * Asks the server for the backup clients of this policy, or of the parent policy for a copy
	 * node. Returns false only when a reply arrives with an empty client list; a null reply or any
	 * exception gives true.
	 */
	protected boolean checkBackupClients() {
		GetClientsOfBackupByAGReq req = new GetClientsOfBackupByAGReq();
		int agId = treeNode.getActualId();
		if (treeNode instanceof CopyNode)
			agId = treeNode.getParentNode().getActualId();
		req.setArchGroupId(agId);
		try {
			GetClientsOfBackupByAGResp resp = (GetClientsOfBackupByAGResp) XMLServerObject
					.getInstance(getContext()).requestServer(req);
			if (resp != null) {
				List<?> list = resp.getClientList();
				if (list.size() > 0)
					return true;
				else
					return false;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return true;
		}

		return true;
	}

	/**
	 * Sends a summary request for one box off the Swing event path through SwingWorker, then hands
	 * the reply to procesMainResponse.
	 */
	protected void sendMessage(Object request, final SPReportType type,
			final String boxName) {

		final SummaryChartTablePanel chartPanel = getChartTablePanel(boxName);
		// For the main box the report type and request go into the current history holder, so
		// historyAction can later replay exactly this request.
		if (boxName.equalsIgnoreCase(DIST_BY_EST_MEDIA_SIZE)) {
			reportType = type;
			SummaryHistoryHolder currentHolder = chartPanel
					.getHistory().getCurrentHolder();
			currentHolder.setRepoortType(reportType);
			currentHolder.setRequest(request);

			chartPanel.updateLinkButtonsPanel();
			// A main-box reply also carries copy data when the copies box is open, so that box
			// shows its loading message too.
			if (!(treeNode instanceof CopyNode)
					&& (getTitleNode(ESTIMATED_MEDIA_SIZE_BY_COPIES))
							.isInitiallyExpanded())
				getChartTablePanel(ESTIMATED_MEDIA_SIZE_BY_COPIES)
						.showLoadingMessage();
		}
		chartPanel.showLoadingMessage();

		// A final local is needed because the anonymous SwingWorker captures the request.
		final Object req = request;
		new SwingWorker() {
			@Override
			public Object construct() {
				try {
					return XMLServerObject.getInstance(treeNode).requestServer(
							req);
				} catch (RemoteException e) {
					chartPanel.showInfoMessage(e.getMessage());
					e.printStackTrace();
				}
				return null;
			}

			@Override
			public void finished() {

				// get returns what construct produced. After a RemoteException, construct has
				// already shown the exception text and returns null, and this branch replaces that
				// text with the invalid-response message.
				Object resp = get();
				if (resp == null) {
					chartPanel.showInfoMessage(NewreportsStringBank.Invalidresponse.getI18n());
					return;
				}
				// A GenericResp means the server replied with an error, so its message is shown
				// and no chart is drawn.
				if (resp instanceof GenericResp) {
					GenericResp genResp = (GenericResp) resp;
					chartPanel.showInfoMessage(genResp.getErrorMessage());
					return;
				}
				procesMainResponse(resp, boxName);
			}
		}.start();
	}

	protected void procesMainResponse(Object response, String boxName) {

		// A main-box reply fills the main chart and, when the copies box is open on a policy node,
		// also fills the copies chart from the same reply's copy data. This matches response flag
		// 0, where both parts are requested together.
		if (response instanceof StoragePolicySummaryResp) {
			StoragePolicySummaryResp resp = (StoragePolicySummaryResp) response;
			if (boxName.equalsIgnoreCase(DIST_BY_EST_MEDIA_SIZE)) {
				createMainPieChartData(resp.getData(), true);
				if (!(treeNode instanceof CopyNode)
						&& (getTitleNode(ESTIMATED_MEDIA_SIZE_BY_COPIES))
								.isInitiallyExpanded()) {
					List<StoragePolicyCopyData> copydata = resp.getCopydata();
					createPieChartDataForSPCopy(copydata);
				}
			} else if (boxName.equalsIgnoreCase(ESTIMATED_MEDIA_SIZE_BY_COPIES)) {
				createPieChartDataForSPCopy(resp.getCopydata());
			}
		}
		// The frame repaints for any reply type, including ones that are not a
		// StoragePolicySummaryResp.
		updateUI();
	}

	/** Estimated media size distribution pie chart data creation */
	private void createMainPieChartData(List<StoragePolicyData> datalist,
			boolean sort) {
		// Turns the reply rows into a top-ten pie chart with an Others slice, and puts every row
		// in the table. Labels and table columns follow reportType.
		SummaryChartTablePanel chartPanel = getChartTablePanel(DIST_BY_EST_MEDIA_SIZE);
		// An empty list shows a no-data message and leaves listeners, chart and table untouched.
		if (datalist.size() <= 0) {
			chartPanel.showInfoMessage(NewreportsStringBank.No_data_found.getI18n());
			return;
		}
		// Click listeners are reset on every reply. Drilldown is enabled for the application-type
		// and client levels, for subclients only on copy nodes or GDSP/GSP policies, and never at
		// the storage-policy level, which is the deepest level.
		chartPanel.removeAllListeners();
		if (reportType == SPReportType.SUBCLIENT) {
			if (treeNode instanceof CopyNode || isGDSP || isGSP)
				chartPanel.addListeners();
		} else if (reportType != SPReportType.STORAGE_POLICY)
			chartPanel.addListeners();

		// Sorts in descending media-size order, so the first ten rows are the largest slices. The
		// list is sorted in place, so the table built from it shows the same order.
		Collections.sort(datalist, new SizeComparator());

		List<String> dataname = new ArrayList<String>();
		List<Long> data = new ArrayList<Long>();
		Long totalData = new Long(0);
		double otherData = 0;

		for (StoragePolicyData info : datalist) {
			if (reportType == SPReportType.CLIENT)
				dataname.add(info.getClient().getName());
			else if (reportType == SPReportType.APPTYPE)
				dataname.add(info.getAppType().getName());
			else if (reportType == SPReportType.SUBCLIENT) {
				// For application types that support instances, a subclient label carries the
				// instance name in brackets; for all others it carries the backup set name.
				if (AppTypes.APPGRP_INSTANCE_SUPPORTED_APPTYPES.isIdExists(info
						.getAppType().getId()))
					dataname.add(info.getSubclient().getName() + "("
							+ info.getInstance().getName() + ")");
				else
					dataname.add(info.getSubclient().getName() + "("
							+ info.getBackupset().getName() + ")");
			} else if (reportType == SPReportType.STORAGE_POLICY)
				dataname.add(info.getSp().getName());
			// Negative sizes are charted as 0 and left out of the total. For example, sizes 500,
			// -1 and 300 chart as 500, 0 and 300 with a total of 800.
			long size = info.getEstMediaSize();
			if (size >= 0) {
				data.add(size);
				totalData += info.getEstMediaSize();
			} else
				data.add(new Long(0));
		}

		// When nothing is positive a pie cannot be drawn, so only a message appears on the chart,
		// while the table still lists the rows.
		if (totalData <= 0) {
			chartPanel
					.showInfoMessageOnChart(StringBank.No_chartable_data.getI18n());
			chartPanel.updateTable(new DistByDataWrittenTableModel(datalist));
			return;
		}

		// At most eleven slices: the top ten plus Others. With 13 rows, datasize becomes 11,
		// indexes 0 to 9 take the first ten rows, and rows 10 to 12 are skipped in the loop.
		int datasize = dataname.size();
		if (datasize > 10)
			datasize = 11;
		double[][] dataValues = new double[datasize][];
		String[] names = new String[datasize];
		int intDataSize = 0;
		for (int iCnt = 0; iCnt < dataname.size(); iCnt++) {
			if (iCnt >= 10)
				continue;

			names[iCnt] = dataname.get(iCnt);
			double[] doubleData = new double[1];
			doubleData[0] = data.get(iCnt);
			dataValues[iCnt] = doubleData;
			// Despite its name, otherData sums the ten charted slices, so the Others slice can be
			// derived by subtraction below.
			otherData += data.get(iCnt);
			intDataSize++;
		}
		if (dataname.size() > 10) {
			names[intDataSize] = NewreportsStringBank.Others.getI18n();
			double[] doubledata = new double[1];
			// Others is the total minus the charted top ten. For example, a total of 1000 with the
			// top ten summing to 900 gives an Others slice of 100.
			doubledata[0] = totalData - otherData;
			dataValues[intDataSize] = doubledata;
		}
		List<String> msgs = new ArrayList<String>();
		msgs.add(NewreportsStringBank.note_valid_jobs.getI18n());
		// The valid-jobs note appears on the chart as a message string.
		chartPanel.getChartPanel().setChartMsgStrings(msgs);
		chartPanel.updatePieChart(dataValues, names);
		chartPanel.updateTable(new DistByDataWrittenTableModel(datalist));
		// The report type is written back to the current history entry so a later history step
		// restores the matching level.
		chartPanel.getHistory().getCurrentHolder()
				.setRepoortType(reportType);
		chartPanel.setData(datalist);
	}

	/**
	 * Builds the by-copies pie chart and table from the copy rows, sorted by descending media
	 * size, with the same top-ten-plus-Others rule and negative-size handling as the main chart.
	 */
	private void createPieChartDataForSPCopy(
			List<StoragePolicyCopyData> datalist) {
		SummaryChartTablePanel chartPanel = getChartTablePanel(ESTIMATED_MEDIA_SIZE_BY_COPIES);
		if (datalist.size() <= 0) {
			chartPanel.showInfoMessage(NewreportsStringBank.No_data_found.getI18n());
			return;
		}

		Collections.sort(datalist, new CopySizeComparator());

		List<String> dataname = new ArrayList<String>();
		List<Long> data = new ArrayList<Long>();
		Long totalData = new Long(0);

		for (StoragePolicyCopyData info : datalist) {
			dataname.add(info.getSpcopy().getName());
			long size = info.getEstMediaSize();
			if (size >= 0) {
				data.add(size);
				totalData += info.getEstMediaSize();
			} else
				data.add(new Long(0));
		}
		// Listeners are removed and never added back, so the copies chart has no drilldown.
		chartPanel.removeAllListeners();
		// With no positive size, only the chart message is set and updateUI is called; no table
		// model is set here, unlike in the main chart.
		if (totalData <= 0) {
			chartPanel
					.showInfoMessageOnChart(StringBank.No_chartable_data.getI18n());
			updateUI();
			return;
		}

		int datasize = dataname.size();
		if (datasize > 10)
			datasize = 11;
		double[][] dataValues = new double[datasize][];
		String[] names = new String[datasize];
		double otherData = 0;
		int intDataSize = 0;
		for (int iCnt = 0; iCnt < dataname.size(); iCnt++) {
			if (iCnt >= 10)
				continue;

			names[iCnt] = dataname.get(iCnt);
			double[] doubleData = new double[1];
			doubleData[0] = data.get(iCnt);
			dataValues[iCnt] = doubleData;
			otherData += data.get(iCnt);
			intDataSize++;
		}
		if (dataname.size() > 10) {
			names[intDataSize] = NewreportsStringBank.Others.getI18n();
			double[] doubledata = new double[1];
			doubledata[0] = totalData - otherData;
			dataValues[intDataSize] = doubledata;
		}

		// The DATA_SIZE chart type tells the chart to treat its values as sizes.
		chartPanel.updatePieChart(dataValues, names,
				ChartMainPanel.ChartDataType.DATA_SIZE);

		chartPanel.updateTable(new SpCopyTableModel(datalist));
	}

	/**
	 * Requests the active auxiliary copy jobs for this policy, or for one copy of the parent
	 * policy when the node is a copy node, on the shared thread pool.
	 */
	protected void loadActiveAuxCopyJobsInThread() {
		final ActiveAuxiliaryCopyJobReq req = new ActiveAuxiliaryCopyJobReq();
		int spId = treeNode.getActualId();
		if (treeNode instanceof CopyNode) {
			spId = treeNode.getParentNode().getActualId();
			req.setSpCopyId(treeNode.getActualId());
		}
		req.setSpId(spId);

		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			@Override
			public void run() {
				try {
					XMLServerObject server = XMLServerObject
							.getInstance(getContext());
					try {
						final Object obj = server.requestServer(req);
						// The reply is processed through invokeLater so the table and messages are
						// updated on the Swing event thread.
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								if (obj == null) {
									showAuxCopyErrorMessage(NewreportsStringBank.Invalidresponse.getI18n());
									return;
								}
								if (obj instanceof GenericResp) {
									GenericResp resp = (GenericResp) obj;
									showAuxCopyErrorMessage(resp
											.getErrorMessage());
									return;
								}
								if (obj instanceof ActiveAuxiliaryCopyJobResp) {
									processActiveAuxiliaryCopyJobResp((ActiveAuxiliaryCopyJobResp) obj);
									updateUI();
								}
							}
						});
					} catch (RemoteException e) {
						// A RemoteException or any other exception puts its message in the jobs
						// panel instead of a table.
						showAuxCopyErrorMessage(e.getMessage());
						e.printStackTrace();
					}
				} catch (Exception ex) {
					showAuxCopyErrorMessage(ex.getMessage());
					ex.printStackTrace();
				}
			}
		});
	}

	private void showAuxCopyErrorMessage(String msg) {
		getChartTablePanel(ACTIVE_AUX_COPY_JOBS).showInfoMessage(msg);
	}

	private void processActiveAuxiliaryCopyJobResp(ActiveAuxiliaryCopyJobResp resp) {
		List<ActiveAuxiliaryCopyJobData> dataList = resp.getData();
		// An empty job list shows a no-data message and builds no table.
		if (dataList.size() <= 0) {
			showAuxCopyErrorMessage(NewreportsStringBank.No_data_found.getI18n());
			return;
		}
		addActiveAuxiliaryCopyJobsTable(dataList);
	}

	/**
	 * Sets the jobs table model, then hides two columns whose headers match the localized titles:
	 * the current-data total and the completion estimate that includes new data.
	 */
	private void addActiveAuxiliaryCopyJobsTable(List<ActiveAuxiliaryCopyJobData> dataList) {
		getChartTablePanel(ACTIVE_AUX_COPY_JOBS).updateTable(
				new ActiveAuxCopyJobsModel(dataList));
		NTable table = getChartTablePanel(ACTIVE_AUX_COPY_JOBS).getTable();
		DefaultTableColumnModel model = (DefaultTableColumnModel) table
				.getTable().getColumnModel();
		List<Integer> showColumns = new ArrayList<Integer>();
		// Columns are matched by header text and stored by model index, because the hide call
		// takes model indexes. Matching ignores case.
		for (int iCnt = 0; iCnt < model.getColumnCount(); iCnt++) {
			TableColumn column = model.getColumn(iCnt);
			String header = column.getHeaderValue().toString();
			if (header.equalsIgnoreCase(NewreportsStringBank.Estimated_Date_Completion_based_current_throughput_with_New_Data
							.getI18n())
					|| header.equalsIgnoreCase(NewreportsStringBank.Total_Data_to_be_Copied_Currently_Being_Processed.getI18n()))
				showColumns.add(column.getModelIndex());
		}
		// Despite its name, showColumns holds the model indexes to hide; they are copied into the
		// int array that setColumnsVisible needs.
		int[] hideColumns = new int[showColumns.size()];
		int iCnt = 0;
		for (int out : showColumns)
			hideColumns[iCnt++] = out;
		// The hide call is made only when a header matched, so a table without either title keeps
		// all its columns.
		if (showColumns.size() > 0)
			table.setColumnsVisible(false, hideColumns);
	}

	/**
	 * Table of copy rows with five columns: copy name, estimated media size, application data
	 * size, last backup time and job count.
	 */
	class SpCopyTableModel extends AbstractTableModel {
		private static final long serialVersionUID = 1L;
		private final String copy = NewreportsStringBank.StoragePolicyCopy.getI18n();
		private final String estMediaSize = NewreportsStringBank.EstimatedMediaSize.getI18n();
		private final String backupTime = NewreportsStringBank.LastBackupTime.getI18n();
		private final String jobsCnt = NewreportsStringBank.NoOfJobs.getI18n();
		private final String appSize = NewreportsStringBank.ApplicationDataSize.getI18n();
		private List<StoragePolicyCopyData> dataList = null;
		private String[] columns = null;

		public SpCopyTableModel(List<StoragePolicyCopyData> vData) {
			dataList = vData;
			columns = new String[] { copy, estMediaSize, appSize, backupTime,
					jobsCnt };
		}

		public int getRowCount() {
			return dataList.size();
		}

		public int getColumnCount() {
			return columns.length;
		}

		public String getColumnName(int index) {
			return columns[index];
		}

		/**
		 * Column classes let the table sort and render sizes as Capacity and times as DateNameItem
		 * rather than as plain strings.
		 */
		@Override
		public Class<?> getColumnClass(int columnIndex) {
			switch (columnIndex) {
			case 0:
				return String.class;
			case 1:
			case 2:
				return Capacity.class;
			case 3:
				return DateNameItem.class;
			case 4:
				return Integer.class;
			}
			return super.getColumnClass(columnIndex);
		}

		@Override
		public Object getValueAt(int row, int col) {
			StoragePolicyCopyData data = (StoragePolicyCopyData) dataList
					.get(row);
			switch (col) {
			case 0:
				return data.getSpcopy().getName();
			case 1:
				return new Capacity(data.getEstMediaSize());
			case 2:
				return new Capacity(data.getApplicationDataSize());
			case 3:
				// DateNameItem pairs the raw backup time with its formatted text, so the cell can
				// show the text while still ordering by the raw value.
				String time = TimeChooser.formatUnixTimeInHour(data
						.getLastBackupTime());
				return new DateNameItem(data.getLastBackupTime(), time);
			case 4:
				return data.getJobsCount();
			}
			// Any column index outside the five returns an empty string.
			return "";
		}
	}

	/**
	 * Sorts in descending estimated media size by comparing o2 with o1. For sizes 5 and 9,
	 * Long(9).compareTo(5) is positive, so the 9 row comes first.
	 */
	private class SizeComparator implements Comparator<StoragePolicyData> {
		@Override
		public int compare(StoragePolicyData o1, StoragePolicyData o2) {
			return new Long(o2.getEstMediaSize()).compareTo(new Long(o1
					.getEstMediaSize()));
		}
	}

	/**
	 * Same descending media-size order as SizeComparator, applied to copy rows.
	 */
	private class CopySizeComparator implements
			Comparator<StoragePolicyCopyData> {
		@Override
		public int compare(StoragePolicyCopyData o1,
				StoragePolicyCopyData o2) {
			return new Long(o2.getEstMediaSize()).compareTo(new Long(o1
					.getEstMediaSize()));
		}
	}

	/**
	 * Table of active aux copy jobs with nine columns. Indexes 4 and 8 carry the titles that
	 * addActiveAuxiliaryCopyJobsTable hides.
	 */
	class ActiveAuxCopyJobsModel extends AbstractTableModel {
		private static final long serialVersionUID = 1L;
		private List<ActiveAuxiliaryCopyJobData> dataList = null;
		private final String[] columns = new String[] {
				NewreportsStringBank.DestinationStoragePolicyCopyName.getI18n(),
				NewreportsStringBank.AuxCopy_JobID.getI18n(),
				NewreportsStringBank.Number_Of_Active_Streams.getI18n(),
				NewreportsStringBank.Total_Current_Throughput_across_all_active_streams.getI18n(),
				NewreportsStringBank.Total_Data_to_be_Copied_Currently_Being_Processed.getI18n(),
				NewreportsStringBank.Estimated_Date_Completion_based_current_throughput.getI18n(),
				NewreportsStringBank.New_Data_since_the_current_aux_copy_job_started.getI18n(),
				NewreportsStringBank.Total_Data_to_be_Copied.getI18n(),
				NewreportsStringBank.Estimated_Date_Completion_based_current_throughput_with_New_Data.getI18n() };

		public ActiveAuxCopyJobsModel(List<ActiveAuxiliaryCopyJobData> dataList) {
			this.dataList = dataList;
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
		public String getColumnName(int col) {
			return columns[col];
		}

		@Override
		public Class<?> getColumnClass(int column) {
			switch (column) {
			case 0:
				return String.class;
			case 1:
				return Long.class;
			case 2:
				return Integer.class;
			case 3:
				return Float.class;
			case 4:
				return Capacity.class;
			case 5:
				return String.class;
			case 6:
			case 7:
				return Capacity.class;
			case 8:
				return String.class;
			}
			return super.getColumnClass(column);
		}

		@Override
		public Object getValueAt(int row, int col) {
			ActiveAuxiliaryCopyJobData data = dataList.get(row);
			switch (col) {
			case 0:
				return data.getSpCopy().getName();
			case 1:
				return data.getAuxCopyJobId();
			case 2:
				return data.getActiveStreamsCount();
			case 3:
				return data.getAuxCopyJobThroughput();
			// Data sizes in columns 4, 6 and 7 are wrapped as Capacity with the GBYTES formatter.
			case 4:
				return new Capacity(data.getToBeCopiedDataSizeByCurrentJob(),
						Capacity.Formatter.GBYTES);
			case 5:
				// Completion estimates in columns 5 and 8 are returned as the values in the reply,
				// typed as String columns.
				return data.getEstCompletionDateWithCurrent();
			case 6:
				return new Capacity(
						data.getNewDataSincetheCurrentAuxCopyJobStarted(),
						Capacity.Formatter.GBYTES);
			case 7:
				return new Capacity(
						data.getEstTotalDataWithCurrentAndNewData(),
						Capacity.Formatter.GBYTES);
			case 8:
				return data.getEstCompletionDateWithCurrentAndNewData();
			}
			return "";
		}
	}

	/**
	 * Main chart table whose column set is chosen from reportType when it is built: six columns
	 * for application type, seven for client, nine for subclient, and ten for storage policy.
	 */
	class DistByDataWrittenTableModel extends AbstractTableModel {
		private static final long serialVersionUID = 1L;
		private final String agent = NewreportsStringBank.AgentType.getI18n();
		private final String client = NewreportsStringBank.ClientName.getI18n();
		private final String instance = NewreportsStringBank.InstanceName.getI18n();
		private final String backupset = NewreportsStringBank.BackupSetName.getI18n();
		private final String subclient = NewreportsStringBank.SubclientName.getI18n();
		private final String estMediaSize = NewreportsStringBank.EstimatedMediaSize.getI18n();
		private final String backupTime = NewreportsStringBank.LastBackupTime.getI18n();
		private final String clientsCnt = NewreportsStringBank.NoOfClients.getI18n();
		private final String jobsCnt = NewreportsStringBank.NoOfJobs.getI18n();
		private final String scCnt = NewreportsStringBank.NoOfSubclients.getI18n();
		private final String sp = NewreportsStringBank.StoragePolicy.getI18n();
		private final String appSize = NewreportsStringBank.ApplicationDataSize.getI18n();
		private List<StoragePolicyData> dataList = null;
		private String[] columns = null;

		public DistByDataWrittenTableModel(List<StoragePolicyData> vData) {
			dataList = vData;
			if (reportType == SPReportType.APPTYPE)
				columns = new String[] { agent, appSize, estMediaSize,
						backupTime, clientsCnt, jobsCnt };
			else if (reportType == SPReportType.CLIENT)
				columns = new String[] { agent, client, appSize, estMediaSize,
						backupTime, scCnt, jobsCnt };
			else if (reportType == SPReportType.SUBCLIENT)
				columns = new String[] { agent, client, instance, backupset,
						subclient, appSize, estMediaSize, backupTime, jobsCnt };
			else if ((isGDSP || isGSP) && reportType == SPReportType.STORAGE_POLICY)
				columns = new String[] { agent, client, instance, backupset,
						subclient, sp, appSize, estMediaSize, backupTime,
						jobsCnt };
		}

		public int getRowCount() {
			return dataList.size();
		}

		public int getColumnCount() {
			return columns.length;
		}

		public String getColumnName(int index) {
			return columns[index];
		}

		/**
		 * Column classes depend on both the index and the current reportType, since each level
		 * puts fields at different positions.
		 */
		@Override
		public Class<?> getColumnClass(int columnIndex) {
			switch (columnIndex) {
			case 0:
				return String.class;
			case 1:
				if (reportType == SPReportType.APPTYPE)
					return Capacity.class;
				else if (reportType == SPReportType.CLIENT
						|| reportType == SPReportType.SUBCLIENT
						|| reportType == SPReportType.STORAGE_POLICY)
					return String.class;
			case 2:
				if (reportType == SPReportType.APPTYPE)
					return Capacity.class;
				else if (reportType == SPReportType.CLIENT)
					return Capacity.class;
				else if (reportType == SPReportType.SUBCLIENT
						|| reportType == SPReportType.STORAGE_POLICY)
					return String.class;
			case 3:
				if (reportType == SPReportType.APPTYPE)
					return DateNameItem.class;
				else if (reportType == SPReportType.CLIENT)
					return Capacity.class;
				else if (reportType == SPReportType.SUBCLIENT
						|| reportType == SPReportType.STORAGE_POLICY)
					return String.class;
			case 4:
				if (reportType == SPReportType.APPTYPE)
					return Integer.class;
				else if (reportType == SPReportType.CLIENT)
					return DateNameItem.class;
				else if (reportType == SPReportType.SUBCLIENT
						|| reportType == SPReportType.STORAGE_POLICY)
					return String.class;
			case 5:
				if (reportType == SPReportType.APPTYPE)
					return Integer.class;
				else if (reportType == SPReportType.CLIENT)
					return Integer.class;
				else if (reportType == SPReportType.SUBCLIENT)
					return Capacity.class;
				else if (reportType == SPReportType.STORAGE_POLICY)
					return String.class;
			case 6:
				if (reportType == SPReportType.CLIENT)
					return Integer.class;
				else if (reportType == SPReportType.SUBCLIENT)
					return Capacity.class;
				else if (reportType == SPReportType.STORAGE_POLICY)
					return Capacity.class;
			case 7:
				if (reportType == SPReportType.SUBCLIENT)
					return DateNameItem.class;
				else if (reportType == SPReportType.STORAGE_POLICY)
					return Capacity.class;
			case 8:
				if (reportType == SPReportType.SUBCLIENT)
					return Integer.class;
				else if (reportType == SPReportType.STORAGE_POLICY)
					return DateNameItem.class;
			case 9:
				if (reportType == SPReportType.STORAGE_POLICY)
					return Integer.class;
			}
			return super.getColumnClass(columnIndex);
		}

		@Override
		public Object getValueAt(int row, int col) {
			// Each cell's value is picked by the current reportType, which must match the level
			// the columns were built for. The estimated media size, for example, sits at index 2
			// for application type, 3 for client, 6 for subclient and 7 for storage policy.
			StoragePolicyData data = (StoragePolicyData) dataList.get(row);
			switch (col) {
			case 0:
				return data.getAppType().getName();
			case 1:
				if (reportType == SPReportType.APPTYPE)
					return new Capacity(data.getApplicationDataSize());
				else if (reportType == SPReportType.CLIENT
						|| reportType == SPReportType.SUBCLIENT
						|| reportType == SPReportType.STORAGE_POLICY)
					return data.getClient().getName();
			case 2:
				if (reportType == SPReportType.APPTYPE)
					return new Capacity(data.getEstMediaSize());
				else if (reportType == SPReportType.CLIENT)
					return new Capacity(data.getApplicationDataSize());
				else if (reportType == SPReportType.SUBCLIENT
						|| reportType == SPReportType.STORAGE_POLICY)
					return data.getInstance().getName();
			case 3:
				if (reportType == SPReportType.APPTYPE) {
					String time = TimeChooser.formatUnixTimeInHour(data
							.getLastBackupTime());
					return new DateNameItem(data.getLastBackupTime(), time);
				} else if (reportType == SPReportType.CLIENT)
					return new Capacity(data.getEstMediaSize());
				else if (reportType == SPReportType.SUBCLIENT
						|| reportType == SPReportType.STORAGE_POLICY)
					return data.getBackupset().getName();
			case 4:
				if (reportType == SPReportType.APPTYPE)
					return data.getClientsCount();
				else if (reportType == SPReportType.CLIENT) {
					String time = TimeChooser.formatUnixTimeInHour(data
							.getLastBackupTime());
					return new DateNameItem(data.getLastBackupTime(), time);
				} else if (reportType == SPReportType.SUBCLIENT
						|| reportType == SPReportType.STORAGE_POLICY)
					return data.getSubclient().getName();
			case 5:
				if (reportType == SPReportType.APPTYPE)
					return data.getJobsCount();
				else if (reportType == SPReportType.CLIENT)
					return data.getClientsCount();
				else if (reportType == SPReportType.SUBCLIENT)
					return new Capacity(data.getApplicationDataSize());
				else if (reportType == SPReportType.STORAGE_POLICY)
					return data.getSp().getName();
			case 6:
				if (reportType == SPReportType.CLIENT)
					return data.getJobsCount();
				else if (reportType == SPReportType.SUBCLIENT)
					return new Capacity(data.getEstMediaSize());
				else if (reportType == SPReportType.STORAGE_POLICY)
					return new Capacity(data.getApplicationDataSize());
			case 7:
				if (reportType == SPReportType.SUBCLIENT) {
					String time = TimeChooser.formatUnixTimeInHour(data
							.getLastBackupTime());
					return new DateNameItem(data.getLastBackupTime(), time);
				} else if (reportType == SPReportType.STORAGE_POLICY)
					return new Capacity(data.getEstMediaSize());
			case 8:
				if (reportType == SPReportType.SUBCLIENT)
					return data.getJobsCount();
				else if (reportType == SPReportType.STORAGE_POLICY) {
					String time = TimeChooser.formatUnixTimeInHour(data
							.getLastBackupTime());
					return new DateNameItem(data.getLastBackupTime(), time);
				}
			case 9:
				if (reportType == SPReportType.STORAGE_POLICY)
					return data.getJobsCount();
			}
			// Indexes with no field for the current level return an empty string.
			return "";
		}
	}

	/**
	 * Builds the next-level request for a clicked slice, keeping the policy and copy scope. It
	 * carries the selected application type, client and subclient ids down the chain APPTYPE to
	 * CLIENT to SUBCLIENT to STORAGE_POLICY.
	 */
	@Override
	public void drillAction(String name, Object selectedData) {
		String srcTitle = treeNode.toString();
		StoragePolicyData data = (StoragePolicyData) selectedData;
		StoragePolicySummaryReq req = new StoragePolicySummaryReq();
		int spId = treeNode.getActualId();
		if (treeNode instanceof CopyNode) {
			spId = treeNode.getParentNode().getActualId();
			req.setSpCopyId(treeNode.getActualId());
		}
		req.setSpId(spId);
		req.setRespFlag(getRespFlag(name));
		// The new level and filters come from the level being shown. A subclient slice drills to
		// storage policy only for GDSP or GSP policies; otherwise no report type is set on the
		// request.
		if (reportType == SPReportType.APPTYPE) {
			req.setReportType(SPReportType.CLIENT);
			req.setAppType(data.getAppType().getId());
			srcTitle = data.getAppType().getName();
		} else if (reportType == SPReportType.CLIENT) {
			req.setReportType(SPReportType.SUBCLIENT);
			req.setAppType(data.getAppType().getId());
			req.setClientId(data.getClient().getId());
			srcTitle = data.getClient().getName();
		} else if (reportType == SPReportType.SUBCLIENT && (isGDSP || isGSP)) {
			req.setReportType(SPReportType.STORAGE_POLICY);
			req.setAppType(data.getAppType().getId());
			req.setClientId(data.getClient().getId());
			req.setSubclientId(data.getSubclient().getId());
			srcTitle = data.getSubclient().getName();
		}
		// The clicked slice's name becomes the history label, so back-navigation shows where each
		// level came from.
		SummaryHistoryHolder history = new SummaryHistoryHolder();
		history.setChartDesc(srcTitle);
		history.setRepoortType(req.getReportType());
		getChartTablePanel(name).addToHistory(history, true);

		// The request is sent unless the chart is at the subclient level of a policy that is
		// neither GDSP nor GSP; in that case only the history entry is added.
		if (isGDSP || isGSP || reportType != SPReportType.SUBCLIENT)
			sendMessage(req, req.getReportType(), name);
	}

	/**
	 * Restores the report type stored in the chosen history entry and resends its stored request,
	 * so the chart, listeners and table rebuild for that level.
	 */
	@Override
	public void historyAction(String boxName, SummaryHistoryHolder data) {
		reportType = (SPReportType) data.getRepoortType();
		sendMessage(data.getRequest(), reportType, boxName);
	}

	/**
	 * Chooses the response flag from which boxes are open: a copy node always gets 1, and the
	 * copies box always gets 2. For the main box, 0 when both main and copies are expanded, 1 when
	 * only main is, and 2 when only copies is. For example, expanding the main box first on a
	 * policy node, while the copies box is closed, gives 1.
	 */
	private int getRespFlag(String boxName) {
		if (treeNode instanceof CopyNode)
			return 1;
		else if (boxName.equalsIgnoreCase(ESTIMATED_MEDIA_SIZE_BY_COPIES))
			return 2;
		else {
			CNSummaryTreeNode main = getTitleNode(DIST_BY_EST_MEDIA_SIZE);
			CNSummaryTreeNode copy = getTitleNode(ESTIMATED_MEDIA_SIZE_BY_COPIES);
			if (main.isInitiallyExpanded() && copy.isInitiallyExpanded())
				return 0;
			else if (main.isInitiallyExpanded())
				return 1;
			else if (copy.isInitiallyExpanded())
				return 2;
		}
		// When neither box is marked expanded, the flag falls back to 0.
		return 0;
	}

	/**
	 * Report summary holds one row: the localized storage-policy label and the node name.
	 */
	@Override
	public Vector<Vector<String>> getReportSummary() {
		Vector<Vector<String>> vec = new Vector<Vector<String>>();
		String str = NewreportsStringBank.StoragePolicy.getI18n();
		Vector<String> col = new Vector<String>();
		col.add(str);
		col.add(treeNode.toString());
		vec.add(col);
		return vec;
	}
}

/*
 * Builds the summary view for a storage policy tree node or one of its copies: a general details
 * panel plus charts and tables for estimated media size distribution, size by copies, predicted
 * freed-up data, the jobs behind that prediction, and data still to be copied. The constructor
 * reads flag bits from the policy node to choose which frames to add. The first expansion of a
 * title node in the report tree sends one request through sendMessage, which runs it on a
 * SwingWorker and routes the reply by type and title to the chart and table builders. Drilldown
 * and history callbacks send a new or stored request with another report type, and the fields
 * reportType and feedupReportType hold the current level that the charts, table columns and next
 * drill all read. The freed-up reply is cached in spDataFreedupResp, and later freed-up requests
 * redraw from that cache instead of calling the server again.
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
import telnerex.cte.util.Application;
import telnerex.cte.util.DateUtilities;
import telnerex.features.summary.NameValuePair;
import telnerex.features.summary.ObjectToDataColumnsConverter;
import telnerex.features.summary.SummaryControlPanel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.AggregationType;
import telnerex.msgs.EVGui.DataToBeCopied_Req;
import telnerex.msgs.EVGui.DataToBeCopied_Rsp;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.SPDataFreedupPrediction;
import telnerex.msgs.EVGui.SPDataFreedupPredictionReq;
import telnerex.msgs.EVGui.SPDataFreedupPredictionResp;
import telnerex.msgs.EVGui.SPJobFreedupPrediction;
import telnerex.msgs.EVGui.SPReportType;
import telnerex.msgs.EVGui.StoragePolicyAggregationDetails;
import telnerex.msgs.EVGui.StoragePolicyCopyData;
import telnerex.msgs.EVGui.StoragePolicyData;
import telnerex.msgs.EVGui.StoragePolicySummaryReq;
import telnerex.msgs.EVGui.StoragePolicySummaryResp;
import telnerex.msgs.EVGui.SummPageGetStoragePolicyDetailes;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.DateNameItem;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.chart.DrilldownListener;
import telnerex.newreports.chart.HistoryListener;
import telnerex.newreports.chart.SummaryChartTablePanel;
import telnerex.newreports.chart.SummaryHistoryHolder;
import telnerex.reports.util.Capacity;
import telnerex.table.HistoryJobStatus;
import telnerex.table.HistoryJobStatusRenderer;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This is the frame for Storage policy and its copies to display summary charts and tables
 *
 */
public class SPSummaryTabFrame extends StorageSummaryChartsFrame implements DrilldownListener, HistoryListener {
	private static final long serialVersionUID = 1L;
	/**
	 * Chart titles double as lookup keys for getChartTablePanel and getTitleNode and as the tree
	 * node text that nodeExpanded compares case-insensitively, so each title string must stay
	 * distinct.
	 */
	private static final String DATA_FREEDUP_PRED = NewreportsStringBank.SP_Copy_Data_Freedup_Prediction
			.getI18n();
	private static final String SP_DATA_FREEDUP_PRED = NewreportsStringBank.SP_Data_Freedup_Prediction.getI18n();
	private static final String COPY_DATA_FREEDUP_PRED = NewreportsStringBank.SPCopy_Data_Freedup_Prediction.getI18n();
	private static final String DATA_FREEDUP_PRED_JOBS = NewreportsStringBank.SP_Data_Freedup_Prediction_Jobs.getI18n();
	protected static final String DIST_BY_EST_MEDIA_SIZE = NewreportsStringBank.DistributionByEstMediaSize.getI18n();
	private static final String ESTIMATED_MEDIA_SIZE_BY_COPIES = NewreportsStringBank.EstimatedMediaSizeDistributionByCopies.getI18n();
	private static final String DATA_TO_BE_COPIED_JOBS = NewreportsStringBank.DataToBeCopied.getI18n();
	/**
	 * Current level of the freed-up prediction view. STORAGE_POLICY shows one bar per as-of date
	 * for the policy; any other value shows rows filtered by selectedDate, and both table models
	 * and the jobs filter read it live.
	 */
	private SPReportType feedupReportType = null;
	/**
	 * As-of value of the drilled freed-up bar, in seconds, since it is multiplied by 1000 before
	 * building a Date. It stays 0 until drillFreedupAction sets it and filters copy predictions
	 * and jobs whenever feedupReportType is not STORAGE_POLICY.
	 */
	private long selectedDate = 0;
	/**
	 * Set by the first SPDataFreedupPredictionResp. From then on sendMessage redraws the freed-up
	 * chart and jobs table from it and sends no further freed-up request, so drill and back only
	 * refilter the same data.
	 */
	private SPDataFreedupPredictionResp spDataFreedupResp = null;
	/**
	 * Level of the main distribution chart. It picks the pie labels, the
	 * DistByDataWrittenTableModel columns, which levels allow drilldown and the next drill target.
	 */
	protected SPReportType reportType = null;
	/**
	 * These three flags come from bits of the policy node's archive group flags, read from the
	 * parent node when the frame is for a copy.
	 */
	private boolean isGDSP = false;
	private boolean isGACP = false;
	private boolean isGSP = false;
	/**
	 * True when any of the three flags or the replication-criteria bit is set. It hides the
	 * by-copies chart and, for a DeviceNode, the freed-up and to-be-copied frames, and it allows
	 * drilldown at SUBCLIENT level.
	 */
	private boolean hideAdditionalDetails = false;
	/**
	 * Read only from a DeviceNode, so for a copy it stays false and the to-be-copied table is
	 * never opened automatically.
	 */
	private boolean auxCopyFallenBehind = false;
	
	public SPSummaryTabFrame(CommNetTreeNode treeNode, JComponent summaryPanel) {
		super(treeNode);
		// Lower bound for the summary panel's preferred height; lowered to 100 when the panel is
		// built here from the node's details bean.
		int minPanelHeightForSP = 170;
		boolean isReplicationCriteria = false;		
		
		// Each flag is a single bit test on getArchiveGroupFlags: 0x100 sets isGDSP, 0x4000
		// isGACP, 0x800000 isGSP and 0x2000000 the local replication-criteria flag.
		if (super.treeNode instanceof DeviceNode) {
			isGDSP = (((DeviceNode) super.treeNode).getArchiveGroupFlags() & 0x100) > 0;
			isGACP = (((DeviceNode) super.treeNode).getArchiveGroupFlags() & 0x4000) > 0;
			isGSP = (((DeviceNode) super.treeNode).getArchiveGroupFlags() & 0x800000) > 0;
			isReplicationCriteria = (((DeviceNode) super.treeNode).getArchiveGroupFlags() & 0x2000000) > 0;
            auxCopyFallenBehind = ((DeviceNode) super.treeNode).isAuxCopyFallenBehind();
			// When the node carries a SummPageGetStoragePolicyDetailes bean, the panel passed in
			// is replaced by one built from that bean by createView.
			if (((DeviceNode) super.treeNode).getXmlBeanObject() instanceof SummPageGetStoragePolicyDetailes) {
				summaryPanel = createView(((DeviceNode) super.treeNode).getXmlBeanObject());
				minPanelHeightForSP = 100;
			}
		} else if (super.treeNode instanceof CopyNode) {
			// For a copy the same four bits are read from the parent node, cast to DeviceNode; the
			// fallen-behind state and the details bean are not read on this path.
			isGDSP = (((DeviceNode) super.treeNode.getParentNode()).getArchiveGroupFlags() & 0x100) > 0;
			isGACP = (((DeviceNode) super.treeNode.getParentNode()).getArchiveGroupFlags() & 0x4000) > 0;
			isGSP = (((DeviceNode) super.treeNode.getParentNode()).getArchiveGroupFlags() & 0x800000) > 0;
			isReplicationCriteria = (((DeviceNode) super.treeNode.getParentNode()).getArchiveGroupFlags() & 0x2000000) > 0;
		}
		hideAdditionalDetails = isGDSP || isGACP || isGSP || isReplicationCriteria;

		// Only the first child expands by itself, and this frame receives every expand event
		// through nodeExpanded, which starts each lazy load.
		getReportTree().setExpandOnlyFirstChild(true);
		getReportTree().addExpandCollapseListerner(this);
		// Width is capped at 500 and height raised to the minimum; for example a preferred 640 x
		// 80 with a minimum of 170 becomes 500 x 170, while 300 x 220 stays as it is.
		if (summaryPanel != null) {
			addNewFrame(summaryPanel, GENERAL);
			Dimension dimension = summaryPanel.getPreferredSize();
			summaryPanel.setPreferredSize(new Dimension(dimension.width > 500 ? 500 : dimension.width,
					dimension.height < minPanelHeightForSP ? minPanelHeightForSP : dimension.height));
			summaryPanel.updateUI();
		}
		// With isGACP set no chart frames are added, so updateTree, the automatic expansion and
		// the export enabling in addFrames are skipped and only the general panel remains.
		if(!isGACP)
			addFrames();
	}

	private void addFrames() {
		// The distribution chart is always added and is the only chart here wired for both
		// drilldown and back navigation on the main data path.
		addChartFrame(DIST_BY_EST_MEDIA_SIZE);
		SummaryChartTablePanel dataWrittenHolder = getChartTablePanel(DIST_BY_EST_MEDIA_SIZE);
		dataWrittenHolder.addDrilldownListener(this);
		dataWrittenHolder.addHistoryListener(this);
		// The by-copies chart exists only for a policy node without hidden details. Every later
		// lookup of it through getTitleNode checks for null for this reason.
		if (!(super.treeNode instanceof CopyNode) && !hideAdditionalDetails) {
			addChartFrame(ESTIMATED_MEDIA_SIZE_BY_COPIES);
			SummaryChartTablePanel backupSetSummary = getChartTablePanel(ESTIMATED_MEDIA_SIZE_BY_COPIES);
			JPanel panel = new JPanel();
			panel.setLayout(new GridBagLayout());
			panel.setOpaque(false);
			JSLabel lblNote = new JSLabel(NewreportsStringBank.note_valid_jobs.getI18n());
			lblNote.setFont(lblNote.getFont().deriveFont(Font.BOLD));
			// The empty label gives one blank row above the bold note that is placed under the
			// chart.
			LayoutUtils.addRow(panel, (JLabel) new JSLabel(""));
			LayoutUtils.addRow(panel, (JLabel) lblNote);
			backupSetSummary.getChartPanel().add(panel, BorderLayout.SOUTH);
			backupSetSummary.getChartPanel().repaint(); 
		} 
		
		// The freed-up chart, its jobs table and the to-be-copied table are added for any node
		// that is not a DeviceNode, and for a DeviceNode only when details are not hidden. The
		// same test guards the automatic load further down.
		if ((!(super.treeNode instanceof DeviceNode)) || !hideAdditionalDetails) {
			addChartFrame(DATA_FREEDUP_PRED);
			addChartFrame(DATA_FREEDUP_PRED_JOBS, SummaryChartTablePanel.UI_Type.TABLE_ONLY);
			addChartFrame(DATA_TO_BE_COPIED_JOBS, SummaryChartTablePanel.UI_Type.TABLE_ONLY);
			getChartTablePanel(DATA_FREEDUP_PRED).addDrilldownListener(this);
			getChartTablePanel(DATA_FREEDUP_PRED).addHistoryListener(this);
			// Switches the displayed title from the frame key to the policy-level title.
			// drillFreedupAction and historyAction swap it the same way when the level changes.
			getChartTablePanel(DATA_FREEDUP_PRED).updateChartTitle(DATA_FREEDUP_PRED, SP_DATA_FREEDUP_PRED);
		}
		
		// Same bold note as the by-copies chart, placed under the distribution chart.
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setOpaque(false);
		JSLabel lblNote = new JSLabel(NewreportsStringBank.note_valid_jobs.getI18n());
		lblNote.setFont(lblNote.getFont().deriveFont(Font.BOLD));
		LayoutUtils.addRow(panel, (JLabel) new JSLabel(""));
		LayoutUtils.addRow(panel, (JLabel) lblNote);
		dataWrittenHolder.getChartPanel().add(panel, BorderLayout.SOUTH);
		dataWrittenHolder.getChartPanel().repaint();
		
		// The tree must be rebuilt from the added frames before any title node can be expanded.
		// When this expansion reaches nodeExpanded, GENERAL is only marked as expanded and no
		// request is sent.
		updateTree();
		expandAndLoad(GENERAL);
		if ((!(super.treeNode instanceof DeviceNode)) || !hideAdditionalDetails) {
			// When the policy's aux copy has fallen behind, the to-be-copied table is opened at
			// once so it loads without user action.
			if (auxCopyFallenBehind) {
				expandAndLoad(DATA_TO_BE_COPIED_JOBS);
			}
		}
		// Export stays enabled after setup; nodeExpanded enables it again after each lazy load.
		enableExportOptions(true);
	}

	@Override
	public String getHeaderTitle() {
		return NewreportsStringBank.StoragePolicySummary.getI18n() + " - " + super.treeNode.toString();
	}

	/**
	 * Each title loads once: isInitiallyExpanded works as a loaded flag, so collapsing and
	 * expanding again sends nothing. The flag is set before the send because getDataRespFlag reads
	 * it; expanding the distribution chart first makes its flag 1, or 0 when the by-copies chart
	 * is already loaded.
	 */
	public void nodeExpanded(DefaultMutableTreeNode node) {
		CNSummaryTreeNode treeNode = (CNSummaryTreeNode) node;
		String title = treeNode.getDataObject().toString();

		// GENERAL holds no chart, so it is only marked and the loading message is never shown for
		// it.
		if (title.equalsIgnoreCase(GENERAL)) {
			treeNode.setInitiallyExpanded(true);
			return;
		}

		if (!treeNode.isInitiallyExpanded()) {
			// The loading message is shown before the request so the panel does not keep stale
			// content while the worker runs.
			getChartTablePanel(title).showLoadingMessage();
			
			if (title.equalsIgnoreCase(DIST_BY_EST_MEDIA_SIZE)) {
				treeNode.setInitiallyExpanded(true);
				sendMainMessage(title);
			} else if (title.equalsIgnoreCase(ESTIMATED_MEDIA_SIZE_BY_COPIES)) {
				treeNode.setInitiallyExpanded(true);
				sendByCopiesMessage(title);
			}  else if (title.equalsIgnoreCase(DATA_FREEDUP_PRED)) {
				treeNode.setInitiallyExpanded(true);
				sendFreedupMessage(title);
			} else if (title.equalsIgnoreCase(DATA_FREEDUP_PRED_JOBS)) {
				treeNode.setInitiallyExpanded(true);
				sendFreedupJobsMessage(title);
			} else if (title.equalsIgnoreCase(DATA_TO_BE_COPIED_JOBS)) {
				treeNode.setInitiallyExpanded(true);
				sendDataToBeCopiedMessage(title);
			}
			enableExportOptions(true);
		}
	}

	/**
	 * Starts a new root history entry at APPTYPE level before sending. sendMessage then writes the
	 * request into the current holder, so this order is what lets back navigation replay the first
	 * level. For a copy the parent's id goes in spId and the copy's own id in spCopyId.
	 */
	public void sendMainMessage(String title) {
		SummaryHistoryHolder history = new SummaryHistoryHolder();
		history.setChartDesc(super.treeNode.toString());
		history.setRepoortType(SPReportType.APPTYPE);
		getChartTablePanel(DIST_BY_EST_MEDIA_SIZE).addToHistory(history, true);
		StoragePolicySummaryReq req = new StoragePolicySummaryReq();
		req.setReportType(SPReportType.APPTYPE);
		int spId = super.treeNode.getActualId();
		if (super.treeNode instanceof CopyNode) {
			spId = super.treeNode.getParentNode().getActualId();
			req.setSpCopyId(super.treeNode.getActualId());
		}
		req.setSpId(spId);
		req.setRespFlag(getDataRespFlag(title));
		sendMessage(req, req.getReportType(), DIST_BY_EST_MEDIA_SIZE);
	}

	/**
	 * When the distribution chart has loaded, its current request is taken so both charts show the
	 * same drill level; respFlag is set on the clone from Utilities.clone instead of directly on
	 * the stored request. Otherwise a fresh APPTYPE request is built from the node's own id, which
	 * is safe because this chart is only added for policy nodes.
	 */
	public void sendByCopiesMessage(String title) {
		if (getTitleNode(DIST_BY_EST_MEDIA_SIZE).isInitiallyExpanded()) {
			StoragePolicySummaryReq req = (StoragePolicySummaryReq) Utilities
					.clone(getChartTablePanel(DIST_BY_EST_MEDIA_SIZE).getCurrentHolder().getRequest());
			req.setRespFlag(getDataRespFlag(title));
			sendMessage(req, req.getReportType(), title);
		} else {
			StoragePolicySummaryReq req = new StoragePolicySummaryReq();
			req.setReportType(SPReportType.APPTYPE);
			req.setSpId(super.treeNode.getActualId());
			req.setRespFlag(getDataRespFlag(title));
			sendMessage(req, req.getReportType(), title);
		}
	}

	/**
	 * Creates the root STORAGE_POLICY history entry for the freed-up chart, which sendMessage
	 * fills with the request. If a response is already cached, sendMessage redraws from it and the
	 * request is never sent.
	 */
	public void sendFreedupMessage(String title) {
		SummaryHistoryHolder history = new SummaryHistoryHolder();
		history.setChartDesc(super.treeNode.toString());
		history.setRepoortType(SPReportType.STORAGE_POLICY);
		getChartTablePanel(DATA_FREEDUP_PRED).addToHistory(history, true);
		SPDataFreedupPredictionReq req = new SPDataFreedupPredictionReq();
		int spId = super.treeNode.getActualId();
		if (super.treeNode instanceof CopyNode) {
			spId = super.treeNode.getParentNode().getActualId();
			req.setSpCopyId(super.treeNode.getActualId());
		}
		req.setSpId(spId);
		req.setForcastdays(req.getForcastdays());
		req.setReportType(SPReportType.STORAGE_POLICY);
		sendMessage(req, req.getReportType(), title);
	}
	
	/**
	 * Asks for data to be copied at policy view with one STORAGE_POLICY entity holding the node
	 * id. The report type passed only fills the parameter, since sendMessage has no pre-step for
	 * this title, and the reply is handled by the DataToBeCopied_Rsp branch of procesMainResponse.
	 */
	public void sendDataToBeCopiedMessage(String title) {
		DataToBeCopied_Req req = new DataToBeCopied_Req();
		int spId = super.treeNode.getActualId();
		GenericEntity genericEntity = new GenericEntity();
		genericEntity.setStoragePolicyId(spId);
		genericEntity.set_type_(EntityType.STORAGE_POLICY_ENTITY);
		req.getEntities().add(genericEntity);
		req.setAggregationLevel(AggregationType.StoragePolicyView);
		sendMessage(req, SPReportType.STORAGE_POLICY, title);
	}
	
	/**
	 * Same request as sendFreedupMessage but with no history entry. When the chart's reply is
	 * already cached, sendMessage fills the jobs table from it instead.
	 */
	public void sendFreedupJobsMessage(String title) {
		SPDataFreedupPredictionReq req = new SPDataFreedupPredictionReq();
		int spId = super.treeNode.getActualId();
		if (super.treeNode instanceof CopyNode) {
			spId = super.treeNode.getParentNode().getActualId();
			req.setSpCopyId(super.treeNode.getActualId());
		}
		req.setSpId(spId);
		req.setForcastdays(req.getForcastdays());
		req.setReportType(SPReportType.STORAGE_POLICY);
		sendMessage(req, req.getReportType(), title);
	}

	/**
	 * Does the per-title bookkeeping, then requests from the server off the calling path. The
	 * distribution chart stores its report type and request in the current history holder so back
	 * navigation can replay them, and it also shows loading on a loaded by-copies chart, because
	 * procesMainResponse fills that chart from the same reply.
	 */
	protected void sendMessage(final Object req, final SPReportType reportType, final String chartTitle) {
		final SummaryChartTablePanel chartTablePanel = getChartTablePanel(chartTitle);
		chartTablePanel.showLoadingMessage();

		if (chartTitle.equalsIgnoreCase(DIST_BY_EST_MEDIA_SIZE)) {
			this.reportType = reportType;
			SummaryHistoryHolder history = chartTablePanel.getHistory().getCurrentHolder();
			history.setRepoortType(this.reportType);
			history.setRequest(req);
			chartTablePanel.updateLinkButtonsPanel();
			if (!(super.treeNode instanceof CopyNode)) {
				CNSummaryTreeNode copiesNode = getTitleNode(ESTIMATED_MEDIA_SIZE_BY_COPIES);
				if (copiesNode != null && copiesNode.isInitiallyExpanded())
					getChartTablePanel(ESTIMATED_MEDIA_SIZE_BY_COPIES).showLoadingMessage();
			}
		} else if (chartTitle.equalsIgnoreCase(DATA_FREEDUP_PRED)) {
			// The level and request are recorded before the cache check, so a drill or back step
			// with a cached reply only redraws at the new level.
			feedupReportType = reportType;
			SummaryHistoryHolder history = chartTablePanel.getHistory().getCurrentHolder();
			if (history != null) {
				history.setRepoortType(feedupReportType);
				history.setRequest(req);
			}
			chartTablePanel.updateLinkButtonsPanel();
			if(spDataFreedupResp != null){
				processSPDataFreedupPredictionResponse(spDataFreedupResp);
				updateSPJobsFreedupTable(spDataFreedupResp);
				return;
			}
		} else if (chartTitle.equalsIgnoreCase(DATA_FREEDUP_PRED_JOBS)) {
			// The jobs table takes its level from feedupReportType only when nothing is cached;
			// with a cached reply it keeps the level the chart last set.
			if(spDataFreedupResp != null){
				updateSPJobsFreedupTable(spDataFreedupResp);
				return;
			} else {
				feedupReportType = reportType;
			}
		}
		
		// construct performs the blocking server request, and finished receives its result through
		// get() and chooses what to draw.
		new SwingWorker() {
			public Object construct() {
				Object respObj = null;
				try {
					respObj = XMLServerObject.getInstance(treeNode).requestServer(req);
				} catch (RemoteException exception) {
					chartTablePanel.showInfoMessage(exception.getMessage());
					exception.printStackTrace();
				}
				return respObj;
			}

			public void finished() {
				Object resp = get();
				if (resp == null) {
					chartTablePanel.showInfoMessage(NewreportsStringBank.Invalidresponse.getI18n());
				} else if (resp instanceof GenericResp) {
					GenericResp response = (GenericResp) resp;
					chartTablePanel.showInfoMessage(response.getErrorMessage());
				} else if (resp instanceof SPDataFreedupPredictionResp) {
					spDataFreedupResp = (SPDataFreedupPredictionResp) resp;
					if (chartTitle.equalsIgnoreCase(DATA_FREEDUP_PRED_JOBS)) {
						updateSPJobsFreedupTable(spDataFreedupResp);
					} else {
						processSPDataFreedupPredictionResponse(spDataFreedupResp);
						updateSPJobsFreedupTable(spDataFreedupResp);						
					}
				} else {
					procesMainResponse(resp, chartTitle);
				}
			}
		}.start();
	}

	/**
	 * A StoragePolicySummaryResp carries both per-row data and per-copy data. For the distribution
	 * title the copies part also redraws a loaded by-copies chart, which matches respFlag 0 from
	 * getDataRespFlag.
	 */
	protected void procesMainResponse(Object resp, String title) {
		if (resp instanceof StoragePolicySummaryResp) {
			StoragePolicySummaryResp response = (StoragePolicySummaryResp) resp;
			if (title.equalsIgnoreCase(DIST_BY_EST_MEDIA_SIZE)) {
				createMainPieChartData(response.getData(), true);
				if (!(super.treeNode instanceof CopyNode)) {
					CNSummaryTreeNode copiesNode = getTitleNode(ESTIMATED_MEDIA_SIZE_BY_COPIES);
					if (copiesNode != null && copiesNode.isInitiallyExpanded())
						createPieChartDataForSPCopy(response.getCopydata());
				}
			}  else if (title.equalsIgnoreCase(ESTIMATED_MEDIA_SIZE_BY_COPIES)) {
				createPieChartDataForSPCopy(response.getCopydata());
			}
		} else if (resp instanceof DataToBeCopied_Rsp) {
			DataToBeCopied_Rsp response = (DataToBeCopied_Rsp) resp;
			List<StoragePolicyAggregationDetails> spAggrDetails = response.getStoragePolicyAggrDetails()
					.getStoragePolicyLevelDetails();
			for (StoragePolicyAggregationDetails spAggrDetail : spAggrDetails) {
				// Only the first row with a policy id above 0 and a copy id of 0 gets a leading
				// space in its copy name; the break stops after that one row.
				if (spAggrDetail.getArchGrpId() > 0 && spAggrDetail.getArchGrpCopyId() == 0) {
					spAggrDetail.setArchGrpCopyName(" " + spAggrDetail.getArchGrpCopyName());
					break;
				}
			}
			// The table object is created with the jobs panel and the reply and is not kept in
			// this class.
			new DataToBeCopiedTable(super.treeNode, getChartTablePanel(DATA_TO_BE_COPIED_JOBS), response);
		}
		updateUI();
	}

	/**
	 * Draws the distribution pie and table for the current reportType: rows are sorted by size
	 * descending, labels are taken from the field that level groups by, and beyond ten rows the
	 * rest are merged into one Others slice.
	 */
	private void createMainPieChartData(List<StoragePolicyData> rawData, boolean createTableData) {
		final SummaryChartTablePanel chartTablePanel = getChartTablePanel(DIST_BY_EST_MEDIA_SIZE);

		// An empty list shows a message and returns before the listeners are reset, so the panel
		// keeps the drill state it had.
		if (rawData.size() <= 0) {
			chartTablePanel.showInfoMessage(NewreportsStringBank.No_data_found.getI18n());
			return;
		}

		// Drilldown is turned back on only where drillDataAction can go deeper: APPTYPE and
		// CLIENT, and SUBCLIENT only for a copy or with hidden details. It stays off at
		// STORAGE_POLICY.
		chartTablePanel.removeAllListeners();
		if (reportType == SPReportType.SUBCLIENT) {
			if ((super.treeNode instanceof CopyNode) || hideAdditionalDetails) {
				chartTablePanel.addListeners();
			}
		} else if (reportType != SPReportType.STORAGE_POLICY) {
			chartTablePanel.addListeners();
		}

		// Sorting first puts the ten largest rows in the named slices and leaves the smallest for
		// Others.
		Collections.sort(rawData, new SizeComparator());
		List<String> labelsList = new ArrayList<String>();
		List<Long> valuesList = new ArrayList<Long>();
		Long estMediaSizeTotal = 0L;
		int jobsCountTotal = 0;
		double estMediaSizeTotalWithoutOthers = 0;
		for (StoragePolicyData data : rawData) {
			if (reportType == SPReportType.CLIENT)
				labelsList.add(data.getClient().getName());
			else if (reportType == SPReportType.APPTYPE)
				labelsList.add(data.getAppType().getName());
			else if (reportType == SPReportType.SUBCLIENT) {
				// App types listed in APPGRP_INSTANCE_SUPPORTED_APPTYPES are labelled with the
				// instance name, all others with the backup set name.
				if (AppTypes.APPGRP_INSTANCE_SUPPORTED_APPTYPES.isIdExists(data.getAppType().getId()))
					labelsList.add(data.getSubclient().getName() + "(" + data.getInstance().getName() + ")");
				else
					labelsList.add(data.getSubclient().getName() + "(" + data.getBackupset().getName() + ")");
			} else if (reportType == SPReportType.STORAGE_POLICY)
				labelsList.add(data.getSp().getName());
			
			// A negative size is charted as 0 and left out of the total, while its job count is
			// still added.
			if (data.getEstMediaSize() >= 0) {
				valuesList.add(data.getEstMediaSize());
				estMediaSizeTotal += data.getEstMediaSize();
			} else
				valuesList.add(0L);

			jobsCountTotal += data.getJobsCount();
		}

		// When no row has a positive size there is nothing to draw, so only the table is filled
		// and the summary strip is not built.
		if (estMediaSizeTotal <= 0) {
			chartTablePanel.showInfoMessageOnChart(StringBank.No_chartable_data.getI18n());
			chartTablePanel.updateTable(new DistByDataWrittenTableModel(rawData));
			return;
		}

		// At most 11 slices: for 13 rows listSize is 11, slices 0 to 9 are the first ten rows and
		// slice 10 is Others. For 6 rows listSize is 6 and no Others slice is made.
		int labelsSize = labelsList.size();
		int listSize = labelsSize > 10 ? 11 : labelsSize;
		double[][] values = new double[listSize][];
		String[] labels = new String[listSize];
		
		int count = 0;
		for (int index = 0; index < labelsSize; index++) {
			// Index and count advance together for the first ten rows, so labels[index] never goes
			// past slot 9 in this loop.
			if (count < 10) {
				labels[index] = labelsList.get(index);
				double[] dataInMB100 = {valuesList.get(index)};
				values[index] = dataInMB100;
				estMediaSizeTotalWithoutOthers += valuesList.get(index);
				count++;
			}
		}

		if (labelsSize > 10) {
			labels[count] = NewreportsStringBank.Others.getI18n();
			// Others is the total minus the top ten; with a total of 1000 and the top ten summing
			// to 940, Others gets 60.
			double[] remainingValue = {estMediaSizeTotal - estMediaSizeTotalWithoutOthers};
			values[count] = remainingValue;
		}
		List<String> msgStringList = new ArrayList<String>();
		msgStringList.add(NewreportsStringBank.note_valid_jobs.getI18n());
		chartTablePanel.getChartPanel().setChartMsgStrings(msgStringList);
		chartTablePanel.updatePieChart(values, labels);
		chartTablePanel.updateTable(new DistByDataWrittenTableModel(rawData));
		
		// The strip under the chart shows the total size formatted by Capacity and the summed job
		// count.
		JPanel tempPanel = new JPanel(new BorderLayout());
		JPanel summaryPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JSLabel lblTotalSizeCaption = new JSLabel(NewreportsStringBank.TotalEstimatedMediaSize_colon.getI18n());
		summaryPanel.add(lblTotalSizeCaption);
		summaryPanel.add(new JSLabel(new Capacity(estMediaSizeTotal).toString()));
		summaryPanel.add(new JLabel("    "));
		summaryPanel.add(new JSLabel(MediamanagementStringBank.TotalNumberOfJobs_Colon.getI18n()));
		summaryPanel.add(new JSLabel(jobsCountTotal + ""));
		tempPanel.add(summaryPanel);
		chartTablePanel.addDataSummaryPanel(tempPanel);
		
		// The level is written into the current history holder again so that returning to this
		// entry restores it.
		chartTablePanel.getHistory().getCurrentHolder().setRepoortType(reportType);
		chartTablePanel.setData(rawData);
	}

	/**
	 * Same top-ten pie as the distribution chart but per copy, labelled with copy names and
	 * charted as data size.
	 */
	private void createPieChartDataForSPCopy(List<StoragePolicyCopyData> rawData) {
		final SummaryChartTablePanel backupSetChartPanel = getChartTablePanel(ESTIMATED_MEDIA_SIZE_BY_COPIES);

		// An empty list returns before the listener reset, as in createMainPieChartData.
		if (rawData.size() <= 0) {
			backupSetChartPanel.showInfoMessage(NewreportsStringBank.No_data_found.getI18n());
			return;
		}

		Collections.sort(rawData, new CopySizeComparator());
		List<String> labelsList = new ArrayList<String>();
		List<Long> valuesList = new ArrayList<Long>();
		Long estMediaSizeTotal = 0L;

		for (StoragePolicyCopyData data : rawData) {
			labelsList.add(data.getSpcopy().getName());
			if (data.getEstMediaSize() >= 0) {
				valuesList.add(data.getEstMediaSize());
				estMediaSizeTotal += data.getEstMediaSize();
			} else
				valuesList.add(0L);
			
			if(data.getEstMediaSize() > 0){
			}
		}
		
		// Listeners are removed and not added back, so this chart has no drilldown.
		backupSetChartPanel.removeAllListeners();
		// Unlike the distribution chart, an all-zero total leaves the table as it was and only
		// shows the message.
		if (estMediaSizeTotal <= 0) {
			backupSetChartPanel.showInfoMessageOnChart(StringBank.No_chartable_data.getI18n());
			updateUI();
			return;
		}

		int labelsSize = labelsList.size();
		int listSize = labelsSize > 10 ? 11 : labelsSize;
		double[][] values = new double[listSize][];
		String[] labels = new String[listSize];

		int count = 0;
		double estMediaSizeTotalWithoutOthers = 0;
		for (int index = 0; index < labelsSize; index++) {
			if (count < 10) {
				labels[index] = labelsList.get(index);
				double[] dataInMB100 = {valuesList.get(index)};
				values[index] = dataInMB100;
				estMediaSizeTotalWithoutOthers += valuesList.get(index);
				count++;
			}
		}

		if (labelsSize > 10) {
			labels[count] = NewreportsStringBank.Others.getI18n();
			double[] remainingValue = {estMediaSizeTotal - estMediaSizeTotalWithoutOthers};
			values[count] = remainingValue;
		}
		List<String> msgStringList = new ArrayList<String>();
		msgStringList.add(NewreportsStringBank.note_valid_jobs.getI18n());
		backupSetChartPanel.getChartPanel().setChartMsgStrings(msgStringList);
		backupSetChartPanel.updatePieChart(values, labels, ChartMainPanel.ChartDataType.DATA_SIZE);
		backupSetChartPanel.updateTable(new SpCopyTableModel(rawData));
	}
	
	/**
	 * Draws the freed-up bar chart and its table from the cached reply at the current
	 * feedupReportType. Only the STORAGE_POLICY level keeps drilldown on, which lets
	 * drillFreedupAction move from dates to copies.
	 */
	private void processSPDataFreedupPredictionResponse(SPDataFreedupPredictionResp response) {
		final SummaryChartTablePanel chartTablePanel = getChartTablePanel(DATA_FREEDUP_PRED);
		chartTablePanel.removeAllListeners();
		if(feedupReportType == SPReportType.STORAGE_POLICY) {
			chartTablePanel.addListeners();
		}
		String title = DATA_FREEDUP_PRED;
		// The chart has a single series, so barData below has one row.
		String[] years = { NewreportsStringBank.Estimate_Data_To_Prune.getI18n() };
		int countryCount = years.length;
		String xAxisLabel = NewreportsStringBank.Size.getI18n();
		List<SPDataFreedupPrediction> freeupData = new ArrayList<SPDataFreedupPrediction>();
		
		List<SPDataFreedupPrediction> spcopyData = response.getSpPrediction();
		// Each policy-level row is renamed to the StoragePolicy label plus the node name. This
		// changes the cached reply, but every redraw writes the same name, so repeated calls give
		// the same result.
		for (SPDataFreedupPrediction spcopy: spcopyData) {	
			spcopy.getSpCopy().setName(NewreportsStringBank.StoragePolicy.getI18n() + "(" + super.treeNode.toString() + ")");
			freeupData.add(spcopy);
		}
		
		// The empty check uses the policy-level rows, so an empty list shows no data at DATE level
		// too.
		if (freeupData.size() <= 0) {
			chartTablePanel.showInfoMessage(NewreportsStringBank.No_data_found.getI18n());
			return;
		}
		
		long totalEstAuxMediaData = 0;
		long selectedDate = getSelectedDate();
		List<SPDataFreedupPrediction> subChartData = new ArrayList<SPDataFreedupPrediction>(); 
		// At DATE level the table shows only copy predictions whose as-of value equals the drilled
		// date; at any other level it shows the policy rows.
		if(feedupReportType == SPReportType.DATE) {
			List<SPDataFreedupPrediction> spCopyPrediction = response.getSpCopyPrediction();
			for(int index = 0; index < spCopyPrediction.size(); index++) {
				if(spCopyPrediction.get(index).getAsof() == selectedDate) {
					subChartData.add(spCopyPrediction.get(index));
				}
			}
			chartTablePanel.updateTable(new SPDataFreedupPredictionTableModel(subChartData));
		} else {
			chartTablePanel.updateTable(new SPDataFreedupPredictionTableModel(freeupData));
		}
		
		// The chart uses the policy rows at STORAGE_POLICY and the filtered copy rows otherwise,
		// which stay empty unless the level is DATE.
		List<SPDataFreedupPrediction> finalChartData = feedupReportType == SPReportType.STORAGE_POLICY ? freeupData: subChartData;
		SimpleDateFormat sdf = new SimpleDateFormat(DateUtilities.instance().getUserSpecificShortDateFormat());
		sdf.setTimeZone(Application.commServerTimeZone);
		chartTablePanel.setData(finalChartData);
		
		int freedupIndex = 0;
		int categoryCount = finalChartData.size();
		// One float per category; sizes are converted from MB to bytes, so 5 MB becomes 5242880.
		float barData[][] = new float[countryCount][categoryCount];
		String categories[] = new String[categoryCount];
		for (SPDataFreedupPrediction data: finalChartData) {
			long auxCopyDataSize = data.getDataWrittenSizeinMB() * 1024L * 1024L;
			barData[0][freedupIndex] = auxCopyDataSize;	
			// At DATE level each bar is labelled with its copy name; at STORAGE_POLICY it is
			// labelled with its as-of seconds formatted as a short date in the server time zone.
			String displayDate = data.getSpCopy().getName();
			if(feedupReportType == SPReportType.STORAGE_POLICY) {
				displayDate = sdf.format(new Date(data.getAsof() * 1000L));
				Date parseDate = new Date(displayDate);
			}
			categories[freedupIndex] = displayDate;
			freedupIndex += 1;
			totalEstAuxMediaData += auxCopyDataSize;
		}
		
		// When every bar is zero the table filled above stays and only the chart area shows the
		// message.
		if (totalEstAuxMediaData <= 0) {
			chartTablePanel.showInfoMessageOnChart(StringBank.No_chartable_data.getI18n());
			return;
		}

		// Layout and revalidate run after drawing so the chart panel picks up the new chart's
		// size.
		chartTablePanel.drawBarChart(barData, categories, years, xAxisLabel, ChartMainPanel.ChartType.STACK, title);
		chartTablePanel.getChartPanel().doLayout();
		chartTablePanel.getChartPanel().revalidate();
	}
	
	/**
	 * At STORAGE_POLICY every predicted job is listed; at any other level only jobs whose as-of
	 * value equals selectedDate are listed. No match shows the no-data message in the jobs panel.
	 */
	private void updateSPJobsFreedupTable(SPDataFreedupPredictionResp response) {
		List<SPJobFreedupPrediction> spJobsCopy = new ArrayList<SPJobFreedupPrediction>();
		if(feedupReportType == SPReportType.STORAGE_POLICY) {
			spJobsCopy.addAll(response.getSpJobPrediction());
		} else {
			for(SPJobFreedupPrediction job: response.getSpJobPrediction()) {
				if(job.getAsof() == selectedDate) {
					spJobsCopy.add(job);
				}
			}
		}
		if(spJobsCopy.size() <= 0){
			getChartTablePanel(DATA_FREEDUP_PRED_JOBS).showInfoMessage(NewreportsStringBank.No_data_found.getI18n());
			return;
		}
		getChartTablePanel(DATA_FREEDUP_PRED_JOBS).updateTable(new SPDataFreedupPredictionJobsTableModel(spJobsCopy));
	}

	public long getSelectedDate() {
		return selectedDate;
	}

	/**
	 * Returns the value it was given, not the previous one.
	 */
	public long setSelectedDate(long selectedDate) {
		this.selectedDate = selectedDate;
		return selectedDate;
	}

	/**
	 * The column set is chosen when the model is built, but column classes and values read
	 * feedupReportType live. They stay in step because processSPDataFreedupPredictionResponse
	 * builds a new model on every redraw, after the level has been set.
	 */
	class SPDataFreedupPredictionTableModel extends AbstractTableModel {
		private static final long serialVersionUID = 1L;
		private List<SPDataFreedupPrediction> dataList = null;
		private final String[] columns;

		public SPDataFreedupPredictionTableModel(List<SPDataFreedupPrediction> data) {
			this.dataList = data;
			if(feedupReportType == SPReportType.STORAGE_POLICY) {
				// Policy level has three columns (as of, size, jobs); other levels put the copy
				// name first, giving four.
				columns = new String[] { NewreportsStringBank.AsOf.getI18n(), NewreportsStringBank.Estimate_Data_To_Prune.getI18n(), NewreportsStringBank.NoOfJobs.getI18n() };
			} else {
				columns = new String[] { NewreportsStringBank.StoragePolicyCopy.getI18n(),NewreportsStringBank.AsOf.getI18n(), NewreportsStringBank.Estimate_Data_To_Prune.getI18n(), NewreportsStringBank.NoOfJobs.getI18n() };
			}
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
		 * Column 2 holds the job count at policy level but the size otherwise, so its class
		 * depends on the level; columns 0 and 1 fall back to the Object class from
		 * AbstractTableModel.
		 */
		public Class<?> getColumnClass(int col) {
			switch (col) {
			case 2:
				if(feedupReportType == SPReportType.STORAGE_POLICY) {
					return Integer.class;
				} else {
					return Capacity.class;
				}
			case 3:
				return Integer.class;
			}
			return super.getColumnClass(col);
		}

		public Object getValueAt(int row, int col) {
			SPDataFreedupPrediction rowData = dataList.get(row);
			switch (col) {
			case 0:
				if(feedupReportType == SPReportType.STORAGE_POLICY) {
					SimpleDateFormat sdf = new SimpleDateFormat(DateUtilities.instance().getUserSpecificShortDateFormat());
					sdf.setTimeZone(Application.commServerTimeZone);
					// As-of values are seconds, multiplied by 1000 for Date and formatted in the
					// server time zone.
					String displayDate = sdf.format(new Date(rowData.getAsof() * 1000L));
					return displayDate;
				} else {
					return rowData.getSpCopy().getName();
				}
			case 1:
				if(feedupReportType == SPReportType.STORAGE_POLICY) {
					// The size arrives in MB, so Capacity is given the MBYTES formatter.
					return new Capacity(rowData.getDataWrittenSizeinMB(),Capacity.Formatter.MBYTES);
				} else {
					SimpleDateFormat sdf = new SimpleDateFormat(DateUtilities.instance().getUserSpecificShortDateFormat());
					sdf.setTimeZone(Application.commServerTimeZone);
					String displayDate = sdf.format(new Date(rowData.getAsof() * 1000L));
					return displayDate;
				}
			case 2:
				if(feedupReportType == SPReportType.STORAGE_POLICY) {
					return rowData.getJobsCount();
				} else {
					return new Capacity(rowData.getDataWrittenSizeinMB(),Capacity.Formatter.MBYTES);
				}
			case 3:
				return rowData.getJobsCount();
			}
			return "";
		}
	}
	
	/**
	 * Fixed eleven-column table of predicted jobs. Status is shown through HistoryJobStatus, the
	 * as-of column through DateNameItem, and the two sizes through Capacity.
	 */
	class SPDataFreedupPredictionJobsTableModel extends AbstractTableModel {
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
		private final String[] columns;

		public SPDataFreedupPredictionJobsTableModel(List<SPJobFreedupPrediction> data) {
			this.dataList = data;			
			columns = new String[] { jobid, status, client, agent, instance, backupSet, subclient, spCopy, asOf, applicationData, dataWrittenSize };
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
		
		public Class<?> getColumnClass(int col) {
			// The status column is found by its header text rather than its index; with the column
			// order below this is column 1.
			if(col != 0) {
				if (getColumnName(col).equals(NewreportsStringBank.Status.getI18n())) {
					return HistoryJobStatus.class;
				}
			}
			switch (col) {
			case 8:
				return DateNameItem.class;
			case 9:
			case 10:
				return Capacity.class;
			}
			return super.getColumnClass(col);
		}
		
		public Object getValueAt(int row, int col) {
			SPJobFreedupPrediction rowData = dataList.get(row);
			switch (col) {
			case 0:
				return rowData.getJobId();
			case 1:
				// A numeric status gets its id and the name from HistoryJobStatusRenderer; a
				// non-numeric one keeps the raw text as its name because the parse failure is
				// ignored.
				HistoryJobStatus item = new HistoryJobStatus();
				item.setName(rowData.getStatus());
				try {
					int statusVal = Integer.parseInt(rowData.getStatus());
					item.setId(statusVal);
					item.setName(HistoryJobStatusRenderer.getStatusName(statusVal));
				} catch (NumberFormatException exception) {
				}
				return item;
			case 2:
				return rowData.getClient().getName();
			case 3:
				return rowData.getAppType().getName();
			case 4:
				return rowData.getInstance().getName();
			case 5:
				return rowData.getBackupSet().getName();
			case 6:
				return rowData.getSubclient().getName();
			case 7:
				return rowData.getSpCopy().getName();
			case 8:
				SimpleDateFormat sdf = new SimpleDateFormat(DateUtilities.instance().getUserSpecificShortDateFormat());
				sdf.setTimeZone(Application.commServerTimeZone);
				String displayDate = sdf.format(new Date(rowData.getAsof() * 1000L));
				// DateNameItem keeps the raw as-of seconds together with the formatted text.
				return new DateNameItem(rowData.getAsof(), displayDate);
			case 9:
				// Unlike the prediction table, these sizes are passed to Capacity without the MB
				// formatter.
				return new Capacity(rowData.getApplicationDataSize());
			case 10:
				return new Capacity(rowData.getDataWrittenSize());
			}
			return "";
		}
	}	

	/**
	 * Sorts by estimated media size largest first, so sizes 300, 50, 700 come out as 700, 300, 50.
	 */
	private class SizeComparator implements Comparator<StoragePolicyData> {
		public int compare(StoragePolicyData obj1, StoragePolicyData obj2) {
			return new Long(obj2.getEstMediaSize()).compareTo(new Long(obj1.getEstMediaSize()));
		}
	}

	private class CopySizeComparator implements Comparator<StoragePolicyCopyData> {
		public int compare(StoragePolicyCopyData obj1, StoragePolicyCopyData obj2) {
			return new Long(obj2.getEstMediaSize()).compareTo(new Long(obj1.getEstMediaSize()));
		}
	}

	/**
	 * Columns depend on reportType when the model is built: APPTYPE has 6, CLIENT 7, SUBCLIENT 9,
	 * and STORAGE_POLICY has 10 when isGDSP or isGSP. getColumnClass and getValueAt repeat that
	 * layout case by case, so adding or moving a column means changing all three places together.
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
		private String[] columns;

		public DistByDataWrittenTableModel(List<StoragePolicyData> data) {
			this.dataList = data;
			if (reportType == SPReportType.APPTYPE) {
				columns = new String[] { agent, appSize, estMediaSize, backupTime, clientsCnt, jobsCnt };
			} else if (reportType == SPReportType.CLIENT) {
				columns = new String[] { agent, client, appSize, estMediaSize, backupTime, scCnt, jobsCnt };
			} else if (reportType == SPReportType.SUBCLIENT) {
				columns = new String[] { agent, client, instance, backupset, subclient, appSize, estMediaSize, backupTime, jobsCnt };
			} else {
				if((isGDSP || isGSP) && reportType == SPReportType.STORAGE_POLICY)
					columns = new String[] { agent, client, instance, backupset, subclient, sp, appSize, estMediaSize, backupTime, jobsCnt };
			}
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
		 * Each case returns the class of the value getValueAt gives at that position for the
		 * current level; for example column 3 is DateNameItem for APPTYPE, Capacity for CLIENT and
		 * a name for SUBCLIENT.
		 */
		public Class<?> getColumnClass(int col) {
			switch (col) {
			case 0:
				return String.class;
			case 1:
				if (reportType == SPReportType.APPTYPE)
					return Capacity.class;
				else if (reportType == SPReportType.CLIENT)
					return String.class;
				else if (reportType == SPReportType.SUBCLIENT)
					return String.class;
				else if (reportType == SPReportType.STORAGE_POLICY)
					return String.class;
				break;
			case 2:
				if (reportType == SPReportType.APPTYPE)
					return Capacity.class;
				else if (reportType == SPReportType.CLIENT)
					return Capacity.class;
				else if (reportType == SPReportType.SUBCLIENT)
					return String.class;
				else if (reportType == SPReportType.STORAGE_POLICY)
					return String.class;
				break;
			case 3:
				if (reportType == SPReportType.APPTYPE)
					return DateNameItem.class;
				else if (reportType == SPReportType.CLIENT)
					return Capacity.class;
				else if (reportType == SPReportType.SUBCLIENT)
					return String.class;
				else if (reportType == SPReportType.STORAGE_POLICY)
					return String.class;
				break;
			case 4:
				if (reportType == SPReportType.APPTYPE)
					return Integer.class;
				else if (reportType == SPReportType.CLIENT)
					return DateNameItem.class;
				else if (reportType == SPReportType.SUBCLIENT)
					return String.class;
				else if (reportType == SPReportType.STORAGE_POLICY)
					return String.class;
				break;
			case 5:
				if (reportType == SPReportType.APPTYPE)
					return Integer.class;
				else if (reportType == SPReportType.CLIENT)
					return Integer.class;
				else if (reportType == SPReportType.SUBCLIENT)
					return Capacity.class;
				else if (reportType == SPReportType.STORAGE_POLICY)
					return String.class;
				break;
			case 6:
				if (reportType == SPReportType.CLIENT)
					return Integer.class;
				else if (reportType == SPReportType.SUBCLIENT)
					return Capacity.class;
				if (reportType == SPReportType.STORAGE_POLICY)
					return Capacity.class;
				break;
			case 7:
				if (reportType == SPReportType.SUBCLIENT)
					return DateNameItem.class;
				else if (reportType == SPReportType.STORAGE_POLICY)
					return Capacity.class;
				break;
			case 8:
				if (reportType == SPReportType.SUBCLIENT)
					return Integer.class;
				if (reportType == SPReportType.STORAGE_POLICY)
					return DateNameItem.class;
				break;
			case 9:
				// Column 9 exists only in the ten-column STORAGE_POLICY layout, where it holds the
				// job count.
				return Integer.class;
			}
			return super.getColumnClass(col);
		}

		public Object getValueAt(int row, int col) {
			StoragePolicyData rowData = dataList.get(row);
			switch (col) {
			case 0:
				return rowData.getAppType().getName();
			case 1:
				if (reportType == SPReportType.APPTYPE)
					return new Capacity(rowData.getApplicationDataSize());
				else if (reportType == SPReportType.CLIENT)
					return rowData.getClient().getName();
				else if (reportType == SPReportType.SUBCLIENT)
					return rowData.getClient().getName();
				else if (reportType == SPReportType.STORAGE_POLICY)
					return rowData.getClient().getName();
			case 2:
				if (reportType == SPReportType.APPTYPE)
					return new Capacity(rowData.getEstMediaSize());
				else if (reportType == SPReportType.CLIENT)
					return new Capacity(rowData.getApplicationDataSize());
				else if (reportType == SPReportType.SUBCLIENT)
					return rowData.getInstance().getName();
				else if (reportType == SPReportType.STORAGE_POLICY)
					return rowData.getInstance().getName();
			case 3:
				if (reportType == SPReportType.APPTYPE) {
					// Last backup time is formatted by TimeChooser and kept with the raw value in
					// a DateNameItem.
					String time = TimeChooser.formatUnixTimeInHour(rowData.getLastBackupTime());
					return new DateNameItem(rowData.getLastBackupTime(), time);
				} else if (reportType == SPReportType.CLIENT)
					return new Capacity(rowData.getEstMediaSize());
				else if (reportType == SPReportType.SUBCLIENT)
					return rowData.getBackupset().getName();
				else if (reportType == SPReportType.STORAGE_POLICY)
					return rowData.getBackupset().getName();
			case 4:
				if (reportType == SPReportType.APPTYPE)
					return rowData.getClientsCount();
				else if (reportType == SPReportType.CLIENT) {
					String time = TimeChooser.formatUnixTimeInHour(rowData.getLastBackupTime());
					return new DateNameItem(rowData.getLastBackupTime(), time);
				} else if (reportType == SPReportType.SUBCLIENT)
					return rowData.getSubclient().getName();
				else if (reportType == SPReportType.STORAGE_POLICY)
					return rowData.getSubclient().getName();
			case 5:
				if (reportType == SPReportType.APPTYPE)
					return rowData.getJobsCount();
				else if (reportType == SPReportType.CLIENT)
					return rowData.getClientsCount();
				else if (reportType == SPReportType.SUBCLIENT)
					return new Capacity(rowData.getApplicationDataSize());
				else if (reportType == SPReportType.STORAGE_POLICY)
					return rowData.getSp().getName();
			case 6:
				if (reportType == SPReportType.CLIENT)
					return rowData.getJobsCount();
				else if (reportType == SPReportType.SUBCLIENT)
					return new Capacity(rowData.getEstMediaSize());
				else if (reportType == SPReportType.STORAGE_POLICY)
					return new Capacity(rowData.getApplicationDataSize());
			case 7:
				if (reportType == SPReportType.SUBCLIENT) {
					String time = TimeChooser.formatUnixTimeInHour(rowData.getLastBackupTime());
					return new DateNameItem(rowData.getLastBackupTime(), time);
				} else if (reportType == SPReportType.STORAGE_POLICY)
					return new Capacity(rowData.getEstMediaSize());
			case 8:
				if (reportType == SPReportType.SUBCLIENT)
					return rowData.getJobsCount();
				else if (reportType == SPReportType.STORAGE_POLICY) {
					String time = TimeChooser.formatUnixTimeInHour(rowData.getLastBackupTime());
					return new DateNameItem(rowData.getLastBackupTime(), time);
				}
			case 9:
				if (reportType == SPReportType.STORAGE_POLICY)
					return rowData.getJobsCount();
			}
			return "";
		}
	}

	/**
	 * Fixed five-column table for the by-copies chart, in the same order as its column class
	 * switch.
	 */
	class SpCopyTableModel extends AbstractTableModel {
		private static final long serialVersionUID = 1L;
		private final String copy = NewreportsStringBank.StoragePolicyCopy.getI18n();
		private final String estMediaSize = NewreportsStringBank.EstimatedMediaSize.getI18n();
		private final String backupTime = NewreportsStringBank.LastBackupTime.getI18n();
		private final String jobsCnt = NewreportsStringBank.NoOfJobs.getI18n();
		private final String appSize = NewreportsStringBank.ApplicationDataSize.getI18n();

		private List<StoragePolicyCopyData> dataList = null;
		private String[] columns;

		public SpCopyTableModel(List<StoragePolicyCopyData> data) {
			this.dataList = data;
			columns = new String[] { copy, appSize, estMediaSize, backupTime, jobsCnt };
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

		public Class<?> getColumnClass(int col) {
			switch (col) {
			case 0:
				return String.class;
			case 1:
				return Capacity.class;
			case 2:
				return Capacity.class;
			case 3:
				return DateNameItem.class;
			case 4:
				return Integer.class;
			}
			return super.getColumnClass(col);
		}

		public Object getValueAt(int row, int col) {
			StoragePolicyCopyData rowData = dataList.get(row);
			switch (col) {
			case 0:
				return rowData.getSpcopy().getName();
			case 1:
				return new Capacity(rowData.getApplicationDataSize());
			case 2:
				return new Capacity(rowData.getEstMediaSize());
			case 3:
				String time = TimeChooser.formatUnixTimeInHour(rowData.getLastBackupTime());
				return new DateNameItem(rowData.getLastBackupTime(), time);
			case 4:
				return rowData.getJobsCount();
			}
			return "";
		}
	}

	/**
	 * Back navigation sends the request stored in the chosen history entry at its stored level.
	 * For the freed-up chart the cached reply is redrawn at that level and the title is switched
	 * back to the policy one; for the main charts respFlag is recomputed first because the set of
	 * loaded charts may have changed since the request was stored.
	 */
	public void historyAction(String title, SummaryHistoryHolder history) {
		if (title.equalsIgnoreCase(DATA_FREEDUP_PRED)) {
			feedupReportType = (SPReportType) history.getRepoortType();
			sendMessage(history.getRequest(), feedupReportType, title);
			if(feedupReportType == SPReportType.STORAGE_POLICY) {
				getChartTablePanel(DATA_FREEDUP_PRED).updateChartTitle(COPY_DATA_FREEDUP_PRED, SP_DATA_FREEDUP_PRED);
			}
		} else {
			reportType = (SPReportType) history.getRepoortType();
			Object obj = history.getRequest();
			StoragePolicySummaryReq req = (StoragePolicySummaryReq) history.getRequest();
			req.setRespFlag(getDataRespFlag(title));
			sendMessage(req, reportType, title);
		}
	}

	/**
	 * The freed-up chart drills from dates to copies; every other chart drills through the main
	 * report levels.
	 */
	public void drillAction(String title, Object drillData) {
		if (title.equalsIgnoreCase(DATA_FREEDUP_PRED)) {
			drillFreedupAction(title, drillData);
		} else {
			drillDataAction(title, drillData);
		}
	}
	
	/**
	 * Builds the next-level request from the clicked row: APPTYPE goes to CLIENT filtered by app
	 * type, CLIENT goes to SUBCLIENT filtered by app type and client, and SUBCLIENT goes to
	 * STORAGE_POLICY filtered down to the subclient only when isGDSP or isGSP. The history entry
	 * is added before sending so sendMessage stores the request in it.
	 */
	private void drillDataAction(String title, Object drillData) {
		String description = super.treeNode.toString();
		StoragePolicyData rowData = (StoragePolicyData) drillData;

		StoragePolicySummaryReq req = new StoragePolicySummaryReq();

		int spId = super.treeNode.getActualId();
		if (super.treeNode instanceof CopyNode) {
			spId = super.treeNode.getParentNode().getActualId();
			req.setSpCopyId(super.treeNode.getActualId());
		}
		req.setSpId(spId);
		req.setRespFlag(getDataRespFlag(title));

		if (reportType == SPReportType.APPTYPE) {
			req.setReportType(SPReportType.CLIENT);
			req.setAppType(rowData.getAppType().getId());
			description = rowData.getAppType().getName();
		} else if (reportType == SPReportType.CLIENT) {
			req.setReportType(SPReportType.SUBCLIENT);
			req.setAppType(rowData.getAppType().getId());
			req.setClientId(rowData.getClient().getId());
			description = rowData.getClient().getName();
		} else if (reportType == SPReportType.SUBCLIENT) {	
			if(isGDSP || isGSP) {
				req.setReportType(SPReportType.STORAGE_POLICY);
				req.setAppType(rowData.getAppType().getId());
				req.setClientId(rowData.getClient().getId());
				req.setSubclientId(rowData.getSubclient().getId());
				description = rowData.getSubclient().getName();
			}
		}
		// The description becomes the name of the clicked group, for example the app type name
		// when drilling from APPTYPE.
		SummaryHistoryHolder history = new SummaryHistoryHolder();
		history.setChartDesc(description);
		history.setRepoortType(req.getReportType());
		getChartTablePanel(title).addToHistory(history, true);
		
		// The request is sent at every level except SUBCLIENT, which needs isGDSP or isGSP.
		if(isGDSP || isGSP || (reportType != SPReportType.SUBCLIENT)){
			sendMessage(req, req.getReportType(), title);
		}
	}

	/**
	 * At policy level, clicking a date bar moves to DATE level for that as-of value: selectedDate
	 * is stored for filtering, the title switches to the copy title and the history entry is named
	 * by the formatted date. With the reply already cached, sendMessage redraws from it filtered
	 * by the new date.
	 */
	private void drillFreedupAction(String title, Object drillData) {
		SPDataFreedupPrediction rowData = (SPDataFreedupPrediction) drillData;
		SPDataFreedupPredictionReq req = new SPDataFreedupPredictionReq();

		int spId = super.treeNode.getActualId();
		if (super.treeNode instanceof CopyNode) {
			spId = super.treeNode.getParentNode().getActualId();
			req.setSpCopyId(super.treeNode.getActualId());
		}
		req.setSpId(spId);
		req.setForcastdays(req.getForcastdays());
		String description = super.treeNode.toString();
		if(feedupReportType == SPReportType.STORAGE_POLICY) {
			req.setReportType(SPReportType.DATE);
			req.setPredictionDate(rowData.getAsof());
			setSelectedDate(rowData.getAsof());
			SimpleDateFormat sdf = new SimpleDateFormat(DateUtilities.instance().getUserSpecificShortDateFormat());
			sdf.setTimeZone(Application.commServerTimeZone);
			description = sdf.format(new Date(rowData.getAsof() * 1000L));
			getChartTablePanel(DATA_FREEDUP_PRED).updateChartTitle(SP_DATA_FREEDUP_PRED, COPY_DATA_FREEDUP_PRED);
		}
		
		SummaryHistoryHolder history = new SummaryHistoryHolder();
		history.setChartDesc(description);
		history.setRepoortType(req.getReportType());
		getChartTablePanel(DATA_FREEDUP_PRED).addToHistory(history, true);
		sendMessage(req, req.getReportType(), title);
	}

	/**
	 * Returns 2 for the jobs title; for other titles it returns 0 when both freed-up views are
	 * loaded, 1 for the chart only, 2 for the jobs only and 0 when neither is.
	 */
	private int getFreedupRespFlag(String title) {
		if (title.equalsIgnoreCase(DATA_FREEDUP_PRED_JOBS)) {
			return 2;
		} else {
			CNSummaryTreeNode chartNode = getTitleNode(DATA_FREEDUP_PRED);
			CNSummaryTreeNode jobsNode = getTitleNode(DATA_FREEDUP_PRED_JOBS);
			if (chartNode.isInitiallyExpanded() && jobsNode.isInitiallyExpanded()) {
				return 0;
			} else if (chartNode.isInitiallyExpanded()) {
				return 1;
			} else if (jobsNode.isInitiallyExpanded()) {
				return 2;
			}
		}
		return 0;
	}

	/**
	 * A copy always gets 1 and the by-copies title always gets 2. Otherwise the value follows the
	 * loaded charts: 0 when both are loaded, so one reply fills both in procesMainResponse, 1 for
	 * the distribution chart only and 2 for the copies chart only. The copies node may be absent,
	 * so it is checked for null.
	 */
	private int getDataRespFlag(String title) {
		if (super.treeNode instanceof CopyNode) {
			return 1;
		} else if (title.equalsIgnoreCase(ESTIMATED_MEDIA_SIZE_BY_COPIES)) {
			return 2;
		} else {
			CNSummaryTreeNode mainNode = getTitleNode(DIST_BY_EST_MEDIA_SIZE);
			CNSummaryTreeNode copiesNode = getTitleNode(ESTIMATED_MEDIA_SIZE_BY_COPIES);
			if (mainNode.isInitiallyExpanded() && copiesNode != null && copiesNode.isInitiallyExpanded()) {
				return 0;
			} else if (mainNode.isInitiallyExpanded()) {
				return 1;
			} else if (copiesNode != null && copiesNode.isInitiallyExpanded()) {
				return 2;
			}
		}
		return 0;
	}

	public static SummaryControlPanel createView(Object object) {
		SummPageGetStoragePolicyDetailes detailes = (SummPageGetStoragePolicyDetailes) object;
		// Only the eight listed properties of the details bean are turned into name and value
		// pairs for the general panel.
		ObjectToDataColumnsConverter converter = new ObjectToDataColumnsConverter(detailes,
				Arrays.asList("numberOfCopies", "numberOfStreams", "numberOfRunningJobs", "numberOfAssociatedClients",
						"numberOfAssociatedSubclients", "totalStreamsConfigured", "streamsInUse", "streamsAvailable"));
		NameValuePair[] nameValuePairs = converter.getNameValuePairs();
		List<NameValuePair> pairsList = new ArrayList<NameValuePair>();
		for (NameValuePair pair : nameValuePairs) {
			pairsList.add(pair);
		}
		SummaryControlPanel controlPanel = new SummaryControlPanel(object,
				(NameValuePair[]) pairsList.toArray(new NameValuePair[0]));
		return controlPanel;
	}
	
	/**
	 * Gives one row for the report summary: the StoragePolicy label and the node's name.
	 */
	public Vector<Vector<String>> getReportSummary(){
		Vector<Vector<String>> vto = new Vector<Vector<String>>();
		String str1 = NewreportsStringBank.StoragePolicy.getI18n();
		Vector<String> pto = new Vector<String>();
		pto.add(str1);  
		pto.add(super.treeNode.toString());
		vto.add(pto);
		return vto;
	}
}

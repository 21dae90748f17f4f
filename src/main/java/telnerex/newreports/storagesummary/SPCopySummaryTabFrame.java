/*
 * Builds a summary report for one storage policy copy, made of collapsible sections: a general
 * settings panel, an optional SILO data usage chart and an optional streams table. The constructor
 * registers the sections through addFrames and loads the general one at once. The other sections
 * are fetched only when nodeExpanded sees their tree node opened for the first time. Each fetch
 * runs a server request on a SwingWorker and hands the reply, in finished, to updateGeneralSummary
 * or procesResponse. The tree node is cast to CopyNode throughout, and its parent node supplies
 * the storage policy id.
 */
package telnerex.newreports.storagesummary;

import telnerex.components.StringBank;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.util.DateUtilities;
import telnerex.features.summary.NameValuePair;
import telnerex.features.summary.SummaryControlPanel;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.SILOData;
import telnerex.msgs.EVGui.SILOSummaryReq;
import telnerex.msgs.EVGui.SILOSummaryResp;
import telnerex.msgs.EVGui.SPCopyStreamData;
import telnerex.msgs.EVGui.SPReportType;
import telnerex.msgs.EVGui.StoragePolicyCopyDedupOptions;
import telnerex.msgs.EVGui.StoragePolicyCopyOptions;
import telnerex.msgs.EVGui.StoragePolicyData;
import telnerex.msgs.EVGui.StoragePolicySummaryReq;
import telnerex.msgs.EVGui.StoragePolicySummaryResp;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.chart.SummaryChartTablePanel;
import telnerex.reports.util.Capacity;
import telnerex.reports.util.Capacity.Formatter;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.DefaultMutableTreeNode;

public class SPCopySummaryTabFrame extends StorageSummaryChartsFrame{
	private static final long serialVersionUID = 1L;
	private static final String SILO_DATA_USAGE = NewreportsStringBank.SILO_Data_Usage.getI18n(); 
	private static final String STREAMS_DATA = NewreportsStringBank.StreamsData.getI18n();
	/**
	 * Set once in the constructor from the copy's option flag. It decides whether the SILO data
	 * usage section is added and whether the streams table gets its fixed height.
	 */
	private boolean isSILOCopy = false;
	public SPCopySummaryTabFrame(CommNetTreeNode treeNode, JComponent content) {
		super(treeNode);
		// Must be read before addFrames runs, since addFrames uses it to choose which sections
		// exist.
		this.isSILOCopy = ((CopyNode)treeNode).getCopyOption(524288);
		this.getReportTree().setExpandOnlyFirstChild(true);
		// Registering this frame as the listener is what routes expand events to nodeExpanded
		// below.
		this.getReportTree().addExpandCollapseListerner(this);
		addFrames();
	}

	/**
	 * Sections are added in display order: general first, then SILO usage, then streams. The
	 * streams section is left out for GDSP primary, GACP and GSP primary copies.
	 */
	private void addFrames(){
		addChartFrame(GENERAL, SummaryChartTablePanel.UI_Type.GENERAL_SUMMARY);
		if (isSILOCopy)
			addChartFrame(SILO_DATA_USAGE);
		if (!((CopyNode)treeNode).isGDSPPrimaryCopy() && !((CopyNode)treeNode).isGACPCopy() && !((CopyNode)treeNode).isGSPPrimaryCopy())
			addChartFrame(STREAMS_DATA, SummaryChartTablePanel.UI_Type.TABLE_ONLY);
		
		// Repeats the streams condition from above, so the streams panel is only looked up when it
		// was added. The extra isSILOCopy test leaves SILO copies with the default table height.
		if(!isSILOCopy && !((CopyNode)treeNode).isGDSPPrimaryCopy() && !((CopyNode)treeNode).isGACPCopy() && !((CopyNode)treeNode).isGSPPrimaryCopy())
			this.getChartTablePanel(STREAMS_DATA).setTableHeight(300);
		// The tree is rebuilt only after every section is added, and only then is GENERAL expanded
		// and loaded.
		updateTree();
		expandAndLoad(GENERAL);
	}

	@Override
	public void nodeExpanded(DefaultMutableTreeNode node){
		CNSummaryTreeNode summaryNode = (CNSummaryTreeNode)node;
		String chartFrameId = summaryNode.getDataObject().toString();
		if (!summaryNode.isInitiallyExpanded()){
			getChartTablePanel(chartFrameId).showLoadingMessage();
			if (chartFrameId.equalsIgnoreCase(GENERAL)){
				loadGeneralSummary();
				summaryNode.setInitiallyExpanded(true);
			}
			else if (chartFrameId.equalsIgnoreCase(SILO_DATA_USAGE)){
				// The SILO and streams requests differ only in the response flag: 1 here, 2 for
				// streams. For a CopyNode, the parent's id goes in as the policy id.
				SILOSummaryReq msg = new SILOSummaryReq();
				msg.setSpCopyId(treeNode.getActualId());
				if (treeNode instanceof CopyNode)
					msg.setSpId(treeNode.getParentNode().getActualId());
				msg.setNeededStearmDataAlso(1);
				msg.setRespFlag(1);
				sendMessage(msg, chartFrameId);
				summaryNode.setInitiallyExpanded(true);
			}
			else if (chartFrameId.equalsIgnoreCase(STREAMS_DATA)){
				SILOSummaryReq msg = new SILOSummaryReq();
				msg.setSpCopyId(treeNode.getActualId());
				if (treeNode instanceof CopyNode)
					msg.setSpId(treeNode.getParentNode().getActualId());
				msg.setNeededStearmDataAlso(1);
				msg.setRespFlag(2);
				sendMessage(msg, chartFrameId);
				summaryNode.setInitiallyExpanded(true);
			}

			// Exporting is enabled after the first expansion of any section.
			this.enableExportOptions(true);
		}
	}
	
	/**
	 * Does nothing in this frame.
	 */
	public void updateContentTable(JComponent content){}

	@Override
	public String getHeaderTitle() {
		return NewreportsStringBank.StoragePolicyCopySummary.getI18n() + " - " + treeNode.toString();
	}

	/**
	 * For a CopyNode, the parent's id is the policy id and the node's own id is the copy id.
	 * Otherwise the node's own id is sent as the policy id and no copy id is set.
	 */
	private void loadGeneralSummary() {
		final SummaryChartTablePanel panel = getChartTablePanel(GENERAL);
		final StoragePolicySummaryReq msg = new StoragePolicySummaryReq();
		msg.setReportType(SPReportType.COMMSERVER);
		int spId = treeNode.getActualId();
		if(treeNode instanceof CopyNode){
			spId = treeNode.getParentNode().getActualId();
			msg.setSpCopyId(treeNode.getActualId());
		}
		msg.setSpId(spId);
		
		new SwingWorker() {
			public Object construct() {
				// construct runs off the event thread. On RemoteException it shows the error and
				// returns null, which finished then reports as an invalid response.
				try {
					return XMLServerObject.getInstance(treeNode).requestServer(msg);
				} catch (RemoteException e) {
					panel.showInfoMessage(e.getMessage());
					e.printStackTrace();
				}
				return null;
			}
			public void finished() {
				Object resp = get();
				if (resp == null){
					panel.showInfoMessage(NewreportsStringBank.Invalidresponse.getI18n());
					return;
				}
				// A GenericResp carries a server error. Any other non-null reply is cast to
				// StoragePolicySummaryResp.
				if (resp instanceof GenericResp){
					GenericResp gr = (GenericResp)resp;
					panel.showInfoMessage(gr.getErrorMessage());
					return;
				}
				updateGeneralSummary((StoragePolicySummaryResp)resp);
			}
		}.start();
	}

	/**
	 * Turns the reply into name/value rows, in display order, for the general panel. With an empty
	 * data list, a fresh StoragePolicyData supplies the job and client counts and sizes.
	 */
	private void updateGeneralSummary(StoragePolicySummaryResp resp) {
		StoragePolicyData data = new StoragePolicyData();
		if (resp.getData().size() > 0)
			data = (StoragePolicyData)resp.getData().get(0);

		String yes = StringBank.YES.getI18n();
		String no = StringBank.NO.getI18n();
		
		List<NameValuePair<Object>> list = new ArrayList<NameValuePair<Object>>();
		StoragePolicyCopyOptions copyOptions = resp.getOptions();
		list.add(new NameValuePair<Object>(NewreportsStringBank.Multiplexing_enabled.getI18n(), copyOptions.getMultiplexingEnabled()?yes:no));
		list.add(new NameValuePair<Object>(NewreportsStringBank.Media_refresh_enabled.getI18n(), copyOptions.getMediaRefreshEnabled()?yes:no));
		list.add(new NameValuePair<Object>(NewreportsStringBank.Re_encryption_enabled.getI18n(), copyOptions.getReEncryptionEnabled()?yes:no));

		// The parent's id, the same one sent as spId, is looked up among the DevicesNode children.
		// If no device is found, the copy is treated as neither GDSP nor GSP.
		int spCopyId = treeNode.getParentNode().getActualId();
		DeviceNode node = (DeviceNode)DevicesNode.instance(treeNode.getContext()).getChildOfId(spCopyId);
		
		boolean isGDSPoGSP = ((node == null)?false:(node.isGDSP()||node.isGSP()));
		String retTxt = "";
		// A negative retention shows as infinite, or as N/A for GDSP/GSP. Otherwise the retention
		// days and cycles are the two arguments of the localized pattern, for example 30 and 2.
		if (copyOptions.getRetentionFortheCopy() < 0){
			retTxt = (isGDSPoGSP)?StringBank.N_SLASH_A.getI18n():StringBank.INFINITE.getI18n();
		}
		else
		{
			Object message[] = {copyOptions.getRetentionFortheCopy(), copyOptions.getRetentionCyclesFortheCopy()};
			retTxt = MessageFormat.format(NewreportsStringBank.x_days_x_cycles.getI18n(), message);
		}
		list.add(new NameValuePair<Object>(NewreportsStringBank.Retention_for_the_copy.getI18n(), retTxt));
		// An empty source copy name is shown as N/A.
		list.add(new NameValuePair<Object>(NewreportsStringBank.Source_Copy.getI18n(), ((copyOptions.getSourceCopy().length() <= 0)?StringBank.N_SLASH_A.getI18n():copyOptions.getSourceCopy())));
		list.add(new NameValuePair<Object>(NewreportsStringBank.AssociatedSubclients.getI18n(), (isGDSPoGSP)?StringBank.N_SLASH_A.getI18n():data.getClientsCount()));
		list.add(new NameValuePair<Object>(NewreportsStringBank.AvailableJobs.getI18n(), (isGDSPoGSP)?StringBank.N_SLASH_A.getI18n():data.getJobsCount()));
		list.add(new NameValuePair<Object>(NewreportsStringBank.DataWritten_for_Valid_Jobs.getI18n(), new Capacity(data.getBackedupDataSize())));
		list.add(new NameValuePair<Object>(NewreportsStringBank.EstMediaSize_for_Valid_Jobs.getI18n(), new Capacity(data.getEstMediaSize())));
		// A positive combine-streams count is shown as the number itself, for example 4. Zero or
		// below shows as Disabled.
		list.add(new NameValuePair<Object>(NewreportsStringBank.CombineStreams.getI18n(), (copyOptions.getCombineStreams() > 0)?copyOptions.getCombineStreams():NewreportsStringBank.Disabled.getI18n()));

		// The panel height is 170 by default, 270 when dedup options add rows, and 400 for GDSP or
		// GSP primary copies, which overrides both.
		int height = 170;
		if (copyOptions.getDedupOptions(false) != null){
			height = 270; // we need to change the panel height as we have more elements for De-duplication
			StoragePolicyCopyDedupOptions dedupOptions = copyOptions.getDedupOptions(false);
			list.add(new NameValuePair<Object>(NewreportsStringBank.BlockLevelDeduplication.getI18n(), new Capacity(dedupOptions.getBlockLevelDeduplication(), Formatter.KBYTES)));
			list.add(new NameValuePair<Object>(NewreportsStringBank.SoftwareCompressionEnabled.getI18n(), dedupOptions.getSoftwareCompressionEnabled()?yes:no));
			list.add(new NameValuePair<Object>(NewreportsStringBank.DeduplicationDatabasePrimingEnabled.getI18n(), dedupOptions.getStorePrimingEnabled()?yes:no));
			list.add(new NameValuePair<Object>(NewreportsStringBank.SiloEnabled.getI18n(), dedupOptions.getSiloEnabled()?yes:no));
			list.add(new NameValuePair<Object>(NewreportsStringBank.DashOptions.getI18n(), ((dedupOptions.getDashOptions().length() <= 0)?StringBank.N_SLASH_A.getI18n():dedupOptions.getDashOptions())));
			list.add(new NameValuePair<Object>(NewreportsStringBank.WhenPartitionGoesOffline.getI18n(), dedupOptions.getUponAnyPartitionCorruption()));

			// The text is built even for negative values, but it is only shown when the value is
			// zero or more.
			String txtdays = MessageFormat.format(NewreportsStringBank.x_days.getI18n(), dedupOptions.getDoNotDuplicateAgainstObjects());
			list.add(new NameValuePair<Object>(NewreportsStringBank.DoNotDuplicateAgainstObjects.getI18n(), (dedupOptions.getDoNotDuplicateAgainstObjects() < 0)?StringBank.N_SLASH_A.getI18n():txtdays));

			// The chain picks one description. If days, size and months are all zero or below, it
			// shows "no". With only months set, it shows months from the creation date. With days
			// and size both set, it shows both. With only one of them set, it shows that one. For
			// example, days 0, size 500, months 3 falls to the last branch and shows 500 as GB,
			// ignoring the months.
			String storeTxt = "";
			if (dedupOptions.getStoreCreationDays() <= 0 && dedupOptions.getStoreCreationSize() <= 0 && dedupOptions.getStoreCreationMonths() <= 0)
				storeTxt = no;
			else if (dedupOptions.getStoreCreationDays() <= 0 && dedupOptions.getStoreCreationSize() <= 0)
			{
				if (dedupOptions.getStoreCreationMonths() > 0) {
					Object msgdays[] = {dedupOptions.getStoreCreationMonths(), DateUtilities.instance().getDateOnlyString(dedupOptions.getStoreCreationDate())};
					storeTxt = MessageFormat.format(NewreportsStringBank.Months_Starting_From.getI18n(), msgdays);
				}
			}
			else if (dedupOptions.getStoreCreationDays() > 0 && dedupOptions.getStoreCreationSize() > 0)
			{
				Object msgdays[] = {dedupOptions.getStoreCreationDays(), new Capacity(dedupOptions.getStoreCreationSize(), Formatter.GBYTES).toString()};
				storeTxt = MessageFormat.format(NewreportsStringBank.Every_x_days_every_x_bytes.getI18n(), msgdays);
			}
			else if (dedupOptions.getStoreCreationDays() > 0)
			{
				Object msgdays[] = {dedupOptions.getStoreCreationDays()};
				storeTxt = MessageFormat.format(NewreportsStringBank.Every_x_days.getI18n(), msgdays);	
			}
			else if (dedupOptions.getStoreCreationSize() > 0)
			{
				Object msgdays[] = {new Capacity(dedupOptions.getStoreCreationSize(), Formatter.GBYTES).toString()};
				storeTxt = MessageFormat.format(NewreportsStringBank.Every_x.getI18n(), msgdays);	
			}
			list.add(new NameValuePair<Object>(NewreportsStringBank.DeduplicationDatabaseCreation.getI18n(), storeTxt));
			list.add(new NameValuePair<Object>(NewreportsStringBank.FreeSpaceforCopy.getI18n(), 
					new Capacity(dedupOptions.getFreeSpaceforCopyMB(), Formatter.MBYTES).toString()));
		}
		
		// Done after the dedup block so this height wins over the 170 and 270 set above.
		if (((CopyNode)treeNode).isGDSPPrimaryCopy() || ((CopyNode)treeNode).isGSPPrimaryCopy())
			height = 400;
		
		// The width is fixed at 500; only the height depends on the rows shown.
		SummaryControlPanel contentPanel = SummaryControlPanel.createView(list.toArray(new NameValuePair[0]));
		contentPanel.setPreferredSize(new Dimension(500, height));
		getChartTablePanel(GENERAL).updateSummary(contentPanel);
		getChartTablePanel(GENERAL).updateUI();
	}

	/**
	 * Shared fetch for the sections other than general. The section id travels with the request,
	 * so the reply, or the error, reaches the panel that asked for it.
	 */
	protected void sendMessage(final Object msg, final String chartFrameId){
		(getChartTablePanel(chartFrameId)).showLoadingMessage();
		new SwingWorker() {
			public Object construct() {
				try {
					return XMLServerObject.getInstance(treeNode).requestServer(msg);
				} catch (RemoteException e) {
					getChartTablePanel(chartFrameId).showInfoMessage(e.getMessage());
					e.printStackTrace();
				}
				return null;
			}

			public void finished() {
				Object resp = get();
				if (resp == null){
					getChartTablePanel(chartFrameId).showInfoMessage(NewreportsStringBank.Invalidresponse.getI18n());
					return;
				}

				if (resp instanceof GenericResp){
					GenericResp gr = (GenericResp)resp;
					getChartTablePanel(chartFrameId).showInfoMessage(gr.getErrorMessage());
					return;
				}
				// Only replies that are neither null nor GenericResp reach here.
				procesResponse(resp, chartFrameId);
			}
		}.start();
	}

	/**
	 * Only SILOSummaryResp replies are handled; other types are ignored. The section id picks
	 * between the chart and the streams table.
	 */
	protected void procesResponse(Object resp, String chartFrameId) {
		if (resp instanceof SILOSummaryResp){
			SILOSummaryResp siloSummaryResp = (SILOSummaryResp)resp;
			if (chartFrameId.equalsIgnoreCase(SILO_DATA_USAGE))
				drawSILODataChart(siloSummaryResp);
			else if (chartFrameId.equalsIgnoreCase(STREAMS_DATA)){
				// An empty stream list shows a no-data message instead of an empty table.
				if (siloSummaryResp.getStreamsData().size() <= 0){
					getChartTablePanel(chartFrameId).showInfoMessage(NewreportsStringBank.No_data_found.getI18n());
					return;
				}
				getChartTablePanel(chartFrameId).updateTable(new StreamsTableModel(siloSummaryResp.getStreamsData()));
			}
		}
	}
	
	/**
	 * Listeners are removed before redrawing, so the new chart is not driven by handlers from an
	 * earlier one.
	 */
	private void drawSILODataChart(SILOSummaryResp resp){
		SummaryChartTablePanel chartFrame = getChartTablePanel(SILO_DATA_USAGE);
		chartFrame.removeAllListeners();
		
		List<SILOData> siloData = resp.getData();
		if (siloData.size() <= 0){
			chartFrame.showInfoMessage(NewreportsStringBank.No_data_found.getI18n());
			return;
		}

		// total adds the raw to-be and done sizes over all rows. Only its sign matters: zero means
		// there is nothing to draw.
		Long total = 0l;
		String names[] = {NewreportsStringBank.Data_to_be_SILO_ed.getI18n(), NewreportsStringBank.Size_aleady_SILO_ed.getI18n()};		
		// Two series rows (to be SILO'ed, already SILO'ed) by one column per output entity,
		// matching axisTitles by index.
		float values[][] = new float[names.length][siloData.size()];
		String axisTitles[] = new String[siloData.size()];
		for (int i = 0; i < siloData.size(); i++){
			SILOData data = siloData.get(i);
			// The sizes are MB, as the table's MBYTES formatter shows, and are scaled to bytes for
			// the chart. For example, 2 MB becomes 2 × 1048576 = 2097152.
			values[0][i] = data.getSilo_Tobe() * 1024l * 1024l;
			values[1][i] = data.getSilo_Done() * 1024l * 1024l;
			axisTitles[i] = data.getOutentity().getName();
			total += (data.getSilo_Tobe() + data.getSilo_Done());
		}

		// With all sizes zero, the chart area shows a message but the table is still filled, so
		// the entity names stay visible.
		if (total <= 0){
			chartFrame.showInfoMessageOnChart(StringBank.No_chartable_data.getI18n());
			chartFrame.updateTable(new SILODataTableModel(siloData));
			return;
		}

		chartFrame.drawBarChart(values, axisTitles, names, NewreportsStringBank.Size.getI18n(), ChartMainPanel.ChartType.STACK, SILO_DATA_USAGE, false);
		chartFrame.updateTable(new SILODataTableModel(siloData));

		// Keeps the chart at least 120 tall. A preferred height of 80 becomes 120; a height of 200
		// is kept.
		int minHeight = 120;
		Dimension graphDim = chartFrame.getChartPanel().getChart().getPreferredSize();
		Dimension newDim = new Dimension(graphDim.width, (graphDim.height < minHeight)?minHeight:graphDim.height);// we need to set min height, if more bars are coming we need to increse the graph height
		chartFrame.getChartPanel().getChart().setPreferredSize(newDim); // Now set up the new graph height
		// The chart is laid out first, then its container, so the new preferred size takes effect.
		chartFrame.getChartPanel().getChart().doLayout();
		chartFrame.getChartPanel().doLayout();
	}

	/**
	 * One row per SILOData. The columns are the entity name, then total, to-be and done sizes
	 * shown as MB capacities.
	 */
	class SILODataTableModel extends AbstractTableModel{
		private static final long serialVersionUID = 1L;

		private final String spCopy = NewreportsStringBank.StoragePolicyCopy.getI18n(); 
		private final String silo_all = NewreportsStringBank.Total_SILO_size.getI18n();
		private final String silo_tobe = NewreportsStringBank.Data_to_be_SILO_ed.getI18n();
		private final String silo_done = NewreportsStringBank.Size_aleady_SILO_ed.getI18n();
		private List<SILOData> dataList = null;
		private final String columns[];

		public SILODataTableModel(List<SILOData> dataList){
			this.dataList = dataList;
			columns = new String[]{spCopy, silo_all, silo_tobe, silo_done};		
		}

		public int getRowCount() {
			return dataList.size();
		}

		public int getColumnCount() {
			return columns.length;
		}

		public String getColumnName(int column){
			return columns[column];
		}

		public Object getValueAt(int rowIndex, int columnIndex) {
			SILOData data = dataList.get(rowIndex);
			switch (columnIndex){
			case 0: return data.getOutentity().getName();
			case 1: return new Capacity(data.getSilo_All(), Formatter.MBYTES);
			case 2: return new Capacity(data.getSilo_Tobe(), Formatter.MBYTES);
			case 3: return new Capacity(data.getSilo_Done(), Formatter.MBYTES);
			}
			// Any column index past 3 yields an empty string.
			return "";
		}
	}

	/**
	 * One row per stream: its number, the application data size and the data written.
	 */
	class StreamsTableModel extends AbstractTableModel{
		private static final long serialVersionUID = 1L;

		private List<SPCopyStreamData> dataList = null;
		private final String columns[];

		public StreamsTableModel(List<SPCopyStreamData> dataList){
			this.dataList = dataList;
			columns = new String[]{
					NewreportsStringBank.StreamNumber.getI18n(), 
					NewreportsStringBank.ApplicationDataSize.getI18n(), 
					NewreportsStringBank.BackedupData.getI18n()};		
		}

		public int getRowCount() {
			return dataList.size();
		}

		public int getColumnCount() {
			return columns.length;
		}

		public String getColumnName(int column){
			return columns[column];
		}

		/**
		 * Declaring Integer and Capacity types lets the table sort and render these columns by
		 * value rather than by text.
		 */
		public Class<?> getColumnClass(int column) {
			switch (column) {
				case 0: return Integer.class;

				case 1:
				case 2:  return Capacity.class;
				default: return super.getColumnClass(column);
			}
		}

		public Object getValueAt(int rowIndex, int columnIndex) {
			SPCopyStreamData data = dataList.get(rowIndex);
			switch (columnIndex){
			case 0: return data.getStreamNo();
			// Unlike the SILO table, these sizes use Capacity's default formatter, with no MB unit
			// passed in.
			case 1: return new Capacity(data.getApplicationSize());
			case 2: return new Capacity(data.getDataWritten());
			}
			return "";
		}
	}
	
	/**
	 * Gives two label/value rows for the export header: the policy name from the parent node and
	 * the copy name from this node.
	 */
	public Vector<Vector<String>> getReportSummary() {
		Vector<Vector<String>> content = new Vector<Vector<String>>();
		Vector<String> temp = new Vector<String>();
		temp.add(NewreportsStringBank.StoragePolicy.getI18n());
		temp.add(treeNode.getParentNode().toString());
		content.add(temp);
		String spCopyTxt = NewreportsStringBank.StoragePolicyCopy.getI18n();
		temp = new Vector<String>();
		temp.add(spCopyTxt);
		temp.add(treeNode.toString());
		content.add(temp);

		return content;
	}
}

/*
 * Shows the summary of one storage policy copy: a general counts panel and a streams table, plus a
 * stacked bar chart and table of SILO usage when the copy has the SILO option. The constructor
 * reads that option once, then starts loadGeneralSummary, which asks the server for the policy
 * summary on a shared pool thread. That same job starts loadSILODataChartInThread as a second job,
 * whose response is handled on the Swing event thread. The general response rebuilds the node tree
 * with the counts panel and, for SILO copies, the chart and main table nodes. The chart and tables
 * come from the second response.
 */
package telnerex.newreports.chart;

import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.component.table.NTable;
import telnerex.features.summary.NameValuePair;
import telnerex.features.summary.SummaryControlPanel;
import telnerex.features.summary.SummaryStringBank;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.SILOData;
import telnerex.msgs.EVGui.SILOSummaryReq;
import telnerex.msgs.EVGui.SILOSummaryResp;
import telnerex.msgs.EVGui.SPCopyStreamData;
import telnerex.msgs.EVGui.SPReportType;
import telnerex.msgs.EVGui.StoragePolicyData;
import telnerex.msgs.EVGui.StoragePolicySummaryReq;
import telnerex.msgs.EVGui.StoragePolicySummaryResp;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.reports.util.Capacity;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;

/**
 * Summary of a storage policy copy with general counts and a streams data table.
 * If it is a SILO copy it also shows a SILO data usage chart and table.
 *
 */
public class StoragePolicyCopySummaryChartPanel extends SummaryChartPanel{
	private static final long serialVersionUID = 1L;
	/**
	 * Set once in the constructor; every override below branches on it to choose between the SILO
	 * layout and the table-only layout.
	 */
	private boolean isSILOCopy = false;
	/**
	 * The node must be a CopyNode, or the cast below throws ClassCastException.
	 */
	public StoragePolicyCopySummaryChartPanel(CommNetTreeNode node){
		super(node);
		// 524288 is the SILO copy option bit
		this.isSILOCopy = ((CopyNode)node).getCopyOption(524288);
		if(!isSILOCopy){
			setSummaryType(SummaryType.TABLE_ONLY);
		}
		showTitlePanel(false);
		// Loading starts only after isSILOCopy is set, because the loading path reads it to choose
		// the loading display and the nodes to add.
		loadGeneralSummary();
	}
	/**
	 * For copies without the SILO option this does nothing, so the rebuilt tree holds only the
	 * general panel and the streams table.
	 */
	protected void addChartNode() {
		if(isSILOCopy){
			super.addChartNode();
		}
	}
	@Override
	protected void addMainTableNode() {
		if(isSILOCopy){
			super.addMainTableNode();
		}
	}
	@Override
	public void sendMessage() {
		//No request message
	}
	@Override
	public String getMainChartTitle(){
		return isSILOCopy ? NewreportsStringBank.SILO_Data_Usage.getI18n() : NewreportsStringBank.StreamsData.getI18n();
	}
	@Override
	public String getHeaderTitle() {
		// Joins the localized title and the node's text with " - ".
		return NewreportsStringBank.StoragePolicyCopySummary.getI18n()+" - "+getTreeNode().toString();
	}

	@Override
	public void showLoadingMessage() {
		// Non-SILO copies show their loading text in the table instead (see loadGeneralSummary).
		if(isSILOCopy){
			super.showLoadingMessage();
		}
	}
	private void loadGeneralSummary(){
		StoragePolicySummaryReq req = new StoragePolicySummaryReq();
		req.setReportType(SPReportType.COMMSERVER);
		// For a CopyNode, the parent's id is the policy id and the node's own id is sent as the
		// copy id; any other node is taken as the policy itself, with no copy id.
		int spId = getTreeNode().getActualId();
		if(getTreeNode() instanceof CopyNode){
			spId = getTreeNode().getParentNode().getActualId();		
			req.setSpCopyId(getTreeNode().getActualId());	
		}
		req.setSpId(spId);
		if(isSILOCopy){
			showLoadingMessage();
		}else{
			this.showMessageOnTable(CteStringBank.LOADING_DOTS.getI18n());
		}
		// The server call runs on the shared thread pool so the Swing event thread is not blocked.
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				try {
					Object response = XMLServerObject.getInstance(getTreeNode()).requestServer(req);	
					//Need to fire the streams data request its up to it to update the respective nodes	
					loadSILODataChartInThread();
					// A null reply shows the invalid-response text, a GenericResp shows the
					// server's error text, and any other reply is cast to
					// StoragePolicySummaryResp.
					if(response == null){
						showInfoMessage(NewreportsStringBank.Invalidresponse.getI18n());
					}else if(response instanceof GenericResp){
						GenericResp resp = (GenericResp)response;
						showInfoMessage(resp.getErrorMessage());
					}else{
						updateGeneralSummary((StoragePolicySummaryResp)response);
					}	
				}catch (RemoteException e) {
					showInfoMessage(e.getMessage());
					e.printStackTrace();
				}
			}
		});
	}
	/**
	 * Called from the pool thread; clears the whole tree, then re-adds the header and the general
	 * panel before calling updateTree.
	 */
	private void updateGeneralSummary(StoragePolicySummaryResp resp){
		getTopLevelNode().removeAllChildren();
		addHeaderNode();
		// If the reply has no entries, a fresh StoragePolicyData is used, so the panel shows that
		// object's default counts.
		StoragePolicyData data = new StoragePolicyData();
		if(resp.getData().size() > 0){
			data = (StoragePolicyData)resp.getData().get(0);
		}
		NameValuePair[] nvp = new NameValuePair[3];
		nvp[0] = new NameValuePair(NewreportsStringBank.AssociatedSubclients.getI18n(),data.getClientsCount());
		nvp[1] = new NameValuePair(NewreportsStringBank.AvailableJobs.getI18n(),data.getJobsCount());
		nvp[2] = new NameValuePair(NewreportsStringBank.TotalDataWritten.getI18n(),new Capacity(data.getBackedupDataSize()));		
		final SummaryControlPanel panel = SummaryControlPanel.createView(nvp);
		panel.setPreferredSize(new Dimension(500, 150));
		addComponent(panel,SummaryStringBank.General.getI18n());
		// removeAllChildren dropped the chart and main table nodes, so SILO copies add them back
		// here.
		if(isSILOCopy){
			addChartNode();
			addMainTableNode();
		}
		updateTree();
	}
	/*
	 * Request SILO and streams data in the background, then draw the
	 * SILO bar chart and the tables
	 */
	protected void loadSILODataChartInThread(){
		final String chartTitle = isSILOCopy ? NewreportsStringBank.SILO_Data_Usage.getI18n() :
			NewreportsStringBank.StreamsData.getI18n();
		final SILOSummaryReq req = new SILOSummaryReq();

			// The copy id is always sent; the policy id is added only when the node is a CopyNode.
			req.setSpCopyId(getTreeNode().getActualId());	

		if(getTreeNode() instanceof CopyNode){
			req.setSpId(getTreeNode().getParentNode().getActualId());
		}
		
		// Asks the server to include stream data in the SILO reply; the streams table is built
		// from it for both kinds of copy.
		req.setNeededStearmDataAlso(1);
		
			ThreadPoolManager.runJobInSharedInstance( new Runnable() {
			public void run() {
				try {
					XMLServerObject xmlobj = XMLServerObject.getInstance(getTreeNode().getContext());
					try {
						final Object obj = xmlobj.requestServer(req);
						// Every reply branch updates components, so it runs on the event thread.
						SwingUtilities.invokeLater( new Runnable() {
							public void run() {
								if(obj == null){
									showSILOErrorMessage(NewreportsStringBank.Invalidresponse.getI18n(), chartTitle);
									return;
								}
								if(obj instanceof GenericResp){
									final GenericResp resp = (GenericResp)obj;
									showSILOErrorMessage(resp.getErrorMessage(), chartTitle);
									return;
								}									
								// A reply of any other type shows nothing at all.
								if(obj instanceof SILOSummaryResp){
									if(isSILOCopy){
										drawSILODataChart((SILOSummaryResp)obj);
									}
									addStreamsDataTable(((SILOSummaryResp)obj).getStreamsData());
									updatePanels();
									updateUI();
								}
								}
						});
					}catch (RemoteException e) {
						// These error paths call showSILOErrorMessage straight from the pool
						// thread, not through invokeLater.
						showSILOErrorMessage(e.getMessage(), chartTitle);
						e.printStackTrace();
					}
				}catch (Exception e) {
					showSILOErrorMessage(e.getMessage(), chartTitle);
					e.printStackTrace();
				}			
			}
		});
	}
	/*
	 * Display error on chart and table
	 */
	private void showSILOErrorMessage(String errorMsg, String chartTitle){
		// Puts the same text in the chart area and in the table.
		showErrorMessage(errorMsg, chartTitle);
		showMessageOnTable(errorMsg);
		updateUI();
	}
	/*
	 * Draw bar chart using SILO data response
	 */
	private void drawSILODataChart(SILOSummaryResp resp){
		final String chartTitle = NewreportsStringBank.SILO_Data_Usage.getI18n();
		final List<SILOData> backupList = resp.getData();
		// An empty list shows the no-data text and adds neither the table nor the chart.
		if(backupList.size() <= 0){
			showInfoMessage(NewreportsStringBank.No_data_found.getI18n());
			return;
		}
		//Display data table just in case if chart not get created properly
		addSILODataTable(backupList);
		Long totalCnt = 0L;
		String[] seriesNames = {NewreportsStringBank.Data_to_be_SILO_ed.getI18n(),
				NewreportsStringBank.Size_aleady_SILO_ed.getI18n()};
		// One row per series (to be SILO'ed, already SILO'ed) and one column per entry; three
		// entries give float[2][3].
		float[][] data_values = new float[seriesNames.length][backupList.size()];
		String[] categoryName = new String[backupList.size()];
		for (int i = 0; i < backupList.size();i++) {
			final SILOData silodata = backupList.get(i);
			// Values are multiplied by 1024*1024, matching the table, which formats the same
			// fields as megabytes; Silo_Tobe 5 becomes 5242880, stored as a float.
			data_values[0][i] = silodata.getSilo_Tobe()*1024L*1024L;
			data_values[1][i] = silodata.getSilo_Done()*1024L*1024L;
			categoryName[i] = silodata.getOutentity().getName();
			// The total uses the unscaled values; if every entry is 0, it stays 0 and no chart is
			// drawn.
			totalCnt += (silodata.getSilo_Tobe()+silodata.getSilo_Done());
		}
		if(totalCnt <= 0){
			showInfoMessage(StringBank.No_chartable_data.getI18n());
			//add table even there is no chartable data
			addSILODataTable(backupList);
			return;
		}
		// STACK puts each entry's two series in a single bar, so the bar height is to-be plus
		// done.
		final SummaryPieChartPanel panel = drawBarChart(data_values,
				categoryName, seriesNames, NewreportsStringBank.Size.getI18n(), ChartMainPanel.ChartType.STACK,
				chartTitle, false);
		Dimension pfdim = panel.getChart().getPreferredSize();
		// Keeps the chart's width and adds 40 pixels to its height; doLayout then applies the new
		// size.
		Dimension dim = new Dimension(pfdim.width,pfdim.height+40);
		panel.getChart().setPreferredSize(dim);
		panel.getChart().doLayout();
	}
	/*
	 * Add SILO data to table
	 */
	private void addSILODataTable(List<SILOData> backupList){
		// updateTable swaps this model into the panel's main table.
		final SILODataTableModel pieTable = new SILODataTableModel(backupList);
		updateTable(pieTable);
	}
	private void addStreamsDataTable(List<SPCopyStreamData> startTimeList){
		final StreamsTableModel pieTable = new StreamsTableModel(startTimeList);
		final NTable dataTable = getNewTable(pieTable, 300);
		addComponent(dataTable, NewreportsStringBank.StreamsData.getI18n());
		// With no streams, the table gets an empty DefaultTableModel and its scroll pane shows the
		// no-data text.
		if(startTimeList.size() <= 0){
			dataTable.setModel(new DefaultTableModel());
			dataTable.getScrollPane().setDisplayString(NewreportsStringBank.No_data_found.getI18n());
		}
	}	
	/**
	 * Inner class to display data in grid
	 */
	class SILODataTableModel extends AbstractTableModel{
		private static final long serialVersionUID = 1L;
	    private final String spCopy = NewreportsStringBank.StoragePolicyCopy.getI18n();
	    private final String silo_all = NewreportsStringBank.Total_SILO_size.getI18n();
	    private final String silo_tobe = NewreportsStringBank.Data_to_be_SILO_ed.getI18n();
	    private final String silo_done = NewreportsStringBank.Size_aleady_SILO_ed.getI18n();
	    /**
	     * Holds the list it was given; each getValueAt call reads rows from it.
	     */
	    private List<SILOData> dataList = null;
	    private final String[] columns;
	    public SILODataTableModel(List<SILOData> dList){		
	    	dataList = dList;
	    	columns = new String[]{spCopy,silo_all,silo_tobe,silo_done};
	    }	
		@Override
		public int getRowCount() {
			return dataList.size();
		}

		@Override
		public int getColumnCount() {
			return columns.length;
		}
		public String getColumnName(int column) {
			return columns[column];
		}
		@Override
		public Object getValueAt(int row, int column) {
			// Column 0 is the copy's name, columns 1 to 3 are sizes formatted as megabytes, and
			// any other index returns an empty string.
			SILOData data = dataList.get(row);
			switch(column){
				case 0:{
					return data.getOutentity().getName();
				}
				case 1:{	
					return new Capacity(data.getSilo_All(),Capacity.Formatter.MBYTES);
				}
				case 2:{
					return new Capacity(data.getSilo_Tobe(),Capacity.Formatter.MBYTES);
				}
				case 3:{
					return new Capacity(data.getSilo_Done(),Capacity.Formatter.MBYTES);
				}				
				default:{
					return "";
				}
			}
		}
	}	
	/**
	 * Inner class to display data in grid
	 */
	class StreamsTableModel extends AbstractTableModel{
		private static final long serialVersionUID = 1L;
	    private List<SPCopyStreamData> dataList = null;
	    private final String[] columns;
	    public StreamsTableModel(List<SPCopyStreamData> dataList){		
	    	this.dataList = dataList;
	    	columns = new String[]{
	    			NewreportsStringBank.StreamNumber.getI18n(),
	    			NewreportsStringBank.ApplicationDataSize.getI18n(),
	    			NewreportsStringBank.BackedupData.getI18n()
	    	};
	    }	
		@Override
		public int getRowCount() {
			return dataList.size();
		}

		@Override
		public int getColumnCount() {
			return columns.length;
		}
		public String getColumnName(int column) {
			return columns[column];
		}
		@Override
		public Object getValueAt(int row, int column) {
			// Column 0 is the stream number and columns 1 and 2 are sizes wrapped in Capacity; any
			// other index returns an empty string.
			SPCopyStreamData data = dataList.get(row);
			switch(column){
				case 0: return data.getStreamNo();
				case 1: return new Capacity(data.getApplicationSize());
				case 2: return new Capacity(data.getDataWritten());				
				default: return "";				
			}
		}
	}
	@Override
	public java.util.Vector<Vector<String>> getReportSummary() {
		// Returns a single record holding the copy label and the node's text.
		Vector<Vector<String>> vc = new Vector<Vector<String>>();
		final String spCopyTitle = NewreportsStringBank.StoragePolicyCopy.getI18n();
		Vector<String> record = new Vector<String>();
		record.add(spCopyTitle);
		record.add(getTreeNode().toString());
		vc.add(record);
		return vc;
	}
}

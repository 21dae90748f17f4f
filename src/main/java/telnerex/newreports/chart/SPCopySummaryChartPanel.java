/*
 * Builds the summary view for a storage policy copy, starting at the agent-type level and drilling
 * down to individual jobs. The constructor sends the first APPTYPE request, and each reply arrives
 * in procesResponse. JOBS replies are handled here as a pie chart of job counts per status plus a
 * jobs table; every other level is passed to the superclass. A slice click at the subclient level
 * adds a history entry and sends a jobs request. Going back or forward through history calls
 * processHistory, which uses the shared reportType and history state.
 */
package telnerex.newreports.chart;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.features.summary.NameValuePair;
import telnerex.features.summary.SummaryControlPanel;
import telnerex.features.summary.SummaryStringBank;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.msgs.EVGui.SPReportType;
import telnerex.msgs.EVGui.StoragePolicyData;
import telnerex.msgs.EVGui.StoragePolicyJobsData;
import telnerex.msgs.EVGui.StoragePolicyJobsSummaryReq;
import telnerex.msgs.EVGui.StoragePolicyJobsSummaryResp;
import telnerex.msgs.EVGui.StoragePolicySummaryReq;
import telnerex.msgs.EVGui.StoragePolicySummaryResp;
import telnerex.newreports.NewreportsStringBank;
import telnerex.reports.util.Capacity;
import telnerex.table.HistoryJobStatus;
import telnerex.table.HistoryJobStatusRenderer;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class SPCopySummaryChartPanel extends SPSummaryChartPanel {

	private static final long serialVersionUID = 1L;

	public SPCopySummaryChartPanel(CommNetTreeNode treeNode) {
		super(treeNode);
		sendInitialMessage();
	}
	
	/* (non-Jsdoc)
	 * @see telnerex.newreports.chart.SummaryChartPanel#sendMessage()
	 */
	public void sendMessage() {
	}
	
	/**
	 * Adds the first history entry before sending the request, so history level 0 always describes
	 * this tree node. If checkBackupClients fails, nothing is added or sent.
	 */
	public void sendInitialMessage() {
		if(!checkBackupClients()) {
			return;
		}
		SummaryHistoryHolder holder = new SummaryHistoryHolder();
		holder.setChartDesc(getTreeNode().toString());
		holder.setSummaryType(summaryType);
		holder.setRepoortType(SPReportType.APPTYPE);
		addToHistory(holder, true);
		StoragePolicySummaryReq request = new StoragePolicySummaryReq();
		request.setReportType(SPReportType.APPTYPE);
		
		int storagePolicyId = getTreeNode().getActualId();
		// A copy node has no policy id of its own, so the policy id comes from the parent node and
		// the node's own id is sent as the copy id.
		if((Object)getTreeNode() instanceof CopyNode) {
			storagePolicyId = getTreeNode().getParentNode().getActualId();
			request.setSpCopyId(getTreeNode().getActualId());
		}
		request.setSpId(storagePolicyId);
		
		sendMessage(request,request.getReportType());
	
	}
	
	/**
	 * Titles are updated first because updateTitles depends on reportType. A JOBS reply of the
	 * wrong class leaves an empty table rather than stale rows; all other report types use the
	 * superclass path with a shorter table.
	 */
	protected void procesResponse(Object o) {
		updateTitles();
		if(reportType == SPReportType.JOBS) {
			if(o instanceof StoragePolicyJobsSummaryResp) {
				List<StoragePolicyJobsData> list = ((StoragePolicyJobsSummaryResp)o).getData();
				createPieChartData(list, true);
				setTableHeight(350);
				updatePanels();
			} else {
				showInfoMessage(NewreportsStringBank.Invalidresponse.getI18n());
				MyTableModel model = new MyTableModel(new ArrayList<StoragePolicyJobsData>()); 
				updateTable(model);
			}
		} else {
			setTableHeight(150);
			super.procesResponse(o);
		}
	}
	
	private void updateGeneralSummary(StoragePolicySummaryResp response) {
		getTopLevelNode().removeAllChildren();
		addHeaderNode();
		StoragePolicyData data = new StoragePolicyData();
		if(response.getData().size() > 0) {
			data = (StoragePolicyData)response.getData().get(0);
		}
		NameValuePair valuePairs[] = new NameValuePair[4]; 
		valuePairs[0]= new NameValuePair(NewreportsStringBank.AssociatedSubclients.getI18n(),data.getClientsCount());
		valuePairs[1]= new NameValuePair(NewreportsStringBank.AvailableJobs.getI18n(),data.getJobsCount());
		valuePairs[2]= new NameValuePair(NewreportsStringBank.TotalDataWritten.getI18n(),new Capacity(data.getBackedupDataSize()));
		valuePairs[3]= new NameValuePair(NewreportsStringBank.TotalEstimatedMediaSize.getI18n(),new Capacity(data.getEstMediaSize()));		
		
		
		SummaryControlPanel summaryControlPanel = SummaryControlPanel.createView(valuePairs);
		
		summaryControlPanel.setPreferredSize(new Dimension(500,150));
		addComponent(summaryControlPanel, SummaryStringBank.General.getI18n());

		addChartNode();
		addMainTableNode();
		
		updateTree();
		
	}
	
	private void updateTitles() {
		if(reportType == SPReportType.JOBS) {
			updateTableTitle(TITLE,NewreportsStringBank.Jobs.getI18n());
			updateChartTitle(TITLE,NewreportsStringBank.DistributionByJobsStatus.getI18n());
		} else {
			updateTableTitle(NewreportsStringBank.Jobs.getI18n(),TITLE);
			updateChartTitle(NewreportsStringBank.DistributionByJobsStatus.getI18n(),TITLE);
		}
	}
	
	/**
	 * Counts jobs per numeric status, draws one pie slice per status (at most ten plus Others),
	 * fills the table and stores the list as the panel data. An empty list only shows a message
	 * and leaves the chart and listeners as they were.
	 */
	private void createPieChartData(List<StoragePolicyJobsData> list, boolean fireAction) {
		if(list.size() <=  0) {
			showInfoMessage(NewreportsStringBank.No_jobs_ran_storage_policy.getI18n());
			return;
		} 
		getChartPanel().removeAllListeners();
				
		List<String> name = new ArrayList<String>();
		List<Long> value = new ArrayList<Long>();
		Long total = 0L; 
		ChartMainPanel.ChartDataType type = ChartMainPanel.ChartDataType.COUNT;
		
		// number of jobs per job status
		Map statusMap = new TreeMap();
		for(StoragePolicyJobsData jobData : list) {
			int jobstatus = 0;
			try {
				jobstatus = Integer.parseInt(jobData.getJobStatus());
			} catch(NumberFormatException ne) {
				jobstatus = 0;
			}
			if(statusMap.get(jobstatus) ==  null) {
				statusMap.put(jobstatus, 1);
			} else {
				int val = (Integer)statusMap.get(jobstatus);
				val += 1;
				statusMap.put(jobstatus, val);
			}
		}
		
		for(Object jobstatus :statusMap.keySet()) {
			int status =  (Integer)jobstatus;
			name.add(HistoryJobStatusRenderer.getStatusName(status));
			value.add((long)(Integer)statusMap.get(status));
			total = total + (Integer)statusMap.get(status);
		}
		
		if(total <= 0) {
			procesTable(list, false);
			showInfoMessage(StringBank.No_chartable_data.getI18n());
			return;
		}
		
		int size = name.size(); 
		// With twelve distinct statuses, n is 11: ten named slices plus one Others slice. With ten
		// or fewer statuses, n equals the number of statuses.
		int n = (size > 10 ) ? 11: size; 
		double data [][] = new double [n][];
		String colName [] = new String[n];
		double othersTotal = 0; 
		int j =0;
		for(int i=0; i<size; i++) {
			if(i < 10) {
				colName[i] = name.get(i);
				double temp[] = {(double)value.get(i)};
				data[i] = temp;
				// Despite its name, othersTotal sums the first ten slices, so total minus it below
				// is what the remaining statuses add up to.
				othersTotal += (double)value.get(i);
				j++;
			}
		}
				
		// everything beyond the first ten statuses goes into one "Others" slice
		if(size > 10) {
			colName[j]= NewreportsStringBank.Others.getI18n();
			double temp[] = {(double)total - othersTotal};
			data[j] = temp; 
		}
		updatePieChart(data, colName, type);
		procesTable(list, false);
		// Records JOBS on the current history entry so that going back to it replays this level.
		history.getCurrentHolder().setRepoortType(reportType);
		setData(list);
		
	
	}
	
	private void procesTable(List<StoragePolicyJobsData> list, boolean fromHisotry) {
		SummaryHistoryHolder currentHolder = null;
		if(fromHisotry) {
			currentHolder = history.getCurrentHolder();
		}
		MyTableModel model = new MyTableModel(list);
		updateTable(model);
		
	}
	
	/**
	 * A JOBS entry is fetched again from the server with its saved request instead of being
	 * rebuilt from cached data; other levels are restored by the superclass.
	 */
	protected void processHistory(SummaryHistoryHolder holder) {
		
		reportType = (SPReportType) holder.getRepoortType();
		updateTitles();
		if(reportType == SPReportType.JOBS) {
			setTableHeight(150);
			sendMessage(holder.getRequest(), reportType);
			updateLinkButtonsPanel();
			return;
		} else {
			super.processHistory(holder);
		}
		
		
		
	}
	
	
	/**
	 * The event id carries the clicked slice index. Only slices 0 to 9 index into getData(), so an
	 * Others slice at index 10 is ignored. A request is built only at the SUBCLIENT level, where
	 * each data row names a specific subclient.
	 */
	public void actionPerformed(ActionEvent e) {
		if(reportType == SPReportType.APPTYPE || reportType == SPReportType.CLIENT) {
			super.actionPerformed(e);
		} else {
			setSummaryType(SummaryType.CHART_TABLE);
			int slice = e.getID();
			if(slice >= 0 && slice <10 ) {
				StoragePolicyData data = (StoragePolicyData)getData().get(slice);
				StoragePolicyJobsSummaryReq jobSummaryreq = new StoragePolicyJobsSummaryReq();
				int storagePolicyId = getTreeNode().getActualId();
				if((Object)getTreeNode() instanceof CopyNode) {
					storagePolicyId = getTreeNode().getParentNode().getActualId();
					jobSummaryreq.setSpCopyId(getTreeNode().getActualId());
				}
				jobSummaryreq.setSpId(storagePolicyId);
				
				if(reportType == SPReportType.SUBCLIENT)  {
					jobSummaryreq.setClientId(data.getClient().getId());
					jobSummaryreq.setAppType(data.getAppType().getId());
					jobSummaryreq.setInstanceId(data.getInstance().getId());
					jobSummaryreq.setBackupsetId(data.getBackupset().getId());
					jobSummaryreq.setSubclientId(data.getSubclient().getId());
					jobSummaryreq.setReportType(SPReportType.JOBS);
					setSummaryType(SummaryType.CHART_TABLE);
					SummaryHistoryHolder holder = new SummaryHistoryHolder();
					holder.setRepoortType(jobSummaryreq.getReportType());
					holder.setSummaryType(summaryType);
					// The label is "subclient (backupset)", and getReportSummary shows it for this
					// history level.
					holder.setChartDesc(data.getSubclient().getName() +" (" +data.getBackupset().getName() +")");
					addToHistory(holder, true);
					sendMessage(jobSummaryreq,jobSummaryreq.getReportType());
				}
			}
		}
	}
	
	/**
	 * Table of jobs with seven fixed columns in the order listed in the constructor; getValueAt
	 * switches on the same column positions.
	 */
	class MyTableModel extends AbstractTableModel  {
		
		private static final long serialVersionUID = 1L;
		private final String estMediaSize = NewreportsStringBank.EstimatedMediaSize.getI18n();
		private final String backupTime  = NewreportsStringBank.LastBackupTime.getI18n();
		private final String jobid  = NewreportsStringBank.JobId.getI18n();
		private final String status  = NewreportsStringBank.Status.getI18n();
		private final String retentionTime  = StringBank.RETAIN_UNTIL.getI18n();
		private final String dRatio   = NewreportsStringBank.DedupRatio.getI18n();
		private final String dSavings   = NewreportsStringBank.DedupSavings.getI18n();
				
		private List<StoragePolicyJobsData> dataList = null;
		private final String columns[];
		
		public MyTableModel(List<StoragePolicyJobsData> list) {
			dataList = list;
			columns = new String[]{jobid, status, estMediaSize,retentionTime, dRatio, dSavings, backupTime};
		}

		public int getRowCount() {
			return dataList.size();
		}

		public int getColumnCount() {
			return columns.length;
		}
		
		public String getColumnName(int columnIndex) {
			return columns[columnIndex];
		}
		
		/**
		 * Column 1 reports HistoryJobStatus so that JTable chooses its renderer by that class; the
		 * check compares labels, not positions.
		 */
		public Class<?> getColumnClass(int i) {
			if(i != 0) {
				if(getColumnName(i).equals(NewreportsStringBank.Status.getI18n())) {
					return HistoryJobStatus.class;
				}
			}
			return super.getColumnClass(i);
		}

		public Object getValueAt(int rowIndex, int columnIndex) {
			StoragePolicyJobsData data = dataList.get(rowIndex);
			switch(columnIndex) {
				case 0 : return data.getJobId();
				case 1 : {
							HistoryJobStatus value = new HistoryJobStatus();
							// The raw status text stays as the name when it is not numeric;
							// otherwise the id is set and the name is replaced with the status
							// name.
							value.setName(data.getJobStatus());
							try {
								int id = Integer.parseInt(data.getJobStatus());
								value.setId(id);
								value.setName(HistoryJobStatusRenderer.getStatusName(id));
							} catch(NumberFormatException ne) {}
							return value;
						}
				case 2 : return new Capacity(data.getEstMediaSize());
				case 3:{
						long time = data.getRetentionEndTime();
						// A retention end time of -1 is shown as infinite instead of a date.
						if(time == -1) {
							return StringBank.INFINITE.getI18n();
						}
						return Utilities.getDateString(time);
					  }
				
				case 4: return data.getDedupRatio();
				case 5: {
					long d_value = 0;
					try {
						// Numeric savings are shown as a Capacity; any other text is shown as it
						// stands.
						d_value = Long.parseLong(data.getDedupSavings());
						return new Capacity(d_value);
					} catch(NumberFormatException ne) {}
				   return data.getDedupSavings();
				}
				
				case 6: return TimeChooser.formatUnixTimeInHour(data.getLastBackupTime());
			}
			return "";
		}
	}
	
	public String getHeaderTitle() {
		return MessageFormat.format(NewreportsStringBank.Data_In_Storage_Policy_Copy.getI18n(),getTreeNode().toString());
	}
	
	/**
	 * Builds label/value rows for each history level up to the current one, labelled in order as
	 * copy, agent type, client and subclient. After the first row it inserts a storage policy row
	 * taken from the parent node's name.
	 */
	public Vector<Vector<String>> getReportSummary() {
		Vector<Vector<String>> summary = new Vector<Vector<String>>();
		String appType = NewreportsStringBank.AgentType.getI18n();
		String clientName = NewreportsStringBank.ClientName.getI18n();
		String subClient = NewreportsStringBank.SubclientName.getI18n();
		String storagePolicyCopy = NewreportsStringBank.StoragePolicyCopy.getI18n();
		String storagePolicy = NewreportsStringBank.StoragePolicy.getI18n();
		String strs[]  = new String[]{storagePolicyCopy, appType, clientName, subClient};
		List<SummaryHistoryHolder>list	= history.getList();
		for(int index = 0;  index <= history.getCurrentPos(); index++){
			SummaryHistoryHolder holder = (SummaryHistoryHolder)list.get(index);
			Vector<String> v1 = new Vector<String>();
			v1.add(strs[index]);
			v1.add(holder.getChartDesc());
			summary.add(v1);
			if(index == 0) {
				//storage policy 
				Vector<String> v2 = new Vector<String>();
				v2.add(storagePolicy);
				v2.add(getTreeNode().getParentNode().toString());
				summary.add(v2);
			}
		}
		
		return summary;
	}

}

/*
 * Builds the report tab for a storage policy copy. Most report levels are left to the parent
 * frame; drilling into a subclient row instead asks for a per-job summary, which is shown as a
 * job-status pie chart with a job table. The shared reportType field picks the path in
 * procesMainResponse, historyAction and drillAction. drillAction sets it through the request it
 * sends, and historyAction resets it from the chosen history entry. All three methods use the
 * single panel keyed by DIST_BY_EST_MEDIA_SIZE, whose title switches between the media-size and
 * job-status labels as the user moves between levels.
 */
package telnerex.newreports.storagesummary;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.msgs.EVGui.SPReportType;
import telnerex.msgs.EVGui.StoragePolicyData;
import telnerex.msgs.EVGui.StoragePolicyJobsData;
import telnerex.msgs.EVGui.StoragePolicyJobsSummaryReq;
import telnerex.msgs.EVGui.StoragePolicyJobsSummaryResp;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.chart.SummaryChartTablePanel;
import telnerex.newreports.chart.SummaryHistoryHolder;
import telnerex.reports.util.Capacity;
import telnerex.table.HistoryJobStatus;
import telnerex.table.HistoryJobStatusRenderer;
import telnerex.treenode.CommNetTreeNode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.table.AbstractTableModel;

public class SPCopyContentTabFrame extends SPContentTabFrame
{

	private static final long	serialVersionUID	= 1L;
	/**
	 * Chart title used while the panel shows the job-status distribution for one subclient.
	 */
	private static final String	JOB_STATUS	= NewreportsStringBank.DistributionByJobsStatus.getI18n();

    public SPCopyContentTabFrame(CommNetTreeNode tn)
    {
        super(tn,null);
    }

    @Override
	protected void procesMainResponse(Object resp,String rfcType ) 
	{
    	// Only job-level responses are handled here; every other level is passed to the parent
    	// frame unchanged.
    	if(reportType == SPReportType.JOBS )
    	{
    		SummaryChartTablePanel	ctTablePanel	= getChartTablePanel(DIST_BY_EST_MEDIA_SIZE);
    		if(resp instanceof StoragePolicyJobsSummaryResp)
    		{
    			StoragePolicyJobsSummaryResp jResp	= (StoragePolicyJobsSummaryResp) resp;
    			createPieChartData(jResp.getData(),true);
    		}
    		else
    		{
    			ctTablePanel.showInfoMessage(NewreportsStringBank.Invalidresponse.getI18n());	
    		}    		
    	}
    	else
    	{
    		super.procesMainResponse(resp, rfcType);
    	}
	}
    
    @Override
    public void historyAction(String operation , SummaryHistoryHolder holder)
    {
    	SummaryChartTablePanel	ctTablePanel	= getChartTablePanel(DIST_BY_EST_MEDIA_SIZE);
    	// reportType is overwritten from the history entry before branching, so later responses
    	// and drills act at the level the user navigated to.
    	reportType	= (SPReportType) holder.getRepoortType();
    	if(reportType != SPReportType.JOBS)
    	{
    		// Leaving the job level swaps the title back, reversing the swap made when drillAction
    		// entered the job level.
    		getChartTablePanel(DIST_BY_EST_MEDIA_SIZE).updateChartTitle(JOB_STATUS, DIST_BY_EST_MEDIA_SIZE);
    		super.historyAction(operation, holder);
    		return;
    	}
    	// At the job level the request stored in the history entry is resent as it is.
    	sendMessage(holder.getRequest(), reportType, operation);
		ctTablePanel.updateLinkButtonsPanel();
    }
    
    @Override
	public void drillAction(String operation , Object dObj)
    {
    	SummaryChartTablePanel	ctTablePanel	= getChartTablePanel(DIST_BY_EST_MEDIA_SIZE);
    	// APPTYPE and CLIENT drills go to the parent. Any other level stays here, but only
    	// SUBCLIENT builds and sends a request; other levels fall through and do nothing.
    	if(reportType  != SPReportType.APPTYPE && reportType != SPReportType.CLIENT )
    	{
    		StoragePolicyData spData	= (StoragePolicyData) dObj;
    		StoragePolicyJobsSummaryReq	jsReq	= new  StoragePolicyJobsSummaryReq();
    		int spId	= treeNode.getActualId();
    		// For a copy node the policy id is taken from the parent node, and the copy's own id
    		// is sent as the copy id.
    		if( treeNode instanceof CopyNode)
    		{
    			spId		= treeNode.getParentNode().getActualId();
    			jsReq.setSpCopyId(treeNode.getActualId());
    		}
    		jsReq.setSpId(spId);			
    		if(reportType == SPReportType.SUBCLIENT )
    		{
    			jsReq.setClientId(spData.getClient().getId());
    			jsReq.setAppType(spData.getAppType().getId());
    			jsReq.setInstanceId(spData.getInstance().getId());
    			jsReq.setBackupsetId(spData.getBackupset().getId());
    			jsReq.setSubclientId(spData.getSubclient().getId());
    			// Asking for the JOBS level makes the response take the job branch in
    			// procesMainResponse and makes historyAction resend this request.
    			jsReq.setReportType(SPReportType.JOBS);
    			SummaryHistoryHolder holder = new SummaryHistoryHolder();
    			holder.setRepoortType(jsReq.getReportType());
    			// For example, subclient "default" in backupset "bs1" is described as "default
    			// (bs1)".
    			holder.setChartDesc(spData.getSubclient().getName()+" ("+spData.getBackupset().getName()+")");
    			ctTablePanel.addToHistory(holder,true);
    			getChartTablePanel(DIST_BY_EST_MEDIA_SIZE).updateChartTitle(DIST_BY_EST_MEDIA_SIZE, JOB_STATUS);
    			sendMessage(jsReq, jsReq.getReportType(), operation);
    		}
    	}
    	else
    	{
    		super.drillAction(operation, dObj);	
    	}
    }
    
	/**
	 * Counts the jobs per numeric status, turns the counts into pie slices, and loads the same job
	 * list into the table and the panel's data.
	 */
	private void createPieChartData(List<StoragePolicyJobsData> pieChartData,boolean isRetentionFailed )
    {
    	SummaryChartTablePanel	ctTablePanel	= getChartTablePanel(DIST_BY_EST_MEDIA_SIZE);
		// An empty list only shows a message; listeners, chart and table are left as they were.
		if(pieChartData.size() <=0)
		{
			ctTablePanel.showInfoMessage(NewreportsStringBank.No_jobs_ran_storage_policy.getI18n());
			return;
		}
		ctTablePanel.removeAllListeners();
		List<String> placeValue	= new ArrayList<String>();
		List<Long> pieValuesForPlaces= new ArrayList<Long>();
		Long total = 0l;
		double highValue=0;
		ChartMainPanel.ChartDataType type 	= ChartMainPanel.ChartDataType.COUNT;
		// A TreeMap keeps the statuses in ascending order, so the slices, and the choice of which
		// ones fold into Others, follow the status codes.
		Map<Integer, Integer>  statusCounter = new TreeMap<Integer, Integer>();
		for(StoragePolicyJobsData sData : pieChartData)
        {
			int status		= 0;
			try 
			{
				// A status that is not a number is counted under status 0.
				status = Integer.parseInt(sData.getJobStatus());
			} 
			catch (NumberFormatException e) {
			} 
			if( statusCounter.get(status)== null )
			{
				statusCounter.put(status, 1);
			}
			else
			{
				statusCounter.put(status, statusCounter.get(status)+1);
			}
		}
		for(int status : statusCounter.keySet())
		{
			placeValue.add(HistoryJobStatusRenderer.getStatusName(status));
			pieValuesForPlaces.add( Long.valueOf((long) statusCounter.get(status)) );
			total += statusCounter.get(status);
		}
		// total is the number of jobs counted, so it is positive once the list is not empty; this
		// branch shows the table without a chart.
		if(total <= 0)
	    {
	    	ctTablePanel.updateTable(new StoragePolicyJobsTableModel(pieChartData));
	    	ctTablePanel.showInfoMessageOnChart(StringBank.No_chartable_data.getI18n());
	    	return;
	    }
		int noOfPlaces = placeValue.size();
		// Up to 10 slices are shown, plus one Others slice. With 13 statuses the arrays get 11
		// entries: the first 10 statuses in key order, then Others.
		int topother  = noOfPlaces > 10 ? 11 : noOfPlaces; 
		double mainData [][] = new double[topother ][];
    	String namesArray[]	=	new String[topother];
		int j = 0;
		for (int i = 0; i < noOfPlaces; i++) 
		{
			if (i < 10) {
				namesArray[i] = placeValue.get(i);
				double a[] = { pieValuesForPlaces.get(i) };
				mainData[i] = a;
				highValue +=pieValuesForPlaces.get(i);
				j++;
			}
		}
		if(noOfPlaces > 10 )
		{
			namesArray[j] =  NewreportsStringBank.Others.getI18n();
			// Others holds whatever the first ten slices did not cover. For example, 50 jobs with
			// 44 in the first ten slices leaves 6.
			double p[] = { total -highValue };
			mainData[j] = p;
		}
		ctTablePanel.updatePieChart(mainData, namesArray, type, false,"", false );
    	ctTablePanel.updateTable(new StoragePolicyJobsTableModel(pieChartData));
    	// Stamps the current history entry with this level so that returning to it later takes the
    	// job path.
    	ctTablePanel.getHistory().getCurrentHolder().setRepoortType(reportType);
		ctTablePanel.setData(pieChartData);
    }
	
    /**
     * Table of per-job rows. Column positions in columns must match the indices that getValueAt
     * switches on.
     */
    class StoragePolicyJobsTableModel extends AbstractTableModel
    {
		private static final long serialVersionUID = 1L;
		private final String backupTime = NewreportsStringBank.LastBackupTime.getI18n();
		private	final String jobid = NewreportsStringBank.JobId.getI18n();
		private final String status = NewreportsStringBank.Status.getI18n();
		private final String retentionTime =StringBank.RETAIN_UNTIL.getI18n();
		private final String dRatio = NewreportsStringBank.DedupRatio.getI18n();
		private final String dSavings = NewreportsStringBank.DedupSavings.getI18n();
		private final String estMediaSize	= NewreportsStringBank.EstimatedMediaSize.getI18n();
		private List<StoragePolicyJobsData> dataList = null;
		private final String columns[];
    	
    	public StoragePolicyJobsTableModel( List<StoragePolicyJobsData> dataList)
    	{
    		this.dataList		= dataList;
    		columns=	new String[]{jobid,status,estMediaSize,dRatio,dSavings,backupTime,retentionTime};
    	}
    	@Override
    	public int getRowCount() 
    	{
    		return dataList.size();
    	}

    	@Override
    	public int getColumnCount() 
    	{
    		return columns.length;
    	}
    	
    	@Override
    	public String getColumnName(int column)
    	{
    		return columns[column];
    	}
    	
    	@Override
    	public Class<?> getColumnClass(int arg0)
    	{
    		// The Status column reports HistoryJobStatus so that a status renderer can be used;
    		// the check compares the localized column name.
    		if((arg0 != 0 )&& (getColumnName(arg0).equals(NewreportsStringBank.Status.getI18n())))
    		{
    			return HistoryJobStatus.class;
    		}
    		return super.getColumnClass(arg0);
    	}
    	@Override
    	public Object getValueAt(int arg0, int arg1) 
    	{
    		StoragePolicyJobsData spData	= dataList.get(arg0);
    		switch(arg1)
    		{
    			case 0:
					return spData.getJobId();
		
    			case 1:
    				HistoryJobStatus	jts	= new HistoryJobStatus();
    				// The raw status text is kept as the name when it does not parse as a number;
    				// otherwise the id is set and the name is looked up.
    				jts.setName(spData.getJobStatus());
    				try {
    					int sid = Integer.parseInt(spData.getJobStatus());
    					jts.setId(sid);
    					jts.setName(HistoryJobStatusRenderer.getStatusName(sid));
    				} catch (NumberFormatException e) {
    				}
    				return jts;
    				
    			case 2:
    				return new Capacity(spData.getEstMediaSize());
    				
    			case 3:
    				return spData.getDedupRatio();
    				
    			case 4:
    				long size = 0;
    				try
    				{
    					// Numeric savings are wrapped as a Capacity; any other text is shown as it
    					// stands.
    					size = Long.parseLong(spData.getDedupSavings());
    					return new Capacity(size);
    				}
    				catch (NumberFormatException e)
    				{
    					return spData.getDedupSavings();
    				}
    				
    			case 5 :
    				return TimeChooser.formatUnixTimeInHour(spData.getLastBackupTime());
    				
    			case 6 :
    				long retentionEndTime = spData.getRetentionEndTime();
    				// A retention end time of -1 is shown as infinite; other values are formatted
    				// as a date.
    				if(retentionEndTime == -1)
    				{
    					return StringBank.INFINITE.getI18n();
    				}
    				return Utilities.getDateString(retentionEndTime);
    		}
   		// Column indices outside 0 to 6 give an empty string.
   		return "";
    	}
    	
    }


	@Override
	public String getHeaderTitle() 
	{
		// The copy node's name is filled into the localized title pattern.
		return MessageFormat.format(NewreportsStringBank.Data_In_Storage_Policy_Copy.getI18n(), treeNode.toString());
	}


	@Override
	public Vector<Vector<String>> getReportSummary()
	{
		// Two label and value rows: the parent storage policy's name, then this copy's name.
		Vector<Vector<String>> vector	= new Vector<Vector<String>>();
		Vector<String>	summaryVect		= new Vector<String>();
		summaryVect.add(NewreportsStringBank.StoragePolicy.getI18n());
		summaryVect.add(treeNode.getParentNode().toString());
		vector.add(summaryVect);
		
		String name = NewreportsStringBank.StoragePolicyCopy.getI18n();
		summaryVect		= new Vector<String>();
		summaryVect.add(name);
		summaryVect.add(treeNode.toString());
		vector.add(summaryVect);		
		return vector;
	}


	@Override
	public void updateContentTable(JComponent data) {
		
		
	}

}

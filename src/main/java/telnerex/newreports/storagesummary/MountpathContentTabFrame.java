/*
 * Shows the summary tab for one mount path: a general space summary panel, plus a
 * distribution-by-estimated-media-size chart with a jobs table under it. sendMainMessage records
 * an application-type history entry on the chart panel, then sends a LibrarySummaryReq with the
 * library, mount path and device ids. loadMountpathGeneralSummary asks the server for space
 * information on a shared pool thread. It then moves the response to the Swing event thread, which
 * fills the GENERAL panel in either the RP-store layout or the regular layout.
 * updateMountpathJobsTable refills the jobs model from the current history entry, filtering job
 * rows by the application and client names of the first chart data entry.
 */
package telnerex.newreports.storagesummary;

import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.features.summary.NameValuePair;
import telnerex.features.summary.SummaryControlPanel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.dialog.MediaDataInfoDialog;
import telnerex.mediamanagement.treenode.MountPathNode;
import telnerex.mediamanagement.treenode.RPStoreLibrariesNode;
import telnerex.msgs.EVGui.ErrorInfo;
import telnerex.msgs.EVGui.GetLibrarySpaceInfoReq;
import telnerex.msgs.EVGui.GetLibrarySpaceInfoResp;
import telnerex.msgs.EVGui.LibrarySpaceInfo;
import telnerex.msgs.EVGui.LibrarySummaryData;
import telnerex.msgs.EVGui.LibrarySummaryReport;
import telnerex.msgs.EVGui.LibrarySummaryReq;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.chart.SummaryHistoryHolder;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.MediaJobsTableModel;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

/**
 *  Class to show detailed Mountpath Summary information
 *  Extends from DiskLibContentTabFrame
 *
 */

public class MountpathContentTabFrame extends DiskLibContentTabFrame {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Job rows for the table, each a Vector indexed by model column; the show methods copy it
	 * before filtering or loading it.
	 */
	private List jobs = null;
	private MediaJobsTableModel jobsModel = null;
	/**
	 * Model index of the application column within a job row; -1 is the not-found value that
	 * getColumnIndex returns.
	 */
	private int appColIndex = -1;
	private int clientColIndex = -1;
	private NTable jobsTable = null;
	
	/**
	 * Key of the chart panel that holds both the history entries and the chart data the job
	 * filters read.
	 */
	protected String DIST_EST_MEDIA_SIZE = 
			NewreportsStringBank.DistributionByEstMediaSize.getI18n();

	public MountpathContentTabFrame(CommNetTreeNode node, JComponent parent) {
		super(node, parent);
	} 	

	
	/**
	 *  Sends the initial message to fetch the raw data to generate charts
	 *  
	 *  @param 	msgType 	String denoting the type of message 	
	 *  
	 */
	
	@Override
	public void sendMainMessage(String msgType) {
		// The history entry is added before the request goes out, so the panel's current holder
		// reports APPTYPE, and updateJobsTable then shows all jobs.
		SummaryHistoryHolder h = new SummaryHistoryHolder();
		h.setChartDesc(treeNode.toString());
		h.setRepoortType(LibrarySummaryReport.APPTYPE);
		getChartTablePanel(DIST_EST_MEDIA_SIZE).addToHistory(h,true);		
		LibrarySummaryReq req = new LibrarySummaryReq();
		req.setReportType(LibrarySummaryReport.APPTYPE);
		// treeNode is cast to MountPathNode without a check, so this frame expects that node type
		// here.
		req.setLibId(((MountPathNode)treeNode).getLibraryID()); 
	    req.setMountpathId(treeNode.getActualId());
	    req.setDeviceId(((MountPathNode)treeNode).getDeviceItem().getId());	    
	    // The response flag comes from the inherited getRespFlag, based on the message type passed
	    // in.
	    req.setRespFlag(getRespFlag(msgType));
		sendMessage(req,req.getReportType(),DIST_EST_MEDIA_SIZE);	
	}

	/**
	 *  Fetches Mountpath Summary information 
	 *  
	 */	
	@Override
	protected void loadMountpathGeneralSummary() {
		
		getChartTablePanel(GENERAL);
		
		final GetLibrarySpaceInfoReq req = 
			new GetLibrarySpaceInfoReq();
		// For a mount path node, the library id is the parent node's id and the mount path and
		// device ids come from the node itself; for any other node, the node's own id is sent as
		// the library id.
		int libId = treeNode.getActualId();
		if(treeNode instanceof MountPathNode){
			libId = treeNode.getParentNode().getActualId();
			req.setMountpathId(treeNode.getActualId());
			req.setDeviceId(((MountPathNode)treeNode).getDeviceItem().getId());
		}
		
		req.setLibraryId(libId);
		
		// The server call blocks, so it runs on a pool thread; the result is handed back through
		// invokeLater so the summary widgets are updated on the event thread.
		ThreadPoolManager.runJobInSharedInstance(
		new Runnable() {
          public void run() {
            try {					
		      XMLServerObject srv = 
		      	XMLServerObject.getInstance(treeNode.getContext());
		      
			  try {
				final Object resp = srv.requestServer(req);
				
				SwingUtilities.invokeLater(
				  new Runnable() {
				    public void run() {																	
					  GetLibrarySpaceInfoResp spaceInfoResp = null;
				      // Starts true so a null response, or a response of another type, shows the
				      // error message.
				      boolean showErrorMessage = true;
						
					  if(resp != null 
						  && resp instanceof GetLibrarySpaceInfoResp) {
					    spaceInfoResp = 
					  	  (GetLibrarySpaceInfoResp)resp;
						ErrorInfo errorInfo = spaceInfoResp.getError();
						String cErrorMsg = null;
						if(errorInfo != null) {
							cErrorMsg = errorInfo.getErrorString();
						}
						// Only a non-blank error string counts as an error; a string of spaces
						// shows no message.
						if(cErrorMsg != null && !cErrorMsg.trim().equals("")){	
							showErrorMessage = true;
						}else{
							showErrorMessage = false;
						}
					
					  }
					
					  // The summary is still drawn after the message: with a null response an
					  // empty LibrarySpaceInfo is shown, while an error response still supplies
					  // its own space info.
					  if(showErrorMessage) {
					      //show error message
					      showInfoMessage(
					        GENERAL,
						    MediamanagementStringBank.
								    Error_loading_space_information.getI18n()
						  );							    
					  } 	
					
					  //process response
					  LibrarySpaceInfo spaceInfo = 
					  	(spaceInfoResp != null) 
					  	? spaceInfoResp.getLibrarySpaceInfo() 
					  	: new LibrarySpaceInfo();
					    					
					  // check for the RP Store Node type
					  // based on the type -- invoke the matching summary update method
					  if ( treeNode != null && 
							  treeNode.getParentNode() != null && 
							  treeNode.getParentNode().getParent() instanceof RPStoreLibrariesNode) {
						    // The RP-store layout is used when the mount path's grandparent is an
						    // RPStoreLibrariesNode.
						    updateGeneralSummary_RPStore(spaceInfo);
					  } else {
						   updateGeneralSummary(spaceInfo);
					  }
				    }
				  }
				);
			  } catch (RemoteException e) {
				// A RemoteException is only printed; unlike the other exceptions below, it leaves
				// the GENERAL panel without a message or a new summary.
				e.printStackTrace();
			  }			
            } catch(Exception e) {
              //show error message
		      showInfoMessage(GENERAL,e.getMessage());
		      e.printStackTrace();
		    }
          }
        }
	  );				

		
		
	}
	
	/**
	 * 
	 * @param spaceInfo provide link to Library Space Information
	 * populate the chart information with specific infos that is helpful
	 * Free Space
	 * Capacity
	 * Size on Disk
	 * Total Application Size
	 * Reserve Space
	 */
	private void updateGeneralSummary_RPStore(LibrarySpaceInfo spaceInfo) {
		// The RP-store layout shows five rows and leaves out estimated valid data size, writers,
		// associated MAs and pruning status.
		ArrayList list = new ArrayList();
		list.add(new NameValuePair(
				NewreportsStringBank.FreeSpace.getI18n(),
				new Capacity(spaceInfo.getTotalFreeSpace(),true)
				));
	
		list.add(new NameValuePair(
			NewreportsStringBank.Capacity.getI18n(),
			new Capacity(spaceInfo.getTotalSpace(),true)
			));	
		list.add(new NameValuePair(
			NewreportsStringBank.Size_on_Disk.getI18n(),
			new Capacity(spaceInfo.getTotalDataWritten(),true)
			));
		
		list.add(new NameValuePair(
			NewreportsStringBank.TotalApplicationSize.getI18n(),
			new Capacity(spaceInfo.getTotalAppSize(),true) 
			));
		
		list.add(new NameValuePair(
			NewreportsStringBank.ReserveSpace.getI18n(),
			new Capacity(spaceInfo.getTotalReserveSpaceMB(),true) 
			));
				
		SummaryControlPanel appPanel = 
			SummaryControlPanel.createView(
				(NameValuePair[])list.toArray(new NameValuePair[0])
				);
		
		
		// Height 75 is half the regular layout's 150, sized for the shorter list.
		appPanel.setPreferredSize(new Dimension(500,75));
		getChartTablePanel(GENERAL).updateSummary(appPanel);					
		getChartTablePanel(GENERAL).updateUI();
	}
	
	
	private void updateGeneralSummary(LibrarySpaceInfo spaceInfo){							
		
		ArrayList list = new ArrayList();
		list.add(new NameValuePair(
				NewreportsStringBank.FreeSpace.getI18n(),
				new Capacity(spaceInfo.getTotalFreeSpace(),true)
				));
	
		list.add(new NameValuePair(
			NewreportsStringBank.Capacity.getI18n(),
			new Capacity(spaceInfo.getTotalSpace(),true)
			));	
		list.add(new NameValuePair(
			NewreportsStringBank.Size_on_Disk.getI18n(),
			new Capacity(spaceInfo.getTotalDataWritten(),true)
			));
		
		list.add(new NameValuePair(
			NewreportsStringBank.EstimatedValidDataSize.getI18n(),
			new Capacity(spaceInfo.getTotalEstMediaSize(),true)
			));
		
		list.add(new NameValuePair(
			NewreportsStringBank.TotalApplicationSize.getI18n(),
			new Capacity(spaceInfo.getTotalAppSize(),true) 
			));
		
		list.add(new NameValuePair(
			NewreportsStringBank.ReserveSpace.getI18n(),
			new Capacity(spaceInfo.getTotalReserveSpaceMB(),true) 
			));
		
		// Writer count is shown as text: 1000 or more reads Maximum, 0 or below reads Disabled,
		// and a value such as 5 shows "5".
		int numWriters = spaceInfo.getNumberOfWriters();
		String sNumWriters = numWriters + "";
		if(numWriters >=1000) {
			sNumWriters = NewreportsStringBank.Maximum.getI18n();
		}else if(numWriters <=0){
			sNumWriters = NewreportsStringBank.Disabled.getI18n();
		}		
			
		list.add(new NameValuePair(
			NewreportsStringBank.Number_of_Writers_set.getI18n(),
			sNumWriters
			));					
				
		// Joins the associated MA names with commas, then drops the trailing comma; for example
		// ["a","b"] builds "a,b," and becomes "a,b", and an empty list leaves "".
		String sAssocMA = "";
		for(String ma : spaceInfo.getAssociatedMA()){
			sAssocMA += ma + ",";
		}
		
		if(sAssocMA.length() > 0)
			sAssocMA = sAssocMA.substring(0,sAssocMA.length()-1);
		
		list.add(new NameValuePair(
			NewreportsStringBank.Associated_MA.getI18n(),
			sAssocMA
			));
		
		String sStatus = NewreportsStringBank.Disabled.getI18n();
		// Pruning is Enabled when bit value 8 of the attribute is set; for example attribute 12
		// (8+4) gives Enabled and 4 gives Disabled.
		if((spaceInfo.getAttribute() & 8) > 0) {
			sStatus = NewreportsStringBank.Enabled.getI18n();
		}		
		list.add(new NameValuePair(
			NewreportsStringBank.Pruning_Status.getI18n(),
			sStatus
			));
				
		SummaryControlPanel appPanel = 
			SummaryControlPanel.createView(
				(NameValuePair[])list.toArray(new NameValuePair[0])
				);
		
		
		appPanel.setPreferredSize(new Dimension(500,150));
		getChartTablePanel(GENERAL).updateSummary(appPanel);					
		getChartTablePanel(GENERAL).updateUI();
	
	}

	/**
	 * Adds the node's own free space and capacity to the list the dialog returns, then replaces
	 * the GENERAL summary with the combined pairs.
	 */
	private void updateSummaryJobs(MediaDataInfoDialog dialog)
	{
		List list = dialog.getSummaryNameValuePairs();
		if (treeNode instanceof MountPathNode) 
		{
			MountPathNode mnode = (MountPathNode) treeNode;
			list.add(new NameValuePair (
					NewreportsStringBank.FreeSpace.getI18n(), 
					new Capacity(mnode.getFreeSpace(), true)));
			list.add(new NameValuePair(
					NewreportsStringBank.Capacity.getI18n(),
	                new Capacity(mnode.getTotalSpace(), true)));
		} 
		SummaryControlPanel panel = 
			SummaryControlPanel.createView((NameValuePair[])list.toArray(new NameValuePair[0]));
											
		panel.setPreferredSize(new Dimension(500, 150));
		getChartTablePanel(GENERAL).updateSummary(panel);
		getChartTablePanel(GENERAL).updateUI();
	}

	/**
	 *  Updates the jobs Table for the selected chart
	 *  
	 */	
	@Override
	protected void updateMountpathJobsTable() {
		updateJobsTable(getChartTablePanel(DIST_EST_MEDIA_SIZE).getHistory().getCurrentHolder());
	}
	
	/**
	 *  Updates the jobs Table for the given history object type
	 *  @param	history		historyHolder for which Table needs to be updated	
	 *  
	 */	

	private void updateJobsTable(SummaryHistoryHolder history){
		
		// Leaves the table untouched when there is no history entry, no chart data or no jobs
		// model; this also means the filters below always find at least one data entry at index 0.
		if(history == null 
				|| getChartTablePanel(DIST_EST_MEDIA_SIZE).getData() == null 
				|| getChartTablePanel(DIST_EST_MEDIA_SIZE).getData().size() <=0 
				|| jobsModel == null){
			return;
		}
		
		LibrarySummaryReport reportType = 
			(LibrarySummaryReport) history.getRepoortType();
	
		// APPTYPE shows every job, CLIENT filters by application, and SUBCLIENT filters by
		// application and client; any other type leaves the rows as they were but still fires a
		// change.
		switch(reportType) {
		case APPTYPE:
			showAllJobs(history);
			break;
		case CLIENT:
			showAppJobs(history);
			break;
		case SUBCLIENT:
			showAppClinetJobs(history);
			break;					
		default:		
		}								
		// The model is notified and set on the table again so the table redraws with the new rows.
		jobsModel.fireTableDataChanged();
		jobsTable.setModel(jobsModel);			

	}
	
	/**
	 *  Updates the jobs Table with all jobs available for the given mountpath
	 *  @param	history		historyHolder 		
	 *  
	 */
	private void showAllJobs(SummaryHistoryHolder history){
		// Copies jobs so addNewData iterates a snapshot rather than the shared list.
		Vector jb = new Vector(jobs);				
		addNewData(jb);			
	}
	
	/**
	 *  Updates the jobs Table with jobs whose application matches
	 *  the first entry of the current chart data
	 *  @param	history		historyHolder 		
	 *  
	 */

	private void showAppJobs(SummaryHistoryHolder history){
		Vector tempJobs = new Vector(jobs);
		Vector value  = new Vector();					
		// The application name comes from the first chart data entry; rows match it ignoring case,
		// so "sql" matches "SQL".
		String appName = ((LibrarySummaryData)
				getChartTablePanel(DIST_EST_MEDIA_SIZE).getData().get(0)).
				getAppType().getName();
		for(Iterator iter = tempJobs.iterator();iter.hasNext();){
			Vector row = (Vector)iter.next();
			if(appName.equalsIgnoreCase(row.get(appColIndex).toString())){
				value.add(row);
			}
		}
		addNewData(value);
	}
	
	/**
	 *  Updates the jobs Table with jobs whose application and client
	 *  match the first entry of the current chart data
	 *  @param	history		historyHolder 		
	 *  
	 */


	private void showAppClinetJobs(SummaryHistoryHolder history){
		Vector tempJobs = new Vector(jobs);
		Vector value  = new Vector();					
		List dataList = getChartTablePanel(DIST_EST_MEDIA_SIZE).getData();
		String appName = ((LibrarySummaryData)
				dataList.get(0)).getAppType().getName();
		// Both names come from the same first data entry, and a row is kept only when both columns
		// match, ignoring case.
		String clientName = ((LibrarySummaryData)
				dataList.get(0)).getClient().getName();
		for(Iterator iter = tempJobs.iterator();iter.hasNext();){
			Vector row = (Vector)iter.next();
			Object app = (Object)row.get(appColIndex);
			Object client = (Object)row.get(clientColIndex);
			if(appName.equalsIgnoreCase(app.toString()) && clientName.equalsIgnoreCase(client.toString())){
				value.add(row);
			}
		}
		addNewData(value);
	}
	
	/**
	 *  Adds new data to the model 
	 *  Clears the existing data in the model
	 *  @param	data 		Vector of jobs data
	 *  
	 */


	private void addNewData (Vector data){
		// Existing rows are removed first, so each call replaces the table contents instead of
		// adding to them.
		jobsModel.removeAllRows();
		for(Iterator iter = data.iterator();iter.hasNext();){
			Vector row = (Vector)iter.next();
			jobsModel.addRow(row);
		}
	}
	
	// returns the model index of the column with the given header, or -1
	private int getColumnIndex(NTable jobTable, String columnName) {
		// Walks the view columns but returns the model index, so callers can index raw row Vectors
		// even after the user reorders columns; header matching ignores case.
		DefaultTableColumnModel colm = 
			(DefaultTableColumnModel)(jobTable.getTable()).getColumnModel();
		for(int i=0;i< colm.getColumnCount();i++){
			TableColumn column = colm.getColumn(i);
			if(column.getHeaderValue().toString().
					equalsIgnoreCase(columnName)){
				return column.getModelIndex();
			}
		}
		return -1;
	}
	
	/**
	 * Left empty: this frame shows its content through the chart and summary panels, not through
	 * this hook.
	 */
	@Override
	public void updateContentTable(JComponent parent) {
	}

	@Override
	public String getHeaderTitle() {
		// Title is the localized "data in mount path" label, then " - ", then the mount path
		// node's display name.
		return NewreportsStringBank.DataInMountpath.getI18n() + " - "
				+ treeNode.toString();
	}

	@Override
	public Vector<Vector<String>> getReportSummary() {
		// Builds two label/value rows for report output: the library (the parent node's name) and
		// then the mount path (this node's name).
		Vector<Vector<String>> reportSummary = new Vector<Vector<String>>();

		Vector<String> libraryTuple = new Vector<String>();
		libraryTuple.add(NewreportsStringBank.Library.getI18n());
		libraryTuple.add(treeNode.getParentNode().toString());
		reportSummary.add(libraryTuple);

		Vector<String> mountPathTuple = new Vector<String>();
		mountPathTuple.add(NewreportsStringBank.MountPath.getI18n());
		mountPathTuple.add(treeNode.toString());
		reportSummary.add(mountPathTuple);

		return reportSummary;
	}
}

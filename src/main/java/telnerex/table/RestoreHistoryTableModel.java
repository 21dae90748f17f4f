/*
 * Table model for restore job history in which every row is a CXJob whose own appended elements
 * form the row's cells. receivedEndOfList is the fill path. It clears the model, may swap in
 * another column set based on the collector's app type, and appends one display value per column
 * to each job with a positive id. It then fires a single insertion event. The headers set in the
 * constructors follow the same order as the values appended there, and getColumnClass finds
 * special columns by header text, so it still works when a column is removed.
 */
package telnerex.table;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.cte.component.ListCollector;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.filter.JobStatusType;
import telnerex.dialog.JobIdClass;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.jobmanager.LinkModel;
import telnerex.jobmanager.jobhistory.RestoreJobHistoryObserver;
import telnerex.net.GUIMessage;

import java.util.Iterator;
import java.util.List;

import javax.swing.JDialog;

/**
 * Table model for restore job history; each row is a CXJob object
 */
public class RestoreHistoryTableModel
	extends NTableModel	implements ListCollectorListener {
	
	public RestoreHistoryTableModel() {
		super();
		// This order matches the order in which receivedEndOfList appends values to each job.
		columnNames.add(StringBank.JOB_ID.getI18n());
		columnNames.add(StringBank.STATUS.getI18n());
		columnNames.add(StringBank.CLIENT.getI18n());
		columnNames.add(TableStringBank.Operation_Type.getI18n());
		columnNames.add(StringBank.AGENT_TYPE.getI18n());
		columnNames.add(StringBank.INSTANCE.getI18n());
		columnNames.add(StringBank.BACKUP_SET.getI18n());
		columnNames.add(TableStringBank.Started_Time.getI18n());
		columnNames.add(StringBank.END_TIME.getI18n());
		columnNames.add(StringBank.NO_OF_OBJECTS_1.getI18n());
		columnNames.add(StringBank.DESTINATION_CLIENT_1.getI18n());
		columnNames.add(StringBank.USER_NAME_1.getI18n());
		columnNames.add(StringBank.ERROR_CODE.getI18n());
		columnNames.add(StringBank.DESCRIPTION_1.getI18n());
	}

	/**
	 * Set when the app type is a SharePoint document type and the client passes the recent-client
	 * check; it drops the object-count header here and the matching value in receivedEndOfList, so
	 * cells stay aligned with headers.
	 */
	boolean is100Sharepoint = false;
	public RestoreHistoryTableModel(IContext cxContext,
			int appTypeId, int clientId)
	{
		this();
        if(GUIMessage.isSharePointDoc(appTypeId))
        {
        	is100Sharepoint = ClientsUtil.getInstance(cxContext).
        	        is10OrMoreRecentClient(clientId);
        	if(is100Sharepoint)
        		columnNames.remove(StringBank.NO_OF_OBJECTS_1.getI18n());
        } 

	}
	
	/**
	 * Replaces the whole header list; compared with the constructor's set it uses the user header
	 * in place of the user-name header and has no error-code column.
	 */
	private void loadColumnNamesForDataReplicator()
	{
		columnNames.removeAllElements();
		columnNames.add(StringBank.JOB_ID.getI18n());
		columnNames.add(StringBank.STATUS.getI18n());
		columnNames.add(StringBank.CLIENT.getI18n());
		columnNames.add(TableStringBank.Operation_Type.getI18n());
		columnNames.add(StringBank.AGENT_TYPE.getI18n());
		columnNames.add(StringBank.INSTANCE.getI18n());
		columnNames.add(StringBank.BACKUP_SET.getI18n());
		columnNames.add(TableStringBank.Started_Time.getI18n());
		columnNames.add(StringBank.END_TIME.getI18n());
		columnNames.add(StringBank.NO_OF_OBJECTS_1.getI18n());
		columnNames.add(StringBank.DESTINATION_CLIENT_1.getI18n());
		columnNames.add(StringBank.USER_1.getI18n());
		columnNames.add(StringBank.DESCRIPTION_1.getI18n());
	}


	private void loadColumnNamesDataMigrator()
	{
		columnNames.removeAllElements();
		columnNames.add(StringBank.JOB_ID.getI18n());
		columnNames.add(StringBank.STATUS.getI18n());
		columnNames.add(StringBank.CLIENT.getI18n());
		columnNames.add(TableStringBank.Operation_Type.getI18n());
		columnNames.add(StringBank.AGENT_TYPE.getI18n());
		columnNames.add(StringBank.INSTANCE.getI18n());
		columnNames.add(StringBank.BACKUP_SET.getI18n());
		columnNames.add(TableStringBank.Started_Time.getI18n());
		columnNames.add(StringBank.END_TIME.getI18n());
		columnNames.add(StringBank.NO_OF_OBJECTS_1.getI18n());
		columnNames.add(StringBank.DESTINATION_CLIENT_1.getI18n());
		columnNames.add(StringBank.USER_1.getI18n());
		columnNames.add(StringBank.DESCRIPTION_1.getI18n());
	}



	/**
	 * Matches on header text rather than index because the column set varies: object counts sort
	 * as Long, while status and error code get their own cell types.
	 */
	public Class getColumnClass(int col) {

		String headerString = getColumnName(col);

		if (headerString.equals(StringBank.NO_OF_OBJECTS_1.getI18n())) {
			return Long.class;
		}
		else if (headerString.equals(StringBank.STATUS.getI18n())) {
			return JobStatusType.class;
		} else if (headerString.equals(StringBank.ERROR_CODE.getI18n())) {
			return LinkModel.class;
		}
		else {
			return super.getColumnClass(col);
		}
	}//end of getColumnClass()

	
	public int getJobId(int index)
	{
		// The job id is read as a long and narrowed to int.
		return (new Long(((CXJob)data.elementAt(index)).
				getJobId())).intValue();
	}

	public int getDstClientId(int row)
	{
		return ((CXJob)data.elementAt(row)).getDstClient().getId();
	}

	public CXJob getJob(int row)
	{
		return (CXJob)data.elementAt(row);
	}

	JDialog parent;
	public void setDialog(JDialog dialog)
	{

		this.parent = dialog;
	}

	public void receivedEndOfList(ListCollector listCollector) {
		// Both the model's rows and the backing vector are emptied before refilling.
		removeAllRows();
		data.clear();
		if(listCollector instanceof RestoreJobHistoryObserver) {
			int appTypeId = ((RestoreJobHistoryObserver)listCollector).
				getAppTypeId();
			// app types 47 and 50 use the data replicator columns, 45 and archivers the data migrator columns
			if (appTypeId == 47 || appTypeId == 50) {
				loadColumnNamesForDataReplicator();
			} else if (appTypeId == 45 || GUIMessage.isArchiver(appTypeId)) {
				loadColumnNamesDataMigrator();
			}

		}
		
		List<CXJob> currentjobs = listCollector.getListNames();
		if(currentjobs != null && currentjobs.size() > 0) {
			Iterator iter = currentjobs.iterator();
			CXJob job = null;
	
			while (iter.hasNext()) {
				job = (CXJob)iter.next();
				// Jobs without a positive id get no row.
				if(job.getJobId() <= 0) {
					continue;
				}
	
				job.addElement(new JobIdClass(job.getJobId(), job.getJobIdDisplayString()));
				job.addElement(new JobStatusType(job.getJobStatus()));
				job.addElement(job.getClientName());
				job.addElement(job.getJobTypeName().getName() +  ((job.isPerformaceJob())
						? JobmanagerStringBank.performance_job_type.getI18n() : ""));
				job.addElement(job.getAppType().getName());
				
				job.addElement(job.getInstance().getName());
				
				//To prevent showing up the default backupset name, we need to check the name
				String noBackupSetNameStr = "NoBackupSetName".toString();
				// The placeholder backup set name is compared ignoring case, and in any casing it
				// shows as an empty cell.
				if( job.getBackupSet().getName().equalsIgnoreCase(noBackupSetNameStr)){
					job.addElement(new String(""));//Show empty string for default backup set name
				} else {
					job.addElement(job.getBackupSet().getName()); //Show as usual
				}
				
				job.addElement(job.getStartedTimeItem());
				job.addElement(job.getEndTimeItem());
				// XDB app types keep the object-count position with a null cell; when the
				// SharePoint flag has dropped that column, no value is added, so the later cells
				// do not shift.
				if(GUIMessage.isXdbAppType(job.getAppType().getId()))
				{
					job.addElement(null);
				}else {
					if(!is100Sharepoint)
						job.addElement(new Long(job.getNumOfObjects()));
				}				
				job.addElement(job.getDstClientName());
				job.addElement(job.getJobStartedBy());
				job.addElement(job.getLinkModel());
				job.addElement(job.getDescription());
				data.add(job);				
			}			
		}
		
		// One insertion event covers all rows, and nothing fires when no job qualified.
		if (data.size() != 0) {
			this.fireTableRowsInserted(0,data.size() - 1);
		}
		
		return;
	}//end of receivedEndOfList()

	
	/**
	 * don't make the table as being editable at all
	 * 
	 * @see javax.swing.table.AbstractTableModel#isCellEditable(int,
	 *      int)
	 */
	public boolean isCellEditable(int row, int column) {
		return false;
	}

}

/*
 * Table model for recall job history. The constructor replaces the inherited column headers with
 * eleven of its own. Each time a job list has been collected, receivedEndOfList rebuilds the rows
 * from scratch. It keeps only jobs whose id is not positive and adds their cell values in header
 * order. It then notifies listeners that rows were inserted.
 */
package telnerex.jobmanager.jobhistory;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ListCollector;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.table.RestoreHistoryTableModel;

import java.util.Iterator;
import java.util.List;

/**
 * a common table model to handle the recall job history
 */
public class RecallHistoryTableModel extends RestoreHistoryTableModel
{

	public RecallHistoryTableModel()
    {    
        super();
        // The inherited headers are cleared so only these eleven remain. Their order must match
        // the addElement order in receivedEndOfList, or cells land under the wrong header.
        columnNames.clear();
    	columnNames.add( StringBank.STATUS.getI18n() );
    	columnNames.add( StringBank.CLIENT.getI18n() );
    	columnNames.add( StringBank.AGENT_TYPE.getI18n() );
    	columnNames.add( StringBank.INSTANCE.getI18n() );
    	columnNames.add( StringBank.BACKUP_SET.getI18n() );
    	columnNames.add( JobmanagerStringBank.Started_Time.getI18n() );
    	columnNames.add( StringBank.END_TIME.getI18n() );
    	columnNames.add( StringBank.DESTINATION_CLIENT_1.getI18n() );
    	columnNames.add( StringBank.USER_1.getI18n() );
    	columnNames.add( StringBank.SIZE_OF_APPLICATION.getI18n() );
    	columnNames.add( JobmanagerStringBank.Stub_Recall_Object_Name.getI18n() );
    }

	public void receivedEndOfList(ListCollector lst)
	{
		// Earlier rows are dropped on every call, so the table shows only the most recent list.
		data.clear();
		List list = lst.getListNames();
		
		// A null or empty list leaves data empty, so the method returns below without firing an
		// event.
		if(list != null && list.size() > 0) 
		{
			for(Iterator i = list.iterator(); i.hasNext();) 
			{
				CXJob job = (CXJob) i.next();
				// only jobs without a positive job id are shown here
				if (job.getJobId() > 0)  continue;
				// The job object itself becomes the row. The elements added to it form its cells,
				// from status first to stub recall name last.
				job.addElement(job.getJobStatus());
	        	job.addElement(job.getClient().getName());
	        	job.addElement(job.getAppType().getName());
	        	job.addElement(job.getInstance().getName());
	        	job.addElement(job.getBackupSet().getName());	        	        
	        	job.addElement(job.getStartedTimeItem());
	        	job.addElement(job.getEndTimeItem());
	        	job.addElement(job.getDstClient());
	        	job.addElement(job.getJobStartedBy());
	        	// The raw uncompressed byte count is shown as a display string with units.
	        	job.addElement(Utilities.getUnitDisplayString(job.getBytesUncompressed()));
	        	job.addElement(job.getStubRecallName());
	        	data.add(job);
	        }
		}
		if (data.size() == 0) 
			return;
		// Reports rows 0 through size minus 1 as inserted. For example, 3 kept jobs fire (0, 2).
		fireTableRowsInserted(0, data.size() - 1);
	}
    
}

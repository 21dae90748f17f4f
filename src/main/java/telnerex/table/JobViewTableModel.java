/*
 * Backs a Swing table of job schedules for one tree node, with columns chosen by the node's level
 * and application ID. The constructor classifies the node and builds the headers, and addToRow
 * must append cell values in that same order. loadData asks the GUI server for schedules with this
 * model as observer. update collects type 9 batches into schedulesList and, on type 8, applyFilter
 * copies the matching rows into the visible data and refreshes the job-type model and the count
 * listeners. Single-schedule changes arrive through updateScheduleView, which either patches
 * matching rows on a worker thread or reloads everything.
 */
package telnerex.table;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.ida.db2.DB2BackupSetNode;
import telnerex.ida.db2.DB2InstanceNode;
import telnerex.ida.db2.DB2SubClientNode;
import telnerex.ida.fsdm.HSMSubClientNode;
import telnerex.ida.informix.InfInstanceNode;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.sharepointV2.SharePointV2SubClientNode;
import telnerex.ida.sql.CVSqlInstanceNode;
import telnerex.ida.sql.CVSqlSubclientNode;
import telnerex.ida.sql.SqlBackupSetNode;
import telnerex.ida.sql.SqlInstanceNode;
import telnerex.ida.sql.SqlSubClientNode;
import telnerex.ida.sybase.SybaseApplicationNode;
import telnerex.ida.sybase.SybaseInstanceNode;
import telnerex.ida.sybase.SybaseSubClientNode;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.jobmanager.FilterOptions;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.vaulttracker.treenode.MovementPoliciesNode;
import telnerex.mediamanagement.vaulttracker.treenode.MovementPolicyNode;
import telnerex.mediamanagement.vaulttracker.treenode.ShelfManagementNode;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.net.ScheduleViewParser;
import telnerex.oldschedule.InstallPatchesTaskItem;
import telnerex.oldschedule.ScheduleDetailRequest;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;
import telnerex.reports.ReportTaskItem;
import telnerex.snrconfig.ReplicationSubClientNode;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DefaultInstanceNode;
import telnerex.treenode.SubClientNode;
import telnerex.wizard.BackupTaskItem;
import telnerex.wizard.RestoreTaskInterface;
import telnerex.wizard.ScheduleDataVector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ComboBoxModel;

public class JobViewTableModel extends NTableModel 
implements ObserverEx, ScheduleViewItem.ScheduleUpdateListener
{
	private static final String OWNER = TableStringBank.Owner.getI18n();
	public static final String ALERT = StringBank.ALERT_1.getI18n();	
	public static final String DESCRIPTION = StringBank.DESCRIPTION_1.getI18n();
    
    int seqNo;
    boolean seqNoValid;
    ScheduleViewItem sch;
    CommNetTreeNode filter;
    private TaskItem lastReceivedTask;
    /**
     * Created by initCommCellAwareFields before anything else in the constructor; loadData
     * synchronizes on it, so it must not be null.
     */
    ScheduleViewParser parser = null;
    /**
     * Built lazily by getJobTypeModel and only ever grown, never cleared, so job types from
     * earlier loads stay listed.
     */
    SortedComboBoxModel jobTypesList = null;
    /**
     * Optional; when unset, update skips showing or hiding the empty-table message.
     */
    NTable jobViewTable;
    /**
     * Holds SetScheduleCountInterface listeners that are told the visible row count.
     */
    Vector scheduleCountListenerList = new Vector();
    
    /**
     * Every row received for the current load, unfiltered; the table's data holds only the subset
     * that applyFilter lets through.
     */
    Vector schedulesList = new Vector();
	/**
	 * Level names are compared by reference (==) throughout, which matches because nodeLevel_ is
	 * only ever assigned one of these constants.
	 */
	public static final String STORAGE_POLICY_LEVEL = "StoragePolicyLevel";
	public static final String COMMCELL_LEVEL = "CommcellLevel";
	public static final String CLIENT_LEVEL = "ClientLevel";
	public static final String IDA_LEVEL = "iDALevel";
	public static final String INSTANCE_LEVEL = "InstanceLevel";
	public static final String BACKUP_SET_LEVEL = "BackupSetLevel";
	public static final String SUBCLIENT_LEVEL = "SubclientLevel";	
	public static final String VAULTTRACKER_LEVEL = "VaultTrackerLevel";
	public static final String MOVEMENTPOLICY_LEVEL = "TrackingPolicyLevel";
	public static final String UNKNOWN_LEVEL = "Unknown";
	private static final String CLIENT_GROUP = TableStringBank.Client_Group.getI18n();
	private String nodeLevel_  = null;
	private int appId_;
	/**
	 * Zero or negative means applyFilter applies no task-type restriction.
	 */
	private int taskType;
	/**
	 * Null means only the task-type and runnable checks apply in applyFilter.
	 */
	private FilterOptions filterOption;
	/**
	 * When false, applyFilter hides schedules whose ScheduleViewItem is not runnable; it starts
	 * true, so all are shown.
	 */
	private boolean faultysch = true;
    
    /**
     * Order matters: the parser must exist and nodeLevel_ and appId_ must be set before the column
     * checks run, and filter must be assigned before getLevelAndAppIDForNode, whose branches test
     * filter as well as node.
     */
    public JobViewTableModel(CommNetTreeNode node)
    {
		initCommCellAwareFields();
        filter = node;
		getLevelAndAppIDForNode(node);
        columnNames.add(TableStringBank.Schedule_Policy.getI18n());
        columnNames.add(StringBank.NAME.getI18n());        
        columnNames.add(StringBank.JOB.getI18n());
        columnNames.add(StringBank.STATUS.getI18n());
		// Columns added here must match the cells addToRow appends under the same checks; for
		// example, an application without instances drops both the header and the instance cell,
		// which keeps the later columns aligned.
		if(isClientColumnSupported())
		{
			columnNames.add(CLIENT_GROUP);
			columnNames.add(StringBank.CLIENT.getI18n());                                             
			columnNames.add(getIDataAgentColumnName(nodeLevel_,appId_));
			if(isInstanceColumnSupported())
				columnNames.add(getInstanceColumnName(appId_));
			if(isBackupSetColumnSupported())
				columnNames.add(getBackupSetColumnName(appId_));
			columnNames.add(StringBank.SUBCLIENT.getI18n());                                           
		}
        columnNames.add(StringBank.PATTERN_1.getI18n());                                               
        columnNames.add(TableStringBank.Time_Zone.getI18n());
        columnNames.add(StringBank.NEXT_SCHEDULE_TIME_1.getI18n());
        columnNames.add(ALERT);                                                 
        columnNames.add(OWNER);                                                 
		columnNames.add(DESCRIPTION);      
    }
	
	public Class getColumnClass(int index)
	{
		// A negative index, such as getColumnIndex's -1 for a missing header, gets Object without
		// touching columnNames.
		if(index < 0)
			return Object.class;
		// The status column is reported as Boolean to match the Boolean enabled flag that addToRow
		// stores in it.
		if(((String)columnNames.get(index)).equals(StringBank.STATUS.getI18n()))
			return java.lang.Boolean.class;		
		return super.getColumnClass(index);
	}
	
	private String getIDataAgentColumnName(String nodeLevel,int appId)
	{
		String ret = null;
		// At CommCell or client level, for application IDs 47, 50 or 45, and for any archiver
		// type, the column gets the generic agent-type label; everything else gets the iDataAgent
		// label.
		if(nodeLevel == COMMCELL_LEVEL || nodeLevel == CLIENT_LEVEL)
			ret = StringBank.AGENT_TYPE.getI18n();	
		else if(appId == 47 || appId == 50)
			ret = StringBank.AGENT_TYPE.getI18n();
		else if(appId == 45 || GUIMessage.isArchiver(appId))
			ret = StringBank.AGENT_TYPE.getI18n();								
		else
			ret = StringBank.IDATAAGENT.getI18n();
		return ret;		
	}	
	
	private String getInstanceColumnName(int appId)
	{
		String ret = null;
		// Application IDs 6, 7, 51, 52, 59, 60 and 90 get the partition label; every other ID,
		// including the 0 and -1 set for the CommCell, client and unknown levels, gets the
		// instance label.
		switch(appId)
		{
			case	6	 :
			case	7	:			
			case 	51	:
			case 	52	:
			case 	59	:
			case 	60	:
			case 	90	:
				ret = StringBank.PARTITION.getI18n();	
				break;	
			default:
				ret = StringBank.INSTANCE.getI18n();
				break;
		}
		return ret;		
	}
	
	private String getBackupSetColumnName(int appId)
	{
		String ret = null;
		
		// SQL application types label this column as databases instead of backup sets.
		if(GUIMessage.isSqlAppType(appId))
			ret = StringBank.DATABASE.getI18n();
		else
			ret = StringBank.BACKUP_SET.getI18n();
		
		return ret;
	}
	
	private boolean isInstanceColumnSupported()
	{
		// Above the iDA level the column is always shown; otherwise it depends on the application
		if(nodeLevel_ == COMMCELL_LEVEL || nodeLevel_ == CLIENT_LEVEL || nodeLevel_ == STORAGE_POLICY_LEVEL || nodeLevel_ == UNKNOWN_LEVEL)
			return true;
		else if(Utilities.isInstanceSupported(getContext(),appId_))
			return true;
		else
			return false;
	}
	
	private boolean isBackupSetColumnSupported()
	{
		// Above the iDA level the column is always shown; otherwise it depends on the application
		if(nodeLevel_ == COMMCELL_LEVEL || nodeLevel_ == CLIENT_LEVEL || nodeLevel_ == STORAGE_POLICY_LEVEL || nodeLevel_ == UNKNOWN_LEVEL)
			return true;
		else if(Utilities.isBackupsetSupported(appId_))
			return true;
		else
			return false;					
	}    

	/**
	 * Always true, so the client group, client, agent and subclient columns and their cells are
	 * present for every node.
	 */
	private boolean isClientColumnSupported()
	{
		return true;						
	}    
	
	/**
	 * Classifies the node by the first instanceof test that matches, so a node that would also
	 * match a later, more general test such as BackupSetNode or SubClientNode is decided by the
	 * earlier branch. Filter is the same object as node here, so tests on either are equivalent.
	 */
	private void getLevelAndAppIDForNode(CommNetTreeNode node)
	{
		if(node == null)
		{
			// A null node stands for the whole CommCell: level COMMCELL_LEVEL with application ID
			// 0.
			nodeLevel_ = COMMCELL_LEVEL;
			appId_ = 0;
		}	
		else if(filter instanceof DB2SubClientNode)
		{
			nodeLevel_ = SUBCLIENT_LEVEL;
			DB2SubClientNode subclientNode = (DB2SubClientNode)filter;
			// The application node is three levels up, consistent with the DB2 backup-set branch
			// (two up) and the DB2 instance branch (one up).
			appId_ = ((CommNetTreeNode)subclientNode.getParent().getParent().getParent()).getId();
		}
		else if(filter instanceof SharePointV2SubClientNode)
		{
			nodeLevel_ = SUBCLIENT_LEVEL;
			appId_ = ((CommNetTreeNode)node.getParent()).getId();
		}
		else if( filter instanceof DB2BackupSetNode )
		{
			nodeLevel_ = BACKUP_SET_LEVEL;
			DB2BackupSetNode db2bkNode = (DB2BackupSetNode)filter;
			appId_ = ((CommNetTreeNode)db2bkNode.getParent().getParent()).getId();
		}
		else if( filter instanceof DB2InstanceNode )
		{
			nodeLevel_ = INSTANCE_LEVEL;
			DB2InstanceNode db2Inst = (DB2InstanceNode)filter;
			appId_ = ((CommNetTreeNode)db2Inst.getParent()).getId();
		}
		else if( node instanceof ClientNode)
		{
			nodeLevel_ = CLIENT_LEVEL;
			appId_ = 0;
		}	
		else if( node instanceof SqlInstanceNode )
		{
			nodeLevel_ = INSTANCE_LEVEL;
			SqlInstanceNode sqlInst = (SqlInstanceNode)node;
			appId_ = sqlInst.getAppType().getId();
		}
		else if( (node instanceof SqlBackupSetNode))
		{
			nodeLevel_ = BACKUP_SET_LEVEL;
			SqlBackupSetNode sqlBkNode = (SqlBackupSetNode)node;
			appId_ = sqlBkNode.getAppType().getId();
		}
		else if( node instanceof SqlSubClientNode)
		{
			nodeLevel_ = SUBCLIENT_LEVEL;
			SqlSubClientNode sqlSubNode = (SqlSubClientNode)node;
			appId_ = sqlSubNode.getAppType().getId();
		}
		else if( (node instanceof CVSqlInstanceNode))
		{
			nodeLevel_ = INSTANCE_LEVEL;
			CVSqlInstanceNode sqlInst = (CVSqlInstanceNode)node;
			appId_ = sqlInst.getApplicationId();
		}
		else if( (node instanceof CVSqlSubclientNode))
		{
			nodeLevel_ = SUBCLIENT_LEVEL;
			CVSqlSubclientNode sqlSubNode = (CVSqlSubclientNode)node;
			appId_ = sqlSubNode.getApplicationId();
		}
		else if( (node instanceof OInstanceNode))
		{
			nodeLevel_ = INSTANCE_LEVEL;
			OInstanceNode oinst = (OInstanceNode)node;
			appId_ = oinst.getAppTypeId();
		}
		else if( (node instanceof InfInstanceNode))
		{
			nodeLevel_ = INSTANCE_LEVEL;
			InfInstanceNode infInstance = (InfInstanceNode)node;
			appId_ = infInstance.getAppTypeId();
		}
		else if( (node instanceof XmbBackupSetNode))
		{
			nodeLevel_ = BACKUP_SET_LEVEL;
			XmbBackupSetNode xmbBkNode = (XmbBackupSetNode)node;
			appId_ = xmbBkNode.getAppType().getId();
		}
		else if( (node instanceof XmbSubClientNode))
		{
			nodeLevel_ = SUBCLIENT_LEVEL;
			XmbSubClientNode xmbSubClientNode = (XmbSubClientNode)node;
			appId_ = xmbSubClientNode.getAppType().getId();
		}
		else if( (node instanceof XdbSubClientNode))
		{
			nodeLevel_ = SUBCLIENT_LEVEL;
			XdbSubClientNode xdbSubClientNode = (XdbSubClientNode)node;
			appId_ = xdbSubClientNode.getAppType().getId();
		}

		else if( filter instanceof HSMSubClientNode)
		{
			nodeLevel_ = SUBCLIENT_LEVEL;
			HSMSubClientNode xmbSubClientNode = (HSMSubClientNode)node;
			appId_ = xmbSubClientNode.getAppType().getId();
		
		}else if( node instanceof ReplicationSubClientNode)
		{
			nodeLevel_ = SUBCLIENT_LEVEL;
			ReplicationSubClientNode replSubclientNode = (ReplicationSubClientNode)node;
			appId_ = replSubclientNode.getAppId();
		}
		else if( (node instanceof ClientApplicationTypeNode))
		{
			nodeLevel_ = IDA_LEVEL;
			ClientApplicationTypeNode clNode = (ClientApplicationTypeNode)node;
			appId_ = clNode.getId();
		}
		else if( node instanceof DefaultInstanceNode)
		{
			nodeLevel_ = INSTANCE_LEVEL;
			DefaultInstanceNode defInstance = (DefaultInstanceNode)node;
			appId_ = defInstance.getAppTypeId();
		}
		else if( node instanceof BackupSetNode)
		{
			nodeLevel_ = BACKUP_SET_LEVEL;
			BackupSetNode temp = (BackupSetNode)node;
			appId_ = temp.getAppTypeId();
		}
		else if(node instanceof SubClientNode)
		{
			nodeLevel_ = SUBCLIENT_LEVEL;
			SubClientNode temp = (SubClientNode)node;
			appId_ = temp.getAppId();
		}
		else if((node instanceof DeviceNode ))
		{
			nodeLevel_ = STORAGE_POLICY_LEVEL;
			appId_ = 0;
		}
		else if((node instanceof ShelfManagementNode ) || (node instanceof MovementPoliciesNode ))
		{
			nodeLevel_ = VAULTTRACKER_LEVEL;
			appId_ = 0;
		}
		else if(node instanceof MovementPolicyNode)
		{
			nodeLevel_ = MOVEMENTPOLICY_LEVEL;
			appId_ = 0;
		}
		else if(filter instanceof SybaseApplicationNode)
		{
			nodeLevel_ = IDA_LEVEL;
			SybaseApplicationNode sybNode = (SybaseApplicationNode)filter;
			appId_ = sybNode.getApplicationData().getAppId().getApplicationId();
		}
		else if(filter instanceof SybaseInstanceNode)
		{
			nodeLevel_ = INSTANCE_LEVEL;
			SybaseInstanceNode sybNode = (SybaseInstanceNode)filter;
			appId_ = sybNode.getInstanceData().getAppId().getApplicationId();
		}	
		else if(filter instanceof SybaseSubClientNode)
		{
			nodeLevel_= SUBCLIENT_LEVEL;
			SybaseSubClientNode sybNode = (SybaseSubClientNode)filter;
			appId_ = sybNode.getSubClientData().getAppId().getApplicationId();
		}		
		else
		{
			// Node is non-null here because null is handled first; UNKNOWN_LEVEL with ID -1 makes
			// the instance and backup-set columns always shown.
			System.err.println("ERROR: Unknown level for node with class:"+node.getClass()+" string:"+node.toString()+
				" id:"+node.getId());
			nodeLevel_ = UNKNOWN_LEVEL;
			appId_ = -1;
		}	
	}    
    public void setTableHandle(NTable tbl)
    {
        jobViewTable = tbl;     
    }
    
    /**
     * Blocks until the wait on the parser returns, which is why reloadData runs it on a separate
     * thread.
     */
    public synchronized void loadData()
    {
		// Only the master list is cleared here; the visible rows are replaced when applyFilter
		// runs on the type 8 message.
		schedulesList.clear();
		
		RuntimeContext.setRequestStatusMessage();
		
        synchronized(parser) {
            parser.clear();            
            // The returned sequence number is stored on the parser so that update can ignore type
            // 9 batches from an earlier request.
            int sqn = CommCellRuntimeContext.instance(getContext()).getGUIServer().getSchedules(filter, 536870912, this);
            parser.setCurrentSeqNo(sqn);
            // Wait until the parser has received the schedule list
            try {                
                // Any exception, including an interruption, is printed, and loading carries on to
                // the listener notification below.
                parser.wait();
            } catch(Exception e) {
                e.printStackTrace();
            }
        } //end sync
		// Listeners receive the visible row count as it stands at this moment.
		for(int i=0;i<scheduleCountListenerList.size();i++)
			((SetScheduleCountInterface)scheduleCountListenerList.get(i)).setNumberOfSchedules(getRowCount());
		getJobTypeModel();
    }
 
    public void reloadData()
    {
        // Runs on a new thread because loadData blocks while waiting for the server's reply.
        new Thread(new Runnable()
        {
			public void run()
			{
				if(getRowCount() > 0)
					removeAllRows();
				loadData();
			}			
		}).start();			            
    }
	
	public void removeAllRows()
	{
		int rows = getRowCount();
		// An empty table returns early, since firing a deletion for the range 0 to -1 would name
		// no valid rows.
		if(rows==0)
			return;
		data.removeAllElements();
		fireTableRowsDeleted( 0, rows - 1 );                        
	}
	
    public void addToRow(ScheduleDataVector row, ScheduleViewItem dl)
    {
		// Refills an existing row in place, appending cells in exactly the constructor's column
		// order; updateCorrespondingSchedule reuses it for rows already in the table.
		row.clear();
        TaskItem taskItem = dl.getTaskItem();
        if( taskItem instanceof InstallPatchesTaskItem )
        	System.err.println(dl.getClientGroup());
        if(taskItem!=null)
        {        	
        	String str = (taskItem.getTemplateItem() == null ? "" : taskItem.getTemplateItem().toString());
            // The schedule-policy cell shows 1 when the task came from a template and 0 otherwise,
            // while its text (the template's string, or empty) decides how IntegerWrapper sorts
            // it.
            IntegerWrapper wrapper = taskItem.isFromTemplate() ? new IntegerWrapper(1, str) : new IntegerWrapper(0, str);
            row.add(wrapper);
            // Extended option 12 adds the localized automatic-copy suffix to the name;
            // patch-install tasks use the task's own name instead of the view item's.
            if(taskItem.isExtendedOptionSet(12))
            {
                row.add(dl.getTaskName() + " " + TableStringBank._3Automatic_Copy4.getI18n());
            }
			else if( taskItem instanceof InstallPatchesTaskItem )
				row.add(taskItem.getName());
            else
            {
            	row.add(dl.getTaskName());
            }
        }else
        {
        	// Without a task item the policy cell gets an empty wrapper and the name cell null,
        	// keeping the columns aligned; the job cell below is then null too.
        	row.add(new IntegerWrapper(0, ""));
            row.add(null);
            
        }
        row.add(dl.getTaskItem());
        // Stored as Boolean to match what getColumnClass reports for the status column.
        row.add(new Boolean(dl.isEnabled()));
		if(isClientColumnSupported())
		{
			row.add(dl.getClientGroup());
			row.add(dl.getClient());
			row.add(dl.getAppType());
			if(isInstanceColumnSupported())
				row.add(dl.getInstance());
			if(isBackupSetColumnSupported())
				row.add(dl.getBackupSet());
			row.add(dl.getSubclient());			
		}
        row.add(dl.getPattern2());
        row.add(dl.getTimeZoneString());
        row.add(dl.getNextScheduleTime());
        row.add(dl.getAlertName());                     
        row.add(dl.getOwner());                         
        // With no task item, the description cell is an empty string so the row still has one cell
        // per column.
        if(taskItem != null)
        	row.add(taskItem.getDescription());                  	
        else
    		row.add("");        	
    }
    
    public void update( Observable o, Object arg )
    {
        GUIMessageIterator messageIt = ((GUIMessageIterator)arg);
        // The parser sees the message first, so its data and sequence state are current before the
        // switch reads them.
        parser.update(o, arg);
        
        switch (messageIt.getType())
        {
            // Type 8 wakes any thread waiting on this model's monitor, then publishes
            // schedulesList through applyFilter and refreshes the combo model and the empty-table
            // message.
            case 8:
                synchronized(this)
                {
                    try{
                        this.notify();
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                   
                 applyFilter();
                 getJobTypeModel();
                 if(jobViewTable != null){
                    if(getRowCount() == 0)
                        jobViewTable.getCVJViewPort().setDisplayParams(true,StringBank.THERE_ARE_NO_ITEMS_1.getI18n());
                    else
                        jobViewTable.getCVJViewPort().setNoItemDisplay(false);
                      
                    }
                }
                break;
            // Type 9 carries a batch of schedules; a batch whose sequence number is not the
            // current request's is ignored.
            case 9:
                if(!parser.isValidSeqId(messageIt.getSqn()))
                    return;
                ArrayList data = parser.getData();
                int n = data.size();
                boolean continueFlag;
                if(n > 0 && jobViewTable != null)
                    jobViewTable.getCVJViewPort().setNoItemDisplay(false);
                for(int i=0; i<n; i++)
                {
                    continueFlag = true;
                    ScheduleViewItem dl = (ScheduleViewItem)data.get(i);
                    TaskItem taskItem = dl.getTaskItem();	
		    // Saved report schedules are not listed
		    if(taskItem instanceof ReportTaskItem)
                    {
                        ReportTaskItem reportTaskItem = (ReportTaskItem)taskItem;
                        if(reportTaskItem.getReportSavedReport() > 0)
                            continueFlag = false;
		    }
                    if(continueFlag)
                    {
                        ScheduleDataVector row = new ScheduleDataVector(dl);
                        addToRow(row, dl);
                        // Rows go only into the master list here and become visible when the type
                        // 8 message arrives.
                        schedulesList.add(row);
                    }
                }
                // Clearing after the batch is used keeps the next batch from adding these items
                // again.
                parser.clear();
                break;
        }
    }
    
    /**
     * Lazily creates a sorted model whose first entry is null, then adds the first task item found
     * for each task type among the visible rows. For example, visible rows with task types backup,
     * backup, restore add one backup item and one restore item, and a later call with the same
     * rows adds nothing.
     */
    public ComboBoxModel getJobTypeModel()
    {
        if (jobTypesList == null){
            jobTypesList = new SortedComboBoxModel();
            jobTypesList.addElement(null);
        }
        Object args[] = new Object[1];
        args[0] = "Inside JobViewTableModel.getJobTypeModel: number of schedules="+getRowCount();
        Logger.instance().println(args);
        for(int i=0;i<getRowCount();i++){
            TaskItem taskItem = getTaskItemAt(i);
            if (!isPresentInJobTypes(taskItem))
                jobTypesList.addElement(taskItem);
        }
        args[0] = "Inside JobViewTableModel.getJobTypeModel: jobTypesList size="+jobTypesList.getSize();
        Logger.instance().println(args);
        return jobTypesList;
    }
    
    public TaskItem getTaskItemAt(int rowIndex)
    {
	// The job column is found by its localized header, and the cell holds the TaskItem that
	// addToRow placed there, which may be null.
	int columnIndex = getColumnIndex(StringBank.JOB.getI18n());
        TaskItem taskItem = (TaskItem)getRowDataAt(rowIndex).get(columnIndex);
        return taskItem;
    }
    
    public boolean isPresentInJobTypes(TaskItem item)
    {
        // A null item or an empty model counts as absent; null entries are skipped, any two
        // ReportTaskItems count as the same type, and other items match on task type.
        if (jobTypesList == null || jobTypesList.getSize() == 0 || item == null)
            return false;        
        int size = jobTypesList.getSize();
        for (int i=0;i<size;i++)
        {
            TaskItem ret = (TaskItem)jobTypesList.getElementAt(i);
            if (ret == null)
                continue;
            else if (ret instanceof ReportTaskItem && item instanceof ReportTaskItem)
                return true;
            if (item.getTaskType() == ret.getTaskType()) 
                return true;
        }
        return false;
    }

	/**
     * Update View on adding or modifying Schedule task
     * 
     * @param item
     */
    public void updateScheduleView( final ScheduleViewItem item )
    {
		// Modes 3, 8388608, 16777216, 1048576, 2097152 and 4194304 are handled in place on a
		// worker thread through updateRow; any other mode reloads every schedule.
		boolean reloadFlag = true;
		int temp = item.getCanBeDeletedProperty();
		final int tempCopy;
		switch(item.getMode())
		{
			case 3:				
			case 8388608:
			case 16777216:
				reloadFlag = false;
				break;
			// Mode values 1048576 and 2097152 equal the bits 0x100000 and 0x200000 that they set,
			// and each clears the other, since (temp | b) ^ b always clears bit b.
			case 1048576:
				reloadFlag = false;
				// clear 0x200000, set 0x100000
				temp = (temp | 0x200000) ^ 0x200000;
				temp = temp | 0x100000;
				break;
			case 2097152:
				reloadFlag = false;				
				// clear 0x100000, set 0x200000
				temp = (temp | 0x100000) ^ 0x100000;
				temp = temp | 0x200000;
				break;
			case 4194304:
				reloadFlag = false;
				break;
			default:
				reloadFlag = true;
				break;
		}
		// A final copy is needed because the anonymous Runnable below captures it.
		tempCopy = temp;
		if (reloadFlag)
			reloadData();
		else 
		{
			new Thread( new Runnable() 
			{
				public void run()
				{
					updateRow(item,tempCopy);
				}	
			}).start();		
		}	
    }
	
	private void updateRow(final ScheduleViewItem item,int tempCopy)
	{
		ScheduleViewItem updItem = new ScheduleViewItem( item );
		// Modes 3 and 16777216 replace updItem with the schedule fetched again by ID; the checks
		// below then read the mode of whichever item updItem now holds.
		if( (updItem.getMode() == 3) ||
			(updItem.getMode() == 16777216) )
			updItem = ScheduleDetailRequest.getSchedule(
				getContext(), updItem.getId() );
		// Mode 8388608 drops the alert before the refresh; mode 4194304 leaves the table
		// untouched; other modes refresh the row and, except mode 3, also store the recomputed
		// property bits.
		if (updItem.getMode() == 8388608)
		{
			updItem.setAlert( null );
			updateCorrespondingSchedule( updItem );

		}
		else if( updItem.getMode() != 4194304)
		{
			if( updItem.getMode() != 3 )
				updItem.setReadWriteProperty(tempCopy);
			updateCorrespondingSchedule( updItem );
		}
	}

    /**
     * Update rows corresponding to the schedules in the schedViewVector
     * 
     * @param schedViewVector
     */
    public void updateCorrespondingSchedules( Vector schedViewVector )
    {
        // A null vector does nothing.
        if( schedViewVector == null ) return;

        int size = schedViewVector.size();
        for (int i = 0; i < size; i++)
        {
            ScheduleViewItem dl = (ScheduleViewItem)schedViewVector.get( i );
            // Each item goes through updateScheduleView, so each may start its own worker thread
            // or a full reload.
            updateScheduleView( dl ); 
        }
    }

    /**
     * Update rows pointed to by the ScheduleViewItem -dl
     * 
     * @param dl
     */
    public void updateCorrespondingSchedule( ScheduleViewItem dl )
    {
        // Scans only the rows currently in the table and refreshes every row whose schedule ID
        // matches, with no early exit and one update event per row.
        ScheduleDataVector row = null;
        int size = getRowCount();
        for (int i = 0; i < size; i++)
        {
            row = (ScheduleDataVector)getRowDataAt( i );
            if( row == null ) continue;
            if( row.getScheduleViewItem().getId() == dl.getId() )
            {
                row.setScheduleViewItem(dl);
                addToRow( row, dl );
                fireTableRowsUpdated( i, i );
            }
        }
    }	
	
	public void addScheduleCountListener(SetScheduleCountInterface listener)
	{
		scheduleCountListenerList.addElement(listener);
	}
	
	public void removeScheduleCountListener(SetScheduleCountInterface listener)
	{
		scheduleCountListenerList.removeElement(listener);
	}	
  
    /**
     * Removes only the first master-list entry with this task ID and fires no event; the visible
     * rows change only when applyFilter next runs.
     */
    public void removeDeletedRow( int taskId )
    {
		for(int i=0;i<schedulesList.size();i++)
		{
			ScheduleDataVector sdv = (ScheduleDataVector)schedulesList.get(i);
			ScheduleViewItem  vItem = sdv.getScheduleViewItem();
			if(vItem.getTaskId() == taskId)
			{
				schedulesList.remove(i);
				break;
			}
		}		
    }
	
    /**
     * Receives the visible row count after loadData and after each applyFilter.
     */
    public interface SetScheduleCountInterface
    {
        public void setNumberOfSchedules(int val); 
    }
 
	private void applyFilter()
	{
		// Rebuilds the visible rows from schedulesList: a row passes when its task type equals
		// taskType (or taskType is 0 or less) and, with filter options set, the agent, client and
		// job-type checks below also pass.
		data.clear();
		for(Iterator i = schedulesList.iterator();i.hasNext();){
			ScheduleDataVector vector = (ScheduleDataVector)i.next();
			TaskItem item = (TaskItem)vector.get(getColumnIndex(StringBank.JOB.getI18n()));
			boolean b = ((item.getTaskType() == taskType) || (taskType <= 0));
			if(filterOption != null)
			{
				// The IDs stay 0 for tasks that are neither backups nor restores, which skips the
				// agent and client checks; restores never supply a client group.
				int clientId = 0;
				int clientGroupId = 0;
				int appId = 0;
				if(item instanceof BackupTaskItem)
				{
					BackupTaskItem backupItem = (BackupTaskItem)item;
					clientGroupId = backupItem.getClientGroup().getId();
					clientId = backupItem.getClient().getId();
					appId = backupItem.getApplication().getId();
				}
				if(item instanceof RestoreTaskInterface)
				{
					RestoreTaskInterface rti = (RestoreTaskInterface)item;
					clientId = rti.getSrcClient().getId();
					appId = rti.getApplication().getId();
				}
				if(appId > 0)					
					b &= filterOption.isIDASelected(appId);
				if((clientId > 0) || (clientGroupId > 0))
					b &= filterOption.matchClient(clientId,clientGroupId);
				// The job-type check is a bitmask overlap: options 0x3 with an item of 0x2 give
				// 0x2 and pass, while an item of 0x4 gives 0 and fails.
				b = b && ((filterOption.getJobType() & item.getJobType())  > 0);
			}
			
			if(!faultysch && !vector.getScheduleViewItem().isRunnable())
				b = false;
			
			if(b)
				addRow(vector);
		}
		// One full change event follows the loop, then the listeners get the new visible count.
		fireTableDataChanged();
		for(int i=0;i<scheduleCountListenerList.size();i++)
			((JobViewTableModel.SetScheduleCountInterface)scheduleCountListenerList.get(i)).setNumberOfSchedules(getRowCount());		
	}	
	
	/**
	 * Replaces both criteria and filters again at once; a taskType of 0 with null options shows
	 * every row that passes the runnable check.
	 */
	public void setFilter(int taskType,FilterOptions filterOption)
	{
		this.taskType = taskType;
		this.filterOption = filterOption;
		applyFilter();
	}
	
	public void setFaultySchedules(boolean faultysch)
	{
		// The new setting takes effect at once, because the visible rows are rebuilt from the
		// master list.
		this.faultysch = faultysch;
		applyFilter();
	}
	
	public int getColumnIndex(String str)
	{
		// Returns -1 when no header has this text, for example the instance header when that
		// column was not added.
		return columnNames.indexOf(str);
	}
	
	public void initCommCellAwareFields()
	{
		// Creates the parser that loadData locks on and update feeds; the constructor calls this
		// first.
		parser = new ScheduleViewParser();
	}
	
    /**
     * Cell value for the schedule-policy column: it displays its number (1 for a template task, 0
     * otherwise) but sorts by its name, ignoring case.
     */
    public class IntegerWrapper implements Comparable
    {
        private Integer integer;
        private String name = "";
        
        public IntegerWrapper(int value, String name)
        {
            integer = new Integer(value);
            this.name = name;
        }
        
        public int compareTo(Object obj)
        {
            // The number plays no part in the comparison, and any object that is not an
            // IntegerWrapper compares as equal.
            if (obj instanceof IntegerWrapper)
                return name.compareToIgnoreCase(((IntegerWrapper)obj).name);
            return 0;
        }
        
        public String toString()
        {
            return integer.toString();
        }
        
        public int intValue()
        {
            // Auto-unboxes the stored Integer.
            return integer;
        }
		
        public String getName()
        {
			return name;
		}
    }
	
	public void removeRows(int[] rows)
	{
		if(rows == null || rows.length == 0)
			return;		
		// Collects the row objects first so that removals cannot shift the indices still to be
		// read; the event covers the first to the last given index, so rows is expected in
		// ascending order.
		Vector rowsToRemove = new Vector();
		for(int i=0;i<rows.length;i++)
			rowsToRemove.add(data.get(rows[i]));
		data.removeAll(rowsToRemove);			
		fireTableRowsDeleted(rows[0],rows[rows.length-1]);
	}
	
	public IContext getContext() {
		// Requires a non-null filter; in the null-node case the COMMCELL_LEVEL test in
		// isInstanceColumnSupported returns first, so construction never reaches here.
		return filter.getContext();
	}

}

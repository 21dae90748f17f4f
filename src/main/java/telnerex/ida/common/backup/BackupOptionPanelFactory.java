/*
 * Creates the backup type option panel for a task and loads it with the task's settings. The
 * BackupTaskItem overload decodes flag bits from the application id and the option mask. It then
 * calls the long overload, which picks a panel subclass from the application type id. Afterwards
 * it narrows the available backup options, sets the current selection and copies locations, media,
 * extended, Oracle, NAS and description settings onto the panel. Available options are set before
 * the current selection, and default extended options are set before the task's own. An instance
 * only keeps an IContext for CommCellAware.
 */
package telnerex.ida.common.backup;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.ida.mySql.MySqlBackupTypeOptionPanel;
import telnerex.ida.oracle.OSubClientInfo;
import telnerex.ida.sql.CVSqlBackupTypeOptionPanel;
import telnerex.ida.sybase.SybaseBackupTypeOptionPanel;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.JobDurationPanel;
import telnerex.oldschedule.OBackupTypeOptionPanel;
import telnerex.oldschedule.TaskItem;
import telnerex.oldschedule.TemplateActionDialog;
import telnerex.oldschedule.TemplateMessanger;
import telnerex.oldschedule.backup.DB2BackupTypeOptionPanel;
import telnerex.oldschedule.backup.GenericBackupTypeOptionPanel;
import telnerex.oldschedule.backup.SqlBackupTypeOptionPanel;
import telnerex.oldschedule.backup.XBackupOptionPanel;
import telnerex.oldschedule.backup.XpBackupTypeOptionPanel;
import telnerex.wizard.BackupTaskItem;

import javax.swing.JDialog;

public class BackupOptionPanelFactory  implements CommCellAware {

	private IContext context;

	public BackupOptionPanelFactory(IContext context) {
		this.context = context;
	}

	public IContext getContext() {
		return context;
	}
	
	
  
    /**
     * With a null parent, the on-demand input-file setup and the template-dialog verify option are
     * both skipped.
     */
    public static final BackupTypeOptionPanel       getBackupTypeOptionPanel(IContext context,BackupTaskItem backupTaskItem)
    {
        return getBackupTypeOptionPanel(context, null, backupTaskItem);
    }
	public static final BackupTypeOptionPanel       getBackupTypeOptionPanel(IContext context,JDialog parent, BackupTaskItem backupTaskItem)
    {
        BackupTypeOptionPanel bkupTypeOptionPanel=null;
        boolean bNotesTxnLog=false;
        int exServerType = 0;
         
        IdNameItem subtask = backupTaskItem.getApplication();
        
        // A positive task id means the task already exists. Zero or a negative id is treated as a
        // new task.
        boolean isExistingTask = backupTaskItem.taskId > 0 ;
        boolean bLsInstance=false;
        
         // the high bit of the application id marks a log shipping instance
         if( (subtask.getId() & 0x80000000)== 0x80000000  )
         {
             bLsInstance=true;
             // XOR clears only the high bit and keeps the name. For example, 0x80000051 becomes
             // 0x51 (81), which later selects CVSqlBackupTypeOptionPanel.
             subtask=new IdNameItem(subtask.getId()^0x80000000,subtask.toString());
             
         }
         
         // Option bit 0x2000 marks a Notes transaction log backup. It is used below only when the
         // application is a Notes database.
         if (   (backupTaskItem.getOptions() & 0x2000)== 0x2000)
             bNotesTxnLog = true;
         
        // Option bit 0x20000000 sets the server type to 2. That value is passed as the server
        // item's id and checked again for Xp panels.
        if ( (backupTaskItem.getOptions() & 0x20000000L) != 0)
            exServerType = 2;
        
        
        
        // Builds the panel when the cleared application id is nonzero or the job subtype is not
        // SRM. isLS is always passed as false here; a log shipping instance is handled below
        // through setAvailableBackupOptions(5).
        if(subtask.getId() != 0 || backupTaskItem.getJobSubType() != BackupTaskItem.JobSubType.SRM)
        	bkupTypeOptionPanel=getBackupTypeOptionPanel(context,backupTaskItem.getOptions(),
        												backupTaskItem.getClient(),
        												subtask,
        												backupTaskItem.getInstance(),
        												backupTaskItem.getBackupSet(),
        												backupTaskItem.getSubClient(),
        												new IdNameItem(exServerType,UTF8String.emptyString),false, null, new IdNameItem(0,""),backupTaskItem);
        
        bkupTypeOptionPanel.setCummulativeOption(backupTaskItem.getCummulativeOption());
        
        bkupTypeOptionPanel.setIncrementalLevel(backupTaskItem.getIncrementalLevel());
        
        bkupTypeOptionPanel.setUseDefaultPriority(backupTaskItem.useDefaultPriority());
        
        bkupTypeOptionPanel.setNewPriority(backupTaskItem.getNewPriority());
        
        bkupTypeOptionPanel.setJobRetryOptions(backupTaskItem.getJobRetryOptions());
        
        // The conditions below can each call setAvailableBackupOptions, in this order: log
        // shipping 5, replication 7, Notes 2 or 3, on-demand 1, Xp with server type 2 32769. When
        // several hold, the panel receives several calls.
        if(bLsInstance==true)
        	bkupTypeOptionPanel.setAvailableBackupOptions(5);
         if(GUIMessage.isReplicationIDA(subtask.getId()))
			bkupTypeOptionPanel.setAvailableBackupOptions(7);
        
        // The Notes check runs on the group id that TemplateMessanger derives from the cleared
        // application id.
        if(GUIMessage.isNotesDb(TemplateMessanger.getIdFromGroup(subtask.getId())))
        {
            	bkupTypeOptionPanel.setNotesTransactionLog(bNotesTxnLog);
            	// A Notes transaction log backup gets option set 2; any other Notes backup gets 3.
            	if(bNotesTxnLog)
                bkupTypeOptionPanel.setAvailableBackupOptions(2);
            	else
                bkupTypeOptionPanel.setAvailableBackupOptions(3);
            	
            	
        }

        // Input-file handling applies only to an on-demand backup set opened from a parent dialog.
        if(backupTaskItem.isOnDemandBackupSet() && parent!= null)
        {
        	bkupTypeOptionPanel.setInputFileName(backupTaskItem.getInputFile());
        	// The input file panel is added only when the panel reports replication volume id 0.
        	// It is built from the application id as stored on the task, before the high bit is
        	// cleared.
        	if (bkupTypeOptionPanel.getReplicationVolumeId() == 0)
            {
            	BackupTypeOptionDialog.InputFilePanel inPanel = new BackupTypeOptionDialog.InputFilePanel(backupTaskItem.getContext(), backupTaskItem.getApplication().getId(), backupTaskItem.getClient());
            	inPanel.setInputFilePath(backupTaskItem.getInputFile());
            	bkupTypeOptionPanel.addInputFilePanel(inPanel);
            }
            bkupTypeOptionPanel.setAvailableBackupOptions(1);
        }

        if(bkupTypeOptionPanel instanceof XpBackupTypeOptionPanel)
        {
            // Applies only when the option mask set server type 2 and the task is not the default
            // one.
            if(exServerType == 2 && !backupTaskItem.isDefault())
            {
            	bkupTypeOptionPanel.setAvailableBackupOptions(32769);
            }
        }

        // The option mask is applied as the selection after every available-option restriction
        // above.
        bkupTypeOptionPanel.setCurrentSelection(backupTaskItem.getOptions());
        bkupTypeOptionPanel.setExportLocation(backupTaskItem.getExportLocation());
        bkupTypeOptionPanel.setInTransitLocation(backupTaskItem.getInTransitLocation());
        bkupTypeOptionPanel.setUseVirtualMailSlots(backupTaskItem.useVirtualMailSlots());
        
        bkupTypeOptionPanel.setMediaStatus(backupTaskItem.getMediaStatus());
        
        //For a new task opened from the template action dialog also init the verify synthetic full option.
        bkupTypeOptionPanel.initDefaultExtendedoptions(isExistingTask);
        if (!isExistingTask && parent instanceof TemplateActionDialog)
        {
            bkupTypeOptionPanel.initVerifySynFullExtendedOption();
        }
        // The task's saved extended options are applied after the defaults, so any they set take
        // precedence over the defaults.
        bkupTypeOptionPanel.setExtendedOptions(backupTaskItem.getExtendedOptions());
        bkupTypeOptionPanel.initOracleArchiveLogOptionsManagerFromBackupTask(backupTaskItem);
        bkupTypeOptionPanel.initOracleAdvancedOptionsFromBackupTask(backupTaskItem);
        
        bkupTypeOptionPanel.initNasAdvancedOptionsFromBackupTask(backupTaskItem);

    	bkupTypeOptionPanel.setDescription(backupTaskItem.getDescription());
        return bkupTypeOptionPanel;
    }
	
	/**
	 * Same as the full overload, with no TaskItem; null is passed for item.
	 */
	public static final BackupTypeOptionPanel getBackupTypeOptionPanel(IContext context,int backupOptions,IdNameItem client,
			IdNameItem appType,IdNameItem instance,IdNameItem backupSet,
			IdNameItem subClient,IdNameItem server,boolean isLS,OSubClientInfo subclientinfo,IdNameItem instanceNameItem){
		return getBackupTypeOptionPanel(context,backupOptions,client,appType,instance,backupSet,
				subClient,server,isLS, subclientinfo, instanceNameItem,null);
		
	}
	public static final BackupTypeOptionPanel getBackupTypeOptionPanel(IContext context,int backupOptions,IdNameItem client,
			IdNameItem appType,IdNameItem instance,IdNameItem backupSet,
			IdNameItem subClient,IdNameItem server,boolean isLS,OSubClientInfo subclientinfo,IdNameItem instanceNameItem, TaskItem item)
	{
		
		BackupTypeOptionPanel bkupTypeOptionTab = null;
		
		// The first matching branch wins, so branch order decides the panel class. Id 78 goes to
		// XBackupOptionPanel only when option bit 0x8000 is set; otherwise it falls through to the
		// later checks. Id 0 gets the generic panel, and any unmatched id gets the base
		// BackupTypeOptionPanel. Only the Xdb branch receives item.
		if(appType.getId() == 81 || (appType.getId() == 4))
            bkupTypeOptionTab = new CVSqlBackupTypeOptionPanel(context,backupOptions,client,appType,instance,backupSet,
            		subClient,server,isLS);
        else if(appType.getId()== 16 || appType.getId()==70)
            bkupTypeOptionTab = new SqlBackupTypeOptionPanel(backupOptions,client,appType,instance,backupSet,
            		subClient,isLS);
        else if(appType.getId()== 33
            || appType.getId() == 42
            || appType.getId() == 43 || appType.getId()==34)
            bkupTypeOptionTab = new XpBackupTypeOptionPanel(backupOptions,client,appType,instance,backupSet,
            		subClient,server,isLS);
        else if(GUIMessage.isXdbAppType(appType.getId()))
            bkupTypeOptionTab = new XBackupOptionPanel(backupOptions,client,appType,instance,backupSet,
            		subClient,isLS, item);
       else if(GUIMessage.isDB2AppType(appType.getId()))
            bkupTypeOptionTab = new DB2BackupTypeOptionPanel(backupOptions,client,appType,instance,backupSet,
            		subClient);
       else if(appType.getId() == 69 || ((backupOptions & 0x8000)!=0 && appType.getId() == 78) )
            bkupTypeOptionTab = new XBackupOptionPanel(backupOptions,client,appType,instance,backupSet,
            				subClient,isLS);
       else if(GUIMessage.isSybaseAppType(appType.getId()))  
    	   	bkupTypeOptionTab = new SybaseBackupTypeOptionPanel(context,backupOptions,client,appType,instance,backupSet,
   				subClient,server,isLS);
       else if(appType.getId() == 104)
    	   bkupTypeOptionTab = new MySqlBackupTypeOptionPanel(context,backupOptions,client,appType,instance,backupSet,
      				subClient,server,isLS);
       else if(GUIMessage.isOracleAppType(appType.getId()))
            bkupTypeOptionTab = new OBackupTypeOptionPanel(backupOptions,client,appType,instance,backupSet,
            		subClient,subclientinfo,instanceNameItem);
       else if(appType.getId()==0)
        	bkupTypeOptionTab = new GenericBackupTypeOptionPanel(backupOptions,client,appType,instance,backupSet,
            		subClient,server,isLS);
       else
            bkupTypeOptionTab = new BackupTypeOptionPanel(context,backupOptions,client,appType,instance,backupSet,
            		subClient,server,isLS);
           
			// Every panel starts with a fresh JobDurationObject. The BackupTaskItem overload
			// replaces it with the task's retry options afterwards.
			bkupTypeOptionTab.setJobRetryOptions(new JobDurationPanel.JobDurationObject());
			return bkupTypeOptionTab;
    
	}
	
}

/*
 * Runs a seven-page wizard that sets up data collection from one registered remote CommCell,
 * picked by row from the given list. It turns the answers into server-side tasks and stored
 * per-CommCell properties. InIt first fetches the CommCell's stored GRC properties, because the
 * import task, the export task and several pages are built from them; it then creates and
 * registers the pages and shows the wizard. doNext and back check each page and switch the Back,
 * Next and Finish buttons by page index. finish submits everything: library answers, an export
 * task kept as encoded XML in a property, an import task created or modified on the server, and a
 * batch of properties queued by addGRCCommcellConfigProp and sent once by
 * saveGRCCommcellConfigProp.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.GradientPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.util.Logger;
import telnerex.dialog.CommcellRegistrationDialog;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.common.Utils;
import telnerex.msgs.App.GRCCommCellProp;
import telnerex.msgs.App.GRCCommcellPropType;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.GetGRCCommCellPropsReq;
import telnerex.msgs.App.GetGRCCommCellPropsResp;
import telnerex.msgs.App.SetGRCCommCellPropsReq;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.CCMCommCell;
import telnerex.msgs.EVGui.CCMExportType;
import telnerex.msgs.EVGui.CCMMergeMediaEntity;
import telnerex.msgs.EVGui.CCMReadQuestionFileResp;
import telnerex.msgs.EVGui.CCMSetAnswersReq;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.msgs.EVGui.GetCCMExportInfo;
import telnerex.msgs.EVGui.GetCCMRoboDumpDirReq;
import telnerex.msgs.EVGui.GetCCMRoboDumpDirResp;
import telnerex.msgs.EVGui.RespCCMExportInfo;
import telnerex.msgs.MediaManager.DataPathInfo;
import telnerex.msgs.MediaManager.Deduplication;
import telnerex.msgs.MediaManager.SPCopyDetails;
import telnerex.msgs.MediaManager.defaultDataPath;
import telnerex.msgs.TMMsg.CCMCaptureOption;
import telnerex.msgs.TMMsg.CCMMergeOption;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.GetTaskDetailReq;
import telnerex.msgs.TMMsg.GetTaskDetailResp;
import telnerex.msgs.TMMsg.ModifyTaskReq;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.TimeType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.schedule.admin.ccm.SetupMonitorCommCellPropertyDialog;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class SetupMonitoringAddCommCellWizardController extends DefaultWizardController implements  CommCellAware, ActionListener
{

    
    /**
     * Import task that the pages edit and finish submits. initGRCImportTask either swaps in an
     * existing server task's subtask or fills in defaults for a new task.
     */
    protected final CVTask task ;
    /**
     * One flag per registered page, sized after all pages are added. actionPerformed jumps only to
     * pages whose flag is set.
     */
    private boolean[] visited;
    protected    SetupMonitoringSelectEntitiesWP selectMonitorEntities;
    protected    SetupDataCollectionConfiguration dataCollectionConfig;
    protected    ClientGroupAssociationWP  specifyClientGroup;
    protected    CCMLibraryMappingWP  libraryMappingWP;
    protected    PrefixImportedEntitiesWP specifyPrefixes;
    protected    GRCExportOptionsWP exportOptions;
    protected    CommcellRegistrationDialog.CellRegisterInfo regCCInfo;
    protected    GRCCloudPanel selectCloud;
    /**
     * Registered CommCells; selectedRowNo picks the one this wizard configures.
     */
    protected final List<CN2CommcellInfo> cn2RegCCMaps;
    /**
     * When true, InIt moves past the first page instead of loading the remote tree.
     */
    private boolean isPushMA = false;
    private int selectedRowNo = -1;
    /**
     * The CommCell chosen by selectedRowNo. It supplies the CommCell id, GUID, names and admin
     * credentials used in the requests below.
     */
    protected CN2CommcellInfo  cn2CCInfoNew = null ; 
    protected RespCCMExportInfo exportInfoResp = null;
    /**
     * Pending batch of properties for one CommCell. addGRCCommcellConfigProp fills it and
     * saveGRCCommcellConfigProp sends it.
     */
    protected SetGRCCommCellPropsReq grcCommcellPropReq   = null;
    /**
     * Capture task, either rebuilt from stored XML or newly created. submitTask stores its task
     * info as encoded XML rather than creating it on the server.
     */
    protected CVTask  grcExportTask ;
    /**
     * Cached server reply of stored properties; getPropertyValueByPropId fetches it when it is
     * still null.
     */
    protected    GetGRCCommCellPropsResp grcCommcellPropLst = null ; 
    protected    SchedulePatternWP scheduleConfigWP = null ;
    /**
     * Bit values in ccmflags. On push-back, submitTask sets bit 2 and clears bit 1 on the export
     * task, and sets bit 1 on a newly created import task.
     */
    public static final int CCM_PUSHBACK_FLAG =1;//PushBack scenario
    public static final int CCM_PUSHBACK_IMPORT_FLAG =2;//PushBack import scenario
    
    /**
     * Page positions, matching the order in which InIt adds pages to controllers. doNext and back
     * compare currentIndex with these, so reordering the pages means changing them too;
     * pushBackindex is the data collection page.
     */
    public final int monitorEntitiesindex = 0;
    public final int clientGroupindex = 1;
    public final int prefixForImportindex = 2;
    public final int MediaAgentindex = 3;
    public final int exportOptionsindex = 4;
    public final int pushBackindex = 5;
    public final int configureScheduleindex = 6;
    /**
     * Last dump-directory reply. reqForDumpDirInfo overwrites it, and callers read it straight
     * afterwards.
     */
    private GetCCMRoboDumpDirResp respMADumpDirInfo;
    
    /**
     * The row number must be set before InIt, which reads it to choose the CommCell.
     */
    public SetupMonitoringAddCommCellWizardController(Wizard wiz , List<CN2CommcellInfo> cn2RegCCMaps, CVTask task, CVTableModel tblModel , int rowNo)
    {
        super(wiz);
        this.task = task ;
        this.cn2RegCCMaps = cn2RegCCMaps ;
        wiz.setTitle(WizardStringBank.Setup_Data_Collection_wizard.getI18n());
        selectedRowNo = rowNo ;
        InIt();
    }
    
    protected void InIt()
    {
        // Properties come first: initGRCImportTask and getExportTask look up the task id and the
        // stored export XML, and several pages receive the list.
        getGRCCommcellPropertyList();
        
        // The wizard stays hidden while pages are built and the first page is loaded, and is shown
        // again at the end.
        wizard.setVisible(false);
       
        cn2CCInfoNew = cn2RegCCMaps.get(selectedRowNo);
        // This runs before the pages are built, so its libraryMappingWP check sees null and no
        // fallback media agent is set at this point.
        initGRCImportTask(task);
        grcExportTask = getExportTask();
        selectMonitorEntities = new SetupMonitoringSelectEntitiesWP(wizard, grcExportTask, cn2CCInfoNew);
        dataCollectionConfig = new SetupDataCollectionConfiguration(wizard, task, grcCommcellPropLst);
        specifyClientGroup = new ClientGroupAssociationWP(wizard, task, cn2CCInfoNew, grcCommcellPropLst);
        specifyPrefixes = new PrefixImportedEntitiesWP(wizard, task, cn2CCInfoNew, grcCommcellPropLst);
        libraryMappingWP = new CCMLibraryMappingWP(wizard, task,null, this /*libraryMappingComponent*/, cn2CCInfoNew);
        exportOptions = new GRCExportOptionsWP(wizard, task, grcCommcellPropLst);
        scheduleConfigWP = new SchedulePatternWP(wizard , task);
        // The order of these additions fixes the page numbers that the index constants and the
        // side links rely on.
        controllers.addElement(selectMonitorEntities );
        controllers.addElement(specifyClientGroup);
        controllers.addElement(specifyPrefixes);
        controllers.addElement(libraryMappingWP);
        controllers.addElement(exportOptions);
        controllers.addElement(dataCollectionConfig);
        controllers.addElement(scheduleConfigWP);
        visited = new boolean[controllers.size()];
        ((Wizard3)wizard).refreshLinksPanel(controllers, this);
        ((Wizard3)wizard).resetLinkFont(0);
        Dimension dim = new Dimension(800,400);
        wizard.setSize(dim);
        start(this, this);
        // With push media agent set, the first page is skipped; otherwise the remote CommCell tree
        // is loaded using the CommCell's admin credentials.
        if(getIsPushMediaAgent())
        	super.next();
        else
        	selectMonitorEntities.loadRemoteCommcellTree(cn2CCInfoNew, getCSLoginInfoNew());
        wizard.setVisible(true);
    }

     /**
      * Asks the server for the stored properties of the selected CommCell and caches the reply. On
      * failure it prints the trace and returns the previously cached value, which may be null.
      */
     public GetGRCCommCellPropsResp getGRCCommcellPropertyList()
     {
         cn2CCInfoNew = cn2RegCCMaps.get(selectedRowNo);
         GetGRCCommCellPropsReq getGrcPropReq = new GetGRCCommCellPropsReq();
         getGrcPropReq.setCommcellId(cn2CCInfoNew.getCommCell().getCommCellId());
         try {
                grcCommcellPropLst = (GetGRCCommCellPropsResp) XMLServerObject.getInstance(getContext())
						.requestServer(getGrcPropReq);

		} catch (Exception e) {
			e.printStackTrace();
		}
         return grcCommcellPropLst;
     }
     
     /**
      * Scans the cached property list for the given type and returns its value, or null when the
      * type is absent. Flag, day/month count and task id types return the numeric value; every
      * other type returns the string value. The loop has no break, so if a type appears twice the
      * last entry wins. Callers cast numeric results to Long, as with GRC_TASK_ID.
      */
     public Object getPropertyValueByPropId(GRCCommcellPropType type)
     {
        Object value = null ;
        
        if(grcCommcellPropLst == null)
        {
            grcCommcellPropLst = getGRCCommcellPropertyList();
        }
        List<GRCCommCellProp> propList =   grcCommcellPropLst.getGrcCommcellPropList();
        Iterator<GRCCommCellProp> propIter = propList.iterator();
        while (propIter.hasNext())
        {
            GRCCommCellProp tempProp = (GRCCommCellProp) propIter.next();
            if(tempProp.getPropId() == type)
            {
                if(type != GRCCommcellPropType.GRC_IS_LIVE_CONFIG 
                        && type != GRCCommcellPropType.GRC_IS_PERFORM_COMPLETE_EXPORT 
                        && type != GRCCommcellPropType.GRC_IS_USE_DEFAULT_DATA_COLLECTION
                        && type != GRCCommcellPropType.GRC_PERFORM_EXPORT_FROM_LAST_DAYS 
                        && type != GRCCommcellPropType.GRC_PERFORM_EXPORT_FROM_LAST_MONTHS 
                        && type !=GRCCommcellPropType.GRC_TASK_ID)
                    value = tempProp.getStringVal();
                else
                    value = (Object) tempProp.getNumVal();
                
            }

        }
         return value ;
     }
     
     /**
      * Handles clicks on the side links, whose action command is the 1-based page number. For the
      * first page it sets the index to 1 and calls back, which on that page also disables Back.
      * Other pages are reached only if visited, by setting the index one past the target and
      * calling back. For example, link 4 gives n 3, sets currentIndex to 4, then calls back. An
      * unvisited page shows an error instead.
      */
     @Override
     public void actionPerformed(ActionEvent ae)
     {
         int n = Integer.parseInt(ae.getActionCommand()) - 1;
         if (n == currentIndex)
         {
             return;
         }
         else if (n == 0)
         {
             currentIndex = 1;
             back();
             return;
         }
         else if (visited[n])
         {
             currentIndex = n + 1;
             back();
         }
         else
         {
             Utilities.showErrorMessage(WizardStringBank.wizard_EZBackupWizard_key11.getI18n());
         }
     }
     
     public boolean getIsPushMediaAgent()
	    {
	    	return this.isPushMA;
	    }
     
     /**
      * Clears busy after doNext whatever the result, since doNext can return false while busy is
      * still set. Only a true result advances.
      */
     @Override
     public void next()
     {
         boolean b = doNext();
         setBusy(false);
         if (b)super.next();
     }

     /**
      * Checks and prepares data on leaving the current page; returning false keeps the wizard on
      * it.
      */
     public boolean doNext()
     {
       
         switch (currentIndex)
         {
         
             case monitorEntitiesindex:
                 setBusy(true);
                 if(!selectMonitorEntities.isAnyTreeEntitySelected())
                 {
                     Utilities.showWarningMessage(WizardStringBank.Share_Select_Atleast_One_Entity.getI18n());
                     return false;
                 }
              
                 
             	// Leaving the entity page fetches export question data for the chosen entities, so
             	// the library mapping page reflects the current selection.
             	CCMReadQuestionFileResp readResp = getQuestionXMLFile();
                 
                 if(readResp!=null)
                         libraryMappingWP.refreshLibraries(readResp.getLibraryQuestion() , 
                             readResp.getPossibleMaps());
                 wizard.setBackBtnEnabled(true);
                 setBusy(false);
                 break;
                 
                 
             case clientGroupindex:
                 setBusy(true);
                 // Passes the remote CommCell's interface name to the data collection page.
                 dataCollectionConfig.setRemoteCommcellName(cn2CCInfoNew.getInterfaceName());
                 setBusy(false);
            
                 break;
                 
             case prefixForImportindex:
                 setBusy(true);
                 dataCollectionConfig.setRemoteCommcellName(cn2CCInfoNew.getInterfaceName());
                 setBusy(false);
            
                 // Suffix is checked before prefix. An enabled field that is blank or only spaces
                 // blocks Next.
                 if (specifyPrefixes.getSuffixEnabled()
                         && specifyPrefixes.getSuffix().trim().isEmpty())
                 {
                     Utilities.showWarningMessage(WizardStringBank.Please_Enter_Suffix.getI18n());
                     return false;
                 }

                 if ( specifyPrefixes.getPrefixEnabled()
                         && specifyPrefixes.getPrefix().trim().isEmpty())
                 {
                     Utilities.showWarningMessage(WizardStringBank.Please_Enter_Prefix.getI18n());
                     return false;
                 }
                 break;

             case pushBackindex:
                 
                 // Next is disabled and Finish enabled on leaving the data collection page; back
                 // undoes this when leaving the schedule page.
                 wizard.setNextBtnEnabled(false);
                 wizard.setFinishBtnEnabled(true);
                 break;
             default:
                     break;
         }
            return true;
     }

     /**
      * Restores button states before moving back. Leaving the second page disables Back, and
      * leaving the schedule page re-enables Next and disables Finish, undoing what doNext did on
      * the data collection page.
      */
     @Override
     public void back()
     {
         switch (currentIndex)
         {
             case clientGroupindex:
                 wizard.setBackBtnEnabled(false);
                 wizard.setNextBtnEnabled(true);
                 super.back();
                 break;

             case configureScheduleindex:
                 wizard.setNextBtnEnabled(true);
                 wizard.setFinishBtnEnabled(false);
                 super.back();
                 break;
    
             default:
                 super.back();
         }
     }
     
     /**
      * Makes the task a daily schedule that repeats every 1 day. Its start date is the current
      * moment converted to the CommServe time zone, stored as whole seconds since the epoch. It
      * uses a fixed start time and the CommServe time zone entry, with end time 0 and sub-day
      * interval 0.
      */
     protected void setDefaultSchedule(CVTask tsk)
     {
     	tsk.getTask().setTaskType(TaskType.SCHEDULE);
     	tsk.getJob().getPattern().setFreq_type(FreqType.Daily);
     	
     	int repeatDays = 1 ;
     	tsk.getJob().getPattern().setFreq_recurrence_factor(repeatDays);
     	Date start = new Date();
     	Date cstDate = Utils.getTimeInCSTimeZone(start.getTime());
     	// Milliseconds are divided by 1000 and narrowed to int to give seconds.
     	int startDate = (int) (cstDate.getTime()/1000);
     	tsk.getJob().getPattern().setActive_start_date(startDate);
     	
     	int startTime = 68400 ;
     	tsk.getJob().getPattern().setActive_start_time(startTime);
     	
     	CVTimeZone cVTimeZone = new CVTimeZone();
     	cVTimeZone.setTimeZoneID(1000);
     	cVTimeZone.setTimeZoneName(CteStringBank.CommServe_Time_Zone.getI18n());
     	cVTimeZone.set_type_(EntityType.TIME_ZONE);
     	tsk.getJob().getPattern().setTimeZone(cVTimeZone);
     	tsk.getJob().getPattern().setActive_end_time(0);
     	tsk.getJob().getPattern().setFreq_subday_interval(0);
     }
     
     /**
      * Names the passed task's subtask as the given name, then a localized suffix, then the
      * current time converted to the CommServe time zone in the Date's string form.
      */
     public void setScheduleName(String name , boolean inc, CVTask newtask)
     {
         GregorianCalendar c = new GregorianCalendar();
         c.setTimeZone(TimeZone.getTimeZone("GMT"));
         c.set(Calendar.HOUR_OF_DAY,0);
         c.set(Calendar.MINUTE,0);             
         c.set(Calendar.SECOND,0);
         c.setTimeInMillis(c.getTimeInMillis());
         //Get current time.
         Date currTime = new Date();
         newtask.getJob().getSubTask(true).setSubTaskName(name
                 + WizardStringBank.Robo_schedule_createed.getI18n()
                 + Utils.getTimeInCSTimeZone(currTime.getTime()));
     }
     
	   public CommcellRegistrationDialog.CellRegisterInfo getRegInfo()
  	    {
  	    	return this.regCCInfo ;
  	    }
	   
    /**
     * Builds credentials from the selected CommCell's stored admin user and password; InIt uses
     * them to load the remote tree.
     */
    public  UserPassword getCSLoginInfoNew()
    {
         UserPassword csAuthInfo = new UserPassword();
         csAuthInfo.setUserName(cn2CCInfoNew.getAdminUsr());
         csAuthInfo.setPassword(cn2CCInfoNew.getAdminPwd());
         return csAuthInfo;
    }   
    
    /**
     * Fetches dump directory info for the given id into respMADumpDirInfo. A failed request prints
     * a trace and leaves the field as it was.
     */
    private void reqForDumpDirInfo(int clID)
    {
    	GetCCMRoboDumpDirReq getMADumpDirReq = new GetCCMRoboDumpDirReq();
    	getMADumpDirReq.setMediaAgentID(clID);
    	try
    	{

    		respMADumpDirInfo = (GetCCMRoboDumpDirResp) XMLServerObject.getInstance(getContext()).requestServer(getMADumpDirReq);

        }
        catch (Exception e)
        {
    		e.printStackTrace();
    	}
    }
    
    /**
     * Points the export capture at the dump directory reply. The remote CS name comes from the
     * reply. The remote dump directory is the reply's directory with the first capture entity's
     * CommCell name appended, with no separator; for example "/dumps/" and "cellA" give
     * "/dumps/cellA". At least one capture entity must be present.
     */
    public void setExportDumpInfo(CVTask tsk)
    {	
    	reqForDumpDirInfo(2);
    	tsk.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setCopyDumpToRemoteMA(false);
    	tsk.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setRemoteCSName(respMADumpDirInfo.getDestCsHostName());
    	tsk.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setRemoteDumpDir(respMADumpDirInfo.getDestDumpDir().concat(((GenericEntity) tsk.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getEntities().get(0)).getCommCellName()));           
    			    
	}
    
    /**
     * Replaces the task's capture options with a fixed set: schedules captured, dump copied to the
     * remote CS and pruned, all jobs. It keeps the remote CS name and dump directory from the
     * options it replaces, but copies no other old capture setting, entities included. It also
     * marks the task as a robo job.
     */
    public static void setGRCCaptureInfo(CVTask ccmTask)
    {
    	CCMCaptureOption captureOpt = new CCMCaptureOption();
        captureOpt.setCaptureMediaAgents(false);
        captureOpt.setCopyDumpToRemoteCS(true);
        captureOpt.setPruneExportedDump(true);
        captureOpt.setUseJobResultsDirForExport(true);
        captureOpt.setCaptureOperationWindow(false);
        captureOpt.setCaptureHolidays(false);
        captureOpt.setCaptureActivityControl(false);
        captureOpt.setCaptureSchedules(true);
        captureOpt.setCopyDumpToRemoteMA(false);
        captureOpt.setIsabsoluteOrRelativeTime(TimeType.ALL_JOBS);

        captureOpt.setRemoteCSName(ccmTask.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getRemoteCSName());
        captureOpt.setRemoteDumpDir(ccmTask.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getRemoteDumpDir());
        ccmTask.getJob().getOptions().getAdminOpts().getCcmOption().setCaptureOptions(captureOpt);
        ccmTask.getJob().getOptions().getAdminOpts().getCcmOption().getCommonOptions().setBRoboJob(true);
	}
    
    /**
     * Sends all wizard results. Exceptions inside are printed and swallowed, so the caller carries
     * on after a failed step, and properties queued before a failure are never sent.
     */
    protected void submitTask(CVTask task) throws RemoteException
    {
        try
        {
        	// Library answers are sent only when the mapping page has any.
        	if (libraryMappingWP != null && libraryMappingWP.getLibraryAnswers().size() > 0)
        	{
            	CCMSetAnswersReq setAnswerReq = new CCMSetAnswersReq();
                CCMCommCell  cell = new CCMCommCell();
                cell.setCommCellName(cn2CCInfoNew.getCommCell().getCommCellName());
                cell.setCommCellNumber(cn2CCInfoNew.getCommCell().getCommCellId());
                
                // The CS GUID is split on "*". When there are exactly two parts, the second
                // becomes the CommCell GUID, so "name*GUID" gives "GUID"; any other shape leaves
                // it unset.
                String []csNameGUID = cn2CCInfoNew.getCommCell().getCsGUID().split("\\*");
                if(csNameGUID != null && csNameGUID.length == 2)
                	cell.setCommcellGUID(csNameGUID[1]);
                
                setAnswerReq.setCommCell(cell);
                setAnswerReq.setLibraryAnswers(libraryMappingWP.getLibraryAnswers());
                XMLServerObject.getInstance(task.getContext()).requestServer(setAnswerReq);
            }
            setDefaultDataPathForIndexRestore();
            // Order matters on the export task: the capture options are replaced first, then
            // populateData runs, then setExportDumpInfo reads the first capture entity, which must
            // exist by then.
            setGRCCaptureInfo(grcExportTask);
            grcExportTask.getJob().getOptions().getAdminOpts().getCcmOption().getCommonOptions().setSGRCName(cn2CCInfoNew.getCommCell().getCsGUID());
            selectMonitorEntities.populateData();
            setExportDumpInfo(grcExportTask);
            grcExportTask.getJob().getOptions().getAdminOpts().getCcmOption().getCommonOptions().setUserName("GRCINCJOB="+ (1));
            grcExportTask.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setIsabsoluteOrRelativeTime(TimeType.ALL_JOBS);
            ((SubTaskInfo)grcExportTask.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setCaptureMediaAgents(false);
            grcExportTask.getJob().getSubTask().setOperationType(TaskOperationType.CCM_CAPTURE);
            //Set commcell properties.
            CreateTaskReq createReq = new CreateTaskReq();
            // This request is only a wrapper, not sent in this method: it lets the export task
            // info be encoded to XML and stored as a property, which getExportTask decodes on the
            // next run.
            createReq.setTaskInfo(grcExportTask.getTaskInfo());
            createReq.getTaskInfo().setAssociations(null);
            
            // Push-back changes are made before encoding, so the stored XML includes them. The
            // flags become (flags | 2) & ~1; for example 1 becomes 2 and 3 becomes 2. The merge
            // options are built from the import task's.
            if(dataCollectionConfig.isPushBackSelected())
            {
            	reqForDumpDirInfo(cn2CCInfoNew.getCcClientId());
            	grcExportTask.getJob().getOptions().getAdminOpts().getCcmOption().getCommonOptions().setCcmflags(((grcExportTask.getJob().getOptions().getAdminOpts().getCcmOption().getCommonOptions().getCcmflags())|CCM_PUSHBACK_IMPORT_FLAG) & ~CCM_PUSHBACK_FLAG);
            	grcExportTask.getJob().getOptions().getAdminOpts().getCcmOption().getCommonOptions().setDumpFolder(respMADumpDirInfo.getDestDumpDir());
            	grcExportTask.getJob().getOptions().getAdminOpts().getCcmOption().setMergeOptions(new CCMMergeOption(task.getJob().getOptions().getAdminOpts().getCcmOption().getMergeOptions()));
            }
            
            String xmlTask = XMLEncoder.encode(createReq);
            GRCCommCellProp prop = new GRCCommCellProp();
            prop.setPropId(GRCCommcellPropType.GRC_EXPORT_TASK_XML);
            prop.setStringVal(xmlTask);
            prop.setNumVal(new Long(0));
            // Properties are only queued here; nothing is saved until saveGRCCommcellConfigProp at
            // the end.
            addGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId(), prop);
            
            GRCCommCellProp ludItem = new GRCCommCellProp();
            ludItem.setPropId(GRCCommcellPropType.GRC_IS_USE_SUFFIX);
            ludItem.setStringVal("");
            ludItem.setNumVal(new Long(specifyPrefixes.getSuffixEnabled() ==true?1:0));
            addGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId(), ludItem);

            // Only one of suffix and prefix is stored. With the suffix on, the suffix text is
            // saved; otherwise the prefix text is saved, even when the prefix is switched off.
            if(specifyPrefixes.getSuffixEnabled())
            {
                ludItem = new GRCCommCellProp();
                ludItem.setPropId(GRCCommcellPropType.GRC_USE_SUFFIX_IN_CASE_OF_CONFLICT);
                ludItem.setStringVal(specifyPrefixes.getSuffix());
                ludItem.setNumVal(new Long(0));
                addGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId(), ludItem);
            }
            else
            {
                ludItem = new GRCCommCellProp();
                ludItem.setPropId(GRCCommcellPropType.GRC_USE_PREFIX_FOR_IMPORTED_ENTITIES);
                ludItem.setStringVal(specifyPrefixes.getPrefix());
                ludItem.setNumVal(new Long(0));
                addGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId(), ludItem);
            }

            ludItem = new GRCCommCellProp();
            ludItem.setPropId(GRCCommcellPropType.GRC_REMOTE_COMMCELL_TREE_XML);
            ludItem.setStringVal(selectMonitorEntities.getRemoteCSTreeXML());
            ludItem.setNumVal(new Long(0));
            addGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId(), ludItem);            

            ludItem = new GRCCommCellProp();
            ludItem.setPropId(GRCCommcellPropType.GRC_IS_USE_DEFAULT_DATA_COLLECTION);
            ludItem.setStringVal("");
            // This flag is always stored as 1 here.
            ludItem.setNumVal(new Long(1));
            addGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId(), ludItem);

            // The group name is stored only when mapping to a client group; otherwise just the 0
            // flag is stored.
            if(specifyClientGroup.getIsMaptoClientGroup())
            {
                ludItem = new GRCCommCellProp();
                ludItem.setPropId(GRCCommcellPropType.GRC_IS_USE_CLIENT_GROUP);
                ludItem.setStringVal("");
                ludItem.setNumVal(new Long(1));
                addGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId(), ludItem);

                ludItem = new GRCCommCellProp();
                ludItem.setPropId(GRCCommcellPropType.GRC_USE_CLIENT_GROUP);
                ludItem.setStringVal(specifyClientGroup.getClientGroupNameToMap());
                ludItem.setNumVal(new Long(0));
                addGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId(), ludItem);
            }
            else
            {
                ludItem = new GRCCommCellProp();
                ludItem.setPropId(GRCCommcellPropType.GRC_IS_USE_CLIENT_GROUP);
                ludItem.setStringVal("");
                ludItem.setNumVal(new Long(0));
                addGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId(), ludItem);
            }
            
            // An existing import task is modified with the current task info. Push-back capture
            // setup and the task id property are applied only when a new task is created.
            if(getIsGRCTaskExist())
            {
            	Object obj = null ; 
        		ModifyTaskReq modifyReq = new ModifyTaskReq();
        		modifyReq.setTaskInfo(task.getTaskInfo());
        		obj = XMLServerObject.getInstance(task.getContext()).requestServer(modifyReq);
        		Object[] done = {"Response :: " + obj};
        		Logger.instance().println(done);
            }
            else
            {
            	if(dataCollectionConfig.isPushBackSelected())
                {
            		// For a new push-back task, the import task also gets capture options. Its
            		// remote CS name is its own SPOD cell name, its entities come from the data
            		// collection page, and flag bit 1 is set.
            		setGRCCaptureInfo(task);
                	reqForDumpDirInfo(cn2CCInfoNew.getCcClientId());
                	
                	task.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setRemoteCSName(task.getJob().getOptions().getAdminOpts().getCcmOption().getCommonOptions().getSPODCellName());
                	task.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setRemoteDumpDir(respMADumpDirInfo.getDestDumpDir());
                	task.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setEntities(dataCollectionConfig.getSeletedPushBackEntities());
                	
                	task.getJob().getOptions().getAdminOpts().getCcmOption().getCommonOptions().setCcmflags(((task.getJob().getOptions().getAdminOpts().getCcmOption().getCommonOptions().getCcmflags()) | CCM_PUSHBACK_FLAG));
                	
                }
            	
                CreateTaskReq createTaskReq = new CreateTaskReq();
                
                createTaskReq.setTaskInfo(task.getTaskInfo());
                Object obj = XMLServerObject.getInstance(task.getContext()).requestServer(createTaskReq);
                Object[] done = {"Response :: " + obj};
                Logger.instance().println(done);
                CreateTaskResp createcTaskResp = (CreateTaskResp) obj;
                
                // The new task's id is stored so that the next run finds it through
                // getIsGRCTaskExist and modifies the task instead of creating another.
                GRCCommCellProp taskIdItem = new GRCCommCellProp();
                taskIdItem.setNumVal(new Long(createcTaskResp.getTaskId()));
                taskIdItem.setPropId(GRCCommcellPropType.GRC_TASK_ID);
                taskIdItem.setStringVal("");
                addGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId(), taskIdItem);
                
            }
            
            // Sends the whole batch in one request. It comes last so that the batch includes the
            // task id.
            saveGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId());

            cn2CCInfoNew.setEnableDataCollection(true);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    public  CN2CommcellInfo getSelectedCommCellInfo()
    {
       return cn2CCInfoNew;  
    }    
    
    
    /**
     * Sends the pending batch only if it exists and belongs to the given CommCell. Otherwise, or
     * if the request fails, it returns null. The batch is kept after sending.
     */
    protected GenericResp saveGRCCommcellConfigProp( int selectedCCId)
    {
        GenericResp retVal =  null;

        if (grcCommcellPropReq != null)
        {
            if (grcCommcellPropReq.getCommcellId() == selectedCCId)
            {
                try {
               	 retVal = (GenericResp) XMLServerObject.getInstance(getContext())
							.requestServer(grcCommcellPropReq);
							} 
						catch (Exception e)
						{ 
							e.printStackTrace();
						}
			  }
        }

        return retVal;
    }
    
    /**
     * Starts a new batch when none exists or the CommCell differs, which drops properties queued
     * for another CommCell. A repeated type is appended, not replaced.
     */
    protected void addGRCCommcellConfigProp(int selectedCCId, GRCCommCellProp prop)
    {     
        //if properties were already added for the same commcell, 
        // then dont create the request object again. 
    	if (grcCommcellPropReq == null || grcCommcellPropReq.getCommcellId() != selectedCCId)
    	{
    		grcCommcellPropReq = new SetGRCCommCellPropsReq();
    		grcCommcellPropReq.setCommcellId(selectedCCId);    
    	}
        grcCommcellPropReq.getGrcCommcellProp().add(prop);
    }
    
    
    /**
     * Copies the schedule page into the task before submitting, then tells an owning property
     * dialog that the task now exists. The wizard is hidden even if submission failed.
     */
    @Override
    public void finish()
    {
        try 
        {
        	scheduleConfigWP.updateCvTask();
	   	    submitTask(task);
	   	    if(((Wizard3) super.getWizard()).getOwner() instanceof  SetupMonitorCommCellPropertyDialog)
       	    ((SetupMonitorCommCellPropertyDialog) ((Wizard3) super.getWizard()).getOwner()).setIsGRCTaskExist(true);
		} 
	   catch (RemoteException e) {
	  	 e.printStackTrace();
		}
        wizard.setVisble(false);
    }
    
    
    /**
     * Fetches a task's details by id and returns null when the server gives no reply.
     */
    private TaskInfo getExitingTaskObj(int taskId)
    {
        GetTaskDetailReq taskDetailReq = new GetTaskDetailReq();
        GetTaskDetailResp getTaskDetailResp = null;
        taskDetailReq.setTaskId(taskId);
        try
        {
            getTaskDetailResp = (GetTaskDetailResp) XMLServerObject.getInstance(getContext()).requestServer(
                    taskDetailReq);
            if(getTaskDetailResp == null)
                return null ;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    
        return getTaskDetailResp.getTaskInfo();
    }

    
    /**
     * Prepares the import task. When a stored task id resolves to a task, the task list and first
     * subtask are replaced by the server's, the report option is cleared, and the method returns.
     * Otherwise it sets defaults for a new task: an entity that already exists does not fail, only
     * schedules are overwritten, and the dump folder comes from the dump directory reply. A name
     * and a daily schedule are applied last.
     */
    private void  initGRCImportTask(CVTask task)
    {
    	
    	if(getIsGRCTaskExist()) 
    	{
        	TaskInfo taskInfo = getExitingTaskObj(((Long)getPropertyValueByPropId(GRCCommcellPropType.GRC_TASK_ID)).intValue());
        	if(taskInfo != null)
        	{
        		task.getTaskList().clear();
	            task.getTaskList().add(new CVTask(getContext(),taskInfo));
	            task.getTaskInfo().getSubTasks().clear();
	            task.getTaskInfo().getSubTasks().add(taskInfo.getSubTasks().get(0));
	            task.getJob().setSubTask(((SubTaskInfo)taskInfo.getSubTasks().get(0)).getSubTask());
	            ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().setReportOption(null);
	            return;
            }
      	}
        // No existing task could be loaded: set up a new import task
        reqForDumpDirInfo(2);
        ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions().getPruneImportedDump(true);
        ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().setBRoboJob(true);
        ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions().setFailIfEntityAlreadyExists(false);
        ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions().setForceOverwrite(false);
        ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions().setForceOverwriteHolidays(false);
        ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions().setForceOverwriteOperationWindow(false);
        ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions().setForceOverwriteSchedule(true);
        ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().setSPODCellName(getSelectedCSMangledHostName());
        ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().setSGRCName(cn2CCInfoNew.getCommCell().getCsGUID());
        
        if(libraryMappingWP != null)
        {
        	CCMMergeMediaEntity fallBackMA = libraryMappingWP.getSelectedFallBackMediaAgentEntity() ;
        	if(fallBackMA != null)
        		((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions().setFallbackMediaAgent(fallBackMA.getMediaAgent());
        }
        ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().setDumpFolder(respMADumpDirInfo.getDestDumpDir());
    
        // The interface name is passed as the first format argument of the localized pattern.
        setScheduleName(MessageFormat.format(DialogStringBank.CN2MonitorNonLiveData.getI18n()
                , new Object[] { cn2CCInfoNew.getInterfaceName() }), false, task);
        setDefaultSchedule(task);
    }

	/**
	 * Builds a gradient header bar holding a bold, centered title.
	 */
	public static JPanel getHeaderPanel(String title)
	{
	    JSLabel label = new JSLabel(title);
	    label.setFont(new Font("Frame", Font.BOLD, 16));
	    label.setHorizontalAlignment(SwingConstants.CENTER);
	    JPanel controllerPanel = new GradientPanel();
	    controllerPanel.setLayout(new GridBagLayout());
	    controllerPanel.add(label, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2,0,2,0)));
	    return controllerPanel;
	}

	
	/**
	 * Builds the same bar as the header, but the label is left-aligned and keeps its default font.
	 */
	public static JPanel getFooterPanel(String resource)
	{
	    JSLabel label = new JSLabel(resource);
	    JPanel controllerPanel = new GradientPanel();
	    controllerPanel.setLayout(new GridBagLayout());
	    controllerPanel.add(label, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2,0,2,0)));
	    return controllerPanel;
	}

	/**
	 * Rebuilds the export task from the XML stored by submitTask when that property is not blank;
	 * otherwise creates a fresh CommCell capture task. Returns null if anything throws.
	 */
	protected CVTask getExportTask()
	{
		CVTask exportTask = null ; 
		
		String xmlTask = null ;
		
		
		try 
		{
			Object obj = getPropertyValueByPropId(GRCCommcellPropType.GRC_EXPORT_TASK_XML);
			xmlTask = (String)obj ;
			
			if(xmlTask != null && xmlTask.isEmpty() == false && xmlTask.trim().length() > 0)
			{
		    CreateTaskReq taskReq = (CreateTaskReq) XMLDecoder.decode(xmlTask);
		    exportTask = new CVTask(getContext(),taskReq.getTaskInfo());
			}
			else
			{
				exportTask = AdminTaskUtil.createCommCellCapture(CommNetBrowserRootNode
	                   .instance(getContext()));
			}
		    
		} catch (Exception e) {
			e.printStackTrace();
		}

		return exportTask ;
	}
	
	/**
	 * Names the subtask the same way as the three-argument form, but always on this wizard's task
	 * and through getSubTask() with no argument.
	 */
	public void setScheduleName(String name)
    {
        GregorianCalendar c = new GregorianCalendar();
        c.setTimeZone(TimeZone.getTimeZone("GMT"));
        c.set(Calendar.HOUR_OF_DAY,0);
        c.set(Calendar.MINUTE,0);             
        c.set(Calendar.SECOND,0);
        c.setTimeInMillis(c.getTimeInMillis());
        //Get current time.
        Date currTime = new Date();
        task.getJob().getSubTask().setSubTaskName(name + 
        		WizardStringBank.Robo_schedule_createed.getI18n()
                +Utils.getTimeInCSTimeZone(currTime.getTime()));
    }
	
	
	/**
	 * Asks the server for ROBO_EXPORT info about the selected entities, keeps the raw reply in
	 * exportInfoResp, and parses the XML string in that reply into the question-file response.
	 */
	private CCMReadQuestionFileResp getQuestionXMLFile()
	{
		CCMReadQuestionFileResp resp ;
		GetCCMExportInfo exportInfoReq = new GetCCMExportInfo();
    	exportInfoReq.setStrCSName(getSelectedCSMangledHostName());
		exportInfoReq.setCommCell(cn2CCInfoNew.getCommCell());
		exportInfoReq.setExportMsgType(CCMExportType.ROBO_EXPORT);
        exportInfoReq.setEntities(selectMonitorEntities.getAssociationList());
        try
        {
        	exportInfoResp = (RespCCMExportInfo) XMLServerObject.getInstance(task.getContext()).requestServer(exportInfoReq);
        }
        catch (Exception e)
        {	
        	e.printStackTrace();
        }
		
        resp = (CCMReadQuestionFileResp) XMLServerObject.getMessage(exportInfoResp.getStrXmlInfo());
		return resp ;
        
	}
	
	/**
	 * True only when a GRC_TASK_ID property exists and its number is above zero; the property is
	 * looked up twice.
	 */
	private boolean getIsGRCTaskExist()
	{
	  return (getPropertyValueByPropId(GRCCommcellPropType.GRC_TASK_ID)  != null  &&
             ((Long)getPropertyValueByPropId(GRCCommcellPropType.GRC_TASK_ID) > 0));
	}
	
	
	/**
	 * Set default data path for Index restore
	 */
	public void setDefaultDataPathForIndexRestore()
	{
		defaultDataPath defaultDP = new defaultDataPath();
		DataPathInfo dataPathInfo = new DataPathInfo();
		// When no fallback media agent is selected, no request is sent.
		CCMMergeMediaEntity fallBackMA = libraryMappingWP.getSelectedFallBackMediaAgentEntity() ;
		if(fallBackMA == null)	return ;
		defaultDP.setLibrary(fallBackMA.getLibrary());
		defaultDP.setMediaAgent(fallBackMA.getMediaAgent());
		defaultDP.setDrivePool(fallBackMA.getDrivePool());
		defaultDP.setSpareGroup(fallBackMA.getSpareGroup(true));
		dataPathInfo.setDefaultDP(defaultDP);
		
		Deduplication dedupOption = new Deduplication();
		// Deduplication is switched off for this copy.
		dedupOption.setDedupEnable(0);
		
		SPCopyDetails spCopyDetailsReq = new SPCopyDetails();
		spCopyDetailsReq.setDPInfo(dataPathInfo);
		spCopyDetailsReq.setDedup(dedupOption);
		
        try
        {
        	XMLServerObject.getInstance(getContext()).requestServer(spCopyDetailsReq);
        }
        catch (RemoteException e)
        {
			e.printStackTrace();
		}
	}
	
	/**
	 * Joins the interface name, the client name and the fixed number 8400 with "*", giving for
	 * example "ifc*cl*8400"; getQuestionXMLFile and initGRCImportTask send this as the CS name.
	 */
	protected String getSelectedCSMangledHostName()
    {
        String retValue = null;
        String ls = "*";
        retValue = cn2CCInfoNew.getInterfaceName() + ls + cn2CCInfoNew.getCcClientName() + ls + 8400;
        return retValue;
    }
}

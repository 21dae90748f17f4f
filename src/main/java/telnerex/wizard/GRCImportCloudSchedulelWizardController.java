/*
 * Runs an import-from-cloud wizard and submits its result as a merge task. InIt builds five pages
 * in a fixed order, sizes and shows the dialog, and doNext and back gate page moves by
 * currentIndex. On submit, initGRCImportTask fills merge and common options on the task's first
 * subtask, setGrcCommonOptions adjusts the job's common options, and a CreateTaskReq goes to the
 * server. setGRCProperties then stores the returned task id and the wizard choices as properties
 * of the selected commcell. The pages are created only in InIt, so the page fields used later are
 * assigned there.
 */
package telnerex.wizard;

import telnerex.components.Utilities;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.msgs.App.GRCCommCellProp;
import telnerex.msgs.App.GRCCommcellPropType;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.msgs.TMMsg.CCMCommmonOptions;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.ccm.CloudData;

import java.awt.Dimension;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.List;

/**
 * GRCImportCloudSchedulelWizardController class.
 */
public class GRCImportCloudSchedulelWizardController extends SetupMonitoringAddCommCellWizardController implements GRCConstants {

    /* Wizard page indices */
    private final int cloudGrcindex = 0;
    /**
     * These indices are compared with currentIndex in doNext and back; being final with constant
     * initializers lets them serve as switch case labels.
     */
    public final int clientGroupindex = 1;
    public final int libraryMappingindex = 2;
    public final int prefixForImportindex = 3;
    private final int configureScheduleindex = 4;

    /**
     * Constructs a new instance of GRCImportCloudSchedulelWizardController .
     */
    public GRCImportCloudSchedulelWizardController(Wizard dlg, List<CN2CommcellInfo> cn2CCInfoLst, CVTask cvtask, CVTableModel tabModle, int commCellrowIndx) {
        super(dlg, cn2CCInfoLst, cvtask, tabModle, commCellrowIndx);
        dlg.setTitle(WizardStringBank.Import_From_Cloud_Wizard.getI18n());
        
    }

    /**
     * Initializes the GRCImportCloudSchedulelWizardController class.
     */
    protected void InIt() {
    	// Runs before any page is built, and the client group and prefix pages below receive
    	// grcCommcellPropLst.
    	getGRCCommcellPropertyList();
    	selectCloud = new GRCCloudPanel(wizard, task);
        // Marks the job's subtask as a merge operation; initGRCImportTask later fills the merge
        // options of the first subtask.
        task.getJob().getSubTask().setOperationType(TaskOperationType.CCM_MERGE);
    	specifyClientGroup = new ClientGroupAssociationWP(wizard, task, cn2CCInfoNew, grcCommcellPropLst);
    	specifyPrefixes = new PrefixImportedEntitiesWP(wizard, task, cn2CCInfoNew, grcCommcellPropLst);
        // The library mapping page receives this controller, and its fallback media agent list is
        // filled here so that initGRCImportTask can later read the selection.
        libraryMappingWP =  new CCMLibraryMappingWP(wizard, task, null, this,cn2CCInfoNew);
        libraryMappingWP.setFallBackMediaAgentList();
        // The schedule name is a localized pattern with the interface name of cn2CCInfoNew put
        // into its placeholder.
        setScheduleName(MessageFormat.format(DialogStringBank.CN2MonitorNonLiveDataImport.getI18n(), cn2CCInfoNew.getInterfaceName()), false, task);
                
        setDefaultSchedule(task);
        scheduleConfigWP = new SchedulePatternWP(wizard, task);
        
       
        // Adding all the wizard panel classes to the wizard controller pages Vector
        	controllers.addElement(selectCloud);
        	controllers.addElement(specifyClientGroup);
        	controllers.addElement(specifyPrefixes);
        	controllers.addElement(libraryMappingWP);
          
        	controllers.addElement(scheduleConfigWP);

        // The fixed 700 by 650 size is applied before start wires this object as the controller
        // and the dialog is shown.
        Dimension defaultSize = new Dimension(700, 650);
        wizard.setSize(defaultSize);
        start(this, this);
        wizard.setVisible(true);
    }

    /**
     * Validate input from the page of the wizard.
     * 
     * @return the boolean value.
     */
    public boolean doNext() {
       
    	// Returning false keeps the wizard on the current page, and true lets it advance.
    	switch (currentIndex) {
        case cloudGrcindex:
        	// The cloud page must validate before updateTask copies its input into the task, and
        	// an invalid page returns before the back button changes.
        	if (!selectCloud.validateUserInput()) {
                return false;
            }
        		selectCloud.updateTask();
        		wizard.setBackBtnEnabled(true); //enable back button
        		break;
        case clientGroupindex:
    		wizard.setBackBtnEnabled(true); //enable back button
    		break;
        case prefixForImportindex:
    		//An enabled suffix or prefix must not be empty
    		if(specifyPrefixes.getSuffixEnabled()){
    			if(specifyPrefixes.getSuffix().trim().isEmpty()){
    				Utilities.showWarningMessage(WizardStringBank.Please_Enter_Suffix.getI18n());
        			return false;
        		}
    		}
    		if(specifyPrefixes.getPrefixEnabled()){
    			if(specifyPrefixes.getPrefix().trim().isEmpty()){
    				Utilities.showWarningMessage(WizardStringBank.Please_Enter_Prefix.getI18n());
        			return false;
        		}
    		}
    		
    		// From here only Finish is offered; back at configureScheduleindex re-enables Next and
    		// disables Finish again.
    		wizard.setNextBtnEnabled(false);
            wizard.setFinishBtnEnabled(true);
    		break;	
    		
        // Any other index advances with no checks.
        default:
        	
            break;
    }
    	
        return true;
    }


    /**
     * Each case ends in super.back(); the cases only restore button states before it.
     */
    public void back() {
        switch (currentIndex) {
        case clientGroupindex:
        	// Leaving clientGroupindex goes back to the first page, so Back is disabled there.
        	wizard.setBackBtnEnabled(false); //disable back button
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
        	
            break;
          
   }
    }
    
    //Set Success flags in CommonOption object
    public void setGrcCommonOptions(CCMCommmonOptions commoptions) {
		commoptions.setBRoboJob(false); // as we are importing from cloud, it should be imported as already non-robo
		// Called in submitTask after initGRCImportTask, so where both reach the same options
		// object, these values replace the cell name and GRC name set there.
		commoptions.setSPODCellName(cn2CCInfoNew.getCommCell().getCommCellName()); 
		commoptions.setSGRCName(cn2CCInfoNew.getCommCell().getCsGUID());
		// The fixed value 4 replaces any flags already set on these options.
		commoptions.setCcmflags(4);
	}

    
    @Override
	protected void submitTask(CVTask cvTask) throws RemoteException {
		//It save all the necessary options to perform GRC i.e. for monitoring, for import of subclient etc.
		initGRCImportTask();
		// Steps run in order: merge options are filled, common options are adjusted, then the
		// request carries the task info to the server.
		CreateTaskReq req = new CreateTaskReq();
		//as part of CCM options need to set fields for SPODcellname, GRCName and also CCMcommonoptions, to have flags for CCM operations

		setGrcCommonOptions(cvTask.getJob().getOptions().getAdminOpts().getCcmOption().getCommonOptions());
	
		req.setTaskInfo(cvTask.getTaskInfo());


		// A RemoteException from the server call leaves the method before setGRCProperties, so no
		// commcell properties are stored for a failed request.
		CreateTaskResp resp = (CreateTaskResp) XMLServerObject.getInstance(cvTask.getContext()).requestServer(req);
		Object toLog[] = { "Response :: " + resp };
		Logger.instance().println(toLog);
		
		//need to save GRC related information - such as info related to clientgrouop mapping, prefix, library, cloud etc. on commcell object
		// this function will take care of it
		setGRCProperties(resp);

	}

    
    /* This function will create and save various properties
     * 1. TaskId
     * 2. Use prefix or suffic and specified names
     * 3. Client Group - do we need to use or not, if yes then which group name
     * 4. Cloud Related information
     * 
     * All these will be stored in saveGRCCommcellConfigProp(commcellId)
     */
    public void setGRCProperties(CreateTaskResp resp) {
    	// Each property gets an id, a string and a number and is queued for the selected commcell;
    	// all queued properties are saved once at the end. Any exception is caught and printed, so
    	// the caller sees no failure, and data collection is then not enabled.
    	try
    	{
    		
    		GRCCommCellProp commcellPropTaskId = new GRCCommCellProp();
    		// The server-assigned task id becomes the numeric value of the task id property.
    		commcellPropTaskId.setNumVal(new Long(resp.getTaskId()));
    		commcellPropTaskId.setPropId(GRCCommcellPropType.GRC_TASK_ID);
    		commcellPropTaskId.setStringVal("");
    		addGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId(), commcellPropTaskId);
    		
    		GRCCommCellProp commcellPropUseSuffix = new GRCCommCellProp();
    		commcellPropUseSuffix.setPropId(GRCCommcellPropType.GRC_IS_USE_SUFFIX);
    		commcellPropUseSuffix.setStringVal("");
    		// The suffix choice is stored as 1 when enabled and 0 otherwise.
    		commcellPropUseSuffix.setNumVal(new Long(specifyPrefixes.getSuffixEnabled() == true?1:0));
    		addGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId(), commcellPropUseSuffix);
    		
    		// Exactly one name is stored: the suffix when the suffix is enabled, otherwise the
    		// prefix text, whether or not the prefix is enabled.
    		if(specifyPrefixes.getSuffixEnabled())
    		{
    			GRCCommCellProp commcellPropUseSuffixName = new GRCCommCellProp();
        		commcellPropUseSuffixName.setPropId(GRCCommcellPropType.GRC_USE_SUFFIX_IN_CASE_OF_CONFLICT);
        		commcellPropUseSuffixName.setStringVal(specifyPrefixes.getSuffix());
        		commcellPropUseSuffixName.setNumVal(new Long(0));	
        		addGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId(), commcellPropUseSuffixName);
    		}else
    		{
    			GRCCommCellProp prefixName = new GRCCommCellProp();
    			prefixName.setPropId(GRCCommcellPropType.GRC_USE_PREFIX_FOR_IMPORTED_ENTITIES);
    			prefixName.setStringVal(specifyPrefixes.getPrefix());
    			prefixName.setNumVal(new Long(0));
    			addGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId(), prefixName);
    			
    		}
    		
    		// Client group mapping inputs
    		if(specifyClientGroup.getIsMaptoClientGroup()) {
    			// GRC_IS_USE_CLIENT_GROUP is written in both branches, 1 here and 0 below, and the
    			// group name is stored only when mapping is chosen.
    			GRCCommCellProp ClientGrpProp = new GRCCommCellProp();
    			ClientGrpProp.setPropId(GRCCommcellPropType.GRC_IS_USE_CLIENT_GROUP);
    			ClientGrpProp.setStringVal("");
    			ClientGrpProp.setNumVal(new Long(1));	
    			addGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId(), ClientGrpProp);
    			
    			GRCCommCellProp grpName = new GRCCommCellProp();
    			grpName.setPropId(GRCCommcellPropType.GRC_USE_CLIENT_GROUP);
    			grpName.setStringVal(specifyClientGroup.getClientGroupNameToMap());
    			grpName.setNumVal(new Long(0));
    			addGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId(), grpName);
    			
    		}else
    		{
    			GRCCommCellProp ClientGrpisMapProp = new GRCCommCellProp();
    			ClientGrpisMapProp.setPropId(GRCCommcellPropType.GRC_IS_USE_CLIENT_GROUP);
    			ClientGrpisMapProp.setStringVal("");
    			ClientGrpisMapProp.setNumVal(new Long(0));
    			addGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId(), ClientGrpisMapProp);
    			
    		}
    		
    		//Library, Cloud Details
    		if(selectCloud != null)
    		{
    			CloudData cloudProps = selectCloud.getCloudData();
    			// An existing library with a positive id is stored by id alone; otherwise the
    			// vendor type, user name, password bytes and bucket are stored.
    			if(cloudProps.getExistingLibrary() != null && cloudProps.getExistingLibrary().getId() > 0) {
	    			GRCCommCellProp libraryID = new GRCCommCellProp();
	        		libraryID.setNumVal(cloudProps.getExistingLibrary().getId());
	        		libraryID.setPropId(GRCCommcellPropType.GRC_CLOUD_LIBRARY_ID);
	        		addGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId(), libraryID);
    			}else
    			{   			
			//Cloud Info - user, password, cloudtype and buckets/rootfolder
			//Cloud Type
    			GRCCommCellProp cloudType = new GRCCommCellProp();
    			cloudType.setNumVal(cloudProps.getDeviceType());
    			cloudType.setPropId(GRCCommcellPropType.GRC_CLOUD_VENDOR_TYPE_ID);
    			addGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId(), cloudType);
    			
    			//user
    			GRCCommCellProp cloudUser = new GRCCommCellProp();
    			cloudUser.setStringVal(cloudProps.getUserName());
    			cloudUser.setPropId(GRCCommcellPropType.GRC_CLOUD_USER_NAME);
    			addGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId(), cloudUser);
    			
    			GRCCommCellProp cloudPass = new GRCCommCellProp();
    			cloudPass.setPassword(cloudProps.getPasswordbytes());
    			cloudPass.setPropId(GRCCommcellPropType.GRC_CLOUD_USER_PASSWORD);
    			addGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId(), cloudPass);
    			
    			GRCCommCellProp cloudBucket = new GRCCommCellProp();
    			cloudBucket.setStringVal(cloudProps.getBucket());
    			cloudBucket.setPropId(GRCCommcellPropType.GRC_CLOUD_ROOT_FOLDER);
    			addGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId(), cloudBucket);
    			
    			
	    		}
    			
    		}
    		
    		//Save the properties to commcell
    		saveGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell().getCommCellId());
    		
    		// Reached only after the save returns without an exception.
    		cn2CCInfoNew.setEnableDataCollection(true);
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
    	
    	
    	
    }

	/**
	 * Needs the task to hold at least one subtask, since every step reads index 0. Of the flags
	 * set here, only schedule overwrite is true; fail-if-exists and the other overwrite flags are
	 * false, and the robo flag is cleared.
	 */
	private void initGRCImportTask() {

		((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions()
		.getPruneImportedDump(true);
		((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions()
		.setFailIfEntityAlreadyExists(false);
		((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions()
		.setForceOverwrite(false); 
		((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions()
		.setForceOverwriteHolidays(false);
		((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions()
		.setForceOverwriteOperationWindow(false);
		((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions()
		.setForceOverwriteSchedule(true);
		((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions()
		.setSPODCellName(getSelectedCSMangledHostName()); 
		((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions()
		.setSGRCName(cn2CCInfoNew.getCommCell().getCsGUID());
		((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions()
		.setBRoboJob(false); // Importing from cloud library, so we can reset it here
		
		// add fallback MA
		IdNameItem fallBackMediaAgent = libraryMappingWP.getSelectedFallBackMediaAgent();
		// The fallback media agent name is set only when one is selected on the library mapping
		// page.
		if(fallBackMediaAgent != null){
			((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions()
			.setFallbackMediaAgent(fallBackMediaAgent.getName());
		}
	}

 
}

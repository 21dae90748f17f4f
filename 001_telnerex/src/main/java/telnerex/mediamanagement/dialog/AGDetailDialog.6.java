package telnerex.mediamanagement.dialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.BackupSelectionPanel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.EVGui.ContentAnalyzer;
import telnerex.msgs.EVGui.ContentIndexingApp;
import telnerex.msgs.EVGui.ContentIndexingControlReq;
import telnerex.msgs.EVGui.ContentIndexingControlResp;
import telnerex.msgs.EVGui.ContentIndexingGetPropsReq;
import telnerex.msgs.EVGui.ContentIndexingProps;
import telnerex.msgs.EVGui.EntityExtraction;
import telnerex.msgs.EVGui.ExtractionEntity;
import telnerex.msgs.EVGui.FilterSelected;
import telnerex.msgs.EVGui.IndexType;
import telnerex.msgs.EVGui.SetEntityExtractionListReq;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.wizard.WizardStringBank;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ListSelectionListener;

public class AGDetailDialog extends PDialog implements ItemListener, Comparator, ListCollectorListener, ObserverEx, ListSelectionListener,ChangeTimeZoneInterface, SaveasScriptListener

{
	DeviceNode device;
	JRadioButton InclusionListRB=new JRadioButton(MediamanagementStringBank.Include_following_file_types_for_Content_Indexing.getI18n());
	JRadioButton ExclusionListRB=new JRadioButton(MediamanagementStringBank.dialog_AGDetailDialog_key63.getI18n());
	 
	 final JComboBox globalFiltersCombo = new JComboBox(new String[]{CommonStringBank.OFF.getI18n(), CommonStringBank.ON.getI18n()});
	 JButton restoreToDefButton=new JButton(MediamanagementStringBank.Restore_To_Def_Filter.getI18n());
	 
	  JNumericTextField MinSize= new JNumericTextField("0",new NumericDocument(0L, 51200L));
      JNumericTextField MaxSize= new JNumericTextField("51200",new NumericDocument(2L, 51200L));

	    private JCheckBox contentIndexingCB = new JCheckBox(MediamanagementStringBank.Enable_Content_Indexing.getI18n());
	    SComboBox sourceCopyCombo = new SComboBox();
	    private JCheckBox sourceCopyField = new JCheckBox(MediamanagementStringBank.Specify_Source_for_Content_Indexing7.getI18n() + " ");
	    private JCheckBox delayedField = new JCheckBox(MediamanagementStringBank.Defer_Content_Indexing_for.getI18n() + " ");
	    private JNumericTextField delayedNumDays = new JNumericTextField("0", new NumericDocument(0L, 9999L), "  " + MediamanagementStringBank.day3s4.getI18n());
	    private JRadioButton contentIndexRb = new JRadioButton(MediamanagementStringBank.Index_Content.getI18n());
	    private JRadioButton metadataIndexRb = new JRadioButton(MediamanagementStringBank.Index_Metadata.getI18n());
	    BackupSelectionPanel backupSelectionDialog = null;
	    SComboBox fastServerCombo = new SComboBox();
	    private CalendarComboBox auxCalendarComboBox = new CalendarComboBox();
	    private JCheckBox backupsOnOption = new JCheckBox(MediamanagementStringBank.Backups_On_and_After7.getI18n());
	    private JCheckBox synchronizeOnOption = new JCheckBox(MediamanagementStringBank.Synchronize_directory_information.getI18n());
	    
	    ContentIndexingProps loadConIdxProp = null;
	    EntityExtraction entityExtractionDetails = null;
	    ContentIndexingControlReq msg_ConIdx_Req=null;
	    ContentIndexingControlResp msg_ConIdx_Resp=null;
	    SetEntityExtractionListReq msg_entityExtraction_req = null;
	    
	    public int bsp_startTime=0;
	    private boolean deleteFlag=false;
	
	    JRadioButton contIdxInfiniteRB = new JRadioButton(MediamanagementStringBank.Retain_the_index_as_per_data_retention_rule.getI18n() + " ");
	    JRadioButton contIdxretainForRB = new JRadioButton(MediamanagementStringBank.Retain_for.getI18n());
	    
	    private JNumericTextField uiBasicArchiverRetentionDaysNtf=new JNumericTextField("365", new NumericDocument(1L,9999L));
	    private JCheckBox contIdxNoHTMLCB  = new JCheckBox(MediamanagementStringBank.Do_Not_Generate_HTML_Preview.getI18n());
	    private JRadioButton spoolCopyRB = new JRadioButton(MediamanagementStringBank.Retain_for_Record_Policy_use.getI18n());
	    CNFilterListSelectionPanel ciEntitySelectionPanel=new CNFilterListSelectionPanel(true);
	    
	    private JCheckBox ciFallenBehindAlertCB  = new JCheckBox(MediamanagementStringBank.Enable_Context_Index_Fallen_Behind_Alert.getI18n());
	    private JCheckBox entityExtractionCB = new JCheckBox(MediamanagementStringBank.Enable_Entity_Extraction.getI18n());
	    private JCheckBox toBeCIDataCB = new JCheckBox(MediamanagementStringBank.To_be_ci_data_is_over.getI18n());
	    private JNumericTextField toBeCIDataTF = new JNumericTextField("15", new NumericDocument(1L,9999L));
	    private JCheckBox jobsNotCITimeCB = new JCheckBox(MediamanagementStringBank.Jobs_are_not_over.getI18n());
	    private JNumericTextField jobsNotCITimeTF = new JNumericTextField("2", new NumericDocument(1L,9999L));
	    EntityExtractionWizard entityExtractionWizard = null;
	    boolean isConfigurationClicked = false;
	    
	    
	    /**
	     * Shows a modal prompt about a storage policy change. It returns 1 if the first option is
	     * chosen on OK, 0 if the second is chosen, and -1 if the dialog is closed any other way.
	     */
	    public static int showStoragePolicyChangeMessage(IContext context, String message, Component parent,boolean isSyntheticFullEnabled)
    {
    	final JPanel panel = new JPanel(new GridBagLayout());
    	
    	JRadioButton makeSelectedFullRB = new JRadioButton(CommonStringBank.Convert_Next_Operation_to_Full6.getI18n(), true);
    	JRadioButton makeAnyFullRB = new JRadioButton(CommonStringBank.components_NewStorageDevicePanel_key3.getI18n());
    	
    	JRadioButton runSyntheticFullSelected = new JRadioButton(CommonStringBank.Run_SyntheticFull.getI18n(), true);
    	JRadioButton dontSyntheticFullSelected = new JRadioButton(CommonStringBank.Dont_run_SyntheticFull.getI18n(), true);

    	ButtonGroup group = new ButtonGroup();
        group.add(makeSelectedFullRB);
        group.add(makeAnyFullRB);
        
        ButtonGroup synGroup = new ButtonGroup();
        synGroup.add(runSyntheticFullSelected);
        synGroup.add(dontSyntheticFullSelected);
        
        // Only one pair of radio buttons is added to the panel. Which pair decides what the return
        // value means: 1 is "run synthetic full" when synthetic full is enabled, otherwise
        // "convert the selected operation to full".
        if(isSyntheticFullEnabled)
        {
        	Utils.addRow(panel, null, new JSLabel(message), true);
        	Utils.addRow(panel, null, runSyntheticFullSelected, true);
        	Utils.addRow(panel, null, dontSyntheticFullSelected, true);
        }
        else
        {
        	Utils.addRow(panel, null, new JSLabel(message), true);
        	Utils.addRow(panel, null, makeSelectedFullRB, true);
        	Utils.addRow(panel, null, makeAnyFullRB, true);
        
        }
    	Utils.fillRemaining(panel);
        PropertyDialog2 dialog = new PropertyDialog2(context, BaseFrame.getInstance(), CommonStringBank.Changing_Storage_Policy, true);
        dialog.getContentPane().add(panel);
        dialog.pack();
        dialog.setVisible(true);
        // Compared by reference, so this relies on getActionCommand returning the same constant
        // object as PropertyDialog2.OK.
        if (dialog.getActionCommand() == PropertyDialog2.OK)
        {
        	if(isSyntheticFullEnabled)
        	{
        		return runSyntheticFullSelected.isSelected() ? 1 : 0;
        	}
        	else
        	{
        		return makeSelectedFullRB.isSelected() ? 1 : 0;
        	}
        }
        else
        {
        	return -1;
        }
	}
	 
	
	 /**
	  * Builds a comma-separated list of the ids in the selected entity list, in model order. For
	  * example, ids 3 and 7 give "3,7", and an empty list gives an empty string.
	  */
	 private String getSelectedEntitiesString()
	 {
		 StringBuilder selectedEntityIds=new StringBuilder();
		 IdNameItem item;
		 SortedListModel model=(SortedListModel)ciEntitySelectionPanel.selectedList.getActualModel();
		int entityCnt=model.size();
		 for(int i=0; i < entityCnt; i++)
		 {
			 // A separator is written before every id except the first, so there is no leading or
			 // trailing comma.
			 if(i!=0)
			 {
				 selectedEntityIds.append(",");
			 }
			 item=(IdNameItem)model.get(i);
			 selectedEntityIds.append(item.getId());
		 }
		 return selectedEntityIds.toString();
	 }
	 
	 

	 
	 /**
	  * Builds the content indexing control request from the current state of the controls, sends
	  * it, and shows the server error text if the reply code is not 1. This needs loadConIdxProp,
	  * device and backupSelectionDialog to be non-null.
	  */
	 private void updateContentIndexingValues()
	 {
		 
		 msg_ConIdx_Req = new ContentIndexingControlReq();
		 
		   // Operation 16 is used when the loaded properties have no archive group id, and 3 when
		   // they have one.
		   if(loadConIdxProp.getArchGroupId()==0)
		    	msg_ConIdx_Req.setOperation(16);
		   else if(loadConIdxProp.getArchGroupId()!=0)
		    	msg_ConIdx_Req.setOperation(3);

		
		ContentIndexingGetPropsReq msg_req = new ContentIndexingGetPropsReq();
		msg_req.setArchGroupId(device.getId());
		ContentIndexingProps props = new ContentIndexingProps();
		props.setArchGroupId(device.getId());

		// This runs after the choice above, so when the delete flag is set, operation 2 replaces
		// 16 or 3.
		if(deleteFlag){
	        msg_ConIdx_Req.setOperation(2);
		}

		props.setEnable(contentIndexingCB.isSelected()? 1 : 0);
		if (delayedField.isSelected())
		{
			props.setDeferredDays(delayedNumDays.getIntValue());
		} 	
		else
		{
			props.setDeferredDays(0);

		}

		// bsp_startTime is stored in the field before getStartTime is called, so the start time is
		// taken from the calendar only when "backups on and after" is ticked, and is 0 otherwise.
		if (backupsOnOption.isSelected())
		{
			bsp_startTime=auxCalendarComboBox.getUnixTime();
		}
		else
		{
			bsp_startTime = 0;
		}
		props.setStartTime(getStartTime ());
		// The cloud id is left unset when no server is selected in the combo.
		if (fastServerCombo.getSelectedItem() != null)
		{
			props.setCloudId(((IdNameItem)fastServerCombo.getSelectedItem()).getId());
		}
		props.setType(backupSelectionDialog.getBspType());
		// Schedule fields come from the backup selection panel only for a non-zero type. For type
		// 0 the flags are reset to 0, the period to 1 and the day number to 0.
		if(backupSelectionDialog.getBspType()!=0)
		{
			props.setFlags(backupSelectionDialog.getFlag());
			props.setNumPeriod(backupSelectionDialog.getnumPeriod());
			props.setDayNumber(backupSelectionDialog.getdayNumber());
		}
		else
		{
			props.setFlags(0);
			props.setNumPeriod(1);
			props.setDayNumber(0);
		}
		if (contentIndexRb.isSelected())
		{
			props.setIndexType(IndexType.CONTENT);
		}
		else if (metadataIndexRb.isSelected())
		{
			props.setIndexType(IndexType.METADATA);
		}


		// When neither list radio button is selected, both document type fields and the filter
		// choice are left unset.
		if(InclusionListRB.isSelected()){

			props.setIncludeDocTypes(selectedListToString());
			props.setExcludeDocTypes(null);
			props.setFilterSelected(FilterSelected.INCLUDE);

		}
		else if(ExclusionListRB.isSelected()){

			props.setExcludeDocTypes(selectedListToString());
			props.setIncludeDocTypes(null);
			props.setFilterSelected(FilterSelected.EXCLUDE);
			restoreToDefButton.setEnabled (false);
		}

		// Sizes are sent in KB. The field limits allow a minimum of 0 to 51200 and a maximum of 2
		// to 51200.
		props.setMinDocSizeKB(MinSize.getIntValue());
		props.setMaxDocSizeKB(MaxSize.getIntValue());

		// The source copy is read only when the checkbox is ticked, and 0 is sent otherwise. The
		// combo must then hold a CopyNode selection.
		if (sourceCopyField.isSelected())
		{
			props.setSourceCopyId(((CopyNode) sourceCopyCombo.getSelectedItem()).getId());
		}
		else
		{
			props.setSourceCopyId(0);
		}
		props.setCalendarId(1);
		
		 // Retention is sent as -1 to follow the data retention rule, as the entered day count (1
		 // to 9999), or as 0 for the record policy spool copy.
		 if(contIdxInfiniteRB.isSelected())
			    	props.setRetentionDays(-1);
			    else if(contIdxretainForRB.isSelected())
			    	props.setRetentionDays(uiBasicArchiverRetentionDaysNtf.getIntValue());
			    else if(spoolCopyRB.isSelected())
			    	props.setRetentionDays(0);

    // These bit updates must stay after the schedule flags are set above. Moving them earlier
    // would let that assignment wipe out bits 4 and 1.
    if(synchronizeOnOption.isSelected()){
		    props.setFlags(props.getFlags() | 4);
	    } else {
		    props.setFlags(props.getFlags() & (~4));
	    }

	    if(contIdxNoHTMLCB.isSelected()){
				props.setFlags(props.getFlags() | 1);
		}
		else {
			props.setFlags(props.getFlags() & (~1));
		}
		// The global filter bit is set only when the combo shows its second entry, ON.
		props.setFlags (Utilities.setBit(props.getFlags (),16, globalFiltersCombo.getSelectedIndex()==1));
		props.setEntityIds(getSelectedEntitiesString());

		msg_ConIdx_Req.setCiProps(props);
		
		// Both alert thresholds are sent only when the fallen-behind alert and their own checkbox
		// are both ticked; otherwise 0 is sent.
		if(ciFallenBehindAlertCB.isSelected() && toBeCIDataCB.isSelected()) {
			props.setContentIndexDataOver(toBeCIDataTF.getInt());
		} else {
			props.setContentIndexDataOver(0);
		}
		if(ciFallenBehindAlertCB.isSelected() && jobsNotCITimeCB.isSelected()) {
			props.setJobsOlderThan(jobsNotCITimeTF.getInt());
		} else {
			props.setJobsOlderThan(0);
		}
		

		Vector <CvEntity> vSC =null;
		CvEntity objClient=null;
		vSC=device.getSelectedSubclientAssociations();
		// Each selected subclient association is added to the props app list as one app entry with
		// operation 1.
		int size = device.getSelectedSubclientAssociations().size();

		if(size>0)
		{
			for(int j=0;j<size;j++)
			{
				ContentIndexingApp app = new ContentIndexingApp();
				objClient=vSC.elementAt(j);

				app.setArchGroupId(device.getId());
				app.setClientId(objClient.getClientId());
				app.setAppTypeId(objClient.getApplicationId());
				app.setInstanceId(objClient.getInstanceId());
				app.setBackupSetId(objClient.getBackupsetId());
				app.setSubClientId(objClient.getSubclientId());
				app.setAppOperation(1);

				props.getAppList().add(app);
			}

		}
		
		try {
			
			msg_ConIdx_Resp=(ContentIndexingControlResp) XMLServerObject.getInstance(getContext()).requestServer(msg_ConIdx_Req);
		}
		catch (RemoteException exception) {
			exception.printStackTrace();
		}
		// A null reply, for example after a RemoteException, shows no message.
		if(msg_ConIdx_Resp != null && msg_ConIdx_Resp.getError().getErrorCode()!=1){
			Utilities.showErrorMessage(msg_ConIdx_Resp.getError().getErrorString());
		}

	 }
	 
	 
	 /**
	  * When entity extraction is enabled, it needs at least one entity type, at least one app and
	  * at least one extracting client. If any is missing, an error is shown and false is returned.
	  * When extraction is disabled, this always passes.
	  */
	 private boolean isEntityExtractionDetailsValid() {
		 
		 if(entityExtractionCB.isSelected() &&
				 ( getSelectedEntityExtractionTypeList() == null ||
						 getSelectedEntityExtractionTypeList().size() == 0 ||
						 getAppList() == null ||
						 getAppList().size() == 0 ||
						 getExtractingClientList() == null ||
						 getExtractingClientList().size() == 0))
		{
			Utilities.showErrorMessage(this,WizardStringBank.Configure_Entity_Extraction.getI18n());
			return false;
		} 
		 
		return true;
	    }
	    
	 
	    /**
	     * Toggling the checkbox alone counts as a change. The lists are compared only if the
	     * configuration wizard was opened and not cancelled. This needs entityExtractionDetails to
	     * be loaded.
	     */
	    private boolean isEntityExtractionDetailsModified() {
	    	
	    	boolean isModified = false;
	    	
	    	if (entityExtractionDetails.getIsConfigured() != entityExtractionCB.isSelected()) 
	    	{
	    		isModified = true;
	    	}
	    	else
		    {
	    		// entityExtractionWizard is non-null here only if the configuration was clicked,
	    		// because the && check stops before the call otherwise.
	    		if(isConfigurationClicked && !entityExtractionWizard.isCancelClicked())
	    		{
			    	if (isClientListChanged()) 
			    	{
			    		isModified = true;
			    	}
			    	else if(isEntityExtractionListChanged())
			    	{
			    		isModified = true;
			    	}
			    	else if(isExtractingClientListChanged())
			    	{
			    		isModified = true;
			    	}
	    		}
		    }
	    	return isModified;
	    }
	 
	    
		/**
		 * Sends the entity extraction settings for this archive group. The app, entity and client
		 * lists are attached only when extraction is enabled. A server error code other than 0 is
		 * shown to the user.
		 */
		private void updateEntityExtractionDetails()
	    {
			msg_entityExtraction_req = new SetEntityExtractionListReq();	
			msg_entityExtraction_req.setArchGroupId(device.getId());
			EntityExtraction entityExtraction = new EntityExtraction();
			entityExtraction.setIsConfigured(entityExtractionCB.isSelected());
			if(entityExtractionCB.isSelected())
			{
				entityExtraction.setAppList(getAppList());
				entityExtraction.setEntities(getSelectedEntityExtractionTypeList());
				entityExtraction.setExtractingClientList(getExtractingClientList());
			}
			msg_entityExtraction_req.setEntityExtraction(entityExtraction);
			GenericResp resp = null;
			try {
				resp = (GenericResp) XMLServerObject.getInstance(getContext()).requestServer(msg_entityExtraction_req);
			} catch (CVRemoteExecption exp) {
				Utilities.showErrorMessage(exp.getMessage(), StringBank.ERROR_MESSAGE.getI18n());
				Logger.instance().println("Error Code: " + exp.getErrorId() + " " + exp.getMessage());
				if(resp != null && resp.getErrorCode() != 0)
				{
	    		    Utilities.showErrorMessage(resp.getErrorMessage() , StringBank.ERROR_MESSAGE.getI18n());
				}
				
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			if (resp != null && resp.getErrorCode()!= 0)
			{
	    		Utilities.showErrorMessage(resp.getErrorMessage());				
			}

	    }
	    
	    /**
	     * A different app count means changed. Otherwise each current app must match some original
	     * app on app type and backup set id.
	     */
	    private boolean isClientListChanged() {
	    	
	    	boolean isModified = false;
	    	if (getAppList().size() != entityExtractionDetails.getAppList().size()) 
	    	{
	    		return true;
	    	}
	    	else
		    {
	    		for (ContentIndexingApp contentIndexingApp : getAppList()) {
	    			boolean modifiedapp = false;
	    			for (ContentIndexingApp origextractionclient : (List<ContentIndexingApp>) (List) entityExtractionDetails.getAppList()) {
		    			if( contentIndexingApp.getAppTypeId() == origextractionclient.getAppTypeId()
		    					&& contentIndexingApp.getAppTypeId() == origextractionclient.getAppTypeId()
		    							&& contentIndexingApp.getBackupSetId() == origextractionclient.getBackupSetId()
		    									&& contentIndexingApp.getAppTypeId() == origextractionclient.getAppTypeId())
			    		{
			    			modifiedapp = true;
			    			break;
			    		}
	    			}
	    			if (!modifiedapp) {
	    					return true;
		    		}
				}	
		    }
	    	return isModified;
	    }
	    
	    /**
	     * Each original entity must match some currently selected entity on enabled state, id and
	     * name (null names compare equal). The check runs from the original list to the current
	     * one.
	     */
	    private boolean isEntityExtractionListChanged() {
	    	
	    	boolean isModified = false;
	    	
	    	for (ExtractionEntity entEx : (List<ExtractionEntity>) (List) entityExtractionDetails.getEntities()) {
	    		boolean modifiedEntity = false;
    			for (ExtractionEntity currentEntity : getSelectedEntityExtractionTypeList()) {
	    			if( currentEntity.getEnabled() == entEx.getEnabled() 
	    					&& currentEntity.getEntityId() == entEx.getEntityId() 
	    					&& Objects.equals(currentEntity.getEntityName(), entEx.getEntityName())
	    					)
	    			{
	    				modifiedEntity = true;
	    				break;
	    			}
    			}
    			if (!modifiedEntity) {
					return true;
	    		}
			}	

	    	return isModified;
	    }
	    
	    /**
	     * Each current extracting client must match some original entry on enabled state, client
	     * id and client name. A current entry with no client never matches, so it counts as a
	     * change.
	     */
	    private boolean isExtractingClientListChanged() {
	    	
	    	boolean isModified = false;
	    	
	    	for (ContentAnalyzer orignalContentAnalyzer : getExtractingClientList()) {
	    		boolean modifiedClient = false;
    			for (ContentAnalyzer currentAnalyzer : (List<ContentAnalyzer>) (List) entityExtractionDetails.getExtractingClientList()) {
	    			if( (orignalContentAnalyzer.getEnabled() == currentAnalyzer.getEnabled()) && 
	    					(orignalContentAnalyzer.getEeClient() != null && 
	    					orignalContentAnalyzer.getEeClient().getClientId() == currentAnalyzer.getEeClient().getClientId()
	    					&& Objects.equals(orignalContentAnalyzer.getEeClient().getClientName(), currentAnalyzer.getEeClient().getClientName())
	    					)
	    				)
	    			{
	    				modifiedClient = true;
	    				break;
	    			}
    			}
    			if (!modifiedClient) {
					return true;
	    		}
			}	

	    	return isModified;
	    }
	 
}

/*
 * A Swing panel that shows desktop GUI settings as checkboxes and numeric fields, fills them from
 * a server response, and writes them back in a save request. The constructor must build the
 * widgets in initComponents before any load, because loadViewFromModel writes into them. The
 * values come either from a response the caller passes in or from a Get request sent through
 * XMLServerObject. saveChanges fills a SetDesktopGuiPropertiesReq through loadModelFromView and
 * sends it. A null clientNode means no client id is set on either request, the version check is
 * skipped, and innerPanel is added without the override toggle.
 */
package telnerex.components;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.util.Logger;
import telnerex.ida.common.Utils;
import telnerex.msgs.EVGui.DesktopGuiProperties;
import telnerex.msgs.EVGui.DesktopGuiPropertiesResponse;
import telnerex.msgs.EVGui.GetDesktopGuiPropertiesReq;
import telnerex.msgs.EVGui.SetDesktopGuiPropertiesReq;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;

import java.awt.GridBagLayout;
import java.rmi.RemoteException;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class WorkstationSettingsPanel extends JPanel implements CommCellAware
{
	private JCheckBox uiallowBackupCb;
	private JCheckBox uiShowRecoveryPageCb;
	private JCheckBox uiShowSchedulesCb;
	private JCheckBox uiContentManagCb;
	private JCheckBox overrideGlobalSettingsCb;
	private JCheckBox compareDataBeforeBackupCb;
	private JCheckBox generateDataVerificationRptCb;
	private JCheckBox runDataVerificationJobsCb;
	private JCheckBox changeSmartSchParamsCb;
	private JNumericTextField uiNo_OfBackupsJobsFailedNtf;
	private JNumericTextField bandWidthBeforeBackup;
	private JNumericTextField journalChunkSize;
	private JSLabel uiShowAlertsLb;
	/**
	 * Holds every settings row; wrapped in a TogglePanel headed by overrideGlobalSettingsCb when a
	 * client is given, otherwise added directly.
	 */
	private JPanel innerPanel;
	/**
	 * May be null; when set, its id goes into both requests and its version and installed agent
	 * decide what is shown and whether saving happens.
	 */
	private ClientNode clientNode;
	private IContext context;
	
    /**
     * Passing a null model makes the main constructor fetch the current settings from the server.
     */
    public WorkstationSettingsPanel(IContext context,ClientNode clientNode) {
    		this(context,clientNode,null);
    }  
    	
	
   /**
    * With a non-null model no server request is made; the panel shows the given response as is.
    */
   public WorkstationSettingsPanel(IContext context,ClientNode clientNode,DesktopGuiPropertiesResponse model) {
		this.context = context;
        this.clientNode = clientNode;
		this.context = context;
        initComponents();
        if(model == null){
            loadDesktopGuiSettings();	    
        }
        else{
        	loadViewFromModel(model);
        }    
   }
	
	private void initComponents() {
		innerPanel = new JPanel(new GridBagLayout());
	
		uiallowBackupCb = new JCheckBox(
				ComponentsStringBank.Allow_Backup_Control.getI18n(), true);
		uiShowAlertsLb = new JSLabel(
				ComponentsStringBank.Show_alerts_to_end_user_if.getI18n());
		// Starts at 5, and its NumericDocument is built from 0 and 200; the other two fields start
		// at 128 and 1024 with 999999 as the second argument.
		uiNo_OfBackupsJobsFailedNtf = new JNumericTextField("5", new NumericDocument(0L, 200L));
	
		uiShowRecoveryPageCb = new JCheckBox(
				ComponentsStringBank.Show_recovery_page.getI18n(), true);
		uiShowSchedulesCb = new JCheckBox(ComponentsStringBank.Show_scheduling_page
			.getI18n(), true);
		uiContentManagCb = new JCheckBox(
				ComponentsStringBank.Allow_Content_Management.getI18n(), true);
	
		compareDataBeforeBackupCb = new JCheckBox(
				ComponentsStringBank.compareDataBeforeBackup.getI18n());
		generateDataVerificationRptCb = new JCheckBox(
				ComponentsStringBank.generateDataVerificationRpt.getI18n());
		runDataVerificationJobsCb = new JCheckBox(
				ComponentsStringBank.runDataVerificationJobs.getI18n());
		changeSmartSchParamsCb = new JCheckBox(
				ComponentsStringBank.changeSmartSchParams.getI18n());
	
		bandWidthBeforeBackup = new JNumericTextField("128",
			new NumericDocument(128L, 999999L));
		journalChunkSize = new JNumericTextField("1024",
			new NumericDocument(1024L, 999999L));
	
		uiNo_OfBackupsJobsFailedNtf.setColumns(6);
		bandWidthBeforeBackup.setColumns(6);
		journalChunkSize.setColumns(6);
	
		Utils.addRow(innerPanel, uiallowBackupCb);
		Utils.addRow(innerPanel, uiShowRecoveryPageCb);
		Utils.addRow(innerPanel, uiShowSchedulesCb);
		Utils.addRow(innerPanel, uiContentManagCb);
	
		// These four checkboxes are shown only when there is no client or the client passes
		// is90OrMoreRecentClient, but loadViewFromModel and loadModelFromView still read and write
		// them, so hidden values are saved too.
		if (clientNode == null
				|| ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(
						clientNode.getActualId())) {
			Utils.addRow(innerPanel, compareDataBeforeBackupCb);
			Utils.addRow(innerPanel, changeSmartSchParamsCb);
			Utils.addRow(innerPanel, runDataVerificationJobsCb);
			Utils.addRow(innerPanel, generateDataVerificationRptCb);
		}
	
		// Each row is a label, a numeric field and a unit label, and the whole panel is added to
		// innerPanel without fill and aligned left.
		JPanel alertPanel = new JPanel(new GridBagLayout());	
		Utils.addRow(alertPanel, new JComponent[] { uiShowAlertsLb,
			uiNo_OfBackupsJobsFailedNtf,
			new JSLabel(ComponentsStringBank.successive_backup_jobs_failed
					.getI18n()) }, 0);
	
		Utils.addRow(alertPanel, new JComponent[] {
			new JSLabel(ComponentsStringBank.Minimum_bandwidth.getI18n()),
			bandWidthBeforeBackup,
			new JSLabel(ComponentsStringBank.kbps_before_backup_can_be_attempted
					.getI18n()) }, 0);
	
		Utils.addRow(alertPanel, new JComponent[] {
			new JSLabel(ComponentsStringBank.Journal_Chunk_size.getI18n()),
			journalChunkSize, new JSLabel(StringBank.KB.getI18n()) }, 0);
	
		Utils.addRowNoFillLeftAligned(innerPanel, null, alertPanel);
	
		Utils.fillRemaining(innerPanel);
	
		// Created even when clientNode is null and then never shown, yet its state is still loaded
		// and sent as the override flag.
		overrideGlobalSettingsCb = new JCheckBox(
				ComponentsStringBank.Override_Global_Settings.getI18n());
		setLayout(new GridBagLayout());
	
		if (clientNode != null) {
			Utils.addRow(this, new TogglePanel(overrideGlobalSettingsCb,
					innerPanel), true);
		} else {
			Utils.addRow(this, innerPanel, true);
		}
		Utils.fillRemaining(this, new JPanel());
    }
	
    /**
     * Sends the Get request and applies the reply only when it is a DesktopGuiPropertiesResponse;
     * any other reply or any exception leaves the default widget values in place, and the
     * exception is only printed.
     */
    private void loadDesktopGuiSettings()
    {
        try {
            	RuntimeContext.setRequestStatusMessage();
          		GetDesktopGuiPropertiesReq model= new  GetDesktopGuiPropertiesReq();
            	if(clientNode != null)
            		model.setClientId(clientNode.getId());                
                Object reqObj = (XMLServerObject.getInstance(getContext()).requestServer(model));
                if (reqObj instanceof DesktopGuiPropertiesResponse) {
                	loadViewFromModel((DesktopGuiPropertiesResponse)reqObj);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
    
    /**
     * Copies each response property into its matching widget, one field per property; a null model
     * leaves everything unchanged.
     */
    private void loadViewFromModel(DesktopGuiPropertiesResponse model) {
    	if(model == null)
    		return;
    	overrideGlobalSettingsCb.setSelected(model.getOverrideGlobal());
    	DesktopGuiProperties desktopGuiProperties = model.getProperties();
    	uiallowBackupCb.setSelected(desktopGuiProperties.getAllowBackupControl());
    	uiNo_OfBackupsJobsFailedNtf.setInt(desktopGuiProperties.getSuccessiveBackupJobsFailed());
    	uiShowRecoveryPageCb.setSelected(desktopGuiProperties.getIsRecoveryPageDisplayed());
    	uiShowSchedulesCb.setSelected(desktopGuiProperties.getIsSchedulingPageDisplayed());
    	uiContentManagCb.setSelected(desktopGuiProperties.getAllowContentManagement());
    	compareDataBeforeBackupCb.setSelected(desktopGuiProperties.getAllowCompareDataBeforeBackup());
    	generateDataVerificationRptCb.setSelected(desktopGuiProperties.getAllowToGenerateDataVerificationReport());
    	runDataVerificationJobsCb.setSelected(desktopGuiProperties.getAllowToRunDataVerificationJobs());
    	changeSmartSchParamsCb.setSelected(desktopGuiProperties.getAllowToChangeSmartSchedulingParameters());	
    	bandWidthBeforeBackup.setInt(desktopGuiProperties.getBandwidthBeforeBackupAttempted());
    	journalChunkSize.setInt(desktopGuiProperties.getJournalChunkSize());
    }


    /**
     * Returns early without any request when a client is set but isWBAInstalledOnClient is false.
     * CVRemoteExecption is shown in an error dialog and logged, and RemoteException is only
     * printed. The status message is set again after both success and caught failures, but not on
     * the early return.
     */
    public void saveChanges()
    {
		try {
			if(clientNode != null && !ClientsUtil.getInstance(getContext()).isWBAInstalledOnClient(clientNode))
				return;

			RuntimeContext.setRequestStatusMessage();					
			SetDesktopGuiPropertiesReq setDesktopGuiPropertiesReq = new SetDesktopGuiPropertiesReq();
        	if(clientNode != null)
        		setDesktopGuiPropertiesReq.setClientId(clientNode.getId());                
        	loadModelFromView(setDesktopGuiPropertiesReq);
            XMLServerObject.getInstance(getContext()).requestServer(setDesktopGuiPropertiesReq);
        }
        catch(CVRemoteExecption cte)
		{
            Utilities.showErrorMessage(cte.getMessage(),StringBank.ERROR_MESSAGE.getI18n());
            // Log line reads "Error Code: " followed by the error id, a space and the message.
            Object[] arg = new Object[]{"Error Code: "+cte.getErrorId()+" "+cte.getMessage()};
            Logger.instance().println(arg);
        }
        catch(RemoteException re)
        {
        	re.printStackTrace();
        }
        RuntimeContext.setRequestStatusMessage();
    }
	    
    /**
     * Writes every widget value into the request's DesktopGuiProperties, stores that object back
     * on the request, and sets the override flag from the toggle checkbox; a null request is
     * ignored.
     */
    public void loadModelFromView(SetDesktopGuiPropertiesReq model) {
    	if(model == null)
    		return;
		DesktopGuiProperties desktopGuiProperties = model.getDesktopGuiProperties();
    	desktopGuiProperties.setAllowBackupControl(uiallowBackupCb.isSelected());
    	desktopGuiProperties.setSuccessiveBackupJobsFailed(uiNo_OfBackupsJobsFailedNtf.getInt());
    	desktopGuiProperties.setIsRecoveryPageDisplayed(uiShowRecoveryPageCb.isSelected());
    	desktopGuiProperties.setIsSchedulingPageDisplayed(uiShowSchedulesCb.isSelected());
    	desktopGuiProperties.setAllowContentManagement(uiContentManagCb.isSelected());
    	desktopGuiProperties.setAllowCompareDataBeforeBackup(compareDataBeforeBackupCb.isSelected());
    	desktopGuiProperties.setAllowToGenerateDataVerificationReport(generateDataVerificationRptCb.isSelected());
    	desktopGuiProperties.setAllowToRunDataVerificationJobs(runDataVerificationJobsCb.isSelected());
    	desktopGuiProperties.setAllowToChangeSmartSchedulingParameters(changeSmartSchParamsCb.isSelected());
    	desktopGuiProperties.setBandwidthBeforeBackupAttempted(bandWidthBeforeBackup.getIntValue());
    	desktopGuiProperties.setJournalChunkSize(journalChunkSize.getIntValue());
    	model.setDesktopGuiProperties(desktopGuiProperties);
    	model.setOverrideGlobal(overrideGlobalSettingsCb.isSelected());
    }
    
    /**
     * Supplies the context that ClientsUtil and XMLServerObject lookups in this class use.
     */
    @Override
    
    public IContext getContext() {
    	return context;
    }
}

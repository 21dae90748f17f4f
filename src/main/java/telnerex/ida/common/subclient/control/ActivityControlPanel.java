/*
 * Subclient tab that edits activity control settings through an embedded ActivityControlPanelXML
 * backed by ActivityControlPanelData. initData binds the data and registers this panel as a
 * listener, and it must run before preInit and constructUI, which use data. preInit enables backup
 * by default for new subclients. constructUI wraps the data's single ActivityControlOptions in an
 * EntityActivityControl for the XML panel, and postInit disables everything when a subclient
 * policy controls activity. Edits flag the panel as modified, updateCVTask copies the first option
 * back into the data, and updateDataForSubmission passes the data on only when it is modified.
 */
package telnerex.ida.common.subclient.control;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.ActivityControlPanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.commcell.ActivityControlPanelXML;
import telnerex.commcell.ActivityControllerXML;
import telnerex.commcell.CommcellStringBank;
import telnerex.components.ComponentsStringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.ida.common.subclient.ICommonDataHandler;
import telnerex.msgs.App.ActivityControlOptions;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.msgs.App.EntityActivityType;
import telnerex.net.GUIMessage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class ActivityControlPanel  extends SubclientGenericPanel implements ActivityControlPanelXML.InotifyActivityChanges {

    /**
     * Set in initData and set to null by releaseUIResources.
     */
    protected ActivityControlPanelData  data;
    private ActivityControlPanelXML controlPanelXML;
    /**
     * Holds the option list shared with controlPanelXML. updateCVTask reads its first entry back
     * after saveChanges.
     */
    private EntityActivityControl entityActivityControl;
    /**
     * preInit creates this check box, and constructUI replaces it with the one from
     * createCheckBox.
     */
    protected JCheckBox        ckEnableBackup;
    
    public ActivityControlPanel(Object control) {
		super(control);
	}
	/*
	 * This constructor should call super (Context p_context, Enum p_panelName,
	 * Object p_panelData, ICommonCompositeData p_compositeData)
	 */
	public ActivityControlPanel (ICContext context, Enum panelName) {
		// The composite data must be an ICommonCompositeData. Its activity control data becomes
		// this panel's data.
		super(context.getContext(), panelName, ((ICommonCompositeData)context.getCompositeData()).getActivityControlPanelData(),
				(ICommonCompositeData) context.getCompositeData());
	}
	
	public void initData(){
		this.data = this.compositeData.getActivityControlPanelData();
        this.data.addDataChangeListener(this);
        this.compositeData.addViewListener(getPanelName().name(), this);
	}

	public void preInit(){
		// A new subclient starts with backup enabled. When options exist, they are also set to an
		// enabled BACKUP activity type.
		if(this.compositeData.isNewSubClient()){
			data.setEnableBackup(true);
			ActivityControlOptions options = data.getActivityControlOptions();
			if(options != null ){
				options.setEnableActivityType(true);
				options.setActivityType(EntityActivityType.BACKUP);
			}
		}
		ckEnableBackup = new JCheckBox(ComponentsStringBank.Enable_Backup.getI18n());

		return;
	}
	public void postInit() {
		
		// The whole panel is disabled, and a note row explains that activity is enabled from the
		// subclient policy.
		if (isActivityDisabledFromPolicy()){
			Utilities.disableComponent(this, true);
			JPanel note = new JPanel(new GridBagLayout());
	        LayoutUtils.addRow(note, new JSLabel(ComponentsStringBank.Note_ToEnable_Activity_From_Subclient_Policy.getI18n()));
	        LayoutUtils.addRow(this, note);
		}
		
	}
	
	private boolean isActivityDisabledFromPolicy(){
		
		// All four conditions must hold: a file system application, a subclient node, a subclient
		// policy on that node, and activity disabled by the policy in the data.
		if(GUIMessage.isFileSystemIDA(this.applicationId) && 
				this.compositeData.getGenericData().getSubClientNode() != null && 
				SubClientDataHelper.hasSubclientPolicy(this.compositeData.getGenericData().getSubClientNode()) && 
				this.data.isActivityDisabledFromPolicy())
				return true;
		
		return false;
	}
	

	public void postInitPanel() {
		
	}


	public void constructUI() {

		// This call must come first, because it creates controlPanelXML, which is added below.
		createActivityXMLPanel();
		
		ckEnableBackup = createCheckBox("enableBackup");
		ckEnableBackup.setText(ComponentsStringBank.Enable_Backup.getI18n());

        
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // The XML panel keeps its natural size at the top left. The empty label below takes all
        // weight and fills the rest, which keeps the panel pushed up.
        add (this.controlPanelXML, Utilities.getConstraints (gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets (20, 10, 0, 0)));
        add (new JSLabel(), Utilities.getConstraints (gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets (0, 0, 0, 0)));


        // The first matching application sets the label. Any other application keeps the Enable
        // Backup text set above.
        if(GUIMessage.isExchangeComplainceArchiver(applicationId))
        	this.ckEnableBackup.setText(ComponentsStringBank.Enable_Compliance_Archive.getI18n());
        	
        else if( GUIMessage.isXchangeDataMigrator(applicationId) || GUIMessage.isDMA(applicationId))
        	this.ckEnableBackup.setText(ComponentsStringBank.Enable_Archive.getI18n());
        else if( this.applicationId == 82)
        	this.ckEnableBackup.setText(ComponentsStringBank.Enable_Archive.getI18n());
        else if( this.applicationId == 90)
        	this.ckEnableBackup.setText(ComponentsStringBank.Enable_Archive.getI18n());  
        else if( this.applicationId == 127)
        	this.ckEnableBackup.setText(ComponentsStringBank.EnableDiscover.getI18n());
        else if( this.applicationId == 93 || GUIMessage.isExMbContentIndexAppType(this.applicationId)) 
        	this.ckEnableBackup.setText(ComponentsStringBank.Enable_ContentIndexing.getI18n());

	}
	public boolean isModified() {
		return data.isModified();
	}

	/**
	 * Both listeners are removed while the references are still set. The references are cleared
	 * afterwards, then the panel is disposed.
	 */
	public void releaseUIResources() {

		if (this.data != null) {
			this.data.removeDataChangeListener(this);
		}
		this.data = null;
		
		if (this.compositeData != null) {
			this.compositeData.removeViewListener(getPanelName().name());
		}
		
        this.compositeData = null;
		super.dispose();
	}

	@Override
	public void releaseData() {
		// Clears the data's contents but keeps the reference, unlike releaseUIResources.
		if (this.data != null) {
			data.clear();
		}
	}
	
	@Override
	public void fireDataChange(boolean isModified) {
		// Only a true notification changes the flags. A false one leaves them as they were.
		if (isModified) {
			this.isModified = isModified;
			this.data.setIsModified(isModified);
		}
	}

	@Override
	public GenericPanelData getData() {
		return data;
	}

	@Override
	public void updateDataForSubmission(Object obj) {
		// Unmodified data is not passed to the data handler.
		if (this.data.isModified()) {
			((ICommonDataHandler)this.controllerServiceProvider.getDataHandler())
					.setActivityControlPanelData(this.compositeData, obj);
        }
	}
	
	
	

	@Override
	public void stateChanged(String property, Object value) {
		
	}

	@Override
	public GenericTabState.TabState getPanelState() {
		return this.state;
	}

	@Override
	public void setIsModified(boolean isModified) {
		this.isModified = isModified;
		this.data.setIsModified(isModified);
	}

	@Override
	public Object getUiState(String xpath, Object value) {
		return null;
	}
	
	
	/**
	 * Saves the activity control changes and copies the first activity control option
	 * into the panel data, with update notifications turned off meanwhile.
	 */
	public void updateCVTask()
	{
		// Updates from the data are switched off while saveChanges and the setters run, then
		// switched back on at the end.
		this.data.fireUpdate = false;
		this.controlPanelXML.saveChanges();
		List<ActivityControlOptions> activityControlOptions = this.entityActivityControl.getActivityControlOptions();
		if (activityControlOptions != null && !activityControlOptions.isEmpty() )
		{
			Iterator<ActivityControlOptions> it = activityControlOptions.iterator();
			ActivityControlOptions opt = null;
			// Only the first option is read. Its enable flag also drives the data's enable-backup
			// setting, and any further options are ignored.
			if(it.hasNext())
			{
				opt = it.next();
				this.data.setEnableBackup(opt.getEnableActivityType());
				this.data.setActivityControlOptions(opt);
			}	
		}
		this.data.fireUpdate = true;
	}

	private void createActivityXMLPanel() {

		ActivityControllerXML activityControllerXML  = new ActivityControllerXML (1, true, false, null, 
                new Vector<>(), 7453, this.compositeData.getContext ());
    
		/*
		 * using EntityActivityControl to pass data to  activity control panel xml 
		 */
		entityActivityControl = new EntityActivityControl ();
		
		ActivityControlOptions activityControlOptions = this.data.getActivityControlOptions();
		// A null option gives the XML panel an empty list.
		List<ActivityControlOptions> listacitvitycontrolOptinos = new ArrayList<ActivityControlOptions> ();
		if(activityControlOptions != null )
				listacitvitycontrolOptinos.add(activityControlOptions);
		
		entityActivityControl.setActivityControlOptions(listacitvitycontrolOptinos);
		this.controlPanelXML = new ActivityControlPanelXML (this.entityActivityControl, activityControllerXML);
		// Registers this panel so that edits in the XML panel reach notifyActivityChanges.
		this.controlPanelXML.setNotifyActivityChanges(this);
		controlPanelXML.setBorderTitle (CommcellStringBank.Data_Management.getI18n ());
		
		
	}
	
	@Override
	public void notifyActivityChanges(Object entityActivityControl) {
		
		// Any change marks the panel and its data as modified. The argument is not used.
		this.setIsModified(true);
	}
}

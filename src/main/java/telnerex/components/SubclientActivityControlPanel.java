/*
 * Builds the Swing panel that edits a subclient's activity control, either as a single enable
 * checkbox or as an ActivityControlPanelXML around one BACKUP ActivityControlOptions entry. The
 * XML form is used when isEnableTimeApplicable holds, that is for the application ids it lists or
 * when built from a policy. The constructors stack the chosen control, an optional
 * exclude-from-SLA checkbox and an empty filler label in a GridBagLayout. In the checkbox form,
 * init sets the label and checked state from bit 1 or bit 512 of the option mask, and
 * getActivityControll turns the checkbox back into those bits. In the XML form, setEnableState and
 * getActivityControlEnableData call saveChanges and then read the BACKUP entry from the
 * entityActivityControl that createActivityXMLPanel stored.
 */
package telnerex.components;

import telnerex.client.ClientStringBank;
import telnerex.commcell.ActivityControlPanelXML;
import telnerex.commcell.ActivityControllerXML;
import telnerex.commcell.CommcellStringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.ActivityControlOptions;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.msgs.App.EntityActivityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.EnableSubclientActivityAfterDelay;
import telnerex.net.GUIMessage;
import telnerex.schedule.backup.BackupTaskUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class SubclientActivityControlPanel extends JPanel {

    /**
     * Bitmask of activity options passed in by the caller; init and createActivityXMLPanel test
     * bit 1, and bit 512 for content-indexing application types.
     */
    int activityControllOption = 0;
    
    /**
     * Only placed on the panel in the checkbox form, but setEnableState still updates its checked
     * state in the XML form.
     */
    private JCheckBox ckEnableBackup = new JCheckBox(ComponentsStringBank.Enable_Backup.getI18n()); 

    /**
     * Stays null unless the constructor taking both excludeFromSLA and isDbArchive ran, so
     * getExcludeFromSLA and setExcludeFromSLA depend on that construction path.
     */
    protected JCheckBox excludeFromSLAChk = null;
    
    GridBagConstraints constraints = new GridBagConstraints();
    
    private GenericEntity appIdItem = null;
    
    private IContext context;
    
    private boolean isDBArchive = false;
    
    /**
     * Set only by createActivityXMLPanel; null in the checkbox form, which setEnableState checks
     * before using it.
     */
    private ActivityControlPanelXML controlPanelXML;
    
    /**
     * The model object that controlPanelXML is built on; the BACKUP entry is read back from it
     * after saveChanges.
     */
    private EntityActivityControl entityActivityControl;

	/**
	 * Makes isEnableTimeApplicable return true whatever the application id, so the policy
	 * constructor always builds the XML form.
	 */
	private boolean isFromPolicy = false;

    
    public SubclientActivityControlPanel(GenericEntity appIdItem, int activityControllOption) {
        this(null, appIdItem, activityControllOption,null);
    }

    public SubclientActivityControlPanel(GenericEntity appIdItem, int activityControllOption, EnableSubclientActivityAfterDelay enableActivity) {
        this(null, appIdItem, activityControllOption,enableActivity);
    }
    
    public SubclientActivityControlPanel(IContext context, GenericEntity appIdItem, int activityControllOption, EnableSubclientActivityAfterDelay enableActivity) {
    	this.context = context;
        this.appIdItem = appIdItem;
        setLayout(new GridBagLayout());
        this.activityControllOption = activityControllOption;
        // appIdItem must already be assigned because isEnableTimeApplicable reads it to pick
        // between the XML panel and the plain checkbox.
        add(isEnableTimeApplicable()?createActivityXMLPanel(enableActivity):ckEnableBackup, 
        		Utilities.getConstraints(constraints, -1, -1, 0, 1, 1, 0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE, new Insets(20, 10, 0, 0)));
        // The empty label fills with BOTH, so the controls above it stay in the north-west corner.
        add(new JSLabel() ,
        		Utilities.getConstraints(constraints, -1, -1, 0, 1, 1, 1, GridBagConstraints.WEST,
                        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
        // In the XML form the checkbox is not shown, so its label and state are not initialised
        // here.
        if(!isEnableTimeApplicable()){
        	 init();
        }
       
    }
    
    public SubclientActivityControlPanel(IContext context, GenericEntity appIdItem, int activityControllOption, boolean excludeFromSLA) {
    	this(context,appIdItem,activityControllOption,excludeFromSLA,false,null);
    }
    public SubclientActivityControlPanel(GenericEntity appIdItem, int activityControllOption, boolean excludeFromSLA) {
        this(null,appIdItem,activityControllOption,excludeFromSLA);
    }
    public SubclientActivityControlPanel(GenericEntity appIdItem, int activityControllOption, boolean excludeFromSLA, EnableSubclientActivityAfterDelay enableActivity) {
        this(null,appIdItem,activityControllOption,excludeFromSLA,false,enableActivity);
    }
    
    public SubclientActivityControlPanel(IContext context,GenericEntity appIdItem, int activityControllOption, boolean excludeFromSLA,boolean isDbArchive, EnableSubclientActivityAfterDelay enableActivity) {
    	this.context = context;
        this.appIdItem = appIdItem;
        setLayout(new GridBagLayout());
        this.activityControllOption = activityControllOption;
        // Assigned before createActivityXMLPanel runs, because that method reads isDBArchive to
        // decide whether the controller gets the entity.
        this.isDBArchive  = isDbArchive;
        
        add(isEnableTimeApplicable()?createActivityXMLPanel(enableActivity):ckEnableBackup, 
        		Utilities.getConstraints(constraints, -1, -1, 0, 1, 1, 0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE, new Insets(20, 10, 0, 0)));
        
        excludeFromSLAChk = new JCheckBox(ClientStringBank.ExcludeFromSLA.getI18n());
        excludeFromSLAChk.setSelected(excludeFromSLA);
        add(excludeFromSLAChk, 
        		Utilities.getConstraints(constraints, -1, -1, 0, 1, 1, 0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE, new Insets(20, 10, 0, 0)));
        
        add(new JSLabel() ,
        		Utilities.getConstraints(constraints, -1, -1, 0, 1, 1, 1, GridBagConstraints.WEST,
                        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
       
        // init runs even in the XML form here, so the hidden checkbox also starts from the option
        // mask.
        init();
    }

    
    public SubclientActivityControlPanel(boolean isFromPolicy,GenericEntity appIdItem, int activityControllOption, EnableSubclientActivityAfterDelay enableActivity) {
    	// Assigned first so the isEnableTimeApplicable call below already returns true; context is
    	// left null on this path.
    	this.isFromPolicy = isFromPolicy;
    	this.appIdItem = appIdItem;
    	setLayout(new GridBagLayout());
    	this.activityControllOption = activityControllOption;
    	add(isEnableTimeApplicable()?createActivityXMLPanel(enableActivity):ckEnableBackup, 
    			Utilities.getConstraints(constraints, -1, -1, 0, 1, 1, 0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE, new Insets(20, 10, 0, 0)));
    	add(new JSLabel() ,
    			Utilities.getConstraints(constraints, -1, -1, 0, 1, 1, 1, GridBagConstraints.WEST,
    					GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
    	if(!isEnableTimeApplicable()){
    		init();
    	}
    	
    }
    
    /**
     * Bitwise test against the option mask; with activityControllOption 513, code 512 gives true
     * and code 2 gives false.
     */
    public boolean isSelected(int optionCode) {
        if (( activityControllOption & optionCode) != 0 )
        {
            return true;
        }
        
        return false;
    }
    
    public void init() {
        boolean enableBackup = false;
        // With no entity the checkbox keeps its default text and stays unchecked.
        if (appIdItem != null) {
            if (GUIMessage.isExchangeComplainceArchiver(appIdItem.getApplicationId())) {
                ckEnableBackup.setText(ComponentsStringBank.Enable_Compliance_Archive.getI18n());
            }
            // These checks run in order and later matches overwrite the text; application id 93,
            // for example, ends with the content-indexing text whatever came before.
            if (isDBArchive || GUIMessage.isXchangeDataMigrator(appIdItem.getApplicationId()) || 
                    GUIMessage.isDMA(appIdItem.getApplicationId()) || BackupTaskUtil.isDBArchiveSubclient(context, appIdItem)) {
                ckEnableBackup.setText(ComponentsStringBank.Enable_Archive.getI18n());
            }
            if (appIdItem.getApplicationId() == 82) {
                ckEnableBackup.setText(ComponentsStringBank.Enable_Archive.getI18n());
            }
            if (appIdItem.getApplicationId() == 90) {
                ckEnableBackup.setText(ComponentsStringBank.Enable_Archive.getI18n());
            }
            if (appIdItem.getApplicationId() == 127) {
                ckEnableBackup.setText(ComponentsStringBank.EnableDiscover.getI18n());
            }
            
            // Content-indexing types read bit 512 of the mask, and every other type reads bit 1.
            if (appIdItem.getApplicationId() == 93 || GUIMessage.isExMbContentIndexAppType(appIdItem.getApplicationId())) {
                ckEnableBackup.setText(ComponentsStringBank.Enable_ContentIndexing.getI18n());
                enableBackup = (activityControllOption & 512) != 0;
            }
            else {
                enableBackup = (activityControllOption & 1) != 0;
            }
        }
    
        ckEnableBackup.setSelected(enableBackup);
        
    }
    
    /**
     * Mirrors init: a checked box yields 512 for application id 93 or a content-indexing type,
     * otherwise 1; an unchecked box yields 0.
     */
    public int getActivityControll(){
        int activity = 0;
        if (ckEnableBackup.isSelected()) {
            if (
                (appIdItem.getApplicationId() == 93) |
                GUIMessage.isExMbContentIndexAppType(appIdItem.getApplicationId())
                )
            {
                activity = activity | 512;
            } else {
                activity =  activity | 1;
            }
        } 

        return activity;
        
    }
    
    public void setEnableState(){
    	if(isEnableTimeApplicable() && controlPanelXML!=null){
    		boolean enableBackup = false;
    		// Called before reading entityActivityControl, the same object the XML panel was built
    		// on.
    		controlPanelXML.saveChanges();
    		List <ActivityControlOptions> aControlOptions = entityActivityControl.getActivityControlOptions();
    		if(aControlOptions != null && !aControlOptions.isEmpty()){
    			Iterator<ActivityControlOptions> aIterator = aControlOptions.iterator();
    			// The first BACKUP entry decides the state; if there is none, the checkbox ends
    			// unchecked.
    			while(aIterator.hasNext()){
    				ActivityControlOptions aControlOption = aIterator.next();
    				if(EntityActivityType.BACKUP == aControlOption.getActivityType()){
    					enableBackup = aControlOption.getEnableActivityType();
    					break;
    				}
    			}
    		}
    		ckEnableBackup.setSelected(enableBackup);
    	}
    }
    public EnableSubclientActivityAfterDelay getActivityControlEnableData(){
    	// Returns null in the checkbox form; in the XML form with no BACKUP entry it returns a
    	// freshly constructed object without the fields below set.
    	if(isEnableTimeApplicable()){
    		controlPanelXML.saveChanges();
    		EnableSubclientActivityAfterDelay activityAfterDelay = new EnableSubclientActivityAfterDelay ();
    		List <ActivityControlOptions> aControlOptions = entityActivityControl.getActivityControlOptions();
    		if(aControlOptions != null && !aControlOptions.isEmpty()){
    			Iterator<ActivityControlOptions> aIterator = aControlOptions.iterator();
    			while(aIterator.hasNext()){
    				ActivityControlOptions aControlOption = aIterator.next();
    				if(EntityActivityType.BACKUP == aControlOption.getActivityType()){
    					// cvOpType is 1 whenever a BACKUP entry is found, whether or not that
    					// entry is enabled; enableAfterDelay is 1 or 0 from the entry's flag.
    					activityAfterDelay.cvOpType = 0 | 1;
    					activityAfterDelay.enableAfterDelay = aControlOption.getEnableAfterADelay()?1:0;
    					activityAfterDelay.timeZone = aControlOption.getDateTime().getTimeZoneID();
    					activityAfterDelay.enableTime = aControlOption.getDateTime().getTime();
    					break;
    				}
    			}
    		}
    		return activityAfterDelay;
    	}
    	return null;
    }
    
    public boolean getExcludeFromSLA() {
        return excludeFromSLAChk.isSelected();
    }

    public void setExcludeFromSLA(boolean excludeFromSLA) {
        excludeFromSLAChk.setSelected(excludeFromSLA);
    }

    
    private ActivityControlPanelXML createActivityXMLPanel(EnableSubclientActivityAfterDelay enableActivityDelay){
    	// The enabled flag always comes from bit 1 of the mask, even when delay data is supplied.
    	boolean enableActivity = (activityControllOption & 1) != 0;
    	// Without caller data, a default delay object is made whose cvOpType copies bit 1 (1 when
    	// set, else 0).
    	if(enableActivityDelay == null){
    		enableActivityDelay = new EnableSubclientActivityAfterDelay();
    		if(enableActivity)
    		{	
    			enableActivityDelay.cvOpType = 1;
    		}
    		else
    		{
    			enableActivityDelay.cvOpType = 0;
    		}
    	}
    	final ActivityControllerXML controller = new ActivityControllerXML(1, true, false, null, new Vector<>(), 0x1d1d, context);
        // Only an archive subclient of a SQL Server application type passes its entity to the
        // controller.
        if (isDBArchive && GUIMessage.isSqlServerAppType(appIdItem.getApplicationId())){
            controller.setEntity(appIdItem);
        }
        
    	// A single BACKUP option is built and stored in the entityActivityControl field, which the
    	// later read-back methods depend on.
    	entityActivityControl = new EntityActivityControl();
    	List <ActivityControlOptions> aControlOptions = new ArrayList <ActivityControlOptions>();
    	final ActivityControlOptions aControlOption = new ActivityControlOptions();
        aControlOption.setActivityType(EntityActivityType.BACKUP);
    	aControlOption.setEnableActivityType(enableActivity);
    	aControlOption.setEnableAfterADelay(enableActivityDelay.enableAfterDelay == 1?true:false);
    	// Time zone and time are copied only when positive, so 0 leaves the values already held by
    	// getDateTime.
    	if(enableActivityDelay.timeZone>0){
    		aControlOption.getDateTime().setTimeZoneID(enableActivityDelay.timeZone);
    	}
    	if(enableActivityDelay.enableTime > 0){
            aControlOption.getDateTime().setTime(enableActivityDelay.enableTime);
    	}
    	aControlOptions.add(aControlOption);
    	entityActivityControl.setActivityControlOptions(aControlOptions);
        controlPanelXML = new ActivityControlPanelXML(entityActivityControl, controller);
    	controlPanelXML.setBorderTitle(CommcellStringBank.Data_Management.getI18n());
    	return controlPanelXML;
    }
    
    /**
     * A policy panel always qualifies; otherwise it needs a non-null entity whose application id
     * is 106, 81, 37, 62, 13, 61 or 135.
     */
    private boolean isEnableTimeApplicable(){
    	if(isFromPolicy)
    		return true;
    	boolean isWindowSystemState = (appIdItem != null) && (appIdItem.getApplicationId() == 37 || appIdItem.getApplicationId() == 62);
    	boolean isWindowCentralMgmt = (appIdItem != null) && (appIdItem.getApplicationId() == 61 || appIdItem.getApplicationId() == 135);
    	return (appIdItem != null) && ((appIdItem.getApplicationId() == 106) || 
    								   (appIdItem.getApplicationId() == 81)|| 
    								   isWindowSystemState ||
    								   (appIdItem.getApplicationId() == 13) || 
    								    isWindowCentralMgmt);
    }

}

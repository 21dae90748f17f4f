/*
 * Holds the localisable strings for the policy screens as enum constants, where each @Text gives
 * the default text. getI18n resolves a constant through the resource bundle obtained with _END_
 * and caches the result per constant. The constants General, Associations and Alert carry no
 * @Text. The last constant, _END_, and the bundle and cache fields are marked not to be localised.
 */
package telnerex.schedule.policy;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum PolicyStringBank implements I18nAware {
	@Text(text="Clear All")
	Clear_All,

	@Text(text="No Selection")
	No_Selection,

	@Text(text="No Associations have been entered. Would you like to enter them now?")
	Enter_Associations,
        
    @Text(text="No workflow associations selected.")
    WorkflowAssociationsSelectionMessage,

    @Text(text="No workflow selected.")
    WorkflowSelectionMessage,
    
    @Text(text="Title cannot be blank.")
    WorkflowTitleMessage,
    
    @Text(text="Are you sure you want to delete this workflow?")
    DeleteWorkflowMessage1,
    
	@Text(text="Are you sure you want to delete this schedule?")
	Are_you_sure_you_want_to_delete_this_schedule9,
	
	@Text(text="All Report Sets")
	All_Report_Sets,
	
	@Text(text="All Reports")
	All_Reports,
	
	@Text(text="My Primary Storage Reports")
	My_SRM_Reports,
	
	@Text(text="All Agents")
	All_Agents,
	
	@Text(text="Set Policy Name")
	Set_Policy_Name,
	
	General,
	Associations,
	Alert,
        
        @Text(text="At least one schedule needs to be added for a schedule policy.")
	Set_Schedules,
	
	@Text(text="New Schedule Policy")
	newSchedulePolicy,
        
        @Text(text = "Changing Agent Type will remove all associations. Are you sure you want to clear all associations with this schedule policy?")
        CLEARALL_WARNING_MSG,
        
            @Text(text = "Are you sure you want to clear all associations with this schedule policy?")
	CLEARALL_ASSOCIATIONS_WARNING_MSG,

        @Text(text = "Are you sure you want to clear all associations with this storage policy?")
        CLEARALL_SUBCLIENT_ASSOCIATIONS_WARNING_MSG,
        
        @Text(text = "Are you sure you want to select all associations with this schedule policy?")
        SELECTALL_ASSOCIATIONS_WARNING_MSG,
        
        @Text(text = "Plan Name")
        PlanName,
            
        @Text(text="Are you sure you want to clear all associations with these Subclients?")
		CLEARALL_WARNING_MSG_Subcleint,
        
		@Text(text="Please select Agent Type")
		SELECT_AGENT_TAYPE_MSG ,
		
		@Text(text="<html>The existing associations will be updated based on the new Agent selection. <br> Do you want to review the updated associations?</html>")
		TheExistingAassociationsWillbeUpdatedBasedonthenewAgentSelection,

	/**
	 * Marker for the end of the constant list; excluded from localisation and also passed when
	 * obtaining the resource bundle.
	 */
	@Text(localise = false)
	_END_;

    @Text(localise = false)
	static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);

	@Text(localise = false)
	String i18nValue;

	{
		i18nValue = null;
	}

	@Override
	public String getI18n() {
		// The lookup runs once per constant while it returns a non-null value; a null result is
		// looked up again on the next call. Nothing synchronises this, so concurrent first calls
		// may each perform the lookup.
		if ( i18nValue == null ){
		i18nValue = EnumUtil.getI18n(resourceBundle, this);
		}
		return i18nValue;
	}
}

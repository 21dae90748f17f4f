/*
 * Holds the user-facing strings of the compliance screens as enum constants, most with their
 * display text in @Text. getI18n resolves a constant through one shared ResourceBundle on first
 * use and keeps the result in that constant. Several texts are MessageFormat patterns whose {0} or
 * {1} the caller fills. Others are html fragments that callers join, so opening and closing tags
 * sit in separate constants.
 */
package telnerex.features.complience;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum ComplienceStringBank implements I18nAware{
	@Text(text="Content Director Policy") 
	Automated_Content_Classification_Policies,
	
	@Text(text="Content Director Workflow") 
	Automated_Content_Classification_Workflow,
	
	@Text(text="Are you sure you want to delete this policy?") 
	Are_you_sure_you_want_to_delete_this_policy9,

	@Text(text="Import Policy") 
	Import_Policy,
	@Text(text="XML Files") 
	XML_Files,
	@Text(text="Clone") 
	Clone,
	@Text(text="(Clone)") 
	_3Clone4,
	
	@Text(text="Export Policy") 
	Export_Policy,
	
	@Text(text="View Schedules") 
	View_Schedules,
	@Text(text="View Pending Jobs") 
	View_Pending_Jobs,
	
	
	@Text(text="Content Director") 
	Content_Director,
	@Text(text="Information Management") 
	Information_Management,
	@Text(text="Finish") 
	Finish,
	@Text(text="Define Workflow") 
	Define_Workflow,
	@Text(text="Search Criteria") 
	Search_Criteria,
	@Text(text="Workflow Steps") 
	Workflow_Steps,
	
	@Text(text="Please Enter Policy Name") 
	Please_Enter_Policy_Name, 	
	@Text(text="Policy Name should not contain special characters.") 
	features_complience_ComplianceWizard_key81,
	
	@Text(text="Please select at least one operation") 
	Please_select_at_least_one_operation,
	
	@Text(text="Please select the Search Engine")
	Please_select_Content_Indexing_Engine,
	
	
	@Text(text="Select at least one tag operation")
	Select_at_least_one_tag_operation,
	
	
	@Text(text="Please select a Legal Hold to use") 
	Please_select_a_Legal_Hold_to_use,
	
	@Text(text="Please select a ERM Connector") 
	Please_select_a_ERM_Connector,
	@Text(text="Please select a Routing rule") 
	Please_select_a_Routing_rule,
	
	@Text(text="Please give a valid value for") 
	Please_give_a_valid_value_for,
	@Text(text="Please enter a review set name")
	Please_enter_a_review_set_name,
	@Text(text="Please select a WebServer client")
	Please_select_a_WebServer_client,
	@Text(text="Please select a user")
	Please_select_a_user,
	@Text(text="Please select a staging client")
	Please_select_a_staging_client,
	@Text(text="Please enter a destination path")
	Please_enter_a_destination_path,
	
	@Text(text="Location where search results will be saved on the CommServe") 
	features_supersearch_SchedulePanel_key7,
	
	@Text(text="Staging Client") 
	Staging_Client,
	@Text(text="Review Set Name:") 
	Review_Set_Name7,
	@Text(text="WebServer Client") 
	WebServer_Client,
	@Text(text="Staging Client:") 
	Staging_Client7,
	@Text(text="Restore Destination Path:") 
	Restore_Destination_Path7,
	
	@Text(text="Process data archived/protected on or after") 
	Process_data_archived26protected_on_or_after, 
	@Text(text="Processed data archived/protected on or after") 
	Processed_data_archived26protected_on_or_after,
	@Text(text="On behalf of user:") 
	On_behalf_of_user7,
	@Text(text="Processed data archived/protected since:") 
	Processed_data_archived26protected_since7,
	@Text(text="Review set options:") 
	Review_set_options7,
	@Text(text="Web Server Client:") 
	Web_Server_Client7,
	
	@Text(text="Available Tags") 
	Available_Tags,
	@Text(text="Apply following tags to search results") 
	Apply_following_tags_to_search_results,
	@Text(text="Remove following tags from search results")
	Remove_following_tags_from_search_results,
	
	@Text(text="Please select a Tag Set name") 
	A_name_for_tag_is_required,
	/**
	 * ContainerHelper fills {0} with the Container text and shows this when OK is pressed with a
	 * blank name.
	 */
	@Text(text="A name for {0} is required")
	A_name_for_90_is_required,
	@Text(text="Select Search Engine") 
	Select_Content_Indexing_Engine,
	
	
	@Text(text="Tagging") 
	Tagging,
	@Text(text="Restore to Review Set")
	Restore_to_Review_Set,
	
	
	@Text(text="ERM Connector") 
	ERM_Connector,
	
	@Text(text="Operations") 
	Operations,
	
	@Text(text="Embedded") 
	Embedded,
	
	@Text(text="With Attachment") 
	With_Attachment,
	
	@Text(text="Compressed") 
	Compressed,
	
	
	@Text(text="Users to be Notified:") 
	Users_to_be_Notified7,
	@Text(text="Available Users:") 
	Availble_Users7,
	@Text(text="<Create New>") 
	_24Create_New25,
	@Text(text="Use Legal Hold") 
	Use_Legal_Hold,
	@Text(text="Routing Rule") 
	Routing_Rule,
	@Text(text="ERM Connector:") 
	ERM_Connector7,
	@Text(text="Create ERM Connector")
	Create_ERM_Connector,
	
	@Text(text="Modify Legal Hold") 
	Modify_Legal_Hold,
	
	@Text(text="Legal Hold") 
	Legal_Hold,
	
	@Text(text="Security") 
	Security,
	
	
	@Text(text="Legal Holds") 
	Legal_Holds,
	
	@Text(text="Retention Period") 
	Retention_Period,
	
	@Text(text="Infinite") 
	Infinite,
	
	@Text(text="days,") 
	days5,
	
	@Text(text="cycles") 
	cycles,
	
	@Text(text="Modified Time") 
	Modified_Time,
	
	@Text(text="Create Legal Hold") 
	Create_Legal_Hold,
	
	@Text(text="Are you sure you want to delete this Legal Hold?") 
	Are_you_sure_you_want_to_delete_this_Legal_Hold9,
	
	/**
	 * Two-line pattern: the \n breaks the line and {0} is the text the user must type to confirm.
	 */
	@Text(text="This operation will permanently remove this Legal Hold.\nTo confirm this action, type \"{0}\" below.") 
	features_complience_LegalHoldFeature_key27,

	/**
	 * {0} receives the characters that were rejected.
	 */
	@Text(text="The characters \"{0}\" are not valid. Please try a name omitting these characters.")
	Invalid_char_message,

	@Text(text="The input string is incorrect.  Please retype.")
	The_input_string_is_incorrect6__Please_retype6,

	/**
	 * {0} receives the smallest allowed size.
	 */
	@Text(text="Ram Buffer Size cannot be less than {0}")
	Min_Ram_Buffer_Size,

	@Text(text="Create Storage Policy") 
	Create_Storage_Policy,
	@Text(text="Create Storage Policy Wizard") 
	Create_Storage_Policy_Wizard,
	@Text(text="Default Retention:") 
	Default_Retention7,
	@Text(text="Extended Retention") 
	Extended_Retention,
	@Text(text="Retention Date:") 
	Retention_Date7,
	@Text(text="Retention Period(days)") 
	Retention_Period3days4,
	@Text(text="Please give a name for the new Legal Hold") 
	Please_give_a_name_for_the_new_Legal_Hold,
	@Text(text="Please select a Storage Policy") 
	Please_select_a_Storage_Policy,

	@Text(text="Record Center") 
	Record_Center,
	@Text(text="Account Information") 
	Account_Information,
	@Text(text="Select Record Center") 
	Select_ERM_Server,
	@Text(text="Test") 
	Test,
	@Text(text="Test was successful")
	Test_was_successful,
	@Text(text="A ERM server name is required") 
	A_ERM_server_name_is_required,
	@Text(text="A URL for the ERM server is required") 
	A_URL_for_the_ERM_server_is_required,
	@Text(text="Authentication details for the record center are required")
	features_complience_RecordCenterWizard_key13,
	@Text(text="This URL is already specified in other record center")
	features_complience_RecordCenterWizard_key14,

	@Text(text="ERM Connectors") 
	ERM_Connectors,
	
	@Text(text="Are you sure you want to delete the selected ERM Connector(s)?") 
	features_complience_RecordMngmtFeature_key4,
	/**
	 * Opens an html block that only key15 closes, so showing one without the other leaves the
	 * markup unbalanced.
	 */
	@Text(text="<html>The following Record Centers are not used anymore<br>")
	features_complience_RecordMngmtFeature_key14,
	@Text(text="Please select the ones you would like to delete and click OK to delete them</html>")
	features_complience_RecordMngmtFeature_key15,
	
	/**
	 * Starts with a comma and spaces, so it reads correctly only when appended directly after
	 * other text.
	 */
	@Text(text=",    URL:")
	_5____URL7,
	@Text(text="Delete Unused Record Centers")
	Delete_Unused_Record_Centers,

	@Text(text="None") 
	None,
	@Text(text="Retain Failed Items Only") 
	Retain_Failed_Items_Only,
	@Text(text="Retain Review Set") 
	Retain_Review_Set,
	@Text(text="Delete Review Set") 
	Delete_Review_Set,

	@Text(text="Connector Name:") 
	Connector_Name7,
	@Text(text="Refresh")
	Refresh,
	
	@Text(text="Reload record routing rules from the Microsoft SharePoint Record Center")
	features_complience_RoutingRulePanel_key3,
	@Text(text="Select Routing Rule:")
	Select_Routing_Rule7,
	@Text(text="Properties:") 
	Properties7,
	@Text(text="A record connector name is required") 
	A_record_connector_name_is_required,
	@Text(text="A record routing rule is required") 
	A_record_routing_rule_is_required,
	/**
	 * Pattern with two placeholders, {0} the lower bound and {1} the upper bound.
	 */
	@Text(text="Please give a value between {0} and {1}") 
	Please_give_a_value_between_10012_and_10112,
	@Text(text="Value should be greater than or equal to {0}") 
	Value_should_be_greater_than_or_equal_to_10012,
	@Text(text="Value should be less than or equal to {0}") 
	Value_should_be_less_than_or_equal_to_10012,
	@Text(text="Map to:") 
	Map_to7,
	/**
	 * {0} receives the character limit.
	 */
	@Text(text="Entered text cannot be greater than {0} characters")
	features_complience_RoutingRulePanel_key19,
	@Text(text="Type the Web address")
	Type_the_Web_address,
	@Text(text="(Click here to test)")
	_3Click_here_to_test4,
	
	@Text(text="Edit Tag")
	Edit_Tag,
	
	@Text(text="Deleting Tag")
	Deleting_Tag,
	
	Value,
	Share,
	Owner,
	Add_New_Users,
	Select_Users,

	@Text(text="Are you sure you want to delete this tag?")
	Are_you_sure_you_want_to_delete_this_tag9,
	
	/**
	 * ComplianceSetFeature.createRow fills {0} with its title; Edit below takes the same kind of
	 * argument.
	 */
	@Text(text="Create {0}")
	Create_90_Container,
	@Text(text="Edit {0}")
	Edit_90_Container,
	Container,
	@Text(text="Query Set")
	Query_Set,
	@Text(text="Tag Set")
	Tag_Set,
	@Text(text="Review Set")
	Review_Set,
	/**
	 * Shows Export Set although the constant is named Download_Set.
	 */
	@Text(text="Export Set")
	Download_Set,
	
	@Text(text="Are you sure you want to delete this container?")
	Delete_Container_confirmation,
	
	@Text(text="User and Group Names")
	User_and_Group_Names,
	
	@Text(text="Capability")
	Capability,
	
	@Text(text="Allow")
	Allow,

	/**
	 * The leading space lets it be appended straight after a name.
	 */
	@Text(text=" (owner)")
	_3owner4,
	
	@Text(text="Hide from End User")
	Hide,
	
	@Text(text="Show to End User")
	Show,
	
	/**
	 * deleteRows joins these four: the head opens html, each reason ends in a line break, and
	 * rest_all_will_be_deleted closes the block unless every row was rejected, when a literal
	 * closing tag is used instead.
	 */
	@Text(text="<html>Cannot Delete :<br>")
	cannot_delete_Tags_head,
	
	@Text(text="as it is default Container.<br>")
	as_is_Default,
	
	@Text(text="Insufficient Privileges.<br>")
	insufficient_privilages,
	
	@Text(text="Rest all will be deleted.</html>")
	rest_all_will_be_deleted,

	/**
	 * Same words as the ComplianceUtils names, but default checks use those fixed strings, so
	 * translating these does not change which containers count as default.
	 */
	@Text(text="My ReviewSet")
	My_ReviewSet,
	@Text(text="My ExportSet")
	My_ExportSet,
	@Text(text="My QuerySet")
	My_QuerySet,
	
	@Text(text="Legal Hold Date cannot be less than today")
	Invalid_LH_Date_Less_Today,
	@Text(text="Legal Hold must be less than or Equal to December 30 2037")
	Invalid_LH_Date_Max,
	@Text(text="Invalid Legal Hold Date")
	Invalid_LH_Date,
		
	@Text(text="Please correct the errors.")
	Please_Correct_Errors,
	
	/**
	 * Two placeholders, {0} the start time and {1} the end time, each shown inside double quotes.
	 */
	@Text(text="From Time: \" {0} \"    To Time:  \" {1} \" ")
	Between_FromTime_And_ToTime,
	
	SearchKeyword,
	
	ContentIndexingEngine,
	
	/**
	 * Marked as not localized and passed to CVResourceBundle.getBundle to obtain the shared
	 * bundle.
	 */
	@Text(localise=false)
	_END_,
	
		ScheduleContentDirectorPolicy,
		SearchOptions,
	
	
		AdvancedFileCriteria, 
		AdvancedEmailCriteria,
		;
		

	
	
	
	@Text(localise=false)
	static ResourceBundle bundle = CVResourceBundle.getBundle(_END_);

	@Text(localise=false)
	String text = null;

	public String getI18n() {
		// Looked up once; later calls return the cached string, so a bundle change after the first
		// call is not seen.
		if (text == null) {
			text = EnumUtil.getI18n(bundle, this);
		}
		return text;
	}
}

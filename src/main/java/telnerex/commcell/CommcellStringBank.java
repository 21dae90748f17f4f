package telnerex.commcell;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum CommcellStringBank implements I18nAware{

	@Text(text="All Jobs")
	All_Jobs,
	@Text(text="And")
	And,
	@Text(text="BACKUPCOPY")
	BACKUPCOPY,
	@Text(text="Browsing for global filters")
	Browsing_for_global_filters,
	@Text(text="Client Time zone:")
	Client_Time_zone7,
	@Text(text="Comm Serve Failover Active Instance Config Pending Message")
	CommServeFailoverActiveInstanceConfigPendingMessage,
	@Text(text="Comm Serve Failover DRCS Not Configured")
	CommServeFailoverDRCSNotConfigured,
	@Text(text="Comm Serve Failover DR Instance Config Pending Message")
	CommServeFailoverDRInstanceConfigPendingMessage,
	@Text(text="Comm Serve Failover Generic Config Error Message")
	CommServeFailoverGenericConfigErrorMessage,
	@Text(text="Comm Serve Failover Package")
	CommServeFailoverPackage,
	@Text(text="Comm Serve Failover Package Message")
	CommServeFailoverPackageMessage,
	@Text(text="CommCell")
	Commcell,
	@Text(text="Commserve Failover Welcome Message")
	CommserveFailoverWelcomeMessage,
	@Text(text="Continue Remap Operation Prompt")
	Continue_Remap_Operation_Prompt,
	@Text(text="Crypto Library Version:")
	Crypto_Library_Version7,
	@Text(text="Current Status")
	Current_Status,
	@Text(text="Data Pruning")
	DataPruning,
	@Text(text="Data Management")
	Data_Management,
	@Text(text="DoNot Submit Job")
	DoNotSubmitJob,
	@Text(text="DoNot Submit Job Tooltip")
	DoNotSubmitJobTooltip,
	@Text(text="Do not run intervals")
	Do_not_run_intervals,
	@Text(text="Edit")
	Edit,
	@Text(text="Enable")
	Enable,
	@Text(text="Enable Archive")
	Enable_Archive,
	@Text(text="End Date")
	End_Date,
	@Text(text="Error Control")
	Error_Control,
	@Text(text="Error Decision")
	Error_Decision,
	@Text(text="Error Threshold")
	Error_Threshold,
	@Text(text="Fourth")
	Fourth,
	@Text(text="From Time")
	From_Time,
	@Text(text="Full Data Management")
	Full_Data_Management,
	@Text(text="Group Category")
	Group_Category,
	@Text(text="HTTP Proxy")
	HTTP_Proxy,
	@Text(text="IDA")
	IDA,
	@Text(text="Information Management")
	Information_Management,
	@Text(text="Media Only")
	Media_Only,
	@Text(text="Media Only (Media Agent Side)")
	Media_Only_3MediaAgent_Side4,
	@Text(text="Mismatching Mount Path Types For Remap")
	Mismatching_MountPath_Types_For_Remap,
	@Text(text="Mount Path Remap Failed")
	MountPath_Remap_Failed,
	@Text(text="NAS ATTACHED NOTE")
	NAS_ATTACHED_NOTE,
	@Text(text="NONE")
	NONE,
	@Text(text="Network Agents:")
	Network_Agents7,
	@Text(text="Network Only")
	Network_Only,
	@Text(text="Network and Media")
	Network_and_Media,
	@Text(text="Network and Media (Agent Side)")
	Network_and_Media_3Agent_Side4,
	@Text(text="NoData Received")
	NoDataReceived,
	@Text(text="No Libraries")
	No_Libraries,
	@Text(text="Non Full Data Management")
	Non_Full_Data_Management,
	@Text(text="On:")
	On,
	@Text(text="Operation Window Cleanup")
	Operation_Window_Cleanup,
	@Text(text="Package")
	Package,
	@Text(text="Please choose a date that is after the Start Date")
	Please_choose_a_date_that_is_after_the_Start_Date,
	@Text(text="Privacy")
	Privacy,
	@Text(text="Regular Share Remap Not allowed")
	Regular_Share_Remap_Not_allowed,
	@Text(text="Remap")
	Remap,
	@Text(text="Remap Imported Mountpath")
	Remap_Imported_Mountpath,
	@Text(text="Remap Imported Mountpath")
	Remap_Imported_Mountpath_1,
	@Text(text="Require Authentication for Agent Installation")
	Require_Authentication_for_Agent_Installation,
	@Text(text="Resource Tuning")
	Resource_Tuning,
	@Text(text="second")
	Second,
	@Text(text="Select Source Device Path")
	Select_Source_Device_Path,
	@Text(text="Select Source Mount Path")
	Select_Source_Mount_Path,
	@Text(text="Select Target Library To Remap")
	Select_Target_Library_To_Remap,
	@Text(text="Set Destination")
	Set_Destination,
	@Text(text="Set New Client Name")
	Set_New_Client_Name,
	@Text(text="Share Regular Remap Not allowed")
	Share_Regular_Remap_Not_allowed,
	@Text(text="Shelf Management")
	Shelf_Management,
	@Text(text="Specify Job Rules")
	Specify_Job_Rules,
	@Text(text="Start Date")
	Start_Date,
	@Text(text="Start date should always be prior to end Date")
	Start_date_should_always_be_prior_to_end_Date,
	@Text(text="Target Library To Remap Is Same as Currently Set Library")
	Target_Library_To_Remap_Is_Same_as_Currently_Set_Library,
	@Text(text="Target Magnetic Library does not have any mount paths")
	Target_Magnetic_Library_does_not_have_any_mount_paths,
	@Text(text="The End Date must be later than the Start Date.")
	The_End_Date_must_be_later_than_the_Start_Date6,
	@Text(text="Third")
	Third,
	@Text(text="To Time")
	To_Time,
	@Text(text="Transaction Log Backup")
	TransactionLogBackup,
	@Text(text="Unsupported Mount Path Types For Remap")
	Unsupported_MountPath_Types_For_Remap,
	@Text(text="Update Status:")
	Update_Status7,
	@Text(text="Update status")
	Update_status,
	@Text(text="Version information")
	Version_information,
	@Text(text="You need to select at least one operation")
	You_need_to_select_at_least_one_operation,
	@Text(text="You need to select at least one time interval")
	You_need_to_select_at_least_one_time_interval,
	@Text(text="applicationread Size")
	applicationreadSize,
	@Text(text="clientgroup operation window note")
	clientgroup_operation_window_note,
	@Text(text="components EncryptionPanel key4")
	components_EncryptionPanel_key4,
	@Text(text="components MultipleTimeIntervalPanel key7")
	components_MultipleTimeIntervalPanel_key7,
	@Text(text="components SoftwareCompressionPanel key11")
	components_SoftwareCompressionPanel_key11,
	@Text(text="components SoftwareCompressionPanel key5")
	components_SoftwareCompressionPanel_key5,
	@Text(text="media Refreshing")
	mediaRefreshing,
	@Text(text="reset Rb")
	resetRb,
	@Text(text="values")
	values,

	/** Trailing member, also used as the resource bundle key. */
	@Text(localise= false)
	_END_;

	@Text(localise= false)
	static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);

	@Text(localise= false)
	String i18nValue = null;

	@Override
	public String getI18n() {
		if (i18nValue == null){
			i18nValue = EnumUtil.getI18n(resourceBundle, this) ;
		}
		return i18nValue;
	}

	public static void resetRb() {
	    resourceBundle = CVResourceBundle.getBundle(_END_);
	}

	public void setIsLocalChanged() {
	    i18nValue = null;
	}
}

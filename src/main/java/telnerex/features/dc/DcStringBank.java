/*
 * Lists every user-facing string of the DC console as enum constants, each usually paired through
 * a @Text annotation with its default English wording. All constants share one ResourceBundle,
 * which the static block loads by passing the trailing _END_ constant to
 * CVResourceBundle.getBundle. getI18n asks EnumUtil to resolve a constant against that bundle the
 * first time it is called, then keeps the result in that constant's own str field. Callers such as
 * the report panels call getI18n on a constant wherever they need a label, button caption or
 * message.
 */
package telnerex.features.dc;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum DcStringBank implements I18nAware
{
    @Text(text="scsciDesc") scsciDesc,
    @Text(text="WinDesc") WinDesc,
    @Text(text="UnixDesc") UnixDesc,
    /**
     * The constant name need not match its text. For example, this one holds a CommServe timeout
     * message, and Data_Classification further down holds "Optimized Scan".
     */
    @Text(text="Unable to receive response from CommServe. Check network connectivity and the status of the CommServe.") net_TimeoutObject_key1,
    @Text(text="Client Authentication") Client_Authentication,
    @Text(text="Enter Unix root password and client name") Enter_Unix_root_password_and_client_name,
    @Text(text="Client:") Client7,
    @Text(text="Password:") Password7,
    @Text(text="You must enter a client name.") You_must_enter_a_client_name6,
    @Text(text="You must enter a root password.") You_must_enter_a_root_password6,
    @Text(text="DC Clients") DC_Clients,
    @Text(text="DC Console") DC_Console,
    @Text(text="Optimized Scan") Data_Classification,
    @Text(text="Unknown") Unknown,
    @Text(text="Start Monitoring") Start_Monitoring,
    @Text(text="Stop Monitoring") Stop_Monitoring,
    @Text(text="Reports") Reports,
    @Text(text="Remove Client") Remove_Client, 
    /**
     * The embedded \n splits the text into a two-line dialog message, with the question on the
     * second line. The constant with key10 uses the same layout for stopping.
     */
    @Text(text="This operation starts the DC monitoring volumes.\nDo you want to continue?") ClientsRootNode_key8, 
    @Text(text="This operation stops the DC monitoring volumes.\nDo you want to continue?") ClientsRootNode_key10,
    @Text(text="Running") Running, 
    @Text(text="Do you want to remove this client from tree view?") Do_you_want_to_remove_this_client_from_tree_view9, 
    @Text(text="Add Client") Add_Client,
    @Text(text="Client Name") Client_Name,
    @Text(text="OS Type") OS_Type,
    @Text(text="Status") Status,
    @Text(text="Enter Host Name") Enter_Host_Name,
    @Text(text="is already exists in list!!!") is_already_exists_in_list181818,
    @Text(text="File") File,
    @Text(text="Action") Action,
    @Text(text="Reports Configuration") Reports_Configuration,
    @Text(text="Help Topics") Help_Topics,
    @Text(text="Not Connected") Not_Connected,
    @Text(text="Lost Connection with the server!!!") Lost_Connection_with_the_server181818,
    @Text(text="Unknown Host :") Unknown_Host_7,
    @Text(text="\n Enter resolvable name") __Enter_resolvable_name,
    @Text(text="DC Services Are Not Running At :") DC_Services_Are_Not_Running_At_7,
    @Text(text="min") min,
    @Text(text="Add") Add,
    @Text(text="Remove") Remove,
    @Text(text="File Names") Files_Names,
    @Text(text="Enter File Name Pattern") Enter_File_Name_Pattern,
    @Text(text="Min(KB)") Min3KB4,
    @Text(text="Max(KB)") Max3KB4,
    @Text(text="Enter File Size Ranges:") Enter_File_Size_Ranges7,
    @Text(text="Min(KB):") Min3KB47,
    @Text(text="Max(KB):") Max3KB47,
    @Text(text="Min value should be less than Max value") Min_value_should_be_less_than_Max_value,
    @Text(text="Min value should be greater than Max value of previous range") FileSizeRangeReportPanel_key10,
    @Text(text="Monitored Volumes") Monitored_Volumes,
    @Text(text="Delete") Delete,
    @Text(text="Enter Filtered Volume:") Enter_Filtered_Volume7,
    @Text(text="Enter Monitored Volume:") Enter_Monitored_Volume7,
    @Text(text="Invalid Filtered Volume!!!") Invalid_Filtered_Volume181818,
    @Text(text="Invalid Monitored Volume!!!") Invalid_Monitored_Volume181818,
    @Text(text="Invalid Filtered Volume Selected") Invalid_Filtered_Volume_Selected,
    @Text(text="Invalid Monitored Volume Selected") Invalid_Monitored_Volume_Selected,
    @Text(text="Filtered Volumes") Filtered_Volumes,
    @Text(text="Edit Registry Values") Edit_Registry_Values,
    @Text(text="Registry Key") Registry_Key,
    @Text(text="Registry Value") Registry_Value,
    @Text(text="Edit") Edit,
    @Text(text="Control") Control,
    @Text(text="Value") Value,
    @Text(text="Registry Values") Registry_Values,
    @Text(text="Report Results") Report_Results,
    @Text(text="Others") Others,
    @Text(text="Report") Report,
    @Text(text="Reports Configuration Dialog") Reports_Configuration_Dialog,
    @Text(text="File Name Patterns") File_Name_Patterns,
    @Text(text="File Size Ranges") File_Size_Ranges,
    @Text(text="Reports -") Reports_15,
    @Text(text="Report Options:") Report_Options7,
    @Text(text="Generate Report") Generate_Report,
    @Text(text="File Name Pattern") File_Name_Pattern,
    @Text(text="File Size Range") File_Size_Range,
    @Text(text="Selected Volumes") Selected_Volumes,
    @Text(text="Available Volumes") Available_Volumes,
    @Text(text="Volumes:") Volumes7,
    @Text(text="Report Type") Report_Type,
    @Text(text="Report Results:") Report_Results7,
    @Text(text="Report Header") Report_Header,
    @Text(text="Select volumes for report generation") Select_volumes_for_report_generation,
    @Text(text="Enter file name patterns for report generation") Enter_file_name_patterns_for_report_generation,
    @Text(text="Enter file size ranges for report generation") Enter_file_size_ranges_for_report_generation,
    @Text(text="Null response") Null_response,
    @Text(text="File Patterns Report Result:") File_Patterns_Report_Result7,
    @Text(text="Total") Total,
    @Text(text="DC Name") DC_Name,
    @Text(text="message") message,
    @Text(text="DC Computer:") DC_Computer7,
    @Text(text="Sent request to server, waiting for response...") Sent_request_to_server5_waiting_for_response666,
    @Text(text="Save User Preferences") Save_User_Preferences,
    @Text(text="Relocate Database") Relocate_Database,
    @Text(text="Volume Name") Volume_Name,
    @Text(text="Database Path") Database_Path,
    @Text(text="Defrag") Defrag,
    @Text(text="Volume") Volume,
    @Text(text="Database") Database,
    @Text(text="Database Changes") Database_Changes,
    @Text(text="Invalid response") Invalid_response,
    @Text(text="Volumes Data") Volumes_Data,
    FileSystem,
    Exchange,
    Exit,
    @Text(text="Do you really want to exit?") Do_you_really_want_to_exit,
    @Text(text="DC Console - Exit") DC_Console_Exit,
    @Text(text="Exchange DC Journal Configuration") ExchangeDcJournalConfiguration,
    Refresh,
    DCServices,
    @Text(text="Start DC Services") StartDCservices,
    @Text(text="Stop DC Services") StopDCservices,
    @Text(text="Recycle DC Services") RecycleDCservices,
    NotConnected,
    OptimizeDatabase,
    Legend,
    @Text(text="Schedule to start Optimized Scan service later") ScheduleToStart,
    SupportDeletedItems,
    ReuseEventRegistrationCredentials,
    ProxySetupParameters,
    ExchangeDCStatus,
    Creation,
    Processing,
    ExchangeConfiguration,
    ApplySettings,
    StartExchangeDC,
    StopExchangeDC,
    /**
     * In Java source \\ stands for a single backslash, so the default text reads "Domain \
     * Exchange Admin Account:".
     */
    @Text(text="Event Registration Credentials - Domain \\ Exchange Admin Account:") EventRegistrationCredentials,
    @Text(text="Domain\\User Name") DomainUserName,
    @Text(text="Local path on Exchange server to generate Journal files:") LocalpathonExchangeservertogenerateJournalfiles,
    @Text(text="Enter local path") Enterlocalpath,
    @Text(text="Enter network path") Enternetworkpath,
    @Text(text="Enumeration and Log path Credentials:") EnumerationAndLogpathCredentials,
    @Text(text="Network\\UNC path to Journal files:") NetworkUNCpathtoJournalfiles,
    /**
     * The text asks for a semicolon-separated list even though the constant name says comma. It
     * also ends in a carriage return and line feed, which adds a trailing line break to whatever
     * displays it.
     */
    @Text(text="Specify semicolon separated list of domain controllers to contact \nto get Exchange server information\r\n") SpecifyCommaSeperatedListofDomainControllers,
    Password,
    Browse,
    ExchangeProfileName,
    ADServersList,
    UserName,
    ProxySetup,
    EnterPassword,
    EnterUsername,
    EnterProxyUsername,
    EnterProxyPassword,
    OptionalParameters,
    @Text(text="This operation starts the DC Services.\nDo you want to continue?") WaringMessageForWindows1,
    @Text(text="This operation stops the DC Services.\nDo you want to continue?") WaringMessageForWindows2,
    Low,
    BelowNormal,
    Normal,
    EnterRegistryValue,
    /**
     * The {0} placeholder stays in the text, because getI18n takes no arguments. The caller has to
     * substitute the client name itself.
     */
    @Text(text="Browse Client {0}") BrowseClient,
    EnterDBPath,
    Setting,
    @Text(text="\nYou need to recycle the DC services to take effect") YouneedtorecycletheDCservicestotakeeffect,
    EnterVolume,
    @Text(text="File System Type") FSType,
    @Text(text="Monitor all Volumes") MonitorAllVolumes,
    @Text(text="Monitoring") Monitoring,
    @Text(text="Unmonitored") Unmonitored,
    @Text(text="Full scan attempted") Full_scan_attempted,
    @Text(text="Incremental scan attempted") Incremental_scan_attempted, 
    @Text(text="Not monitoring") Not_monitoring,
    @Text(text="New range conflicts with other range") NewRangeConflicts,
          
    /**
     * _END_ has localise=false. It is the constant handed to getBundle, so it must remain a member
     * of this enum.
     */
    @Text(localise=false)_END_;	  

	/**
	 * There is one bundle for the whole enum, and every constant's getI18n reads it. It is
	 * assigned in the static block, after all the constants have been created.
	 */
	@Text(localise=false)static ResourceBundle rb;

	static {
		// Enum constants are built before static initialisers run, so _END_ already exists when it
		// is passed here.
		rb = CVResourceBundle.getBundle(_END_);
	}
	/**
	 * This is a per-constant cache of the resolved text, and null means it has not been resolved
	 * yet. It is an instance field, so each constant caches separately.
	 */
	@Text(localise=false)String str = null;
	
	public String getI18n() {
	    // The lookup runs only while str is null. If EnumUtil.getI18n returns null, the lookup is
	    // repeated on every later call.
	    if (this.str == null){
    		this.str = EnumUtil.getI18n(rb, this);
	    }
		return this.str;
	}

 
}

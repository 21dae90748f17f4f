package telnerex.ida.fsdm;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum FsdmStringBank implements I18nAware {

    /**
     * Constants with a trailing digit or digit run (Filer_Name7, Pre15Archive7, 10012) use those
     * digits in place of punctuation that a Java identifier cannot hold. Keep the existing names
     * as they are, because other code and resource keys refer to them.
     */
    @Text(text = "Filer Properties")
    Filer_Properties,
    
    /**
     * This label with a colon is a separate constant from Filer_Name further down, which has no
     * colon. Changing one does not change the other.
     */
    @Text(text = "Filer Name:")
    Filer_Name7,
    
    @Text(text = "Enter Filer Name")
    Enter_Filer_Name,
  
     @Text(text = "Enter User Name")
    Enter_User_Name,
    
    @Text(text = "FPolicy")
    FPolicy,
    
    @Text(text = "Network Share")
    Network_Share,
    
    @Text(text = "Network File Share")
    Network_File_Share,
    
    @Text(text = "Celerra")
    Celerra,
    
    @Text(text = "Local Migration")
    Local_Migration,
    
    @Text(text = "Local File system")
    Local_File_system,
    
    @Text(text = "Archiving Set Name")
    Archiving_Set_Name,
    
    @Text(text = "Create Instance")
    Create_Instance,
  
     /**
    * The String ""A Local Archive Instance already exists""
    */
    @Text(text = "A Local Archive Instance already exists")
    A_Local_Archive_Instance_already_exists,
    
      /**
    * The String ""Do you want to Archive all subclients?""
    */
    @Text(text = "Do you want to Archive all subclients?")
    Do_you_want_to_Archive_all_subclients9,
  
    
    
    //-----------------------------------EXCHANGE-------------------------------------------------------------------------------------//
    @Text(text = "Exchange Server Name:")
    Exchange_Server_Name7,
    
    @Text(text = "Authenticate Active Directory Domain Controller")
    Authenticate_Active_Directory_Domain_Controller,
    
    @Text(text = "Installed Date:")
    Installed_Date7,
    
     @Text(text = "Create new index on full backup")
    Create_new_index_on_full_backup,
    
     @Text(text = "Convert to full backup on indexing failures")
    Convert_to_full_backup_on_indexing_failures,
    
    @Text(text = "Stub Recovery Parameters")
    Stub_Recovery_Parameters,
    
    /**
     * The embedded \n splits the label over two lines when it is rendered. Removing it makes the
     * label one long line.
     */
    @Text(text = "Time between recall to count\nas successive in seconds.")
    dialog_HSMApplicationPropertyDialog_key6,
    
    @Text(text = "Time to wait after maximum successive\nrecalls limit is reached in seconds.")
    dialog_HSMApplicationPropertyDialog_key7,
    
    @Text(text = "Erase archive data when stub is deleted")
    Erase_archive_data_when_stub_is_deleted,
    
    
    /**
    * The String ""Enable Network File Share Archiver for EMC""
    */
    @Text(text = "Enable Network File Share Archiver for EMC")
    Enable_Network_File_Share_Archiver_for_EMC,
    
     /**
    * The String ""Filer""
    */
    @Text(text = "Filer")
    Filer,
    
    
    
    /**
    * The String ""Username""
    */
    @Text(text = "Username")
    Username,
    
    @Text(text = "minutes")
    minutes,
    
    /**
    * The String ""Proxy File Expiration""
    */
    @Text(text = "Proxy File Expiration")
    Proxy_File_Expiration,
    
    /**
    * The String ""Proxy Prune Interval""
    */
    @Text(text = "Proxy Prune Interval")
    Proxy_Prune_Interval,
        
    /**
    * The String ""Billing Department""
    */
    @Text(text = "Billing Department")
    Billing_Department,
    
    
  /**
    * The String ""Erase files from the following folders (separated by ;)""
    */
    @Text(text = "Erase files from the following folders (separated by ;)")
    ida_fsdm_HSMApplicationPropertyDialog_key9,
    
    
    /**
    * The String ""Maximum Stub Recovery""
    */
    @Text(text = "Maximum Stub Recovery")
    Maximum_Stub_Recovery,
    
    
    /**
     * This is the colon-less counterpart of Filer_Name7. Both exist because different screens use
     * different label styles.
     */
    @Text(text = "Filer Name")
    Filer_Name,
    
     /**
    * The String ""Control Station Name""
    */
    @Text(text = "Control Station Name")
    ControlStation_Name,
    
    /**
    * The String ""Filer User Name""
    */
    @Text(text = "Filer User Name")
    Filer_User_Name,
    
    /**
    * The String ""Secondary Fpolicy Server""
    */
    @Text(text = "Secondary Fpolicy Server")
    Secondary_Fpolicy_Server,
    
    
    /**
    * The String ""Proxy User Name""
    */
    @Text(text = "Proxy User Name")
    Proxy_User_Name,
    

    /**
    * The String ""Control Station User Name""
    */
    @Text(text = "Control Station User Name")
    ControlStation_User_Name,
    
    
    /**
    * The String ""New On Demand Archive Set""
    */
    @Text(text = "New On Demand Archive Set")
    New_On_Demand_Archive_Set,
    
    
     /**
    *  The String ""The input string is incorrect.  Please retype.""
    */
    @Text(text = "The input string is incorrect.  Please retype.")
    The_input_string_is_incorrect6__Please_retype6,
    
    /**
     * The String "Modify {0} property"
     */
    @Text(text = "Modify {0} property")
    Modify_10012_property,
	/**
     * The String "Create {0} property"
     */
    @Text(text = "Create {0} property")
    Create_10012_property,
    /**
     * The String "Please provide the name of the instance"
     */
    @Text(text = "Please provide the name of the instance")
    Please_provide_the_name_of_the_instance,
    /**
     * The String "Please provide the filer name"
     */
    @Text(text = "Please provide the filer name")
    Please_provide_the_filer_name,
    /**
     * The String "Please provide a valid filer name"
     */
    @Text(text = "Please provide a valid filer name")
    Please_provide_a_valid_filer_name,
    /**
     * The String "Control Station name and Filer name cannot be the same"
     */
    @Text(text = "Control Station name and Filer name cannot be the same")
    ControlStaionCannotBeSameAsFilerName,
  /**
     * The String "Control Station name cannot be empty"
     */
    @Text(text = "Control Station name cannot be empty")
    ControlStaionCannotBeEmpty,
    /**
     * The String "As User"
     */
    @Text(text = "As User")
    As_User,
    
    /**
     * The String ""End scan if volume is freed to""
     */
    @Text(text = "End scan if volume is freed to")
    End_scan_if_volume_is_freed_to,
    
    /**
     * The String ""Begin scan for file selection when free volume is less than""
     */
    @Text(text = "Begin scan for file selection when free volume is less than")
    dialog_HSMSubClientPropertyDialog_key3,
    
    @Text(text = "Archive file if the file size is greater than")
    Archive_file_if_file_block_size_is_greater_than,
    
    /**
     * The String ""Archive file older than""
     */
    @Text(text = "Archive file older than")
    Archive_file_older_than,
    
    /**
     * This label and the modified-time one below are separate constants from the shorter "File ...
     * older than" labels near the end of the list. Each screen picks one set, so wording changes
     * must be applied to every set that should match.
     */
    @Text(text = "Archive file access time older than")
    Archive_file_access_time_older_than,
    
    @Text(text = "Archive file modified time older than")
    Archive_file_modified_time_older_than,
    
    @Text(text = "Set index cycle to every")
    Set_index_cycle_to_every,
    
    @Text(text = "archive jobs")
    archive_jobs,
    
    @Text(text = "Use both size and age for selection")
    Use_both_size_and_age_for_selection,

    
    /**
    * The String ""Run Post Scan Process for all attempts.""
    */
    @Text(text = "Run Post Scan Process for all attempts.")
    Run_Post_Scan_Process_for_all_attempts6,
    
     /**
    * The String ""Run Post Archive Process for all attempts.""
    */
    @Text(text = "Run Post Archive Process for all attempts.")
    Run_Post_Archive_Process_for_all_attempts6,
    
    /**
    * The String ""Archive files based on these rules or On Demand file list""
    */
    @Text(text = "Archive files based on these rules or On Demand file list")
    dialog_HSMSubClientPropertyDialog_key68,
    
    /**
    * The String ""Use file modified time to determine age""
    */
    @Text(text = "Use file modified time to determine age")
    Use_file_modified_time_to_determine_age,
    
    /**
    * The String ""Use file access time to determine age""
    */
    @Text(text = "Use file access time to determine age")
    Use_file_access_time_to_determine_age,
    
    /**
    * The String ""Any of the file selection rules are satisfied""
    */
    @Text(text = "Any of the file selection rules are satisfied")
    Any_of_the_file_selection_rules_are_satisfied,
    
    
    /**
    * The String ""All of the file selection rules are satisfied""
    */
    @Text(text = "All of the file selection rules are satisfied")
    All_of_the_file_selection_rules_are_satisfied,
    
    /**
    * The String ""Archive files based on On Demand file list only""
    */
    @Text(text = "Archive files based on On Demand file list only")
    Archive_files_based_on_On_Demand_file_list_only,
    
    /**
     * The constant name reads as "do not create a stub", but the text shown is "Delete the file".
     * The text decides what the option appears to do for the user.
     */
    @Text(text = "Delete the file")
    Archive_files_only5_do_not_create_a_stub,
    
    @Text(text = "Delete .PST files only")
    Delete_PST_files_only,
    
    @Text(text = "Replace the file with a stub")
    ReplaceFileWithStub,
    
     @Text(text = "After successfully archiving file")
    After_successfully_archiving_file,
   
    
    /**
     * The name says "stubbed items", while the text says "Archived items". Only the text reaches
     * the screen.
     */
    @Text(text = "Prune Archived items when stub is deleted")
    Prune_stubbed_items_when_stub_is_deleted,
    
    @Text(text = "Prune Archived Items")
    Prune_Archived_Items,
    
     /**
      * "Never" is a general word. Any screen using it gets the same translation, so a change here
      * affects all of them.
      */
     @Text(text = "Never")
    Never,
    
    /**
     * This constant uses camelCase, unlike most of its neighbours. The name is fixed by its
     * callers.
     */
    @Text(text = "Compress the File")
    compressTheFile,
    
    @Text(text = "Stub Pruning")
    StubPruning,
    
    
    @Text(text = "Prune")
    Prune,
    
    /**
     * The leading and trailing spaces are part of the text. They let the label sit between other
     * components without extra padding, and trimming them changes the layout.
     */
    @Text(text = " Days after their deletion ")
    days_after_their_deletion,
    
    @Text(text = "File Rule")
    File_Rule,
    
    /**
     * Strings wrapped in <html> are rendered as HTML by Swing labels. The <br> and <b> tags
     * control line breaks and bold, and anything outside the tags counts as content.
     */
    @Text(text = "<html><b>Note: For On Demand Archive Set subclients, the content should <br>be specified at the time of backup. </b></html>")
    dialog_SubClientPropertyDialog_key179,
    
    @Text(text = "FPolicy Subclient")
    FPolicy_Subclient,
    
      /**
    * The String ""Disable all rules""
    */
    @Text(text = "Disable all rules")
    Disable_all_rules6,
    
     /**
    * The String ""Enable all rules""
    */
    @Text(text = "Enable all rules")
    Enable_all_rules6,
    
      /**
    * The String ""ON""
    */
    @Text(text = "ON")
    ON,
    
    /**
     * ON and OFF are separate constants, so a translation may give them different lengths. Screens
     * that toggle between them should not assume equal width.
     */
    @Text(text = "OFF")
    OFF,
    
    /**
    * The String ""Use Cell level policy""
    */
    @Text(text = "Use Cell level policy")
    Use_Cell_level_policy,
    
    /**
     * The trailing colon in these process labels is part of the text. The "7" at the end of the
     * name marks that colon.
     */
    @Text(text = "PreScan process:")
    PreScan_process7,
    
    @Text(text = "PostScan process:")
    PostScan_process7,
    
    /**
     * The digits 15 in the name stand for the hyphen in the text.
     */
    @Text(text = "Pre-Archive:")
    Pre15Archive7,
    
    @Text(text = "Post-Archive:")
    Post15Archive7,
    
    /**
     * The shown text starts with "Except", while the name starts with "Include". The text is what
     * the user reads.
     */
    @Text(text = "Except these files/folders with every archive.")
    Include_these_files26folders_with_every_archive7,
    
    /**
    * The String ""Include Global Filters""
    */
    @Text(text = "Include Global Filters")
    Include_Global_Filters,
    
    /**
    * The String ""Add Paths""
    */
    @Text(text = "Add Paths")
    Add_Paths,
    
      /**
    * The String ""Number of characters to be indexed""
    */
    @Text(text = "Number of characters to be indexed")
    Number_of_characters_to_be_indexed,
    
    /**
    * The String ""Please make sure that the user specified has access to all UNC Paths contained in this subclient.""
    */
    @Text(text = "Please make sure that the user specified has access to all UNC Paths contained in this subclient.")
    dialog_HSMSubClientPropertyDialog_key19,
    
    
    /**
    * The String ""File Share Archiver Proxy Stub Subclient""
    */
    @Text(text = "File Share Archiver Proxy Stub Subclient")
    File_Share_Archiver_Proxy_Stub_Subclient,
    
    /**
    * The String ""Celerra Proxy Stub Subclient""
    */
    @Text(text = "Celerra Proxy Stub Subclient")
    Celerra_Proxy_Stub_Subclient,
    
    /**
    * The String ""Subclient content selected isn't compatible. Do you want to proceed?""
    */
    @Text(text = "Subclient content selected isn't compatible. Do you want to proceed?")
    dialog_HSMSubClientPropertyDialog_key103,
    
    /**
     * This title belongs with the preceding question (dialog_HSMSubClientPropertyDialog_key103).
     * Keep the pair consistent when editing either one.
     */
    @Text(text = "Incompatible Content")
    Incompatible_Content,
    
    /**
    * The String ""Proxy Stub Path""
    */
    @Text(text = "Proxy Stub Path")
    Proxy_Stub_Path,
    
    /**
    * The String ""HTTP/CIFS Address""
    */
    @Text(text = "HTTP/CIFS Address")
    HTTP26CIFS_Address,
    
    /**
    * The String ""NAS HTTP Port No.""
    */
    @Text(text = "NAS HTTP Port No.")
    NAS_HTTP_Port_No6,
    
    /**
     * The shown text is "Offline Recall Path", although the name refers to CIFS. Callers use the
     * name, and users see the text.
     */
    @Text(text = "Offline Recall Path")
    CIFS_Path,
    
    /**
     * The trailing colon is part of the label text.
     */
    @Text(text = "Enter new content:")
    Enter_new_content7,
    
    
     /**
    * The String ""The name you entered is too long, Please try a name with fewer than 32 characters.""
    */
    @Text(text = "The name you entered is too long, Please try a name with fewer than 32 characters.")
    dialog_HSMSubClientPropertyDialog_key22,
    
    @Text(text = "Enter Proxy Stub Path")
    Enter_Proxy_Stub_Path,
    
    @Text(text = "Enter HTTP/CIFS Address")
    Enter_HTTP26CIFS_Address,
    
     /**
    * The String ""This filter already present in exclude filters""
    */
    @Text(text = "This filter already present in exclude filters")
    This_filter_already_present_in_exclude_filters,
    
    
    /**
    * The String ""This filter already present in include filters""
    */
    @Text(text = "This filter already present in include filters")
    This_filter_already_present_in_include_filters,
    
    /**
     * The final period is part of the text, marked by the "6" in the name.
     */
    @Text(text = "Invalid filter content.")
    Invalid_filter_content6,
    
    @Text(text = "Invalid exclude path from content.")
    Invalid_exclude_path_from_content6,
    
    /**
     * {0} is a MessageFormat placeholder that the caller fills in, here with a path. The three
     * messages from key27 to key29 each take exactly one argument.
     */
    @Text(text = "{0} is already defined as part of the contents of another subclient.")
    wizard_CfFsSubController_key27,  
    
    /**
     * The \n breaks the question onto its own line in the dialog. The double space before "that"
     * is part of the stored text.
     */
    @Text(text = "The {0} was defined in another subclient. This will change the content of  that subclient.\nAre you sure you wish to do this?")
    wizard_CfFsSubController_key28,  
    
    @Text(text = "{0} is defined in another subclient and will not be included in the content.\nAre you sure you wish to do this?")
    wizard_CfFsSubController_key29,  
    
    
    /**
     * The "10012" in these names marks a {0} placeholder in the text. The caller supplies the
     * argument, which is a name in this case.
     */
    @Text(text = "Browsing for PostArchive process of {0}")
    Browsing_for_PostArchive_process_of_10012,  
    
    
    /**
    * The String ""Browsing for PreArchive process of {0}""
    */
    @Text(text = "Browsing for PreArchive process of {0}")
    Browsing_for_PreArchive_process_of_10012,  
    
    
    /**
    * The String ""Browsing for file/folder to be Exception of exclusion list of {0}""
    */
    @Text(text = "Browsing for file/folder to be Exception of exclusion list of {0}")
    dialog_HSMSubClientPropertyDialog_key59,  
    
    
    /**
    * The String ""Browsing for file/folder to be excluded from {0}""
    */
    @Text(text = "Browsing for file/folder to be excluded from {0}")
    Browsing_for_file26folder_to_be_excluded_from_10012,  
    
    
    /**
    * The String ""Please enter file/folder.""
    */
    @Text(text = "Please enter file/folder.")
    Please_enter_file26folder6,  
    
    
     /**
    * The String ""Please enter file/folders with new line as a separator""
    */
    @Text(text = "Please enter file/folders with new line as a separator")
    dialog_HSMSubClientPropertyDialog_key110,  
    
    
    /**
     * The \n splits the warning over two lines in the message box.
     */
    @Text(text = "Changing Storage Policy will cause the next archive on this\nsubclient to a new index archive.")
    dialog_HSMSubClientPropertyDialog_key45,  
    
    @Text(text = "Archive files based on these rules")
    Archive_files_based_on_these_rules,  
    
    @Text(text = "File Selection Rules")
    File_Selection_Rules,  
    
    @Text(text = "Archive if:")
    Archive_if7,  
    
    @Text(text = "Stub Management")
    Stub_Management,  
    
    
    @Text(text = "Conflicting Contents with Other Subclients")
    Conflicting_Contents_with_Other_Subclients,  
    
    @Text(text = "Added Path")
    Added_Path,  
    
    @Text(text = "Conflicting SubClient")
    Conflicting_SubClient,  
    
    @Text(text = "Conflicting Content")
    Conflicting_Content,  
    
    
    @Text(text = "Following contents are already defined as part of other subclient contents")
    dialog_HSMSubClientPropertyDialog_key115,  
    
    @Text(text = "Add Multiple Contents")
    Add_Multiple_Contents,  
    
    @Text(text = "Enter multiple paths with new line as a separator")
    Enter_multiple_paths_with_new_line_as_a_separator,  
    
    
    /**
     * In MessageFormat, '' produces one literal quote, and \\\\ in Java source is two backslash
     * characters. For example, {0}=srv and {1}=C:\x give: Path 'C:\x' is invalid, it should start
     * with '\\srv'. A single ' here would start a quoted section and stop the {1} placeholder from
     * being replaced.
     */
    @Text(text = "Path ''{1}'' is invalid, it should start with ''\\\\{0}''")
    dialog_HSMSubClientPropertyDialog_key118,  
    
    @Text(text = "Please correct following paths and click Ok")
    Please_correct_following_paths_and_click_Ok,  
    
    
    
    @Text(text = "Following errors are found during adding filters.")
    Following_errors_are_found_during_adding_filters6,  
    
    
    @Text(text = "Following errors are found during adding exception to filter.")
    dialog_HSMSubClientPropertyDialog_key125,  
    
    /**
     * This takes one argument, which is shown after "of".
     */
    @Text(text = "DataClass property of {0}")
    DataClass_property_of_10012,  
    
    /** 
     *The string "Use query string as rule" 
     */
    @Text(text = "Use query string as rule")
    Use_query_string_as_rule,
    /** 
     * The string "<html><p>You have selected advanced query string as a rule. Modifying " +
     *"Scan Optimization query string incorrectly may cause File System DataArchiver to fail " +
     *"or return incorrect results</p></html>"
     */
    @Text(text = "<html><p>You have selected advanced query string as a rule. Modifying "
    		+ "Scan Optimization query string incorrectly may cause File System DataArchiver to fail "
    		+ "or return incorrect results</p></html>")
    ida_fsdm_ILMClassDialog_key6,
    /** 
     * The string "<html><p>Deselecting advanced query will result in query string reverting to values in the Rule tab " +
     * "and loss of advanced query string</p></html>"
     */
    @Text(text = "<html><p>Deselecting advanced query will result in query string reverting to values in the Rule tab "
    		+ "and loss of advanced query string</p></html>")
    ida_fsdm_ILMClassDialog_key7,
    /** 
     *  The string "<html><p>You have modified the advanced query string. Modifying Scan Optimization query string incorrectly " +
     * "may cause the File System DataArchiver to fail or return incorrect results</p></html>"
     */
    @Text(text = "<html><p>You have modified the advanced query string. Modifying Scan Optimization query string incorrectly "
    		+ "may cause the File System DataArchiver to fail or return incorrect results</p></html>")
    ida_fsdm_ILMClassDialog_key8,
    /** 
     * The string "Empty query string is not valid"
     */
    @Text(text = "Empty query string is not valid")
    Empty_query_string_is_not_valid,
    /** 
     * The string "View Rules as Query"
     */
    @Text(text = "View Rules as Query")
    View_Rules_as_Query,
    /** 
     * The string "Query String:"
     */
    @Text(text = "Query String:")
    Query_String7,
    /** 
     * The string "Save to File"
     */
    @Text(text = "Save to File")
    Save_to_File,
    /** 
     * The string "File already exists. Do you want to override the content?"
     */
    @Text(text = "File already exists. Do you want to override the content?")
    table_NTable_key13,
    /**
     * The string "Create DataClassSet"
     */
    @Text(text = "Create DataClassSet")
    Create_DataClassSet,
    /**
     * The string "DataClassSet"
     */
    @Text(text = "DataClassSet")
    DataClassSet,
    /**
     * The string "ILM Class"
     */
    @Text(text = "ILM Class")
    ILM_Class,
    /**
     * The string "Are you sure you want to delete {0} subclient?"
     */
    @Text(text = "Are you sure you want to delete {0} subclient?")
    Are_you_sure_you_want_to_delete_10012_subclient9,
    /**
     * The space before the final period is part of the stored text.
     */
    @Text(text = "This operation will permanently remove the data .")
    This_operation_will_permanently_remove_the_data_6,
    /**
     * The string "\nTo confirm this action, type "{0}" below."
     */
    @Text(text = "\nTo confirm this action, type \"{0}\" below.")
    ida_fsdm_ILMClassesNode_key6,
    /**
     * The string "Folders\\Files Owned By"
     */
    @Text(text = "Folders\\Files Owned By")
    Folders29Files_Owned_By,
    /**
     * The string "File Paths"
     */
    @Text(text = "File Paths")
    File_Paths,
    /**
     * The string "User and User Groups"
     */
    @Text(text = "User and User Groups")
    User_and_User_Groups,
    /**
     * The string "Tag Names"
     */
    @Text(text = "Tag Names")
    Tag_Names,
    /**
     * The string "Exclude {0}"
     */
    @Text(text = "Exclude {0}")
    Exclude_10012,
    /**
     * The string "Include {0}"
     */
    @Text(text = "Include {0}")
    Include_10012,
    /**
     * The string "Enter File Path"
     */
    @Text(text = "Enter File Path")
    Enter_File_Path,
    /**
     * The string "Enter File Pattern"
     */
    @Text(text = "Enter File Pattern")
    Enter_File_Pattern,
    /**
     * The string "Enter User Group Name"
     */
    @Text(text = "Enter User Group Name")
    Enter_User_Group_Name,
    /**
     * The string "Select Tag Names"
     */
    @Text(text = "Select Tag Names")
    Select_Tag_Names,
    /**
     * The string "Select File Paths"
     */
    @Text(text = "Select File Paths")
    Select_File_Paths,
    /**
     * The string "Select File patterns"
     */
    @Text(text = "Select File patterns")
    Select_File_patterns,
    /**
     * The string "Pattern Match (can be file pattern or a pattern match inside the file)"
     */
    @Text(text = "Pattern Match (can be file pattern or a pattern match inside the file)")
    Pattern_Match,
    /**
     * The string "Entity Match"
     */
    @Text(text = "Entity Match")
    Entity_Match,
    /**
     * The string "Select Users"
     */
    @Text(text = "Select Users")
    Select_Users,
    /**
     * The string "Remove All"
     */
    @Text(text = "Remove All")
    Remove_All,
    /**
     * The string "Add User"
     */
    @Text(text = "Add User")
    Add_User,
    /**
     * The string "Add User Group"
     */
    @Text(text = "Add User Group")
    Add_User_Group,
    /**
     * The string "Exclude path must be subfolder of include path"
     */
    @Text(text = "Exclude path must be subfolder of include path")
    Exclude_path_must_be_subfolder_of_include_path,
    /**
     * The string "Archive if"
     */
    @Text(text = "Archive if")
    Archive_if,
    /**
     * The string "Archive file if size is greater than"
     */
    @Text(text = "Archive file if size is greater than")
    Archive_file_if_size_is_greater_than,
    /**
     * The string "Domain Name"
     */
    @Text(text = "Domain Name")
    Domain_Name,
    /**
     * The string "Browse Directory"
     */
    @Text(text = "Browse Directory")
    Browse_Directory,
    /**
     * The string "Both fields are required fields"
     */
    @Text(text = "Both fields are required fields")
    Both_fields_are_required_fields,
    /**
     * The string "User field is required field"
     */
    @Text(text = "User field is required field")
    User_field_is_required_field,
    /**
     * The string "Nothing to browse"
     */
    @Text(text = "Nothing to browse")
    Nothing_to_browse,
    /**
     * The string "Authentication at the Scan Optimization Enabler is currently blank. Do you wish to set it to this user?"
     */
    @Text(text = "Authentication at the Scan Optimization Enabler is currently blank. Do you wish to set it to this user?")
    ida_fsdm_ILMClassRulePanel_key40,
    /**
     * The string "Application node type is {0}, expected {1}"
     */
    @Text(text = "Application node type is {0}, expected {1}")
    Application_node_type_is_100125_expected_10112,
    /**
     * The string "Stubs Location:"
     */
    @Text(text = "Stubs Location:")
    Stubs_Location7,
    /**
     * The string "Select Stubs Location on {0}"
     */
    @Text(text = "Select Stubs Location on {0}")
    Select_Stubs_Location_on_10012,
    /**
     * The string "Make sure you set correct username and password at the iDataAgent Level or else Backup will fail."
     */
    @Text(text = "Make sure you set correct username and password at the iDataAgent Level or else Backup will fail.")
    dma_ntap_NADMSubClientPropertyDialog_key1,
    @Text(text = "Archive Read-Only files")
    MigrateReadOnlyFiles,
    @Text(text = "Maximum file size")
    MaximumFileSize,
    
    Others,
    /**
     * The text asks to enable archiving with rules, and the constant name follows that.
     */
    @Text(text = "Enable archiving with these rules")
    enableArchiving,
    /**
     * These created/access/modified/size labels form a second, shorter set next to the "Archive
     * file ... older than" labels above.
     */
    @Text(text = "Archive file created time older than")
    Archive_file_created_time_older_than,
    @Text(text = "Archive Rules")
    Archive_Rules,
    @Text(text = "DC Query")
    DC_Query,
    @Text(text = "Archive based on DC Query")
    Archive_DC_Query,
	@Text(text = "Enable Explorer based end user recall")
    explorerBasedRecall,
    @Text(text = "File created time older than")
    file_created_time_older_than,
    @Text(text = "File access time older than")
    file_access_time_older_than,
    @Text(text = "File modified time older than")
    file_modified_time_older_than,
    /**
     * The shown text says "size", while the name says "block size".
     */
    @Text(text = "File size greater than")
    file_if_file_block_size_is_greater_than,
    @Text(text = "Creation")
    Creation,
    @Text(text = "Management")
    Management,
    @Text(text = "Disk Cleanup")
    Disk_Cleanup,
    @Text(text = "Stub Rules")
    Stub_Rules,
    @Text(text = "Archiving Rules")
    ArchivingRules,
    /**
     * The value 0 for Maximum File Size is described to users as Unlimited. Code that reads the
     * field should treat 0 the same way.
     */
    @Text(text = "Note: For Maximum File Size, 0 denotes Unlimited")
    Note_For_Max_File_Size,
    /** 
     * "Please specify Prune Archived Items value in Stub Rules tab"
     */
    @Text(text = "Please specify Prune Archived Items value in Stub Rules tab")
    Prune_Archived_items_value_in_stub_rules_tab,
    /**
     * These entries are the disk-cleanup wording, while the ones that follow are the archiving
     * wording. Each pair of start and stop thresholds is used together.
     */
    @Text(text = "Clean up items that meet these criteria")
    Cleanup_items,
    @Text(text = "Archive files that meet these criteria")
    Archive_Files,
    @Text(text = "Stop cleaning up disk when it is up to")
    Stop_Cleaningup,
    @Text(text = "Start cleaning up disk when it is less than")
    Start_cleaningup,
    @Text(text = "Stop archiving when disk is up to")
    Stop_Archiving_When,
    @Text(text = "Start archiving when disk is less than")
    Start_Archiving_When,
    
    Free,
    @Text(text = "After archiving items from the disk")
    After_Archiving_from_Disk,
    @Text(text = "Post Archiving")
    Post_Archiving,
    @Text(text = "For Documents/E-mails deleted from primary storage")
    For_Documentsmails_deleted_from_primary_storage,
    @Text(text = "Retain them past their deletion for")
    Retain_them_past_their_deletion,
    /**
     * The name says "until manually deleted", but the text says "Retain items forever". Users see
     * the text.
     */
    @Text(text = "Retain items forever")
    Retain_them_until_manually_deleted,
    /**
     * This border title is for VM archiving. Retention_Border below is the file/item counterpart.
     */
    @Text(text = "For archived VMs deleted by user in VCenter, prune data from Content Store")
    VM_Archive_Retention_Border,
    @Text(text = "Retention")
    Retention,
    @Text(text = "For items deleted by user, during synthetic full prune items from the archive")
    Retention_Border,
    /** 
     * "If \"Only backup files that qualify for archiving\" option is selected, only data that qualify for archiving will be protected."
     */
    @Text(text = "If \"Only backup files that qualify for archiving\" option is selected, only data that qualify for archiving will be protected.")
    only_backupfiles_warning,
    /** 
     * "If \"Include only the messages that meet the message rules\" is enabled, then only data that qualify for archiving will be protected."
     */
    @Text(text = "If \"Include only the messages that meet the message rules\" is enabled, then only data that qualify for archiving will be protected.")
    only_backupemails_warning,
    @Text(text = "After Archiving")
    After_Archiving,
    @Text(text = "For items deleted by archiving job, during synthetic full prune items from the archive")
    For_items_deleted_by_archiving_job,
    @Text(text = "For items deleted from SharePoint by user, during synthetic full prune items from the archive")
    For_items_deleted_by_user,
    @Text(text = "Driverless Archive is supported on Windows 7 or later, Windows Vista, and Windows Server 2008 or later")
    DriverlessArchivingNote,
    @Text(text = "Honor Archiver Retention")
    Honor_Archiver_Retention,
    /**
     * The \n separates the irreversible-setting notice from the question in the confirmation
     * dialog.
     */
    @Text(text = "Honor Archiver Retention once enabled cannot be disabled and switched back to regular retention.\nSynthetic Full backups will not be supported for OnePass subclients. Do you want to proceed?")
    Honor_Archiver_Retention_Warning,
    /**
     * This message goes with a check that the number of days is greater than zero.
     */
    @Text(text = "Please enter a value greater than zero for the number of days.")
    Please_enter_valid_value_for_retention,
    /**
     * {0} is the number of days. The _2 variants below are used when items are dropped immediately
     * and take no argument.
     */
    @Text(text = "The items which are not seen on the disk will be dropped by synthetic full after {0} days.\nAre you sure you want to proceed?")
    Forever_Changing_Warning,
    @Text(text = "The VMs which are not seen on the vCenter will be dropped in the next incremental backup after {0} days.\nAre you sure you want to proceed?")
    VM_Forever_Changing_Warning,
    @Text(text = "The items which are not seen on the disk will be dropped by synthetic full immediately.\nAre you sure you want to proceed?")
    Forever_Changing_Warning_2,
    /**
     * The constant name is spelled "Filler". Callers refer to this spelling.
     */
    @Text(text = "Invalid filer name.")
    INVALID_Filler,
    /**
     * The <b> text shows the required content-path format, /mount for the old style. The next
     * entry shows the newer server:/export style.
     */
    @Text(text = "<html>Content path for this subclient should be in the format of <b>/mount</b>.</html>")
    INVALID_FILER_NFS_OLD_FORMAT,
    @Text(text = "<html>Content path for this subclient should be in the format of <b>file_server_interface:/NFS_export</b>.</html>")
    INVALID_FILER_NFS_NEW_FORMAT,
    @Text(text = "The VMs which are not seen on the vCenter will be dropped in the next incremental backup immediately.\nAre you sure you want to proceed?")
    VM_Forever_Changing_Warning_2,
    @Text(text = "Proxy Client")
    PROXY_CLIENT,
    @Text(text = "Please choose a Proxy Client for all subclients")
    PROXY_CLIENT_FOR_SUBCLIENTS,
    @Text(text = "Please choose proxy")
    Choose_Proxy,
    @Text(text = "Honor Archiver Agent Retention")
    Honor_Archiver_Agent_Retention,
    /**
     * The double space in "Do you  want" is part of the stored text.
     */
    @Text(text = "Honor Archiver Agent Retention once enabled cannot be switched back to regular retention. Do you  want to proceed?")
    Honor_Archiver_Agent_Retention_CONFIRM,
    /**
    * The String "To use access time based archiving, select "Track access time" in the File System properties\n\n"
    */
    @Text(text = "To use access time based archiving, select \"Track access time\" in the File System properties\n\n")
    Enable_track_access_time_message,
    /**
    * The String "Archive and delete site collection"
    */
    @Text(text = "Archive and delete site collection")
    Enable_Archive_for_Site_Collection,
    /**
    * The String "By selecting the "Archive and delete site collection " the contents of the subclient will be deleted after backup which can be restored at a later time."
    */
    @Text(text = "By selecting the \"Archive and delete site collection \" the contents of the subclient will be deleted after backup which can be restored at a later time.")
    archive_siteCollec_warning,
    /**
    * The String "The following options are available when the "Offline Database" is selected for backup in the "Content" tab."
    */
    @Text(text = "The following options are available when the \"Offline Database\" is selected for backup in the \"Content\" tab.")
    OfflineDatabasesOptionsEnableNote,
    /**
     * The String "Retention for deleted stubs cannot be less than 730 days"
     */
    @Text(text = "Retention for deleted stubs cannot be less than 730 days")
    Stub_retention_too_low,
    /**
     * The String "Retention for system deleted stubs cannot be less than 730 days"
     */
    @Text(text = "Retention for system deleted stubs cannot be less than 730 days")
    System_deleted_retention_too_low,
    /**
     * The String "For deleted files"
     */
    @Text(text = "For deleted files")
    Retention_for_Files_Border_IndexingV2,
    /**
     * The String "For deleted stubs"
     */
    @Text(text = "For deleted stubs")
    Retention_for_Stub_Border_IndexingV2,
    /**
     * The String "For files deleted by user"
     */
    @Text(text = "For files deleted by user")
    Retention_for_Files_Border,
    /**
     * The String "For stubs deleted by user"
     */
    @Text(text = "For stubs deleted by user")
    Retention_for_Stub_Border,
    /**
     * The String "For files deleted by archiving job"
     */
    @Text(text = "For files deleted by archiving job")
    Retention_for_system_deleted,
    /**
     * The String "For retained files"
     */
    @Text(text = "For retained files")
    Retention_for_NVersions_Border,
    /**
     * The String "Use storage policy copy retention"
     */
    @Text(text = "Use storage policy copy retention")
    Use_SP_retention,
    /**
     * The String "Use storage policy copy retention after"
     */
    @Text(text = "Use storage policy copy retention after")
    Use_SP_retention_After,
     /**
     * The String "Retention period (in days):"
     */
    @Text(text = "Retention period (in days):")
    RetentionPeriod,
     /**
     * The String "Indefinite retention"
     */
    @Text(text = "Indefinite retention")
    IndefiniteRetention,
    /**
     * The String "Retain Indefinitely"
     */
    @Text(text = "Retain Indefinitely")
    Retain_indefintely,
    /**
     * The String "Selecting an option other than "Use Storage policy copy retention" will convert Full backup to Synthetic Full backup"
     */
    @Text(text = "Selecting an option other than \"Use Storage policy copy retention\" will convert Full backup to Synthetic Full backup")
    Retention_change_synthfull_warn,
    /**
     * The String "You are applying storage policy copy retention settings for deleted or archived files earlier than the recommended minimum of 730 days.\nThis may result in earlier than expected pruning of the only copy of these files.\nTo confirm this action , type  \"{0}\" below."
     */
    @Text(text = "You are applying storage policy copy retention settings for deleted or archived files earlier than the recommended minimum of 730 days.\nThis may result in earlier than expected pruning of the only copy of these files.\nTo confirm this action , type  \"{0}\" below.")
    Retention_Change_Confirmation,
    /**
     * The String "Ignore recommendation"
     */
    @Text(text = "Ignore recommendation")
    Ignore_recommendation,
    /**
     * The String "Stub pruning"
     */
    @Text(text = "Stub pruning")
    Enable_Stub_Pruning,
    /**
     * The String "Prune stubs on source"
     */
    @Text(text = "Prune stubs on source")
    Prune_stubs,
    File_Policies,
    /**
     * The String "New Retention Policy"
     */
    @Text(text = "New Retention Policy")
    FileSystem_New_Retention_Policy,
    /**
     * The String "Create New Retention Policy"
     */
    @Text(text = "Create New Retention Policy")
    FileSystem_Create_New_Retention_Policy,
    /**
     * The String "Edit Retention Policy : {0}"
     */
    @Text(text = "Edit Retention Policy : {0}")
    FileSystem_Edit_Retention_Policy,
    /**
     * The String "Retain Indefinitely"
     */
    @Text(text = "Retain Indefinitely")
    FileSystem_Retain_Indefinitely,
    /**
     * The String "Retain for"
     */
    @Text(text = "Retain for")
    FileSystem_Retain_For,
    /**
     * The String "For deleted files"
     */
    @Text(text = "For deleted files")
    FileSystem_For_Deleted_Files,
    /**
     * The String "For deleted stubs"
     */
    @Text(text = "For deleted stubs")
    FileSystem_For_Deleted_Stubs,
    /**
     * The String "For retained files"
     */
    @Text(text = "For retained files")
    FileSystem_For_Retained_Files,
    /**
     * The String "Enter policy name."
     */
    @Text(text = "Enter policy name.")
    FileSystem_Enter_Policy_Name,
    /**
     * The String "Policy Name cannot have the following characters:"
     */
    @Text(text = "Policy Name cannot have the following characters:")
    FileSystem_Disallowed_Chars_Policy_Name,
    /**
     * The String "Policy Name already exists."
     */
    @Text(text = "Policy Name already exists.")
    FileSystem_Duplicate_Policy_Name,
    /**
     * * The String "Object based"
     */
    @Text(text = "Object based")
    FileSystem_Object_Based_Retention,
    /**
     * * The String "Days based"
     */
    @Text(text = "Days based")
    FileSystem_Days_Based_Retention,
    /**
     * The String "For deconfigured clients, retain for "
     */
    @Text(text = "For deconfigured clients, retain for ")
    FileSystem_num_of_days_retain_for_deconfigured_files_colon,
    /**
     * The String "Make a full copy of data after "
     */
    @Text(text = "Make a full copy of data after ")
    FileSystem_num_of_days_to_copy_data_colon,
    /**
     * The String "New Content Indexing Policy"
     */
    @Text(text = "New Content Indexing Policy")
    File_New_CI_Policy,
    /**
     * The String "Create New Content Indexing Policy"
     */
    @Text(text = "Create New Content Indexing Policy")
    File_Create_New_Content_Indexing_Policy,
    /**
     * The String "Edit Content Indexing Policy : {0}"
     */
    @Text(text = "Edit Content Indexing Policy : {0}")
    File_Edit_Content_Indexing_Policy,
    /**
     * The String "Run Job"
     */
    @Text(text = "Run Job")
    File_Run_CI_Job,
    /**
     * The String "Please select content indexing policy."
     */
    @Text(text = "Please select content indexing policy.")
    File_Select_Content_Indexing_Policy,
     /**
     * The String "Versions to Content Index"
     */
    @Text(text = "Versions to Content Index")
    File_Content_Index_Versions,
    /**
     * The String "Content index latest version"
     */
    @Text(text = "Content index latest version")
    File_Content_Index_Latest_Version,
    /**
     * The String "Content index all versions past "
     */
    @Text(text = "Content index all versions past ")
    File_Content_Index_Versions_After_Number_of_Days,
    /**
     * The String "Note: 
     * Selection of 0 years 0 months 0 days will content index all versions."
     */
    @Text(text = "Note: Selection of 0 years 0 months 0 days will content index all versions.")
    File_Content_Index_Versions_After_Number_of_Days_Note,
    /**
     * The String "Select one or more data access nodes."
     */
    @Text(text = "Select one or more data access nodes.")
    File_Content_Index_Select_One_Data_Access_Node,
    /**
     * The String "<html>For <b>Number of data readers</b>, enter a value greater than or equal to the number of data <p>access nodes selected.</html>"
     */
    @Text(text = "<html>For <b>Number of data readers</b>, enter a value greater than or equal to the number of data <p>access nodes selected.</html>")
    File_Content_Index_Please_enter_valid_value_for_Number_Of_Streams_Fields,
    /**
     * The String "Set the Copy Precedence Level:"
     */
    @Text(text = "Set the Copy Precedence Level:")
    File_Content_Index_Copy_Precedence_Level,
    /**
     * The String "Policy should be associated to one or more subclients."
     */
    @Text(text = "Policy should be associated to one or more subclients.")
    File_Content_Index_Associate_Subclients,
    /**
     * The String "Index Server"
     */
    @Text(text = "Index Server")
    File_Content_Index_Servers,
    /**
     * The String "Policy name cannot be longer than 1024 characters."
     */
    @Text(text = "Policy name cannot be longer than 1024 characters.")
    File_Content_Index_Policy_Name_Length_Limit,
    /**
     * The String "Include File Types"
     */
    @Text(text = "Include File Types")
    File_Content_Index_Policy_Include_File_Types,
    /**
     * The String "Exclude Paths"
     */
    @Text(text = "Exclude Paths")
    File_Content_Index_Policy_Exclude_Paths,
    /**
     * The String "Restore Defaults"
     */
    @Text(text = "Restore Defaults")
    File_Content_Index_Policy_Restore_Defaults,
    /**
     * The String "<html>Client groups <b>{0}</b> are associated.<br>Any client association or removal should be done at the client group properties.</html>"
     */
    @Text(text = "<html>Client groups <b>{0}</b> are associated.<br>Any client association or removal should be done at the client group properties.</html>")
    File_Content_Index_Policy_Associated_To_Client_Group1,
     /**
     * The String "Add Path"
     */
    @Text(text = "Add Path")
    FS_Live_Sync_Add_Path,
    /**
    * The String "Remove Path"
    */
    @Text(text = "Remove Path")
    FS_Live_Sync_Remove_Path,
    /**
     * The String "Source client:"
     */
    @Text(text = "Source client:")
    FS_Live_Sync_Source_Client,
    /**
     * The String "Destination Client:"
     */
    @Text(text = "Destination Client:")
    FS_Live_Sync_Destination_client,
    /**
     * The String "Destination Instance:"
     */
    @Text(text = "Destination Instance:")
    FS_Live_Sync_Destination_Instance,
    /**
     * The String "Source Path"
     */
    @Text(text = "Source Path")
    FS_Live_Sync_Source_Path,
    /**
     * The String "Destination Path"
     */
    @Text(text = "Destination Path")
    FS_Live_Sync_Destination_Path,
    /**
     * The String "Please select destination client."
     */
    @Text(text = "Please select destination client.")
    FS_Live_Sync_Select_Destination_Client,
    /**
     * The String "Please select destination instance."
     */
    @Text(text = "Please select destination instance.")
    FS_Live_Sync_Select_Destination_Instance,
    /**
     * The String "Please add source and destination path pair(s)."
     */
    @Text(text = "Please add source and destination path pair(s).")
    FS_Live_Sync_Select_Source_Destination_Path,
    /**
     * The String "\"{0}\" cannot be blank."
     */
    @Text(text = "\"{0}\" cannot be blank.")
    FS_Live_Sync_Input_Value_Cannot_Be_Blank,
    /**
     * The String "Source path \"{0}\" and destination path \"{1}\" are 
     * conflicting. Any source paths cannot be part of destination paths 
     * while replicating on same client."
     */
    @Text(text = "Source path \"{0}\" and destination path \"{1}\" "
        + "are conflicting. Any source paths cannot be part of destination"
        + " paths while replicating on same client.")
    FS_Live_Sync_Source_Path_In_Destination_Path,
    /**
     * The String "The following source paths are conflicting: "{0}", "{1}".
     * You cannot replicate the same source path to multiple destination paths."
     */
    @Text(text = "The following source paths are conflicting: \"{0}\", \"{1}\". "
        + "You cannot replicate the same source path to multiple destination paths.")
    FS_Live_Sync_Source_Path_In_Source_Path,
    /**
     * The String "Select source path for live sync"
     */
    @Text(text = "Select source path for live sync")
    FS_Live_Sync_Select_Source_Path,
    /**
     * The String "<html><div style="width:300px;">Note: If this is a live browse operation "
     * + "it can take some time for the results to appear.</div></html>"
     */
    @Text(text = "<html><div style=\"width:300px;\">Note: If this is a live browse operation "
        + "it can take some time for the results to appear.</div></html>")
    FS_Live_Sync_Live_Browse,
    /**
     * The String "Selected paths count: "
     */
    @Text(text = "Selected paths count: ")
    FS_Live_Sync_Selected_Paths_Count,
    /**
     * The String "Select live sync type"
     */
    @Text(text = "Select live sync type")
    FS_Live_Sync_Type_Selection,
    /**
     * The String "Live Sync Type:"
     */
    @Text(text = "Live Sync Type:")
    FS_Live_Sync_Type,
    /**
     * The String "File Level"
     */
    @Text(text = "File Level")
    FS_Live_Sync_File_Level,
    /**
     * The String "Volume Level"
     */
    @Text(text = "Volume Level")
    FS_Live_Sync_Volume_Level,
    /**
     * The String "Modification of existing source and destination path pairs
     * may convert the next sync to a full resync."
     */
    @Text(text = "Modification of existing source and destination path pairs "
        + "may convert the next sync to a full resync.")
    FS_Live_Sync_Modification_Of_Existing_Pairs,
    /**
     * The String "Addition of new source and destination path pairs will 
     * convert the next sync to a full resync."
     */
    @Text(text = "Addition of new source and destination path pairs "
        + "will convert the next sync to a full resync.")
    FS_Live_Sync_Addition_Of_New_Pairs,
    /**
     * The String "Add to list"
     */
    @Text(text = "Add to list")
    Add_To_List,
    /**
     * The String "File type"
     */
    @Text(text = "File type")
    File_type_Archiving,
    /**
     * The String "Add file types"
     */
    @Text(text = "Add file types")
    Add_File_Types,
    /**
     * The String "Custom file type"
     */
    @Text(text = "Custom file type")
    Custom_File_Type_Selection,
    /**
     * The String "Note: Add multiple custom file types using ";" as separator."
     */
    @Text(text = "Note: Add multiple custom file types using \";\" as separator.")
    Note_For_Multiple_Custome_File_Type,
	
	/**
     * The String "Default content is not valid for non-default subclient."
     */
    @Text(text = "Default content is not valid for non-default subclient.")
    Default_Content_Error_Note,
	
	/**
     * The String "- You cannot perform synthetic full backup operations."
     */
    @Text(text = "- You cannot perform synthetic full backup operations.")
    Job_Based_No_Synthetic_Full_Support_Note,
	
	/**
     * The String "<html>- On <b>Archiving Rules</b> tab, if you select "
	 *            + "<b>Enable archiving with these rules</b> check box,"
	 *            + "<br>then only the files that meet the archiving rules "
	 *            + "are protected.</html>"
     */
    @Text(text = "<html>- On <b>Archiving Rules</b> tab, if you select "
			 + "<b>Enable archiving with these rules</b> check box,"
			 + "<br>then only the files that meet the archiving rules "
			 + "are protected.</html>")
    Job_Based_Backup_Only_Archiving_Candidates_Note,
	/**
     * The String "<html>The storage policy copy that has the maximum retention value will retain the archive jobs for a"
	 *			  + "<br>minimum of {0} years, {1} months and {2} days.<br>"
	 *			  + "Type \"Confirm\" to confirm that you are OK with the change.</html>"
     */
	@Text(text = "<html>The storage policy copy that has the maximum retention value will retain the archive jobs for a"
			+ "<br>minimum of {0} years, {1} months and {2} days.<br>"
			+ "Type \"Confirm\" to confirm that you are OK with the change.</html>")
	Job_Based_Number_Of_Days_Retention_Message,
	/**
     * The String "<html>The storage policy copy that has the maximum retention value will retain the archive jobs forever.<br>"
	 *			  + "Type \"Confirm\" to confirm that you are OK with the change.</html>"
     */
    @Text(text = "<html>The storage policy copy that has the maximum retention value will retain the archive jobs forever.<br>"
			  + "Type \"Confirm\" to confirm that you are OK with the change.</html>")
	Job_Based_Indefinite_Retention_Message,
	/**
     * The String "Stub data without checking copy"
     */
    @Text(text = "Stub data without checking copy")
    Disk_Cleanup_Redundancy_Check_Disable_Confirm_Text,
	
	/** The String: "You selected a storage policy that does not have an additional copy. Data will not be\n"
			+ "stubbed unless you add an additional copy to the storage policy."
     */
	@Text(text = "You selected a storage policy that does not have an additional copy. Data will not be\n"
			+ "stubbed unless you add an additional copy to the storage policy.")
	Disk_Cleanup_Redundancy_Check_Enable_With_SP_No_Additional_Copy,

	/**
	 * The String: "Stubbed data will be lost if the old storage policy is deleted. Do you want to proceed with the storage policy change?"
	 */
	@Text(text = "Stubbed data will be lost if the old storage policy is deleted. Do you want to proceed with the storage policy change?")
	Storage_Policy_Change_Warning_File_Archiving,

	/**
	 * These two HTML messages cover the same rule. The first applies to a subclient that performs
	 * system state backup, and the second applies to global filters.
	 */
	@Text(text = "<html>Critical system state components cannot be filtered from subclient configured to perform system state backup operation.</html>")
	No_Critical_System_State_Filter_For_System_State,
	
	@Text(text = "<html>Critical system state components cannot be filtered.</html>")
	No_Critical_System_State_Filter_For_Global_Filters, 
	
	/**
	 * The <br> breaks the note into two lines.
	 */
	@Text(text = "<html>Note: Ensure that the retention settings on the storage policy are correct.<br>Archiver jobs for this subclient will follow storage policy days retention criteria.</html>")
	verify_storage_policy_retention_note,	

	/**
	 * The shown text is an acceptance checkbox label, while the name describes a different
	 * sentence. Only the text appears on screen.
	 */
	@Text(text = "I accept the risk that archived data might be lost")
	Contains_archived_data_Recovery_of_primary_data_will_no_longer_be_possible_1,

	/**
	 * {0} is the name of the data classification plan, shown in bold.
	 */
	@Text(text = "<html>Content indexing is enabled via data classification plan <b>{0}</b>.</html>")
	Cannot_Associate_CI_Policy_DC_Plan_Present,

	/**
	 * The values 0 years, 0 months and 0 days mean that storage policy retention is used instead
	 * of subclient retention.
	 */
	@Text(text = "<html>Note: If the values for <b>Retain jobs</b> is set to 0 years, 0 months, and 0 days, then the storage policy<br>retention is applied to the subclient.</html>")
	Archiveset_Subclient_Retention_Note, 

	/**
	 * This warning is for lowering the retention value on an archive set subclient.
	 */
	@Text(text = "<html>Subclient retention set to a lower value might cause the archived data to age before the usual time.<br>Review the change before saving the new value.</html>")
	Archiveset_Subclient_Retetion_Time_Reduction_Warning, 

	/**
	 * This is the last real entry. New strings must be added above _END_, which has to stay last.
	 */
	@Text(text = "Username cannot be blank")
	Blank_Username_Error,
    
    
    /**
     * Sentinel constant with localise=false. It is passed to CVResourceBundle.getBundle to locate
     * the bundle for this enum, so it must not be removed or renamed. Keeping it last lets every
     * other entry end in a comma.
     */
    @Text(localise = false)
    _END_;// DONT delete this after last entry
    
    
//////////////////////////////////////////////////////globalization/////////////////////////
    @Text(localise = false)
    static ResourceBundle bundle = CVResourceBundle.getBundle(_END_);
    
    /**
     * This holds the per-constant cached translation. It is null until the first getI18n() call,
     * and it is excluded from localisation. Enum constants are singletons shared by all threads,
     * so this cache is shared as well.
     */
    @Text(localise = false)
    String i18n = null;
    
    /**
     * Returns the localised text for this constant, looking it up in the bundle on first use and
     * reusing it afterwards. The check-then-set has no lock, so two threads may both do the
     * lookup, and each stores the same result. If the lookup returns null, nothing is cached and
     * the lookup runs again on every call.
     */
    public String getI18n() {
        if (i18n == null) {
          i18n = EnumUtil.getI18n(bundle, this);
        }
        return i18n;
    }
}

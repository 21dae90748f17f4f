/*
 * Collects the shared constants of the cloud services web code in one interface so classes can
 * name them instead of repeating literals. The constants cover several groups: request-type
 * labels, session and request attribute keys, stored request-data names and database column names,
 * HTML fragments that are joined into notification emails, mail hosts and recipients, Windows file
 * locations, and cache timeouts in nanoseconds. There are no methods and no mutable state. The
 * email fragments only form valid HTML when joined in a fixed order: header, the recipient's name,
 * one body, the file list, a contact-us part, a token, then the footer.
 */
package telnerex.web.cloudservices;

/**
 * Every field is implicitly public static final, and each is a compile-time constant. Its value is
 * therefore copied into every class that reads it, so after changing a value, recompile those
 * classes or they keep the old text.
 */
public interface Constants {

	/**
	 * Request-type labels. String.equals matches them exactly, so case and spacing count: "System
	 * Discovery - Files" does not equal "System Discovery-Files".
	 */
	public static final String Request_CI = "Preview Generation";
	public static final String Request_CCM = "V10 CommCell Migration";
	public static final String Request_V11CCM = "V11 CommCell Migration";
	public static final String Request_EDC = "External Data Connector";
	public static final String Request_Snap ="System Config";
	public static final String Request_v9Branding ="V9 Branding";
	public static final String Request_v10Branding ="V10 Branding";
	public static final String Request_v11Branding ="V11 Branding";
	public static final String Request_ExpressUpgrade ="Express Upgrade";
	public static final String Request_DBUpgrade ="Database verification and Upgrade";
	public static final String Request_SystemDiscovery = "System Discovery - Files";
	public static final String Request_SystemDiscoveryExch = "System Discovery - Emails";
	public static final String Request_SystemDiscoveryNAS = "System Discovery - NAS";
	public static final String Request_SystemDiscoveryDB = "System Discovery - Databases";
	public static final String Request_SystemDiscoveryVM = "VM System Discovery";
	public static final String Request_SystemDiscoveryApp = "System Discovery - Application";
	public static final String Request_v9Staging = "V9 CommServe Staging";
	public static final String Request_v10Staging = "V10 CommServe Staging";

	/**
	 * Each variant is Request_EDC followed by " - " and a product name, so a
	 * startsWith(Request_EDC) test matches all seven variants as well as Request_EDC itself.
	 */
	public static final String Request_EDCNetworker = "External Data Connector - Networker";
	public static final String Request_EDCTSM = "External Data Connector - TSM";
	public static final String Request_EDCNBU = "External Data Connector - NBU";
	public static final String Request_EDCDPA = "External Data Connector - EMC DPA";
	public static final String Request_EDCBackupExec = "External Data Connector - BackupExec";
	public static final String Request_EDCVeeam = "External Data Connector - Veeam";
	public static final String Request_EDCNBUFLA = "External Data Connector - NBUFLA";
	public static final String Request_SensitiveDataDiscovery="Sensitive Data Discovery";
	public static final String Request_HyperScaleLab="HyperscaleTrial";
	public static final String Request_BETPrediction ="BET Prediction";
	/**
	 * "GatherLog" is a prefix of every GL value, and "GatherLogStage" is a prefix of
	 * Request_GLSTAGEV11, Request_GLINDEX, Request_GLFA and Request_GLINDEXV11. Only exact
	 * comparison tells these labels apart.
	 */
	public static final String Request_GL ="GatherLog";
	public static final String Request_GLSTAGE ="GatherLogStage";
	public static final String Request_GLSTAGEV11 ="GatherLogStageV11";
	public static final String Request_GLINDEX ="GatherLogStagewithIndex";
	public static final String Request_GLFA = "GatherLogStagewithIndexForFA";
	public static final String Request_GLINDEXV11 ="GatherLogStagewithIndexV11";
	public static final String Request_SDT ="SDT";
	public static final String Request_ProActive ="ProActive";
	public static final String Request_ExpressDBUpgradeV11 ="ExpressDBUpgradeV11";
	public static final String Request_StageDbFromExistingRequest ="StageDbFromExistingRequest";
	

	/**
	 * Two DevNet labels kept in the same free-text style as the request labels above.
	 */
	public static final String DevNet_Requests ="DevNet Requests";
	public static final String DevNet_Services ="DevNet Services";
	
	/**
	 * USERS_LIST, EDCTOKEN and the keys after it use their own names as values. REQUESTTYPE breaks
	 * this pattern with the mixed-case value "requestType".
	 */
	public static final String USERS_LIST="USERS_LIST";
	public static final String CCM_Destination = "ccmdstFile";
	public static final String CCM_Source = "ccmsrcFile";
	
	/**
	 * 2147483648 is 2^31 bytes (2 GiB), one more than Integer.MAX_VALUE. It therefore needs the L
	 * suffix and a long, and any size held in an int can never reach this limit.
	 */
	public static final long FileSizeMax = 2147483648L;
	
	public static final String EDCTOKEN="EDCTOKEN";
	public static final String CONTACT="CONTACT";
	public static final String NOTIFYEMAILS="NOTIFYEMAILS";
	public static final String COMPANY="COMPANY";
	public static final String FIRSTNAME="FIRSTNAME";
	public static final String REQUESTTYPE="requestType";
	
	/**
	 * The doubled backslash is Java escaping, so the runtime value is C:\parserapp with no
	 * trailing separator; append one before adding a file name.
	 */
	public static final String ParserAppLocation = "C:\\parserapp";
	
	/**
	 * Closes a span and paragraph opened earlier in the mail, embeds a fixed contact link, and
	 * ends with an open "[". The token number and then emailFooter, which starts with "]", must
	 * follow it.
	 */
	public static final String contactUsContent= "</span></p><p><span style='font-family:Calibri,sans-serif;color:#666666'>If you have any questions, please <a href='mailto:cloudedc@mail.example'><span style='color:blue;text-decoration:none'>contact us</span></a> and reference token number [";
	/**
	 * This is the variant where the address is supplied at run time. contactUs1 ends inside the
	 * href value, so the address goes immediately after it, followed by contactUs2.
	 */
	public static final String contactUs1 = "</span></p><p>If you have any questions, please <a href='mailto:";
	/**
	 * Closes the href attribute and link and ends with "[". For example, contactUs1 + address +
	 * contactUs2 + "1234" + emailFooter yields "...reference this token number: [1234]<br/>...".
	 */
	public static final String contactUs2 = "'>contact us</a> and reference this token number: [";
	/**
	 * Starts with "]" to close the token bracket, then closes the paragraph, cell, row, table,
	 * div, body and html that emailHeader opened. It must therefore be the last fragment.
	 */
	public static final String emailFooter= "]<br/><br/>Thank you,<br/>Examplesoft Cloud Services</p><br></td></tr></table></div></body></html>";
	/**
	 * Opens html and body, adds an inline style block, and builds a centred 800-pixel table with a
	 * masthead row. It then opens a white cell and a paragraph ending in "Good day ", so the
	 * recipient's name is appended directly after it.
	 */
	public static final String emailHeader=  "<html><body><style type=\"text/css\"><!--body { font-family: Arial, Helvetica, sans-serif; color: #000; line-height: 18px; background-color: #DDDDDD; font-size: 12px }h3 { font-family: UbuntuRegular; color: #444; font-size: 20px }a:visited { color: #0000ff; text-decoration: underline }h2 { font-family: UbuntuRegular; color: #000000; font-size: 20px }p { margin-left: 40px }h1 { font-family: UbuntuRegular; color: #000000; font-size: 18px }ul { margin-left: -20px }a:active { color: #0000ff; text-decoration: underline }li { padding-bottom: 12px }a:link { color: #0000ff; text-decoration: underline }th { font-family: Arial, Helvetica, sans-serif; color: #000; line-height: 18px; font-size: 12px }td { font-family: Arial, Helvetica, sans-serif; color: #000; line-height: 18px; font-size: 12px }a:hover { color: #0000ff; text-decoration: none }--></style><div align=\"center\"><table border=\"0\" width=\"800\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\"><tr><td align=\"center\"><a href=\"http://docs.example/release_10_0_0/books_online_1/english_us/features/workflow/workflow_overview.htm\"><img border=\"0\" src=\"https://cloud.example/webconsole/images/cloud_services.png\" alt=\"Examplesoft Cloud\"></a></td></tr><tr bgcolor=\"#FFFFFF\"><td style=\"padding-bottom: 20px; border-right-width: 1px; padding-left: 20px; border-bottom-width: 1px; border-left-width: 1px; padding-right: 20px\"><br><p>Good day ";
	/**
	 * Each body begins with two line breaks so it follows the greeting name. Bodies ending in
	 * "Files Uploaded:" plus a break expect the uploaded file names next.
	 */
	public static final String emailBody = "<br><br>Thank you for using Examplesoft's Cloud Services.<br>Your request has been placed and will be processed in the order it was received.<br/>Processing your data generally takes one business day, though special cases can take up to seven business days.<br/>We will create a virtual CommCell in our cloud, and the data you uploaded will be processed and loaded into it. When this is complete, you will receive  a status email with further instructions.<br/><br/><u>Files Uploaded:</u><br/>";
	/**
	 * Unlike the other bodies this one has no "Files Uploaded:" line, so nothing needs to be
	 * listed after it.
	 */
	public static final String hyperscaleBody = "<br><br>Thank you for using Examplesoft's Cloud Services.<br>Your request has been placed and will be processed in the order it was received.<br/>Processing your HyperScale trial lab request generally takes one business day, though special cases can take up to seven business days.<br/><br/>We will create a new virtual HyperScale lab environment in our cloud for you with built-in CommServe software and some preconfigured, skeletal appliance nodes. When this is complete, you will receive a status email with further instructions.";
	public static final String brandingBody = "<br><br>Thank you for using Examplesoft's Cloud Services.<br>Your branding request has been placed and will be processed in the order it was received.<br/>We will contact you once the corresponding updates are available.<br/><u>Files Uploaded:</u><br/>";
	/**
	 * Written for a finished preview rather than a new request, and it states a seven-business-day
	 * retention period.
	 */
	public static final String previewBody = "<br><br>Thank you for using Examplesoft's Cloud Services.<br>Preview for your data is now available.<br/>We will retain it for up to 7 business days.<br/>You may find the preview status of the files you submitted below.<br/><u>Files Uploaded:</u><br/>";
	/**
	 * Body for express upgrade requests; it states 6 to 8 hours of processing instead of the
	 * business-day wording used elsewhere.
	 */
	public static final String expUpgBody = "<br><br>Thank you for using Examplesoft's Cloud Services.<br>Your request has been placed and will be processed in the order it was received.<br/>Processing your data generally takes between 6 to 8 hours.<br/><u>Files Uploaded:</u><br/>";
	public static final String sensitiveDiscBody = "<br><br>Thank you for using Examplesoft's Cloud Services.<br>Your request has been placed and will be processed in the order it was received.<br/>Processing your data generally takes up to 24 hours.<br/><u>Files Uploaded:</u><br/>";
	public static final String dbUpgBody = "<br><br>Thank you for using Examplesoft's Cloud Services.<br>Your request has been placed and will be processed in the order it was received.<br/>Processing your data generally takes between 2 to 3 business days.<br/>Files Uploaded:</u><br/>";
	public static final String sysDBEmailBody = "<br><br>Thank you for using Examplesoft's Cloud Services.<br>Your request has been placed and will be processed in the order it was received.<br/>Processing your data generally takes one business day, though special cases can take up to seven business days.<br/>When this is complete, you will receive a status email with further instructions.<br/><br/><u>Files Uploaded:</u><br/>";
	/**
	 * Currently holds exactly the same text as sysDBEmailBody. They are separate constants, so
	 * editing one leaves the other unchanged.
	 */
	public static final String sysVMEmailBody = "<br><br>Thank you for using Examplesoft's Cloud Services.<br>Your request has been placed and will be processed in the order it was received.<br/>Processing your data generally takes one business day, though special cases can take up to seven business days.<br/>When this is complete, you will receive a status email with further instructions.<br/><br/><u>Files Uploaded:</u><br/>";

	/**
	 * A relative path with backslash separators, so the file it names depends on the directory it
	 * is resolved against.
	 */
	public static final String emailImageLocation="cloud\\edc\\img\\Simpana_email_masthead.png";
	
	/**
	 * Fixed copy recipients for different request kinds, followed by a general copy address and an
	 * automated sender address.
	 */
	public static final String systemDiscEmailCC="filesdiscovery@mail.example";
	public static final String systemDiscExchEmailCC="emaildiscovery@mail.example";
	public static final String systemDiscNASEmailCC="nasdiscovery@mail.example";
	public static final String snapEmailCC="unix-snap@mail.example";
	public static final String emailCC = "cloudedc@mail.example";
	public static final String automatedCloudEmail = "automated-cloud@mail.example";
	/**
	 * Two relay host names, internal and external, given without a port.
	 */
	public static final String smtpInternal="smtp.internal.example";
	public static final String smtpExternal="smtp.external.example";
	
	/**
	 * Same form as ParserAppLocation: a Windows directory with escaped backslashes and no trailing
	 * separator.
	 */
	public static final String defaultUploadDir ="C:\\uploadedc"; 

	//DevNet Attributes
	public static final String DEVNET_USERS_LIST = "DEVNET_USERS_LIST";
	/**
	 * DevNet attribute keys; each value repeats its constant's name.
	 */
	public static final String DEVNET_USER_GROUP_NAME_LIST = "DEVNET_USER_GROUP_NAME_LIST";
	public static final String DEVNET_USER_GROUP_ID_LIST = "DEVNET_USER_GROUP_ID_LIST";
	public static final String DEVNET_CUSTOMERS_LIST = "DEVNET_CUSTOMERS_LIST";
	public static final String DEVNET_CUSTOMER_ID_LIST = "DEVNET_CUSTOMER_ID_LIST";
	
	/**
	 * Short report codes. They are all distinct, which lets one string select a single report.
	 */
	public static final String Report_fileAnalytics = "fAnalytics";
	public static final String Report_emailAnalytics = "eAnalytics";
	public static final String Report_srvCapacity = "sCapacity";
	public static final String Report_systemArchitectureReco = "sArch";
	public static final String Report_configChk = "configChk";
	public static final String Report_edcDataView = "edcDataView";
	
	/**
	 * Follows the same text pattern as Request_v9Staging and Request_v10Staging, even though it is
	 * declared apart from them.
	 */
	public static final String Request_v11Staging = "V11 CommServe Staging";


	/**
	 * USER_DETAILS matches its name, but the three keys after it are short lowercase or camel-case
	 * strings.
	 */
	public static final String USER_DETAILS = "USER_DETAILS";
	public static final String USER_FULLNAME = "fullname";
	public static final String CV_EMAIL = "cvemail";
	public static final String SF_TOKEN = "sfToken";
	/**
	 * A resource bundle base name in the dotted form that ResourceBundle.getBundle accepts, with
	 * no locale suffix or file extension.
	 */
	public static final String CLOUD_LOCALE_BNDL = "localization.CloudMessages";
	
	public static final String EDC_FOLDERNAME = "EDCFolderName";
	/**
	 * Keys for an EDC folder's name and GUID; the values differ in case from the constant names.
	 */
	public static final String EDC_FOLDERGUID = "EDCFolderGUID";
	
	//CloudRequest-LoginToken Attribute
	public static final String CLOUDREQUEST_LOGINTOKEN = "CLOUDREQUEST_LOGINTOKEN";
	/**
	 * Like CLOUDREQUEST_LOGINTOKEN above, these values repeat their constant names.
	 */
	public static final String CLOUDREQUEST_SHAREID = "CLOUDREQUEST_SHAREID";
	public static final String LICENSE_CLOUDREQUEST_LOGINTOKEN = "LICENSE_CLOUDREQUEST_LOGINTOKEN";
	/**
	 * Starts and ends with a backslash, so prepend a root with no trailing separator and append a
	 * file name directly.
	 */
	public static final String LICENSE_FOLDER_PATH ="\\Profile Dashboard\\License\\";
	
	// EDC_ACC_REF_EMAIL
	public static final String EDC_ACC_REF_EMAIL = "EDC_ACC_REF_EMAIL";
       
	/**
	 * 10^9 nanoseconds per second. The int literal fits below Integer.MAX_VALUE and is widened to
	 * long.
	 */
	public static final long SECOND_IN_NANOS 				= 1000000000;
	/**
	 * 10*60 is computed as the int 600, then multiplied by the long SECOND_IN_NANOS, giving
	 * 600,000,000,000 ns (ten minutes) without int overflow. CACHE_TIMEOUT_TENMIN below has the
	 * same value.
	 */
	public static final long DEFAULT_CACHE_TIMEOUT_IN_NANOS = 10*60*SECOND_IN_NANOS;
	/**
	 * 5*60*SECOND_IN_NANOS = 300,000,000,000 ns, which is five minutes.
	 */
	public static final long CACHE_TIMEOUT_FIVEMIN = 5*60*SECOND_IN_NANOS;
	public static final long CACHE_TIMEOUT_TENMIN = 10*60*SECOND_IN_NANOS;                    

	/**
	 * Fixed identifiers held as text in the hyphenated 8-4-4-4-12 GUID layout; compare them as
	 * strings.
	 */
	public static final String SDT_PPT_GUID = "5d2e3f41-05d1-43b6-bc86-306f6f315986";
	public static final String SDT_SOW_GUID = "dd6f2438-1bae-4fda-8658-8bd0a82e7156";
	public static final String SDT_TECH_PROPOSAL_PPT_GUID = "9d4b50de-9fe0-44a4-83b9-5d1405b8dec9";

	/**
	 * Lowercase values with no leading dot.
	 */
	public static final String PPT = "ppt";
	public static final String DOCX = "docx";
	public static final String TECH_PROPOSAL = "techppt";
	public static final String SDT_PPT_DATA = "pptData";
	public static final String SDT_SOW_DATA = "sowData";
	public static final String SDT_TECH_PROPOSAL_DATA = "techPropData";

	/**
	 * Key names for the code, message and output entries of a workflow result.
	 */
	public static final String WF_OUTPUT_CODE = "errorCode";
	public static final String WF_OUTPUT_MSG = "errorMessage";
	public static final String WF_SDT_OUTPUT = "output";
	
	/**
	 * The value ends in "_CACHE_ATTR" while the name does not, so a text search for the constant's
	 * name will not find the stored key.
	 */
	public static final String SDT_QUESTIONS_ATTR = "SDT_QUESTIONS_CACHE_ATTR";
	public static final String REQ_DATA_NAME_SDT_QUESTION = "SDT_QUESTION";
	public static final String REQ_DATA_NAME_SDT_CONFIG = "SDT_CONFIG";
	public static final String REQ_DATA_NAME_SDT_SITE_CONFIG = "SDT_SITE_CONFIG";
	public static final String REQ_DATA_NAME_SDT_PPT_GUID = "SDT_PPT_GUID";
	public static final String REQ_DATA_NAME_SDT_TECH_PPT_GUID = "SDT_TECH_PPT_GUID";
	public static final String REQ_DATA_NAME_SDT_SOW_GUID = "SDT_SOW_GUID";
	public static final String REQ_DATA_NAME_COMPANY = "Company";
	public static final String REQ_DATA_NAME_CONTACT = "Contact";
	public static final String REQ_DATA_NAME_FNAME = "FirstName";
	public static final String REQ_DATA_NAME_LNAME = "LastName";
	/**
	 * REQ_DATA_NAME_NMAIL and REQ_DATA_NAME_NOTIFYEMAIL below share the value "NotifyEmails", so
	 * both address the same entry.
	 */
	public static final String REQ_DATA_NAME_NMAIL = "NotifyEmails";
	public static final String REQ_DATA_NAME_COMMENT = "Comments";
	public static final String REQ_DATA_NAME_UNAME = "UserName";
	public static final String REQ_DATA_NAME_GLXML = "GatherLogXML";
	public static final String REQ_DATA_NAME_GLRSPXML = "GatherLogResponceXML";
	public static final String REQ_DATA_NAME_GLSERVGUID = "CommServGUID";
	public static final String REQ_DATA_NAME_GLCRMTOKEN = "CRMToken";
	public static final String REQ_DATA_NAME_EXTLOGSTREQID = "ExtendLogStreamingRequestID";
	public static final String REQ_DATA_NAME_GLSTAGEVERSION = "StagingVersion";
	public static final String REQ_DATA_NAME_NOTIFYEMAIL = "NotifyEmails";
	public static final String REQ_DATA_NAME_V11SPVERSION = "V11SPVersion";
	public static final String REQ_DATA_NAME_EDC_UNIXCONFCLUSTER = "UnixSystemConfigClusterDetails";
	public static final String REQ_DATA_NAME_BET_INPUT = "BET_INPUT";
	public static final String REQ_DATA_NAME_BET_OUTPUT = "BET_OUTPUT";
	public static final String REQ_DATA_NAME_LastModifiedBy="LastModifiedBy";
	public static final String REQ_DATA_NAME_Recalculate_SDT="Recalculate_SDT";
	
	/**
	 * Request-data name whose value is one of the three strings that follow.
	 */
	public static final String REQ_DATA_NAME_DB_COLLECTION_OPTED = "DBCollectionOpted";

	/**
	 * These are Strings, not ints, so compare them with equals: "1" never equals the integer 1.
	 */
	public static final String REQ_DATA_VALUE_DB_NOT_SELECTED = "0";
	public static final String REQ_DATA_VALUE_DB_SELECTED_FROM_CLOUD = "1";
	public static final String REQ_DATA_VALUE_DB_SELECTED_FROM_CUSTOMER = "2";
	
	/**
	 * Keys for linking a request to a CommServe database request and to an existing request, plus
	 * flags stored with the request.
	 */
	public static final String REQ_DATA_NAME_CSDB_OPTED = "CsDbOpted";
	public static final String REQ_DATA_NAME_LINKED_CSDB_REQUEST = "LinkedCsDbRequest";
	public static final String REQ_DATA_NAME_EXISTING_REQUEST_ID = "ExistingRequestId";
	public static final String REQ_DATA_NAME_NEW_REQUESTERS = "NewRequesters";
	public static final String REQ_DATA_NAME_UPLOAD_TO_EDC_FAILED = "UploadToEDCFailed";

	public static final String METALLIC_CS_HEXID="10000C";
	
	
	/**
	 * Both values repeat their constant names.
	 */
	public static final String CLOUDServReq = "CLOUDServReq";
	public static final String GATHERLOG_WRKFLOW_LOGINTOKEN ="GATHERLOG_WRKFLOW_LOGINTOKEN";
	
	/**
	 * Lowercase database column names, kept separate from the mixed-case request-data names above.
	 */
	public static final String REQ_COL_NAME_STATUS = "requeststatus";
	public static final String REQ_COL_NAME_COMPANY = "companyname";
	public static final String REQ_COL_NAME_PRIORITY = "priority";
	public static final String REQ_COL_NAME_CONTACT = "contactemail";
	public static final String REQ_COL_NAME_PHASE = "phaseid";
	public static final String REQ_COL_NAME_SUBPHASE = "subphaseid";
	public static final String REQ_COL_NAME_SUBPHASESTATUS = "subphasestatusid";
	/**
	 * Attribute and data keys for SDT site configuration, templates and design settings.
	 */
	public static final String SDT_SITE_CONFIG_ATTR = "SDT_SITE_CONFIG_ATTR";
	public static final String REQ_DATA_NAME_SDT_DATA = "SDT_DATA";
	public static final String REQ_DATA_NAME_CONFIGS = "REQ_CONFIGS";

	public static final String SDT_TEMPLATE_ATTR = "SDT_TEMPLATE_ATTR";
	public static final String REQ_DATA_NAME_SDT_DESIGN_SETTINGS = "SDT_DESIGN_SETTINGS";
	
	//SDT Request Share id
	public static final String SDTREQUEST_SHAREID = "SDTREQUEST_SHAREID";
	/**
	 * Both values insert an underscore before GUID or ID that the constant names lack, so the
	 * stored key text differs from the name.
	 */
	public static final String SDTUPLOAD_FOLDERGUID = "SDTUPLOAD_FOLDER_GUID";
	public static final String SDTUPLOAD_SHAREDFOLDERID = "SDTUPLOAD_SHAREDFOLDER_ID";
	
	/**
	 * A short camel-case parameter name, unlike the upper-case attribute keys around it.
	 */
	public static final String PARAM_SDTUPLOAD_REQID = "sdtReqID";
	/**
	 * Cache attribute key; its value does not repeat the constant's name.
	 */
	public static final String SPLIST_CACHE_ATTR_NAME = "CVCLOUDSERVICES_SP_LIST";
	public static final String REQ_DATA_NAME_FR_RELEASE = "SDT_FEATURE_RELEASE";
	/**
	 * Salesforce and deal-registration data names, plus the SDT design type.
	 */
	public static final String REQ_DATA_NAME_SF_ACCOUNT_ID ="SFAccountId";
	public static final String REQ_DATA_NAME_SF_OPP_ID ="SFOpportunityId";
	public static final String REQ_DATA_NAME_SF_OPP_NAME ="SFOpportunityName";
	public static final String REQ_DATA_NAME_SE_EMAIL ="SDT_SEEmail";
	public static final String REQ_DATA_NAME_PP_DEAL_REG_ID ="PPDealRegId";
	public static final String REQ_DATA_NAME_PP_DEAL_REG_NAME ="PPDealRegCompanyName";
	
	public static final String REQ_DATA_NAME_DESIGN_TYPE ="SDT_DesignType";
	
	/**
	 * These codes are the strings "1" to "3", while the ACTIONTYPE values below are the ints 0 to
	 * 4. The two sets differ in type and numbering, so one cannot stand in for the other.
	 */
	public static final String REMOTE_TROUBLESHOOTING_REQTYPE_SENDLOGS = "1";
	public static final String REMOTE_TROUBLESHOOTING_REQTYPE_PROACTIVE = "2";
	public static final String REMOTE_TROUBLESHOOTING_REQTYPE_FETCHLICENSE = "3";
	
	/**
	 * Five distinct ints starting at zero, suitable for switch cases; each value appears only
	 * once.
	 */
	public static final int ACTIONTYPE_GATHERLLOGS = 0;
	public static final int ACTIONTYPE_PROACTIVE = 1;
	public static final int ACTIONTYPE_WIA = 2;
	public static final int ACTIONTYPE_FA = 3;
	public static final int ACTIONTYPE_CSDB_ADDITION = 4;
	
	/**
	 * Camel-case marker string that sits alongside ACTIONTYPE_CSDB_ADDITION.
	 */
	public static final String CSDB_REQUEST_ADDITION = "csdbRequestAddition";
}

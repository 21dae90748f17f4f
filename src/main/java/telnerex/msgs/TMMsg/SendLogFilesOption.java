package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SendLogFilesOption Java Class definition</p>
*/

@Id(13555120)
@TagId(12)
public class SendLogFilesOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EMAIL_SELECTED = "emailSelected";
        String UPLOAD_LOGS_SELECTED = "uploadLogsSelected";
        String FINGER_PRINT = "fingerPrint";
        String EMAILIDS = "emailids";
        String EMAIL_DESCRIPTION = "emailDescription";
        String SAVE_TO_FOLDER_SELECTED = "saveToFolderSelected";
        String ENABLE_CHUNKING = "enableChunking";
        String SPLIT_FILE_SIZE_MB = "splitFileSizeMB";
        String COMPUTERS_SELECTED = "computersSelected";
        String JOBID = "jobid";
        String LOG_FRAGMENTS = "logFragments";
        String CLIENTS = "clients";
        String CLIENT_GROUPS = "clientGroups";
        String CRASH_DUMP = "crashDump";
        String COLLECT_RFC = "collectRFC";
        String DUMP_PROCESSES = "dumpProcesses";
        String GALAXY_LOGS = "galaxyLogs";
        String OS_LOGS = "osLogs";
        String MACHINE_INFORMATION = "machineInformation";
        String INCLUDE_INDEX = "includeIndex";
        String CS_DATABASE = "csDatabase";
        String OTHER_DATABASES = "otherDatabases";
        String GET_LATEST_UPDATES = "getLatestUpdates";
        String INCLUDE_JOB_RESULTS = "includeJobResults";
        String DATABASE_LOGS = "databaseLogs";
        String USE_HTTP = "useHTTP";
        String DO_NOT_INCLUDE_LOGS = "doNotIncludeLogs";
        String FIND_SOLUTIONS_AUTOMATICALLY = "findSolutionsAutomatically";
        String WIA_CONFIG = "WIAConfig";
        String WIA_DELAY_DAYS = "WIADelayDays";
        String WIA_URL = "WIAUrl";
        String EMAIL_SUBJECT = "emailSubject";
        String TROUBLESHOOTING_REQUEST_ID = "troubleshootingRequestId";
        String SEARCH_CONTENT_SELECTED = "searchContentSelected";
        String SEARCH_CONTENT = "searchContent";
        String ALL_USERS_PROFILE = "allUsersProfile";
        String UPDATES = "updates";
        String USE_FTP = "useFTP";
        String USE_PASSIVE_FTP = "usePassiveFTP";
        String USE_DEFAULT_UPLOAD_OPTION = "useDefaultUploadOption";
        String COLLECT_ESX_LOGS_BY_JOB = "collectEsxLogsByJob";
        String ESX_SERVER_LOGS = "esxServerLogs";
        String FLAG = "flag";
        String FAILED_CLIENTS_ONLY = "failedClientsOnly";
        String MULTI_JOB_IDS = "multiJobIds";
        String APP_TYPE_ID = "appTypeId";
        String PAIRID = "pairid";
        String USERS = "users";
        String RECIPIENT_TO = "recipientTo";
        String USER_GROUPS = "userGroups";
        String EXTERNAL_GROUPS = "externalGroups";
        String RECIPIENT_CC = "recipientCc";
        String SRM_DATABASE = "srmDatabase";
        String TS_DATABASE = "tsDatabase";
        String TIME_SELECTED = "timeSelected";
        String LAST_TIME_SELECTED = "lastTimeSelected";
        String TIME_RANGE_VALUE = "timeRangeValue";
        String TIME_RANGE_TYPE = "timeRangeType";
        String TIMEZONE = "timezone";
        String START_TIME = "startTime";
        String END_TIME = "endTime";
        String INCLUDE_DCDB = "includeDCDB";
        String SCRUB_LOG_FILES = "scrubLogFiles";
        String MULTIPLE_DUMP = "multipleDump";
        String DUMP_INTERVAL = "dumpInterval";
        String NOTIFY_ME = "notifyMe";
        String IS_NETWORK_PATH = "isNetworkPath";
        String IMPERSONATE_USER = "impersonateUser";
        String SAVE_TO_LOG_DIR = "saveToLogDir";
        String ACTION_LOGS = "actionLogs";
        String ACTION_LOGS_START_JOB_ID = "actionLogsStartJobId";
        String ACTION_LOGS_END_JOB_ID = "actionLogsEndJobId";
        String COLLECT_HYPER_SCALE = "collectHyperScale";
        String COLLECT_USER_APP_LOGS = "collectUserAppLogs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EmailSelected = new BinaryFieldDef(Fields.EMAIL_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14370391, false, false);
        BinaryFieldDef UploadLogsSelected = new BinaryFieldDef(Fields.UPLOAD_LOGS_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15951371, false, false);
        BinaryFieldDef FingerPrint = new BinaryFieldDef(Fields.FINGER_PRINT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3799236, false, false);
        BinaryFieldDef Emailids = new BinaryFieldDef(Fields.EMAILIDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 6182300, false, false);
        BinaryFieldDef EmailDescription = new BinaryFieldDef(Fields.EMAIL_DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5293760, false, false);
        BinaryFieldDef SaveToFolderSelected = new BinaryFieldDef(Fields.SAVE_TO_FOLDER_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9762849, false, false);
        BinaryFieldDef EnableChunking = new BinaryFieldDef(Fields.ENABLE_CHUNKING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 203000, false, false);
        BinaryFieldDef SplitFileSizeMB = new BinaryFieldDef(Fields.SPLIT_FILE_SIZE_MB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16457900, false, false);
        BinaryFieldDef ComputersSelected = new BinaryFieldDef(Fields.COMPUTERS_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5407603, false, false);
        BinaryFieldDef Jobid = new BinaryFieldDef(Fields.JOBID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 634264, false, false);
        BinaryFieldDef LogFragments = new BinaryFieldDef(Fields.LOG_FRAGMENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13848895, false, false);
        BinaryFieldDef Clients = new BinaryFieldDef(Fields.CLIENTS, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 4949512, false, false);
        BinaryFieldDef ClientGroups = new BinaryFieldDef(Fields.CLIENT_GROUPS, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, true, false, false, true, 0, 292223, false, false);
        BinaryFieldDef CrashDump = new BinaryFieldDef(Fields.CRASH_DUMP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1107515, false, false);
        BinaryFieldDef CollectRFC = new BinaryFieldDef(Fields.COLLECT_RFC, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3494693, false, false);
        BinaryFieldDef DumpProcesses = new BinaryFieldDef(Fields.DUMP_PROCESSES, "", "", 206807012, "SendLogsDumpProcess", 0, 0, 0, true, false, false, true, 0, 1188809, false, false);
        BinaryFieldDef GalaxyLogs = new BinaryFieldDef(Fields.GALAXY_LOGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4773087, false, false);
        BinaryFieldDef OsLogs = new BinaryFieldDef(Fields.OS_LOGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14857651, false, false);
        BinaryFieldDef MachineInformation = new BinaryFieldDef(Fields.MACHINE_INFORMATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2176613, false, false);
        BinaryFieldDef IncludeIndex = new BinaryFieldDef(Fields.INCLUDE_INDEX, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13733130, false, false);
        BinaryFieldDef CsDatabase = new BinaryFieldDef(Fields.CS_DATABASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11014667, false, false);
        BinaryFieldDef OtherDatabases = new BinaryFieldDef(Fields.OTHER_DATABASES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9351464, false, false);
        BinaryFieldDef GetLatestUpdates = new BinaryFieldDef(Fields.GET_LATEST_UPDATES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9858957, false, false);
        BinaryFieldDef IncludeJobResults = new BinaryFieldDef(Fields.INCLUDE_JOB_RESULTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 227393, false, false);
        BinaryFieldDef DatabaseLogs = new BinaryFieldDef(Fields.DATABASE_LOGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10622410, false, false);
        BinaryFieldDef UseHTTP = new BinaryFieldDef(Fields.USE_HTTP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2599567, false, false);
        BinaryFieldDef DoNotIncludeLogs = new BinaryFieldDef(Fields.DO_NOT_INCLUDE_LOGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13405967, false, false);
        BinaryFieldDef FindSolutionsAutomatically = new BinaryFieldDef(Fields.FIND_SOLUTIONS_AUTOMATICALLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12060866, false, false);
        BinaryFieldDef WIAConfig = new BinaryFieldDef(Fields.WIA_CONFIG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9502673, false, false);
        BinaryFieldDef WIADelayDays = new BinaryFieldDef(Fields.WIA_DELAY_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11577739, false, false);
        BinaryFieldDef WIAUrl = new BinaryFieldDef(Fields.WIA_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10038080, false, false);
        BinaryFieldDef EmailSubject = new BinaryFieldDef(Fields.EMAIL_SUBJECT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4037104, false, false);
        BinaryFieldDef TroubleshootingRequestId = new BinaryFieldDef(Fields.TROUBLESHOOTING_REQUEST_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13420240, false, false);
        BinaryFieldDef SearchContentSelected = new BinaryFieldDef(Fields.SEARCH_CONTENT_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1527660, false, false);
        BinaryFieldDef SearchContent = new BinaryFieldDef(Fields.SEARCH_CONTENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3094961, false, false);
        BinaryFieldDef AllUsersProfile = new BinaryFieldDef(Fields.ALL_USERS_PROFILE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1351362, false, false);
        BinaryFieldDef Updates = new BinaryFieldDef(Fields.UPDATES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 450762, false, false);
        BinaryFieldDef UseFTP = new BinaryFieldDef(Fields.USE_FTP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2787931, false, false);
        BinaryFieldDef UsePassiveFTP = new BinaryFieldDef(Fields.USE_PASSIVE_FTP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3776930, false, false);
        BinaryFieldDef UseDefaultUploadOption = new BinaryFieldDef(Fields.USE_DEFAULT_UPLOAD_OPTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13368752, false, false);
        BinaryFieldDef CollectEsxLogsByJob = new BinaryFieldDef(Fields.COLLECT_ESX_LOGS_BY_JOB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12884823, false, false);
        BinaryFieldDef EsxServerLogs = new BinaryFieldDef(Fields.ESX_SERVER_LOGS, "", "", 208590050, "SendLogsESXLogs", 0, 0, 0, true, false, false, true, 0, 11243708, false, false);
        BinaryFieldDef Flag = new BinaryFieldDef(Fields.FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3145580, false, false);
        BinaryFieldDef FailedClientsOnly = new BinaryFieldDef(Fields.FAILED_CLIENTS_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11653463, false, false);
        BinaryFieldDef MultiJobIds = new BinaryFieldDef(Fields.MULTI_JOB_IDS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, true, false, false, false, 0, 14073940, false, false);
        BinaryFieldDef AppTypeId = new BinaryFieldDef(Fields.APP_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6306678, false, false);
        BinaryFieldDef Pairid = new BinaryFieldDef(Fields.PAIRID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10953077, false, false);
        BinaryFieldDef Users = new BinaryFieldDef(Fields.USERS, "", "", 310399918, "UserEntity", 0, 0, 0, true, false, false, true, 0, 10915336, false, false);
        BinaryFieldDef RecipientTo = new BinaryFieldDef(Fields.RECIPIENT_TO, "", "", 201726043, "MailAddressList", 0, 0, 0, false, false, false, true, 0, 5069428, false, false);
        BinaryFieldDef UserGroups = new BinaryFieldDef(Fields.USER_GROUPS, "", "", 314401367, "UserGroupEntity", 0, 0, 0, true, false, false, true, 0, 5139839, false, false);
        BinaryFieldDef ExternalGroups = new BinaryFieldDef(Fields.EXTERNAL_GROUPS, "", "", 314401367, "UserGroupEntity", 0, 0, 0, true, false, false, true, 0, 14083455, false, false);
        BinaryFieldDef RecipientCc = new BinaryFieldDef(Fields.RECIPIENT_CC, "", "", 201726043, "MailAddressList", 0, 0, 0, false, false, false, true, 0, 5068889, false, false);
        BinaryFieldDef SrmDatabase = new BinaryFieldDef(Fields.SRM_DATABASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1533321, false, false);
        BinaryFieldDef TsDatabase = new BinaryFieldDef(Fields.TS_DATABASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8951066, false, false);
        BinaryFieldDef TimeSelected = new BinaryFieldDef(Fields.TIME_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7441544, false, false);
        BinaryFieldDef LastTimeSelected = new BinaryFieldDef(Fields.LAST_TIME_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15352382, false, false);
        BinaryFieldDef TimeRangeValue = new BinaryFieldDef(Fields.TIME_RANGE_VALUE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3504353, false, false);
        BinaryFieldDef TimeRangeType = new BinaryFieldDef(Fields.TIME_RANGE_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3865034, false, false);
        BinaryFieldDef Timezone = new BinaryFieldDef(Fields.TIMEZONE, "", "", 207410017, "IdIdName", 0, 0, 0, false, false, false, true, 0, 4147193, false, false);
        BinaryFieldDef StartTime = new BinaryFieldDef(Fields.START_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1411663, false, false);
        BinaryFieldDef EndTime = new BinaryFieldDef(Fields.END_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3369544, false, false);
        BinaryFieldDef IncludeDCDB = new BinaryFieldDef(Fields.INCLUDE_DCDB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6204901, false, false);
        BinaryFieldDef ScrubLogFiles = new BinaryFieldDef(Fields.SCRUB_LOG_FILES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10854626, false, false);
        BinaryFieldDef MultipleDump = new BinaryFieldDef(Fields.MULTIPLE_DUMP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3656740, false, false);
        BinaryFieldDef DumpInterval = new BinaryFieldDef(Fields.DUMP_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16404185, false, false);
        BinaryFieldDef NotifyMe = new BinaryFieldDef(Fields.NOTIFY_ME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8319681, false, false);
        BinaryFieldDef IsNetworkPath = new BinaryFieldDef(Fields.IS_NETWORK_PATH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4655081, false, false);
        BinaryFieldDef ImpersonateUser = new BinaryFieldDef(Fields.IMPERSONATE_USER, "", "", 207013465, "Impersonate", 0, 0, 0, false, false, false, true, 0, 16751076, false, false);
        BinaryFieldDef SaveToLogDir = new BinaryFieldDef(Fields.SAVE_TO_LOG_DIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 114081, false, false);
        BinaryFieldDef ActionLogs = new BinaryFieldDef(Fields.ACTION_LOGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6139141, false, false);
        BinaryFieldDef ActionLogsStartJobId = new BinaryFieldDef(Fields.ACTION_LOGS_START_JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4467035, false, false);
        BinaryFieldDef ActionLogsEndJobId = new BinaryFieldDef(Fields.ACTION_LOGS_END_JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4242882, false, false);
        BinaryFieldDef CollectHyperScale = new BinaryFieldDef(Fields.COLLECT_HYPER_SCALE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12144392, false, false);
        BinaryFieldDef CollectUserAppLogs = new BinaryFieldDef(Fields.COLLECT_USER_APP_LOGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15492507, false, false);
    }

    protected Boolean  emailSelected = null;
    protected Boolean  uploadLogsSelected = null;
    protected Boolean  fingerPrint = null;
    protected List<String>  emailids = null;
    protected String  emailDescription = null;
    protected Boolean  saveToFolderSelected = null;
    protected Boolean  enableChunking = null;
    protected Integer  splitFileSizeMB = null;
    protected Boolean  computersSelected = null;
    protected Long  jobid = null;
    protected Boolean  logFragments = null;
    protected List<ClientEntity>  clients = null;
    protected List<ClientGroupEntity>  clientGroups = null;
    protected Boolean  crashDump = null;
    protected Boolean  collectRFC = null;
    protected List<SendLogsDumpProcess>  dumpProcesses = null;
    protected Boolean  galaxyLogs = null;
    protected Boolean  osLogs = null;
    protected Boolean  machineInformation = null;
    protected Boolean  includeIndex = null;
    protected Boolean  csDatabase = null;
    protected Boolean  otherDatabases = null;
    protected Boolean  getLatestUpdates = null;
    protected Boolean  includeJobResults = null;
    protected Boolean  databaseLogs = null;
    protected Boolean  useHTTP = null;
    protected Boolean  doNotIncludeLogs = null;
    protected Boolean  findSolutionsAutomatically = null;
    protected String  WIAConfig = null;
    protected Integer  WIADelayDays = null;
    protected String  WIAUrl = null;
    protected String  emailSubject = null;
    protected String  troubleshootingRequestId = null;
    protected Boolean  searchContentSelected = null;
    protected String  searchContent = null;
    protected Boolean  allUsersProfile = null;
    protected Boolean  updates = null;
    protected Boolean  useFTP = null;
    protected Boolean  usePassiveFTP = null;
    protected Boolean  useDefaultUploadOption = null;
    protected Boolean  collectEsxLogsByJob = null;
    protected List<SendLogsESXLogs>  esxServerLogs = null;
    protected Integer  flag = null;
    protected Boolean  failedClientsOnly = null;
    protected List<Long>  multiJobIds = null;
    protected Integer  appTypeId = null;
    protected Long  pairid = null;
    protected List<UserEntity>  users = null;
    protected MailAddressList  recipientTo = null;
    protected List<UserGroupEntity>  userGroups = null;
    protected List<UserGroupEntity>  externalGroups = null;
    protected MailAddressList  recipientCc = null;
    protected Boolean  srmDatabase = null;
    protected Boolean  tsDatabase = null;
    protected Boolean  timeSelected = null;
    protected Boolean  lastTimeSelected = null;
    protected Integer  timeRangeValue = null;
    protected Integer  timeRangeType = null;
    protected IdIdName  timezone = null;
    protected Integer  startTime = null;
    protected Integer  endTime = null;
    protected Boolean  includeDCDB = null;
    protected Boolean  scrubLogFiles = null;
    protected Boolean  multipleDump = null;
    protected Integer  dumpInterval = null;
    protected Boolean  notifyMe = null;
    protected Boolean  isNetworkPath = null;
    protected Impersonate  impersonateUser = null;
    protected String  saveToLogDir = null;
    protected Boolean  actionLogs = null;
    protected Long  actionLogsStartJobId = null;
    protected Long  actionLogsEndJobId = null;
    protected Boolean  collectHyperScale = null;
    protected Boolean  collectUserAppLogs = null;

    public SendLogFilesOption()
    {
    }

   /**
    *Gets the value of the 'EmailSelected' property.
    */ 
    public Boolean getEmailSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailSelected();
        }
        else{
            return emailSelected;
        }
    }

   /**
    *Gets the value of the 'EmailSelected' property.
    */      
    public boolean getEmailSelected()
    {
        if(emailSelected == null)
        {
            emailSelected = false;
        }
        return emailSelected;
    }

   /**
    *Sets the value of the 'EmailSelected' property.
    */   
    public void setEmailSelected(boolean emailSelected)
    {
        Boolean _oldEmailSelected = this.emailSelected;
        this.emailSelected = emailSelected;
        firePropertyChange(Fields.EMAIL_SELECTED, _oldEmailSelected, this.emailSelected); 
    }

   /**
    *Gets the value of the 'UploadLogsSelected' property.
    */ 
    public Boolean getUploadLogsSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getUploadLogsSelected();
        }
        else{
            return uploadLogsSelected;
        }
    }

   /**
    *Gets the value of the 'UploadLogsSelected' property.
    */      
    public boolean getUploadLogsSelected()
    {
        if(uploadLogsSelected == null)
        {
            uploadLogsSelected = false;
        }
        return uploadLogsSelected;
    }

   /**
    *Sets the value of the 'UploadLogsSelected' property.
    */   
    public void setUploadLogsSelected(boolean uploadLogsSelected)
    {
        Boolean _oldUploadLogsSelected = this.uploadLogsSelected;
        this.uploadLogsSelected = uploadLogsSelected;
        firePropertyChange(Fields.UPLOAD_LOGS_SELECTED, _oldUploadLogsSelected, this.uploadLogsSelected); 
    }

   /**
    *Gets the value of the 'FingerPrint' property.
    */ 
    public Boolean getFingerPrint(boolean checkNull)
    {
        if(checkNull)
        {
            return getFingerPrint();
        }
        else{
            return fingerPrint;
        }
    }

   /**
    *Gets the value of the 'FingerPrint' property.
    */      
    public boolean getFingerPrint()
    {
        if(fingerPrint == null)
        {
            fingerPrint = false;
        }
        return fingerPrint;
    }

   /**
    *Sets the value of the 'FingerPrint' property.
    */   
    public void setFingerPrint(boolean fingerPrint)
    {
        Boolean _oldFingerPrint = this.fingerPrint;
        this.fingerPrint = fingerPrint;
        firePropertyChange(Fields.FINGER_PRINT, _oldFingerPrint, this.fingerPrint); 
    }

   /**
    *Gets the value of the 'Emailids' property.
    */ 
    public List<String> getEmailids(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailids();
        }
        else{
            return emailids;
        }
    }

   /**
    *Gets the value of the 'Emailids' property.
    */      
    public List<String> getEmailids()
    {
        if(emailids == null)
        {
            emailids = new ArrayList<String>();
        }
        return emailids;
    }

   /**
    *Sets the value of the 'Emailids' property.
    */   
    public void setEmailids(List<String> emailids)
    {
        List<String> _oldEmailids = this.emailids;
        this.emailids = emailids;
        firePropertyChange(Fields.EMAILIDS, _oldEmailids, this.emailids); 
    }

   /**
    *Gets the value of the 'EmailDescription' property.
    */ 
    public String getEmailDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailDescription();
        }
        else{
            return emailDescription;
        }
    }

   /**
    *Gets the value of the 'EmailDescription' property.
    */      
    public String getEmailDescription()
    {
        if(emailDescription == null)
        {
            emailDescription = "";
        }
        return emailDescription;
    }

   /**
    *Sets the value of the 'EmailDescription' property.
    */   
    public void setEmailDescription(String emailDescription)
    {
        String _oldEmailDescription = this.emailDescription;
        this.emailDescription = emailDescription;
        firePropertyChange(Fields.EMAIL_DESCRIPTION, _oldEmailDescription, this.emailDescription); 
    }

   /**
    *Gets the value of the 'SaveToFolderSelected' property.
    */ 
    public Boolean getSaveToFolderSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaveToFolderSelected();
        }
        else{
            return saveToFolderSelected;
        }
    }

   /**
    *Gets the value of the 'SaveToFolderSelected' property.
    */      
    public boolean getSaveToFolderSelected()
    {
        if(saveToFolderSelected == null)
        {
            saveToFolderSelected = false;
        }
        return saveToFolderSelected;
    }

   /**
    *Sets the value of the 'SaveToFolderSelected' property.
    */   
    public void setSaveToFolderSelected(boolean saveToFolderSelected)
    {
        Boolean _oldSaveToFolderSelected = this.saveToFolderSelected;
        this.saveToFolderSelected = saveToFolderSelected;
        firePropertyChange(Fields.SAVE_TO_FOLDER_SELECTED, _oldSaveToFolderSelected, this.saveToFolderSelected); 
    }

   /**
    *Gets the value of the 'EnableChunking' property.
    */ 
    public Boolean getEnableChunking(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableChunking();
        }
        else{
            return enableChunking;
        }
    }

   /**
    *Gets the value of the 'EnableChunking' property.
    */      
    public boolean getEnableChunking()
    {
        if(enableChunking == null)
        {
            enableChunking = false;
        }
        return enableChunking;
    }

   /**
    *Sets the value of the 'EnableChunking' property.
    */   
    public void setEnableChunking(boolean enableChunking)
    {
        Boolean _oldEnableChunking = this.enableChunking;
        this.enableChunking = enableChunking;
        firePropertyChange(Fields.ENABLE_CHUNKING, _oldEnableChunking, this.enableChunking); 
    }

   /**
    *Gets the value of the 'SplitFileSizeMB' property.
    */ 
    public Integer getSplitFileSizeMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getSplitFileSizeMB();
        }
        else{
            return splitFileSizeMB;
        }
    }

   /**
    *Gets the value of the 'SplitFileSizeMB' property.
    */      
    public int getSplitFileSizeMB()
    {
        if(splitFileSizeMB == null)
        {
            splitFileSizeMB = 0;
        }
        return splitFileSizeMB;
    }

   /**
    *Sets the value of the 'SplitFileSizeMB' property.
    */   
    public void setSplitFileSizeMB(int splitFileSizeMB)
    {
        Integer _oldSplitFileSizeMB = this.splitFileSizeMB;
        this.splitFileSizeMB = splitFileSizeMB;
        firePropertyChange(Fields.SPLIT_FILE_SIZE_MB, _oldSplitFileSizeMB, this.splitFileSizeMB); 
    }

   /**
    *Gets the value of the 'ComputersSelected' property.
    */ 
    public Boolean getComputersSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getComputersSelected();
        }
        else{
            return computersSelected;
        }
    }

   /**
    *Gets the value of the 'ComputersSelected' property.
    */      
    public boolean getComputersSelected()
    {
        if(computersSelected == null)
        {
            computersSelected = false;
        }
        return computersSelected;
    }

   /**
    *Sets the value of the 'ComputersSelected' property.
    */   
    public void setComputersSelected(boolean computersSelected)
    {
        Boolean _oldComputersSelected = this.computersSelected;
        this.computersSelected = computersSelected;
        firePropertyChange(Fields.COMPUTERS_SELECTED, _oldComputersSelected, this.computersSelected); 
    }

   /**
    *Gets the value of the 'Jobid' property.
    */ 
    public Long getJobid(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobid();
        }
        else{
            return jobid;
        }
    }

   /**
    *Gets the value of the 'Jobid' property.
    */      
    public long getJobid()
    {
        if(jobid == null)
        {
            jobid = 0L;
        }
        return jobid;
    }

   /**
    *Sets the value of the 'Jobid' property.
    */   
    public void setJobid(long jobid)
    {
        Long _oldJobid = this.jobid;
        this.jobid = jobid;
        firePropertyChange(Fields.JOBID, _oldJobid, this.jobid); 
    }

   /**
    *Gets the value of the 'LogFragments' property.
    */ 
    public Boolean getLogFragments(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogFragments();
        }
        else{
            return logFragments;
        }
    }

   /**
    *Gets the value of the 'LogFragments' property.
    */      
    public boolean getLogFragments()
    {
        if(logFragments == null)
        {
            logFragments = false;
        }
        return logFragments;
    }

   /**
    *Sets the value of the 'LogFragments' property.
    */   
    public void setLogFragments(boolean logFragments)
    {
        Boolean _oldLogFragments = this.logFragments;
        this.logFragments = logFragments;
        firePropertyChange(Fields.LOG_FRAGMENTS, _oldLogFragments, this.logFragments); 
    }

   /**
    *Gets the value of the 'Clients' property.
    */ 
    public List<ClientEntity> getClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getClients();
        }
        else{
            return clients;
        }
    }

   /**
    *Gets the value of the 'Clients' property.
    */      
    public List<ClientEntity> getClients()
    {
        if(clients == null)
        {
            clients = new ArrayList<ClientEntity>();
        }
        return clients;
    }

   /**
    *Sets the value of the 'Clients' property.
    */   
    public void setClients(List<ClientEntity> clients)
    {
        List<ClientEntity> _oldClients = this.clients;
        this.clients = clients;
        firePropertyChange(Fields.CLIENTS, _oldClients, this.clients); 
    }

   /**
    *Gets the value of the 'ClientGroups' property.
    */ 
    public List<ClientGroupEntity> getClientGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroups();
        }
        else{
            return clientGroups;
        }
    }

   /**
    *Gets the value of the 'ClientGroups' property.
    */      
    public List<ClientGroupEntity> getClientGroups()
    {
        if(clientGroups == null)
        {
            clientGroups = new ArrayList<ClientGroupEntity>();
        }
        return clientGroups;
    }

   /**
    *Sets the value of the 'ClientGroups' property.
    */   
    public void setClientGroups(List<ClientGroupEntity> clientGroups)
    {
        List<ClientGroupEntity> _oldClientGroups = this.clientGroups;
        this.clientGroups = clientGroups;
        firePropertyChange(Fields.CLIENT_GROUPS, _oldClientGroups, this.clientGroups); 
    }

   /**
    *Gets the value of the 'CrashDump' property.
    */ 
    public Boolean getCrashDump(boolean checkNull)
    {
        if(checkNull)
        {
            return getCrashDump();
        }
        else{
            return crashDump;
        }
    }

   /**
    *Gets the value of the 'CrashDump' property.
    */      
    public boolean getCrashDump()
    {
        if(crashDump == null)
        {
            crashDump = false;
        }
        return crashDump;
    }

   /**
    *Sets the value of the 'CrashDump' property.
    */   
    public void setCrashDump(boolean crashDump)
    {
        Boolean _oldCrashDump = this.crashDump;
        this.crashDump = crashDump;
        firePropertyChange(Fields.CRASH_DUMP, _oldCrashDump, this.crashDump); 
    }

   /**
    *Gets the value of the 'CollectRFC' property.
    */ 
    public Boolean getCollectRFC(boolean checkNull)
    {
        if(checkNull)
        {
            return getCollectRFC();
        }
        else{
            return collectRFC;
        }
    }

   /**
    *Gets the value of the 'CollectRFC' property.
    */      
    public boolean getCollectRFC()
    {
        if(collectRFC == null)
        {
            collectRFC = false;
        }
        return collectRFC;
    }

   /**
    *Sets the value of the 'CollectRFC' property.
    */   
    public void setCollectRFC(boolean collectRFC)
    {
        Boolean _oldCollectRFC = this.collectRFC;
        this.collectRFC = collectRFC;
        firePropertyChange(Fields.COLLECT_RFC, _oldCollectRFC, this.collectRFC); 
    }

   /**
    *Gets the value of the 'DumpProcesses' property.
    */ 
    public List<SendLogsDumpProcess> getDumpProcesses(boolean checkNull)
    {
        if(checkNull)
        {
            return getDumpProcesses();
        }
        else{
            return dumpProcesses;
        }
    }

   /**
    *Gets the value of the 'DumpProcesses' property.
    */      
    public List<SendLogsDumpProcess> getDumpProcesses()
    {
        if(dumpProcesses == null)
        {
            dumpProcesses = new ArrayList<SendLogsDumpProcess>();
        }
        return dumpProcesses;
    }

   /**
    *Sets the value of the 'DumpProcesses' property.
    */   
    public void setDumpProcesses(List<SendLogsDumpProcess> dumpProcesses)
    {
        List<SendLogsDumpProcess> _oldDumpProcesses = this.dumpProcesses;
        this.dumpProcesses = dumpProcesses;
        firePropertyChange(Fields.DUMP_PROCESSES, _oldDumpProcesses, this.dumpProcesses); 
    }

   /**
    *Gets the value of the 'GalaxyLogs' property.
    */ 
    public Boolean getGalaxyLogs(boolean checkNull)
    {
        if(checkNull)
        {
            return getGalaxyLogs();
        }
        else{
            return galaxyLogs;
        }
    }

   /**
    *Gets the value of the 'GalaxyLogs' property.
    */      
    public boolean getGalaxyLogs()
    {
        if(galaxyLogs == null)
        {
            galaxyLogs = false;
        }
        return galaxyLogs;
    }

   /**
    *Sets the value of the 'GalaxyLogs' property.
    */   
    public void setGalaxyLogs(boolean galaxyLogs)
    {
        Boolean _oldGalaxyLogs = this.galaxyLogs;
        this.galaxyLogs = galaxyLogs;
        firePropertyChange(Fields.GALAXY_LOGS, _oldGalaxyLogs, this.galaxyLogs); 
    }

   /**
    *Gets the value of the 'OsLogs' property.
    */ 
    public Boolean getOsLogs(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsLogs();
        }
        else{
            return osLogs;
        }
    }

   /**
    *Gets the value of the 'OsLogs' property.
    */      
    public boolean getOsLogs()
    {
        if(osLogs == null)
        {
            osLogs = false;
        }
        return osLogs;
    }

   /**
    *Sets the value of the 'OsLogs' property.
    */   
    public void setOsLogs(boolean osLogs)
    {
        Boolean _oldOsLogs = this.osLogs;
        this.osLogs = osLogs;
        firePropertyChange(Fields.OS_LOGS, _oldOsLogs, this.osLogs); 
    }

   /**
    *Gets the value of the 'MachineInformation' property.
    */ 
    public Boolean getMachineInformation(boolean checkNull)
    {
        if(checkNull)
        {
            return getMachineInformation();
        }
        else{
            return machineInformation;
        }
    }

   /**
    *Gets the value of the 'MachineInformation' property.
    */      
    public boolean getMachineInformation()
    {
        if(machineInformation == null)
        {
            machineInformation = false;
        }
        return machineInformation;
    }

   /**
    *Sets the value of the 'MachineInformation' property.
    */   
    public void setMachineInformation(boolean machineInformation)
    {
        Boolean _oldMachineInformation = this.machineInformation;
        this.machineInformation = machineInformation;
        firePropertyChange(Fields.MACHINE_INFORMATION, _oldMachineInformation, this.machineInformation); 
    }

   /**
    *Gets the value of the 'IncludeIndex' property.
    */ 
    public Boolean getIncludeIndex(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeIndex();
        }
        else{
            return includeIndex;
        }
    }

   /**
    *Gets the value of the 'IncludeIndex' property.
    */      
    public boolean getIncludeIndex()
    {
        if(includeIndex == null)
        {
            includeIndex = false;
        }
        return includeIndex;
    }

   /**
    *Sets the value of the 'IncludeIndex' property.
    */   
    public void setIncludeIndex(boolean includeIndex)
    {
        Boolean _oldIncludeIndex = this.includeIndex;
        this.includeIndex = includeIndex;
        firePropertyChange(Fields.INCLUDE_INDEX, _oldIncludeIndex, this.includeIndex); 
    }

   /**
    *Gets the value of the 'CsDatabase' property.
    */ 
    public Boolean getCsDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getCsDatabase();
        }
        else{
            return csDatabase;
        }
    }

   /**
    *Gets the value of the 'CsDatabase' property.
    */      
    public boolean getCsDatabase()
    {
        if(csDatabase == null)
        {
            csDatabase = false;
        }
        return csDatabase;
    }

   /**
    *Sets the value of the 'CsDatabase' property.
    */   
    public void setCsDatabase(boolean csDatabase)
    {
        Boolean _oldCsDatabase = this.csDatabase;
        this.csDatabase = csDatabase;
        firePropertyChange(Fields.CS_DATABASE, _oldCsDatabase, this.csDatabase); 
    }

   /**
    *Gets the value of the 'OtherDatabases' property.
    */ 
    public Boolean getOtherDatabases(boolean checkNull)
    {
        if(checkNull)
        {
            return getOtherDatabases();
        }
        else{
            return otherDatabases;
        }
    }

   /**
    *Gets the value of the 'OtherDatabases' property.
    */      
    public boolean getOtherDatabases()
    {
        if(otherDatabases == null)
        {
            otherDatabases = false;
        }
        return otherDatabases;
    }

   /**
    *Sets the value of the 'OtherDatabases' property.
    */   
    public void setOtherDatabases(boolean otherDatabases)
    {
        Boolean _oldOtherDatabases = this.otherDatabases;
        this.otherDatabases = otherDatabases;
        firePropertyChange(Fields.OTHER_DATABASES, _oldOtherDatabases, this.otherDatabases); 
    }

   /**
    *Gets the value of the 'GetLatestUpdates' property.
    */ 
    public Boolean getGetLatestUpdates(boolean checkNull)
    {
        if(checkNull)
        {
            return getGetLatestUpdates();
        }
        else{
            return getLatestUpdates;
        }
    }

   /**
    *Gets the value of the 'GetLatestUpdates' property.
    */      
    public boolean getGetLatestUpdates()
    {
        if(getLatestUpdates == null)
        {
            getLatestUpdates = false;
        }
        return getLatestUpdates;
    }

   /**
    *Sets the value of the 'GetLatestUpdates' property.
    */   
    public void setGetLatestUpdates(boolean getLatestUpdates)
    {
        Boolean _oldGetLatestUpdates = this.getLatestUpdates;
        this.getLatestUpdates = getLatestUpdates;
        firePropertyChange(Fields.GET_LATEST_UPDATES, _oldGetLatestUpdates, this.getLatestUpdates); 
    }

   /**
    *Gets the value of the 'IncludeJobResults' property.
    */ 
    public Boolean getIncludeJobResults(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeJobResults();
        }
        else{
            return includeJobResults;
        }
    }

   /**
    *Gets the value of the 'IncludeJobResults' property.
    */      
    public boolean getIncludeJobResults()
    {
        if(includeJobResults == null)
        {
            includeJobResults = false;
        }
        return includeJobResults;
    }

   /**
    *Sets the value of the 'IncludeJobResults' property.
    */   
    public void setIncludeJobResults(boolean includeJobResults)
    {
        Boolean _oldIncludeJobResults = this.includeJobResults;
        this.includeJobResults = includeJobResults;
        firePropertyChange(Fields.INCLUDE_JOB_RESULTS, _oldIncludeJobResults, this.includeJobResults); 
    }

   /**
    *Gets the value of the 'DatabaseLogs' property.
    */ 
    public Boolean getDatabaseLogs(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseLogs();
        }
        else{
            return databaseLogs;
        }
    }

   /**
    *Gets the value of the 'DatabaseLogs' property.
    */      
    public boolean getDatabaseLogs()
    {
        if(databaseLogs == null)
        {
            databaseLogs = false;
        }
        return databaseLogs;
    }

   /**
    *Sets the value of the 'DatabaseLogs' property.
    */   
    public void setDatabaseLogs(boolean databaseLogs)
    {
        Boolean _oldDatabaseLogs = this.databaseLogs;
        this.databaseLogs = databaseLogs;
        firePropertyChange(Fields.DATABASE_LOGS, _oldDatabaseLogs, this.databaseLogs); 
    }

   /**
    *Gets the value of the 'UseHTTP' property.
    */ 
    public Boolean getUseHTTP(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseHTTP();
        }
        else{
            return useHTTP;
        }
    }

   /**
    *Gets the value of the 'UseHTTP' property.
    */      
    public boolean getUseHTTP()
    {
        if(useHTTP == null)
        {
            useHTTP = false;
        }
        return useHTTP;
    }

   /**
    *Sets the value of the 'UseHTTP' property.
    */   
    public void setUseHTTP(boolean useHTTP)
    {
        Boolean _oldUseHTTP = this.useHTTP;
        this.useHTTP = useHTTP;
        firePropertyChange(Fields.USE_HTTP, _oldUseHTTP, this.useHTTP); 
    }

   /**
    *Gets the value of the 'DoNotIncludeLogs' property.
    */ 
    public Boolean getDoNotIncludeLogs(boolean checkNull)
    {
        if(checkNull)
        {
            return getDoNotIncludeLogs();
        }
        else{
            return doNotIncludeLogs;
        }
    }

   /**
    *Gets the value of the 'DoNotIncludeLogs' property.
    */      
    public boolean getDoNotIncludeLogs()
    {
        if(doNotIncludeLogs == null)
        {
            doNotIncludeLogs = false;
        }
        return doNotIncludeLogs;
    }

   /**
    *Sets the value of the 'DoNotIncludeLogs' property.
    */   
    public void setDoNotIncludeLogs(boolean doNotIncludeLogs)
    {
        Boolean _oldDoNotIncludeLogs = this.doNotIncludeLogs;
        this.doNotIncludeLogs = doNotIncludeLogs;
        firePropertyChange(Fields.DO_NOT_INCLUDE_LOGS, _oldDoNotIncludeLogs, this.doNotIncludeLogs); 
    }

   /**
    *Gets the value of the 'FindSolutionsAutomatically' property.
    */ 
    public Boolean getFindSolutionsAutomatically(boolean checkNull)
    {
        if(checkNull)
        {
            return getFindSolutionsAutomatically();
        }
        else{
            return findSolutionsAutomatically;
        }
    }

   /**
    *Gets the value of the 'FindSolutionsAutomatically' property.
    */      
    public boolean getFindSolutionsAutomatically()
    {
        if(findSolutionsAutomatically == null)
        {
            findSolutionsAutomatically = false;
        }
        return findSolutionsAutomatically;
    }

   /**
    *Sets the value of the 'FindSolutionsAutomatically' property.
    */   
    public void setFindSolutionsAutomatically(boolean findSolutionsAutomatically)
    {
        Boolean _oldFindSolutionsAutomatically = this.findSolutionsAutomatically;
        this.findSolutionsAutomatically = findSolutionsAutomatically;
        firePropertyChange(Fields.FIND_SOLUTIONS_AUTOMATICALLY, _oldFindSolutionsAutomatically, this.findSolutionsAutomatically); 
    }

   /**
    *Gets the value of the 'WIAConfig' property.
    */ 
    public String getWIAConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getWIAConfig();
        }
        else{
            return WIAConfig;
        }
    }

   /**
    *Gets the value of the 'WIAConfig' property.
    */      
    public String getWIAConfig()
    {
        if(WIAConfig == null)
        {
            WIAConfig = "";
        }
        return WIAConfig;
    }

   /**
    *Sets the value of the 'WIAConfig' property.
    */   
    public void setWIAConfig(String WIAConfig)
    {
        String _oldWIAConfig = this.WIAConfig;
        this.WIAConfig = WIAConfig;
        firePropertyChange(Fields.WIA_CONFIG, _oldWIAConfig, this.WIAConfig); 
    }

   /**
    *Gets the value of the 'WIADelayDays' property.
    */ 
    public Integer getWIADelayDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getWIADelayDays();
        }
        else{
            return WIADelayDays;
        }
    }

   /**
    *Gets the value of the 'WIADelayDays' property.
    */      
    public int getWIADelayDays()
    {
        if(WIADelayDays == null)
        {
            WIADelayDays = 0;
        }
        return WIADelayDays;
    }

   /**
    *Sets the value of the 'WIADelayDays' property.
    */   
    public void setWIADelayDays(int WIADelayDays)
    {
        Integer _oldWIADelayDays = this.WIADelayDays;
        this.WIADelayDays = WIADelayDays;
        firePropertyChange(Fields.WIA_DELAY_DAYS, _oldWIADelayDays, this.WIADelayDays); 
    }

   /**
    *Gets the value of the 'WIAUrl' property.
    */ 
    public String getWIAUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getWIAUrl();
        }
        else{
            return WIAUrl;
        }
    }

   /**
    *Gets the value of the 'WIAUrl' property.
    */      
    public String getWIAUrl()
    {
        if(WIAUrl == null)
        {
            WIAUrl = "";
        }
        return WIAUrl;
    }

   /**
    *Sets the value of the 'WIAUrl' property.
    */   
    public void setWIAUrl(String WIAUrl)
    {
        String _oldWIAUrl = this.WIAUrl;
        this.WIAUrl = WIAUrl;
        firePropertyChange(Fields.WIA_URL, _oldWIAUrl, this.WIAUrl); 
    }

   /**
    *Gets the value of the 'EmailSubject' property.
    */ 
    public String getEmailSubject(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailSubject();
        }
        else{
            return emailSubject;
        }
    }

   /**
    *Gets the value of the 'EmailSubject' property.
    */      
    public String getEmailSubject()
    {
        if(emailSubject == null)
        {
            emailSubject = "";
        }
        return emailSubject;
    }

   /**
    *Sets the value of the 'EmailSubject' property.
    */   
    public void setEmailSubject(String emailSubject)
    {
        String _oldEmailSubject = this.emailSubject;
        this.emailSubject = emailSubject;
        firePropertyChange(Fields.EMAIL_SUBJECT, _oldEmailSubject, this.emailSubject); 
    }

   /**
    *Gets the value of the 'TroubleshootingRequestId' property.
    */ 
    public String getTroubleshootingRequestId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTroubleshootingRequestId();
        }
        else{
            return troubleshootingRequestId;
        }
    }

   /**
    *Gets the value of the 'TroubleshootingRequestId' property.
    */      
    public String getTroubleshootingRequestId()
    {
        if(troubleshootingRequestId == null)
        {
            troubleshootingRequestId = "";
        }
        return troubleshootingRequestId;
    }

   /**
    *Sets the value of the 'TroubleshootingRequestId' property.
    */   
    public void setTroubleshootingRequestId(String troubleshootingRequestId)
    {
        String _oldTroubleshootingRequestId = this.troubleshootingRequestId;
        this.troubleshootingRequestId = troubleshootingRequestId;
        firePropertyChange(Fields.TROUBLESHOOTING_REQUEST_ID, _oldTroubleshootingRequestId, this.troubleshootingRequestId); 
    }

   /**
    *Gets the value of the 'SearchContentSelected' property.
    */ 
    public Boolean getSearchContentSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchContentSelected();
        }
        else{
            return searchContentSelected;
        }
    }

   /**
    *Gets the value of the 'SearchContentSelected' property.
    */      
    public boolean getSearchContentSelected()
    {
        if(searchContentSelected == null)
        {
            searchContentSelected = false;
        }
        return searchContentSelected;
    }

   /**
    *Sets the value of the 'SearchContentSelected' property.
    */   
    public void setSearchContentSelected(boolean searchContentSelected)
    {
        Boolean _oldSearchContentSelected = this.searchContentSelected;
        this.searchContentSelected = searchContentSelected;
        firePropertyChange(Fields.SEARCH_CONTENT_SELECTED, _oldSearchContentSelected, this.searchContentSelected); 
    }

   /**
    *Gets the value of the 'SearchContent' property.
    */ 
    public String getSearchContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchContent();
        }
        else{
            return searchContent;
        }
    }

   /**
    *Gets the value of the 'SearchContent' property.
    */      
    public String getSearchContent()
    {
        if(searchContent == null)
        {
            searchContent = "";
        }
        return searchContent;
    }

   /**
    *Sets the value of the 'SearchContent' property.
    */   
    public void setSearchContent(String searchContent)
    {
        String _oldSearchContent = this.searchContent;
        this.searchContent = searchContent;
        firePropertyChange(Fields.SEARCH_CONTENT, _oldSearchContent, this.searchContent); 
    }

   /**
    *Gets the value of the 'AllUsersProfile' property.
    */ 
    public Boolean getAllUsersProfile(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllUsersProfile();
        }
        else{
            return allUsersProfile;
        }
    }

   /**
    *Gets the value of the 'AllUsersProfile' property.
    */      
    public boolean getAllUsersProfile()
    {
        if(allUsersProfile == null)
        {
            allUsersProfile = false;
        }
        return allUsersProfile;
    }

   /**
    *Sets the value of the 'AllUsersProfile' property.
    */   
    public void setAllUsersProfile(boolean allUsersProfile)
    {
        Boolean _oldAllUsersProfile = this.allUsersProfile;
        this.allUsersProfile = allUsersProfile;
        firePropertyChange(Fields.ALL_USERS_PROFILE, _oldAllUsersProfile, this.allUsersProfile); 
    }

   /**
    *Gets the value of the 'Updates' property.
    */ 
    public Boolean getUpdates(boolean checkNull)
    {
        if(checkNull)
        {
            return getUpdates();
        }
        else{
            return updates;
        }
    }

   /**
    *Gets the value of the 'Updates' property.
    */      
    public boolean getUpdates()
    {
        if(updates == null)
        {
            updates = false;
        }
        return updates;
    }

   /**
    *Sets the value of the 'Updates' property.
    */   
    public void setUpdates(boolean updates)
    {
        Boolean _oldUpdates = this.updates;
        this.updates = updates;
        firePropertyChange(Fields.UPDATES, _oldUpdates, this.updates); 
    }

   /**
    *Gets the value of the 'UseFTP' property.
    */ 
    public Boolean getUseFTP(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseFTP();
        }
        else{
            return useFTP;
        }
    }

   /**
    *Gets the value of the 'UseFTP' property.
    */      
    public boolean getUseFTP()
    {
        if(useFTP == null)
        {
            useFTP = false;
        }
        return useFTP;
    }

   /**
    *Sets the value of the 'UseFTP' property.
    */   
    public void setUseFTP(boolean useFTP)
    {
        Boolean _oldUseFTP = this.useFTP;
        this.useFTP = useFTP;
        firePropertyChange(Fields.USE_FTP, _oldUseFTP, this.useFTP); 
    }

   /**
    *Gets the value of the 'UsePassiveFTP' property.
    */ 
    public Boolean getUsePassiveFTP(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsePassiveFTP();
        }
        else{
            return usePassiveFTP;
        }
    }

   /**
    *Gets the value of the 'UsePassiveFTP' property.
    */      
    public boolean getUsePassiveFTP()
    {
        if(usePassiveFTP == null)
        {
            usePassiveFTP = false;
        }
        return usePassiveFTP;
    }

   /**
    *Sets the value of the 'UsePassiveFTP' property.
    */   
    public void setUsePassiveFTP(boolean usePassiveFTP)
    {
        Boolean _oldUsePassiveFTP = this.usePassiveFTP;
        this.usePassiveFTP = usePassiveFTP;
        firePropertyChange(Fields.USE_PASSIVE_FTP, _oldUsePassiveFTP, this.usePassiveFTP); 
    }

   /**
    *Gets the value of the 'UseDefaultUploadOption' property.
    */ 
    public Boolean getUseDefaultUploadOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseDefaultUploadOption();
        }
        else{
            return useDefaultUploadOption;
        }
    }

   /**
    *Gets the value of the 'UseDefaultUploadOption' property.
    */      
    public boolean getUseDefaultUploadOption()
    {
        if(useDefaultUploadOption == null)
        {
            useDefaultUploadOption = false;
        }
        return useDefaultUploadOption;
    }

   /**
    *Sets the value of the 'UseDefaultUploadOption' property.
    */   
    public void setUseDefaultUploadOption(boolean useDefaultUploadOption)
    {
        Boolean _oldUseDefaultUploadOption = this.useDefaultUploadOption;
        this.useDefaultUploadOption = useDefaultUploadOption;
        firePropertyChange(Fields.USE_DEFAULT_UPLOAD_OPTION, _oldUseDefaultUploadOption, this.useDefaultUploadOption); 
    }

   /**
    *Gets the value of the 'CollectEsxLogsByJob' property.
    */ 
    public Boolean getCollectEsxLogsByJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getCollectEsxLogsByJob();
        }
        else{
            return collectEsxLogsByJob;
        }
    }

   /**
    *Gets the value of the 'CollectEsxLogsByJob' property.
    */      
    public boolean getCollectEsxLogsByJob()
    {
        if(collectEsxLogsByJob == null)
        {
            collectEsxLogsByJob = false;
        }
        return collectEsxLogsByJob;
    }

   /**
    *Sets the value of the 'CollectEsxLogsByJob' property.
    */   
    public void setCollectEsxLogsByJob(boolean collectEsxLogsByJob)
    {
        Boolean _oldCollectEsxLogsByJob = this.collectEsxLogsByJob;
        this.collectEsxLogsByJob = collectEsxLogsByJob;
        firePropertyChange(Fields.COLLECT_ESX_LOGS_BY_JOB, _oldCollectEsxLogsByJob, this.collectEsxLogsByJob); 
    }

   /**
    *Gets the value of the 'EsxServerLogs' property.
    */ 
    public List<SendLogsESXLogs> getEsxServerLogs(boolean checkNull)
    {
        if(checkNull)
        {
            return getEsxServerLogs();
        }
        else{
            return esxServerLogs;
        }
    }

   /**
    *Gets the value of the 'EsxServerLogs' property.
    */      
    public List<SendLogsESXLogs> getEsxServerLogs()
    {
        if(esxServerLogs == null)
        {
            esxServerLogs = new ArrayList<SendLogsESXLogs>();
        }
        return esxServerLogs;
    }

   /**
    *Sets the value of the 'EsxServerLogs' property.
    */   
    public void setEsxServerLogs(List<SendLogsESXLogs> esxServerLogs)
    {
        List<SendLogsESXLogs> _oldEsxServerLogs = this.esxServerLogs;
        this.esxServerLogs = esxServerLogs;
        firePropertyChange(Fields.ESX_SERVER_LOGS, _oldEsxServerLogs, this.esxServerLogs); 
    }

   /**
    *Gets the value of the 'Flag' property.
    */ 
    public Integer getFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlag();
        }
        else{
            return flag;
        }
    }

   /**
    *Gets the value of the 'Flag' property.
    */      
    public int getFlag()
    {
        if(flag == null)
        {
            flag = 0;
        }
        return flag;
    }

   /**
    *Sets the value of the 'Flag' property.
    */   
    public void setFlag(int flag)
    {
        Integer _oldFlag = this.flag;
        this.flag = flag;
        firePropertyChange(Fields.FLAG, _oldFlag, this.flag); 
    }

   /**
    *Gets the value of the 'FailedClientsOnly' property.
    */ 
    public Boolean getFailedClientsOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getFailedClientsOnly();
        }
        else{
            return failedClientsOnly;
        }
    }

   /**
    *Gets the value of the 'FailedClientsOnly' property.
    */      
    public boolean getFailedClientsOnly()
    {
        if(failedClientsOnly == null)
        {
            failedClientsOnly = false;
        }
        return failedClientsOnly;
    }

   /**
    *Sets the value of the 'FailedClientsOnly' property.
    */   
    public void setFailedClientsOnly(boolean failedClientsOnly)
    {
        Boolean _oldFailedClientsOnly = this.failedClientsOnly;
        this.failedClientsOnly = failedClientsOnly;
        firePropertyChange(Fields.FAILED_CLIENTS_ONLY, _oldFailedClientsOnly, this.failedClientsOnly); 
    }

   /**
    *Gets the value of the 'MultiJobIds' property.
    */ 
    public List<Long> getMultiJobIds(boolean checkNull)
    {
        if(checkNull)
        {
            return getMultiJobIds();
        }
        else{
            return multiJobIds;
        }
    }

   /**
    *Gets the value of the 'MultiJobIds' property.
    */      
    public List<Long> getMultiJobIds()
    {
        if(multiJobIds == null)
        {
            multiJobIds = new ArrayList<Long>();
        }
        return multiJobIds;
    }

   /**
    *Sets the value of the 'MultiJobIds' property.
    */   
    public void setMultiJobIds(List<Long> multiJobIds)
    {
        List<Long> _oldMultiJobIds = this.multiJobIds;
        this.multiJobIds = multiJobIds;
        firePropertyChange(Fields.MULTI_JOB_IDS, _oldMultiJobIds, this.multiJobIds); 
    }

   /**
    *Gets the value of the 'AppTypeId' property.
    */ 
    public Integer getAppTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppTypeId();
        }
        else{
            return appTypeId;
        }
    }

   /**
    *Gets the value of the 'AppTypeId' property.
    */      
    public int getAppTypeId()
    {
        if(appTypeId == null)
        {
            appTypeId = 0;
        }
        return appTypeId;
    }

   /**
    *Sets the value of the 'AppTypeId' property.
    */   
    public void setAppTypeId(int appTypeId)
    {
        Integer _oldAppTypeId = this.appTypeId;
        this.appTypeId = appTypeId;
        firePropertyChange(Fields.APP_TYPE_ID, _oldAppTypeId, this.appTypeId); 
    }

   /**
    *Gets the value of the 'Pairid' property.
    */ 
    public Long getPairid(boolean checkNull)
    {
        if(checkNull)
        {
            return getPairid();
        }
        else{
            return pairid;
        }
    }

   /**
    *Gets the value of the 'Pairid' property.
    */      
    public long getPairid()
    {
        if(pairid == null)
        {
            pairid = 0L;
        }
        return pairid;
    }

   /**
    *Sets the value of the 'Pairid' property.
    */   
    public void setPairid(long pairid)
    {
        Long _oldPairid = this.pairid;
        this.pairid = pairid;
        firePropertyChange(Fields.PAIRID, _oldPairid, this.pairid); 
    }

   /**
    *Gets the value of the 'Users' property.
    */ 
    public List<UserEntity> getUsers(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsers();
        }
        else{
            return users;
        }
    }

   /**
    *Gets the value of the 'Users' property.
    */      
    public List<UserEntity> getUsers()
    {
        if(users == null)
        {
            users = new ArrayList<UserEntity>();
        }
        return users;
    }

   /**
    *Sets the value of the 'Users' property.
    */   
    public void setUsers(List<UserEntity> users)
    {
        List<UserEntity> _oldUsers = this.users;
        this.users = users;
        firePropertyChange(Fields.USERS, _oldUsers, this.users); 
    }

   /**
    *Gets the value of the 'RecipientTo' property.
    */ 
    public MailAddressList getRecipientTo(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecipientTo();
        }
        else{
            return recipientTo;
        }
    }

   /**
    *Gets the value of the 'RecipientTo' property.
    */      
    public MailAddressList getRecipientTo()
    {
        if(recipientTo == null)
        {
            recipientTo = new MailAddressList();
        }
        return recipientTo;
    }

   /**
    *Sets the value of the 'RecipientTo' property.
    */   
    public void setRecipientTo(MailAddressList recipientTo)
    {
        MailAddressList _oldRecipientTo = this.recipientTo;
        this.recipientTo = recipientTo;
        firePropertyChange(Fields.RECIPIENT_TO, _oldRecipientTo, this.recipientTo); 
    }

   /**
    *Gets the value of the 'UserGroups' property.
    */ 
    public List<UserGroupEntity> getUserGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroups();
        }
        else{
            return userGroups;
        }
    }

   /**
    *Gets the value of the 'UserGroups' property.
    */      
    public List<UserGroupEntity> getUserGroups()
    {
        if(userGroups == null)
        {
            userGroups = new ArrayList<UserGroupEntity>();
        }
        return userGroups;
    }

   /**
    *Sets the value of the 'UserGroups' property.
    */   
    public void setUserGroups(List<UserGroupEntity> userGroups)
    {
        List<UserGroupEntity> _oldUserGroups = this.userGroups;
        this.userGroups = userGroups;
        firePropertyChange(Fields.USER_GROUPS, _oldUserGroups, this.userGroups); 
    }

   /**
    *Gets the value of the 'ExternalGroups' property.
    */ 
    public List<UserGroupEntity> getExternalGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalGroups();
        }
        else{
            return externalGroups;
        }
    }

   /**
    *Gets the value of the 'ExternalGroups' property.
    */      
    public List<UserGroupEntity> getExternalGroups()
    {
        if(externalGroups == null)
        {
            externalGroups = new ArrayList<UserGroupEntity>();
        }
        return externalGroups;
    }

   /**
    *Sets the value of the 'ExternalGroups' property.
    */   
    public void setExternalGroups(List<UserGroupEntity> externalGroups)
    {
        List<UserGroupEntity> _oldExternalGroups = this.externalGroups;
        this.externalGroups = externalGroups;
        firePropertyChange(Fields.EXTERNAL_GROUPS, _oldExternalGroups, this.externalGroups); 
    }

   /**
    *Gets the value of the 'RecipientCc' property.
    */ 
    public MailAddressList getRecipientCc(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecipientCc();
        }
        else{
            return recipientCc;
        }
    }

   /**
    *Gets the value of the 'RecipientCc' property.
    */      
    public MailAddressList getRecipientCc()
    {
        if(recipientCc == null)
        {
            recipientCc = new MailAddressList();
        }
        return recipientCc;
    }

   /**
    *Sets the value of the 'RecipientCc' property.
    */   
    public void setRecipientCc(MailAddressList recipientCc)
    {
        MailAddressList _oldRecipientCc = this.recipientCc;
        this.recipientCc = recipientCc;
        firePropertyChange(Fields.RECIPIENT_CC, _oldRecipientCc, this.recipientCc); 
    }

   /**
    *Gets the value of the 'SrmDatabase' property.
    */ 
    public Boolean getSrmDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrmDatabase();
        }
        else{
            return srmDatabase;
        }
    }

   /**
    *Gets the value of the 'SrmDatabase' property.
    */      
    public boolean getSrmDatabase()
    {
        if(srmDatabase == null)
        {
            srmDatabase = false;
        }
        return srmDatabase;
    }

   /**
    *Sets the value of the 'SrmDatabase' property.
    */   
    public void setSrmDatabase(boolean srmDatabase)
    {
        Boolean _oldSrmDatabase = this.srmDatabase;
        this.srmDatabase = srmDatabase;
        firePropertyChange(Fields.SRM_DATABASE, _oldSrmDatabase, this.srmDatabase); 
    }

   /**
    *Gets the value of the 'TsDatabase' property.
    */ 
    public Boolean getTsDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getTsDatabase();
        }
        else{
            return tsDatabase;
        }
    }

   /**
    *Gets the value of the 'TsDatabase' property.
    */      
    public boolean getTsDatabase()
    {
        if(tsDatabase == null)
        {
            tsDatabase = false;
        }
        return tsDatabase;
    }

   /**
    *Sets the value of the 'TsDatabase' property.
    */   
    public void setTsDatabase(boolean tsDatabase)
    {
        Boolean _oldTsDatabase = this.tsDatabase;
        this.tsDatabase = tsDatabase;
        firePropertyChange(Fields.TS_DATABASE, _oldTsDatabase, this.tsDatabase); 
    }

   /**
    *Gets the value of the 'TimeSelected' property.
    */ 
    public Boolean getTimeSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeSelected();
        }
        else{
            return timeSelected;
        }
    }

   /**
    *Gets the value of the 'TimeSelected' property.
    */      
    public boolean getTimeSelected()
    {
        if(timeSelected == null)
        {
            timeSelected = false;
        }
        return timeSelected;
    }

   /**
    *Sets the value of the 'TimeSelected' property.
    */   
    public void setTimeSelected(boolean timeSelected)
    {
        Boolean _oldTimeSelected = this.timeSelected;
        this.timeSelected = timeSelected;
        firePropertyChange(Fields.TIME_SELECTED, _oldTimeSelected, this.timeSelected); 
    }

   /**
    *Gets the value of the 'LastTimeSelected' property.
    */ 
    public Boolean getLastTimeSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastTimeSelected();
        }
        else{
            return lastTimeSelected;
        }
    }

   /**
    *Gets the value of the 'LastTimeSelected' property.
    */      
    public boolean getLastTimeSelected()
    {
        if(lastTimeSelected == null)
        {
            lastTimeSelected = false;
        }
        return lastTimeSelected;
    }

   /**
    *Sets the value of the 'LastTimeSelected' property.
    */   
    public void setLastTimeSelected(boolean lastTimeSelected)
    {
        Boolean _oldLastTimeSelected = this.lastTimeSelected;
        this.lastTimeSelected = lastTimeSelected;
        firePropertyChange(Fields.LAST_TIME_SELECTED, _oldLastTimeSelected, this.lastTimeSelected); 
    }

   /**
    *Gets the value of the 'TimeRangeValue' property.
    */ 
    public Integer getTimeRangeValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeRangeValue();
        }
        else{
            return timeRangeValue;
        }
    }

   /**
    *Gets the value of the 'TimeRangeValue' property.
    */      
    public int getTimeRangeValue()
    {
        if(timeRangeValue == null)
        {
            timeRangeValue = 0;
        }
        return timeRangeValue;
    }

   /**
    *Sets the value of the 'TimeRangeValue' property.
    */   
    public void setTimeRangeValue(int timeRangeValue)
    {
        Integer _oldTimeRangeValue = this.timeRangeValue;
        this.timeRangeValue = timeRangeValue;
        firePropertyChange(Fields.TIME_RANGE_VALUE, _oldTimeRangeValue, this.timeRangeValue); 
    }

   /**
    *Gets the value of the 'TimeRangeType' property.
    */ 
    public Integer getTimeRangeType(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeRangeType();
        }
        else{
            return timeRangeType;
        }
    }

   /**
    *Gets the value of the 'TimeRangeType' property.
    */      
    public int getTimeRangeType()
    {
        if(timeRangeType == null)
        {
            timeRangeType = 0;
        }
        return timeRangeType;
    }

   /**
    *Sets the value of the 'TimeRangeType' property.
    */   
    public void setTimeRangeType(int timeRangeType)
    {
        Integer _oldTimeRangeType = this.timeRangeType;
        this.timeRangeType = timeRangeType;
        firePropertyChange(Fields.TIME_RANGE_TYPE, _oldTimeRangeType, this.timeRangeType); 
    }

   /**
    *Gets the value of the 'Timezone' property.
    */ 
    public IdIdName getTimezone(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimezone();
        }
        else{
            return timezone;
        }
    }

   /**
    *Gets the value of the 'Timezone' property.
    */      
    public IdIdName getTimezone()
    {
        if(timezone == null)
        {
            timezone = new IdIdName();
        }
        return timezone;
    }

   /**
    *Sets the value of the 'Timezone' property.
    */   
    public void setTimezone(IdIdName timezone)
    {
        IdIdName _oldTimezone = this.timezone;
        this.timezone = timezone;
        firePropertyChange(Fields.TIMEZONE, _oldTimezone, this.timezone); 
    }

   /**
    *Gets the value of the 'StartTime' property.
    */ 
    public Integer getStartTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartTime();
        }
        else{
            return startTime;
        }
    }

   /**
    *Gets the value of the 'StartTime' property.
    */      
    public int getStartTime()
    {
        if(startTime == null)
        {
            startTime = 0;
        }
        return startTime;
    }

   /**
    *Sets the value of the 'StartTime' property.
    */   
    public void setStartTime(int startTime)
    {
        Integer _oldStartTime = this.startTime;
        this.startTime = startTime;
        firePropertyChange(Fields.START_TIME, _oldStartTime, this.startTime); 
    }

   /**
    *Gets the value of the 'EndTime' property.
    */ 
    public Integer getEndTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndTime();
        }
        else{
            return endTime;
        }
    }

   /**
    *Gets the value of the 'EndTime' property.
    */      
    public int getEndTime()
    {
        if(endTime == null)
        {
            endTime = 0;
        }
        return endTime;
    }

   /**
    *Sets the value of the 'EndTime' property.
    */   
    public void setEndTime(int endTime)
    {
        Integer _oldEndTime = this.endTime;
        this.endTime = endTime;
        firePropertyChange(Fields.END_TIME, _oldEndTime, this.endTime); 
    }

   /**
    *Gets the value of the 'IncludeDCDB' property.
    */ 
    public Boolean getIncludeDCDB(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeDCDB();
        }
        else{
            return includeDCDB;
        }
    }

   /**
    *Gets the value of the 'IncludeDCDB' property.
    */      
    public boolean getIncludeDCDB()
    {
        if(includeDCDB == null)
        {
            includeDCDB = false;
        }
        return includeDCDB;
    }

   /**
    *Sets the value of the 'IncludeDCDB' property.
    */   
    public void setIncludeDCDB(boolean includeDCDB)
    {
        Boolean _oldIncludeDCDB = this.includeDCDB;
        this.includeDCDB = includeDCDB;
        firePropertyChange(Fields.INCLUDE_DCDB, _oldIncludeDCDB, this.includeDCDB); 
    }

   /**
    *Gets the value of the 'ScrubLogFiles' property.
    */ 
    public Boolean getScrubLogFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getScrubLogFiles();
        }
        else{
            return scrubLogFiles;
        }
    }

   /**
    *Gets the value of the 'ScrubLogFiles' property.
    */      
    public boolean getScrubLogFiles()
    {
        if(scrubLogFiles == null)
        {
            scrubLogFiles = false;
        }
        return scrubLogFiles;
    }

   /**
    *Sets the value of the 'ScrubLogFiles' property.
    */   
    public void setScrubLogFiles(boolean scrubLogFiles)
    {
        Boolean _oldScrubLogFiles = this.scrubLogFiles;
        this.scrubLogFiles = scrubLogFiles;
        firePropertyChange(Fields.SCRUB_LOG_FILES, _oldScrubLogFiles, this.scrubLogFiles); 
    }

   /**
    *Gets the value of the 'MultipleDump' property.
    */ 
    public Boolean getMultipleDump(boolean checkNull)
    {
        if(checkNull)
        {
            return getMultipleDump();
        }
        else{
            return multipleDump;
        }
    }

   /**
    *Gets the value of the 'MultipleDump' property.
    */      
    public boolean getMultipleDump()
    {
        if(multipleDump == null)
        {
            multipleDump = false;
        }
        return multipleDump;
    }

   /**
    *Sets the value of the 'MultipleDump' property.
    */   
    public void setMultipleDump(boolean multipleDump)
    {
        Boolean _oldMultipleDump = this.multipleDump;
        this.multipleDump = multipleDump;
        firePropertyChange(Fields.MULTIPLE_DUMP, _oldMultipleDump, this.multipleDump); 
    }

   /**
    *Gets the value of the 'DumpInterval' property.
    */ 
    public Integer getDumpInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getDumpInterval();
        }
        else{
            return dumpInterval;
        }
    }

   /**
    *Gets the value of the 'DumpInterval' property.
    */      
    public int getDumpInterval()
    {
        if(dumpInterval == null)
        {
            dumpInterval = 0;
        }
        return dumpInterval;
    }

   /**
    *Sets the value of the 'DumpInterval' property.
    */   
    public void setDumpInterval(int dumpInterval)
    {
        Integer _oldDumpInterval = this.dumpInterval;
        this.dumpInterval = dumpInterval;
        firePropertyChange(Fields.DUMP_INTERVAL, _oldDumpInterval, this.dumpInterval); 
    }

   /**
    *Gets the value of the 'NotifyMe' property.
    */ 
    public Boolean getNotifyMe(boolean checkNull)
    {
        if(checkNull)
        {
            return getNotifyMe();
        }
        else{
            return notifyMe;
        }
    }

   /**
    *Gets the value of the 'NotifyMe' property.
    */      
    public boolean getNotifyMe()
    {
        if(notifyMe == null)
        {
            notifyMe = false;
        }
        return notifyMe;
    }

   /**
    *Sets the value of the 'NotifyMe' property.
    */   
    public void setNotifyMe(boolean notifyMe)
    {
        Boolean _oldNotifyMe = this.notifyMe;
        this.notifyMe = notifyMe;
        firePropertyChange(Fields.NOTIFY_ME, _oldNotifyMe, this.notifyMe); 
    }

   /**
    *Gets the value of the 'IsNetworkPath' property.
    */ 
    public Boolean getIsNetworkPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsNetworkPath();
        }
        else{
            return isNetworkPath;
        }
    }

   /**
    *Gets the value of the 'IsNetworkPath' property.
    */      
    public boolean getIsNetworkPath()
    {
        if(isNetworkPath == null)
        {
            isNetworkPath = false;
        }
        return isNetworkPath;
    }

   /**
    *Sets the value of the 'IsNetworkPath' property.
    */   
    public void setIsNetworkPath(boolean isNetworkPath)
    {
        Boolean _oldIsNetworkPath = this.isNetworkPath;
        this.isNetworkPath = isNetworkPath;
        firePropertyChange(Fields.IS_NETWORK_PATH, _oldIsNetworkPath, this.isNetworkPath); 
    }

   /**
    *Gets the value of the 'ImpersonateUser' property.
    */ 
    public Impersonate getImpersonateUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getImpersonateUser();
        }
        else{
            return impersonateUser;
        }
    }

   /**
    *Gets the value of the 'ImpersonateUser' property.
    */      
    public Impersonate getImpersonateUser()
    {
        if(impersonateUser == null)
        {
            impersonateUser = new Impersonate();
        }
        return impersonateUser;
    }

   /**
    *Sets the value of the 'ImpersonateUser' property.
    */   
    public void setImpersonateUser(Impersonate impersonateUser)
    {
        Impersonate _oldImpersonateUser = this.impersonateUser;
        this.impersonateUser = impersonateUser;
        firePropertyChange(Fields.IMPERSONATE_USER, _oldImpersonateUser, this.impersonateUser); 
    }

   /**
    *Gets the value of the 'SaveToLogDir' property.
    */ 
    public String getSaveToLogDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaveToLogDir();
        }
        else{
            return saveToLogDir;
        }
    }

   /**
    *Gets the value of the 'SaveToLogDir' property.
    */      
    public String getSaveToLogDir()
    {
        if(saveToLogDir == null)
        {
            saveToLogDir = "";
        }
        return saveToLogDir;
    }

   /**
    *Sets the value of the 'SaveToLogDir' property.
    */   
    public void setSaveToLogDir(String saveToLogDir)
    {
        String _oldSaveToLogDir = this.saveToLogDir;
        this.saveToLogDir = saveToLogDir;
        firePropertyChange(Fields.SAVE_TO_LOG_DIR, _oldSaveToLogDir, this.saveToLogDir); 
    }

   /**
    *Gets the value of the 'ActionLogs' property.
    */ 
    public Boolean getActionLogs(boolean checkNull)
    {
        if(checkNull)
        {
            return getActionLogs();
        }
        else{
            return actionLogs;
        }
    }

   /**
    *Gets the value of the 'ActionLogs' property.
    */      
    public boolean getActionLogs()
    {
        if(actionLogs == null)
        {
            actionLogs = false;
        }
        return actionLogs;
    }

   /**
    *Sets the value of the 'ActionLogs' property.
    */   
    public void setActionLogs(boolean actionLogs)
    {
        Boolean _oldActionLogs = this.actionLogs;
        this.actionLogs = actionLogs;
        firePropertyChange(Fields.ACTION_LOGS, _oldActionLogs, this.actionLogs); 
    }

   /**
    *Gets the value of the 'ActionLogsStartJobId' property.
    */ 
    public Long getActionLogsStartJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getActionLogsStartJobId();
        }
        else{
            return actionLogsStartJobId;
        }
    }

   /**
    *Gets the value of the 'ActionLogsStartJobId' property.
    */      
    public long getActionLogsStartJobId()
    {
        if(actionLogsStartJobId == null)
        {
            actionLogsStartJobId = 0L;
        }
        return actionLogsStartJobId;
    }

   /**
    *Sets the value of the 'ActionLogsStartJobId' property.
    */   
    public void setActionLogsStartJobId(long actionLogsStartJobId)
    {
        Long _oldActionLogsStartJobId = this.actionLogsStartJobId;
        this.actionLogsStartJobId = actionLogsStartJobId;
        firePropertyChange(Fields.ACTION_LOGS_START_JOB_ID, _oldActionLogsStartJobId, this.actionLogsStartJobId); 
    }

   /**
    *Gets the value of the 'ActionLogsEndJobId' property.
    */ 
    public Long getActionLogsEndJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getActionLogsEndJobId();
        }
        else{
            return actionLogsEndJobId;
        }
    }

   /**
    *Gets the value of the 'ActionLogsEndJobId' property.
    */      
    public long getActionLogsEndJobId()
    {
        if(actionLogsEndJobId == null)
        {
            actionLogsEndJobId = 0L;
        }
        return actionLogsEndJobId;
    }

   /**
    *Sets the value of the 'ActionLogsEndJobId' property.
    */   
    public void setActionLogsEndJobId(long actionLogsEndJobId)
    {
        Long _oldActionLogsEndJobId = this.actionLogsEndJobId;
        this.actionLogsEndJobId = actionLogsEndJobId;
        firePropertyChange(Fields.ACTION_LOGS_END_JOB_ID, _oldActionLogsEndJobId, this.actionLogsEndJobId); 
    }

   /**
    *Gets the value of the 'CollectHyperScale' property.
    */ 
    public Boolean getCollectHyperScale(boolean checkNull)
    {
        if(checkNull)
        {
            return getCollectHyperScale();
        }
        else{
            return collectHyperScale;
        }
    }

   /**
    *Gets the value of the 'CollectHyperScale' property.
    */      
    public boolean getCollectHyperScale()
    {
        if(collectHyperScale == null)
        {
            collectHyperScale = false;
        }
        return collectHyperScale;
    }

   /**
    *Sets the value of the 'CollectHyperScale' property.
    */   
    public void setCollectHyperScale(boolean collectHyperScale)
    {
        Boolean _oldCollectHyperScale = this.collectHyperScale;
        this.collectHyperScale = collectHyperScale;
        firePropertyChange(Fields.COLLECT_HYPER_SCALE, _oldCollectHyperScale, this.collectHyperScale); 
    }

   /**
    *Gets the value of the 'CollectUserAppLogs' property.
    */ 
    public Boolean getCollectUserAppLogs(boolean checkNull)
    {
        if(checkNull)
        {
            return getCollectUserAppLogs();
        }
        else{
            return collectUserAppLogs;
        }
    }

   /**
    *Gets the value of the 'CollectUserAppLogs' property.
    */      
    public boolean getCollectUserAppLogs()
    {
        if(collectUserAppLogs == null)
        {
            collectUserAppLogs = false;
        }
        return collectUserAppLogs;
    }

   /**
    *Sets the value of the 'CollectUserAppLogs' property.
    */   
    public void setCollectUserAppLogs(boolean collectUserAppLogs)
    {
        Boolean _oldCollectUserAppLogs = this.collectUserAppLogs;
        this.collectUserAppLogs = collectUserAppLogs;
        firePropertyChange(Fields.COLLECT_USER_APP_LOGS, _oldCollectUserAppLogs, this.collectUserAppLogs); 
    }

   /**
    *Gets the names of the fields declared in the SENDLOGFILESOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EMAIL_SELECTED);
        allFields.add(Fields.UPLOAD_LOGS_SELECTED);
        allFields.add(Fields.FINGER_PRINT);
        allFields.add(Fields.EMAILIDS);
        allFields.add(Fields.EMAIL_DESCRIPTION);
        allFields.add(Fields.SAVE_TO_FOLDER_SELECTED);
        allFields.add(Fields.ENABLE_CHUNKING);
        allFields.add(Fields.SPLIT_FILE_SIZE_MB);
        allFields.add(Fields.COMPUTERS_SELECTED);
        allFields.add(Fields.JOBID);
        allFields.add(Fields.LOG_FRAGMENTS);
        allFields.add(Fields.CLIENTS);
        allFields.add(Fields.CLIENT_GROUPS);
        allFields.add(Fields.CRASH_DUMP);
        allFields.add(Fields.COLLECT_RFC);
        allFields.add(Fields.DUMP_PROCESSES);
        allFields.add(Fields.GALAXY_LOGS);
        allFields.add(Fields.OS_LOGS);
        allFields.add(Fields.MACHINE_INFORMATION);
        allFields.add(Fields.INCLUDE_INDEX);
        allFields.add(Fields.CS_DATABASE);
        allFields.add(Fields.OTHER_DATABASES);
        allFields.add(Fields.GET_LATEST_UPDATES);
        allFields.add(Fields.INCLUDE_JOB_RESULTS);
        allFields.add(Fields.DATABASE_LOGS);
        allFields.add(Fields.USE_HTTP);
        allFields.add(Fields.DO_NOT_INCLUDE_LOGS);
        allFields.add(Fields.FIND_SOLUTIONS_AUTOMATICALLY);
        allFields.add(Fields.WIA_CONFIG);
        allFields.add(Fields.WIA_DELAY_DAYS);
        allFields.add(Fields.WIA_URL);
        allFields.add(Fields.EMAIL_SUBJECT);
        allFields.add(Fields.TROUBLESHOOTING_REQUEST_ID);
        allFields.add(Fields.SEARCH_CONTENT_SELECTED);
        allFields.add(Fields.SEARCH_CONTENT);
        allFields.add(Fields.ALL_USERS_PROFILE);
        allFields.add(Fields.UPDATES);
        allFields.add(Fields.USE_FTP);
        allFields.add(Fields.USE_PASSIVE_FTP);
        allFields.add(Fields.USE_DEFAULT_UPLOAD_OPTION);
        allFields.add(Fields.COLLECT_ESX_LOGS_BY_JOB);
        allFields.add(Fields.ESX_SERVER_LOGS);
        allFields.add(Fields.FLAG);
        allFields.add(Fields.FAILED_CLIENTS_ONLY);
        allFields.add(Fields.MULTI_JOB_IDS);
        allFields.add(Fields.APP_TYPE_ID);
        allFields.add(Fields.PAIRID);
        allFields.add(Fields.USERS);
        allFields.add(Fields.RECIPIENT_TO);
        allFields.add(Fields.USER_GROUPS);
        allFields.add(Fields.EXTERNAL_GROUPS);
        allFields.add(Fields.RECIPIENT_CC);
        allFields.add(Fields.SRM_DATABASE);
        allFields.add(Fields.TS_DATABASE);
        allFields.add(Fields.TIME_SELECTED);
        allFields.add(Fields.LAST_TIME_SELECTED);
        allFields.add(Fields.TIME_RANGE_VALUE);
        allFields.add(Fields.TIME_RANGE_TYPE);
        allFields.add(Fields.TIMEZONE);
        allFields.add(Fields.START_TIME);
        allFields.add(Fields.END_TIME);
        allFields.add(Fields.INCLUDE_DCDB);
        allFields.add(Fields.SCRUB_LOG_FILES);
        allFields.add(Fields.MULTIPLE_DUMP);
        allFields.add(Fields.DUMP_INTERVAL);
        allFields.add(Fields.NOTIFY_ME);
        allFields.add(Fields.IS_NETWORK_PATH);
        allFields.add(Fields.IMPERSONATE_USER);
        allFields.add(Fields.SAVE_TO_LOG_DIR);
        allFields.add(Fields.ACTION_LOGS);
        allFields.add(Fields.ACTION_LOGS_START_JOB_ID);
        allFields.add(Fields.ACTION_LOGS_END_JOB_ID);
        allFields.add(Fields.COLLECT_HYPER_SCALE);
        allFields.add(Fields.COLLECT_USER_APP_LOGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SENDLOGFILESOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EmailSelected);
        fDefList.add(FieldDefs.UploadLogsSelected);
        fDefList.add(FieldDefs.FingerPrint);
        fDefList.add(FieldDefs.Emailids);
        fDefList.add(FieldDefs.EmailDescription);
        fDefList.add(FieldDefs.SaveToFolderSelected);
        fDefList.add(FieldDefs.EnableChunking);
        fDefList.add(FieldDefs.SplitFileSizeMB);
        fDefList.add(FieldDefs.ComputersSelected);
        fDefList.add(FieldDefs.Jobid);
        fDefList.add(FieldDefs.LogFragments);
        fDefList.add(FieldDefs.Clients);
        fDefList.add(FieldDefs.ClientGroups);
        fDefList.add(FieldDefs.CrashDump);
        fDefList.add(FieldDefs.CollectRFC);
        fDefList.add(FieldDefs.DumpProcesses);
        fDefList.add(FieldDefs.GalaxyLogs);
        fDefList.add(FieldDefs.OsLogs);
        fDefList.add(FieldDefs.MachineInformation);
        fDefList.add(FieldDefs.IncludeIndex);
        fDefList.add(FieldDefs.CsDatabase);
        fDefList.add(FieldDefs.OtherDatabases);
        fDefList.add(FieldDefs.GetLatestUpdates);
        fDefList.add(FieldDefs.IncludeJobResults);
        fDefList.add(FieldDefs.DatabaseLogs);
        fDefList.add(FieldDefs.UseHTTP);
        fDefList.add(FieldDefs.DoNotIncludeLogs);
        fDefList.add(FieldDefs.FindSolutionsAutomatically);
        fDefList.add(FieldDefs.WIAConfig);
        fDefList.add(FieldDefs.WIADelayDays);
        fDefList.add(FieldDefs.WIAUrl);
        fDefList.add(FieldDefs.EmailSubject);
        fDefList.add(FieldDefs.TroubleshootingRequestId);
        fDefList.add(FieldDefs.SearchContentSelected);
        fDefList.add(FieldDefs.SearchContent);
        fDefList.add(FieldDefs.AllUsersProfile);
        fDefList.add(FieldDefs.Updates);
        fDefList.add(FieldDefs.UseFTP);
        fDefList.add(FieldDefs.UsePassiveFTP);
        fDefList.add(FieldDefs.UseDefaultUploadOption);
        fDefList.add(FieldDefs.CollectEsxLogsByJob);
        fDefList.add(FieldDefs.EsxServerLogs);
        fDefList.add(FieldDefs.Flag);
        fDefList.add(FieldDefs.FailedClientsOnly);
        fDefList.add(FieldDefs.MultiJobIds);
        fDefList.add(FieldDefs.AppTypeId);
        fDefList.add(FieldDefs.Pairid);
        fDefList.add(FieldDefs.Users);
        fDefList.add(FieldDefs.RecipientTo);
        fDefList.add(FieldDefs.UserGroups);
        fDefList.add(FieldDefs.ExternalGroups);
        fDefList.add(FieldDefs.RecipientCc);
        fDefList.add(FieldDefs.SrmDatabase);
        fDefList.add(FieldDefs.TsDatabase);
        fDefList.add(FieldDefs.TimeSelected);
        fDefList.add(FieldDefs.LastTimeSelected);
        fDefList.add(FieldDefs.TimeRangeValue);
        fDefList.add(FieldDefs.TimeRangeType);
        fDefList.add(FieldDefs.Timezone);
        fDefList.add(FieldDefs.StartTime);
        fDefList.add(FieldDefs.EndTime);
        fDefList.add(FieldDefs.IncludeDCDB);
        fDefList.add(FieldDefs.ScrubLogFiles);
        fDefList.add(FieldDefs.MultipleDump);
        fDefList.add(FieldDefs.DumpInterval);
        fDefList.add(FieldDefs.NotifyMe);
        fDefList.add(FieldDefs.IsNetworkPath);
        fDefList.add(FieldDefs.ImpersonateUser);
        fDefList.add(FieldDefs.SaveToLogDir);
        fDefList.add(FieldDefs.ActionLogs);
        fDefList.add(FieldDefs.ActionLogsStartJobId);
        fDefList.add(FieldDefs.ActionLogsEndJobId);
        fDefList.add(FieldDefs.CollectHyperScale);
        fDefList.add(FieldDefs.CollectUserAppLogs);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 203000)
                    return FieldDefs.EnableChunking;
                if (id == 1527660)
                    return FieldDefs.SearchContentSelected;
                if (id == 3145580)
                    return FieldDefs.Flag;
                if (id == 3656740)
                    return FieldDefs.MultipleDump;
                if (id == 3776930)
                    return FieldDefs.UsePassiveFTP;
                if (id == 5293760)
                    return FieldDefs.EmailDescription;
                if (id == 6182300)
                    return FieldDefs.Emailids;
                if (id == 10038080)
                    return FieldDefs.WIAUrl;
                if (id == 10622410)
                    return FieldDefs.DatabaseLogs;
                if (id == 13420240)
                    return FieldDefs.TroubleshootingRequestId;
                if (id == 13733130)
                    return FieldDefs.IncludeIndex;
                if (id == 14073940)
                    return FieldDefs.MultiJobIds;
                if (id == 16457900)
                    return FieldDefs.SplitFileSizeMB;
            case 1:
                if (id == 114081)
                    return FieldDefs.SaveToLogDir;
                if (id == 1533321)
                    return FieldDefs.SrmDatabase;
                if (id == 2787931)
                    return FieldDefs.UseFTP;
                if (id == 3094961)
                    return FieldDefs.SearchContent;
                if (id == 4655081)
                    return FieldDefs.IsNetworkPath;
                if (id == 6139141)
                    return FieldDefs.ActionLogs;
                if (id == 6204901)
                    return FieldDefs.IncludeDCDB;
                if (id == 8319681)
                    return FieldDefs.NotifyMe;
                if (id == 14370391)
                    return FieldDefs.EmailSelected;
                if (id == 14857651)
                    return FieldDefs.OsLogs;
                if (id == 15951371)
                    return FieldDefs.UploadLogsSelected;
            case 2:
                if (id == 450762)
                    return FieldDefs.Updates;
                if (id == 1351362)
                    return FieldDefs.AllUsersProfile;
                if (id == 4242882)
                    return FieldDefs.ActionLogsEndJobId;
                if (id == 4949512)
                    return FieldDefs.Clients;
                if (id == 12144392)
                    return FieldDefs.CollectHyperScale;
                if (id == 13368752)
                    return FieldDefs.UseDefaultUploadOption;
                if (id == 15352382)
                    return FieldDefs.LastTimeSelected;
            case 3:
                if (id == 227393)
                    return FieldDefs.IncludeJobResults;
                if (id == 292223)
                    return FieldDefs.ClientGroups;
                if (id == 1411663)
                    return FieldDefs.StartTime;
                if (id == 2176613)
                    return FieldDefs.MachineInformation;
                if (id == 3494693)
                    return FieldDefs.CollectRFC;
                if (id == 3504353)
                    return FieldDefs.TimeRangeValue;
                if (id == 4147193)
                    return FieldDefs.Timezone;
                if (id == 5407603)
                    return FieldDefs.ComputersSelected;
                if (id == 9502673)
                    return FieldDefs.WIAConfig;
                if (id == 11653463)
                    return FieldDefs.FailedClientsOnly;
                if (id == 12884823)
                    return FieldDefs.CollectEsxLogsByJob;
            case 4:
                if (id == 634264)
                    return FieldDefs.Jobid;
                if (id == 3369544)
                    return FieldDefs.EndTime;
                if (id == 3865034)
                    return FieldDefs.TimeRangeType;
                if (id == 4037104)
                    return FieldDefs.EmailSubject;
                if (id == 7441544)
                    return FieldDefs.TimeSelected;
                if (id == 9351464)
                    return FieldDefs.OtherDatabases;
            case 5:
                if (id == 1107515)
                    return FieldDefs.CrashDump;
                if (id == 4467035)
                    return FieldDefs.ActionLogsStartJobId;
                if (id == 13848895)
                    return FieldDefs.LogFragments;
                if (id == 14083455)
                    return FieldDefs.ExternalGroups;
                if (id == 16404185)
                    return FieldDefs.DumpInterval;
            case 6:
                if (id == 3799236)
                    return FieldDefs.FingerPrint;
                if (id == 8951066)
                    return FieldDefs.TsDatabase;
                if (id == 10854626)
                    return FieldDefs.ScrubLogFiles;
                if (id == 10915336)
                    return FieldDefs.Users;
                if (id == 12060866)
                    return FieldDefs.FindSolutionsAutomatically;
                if (id == 16751076)
                    return FieldDefs.ImpersonateUser;
            case 7:
                if (id == 2599567)
                    return FieldDefs.UseHTTP;
                if (id == 4773087)
                    return FieldDefs.GalaxyLogs;
                if (id == 9858957)
                    return FieldDefs.GetLatestUpdates;
                if (id == 10953077)
                    return FieldDefs.Pairid;
                if (id == 11014667)
                    return FieldDefs.CsDatabase;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13405967)
                    return FieldDefs.DoNotIncludeLogs;
                if (id == 15492507)
                    return FieldDefs.CollectUserAppLogs;
            case 8:
                if (id == 5069428)
                    return FieldDefs.RecipientTo;
                if (id == 6306678)
                    return FieldDefs.AppTypeId;
                if (id == 11243708)
                    return FieldDefs.EsxServerLogs;
            case 9:
                if (id == 1188809)
                    return FieldDefs.DumpProcesses;
                if (id == 5068889)
                    return FieldDefs.RecipientCc;
                if (id == 5139839)
                    return FieldDefs.UserGroups;
                if (id == 9762849)
                    return FieldDefs.SaveToFolderSelected;
                if (id == 11577739)
                    return FieldDefs.WIADelayDays;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13555120;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 203000)
                        return this.enableChunking;
                if (id == 1527660)
                        return this.searchContentSelected;
                if (id == 3145580)
                        return this.flag;
                if (id == 3656740)
                        return this.multipleDump;
                if (id == 3776930)
                        return this.usePassiveFTP;
                if (id == 5293760)
                        return this.emailDescription;
                if (id == 6182300)
                        return this.emailids;
                if (id == 10038080)
                        return this.WIAUrl;
                if (id == 10622410)
                        return this.databaseLogs;
                if (id == 13420240)
                        return this.troubleshootingRequestId;
                if (id == 13733130)
                        return this.includeIndex;
                if (id == 14073940)
                        return this.multiJobIds;
                if (id == 16457900)
                        return this.splitFileSizeMB;
            case 1:
                if (id == 114081)
                        return this.saveToLogDir;
                if (id == 1533321)
                        return this.srmDatabase;
                if (id == 2787931)
                        return this.useFTP;
                if (id == 3094961)
                        return this.searchContent;
                if (id == 4655081)
                        return this.isNetworkPath;
                if (id == 6139141)
                        return this.actionLogs;
                if (id == 6204901)
                        return this.includeDCDB;
                if (id == 8319681)
                        return this.notifyMe;
                if (id == 14370391)
                        return this.emailSelected;
                if (id == 14857651)
                        return this.osLogs;
                if (id == 15951371)
                        return this.uploadLogsSelected;
            case 2:
                if (id == 450762)
                        return this.updates;
                if (id == 1351362)
                        return this.allUsersProfile;
                if (id == 4242882)
                        return this.actionLogsEndJobId;
                if (id == 4949512)
                        return this.clients;
                if (id == 12144392)
                        return this.collectHyperScale;
                if (id == 13368752)
                        return this.useDefaultUploadOption;
                if (id == 15352382)
                        return this.lastTimeSelected;
            case 3:
                if (id == 227393)
                        return this.includeJobResults;
                if (id == 292223)
                        return this.clientGroups;
                if (id == 1411663)
                        return this.startTime;
                if (id == 2176613)
                        return this.machineInformation;
                if (id == 3494693)
                        return this.collectRFC;
                if (id == 3504353)
                        return this.timeRangeValue;
                if (id == 4147193)
                        return this.timezone;
                if (id == 5407603)
                        return this.computersSelected;
                if (id == 9502673)
                        return this.WIAConfig;
                if (id == 11653463)
                        return this.failedClientsOnly;
                if (id == 12884823)
                        return this.collectEsxLogsByJob;
            case 4:
                if (id == 634264)
                        return this.jobid;
                if (id == 3369544)
                        return this.endTime;
                if (id == 3865034)
                        return this.timeRangeType;
                if (id == 4037104)
                        return this.emailSubject;
                if (id == 7441544)
                        return this.timeSelected;
                if (id == 9351464)
                        return this.otherDatabases;
            case 5:
                if (id == 1107515)
                        return this.crashDump;
                if (id == 4467035)
                        return this.actionLogsStartJobId;
                if (id == 13848895)
                        return this.logFragments;
                if (id == 14083455)
                        return this.externalGroups;
                if (id == 16404185)
                        return this.dumpInterval;
            case 6:
                if (id == 3799236)
                        return this.fingerPrint;
                if (id == 8951066)
                        return this.tsDatabase;
                if (id == 10854626)
                        return this.scrubLogFiles;
                if (id == 10915336)
                        return this.users;
                if (id == 12060866)
                        return this.findSolutionsAutomatically;
                if (id == 16751076)
                        return this.impersonateUser;
            case 7:
                if (id == 2599567)
                        return this.useHTTP;
                if (id == 4773087)
                        return this.galaxyLogs;
                if (id == 9858957)
                        return this.getLatestUpdates;
                if (id == 10953077)
                        return this.pairid;
                if (id == 11014667)
                        return this.csDatabase;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13405967)
                        return this.doNotIncludeLogs;
                if (id == 15492507)
                        return this.collectUserAppLogs;
            case 8:
                if (id == 5069428)
                        return this.recipientTo;
                if (id == 6306678)
                        return this.appTypeId;
                if (id == 11243708)
                        return this.esxServerLogs;
            case 9:
                if (id == 1188809)
                        return this.dumpProcesses;
                if (id == 5068889)
                        return this.recipientCc;
                if (id == 5139839)
                        return this.userGroups;
                if (id == 9762849)
                        return this.saveToFolderSelected;
                if (id == 11577739)
                        return this.WIADelayDays;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 203000)
                {
                    this.enableChunking = (Boolean)value;
                    return;
                }
                if (id == 1527660)
                {
                    this.searchContentSelected = (Boolean)value;
                    return;
                }
                if (id == 3145580)
                {
                    this.flag = (Integer)value;
                    return;
                }
                if (id == 3656740)
                {
                    this.multipleDump = (Boolean)value;
                    return;
                }
                if (id == 3776930)
                {
                    this.usePassiveFTP = (Boolean)value;
                    return;
                }
                if (id == 5293760)
                {
                    this.emailDescription = (String)value;
                    return;
                }
                if (id == 6182300)
                {
                    this.emailids = (List)value;
                    return;
                }
                if (id == 10038080)
                {
                    this.WIAUrl = (String)value;
                    return;
                }
                if (id == 10622410)
                {
                    this.databaseLogs = (Boolean)value;
                    return;
                }
                if (id == 13420240)
                {
                    this.troubleshootingRequestId = (String)value;
                    return;
                }
                if (id == 13733130)
                {
                    this.includeIndex = (Boolean)value;
                    return;
                }
                if (id == 14073940)
                {
                    this.multiJobIds = (List)value;
                    return;
                }
                if (id == 16457900)
                {
                    this.splitFileSizeMB = (Integer)value;
                    return;
                }
            case 1:
                if (id == 114081)
                {
                    this.saveToLogDir = (String)value;
                    return;
                }
                if (id == 1533321)
                {
                    this.srmDatabase = (Boolean)value;
                    return;
                }
                if (id == 2787931)
                {
                    this.useFTP = (Boolean)value;
                    return;
                }
                if (id == 3094961)
                {
                    this.searchContent = (String)value;
                    return;
                }
                if (id == 4655081)
                {
                    this.isNetworkPath = (Boolean)value;
                    return;
                }
                if (id == 6139141)
                {
                    this.actionLogs = (Boolean)value;
                    return;
                }
                if (id == 6204901)
                {
                    this.includeDCDB = (Boolean)value;
                    return;
                }
                if (id == 8319681)
                {
                    this.notifyMe = (Boolean)value;
                    return;
                }
                if (id == 14370391)
                {
                    this.emailSelected = (Boolean)value;
                    return;
                }
                if (id == 14857651)
                {
                    this.osLogs = (Boolean)value;
                    return;
                }
                if (id == 15951371)
                {
                    this.uploadLogsSelected = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 450762)
                {
                    this.updates = (Boolean)value;
                    return;
                }
                if (id == 1351362)
                {
                    this.allUsersProfile = (Boolean)value;
                    return;
                }
                if (id == 4242882)
                {
                    this.actionLogsEndJobId = (Long)value;
                    return;
                }
                if (id == 4949512)
                {
                    this.clients = (List)value;
                    return;
                }
                if (id == 12144392)
                {
                    this.collectHyperScale = (Boolean)value;
                    return;
                }
                if (id == 13368752)
                {
                    this.useDefaultUploadOption = (Boolean)value;
                    return;
                }
                if (id == 15352382)
                {
                    this.lastTimeSelected = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 227393)
                {
                    this.includeJobResults = (Boolean)value;
                    return;
                }
                if (id == 292223)
                {
                    this.clientGroups = (List)value;
                    return;
                }
                if (id == 1411663)
                {
                    this.startTime = (Integer)value;
                    return;
                }
                if (id == 2176613)
                {
                    this.machineInformation = (Boolean)value;
                    return;
                }
                if (id == 3494693)
                {
                    this.collectRFC = (Boolean)value;
                    return;
                }
                if (id == 3504353)
                {
                    this.timeRangeValue = (Integer)value;
                    return;
                }
                if (id == 4147193)
                {
                    this.timezone = (IdIdName)value;
                    return;
                }
                if (id == 5407603)
                {
                    this.computersSelected = (Boolean)value;
                    return;
                }
                if (id == 9502673)
                {
                    this.WIAConfig = (String)value;
                    return;
                }
                if (id == 11653463)
                {
                    this.failedClientsOnly = (Boolean)value;
                    return;
                }
                if (id == 12884823)
                {
                    this.collectEsxLogsByJob = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 634264)
                {
                    this.jobid = (Long)value;
                    return;
                }
                if (id == 3369544)
                {
                    this.endTime = (Integer)value;
                    return;
                }
                if (id == 3865034)
                {
                    this.timeRangeType = (Integer)value;
                    return;
                }
                if (id == 4037104)
                {
                    this.emailSubject = (String)value;
                    return;
                }
                if (id == 7441544)
                {
                    this.timeSelected = (Boolean)value;
                    return;
                }
                if (id == 9351464)
                {
                    this.otherDatabases = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 1107515)
                {
                    this.crashDump = (Boolean)value;
                    return;
                }
                if (id == 4467035)
                {
                    this.actionLogsStartJobId = (Long)value;
                    return;
                }
                if (id == 13848895)
                {
                    this.logFragments = (Boolean)value;
                    return;
                }
                if (id == 14083455)
                {
                    this.externalGroups = (List)value;
                    return;
                }
                if (id == 16404185)
                {
                    this.dumpInterval = (Integer)value;
                    return;
                }
            case 6:
                if (id == 3799236)
                {
                    this.fingerPrint = (Boolean)value;
                    return;
                }
                if (id == 8951066)
                {
                    this.tsDatabase = (Boolean)value;
                    return;
                }
                if (id == 10854626)
                {
                    this.scrubLogFiles = (Boolean)value;
                    return;
                }
                if (id == 10915336)
                {
                    this.users = (List)value;
                    return;
                }
                if (id == 12060866)
                {
                    this.findSolutionsAutomatically = (Boolean)value;
                    return;
                }
                if (id == 16751076)
                {
                    this.impersonateUser = (Impersonate)value;
                    return;
                }
            case 7:
                if (id == 2599567)
                {
                    this.useHTTP = (Boolean)value;
                    return;
                }
                if (id == 4773087)
                {
                    this.galaxyLogs = (Boolean)value;
                    return;
                }
                if (id == 9858957)
                {
                    this.getLatestUpdates = (Boolean)value;
                    return;
                }
                if (id == 10953077)
                {
                    this.pairid = (Long)value;
                    return;
                }
                if (id == 11014667)
                {
                    this.csDatabase = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13405967)
                {
                    this.doNotIncludeLogs = (Boolean)value;
                    return;
                }
                if (id == 15492507)
                {
                    this.collectUserAppLogs = (Boolean)value;
                    return;
                }
            case 8:
                if (id == 5069428)
                {
                    this.recipientTo = (MailAddressList)value;
                    return;
                }
                if (id == 6306678)
                {
                    this.appTypeId = (Integer)value;
                    return;
                }
                if (id == 11243708)
                {
                    this.esxServerLogs = (List)value;
                    return;
                }
            case 9:
                if (id == 1188809)
                {
                    this.dumpProcesses = (List)value;
                    return;
                }
                if (id == 5068889)
                {
                    this.recipientCc = (MailAddressList)value;
                    return;
                }
                if (id == 5139839)
                {
                    this.userGroups = (List)value;
                    return;
                }
                if (id == 9762849)
                {
                    this.saveToFolderSelected = (Boolean)value;
                    return;
                }
                if (id == 11577739)
                {
                    this.WIADelayDays = (Integer)value;
                    return;
                }
        }
    }
}

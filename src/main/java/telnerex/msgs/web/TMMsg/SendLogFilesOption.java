package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SendLogFilesOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean emailSelected = null;
    protected Boolean uploadLogsSelected = null;
    protected Boolean fingerPrint = null;
    protected List<String> emailids = null;
    protected String emailDescription = null;
    protected Boolean saveToFolderSelected = null;
    protected Boolean enableChunking = null;
    protected Integer splitFileSizeMB = null;
    protected Boolean computersSelected = null;
    protected Long jobid = null;
    protected Boolean logFragments = null;
    protected List<ClientEntity> clients = null;
    protected List<ClientGroupEntity> clientGroups = null;
    protected Boolean crashDump = null;
    protected Boolean collectRFC = null;
    protected List<SendLogsDumpProcess> dumpProcesses = null;
    protected Boolean galaxyLogs = null;
    protected Boolean osLogs = null;
    protected Boolean machineInformation = null;
    protected Boolean includeIndex = null;
    protected Boolean csDatabase = null;
    protected Boolean otherDatabases = null;
    protected Boolean getLatestUpdates = null;
    protected Boolean includeJobResults = null;
    protected Boolean databaseLogs = null;
    protected Boolean useHTTP = null;
    protected Boolean doNotIncludeLogs = null;
    protected Boolean findSolutionsAutomatically = null;
    protected Integer WIAConfig = null;
    protected Integer WIADelayDays = null;
    protected String WIAUrl = null;
    protected String emailSubject = null;
    protected String troubleshootingRequestId = null;

    public SendLogFilesOption()
    {
    }

    public Boolean getEmailSelected(boolean init)
    {
        if(init)
        {
            return this.getEmailSelected();
        }
        return this.emailSelected;
    }
    public Boolean getEmailSelected()
    {
        if(this.emailSelected == null)
        {
            this.emailSelected = false;
        }
        return this.emailSelected;
    }

    public SendLogFilesOption setEmailSelected(Boolean emailSelected)
    {
        this.emailSelected = emailSelected;
        return this;
    }

    public Boolean getUploadLogsSelected(boolean init)
    {
        if(init)
        {
            return this.getUploadLogsSelected();
        }
        return this.uploadLogsSelected;
    }
    public Boolean getUploadLogsSelected()
    {
        if(this.uploadLogsSelected == null)
        {
            this.uploadLogsSelected = false;
        }
        return this.uploadLogsSelected;
    }

    public SendLogFilesOption setUploadLogsSelected(Boolean uploadLogsSelected)
    {
        this.uploadLogsSelected = uploadLogsSelected;
        return this;
    }

    public Boolean getFingerPrint(boolean init)
    {
        if(init)
        {
            return this.getFingerPrint();
        }
        return this.fingerPrint;
    }
    public Boolean getFingerPrint()
    {
        if(this.fingerPrint == null)
        {
            this.fingerPrint = false;
        }
        return this.fingerPrint;
    }

    public SendLogFilesOption setFingerPrint(Boolean fingerPrint)
    {
        this.fingerPrint = fingerPrint;
        return this;
    }

    public List<String> getEmailids(boolean init)
    {
        if(init)
        {
            return this.getEmailids();
        }
        return this.emailids;
    }
    public List<String> getEmailids()
    {
        if(this.emailids == null)
        {
            this.emailids = new ArrayList<String>();
        }
        return this.emailids;
    }

    public SendLogFilesOption setEmailids(List<String> emailids)
    {
        this.emailids = emailids;
        return this;
    }

    public String getEmailDescription(boolean init)
    {
        if(init)
        {
            return this.getEmailDescription();
        }
        return this.emailDescription;
    }
    public String getEmailDescription()
    {
        if(this.emailDescription == null)
        {
            this.emailDescription = "";
        }
        return this.emailDescription;
    }

    public SendLogFilesOption setEmailDescription(String emailDescription)
    {
        this.emailDescription = emailDescription;
        return this;
    }

    public Boolean getSaveToFolderSelected(boolean init)
    {
        if(init)
        {
            return this.getSaveToFolderSelected();
        }
        return this.saveToFolderSelected;
    }
    public Boolean getSaveToFolderSelected()
    {
        if(this.saveToFolderSelected == null)
        {
            this.saveToFolderSelected = false;
        }
        return this.saveToFolderSelected;
    }

    public SendLogFilesOption setSaveToFolderSelected(Boolean saveToFolderSelected)
    {
        this.saveToFolderSelected = saveToFolderSelected;
        return this;
    }

    public Boolean getEnableChunking(boolean init)
    {
        if(init)
        {
            return this.getEnableChunking();
        }
        return this.enableChunking;
    }
    public Boolean getEnableChunking()
    {
        if(this.enableChunking == null)
        {
            this.enableChunking = false;
        }
        return this.enableChunking;
    }

    public SendLogFilesOption setEnableChunking(Boolean enableChunking)
    {
        this.enableChunking = enableChunking;
        return this;
    }

    public Integer getSplitFileSizeMB(boolean init)
    {
        if(init)
        {
            return this.getSplitFileSizeMB();
        }
        return this.splitFileSizeMB;
    }
    public Integer getSplitFileSizeMB()
    {
        if(this.splitFileSizeMB == null)
        {
            this.splitFileSizeMB = 0;
        }
        return this.splitFileSizeMB;
    }

    public SendLogFilesOption setSplitFileSizeMB(Integer splitFileSizeMB)
    {
        this.splitFileSizeMB = splitFileSizeMB;
        return this;
    }

    public Boolean getComputersSelected(boolean init)
    {
        if(init)
        {
            return this.getComputersSelected();
        }
        return this.computersSelected;
    }
    public Boolean getComputersSelected()
    {
        if(this.computersSelected == null)
        {
            this.computersSelected = false;
        }
        return this.computersSelected;
    }

    public SendLogFilesOption setComputersSelected(Boolean computersSelected)
    {
        this.computersSelected = computersSelected;
        return this;
    }

    public Long getJobid(boolean init)
    {
        if(init)
        {
            return this.getJobid();
        }
        return this.jobid;
    }
    public Long getJobid()
    {
        if(this.jobid == null)
        {
            this.jobid = 0L;
        }
        return this.jobid;
    }

    public SendLogFilesOption setJobid(Long jobid)
    {
        this.jobid = jobid;
        return this;
    }

    public Boolean getLogFragments(boolean init)
    {
        if(init)
        {
            return this.getLogFragments();
        }
        return this.logFragments;
    }
    public Boolean getLogFragments()
    {
        if(this.logFragments == null)
        {
            this.logFragments = false;
        }
        return this.logFragments;
    }

    public SendLogFilesOption setLogFragments(Boolean logFragments)
    {
        this.logFragments = logFragments;
        return this;
    }

    public List<ClientEntity> getClients(boolean init)
    {
        if(init)
        {
            return this.getClients();
        }
        return this.clients;
    }
    public List<ClientEntity> getClients()
    {
        if(this.clients == null)
        {
            this.clients = new ArrayList<ClientEntity>();
        }
        return this.clients;
    }

    public SendLogFilesOption setClients(List<ClientEntity> clients)
    {
        this.clients = clients;
        return this;
    }

    public List<ClientGroupEntity> getClientGroups(boolean init)
    {
        if(init)
        {
            return this.getClientGroups();
        }
        return this.clientGroups;
    }
    public List<ClientGroupEntity> getClientGroups()
    {
        if(this.clientGroups == null)
        {
            this.clientGroups = new ArrayList<ClientGroupEntity>();
        }
        return this.clientGroups;
    }

    public SendLogFilesOption setClientGroups(List<ClientGroupEntity> clientGroups)
    {
        this.clientGroups = clientGroups;
        return this;
    }

    public Boolean getCrashDump(boolean init)
    {
        if(init)
        {
            return this.getCrashDump();
        }
        return this.crashDump;
    }
    public Boolean getCrashDump()
    {
        if(this.crashDump == null)
        {
            this.crashDump = false;
        }
        return this.crashDump;
    }

    public SendLogFilesOption setCrashDump(Boolean crashDump)
    {
        this.crashDump = crashDump;
        return this;
    }

    public Boolean getCollectRFC(boolean init)
    {
        if(init)
        {
            return this.getCollectRFC();
        }
        return this.collectRFC;
    }
    public Boolean getCollectRFC()
    {
        if(this.collectRFC == null)
        {
            this.collectRFC = false;
        }
        return this.collectRFC;
    }

    public SendLogFilesOption setCollectRFC(Boolean collectRFC)
    {
        this.collectRFC = collectRFC;
        return this;
    }

    public List<SendLogsDumpProcess> getDumpProcesses(boolean init)
    {
        if(init)
        {
            return this.getDumpProcesses();
        }
        return this.dumpProcesses;
    }
    public List<SendLogsDumpProcess> getDumpProcesses()
    {
        if(this.dumpProcesses == null)
        {
            this.dumpProcesses = new ArrayList<SendLogsDumpProcess>();
        }
        return this.dumpProcesses;
    }

    public SendLogFilesOption setDumpProcesses(List<SendLogsDumpProcess> dumpProcesses)
    {
        this.dumpProcesses = dumpProcesses;
        return this;
    }

    public Boolean getGalaxyLogs(boolean init)
    {
        if(init)
        {
            return this.getGalaxyLogs();
        }
        return this.galaxyLogs;
    }
    public Boolean getGalaxyLogs()
    {
        if(this.galaxyLogs == null)
        {
            this.galaxyLogs = false;
        }
        return this.galaxyLogs;
    }

    public SendLogFilesOption setGalaxyLogs(Boolean galaxyLogs)
    {
        this.galaxyLogs = galaxyLogs;
        return this;
    }

    public Boolean getOsLogs(boolean init)
    {
        if(init)
        {
            return this.getOsLogs();
        }
        return this.osLogs;
    }
    public Boolean getOsLogs()
    {
        if(this.osLogs == null)
        {
            this.osLogs = false;
        }
        return this.osLogs;
    }

    public SendLogFilesOption setOsLogs(Boolean osLogs)
    {
        this.osLogs = osLogs;
        return this;
    }

    public Boolean getMachineInformation(boolean init)
    {
        if(init)
        {
            return this.getMachineInformation();
        }
        return this.machineInformation;
    }
    public Boolean getMachineInformation()
    {
        if(this.machineInformation == null)
        {
            this.machineInformation = false;
        }
        return this.machineInformation;
    }

    public SendLogFilesOption setMachineInformation(Boolean machineInformation)
    {
        this.machineInformation = machineInformation;
        return this;
    }

    public Boolean getIncludeIndex(boolean init)
    {
        if(init)
        {
            return this.getIncludeIndex();
        }
        return this.includeIndex;
    }
    public Boolean getIncludeIndex()
    {
        if(this.includeIndex == null)
        {
            this.includeIndex = false;
        }
        return this.includeIndex;
    }

    public SendLogFilesOption setIncludeIndex(Boolean includeIndex)
    {
        this.includeIndex = includeIndex;
        return this;
    }

    public Boolean getCsDatabase(boolean init)
    {
        if(init)
        {
            return this.getCsDatabase();
        }
        return this.csDatabase;
    }
    public Boolean getCsDatabase()
    {
        if(this.csDatabase == null)
        {
            this.csDatabase = false;
        }
        return this.csDatabase;
    }

    public SendLogFilesOption setCsDatabase(Boolean csDatabase)
    {
        this.csDatabase = csDatabase;
        return this;
    }

    public Boolean getOtherDatabases(boolean init)
    {
        if(init)
        {
            return this.getOtherDatabases();
        }
        return this.otherDatabases;
    }
    public Boolean getOtherDatabases()
    {
        if(this.otherDatabases == null)
        {
            this.otherDatabases = false;
        }
        return this.otherDatabases;
    }

    public SendLogFilesOption setOtherDatabases(Boolean otherDatabases)
    {
        this.otherDatabases = otherDatabases;
        return this;
    }

    public Boolean getGetLatestUpdates(boolean init)
    {
        if(init)
        {
            return this.getGetLatestUpdates();
        }
        return this.getLatestUpdates;
    }
    public Boolean getGetLatestUpdates()
    {
        if(this.getLatestUpdates == null)
        {
            this.getLatestUpdates = false;
        }
        return this.getLatestUpdates;
    }

    public SendLogFilesOption setGetLatestUpdates(Boolean getLatestUpdates)
    {
        this.getLatestUpdates = getLatestUpdates;
        return this;
    }

    public Boolean getIncludeJobResults(boolean init)
    {
        if(init)
        {
            return this.getIncludeJobResults();
        }
        return this.includeJobResults;
    }
    public Boolean getIncludeJobResults()
    {
        if(this.includeJobResults == null)
        {
            this.includeJobResults = false;
        }
        return this.includeJobResults;
    }

    public SendLogFilesOption setIncludeJobResults(Boolean includeJobResults)
    {
        this.includeJobResults = includeJobResults;
        return this;
    }

    public Boolean getDatabaseLogs(boolean init)
    {
        if(init)
        {
            return this.getDatabaseLogs();
        }
        return this.databaseLogs;
    }
    public Boolean getDatabaseLogs()
    {
        if(this.databaseLogs == null)
        {
            this.databaseLogs = false;
        }
        return this.databaseLogs;
    }

    public SendLogFilesOption setDatabaseLogs(Boolean databaseLogs)
    {
        this.databaseLogs = databaseLogs;
        return this;
    }

    public Boolean getUseHTTP(boolean init)
    {
        if(init)
        {
            return this.getUseHTTP();
        }
        return this.useHTTP;
    }
    public Boolean getUseHTTP()
    {
        if(this.useHTTP == null)
        {
            this.useHTTP = false;
        }
        return this.useHTTP;
    }

    public SendLogFilesOption setUseHTTP(Boolean useHTTP)
    {
        this.useHTTP = useHTTP;
        return this;
    }

    public Boolean getDoNotIncludeLogs(boolean init)
    {
        if(init)
        {
            return this.getDoNotIncludeLogs();
        }
        return this.doNotIncludeLogs;
    }
    public Boolean getDoNotIncludeLogs()
    {
        if(this.doNotIncludeLogs == null)
        {
            this.doNotIncludeLogs = false;
        }
        return this.doNotIncludeLogs;
    }

    public SendLogFilesOption setDoNotIncludeLogs(Boolean doNotIncludeLogs)
    {
        this.doNotIncludeLogs = doNotIncludeLogs;
        return this;
    }

    public Boolean getFindSolutionsAutomatically(boolean init)
    {
        if(init)
        {
            return this.getFindSolutionsAutomatically();
        }
        return this.findSolutionsAutomatically;
    }
    public Boolean getFindSolutionsAutomatically()
    {
        if(this.findSolutionsAutomatically == null)
        {
            this.findSolutionsAutomatically = false;
        }
        return this.findSolutionsAutomatically;
    }

    public SendLogFilesOption setFindSolutionsAutomatically(Boolean findSolutionsAutomatically)
    {
        this.findSolutionsAutomatically = findSolutionsAutomatically;
        return this;
    }

    public Integer getWIAConfig(boolean init)
    {
        if(init)
        {
            return this.getWIAConfig();
        }
        return this.WIAConfig;
    }
    public Integer getWIAConfig()
    {
        if(this.WIAConfig == null)
        {
            this.WIAConfig = 0;
        }
        return this.WIAConfig;
    }

    public SendLogFilesOption setWIAConfig(Integer WIAConfig)
    {
        this.WIAConfig = WIAConfig;
        return this;
    }

    public Integer getWIADelayDays(boolean init)
    {
        if(init)
        {
            return this.getWIADelayDays();
        }
        return this.WIADelayDays;
    }
    public Integer getWIADelayDays()
    {
        if(this.WIADelayDays == null)
        {
            this.WIADelayDays = 0;
        }
        return this.WIADelayDays;
    }

    public SendLogFilesOption setWIADelayDays(Integer WIADelayDays)
    {
        this.WIADelayDays = WIADelayDays;
        return this;
    }

    public String getWIAUrl(boolean init)
    {
        if(init)
        {
            return this.getWIAUrl();
        }
        return this.WIAUrl;
    }
    public String getWIAUrl()
    {
        if(this.WIAUrl == null)
        {
            this.WIAUrl = "";
        }
        return this.WIAUrl;
    }

    public SendLogFilesOption setWIAUrl(String WIAUrl)
    {
        this.WIAUrl = WIAUrl;
        return this;
    }

    public String getEmailSubject(boolean init)
    {
        if(init)
        {
            return this.getEmailSubject();
        }
        return this.emailSubject;
    }
    public String getEmailSubject()
    {
        if(this.emailSubject == null)
        {
            this.emailSubject = "";
        }
        return this.emailSubject;
    }

    public SendLogFilesOption setEmailSubject(String emailSubject)
    {
        this.emailSubject = emailSubject;
        return this;
    }

    public String getTroubleshootingRequestId(boolean init)
    {
        if(init)
        {
            return this.getTroubleshootingRequestId();
        }
        return this.troubleshootingRequestId;
    }
    public String getTroubleshootingRequestId()
    {
        if(this.troubleshootingRequestId == null)
        {
            this.troubleshootingRequestId = "";
        }
        return this.troubleshootingRequestId;
    }

    public SendLogFilesOption setTroubleshootingRequestId(String troubleshootingRequestId)
    {
        this.troubleshootingRequestId = troubleshootingRequestId;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public SendLogFilesOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SendLogFilesOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SendLogFilesOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("emailSelected");
        list.add("uploadLogsSelected");
        list.add("fingerPrint");
        list.add("emailids");
        list.add("emailDescription");
        list.add("saveToFolderSelected");
        list.add("enableChunking");
        list.add("splitFileSizeMB");
        list.add("computersSelected");
        list.add("jobid");
        list.add("logFragments");
        list.add("clients");
        list.add("clientGroups");
        list.add("crashDump");
        list.add("collectRFC");
        list.add("dumpProcesses");
        list.add("galaxyLogs");
        list.add("osLogs");
        list.add("machineInformation");
        list.add("includeIndex");
        list.add("csDatabase");
        list.add("otherDatabases");
        list.add("getLatestUpdates");
        list.add("includeJobResults");
        list.add("databaseLogs");
        list.add("useHTTP");
        list.add("doNotIncludeLogs");
        list.add("findSolutionsAutomatically");
        list.add("WIAConfig");
        list.add("WIADelayDays");
        list.add("WIAUrl");
        list.add("emailSubject");
        list.add("troubleshootingRequestId");
        return list;
    }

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
    }

}

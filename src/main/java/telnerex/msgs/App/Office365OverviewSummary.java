package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Office365OverviewSummary Java Class definition</p>
*/

@Id(10230583)
@TagId(30)
public class Office365OverviewSummary extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LAST_ARCHIVE_JOB_RAN_TIME = "lastArchiveJobRanTime";
        String LAST_TRUEUP_RAN_TIME = "lastTrueupRanTime";
        String CLIENT_CREATION_TIME = "clientCreationTime";
        String LICENSED_ENTITIES = "licensedEntities";
        String DISCOVER_STATE = "discoverState";
        String LICENSE_COLLECTION_STATE = "licenseCollectionState";
        String LAST_PLAYED_JOB_SUMMARY = "lastPlayedJobSummary";
        String SLA_SUMMARY = "slaSummary";
        String REPORTS = "reports";
        String LAST_BACKUP_JOB_INFO = "lastBackupJobInfo";
        String LAST_RETENTION_SUMMARY = "lastRetentionSummary";
        String LAST_INDEX_STATS_SUMMARY = "lastIndexStatsSummary";
        String LAST_SUBCLIENT_STATS_COLLECTION_TIME = "lastSubclientStatsCollectionTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LastArchiveJobRanTime = new BinaryFieldDef(Fields.LAST_ARCHIVE_JOB_RAN_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 16233339, false, false);
        BinaryFieldDef LastTrueupRanTime = new BinaryFieldDef(Fields.LAST_TRUEUP_RAN_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 14497709, false, false);
        BinaryFieldDef ClientCreationTime = new BinaryFieldDef(Fields.CLIENT_CREATION_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 7904695, false, false);
        BinaryFieldDef LicensedEntities = new BinaryFieldDef(Fields.LICENSED_ENTITIES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5487908, false, false);
        BinaryFieldDef DiscoverState = new BinaryFieldDef(Fields.DISCOVER_STATE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13297192, false, false);
        BinaryFieldDef LicenseCollectionState = new BinaryFieldDef(Fields.LICENSE_COLLECTION_STATE, "", "", 513084437, "LicensingCollectionState", 0, 0, 0, false, false, false, true, 0, 10461714, false, false);
        BinaryFieldDef LastPlayedJobSummary = new BinaryFieldDef(Fields.LAST_PLAYED_JOB_SUMMARY, "", "", 514582024, "Office365LastPlayedJobSummary", 0, 0, 0, false, false, false, true, 0, 7969554, false, false);
        BinaryFieldDef SlaSummary = new BinaryFieldDef(Fields.SLA_SUMMARY, "", "", 506424703, "Office365ClientSLASummary", 0, 0, 0, false, false, false, true, 0, 11396446, false, false);
        BinaryFieldDef Reports = new BinaryFieldDef(Fields.REPORTS, "", "", 513765129, "Office365Reports", 0, 0, 0, false, false, false, true, 0, 4084159, false, false);
        BinaryFieldDef LastBackupJobInfo = new BinaryFieldDef(Fields.LAST_BACKUP_JOB_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8573683, false, false);
        BinaryFieldDef LastRetentionSummary = new BinaryFieldDef(Fields.LAST_RETENTION_SUMMARY, "", "", 503707732, "Office365LastRetentionSummary", 0, 0, 0, false, false, false, true, 0, 13872478, false, false);
        BinaryFieldDef LastIndexStatsSummary = new BinaryFieldDef(Fields.LAST_INDEX_STATS_SUMMARY, "", "", 503983053, "Office365LastIndexStatsSummary", 0, 0, 0, false, false, false, true, 0, 15931395, false, false);
        BinaryFieldDef LastSubclientStatsCollectionTime = new BinaryFieldDef(Fields.LAST_SUBCLIENT_STATS_COLLECTION_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 314037, false, false);
    }

    protected Long  lastArchiveJobRanTime = null;
    protected Long  lastTrueupRanTime = null;
    protected Long  clientCreationTime = null;
    protected Long  licensedEntities = null;
    protected String  discoverState = null;
    protected LicensingCollectionState  licenseCollectionState = null;
    protected Office365LastPlayedJobSummary  lastPlayedJobSummary = null;
    protected Office365ClientSLASummary  slaSummary = null;
    protected Office365Reports  reports = null;
    protected String  lastBackupJobInfo = null;
    protected Office365LastRetentionSummary  lastRetentionSummary = null;
    protected Office365LastIndexStatsSummary  lastIndexStatsSummary = null;
    protected Long  lastSubclientStatsCollectionTime = null;

    public Office365OverviewSummary()
    {
    }

   /**
    *Initializes a new instance of the OFFICE365OVERVIEWSUMMARY class using the data from an existing OFFICE365OVERVIEWSUMMARY object.
    */   
    public Office365OverviewSummary(Office365OverviewSummary existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.lastArchiveJobRanTime = existingObject.lastArchiveJobRanTime;

        this.lastTrueupRanTime = existingObject.lastTrueupRanTime;

        this.clientCreationTime = existingObject.clientCreationTime;

        this.licensedEntities = existingObject.licensedEntities;

        this.discoverState = existingObject.discoverState;

        this.licenseCollectionState = existingObject.licenseCollectionState;

        this.lastPlayedJobSummary = existingObject.lastPlayedJobSummary;

        if (existingObject.slaSummary != null)
            this.slaSummary = new Office365ClientSLASummary(existingObject.slaSummary);

        if (existingObject.reports != null)
            this.reports = new Office365Reports(existingObject.reports);

        this.lastBackupJobInfo = existingObject.lastBackupJobInfo;

        this.lastRetentionSummary = existingObject.lastRetentionSummary;

        this.lastIndexStatsSummary = existingObject.lastIndexStatsSummary;

        this.lastSubclientStatsCollectionTime = existingObject.lastSubclientStatsCollectionTime;

    }

   /**
    *Gets the value of the 'LastArchiveJobRanTime' property.
    */ 
    public Long getLastArchiveJobRanTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastArchiveJobRanTime();
        }
        else{
            return lastArchiveJobRanTime;
        }
    }

   /**
    *Gets the value of the 'LastArchiveJobRanTime' property.
    */      
    public long getLastArchiveJobRanTime()
    {
        if(lastArchiveJobRanTime == null)
        {
            lastArchiveJobRanTime = 0L;
        }
        return lastArchiveJobRanTime;
    }

   /**
    *Sets the value of the 'LastArchiveJobRanTime' property.
    */   
    public void setLastArchiveJobRanTime(long lastArchiveJobRanTime)
    {
        Long _oldLastArchiveJobRanTime = this.lastArchiveJobRanTime;
        this.lastArchiveJobRanTime = lastArchiveJobRanTime;
        firePropertyChange(Fields.LAST_ARCHIVE_JOB_RAN_TIME, _oldLastArchiveJobRanTime, this.lastArchiveJobRanTime); 
    }

   /**
    *Gets the value of the 'LastTrueupRanTime' property.
    */ 
    public Long getLastTrueupRanTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastTrueupRanTime();
        }
        else{
            return lastTrueupRanTime;
        }
    }

   /**
    *Gets the value of the 'LastTrueupRanTime' property.
    */      
    public long getLastTrueupRanTime()
    {
        if(lastTrueupRanTime == null)
        {
            lastTrueupRanTime = 0L;
        }
        return lastTrueupRanTime;
    }

   /**
    *Sets the value of the 'LastTrueupRanTime' property.
    */   
    public void setLastTrueupRanTime(long lastTrueupRanTime)
    {
        Long _oldLastTrueupRanTime = this.lastTrueupRanTime;
        this.lastTrueupRanTime = lastTrueupRanTime;
        firePropertyChange(Fields.LAST_TRUEUP_RAN_TIME, _oldLastTrueupRanTime, this.lastTrueupRanTime); 
    }

   /**
    *Gets the value of the 'ClientCreationTime' property.
    */ 
    public Long getClientCreationTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientCreationTime();
        }
        else{
            return clientCreationTime;
        }
    }

   /**
    *Gets the value of the 'ClientCreationTime' property.
    */      
    public long getClientCreationTime()
    {
        if(clientCreationTime == null)
        {
            clientCreationTime = 0L;
        }
        return clientCreationTime;
    }

   /**
    *Sets the value of the 'ClientCreationTime' property.
    */   
    public void setClientCreationTime(long clientCreationTime)
    {
        Long _oldClientCreationTime = this.clientCreationTime;
        this.clientCreationTime = clientCreationTime;
        firePropertyChange(Fields.CLIENT_CREATION_TIME, _oldClientCreationTime, this.clientCreationTime); 
    }

   /**
    *Gets the value of the 'LicensedEntities' property.
    */ 
    public Long getLicensedEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getLicensedEntities();
        }
        else{
            return licensedEntities;
        }
    }

   /**
    *Gets the value of the 'LicensedEntities' property.
    */      
    public long getLicensedEntities()
    {
        if(licensedEntities == null)
        {
            licensedEntities = 0L;
        }
        return licensedEntities;
    }

   /**
    *Sets the value of the 'LicensedEntities' property.
    */   
    public void setLicensedEntities(long licensedEntities)
    {
        Long _oldLicensedEntities = this.licensedEntities;
        this.licensedEntities = licensedEntities;
        firePropertyChange(Fields.LICENSED_ENTITIES, _oldLicensedEntities, this.licensedEntities); 
    }

   /**
    *Gets the value of the 'DiscoverState' property.
    */ 
    public String getDiscoverState(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoverState();
        }
        else{
            return discoverState;
        }
    }

   /**
    *Gets the value of the 'DiscoverState' property.
    */      
    public String getDiscoverState()
    {
        if(discoverState == null)
        {
            discoverState = "";
        }
        return discoverState;
    }

   /**
    *Sets the value of the 'DiscoverState' property.
    */   
    public void setDiscoverState(String discoverState)
    {
        String _oldDiscoverState = this.discoverState;
        this.discoverState = discoverState;
        firePropertyChange(Fields.DISCOVER_STATE, _oldDiscoverState, this.discoverState); 
    }

   /**
    *Gets the value of the 'LicenseCollectionState' property.
    */ 
    public LicensingCollectionState getLicenseCollectionState(boolean checkNull)
    {
        if(checkNull)
        {
            return getLicenseCollectionState();
        }
        else{
            return licenseCollectionState;
        }
    }

   /**
    *Gets the value of the 'LicenseCollectionState' property.
    */      
    public LicensingCollectionState getLicenseCollectionState()
    {
        if(licenseCollectionState == null)
        {
            licenseCollectionState = new LicensingCollectionState();
        }
        return licenseCollectionState;
    }

   /**
    *Sets the value of the 'LicenseCollectionState' property.
    */   
    public void setLicenseCollectionState(LicensingCollectionState licenseCollectionState)
    {
        LicensingCollectionState _oldLicenseCollectionState = this.licenseCollectionState;
        this.licenseCollectionState = licenseCollectionState;
        firePropertyChange(Fields.LICENSE_COLLECTION_STATE, _oldLicenseCollectionState, this.licenseCollectionState); 
    }

   /**
    *Gets the value of the 'LastPlayedJobSummary' property.
    */ 
    public Office365LastPlayedJobSummary getLastPlayedJobSummary(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastPlayedJobSummary();
        }
        else{
            return lastPlayedJobSummary;
        }
    }

   /**
    *Gets the value of the 'LastPlayedJobSummary' property.
    */      
    public Office365LastPlayedJobSummary getLastPlayedJobSummary()
    {
        if(lastPlayedJobSummary == null)
        {
            lastPlayedJobSummary = new Office365LastPlayedJobSummary();
        }
        return lastPlayedJobSummary;
    }

   /**
    *Sets the value of the 'LastPlayedJobSummary' property.
    */   
    public void setLastPlayedJobSummary(Office365LastPlayedJobSummary lastPlayedJobSummary)
    {
        Office365LastPlayedJobSummary _oldLastPlayedJobSummary = this.lastPlayedJobSummary;
        this.lastPlayedJobSummary = lastPlayedJobSummary;
        firePropertyChange(Fields.LAST_PLAYED_JOB_SUMMARY, _oldLastPlayedJobSummary, this.lastPlayedJobSummary); 
    }

   /**
    *Gets the value of the 'SlaSummary' property.
    */ 
    public Office365ClientSLASummary getSlaSummary(boolean checkNull)
    {
        if(checkNull)
        {
            return getSlaSummary();
        }
        else{
            return slaSummary;
        }
    }

   /**
    *Gets the value of the 'SlaSummary' property.
    */      
    public Office365ClientSLASummary getSlaSummary()
    {
        if(slaSummary == null)
        {
            slaSummary = new Office365ClientSLASummary();
        }
        return slaSummary;
    }

   /**
    *Sets the value of the 'SlaSummary' property.
    */   
    public void setSlaSummary(Office365ClientSLASummary slaSummary)
    {
        Office365ClientSLASummary _oldSlaSummary = this.slaSummary;
        this.slaSummary = slaSummary;
        firePropertyChange(Fields.SLA_SUMMARY, _oldSlaSummary, this.slaSummary); 
    }

   /**
    *Gets the value of the 'Reports' property.
    */ 
    public Office365Reports getReports(boolean checkNull)
    {
        if(checkNull)
        {
            return getReports();
        }
        else{
            return reports;
        }
    }

   /**
    *Gets the value of the 'Reports' property.
    */      
    public Office365Reports getReports()
    {
        if(reports == null)
        {
            reports = new Office365Reports();
        }
        return reports;
    }

   /**
    *Sets the value of the 'Reports' property.
    */   
    public void setReports(Office365Reports reports)
    {
        Office365Reports _oldReports = this.reports;
        this.reports = reports;
        firePropertyChange(Fields.REPORTS, _oldReports, this.reports); 
    }

   /**
    *Gets the value of the 'LastBackupJobInfo' property.
    */ 
    public String getLastBackupJobInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastBackupJobInfo();
        }
        else{
            return lastBackupJobInfo;
        }
    }

   /**
    *Gets the value of the 'LastBackupJobInfo' property.
    */      
    public String getLastBackupJobInfo()
    {
        if(lastBackupJobInfo == null)
        {
            lastBackupJobInfo = "";
        }
        return lastBackupJobInfo;
    }

   /**
    *Sets the value of the 'LastBackupJobInfo' property.
    */   
    public void setLastBackupJobInfo(String lastBackupJobInfo)
    {
        String _oldLastBackupJobInfo = this.lastBackupJobInfo;
        this.lastBackupJobInfo = lastBackupJobInfo;
        firePropertyChange(Fields.LAST_BACKUP_JOB_INFO, _oldLastBackupJobInfo, this.lastBackupJobInfo); 
    }

   /**
    *Gets the value of the 'LastRetentionSummary' property.
    */ 
    public Office365LastRetentionSummary getLastRetentionSummary(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastRetentionSummary();
        }
        else{
            return lastRetentionSummary;
        }
    }

   /**
    *Gets the value of the 'LastRetentionSummary' property.
    */      
    public Office365LastRetentionSummary getLastRetentionSummary()
    {
        if(lastRetentionSummary == null)
        {
            lastRetentionSummary = new Office365LastRetentionSummary();
        }
        return lastRetentionSummary;
    }

   /**
    *Sets the value of the 'LastRetentionSummary' property.
    */   
    public void setLastRetentionSummary(Office365LastRetentionSummary lastRetentionSummary)
    {
        Office365LastRetentionSummary _oldLastRetentionSummary = this.lastRetentionSummary;
        this.lastRetentionSummary = lastRetentionSummary;
        firePropertyChange(Fields.LAST_RETENTION_SUMMARY, _oldLastRetentionSummary, this.lastRetentionSummary); 
    }

   /**
    *Gets the value of the 'LastIndexStatsSummary' property.
    */ 
    public Office365LastIndexStatsSummary getLastIndexStatsSummary(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastIndexStatsSummary();
        }
        else{
            return lastIndexStatsSummary;
        }
    }

   /**
    *Gets the value of the 'LastIndexStatsSummary' property.
    */      
    public Office365LastIndexStatsSummary getLastIndexStatsSummary()
    {
        if(lastIndexStatsSummary == null)
        {
            lastIndexStatsSummary = new Office365LastIndexStatsSummary();
        }
        return lastIndexStatsSummary;
    }

   /**
    *Sets the value of the 'LastIndexStatsSummary' property.
    */   
    public void setLastIndexStatsSummary(Office365LastIndexStatsSummary lastIndexStatsSummary)
    {
        Office365LastIndexStatsSummary _oldLastIndexStatsSummary = this.lastIndexStatsSummary;
        this.lastIndexStatsSummary = lastIndexStatsSummary;
        firePropertyChange(Fields.LAST_INDEX_STATS_SUMMARY, _oldLastIndexStatsSummary, this.lastIndexStatsSummary); 
    }

   /**
    *Gets the value of the 'LastSubclientStatsCollectionTime' property.
    */ 
    public Long getLastSubclientStatsCollectionTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastSubclientStatsCollectionTime();
        }
        else{
            return lastSubclientStatsCollectionTime;
        }
    }

   /**
    *Gets the value of the 'LastSubclientStatsCollectionTime' property.
    */      
    public long getLastSubclientStatsCollectionTime()
    {
        if(lastSubclientStatsCollectionTime == null)
        {
            lastSubclientStatsCollectionTime = 0L;
        }
        return lastSubclientStatsCollectionTime;
    }

   /**
    *Sets the value of the 'LastSubclientStatsCollectionTime' property.
    */   
    public void setLastSubclientStatsCollectionTime(long lastSubclientStatsCollectionTime)
    {
        Long _oldLastSubclientStatsCollectionTime = this.lastSubclientStatsCollectionTime;
        this.lastSubclientStatsCollectionTime = lastSubclientStatsCollectionTime;
        firePropertyChange(Fields.LAST_SUBCLIENT_STATS_COLLECTION_TIME, _oldLastSubclientStatsCollectionTime, this.lastSubclientStatsCollectionTime); 
    }

   /**
    *Gets the names of the fields declared in the OFFICE365OVERVIEWSUMMARY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LAST_ARCHIVE_JOB_RAN_TIME);
        allFields.add(Fields.LAST_TRUEUP_RAN_TIME);
        allFields.add(Fields.CLIENT_CREATION_TIME);
        allFields.add(Fields.LICENSED_ENTITIES);
        allFields.add(Fields.DISCOVER_STATE);
        allFields.add(Fields.LICENSE_COLLECTION_STATE);
        allFields.add(Fields.LAST_PLAYED_JOB_SUMMARY);
        allFields.add(Fields.SLA_SUMMARY);
        allFields.add(Fields.REPORTS);
        allFields.add(Fields.LAST_BACKUP_JOB_INFO);
        allFields.add(Fields.LAST_RETENTION_SUMMARY);
        allFields.add(Fields.LAST_INDEX_STATS_SUMMARY);
        allFields.add(Fields.LAST_SUBCLIENT_STATS_COLLECTION_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OFFICE365OVERVIEWSUMMARY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LastArchiveJobRanTime);
        fDefList.add(FieldDefs.LastTrueupRanTime);
        fDefList.add(FieldDefs.ClientCreationTime);
        fDefList.add(FieldDefs.LicensedEntities);
        fDefList.add(FieldDefs.DiscoverState);
        fDefList.add(FieldDefs.LicenseCollectionState);
        fDefList.add(FieldDefs.LastPlayedJobSummary);
        fDefList.add(FieldDefs.SlaSummary);
        fDefList.add(FieldDefs.Reports);
        fDefList.add(FieldDefs.LastBackupJobInfo);
        fDefList.add(FieldDefs.LastRetentionSummary);
        fDefList.add(FieldDefs.LastIndexStatsSummary);
        fDefList.add(FieldDefs.LastSubclientStatsCollectionTime);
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
            case 2:
                if (id == 13297192)
                    return FieldDefs.DiscoverState;
            case 3:
                if (id == 8573683)
                    return FieldDefs.LastBackupJobInfo;
            case 4:
                if (id == 7969554)
                    return FieldDefs.LastPlayedJobSummary;
                if (id == 10461714)
                    return FieldDefs.LicenseCollectionState;
            case 5:
                if (id == 7904695)
                    return FieldDefs.ClientCreationTime;
                if (id == 15931395)
                    return FieldDefs.LastIndexStatsSummary;
            case 6:
                if (id == 11396446)
                    return FieldDefs.SlaSummary;
            case 7:
                if (id == 314037)
                    return FieldDefs.LastSubclientStatsCollectionTime;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5487908)
                    return FieldDefs.LicensedEntities;
                if (id == 13872478)
                    return FieldDefs.LastRetentionSummary;
            case 9:
                if (id == 4084159)
                    return FieldDefs.Reports;
                if (id == 14497709)
                    return FieldDefs.LastTrueupRanTime;
                if (id == 16233339)
                    return FieldDefs.LastArchiveJobRanTime;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10230583;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 13297192)
                        return this.discoverState;
            case 3:
                if (id == 8573683)
                        return this.lastBackupJobInfo;
            case 4:
                if (id == 7969554)
                        return this.lastPlayedJobSummary;
                if (id == 10461714)
                        return this.licenseCollectionState;
            case 5:
                if (id == 7904695)
                        return this.clientCreationTime;
                if (id == 15931395)
                        return this.lastIndexStatsSummary;
            case 6:
                if (id == 11396446)
                        return this.slaSummary;
            case 7:
                if (id == 314037)
                        return this.lastSubclientStatsCollectionTime;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5487908)
                        return this.licensedEntities;
                if (id == 13872478)
                        return this.lastRetentionSummary;
            case 9:
                if (id == 4084159)
                        return this.reports;
                if (id == 14497709)
                        return this.lastTrueupRanTime;
                if (id == 16233339)
                        return this.lastArchiveJobRanTime;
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
            case 2:
                if (id == 13297192)
                {
                    this.discoverState = (String)value;
                    return;
                }
            case 3:
                if (id == 8573683)
                {
                    this.lastBackupJobInfo = (String)value;
                    return;
                }
            case 4:
                if (id == 7969554)
                {
                    this.lastPlayedJobSummary = (Office365LastPlayedJobSummary)value;
                    return;
                }
                if (id == 10461714)
                {
                    this.licenseCollectionState = (LicensingCollectionState)value;
                    return;
                }
            case 5:
                if (id == 7904695)
                {
                    this.clientCreationTime = (Long)value;
                    return;
                }
                if (id == 15931395)
                {
                    this.lastIndexStatsSummary = (Office365LastIndexStatsSummary)value;
                    return;
                }
            case 6:
                if (id == 11396446)
                {
                    this.slaSummary = (Office365ClientSLASummary)value;
                    return;
                }
            case 7:
                if (id == 314037)
                {
                    this.lastSubclientStatsCollectionTime = (Long)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5487908)
                {
                    this.licensedEntities = (Long)value;
                    return;
                }
                if (id == 13872478)
                {
                    this.lastRetentionSummary = (Office365LastRetentionSummary)value;
                    return;
                }
            case 9:
                if (id == 4084159)
                {
                    this.reports = (Office365Reports)value;
                    return;
                }
                if (id == 14497709)
                {
                    this.lastTrueupRanTime = (Long)value;
                    return;
                }
                if (id == 16233339)
                {
                    this.lastArchiveJobRanTime = (Long)value;
                    return;
                }
        }
    }
}

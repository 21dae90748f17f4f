package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVTimeZone;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Client Java Class definition</p>
*/

@Id(7856107)
@TagId(30)
public class Client extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ENTITY = "clientEntity";
        String OS_INFO = "osInfo";
        String TIME_ZONE = "timeZone";
        String CLOCK_SKEW_IN_SECONDS = "clockSkewInSeconds";
        String CLIENT_DESCRIPTION = "clientDescription";
        String CVD_PORT = "cvdPort";
        String INSTALL_DIRECTORY = "installDirectory";
        String CLIENT_NAME = "clientName";
        String HOST_NAME = "hostName";
        String VERSION_INFO = "versionInfo";
        String DISPLAY_NAME = "displayName";
        String JOB_RESULS_DIR = "jobResulsDir";
        String TIMEZONE_SET_BY_USER = "timezoneSetByUser";
        String CLIENT_ID = "clientId";
        String APP_DATA_LOC = "appDataLoc";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientEntity = new BinaryFieldDef(Fields.CLIENT_ENTITY, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 6586254, false, false);
        BinaryFieldDef OsInfo = new BinaryFieldDef(Fields.OS_INFO, "", "", 507920594, "OsInfo", 0, 0, 0, false, false, false, true, 0, 14767282, false, false);
        BinaryFieldDef TimeZone = new BinaryFieldDef(Fields.TIME_ZONE, "", "", 306251180, "CVTimeZone", 0, 0, 0, false, false, false, true, 0, 3193881, false, false);
        BinaryFieldDef ClockSkewInSeconds = new BinaryFieldDef(Fields.CLOCK_SKEW_IN_SECONDS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14996034, false, false);
        BinaryFieldDef ClientDescription = new BinaryFieldDef(Fields.CLIENT_DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2390833, false, false);
        BinaryFieldDef CvdPort = new BinaryFieldDef(Fields.CVD_PORT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 786034, false, false);
        BinaryFieldDef InstallDirectory = new BinaryFieldDef(Fields.INSTALL_DIRECTORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16070418, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef HostName = new BinaryFieldDef(Fields.HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1232979, false, false);
        BinaryFieldDef VersionInfo = new BinaryFieldDef(Fields.VERSION_INFO, "", "", 511144326, "VersionInfo", 0, 0, 0, false, false, false, true, 0, 903590, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
        BinaryFieldDef JobResulsDir = new BinaryFieldDef(Fields.JOB_RESULS_DIR, "", "", 513653684, "JobResulsDir", 0, 0, 0, false, false, false, true, 0, 13789076, false, false);
        BinaryFieldDef TimezoneSetByUser = new BinaryFieldDef(Fields.TIMEZONE_SET_BY_USER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3833803, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef AppDataLoc = new BinaryFieldDef(Fields.APP_DATA_LOC, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8767957, false, false);
    }

    protected telnerex.msgs.CvEntities.ClientEntity  clientEntity = null;
    protected OsInfo  osInfo = null;
    protected CVTimeZone  timeZone = null;
    protected Integer  clockSkewInSeconds = null;
    protected String  clientDescription = null;
    protected Integer  cvdPort = null;
    protected String  installDirectory = null;
    protected String  clientName = null;
    protected String  hostName = null;
    protected VersionInfo  versionInfo = null;
    protected String  displayName = null;
    protected JobResulsDir  jobResulsDir = null;
    protected Boolean  timezoneSetByUser = null;
    protected Integer  clientId = null;
    protected String  appDataLoc = null;

    public Client()
    {
    }

   /**
    *Gets the value of the 'ClientEntity' property.
    */ 
    public telnerex.msgs.CvEntities.ClientEntity getClientEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientEntity();
        }
        else{
            return clientEntity;
        }
    }

   /**
    *Gets the value of the 'ClientEntity' property.
    */      
    public telnerex.msgs.CvEntities.ClientEntity getClientEntity()
    {
        if(clientEntity == null)
        {
            clientEntity = new telnerex.msgs.CvEntities.ClientEntity();
        }
        return clientEntity;
    }

   /**
    *Sets the value of the 'ClientEntity' property.
    */   
    public void setClientEntity(telnerex.msgs.CvEntities.ClientEntity clientEntity)
    {
        telnerex.msgs.CvEntities.ClientEntity _oldClientEntity = this.clientEntity;
        this.clientEntity = clientEntity;
        firePropertyChange(Fields.CLIENT_ENTITY, _oldClientEntity, this.clientEntity); 
    }

   /**
    *Gets the value of the 'OsInfo' property.
    */ 
    public OsInfo getOsInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsInfo();
        }
        else{
            return osInfo;
        }
    }

   /**
    *Gets the value of the 'OsInfo' property.
    */      
    public OsInfo getOsInfo()
    {
        if(osInfo == null)
        {
            osInfo = new OsInfo();
        }
        return osInfo;
    }

   /**
    *Sets the value of the 'OsInfo' property.
    */   
    public void setOsInfo(OsInfo osInfo)
    {
        OsInfo _oldOsInfo = this.osInfo;
        this.osInfo = osInfo;
        firePropertyChange(Fields.OS_INFO, _oldOsInfo, this.osInfo); 
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */ 
    public CVTimeZone getTimeZone(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeZone();
        }
        else{
            return timeZone;
        }
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */      
    public CVTimeZone getTimeZone()
    {
        if(timeZone == null)
        {
            timeZone = new CVTimeZone();
        }
        return timeZone;
    }

   /**
    *Sets the value of the 'TimeZone' property.
    */   
    public void setTimeZone(CVTimeZone timeZone)
    {
CVTimeZone _oldTimeZone = this.timeZone;
        this.timeZone = timeZone;
        firePropertyChange(Fields.TIME_ZONE, _oldTimeZone, this.timeZone); 
    }

   /**
    *Gets the value of the 'ClockSkewInSeconds' property.
    */ 
    public Integer getClockSkewInSeconds(boolean checkNull)
    {
        if(checkNull)
        {
            return getClockSkewInSeconds();
        }
        else{
            return clockSkewInSeconds;
        }
    }

   /**
    *Gets the value of the 'ClockSkewInSeconds' property.
    */      
    public int getClockSkewInSeconds()
    {
        if(clockSkewInSeconds == null)
        {
            clockSkewInSeconds = 0;
        }
        return clockSkewInSeconds;
    }

   /**
    *Sets the value of the 'ClockSkewInSeconds' property.
    */   
    public void setClockSkewInSeconds(int clockSkewInSeconds)
    {
        Integer _oldClockSkewInSeconds = this.clockSkewInSeconds;
        this.clockSkewInSeconds = clockSkewInSeconds;
        firePropertyChange(Fields.CLOCK_SKEW_IN_SECONDS, _oldClockSkewInSeconds, this.clockSkewInSeconds); 
    }

   /**
    *Gets the value of the 'ClientDescription' property.
    */ 
    public String getClientDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientDescription();
        }
        else{
            return clientDescription;
        }
    }

   /**
    *Gets the value of the 'ClientDescription' property.
    */      
    public String getClientDescription()
    {
        if(clientDescription == null)
        {
            clientDescription = "";
        }
        return clientDescription;
    }

   /**
    *Sets the value of the 'ClientDescription' property.
    */   
    public void setClientDescription(String clientDescription)
    {
        String _oldClientDescription = this.clientDescription;
        this.clientDescription = clientDescription;
        firePropertyChange(Fields.CLIENT_DESCRIPTION, _oldClientDescription, this.clientDescription); 
    }

   /**
    *Gets the value of the 'CvdPort' property.
    */ 
    public Integer getCvdPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getCvdPort();
        }
        else{
            return cvdPort;
        }
    }

   /**
    *Gets the value of the 'CvdPort' property.
    */      
    public int getCvdPort()
    {
        if(cvdPort == null)
        {
            cvdPort = 0;
        }
        return cvdPort;
    }

   /**
    *Sets the value of the 'CvdPort' property.
    */   
    public void setCvdPort(int cvdPort)
    {
        Integer _oldCvdPort = this.cvdPort;
        this.cvdPort = cvdPort;
        firePropertyChange(Fields.CVD_PORT, _oldCvdPort, this.cvdPort); 
    }

   /**
    *Gets the value of the 'InstallDirectory' property.
    */ 
    public String getInstallDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstallDirectory();
        }
        else{
            return installDirectory;
        }
    }

   /**
    *Gets the value of the 'InstallDirectory' property.
    */      
    public String getInstallDirectory()
    {
        if(installDirectory == null)
        {
            installDirectory = "";
        }
        return installDirectory;
    }

   /**
    *Sets the value of the 'InstallDirectory' property.
    */   
    public void setInstallDirectory(String installDirectory)
    {
        String _oldInstallDirectory = this.installDirectory;
        this.installDirectory = installDirectory;
        firePropertyChange(Fields.INSTALL_DIRECTORY, _oldInstallDirectory, this.installDirectory); 
    }

   /**
    *Gets the value of the 'ClientName' property.
    */ 
    public String getClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientName();
        }
        else{
            return clientName;
        }
    }

   /**
    *Gets the value of the 'ClientName' property.
    */      
    public String getClientName()
    {
        if(clientName == null)
        {
            clientName = "";
        }
        return clientName;
    }

   /**
    *Sets the value of the 'ClientName' property.
    */   
    public void setClientName(String clientName)
    {
        String _oldClientName = this.clientName;
        this.clientName = clientName;
        firePropertyChange(Fields.CLIENT_NAME, _oldClientName, this.clientName); 
    }

   /**
    *Gets the value of the 'HostName' property.
    */ 
    public String getHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostName();
        }
        else{
            return hostName;
        }
    }

   /**
    *Gets the value of the 'HostName' property.
    */      
    public String getHostName()
    {
        if(hostName == null)
        {
            hostName = "";
        }
        return hostName;
    }

   /**
    *Sets the value of the 'HostName' property.
    */   
    public void setHostName(String hostName)
    {
        String _oldHostName = this.hostName;
        this.hostName = hostName;
        firePropertyChange(Fields.HOST_NAME, _oldHostName, this.hostName); 
    }

   /**
    *Gets the value of the 'VersionInfo' property.
    */ 
    public VersionInfo getVersionInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersionInfo();
        }
        else{
            return versionInfo;
        }
    }

   /**
    *Gets the value of the 'VersionInfo' property.
    */      
    public VersionInfo getVersionInfo()
    {
        if(versionInfo == null)
        {
            versionInfo = new VersionInfo();
        }
        return versionInfo;
    }

   /**
    *Sets the value of the 'VersionInfo' property.
    */   
    public void setVersionInfo(VersionInfo versionInfo)
    {
        VersionInfo _oldVersionInfo = this.versionInfo;
        this.versionInfo = versionInfo;
        firePropertyChange(Fields.VERSION_INFO, _oldVersionInfo, this.versionInfo); 
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */ 
    public String getDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayName();
        }
        else{
            return displayName;
        }
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */      
    public String getDisplayName()
    {
        if(displayName == null)
        {
            displayName = "";
        }
        return displayName;
    }

   /**
    *Sets the value of the 'DisplayName' property.
    */   
    public void setDisplayName(String displayName)
    {
        String _oldDisplayName = this.displayName;
        this.displayName = displayName;
        firePropertyChange(Fields.DISPLAY_NAME, _oldDisplayName, this.displayName); 
    }

   /**
    *Gets the value of the 'JobResulsDir' property.
    */ 
    public JobResulsDir getJobResulsDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobResulsDir();
        }
        else{
            return jobResulsDir;
        }
    }

   /**
    *Gets the value of the 'JobResulsDir' property.
    */      
    public JobResulsDir getJobResulsDir()
    {
        if(jobResulsDir == null)
        {
            jobResulsDir = new JobResulsDir();
        }
        return jobResulsDir;
    }

   /**
    *Sets the value of the 'JobResulsDir' property.
    */   
    public void setJobResulsDir(JobResulsDir jobResulsDir)
    {
        JobResulsDir _oldJobResulsDir = this.jobResulsDir;
        this.jobResulsDir = jobResulsDir;
        firePropertyChange(Fields.JOB_RESULS_DIR, _oldJobResulsDir, this.jobResulsDir); 
    }

   /**
    *Gets the value of the 'TimezoneSetByUser' property.
    */ 
    public Boolean getTimezoneSetByUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimezoneSetByUser();
        }
        else{
            return timezoneSetByUser;
        }
    }

   /**
    *Gets the value of the 'TimezoneSetByUser' property.
    */      
    public boolean getTimezoneSetByUser()
    {
        if(timezoneSetByUser == null)
        {
            timezoneSetByUser = false;
        }
        return timezoneSetByUser;
    }

   /**
    *Sets the value of the 'TimezoneSetByUser' property.
    */   
    public void setTimezoneSetByUser(boolean timezoneSetByUser)
    {
        Boolean _oldTimezoneSetByUser = this.timezoneSetByUser;
        this.timezoneSetByUser = timezoneSetByUser;
        firePropertyChange(Fields.TIMEZONE_SET_BY_USER, _oldTimezoneSetByUser, this.timezoneSetByUser); 
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'AppDataLoc' property.
    */ 
    public String getAppDataLoc(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppDataLoc();
        }
        else{
            return appDataLoc;
        }
    }

   /**
    *Gets the value of the 'AppDataLoc' property.
    */      
    public String getAppDataLoc()
    {
        if(appDataLoc == null)
        {
            appDataLoc = "";
        }
        return appDataLoc;
    }

   /**
    *Sets the value of the 'AppDataLoc' property.
    */   
    public void setAppDataLoc(String appDataLoc)
    {
        String _oldAppDataLoc = this.appDataLoc;
        this.appDataLoc = appDataLoc;
        firePropertyChange(Fields.APP_DATA_LOC, _oldAppDataLoc, this.appDataLoc); 
    }

   /**
    *Gets the names of the fields declared in the CLIENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ENTITY);
        allFields.add(Fields.OS_INFO);
        allFields.add(Fields.TIME_ZONE);
        allFields.add(Fields.CLOCK_SKEW_IN_SECONDS);
        allFields.add(Fields.CLIENT_DESCRIPTION);
        allFields.add(Fields.CVD_PORT);
        allFields.add(Fields.INSTALL_DIRECTORY);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.HOST_NAME);
        allFields.add(Fields.VERSION_INFO);
        allFields.add(Fields.DISPLAY_NAME);
        allFields.add(Fields.JOB_RESULS_DIR);
        allFields.add(Fields.TIMEZONE_SET_BY_USER);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.APP_DATA_LOC);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientEntity);
        fDefList.add(FieldDefs.OsInfo);
        fDefList.add(FieldDefs.TimeZone);
        fDefList.add(FieldDefs.ClockSkewInSeconds);
        fDefList.add(FieldDefs.ClientDescription);
        fDefList.add(FieldDefs.CvdPort);
        fDefList.add(FieldDefs.InstallDirectory);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.HostName);
        fDefList.add(FieldDefs.VersionInfo);
        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.JobResulsDir);
        fDefList.add(FieldDefs.TimezoneSetByUser);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.AppDataLoc);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        if (id == 8767957)
            return FieldDefs.AppDataLoc;
        switch (id % 10) 
        {
            case 0:
                if (id == 903590)
                    return FieldDefs.VersionInfo;
            case 1:
                if (id == 2872941)
                    return FieldDefs.DisplayName;
                if (id == 3193881)
                    return FieldDefs.TimeZone;
            case 2:
                if (id == 14767282)
                    return FieldDefs.OsInfo;
            case 3:
                if (id == 3833803)
                    return FieldDefs.TimezoneSetByUser;
                if (id == 2390833)
                    return FieldDefs.ClientDescription;
            case 4:
                if (id == 11732214)
                    return FieldDefs.ClientName;
                if (id == 786034)
                    return FieldDefs.CvdPort;
                if (id == 6586254)
                    return FieldDefs.ClientEntity;
                if (id == 14996034)
                    return FieldDefs.ClockSkewInSeconds;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 13789076)
                    return FieldDefs.JobResulsDir;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 16070418)
                    return FieldDefs.InstallDirectory;
            case 9:
                if (id == 1232979)
                    return FieldDefs.HostName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7856107;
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
        if (id == 8767957)
            return this.appDataLoc;
        switch (id % 10) 
        {
            case 0:
                if (id == 903590)
                        return this.versionInfo;
            case 1:
                if (id == 2872941)
                        return this.displayName;
                if (id == 3193881)
                        return this.timeZone;
            case 2:
                if (id == 14767282)
                        return this.osInfo;
            case 3:
                if (id == 3833803)
                        return this.timezoneSetByUser;
                if (id == 2390833)
                        return this.clientDescription;
            case 4:
                if (id == 11732214)
                        return this.clientName;
                if (id == 786034)
                        return this.cvdPort;
                if (id == 6586254)
                        return this.clientEntity;
                if (id == 14996034)
                        return this.clockSkewInSeconds;
            case 6:
                if (id == 2438726)
                        return this.clientId;
                if (id == 13789076)
                        return this.jobResulsDir;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 16070418)
                        return this.installDirectory;
            case 9:
                if (id == 1232979)
                        return this.hostName;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        if (id == 8767957)
        {
            this.appDataLoc = (String)value;
            return;
        }
        switch (id % 10) 
        {
            case 0:
                if (id == 903590)
                {
                    this.versionInfo = (VersionInfo)value;
                    return;
                }
            case 1:
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
                if (id == 3193881)
                {
                    this.timeZone = (CVTimeZone)value;
                    return;
                }
            case 2:
                if (id == 14767282)
                {
                    this.osInfo = (OsInfo)value;
                    return;
                }
            case 3:
                if (id == 3833803)
                {
                    this.timezoneSetByUser = (Boolean)value;
                    return;
                }
                if (id == 2390833)
                {
                    this.clientDescription = (String)value;
                    return;
                }
            case 4:
                if (id == 11732214)
                {
                    this.clientName = (String)value;
                    return;
                }
                if (id == 786034)
                {
                    this.cvdPort = (Integer)value;
                    return;
                }
                if (id == 6586254)
                {
                    this.clientEntity = (telnerex.msgs.CvEntities.ClientEntity)value;
                    return;
                }
                if (id == 14996034)
                {
                    this.clockSkewInSeconds = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
                if (id == 13789076)
                {
                    this.jobResulsDir = (JobResulsDir)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 16070418)
                {
                    this.installDirectory = (String)value;
                    return;
                }
            case 9:
                if (id == 1232979)
                {
                    this.hostName = (String)value;
                    return;
                }
        }
    }
}

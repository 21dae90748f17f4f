package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: FastCloudServerProps Java Class definition</p>
*/

@Id(14555924)
@TagId(50)
public class FastCloudServerProps extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SERVICE_URL = "serviceUrl";
        String HOSTNAME = "hostname";
        String PLATFORM = "platform";
        String OSNAME = "osname";
        String USERNAME = "username";
        String INDEX_DIR = "indexDir";
        String TEMP_DIR = "tempDir";
        String BASE_PORT = "basePort";
        String INDEX_SIZE = "indexSize";
        String FREE_SPACE = "freeSpace";
        String SUCCESSFUL_OBJECTS = "successfulObjects";
        String FAILED_OBJECTS = "failedObjects";
        String SKIPPED_OBJECTS = "skippedObjects";
        String TOTAL_OBJECTS = "totalObjects";
        String INSTALL_DIR = "installDir";
        String UPDATE_INFO = "updateInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ServiceUrl = new BinaryFieldDef(Fields.SERVICE_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3280506, false, false);
        BinaryFieldDef Hostname = new BinaryFieldDef(Fields.HOSTNAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2186291, false, false);
        BinaryFieldDef Platform = new BinaryFieldDef(Fields.PLATFORM, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12413043, false, false);
        BinaryFieldDef Osname = new BinaryFieldDef(Fields.OSNAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15857263, false, false);
        BinaryFieldDef Username = new BinaryFieldDef(Fields.USERNAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2722006, false, false);
        BinaryFieldDef IndexDir = new BinaryFieldDef(Fields.INDEX_DIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11819611, false, false);
        BinaryFieldDef TempDir = new BinaryFieldDef(Fields.TEMP_DIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14698521, false, false);
        BinaryFieldDef BasePort = new BinaryFieldDef(Fields.BASE_PORT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6439666, false, false);
        BinaryFieldDef IndexSize = new BinaryFieldDef(Fields.INDEX_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 14533619, false, false);
        BinaryFieldDef FreeSpace = new BinaryFieldDef(Fields.FREE_SPACE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8326650, false, false);
        BinaryFieldDef SuccessfulObjects = new BinaryFieldDef(Fields.SUCCESSFUL_OBJECTS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11039002, false, false);
        BinaryFieldDef FailedObjects = new BinaryFieldDef(Fields.FAILED_OBJECTS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9370135, false, false);
        BinaryFieldDef SkippedObjects = new BinaryFieldDef(Fields.SKIPPED_OBJECTS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11763652, false, false);
        BinaryFieldDef TotalObjects = new BinaryFieldDef(Fields.TOTAL_OBJECTS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2690352, false, false);
        BinaryFieldDef InstallDir = new BinaryFieldDef(Fields.INSTALL_DIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11222258, false, false);
        BinaryFieldDef UpdateInfo = new BinaryFieldDef(Fields.UPDATE_INFO, "", "", 841572663, "UpdateInfo", 0, 0, 0, false, false, false, true, 0, 5735703, false, false);
    }

    protected String  serviceUrl = null;
    protected String  hostname = null;
    protected String  platform = null;
    protected String  osname = null;
    protected String  username = null;
    protected String  indexDir = null;
    protected String  tempDir = null;
    protected String  basePort = null;
    protected Long  indexSize = null;
    protected Long  freeSpace = null;
    protected Long  successfulObjects = null;
    protected Long  failedObjects = null;
    protected Long  skippedObjects = null;
    protected Integer  totalObjects = null;
    protected String  installDir = null;
    protected UpdateInfo  updateInfo = null;

    public FastCloudServerProps()
    {
    }

   /**
    *Gets the value of the 'ServiceUrl' property.
    */ 
    public String getServiceUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getServiceUrl();
        }
        else{
            return serviceUrl;
        }
    }

   /**
    *Gets the value of the 'ServiceUrl' property.
    */      
    public String getServiceUrl()
    {
        if(serviceUrl == null)
        {
            serviceUrl = "";
        }
        return serviceUrl;
    }

   /**
    *Sets the value of the 'ServiceUrl' property.
    */   
    public void setServiceUrl(String serviceUrl)
    {
        String _oldServiceUrl = this.serviceUrl;
        this.serviceUrl = serviceUrl;
        firePropertyChange(Fields.SERVICE_URL, _oldServiceUrl, this.serviceUrl); 
    }

   /**
    *Gets the value of the 'Hostname' property.
    */ 
    public String getHostname(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostname();
        }
        else{
            return hostname;
        }
    }

   /**
    *Gets the value of the 'Hostname' property.
    */      
    public String getHostname()
    {
        if(hostname == null)
        {
            hostname = "";
        }
        return hostname;
    }

   /**
    *Sets the value of the 'Hostname' property.
    */   
    public void setHostname(String hostname)
    {
        String _oldHostname = this.hostname;
        this.hostname = hostname;
        firePropertyChange(Fields.HOSTNAME, _oldHostname, this.hostname); 
    }

   /**
    *Gets the value of the 'Platform' property.
    */ 
    public String getPlatform(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlatform();
        }
        else{
            return platform;
        }
    }

   /**
    *Gets the value of the 'Platform' property.
    */      
    public String getPlatform()
    {
        if(platform == null)
        {
            platform = "";
        }
        return platform;
    }

   /**
    *Sets the value of the 'Platform' property.
    */   
    public void setPlatform(String platform)
    {
        String _oldPlatform = this.platform;
        this.platform = platform;
        firePropertyChange(Fields.PLATFORM, _oldPlatform, this.platform); 
    }

   /**
    *Gets the value of the 'Osname' property.
    */ 
    public String getOsname(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsname();
        }
        else{
            return osname;
        }
    }

   /**
    *Gets the value of the 'Osname' property.
    */      
    public String getOsname()
    {
        if(osname == null)
        {
            osname = "";
        }
        return osname;
    }

   /**
    *Sets the value of the 'Osname' property.
    */   
    public void setOsname(String osname)
    {
        String _oldOsname = this.osname;
        this.osname = osname;
        firePropertyChange(Fields.OSNAME, _oldOsname, this.osname); 
    }

   /**
    *Gets the value of the 'Username' property.
    */ 
    public String getUsername(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsername();
        }
        else{
            return username;
        }
    }

   /**
    *Gets the value of the 'Username' property.
    */      
    public String getUsername()
    {
        if(username == null)
        {
            username = "";
        }
        return username;
    }

   /**
    *Sets the value of the 'Username' property.
    */   
    public void setUsername(String username)
    {
        String _oldUsername = this.username;
        this.username = username;
        firePropertyChange(Fields.USERNAME, _oldUsername, this.username); 
    }

   /**
    *Gets the value of the 'IndexDir' property.
    */ 
    public String getIndexDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexDir();
        }
        else{
            return indexDir;
        }
    }

   /**
    *Gets the value of the 'IndexDir' property.
    */      
    public String getIndexDir()
    {
        if(indexDir == null)
        {
            indexDir = "";
        }
        return indexDir;
    }

   /**
    *Sets the value of the 'IndexDir' property.
    */   
    public void setIndexDir(String indexDir)
    {
        String _oldIndexDir = this.indexDir;
        this.indexDir = indexDir;
        firePropertyChange(Fields.INDEX_DIR, _oldIndexDir, this.indexDir); 
    }

   /**
    *Gets the value of the 'TempDir' property.
    */ 
    public String getTempDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getTempDir();
        }
        else{
            return tempDir;
        }
    }

   /**
    *Gets the value of the 'TempDir' property.
    */      
    public String getTempDir()
    {
        if(tempDir == null)
        {
            tempDir = "";
        }
        return tempDir;
    }

   /**
    *Sets the value of the 'TempDir' property.
    */   
    public void setTempDir(String tempDir)
    {
        String _oldTempDir = this.tempDir;
        this.tempDir = tempDir;
        firePropertyChange(Fields.TEMP_DIR, _oldTempDir, this.tempDir); 
    }

   /**
    *Gets the value of the 'BasePort' property.
    */ 
    public String getBasePort(boolean checkNull)
    {
        if(checkNull)
        {
            return getBasePort();
        }
        else{
            return basePort;
        }
    }

   /**
    *Gets the value of the 'BasePort' property.
    */      
    public String getBasePort()
    {
        if(basePort == null)
        {
            basePort = "";
        }
        return basePort;
    }

   /**
    *Sets the value of the 'BasePort' property.
    */   
    public void setBasePort(String basePort)
    {
        String _oldBasePort = this.basePort;
        this.basePort = basePort;
        firePropertyChange(Fields.BASE_PORT, _oldBasePort, this.basePort); 
    }

   /**
    *Gets the value of the 'IndexSize' property.
    */ 
    public Long getIndexSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexSize();
        }
        else{
            return indexSize;
        }
    }

   /**
    *Gets the value of the 'IndexSize' property.
    */      
    public long getIndexSize()
    {
        if(indexSize == null)
        {
            indexSize = 0L;
        }
        return indexSize;
    }

   /**
    *Sets the value of the 'IndexSize' property.
    */   
    public void setIndexSize(long indexSize)
    {
Long _oldIndexSize = this.indexSize;
        this.indexSize = indexSize;
        firePropertyChange(Fields.INDEX_SIZE, _oldIndexSize, this.indexSize); 
    }

   /**
    *Gets the value of the 'FreeSpace' property.
    */ 
    public Long getFreeSpace(boolean checkNull)
    {
        if(checkNull)
        {
            return getFreeSpace();
        }
        else{
            return freeSpace;
        }
    }

   /**
    *Gets the value of the 'FreeSpace' property.
    */      
    public long getFreeSpace()
    {
        if(freeSpace == null)
        {
            freeSpace = 0L;
        }
        return freeSpace;
    }

   /**
    *Sets the value of the 'FreeSpace' property.
    */   
    public void setFreeSpace(long freeSpace)
    {
Long _oldFreeSpace = this.freeSpace;
        this.freeSpace = freeSpace;
        firePropertyChange(Fields.FREE_SPACE, _oldFreeSpace, this.freeSpace); 
    }

   /**
    *Gets the value of the 'SuccessfulObjects' property.
    */ 
    public Long getSuccessfulObjects(boolean checkNull)
    {
        if(checkNull)
        {
            return getSuccessfulObjects();
        }
        else{
            return successfulObjects;
        }
    }

   /**
    *Gets the value of the 'SuccessfulObjects' property.
    */      
    public long getSuccessfulObjects()
    {
        if(successfulObjects == null)
        {
            successfulObjects = 0L;
        }
        return successfulObjects;
    }

   /**
    *Sets the value of the 'SuccessfulObjects' property.
    */   
    public void setSuccessfulObjects(long successfulObjects)
    {
Long _oldSuccessfulObjects = this.successfulObjects;
        this.successfulObjects = successfulObjects;
        firePropertyChange(Fields.SUCCESSFUL_OBJECTS, _oldSuccessfulObjects, this.successfulObjects); 
    }

   /**
    *Gets the value of the 'FailedObjects' property.
    */ 
    public Long getFailedObjects(boolean checkNull)
    {
        if(checkNull)
        {
            return getFailedObjects();
        }
        else{
            return failedObjects;
        }
    }

   /**
    *Gets the value of the 'FailedObjects' property.
    */      
    public long getFailedObjects()
    {
        if(failedObjects == null)
        {
            failedObjects = 0L;
        }
        return failedObjects;
    }

   /**
    *Sets the value of the 'FailedObjects' property.
    */   
    public void setFailedObjects(long failedObjects)
    {
Long _oldFailedObjects = this.failedObjects;
        this.failedObjects = failedObjects;
        firePropertyChange(Fields.FAILED_OBJECTS, _oldFailedObjects, this.failedObjects); 
    }

   /**
    *Gets the value of the 'SkippedObjects' property.
    */ 
    public Long getSkippedObjects(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkippedObjects();
        }
        else{
            return skippedObjects;
        }
    }

   /**
    *Gets the value of the 'SkippedObjects' property.
    */      
    public long getSkippedObjects()
    {
        if(skippedObjects == null)
        {
            skippedObjects = 0L;
        }
        return skippedObjects;
    }

   /**
    *Sets the value of the 'SkippedObjects' property.
    */   
    public void setSkippedObjects(long skippedObjects)
    {
Long _oldSkippedObjects = this.skippedObjects;
        this.skippedObjects = skippedObjects;
        firePropertyChange(Fields.SKIPPED_OBJECTS, _oldSkippedObjects, this.skippedObjects); 
    }

   /**
    *Gets the value of the 'TotalObjects' property.
    */ 
    public Integer getTotalObjects(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalObjects();
        }
        else{
            return totalObjects;
        }
    }

   /**
    *Gets the value of the 'TotalObjects' property.
    */      
    public int getTotalObjects()
    {
        if(totalObjects == null)
        {
            totalObjects = 0;
        }
        return totalObjects;
    }

   /**
    *Sets the value of the 'TotalObjects' property.
    */   
    public void setTotalObjects(int totalObjects)
    {
Integer _oldTotalObjects = this.totalObjects;
        this.totalObjects = totalObjects;
        firePropertyChange(Fields.TOTAL_OBJECTS, _oldTotalObjects, this.totalObjects); 
    }

   /**
    *Gets the value of the 'InstallDir' property.
    */ 
    public String getInstallDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstallDir();
        }
        else{
            return installDir;
        }
    }

   /**
    *Gets the value of the 'InstallDir' property.
    */      
    public String getInstallDir()
    {
        if(installDir == null)
        {
            installDir = "";
        }
        return installDir;
    }

   /**
    *Sets the value of the 'InstallDir' property.
    */   
    public void setInstallDir(String installDir)
    {
        String _oldInstallDir = this.installDir;
        this.installDir = installDir;
        firePropertyChange(Fields.INSTALL_DIR, _oldInstallDir, this.installDir); 
    }

   /**
    *Gets the value of the 'UpdateInfo' property.
    */ 
    public UpdateInfo getUpdateInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getUpdateInfo();
        }
        else{
            return updateInfo;
        }
    }

   /**
    *Gets the value of the 'UpdateInfo' property.
    */      
    public UpdateInfo getUpdateInfo()
    {
        if(updateInfo == null)
        {
            updateInfo = new UpdateInfo();
        }
        return updateInfo;
    }

   /**
    *Sets the value of the 'UpdateInfo' property.
    */   
    public void setUpdateInfo(UpdateInfo updateInfo)
    {
UpdateInfo _oldUpdateInfo = this.updateInfo;
        this.updateInfo = updateInfo;
        firePropertyChange(Fields.UPDATE_INFO, _oldUpdateInfo, this.updateInfo); 
    }

   /**
    *Gets the names of the fields declared in the FASTCLOUDSERVERPROPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SERVICE_URL);
        allFields.add(Fields.HOSTNAME);
        allFields.add(Fields.PLATFORM);
        allFields.add(Fields.OSNAME);
        allFields.add(Fields.USERNAME);
        allFields.add(Fields.INDEX_DIR);
        allFields.add(Fields.TEMP_DIR);
        allFields.add(Fields.BASE_PORT);
        allFields.add(Fields.INDEX_SIZE);
        allFields.add(Fields.FREE_SPACE);
        allFields.add(Fields.SUCCESSFUL_OBJECTS);
        allFields.add(Fields.FAILED_OBJECTS);
        allFields.add(Fields.SKIPPED_OBJECTS);
        allFields.add(Fields.TOTAL_OBJECTS);
        allFields.add(Fields.INSTALL_DIR);
        allFields.add(Fields.UPDATE_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FASTCLOUDSERVERPROPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ServiceUrl);
        fDefList.add(FieldDefs.Hostname);
        fDefList.add(FieldDefs.Platform);
        fDefList.add(FieldDefs.Osname);
        fDefList.add(FieldDefs.Username);
        fDefList.add(FieldDefs.IndexDir);
        fDefList.add(FieldDefs.TempDir);
        fDefList.add(FieldDefs.BasePort);
        fDefList.add(FieldDefs.IndexSize);
        fDefList.add(FieldDefs.FreeSpace);
        fDefList.add(FieldDefs.SuccessfulObjects);
        fDefList.add(FieldDefs.FailedObjects);
        fDefList.add(FieldDefs.SkippedObjects);
        fDefList.add(FieldDefs.TotalObjects);
        fDefList.add(FieldDefs.InstallDir);
        fDefList.add(FieldDefs.UpdateInfo);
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
                if (id == 8326650)
                    return FieldDefs.FreeSpace;
            case 1:
                if (id == 2186291)
                    return FieldDefs.Hostname;
                if (id == 11819611)
                    return FieldDefs.IndexDir;
                if (id == 14698521)
                    return FieldDefs.TempDir;
            case 2:
                if (id == 2690352)
                    return FieldDefs.TotalObjects;
                if (id == 11039002)
                    return FieldDefs.SuccessfulObjects;
                if (id == 11763652)
                    return FieldDefs.SkippedObjects;
            case 3:
                if (id == 5735703)
                    return FieldDefs.UpdateInfo;
                if (id == 12413043)
                    return FieldDefs.Platform;
                if (id == 15857263)
                    return FieldDefs.Osname;
            case 5:
                if (id == 9370135)
                    return FieldDefs.FailedObjects;
            case 6:
                if (id == 2722006)
                    return FieldDefs.Username;
                if (id == 3280506)
                    return FieldDefs.ServiceUrl;
                if (id == 6439666)
                    return FieldDefs.BasePort;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11222258)
                    return FieldDefs.InstallDir;
            case 9:
                if (id == 14533619)
                    return FieldDefs.IndexSize;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14555924;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 8326650)
                        return this.freeSpace;
            case 1:
                if (id == 2186291)
                        return this.hostname;
                if (id == 11819611)
                        return this.indexDir;
                if (id == 14698521)
                        return this.tempDir;
            case 2:
                if (id == 2690352)
                        return this.totalObjects;
                if (id == 11039002)
                        return this.successfulObjects;
                if (id == 11763652)
                        return this.skippedObjects;
            case 3:
                if (id == 5735703)
                        return this.updateInfo;
                if (id == 12413043)
                        return this.platform;
                if (id == 15857263)
                        return this.osname;
            case 5:
                if (id == 9370135)
                        return this.failedObjects;
            case 6:
                if (id == 2722006)
                        return this.username;
                if (id == 3280506)
                        return this.serviceUrl;
                if (id == 6439666)
                        return this.basePort;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11222258)
                        return this.installDir;
            case 9:
                if (id == 14533619)
                        return this.indexSize;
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
                if (id == 8326650)
                {
                    this.freeSpace = (Long)value;
                    return;
                }
            case 1:
                if (id == 2186291)
                {
                    this.hostname = (String)value;
                    return;
                }
                if (id == 11819611)
                {
                    this.indexDir = (String)value;
                    return;
                }
                if (id == 14698521)
                {
                    this.tempDir = (String)value;
                    return;
                }
            case 2:
                if (id == 2690352)
                {
                    this.totalObjects = (Integer)value;
                    return;
                }
                if (id == 11039002)
                {
                    this.successfulObjects = (Long)value;
                    return;
                }
                if (id == 11763652)
                {
                    this.skippedObjects = (Long)value;
                    return;
                }
            case 3:
                if (id == 5735703)
                {
                    this.updateInfo = (UpdateInfo)value;
                    return;
                }
                if (id == 12413043)
                {
                    this.platform = (String)value;
                    return;
                }
                if (id == 15857263)
                {
                    this.osname = (String)value;
                    return;
                }
            case 5:
                if (id == 9370135)
                {
                    this.failedObjects = (Long)value;
                    return;
                }
            case 6:
                if (id == 2722006)
                {
                    this.username = (String)value;
                    return;
                }
                if (id == 3280506)
                {
                    this.serviceUrl = (String)value;
                    return;
                }
                if (id == 6439666)
                {
                    this.basePort = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11222258)
                {
                    this.installDir = (String)value;
                    return;
                }
            case 9:
                if (id == 14533619)
                {
                    this.indexSize = (Long)value;
                    return;
                }
        }
    }
}

package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.Storage;
import telnerex.msgs.CvEntities.CredentialEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: StorageLibraryInfo Java Class definition</p>
*/

@Id(1998510)
@TagId(50)
public class StorageLibraryInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_AGENT_ID = "mediaAgentId";
        String OP_TYPE = "opType";
        String MOUNT_PATH = "mountPath";
        String LOGIN_NAME = "loginName";
        String PASSWORD = "password";
        String LIBRARY_NAME = "libraryName";
        String MEDIA_AGENT_NAME = "mediaAgentName";
        String SAVED_CREDENTIAL = "savedCredential";
        String BASE_FOLDER = "baseFolder";
        String LIBRARY_ID = "libraryId";
        String SERVER_TYPE = "serverType";
        String PROXY_PASSWORD = "proxyPassword";
        String IS_CLOUD = "isCloud";
        String STORAGE = "storage";
        String MOUNT_PATH_ID = "mountPathId";
        String MOUNT_PATH_USAGE = "mountPathUsage";
        String DESCRIPTION = "description";
        String LIBRARY_TYPE = "libraryType";
        String DEVICE_ID = "deviceId";
        String ERROR_CODE = "errorCode";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaAgentId = new BinaryFieldDef(Fields.MEDIA_AGENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15523452, false, false);
        BinaryFieldDef OpType = new BinaryFieldDef(Fields.OP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12335291, false, false);
        BinaryFieldDef MountPath = new BinaryFieldDef(Fields.MOUNT_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3956702, false, false);
        BinaryFieldDef LoginName = new BinaryFieldDef(Fields.LOGIN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8585620, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
        BinaryFieldDef LibraryName = new BinaryFieldDef(Fields.LIBRARY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10894822, false, false);
        BinaryFieldDef MediaAgentName = new BinaryFieldDef(Fields.MEDIA_AGENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3241900, false, false);
        BinaryFieldDef SavedCredential = new BinaryFieldDef(Fields.SAVED_CREDENTIAL, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 8451646, false, false);
        BinaryFieldDef BaseFolder = new BinaryFieldDef(Fields.BASE_FOLDER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13233823, false, false);
        BinaryFieldDef LibraryId = new BinaryFieldDef(Fields.LIBRARY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7465782, false, false);
        BinaryFieldDef ServerType = new BinaryFieldDef(Fields.SERVER_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2808093, false, false);
        BinaryFieldDef ProxyPassword = new BinaryFieldDef(Fields.PROXY_PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 12688169, false, false);
        BinaryFieldDef IsCloud = new BinaryFieldDef(Fields.IS_CLOUD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9341739, false, false);
        BinaryFieldDef Storage = new BinaryFieldDef(Fields.STORAGE, "", "", 518576731, "Storage", 0, 0, 0, false, false, false, true, 0, 11551355, false, false);
        BinaryFieldDef MountPathId = new BinaryFieldDef(Fields.MOUNT_PATH_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10742169, false, false);
        BinaryFieldDef MountPathUsage = new BinaryFieldDef(Fields.MOUNT_PATH_USAGE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6187107, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef LibraryType = new BinaryFieldDef(Fields.LIBRARY_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11096725, false, false);
        BinaryFieldDef DeviceId = new BinaryFieldDef(Fields.DEVICE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1894929, false, false);
        BinaryFieldDef ErrorCode = new BinaryFieldDef(Fields.ERROR_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10268693, false, false);
    }

    protected Integer  mediaAgentId = null;
    protected Integer  opType = null;
    protected String  mountPath = null;
    protected String  loginName = null;
    protected byte[]  password = null;
    protected String  libraryName = null;
    protected String  mediaAgentName = null;
    protected CredentialEntity  savedCredential = null;
    protected String  baseFolder = null;
    protected Integer  libraryId = null;
    protected Integer  serverType = null;
    protected byte[]  proxyPassword = null;
    protected Integer  isCloud = null;
    protected Storage  storage = null;
    protected Integer  mountPathId = null;
    protected Integer  mountPathUsage = null;
    protected String  description = null;
    protected Integer  libraryType = null;
    protected Integer  deviceId = null;
    protected Integer  errorCode = null;

    public StorageLibraryInfo()
    {
    }

   /**
    *Gets the value of the 'MediaAgentId' property.
    */ 
    public Integer getMediaAgentId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgentId();
        }
        else{
            return mediaAgentId;
        }
    }

   /**
    *Gets the value of the 'MediaAgentId' property.
    */      
    public int getMediaAgentId()
    {
        if(mediaAgentId == null)
        {
            mediaAgentId = 0;
        }
        return mediaAgentId;
    }

   /**
    *Sets the value of the 'MediaAgentId' property.
    */   
    public void setMediaAgentId(int mediaAgentId)
    {
        Integer _oldMediaAgentId = this.mediaAgentId;
        this.mediaAgentId = mediaAgentId;
        firePropertyChange(Fields.MEDIA_AGENT_ID, _oldMediaAgentId, this.mediaAgentId); 
    }

   /**
    *Gets the value of the 'OpType' property.
    */ 
    public Integer getOpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpType();
        }
        else{
            return opType;
        }
    }

   /**
    *Gets the value of the 'OpType' property.
    */      
    public int getOpType()
    {
        if(opType == null)
        {
            opType = 0;
        }
        return opType;
    }

   /**
    *Sets the value of the 'OpType' property.
    */   
    public void setOpType(int opType)
    {
        Integer _oldOpType = this.opType;
        this.opType = opType;
        firePropertyChange(Fields.OP_TYPE, _oldOpType, this.opType); 
    }

   /**
    *Gets the value of the 'MountPath' property.
    */ 
    public String getMountPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPath();
        }
        else{
            return mountPath;
        }
    }

   /**
    *Gets the value of the 'MountPath' property.
    */      
    public String getMountPath()
    {
        if(mountPath == null)
        {
            mountPath = "";
        }
        return mountPath;
    }

   /**
    *Sets the value of the 'MountPath' property.
    */   
    public void setMountPath(String mountPath)
    {
        String _oldMountPath = this.mountPath;
        this.mountPath = mountPath;
        firePropertyChange(Fields.MOUNT_PATH, _oldMountPath, this.mountPath); 
    }

   /**
    *Gets the value of the 'LoginName' property.
    */ 
    public String getLoginName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLoginName();
        }
        else{
            return loginName;
        }
    }

   /**
    *Gets the value of the 'LoginName' property.
    */      
    public String getLoginName()
    {
        if(loginName == null)
        {
            loginName = "";
        }
        return loginName;
    }

   /**
    *Sets the value of the 'LoginName' property.
    */   
    public void setLoginName(String loginName)
    {
        String _oldLoginName = this.loginName;
        this.loginName = loginName;
        firePropertyChange(Fields.LOGIN_NAME, _oldLoginName, this.loginName); 
    }

   /**
    *Gets the value of the 'Password' property.
    */ 
    public byte[] getPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getPassword();
        }
        else{
            return password;
        }
    }

   /**
    *Gets the value of the 'Password' property.
    */      
    public byte[] getPassword()
    {
        return password;
    }

   /**
    *Sets the value of the 'Password' property.
    */   
    public void setPassword(byte[] password)
    {
        byte[] _oldPassword = this.password;
        this.password = password;
        firePropertyChange(Fields.PASSWORD, _oldPassword, this.password); 
    }

   /**
    *Gets the value of the 'LibraryName' property.
    */ 
    public String getLibraryName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryName();
        }
        else{
            return libraryName;
        }
    }

   /**
    *Gets the value of the 'LibraryName' property.
    */      
    public String getLibraryName()
    {
        if(libraryName == null)
        {
            libraryName = "";
        }
        return libraryName;
    }

   /**
    *Sets the value of the 'LibraryName' property.
    */   
    public void setLibraryName(String libraryName)
    {
        String _oldLibraryName = this.libraryName;
        this.libraryName = libraryName;
        firePropertyChange(Fields.LIBRARY_NAME, _oldLibraryName, this.libraryName); 
    }

   /**
    *Gets the value of the 'MediaAgentName' property.
    */ 
    public String getMediaAgentName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgentName();
        }
        else{
            return mediaAgentName;
        }
    }

   /**
    *Gets the value of the 'MediaAgentName' property.
    */      
    public String getMediaAgentName()
    {
        if(mediaAgentName == null)
        {
            mediaAgentName = "";
        }
        return mediaAgentName;
    }

   /**
    *Sets the value of the 'MediaAgentName' property.
    */   
    public void setMediaAgentName(String mediaAgentName)
    {
        String _oldMediaAgentName = this.mediaAgentName;
        this.mediaAgentName = mediaAgentName;
        firePropertyChange(Fields.MEDIA_AGENT_NAME, _oldMediaAgentName, this.mediaAgentName); 
    }

   /**
    *Gets the value of the 'SavedCredential' property.
    */ 
    public CredentialEntity getSavedCredential(boolean checkNull)
    {
        if(checkNull)
        {
            return getSavedCredential();
        }
        else{
            return savedCredential;
        }
    }

   /**
    *Gets the value of the 'SavedCredential' property.
    */      
    public CredentialEntity getSavedCredential()
    {
        if(savedCredential == null)
        {
            savedCredential = new CredentialEntity();
        }
        return savedCredential;
    }

   /**
    *Sets the value of the 'SavedCredential' property.
    */   
    public void setSavedCredential(CredentialEntity savedCredential)
    {
        CredentialEntity _oldSavedCredential = this.savedCredential;
        this.savedCredential = savedCredential;
        firePropertyChange(Fields.SAVED_CREDENTIAL, _oldSavedCredential, this.savedCredential); 
    }

   /**
    *Gets the value of the 'BaseFolder' property.
    */ 
    public String getBaseFolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getBaseFolder();
        }
        else{
            return baseFolder;
        }
    }

   /**
    *Gets the value of the 'BaseFolder' property.
    */      
    public String getBaseFolder()
    {
        if(baseFolder == null)
        {
            baseFolder = "";
        }
        return baseFolder;
    }

   /**
    *Sets the value of the 'BaseFolder' property.
    */   
    public void setBaseFolder(String baseFolder)
    {
        String _oldBaseFolder = this.baseFolder;
        this.baseFolder = baseFolder;
        firePropertyChange(Fields.BASE_FOLDER, _oldBaseFolder, this.baseFolder); 
    }

   /**
    *Gets the value of the 'LibraryId' property.
    */ 
    public Integer getLibraryId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryId();
        }
        else{
            return libraryId;
        }
    }

   /**
    *Gets the value of the 'LibraryId' property.
    */      
    public int getLibraryId()
    {
        if(libraryId == null)
        {
            libraryId = 0;
        }
        return libraryId;
    }

   /**
    *Sets the value of the 'LibraryId' property.
    */   
    public void setLibraryId(int libraryId)
    {
        Integer _oldLibraryId = this.libraryId;
        this.libraryId = libraryId;
        firePropertyChange(Fields.LIBRARY_ID, _oldLibraryId, this.libraryId); 
    }

   /**
    *Gets the value of the 'ServerType' property.
    */ 
    public Integer getServerType(boolean checkNull)
    {
        if(checkNull)
        {
            return getServerType();
        }
        else{
            return serverType;
        }
    }

   /**
    *Gets the value of the 'ServerType' property.
    */      
    public int getServerType()
    {
        if(serverType == null)
        {
            serverType = 0;
        }
        return serverType;
    }

   /**
    *Sets the value of the 'ServerType' property.
    */   
    public void setServerType(int serverType)
    {
        Integer _oldServerType = this.serverType;
        this.serverType = serverType;
        firePropertyChange(Fields.SERVER_TYPE, _oldServerType, this.serverType); 
    }

   /**
    *Gets the value of the 'ProxyPassword' property.
    */ 
    public byte[] getProxyPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyPassword();
        }
        else{
            return proxyPassword;
        }
    }

   /**
    *Gets the value of the 'ProxyPassword' property.
    */      
    public byte[] getProxyPassword()
    {
        return proxyPassword;
    }

   /**
    *Sets the value of the 'ProxyPassword' property.
    */   
    public void setProxyPassword(byte[] proxyPassword)
    {
        byte[] _oldProxyPassword = this.proxyPassword;
        this.proxyPassword = proxyPassword;
        firePropertyChange(Fields.PROXY_PASSWORD, _oldProxyPassword, this.proxyPassword); 
    }

   /**
    *Gets the value of the 'IsCloud' property.
    */ 
    public Integer getIsCloud(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCloud();
        }
        else{
            return isCloud;
        }
    }

   /**
    *Gets the value of the 'IsCloud' property.
    */      
    public int getIsCloud()
    {
        if(isCloud == null)
        {
            isCloud = 0;
        }
        return isCloud;
    }

   /**
    *Sets the value of the 'IsCloud' property.
    */   
    public void setIsCloud(int isCloud)
    {
        Integer _oldIsCloud = this.isCloud;
        this.isCloud = isCloud;
        firePropertyChange(Fields.IS_CLOUD, _oldIsCloud, this.isCloud); 
    }

   /**
    *Gets the value of the 'Storage' property.
    */ 
    public Storage getStorage(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorage();
        }
        else{
            return storage;
        }
    }

   /**
    *Gets the value of the 'Storage' property.
    */      
    public Storage getStorage()
    {
        if(storage == null)
        {
            storage = new Storage();
        }
        return storage;
    }

   /**
    *Sets the value of the 'Storage' property.
    */   
    public void setStorage(Storage storage)
    {
        Storage _oldStorage = this.storage;
        this.storage = storage;
        firePropertyChange(Fields.STORAGE, _oldStorage, this.storage); 
    }

   /**
    *Gets the value of the 'MountPathId' property.
    */ 
    public Integer getMountPathId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPathId();
        }
        else{
            return mountPathId;
        }
    }

   /**
    *Gets the value of the 'MountPathId' property.
    */      
    public int getMountPathId()
    {
        if(mountPathId == null)
        {
            mountPathId = 0;
        }
        return mountPathId;
    }

   /**
    *Sets the value of the 'MountPathId' property.
    */   
    public void setMountPathId(int mountPathId)
    {
        Integer _oldMountPathId = this.mountPathId;
        this.mountPathId = mountPathId;
        firePropertyChange(Fields.MOUNT_PATH_ID, _oldMountPathId, this.mountPathId); 
    }

   /**
    *Gets the value of the 'MountPathUsage' property.
    */ 
    public Integer getMountPathUsage(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPathUsage();
        }
        else{
            return mountPathUsage;
        }
    }

   /**
    *Gets the value of the 'MountPathUsage' property.
    */      
    public int getMountPathUsage()
    {
        if(mountPathUsage == null)
        {
            mountPathUsage = 0;
        }
        return mountPathUsage;
    }

   /**
    *Sets the value of the 'MountPathUsage' property.
    */   
    public void setMountPathUsage(int mountPathUsage)
    {
        Integer _oldMountPathUsage = this.mountPathUsage;
        this.mountPathUsage = mountPathUsage;
        firePropertyChange(Fields.MOUNT_PATH_USAGE, _oldMountPathUsage, this.mountPathUsage); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'LibraryType' property.
    */ 
    public Integer getLibraryType(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryType();
        }
        else{
            return libraryType;
        }
    }

   /**
    *Gets the value of the 'LibraryType' property.
    */      
    public int getLibraryType()
    {
        if(libraryType == null)
        {
            libraryType = 0;
        }
        return libraryType;
    }

   /**
    *Sets the value of the 'LibraryType' property.
    */   
    public void setLibraryType(int libraryType)
    {
        Integer _oldLibraryType = this.libraryType;
        this.libraryType = libraryType;
        firePropertyChange(Fields.LIBRARY_TYPE, _oldLibraryType, this.libraryType); 
    }

   /**
    *Gets the value of the 'DeviceId' property.
    */ 
    public Integer getDeviceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeviceId();
        }
        else{
            return deviceId;
        }
    }

   /**
    *Gets the value of the 'DeviceId' property.
    */      
    public int getDeviceId()
    {
        if(deviceId == null)
        {
            deviceId = 0;
        }
        return deviceId;
    }

   /**
    *Sets the value of the 'DeviceId' property.
    */   
    public void setDeviceId(int deviceId)
    {
        Integer _oldDeviceId = this.deviceId;
        this.deviceId = deviceId;
        firePropertyChange(Fields.DEVICE_ID, _oldDeviceId, this.deviceId); 
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */ 
    public Integer getErrorCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorCode();
        }
        else{
            return errorCode;
        }
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */      
    public int getErrorCode()
    {
        if(errorCode == null)
        {
            errorCode = 0;
        }
        return errorCode;
    }

   /**
    *Sets the value of the 'ErrorCode' property.
    */   
    public void setErrorCode(int errorCode)
    {
        Integer _oldErrorCode = this.errorCode;
        this.errorCode = errorCode;
        firePropertyChange(Fields.ERROR_CODE, _oldErrorCode, this.errorCode); 
    }

   /**
    *Gets the names of the fields declared in the STORAGELIBRARYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_AGENT_ID);
        allFields.add(Fields.OP_TYPE);
        allFields.add(Fields.MOUNT_PATH);
        allFields.add(Fields.LOGIN_NAME);
        allFields.add(Fields.PASSWORD);
        allFields.add(Fields.LIBRARY_NAME);
        allFields.add(Fields.MEDIA_AGENT_NAME);
        allFields.add(Fields.SAVED_CREDENTIAL);
        allFields.add(Fields.BASE_FOLDER);
        allFields.add(Fields.LIBRARY_ID);
        allFields.add(Fields.SERVER_TYPE);
        allFields.add(Fields.PROXY_PASSWORD);
        allFields.add(Fields.IS_CLOUD);
        allFields.add(Fields.STORAGE);
        allFields.add(Fields.MOUNT_PATH_ID);
        allFields.add(Fields.MOUNT_PATH_USAGE);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.LIBRARY_TYPE);
        allFields.add(Fields.DEVICE_ID);
        allFields.add(Fields.ERROR_CODE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGELIBRARYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaAgentId);
        fDefList.add(FieldDefs.OpType);
        fDefList.add(FieldDefs.MountPath);
        fDefList.add(FieldDefs.LoginName);
        fDefList.add(FieldDefs.Password);
        fDefList.add(FieldDefs.LibraryName);
        fDefList.add(FieldDefs.MediaAgentName);
        fDefList.add(FieldDefs.SavedCredential);
        fDefList.add(FieldDefs.BaseFolder);
        fDefList.add(FieldDefs.LibraryId);
        fDefList.add(FieldDefs.ServerType);
        fDefList.add(FieldDefs.ProxyPassword);
        fDefList.add(FieldDefs.IsCloud);
        fDefList.add(FieldDefs.Storage);
        fDefList.add(FieldDefs.MountPathId);
        fDefList.add(FieldDefs.MountPathUsage);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.LibraryType);
        fDefList.add(FieldDefs.DeviceId);
        fDefList.add(FieldDefs.ErrorCode);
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
                if (id == 3241900)
                    return FieldDefs.MediaAgentName;
                if (id == 8585620)
                    return FieldDefs.LoginName;
            case 1:
                if (id == 12335291)
                    return FieldDefs.OpType;
            case 2:
                if (id == 3956702)
                    return FieldDefs.MountPath;
                if (id == 7465782)
                    return FieldDefs.LibraryId;
                if (id == 10894822)
                    return FieldDefs.LibraryName;
                if (id == 15523452)
                    return FieldDefs.MediaAgentId;
            case 3:
                if (id == 2808093)
                    return FieldDefs.ServerType;
                if (id == 9026203)
                    return FieldDefs.Password;
                if (id == 10268693)
                    return FieldDefs.ErrorCode;
                if (id == 13233823)
                    return FieldDefs.BaseFolder;
            case 5:
                if (id == 11096725)
                    return FieldDefs.LibraryType;
                if (id == 11551355)
                    return FieldDefs.Storage;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 8451646)
                    return FieldDefs.SavedCredential;
            case 7:
                if (id == 6187107)
                    return FieldDefs.MountPathUsage;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1894929)
                    return FieldDefs.DeviceId;
                if (id == 9341739)
                    return FieldDefs.IsCloud;
                if (id == 10742169)
                    return FieldDefs.MountPathId;
                if (id == 12688169)
                    return FieldDefs.ProxyPassword;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1998510;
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
                if (id == 3241900)
                        return this.mediaAgentName;
                if (id == 8585620)
                        return this.loginName;
            case 1:
                if (id == 12335291)
                        return this.opType;
            case 2:
                if (id == 3956702)
                        return this.mountPath;
                if (id == 7465782)
                        return this.libraryId;
                if (id == 10894822)
                        return this.libraryName;
                if (id == 15523452)
                        return this.mediaAgentId;
            case 3:
                if (id == 2808093)
                        return this.serverType;
                if (id == 9026203)
                        return this.password;
                if (id == 10268693)
                        return this.errorCode;
                if (id == 13233823)
                        return this.baseFolder;
            case 5:
                if (id == 11096725)
                        return this.libraryType;
                if (id == 11551355)
                        return this.storage;
            case 6:
                if (id == 3507196)
                        return this.description;
                if (id == 8451646)
                        return this.savedCredential;
            case 7:
                if (id == 6187107)
                        return this.mountPathUsage;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1894929)
                        return this.deviceId;
                if (id == 9341739)
                        return this.isCloud;
                if (id == 10742169)
                        return this.mountPathId;
                if (id == 12688169)
                        return this.proxyPassword;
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
                if (id == 3241900)
                {
                    this.mediaAgentName = (String)value;
                    return;
                }
                if (id == 8585620)
                {
                    this.loginName = (String)value;
                    return;
                }
            case 1:
                if (id == 12335291)
                {
                    this.opType = (Integer)value;
                    return;
                }
            case 2:
                if (id == 3956702)
                {
                    this.mountPath = (String)value;
                    return;
                }
                if (id == 7465782)
                {
                    this.libraryId = (Integer)value;
                    return;
                }
                if (id == 10894822)
                {
                    this.libraryName = (String)value;
                    return;
                }
                if (id == 15523452)
                {
                    this.mediaAgentId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 2808093)
                {
                    this.serverType = (Integer)value;
                    return;
                }
                if (id == 9026203)
                {
                    this.password = (byte[])value;
                    return;
                }
                if (id == 10268693)
                {
                    this.errorCode = (Integer)value;
                    return;
                }
                if (id == 13233823)
                {
                    this.baseFolder = (String)value;
                    return;
                }
            case 5:
                if (id == 11096725)
                {
                    this.libraryType = (Integer)value;
                    return;
                }
                if (id == 11551355)
                {
                    this.storage = (Storage)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 8451646)
                {
                    this.savedCredential = (CredentialEntity)value;
                    return;
                }
            case 7:
                if (id == 6187107)
                {
                    this.mountPathUsage = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1894929)
                {
                    this.deviceId = (Integer)value;
                    return;
                }
                if (id == 9341739)
                {
                    this.isCloud = (Integer)value;
                    return;
                }
                if (id == 10742169)
                {
                    this.mountPathId = (Integer)value;
                    return;
                }
                if (id == 12688169)
                {
                    this.proxyPassword = (byte[])value;
                    return;
                }
        }
    }
}

package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EZMagneticLibrary Java Class definition</p>
*/

@Id(15615138)
@TagId(96)
public class EZMagneticLibrary extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARCH_GROUP_ID = "archGroupId";
        String ARCH_GROUP_NAME = "archGroupName";
        String DESCRIPTION = "description";
        String LIBRARY_ID = "libraryId";
        String MOUNT_PATH = "mountPath";
        String LIBRARY_NAME = "libraryName";
        String OBJECT_ADDRESS = "objectAddress";
        String IS_AUTOMATICALLY_MANAGE_DISK = "isAutomaticallyManageDisk";
        String DISK_CAPACITY = "diskCapacity";
        String BACKUP_RETENTION_DAYS = "backupRetentionDays";
        String LOGIN_NAME = "loginName";
        String ARCH_COPY_ID = "archCopyId";
        String ARCH_COPY_NAME = "archCopyName";
        String MEDIA_AGENT_ID = "mediaAgentId";
        String MEDIA_AGENT_NAME = "mediaAgentName";
        String IS_DEDUP = "isDedup";
        String PASSWORD = "password";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArchGroupId = new BinaryFieldDef(Fields.ARCH_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 210628, false, false);
        BinaryFieldDef ArchGroupName = new BinaryFieldDef(Fields.ARCH_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1236468, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef LibraryId = new BinaryFieldDef(Fields.LIBRARY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7465782, false, false);
        BinaryFieldDef MountPath = new BinaryFieldDef(Fields.MOUNT_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3956702, false, false);
        BinaryFieldDef LibraryName = new BinaryFieldDef(Fields.LIBRARY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10894822, false, false);
        BinaryFieldDef ObjectAddress = new BinaryFieldDef(Fields.OBJECT_ADDRESS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13384629, false, false);
        BinaryFieldDef IsAutomaticallyManageDisk = new BinaryFieldDef(Fields.IS_AUTOMATICALLY_MANAGE_DISK, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16600091, false, false);
        BinaryFieldDef DiskCapacity = new BinaryFieldDef(Fields.DISK_CAPACITY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10066295, false, false);
        BinaryFieldDef BackupRetentionDays = new BinaryFieldDef(Fields.BACKUP_RETENTION_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9972211, false, false);
        BinaryFieldDef LoginName = new BinaryFieldDef(Fields.LOGIN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8585620, false, false);
        BinaryFieldDef ArchCopyId = new BinaryFieldDef(Fields.ARCH_COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9392998, false, false);
        BinaryFieldDef ArchCopyName = new BinaryFieldDef(Fields.ARCH_COPY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 678422, false, false);
        BinaryFieldDef MediaAgentId = new BinaryFieldDef(Fields.MEDIA_AGENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15523452, false, false);
        BinaryFieldDef MediaAgentName = new BinaryFieldDef(Fields.MEDIA_AGENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3241900, false, false);
        BinaryFieldDef IsDedup = new BinaryFieldDef(Fields.IS_DEDUP, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10046164, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
    }

    protected Integer  archGroupId = null;
    protected String  archGroupName = null;
    protected String  description = null;
    protected Integer  libraryId = null;
    protected String  mountPath = null;
    protected String  libraryName = null;
    protected Long  objectAddress = null;
    protected Integer  isAutomaticallyManageDisk = null;
    protected Integer  diskCapacity = null;
    protected Integer  backupRetentionDays = null;
    protected String  loginName = null;
    protected Integer  archCopyId = null;
    protected String  archCopyName = null;
    protected Integer  mediaAgentId = null;
    protected String  mediaAgentName = null;
    protected Integer  isDedup = null;
    protected byte[]  password = null;

    public EZMagneticLibrary()
    {
    }

   /**
    *Gets the value of the 'ArchGroupId' property.
    */ 
    public Integer getArchGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroupId();
        }
        else{
            return archGroupId;
        }
    }

   /**
    *Gets the value of the 'ArchGroupId' property.
    */      
    public int getArchGroupId()
    {
        if(archGroupId == null)
        {
            archGroupId = 0;
        }
        return archGroupId;
    }

   /**
    *Sets the value of the 'ArchGroupId' property.
    */   
    public void setArchGroupId(int archGroupId)
    {
        Integer _oldArchGroupId = this.archGroupId;
        this.archGroupId = archGroupId;
        firePropertyChange(Fields.ARCH_GROUP_ID, _oldArchGroupId, this.archGroupId); 
    }

   /**
    *Gets the value of the 'ArchGroupName' property.
    */ 
    public String getArchGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroupName();
        }
        else{
            return archGroupName;
        }
    }

   /**
    *Gets the value of the 'ArchGroupName' property.
    */      
    public String getArchGroupName()
    {
        if(archGroupName == null)
        {
            archGroupName = "";
        }
        return archGroupName;
    }

   /**
    *Sets the value of the 'ArchGroupName' property.
    */   
    public void setArchGroupName(String archGroupName)
    {
        String _oldArchGroupName = this.archGroupName;
        this.archGroupName = archGroupName;
        firePropertyChange(Fields.ARCH_GROUP_NAME, _oldArchGroupName, this.archGroupName); 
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
    *Gets the value of the 'ObjectAddress' property.
    */ 
    public Long getObjectAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getObjectAddress();
        }
        else{
            return objectAddress;
        }
    }

   /**
    *Gets the value of the 'ObjectAddress' property.
    */      
    public long getObjectAddress()
    {
        if(objectAddress == null)
        {
            objectAddress = 0L;
        }
        return objectAddress;
    }

   /**
    *Sets the value of the 'ObjectAddress' property.
    */   
    public void setObjectAddress(long objectAddress)
    {
        Long _oldObjectAddress = this.objectAddress;
        this.objectAddress = objectAddress;
        firePropertyChange(Fields.OBJECT_ADDRESS, _oldObjectAddress, this.objectAddress); 
    }

   /**
    *Gets the value of the 'IsAutomaticallyManageDisk' property.
    */ 
    public Integer getIsAutomaticallyManageDisk(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAutomaticallyManageDisk();
        }
        else{
            return isAutomaticallyManageDisk;
        }
    }

   /**
    *Gets the value of the 'IsAutomaticallyManageDisk' property.
    */      
    public int getIsAutomaticallyManageDisk()
    {
        if(isAutomaticallyManageDisk == null)
        {
            isAutomaticallyManageDisk = 0;
        }
        return isAutomaticallyManageDisk;
    }

   /**
    *Sets the value of the 'IsAutomaticallyManageDisk' property.
    */   
    public void setIsAutomaticallyManageDisk(int isAutomaticallyManageDisk)
    {
        Integer _oldIsAutomaticallyManageDisk = this.isAutomaticallyManageDisk;
        this.isAutomaticallyManageDisk = isAutomaticallyManageDisk;
        firePropertyChange(Fields.IS_AUTOMATICALLY_MANAGE_DISK, _oldIsAutomaticallyManageDisk, this.isAutomaticallyManageDisk); 
    }

   /**
    *Gets the value of the 'DiskCapacity' property.
    */ 
    public Integer getDiskCapacity(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiskCapacity();
        }
        else{
            return diskCapacity;
        }
    }

   /**
    *Gets the value of the 'DiskCapacity' property.
    */      
    public int getDiskCapacity()
    {
        if(diskCapacity == null)
        {
            diskCapacity = 0;
        }
        return diskCapacity;
    }

   /**
    *Sets the value of the 'DiskCapacity' property.
    */   
    public void setDiskCapacity(int diskCapacity)
    {
        Integer _oldDiskCapacity = this.diskCapacity;
        this.diskCapacity = diskCapacity;
        firePropertyChange(Fields.DISK_CAPACITY, _oldDiskCapacity, this.diskCapacity); 
    }

   /**
    *Gets the value of the 'BackupRetentionDays' property.
    */ 
    public Integer getBackupRetentionDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupRetentionDays();
        }
        else{
            return backupRetentionDays;
        }
    }

   /**
    *Gets the value of the 'BackupRetentionDays' property.
    */      
    public int getBackupRetentionDays()
    {
        if(backupRetentionDays == null)
        {
            backupRetentionDays = 0;
        }
        return backupRetentionDays;
    }

   /**
    *Sets the value of the 'BackupRetentionDays' property.
    */   
    public void setBackupRetentionDays(int backupRetentionDays)
    {
        Integer _oldBackupRetentionDays = this.backupRetentionDays;
        this.backupRetentionDays = backupRetentionDays;
        firePropertyChange(Fields.BACKUP_RETENTION_DAYS, _oldBackupRetentionDays, this.backupRetentionDays); 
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
    *Gets the value of the 'ArchCopyId' property.
    */ 
    public Integer getArchCopyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchCopyId();
        }
        else{
            return archCopyId;
        }
    }

   /**
    *Gets the value of the 'ArchCopyId' property.
    */      
    public int getArchCopyId()
    {
        if(archCopyId == null)
        {
            archCopyId = 0;
        }
        return archCopyId;
    }

   /**
    *Sets the value of the 'ArchCopyId' property.
    */   
    public void setArchCopyId(int archCopyId)
    {
        Integer _oldArchCopyId = this.archCopyId;
        this.archCopyId = archCopyId;
        firePropertyChange(Fields.ARCH_COPY_ID, _oldArchCopyId, this.archCopyId); 
    }

   /**
    *Gets the value of the 'ArchCopyName' property.
    */ 
    public String getArchCopyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchCopyName();
        }
        else{
            return archCopyName;
        }
    }

   /**
    *Gets the value of the 'ArchCopyName' property.
    */      
    public String getArchCopyName()
    {
        if(archCopyName == null)
        {
            archCopyName = "";
        }
        return archCopyName;
    }

   /**
    *Sets the value of the 'ArchCopyName' property.
    */   
    public void setArchCopyName(String archCopyName)
    {
        String _oldArchCopyName = this.archCopyName;
        this.archCopyName = archCopyName;
        firePropertyChange(Fields.ARCH_COPY_NAME, _oldArchCopyName, this.archCopyName); 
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
    *Gets the value of the 'IsDedup' property.
    */ 
    public Integer getIsDedup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDedup();
        }
        else{
            return isDedup;
        }
    }

   /**
    *Gets the value of the 'IsDedup' property.
    */      
    public int getIsDedup()
    {
        if(isDedup == null)
        {
            isDedup = 0;
        }
        return isDedup;
    }

   /**
    *Sets the value of the 'IsDedup' property.
    */   
    public void setIsDedup(int isDedup)
    {
        Integer _oldIsDedup = this.isDedup;
        this.isDedup = isDedup;
        firePropertyChange(Fields.IS_DEDUP, _oldIsDedup, this.isDedup); 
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
    *Gets the names of the fields declared in the EZMAGNETICLIBRARY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARCH_GROUP_ID);
        allFields.add(Fields.ARCH_GROUP_NAME);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.LIBRARY_ID);
        allFields.add(Fields.MOUNT_PATH);
        allFields.add(Fields.LIBRARY_NAME);
        allFields.add(Fields.OBJECT_ADDRESS);
        allFields.add(Fields.IS_AUTOMATICALLY_MANAGE_DISK);
        allFields.add(Fields.DISK_CAPACITY);
        allFields.add(Fields.BACKUP_RETENTION_DAYS);
        allFields.add(Fields.LOGIN_NAME);
        allFields.add(Fields.ARCH_COPY_ID);
        allFields.add(Fields.ARCH_COPY_NAME);
        allFields.add(Fields.MEDIA_AGENT_ID);
        allFields.add(Fields.MEDIA_AGENT_NAME);
        allFields.add(Fields.IS_DEDUP);
        allFields.add(Fields.PASSWORD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EZMAGNETICLIBRARY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArchGroupId);
        fDefList.add(FieldDefs.ArchGroupName);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.LibraryId);
        fDefList.add(FieldDefs.MountPath);
        fDefList.add(FieldDefs.LibraryName);
        fDefList.add(FieldDefs.ObjectAddress);
        fDefList.add(FieldDefs.IsAutomaticallyManageDisk);
        fDefList.add(FieldDefs.DiskCapacity);
        fDefList.add(FieldDefs.BackupRetentionDays);
        fDefList.add(FieldDefs.LoginName);
        fDefList.add(FieldDefs.ArchCopyId);
        fDefList.add(FieldDefs.ArchCopyName);
        fDefList.add(FieldDefs.MediaAgentId);
        fDefList.add(FieldDefs.MediaAgentName);
        fDefList.add(FieldDefs.IsDedup);
        fDefList.add(FieldDefs.Password);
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
                if (id == 9972211)
                    return FieldDefs.BackupRetentionDays;
                if (id == 16600091)
                    return FieldDefs.IsAutomaticallyManageDisk;
            case 2:
                if (id == 678422)
                    return FieldDefs.ArchCopyName;
                if (id == 3956702)
                    return FieldDefs.MountPath;
                if (id == 7465782)
                    return FieldDefs.LibraryId;
                if (id == 10894822)
                    return FieldDefs.LibraryName;
                if (id == 15523452)
                    return FieldDefs.MediaAgentId;
            case 3:
                if (id == 9026203)
                    return FieldDefs.Password;
            case 4:
                if (id == 10046164)
                    return FieldDefs.IsDedup;
            case 5:
                if (id == 10066295)
                    return FieldDefs.DiskCapacity;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 210628)
                    return FieldDefs.ArchGroupId;
                if (id == 1236468)
                    return FieldDefs.ArchGroupName;
                if (id == 9392998)
                    return FieldDefs.ArchCopyId;
            case 9:
                if (id == 13384629)
                    return FieldDefs.ObjectAddress;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15615138;
    }

    public int getTagIdValue() 
    {
        return 96;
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
                if (id == 9972211)
                        return this.backupRetentionDays;
                if (id == 16600091)
                        return this.isAutomaticallyManageDisk;
            case 2:
                if (id == 678422)
                        return this.archCopyName;
                if (id == 3956702)
                        return this.mountPath;
                if (id == 7465782)
                        return this.libraryId;
                if (id == 10894822)
                        return this.libraryName;
                if (id == 15523452)
                        return this.mediaAgentId;
            case 3:
                if (id == 9026203)
                        return this.password;
            case 4:
                if (id == 10046164)
                        return this.isDedup;
            case 5:
                if (id == 10066295)
                        return this.diskCapacity;
            case 6:
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 210628)
                        return this.archGroupId;
                if (id == 1236468)
                        return this.archGroupName;
                if (id == 9392998)
                        return this.archCopyId;
            case 9:
                if (id == 13384629)
                        return this.objectAddress;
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
                if (id == 9972211)
                {
                    this.backupRetentionDays = (Integer)value;
                    return;
                }
                if (id == 16600091)
                {
                    this.isAutomaticallyManageDisk = (Integer)value;
                    return;
                }
            case 2:
                if (id == 678422)
                {
                    this.archCopyName = (String)value;
                    return;
                }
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
                if (id == 9026203)
                {
                    this.password = (byte[])value;
                    return;
                }
            case 4:
                if (id == 10046164)
                {
                    this.isDedup = (Integer)value;
                    return;
                }
            case 5:
                if (id == 10066295)
                {
                    this.diskCapacity = (Integer)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 210628)
                {
                    this.archGroupId = (Integer)value;
                    return;
                }
                if (id == 1236468)
                {
                    this.archGroupName = (String)value;
                    return;
                }
                if (id == 9392998)
                {
                    this.archCopyId = (Integer)value;
                    return;
                }
            case 9:
                if (id == 13384629)
                {
                    this.objectAddress = (Long)value;
                    return;
                }
        }
    }
}

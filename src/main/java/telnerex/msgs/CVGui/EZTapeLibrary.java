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
* <p>Description: EZTapeLibrary Java Class definition</p>
*/

@Id(9136452)
@TagId(96)
public class EZTapeLibrary extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ICON_ID = "iconId";
        String DESCRIPTION = "description";
        String IS_CURRENTLY_CONFIGURED = "isCurrentlyConfigured";
        String DRIVES = "drives";
        String LIBRARY_NAME = "libraryName";
        String ARCH_GROUP_ID = "archGroupId";
        String ARCH_GROUP_NAME = "archGroupName";
        String BACKUP_RETENTION_DAYS = "backupRetentionDays";
        String IS_DETECTED = "isDetected";
        String LIBRARY_ID = "libraryId";
        String IS_STAND_ALONE = "isStandAlone";
        String IS_SUPPORTS_DRIVE_SERIALIZATION = "isSupportsDriveSerialization";
        String OBJECT_ADDRESS = "objectAddress";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IconId = new BinaryFieldDef(Fields.ICON_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13896564, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef IsCurrentlyConfigured = new BinaryFieldDef(Fields.IS_CURRENTLY_CONFIGURED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 339482, false, false);
        BinaryFieldDef Drives = new BinaryFieldDef(Fields.DRIVES, "", "", 1615031379, "EZTapeDrive", 0, 0, 0, true, false, false, true, 0, 1873961, false, false);
        BinaryFieldDef LibraryName = new BinaryFieldDef(Fields.LIBRARY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10894822, false, false);
        BinaryFieldDef ArchGroupId = new BinaryFieldDef(Fields.ARCH_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 210628, false, false);
        BinaryFieldDef ArchGroupName = new BinaryFieldDef(Fields.ARCH_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1236468, false, false);
        BinaryFieldDef BackupRetentionDays = new BinaryFieldDef(Fields.BACKUP_RETENTION_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9972211, false, false);
        BinaryFieldDef IsDetected = new BinaryFieldDef(Fields.IS_DETECTED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3325388, false, false);
        BinaryFieldDef LibraryId = new BinaryFieldDef(Fields.LIBRARY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7465782, false, false);
        BinaryFieldDef IsStandAlone = new BinaryFieldDef(Fields.IS_STAND_ALONE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1436911, false, false);
        BinaryFieldDef IsSupportsDriveSerialization = new BinaryFieldDef(Fields.IS_SUPPORTS_DRIVE_SERIALIZATION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8788212, false, false);
        BinaryFieldDef ObjectAddress = new BinaryFieldDef(Fields.OBJECT_ADDRESS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13384629, false, false);
    }

    protected Integer  iconId = null;
    protected String  description = null;
    protected Integer  isCurrentlyConfigured = null;
    protected List<EZTapeDrive>  drives = null;
    protected String  libraryName = null;
    protected Integer  archGroupId = null;
    protected String  archGroupName = null;
    protected Integer  backupRetentionDays = null;
    protected Integer  isDetected = null;
    protected Integer  libraryId = null;
    protected Integer  isStandAlone = null;
    protected Integer  isSupportsDriveSerialization = null;
    protected Long  objectAddress = null;

    public EZTapeLibrary()
    {
    }

   /**
    *Gets the value of the 'IconId' property.
    */ 
    public Integer getIconId(boolean checkNull)
    {
        if(checkNull)
        {
            return getIconId();
        }
        else{
            return iconId;
        }
    }

   /**
    *Gets the value of the 'IconId' property.
    */      
    public int getIconId()
    {
        if(iconId == null)
        {
            iconId = 0;
        }
        return iconId;
    }

   /**
    *Sets the value of the 'IconId' property.
    */   
    public void setIconId(int iconId)
    {
        Integer _oldIconId = this.iconId;
        this.iconId = iconId;
        firePropertyChange(Fields.ICON_ID, _oldIconId, this.iconId); 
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
    *Gets the value of the 'IsCurrentlyConfigured' property.
    */ 
    public Integer getIsCurrentlyConfigured(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCurrentlyConfigured();
        }
        else{
            return isCurrentlyConfigured;
        }
    }

   /**
    *Gets the value of the 'IsCurrentlyConfigured' property.
    */      
    public int getIsCurrentlyConfigured()
    {
        if(isCurrentlyConfigured == null)
        {
            isCurrentlyConfigured = 0;
        }
        return isCurrentlyConfigured;
    }

   /**
    *Sets the value of the 'IsCurrentlyConfigured' property.
    */   
    public void setIsCurrentlyConfigured(int isCurrentlyConfigured)
    {
        Integer _oldIsCurrentlyConfigured = this.isCurrentlyConfigured;
        this.isCurrentlyConfigured = isCurrentlyConfigured;
        firePropertyChange(Fields.IS_CURRENTLY_CONFIGURED, _oldIsCurrentlyConfigured, this.isCurrentlyConfigured); 
    }

   /**
    *Gets the value of the 'Drives' property.
    */ 
    public List<EZTapeDrive> getDrives(boolean checkNull)
    {
        if(checkNull)
        {
            return getDrives();
        }
        else{
            return drives;
        }
    }

   /**
    *Gets the value of the 'Drives' property.
    */      
    public List<EZTapeDrive> getDrives()
    {
        if(drives == null)
        {
            drives = new ArrayList<EZTapeDrive>();
        }
        return drives;
    }

   /**
    *Sets the value of the 'Drives' property.
    */   
    public void setDrives(List<EZTapeDrive> drives)
    {
        List<EZTapeDrive> _oldDrives = this.drives;
        this.drives = drives;
        firePropertyChange(Fields.DRIVES, _oldDrives, this.drives); 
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
    *Gets the value of the 'IsDetected' property.
    */ 
    public Integer getIsDetected(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDetected();
        }
        else{
            return isDetected;
        }
    }

   /**
    *Gets the value of the 'IsDetected' property.
    */      
    public int getIsDetected()
    {
        if(isDetected == null)
        {
            isDetected = 0;
        }
        return isDetected;
    }

   /**
    *Sets the value of the 'IsDetected' property.
    */   
    public void setIsDetected(int isDetected)
    {
        Integer _oldIsDetected = this.isDetected;
        this.isDetected = isDetected;
        firePropertyChange(Fields.IS_DETECTED, _oldIsDetected, this.isDetected); 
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
    *Gets the value of the 'IsStandAlone' property.
    */ 
    public Integer getIsStandAlone(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsStandAlone();
        }
        else{
            return isStandAlone;
        }
    }

   /**
    *Gets the value of the 'IsStandAlone' property.
    */      
    public int getIsStandAlone()
    {
        if(isStandAlone == null)
        {
            isStandAlone = 0;
        }
        return isStandAlone;
    }

   /**
    *Sets the value of the 'IsStandAlone' property.
    */   
    public void setIsStandAlone(int isStandAlone)
    {
        Integer _oldIsStandAlone = this.isStandAlone;
        this.isStandAlone = isStandAlone;
        firePropertyChange(Fields.IS_STAND_ALONE, _oldIsStandAlone, this.isStandAlone); 
    }

   /**
    *Gets the value of the 'IsSupportsDriveSerialization' property.
    */ 
    public Integer getIsSupportsDriveSerialization(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSupportsDriveSerialization();
        }
        else{
            return isSupportsDriveSerialization;
        }
    }

   /**
    *Gets the value of the 'IsSupportsDriveSerialization' property.
    */      
    public int getIsSupportsDriveSerialization()
    {
        if(isSupportsDriveSerialization == null)
        {
            isSupportsDriveSerialization = 0;
        }
        return isSupportsDriveSerialization;
    }

   /**
    *Sets the value of the 'IsSupportsDriveSerialization' property.
    */   
    public void setIsSupportsDriveSerialization(int isSupportsDriveSerialization)
    {
        Integer _oldIsSupportsDriveSerialization = this.isSupportsDriveSerialization;
        this.isSupportsDriveSerialization = isSupportsDriveSerialization;
        firePropertyChange(Fields.IS_SUPPORTS_DRIVE_SERIALIZATION, _oldIsSupportsDriveSerialization, this.isSupportsDriveSerialization); 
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
    *Gets the names of the fields declared in the EZTAPELIBRARY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ICON_ID);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.IS_CURRENTLY_CONFIGURED);
        allFields.add(Fields.DRIVES);
        allFields.add(Fields.LIBRARY_NAME);
        allFields.add(Fields.ARCH_GROUP_ID);
        allFields.add(Fields.ARCH_GROUP_NAME);
        allFields.add(Fields.BACKUP_RETENTION_DAYS);
        allFields.add(Fields.IS_DETECTED);
        allFields.add(Fields.LIBRARY_ID);
        allFields.add(Fields.IS_STAND_ALONE);
        allFields.add(Fields.IS_SUPPORTS_DRIVE_SERIALIZATION);
        allFields.add(Fields.OBJECT_ADDRESS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EZTAPELIBRARY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IconId);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.IsCurrentlyConfigured);
        fDefList.add(FieldDefs.Drives);
        fDefList.add(FieldDefs.LibraryName);
        fDefList.add(FieldDefs.ArchGroupId);
        fDefList.add(FieldDefs.ArchGroupName);
        fDefList.add(FieldDefs.BackupRetentionDays);
        fDefList.add(FieldDefs.IsDetected);
        fDefList.add(FieldDefs.LibraryId);
        fDefList.add(FieldDefs.IsStandAlone);
        fDefList.add(FieldDefs.IsSupportsDriveSerialization);
        fDefList.add(FieldDefs.ObjectAddress);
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
            case 1:
                if (id == 1436911)
                    return FieldDefs.IsStandAlone;
                if (id == 1873961)
                    return FieldDefs.Drives;
                if (id == 9972211)
                    return FieldDefs.BackupRetentionDays;
            case 2:
                if (id == 339482)
                    return FieldDefs.IsCurrentlyConfigured;
                if (id == 7465782)
                    return FieldDefs.LibraryId;
                if (id == 8788212)
                    return FieldDefs.IsSupportsDriveSerialization;
                if (id == 10894822)
                    return FieldDefs.LibraryName;
            case 4:
                if (id == 13896564)
                    return FieldDefs.IconId;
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
                if (id == 3325388)
                    return FieldDefs.IsDetected;
            case 9:
                if (id == 13384629)
                    return FieldDefs.ObjectAddress;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9136452;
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
            case 1:
                if (id == 1436911)
                        return this.isStandAlone;
                if (id == 1873961)
                        return this.drives;
                if (id == 9972211)
                        return this.backupRetentionDays;
            case 2:
                if (id == 339482)
                        return this.isCurrentlyConfigured;
                if (id == 7465782)
                        return this.libraryId;
                if (id == 8788212)
                        return this.isSupportsDriveSerialization;
                if (id == 10894822)
                        return this.libraryName;
            case 4:
                if (id == 13896564)
                        return this.iconId;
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
                if (id == 3325388)
                        return this.isDetected;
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
            case 1:
                if (id == 1436911)
                {
                    this.isStandAlone = (Integer)value;
                    return;
                }
                if (id == 1873961)
                {
                    this.drives = (List)value;
                    return;
                }
                if (id == 9972211)
                {
                    this.backupRetentionDays = (Integer)value;
                    return;
                }
            case 2:
                if (id == 339482)
                {
                    this.isCurrentlyConfigured = (Integer)value;
                    return;
                }
                if (id == 7465782)
                {
                    this.libraryId = (Integer)value;
                    return;
                }
                if (id == 8788212)
                {
                    this.isSupportsDriveSerialization = (Integer)value;
                    return;
                }
                if (id == 10894822)
                {
                    this.libraryName = (String)value;
                    return;
                }
            case 4:
                if (id == 13896564)
                {
                    this.iconId = (Integer)value;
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
                if (id == 3325388)
                {
                    this.isDetected = (Integer)value;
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

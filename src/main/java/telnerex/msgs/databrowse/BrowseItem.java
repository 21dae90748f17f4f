package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowseItem Java Class definition</p>
*/

@Id(7389)
@TagId(121)
public class BrowseItem extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FLAGS = "flags";
        String BROWSE_META_DATA = "browseMetaData";
        String REFERENCE_TIME = "referenceTime";
        String SIZE = "size";
        String MODIFICATION_TIME = "modificationTime";
        String APPID = "appid";
        String BACKUP_JOB_ID = "backupJobId";
        String BACKUP_TIME = "backupTime";
        String DISPLAY_NAME = "displayName";
        String NAME = "name";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", 2044552106, "BrowseItemFlags", 0, 0, 0, false, false, false, true, 0, 13627015, false, false);
        BinaryFieldDef BrowseMetaData = new BinaryFieldDef(Fields.BROWSE_META_DATA, "", "", 2043911193, "BrowseMetaData", 0, 0, 0, false, false, false, true, 0, 9228281, false, false);
        BinaryFieldDef ReferenceTime = new BinaryFieldDef(Fields.REFERENCE_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7104696, false, false);
        BinaryFieldDef Size = new BinaryFieldDef(Fields.SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3530753, false, false);
        BinaryFieldDef ModificationTime = new BinaryFieldDef(Fields.MODIFICATION_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10447497, false, false);
        BinaryFieldDef Appid = new BinaryFieldDef(Fields.APPID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9143036, false, false);
        BinaryFieldDef BackupJobId = new BinaryFieldDef(Fields.BACKUP_JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9669910, false, false);
        BinaryFieldDef BackupTime = new BinaryFieldDef(Fields.BACKUP_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5475247, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
    }

    protected BrowseItemFlags  flags = null;
    protected BrowseMetaData  browseMetaData = null;
    protected Integer  referenceTime = null;
    protected Long  size = null;
    protected Integer  modificationTime = null;
    protected Integer  appid = null;
    protected Long  backupJobId = null;
    protected Integer  backupTime = null;
    protected String  displayName = null;
    protected String  name = null;

    public BrowseItem()
    {
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public BrowseItemFlags getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public BrowseItemFlags getFlags()
    {
        if(flags == null)
        {
            flags = new BrowseItemFlags();
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(BrowseItemFlags flags)
    {
        BrowseItemFlags _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'BrowseMetaData' property.
    */ 
    public BrowseMetaData getBrowseMetaData(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseMetaData();
        }
        else{
            return browseMetaData;
        }
    }

   /**
    *Gets the value of the 'BrowseMetaData' property.
    */      
    public BrowseMetaData getBrowseMetaData()
    {
        if(browseMetaData == null)
        {
            browseMetaData = new BrowseMetaData();
        }
        return browseMetaData;
    }

   /**
    *Sets the value of the 'BrowseMetaData' property.
    */   
    public void setBrowseMetaData(BrowseMetaData browseMetaData)
    {
        BrowseMetaData _oldBrowseMetaData = this.browseMetaData;
        this.browseMetaData = browseMetaData;
        firePropertyChange(Fields.BROWSE_META_DATA, _oldBrowseMetaData, this.browseMetaData); 
    }

   /**
    *Gets the value of the 'ReferenceTime' property.
    */ 
    public Integer getReferenceTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getReferenceTime();
        }
        else{
            return referenceTime;
        }
    }

   /**
    *Gets the value of the 'ReferenceTime' property.
    */      
    public int getReferenceTime()
    {
        if(referenceTime == null)
        {
            referenceTime = 0;
        }
        return referenceTime;
    }

   /**
    *Sets the value of the 'ReferenceTime' property.
    */   
    public void setReferenceTime(int referenceTime)
    {
        Integer _oldReferenceTime = this.referenceTime;
        this.referenceTime = referenceTime;
        firePropertyChange(Fields.REFERENCE_TIME, _oldReferenceTime, this.referenceTime); 
    }

   /**
    *Gets the value of the 'Size' property.
    */ 
    public Long getSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getSize();
        }
        else{
            return size;
        }
    }

   /**
    *Gets the value of the 'Size' property.
    */      
    public long getSize()
    {
        if(size == null)
        {
            size = 0L;
        }
        return size;
    }

   /**
    *Sets the value of the 'Size' property.
    */   
    public void setSize(long size)
    {
        Long _oldSize = this.size;
        this.size = size;
        firePropertyChange(Fields.SIZE, _oldSize, this.size); 
    }

   /**
    *Gets the value of the 'ModificationTime' property.
    */ 
    public Integer getModificationTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getModificationTime();
        }
        else{
            return modificationTime;
        }
    }

   /**
    *Gets the value of the 'ModificationTime' property.
    */      
    public int getModificationTime()
    {
        if(modificationTime == null)
        {
            modificationTime = 0;
        }
        return modificationTime;
    }

   /**
    *Sets the value of the 'ModificationTime' property.
    */   
    public void setModificationTime(int modificationTime)
    {
        Integer _oldModificationTime = this.modificationTime;
        this.modificationTime = modificationTime;
        firePropertyChange(Fields.MODIFICATION_TIME, _oldModificationTime, this.modificationTime); 
    }

   /**
    *Gets the value of the 'Appid' property.
    */ 
    public Integer getAppid(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppid();
        }
        else{
            return appid;
        }
    }

   /**
    *Gets the value of the 'Appid' property.
    */      
    public int getAppid()
    {
        if(appid == null)
        {
            appid = 0;
        }
        return appid;
    }

   /**
    *Sets the value of the 'Appid' property.
    */   
    public void setAppid(int appid)
    {
        Integer _oldAppid = this.appid;
        this.appid = appid;
        firePropertyChange(Fields.APPID, _oldAppid, this.appid); 
    }

   /**
    *Gets the value of the 'BackupJobId' property.
    */ 
    public Long getBackupJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupJobId();
        }
        else{
            return backupJobId;
        }
    }

   /**
    *Gets the value of the 'BackupJobId' property.
    */      
    public long getBackupJobId()
    {
        if(backupJobId == null)
        {
            backupJobId = 0L;
        }
        return backupJobId;
    }

   /**
    *Sets the value of the 'BackupJobId' property.
    */   
    public void setBackupJobId(long backupJobId)
    {
        Long _oldBackupJobId = this.backupJobId;
        this.backupJobId = backupJobId;
        firePropertyChange(Fields.BACKUP_JOB_ID, _oldBackupJobId, this.backupJobId); 
    }

   /**
    *Gets the value of the 'BackupTime' property.
    */ 
    public Integer getBackupTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupTime();
        }
        else{
            return backupTime;
        }
    }

   /**
    *Gets the value of the 'BackupTime' property.
    */      
    public int getBackupTime()
    {
        if(backupTime == null)
        {
            backupTime = 0;
        }
        return backupTime;
    }

   /**
    *Sets the value of the 'BackupTime' property.
    */   
    public void setBackupTime(int backupTime)
    {
        Integer _oldBackupTime = this.backupTime;
        this.backupTime = backupTime;
        firePropertyChange(Fields.BACKUP_TIME, _oldBackupTime, this.backupTime); 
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
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the names of the fields declared in the BROWSEITEM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FLAGS);
        allFields.add(Fields.BROWSE_META_DATA);
        allFields.add(Fields.REFERENCE_TIME);
        allFields.add(Fields.SIZE);
        allFields.add(Fields.MODIFICATION_TIME);
        allFields.add(Fields.APPID);
        allFields.add(Fields.BACKUP_JOB_ID);
        allFields.add(Fields.BACKUP_TIME);
        allFields.add(Fields.DISPLAY_NAME);
        allFields.add(Fields.NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSEITEM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.BrowseMetaData);
        fDefList.add(FieldDefs.ReferenceTime);
        fDefList.add(FieldDefs.Size);
        fDefList.add(FieldDefs.ModificationTime);
        fDefList.add(FieldDefs.Appid);
        fDefList.add(FieldDefs.BackupJobId);
        fDefList.add(FieldDefs.BackupTime);
        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.Name);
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
                if (id == 9669910)
                    return FieldDefs.BackupJobId;
            case 1:
                if (id == 2872941)
                    return FieldDefs.DisplayName;
                if (id == 9228281)
                    return FieldDefs.BrowseMetaData;
            case 3:
                if (id == 3530753)
                    return FieldDefs.Size;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 7104696)
                    return FieldDefs.ReferenceTime;
                if (id == 9143036)
                    return FieldDefs.Appid;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 5475247)
                    return FieldDefs.BackupTime;
                if (id == 10447497)
                    return FieldDefs.ModificationTime;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7389;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 9669910)
                        return this.backupJobId;
            case 1:
                if (id == 2872941)
                        return this.displayName;
                if (id == 9228281)
                        return this.browseMetaData;
            case 3:
                if (id == 3530753)
                        return this.size;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 7104696)
                        return this.referenceTime;
                if (id == 9143036)
                        return this.appid;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 5475247)
                        return this.backupTime;
                if (id == 10447497)
                        return this.modificationTime;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
                if (id == 9669910)
                {
                    this.backupJobId = (Long)value;
                    return;
                }
            case 1:
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
                if (id == 9228281)
                {
                    this.browseMetaData = (BrowseMetaData)value;
                    return;
                }
            case 3:
                if (id == 3530753)
                {
                    this.size = (Long)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (BrowseItemFlags)value;
                    return;
                }
            case 6:
                if (id == 7104696)
                {
                    this.referenceTime = (Integer)value;
                    return;
                }
                if (id == 9143036)
                {
                    this.appid = (Integer)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 5475247)
                {
                    this.backupTime = (Integer)value;
                    return;
                }
                if (id == 10447497)
                {
                    this.modificationTime = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}

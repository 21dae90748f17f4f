package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.IdxMetadata.IdxMetaData;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowseAdvancedData Java Class definition</p>
*/

@Id(13640374)
@TagId(121)
public class BrowseAdvancedData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VERSION_GUID = "versionGuid";
        String OBJECT_GUID = "objectGuid";
        String BROWSE_META_DATA = "browseMetaData";
        String ARCHIVE_FILE_ID = "archiveFileId";
        String OFFSET = "offset";
        String ADV_CONFIG = "advConfig";
        String BACKUP_TIME = "backupTime";
        String SUBCLIENT = "subclient";
        String CREATE_TIME = "createTime";
        String DELETED_TIME = "deletedTime";
        String BACKUP_JOB_ID = "backupJobId";
        String REFERENCE_TIME = "referenceTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VersionGuid = new BinaryFieldDef(Fields.VERSION_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 850817, false, false);
        BinaryFieldDef ObjectGuid = new BinaryFieldDef(Fields.OBJECT_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9500264, false, false);
        BinaryFieldDef BrowseMetaData = new BinaryFieldDef(Fields.BROWSE_META_DATA, "", "", 1710523660, "IdxMetaData", 0, 0, 0, false, false, false, true, 0, 9228281, false, false);
        BinaryFieldDef ArchiveFileId = new BinaryFieldDef(Fields.ARCHIVE_FILE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2573081, false, false);
        BinaryFieldDef Offset = new BinaryFieldDef(Fields.OFFSET, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3630227, false, false);
        BinaryFieldDef AdvConfig = new BinaryFieldDef(Fields.ADV_CONFIG, "", "", 2036343630, "BrowseAdvancedConfig", 0, 0, 0, false, false, false, true, 0, 10966485, false, false);
        BinaryFieldDef BackupTime = new BinaryFieldDef(Fields.BACKUP_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5475247, false, false);
        BinaryFieldDef Subclient = new BinaryFieldDef(Fields.SUBCLIENT, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 14483979, false, false);
        BinaryFieldDef CreateTime = new BinaryFieldDef(Fields.CREATE_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10258921, false, false);
        BinaryFieldDef DeletedTime = new BinaryFieldDef(Fields.DELETED_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5915270, false, false);
        BinaryFieldDef BackupJobId = new BinaryFieldDef(Fields.BACKUP_JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9669910, false, false);
        BinaryFieldDef ReferenceTime = new BinaryFieldDef(Fields.REFERENCE_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7104696, false, false);
    }

    protected String  versionGuid = null;
    protected String  objectGuid = null;
    protected IdxMetaData  browseMetaData = null;
    protected Integer  archiveFileId = null;
    protected Long  offset = null;
    protected BrowseAdvancedConfig  advConfig = null;
    protected Integer  backupTime = null;
    protected SubClientEntity  subclient = null;
    protected Integer  createTime = null;
    protected Integer  deletedTime = null;
    protected Long  backupJobId = null;
    protected Integer  referenceTime = null;

    public BrowseAdvancedData()
    {
    }

   /**
    *Gets the value of the 'VersionGuid' property.
    */ 
    public String getVersionGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersionGuid();
        }
        else{
            return versionGuid;
        }
    }

   /**
    *Gets the value of the 'VersionGuid' property.
    */      
    public String getVersionGuid()
    {
        if(versionGuid == null)
        {
            versionGuid = "";
        }
        return versionGuid;
    }

   /**
    *Sets the value of the 'VersionGuid' property.
    */   
    public void setVersionGuid(String versionGuid)
    {
        String _oldVersionGuid = this.versionGuid;
        this.versionGuid = versionGuid;
        firePropertyChange(Fields.VERSION_GUID, _oldVersionGuid, this.versionGuid); 
    }

   /**
    *Gets the value of the 'ObjectGuid' property.
    */ 
    public String getObjectGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getObjectGuid();
        }
        else{
            return objectGuid;
        }
    }

   /**
    *Gets the value of the 'ObjectGuid' property.
    */      
    public String getObjectGuid()
    {
        if(objectGuid == null)
        {
            objectGuid = "";
        }
        return objectGuid;
    }

   /**
    *Sets the value of the 'ObjectGuid' property.
    */   
    public void setObjectGuid(String objectGuid)
    {
        String _oldObjectGuid = this.objectGuid;
        this.objectGuid = objectGuid;
        firePropertyChange(Fields.OBJECT_GUID, _oldObjectGuid, this.objectGuid); 
    }

   /**
    *Gets the value of the 'BrowseMetaData' property.
    */ 
    public IdxMetaData getBrowseMetaData(boolean checkNull)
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
    public IdxMetaData getBrowseMetaData()
    {
        if(browseMetaData == null)
        {
            browseMetaData = new IdxMetaData();
        }
        return browseMetaData;
    }

   /**
    *Sets the value of the 'BrowseMetaData' property.
    */   
    public void setBrowseMetaData(IdxMetaData browseMetaData)
    {
        IdxMetaData _oldBrowseMetaData = this.browseMetaData;
        this.browseMetaData = browseMetaData;
        firePropertyChange(Fields.BROWSE_META_DATA, _oldBrowseMetaData, this.browseMetaData); 
    }

   /**
    *Gets the value of the 'ArchiveFileId' property.
    */ 
    public Integer getArchiveFileId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveFileId();
        }
        else{
            return archiveFileId;
        }
    }

   /**
    *Gets the value of the 'ArchiveFileId' property.
    */      
    public int getArchiveFileId()
    {
        if(archiveFileId == null)
        {
            archiveFileId = 0;
        }
        return archiveFileId;
    }

   /**
    *Sets the value of the 'ArchiveFileId' property.
    */   
    public void setArchiveFileId(int archiveFileId)
    {
        Integer _oldArchiveFileId = this.archiveFileId;
        this.archiveFileId = archiveFileId;
        firePropertyChange(Fields.ARCHIVE_FILE_ID, _oldArchiveFileId, this.archiveFileId); 
    }

   /**
    *Gets the value of the 'Offset' property.
    */ 
    public Long getOffset(boolean checkNull)
    {
        if(checkNull)
        {
            return getOffset();
        }
        else{
            return offset;
        }
    }

   /**
    *Gets the value of the 'Offset' property.
    */      
    public long getOffset()
    {
        if(offset == null)
        {
            offset = 0L;
        }
        return offset;
    }

   /**
    *Sets the value of the 'Offset' property.
    */   
    public void setOffset(long offset)
    {
        Long _oldOffset = this.offset;
        this.offset = offset;
        firePropertyChange(Fields.OFFSET, _oldOffset, this.offset); 
    }

   /**
    *Gets the value of the 'AdvConfig' property.
    */ 
    public BrowseAdvancedConfig getAdvConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdvConfig();
        }
        else{
            return advConfig;
        }
    }

   /**
    *Gets the value of the 'AdvConfig' property.
    */      
    public BrowseAdvancedConfig getAdvConfig()
    {
        if(advConfig == null)
        {
            advConfig = new BrowseAdvancedConfig();
        }
        return advConfig;
    }

   /**
    *Sets the value of the 'AdvConfig' property.
    */   
    public void setAdvConfig(BrowseAdvancedConfig advConfig)
    {
BrowseAdvancedConfig _oldAdvConfig = this.advConfig;
        this.advConfig = advConfig;
        firePropertyChange(Fields.ADV_CONFIG, _oldAdvConfig, this.advConfig); 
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
    *Gets the value of the 'Subclient' property.
    */ 
    public SubClientEntity getSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclient();
        }
        else{
            return subclient;
        }
    }

   /**
    *Gets the value of the 'Subclient' property.
    */      
    public SubClientEntity getSubclient()
    {
        if(subclient == null)
        {
            subclient = new SubClientEntity();
        }
        return subclient;
    }

   /**
    *Sets the value of the 'Subclient' property.
    */   
    public void setSubclient(SubClientEntity subclient)
    {
        SubClientEntity _oldSubclient = this.subclient;
        this.subclient = subclient;
        firePropertyChange(Fields.SUBCLIENT, _oldSubclient, this.subclient); 
    }

   /**
    *Gets the value of the 'CreateTime' property.
    */ 
    public Integer getCreateTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateTime();
        }
        else{
            return createTime;
        }
    }

   /**
    *Gets the value of the 'CreateTime' property.
    */      
    public int getCreateTime()
    {
        if(createTime == null)
        {
            createTime = 0;
        }
        return createTime;
    }

   /**
    *Sets the value of the 'CreateTime' property.
    */   
    public void setCreateTime(int createTime)
    {
        Integer _oldCreateTime = this.createTime;
        this.createTime = createTime;
        firePropertyChange(Fields.CREATE_TIME, _oldCreateTime, this.createTime); 
    }

   /**
    *Gets the value of the 'DeletedTime' property.
    */ 
    public Integer getDeletedTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeletedTime();
        }
        else{
            return deletedTime;
        }
    }

   /**
    *Gets the value of the 'DeletedTime' property.
    */      
    public int getDeletedTime()
    {
        if(deletedTime == null)
        {
            deletedTime = 0;
        }
        return deletedTime;
    }

   /**
    *Sets the value of the 'DeletedTime' property.
    */   
    public void setDeletedTime(int deletedTime)
    {
        Integer _oldDeletedTime = this.deletedTime;
        this.deletedTime = deletedTime;
        firePropertyChange(Fields.DELETED_TIME, _oldDeletedTime, this.deletedTime); 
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
    *Gets the names of the fields declared in the BROWSEADVANCEDDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VERSION_GUID);
        allFields.add(Fields.OBJECT_GUID);
        allFields.add(Fields.BROWSE_META_DATA);
        allFields.add(Fields.ARCHIVE_FILE_ID);
        allFields.add(Fields.OFFSET);
        allFields.add(Fields.ADV_CONFIG);
        allFields.add(Fields.BACKUP_TIME);
        allFields.add(Fields.SUBCLIENT);
        allFields.add(Fields.CREATE_TIME);
        allFields.add(Fields.DELETED_TIME);
        allFields.add(Fields.BACKUP_JOB_ID);
        allFields.add(Fields.REFERENCE_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSEADVANCEDDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VersionGuid);
        fDefList.add(FieldDefs.ObjectGuid);
        fDefList.add(FieldDefs.BrowseMetaData);
        fDefList.add(FieldDefs.ArchiveFileId);
        fDefList.add(FieldDefs.Offset);
        fDefList.add(FieldDefs.AdvConfig);
        fDefList.add(FieldDefs.BackupTime);
        fDefList.add(FieldDefs.Subclient);
        fDefList.add(FieldDefs.CreateTime);
        fDefList.add(FieldDefs.DeletedTime);
        fDefList.add(FieldDefs.BackupJobId);
        fDefList.add(FieldDefs.ReferenceTime);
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
                if (id == 5915270)
                    return FieldDefs.DeletedTime;
                if (id == 9669910)
                    return FieldDefs.BackupJobId;
            case 1:
                if (id == 2573081)
                    return FieldDefs.ArchiveFileId;
                if (id == 9228281)
                    return FieldDefs.BrowseMetaData;
                if (id == 10258921)
                    return FieldDefs.CreateTime;
            case 4:
                if (id == 9500264)
                    return FieldDefs.ObjectGuid;
            case 5:
                if (id == 10966485)
                    return FieldDefs.AdvConfig;
            case 6:
                if (id == 7104696)
                    return FieldDefs.ReferenceTime;
            case 7:
                if (id == 850817)
                    return FieldDefs.VersionGuid;
                if (id == 3630227)
                    return FieldDefs.Offset;
                if (id == 5475247)
                    return FieldDefs.BackupTime;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 14483979)
                    return FieldDefs.Subclient;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13640374;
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
                if (id == 5915270)
                        return this.deletedTime;
                if (id == 9669910)
                        return this.backupJobId;
            case 1:
                if (id == 2573081)
                        return this.archiveFileId;
                if (id == 9228281)
                        return this.browseMetaData;
                if (id == 10258921)
                        return this.createTime;
            case 4:
                if (id == 9500264)
                        return this.objectGuid;
            case 5:
                if (id == 10966485)
                        return this.advConfig;
            case 6:
                if (id == 7104696)
                        return this.referenceTime;
            case 7:
                if (id == 850817)
                        return this.versionGuid;
                if (id == 3630227)
                        return this.offset;
                if (id == 5475247)
                        return this.backupTime;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 14483979)
                        return this.subclient;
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
                if (id == 5915270)
                {
                    this.deletedTime = (Integer)value;
                    return;
                }
                if (id == 9669910)
                {
                    this.backupJobId = (Long)value;
                    return;
                }
            case 1:
                if (id == 2573081)
                {
                    this.archiveFileId = (Integer)value;
                    return;
                }
                if (id == 9228281)
                {
                    this.browseMetaData = (IdxMetaData)value;
                    return;
                }
                if (id == 10258921)
                {
                    this.createTime = (Integer)value;
                    return;
                }
            case 4:
                if (id == 9500264)
                {
                    this.objectGuid = (String)value;
                    return;
                }
            case 5:
                if (id == 10966485)
                {
                    this.advConfig = (BrowseAdvancedConfig)value;
                    return;
                }
            case 6:
                if (id == 7104696)
                {
                    this.referenceTime = (Integer)value;
                    return;
                }
            case 7:
                if (id == 850817)
                {
                    this.versionGuid = (String)value;
                    return;
                }
                if (id == 3630227)
                {
                    this.offset = (Long)value;
                    return;
                }
                if (id == 5475247)
                {
                    this.backupTime = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 14483979)
                {
                    this.subclient = (SubClientEntity)value;
                    return;
                }
        }
    }
}

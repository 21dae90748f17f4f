package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.StorageSubType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: StoragePoolInfo Java Class definition</p>
*/

@Id(7517797)
@TagId(118)
public class StoragePoolInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORAGE_POOL_TYPE = "storagePoolType";
        String STORAGE_POOL_ENTITY = "storagePoolEntity";
        String STORAGE_SUB_TYPE = "storageSubType";
        String WORM_STORAGE_POOL_FLAG = "wormStoragePoolFlag";
        String IS_ARCHIVE_STORAGE = "isArchiveStorage";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoragePoolType = new BinaryFieldDef(Fields.STORAGE_POOL_TYPE, "", "", 1987567857, "StoragePoolType", 0, 0, 0, false, true, false, false, 0, 15018257, false, false);
        BinaryFieldDef StoragePoolEntity = new BinaryFieldDef(Fields.STORAGE_POOL_ENTITY, "", "", 315728858, "StoragePoolEntity", 0, 0, 0, false, false, false, true, 0, 877562, false, false);
        BinaryFieldDef StorageSubType = new BinaryFieldDef(Fields.STORAGE_SUB_TYPE, "", "", 506598079, "StorageSubType", 0, 0, 0, false, true, false, false, 0, 15419039, false, false);
        BinaryFieldDef WormStoragePoolFlag = new BinaryFieldDef(Fields.WORM_STORAGE_POOL_FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10887600, false, false);
        BinaryFieldDef IsArchiveStorage = new BinaryFieldDef(Fields.IS_ARCHIVE_STORAGE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1278755, false, false);
    }

    protected StoragePoolType  storagePoolType = null;
    protected telnerex.msgs.CvEntities.StoragePoolEntity  storagePoolEntity = null;
    protected StorageSubType  storageSubType = null;
    protected Integer  wormStoragePoolFlag = null;
    protected Integer  isArchiveStorage = null;

    public StoragePoolInfo()
    {
    }

   /**
    *Gets the value of the 'StoragePoolType' property.
    */ 
    public StoragePoolType getStoragePoolType(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePoolType();
        }
        else{
            return storagePoolType;
        }
    }

   /**
    *Gets the value of the 'StoragePoolType' property.
    */      
    public StoragePoolType getStoragePoolType()
    {
        return storagePoolType;
    }

   /**
    *Sets the value of the 'StoragePoolType' property.
    */   
    public void setStoragePoolType(StoragePoolType storagePoolType)
    {
        StoragePoolType _oldStoragePoolType = this.storagePoolType;
        this.storagePoolType = storagePoolType;
        firePropertyChange(Fields.STORAGE_POOL_TYPE, _oldStoragePoolType, this.storagePoolType); 
    }

   /**
    *Gets the value of the 'StoragePoolEntity' property.
    */ 
    public telnerex.msgs.CvEntities.StoragePoolEntity getStoragePoolEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePoolEntity();
        }
        else{
            return storagePoolEntity;
        }
    }

   /**
    *Gets the value of the 'StoragePoolEntity' property.
    */      
    public telnerex.msgs.CvEntities.StoragePoolEntity getStoragePoolEntity()
    {
        if(storagePoolEntity == null)
        {
            storagePoolEntity = new telnerex.msgs.CvEntities.StoragePoolEntity();
        }
        return storagePoolEntity;
    }

   /**
    *Sets the value of the 'StoragePoolEntity' property.
    */   
    public void setStoragePoolEntity(telnerex.msgs.CvEntities.StoragePoolEntity storagePoolEntity)
    {
        telnerex.msgs.CvEntities.StoragePoolEntity _oldStoragePoolEntity = this.storagePoolEntity;
        this.storagePoolEntity = storagePoolEntity;
        firePropertyChange(Fields.STORAGE_POOL_ENTITY, _oldStoragePoolEntity, this.storagePoolEntity); 
    }

   /**
    *Gets the value of the 'StorageSubType' property.
    */ 
    public StorageSubType getStorageSubType(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorageSubType();
        }
        else{
            return storageSubType;
        }
    }

   /**
    *Gets the value of the 'StorageSubType' property.
    */      
    public StorageSubType getStorageSubType()
    {
        return storageSubType;
    }

   /**
    *Sets the value of the 'StorageSubType' property.
    */   
    public void setStorageSubType(StorageSubType storageSubType)
    {
        StorageSubType _oldStorageSubType = this.storageSubType;
        this.storageSubType = storageSubType;
        firePropertyChange(Fields.STORAGE_SUB_TYPE, _oldStorageSubType, this.storageSubType); 
    }

   /**
    *Gets the value of the 'WormStoragePoolFlag' property.
    */ 
    public Integer getWormStoragePoolFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getWormStoragePoolFlag();
        }
        else{
            return wormStoragePoolFlag;
        }
    }

   /**
    *Gets the value of the 'WormStoragePoolFlag' property.
    */      
    public int getWormStoragePoolFlag()
    {
        if(wormStoragePoolFlag == null)
        {
            wormStoragePoolFlag = 0;
        }
        return wormStoragePoolFlag;
    }

   /**
    *Sets the value of the 'WormStoragePoolFlag' property.
    */   
    public void setWormStoragePoolFlag(int wormStoragePoolFlag)
    {
        Integer _oldWormStoragePoolFlag = this.wormStoragePoolFlag;
        this.wormStoragePoolFlag = wormStoragePoolFlag;
        firePropertyChange(Fields.WORM_STORAGE_POOL_FLAG, _oldWormStoragePoolFlag, this.wormStoragePoolFlag); 
    }

   /**
    *Gets the value of the 'IsArchiveStorage' property.
    */ 
    public Integer getIsArchiveStorage(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsArchiveStorage();
        }
        else{
            return isArchiveStorage;
        }
    }

   /**
    *Gets the value of the 'IsArchiveStorage' property.
    */      
    public int getIsArchiveStorage()
    {
        if(isArchiveStorage == null)
        {
            isArchiveStorage = 0;
        }
        return isArchiveStorage;
    }

   /**
    *Sets the value of the 'IsArchiveStorage' property.
    */   
    public void setIsArchiveStorage(int isArchiveStorage)
    {
        Integer _oldIsArchiveStorage = this.isArchiveStorage;
        this.isArchiveStorage = isArchiveStorage;
        firePropertyChange(Fields.IS_ARCHIVE_STORAGE, _oldIsArchiveStorage, this.isArchiveStorage); 
    }

   /**
    *Gets the names of the fields declared in the STORAGEPOOLINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORAGE_POOL_TYPE);
        allFields.add(Fields.STORAGE_POOL_ENTITY);
        allFields.add(Fields.STORAGE_SUB_TYPE);
        allFields.add(Fields.WORM_STORAGE_POOL_FLAG);
        allFields.add(Fields.IS_ARCHIVE_STORAGE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEPOOLINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoragePoolType);
        fDefList.add(FieldDefs.StoragePoolEntity);
        fDefList.add(FieldDefs.StorageSubType);
        fDefList.add(FieldDefs.WormStoragePoolFlag);
        fDefList.add(FieldDefs.IsArchiveStorage);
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
                if (id == 10887600)
                    return FieldDefs.WormStoragePoolFlag;
            case 2:
                if (id == 877562)
                    return FieldDefs.StoragePoolEntity;
            case 5:
                if (id == 1278755)
                    return FieldDefs.IsArchiveStorage;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15018257)
                    return FieldDefs.StoragePoolType;
            case 9:
                if (id == 15419039)
                    return FieldDefs.StorageSubType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7517797;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 10887600)
                        return this.wormStoragePoolFlag;
            case 2:
                if (id == 877562)
                        return this.storagePoolEntity;
            case 5:
                if (id == 1278755)
                        return this.isArchiveStorage;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15018257)
                        return this.storagePoolType;
            case 9:
                if (id == 15419039)
                        return this.storageSubType;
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
                if (id == 10887600)
                {
                    this.wormStoragePoolFlag = (Integer)value;
                    return;
                }
            case 2:
                if (id == 877562)
                {
                    this.storagePoolEntity = (telnerex.msgs.CvEntities.StoragePoolEntity)value;
                    return;
                }
            case 5:
                if (id == 1278755)
                {
                    this.isArchiveStorage = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15018257)
                {
                    this.storagePoolType = (StoragePoolType)value;
                    return;
                }
            case 9:
                if (id == 15419039)
                {
                    this.storageSubType = (StorageSubType)value;
                    return;
                }
        }
    }
}

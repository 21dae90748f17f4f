package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.StoragePoolEntity;
import telnerex.msgs.App.RetentionRules;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GSPStoragePool Java Class definition</p>
*/

@Id(9827763)
@TagId(50)
public class GSPStoragePool extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORAGE_POOL = "storagePool";
        String STORAGE_POOL_TYPE = "storagePoolType";
        String NUMBER_OF_DEPENDENT_COPIES = "numberOfDependentCopies";
        String RETENTION = "retention";
        String LIBRARY_TYPE_ID = "libraryTypeId";
        String LIB_AND_DEVICE_INFO = "libAndDeviceInfo";
        String WORM_STORAGE_FLAG = "wormStorageFlag";
        String RETENTION_RULES = "retentionRules";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoragePool = new BinaryFieldDef(Fields.STORAGE_POOL, "", "", 315728858, "StoragePoolEntity", 0, 0, 0, false, false, false, true, 0, 11180343, false, false);
        BinaryFieldDef StoragePoolType = new BinaryFieldDef(Fields.STORAGE_POOL_TYPE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15018257, false, false);
        BinaryFieldDef NumberOfDependentCopies = new BinaryFieldDef(Fields.NUMBER_OF_DEPENDENT_COPIES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1840018, false, false);
        BinaryFieldDef Retention = new BinaryFieldDef(Fields.RETENTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4251422, false, false);
        BinaryFieldDef LibraryTypeId = new BinaryFieldDef(Fields.LIBRARY_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10422928, false, false);
        BinaryFieldDef LibAndDeviceInfo = new BinaryFieldDef(Fields.LIB_AND_DEVICE_INFO, "", "", 851855077, "MMLibraryAndDevicePathInfo", 0, 0, 0, false, false, false, true, 0, 12295894, false, false);
        BinaryFieldDef WormStorageFlag = new BinaryFieldDef(Fields.WORM_STORAGE_FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3458932, false, false);
        BinaryFieldDef RetentionRules = new BinaryFieldDef(Fields.RETENTION_RULES, "", "", 514132121, "RetentionRules", 0, 0, 0, false, false, false, true, 0, 6175865, false, false);
    }

    protected StoragePoolEntity  storagePool = null;
    protected Long  storagePoolType = null;
    protected String  numberOfDependentCopies = null;
    protected String  retention = null;
    protected Integer  libraryTypeId = null;
    protected MMLibraryAndDevicePathInfo  libAndDeviceInfo = null;
    protected Integer  wormStorageFlag = null;
    protected RetentionRules  retentionRules = null;

    public GSPStoragePool()
    {
    }

   /**
    *Gets the value of the 'StoragePool' property.
    */ 
    public StoragePoolEntity getStoragePool(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePool();
        }
        else{
            return storagePool;
        }
    }

   /**
    *Gets the value of the 'StoragePool' property.
    */      
    public StoragePoolEntity getStoragePool()
    {
        if(storagePool == null)
        {
            storagePool = new StoragePoolEntity();
        }
        return storagePool;
    }

   /**
    *Sets the value of the 'StoragePool' property.
    */   
    public void setStoragePool(StoragePoolEntity storagePool)
    {
        StoragePoolEntity _oldStoragePool = this.storagePool;
        this.storagePool = storagePool;
        firePropertyChange(Fields.STORAGE_POOL, _oldStoragePool, this.storagePool); 
    }

   /**
    *Gets the value of the 'StoragePoolType' property.
    */ 
    public Long getStoragePoolType(boolean checkNull)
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
    public long getStoragePoolType()
    {
        if(storagePoolType == null)
        {
            storagePoolType = 0L;
        }
        return storagePoolType;
    }

   /**
    *Sets the value of the 'StoragePoolType' property.
    */   
    public void setStoragePoolType(long storagePoolType)
    {
        Long _oldStoragePoolType = this.storagePoolType;
        this.storagePoolType = storagePoolType;
        firePropertyChange(Fields.STORAGE_POOL_TYPE, _oldStoragePoolType, this.storagePoolType); 
    }

   /**
    *Gets the value of the 'NumberOfDependentCopies' property.
    */ 
    public String getNumberOfDependentCopies(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfDependentCopies();
        }
        else{
            return numberOfDependentCopies;
        }
    }

   /**
    *Gets the value of the 'NumberOfDependentCopies' property.
    */      
    public String getNumberOfDependentCopies()
    {
        if(numberOfDependentCopies == null)
        {
            numberOfDependentCopies = "";
        }
        return numberOfDependentCopies;
    }

   /**
    *Sets the value of the 'NumberOfDependentCopies' property.
    */   
    public void setNumberOfDependentCopies(String numberOfDependentCopies)
    {
        String _oldNumberOfDependentCopies = this.numberOfDependentCopies;
        this.numberOfDependentCopies = numberOfDependentCopies;
        firePropertyChange(Fields.NUMBER_OF_DEPENDENT_COPIES, _oldNumberOfDependentCopies, this.numberOfDependentCopies); 
    }

   /**
    *Gets the value of the 'Retention' property.
    */ 
    public String getRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetention();
        }
        else{
            return retention;
        }
    }

   /**
    *Gets the value of the 'Retention' property.
    */      
    public String getRetention()
    {
        if(retention == null)
        {
            retention = "";
        }
        return retention;
    }

   /**
    *Sets the value of the 'Retention' property.
    */   
    public void setRetention(String retention)
    {
        String _oldRetention = this.retention;
        this.retention = retention;
        firePropertyChange(Fields.RETENTION, _oldRetention, this.retention); 
    }

   /**
    *Gets the value of the 'LibraryTypeId' property.
    */ 
    public Integer getLibraryTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryTypeId();
        }
        else{
            return libraryTypeId;
        }
    }

   /**
    *Gets the value of the 'LibraryTypeId' property.
    */      
    public int getLibraryTypeId()
    {
        if(libraryTypeId == null)
        {
            libraryTypeId = 0;
        }
        return libraryTypeId;
    }

   /**
    *Sets the value of the 'LibraryTypeId' property.
    */   
    public void setLibraryTypeId(int libraryTypeId)
    {
        Integer _oldLibraryTypeId = this.libraryTypeId;
        this.libraryTypeId = libraryTypeId;
        firePropertyChange(Fields.LIBRARY_TYPE_ID, _oldLibraryTypeId, this.libraryTypeId); 
    }

   /**
    *Gets the value of the 'LibAndDeviceInfo' property.
    */ 
    public MMLibraryAndDevicePathInfo getLibAndDeviceInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibAndDeviceInfo();
        }
        else{
            return libAndDeviceInfo;
        }
    }

   /**
    *Gets the value of the 'LibAndDeviceInfo' property.
    */      
    public MMLibraryAndDevicePathInfo getLibAndDeviceInfo()
    {
        if(libAndDeviceInfo == null)
        {
            libAndDeviceInfo = new MMLibraryAndDevicePathInfo();
        }
        return libAndDeviceInfo;
    }

   /**
    *Sets the value of the 'LibAndDeviceInfo' property.
    */   
    public void setLibAndDeviceInfo(MMLibraryAndDevicePathInfo libAndDeviceInfo)
    {
        MMLibraryAndDevicePathInfo _oldLibAndDeviceInfo = this.libAndDeviceInfo;
        this.libAndDeviceInfo = libAndDeviceInfo;
        firePropertyChange(Fields.LIB_AND_DEVICE_INFO, _oldLibAndDeviceInfo, this.libAndDeviceInfo); 
    }

   /**
    *Gets the value of the 'WormStorageFlag' property.
    */ 
    public Integer getWormStorageFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getWormStorageFlag();
        }
        else{
            return wormStorageFlag;
        }
    }

   /**
    *Gets the value of the 'WormStorageFlag' property.
    */      
    public int getWormStorageFlag()
    {
        if(wormStorageFlag == null)
        {
            wormStorageFlag = 0;
        }
        return wormStorageFlag;
    }

   /**
    *Sets the value of the 'WormStorageFlag' property.
    */   
    public void setWormStorageFlag(int wormStorageFlag)
    {
        Integer _oldWormStorageFlag = this.wormStorageFlag;
        this.wormStorageFlag = wormStorageFlag;
        firePropertyChange(Fields.WORM_STORAGE_FLAG, _oldWormStorageFlag, this.wormStorageFlag); 
    }

   /**
    *Gets the value of the 'RetentionRules' property.
    */ 
    public RetentionRules getRetentionRules(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionRules();
        }
        else{
            return retentionRules;
        }
    }

   /**
    *Gets the value of the 'RetentionRules' property.
    */      
    public RetentionRules getRetentionRules()
    {
        if(retentionRules == null)
        {
            retentionRules = new RetentionRules();
        }
        return retentionRules;
    }

   /**
    *Sets the value of the 'RetentionRules' property.
    */   
    public void setRetentionRules(RetentionRules retentionRules)
    {
        RetentionRules _oldRetentionRules = this.retentionRules;
        this.retentionRules = retentionRules;
        firePropertyChange(Fields.RETENTION_RULES, _oldRetentionRules, this.retentionRules); 
    }

   /**
    *Gets the names of the fields declared in the GSPSTORAGEPOOL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORAGE_POOL);
        allFields.add(Fields.STORAGE_POOL_TYPE);
        allFields.add(Fields.NUMBER_OF_DEPENDENT_COPIES);
        allFields.add(Fields.RETENTION);
        allFields.add(Fields.LIBRARY_TYPE_ID);
        allFields.add(Fields.LIB_AND_DEVICE_INFO);
        allFields.add(Fields.WORM_STORAGE_FLAG);
        allFields.add(Fields.RETENTION_RULES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GSPSTORAGEPOOL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoragePool);
        fDefList.add(FieldDefs.StoragePoolType);
        fDefList.add(FieldDefs.NumberOfDependentCopies);
        fDefList.add(FieldDefs.Retention);
        fDefList.add(FieldDefs.LibraryTypeId);
        fDefList.add(FieldDefs.LibAndDeviceInfo);
        fDefList.add(FieldDefs.WormStorageFlag);
        fDefList.add(FieldDefs.RetentionRules);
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
                if (id == 3458932)
                    return FieldDefs.WormStorageFlag;
                if (id == 4251422)
                    return FieldDefs.Retention;
            case 3:
                if (id == 11180343)
                    return FieldDefs.StoragePool;
            case 4:
                if (id == 12295894)
                    return FieldDefs.LibAndDeviceInfo;
            case 5:
                if (id == 6175865)
                    return FieldDefs.RetentionRules;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15018257)
                    return FieldDefs.StoragePoolType;
            case 8:
                if (id == 1840018)
                    return FieldDefs.NumberOfDependentCopies;
                if (id == 10422928)
                    return FieldDefs.LibraryTypeId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9827763;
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
            case 2:
                if (id == 3458932)
                        return this.wormStorageFlag;
                if (id == 4251422)
                        return this.retention;
            case 3:
                if (id == 11180343)
                        return this.storagePool;
            case 4:
                if (id == 12295894)
                        return this.libAndDeviceInfo;
            case 5:
                if (id == 6175865)
                        return this.retentionRules;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15018257)
                        return this.storagePoolType;
            case 8:
                if (id == 1840018)
                        return this.numberOfDependentCopies;
                if (id == 10422928)
                        return this.libraryTypeId;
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
                if (id == 3458932)
                {
                    this.wormStorageFlag = (Integer)value;
                    return;
                }
                if (id == 4251422)
                {
                    this.retention = (String)value;
                    return;
                }
            case 3:
                if (id == 11180343)
                {
                    this.storagePool = (StoragePoolEntity)value;
                    return;
                }
            case 4:
                if (id == 12295894)
                {
                    this.libAndDeviceInfo = (MMLibraryAndDevicePathInfo)value;
                    return;
                }
            case 5:
                if (id == 6175865)
                {
                    this.retentionRules = (RetentionRules)value;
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
                    this.storagePoolType = (Long)value;
                    return;
                }
            case 8:
                if (id == 1840018)
                {
                    this.numberOfDependentCopies = (String)value;
                    return;
                }
                if (id == 10422928)
                {
                    this.libraryTypeId = (Integer)value;
                    return;
                }
        }
    }
}

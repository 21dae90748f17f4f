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
* <p>Description: StoragePolicyCopyDedupOptions Java Class definition</p>
*/

@Id(15666306)
@TagId(50)
public class StoragePolicyCopyDedupOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BLOCK_LEVEL_DEDUPLICATION = "blockLevelDeduplication";
        String SOFTWARE_COMPRESSION_ENABLED = "softwareCompressionEnabled";
        String STORE_PRIMING_ENABLED = "storePrimingEnabled";
        String SILO_ENABLED = "siloEnabled";
        String DASH_OPTIONS = "dashOptions";
        String UPON_ANY_PARTITION_CORRUPTION = "uponAnyPartitionCorruption";
        String DO_NOT_DUPLICATE_AGAINST_OBJECTS = "doNotDuplicateAgainstObjects";
        String STORE_CREATION_DAYS = "storeCreationDays";
        String STORE_CREATION_SIZE = "storeCreationSize";
        String STORE_CREATION_MONTHS = "storeCreationMonths";
        String STORE_CREATION_DATE = "storeCreationDate";
        String FREE_SPACEFOR_COPY_MB = "freeSpaceforCopyMB";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BlockLevelDeduplication = new BinaryFieldDef(Fields.BLOCK_LEVEL_DEDUPLICATION, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 14540374, false, false);
        BinaryFieldDef SoftwareCompressionEnabled = new BinaryFieldDef(Fields.SOFTWARE_COMPRESSION_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14036226, false, false);
        BinaryFieldDef StorePrimingEnabled = new BinaryFieldDef(Fields.STORE_PRIMING_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1997670, false, false);
        BinaryFieldDef SiloEnabled = new BinaryFieldDef(Fields.SILO_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10821288, false, false);
        BinaryFieldDef DashOptions = new BinaryFieldDef(Fields.DASH_OPTIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2156204, false, false);
        BinaryFieldDef UponAnyPartitionCorruption = new BinaryFieldDef(Fields.UPON_ANY_PARTITION_CORRUPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2105907, false, false);
        BinaryFieldDef DoNotDuplicateAgainstObjects = new BinaryFieldDef(Fields.DO_NOT_DUPLICATE_AGAINST_OBJECTS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4227734, false, false);
        BinaryFieldDef StoreCreationDays = new BinaryFieldDef(Fields.STORE_CREATION_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5001047, false, false);
        BinaryFieldDef StoreCreationSize = new BinaryFieldDef(Fields.STORE_CREATION_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5455617, false, false);
        BinaryFieldDef StoreCreationMonths = new BinaryFieldDef(Fields.STORE_CREATION_MONTHS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9555187, false, false);
        BinaryFieldDef StoreCreationDate = new BinaryFieldDef(Fields.STORE_CREATION_DATE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5000878, false, false);
        BinaryFieldDef FreeSpaceforCopyMB = new BinaryFieldDef(Fields.FREE_SPACEFOR_COPY_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15382841, false, false);
    }

    protected Long  blockLevelDeduplication = null;
    protected Boolean  softwareCompressionEnabled = null;
    protected Boolean  storePrimingEnabled = null;
    protected Boolean  siloEnabled = null;
    protected String  dashOptions = null;
    protected String  uponAnyPartitionCorruption = null;
    protected Integer  doNotDuplicateAgainstObjects = null;
    protected Integer  storeCreationDays = null;
    protected Long  storeCreationSize = null;
    protected Integer  storeCreationMonths = null;
    protected Long  storeCreationDate = null;
    protected Long  freeSpaceforCopyMB = null;

    public StoragePolicyCopyDedupOptions()
    {
    }

   /**
    *Gets the value of the 'BlockLevelDeduplication' property.
    */ 
    public Long getBlockLevelDeduplication(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlockLevelDeduplication();
        }
        else{
            return blockLevelDeduplication;
        }
    }

   /**
    *Gets the value of the 'BlockLevelDeduplication' property.
    */      
    public long getBlockLevelDeduplication()
    {
        if(blockLevelDeduplication == null)
        {
            blockLevelDeduplication = 0L;
        }
        return blockLevelDeduplication;
    }

   /**
    *Sets the value of the 'BlockLevelDeduplication' property.
    */   
    public void setBlockLevelDeduplication(long blockLevelDeduplication)
    {
        Long _oldBlockLevelDeduplication = this.blockLevelDeduplication;
        this.blockLevelDeduplication = blockLevelDeduplication;
        firePropertyChange(Fields.BLOCK_LEVEL_DEDUPLICATION, _oldBlockLevelDeduplication, this.blockLevelDeduplication); 
    }

   /**
    *Gets the value of the 'SoftwareCompressionEnabled' property.
    */ 
    public Boolean getSoftwareCompressionEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getSoftwareCompressionEnabled();
        }
        else{
            return softwareCompressionEnabled;
        }
    }

   /**
    *Gets the value of the 'SoftwareCompressionEnabled' property.
    */      
    public boolean getSoftwareCompressionEnabled()
    {
        if(softwareCompressionEnabled == null)
        {
            softwareCompressionEnabled = false;
        }
        return softwareCompressionEnabled;
    }

   /**
    *Sets the value of the 'SoftwareCompressionEnabled' property.
    */   
    public void setSoftwareCompressionEnabled(boolean softwareCompressionEnabled)
    {
        Boolean _oldSoftwareCompressionEnabled = this.softwareCompressionEnabled;
        this.softwareCompressionEnabled = softwareCompressionEnabled;
        firePropertyChange(Fields.SOFTWARE_COMPRESSION_ENABLED, _oldSoftwareCompressionEnabled, this.softwareCompressionEnabled); 
    }

   /**
    *Gets the value of the 'StorePrimingEnabled' property.
    */ 
    public Boolean getStorePrimingEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorePrimingEnabled();
        }
        else{
            return storePrimingEnabled;
        }
    }

   /**
    *Gets the value of the 'StorePrimingEnabled' property.
    */      
    public boolean getStorePrimingEnabled()
    {
        if(storePrimingEnabled == null)
        {
            storePrimingEnabled = false;
        }
        return storePrimingEnabled;
    }

   /**
    *Sets the value of the 'StorePrimingEnabled' property.
    */   
    public void setStorePrimingEnabled(boolean storePrimingEnabled)
    {
        Boolean _oldStorePrimingEnabled = this.storePrimingEnabled;
        this.storePrimingEnabled = storePrimingEnabled;
        firePropertyChange(Fields.STORE_PRIMING_ENABLED, _oldStorePrimingEnabled, this.storePrimingEnabled); 
    }

   /**
    *Gets the value of the 'SiloEnabled' property.
    */ 
    public Boolean getSiloEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getSiloEnabled();
        }
        else{
            return siloEnabled;
        }
    }

   /**
    *Gets the value of the 'SiloEnabled' property.
    */      
    public boolean getSiloEnabled()
    {
        if(siloEnabled == null)
        {
            siloEnabled = false;
        }
        return siloEnabled;
    }

   /**
    *Sets the value of the 'SiloEnabled' property.
    */   
    public void setSiloEnabled(boolean siloEnabled)
    {
        Boolean _oldSiloEnabled = this.siloEnabled;
        this.siloEnabled = siloEnabled;
        firePropertyChange(Fields.SILO_ENABLED, _oldSiloEnabled, this.siloEnabled); 
    }

   /**
    *Gets the value of the 'DashOptions' property.
    */ 
    public String getDashOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getDashOptions();
        }
        else{
            return dashOptions;
        }
    }

   /**
    *Gets the value of the 'DashOptions' property.
    */      
    public String getDashOptions()
    {
        if(dashOptions == null)
        {
            dashOptions = "";
        }
        return dashOptions;
    }

   /**
    *Sets the value of the 'DashOptions' property.
    */   
    public void setDashOptions(String dashOptions)
    {
        String _oldDashOptions = this.dashOptions;
        this.dashOptions = dashOptions;
        firePropertyChange(Fields.DASH_OPTIONS, _oldDashOptions, this.dashOptions); 
    }

   /**
    *Gets the value of the 'UponAnyPartitionCorruption' property.
    */ 
    public String getUponAnyPartitionCorruption(boolean checkNull)
    {
        if(checkNull)
        {
            return getUponAnyPartitionCorruption();
        }
        else{
            return uponAnyPartitionCorruption;
        }
    }

   /**
    *Gets the value of the 'UponAnyPartitionCorruption' property.
    */      
    public String getUponAnyPartitionCorruption()
    {
        if(uponAnyPartitionCorruption == null)
        {
            uponAnyPartitionCorruption = "";
        }
        return uponAnyPartitionCorruption;
    }

   /**
    *Sets the value of the 'UponAnyPartitionCorruption' property.
    */   
    public void setUponAnyPartitionCorruption(String uponAnyPartitionCorruption)
    {
        String _oldUponAnyPartitionCorruption = this.uponAnyPartitionCorruption;
        this.uponAnyPartitionCorruption = uponAnyPartitionCorruption;
        firePropertyChange(Fields.UPON_ANY_PARTITION_CORRUPTION, _oldUponAnyPartitionCorruption, this.uponAnyPartitionCorruption); 
    }

   /**
    *Gets the value of the 'DoNotDuplicateAgainstObjects' property.
    */ 
    public Integer getDoNotDuplicateAgainstObjects(boolean checkNull)
    {
        if(checkNull)
        {
            return getDoNotDuplicateAgainstObjects();
        }
        else{
            return doNotDuplicateAgainstObjects;
        }
    }

   /**
    *Gets the value of the 'DoNotDuplicateAgainstObjects' property.
    */      
    public int getDoNotDuplicateAgainstObjects()
    {
        if(doNotDuplicateAgainstObjects == null)
        {
            doNotDuplicateAgainstObjects = 0;
        }
        return doNotDuplicateAgainstObjects;
    }

   /**
    *Sets the value of the 'DoNotDuplicateAgainstObjects' property.
    */   
    public void setDoNotDuplicateAgainstObjects(int doNotDuplicateAgainstObjects)
    {
        Integer _oldDoNotDuplicateAgainstObjects = this.doNotDuplicateAgainstObjects;
        this.doNotDuplicateAgainstObjects = doNotDuplicateAgainstObjects;
        firePropertyChange(Fields.DO_NOT_DUPLICATE_AGAINST_OBJECTS, _oldDoNotDuplicateAgainstObjects, this.doNotDuplicateAgainstObjects); 
    }

   /**
    *Gets the value of the 'StoreCreationDays' property.
    */ 
    public Integer getStoreCreationDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoreCreationDays();
        }
        else{
            return storeCreationDays;
        }
    }

   /**
    *Gets the value of the 'StoreCreationDays' property.
    */      
    public int getStoreCreationDays()
    {
        if(storeCreationDays == null)
        {
            storeCreationDays = 0;
        }
        return storeCreationDays;
    }

   /**
    *Sets the value of the 'StoreCreationDays' property.
    */   
    public void setStoreCreationDays(int storeCreationDays)
    {
        Integer _oldStoreCreationDays = this.storeCreationDays;
        this.storeCreationDays = storeCreationDays;
        firePropertyChange(Fields.STORE_CREATION_DAYS, _oldStoreCreationDays, this.storeCreationDays); 
    }

   /**
    *Gets the value of the 'StoreCreationSize' property.
    */ 
    public Long getStoreCreationSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoreCreationSize();
        }
        else{
            return storeCreationSize;
        }
    }

   /**
    *Gets the value of the 'StoreCreationSize' property.
    */      
    public long getStoreCreationSize()
    {
        if(storeCreationSize == null)
        {
            storeCreationSize = 0L;
        }
        return storeCreationSize;
    }

   /**
    *Sets the value of the 'StoreCreationSize' property.
    */   
    public void setStoreCreationSize(long storeCreationSize)
    {
        Long _oldStoreCreationSize = this.storeCreationSize;
        this.storeCreationSize = storeCreationSize;
        firePropertyChange(Fields.STORE_CREATION_SIZE, _oldStoreCreationSize, this.storeCreationSize); 
    }

   /**
    *Gets the value of the 'StoreCreationMonths' property.
    */ 
    public Integer getStoreCreationMonths(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoreCreationMonths();
        }
        else{
            return storeCreationMonths;
        }
    }

   /**
    *Gets the value of the 'StoreCreationMonths' property.
    */      
    public int getStoreCreationMonths()
    {
        if(storeCreationMonths == null)
        {
            storeCreationMonths = 0;
        }
        return storeCreationMonths;
    }

   /**
    *Sets the value of the 'StoreCreationMonths' property.
    */   
    public void setStoreCreationMonths(int storeCreationMonths)
    {
        Integer _oldStoreCreationMonths = this.storeCreationMonths;
        this.storeCreationMonths = storeCreationMonths;
        firePropertyChange(Fields.STORE_CREATION_MONTHS, _oldStoreCreationMonths, this.storeCreationMonths); 
    }

   /**
    *Gets the value of the 'StoreCreationDate' property.
    */ 
    public Long getStoreCreationDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoreCreationDate();
        }
        else{
            return storeCreationDate;
        }
    }

   /**
    *Gets the value of the 'StoreCreationDate' property.
    */      
    public long getStoreCreationDate()
    {
        if(storeCreationDate == null)
        {
            storeCreationDate = 0L;
        }
        return storeCreationDate;
    }

   /**
    *Sets the value of the 'StoreCreationDate' property.
    */   
    public void setStoreCreationDate(long storeCreationDate)
    {
        Long _oldStoreCreationDate = this.storeCreationDate;
        this.storeCreationDate = storeCreationDate;
        firePropertyChange(Fields.STORE_CREATION_DATE, _oldStoreCreationDate, this.storeCreationDate); 
    }

   /**
    *Gets the value of the 'FreeSpaceforCopyMB' property.
    */ 
    public Long getFreeSpaceforCopyMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getFreeSpaceforCopyMB();
        }
        else{
            return freeSpaceforCopyMB;
        }
    }

   /**
    *Gets the value of the 'FreeSpaceforCopyMB' property.
    */      
    public long getFreeSpaceforCopyMB()
    {
        if(freeSpaceforCopyMB == null)
        {
            freeSpaceforCopyMB = 0L;
        }
        return freeSpaceforCopyMB;
    }

   /**
    *Sets the value of the 'FreeSpaceforCopyMB' property.
    */   
    public void setFreeSpaceforCopyMB(long freeSpaceforCopyMB)
    {
        Long _oldFreeSpaceforCopyMB = this.freeSpaceforCopyMB;
        this.freeSpaceforCopyMB = freeSpaceforCopyMB;
        firePropertyChange(Fields.FREE_SPACEFOR_COPY_MB, _oldFreeSpaceforCopyMB, this.freeSpaceforCopyMB); 
    }

   /**
    *Gets the names of the fields declared in the STORAGEPOLICYCOPYDEDUPOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BLOCK_LEVEL_DEDUPLICATION);
        allFields.add(Fields.SOFTWARE_COMPRESSION_ENABLED);
        allFields.add(Fields.STORE_PRIMING_ENABLED);
        allFields.add(Fields.SILO_ENABLED);
        allFields.add(Fields.DASH_OPTIONS);
        allFields.add(Fields.UPON_ANY_PARTITION_CORRUPTION);
        allFields.add(Fields.DO_NOT_DUPLICATE_AGAINST_OBJECTS);
        allFields.add(Fields.STORE_CREATION_DAYS);
        allFields.add(Fields.STORE_CREATION_SIZE);
        allFields.add(Fields.STORE_CREATION_MONTHS);
        allFields.add(Fields.STORE_CREATION_DATE);
        allFields.add(Fields.FREE_SPACEFOR_COPY_MB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEPOLICYCOPYDEDUPOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BlockLevelDeduplication);
        fDefList.add(FieldDefs.SoftwareCompressionEnabled);
        fDefList.add(FieldDefs.StorePrimingEnabled);
        fDefList.add(FieldDefs.SiloEnabled);
        fDefList.add(FieldDefs.DashOptions);
        fDefList.add(FieldDefs.UponAnyPartitionCorruption);
        fDefList.add(FieldDefs.DoNotDuplicateAgainstObjects);
        fDefList.add(FieldDefs.StoreCreationDays);
        fDefList.add(FieldDefs.StoreCreationSize);
        fDefList.add(FieldDefs.StoreCreationMonths);
        fDefList.add(FieldDefs.StoreCreationDate);
        fDefList.add(FieldDefs.FreeSpaceforCopyMB);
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
                if (id == 1997670)
                    return FieldDefs.StorePrimingEnabled;
            case 1:
                if (id == 15382841)
                    return FieldDefs.FreeSpaceforCopyMB;
            case 4:
                if (id == 2156204)
                    return FieldDefs.DashOptions;
                if (id == 4227734)
                    return FieldDefs.DoNotDuplicateAgainstObjects;
                if (id == 14540374)
                    return FieldDefs.BlockLevelDeduplication;
            case 6:
                if (id == 14036226)
                    return FieldDefs.SoftwareCompressionEnabled;
            case 7:
                if (id == 2105907)
                    return FieldDefs.UponAnyPartitionCorruption;
                if (id == 5001047)
                    return FieldDefs.StoreCreationDays;
                if (id == 5455617)
                    return FieldDefs.StoreCreationSize;
                if (id == 9555187)
                    return FieldDefs.StoreCreationMonths;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5000878)
                    return FieldDefs.StoreCreationDate;
                if (id == 10821288)
                    return FieldDefs.SiloEnabled;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15666306;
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
                if (id == 1997670)
                        return this.storePrimingEnabled;
            case 1:
                if (id == 15382841)
                        return this.freeSpaceforCopyMB;
            case 4:
                if (id == 2156204)
                        return this.dashOptions;
                if (id == 4227734)
                        return this.doNotDuplicateAgainstObjects;
                if (id == 14540374)
                        return this.blockLevelDeduplication;
            case 6:
                if (id == 14036226)
                        return this.softwareCompressionEnabled;
            case 7:
                if (id == 2105907)
                        return this.uponAnyPartitionCorruption;
                if (id == 5001047)
                        return this.storeCreationDays;
                if (id == 5455617)
                        return this.storeCreationSize;
                if (id == 9555187)
                        return this.storeCreationMonths;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5000878)
                        return this.storeCreationDate;
                if (id == 10821288)
                        return this.siloEnabled;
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
                if (id == 1997670)
                {
                    this.storePrimingEnabled = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 15382841)
                {
                    this.freeSpaceforCopyMB = (Long)value;
                    return;
                }
            case 4:
                if (id == 2156204)
                {
                    this.dashOptions = (String)value;
                    return;
                }
                if (id == 4227734)
                {
                    this.doNotDuplicateAgainstObjects = (Integer)value;
                    return;
                }
                if (id == 14540374)
                {
                    this.blockLevelDeduplication = (Long)value;
                    return;
                }
            case 6:
                if (id == 14036226)
                {
                    this.softwareCompressionEnabled = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 2105907)
                {
                    this.uponAnyPartitionCorruption = (String)value;
                    return;
                }
                if (id == 5001047)
                {
                    this.storeCreationDays = (Integer)value;
                    return;
                }
                if (id == 5455617)
                {
                    this.storeCreationSize = (Long)value;
                    return;
                }
                if (id == 9555187)
                {
                    this.storeCreationMonths = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5000878)
                {
                    this.storeCreationDate = (Long)value;
                    return;
                }
                if (id == 10821288)
                {
                    this.siloEnabled = (Boolean)value;
                    return;
                }
        }
    }
}

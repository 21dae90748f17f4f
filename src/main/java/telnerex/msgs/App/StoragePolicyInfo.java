package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: StoragePolicyInfo Java Class definition</p>
*/

@Id(3429819)
@TagId(30)
public class StoragePolicyInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORAGE_POLICY = "storagePolicy";
        String TYPE = "type";
        String FLAG = "flag";
        String INCREMENTAL_STORAGE_POLICY = "incrementalStoragePolicy";
        String LOG_STORAGE_POLICY = "logStoragePolicy";
        String NUMBER_OF_STREAMS = "numberOfStreams";
        String NUMBER_OF_COPIES = "numberOfCopies";
        String DESCRIPTION = "description";
        String SM_REPLICATION_PROTOCOL_TYPE = "smReplicationProtocolType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoragePolicy = new BinaryFieldDef(Fields.STORAGE_POLICY, "", "", 503774061, "StoragePolicy", 0, 0, 0, false, false, false, true, 0, 6802317, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 504160215, "ArchiveGroupType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
        BinaryFieldDef Flag = new BinaryFieldDef(Fields.FLAG, "", "", 506142490, "StoragePolicyFlags", 0, 0, 0, false, false, false, true, 0, 3145580, false, false);
        BinaryFieldDef IncrementalStoragePolicy = new BinaryFieldDef(Fields.INCREMENTAL_STORAGE_POLICY, "", "", 509262323, "IncrementalStoragePolicy", 0, 0, 0, false, false, false, true, 0, 9213395, false, false);
        BinaryFieldDef LogStoragePolicy = new BinaryFieldDef(Fields.LOG_STORAGE_POLICY, "", "", 515115721, "LogStoragePolicy", 0, 0, 0, false, false, false, true, 0, 15713961, false, false);
        BinaryFieldDef NumberOfStreams = new BinaryFieldDef(Fields.NUMBER_OF_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4334035, false, false);
        BinaryFieldDef NumberOfCopies = new BinaryFieldDef(Fields.NUMBER_OF_COPIES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11491827, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef SmReplicationProtocolType = new BinaryFieldDef(Fields.SM_REPLICATION_PROTOCOL_TYPE, "", "", 516371460, "SmReplicationProtocolType", 0, 0, 0, false, true, false, false, 0, 13685796, false, false);
    }

    protected StoragePolicy  storagePolicy = null;
    protected ArchiveGroupType  type = null;
    protected StoragePolicyFlags  flag = null;
    protected IncrementalStoragePolicy  incrementalStoragePolicy = null;
    protected LogStoragePolicy  logStoragePolicy = null;
    protected Integer  numberOfStreams = null;
    protected Integer  numberOfCopies = null;
    protected String  description = null;
    protected SmReplicationProtocolType  smReplicationProtocolType = null;

    public StoragePolicyInfo()
    {
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */ 
    public StoragePolicy getStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicy();
        }
        else{
            return storagePolicy;
        }
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */      
    public StoragePolicy getStoragePolicy()
    {
        if(storagePolicy == null)
        {
            storagePolicy = new StoragePolicy();
        }
        return storagePolicy;
    }

   /**
    *Sets the value of the 'StoragePolicy' property.
    */   
    public void setStoragePolicy(StoragePolicy storagePolicy)
    {
        StoragePolicy _oldStoragePolicy = this.storagePolicy;
        this.storagePolicy = storagePolicy;
        firePropertyChange(Fields.STORAGE_POLICY, _oldStoragePolicy, this.storagePolicy); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public ArchiveGroupType getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public ArchiveGroupType getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(ArchiveGroupType type)
    {
ArchiveGroupType _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'Flag' property.
    */ 
    public StoragePolicyFlags getFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlag();
        }
        else{
            return flag;
        }
    }

   /**
    *Gets the value of the 'Flag' property.
    */      
    public StoragePolicyFlags getFlag()
    {
        if(flag == null)
        {
            flag = new StoragePolicyFlags();
        }
        return flag;
    }

   /**
    *Sets the value of the 'Flag' property.
    */   
    public void setFlag(StoragePolicyFlags flag)
    {
        StoragePolicyFlags _oldFlag = this.flag;
        this.flag = flag;
        firePropertyChange(Fields.FLAG, _oldFlag, this.flag); 
    }

   /**
    *Gets the value of the 'IncrementalStoragePolicy' property.
    */ 
    public IncrementalStoragePolicy getIncrementalStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncrementalStoragePolicy();
        }
        else{
            return incrementalStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'IncrementalStoragePolicy' property.
    */      
    public IncrementalStoragePolicy getIncrementalStoragePolicy()
    {
        if(incrementalStoragePolicy == null)
        {
            incrementalStoragePolicy = new IncrementalStoragePolicy();
        }
        return incrementalStoragePolicy;
    }

   /**
    *Sets the value of the 'IncrementalStoragePolicy' property.
    */   
    public void setIncrementalStoragePolicy(IncrementalStoragePolicy incrementalStoragePolicy)
    {
        IncrementalStoragePolicy _oldIncrementalStoragePolicy = this.incrementalStoragePolicy;
        this.incrementalStoragePolicy = incrementalStoragePolicy;
        firePropertyChange(Fields.INCREMENTAL_STORAGE_POLICY, _oldIncrementalStoragePolicy, this.incrementalStoragePolicy); 
    }

   /**
    *Gets the value of the 'LogStoragePolicy' property.
    */ 
    public LogStoragePolicy getLogStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogStoragePolicy();
        }
        else{
            return logStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'LogStoragePolicy' property.
    */      
    public LogStoragePolicy getLogStoragePolicy()
    {
        if(logStoragePolicy == null)
        {
            logStoragePolicy = new LogStoragePolicy();
        }
        return logStoragePolicy;
    }

   /**
    *Sets the value of the 'LogStoragePolicy' property.
    */   
    public void setLogStoragePolicy(LogStoragePolicy logStoragePolicy)
    {
        LogStoragePolicy _oldLogStoragePolicy = this.logStoragePolicy;
        this.logStoragePolicy = logStoragePolicy;
        firePropertyChange(Fields.LOG_STORAGE_POLICY, _oldLogStoragePolicy, this.logStoragePolicy); 
    }

   /**
    *Gets the value of the 'NumberOfStreams' property.
    */ 
    public Integer getNumberOfStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfStreams();
        }
        else{
            return numberOfStreams;
        }
    }

   /**
    *Gets the value of the 'NumberOfStreams' property.
    */      
    public int getNumberOfStreams()
    {
        if(numberOfStreams == null)
        {
            numberOfStreams = 0;
        }
        return numberOfStreams;
    }

   /**
    *Sets the value of the 'NumberOfStreams' property.
    */   
    public void setNumberOfStreams(int numberOfStreams)
    {
Integer _oldNumberOfStreams = this.numberOfStreams;
        this.numberOfStreams = numberOfStreams;
        firePropertyChange(Fields.NUMBER_OF_STREAMS, _oldNumberOfStreams, this.numberOfStreams); 
    }

   /**
    *Gets the value of the 'NumberOfCopies' property.
    */ 
    public Integer getNumberOfCopies(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfCopies();
        }
        else{
            return numberOfCopies;
        }
    }

   /**
    *Gets the value of the 'NumberOfCopies' property.
    */      
    public int getNumberOfCopies()
    {
        if(numberOfCopies == null)
        {
            numberOfCopies = 0;
        }
        return numberOfCopies;
    }

   /**
    *Sets the value of the 'NumberOfCopies' property.
    */   
    public void setNumberOfCopies(int numberOfCopies)
    {
Integer _oldNumberOfCopies = this.numberOfCopies;
        this.numberOfCopies = numberOfCopies;
        firePropertyChange(Fields.NUMBER_OF_COPIES, _oldNumberOfCopies, this.numberOfCopies); 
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
    *Gets the value of the 'SmReplicationProtocolType' property.
    */ 
    public SmReplicationProtocolType getSmReplicationProtocolType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSmReplicationProtocolType();
        }
        else{
            return smReplicationProtocolType;
        }
    }

   /**
    *Gets the value of the 'SmReplicationProtocolType' property.
    */      
    public SmReplicationProtocolType getSmReplicationProtocolType()
    {
        return smReplicationProtocolType;
    }

   /**
    *Sets the value of the 'SmReplicationProtocolType' property.
    */   
    public void setSmReplicationProtocolType(SmReplicationProtocolType smReplicationProtocolType)
    {
        SmReplicationProtocolType _oldSmReplicationProtocolType = this.smReplicationProtocolType;
        this.smReplicationProtocolType = smReplicationProtocolType;
        firePropertyChange(Fields.SM_REPLICATION_PROTOCOL_TYPE, _oldSmReplicationProtocolType, this.smReplicationProtocolType); 
    }

   /**
    *Gets the names of the fields declared in the STORAGEPOLICYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORAGE_POLICY);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.FLAG);
        allFields.add(Fields.INCREMENTAL_STORAGE_POLICY);
        allFields.add(Fields.LOG_STORAGE_POLICY);
        allFields.add(Fields.NUMBER_OF_STREAMS);
        allFields.add(Fields.NUMBER_OF_COPIES);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.SM_REPLICATION_PROTOCOL_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEPOLICYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoragePolicy);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.Flag);
        fDefList.add(FieldDefs.IncrementalStoragePolicy);
        fDefList.add(FieldDefs.LogStoragePolicy);
        fDefList.add(FieldDefs.NumberOfStreams);
        fDefList.add(FieldDefs.NumberOfCopies);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.SmReplicationProtocolType);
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
                if (id == 3145580)
                    return FieldDefs.Flag;
                if (id == 3575610)
                    return FieldDefs.Type;
            case 1:
                if (id == 15713961)
                    return FieldDefs.LogStoragePolicy;
            case 5:
                if (id == 4334035)
                    return FieldDefs.NumberOfStreams;
                if (id == 9213395)
                    return FieldDefs.IncrementalStoragePolicy;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 13685796)
                    return FieldDefs.SmReplicationProtocolType;
            case 7:
                if (id == 6802317)
                    return FieldDefs.StoragePolicy;
                if (id == 11491827)
                    return FieldDefs.NumberOfCopies;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3429819;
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
        switch (id % 10) 
        {
            case 0:
                if (id == 3145580)
                        return this.flag;
                if (id == 3575610)
                        return this.type;
            case 1:
                if (id == 15713961)
                        return this.logStoragePolicy;
            case 5:
                if (id == 4334035)
                        return this.numberOfStreams;
                if (id == 9213395)
                        return this.incrementalStoragePolicy;
            case 6:
                if (id == 3507196)
                        return this.description;
                if (id == 13685796)
                        return this.smReplicationProtocolType;
            case 7:
                if (id == 6802317)
                        return this.storagePolicy;
                if (id == 11491827)
                        return this.numberOfCopies;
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
                if (id == 3145580)
                {
                    this.flag = (StoragePolicyFlags)value;
                    return;
                }
                if (id == 3575610)
                {
                    this.type = (ArchiveGroupType)value;
                    return;
                }
            case 1:
                if (id == 15713961)
                {
                    this.logStoragePolicy = (LogStoragePolicy)value;
                    return;
                }
            case 5:
                if (id == 4334035)
                {
                    this.numberOfStreams = (Integer)value;
                    return;
                }
                if (id == 9213395)
                {
                    this.incrementalStoragePolicy = (IncrementalStoragePolicy)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 13685796)
                {
                    this.smReplicationProtocolType = (SmReplicationProtocolType)value;
                    return;
                }
            case 7:
                if (id == 6802317)
                {
                    this.storagePolicy = (StoragePolicy)value;
                    return;
                }
                if (id == 11491827)
                {
                    this.numberOfCopies = (Integer)value;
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

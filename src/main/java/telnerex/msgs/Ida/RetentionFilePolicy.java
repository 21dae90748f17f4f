package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RetentionFilePolicy Java Class definition</p>
*/

@Id(4468588)
@TagId(22)
public class RetentionFilePolicy extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TYPE = "type";
        String NUM_OF_DAYS_FOR_DAYS_BASED_RETENTION = "numOfDaysForDaysBasedRetention";
        String NUM_OF_DAYS_FOR_DELETED_FILES = "numOfDaysForDeletedFiles";
        String NUM_OF_DAYS_FOR_DELETED_STUBS = "numOfDaysForDeletedStubs";
        String KEEP_PREV_VERSIONS = "keepPrevVersions";
        String NUM_OF_PREV_VERSIONS_FOR_RETAINED_FILES = "numOfPrevVersionsForRetainedFiles";
        String NUM_OF_DAYS_FOR_DECONFIGURED_CLIENTS = "numOfDaysForDeconfiguredClients";
        String NUM_OF_DAYS_TO_COPY_DATA = "numOfDaysToCopyData";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 371675992, "RetentionType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
        BinaryFieldDef NumOfDaysForDaysBasedRetention = new BinaryFieldDef(Fields.NUM_OF_DAYS_FOR_DAYS_BASED_RETENTION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16600055, false, false);
        BinaryFieldDef NumOfDaysForDeletedFiles = new BinaryFieldDef(Fields.NUM_OF_DAYS_FOR_DELETED_FILES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12960947, false, false);
        BinaryFieldDef NumOfDaysForDeletedStubs = new BinaryFieldDef(Fields.NUM_OF_DAYS_FOR_DELETED_STUBS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8525761, false, false);
        BinaryFieldDef KeepPrevVersions = new BinaryFieldDef(Fields.KEEP_PREV_VERSIONS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12911123, false, false);
        BinaryFieldDef NumOfPrevVersionsForRetainedFiles = new BinaryFieldDef(Fields.NUM_OF_PREV_VERSIONS_FOR_RETAINED_FILES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10987221, false, false);
        BinaryFieldDef NumOfDaysForDeconfiguredClients = new BinaryFieldDef(Fields.NUM_OF_DAYS_FOR_DECONFIGURED_CLIENTS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1325844, false, false);
        BinaryFieldDef NumOfDaysToCopyData = new BinaryFieldDef(Fields.NUM_OF_DAYS_TO_COPY_DATA, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5774702, false, false);
    }

    protected RetentionType  type = null;
    protected Integer  numOfDaysForDaysBasedRetention = null;
    protected Integer  numOfDaysForDeletedFiles = null;
    protected Integer  numOfDaysForDeletedStubs = null;
    protected Boolean  keepPrevVersions = null;
    protected Integer  numOfPrevVersionsForRetainedFiles = null;
    protected Integer  numOfDaysForDeconfiguredClients = null;
    protected Integer  numOfDaysToCopyData = null;

    public RetentionFilePolicy()
    {
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public RetentionType getType(boolean checkNull)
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
    public RetentionType getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(RetentionType type)
    {
        RetentionType _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'NumOfDaysForDaysBasedRetention' property.
    */ 
    public Integer getNumOfDaysForDaysBasedRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumOfDaysForDaysBasedRetention();
        }
        else{
            return numOfDaysForDaysBasedRetention;
        }
    }

   /**
    *Gets the value of the 'NumOfDaysForDaysBasedRetention' property.
    */      
    public int getNumOfDaysForDaysBasedRetention()
    {
        if(numOfDaysForDaysBasedRetention == null)
        {
            numOfDaysForDaysBasedRetention = 0;
        }
        return numOfDaysForDaysBasedRetention;
    }

   /**
    *Sets the value of the 'NumOfDaysForDaysBasedRetention' property.
    */   
    public void setNumOfDaysForDaysBasedRetention(int numOfDaysForDaysBasedRetention)
    {
        Integer _oldNumOfDaysForDaysBasedRetention = this.numOfDaysForDaysBasedRetention;
        this.numOfDaysForDaysBasedRetention = numOfDaysForDaysBasedRetention;
        firePropertyChange(Fields.NUM_OF_DAYS_FOR_DAYS_BASED_RETENTION, _oldNumOfDaysForDaysBasedRetention, this.numOfDaysForDaysBasedRetention); 
    }

   /**
    *Gets the value of the 'NumOfDaysForDeletedFiles' property.
    */ 
    public Integer getNumOfDaysForDeletedFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumOfDaysForDeletedFiles();
        }
        else{
            return numOfDaysForDeletedFiles;
        }
    }

   /**
    *Gets the value of the 'NumOfDaysForDeletedFiles' property.
    */      
    public int getNumOfDaysForDeletedFiles()
    {
        if(numOfDaysForDeletedFiles == null)
        {
            numOfDaysForDeletedFiles = 0;
        }
        return numOfDaysForDeletedFiles;
    }

   /**
    *Sets the value of the 'NumOfDaysForDeletedFiles' property.
    */   
    public void setNumOfDaysForDeletedFiles(int numOfDaysForDeletedFiles)
    {
        Integer _oldNumOfDaysForDeletedFiles = this.numOfDaysForDeletedFiles;
        this.numOfDaysForDeletedFiles = numOfDaysForDeletedFiles;
        firePropertyChange(Fields.NUM_OF_DAYS_FOR_DELETED_FILES, _oldNumOfDaysForDeletedFiles, this.numOfDaysForDeletedFiles); 
    }

   /**
    *Gets the value of the 'NumOfDaysForDeletedStubs' property.
    */ 
    public Integer getNumOfDaysForDeletedStubs(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumOfDaysForDeletedStubs();
        }
        else{
            return numOfDaysForDeletedStubs;
        }
    }

   /**
    *Gets the value of the 'NumOfDaysForDeletedStubs' property.
    */      
    public int getNumOfDaysForDeletedStubs()
    {
        if(numOfDaysForDeletedStubs == null)
        {
            numOfDaysForDeletedStubs = 0;
        }
        return numOfDaysForDeletedStubs;
    }

   /**
    *Sets the value of the 'NumOfDaysForDeletedStubs' property.
    */   
    public void setNumOfDaysForDeletedStubs(int numOfDaysForDeletedStubs)
    {
        Integer _oldNumOfDaysForDeletedStubs = this.numOfDaysForDeletedStubs;
        this.numOfDaysForDeletedStubs = numOfDaysForDeletedStubs;
        firePropertyChange(Fields.NUM_OF_DAYS_FOR_DELETED_STUBS, _oldNumOfDaysForDeletedStubs, this.numOfDaysForDeletedStubs); 
    }

   /**
    *Gets the value of the 'KeepPrevVersions' property.
    */ 
    public Boolean getKeepPrevVersions(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeepPrevVersions();
        }
        else{
            return keepPrevVersions;
        }
    }

   /**
    *Gets the value of the 'KeepPrevVersions' property.
    */      
    public boolean getKeepPrevVersions()
    {
        if(keepPrevVersions == null)
        {
            keepPrevVersions = false;
        }
        return keepPrevVersions;
    }

   /**
    *Sets the value of the 'KeepPrevVersions' property.
    */   
    public void setKeepPrevVersions(boolean keepPrevVersions)
    {
        Boolean _oldKeepPrevVersions = this.keepPrevVersions;
        this.keepPrevVersions = keepPrevVersions;
        firePropertyChange(Fields.KEEP_PREV_VERSIONS, _oldKeepPrevVersions, this.keepPrevVersions); 
    }

   /**
    *Gets the value of the 'NumOfPrevVersionsForRetainedFiles' property.
    */ 
    public Integer getNumOfPrevVersionsForRetainedFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumOfPrevVersionsForRetainedFiles();
        }
        else{
            return numOfPrevVersionsForRetainedFiles;
        }
    }

   /**
    *Gets the value of the 'NumOfPrevVersionsForRetainedFiles' property.
    */      
    public int getNumOfPrevVersionsForRetainedFiles()
    {
        if(numOfPrevVersionsForRetainedFiles == null)
        {
            numOfPrevVersionsForRetainedFiles = 0;
        }
        return numOfPrevVersionsForRetainedFiles;
    }

   /**
    *Sets the value of the 'NumOfPrevVersionsForRetainedFiles' property.
    */   
    public void setNumOfPrevVersionsForRetainedFiles(int numOfPrevVersionsForRetainedFiles)
    {
        Integer _oldNumOfPrevVersionsForRetainedFiles = this.numOfPrevVersionsForRetainedFiles;
        this.numOfPrevVersionsForRetainedFiles = numOfPrevVersionsForRetainedFiles;
        firePropertyChange(Fields.NUM_OF_PREV_VERSIONS_FOR_RETAINED_FILES, _oldNumOfPrevVersionsForRetainedFiles, this.numOfPrevVersionsForRetainedFiles); 
    }

   /**
    *Gets the value of the 'NumOfDaysForDeconfiguredClients' property.
    */ 
    public Integer getNumOfDaysForDeconfiguredClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumOfDaysForDeconfiguredClients();
        }
        else{
            return numOfDaysForDeconfiguredClients;
        }
    }

   /**
    *Gets the value of the 'NumOfDaysForDeconfiguredClients' property.
    */      
    public int getNumOfDaysForDeconfiguredClients()
    {
        if(numOfDaysForDeconfiguredClients == null)
        {
            numOfDaysForDeconfiguredClients = 0;
        }
        return numOfDaysForDeconfiguredClients;
    }

   /**
    *Sets the value of the 'NumOfDaysForDeconfiguredClients' property.
    */   
    public void setNumOfDaysForDeconfiguredClients(int numOfDaysForDeconfiguredClients)
    {
        Integer _oldNumOfDaysForDeconfiguredClients = this.numOfDaysForDeconfiguredClients;
        this.numOfDaysForDeconfiguredClients = numOfDaysForDeconfiguredClients;
        firePropertyChange(Fields.NUM_OF_DAYS_FOR_DECONFIGURED_CLIENTS, _oldNumOfDaysForDeconfiguredClients, this.numOfDaysForDeconfiguredClients); 
    }

   /**
    *Gets the value of the 'NumOfDaysToCopyData' property.
    */ 
    public Integer getNumOfDaysToCopyData(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumOfDaysToCopyData();
        }
        else{
            return numOfDaysToCopyData;
        }
    }

   /**
    *Gets the value of the 'NumOfDaysToCopyData' property.
    */      
    public int getNumOfDaysToCopyData()
    {
        if(numOfDaysToCopyData == null)
        {
            numOfDaysToCopyData = 0;
        }
        return numOfDaysToCopyData;
    }

   /**
    *Sets the value of the 'NumOfDaysToCopyData' property.
    */   
    public void setNumOfDaysToCopyData(int numOfDaysToCopyData)
    {
        Integer _oldNumOfDaysToCopyData = this.numOfDaysToCopyData;
        this.numOfDaysToCopyData = numOfDaysToCopyData;
        firePropertyChange(Fields.NUM_OF_DAYS_TO_COPY_DATA, _oldNumOfDaysToCopyData, this.numOfDaysToCopyData); 
    }

   /**
    *Gets the names of the fields declared in the RETENTIONFILEPOLICY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TYPE);
        allFields.add(Fields.NUM_OF_DAYS_FOR_DAYS_BASED_RETENTION);
        allFields.add(Fields.NUM_OF_DAYS_FOR_DELETED_FILES);
        allFields.add(Fields.NUM_OF_DAYS_FOR_DELETED_STUBS);
        allFields.add(Fields.KEEP_PREV_VERSIONS);
        allFields.add(Fields.NUM_OF_PREV_VERSIONS_FOR_RETAINED_FILES);
        allFields.add(Fields.NUM_OF_DAYS_FOR_DECONFIGURED_CLIENTS);
        allFields.add(Fields.NUM_OF_DAYS_TO_COPY_DATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RETENTIONFILEPOLICY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.NumOfDaysForDaysBasedRetention);
        fDefList.add(FieldDefs.NumOfDaysForDeletedFiles);
        fDefList.add(FieldDefs.NumOfDaysForDeletedStubs);
        fDefList.add(FieldDefs.KeepPrevVersions);
        fDefList.add(FieldDefs.NumOfPrevVersionsForRetainedFiles);
        fDefList.add(FieldDefs.NumOfDaysForDeconfiguredClients);
        fDefList.add(FieldDefs.NumOfDaysToCopyData);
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
                if (id == 3575610)
                    return FieldDefs.Type;
            case 1:
                if (id == 8525761)
                    return FieldDefs.NumOfDaysForDeletedStubs;
                if (id == 10987221)
                    return FieldDefs.NumOfPrevVersionsForRetainedFiles;
            case 2:
                if (id == 5774702)
                    return FieldDefs.NumOfDaysToCopyData;
            case 3:
                if (id == 12911123)
                    return FieldDefs.KeepPrevVersions;
            case 4:
                if (id == 1325844)
                    return FieldDefs.NumOfDaysForDeconfiguredClients;
            case 5:
                if (id == 16600055)
                    return FieldDefs.NumOfDaysForDaysBasedRetention;
            case 7:
                if (id == 12960947)
                    return FieldDefs.NumOfDaysForDeletedFiles;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4468588;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3575610)
                        return this.type;
            case 1:
                if (id == 8525761)
                        return this.numOfDaysForDeletedStubs;
                if (id == 10987221)
                        return this.numOfPrevVersionsForRetainedFiles;
            case 2:
                if (id == 5774702)
                        return this.numOfDaysToCopyData;
            case 3:
                if (id == 12911123)
                        return this.keepPrevVersions;
            case 4:
                if (id == 1325844)
                        return this.numOfDaysForDeconfiguredClients;
            case 5:
                if (id == 16600055)
                        return this.numOfDaysForDaysBasedRetention;
            case 7:
                if (id == 12960947)
                        return this.numOfDaysForDeletedFiles;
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
                if (id == 3575610)
                {
                    this.type = (RetentionType)value;
                    return;
                }
            case 1:
                if (id == 8525761)
                {
                    this.numOfDaysForDeletedStubs = (Integer)value;
                    return;
                }
                if (id == 10987221)
                {
                    this.numOfPrevVersionsForRetainedFiles = (Integer)value;
                    return;
                }
            case 2:
                if (id == 5774702)
                {
                    this.numOfDaysToCopyData = (Integer)value;
                    return;
                }
            case 3:
                if (id == 12911123)
                {
                    this.keepPrevVersions = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 1325844)
                {
                    this.numOfDaysForDeconfiguredClients = (Integer)value;
                    return;
                }
            case 5:
                if (id == 16600055)
                {
                    this.numOfDaysForDaysBasedRetention = (Integer)value;
                    return;
                }
            case 7:
                if (id == 12960947)
                {
                    this.numOfDaysForDeletedFiles = (Integer)value;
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

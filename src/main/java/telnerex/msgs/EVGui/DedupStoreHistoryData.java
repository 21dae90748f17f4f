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
* <p>Description: DedupStoreHistoryData Java Class definition</p>
*/

@Id(11836571)
@TagId(50)
public class DedupStoreHistoryData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASOF = "asof";
        String NO_OF_UNIQUE_BLOCKS = "noOfUniqueBlocks";
        String NO_OF_SECONDARY_BLOCKS = "noOfSecondaryBlocks";
        String NO_OF_PENDING_DEL_RECORDS = "noOfPendingDelRecords";
        String DATA_SIZE_TO_BE_FREED = "dataSizeToBeFreed";
        String NO_OF_CONNECTIONS = "noOfConnections";
        String AVG_QI_TIME = "avgQITime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Asof = new BinaryFieldDef(Fields.ASOF, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3003785, false, false);
        BinaryFieldDef NoOfUniqueBlocks = new BinaryFieldDef(Fields.NO_OF_UNIQUE_BLOCKS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9433167, false, false);
        BinaryFieldDef NoOfSecondaryBlocks = new BinaryFieldDef(Fields.NO_OF_SECONDARY_BLOCKS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1569154, false, false);
        BinaryFieldDef NoOfPendingDelRecords = new BinaryFieldDef(Fields.NO_OF_PENDING_DEL_RECORDS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8202262, false, false);
        BinaryFieldDef DataSizeToBeFreed = new BinaryFieldDef(Fields.DATA_SIZE_TO_BE_FREED, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4160367, false, false);
        BinaryFieldDef NoOfConnections = new BinaryFieldDef(Fields.NO_OF_CONNECTIONS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 14548669, false, false);
        BinaryFieldDef AvgQITime = new BinaryFieldDef(Fields.AVG_QI_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12556887, false, false);
    }

    protected Long  asof = null;
    protected Long  noOfUniqueBlocks = null;
    protected Long  noOfSecondaryBlocks = null;
    protected Long  noOfPendingDelRecords = null;
    protected Long  dataSizeToBeFreed = null;
    protected Long  noOfConnections = null;
    protected Long  avgQITime = null;

    public DedupStoreHistoryData()
    {
    }

   /**
    *Gets the value of the 'Asof' property.
    */ 
    public Long getAsof(boolean checkNull)
    {
        if(checkNull)
        {
            return getAsof();
        }
        else{
            return asof;
        }
    }

   /**
    *Gets the value of the 'Asof' property.
    */      
    public long getAsof()
    {
        if(asof == null)
        {
            asof = 0L;
        }
        return asof;
    }

   /**
    *Sets the value of the 'Asof' property.
    */   
    public void setAsof(long asof)
    {
Long _oldAsof = this.asof;
        this.asof = asof;
        firePropertyChange(Fields.ASOF, _oldAsof, this.asof); 
    }

   /**
    *Gets the value of the 'NoOfUniqueBlocks' property.
    */ 
    public Long getNoOfUniqueBlocks(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoOfUniqueBlocks();
        }
        else{
            return noOfUniqueBlocks;
        }
    }

   /**
    *Gets the value of the 'NoOfUniqueBlocks' property.
    */      
    public long getNoOfUniqueBlocks()
    {
        if(noOfUniqueBlocks == null)
        {
            noOfUniqueBlocks = 0L;
        }
        return noOfUniqueBlocks;
    }

   /**
    *Sets the value of the 'NoOfUniqueBlocks' property.
    */   
    public void setNoOfUniqueBlocks(long noOfUniqueBlocks)
    {
Long _oldNoOfUniqueBlocks = this.noOfUniqueBlocks;
        this.noOfUniqueBlocks = noOfUniqueBlocks;
        firePropertyChange(Fields.NO_OF_UNIQUE_BLOCKS, _oldNoOfUniqueBlocks, this.noOfUniqueBlocks); 
    }

   /**
    *Gets the value of the 'NoOfSecondaryBlocks' property.
    */ 
    public Long getNoOfSecondaryBlocks(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoOfSecondaryBlocks();
        }
        else{
            return noOfSecondaryBlocks;
        }
    }

   /**
    *Gets the value of the 'NoOfSecondaryBlocks' property.
    */      
    public long getNoOfSecondaryBlocks()
    {
        if(noOfSecondaryBlocks == null)
        {
            noOfSecondaryBlocks = 0L;
        }
        return noOfSecondaryBlocks;
    }

   /**
    *Sets the value of the 'NoOfSecondaryBlocks' property.
    */   
    public void setNoOfSecondaryBlocks(long noOfSecondaryBlocks)
    {
Long _oldNoOfSecondaryBlocks = this.noOfSecondaryBlocks;
        this.noOfSecondaryBlocks = noOfSecondaryBlocks;
        firePropertyChange(Fields.NO_OF_SECONDARY_BLOCKS, _oldNoOfSecondaryBlocks, this.noOfSecondaryBlocks); 
    }

   /**
    *Gets the value of the 'NoOfPendingDelRecords' property.
    */ 
    public Long getNoOfPendingDelRecords(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoOfPendingDelRecords();
        }
        else{
            return noOfPendingDelRecords;
        }
    }

   /**
    *Gets the value of the 'NoOfPendingDelRecords' property.
    */      
    public long getNoOfPendingDelRecords()
    {
        if(noOfPendingDelRecords == null)
        {
            noOfPendingDelRecords = 0L;
        }
        return noOfPendingDelRecords;
    }

   /**
    *Sets the value of the 'NoOfPendingDelRecords' property.
    */   
    public void setNoOfPendingDelRecords(long noOfPendingDelRecords)
    {
Long _oldNoOfPendingDelRecords = this.noOfPendingDelRecords;
        this.noOfPendingDelRecords = noOfPendingDelRecords;
        firePropertyChange(Fields.NO_OF_PENDING_DEL_RECORDS, _oldNoOfPendingDelRecords, this.noOfPendingDelRecords); 
    }

   /**
    *Gets the value of the 'DataSizeToBeFreed' property.
    */ 
    public Long getDataSizeToBeFreed(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataSizeToBeFreed();
        }
        else{
            return dataSizeToBeFreed;
        }
    }

   /**
    *Gets the value of the 'DataSizeToBeFreed' property.
    */      
    public long getDataSizeToBeFreed()
    {
        if(dataSizeToBeFreed == null)
        {
            dataSizeToBeFreed = 0L;
        }
        return dataSizeToBeFreed;
    }

   /**
    *Sets the value of the 'DataSizeToBeFreed' property.
    */   
    public void setDataSizeToBeFreed(long dataSizeToBeFreed)
    {
        Long _oldDataSizeToBeFreed = this.dataSizeToBeFreed;
        this.dataSizeToBeFreed = dataSizeToBeFreed;
        firePropertyChange(Fields.DATA_SIZE_TO_BE_FREED, _oldDataSizeToBeFreed, this.dataSizeToBeFreed); 
    }

   /**
    *Gets the value of the 'NoOfConnections' property.
    */ 
    public Long getNoOfConnections(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoOfConnections();
        }
        else{
            return noOfConnections;
        }
    }

   /**
    *Gets the value of the 'NoOfConnections' property.
    */      
    public long getNoOfConnections()
    {
        if(noOfConnections == null)
        {
            noOfConnections = 0L;
        }
        return noOfConnections;
    }

   /**
    *Sets the value of the 'NoOfConnections' property.
    */   
    public void setNoOfConnections(long noOfConnections)
    {
        Long _oldNoOfConnections = this.noOfConnections;
        this.noOfConnections = noOfConnections;
        firePropertyChange(Fields.NO_OF_CONNECTIONS, _oldNoOfConnections, this.noOfConnections); 
    }

   /**
    *Gets the value of the 'AvgQITime' property.
    */ 
    public Long getAvgQITime(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvgQITime();
        }
        else{
            return avgQITime;
        }
    }

   /**
    *Gets the value of the 'AvgQITime' property.
    */      
    public long getAvgQITime()
    {
        if(avgQITime == null)
        {
            avgQITime = 0L;
        }
        return avgQITime;
    }

   /**
    *Sets the value of the 'AvgQITime' property.
    */   
    public void setAvgQITime(long avgQITime)
    {
        Long _oldAvgQITime = this.avgQITime;
        this.avgQITime = avgQITime;
        firePropertyChange(Fields.AVG_QI_TIME, _oldAvgQITime, this.avgQITime); 
    }

   /**
    *Gets the names of the fields declared in the DEDUPSTOREHISTORYDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASOF);
        allFields.add(Fields.NO_OF_UNIQUE_BLOCKS);
        allFields.add(Fields.NO_OF_SECONDARY_BLOCKS);
        allFields.add(Fields.NO_OF_PENDING_DEL_RECORDS);
        allFields.add(Fields.DATA_SIZE_TO_BE_FREED);
        allFields.add(Fields.NO_OF_CONNECTIONS);
        allFields.add(Fields.AVG_QI_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DEDUPSTOREHISTORYDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Asof);
        fDefList.add(FieldDefs.NoOfUniqueBlocks);
        fDefList.add(FieldDefs.NoOfSecondaryBlocks);
        fDefList.add(FieldDefs.NoOfPendingDelRecords);
        fDefList.add(FieldDefs.DataSizeToBeFreed);
        fDefList.add(FieldDefs.NoOfConnections);
        fDefList.add(FieldDefs.AvgQITime);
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
                if (id == 8202262)
                    return FieldDefs.NoOfPendingDelRecords;
            case 4:
                if (id == 1569154)
                    return FieldDefs.NoOfSecondaryBlocks;
            case 5:
                if (id == 3003785)
                    return FieldDefs.Asof;
            case 7:
                if (id == 4160367)
                    return FieldDefs.DataSizeToBeFreed;
                if (id == 9433167)
                    return FieldDefs.NoOfUniqueBlocks;
                if (id == 12556887)
                    return FieldDefs.AvgQITime;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 14548669)
                    return FieldDefs.NoOfConnections;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11836571;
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
                if (id == 8202262)
                        return this.noOfPendingDelRecords;
            case 4:
                if (id == 1569154)
                        return this.noOfSecondaryBlocks;
            case 5:
                if (id == 3003785)
                        return this.asof;
            case 7:
                if (id == 4160367)
                        return this.dataSizeToBeFreed;
                if (id == 9433167)
                        return this.noOfUniqueBlocks;
                if (id == 12556887)
                        return this.avgQITime;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 14548669)
                        return this.noOfConnections;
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
                if (id == 8202262)
                {
                    this.noOfPendingDelRecords = (Long)value;
                    return;
                }
            case 4:
                if (id == 1569154)
                {
                    this.noOfSecondaryBlocks = (Long)value;
                    return;
                }
            case 5:
                if (id == 3003785)
                {
                    this.asof = (Long)value;
                    return;
                }
            case 7:
                if (id == 4160367)
                {
                    this.dataSizeToBeFreed = (Long)value;
                    return;
                }
                if (id == 9433167)
                {
                    this.noOfUniqueBlocks = (Long)value;
                    return;
                }
                if (id == 12556887)
                {
                    this.avgQITime = (Long)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 14548669)
                {
                    this.noOfConnections = (Long)value;
                    return;
                }
        }
    }
}

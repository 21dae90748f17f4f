package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DiskLevelVMDataStoreInfo Java Class definition</p>
*/

@Id(1577095)
@TagId(12)
public class DiskLevelVMDataStoreInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TOTAL_SIZE_IN_BYTES = "totalSizeInBytes";
        String FREE_SPACE_IN_BYTES = "freeSpaceInBytes";
        String DATA_STORE_NAME = "dataStoreName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TotalSizeInBytes = new BinaryFieldDef(Fields.TOTAL_SIZE_IN_BYTES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4321569, false, false);
        BinaryFieldDef FreeSpaceInBytes = new BinaryFieldDef(Fields.FREE_SPACE_IN_BYTES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 323308, false, false);
        BinaryFieldDef DataStoreName = new BinaryFieldDef(Fields.DATA_STORE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3915394, false, false);
    }

    protected Long  totalSizeInBytes = null;
    protected Long  freeSpaceInBytes = null;
    protected String  dataStoreName = null;

    public DiskLevelVMDataStoreInfo()
    {
    }

   /**
    *Gets the value of the 'TotalSizeInBytes' property.
    */ 
    public Long getTotalSizeInBytes(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalSizeInBytes();
        }
        else{
            return totalSizeInBytes;
        }
    }

   /**
    *Gets the value of the 'TotalSizeInBytes' property.
    */      
    public long getTotalSizeInBytes()
    {
        if(totalSizeInBytes == null)
        {
            totalSizeInBytes = 0L;
        }
        return totalSizeInBytes;
    }

   /**
    *Sets the value of the 'TotalSizeInBytes' property.
    */   
    public void setTotalSizeInBytes(long totalSizeInBytes)
    {
        Long _oldTotalSizeInBytes = this.totalSizeInBytes;
        this.totalSizeInBytes = totalSizeInBytes;
        firePropertyChange(Fields.TOTAL_SIZE_IN_BYTES, _oldTotalSizeInBytes, this.totalSizeInBytes); 
    }

   /**
    *Gets the value of the 'FreeSpaceInBytes' property.
    */ 
    public Long getFreeSpaceInBytes(boolean checkNull)
    {
        if(checkNull)
        {
            return getFreeSpaceInBytes();
        }
        else{
            return freeSpaceInBytes;
        }
    }

   /**
    *Gets the value of the 'FreeSpaceInBytes' property.
    */      
    public long getFreeSpaceInBytes()
    {
        if(freeSpaceInBytes == null)
        {
            freeSpaceInBytes = 0L;
        }
        return freeSpaceInBytes;
    }

   /**
    *Sets the value of the 'FreeSpaceInBytes' property.
    */   
    public void setFreeSpaceInBytes(long freeSpaceInBytes)
    {
        Long _oldFreeSpaceInBytes = this.freeSpaceInBytes;
        this.freeSpaceInBytes = freeSpaceInBytes;
        firePropertyChange(Fields.FREE_SPACE_IN_BYTES, _oldFreeSpaceInBytes, this.freeSpaceInBytes); 
    }

   /**
    *Gets the value of the 'DataStoreName' property.
    */ 
    public String getDataStoreName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataStoreName();
        }
        else{
            return dataStoreName;
        }
    }

   /**
    *Gets the value of the 'DataStoreName' property.
    */      
    public String getDataStoreName()
    {
        if(dataStoreName == null)
        {
            dataStoreName = "";
        }
        return dataStoreName;
    }

   /**
    *Sets the value of the 'DataStoreName' property.
    */   
    public void setDataStoreName(String dataStoreName)
    {
        String _oldDataStoreName = this.dataStoreName;
        this.dataStoreName = dataStoreName;
        firePropertyChange(Fields.DATA_STORE_NAME, _oldDataStoreName, this.dataStoreName); 
    }

   /**
    *Gets the names of the fields declared in the DISKLEVELVMDATASTOREINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TOTAL_SIZE_IN_BYTES);
        allFields.add(Fields.FREE_SPACE_IN_BYTES);
        allFields.add(Fields.DATA_STORE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISKLEVELVMDATASTOREINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TotalSizeInBytes);
        fDefList.add(FieldDefs.FreeSpaceInBytes);
        fDefList.add(FieldDefs.DataStoreName);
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
            case 4:
                if (id == 3915394)
                    return FieldDefs.DataStoreName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 323308)
                    return FieldDefs.FreeSpaceInBytes;
            case 9:
                if (id == 4321569)
                    return FieldDefs.TotalSizeInBytes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1577095;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 3915394)
                        return this.dataStoreName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 323308)
                        return this.freeSpaceInBytes;
            case 9:
                if (id == 4321569)
                        return this.totalSizeInBytes;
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
            case 4:
                if (id == 3915394)
                {
                    this.dataStoreName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 323308)
                {
                    this.freeSpaceInBytes = (Long)value;
                    return;
                }
            case 9:
                if (id == 4321569)
                {
                    this.totalSizeInBytes = (Long)value;
                    return;
                }
        }
    }
}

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
* <p>Description: DDBEngineInfo Java Class definition</p>
*/

@Id(9796466)
@TagId(50)
public class DDBEngineInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PARTITION_PATH = "partitionPath";
        String COPY = "copy";
        String FREE_SPACE_IN_MB = "freeSpaceInMB";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PartitionPath = new BinaryFieldDef(Fields.PARTITION_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15164975, false, false);
        BinaryFieldDef Copy = new BinaryFieldDef(Fields.COPY, "", "", 840967061, "Copy", 0, 0, 0, false, false, false, true, 0, 3059573, false, false);
        BinaryFieldDef FreeSpaceInMB = new BinaryFieldDef(Fields.FREE_SPACE_IN_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1463956, false, false);
    }

    protected String  partitionPath = null;
    protected Copy  copy = null;
    protected Long  freeSpaceInMB = null;

    public DDBEngineInfo()
    {
    }

   /**
    *Gets the value of the 'PartitionPath' property.
    */ 
    public String getPartitionPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getPartitionPath();
        }
        else{
            return partitionPath;
        }
    }

   /**
    *Gets the value of the 'PartitionPath' property.
    */      
    public String getPartitionPath()
    {
        if(partitionPath == null)
        {
            partitionPath = "";
        }
        return partitionPath;
    }

   /**
    *Sets the value of the 'PartitionPath' property.
    */   
    public void setPartitionPath(String partitionPath)
    {
        String _oldPartitionPath = this.partitionPath;
        this.partitionPath = partitionPath;
        firePropertyChange(Fields.PARTITION_PATH, _oldPartitionPath, this.partitionPath); 
    }

   /**
    *Gets the value of the 'Copy' property.
    */ 
    public Copy getCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopy();
        }
        else{
            return copy;
        }
    }

   /**
    *Gets the value of the 'Copy' property.
    */      
    public Copy getCopy()
    {
        if(copy == null)
        {
            copy = new Copy();
        }
        return copy;
    }

   /**
    *Sets the value of the 'Copy' property.
    */   
    public void setCopy(Copy copy)
    {
        Copy _oldCopy = this.copy;
        this.copy = copy;
        firePropertyChange(Fields.COPY, _oldCopy, this.copy); 
    }

   /**
    *Gets the value of the 'FreeSpaceInMB' property.
    */ 
    public Long getFreeSpaceInMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getFreeSpaceInMB();
        }
        else{
            return freeSpaceInMB;
        }
    }

   /**
    *Gets the value of the 'FreeSpaceInMB' property.
    */      
    public long getFreeSpaceInMB()
    {
        if(freeSpaceInMB == null)
        {
            freeSpaceInMB = 0L;
        }
        return freeSpaceInMB;
    }

   /**
    *Sets the value of the 'FreeSpaceInMB' property.
    */   
    public void setFreeSpaceInMB(long freeSpaceInMB)
    {
        Long _oldFreeSpaceInMB = this.freeSpaceInMB;
        this.freeSpaceInMB = freeSpaceInMB;
        firePropertyChange(Fields.FREE_SPACE_IN_MB, _oldFreeSpaceInMB, this.freeSpaceInMB); 
    }

   /**
    *Gets the names of the fields declared in the DDBENGINEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PARTITION_PATH);
        allFields.add(Fields.COPY);
        allFields.add(Fields.FREE_SPACE_IN_MB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DDBENGINEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PartitionPath);
        fDefList.add(FieldDefs.Copy);
        fDefList.add(FieldDefs.FreeSpaceInMB);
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
            case 3:
                if (id == 3059573)
                    return FieldDefs.Copy;
            case 5:
                if (id == 15164975)
                    return FieldDefs.PartitionPath;
            case 6:
                if (id == 1463956)
                    return FieldDefs.FreeSpaceInMB;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9796466;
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
            case 3:
                if (id == 3059573)
                        return this.copy;
            case 5:
                if (id == 15164975)
                        return this.partitionPath;
            case 6:
                if (id == 1463956)
                        return this.freeSpaceInMB;
            case 7:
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
            case 3:
                if (id == 3059573)
                {
                    this.copy = (Copy)value;
                    return;
                }
            case 5:
                if (id == 15164975)
                {
                    this.partitionPath = (String)value;
                    return;
                }
            case 6:
                if (id == 1463956)
                {
                    this.freeSpaceInMB = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}

package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ArraySnapInfo Java Class definition</p>
*/

@Id(2519281)
@TagId(50)
public class ArraySnapInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String UNIQUE_IDENTIFIER = "uniqueIdentifier";
        String RESERVE_FIELD_STR = "reserveFieldStr";
        String CREATION_TIME = "creationTime";
        String USED_SPACE_BYTES = "usedSpaceBytes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UniqueIdentifier = new BinaryFieldDef(Fields.UNIQUE_IDENTIFIER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8733530, false, false);
        BinaryFieldDef ReserveFieldStr = new BinaryFieldDef(Fields.RESERVE_FIELD_STR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5521331, false, false);
        BinaryFieldDef CreationTime = new BinaryFieldDef(Fields.CREATION_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8957516, false, false);
        BinaryFieldDef UsedSpaceBytes = new BinaryFieldDef(Fields.USED_SPACE_BYTES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 16028322, false, false);
    }

    protected String  uniqueIdentifier = null;
    protected String  reserveFieldStr = null;
    protected Long  creationTime = null;
    protected Long  usedSpaceBytes = null;

    public ArraySnapInfo()
    {
    }

   /**
    *Initializes a new instance of the ARRAYSNAPINFO class using the data from an existing ARRAYSNAPINFO object.
    */   
    public ArraySnapInfo(ArraySnapInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.uniqueIdentifier = existingObject.uniqueIdentifier;

        this.reserveFieldStr = existingObject.reserveFieldStr;

        this.creationTime = existingObject.creationTime;

        this.usedSpaceBytes = existingObject.usedSpaceBytes;

    }

   /**
    *Gets the value of the 'UniqueIdentifier' property.
    */ 
    public String getUniqueIdentifier(boolean checkNull)
    {
        if(checkNull)
        {
            return getUniqueIdentifier();
        }
        else{
            return uniqueIdentifier;
        }
    }

   /**
    *Gets the value of the 'UniqueIdentifier' property.
    */      
    public String getUniqueIdentifier()
    {
        if(uniqueIdentifier == null)
        {
            uniqueIdentifier = "";
        }
        return uniqueIdentifier;
    }

   /**
    *Sets the value of the 'UniqueIdentifier' property.
    */   
    public void setUniqueIdentifier(String uniqueIdentifier)
    {
        String _oldUniqueIdentifier = this.uniqueIdentifier;
        this.uniqueIdentifier = uniqueIdentifier;
        firePropertyChange(Fields.UNIQUE_IDENTIFIER, _oldUniqueIdentifier, this.uniqueIdentifier); 
    }

   /**
    *Gets the value of the 'ReserveFieldStr' property.
    */ 
    public String getReserveFieldStr(boolean checkNull)
    {
        if(checkNull)
        {
            return getReserveFieldStr();
        }
        else{
            return reserveFieldStr;
        }
    }

   /**
    *Gets the value of the 'ReserveFieldStr' property.
    */      
    public String getReserveFieldStr()
    {
        if(reserveFieldStr == null)
        {
            reserveFieldStr = "";
        }
        return reserveFieldStr;
    }

   /**
    *Sets the value of the 'ReserveFieldStr' property.
    */   
    public void setReserveFieldStr(String reserveFieldStr)
    {
        String _oldReserveFieldStr = this.reserveFieldStr;
        this.reserveFieldStr = reserveFieldStr;
        firePropertyChange(Fields.RESERVE_FIELD_STR, _oldReserveFieldStr, this.reserveFieldStr); 
    }

   /**
    *Gets the value of the 'CreationTime' property.
    */ 
    public Long getCreationTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreationTime();
        }
        else{
            return creationTime;
        }
    }

   /**
    *Gets the value of the 'CreationTime' property.
    */      
    public long getCreationTime()
    {
        if(creationTime == null)
        {
            creationTime = 0L;
        }
        return creationTime;
    }

   /**
    *Sets the value of the 'CreationTime' property.
    */   
    public void setCreationTime(long creationTime)
    {
        Long _oldCreationTime = this.creationTime;
        this.creationTime = creationTime;
        firePropertyChange(Fields.CREATION_TIME, _oldCreationTime, this.creationTime); 
    }

   /**
    *Gets the value of the 'UsedSpaceBytes' property.
    */ 
    public Long getUsedSpaceBytes(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsedSpaceBytes();
        }
        else{
            return usedSpaceBytes;
        }
    }

   /**
    *Gets the value of the 'UsedSpaceBytes' property.
    */      
    public long getUsedSpaceBytes()
    {
        if(usedSpaceBytes == null)
        {
            usedSpaceBytes = 0L;
        }
        return usedSpaceBytes;
    }

   /**
    *Sets the value of the 'UsedSpaceBytes' property.
    */   
    public void setUsedSpaceBytes(long usedSpaceBytes)
    {
        Long _oldUsedSpaceBytes = this.usedSpaceBytes;
        this.usedSpaceBytes = usedSpaceBytes;
        firePropertyChange(Fields.USED_SPACE_BYTES, _oldUsedSpaceBytes, this.usedSpaceBytes); 
    }

   /**
    *Gets the names of the fields declared in the ARRAYSNAPINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.UNIQUE_IDENTIFIER);
        allFields.add(Fields.RESERVE_FIELD_STR);
        allFields.add(Fields.CREATION_TIME);
        allFields.add(Fields.USED_SPACE_BYTES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ARRAYSNAPINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UniqueIdentifier);
        fDefList.add(FieldDefs.ReserveFieldStr);
        fDefList.add(FieldDefs.CreationTime);
        fDefList.add(FieldDefs.UsedSpaceBytes);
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
                if (id == 8733530)
                    return FieldDefs.UniqueIdentifier;
            case 1:
                if (id == 5521331)
                    return FieldDefs.ReserveFieldStr;
            case 2:
                if (id == 16028322)
                    return FieldDefs.UsedSpaceBytes;
            case 6:
                if (id == 8957516)
                    return FieldDefs.CreationTime;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2519281;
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
                if (id == 8733530)
                        return this.uniqueIdentifier;
            case 1:
                if (id == 5521331)
                        return this.reserveFieldStr;
            case 2:
                if (id == 16028322)
                        return this.usedSpaceBytes;
            case 6:
                if (id == 8957516)
                        return this.creationTime;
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
            case 0:
                if (id == 8733530)
                {
                    this.uniqueIdentifier = (String)value;
                    return;
                }
            case 1:
                if (id == 5521331)
                {
                    this.reserveFieldStr = (String)value;
                    return;
                }
            case 2:
                if (id == 16028322)
                {
                    this.usedSpaceBytes = (Long)value;
                    return;
                }
            case 6:
                if (id == 8957516)
                {
                    this.creationTime = (Long)value;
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

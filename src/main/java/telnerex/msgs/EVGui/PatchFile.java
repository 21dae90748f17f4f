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
* <p>Description: PatchFile Java Class definition</p>
*/

@Id(13780420)
@TagId(50)
public class PatchFile extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EXTRACT_LOCATION = "extractLocation";
        String MODIFIED_TIME = "modifiedTime";
        String OFFSET = "offset";
        String BINARY_DATA = "binaryData";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ExtractLocation = new BinaryFieldDef(Fields.EXTRACT_LOCATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3985238, false, false);
        BinaryFieldDef ModifiedTime = new BinaryFieldDef(Fields.MODIFIED_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12008758, false, false);
        BinaryFieldDef Offset = new BinaryFieldDef(Fields.OFFSET, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3630227, false, false);
        BinaryFieldDef BinaryData = new BinaryFieldDef(Fields.BINARY_DATA, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8292171, false, false);
    }

    protected String  extractLocation = null;
    protected Long  modifiedTime = null;
    protected Long  offset = null;
    protected Integer  binaryData = null;

    public PatchFile()
    {
    }

   /**
    *Gets the value of the 'ExtractLocation' property.
    */ 
    public String getExtractLocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtractLocation();
        }
        else{
            return extractLocation;
        }
    }

   /**
    *Gets the value of the 'ExtractLocation' property.
    */      
    public String getExtractLocation()
    {
        if(extractLocation == null)
        {
            extractLocation = "";
        }
        return extractLocation;
    }

   /**
    *Sets the value of the 'ExtractLocation' property.
    */   
    public void setExtractLocation(String extractLocation)
    {
        String _oldExtractLocation = this.extractLocation;
        this.extractLocation = extractLocation;
        firePropertyChange(Fields.EXTRACT_LOCATION, _oldExtractLocation, this.extractLocation); 
    }

   /**
    *Gets the value of the 'ModifiedTime' property.
    */ 
    public Long getModifiedTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getModifiedTime();
        }
        else{
            return modifiedTime;
        }
    }

   /**
    *Gets the value of the 'ModifiedTime' property.
    */      
    public long getModifiedTime()
    {
        if(modifiedTime == null)
        {
            modifiedTime = 0L;
        }
        return modifiedTime;
    }

   /**
    *Sets the value of the 'ModifiedTime' property.
    */   
    public void setModifiedTime(long modifiedTime)
    {
        Long _oldModifiedTime = this.modifiedTime;
        this.modifiedTime = modifiedTime;
        firePropertyChange(Fields.MODIFIED_TIME, _oldModifiedTime, this.modifiedTime); 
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
    *Gets the value of the 'BinaryData' property.
    */ 
    public Integer getBinaryData(boolean checkNull)
    {
        if(checkNull)
        {
            return getBinaryData();
        }
        else{
            return binaryData;
        }
    }

   /**
    *Gets the value of the 'BinaryData' property.
    */      
    public int getBinaryData()
    {
        if(binaryData == null)
        {
            binaryData = 0;
        }
        return binaryData;
    }

   /**
    *Sets the value of the 'BinaryData' property.
    */   
    public void setBinaryData(int binaryData)
    {
        Integer _oldBinaryData = this.binaryData;
        this.binaryData = binaryData;
        firePropertyChange(Fields.BINARY_DATA, _oldBinaryData, this.binaryData); 
    }

   /**
    *Gets the names of the fields declared in the PATCHFILE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EXTRACT_LOCATION);
        allFields.add(Fields.MODIFIED_TIME);
        allFields.add(Fields.OFFSET);
        allFields.add(Fields.BINARY_DATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PATCHFILE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ExtractLocation);
        fDefList.add(FieldDefs.ModifiedTime);
        fDefList.add(FieldDefs.Offset);
        fDefList.add(FieldDefs.BinaryData);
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
            case 1:
                if (id == 8292171)
                    return FieldDefs.BinaryData;
            case 7:
                if (id == 3630227)
                    return FieldDefs.Offset;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3985238)
                    return FieldDefs.ExtractLocation;
                if (id == 12008758)
                    return FieldDefs.ModifiedTime;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13780420;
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
            case 1:
                if (id == 8292171)
                        return this.binaryData;
            case 7:
                if (id == 3630227)
                        return this.offset;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3985238)
                        return this.extractLocation;
                if (id == 12008758)
                        return this.modifiedTime;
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
            case 1:
                if (id == 8292171)
                {
                    this.binaryData = (Integer)value;
                    return;
                }
            case 7:
                if (id == 3630227)
                {
                    this.offset = (Long)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3985238)
                {
                    this.extractLocation = (String)value;
                    return;
                }
                if (id == 12008758)
                {
                    this.modifiedTime = (Long)value;
                    return;
                }
        }
    }
}

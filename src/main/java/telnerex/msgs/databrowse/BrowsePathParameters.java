package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowsePathParameters Java Class definition</p>
*/

@Id(7161145)
@TagId(121)
public class BrowsePathParameters extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPTIONAL_PARAMETER64 = "optionalParameter64";
        String OPTIONAL_PARAMETER_STR = "optionalParameterStr";
        String OBJECT_GUID = "objectGuid";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OptionalParameter64 = new BinaryFieldDef(Fields.OPTIONAL_PARAMETER64, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9499815, false, false);
        BinaryFieldDef OptionalParameterStr = new BinaryFieldDef(Fields.OPTIONAL_PARAMETER_STR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9311560, false, false);
        BinaryFieldDef ObjectGuid = new BinaryFieldDef(Fields.OBJECT_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9500264, false, false);
    }

    protected Long  optionalParameter64 = null;
    protected String  optionalParameterStr = null;
    protected String  objectGuid = null;

    public BrowsePathParameters()
    {
    }

   /**
    *Gets the value of the 'OptionalParameter64' property.
    */ 
    public Long getOptionalParameter64(boolean checkNull)
    {
        if(checkNull)
        {
            return getOptionalParameter64();
        }
        else{
            return optionalParameter64;
        }
    }

   /**
    *Gets the value of the 'OptionalParameter64' property.
    */      
    public long getOptionalParameter64()
    {
        if(optionalParameter64 == null)
        {
            optionalParameter64 = 0L;
        }
        return optionalParameter64;
    }

   /**
    *Sets the value of the 'OptionalParameter64' property.
    */   
    public void setOptionalParameter64(long optionalParameter64)
    {
        Long _oldOptionalParameter64 = this.optionalParameter64;
        this.optionalParameter64 = optionalParameter64;
        firePropertyChange(Fields.OPTIONAL_PARAMETER64, _oldOptionalParameter64, this.optionalParameter64); 
    }

   /**
    *Gets the value of the 'OptionalParameterStr' property.
    */ 
    public String getOptionalParameterStr(boolean checkNull)
    {
        if(checkNull)
        {
            return getOptionalParameterStr();
        }
        else{
            return optionalParameterStr;
        }
    }

   /**
    *Gets the value of the 'OptionalParameterStr' property.
    */      
    public String getOptionalParameterStr()
    {
        if(optionalParameterStr == null)
        {
            optionalParameterStr = "";
        }
        return optionalParameterStr;
    }

   /**
    *Sets the value of the 'OptionalParameterStr' property.
    */   
    public void setOptionalParameterStr(String optionalParameterStr)
    {
        String _oldOptionalParameterStr = this.optionalParameterStr;
        this.optionalParameterStr = optionalParameterStr;
        firePropertyChange(Fields.OPTIONAL_PARAMETER_STR, _oldOptionalParameterStr, this.optionalParameterStr); 
    }

   /**
    *Gets the value of the 'ObjectGuid' property.
    */ 
    public String getObjectGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getObjectGuid();
        }
        else{
            return objectGuid;
        }
    }

   /**
    *Gets the value of the 'ObjectGuid' property.
    */      
    public String getObjectGuid()
    {
        if(objectGuid == null)
        {
            objectGuid = "";
        }
        return objectGuid;
    }

   /**
    *Sets the value of the 'ObjectGuid' property.
    */   
    public void setObjectGuid(String objectGuid)
    {
        String _oldObjectGuid = this.objectGuid;
        this.objectGuid = objectGuid;
        firePropertyChange(Fields.OBJECT_GUID, _oldObjectGuid, this.objectGuid); 
    }

   /**
    *Gets the names of the fields declared in the BROWSEPATHPARAMETERS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPTIONAL_PARAMETER64);
        allFields.add(Fields.OPTIONAL_PARAMETER_STR);
        allFields.add(Fields.OBJECT_GUID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSEPATHPARAMETERS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OptionalParameter64);
        fDefList.add(FieldDefs.OptionalParameterStr);
        fDefList.add(FieldDefs.ObjectGuid);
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
                if (id == 9311560)
                    return FieldDefs.OptionalParameterStr;
            case 4:
                if (id == 9500264)
                    return FieldDefs.ObjectGuid;
            case 5:
                if (id == 9499815)
                    return FieldDefs.OptionalParameter64;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7161145;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 9311560)
                        return this.optionalParameterStr;
            case 4:
                if (id == 9500264)
                        return this.objectGuid;
            case 5:
                if (id == 9499815)
                        return this.optionalParameter64;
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
                if (id == 9311560)
                {
                    this.optionalParameterStr = (String)value;
                    return;
                }
            case 4:
                if (id == 9500264)
                {
                    this.objectGuid = (String)value;
                    return;
                }
            case 5:
                if (id == 9499815)
                {
                    this.optionalParameter64 = (Long)value;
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

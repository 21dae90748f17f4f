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
* <p>Description: CIDefaultFileFiltersResp Java Class definition</p>
*/

@Id(10544852)
@TagId(50)
public class CIDefaultFileFiltersResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INCLUDE_FILE_TYPES = "includeFileTypes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IncludeFileTypes = new BinaryFieldDef(Fields.INCLUDE_FILE_TYPES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 788629, false, false);
    }

    protected String  includeFileTypes = null;

    public CIDefaultFileFiltersResp()
    {
    }

   /**
    *Gets the value of the 'IncludeFileTypes' property.
    */ 
    public String getIncludeFileTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeFileTypes();
        }
        else{
            return includeFileTypes;
        }
    }

   /**
    *Gets the value of the 'IncludeFileTypes' property.
    */      
    public String getIncludeFileTypes()
    {
        if(includeFileTypes == null)
        {
            includeFileTypes = "";
        }
        return includeFileTypes;
    }

   /**
    *Sets the value of the 'IncludeFileTypes' property.
    */   
    public void setIncludeFileTypes(String includeFileTypes)
    {
        String _oldIncludeFileTypes = this.includeFileTypes;
        this.includeFileTypes = includeFileTypes;
        firePropertyChange(Fields.INCLUDE_FILE_TYPES, _oldIncludeFileTypes, this.includeFileTypes); 
    }

   /**
    *Gets the names of the fields declared in the CIDEFAULTFILEFILTERSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INCLUDE_FILE_TYPES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CIDEFAULTFILEFILTERSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IncludeFileTypes);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 788629)
                    return FieldDefs.IncludeFileTypes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10544852;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 788629)
                        return this.includeFileTypes;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 788629)
                {
                    this.includeFileTypes = (String)value;
                    return;
                }
        }
    }
}

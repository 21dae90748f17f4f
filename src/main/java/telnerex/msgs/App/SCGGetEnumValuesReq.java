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
* <p>Description: SCGGetEnumValuesReq Java Class definition</p>
*/

@Id(5899900)
@TagId(30)
public class SCGGetEnumValuesReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENUM_NAME = "enumName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EnumName = new BinaryFieldDef(Fields.ENUM_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9444140, false, false);
    }

    protected String  enumName = null;

    public SCGGetEnumValuesReq()
    {
    }

   /**
    *Gets the value of the 'EnumName' property.
    */ 
    public String getEnumName(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnumName();
        }
        else{
            return enumName;
        }
    }

   /**
    *Gets the value of the 'EnumName' property.
    */      
    public String getEnumName()
    {
        if(enumName == null)
        {
            enumName = "";
        }
        return enumName;
    }

   /**
    *Sets the value of the 'EnumName' property.
    */   
    public void setEnumName(String enumName)
    {
        String _oldEnumName = this.enumName;
        this.enumName = enumName;
        firePropertyChange(Fields.ENUM_NAME, _oldEnumName, this.enumName); 
    }

   /**
    *Gets the names of the fields declared in the SCGGETENUMVALUESREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENUM_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SCGGETENUMVALUESREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EnumName);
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
                if (id == 9444140)
                    return FieldDefs.EnumName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5899900;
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
                if (id == 9444140)
                        return this.enumName;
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
                if (id == 9444140)
                {
                    this.enumName = (String)value;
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

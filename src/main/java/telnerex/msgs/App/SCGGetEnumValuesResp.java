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
* <p>Description: SCGGetEnumValuesResp Java Class definition</p>
*/

@Id(15124914)
@TagId(30)
public class SCGGetEnumValuesResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENUM_VALUES = "enumValues";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EnumValues = new BinaryFieldDef(Fields.ENUM_VALUES, "", "", 506260484, "EnumValueLabel", 0, 0, 0, true, false, false, true, 0, 10262915, false, false);
    }

    protected List<EnumValueLabel>  enumValues = null;

    public SCGGetEnumValuesResp()
    {
    }

   /**
    *Gets the value of the 'EnumValues' property.
    */ 
    public List<EnumValueLabel> getEnumValues(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnumValues();
        }
        else{
            return enumValues;
        }
    }

   /**
    *Gets the value of the 'EnumValues' property.
    */      
    public List<EnumValueLabel> getEnumValues()
    {
        if(enumValues == null)
        {
            enumValues = new ArrayList<EnumValueLabel>();
        }
        return enumValues;
    }

   /**
    *Sets the value of the 'EnumValues' property.
    */   
    public void setEnumValues(List<EnumValueLabel> enumValues)
    {
        List<EnumValueLabel> _oldEnumValues = this.enumValues;
        this.enumValues = enumValues;
        firePropertyChange(Fields.ENUM_VALUES, _oldEnumValues, this.enumValues); 
    }

   /**
    *Gets the names of the fields declared in the SCGGETENUMVALUESRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENUM_VALUES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SCGGETENUMVALUESRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EnumValues);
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
            case 5:
                if (id == 10262915)
                    return FieldDefs.EnumValues;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15124914;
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
            case 5:
                if (id == 10262915)
                        return this.enumValues;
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
            case 5:
                if (id == 10262915)
                {
                    this.enumValues = (List)value;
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

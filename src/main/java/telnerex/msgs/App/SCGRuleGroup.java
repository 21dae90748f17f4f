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
* <p>Description: SCGRuleGroup Java Class definition</p>
*/

@Id(4149932)
@TagId(30)
public class SCGRuleGroup extends SCGRule implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PropType = new BinaryFieldDef("propType", "", "", 519699028, "SCGPropType", 0, 0, 0, false, true, false, false, 0, 12991805, true, false);
        BinaryFieldDef Value = new BinaryFieldDef("value", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11309425, true, false);
        BinaryFieldDef Rules = new BinaryFieldDef("rules", "", "", 510522235, "SCGGroupRuleWraper", 0, 0, 0, true, false, false, true, 0, 8210679, true, false);
        BinaryFieldDef PropID = new BinaryFieldDef("propID", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10051518, true, false);
        BinaryFieldDef FilterID = new BinaryFieldDef("filterID", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 251539, true, false);
        BinaryFieldDef Op = new BinaryFieldDef("op", "", "", 509524784, "SCGOperation", 0, 0, 0, false, true, false, false, 0, 3553, true, false);
        BinaryFieldDef SecValue = new BinaryFieldDef("secValue", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14020512, true, false);
    }


    public SCGRuleGroup()
    {
    }

   /**
    *Gets the names of the fields declared in the SCGRULEGROUP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SCGRULEGROUP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PropType);
        fDefList.add(FieldDefs.Value);
        fDefList.add(FieldDefs.Rules);
        fDefList.add(FieldDefs.PropID);
        fDefList.add(FieldDefs.FilterID);
        fDefList.add(FieldDefs.Op);
        fDefList.add(FieldDefs.SecValue);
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
                if (id == 14020512)
                    return FieldDefs.SecValue;
            case 3:
                if (id == 3553)
                    return FieldDefs.Op;
            case 5:
                if (id == 11309425)
                    return FieldDefs.Value;
                if (id == 12991805)
                    return FieldDefs.PropType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10051518)
                    return FieldDefs.PropID;
            case 9:
                if (id == 251539)
                    return FieldDefs.FilterID;
                if (id == 8210679)
                    return FieldDefs.Rules;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4149932;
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
            case 2:
                if (id == 14020512)
                        return this.secValue;
            case 3:
                if (id == 3553)
                        return this.op;
            case 5:
                if (id == 11309425)
                        return this.value;
                if (id == 12991805)
                        return this.propType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10051518)
                        return this.propID;
            case 9:
                if (id == 251539)
                        return this.filterID;
                if (id == 8210679)
                        return this.rules;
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
                if (id == 14020512)
                {
                    this.secValue = (String)value;
                    return;
                }
            case 3:
                if (id == 3553)
                {
                    this.op = (SCGOperation)value;
                    return;
                }
            case 5:
                if (id == 11309425)
                {
                    this.value = (String)value;
                    return;
                }
                if (id == 12991805)
                {
                    this.propType = (SCGPropType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10051518)
                {
                    this.propID = (Integer)value;
                    return;
                }
            case 9:
                if (id == 251539)
                {
                    this.filterID = (Integer)value;
                    return;
                }
                if (id == 8210679)
                {
                    this.rules = (List)value;
                    return;
                }
        }
    }
}

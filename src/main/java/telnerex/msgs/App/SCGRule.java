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
* <p>Description: SCGRule Java Class definition</p>
*/

@Id(620435)
@TagId(30)
public class SCGRule extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROP_TYPE = "propType";
        String VALUE = "value";
        String RULES = "rules";
        String PROP_ID = "propID";
        String FILTER_ID = "filterID";
        String OP = "op";
        String SEC_VALUE = "secValue";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PropType = new BinaryFieldDef(Fields.PROP_TYPE, "", "", 519699028, "SCGPropType", 0, 0, 0, false, true, false, false, 0, 12991805, false, false);
        BinaryFieldDef Value = new BinaryFieldDef(Fields.VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11309425, false, false);
        BinaryFieldDef Rules = new BinaryFieldDef(Fields.RULES, "", "", 510522235, "SCGGroupRuleWraper", 0, 0, 0, true, false, false, true, 0, 8210679, false, false);
        BinaryFieldDef PropID = new BinaryFieldDef(Fields.PROP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10051518, false, false);
        BinaryFieldDef FilterID = new BinaryFieldDef(Fields.FILTER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 251539, false, false);
        BinaryFieldDef Op = new BinaryFieldDef(Fields.OP, "", "", 509524784, "SCGOperation", 0, 0, 0, false, true, false, false, 0, 3553, false, false);
        BinaryFieldDef SecValue = new BinaryFieldDef(Fields.SEC_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14020512, false, false);
    }

    protected SCGPropType  propType = null;
    protected String  value = null;
    protected List<SCGGroupRuleWraper>  rules = null;
    protected Integer  propID = null;
    protected Integer  filterID = null;
    protected SCGOperation  op = null;
    protected String  secValue = null;

    public SCGRule()
    {
    }

   /**
    *Gets the value of the 'PropType' property.
    */ 
    public SCGPropType getPropType(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropType();
        }
        else{
            return propType;
        }
    }

   /**
    *Gets the value of the 'PropType' property.
    */      
    public SCGPropType getPropType()
    {
        return propType;
    }

   /**
    *Sets the value of the 'PropType' property.
    */   
    public void setPropType(SCGPropType propType)
    {
        SCGPropType _oldPropType = this.propType;
        this.propType = propType;
        firePropertyChange(Fields.PROP_TYPE, _oldPropType, this.propType); 
    }

   /**
    *Gets the value of the 'Value' property.
    */ 
    public String getValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getValue();
        }
        else{
            return value;
        }
    }

   /**
    *Gets the value of the 'Value' property.
    */      
    public String getValue()
    {
        if(value == null)
        {
            value = "";
        }
        return value;
    }

   /**
    *Sets the value of the 'Value' property.
    */   
    public void setValue(String value)
    {
        String _oldValue = this.value;
        this.value = value;
        firePropertyChange(Fields.VALUE, _oldValue, this.value); 
    }

   /**
    *Gets the value of the 'Rules' property.
    */ 
    public List<SCGGroupRuleWraper> getRules(boolean checkNull)
    {
        if(checkNull)
        {
            return getRules();
        }
        else{
            return rules;
        }
    }

   /**
    *Gets the value of the 'Rules' property.
    */      
    public List<SCGGroupRuleWraper> getRules()
    {
        if(rules == null)
        {
            rules = new ArrayList<SCGGroupRuleWraper>();
        }
        return rules;
    }

   /**
    *Sets the value of the 'Rules' property.
    */   
    public void setRules(List<SCGGroupRuleWraper> rules)
    {
        List<SCGGroupRuleWraper> _oldRules = this.rules;
        this.rules = rules;
        firePropertyChange(Fields.RULES, _oldRules, this.rules); 
    }

   /**
    *Gets the value of the 'PropID' property.
    */ 
    public Integer getPropID(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropID();
        }
        else{
            return propID;
        }
    }

   /**
    *Gets the value of the 'PropID' property.
    */      
    public int getPropID()
    {
        if(propID == null)
        {
            propID = 0;
        }
        return propID;
    }

   /**
    *Sets the value of the 'PropID' property.
    */   
    public void setPropID(int propID)
    {
        Integer _oldPropID = this.propID;
        this.propID = propID;
        firePropertyChange(Fields.PROP_ID, _oldPropID, this.propID); 
    }

   /**
    *Gets the value of the 'FilterID' property.
    */ 
    public Integer getFilterID(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterID();
        }
        else{
            return filterID;
        }
    }

   /**
    *Gets the value of the 'FilterID' property.
    */      
    public int getFilterID()
    {
        if(filterID == null)
        {
            filterID = 0;
        }
        return filterID;
    }

   /**
    *Sets the value of the 'FilterID' property.
    */   
    public void setFilterID(int filterID)
    {
Integer _oldFilterID = this.filterID;
        this.filterID = filterID;
        firePropertyChange(Fields.FILTER_ID, _oldFilterID, this.filterID); 
    }

   /**
    *Gets the value of the 'Op' property.
    */ 
    public SCGOperation getOp(boolean checkNull)
    {
        if(checkNull)
        {
            return getOp();
        }
        else{
            return op;
        }
    }

   /**
    *Gets the value of the 'Op' property.
    */      
    public SCGOperation getOp()
    {
        return op;
    }

   /**
    *Sets the value of the 'Op' property.
    */   
    public void setOp(SCGOperation op)
    {
        SCGOperation _oldOp = this.op;
        this.op = op;
        firePropertyChange(Fields.OP, _oldOp, this.op); 
    }

   /**
    *Gets the value of the 'SecValue' property.
    */ 
    public String getSecValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecValue();
        }
        else{
            return secValue;
        }
    }

   /**
    *Gets the value of the 'SecValue' property.
    */      
    public String getSecValue()
    {
        if(secValue == null)
        {
            secValue = "";
        }
        return secValue;
    }

   /**
    *Sets the value of the 'SecValue' property.
    */   
    public void setSecValue(String secValue)
    {
        String _oldSecValue = this.secValue;
        this.secValue = secValue;
        firePropertyChange(Fields.SEC_VALUE, _oldSecValue, this.secValue); 
    }

   /**
    *Gets the names of the fields declared in the SCGRULE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROP_TYPE);
        allFields.add(Fields.VALUE);
        allFields.add(Fields.RULES);
        allFields.add(Fields.PROP_ID);
        allFields.add(Fields.FILTER_ID);
        allFields.add(Fields.OP);
        allFields.add(Fields.SEC_VALUE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SCGRULE object.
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
        return 620435;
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

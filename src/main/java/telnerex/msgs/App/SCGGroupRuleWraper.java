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
* <p>Description: SCGGroupRuleWraper Java Class definition</p>
*/

@Id(7205755)
@TagId(30)
public class SCGGroupRuleWraper extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RULE = "rule";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Rule = new BinaryFieldDef(Fields.RULE, "", "", 507466412, "SCGRuleGroup", 0, 0, 0, false, false, false, true, 0, 3512060, false, false);
    }

    protected SCGRuleGroup  rule = null;

    public SCGGroupRuleWraper()
    {
    }

   /**
    *Gets the value of the 'Rule' property.
    */ 
    public SCGRuleGroup getRule(boolean checkNull)
    {
        if(checkNull)
        {
            return getRule();
        }
        else{
            return rule;
        }
    }

   /**
    *Gets the value of the 'Rule' property.
    */      
    public SCGRuleGroup getRule()
    {
        if(rule == null)
        {
            rule = new SCGRuleGroup();
        }
        return rule;
    }

   /**
    *Sets the value of the 'Rule' property.
    */   
    public void setRule(SCGRuleGroup rule)
    {
        SCGRuleGroup _oldRule = this.rule;
        this.rule = rule;
        firePropertyChange(Fields.RULE, _oldRule, this.rule); 
    }

   /**
    *Gets the names of the fields declared in the SCGGROUPRULEWRAPER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RULE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SCGGROUPRULEWRAPER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Rule);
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
                if (id == 3512060)
                    return FieldDefs.Rule;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7205755;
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
                if (id == 3512060)
                        return this.rule;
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
                if (id == 3512060)
                {
                    this.rule = (SCGRuleGroup)value;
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

package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CVGui.AlertTokenRule;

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
        String GROUP_OPERATOR = "groupOperator";
        String ALERT_TOKEN_RULE = "alertTokenRule";
        String RULES = "rules";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Rule = new BinaryFieldDef(Fields.RULE, "", "", 507466412, "SCGRuleGroup", 0, 0, 0, false, false, false, true, 0, 3512060, false, false);
        BinaryFieldDef GroupOperator = new BinaryFieldDef(Fields.GROUP_OPERATOR, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8557635, false, false);
        BinaryFieldDef AlertTokenRule = new BinaryFieldDef(Fields.ALERT_TOKEN_RULE, "", "", 1621904057, "AlertTokenRule", 0, 0, 0, false, false, false, true, 0, 6651545, false, false);
        BinaryFieldDef Rules = new BinaryFieldDef(Fields.RULES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 8210679, false, false);
    }

    protected SCGRuleGroup  rule = null;
    protected Integer  groupOperator = null;
    protected AlertTokenRule  alertTokenRule = null;
    protected List<String>  rules = null;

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
    *Gets the value of the 'GroupOperator' property.
    */ 
    public Integer getGroupOperator(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupOperator();
        }
        else{
            return groupOperator;
        }
    }

   /**
    *Gets the value of the 'GroupOperator' property.
    */      
    public int getGroupOperator()
    {
        if(groupOperator == null)
        {
            groupOperator = 0;
        }
        return groupOperator;
    }

   /**
    *Sets the value of the 'GroupOperator' property.
    */   
    public void setGroupOperator(int groupOperator)
    {
        Integer _oldGroupOperator = this.groupOperator;
        this.groupOperator = groupOperator;
        firePropertyChange(Fields.GROUP_OPERATOR, _oldGroupOperator, this.groupOperator); 
    }

   /**
    *Gets the value of the 'AlertTokenRule' property.
    */ 
    public AlertTokenRule getAlertTokenRule(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertTokenRule();
        }
        else{
            return alertTokenRule;
        }
    }

   /**
    *Gets the value of the 'AlertTokenRule' property.
    */      
    public AlertTokenRule getAlertTokenRule()
    {
        if(alertTokenRule == null)
        {
            alertTokenRule = new AlertTokenRule();
        }
        return alertTokenRule;
    }

   /**
    *Sets the value of the 'AlertTokenRule' property.
    */   
    public void setAlertTokenRule(AlertTokenRule alertTokenRule)
    {
        AlertTokenRule _oldAlertTokenRule = this.alertTokenRule;
        this.alertTokenRule = alertTokenRule;
        firePropertyChange(Fields.ALERT_TOKEN_RULE, _oldAlertTokenRule, this.alertTokenRule); 
    }

   /**
    *Gets the value of the 'Rules' property.
    */ 
    public List<String> getRules(boolean checkNull)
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
    public List<String> getRules()
    {
        if(rules == null)
        {
            rules = new ArrayList<String>();
        }
        return rules;
    }

   /**
    *Sets the value of the 'Rules' property.
    */   
    public void setRules(List<String> rules)
    {
        List<String> _oldRules = this.rules;
        this.rules = rules;
        firePropertyChange(Fields.RULES, _oldRules, this.rules); 
    }

   /**
    *Gets the names of the fields declared in the SCGGROUPRULEWRAPER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RULE);
        allFields.add(Fields.GROUP_OPERATOR);
        allFields.add(Fields.ALERT_TOKEN_RULE);
        allFields.add(Fields.RULES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SCGGROUPRULEWRAPER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Rule);
        fDefList.add(FieldDefs.GroupOperator);
        fDefList.add(FieldDefs.AlertTokenRule);
        fDefList.add(FieldDefs.Rules);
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
            case 5:
                if (id == 6651545)
                    return FieldDefs.AlertTokenRule;
                if (id == 8557635)
                    return FieldDefs.GroupOperator;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8210679)
                    return FieldDefs.Rules;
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
            case 5:
                if (id == 6651545)
                        return this.alertTokenRule;
                if (id == 8557635)
                        return this.groupOperator;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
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
            case 0:
                if (id == 3512060)
                {
                    this.rule = (SCGRuleGroup)value;
                    return;
                }
            case 5:
                if (id == 6651545)
                {
                    this.alertTokenRule = (AlertTokenRule)value;
                    return;
                }
                if (id == 8557635)
                {
                    this.groupOperator = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8210679)
                {
                    this.rules = (List)value;
                    return;
                }
        }
    }
}

package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AlertTokenRuleGroup Java Class definition</p>
*/

@Id(4228934)
@TagId(96)
public class AlertTokenRuleGroup extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALERT_TOKEN_RULE = "alertTokenRule";
        String GROUP_OPERATOR = "groupOperator";
        String RULES = "rules";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AlertTokenRule = new BinaryFieldDef(Fields.ALERT_TOKEN_RULE, "", "", 1621904057, "AlertTokenRule", 0, 0, 0, false, false, false, true, 0, 6651545, false, false);
        BinaryFieldDef GroupOperator = new BinaryFieldDef(Fields.GROUP_OPERATOR, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8557635, false, false);
        BinaryFieldDef Rules = new BinaryFieldDef(Fields.RULES, "", "", 1614841670, "AlertTokenRuleGroup", 0, 0, 0, true, false, false, true, 0, 8210679, false, false);
    }

    protected AlertTokenRule  alertTokenRule = null;
    protected Integer  groupOperator = null;
    protected List<AlertTokenRuleGroup>  rules = null;

    public AlertTokenRuleGroup()
    {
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
    *Gets the value of the 'Rules' property.
    */ 
    public List<AlertTokenRuleGroup> getRules(boolean checkNull)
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
    public List<AlertTokenRuleGroup> getRules()
    {
        if(rules == null)
        {
            rules = new ArrayList<AlertTokenRuleGroup>();
        }
        return rules;
    }

   /**
    *Sets the value of the 'Rules' property.
    */   
    public void setRules(List<AlertTokenRuleGroup> rules)
    {
        List<AlertTokenRuleGroup> _oldRules = this.rules;
        this.rules = rules;
        firePropertyChange(Fields.RULES, _oldRules, this.rules); 
    }

   /**
    *Gets the names of the fields declared in the ALERTTOKENRULEGROUP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALERT_TOKEN_RULE);
        allFields.add(Fields.GROUP_OPERATOR);
        allFields.add(Fields.RULES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTTOKENRULEGROUP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AlertTokenRule);
        fDefList.add(FieldDefs.GroupOperator);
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
        return 4228934;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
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

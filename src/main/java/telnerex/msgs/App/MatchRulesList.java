package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MatchRulesList Java Class definition</p>
*/

@Id(15292944)
@TagId(30)
public class MatchRulesList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MATCH_CRITERIA = "matchCriteria";
        String RULE_ITEM_TYPE = "ruleItemType";
        String RULES = "rules";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MatchCriteria = new BinaryFieldDef(Fields.MATCH_CRITERIA, "", "", 516012068, "MatchCriteria", 0, 0, 0, false, true, false, false, 0, 2263108, false, false);
        BinaryFieldDef RuleItemType = new BinaryFieldDef(Fields.RULE_ITEM_TYPE, "", "", 510808105, "RuleItemType", 0, 0, 0, false, true, false, false, 0, 10943497, false, false);
        BinaryFieldDef Rules = new BinaryFieldDef(Fields.RULES, "", "", 517591542, "NameValueMap", 0, 0, 0, true, false, false, true, 0, 8210679, false, false);
    }

    protected MatchCriteria  matchCriteria = null;
    protected RuleItemType  ruleItemType = null;
    protected List<NameValueMap>  rules = null;

    public MatchRulesList()
    {
    }

   /**
    *Initializes a new instance of the MATCHRULESLIST class using the data from an existing MATCHRULESLIST object.
    */   
    public MatchRulesList(MatchRulesList existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.matchCriteria = existingObject.matchCriteria;

        this.ruleItemType = existingObject.ruleItemType;

        if (existingObject.rules != null)
        {
            this.rules = new ArrayList<NameValueMap>(existingObject.rules.size());
            for (NameValueMap elem : existingObject.rules)
                this.rules.add(elem);
        }

    }

   /**
    *Gets the value of the 'MatchCriteria' property.
    */ 
    public MatchCriteria getMatchCriteria(boolean checkNull)
    {
        if(checkNull)
        {
            return getMatchCriteria();
        }
        else{
            return matchCriteria;
        }
    }

   /**
    *Gets the value of the 'MatchCriteria' property.
    */      
    public MatchCriteria getMatchCriteria()
    {
        return matchCriteria;
    }

   /**
    *Sets the value of the 'MatchCriteria' property.
    */   
    public void setMatchCriteria(MatchCriteria matchCriteria)
    {
        MatchCriteria _oldMatchCriteria = this.matchCriteria;
        this.matchCriteria = matchCriteria;
        firePropertyChange(Fields.MATCH_CRITERIA, _oldMatchCriteria, this.matchCriteria); 
    }

   /**
    *Gets the value of the 'RuleItemType' property.
    */ 
    public RuleItemType getRuleItemType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRuleItemType();
        }
        else{
            return ruleItemType;
        }
    }

   /**
    *Gets the value of the 'RuleItemType' property.
    */      
    public RuleItemType getRuleItemType()
    {
        return ruleItemType;
    }

   /**
    *Sets the value of the 'RuleItemType' property.
    */   
    public void setRuleItemType(RuleItemType ruleItemType)
    {
        RuleItemType _oldRuleItemType = this.ruleItemType;
        this.ruleItemType = ruleItemType;
        firePropertyChange(Fields.RULE_ITEM_TYPE, _oldRuleItemType, this.ruleItemType); 
    }

   /**
    *Gets the value of the 'Rules' property.
    */ 
    public List<NameValueMap> getRules(boolean checkNull)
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
    public List<NameValueMap> getRules()
    {
        if(rules == null)
        {
            rules = new ArrayList<NameValueMap>();
        }
        return rules;
    }

   /**
    *Sets the value of the 'Rules' property.
    */   
    public void setRules(List<NameValueMap> rules)
    {
        List<NameValueMap> _oldRules = this.rules;
        this.rules = rules;
        firePropertyChange(Fields.RULES, _oldRules, this.rules); 
    }

   /**
    *Gets the names of the fields declared in the MATCHRULESLIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MATCH_CRITERIA);
        allFields.add(Fields.RULE_ITEM_TYPE);
        allFields.add(Fields.RULES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MATCHRULESLIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MatchCriteria);
        fDefList.add(FieldDefs.RuleItemType);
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
            case 7:
                if (id == 10943497)
                    return FieldDefs.RuleItemType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2263108)
                    return FieldDefs.MatchCriteria;
            case 9:
                if (id == 8210679)
                    return FieldDefs.Rules;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15292944;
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
            case 7:
                if (id == 10943497)
                        return this.ruleItemType;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2263108)
                        return this.matchCriteria;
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
            case 7:
                if (id == 10943497)
                {
                    this.ruleItemType = (RuleItemType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2263108)
                {
                    this.matchCriteria = (MatchCriteria)value;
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

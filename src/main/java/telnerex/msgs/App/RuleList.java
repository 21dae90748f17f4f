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
* <p>Description: RuleList Java Class definition</p>
*/

@Id(5784026)
@TagId(30)
public class RuleList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RULE_LIST = "ruleList";
        String THRESHOLD_LIST = "thresholdList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RuleList = new BinaryFieldDef(Fields.RULE_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 8248762, false, false);
        BinaryFieldDef ThresholdList = new BinaryFieldDef(Fields.THRESHOLD_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5757865, false, false);
    }

    protected List<String>  ruleList = null;
    protected List<String>  thresholdList = null;

    public RuleList()
    {
    }

   /**
    *Gets the value of the 'RuleList' property.
    */ 
    public List<String> getRuleList(boolean checkNull)
    {
        if(checkNull)
        {
            return getRuleList();
        }
        else{
            return ruleList;
        }
    }

   /**
    *Gets the value of the 'RuleList' property.
    */      
    public List<String> getRuleList()
    {
        if(ruleList == null)
        {
            ruleList = new ArrayList<String>();
        }
        return ruleList;
    }

   /**
    *Sets the value of the 'RuleList' property.
    */   
    public void setRuleList(List<String> ruleList)
    {
List<String> _oldRuleList = this.ruleList;
        this.ruleList = ruleList;
        firePropertyChange(Fields.RULE_LIST, _oldRuleList, this.ruleList); 
    }

   /**
    *Gets the value of the 'ThresholdList' property.
    */ 
    public List<String> getThresholdList(boolean checkNull)
    {
        if(checkNull)
        {
            return getThresholdList();
        }
        else{
            return thresholdList;
        }
    }

   /**
    *Gets the value of the 'ThresholdList' property.
    */      
    public List<String> getThresholdList()
    {
        if(thresholdList == null)
        {
            thresholdList = new ArrayList<String>();
        }
        return thresholdList;
    }

   /**
    *Sets the value of the 'ThresholdList' property.
    */   
    public void setThresholdList(List<String> thresholdList)
    {
List<String> _oldThresholdList = this.thresholdList;
        this.thresholdList = thresholdList;
        firePropertyChange(Fields.THRESHOLD_LIST, _oldThresholdList, this.thresholdList); 
    }

   /**
    *Gets the names of the fields declared in the RULELIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RULE_LIST);
        allFields.add(Fields.THRESHOLD_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RULELIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RuleList);
        fDefList.add(FieldDefs.ThresholdList);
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
                if (id == 8248762)
                    return FieldDefs.RuleList;
            case 5:
                if (id == 5757865)
                    return FieldDefs.ThresholdList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5784026;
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
                if (id == 8248762)
                        return this.ruleList;
            case 5:
                if (id == 5757865)
                        return this.thresholdList;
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
            case 2:
                if (id == 8248762)
                {
                    this.ruleList = (List)value;
                    return;
                }
            case 5:
                if (id == 5757865)
                {
                    this.thresholdList = (List)value;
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

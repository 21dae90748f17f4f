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
* <p>Description: AzureResourceDiscoveryRuleDefinition Java Class definition</p>
*/

@Id(14702306)
@TagId(30)
public class AzureResourceDiscoveryRuleDefinition extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TYPE = "type";
        String VALUE = "value";
        String MATCH_TYPE = "matchType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 515152545, "CloudInventoryType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
        BinaryFieldDef Value = new BinaryFieldDef(Fields.VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11309425, false, false);
        BinaryFieldDef MatchType = new BinaryFieldDef(Fields.MATCH_TYPE, "", "", 512487184, "RuleItemMatchType", 0, 0, 0, false, true, false, false, 0, 10056351, false, false);
    }

    protected CloudInventoryType  type = null;
    protected String  value = null;
    protected RuleItemMatchType  matchType = null;

    public AzureResourceDiscoveryRuleDefinition()
    {
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public CloudInventoryType getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public CloudInventoryType getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(CloudInventoryType type)
    {
        CloudInventoryType _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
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
    *Gets the value of the 'MatchType' property.
    */ 
    public RuleItemMatchType getMatchType(boolean checkNull)
    {
        if(checkNull)
        {
            return getMatchType();
        }
        else{
            return matchType;
        }
    }

   /**
    *Gets the value of the 'MatchType' property.
    */      
    public RuleItemMatchType getMatchType()
    {
        return matchType;
    }

   /**
    *Sets the value of the 'MatchType' property.
    */   
    public void setMatchType(RuleItemMatchType matchType)
    {
        RuleItemMatchType _oldMatchType = this.matchType;
        this.matchType = matchType;
        firePropertyChange(Fields.MATCH_TYPE, _oldMatchType, this.matchType); 
    }

   /**
    *Gets the names of the fields declared in the AZURERESOURCEDISCOVERYRULEDEFINITION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TYPE);
        allFields.add(Fields.VALUE);
        allFields.add(Fields.MATCH_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AZURERESOURCEDISCOVERYRULEDEFINITION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.Value);
        fDefList.add(FieldDefs.MatchType);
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
                if (id == 3575610)
                    return FieldDefs.Type;
            case 1:
                if (id == 10056351)
                    return FieldDefs.MatchType;
            case 5:
                if (id == 11309425)
                    return FieldDefs.Value;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14702306;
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
                if (id == 3575610)
                        return this.type;
            case 1:
                if (id == 10056351)
                        return this.matchType;
            case 5:
                if (id == 11309425)
                        return this.value;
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
                if (id == 3575610)
                {
                    this.type = (CloudInventoryType)value;
                    return;
                }
            case 1:
                if (id == 10056351)
                {
                    this.matchType = (RuleItemMatchType)value;
                    return;
                }
            case 5:
                if (id == 11309425)
                {
                    this.value = (String)value;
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

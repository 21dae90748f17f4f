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
* <p>Description: AzureResourceDiscovery Java Class definition</p>
*/

@Id(9431699)
@TagId(30)
public class AzureResourceDiscovery extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RULES = "rules";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Rules = new BinaryFieldDef(Fields.RULES, "", "", 516518959, "AzureResourceDiscoveryRule", 0, 0, 0, true, false, false, true, 0, 8210679, false, false);
    }

    protected List<AzureResourceDiscoveryRule>  rules = null;

    public AzureResourceDiscovery()
    {
    }

   /**
    *Gets the value of the 'Rules' property.
    */ 
    public List<AzureResourceDiscoveryRule> getRules(boolean checkNull)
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
    public List<AzureResourceDiscoveryRule> getRules()
    {
        if(rules == null)
        {
            rules = new ArrayList<AzureResourceDiscoveryRule>();
        }
        return rules;
    }

   /**
    *Sets the value of the 'Rules' property.
    */   
    public void setRules(List<AzureResourceDiscoveryRule> rules)
    {
        List<AzureResourceDiscoveryRule> _oldRules = this.rules;
        this.rules = rules;
        firePropertyChange(Fields.RULES, _oldRules, this.rules); 
    }

   /**
    *Gets the names of the fields declared in the AZURERESOURCEDISCOVERY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RULES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AZURERESOURCEDISCOVERY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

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
        return 9431699;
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

package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetConfigurationPolicyReq Java Class definition</p>
*/

@Id(12905612)
@TagId(22)
public class GetConfigurationPolicyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROPERTY_LEVEL = "propertyLevel";
        String POLICY = "policy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PropertyLevel = new BinaryFieldDef(Fields.PROPERTY_LEVEL, "", "", 376371202, "ListPropertyLevels", 0, 0, 0, false, true, false, false, 0, 2828975, false, false);
        BinaryFieldDef Policy = new BinaryFieldDef(Fields.POLICY, "", "", 378518952, "ConfigurationPolicy", 0, 0, 0, false, false, false, true, 0, 7185714, false, false);
    }

    protected ListPropertyLevels  propertyLevel = null;
    protected ConfigurationPolicy  policy = null;

    public GetConfigurationPolicyReq()
    {
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */ 
    public ListPropertyLevels getPropertyLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropertyLevel();
        }
        else{
            return propertyLevel;
        }
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */      
    public ListPropertyLevels getPropertyLevel()
    {
        return propertyLevel;
    }

   /**
    *Sets the value of the 'PropertyLevel' property.
    */   
    public void setPropertyLevel(ListPropertyLevels propertyLevel)
    {
        ListPropertyLevels _oldPropertyLevel = this.propertyLevel;
        this.propertyLevel = propertyLevel;
        firePropertyChange(Fields.PROPERTY_LEVEL, _oldPropertyLevel, this.propertyLevel); 
    }

   /**
    *Gets the value of the 'Policy' property.
    */ 
    public ConfigurationPolicy getPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicy();
        }
        else{
            return policy;
        }
    }

   /**
    *Gets the value of the 'Policy' property.
    */      
    public ConfigurationPolicy getPolicy()
    {
        if(policy == null)
        {
            policy = new ConfigurationPolicy();
        }
        return policy;
    }

   /**
    *Sets the value of the 'Policy' property.
    */   
    public void setPolicy(ConfigurationPolicy policy)
    {
        ConfigurationPolicy _oldPolicy = this.policy;
        this.policy = policy;
        firePropertyChange(Fields.POLICY, _oldPolicy, this.policy); 
    }

   /**
    *Gets the names of the fields declared in the GETCONFIGURATIONPOLICYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROPERTY_LEVEL);
        allFields.add(Fields.POLICY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCONFIGURATIONPOLICYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PropertyLevel);
        fDefList.add(FieldDefs.Policy);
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
            case 4:
                if (id == 7185714)
                    return FieldDefs.Policy;
            case 5:
                if (id == 2828975)
                    return FieldDefs.PropertyLevel;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12905612;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 7185714)
                        return this.policy;
            case 5:
                if (id == 2828975)
                        return this.propertyLevel;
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
            case 4:
                if (id == 7185714)
                {
                    this.policy = (ConfigurationPolicy)value;
                    return;
                }
            case 5:
                if (id == 2828975)
                {
                    this.propertyLevel = (ListPropertyLevels)value;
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

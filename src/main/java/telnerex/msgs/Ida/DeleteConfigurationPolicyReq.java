package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ConfigurationPolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DeleteConfigurationPolicyReq Java Class definition</p>
*/

@Id(13498721)
@TagId(22)
public class DeleteConfigurationPolicyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String POLICY_ENTITY = "policyEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PolicyEntity = new BinaryFieldDef(Fields.POLICY_ENTITY, "", "", 304590763, "ConfigurationPolicyEntity", 0, 0, 0, false, false, false, true, 0, 14174133, false, false);
    }

    protected ConfigurationPolicyEntity  policyEntity = null;

    public DeleteConfigurationPolicyReq()
    {
    }

   /**
    *Gets the value of the 'PolicyEntity' property.
    */ 
    public ConfigurationPolicyEntity getPolicyEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicyEntity();
        }
        else{
            return policyEntity;
        }
    }

   /**
    *Gets the value of the 'PolicyEntity' property.
    */      
    public ConfigurationPolicyEntity getPolicyEntity()
    {
        if(policyEntity == null)
        {
            policyEntity = new ConfigurationPolicyEntity();
        }
        return policyEntity;
    }

   /**
    *Sets the value of the 'PolicyEntity' property.
    */   
    public void setPolicyEntity(ConfigurationPolicyEntity policyEntity)
    {
        ConfigurationPolicyEntity _oldPolicyEntity = this.policyEntity;
        this.policyEntity = policyEntity;
        firePropertyChange(Fields.POLICY_ENTITY, _oldPolicyEntity, this.policyEntity); 
    }

   /**
    *Gets the names of the fields declared in the DELETECONFIGURATIONPOLICYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.POLICY_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DELETECONFIGURATIONPOLICYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PolicyEntity);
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
            case 3:
                if (id == 14174133)
                    return FieldDefs.PolicyEntity;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13498721;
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
            case 3:
                if (id == 14174133)
                        return this.policyEntity;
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
            case 3:
                if (id == 14174133)
                {
                    this.policyEntity = (ConfigurationPolicyEntity)value;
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

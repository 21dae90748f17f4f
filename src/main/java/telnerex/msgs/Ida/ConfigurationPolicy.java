package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ConfigurationPolicyEntity;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ConfigurationPolicy Java Class definition</p>
*/

@Id(9420200)
@TagId(22)
public class ConfigurationPolicy extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String POLICY_TYPE = "policyType";
        String POLICY_ENTITY = "policyEntity";
        String AGENT_TYPE = "agentType";
        String DETAIL = "detail";
        String ASSOCIATIONS = "associations";
        String DISASSOCIATIONS = "disassociations";
        String FLAGS = "flags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PolicyType = new BinaryFieldDef(Fields.POLICY_TYPE, "", "", 382774530, "ConfigurationPolicyType", 0, 0, 0, false, true, false, false, 0, 16498572, false, false);
        BinaryFieldDef PolicyEntity = new BinaryFieldDef(Fields.POLICY_ENTITY, "", "", 304590763, "ConfigurationPolicyEntity", 0, 0, 0, false, false, false, true, 0, 14174133, false, false);
        BinaryFieldDef AgentType = new BinaryFieldDef(Fields.AGENT_TYPE, "", "", 370039743, "AgentType", 0, 0, 0, false, false, false, true, 0, 10238943, false, false);
        BinaryFieldDef Detail = new BinaryFieldDef(Fields.DETAIL, "", "", 385082393, "ConfigurationPolicyDetail", 0, 0, 0, false, false, false, true, 0, 6953041, false, false);
        BinaryFieldDef Associations = new BinaryFieldDef(Fields.ASSOCIATIONS, "", "", 316205518, "SubClientEntity", 0, 0, 0, true, false, false, true, 0, 5420050, false, false);
        BinaryFieldDef Disassociations = new BinaryFieldDef(Fields.DISASSOCIATIONS, "", "", 316205518, "SubClientEntity", 0, 0, 0, true, false, false, true, 0, 14406560, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
    }

    protected ConfigurationPolicyType  policyType = null;
    protected ConfigurationPolicyEntity  policyEntity = null;
    protected AgentType  agentType = null;
    protected ConfigurationPolicyDetail  detail = null;
    protected List<SubClientEntity>  associations = null;
    protected List<SubClientEntity>  disassociations = null;
    protected Integer  flags = null;

    public ConfigurationPolicy()
    {
    }

   /**
    *Gets the value of the 'PolicyType' property.
    */ 
    public ConfigurationPolicyType getPolicyType(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicyType();
        }
        else{
            return policyType;
        }
    }

   /**
    *Gets the value of the 'PolicyType' property.
    */      
    public ConfigurationPolicyType getPolicyType()
    {
        return policyType;
    }

   /**
    *Sets the value of the 'PolicyType' property.
    */   
    public void setPolicyType(ConfigurationPolicyType policyType)
    {
        ConfigurationPolicyType _oldPolicyType = this.policyType;
        this.policyType = policyType;
        firePropertyChange(Fields.POLICY_TYPE, _oldPolicyType, this.policyType); 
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
    *Gets the value of the 'AgentType' property.
    */ 
    public AgentType getAgentType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAgentType();
        }
        else{
            return agentType;
        }
    }

   /**
    *Gets the value of the 'AgentType' property.
    */      
    public AgentType getAgentType()
    {
        if(agentType == null)
        {
            agentType = new AgentType();
        }
        return agentType;
    }

   /**
    *Sets the value of the 'AgentType' property.
    */   
    public void setAgentType(AgentType agentType)
    {
        AgentType _oldAgentType = this.agentType;
        this.agentType = agentType;
        firePropertyChange(Fields.AGENT_TYPE, _oldAgentType, this.agentType); 
    }

   /**
    *Gets the value of the 'Detail' property.
    */ 
    public ConfigurationPolicyDetail getDetail(boolean checkNull)
    {
        if(checkNull)
        {
            return getDetail();
        }
        else{
            return detail;
        }
    }

   /**
    *Gets the value of the 'Detail' property.
    */      
    public ConfigurationPolicyDetail getDetail()
    {
        if(detail == null)
        {
            detail = new ConfigurationPolicyDetail();
        }
        return detail;
    }

   /**
    *Sets the value of the 'Detail' property.
    */   
    public void setDetail(ConfigurationPolicyDetail detail)
    {
        ConfigurationPolicyDetail _oldDetail = this.detail;
        this.detail = detail;
        firePropertyChange(Fields.DETAIL, _oldDetail, this.detail); 
    }

   /**
    *Gets the value of the 'Associations' property.
    */ 
    public List<SubClientEntity> getAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociations();
        }
        else{
            return associations;
        }
    }

   /**
    *Gets the value of the 'Associations' property.
    */      
    public List<SubClientEntity> getAssociations()
    {
        if(associations == null)
        {
            associations = new ArrayList<SubClientEntity>();
        }
        return associations;
    }

   /**
    *Sets the value of the 'Associations' property.
    */   
    public void setAssociations(List<SubClientEntity> associations)
    {
        List<SubClientEntity> _oldAssociations = this.associations;
        this.associations = associations;
        firePropertyChange(Fields.ASSOCIATIONS, _oldAssociations, this.associations); 
    }

   /**
    *Gets the value of the 'Disassociations' property.
    */ 
    public List<SubClientEntity> getDisassociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisassociations();
        }
        else{
            return disassociations;
        }
    }

   /**
    *Gets the value of the 'Disassociations' property.
    */      
    public List<SubClientEntity> getDisassociations()
    {
        if(disassociations == null)
        {
            disassociations = new ArrayList<SubClientEntity>();
        }
        return disassociations;
    }

   /**
    *Sets the value of the 'Disassociations' property.
    */   
    public void setDisassociations(List<SubClientEntity> disassociations)
    {
        List<SubClientEntity> _oldDisassociations = this.disassociations;
        this.disassociations = disassociations;
        firePropertyChange(Fields.DISASSOCIATIONS, _oldDisassociations, this.disassociations); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the names of the fields declared in the CONFIGURATIONPOLICY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.POLICY_TYPE);
        allFields.add(Fields.POLICY_ENTITY);
        allFields.add(Fields.AGENT_TYPE);
        allFields.add(Fields.DETAIL);
        allFields.add(Fields.ASSOCIATIONS);
        allFields.add(Fields.DISASSOCIATIONS);
        allFields.add(Fields.FLAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONFIGURATIONPOLICY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PolicyType);
        fDefList.add(FieldDefs.PolicyEntity);
        fDefList.add(FieldDefs.AgentType);
        fDefList.add(FieldDefs.Detail);
        fDefList.add(FieldDefs.Associations);
        fDefList.add(FieldDefs.Disassociations);
        fDefList.add(FieldDefs.Flags);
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
                if (id == 5420050)
                    return FieldDefs.Associations;
                if (id == 14406560)
                    return FieldDefs.Disassociations;
            case 1:
                if (id == 6953041)
                    return FieldDefs.Detail;
            case 2:
                if (id == 16498572)
                    return FieldDefs.PolicyType;
            case 3:
                if (id == 10238943)
                    return FieldDefs.AgentType;
                if (id == 14174133)
                    return FieldDefs.PolicyEntity;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9420200;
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
            case 0:
                if (id == 5420050)
                        return this.associations;
                if (id == 14406560)
                        return this.disassociations;
            case 1:
                if (id == 6953041)
                        return this.detail;
            case 2:
                if (id == 16498572)
                        return this.policyType;
            case 3:
                if (id == 10238943)
                        return this.agentType;
                if (id == 14174133)
                        return this.policyEntity;
            case 5:
                if (id == 13627015)
                        return this.flags;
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
                if (id == 5420050)
                {
                    this.associations = (List)value;
                    return;
                }
                if (id == 14406560)
                {
                    this.disassociations = (List)value;
                    return;
                }
            case 1:
                if (id == 6953041)
                {
                    this.detail = (ConfigurationPolicyDetail)value;
                    return;
                }
            case 2:
                if (id == 16498572)
                {
                    this.policyType = (ConfigurationPolicyType)value;
                    return;
                }
            case 3:
                if (id == 10238943)
                {
                    this.agentType = (AgentType)value;
                    return;
                }
                if (id == 14174133)
                {
                    this.policyEntity = (ConfigurationPolicyEntity)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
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

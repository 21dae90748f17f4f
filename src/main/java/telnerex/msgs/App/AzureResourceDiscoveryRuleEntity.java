package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.PlanEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AzureResourceDiscoveryRuleEntity Java Class definition</p>
*/

@Id(2761970)
@TagId(30)
public class AzureResourceDiscoveryRuleEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PLAN_ENTITY = "planEntity";
        String RULE_DEFINITION = "ruleDefinition";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PlanEntity = new BinaryFieldDef(Fields.PLAN_ENTITY, "", "", 303330444, "PlanEntity", 0, 0, 0, false, false, false, true, 0, 4364396, false, false);
        BinaryFieldDef RuleDefinition = new BinaryFieldDef(Fields.RULE_DEFINITION, "", "", 518018786, "AzureResourceDiscoveryRuleDefinition", 0, 0, 0, false, false, false, true, 0, 2956655, false, false);
    }

    protected PlanEntity  planEntity = null;
    protected AzureResourceDiscoveryRuleDefinition  ruleDefinition = null;

    public AzureResourceDiscoveryRuleEntity()
    {
    }

   /**
    *Gets the value of the 'PlanEntity' property.
    */ 
    public PlanEntity getPlanEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlanEntity();
        }
        else{
            return planEntity;
        }
    }

   /**
    *Gets the value of the 'PlanEntity' property.
    */      
    public PlanEntity getPlanEntity()
    {
        if(planEntity == null)
        {
            planEntity = new PlanEntity();
        }
        return planEntity;
    }

   /**
    *Sets the value of the 'PlanEntity' property.
    */   
    public void setPlanEntity(PlanEntity planEntity)
    {
        PlanEntity _oldPlanEntity = this.planEntity;
        this.planEntity = planEntity;
        firePropertyChange(Fields.PLAN_ENTITY, _oldPlanEntity, this.planEntity); 
    }

   /**
    *Gets the value of the 'RuleDefinition' property.
    */ 
    public AzureResourceDiscoveryRuleDefinition getRuleDefinition(boolean checkNull)
    {
        if(checkNull)
        {
            return getRuleDefinition();
        }
        else{
            return ruleDefinition;
        }
    }

   /**
    *Gets the value of the 'RuleDefinition' property.
    */      
    public AzureResourceDiscoveryRuleDefinition getRuleDefinition()
    {
        if(ruleDefinition == null)
        {
            ruleDefinition = new AzureResourceDiscoveryRuleDefinition();
        }
        return ruleDefinition;
    }

   /**
    *Sets the value of the 'RuleDefinition' property.
    */   
    public void setRuleDefinition(AzureResourceDiscoveryRuleDefinition ruleDefinition)
    {
        AzureResourceDiscoveryRuleDefinition _oldRuleDefinition = this.ruleDefinition;
        this.ruleDefinition = ruleDefinition;
        firePropertyChange(Fields.RULE_DEFINITION, _oldRuleDefinition, this.ruleDefinition); 
    }

   /**
    *Gets the names of the fields declared in the AZURERESOURCEDISCOVERYRULEENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PLAN_ENTITY);
        allFields.add(Fields.RULE_DEFINITION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AZURERESOURCEDISCOVERYRULEENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PlanEntity);
        fDefList.add(FieldDefs.RuleDefinition);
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
                if (id == 2956655)
                    return FieldDefs.RuleDefinition;
            case 6:
                if (id == 4364396)
                    return FieldDefs.PlanEntity;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2761970;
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
            case 5:
                if (id == 2956655)
                        return this.ruleDefinition;
            case 6:
                if (id == 4364396)
                        return this.planEntity;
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
            case 5:
                if (id == 2956655)
                {
                    this.ruleDefinition = (AzureResourceDiscoveryRuleDefinition)value;
                    return;
                }
            case 6:
                if (id == 4364396)
                {
                    this.planEntity = (PlanEntity)value;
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

package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.RegistryKeyInfo;
import telnerex.msgs.App.UMDSProvider;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OrganizationInfo Java Class definition</p>
*/

@Id(12335265)
@TagId(118)
public class OrganizationInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ORGANIZATION = "organization";
        String ORGANIZATION_PROPERTIES = "organizationProperties";
        String PLAN_DETAILS = "planDetails";
        String PLAN_DETAILS_OPERATION_TYPE = "planDetailsOperationType";
        String REG_KEYS = "regKeys";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Organization = new BinaryFieldDef(Fields.ORGANIZATION, "", "", 511057976, "UMDSProvider", 0, 0, 0, false, false, false, true, 0, 4517171, false, false);
        BinaryFieldDef OrganizationProperties = new BinaryFieldDef(Fields.ORGANIZATION_PROPERTIES, "", "", 1983405798, "OrganizationProperties", 0, 0, 0, false, false, false, true, 0, 15708870, false, false);
        BinaryFieldDef PlanDetails = new BinaryFieldDef(Fields.PLAN_DETAILS, "", "", 1990339613, "PlanSummary", 0, 0, 0, true, false, false, true, 0, 13291225, false, false);
        BinaryFieldDef PlanDetailsOperationType = new BinaryFieldDef(Fields.PLAN_DETAILS_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 13555432, false, false);
        BinaryFieldDef RegKeys = new BinaryFieldDef(Fields.REG_KEYS, "", "", 518062224, "RegistryKeyInfo", 0, 0, 0, true, false, false, true, 0, 11464872, false, false);
    }

    protected UMDSProvider  organization = null;
    protected OrganizationProperties  organizationProperties = null;
    protected List<PlanSummary>  planDetails = null;
    protected ListOperationType  planDetailsOperationType = null;
    protected List<RegistryKeyInfo>  regKeys = null;

    public OrganizationInfo()
    {
    }

   /**
    *Gets the value of the 'Organization' property.
    */ 
    public UMDSProvider getOrganization(boolean checkNull)
    {
        if(checkNull)
        {
            return getOrganization();
        }
        else{
            return organization;
        }
    }

   /**
    *Gets the value of the 'Organization' property.
    */      
    public UMDSProvider getOrganization()
    {
        if(organization == null)
        {
            organization = new UMDSProvider();
        }
        return organization;
    }

   /**
    *Sets the value of the 'Organization' property.
    */   
    public void setOrganization(UMDSProvider organization)
    {
        UMDSProvider _oldOrganization = this.organization;
        this.organization = organization;
        firePropertyChange(Fields.ORGANIZATION, _oldOrganization, this.organization); 
    }

   /**
    *Gets the value of the 'OrganizationProperties' property.
    */ 
    public OrganizationProperties getOrganizationProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getOrganizationProperties();
        }
        else{
            return organizationProperties;
        }
    }

   /**
    *Gets the value of the 'OrganizationProperties' property.
    */      
    public OrganizationProperties getOrganizationProperties()
    {
        if(organizationProperties == null)
        {
            organizationProperties = new OrganizationProperties();
        }
        return organizationProperties;
    }

   /**
    *Sets the value of the 'OrganizationProperties' property.
    */   
    public void setOrganizationProperties(OrganizationProperties organizationProperties)
    {
        OrganizationProperties _oldOrganizationProperties = this.organizationProperties;
        this.organizationProperties = organizationProperties;
        firePropertyChange(Fields.ORGANIZATION_PROPERTIES, _oldOrganizationProperties, this.organizationProperties); 
    }

   /**
    *Gets the value of the 'PlanDetails' property.
    */ 
    public List<PlanSummary> getPlanDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlanDetails();
        }
        else{
            return planDetails;
        }
    }

   /**
    *Gets the value of the 'PlanDetails' property.
    */      
    public List<PlanSummary> getPlanDetails()
    {
        if(planDetails == null)
        {
            planDetails = new ArrayList<PlanSummary>();
        }
        return planDetails;
    }

   /**
    *Sets the value of the 'PlanDetails' property.
    */   
    public void setPlanDetails(List<PlanSummary> planDetails)
    {
        List<PlanSummary> _oldPlanDetails = this.planDetails;
        this.planDetails = planDetails;
        firePropertyChange(Fields.PLAN_DETAILS, _oldPlanDetails, this.planDetails); 
    }

   /**
    *Gets the value of the 'PlanDetailsOperationType' property.
    */ 
    public ListOperationType getPlanDetailsOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlanDetailsOperationType();
        }
        else{
            return planDetailsOperationType;
        }
    }

   /**
    *Gets the value of the 'PlanDetailsOperationType' property.
    */      
    public ListOperationType getPlanDetailsOperationType()
    {
        return planDetailsOperationType;
    }

   /**
    *Sets the value of the 'PlanDetailsOperationType' property.
    */   
    public void setPlanDetailsOperationType(ListOperationType planDetailsOperationType)
    {
        ListOperationType _oldPlanDetailsOperationType = this.planDetailsOperationType;
        this.planDetailsOperationType = planDetailsOperationType;
        firePropertyChange(Fields.PLAN_DETAILS_OPERATION_TYPE, _oldPlanDetailsOperationType, this.planDetailsOperationType); 
    }

   /**
    *Gets the value of the 'RegKeys' property.
    */ 
    public List<RegistryKeyInfo> getRegKeys(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegKeys();
        }
        else{
            return regKeys;
        }
    }

   /**
    *Gets the value of the 'RegKeys' property.
    */      
    public List<RegistryKeyInfo> getRegKeys()
    {
        if(regKeys == null)
        {
            regKeys = new ArrayList<RegistryKeyInfo>();
        }
        return regKeys;
    }

   /**
    *Sets the value of the 'RegKeys' property.
    */   
    public void setRegKeys(List<RegistryKeyInfo> regKeys)
    {
        List<RegistryKeyInfo> _oldRegKeys = this.regKeys;
        this.regKeys = regKeys;
        firePropertyChange(Fields.REG_KEYS, _oldRegKeys, this.regKeys); 
    }

   /**
    *Gets the names of the fields declared in the ORGANIZATIONINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ORGANIZATION);
        allFields.add(Fields.ORGANIZATION_PROPERTIES);
        allFields.add(Fields.PLAN_DETAILS);
        allFields.add(Fields.PLAN_DETAILS_OPERATION_TYPE);
        allFields.add(Fields.REG_KEYS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORGANIZATIONINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Organization);
        fDefList.add(FieldDefs.OrganizationProperties);
        fDefList.add(FieldDefs.PlanDetails);
        fDefList.add(FieldDefs.PlanDetailsOperationType);
        fDefList.add(FieldDefs.RegKeys);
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
                if (id == 15708870)
                    return FieldDefs.OrganizationProperties;
            case 1:
                if (id == 4517171)
                    return FieldDefs.Organization;
            case 2:
                if (id == 11464872)
                    return FieldDefs.RegKeys;
                if (id == 13555432)
                    return FieldDefs.PlanDetailsOperationType;
            case 5:
                if (id == 13291225)
                    return FieldDefs.PlanDetails;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12335265;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 15708870)
                        return this.organizationProperties;
            case 1:
                if (id == 4517171)
                        return this.organization;
            case 2:
                if (id == 11464872)
                        return this.regKeys;
                if (id == 13555432)
                        return this.planDetailsOperationType;
            case 5:
                if (id == 13291225)
                        return this.planDetails;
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
                if (id == 15708870)
                {
                    this.organizationProperties = (OrganizationProperties)value;
                    return;
                }
            case 1:
                if (id == 4517171)
                {
                    this.organization = (UMDSProvider)value;
                    return;
                }
            case 2:
                if (id == 11464872)
                {
                    this.regKeys = (List)value;
                    return;
                }
                if (id == 13555432)
                {
                    this.planDetailsOperationType = (ListOperationType)value;
                    return;
                }
            case 5:
                if (id == 13291225)
                {
                    this.planDetails = (List)value;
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

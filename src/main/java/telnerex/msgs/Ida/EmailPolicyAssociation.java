package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EmailPolicyAssociation Java Class definition</p>
*/

@Id(10344403)
@TagId(22)
public class EmailPolicyAssociation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUBCLIENT_ENTITY = "subclientEntity";
        String EMAIL_DISCOVERINFO = "emailDiscoverinfo";
        String PLAN = "plan";
        String ADVANCE_OPTIONS = "advanceOptions";
        String EMAIL_STATUS = "emailStatus";
        String POLICIES = "policies";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubclientEntity = new BinaryFieldDef(Fields.SUBCLIENT_ENTITY, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 8052174, false, false);
        BinaryFieldDef EmailDiscoverinfo = new BinaryFieldDef(Fields.EMAIL_DISCOVERINFO, "", "", 373066195, "EmailDiscoverInfo", 0, 0, 0, false, false, false, true, 0, 8836563, false, false);
        BinaryFieldDef Plan = new BinaryFieldDef(Fields.PLAN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3443497, false, false);
        BinaryFieldDef AdvanceOptions = new BinaryFieldDef(Fields.ADVANCE_OPTIONS, "", "", 374655067, "EmailAdditionalOptions", 0, 0, 0, false, false, false, true, 0, 6111164, false, false);
        BinaryFieldDef EmailStatus = new BinaryFieldDef(Fields.EMAIL_STATUS, "", "", 371889896, "EmailStatusType", 0, 0, 0, false, true, false, false, 0, 1893038, false, false);
        BinaryFieldDef Policies = new BinaryFieldDef(Fields.POLICIES, "", "", 370454090, "EmailConfigurationPolicies", 0, 0, 0, false, false, false, true, 0, 10023248, false, false);
    }

    protected SubClientEntity  subclientEntity = null;
    protected EmailDiscoverInfo  emailDiscoverinfo = null;
    protected String  plan = null;
    protected EmailAdditionalOptions  advanceOptions = null;
    protected EmailStatusType  emailStatus = null;
    protected EmailConfigurationPolicies  policies = null;

    public EmailPolicyAssociation()
    {
    }

   /**
    *Gets the value of the 'SubclientEntity' property.
    */ 
    public SubClientEntity getSubclientEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientEntity();
        }
        else{
            return subclientEntity;
        }
    }

   /**
    *Gets the value of the 'SubclientEntity' property.
    */      
    public SubClientEntity getSubclientEntity()
    {
        if(subclientEntity == null)
        {
            subclientEntity = new SubClientEntity();
        }
        return subclientEntity;
    }

   /**
    *Sets the value of the 'SubclientEntity' property.
    */   
    public void setSubclientEntity(SubClientEntity subclientEntity)
    {
        SubClientEntity _oldSubclientEntity = this.subclientEntity;
        this.subclientEntity = subclientEntity;
        firePropertyChange(Fields.SUBCLIENT_ENTITY, _oldSubclientEntity, this.subclientEntity); 
    }

   /**
    *Gets the value of the 'EmailDiscoverinfo' property.
    */ 
    public EmailDiscoverInfo getEmailDiscoverinfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailDiscoverinfo();
        }
        else{
            return emailDiscoverinfo;
        }
    }

   /**
    *Gets the value of the 'EmailDiscoverinfo' property.
    */      
    public EmailDiscoverInfo getEmailDiscoverinfo()
    {
        if(emailDiscoverinfo == null)
        {
            emailDiscoverinfo = new EmailDiscoverInfo();
        }
        return emailDiscoverinfo;
    }

   /**
    *Sets the value of the 'EmailDiscoverinfo' property.
    */   
    public void setEmailDiscoverinfo(EmailDiscoverInfo emailDiscoverinfo)
    {
        EmailDiscoverInfo _oldEmailDiscoverinfo = this.emailDiscoverinfo;
        this.emailDiscoverinfo = emailDiscoverinfo;
        firePropertyChange(Fields.EMAIL_DISCOVERINFO, _oldEmailDiscoverinfo, this.emailDiscoverinfo); 
    }

   /**
    *Gets the value of the 'Plan' property.
    */ 
    public String getPlan(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlan();
        }
        else{
            return plan;
        }
    }

   /**
    *Gets the value of the 'Plan' property.
    */      
    public String getPlan()
    {
        if(plan == null)
        {
            plan = "";
        }
        return plan;
    }

   /**
    *Sets the value of the 'Plan' property.
    */   
    public void setPlan(String plan)
    {
        String _oldPlan = this.plan;
        this.plan = plan;
        firePropertyChange(Fields.PLAN, _oldPlan, this.plan); 
    }

   /**
    *Gets the value of the 'AdvanceOptions' property.
    */ 
    public EmailAdditionalOptions getAdvanceOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdvanceOptions();
        }
        else{
            return advanceOptions;
        }
    }

   /**
    *Gets the value of the 'AdvanceOptions' property.
    */      
    public EmailAdditionalOptions getAdvanceOptions()
    {
        if(advanceOptions == null)
        {
            advanceOptions = new EmailAdditionalOptions();
        }
        return advanceOptions;
    }

   /**
    *Sets the value of the 'AdvanceOptions' property.
    */   
    public void setAdvanceOptions(EmailAdditionalOptions advanceOptions)
    {
        EmailAdditionalOptions _oldAdvanceOptions = this.advanceOptions;
        this.advanceOptions = advanceOptions;
        firePropertyChange(Fields.ADVANCE_OPTIONS, _oldAdvanceOptions, this.advanceOptions); 
    }

   /**
    *Gets the value of the 'EmailStatus' property.
    */ 
    public EmailStatusType getEmailStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailStatus();
        }
        else{
            return emailStatus;
        }
    }

   /**
    *Gets the value of the 'EmailStatus' property.
    */      
    public EmailStatusType getEmailStatus()
    {
        return emailStatus;
    }

   /**
    *Sets the value of the 'EmailStatus' property.
    */   
    public void setEmailStatus(EmailStatusType emailStatus)
    {
        EmailStatusType _oldEmailStatus = this.emailStatus;
        this.emailStatus = emailStatus;
        firePropertyChange(Fields.EMAIL_STATUS, _oldEmailStatus, this.emailStatus); 
    }

   /**
    *Gets the value of the 'Policies' property.
    */ 
    public EmailConfigurationPolicies getPolicies(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicies();
        }
        else{
            return policies;
        }
    }

   /**
    *Gets the value of the 'Policies' property.
    */      
    public EmailConfigurationPolicies getPolicies()
    {
        if(policies == null)
        {
            policies = new EmailConfigurationPolicies();
        }
        return policies;
    }

   /**
    *Sets the value of the 'Policies' property.
    */   
    public void setPolicies(EmailConfigurationPolicies policies)
    {
        EmailConfigurationPolicies _oldPolicies = this.policies;
        this.policies = policies;
        firePropertyChange(Fields.POLICIES, _oldPolicies, this.policies); 
    }

   /**
    *Gets the names of the fields declared in the EMAILPOLICYASSOCIATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUBCLIENT_ENTITY);
        allFields.add(Fields.EMAIL_DISCOVERINFO);
        allFields.add(Fields.PLAN);
        allFields.add(Fields.ADVANCE_OPTIONS);
        allFields.add(Fields.EMAIL_STATUS);
        allFields.add(Fields.POLICIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EMAILPOLICYASSOCIATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubclientEntity);
        fDefList.add(FieldDefs.EmailDiscoverinfo);
        fDefList.add(FieldDefs.Plan);
        fDefList.add(FieldDefs.AdvanceOptions);
        fDefList.add(FieldDefs.EmailStatus);
        fDefList.add(FieldDefs.Policies);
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
                if (id == 8836563)
                    return FieldDefs.EmailDiscoverinfo;
            case 4:
                if (id == 6111164)
                    return FieldDefs.AdvanceOptions;
                if (id == 8052174)
                    return FieldDefs.SubclientEntity;
            case 7:
                if (id == 3443497)
                    return FieldDefs.Plan;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1893038)
                    return FieldDefs.EmailStatus;
                if (id == 10023248)
                    return FieldDefs.Policies;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10344403;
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
                if (id == 8836563)
                        return this.emailDiscoverinfo;
            case 4:
                if (id == 6111164)
                        return this.advanceOptions;
                if (id == 8052174)
                        return this.subclientEntity;
            case 7:
                if (id == 3443497)
                        return this.plan;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1893038)
                        return this.emailStatus;
                if (id == 10023248)
                        return this.policies;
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
                if (id == 8836563)
                {
                    this.emailDiscoverinfo = (EmailDiscoverInfo)value;
                    return;
                }
            case 4:
                if (id == 6111164)
                {
                    this.advanceOptions = (EmailAdditionalOptions)value;
                    return;
                }
                if (id == 8052174)
                {
                    this.subclientEntity = (SubClientEntity)value;
                    return;
                }
            case 7:
                if (id == 3443497)
                {
                    this.plan = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1893038)
                {
                    this.emailStatus = (EmailStatusType)value;
                    return;
                }
                if (id == 10023248)
                {
                    this.policies = (EmailConfigurationPolicies)value;
                    return;
                }
        }
    }
}

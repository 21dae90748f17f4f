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
* <p>Description: SetEmailAutoDiscoverAssocReq Java Class definition</p>
*/

@Id(14469819)
@TagId(22)
public class SetEmailAutoDiscoverAssocReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUBCLIENT_ENTITY = "subclientEntity";
        String POLICIES = "policies";
        String EMAIL_DISCOVERINFO = "emailDiscoverinfo";
        String EMAIL_STATUS = "emailStatus";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubclientEntity = new BinaryFieldDef(Fields.SUBCLIENT_ENTITY, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 8052174, false, false);
        BinaryFieldDef Policies = new BinaryFieldDef(Fields.POLICIES, "", "", 376657264, "Policies", 0, 0, 0, false, false, false, true, 0, 10023248, false, false);
        BinaryFieldDef EmailDiscoverinfo = new BinaryFieldDef(Fields.EMAIL_DISCOVERINFO, "", "", 373066195, "EmailDiscoverInfo", 0, 0, 0, true, false, false, true, 0, 8836563, false, false);
        BinaryFieldDef EmailStatus = new BinaryFieldDef(Fields.EMAIL_STATUS, "", "", 371889896, "EmailStatusType", 0, 0, 0, false, true, false, false, 0, 1893038, false, false);
    }

    protected SubClientEntity  subclientEntity = null;
    protected Policies  policies = null;
    protected List<EmailDiscoverInfo>  emailDiscoverinfo = null;
    protected EmailStatusType  emailStatus = null;

    public SetEmailAutoDiscoverAssocReq()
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
    *Gets the value of the 'Policies' property.
    */ 
    public Policies getPolicies(boolean checkNull)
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
    public Policies getPolicies()
    {
        if(policies == null)
        {
            policies = new Policies();
        }
        return policies;
    }

   /**
    *Sets the value of the 'Policies' property.
    */   
    public void setPolicies(Policies policies)
    {
        Policies _oldPolicies = this.policies;
        this.policies = policies;
        firePropertyChange(Fields.POLICIES, _oldPolicies, this.policies); 
    }

   /**
    *Gets the value of the 'EmailDiscoverinfo' property.
    */ 
    public List<EmailDiscoverInfo> getEmailDiscoverinfo(boolean checkNull)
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
    public List<EmailDiscoverInfo> getEmailDiscoverinfo()
    {
        if(emailDiscoverinfo == null)
        {
            emailDiscoverinfo = new ArrayList<EmailDiscoverInfo>();
        }
        return emailDiscoverinfo;
    }

   /**
    *Sets the value of the 'EmailDiscoverinfo' property.
    */   
    public void setEmailDiscoverinfo(List<EmailDiscoverInfo> emailDiscoverinfo)
    {
        List<EmailDiscoverInfo> _oldEmailDiscoverinfo = this.emailDiscoverinfo;
        this.emailDiscoverinfo = emailDiscoverinfo;
        firePropertyChange(Fields.EMAIL_DISCOVERINFO, _oldEmailDiscoverinfo, this.emailDiscoverinfo); 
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
    *Gets the names of the fields declared in the SETEMAILAUTODISCOVERASSOCREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUBCLIENT_ENTITY);
        allFields.add(Fields.POLICIES);
        allFields.add(Fields.EMAIL_DISCOVERINFO);
        allFields.add(Fields.EMAIL_STATUS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETEMAILAUTODISCOVERASSOCREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubclientEntity);
        fDefList.add(FieldDefs.Policies);
        fDefList.add(FieldDefs.EmailDiscoverinfo);
        fDefList.add(FieldDefs.EmailStatus);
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
                if (id == 8052174)
                    return FieldDefs.SubclientEntity;
            case 7:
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
        return 14469819;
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
                if (id == 8052174)
                        return this.subclientEntity;
            case 7:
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
                    this.emailDiscoverinfo = (List)value;
                    return;
                }
            case 4:
                if (id == 8052174)
                {
                    this.subclientEntity = (SubClientEntity)value;
                    return;
                }
            case 7:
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
                    this.policies = (Policies)value;
                    return;
                }
        }
    }
}

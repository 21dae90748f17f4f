package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.EmailTemplateEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CreateOrganizationRequest Java Class definition</p>
*/

@Id(10058528)
@TagId(118)
public class CreateOrganizationRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ORGANIZATION_INFO = "organizationInfo";
        String EMAIL_TEMPLATE = "emailTemplate";
        String SEND_EMAIL = "sendEmail";
        String IS_REQUEST_FROM_IDP_COMMCELL = "isRequestFromIDPCommcell";
        String USE_SYSTEM_CREATED_ADMIN = "useSystemCreatedAdmin";
        String SYNC_PROPERTIES = "syncProperties";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OrganizationInfo = new BinaryFieldDef(Fields.ORGANIZATION_INFO, "", "", 1992046753, "OrganizationInfo", 0, 0, 0, false, false, false, true, 0, 16249985, false, false);
        BinaryFieldDef EmailTemplate = new BinaryFieldDef(Fields.EMAIL_TEMPLATE, "", "", 314521497, "EmailTemplateEntity", 0, 0, 0, false, false, false, true, 0, 1056822, false, false);
        BinaryFieldDef SendEmail = new BinaryFieldDef(Fields.SEND_EMAIL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2490612, false, false);
        BinaryFieldDef IsRequestFromIDPCommcell = new BinaryFieldDef(Fields.IS_REQUEST_FROM_IDP_COMMCELL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10541428, false, false);
        BinaryFieldDef UseSystemCreatedAdmin = new BinaryFieldDef(Fields.USE_SYSTEM_CREATED_ADMIN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2779901, false, false);
        BinaryFieldDef SyncProperties = new BinaryFieldDef(Fields.SYNC_PROPERTIES, "", "", 1994613080, "SyncCompanyPropertyRequest", 0, 0, 0, false, false, false, true, 0, 16072238, false, false);
    }

    protected OrganizationInfo  organizationInfo = null;
    protected EmailTemplateEntity  emailTemplate = null;
    protected Boolean  sendEmail = null;
    protected Boolean  isRequestFromIDPCommcell = null;
    protected Boolean  useSystemCreatedAdmin = null;
    protected SyncCompanyPropertyRequest  syncProperties = null;

    public CreateOrganizationRequest()
    {
    }

   /**
    *Gets the value of the 'OrganizationInfo' property.
    */ 
    public OrganizationInfo getOrganizationInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getOrganizationInfo();
        }
        else{
            return organizationInfo;
        }
    }

   /**
    *Gets the value of the 'OrganizationInfo' property.
    */      
    public OrganizationInfo getOrganizationInfo()
    {
        if(organizationInfo == null)
        {
            organizationInfo = new OrganizationInfo();
        }
        return organizationInfo;
    }

   /**
    *Sets the value of the 'OrganizationInfo' property.
    */   
    public void setOrganizationInfo(OrganizationInfo organizationInfo)
    {
        OrganizationInfo _oldOrganizationInfo = this.organizationInfo;
        this.organizationInfo = organizationInfo;
        firePropertyChange(Fields.ORGANIZATION_INFO, _oldOrganizationInfo, this.organizationInfo); 
    }

   /**
    *Gets the value of the 'EmailTemplate' property.
    */ 
    public EmailTemplateEntity getEmailTemplate(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailTemplate();
        }
        else{
            return emailTemplate;
        }
    }

   /**
    *Gets the value of the 'EmailTemplate' property.
    */      
    public EmailTemplateEntity getEmailTemplate()
    {
        if(emailTemplate == null)
        {
            emailTemplate = new EmailTemplateEntity();
        }
        return emailTemplate;
    }

   /**
    *Sets the value of the 'EmailTemplate' property.
    */   
    public void setEmailTemplate(EmailTemplateEntity emailTemplate)
    {
        EmailTemplateEntity _oldEmailTemplate = this.emailTemplate;
        this.emailTemplate = emailTemplate;
        firePropertyChange(Fields.EMAIL_TEMPLATE, _oldEmailTemplate, this.emailTemplate); 
    }

   /**
    *Gets the value of the 'SendEmail' property.
    */ 
    public Boolean getSendEmail(boolean checkNull)
    {
        if(checkNull)
        {
            return getSendEmail();
        }
        else{
            return sendEmail;
        }
    }

   /**
    *Gets the value of the 'SendEmail' property.
    */      
    public boolean getSendEmail()
    {
        if(sendEmail == null)
        {
            sendEmail = false;
        }
        return sendEmail;
    }

   /**
    *Sets the value of the 'SendEmail' property.
    */   
    public void setSendEmail(boolean sendEmail)
    {
        Boolean _oldSendEmail = this.sendEmail;
        this.sendEmail = sendEmail;
        firePropertyChange(Fields.SEND_EMAIL, _oldSendEmail, this.sendEmail); 
    }

   /**
    *Gets the value of the 'IsRequestFromIDPCommcell' property.
    */ 
    public Boolean getIsRequestFromIDPCommcell(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsRequestFromIDPCommcell();
        }
        else{
            return isRequestFromIDPCommcell;
        }
    }

   /**
    *Gets the value of the 'IsRequestFromIDPCommcell' property.
    */      
    public boolean getIsRequestFromIDPCommcell()
    {
        if(isRequestFromIDPCommcell == null)
        {
            isRequestFromIDPCommcell = false;
        }
        return isRequestFromIDPCommcell;
    }

   /**
    *Sets the value of the 'IsRequestFromIDPCommcell' property.
    */   
    public void setIsRequestFromIDPCommcell(boolean isRequestFromIDPCommcell)
    {
        Boolean _oldIsRequestFromIDPCommcell = this.isRequestFromIDPCommcell;
        this.isRequestFromIDPCommcell = isRequestFromIDPCommcell;
        firePropertyChange(Fields.IS_REQUEST_FROM_IDP_COMMCELL, _oldIsRequestFromIDPCommcell, this.isRequestFromIDPCommcell); 
    }

   /**
    *Gets the value of the 'UseSystemCreatedAdmin' property.
    */ 
    public Boolean getUseSystemCreatedAdmin(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseSystemCreatedAdmin();
        }
        else{
            return useSystemCreatedAdmin;
        }
    }

   /**
    *Gets the value of the 'UseSystemCreatedAdmin' property.
    */      
    public boolean getUseSystemCreatedAdmin()
    {
        if(useSystemCreatedAdmin == null)
        {
            useSystemCreatedAdmin = false;
        }
        return useSystemCreatedAdmin;
    }

   /**
    *Sets the value of the 'UseSystemCreatedAdmin' property.
    */   
    public void setUseSystemCreatedAdmin(boolean useSystemCreatedAdmin)
    {
        Boolean _oldUseSystemCreatedAdmin = this.useSystemCreatedAdmin;
        this.useSystemCreatedAdmin = useSystemCreatedAdmin;
        firePropertyChange(Fields.USE_SYSTEM_CREATED_ADMIN, _oldUseSystemCreatedAdmin, this.useSystemCreatedAdmin); 
    }

   /**
    *Gets the value of the 'SyncProperties' property.
    */ 
    public SyncCompanyPropertyRequest getSyncProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncProperties();
        }
        else{
            return syncProperties;
        }
    }

   /**
    *Gets the value of the 'SyncProperties' property.
    */      
    public SyncCompanyPropertyRequest getSyncProperties()
    {
        if(syncProperties == null)
        {
            syncProperties = new SyncCompanyPropertyRequest();
        }
        return syncProperties;
    }

   /**
    *Sets the value of the 'SyncProperties' property.
    */   
    public void setSyncProperties(SyncCompanyPropertyRequest syncProperties)
    {
        SyncCompanyPropertyRequest _oldSyncProperties = this.syncProperties;
        this.syncProperties = syncProperties;
        firePropertyChange(Fields.SYNC_PROPERTIES, _oldSyncProperties, this.syncProperties); 
    }

   /**
    *Gets the names of the fields declared in the CREATEORGANIZATIONREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ORGANIZATION_INFO);
        allFields.add(Fields.EMAIL_TEMPLATE);
        allFields.add(Fields.SEND_EMAIL);
        allFields.add(Fields.IS_REQUEST_FROM_IDP_COMMCELL);
        allFields.add(Fields.USE_SYSTEM_CREATED_ADMIN);
        allFields.add(Fields.SYNC_PROPERTIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CREATEORGANIZATIONREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OrganizationInfo);
        fDefList.add(FieldDefs.EmailTemplate);
        fDefList.add(FieldDefs.SendEmail);
        fDefList.add(FieldDefs.IsRequestFromIDPCommcell);
        fDefList.add(FieldDefs.UseSystemCreatedAdmin);
        fDefList.add(FieldDefs.SyncProperties);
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
            case 1:
                if (id == 2779901)
                    return FieldDefs.UseSystemCreatedAdmin;
            case 2:
                if (id == 1056822)
                    return FieldDefs.EmailTemplate;
                if (id == 2490612)
                    return FieldDefs.SendEmail;
            case 5:
                if (id == 16249985)
                    return FieldDefs.OrganizationInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10541428)
                    return FieldDefs.IsRequestFromIDPCommcell;
                if (id == 16072238)
                    return FieldDefs.SyncProperties;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10058528;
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
            case 1:
                if (id == 2779901)
                        return this.useSystemCreatedAdmin;
            case 2:
                if (id == 1056822)
                        return this.emailTemplate;
                if (id == 2490612)
                        return this.sendEmail;
            case 5:
                if (id == 16249985)
                        return this.organizationInfo;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10541428)
                        return this.isRequestFromIDPCommcell;
                if (id == 16072238)
                        return this.syncProperties;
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
            case 1:
                if (id == 2779901)
                {
                    this.useSystemCreatedAdmin = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 1056822)
                {
                    this.emailTemplate = (EmailTemplateEntity)value;
                    return;
                }
                if (id == 2490612)
                {
                    this.sendEmail = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 16249985)
                {
                    this.organizationInfo = (OrganizationInfo)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10541428)
                {
                    this.isRequestFromIDPCommcell = (Boolean)value;
                    return;
                }
                if (id == 16072238)
                {
                    this.syncProperties = (SyncCompanyPropertyRequest)value;
                    return;
                }
        }
    }
}

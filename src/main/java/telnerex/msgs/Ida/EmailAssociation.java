package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.PlanEntity;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EmailAssociation Java Class definition</p>
*/

@Id(11035493)
@TagId(22)
public class EmailAssociation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISCOVER_TYPE = "discoverType";
        String USER_MAIL_BOX_INFO = "userMailBoxInfo";
        String DATABASE_INFO = "databaseInfo";
        String AD_GROUPS_INFO = "adGroupsInfo";
        String POLICIES = "policies";
        String ADDITIONAL_OPTIONS = "additionalOptions";
        String SUBCLIENT_ENTITY = "subclientEntity";
        String CONTENT_STORE_MAILBOX = "contentStoreMailbox";
        String PLAN = "plan";
        String EMAIL_STATUS = "emailStatus";
        String GENERIC_ASSOCIATION_INFO = "genericAssociationInfo";
        String PST_INGESTION = "pstIngestion";
        String PUBLIC_FOLDER_INFO = "publicFolderInfo";
        String ENTITY_LATEST_JOB_INFO = "entityLatestJobInfo";
        String PAGING_INFO = "pagingInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DiscoverType = new BinaryFieldDef(Fields.DISCOVER_TYPE, "", "", 383941654, "EmailDiscoverByType", 0, 0, 0, false, true, false, false, 0, 3169987, false, false);
        BinaryFieldDef UserMailBoxInfo = new BinaryFieldDef(Fields.USER_MAIL_BOX_INFO, "", "", 377108087, "UserMailBoxInfo", 0, 0, 0, false, false, false, true, 0, 15171223, false, false);
        BinaryFieldDef DatabaseInfo = new BinaryFieldDef(Fields.DATABASE_INFO, "", "", 382709420, "ExchangeDatabaseInfo", 0, 0, 0, false, false, false, true, 0, 10532041, false, false);
        BinaryFieldDef AdGroupsInfo = new BinaryFieldDef(Fields.AD_GROUPS_INFO, "", "", 371457317, "ADGroupsInfo", 0, 0, 0, false, false, false, true, 0, 15663397, false, false);
        BinaryFieldDef Policies = new BinaryFieldDef(Fields.POLICIES, "", "", 370454090, "EmailConfigurationPolicies", 0, 0, 0, false, false, false, true, 0, 10023248, false, false);
        BinaryFieldDef AdditionalOptions = new BinaryFieldDef(Fields.ADDITIONAL_OPTIONS, "", "", 374655067, "EmailAdditionalOptions", 0, 0, 0, false, false, false, true, 0, 10812535, false, false);
        BinaryFieldDef SubclientEntity = new BinaryFieldDef(Fields.SUBCLIENT_ENTITY, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 8052174, false, false);
        BinaryFieldDef ContentStoreMailbox = new BinaryFieldDef(Fields.CONTENT_STORE_MAILBOX, "", "", 372190810, "ContentStoreMailboxInfo", 0, 0, 0, false, false, false, true, 0, 10040236, false, false);
        BinaryFieldDef Plan = new BinaryFieldDef(Fields.PLAN, "", "", 303330444, "PlanEntity", 0, 0, 0, false, false, false, true, 0, 3443497, false, false);
        BinaryFieldDef EmailStatus = new BinaryFieldDef(Fields.EMAIL_STATUS, "", "", 371889896, "EmailStatusType", 0, 0, 0, false, true, false, false, 0, 1893038, false, false);
        BinaryFieldDef GenericAssociationInfo = new BinaryFieldDef(Fields.GENERIC_ASSOCIATION_INFO, "", "", 380796397, "EmailDiscoveryCommonInfo", 0, 0, 0, false, false, false, true, 0, 12546552, false, false);
        BinaryFieldDef PstIngestion = new BinaryFieldDef(Fields.PST_INGESTION, "", "", 378396531, "PSTIngestion", 0, 0, 0, false, false, false, true, 0, 8849235, false, false);
        BinaryFieldDef PublicFolderInfo = new BinaryFieldDef(Fields.PUBLIC_FOLDER_INFO, "", "", 382382501, "PublicFolderInfo", 0, 0, 0, false, false, false, true, 0, 421253, false, false);
        BinaryFieldDef EntityLatestJobInfo = new BinaryFieldDef(Fields.ENTITY_LATEST_JOB_INFO, "", "", 377983915, "Office365EntityLatestJobInfo", 0, 0, 0, false, false, false, true, 0, 660833, false, false);
        BinaryFieldDef PagingInfo = new BinaryFieldDef(Fields.PAGING_INFO, "", "", 376186490, "PagingInfo", 0, 0, 0, false, false, false, true, 0, 10111578, false, false);
    }

    protected EmailDiscoverByType  discoverType = null;
    protected UserMailBoxInfo  userMailBoxInfo = null;
    protected ExchangeDatabaseInfo  databaseInfo = null;
    protected ADGroupsInfo  adGroupsInfo = null;
    protected EmailConfigurationPolicies  policies = null;
    protected EmailAdditionalOptions  additionalOptions = null;
    protected SubClientEntity  subclientEntity = null;
    protected ContentStoreMailboxInfo  contentStoreMailbox = null;
    protected PlanEntity  plan = null;
    protected EmailStatusType  emailStatus = null;
    protected EmailDiscoveryCommonInfo  genericAssociationInfo = null;
    protected PSTIngestion  pstIngestion = null;
    protected PublicFolderInfo  publicFolderInfo = null;
    protected Office365EntityLatestJobInfo  entityLatestJobInfo = null;
    protected PagingInfo  pagingInfo = null;

    public EmailAssociation()
    {
    }

   /**
    *Gets the value of the 'DiscoverType' property.
    */ 
    public EmailDiscoverByType getDiscoverType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoverType();
        }
        else{
            return discoverType;
        }
    }

   /**
    *Gets the value of the 'DiscoverType' property.
    */      
    public EmailDiscoverByType getDiscoverType()
    {
        return discoverType;
    }

   /**
    *Sets the value of the 'DiscoverType' property.
    */   
    public void setDiscoverType(EmailDiscoverByType discoverType)
    {
        EmailDiscoverByType _oldDiscoverType = this.discoverType;
        this.discoverType = discoverType;
        firePropertyChange(Fields.DISCOVER_TYPE, _oldDiscoverType, this.discoverType); 
    }

   /**
    *Gets the value of the 'UserMailBoxInfo' property.
    */ 
    public UserMailBoxInfo getUserMailBoxInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserMailBoxInfo();
        }
        else{
            return userMailBoxInfo;
        }
    }

   /**
    *Gets the value of the 'UserMailBoxInfo' property.
    */      
    public UserMailBoxInfo getUserMailBoxInfo()
    {
        if(userMailBoxInfo == null)
        {
            userMailBoxInfo = new UserMailBoxInfo();
        }
        return userMailBoxInfo;
    }

   /**
    *Sets the value of the 'UserMailBoxInfo' property.
    */   
    public void setUserMailBoxInfo(UserMailBoxInfo userMailBoxInfo)
    {
        UserMailBoxInfo _oldUserMailBoxInfo = this.userMailBoxInfo;
        this.userMailBoxInfo = userMailBoxInfo;
        firePropertyChange(Fields.USER_MAIL_BOX_INFO, _oldUserMailBoxInfo, this.userMailBoxInfo); 
    }

   /**
    *Gets the value of the 'DatabaseInfo' property.
    */ 
    public ExchangeDatabaseInfo getDatabaseInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseInfo();
        }
        else{
            return databaseInfo;
        }
    }

   /**
    *Gets the value of the 'DatabaseInfo' property.
    */      
    public ExchangeDatabaseInfo getDatabaseInfo()
    {
        if(databaseInfo == null)
        {
            databaseInfo = new ExchangeDatabaseInfo();
        }
        return databaseInfo;
    }

   /**
    *Sets the value of the 'DatabaseInfo' property.
    */   
    public void setDatabaseInfo(ExchangeDatabaseInfo databaseInfo)
    {
        ExchangeDatabaseInfo _oldDatabaseInfo = this.databaseInfo;
        this.databaseInfo = databaseInfo;
        firePropertyChange(Fields.DATABASE_INFO, _oldDatabaseInfo, this.databaseInfo); 
    }

   /**
    *Gets the value of the 'AdGroupsInfo' property.
    */ 
    public ADGroupsInfo getAdGroupsInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdGroupsInfo();
        }
        else{
            return adGroupsInfo;
        }
    }

   /**
    *Gets the value of the 'AdGroupsInfo' property.
    */      
    public ADGroupsInfo getAdGroupsInfo()
    {
        if(adGroupsInfo == null)
        {
            adGroupsInfo = new ADGroupsInfo();
        }
        return adGroupsInfo;
    }

   /**
    *Sets the value of the 'AdGroupsInfo' property.
    */   
    public void setAdGroupsInfo(ADGroupsInfo adGroupsInfo)
    {
        ADGroupsInfo _oldAdGroupsInfo = this.adGroupsInfo;
        this.adGroupsInfo = adGroupsInfo;
        firePropertyChange(Fields.AD_GROUPS_INFO, _oldAdGroupsInfo, this.adGroupsInfo); 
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
    *Gets the value of the 'AdditionalOptions' property.
    */ 
    public EmailAdditionalOptions getAdditionalOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdditionalOptions();
        }
        else{
            return additionalOptions;
        }
    }

   /**
    *Gets the value of the 'AdditionalOptions' property.
    */      
    public EmailAdditionalOptions getAdditionalOptions()
    {
        if(additionalOptions == null)
        {
            additionalOptions = new EmailAdditionalOptions();
        }
        return additionalOptions;
    }

   /**
    *Sets the value of the 'AdditionalOptions' property.
    */   
    public void setAdditionalOptions(EmailAdditionalOptions additionalOptions)
    {
        EmailAdditionalOptions _oldAdditionalOptions = this.additionalOptions;
        this.additionalOptions = additionalOptions;
        firePropertyChange(Fields.ADDITIONAL_OPTIONS, _oldAdditionalOptions, this.additionalOptions); 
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
    *Gets the value of the 'ContentStoreMailbox' property.
    */ 
    public ContentStoreMailboxInfo getContentStoreMailbox(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentStoreMailbox();
        }
        else{
            return contentStoreMailbox;
        }
    }

   /**
    *Gets the value of the 'ContentStoreMailbox' property.
    */      
    public ContentStoreMailboxInfo getContentStoreMailbox()
    {
        if(contentStoreMailbox == null)
        {
            contentStoreMailbox = new ContentStoreMailboxInfo();
        }
        return contentStoreMailbox;
    }

   /**
    *Sets the value of the 'ContentStoreMailbox' property.
    */   
    public void setContentStoreMailbox(ContentStoreMailboxInfo contentStoreMailbox)
    {
        ContentStoreMailboxInfo _oldContentStoreMailbox = this.contentStoreMailbox;
        this.contentStoreMailbox = contentStoreMailbox;
        firePropertyChange(Fields.CONTENT_STORE_MAILBOX, _oldContentStoreMailbox, this.contentStoreMailbox); 
    }

   /**
    *Gets the value of the 'Plan' property.
    */ 
    public PlanEntity getPlan(boolean checkNull)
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
    public PlanEntity getPlan()
    {
        if(plan == null)
        {
            plan = new PlanEntity();
        }
        return plan;
    }

   /**
    *Sets the value of the 'Plan' property.
    */   
    public void setPlan(PlanEntity plan)
    {
        PlanEntity _oldPlan = this.plan;
        this.plan = plan;
        firePropertyChange(Fields.PLAN, _oldPlan, this.plan); 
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
    *Gets the value of the 'GenericAssociationInfo' property.
    */ 
    public EmailDiscoveryCommonInfo getGenericAssociationInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getGenericAssociationInfo();
        }
        else{
            return genericAssociationInfo;
        }
    }

   /**
    *Gets the value of the 'GenericAssociationInfo' property.
    */      
    public EmailDiscoveryCommonInfo getGenericAssociationInfo()
    {
        if(genericAssociationInfo == null)
        {
            genericAssociationInfo = new EmailDiscoveryCommonInfo();
        }
        return genericAssociationInfo;
    }

   /**
    *Sets the value of the 'GenericAssociationInfo' property.
    */   
    public void setGenericAssociationInfo(EmailDiscoveryCommonInfo genericAssociationInfo)
    {
        EmailDiscoveryCommonInfo _oldGenericAssociationInfo = this.genericAssociationInfo;
        this.genericAssociationInfo = genericAssociationInfo;
        firePropertyChange(Fields.GENERIC_ASSOCIATION_INFO, _oldGenericAssociationInfo, this.genericAssociationInfo); 
    }

   /**
    *Gets the value of the 'PstIngestion' property.
    */ 
    public PSTIngestion getPstIngestion(boolean checkNull)
    {
        if(checkNull)
        {
            return getPstIngestion();
        }
        else{
            return pstIngestion;
        }
    }

   /**
    *Gets the value of the 'PstIngestion' property.
    */      
    public PSTIngestion getPstIngestion()
    {
        if(pstIngestion == null)
        {
            pstIngestion = new PSTIngestion();
        }
        return pstIngestion;
    }

   /**
    *Sets the value of the 'PstIngestion' property.
    */   
    public void setPstIngestion(PSTIngestion pstIngestion)
    {
        PSTIngestion _oldPstIngestion = this.pstIngestion;
        this.pstIngestion = pstIngestion;
        firePropertyChange(Fields.PST_INGESTION, _oldPstIngestion, this.pstIngestion); 
    }

   /**
    *Gets the value of the 'PublicFolderInfo' property.
    */ 
    public PublicFolderInfo getPublicFolderInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getPublicFolderInfo();
        }
        else{
            return publicFolderInfo;
        }
    }

   /**
    *Gets the value of the 'PublicFolderInfo' property.
    */      
    public PublicFolderInfo getPublicFolderInfo()
    {
        if(publicFolderInfo == null)
        {
            publicFolderInfo = new PublicFolderInfo();
        }
        return publicFolderInfo;
    }

   /**
    *Sets the value of the 'PublicFolderInfo' property.
    */   
    public void setPublicFolderInfo(PublicFolderInfo publicFolderInfo)
    {
        PublicFolderInfo _oldPublicFolderInfo = this.publicFolderInfo;
        this.publicFolderInfo = publicFolderInfo;
        firePropertyChange(Fields.PUBLIC_FOLDER_INFO, _oldPublicFolderInfo, this.publicFolderInfo); 
    }

   /**
    *Gets the value of the 'EntityLatestJobInfo' property.
    */ 
    public Office365EntityLatestJobInfo getEntityLatestJobInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityLatestJobInfo();
        }
        else{
            return entityLatestJobInfo;
        }
    }

   /**
    *Gets the value of the 'EntityLatestJobInfo' property.
    */      
    public Office365EntityLatestJobInfo getEntityLatestJobInfo()
    {
        if(entityLatestJobInfo == null)
        {
            entityLatestJobInfo = new Office365EntityLatestJobInfo();
        }
        return entityLatestJobInfo;
    }

   /**
    *Sets the value of the 'EntityLatestJobInfo' property.
    */   
    public void setEntityLatestJobInfo(Office365EntityLatestJobInfo entityLatestJobInfo)
    {
        Office365EntityLatestJobInfo _oldEntityLatestJobInfo = this.entityLatestJobInfo;
        this.entityLatestJobInfo = entityLatestJobInfo;
        firePropertyChange(Fields.ENTITY_LATEST_JOB_INFO, _oldEntityLatestJobInfo, this.entityLatestJobInfo); 
    }

   /**
    *Gets the value of the 'PagingInfo' property.
    */ 
    public PagingInfo getPagingInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getPagingInfo();
        }
        else{
            return pagingInfo;
        }
    }

   /**
    *Gets the value of the 'PagingInfo' property.
    */      
    public PagingInfo getPagingInfo()
    {
        if(pagingInfo == null)
        {
            pagingInfo = new PagingInfo();
        }
        return pagingInfo;
    }

   /**
    *Sets the value of the 'PagingInfo' property.
    */   
    public void setPagingInfo(PagingInfo pagingInfo)
    {
        PagingInfo _oldPagingInfo = this.pagingInfo;
        this.pagingInfo = pagingInfo;
        firePropertyChange(Fields.PAGING_INFO, _oldPagingInfo, this.pagingInfo); 
    }

   /**
    *Gets the names of the fields declared in the EMAILASSOCIATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISCOVER_TYPE);
        allFields.add(Fields.USER_MAIL_BOX_INFO);
        allFields.add(Fields.DATABASE_INFO);
        allFields.add(Fields.AD_GROUPS_INFO);
        allFields.add(Fields.POLICIES);
        allFields.add(Fields.ADDITIONAL_OPTIONS);
        allFields.add(Fields.SUBCLIENT_ENTITY);
        allFields.add(Fields.CONTENT_STORE_MAILBOX);
        allFields.add(Fields.PLAN);
        allFields.add(Fields.EMAIL_STATUS);
        allFields.add(Fields.GENERIC_ASSOCIATION_INFO);
        allFields.add(Fields.PST_INGESTION);
        allFields.add(Fields.PUBLIC_FOLDER_INFO);
        allFields.add(Fields.ENTITY_LATEST_JOB_INFO);
        allFields.add(Fields.PAGING_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EMAILASSOCIATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DiscoverType);
        fDefList.add(FieldDefs.UserMailBoxInfo);
        fDefList.add(FieldDefs.DatabaseInfo);
        fDefList.add(FieldDefs.AdGroupsInfo);
        fDefList.add(FieldDefs.Policies);
        fDefList.add(FieldDefs.AdditionalOptions);
        fDefList.add(FieldDefs.SubclientEntity);
        fDefList.add(FieldDefs.ContentStoreMailbox);
        fDefList.add(FieldDefs.Plan);
        fDefList.add(FieldDefs.EmailStatus);
        fDefList.add(FieldDefs.GenericAssociationInfo);
        fDefList.add(FieldDefs.PstIngestion);
        fDefList.add(FieldDefs.PublicFolderInfo);
        fDefList.add(FieldDefs.EntityLatestJobInfo);
        fDefList.add(FieldDefs.PagingInfo);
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
                if (id == 10532041)
                    return FieldDefs.DatabaseInfo;
            case 2:
                if (id == 12546552)
                    return FieldDefs.GenericAssociationInfo;
            case 3:
                if (id == 421253)
                    return FieldDefs.PublicFolderInfo;
                if (id == 660833)
                    return FieldDefs.EntityLatestJobInfo;
                if (id == 15171223)
                    return FieldDefs.UserMailBoxInfo;
            case 4:
                if (id == 8052174)
                    return FieldDefs.SubclientEntity;
            case 5:
                if (id == 8849235)
                    return FieldDefs.PstIngestion;
                if (id == 10812535)
                    return FieldDefs.AdditionalOptions;
            case 6:
                if (id == 10040236)
                    return FieldDefs.ContentStoreMailbox;
            case 7:
                if (id == 3169987)
                    return FieldDefs.DiscoverType;
                if (id == 3443497)
                    return FieldDefs.Plan;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15663397)
                    return FieldDefs.AdGroupsInfo;
            case 8:
                if (id == 1893038)
                    return FieldDefs.EmailStatus;
                if (id == 10023248)
                    return FieldDefs.Policies;
                if (id == 10111578)
                    return FieldDefs.PagingInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11035493;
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
            case 1:
                if (id == 10532041)
                        return this.databaseInfo;
            case 2:
                if (id == 12546552)
                        return this.genericAssociationInfo;
            case 3:
                if (id == 421253)
                        return this.publicFolderInfo;
                if (id == 660833)
                        return this.entityLatestJobInfo;
                if (id == 15171223)
                        return this.userMailBoxInfo;
            case 4:
                if (id == 8052174)
                        return this.subclientEntity;
            case 5:
                if (id == 8849235)
                        return this.pstIngestion;
                if (id == 10812535)
                        return this.additionalOptions;
            case 6:
                if (id == 10040236)
                        return this.contentStoreMailbox;
            case 7:
                if (id == 3169987)
                        return this.discoverType;
                if (id == 3443497)
                        return this.plan;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15663397)
                        return this.adGroupsInfo;
            case 8:
                if (id == 1893038)
                        return this.emailStatus;
                if (id == 10023248)
                        return this.policies;
                if (id == 10111578)
                        return this.pagingInfo;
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
                if (id == 10532041)
                {
                    this.databaseInfo = (ExchangeDatabaseInfo)value;
                    return;
                }
            case 2:
                if (id == 12546552)
                {
                    this.genericAssociationInfo = (EmailDiscoveryCommonInfo)value;
                    return;
                }
            case 3:
                if (id == 421253)
                {
                    this.publicFolderInfo = (PublicFolderInfo)value;
                    return;
                }
                if (id == 660833)
                {
                    this.entityLatestJobInfo = (Office365EntityLatestJobInfo)value;
                    return;
                }
                if (id == 15171223)
                {
                    this.userMailBoxInfo = (UserMailBoxInfo)value;
                    return;
                }
            case 4:
                if (id == 8052174)
                {
                    this.subclientEntity = (SubClientEntity)value;
                    return;
                }
            case 5:
                if (id == 8849235)
                {
                    this.pstIngestion = (PSTIngestion)value;
                    return;
                }
                if (id == 10812535)
                {
                    this.additionalOptions = (EmailAdditionalOptions)value;
                    return;
                }
            case 6:
                if (id == 10040236)
                {
                    this.contentStoreMailbox = (ContentStoreMailboxInfo)value;
                    return;
                }
            case 7:
                if (id == 3169987)
                {
                    this.discoverType = (EmailDiscoverByType)value;
                    return;
                }
                if (id == 3443497)
                {
                    this.plan = (PlanEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15663397)
                {
                    this.adGroupsInfo = (ADGroupsInfo)value;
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
                if (id == 10111578)
                {
                    this.pagingInfo = (PagingInfo)value;
                    return;
                }
        }
    }
}

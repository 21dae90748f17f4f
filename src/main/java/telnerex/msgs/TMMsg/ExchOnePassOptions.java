package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Ida.ADGroupsInfo;
import telnerex.msgs.Ida.ContentStoreMailboxInfo;
import telnerex.msgs.Ida.ExchangeDatabaseInfo;
import telnerex.msgs.Ida.UserMailBoxInfo;
import telnerex.msgs.Ida.EmailDiscoveryCommonInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExchOnePassOptions Java Class definition</p>
*/

@Id(4331935)
@TagId(12)
public class ExchOnePassOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MAIL_BOXES = "mailBoxes";
        String DATABASES = "databases";
        String AD_GROUPS = "adGroups";
        String GENERIC_ASSOCIATIONS = "genericAssociations";
        String CONTENT_STORE_MAILBOXES = "contentStoreMailboxes";
        String IMPORT_JOB = "importJob";
        String PST_INGESTIONS = "pstIngestions";
        String FORCE_FULL_BACKUP_FOR_MBS = "forceFullBackupForMbs";
        String IMPORT_JOB_OPTIONS = "importJobOptions";
        String PROXIES = "proxies";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MailBoxes = new BinaryFieldDef(Fields.MAIL_BOXES, "", "", 377108087, "UserMailBoxInfo", 0, 0, 0, true, false, false, true, 0, 346178, false, false);
        BinaryFieldDef Databases = new BinaryFieldDef(Fields.DATABASES, "", "", 382709420, "ExchangeDatabaseInfo", 0, 0, 0, true, false, false, true, 0, 7937624, false, false);
        BinaryFieldDef AdGroups = new BinaryFieldDef(Fields.AD_GROUPS, "", "", 371457317, "ADGroupsInfo", 0, 0, 0, true, false, false, true, 0, 14937047, false, false);
        BinaryFieldDef GenericAssociations = new BinaryFieldDef(Fields.GENERIC_ASSOCIATIONS, "", "", 380796397, "EmailDiscoveryCommonInfo", 0, 0, 0, true, false, false, true, 0, 1836937, false, false);
        BinaryFieldDef ContentStoreMailboxes = new BinaryFieldDef(Fields.CONTENT_STORE_MAILBOXES, "", "", 372190810, "ContentStoreMailboxInfo", 0, 0, 0, true, false, false, true, 0, 1770842, false, false);
        BinaryFieldDef ImportJob = new BinaryFieldDef(Fields.IMPORT_JOB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9556440, false, false);
        BinaryFieldDef PstIngestions = new BinaryFieldDef(Fields.PST_INGESTIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5890944, false, false);
        BinaryFieldDef ForceFullBackupForMbs = new BinaryFieldDef(Fields.FORCE_FULL_BACKUP_FOR_MBS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4962705, false, false);
        BinaryFieldDef ImportJobOptions = new BinaryFieldDef(Fields.IMPORT_JOB_OPTIONS, "", "", 208817606, "ImportJobOptions", 0, 0, 0, false, false, false, true, 0, 11405734, false, false);
        BinaryFieldDef Proxies = new BinaryFieldDef(Fields.PROXIES, "", "", 214912876, "Proxies", 0, 0, 0, false, false, false, true, 0, 9877388, false, false);
    }

    protected List<UserMailBoxInfo>  mailBoxes = null;
    protected List<ExchangeDatabaseInfo>  databases = null;
    protected List<ADGroupsInfo>  adGroups = null;
    protected List<EmailDiscoveryCommonInfo>  genericAssociations = null;
    protected List<ContentStoreMailboxInfo>  contentStoreMailboxes = null;
    protected Boolean  importJob = null;
    protected List<String>  pstIngestions = null;
    protected Boolean  forceFullBackupForMbs = null;
    protected ImportJobOptions  importJobOptions = null;
    protected Proxies  proxies = null;

    public ExchOnePassOptions()
    {
    }

   /**
    *Gets the value of the 'MailBoxes' property.
    */ 
    public List<UserMailBoxInfo> getMailBoxes(boolean checkNull)
    {
        if(checkNull)
        {
            return getMailBoxes();
        }
        else{
            return mailBoxes;
        }
    }

   /**
    *Gets the value of the 'MailBoxes' property.
    */      
    public List<UserMailBoxInfo> getMailBoxes()
    {
        if(mailBoxes == null)
        {
            mailBoxes = new ArrayList<UserMailBoxInfo>();
        }
        return mailBoxes;
    }

   /**
    *Sets the value of the 'MailBoxes' property.
    */   
    public void setMailBoxes(List<UserMailBoxInfo> mailBoxes)
    {
        List<UserMailBoxInfo> _oldMailBoxes = this.mailBoxes;
        this.mailBoxes = mailBoxes;
        firePropertyChange(Fields.MAIL_BOXES, _oldMailBoxes, this.mailBoxes); 
    }

   /**
    *Gets the value of the 'Databases' property.
    */ 
    public List<ExchangeDatabaseInfo> getDatabases(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabases();
        }
        else{
            return databases;
        }
    }

   /**
    *Gets the value of the 'Databases' property.
    */      
    public List<ExchangeDatabaseInfo> getDatabases()
    {
        if(databases == null)
        {
            databases = new ArrayList<ExchangeDatabaseInfo>();
        }
        return databases;
    }

   /**
    *Sets the value of the 'Databases' property.
    */   
    public void setDatabases(List<ExchangeDatabaseInfo> databases)
    {
        List<ExchangeDatabaseInfo> _oldDatabases = this.databases;
        this.databases = databases;
        firePropertyChange(Fields.DATABASES, _oldDatabases, this.databases); 
    }

   /**
    *Gets the value of the 'AdGroups' property.
    */ 
    public List<ADGroupsInfo> getAdGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdGroups();
        }
        else{
            return adGroups;
        }
    }

   /**
    *Gets the value of the 'AdGroups' property.
    */      
    public List<ADGroupsInfo> getAdGroups()
    {
        if(adGroups == null)
        {
            adGroups = new ArrayList<ADGroupsInfo>();
        }
        return adGroups;
    }

   /**
    *Sets the value of the 'AdGroups' property.
    */   
    public void setAdGroups(List<ADGroupsInfo> adGroups)
    {
        List<ADGroupsInfo> _oldAdGroups = this.adGroups;
        this.adGroups = adGroups;
        firePropertyChange(Fields.AD_GROUPS, _oldAdGroups, this.adGroups); 
    }

   /**
    *Gets the value of the 'GenericAssociations' property.
    */ 
    public List<EmailDiscoveryCommonInfo> getGenericAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getGenericAssociations();
        }
        else{
            return genericAssociations;
        }
    }

   /**
    *Gets the value of the 'GenericAssociations' property.
    */      
    public List<EmailDiscoveryCommonInfo> getGenericAssociations()
    {
        if(genericAssociations == null)
        {
            genericAssociations = new ArrayList<EmailDiscoveryCommonInfo>();
        }
        return genericAssociations;
    }

   /**
    *Sets the value of the 'GenericAssociations' property.
    */   
    public void setGenericAssociations(List<EmailDiscoveryCommonInfo> genericAssociations)
    {
List<EmailDiscoveryCommonInfo> _oldGenericAssociations = this.genericAssociations;
        this.genericAssociations = genericAssociations;
        firePropertyChange(Fields.GENERIC_ASSOCIATIONS, _oldGenericAssociations, this.genericAssociations); 
    }

   /**
    *Gets the value of the 'ContentStoreMailboxes' property.
    */ 
    public List<ContentStoreMailboxInfo> getContentStoreMailboxes(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentStoreMailboxes();
        }
        else{
            return contentStoreMailboxes;
        }
    }

   /**
    *Gets the value of the 'ContentStoreMailboxes' property.
    */      
    public List<ContentStoreMailboxInfo> getContentStoreMailboxes()
    {
        if(contentStoreMailboxes == null)
        {
            contentStoreMailboxes = new ArrayList<ContentStoreMailboxInfo>();
        }
        return contentStoreMailboxes;
    }

   /**
    *Sets the value of the 'ContentStoreMailboxes' property.
    */   
    public void setContentStoreMailboxes(List<ContentStoreMailboxInfo> contentStoreMailboxes)
    {
        List<ContentStoreMailboxInfo> _oldContentStoreMailboxes = this.contentStoreMailboxes;
        this.contentStoreMailboxes = contentStoreMailboxes;
        firePropertyChange(Fields.CONTENT_STORE_MAILBOXES, _oldContentStoreMailboxes, this.contentStoreMailboxes); 
    }

   /**
    *Gets the value of the 'ImportJob' property.
    */ 
    public Boolean getImportJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getImportJob();
        }
        else{
            return importJob;
        }
    }

   /**
    *Gets the value of the 'ImportJob' property.
    */      
    public boolean getImportJob()
    {
        if(importJob == null)
        {
            importJob = false;
        }
        return importJob;
    }

   /**
    *Sets the value of the 'ImportJob' property.
    */   
    public void setImportJob(boolean importJob)
    {
        Boolean _oldImportJob = this.importJob;
        this.importJob = importJob;
        firePropertyChange(Fields.IMPORT_JOB, _oldImportJob, this.importJob); 
    }

   /**
    *Gets the value of the 'PstIngestions' property.
    */ 
    public List<String> getPstIngestions(boolean checkNull)
    {
        if(checkNull)
        {
            return getPstIngestions();
        }
        else{
            return pstIngestions;
        }
    }

   /**
    *Gets the value of the 'PstIngestions' property.
    */      
    public List<String> getPstIngestions()
    {
        if(pstIngestions == null)
        {
            pstIngestions = new ArrayList<String>();
        }
        return pstIngestions;
    }

   /**
    *Sets the value of the 'PstIngestions' property.
    */   
    public void setPstIngestions(List<String> pstIngestions)
    {
        List<String> _oldPstIngestions = this.pstIngestions;
        this.pstIngestions = pstIngestions;
        firePropertyChange(Fields.PST_INGESTIONS, _oldPstIngestions, this.pstIngestions); 
    }

   /**
    *Gets the value of the 'ForceFullBackupForMbs' property.
    */ 
    public Boolean getForceFullBackupForMbs(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceFullBackupForMbs();
        }
        else{
            return forceFullBackupForMbs;
        }
    }

   /**
    *Gets the value of the 'ForceFullBackupForMbs' property.
    */      
    public boolean getForceFullBackupForMbs()
    {
        if(forceFullBackupForMbs == null)
        {
            forceFullBackupForMbs = false;
        }
        return forceFullBackupForMbs;
    }

   /**
    *Sets the value of the 'ForceFullBackupForMbs' property.
    */   
    public void setForceFullBackupForMbs(boolean forceFullBackupForMbs)
    {
        Boolean _oldForceFullBackupForMbs = this.forceFullBackupForMbs;
        this.forceFullBackupForMbs = forceFullBackupForMbs;
        firePropertyChange(Fields.FORCE_FULL_BACKUP_FOR_MBS, _oldForceFullBackupForMbs, this.forceFullBackupForMbs); 
    }

   /**
    *Gets the value of the 'ImportJobOptions' property.
    */ 
    public ImportJobOptions getImportJobOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getImportJobOptions();
        }
        else{
            return importJobOptions;
        }
    }

   /**
    *Gets the value of the 'ImportJobOptions' property.
    */      
    public ImportJobOptions getImportJobOptions()
    {
        if(importJobOptions == null)
        {
            importJobOptions = new ImportJobOptions();
        }
        return importJobOptions;
    }

   /**
    *Sets the value of the 'ImportJobOptions' property.
    */   
    public void setImportJobOptions(ImportJobOptions importJobOptions)
    {
        ImportJobOptions _oldImportJobOptions = this.importJobOptions;
        this.importJobOptions = importJobOptions;
        firePropertyChange(Fields.IMPORT_JOB_OPTIONS, _oldImportJobOptions, this.importJobOptions); 
    }

   /**
    *Gets the value of the 'Proxies' property.
    */ 
    public Proxies getProxies(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxies();
        }
        else{
            return proxies;
        }
    }

   /**
    *Gets the value of the 'Proxies' property.
    */      
    public Proxies getProxies()
    {
        if(proxies == null)
        {
            proxies = new Proxies();
        }
        return proxies;
    }

   /**
    *Sets the value of the 'Proxies' property.
    */   
    public void setProxies(Proxies proxies)
    {
        Proxies _oldProxies = this.proxies;
        this.proxies = proxies;
        firePropertyChange(Fields.PROXIES, _oldProxies, this.proxies); 
    }

   /**
    *Gets the names of the fields declared in the EXCHONEPASSOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MAIL_BOXES);
        allFields.add(Fields.DATABASES);
        allFields.add(Fields.AD_GROUPS);
        allFields.add(Fields.GENERIC_ASSOCIATIONS);
        allFields.add(Fields.CONTENT_STORE_MAILBOXES);
        allFields.add(Fields.IMPORT_JOB);
        allFields.add(Fields.PST_INGESTIONS);
        allFields.add(Fields.FORCE_FULL_BACKUP_FOR_MBS);
        allFields.add(Fields.IMPORT_JOB_OPTIONS);
        allFields.add(Fields.PROXIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHONEPASSOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MailBoxes);
        fDefList.add(FieldDefs.Databases);
        fDefList.add(FieldDefs.AdGroups);
        fDefList.add(FieldDefs.GenericAssociations);
        fDefList.add(FieldDefs.ContentStoreMailboxes);
        fDefList.add(FieldDefs.ImportJob);
        fDefList.add(FieldDefs.PstIngestions);
        fDefList.add(FieldDefs.ForceFullBackupForMbs);
        fDefList.add(FieldDefs.ImportJobOptions);
        fDefList.add(FieldDefs.Proxies);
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
                if (id == 9556440)
                    return FieldDefs.ImportJob;
            case 2:
                if (id == 1770842)
                    return FieldDefs.ContentStoreMailboxes;
            case 4:
                if (id == 11405734)
                    return FieldDefs.ImportJobOptions;
                if (id == 5890944)
                    return FieldDefs.PstIngestions;
                if (id == 7937624)
                    return FieldDefs.Databases;
            case 5:
                if (id == 4962705)
                    return FieldDefs.ForceFullBackupForMbs;
            case 7:
                if (id == 1836937)
                    return FieldDefs.GenericAssociations;
                if (id == 14937047)
                    return FieldDefs.AdGroups;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9877388)
                    return FieldDefs.Proxies;
                if (id == 346178)
                    return FieldDefs.MailBoxes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4331935;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 9556440)
                        return this.importJob;
            case 2:
                if (id == 1770842)
                        return this.contentStoreMailboxes;
            case 4:
                if (id == 11405734)
                        return this.importJobOptions;
                if (id == 5890944)
                        return this.pstIngestions;
                if (id == 7937624)
                        return this.databases;
            case 5:
                if (id == 4962705)
                        return this.forceFullBackupForMbs;
            case 7:
                if (id == 1836937)
                        return this.genericAssociations;
                if (id == 14937047)
                        return this.adGroups;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9877388)
                        return this.proxies;
                if (id == 346178)
                        return this.mailBoxes;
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
                if (id == 9556440)
                {
                    this.importJob = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 1770842)
                {
                    this.contentStoreMailboxes = (List)value;
                    return;
                }
            case 4:
                if (id == 11405734)
                {
                    this.importJobOptions = (ImportJobOptions)value;
                    return;
                }
                if (id == 5890944)
                {
                    this.pstIngestions = (List)value;
                    return;
                }
                if (id == 7937624)
                {
                    this.databases = (List)value;
                    return;
                }
            case 5:
                if (id == 4962705)
                {
                    this.forceFullBackupForMbs = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 1836937)
                {
                    this.genericAssociations = (List)value;
                    return;
                }
                if (id == 14937047)
                {
                    this.adGroups = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9877388)
                {
                    this.proxies = (Proxies)value;
                    return;
                }
                if (id == 346178)
                {
                    this.mailBoxes = (List)value;
                    return;
                }
        }
    }
}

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
* <p>Description: EmailDiscoverInfo Java Class definition</p>
*/

@Id(3967443)
@TagId(22)
public class EmailDiscoverInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISCOVER_BY_TYPE = "discoverByType";
        String DATABASES = "databases";
        String AD_GROUPS = "adGroups";
        String MAIL_BOXES = "mailBoxes";
        String CONTENT_STORE_MAILBOXES = "contentStoreMailboxes";
        String GENERIC_ASSOCIATIONS = "genericAssociations";
        String PST_INGESTION = "pstIngestion";
        String FOLDERS = "folders";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DiscoverByType = new BinaryFieldDef(Fields.DISCOVER_BY_TYPE, "", "", 383941654, "EmailDiscoverByType", 0, 0, 0, false, true, false, false, 0, 13639034, false, false);
        BinaryFieldDef Databases = new BinaryFieldDef(Fields.DATABASES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 7937624, false, false);
        BinaryFieldDef AdGroups = new BinaryFieldDef(Fields.AD_GROUPS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14937047, false, false);
        BinaryFieldDef MailBoxes = new BinaryFieldDef(Fields.MAIL_BOXES, "", "", 377108087, "UserMailBoxInfo", 0, 0, 0, true, false, false, true, 0, 346178, false, false);
        BinaryFieldDef ContentStoreMailboxes = new BinaryFieldDef(Fields.CONTENT_STORE_MAILBOXES, "", "", 372190810, "ContentStoreMailboxInfo", 0, 0, 0, true, false, false, true, 0, 1770842, false, false);
        BinaryFieldDef GenericAssociations = new BinaryFieldDef(Fields.GENERIC_ASSOCIATIONS, "", "", 380796397, "EmailDiscoveryCommonInfo", 0, 0, 0, true, false, false, true, 0, 1836937, false, false);
        BinaryFieldDef PstIngestion = new BinaryFieldDef(Fields.PST_INGESTION, "", "", 378396531, "PSTIngestion", 0, 0, 0, false, false, false, true, 0, 8849235, false, false);
        BinaryFieldDef Folders = new BinaryFieldDef(Fields.FOLDERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 4616645, false, false);
    }

    protected EmailDiscoverByType  discoverByType = null;
    protected List  databases = null;
    protected List  adGroups = null;
    protected List<UserMailBoxInfo>  mailBoxes = null;
    protected List<ContentStoreMailboxInfo>  contentStoreMailboxes = null;
    protected List<EmailDiscoveryCommonInfo>  genericAssociations = null;
    protected PSTIngestion  pstIngestion = null;
    protected List<String>  folders = null;

    public EmailDiscoverInfo()
    {
    }

   /**
    *Gets the value of the 'DiscoverByType' property.
    */ 
    public EmailDiscoverByType getDiscoverByType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoverByType();
        }
        else{
            return discoverByType;
        }
    }

   /**
    *Gets the value of the 'DiscoverByType' property.
    */      
    public EmailDiscoverByType getDiscoverByType()
    {
        return discoverByType;
    }

   /**
    *Sets the value of the 'DiscoverByType' property.
    */   
    public void setDiscoverByType(EmailDiscoverByType discoverByType)
    {
        EmailDiscoverByType _oldDiscoverByType = this.discoverByType;
        this.discoverByType = discoverByType;
        firePropertyChange(Fields.DISCOVER_BY_TYPE, _oldDiscoverByType, this.discoverByType); 
    }

   /**
    *Gets the value of the 'Databases' property.
    */ 
    public List getDatabases(boolean checkNull)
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
    public List getDatabases()
    {
        if(databases == null)
        {
            databases = new ArrayList<Object>();
        }
        return databases;
    }

   /**
    *Sets the value of the 'Databases' property.
    */   
    public void setDatabases(List databases)
    {
        List _oldDatabases = this.databases;
        this.databases = databases;
        firePropertyChange(Fields.DATABASES, _oldDatabases, this.databases); 
    }

   /**
    *Gets the value of the 'AdGroups' property.
    */ 
    public List getAdGroups(boolean checkNull)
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
    public List getAdGroups()
    {
        if(adGroups == null)
        {
            adGroups = new ArrayList<Object>();
        }
        return adGroups;
    }

   /**
    *Sets the value of the 'AdGroups' property.
    */   
    public void setAdGroups(List adGroups)
    {
        List _oldAdGroups = this.adGroups;
        this.adGroups = adGroups;
        firePropertyChange(Fields.AD_GROUPS, _oldAdGroups, this.adGroups); 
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
    *Gets the value of the 'Folders' property.
    */ 
    public List<String> getFolders(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolders();
        }
        else{
            return folders;
        }
    }

   /**
    *Gets the value of the 'Folders' property.
    */      
    public List<String> getFolders()
    {
        if(folders == null)
        {
            folders = new ArrayList<String>();
        }
        return folders;
    }

   /**
    *Sets the value of the 'Folders' property.
    */   
    public void setFolders(List<String> folders)
    {
        List<String> _oldFolders = this.folders;
        this.folders = folders;
        firePropertyChange(Fields.FOLDERS, _oldFolders, this.folders); 
    }

   /**
    *Gets the names of the fields declared in the EMAILDISCOVERINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISCOVER_BY_TYPE);
        allFields.add(Fields.DATABASES);
        allFields.add(Fields.AD_GROUPS);
        allFields.add(Fields.MAIL_BOXES);
        allFields.add(Fields.CONTENT_STORE_MAILBOXES);
        allFields.add(Fields.GENERIC_ASSOCIATIONS);
        allFields.add(Fields.PST_INGESTION);
        allFields.add(Fields.FOLDERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EMAILDISCOVERINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DiscoverByType);
        fDefList.add(FieldDefs.Databases);
        fDefList.add(FieldDefs.AdGroups);
        fDefList.add(FieldDefs.MailBoxes);
        fDefList.add(FieldDefs.ContentStoreMailboxes);
        fDefList.add(FieldDefs.GenericAssociations);
        fDefList.add(FieldDefs.PstIngestion);
        fDefList.add(FieldDefs.Folders);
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
            case 2:
                if (id == 1770842)
                    return FieldDefs.ContentStoreMailboxes;
            case 4:
                if (id == 7937624)
                    return FieldDefs.Databases;
                if (id == 13639034)
                    return FieldDefs.DiscoverByType;
            case 5:
                if (id == 4616645)
                    return FieldDefs.Folders;
                if (id == 8849235)
                    return FieldDefs.PstIngestion;
            case 7:
                if (id == 1836937)
                    return FieldDefs.GenericAssociations;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14937047)
                    return FieldDefs.AdGroups;
            case 8:
                if (id == 346178)
                    return FieldDefs.MailBoxes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3967443;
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
            case 2:
                if (id == 1770842)
                        return this.contentStoreMailboxes;
            case 4:
                if (id == 7937624)
                        return this.databases;
                if (id == 13639034)
                        return this.discoverByType;
            case 5:
                if (id == 4616645)
                        return this.folders;
                if (id == 8849235)
                        return this.pstIngestion;
            case 7:
                if (id == 1836937)
                        return this.genericAssociations;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14937047)
                        return this.adGroups;
            case 8:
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
            case 2:
                if (id == 1770842)
                {
                    this.contentStoreMailboxes = (List)value;
                    return;
                }
            case 4:
                if (id == 7937624)
                {
                    this.databases = (List)value;
                    return;
                }
                if (id == 13639034)
                {
                    this.discoverByType = (EmailDiscoverByType)value;
                    return;
                }
            case 5:
                if (id == 4616645)
                {
                    this.folders = (List)value;
                    return;
                }
                if (id == 8849235)
                {
                    this.pstIngestion = (PSTIngestion)value;
                    return;
                }
            case 7:
                if (id == 1836937)
                {
                    this.genericAssociations = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14937047)
                {
                    this.adGroups = (List)value;
                    return;
                }
            case 8:
                if (id == 346178)
                {
                    this.mailBoxes = (List)value;
                    return;
                }
        }
    }
}

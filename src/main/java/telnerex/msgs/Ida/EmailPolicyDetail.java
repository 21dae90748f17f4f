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
* <p>Description: EmailPolicyDetail Java Class definition</p>
*/

@Id(11915711)
@TagId(22)
public class EmailPolicyDetail extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARCHIVE_POLICY = "archivePolicy";
        String CLEANUP_POLICY = "cleanupPolicy";
        String JOURNAL_POLICY = "journalPolicy";
        String RETENTION_POLICY = "retentionPolicy";
        String EMAIL_POLICY_TYPE = "emailPolicyType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArchivePolicy = new BinaryFieldDef(Fields.ARCHIVE_POLICY, "", "", 379958904, "EmailArchivePolicy", 0, 0, 0, false, false, false, true, 0, 9197716, false, false);
        BinaryFieldDef CleanupPolicy = new BinaryFieldDef(Fields.CLEANUP_POLICY, "", "", 379763418, "EmailCleanupPolicy", 0, 0, 0, false, false, false, true, 0, 9002230, false, false);
        BinaryFieldDef JournalPolicy = new BinaryFieldDef(Fields.JOURNAL_POLICY, "", "", 373823789, "EmailJournalPolicy", 0, 0, 0, false, false, false, true, 0, 3062601, false, false);
        BinaryFieldDef RetentionPolicy = new BinaryFieldDef(Fields.RETENTION_POLICY, "", "", 384079572, "EmailRetentionPolicy", 0, 0, 0, false, false, false, true, 0, 11215344, false, false);
        BinaryFieldDef EmailPolicyType = new BinaryFieldDef(Fields.EMAIL_POLICY_TYPE, "", "", 375245864, "EmailPolicyType", 0, 0, 0, false, true, false, false, 0, 13309000, false, false);
    }

    protected EmailArchivePolicy  archivePolicy = null;
    protected EmailCleanupPolicy  cleanupPolicy = null;
    protected EmailJournalPolicy  journalPolicy = null;
    protected EmailRetentionPolicy  retentionPolicy = null;
    protected EmailPolicyType  emailPolicyType = null;

    public EmailPolicyDetail()
    {
    }

   /**
    *Gets the value of the 'ArchivePolicy' property.
    */ 
    public EmailArchivePolicy getArchivePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchivePolicy();
        }
        else{
            return archivePolicy;
        }
    }

   /**
    *Gets the value of the 'ArchivePolicy' property.
    */      
    public EmailArchivePolicy getArchivePolicy()
    {
        if(archivePolicy == null)
        {
            archivePolicy = new EmailArchivePolicy();
        }
        return archivePolicy;
    }

   /**
    *Sets the value of the 'ArchivePolicy' property.
    */   
    public void setArchivePolicy(EmailArchivePolicy archivePolicy)
    {
        EmailArchivePolicy _oldArchivePolicy = this.archivePolicy;
        this.archivePolicy = archivePolicy;
        firePropertyChange(Fields.ARCHIVE_POLICY, _oldArchivePolicy, this.archivePolicy); 
    }

   /**
    *Gets the value of the 'CleanupPolicy' property.
    */ 
    public EmailCleanupPolicy getCleanupPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getCleanupPolicy();
        }
        else{
            return cleanupPolicy;
        }
    }

   /**
    *Gets the value of the 'CleanupPolicy' property.
    */      
    public EmailCleanupPolicy getCleanupPolicy()
    {
        if(cleanupPolicy == null)
        {
            cleanupPolicy = new EmailCleanupPolicy();
        }
        return cleanupPolicy;
    }

   /**
    *Sets the value of the 'CleanupPolicy' property.
    */   
    public void setCleanupPolicy(EmailCleanupPolicy cleanupPolicy)
    {
        EmailCleanupPolicy _oldCleanupPolicy = this.cleanupPolicy;
        this.cleanupPolicy = cleanupPolicy;
        firePropertyChange(Fields.CLEANUP_POLICY, _oldCleanupPolicy, this.cleanupPolicy); 
    }

   /**
    *Gets the value of the 'JournalPolicy' property.
    */ 
    public EmailJournalPolicy getJournalPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getJournalPolicy();
        }
        else{
            return journalPolicy;
        }
    }

   /**
    *Gets the value of the 'JournalPolicy' property.
    */      
    public EmailJournalPolicy getJournalPolicy()
    {
        if(journalPolicy == null)
        {
            journalPolicy = new EmailJournalPolicy();
        }
        return journalPolicy;
    }

   /**
    *Sets the value of the 'JournalPolicy' property.
    */   
    public void setJournalPolicy(EmailJournalPolicy journalPolicy)
    {
        EmailJournalPolicy _oldJournalPolicy = this.journalPolicy;
        this.journalPolicy = journalPolicy;
        firePropertyChange(Fields.JOURNAL_POLICY, _oldJournalPolicy, this.journalPolicy); 
    }

   /**
    *Gets the value of the 'RetentionPolicy' property.
    */ 
    public EmailRetentionPolicy getRetentionPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionPolicy();
        }
        else{
            return retentionPolicy;
        }
    }

   /**
    *Gets the value of the 'RetentionPolicy' property.
    */      
    public EmailRetentionPolicy getRetentionPolicy()
    {
        if(retentionPolicy == null)
        {
            retentionPolicy = new EmailRetentionPolicy();
        }
        return retentionPolicy;
    }

   /**
    *Sets the value of the 'RetentionPolicy' property.
    */   
    public void setRetentionPolicy(EmailRetentionPolicy retentionPolicy)
    {
        EmailRetentionPolicy _oldRetentionPolicy = this.retentionPolicy;
        this.retentionPolicy = retentionPolicy;
        firePropertyChange(Fields.RETENTION_POLICY, _oldRetentionPolicy, this.retentionPolicy); 
    }

   /**
    *Gets the value of the 'EmailPolicyType' property.
    */ 
    public EmailPolicyType getEmailPolicyType(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailPolicyType();
        }
        else{
            return emailPolicyType;
        }
    }

   /**
    *Gets the value of the 'EmailPolicyType' property.
    */      
    public EmailPolicyType getEmailPolicyType()
    {
        return emailPolicyType;
    }

   /**
    *Sets the value of the 'EmailPolicyType' property.
    */   
    public void setEmailPolicyType(EmailPolicyType emailPolicyType)
    {
        EmailPolicyType _oldEmailPolicyType = this.emailPolicyType;
        this.emailPolicyType = emailPolicyType;
        firePropertyChange(Fields.EMAIL_POLICY_TYPE, _oldEmailPolicyType, this.emailPolicyType); 
    }

   /**
    *Gets the names of the fields declared in the EMAILPOLICYDETAIL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARCHIVE_POLICY);
        allFields.add(Fields.CLEANUP_POLICY);
        allFields.add(Fields.JOURNAL_POLICY);
        allFields.add(Fields.RETENTION_POLICY);
        allFields.add(Fields.EMAIL_POLICY_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EMAILPOLICYDETAIL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArchivePolicy);
        fDefList.add(FieldDefs.CleanupPolicy);
        fDefList.add(FieldDefs.JournalPolicy);
        fDefList.add(FieldDefs.RetentionPolicy);
        fDefList.add(FieldDefs.EmailPolicyType);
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
                if (id == 9002230)
                    return FieldDefs.CleanupPolicy;
                if (id == 13309000)
                    return FieldDefs.EmailPolicyType;
            case 1:
                if (id == 3062601)
                    return FieldDefs.JournalPolicy;
            case 4:
                if (id == 11215344)
                    return FieldDefs.RetentionPolicy;
            case 6:
                if (id == 9197716)
                    return FieldDefs.ArchivePolicy;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11915711;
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
                if (id == 9002230)
                        return this.cleanupPolicy;
                if (id == 13309000)
                        return this.emailPolicyType;
            case 1:
                if (id == 3062601)
                        return this.journalPolicy;
            case 4:
                if (id == 11215344)
                        return this.retentionPolicy;
            case 6:
                if (id == 9197716)
                        return this.archivePolicy;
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
                if (id == 9002230)
                {
                    this.cleanupPolicy = (EmailCleanupPolicy)value;
                    return;
                }
                if (id == 13309000)
                {
                    this.emailPolicyType = (EmailPolicyType)value;
                    return;
                }
            case 1:
                if (id == 3062601)
                {
                    this.journalPolicy = (EmailJournalPolicy)value;
                    return;
                }
            case 4:
                if (id == 11215344)
                {
                    this.retentionPolicy = (EmailRetentionPolicy)value;
                    return;
                }
            case 6:
                if (id == 9197716)
                {
                    this.archivePolicy = (EmailArchivePolicy)value;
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

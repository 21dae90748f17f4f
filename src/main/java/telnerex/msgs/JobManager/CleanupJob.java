package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CleanupJob Java Class definition</p>
*/

@Id(8681113)
@TagId(19)
public class CleanupJob extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MAILBOXES_SUCCESSFUL = "mailboxesSuccessful";
        String MAILBOXES_FAILED = "mailboxesFailed";
        String MAILBOXES_SKIPPED = "mailboxesSkipped";
        String SOURCE_PRUNING = "sourcePruning";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MailboxesSuccessful = new BinaryFieldDef(Fields.MAILBOXES_SUCCESSFUL, "", "", BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 8793244, false, false);
        BinaryFieldDef MailboxesFailed = new BinaryFieldDef(Fields.MAILBOXES_FAILED, "", "", BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 14444351, false, false);
        BinaryFieldDef MailboxesSkipped = new BinaryFieldDef(Fields.MAILBOXES_SKIPPED, "", "", BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 7599214, false, false);
        BinaryFieldDef SourcePruning = new BinaryFieldDef(Fields.SOURCE_PRUNING, "", "", 321443116, "SourcePruning", 0, 0, 0, false, false, false, true, 0, 9020748, false, false);
    }

    protected Double  mailboxesSuccessful = null;
    protected Double  mailboxesFailed = null;
    protected Double  mailboxesSkipped = null;
    protected SourcePruning  sourcePruning = null;

    public CleanupJob()
    {
    }

   /**
    *Gets the value of the 'MailboxesSuccessful' property.
    */ 
    public Double getMailboxesSuccessful(boolean checkNull)
    {
        if(checkNull)
        {
            return getMailboxesSuccessful();
        }
        else{
            return mailboxesSuccessful;
        }
    }

   /**
    *Gets the value of the 'MailboxesSuccessful' property.
    */      
    public double getMailboxesSuccessful()
    {
        if(mailboxesSuccessful == null)
        {
            mailboxesSuccessful = 0.0;
        }
        return mailboxesSuccessful;
    }

   /**
    *Sets the value of the 'MailboxesSuccessful' property.
    */   
    public void setMailboxesSuccessful(double mailboxesSuccessful)
    {
        Double _oldMailboxesSuccessful = this.mailboxesSuccessful;
        this.mailboxesSuccessful = mailboxesSuccessful;
        firePropertyChange(Fields.MAILBOXES_SUCCESSFUL, _oldMailboxesSuccessful, this.mailboxesSuccessful); 
    }

   /**
    *Gets the value of the 'MailboxesFailed' property.
    */ 
    public Double getMailboxesFailed(boolean checkNull)
    {
        if(checkNull)
        {
            return getMailboxesFailed();
        }
        else{
            return mailboxesFailed;
        }
    }

   /**
    *Gets the value of the 'MailboxesFailed' property.
    */      
    public double getMailboxesFailed()
    {
        if(mailboxesFailed == null)
        {
            mailboxesFailed = 0.0;
        }
        return mailboxesFailed;
    }

   /**
    *Sets the value of the 'MailboxesFailed' property.
    */   
    public void setMailboxesFailed(double mailboxesFailed)
    {
        Double _oldMailboxesFailed = this.mailboxesFailed;
        this.mailboxesFailed = mailboxesFailed;
        firePropertyChange(Fields.MAILBOXES_FAILED, _oldMailboxesFailed, this.mailboxesFailed); 
    }

   /**
    *Gets the value of the 'MailboxesSkipped' property.
    */ 
    public Double getMailboxesSkipped(boolean checkNull)
    {
        if(checkNull)
        {
            return getMailboxesSkipped();
        }
        else{
            return mailboxesSkipped;
        }
    }

   /**
    *Gets the value of the 'MailboxesSkipped' property.
    */      
    public double getMailboxesSkipped()
    {
        if(mailboxesSkipped == null)
        {
            mailboxesSkipped = 0.0;
        }
        return mailboxesSkipped;
    }

   /**
    *Sets the value of the 'MailboxesSkipped' property.
    */   
    public void setMailboxesSkipped(double mailboxesSkipped)
    {
        Double _oldMailboxesSkipped = this.mailboxesSkipped;
        this.mailboxesSkipped = mailboxesSkipped;
        firePropertyChange(Fields.MAILBOXES_SKIPPED, _oldMailboxesSkipped, this.mailboxesSkipped); 
    }

   /**
    *Gets the value of the 'SourcePruning' property.
    */ 
    public SourcePruning getSourcePruning(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourcePruning();
        }
        else{
            return sourcePruning;
        }
    }

   /**
    *Gets the value of the 'SourcePruning' property.
    */      
    public SourcePruning getSourcePruning()
    {
        if(sourcePruning == null)
        {
            sourcePruning = new SourcePruning();
        }
        return sourcePruning;
    }

   /**
    *Sets the value of the 'SourcePruning' property.
    */   
    public void setSourcePruning(SourcePruning sourcePruning)
    {
        SourcePruning _oldSourcePruning = this.sourcePruning;
        this.sourcePruning = sourcePruning;
        firePropertyChange(Fields.SOURCE_PRUNING, _oldSourcePruning, this.sourcePruning); 
    }

   /**
    *Gets the names of the fields declared in the CLEANUPJOB class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MAILBOXES_SUCCESSFUL);
        allFields.add(Fields.MAILBOXES_FAILED);
        allFields.add(Fields.MAILBOXES_SKIPPED);
        allFields.add(Fields.SOURCE_PRUNING);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLEANUPJOB object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MailboxesSuccessful);
        fDefList.add(FieldDefs.MailboxesFailed);
        fDefList.add(FieldDefs.MailboxesSkipped);
        fDefList.add(FieldDefs.SourcePruning);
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
                if (id == 14444351)
                    return FieldDefs.MailboxesFailed;
            case 4:
                if (id == 7599214)
                    return FieldDefs.MailboxesSkipped;
                if (id == 8793244)
                    return FieldDefs.MailboxesSuccessful;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9020748)
                    return FieldDefs.SourcePruning;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8681113;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 14444351)
                        return this.mailboxesFailed;
            case 4:
                if (id == 7599214)
                        return this.mailboxesSkipped;
                if (id == 8793244)
                        return this.mailboxesSuccessful;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9020748)
                        return this.sourcePruning;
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
                if (id == 14444351)
                {
                    this.mailboxesFailed = (Double)value;
                    return;
                }
            case 4:
                if (id == 7599214)
                {
                    this.mailboxesSkipped = (Double)value;
                    return;
                }
                if (id == 8793244)
                {
                    this.mailboxesSuccessful = (Double)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9020748)
                {
                    this.sourcePruning = (SourcePruning)value;
                    return;
                }
        }
    }
}

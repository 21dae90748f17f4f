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
* <p>Description: CIJob Java Class definition</p>
*/

@Id(13793655)
@TagId(19)
public class CIJob extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ITEMS_FAILED = "itemsFailed";
        String ITEMS_SKIPPED = "itemsSkipped";
        String MAILBOXES_SUCCESSFUL = "mailboxesSuccessful";
        String MAILBOXES_FAILED = "mailboxesFailed";
        String MAILBOXES_SKIPPED = "mailboxesSkipped";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ItemsFailed = new BinaryFieldDef(Fields.ITEMS_FAILED, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6068253, false, false);
        BinaryFieldDef ItemsSkipped = new BinaryFieldDef(Fields.ITEMS_SKIPPED, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16375632, false, false);
        BinaryFieldDef MailboxesSuccessful = new BinaryFieldDef(Fields.MAILBOXES_SUCCESSFUL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8793244, false, false);
        BinaryFieldDef MailboxesFailed = new BinaryFieldDef(Fields.MAILBOXES_FAILED, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14444351, false, false);
        BinaryFieldDef MailboxesSkipped = new BinaryFieldDef(Fields.MAILBOXES_SKIPPED, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7599214, false, false);
    }

    protected String  itemsFailed = null;
    protected String  itemsSkipped = null;
    protected String  mailboxesSuccessful = null;
    protected String  mailboxesFailed = null;
    protected String  mailboxesSkipped = null;

    public CIJob()
    {
    }

   /**
    *Gets the value of the 'ItemsFailed' property.
    */ 
    public String getItemsFailed(boolean checkNull)
    {
        if(checkNull)
        {
            return getItemsFailed();
        }
        else{
            return itemsFailed;
        }
    }

   /**
    *Gets the value of the 'ItemsFailed' property.
    */      
    public String getItemsFailed()
    {
        if(itemsFailed == null)
        {
            itemsFailed = "";
        }
        return itemsFailed;
    }

   /**
    *Sets the value of the 'ItemsFailed' property.
    */   
    public void setItemsFailed(String itemsFailed)
    {
        String _oldItemsFailed = this.itemsFailed;
        this.itemsFailed = itemsFailed;
        firePropertyChange(Fields.ITEMS_FAILED, _oldItemsFailed, this.itemsFailed); 
    }

   /**
    *Gets the value of the 'ItemsSkipped' property.
    */ 
    public String getItemsSkipped(boolean checkNull)
    {
        if(checkNull)
        {
            return getItemsSkipped();
        }
        else{
            return itemsSkipped;
        }
    }

   /**
    *Gets the value of the 'ItemsSkipped' property.
    */      
    public String getItemsSkipped()
    {
        if(itemsSkipped == null)
        {
            itemsSkipped = "";
        }
        return itemsSkipped;
    }

   /**
    *Sets the value of the 'ItemsSkipped' property.
    */   
    public void setItemsSkipped(String itemsSkipped)
    {
        String _oldItemsSkipped = this.itemsSkipped;
        this.itemsSkipped = itemsSkipped;
        firePropertyChange(Fields.ITEMS_SKIPPED, _oldItemsSkipped, this.itemsSkipped); 
    }

   /**
    *Gets the value of the 'MailboxesSuccessful' property.
    */ 
    public String getMailboxesSuccessful(boolean checkNull)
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
    public String getMailboxesSuccessful()
    {
        if(mailboxesSuccessful == null)
        {
            mailboxesSuccessful = "";
        }
        return mailboxesSuccessful;
    }

   /**
    *Sets the value of the 'MailboxesSuccessful' property.
    */   
    public void setMailboxesSuccessful(String mailboxesSuccessful)
    {
        String _oldMailboxesSuccessful = this.mailboxesSuccessful;
        this.mailboxesSuccessful = mailboxesSuccessful;
        firePropertyChange(Fields.MAILBOXES_SUCCESSFUL, _oldMailboxesSuccessful, this.mailboxesSuccessful); 
    }

   /**
    *Gets the value of the 'MailboxesFailed' property.
    */ 
    public String getMailboxesFailed(boolean checkNull)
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
    public String getMailboxesFailed()
    {
        if(mailboxesFailed == null)
        {
            mailboxesFailed = "";
        }
        return mailboxesFailed;
    }

   /**
    *Sets the value of the 'MailboxesFailed' property.
    */   
    public void setMailboxesFailed(String mailboxesFailed)
    {
        String _oldMailboxesFailed = this.mailboxesFailed;
        this.mailboxesFailed = mailboxesFailed;
        firePropertyChange(Fields.MAILBOXES_FAILED, _oldMailboxesFailed, this.mailboxesFailed); 
    }

   /**
    *Gets the value of the 'MailboxesSkipped' property.
    */ 
    public String getMailboxesSkipped(boolean checkNull)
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
    public String getMailboxesSkipped()
    {
        if(mailboxesSkipped == null)
        {
            mailboxesSkipped = "";
        }
        return mailboxesSkipped;
    }

   /**
    *Sets the value of the 'MailboxesSkipped' property.
    */   
    public void setMailboxesSkipped(String mailboxesSkipped)
    {
        String _oldMailboxesSkipped = this.mailboxesSkipped;
        this.mailboxesSkipped = mailboxesSkipped;
        firePropertyChange(Fields.MAILBOXES_SKIPPED, _oldMailboxesSkipped, this.mailboxesSkipped); 
    }

   /**
    *Gets the names of the fields declared in the CIJOB class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ITEMS_FAILED);
        allFields.add(Fields.ITEMS_SKIPPED);
        allFields.add(Fields.MAILBOXES_SUCCESSFUL);
        allFields.add(Fields.MAILBOXES_FAILED);
        allFields.add(Fields.MAILBOXES_SKIPPED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CIJOB object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ItemsFailed);
        fDefList.add(FieldDefs.ItemsSkipped);
        fDefList.add(FieldDefs.MailboxesSuccessful);
        fDefList.add(FieldDefs.MailboxesFailed);
        fDefList.add(FieldDefs.MailboxesSkipped);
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
            case 2:
                if (id == 16375632)
                    return FieldDefs.ItemsSkipped;
            case 3:
                if (id == 6068253)
                    return FieldDefs.ItemsFailed;
            case 4:
                if (id == 7599214)
                    return FieldDefs.MailboxesSkipped;
                if (id == 8793244)
                    return FieldDefs.MailboxesSuccessful;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13793655;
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
            case 2:
                if (id == 16375632)
                        return this.itemsSkipped;
            case 3:
                if (id == 6068253)
                        return this.itemsFailed;
            case 4:
                if (id == 7599214)
                        return this.mailboxesSkipped;
                if (id == 8793244)
                        return this.mailboxesSuccessful;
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
            case 1:
                if (id == 14444351)
                {
                    this.mailboxesFailed = (String)value;
                    return;
                }
            case 2:
                if (id == 16375632)
                {
                    this.itemsSkipped = (String)value;
                    return;
                }
            case 3:
                if (id == 6068253)
                {
                    this.itemsFailed = (String)value;
                    return;
                }
            case 4:
                if (id == 7599214)
                {
                    this.mailboxesSkipped = (String)value;
                    return;
                }
                if (id == 8793244)
                {
                    this.mailboxesSuccessful = (String)value;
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

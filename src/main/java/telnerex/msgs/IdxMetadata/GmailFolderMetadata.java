package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GmailFolderMetadata Java Class definition</p>
*/

@Id(5754843)
@TagId(101)
public class GmailFolderMetadata extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MAILBOX_DISPLAY_NAME = "mailboxDisplayName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MailboxDisplayName = new BinaryFieldDef(Fields.MAILBOX_DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7421209, false, false);
    }

    protected String  mailboxDisplayName = null;

    public GmailFolderMetadata()
    {
    }

   /**
    *Gets the value of the 'MailboxDisplayName' property.
    */ 
    public String getMailboxDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMailboxDisplayName();
        }
        else{
            return mailboxDisplayName;
        }
    }

   /**
    *Gets the value of the 'MailboxDisplayName' property.
    */      
    public String getMailboxDisplayName()
    {
        if(mailboxDisplayName == null)
        {
            mailboxDisplayName = "";
        }
        return mailboxDisplayName;
    }

   /**
    *Sets the value of the 'MailboxDisplayName' property.
    */   
    public void setMailboxDisplayName(String mailboxDisplayName)
    {
        String _oldMailboxDisplayName = this.mailboxDisplayName;
        this.mailboxDisplayName = mailboxDisplayName;
        firePropertyChange(Fields.MAILBOX_DISPLAY_NAME, _oldMailboxDisplayName, this.mailboxDisplayName); 
    }

   /**
    *Gets the names of the fields declared in the GMAILFOLDERMETADATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MAILBOX_DISPLAY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GMAILFOLDERMETADATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MailboxDisplayName);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 7421209)
                    return FieldDefs.MailboxDisplayName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5754843;
    }

    public int getTagIdValue() 
    {
        return 101;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 7421209)
                        return this.mailboxDisplayName;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 7421209)
                {
                    this.mailboxDisplayName = (String)value;
                    return;
                }
        }
    }
}

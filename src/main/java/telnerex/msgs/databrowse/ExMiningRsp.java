package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExMiningRsp Java Class definition</p>
*/

@Id(5930060)
@TagId(121)
public class ExMiningRsp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MAILBOX_TAG = "mailboxTag";
        String FOLDER_TAG = "folderTag";
        String MESSAGE_TAG = "messageTag";
        String MORE_DATA = "moreData";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MailboxTag = new BinaryFieldDef(Fields.MAILBOX_TAG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4100678, false, false);
        BinaryFieldDef FolderTag = new BinaryFieldDef(Fields.FOLDER_TAG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7384140, false, false);
        BinaryFieldDef MessageTag = new BinaryFieldDef(Fields.MESSAGE_TAG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3765779, false, false);
        BinaryFieldDef MoreData = new BinaryFieldDef(Fields.MORE_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15461535, false, false);
    }

    protected String  mailboxTag = null;
    protected String  folderTag = null;
    protected String  messageTag = null;
    protected Boolean  moreData = null;

    public ExMiningRsp()
    {
    }

   /**
    *Gets the value of the 'MailboxTag' property.
    */ 
    public String getMailboxTag(boolean checkNull)
    {
        if(checkNull)
        {
            return getMailboxTag();
        }
        else{
            return mailboxTag;
        }
    }

   /**
    *Gets the value of the 'MailboxTag' property.
    */      
    public String getMailboxTag()
    {
        if(mailboxTag == null)
        {
            mailboxTag = "";
        }
        return mailboxTag;
    }

   /**
    *Sets the value of the 'MailboxTag' property.
    */   
    public void setMailboxTag(String mailboxTag)
    {
        String _oldMailboxTag = this.mailboxTag;
        this.mailboxTag = mailboxTag;
        firePropertyChange(Fields.MAILBOX_TAG, _oldMailboxTag, this.mailboxTag); 
    }

   /**
    *Gets the value of the 'FolderTag' property.
    */ 
    public String getFolderTag(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolderTag();
        }
        else{
            return folderTag;
        }
    }

   /**
    *Gets the value of the 'FolderTag' property.
    */      
    public String getFolderTag()
    {
        if(folderTag == null)
        {
            folderTag = "";
        }
        return folderTag;
    }

   /**
    *Sets the value of the 'FolderTag' property.
    */   
    public void setFolderTag(String folderTag)
    {
        String _oldFolderTag = this.folderTag;
        this.folderTag = folderTag;
        firePropertyChange(Fields.FOLDER_TAG, _oldFolderTag, this.folderTag); 
    }

   /**
    *Gets the value of the 'MessageTag' property.
    */ 
    public String getMessageTag(boolean checkNull)
    {
        if(checkNull)
        {
            return getMessageTag();
        }
        else{
            return messageTag;
        }
    }

   /**
    *Gets the value of the 'MessageTag' property.
    */      
    public String getMessageTag()
    {
        if(messageTag == null)
        {
            messageTag = "";
        }
        return messageTag;
    }

   /**
    *Sets the value of the 'MessageTag' property.
    */   
    public void setMessageTag(String messageTag)
    {
        String _oldMessageTag = this.messageTag;
        this.messageTag = messageTag;
        firePropertyChange(Fields.MESSAGE_TAG, _oldMessageTag, this.messageTag); 
    }

   /**
    *Gets the value of the 'MoreData' property.
    */ 
    public Boolean getMoreData(boolean checkNull)
    {
        if(checkNull)
        {
            return getMoreData();
        }
        else{
            return moreData;
        }
    }

   /**
    *Gets the value of the 'MoreData' property.
    */      
    public boolean getMoreData()
    {
        if(moreData == null)
        {
            moreData = false;
        }
        return moreData;
    }

   /**
    *Sets the value of the 'MoreData' property.
    */   
    public void setMoreData(boolean moreData)
    {
Boolean _oldMoreData = this.moreData;
        this.moreData = moreData;
        firePropertyChange(Fields.MORE_DATA, _oldMoreData, this.moreData); 
    }

   /**
    *Gets the names of the fields declared in the EXMININGRSP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MAILBOX_TAG);
        allFields.add(Fields.FOLDER_TAG);
        allFields.add(Fields.MESSAGE_TAG);
        allFields.add(Fields.MORE_DATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXMININGRSP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MailboxTag);
        fDefList.add(FieldDefs.FolderTag);
        fDefList.add(FieldDefs.MessageTag);
        fDefList.add(FieldDefs.MoreData);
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
                if (id == 7384140)
                    return FieldDefs.FolderTag;
            case 5:
                if (id == 15461535)
                    return FieldDefs.MoreData;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4100678)
                    return FieldDefs.MailboxTag;
            case 9:
                if (id == 3765779)
                    return FieldDefs.MessageTag;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5930060;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 7384140)
                        return this.folderTag;
            case 5:
                if (id == 15461535)
                        return this.moreData;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4100678)
                        return this.mailboxTag;
            case 9:
                if (id == 3765779)
                        return this.messageTag;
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
                if (id == 7384140)
                {
                    this.folderTag = (String)value;
                    return;
                }
            case 5:
                if (id == 15461535)
                {
                    this.moreData = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4100678)
                {
                    this.mailboxTag = (String)value;
                    return;
                }
            case 9:
                if (id == 3765779)
                {
                    this.messageTag = (String)value;
                    return;
                }
        }
    }
}

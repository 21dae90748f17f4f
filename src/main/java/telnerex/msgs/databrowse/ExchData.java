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
* <p>Description: ExchData Java Class definition</p>
*/

@Id(6722626)
@TagId(121)
public class ExchData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TO_DISPLAY_NAME = "toDisplayName";
        String FROM_RECIPIENT_INFO = "fromRecipientInfo";
        String SUBJECT = "subject";
        String MAILBOX_DISPLAY_NAME = "mailboxDisplayName";
        String ATTACHMENT_COUNT = "attachmentCount";
        String MSG_FLAGS = "msgFlags";
        String PARENT_GUID = "parentGuid";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ToDisplayName = new BinaryFieldDef(Fields.TO_DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16458994, false, false);
        BinaryFieldDef FromRecipientInfo = new BinaryFieldDef(Fields.FROM_RECIPIENT_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3142365, false, false);
        BinaryFieldDef Subject = new BinaryFieldDef(Fields.SUBJECT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11162924, false, false);
        BinaryFieldDef MailboxDisplayName = new BinaryFieldDef(Fields.MAILBOX_DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7421209, false, false);
        BinaryFieldDef AttachmentCount = new BinaryFieldDef(Fields.ATTACHMENT_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5653932, false, false);
        BinaryFieldDef MsgFlags = new BinaryFieldDef(Fields.MSG_FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1892230, false, false);
        BinaryFieldDef ParentGuid = new BinaryFieldDef(Fields.PARENT_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6598227, false, false);
    }

    protected String  toDisplayName = null;
    protected String  fromRecipientInfo = null;
    protected String  subject = null;
    protected String  mailboxDisplayName = null;
    protected Integer  attachmentCount = null;
    protected Integer  msgFlags = null;
    protected String  parentGuid = null;

    public ExchData()
    {
    }

   /**
    *Gets the value of the 'ToDisplayName' property.
    */ 
    public String getToDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getToDisplayName();
        }
        else{
            return toDisplayName;
        }
    }

   /**
    *Gets the value of the 'ToDisplayName' property.
    */      
    public String getToDisplayName()
    {
        if(toDisplayName == null)
        {
            toDisplayName = "";
        }
        return toDisplayName;
    }

   /**
    *Sets the value of the 'ToDisplayName' property.
    */   
    public void setToDisplayName(String toDisplayName)
    {
        String _oldToDisplayName = this.toDisplayName;
        this.toDisplayName = toDisplayName;
        firePropertyChange(Fields.TO_DISPLAY_NAME, _oldToDisplayName, this.toDisplayName); 
    }

   /**
    *Gets the value of the 'FromRecipientInfo' property.
    */ 
    public String getFromRecipientInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getFromRecipientInfo();
        }
        else{
            return fromRecipientInfo;
        }
    }

   /**
    *Gets the value of the 'FromRecipientInfo' property.
    */      
    public String getFromRecipientInfo()
    {
        if(fromRecipientInfo == null)
        {
            fromRecipientInfo = "";
        }
        return fromRecipientInfo;
    }

   /**
    *Sets the value of the 'FromRecipientInfo' property.
    */   
    public void setFromRecipientInfo(String fromRecipientInfo)
    {
        String _oldFromRecipientInfo = this.fromRecipientInfo;
        this.fromRecipientInfo = fromRecipientInfo;
        firePropertyChange(Fields.FROM_RECIPIENT_INFO, _oldFromRecipientInfo, this.fromRecipientInfo); 
    }

   /**
    *Gets the value of the 'Subject' property.
    */ 
    public String getSubject(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubject();
        }
        else{
            return subject;
        }
    }

   /**
    *Gets the value of the 'Subject' property.
    */      
    public String getSubject()
    {
        if(subject == null)
        {
            subject = "";
        }
        return subject;
    }

   /**
    *Sets the value of the 'Subject' property.
    */   
    public void setSubject(String subject)
    {
        String _oldSubject = this.subject;
        this.subject = subject;
        firePropertyChange(Fields.SUBJECT, _oldSubject, this.subject); 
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
    *Gets the value of the 'AttachmentCount' property.
    */ 
    public Integer getAttachmentCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getAttachmentCount();
        }
        else{
            return attachmentCount;
        }
    }

   /**
    *Gets the value of the 'AttachmentCount' property.
    */      
    public int getAttachmentCount()
    {
        if(attachmentCount == null)
        {
            attachmentCount = 0;
        }
        return attachmentCount;
    }

   /**
    *Sets the value of the 'AttachmentCount' property.
    */   
    public void setAttachmentCount(int attachmentCount)
    {
Integer _oldAttachmentCount = this.attachmentCount;
        this.attachmentCount = attachmentCount;
        firePropertyChange(Fields.ATTACHMENT_COUNT, _oldAttachmentCount, this.attachmentCount); 
    }

   /**
    *Gets the value of the 'MsgFlags' property.
    */ 
    public Integer getMsgFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getMsgFlags();
        }
        else{
            return msgFlags;
        }
    }

   /**
    *Gets the value of the 'MsgFlags' property.
    */      
    public int getMsgFlags()
    {
        if(msgFlags == null)
        {
            msgFlags = 0;
        }
        return msgFlags;
    }

   /**
    *Sets the value of the 'MsgFlags' property.
    */   
    public void setMsgFlags(int msgFlags)
    {
Integer _oldMsgFlags = this.msgFlags;
        this.msgFlags = msgFlags;
        firePropertyChange(Fields.MSG_FLAGS, _oldMsgFlags, this.msgFlags); 
    }

   /**
    *Gets the value of the 'ParentGuid' property.
    */ 
    public String getParentGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getParentGuid();
        }
        else{
            return parentGuid;
        }
    }

   /**
    *Gets the value of the 'ParentGuid' property.
    */      
    public String getParentGuid()
    {
        if(parentGuid == null)
        {
            parentGuid = "";
        }
        return parentGuid;
    }

   /**
    *Sets the value of the 'ParentGuid' property.
    */   
    public void setParentGuid(String parentGuid)
    {
        String _oldParentGuid = this.parentGuid;
        this.parentGuid = parentGuid;
        firePropertyChange(Fields.PARENT_GUID, _oldParentGuid, this.parentGuid); 
    }

   /**
    *Gets the names of the fields declared in the EXCHDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TO_DISPLAY_NAME);
        allFields.add(Fields.FROM_RECIPIENT_INFO);
        allFields.add(Fields.SUBJECT);
        allFields.add(Fields.MAILBOX_DISPLAY_NAME);
        allFields.add(Fields.ATTACHMENT_COUNT);
        allFields.add(Fields.MSG_FLAGS);
        allFields.add(Fields.PARENT_GUID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ToDisplayName);
        fDefList.add(FieldDefs.FromRecipientInfo);
        fDefList.add(FieldDefs.Subject);
        fDefList.add(FieldDefs.MailboxDisplayName);
        fDefList.add(FieldDefs.AttachmentCount);
        fDefList.add(FieldDefs.MsgFlags);
        fDefList.add(FieldDefs.ParentGuid);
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
                if (id == 1892230)
                    return FieldDefs.MsgFlags;
            case 2:
                if (id == 5653932)
                    return FieldDefs.AttachmentCount;
            case 4:
                if (id == 11162924)
                    return FieldDefs.Subject;
                if (id == 16458994)
                    return FieldDefs.ToDisplayName;
            case 5:
                if (id == 3142365)
                    return FieldDefs.FromRecipientInfo;
            case 7:
                if (id == 6598227)
                    return FieldDefs.ParentGuid;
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
        return 6722626;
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
                if (id == 1892230)
                        return this.msgFlags;
            case 2:
                if (id == 5653932)
                        return this.attachmentCount;
            case 4:
                if (id == 11162924)
                        return this.subject;
                if (id == 16458994)
                        return this.toDisplayName;
            case 5:
                if (id == 3142365)
                        return this.fromRecipientInfo;
            case 7:
                if (id == 6598227)
                        return this.parentGuid;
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
            case 0:
                if (id == 1892230)
                {
                    this.msgFlags = (Integer)value;
                    return;
                }
            case 2:
                if (id == 5653932)
                {
                    this.attachmentCount = (Integer)value;
                    return;
                }
            case 4:
                if (id == 11162924)
                {
                    this.subject = (String)value;
                    return;
                }
                if (id == 16458994)
                {
                    this.toDisplayName = (String)value;
                    return;
                }
            case 5:
                if (id == 3142365)
                {
                    this.fromRecipientInfo = (String)value;
                    return;
                }
            case 7:
                if (id == 6598227)
                {
                    this.parentGuid = (String)value;
                    return;
                }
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

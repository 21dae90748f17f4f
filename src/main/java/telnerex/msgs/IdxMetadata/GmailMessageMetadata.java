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
* <p>Description: GmailMessageMetadata Java Class definition</p>
*/

@Id(5179896)
@TagId(101)
public class GmailMessageMetadata extends ExchangeData implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FROM = "from";
        String ATTACHMENT_FLAG = "attachmentFlag";
        String FLAGS = "flags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef From = new BinaryFieldDef(Fields.FROM, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3151786, false, false);
        BinaryFieldDef AttachmentFlag = new BinaryFieldDef(Fields.ATTACHMENT_FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11633455, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef MailboxDisplayName = new BinaryFieldDef("mailboxDisplayName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7421209, true, false);
        BinaryFieldDef Subject = new BinaryFieldDef("subject", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11162924, true, false);
        BinaryFieldDef FromRecipientInfo = new BinaryFieldDef("fromRecipientInfo", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3142365, true, false);
        BinaryFieldDef AttachmentCount = new BinaryFieldDef("attachmentCount", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5653932, true, false);
        BinaryFieldDef ToRecipientInfo = new BinaryFieldDef("toRecipientInfo", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9525164, true, false);
        BinaryFieldDef ToDisplayName = new BinaryFieldDef("toDisplayName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16458994, true, false);
        BinaryFieldDef MsgFlags = new BinaryFieldDef("msgFlags", "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1892230, true, false);
    }

    protected String  from = null;
    protected Integer  attachmentFlag = null;
    protected Boolean  flags = null;

    public GmailMessageMetadata()
    {
    }

   /**
    *Gets the value of the 'From' property.
    */ 
    public String getFrom(boolean checkNull)
    {
        if(checkNull)
        {
            return getFrom();
        }
        else{
            return from;
        }
    }

   /**
    *Gets the value of the 'From' property.
    */      
    public String getFrom()
    {
        if(from == null)
        {
            from = "";
        }
        return from;
    }

   /**
    *Sets the value of the 'From' property.
    */   
    public void setFrom(String from)
    {
        String _oldFrom = this.from;
        this.from = from;
        firePropertyChange(Fields.FROM, _oldFrom, this.from); 
    }

   /**
    *Gets the value of the 'AttachmentFlag' property.
    */ 
    public Integer getAttachmentFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getAttachmentFlag();
        }
        else{
            return attachmentFlag;
        }
    }

   /**
    *Gets the value of the 'AttachmentFlag' property.
    */      
    public int getAttachmentFlag()
    {
        if(attachmentFlag == null)
        {
            attachmentFlag = 0;
        }
        return attachmentFlag;
    }

   /**
    *Sets the value of the 'AttachmentFlag' property.
    */   
    public void setAttachmentFlag(int attachmentFlag)
    {
        Integer _oldAttachmentFlag = this.attachmentFlag;
        this.attachmentFlag = attachmentFlag;
        firePropertyChange(Fields.ATTACHMENT_FLAG, _oldAttachmentFlag, this.attachmentFlag); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Boolean getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public boolean getFlags()
    {
        if(flags == null)
        {
            flags = false;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(boolean flags)
    {
        Boolean _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the names of the fields declared in the GMAILMESSAGEMETADATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FROM);
        allFields.add(Fields.ATTACHMENT_FLAG);
        allFields.add(Fields.FLAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GMAILMESSAGEMETADATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.From);
        fDefList.add(FieldDefs.AttachmentFlag);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.MailboxDisplayName);
        fDefList.add(FieldDefs.Subject);
        fDefList.add(FieldDefs.FromRecipientInfo);
        fDefList.add(FieldDefs.AttachmentCount);
        fDefList.add(FieldDefs.ToRecipientInfo);
        fDefList.add(FieldDefs.ToDisplayName);
        fDefList.add(FieldDefs.MsgFlags);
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
                if (id == 9525164)
                    return FieldDefs.ToRecipientInfo;
                if (id == 11162924)
                    return FieldDefs.Subject;
                if (id == 16458994)
                    return FieldDefs.ToDisplayName;
            case 5:
                if (id == 3142365)
                    return FieldDefs.FromRecipientInfo;
                if (id == 11633455)
                    return FieldDefs.AttachmentFlag;
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 3151786)
                    return FieldDefs.From;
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
        return 5179896;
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
            case 0:
                if (id == 1892230)
                        return this.msgFlags;
            case 2:
                if (id == 5653932)
                        return this.attachmentCount;
            case 4:
                if (id == 9525164)
                        return this.toRecipientInfo;
                if (id == 11162924)
                        return this.subject;
                if (id == 16458994)
                        return this.toDisplayName;
            case 5:
                if (id == 3142365)
                        return this.fromRecipientInfo;
                if (id == 11633455)
                        return this.attachmentFlag;
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 3151786)
                        return this.from;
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
            case 0:
                if (id == 1892230)
                {
                    this.msgFlags = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 5653932)
                {
                    this.attachmentCount = (Integer)value;
                    return;
                }
            case 4:
                if (id == 9525164)
                {
                    this.toRecipientInfo = (String)value;
                    return;
                }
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
                if (id == 11633455)
                {
                    this.attachmentFlag = (Integer)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 3151786)
                {
                    this.from = (String)value;
                    return;
                }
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

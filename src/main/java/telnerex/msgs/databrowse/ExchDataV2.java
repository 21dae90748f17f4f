package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.IdxMetadata.From;
import telnerex.msgs.IdxMetadata.MbxInfo;
import telnerex.msgs.IdxMetadata.RetentionTag;
import telnerex.msgs.IdxMetadata.To;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExchDataV2 Java Class definition</p>
*/

@Id(1218142)
@TagId(121)
public class ExchDataV2 extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TO = "to";
        String FROM = "from";
        String SUBJECT = "subject";
        String MBX_INFO = "mbxInfo";
        String HAS_ATTACHMENT = "hasAttachment";
        String MSG_IMPORTANCE = "msgImportance";
        String RETENTION_TAG = "retentionTag";
        String MSG_MODIFIED_TIME = "msgModifiedTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef To = new BinaryFieldDef(Fields.TO, "", "", 1694501531, "To", 0, 0, 0, false, false, false, true, 0, 3707, false, false);
        BinaryFieldDef From = new BinaryFieldDef(Fields.FROM, "", "", 1696697290, "From", 0, 0, 0, false, false, false, true, 0, 3151786, false, false);
        BinaryFieldDef Subject = new BinaryFieldDef(Fields.SUBJECT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11162924, false, false);
        BinaryFieldDef MbxInfo = new BinaryFieldDef(Fields.MBX_INFO, "", "", 1698208945, "MbxInfo", 0, 0, 0, false, false, false, true, 0, 1233, false, false);
        BinaryFieldDef HasAttachment = new BinaryFieldDef(Fields.HAS_ATTACHMENT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1036125, false, false);
        BinaryFieldDef MsgImportance = new BinaryFieldDef(Fields.MSG_IMPORTANCE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2076885, false, false);
        BinaryFieldDef RetentionTag = new BinaryFieldDef(Fields.RETENTION_TAG, "", "", 1710817212, "RetentionTag", 0, 0, 0, false, false, false, true, 0, 2993052, false, false);
        BinaryFieldDef MsgModifiedTime = new BinaryFieldDef(Fields.MSG_MODIFIED_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4718423, false, false);
    }

    protected To  to = null;
    protected From  from = null;
    protected String  subject = null;
    protected MbxInfo  mbxInfo = null;
    protected Integer  hasAttachment = null;
    protected Integer  msgImportance = null;
    protected RetentionTag  retentionTag = null;
    protected Integer  msgModifiedTime = null;

    public ExchDataV2()
    {
    }

   /**
    *Gets the value of the 'To' property.
    */ 
    public To getTo(boolean checkNull)
    {
        if(checkNull)
        {
            return getTo();
        }
        else{
            return to;
        }
    }

   /**
    *Gets the value of the 'To' property.
    */      
    public To getTo()
    {
        if(to == null)
        {
            to = new To();
        }
        return to;
    }

   /**
    *Sets the value of the 'To' property.
    */   
    public void setTo(To to)
    {
        To _oldTo = this.to;
        this.to = to;
        firePropertyChange(Fields.TO, _oldTo, this.to); 
    }

   /**
    *Gets the value of the 'From' property.
    */ 
    public From getFrom(boolean checkNull)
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
    public From getFrom()
    {
        if(from == null)
        {
            from = new From();
        }
        return from;
    }

   /**
    *Sets the value of the 'From' property.
    */   
    public void setFrom(From from)
    {
        From _oldFrom = this.from;
        this.from = from;
        firePropertyChange(Fields.FROM, _oldFrom, this.from); 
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
    *Gets the value of the 'MbxInfo' property.
    */ 
    public MbxInfo getMbxInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getMbxInfo();
        }
        else{
            return mbxInfo;
        }
    }

   /**
    *Gets the value of the 'MbxInfo' property.
    */      
    public MbxInfo getMbxInfo()
    {
        if(mbxInfo == null)
        {
            mbxInfo = new MbxInfo();
        }
        return mbxInfo;
    }

   /**
    *Sets the value of the 'MbxInfo' property.
    */   
    public void setMbxInfo(MbxInfo mbxInfo)
    {
        MbxInfo _oldMbxInfo = this.mbxInfo;
        this.mbxInfo = mbxInfo;
        firePropertyChange(Fields.MBX_INFO, _oldMbxInfo, this.mbxInfo); 
    }

   /**
    *Gets the value of the 'HasAttachment' property.
    */ 
    public Integer getHasAttachment(boolean checkNull)
    {
        if(checkNull)
        {
            return getHasAttachment();
        }
        else{
            return hasAttachment;
        }
    }

   /**
    *Gets the value of the 'HasAttachment' property.
    */      
    public int getHasAttachment()
    {
        if(hasAttachment == null)
        {
            hasAttachment = 0;
        }
        return hasAttachment;
    }

   /**
    *Sets the value of the 'HasAttachment' property.
    */   
    public void setHasAttachment(int hasAttachment)
    {
        Integer _oldHasAttachment = this.hasAttachment;
        this.hasAttachment = hasAttachment;
        firePropertyChange(Fields.HAS_ATTACHMENT, _oldHasAttachment, this.hasAttachment); 
    }

   /**
    *Gets the value of the 'MsgImportance' property.
    */ 
    public Integer getMsgImportance(boolean checkNull)
    {
        if(checkNull)
        {
            return getMsgImportance();
        }
        else{
            return msgImportance;
        }
    }

   /**
    *Gets the value of the 'MsgImportance' property.
    */      
    public int getMsgImportance()
    {
        if(msgImportance == null)
        {
            msgImportance = 0;
        }
        return msgImportance;
    }

   /**
    *Sets the value of the 'MsgImportance' property.
    */   
    public void setMsgImportance(int msgImportance)
    {
Integer _oldMsgImportance = this.msgImportance;
        this.msgImportance = msgImportance;
        firePropertyChange(Fields.MSG_IMPORTANCE, _oldMsgImportance, this.msgImportance); 
    }

   /**
    *Gets the value of the 'RetentionTag' property.
    */ 
    public RetentionTag getRetentionTag(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionTag();
        }
        else{
            return retentionTag;
        }
    }

   /**
    *Gets the value of the 'RetentionTag' property.
    */      
    public RetentionTag getRetentionTag()
    {
        if(retentionTag == null)
        {
            retentionTag = new RetentionTag();
        }
        return retentionTag;
    }

   /**
    *Sets the value of the 'RetentionTag' property.
    */   
    public void setRetentionTag(RetentionTag retentionTag)
    {
        RetentionTag _oldRetentionTag = this.retentionTag;
        this.retentionTag = retentionTag;
        firePropertyChange(Fields.RETENTION_TAG, _oldRetentionTag, this.retentionTag); 
    }

   /**
    *Gets the value of the 'MsgModifiedTime' property.
    */ 
    public Integer getMsgModifiedTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getMsgModifiedTime();
        }
        else{
            return msgModifiedTime;
        }
    }

   /**
    *Gets the value of the 'MsgModifiedTime' property.
    */      
    public int getMsgModifiedTime()
    {
        if(msgModifiedTime == null)
        {
            msgModifiedTime = 0;
        }
        return msgModifiedTime;
    }

   /**
    *Sets the value of the 'MsgModifiedTime' property.
    */   
    public void setMsgModifiedTime(int msgModifiedTime)
    {
        Integer _oldMsgModifiedTime = this.msgModifiedTime;
        this.msgModifiedTime = msgModifiedTime;
        firePropertyChange(Fields.MSG_MODIFIED_TIME, _oldMsgModifiedTime, this.msgModifiedTime); 
    }

   /**
    *Gets the names of the fields declared in the EXCHDATAV2 class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TO);
        allFields.add(Fields.FROM);
        allFields.add(Fields.SUBJECT);
        allFields.add(Fields.MBX_INFO);
        allFields.add(Fields.HAS_ATTACHMENT);
        allFields.add(Fields.MSG_IMPORTANCE);
        allFields.add(Fields.RETENTION_TAG);
        allFields.add(Fields.MSG_MODIFIED_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHDATAV2 object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.To);
        fDefList.add(FieldDefs.From);
        fDefList.add(FieldDefs.Subject);
        fDefList.add(FieldDefs.MbxInfo);
        fDefList.add(FieldDefs.HasAttachment);
        fDefList.add(FieldDefs.MsgImportance);
        fDefList.add(FieldDefs.RetentionTag);
        fDefList.add(FieldDefs.MsgModifiedTime);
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
                if (id == 2993052)
                    return FieldDefs.RetentionTag;
            case 3:
                if (id == 4718423)
                    return FieldDefs.MsgModifiedTime;
                if (id == 1233)
                    return FieldDefs.MbxInfo;
            case 4:
                if (id == 11162924)
                    return FieldDefs.Subject;
            case 5:
                if (id == 2076885)
                    return FieldDefs.MsgImportance;
                if (id == 1036125)
                    return FieldDefs.HasAttachment;
            case 6:
                if (id == 3151786)
                    return FieldDefs.From;
            case 7:
                if (id == 3707)
                    return FieldDefs.To;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1218142;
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
            case 2:
                if (id == 2993052)
                        return this.retentionTag;
            case 3:
                if (id == 4718423)
                        return this.msgModifiedTime;
                if (id == 1233)
                        return this.mbxInfo;
            case 4:
                if (id == 11162924)
                        return this.subject;
            case 5:
                if (id == 2076885)
                        return this.msgImportance;
                if (id == 1036125)
                        return this.hasAttachment;
            case 6:
                if (id == 3151786)
                        return this.from;
            case 7:
                if (id == 3707)
                        return this.to;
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
            case 2:
                if (id == 2993052)
                {
                    this.retentionTag = (RetentionTag)value;
                    return;
                }
            case 3:
                if (id == 4718423)
                {
                    this.msgModifiedTime = (Integer)value;
                    return;
                }
                if (id == 1233)
                {
                    this.mbxInfo = (MbxInfo)value;
                    return;
                }
            case 4:
                if (id == 11162924)
                {
                    this.subject = (String)value;
                    return;
                }
            case 5:
                if (id == 2076885)
                {
                    this.msgImportance = (Integer)value;
                    return;
                }
                if (id == 1036125)
                {
                    this.hasAttachment = (Integer)value;
                    return;
                }
            case 6:
                if (id == 3151786)
                {
                    this.from = (From)value;
                    return;
                }
            case 7:
                if (id == 3707)
                {
                    this.to = (To)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}

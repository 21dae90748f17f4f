package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EmailInfo Java Class definition</p>
*/

@Id(13637194)
@TagId(30)
public class EmailInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FROM_EMAIL = "fromEmail";
        String TO_EMAIL = "toEmail";
        String CC_EMAIL = "ccEmail";
        String BCC_EMAIL = "bccEmail";
        String SUBJECT = "subject";
        String BODY = "body";
        String ATTACHMENTS = "attachments";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FromEmail = new BinaryFieldDef(Fields.FROM_EMAIL, "", "", 520051580, "Email", 0, 0, 0, false, false, false, true, 0, 6127122, false, false);
        BinaryFieldDef ToEmail = new BinaryFieldDef(Fields.TO_EMAIL, "", "", 520051580, "Email", 0, 0, 0, true, false, false, true, 0, 12329441, false, false);
        BinaryFieldDef CcEmail = new BinaryFieldDef(Fields.CC_EMAIL, "", "", 520051580, "Email", 0, 0, 0, true, false, false, true, 0, 16255772, false, false);
        BinaryFieldDef BccEmail = new BinaryFieldDef(Fields.BCC_EMAIL, "", "", 520051580, "Email", 0, 0, 0, true, false, false, true, 0, 2832506, false, false);
        BinaryFieldDef Subject = new BinaryFieldDef(Fields.SUBJECT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11162924, false, false);
        BinaryFieldDef Body = new BinaryFieldDef(Fields.BODY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3029410, false, false);
        BinaryFieldDef Attachments = new BinaryFieldDef(Fields.ATTACHMENTS, "", "", 509175231, "EmailAttachment", 0, 0, 0, true, false, false, true, 0, 15977392, false, false);
    }

    protected Email  fromEmail = null;
    protected List<Email>  toEmail = null;
    protected List<Email>  ccEmail = null;
    protected List<Email>  bccEmail = null;
    protected String  subject = null;
    protected String  body = null;
    protected List<EmailAttachment>  attachments = null;

    public EmailInfo()
    {
    }

   /**
    *Gets the value of the 'FromEmail' property.
    */ 
    public Email getFromEmail(boolean checkNull)
    {
        if(checkNull)
        {
            return getFromEmail();
        }
        else{
            return fromEmail;
        }
    }

   /**
    *Gets the value of the 'FromEmail' property.
    */      
    public Email getFromEmail()
    {
        if(fromEmail == null)
        {
            fromEmail = new Email();
        }
        return fromEmail;
    }

   /**
    *Sets the value of the 'FromEmail' property.
    */   
    public void setFromEmail(Email fromEmail)
    {
        Email _oldFromEmail = this.fromEmail;
        this.fromEmail = fromEmail;
        firePropertyChange(Fields.FROM_EMAIL, _oldFromEmail, this.fromEmail); 
    }

   /**
    *Gets the value of the 'ToEmail' property.
    */ 
    public List<Email> getToEmail(boolean checkNull)
    {
        if(checkNull)
        {
            return getToEmail();
        }
        else{
            return toEmail;
        }
    }

   /**
    *Gets the value of the 'ToEmail' property.
    */      
    public List<Email> getToEmail()
    {
        if(toEmail == null)
        {
            toEmail = new ArrayList<Email>();
        }
        return toEmail;
    }

   /**
    *Sets the value of the 'ToEmail' property.
    */   
    public void setToEmail(List<Email> toEmail)
    {
        List<Email> _oldToEmail = this.toEmail;
        this.toEmail = toEmail;
        firePropertyChange(Fields.TO_EMAIL, _oldToEmail, this.toEmail); 
    }

   /**
    *Gets the value of the 'CcEmail' property.
    */ 
    public List<Email> getCcEmail(boolean checkNull)
    {
        if(checkNull)
        {
            return getCcEmail();
        }
        else{
            return ccEmail;
        }
    }

   /**
    *Gets the value of the 'CcEmail' property.
    */      
    public List<Email> getCcEmail()
    {
        if(ccEmail == null)
        {
            ccEmail = new ArrayList<Email>();
        }
        return ccEmail;
    }

   /**
    *Sets the value of the 'CcEmail' property.
    */   
    public void setCcEmail(List<Email> ccEmail)
    {
        List<Email> _oldCcEmail = this.ccEmail;
        this.ccEmail = ccEmail;
        firePropertyChange(Fields.CC_EMAIL, _oldCcEmail, this.ccEmail); 
    }

   /**
    *Gets the value of the 'BccEmail' property.
    */ 
    public List<Email> getBccEmail(boolean checkNull)
    {
        if(checkNull)
        {
            return getBccEmail();
        }
        else{
            return bccEmail;
        }
    }

   /**
    *Gets the value of the 'BccEmail' property.
    */      
    public List<Email> getBccEmail()
    {
        if(bccEmail == null)
        {
            bccEmail = new ArrayList<Email>();
        }
        return bccEmail;
    }

   /**
    *Sets the value of the 'BccEmail' property.
    */   
    public void setBccEmail(List<Email> bccEmail)
    {
        List<Email> _oldBccEmail = this.bccEmail;
        this.bccEmail = bccEmail;
        firePropertyChange(Fields.BCC_EMAIL, _oldBccEmail, this.bccEmail); 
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
    *Gets the value of the 'Body' property.
    */ 
    public String getBody(boolean checkNull)
    {
        if(checkNull)
        {
            return getBody();
        }
        else{
            return body;
        }
    }

   /**
    *Gets the value of the 'Body' property.
    */      
    public String getBody()
    {
        if(body == null)
        {
            body = "";
        }
        return body;
    }

   /**
    *Sets the value of the 'Body' property.
    */   
    public void setBody(String body)
    {
        String _oldBody = this.body;
        this.body = body;
        firePropertyChange(Fields.BODY, _oldBody, this.body); 
    }

   /**
    *Gets the value of the 'Attachments' property.
    */ 
    public List<EmailAttachment> getAttachments(boolean checkNull)
    {
        if(checkNull)
        {
            return getAttachments();
        }
        else{
            return attachments;
        }
    }

   /**
    *Gets the value of the 'Attachments' property.
    */      
    public List<EmailAttachment> getAttachments()
    {
        if(attachments == null)
        {
            attachments = new ArrayList<EmailAttachment>();
        }
        return attachments;
    }

   /**
    *Sets the value of the 'Attachments' property.
    */   
    public void setAttachments(List<EmailAttachment> attachments)
    {
        List<EmailAttachment> _oldAttachments = this.attachments;
        this.attachments = attachments;
        firePropertyChange(Fields.ATTACHMENTS, _oldAttachments, this.attachments); 
    }

   /**
    *Gets the names of the fields declared in the EMAILINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FROM_EMAIL);
        allFields.add(Fields.TO_EMAIL);
        allFields.add(Fields.CC_EMAIL);
        allFields.add(Fields.BCC_EMAIL);
        allFields.add(Fields.SUBJECT);
        allFields.add(Fields.BODY);
        allFields.add(Fields.ATTACHMENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EMAILINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FromEmail);
        fDefList.add(FieldDefs.ToEmail);
        fDefList.add(FieldDefs.CcEmail);
        fDefList.add(FieldDefs.BccEmail);
        fDefList.add(FieldDefs.Subject);
        fDefList.add(FieldDefs.Body);
        fDefList.add(FieldDefs.Attachments);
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
                if (id == 3029410)
                    return FieldDefs.Body;
            case 1:
                if (id == 12329441)
                    return FieldDefs.ToEmail;
            case 2:
                if (id == 6127122)
                    return FieldDefs.FromEmail;
                if (id == 15977392)
                    return FieldDefs.Attachments;
                if (id == 16255772)
                    return FieldDefs.CcEmail;
            case 4:
                if (id == 11162924)
                    return FieldDefs.Subject;
            case 6:
                if (id == 2832506)
                    return FieldDefs.BccEmail;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13637194;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3029410)
                        return this.body;
            case 1:
                if (id == 12329441)
                        return this.toEmail;
            case 2:
                if (id == 6127122)
                        return this.fromEmail;
                if (id == 15977392)
                        return this.attachments;
                if (id == 16255772)
                        return this.ccEmail;
            case 4:
                if (id == 11162924)
                        return this.subject;
            case 6:
                if (id == 2832506)
                        return this.bccEmail;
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
                if (id == 3029410)
                {
                    this.body = (String)value;
                    return;
                }
            case 1:
                if (id == 12329441)
                {
                    this.toEmail = (List)value;
                    return;
                }
            case 2:
                if (id == 6127122)
                {
                    this.fromEmail = (Email)value;
                    return;
                }
                if (id == 15977392)
                {
                    this.attachments = (List)value;
                    return;
                }
                if (id == 16255772)
                {
                    this.ccEmail = (List)value;
                    return;
                }
            case 4:
                if (id == 11162924)
                {
                    this.subject = (String)value;
                    return;
                }
            case 6:
                if (id == 2832506)
                {
                    this.bccEmail = (List)value;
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

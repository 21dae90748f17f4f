package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GEMailResult Java Class definition</p>
*/

@Id(1915954)
@TagId(97)
public class GEMailResult extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SMTP_FROM = "smtpFrom";
        String FROM = "from";
        String SUBJECT = "subject";
        String SMTP_TO = "smtpTo";
        String TO = "to";
        String LINKS = "links";
        String MAIL_BOX = "mailBox";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SmtpFrom = new BinaryFieldDef(Fields.SMTP_FROM, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7102240, false, false);
        BinaryFieldDef From = new BinaryFieldDef(Fields.FROM, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3151786, false, false);
        BinaryFieldDef Subject = new BinaryFieldDef(Fields.SUBJECT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11162924, false, false);
        BinaryFieldDef SmtpTo = new BinaryFieldDef(Fields.SMTP_TO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7584625, false, false);
        BinaryFieldDef To = new BinaryFieldDef(Fields.TO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3707, false, false);
        BinaryFieldDef Links = new BinaryFieldDef(Fields.LINKS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2314169, false, false);
        BinaryFieldDef MailBox = new BinaryFieldDef(Fields.MAIL_BOX, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8851604, false, false);
    }

    protected String  smtpFrom = null;
    protected String  from = null;
    protected String  subject = null;
    protected String  smtpTo = null;
    protected String  to = null;
    protected String  links = null;
    protected String  mailBox = null;

    public GEMailResult()
    {
    }

   /**
    *Gets the value of the 'SmtpFrom' property.
    */ 
    public String getSmtpFrom(boolean checkNull)
    {
        if(checkNull)
        {
            return getSmtpFrom();
        }
        else{
            return smtpFrom;
        }
    }

   /**
    *Gets the value of the 'SmtpFrom' property.
    */      
    public String getSmtpFrom()
    {
        if(smtpFrom == null)
        {
            smtpFrom = "";
        }
        return smtpFrom;
    }

   /**
    *Sets the value of the 'SmtpFrom' property.
    */   
    public void setSmtpFrom(String smtpFrom)
    {
        String _oldSmtpFrom = this.smtpFrom;
        this.smtpFrom = smtpFrom;
        firePropertyChange(Fields.SMTP_FROM, _oldSmtpFrom, this.smtpFrom); 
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
    *Gets the value of the 'SmtpTo' property.
    */ 
    public String getSmtpTo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSmtpTo();
        }
        else{
            return smtpTo;
        }
    }

   /**
    *Gets the value of the 'SmtpTo' property.
    */      
    public String getSmtpTo()
    {
        if(smtpTo == null)
        {
            smtpTo = "";
        }
        return smtpTo;
    }

   /**
    *Sets the value of the 'SmtpTo' property.
    */   
    public void setSmtpTo(String smtpTo)
    {
        String _oldSmtpTo = this.smtpTo;
        this.smtpTo = smtpTo;
        firePropertyChange(Fields.SMTP_TO, _oldSmtpTo, this.smtpTo); 
    }

   /**
    *Gets the value of the 'To' property.
    */ 
    public String getTo(boolean checkNull)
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
    public String getTo()
    {
        if(to == null)
        {
            to = "";
        }
        return to;
    }

   /**
    *Sets the value of the 'To' property.
    */   
    public void setTo(String to)
    {
        String _oldTo = this.to;
        this.to = to;
        firePropertyChange(Fields.TO, _oldTo, this.to); 
    }

   /**
    *Gets the value of the 'Links' property.
    */ 
    public String getLinks(boolean checkNull)
    {
        if(checkNull)
        {
            return getLinks();
        }
        else{
            return links;
        }
    }

   /**
    *Gets the value of the 'Links' property.
    */      
    public String getLinks()
    {
        if(links == null)
        {
            links = "";
        }
        return links;
    }

   /**
    *Sets the value of the 'Links' property.
    */   
    public void setLinks(String links)
    {
        String _oldLinks = this.links;
        this.links = links;
        firePropertyChange(Fields.LINKS, _oldLinks, this.links); 
    }

   /**
    *Gets the value of the 'MailBox' property.
    */ 
    public String getMailBox(boolean checkNull)
    {
        if(checkNull)
        {
            return getMailBox();
        }
        else{
            return mailBox;
        }
    }

   /**
    *Gets the value of the 'MailBox' property.
    */      
    public String getMailBox()
    {
        if(mailBox == null)
        {
            mailBox = "";
        }
        return mailBox;
    }

   /**
    *Sets the value of the 'MailBox' property.
    */   
    public void setMailBox(String mailBox)
    {
        String _oldMailBox = this.mailBox;
        this.mailBox = mailBox;
        firePropertyChange(Fields.MAIL_BOX, _oldMailBox, this.mailBox); 
    }

   /**
    *Gets the names of the fields declared in the GEMAILRESULT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SMTP_FROM);
        allFields.add(Fields.FROM);
        allFields.add(Fields.SUBJECT);
        allFields.add(Fields.SMTP_TO);
        allFields.add(Fields.TO);
        allFields.add(Fields.LINKS);
        allFields.add(Fields.MAIL_BOX);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GEMAILRESULT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SmtpFrom);
        fDefList.add(FieldDefs.From);
        fDefList.add(FieldDefs.Subject);
        fDefList.add(FieldDefs.SmtpTo);
        fDefList.add(FieldDefs.To);
        fDefList.add(FieldDefs.Links);
        fDefList.add(FieldDefs.MailBox);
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
                if (id == 7102240)
                    return FieldDefs.SmtpFrom;
            case 4:
                if (id == 8851604)
                    return FieldDefs.MailBox;
                if (id == 11162924)
                    return FieldDefs.Subject;
            case 5:
                if (id == 7584625)
                    return FieldDefs.SmtpTo;
            case 6:
                if (id == 3151786)
                    return FieldDefs.From;
            case 7:
                if (id == 3707)
                    return FieldDefs.To;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 2314169)
                    return FieldDefs.Links;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1915954;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 7102240)
                        return this.smtpFrom;
            case 4:
                if (id == 8851604)
                        return this.mailBox;
                if (id == 11162924)
                        return this.subject;
            case 5:
                if (id == 7584625)
                        return this.smtpTo;
            case 6:
                if (id == 3151786)
                        return this.from;
            case 7:
                if (id == 3707)
                        return this.to;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 2314169)
                        return this.links;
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
                if (id == 7102240)
                {
                    this.smtpFrom = (String)value;
                    return;
                }
            case 4:
                if (id == 8851604)
                {
                    this.mailBox = (String)value;
                    return;
                }
                if (id == 11162924)
                {
                    this.subject = (String)value;
                    return;
                }
            case 5:
                if (id == 7584625)
                {
                    this.smtpTo = (String)value;
                    return;
                }
            case 6:
                if (id == 3151786)
                {
                    this.from = (String)value;
                    return;
                }
            case 7:
                if (id == 3707)
                {
                    this.to = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 2314169)
                {
                    this.links = (String)value;
                    return;
                }
        }
    }
}

package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SendEmailReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String body = null;
    protected String fromName = null;
    protected String subject = null;
    protected List<EmailAttachment> attachments = null;

    public SendEmailReq()
    {
    }

    public String getBody(boolean init)
    {
        if(init)
        {
            return this.getBody();
        }
        return this.body;
    }
    public String getBody()
    {
        if(this.body == null)
        {
            this.body = "";
        }
        return this.body;
    }

    public SendEmailReq setBody(String body)
    {
        this.body = body;
        return this;
    }

    public String getFromName(boolean init)
    {
        if(init)
        {
            return this.getFromName();
        }
        return this.fromName;
    }
    public String getFromName()
    {
        if(this.fromName == null)
        {
            this.fromName = "";
        }
        return this.fromName;
    }

    public SendEmailReq setFromName(String fromName)
    {
        this.fromName = fromName;
        return this;
    }

    public String getSubject(boolean init)
    {
        if(init)
        {
            return this.getSubject();
        }
        return this.subject;
    }
    public String getSubject()
    {
        if(this.subject == null)
        {
            this.subject = "";
        }
        return this.subject;
    }

    public SendEmailReq setSubject(String subject)
    {
        this.subject = subject;
        return this;
    }

    public List<EmailAttachment> getAttachments(boolean init)
    {
        if(init)
        {
            return this.getAttachments();
        }
        return this.attachments;
    }
    public List<EmailAttachment> getAttachments()
    {
        if(this.attachments == null)
        {
            this.attachments = new ArrayList<EmailAttachment>();
        }
        return this.attachments;
    }

    public SendEmailReq setAttachments(List<EmailAttachment> attachments)
    {
        this.attachments = attachments;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public SendEmailReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SendEmailReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SendEmailReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("body");
        list.add("fromName");
        list.add("subject");
        list.add("attachments");
        return list;
    }

    public interface Fields
    {
        String BODY = "body";
        String FROM_NAME = "fromName";
        String SUBJECT = "subject";
        String ATTACHMENTS = "attachments";
    }

}

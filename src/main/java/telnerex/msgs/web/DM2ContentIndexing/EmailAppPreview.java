package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmailAppPreview
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Error error = null;
    protected String from = null;
    protected List<EmailAppRecipient> to = null;
    protected String body = null;
    protected List<EmailAppRecipient> cc = null;
    protected List<EmailAppRecipient> bcc = null;
    protected String sentReceivedTime = null;
    protected String subject = null;
    protected Integer importance = null;
    protected List<EmailAppAttachment> attachments = null;
    protected Boolean id = null;

    public EmailAppPreview()
    {
    }

    public Error getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public Error getError()
    {
        if(this.error == null)
        {
            this.error = new Error();
        }
        return this.error;
    }

    public EmailAppPreview setError(Error error)
    {
        this.error = error;
        return this;
    }

    public String getFrom(boolean init)
    {
        if(init)
        {
            return this.getFrom();
        }
        return this.from;
    }
    public String getFrom()
    {
        if(this.from == null)
        {
            this.from = "";
        }
        return this.from;
    }

    public EmailAppPreview setFrom(String from)
    {
        this.from = from;
        return this;
    }

    public List<EmailAppRecipient> getTo(boolean init)
    {
        if(init)
        {
            return this.getTo();
        }
        return this.to;
    }
    public List<EmailAppRecipient> getTo()
    {
        if(this.to == null)
        {
            this.to = new ArrayList<EmailAppRecipient>();
        }
        return this.to;
    }

    public EmailAppPreview setTo(List<EmailAppRecipient> to)
    {
        this.to = to;
        return this;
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

    public EmailAppPreview setBody(String body)
    {
        this.body = body;
        return this;
    }

    public List<EmailAppRecipient> getCc(boolean init)
    {
        if(init)
        {
            return this.getCc();
        }
        return this.cc;
    }
    public List<EmailAppRecipient> getCc()
    {
        if(this.cc == null)
        {
            this.cc = new ArrayList<EmailAppRecipient>();
        }
        return this.cc;
    }

    public EmailAppPreview setCc(List<EmailAppRecipient> cc)
    {
        this.cc = cc;
        return this;
    }

    public List<EmailAppRecipient> getBcc(boolean init)
    {
        if(init)
        {
            return this.getBcc();
        }
        return this.bcc;
    }
    public List<EmailAppRecipient> getBcc()
    {
        if(this.bcc == null)
        {
            this.bcc = new ArrayList<EmailAppRecipient>();
        }
        return this.bcc;
    }

    public EmailAppPreview setBcc(List<EmailAppRecipient> bcc)
    {
        this.bcc = bcc;
        return this;
    }

    public String getSentReceivedTime(boolean init)
    {
        if(init)
        {
            return this.getSentReceivedTime();
        }
        return this.sentReceivedTime;
    }
    public String getSentReceivedTime()
    {
        if(this.sentReceivedTime == null)
        {
            this.sentReceivedTime = "";
        }
        return this.sentReceivedTime;
    }

    public EmailAppPreview setSentReceivedTime(String sentReceivedTime)
    {
        this.sentReceivedTime = sentReceivedTime;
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

    public EmailAppPreview setSubject(String subject)
    {
        this.subject = subject;
        return this;
    }

    public Integer getImportance(boolean init)
    {
        if(init)
        {
            return this.getImportance();
        }
        return this.importance;
    }
    public Integer getImportance()
    {
        if(this.importance == null)
        {
            this.importance = 0;
        }
        return this.importance;
    }

    public EmailAppPreview setImportance(Integer importance)
    {
        this.importance = importance;
        return this;
    }

    public List<EmailAppAttachment> getAttachments(boolean init)
    {
        if(init)
        {
            return this.getAttachments();
        }
        return this.attachments;
    }
    public List<EmailAppAttachment> getAttachments()
    {
        if(this.attachments == null)
        {
            this.attachments = new ArrayList<EmailAppAttachment>();
        }
        return this.attachments;
    }

    public EmailAppPreview setAttachments(List<EmailAppAttachment> attachments)
    {
        this.attachments = attachments;
        return this;
    }

    public Boolean getId(boolean init)
    {
        if(init)
        {
            return this.getId();
        }
        return this.id;
    }
    public Boolean getId()
    {
        if(this.id == null)
        {
            this.id = false;
        }
        return this.id;
    }

    public EmailAppPreview setId(Boolean id)
    {
        this.id = id;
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
    public EmailAppPreview setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EmailAppPreview addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EmailAppPreview addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("from");
        list.add("to");
        list.add("body");
        list.add("cc");
        list.add("bcc");
        list.add("sentReceivedTime");
        list.add("subject");
        list.add("importance");
        list.add("attachments");
        list.add("id");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String FROM = "from";
        String TO = "to";
        String BODY = "body";
        String CC = "cc";
        String BCC = "bcc";
        String SENT_RECEIVED_TIME = "sentReceivedTime";
        String SUBJECT = "subject";
        String IMPORTANCE = "importance";
        String ATTACHMENTS = "attachments";
        String ID = "id";
    }

}

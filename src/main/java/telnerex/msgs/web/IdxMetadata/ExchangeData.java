package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExchangeData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String mailboxDisplayName = null;
    protected String subject = null;
    protected String fromRecipientInfo = null;
    protected Integer attachmentCount = null;
    protected String toRecipientInfo = null;

    public ExchangeData()
    {
    }

    public String getMailboxDisplayName(boolean init)
    {
        if(init)
        {
            return this.getMailboxDisplayName();
        }
        return this.mailboxDisplayName;
    }
    public String getMailboxDisplayName()
    {
        if(this.mailboxDisplayName == null)
        {
            this.mailboxDisplayName = "";
        }
        return this.mailboxDisplayName;
    }

    public ExchangeData setMailboxDisplayName(String mailboxDisplayName)
    {
        this.mailboxDisplayName = mailboxDisplayName;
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

    public ExchangeData setSubject(String subject)
    {
        this.subject = subject;
        return this;
    }

    public String getFromRecipientInfo(boolean init)
    {
        if(init)
        {
            return this.getFromRecipientInfo();
        }
        return this.fromRecipientInfo;
    }
    public String getFromRecipientInfo()
    {
        if(this.fromRecipientInfo == null)
        {
            this.fromRecipientInfo = "";
        }
        return this.fromRecipientInfo;
    }

    public ExchangeData setFromRecipientInfo(String fromRecipientInfo)
    {
        this.fromRecipientInfo = fromRecipientInfo;
        return this;
    }

    public Integer getAttachmentCount(boolean init)
    {
        if(init)
        {
            return this.getAttachmentCount();
        }
        return this.attachmentCount;
    }
    public Integer getAttachmentCount()
    {
        if(this.attachmentCount == null)
        {
            this.attachmentCount = 0;
        }
        return this.attachmentCount;
    }

    public ExchangeData setAttachmentCount(Integer attachmentCount)
    {
        this.attachmentCount = attachmentCount;
        return this;
    }

    public String getToRecipientInfo(boolean init)
    {
        if(init)
        {
            return this.getToRecipientInfo();
        }
        return this.toRecipientInfo;
    }
    public String getToRecipientInfo()
    {
        if(this.toRecipientInfo == null)
        {
            this.toRecipientInfo = "";
        }
        return this.toRecipientInfo;
    }

    public ExchangeData setToRecipientInfo(String toRecipientInfo)
    {
        this.toRecipientInfo = toRecipientInfo;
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
    public ExchangeData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ExchangeData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ExchangeData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mailboxDisplayName");
        list.add("subject");
        list.add("fromRecipientInfo");
        list.add("attachmentCount");
        list.add("toRecipientInfo");
        return list;
    }

    public interface Fields
    {
        String MAILBOX_DISPLAY_NAME = "mailboxDisplayName";
        String SUBJECT = "subject";
        String FROM_RECIPIENT_INFO = "fromRecipientInfo";
        String ATTACHMENT_COUNT = "attachmentCount";
        String TO_RECIPIENT_INFO = "toRecipientInfo";
    }

}

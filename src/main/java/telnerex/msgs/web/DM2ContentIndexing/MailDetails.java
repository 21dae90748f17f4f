package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MailDetails
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String mailBody = null;
    protected String mailSubject = null;
    protected List<CvEventUser> sendTo = null;
    protected CvEventUser mailFrom = null;
    protected CvEventUser mailSender = null;
    protected String base64EncodedImage = null;
    protected Boolean sendAllAtOnce = null;

    public MailDetails()
    {
    }

    public String getMailBody(boolean init)
    {
        if(init)
        {
            return this.getMailBody();
        }
        return this.mailBody;
    }
    public String getMailBody()
    {
        if(this.mailBody == null)
        {
            this.mailBody = "";
        }
        return this.mailBody;
    }

    public MailDetails setMailBody(String mailBody)
    {
        this.mailBody = mailBody;
        return this;
    }

    public String getMailSubject(boolean init)
    {
        if(init)
        {
            return this.getMailSubject();
        }
        return this.mailSubject;
    }
    public String getMailSubject()
    {
        if(this.mailSubject == null)
        {
            this.mailSubject = "";
        }
        return this.mailSubject;
    }

    public MailDetails setMailSubject(String mailSubject)
    {
        this.mailSubject = mailSubject;
        return this;
    }

    public List<CvEventUser> getSendTo(boolean init)
    {
        if(init)
        {
            return this.getSendTo();
        }
        return this.sendTo;
    }
    public List<CvEventUser> getSendTo()
    {
        if(this.sendTo == null)
        {
            this.sendTo = new ArrayList<CvEventUser>();
        }
        return this.sendTo;
    }

    public MailDetails setSendTo(List<CvEventUser> sendTo)
    {
        this.sendTo = sendTo;
        return this;
    }

    public CvEventUser getMailFrom(boolean init)
    {
        if(init)
        {
            return this.getMailFrom();
        }
        return this.mailFrom;
    }
    public CvEventUser getMailFrom()
    {
        if(this.mailFrom == null)
        {
            this.mailFrom = new CvEventUser();
        }
        return this.mailFrom;
    }

    public MailDetails setMailFrom(CvEventUser mailFrom)
    {
        this.mailFrom = mailFrom;
        return this;
    }

    public CvEventUser getMailSender(boolean init)
    {
        if(init)
        {
            return this.getMailSender();
        }
        return this.mailSender;
    }
    public CvEventUser getMailSender()
    {
        if(this.mailSender == null)
        {
            this.mailSender = new CvEventUser();
        }
        return this.mailSender;
    }

    public MailDetails setMailSender(CvEventUser mailSender)
    {
        this.mailSender = mailSender;
        return this;
    }

    public String getBase64EncodedImage(boolean init)
    {
        if(init)
        {
            return this.getBase64EncodedImage();
        }
        return this.base64EncodedImage;
    }
    public String getBase64EncodedImage()
    {
        if(this.base64EncodedImage == null)
        {
            this.base64EncodedImage = "";
        }
        return this.base64EncodedImage;
    }

    public MailDetails setBase64EncodedImage(String base64EncodedImage)
    {
        this.base64EncodedImage = base64EncodedImage;
        return this;
    }

    public Boolean getSendAllAtOnce(boolean init)
    {
        if(init)
        {
            return this.getSendAllAtOnce();
        }
        return this.sendAllAtOnce;
    }
    public Boolean getSendAllAtOnce()
    {
        if(this.sendAllAtOnce == null)
        {
            this.sendAllAtOnce = false;
        }
        return this.sendAllAtOnce;
    }

    public MailDetails setSendAllAtOnce(Boolean sendAllAtOnce)
    {
        this.sendAllAtOnce = sendAllAtOnce;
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
    public MailDetails setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MailDetails addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MailDetails addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mailBody");
        list.add("mailSubject");
        list.add("sendTo");
        list.add("mailFrom");
        list.add("mailSender");
        list.add("base64EncodedImage");
        list.add("sendAllAtOnce");
        return list;
    }

    public interface Fields
    {
        String MAIL_BODY = "mailBody";
        String MAIL_SUBJECT = "mailSubject";
        String SEND_TO = "sendTo";
        String MAIL_FROM = "mailFrom";
        String MAIL_SENDER = "mailSender";
        String BASE64_ENCODED_IMAGE = "base64EncodedImage";
        String SEND_ALL_AT_ONCE = "sendAllAtOnce";
    }

}

package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CvEventMailContent
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CvEventMailContentOperation mailContentOperation = null;
    protected MailDetails mailDetails = null;
    protected String msgRespond = null;
    protected String msgRsvp = null;
    protected CvEventMailContentData cvEventMailContentData = null;

    public CvEventMailContent()
    {
    }

    public CvEventMailContentOperation getMailContentOperation(boolean init)
    {
        if(init)
        {
            return this.getMailContentOperation();
        }
        return this.mailContentOperation;
    }
    public CvEventMailContentOperation getMailContentOperation()
    {
        return this.mailContentOperation;
    }

    public CvEventMailContent setMailContentOperation(CvEventMailContentOperation mailContentOperation)
    {
        this.mailContentOperation = mailContentOperation;
        return this;
    }

    public MailDetails getMailDetails(boolean init)
    {
        if(init)
        {
            return this.getMailDetails();
        }
        return this.mailDetails;
    }
    public MailDetails getMailDetails()
    {
        if(this.mailDetails == null)
        {
            this.mailDetails = new MailDetails();
        }
        return this.mailDetails;
    }

    public CvEventMailContent setMailDetails(MailDetails mailDetails)
    {
        this.mailDetails = mailDetails;
        return this;
    }

    public String getMsgRespond(boolean init)
    {
        if(init)
        {
            return this.getMsgRespond();
        }
        return this.msgRespond;
    }
    public String getMsgRespond()
    {
        if(this.msgRespond == null)
        {
            this.msgRespond = "";
        }
        return this.msgRespond;
    }

    public CvEventMailContent setMsgRespond(String msgRespond)
    {
        this.msgRespond = msgRespond;
        return this;
    }

    public String getMsgRsvp(boolean init)
    {
        if(init)
        {
            return this.getMsgRsvp();
        }
        return this.msgRsvp;
    }
    public String getMsgRsvp()
    {
        if(this.msgRsvp == null)
        {
            this.msgRsvp = "";
        }
        return this.msgRsvp;
    }

    public CvEventMailContent setMsgRsvp(String msgRsvp)
    {
        this.msgRsvp = msgRsvp;
        return this;
    }

    public CvEventMailContentData getCvEventMailContentData(boolean init)
    {
        if(init)
        {
            return this.getCvEventMailContentData();
        }
        return this.cvEventMailContentData;
    }
    public CvEventMailContentData getCvEventMailContentData()
    {
        if(this.cvEventMailContentData == null)
        {
            this.cvEventMailContentData = new CvEventMailContentData();
        }
        return this.cvEventMailContentData;
    }

    public CvEventMailContent setCvEventMailContentData(CvEventMailContentData cvEventMailContentData)
    {
        this.cvEventMailContentData = cvEventMailContentData;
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
    public CvEventMailContent setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CvEventMailContent addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CvEventMailContent addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mailContentOperation");
        list.add("mailDetails");
        list.add("msgRespond");
        list.add("msgRsvp");
        list.add("cvEventMailContentData");
        return list;
    }

    public interface Fields
    {
        String MAIL_CONTENT_OPERATION = "mailContentOperation";
        String MAIL_DETAILS = "mailDetails";
        String MSG_RESPOND = "msgRespond";
        String MSG_RSVP = "msgRsvp";
        String CV_EVENT_MAIL_CONTENT_DATA = "cvEventMailContentData";
    }

}

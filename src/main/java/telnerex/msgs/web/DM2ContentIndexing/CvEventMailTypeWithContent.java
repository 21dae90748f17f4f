package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CvEventMailTypeWithContent
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CvEventMailType mailContentType = null;
    protected String mailContent = null;

    public CvEventMailTypeWithContent()
    {
    }

    public CvEventMailType getMailContentType(boolean init)
    {
        if(init)
        {
            return this.getMailContentType();
        }
        return this.mailContentType;
    }
    public CvEventMailType getMailContentType()
    {
        return this.mailContentType;
    }

    public CvEventMailTypeWithContent setMailContentType(CvEventMailType mailContentType)
    {
        this.mailContentType = mailContentType;
        return this;
    }

    public String getMailContent(boolean init)
    {
        if(init)
        {
            return this.getMailContent();
        }
        return this.mailContent;
    }
    public String getMailContent()
    {
        if(this.mailContent == null)
        {
            this.mailContent = "";
        }
        return this.mailContent;
    }

    public CvEventMailTypeWithContent setMailContent(String mailContent)
    {
        this.mailContent = mailContent;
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
    public CvEventMailTypeWithContent setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CvEventMailTypeWithContent addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CvEventMailTypeWithContent addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mailContentType");
        list.add("mailContent");
        return list;
    }

    public interface Fields
    {
        String MAIL_CONTENT_TYPE = "mailContentType";
        String MAIL_CONTENT = "mailContent";
    }

}

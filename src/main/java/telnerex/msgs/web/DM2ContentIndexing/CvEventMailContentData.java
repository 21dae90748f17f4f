package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CvEventMailContentData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CvEventMailTypeWithContent> mailContentList = null;

    public CvEventMailContentData()
    {
    }

    public List<CvEventMailTypeWithContent> getMailContentList(boolean init)
    {
        if(init)
        {
            return this.getMailContentList();
        }
        return this.mailContentList;
    }
    public List<CvEventMailTypeWithContent> getMailContentList()
    {
        if(this.mailContentList == null)
        {
            this.mailContentList = new ArrayList<CvEventMailTypeWithContent>();
        }
        return this.mailContentList;
    }

    public CvEventMailContentData setMailContentList(List<CvEventMailTypeWithContent> mailContentList)
    {
        this.mailContentList = mailContentList;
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
    public CvEventMailContentData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CvEventMailContentData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CvEventMailContentData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mailContentList");
        return list;
    }

    public interface Fields
    {
        String MAIL_CONTENT_LIST = "mailContentList";
    }

}

package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmailAppAttachment
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String downloadLink = null;
    protected String ciPreviewLink = null;
    protected String name = null;
    protected String id = null;
    protected Integer flag = null;

    public EmailAppAttachment()
    {
    }

    public String getDownloadLink(boolean init)
    {
        if(init)
        {
            return this.getDownloadLink();
        }
        return this.downloadLink;
    }
    public String getDownloadLink()
    {
        if(this.downloadLink == null)
        {
            this.downloadLink = "";
        }
        return this.downloadLink;
    }

    public EmailAppAttachment setDownloadLink(String downloadLink)
    {
        this.downloadLink = downloadLink;
        return this;
    }

    public String getCiPreviewLink(boolean init)
    {
        if(init)
        {
            return this.getCiPreviewLink();
        }
        return this.ciPreviewLink;
    }
    public String getCiPreviewLink()
    {
        if(this.ciPreviewLink == null)
        {
            this.ciPreviewLink = "";
        }
        return this.ciPreviewLink;
    }

    public EmailAppAttachment setCiPreviewLink(String ciPreviewLink)
    {
        this.ciPreviewLink = ciPreviewLink;
        return this;
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public EmailAppAttachment setName(String name)
    {
        this.name = name;
        return this;
    }

    public String getId(boolean init)
    {
        if(init)
        {
            return this.getId();
        }
        return this.id;
    }
    public String getId()
    {
        if(this.id == null)
        {
            this.id = "";
        }
        return this.id;
    }

    public EmailAppAttachment setId(String id)
    {
        this.id = id;
        return this;
    }

    public Integer getFlag(boolean init)
    {
        if(init)
        {
            return this.getFlag();
        }
        return this.flag;
    }
    public Integer getFlag()
    {
        if(this.flag == null)
        {
            this.flag = 0;
        }
        return this.flag;
    }

    public EmailAppAttachment setFlag(Integer flag)
    {
        this.flag = flag;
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
    public EmailAppAttachment setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EmailAppAttachment addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EmailAppAttachment addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("downloadLink");
        list.add("ciPreviewLink");
        list.add("name");
        list.add("id");
        list.add("flag");
        return list;
    }

    public interface Fields
    {
        String DOWNLOAD_LINK = "downloadLink";
        String CI_PREVIEW_LINK = "ciPreviewLink";
        String NAME = "name";
        String ID = "id";
        String FLAG = "flag";
    }

}

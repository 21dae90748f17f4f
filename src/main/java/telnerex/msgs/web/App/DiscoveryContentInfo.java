package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiscoveryContentInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String contentName = null;
    protected Integer contentType = null;
    protected String contentValue = null;

    public DiscoveryContentInfo()
    {
    }

    public String getContentName(boolean init)
    {
        if(init)
        {
            return this.getContentName();
        }
        return this.contentName;
    }
    public String getContentName()
    {
        if(this.contentName == null)
        {
            this.contentName = "";
        }
        return this.contentName;
    }

    public DiscoveryContentInfo setContentName(String contentName)
    {
        this.contentName = contentName;
        return this;
    }

    public Integer getContentType(boolean init)
    {
        if(init)
        {
            return this.getContentType();
        }
        return this.contentType;
    }
    public Integer getContentType()
    {
        if(this.contentType == null)
        {
            this.contentType = 0;
        }
        return this.contentType;
    }

    public DiscoveryContentInfo setContentType(Integer contentType)
    {
        this.contentType = contentType;
        return this;
    }

    public String getContentValue(boolean init)
    {
        if(init)
        {
            return this.getContentValue();
        }
        return this.contentValue;
    }
    public String getContentValue()
    {
        if(this.contentValue == null)
        {
            this.contentValue = "";
        }
        return this.contentValue;
    }

    public DiscoveryContentInfo setContentValue(String contentValue)
    {
        this.contentValue = contentValue;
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
    public DiscoveryContentInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DiscoveryContentInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DiscoveryContentInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("contentName");
        list.add("contentType");
        list.add("contentValue");
        return list;
    }

    public interface Fields
    {
        String CONTENT_NAME = "contentName";
        String CONTENT_TYPE = "contentType";
        String CONTENT_VALUE = "contentValue";
    }

}

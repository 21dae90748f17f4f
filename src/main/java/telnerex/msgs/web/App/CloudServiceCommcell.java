package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudServiceCommcell
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String url = null;

    public CloudServiceCommcell()
    {
    }

    public String getUrl(boolean init)
    {
        if(init)
        {
            return this.getUrl();
        }
        return this.url;
    }
    public String getUrl()
    {
        if(this.url == null)
        {
            this.url = "";
        }
        return this.url;
    }

    public CloudServiceCommcell setUrl(String url)
    {
        this.url = url;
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
    public CloudServiceCommcell setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloudServiceCommcell addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloudServiceCommcell addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("url");
        return list;
    }

    public interface Fields
    {
        String URL = "url";
    }

}

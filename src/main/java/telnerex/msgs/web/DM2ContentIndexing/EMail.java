package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EMail
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String links = null;

    public EMail()
    {
    }

    public String getLinks(boolean init)
    {
        if(init)
        {
            return this.getLinks();
        }
        return this.links;
    }
    public String getLinks()
    {
        if(this.links == null)
        {
            this.links = "";
        }
        return this.links;
    }

    public EMail setLinks(String links)
    {
        this.links = links;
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
    public EMail setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EMail addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EMail addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("links");
        return list;
    }

    public interface Fields
    {
        String LINKS = "links";
    }

}

package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmailDiscoverInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected EmailDiscoverByType discoverByType = null;

    public EmailDiscoverInfo()
    {
    }

    public EmailDiscoverByType getDiscoverByType(boolean init)
    {
        if(init)
        {
            return this.getDiscoverByType();
        }
        return this.discoverByType;
    }
    public EmailDiscoverByType getDiscoverByType()
    {
        return this.discoverByType;
    }

    public EmailDiscoverInfo setDiscoverByType(EmailDiscoverByType discoverByType)
    {
        this.discoverByType = discoverByType;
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
    public EmailDiscoverInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EmailDiscoverInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EmailDiscoverInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("discoverByType");
        return list;
    }

    public interface Fields
    {
        String DISCOVER_BY_TYPE = "discoverByType";
    }

}

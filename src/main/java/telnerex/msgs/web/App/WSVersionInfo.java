package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WSVersionInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<NameValue> attributes = null;

    public WSVersionInfo()
    {
    }

    public List<NameValue> getAttributes(boolean init)
    {
        if(init)
        {
            return this.getAttributes();
        }
        return this.attributes;
    }
    public List<NameValue> getAttributes()
    {
        if(this.attributes == null)
        {
            this.attributes = new ArrayList<NameValue>();
        }
        return this.attributes;
    }

    public WSVersionInfo setAttributes(List<NameValue> attributes)
    {
        this.attributes = attributes;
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
    public WSVersionInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public WSVersionInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public WSVersionInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("attributes");
        return list;
    }

    public interface Fields
    {
        String ATTRIBUTES = "attributes";
    }

}

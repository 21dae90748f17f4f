package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DCProperties
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<DCArgNameValue> extraProperties = null;

    public DCProperties()
    {
    }

    public List<DCArgNameValue> getExtraProperties(boolean init)
    {
        if(init)
        {
            return this.getExtraProperties();
        }
        return this.extraProperties;
    }
    public List<DCArgNameValue> getExtraProperties()
    {
        if(this.extraProperties == null)
        {
            this.extraProperties = new ArrayList<DCArgNameValue>();
        }
        return this.extraProperties;
    }

    public DCProperties setExtraProperties(List<DCArgNameValue> extraProperties)
    {
        this.extraProperties = extraProperties;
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
    public DCProperties setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DCProperties addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DCProperties addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("extraProperties");
        return list;
    }

    public interface Fields
    {
        String EXTRA_PROPERTIES = "extraProperties";
    }

}

package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomProperties
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected NameValueMaps customProps = null;

    public CustomProperties()
    {
    }

    public NameValueMaps getCustomProps(boolean init)
    {
        if(init)
        {
            return this.getCustomProps();
        }
        return this.customProps;
    }
    public NameValueMaps getCustomProps()
    {
        if(this.customProps == null)
        {
            this.customProps = new NameValueMaps();
        }
        return this.customProps;
    }

    public CustomProperties setCustomProps(NameValueMaps customProps)
    {
        this.customProps = customProps;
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
    public CustomProperties setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CustomProperties addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CustomProperties addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("customProps");
        return list;
    }

    public interface Fields
    {
        String CUSTOM_PROPS = "customProps";
    }

}

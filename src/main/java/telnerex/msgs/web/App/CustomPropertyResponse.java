package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomPropertyResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CustomProperty> properties = null;

    public CustomPropertyResponse()
    {
    }

    public List<CustomProperty> getProperties(boolean init)
    {
        if(init)
        {
            return this.getProperties();
        }
        return this.properties;
    }
    public List<CustomProperty> getProperties()
    {
        if(this.properties == null)
        {
            this.properties = new ArrayList<CustomProperty>();
        }
        return this.properties;
    }

    public CustomPropertyResponse setProperties(List<CustomProperty> properties)
    {
        this.properties = properties;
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
    public CustomPropertyResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CustomPropertyResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CustomPropertyResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("properties");
        return list;
    }

    public interface Fields
    {
        String PROPERTIES = "properties";
    }

}

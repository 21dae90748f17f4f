package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SEProperty
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String propertyName = null;
    protected String propertyValue = null;

    public SEProperty()
    {
    }

    public String getPropertyName(boolean init)
    {
        if(init)
        {
            return this.getPropertyName();
        }
        return this.propertyName;
    }
    public String getPropertyName()
    {
        if(this.propertyName == null)
        {
            this.propertyName = "";
        }
        return this.propertyName;
    }

    public SEProperty setPropertyName(String propertyName)
    {
        this.propertyName = propertyName;
        return this;
    }

    public String getPropertyValue(boolean init)
    {
        if(init)
        {
            return this.getPropertyValue();
        }
        return this.propertyValue;
    }
    public String getPropertyValue()
    {
        if(this.propertyValue == null)
        {
            this.propertyValue = "";
        }
        return this.propertyValue;
    }

    public SEProperty setPropertyValue(String propertyValue)
    {
        this.propertyValue = propertyValue;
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
    public SEProperty setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SEProperty addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SEProperty addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("propertyName");
        list.add("propertyValue");
        return list;
    }

    public interface Fields
    {
        String PROPERTY_NAME = "propertyName";
        String PROPERTY_VALUE = "propertyValue";
    }

}

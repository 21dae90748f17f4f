package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateCustomPropertyRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CustomProperty property = null;

    public UpdateCustomPropertyRequest()
    {
    }

    public CustomProperty getProperty(boolean init)
    {
        if(init)
        {
            return this.getProperty();
        }
        return this.property;
    }
    public CustomProperty getProperty()
    {
        if(this.property == null)
        {
            this.property = new CustomProperty();
        }
        return this.property;
    }

    public UpdateCustomPropertyRequest setProperty(CustomProperty property)
    {
        this.property = property;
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
    public UpdateCustomPropertyRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UpdateCustomPropertyRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UpdateCustomPropertyRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("property");
        return list;
    }

    public interface Fields
    {
        String PROPERTY = "property";
    }

}

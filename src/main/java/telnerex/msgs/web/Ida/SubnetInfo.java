package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubnetInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String name = null;
    protected String label = null;

    public SubnetInfo()
    {
    }

    public SubnetInfo(SubnetInfo obj)
    {
        if (obj == null)
        {
            return;
        }

        this.name = obj.name;

        this.label = obj.label;

    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public SubnetInfo setName(String name)
    {
        this.name = name;
        return this;
    }

    public String getLabel(boolean init)
    {
        if(init)
        {
            return this.getLabel();
        }
        return this.label;
    }
    public String getLabel()
    {
        if(this.label == null)
        {
            this.label = "";
        }
        return this.label;
    }

    public SubnetInfo setLabel(String label)
    {
        this.label = label;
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
    public SubnetInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SubnetInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SubnetInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("name");
        list.add("label");
        return list;
    }

    public interface Fields
    {
        String NAME = "name";
        String LABEL = "label";
    }

}

package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StringParameter
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String name = null;
    protected Integer count = null;
    protected Boolean selected = null;
    protected Boolean custom = null;
    protected String displayName = null;

    public StringParameter()
    {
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

    public StringParameter setName(String name)
    {
        this.name = name;
        return this;
    }

    public Integer getCount(boolean init)
    {
        if(init)
        {
            return this.getCount();
        }
        return this.count;
    }
    public Integer getCount()
    {
        if(this.count == null)
        {
            this.count = 0;
        }
        return this.count;
    }

    public StringParameter setCount(Integer count)
    {
        this.count = count;
        return this;
    }

    public Boolean getSelected(boolean init)
    {
        if(init)
        {
            return this.getSelected();
        }
        return this.selected;
    }
    public Boolean getSelected()
    {
        if(this.selected == null)
        {
            this.selected = false;
        }
        return this.selected;
    }

    public StringParameter setSelected(Boolean selected)
    {
        this.selected = selected;
        return this;
    }

    public Boolean getCustom(boolean init)
    {
        if(init)
        {
            return this.getCustom();
        }
        return this.custom;
    }
    public Boolean getCustom()
    {
        if(this.custom == null)
        {
            this.custom = false;
        }
        return this.custom;
    }

    public StringParameter setCustom(Boolean custom)
    {
        this.custom = custom;
        return this;
    }

    public String getDisplayName(boolean init)
    {
        if(init)
        {
            return this.getDisplayName();
        }
        return this.displayName;
    }
    public String getDisplayName()
    {
        if(this.displayName == null)
        {
            this.displayName = "";
        }
        return this.displayName;
    }

    public StringParameter setDisplayName(String displayName)
    {
        this.displayName = displayName;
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
    public StringParameter setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StringParameter addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StringParameter addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("name");
        list.add("count");
        list.add("selected");
        list.add("custom");
        list.add("displayName");
        return list;
    }

    public interface Fields
    {
        String NAME = "name";
        String COUNT = "count";
        String SELECTED = "selected";
        String CUSTOM = "custom";
        String DISPLAY_NAME = "displayName";
    }

}

package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DateParameter
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean selected = null;
    protected Integer startUnixDate = null;
    protected Integer endUnixDate = null;
    protected Boolean custom = null;
    protected String displayName = null;

    public DateParameter()
    {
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

    public DateParameter setSelected(Boolean selected)
    {
        this.selected = selected;
        return this;
    }

    public Integer getStartUnixDate(boolean init)
    {
        if(init)
        {
            return this.getStartUnixDate();
        }
        return this.startUnixDate;
    }
    public Integer getStartUnixDate()
    {
        if(this.startUnixDate == null)
        {
            this.startUnixDate = 0;
        }
        return this.startUnixDate;
    }

    public DateParameter setStartUnixDate(Integer startUnixDate)
    {
        this.startUnixDate = startUnixDate;
        return this;
    }

    public Integer getEndUnixDate(boolean init)
    {
        if(init)
        {
            return this.getEndUnixDate();
        }
        return this.endUnixDate;
    }
    public Integer getEndUnixDate()
    {
        if(this.endUnixDate == null)
        {
            this.endUnixDate = 0;
        }
        return this.endUnixDate;
    }

    public DateParameter setEndUnixDate(Integer endUnixDate)
    {
        this.endUnixDate = endUnixDate;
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

    public DateParameter setCustom(Boolean custom)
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

    public DateParameter setDisplayName(String displayName)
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
    public DateParameter setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DateParameter addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DateParameter addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("selected");
        list.add("startUnixDate");
        list.add("endUnixDate");
        list.add("custom");
        list.add("displayName");
        return list;
    }

    public interface Fields
    {
        String SELECTED = "selected";
        String START_UNIX_DATE = "startUnixDate";
        String END_UNIX_DATE = "endUnixDate";
        String CUSTOM = "custom";
        String DISPLAY_NAME = "displayName";
    }

}

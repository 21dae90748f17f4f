package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RangeParameter
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean selected = null;
    protected Long start = null;
    protected Long end = null;
    protected Boolean custom = null;
    protected String displayName = null;

    public RangeParameter()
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

    public RangeParameter setSelected(Boolean selected)
    {
        this.selected = selected;
        return this;
    }

    public Long getStart(boolean init)
    {
        if(init)
        {
            return this.getStart();
        }
        return this.start;
    }
    public Long getStart()
    {
        if(this.start == null)
        {
            this.start = 0L;
        }
        return this.start;
    }

    public RangeParameter setStart(Long start)
    {
        this.start = start;
        return this;
    }

    public Long getEnd(boolean init)
    {
        if(init)
        {
            return this.getEnd();
        }
        return this.end;
    }
    public Long getEnd()
    {
        if(this.end == null)
        {
            this.end = 0L;
        }
        return this.end;
    }

    public RangeParameter setEnd(Long end)
    {
        this.end = end;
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

    public RangeParameter setCustom(Boolean custom)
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

    public RangeParameter setDisplayName(String displayName)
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
    public RangeParameter setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RangeParameter addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RangeParameter addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("selected");
        list.add("start");
        list.add("end");
        list.add("custom");
        list.add("displayName");
        return list;
    }

    public interface Fields
    {
        String SELECTED = "selected";
        String START = "start";
        String END = "end";
        String CUSTOM = "custom";
        String DISPLAY_NAME = "displayName";
    }

}

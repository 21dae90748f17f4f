package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupItem
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Stats statistics = null;
    protected String groupItemName = null;
    protected String groupItemDisplayName = null;

    public GroupItem()
    {
    }

    public Stats getStatistics(boolean init)
    {
        if(init)
        {
            return this.getStatistics();
        }
        return this.statistics;
    }
    public Stats getStatistics()
    {
        if(this.statistics == null)
        {
            this.statistics = new Stats();
        }
        return this.statistics;
    }

    public GroupItem setStatistics(Stats statistics)
    {
        this.statistics = statistics;
        return this;
    }

    public String getGroupItemName(boolean init)
    {
        if(init)
        {
            return this.getGroupItemName();
        }
        return this.groupItemName;
    }
    public String getGroupItemName()
    {
        if(this.groupItemName == null)
        {
            this.groupItemName = "";
        }
        return this.groupItemName;
    }

    public GroupItem setGroupItemName(String groupItemName)
    {
        this.groupItemName = groupItemName;
        return this;
    }

    public String getGroupItemDisplayName(boolean init)
    {
        if(init)
        {
            return this.getGroupItemDisplayName();
        }
        return this.groupItemDisplayName;
    }
    public String getGroupItemDisplayName()
    {
        if(this.groupItemDisplayName == null)
        {
            this.groupItemDisplayName = "";
        }
        return this.groupItemDisplayName;
    }

    public GroupItem setGroupItemDisplayName(String groupItemDisplayName)
    {
        this.groupItemDisplayName = groupItemDisplayName;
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
    public GroupItem setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GroupItem addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GroupItem addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("statistics");
        list.add("groupItemName");
        list.add("groupItemDisplayName");
        return list;
    }

    public interface Fields
    {
        String STATISTICS = "statistics";
        String GROUP_ITEM_NAME = "groupItemName";
        String GROUP_ITEM_DISPLAY_NAME = "groupItemDisplayName";
    }

}

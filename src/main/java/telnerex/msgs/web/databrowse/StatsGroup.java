package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StatsGroup
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long count = null;
    protected Long offset = null;
    protected String groupName = null;
    protected List<GroupItem> groupItem = null;
    protected Stats minCountStats = null;
    protected Long totalCount = null;
    protected Long minCount = null;
    protected String sortField = null;
    protected String sortStyle = null;

    public StatsGroup()
    {
    }

    public Long getCount(boolean init)
    {
        if(init)
        {
            return this.getCount();
        }
        return this.count;
    }
    public Long getCount()
    {
        if(this.count == null)
        {
            this.count = 0L;
        }
        return this.count;
    }

    public StatsGroup setCount(Long count)
    {
        this.count = count;
        return this;
    }

    public Long getOffset(boolean init)
    {
        if(init)
        {
            return this.getOffset();
        }
        return this.offset;
    }
    public Long getOffset()
    {
        if(this.offset == null)
        {
            this.offset = 0L;
        }
        return this.offset;
    }

    public StatsGroup setOffset(Long offset)
    {
        this.offset = offset;
        return this;
    }

    public String getGroupName(boolean init)
    {
        if(init)
        {
            return this.getGroupName();
        }
        return this.groupName;
    }
    public String getGroupName()
    {
        if(this.groupName == null)
        {
            this.groupName = "";
        }
        return this.groupName;
    }

    public StatsGroup setGroupName(String groupName)
    {
        this.groupName = groupName;
        return this;
    }

    public List<GroupItem> getGroupItem(boolean init)
    {
        if(init)
        {
            return this.getGroupItem();
        }
        return this.groupItem;
    }
    public List<GroupItem> getGroupItem()
    {
        if(this.groupItem == null)
        {
            this.groupItem = new ArrayList<GroupItem>();
        }
        return this.groupItem;
    }

    public StatsGroup setGroupItem(List<GroupItem> groupItem)
    {
        this.groupItem = groupItem;
        return this;
    }

    public Stats getMinCountStats(boolean init)
    {
        if(init)
        {
            return this.getMinCountStats();
        }
        return this.minCountStats;
    }
    public Stats getMinCountStats()
    {
        if(this.minCountStats == null)
        {
            this.minCountStats = new Stats();
        }
        return this.minCountStats;
    }

    public StatsGroup setMinCountStats(Stats minCountStats)
    {
        this.minCountStats = minCountStats;
        return this;
    }

    public Long getTotalCount(boolean init)
    {
        if(init)
        {
            return this.getTotalCount();
        }
        return this.totalCount;
    }
    public Long getTotalCount()
    {
        if(this.totalCount == null)
        {
            this.totalCount = 0L;
        }
        return this.totalCount;
    }

    public StatsGroup setTotalCount(Long totalCount)
    {
        this.totalCount = totalCount;
        return this;
    }

    public Long getMinCount(boolean init)
    {
        if(init)
        {
            return this.getMinCount();
        }
        return this.minCount;
    }
    public Long getMinCount()
    {
        if(this.minCount == null)
        {
            this.minCount = 0L;
        }
        return this.minCount;
    }

    public StatsGroup setMinCount(Long minCount)
    {
        this.minCount = minCount;
        return this;
    }

    public String getSortField(boolean init)
    {
        if(init)
        {
            return this.getSortField();
        }
        return this.sortField;
    }
    public String getSortField()
    {
        if(this.sortField == null)
        {
            this.sortField = "";
        }
        return this.sortField;
    }

    public StatsGroup setSortField(String sortField)
    {
        this.sortField = sortField;
        return this;
    }

    public String getSortStyle(boolean init)
    {
        if(init)
        {
            return this.getSortStyle();
        }
        return this.sortStyle;
    }
    public String getSortStyle()
    {
        if(this.sortStyle == null)
        {
            this.sortStyle = "";
        }
        return this.sortStyle;
    }

    public StatsGroup setSortStyle(String sortStyle)
    {
        this.sortStyle = sortStyle;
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
    public StatsGroup setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StatsGroup addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StatsGroup addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("count");
        list.add("offset");
        list.add("groupName");
        list.add("groupItem");
        list.add("minCountStats");
        list.add("totalCount");
        list.add("minCount");
        list.add("sortField");
        list.add("sortStyle");
        return list;
    }

    public interface Fields
    {
        String COUNT = "count";
        String OFFSET = "offset";
        String GROUP_NAME = "groupName";
        String GROUP_ITEM = "groupItem";
        String MIN_COUNT_STATS = "minCountStats";
        String TOTAL_COUNT = "totalCount";
        String MIN_COUNT = "minCount";
        String SORT_FIELD = "sortField";
        String SORT_STYLE = "sortStyle";
    }

}

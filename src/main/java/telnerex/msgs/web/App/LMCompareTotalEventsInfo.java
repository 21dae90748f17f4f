package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LMCompareTotalEventsInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected LMGroupByFieldInfo groupByField = null;
    protected Boolean useGroupBy = null;
    protected LMFieldQueryInfo fieldInfo = null;
    protected LMFieldQueryType queryType = null;
    protected Long val = null;

    public LMCompareTotalEventsInfo()
    {
    }

    public LMGroupByFieldInfo getGroupByField(boolean init)
    {
        if(init)
        {
            return this.getGroupByField();
        }
        return this.groupByField;
    }
    public LMGroupByFieldInfo getGroupByField()
    {
        if(this.groupByField == null)
        {
            this.groupByField = new LMGroupByFieldInfo();
        }
        return this.groupByField;
    }

    public LMCompareTotalEventsInfo setGroupByField(LMGroupByFieldInfo groupByField)
    {
        this.groupByField = groupByField;
        return this;
    }

    public Boolean getUseGroupBy(boolean init)
    {
        if(init)
        {
            return this.getUseGroupBy();
        }
        return this.useGroupBy;
    }
    public Boolean getUseGroupBy()
    {
        if(this.useGroupBy == null)
        {
            this.useGroupBy = false;
        }
        return this.useGroupBy;
    }

    public LMCompareTotalEventsInfo setUseGroupBy(Boolean useGroupBy)
    {
        this.useGroupBy = useGroupBy;
        return this;
    }

    public LMFieldQueryInfo getFieldInfo(boolean init)
    {
        if(init)
        {
            return this.getFieldInfo();
        }
        return this.fieldInfo;
    }
    public LMFieldQueryInfo getFieldInfo()
    {
        if(this.fieldInfo == null)
        {
            this.fieldInfo = new LMFieldQueryInfo();
        }
        return this.fieldInfo;
    }

    public LMCompareTotalEventsInfo setFieldInfo(LMFieldQueryInfo fieldInfo)
    {
        this.fieldInfo = fieldInfo;
        return this;
    }

    public LMFieldQueryType getQueryType(boolean init)
    {
        if(init)
        {
            return this.getQueryType();
        }
        return this.queryType;
    }
    public LMFieldQueryType getQueryType()
    {
        return this.queryType;
    }

    public LMCompareTotalEventsInfo setQueryType(LMFieldQueryType queryType)
    {
        this.queryType = queryType;
        return this;
    }

    public Long getVal(boolean init)
    {
        if(init)
        {
            return this.getVal();
        }
        return this.val;
    }
    public Long getVal()
    {
        if(this.val == null)
        {
            this.val = 0L;
        }
        return this.val;
    }

    public LMCompareTotalEventsInfo setVal(Long val)
    {
        this.val = val;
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
    public LMCompareTotalEventsInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LMCompareTotalEventsInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LMCompareTotalEventsInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("groupByField");
        list.add("useGroupBy");
        list.add("fieldInfo");
        list.add("queryType");
        list.add("val");
        return list;
    }

    public interface Fields
    {
        String GROUP_BY_FIELD = "groupByField";
        String USE_GROUP_BY = "useGroupBy";
        String FIELD_INFO = "fieldInfo";
        String QUERY_TYPE = "queryType";
        String VAL = "val";
    }

}

package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LMAggregateFieldInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String displayName = null;
    protected String solrFieldName = null;
    protected String fieldName = null;
    protected LMGroupByFieldInfo groupByField = null;
    protected Boolean useGroupBy = null;

    public LMAggregateFieldInfo()
    {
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

    public LMAggregateFieldInfo setDisplayName(String displayName)
    {
        this.displayName = displayName;
        return this;
    }

    public String getSolrFieldName(boolean init)
    {
        if(init)
        {
            return this.getSolrFieldName();
        }
        return this.solrFieldName;
    }
    public String getSolrFieldName()
    {
        if(this.solrFieldName == null)
        {
            this.solrFieldName = "";
        }
        return this.solrFieldName;
    }

    public LMAggregateFieldInfo setSolrFieldName(String solrFieldName)
    {
        this.solrFieldName = solrFieldName;
        return this;
    }

    public String getFieldName(boolean init)
    {
        if(init)
        {
            return this.getFieldName();
        }
        return this.fieldName;
    }
    public String getFieldName()
    {
        if(this.fieldName == null)
        {
            this.fieldName = "";
        }
        return this.fieldName;
    }

    public LMAggregateFieldInfo setFieldName(String fieldName)
    {
        this.fieldName = fieldName;
        return this;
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

    public LMAggregateFieldInfo setGroupByField(LMGroupByFieldInfo groupByField)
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

    public LMAggregateFieldInfo setUseGroupBy(Boolean useGroupBy)
    {
        this.useGroupBy = useGroupBy;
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
    public LMAggregateFieldInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LMAggregateFieldInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LMAggregateFieldInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("displayName");
        list.add("solrFieldName");
        list.add("fieldName");
        list.add("groupByField");
        list.add("useGroupBy");
        return list;
    }

    public interface Fields
    {
        String DISPLAY_NAME = "displayName";
        String SOLR_FIELD_NAME = "solrFieldName";
        String FIELD_NAME = "fieldName";
        String GROUP_BY_FIELD = "groupByField";
        String USE_GROUP_BY = "useGroupBy";
    }

}

package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LMFieldQueryInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String displayName = null;
    protected String solrFieldName = null;
    protected LMFieldQueryType queryType = null;
    protected LMRangeInfo rangeInfo = null;
    protected Long val = null;

    public LMFieldQueryInfo()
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

    public LMFieldQueryInfo setDisplayName(String displayName)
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

    public LMFieldQueryInfo setSolrFieldName(String solrFieldName)
    {
        this.solrFieldName = solrFieldName;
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

    public LMFieldQueryInfo setQueryType(LMFieldQueryType queryType)
    {
        this.queryType = queryType;
        return this;
    }

    public LMRangeInfo getRangeInfo(boolean init)
    {
        if(init)
        {
            return this.getRangeInfo();
        }
        return this.rangeInfo;
    }
    public LMRangeInfo getRangeInfo()
    {
        if(this.rangeInfo == null)
        {
            this.rangeInfo = new LMRangeInfo();
        }
        return this.rangeInfo;
    }

    public LMFieldQueryInfo setRangeInfo(LMRangeInfo rangeInfo)
    {
        this.rangeInfo = rangeInfo;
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

    public LMFieldQueryInfo setVal(Long val)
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
    public LMFieldQueryInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LMFieldQueryInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LMFieldQueryInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("displayName");
        list.add("solrFieldName");
        list.add("queryType");
        list.add("rangeInfo");
        list.add("val");
        return list;
    }

    public interface Fields
    {
        String DISPLAY_NAME = "displayName";
        String SOLR_FIELD_NAME = "solrFieldName";
        String QUERY_TYPE = "queryType";
        String RANGE_INFO = "rangeInfo";
        String VAL = "val";
    }

}

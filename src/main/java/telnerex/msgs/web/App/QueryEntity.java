package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer queryId = null;
    protected String queryName = null;

    public QueryEntity()
    {
    }

    public String getQueryName(boolean init)
    {
        if(init)
        {
            return this.getQueryName();
        }
        return this.queryName;
    }
    public String getQueryName()
    {
        if(this.queryName == null)
        {
            this.queryName = "";
        }
        return this.queryName;
    }

    public QueryEntity setQueryName(String queryName)
    {
        this.queryName = queryName;
        return this;
    }

    public Integer getQueryId(boolean init)
    {
        if(init)
        {
            return this.getQueryId();
        }
        return this.queryId;
    }
    public Integer getQueryId()
    {
        if(this.queryId == null)
        {
            this.queryId = 0;
        }
        return this.queryId;
    }

    public QueryEntity setQueryId(Integer queryId)
    {
        this.queryId = queryId;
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
    public QueryEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public QueryEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public QueryEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("queryId");
        list.add("queryName");
        return list;
    }

    public interface Fields
    {
        String QUERY_ID = "queryId";
        String QUERY_NAME = "queryName";
    }

}

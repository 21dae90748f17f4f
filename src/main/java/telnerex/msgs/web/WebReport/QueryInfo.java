package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer queryId = null;
    protected List<NameValue> columnsInfo = null;

    public QueryInfo()
    {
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

    public QueryInfo setQueryId(Integer queryId)
    {
        this.queryId = queryId;
        return this;
    }

    public List<NameValue> getColumnsInfo(boolean init)
    {
        if(init)
        {
            return this.getColumnsInfo();
        }
        return this.columnsInfo;
    }
    public List<NameValue> getColumnsInfo()
    {
        if(this.columnsInfo == null)
        {
            this.columnsInfo = new ArrayList<NameValue>();
        }
        return this.columnsInfo;
    }

    public QueryInfo setColumnsInfo(List<NameValue> columnsInfo)
    {
        this.columnsInfo = columnsInfo;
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
    public QueryInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public QueryInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public QueryInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("queryId");
        list.add("columnsInfo");
        return list;
    }

    public interface Fields
    {
        String QUERY_ID = "queryId";
        String COLUMNS_INFO = "columnsInfo";
    }

}
